/*
 * Copies the views of one orders-list row, including the dateTv date header, into the fields of a
 * YKCGOrdersAdapter.CGOrdersContentViewHolder, and later sets them back to null.
 * ButterKnife.bind(this, itemView), called in the holder's constructor, finds this class by its
 * name, so it is built once for each holder.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGOrdersAdapter$CGOrdersContentViewHolder_ViewBinding implements Unbinder {
  private YKCGOrdersAdapter.CGOrdersContentViewHolder target;

  public YKCGOrdersAdapter$CGOrdersContentViewHolder_ViewBinding(
      YKCGOrdersAdapter.CGOrdersContentViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. A missing id raises
    // a failure that names the quoted field instead of leaving it null.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCGOrdersAdapter.CGOrdersContentViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time fails here instead of
    // nulling the holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.sepline = null;
    target.dateTv = null;
    target.typeTv = null;
    target.bglayout = null;
  }
}
