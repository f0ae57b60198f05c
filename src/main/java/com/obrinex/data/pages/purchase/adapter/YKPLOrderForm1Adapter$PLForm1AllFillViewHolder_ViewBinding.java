/*
 * Binds the two views of a multi-line free-text row holder in YKPLOrderForm1Adapter. The
 * constructor looks up each id in the row view and stores it in the holder's fields, and unbind
 * sets those fields back to null. ButterKnife.bind, called in the holder's constructor, creates
 * this binder.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPLOrderForm1Adapter$PLForm1AllFillViewHolder_ViewBinding implements Unbinder {
  private YKPLOrderForm1Adapter.PLForm1AllFillViewHolder target;

  public YKPLOrderForm1Adapter$PLForm1AllFillViewHolder_ViewBinding(
      YKPLOrderForm1Adapter.PLForm1AllFillViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in form_item9, the layout inflated for view type 5; a missing id or
    // wrong view class fails here, with the quoted field name in the error.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKPLOrderForm1Adapter.PLForm1AllFillViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call throws here
    // instead of passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
    target.bglayout = null;
  }
}
