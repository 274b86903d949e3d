/*
 * Shows a swipeable gallery of one tree's photos, credits each photo's photographer, and then
 * fills in the tree's common and scientific names from a bundled JSON asset. onCreate splits the
 * comma-separated slideshow and photographers extras, resolves the image names to drawable ids,
 * and adds one ImageView per id to the ViewFlipper. Touches go through a GestureDetector to
 * CustomGestureDetector, which flips images and keeps the counter and photographer label in step.
 * GetTree then reads the asset off the UI thread and writes the names back when it finishes.
 * Back navigation reopens a listing screen chosen by the blist extra.
 */
package com.gardalix.trees;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImagesActivity extends Activity implements View.OnClickListener{

	PagerAdapter adapter;
	LinearLayout llDots;
	private ProgressDialog pDialog;
	ViewPager viewPager;
	int [] slider_imgs;
	/**
	 * Drawable ids resolved from the slideshow names, in slideshow order, before they are copied
	 * into resources.
	 */
	ArrayList<Integer> sliderlist;
	TextView lblId,lblcName,lblsName;
	TextView lblFamily;
	/**
	 * blist picks the back target: "blisting" returns to BListing, and any other value returns to
	 * FilteredList.
	 */
	String singlep,blist;
	TextView lblPhotographer;
	private ViewFlipper mViewFlipper;
	private GestureDetector mGestureDetector;

	View.OnTouchListener gestureListener;
	private TextView cntimages;
	String slideshow;
	String treeid;
	String comm_name,sci_name,family,slider;
	String photographers;
	
	String filtername;
	String filtervalue;
	/**
	 * Photographer credits are indexed in parallel with resources, so entry k is shown for image
	 * k; there must be at least one entry per image.
	 */
	String [] photographerlist;
	String [] ar_img;
	int [] tree_img;
	/**
	 * Drawable ids shown by the flipper; its length is the image count used for the counter text
	 * and for wrap-around in CustomGestureDetector.
	 */
	int[] resources;
	String myjsonstring;

	// trees JSONArray
	JSONArray trees = null;
	private static final String TAG_TREE = "tree";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_tree_images);
		sliderlist=new ArrayList<Integer>();

		Intent in = getIntent();
		// Get TREE ID from earlier intent
		treeid = in.getStringExtra("tree");
		slideshow=in.getStringExtra("slideshow");
		photographers=in.getStringExtra("photographers");
		blist=in.getStringExtra("blist");
		
		filtername=in.getStringExtra("filtername");
		filtervalue=in.getStringExtra("filtervalue");
		
		// The character class [,] splits on every comma, and String.split drops trailing empty
		// strings, so "a,b," yields two entries.
		photographerlist=photographers.split("[,]");
		ar_img=slideshow.split("[,]");
		
		// The lists append the tree's icon after its photos, so only entries before the last are
		// resolved: for "oak1,oak2,oak_icon" the loop runs j=0..1 and adds two ids, one for each
		// photographer. getIdentifier returns 0 for a name with no matching drawable, and that 0
		// is still added.
		for (int j=0;j<ar_img.length-1;j++) {
			int topimages= getResources().getIdentifier(ar_img[j], "drawable", getPackageName());
			sliderlist.add(topimages);
			Log.d("s-Images >>",""+ar_img.length);
		}
		
		int[] list2 = new int[sliderlist.size()];
		for (int ctr = 0; ctr < list2.length; ctr++) {
			list2[ctr] = sliderlist.get(ctr);
		}
		
		lblId = (TextView) findViewById(R.id.id_label_streeimg);
		lblcName = (TextView) findViewById(R.id.commname_label_streeimg);
		lblsName = (TextView) findViewById(R.id.sciname_label_streeimg);
		lblPhotographer=(TextView) findViewById(R.id.textViewgrapher);
		
		lblId.setText(treeid);

		resources=list2;
		mViewFlipper = (ViewFlipper) this.findViewById(R.id.viewFlipper);
		
		cntimages= (TextView)this.findViewById(R.id.textViewcnt);

		// One ImageView per id, added in order, so flipper child k shows resources[k] and matches
		// photographerlist[k].
		for (int i = 0; i < resources.length; i++) {
			ImageView imageView = new ImageView(this);
			int padding = getApplicationContext().getResources()
					.getDimensionPixelSize(R.dimen.padding_small);
			imageView.setPadding(padding, padding, padding, padding);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			
			imageView.setImageResource(resources[i]);
			mViewFlipper.addView(imageView);
		}
		// The counter and credit start on the first image, which matches CustomGestureDetector's
		// starting position of 1.
		cntimages.setText("1 of "+resources.length);
		lblPhotographer.setText(photographerlist[0]);
		mGestureDetector = new GestureDetector(this, new CustomGestureDetector());

		// Routes every touch on the flipper to the detector, which calls onDown and onFling on
		// CustomGestureDetector.
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return mGestureDetector.onTouchEvent(event);

			}
		};
		
		mViewFlipper.setOnClickListener(this);
		mViewFlipper.setOnTouchListener(gestureListener);
	
		 // Loading starts after the views are looked up, because onPostExecute writes into
		 // lblcName and lblsName.
		 new GetTree().execute();

	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mGestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_singletree_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		switch (item.getItemId()) {
		case R.id.action_settings:
			return true;
		
		}

		return super.onOptionsItemSelected(item);
	}

	
	@Override
	public void onClick(View arg0) {
	}
	

	@Override
	public void onBackPressed() {
		if(blist.equals("blisting"))
		{
		        super.onBackPressed();
		        Intent h = new Intent(ImagesActivity.this,BListing.class);
		        h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(h);
		        overridePendingTransition(R.anim.left_out, R.anim.right_in);	
		        
		}else{
		        super.onBackPressed();
		        // Hands back the filter extras this screen received, so the list can be rebuilt
		        // with the same filter.
		        Intent h = new Intent(ImagesActivity.this,FilteredList.class);
		        h.putExtra("filtername", filtername);
				h.putExtra("filtervalue", filtervalue);
		        h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(h);
		        overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
		
	
	}	 
	
	
	/**
	 * Turns horizontal flings into next and previous moves on the flipper, keeping i, the 1-based
	 * position, in step with the displayed child.
	 */
	class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {
		// 1-based position of the image currently shown
		int i = 1;

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			try {

				// A right-to-left fling advances, and i wraps from the last image to 1: with 3
				// images and i=3, i becomes 0 and then 1, giving "1 of 3", while showNext wraps
				// the flipper to its first child.
				if (e1.getX() > e2.getX()) {
					mViewFlipper.setInAnimation(ImagesActivity.this,
							R.anim.left_in_img);
					mViewFlipper.setOutAnimation(ImagesActivity.this,
							R.anim.left_out_img);
					if (i >= resources.length)
						i = 0;
					i++;
					
					lblPhotographer.setText(photographerlist[i-1]);
					cntimages.setText(i+" of "+resources.length);
					
					mViewFlipper.showNext();
				}

				// A left-to-right fling goes back, and from i=1 it wraps to the last image, giving
				// "3 of 3" with three images. A fling with no horizontal change matches neither
				// branch.
				if (e1.getX() < e2.getX()) {
					mViewFlipper.setInAnimation(ImagesActivity.this,
							R.anim.right_in_img);
					mViewFlipper.setOutAnimation(ImagesActivity.this,
							R.anim.right_out_img);
					if (i <= 1)
						i = resources.length;
					else
						i--;
					

					lblPhotographer.setText(photographerlist[i-1]);
					cntimages.setText(i+" of "+resources.length);
					mViewFlipper.showPrevious();

				}

				// SimpleOnGestureListener.onFling returns false, so the fling is reported as not
				// consumed even after the image changes.
				return super.onFling(e1, e2, velocityX, velocityY);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Reached only when the try block throws, for example when the photographer list is
			// shorter than the image list.
			return false;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

	}
	
	/**
	 * Reads the tree record on a background thread while a non-cancelable dialog blocks the
	 * screen; doInBackground only stores fields, and onPostExecute pushes them to the labels on
	 * the UI thread.
	 */
	private class GetTree extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(ImagesActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
			BufferedReader br = null;
			StringBuffer sb = new StringBuffer();
			try {
			
				// Lines are joined without separators, which JSON tolerates because line breaks
				// between tokens are only whitespace.
				br = new BufferedReader(new InputStreamReader(getAssets().open("trees.txt")));
				String temp;
				while ((temp = br.readLine()) != null)
					sb.append(temp);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					br.close(); // stop reading
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			myjsonstring = sb.toString();
			Log.d("Response: ", "> " + myjsonstring);
			
			if (myjsonstring != null) {
				try {
					JSONObject jsonObj = new JSONObject(myjsonstring);

					// Getting JSON Array node
					trees = jsonObj.getJSONArray("trees");

					// Tree ids are 1-based and the array is 0-based, so treeid "5" selects
					// trees[4]; treeid must be a decimal string in 1..length.
					JSONObject c = trees.getJSONObject(Integer.parseInt(treeid) - 1);

					c.getString("id");
					comm_name = c.getString("cmname");
					sci_name = c.getString("stname");
					family = c.getString("family");
					slider = c.getString("slider");

					Log.d("id: ", ">>>>>> " + tree_img);
				} catch (JSONException e) {
					// On malformed JSON or a missing key, the name fields keep whatever was
					// assigned before the failing call.
					e.printStackTrace();
				}
			} else {

				Log.e("JSONHandler", "Couldn't get any data");


			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Runs on the UI thread after doInBackground, so the labels can be updated here; the
			// scientific name is shown inside spaced parentheses.
			lblcName.setText(comm_name);
			lblsName.setText(" (" + sci_name + ") ");
			
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
}
