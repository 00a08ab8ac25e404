/*
 * Backs an autocomplete dropdown with its own list of locations, which setData replaces wholesale.
 * The filter never narrows that list: for any non-null text it reports the whole current list, so
 * the suggestions shown are whatever was last set.
 */
package com.ixtelor.digitoll.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.ixtelor.digitoll.data.model.response.RoutePassLocation;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteLocationAdapter extends ArrayAdapter<RoutePassLocation> implements Filterable {

    private static final String TAG = "autocomplete";
    /**
     * getCount and getItem read this list, not ArrayAdapter's internal storage, which stays empty.
     */
    private List<RoutePassLocation> mData = new ArrayList<>();

	public AutoCompleteLocationAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}

	/**
	 * Copies the elements, so later changes to the caller's list do not reach the dropdown.
	 */
	public void setData(List<RoutePassLocation> list) {
		mData.clear();
		mData.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public RoutePassLocation getItem(int position) {
		return mData.get(position);
	}

	@Override
	public Filter getFilter() {
		Filter filter = new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				// A null constraint leaves the count at 0, so publishResults invalidates the data
				// and the dropdown closes.
				if (constraint != null) {
					// Assign the data to the FilterResults
					filterResults.values = mData;
					filterResults.count = mData.size();
				}
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				if (results != null && results.count > 0) {
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}
			}
		};
		return filter;
	}
}
