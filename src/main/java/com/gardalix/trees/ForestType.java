/*
 * Shows a fixed article on forest types as HTML in a WebView, with action-bar links to the
 * previous and next articles and up to the tree menu. onCreate prepares the WebView and starts
 * GetInterestingFacts, whose background step only builds the HTML string into text1. onPostExecute
 * then loads that string and dismisses the progress dialog, so text1 is always set before it is
 * rendered. Every exit starts its target activity, plays the same slide transition and finishes
 * this one.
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
public class ForestType extends Activity {
	
	String text1,text2,text3,text4,text5,text6,text7;
	TextView txtpara1,txtpara2,txtpara3,txtpara4,txtpara5,txtpara6,txtpara7;
	private ProgressDialog pDialog;
	WebView webView;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_foresttype);
		
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
				
		webView=(WebView)findViewById(R.id.webView_foresttype1);
		// An alpha of 1 out of 255 makes the WebView background almost fully transparent, so the
		// layout behind it shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		new GetInterestingFacts().execute();
		
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;
		switch (item.getItemId()) {
		// Up goes to AboutTreeMenu with CLEAR_TOP, which brings forward an existing instance below
		// instead of stacking a new one, and then this screen is closed.
		case android.R.id.home:
			Intent h = new Intent(this, AboutTreeMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
			break;

		// Previous and next open plain intents without flags, linking Introduction, this page and
		// TreeDefinition in a fixed reading order.
		case R.id.action_prev:
			Intent myIntent1 = new Intent(this, Introduction.class);
			startActivity(myIntent1);

			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
			break;

		case R.id.action_next:
			Intent myIntent2 = new Intent(this, TreeDefinition.class);
			startActivity(myIntent2);

			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.common_article, menu);
		
		
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Its background step does no I/O and only builds a string; the dialog is shown in
	 * onPreExecute and dismissed after the page is loaded.
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Showing progress dialog
			pDialog = new ProgressDialog(ForestType.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
			
			// Inline styles justify the text and set its colour; the img tag gives only a file
			// name, which resolves through the base URL set in onPostExecute, and is scaled to
			// half the page width.
			text1 = "<html><body style=\"text-align:justify;color:#59595b\">"
					+"Forests are variously classified by botanists according to the different species of plants composing the forest, which in turn are dependent on their geographical position and climate for their well being. It is very difficult to classify a forest correctly."
					+" Sixteen forest types are recognized in India. Firstly, it requires a sound botanical knowledge, and secondly, there is so much intergrading between the extreme types that it is almost impossible to draw hard and fast rules, even when given the first condition. "
					+"For the layman it will suffice to say that there are two main divisions, namely"
					+"<br/><br/>"
					+"<b><u>Evergreen forest:</u></b>"
					+"<br/><br/>"
					+"<div style=\"text-align:center\"><img src=\"evergreen.jpg\" width=\"50%\" height=\"auto\"/></div>"
					+"<br/><br/>"
					+"Such forests are composed of trees which do not shed their leaves all at once, so that only bare trunks and branches are left. "
					+"Evergreen trees shed their leaves slowly, at the same time producing new ones—there is no marked change in the condition of the foliage of such trees. "
					+"Under this heading are also classed the evergreens of the temperate forests. In India the evergreen forests are more or less restricted to the areas of high rainfall. "
					+"The dense forests of South India, Assam and Burma, for example, all fall into this category. "
					+"Such forests are termed as tropical rain forests."
					+"<br/><br/>"
					+"<b><u>Deciduous forests:</u></b>"
					+"<br/>"
					+" Forests of this type are, broadly speaking, composed mainly of trees which for a period in the year, usually the cold and dry seasons, are devoid of leaves, and are consequently almost shade less, but this nudity is amply compensated by the production of flowers, soon to be followed by the delightful shades of the tender leaves ranging through almost every shade of green, purple, copper, and red. "
					+"Gradually, very gradually, these hues give place to the brightly coloured new leaves, and once more the nakedness of the trunks is hidden from view. "
					+"During the monsoon period the floor of the forest is carpeted with all manner of vegetation, and the trees are festooned with creepers. "
					+"Under such conditions, <b>deciduous</b> forests are difficult to distinguish from evergreen forest, unless, one is familiar with the various species constituting the forest. "
					+"This type of forest is also called monsoon forest."
					+"<br/><br/>"

					+"Apart from these two main types there is scrub jungle in areas of little rainfall, composed of scattered, usually thorny trees and thorny bushes. "
					+"There are various forms of grasslands, and finally we come to the arid desert regions, hot or cold,  "
					+"where there is either no vegetation at all, or only such plants which have specialized themselves to enable life in such deserts possible."
					+"<br/><br/></body></html>";

			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The relative image name in text1 resolves against the app's asset folder through
			// this base URL; the final null means no history URL is recorded.
			webView.loadDataWithBaseURL("file:///android_asset/", text1, "text/html", "utf-8", null);
			if (pDialog.isShowing())
				pDialog.dismiss();

		}
	}
	
	
	/**
	 * Does not call super, so the default back handling never runs; Back always leads to
	 * AboutTreeMenu, the same target as Up.
	 */
	public void onBackPressed() {
		Intent h = new Intent(this, AboutTreeMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}

	// I need this override so that it will set the correct animation for this
	// view
	@Override
	public void finish() {
		super.finish();
		// Runs on every finish, including those just after startActivity above, so those exits
		// apply the same transition twice.
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	

}
