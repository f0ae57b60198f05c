/*
 * Connects YKATCountHomePadProductFKActivity to its layout. It looks up tv_title and mRv into the
 * activity's fields and attaches click handlers on ll_left and addBtn that both call
 * onViewClicked, where the view id picks the action. unbind reverses this by clearing the fields
 * and listeners, and it may be called only once.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * 鸡线封口产品配置 Activity
 *
 */
public class YKATCountHomePadProductFKActivity_ViewBinding implements Unbinder {
    private YKATCountHomePadProductFKActivity target;

    private View llLeftView;
    private View addBtnView;

    public YKATCountHomePadProductFKActivity_ViewBinding(YKATCountHomePadProductFKActivity target){
        // With no explicit root, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public YKATCountHomePadProductFKActivity_ViewBinding(final YKATCountHomePadProductFKActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv,
                "field 'mRv'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_left,
                "method 'onViewClicked'");
        llLeftView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after one just handled,
        // so a fast double tap does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        view = Utils.findRequiredView(source, R.id.addBtn,
                "method 'onViewClicked'");
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });
    }

    @Override
    public void unbind() {
        YKATCountHomePadProductFKActivity target = this.target;
        // The target is copied to a local so its fields can still be cleared after this.target is
        // nulled; because of that nulling, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRv = null;

        // Detaching the listeners means the views no longer hold callbacks that reach the
        // activity.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
    }

}
