/*
 * Connects one left-list row holder to the views inside its inflated row. The constructor finds
 * each required view by id in source and stores it in the holder's fields, and unbind later sets
 * those same four fields to null. The target reference is the only state: it is set once and
 * cleared on the first unbind.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsProductLeftAdapter$WmsProductLeftViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsProductLeftAdapter.WmsProductLeftViewHolder target;

  public YKCPWmsProductLeftAdapter$WmsProductLeftViewHolder_ViewBinding(YKCPWmsProductLeftAdapter.WmsProductLeftViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing or the view has another
    // type, so the row layout must contain all four ids.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.iconView = Utils.findRequiredView(source, R.id.iconView, "field 'iconView'");
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.checkBtn, "field 'checkBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsProductLeftAdapter.WmsProductLeftViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.iconView = null;
    target.checkBtn = null;
    target.bglayout = null;
  }
}
