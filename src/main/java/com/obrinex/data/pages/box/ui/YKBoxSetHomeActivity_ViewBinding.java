/*
 * Binds YKBoxSetHomeActivity's layout. The title label is the only view stored in an activity
 * field. ll_left and the four setTv views get debounced click listeners that all call
 * onViewClicked, which tells them apart by the view passed in. unbind nulls the title field,
 * detaches all five listeners, and throws if it is called twice.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxSetHomeActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxSetHomeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private YKBoxSetHomeActivity target;

    /**
     * Five click-only views held so unbind can reach them; the activity has no fields for any of
     * them.
     */
    private View viewLlLeft;
    private View viewSetTv1;
    private View viewSetTv4;
    private View viewSetTv5;
    private View viewSetTv6;

    public YKBoxSetHomeActivity_ViewBinding(YKBoxSetHomeActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom, and a missing id throws, stopping construction with the earlier
     * listeners already set.
     */
    public YKBoxSetHomeActivity_ViewBinding(final YKBoxSetHomeActivity target, View source) {
        this.target = target;

        View view;
        // The single field binding; everything below is wired for clicks only.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The setTv views share onViewClicked with ll_left, so that method must branch on the view
        // it receives.
        view = Utils.findRequiredView(source, R.id.setTv1, "method 'onViewClicked'");
        viewSetTv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv4, "method 'onViewClicked'");
        viewSetTv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv5, "method 'onViewClicked'");
        viewSetTv5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setTv6, "method 'onViewClicked'");
        viewSetTv6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxSetHomeActivity target = this.target;
        // target is nulled right after this check, so a binder cannot be unbound twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Clearing each listener drops the activity reference captured by its anonymous class.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewSetTv1.setOnClickListener(null);
        viewSetTv1 = null;
        viewSetTv4.setOnClickListener(null);
        viewSetTv4 = null;
        viewSetTv5.setOnClickListener(null);
        viewSetTv5 = null;
        viewSetTv6.setOnClickListener(null);
        viewSetTv6 = null;
    }
}
