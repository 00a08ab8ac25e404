/*
 * Supplies vehicle categories from a list of ProductResponse to an AdapterView, showing an icon,
 * the category description and the vehicle type text for each. The count comes from the list
 * passed to the constructor, not from the ArrayAdapter's own store, which is never filled. getView
 * inflates a new row on every call, wraps it in a ViewHolder for field access, sets it up and
 * returns its root.
 */
package com.ixtelor.digitoll.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.response.ProductResponse;
import com.ixtelor.digitoll.databinding.VehicleCategoryItemBinding;

import java.util.ArrayList;

public class VehicleTypeAdapter extends ArrayAdapter<ProductResponse> {
    /**
     * Held by reference, so items added to or removed from this list change getCount directly.
     */
    private final ArrayList<ProductResponse> items;

    public VehicleTypeAdapter(@NonNull final Context context, final ArrayList<ProductResponse> items) {
        super(context, R.layout.vehicle_category_item);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final VehicleCategoryItemBinding binding = VehicleCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        ViewHolder holder;

        holder = new ViewHolder(binding);

        // Picks the icon from the vehicle type string. The four checks are separate ifs, so any
        // other type keeps whatever image the layout sets, and a null type throws on equals.
        if (items.get(position).getVehicleType().equals("car"))
            holder.imageView.setImageResource(R.drawable.ic_category3_light_vehicle);
        if (items.get(position).getVehicleType().equals("trailer"))
            holder.imageView.setImageResource(R.drawable.ic_category3_caravan_trailer);
        if (items.get(position).getVehicleType().equals("hgvn2"))
            holder.imageView.setImageResource(R.drawable.ic_category1_and_2_truck_bus);
        if (items.get(position).getVehicleType().equals("hgvn3"))
            holder.imageView.setImageResource(R.drawable.ic_category1_heavy_truck);

        holder.content.setText(items.get(position).getCategoryDescriptionText());
        holder.description.setText(items.get(position).getVehicleTypeText());
        return binding.getRoot();
    }

    /**
     * Only gathers the binding's three views for getView. It is not stored as a tag, so every
     * getView call builds a new one.
     */
    static class ViewHolder {

        ImageView imageView;
        TextView content;
        TextView description;

        ViewHolder(VehicleCategoryItemBinding binding) {
            imageView = binding.imageVehicleType;
            content = binding.vehicleCatecoryContentTextView;
            description = binding.vehicleCatecoryDescTextView;

        }
    }

}
