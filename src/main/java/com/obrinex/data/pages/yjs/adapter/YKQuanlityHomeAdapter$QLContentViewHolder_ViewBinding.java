/*
 * Binds the six views of a quality-list row to the matching fields of its view holder, and clears
 * them again on unbind. The constructor looks each view up by id in the row view. Unbind nulls the
 * same fields and works only once per binding.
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

public class YKQuanlityHomeAdapter$QLContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. Unbind sets this to null, which marks the binding as
   * cleared.
   */
  private YKQuanlityHomeAdapter.QLContentViewHolder target;

  @UiThread
  public YKQuanlityHomeAdapter$QLContentViewHolder_ViewBinding(
      YKQuanlityHomeAdapter.QLContentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row view or the found view is not of
    // the given class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.cardTv, "field 'cardTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // The separator is fetched as a plain View, so no class check applies to it.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKQuanlityHomeAdapter.QLContentViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than doing nothing.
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
