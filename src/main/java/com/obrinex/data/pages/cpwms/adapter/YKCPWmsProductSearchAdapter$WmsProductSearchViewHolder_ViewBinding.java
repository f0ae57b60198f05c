/*
 * Links the four view fields of a product search holder to views in its row by resource id and
 * clears them on unbind. The holder's constructor triggers this through ButterKnife.bind, after
 * which setPm fills the fields.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsProductSearchAdapter$WmsProductSearchViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsProductSearchAdapter.WmsProductSearchViewHolder target;

  @UiThread
  public YKCPWmsProductSearchAdapter$WmsProductSearchViewHolder_ViewBinding(
      YKCPWmsProductSearchAdapter.WmsProductSearchViewHolder target, View source) {
    this.target = target;

    // Every lookup is required; an absent id or a view of the wrong type raises an error naming
    // the quoted field.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.nameTv1, "field 'nameTv1'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsProductSearchAdapter.WmsProductSearchViewHolder target = this.target;
    // Clearing target first means a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.nameTv1 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
