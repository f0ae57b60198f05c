/*
 * Adds a fixed gap below every row, the last one included, by setting only the bottom offset.
 */
package com.obrinex.data.libs.recylerItem;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距 (px)，加在每项的下方
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A pixel count used as is, with no dp conversion here.
     */
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
    }
}
