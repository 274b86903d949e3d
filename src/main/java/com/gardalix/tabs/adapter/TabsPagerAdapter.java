/*
 * Supplies the three tab pages to a fragment pager: positions 0, 1 and 2 map to the leaf, bark and
 * name fragments, and getCount limits the pager to those three positions.
 */
package com.gardalix.tabs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.gardalix.trees.BarkFragment;
import com.gardalix.trees.LeafFragment;
import com.gardalix.trees.NameFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {
 
    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
 
    @Override
    public Fragment getItem(int index) {
 
        switch (index) {
        case 0:
            // Leaf tab
        	return new LeafFragment();
        case 1:
            // Bark tab
            return new BarkFragment();
        case 2:
            // Name tab
            return new NameFragment();
         }
 
        // Reached only for an index outside 0 to 2, which the pager does not request while
        // getCount returns 3.
        return null;
    }
 
    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return 3;
    }
 
}
