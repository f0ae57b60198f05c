/*
 * Binds the eight views of a product summary row to its holder and clears them on unbind. Fields
 * and ids mostly share names, but leftTitleTv and rightTitleTv are read from the ids leftTitleBtn
 * and rightTitleBtn.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Adapter$SPForm1InfoViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1InfoViewHolder target;

  /**
   * Any missing id throws an IllegalStateException naming the field, so the product row layout
   * must carry all eight ids.
   */
  public YKSPOrderForm1Adapter$SPForm1InfoViewHolder_ViewBinding(YKSPOrderForm1Adapter.SPForm1InfoViewHolder target,
      View source) {
    this.target = target;

    target.seoline = Utils.findRequiredViewAsType(source, R.id.seoline, "field 'seoline'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    // The quoted string only feeds the error message; the id passed here is what decides which
    // view lands in the field.
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.leftTitleBtn, "field 'leftTitleTv'", TextView.class);
    target.rightTitleTv = Utils.findRequiredViewAsType(source, R.id.rightTitleBtn, "field 'rightTitleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    // sepline is declared as a plain View, so it is fetched without a class check.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1InfoViewHolder target = this.target;
    // Rejects a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seoline = null;
    target.topTitleTv = null;
    target.topRightTv = null;
    target.leftTitleTv = null;
    target.rightTitleTv = null;
    target.bglayout = null;
    target.sepline = null;
    target.detailTv = null;
  }
}
