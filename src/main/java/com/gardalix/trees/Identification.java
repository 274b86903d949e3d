/*
 * Shows a fixed tree-identification article as HTML in a WebView and lets the user move from it to
 * a menu screen or to neighbouring articles. onCreate prepares the WebView and starts
 * GetInterestingFacts: onPreExecute shows a progress dialog, doInBackground builds htmlText, and
 * onPostExecute loads that text and closes the dialog. htmlText and pDialog are fields shared by
 * the activity and its inner task, and AsyncTask's ordering ensures htmlText is written before
 * onPostExecute reads it. The Up button, Back, previous and next each start another activity and
 * then finish this one, and the finish override plays the slide transition.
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
 * Marks the class for API level 11 so lint accepts getActionBar, which appeared at that level.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Identification extends Activity {
	/**
	 * Found in onCreate and used later by the task's onPostExecute, so it must be set before the
	 * task finishes.
	 */
	WebView webView;
	/**
	 * Created in onPreExecute and dismissed in onPostExecute; onPreExecute always runs first, so
	 * the field is non-null when it is dismissed.
	 */
	private ProgressDialog pDialog;
	/**
	 * Written on the background thread in doInBackground and read on the main thread in
	 * onPostExecute; AsyncTask publishes the write before onPostExecute runs.
	 */
	String htmlText;
	
	String str2, str3, str4, str5, str6, str7;
	TextView txtpara1, txtpara2, txtpara3, txtpara4, txtpara5, txtpara6, txtpara7;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before findViewById, because the lookup searches the view hierarchy this call
		// inflates.
		setContentView(R.layout.activity_identification);
		// Turns on the Up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		webView = (WebView) findViewById(R.id.webView_identi1);
		// Alpha 1 out of 255 makes the page background almost fully transparent black, so the
		// layout's own background shows behind the text.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
		
		// Runs on every onCreate, so a recreated activity, for example after rotation, builds and
		// loads the article again.
		new GetInterestingFacts().execute();
	}
	
	/**
	 * All three type parameters are Void; the text reaches the main thread through the htmlText
	 * field rather than through the task's result.
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Identification.this);
			pDialog.setMessage("Please wait...");
			// With cancelling disabled, Back cannot close the dialog, so it stays up until
			// onPostExecute dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Builds one HTML page: a justified grey body, bold and italic key terms, and
			// paragraphs separated by double <br/> tags. The three img tags use bare relative file
			// names, so they only load because onPostExecute supplies a base URL.
			htmlText=
					"<html>" +
					"<body style=\"text-align:justify;color:#59595b\">" 
					
					+ "All trees have something in common. They have <b>roots</b>, trunks, leaves, flowers or cones, fruits and seeds. This does not mean that all of them are alike. Many of them differ to such an extent that they can be " +
					"recognized at first sight from other trees.  We all are able to tell just by sight, at least " +
					"one or two trees when they are not flowering. Several others, however, need closer study " +
					"before we are able to recognize them as of one species or the other. To know all of more " +
					"than 1,500 different kinds of trees <b>native</b> to our country one has to be a botanist who precisely " +
					"name every kind of tree he/she finds whether it is useful or not.<br/><br/>Tree identification is fascinating much like the task of detective in tracking down " +
					"people. Each tree species like every person is combination of certain features, all of which " +
					"add up to that particular kind of tree.<br/><br/>A very few trees can be accurately identified by their leaves alone. It is usually a " +
					"combination of fruits and flowers which will enable you to distinguish a Putranjiva from an " +
					"Ashoka Tree or Shirish from a Rain Tree. As a rule, the more unlike two trees are the easier it " +
					"is to distinguish the one from the other. The mango and the Neem trees are quite different " +
					"from each other and there is usually little difficulty in recognizing one from the other " +
					"even from a distance. On the other hand, many fig trees our country are more closely alike " +
					"hence it needs keener observation and study to distinguish the different species of them,  " +
					"barring of course such obviously different ones like the Peepal whose distinct leaf from " +
					"readily gives away its identity anywhere.<br/><br/>The most important parts of a tree for purpose of tree identification are leaves, " +
					"<b>bark</b> and trunk followed by flowers (or cones) and fruits. At various seasons of the years " +
					"you will have to depend upon one or more of these features which are then present that " +
					"will aid in identification.<br/><br/><b>(1)Leaves</b><br/>Both individually and collectively leaves add up considerably to the personality of a " +
					"tree species. There is a great variety in size and shape of leaves but at least two broad " +
					"categories stand out prominently- the relatively thin and broad leaves of most of our tropical " +
					"species and the thick, narrow or needle leaf of the Conifers and their kin.<br/><br/>Some of the latter like the Cypresses and the Cedars have their leaves in the form of " +
					"small over-lapping scales. In a few exceptional non-Conifers, the leaves may be reduced to " +
					"scales as, for example, in the Casuarina and the Tamarisks. Some plants like the Banana and " +
					"the Palms have exceptionally large leaves.<br/><br/>Within the general category of broad-leaved trees there are some in which the leaf is " +
					"all in one piece even though it may be more or less deeply divided along its margin. When " +
					"this is so the leaf is called a simple leaf. Some of our common trees with such simple leaves " +
					"are the Mango, the Peepal and the Banyan.<br/><br/><b>(a)Compound and Simple Leaf</b><br/>When the leaf is not in one piece but is clearly divided into several sections it is said " +
					"to be a Compound leaf the Tamarind, the Babul and the Red Silk Cotton tree. Individual " +
					"segments of a compound leaf are known as <b>leaflets</b>. A striking difference will be noticed at once " +
					"between the leaves of the Neem, the Tamarind and the Babul on the one hand and those " +
					"are the Red Silk cotton tree on the other. No doubt all of them are compound but the " +
					"arrangement of <b>leaflets</b> is different.<br/><br/>In the Neem and Babul the <b>leaflets</b> arises from the common axis in two rows much like " +
					"the bristles in the feather.  They are hence described as pinnately compound.  But those of " +
					"the Red Silk cotton arise from the same point at the tip of the leaf stalk somewhat like the " +
					"fingers in the palm of our hands. Such leaves are described as palmate compound.  Again, in " +
					"the Neem the <b>leaflets</b> of the pinnately compound leaf arise directly from the main axis but in " +
					"the Babul this axis is further subdivided into secondary axes bearing the <b>leaflets</b>. The letter " +
					"kind of twice pinnately compound leaf is described as bipinnately compound. The Gul Mohar " +
					"is another good example of this kind of leaf. Rarely the leaf is trice compound as in the " +
					"Drumstick tree.<br/><br/>" +
					"<b>(b)Leaf Margins</b><br/>The outline of the leaves is a fairly reliable identification tag since, whether the leaf is large or small, " +
					"young or old, it usually possess a distinctive shape established by heredity of a particular " +
					"species of trees. Thus, for example, although the Peepal and the Banyan both have simple " +
					"leaves with undivided margin you will have little difficulty in recognizing one from the other " +
					"because of the difference in the outline of their leaves. That of the Peepal has an egg-shaped " +
					"outline and a long drawn out tip whereas the leaf of the Banyan is elliptical with only a short " +
					"acute tip.<br/><br/>The appearance of the margin of the leaf is also fairly constant in the leaves of each kind " +
					"of trees. In general the margins may be entire, that is, without any indentation or variously " +
					"toothed or lobed. The apex or tip of the leaf is obtuse, acute or rarely cleft as in the Bauhinia " +
					"trees. In the Peepal it is drawn out into a long beak. The shape, margin and tip of leaves are " +
					"best recommended by seeing them.<br/><br/><b>(c)Leaf arrangement</b><br/>The arrangement of leaves on the twig can sometimes be of assistance in identifying a " +
					"tree. There are three types of leaf arrangements. In the <b>alternate</b> type which is one most " +
					"commonly met with, the leaves occur singly, attached at different heights around the " +
					"circumference of the twig or attached first one to one side of it, then one to the other and " +
					"so on. Examples of the <b>alternate</b> arrangements are found in the Peepal, the Banyan and a " +
					"large number of other trees. In the <b>opposite</b> arrangement the leaves arise in pairs each " +
					"attached to the twig <b>opposite</b> another leaf at the same level. This is typical of the Teak and " +
					"some other trees. The least common of all is the whorled pattern in which three or more " +
					"leaves are attached to the stem at the same level. Of this type the Scholar’s tree is an " +
					"example. In the conifers a useful character to note is whether the needles are borne singly " +
					"(Spruce) or in clusters (Pine, Larch, etc.)<br/><br/>" +
					"<b>(d)Leaf Venation</b><br/>The arrangement of the veins in a leaf or <b>leaflets</b> can also sometimes afford clues for " +
					"identification of trees. Most often there is only a single main rib running along the middle " +
					"of a leaf and from this midrib arise the secondary nerves. Sometimes three main ribs are " +
					"prominent as in the leaf of the Indian Jujube and Cinnamon. In bamboos as indeed in all " +
					"grasses, the secondary nerves run parallel to the midrib.<br/><br/><b>(2)Bark</b><br/><br/>" +
					"<div style=\"text-align:center\"><img src=\"identification1.jpg\" width=\"50%\" height=\"auto\"/></div>" +
					"<br/><br/>The appearance of the <b>bark</b> of the tree can be a useful guide to their recognition especially " +
					"at a time when they are completely leafless as in the few <b>deciduous</b> trees. Another " +
					"circumstance when this feature comes in handy is when you are exploring a high forest " +
					"where the foliage and flowers of many trees may be out of your sight let alone out of your " +
					"reach.<br/><br/>The trunk of young trees and the younger branches of old trees of different species are " +
					"not usually marked in a special way as to aid recognition. Many of them have grey or brown " +
					"smooth <b>bark</b>. But as the tree grows older many tell-tale marks show up on the <b>bark</b> and these " +
					"are worth remembering.<br/><br/>A few trees retain a smooth firm <b>bark</b> even when they mature. The yellowish <b>bark</b> of " +
					"the White Siris or the grey <b>bark</b> of the Black Siris is easy to spot in the forest. Then these " +
					"are those trees whose <b>bark</b> is furrowed and ridge in a definite pattern. Such is the <b>bark</b> of " +
					"the Sal and the Shisham.  In the older trees of Chir Pine the <b>bark</b> is broken into a beautiful " +
					"pattern of rectangular plates and scaly sections. The Eucalyptus have their <b>bark</b> shredded and " +
					"torn into strips underneath whose cover the light coloured inner <b>bark</b> is so smooth and inviting " +
					"to write upon.<br/><br/>The <b>bark</b> of many trees is not easy to describe exactly but once you have become " +
					"familiar with its appearance you will have little difficulty in spotting it out.<br/><br/><b>(3)Flowers</b><br/><br/>" +
					"<div style=\"text-align:center\"><img src=\"identification2.jpg\" width=\"60%\" height=\"auto\"/></div>" +
					"<br/><br/>Flowers are easy to recognize from leaves as such because they usually have brightly " +
					"coloured petals which attract attention. Many of our trees owe their great beauty to their " +
					"flowers. Botanist who make a study of identifying plants accurately for research purposes " +
					"usually look for flowers or other reproductive structures like cones as undisputed evidence " +
					"for the identification of the plant with which they are dealing.<br/><br/>The flowers of some trees are borne singly on the twigs such as the large ones of the " +
					"Red, White and Yellow Silk Cotton trees or those of the Champak. They are said to be " +
					"Solitary.  In the Babul and the Acacias, in the Kadam, the Haldu and the Kaim the small " +
					"flowers appear very conspicuous on account of being clustered into round Heads. In the " +
					"Indian Mesquite in the Cutch area and some other trees they arise close together in a shorter " +
					"or longer bunch known as Spikes. In the Willows and the Mulberry such spike-like clusters " +
					"are known as Catkins. In the Indian Laburnum the flowers arise distantly arranged on a " +
					"long axis, the youngest at its tip, the successively older further back. Such a flower cluster is " +
					"known as raceme.<br/><br/>Racemes of some trees can be compound, another main kind where the terminal " +
					"flower is the oldest and the lateral the younger is known as <i>Cyme</i>. The very small flowers of " +
					"the Mango tree arise close together on a much divided pyramidal system of branches. In all " +
					"the fig trees innumerable minute flowers occur concealed in a fleshy cup or flash-like structure " +
					"called <i>Syconium</i> that can easily be mistaken for a fruit.<br/><br/>Trees of the Pea sub-family are readily recognizable because of their distinctive appearance. " +
					"They have unequal sized petals two of them forming a boat-like keel the two sides once " +
					"spreading like wings and the largest upper one raised prominently like a flag. The Flame of " +
					"the Forest, the Coral tree, the Shisham and other tree possess this kind of flowers.  Flowers " +
					"of the Indian Gooseberry family are unisexual and usually without petals. This is also true of " +
					"the Mulberry family. In the willows the unisexual flowers lack both petals and <b>sepals</b>, consisting " +
					"only of the <b>stamens</b> or <b>pistil</b>, the organs essential for reproduction.<br/><br/>In all conifers, the cones are very satisfactory recognition features because their " +
					"variation in size, shape and the nature of the cone scales indicate the different species. They " +
					"vary in size from the inch-long cones of the Hemlock and the Cypress to the large woody " +
					"cones of the Chir and the Kail pines.<br/><br/><b>(4)Fruits</b><br/><br/>" +
					"<div style=\"text-align:center\"><img src=\"identify.jpg\" width=\"60%\" height=\"auto\"/></div>" +
					"<br/><br/>Fruits characters are often helpful in recognizing trees particularly when no flowers " +
					"and leaves available. Wind-dispersed fruits are usually unattached brown or grey colour. " +
					"Some of them have special structures to enable to be carried over a considerable distance " +
					"and thus give their enclosed seeds a chance of germinating in the new territory. In some " +
					"trees it is the seeds, not the fruits themselves, that are thus provided and which serve the " +
					"same purpose. Fruits adapted for dispersal birds and mammals are as a rule brightly " +
					"coloured and fleshy. The animals eat them and the seeds are either cast away or vomited " +
					"after passing through their guts unharmed.<br/><br/>In Sal and Dipterocarp fruits the <b>sepals</b> persist around the fruit and grow into wing-like " +
					"expanses like a shuttlecock and this is helpful in dispersal. The teak has a bladdery <b>calyx</b> " +
					"enclosing its fruit and serving a similar purpose.<br/><br/>The pod is a distinctive kind of fruit met with many of our trees like the Babul, the Tamarind and " +
					"the Bauhinia. It is usually an elongated and flattened fruits with seeds arranged in a single " +
					"file within. Pods of the Indian Laburnum and Pink Cassias however are cylindrical, not " +
					"flattened.<br/><br/></body></html>" ;
				
		// Nothing is returned, because onPostExecute reads htmlText directly.
		return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			webView.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html", "utf-8", null);
			// Dismisses the dialog only while it is still on screen, so a dialog that is already
			// gone is not dismissed a second time.
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
	
	@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Starts as true, and only the default branch replaces it, with whatever the
			// superclass reports for items this screen does not handle.
			boolean handled = true;
			switch (item.getItemId()) {
	        // Respond to the action bar's Up/Home button
			case android.R.id.home: {
				// NEW_TASK with CLEAR_TOP means that if AboutTreeMenu is already in the task, the
				// activities above it are cleared and it is brought forward, so Up leads back to
				// the menu rather than piling a new copy on top.
				Intent h = new Intent(Identification.this, AboutTreeMenu.class);
				h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(h);
				// The same transition is set again inside the finish override called next, so the
				// slide animation is applied twice.
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				// Closing this article after the launch keeps it off the back stack, so repeated
				// navigation does not pile up article screens.
				finish();
				break;
			}
	        // Previous article: opens Growth without flags and then finishes, so Growth takes this
	        // screen's place in the stack.
	        case R.id.action_prev:
	            Intent myIntent1 = new Intent(Identification.this,
	            		Growth.class);
				startActivity(myIntent1);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
	            break;
	        // Next article: opens Role in the same way, replacing this screen.
	        case R.id.action_next:
	            Intent myIntent2 = new Intent(Identification.this,
	            		Role.class);
                startActivity(myIntent2);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                finish();
	            break;
	        default:
	            // Unknown item ids go to Activity's default handling, whose answer becomes the
	            // return value.
	            handled = super.onOptionsItemSelected(item);
	        }
			return handled;
	}
	
	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the shared article menu into the action bar; the action_prev and action_next
		// ids handled above are the previous and next buttons.
		getMenuInflater().inflate(R.menu.common_article, menu);
		// Activity's default returns true, so the inflated menu is displayed.
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
		public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	@Override
		public void onBackPressed() {
			Intent h = new Intent(Identification.this, AboutTreeMenu.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
	}
}
