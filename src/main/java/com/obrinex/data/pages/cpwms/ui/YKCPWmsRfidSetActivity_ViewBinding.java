/*
 * Connects YKCPWmsRfidSetActivity to its layout. The constructors find the title, the RFID number
 * text, the alaisEt input and setBtn, and store them in the activity's fields. Clicks on setBtn,
 * ll_left, confirmBtn and toggleBtn all go to the activity's one onViewClicked handler, which
 * tells them apart by view id. unbind reverses this by clearing the fields and removing each
 * listener, and it can run only once per binding.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Holds the views that got click listeners, so unbind can remove those listeners after the
 * activity's fields are cleared.
 */
public class YKCPWmsRfidSetActivity_ViewBinding implements Unbinder {
    private YKCPWmsRfidSetActivity target;

    private View setBtnClickView;
    private View llLeftClickView;
    private View confirmBtnClickView;
    private View toggleBtnClickView;

    public YKCPWmsRfidSetActivity_ViewBinding(YKCPWmsRfidSetActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsRfidSetActivity_ViewBinding(final YKCPWmsRfidSetActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rfidNoTv = Utils.findRequiredViewAsType(source, R.id.rfidNoTv, "field 'rfidNoTv'", TextView.class);
        target.alaisEt = Utils.findRequiredViewAsType(source, R.id.alaisEt, "field 'alaisEt'", EditText.class);
        // One lookup serves both the setBtn field and its click listener. findRequiredView throws
        // if the id is not in the layout, and the quoted text names what needed it.
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        setBtnClickView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one is released
        // on the next frame, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_left, confirmBtn and toggleBtn have no field in the activity, only a click route, so
        // only the listener holder is kept.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
        confirmBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toggleBtn, "method 'onViewClicked'");
        toggleBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsRfidSetActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rfidNoTv = null;
        target.alaisEt = null;
        target.setBtn = null;

        setBtnClickView.setOnClickListener(null);
        setBtnClickView = null;
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        confirmBtnClickView.setOnClickListener(null);
        confirmBtnClickView = null;
        toggleBtnClickView.setOnClickListener(null);
        toggleBtnClickView = null;
    }
}
