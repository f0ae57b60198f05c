/*
 * Binds the title text and background layout of a GoodsAddViewHolder from its item view by
 * resource id and clears them in unbind. The binding holds one target: unbind nulls it before
 * clearing the fields, so a second unbind throws rather than clearing twice.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpConfigRightAdapter$GoodsAddViewHolder_ViewBinding implements Unbinder {
  private YKXcpConfigRightAdapter.GoodsAddViewHolder target;

  public YKXcpConfigRightAdapter$GoodsAddViewHolder_ViewBinding(
      YKXcpConfigRightAdapter.GoodsAddViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKXcpConfigRightAdapter.GoodsAddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgLayout = null;
  }
}
