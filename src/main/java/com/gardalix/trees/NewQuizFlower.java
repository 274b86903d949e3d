/*
 * Presents two game choices on the same layout as NewQuiz. The first view starts StartQuiz and the
 * second returns to FunMenu; the layout's third view is never looked up, so tapping it does
 * nothing here. Each tap swaps the tapped view's background to button2, starts the target with the
 * slide animation and finishes this screen. The up arrow and back both relaunch FunMenu with
 * CLEAR_TOP.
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
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class NewQuizFlower extends Activity {
	
	TextView b1, b2;
	
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// activity_newquiz is shared with NewQuiz, so the view ids gamebt1 and gamebt2 must exist
		// in that layout.
		setContentView(R.layout.activity_newquiz);
		
		 getActionBar().setDisplayHomeAsUpEnabled(true);
		
		b1 = (TextView) findViewById(R.id.gamebt1);
		b2 = (TextView) findViewById(R.id.gamebt2);
		
		b1.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(final View v) {
		        b1.setBackgroundResource(R.drawable.button2);
		        
		        // The first choice opens StartQuiz, the same target as the first choice in
		        // NewQuiz.
		        Intent intent = new Intent(NewQuizFlower.this, StartQuiz.class);
				startActivity(intent);
				
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
		    }
		});
		
		b2.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(final View v) {
		        b2.setBackgroundResource(R.drawable.button2);
		        
		        Intent intent = new Intent(NewQuizFlower.this, FunMenu.class);
				startActivity(intent);
				
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
		    }
		});
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean retval = true;
		
		switch(item.getItemId()) {
		
		 case android.R.id.home:
			 
			 	Intent h = new Intent(this, FunMenu.class);
				// CLEAR_TOP clears any activities stacked above an existing FunMenu before it is
				// shown.
				h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
		                  Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(h);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
				break;
		 
         default:
        	 retval =  super.onOptionsItemSelected(item);
     }
     return retval;
	}

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
       // This activity inflates no menu resource, so the action bar carries only the up arrow.
       return super.onCreateOptionsMenu(menu);
   }
	
	@Override
	public void finish() {

	    super.finish();
	    // Each finish call, from either button, up or back, plays the left_out/right_in slide.
	    overridePendingTransition(R.anim.left_out, R.anim.right_in);
	 
	 }
	
	@Override
	public void onBackPressed() {
		
		// Back relaunches FunMenu rather than popping to the previous screen, the same as the up
		// arrow.
		Intent h = new Intent(this, FunMenu.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                   Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}
}
