/*
 * Shows the detail page for one tree. onCreate reads the tree id, a comma-separated image list and
 * the caller's back-navigation extras from the launching intent. It sets the main image, hides the
 * section headings and dividers, then starts GetTree. That task reads the bundled trees.txt
 * asset off the UI thread, picks the JSON record for the id and stores its values in the
 * activity's String fields, which onPostExecute then puts into the labels. Back navigation reopens
 * either the full listing or the filtered list, chosen by the blist extra.
 */
package com.gardalix.trees;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The String fields are the hand-off between the background read and the UI update, so
 * onPostExecute relies on doInBackground having set them first.
 */
public class DescriptionActivity extends Activity{
	ImageView singleimg;
	TextView lblId, lblcName, lblsName, lblFamily, lblRange, lbltType, lblHeight, lblFlowering, lblFruiting, lblLeaves, lblBarks, lblFlowers, lblFruits, lblAssoci, lblUses, lblOrigin;
	/**
	 * These hold the raw values of one tree record, mostly HTML fragments that are rendered with
	 * Html.fromHtml.
	 */
	String slideshow, comm_name,sci_name,family,range,ttype,height,flowering,fruiting,leaves,barks,flowers,fruits,associ,uses,origin, slider, blist, filtername, filtervalue;
	String[] ar_img;
	private ProgressDialog pDialog;
	/**
	 * treeid is the 1-based position of the tree in the asset's trees array, not an index.
	 */
	String treeid, myjsonstring;    
	float fontSize;
	
	// json array
    JSONArray trees = null;

    private static final String TAG_TREE = "tree";
  	
    // Variable Animation
    
    private ViewFlipper mViewFlipper;
    
    //for multiple images slider
    PagerAdapter adapter;
    /**
     * Drawable resource ids for every image name in the slideshow extra except the last one.
     */
    ArrayList<Integer> sliderlist;
    ViewPager viewPager;
    int[] tree_img, slider_imgs;
    

