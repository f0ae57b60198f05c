/*
 * Binds the header row's three title views and background layout into its holder, and releases
 * them on unbind.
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

public class YKXcpCountHzAdapter$HzHeadItemViewHolder_ViewBinding implements Unbinder {
  private YKXcpCountHzAdapter.HzHeadItemViewHolder target;

  @UiThread
  public YKXcpCountHzAdapter$HzHeadItemViewHolder_ViewBinding(
      YKXcpCountHzAdapter.HzHeadItemViewHolder target, View source) {
    this.target = target;

    // The header uses the same ids titleTv, titleTv1, titleTv2 and bglayout as the content row, so
    // each lookup is scoped to this row's own source view.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXcpCountHzAdapter.HzHeadItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling its fields makes any further unbind call fail fast
    // instead of repeating the work.
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.bglayout = null;
  }
}
