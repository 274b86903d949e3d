/*
 * Shows a fixed article on what trees do for people and the environment, loaded into a WebView.
 * onCreate finds the view and starts an AsyncTask: onPreExecute opens a non-cancelable progress
 * dialog, doInBackground fills the shared html field, and onPostExecute loads it and dismisses the
 * dialog. The action bar's previous and next items open Identification and Threatened, each
 * replacing this page, while Up and Back restart AboutTreeMenu with CLEAR_TOP; the finish override
 * gives every exit the same slide animation.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
public class Role extends Activity {
	WebView webView;
	String html,html2,html3,html4,html5,html6,html7 ;
	TextView txtpara1,txtpara2,txtpara3,txtpara4,txtpara5,txtpara6,txtpara7;
	// Progress Dialog
	private ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_role);
			getActionBar().setDisplayHomeAsUpEnabled(true);
			// Must be found before the task starts, since onPostExecute loads into it without a
			// null check.
			webView = (WebView) findViewById(R.id.webView_role1);
			// Alpha 1 of 255 leaves the view nearly transparent, so the layout background shows
			// instead of white.
			webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
			
			
			// Execute background task
			new GetInterestingFacts().execute();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent i = new Intent(this,AboutTreeMenu.class);
				// CLEAR_TOP removes activities above an existing AboutTreeMenu in the task, so Up
				// does not stack another copy of the menu.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
				return true;
			// Previous opens Identification without flags and finishes this page, so the reader
			// moves to that article instead of stacking it above this one.
			case R.id.action_prev:
				Intent myIntent2 = new Intent(this, Identification.class);     
				startActivity(myIntent2);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
				return true;
					
			// Next opens Threatened the same way, also finishing this page.
			case R.id.action_next:
				Intent myIntent3 = new Intent(this, Threatened.class);     
				startActivity(myIntent3);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
				return true;
										
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        // Inflates the shared article menu; the default onCreateOptionsMenu result, true, lets
	        // the menu be shown.
	        inflater.inflate(R.menu.common_article, menu);
	        
	        return super.onCreateOptionsMenu(menu);
	    }
	 @Override
	 public void finish() {
			super.finish();
			// Set after super.finish() so the slide animation covers all close paths, including
			// previous and next.
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
		} 
	 /**
	  * Skips the default Back handling, so Back always returns to AboutTreeMenu, not to the
	  * article beneath.
	  */
	 @Override
	    public void onBackPressed() {
				Intent i = new Intent(this,AboutTreeMenu.class);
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
			// New dialog per run, stored in the activity field that onPostExecute reads to dismiss
			// it.
			pDialog = new ProgressDialog(Role.this);
			pDialog.setMessage("Please wait...");
			// Back cannot close the dialog while the page is built.
			pDialog.setCancelable(false);
			pDialog.show();
 
		}
		
		/**
		 * Building the page HTML
		 * */
		@Override
		protected Void doInBackground(Void... arg0) {
 
			html = "<html><body style=\"text-align:justify;color:#59595b\">" +
					
					
					"It is recognized that in addition to the production of wood, trees fulfill a variety " +
					"of functions essential to Man\u2019s well being.  They protect the soil and so counter erosion, landslides and " +
					"reduce flooding, shelter and protect agriculture and influence local climate extremes, ensure clean water " +
					"supplies and prevent pollution. In addition they provide a habitat for flora and fauna, a resource in itself." +
					"<br/><br/>" +
					
					"To meet the demand of the population explosion and pollution of the environment, trees tolerant to pollution, " +
					"fast growing leguminous trees that are fodder resources of the future and help biological nitrogen fixation are " +
					"being identified and screened by botanists and foresters.  In the future the thrust has to be on <b>legumes</b> " +
					"(e.g. tamarind), conifers, eucalyptus, casurina, bamboos etc.  " +
					"Air pollutants are reaching concentrations that are harmful to flora, fauna and humans.  The production of energy by the burning of fossil fuels " +
					"and their use to smelt metals have increased the concentration of air pollutants in the atmosphere.  Trees which will flourish among " +
					"the petrol and diesel fumes of city streets or in industrial areas are being identifies and include many widespread trees such as mango, " +
					"jamun, rain tree, poplar, chinar, shisham and chir pine.  Such trees act as biological filters or lungs and help to cleanse and cool the atmosphere.  " +
					"Trees are like Oxygen Banks, the Red woods of California being the largest oxygen banks in the world.  <b>Legumes</b>, conifers, eucalypts, casuarinas and " +
					"bamboos are some of the important tree groups that hold promise for quick afforestation." +
					"<br/><br/>" +
					
					"<b>Legumes</b> help biological nitrogen fixation and thus fertilize the soil.  " +
					"They are good fodders, fuels, ornamentals, luxury timbers and are fast growing.  " +
					"As commercial nitrogen fertilizers are extremely expensive for our farmers, <b>legumes</b> are " +
					"of special significance.  Su-babul (Leucaena leucocephala), an outstanding legume from Hawaii with high " +
					"protein content, holds great promise and is being introduced on a vast scale.  It has all the qualities of " +
					"an ideal tree providing fodder, fuel, fiber, fertilizer and is fast growing.  Albizia falcataria of Indonesia " +
					"a \u201cmiracle tree\u201d introduced in Kerala is recorded to have attained 7m in one year and 13 to 18m in three years " +
					"and is the fastest growing tree in the world.  It is a promising tree for reforesting idle and denuded hill lands and " +
					"is suitable as fuel and match wood timber.  Conifers have cylindrical straight stems, soft and easily worked wood are " +
					"useful in construction and produce the long fibres needed in the paper industry." +
					"<br/><br/>" +
					"Massive plantations of indigenous and exotic fast growing tropical pines particularly from Mexico are under way in the subcontinent, " +
					"including the hills of peninsular India.  Conifers have an edge over eucalypts, being more useful.  " +
					"This is evidenced by the fact that eucalypts are no longer raised as plantation trees in their native " +
					"Australia and New Zealand where Radiata Pine from California has been planted on a mass scale and " +
					"is now the commonest tree planted on a mass scale and is now the commonest tree is New Zealand. " +
					" Eucalyptus will continue to be very useful in our semi arid and low rainfall areas where pines cannot " +
					"succeed.  Casuarina grows wild in the littoral zone of the Andaman\u2019s and Nicobars.  It is fast growing, " +
					"an excellent fuel and fertilizers tree, being the principal fuel wood on the Madras coast." +
					"<br/><br/>" +
					

				  "</body></html>";


			// The Void result is unused; the page travels in html.
			return null;
		}
 
		/**
		 * After completing background task Dismiss the progress dialog
		 * and load the HTML into the web view
		 * **/
		@SuppressWarnings("static-access")
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Runs on the UI thread once doInBackground has returned, so html is complete; the
			// text is read as UTF-8 with the assets folder as base URL.
			webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
			// Dismisses only while the dialog is still shown.
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
}
