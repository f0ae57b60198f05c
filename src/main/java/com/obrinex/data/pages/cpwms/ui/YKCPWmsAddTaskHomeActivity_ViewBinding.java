/*
 * Connects YKCPWmsAddTaskHomeActivity's fields to views in its inflated layout. It also sends taps
 * on setBtn, ll_left and ll_right to the activity's single onViewClicked handler, which has to
 * tell them apart by view id. The constructor fills the fields and attaches the listeners, and
 * unbind undoes both; unbind may run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the views and click handlers of YKCPWmsAddTaskHomeActivity, and releases them again in unbind.
 */
public class YKCPWmsAddTaskHomeActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the binding as released.
     */
    private YKCPWmsAddTaskHomeActivity target;

    private View setBtnView;
    private View llLeftView;
    private View llRightView;

    /**
     * Searches under the window's decor view, so the activity's content view must already be set
     * or the required lookups fail.
     */
    public YKCPWmsAddTaskHomeActivity_ViewBinding(YKCPWmsAddTaskHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsAddTaskHomeActivity_ViewBinding(final YKCPWmsAddTaskHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, and the quoted description names the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        setBtnView = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, so one double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        // This view only needs a listener, so it is kept in a private field rather than on the
        // activity, so that unbind can detach it.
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
        YKCPWmsAddTaskHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.setBtn = null;
        target.tvRight = null;
        target.tvMonth = null;
        target.mRv = null;
        target.refreshLayout = null;

        // Detaching each listener releases the anonymous instance that captured target, so the
        // views no longer point back at the activity.
        setBtnView.setOnClickListener(null);
        setBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
