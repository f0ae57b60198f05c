/*
 * Connects a date row holder's title text, image and content text to its row view by id, and
 * clears them again on unbind. The constructor must run before the holder's setFm touches these
 * fields.
 */
package com.obrinex.data.pages.mgr.boiler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoilerReportAdapter$BRDateViewHolder_ViewBinding implements Unbinder {
  private YKBoilerReportAdapter.BRDateViewHolder target;

  public YKBoilerReportAdapter$BRDateViewHolder_ViewBinding(
      YKBoilerReportAdapter.BRDateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so the row layout must contain all three ids with these widget types.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKBoilerReportAdapter.BRDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above rather than
    // run twice.
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
