/*
 * Binds YKATCountHomePadZYBoardActivity to its layout. tv_title and mRv are looked up into the
 * activity's fields, and ll_left gets a debounced click handler that calls onViewClicked, which
 * closes the screen. unbind clears those fields and the listener, and throws if it is called a
 * second time.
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
 * 看板
 *
 */
public class YKATCountHomePadZYBoardActivity_ViewBinding implements Unbinder {
    private YKATCountHomePadZYBoardActivity target;

    private View llLeftView;

    public YKATCountHomePadZYBoardActivity_ViewBinding(YKATCountHomePadZYBoardActivity target){
        // Uses the window's decor view as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public YKATCountHomePadZYBoardActivity_ViewBinding(final YKATCountHomePadZYBoardActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv,
                "field 'mRv'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_left,
                "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });
    }

    @Override
    public void unbind() {
        YKATCountHomePadZYBoardActivity target = this.target;
        // target is nulled on the first unbind, so a repeated call is caught here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRv = null;

        // Detaching the listener drops the callback's reference to the activity once the binding
        // is cleared.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }

}
