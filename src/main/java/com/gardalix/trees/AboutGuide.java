/*
 * Shows a fixed about text for the guide in a web view, on a screen that also sets up the
 * navigation drawer from the shared title and icon resource arrays through BaseActivity. The HTML
 * is built inline and loaded once in onCreate. The back key leads to BListing rather than the
 * previous screen, and every finish plays the same slide transition.
 */
package com.gardalix.trees;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class AboutGuide extends BaseActivity {
	private String[] navMenuTitles;
    private TypedArray navMenuIcons;
	WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutguide);
		// Drawer titles and icons are read from resource arrays and handed together to
		// BaseActivity's set.
		navMenuTitles = getResources().getStringArray(
				R.array.nav_drawer_items);
		navMenuIcons = getResources()
				.obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);
		
		webView = (WebView) findViewById(R.id.webView_abtguide);
		// An alpha of 1 out of 255 makes the web view almost fully transparent, so the layout
		// background shows through behind the text.
		webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
	    String html="<html><body style=\"color:#59595b;text-align:justify\">gardaLix Guides a product of Meadowlark Nature Advisors is a series of nature based Mobile apps developed to promote nature study widely across the country. This tree mobile app covers 50 common tree species found in metros such as Mumbai, Kolkata, New Delhi and Hyderabad. The app has been developed to study climate change impact on urban biodiversity in these cities. Trees being indicator species, a seasonal variation in their leaf fall, flowering or fruiting will provide indication in this direction.<br/><br/>The app is targeted towards young students who have taken fancy to gadgets such as Smartphone. The idea is to engage students by use of technology and assist them in their project work which could involve documentation of local flora. This app is also a tool for environmental educators specially teachers who sometimes do not have access to natural history resources or persons. The app brings tree identification to finger tips of its users thus doing away the need of an expert or field guide in the first place.<br/><br/>The app describes 50 species of trees alongwith their pictures of leaf fruit, bark, common English and Latin name, height, geographical range, details about leaves, flowers, fruits, uses and associations. The language has been kept non-technical however incase of unavoidable technical words, a glossary if provided to explain these terms. In case you come across a tree which is not available in this app, we have provided list of books and online resources wherein you could get your tree identified.<br/><b><i>Happy Treewatching!</i></b><br/><br/><b>For Trees Identification:</b><br/>Book of Indian Trees by K.C. Sahni<br/>Delhi Trees by Pradeep Kishan<br/><a href=\"http://www.flowersofindia.net/\">http://www.flowersofindia.net/</a><br/><a href=\"https://www.facebook.com/BengaluruTrees\">https://www.facebook.com/BengaluruTrees</a><br/><a href=\"https://www.facebook.com/groups/mumbaitrees/\">https://www.facebook.com/groups/mumbaitrees/</a><br/><br/><b>For our terms of use, policies and disclaimers, please refer to our website.</b><br/><br/></body></html>";
	    // With the asset base URL, any relative reference in the HTML resolves against the app's
	    // assets folder; the text is declared as UTF-8.
	    webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
	}
	
	/**
	 * Overridden so every close, including the one from onBackPressed, runs the left_out/right_in
	 * animation instead of the default transition.
	 */
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	public void onBackPressed() {
		Intent intent = new Intent(AboutGuide.this,BListing.class);
		// CLEAR_TOP brings an existing BListing to the front and closes any activities above it,
		// so repeated back presses do not stack up list screens; this screen then finishes itself.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
		}
}
