/*
 * Displays a fixed HTML description of the citizen science programme in a web view, with a
 * progress dialog that cannot be cancelled while an AsyncTask fills the page. onCreate enables the
 * action bar up button and starts the task. The task's background step only assigns the HTML
 * string, and its post step loads that string on the UI thread and closes the dialog. Both the up
 * button and the back key clear back to MoreMenu and finish this screen with a slide animation.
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
public class AboutNaturewatch extends Activity {
	private String[] navMenuTitles;
    private TypedArray navMenuIcons;
	private ProgressDialog pDialog;
	WebView webView;
	WebView webViewAlt; 
	TextView txtpara1;
	String html,factsHtml;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutnaturewatch);
		// Turns on the home arrow in the action bar; a press on it arrives in
		// onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	
	  webView = (WebView) findViewById(R.id.webView_aboutnaturewatch);
	  webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
	
	    // Started only after webView is assigned, because onPostExecute loads the page into that
	    // field.
	    new GetInterestingFacts().execute();
	}
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
		
        switch (item.getItemId()) {
            // The up arrow behaves like the back key: it clears the stack back to MoreMenu and
            // finishes this screen.
            case android.R.id.home:
            	Intent intent = new Intent(AboutNaturewatch.this,MoreMenu.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
    			finish();
            	return true;
            default:
                // Any other item is left to the default Activity handling.
                return super.onOptionsItemSelected(item);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    
    
    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground runs on a worker
     * thread; the factsHtml field carries the page from the worker step to the post step.
     */
    private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(AboutNaturewatch.this);
			pDialog.setMessage("Please wait...");
			// Not cancelable, so the back key cannot dismiss the dialog before the page has
			// loaded.
			pDialog.setCancelable(false);
			pDialog.show();
			
		}

		@Override
		protected Void doInBackground(Void... arg0) {
		    factsHtml="<html><body style=\"color:#59595b;text-align:center\"><b>About Naturewatch Citizen Science Programme </b><br/></br><div style=\"text-align:center\"><img src=\"logo2.png\" width=\"60%\" height=\"auto\"/></div><br/><p style=\"padding:5px;text-align:justify\">The project is about development of mobile apps which could be used for climate change studies in urban ecosystems. Also an effective medium for students who prefer to learn through gadgets, thus mobile apps on indicator species are developed for use of urban schools in 4 metros (Mumbai, New Delhi, Hyderabad and Kolkatta). The mobile apps will be used in a citizen science programme that will be launched among schools of all four cities. It is expected the teachers download this free app and help students to collect data on climate impact on birds, butterflies and trees. The project will reach out to 40 schools wherein it will develop 3000 student citizen scientists. A master database on sightings of urban biodiversity along with inputs on occurrence and population of bird/butterfly species and budburst and flowering/fruit cycle among trees will be available online for climate change scientists across the country for their works. The work will be shared on UNEP's Climate Change site.<br/></p></body></html>";
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The load happens here on the UI thread, because WebView methods must not be called
			// from doInBackground.
			webView.loadDataWithBaseURL("file:///android_asset/", factsHtml, "text/html", "utf-8", null);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
    
    @Override
    public void finish() {
    	super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }
    
    @Override
    public void onBackPressed(){
    	Intent intent = new Intent(AboutNaturewatch.this,MoreMenu.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
    	finish();
    }
}
