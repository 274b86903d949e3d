/*
 * Presents thirteen tree topics as an icon list and opens the matching topic screen on tap.
 * onCreate sets up the navigation drawer through BaseActivity, fills parallel arrays of titles and
 * drawable ids, and binds them with the inner Custom_view adapter, which pairs a title and an icon
 * by row position. The click handler maps each row position to one topic activity, starts it with
 * a slide transition and finishes this menu. The back key returns to BListing and clears the
 * activities above it.
 */
package com.gardalix.trees;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AboutTreeMenu extends BaseActivity {
	ListView listView;
	private String[] navMenuTitles;
    private TypedArray navMenuIcons;
	Intent intent;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_abouttreemenu);
		
		// Drawer titles and icons come from resource arrays and are handed together to
		// BaseActivity's set.
		navMenuTitles = getResources().getStringArray(
				R.array.nav_drawer_items);
		navMenuIcons = getResources()
				.obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);
		
		listView =(ListView)findViewById(R.id.aboutbflymenulist);
		
		// Row order here sets both what the list shows and which case of the click switch a tap
		// reaches. Adding, removing or reordering a title means changing icns and the switch to
		// match.
		String[] values = new String[] { "Introduction", "Forest Types", "Tree Definition",
				"Diversity of Trees", "Pollination and Fertilization", "Seed Dispersal", "Growth in Trees",
				"Tree Identification","Role of Tree", "Threatened Trees of India", "Tips on Tree Plantations", 
				"Climate Change","Tree Conservation"};
	    
		// Drawable ids in the same order as values; Custom_view reads values[i] and icns[i] for
		// row i, so the two arrays need the same length.
		int[] icns=new int[]{R.drawable.introduction,R.drawable.foresttypes,R.drawable.treedefinition,
				  R.drawable.diversity,R.drawable.pollination,R.drawable.seed,R.drawable.growth,
				  R.drawable.identification,R.drawable.role,R.drawable.threatened,R.drawable.tips,
				  R.drawable.climate,R.drawable.conservation};
		
		final List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
		
		// The bound of 13 matches the current length of both arrays; a shorter array would throw
		// ArrayIndexOutOfBoundsException inside this loop.
		for(int i=0;i<13;i++){
			HashMap<String,String> hm = new HashMap<String,String>();
			hm.put("browsetxt",values[i]);
			hm.put("browsecase", "");
			hm.put("icon", Integer.toString(icns[i]));
			aList.add(hm);
		}
		// The adapter receives the same two arrays, so the list shows the titles in order, each
		// with the icon at the same index.
		Custom_view adapter = new Custom_view(this,values,icns);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


	           @Override
	           public void onItemClick(AdapterView<?> parent, final View view,
	        	     int position, long id) {


	        	   // Position is the tapped row index, 0 to 12, in the order of values. For
	        	   // example, tapping the fourth row, Diversity of Trees, gives 3 and opens
	        	   // Diversity. A position with no case starts nothing.
	        	   switch (position) { 
	        	         case 0:  
	                Intent myIntent = new Intent(AboutTreeMenu.this, Introduction.class); 
	                startActivity(myIntent); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 // Finishing takes the menu off the back stack once the topic screen has been
	     			 // started.
	     			 finish();
	                break; 
	                case 1:  
	                Intent myIntent1 = new Intent(AboutTreeMenu.this, ForestType.class); 
	                startActivity(myIntent1); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 2:  
	                Intent myIntent2 = new Intent(AboutTreeMenu.this, TreeDefinition.class); 
	                startActivity(myIntent2); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 3:  
	                Intent myIntent3 = new Intent(AboutTreeMenu.this, Diversity.class); 
	                startActivity(myIntent3);
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 4:  
	                Intent myIntent4 = new Intent(AboutTreeMenu.this, Pollination.class); 
	                startActivity(myIntent4); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 5:  
	                Intent myIntent5 = new Intent(AboutTreeMenu.this, Seed.class); 
	                startActivity(myIntent5); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 6:  
	                Intent myIntent6 = new Intent(AboutTreeMenu.this, Growth.class); 
	                startActivity(myIntent6); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 7:  
	                Intent myIntent7 = new Intent(AboutTreeMenu.this, Identification.class); 
	                startActivity(myIntent7); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 8:  
	                Intent myIntent8 = new Intent(AboutTreeMenu.this, Role.class); 
	                startActivity(myIntent8); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 9:  
	                Intent myIntent9 = new Intent(AboutTreeMenu.this, Threatened.class); 
	                startActivity(myIntent9); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 10:  
	                Intent myIntent10 = new Intent(AboutTreeMenu.this, Tips.class); 
	                startActivity(myIntent10); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 11:  
	                Intent myIntent11 = new Intent(AboutTreeMenu.this, Climate.class); 
	                startActivity(myIntent11); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	                case 12:  
	                Intent myIntent12 = new Intent(AboutTreeMenu.this, Conservation.class); 
	                startActivity(myIntent12); 
	                overridePendingTransition(R.anim.left_out, R.anim.right_in);
	     			 finish();
	                break;
	        	                 
	        	   }
	        	   // Marks the tapped row as checked; this runs after the switch, when finish has
	        	   // already been called.
	        	   listView.setItemChecked(position, true);
	           }
	       });
	    
	}
	/**
	 * Array adapter that draws each row from two parallel arrays, title and icon, both indexed by
	 * the row position.
	 */
	public class Custom_view extends ArrayAdapter<String>{

    	private final Context context;
    	private final String[] values;
    	private final int[] icns;

    	public Custom_view(Context context, String[] values,int[] icns) {
    		// The values array is also passed to ArrayAdapter, so getCount reports its length and
    		// rows are requested for positions 0 to length minus 1.
    		super(context, R.layout.simple_listview_item, values);
    		this.context = context;
    		this.values = values;
    		this.icns=icns;
    	}
    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    		LayoutInflater inflater = (LayoutInflater) context
    				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		// Passing parent with attachToRoot false applies the parent's layout parameters
    		// without adding the row; the ListView adds the row itself.
    		View rowView = inflater.inflate(R.layout.simple_listview_item, parent, false);
    		
    		TextView tv = (TextView) rowView.findViewById(R.id.textTitlelistview);
    		String item_value=values[position];
    		int item_icn=icns[position];
    		ImageView ivimg=(ImageView)rowView.findViewById(R.id.imgicon);
    		
    		tv.setText(item_value);
			ivimg.setImageResource(item_icn);

    		return rowView;
    	}
    }
	
	/**
	 * Overridden so every close, including those in the click handler and in onBackPressed, plays
	 * the left_out/right_in animation.
	 */
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
	}
	
	public void onBackPressed() {
		
			Intent backIntent = new Intent(AboutTreeMenu.this, BListing.class); 
			// CLEAR_TOP brings an existing BListing forward and closes the activities above it
			// before this screen finishes.
			backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(backIntent); 
			overridePendingTransition(R.anim.left_out, R.anim.right_in);
			finish();
		}
}
