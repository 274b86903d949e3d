/*
 * Shows a five-row menu of information screens, with each row's icon and label drawn by the inner
 * Custom_view adapter from two parallel arrays. Before building the list, onCreate hands the
 * drawer titles and icons from resources to the inherited set method. A tap maps the row position
 * to one of five activities, starts it with the slide animation and finishes this screen. Back is
 * redirected to BListing with CLEAR_TOP instead of popping the stack.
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

public class MoreMenu extends BaseActivity {
	
	ListView listView;
	Intent intent;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_moremenu);

    // Both drawer arrays are read from resources and passed to set before the list is built.
    navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
    navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
    
    set(navMenuTitles, navMenuIcons);
    
    listView = (ListView) findViewById(R.id.moremenulist);
    
    // Labels, icons and the switch cases below share one order: position 0 "About NCSP" opens
    // AboutNaturewatch, and position 4 "Feedback" opens Feedback.
    String[] values = new String[] { "About NCSP", "About Us",
            "Acknowledgment", "Other Apps", "Feedback"  };
    
    int[] icnid=new int[]{R.drawable.more1,R.drawable.more3,
				  R.drawable.more4,R.drawable.more5,R.drawable.more6};
    // The adapter takes its row count from values, so icnid needs at least as many entries as
    // values.
    Custom_view adapter = new Custom_view(this, values, icnid );
    

    // Assign adapter to ListView
    listView.setAdapter(adapter);

	    
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				
				// Any position outside 0 to 4 matches no case, so nothing is started and the
				// activity stays open.
				switch(position){
				case 0:
					
					Intent myIntent2 = new Intent(MoreMenu.this, AboutNaturewatch.class);
			        startActivity(myIntent2);
			        overridePendingTransition(R.anim.left_out, R.anim.right_in);
			        finish();
					break;
				
				case 1:
					
					Intent myIntent1 = new Intent(MoreMenu.this, Aboutus.class);
			        startActivity(myIntent1);
			        overridePendingTransition(R.anim.left_out, R.anim.right_in);
			        finish();
					break;
					
				case 2:
					
					Intent myIntent0 = new Intent(MoreMenu.this, Acknowledgment.class);
			        startActivity(myIntent0);
			        overridePendingTransition(R.anim.left_out, R.anim.right_in);
			        finish();
			        break;
			        
				case 3:
					
					Intent myIntent3 = new Intent(MoreMenu.this, OtherLinks.class);
			        startActivity(myIntent3);
			        overridePendingTransition(R.anim.left_out, R.anim.right_in);
			        finish();
				        break;
				        
				case 4:
					
					Intent myIntent4 = new Intent(MoreMenu.this, Feedback.class);
			        startActivity(myIntent4);
			        overridePendingTransition(R.anim.left_out, R.anim.right_in);
			        finish();
					    break;
				}
				
				// This line runs even after a case has called finish, because finish only
				// schedules the activity to close.
				listView.setItemChecked(position, true);
		}
	    });
	    
}
  
  /**
   * An ArrayAdapter that draws each row as an icon and a label, taking both from parallel arrays
   * by position.
   */
  public class Custom_view extends ArrayAdapter<String> {
      private final Context context;
      private final String[] values;
      private final int[] icns;

      
      public Custom_view(Context context, String[] values, int[] icn) {
          // Passing values to super makes the adapter's item count equal to values.length, which
          // bounds the positions getView receives.
          super(context, R.layout.simple_listview_item, values);
          this.context = context;
          this.values = values;
          this.icns =  icn;
      }

      
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
          LayoutInflater inflater = (LayoutInflater) context
                  .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          // A new row is inflated on every call; convertView is not reused.
          View rowView = inflater.inflate(R.layout.simple_listview_item, parent, false);
          TextView tv = (TextView) rowView.findViewById(R.id.textTitlelistview);
          String item_value = values[position];
          // icns is indexed with the same position as values, so it throws if it is shorter than
          // the labels array.
          int item_icn=icns[position];
          tv.setText(item_value);
          ImageView ivimg = (ImageView) rowView.findViewById(R.id.imgicon);
          ivimg.setImageResource(item_icn);
         
          return rowView;
      }
      
      
  }
  
  @Override
	public void finish() {

	    super.finish();
	    // Every exit from this screen, including the row taps and back, ends with the
	    // left_out/right_in slide.
	    overridePendingTransition(R.anim.left_out, R.anim.right_in);
	 
	 }

  @Override
  public void onBackPressed() {
  	
  	// Back relaunches BListing, and CLEAR_TOP clears whatever sits above BListing in the task.
  	Intent h = new Intent(this, BListing.class);
  	h.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
               Intent.FLAG_ACTIVITY_CLEAR_TOP);
  	startActivity(h);
  	overridePendingTransition(R.anim.left_out, R.anim.right_in);
  	finish();
  }
  
}
