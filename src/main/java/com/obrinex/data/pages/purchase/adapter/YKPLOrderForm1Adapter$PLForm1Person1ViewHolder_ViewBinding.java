/*
 * Binds the trailing image, the separator layout and the title text of the compact recipient row
 * holder (view type 0), and nulls them in unbind. The holder never writes to these views; only the
 * row's click listener uses the holder, so binding just has to succeed for the inflated
 * address_form_item1 layout.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPLOrderForm1Adapter$PLForm1Person1ViewHolder_ViewBinding implements Unbinder {
  private YKPLOrderForm1Adapter.PLForm1Person1ViewHolder target;

  public YKPLOrderForm1Adapter$PLForm1Person1ViewHolder_ViewBinding(
      YKPLOrderForm1Adapter.PLForm1Person1ViewHolder target, View source) {
    this.target = target;

    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    // Here sepline is a LinearLayout, whereas the info row binds its sepline as a plain View; the
    // two ids live in different layouts.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKPLOrderForm1Adapter.PLForm1Person1ViewHolder target = this.target;
    // Throws on a second call, since target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disImgView = null;
    target.sepline = null;
    target.titleTv = null;
  }
}
