/*
 * Shows the results of a vignette validation lookup in a RecyclerView, one
 * VignetteValidationResponse per row. setData copies the results into the adapter's list and
 * redraws all rows. Each holder caches its views from the binding. On bind it sets the price, a
 * coloured dot picked from the numeric status code, a status line with the localized label, and
 * the vignette code, vehicle class and validity dates. Any of those four that is empty shows a
 * dash.
 */
package com.ixtelor.digitoll.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.response.VignetteValidationResponse;
import com.ixtelor.digitoll.databinding.SubItemsVignetteBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class VignettesValidationAdapter extends RecyclerView.Adapter<VignettesValidationAdapter.VignetteViewHolder> {

    private final List<VignetteValidationResponse> data;
    private final Context context;

    public VignettesValidationAdapter(final Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setData(final List<VignetteValidationResponse> items) {
        data.clear();
        data.addAll(items);

        // this may be costly operation! Use DiffUtil in production
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VignetteViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final SubItemsVignetteBinding binding = SubItemsVignetteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VignetteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final VignetteViewHolder holder, final int position) {
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class VignetteViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView endDAte;
        TextView startDate;
        TextView category;
        TextView vignetteNumber;
        TextView status;
        ImageView imgDot;

        private static final String DATE_AND_TIME_PREVIEW_FORMAT = "yyyy-MM-dd HH:mm";

        SimpleDateFormat dt = new SimpleDateFormat(DATE_AND_TIME_PREVIEW_FORMAT, Locale.getDefault());

        public VignetteViewHolder(@NonNull SubItemsVignetteBinding binding) {
            super(binding.getRoot());

            price = binding.priceTextView;
            endDAte = binding.validEndDateTextView;
            startDate = binding.validStartDateTextView;
            category = binding.cetegoryVATTextView;
            vignetteNumber = binding.eVignetteTextView;
            status = binding.statusText;
            imgDot = binding.imageDot;

        }

        public void setData(VignetteValidationResponse item) {
            price.setText(String.valueOf(item.getPrice()));
            // Reset to visible before the code check, because a recycled holder may have been
            // hidden by an earlier row with an unmatched code.
            imgDot.setVisibility(View.VISIBLE);
            // Code 1 gives green, 2 yellow and 3 red; any other code hides the dot.
            if (item.getStatusCode() == 3) {
                imgDot.setImageResource(R.drawable.ic_dot_red);
            } else if (item.getStatusCode() == 1) {
                imgDot.setImageResource(R.drawable.ic_dot_green);
            } else if (item.getStatusCode() == 2) {
                imgDot.setImageResource(R.drawable.ic_dot_yellow);
            } else {
                imgDot.setVisibility(View.GONE);
            }
            // Joins the localized label and the status: a status of X shows as the label, a colon,
            // a space and X.
            status.setText(String.format("%s: %s", context.getString(R.string.status), item.getStatus()));
            // With one argument, isNoneEmpty is true only when the text is neither null nor empty,
            // so null or "" shows a dash. Whitespace-only text is shown as is.
            vignetteNumber.setText(StringUtils.isNoneEmpty(item.getVignetteCode()) ? item.getVignetteCode() : "-");
            category.setText(StringUtils.isNoneEmpty(item.getVehicleClass()) ? item.getVehicleClass() : "-");
            endDAte.setText(StringUtils.isNoneEmpty(item.getValidityEndFormatted()) ? item.getValidityEndFormatted() : "-");
            startDate.setText(StringUtils.isNoneEmpty(item.getValidityStartFormatted()) ? item.getValidityStartFormatted() : "-");

        }
    }

}
