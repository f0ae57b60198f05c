package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxBHHomeActivity: sets the view fields and sends clicks on ll_left
 * and ll_right to onViewClicked.
 */
public class YKBoxBHHomeActivity_ViewBinding implements Unbinder {
    private YKBoxBHHomeActivity target;

    private View llLeftView;
    private View llRightView;

    public YKBoxBHHomeActivity_ViewBinding(YKBoxBHHomeActivity target) {
        // An activity binds against its window's decor view, so every id is looked up in the whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxBHHomeActivity_ViewBinding(final YKBoxBHHomeActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing or has the wrong type, so the layout
        // must hold all of these views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        // Debouncing drops a second click that comes right after the first, so the date picker
        // can't open twice or finish run twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Can run only once; a second call throws, because target is cleared first.
     */
    @Override
    public void unbind() {
        YKBoxBHHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tvMonth = null;
        target.topTitleTv = null;
        target.mRv = null;
        target.refreshLayout = null;

        // Detaches the listeners so the views no longer hold a reference to the activity.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
