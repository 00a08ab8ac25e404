/*
 * Shows an editable list of route waypoints that the user can reorder by dragging and remove with
 * a close button. As an ItemMoveCallback.ItemTouchHelperContract, it moves the item through the
 * adapter's list in onRowMoved during a drag. onRowSelected and onRowClear set the row background,
 * and on release the new order goes out through WaypointListener. A delete tap only calls
 * requestDelete; the listener must change the list and call setData for the row to go. Row numbers
 * come from positions and are refreshed by the full redraw on release.
 */
package com.ixtelor.digitoll.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelor.digitoll.data.model.response.RoutePassLocation;
import com.ixtelor.digitoll.databinding.CardViewRowWaypointBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaypointAdapter extends RecyclerView.Adapter<WaypointAdapter.WaypointViewHolder>
        implements ItemMoveCallback.ItemTouchHelperContract {

    private List<RoutePassLocation> data;
    private WaypointListener removeWaypointListener;

    public WaypointAdapter(final WaypointListener removeWaypointListener) {
        this.removeWaypointListener = removeWaypointListener;
        this.data = new ArrayList<>();
    }

    public void setData(final List<RoutePassLocation> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WaypointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final CardViewRowWaypointBinding binding = CardViewRowWaypointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WaypointViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WaypointViewHolder holder, int position) {
        holder.setData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Moves the item one step at a time by swapping neighbours, which keeps the other items in
        // order. For example, moving from 1 to 3 in A, B, C, D gives A, C, D, B.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Only animates the move; the row numbers stay as they were until onRowClear redraws every
        // row.
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onRowSelected(WaypointViewHolder waypointViewHolder) {
        waypointViewHolder.rowView.setBackgroundColor(Color.GRAY);
    }

    @Override
    public void onRowClear(WaypointViewHolder waypointViewHolder) {
        waypointViewHolder.rowView.setBackgroundColor(Color.WHITE);
        // A full redraw rebinds every holder, so each number matches the new order.
        notifyDataSetChanged();
        // Passes the adapter's own list, not a copy, so the listener and the adapter share it.
        removeWaypointListener.onWaypointsOrderChanged(data);
    }

    public interface WaypointListener {

        void requestDelete(final RoutePassLocation waypoint);

        void onWaypointsOrderChanged(List<RoutePassLocation> waypoints);
    }

    public class WaypointViewHolder extends RecyclerView.ViewHolder {

        private final CardViewRowWaypointBinding binding;
        /**
         * Item last bound to this holder; the close button reports this one.
         */
        private RoutePassLocation routePassLocation;
        View rowView;

        public WaypointViewHolder(@NonNull final CardViewRowWaypointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            rowView = itemView;

            binding.imgClose.setOnClickListener(v -> {
                onDeleteClicked();
            });
        }

        @SuppressLint("SetTextI18n")
        public void setData(final RoutePassLocation item, final int position) {
            routePassLocation = item;

            binding.txtTitle.setText(item.getAddress());
            binding.txtNumber.setText(String.valueOf(position + 1));

        }

        void onDeleteClicked() {
            // With a null listener the tap does nothing.
            if (removeWaypointListener != null) {
                removeWaypointListener.requestDelete(this.routePassLocation);
            }
        }
    }
}
