/*
 * Tutorial menu whose two text views act as buttons. The first opens Tutorial and the second opens
 * VideoTutorial, and each sets its own background to button2 when tapped. The up arrow and the
 * back key both lead to BListing.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * The tutorial menu: one button to the snapshot Tutorial and one to the VideoTutorial.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class StartTutorial extends Activity {
	TextView b1, b2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_starttutorial);
		// The up arrow's clicks arrive in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		b1 = (TextView) findViewById(R.id.tutorialbt1);
		b2 = (TextView) findViewById(R.id.tutorialbt2);

		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				b1.setBackgroundResource(R.drawable.button2);
				startActivity(new Intent(StartTutorial.this, Tutorial.class));
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
			}
		});

		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				b2.setBackgroundResource(R.drawable.button2);
				startActivity(new Intent(StartTutorial.this, VideoTutorial.class));
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up is sent through onBackPressed, so up and back leave for BListing the same way.
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {
		Intent h = new Intent(this, BListing.class);
		// CLEAR_TOP closes every screen above an existing BListing in the task before showing it.
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}
}
