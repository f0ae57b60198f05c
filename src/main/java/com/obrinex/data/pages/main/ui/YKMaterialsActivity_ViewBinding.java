/*
 * Binds YKMaterialsActivity's views by id and routes clicks on its two header containers to
 * onViewClicked, then undoes all of it in unbind. The constructor must run after the activity's
 * layout is set, because every lookup is required and fails when a view is missing. unbind may be
 * called only once.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.libs.mrecyclerview.MRecyclerView;

public class YKMaterialsActivity_ViewBinding implements Unbinder {
    private YKMaterialsActivity target;

    /**
     * Kept so unbind can detach the click listeners set in the constructor.
     */
    private View llLeftView;
    private View llRightView;

    /**
     * Binds against the window's decor view, so the whole activity layout is searched.
     */
    public YKMaterialsActivity_ViewBinding(YKMaterialsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKMaterialsActivity_ViewBinding(final YKMaterialsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a missing view reports
        // both in the exception message.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftView = view;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession before
        // forwarding the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", MRecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.rlCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_common_top, "field 'rlCommonTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        YKMaterialsActivity target = this.target;
        // A second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.llRight = null;
        target.mRecyclerView = null;
        target.etSearch = null;
        target.llSearch = null;
        target.rlCommonTop = null;

        // The listeners are removed so the retained views stop referring back to the activity.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
