/*
 * Attaches the six views that OrderInfoContent1ViewHolder marks with @BindView to the matching ids
 * inside one inflated row, and detaches them again in unbind. The constructor fills the holder's
 * fields once. After unbind those fields are null, so the holder must not be bound to data again.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOrderInfoAdapter$OrderInfoContent1ViewHolder_ViewBinding implements Unbinder {
  private YKOrderInfoAdapter.OrderInfoContent1ViewHolder target;

  public YKOrderInfoAdapter$OrderInfoContent1ViewHolder_ViewBinding(
      YKOrderInfoAdapter.OrderInfoContent1ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id, or if that view is not of
    // the given class, so a row layout lacking any of these ids fails here rather than later.
    target.midgl = Utils.findRequiredViewAsType(source, R.id.midgl, "field 'midgl'", Guideline.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKOrderInfoAdapter.OrderInfoContent1ViewHolder target = this.target;
    // unbind works once: the null target left by the first call makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.midgl = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.titleTv3 = null;
    target.titleTv2 = null;
    target.bgLayout = null;
  }
}
