/*
 * Binds a brand row holder's name text, check button, separator and background layout from its
 * item view, and clears them again on unbind.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsATConfigBrandAdapter$WmsAtBrandViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsATConfigBrandAdapter.WmsAtBrandViewHolder target;

  @UiThread
  public YKCPWmsATConfigBrandAdapter$WmsAtBrandViewHolder_ViewBinding(YKCPWmsATConfigBrandAdapter.WmsAtBrandViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.checkBtn, "field 'checkBtn'", ImageButton.class);
    // The separator is taken as a plain View with no cast, so any view type with this id is
    // accepted.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsATConfigBrandAdapter.WmsAtBrandViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.checkBtn = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
