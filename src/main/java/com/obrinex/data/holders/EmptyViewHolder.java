package com.obrinex.data.holders;

import android.content.Context;
import android.view.View;

import com.obrinex.data.bases.BaseRvViewHolder;
import com.obrinex.data.callbacks.RLListenner;

/**
 * 列表无数据时显示的空白提示行 (R.layout.empty_view)
 */
public class EmptyViewHolder extends BaseRvViewHolder {

    /**
     * Adds nothing to BaseRvViewHolder; it only passes the row view, context and listener on to
     * the base constructor.
     */
    public EmptyViewHolder(View itemView, Context ctx, RLListenner listenner) {
        super(itemView, ctx, listenner);
    }
}
