/*
 * Lists title and content pairs in a RecyclerView, binding each TitleContentItem into a row with
 * two text views. setData copies the items into the adapter's list and redraws every row. The
 * holder keeps only its binding, so each bind sets both texts afresh.
 */
package com.ixtelor.digitoll.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelor.digitoll.databinding.ItemTitleContentBinding;
import com.ixtelor.digitoll.models.TitleContentItem;

import java.util.ArrayList;
import java.util.List;

public class TitleContentAdapter extends RecyclerView.Adapter<TitleContentAdapter.TollCriteriaViewHolder> {

    private List<TitleContentItem> data;

    public TitleContentAdapter() {
        data = new ArrayList<>();
    }

    /**
     * Replaces rather than appends: the list is cleared first, so calling twice with the same
     * items shows them once.
     */
    public void setData(final List<TitleContentItem> items) {
        data.clear();
        data.addAll(items);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TollCriteriaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemTitleContentBinding binding = ItemTitleContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TollCriteriaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TollCriteriaViewHolder holder, int position) {
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class TollCriteriaViewHolder extends RecyclerView.ViewHolder {

        private final ItemTitleContentBinding binding;

        public TollCriteriaViewHolder(@NonNull ItemTitleContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Both texts are set on every bind, so a recycled row never keeps the previous item's
         * text.
         */
        public void setData(final TitleContentItem item) {
            binding.txtItemTitle.setText(item.getTitle());
            binding.txtItemContent.setText(item.getContent());
        }
    }
}
