/*
 * Copies the views of one order-home content row into the fields of a
 * YKCGOrderHomeAdapter.CGContentViewHolder, and later sets those fields back to null.
 * ButterKnife.bind(this, itemView), called in the holder's constructor, finds this class by its
 * name. So the constructor runs once for each holder, and unbind is the only thing that resets the
 * fields.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGOrderHomeAdapter$CGContentViewHolder_ViewBinding implements Unbinder {
  private YKCGOrderHomeAdapter.CGContentViewHolder target;

  public YKCGOrderHomeAdapter$CGContentViewHolder_ViewBinding(
      YKCGOrderHomeAdapter.CGContentViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. The quoted text
    // names the field in the failure raised when a view with that id is missing, so the holder is
    // never left with a silently null field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCGOrderHomeAdapter.CGContentViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail at this check instead of
    // nulling the holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.typeTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
