/*
 * Shows a searchable, sortable list of trees read from a bundled JSON asset, keeping only the
 * entries that match the filter name and value passed in the launching intent. onCreate reads the
 * two extras, wires the sort radio group and row clicks, then starts GetTrees. That task
 * parses the asset off the main thread into treelist, and in onPostExecute it builds the
 * CustomAdapter, sorts it by scientific name and attaches it. The adapter field is null until
 * loading ends, and the sort, search and row handlers all work through it. Tapping a row passes
 * the row's hidden values to SingleTreeActivityNewFilter2 and closes this screen.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FilteredList2 extends BaseActivity {

	ListView lv;
	CustomAdapter adapter;
	/**
	 * Holds the whole parsed trees array, unfiltered; set in doInBackground and also read by
	 * getSliderImages.
	 */
	JSONArray trees = null;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	TextView passed;
	/**
	 * Only the entries that passed the filter; filled on the background thread and handed to the
	 * adapter in onPostExecute.
	 */
	ArrayList<Tree> treelist;
	private ProgressDialog pDialog;
	/**
	 * slider is shared state: getSliderImages writes it and returns it, so a lookup that does not
	 * run returns whatever was stored last, which is null at first.
	 */
	String myjsonstring, treename, slider, filtername, filtervalue;
	SearchView search_view;
	private RadioGroup sortgroup;
	RadioButton radioCommon, radioScientific;
	Button btnSort, btnSort2;
	int SN_filter = 0;
	String[] s_name;
	int Usecname = 1;
	String[] c_names;
	int[] tree_flags;
	TypedArray tree_flags2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filteredlist);

		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources()
				.obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);

		Intent in = getIntent();

		filtername = in.getStringExtra("filtername");
		filtervalue = in.getStringExtra("filtervalue");

		// A name filter covers every tree, so its title shows only the value; other filters append
		// the filter name, e.g. filtername "leaf" and filtervalue "Simple" give "Explore By Simple
		// leaf". The comparison lowercases first, so "Name" counts as well.
		if (!(filtername.toLowerCase().equals("name"))) {
			getActionBar().setTitle(
					"Explore By " + filtervalue + " " + filtername);
		} else {
			getActionBar().setTitle("Explore By " + filtervalue);
		}

		treelist = new ArrayList<Tree>();
		lv = (ListView) findViewById(R.id.blistview_filtered);
		passed = (TextView) findViewById(R.id.passed);

		sortgroup = (RadioGroup) findViewById(R.id.radioGroup1_filered);
		radioCommon = (RadioButton) findViewById(R.id.radioGroupButton0_filtered);
		radioScientific = (RadioButton) findViewById(R.id.radioGroupButton1_filtered);

		// Checked before the listener below is attached, so this default does not trigger a sort
		// while adapter is still null; it matches the scientific-name sort applied in
		// onPostExecute.
		radioScientific.setChecked(true);

		sortgroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Both cases re-sort the adapter in place and rely on adapter having been
						// built in onPostExecute.
						switch (checkedId) {

						case R.id.radioGroupButton0_filtered:

							adapter.sortByCNameAsc();
							break;
						case R.id.radioGroupButton1_filtered:

							adapter.sortBySNameAsc();
							break;

						default:
							break;
						}
					}
				});

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Row values are read back from the row's own TextViews rather than from treelist,
				// so they follow the adapter's current sorted and filtered order.
				String treeid = ((TextView) view.findViewById(R.id.treeid))
						.getText().toString();
				String slideshow = ((TextView) view.findViewById(R.id.sliderimgseq))
						.getText().toString();
				String photographers = ((TextView) view
						.findViewById(R.id.photoghaphersseq)).getText()
						.toString();
				treename = ((TextView) view.findViewById(R.id.commname))
						.getText().toString();
				Intent in = new Intent(getApplicationContext(),
						SingleTreeActivityNewFilter2.class);
				in.putExtra("tree", treeid);
				in.putExtra("slideshow", slideshow);
				in.putExtra("photographers", photographers);
				in.putExtra("blist", "filterList");
				in.putExtra("treename", treename);
				in.putExtra("filtername", filtername);
				in.putExtra("filtervalue", filtervalue);

				startActivity(in);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				// This screen is finished after launching the detail, so it is not left on the
				// back stack; the finish override below applies the transition again.
				finish();

			}
		});

		// Started after the listeners are wired; the list stays empty until onPostExecute sets the
		// adapter.
		new GetTrees().execute();

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.blisting_menu, menu);
		// Associate searchable configuration with the SearchView
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search)
				.getActionView();

		searchView.setSearchableInfo(searchManager
				.getSearchableInfo(getComponentName()));
		searchView.setIconifiedByDefault(false);
		SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				// this is your adapter that will be filtered
				System.out.println("on text chnge text: " + newText);

				// Each keystroke re-filters the adapter's rows through its Filter; like the sort
				// handlers, this works through adapter, which is set in onPostExecute.
				adapter.getFilter().filter(newText);

				// Returning false leaves the SearchView's default handling in place for text
				// changes.
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {

				System.out.println("on query submit: " + query);
				// Returning true marks the submit as handled, so the SearchView does not launch
				// its search intent; filtering already happened as the text changed.
				return true;
			}
		};

		searchView.setOnQueryTextListener(textChangeListener);

		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;
		switch (item.getItemId()) {
		// Input is handled by the SearchView itself, so this case does nothing but still reports
		// the item as handled.
		case R.id.action_search:

			break;
		case R.id.action_sighting:
			Intent intent = new Intent(this, AddSighting.class);
			startActivity(intent);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	/**
	 * Runs the asset load and filter off the UI thread, with a non-cancelable progress dialog
	 * shown from onPreExecute until onPostExecute.
	 */
	private class GetTrees extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(FilteredList2.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... url) {
			// Lines are appended without their line breaks; JSON allows whitespace between tokens,
			// so dropping the line breaks leaves the JSON valid.
			StringBuffer buffer = new StringBuffer();

			BufferedReader reader = null;

			try {
				reader = new BufferedReader(new InputStreamReader(getAssets()
						.open("trees.txt")));
				String temp;
				while ((temp = reader.readLine()) != null)
					buffer.append(temp);
			} catch (IOException e) {
				// A read failure is only logged; parsing then goes on with whatever text was read,
				// and truncated text fails in the JSONObject constructor below.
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
					// Any JSONException, including a missing key in one entry, ends the whole
					// loop; trees added before that entry stay in treelist.
					JSONObject jsonObj = new JSONObject(myjsonstring);

					// Getting JSON Array node
					trees = jsonObj.getJSONArray("trees");

					// looping through all trees
					for (int i = 0; i < trees.length(); i++) {
						JSONObject c = trees.getJSONObject(i);
						String id, bicon, cmname, stname, photographers;

						// Only filtervalue is lowercased, so a match needs the asset's leaf or
						// barktype value to equal that lowercase form exactly, e.g. filtervalue
						// "Simple" matches a stored "simple" but not "Simple".
						if (filtername.toLowerCase().equals("leaf")
								&& c.getString("leaf").equals(
										filtervalue.toLowerCase())) {

							id = c.getString("id");
							bicon = c.getString("bicon");
							cmname = c.getString("cmname");
							stname = c.getString("stname");

							photographers = c.getString("photographer");

							// The slideshow list is the entry's slider string with its bicon name
							// appended, e.g. slider "a,b" and bicon "c" give "a,b,c".
							String sliderimgseq = c.getString("slider") + ","
									+ c.getString("bicon");

							// Resolves the bicon name to a drawable resource id in this package;
							// getIdentifier returns 0 when no drawable has that name.
							int ic = getResources().getIdentifier(bicon,
									"drawable", getPackageName());
							Tree tree = new Tree(cmname, stname, ic, id,
									sliderimgseq, photographers);

							treelist.add(tree);
							Log.d("Image: ", "> " + bicon);
						} else if (filtername.toLowerCase().equals("barktype")
								&& c.getString("barktype").equals(
										filtervalue.toLowerCase())) {

							id = c.getString("id");
							bicon = c.getString("bicon");
							cmname = c.getString("cmname");
							stname = c.getString("stname");

							photographers = c.getString("photographer");

							String sliderimgseq = c.getString("slider") + ","
									+ c.getString("bicon");

							int ic = getResources().getIdentifier(bicon,
									"drawable", getPackageName());
							Tree tree = new Tree(cmname, stname, ic, id,
									sliderimgseq, photographers);

							treelist.add(tree);
							Log.d("Image: ", "> " + bicon);
						} else if (filtername.toLowerCase().equals("name")) {

							// The name filter keeps every entry regardless of filtervalue.
							id = c.getString("id");
							bicon = c.getString("bicon");
							cmname = c.getString("cmname");
							stname = c.getString("stname");

							photographers = c.getString("photographer");

							String sliderimgseq = c.getString("slider") + ","
									+ c.getString("bicon");

							int ic = getResources().getIdentifier(bicon,
									"drawable", getPackageName());
							Tree tree = new Tree(cmname, stname, ic, id,
									sliderimgseq, photographers);

							treelist.add(tree);
							Log.d("Image: ", "> " + bicon);
						} else {
							// Reached for entries that fail the leaf or barktype test, or when
							// filtername is none of the three; the entry is skipped.
							Log.d("Errorror: ", "> ");
						}

					}

				} catch (JSONException e) {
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

			// Dismissed before the adapter is built, so the dialog closes even when no tree
			// matched.
			if (pDialog.isShowing())
				pDialog.dismiss();

			adapter = new CustomAdapter(getApplicationContext(), treelist,
					Usecname);

			// This sort matches the scientific-name radio button checked in onCreate.
			adapter.sortBySNameAsc();

			lv.setAdapter(adapter);
		}

	}

	/**
	 * Looks up the slider string by index in the full parsed array, not in treelist, so position
	 * counts every entry in the asset. If trees is null or the lookup throws, it returns the
	 * previous value of the shared slider field.
	 */
	public String getSliderImages(int position) {
		if (trees != null) {
			try {

				JSONObject c = trees.getJSONObject(position);
				slider = c.getString("slider");

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return slider;
	}

	// I need this override so that it will set the correct animation for this
	// view
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	public void onBackPressed() {
		// super.onBackPressed already finishes this activity; BrowseAll is then started with
		// CLEAR_TOP, so an existing instance below is brought forward and the screens above it are
		// cleared.
		super.onBackPressed();
		Intent h = new Intent(this, BrowseAll.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}

}
