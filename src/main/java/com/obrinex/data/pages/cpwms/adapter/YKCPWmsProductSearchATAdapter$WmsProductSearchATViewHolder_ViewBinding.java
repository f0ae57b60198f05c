/*
 * Connects a search result holder's four view fields to views inside its row by resource id, and
 * releases them again on unbind. ButterKnife.bind in the holder's constructor creates this binding
 * with the holder and its row view, and setPm then writes into the fields.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsProductSearchATAdapter$WmsProductSearchATViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsProductSearchATAdapter.WmsProductSearchATViewHolder target;

  @UiThread
  public YKCPWmsProductSearchATAdapter$WmsProductSearchATViewHolder_ViewBinding(
      YKCPWmsProductSearchATAdapter.WmsProductSearchATViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type raises an error that
    // names the quoted field.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.nameTv1, "field 'nameTv1'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsProductSearchATAdapter.WmsProductSearchATViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.nameTv1 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
