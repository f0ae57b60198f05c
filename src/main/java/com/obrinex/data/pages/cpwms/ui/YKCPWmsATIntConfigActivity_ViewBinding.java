/*
 * Connects the views of one layout to the target activity: seven views are found by id and stored
 * in typed fields, and the ll_left view gets a click listener forwarding to onViewClicked. unbind
 * nulls those fields and detaches the listener, and may be called only once.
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

public class YKCPWmsATIntConfigActivity_ViewBinding implements Unbinder {

    private YKCPWmsATIntConfigActivity target;

    /**
     * Kept only so unbind can remove the listener, since ll_left has no field on the activity.
     */
    private View llLeftView;

    public YKCPWmsATIntConfigActivity_ViewBinding(YKCPWmsATIntConfigActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsATIntConfigActivity_ViewBinding(final YKCPWmsATIntConfigActivity target, View source) {
        this.target = target;

        View view;
        // The title, search field, four lists and refresh layout are bound as fields only; each
        // lookup throws if its id is missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.searchRv = Utils.findRequiredViewAsType(source, R.id.searchRv, "field 'searchRv'", RecyclerView.class);
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
        target.brandRv = Utils.findRequiredViewAsType(source, R.id.brandRv, "field 'brandRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        // The debouncing listener suppresses rapid repeat taps on ll_left, so a double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsATIntConfigActivity target = this.target;
        // A null target means unbind already ran, so a second call throws rather than clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.searchEt = null;
        target.searchRv = null;
        target.leftRv = null;
        target.rightRv = null;
        target.brandRv = null;
        target.refreshLayout = null;

        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
