/*
 * Shows the detail page for one tree. onCreate reads the tree number and image names from the
 * launching Intent, sets the main image, hides the section headings and divider lines, and starts
 * GetTree. That task shows a blocking progress dialog and reads the JSON asset trees.txt off
 * the UI thread. It copies the chosen tree's record into this activity's String fields, and
 * onPostExecute moves those fields into the labels and reveals the headings. Back navigation
 * reopens the listing screen named by the blist extra, and every close plays the same slide
 * animation.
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
 * Its fields are shared between the UI thread and GetTree: doInBackground writes the String
 * fields and onPostExecute reads them, which AsyncTask orders after the background work finishes.
 */
public class DescriptionActivity2 extends Activity {

	private ProgressDialog pDialog;
	ImageView singleimg;

	// JSON Node names
	private static final String TAG_TREE = "tree";
	 
	/**
	 * Whole text of trees.txt with its line breaks removed, kept so the background task can parse
	 * it.
	 */
	String myjsonstring;
	/**
	 * Raw values of one tree record, filled by doInBackground; they stay null until that task has
	 * parsed the record.
	 */
	String treeid,sci_name,family,range,ttype,height,flowering,fruiting,comm_name,fruits,leaves,barks,associ,uses,flowers,origin,slider;
	/**
	 * Labels filled in onPostExecute; lblId is set at once in onCreate from the Intent extra.
	 */
	TextView lblId,lblFamily,lblRange,lbltType,lblHeight,lblFlowering,lblFruiting,lblLeaves,lblcName,lblsName,lblBarks,lblAssoci,lblUses,lblFlowers,lblFruits,lblOrigin;
	JSONArray trees = null;
	int[] tree_img;
	String[] ar_img;
	String slideshow;
	String blist,filtername,filtervalue;
	/**
	 * Drawable resource ids of the slider images, in the order they appear in the slideshow extra.
	 */
	ArrayList<Integer> sliderlist;
	int[] slider_imgs;
	float fontSize;
	//LINE//
	View line1,line2,line3,line4,line5,line6,line7,line8,line9,line10,line11,line12,line13;
	//TEXT VIEW//
	TextView txt1,txt2,txt3,txt4,txt5,txt6,txt7,txt8,txt9,txt10,txt11,txt12,txt13;
	private ViewFlipper mViewFlipper;
	
