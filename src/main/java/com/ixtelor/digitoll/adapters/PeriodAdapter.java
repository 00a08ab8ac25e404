/*
 * Lists product options, each with its price and validity text, and highlights the row at
 * currentPosition. The list is held by reference: setItems swaps it, and clear empties it. Each
 * getView call inflates a fresh row, so unselected rows get the default background without needing
 * a reset.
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
import androidx.core.content.ContextCompat;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.data.model.response.ProductResponse;
import com.ixtelor.digitoll.databinding.PeriodItemBinding;

import java.util.ArrayList;

public class PeriodAdapter extends ArrayAdapter {

    static class ViewHolder {
        TextView price;
        TextView type;

        ViewHolder(PeriodItemBinding binding) {
            this.price = binding.paymentRegistrationNumberTextView;
            this.type = binding.typeTextView;
        }
    }

    private ArrayList<ProductResponse> items;
    /**
     * Null means no row is highlighted; boxing lets clear express that.
     */
    private Integer currentPosition;

    public PeriodAdapter(@NonNull Context context, ArrayList<ProductResponse> items) {
        super(context, R.layout.period_item);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Only one row is highlighted at a time; the whole list is redrawn so the old row loses its
     * highlight.
     */
    public void setCurrentPosition(int currentPosition){
        this.currentPosition=currentPosition;
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Empties the list object passed in, so the caller's list is emptied too, and drops the
        // highlight. ArrayAdapter's own storage is not touched.
        items.clear();
        currentPosition = null;
        notifyDataSetChanged();
    }

    /**
     * currentPosition is kept, so the same index stays highlighted in the new list.
     */
    public void setItems(ArrayList<ProductResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        PeriodItemBinding binding = PeriodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        holder = new ViewHolder(binding);
        holder.price.setText(items.get(position).getPrice().fullAmount());
        holder.type.setText(items.get(position).getValidityTypeText());
        // The null check must come first, because comparing the Integer with an int unboxes it and
        // would throw on null.
        if(currentPosition!=null && currentPosition==position){
            binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(),R.drawable.layout_background_selected));
            // Marking the text views selected lets any selected-state colours in their styles
            // apply.
            holder.price.setSelected(true);
            holder.type.setSelected(true);
        }

        return binding.getRoot();
    }
}
