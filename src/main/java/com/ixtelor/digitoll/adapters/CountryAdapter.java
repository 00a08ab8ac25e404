/*
 * Spinner adapter over country-name strings in which the first entry acts as a prompt. The prompt
 * cannot be selected and is shown gray in the dropdown, while the other entries are black. The
 * closed spinner view is inflated fresh on each getView call from a view binding.
 */
package com.ixtelor.digitoll.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.databinding.CountryBinding;

import java.util.ArrayList;

public class CountryAdapter extends ArrayAdapter<String> {

    static class ViewHolder {
        TextView countryNameTextView;

        ViewHolder(CountryBinding binding) {
            this.countryNameTextView = binding.countryNameTextView;
        }
    }

    private final ArrayList<String> items;

    public CountryAdapter(@NonNull Context context, @NonNull ArrayList<String> items) {
        // Passing 0 as the text view id makes ArrayAdapter use the whole R.layout.country root as
        // its TextView. The cast in getDropDownView relies on that.
        super(context, R.layout.country, 0, items);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is the prompt entry, so it can never be picked.
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The super implementation builds the dropdown row. Only the text colour is changed here,
        // set on each call because rows may be recycled.
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view;
        if (position == 0) {
            tv.setTextColor(Color.GRAY);
        } else {
            tv.setTextColor(Color.BLACK);
        }
        return view;
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Log.d("SIZE", "getView: " + items.size());
        ViewHolder holder;
        // A new view is inflated on every call and convertView is ignored. The holder lives only
        // for this call.
        CountryBinding binding = CountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        holder = new ViewHolder(binding);
        holder.countryNameTextView.setText(items.get(position));

        return binding.getRoot();
    }
}
