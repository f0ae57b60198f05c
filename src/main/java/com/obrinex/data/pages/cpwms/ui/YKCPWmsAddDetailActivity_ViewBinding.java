/*
 * Binds the detail-entry activity's layout to its view fields and routes taps on the clickable
 * rows and buttons to the activity's handlers. The constructor looks up each required view by id
 * in the source view, stores it in the activity, and attaches listeners that all forward to
 * onViewClicked, with datebg also forwarding long presses to onViewLongClicked. The views that get
 * listeners are also kept in this object. unbind is the matching teardown: it may run once, clears
 * every bound field and detaches every listener it attached.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsAddDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind call is detected.
     */
    private YKCPWmsAddDetailActivity target;

    /**
     * Views given listeners are held here as well as in the activity, because unbind clears the
     * activity's fields first, and ll_left has no activity field at all.
     */
    private View typebgView;
    private View datebgView;
    private View qtybgView;
    private View ckbgView;
    private View zyrbgView;
    private View addBtnView;
    private View llLeftView;

    /**
     * Binds against the window's decor view, so it only finds the views once the activity's layout
     * has been set; before that, the required lookups fail.
     */
    public YKCPWmsAddDetailActivity_ViewBinding(YKCPWmsAddDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is absent from source, so a layout missing any of
     * these views fails here rather than later with a null field.
     */
    public YKCPWmsAddDetailActivity_ViewBinding(final YKCPWmsAddDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.typeTitleTv = Utils.findRequiredViewAsType(source, R.id.typeTitleTv, "field 'typeTitleTv'", TextView.class);
        target.typeBtn = Utils.findRequiredViewAsType(source, R.id.typeBtn, "field 'typeBtn'", TextView.class);
        // The raw view is fetched once and then cast, so the same instance serves as the typed
        // field and as the listener holder.
        view = Utils.findRequiredView(source, R.id.typebg, "field 'typebg' and method 'onViewClicked'");
        target.typebg = Utils.castView(view, R.id.typebg, "field 'typebg'", ConstraintLayout.class);
        typebgView = view;
        // Debounced, so a rapid second tap is dropped instead of calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dateTitleTv = Utils.findRequiredViewAsType(source, R.id.dateTitleTv, "field 'dateTitleTv'", TextView.class);
        target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.datebg, "field 'datebg', method 'onViewClicked', and method 'onViewLongClicked'");
        target.datebg = Utils.castView(view, R.id.datebg, "field 'datebg'", ConstraintLayout.class);
        datebgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The boolean from onViewLongClicked is returned as is; true consumes the press, so no
        // ordinary click follows when the finger lifts.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        target.tpTitleTv = Utils.findRequiredViewAsType(source, R.id.tpTitleTv, "field 'tpTitleTv'", TextView.class);
        target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
        // tpbg, goodsbg and brandbg are bound as fields only, so taps on them never reach
        // onViewClicked.
        target.tpbg = Utils.findRequiredViewAsType(source, R.id.tpbg, "field 'tpbg'", ConstraintLayout.class);
        target.goodsTitleTv = Utils.findRequiredViewAsType(source, R.id.goodsTitleTv, "field 'goodsTitleTv'", TextView.class);
        target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
        target.goodsbg = Utils.findRequiredViewAsType(source, R.id.goodsbg, "field 'goodsbg'", ConstraintLayout.class);
        target.qtyTitleTv = Utils.findRequiredViewAsType(source, R.id.qtyTitleTv, "field 'qtyTitleTv'", TextView.class);
        target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qtybg, "field 'qtybg' and method 'onViewClicked'");
        target.qtybg = Utils.castView(view, R.id.qtybg, "field 'qtybg'", ConstraintLayout.class);
        qtybgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ckTitleTv = Utils.findRequiredViewAsType(source, R.id.ckTitleTv, "field 'ckTitleTv'", TextView.class);
        target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ckBtn, "field 'ckBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ckbg, "field 'ckbg' and method 'onViewClicked'");
        target.ckbg = Utils.castView(view, R.id.ckbg, "field 'ckbg'", ConstraintLayout.class);
        ckbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.zyrTitleTv = Utils.findRequiredViewAsType(source, R.id.zyrTitleTv, "field 'zyrTitleTv'", TextView.class);
        target.zyrBtn = Utils.findRequiredViewAsType(source, R.id.zyrBtn, "field 'zyrBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zyrbg, "field 'zyrbg' and method 'onViewClicked'");
        target.zyrbg = Utils.castView(view, R.id.zyrbg, "field 'zyrbg'", ConstraintLayout.class);
        zyrbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The add button shares onViewClicked with the rows, so the handler must tell the sources
        // apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.brandTitleTv = Utils.findRequiredViewAsType(source, R.id.brandTitleTv, "field 'brandTitleTv'", TextView.class);
        target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
        target.brandbg = Utils.findRequiredViewAsType(source, R.id.brandbg, "field 'brandbg'", ConstraintLayout.class);
        // ll_left is bound for its click alone and gets no activity field, so its view is
        // reachable for teardown only through llLeftView.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsAddDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.typeTitleTv = null;
        target.typeBtn = null;
        target.typebg = null;
        target.dateTitleTv = null;
        target.dateBtn = null;
        target.datebg = null;
        target.tpTitleTv = null;
        target.tpTv = null;
        target.tpbg = null;
        target.goodsTitleTv = null;
        target.goodsBtn = null;
        target.goodsbg = null;
        target.qtyTitleTv = null;
        target.qtyBtn = null;
        target.qtybg = null;
        target.ckTitleTv = null;
        target.ckBtn = null;
        target.ckbg = null;
        target.zyrTitleTv = null;
        target.zyrBtn = null;
        target.zyrbg = null;
        target.addBtn = null;
        target.brandTitleTv = null;
        target.brandBtn = null;
        target.brandbg = null;

        // Each stored view has its listeners removed so none can still call into the activity
        // after unbind.
        typebgView.setOnClickListener(null);
        typebgView = null;
        // datebg is the only view here with a long-press listener, so it alone needs both
        // listeners removed.
        datebgView.setOnClickListener(null);
        datebgView.setOnLongClickListener(null);
        datebgView = null;
        qtybgView.setOnClickListener(null);
        qtybgView = null;
        ckbgView.setOnClickListener(null);
        ckbgView = null;
        zyrbgView.setOnClickListener(null);
        zyrbgView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
