/*
 * The constructor must run after the activity's content view exists, because every lookup is
 * required and fails on a missing id. unbind clears the four fields, detaches the back listener,
 * and can run only once per binding.
 */
package com.obrinex.data.pages.other.form.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the record forms screen's views and routes the back button to onViewClicked.
 */
public class YKRecordFormsActivity_ViewBinding implements Unbinder {
    private YKRecordFormsActivity target;

    /**
     * Kept only so unbind can remove its listener, since ll_left has no field on the activity.
     */
    private View viewLlLeft;

    public YKRecordFormsActivity_ViewBinding(YKRecordFormsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKRecordFormsActivity_ViewBinding(final YKRecordFormsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been reset, so a quick double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKRecordFormsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of clearing
        // everything twice.
        this.target = null;

        target.tvTitle = null;
        target.refreshLayout = null;
        target.mRv = null;
        target.emptyTv = null;

        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
    }
}
