package com.gardalix.trees;

import android.content.Intent;
import android.view.MenuItem;

/**
 * Tree detail opened from the scientific-name list (FilteredList2): the same screen as
 * SingleTreeActivityNewFilter with the tabs ImagesActivity2 and DescriptionActivity2; up and back
 * return to that list.
 */
public class SingleTreeActivityNewFilter2 extends SingleTreeActivityNewFilter {

	@Override
	Class<?> imagesTab() {
		return ImagesActivity2.class;
	}

	@Override
	Class<?> descriptionTab() {
		return DescriptionActivity2.class;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		Intent h = new Intent(this, FilteredList2.class);
		h.putExtra("filtername", filtername);
		h.putExtra("filtervalue", filtervalue);
		h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(h);
		overridePendingTransition(R.anim.left_out, R.anim.right_in);
		finish();
	}
}
