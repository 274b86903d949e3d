/*
 * Shows a fixed introduction about the subcontinent's trees in a WebView, and builds its HTML off
 * the UI thread behind a modal progress dialog. onCreate sets up the layout and the action-bar up
 * arrow, then starts GetInterestingFacts. That task shows the dialog, fills the shared htmlContent
 * field in the background, then loads the page and dismisses the dialog. Up and back both return
 * to AboutTreeMenu, and the next action opens ForestType. Every exit plays the same slide
 * animation.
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
 * The annotation covers getActionBar, which the platform provides from API level 11 (Honeycomb).
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Introduction extends Activity {
	
	WebView webView;
	
	TextView txtpara1;
	/**
	 * Written only by doInBackground and read in onPostExecute, which AsyncTask runs on the UI
	 * thread after doInBackground returns, so the load always sees the finished string.
	 */
	String htmlContent;
	
	// Progress Dialog
		private ProgressDialog pDialog;
	 
		 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_introduction);
	    
	    getActionBar().setDisplayHomeAsUpEnabled(true);
	    
	    webView=(WebView)findViewById(R.id.webView_introduction1);
	    // An alpha of 1 out of 255 makes the black background almost fully transparent, so
	    // whatever lies behind the WebView in the layout shows through.
	    webView.setBackgroundColor(Color.argb(1, 0,0,0));
	    
	    // The WebView must already be assigned above, because onPostExecute writes into it.
	    new GetInterestingFacts().execute();
	}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	
	boolean retval=true;
		switch(item.getItemId()) {
		
		 case android.R.id.home:
			 
			 	Intent h = new Intent(this, AboutTreeMenu.class);
				// CLEAR_TOP removes any activities stacked above an existing AboutTreeMenu in the
				// task, so repeated up presses do not pile up screens.
				h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
		                  Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(h);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				// finish is overridden below to play the animation again, so the transition is
				// requested twice on this path.
				finish();
				break;
		case R.id.action_next:
		
				Intent myIntent2 = new Intent(this, ForestType.class);
		        this.startActivity(myIntent2);
		        overridePendingTransition(R.anim.left_out, R.anim.right_in);
		        finish();
				break;
		 
        default:
        	// Items this activity does not handle fall through to the platform, and its result is
        	// returned unchanged.
        	retval =  super.onOptionsItemSelected(item);
    }
    return retval;
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	
		getMenuInflater().inflate(R.menu.common_menu_first, menu);
    return super.onCreateOptionsMenu(menu);
}

/**
* Builds the introduction HTML while a progress dialog is shown, then loads it into the WebView
* */
private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
  

@Override
protected void onPreExecute() {
    super.onPreExecute();
  pDialog = new ProgressDialog(Introduction.this);
  pDialog.setMessage("Please wait...");
  pDialog.setCancelable(false);
  pDialog.show();
}

@Override
protected Void doInBackground(Void... args) {

  // The relative image source intro1.jpg only resolves because onPostExecute passes the asset
  // folder as the base URL.
  htmlContent="<html><body><div style=\"text-align:justify;color:#59595b\"><div style=\"text-align:center\"><img src=\"intro1.jpg\" width=\"50%\" height=\"auto\"/></div><br/><br/>The subcontinent including Myanmar and Sri Lanka is the habitat of an immense variety of trees, bamboos, palms and the tree-ferns, about 2000 species are known from this vast landmass.  The plant life here is unique in the context of world, with representatives of almost every family on the globe.  This variety is due to the vastness of territory, embracing a range of climates and topography.  There is every type of climate and habitat, from deserts – hot deserts of Sind and Rajasthan and the cold deserts of Ladakh at 3600 to 5200m and the dry scrub of the Punjab to the tropical evergreen rain forests of the Western Ghats and foothills of the Eastern Himalaya, and the coniferous and broad-leaved forests of the Himalaya.</div><br/><br/</body></html>";
  return null;
}


@Override
protected void onPostExecute(Void args) {
    super.onPostExecute(args);
    // show the content and dismiss the dialog
    
	webView.loadDataWithBaseURL("file:///android_asset/",htmlContent, "text/html", "utf-8", null);
	
    // The guard skips dismissing a dialog that is no longer on screen.
    if (pDialog.isShowing())
      pDialog.dismiss();
}
}

@Override
public void finish() {
	
    super.finish();
    // Runs for every exit path (up, next and back), so each one ends with the left_out/right_in
    // slide.
    overridePendingTransition(R.anim.left_out, R.anim.right_in);
}

@Override
public void onBackPressed() {
	
	// Back does not simply pop this activity; like the up arrow, it relaunches AboutTreeMenu with
	// CLEAR_TOP before finishing.
	Intent h = new Intent(this, AboutTreeMenu.class);
	h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(h);
	overridePendingTransition(R.anim.left_out, R.anim.right_in);
	finish();
}

}
