/*
 * Binds the detail row holder's views with Butter Knife. The constructor looks up each of the
 * row's fourteen views by resource id in the given root view and assigns them to the holder's
 * package-visible fields. unbind nulls those same fields. The holder constructor triggers this
 * through ButterKnife.bind, so the print button and other views exist before the holder sets its
 * listeners. unbind is allowed once per instance; clearing target marks the bindings as released.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxZXIntPlanDetailAdapter$ZXIntPlanDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, and the repeat-call check relies on that.
   */
  private YKBoxZXIntPlanDetailAdapter.ZXIntPlanDetailViewHolder target;

  @UiThread
  public YKBoxZXIntPlanDetailAdapter$ZXIntPlanDetailViewHolder_ViewBinding(
      YKBoxZXIntPlanDetailAdapter.ZXIntPlanDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the layout or the view has another type. A layout that loses one of these views therefore
    // fails when the row is created.
    target.guideline48 = Utils.findRequiredViewAsType(source, R.id.guideline48, "field 'guideline48'", Guideline.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.guideline50 = Utils.findRequiredViewAsType(source, R.id.guideline50, "field 'guideline50'", Guideline.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.guideline51 = Utils.findRequiredViewAsType(source, R.id.guideline51, "field 'guideline51'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.guideline53 = Utils.findRequiredViewAsType(source, R.id.guideline53, "field 'guideline53'", Guideline.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.titleTv6, "field 'titleTv6'", TextView.class);
    target.guideline47 = Utils.findRequiredViewAsType(source, R.id.guideline47, "field 'guideline47'", Guideline.class);
    // sepline is a plain View field, so it needs no typed lookup.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.printBtn = Utils.findRequiredViewAsType(source, R.id.printBtn, "field 'printBtn'", ImageButton.class);
    target.boxintheadbg1 = Utils.findRequiredViewAsType(source, R.id.boxintheadbg1, "field 'boxintheadbg1'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxZXIntPlanDetailAdapter.ZXIntPlanDetailViewHolder target = this.target;
    // Calling unbind again finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these holder fields sees null.
    target.guideline48 = null;
    target.titleTv = null;
    target.guideline50 = null;
    target.titleTv1 = null;
    target.guideline51 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.guideline53 = null;
    target.titleTv5 = null;
    target.titleTv6 = null;
    target.guideline47 = null;
    target.sepline = null;
    target.printBtn = null;
    target.boxintheadbg1 = null;
  }
}
