/*
 * Connects YKCPWmsIntAddActivity to its layout. Plain lookups fill nine text fields. Five views
 * are both fields on the activity and click targets, and five more are click targets only. Every
 * click goes to onViewClicked. datebg and goodsbg also send long presses to onViewLongClicked.
 * unbind reverses all of this and throws if the bindings were already cleared.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Activity ViewBinding映射类
 */
public class YKCPWmsIntAddActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private YKCPWmsIntAddActivity target;

    /**
     * Each clickable view is stored here, field or not, so unbind can detach its listeners.
     */
    private View llLeftView;
    private View llRightView;
    private View typebgView;
    private View tpbgView;
    private View brandbgView;
    private View setBtnView;
    private View datebgView;
    private View goodsbgView;
    private View qtybgView;
    private View ckbgView;
    private View tablebgView;
    private View intBtnView;

    @UiThread
    public YKCPWmsIntAddActivity_ViewBinding(YKCPWmsIntAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YKCPWmsIntAddActivity_ViewBinding(final YKCPWmsIntAddActivity target, View source) {
        this.target = target;

        // Text views with no listeners; each lookup fails at bind time if the id is absent or the
        // view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.typeBtn = Utils.findRequiredViewAsType(source, R.id.typeBtn, "field 'typeBtn'", TextView.class);
        target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", TextView.class);
        target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
        target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
        target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
        target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ckBtn, "field 'ckBtn'", TextView.class);
        target.tableBtn = Utils.findRequiredViewAsType(source, R.id.tableBtn, "field 'tableBtn'", TextView.class);
        target.qtyTitleTv = Utils.findRequiredViewAsType(source, R.id.qtyTitleTv, "field 'qtyTitleTv'", TextView.class);

        View v;

        // tpbg is looked up once as a plain View for the listener, then cast to ConstraintLayout
        // for the activity field. The cast fails if the layout uses a different type.
        v = Utils.findRequiredView(source, R.id.tpbg, "field 'tpbg' and method 'onViewClicked'");
        target.tpbg = Utils.castView(v, R.id.tpbg, "field 'tpbg'", ConstraintLayout.class);
        tpbgView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // brandBtn is a plain lookup placed between two click bindings; the order has no effect
        // because each lookup stands alone.
        target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
        v = Utils.findRequiredView(source, R.id.brandbg, "field 'brandbg' and method 'onViewClicked'");
        target.brandbg = Utils.castView(v, R.id.brandbg, "field 'brandbg'", ConstraintLayout.class);
        brandbgView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // setBtn is stored on the activity as an ImageButton.
        v = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(v, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        setBtnView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // datebg carries two handlers: taps go through the debouncing listener, and long presses
        // go straight to onViewLongClicked.
        v = Utils.findRequiredView(source, R.id.datebg, "field 'datebg', method 'onViewClicked', and method 'onViewLongClicked'");
        target.datebg = Utils.castView(v, R.id.datebg, "field 'datebg'", ConstraintLayout.class);
        datebgView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The boolean returned by onViewLongClicked is passed back to the view and decides
                // whether the long press counts as consumed.
                return target.onViewLongClicked(v);
            }
        });

        // intBtn is cast to Button for the activity field.
        v = Utils.findRequiredView(source, R.id.intBtn, "field 'intBtn' and method 'onViewClicked'");
        target.intBtn = Utils.castView(v, R.id.intBtn, "field 'intBtn'", Button.class);
        intBtnView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The back and right header views exist only as click targets and have no field on the
        // activity.
        v = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        v = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        llRightView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // typebg, goodsbg, qtybg, ckbg and tablebg are click targets only, so the activity reaches
        // them through the View passed to onViewClicked.
        v = Utils.findRequiredView(source, R.id.typebg, "method 'onViewClicked'");
        typebgView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // goodsbg is the second view with a long-click handler, and it has no field on the
        // activity.
        v = Utils.findRequiredView(source, R.id.goodsbg, "method 'onViewClicked' and method 'onViewLongClicked'");
        goodsbgView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });

        v = Utils.findRequiredView(source, R.id.qtybg, "method 'onViewClicked'");
        qtybgView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        v = Utils.findRequiredView(source, R.id.ckbg, "method 'onViewClicked'");
        ckbgView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        v = Utils.findRequiredView(source, R.id.tablebg, "method 'onViewClicked'");
        tablebgView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the rest of unbind can
        // still null its views.
        YKCPWmsIntAddActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are the fields assigned in the constructor, set back to null so the activity holds
        // no views after unbinding.
        target.tvTitle = null;
        target.typeBtn = null;
        target.dateBtn = null;
        target.tpTv = null;
        target.goodsBtn = null;
        target.qtyBtn = null;
        target.ckBtn = null;
        target.tableBtn = null;
        target.qtyTitleTv = null;
        target.tpbg = null;
        target.brandBtn = null;
        target.brandbg = null;
        target.setBtn = null;
        target.datebg = null;
        target.intBtn = null;

        // Listeners are detached before the stored views are dropped, so no click can reach the
        // activity after unbind.
        tpbgView.setOnClickListener(null);
        tpbgView = null;
        brandbgView.setOnClickListener(null);
        brandbgView = null;
        setBtnView.setOnClickListener(null);
        setBtnView = null;
        // datebg and goodsbg also have their long-click listeners removed, matching the two views
        // that received one in the constructor.
        datebgView.setOnClickListener(null);
        datebgView.setOnLongClickListener(null);
        datebgView = null;
        intBtnView.setOnClickListener(null);
        intBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        typebgView.setOnClickListener(null);
        typebgView = null;
        goodsbgView.setOnClickListener(null);
        goodsbgView.setOnLongClickListener(null);
        goodsbgView = null;
        qtybgView.setOnClickListener(null);
        qtybgView = null;
        ckbgView.setOnClickListener(null);
        ckbgView = null;
        tablebgView.setOnClickListener(null);
        tablebgView = null;
    }
}
