/*
 * Binds the six view fields of YKCPWmsHTHomeAdapter.HHContentViewHolder to the children of an
 * inflated item view, and clears them again. The constructor looks up each id under source and,
 * where a type is given, casts the view. unbind nulls the same fields. Each instance can be
 * unbound once: the first call drops the target, so a second call throws IllegalStateException.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsHTHomeAdapter$HHContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private YKCPWmsHTHomeAdapter.HHContentViewHolder target;

  @UiThread
  public YKCPWmsHTHomeAdapter$HHContentViewHolder_ViewBinding(
      YKCPWmsHTHomeAdapter.HHContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the requested class. The quoted field name is used in that error message.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    // sepline stays a plain View, so no cast is made.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsHTHomeAdapter.HHContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
