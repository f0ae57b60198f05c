/*
 * Binds the five views of the full recipient row holder (view type 1): the name and phone text,
 * the address text, the arrow image, the separator layout and the background layout. unbind nulls
 * them all. The holder's setFm recolors the background, both texts and the arrow on every bind, so
 * every lookup here is required.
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

public class YKPLOrderForm1Adapter$PLForm1PersonViewHolder_ViewBinding implements Unbinder {
  private YKPLOrderForm1Adapter.PLForm1PersonViewHolder target;

  public YKPLOrderForm1Adapter$PLForm1PersonViewHolder_ViewBinding(YKPLOrderForm1Adapter.PLForm1PersonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if address_form_item has no view with that id or the view is
    // of another class.
    target.namePhoneTv = Utils.findRequiredViewAsType(source, R.id.namePhoneTv, "field 'namePhoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKPLOrderForm1Adapter.PLForm1PersonViewHolder target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it before
    // releasing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namePhoneTv = null;
    target.addressTv = null;
    target.disImgView = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
