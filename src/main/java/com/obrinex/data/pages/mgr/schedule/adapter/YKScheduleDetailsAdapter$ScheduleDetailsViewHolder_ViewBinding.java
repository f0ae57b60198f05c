/*
 * Looks up the six views of a schedule-details row inside the row's root view and stores them on
 * the holder, so setSm can fill them without searching again. Every lookup is required, so a row
 * layout that lacks any of these ids fails while the holder is being built. unbind clears the
 * holder's view fields and throws if called a second time, because target is already null by then.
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

public class YKScheduleDetailsAdapter$ScheduleDetailsViewHolder_ViewBinding implements Unbinder {
  private YKScheduleDetailsAdapter.ScheduleDetailsViewHolder target;

  @UiThread
  public YKScheduleDetailsAdapter$ScheduleDetailsViewHolder_ViewBinding(YKScheduleDetailsAdapter.ScheduleDetailsViewHolder target,
      View source) {
    this.target = target;

    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // Unlike the other views, sepline is fetched without a type check and stays a plain View.
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKScheduleDetailsAdapter.ScheduleDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTv = null;
    target.titleTv = null;
    target.sepline = null;
    target.titleTv1 = null;
    target.typeTv = null;
    target.bglayout = null;
  }
}
