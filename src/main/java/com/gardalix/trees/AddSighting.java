/*
 * Shows a fixed how-to page for recording a tree sighting in a WebView, inside the shared
 * BaseActivity navigation drawer. onCreate fills the drawer through set. GetInterestingFacts then
 * shows a progress dialog, builds the HTML into str1 on a worker thread, and loads it with the
 * assets folder as base URL before dismissing the dialog. Back returns to BListing rather than to
 * the previous screen.
 */
package com.gardalix.trees;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

public class AddSighting extends BaseActivity {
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
		setContentView(R.layout.activity_addsighting);
		// The drawer titles and icons come from resource arrays and are handed to set, which must
		// run before the drawer can be used.
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
	    navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
	    set(navMenuTitles, navMenuIcons);
		webView= (WebView) findViewById(R.id.webView_addsighting);
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
	new GetInterestingFacts().execute();
	}

    
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * Back always opens BListing with CLEAR_TOP, so an existing list instance is reused and the
	 * screens above it are closed.
	 */
	public void onBackPressed() {
		Intent in = new Intent(this, BListing.class);
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(in);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}
	
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(AddSighting.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			
			// Image paths are relative to the assets folder, and the bottom image is wrapped in a
			// link to the project website, so tapping it follows that link inside the WebView.
			str1="<html><body style=\"color:#151515\">"+
						"<div style=\"text-align:center\"><img src=\"biologist.png\" width=\"40%\" height=\"auto\"/></div><br/><br/>To add sighting of Trees follow the steps-<br/>" +
					"1. Go to website <br/>" +
					"2. Choose a species <br/>" +
					"3. Add a photo <br/>" +
					"4. Add Date <br/>" +
					"5. Label your location <br/>" +
					"6. Add Field notes: (up to 150 words space) <br/>" +
					"7. Share your sighting <br/>" +
					"8. Post sighting on website<br/><br/><br/>" +
					"<div style=\"text-align:center\"><a href=\"http://www.treewatchproject.example\"><img src=\"sighting.png\" width=\"60%\" height=\"auto\"/></a></div></body></html>";
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		      // Runs on the UI thread after doInBackground has returned, so str1 is already set
		      // here.
		      webView.loadDataWithBaseURL("file:///android_asset/", str1, "text/html", "utf-8", null);
			if (pDialog.isShowing())
				pDialog.dismiss();
		}

	}
	
}
