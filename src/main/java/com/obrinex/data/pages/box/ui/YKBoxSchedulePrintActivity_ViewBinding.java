/*
 * Finds the print-schedule screen's views by id under a root view and stores them in the
 * activity's fields. It sends clicks on seven views to the activity's onViewClicked, and long
 * clicks on machineBtn to onViewLongClicked. The one-argument constructor only picks the root and
 * hands off to the two-argument one, which does the binding. Each view that gets a listener is
 * also kept in a private field, so unbind can detach every listener and clear the activity's
 * references. Unbinding works only once: a second call throws IllegalStateException because target
 * is already null.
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

public class YKBoxSchedulePrintActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and then used as the marker that bindings are gone.
     */
    private YKBoxSchedulePrintActivity target;

    /**
     * Every view that gets a listener is held here, including the four (spOrderBtn, startBtn,
     * revokePcBtn, searchBtn) that have no activity field, so unbind can reach them.
     */
    private View view1160;
    private View view732;
    private View view76d;
    private View view827;
    private View view357;
    private View view1162;
    private View view7bc;

    public YKBoxSchedulePrintActivity_ViewBinding(YKBoxSchedulePrintActivity target) {
        // The window's decor view is the root of the whole window, so any id in the activity's
        // content can be found; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxSchedulePrintActivity_ViewBinding(final YKBoxSchedulePrintActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string is placed in
        // that error message.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        view1160 = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before it
        // re-enables itself, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.machineBtn, "field 'machineBtn', method 'onViewClicked', and method 'onViewLongClicked'");
        target.machineBtn = Utils.castView(view, R.id.machineBtn, "field 'machineBtn'", Button.class);
        view732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity's return value decides the outcome: true consumes the long press so no
        // click follows on release, and false lets the ordinary click fire as well.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, and throws if the view
        // found is of another type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.mRv1 = Utils.findRequiredViewAsType(source, R.id.mRv1, "field 'mRv1'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.clockTv = Utils.findRequiredViewAsType(source, R.id.clockTv, "field 'clockTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.listBtn, "field 'listBtn' and method 'onViewClicked'");
        target.listBtn = Utils.castView(view, R.id.listBtn, "field 'listBtn'", ImageButton.class);
        view76d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Several buttons share onViewClicked, so the activity has to tell them apart by the view
        // passed in.
        view = Utils.findRequiredView(source, R.id.spOrderBtn, "method 'onViewClicked'");
        view827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.startBtn, "method 'onViewClicked'");
        view357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.revokePcBtn, "method 'onViewClicked'");
        view1162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
        view7bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxSchedulePrintActivity target = this.target;
        // Guards against a double unbind, which would otherwise dereference the view fields after
        // they were nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding on to the torn-down view tree.
        target.backBtn = null;
        target.titleTv = null;
        target.machineBtn = null;
        target.mRv = null;
        target.mRv1 = null;
        target.refreshlayout = null;
        target.clockTv = null;
        target.listBtn = null;

        // Removing each listener breaks the link from the view to an anonymous listener that
        // captures the activity.
        view1160.setOnClickListener(null);
        view1160 = null;
        view732.setOnClickListener(null);
        // machineBtn is the only view here with two listeners, so both are removed.
        view732.setOnLongClickListener(null);
        view732 = null;
        view76d.setOnClickListener(null);
        view76d = null;
        view827.setOnClickListener(null);
        view827 = null;
        view357.setOnClickListener(null);
        view357 = null;
        view1162.setOnClickListener(null);
        view1162 = null;
        view7bc.setOnClickListener(null);
        view7bc = null;
    }
}
