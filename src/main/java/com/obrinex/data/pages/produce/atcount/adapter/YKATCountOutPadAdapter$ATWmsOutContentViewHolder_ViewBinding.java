/*
 * Connects the pad adapter's content holder to its inflated item view and later releases it. The
 * constructor looks up four views by id in the source view and assigns them to the holder's
 * fields. Butter Knife's findRequiredViewAsType fails at that point if an id is absent or the view
 * has another type. unbind nulls the same fields.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountOutPadAdapter$ATWmsOutContentViewHolder_ViewBinding implements Unbinder {
  private YKATCountOutPadAdapter.ATWmsOutContentViewHolder target;

  public YKATCountOutPadAdapter$ATWmsOutContentViewHolder_ViewBinding(
      YKATCountOutPadAdapter.ATWmsOutContentViewHolder target, View source) {
    this.target = target;

    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.qtyTv = Utils.findRequiredViewAsType(source, R.id.qtyTv, "field 'qtyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKATCountOutPadAdapter.ATWmsOutContentViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bglayout1 = null;
    target.bglayout = null;
    target.nameTv = null;
    target.qtyTv = null;
  }
}
