/*
 * Connects each view field of the order-form row holder to its view in an inflated row, and later
 * releases them. The constructor looks up every id in source and casts it to the field's declared
 * type. unbind clears the same fields so that the holder no longer references the row's views. The
 * holder's fields must stay non-private for these direct assignments to compile.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderFormAdapter$SPItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value marks the bindings as already cleared.
   */
  private YKSPOrderFormAdapter.SPItemViewHolder target;

  public YKSPOrderFormAdapter$SPItemViewHolder_ViewBinding(YKSPOrderFormAdapter.SPItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not of the given class. A layout missing any of these eleven ids
    // therefore fails when the holder is created, not at first use.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rateTv, "field 'rateTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.fqtyEt = Utils.findRequiredViewAsType(source, R.id.fqtyEt, "field 'fqtyEt'", EditText.class);
    target.plusBtn = Utils.findRequiredViewAsType(source, R.id.plusBtn, "field 'plusBtn'", Button.class);
    target.minusBtn = Utils.findRequiredViewAsType(source, R.id.minusBtn, "field 'minusBtn'", Button.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceBtn = Utils.findRequiredViewAsType(source, R.id.priceBtn, "field 'priceBtn'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", ConstraintLayout.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKSPOrderFormAdapter.SPItemViewHolder target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rateTv = null;
    target.layout = null;
    target.fqtyEt = null;
    target.plusBtn = null;
    target.minusBtn = null;
    target.priceTv = null;
    target.priceBtn = null;
    target.layout1 = null;
    target.totalTv = null;
    target.bglayout = null;
  }
}
