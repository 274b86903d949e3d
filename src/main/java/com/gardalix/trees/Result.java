/*
 * Shows an int score as a five-star rating and offers a way back to FunMenu. onCreate reads the
 * "score" extra from the starting intent and sets it as the rating; the tryagain view, Up and Back
 * all lead to FunMenu and finish this page.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
public class Result extends Activity {
	TextView b1, b2;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		RatingBar rBar = (RatingBar) findViewById(R.id.ratingBar1);
		rBar.setNumStars(5);
	    rBar.setStepSize(0.5f);
	    TextView t = (TextView) findViewById(R.id.textResult);
		
	    // Requires the starting intent to carry extras, since getExtras() returns null when there
	    // are none; a missing "score" key reads as 0, showing no filled stars.
	    Bundle bundle = getIntent().getExtras();
	    int score = bundle.getInt("score");
	    
	    // The int becomes a float rating: for score 3, three of the five stars fill, so the
	    // half-star step is never used.
	    rBar.setRating(score);
	    
		switch (score) {
			
	    }
	    
		b1 = (TextView) findViewById(R.id.tryagain);
		b1.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	// Switches the view's background to the button2 drawable before leaving.
	        	b1.setBackgroundResource(R.drawable.button2);
	        	Intent myIntent2 = new Intent(Result.this, FunMenu.class);     
				startActivity(myIntent2);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
	        }
	    });
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent i = new Intent(this,FunMenu.class);
				// CLEAR_TOP removes activities above an existing FunMenu in the task, so Up does
				// not stack another copy.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
				return true;
					
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
        return super.onCreateOptionsMenu(menu);
    }
	
	 @Override
	    public void onBackPressed() {
		 Intent i = new Intent(this,FunMenu.class);
		 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 startActivity(i);
		 overridePendingTransition(R.anim.left_out, R.anim.right_in);
		 finish();
	    }
}
