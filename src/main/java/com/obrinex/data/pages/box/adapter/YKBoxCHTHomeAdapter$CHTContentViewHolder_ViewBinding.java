/*
 * Binds the six view fields of CHTContentViewHolder from one row view: four TextViews, a separator
 * and a ConstraintLayout background, each found by id. unbind nulls the same six fields and
 * refuses to run twice.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Fills the pallet holder's fields from box_ht_home_content_item. A missing id throws at
 * construction.
 */
public class YKBoxCHTHomeAdapter$CHTContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the only state the binding keeps.
   */
  private YKBoxCHTHomeAdapter.CHTContentViewHolder target;

  public YKBoxCHTHomeAdapter$CHTContentViewHolder_ViewBinding(
      YKBoxCHTHomeAdapter.CHTContentViewHolder target, View source) {
    this.target = target;

    // typeTv, titleTv, titleTv1 and titleTv2 must all be TextViews, or the cast check throws and
    // names the field.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    // sepline is a plain View, so the layout may use any view type for it.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    // bglayout must be a ConstraintLayout in the row layout.
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local first lets the fields be cleared after the binding has dropped
    // its reference.
    YKBoxCHTHomeAdapter.CHTContentViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
