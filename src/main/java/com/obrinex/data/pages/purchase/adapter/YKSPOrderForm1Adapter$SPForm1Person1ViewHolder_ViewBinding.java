/*
 * Wires the image, separator layout and title text of the compact view type 0 row into its holder
 * at construction and drops them on unbind.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Adapter$SPForm1Person1ViewHolder_ViewBinding implements Unbinder {
  private YKSPOrderForm1Adapter.SPForm1Person1ViewHolder target;

  /**
   * A missing id or mismatched class throws an IllegalStateException naming the field.
   */
  public YKSPOrderForm1Adapter$SPForm1Person1ViewHolder_ViewBinding(YKSPOrderForm1Adapter.SPForm1Person1ViewHolder target,
      View source) {
    this.target = target;

    // The view type 7 row inflates the same layout and binds these same three ids.
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Adapter.SPForm1Person1ViewHolder target = this.target;
    // Nulling target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disImgView = null;
    target.sepline = null;
    target.titleTv = null;
  }
}
