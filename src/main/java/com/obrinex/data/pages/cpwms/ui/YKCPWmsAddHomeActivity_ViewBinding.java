/*
 * Binds the list screen's views to its activity fields and routes taps to the activity's handlers.
 * The constructor looks up each required view by id in the source view, stores it in the activity,
 * and attaches listeners that forward to onViewClicked, with goodsbg also forwarding long presses
 * to onViewLongClicked. The views that get listeners are also kept here so unbind, which may run
 * only once, can detach those listeners after clearing the fields.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.SegmentControl;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKCPWmsAddHomeActivity_ViewBinding implements Unbinder {
    private YKCPWmsAddHomeActivity target;

    /**
     * Held separately because unbind clears the activity's fields before detaching listeners, and
     * ll_left has no activity field.
     */
    private View goodsbgView;
    private View checkBtnView;
    private View llRightView;
    private View botBtnView;
    private View llLeftView;

    /**
     * Uses the decor view, so it only works after the activity's layout is set; otherwise the
     * required lookups fail.
     */
    public YKCPWmsAddHomeActivity_ViewBinding(YKCPWmsAddHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsAddHomeActivity_ViewBinding(final YKCPWmsAddHomeActivity target, View source) {
        this.target = target;

        View view;
        target.goodsTitleTv = Utils.findRequiredViewAsType(source, R.id.goodsTitleTv, "field 'goodsTitleTv'", TextView.class);
        target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
        // The search field, list, refresh layout and segment control are bound as fields only,
        // with no listener attached here.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", TwinklingRefreshLayout.class);
        target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
        view = Utils.findRequiredView(source, R.id.goodsbg, "field 'goodsbg', method 'onViewClicked', and method 'onViewLongClicked'");
        target.goodsbg = Utils.castView(view, R.id.goodsbg, "field 'goodsbg'", ConstraintLayout.class);
        goodsbgView = view;
        // Debounced, so a quick repeat tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Returning true from onViewLongClicked consumes the press and stops the ordinary click
        // from firing on release.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkBtn, "field 'checkBtn' and method 'onViewClicked'");
        // The button is cast to FloatingActionButton, so a different view type under this id fails
        // the cast at bind time.
        target.checkBtn = Utils.castView(view, R.id.checkBtn, "field 'checkBtn'", FloatingActionButton.class);
        checkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        // All tap targets share onViewClicked, which must tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
        target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
        botBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound only for its click; there is no activity field for ll_left.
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
        YKCPWmsAddHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsTitleTv = null;
        target.goodsBtn = null;
        target.searchEt = null;
        target.mRv = null;
        target.refreshlayout = null;
        target.segmentControl = null;
        target.goodsbg = null;
        target.checkBtn = null;
        target.tvRight = null;
        target.tvMonth = null;
        target.llRight = null;
        target.botBtn = null;

        // goodsbg has both click and long-press listeners, so both are removed.
        goodsbgView.setOnClickListener(null);
        goodsbgView.setOnLongClickListener(null);
        goodsbgView = null;
        checkBtnView.setOnClickListener(null);
        checkBtnView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        botBtnView.setOnClickListener(null);
        botBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
