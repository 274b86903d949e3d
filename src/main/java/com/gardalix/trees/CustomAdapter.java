/*
 * Feeds Tree rows to a list. It keeps alltrees as the full source and trees as the rows currently
 * shown. getView binds each shown Tree to the row's image and text views. The filter always
 * searches alltrees and replaces trees with its matches. Each sort reorders both lists, so a later
 * filter, which walks alltrees in order, returns its matches already in the chosen order.
 */
package com.gardalix.trees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Rows of the tree lists. The filter searches the common name when Usecname is 1, else the
 * scientific name; the sorts order both the whole list and the rows shown.
 */
public class CustomAdapter extends BaseAdapter implements Filterable {
	private final LayoutInflater inflater;
	private final ArrayList<Tree> alltrees;
	private ArrayList<Tree> trees;
	/**
	 * A value of 1 makes the filter search the common name; any other value makes it search the
	 * scientific name.
	 */
	private final int Usecname;

	public CustomAdapter(Context context, ArrayList<Tree> treelist, int Usecname) {
		inflater = LayoutInflater.from(context);
		// Both lists are fresh copies, so filtering and sorting never reorder or shrink the
		// caller's list.
		alltrees = new ArrayList<Tree>(treelist);
		trees = new ArrayList<Tree>(treelist);
		this.Usecname = Usecname;
	}

	@Override
	public int getCount() {
		return trees.size();
	}

	@Override
	public Tree getItem(int position) {
		return trees.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions in the currently shown list, so the same tree can get a different id
		// after filtering.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when the list offers one. The false leaves attaching the row to
		// the list itself.
		View row = convertView != null ? convertView
				: inflater.inflate(R.layout.blisting_list_item, parent, false);
		Tree tree = trees.get(position);
		((ImageView) row.findViewById(R.id.bimg)).setImageResource(tree.getFlag());
		((TextView) row.findViewById(R.id.commname)).setText(tree.getC_name());
		((TextView) row.findViewById(R.id.sciname)).setText(tree.getS_name());
		((TextView) row.findViewById(R.id.treeid)).setText(tree.getTreeid());
		((TextView) row.findViewById(R.id.sliderimgseq)).setText(tree.getSliderImgSeq());
		((TextView) row.findViewById(R.id.photoghaphersseq)).setText(tree.getPhotographersseq());
		return row;
	}

	public void sortByCNameAsc() {
		sort(new Comparator<Tree>() {
			public int compare(Tree a, Tree b) {
				return a.getC_name().compareToIgnoreCase(b.getC_name());
			}
		});
	}

	public void sortBySNameAsc() {
		sort(new Comparator<Tree>() {
			public int compare(Tree a, Tree b) {
				return a.getS_name().compareToIgnoreCase(b.getS_name());
			}
		});
	}

	private void sort(Comparator<Tree> order) {
		Collections.sort(alltrees, order);
		Collections.sort(trees, order);
		notifyDataSetChanged();
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// Matching is a case-insensitive substring test. A null or empty constraint
				// matches every tree. For example, AM lowercases to am and keeps Amaltas, Jamun
				// and Tamarind when searching common names.
				String text = constraint == null ? "" : constraint.toString().toLowerCase();
				ArrayList<Tree> found = new ArrayList<Tree>();
				for (Tree tree : alltrees) {
					String name = Usecname == 1 ? tree.getC_name() : tree.getS_name();
					if (name.toLowerCase().contains(text))
						found.add(tree);
				}
				FilterResults results = new FilterResults();
				results.values = found;
				results.count = found.size();
				return results;
			}

			@Override
			@SuppressWarnings("unchecked")
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Filter calls this on the UI thread. The shown list is replaced whole rather than
				// edited, and filtering itself reads only alltrees.
				trees = (ArrayList<Tree>) results.values;
				notifyDataSetChanged();
			}
		};
	}
}
