/*
 * Binds each field of the order form's content row holder to the view with the matching id in the
 * item layout, and clears them all again on unbind. The constructor does every lookup up front. If
 * the layout lacks any of these eleven ids, or holds one with another type, construction fails
 * with an exception rather than failing later at use. The target is kept only so that unbind can
 * null the same fields, and after that the binding is spent.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPLOrderFormAdapter$PLFormContentViewHolder_ViewBinding implements Unbinder {
  private YKPLOrderFormAdapter.PLFormContentViewHolder target;

  @UiThread
  public YKPLOrderFormAdapter$PLFormContentViewHolder_ViewBinding(
      YKPLOrderFormAdapter.PLFormContentViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    // The field seqTv takes the view whose id is rateTv, so a layout change must keep that id, not
    // one named after the field.
    target.seqTv = Utils.findRequiredViewAsType(source, R.id.rateTv, "field 'seqTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.fqtyEt = Utils.findRequiredViewAsType(source, R.id.fqtyEt, "field 'fqtyEt'", EditText.class);
    target.plusBtn = Utils.findRequiredViewAsType(source, R.id.plusBtn, "field 'plusBtn'", Button.class);
    target.minusBtn = Utils.findRequiredViewAsType(source, R.id.minusBtn, "field 'minusBtn'", Button.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceBtn = Utils.findRequiredViewAsType(source, R.id.priceBtn, "field 'priceBtn'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKPLOrderFormAdapter.PLFormContentViewHolder target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.seqTv = null;
    target.layout = null;
    target.fqtyEt = null;
    target.plusBtn = null;
    target.minusBtn = null;
    target.priceTv = null;
    target.priceBtn = null;
    target.layout1 = null;
    target.bglayout = null;
  }
}
