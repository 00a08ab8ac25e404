/*
 * List adapter that shows each string of its list in the home_info_item layout. Nothing is handed
 * to ArrayAdapter's storage; getCount and getView read the adapter's own list instead.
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
import com.ixtelor.digitoll.databinding.HomeInfoItemBinding;

import java.util.ArrayList;

public class HomeInfoAdapter extends ArrayAdapter {

    static class ViewHolder {
        TextView homeItem;

        ViewHolder(HomeInfoItemBinding binding) {
            this.homeItem = binding.homeItemText;
        }
    }

    private ArrayList<String> items;

    /**
     * The raw ArrayList is stored as ArrayList<String>. A non-String element fails with
     * ClassCastException only when getView reads it.
     */
    public HomeInfoAdapter(@NonNull Context context, ArrayList items) {
        super(context, R.layout.home_info_item);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated on every call; convertView is not reused.
        HomeInfoItemBinding binding = HomeInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        holder = new ViewHolder(binding);
        holder.homeItem.setText(items.get(position));

        return binding.getRoot();
    }
}
