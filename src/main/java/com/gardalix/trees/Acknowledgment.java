/*
 * Shows a fixed acknowledgments page as HTML in a WebView, with navigation back to MoreMenu.
 * onCreate sets up the view and starts GetInterestingFacts. That task shows a blocking progress
 * dialog, builds the HTML into str1 off the UI thread, then loads it and dismisses the dialog.
 * Both the action-bar home button and the back key replace this screen with MoreMenu, and every
 * finish plays the same slide animation.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Acknowledgment extends Activity {
	TextView txtpara1;
	float fontSize;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	WebView webView;
	private ProgressDialog pDialog;
	String str1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_acknowledgment);
        // Turns the app icon into an up button; a press on it arrives in onOptionsItemSelected as
        // android.R.id.home.
        getActionBar().setDisplayHomeAsUpEnabled(true);
		webView= (WebView) findViewById(R.id.webView_ack);
		// An alpha of 1 out of 255 makes the WebView background almost fully transparent, so the
		// layout behind it shows around the page.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
	// The task must start after webView is assigned, because onPostExecute loads the page into it.
	new GetInterestingFacts().execute();
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean handled;
		switch (item.getItemId()) {
		case android.R.id.home:
		{
		Intent in = new Intent(this, MoreMenu.class);
			// CLEAR_TOP brings an existing MoreMenu to the front and closes the activities above
			// it instead of stacking another copy; finish() then removes this one as well.
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
			handled= true;
			}
			break;
		default:
			// Any other item goes to the framework, so the returned value reflects whether the
			// framework handled it.
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu) ;
    }
	
	 
    /**
     * Overridden so every way of closing, including the up and back paths, plays the
     * left_out/right_in animation.
     */
    public void finish() {
          super.finish();
          overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }
    
    /**
     * super is not called, so back does not simply pop this activity; it reopens MoreMenu the same
     * way as the up button.
     */
    public void onBackPressed() {
          Intent in = new Intent(this, MoreMenu.class);
          in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                      | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(in);
          overridePendingTransition(R.anim.left_out, R.anim.right_in);
          finish();
    }
    
	/**
	 * onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker
	 * thread; str1 is the only state passed between them.
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Acknowledgment.this);
			pDialog.setMessage("Please wait...");
			// Not cancelable, so the user cannot dismiss it and reach the empty WebView before the
			// page is loaded.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			
			// Only assembles a constant string; img src values are relative names resolved against
			// the asset base URL given in onPostExecute.
			str1="<html><body style=\"color:#59595b;text-align:justify;\">" +
					"<b>Sponsors</b><br/><hr/>"+
					"<div style=\"text-align:center\"><img src=\"alumni.jpg\" width=\"50%\" height=\"auto\"/><br/><a href=\"http://www.alumni.state.gov\" style=\"font-size: 70%;\">www.alumni.state.gov</a></div><br/>We are deeply thankful to the U.S. State Department's Bureau of Educational and Cultural Affairs (International Exchange Alumni) for funding the project through Alumni Engagement Innovation Fund, and the team at the U.S. Embassy, New Delhi and the U.S. Consulate General, Mumbai, for providing assistance for the \"Mobile Apps 4 Climate Change\" project.<br/>"+
					"<br/><b>Partners</b><br/><hr/>"+
					" We are immensely thankful for the support extended by "+
					"Fr. Alden and his Team at Greenline, Mumbai "+
					"and Mira Solvay, Dr.Lena Hart and Dr. "+
					"Ruth Calder and their teams at "+
					"WWF-India (Hyderabad, New Delhi & Kolkatta) for implementation of the citizen science programe among the schools."+
					"<br/>"+
					"<div style=\"width:100%;text-align:center\"><div style=\"width:44%;float:left;margin-right: 6%;text-align:center\"><img src=\"greenline.png\" style=\"width: 100%;\"/><a href=\"http://www.greenline.in\" style=\"font-size: 70%;\">www.greenline.in</a></div>"+
					"<div style=\"width:49%;float:left;\"><img src=\"wwf.jpg\" style=\"width: 100%;\"/><a href=\"http://www.wwfindia.org\" style=\"font-size: 70%;\">www.wwfindia.org</a></div><span style=\"padding: 0 50px;\"></span></div>"+
					"<br/><b>Designers & Developers</b><hr/>"+
					"<br/><div style=\"text-align:center\"><img src=\"lfx.png\" width=\"50%\" height=\"auto\"/></div><br/>We are thankful to the creative team of Example Studio Pvt. Ltd for giving shape to the project idea by designing and developing the mobile apps, website <a href=\"http://www.treewatchproject.example\">www.treewatchproject.example</a> and infographic videos.<br/>Website-<a href=\"http://www.examplestudio.example\">www.examplestudio.example</a><br/>"+
					"<br/><b>Photographers</b><hr/> "+
					"Our special thanks to Dr.A.Moreland, Nora Quill and Peter Vance. who donated pictures of the trees. "+
					"Our other photographers whose pictures are used include those of " +
					"T.R. Holt, Owen B., Sam Deller, Hugo K.,Ivan P.L. Clara Wynn, Felix Orme"+
					".<br/>"+
					"<br/><b>Project Team</b><br/><hr/> Kuddos to the six member project team which handled their respective duties to make this project successful. The details are given below:<br/>"+
					"<br/><b>Concept , Grant winner & Project Management:</b> Dr. A.Moreland<br/>"+
					"<br/><b>Content development for Mobile App:</b> Peter Vance, Dr. A.Moreland with compilation assistance from Dana Pike, Tess Lowry, Gwen Marsh.<br/>"+
					"</br/><b>Photo editor:</b> Peter Vance<br/>"+
					"<br/><b>Content development for website:</b> Dr. A.Moreland<br/>"+
					"<br/><b>Editing and supervision:</b> Peter Vance & Dr. A.Moreland<br/>"+
					"<br/><b>Citizen Science Module-Urban Tree Watch Challenge Development:</b> Dr. A.Moreland<br/>"+
					"<br/><b>Project Team:</b> Dr. Rosa Kemp, Dr. Colin Ashby,Dr. Victor Penn and Peter Vance for managing citizen science programmes regionally along with the partner in New Delhi, Kolkatta, Hyderabad & Mumbai. Helen Sorel for providing inputs on school programmes.</body></html>";
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		      webView.loadDataWithBaseURL("file:///android_asset/", str1, "text/html", "utf-8", null);
			// The isShowing check keeps dismiss from running on a dialog that is no longer on
			// screen.
			if (pDialog.isShowing())
				pDialog.dismiss();
		}

	}
	
	
	
}
