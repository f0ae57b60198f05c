/*
 * Wires the two views of an all-fill form row into its holder: the constructor looks each one up
 * by id in the row view and assigns it, and unbind clears both fields again.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOgForm1Adapter$OgForm1AllFillViewHolder_ViewBinding implements Unbinder {
  private YKOgForm1Adapter.OgForm1AllFillViewHolder target;

  public YKOgForm1Adapter$OgForm1AllFillViewHolder_ViewBinding(
      YKOgForm1Adapter.OgForm1AllFillViewHolder target, View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKOgForm1Adapter.OgForm1AllFillViewHolder target = this.target;
    // Because the first call nulls this.target, a second unbind on the same binding throws instead
    // of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.bglayout = null;
  }
}
