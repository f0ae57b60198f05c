/*
 * Wires the three views of the account prompt row (an image, a separator layout and a title text)
 * into the holder's fields when the holder is built, and clears them again on unbind.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Adapter$SPForm1Account1ViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1Account1ViewHolder target;

  /**
   * Each lookup throws an IllegalStateException naming the field if source lacks the id or the
   * view found there is of another class.
   */
  public YKSPOrderForm1Adapter$SPForm1Account1ViewHolder_ViewBinding(
      YKSPOrderForm1Adapter.SPForm1Account1ViewHolder target, View source) {
    this.target = target;

    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1Account1ViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind fails here instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disImgView = null;
    target.sepline = null;
    target.titleTv = null;
  }
}
