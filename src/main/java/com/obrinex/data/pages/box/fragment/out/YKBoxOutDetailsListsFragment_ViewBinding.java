/*
 * Connects YKBoxOutDetailsListsFragment to its layout. The constructor assigns a RecyclerView, a
 * SwipeRefreshLayout and three FloatingActionButtons to the fragment's fields, and routes clicks
 * on the three buttons to the single onViewClicked(View), which tells them apart by id. Each
 * button is also kept here so unbind can detach its listener. unbind also clears the fragment's
 * fields and throws if it is called a second time.
 */
package com.obrinex.data.pages.box.fragment.out;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class YKBoxOutDetailsListsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and its guard checks for that.
     */
    private YKBoxOutDetailsListsFragment target;

    private View view7f090047;
    private View view7f090604;
    private View view7f090516;

    public YKBoxOutDetailsListsFragment_ViewBinding(final YKBoxOutDetailsListsFragment target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        // addBtn, wtBtn and toggleBtn are each found once, cast to FloatingActionButton for the
        // fragment, and kept uncast for unbind. A missing id or a view of another type throws
        // here.
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", FloatingActionButton.class);
        view7f090047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wtBtn, "field 'wtBtn' and method 'onViewClicked'");
        target.wtBtn = Utils.castView(view, R.id.wtBtn, "field 'wtBtn'", FloatingActionButton.class);
        view7f090604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toggleBtn, "field 'toggleBtn' and method 'onViewClicked'");
        target.toggleBtn = Utils.castView(view, R.id.toggleBtn, "field 'toggleBtn'", FloatingActionButton.class);
        view7f090516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // refreshlayout gets no listener from this class, so only the field is set.
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YKBoxOutDetailsListsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.addBtn = null;
        target.wtBtn = null;
        target.toggleBtn = null;
        target.refreshlayout = null;

        // Listeners are detached so the buttons stop referencing the fragment after unbinding.
        view7f090047.setOnClickListener(null);
        view7f090047 = null;
        view7f090604.setOnClickListener(null);
        view7f090604 = null;
        view7f090516.setOnClickListener(null);
        view7f090516 = null;
    }
}
