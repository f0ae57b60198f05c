/*
 * Connects the activity's two lists, right image, title, two title buttons and six bottom text
 * views to the views under one root view. Clicks on the right image, both title buttons and the
 * left area go to one onViewClicked, which switches on the view id. The four clickable views are
 * kept here so unbind can remove their listeners. Unbind also nulls every field it set on the
 * activity; it may run once.
 */
package com.obrinex.data.pages.produce.sdstock.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSdOutActivity_ViewBinding implements Unbinder {
    private YKSdOutActivity target;

    /**
     * Four click views are kept. ll_left has no matching activity field, so llLeftView is the only
     * handle unbind has to it.
     */
    private View ivRightView;
    private View leftTitleBtnView;
    private View rightTitleBtnView;
    private View llLeftView;

    public YKSdOutActivity_ViewBinding(YKSdOutActivity target) {
        // Uses the decor view as the lookup root, so the content view must be in place first.
        this(target, target.getWindow().getDecorView());
    }

    public YKSdOutActivity_ViewBinding(final YKSdOutActivity target, View source) {
        this.target = target;

        View view;
        // The lists are bound as fields only. A required lookup fails with a message naming the
        // field if the id is missing.
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
        // iv_right is stored and made clickable. Its debounced listener drops clicks that come
        // before the previous one is handled.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftTitleBtn, "field 'leftTitleBtn' and method 'onViewClicked'");
        target.leftTitleBtn = Utils.castView(view, R.id.leftTitleBtn, "field 'leftTitleBtn'", Button.class);
        leftTitleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rightTitleBtn, "field 'rightTitleBtn' and method 'onViewClicked'");
        target.rightTitleBtn = Utils.castView(view, R.id.rightTitleBtn, "field 'rightTitleBtn'", Button.class);
        rightTitleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six bottom text views are field-only bindings with no listeners.
        target.leftBotTv = Utils.findRequiredViewAsType(source, R.id.leftBotTv, "field 'leftBotTv'", TextView.class);
        target.leftBotTv1 = Utils.findRequiredViewAsType(source, R.id.leftBotTv1, "field 'leftBotTv1'", TextView.class);
        target.leftBotTv2 = Utils.findRequiredViewAsType(source, R.id.leftBotTv2, "field 'leftBotTv2'", TextView.class);
        target.rightBotTv = Utils.findRequiredViewAsType(source, R.id.rightBotTv, "field 'rightBotTv'", TextView.class);
        target.rightBotTv1 = Utils.findRequiredViewAsType(source, R.id.rightBotTv1, "field 'rightBotTv1'", TextView.class);
        target.rightBotTv2 = Utils.findRequiredViewAsType(source, R.id.rightBotTv2, "field 'rightBotTv2'", TextView.class);
        // ll_left is bound just to forward its clicks to onViewClicked.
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
        YKSdOutActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order.
        target.rightRv = null;
        target.leftRv = null;
        target.ivRight = null;
        target.tvTitle = null;
        target.leftTitleBtn = null;
        target.rightTitleBtn = null;
        target.leftBotTv = null;
        target.leftBotTv1 = null;
        target.leftBotTv2 = null;
        target.rightBotTv = null;
        target.rightBotTv1 = null;
        target.rightBotTv2 = null;

        // Listeners go first, then the stored views, so no view keeps the activity reachable
        // through a listener.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        leftTitleBtnView.setOnClickListener(null);
        leftTitleBtnView = null;
        rightTitleBtnView.setOnClickListener(null);
        rightTitleBtnView = null;
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
