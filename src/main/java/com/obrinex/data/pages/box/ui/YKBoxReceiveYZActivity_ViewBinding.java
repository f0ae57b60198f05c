/*
 * Binds YKBoxReceiveYZActivity's layout. Seven views are looked up into the activity's fields, and
 * four clickable views (botBtn, ll_left, ll_right, addBtn) are wired to the one onViewClicked
 * method through debounced listeners. botBtn is the only clickable view also kept as a field,
 * typed as Button. unbind clears the eight fields and the four listeners, and fails on a second
 * call.
 */
package com.obrinex.data.pages.box.ui;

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

/**
 * Butter Knife binder for YKBoxReceiveYZActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxReceiveYZActivity_ViewBinding implements Unbinder {
    private YKBoxReceiveYZActivity target;

    /**
     * References to the clickable views, held so unbind can remove their listeners. Of these, only
     * botBtn also lives on the activity.
     */
    private View viewBotBtn;
    private View viewLlLeft;
    private View viewLlRight;
    private View viewAddBtn;

    public YKBoxReceiveYZActivity_ViewBinding(YKBoxReceiveYZActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The first required view that is missing or has the wrong type throws and ends construction
     * at that point.
     */
    public YKBoxReceiveYZActivity_ViewBinding(final YKBoxReceiveYZActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // botBtn is found once; the same view is cast to Button for the field and kept uncast for
        // the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
        target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
        viewBotBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_left and ll_right are reached only through listeners, so the activity cannot read
        // them as fields.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same method, so adding a clickable view means
                // handling its id there.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
        viewLlRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
        viewAddBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxReceiveYZActivity target = this.target;
        // Because target is nulled right after this check, unbind cannot be called twice on one
        // binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvMonth = null;
        target.tvRight = null;
        target.tvTitle = null;
        target.topTitleTv = null;
        target.searchEt = null;
        target.refreshLayout = null;
        target.botBtn = null;

        // Each stored view drops its listener, so the anonymous class that captures target no
        // longer keeps the activity reachable from the view.
        viewBotBtn.setOnClickListener(null);
        viewBotBtn = null;
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
        viewLlRight.setOnClickListener(null);
        viewLlRight = null;
        viewAddBtn.setOnClickListener(null);
        viewAddBtn = null;
    }
}
