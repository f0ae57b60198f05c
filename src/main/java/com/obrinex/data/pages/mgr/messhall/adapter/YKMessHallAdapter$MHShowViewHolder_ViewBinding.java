/*
 * Does the same binding for the read-only row holder, where the price is a TextView and there are
 * no plus or minus buttons. The constructor fills eight fields on the holder from source by id,
 * and unbind() clears them once and releases the holder.
 */
package com.obrinex.data.pages.mgr.messhall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKMessHallAdapter$MHShowViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind nulls it, so a repeated unbind can be caught.
   */
  private YKMessHallAdapter.MHShowViewHolder target;

  @UiThread
  public YKMessHallAdapter$MHShowViewHolder_ViewBinding(YKMessHallAdapter.MHShowViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: an absent id, or a view of another class, fails the binding, and
    // the quoted name identifies the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.qtyTv = Utils.findRequiredViewAsType(source, R.id.qtyTv, "field 'qtyTv'", TextView.class);
    target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKMessHallAdapter.MHShowViewHolder target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.totalTv = null;
    target.layout = null;
    target.priceTv = null;
    target.qtyTv = null;
    target.qtyBtn = null;
    target.layout1 = null;
    target.bglayout = null;
  }
}
