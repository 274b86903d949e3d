/*
 * Tests the browse flows: BrowseAll's tabs and pager, the FilteredList and FilteredList2 screens
 * its rows open, and the detail screens with their Images and Description tabs. Each test starts
 * from a fresh screen and walks it by tapping rows, tabs, buttons and menu items. It checks both
 * the rows shown and the intent each navigation step launches. ALL, the twelve common names in
 * alphabetical order, is the full set that every complete listing must equal.
 */
package com.gardalix.trees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class BrowseTest extends AppTest {
	private static final List<String> ALL = Arrays.asList("Amaltas", "Arjun", "Ashoka", "Banyan",
			"Gulmohar", "Jackfruit", "Jamun", "Mango", "Neem", "Peepal", "Semal", "Tamarind");

	@Test
	public void leafShapeListsItsTreesAndTheirDetailLeadsBack() {
		BListing home = start(BListing.class);
		// Drawer row 1 is BrowseAll in BaseActivity's screens order.
		tapRow(home.mDrawerList, 1);
		BrowseAll browse = follow(home, BrowseAll.class);
		ActionBar bar = browse.getActionBar();
		List<String> tabs = new ArrayList<String>();
		for (int i = 0; i < bar.getTabCount(); i++)
			tabs.add(bar.getTabAt(i).getText().toString());
		assertEquals(Arrays.asList("Leaf", "Bark", "Name"), tabs);

		// Leaf page row 2 is the Even Pinnate shape, which holds three trees.
		tapRow(page(browse, 0), 2);
		FilteredList list = follow(browse, FilteredList.class);
		assertEquals("Explore By Even Pinnate leaf", list.getActionBar().getTitle().toString());
		assertEquals(Arrays.asList("Amaltas", "Ashoka", "Tamarind"), column(list.lv, R.id.commname));

		// Row 1 is Ashoka, which has two images.
		tapRow(list.lv, 1);
		SingleTreeActivityNewFilter detail = follow(list, SingleTreeActivityNewFilter.class);
		ImagesActivity images = start(ImagesActivity.class, tab(detail, "Images"));
		assertEquals("Ashoka", text(images, R.id.commname_label_streeimg));
		assertEquals("1 of 2", text(images, R.id.textViewcnt));
		DescriptionActivity description = start(DescriptionActivity.class,
				tab(detail, "Description"));
		assertEquals("(Saraca asoca)", text(description, R.id.sciname_label_streenew_desc));

		// Back from either tab must rebuild the same filtered list, so the filter extras have to
		// travel through the detail screen.
		for (Activity screen : new Activity[] { images, description }) {
			screen.onBackPressed();
			assertEquals(Arrays.asList("Amaltas", "Ashoka", "Tamarind"),
					column(follow(screen, FilteredList.class).lv, R.id.commname));
		}
		// Up reopens the list with its shape value, while back returns to BrowseAll.
		shadowOf(detail).clickMenuItem(android.R.id.home);
		assertEquals("Even Pinnate", started(detail, FilteredList.class).getStringExtra("filtervalue"));
		detail.onBackPressed();
		started(detail, BrowseAll.class);
	}

	@Test
	public void tabsAndPagerFollowEachOtherInTheSameOrder() {
		BrowseAll browse = start(BrowseAll.class);
		ActionBar bar = browse.getActionBar();
		ViewPager pager = (ViewPager) browse.findViewById(R.id.pager);
		String[] firstRows = { "Digitate", "Lenticles", "Common Name" };
		// Runs from the last tab down so each selection moves the pager off its current page. Each
		// page's first row shows which page the tab brought up.
		for (int i = 2; i >= 0; i--) {
			assertEquals(firstRows[i], column(page(browse, i), R.id.citemTitle).get(0));
			assertEquals(i, pager.getCurrentItem());
		}
		// The reverse direction: moving the pager must select the matching tab.
		pager.setCurrentItem(2);
		assertEquals(2, bar.getSelectedNavigationIndex());
	}

	@Test
	public void everyTreeIsUnderOneLeafShapeAndOneBarkTypeAndCommonNameListsAll() {
		BrowseAll browse = start(BrowseAll.class);
		// For the leaf tab and then the bark tab, the rows of every filter combined and sorted
		// must equal ALL exactly. That means each tree sits under exactly one row, with none
		// missing or repeated.
		for (int tab = 0; tab < 2; tab++) {
			List<String> found = new ArrayList<String>();
			for (int row = 0; row < page(browse, tab).getCount(); row++) {
				tapRow(page(browse, tab), row);
				found.addAll(column(follow(browse, FilteredList.class).lv, R.id.commname));
			}
			Collections.sort(found);
			assertEquals(ALL, found);
		}
		tapRow(page(browse, 1), 1);
		assertEquals("Explore By Smooth barktype",
				follow(browse, FilteredList.class).getActionBar().getTitle().toString());
		tapRow(page(browse, 2), 0);
		FilteredList byName = follow(browse, FilteredList.class);
		assertEquals("Explore By Common Name", byName.getActionBar().getTitle().toString());
		assertEquals(ALL, column(byName.lv, R.id.commname));
	}

	@Test
	public void filteredListSortButtonsReorderTheRows() {
		// Bark row 1, the Smooth type, lists four trees. Button 1 gives a different order, and
		// button 0 puts them back in alphabetical order by common name.
		FilteredList list = filtered(1, 1);
		list.findViewById(R.id.radioGroupButton1_filtered).performClick();
		assertEquals(Arrays.asList("Amaltas", "Gulmohar", "Banyan", "Peepal"),
				column(list.lv, R.id.commname));
		list.findViewById(R.id.radioGroupButton0_filtered).performClick();
		assertEquals(Arrays.asList("Amaltas", "Banyan", "Gulmohar", "Peepal"),
				column(list.lv, R.id.commname));
	}

	@Test
	public void filteredListSightingItemOpensAddSighting() {
		// Leaf row 2 opens the Even Pinnate list; the sighting item in its menu must launch
		// AddSighting.
		FilteredList list = filtered(0, 2);
		shadowOf(list).clickMenuItem(R.id.action_sighting);
		started(list, AddSighting.class);
	}

	@Test
	public void scientificNameListsEveryTreeByItAndItsDetailLeadsBack() {
		BrowseAll browse = start(BrowseAll.class);
		// Name page row 1 opens the scientific-name list. Its scientific radio button is checked,
		// and all twelve trees are already in order by scientific name.
		tapRow(page(browse, 2), 1);
		FilteredList2 list = follow(browse, FilteredList2.class);
		assertEquals("Explore By Scientific Name", list.getActionBar().getTitle().toString());
		assertTrue(list.radioScientific.isChecked());
		List<String> names = column(list.lv, R.id.sciname);
		List<String> sorted = new ArrayList<String>(names);
		Collections.sort(sorted);
		assertEquals(12, names.size());
		assertEquals(sorted, names);

		// Row 1 is Neem, which has three images.
		tapRow(list.lv, 1);
		SingleTreeActivityNewFilter2 detail = follow(list, SingleTreeActivityNewFilter2.class);
		ImagesActivity2 images = start(ImagesActivity2.class, tab(detail, "Images"));
		assertEquals("Neem", text(images, R.id.commname_label_streeimg));
		assertEquals("1 of 3", text(images, R.id.textViewcnt));
		DescriptionActivity2 description = start(DescriptionActivity2.class,
				tab(detail, "Description"));
		assertEquals("(Azadirachta indica)", text(description, R.id.sciname_label_streenew_desc));

		// Back from the images tab, from the description tab, and from the detail screen itself
		// must each reopen FilteredList2 with the same order.
		for (Activity screen : new Activity[] { images, description, detail }) {
			screen.onBackPressed();
			assertEquals(names, column(follow(screen, FilteredList2.class).lv, R.id.sciname));
		}
	}

	@Test
	public void scientificNameListSortsByCommonNameAndSearchNarrowsIt() throws Exception {
		BrowseAll browse = start(BrowseAll.class);
		tapRow(page(browse, 2), 1);
		FilteredList2 list = follow(browse, FilteredList2.class);
		// Button 0 re-sorts by common name, which gives ALL's order. A search for AM is then
		// expected to leave Amaltas, Jamun and Tamarind.
		list.findViewById(R.id.radioGroupButton0_filtered).performClick();
		assertEquals(ALL, column(list.lv, R.id.commname));
		SearchView search = (SearchView) shadowOf(list).getOptionsMenu()
				.findItem(R.id.action_search).getActionView();
		search.setQuery("AM", false);
		// Filtering finishes off the main thread, so the test polls instead of settling.
		waitForRows(list.lv, 3);
		assertEquals(Arrays.asList("Amaltas", "Jamun", "Tamarind"), column(list.lv, R.id.commname));
	}

	/** Selects the tab and returns the list of the page the pager then shows. */
	private ListView page(BrowseAll browse, int tab) {
		// Selecting the tab moves the pager through onTabSelected. Settling lets the page's
		// fragment exist before it is looked up.
		browse.getActionBar().selectTab(browse.getActionBar().getTabAt(tab));
		settle();
		ViewPager pager = (ViewPager) browse.findViewById(R.id.pager);
		// The tag combines the pager id with the current position, so the list comes from the page
		// actually showing.
		return (ListView) browse.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem())
				.getView().findViewById(R.id.browselistview);
	}

	private FilteredList filtered(int tab, int row) {
		BrowseAll browse = start(BrowseAll.class);
		tapRow(page(browse, tab), row);
		return follow(browse, FilteredList.class);
	}
}
