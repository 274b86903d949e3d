/*
 * Presents a tree's photo gallery with per-photo credits and loads the tree's names from the JSON
 * asset, differing from ImagesActivity only in where Back leads. Setup in onCreate turns the
 * slideshow extra into drawable ids and flipper children, and the photographers extra into a
 * credit list that is indexed alongside them. CustomGestureDetector moves through the flipper on
 * horizontal flings and updates the "n of m" counter and the credit. GetTree fills the name
 * labels after a background read. When blist is not "blisting", Back opens FilteredList2 with the
 * filter name fixed to "name".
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

public class ImagesActivity2 extends Activity implements View.OnClickListener{

	PagerAdapter adapter;
	LinearLayout llDots;
	private ProgressDialog pDialog;
	ViewPager viewPager;
	int [] slider_imgs;
	/**
	 * Holds the resolved drawable ids in order until they are unboxed into resources.
	 */
	ArrayList<Integer> sliderlist;
	TextView lblId,lblcName,lblsName;
	TextView lblFamily;
	/**
	 * The value "blisting" in blist sends Back to BListing, and anything else sends it to
	 * FilteredList2.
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
	 * One credit per image, read at position i-1 while flinging, so it needs at least as many
	 * entries as resources.
	 */
	String [] photographerlist;
	String [] ar_img;
	int [] tree_img;
	/**
	 * Its length drives both the "of m" part of the counter and the wrap point of the fling
	 * position.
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
		
		// Splitting on [,] drops trailing empty entries, so a trailing comma adds no extra name.
		photographerlist=photographers.split("[,]");
		ar_img=slideshow.split("[,]");
		
		// The final slideshow entry, the icon that the lists append after the photos, is not
		// resolved: three names yield two ids. A name with no drawable resolves to 0 and is still
		// added.
		for (int j=0;j<ar_img.length-1;j++) {
			int topimages= getResources().getIdentifier(ar_img[j], "drawable", getPackageName());
			sliderlist.add(topimages);
			Log.d("s-Images >>",""+ar_img.length);
		}
		
		// Copies the boxed ids into a plain int array that becomes resources.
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

		// Children are added in resources order, so the flipper's child index and the credit index
		// stay aligned.
		for (int i = 0; i < resources.length; i++) {
			ImageView imageView = new ImageView(this);
			int padding = getApplicationContext().getResources()
					.getDimensionPixelSize(R.dimen.padding_small);
			imageView.setPadding(padding, padding, padding, padding);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			
			imageView.setImageResource(resources[i]);
			mViewFlipper.addView(imageView);
		}
		// Initial text matches position 1 of CustomGestureDetector.
		cntimages.setText("1 of "+resources.length);
		lblPhotographer.setText(photographerlist[0]);
		mGestureDetector = new GestureDetector(this, new CustomGestureDetector());

		// Hands each touch on the flipper to the detector, which drives onDown and onFling.
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return mGestureDetector.onTouchEvent(event);

			}
		};
		
		mViewFlipper.setOnClickListener(this);
		mViewFlipper.setOnTouchListener(gestureListener);
	
		 new GetTree().execute();

	}
	
	
	/**
	 * Touches that no view consumes land here and reach the same detector.
	 */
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
		// Selecting settings is consumed and does nothing further.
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
		        Intent h = new Intent(ImagesActivity2.this,BListing.class);
		        h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(h);
		        overridePendingTransition(R.anim.left_out, R.anim.right_in);	
		        
		}else{
		        super.onBackPressed();
		        Intent h = new Intent(ImagesActivity2.this,FilteredList2.class);
		        // Unlike ImagesActivity, the filter name sent back is always "name", whatever
		        // filtername was received; only filtervalue is passed through.
		        h.putExtra("filtername", "name");
				h.putExtra("filtervalue", filtervalue);
		        h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(h);
		        overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
		
	
	}	 
	
	
	/**
	 * Keeps the 1-based position i and moves the flipper one child per horizontal fling, wrapping
	 * at both ends.
	 */
	class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {
		// 1-based position of the image currently shown
		int i = 1;

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			try {

				// When the start x exceeds the end x, the fling advances: at i equal to the image
				// count, i resets to 0 and is then incremented to 1, so 4 images go from "4 of 4"
				// to "1 of 4".
				if (e1.getX() > e2.getX()) {
					mViewFlipper.setInAnimation(ImagesActivity2.this,
							R.anim.left_in_img);
					mViewFlipper.setOutAnimation(ImagesActivity2.this,
							R.anim.left_out_img);
					if (i >= resources.length)
						i = 0;
					i++;
					
					lblPhotographer.setText(photographerlist[i-1]);
					cntimages.setText(i+" of "+resources.length);
					
					mViewFlipper.showNext();
				}

				// When the end x is greater, the fling steps back; i=1 wraps to the image count,
				// and otherwise i is decremented. Equal x values trigger neither branch.
				if (e1.getX() < e2.getX()) {
					mViewFlipper.setInAnimation(ImagesActivity2.this,
							R.anim.right_in_img);
					mViewFlipper.setOutAnimation(ImagesActivity2.this,
							R.anim.right_out_img);
					if (i <= 1)
						i = resources.length;
					else
						i--;
					

					lblPhotographer.setText(photographerlist[i-1]);
					cntimages.setText(i+" of "+resources.length);
					mViewFlipper.showPrevious();

				}

				// The base listener returns false here, so the fling is not reported as consumed.
				return super.onFling(e1, e2, velocityX, velocityY);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Only reached after an exception in the try block, such as a credit index past the
			// end of photographerlist.
			return false;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

	}
	
	/**
	 * A blocking, non-cancelable progress dialog covers the load; the background step only assigns
	 * fields, and the UI thread later reads comm_name and sci_name.
	 */
	private class GetTree extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(ImagesActivity2.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
			BufferedReader br = null;
			StringBuffer sb = new StringBuffer();
			try {
			
				// Reads the bundled trees.txt line by line into one string, with no newline kept
				// between lines.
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

					// Record selection subtracts one from the 1-based id: treeid "12" reads
					// trees[11].
					JSONObject c = trees.getJSONObject(Integer.parseInt(treeid) - 1);

					c.getString("id");
					comm_name = c.getString("cmname");
					sci_name = c.getString("stname");
					family = c.getString("family");
					slider = c.getString("slider");

					Log.d("id: ", ">>>>>> " + tree_img);
				} catch (JSONException e) {
					// A JSON failure is only printed, so later fields stay as they were when
					// parsing stopped.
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
			// Labels are written on the UI thread once loading is done, and the dialog is
			// dismissed only if it is still showing.
			lblcName.setText(comm_name);
			lblsName.setText(" (" + sci_name + ") ");
			
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
		}
	}
}
