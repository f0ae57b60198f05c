/*
 * Wires the three views of a date row holder to its fields and clears them again. ButterKnife.bind
 * on a PPDateViewHolder creates this binding, which looks up each view by id in the row layout.
 */
package com.obrinex.data.pages.mgr.plan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPPReportAdapter$PPDateViewHolder_ViewBinding implements Unbinder {
  private YKPPReportAdapter.PPDateViewHolder target;

  public YKPPReportAdapter$PPDateViewHolder_ViewBinding(YKPPReportAdapter.PPDateViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKPPReportAdapter.PPDateViewHolder target = this.target;
    // A second unbind call fails here. The target reference is cleared first, so the bindings can
    // only be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
