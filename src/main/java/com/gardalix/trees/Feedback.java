/*
 * Shows a fixed feedback page inside a WebView. onCreate finds the view and starts an AsyncTask.
 * The task shows a progress dialog that cannot be cancelled, builds the HTML string into the
 * shared html field off the UI thread, then loads it and dismisses the dialog on the UI thread.
 * Both the Up button and Back go to MoreMenu, and the overridden finish adds the same slide
 * animation on every exit.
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
import android.widget.Button;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Feedback extends Activity {
	/**
	 * Created in onPreExecute and dismissed in onPostExecute, so it covers the whole time the page
	 * is being built.
	 */
	private ProgressDialog pDialog;
	
	Button button;
	float fontSize;
	
	TextView txtpara1;
	WebView webView;
	/**
	 * Written by doInBackground and read by onPostExecute, which AsyncTask always runs afterwards.
	 */
	String html;

	// navigation drawer variables
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		
		webView = (WebView) findViewById(R.id.webView_feedback);
		
		// An alpha of 1 out of 255 makes the page background almost fully transparent, so the
		// layout behind the WebView shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));

		// Calling async task to build and load the feedback page
		new GetInterestingFacts().execute();
		
	}

	/**
	 * Async task class that builds the feedback page html
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Feedback.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// The img tags use bare file names, which resolve only because onPostExecute loads
			// this markup against the asset folder base URL.
			html = "<html><body style=\"color:#151515\">"
					+ "How to reach us?<br/><br/>"
					+ "Your input is very helpful to us. "
					+ "We very much welcome your comments, criticisms, corrections, "
					+ "and suggestions. We are also interested in your best hi-res "
					+ "photos of species, habitats, parks, reserves etc.<br/><br/>"
					+ "Email us at <b>feedback@treeguide.example</b><br/><br/>"
					+ "You could also leave your feedback on our website " 
					+ "<b>www.treeguide.example</b><br/><br/>"
					+ "<div style=\"text-align:center\">" +
					  "<a href=\"mailto:feedback@treeguide.example\">" +
			      "<img src=\"feedback.png\" width=\"60%\" height=\"auto\"/>" +
					  "</a></div>"
					+ "<br/><br/>"
					+
					"<div style=\"text-align:center\">"
					+ "<a href=\"http://play.google.com/store/apps/details?id=com.gardalix.trees\">"
					+ "<img src=\"rate.png\" width=\"60%\" height=\"auto\"/>"
					+ "</a></div>"
					+ "</body></html>";

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// The asset base URL lets relative image sources such as feedback.png load from the
			// bundled assets. The MIME type and encoding are passed explicitly.
			webView.loadDataWithBaseURL("file:///android_asset/", html,
					"text/html", "utf-8", null);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();

		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			// CLEAR_TOP removes any activities above an existing MoreMenu instead of stacking a
			// second copy on top of it.
			Intent h = new Intent(Feedback.this, MoreMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			// The overridden finish plays the slide transition again after the one requested just
			// above.
			finish();
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void finish() {
		super.finish();
		// The transition is applied after super.finish, so every exit path, including Up and Back,
		// slides the same way.
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {
		// The base Back behaviour is skipped. Instead it navigates explicitly to MoreMenu, the
		// same as the Up button does.
		Intent h = new Intent(Feedback.this, MoreMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}

}
