/*
 * Connects the config activity's title, right text button, layout guide and two lists to the views
 * under one root view. It routes clicks on the right text and the left area to the activity's
 * onViewClicked, and unbind clears all of it once. Both clickable views are kept here so their
 * listeners can be removed later.
 */
package com.obrinex.data.pages.produce.sdstock.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSdConfigActivity_ViewBinding implements Unbinder {
    private YKSdConfigActivity target;

    private View tvRightView;
    private View llLeftView;

    public YKSdConfigActivity_ViewBinding(YKSdConfigActivity target) {
        // The root is the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public YKSdConfigActivity_ViewBinding(final YKSdConfigActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is both stored as a field and wired for clicks; its click reaches onViewClicked
        // with this view, so the handler can switch on its id.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The Guideline and the plain view are bound as fields only, with no click handling, so
        // code in the activity can reach them after binding.
        target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
        target.glview = Utils.findRequiredViewAsType(source, R.id.glview, "field 'glview'", View.class);
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
        // ll_left is only clickable. The activity has no field for it, so llLeftView is the one
        // reference unbind can use.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKSdConfigActivity target = this.target;
        // A cleared target marks the binding as already undone, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.gl = null;
        target.glview = null;
        target.leftRv = null;
        target.rightRv = null;

        // Detaching the listeners stops the views from keeping the activity reachable through
        // them.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
