/*
 * Binds the view fields of the editable row holder to the views in its row layout, and releases
 * them again. The constructor looks up each view under source by id, casts it to the field's type
 * and stores it on the holder. unbind() then drops the holder and nulls every field it set. The
 * two calls work as a pair: construct once, then unbind at most once.
 */
package com.obrinex.data.pages.mgr.messhall.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKMessHallAdapter$MHInputViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private YKMessHallAdapter.MHInputViewHolder target;

  @UiThread
  public YKMessHallAdapter$MHInputViewHolder_ViewBinding(YKMessHallAdapter.MHInputViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class. The
    // quoted field name identifies which binding failed if either does not hold.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.priceEt, "field 'priceEt'", EditText.class);
    target.plusBtn = Utils.findRequiredViewAsType(source, R.id.plusBtn, "field 'plusBtn'", Button.class);
    target.minusBtn = Utils.findRequiredViewAsType(source, R.id.minusBtn, "field 'minusBtn'", Button.class);
    target.qtyTv = Utils.findRequiredViewAsType(source, R.id.qtyTv, "field 'qtyTv'", TextView.class);
    target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKMessHallAdapter.MHInputViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views alive through these
    // references.
    target.titleTv = null;
    target.totalTv = null;
    target.layout = null;
    target.priceEt = null;
    target.plusBtn = null;
    target.minusBtn = null;
    target.qtyTv = null;
    target.qtyBtn = null;
    target.layout1 = null;
    target.bglayout = null;
  }
}
