/*
 * Shows a fixed article on threatened plants in a WebView, with Up and Back leading to
 * AboutTreeMenu and the menu's previous and next items moving to Role and Tips. onCreate sets up
 * the WebView and starts a GetInterestingFacts task, which puts up a modal progress dialog, fills
 * str1 with the article HTML on a background thread and then loads it into the WebView on the main
 * thread before closing the dialog.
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

@TargetApi (Build.VERSION_CODES.HONEYCOMB)


public class Threatened extends Activity {
	
	// Created in onPreExecute and closed in onPostExecute, so it only exists while the task is
	// running.
	private ProgressDialog pDialog;
	// Only str1 is filled and shown; it carries the whole article as one HTML document.
	String str1, str2, str3, str4, str5, str6, str7;
	TextView txtpara1;
	TextView txtpara2;
	TextView txtpara3;
	TextView txtpara4;
	TextView txtpara5;
	TextView txtpara6;
	TextView txtpara7;
	WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threatened);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        // Color.argb with an alpha of 1 out of 255 makes the WebView almost fully transparent, so
        // the layout's own background shows behind the page.
        webView = (WebView)findViewById(R.id.webView_threat1);
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        
        // The task must start after webView is assigned, since onPostExecute writes into it.
        new GetInterestingFacts().execute();
    }

    // Up returns to AboutTreeMenu, while the previous and next items step through the article
    // sequence by opening Role or Tips and closing this screen.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean done = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent homeIntent = new Intent(this,AboutTreeMenu.class);
                // CLEAR_TOP drops any screens stacked above an existing AboutTreeMenu, so Up does
                // not leave articles on the back stack.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                overridePendingTransition(R.anim.left_out,R.anim.right_in);
                finish();
                break;

            case R.id.action_prev:
                Intent myIntent1 = new Intent(Threatened.this, Role.class);
                startActivity(myIntent1);
                overridePendingTransition(R.anim.left_out,R.anim.right_in);
                finish();
                break;
            case R.id.action_next:
                Intent myIntent2 = new Intent(Threatened.this, Tips.class);
                startActivity(myIntent2);
                overridePendingTransition(R.anim.left_out,R.anim.right_in);
                finish();
                break;
            default:
                // Items this screen does not handle get the framework's answer instead of true.
                done = super.onOptionsItemSelected(item);
        }
        return done;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the previous and next items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.common_article, menu);

        return super.onCreateOptionsMenu(menu);
    }

    // Every way of leaving this screen plays the same slide transition.
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left_out,R.anim.right_in);
    }

    // Back behaves like Up and goes to AboutTreeMenu rather than the previous article.
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(this,AboutTreeMenu.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        overridePendingTransition(R.anim.left_out,R.anim.right_in);
        finish();
    }
    
    // onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread,
    // so the dialog and WebView are touched only in the first and last steps.
    private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Threatened.this);
            pDialog.setMessage("Please wait...");
            // Not cancellable, so the dialog stays until onPostExecute dismisses it after the page
            // is loaded.
            pDialog.setCancelable(false);
            pDialog.show();

        }
    
        /**
         * Only assigns the article text; no view may be touched here because this runs off the
         * main thread.
         */
        @Override
        protected Void doInBackground(Void... arg0) {
        	
            str1 = "<html><body style=\"text-align:justify;color:#59595b\">Did you know that there is a species of tree so rare that only two are known to exist on earth; there are also strange meat-eating flowers and flowers that simply smell like rotting meat. What they and other unusual plants have in common is both rarity and uniqueness \u2013 they are incredible but also endangered.<br/><br/>India\u00a0has been identified as one of the top 12 mega-diversity countries of the world. Among the 18 hot spots recognized in the world, two are in India\u2013Eastern Himalayas and Western Ghats. The Western Ghats, which is one of the nine biogeographic regions of India, possess various types of tropical forests, ranging from wet evergreen to dry <b>deciduous</b>. Nearly 63% of the tree species of the low and the medium elevation evergreen forests of Western Ghats are endemic. This high level of diversity and endemism in the Western Ghats has conferred on them the hot spot.<br/><br/>It has been roughly estimated that more than 20000 plants are in danger of extinction throughout the world. According to Takhtajan (1975) nearly 4000 species comprising approximately one fifth of the vascular flora of USSR needs to be protected. While no such detailed study has been made for Indian plants, Chatterjee' pioneering work highlights the position regarding the endemics in India. Srinivansan (1959) had listed some of the plants needing protection which included economically important plants, endemics or apparent endemics, certain monotypic genera, curiosities like Nepenthes khasiana and a few rare species.<br/><br/>Of the 38 new species described by Beddome from Anamalai hills, Fisher(1921) could hardly collect two and since the reorganization of the survey, only 3 of the other species could be collected, which implies that 33 of the species described by Beddome have presumably be lost.<br/><br/>Inspite of over 10 years of intensive explorations of Khandala, Santapau (1960) could not recollect 224 taxa earlier recorded by other botanists and what is still more alarming; he failed to recollect some new species described by him from the same locality only a few years earlier. Many of the rare or new species are no more seen in their original habitats and are often represented only by solitary collections in the herbaria.<br/><br/>The northeast may still look lush green and Andamans pristine, but in the wilderness of India\u2019s biodiversity hotspots, not everything is fine. Habitat loss due to deforestation and human encroachment is silently pushing hundreds of tree and plant species to the brink.<br/><br/>The World Conservation Union (IUCN) has put 45 tree species across India on its \"Red List of Threatened Plant Species 2007\" as being \"critically endangered\". It has flagged 247 tree species from the country as \u201cthreatened\u201d. IUCN is the biggest conservation body with 83 member countries.<br/><br/>The <i>Ilex khasiana</i>, a high-altitude tree found only in Meghalaya, has run into its last generation. There are just four left in a small area, mostly confined to Shillong Peak, the list says.<br/><br/>The IUCN\u2019s \"critically endangered\" list is for species facing an \"extremely high risk of extinction in the immediate future\". It says trees like Ilex khasiana may vanish because of \"poor regeneration and habitat decline\".<br/><br/>Many of the 247 species that face grave threat are being \"overused\" for medicinal or religious purposes without adequate conservation.<br/><br/>In the Nilgiri Hills, there\u2019s a tree that goes by the name of Actinodaphne lanata. The Red List says there is just one of it left. Its habitat is the Shola forest, between 1,500 and 1,800 meters. In Andamans, The Syzygium manii, a semi-evergreen forest, faces a similar fate. The threats: huge decline in both habitat because of logging and reproduction.<br/><br/>Some of the critically endangered plants include Red Vanda <i>(Renanthera imschootiana)</i>, Lady\u2019s Slipper Orchid <i>(Paphiopedilum villosum)</i>, Western Flytrap <i>(Ceropegia fantastica)</i>, Beddome\u2019s Cycas <i>(Cycas beddomei)</i> and Blue Vanda <i>(Vanda coerulea)</i>.<br/><br/>Himalayan Rafflesia <i>(Sapria himalayana)</i> and Indian Vanilla <i>(Vanilla wightiana)</i> are rare and endemic plants of N.E. India and southern most parts of India respectively.<br/><br/>Asked to comment, Botanical Survey of India (BSI) director M. Sanjappa said from Kolkata that he disagreed with the \"critically endangered\" status accorded to two species: Cycas beddomei and Hildegardia populifolia, both from Andhra Pradesh. \"They are well protected now,\" he claimed. Both these plants are widely used to treat dog bite. There are no records for any species feared extinct since 2000.<br/><br/>Intensification of search for some of the extremely rare plant species in their known localities by the BSI has led in the rediscovery of species like <i>Belosynapsis kewensis, Byrsophyllum tetrandrum, Claoxylon hirsutum and Didymocarpus missionis</i> some even after more than hundred years since type collection.<br/><br/></body></html>";
            
            return null;
        }
    
        /**
         * Runs on the main thread once doInBackground returns, so it can load the page and close
         * the dialog.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            
            // With the assets folder as base URL, any relative link or image in the HTML would be
            // loaded from the app's assets.
            webView.loadDataWithBaseURL("file:///android_asset/", str1, "text/html", "utf-8", null);
            
            // Dismisses the dialog only while it is still showing.
            if (pDialog.isShowing())
                pDialog.dismiss();

            }
    
        }
   }
