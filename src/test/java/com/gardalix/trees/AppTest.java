/*
 * Base class for the Robolectric screen tests. Before each test, driveAsyncTasks replaces the
 * AsyncTask executor with a paused one, so background work runs only when settle pumps it. start
 * takes an activity through its full startup and then settles it. started and follow read the
 * intents a screen has launched. The static helpers read rows, tabs and texts, or feed dialog
 * clicks and touches.
 */
package com.gardalix.trees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts screens as the app does and runs their background loading to the end. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	PausedExecutorService tasks;

	@Before
	public void driveAsyncTasks() {
		tasks = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(tasks);
	}

	void settle() {
		// Loops because finished tasks can post main-thread work that queues more tasks. It stops
		// on the first pass where no task ran, then idles once more to deliver the last results.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (tasks.runAll() > 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	<T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	<T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup takes the activity through create, start, resume and becoming visible.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle();
		return activity;
	}

	/** The screen that the given one started last, checked to be of the expected class. */
	Intent started(Activity from, Class<? extends Activity> expected) {
		// Each call removes the intent it returns from the queue, so each launch can be checked
		// only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		org.junit.Assert.assertNotNull("nothing started from " + from, intent);
		org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Starts the screen that the given one started last. */
	<T extends Activity> T follow(Activity from, Class<T> expected) {
		// Starting from the captured intent carries its extras, such as filter values, into the
		// new screen.
		return start(expected, started(from, expected));
	}

	void tapRow(ListView list, int position) {
		// A fresh row view is built from the adapter, so the click does not depend on which rows
		// the list has laid out.
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		settle();
	}

	/** The texts of the given TextView in every row of the list. */
	static List<String> column(ListView list, int textId) {
		ListAdapter adapter = list.getAdapter();
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			texts.add(((TextView) adapter.getView(i, null, list).findViewById(textId)).getText()
					.toString());
		return texts;
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The intent that a detail screen's tab starts. */
	static Intent tab(TabActivity detail, String tag) {
		return shadowOf(shadowOf(detail.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
	}

	static void waitForRows(ListView lv, int count) throws InterruptedException {
		// Polls up to 500 rounds of 10 ms, about five seconds, because filtering finishes on its
		// own thread outside the paused executor. The assert then reports the final count.
		for (int i = 0; i < 500 && lv.getAdapter().getCount() != count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(count, lv.getAdapter().getCount());
	}

	static void swipe(View view, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		// Sends three events 10 ms apart at y = 100: down at fromX, a move at the midpoint, and up
		// at toX. For a swipe from 300 to 20, the move lands at 160.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
