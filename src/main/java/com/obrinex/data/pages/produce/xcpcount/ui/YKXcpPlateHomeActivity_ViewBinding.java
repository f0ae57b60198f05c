/*
 * Connects YKXcpPlateHomeActivity to its layout. It fills tvTitle and homeLayout, which init needs
 * before adding buttons, and sends ll_left clicks through a debouncing listener to onViewClicked.
 * unbind() clears both fields and detaches that listener, and it throws if run a second time.
 */
package com.obrinex.data.pages.produce.xcpcount.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpPlateHomeActivity_ViewBinding implements Unbinder {
    private YKXcpPlateHomeActivity target;

    private View llLeftView;

    public YKXcpPlateHomeActivity_ViewBinding(YKXcpPlateHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKXcpPlateHomeActivity_ViewBinding(final YKXcpPlateHomeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.homeLayout = Utils.findRequiredViewAsType(source, R.id.homeLayout, "field 'homeLayout'", LinearLayout.class);
        // ll_left has no activity field here, so this binding keeps the only reference that can be
        // used to detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKXcpPlateHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.homeLayout = null;

        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
