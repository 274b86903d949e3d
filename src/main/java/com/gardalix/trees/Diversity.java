/*
 * Shows a fixed article on the kinds of trees in a WebView, with action bar buttons that go up to
 * AboutTreeMenu or to the previous and next articles, TreeDefinition and Pollination. onCreate
 * prepares the WebView and starts GetInterestingFacts. That task shows a progress dialog, builds
 * the HTML string off the UI thread, then loads it into the WebView and dismisses the dialog.
 * Every way of leaving finishes this activity and plays the same slide animation.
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

/**
 * getActionBar needs Honeycomb or later.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Diversity extends Activity {
	
		private ProgressDialog pDialog;
		private TypedArray navMenuIcons;
		private String[] navMenuTitles;
		
		/**
		 * Only str1 is filled and loaded.
		 */
		String str1,str2,str3,str4,str5,str6,str7;
		TextView txtpara1,txtpara2,txtpara3,txtpara4,txtpara5,txtpara6,txtpara7;
		WebView webView;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			
				
				super.onCreate(savedInstanceState);
				setContentView(R.layout.activity_diversity);

				// Enabling Up / Back navigation
				getActionBar().setDisplayHomeAsUpEnabled(true);
				
				webView = (WebView) findViewById(R.id.webView_diversity1); 
				// Alpha 1 of 255 makes the background almost fully transparent, so the layout
				// behind shows through the page.
				webView.setBackgroundColor(Color.argb(1, 0, 0, 0)); //transparent
				
				// Started after webView is assigned, because onPostExecute loads into it.
				new GetInterestingFacts().execute();
				
		}

		/**
		 * Handled items break out to return true; anything else goes to the superclass.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {

			switch (item.getItemId()) {
				// Up navigation returns to AboutTreeMenu with CLEAR_TOP and NEW_TASK, reusing an
				// existing copy instead of stacking a new one.
				case android.R.id.home:
						Intent i = new Intent(this, AboutTreeMenu.class);
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
						overridePendingTransition(R.anim.left_out, R.anim.right_in);
						// finish is overridden below to play the slide animation again.
						finish();
						break;
						
				// Previous and next open a fresh article and finish this one, so the articles do
				// not pile up on the back stack.
				case R.id.action_prev:
						Intent myIntent1 = new Intent(this, TreeDefinition.class);
						startActivity(myIntent1);
						overridePendingTransition(R.anim.left_out, R.anim.right_in);
						finish();
						break;
						
				case R.id.action_next:
						Intent myIntent2 = new Intent(this, Pollination.class);
						startActivity(myIntent2);
						overridePendingTransition(R.anim.left_out, R.anim.right_in);
						finish();
						break;
				
				default:					
					return super.onOptionsItemSelected(item);
			}
			return true;
		}

		
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {

			// Inflate the action bar menu
			getMenuInflater().inflate(R.menu.common_article, menu);
			return super.onCreateOptionsMenu(menu);
		}
		
		/**
		 * Applies the left_out/right_in slide to every close, including the navigation paths
		 * above.
		 */
		@Override
		public void finish() {

			super.finish();
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}

		/**
		 * Back behaves like the Up button and always returns to AboutTreeMenu rather than to
		 * whatever screen came before.
		 */
		@Override
		public void onBackPressed() {
			Intent h = new Intent(this, AboutTreeMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
			
		}

		
		/**
		 * Builds the article HTML on a background thread; the dialog cannot be cancelled, so the
		 * page is blocked until the load is queued.
		 */
		private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Showing progress dialog
				pDialog = new ProgressDialog(Diversity.this);
				pDialog.setMessage("Please wait...");
				pDialog.setCancelable(false);
				pDialog.show();
			}

			/**
			 * Only assigns a constant string; str1 is then read on the UI thread in onPostExecute,
			 * after this method returns.
			 */
			@Override
			protected Void doInBackground(Void... arg0) {

				// FACTS //
	        
							str1 = "<html><body style=\"text-align:justify;color:#59595b\">"
									+ "There is a bewildering diversity that covers such widely different forms as <b>conifers</b>, broad-leaves, palms, bamboos and tree-ferns.<br/><br/>" 
									+ "In <b>conifers</b> the leaves are needle like and the reproductive structures are borne in cones, in form they are spire like or pyramidal shaped. " 
									+ "<b>Broad leaved trees</b> typically have leaves that are flattened and their reproductive structures are borne in flowers. "
									+ "Within the flowering plants broad leaves are normally considered as being only those trees belonging to the <b>Dicotyledons</b> that are those that have two seed leaves within each seed. "
									+ "Another vital difference is that the female egg containing body the ovule is enclosed in an <b>ovary</b> in all flowering plants, whereas in <b>conifers</b> it is not enclosed in an <b>ovary</b> but lies naked on the cone scale. "
									+ "Apart from broad leaves, tree like forms also occur in the <b>Monocotyledons</b> which differ from broad leaves in having typically fan like leaves. "
									+ "Their main representatives are the Palms which have unbranched trunks (except Hyphaene). Most have very large leaves which are few in number because of their giant size and often viciously spiny leaves; the palms are called the dinosaurs of the plant kingdom. "
									+ "<b>Tree ferns</b> have erect rhizomes with generally unbranched trunks, topped by crowns of graceful feathery fronds forming a rosette at the apex. Reproduction is by minute spores borne on the back of fronds. They inhabit mist-enshrouded rain forests of the Eastern Himalaya and the montane forests of the Nilgiris and Sri Lanka."
									+ "<br/><br/>One could practice recognizing many trees by means of their field characters. They include bark features on the trunk, features of leaves, fruits and 'spot characters', by which is meant the diagnostic characters of a species.<br/><br/></body></html>";
						            	  
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				
				super.onPostExecute(result);
				
				// The asset base URL makes any relative reference in the HTML resolve inside the
				// app's assets folder; the inline style sets justified grey text.
				webView.loadDataWithBaseURL("file:///android_asset/", str1,"text/html", "utf-8", null);
			
				// Dismiss the progress dialog
				if (pDialog.isShowing())
					pDialog.dismiss();

			}

		} 
		
}
