/*
 * Bare RecyclerView holder with no binding logic, for a placeholder row with no content.
 */
package com.obrinex.data.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 不显示内容的占位行 (R.layout.null_view)
 */
public class NullViewHolder extends RecyclerView.ViewHolder {

    public NullViewHolder(View itemView) {
        super(itemView);
    }
}
