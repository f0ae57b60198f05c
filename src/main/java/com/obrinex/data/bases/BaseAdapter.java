/*
 * Generic adapter over BaseQuickAdapter and BaseViewHolder whose convert binds nothing, so rows
 * show only the inflated layout.
 */
package com.obrinex.data.bases;

import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.BaseViewHolder;

import java.util.List;

public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

    }
}
