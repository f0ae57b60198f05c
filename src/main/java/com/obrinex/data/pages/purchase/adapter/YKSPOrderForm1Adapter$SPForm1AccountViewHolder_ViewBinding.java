/*
 * Connects the five views of the full account row to the holder's fields on construction: two
 * texts, an image, a separator and the background layout. On unbind it nulls them, so the holder
 * no longer points at the item view.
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

public class YKSPOrderForm1Adapter$SPForm1AccountViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1AccountViewHolder target;

  /**
   * Lookups run against source, the inflated row; a missing id or a view of the wrong class throws
   * an IllegalStateException whose message names the field.
   */
  public YKSPOrderForm1Adapter$SPForm1AccountViewHolder_ViewBinding(
      YKSPOrderForm1Adapter.SPForm1AccountViewHolder target, View source) {
    this.target = target;

    target.namePhoneTv = Utils.findRequiredViewAsType(source, R.id.namePhoneTv, "field 'namePhoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1AccountViewHolder target = this.target;
    // Throws if unbind already ran, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namePhoneTv = null;
    target.addressTv = null;
    target.disImgView = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
