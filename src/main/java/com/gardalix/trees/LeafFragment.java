/*
 * Lists thirteen leaf shapes, each shown as an icon, a title and the subtitle "leaf", through a
 * SimpleAdapter over one map per row. The three arrays are parallel and are read at the same index
 * to build each map. A tap reads the title and subtitle back from the tapped row's views and
 * starts FilteredList2 when the title is "Scientific Name", otherwise FilteredList. The subtitle
 * is passed as "filtername" and the title as "filtervalue".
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

public class LeafFragment extends Fragment {
	
	/**
	 * The same index in browsetxt, icons and browsecase describes one row, so the three arrays
	 * must keep the same order and length.
	 */
	String [] browsetxt = {"Digitate", "Lanceolate", "Even Pinnate", "Odd Pinnate", "Ovate", 
			"Elliptic", "Palmately Compound", "Obovate", "Cordate", "Bi-Lobed", "Tri-pinnate",
			"Pine-Like", "Bipinnate"};
	
	int[] icons={R.drawable.digitate,
					R.drawable.lanceolate,
					R.drawable.evenpinnate,
					R.drawable.oddpinnate,
					R.drawable.ovate,
					R.drawable.elliptic,
					R.drawable.palmatley,
					R.drawable.obvate,
					R.drawable.cordate,
					R.drawable.bilobed,
					R.drawable.tripinnate,
					R.drawable.pine,
					R.drawable.bipinnate};
	
	/**
	 * Every row carries the same subtitle, so every click from this fragment sends "leaf" as
	 * filtername.
	 */
	String[] browsecase={"leaf", "leaf", "leaf", "leaf", "leaf", "leaf",
			"leaf", "leaf", "leaf", "leaf", "leaf", "leaf", "leaf"};
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_browseleaf, container, false);
        
        List<HashMap<String,String>> aList = new ArrayList<HashMap<String,String>>();
	    // The bound 13 is fixed rather than taken from the arrays; if any array is shorter, this
	    // loop throws ArrayIndexOutOfBoundsException.
	    for(int i=0;i<13;i++){
		    HashMap<String, String> hm = new HashMap<String,String>();
		    hm.put("browsetxt", browsetxt[i]);
		    hm.put("browsecase", browsecase[i]);
		    // The drawable id is stored as text because SimpleAdapter binds strings; for an
		    // ImageView it parses the string back into a resource id.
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
				// The values come from the row's bound TextViews rather than from aList, so they
				// always match what the user saw on that row.
				String ftitlevalue = ((TextView) v.findViewById(R.id.citemTitle)).getText().toString();
				String filtercase = ((TextView) v.findViewById(R.id.citemSubtitle)).getText().toString();
				
				// A row titled "Scientific Name" opens FilteredList2; every other title, which
				// covers all thirteen shapes listed here, opens FilteredList.
				if(ftitlevalue.equals("Scientific Name")){
					Intent in = new Intent(getActivity(), FilteredList2.class);
					in.putExtra("filtername", filtercase);
					in.putExtra("filtervalue", ftitlevalue);
					startActivity(in);
				}
				else{
				Intent in = new Intent(getActivity(), FilteredList.class);
				// For example, tapping "Ovate" sends filtername "leaf" and filtervalue "Ovate".
				in.putExtra("filtername", filtercase);
				in.putExtra("filtervalue", ftitlevalue);
				startActivity(in); 
				}
			}
	
	    });

	   return rootView;
	}
}
