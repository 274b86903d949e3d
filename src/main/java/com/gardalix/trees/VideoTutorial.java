/*
 * Shows a tutorial screen that embeds a YouTube player, plays one fixed video in it, and offers a
 * browser link to the same video. onCreate fills two text views from HTML strings and starts
 * player setup with the activity as listener, so one of the two initialization callbacks runs
 * later. The up button and the back key both open the tutorial start screen and then finish this
 * activity, whose finish override applies a slide animation.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * The annotation only lets lint accept the API 11 getActionBar call; it adds no runtime version
 * check.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class VideoTutorial extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    private ProgressDialog pDialog;

    /**
     * Used both for playback and for the browser URL, so changing it here keeps the two in step.
     */
    private static final String VIDEO = "6u5xbtBfgZE";

    /**
     * Passed to YouTubePlayerView.initialize in onCreate.
     */
    private static final String DEVELOPER_KEY =
            "YOUR_YOUTUBE_API_KEY";


    private Context mContext;

    // slide menu items
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;

    TextView txtpara1, txtpara2;
    WebView webView;
    View.OnTouchListener gestureListener;
    String str1;
    float fontSize;

    private ViewFlipper mViewFlipper;
    private GestureDetector mGestureDetector;
    private Animation.AnimationListener mAnimationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must hold vtutorialtxt, vtutorialtxt2 and youtube_view, or findViewById
        // returns null and the calls below throw.
        setContentView(R.layout.activity_vtutorial);

        mContext = this;

        // show the up button in the action bar
        getActionBar().setDisplayHomeAsUpEnabled(true);

        txtpara1 = (TextView) findViewById(R.id.vtutorialtxt);
        txtpara2 = (TextView) findViewById(R.id.vtutorialtxt2);
        str1 ="<html>" +
                "<body style=\"color:#59595b\">" +
                "Video tutorial on how to use the app" +
                "</body>" +
                "</html>";

        txtpara1.setText(Html.fromHtml(str1));

        YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        // Initialization is asynchronous; the result comes back through onInitializationSuccess or
        // onInitializationFailure on this activity.
        youTubeView.initialize(DEVELOPER_KEY, this);

        String link = "<html>"+
                "<a href=\"https://www.youtube.com/watch?v=" + VIDEO + "\">" +
                "You can also view the video in your browser."+
                "</a>"+
                "</html>";
        txtpara2.setText(Html.fromHtml(link));
        // Without LinkMovementMethod the anchor is shown as a link but tapping it does nothing.
        txtpara2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // The message shows the failure reason's string form after "Error! ".
        Toast.makeText(this, "Error! " + errorReason.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // loadVideo starts playback as soon as the player is ready, unless the player restored
        // its own playback. cueVideo would only show the thumbnail.
        if (!wasRestored)
            player.loadVideo(VIDEO);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                Intent back = new Intent(VideoTutorial.this, StartTutorial.class);
                // CLEAR_TOP drops any activities above an existing StartTutorial instead of
                // stacking a second copy.
                back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(back);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items; the menu comes from the superclass.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so this slide replaces the default exit animation for every
        // finish call, including those from the up button and back key.
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }

    @Override
    public void onBackPressed() {
        // returns to the tutorial start screen
        Intent back = new Intent(this, StartTutorial.class);
        back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(back);
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
        finish();
    }
}
