package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxOutDetailActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxOutDetailActivity_ViewBinding implements Unbinder {
    private YKBoxOutDetailActivity target;

    private View viewSetBtn;
    private View viewTpSyncBtn;
    private View viewLlLeft;

    public YKBoxOutDetailActivity_ViewBinding(YKBoxOutDetailActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxOutDetailActivity_ViewBinding(final YKBoxOutDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        viewSetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tpSyncBtn, "field 'tpSyncBtn' and method 'onViewClicked'");
        target.tpSyncBtn = Utils.castView(view, R.id.tpSyncBtn, "field 'tpSyncBtn'", ImageButton.class);
        viewTpSyncBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mvp = Utils.findRequiredViewAsType(source, R.id.mvp, "field 'mvp'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxOutDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.setBtn = null;
        target.tpSyncBtn = null;
        target.mvp = null;
        target.magicIndicator = null;

        viewSetBtn.setOnClickListener(null);
        viewSetBtn = null;
        viewTpSyncBtn.setOnClickListener(null);
        viewTpSyncBtn = null;
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
    }
}
