/*
 * Connects a CGStoreHomeViewHolder to the views of its inflated row: the constructor finds six ids
 * under the source view and assigns them to the holder's fields, and unbind clears those fields
 * once, failing on a repeat call.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGStoreHomeAdapter$CGStoreHomeViewHolder_ViewBinding implements Unbinder {
  private YKCGStoreHomeAdapter.CGStoreHomeViewHolder target;

  public YKCGStoreHomeAdapter$CGStoreHomeViewHolder_ViewBinding(
      YKCGStoreHomeAdapter.CGStoreHomeViewHolder target, View source) {
    this.target = target;

    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
    // Unlike the detail rows, sepline must be a LinearLayout here; a missing id or a view of
    // another class makes the lookup throw.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKCGStoreHomeAdapter.CGStoreHomeViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv1 = null;
    target.titleTv = null;
    target.titleTv3 = null;
    target.titleTv2 = null;
    target.bgLayout = null;
    target.sepline = null;
  }
}
