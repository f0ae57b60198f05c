/*
 * Binds the section header holder's title text view and background layout by id from the inflated
 * view, and nulls both fields on unbind. Unbinding works once only: a second call finds target
 * null and throws IllegalStateException.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKDemandReportDetailAdapter$DRFormSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private YKDemandReportDetailAdapter.DRFormSectionHeaderViewHolder target;

  public YKDemandReportDetailAdapter$DRFormSectionHeaderViewHolder_ViewBinding(YKDemandReportDetailAdapter.DRFormSectionHeaderViewHolder target,
      View source) {
    this.target = target;

    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    // Here bglayout is a ConstraintLayout, while the content row's bglayout is a LinearLayout, so
    // each layout file must use the matching class for this id.
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKDemandReportDetailAdapter.DRFormSectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTv = null;
    target.bglayout = null;
  }
}
