/*
 * Shows an article about tree growth, with an image from the app's assets, in a WebView, and
 * offers action-bar links to the neighbouring articles. onCreate turns on the Up button, makes the
 * WebView background nearly see-through and starts an AsyncTask. The task shows a progress dialog,
 * sets growthText off the main thread, then loads that text into the WebView and closes the
 * dialog. Previous and next switch to Seed or Identification, while Up and Back return to
 * AboutTreeMenu.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Marks the class as needing API 11 features such as getActionBar, which onCreate calls.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Growth extends Activity {

	private ProgressDialog pDialog;
	/**
	 * Set by doInBackground and read by onPostExecute after it; null before the task finishes.
	 */
	String growthText;

	WebView webView;


	TextView txtpara1, txtpara2, txtpara3, txtpara4, txtpara5, txtpara6, 
	txtpara7;
	String paraText2, paraText3, paraText4, paraText5, paraText6, paraText7;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_growth);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		webView = (WebView) findViewById(R.id.webView_growth1);
		// An alpha of 1 out of 255 makes the black almost fully transparent, so the layout behind
		// the WebView shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));

		new GetInterestingFacts().execute();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true for the three items handled here; only the default branch takes its value
		// from super.
		boolean result = true;

		switch (item.getItemId()) {

		case R.id.action_prev: {

			// Started without flags, so Seed is pushed on top of the stack and this screen is then
			// finished, not kept underneath.
			Intent myIntent1 = new Intent(Growth.this, Seed.class);
			startActivity(myIntent1);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);

			finish();

			break;
		}

		case android.R.id.home: {

			Intent h = new Intent(Growth.this, AboutTreeMenu.class);
			// CLEAR_TOP returns to an existing AboutTreeMenu in the task and removes the
			// activities above it.
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);

			finish();

			break;
		}

		case R.id.action_next: {

			Intent myIntent2 = new Intent(Growth.this, Identification.class);
			startActivity(myIntent2);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);

			finish();

			break;
		}

		default:

			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The common_article menu provides the action_prev and action_next items handled in
		// onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.common_article, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {

		Intent h = new Intent(Growth.this, AboutTreeMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);

		// Finishing after starting AboutTreeMenu stops Back from coming back to this article.
		finish();
	}

	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Growth.this);
			pDialog.setMessage("Please wait...");
			// The dialog cannot be dismissed by the user; it only closes in onPostExecute.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			// The img src is relative, so it depends on the base URL passed to
			// loadDataWithBaseURL.
			growthText = "<html><body style=\"text-align:justify;color:#59595b\">"
			+"<div style=\"text-align:center\"><img src=\"growth.jpg\" width=\"65%\" height=\"auto\"/></div><br/><br/>"
			+ "When the seed germinates and the new plant begins to grow, several factors become operative.  Soil, nutrients, moisture and temperature all these are necessary if it is to survive.  In the cotyledons, the seeds contain food reserves, which may be exhausted before successful establishment.  Once established, the young tree grows.  The seedling, if kept moist, develops a roof system and foliage.  Unfavorable weather conditions may kill off seedlings.  Growth of the seedling to the timber tree doesnot takes place evenly but varies with conditions of temperature, moisture and food supplies.  It is also linked with aspects of light day length and light intensity.<br/><br/>"
			+ "Opening buds and new leaves are a refreshing sight.  In the humid tropics a year\u2019s growth results in several metres of height growth (e.g. Albizia falcataria).  In deserts, in some trees, the growth is very slow due to inadequate moisture and intense heat.  The period of active height growth in sal and chir is 60 to 90 years.  Chir growing produces male and female cones in 10 to 15 years and flowering continues after maturity.  For purposes of timber, chir and deodar mature in 60 to 90 years i.e. the period of active height growth.  Thereafter, the height remains constant till death.<br/><br/></body></html>";
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);

			webView.loadDataWithBaseURL("file:///android_asset/",
					growthText, "text/html", "utf-8", null);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();

		}

	}

}
