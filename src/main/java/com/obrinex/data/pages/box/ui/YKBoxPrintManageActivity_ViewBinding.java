/*
 * Attaches YKBoxPrintManageActivity to its layout. The list, its refresh layout and the search
 * field are found by id and stored in the activity's fields. backBtn and spOrderBtn get debounced
 * click listeners that both forward to onViewClicked. unbind clears those fields and listeners
 * once, and a second call throws.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Butter Knife binder for YKBoxPrintManageActivity: sets its view fields and sends its clicks
 * to the annotated methods.
 */
public class YKBoxPrintManageActivity_ViewBinding implements Unbinder {
    private YKBoxPrintManageActivity target;

    private View viewBackBtn;
    /**
     * backBtn and spOrderBtn have no activity fields, so these references exist only for unbind.
     */
    private View viewSpOrderBtn;

    public YKBoxPrintManageActivity_ViewBinding(YKBoxPrintManageActivity target) {
        // An activity binds against its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public YKBoxPrintManageActivity_ViewBinding(final YKBoxPrintManageActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        // If this view is missing, the lookup throws with the description text, which names the
        // method that needed the view.
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
        viewBackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.spOrderBtn, "method 'onViewClicked'");
        viewSpOrderBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKBoxPrintManageActivity target = this.target;
        // The null check makes unbind one-shot per binder instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.refreshlayout = null;
        target.searchEt = null;

        // Removing the listener breaks the link from the view back to the activity that the
        // captured target creates.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewSpOrderBtn.setOnClickListener(null);
        viewSpOrderBtn = null;
    }
}
