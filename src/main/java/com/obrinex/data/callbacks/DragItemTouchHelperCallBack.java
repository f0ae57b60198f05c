/*
 * Connects ItemTouchHelper to a list: it declares which drag and swipe directions are allowed, and
 * forwards each gesture stage (move, swipe, start, end) to an ItemTouchHelperInterface. The
 * interface does all reordering and deleting, so this class holds no list state. It is used by
 * passing it to new ItemTouchHelper(...) and attaching that helper to the RecyclerView.
 */
package com.obrinex.data.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按拖动排序，左右滑动删除，事件交给 ItemTouchHelperInterface
 */
public class DragItemTouchHelperCallBack extends ItemTouchHelper.Callback {

    private ItemTouchHelperInterface helperInterface;

    public DragItemTouchHelperCallBack(ItemTouchHelperInterface helperInterface) {
        this.helperInterface = helperInterface;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 网格: 四个方向拖动，不滑动删除
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        helperInterface.onItemMove(viewHolder, target);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        helperInterface.onItemDismiss(viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Fires for both drag and swipe start; the idle callback, where the holder can be null, is
        // skipped here and reported through clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            helperInterface.onItemSelect(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first so the view's drag state is reset before the interface is told the
        // gesture ended.
        super.clearView(recyclerView, viewHolder);
        helperInterface.onItemClear(viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}
