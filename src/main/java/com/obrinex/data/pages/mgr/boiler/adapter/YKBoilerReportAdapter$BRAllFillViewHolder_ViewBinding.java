/*
 * Connects the one input field of a full-width fill row holder to its row view, and later clears
 * it. The constructor looks up the field by id and stores it on the holder. unbind drops both the
 * holder and the field.
 */
package com.obrinex.data.pages.mgr.boiler.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoilerReportAdapter$BRAllFillViewHolder_ViewBinding implements Unbinder {
  private YKBoilerReportAdapter.BRAllFillViewHolder target;

  public YKBoilerReportAdapter$BRAllFillViewHolder_ViewBinding(
      YKBoilerReportAdapter.BRAllFillViewHolder target, View source) {
    this.target = target;

    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  public void unbind() {
    YKBoilerReportAdapter.BRAllFillViewHolder target = this.target;
    // The holder is cleared before the field is, so a second unbind call finds it null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTv = null;
  }
}
