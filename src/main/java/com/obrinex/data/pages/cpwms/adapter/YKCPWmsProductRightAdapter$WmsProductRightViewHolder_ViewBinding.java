/*
 * Wires one right-list row holder to its row views. The constructor finds five required ids inside
 * source and stores the views in the holder, and unbind nulls the same five fields. Only target is
 * kept, and the first unbind call clears it.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsProductRightAdapter$WmsProductRightViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsProductRightAdapter.WmsProductRightViewHolder target;

  public YKCPWmsProductRightAdapter$WmsProductRightViewHolder_ViewBinding(
      YKCPWmsProductRightAdapter.WmsProductRightViewHolder target, View source) {
    this.target = target;

    // A lookup fails, naming the quoted field, when the id is absent or the view has another type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.nameTv1, "field 'nameTv1'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.checkBtn, "field 'checkBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsProductRightAdapter.WmsProductRightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw above.
    this.target = null;

    target.nameTv = null;
    target.nameTv1 = null;
    target.sepline = null;
    target.checkBtn = null;
    target.bglayout = null;
  }
}
