/*
 * Shows a fixed page of links to other apps in a WebView. onCreate finds the view and starts an
 * AsyncTask: onPreExecute opens a non-cancelable progress dialog, doInBackground writes the markup
 * into the shared html field, and onPostExecute loads it and closes the dialog. Up and Back both
 * restart MoreMenu with CLEAR_TOP and finish this page.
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
public class OtherLinks extends Activity {
	WebView webView;
	String html;
	TextView txtpara1;
	// Progress Dialog
	private ProgressDialog pDialog;
	private TypedArray navMenuIcons;
	private String[] navMenuTitles;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_otherlinks);
			getActionBar().setDisplayHomeAsUpEnabled(true);
			webView = (WebView) findViewById(R.id.webView_otherlinks);
			// Alpha 1 of 255 makes the view nearly transparent, so the layout background shows
			// instead of the default white.
			webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
			
			// Execute background task
			new GetInterestingFacts().execute();		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent i = new Intent(this,MoreMenu.class);
				// CLEAR_TOP removes activities above an existing MoreMenu in the task, so going up
				// does not grow the stack.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
				return true;
					
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
        return super.onCreateOptionsMenu(menu);
    }
	
	/**
	 * Sets the slide animation on every close path, not only Up and Back.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	} 
	 @Override
	    public void onBackPressed() {
		 // Does not call the default handler, so Back always leads to MoreMenu, whatever lies
		 // beneath this page.
		 Intent i = new Intent(this,MoreMenu.class);
		 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 startActivity(i);
		 overridePendingTransition(R.anim.left_out, R.anim.right_in);
		 finish();
	    }
	 /**
		 * Background task that builds the page HTML
		 */
		private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
			/**
			 * Before starting background thread Show Progress Dialog
			 * */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(OtherLinks.this);
				pDialog.setMessage("Please wait...");
				// Back cannot close the dialog while the page is being built.
				pDialog.setCancelable(false);
				pDialog.show();
	 
			}
			
			/**
			 * Building the page HTML
			 * */
		
			protected Void doInBackground(Void... arg0) {

				// The task's result type is Void, so the markup reaches onPostExecute only through
				// the activity's html field.
				html = "Link to other apps such as butterflies and birds." + 
						"<br/><br/><div style=\"width:100%;text-align:center\">" +

						"<div style=\"width:47%;float:left;margin-right: 6%;text-align:center\">" +
						 "<img src=\"buts.png\" style=\"width: 100%;\"/>" +
						 "<a href=\"https://play.google.com/store/apps/details?id=com.gardalix.butterflies\" style=\"font-size: 70%;\">" +
						 "<img src=\"gplay.png\" width=\"80%\" height=\"auto\"/></a>" +
						"</div>" +
						 
						"<div style=\"width:47%;float:right;\">" +
						 "<img src=\"birds.png\" style=\"width: 100%;\"/>" +
						 "<a href=\"https://play.google.com/store/apps/details?id=com.gardalix.bird&hl=en\" style=\"font-size: 70%;\">" +
						 "<img src=\"gplay.png\" width=\"80%\" height=\"auto\"/></a>" +
						"</div>" +
						"</div>" +
						 
						"<br/>";

				return null;
			}
	 
			/**
			 * After completing background task Dismiss the progress dialog
			 * and load the HTML into the web view
			 * */
			
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// Runs on the UI thread after doInBackground returns; the assets base URL lets the
				// relative image src values load from the app's assets.
				webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
				// Dismisses only while shown, leaving an already closed dialog alone.
				if (pDialog.isShowing())
					pDialog.dismiss();
			}
		}
}
