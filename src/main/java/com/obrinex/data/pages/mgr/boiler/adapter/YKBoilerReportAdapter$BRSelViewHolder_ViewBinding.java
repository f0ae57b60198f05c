/*
 * Connects a select row holder's title text, image and content text to its row view by id, and
 * clears them on unbind. The holder's setFm writes into titleTv and contentTv, so those lookups
 * must succeed first.
 */
package com.obrinex.data.pages.mgr.boiler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoilerReportAdapter$BRSelViewHolder_ViewBinding implements Unbinder {
  private YKBoilerReportAdapter.BRSelViewHolder target;

  public YKBoilerReportAdapter$BRSelViewHolder_ViewBinding(
      YKBoilerReportAdapter.BRSelViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong widget type throws and names the field in
    // the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.disImgView = Utils.findRequiredViewAsType(source, R.id.disImgView, "field 'disImgView'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKBoilerReportAdapter.BRSelViewHolder target = this.target;
    // Clearing target first means a second unbind throws here instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.disImgView = null;
    target.contentTv = null;
  }
}
