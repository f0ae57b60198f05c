/*
 * Binds YKWeightTestActivity's layout views to its fields and sends clicks on three buttons to its
 * onViewClicked method. The clicked view is passed along so the activity can tell the buttons
 * apart. Every lookup is required, so binding must happen after the activity's content view is
 * set. unbind reverses the binding once, dropping the field references and the listeners.
 */
package com.obrinex.data.pages.device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeightTestActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which nulls it and uses that null to refuse a second call.
     */
    private YKWeightTestActivity target;

    /**
     * Each clicked button is kept here so unbind can still detach its listener after the
     * activity's fields are cleared.
     */
    private View view7f09010c;
    private View view7f0903b9;
    private View view7f090110;

    public YKWeightTestActivity_ViewBinding(YKWeightTestActivity target) {
        // Searches the whole window's decor view, so an id anywhere in the activity's layout is
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public YKWeightTestActivity_ViewBinding(final YKWeightTestActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field and method if the layout lacks this id, so
        // a missing button fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.comBtn, "field 'comBtn' and method 'onViewClicked'");
        target.comBtn = Utils.castView(view, R.id.comBtn, "field 'comBtn'", Button.class);
        view7f09010c = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rateBtn, "field 'rateBtn' and method 'onViewClicked'");
        target.rateBtn = Utils.castView(view, R.id.rateBtn, "field 'rateBtn'", Button.class);
        view7f0903b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
        view7f090110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tipTv gets only a field, with no listener, so no view is kept for it.
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    }

    @Override
    public void unbind() {
        YKWeightTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.comBtn = null;
        target.rateBtn = null;
        target.confirmBtn = null;
        target.tipTv = null;

        view7f09010c.setOnClickListener(null);
        view7f09010c = null;
        view7f0903b9.setOnClickListener(null);
        view7f0903b9 = null;
        view7f090110.setOnClickListener(null);
        view7f090110 = null;
    }
}
