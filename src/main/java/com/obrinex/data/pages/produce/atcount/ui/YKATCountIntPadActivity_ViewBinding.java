/*
 * Ties an activity's title bar, left list, three bottom labels and control buttons to its fields
 * using ButterKnife, and routes six clickable views to its single onViewClicked. The constructor
 * looks up every id under the root, casts where a typed field exists, and stores each clickable
 * view so unbind can detach it later. After unbind, the activity's bound fields are null, and a
 * second unbind throws.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountIntPadActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind; a null here marks bindings already
     * released.
     */
    private YKATCountIntPadActivity target;

    private View ivRightClick;
    private View leftTitleBtnClick;
    private View setBtnClick;
    private View toggleBtnClick;
    private View llLeftClick;
    /**
     * configTv is bound only for its click, so this field is its only reference; ll_left is
     * handled the same way.
     */
    private View configTvClick;

    public YKATCountIntPadActivity_ViewBinding(YKATCountIntPadActivity target) {
        // The decor view is the search root, so this must run after the content layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public YKATCountIntPadActivity_ViewBinding(final YKATCountIntPadActivity target, View source) {
        this.target = target;

        View view;
        // tv_title is a plain TextView here with no listener; a missing id or a wrong type throws
        // IllegalStateException at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightClick = view;
        // The debounced listener drops a click that lands before its re-enable post runs on the
        // main thread, so rapid taps on any of these views yield one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leftTitleBtn, "field 'leftTitleBtn' and method 'onViewClicked'");
        target.leftTitleBtn = Utils.castView(view, R.id.leftTitleBtn, "field 'leftTitleBtn'", Button.class);
        leftTitleBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and the three bottom labels are looked up and cast in one step and carry no
        // listener.
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
        target.leftBotTv = Utils.findRequiredViewAsType(source, R.id.leftBotTv, "field 'leftBotTv'", TextView.class);
        target.leftBotTv1 = Utils.findRequiredViewAsType(source, R.id.leftBotTv1, "field 'leftBotTv1'", TextView.class);
        target.leftBotTv2 = Utils.findRequiredViewAsType(source, R.id.leftBotTv2, "field 'leftBotTv2'", TextView.class);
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
        // view4 is stored as a plain View, so no cast or type check is done.
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        // Both ll_left and configTv are bound for their clicks alone; the text quoted names only
        // the method and appears in the exception if the id is absent.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.configTv, "method 'onViewClicked'");
        configTvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        YKATCountIntPadActivity target = this.target;
        // Reading and clearing target first makes unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released, while the activity object itself may live
        // on.
        target.tvTitle = null;
        target.ivRight = null;
        target.leftTitleBtn = null;
        target.leftRv = null;
        target.leftBotTv = null;
        target.leftBotTv1 = null;
        target.leftBotTv2 = null;
        target.setBtn = null;
        target.toggleBtn = null;
        target.view4 = null;

        // The listeners hold target, so each is removed before its reference is dropped; skipping
        // one would leave a view able to call back into an unbound activity.
        ivRightClick.setOnClickListener(null);
        ivRightClick = null;
        leftTitleBtnClick.setOnClickListener(null);
        leftTitleBtnClick = null;
        setBtnClick.setOnClickListener(null);
        setBtnClick = null;
        toggleBtnClick.setOnClickListener(null);
        toggleBtnClick = null;
        llLeftClick.setOnClickListener(null);
        llLeftClick = null;
        configTvClick.setOnClickListener(null);
        configTvClick = null;
    }
}
