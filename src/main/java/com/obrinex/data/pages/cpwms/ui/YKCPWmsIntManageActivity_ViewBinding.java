/*
 * Binds the activity's title text view and five click targets out of a view hierarchy, and sends
 * every click to the activity's single onViewClicked(View) handler. unbind() later detaches
 * everything again. The one-argument constructor uses the window's decor view as the search root.
 * unbind() may run only once: it clears target, and a second call finds it null and throws.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsIntManageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); its null value afterwards is what marks the bindings as
     * cleared.
     */
    private YKCPWmsIntManageActivity target;

    /**
     * Each clickable view is kept so that unbind() can remove its listener without looking the
     * view up again.
     */
    private View viewLlLeft;
    private View viewBtn;
    private View viewBtn1;
    private View viewBtn2;
    private View viewBtn3;

    public YKCPWmsIntManageActivity_ViewBinding(YKCPWmsIntManageActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsIntManageActivity_ViewBinding(final YKCPWmsIntManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        // All five listeners pass on the clicked view itself, so onViewClicked has to tell the
        // buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
        viewBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
        viewBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsIntManageActivity target = this.target;
        // A repeated unbind() lands here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;

        // Removing each listener drops the view's reference to the listener, and through it to the
        // activity.
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewBtn.setOnClickListener(null);
        viewBtn = null;
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
        viewBtn3.setOnClickListener(null);
        viewBtn3 = null;
    }
}
