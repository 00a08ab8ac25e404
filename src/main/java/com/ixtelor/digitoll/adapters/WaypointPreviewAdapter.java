/*
 * Shows a read-only, numbered list of route waypoints in a RecyclerView. setData copies the
 * locations into the adapter's list and redraws all rows. Each bind writes the one-based position
 * and the location's address into the row. There is no click, drag or delete handling.
 */
package com.ixtelor.digitoll.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelor.digitoll.data.model.response.RoutePassLocation;
import com.ixtelor.digitoll.databinding.ItemWaypointBinding;

import java.util.ArrayList;
import java.util.List;

public class WaypointPreviewAdapter extends RecyclerView.Adapter<WaypointPreviewAdapter.WaypointViewHolder> {

    private List<RoutePassLocation> data;

    public WaypointPreviewAdapter() {
        this.data = new ArrayList<>();
    }

    /**
     * Clears first, so each call replaces the rows; the caller's list is copied, not kept.
     */
    public void setData(final List<RoutePassLocation> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WaypointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemWaypointBinding binding = ItemWaypointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WaypointViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WaypointViewHolder holder, int position) {
        // The position is passed on so the row shows position + 1; the first row reads 1.
        holder.setData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class WaypointViewHolder extends RecyclerView.ViewHolder {

        private final ItemWaypointBinding binding;

        public WaypointViewHolder(@NonNull ItemWaypointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setData(final RoutePassLocation item, int position) {
            binding.txtNumber.setText(String.valueOf(position + 1));
            binding.txtTitle.setText(item.getAddress());
        }
    }

}
