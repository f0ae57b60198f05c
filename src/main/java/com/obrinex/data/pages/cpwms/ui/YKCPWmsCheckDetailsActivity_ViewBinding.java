/*
 * Connects YKCPWmsCheckDetailsActivity's text fields, its ImageButton setBtn, its ConstraintLayout
 * datebg and its Button checkBtn to their layout ids. Every tap is sent to onViewClicked, and long
 * presses on datebg, tpbg and goodsbg are sent to onViewLongClicked. The constructor does all
 * lookups and attaches all listeners at once. unbind nulls the activity's fields, detaches every
 * listener through the private view fields, and refuses to run twice.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the views and click handlers of YKCPWmsCheckDetailsActivity, and releases them again in unbind.
 */
public class YKCPWmsCheckDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; while it is non-null, the listeners below may still call into it.
     */
    private YKCPWmsCheckDetailsActivity target;

    private View setBtnView;
    private View datebgView;
    private View checkBtnView;
    private View llLeftView;
    private View tpbgView;
    private View goodsbgView;
    private View ckbgView;
    private View brandbgView;
    private View qtybgView;

    public YKCPWmsCheckDetailsActivity_ViewBinding(YKCPWmsCheckDetailsActivity target) {
        // The decor view is the root searched, so this constructor belongs after the activity has
        // set its layout.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsCheckDetailsActivity_ViewBinding(final YKCPWmsCheckDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws at once, with the quoted description naming the
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        setBtnView = view;
        // The debouncing wrapper ignores a tap that arrives before the previous tap's handling has
        // finished, protecting onViewClicked from rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is both a field on the activity and the source of two handlers, so it is
        // looked up once and reused for the cast and both listeners.
        view = Utils.findRequiredView(source, R.id.datebg, "field 'datebg', method 'onViewClicked', and method 'onViewLongClicked'");
        target.datebg = Utils.castView(view, R.id.datebg, "field 'datebg'", ConstraintLayout.class);
        datebgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Returning true from onViewLongClicked marks the press as handled, which stops the
        // following tap event on the same view.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", TextView.class);
        target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ckBtn, "field 'ckBtn'", TextView.class);
        target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
        target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
        target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
        target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
        // The cast to Button fails if checkBtn is declared in the layout as some other view type.
        view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
        target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", Button.class);
        checkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_left is referenced only by its listener. It is stored privately so unbind can remove
        // that listener later.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tpbg and goodsbg both forward taps and long presses. The activity tells them apart only
        // by view id inside each handler.
        view = Utils.findRequiredView(source, R.id.tpbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        tpbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goodsbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        goodsbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        // ckbg, brandbg and qtybg take taps only, so unbind clears only their tap listeners.
        view = Utils.findRequiredView(source, R.id.ckbg, "method 'onViewClicked'");
        ckbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.brandbg, "method 'onViewClicked'");
        brandbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qtybg, "method 'onViewClicked'");
        qtybgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsCheckDetailsActivity target = this.target;
        // Detects a repeated unbind, because target is set to null just below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only views that were assigned to the activity are nulled here; listener-only views are
        // handled in the block after.
        target.tvTitle = null;
        target.setBtn = null;
        target.datebg = null;
        target.dateBtn = null;
        target.ckBtn = null;
        target.tpTv = null;
        target.goodsBtn = null;
        target.brandBtn = null;
        target.qtyBtn = null;
        target.checkBtn = null;

        setBtnView.setOnClickListener(null);
        setBtnView = null;
        datebgView.setOnClickListener(null);
        // datebg, tpbg and goodsbg each lose both listeners; missing either one would leave an
        // anonymous instance holding the activity.
        datebgView.setOnLongClickListener(null);
        datebgView = null;
        checkBtnView.setOnClickListener(null);
        checkBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        tpbgView.setOnClickListener(null);
        tpbgView.setOnLongClickListener(null);
        tpbgView = null;
        goodsbgView.setOnClickListener(null);
        goodsbgView.setOnLongClickListener(null);
        goodsbgView = null;
        ckbgView.setOnClickListener(null);
        ckbgView = null;
        brandbgView.setOnClickListener(null);
        brandbgView = null;
        qtybgView.setOnClickListener(null);
        qtybgView = null;
    }
}
