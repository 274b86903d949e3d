/*
 * Shows a short caption and a swipeable gallery of three tutorial images. onCreate renders the
 * caption through Html.fromHtml and adds one ImageView per drawable in resources to a ViewFlipper.
 * It wires three inputs to the flipper: fling gestures read by CustomGestureDetector, and two
 * arrow images that step back or forward with matching slide animations. Home and back both return
 * to StartTutorial with CLEAR_TOP, and finish adds the shared exit transition.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Tutorial extends Activity {
	
	private ProgressDialog pDialog; 
	private Context mContext;

	float fontSize;
	TextView txtpara1;
	String htmlText;
	WebView webView;
	
    private ViewFlipper mViewFlipper;
    /**
     * The flipper shows the images in this order, and the gesture counter wraps using this array's
     * length.
     */
    int[] resources = {
            R.drawable.tree1,
            R.drawable.tree2,
            R.drawable.tree3,
    };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		mContext = this;
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		txtpara1 = (TextView) findViewById(R.id.tutorial1);
		
		mViewFlipper = (ViewFlipper) findViewById(R.id.viewFlippert);	
   		
		htmlText="<html><body style=\"color:#59595b\">Snapshots of the mobile screen on how to use the app</body></html>";

	   
	   txtpara1.setText(Html.fromHtml(htmlText));
	    // Load the images into the ViewFlipper
        for (int i = 0; i < resources.length; i++) {
            // Each pass builds a new ImageView with small padding and CENTER_INSIDE, which scales
            // an image down to fit without cropping and never enlarges it. Children are added in
            // array order, so tree1 appears first.
            ImageView imageView = new ImageView(this);
            Resources res = getApplicationContext().getResources();
            int padding = res.getDimensionPixelSize(R.dimen.padding_small);
            imageView.setPadding(padding,padding,padding,padding);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(resources[i]);
            mViewFlipper.addView(imageView);
        }
        
        
        // The touch listener hands every flipper event to the detector. Its return value decides
        // whether the flipper keeps receiving the rest of the gesture.
        mGestureDetector = new GestureDetector(this,new CustomGestureDetector());
        gestureListener = new View.OnTouchListener(){
     		   public boolean onTouch(View v, MotionEvent event) { 
     		    return mGestureDetector.onTouchEvent(event); 
     		   } 
     		 };
     		 mViewFlipper.setOnTouchListener(gestureListener);
     		 
     		 
     		 ImageView leftimg=(ImageView) findViewById(R.id.swipe_left);
     		 leftimg.setOnClickListener(new View.OnClickListener() { 
			       @Override 
			       public void onClick(View v) { 
			           // The left arrow uses the same animations as a left-to-right fling and
			           // steps back; ViewFlipper wraps from the first image to the last.
			           mViewFlipper.setInAnimation(Tutorial.this, R.anim.right_in_img); 
			           mViewFlipper.setOutAnimation(Tutorial.this, R.anim.right_out_img); 
			           mViewFlipper.showPrevious(); 
			       } 
			      }); 
     		 
     		ImageView rightimg = (ImageView) findViewById(R.id.swipe_right);
     		rightimg.setOnClickListener(new View.OnClickListener() { 
			       @Override 
			       public void onClick(View v) { 
			           // The right arrow mirrors a right-to-left fling and steps forward, wrapping
			           // from the last image to the first.
			           mViewFlipper.setInAnimation(Tutorial.this, R.anim.left_in_img); 
			           mViewFlipper.setOutAnimation(Tutorial.this, R.anim.left_out_img); 
			           mViewFlipper.showNext(); 
			       } 
			      }); 
                
     		    
		
			
	}
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
        case android.R.id.home:
            // app icon in action bar clicked; go home
        	Intent h = new Intent(this,StartTutorial.class);
        	// StartTutorial is reused rather than stacked.
        	h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(h);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            finish();
            return true;
        	
        default:
            return super.onOptionsItemSelected(item);
        }
	}
	public boolean onCreateOptionsMenu(Menu menu) {
	    return super.onCreateOptionsMenu(menu);
	}

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }
    
    // Override the onBackPressed method
    @Override
    public void onBackPressed() {
    	        // super.onBackPressed is never called; back always returns to StartTutorial and
    	        // clears the screens above it.
    	        Intent h = new Intent(this,StartTutorial.class);
	        	h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	startActivity(h);
	            overridePendingTransition(R.anim.left_out, R.anim.right_in);
	            finish();
    }
	
    /**
	 * Async task class that shows a progress dialog and dismisses it when done
	 * */
	private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {
	
	
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Showing progress dialog
				pDialog = new ProgressDialog(Tutorial.this);
				pDialog.setMessage("Please wait...");
				pDialog.setCancelable(false);
				pDialog.show();
	
	
			}
	
			@Override
			protected Void doInBackground(Void... arg0) {			
				
				
				
				// With no work here, onPostExecute runs as soon as the worker step returns and
				// closes the dialog.
				return null;
			}// end of doinbackgrnd
	
			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
						
			// Dismiss the progress dialog
			if (pDialog.isShowing())
			    pDialog.dismiss();
			}
			
		}
	
	
	/**
     * Class to Detect swipe gestures according to direction
     */
     class CustomGestureDetector extends SimpleOnGestureListener { 
       /**
        * 1-based index of the image meant to be on screen. The flipper picks and wraps its
        * children by itself, and nothing here reads i to choose a view.
        */
       int i = 1;
       /**
        * Direction comes only from the x positions of the first and last events. Velocity and
        * distance are not checked, so any fling with different x values turns the page, and equal
        * x values turn nothing.
        */
       @Override
       public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
               // For right to left swipe
        	   if(e1.getX() > e2.getX()){
        	mViewFlipper.setInAnimation(Tutorial .this, R.anim.left_in_img);
            mViewFlipper.setOutAnimation(Tutorial.this, R.anim.left_out_img);
            
            // With 3 images, i=3 becomes 0 and then 1; i=1 or i=2 simply adds 1.
            if (i >= resources.length) {
                i = 0;
                i++;
                } 
           else { i++; }
            mViewFlipper.showNext();
           }
           // For left to right swipe
           if(e1.getX() < e2.getX()){
        	   mViewFlipper.setInAnimation(Tutorial.this, R.anim.right_in_img);
               mViewFlipper.setOutAnimation(Tutorial.this, R.anim.right_out_img);
               // Mirror of the forward case: i=1 wraps to 3, and i=2 or i=3 subtracts 1.
               if (i <= 1) {
                   i = resources.length; }
              else {
               i--; }
            
                   mViewFlipper.showPrevious();
            
           }
           

               // SimpleOnGestureListener.onFling returns false, so this method reports false even
               // after a page turn.
               result = super.onFling(e1, e2, velocityX, velocityY);
           }
           catch(Exception e) {
              // Any exception during the flip is printed, and result stays false.
              e.printStackTrace();
           }
            return result;
           }
     /**
      * Returning true for the down event makes the detector return true there. The touch listener
      * then claims the gesture, so the later move and up events reach onFling.
      */
     @Override
     public boolean onDown(MotionEvent e) { 
      return true; 
     } 
    }
     
     


	private GestureDetector mGestureDetector;
	View.OnTouchListener gestureListener; 

	private TypedArray navMenuIcons;

	// slide menu items
	private String[] navMenuTitles;
	private Animation.AnimationListener mAnimationListener;
     
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    
    /**
     * Touches that no child view consumed reach the activity here and go to the same shared
     * detector, so a fling outside the flipper can also turn pages. The default handling still
     * runs afterwards.
     */
    @Override 
       public boolean onTouchEvent(MotionEvent touchevent) { 
    // Just call the GestureDetector's onTouchEvent method 
     mGestureDetector.onTouchEvent(touchevent); 
     return super.onTouchEvent(touchevent); 
       } 
}
