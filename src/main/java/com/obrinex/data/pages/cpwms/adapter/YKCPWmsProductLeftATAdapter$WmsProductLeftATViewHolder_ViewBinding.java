/*
 * Binds the name text, selection marker, favourite check button and background of a product-class
 * row into a WmsProductLeftATViewHolder, and releases them on unbind. Each lookup throws if its id
 * is missing or the view has the wrong class, and unbind may run only once.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsProductLeftATAdapter$WmsProductLeftATViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsProductLeftATAdapter.WmsProductLeftATViewHolder target;

  @UiThread
  public YKCPWmsProductLeftATAdapter$WmsProductLeftATViewHolder_ViewBinding(
      YKCPWmsProductLeftATAdapter.WmsProductLeftATViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    // iconView is stored as a plain View, so only its presence is required.
    target.iconView = Utils.findRequiredView(source, R.id.iconView, "field 'iconView'");
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.checkBtn, "field 'checkBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsProductLeftATAdapter.WmsProductLeftATViewHolder target = this.target;
    // Throws on a second unbind, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.iconView = null;
    target.checkBtn = null;
    target.bglayout = null;
  }
}
