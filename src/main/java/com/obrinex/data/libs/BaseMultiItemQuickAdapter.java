/*
 * Lets one list mix layouts: getDefItemViewType asks each item for its type, and
 * onCreateDefViewHolder inflates the layout that addItemType registered for that type. The
 * positions it receives already exclude the header row, because BaseQuickAdapter subtracts the
 * header before calling these hooks.
 */
package com.obrinex.data.libs;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 多类型列表：addItemType 关联类型和布局，数据项的 getItemType 决定用哪个布局
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        // A null item falls back to the base view type instead of calling getItemType on it.
        if (item != null) {
            return item.getItemType();
        }
        return super.getDefItemViewType(position);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    private int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    /**
     * Must be called for every type the data can report before the first row is created;
     * registering the same type again replaces its layout.
     */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }
}
