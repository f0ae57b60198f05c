/*
 * Fills a GUContentViewHolder's five view fields by looking up child views in the inflated row
 * layout, and nulls the same fields again on unbind. The constructor does every lookup at once,
 * and unbind clears target first so it can run only once per instance.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKGuardAdapter$GUContentViewHolder_ViewBinding implements Unbinder {
    private YKGuardAdapter.GUContentViewHolder target;

    public YKGuardAdapter$GUContentViewHolder_ViewBinding(YKGuardAdapter.GUContentViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view is not of the given class, so
        // a mismatched layout fails when the holder is created rather than later.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.cardTv = Utils.findRequiredViewAsType(source, R.id.cardTv, "field 'cardTv'", TextView.class);
        target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
        target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    }

    @Override
    public void unbind() {
        YKGuardAdapter.GUContentViewHolder target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.cardTv = null;
        target.sepline = null;
        target.bglayout = null;
        target.remarkTv = null;
    }
}
