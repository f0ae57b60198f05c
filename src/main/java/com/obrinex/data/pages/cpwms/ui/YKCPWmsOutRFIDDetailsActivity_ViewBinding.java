/*
 * Butter Knife binding for the outbound RFID details page. The constructor fills the activity's
 * view fields and sends clicks from seven views to the single onViewClicked: printBtn, submitBtn,
 * smsBtn, addBtn, tpSyncBtn, ll_left and ll_right. Because all clicks share one method, the
 * activity must tell them apart by view id. Each clickable view is also kept in a private field of
 * this class so that unbind can remove its listener. unbind nulls every activity field and every
 * kept view, and throws if it is called again.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the views and click handlers of YKCPWmsOutRFIDDetailsActivity, and releases them again in unbind.
 */
public class YKCPWmsOutRFIDDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private YKCPWmsOutRFIDDetailsActivity target;

    /**
     * References to the clicked views, kept only so unbind can reach them. Some have no matching
     * activity field.
     */
    private View printBtnView;
    private View submitBtnView;
    private View smsBtnView;
    private View addBtnView;
    private View tpSyncBtnView;
    private View llLeftView;
    private View llRightView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set.
     */
    public YKCPWmsOutRFIDDetailsActivity_ViewBinding(YKCPWmsOutRFIDDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsOutRFIDDetailsActivity_ViewBinding(final YKCPWmsOutRFIDDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with its quoted description if the id is absent or holds
        // another view type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.detailRv = Utils.findRequiredViewAsType(source, R.id.detailRv, "field 'detailRv'", RecyclerView.class);
        // printBtn is both a field and a click source, so the view is found once, cast to
        // FloatingActionButton and given a listener.
        view = Utils.findRequiredView(source, R.id.printBtn, "field 'printBtn' and method 'onViewClicked'");
        target.printBtn = Utils.castView(view, R.id.printBtn, "field 'printBtn'", FloatingActionButton.class);
        printBtnView = view;
        // The debouncing wrapper ignores a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // submitBtn and smsBtn are plain Buttons that are also click sources, bound the same way
        // as printBtn.
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.smsBtn, "field 'smsBtn' and method 'onViewClicked'");
        target.smsBtn = Utils.castView(view, R.id.smsBtn, "field 'smsBtn'", Button.class);
        smsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // refreshlayout and botView are fields only, with no listener.
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.botView = Utils.findRequiredViewAsType(source, R.id.botView, "field 'botView'", LinearLayout.class);
        // addBtn is a second FloatingActionButton with both a field and a listener.
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", FloatingActionButton.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tpSyncBtn, ll_left and ll_right are click sources only; the activity has no field for
        // them.
        view = Utils.findRequiredView(source, R.id.tpSyncBtn, "method 'onViewClicked'");
        tpSyncBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The eight content text views are fields only, with no listener attached.
        target.contentTv1 = Utils.findRequiredViewAsType(source, R.id.contentTv1, "field 'contentTv1'", TextView.class);
        target.contentTv2 = Utils.findRequiredViewAsType(source, R.id.contentTv2, "field 'contentTv2'", TextView.class);
        target.contentTv3 = Utils.findRequiredViewAsType(source, R.id.contentTv3, "field 'contentTv3'", TextView.class);
        target.contentTv4 = Utils.findRequiredViewAsType(source, R.id.contentTv4, "field 'contentTv4'", TextView.class);
        target.contentTv5 = Utils.findRequiredViewAsType(source, R.id.contentTv5, "field 'contentTv5'", TextView.class);
        target.contentTv6 = Utils.findRequiredViewAsType(source, R.id.contentTv6, "field 'contentTv6'", TextView.class);
        target.contentTv7 = Utils.findRequiredViewAsType(source, R.id.contentTv7, "field 'contentTv7'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        YKCPWmsOutRFIDDetailsActivity target = this.target;
        // A second unbind fails here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the activity no longer holds its views.
        target.tvTitle = null;
        target.mRv = null;
        target.detailRv = null;
        target.printBtn = null;
        target.submitBtn = null;
        target.smsBtn = null;
        target.refreshlayout = null;
        target.botView = null;
        target.addBtn = null;
        target.contentTv1 = null;
        target.contentTv2 = null;
        target.contentTv3 = null;
        target.contentTv4 = null;
        target.contentTv5 = null;
        target.contentTv6 = null;
        target.contentTv7 = null;
        target.contentTv = null;

        // Each listener is removed before its reference is dropped, so no view keeps a handler
        // pointing at the activity.
        printBtnView.setOnClickListener(null);
        printBtnView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        smsBtnView.setOnClickListener(null);
        smsBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        tpSyncBtnView.setOnClickListener(null);
        tpSyncBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
