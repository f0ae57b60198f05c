/*
 * Butter Knife binding for the read-only outbound list page. The constructor looks up the title,
 * the refresh layout and the list by id under the source view and routes the left header click to
 * onViewClicked. unbind must run once, after which the activity's view fields are null.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the views and click handlers of YKCPWmsOutMobileListsActivity, and releases them again in unbind.
 */
public class YKCPWmsOutMobileListsActivity_ViewBinding implements Unbinder {
    private YKCPWmsOutMobileListsActivity target;

    private View llLeftView;

    /**
     * Uses the window's decor view as the root, so it can only find the views after the layout has
     * been set.
     */
    public YKCPWmsOutMobileListsActivity_ViewBinding(YKCPWmsOutMobileListsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsOutMobileListsActivity_ViewBinding(final YKCPWmsOutMobileListsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is missing or the
        // view has another type. The layout must therefore contain every id bound here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsOutMobileListsActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.refreshlayout = null;
        target.mRv = null;

        // The view is kept only so its listener can be removed here, which stops it from holding
        // the activity.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