  //for order of details
  	TextView txt1,txt2,txt3,txt4,txt5,txt6,txt7,txt8,txt9,txt10,txt11,txt12,txt13;
    View line1,line2,line3,line4,line5,line6,line7,line8,line9,line10,line11,line12,line13;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_tree_new_desc);
		
		// Created before the loop below, which adds to it.
		sliderlist=new ArrayList<>();

		// getting intent data
		Intent in = getIntent();
		// Get Text
		treeid = in.getStringExtra("tree");
		// The slideshow extra must be present, since it is split right away without a null check.
		slideshow = in.getStringExtra("slideshow");
		// Only the exact value "blisting" sends the back button to BListing; any other value goes
		// to FilteredList.
		blist = in.getStringExtra("blist");
		
		// The filter extras are kept only so they can be handed back to FilteredList on back
		// press.
		filtername= in.getStringExtra("filtername");
		filtervalue= in.getStringExtra("filtervalue");
		
		// split the value with , and store the image names in an array;
		// all but the last one are slider images
		ar_img = slideshow.split("[,]");
		 
			// The loop stops one short of the end: for "a,b,c" only a and b become slider ids and
			// c is left as the main image. getIdentifier yields 0 for a name with no matching
			// drawable, and that 0 is still added.
			for(int i=0;i<ar_img.length-1;i++) {
				String name=ar_img[i];
				int imgid=getResources().getIdentifier(name, "drawable", getPackageName() );
				sliderlist.add(imgid);
				
		  Log.d("s-Images >>", ""+ar_img.length);
				}
			int[] arr = new int[sliderlist.size()]; 
			for (int j = 0; j < arr.length; j++) {
				arr[j] = sliderlist.get(j);
			}

		// finding fields
		lblId = (TextView) findViewById(R.id.id_label_streenew_desc);
		lblcName = (TextView) findViewById(R.id.commname_label_streenew_desc);
		lblsName = (TextView) findViewById(R.id.sciname_label_streenew_desc);
		singleimg = (ImageView)findViewById(R.id.singletree);
		
		lblFamily = (TextView) findViewById(R.id.family_label_streenew_desc);
		lblRange = (TextView) findViewById(R.id.range_label_streenew_desc);
		lbltType = (TextView) findViewById(R.id.type_label_streenew_desc);
		lblHeight = (TextView) findViewById(R.id.height_label_streenew_desc);
		lblFlowering = (TextView) findViewById(R.id.flowering_label_streenew_desc);
		lblFruiting = (TextView) findViewById(R.id.fruiting_label_streenew_desc);
		lblLeaves = (TextView) findViewById(R.id.leaves_label_streenew_desc);
		lblBarks = (TextView) findViewById(R.id.barks_label_streenew_desc);
		lblFlowers = (TextView) findViewById(R.id.flowers_label_streenew_desc);
		lblFruits = (TextView) findViewById(R.id.fruits_label_streenew_desc);
		lblAssoci = (TextView) findViewById(R.id.associ_label_streenew_desc);
		lblUses = (TextView) findViewById(R.id.uses_label_streenew_desc);
		
		//for order of details
  		txt1=(TextView)findViewById(R.id.txt1) ;line1= findViewById(R.id.line1);
 		// Each txtN is a section heading paired with divider lineN, twelve pairs in all.
 		txt2=(TextView)findViewById(R.id.txt2);line2=findViewById(R.id.line2);
 		txt3=(TextView)findViewById(R.id.txt3);line3=findViewById(R.id.line3);
 		txt4=(TextView)findViewById(R.id.txt4);line4=findViewById(R.id.line4);
 		txt5=(TextView)findViewById(R.id.txt5);line5=findViewById(R.id.line5);
 		txt6=(TextView)findViewById(R.id.txt6);line6=findViewById(R.id.line6);
 		txt7=(TextView)findViewById(R.id.txt7);line7=findViewById(R.id.line7);
 		txt8=(TextView)findViewById(R.id.txt8);line8=findViewById(R.id.line8);
 		txt9=(TextView)findViewById(R.id.txt9);line9=findViewById(R.id.line9);
 		txt10=(TextView)findViewById(R.id.txt10);line10=findViewById(R.id.line10);
 		txt11=(TextView)findViewById(R.id.txt11); line11=findViewById(R.id.line11);
 		txt12=(TextView)findViewById(R.id.txt12);line12=findViewById(R.id.line12);
	  	//Set InVisible....
	  	  	
	  	txt1.setVisibility(View.INVISIBLE);
	  	// Headings and dividers stay hidden until the data arrives, so empty sections never show
	  	// under their titles. INVISIBLE keeps their space in the layout, so nothing shifts when
	  	// onPostExecute shows them again.
	  	line1.setVisibility(View.INVISIBLE);
	  	txt2.setVisibility(View.INVISIBLE);
	  	line2.setVisibility(View.INVISIBLE);
	  	txt3.setVisibility(View.INVISIBLE);
	  	line3.setVisibility(View.INVISIBLE);
	  	txt4.setVisibility(View.INVISIBLE);
	  	line4.setVisibility(View.INVISIBLE);
	  	txt5.setVisibility(View.INVISIBLE);
	  	line5.setVisibility(View.INVISIBLE);
	  	txt6.setVisibility(View.INVISIBLE);
	  	line6.setVisibility(View.INVISIBLE);
	  	txt7.setVisibility(View.INVISIBLE);
	  	line7.setVisibility(View.INVISIBLE);
	  	txt8.setVisibility(View.INVISIBLE);
	  	line8.setVisibility(View.INVISIBLE);
	  	txt9.setVisibility(View.INVISIBLE);
	  	line9.setVisibility(View.INVISIBLE);
	  	txt10.setVisibility(View.INVISIBLE);
	  	line10.setVisibility(View.INVISIBLE);
	  	txt11.setVisibility(View.INVISIBLE);
	  	line11.setVisibility(View.INVISIBLE);
	  	txt12.setVisibility(View.INVISIBLE);
	  	line12.setVisibility(View.INVISIBLE);
		
		lblId.setText(treeid);

		// The last name in the list is the main picture, e.g. "oak1,oak2,oak" shows oak. With a
		// single name the loop above adds nothing and that name is used here.
		int resID = getResources().getIdentifier(ar_img[ar_img.length-1], "drawable", getPackageName() );
		 singleimg.setImageResource(resID);

		// The labels are filled later, in onPostExecute, once the asset has been read.
		new GetTree().execute();
		

	}
	// end of on create function
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_singletree_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
		// The settings item is consumed without doing anything.
		case R.id.action_settings:
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
		
	}
	
	@Override
	 public void finish() {
			super.finish();
		    // Calling overridePendingTransition right after finish gives this activity its exit
		    // animation, and onBackPressed reaches it too through super.onBackPressed.
		    overridePendingTransition(R.anim.left_out,R.anim.right_in);
		}
	@Override
	public void onBackPressed() {
		// Each branch first finishes this screen through super.onBackPressed and then starts the
		// list screen. CLEAR_TOP brings an existing instance of that screen forward and clears
		// what sits above it in the task.
		if (blist.equals("blisting")) {
			super.onBackPressed();
			Intent i = new Intent( this, BListing.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			overridePendingTransition(R.anim.left_out,R.anim.right_in);
		} else {
			super.onBackPressed();
			Intent i = new Intent( this, FilteredList.class);
			 // The same filter name and value are sent back so FilteredList can rebuild the list
			 // the user came from.
			 i.putExtra("filtername", filtername);
			 i.putExtra("filtervalue", filtervalue);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			overridePendingTransition(R.anim.left_out,R.anim.right_in);
		}
		
	}

	
	// Getting JSONObject
	private class GetTree extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// progress dialog
			pDialog = new ProgressDialog(DescriptionActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// read the tree data from the bundled asset file
			
			StringBuffer buffer = new StringBuffer();
			BufferedReader reader = null;
			try {
				// The whole asset is read line by line into one buffer. readLine drops line
				// breaks, so the JSON text ends up as one line.
				reader = new BufferedReader(new InputStreamReader(getAssets().open("trees.txt"))) ;
				String line; 
				while ((line = reader.readLine()) != null ) {
					buffer.append(line);
					}
			} catch (IOException e) {
					e.printStackTrace();
			} finally {
						try {
							reader.close();
							} catch (IOException e) {
								e.printStackTrace();
								}
				}
			myjsonstring = buffer.toString();
			Log.d("Response: ", "> " + myjsonstring);
			if (myjsonstring != null) {
				try {
					// The asset must be a JSON object whose "trees" key holds the array of tree
					// records.
					JSONObject jsonObj = new JSONObject(myjsonstring);
					// Getting JSON Array node for getting whole data from json trees[] array
					trees = jsonObj.getJSONArray("trees");
					// The id is turned into an array index by subtracting one, e.g. treeid "3"
					// reads trees[2]. An index out of range throws JSONException, which is caught
					// below and leaves the String fields null.
					int listSize=Integer.parseInt(treeid);
					JSONObject jsonOblist = trees.getJSONObject(listSize-1);
					
					jsonOblist.getString("id");
					// A missing key reads as "-", the data's mark for no entry.
					comm_name = jsonOblist.optString("cmname", "-");
					sci_name = jsonOblist.optString("stname", "-");
					family = jsonOblist.optString("family", "-");
					range = jsonOblist.optString("range", "-");
					ttype = jsonOblist.optString("ttype", "-");
					height = jsonOblist.optString("height", "-");
					flowering = jsonOblist.optString("flowering", "-");
					fruiting = jsonOblist.optString("fruiting", "-");
					leaves = jsonOblist.optString("leaves", "-");
					barks = jsonOblist.optString("bark", "-");
					flowers = jsonOblist.optString("flowers", "-");
					fruits = jsonOblist.optString("fruits", "-");
					associ = jsonOblist.optString("associ", "-");
					uses = jsonOblist.optString("uses", "-");
					origin = jsonOblist.getString("origin");
					slider = jsonOblist.getString("slider");
					
					Log.d("id: ", ">>>>>> " + tree_img);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else { Log.e("JSONHandler", "Couldn't get any data"); 
				}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			// This runs on the UI thread after doInBackground. Names and height are set as plain
			// text, while the other values may carry HTML markup and go through Html.fromHtml.
			lblcName.setText(comm_name);
			lblsName.setText("("+sci_name+")");
			lblFamily.setText(Html.fromHtml(family));
			lblRange.setText(Html.fromHtml(range));
			lbltType.setText(Html.fromHtml(ttype));
			lblHeight.setText(height);
			lblFlowering.setText(Html.fromHtml(flowering));
			lblFruiting.setText(Html.fromHtml(fruiting));
			lblLeaves.setText(Html.fromHtml(leaves));
			lblBarks.setText(Html.fromHtml(barks));
			lblFlowers.setText(Html.fromHtml(flowers));
			lblFruits.setText(Html.fromHtml(fruits));
			lblAssoci.setText(Html.fromHtml(associ));
			lblUses.setText(Html.fromHtml(uses));
			
			//for order of details
	 		 txt1.setVisibility(View.VISIBLE);line1.setVisibility(View.VISIBLE);
	 	 		 // The headings are shown again now that their labels hold text.
	 	 		 txt2.setVisibility(View.VISIBLE);line2.setVisibility(View.VISIBLE);
	 	 		 txt3.setVisibility(View.VISIBLE);line3.setVisibility(View.VISIBLE);
	 	 		 txt4.setVisibility(View.VISIBLE);line4.setVisibility(View.VISIBLE);
	 	 		 txt5.setVisibility(View.VISIBLE);line5.setVisibility(View.VISIBLE);
	 	 		 txt6.setVisibility(View.VISIBLE);line6.setVisibility(View.VISIBLE);
	 	 		 txt7.setVisibility(View.VISIBLE);line7.setVisibility(View.VISIBLE);
	 	 		 txt8.setVisibility(View.VISIBLE);line8.setVisibility(View.VISIBLE);
	 	 		 txt9.setVisibility(View.VISIBLE);line9.setVisibility(View.VISIBLE);
	 	 		 txt10.setVisibility(View.VISIBLE);line10.setVisibility(View.VISIBLE);
	 	 		 txt11.setVisibility(View.VISIBLE);line11.setVisibility(View.VISIBLE);
	 	 		 txt12.setVisibility(View.VISIBLE);line12.setVisibility(View.VISIBLE);
			
			//hide the uses section when it has no data
			if (uses.equals("-")) {
				Log.d("Error >>>>>>>>", "Empty ifact");
				lblUses.setVisibility(View.INVISIBLE);
				txt12.setVisibility(View.INVISIBLE);
				line12.setVisibility(View.INVISIBLE);
			} else {
				lblUses.setText(Html.fromHtml(uses));
			}
			
		    
		    
			// Dismiss the progress dialog
			if (pDialog.isShowing() && (!(lblAssoci.getText().equals(""))))
				pDialog.dismiss();
		}

	}

	
	
}
