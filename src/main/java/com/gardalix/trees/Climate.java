/*
 * Shows a fixed article about forests and climate in a WebView, with action bar items that step to
 * the neighbouring article screens or go up to AboutTreeMenu. onCreate sets up the view and starts
 * the inner AsyncTask. That task's onPreExecute shows a blocking progress dialog, doInBackground
 * stores the article markup in articleHtml, and onPostExecute loads that markup and closes the
 * dialog. The fields articleHtml and pDialog carry state between these phases, which AsyncTask
 * always runs in that order, with the first and last on the UI thread. Each navigation path shown
 * here ends in finish(), which adds the slide animation.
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

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Climate extends Activity {
    TextView txtpara1;
    TextView txtpara2;
    TextView txtpara3;
    TextView txtpara4;
    TextView txtpara5;
    TextView txtpara6;
    TextView txtpara7;
    /**
     * Looked up in onCreate and filled in onPostExecute; both run on the UI thread, where WebView
     * calls have to be made.
     */
    WebView webView;
    String text2, text3, text4, text5, text6, text7;
    /**
     * Written on the worker thread in doInBackground and read on the UI thread in onPostExecute.
     * AsyncTask orders the two, so the read sees the assigned markup.
     */
    String articleHtml;

    /**
     * Each task run creates a new dialog in onPreExecute, and onPostExecute dismisses the one held
     * here.
     */
    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_climate);
        // getActionBar() returns null when the theme has no action bar, so this line needs a theme
        // that provides one. The up arrow it enables reaches onOptionsItemSelected as
        // android.R.id.home.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        /**
         * Getting Interesting Facts details in Background Thread
         * */

        webView = (WebView)findViewById(R.id.webView_climate1);
        // Color.argb takes alpha first, so an alpha of 1 out of 255 gives an almost fully
        // transparent background that lets the layout's background show behind the page.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        // An AsyncTask instance can be executed only once, and a second execute() throws, so every
        // onCreate builds a fresh task.
        new GetInterestingFacts().execute();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent myIntent1;
        // Ids come from the menu inflated in onCreateOptionsMenu, plus the home id for the up
        // arrow.
        switch (item.getItemId())
        {
            case R.id.action_prev:
                    // The previous item opens Tips, and finish() below removes this screen, so the
                    // article screens replace one another instead of stacking up.
                    myIntent1 = new Intent(this, Tips.class);
                    startActivity(myIntent1);
                // Called right after startActivity, this sets the animation for the switch. The
                // overridden finish() then sets the same animation again.
                overridePendingTransition(R.anim.left_out,
                        R.anim.right_in);
                finish();

                // break falls through to the shared return true after the switch, which reports
                // the item as handled.
                break;
            case R.id.action_next:
                    // The next item opens Conservation, whose own previous item opens Climate
                    // again, so the two screens link in both directions.
                    myIntent1 = new Intent(this, Conservation.class);
                    startActivity(myIntent1);
                overridePendingTransition(R.anim.left_out,
                        R.anim.right_in);
                finish();

                break;
            case android.R.id.home:
                Intent h = new Intent(this, AboutTreeMenu.class);
                // With CLEAR_TOP, if AboutTreeMenu is already in the task, the activities above it
                // are removed and that instance is reused instead of a second one being stacked.
                h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(h);

                overridePendingTransition(R.anim.left_out,
                        R.anim.right_in);
                finish();
                // Returns here directly, so the shared return after the switch is reached only by
                // the previous and next cases.
                return true;
            default:
                // Unhandled ids go to the Activity implementation, which reports them as not
                // consumed.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.common_article, menu);
        // The superclass result is returned so the platform's default decision to show the menu is
        // kept.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void finish() {
        // overridePendingTransition has to follow super.finish() to apply to the closing
        // transition. This gives every finish() call, including those from the menu and back key,
        // the same slide.
        super.finish();

        // Slide transition when leaving
        overridePendingTransition(R.anim.left_out,
                R.anim.right_in);
    }
    @Override
    public void onBackPressed() {
       // super.onBackPressed() is not called. Back always opens AboutTreeMenu, whichever screen
       // led here, because the article screens finish themselves as the user moves between them.
       Intent h = new Intent(this, AboutTreeMenu.class);
        h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(h);
        overridePendingTransition(R.anim.left_out,
                R.anim.right_in);
        finish();
    }
    /**
     * Async task class that prepares the article HTML and shows it in the WebView
     * */
    private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground starts, so the dialog is visible for the
            // whole background phase.
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(Climate.this);
            pDialog.setMessage("Please wait...");
            // Not cancelable, so the back key cannot dismiss the dialog. It stays up until
            // onPostExecute closes it.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
               // The whole page is one constant string. Its image src is relative and resolves
               // against the base URL given in onPostExecute, and its non-ASCII characters are
               // written as Java escapes, so the page is passed on as utf-8.
               articleHtml = "<html><body style=\"text-align:justify;color:#59595b\"><div style=\"text-align:center\"><img src=\"climate.jpg\" width=\"50%\" height=\"auto\"/></div><br/><br/>Forests are highly sensitive to climate change. This has been shown by observations from the past, experimental studies, and simulation models based on current ecophysiological and eco-logical understanding.<br/><br/>Forest ecosystems respond to environmental changes with time constants ranging from hours to decades and up to millennia they are among the components of the biosphere that respond most slowly to climatic change. The role of forest dynamics in the global climatic system is likely to be long lasting, complex, and difficult to predict. Because of their longevity and because adaptive measures, such as replacement of species, are harder to implement than in agricultural systems, forests may be particularly vulnerable to climatic change.<br/><br/>The survival of many species depends critically on temperature thresholds ranging from +12\u00b0 to -60\u00b0C. Many species have narrow temperature niches for growth and reproduction. A sustained increase in mean annual temperature of 1\u00b0C may cause significant changes in the species composition of stands and hence the distribution of many tree species. Trees are also sensitive to changes in water avail-ability during the growing season, and leaf area indices, volume growth, and the range boundaries of most tree species are strongly related to water availability can migrate unassisted.<br/><br/>Changes in fire or storm frequencies are likely to have major impacts on the composition, age-distribution, and biomass of forests. Climatic warming and associated lower humidity and increase in the frequency and severity of droughts would increase the incidence and severity of wildfires, especially in the boreal region.<br/><br/>Water shortages increase during the growing season. Decreasing summer precipitation together with increased evaporative demand would lead to decreases in soil water, especially in many mid-latitude regions where water is most critical for growth. It is important to note that water shortages can develop even with unchanged rainfall amounts, due to increasing temperatures causing increased evaporative demand. We expect significant regional variation, with water availability changing only marginally in some regions and improving in others, whereas in many other regions water availability may decrease drastically.<br/><br/>Sustained increases of as little as 1\u00b0C in mean annual air temperature can be sufficient to cause changes in the growth and regeneration capacity of many tree species. In several regions, this can significantly alter the function and composition of forests; in others, it can cause forest cover to disappear completely.<br/><br/>Suitable habitats for many species or forest types are likely to shift faster with climate change than the maximum natural rate at which many species can migrate and establish. Consequently, slow-growing species, such as late succession species, or those with restricted seed dispersal will be replaced by faster-growing, highly adaptable or more mobile species.<br/><br/>Forests are particularly vulnerable to extremes of water availability (either drought or water logging) and will decline rapidly if conditions move toward one of the extremes.<br/><br/>Forced by a doubled carbon dioxide (2 x CO2) climate, global models project that a substantial fraction of the existing forests will experience climatic conditions under which they do not currently exist; eventually, large forested areas will have to change from the current to new major vegetation types. Averaged over all zones, the models predict that 33% of the currently forested area could be affected by such changes; in the boreal zone, one model projects it to be as high as 65% (Medium Confidence). Yet it is currently not possible to predict transient forest responses at a regional to global scale.<br/><br/>Although net primary productivity may increase, the standing biomass of forests may not increase because of more frequent outbreaks and extended ranges of pests and pathogens and increasing frequency and intensity of fires (Medium Confidence).<br/><br/>Mature forests are a large store of terrestrial carbon. Because the maximum rate at which carbon can be lost is greater than the rate at which it can be gained, large amounts of carbon may be released transiently into the atmosphere as forests change in response to a changing climate and before new forests replace the former vegetation.<br/><br/>Enhanced decomposition of soil organic matter also should have the effect of mineralizing nutrients\u2014especially nitrogen and phosphorus\u2014that are held in soil organic matter and making them available for plant growth. This is likely to be of greatest importance in cool regions of the world, which are mostly nitrogen-limited and often contain large amounts of organic matter. This could sometimes lead to an increase in total carbon storage in systems if nutrients are redistributed from components with low C: N ratios (i.e., soil organic matter) to components with high C: N ratios (i.e., woody stems).<br/><br/>As components of the global climatic system, forests play a major role in the present and projected future carbon budget, since they store about 80% of all aboveground and 40% of all below ground terrestrial organic carbon and can act as sources through deforestation and degradation, as well as sinks through forestation and possibly enhanced growth). Moreover, forests can directly affect the climate system from local up to continental scales: They influence ground temperatures, evapo-transpiration, surface roughness, cloud formation, and precipitation.<br/><br/>Tropical forests are likely to be more affected by changes in soil water availability. Decreases in soil moisture may accelerate forest loss in many areas where water availability is already marginal. In other areas, increasing precipitation may be more than adequate to meet increased evaporative demand and may even lead to erosion.<br/><br/>The potential area for temperate forests is projected to change the least; however, many existing forests will still under-go significant changes in their species composition. Water availability will change in many regions, and forests may be lost in response to increased summer droughts. While warming and elevated CO2 are likely to increase net primary productivity of many forests, net carbon storage may not increase because of the associated stimulation of soil organic matter decomposition by soil warming.<br/><br/></body></html>";
            // The task's result type is Void, so the return value carries nothing. The markup
            // reaches onPostExecute through the articleHtml field.
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            webView.loadDataWithBaseURL("file:///android_asset/",articleHtml, "text/html", "utf-8",null);
            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
        }

    }
}
