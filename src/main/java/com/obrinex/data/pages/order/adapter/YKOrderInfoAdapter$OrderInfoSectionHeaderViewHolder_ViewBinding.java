/*
 * Binds the title text and background layout of a section-header row to
 * OrderInfoSectionHeaderViewHolder, and releases both in unbind.
 */
package com.obrinex.data.pages.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOrderInfoAdapter$OrderInfoSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private YKOrderInfoAdapter.OrderInfoSectionHeaderViewHolder target;

  public YKOrderInfoAdapter$OrderInfoSectionHeaderViewHolder_ViewBinding(
      YKOrderInfoAdapter.OrderInfoSectionHeaderViewHolder target, View source) {
    this.target = target;

    // A header layout without either id makes this constructor throw.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKOrderInfoAdapter.OrderInfoSectionHeaderViewHolder target = this.target;
    // After the first unbind, target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bgLayout = null;
  }
}
