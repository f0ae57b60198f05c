/*
 * Connects YKCPWmsIntDetailsActivity's view fields to its layout and routes taps on topTitleTv,
 * ll_left and ll_right to onViewClicked. The activity's search box and refresh layout are only
 * bound as fields. Their listeners are set by the activity itself, so unbind does not clear them.
 * unbind nulls the fields and detaches only the tap listeners it added, and it may run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the views and click handlers of YKCPWmsIntDetailsActivity, and releases them again in unbind.
 */
public class YKCPWmsIntDetailsActivity_ViewBinding implements Unbinder {
    private YKCPWmsIntDetailsActivity target;

    private View topTitleTvView;
    private View llLeftView;
    private View llRightView;

    public YKCPWmsIntDetailsActivity_ViewBinding(YKCPWmsIntDetailsActivity target) {
        // Requires the activity's layout to be set first, because each lookup under the decor view
        // is required.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsIntDetailsActivity_ViewBinding(final YKCPWmsIntDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or mismatched type throws immediately, with the quoted text naming the
        // field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        // topTitleTv is both a TextView field and a tap target, so the same found view is used for
        // the cast and the listener.
        view = Utils.findRequiredView(source, R.id.topTitleTv, "field 'topTitleTv' and method 'onViewClicked'");
        target.topTitleTv = Utils.castView(view, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
        topTitleTvView = view;
        // Debouncing drops a repeated tap that arrives while the last one is still being handled,
        // so the summary page is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsIntDetailsActivity target = this.target;
        // Guards against a second call, because target is nulled right after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tvMonth = null;
        target.searchEt = null;
        target.mRv = null;
        target.refreshLayout = null;
        target.topTitleTv = null;

        // Only the three tap listeners added here are removed; the listeners the activity added to
        // searchEt and refreshLayout are left in place.
        topTitleTvView.setOnClickListener(null);
        topTitleTvView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
