/*
 * Assigns the seven view fields of BoxBHContentViewHolder from one row view by id and nulls them
 * in unbind, so the holder's views are valid only between the two calls. Each lookup checks both
 * that the id exists and that the view has the expected class.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Fills the order holder's view fields. Every id must exist in box_out_home_item, or construction
 * throws.
 */
public class YKBoxBHHomeAdapter$BoxBHContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, or null once unbind has run.
   */
  private YKBoxBHHomeAdapter.BoxBHContentViewHolder target;

  public YKBoxBHHomeAdapter$BoxBHContentViewHolder_ViewBinding(
      YKBoxBHHomeAdapter.BoxBHContentViewHolder target, View source) {
    // Kept so unbind can reach the same holder later.
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    // bgLayout has to be a ConstraintLayout in the row.
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
    // sepline must be a LinearLayout in the layout; any other type fails the type check when
    // binding.
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YKBoxBHHomeAdapter.BoxBHContentViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared; from here on the binding counts as cleared.
    this.target = null;

    target.typeTv = null;
    target.titleTv1 = null;
    target.titleTv = null;
    target.titleTv3 = null;
    target.titleTv2 = null;
    target.bgLayout = null;
    target.sepline = null;
  }
}
