/*
 * Wires one right-list row holder for the product list to its row views. The constructor resolves
 * five required ids inside source and assigns the views to the holder, and unbind drops the same
 * five references. Only target is kept, and the first unbind call clears it.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsProductRightATAdapter$WmsProductRightATViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsProductRightATAdapter.WmsProductRightATViewHolder target;

  public YKCPWmsProductRightATAdapter$WmsProductRightATViewHolder_ViewBinding(
      YKCPWmsProductRightATAdapter.WmsProductRightATViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed id makes the lookup fail, naming the quoted field.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.nameTv1, "field 'nameTv1'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.checkBtn, "field 'checkBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsProductRightATAdapter.WmsProductRightATViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first turns a repeated unbind into the exception above.
    this.target = null;

    target.nameTv = null;
    target.nameTv1 = null;
    target.sepline = null;
    target.checkBtn = null;
    target.bglayout = null;
  }
}
