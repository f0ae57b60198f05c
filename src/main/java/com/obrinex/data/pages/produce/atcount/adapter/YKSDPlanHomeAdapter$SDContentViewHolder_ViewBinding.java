/*
 * Connects the view fields of YKSDPlanHomeAdapter.SDContentViewHolder to the views inside one
 * inflated plan row, and detaches them again. The constructor finds each field by its resource id
 * in the source view and stores the result in the holder. unbind then nulls those same nine
 * fields. The two lists must stay in step, or a field is either never filled or still held after
 * unbinding.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDPlanHomeAdapter$SDContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private YKSDPlanHomeAdapter.SDContentViewHolder target;

  @UiThread
  public YKSDPlanHomeAdapter$SDContentViewHolder_ViewBinding(
      YKSDPlanHomeAdapter.SDContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout without any of these nine views cannot be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.stopTv = Utils.findRequiredViewAsType(source, R.id.stopTv, "field 'stopTv'", TextView.class);
    target.stopTv1 = Utils.findRequiredViewAsType(source, R.id.stopTv1, "field 'stopTv1'", TextView.class);
    target.sbotTv = Utils.findRequiredViewAsType(source, R.id.sbotTv, "field 'sbotTv'", TextView.class);
    target.sbotTv1 = Utils.findRequiredViewAsType(source, R.id.sbotTv1, "field 'sbotTv1'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSDPlanHomeAdapter.SDContentViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitle1 = null;
    target.stopTv = null;
    target.stopTv1 = null;
    target.sbotTv = null;
    target.sbotTv1 = null;
    target.sepline = null;
    target.gl = null;
    target.bglayout = null;
  }
}
