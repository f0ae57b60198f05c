/*
 * Connects the two texts, image, separator and background layout of the view type 1 row to its
 * holder's fields. On unbind it nulls them, so a recycled holder keeps no views.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Adapter$SPForm1PersonViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1PersonViewHolder target;

  /**
   * The view type 8 row inflates the same layout, so these five ids must exist there too; each
   * missing or mistyped view throws an IllegalStateException.
   */
  public YKSPOrderForm1Adapter$SPForm1PersonViewHolder_ViewBinding(YKSPOrderForm1Adapter.SPForm1PersonViewHolder target,
      View source) {
    this.target = target;

    target.namePhoneTv = Utils.findRequiredViewAsType(source, R.id.namePhoneTv, "field 'namePhoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1PersonViewHolder target = this.target;
    // A repeated unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namePhoneTv = null;
    target.addressTv = null;
    target.disImgView = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
