/*
 * Binds the input field and background layout used by the fill rows of view types 3 and 9 to the
 * holder, and nulls them on unbind.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Adapter$SPForm1FillViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1FillViewHolder target;

  /**
   * The holder adds its text and editor listeners to inputTv right after this runs, so the lookup
   * has to succeed first; a failed one throws an IllegalStateException.
   */
  public YKSPOrderForm1Adapter$SPForm1FillViewHolder_ViewBinding(YKSPOrderForm1Adapter.SPForm1FillViewHolder target,
      View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1FillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.bglayout = null;
  }
}
