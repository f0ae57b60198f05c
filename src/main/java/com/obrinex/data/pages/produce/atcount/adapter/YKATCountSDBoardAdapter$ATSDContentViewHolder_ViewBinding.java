/*
 * Connects the board adapter's content holder to its inflated item view. The constructor finds
 * five views by id in the source view and stores them in the holder's fields. Butter Knife's
 * findRequiredViewAsType fails there if an id is missing or has the wrong view type. unbind nulls
 * those fields and drops the holder reference.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountSDBoardAdapter$ATSDContentViewHolder_ViewBinding implements Unbinder {
  private YKATCountSDBoardAdapter.ATSDContentViewHolder target;

  public YKATCountSDBoardAdapter$ATSDContentViewHolder_ViewBinding(
      YKATCountSDBoardAdapter.ATSDContentViewHolder target, View source) {
    this.target = target;

    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.nameTv1, "field 'nameTv1'", TextView.class);
    target.qtyTv = Utils.findRequiredViewAsType(source, R.id.qtyTv, "field 'qtyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKATCountSDBoardAdapter.ATSDContentViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bglayout1 = null;
    target.bglayout = null;
    target.nameTv = null;
    target.nameTv1 = null;
    target.qtyTv = null;
  }
}
