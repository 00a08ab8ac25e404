/*
 * Shows a list of route-pass orders in a RecyclerView, one card per RoutePassElement. setData
 * copies the given elements into the adapter's own list and redraws every row, and
 * onBindViewHolder hands each element to its holder. The holder fills in the numbered waypoints,
 * plate, country, status text and colour, formatted start time and price. A tap on a card's
 * wrapper goes to the shared OnItemClickListener with the element last bound to that holder. The
 * holder is an inner class so it can use the adapter's Context for strings and colours.
 */
package com.ixtelor.digitoll.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.base.RoutePassElement;
import com.ixtelor.digitoll.databinding.ItemRoutePassOrderBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RoutePassOrdersAdapter extends RecyclerView.Adapter<RoutePassOrdersAdapter.RoutePassViewHolder> {

    /**
     * Adapter-owned list that setData copies into, so later changes to the caller's list do not
     * show until setData is called again.
     */
    private final List<RoutePassElement> data;
    private final OnItemClickListener listener;
    private final Context context;

    public RoutePassOrdersAdapter(final Context context, final OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        data = new ArrayList<>();
    }

    /**
     * Clears before adding, so each call replaces the rows; passing null makes addAll throw after
     * the old rows are already cleared.
     */
    public void setData(final List<RoutePassElement> data) {
        this.data.clear();
        this.data.addAll(data);

        // this may be costly operation! Use DiffUtil in production
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RoutePassViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ItemRoutePassOrderBinding binding = ItemRoutePassOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RoutePassViewHolder(listener, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RoutePassViewHolder holder, final int position) {
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {

        void onItemClicked(RoutePassElement item);
    }

    public class RoutePassViewHolder extends RecyclerView.ViewHolder {
        private static final String DATE_AND_TIME_PREVIEW_FORMAT = "yyyy-MM-dd HH:mm";

        private final ItemRoutePassOrderBinding binding;
        /**
         * Set on every bind, so a click reports the element the card currently shows; stays null
         * until the first bind.
         */
        private RoutePassElement item = null;
        private OnItemClickListener listener;
        /**
         * Each holder has its own formatter for the displayed start time: year-month-day
         * hour:minute in the device's default locale and time zone.
         */
        SimpleDateFormat dt = new SimpleDateFormat(DATE_AND_TIME_PREVIEW_FORMAT, Locale.getDefault());

        RoutePassViewHolder(final OnItemClickListener listener, final ItemRoutePassOrderBinding binding) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;

            binding.wrapper.setOnClickListener(v -> {
                onItemClicked();
            });
        }

        @SuppressLint("SetTextI18n")
        public void setData(final RoutePassElement item) {
            this.item = item;

            // setup waypoints
            setupWaypoints(item);

            binding.txtLpn.setText(item.getVehicle().getLpn());
            binding.txtRoutePassId.setText(item.getKapschId());

            // INACTIVE and any status not listed both show the not-active text in red; UNUSED uses
            // the selected colour resource rather than a fixed colour.
            switch (item.getStatus()) {
                case INACTIVE:
                    binding.txtIsActive.setTextColor(Color.RED);
                    binding.txtIsActive.setText(context.getText(R.string.statusNotActive));
                    break;
                case ACTIVE:
                    binding.txtIsActive.setText(context.getText(R.string.statusActive));
                    binding.txtIsActive.setTextColor(Color.GREEN);
                    break;
                case UNUSED:
                    binding.txtIsActive.setText(context.getText(R.string.statusUnused));
                    binding.txtIsActive.setTextColor(context.getResources().getColor(R.color.selected));
                    break;
                default:
                    binding.txtIsActive.setTextColor(Color.RED);
                    binding.txtIsActive.setText(context.getText(R.string.statusNotActive));

            }

            binding.txtCountry.setText(item.getVehicle().getCountryCode());
            try {
                // The start date must carry seconds, milliseconds and a numeric zone offset. If
                // parsing fails, the exception is printed and the time text is cleared.
                binding.txtTime.setText(dt.format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(item.getStartDate())));
            } catch (ParseException e) {
                e.printStackTrace();
                binding.txtTime.setText(null);
            }
            // A null price leaves only a space and the currency string; a price of 12.5 gives
            // "12.5 " followed by that string.
            binding.txtPrice.setText(String.format("%s %s", item.getPrice() != null ? item.getPrice() : "", context.getString(R.string.bgn)));


        }

        /**
         * Numbers the points from 1: start, each midpoint in order, then end, one per line. With
         * two midpoints the lines are numbered 1 to 4; with no midpoints or a null list the end is
         * numbered 2.
         */
        private void setupWaypoints(final RoutePassElement item) {

            final StringBuilder builder = new StringBuilder();

            int position = 1;
            // add start point
            builder.append(position).append(" ").append(item.getStart()).append("\n");

            position += 1;
            if (item.getMidPoints() != null) {
                for (String midPoint : item.getMidPoints()) {
                    builder.append(position).append(" ").append(midPoint).append("\n");
                    position += 1;
                }
            }

            // add end point
            builder.append(position).append(" ").append(item.getEnd());

            binding.waypointsList.setText(builder.toString());
        }

        /**
         * Reports the element from the latest setData call to the listener that the adapter passed
         * in.
         */
        void onItemClicked() {
            listener.onItemClicked(item);
        }
    }
}
