/*
 * Fills a SalesOutContentViewHolder's seven view fields from the inflated row layout, and nulls
 * the same fields on unbind. The constructor does all lookups at once, and unbind clears target
 * first so it runs only once per instance.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSalesOutAdapter$SalesOutContentViewHolder_ViewBinding implements Unbinder {
    private YKSalesOutAdapter.SalesOutContentViewHolder target;

    public YKSalesOutAdapter$SalesOutContentViewHolder_ViewBinding(YKSalesOutAdapter.SalesOutContentViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, so a
        // layout that does not match these fields fails as soon as the holder is created.
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
        target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
        target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
        target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
        // In this row layout sepline must be a LinearLayout, unlike the plain View bound for the
        // guard row.
        target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YKSalesOutAdapter.SalesOutContentViewHolder target = this.target;
        // Calling unbind a second time fails here, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTv = null;
        target.titleTv1 = null;
        target.titleTv = null;
        target.titleTv3 = null;
        target.titleTv2 = null;
        target.bgLayout = null;
        target.sepline = null;
    }
}
