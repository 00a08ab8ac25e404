/*
 * ItemTouchHelper callback that enables vertical drag reordering by long press, with swiping
 * turned off. Moves are forwarded to the contract for any holder. Selection and release are
 * forwarded only when the holder is a WaypointAdapter.WaypointViewHolder. The contract
 * implementation owns the data and must reorder it in onRowMoved.
 */
package com.ixtelor.digitoll.adapters;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only up and down drags are allowed; a swipe mask of 0 disables swiping.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Both positions are adapter positions. Returning true tells ItemTouchHelper the move
        // happened, so the contract must update its list and notify the change.
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Left empty because isItemViewSwipeEnabled returns false and no swipe flags are set.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag ends the state becomes ACTION_STATE_IDLE with a null holder. That case is
        // skipped here, and the release is reported from clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof WaypointAdapter.WaypointViewHolder) {
                WaypointAdapter.WaypointViewHolder myViewHolder =
                        (WaypointAdapter.WaypointViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The view's drag state is reset by super first, and only then is the contract told the
        // row was released.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof WaypointAdapter.WaypointViewHolder) {
            WaypointAdapter.WaypointViewHolder myViewHolder =
                    (WaypointAdapter.WaypointViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(WaypointAdapter.WaypointViewHolder myViewHolder);

        void onRowClear(WaypointAdapter.WaypointViewHolder myViewHolder);

    }
}
