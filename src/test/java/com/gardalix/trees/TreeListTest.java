/*
 * Exercises BListing, the tree list, and the screens it opens, reading its fields lv,
 * mDrawerLayout and mDrawerList straight from the test. The tests rely on the bundled data: twelve
 * trees, Amaltas (Cassia fistula) first by common name, and Gulmohar at row 4. They cover sorting,
 * search, the drawer rows, the detail's Images and Description tabs, the sighting dialog, the
 * analytics start and stop reports, and the exit dialog. Each test starts a fresh BListing.
 */
package com.gardalix.trees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class TreeListTest extends AppTest {

	@Test
	public void opensOnEveryTreeSortedByCommonNameWithTheDrawerOpen() {
		BListing list = start(BListing.class);
		List<String> names = column(list.lv, R.id.commname);
		assertEquals(12, names.size());
		List<String> sorted = new ArrayList<String>(names);
		// Sorting a copy in natural String order and comparing it with the shown list proves the
		// rows already arrive in that order.
		Collections.sort(sorted);
		assertEquals(sorted, names);
		assertEquals("Amaltas", names.get(0));
		assertEquals("Cassia fistula", column(list.lv, R.id.sciname).get(0));
		assertTrue(list.mDrawerLayout.isDrawerOpen(list.mDrawerList));
	}

	@Test
	public void sortButtonsReorderTheRows() {
		BListing list = start(BListing.class);
		// radioGroupButton1 orders rows by scientific name and radioGroupButton0 goes back to
		// common names.
		list.findViewById(R.id.radioGroupButton1).performClick();
		assertEquals(Arrays.asList("Artocarpus heterophyllus", "Azadirachta indica", "Bombax ceiba"),
				column(list.lv, R.id.sciname).subList(0, 3));
		list.findViewById(R.id.radioGroupButton0).performClick();
		assertEquals("Amaltas", column(list.lv, R.id.commname).get(0));
	}

	@Test
	public void searchNarrowsTheRowsAndAnEmptyQueryShowsAll() throws Exception {
		BListing list = start(BListing.class);
		SearchView search = (SearchView) shadowOf(list).getOptionsMenu()
				.findItem(R.id.action_search).getActionView();
		// "AM" yields Amaltas, Jamun and Tamarind, so matching ignores case and finds the text
		// anywhere in the name; submit is false, so only the typed text drives the filter.
		search.setQuery("AM", false);
		waitForRows(list.lv, 3);
		assertEquals(Arrays.asList("Amaltas", "Jamun", "Tamarind"), column(list.lv, R.id.commname));
		// sorting still works on what is shown
		list.findViewById(R.id.radioGroupButton1).performClick();
		assertEquals(Arrays.asList("Cassia fistula", "Syzygium cumini", "Tamarindus indica"),
				column(list.lv, R.id.sciname));
		search.setQuery("", false);
		waitForRows(list.lv, 12);
	}

	@Test
	public void drawerRowsOpenTheirScreens() {
		BListing list = start(BListing.class);
		// Drawer rows in order, where row i must start screens[i]; row 0 starts BListing itself.
		Class<?>[] screens = { BListing.class, BrowseAll.class, AboutTreeMenu.class,
				Glossary.class, FunMenu.class, AddSighting.class, StartTutorial.class,
				AboutGuide.class, MoreMenu.class };
		for (int i = 0; i < screens.length; i++) {
			tapRow(list.mDrawerList, i);
			started(list, screens[i].asSubclass(android.app.Activity.class));
		}
	}

	@Test
	public void rowOpensTheTreeDetailWithItsPhotosAndDescription() {
		BListing list = start(BListing.class);
		tapRow(list.lv, 0);
		SingleTreeActivityNew detail = follow(list, SingleTreeActivityNew.class);

		// Each tab's activity is started on its own with what tab returns for the tab labelled
		// Images or Description.
		ImagesActivity images = start(ImagesActivity.class,
				tab(detail, "Images"));
		assertEquals("1 of 3", text(images, R.id.textViewcnt));
		assertEquals("Amaltas", text(images, R.id.commname_label_streeimg));
		String firstCredit = text(images, R.id.textViewgrapher);
		View flipper = images.findViewById(R.id.viewFlipper);
		// A swipe from x 300 to 20 moves forward, and 20 to 300 moves back. The counter wraps both
		// ways: 1 to 2, then back to 1 and on to 3, then forward again to 1 with the first
		// photographer credit.
		swipe(flipper, 300, 20);
		assertEquals("2 of 3", text(images, R.id.textViewcnt));
		swipe(flipper, 20, 300);
		swipe(flipper, 20, 300);
		assertEquals("3 of 3", text(images, R.id.textViewcnt));
		swipe(flipper, 300, 20);
		assertEquals("1 of 3", text(images, R.id.textViewcnt));
		assertEquals(firstCredit, text(images, R.id.textViewgrapher));

		DescriptionActivity description = start(DescriptionActivity.class,
				tab(detail, "Description"));
		assertEquals("Amaltas", text(description, R.id.commname_label_streenew_desc));
		assertEquals("(Cassia fistula)", text(description, R.id.sciname_label_streenew_desc));
		assertTrue(text(description, R.id.family_label_streenew_desc).length() > 0);

		// The home item on the detail and Back on the description both lead to BListing.
		shadowOf(detail).clickMenuItem(android.R.id.home);
		started(detail, BListing.class);
		description.onBackPressed();
		started(description, BListing.class);
	}

	@Test
	public void aUsesOfDashHidesTheUsesSection() {
		BListing list = start(BListing.class);
		tapRow(list.lv, 4);
		SingleTreeActivityNew detail = follow(list, SingleTreeActivityNew.class);
		DescriptionActivity description = start(DescriptionActivity.class, tab(detail, "Description"));
		assertEquals("Gulmohar", text(description, R.id.commname_label_streenew_desc));
		// For Gulmohar, txt12 is INVISIBLE, which keeps its space, while txt11 stays VISIBLE.
		assertEquals(View.INVISIBLE, description.findViewById(R.id.txt12).getVisibility());
		assertEquals(View.VISIBLE, description.findViewById(R.id.txt11).getVisibility());
	}

	@Test
	public void sightingAsksFirstThenOpensTheSightingsPageForThatTree() {
		BListing list = start(BListing.class);
		tapRow(list.lv, 0);
		SingleTreeActivityNew detail = follow(list, SingleTreeActivityNew.class);
		shadowOf(detail).clickMenuItem(R.id.action_sighting);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button must close the dialog without starting anything; only the positive
		// button opens a VIEW intent whose tname parameter is the tree's common name.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertEquals(null, shadowOf(detail).getNextStartedActivity());

		shadowOf(detail).clickMenuItem(R.id.action_sighting);
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent web = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("Amaltas", web.getData().getQueryParameter("tname"));
	}

	@Test
	public void startAndStopReachTheAnalyticsAndTheTrackerIsMadeOnce() {
		// setup runs create, start and resume; reports keeps every start and stop in order, so the
		// last entry is checked after each step.
		ActivityController<BListing> controller = Robolectric.buildActivity(BListing.class).setup();
		settle();
		List<String> reports = GoogleAnalytics.getInstance(controller.get()).reports;
		assertEquals("start BListing", reports.get(reports.size() - 1));
		controller.pause().stop();
		assertEquals("stop BListing", reports.get(reports.size() - 1));
		AnalyticsiTrees app = (AnalyticsiTrees) controller.get().getApplication();
		// Reference equality shows the second request returns the tracker made by the first.
		assertTrue(app.getTracker(AnalyticsiTrees.TrackerName.APP_TRACKER)
				== app.getTracker(AnalyticsiTrees.TrackerName.APP_TRACKER));
	}

	@Test
	public void backAsksBeforeExiting() {
		BListing list = start(BListing.class);
		// Back opens the exit dialog instead of finishing; only its positive button finishes the
		// list.
		list.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Exit?", shadowOf(dialog).getTitle().toString());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(list.isFinishing());
		list.onBackPressed();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(list.isFinishing());
	}
}
