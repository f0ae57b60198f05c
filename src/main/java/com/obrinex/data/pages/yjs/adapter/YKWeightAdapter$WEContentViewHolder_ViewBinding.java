/*
 * Binds the six views of a weight row to the fields of its view holder, and clears them on unbind.
 * The constructor looks each view up by id in the row view. Unbind nulls the same fields and
 * succeeds only once.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeightAdapter$WEContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets this to null, which is how it records that the bindings are
   * gone.
   */
  private YKWeightAdapter.WEContentViewHolder target;

  @UiThread
  public YKWeightAdapter$WEContentViewHolder_ViewBinding(
      YKWeightAdapter.WEContentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is not in the row view or the found view has the wrong
    // class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.cardTv, "field 'cardTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // The separator is taken as a plain View, so no class check is made.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKWeightAdapter.WEContentViewHolder target = this.target;
    // A repeated unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.cardTv = null;
    target.rightTv = null;
    target.sepline = null;
    target.bglayout = null;
    target.remarkTv = null;
  }
}
