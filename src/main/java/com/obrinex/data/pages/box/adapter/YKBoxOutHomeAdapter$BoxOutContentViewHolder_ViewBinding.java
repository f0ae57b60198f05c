/*
 * Connects a BoxOutContentViewHolder to the views inside its item layout and later detaches them.
 * The constructor looks up each required view in the source view by id and assigns it to the
 * matching holder field, checking its type. unbind then clears the same fields and drops the
 * holder, so unbind may run only once after construction.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxOutHomeAdapter$BoxOutContentViewHolder_ViewBinding implements Unbinder {
  private YKBoxOutHomeAdapter.BoxOutContentViewHolder target;

  @UiThread
  public YKBoxOutHomeAdapter$BoxOutContentViewHolder_ViewBinding(
      YKBoxOutHomeAdapter.BoxOutContentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // another type, so the layout must keep all seven ids.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
    target.sepline = Utils.findRequiredViewAsType(source, R.id.sepline, "field 'sepline'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxOutHomeAdapter.BoxOutContentViewHolder target = this.target;
    // A second unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
