/*
 * Wires the views of one content row in the summary list into its holder's fields, and clears them
 * again on unbind. The constructor runs once with the row's root view, and unbind may then be
 * called once.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKXcpCountHzAdapter$HzContentItemViewHolder_ViewBinding implements Unbinder {
  private YKXcpCountHzAdapter.HzContentItemViewHolder target;

  @UiThread
  public YKXcpCountHzAdapter$HzContentItemViewHolder_ViewBinding(
      YKXcpCountHzAdapter.HzContentItemViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and fails at once if the view is absent or not
    // of the requested type, so a row layout missing any of these five ids cannot be bound.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXcpCountHzAdapter.HzContentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.bglayout = null;
  }
}
