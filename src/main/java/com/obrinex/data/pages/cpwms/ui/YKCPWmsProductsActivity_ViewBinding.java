/*
 * Points YKCPWmsProductsActivity's view fields at views found under a root view and routes taps on
 * ll_left to onViewClicked. Each lookup is required, so a missing id fails at construction, with
 * the quoted field or method name in the error.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the views and click handlers of YKCPWmsProductsActivity, and releases them again in unbind.
 */
public class YKCPWmsProductsActivity_ViewBinding implements Unbinder {
    private YKCPWmsProductsActivity target;

    private View llLeftView;

    public YKCPWmsProductsActivity_ViewBinding(YKCPWmsProductsActivity target) {
        // The one-argument form searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsProductsActivity_ViewBinding(final YKCPWmsProductsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
        target.searchRv = Utils.findRequiredViewAsType(source, R.id.searchRv, "field 'searchRv'", RecyclerView.class);
        // The ll_left view is kept in a field so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        // The listener is debounced before it calls onViewClicked, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsProductsActivity target = this.target;
        // unbind can run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, any activity code that still uses them would hit null
        // views.
        target.tvTitle = null;
        target.searchEt = null;
        target.leftRv = null;
        target.refreshLayout = null;
        target.rightRv = null;
        target.searchRv = null;

        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
