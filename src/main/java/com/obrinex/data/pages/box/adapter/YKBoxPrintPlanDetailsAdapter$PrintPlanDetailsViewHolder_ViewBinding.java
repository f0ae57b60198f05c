/*
 * Connects each view field of a YKBoxPrintPlanDetailsAdapter.PrintPlanDetailsViewHolder to its
 * view inside the details row layout by resource id. The constructor checks each view's type, so a
 * missing or mistyped view fails when the holder is bound. unbind nulls the same fields once, and
 * a second call throws.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxPrintPlanDetailsAdapter$PrintPlanDetailsViewHolder_ViewBinding implements Unbinder {
  private YKBoxPrintPlanDetailsAdapter.PrintPlanDetailsViewHolder target;

  public YKBoxPrintPlanDetailsAdapter$PrintPlanDetailsViewHolder_ViewBinding(
      YKBoxPrintPlanDetailsAdapter.PrintPlanDetailsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under the source or the view is not of the
    // given class. The quoted name appears in that error.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.productTv, "field 'productTv'", TextView.class);
    target.wcTv = Utils.findRequiredViewAsType(source, R.id.wcTv, "field 'wcTv'", TextView.class);
    target.guideline40 = Utils.findRequiredViewAsType(source, R.id.guideline40, "field 'guideline40'", Guideline.class);
    target.czrTv = Utils.findRequiredViewAsType(source, R.id.czrTv, "field 'czrTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.guideline56 = Utils.findRequiredViewAsType(source, R.id.guideline56, "field 'guideline56'", Guideline.class);
    target.guideline57 = Utils.findRequiredViewAsType(source, R.id.guideline57, "field 'guideline57'", Guideline.class);
    target.bfTv = Utils.findRequiredViewAsType(source, R.id.bfTv, "field 'bfTv'", TextView.class);
    // sepline is a plain View, so only its presence is required.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The stored holder is nulled before the fields are cleared, so a repeated unbind finds null
    // and throws.
    YKBoxPrintPlanDetailsAdapter.PrintPlanDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gl = null;
    target.productTv = null;
    target.wcTv = null;
    target.guideline40 = null;
    target.czrTv = null;
    target.timeTv = null;
    target.guideline56 = null;
    target.guideline57 = null;
    target.bfTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
