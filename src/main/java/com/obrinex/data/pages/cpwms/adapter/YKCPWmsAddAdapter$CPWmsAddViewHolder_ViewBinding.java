/*
 * Connects the six view fields of CPWmsAddViewHolder to the views with matching ids under a row's
 * root, and nulls them on unbind so the holder stops referencing them. A second unbind call
 * throws.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsAddAdapter$CPWmsAddViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsAddAdapter.CPWmsAddViewHolder target;

  @UiThread
  public YKCPWmsAddAdapter$CPWmsAddViewHolder_ViewBinding(YKCPWmsAddAdapter.CPWmsAddViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup fails with an exception naming the field if the id is absent or the view
    // has a different class; sepline below is fetched untyped.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsAddAdapter.CPWmsAddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
