/*
 * Links the activity's layout views to its fields and sends clicks on four views to onViewClicked
 * through ButterKnife's helpers. findRequiredView throws when the layout lacks an id, so the
 * layout must define every id listed here. Each clickable view is also kept in a field so that
 * unbind can remove its listener. unbind clears the target's view fields and listeners and may run
 * only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YKCPWmsATTaskActivity_ViewBinding implements Unbinder {
    private YKCPWmsATTaskActivity target;

    private View view7f0902e6;
    private View view7f090437;
    private View view7f090047;
    private View view7f0902e4;

    public YKCPWmsATTaskActivity_ViewBinding(YKCPWmsATTaskActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsATTaskActivity_ViewBinding(final YKCPWmsATTaskActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        view7f0902e6 = view;
        // The debouncing listener drops a click that follows another one in quick succession, so
        // rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        view7f090437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.mvp = Utils.findRequiredViewAsType(source, R.id.mvp, "field 'mvp'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", FloatingActionButton.class);
        view7f090047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_left gets no field on the activity; it is kept here only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        view7f0902e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsATTaskActivity target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llRight = null;
        target.setBtn = null;
        target.tvRight = null;
        target.tvMonth = null;
        target.mvp = null;
        target.magicIndicator = null;
        target.addBtn = null;

        // Removing the listeners drops the views' references to the activity through the click
        // callbacks.
        view7f0902e6.setOnClickListener(null);
        view7f0902e6 = null;
        view7f090437.setOnClickListener(null);
        view7f090437 = null;
        view7f090047.setOnClickListener(null);
        view7f090047 = null;
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
    }
}
