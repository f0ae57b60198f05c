/*
 * Connects the views of SAHomeContentViewHolder. The constructor finds each id under the given
 * root and assigns it to the matching holder field. unbind clears those fields and drops the
 * target. Lookups go through the ButterKnife helper, which fails on a missing id or a wrong view
 * type, so the layout must hold all seven ids.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZQSampleHomeAdapter$SAHomeContentViewHolder_ViewBinding implements Unbinder {
  private YKZQSampleHomeAdapter.SAHomeContentViewHolder target;

  public YKZQSampleHomeAdapter$SAHomeContentViewHolder_ViewBinding(
      YKZQSampleHomeAdapter.SAHomeContentViewHolder target, View source) {
    this.target = target;

    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKZQSampleHomeAdapter.SAHomeContentViewHolder target = this.target;
    // The reference is cleared right after this check, so a second unbind finds target already
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTv = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.titleTv5 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
