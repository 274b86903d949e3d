/*
 * Shows a fixed article on planting and caring for trees inside a WebView and lets the user move
 * to neighbouring article screens. onCreate binds the web view and starts GetInterestingFacts.
 * That task's worker step only assigns the HTML string to htmlText; its UI-thread steps show a
 * blocking progress dialog first, then load the string into webView and close the dialog. Home and
 * back both return to AboutTreeMenu, the prev and next items open Threatened and Climate, and each
 * exit passes through the overridden finish, which applies the slide animation.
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
 * TargetApi tells lint that API-level-11 calls such as getActionBar are intended here; it adds no
 * runtime version check.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Tips extends Activity {
	/**
	 * Created in onPreExecute and dismissed in onPostExecute, so it stays null until the task has
	 * started.
	 */
	private ProgressDialog pDialog; 
	TextView txtpara1,txtpara2,txtpara3,txtpara4,txtpara5,txtpara6,txtpara7;
	String htmlText,htmlText2,htmlText3,htmlText4,htmlText5,htmlText6,htmlText7;
	WebView webView;	
	/**
	 * The layout is set before findViewById runs; without it the web view lookup finds nothing and
	 * the calls on it fail.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tips);
		
		// getActionBar is dereferenced directly, so the activity's theme must provide an action
		// bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	
		webView = (WebView) findViewById(R.id.webView_tips1);
		// An alpha of 1 out of 255 leaves the web view's own background almost fully transparent,
		// so whatever the layout draws behind it shows through the page.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
   		// Started last, after webView is assigned, because onPostExecute loads into that field.
   		new GetInterestingFacts().execute();
   		

			
	}
	/**
	 * Each navigation case starts its target screen, finishes this one and returns true to mark
	 * the item as consumed.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
        case android.R.id.home:
            // app icon in action bar clicked; go home
        	Intent h = new Intent(this,AboutTreeMenu.class);
        	// If AboutTreeMenu is already in the task, the activities above it are cleared instead
        	// of a second copy being stacked.
        	h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(h);
            // The transition is set here and set again by the overridden finish below, so the same
            // pair of animations applies either way.
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            finish();
            return true;
        	
        // No flags are set, so a new Threatened instance is pushed; finishing this screen keeps
        // the back stack the same size as the user pages through articles.
        case R.id.action_prev :
        	Intent myIntent1 = new Intent(this, Threatened.class);
            startActivity(myIntent1);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            finish();
            return true;
        // Handled like the previous case, with Climate as the target.
        case R.id.action_next :
        	Intent myIntent2 = new Intent(this, Climate.class);
            startActivity(myIntent2);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            finish();
            return true;
        // Any id not matched above goes to the framework's default handling.
        default:
            return super.onOptionsItemSelected(item);
        }
	}
	/**
	 * The shared common_article menu supplies the action_prev and action_next ids; both navigation
	 * cases above depend on it keeping those ids.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu items for use in the action bar
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.common_article, menu);
	    return super.onCreateOptionsMenu(menu);
	}

    /**
     * Every exit from this screen goes through here, so the slide animation also applies when
     * finish is called outside the menu cases.
     */
    @Override
    public void finish() {
        super.finish();

        // overridePendingTransition takes effect only right after the finish or startActivity call
        // it modifies, so it follows super.finish.
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }
    
    // Override the onBackPressed method
    @Override
    public void onBackPressed() {
            // super.onBackPressed is never called. Back always starts AboutTreeMenu with
            // CLEAR_TOP, which removes any screens between it and this one, instead of popping to
            // whatever screen came before.
            Intent h = new Intent(this,AboutTreeMenu.class);
        	h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(h);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            finish();
    }

    /**
	 * Async task class that builds the article HTML and loads it into the web view
	 * */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
	
	
			/**
			 * Runs on the UI thread before doInBackground, so the dialog is visible before any
			 * work starts.
			 */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Showing progress dialog
				pDialog = new ProgressDialog(Tips.this);
				pDialog.setMessage("Please wait...");
				// Not cancelable, so neither back nor an outside touch closes it; only
				// onPostExecute does.
				pDialog.setCancelable(false);
				pDialog.show();
	
	
			}
	
			/**
			 * Runs on a worker thread and only assigns the article text; AsyncTask makes that
			 * write visible to onPostExecute on the UI thread.
			 */
			@Override
			protected Void doInBackground(Void... arg0) {
				// bullet.png and tips.jpg are relative paths, so they resolve against the asset
				// base URL given in onPostExecute. The tre list style replaces the default list
				// markers with the bullet image, drawn at each item's left edge with 28px of
				// padding.
				htmlText="<html><head><style>#tre li{background-image: url(bullet.png);background-repeat: no-repeat;background-position: 0px 0px;padding-left: 28px;}</style></head><body style=\"text-align:justify;color:#59595b\"><div style=\"text-align:center\"><img src=\"tips.jpg\" width=\"60%\" height=\"auto\"/></div><br/><br/>Plantations are also sometimes known as \"man-made forests\" or \"tree farms\", though this latter term more typically refers to specialist tree nurseries which produce the seedling trees used to create plantations. More generally a plantation is a forest land where trees are grown for commercial use, most often in a naturally regenerated forest but could also be a planted.\u00a0A plantation is usually made up of fast-growing trees planted either to replace already-logged forests or to substitute for their absence. Plantations differ from natural forests in several ways:<br/><br/><ul id=\"tre\" style=\"list-style-type: none;padding: 0px;margin: 0px;\"><li>Plantations are usually monocultures. That is, the same species of tree is planted in rows across a given area, whereas a conventional forest would contain far more diverse tree species.</li><li>Plantations may include introduced trees not <b>native</b> to the area, including (in a few cases) unconventional types such as hybrid trees and genetically modified trees. Since the primary interest in plantations is to produce wood or pulp, the types of trees found in plantations are those that are best-suited to industrial applications. For example, pines, spruces and eucalyptus are widely used because of their fast growth rate, and are good for paper and timber production.</li><li>Plantations are always young forests. Typically, trees grown in plantations are harvested after 10 to 60 years, rarely up to 120 years. This means that the forests produced by plantations do not contain the type of growth, soil or wildlife typical of old-growth natural forest ecosystems. Most conspicuous is the absence of decaying dead wood, a very important part of natural forest ecosystems.</li></ul><br/><br/>Tree plantation may be of industrial type, farm or home type, or for the environmental purposes.Industrial plantations are actively managed for the commercial production of forest products. Individual blocks are usually even-aged and often consist of just one or two species. These species can be exotic or indigenous. Industrial plantations are usually large-scale. Farm or home plantations are typical established for the production of lumber and fire wood for home use and sometimes for sale. Management may be less intensive then Industrial plantations. In time this type of plantation can become difficult to distinguish from naturally-regenerated forest. Environmental Plantations may be established for watershed or soil protection. There are established for erosion control, landslide stabilization and windbreaks. Such plantations are established to foster <b>native</b> species and promote forest regeneration on degraded lands as a tool of environmental restoration. Once a plantation is established, how it is managed becomes the important environmental factor.<br/><br/>Planting a tree\u00a0is not just digging the soil and put the tree sapling in it. Tree planting is an art of giving rebirth to the tree saplings. Still some of us do not aware on the proper way to plant and maintain the trees. Here are some tips for planting the tree saplings.<br/><br/><b>(a) Selection of the right time to plant a tree is very important.</b>\u00a0Do not prefer summer or late summer for planting the trees. Always prefer early rainy season for planting trees. This climate will be more suitable for newly planted trees.<br/><br/><b>(b) Selection of the right place for tree plantation is the next step.</b> The space required for the trees should be considered based on the type of the trees and its growth in the future.<br/><br/><b>(c) Soil selection:</b><br/>Different types of trees require different types of soil and growth mixture of optimum growth. Mango tree (Mangifera indica) requires red earth (containing high percentage of iron), while tree fern require white loam (containing high percentage of bauxite or Aluminum Ore). Succulents and xerophytes grow better in sandy well-drained soil; while dry desert plants prefer rocky boulders and crushed stones. Plants like fern grow better on brick, charcoal, coir and their mixture. Soils, therefore, have tool e chosen and prepared carefully as per the specific demand of the tree species.<br/><br/>There are vast differences in the quality of top soil and sub-soil, it is therefore necessary to dig the ground until uniform soil composition is obtained. Most trees thrive well in soils that are slightly acidic and neutral. The acidic, neutral and alkalinity values of soil are measured by their pH values.  PH 7 represent neutral sol, pH value below 7 indicate acidic nature of the soil and above 7 indicates alkaline nature of the soil.<br/><br/><b>(d) Preparation of the  planting hole:</b><br/>Trees require deep planting. Pits 3 feet or 4 feet filled with cow-dung and leaf-mould are the minimal requirements when planting a tree. Deep planting is most essential for trees planted around and in the middle of lawns.<br/><br/>Digging the hole for tree plantation is to be considered for better growth and survival of the tree. The hole should be too deeper or short / too wider or narrow. Proper width and height of the hole will increase the survival fitness of the trees. The hole should be 3 times wider than the diameter of the actual root ball of the tree sapling.<br/><br/><b>(e) Planting the tree:</b><br/>The soil attached with the root ball of the tree should not be removed and it should be planted in the hole along with the tree sapling. While filling the hole, the soil which was taken last from the ground should be filled in the hole. This helps to maintain the required moisture and temperature required for the root ball of the tree. Use some compost with the soil to fill the hole. If the quality of the soil is not good, then this compost will be more beneficial to increase the richness of the soil. Applying some organic mulch around the tree will increase the quality of the soil and protect the tree from soil erosion.<br/><br/><b>(f) Pruning:</b><br/><b>Pruning</b> controls the growth and regulates the development in trees. It helps in maintaining the tree in a desired shape. There are no general rules regarding the time of <b>pruning</b>, and it can differ from time to time and from place to place for different species depending on favourable climatic conditions very often <b>pruning</b> is neglected; this neglect is the main reason for the failure of the tree planting.<br/><br/><b>(g) Water the tree after the plantation:</b><br/>\u00a0Watering the newly planted tree will set the soil in the hole and eliminate the air from the hole. 4 liters of water for a 15 cm tree is enough ensure its survival in the ground. The watering should be continued at least for one year for the road side trees which are plated only for the purpose of shade. Watering should be continued on weekly basis (weekly twice or thrice for one year) for these types of trees. Water daily for the trees which are planted for the purpose of fruits and flowers and this can be continued till the life of the tree.<br/><br/></body></html>";

				
				
				return null;
			}// end of doinbackgrnd
	
			/**
			 * Runs on the UI thread once doInBackground returns, which is why it may touch webView
			 * and the dialog.
			 */
			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				webView.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html", "utf-8", null);
		
				
				// Dismiss the progress dialog
				if (pDialog.isShowing())
					pDialog.dismiss();
			}
			
		}
}
