/*
 * Builds the navigation drawer shared by the top-level screens and sends each tapped row to its
 * screen. A screen calls set after setContentView, passing the title and icon arrays. set turns
 * each title and icon pair into a SimpleAdapter row, then installs a listener that closes the
 * drawer and starts screens[position].
 */
package com.gardalix.trees;

import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The navigation drawer of the top-level screens. Its rows follow nav_drawer_items and
 * nav_drawer_icons, in the order of screens below.
 */
public class BaseActivity extends FragmentActivity {
	/**
	 * Indexed by drawer row, so position 1 opens BrowseAll and position 6 opens StartTutorial. The
	 * titles array needs the same order and no more entries than this array has.
	 */
	private static final Class<?>[] screens = { BListing.class, BrowseAll.class,
			AboutTreeMenu.class, Glossary.class, FunMenu.class, AddSighting.class,
			StartTutorial.class, AboutGuide.class, MoreMenu.class };

	protected DrawerLayout mDrawerLayout;
	protected ListView mDrawerList;

	public void set(String[] navMenuTitles, TypedArray navMenuIcons) {
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);

		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < navMenuTitles.length; i++) {
			HashMap<String, Object> hm = new HashMap<String, Object>();
			hm.put("title", navMenuTitles[i]);
			// An icon entry that is not a resource gives -1.
			hm.put("icon", navMenuIcons.getResourceId(i, -1));
			items.add(hm);
		}
		// The typed array is recycled here, so the caller must not read it after set returns.
		navMenuIcons.recycle();
		mDrawerList.setAdapter(new SimpleAdapter(this, items, R.layout.drawer_list_item,
				new String[] { "icon", "title" }, new int[] { R.id.icon, R.id.title }));

		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mDrawerLayout.closeDrawer(mDrawerList);
				Intent intent = new Intent(BaseActivity.this, screens[position]);
				// CLEAR_TOP closes every screen above an instance of the target that is already in
				// the task, so repeated drawer use does not keep growing the stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
			}
		});
	}
}
