/*
 * Copies the title, total and background views of the share-home header into a
 * YKCGShareHomeAdapter.ShareHeadViewHolder, and later sets them back to null. ButterKnife.bind in
 * the holder's constructor finds this class by its name.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGShareHomeAdapter$ShareHeadViewHolder_ViewBinding implements Unbinder {
  private YKCGShareHomeAdapter.ShareHeadViewHolder target;

  public YKCGShareHomeAdapter$ShareHeadViewHolder_ViewBinding(
      YKCGShareHomeAdapter.ShareHeadViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, with the quoted field named, instead
    // of leaving the field null.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCGShareHomeAdapter.ShareHeadViewHolder target = this.target;
    // target is cleared first, so a second call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.totalTv = null;
    target.bglayout = null;
  }
}
