/*
 * Binds the plan row holder's view fields to the views inside an inflated row, looked up by
 * resource id, and clears them again on unbind. The constructor finds each view under the given
 * source and assigns it to the matching holder field. unbind nulls those fields and drops its own
 * reference to the holder, so the binding can be undone only once.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxZXPlanAdapter$ZXPlanViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is set by the constructor and becomes null
   * after the first unbind.
   */
  private YKBoxZXPlanAdapter.ZXPlanViewHolder target;

  /**
   * The source is the row's root view. Every lookup below searches beneath it, so the row layout
   * must contain each listed id.
   */
  public YKBoxZXPlanAdapter$ZXPlanViewHolder_ViewBinding(YKBoxZXPlanAdapter.ZXPlanViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.guideline17 = Utils.findRequiredViewAsType(source, R.id.guideline17, "field 'guideline17'", Guideline.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.guideline38 = Utils.findRequiredViewAsType(source, R.id.guideline38, "field 'guideline38'", Guideline.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.productTv, "field 'productTv'", TextView.class);
    target.deliveryDateTv = Utils.findRequiredViewAsType(source, R.id.deliveryDateTv, "field 'deliveryDateTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    target.guideline40 = Utils.findRequiredViewAsType(source, R.id.guideline40, "field 'guideline40'", Guideline.class);
    target.planTv = Utils.findRequiredViewAsType(source, R.id.planTv, "field 'planTv'", TextView.class);
    target.guideline41 = Utils.findRequiredViewAsType(source, R.id.guideline41, "field 'guideline41'", Guideline.class);
    target.intTv = Utils.findRequiredViewAsType(source, R.id.intTv, "field 'intTv'", TextView.class);
    target.bfTv = Utils.findRequiredViewAsType(source, R.id.bfTv, "field 'bfTv'", TextView.class);
    target.guideline49 = Utils.findRequiredViewAsType(source, R.id.guideline49, "field 'guideline49'", Guideline.class);
    target.guideline54 = Utils.findRequiredViewAsType(source, R.id.guideline54, "field 'guideline54'", Guideline.class);
    target.beginTv = Utils.findRequiredViewAsType(source, R.id.beginTv, "field 'beginTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.endTv, "field 'endTv'", TextView.class);
    target.guideline55 = Utils.findRequiredViewAsType(source, R.id.guideline55, "field 'guideline55'", Guideline.class);
    target.guideline56 = Utils.findRequiredViewAsType(source, R.id.guideline56, "field 'guideline56'", Guideline.class);
    target.guideline57 = Utils.findRequiredViewAsType(source, R.id.guideline57, "field 'guideline57'", Guideline.class);
    target.sepBtn = Utils.findRequiredViewAsType(source, R.id.sepBtn, "field 'sepBtn'", ImageButton.class);
    // sepline is held as a plain View, so it is looked up without a type cast.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the holder.
    YKBoxZXPlanAdapter.ZXPlanViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be released even if the holder object itself stays
    // reachable.
    target.bglayout = null;
    target.guideline17 = null;
    target.statusTv = null;
    target.guideline38 = null;
    target.productTv = null;
    target.deliveryDateTv = null;
    target.remarkTv = null;
    target.guideline40 = null;
    target.planTv = null;
    target.guideline41 = null;
    target.intTv = null;
    target.bfTv = null;
    target.guideline49 = null;
    target.guideline54 = null;
    target.beginTv = null;
    target.endTv = null;
    target.guideline55 = null;
    target.guideline56 = null;
    target.guideline57 = null;
    target.sepBtn = null;
    target.sepline = null;
  }
}