	PagerAdapter adapter;
	ViewPager viewPager;
	/**
	 * Expects the extras "tree", "slideshow", "blist" and "filtervalue"; the data load starts only
	 * after every view has been looked up and the headings hidden.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_tree_new_desc);
		
		// Created before the slideshow loop fills it.
		sliderlist = new ArrayList<Integer>();

		Intent in = getIntent();
		// Tree number as text; doInBackground subtracts one from it to index the JSON array, so
		// "1" selects the first record.
		treeid = in.getStringExtra("tree");
		slideshow = in.getStringExtra("slideshow");
		blist = in.getStringExtra("blist");
		filtername = in.getStringExtra("filtername");
		filtervalue = in.getStringExtra("filtervalue");
		 
		// every name but the last is a slider image, the last one is the main image
		ar_img = slideshow.split("[,]");
		int topimages;
		for (int j=0; j<ar_img.length-1;j++){
			// getIdentifier returns 0 when no drawable has that name, so an unknown name adds 0 to
			// the list.
			topimages = getResources().getIdentifier(ar_img[j], "drawable", getPackageName());
			sliderlist.add(topimages);
			Log.d("s-Images >>",""+ar_img.length);
		}
		
		// Copies the boxed Integer ids into a primitive int array of the same length.
		int[] list2 = new int[sliderlist.size()];

	    for (int ctr = 0; ctr < list2.length; ctr++)
	        list2[ctr] = sliderlist.get(ctr).intValue();

		lblId = (TextView) findViewById(R.id.id_label_streenew_desc);
		lblcName = (TextView)findViewById(R.id.commname_label_streenew_desc);
		lblsName = (TextView)findViewById(R.id.sciname_label_streenew_desc);
		singleimg = (ImageView) findViewById(R.id.singletree);
		lblFamily = (TextView)findViewById(R.id.family_label_streenew_desc);
		lblRange = (TextView)findViewById(R.id.range_label_streenew_desc);
		lbltType = (TextView)findViewById(R.id.type_label_streenew_desc);
		lblHeight = (TextView)findViewById(R.id.height_label_streenew_desc);
		lblFlowering = (TextView)findViewById(R.id.flowering_label_streenew_desc);
		lblFruiting = (TextView)findViewById(R.id.fruiting_label_streenew_desc);
		lblLeaves = (TextView)findViewById(R.id.leaves_label_streenew_desc);
		lblBarks = (TextView)findViewById(R.id.barks_label_streenew_desc);
		lblFlowers = (TextView)findViewById(R.id.flowers_label_streenew_desc);
		lblFruits = (TextView)findViewById(R.id.fruits_label_streenew_desc);
		lblAssoci = (TextView)findViewById(R.id.associ_label_streenew_desc);
		lblUses = (TextView)findViewById(R.id.uses_label_streenew_desc);
		
		
		
		//**** LINES ****//
		txt1 = (TextView)findViewById(R.id.txt1);
		// Each txtN heading is paired with the divider lineN below it.
		line1 = findViewById(R.id.line1);
		txt2 = (TextView)findViewById(R.id.txt2);
		line2 = findViewById(R.id.line2);
		txt3 = (TextView)findViewById(R.id.txt3);
		line3 = findViewById(R.id.line3);
		txt4 = (TextView)findViewById(R.id.txt4);
		line4 = findViewById(R.id.line4);
		txt5 = (TextView)findViewById(R.id.txt5);
		line5 = findViewById(R.id.line5);
		txt6 = (TextView)findViewById(R.id.txt6);
		line6 = findViewById(R.id.line6);
		txt7 = (TextView)findViewById(R.id.txt7);
		line7 = findViewById(R.id.line7);
		txt8 = (TextView)findViewById(R.id.txt8);
		line8 = findViewById(R.id.line8);
		txt9 = (TextView)findViewById(R.id.txt9);
		line9 = findViewById(R.id.line9);
		txt10 = (TextView)findViewById(R.id.txt10);
		line10 = findViewById(R.id.line10);
		txt11 = (TextView)findViewById(R.id.txt11);
		line11 = findViewById(R.id.line11);
		txt12 = (TextView)findViewById(R.id.txt12);
		line12 = findViewById(R.id.line12);
		
		
		//***** HIDE LINES ******//
		txt1.setVisibility(View.INVISIBLE);
		// Headings stay INVISIBLE rather than GONE, so the layout keeps their space while the
		// record loads; onPostExecute shows them.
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
		//***** HIDE LINES ******//
		
		lblId.setText(treeid);

