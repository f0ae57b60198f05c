/*
 * Binds and releases the view fields of the left store-board row holder. The constructor finds
 * each required view in the row by id and checks its type for all but sepline, and unbind nulls
 * the same six fields.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxStoreBoardLeftAdapter$BTLHomeContentViewHolder_ViewBinding implements Unbinder {
  private YKBoxStoreBoardLeftAdapter.BTLHomeContentViewHolder target;

  @UiThread
  public YKBoxStoreBoardLeftAdapter$BTLHomeContentViewHolder_ViewBinding(
      YKBoxStoreBoardLeftAdapter.BTLHomeContentViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name in its message if the id is absent from
    // the row layout.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxStoreBoardLeftAdapter.BTLHomeContentViewHolder target = this.target;
    // Calling unbind again finds target null and throws, so the holder is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sepline = null;
    target.typeTv = null;
    target.titleTv = null;
    target.titleTv2 = null;
    target.titleTv1 = null;
    target.bglayout = null;
  }
}
