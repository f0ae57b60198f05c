package com.obrinex.data.callbacks;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表拖动排序/滑动删除 (DragItemTouchHelperCallBack)
 */
public interface ItemTouchHelperInterface {
    // 拖动 source 到 target 的位置
    void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    // 滑动删除
    void onItemDismiss(RecyclerView.ViewHolder source);

    // 开始拖动
    void onItemSelect(RecyclerView.ViewHolder source);

    // 拖动结束
    void onItemClear(RecyclerView.ViewHolder source);
}
