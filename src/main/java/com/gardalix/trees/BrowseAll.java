/*
 * Shows three browse pages in a ViewPager and keeps them in step with three action bar tabs.
 * Tapping a tab moves the pager through onTabSelected. Swiping the pager selects the matching tab
 * through the page listener. For this to work, tab index and page index must stay equal, so the
 * tab labels follow the pager's page order. Back goes to BListing, not to the previous screen.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.gardalix.tabs.adapter.TabsPagerAdapter;

/**
 * Browse by leaf shape, bark type or name: TabsPagerAdapter's fragments in a pager, with one
 * action bar tab each, in the same order.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class BrowseAll extends BaseActivity implements ActionBar.TabListener {

	private ViewPager viewPager;
	private ActionBar actionBar;
	private String[] tabs = { "Leaf", "Bark", "Name" };
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browseall);

		// Must come after setContentView, because set looks up the drawer views in the inflated
		// layout.
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
		actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Adding the first tab also selects it, which calls onTabSelected and shows page 0.
		for (String tab : tabs) {
			actionBar.addTab(actionBar.newTab().setText(tab).setTabListener(this));
		}

		// A swipe selects the tab of the page it lands on.
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// This also calls onTabSelected, which sets the pager to the page it already
				// shows, so the two listeners do not loop.
				actionBar.setSelectedNavigationItem(position);
			}
		});
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void finish() {
		// Every close, including the finish at the end of onBackPressed, plays the same transition
		// used when screens open.
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {
		Intent h = new Intent(this, BListing.class);
		// CLEAR_TOP closes the screens above an existing BListing, and the finish below closes
		// this one as well.
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}
}
