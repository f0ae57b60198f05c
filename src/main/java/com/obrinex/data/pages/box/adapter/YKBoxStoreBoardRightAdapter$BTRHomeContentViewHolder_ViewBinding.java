/*
 * Binds and releases the view fields of the right store-board row holder. The constructor finds
 * five required views in the row by id, with sepline taken as a plain View, and unbind clears
 * them.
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

public class YKBoxStoreBoardRightAdapter$BTRHomeContentViewHolder_ViewBinding implements Unbinder {
  private YKBoxStoreBoardRightAdapter.BTRHomeContentViewHolder target;

  @UiThread
  public YKBoxStoreBoardRightAdapter$BTRHomeContentViewHolder_ViewBinding(
      YKBoxStoreBoardRightAdapter.BTRHomeContentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is of another
    // type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxStoreBoardRightAdapter.BTRHomeContentViewHolder target = this.target;
    // A repeat unbind throws because target is already null, so the binding releases its holder
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
