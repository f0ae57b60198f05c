/*
 * Connects the YKXcpConfigActivity layout to the activity with Butter Knife. The constructor finds
 * each view by id and stores it in the matching activity field. Clicks on tv_right, tv_right1 and
 * ll_left all go to onViewClicked, which receives the clicked View and tells them apart. unbind
 * reverses this and may run only once.
 */
package com.obrinex.data.pages.produce.xcpcount.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpConfigActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks bindings that are already
     * released.
     */
    private YKXcpConfigActivity target;

    /**
     * These are kept only so unbind can remove the click listeners; ll_left has no activity field
     * at all.
     */
    private View tvRightView;
    private View tvRight1View;
    private View llLeftView;

    public YKXcpConfigActivity_ViewBinding(YKXcpConfigActivity target) {
        // Without an explicit root, views are looked up in the whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public YKXcpConfigActivity_ViewBinding(final YKXcpConfigActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the given description if the layout lacks the id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on another, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_right1, "field 'tvRight1' and method 'onViewClicked'");
        target.tvRight1 = Utils.castView(view, R.id.tv_right1, "field 'tvRight1'", TextView.class);
        tvRight1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
        // ll_left is wired only for clicks and is not stored on the activity.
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
        YKXcpConfigActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.leftRv = null;
        target.llRight = null;
        target.tvRight1 = null;
        target.rightRv = null;

        // The listeners are removed so the views no longer refer back to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvRight1View.setOnClickListener(null);
        tvRight1View = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
