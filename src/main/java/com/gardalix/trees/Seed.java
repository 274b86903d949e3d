/*
 * Shows a fixed illustrated article on seed dispersal in a web view, with a progress dialog while
 * the page is prepared and prev/next actions that move to neighbouring articles. onCreate starts
 * GetInterestingFacts, whose three stages share two fields: onPreExecute shows pDialog on the UI
 * thread, doInBackground writes the page HTML into str1, and onPostExecute loads str1 into webView
 * and then dismisses pDialog. Up and Back both return to AboutTreeMenu, reusing an existing
 * instance if one is in the task. Every navigation path starts the target, sets the slide
 * animation and finishes this screen, so articles replace one another instead of piling up on the
 * back stack.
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
 * Lets lint accept Honeycomb-level calls such as getActionBar and setDisplayHomeAsUpEnabled
 * without raising the module's minimum SDK.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Seed extends Activity {
	WebView webView;
	/**
	 * Page HTML shared between threads: written once on the AsyncTask worker thread and read in
	 * onPostExecute on the UI thread, where AsyncTask makes the background write visible.
	 */
	String str1;
	/**
	 * Created in onPreExecute and dismissed in onPostExecute, so it is only non-null once the task
	 * has started.
	 */
	private ProgressDialog pDialog;
	TextView txtpara1;
	TextView txtpara2;
	TextView txtpara3;
	TextView txtpara4;
	TextView txtpara5;
	TextView txtpara6;
	TextView txtpara7;
	String str2,str3,str4,str5,str6,str7;
	
	/**
	 * setContentView must run before findViewById, or webView would be null. The task is started
	 * last, so its callbacks can rely on webView already being set.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seed);
		
		// Shows the Up arrow; pressing it reaches onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		webView = (WebView) findViewById(R.id.webView_seed1);
		// An alpha of 1 out of 255 makes the view almost fully transparent, so the layout's
		// background shows behind the article text.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		
		// Each call to onCreate, including after a configuration change, builds a new task and a
		// new progress dialog.
		new GetInterestingFacts().execute();
		
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items return true to consume the event; any other id falls through to the
		// framework's default handling.
		switch (item.getItemId()) {
		case android.R.id.home:
			// CLEAR_TOP with SINGLE_TOP finishes the activities above an existing AboutTreeMenu
			// and passes this intent to that instance instead of creating a second one.
			Intent h = new Intent(this, AboutTreeMenu.class);
            h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(h);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            finish();
            return true;
		case R.id.action_prev:
			// No flags are set, so a new Pollination is pushed. The finish() that follows removes
			// this screen, so stepping back and forth through articles keeps the stack the same
			// depth.
			Intent myIntent1 = new Intent(Seed.this, Pollination.class);
			startActivity(myIntent1);  
			overridePendingTransition(R.anim.left_out,R.anim.right_in);
			finish();
			return true;
		case R.id.action_next:
			// Same pattern as the previous-article case, going forward to Growth.
			Intent myIntent2 = new Intent(Seed.this, Growth.class);
			startActivity(myIntent2);
			overridePendingTransition(R.anim.left_out,R.anim.right_in);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Supplies the items whose ids the switch in onOptionsItemSelected dispatches on.
		getMenuInflater().inflate(R.menu.common_article, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Every explicit finish on this screen applies the slide animation here too. Callers that
	 * already set the same pair just before calling finish end up with that same animation.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * super is not called, so the default pop-to-previous behaviour is replaced by the same route
	 * as the Up arrow.
	 */
	@Override
	public void onBackPressed() {
		Intent h = new Intent(this, AboutTreeMenu.class);
        h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(h);
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
        finish();
	}
	

	/**
	 * Async task class that builds the article HTML and shows it in the web view
	 * */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		/**
		 * Runs on the UI thread before doInBackground, so the dialog is visible before any work
		 * starts.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Seed.this);
			pDialog.setMessage("Please wait...");
			// Back cannot close the dialog; it goes away only when onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		/**
		 * Runs on a worker thread. It touches no views and only fills str1 for onPostExecute.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			str1="<html><body style=\"text-align:justify;color:#59595b\">If all the seeds produced by a tree during its lifetime "
					+ "were to fall straight down and were to germinate where they fell, the large number of seedlings would soon "
					+ "crush themselves out of existence and perhaps the parent too. Accordingly, Nature must find some means of "
					+ "scattering the seeds sufficiently far from the parent plant to enable them to develop to their fullest extent. "
					+ "We have already seen how Nature utilized the elements and some of her creatures to assist in the distribution "
					+ "of pollen. For the purpose of seed dispersal she has again requisitioned the services of the same agents."
					+ "<br/><br/>Let us again examine them under their respective heads<br/><br/>"
					+ "<b><u>Wind dispersal:</u></b> In order that the seeds may be scattered far and wide by the wind it is "
					+ "essential that, like pollen dust, they should be light. The seeds of orchids are good examples. These "
					+ "seeds are so small that it requires a good lens to examine them. Another way, in which heavier seeds may "
					+ "be dispersed, is by the seed, or the entire fruit, producing some form of wings or parachutes to enable it "
					+ "to be transported through the air.<br/><br/>Wings and parachutes vary very much in their texture and shape. "
					+ "The seed of Pterospermum has a wing on one side only. In Oroxylon the seed is entirely surrounded by a thin "
					+ "papery membrane, which enables it to drift through the air for a considerable distance. Many members of the "
					+ "sun-flower family, the Dandelion for example, develop a silken, umbrella-like parachute\u2014such a seed may "
					+ "rise very high and travel long distances before it comes to rest."
					+ "<br/><br/><br/><br/><div style=\"text-align:center\"><img src=\"seed.jpg\" width=\"50%\" height=\"auto\"/></div>"
					+ "<br/><br/>Another form of parachute is seen on the seeds of Plumeria and Calotropis, In these instances the "
					+ "parachute consists of a tuft of silken hairs at the end of the seed which enable it to drift through the air, "
					+ "but generally in these cases the duration of the parachute is much shorter than the form met with in the "
					+ "sun-flower group. Another form of parachute is that of the Silk Cotton tree. The seeds are embedded in a "
					+ "considerable amount of silk. When in flight the seeds lie free in the meshes of the silk on the bursting of the pod, the "
					+ "seeds, cradled in the silk, are blown about till they drop out of the meshes. There are many other forms, "
					+ "and those interested wilt find numerous examples in the field.<br/><br/>"
					+ "Winged fruits also display a great variety of form. The fruit of the Sal has a 4-5 bladed propeller attached "
					+ "to it. The propeller prevents the seeds from going too rapidly to earth so that it is caught up by the wind "
					+ "currents and wafted away from the parent plant. The <b>carpel</b> of the fruit of Erythropsis acts as a form of "
					+ "sail. In the case of the Padauk and the Indian Elm, the entire fruit appears like a winged seed, like the "
					+ "seeds of Oroxylum.<br/><br/><b><u>Water dispersal:</u></b> Water does not merely transport seeds but "
					+ "very often it transports whole plants, especially when rivers are in flood. Water-borne seeds or fruits must "
					+ "be impervious to water, for a time at least, and must be able to float.<br/><br/>A most striking example "
					+ "of this form of dispersal is the fruit of the Indian Lotus. The fruit is borne on a long stalk far above the "
					+ "surface of the water: it is shaped like the cup of a chalice with a number of sockets to hold the seeds."
					+ "<br/><br/>Internally the chalice-like structure is composed of spongy tissue which enables the fruit to float."
					+ " When the fruit is mature it falls away and floats on the surface of the water, the seeds being "
					+ "uppermost\u2014it is a readymade '"
					+ "boat!' In this 'boat' the seeds are cradled for a considerable time, and may even germinate in situ. "
					+ "In time the \u2018boat\u2019 after a checkered career on the surface of the water decomposes, and the "
					+ "seeds, or seedlings, sink to the bottom far from the parent plant. The Water-lily, Nymphia, has another means "
					+ "of dispersal, In this case the fruit matures at the surface of the water and on maturity burst; each seed is "
					+ "provided with a translucent \u2018"
					+ "aril\u2019 which acts as a float. When the seeds first leave the parent, they float near the surface, but the float "
					+ "is short lived. It soon decomposes and the seeds go to the bottom.<br/><br/><b><u>Animal dispersal:</u></b> "
					+ "The most varied form of dispersal is to be found among fruits intended for animal dispersal. Animals may "
					+ "act as dispersal agents in two ways mainly: Firstly, by transporting indigestible seeds eaten along "
					+ "with fruit; and, secondly, by carrying away seeds adhering to their bodies\u2019. In the first instance, "
					+ "the seeds from fruit eaten are provided with a tough coating sufficient to resist the digestive juices. "
					+ "Such seeds are eventually passed by the animal in its faces far from the place where the fruit was eaten.<br/><br/>"
					+ "In the second case the seeds or fruits attach themselves to passing animals by means of specially developed "
					+ "hooks, barbs, or glandular, sticky surfaces. The seeds become entangled in the fur or feathers and in this "
					+ "way are carried far from the point where they were collected. Those who have been for a walk in the country "
					+ "know full well the burrs, spear-grass, etc., that have to be picked off their clothing on the return home! "
					+ "They have unwittingly fulfilled Nature\u2019s design! Animals often suffer much from the attachment of "
					+ "thorny fruits to their coats.<br/><br/>Another way in which animals often transport seeds externally is in "
					+ "clots of earth which may become adherent to their bodies and feet, especially when they go into water, or "
					+ "wallow. Seeds buried in such mud are carried away; when the mud dries it flakes off, sometimes miles away "
					+ "from its point of origin, and in this way the seeds are carried away from the parent. Aquatic birds have "
					+ "been known to carry seeds adhering to their plumage, or in small clots of earth sticking to the bill or feet. "
					+ "Thus seeds are often transported hundreds, and perhaps thousands, of miles from 'home'.<br/><br/>Some plants "
					+ "after fruiting dry and remain standing for a considerable time. In such plants the fruit, a form of open "
					+ "capsule, is developed at, or near, the extremity of the stem, and the stem does not easily break. Passing "
					+ "animals brush against such stems bending them down as they do so: on being released the stems spring back "
					+ "to their original position, at the same time hurling the seeds out of the capsule. This is yet another form "
					+ "of animal dispersal, and the common Mexican Poppy is a good example.<br/><br/>Man must be included among "
					+ "the animal agents. He is probably one of the greatest dispersal agents of many plants which would never "
					+ "have reached a new continent without his aid. Man transports large numbers of plants, either willfully, "
					+ "for the sake of their beauty, or for their food value, or he may do so unintentionally along with other seeds "
					+ "or merchandise. In this way he has transported a large number of plants to his sorrow, and the destruction "
					+ "of-the native vegetation: the Water-Hyacinth and the Lantana are good examples, not to mention the Cactus."
					+ "<br/><br/><b><u>Mechanical dispersal:</u></b> By mechanical dispersal is meant that the fruit itself has "
					+ "developed a means of dispersing its seeds without the interference of any outside agent. This form of fruit "
					+ "is usually of the explosive type. A good example of it is that of the common garden Balsam. When the fruit "
					+ "of the Balsam matures, it suddenly explodes ejecting the seeds to some distance. This same result is brought "
					+ "about by touching ripe, or nearly ripe, fruit, and children who have discovered it delight in exploding as "
					+ "many of the fruits as they can. The seeds of many plants are hurled with considerable force, and a small "
					+ "report, as the capsules burst.<br/><br/>A good example of this is seen, and felt, if the observer stands "
					+ "near a Euphorbia (often erroneously called a Cactus in India) when the fruit are ripe. There are a series "
					+ "of small reports as the capsules burst, and if the observer is in the 'line of fire' he will be hit by the "
					+ "seeds.<br/><br/>All these are but a few of the large number of devices employed by plants to disperse their "
					+ "seeds\u2014just a taste to show how fascinating the subject of botany is when studied in the field."
					+ "<br/><br/></body></html>";

			// The Void result type only admits null, so onPostExecute always receives null.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			webView.loadDataWithBaseURL("file:///android_asset/", str1,
					"text/html", "utf-8", null);
			// The web view renders asynchronously, so the dialog can close before the page is
			// fully drawn. The isShowing check avoids dismissing a dialog that is no longer shown.
			if (pDialog.isShowing())
				pDialog.dismiss();
			
		}
	}

}
