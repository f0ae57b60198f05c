/*
 * Binds the seven views of a plan-board content holder by their layout ids and clears them again
 * on unbind. Every lookup is required, so a missing id or a view of the wrong class stops creation
 * with an exception naming the field. The stored target is what allows unbind to run exactly once.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDPlanBoardAdapter$SDBoardContentViewHolder_ViewBinding implements Unbinder {
  private YKSDPlanBoardAdapter.SDBoardContentViewHolder target;

  public YKSDPlanBoardAdapter$SDBoardContentViewHolder_ViewBinding(
      YKSDPlanBoardAdapter.SDBoardContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    // bglayout1 is checked as a LinearLayout here, so the layout must use that class for this id.
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", LinearLayout.class);
    // The separator has no type check and is kept as a plain View.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSDPlanBoardAdapter.SDBoardContentViewHolder target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this object no longer holds the holder.
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.bglayout1 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
