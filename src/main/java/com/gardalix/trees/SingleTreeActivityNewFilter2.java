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
import android.widget.TabWidget;
import android.widget.TextView;

/**
 * Tree detail opened from the scientific-name list (FilteredList2); up and back return there.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SingleTreeActivityNewFilter2 extends TabActivity implements
		OnTabChangeListener {

	TabHost tabHost;
	String filtername, filtervalue;
	String treeweb;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_singletreenew);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		Intent in = getIntent();
		treeweb = in.getStringExtra("treename");
		filtername = in.getStringExtra("filtername");
		filtervalue = in.getStringExtra("filtervalue");

		tabHost = getTabHost();
		tabHost.setOnTabChangedListener(this);

		// Both tabs get the extras this screen was started with.
		Intent intentGallery = new Intent(in).setClass(this, ImagesActivity2.class);
		Intent intentDesc = new Intent(in).setClass(this, DescriptionActivity2.class);
		tabHost.addTab(tabHost.newTabSpec("Images").setIndicator("Images")
				.setContent(intentGallery));
		tabHost.addTab(tabHost.newTabSpec("Description").setIndicator("Description")
				.setContent(intentDesc));
		tabHost.getTabWidget().setStripEnabled(true);
		tabHost.setCurrentTab(0);

		final TabWidget widget = tabHost.getTabWidget();
		for (int i = 0; i < widget.getChildCount(); i++) {
			View v = widget.getChildAt(i);
			TextView tv = (TextView) v.findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#ffffff"));
			v.setBackgroundResource(R.drawable.tab_selector);
		}
	}

	public void onTabChanged(String tabId) {
		final TabWidget widget = tabHost.getTabWidget();
		for (int i = 0; i < widget.getChildCount(); i++) {
			widget.getChildAt(i).setBackgroundResource(R.drawable.tab_selector);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		case R.id.action_sighting:
			call_sighting(treeweb);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	public void call_sighting(String treename) {
		final String topass = treename;
		AlertDialog.Builder alert = new AlertDialog.Builder(SingleTreeActivityNewFilter2.this);
		alert.setTitle(Html.fromHtml("<font color='#89451e'>Add sighting to website?</font>"));
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				Uri uri = Uri.parse("http://www.sightings-site.example/treesight.php?tname=" + topass + "&stype=tree");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
		});
		alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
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
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {
		Intent h = new Intent(this, FilteredList2.class);
		h.putExtra("filtername", filtername);
		h.putExtra("filtervalue", filtervalue);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}
}
