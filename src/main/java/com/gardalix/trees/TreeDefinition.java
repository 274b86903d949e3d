/*
 * Shows a short fixed article that defines a tree and its organs inside a WebView. onCreate binds
 * the web view and starts GetInterestingFacts. That task shows a blocking progress dialog, assigns
 * the HTML string to htmlText on a worker thread, then loads it and closes the dialog on the UI
 * thread. The prev and next menu items open ForestType and Diversity, home and back return to
 * AboutTreeMenu, and every exit passes through the overridden finish for the slide animation.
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
public class TreeDefinition extends Activity {
	private ProgressDialog pDialog; 
	TextView txtpara1,txtpara2,txtpara3,txtpara4,txtpara5,txtpara6,txtpara7;
	String htmlText,htmlText2,htmlText3,htmlText4,htmlText5,htmlText6,htmlText7;
	WebView webView;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_treedefinition);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		webView = (WebView) findViewById(R.id.webView_treedef);
		// An alpha of 1 out of 255 leaves the web view's own background nearly transparent, so the
		// layout behind it shows through.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
   		// Started after webView is assigned, since onPostExecute loads into that field.
   		new GetInterestingFacts().execute();
   		
		
	}
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
        case android.R.id.home:
            // app icon in action bar clicked; go home
        	Intent h = new Intent(this,AboutTreeMenu.class);
        	// An existing AboutTreeMenu is brought forward with the screens above it cleared.
        	h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(h);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            finish();
            return true;
        	
        // No flags are set, so a fresh ForestType is pushed; finishing this screen stops articles
        // from stacking up as the user pages back and forth.
        case R.id.action_prev :
        	Intent myIntent1 = new Intent(this, ForestType.class);
            startActivity(myIntent1);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            finish();
            return true;
        case R.id.action_next :
        	Intent myIntent2 = new Intent(this, Diversity.class);
            startActivity(myIntent2);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
	}
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu items for use in the action bar
	    MenuInflater inflater = getMenuInflater();
	    // The action_prev and action_next ids handled above come from this shared menu.
	    inflater.inflate(R.menu.common_article, menu);
	    return super.onCreateOptionsMenu(menu);
	}

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }
    
    // Override the onBackPressed method
    @Override
    public void onBackPressed() {
            // Back skips super.onBackPressed and always returns to AboutTreeMenu via CLEAR_TOP,
            // removing any screens between it and here, instead of going to whichever screen came
            // before.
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
	
	
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Showing progress dialog
				pDialog = new ProgressDialog(TreeDefinition.this);
				pDialog.setMessage("Please wait...");
				// Not cancelable, so only onPostExecute closes the dialog.
				pDialog.setCancelable(false);
				pDialog.show();
	
	
			}
	
			@Override
			protected Void doInBackground(Void... arg0) {
				// This page's HTML has no relative links, so the asset base URL passed below
				// changes nothing about how it renders.
				htmlText="<html><body style=\"text-align:justify;color:#59595b\">A tree by definition is a perennial plant with a single woody self-supporting stem or trunk capable of attaining at least 6 m height, usually unbranched at some height above ground.  A tree may be roughly divided into <b>roots</b>, stem, leaves, flowers, and fruit (seed). These various organs vary much in detail and origin, and on this account the popular and scientific conceptions are often not in accord. A good example of this difference of terminology arises in the case of the Cashew. The true fruit is the familiar Cashew-nut, while the edible, succulent portion is in reality the enlarged flower-stalk! It is therefore evident that one should get a clear idea of the various organs of the plant.<br/><br/></body></html>";

				
				
				return null;
			}// end of doinbackgrnd
	
			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				// Runs on the UI thread after doInBackground has assigned htmlText, so the string
				// is ready to load.
				webView.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html", "utf-8", null);
		
				
				// Dismiss the progress dialog
				if (pDialog.isShowing())
					pDialog.dismiss();
			}
			
		}
}
