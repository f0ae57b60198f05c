/*
 * Connects the activity's view fields to views found by id and later releases them. The
 * one-argument constructor uses the window's decor view as the place to search. The two-argument
 * constructor fills in each field, and unbind sets them all back to null. Unbind can be called
 * only once per binding.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGStorePersonHomeActivity_ViewBinding implements Unbinder {
    private YKCGStorePersonHomeActivity target;

    public YKCGStorePersonHomeActivity_ViewBinding(YKCGStorePersonHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup finds the id inside source and casts it to the field's type. The quoted string
     * names the field in the error that is raised when the view is missing or has another type.
     */
    public YKCGStorePersonHomeActivity_ViewBinding(YKCGStorePersonHomeActivity target, View source) {
        this.target = target;

        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YKCGStorePersonHomeActivity target = this.target;
        // The first unbind clears target, so a second call throws. Nulling the fields stops the
        // activity from keeping the view tree alive.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvMonth = null;
        target.llRight = null;
        target.topTitleTv = null;
        target.mRv = null;
        target.refreshLayout = null;
    }
}
