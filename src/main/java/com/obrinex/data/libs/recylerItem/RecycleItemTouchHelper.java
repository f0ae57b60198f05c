/*
 * Connects RecyclerView's ItemTouchHelper to an adapter-side ItemTouchHelperCallback. A long press
 * starts a vertical drag that reports each step through onMove, and a horizontal swipe in either
 * direction reports onItemDelete. The callback must update its own data and notify the adapter;
 * this class only forwards positions.
 */
package com.obrinex.data.libs.recylerItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表上下拖动排序、左右滑动删除，交给 ItemTouchHelperCallback (adapter) 处理
 */
public class RecycleItemTouchHelper extends ItemTouchHelper.Callback {

    private final ItemTouchHelperCallback helperCallback;

    public RecycleItemTouchHelper(ItemTouchHelperCallback helperCallback) {
        this.helperCallback = helperCallback;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Every row alike can be dragged up or down and swiped left or right.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        helperCallback.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Always returns true, so ItemTouchHelper treats each step as done and keeps dragging from
        // the target position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // direction is ignored, so a left swipe and a right swipe both delete.
        helperCallback.onItemDelete(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    public interface ItemTouchHelperCallback {
        void onItemDelete(int position);

        void onMove(int fromPosition, int toPosition);
    }
}
