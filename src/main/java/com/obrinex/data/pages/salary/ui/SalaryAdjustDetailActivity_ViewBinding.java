/*
 * Binds SalaryAdjustDetailActivity's annotated view fields and its click handler. The constructor
 * looks up each view by id under a root view, stores it in the activity and attaches debouncing
 * click listeners that all call onViewClicked. unbind reverses this by clearing the activity's
 * fields and the listeners, and it can run only once.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class SalaryAdjustDetailActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that is how a second unbind is detected.
     */
    private SalaryAdjustDetailActivity target;

    /**
     * Views that got a click listener, kept so unbind can detach it; the first two also fill
     * activity fields, while the last two only take clicks.
     */
    private View view7f090566;
    private View view7f0900bf;
    private View view7f0902e4;
    private View view7f0902e6;

    public SalaryAdjustDetailActivity_ViewBinding(SalaryAdjustDetailActivity target){
        // Uses the window's decor view as the root, so ids anywhere in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public SalaryAdjustDetailActivity_ViewBinding(final SalaryAdjustDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // tv_name is both a field and a click target, so it is found once, cast, kept and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view7f090566 = view;
        // DebouncingOnClickListener ignores clicks that follow another too closely, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_before_time, "field 'tvBeforeTime'", TextView.class);
        target.tvBeforeScore = Utils.findRequiredViewAsType(source, R.id.tv_before_score, "field 'tvBeforeScore'", TextView.class);
        target.tvBeforeGz = Utils.findRequiredViewAsType(source, R.id.tv_before_gz, "field 'tvBeforeGz'", TextView.class);
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
        target.etAfterScore = Utils.findRequiredViewAsType(source, R.id.et_after_score, "field 'etAfterScore'", EditText.class);
        target.etAfterGz = Utils.findRequiredViewAsType(source, R.id.et_after_gz, "field 'etAfterGz'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view7f0900bf = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        // ll_left and ll_right have no field; they are looked up only to attach the shared click
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        view7f0902e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        view7f0902e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            public void doClick(View p0){
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SalaryAdjustDetailActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field the constructor set, so the activity no longer holds the views.
        target.tvTitle = null;
        target.tvRight = null;
        target.tvNumber = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvBeforeTime = null;
        target.tvBeforeScore = null;
        target.tvBeforeGz = null;
        target.etBz = null;
        target.etAfterScore = null;
        target.etAfterGz = null;
        target.tv1 = null;
        target.btnSave = null;

        // Listeners are removed from the views, since each one holds the activity through target.
        view7f090566.setOnClickListener((View.OnClickListener)null);
        this.view7f090566 = null;
        view7f0900bf.setOnClickListener((View.OnClickListener)null);
        this.view7f0900bf = null;
        view7f0902e4.setOnClickListener((View.OnClickListener)null);
        this.view7f0902e4 = null;
        view7f0902e6.setOnClickListener((View.OnClickListener)null);
        this.view7f0902e6 = null;

    }
}
