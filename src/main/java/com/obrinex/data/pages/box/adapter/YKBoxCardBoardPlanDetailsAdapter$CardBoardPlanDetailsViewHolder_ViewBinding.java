/*
 * Fills the view fields of a plan-details row holder from its inflated layout and clears them on
 * unbind. ButterKnife finds and runs this class when the holder binds itself. Each lookup takes a
 * resource id from the source view, and unbind must null the same fields the constructor set.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxCardBoardPlanDetailsAdapter$CardBoardPlanDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind clears it first, so a repeated unbind is caught.
   */
  private YKBoxCardBoardPlanDetailsAdapter.CardBoardPlanDetailsViewHolder target;

  /**
   * Main thread only. A missing id, or a view of a different class, makes the lookup throw with
   * the field name in its message.
   */
  @UiThread
  public YKBoxCardBoardPlanDetailsAdapter$CardBoardPlanDetailsViewHolder_ViewBinding(
      YKBoxCardBoardPlanDetailsAdapter.CardBoardPlanDetailsViewHolder target, View source) {
    this.target = target;

    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.productTv, "field 'productTv'", TextView.class);
    target.wcTv = Utils.findRequiredViewAsType(source, R.id.wcTv, "field 'wcTv'", TextView.class);
    target.guideline40 = Utils.findRequiredViewAsType(source, R.id.guideline40, "field 'guideline40'", Guideline.class);
    target.czrTv = Utils.findRequiredViewAsType(source, R.id.czrTv, "field 'czrTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.guideline56 = Utils.findRequiredViewAsType(source, R.id.guideline56, "field 'guideline56'", Guideline.class);
    target.guideline57 = Utils.findRequiredViewAsType(source, R.id.guideline57, "field 'guideline57'", Guideline.class);
    target.bfTv = Utils.findRequiredViewAsType(source, R.id.bfTv, "field 'bfTv'", TextView.class);
    // No type check here because the field is a plain View.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxCardBoardPlanDetailsAdapter.CardBoardPlanDetailsViewHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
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
