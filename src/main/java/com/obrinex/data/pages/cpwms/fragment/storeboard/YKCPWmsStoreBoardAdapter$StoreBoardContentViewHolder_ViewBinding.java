/*
 * Fills the four view fields of a store-board row holder from its item view when the holder is
 * bound, and sets them back to null on unbind. A second unbind throws because the holder reference
 * is already cleared.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsStoreBoardAdapter$StoreBoardContentViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsStoreBoardAdapter.StoreBoardContentViewHolder target;

  public YKCPWmsStoreBoardAdapter$StoreBoardContentViewHolder_ViewBinding(
      YKCPWmsStoreBoardAdapter.StoreBoardContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class. The row
    // layout must therefore contain all four views with these types.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.bglayout1 =Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsStoreBoardAdapter.StoreBoardContentViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.bglayout1 = null;
    target.bglayout = null;
  }
}
