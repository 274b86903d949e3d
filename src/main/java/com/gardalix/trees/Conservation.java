/*
 * Shows a fixed article on forest conservation in a WebView, with an action bar whose handler
 * steps back to Climate but has no case for a forward step. onCreate prepares the WebView and
 * starts the inner AsyncTask. Its onPreExecute shows a progress dialog, doInBackground puts the
 * markup into articleHtml, and onPostExecute loads it and dismisses the dialog. articleHtml and
 * pDialog carry state between those phases, which AsyncTask runs in that order. The up arrow and
 * the back key both return to AboutTreeMenu with CLEAR_TOP, and every exit goes through finish(),
 * which adds the slide animation.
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
 * getActionBar() and the action bar up arrow need API level 11, and this annotation tells lint
 * that their use is intended.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Conservation extends Activity {
    TextView txtpara1;
    TextView txtpara2;
    TextView txtpara3;
    TextView txtpara4;
    TextView txtpara5;
    TextView txtpara6;
    TextView txtpara7;
    /**
     * Assigned in onCreate before the task starts, so it is already set when onPostExecute loads
     * the page into it.
     */
    WebView webView;
    String text2, text3, text4, text5, text6, text7;
    /**
     * Set on the worker thread and read back on the UI thread. AsyncTask runs onPostExecute only
     * after doInBackground returns, so the value is always assigned by then.
     */
    String articleHtml;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    /**
     * Created anew each time the task runs, and dismissed in onPostExecute only if it is still
     * showing.
     */
    private ProgressDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conservation);
        // This needs a theme with an action bar, because getActionBar() returns null otherwise and
        // the call would fail.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        /**
         * Getting Interesting Facts details in Background Thread
         * */

        webView = (WebView)findViewById(R.id.webView_con1);
        // An alpha of 1 (out of 255) makes the WebView background nearly transparent, so the
        // layout's own background shows through around the justified text.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        // A new task object is needed on each onCreate, because AsyncTask refuses a second
        // execute() on the same instance.
        new GetInterestingFacts().execute();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent myIntent1;
        // Only the previous and home ids are handled here. Anything else, including a next item if
        // the menu had one, falls to the superclass.
        switch (item.getItemId())
        {
            case R.id.action_prev:
                // Moves back to Climate, whose next item opens this screen, so the two screens
                // link in both directions.
                myIntent1 = new Intent(this, Climate.class);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.left_out,
                        R.anim.right_in);
                // Finishing here keeps the back stack from growing as the user moves back and
                // forth between article screens.
                finish();

                // Leaving the switch reaches the return true below, which tells the framework the
                // item was consumed.
                break;

            case android.R.id.home:
                Intent h = new Intent(this, AboutTreeMenu.class);
                // NEW_TASK together with CLEAR_TOP brings an existing AboutTreeMenu to the front
                // and removes whatever sits above it, rather than adding another menu instance.
                h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(h);

                overridePendingTransition(R.anim.left_out,
                        R.anim.right_in);
                finish();
                // The home case returns on its own, so the final return true is reached only from
                // the previous case.
                return true;
            default:
                // Items not handled here get the default Activity handling, which returns false
                // for them.
                return super.onOptionsItemSelected(item);
        }
        // Reached only via break from the previous case.
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.common_menu_last, menu);
        // The menu inflated above supplies the action_prev item handled in onOptionsItemSelected.
        // The superclass call keeps the default display behaviour.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void finish() {
        // The animation is set after super.finish() so it applies to this activity closing. Every
        // finish() call from the menu or back handlers therefore ends with the same slide.
        super.finish();

        // Slide transition when leaving
        overridePendingTransition(R.anim.left_out,
                R.anim.right_in);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is skipped, so back never returns to a previous article screen. It
        // always opens AboutTreeMenu and then closes this screen.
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
            // Runs on the UI thread before doInBackground, so the dialog is already shown when the
            // markup is prepared.
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(Conservation.this);
            // The message text is the only content of the dialog; no progress value is ever set.
            pDialog.setMessage("Please wait...");
            // Making the dialog non-cancelable keeps the back key from hiding it. Only
            // onPostExecute removes it.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // A single constant string holds the page. Its numbered objectives are separate lines
            // split by line breaks inside one block, not list elements, so the WebView shows them
            // as plain lines. Non-ASCII punctuation is written as Java escapes, which is why the
            // page is loaded as utf-8.
            articleHtml = "<html><body style=\"text-align:justify;color:#59595b\">The birth and growth of human civilization and culture has been very intimately connected with the forests. Forests have had a great influence on human thought and way of living.<br/><br/>For example, the Vedas and Upanishads, the oldest known religious, philosophical and literary monuments of mankind are the direct products of forest-life in ancient India. The Aranyakas or the Forest Texts form an integral part of these oldest testaments of human wisdom and philosophy. They are called so because they were both composed and studied in the forest-dwellings. They contain the contemplation and meditation of the forest seers, hermits and rishis on God and Soul.<br/><br/>The intimacy with forests has always been a refreshing and invigorating influence in human life. But modern materialism, greed and over-exploitation of forests have left the bitter taste of the fruits of prosperity. It has created a disharmony and imbalance in our ecology and environment, an evil that is being intensely realized now. The urbanization and industrialization on a vast scale, during the past few decades, have resulted in mass deforestation and depletion of the green cover. Forests are one of the priceless boons of nature, but human consumerism has created such a great pressure on forests that they have almost disappeared in many areas, resulting in soil- erosion, floods, and barrenness of the earth, pollution, climatic changes, droughts and destruction of the fragile ecosystem.<br/><br/>The neglect and destruction of forests is bound to have serious repercussions on our lives.<br/><br/>There is an urgent need to check deforestation and dwindling of green-cover in India. Gandhiji once said that, \u201cNature has enough for everybody\u2019s needs but not for everybody\u2019s greed. The over exploitation of our forests put us in an alarming situation. Hence, the preservation and development of forests should rank high in our priorities.<br/><br/>The part played by forests in improving the quality of environment and that of life is beyond any shadow of doubt. They are a great source of renewable energy and contribute significantly to our economic development. India has an area of 752.3 lakhs hectare notified as forests, of which 406.1 lakhs hectare is classified as reserved and 215.1 lakhs hectare as protected. Unclassified area is spread over 131.1 lakhs hectare. About 19.47% of the total geographical area of the country is under actual forest-cover. But, unfortunately, this cover is fast shrinking because of our greed, selfishness and wrong priorities. Consequently, the wildlife has also been threatened and many species of animals and birds have become extinct and many others are in danger of extinction.<br/><br/>India has a forest policy since 1894. It was revised in 1952 and again in 1988. The policy aims at protection, conservation and development of forests. Its main objectives are\u2014 <br/>(i) Maintenance of environmental stability through preservation and restoration of ecological balance; <br/>(ii) Conservation of natural heritage <br/>(iii) Check on soil erosion and denudation in catchments areas of rivers, lakes and reservoirs; <br/>(iv) Check on extension of sand dunes in the desert area of Rajasthan and along coastal tracts; <br/>(v) Substantial increase in forest tree cover through massive afforestation and social forestry programmes </br/>(vi) Steps to meet requirements of fuel, wood, fodder, minor forest produce and timber for rural and tribal populations; <br/>(vii) Increase in productivity of forest to meet the national needs; <br/>(viii) Encouragement of efficient utilization of forest produce and optimum substitution of wood, and <br/>(ix) Steps to create a massive people\u2019s movement, with involvement of women to achieve these objectives and minimize pressure on existing forests.<br/><br/>In the light of this policy, the forest related activities are being given a new orientation. These activities include development of waste lands, reforestation and reclamation, forest settlement, restriction on grazing and supply of other kinds of fuel, elimination of forest contractors, and discourage\u00adment of monoculture practice, etc.<br/><br/>The objectives are really laudable but there is no proper and strict implementation of the policy decisions. Destruction of forests by timber merchants, contractors, and local people, etc., is still going on. Trees are being cut indiscriminately in the Himalayas, causing floods, soil erosion and salutation of the rivers and canals of the area. Some enlightened people of the area were very much concerned at these activities of deforestation and so started the Chipko Movement under the leadership of Sidereal Bahuguna. The movement demands that forests be conserved and protected and degradation of the environment be stopped immediately. Among other things, the movement wants to ban felling of trees and encroachment on forest land, identification of forests to be declared as reserved and grant of rights and concessions to the trebles and forest-people with proper control mechanisms.<br/><br/>The\u00a0Forest Conservation Act 1980\u00a0was enacted to help conserve the country's forests. It strictly restricts and regulates the de-reservation of forests or use of forest land for non-forest purposes without the prior approval of Central Government. To this end the Act lays down the pre-requisites for the diversion of forest land for non-forest purposes.<br/><br/>Ban on felling of trees for a number of years is a must to allow these forests in the Himalayas to recover. These hills and catchments areas prone to landslide, flood and erosion should be totally protected and quickly afforested. Gradually, the local population is becoming more and more aware of the importance of forests and the green-cover and the necessity of their conservation. But in the face of manipulation and collusion between the contractors and forest officials, they find themselves helpless.<br/><br/>Fire is another major factor in the destruction of forests. Most of the forest-fires are man-made, deliberate and started by vested interests. It is rarely accidental. In order to stop forest-fires, there should be more watch-towers and the number of fire-watchers should be increased substantially. In 1984, two Fire Control Projects were established in Chandarpura (Maharashtra) and Haldwani, Nainital (Uttar Pradesh), but this scheme should be extended immediately to other forest areas prone to fire.<br/><br/>Private corporate sector should also be effectively involved in the afforestation and conservation of forests. The involvement of non-government organizations can go a long way in the conservation and improvement of our forests. They should be allotted wastelands for afforestation. The paper industry should be urged to invest in regeneration, conservation and protection of forests. Moreover, the involvement of the local people, tribals and other hill and forest communities will help a lot in the conservation of our forests. Special funds must be created for the movement of forest conservation. The schemes for augmenting renewable energy sources in wastelands can also help a lot in the matter. Social forestry should also be undertaken and encouraged on a vast scale, parallel to traditional forestry.<br/><br/>Between 1990 and 2010, as evidenced by satellite data, India has reversed the deforestation trend. FAO reports India's rate of forest addition has increased in recent years, and as of 2010, it is the third fastest in the world in increasing forest cover.<br/><br/>The 2009 Indian national forest policy document emphasizes the need to combine India's effort at forest conservation with sustainable forest management. India defines forest management as one where the economic needs of local communities are not ignored; rather forests are sustained while meeting nation's economic needs and local issues through scientific forestry.<br/><br/></body></html>";
            // The Void result is null. The markup travels to the UI thread through articleHtml,
            // not through this return value.
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground returns, which is what allows the WebView
            // and dialog calls below.
            super.onPostExecute(result);

            webView.loadDataWithBaseURL("file:///android_asset/",articleHtml, "text/html", "utf-8",null);
            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
        }

    }
}
