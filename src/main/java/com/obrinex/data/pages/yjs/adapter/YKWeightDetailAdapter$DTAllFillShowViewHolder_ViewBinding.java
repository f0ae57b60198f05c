/*
 * Connects the three view fields of a DTAllFillShowViewHolder to views found by id under its item
 * view, and releases them again. The constructor looks up the title TextView, the separator
 * LinearLayout and the background ConstraintLayout under source. unbind clears the stored holder
 * first and then nulls those fields, so each binding can be released once.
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

public class YKWeightDetailAdapter$DTAllFillShowViewHolder_ViewBinding implements Unbinder {
  private YKWeightDetailAdapter.DTAllFillShowViewHolder target;

  @UiThread
  public YKWeightDetailAdapter$DTAllFillShowViewHolder_ViewBinding(YKWeightDetailAdapter.DTAllFillShowViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKWeightDetailAdapter.DTAllFillShowViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
