/*
 * Points YKCPWmsQRSetActivity's tvTitle, qrEt and productTv at views under a root view. Taps on
 * productTv, ll_left, scanBtn and saveBtn all go to the one onViewClicked, which switches on the
 * view id. Each clickable view is kept in its own field so unbind can detach exactly those
 * listeners.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the views and click handlers of YKCPWmsQRSetActivity, and releases them again in unbind.
 */
public class YKCPWmsQRSetActivity_ViewBinding implements Unbinder {
    private YKCPWmsQRSetActivity target;

    private View productTvView;
    private View llLeftView;
    private View scanBtnView;
    private View saveBtnView;

    public YKCPWmsQRSetActivity_ViewBinding(YKCPWmsQRSetActivity target) {
        // The one-argument form searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsQRSetActivity_ViewBinding(final YKCPWmsQRSetActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.qrEt = Utils.findRequiredViewAsType(source, R.id.qrEt, "field 'qrEt'", EditText.class);
        // productTv is both a bound field and a click target, so it is looked up once, cast for
        // the field, and given the listener.
        view = Utils.findRequiredView(source, R.id.productTv, "field 'productTv' and method 'onViewClicked'");
        target.productTv = Utils.castView(view, R.id.productTv, "field 'productTv'", TextView.class);
        productTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_left, scanBtn and saveBtn are only click targets; they are stored in fields and not
        // in the activity.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scanBtn, "method 'onViewClicked'");
        scanBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onViewClicked'");
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsQRSetActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.qrEt = null;
        target.productTv = null;

        // Each listener is removed before its reference is dropped, so these views stop calling
        // into the activity.
        productTvView.setOnClickListener(null);
        productTvView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        scanBtnView.setOnClickListener(null);
        scanBtnView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
