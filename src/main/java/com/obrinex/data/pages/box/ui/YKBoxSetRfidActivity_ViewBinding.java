/*
 * Connects the fields of YKBoxSetRfidActivity to views found by id under the given root. Clicks on
 * the setBtn, back, toggle and confirm views all go to onViewClicked, which tells them apart by
 * id. Each clickable view is kept in its own field so unbind can detach its listener. unbind also
 * nulls the fields and forgets the target, so a second call throws.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxSetRfidActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxSetRfidActivity_ViewBinding implements Unbinder {
    private YKBoxSetRfidActivity target;

    /**
     * One field per clickable view, used only by unbind to detach its listener.
     */
    private View viewSetBtn;
    private View viewLlLeft;
    private View viewToggleBtn;
    private View viewConfirmBtn;

    public YKBoxSetRfidActivity_ViewBinding(YKBoxSetRfidActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxSetRfidActivity_ViewBinding(final YKBoxSetRfidActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rfidNoTv = Utils.findRequiredViewAsType(source, R.id.rfidNoTv, "field 'rfidNoTv'", TextView.class);
        target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
        target.tpEt = Utils.findRequiredViewAsType(source, R.id.tpEt, "field 'tpEt'", EditText.class);
        // setBtn is both a bound field and a click source, so it is looked up once and the same
        // view is reused for both.
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        // castView checks the found view is an ImageButton before it is stored in the field.
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        viewSetBtn = view;
        // All four listeners call the same onViewClicked with the clicked view, and the id decides
        // the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back, toggle and confirm views have no fields in the activity, so they are only
        // found here to get listeners.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toggleBtn, "method 'onViewClicked'");
        viewToggleBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
        viewConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxSetRfidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind throws instead of running again.
        this.target = null;

        target.tvTitle = null;
        target.rfidNoTv = null;
        target.tpTv = null;
        target.tpEt = null;
        target.setBtn = null;

        // Listeners are detached from the kept views so they no longer reach the activity.
        viewSetBtn.setOnClickListener(null);
        viewSetBtn = null;
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewToggleBtn.setOnClickListener(null);
        viewToggleBtn = null;
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }
}
