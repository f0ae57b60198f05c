package com.obrinex.data.callbacks;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表(RecyclerView)点击事件，按需重写
 */
public interface RLListenner {
    // 点击 item
    default void clicked(Object obj) {
    }

    default void clicked(int position) {
    }

    default void clicked(int type, Object obj) {
    }

    default void clicked(int section, int row) {
    }

    default void clicked(Object obj, RecyclerView.Adapter adapter) {
    }

    // 长按 item
    default void longClicked(Object obj) {
    }

    // 点击头部/尾部
    default void clickedHeader(int section, int row) {
    }

    default void clickedSectionHeader(int section) {
    }

    default void clickedFooter(Object obj) {
    }

    default void clickedFooter(int position) {
    }

    // 多选
    default void multiSelected(Object obj) {
    }

    default void unMultiSelected(Object obj) {
    }

    // 拖动开始/结束
    default void itemSelected() {
    }

    default void itemClear() {
    }
}
