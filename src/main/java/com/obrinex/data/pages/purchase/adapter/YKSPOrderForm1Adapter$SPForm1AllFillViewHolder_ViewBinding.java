/*
 * Binds the input field and background layout of the tall fill row to its holder and releases both
 * on unbind.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Adapter$SPForm1AllFillViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1AllFillViewHolder target;

  /**
   * Both lookups are required: a layout without inputTv or bglayout, or with them as other
   * classes, throws an IllegalStateException when the holder is built.
   */
  public YKSPOrderForm1Adapter$SPForm1AllFillViewHolder_ViewBinding(
      YKSPOrderForm1Adapter.SPForm1AllFillViewHolder target, View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1AllFillViewHolder target = this.target;
    // A repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.bglayout = null;
  }
}
