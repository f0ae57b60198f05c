/*
 * Assigns the title and content TextViews, a separator LinearLayout and a background
 * ConstraintLayout to a DTShowViewHolder from its item view, and nulls them on unbind. It binds
 * the same ids and types as the selection row binding, so a layout with these views can serve
 * either holder class.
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

public class YKWeightDetailAdapter$DTShowViewHolder_ViewBinding implements Unbinder {
  private YKWeightDetailAdapter.DTShowViewHolder target;

  @UiThread
  public YKWeightDetailAdapter$DTShowViewHolder_ViewBinding(YKWeightDetailAdapter.DTShowViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKWeightDetailAdapter.DTShowViewHolder target = this.target;
    // Clearing this.target before the fields means unbind works once; any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
