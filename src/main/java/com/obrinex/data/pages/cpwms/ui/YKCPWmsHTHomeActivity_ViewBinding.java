/*
 * Connects YKCPWmsHTHomeActivity to its layout: four view fields are looked up by id, and three
 * clickable views are routed to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root for the lookups. unbind clears the fields and listeners, and a second
 * call throws.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Describe: Activity ViewBinding映射类
 */
public class YKCPWmsHTHomeActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    private YKCPWmsHTHomeActivity target;

    /**
     * These click views are kept only so that unbind can remove their listeners.
     */
    private View llLeftView;
    private View llRightView;
    private View htBtnView;

    @UiThread
    public YKCPWmsHTHomeActivity_ViewBinding(YKCPWmsHTHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YKCPWmsHTHomeActivity_ViewBinding(final YKCPWmsHTHomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);

        View v;

        // All three views call the same onViewClicked, which tells them apart by view id.
        v = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        v = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        llRightView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        v = Utils.findRequiredView(source, R.id.htBtn, "method 'onViewClicked'");
        htBtnView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsHTHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.searchEt = null;
        target.mRv = null;
        target.refreshlayout = null;

        llLeftView.setOnClickListener(null);
        llLeftView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        htBtnView.setOnClickListener(null);
        htBtnView = null;
    }
}
