/*
 * Butter Knife binding for the outbound RFID list page. The constructor fills the title, refresh
 * layout, list and setBtn fields and sends clicks on setBtn, ll_left, wtBtn and addBtn to the
 * single onViewClicked. That method must tell the clicks apart by view id. Each clickable view is
 * also kept in a private field of this class so that unbind can detach its listener. unbind then
 * nulls the activity's fields and its own references, and it may run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the views and click handlers of YKCPWmsOutMobileRfidListsActivity, and releases them again in unbind.
 */
public class YKCPWmsOutMobileRfidListsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value marks the binding as
     * already released.
     */
    private YKCPWmsOutMobileRfidListsActivity target;

    private View setBtnView;
    private View llLeftView;
    private View wtBtnView;
    private View addBtnView;

    /**
     * Binds against the window's decor view, so the activity's layout must already be in place.
     */
    public YKCPWmsOutMobileRfidListsActivity_ViewBinding(YKCPWmsOutMobileRfidListsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsOutMobileRfidListsActivity_ViewBinding(final YKCPWmsOutMobileRfidListsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if its id is absent from the
        // layout or holds a different view type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        // setBtn is both a field of the activity and a click source, so the same view is cast to
        // ImageButton and also given a listener.
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        setBtnView = view;
        // The debouncing wrapper drops a click that comes in while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_left, wtBtn and addBtn have no field in the activity; only their views are kept, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wtBtn, "method 'onViewClicked'");
        wtBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsOutMobileRfidListsActivity target = this.target;
        // Calling unbind a second time fails here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.refreshlayout = null;
        target.mRv = null;
        // Only setBtn among the click sources has an activity field to clear; the other three
        // exist only in this class.
        target.setBtn = null;

        // Each listener is removed before its reference is dropped, so no view keeps a handler
        // pointing at the activity.
        setBtnView.setOnClickListener(null);
        setBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        wtBtnView.setOnClickListener(null);
        wtBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
    }
}
