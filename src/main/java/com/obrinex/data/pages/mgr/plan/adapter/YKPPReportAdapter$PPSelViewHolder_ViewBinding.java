/*
 * Binds the title, indicator image and content views of a selection row to a PPSelViewHolder when
 * ButterKnife.bind runs in its constructor, and nulls them in unbind.
 */
package com.obrinex.data.pages.mgr.plan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPPReportAdapter$PPSelViewHolder_ViewBinding implements Unbinder {
  private YKPPReportAdapter.PPSelViewHolder target;

  public YKPPReportAdapter$PPSelViewHolder_ViewBinding(YKPPReportAdapter.PPSelViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKPPReportAdapter.PPSelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws instead of nulling the same
    // views twice.
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
