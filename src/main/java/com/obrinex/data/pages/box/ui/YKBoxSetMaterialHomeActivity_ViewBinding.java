/*
 * Connects the fields of YKBoxSetMaterialHomeActivity to views found by id under the given root,
 * and sends clicks on the back row to onViewClicked through a debouncing listener. The constructor
 * does all the binding at once. unbind reverses it: it clears the fields, detaches the listener
 * and forgets the target, so unbind works only once.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxSetMaterialHomeActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxSetMaterialHomeActivity_ViewBinding implements Unbinder {
    private YKBoxSetMaterialHomeActivity target;

    /**
     * Kept only so unbind can detach the click listener again.
     */
    private View viewLlLeft;

    public YKBoxSetMaterialHomeActivity_ViewBinding(YKBoxSetMaterialHomeActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxSetMaterialHomeActivity_ViewBinding(final YKBoxSetMaterialHomeActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing or of the wrong type makes binding fail right away
        // instead of leaving the field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        // The debouncing listener ignores repeat clicks until the main loop has run again, so a
        // double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxSetMaterialHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind hits the throw above.
        this.target = null;

        target.tvTitle = null;
        target.searchEt = null;
        target.mRv = null;
        target.refreshlayout = null;

        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
    }
}
