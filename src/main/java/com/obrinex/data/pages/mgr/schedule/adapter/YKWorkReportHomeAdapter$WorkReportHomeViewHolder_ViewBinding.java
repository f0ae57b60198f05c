/*
 * Binds the four views of a report home row holder to its fields by layout id, and resets them to
 * null on unbind. Unbind may be called only once, because the target is cleared on the first call.
 */
package com.obrinex.data.pages.mgr.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWorkReportHomeAdapter$WorkReportHomeViewHolder_ViewBinding implements Unbinder {
  private YKWorkReportHomeAdapter.WorkReportHomeViewHolder target;

  public YKWorkReportHomeAdapter$WorkReportHomeViewHolder_ViewBinding(
      YKWorkReportHomeAdapter.WorkReportHomeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.sepline = Utils.findRequiredView(source, R.id.sepline, "field 'sepline'");
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKWorkReportHomeAdapter.WorkReportHomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail the check above.
    this.target = null;

    target.titleTv = null;
    target.titleTv1 = null;
    target.sepline = null;
    target.bglayout = null;
  }
}
