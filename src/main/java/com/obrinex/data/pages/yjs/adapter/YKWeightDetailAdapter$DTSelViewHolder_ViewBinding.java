/*
 * Assigns the four view fields of a DTSelViewHolder from views found under its item view: the
 * title and content TextViews, the separator LinearLayout and the background ConstraintLayout.
 * unbind nulls them again. Each lookup throws if the id is missing or the view has another type,
 * so the selection row layout must hold all four.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeightDetailAdapter$DTSelViewHolder_ViewBinding implements Unbinder {
  private YKWeightDetailAdapter.DTSelViewHolder target;

  @UiThread
  public YKWeightDetailAdapter$DTSelViewHolder_ViewBinding(YKWeightDetailAdapter.DTSelViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKWeightDetailAdapter.DTSelViewHolder target = this.target;
    // Guards against a second unbind: target is taken and cleared first, so a repeated call sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
