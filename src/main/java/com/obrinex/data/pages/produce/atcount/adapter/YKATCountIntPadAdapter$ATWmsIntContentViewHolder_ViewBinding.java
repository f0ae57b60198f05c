/*
 * Fills an ATWmsIntContentViewHolder's four view fields from its item layout, looking each one up
 * by id and checking its type. Each lookup throws if the view is missing or has another type.
 * unbind sets those fields and the stored target back to null, and a second unbind call throws
 * IllegalStateException.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountIntPadAdapter$ATWmsIntContentViewHolder_ViewBinding implements Unbinder {
  private YKATCountIntPadAdapter.ATWmsIntContentViewHolder target;

  public YKATCountIntPadAdapter$ATWmsIntContentViewHolder_ViewBinding(YKATCountIntPadAdapter.ATWmsIntContentViewHolder target,
      View source) {
    this.target = target;

    // All lookups happen in the constructor, so the holder's fields can be used as soon as this
    // object exists.
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.qtyTv = Utils.findRequiredViewAsType(source, R.id.qtyTv, "field 'qtyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKATCountIntPadAdapter.ATWmsIntContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bglayout1 = null;
    target.bglayout = null;
    target.nameTv = null;
    target.qtyTv = null;
  }
}
