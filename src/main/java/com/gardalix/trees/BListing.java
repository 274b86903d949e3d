/*
 * Lists every tree species read from the bundled trees.txt JSON, with searching, sorting and a
 * tap-through to the detail screen. onCreate wires up the drawer, the analytics tracker, the sort
 * radio buttons and the row click, then starts GetTrees. GetTrees parses the file into treelist
 * and the trees JSONArray on a worker thread. Only its onPostExecute creates the CustomAdapter, so
 * the sort buttons and the search box act on adapter only once loading has finished. Row taps pass
 * the row's text fields to SingleTreeActivityNew, and back asks for confirmation before exiting.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class BListing extends BaseActivity {
	String[] s_name, c_names;
	ArrayList<Tree> treelist;
	private TypedArray navMenuIcons;
	TypedArray tree_flags2;
	String slider;
	/**
	 * Kept after parsing so getSliderImages can look up an entry by position; stays null until
	 * GetTrees has parsed the file.
	 */
	JSONArray trees = null;
	private String[] navMenuTitles;
	String myjsonstring;
	int[] tree_flags;
	int SN_filter = 0;
	int Usecname = 1;
	CustomAdapter adapter;
	Button btnSort,btnSort2;
	ListView lv;
	SearchView search_view;
	private RadioGroup sortgroup;
	private ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_treefull);
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);
		// Relies on set above having initialised mDrawerLayout and mDrawerList; the drawer opens
		// on every launch.
		mDrawerLayout.openDrawer(mDrawerList);
		((AnalyticsiTrees) this.getApplication())
				.getTracker(AnalyticsiTrees.TrackerName.APP_TRACKER);
		treelist = new ArrayList<Tree>();
		lv = (ListView) findViewById(R.id.blistview);
		sortgroup = (RadioGroup) findViewById(R.id.radioGroup1);
		// Re-sorts the adapter in place: button 0 sorts by common name, button 1 by scientific
		// name.
		sortgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {

				case R.id.radioGroupButton0:
					adapter.sortByCNameAsc();
					break;
				case R.id.radioGroupButton1:
					adapter.sortBySNameAsc();
					break;
				}
			}

		});

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Values are read from the tapped row's views rather than looked up in treelist by
				// position.
				String treeid = ((TextView) view.findViewById(R.id.treeid))
						.getText().toString();
				String slideshow = ((TextView) view.findViewById(R.id.sliderimgseq))
						.getText().toString();
				String photographers = ((TextView) view.findViewById(R.id.photoghaphersseq))
						.getText().toString();
				String treename=((TextView) view.findViewById(R.id.commname))
						.getText().toString();
				Intent in = new Intent(getApplicationContext(),
						SingleTreeActivityNew.class);
				in.putExtra("tree", treeid);
				in.putExtra("slideshow", slideshow);
				in.putExtra("photographers", photographers);
				in.putExtra("blist", "blisting");
				in.putExtra("treename", treename);
				in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
			}
		});
		new GetTrees().execute();
			
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Reports activity start and stop to Google Analytics so screen sessions are recorded.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.blisting_menu, menu);
		// Associate searchable configuration with the SearchView
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search)
				.getActionView();
		searchView
				.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setIconifiedByDefault(false);
        
		// Each keystroke passes the whole query text to the adapter's filter; submit returns true,
		// so it counts as handled and does nothing further.
		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
			public boolean onQueryTextChange(String newText) {
				System.out.println("on text chnge text: " + newText);
				adapter.getFilter().filter(newText);
				return false;
			}

			public boolean onQueryTextSubmit(String query) {
				System.out.println("on query submit: " + query);
				return true;
			}
		};
		searchView.setOnQueryTextListener(textChangeListener);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		// The search item is consumed here; the SearchView action view handles the actual input.
		case R.id.action_search:
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	/**
	 * Returns the slider value of the entry at position. If trees is not loaded yet, or the lookup
	 * throws (for example position 99 with 40 entries), the last value stored in slider is
	 * returned instead. That value is null before any successful call.
	 */
	public String getSliderImages(int position) {

		if (trees != null) {
			try {

				JSONObject c;

				c = trees.getJSONObject(position);
				String sliderimg = c.getString("slider");
				slider = sliderimg;

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return slider;
	}

	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	/**
	 * Back asks before leaving: OK finishes this activity, and CANCEL only closes the dialog.
	 */
	public void onBackPressed() {

		AlertDialog.Builder alert = new AlertDialog.Builder(BListing.this);

		alert.setTitle(Html
				.fromHtml("<font color='#89451e'>Do you want to Exit?</font>"));

		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				finish();
			} // End of onClick(DialogInterface dialog, int whichButton)
		}); // End of alert.setPositiveButton
		alert.setNegativeButton("CANCEL",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
					}
				}); // End of alert.setNegativeButton
		alert.show();
	}
	
	private class GetTrees extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(BListing.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Lines are joined without separators; for JSON this is harmless, since line breaks
			// there are only whitespace.
			StringBuffer sb = new StringBuffer();
			BufferedReader br = null;
			try {
				br = new BufferedReader(new InputStreamReader(getAssets().open("trees.txt")));
			    String temp;
			    while ((temp=br.readLine())!= null) sb.append(temp);
			   } catch (IOException e) {
			     e.printStackTrace();
			   } finally { 
			     try {
			        br.close(); 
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

					// looping through All species
					for (int i = 0; i < trees.length(); i++) {
						JSONObject c = trees.getJSONObject(i);

						String id = c.getString("id");
						String bicon = c.getString("bicon");
						String cmname = c.getString("cmname");
						String stname = c.getString("stname");
						String family = c.getString("family");
						String photographers = c.getString("photographer");
						// Appends the icon to the slider list: slider "a,b" and bicon "c" give
						// "a,b,c", so the sequence always ends with the list icon.
						String sliderimgseq = c.getString("slider") + ","
								+ c.getString("bicon");
						// Looks up the drawable by its bicon name; getIdentifier returns 0 when no
						// such drawable exists.
						int ic = getResources().getIdentifier(bicon, "drawable",
								getPackageName());
						Tree tree = new Tree(cmname, stname, ic, id, sliderimgseq,
								photographers);
						treelist.add(tree);
						Log.d("Image: ", "> " + bicon);
					}

				} catch (final JSONException e) {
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
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
	
			// Created here, on the UI thread after parsing, because it needs the filled treelist;
			// Usecname (1) is passed through to the adapter.
			adapter = new CustomAdapter(getApplicationContext(),
					treelist, Usecname);
			// Common name ascending is the initial order, the same as choosing radioGroupButton0.
			adapter.sortByCNameAsc();
			lv.setAdapter(adapter);	
		}
	}
	}
