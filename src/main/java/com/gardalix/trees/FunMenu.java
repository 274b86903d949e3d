/*
 * Presents a menu of four quiz screens, with a navigation drawer built from shared resource
 * arrays. Tapping an entry switches its background to the pressed image, starts that quiz activity
 * and closes this menu, so the menu is not left beneath the quiz. Back instead returns to BListing
 * and clears the stack above it.
 */
package com.gardalix.trees;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class FunMenu extends BaseActivity{
	
	TextView b1,b2,b3,b4,b5;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_funmenu);
		
		
		// The drawer uses the same title and icon arrays as the other BaseActivity screens, and
		// set passes both to the base class.
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources()
				.obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);
		
		b1=(TextView)findViewById(R.id.quiztime);
		b2=(TextView)findViewById(R.id.game2);
		b3=(TextView)findViewById(R.id.game3);
		b4=(TextView)findViewById(R.id.game4);
		
		b1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The pressed background is set just before the screen finishes, so it shows only
				// while the transition runs.
				b1.setBackgroundResource(R.drawable.funmenu2);
				
				Intent intent = new Intent(FunMenu.this, StartQuiz.class);
				FunMenu.this.startActivity(intent);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
			}
		});
		
		
		b2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				b2.setBackgroundResource(R.drawable.funmenu2);
				
				Intent intent = new Intent(FunMenu.this, StartQuizFlower.class);
				FunMenu.this.startActivity(intent);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
			}
		});
		
		
		b3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				b3.setBackgroundResource(R.drawable.funmenu2);
				Intent intent = new Intent(FunMenu.this, StartFruitQuiz.class);
				FunMenu.this.startActivity(intent);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
			}
		});
		
		
		b4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				b4.setBackgroundResource(R.drawable.funmenu2);
				Intent intent = new Intent(FunMenu.this, StartQuizBark.class);
				FunMenu.this.startActivity(intent);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				finish();
			}
		});
	}


	
	// I need this override so that it will set the correct animation for this
		// view
		@Override
		public void finish() {
			super.finish();
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
		
		/**
		 * Does not call super, so Back never just pops this screen; it always opens BListing with
		 * CLEAR_TOP and then finishes.
		 */
		public void onBackPressed() {
			Intent h = new Intent(this, BListing.class);
			h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(h);
					overridePendingTransition(R.anim.left_out, R.anim.right_in);
					finish();
		}

	}
