/*
 * Lists two name-based browse options, "Common Name" and "Scientific Name", each with an icon and
 * the subtitle "name", through a SimpleAdapter over one map per row. It builds the rows the same
 * way as the leaf-shape list, from parallel arrays read at the same index. A tap reads the row's
 * title and subtitle from its views: "Scientific Name" opens FilteredList2 and "Common Name" opens
 * FilteredList. Both pass "filtername" = "name" and "filtervalue" = the title.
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

public class NameFragment extends Fragment {
	
	/**
	 * Index 0 and index 1 of browsetxt, icons and browsecase each form one row, so the three
	 * arrays must stay aligned.
	 */
	String [] browsetxt = {"Common Name", "Scientific Name"};
	
	int[] icons={R.drawable.cname,
					R.drawable.sname};
	
	String[] browsecase={"name", "name"};
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_browseleaf, container, false);
        
        List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
	    // The fixed bound 2 must match the array lengths, or the loop throws
	    // ArrayIndexOutOfBoundsException.
	    for(int i=0;i<2;i++){
		    HashMap<String, String> hm = new HashMap<String,String>();
		    hm.put("browsetxt", browsetxt[i]);
		    hm.put("browsecase", browsecase[i]);
		    // The resource id is stored as a string; SimpleAdapter parses it back to set the
		    // ImageView.
		    hm.put("icon", Integer.toString(icons[i]));
		    aList.add(hm);
	    }

	    // Keys used in Hashmap
	    String[] from = { "icon","browsetxt","browsecase" };

	    // Ids of views in filterlisting_list_item
	    int[] to = { R.id.cimg,R.id.citemTitle,R.id.citemSubtitle};

	    // Instantiating an adapter to store each items
	    // R.layout.filterlisting_list_item defines the layout of each item
	    SimpleAdapter adapter = new SimpleAdapter(getActivity().getApplicationContext() , aList, R.layout.filterlisting_list_item, from, to);

	    // Getting a reference to listview of activity_browseleaf layout file
	    ListView listView = ( ListView ) rootView.findViewById(R.id.browselistview);

	    // Setting the adapter to the listView
	    listView.setAdapter(adapter);
	    
	
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 
			@Override
			public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {
				
			        System.err.println("child clicked");
				String ftitlevalue = ((TextView) v.findViewById(R.id.citemTitle)).getText().toString();
				String filtercase = ((TextView) v.findViewById(R.id.citemSubtitle)).getText().toString();
				
				// Tapping "Scientific Name" takes this branch with filtername "name"; tapping
				// "Common Name" falls to FilteredList with the same filtername.
				if(ftitlevalue.equals("Scientific Name")){
					Intent in = new Intent(getActivity(), FilteredList2.class);
					in.putExtra("filtername", filtercase);
					in.putExtra("filtervalue", ftitlevalue);
					startActivity(in);
				}
				else{
				Intent in = new Intent(getActivity(), FilteredList.class);
				in.putExtra("filtername", filtercase);
				in.putExtra("filtervalue", ftitlevalue);
				startActivity(in); 
				}
			}
	
	    });

	   return rootView;
	}
}
