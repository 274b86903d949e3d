/*
 * Shows a fixed HTML about page in a web view after a short AsyncTask cycle. A progress dialog
 * that cannot be cancelled appears, the background step assigns the page text to the html field,
 * and the post step loads it and dismisses the dialog. The action bar up button and the back key
 * both lead to MoreMenu with the stack cleared above it, and finish plays a slide animation on
 * every close.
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
public class Aboutus extends Activity {
	private String[] navMenuTitles;
    private TypedArray navMenuIcons;
	private ProgressDialog pDialog;
	WebView webView;
	TextView txtpara1;
	String html;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
		// Turns on the home arrow; a tap on it reaches onOptionsItemSelected with the id
		// android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	
	  webView = (WebView) findViewById(R.id.webView_aboutus);
	  // An alpha of 1 out of 255 leaves the web view nearly transparent, so the page text sits
	  // over the layout's own background.
	  webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
	
	    // Executed once per onCreate; the task writes html on a worker thread and reads it back on
	    // the UI thread in onPostExecute.
	    new GetInterestingFacts().execute();
	}
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
		
        switch (item.getItemId()) {
            // Up navigation repeats the back key behaviour, so both paths end with MoreMenu on top
            // and this screen finished.
            case android.R.id.home:
            	Intent intent = new Intent(Aboutus.this,MoreMenu.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
    			finish();
            	return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    
    
    /**
     * Fills the html field in doInBackground and uses it in onPostExecute, which AsyncTask runs
     * only after the background step returns, so the field is set before it is read.
     */
    private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Aboutus.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
			
		}

		@Override
		protected Void doInBackground(Void... arg0) {
		    // The page is built by plain string concatenation, and its image uses a relative
		    // source path.
		    html="<html><body style=\"color:#151515;\"><div style=\"text-align:center\"><img src=\"Ladybird.jpg\" width=\"80%\" height=\"auto\"/></div><p style=\"padding:5px;text-align:justify\"> The Meadowlark Nature Advisors is a for profit social enterprise that"
		    		+ " is registered as Limited Liability Partnership Company (Reg.no.AAC 5292 dt. 31 July 2014)."
		            + " We primarily interface with corporate but also work with NGOs, government departments,"
		            + " institutions and general public on environmental issues and to drive greater social impact."
		            + " We provide innovative environmental CSR solutions that we ideate, implement & evaluate"
		            + " with help of environmental NGO partners. We have formed an all women knowledge partners team"
		            + " to leverage with diverse knowledge and experience in the field of CSR and Sustainability."
		            + "<br/><br/>It is headed by Dr. A. Verlin who is Fulbright Fellow and had won a global competition of "
		            + "U.S. State Department\u2019s Alumni Innovation Engagement Fund (AEIF) to develop three mobile apps under the project-"
		            + " <b>Mobile Apps 4 Climate Change</b>. The project was selected for India out of 53 winning proposals globally"
		            + " she along with her other five team members who are also International Exchange Fellows namely; Ravi Tomsen,"
		            + " Dr. Lina Sorel, Mira Castell, Arun Bellamy and Dr. Dev Harlow are implementing this project"
		            + " project across the country.<br/><br/>Website: <a href=\"http://www.meadowlark-nature.example\">www.meadowlark-nature.example</a><br/></p></body></html>";
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Runs on the UI thread; the asset base URL lets the page's relative image path
			// resolve to the packaged assets folder.
			webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
    
    /**
     * Every close, including those from the up button and the back key, gets the left_out/right_in
     * slide.
     */
    @Override
    public void finish() {
    	super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }
    
    @Override
    public void onBackPressed(){
    	Intent intent = new Intent(Aboutus.this,MoreMenu.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
    	finish();
    }
}
