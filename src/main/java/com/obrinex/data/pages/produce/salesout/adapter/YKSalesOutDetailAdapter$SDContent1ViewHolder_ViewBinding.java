/*
 * Connects an SDContent1ViewHolder to its row layout: the constructor finds each view by resource
 * id in the row's root view and stores it in the matching holder field, and unbind nulls those
 * fields again.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSalesOutDetailAdapter$SDContent1ViewHolder_ViewBinding implements Unbinder {
  private YKSalesOutDetailAdapter.SDContent1ViewHolder target;

  public YKSalesOutDetailAdapter$SDContent1ViewHolder_ViewBinding(
      YKSalesOutDetailAdapter.SDContent1ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from source or
    // has the wrong view type, so the layout must hold all seven ids.
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSalesOutDetailAdapter.SDContent1ViewHolder target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv1 = null;
    target.titleTv = null;
    target.sepline = null;
    target.gl = null;
    target.gl1 = null;
    target.titleTv2 = null;
    target.bgLayout = null;
  }
}
