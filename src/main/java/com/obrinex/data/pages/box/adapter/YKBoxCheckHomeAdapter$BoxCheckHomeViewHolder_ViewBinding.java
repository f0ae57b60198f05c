/*
 * Binds the seven views of a box-check home row onto a BoxCheckHomeViewHolder, and unbind clears
 * them again. Every lookup is required, so a missing id or a wrong view class fails at
 * construction, naming the field. sepline is accepted as any view class.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxCheckHomeAdapter$BoxCheckHomeViewHolder_ViewBinding implements Unbinder {
  private YKBoxCheckHomeAdapter.BoxCheckHomeViewHolder target;

  @UiThread
  public YKBoxCheckHomeAdapter$BoxCheckHomeViewHolder_ViewBinding(
      YKBoxCheckHomeAdapter.BoxCheckHomeViewHolder target, View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxCheckHomeAdapter.BoxCheckHomeViewHolder target = this.target;
    // A second unbind throws. Otherwise the target is dropped and all seven fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
