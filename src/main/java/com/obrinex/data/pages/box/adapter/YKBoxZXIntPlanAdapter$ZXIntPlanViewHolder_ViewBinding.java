/*
 * Binds the plan row holder's views with Butter Knife. The constructor looks up each of the row's
 * fourteen views by resource id in the given root view and stores them in the holder's
 * package-visible fields. unbind later sets those same fields to null. ButterKnife.bind in the
 * holder constructor creates this object, so every lookup is done before the holder sets its click
 * listeners. unbind works only once per instance, because clearing target is what marks the
 * bindings as gone.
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

public class YKBoxZXIntPlanAdapter$ZXIntPlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, and the second-call check
   * tests exactly that.
   */
  private YKBoxZXIntPlanAdapter.ZXIntPlanViewHolder target;

  @UiThread
  public YKBoxZXIntPlanAdapter$ZXIntPlanViewHolder_ViewBinding(
      YKBoxZXIntPlanAdapter.ZXIntPlanViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // the inflated layout or the view has another type. A layout change that drops or retypes one
    // of these views therefore fails as soon as a row is created, not later when the field is
    // used.
    target.guideline42 = Utils.findRequiredViewAsType(source, R.id.guideline42, "field 'guideline42'", Guideline.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.guideline44 = Utils.findRequiredViewAsType(source, R.id.guideline44, "field 'guideline44'", Guideline.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.guideline45 = Utils.findRequiredViewAsType(source, R.id.guideline45, "field 'guideline45'", Guideline.class);
    target.guideline46 = Utils.findRequiredViewAsType(source, R.id.guideline46, "field 'guideline46'", Guideline.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    target.guideline39 = Utils.findRequiredViewAsType(source, R.id.guideline39, "field 'guideline39'", Guideline.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.titleTv6, "field 'titleTv6'", TextView.class);
    target.revokeBtn = Utils.findRequiredViewAsType(source, R.id.revokeBtn, "field 'revokeBtn'", ImageButton.class);
    // sepline is declared as a plain View, so it is found without a type cast.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.boxintheadbg = Utils.findRequiredViewAsType(source, R.id.boxintheadbg, "field 'boxintheadbg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxZXIntPlanAdapter.ZXIntPlanViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the holder from pinning the row's views; any later use of
    // these fields sees null.
    target.guideline42 = null;
    target.titleTv = null;
    target.guideline44 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.guideline45 = null;
    target.guideline46 = null;
    target.titleTv4 = null;
    target.titleTv5 = null;
    target.guideline39 = null;
    target.titleTv6 = null;
    target.revokeBtn = null;
    target.sepline = null;
    target.boxintheadbg = null;
  }
}
