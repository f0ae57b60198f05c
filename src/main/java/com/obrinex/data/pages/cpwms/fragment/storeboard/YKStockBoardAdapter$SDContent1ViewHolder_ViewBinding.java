/*
 * Looks up the guideline, two TextViews and the background layout of a stock-board row and assigns
 * them to the holder. unbind nulls all four fields and throws if it is called again after
 * clearing.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKStockBoardAdapter$SDContent1ViewHolder_ViewBinding implements Unbinder {
  private YKStockBoardAdapter.SDContent1ViewHolder target;

  public YKStockBoardAdapter$SDContent1ViewHolder_ViewBinding(
      YKStockBoardAdapter.SDContent1ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required; a missing id or a view of another class throws during binding.
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKStockBoardAdapter.SDContent1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's hold on the row's views.
    target.gl = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.bglayout = null;
  }
}