		// The last comma-separated name is the main image.
		singleimg.setImageResource(getResources().getIdentifier(ar_img[ar_img.length-1], "drawable", getPackageName()));
		// Started last so the labels it fills have already been found.
		new GetTree().execute();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		
		getMenuInflater().inflate(R.menu.activity_singletree_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) 
        {
		  // The settings item is consumed without doing anything.
		  case R.id.action_settings:
			  return true;
		  default:
			  return super.onOptionsItemSelected(item);
		  }
	
	
	}
 
	/**
	 * Every close, including the one in onBackPressed, plays the left_out/right_in slide.
	 */
	@Override
	public void finish() {
		  super.finish();
		  overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	/**
	 * super.onBackPressed finishes this screen first; the listing is then started with CLEAR_TOP
	 * so an existing copy is brought forward instead of being stacked again.
	 */
	@Override
	public void onBackPressed() {
		// The value "blisting" routes back to BListing; any other value goes to FilteredList2.
		if (blist.equals("blisting")){
			super.onBackPressed();
			Intent h = new Intent(this, BListing.class);
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}else{
			super.onBackPressed();
			Intent h = new Intent(this, FilteredList2.class);
			// The filter name is always sent as "name", whatever filtername arrived with; only
			// filtervalue is passed through.
			h.putExtra("filtername", "name");
			h.putExtra("filtervalue", filtervalue);
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(h);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
		}
	}
	
	
	/**
	 * Loads one tree record from the bundled asset; the dialog it shows cannot be cancelled, so
	 * the user waits for the load.
	 */
	private class GetTree extends AsyncTask<Void, Void, Void> {

		/**
		 * Runs on the UI thread before doInBackground.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(DescriptionActivity2.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * Runs off the UI thread and touches no views; it only fills this activity's String
		 * fields.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			StringBuffer contents = new StringBuffer();
	        BufferedReader reader = null;
	 
	        try {
	        	  // Opens trees.txt from the app's assets and reads it line by line.
	        	  reader = new BufferedReader(new InputStreamReader(getAssets().open("trees.txt")));
	                String temp;
	                while ((temp = reader.readLine()) != null)
	                    contents.append(temp);
	        } catch (IOException e) {
	            e.printStackTrace();
	        } finally {
	                 try {
	                     reader.close();
	                 } catch (IOException e) {
	                     e.printStackTrace();
	                 }
	        }

	        // Lines were appended without separators, so the JSON must not depend on line breaks.
	        myjsonstring = contents.toString();

			Log.d("Response: ", "> " + myjsonstring);

			if (myjsonstring != null) {
				try {
					// Expects a top-level object whose "trees" array is ordered by tree number; a
					// parse failure is only logged, which leaves the fields null.
					JSONObject jsonObj = new JSONObject(myjsonstring);

					// Getting JSON Array node
					trees = jsonObj.getJSONArray("trees");

					// Getting JSON Object node
					JSONObject c = trees.getJSONObject(Integer.parseInt(treeid) - 1);

					// ALL TEXTS //
					String id = c.getString("id");
					// A missing key reads as "-", the data's mark for no entry.
					comm_name = c.optString("cmname", "-");
					sci_name = c.optString("stname", "-");
					family = c.optString("family", "-");
					range = c.optString("range", "-");
					ttype = c.optString("ttype", "-");
					height = c.optString("height", "-");
					flowering = c.optString("flowering", "-");
					fruiting = c.optString("fruiting", "-");
					leaves = c.optString("leaves", "-");
					barks = c.optString("bark", "-");
					flowers = c.optString("flowers", "-");
					fruits = c.optString("fruits", "-");
					associ = c.optString("associ", "-");
					uses = c.optString("uses", "-");
					origin = c.getString("origin");
					slider = c.getString("slider");
					
					Log.d("id: ",">>>>>> "+ tree_img);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.e("JSONHandler", "Couldn't get any data");
			}

			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground, so the fields it reads are already set.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			lblcName.setText(comm_name);
			// Scientific name is shown in parentheses; common name and height are set as plain
			// text, the rest through Html.fromHtml to keep markup.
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
			
			
			//*** SHOW LINES *****//
			txt1.setVisibility(View.VISIBLE);
			// Headings are revealed only after the labels are filled, so they never appear beside
			// empty values.
			line1.setVisibility(View.VISIBLE);
			txt2.setVisibility(View.VISIBLE);
			line2.setVisibility(View.VISIBLE);
			txt3.setVisibility(View.VISIBLE);
			line3.setVisibility(View.VISIBLE);
			txt4.setVisibility(View.VISIBLE);
			line4.setVisibility(View.VISIBLE);
			txt5.setVisibility(View.VISIBLE);
			line5.setVisibility(View.VISIBLE);
			txt6.setVisibility(View.VISIBLE);
			line6.setVisibility(View.VISIBLE);
			txt7.setVisibility(View.VISIBLE);
			line7.setVisibility(View.VISIBLE);
			txt8.setVisibility(View.VISIBLE);
			line8.setVisibility(View.VISIBLE);
			txt9.setVisibility(View.VISIBLE);
			line9.setVisibility(View.VISIBLE);
			txt10.setVisibility(View.VISIBLE);
			line10.setVisibility(View.VISIBLE);
			txt11.setVisibility(View.VISIBLE);
			line11.setVisibility(View.VISIBLE);
			txt12.setVisibility(View.VISIBLE);
			line12.setVisibility(View.VISIBLE);
			
			//*** SHOW LINES *****//
			
			if (uses.equals("-")){
				// A uses value of "-" means no entry, so the label, its heading txt12 and its
				// divider line12 are hidden again.
				Log.d("Error >>>>>>>>", "Empty ifact");
				lblUses.setVisibility(View.INVISIBLE);
				txt12.setVisibility(View.INVISIBLE);
				line12.setVisibility(View.INVISIBLE);
			}else{
				lblUses.setText(Html.fromHtml(uses));
			}
			
		

			// Dismiss the progress dialog
			if (pDialog.isShowing())
				if (lblAssoci.getText().equals("")){
				}else
				pDialog.dismiss();
		}

	}


}
