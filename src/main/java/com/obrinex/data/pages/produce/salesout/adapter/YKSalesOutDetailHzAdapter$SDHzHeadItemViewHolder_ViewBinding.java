/*
 * Connects an SDHzHeadItemViewHolder to the summary header layout: the constructor finds each of
 * its nine views by resource id in the row's root view and stores it in the matching holder field,
 * and unbind nulls the same fields. It matches the content-row binding plus a sepline view.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSalesOutDetailHzAdapter$SDHzHeadItemViewHolder_ViewBinding implements Unbinder {
  private YKSalesOutDetailHzAdapter.SDHzHeadItemViewHolder target;

  public YKSalesOutDetailHzAdapter$SDHzHeadItemViewHolder_ViewBinding(
      YKSalesOutDetailHzAdapter.SDHzHeadItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing from source or has
    // another view type.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    // sepline is typed as plain View, so no cast check is made.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl2, "field 'gl2'", Guideline.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSalesOutDetailHzAdapter.SDHzHeadItemViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gl = null;
    target.gl1 = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.sepline = null;
    target.gl2 = null;
    target.titleTv3 = null;
    target.bglayout = null;
  }
}
