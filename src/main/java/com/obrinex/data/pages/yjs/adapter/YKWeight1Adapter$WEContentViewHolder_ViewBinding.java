/*
 * Binds the six views of a weight row to the matching fields of its view holder, and clears them
 * on unbind. Construction looks each view up by id in the row view. Unbind nulls the same fields
 * and may run only once.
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

public class YKWeight1Adapter$WEContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets this to null, which marks the binding as cleared.
   */
  private YKWeight1Adapter.WEContentViewHolder target;

  @UiThread
  public YKWeight1Adapter$WEContentViewHolder_ViewBinding(
      YKWeight1Adapter.WEContentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row view or the found view has
    // another class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.cardTv, "field 'cardTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // The separator is taken as a plain View, so no class check applies.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKWeight1Adapter.WEContentViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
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
