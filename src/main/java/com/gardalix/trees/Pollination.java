/*
 * Shows a fixed article on pollination in a WebView, as one page in a chain of articles reached
 * from AboutTreeMenu. onCreate finds the view and starts an AsyncTask: onPreExecute opens a
 * non-cancelable progress dialog, doInBackground writes the whole page into the shared html field,
 * and onPostExecute loads it against the assets folder and dismisses the dialog. The action bar
 * menu adds previous and next items that open Diversity and Seed, each finishing this page. Up and
 * Back restart AboutTreeMenu with CLEAR_TOP, and the finish override gives every exit the same
 * slide animation.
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

/**
 * Marks the class as targeting API 11, so lint accepts getActionBar() and the other calls added at
 * that level.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
public class Pollination extends Activity {
	/**
	 * Set in onCreate before the task starts, so it is ready when onPostExecute loads the page.
	 */
	WebView webView;
	String html,html2,html3,html4,html5,html6,html7 ;
	TextView txtpara1,txtpara2,txtpara3,txtpara4,txtpara5,txtpara6,txtpara7;
	// Progress Dialog
	private ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_pollination);
			// Enabling home-as-up makes the action bar icon send android.R.id.home, which
			// onOptionsItemSelected handles.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			webView = (WebView) findViewById(R.id.webView_pollination1);
			// Color.argb with alpha 1 of 255 leaves the view almost fully transparent, letting the
			// layout's background show around the text instead of white.
			webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
			
			
			// Execute background task
			new GetInterestingFacts().execute();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled case starts another screen, sets the slide animation, finishes this page
		// and returns true to mark the item consumed.
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent i = new Intent(this,AboutTreeMenu.class);
				// With CLEAR_TOP, the activities above an existing AboutTreeMenu in the task are
				// removed, so Up lands there without adding to the stack.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
				return true;
			// Previous opens Diversity with no flags and finishes this page, so this page is
			// replaced by Diversity rather than kept beneath it.
			case R.id.action_prev:
				Intent myIntent2 = new Intent(this, Diversity.class);     
				startActivity(myIntent2);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
				return true;
					
			// Next works the same way with Seed, so stepping forward also replaces this page.
			case R.id.action_next:
				Intent myIntent3 = new Intent(this, Seed.class);     
				startActivity(myIntent3);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
				return true;
										
			// Any other item goes to the default handling, which returns whether it consumed it.
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        // Inflates the shared article menu into the action bar; returning the default result,
	        // true, lets the menu be displayed.
	        inflater.inflate(R.menu.common_article, menu);
	        
	        return super.onCreateOptionsMenu(menu);
	    }
	 @Override
	 public void finish() {
			super.finish();
			// Setting the transition after super.finish() applies the slide animation to every way
			// this page closes, including the previous, next, Up and Back paths.
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
		} 
	 /**
	  * Overrides Back without calling the default, so Back always returns to AboutTreeMenu rather
	  * than to any article beneath this one.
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
			// A fresh dialog is created for each run and stored in the activity's field, which
			// onPostExecute reads to dismiss it.
			pDialog = new ProgressDialog(Pollination.this);
			pDialog.setMessage("Please wait...");
			// The user cannot close the dialog with Back while the page is still being built.
			pDialog.setCancelable(false);
			pDialog.show();
 
		}
		
		/**
		 * Building the page HTML
		 * */
		@Override
		protected Void doInBackground(Void... arg0) {
 
			html = "<html><body style=\"text-align:justify;color:#59595b\">" +
					"<b>Pollination</b>" +
					"<br/><br/>" +
					"<div style=\"text-align:center\">" +
					"<img src=\"pollination1.jpg\" width=\"60%\" height=\"auto\"/>" +
					"</div>" +
					"<br/><br/>" +
					"<b>Pollination</b> is the transfer of the pollen from the anther to the <b>stigma</b>. <b>Fertilization</b> is the union of the sexual elements." +
					"<br/><br/>" +
					"As most plants are incapable of movement or progression, Nature must find a way to ensure the union of the sexes and secure the continuance" +
					" of the species. This union she achieves in several different ways by calling to her aid the elements, wind and water, and by harnessing some " +
					"of her creatures. We shall now consider the various agents in order, and see how they do their work, but as the subject is a vast one we can " +
					"only touch the fringes and give an example or two from each-" +
					"<br/><br/>" +
					"<b><u>Wind Pollination:</u></b> In order that the pollen may be transported by the wind, it must be light, be able to resist desiccation to a " +
					"degree, and the <b>anthers</b> must be so situated that the pollen is easily blown away by the wind. Another essential of wind-borne pollen is " +
					"that it must be produced in great abundance so as to lessen the chances of failure." +
					" Grasses and sedges are good examples of this form of <b>pollination</b>. The familiar complaint, hay-fever, which is so prevalent at certain" +
					" seasons of the year, is caused by the abundance of pollen dust in suspension in the air\u2014the pollen when it reaches the mucous membranes sets " +
					"up an inflammation often resulting in fever." +
					"<br/><br/>" +
					
					"<b><u>Water Pollination:</u></b> Water usually acts indirectly as a pollinating agent. The pollen itself is seldom transported in the medium. In many water plants flowing water" +
					" assists in bringing the sexes together and <b>pollination</b> takes place by contact. (Wind also assists some aquatic plants in the same way)." +
					" One of the most outstanding examples of this form of waterborne pollen is illustrated by Vallisneria, a submerged aquatic plant largely used by" +
					" aquarium keepers. In this instance the male flowers are developed at the <b>base</b> of the plant; when they are mature they break away from the parent plant and float at" +
					" the surface where they drift about till finally they contact the female flowers." +
					" The female flowers are borne on long spirally twisted stalks which vary in length in accordance with the depth of the water. As the flower matures the stalks" +
					" gradually unwinds and the female flowers breaks the surface, where it contacts the drifting male." +
					" After <b>fertilization</b> the \u2018spring\u2019 recoils drawing the flower once more below the surface to mature into fruit in comparative safety." +
					"<br/><br/>" +
					
					"<b><u>Animal Pollination:</u></b> In the animal world is to be found the greatest number of pollen distributing agents, especially among the legions of " +
					"insects. Pollen intended for distribution by animal agents is usually provided with hooks, barbs, or some other form of entanglement so that it may be caught up" +
					" in the hairs or scales, or the pollen is viscid and is consequently able to stick to the body of the agent. Animals are out and out \u2018materialists\u2019" +
					" and will not visit a flower for its beauty! The flower must provide or \u2018pretend\u2019 to provide, something attractive to the visitor. This attraction usually" +
					" takes the form of food, or the scent of food, or it may form the food for the young. The devices are legion and would take a whole volume or more to describe." +
					" At the <b>base</b> of the petals, or nearby, there are glands in many flowers which secrete a sweet juice or nectar, which is much sought after by the visitors." +
					" These glands, or others, may emit a strong odour which is reminiscent of food. The odour may be sweet scented or foul to our nostrils, but the visitors know which suits them best!" +
					"<br/><br/>The construction of flowers is such that they cannot be indiscriminately visited by any and every insect." +
					" This specialization of the flowers to the visitors, or certain groups of insects only, is perhaps mainly " +
					"responsible for their great diversity in form. The flower may be adapted to a single species of visitor, or to a certain group of visitors only." +
					" As a rule the visitor contacts the <b>stigma</b> as it enters the flower and on leaving it carries away pollen by contact with the <b>anthers</b> in its efforts to secure the nectar." +
					" The freshly collected pollen is thus brought in contact with another <b>stigma</b> when the animal visits another flower. In this manner cross-fertilization is effected." +
					" In many flowers self-fertilization is provided for in the event of cross-fertilization failing." +
					"<br/><br/>" +
					
					"Let us now turn to a few, a very few, examples of specialized flowers\u2014the Snap-dragon for one." +
					" The mouth of the <b>corolla</b> of the Snap-dragon is firmly closed and the <b>stigma</b> and <b>anthers</b> are hidden from view." +
					" In this case the weight and strength of the visitor must be such that the flower will open as it alights, or as it forces its head into the opening." +
					" The <b>anthers</b> and <b>stigma</b> are in such a position that the visitor must contact them as it enters. In the case of the Snap-dragon the Bumble Bee is one of the visitors." +
					" Another curious instance is the flower of Aristolochia (several species are to be found in gardens)." +
					" The <b>corolla</b> is long and tubular." +
					" It emits a strong odour which attracts carrion flies." +
					" The flies settle on the flower and, attracted by the odour, wend their way down the throat of the <b>corolla</b> through a dense forest of long, stiff, downwardly directed hairs." +
					" Once inside there is no retreat till such time as the <b>anthers</b> ripen and explode, covering the trapped visitors with a coating of pollen dust." +
					" Soon after the <b>anthers</b> explode the hairs barring the exit break down and the prisoners are permitted to leave at will." +
					" Away they go to another flower to be treated in the same way, and thus the flies serve the plant, only to be rewarded for their pains with a little nectar, or nothing at all." +
					"<br/><br/>" +
					
					"Flowers that are visited by carrion or fruit flies, not only emit the odour, but often resemble the real thing hi colouring. Bees and flies are not only insects " +
					"that act as pollinating agents, but many other insects do likewise." + 
					"<br/><br/>" +
					"<div style=\"text-align:center\">" +
					"<img src=\"pollination.jpg\" width=\"60%\" height=\"auto\"/>" +
					"</div>" +
					"<br/><br/>" +
					
					"Birds play an important part in <b>pollination</b> too, but such flowers are usually also accessible to other visitors as the <b>stigma</b> and <b>anthers</b> are freely exposed." +
					" The plumage, especially in the neighbourhood of the head and throat, gets covered with pollen dust, so much so, that the regions may appear quite yellow." +
					" Many of the small arboreal mammals serve plants in the same way and help in the distribution of pollen. Some flowers are fertilized by bats." +
					" The time of the opening of the flowers varies much in accordance with the period of activity of the visitors, but how the time has been synchronized remains a mystery." +
					" The colour, also, probably varies much in response to the \u2018taste\u2019 of the visitors." +
					" It is well known that the visitors are attracted by a certain colour or group of colours only, and not by others, but this is all too vast a subject to be tackled here, " +
					"and was only introduced to show the enormous amount of interest that arises out of the study of plant life." +
					"<br/><br/></body></html>";

			// The Void result is null; onPostExecute takes the page from html instead.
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
			webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
			// Dismisses only if still shown, so an already closed dialog is left alone.
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
}
