/*
 * Base listener for list clicks whose every method is an empty default, so a subclass overrides
 * only the events its list fires. The overloads differ only in their arguments, and the calling
 * adapter decides which overload it invokes, so overriding the wrong one means nothing happens.
 */
package com.obrinex.data.callbacks;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表(RecyclerView)点击事件，按需重写
 */
public abstract class RLListenner {
    // 点击 item
    public void clicked(Object obj) {
    }

    public void clicked(int position) {
    }

    public void clicked(int type, Object obj) {
    }

    public void clicked(int section, int row) {
    }

    public void clicked(Object obj, RecyclerView.Adapter adapter) {
    }

    // 长按 item
    public void longClicked(Object obj) {
    }

    // 点击头部/尾部
    public void clickedHeader(int section, int row) {
    }

    public void clickedSectionHeader(int section) {
    }

    public void clickedFooter(Object obj) {
    }

    public void clickedFooter(int position) {
    }

    // 多选
    public void multiSelected(Object obj) {
    }

    public void unMultiSelected(Object obj) {
    }

    // 拖动开始/结束
    public void itemSelected() {
    }

    public void itemClear() {
    }
}
