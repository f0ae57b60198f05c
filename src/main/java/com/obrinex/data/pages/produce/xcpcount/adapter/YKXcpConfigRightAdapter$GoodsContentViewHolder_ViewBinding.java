/*
 * Fills the title text, extra button and background layout of a GoodsContentViewHolder from its
 * item view by resource id, and nulls all three in unbind.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpConfigRightAdapter$GoodsContentViewHolder_ViewBinding implements Unbinder {
  private YKXcpConfigRightAdapter.GoodsContentViewHolder target;

  public YKXcpConfigRightAdapter$GoodsContentViewHolder_ViewBinding(
      YKXcpConfigRightAdapter.GoodsContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent or the view has another
    // type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.extraBtn = Utils.findRequiredViewAsType(source, R.id.extraBtn, "field 'extraBtn'", ImageButton.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKXcpConfigRightAdapter.GoodsContentViewHolder target = this.target;
    // Nulling the target before the fields makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.extraBtn = null;
    target.bglayout = null;
  }
}
