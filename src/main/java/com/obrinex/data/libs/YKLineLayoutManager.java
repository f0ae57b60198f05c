/*
 * Vertical LinearLayoutManager that catches an IndexOutOfBoundsException thrown during layout,
 * which can happen when the data changes without a matching adapter notification, and prints it
 * instead of letting the app crash.
 */
package com.obrinex.data.libs;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直线性布局，数据变化时 RecyclerView 偶发的 IndexOutOfBoundsException 不让程序退出
 */
public class YKLineLayoutManager extends LinearLayoutManager {

    public YKLineLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is caught the layout pass simply stops, so the list can be drawn
        // incompletely until the next layout.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
