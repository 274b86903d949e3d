/*
 * Tests the content screens: the thirteen AboutTreeMenu articles, Glossary, AddSighting, the
 * tutorial pair, the five MoreMenu pages and AboutGuide. Most checks read the HTML each screen
 * loaded into its WebView and confirm that no loading dialog is still showing. They then check
 * that up and back both start the menu the screen came from. The article and More tests also
 * collect each page's HTML in a set, to prove that no two rows open identical content.
 */
package com.gardalix.trees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PagesTest extends AppTest {

	@Test
	public void topicRowsOpenTheirArticlesWhichChainAndLeadBackToTheMenu() {
		// Listed in AboutTreeMenu row order; each article's prev and next items must lead to its
		// neighbours in this array.
		Class<?>[] articles = { Introduction.class, ForestType.class, TreeDefinition.class,
				Diversity.class, Pollination.class, Seed.class, Growth.class, Identification.class,
				Role.class, Threatened.class, Tips.class, Climate.class, Conservation.class };
		Set<String> pages = new HashSet<String>();
		for (int i = 0; i < articles.length; i++) {
			// A fresh menu each round keeps one row's launched intents from being read in the next
			// round.
			AboutTreeMenu menu = start(AboutTreeMenu.class);
			assertEquals(articles.length, menu.listView.getAdapter().getCount());
			tapRow(menu.listView, i);
			Activity article = follow(menu, screen(articles[i]));
			pages.add(html(article));

			Menu options = shadowOf(article).getOptionsMenu();
			// The first article has no prev item and the last has no next item. For example, i = 0
			// checks only next, and i = 12 checks only prev.
			assertEquals(i > 0, options.findItem(R.id.action_prev) != null);
			assertEquals(i < articles.length - 1, options.findItem(R.id.action_next) != null);
			if (i > 0) {
				shadowOf(article).clickMenuItem(R.id.action_prev);
				started(article, screen(articles[i - 1]));
			}
			if (i < articles.length - 1) {
				shadowOf(article).clickMenuItem(R.id.action_next);
				started(article, screen(articles[i + 1]));
			}
			shadowOf(article).clickMenuItem(android.R.id.home);
			started(article, AboutTreeMenu.class);
			// Back must both launch the menu and finish the article.
			article.onBackPressed();
			started(article, AboutTreeMenu.class);
			assertTrue(article.isFinishing());
		}
		assertEquals(articles.length, pages.size());
	}

	@Test
	public void glossaryShowsItsTerms() {
		Glossary glossary = start(Glossary.class);
		String text = text(glossary, R.id.glossarypara1);
		assertTrue(text, text.startsWith("Alternate - leaves"));
		assertTrue(text.contains("Xylem - the main part of the tree trunk"));
		assertNoDialog();
	}

	@Test
	public void addSightingShowsTheEightSteps() {
		String html = html(start(AddSighting.class));
		assertTrue(html.contains("1. Go to website"));
		assertTrue(html.contains("8. Post sighting on website"));
	}

	@Test
	public void tutorialMenuOpensTheSnapshotsAndTheVideoAndBothLeadBackToIt() {
		BListing list = start(BListing.class);
		// Drawer row 6 is StartTutorial in BaseActivity's screens order.
		tapRow(list.mDrawerList, 6);
		StartTutorial menu = follow(list, StartTutorial.class);
		menu.b1.performClick();
		Tutorial tutorial = follow(menu, Tutorial.class);
		ViewFlipper flipper = (ViewFlipper) tutorial.findViewById(R.id.viewFlippert);
		// Three snapshots, starting at 0. The buttons and swipes wrap around at both ends.
		assertEquals(3, flipper.getChildCount());
		assertEquals(0, flipper.getDisplayedChild());
		tutorial.findViewById(R.id.swipe_right).performClick();
		assertEquals(1, flipper.getDisplayedChild());
		// Starting from 1, two taps on swipe_left go to 0 and then wrap around to 2.
		tutorial.findViewById(R.id.swipe_left).performClick();
		tutorial.findViewById(R.id.swipe_left).performClick();
		assertEquals(2, flipper.getDisplayedChild());
		// A leftward drag from 2 wraps forward to 0, and a rightward drag from 0 wraps back to 2.
		swipe(flipper, 300, 20);
		assertEquals(0, flipper.getDisplayedChild());
		swipe(flipper, 20, 300);
		assertEquals(2, flipper.getDisplayedChild());
		shadowOf(tutorial).clickMenuItem(android.R.id.home);
		started(tutorial, StartTutorial.class);
		tutorial.onBackPressed();
		started(tutorial, StartTutorial.class);

		menu.b2.performClick();
		VideoTutorial video = follow(menu, VideoTutorial.class);
		assertEquals("YouTube video 6u5xbtBfgZE", text(video, R.id.youtube_view));
		// The first link in the second paragraph must point at the same video the player view
		// names.
		URLSpan[] links = ((Spanned) video.txtpara2.getText()).getSpans(0,
				video.txtpara2.length(), URLSpan.class);
		assertEquals("https://www.youtube.com/watch?v=6u5xbtBfgZE", links[0].getURL());
		shadowOf(video).clickMenuItem(android.R.id.home);
		started(video, StartTutorial.class);
		video.onBackPressed();
		started(video, StartTutorial.class);
	}

	@Test
	public void moreRowsOpenTheirPagesWhichLeadBackToTheMoreMenu() {
		// Listed in MoreMenu row order.
		Class<?>[] pages = { AboutNaturewatch.class, Aboutus.class, Acknowledgment.class,
				OtherLinks.class, Feedback.class };
		Set<String> texts = new HashSet<String>();
		for (int i = 0; i < pages.length; i++) {
			MoreMenu menu = start(MoreMenu.class);
			tapRow(menu.listView, i);
			Activity page = follow(menu, screen(pages[i]));
			texts.add(html(page));
			shadowOf(page).clickMenuItem(android.R.id.home);
			started(page, MoreMenu.class);
			page.onBackPressed();
			started(page, MoreMenu.class);
		}
		assertEquals(pages.length, texts.size());
	}

	@Test
	public void aboutGuideShowsTheGuideText() {
		String html = html(start(AboutGuide.class));
		assertTrue(html.contains("This tree mobile app covers 50 common tree species"));
		assertTrue(html.contains("Happy Treewatching!"));
	}

	/**
	 * Casts the class so it can be passed where an Activity class is needed; a class that is not
	 * an activity throws here.
	 */
	private static Class<? extends Activity> screen(Class<?> c) {
		return c.asSubclass(Activity.class);
	}

	/** The HTML the screen's WebView loaded, once its loading dialog has gone. */
	private static String html(Activity activity) {
		// Takes the first WebView found depth-first in the window. The content must be over 100
		// characters, so an empty or stub page fails.
		WebView webView = find(activity.getWindow().getDecorView());
		assertNotNull(activity + " has no WebView", webView);
		String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
		assertTrue(activity + " loaded nothing", html != null && html.length() > 100);
		// start has already settled the screen, so its loading dialog should be dismissed by now.
		assertNoDialog();
		return html;
	}

	private static WebView find(View view) {
		if (view instanceof WebView)
			return (WebView) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				WebView found = find(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	private static void assertNoDialog() {
		// Only the most recent dialog is checked.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertFalse("a dialog is still showing", dialog != null && dialog.isShowing());
	}
}
