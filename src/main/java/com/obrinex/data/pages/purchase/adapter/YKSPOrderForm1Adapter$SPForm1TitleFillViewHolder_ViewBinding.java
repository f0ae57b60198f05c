/*
 * Binds the title text, input field and background layout of the captioned fill row to its holder,
 * and nulls them on unbind.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Adapter$SPForm1TitleFillViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1TitleFillViewHolder target;

  /**
   * The holder recolours titleTv and adds listeners to inputTv right after this, so both lookups
   * must succeed; a missing or mistyped view throws an IllegalStateException naming the field.
   */
  public YKSPOrderForm1Adapter$SPForm1TitleFillViewHolder_ViewBinding(
      YKSPOrderForm1Adapter.SPForm1TitleFillViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1TitleFillViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputTv = null;
    target.bglayout = null;
  }
}
