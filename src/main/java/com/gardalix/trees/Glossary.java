/*
 * Shows a glossary of tree and flower terms as formatted text inside an activity that also sets up
 * the navigation drawer. onCreate reads the drawer titles and icons from resources, passes them to
 * the inherited set method, finds the target TextView and then starts an AsyncTask. The task shows
 * a progress dialog that cannot be cancelled and fills the shared glossaryText field off the main
 * thread. Back on the UI thread, it renders that HTML into txtpara1 and closes the dialog. Back
 * navigation goes to BListing rather than the previous screen, and every finish plays the same
 * slide animation.
 */
package com.gardalix.trees;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class Glossary extends BaseActivity {
	/**
	 * Drawer labels loaded from R.array.nav_drawer_items in onCreate and passed to set together
	 * with the icons.
	 */
	private String[] navMenuTitles;
	/**
	 * Drawer icons read as a TypedArray from R.array.nav_drawer_icons, paired with navMenuTitles
	 * for the set call.
	 */
	private TypedArray navMenuIcons;
	/**
	 * Created anew in each task's onPreExecute and dismissed in its onPostExecute, so it only
	 * exists while the glossary is loading.
	 */
	private ProgressDialog pDialog;
	/**
	 * Written by doInBackground on a worker thread and read by onPostExecute on the UI thread; it
	 * stays null until the task has run.
	 */
	String glossaryText;
	/**
	 * Must be assigned before the task starts, because onPostExecute writes the glossary into it.
	 */
	TextView txtpara1;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_glossary);
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);

		// Looked up before the task is executed so onPostExecute never sees a null view.
		txtpara1 = (TextView) findViewById(R.id.glossarypara1);

		// Started last, after the layout and view exist; the dialog appears immediately over the
		// freshly built screen.
		new GetInterestingFacts().execute();

	}

	@Override
	public void finish() {
		super.finish();
		// Applies the left_out/right_in pair after every finish, so each way of leaving this
		// screen animates the same way.
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {

		Intent h = new Intent(Glossary.this, BListing.class);
		// CLEAR_TOP removes any activities stacked above an existing BListing in the task instead
		// of piling a new one on top.
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);

		// Closes this screen so it is not left beneath BListing; super.onBackPressed is never
		// called, so the default back behaviour is fully replaced.
		finish();
	}

	/**
	 * Hands work between threads in a fixed order: onPreExecute on the UI thread, doInBackground
	 * on a worker thread, and onPostExecute on the UI thread once doInBackground has returned.
	 */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(Glossary.this);
			pDialog.setMessage("Please wait...");
			// Back presses cannot dismiss the dialog, so it only closes in onPostExecute once the
			// text is in place.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			glossaryText = "<html><body>" + "<b style=\"color:#ffffff\">" + "Alternate - "
			+ "</b><font>leaves that are staggered or not placed directly across from each other on the twig."
			+ "</font><br/><br/>" + "<b style=\"color:#ff00ff\">" + "Angiosperm - "
			+ "</b>class of plants that has the seeds enclosed in an ovary; includes flowering plants."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Anthers\u00a0"
			+ "- </b>sac-like component of a flower where pollen grains are produced.\u00a0 The anthers open to release pollen."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Bisexual flower "
			+ "- </b>a perfect flower; a flower with organs of both sexes present."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Bark "
			+ "- </b>outward covering of the tree."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Base "
			+ "- </b>where the point at which the leaf is joined to the stem."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Broadleaf "
			+ "- </b>A tree with leaves that are flat and thin and generally shed annually.<br/><br/>" 
			+ "<b style=\"color:#151515\">" + "Calyx\u00a0"
			+ "- </b>the outermost whorl of sepals whose job is to protect a developing flower.\u00a0It is usually green and is what we would recognize as the outside covering of a bud.<br/><br/>"
			+ "<b style=\"color:#151515\">" + "Cambium "
			+ "- </b>layer which forms across and between primary bundles"
			+ " where each year cells in this layer divide and grow. As the cambium divides, wood and bark cells form."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Carotenoids "
			+ "- </b>pigments in plants responsible for yellow and orange colors."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Carpel\u00a0"
			+ "- </b>the female part of the center whorl of a flower.\u00a0Also known as the pistil."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Chlorophyll "
			+ "- </b>the green pigment in plants that absorbs energy from sunlight necessary for photosynthesis."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Chloroplast "
			+ "- </b>the organelle in the cytoplasm of plant cells where chlorophyll is stored."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Compound "
			+ "- </b>a leaf whose blade is divided into distinct leaflets."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Conifers "
			+ "- </b>cone-bearing trees where the seeds are present in cones or catkins."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Corolla\u00a0"
			+ "- </b>the whorl of petals of a flower."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Deciduous "
			+ "- </b>shedding all leaves annually."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Evergreen "
			+ "- </b>trees with needles or leaves that remain alive and on the tree through the\u00a0winter and into the next growing season."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Family "
			+ "- </b>group of closely related species and genera; scientific name ends in \"aceae\"."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Fertilization "
			+ "- </b>joining of a sperm to an egg cell. Results in an embryo which triggers development of a seed."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Filaments "
			+ "- </b>thread-like structures that support the anthers out from the flower base."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Genus "
			+ "- </b>a group of species that are similar; the plural of genus is genera."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Inflorescence "
			+ "- </b>the flowering portion of a plant."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Lamina "
			+ "- </b>the wide part of the leaf; also called the leaf blade."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Lanceolate "
			+ "- </b>lance-shaped; about 4 times as long as wide and widest below the middle."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Leaflet\u00a0"
			+ "- </b>one of the subdivisions of a compound leaf."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Legume "
			+ "- </b>fruit that is a dry, elongated pod that splits in two, with seeds attached along one edge inside."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Native "
			+ "- </b>Inherent and original to a geographic area."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Obovate "
			+ "- </b>inversely ovate."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Opposite "
			+ "- </b>2 or 3 leaves that are directly across from each other on the same twig."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Orbicular "
			+ "- </b>circular in outline."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Oval "
			+ "- </b>broadly elliptic, with the width greater than one-half the length."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Ovate "
			+ "- </b>having the lengthwise outline of an egg, widest below the middle."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Ovary "
			+ "- </b>The inner part of carpel or pistil where eggs are borne."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Palmate "
			+ "- </b>having leaflets radiating out from a central point."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Pedicel (Pedicuncle) "
			+ "- </b>the flower stem."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Petals "
			+ "- </b>outer part of a flower; protects the inside parts of a flower."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Petiole "
			+ "- </b>thin section of leafstalk joining the base of the leaf to the lamina; generally is cylindrical or semicircular in form.\u00a0Also called the stalk."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Phloem "
			+ "- </b>a protective layer made up of tiny tubes that transport the sugars from the leaves to the rest of the tree."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Photosynthesis "
			+ "- </b>the process by which plants make sugar from sunlight, water, and carbon dioxide."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Pinnate "
			+ "- </b>having leaflets on both sides of a common axis."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Pistil "
			+ "- </b>Female part of a flower; also known as the carpel."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Pollination "
			+ "- </b>the movement of pollen from a stamen to a pistil by\u00a0pollinators\u00a0(birds or insects)."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Pruning "
			+ "- </b>removing a branch or root to achieve a specific objective."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Root hairs "
			+ "- </b>threadlike extensions that grow from a plant root and take in water and minerals from the soil."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Roots "
			+ "- </b>anchors the tree to the soil and absorbs water and soil minerals."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Sepals\u00a0 "
			+ "- </b>the separate parts of the flower calyx\u00a0that is the outside covering of a bud."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Simple "
			+ "- </b>a single leaf blade with a bud at the base of the leaf stem."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Stamen "
			+ "- </b>the male part of a flower that makes pollen."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Stigma\u00a0 "
			+ "- </b>The sticky surface of a flower pistil on which pollen adheres during pollination."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Stomata "
			+ "- </b>openings in a leaf through which gases and water enter or leave."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Style\u00a0"
			+ "- </b>extending from the center of a flower, it supports the stigma where pollen adheres during pollination."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Tepal "
			+ "- </b>A usually showy part of the outer portion of a flower that is not differentiated into a sepal or petal."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Tannins "
			+ "- </b>pigments in plants responsible for brown colors."
			+ "<br/><br/>" + "<b style=\"color:#151515\">" + "Xylem "
			+ "- </b>the main part of the tree trunk made up of tiny tubes which transport water and minerals from the roots up the trunk and branches to the leaves."
			+ "<br/>"
			+ "</body></html>";
			// The Void result carries nothing; the HTML reaches onPostExecute through the
			// glossaryText field instead.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {


			super.onPostExecute(result);
			// Html.fromHtml turns the markup into styled text, so the bold terms and line breaks
			// show in the TextView rather than raw tags.
			txtpara1.setText(Html.fromHtml(glossaryText));
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();

		}

	}

}
