/*
 * Shows a user's vignette sales as rows in an AdapterView, each SaleRow giving one newly inflated
 * row. getView looks up the country name for the sale's vehicle in the countries list given to the
 * constructor. It then fills vignette id, category, country, emission class, validity dates,
 * price, plate and status. Most fields depend on the sale's getKapschProperties() object, so a row
 * without it shows only the vignette id, a dash for emission class and a blank country. Both lists
 * are kept as passed in, and getCount reads the sale list directly.
 */
package com.ixtelor.digitoll.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.base.SaleRow;
import com.ixtelor.digitoll.data.model.base.enums.SaleStatus;
import com.ixtelor.digitoll.data.model.response.CountriesResponse;
import com.ixtelor.digitoll.databinding.OrderItemBinding;

import java.util.ArrayList;
import java.util.List;

public class VignetteOrdersAdapter extends ArrayAdapter<SaleRow> {
    private final ArrayList<SaleRow> items;
    private final List<CountriesResponse> countriesResponses;

    public VignetteOrdersAdapter(@NonNull Context context, ArrayList<SaleRow> items, List<CountriesResponse> countriesResponses) {
        super(context, R.layout.order_item);
        this.items = items;
        this.countriesResponses = countriesResponses;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder holder;
        Log.d("HelloDate", "getView: " + items.get(position).getCreatedOn());


        // Starts empty, so a row with no match or no properties object shows a blank country. The
        // loop does not stop at a match, so if two countries share a code the last one wins.
        String countryName = "";
        for (CountriesResponse c : countriesResponses) {

            if (items.get(position).getKapschProperties() != null && items.get(position).getKapschProperties().getVehicle().getCountryCode().equals(c.getCountryCode())) {
                countryName = c.getCountryName();
            }
        }

        holder = new ViewHolder(binding);

        holder.vignetteTextView.setText(items.get(position).getVignetteId());
        // The category text comes from the products response but is read only when the properties
        // object exists; otherwise the layout's text stays.
        if (items.get(position).getKapschProperties() != null) {
            holder.categoryVehicleTextView.setText(items.get(position).getProductsResponse().getCategoryDescriptionText());
        }
        holder.countryTextView.setText(countryName);
        //TODO: find best solution for not existing emission class
        if (items.get(position).getKapschProperties() != null &&
                items.get(position).getProductsResponse().getEmissionClassText() != null) {

            holder.emissionClassTextView.setText(items.get(position).getProductsResponse().getEmissionClassText());
        } else {
            // A dash is shown when either the properties object or the emission class text is
            // missing.
            holder.emissionClassTextView.setText("-");
        }
        if (items.get(position).getKapschProperties() != null) {
            holder.validStartDateTextView.setText(items.get(position).getKapschProperties().getValidity().getValidityStartDateFormatted());
            holder.validEndDateTextView.setText(items.get(position).getKapschProperties().getValidity().getValidityEndDateFormatted());

            Log.d("OkPrices", "getView: " + items.get(position).getKapschProperties().getPrice().fullAmount());
            // Shows getAmount as plain text; the fullAmount value on the line above is only
            // logged.
            holder.priceTextView.setText(String.valueOf(items.get(position).getKapschProperties().getPrice().getAmount()));

            holder.regNumberTextView.setText(items.get(position).getKapschProperties().getVehicle().getLpn());

            // ACTIVE and UNUSED both show as active. Every other status, including null (== does
            // not throw), gets the not-active text in the error colour.
            if (items.get(position).getStatus() == SaleStatus.ACTIVE || items.get(position).getStatus() == SaleStatus.UNUSED) {
                holder.statusTextView.setText(getContext().getResources().getString(R.string.statusActive));
                holder.statusTextView.setTextColor(getContext().getResources().getColor(R.color.active));
            } else {
                holder.statusTextView.setText(getContext().getResources().getString(R.string.statusNotActive));
                holder.statusTextView.setTextColor(getContext().getResources().getColor(R.color.error));
            }
        }

        return binding.getRoot();
    }

    /**
     * Collects the nine text views from the binding; getView builds one per call.
     */
    static class ViewHolder {
        TextView vignetteTextView;
        TextView categoryVehicleTextView;
        TextView countryTextView;
        TextView emissionClassTextView;
        TextView validStartDateTextView;
        TextView validEndDateTextView;
        TextView priceTextView;
        TextView regNumberTextView;
        TextView statusTextView;

        ViewHolder(OrderItemBinding binding) {
            vignetteTextView = binding.vignetteNumberText;
            categoryVehicleTextView = binding.categoryOfVehicle;
            countryTextView = binding.countryText;
            emissionClassTextView = binding.emissionClass;
            validStartDateTextView = binding.validStartDate;
            validEndDateTextView = binding.validEndDate;
            priceTextView = binding.price;
            regNumberTextView = binding.regNumberTextView;
            statusTextView = binding.statusTextView;

        }
    }

}
