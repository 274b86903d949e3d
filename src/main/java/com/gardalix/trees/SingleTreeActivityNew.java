/*
 * Shows one tree's details as two tabs, each hosting its own activity. onCreate copies the tree's
 * identifiers from the launching intent into fields, forwards them in new intents to
 * ImagesActivity and DescriptionActivity, and then styles the tab indicators. onTabChanged
 * reapplies that styling after every switch. The Up action returns to BListing or BrowseAll
 * according to the blist extra. The sighting action asks for confirmation and then opens a web
 * page for the tree name taken from the "treename" extra.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SingleTreeActivityNew extends TabActivity implements
		OnTabChangeListener {

	TabHost tabHost;
	String treeid;
	String slideshow;
	String photographers;
	String blist;
	/**
	 * Holds the "treename" extra, the name sent to the sighting page, which is different from
	 * treeid.
	 */
	String treeweb;
	private static final String TAG_TREE = "tree";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_singletreenew);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		

		// These fields are filled once here and are read later by the tab intents, the Up handler
		// and the sighting action.
		Intent in = getIntent();
		treeid = in.getStringExtra("tree");
		slideshow = in.getStringExtra("slideshow");
		photographers=in.getStringExtra("photographers");
		treeweb=in.getStringExtra("treename");
		blist= in.getStringExtra("blist");
		
		

		// getTabHost only works because the layout contains the TabHost that TabActivity expects.
		tabHost = getTabHost();
		tabHost.setOnTabChangedListener(this);

		// Tab for First
		Intent intentGallery = new Intent().setClass(this,
				ImagesActivity.class);
		// The Images tab receives tree, slideshow, photographers and blist. The Description tab
		// below gets the same set without photographers.
		intentGallery.putExtra("tree", treeid);
		intentGallery.putExtra("slideshow", slideshow);
		intentGallery.putExtra("photographers", photographers);
		intentGallery.putExtra("blist", blist);

		TabSpec tabSpecAndroid = tabHost
				.newTabSpec("Images")
				.setIndicator("Images")
				.setContent(intentGallery);

		// tab for Second
		Intent intentDesc = new Intent().setClass(this,
				DescriptionActivity.class);
		intentDesc.putExtra("tree", treeid);
		intentDesc.putExtra("slideshow", slideshow);
		intentDesc.putExtra("blist", blist);

		TabSpec tabSpecApple = tabHost
				.newTabSpec("Description")
				.setIndicator("Description")
				.setContent(intentDesc);

		
		tabHost.addTab(tabSpecAndroid);
		tabHost.addTab(tabSpecApple);
		// Opens on the Images tab, the first one added.
		tabHost.setCurrentTab(0);

		final TabWidget widget = tabHost.getTabWidget();

		// Each indicator's title TextView is found through android.R.id.title and set to white
		// text on the tab_selector background. With two tabs added, the loop runs twice.
		for (int i = 0; i < widget.getChildCount(); i++) {
			View v = widget.getChildAt(i);
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#ffffff"));
			v.setBackgroundResource(R.drawable.tab_selector);

		}
		

	}
	

	/**
	 * Reapplies the same styling to every tab on each switch. The selector drawable, not this
	 * code, shows which tab is selected.
	 */
	public void onTabChanged(String tabId) {
		final TabWidget widget = tabHost.getTabWidget();

		for (int i = 0; i < widget.getChildCount(); i++) {
			View v = widget.getChildAt(i);
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#ffffff"));
			v.setBackgroundResource(R.drawable.tab_selector);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Only the exact value "blisting" leads to BListing; any other value goes to
			// BrowseAll. This screen is not finished here: CLEAR_TOP removes it only if the target
			// is already lower in the task.
			if(blist.equals("blisting")) {
				Intent h = new Intent(this, BListing.class);
				h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(h);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
			} else {
				Intent h = new Intent(this, BrowseAll.class);
				h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(h);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
			}
			return true;
		case R.id.action_sighting:
			// Sends the display name, not the tree id, to the sighting page.
			call_sighting(treeweb);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	public void call_sighting(String treename) {
		
		final String topass=treename;
		
		AlertDialog.Builder alert = new AlertDialog.Builder(SingleTreeActivityNew.this);
		alert.setTitle(Html.fromHtml("<font color='#89451e'>Add sighting to website?</font>"));
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface arg0, int arg1) {
			// Uri.encode percent-encodes the name so spaces and symbols cannot break the query;
			// for example "Indian Elm" becomes "Indian%20Elm". stype=tree is fixed.
			Uri uri = Uri.parse("http://www.sightings-site.example/treesight.php?tname="+Uri.encode(topass)+"&stype=tree");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
		
		});

		alert.setNegativeButton("CANCEL",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Cancel only closes the dialog and starts nothing.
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
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	
}
