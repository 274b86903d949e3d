/*
 * Shows a fixed list of ten bark textures, each with an icon, and opens a filtered tree list for
 * the one tapped. The three arrays are parallel: index i of browsetxt, icons and browsecase
 * describes one row. The loop copies each row into a map that SimpleAdapter binds to the row
 * views. On a tap, the label and filter key are read back from the row and sent as extras.
 */
package com.gardalix.trees;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BarkFragment extends Fragment{
	
	
	String[] browsetxt={"Lenticles","Smooth","Thorny","Vertical Cracks","Intersecting Ridges","Peeling Stripes","Plates","Scales","Vertical Stripes","Ridges Broken Horizontally"};
	
	int icons[]={R.drawable.lenticles,R.drawable.smooth,R.drawable.thorn,R.drawable.vcracks,R.drawable.intersecting,R.drawable.peeling,R.drawable.plates,R.drawable.scales,R.drawable.vstripes,R.drawable.ridges};
	/**
	 * Every row uses the same filter key, so the label is the only extra that differs between
	 * rows.
	 */
	String[] browsecase={"barktype","barktype","barktype","barktype","barktype","barktype","barktype","barktype","barktype","barktype"};
	
	
	
	@Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_browseleaf, container, false);
        
        
     // Each row in the list stores the bark type, its filter case and icon
   		
   		List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
   		
   		// The bound 10 must match the length of all three arrays, or the loop throws or drops
   		// rows.
   		for(int i=0;i<10;i++){
   			HashMap<String, String> hm = new HashMap<String,String>();
   			hm.put("browsetxt", browsetxt[i]);
   			hm.put("browsecase", browsecase[i]);
   			// The resource id is stored as a string; SimpleAdapter parses such a value back to an
   			// int when binding it to an ImageView.
   			hm.put("icon",Integer.toString(icons[i]));
   		
   			aList.add(hm);
   		}
   		
   		// Keys used in Hashmap
   		String[] from = { "icon","browsetxt","browsecase"};
   		
   		// Ids of views in the list item layout
   		int[] to = { R.id.cimg,R.id.citemTitle,R.id.citemSubtitle};
   		
   		// Instantiating an adapter to store each items
   		// R.layout.filterlisting_list_item defines the layout of each item
   		SimpleAdapter adapter = new SimpleAdapter(getActivity().getApplicationContext(), aList, R.layout.filterlisting_list_item, from, to);
   		
   		// Getting a reference to listview of the activity_browseleaf layout file
   		ListView listView = (ListView) rootView.findViewById(R.id.browselistview);
   		
   		// Setting the adapter to the listView
   		listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	        	@Override
	        	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	        	{
	        		System.err.println("child clicked");
	        		
	        		String ftitlevalue=((TextView) v.findViewById(R.id.citemTitle)).getText().toString();
	        		String filtercase=((TextView)v.findViewById(R.id.citemSubtitle)).getText().toString();	
	        		// No bark label equals "Scientific Name", so a tap in this list always opens
	        		// FilteredList.
	        		if(ftitlevalue.equals("Scientific Name")){
	        			Intent in = new Intent(getActivity(), FilteredList2.class);
	        			in.putExtra("filtername", filtercase);
	        			in.putExtra("filtervalue", ftitlevalue);
	        			startActivity(in);
	        		}else{
	        			Intent in = new Intent(getActivity(), FilteredList.class);
	        			in.putExtra("filtername", filtercase);
	        			in.putExtra("filtervalue", ftitlevalue);
	        			startActivity(in);
	        		}
	        		}
	        	
	        }
	        );
        
        return rootView;
    }
	
}
