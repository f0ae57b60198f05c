/*
 * Connects an SDContentViewHolder to its row layout: the constructor finds each view by resource
 * id in the row's root view and stores it in the matching holder field, and unbind nulls those
 * same fields and drops the holder. Compared with the edit-mode row binding it also fills titleTv3
 * and titleTv4.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSalesOutDetailAdapter$SDContentViewHolder_ViewBinding implements Unbinder {
  private YKSalesOutDetailAdapter.SDContentViewHolder target;

  public YKSalesOutDetailAdapter$SDContentViewHolder_ViewBinding(
      YKSalesOutDetailAdapter.SDContentViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // the layout must contain all nine ids.
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    // sepline is stored as a plain View, so it is looked up without a type check.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl1, "field 'gl1'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSalesOutDetailAdapter.SDContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv1 = null;
    target.titleTv = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.sepline = null;
    target.gl = null;
    target.gl1 = null;
    target.titleTv2 = null;
    target.bgLayout = null;
  }
}
