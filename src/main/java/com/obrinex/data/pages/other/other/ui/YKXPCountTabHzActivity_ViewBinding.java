/*
 * Connects the activity's view fields to the views with matching ids and routes clicks on five of
 * them to onViewClicked. Every lookup is required, so the constructor must run once the layout is
 * in place. unbind reverses the work by nulling the activity's fields and removing the listeners,
 * and it may run only once.
 */
package com.obrinex.data.pages.other.other.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXPCountTabHzActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private YKXPCountTabHzActivity target;

    /**
     * Kept only so unbind can remove the click listeners it attached, including those for ll_left
     * and ll_right, which have no field on the activity.
     */
    private View view7f09059c;
    private View view7f09059b;
    private View view7f0903ef;
    private View view7f0902e4;
    private View view7f0902e6;

    public YKXPCountTabHzActivity_ViewBinding(YKXPCountTabHzActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public YKXPCountTabHzActivity_ViewBinding(final YKXPCountTabHzActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        View view;
        // Each clickable view is fetched once, cast into its field, remembered for unbind and
        // given a listener; the description string names the field and method in the error raised
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.typeTv0, "field 'typeTv0' and method 'onViewClicked'");
        target.typeTv0 = Utils.castView(view, R.id.typeTv0, "field 'typeTv0'", TextView.class);
        view7f09059c = view;
        // The debouncing listener ignores a click that arrives before an earlier one has finished
        // dispatching, so rapid taps do not open two pickers or two save dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
        target.typeTv = Utils.castView(view, R.id.typeTv, "field 'typeTv'", TextView.class);
        view7f09059b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'remarkEt'", EditText.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.hzTv = Utils.findRequiredViewAsType(source, R.id.hzTv, "field 'hzTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
        view7f0903ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ll_left and ll_right only take clicks and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        view7f0902e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        view7f0902e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        YKXPCountTabHzActivity target = this.target;
        // A second unbind throws here before it can reach the already-nulled listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tvMonth = null;
        target.typeTv0 = null;
        target.typeTv = null;
        target.remarkEt = null;
        target.mRv = null;
        target.refreshlayout = null;
        target.hzTv = null;
        target.saveBtn = null;

        // Removing the listeners drops the views' references to the activity, which the anonymous
        // listeners hold through target.
        view7f09059c.setOnClickListener(null);
        view7f09059c = null;
        view7f09059b.setOnClickListener(null);
        view7f09059b = null;
        view7f0903ef.setOnClickListener(null);
        view7f0903ef = null;
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
        view7f0902e6.setOnClickListener(null);
        view7f0902e6 = null;
    }
}
