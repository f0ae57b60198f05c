/*
 * Binds the views of an activity's layout to that activity's fields with ButterKnife and sends
 * their clicks to its one onViewClicked method. The constructor finds each required id under a
 * root view, casts it to the field's type, and for clickable views attaches a debounced listener
 * and keeps the view in a private field. The unbind method reverses this once: it clears the
 * activity's fields, then detaches and forgets every listener view. The activity's fields stay
 * usable only between construction and unbind.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountIntOutPadActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses null here to tell that it already
     * ran.
     */
    private YKATCountIntOutPadActivity target;

    /**
     * Each of these holds the view that got a listener so unbind can detach it; llLeftClick is the
     * only reference to ll_left, because the activity has no field for it.
     */
    private View tvTitleClick;
    private View ivRightClick;
    private View configTvClick;
    private View setBtnClick;
    private View toggleBtnClick;
    private View button1Click;
    private View llLeftClick;

    public YKATCountIntOutPadActivity_ViewBinding(YKATCountIntOutPadActivity target) {
        // Searches the window's decor view, so the activity's content layout must already be in
        // that window or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public YKATCountIntOutPadActivity_ViewBinding(final YKATCountIntOutPadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the text given here, when the id
        // is absent, so a layout missing any of these ids fails at bind time rather than later
        // with a null field.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        // tv_title is cast to Button here, and castView throws if the layout gives another type;
        // its click reaches the same onViewClicked as every other listener, so telling the views
        // apart is up to the activity.
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", Button.class);
        tvTitleClick = view;
        // DebouncingOnClickListener ignores a click that arrives before its re-enable post runs on
        // the main thread, so a quick double tap calls onViewClicked once; that gate is shared by
        // all such listeners, not kept per view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.configTv, "field 'configTv' and method 'onViewClicked'");
        target.configTv = Utils.castView(view, R.id.configTv, "field 'configTv'", TextView.class);
        configTvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
        target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
        setBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toggleBtn, "field 'toggleBtn' and method 'onViewClicked'");
        target.toggleBtn = Utils.castView(view, R.id.toggleBtn, "field 'toggleBtn'", Button.class);
        toggleBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mRv, and below lRv, lbglayout, gl and zyTv, are found and cast in one call and get no
        // listener.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
        target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
        button1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lRv = Utils.findRequiredViewAsType(source, R.id.lRv, "field 'lRv'", RecyclerView.class);
        target.lbglayout = Utils.findRequiredViewAsType(source, R.id.lbglayout, "field 'lbglayout'", ConstraintLayout.class);
        target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
        target.zyTv = Utils.findRequiredViewAsType(source, R.id.zyTv, "field 'zyTv'", TextView.class);
        // ll_left is required only for its click; the text names just the method, since no field
        // receives it.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before any other work, so a second unbind throws here instead of
        // touching the activity again.
        YKATCountIntOutPadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the activity from holding the old view tree after
        // unbind.
        target.tvTitle = null;
        target.ivRight = null;
        target.configTv = null;
        target.setBtn = null;
        target.toggleBtn = null;
        target.mRv = null;
        target.button1 = null;
        target.lRv = null;
        target.lbglayout = null;
        target.gl = null;
        target.zyTv = null;

        // Each listener captures target, so each is detached; a view left holding one would keep
        // the activity reachable and could still call onViewClicked.
        tvTitleClick.setOnClickListener(null);
        tvTitleClick = null;
        ivRightClick.setOnClickListener(null);
        ivRightClick = null;
        configTvClick.setOnClickListener(null);
        configTvClick = null;
        setBtnClick.setOnClickListener(null);
        setBtnClick = null;
        toggleBtnClick.setOnClickListener(null);
        toggleBtnClick = null;
        button1Click.setOnClickListener(null);
        button1Click = null;
        llLeftClick.setOnClickListener(null);
        llLeftClick = null;
    }
}
