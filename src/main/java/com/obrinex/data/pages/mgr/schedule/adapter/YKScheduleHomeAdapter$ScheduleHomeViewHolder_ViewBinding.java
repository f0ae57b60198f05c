/*
 * Looks up the nine views of a schedule home row inside the row's root and stores them on the
 * holder, so binding a row needs no further searches. Each lookup is required, so a layout missing
 * any of these ids fails as the holder is constructed. The four sepline views are fetched as plain
 * View, and the rest as checked types. unbind clears all nine fields and throws
 * IllegalStateException on a second call, because target is nulled first.
 */
package com.obrinex.data.pages.mgr.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKScheduleHomeAdapter$ScheduleHomeViewHolder_ViewBinding implements Unbinder {
  private YKScheduleHomeAdapter.ScheduleHomeViewHolder target;

  @UiThread
  public YKScheduleHomeAdapter$ScheduleHomeViewHolder_ViewBinding(YKScheduleHomeAdapter.ScheduleHomeViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.sepline1 = Utils.findRequiredView(source, R.id.sepline1, "field 'sepline1'");
    target.sepline2 = Utils.findRequiredView(source, R.id.sepline2, "field 'sepline2'");
    target.sepline3 = Utils.findRequiredView(source, R.id.sepline3, "field 'sepline3'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    target.bglayout1 = Utils.findRequiredViewAsType(source, R.id.bglayout1, "field 'bglayout1'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the method clear the holder's views
    // after marking the binding as released.
    YKScheduleHomeAdapter.ScheduleHomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.typeTv = null;
    target.titleTv1 = null;
    target.sepline = null;
    target.sepline1 = null;
    target.sepline2 = null;
    target.sepline3 = null;
    target.bglayout = null;
    target.bglayout1 = null;
  }
}
