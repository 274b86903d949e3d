/*
 * Shows the trees from a bundled JSON asset that match a filter passed in the intent, and lets the
 * user sort and search the list. onCreate reads the filtername and filtervalue extras, sets the
 * title, wires up the sort radio group and the row clicks, and starts GetTrees. That task
 * parses trees.txt off the UI thread and fills blist with the matching entries. Its onPostExecute
 * then creates the adapter, sorted by common name. The adapter field is set only at that point, so
 * the sort and search listeners depend on the task having finished.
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
public class FilteredList extends BaseActivity {

	/**
	 * Shown in onPreExecute and dismissed in onPostExecute while the asset is being parsed.
	 */
	private ProgressDialog pDialog;

	// trees JSONArray
	JSONArray trees = null;

	// Trees shown in the ListView
	ArrayList<Tree> blist;

	String[] c_names;
	String[] s_name;
	/**
	 * The filter kind from the intent: "leaf", "barktype" or "name". Any other value produces an
	 * empty list.
	 */
	String filtername;
	/**
	 * The value to match. It is lowercased before being compared with the JSON field.
	 */
	String filtervalue;

	// navigation drawer variables
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	Button btnSort;
	Button btnSort2;

	// Listview Adapter
	CustomAdapter adapter;

	ListView lv;

	// Radio
	SearchView search_view;
	private RadioGroup sortgroup;
	RadioButton r0, r1;
	TextView passed;

	int SN_filter = 0;
	/**
	 * Holds the last slider string returned by getSliderImages.
	 */
	String slider;
	String treename;
	String myjsonstring;

	/**
	 * Passed unchanged to the CustomAdapter constructor.
	 */
	int Usecname = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filteredlist);

		// Get titles from resources by String array
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		// Nav drawer icons from resources
		navMenuIcons = getResources().obtainTypedArray(
				R.array.nav_drawer_icons);

		set(navMenuTitles, navMenuIcons);

		Intent in = getIntent();

		filtername = in.getStringExtra("filtername");
		filtervalue = in.getStringExtra("filtervalue");

		 // With the "name" filter only the value appears in the title. Otherwise the filter name
		 // follows it: for filtername "leaf" and filtervalue "Simple" the title is "Explore By
		 // Simple leaf".
		 if(filtername.toLowerCase().equals("name"))
		 {
			 getActionBar().setTitle("Explore By " + filtervalue);
		 }   
		 else
		 {
			 getActionBar().setTitle("Explore By " + filtervalue + " " +  filtername);
		 }

		blist = new ArrayList<Tree>();

		lv = (ListView) findViewById(R.id.blistview_filtered);
		passed = (TextView) findViewById(R.id.passed);

		sortgroup = (RadioGroup) findViewById(R.id.radioGroup1_filered);
		r0 = (RadioButton) findViewById(R.id.radioGroupButton0_filtered);
		r1 = (RadioButton) findViewById(R.id.radioGroupButton1_filtered);

		// Radio Button Listeners
		sortgroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						// The checked button chooses the adapter's sort order. Both cases re-sort
						// the adapter that onPostExecute created.
						switch (checkedId) {

						case R.id.radioGroupButton0_filtered:
							adapter.sortByCNameAsc();

							break;
						case R.id.radioGroupButton1_filtered:
							adapter.sortBySNameAsc();

							break;

						}

					}

				});

		// Listview on item click listener
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// getting values from selected ListItem
				String treeid = ((TextView) view.findViewById(R.id.treeid))
						.getText().toString();
				String slideshow = ((TextView) view.findViewById(R.id.sliderimgseq))
						.getText().toString();
				String photographers = ((TextView) view.findViewById(R.id.photoghaphersseq))
						.getText().toString();
				String treename = ((TextView) view.findViewById(R.id.commname))
						.getText().toString();

				// Starting new intent
				Intent in = new Intent(getApplicationContext(),
						SingleTreeActivityNewFilter.class);
				in.putExtra("tree", treeid);
				in.putExtra("slideshow", slideshow);
				in.putExtra("photographers", photographers);
				in.putExtra("blist", "fliterList");
				in.putExtra("treename", treename);
				// The filter extras are passed on unchanged alongside the tree details.
				in.putExtra("filtername", filtername);
				in.putExtra("filtervalue", filtervalue);

				startActivity(in);
				overridePendingTransition(R.anim.left_out, R.anim.right_in);
				// This list is closed after the detail screen starts. The overridden finish
				// applies the slide animation again.
				finish();
			}
		});

		// The task starts last, so the listeners are already attached when the list is filled.
		new GetTrees().execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.blisting_menu, menu);

		// Associate searchable configuration with the SearchView
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search)
				.getActionView();
		// Links the SearchView to the searchable configuration declared for this activity.
		searchView.setSearchableInfo(searchManager
				.getSearchableInfo(getComponentName()));
		searchView.setIconifiedByDefault(false);


        
        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                System.out.println("on text chnge text: "+newText);     
                // Each change to the query text filters the adapter's rows. Returning false leaves
                // SearchView's default handling in place.
                adapter.getFilter().filter(newText);
                return false;
            }
 
            @Override
            public boolean onQueryTextSubmit(String query) {
                System.out.println("on query submit: "+query);
                // Returning true marks the submit as handled, so SearchView does not launch a
                // search intent. Filtering has already happened as the text changed.
                return true;
            }
        };
        searchView.setOnQueryTextListener(textChangeListener);
        
        return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean ret = true;
		switch (item.getItemId()) {
		// The search item works through its action view, so selecting it does nothing and still
		// reports the event as handled.
		case R.id.action_search:
			break;
		case R.id.action_sighting:
			Intent intent = new Intent(FilteredList.this, AddSighting.class);
			startActivity(intent);
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;

	}

	/**
	 * Looks up a slider string by its index in the full parsed trees array, not in blist. That
	 * order can differ from the list shown once filtering or sorting has been applied. If trees is
	 * null or the lookup throws, it returns whatever slider held before, which starts as null.
	 */
	public String getSliderImages(int position) {

		if (trees != null) {

			try {
				slider = trees.getJSONObject(position).getString("slider");

			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
		return slider;
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}

	@Override
	public void onBackPressed() {
		// The base handling finishes this activity, and then BrowseAll is started with CLEAR_TOP
		// so that an existing instance is reused.
		super.onBackPressed();
		Intent h = new Intent(FilteredList.this, BrowseAll.class);
		h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}

	/**
	 * Async task class that reads the tree list from the bundled asset file
	 */
	private class GetTrees extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(FilteredList.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {

			// Lines are joined without newlines into one string for the JSON parser.
			StringBuffer sb = new StringBuffer();
			String temp=null;
			BufferedReader br = null;
			try {
				br = new BufferedReader((new InputStreamReader(getAssets()
						.open("trees.txt"))));
				while ((temp = br.readLine()) != null)
					sb.append(temp);
			} catch (IOException e) {
				// handle the Exception Instance

				e.printStackTrace();

			} finally {
				try {
					br.close();

				} catch (IOException e) {

					e.printStackTrace();
				}
			}
			// If reading failed part way, this holds whatever was read so far, possibly an empty
			// string, and parsing is still attempted.
			myjsonstring = sb.toString();

			Log.d("Response: ", "> " + myjsonstring);

			if (myjsonstring != null) {
				try {
					// A JSONException at any point ends the loop. Trees already added to blist
					// stay there.
					JSONObject jsonObj = new JSONObject(myjsonstring);

					// Getting JSON Array node
					trees = jsonObj.getJSONArray("trees");

					// looping through all trees
					for (int i = 0; i < trees.length(); i++) {

						// For "leaf" and "barktype", the entry's field must equal the lowercased
						// filter value exactly. For example, filtervalue "Simple" matches leaf
						// "simple" but not "Simple". The "name" filter keeps every entry. Any
						// other filter name only logs and adds nothing.
						JSONObject c = trees.getJSONObject(i);

						// Checking the filter and matching value and adding details
						if(filtername.toLowerCase().equals("leaf")
								&& c.getString("leaf").equals(filtervalue.toLowerCase()))
						{
								
								String id = c.getString("id");
								String bicon = c.getString("bicon");

								String cmname = c.getString("cmname");
								String stname = c.getString("stname");
								String photographers = c
										.getString("photographer");
								// The icon name is appended to the slider list after a comma. For
								// example, slider "a,b" with bicon "c" gives "a,b,c".
								String sliderimgseq = c.getString("slider")
										+ "," + c.getString("bicon");

								// Resolve the drawable resource id of the icon
								int rid = FilteredList.this.getResources()
										.getIdentifier(bicon, "drawable",
												FilteredList.this.getPackageName());
								Tree tree = new Tree(cmname, stname, rid, id, sliderimgseq,
										photographers);
								blist.add(tree);
								Log.d("Image: ", "> " + bicon);
						} else if(filtername.toLowerCase().equals("barktype")
								&& c.getString("barktype").equals(filtervalue.toLowerCase()))
						{
								
								String id = c.getString("id");
								String bicon = c.getString("bicon");

								String cmname = c.getString("cmname");
								String stname = c.getString("stname");
								String photographers = c
										.getString("photographer");
								String sliderimgseq = c.getString("slider")
										+ "," + c.getString("bicon");

								// Resolve the drawable resource id of the icon
								int rid = FilteredList.this.getResources()
										.getIdentifier(bicon, "drawable",
												FilteredList.this.getPackageName());
								Tree tree = new Tree(cmname, stname, rid, id, sliderimgseq,
										photographers);
								blist.add(tree);
								Log.d("Image: ", "> " + bicon);
						} else if(filtername.toLowerCase().equals("name"))
						{
								
								String id = c.getString("id");
								String bicon = c.getString("bicon");

								String cmname = c.getString("cmname");
								String stname = c.getString("stname");
								String photographers = c
										.getString("photographer");
								String sliderimgseq = c.getString("slider")
										+ "," + c.getString("bicon");

								// Resolve the drawable resource id of the icon
								int rid = FilteredList.this.getResources()
										.getIdentifier(bicon, "drawable",
												FilteredList.this.getPackageName());
								Tree tree = new Tree(cmname, stname, rid, id, sliderimgseq,
										photographers);
								blist.add(tree);
								Log.d("Image: ", "> " + bicon);
						} else {
							Log.d("Errorror: ", "> " );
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
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();

			// Updating parsed JSON data into ListView
			adapter = new CustomAdapter(FilteredList.this.getApplicationContext(), blist, Usecname);
			adapter.sortByCNameAsc();
			lv.setAdapter(adapter);

		}

	}

}
