/*
 * Looks up each view of a YZ receive list row by its resource id and stores it in the matching
 * field of the BoxYZReceiveViewHolder, then lets unbind clear those fields again. The constructor
 * must run for a holder before setBm writes to any of its views, and unbind may run only once
 * after it.
 */
package com.obrinex.data.pages.box.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxYZReceiveAdapter$BoxYZReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets this to null, and that null is what marks the
   * bindings as released.
   */
  private YKBoxYZReceiveAdapter.BoxYZReceiveViewHolder target;

  public YKBoxYZReceiveAdapter$BoxYZReceiveViewHolder_ViewBinding(
      YKBoxYZReceiveAdapter.BoxYZReceiveViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the row layout lacks the id
    // or the view there has a different type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKBoxYZReceiveAdapter.BoxYZReceiveViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.statusTv = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
