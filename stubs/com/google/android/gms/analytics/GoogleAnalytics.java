/*
 * Stand-in for Google Analytics, whose library no registry here serves: it keeps the trackers it
 * makes and records each activity start and stop it is told of, and sends nothing anywhere.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;

	/** What the app reported, in order: "start BListing", "stop BListing", ... */
	public final List<String> reports = new ArrayList<String>();

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null)
			instance = new GoogleAnalytics();
		return instance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

	public void reportActivityStart(Activity activity) {
		reports.add("start " + activity.getClass().getSimpleName());
	}

	public void reportActivityStop(Activity activity) {
		reports.add("stop " + activity.getClass().getSimpleName());
	}
}
