/*
 * Binds YKBoxScheduleCardBoardActivity's layout. backBtn, listBtn, machineBtn, a title label, a
 * clock label, a refresh layout and two lists are looked up into the activity's fields. Seven
 * views get debounced click listeners that all forward to onViewClicked. machineBtn alone also
 * gets a long-click listener that forwards to onViewLongClicked and passes its boolean result back
 * to the view. unbind nulls the eight fields, removes every listener including the long-click one,
 * and throws if called twice.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxScheduleCardBoardActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxScheduleCardBoardActivity_ViewBinding implements Unbinder {
    private YKBoxScheduleCardBoardActivity target;

    /**
     * Views that carry listeners. startBtn, revokePcBtn, searchBtn and spOrderBtn exist only here,
     * not as activity fields.
     */
    private View viewBackBtn;
    private View viewListBtn;
    private View viewMachineBtn;
    private View viewStartBtn;
    private View viewRevokePcBtn;
    private View viewSearchBtn;
    private View viewSpOrderBtn;

    public YKBoxScheduleCardBoardActivity_ViewBinding(YKBoxScheduleCardBoardActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * This must run after the activity's layout is in place, since every lookup is required and
     * throws when an id is missing.
     */
    public YKBoxScheduleCardBoardActivity_ViewBinding(final YKBoxScheduleCardBoardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        viewBackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.listBtn, "field 'listBtn' and method 'onViewClicked'");
        target.listBtn = Utils.castView(view, R.id.listBtn, "field 'listBtn'", ImageButton.class);
        viewListBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        // machineBtn's description lists both methods, so a failed lookup names every binding that
        // depends on it.
        view = Utils.findRequiredView(source, R.id.machineBtn, "field 'machineBtn', method 'onViewLongClicked', and method 'onViewClicked'");
        target.machineBtn = Utils.castView(view, R.id.machineBtn, "field 'machineBtn'", Button.class);
        viewMachineBtn = view;
        // The long-click listener is not debounced, so each long press reaches the activity.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // Returning true consumes the long press, and Android then skips the click on
                // release, so onViewClicked does not also run. Returning false lets the click
                // follow.
                return target.onViewLongClicked(p0);
            }
        });
        // Both listeners sit on one view; they are set independently and neither replaces the
        // other.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clockTv = Utils.findRequiredViewAsType(source, R.id.clockTv, "field 'clockTv'", TextView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        // Two separate RecyclerViews, mRv and mRv1, are bound. This binder attaches no adapters or
        // layout managers to them.
        target.mRv1 = Utils.findRequiredViewAsType(source, R.id.mRv1, "field 'mRv1'", RecyclerView.class);
        // From here on the views are click-only: there is no activity field, just a stored
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.startBtn, "method 'onViewClicked'");
        viewStartBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.revokePcBtn, "method 'onViewClicked'");
        viewRevokePcBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
        viewSearchBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.spOrderBtn, "method 'onViewClicked'");
        viewSpOrderBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxScheduleCardBoardActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.listBtn = null;
        target.titleTv = null;
        target.machineBtn = null;
        target.clockTv = null;
        target.refreshlayout = null;
        target.mRv = null;
        target.mRv1 = null;

        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewListBtn.setOnClickListener(null);
        viewListBtn = null;
        // machineBtn is the only view with two listeners, so it alone needs both cleared before
        // its reference is dropped.
        viewMachineBtn.setOnClickListener(null);
        viewMachineBtn.setOnLongClickListener(null);
        viewMachineBtn = null;
        viewStartBtn.setOnClickListener(null);
        viewStartBtn = null;
        viewRevokePcBtn.setOnClickListener(null);
        viewRevokePcBtn = null;
        viewSearchBtn.setOnClickListener(null);
        viewSearchBtn = null;
        viewSpOrderBtn.setOnClickListener(null);
        viewSpOrderBtn = null;
    }
}
