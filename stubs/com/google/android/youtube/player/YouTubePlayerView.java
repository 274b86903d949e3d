/*
 * Stand-in for the YouTube Android Player API's player view: it plays nothing. initialize answers
 * the listener at once with itself as the player, and loadVideo shows which video would play.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider, YouTubePlayer {
	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		listener.onInitializationSuccess(this, this, false);
	}

	public void loadVideo(String videoId) {
		setText("YouTube video " + videoId);
	}
}
