/*
 * Fills the name label, the sdk button and two lists on the activity. It sends sdk button clicks
 * to onViewClicked and long presses on the head label to onViewLongClicked. All lookups are
 * required, so a layout lacking any of these ids fails when the binding is built. unbind clears
 * the fields and removes both listeners, and it may run only once.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountHZHomeActivity_ViewBinding implements Unbinder {
    private YKATCountHZHomeActivity target;

    /**
     * Kept so unbind can detach the listeners. headTv has no activity field because only its long
     * press is bound.
     */
    private View sdkBtnView;
    private View headTvView;

    public YKATCountHZHomeActivity_ViewBinding(YKATCountHZHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKATCountHZHomeActivity_ViewBinding(final YKATCountHZHomeActivity target, View source) {
        this.target = target;

        View view;
        target.hztNameTv = Utils.findRequiredViewAsType(source, R.id.hztNameTv, "field 'hztNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sdkBtn, "field 'sdkBtn' and method 'onViewClicked'");
        target.sdkBtn = Utils.castView(view, R.id.sdkBtn, "field 'sdkBtn'", Button.class);
        sdkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.mRv1 = Utils.findRequiredViewAsType(source, R.id.mRv1, "field 'mRv1'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.headTv, "method 'onViewLongClicked'");
        headTvView = view;
        // The long press uses a plain listener, not a debouncing one. The activity's boolean is
        // returned as it is, and true consumes the press so no click follows.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKATCountHZHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hztNameTv = null;
        target.sdkBtn = null;
        target.mRv = null;
        target.mRv1 = null;

        // Each view loses the same kind of listener it was given: a click listener for sdkBtn and
        // a long-click listener for headTv.
        sdkBtnView.setOnClickListener(null);
        sdkBtnView = null;
        headTvView.setOnLongClickListener(null);
        headTvView = null;
    }
}
