/*
 * Shows each string of its list in the home_info_item layout, using an inflater taken from the
 * constructor's context and finding the text view by id. ArrayAdapter's own storage stays empty;
 * getCount and getView use the adapter's list.
 */
package com.ixtelor.digitoll.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtelor.digitoll.R;

import java.util.ArrayList;

public class ProfileAdapter extends ArrayAdapter {

    private ArrayList<String> items;
    private final int layoutResource;
    private final LayoutInflater layoutInflater;

    public ProfileAdapter(@NonNull Context context, ArrayList items) {
        // No items are handed to ArrayAdapter, so its getItem does not see this list.
        super(context, R.layout.home_info_item);
        this.layoutResource = R.layout.home_info_item;
        this.layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The incoming convertView is overwritten, so a new row is inflated on every call.
        convertView = layoutInflater.inflate(layoutResource, parent, false);

        // The layout must contain a view with id homeItemText, or setText fails with
        // NullPointerException.
        TextView homeItemText = convertView.findViewById(R.id.homeItemText);
        homeItemText.setText(items.get(position));

        return convertView;
    }
}
