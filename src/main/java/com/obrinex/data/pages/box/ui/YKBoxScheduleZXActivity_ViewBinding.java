/*
 * Binds the packing-schedule screen's layout to its activity. It fills two RecyclerViews, a
 * SwipeRefreshLayout and five buttons in the activity's fields from a root view. It routes clicks
 * on six views to onViewClicked, and long clicks on both machine buttons to onViewLongClicked.
 * Each listened-to view is cached in a private field so unbind can remove its listeners. Unbind
 * then nulls the activity's fields and throws IllegalStateException if it is called again.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxScheduleZXActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, and a null value is how a repeated unbind is detected.
     */
    private YKBoxScheduleZXActivity target;

    /**
     * One field per view with a listener; spOrderBtn has no matching activity field, so this is
     * the only reference unbind has to it.
     */
    private View view493;
    private View view727;
    private View view90a;
    private View view1160;
    private View view76d;
    private View view827;

    public YKBoxScheduleZXActivity_ViewBinding(YKBoxScheduleZXActivity target) {
        // Uses the window's decor view as the search root, which covers the whole content layout
        // once it has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxScheduleZXActivity_ViewBinding(final YKBoxScheduleZXActivity target, View source) {
        this.target = target;

        View view;
        // Views bound only as fields get no listener and no private view field, so unbind just
        // nulls them.
        target.mRv1 = Utils.findRequiredViewAsType(source, R.id.mRv1, "field 'mRv1'", RecyclerView.class);
        target.mRv2 = Utils.findRequiredViewAsType(source, R.id.mRv2, "field 'mRv2'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        // A missing id here throws at construction with this description in the message, rather
        // than failing later on a null field.
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ImageButton.class);
        view493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both machine buttons feed the same two activity methods, so the activity must branch on
        // the view argument.
        view = Utils.findRequiredView(source, R.id.machineBtn1, "field 'machineBtn1', method 'onViewClicked', and method 'onViewLongClicked'");
        target.machineBtn1 = Utils.castView(view, R.id.machineBtn1, "field 'machineBtn1'", Button.class);
        view727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Returning true from onViewLongClicked consumes the press and stops a click on release;
        // false lets the click follow.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.machineBtn2, "field 'machineBtn2', method 'onViewClicked', and method 'onViewLongClicked'");
        target.machineBtn2 = Utils.castView(view, R.id.machineBtn2, "field 'machineBtn2'", Button.class);
        view90a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        view1160 = view;
        // A debouncing listener drops a repeat click that arrives before it resets, so rapid taps
        // invoke the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.listBtn, "field 'listBtn' and method 'onViewClicked'");
        target.listBtn = Utils.castView(view, R.id.listBtn, "field 'listBtn'", ImageButton.class);
        view76d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.spOrderBtn, "method 'onViewClicked'");
        view827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxScheduleZXActivity target = this.target;
        // Fails fast on a second unbind instead of calling methods on view fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the old views be collected while the activity object
        // lives on.
        target.mRv1 = null;
        target.mRv2 = null;
        target.refreshlayout = null;
        target.addBtn = null;
        target.machineBtn1 = null;
        target.machineBtn2 = null;
        target.backBtn = null;
        target.listBtn = null;

        view493.setOnClickListener(null);
        view493 = null;
        view727.setOnClickListener(null);
        // The machine buttons carry long-click listeners as well, so each needs both setters
        // cleared.
        view727.setOnLongClickListener(null);
        view727 = null;
        view90a.setOnClickListener(null);
        view90a.setOnLongClickListener(null);
        view90a = null;
        view1160.setOnClickListener(null);
        view1160 = null;
        view76d.setOnClickListener(null);
        view76d = null;
        view827.setOnClickListener(null);
        view827 = null;
    }
}
