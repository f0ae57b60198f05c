/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on ll_left and
 * submitBtn to onViewClicked. The one-argument constructor searches the window's decor view. Each
 * lookup uses ButterKnife's required-view helpers, which throw if an id is missing or the view has
 * another type. unbind nulls every bound field and detaches both click listeners, and works only
 * once.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWorkReportAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null to mark the binding cleared.
     */
    private YKWorkReportAddActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View llLeftClickable;
    private View submitBtnClickable;

    public YKWorkReportAddActivity_ViewBinding(YKWorkReportAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKWorkReportAddActivity_ViewBinding(final YKWorkReportAddActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftClickable = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap triggers onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ztBtn = Utils.findRequiredViewAsType(source, R.id.ztBtn, "field 'ztBtn'", RadioButton.class);
        target.jtBtn = Utils.findRequiredViewAsType(source, R.id.jtBtn, "field 'jtBtn'", RadioButton.class);
        target.mtBtn = Utils.findRequiredViewAsType(source, R.id.mtBtn, "field 'mtBtn'", RadioButton.class);
        target.dayGroup = Utils.findRequiredViewAsType(source, R.id.dayGroup, "field 'dayGroup'", RadioGroup.class);
        target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
        target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
        target.dayTv = Utils.findRequiredViewAsType(source, R.id.dayTv, "field 'dayTv'", TextView.class);
        target.dayDetailTv = Utils.findRequiredViewAsType(source, R.id.dayDetailTv, "field 'dayDetailTv'", TextView.class);
        target.cqSwitch = Utils.findRequiredViewAsType(source, R.id.cqSwitch, "field 'cqSwitch'", Switch.class);
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
        submitBtnClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.planEt = Utils.findRequiredViewAsType(source, R.id.planEt, "field 'planEt'", EditText.class);
        target.planTv = Utils.findRequiredViewAsType(source, R.id.planTv, "field 'planTv'", TextView.class);
        // plansepline is bound as a plain View, so no type cast is needed.
        target.plansepline = Utils.findRequiredView(source, R.id.plansepline, "field 'plansepline'");
    }

    @Override
    public void unbind() {
        YKWorkReportAddActivity target = this.target;
        // A second unbind fails fast with an exception rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.ztBtn = null;
        target.jtBtn = null;
        target.mtBtn = null;
        target.dayGroup = null;
        target.detailTv = null;
        target.inputEt = null;
        target.dayTv = null;
        target.dayDetailTv = null;
        target.cqSwitch = null;
        target.submitBtn = null;
        target.planEt = null;
        target.planTv = null;
        target.plansepline = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // click classes.
        llLeftClickable.setOnClickListener(null);
        llLeftClickable = null;
        submitBtnClickable.setOnClickListener(null);
        submitBtnClickable = null;
    }
}
