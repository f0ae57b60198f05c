/*
 * Connects the eleven view fields of an OgItemViewHolder to views found by id inside a row layout,
 * and clears them again on unbind. The constructor fills every field from the given source view.
 * unbind releases the holder and nulls each field. A binding can be cleared once; a second unbind
 * fails.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOgFormAdapter$OgItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value here marks bindings as already cleared.
   */
  private YKOgFormAdapter.OgItemViewHolder target;

  public YKOgFormAdapter$OgItemViewHolder_ViewBinding(YKOgFormAdapter.OgItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the quoted field if the id is missing from
    // the layout or the view is not of the requested class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // seqTv is filled from the rateTv id rather than an id named after the field.
    target.seqTv = Utils.findRequiredViewAsType(source, R.id.rateTv, "field 'seqTv'", TextView.class);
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
  @CallSuper
  public void unbind() {
    YKOgFormAdapter.OgItemViewHolder target = this.target;
    // A second unbind reaches this check with target already nulled by the first call, so it
    // throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.seqTv = null;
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
