/*
 * Stand-in for the YouTube Android Player API (see YouTubePlayerView): why a player could not start.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	SERVICE_MISSING
}
