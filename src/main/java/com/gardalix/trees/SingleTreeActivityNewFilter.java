/*
 * Tree detail screen with two tabs, reached from a filtered list. It works like
 * SingleTreeActivityNew but also carries filtername and filtervalue through to both tab activities
 * and back to FilteredList. The tab activity classes come from imagesTab() and descriptionTab(),
 * so a subclass can swap them without copying onCreate. Up returns to BListing or to the filtered
 * list it came from, and finishes this screen. The Back key always goes to BrowseAll.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SingleTreeActivityNewFilter extends TabActivity implements
		OnTabChangeListener {

	TabHost tabHost;
	String filtername,filtervalue;
	String treeid;
	String slideshow;
	String photographers;
	String blist;
	String treeweb;
	private static final String TAG_TREE = "tree";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_singletreenew);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		Intent in = getIntent();
		treeid = in.getStringExtra("tree");
		slideshow = in.getStringExtra("slideshow");
		photographers=in.getStringExtra("photographers");
		blist=in.getStringExtra("blist");
		treeweb=in.getStringExtra("treename");
		// The filter pair is kept so that both tabs and the Up route to FilteredList can rebuild
		// the same filtered view.
		filtername = in.getStringExtra("filtername");
		filtervalue = in.getStringExtra("filtervalue");

		tabHost = getTabHost();
		tabHost.setOnTabChangedListener(this);

		// Tab for First
		Intent intentGallery = new Intent().setClass(this,
				imagesTab());
		// Both tab intents carry the filter pair in addition to the tree fields, and only the
		// Images intent includes photographers.
		intentGallery.putExtra("tree", treeid);
		intentGallery.putExtra("slideshow", slideshow);
		intentGallery.putExtra("photographers", photographers);
		intentGallery.putExtra("blist", blist);
		intentGallery.putExtra("filtername", filtername);
		intentGallery.putExtra("filtervalue", filtervalue);
		// The tag strings "Images" and "Description" are the tabId values passed to onTabChanged.
		TabSpec tabSpec1 = tabHost.newTabSpec("Images")
				.setIndicator("Images").setContent(intentGallery);

		// tab for Second
		Intent intentDesc = new Intent().setClass(this,
				descriptionTab());
		intentDesc.putExtra("tree", treeid);
		intentDesc.putExtra("slideshow", slideshow);
		intentDesc.putExtra("blist", blist);
		intentDesc.putExtra("filtername", filtername);
		intentDesc.putExtra("filtervalue", filtervalue);
		TabSpec tabSpec2 = tabHost.newTabSpec("Description")
				.setIndicator("Description").setContent(intentDesc);

		tabHost.addTab(tabSpec1);
		tabHost.addTab(tabSpec2);
		// Draws the strip under the tab row, which SingleTreeActivityNew leaves at its default.
		tabHost.getTabWidget().setStripEnabled(true);
		tabHost.setCurrentTab(0);
		final TabWidget widget = tabHost.getTabWidget();

		// Sets white titles and the selector background once. After that, onTabChanged resets only
		// the background.
		for (int i = 0; i < widget.getChildCount(); i++) {
			View v = widget.getChildAt(i);
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#ffffff"));
			v.setBackgroundResource(R.drawable.tab_selector);
		}

	}

	/**
	 * The screens of the two tabs; the scientific-name list's detail hands in its own.
	 */
	Class<?> imagesTab() {
		return ImagesActivity.class;
	}

	Class<?> descriptionTab() {
		return DescriptionActivity.class;
	}

	/**
	 * Resets only the backgrounds. The white title color set in onCreate is not reapplied here.
	 */
	public void onTabChanged(String tabId) {
		final TabWidget widget = tabHost.getTabWidget();

		for (int i = 0; i < widget.getChildCount(); i++) {
			View v = widget.getChildAt(i);
			v.setBackgroundResource(R.drawable.tab_selector);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:

			Log.e("back", ">>>>>>>");

			// Exactly "blisting" leads to BListing. Every other value returns to FilteredList,
			// which is given the stored filter pair so it can rebuild the same list.
			if(blist.equals("blisting")) {
				Intent h = new Intent(this, BListing.class);
				h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(h);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				// Unlike SingleTreeActivityNew, this screen always finishes after navigating up,
				// whether or not the target was already in the task.
				finish();
			} else {
				Intent h = new Intent(this, FilteredList.class);
	            h.putExtra("filtername", filtername);
				h.putExtra("filtervalue", filtervalue);
	            h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	            startActivity(h);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
			}
			
			return true;
			
		case R.id.action_sighting:
			call_sighting(treeweb);
			return true;
			
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	public void call_sighting(String treename) {
		
		final String topass=treename;
		
		AlertDialog.Builder alert = new AlertDialog.Builder(SingleTreeActivityNewFilter.this);
		alert.setTitle(Html.fromHtml("<font color='#89451e'>Add sighting to website?</font>"));
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface arg0, int arg1) {
			// The tree name is percent-encoded so it is safe inside the query string; the target
			// page is the same one SingleTreeActivityNew opens.
			Uri uri = Uri.parse("http://www.sightings-site.example/treesight.php?tname="+Uri.encode(topass)+"&stype=tree");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
		
		});

		alert.setNegativeButton("CANCEL",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alert.show();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.single_tree_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void finish() {
		// Applies the slide animation on every explicit finish, including those in the Up and Back
		// handlers.
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {
		// Back ignores blist and the filter pair and always goes to BrowseAll, reusing an existing
		// instance and clearing the activities above it.
		Intent h1 = new Intent(SingleTreeActivityNewFilter.this, BrowseAll.class);
		h1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(h1);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
		
	}
	
	
}
