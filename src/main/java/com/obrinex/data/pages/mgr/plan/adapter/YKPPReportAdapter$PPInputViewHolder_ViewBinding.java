/*
 * Looks up the title and the editable input of an input row by id, assigns them to a
 * PPInputViewHolder, and releases them again in unbind.
 */
package com.obrinex.data.pages.mgr.plan.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPPReportAdapter$PPInputViewHolder_ViewBinding implements Unbinder {
  private YKPPReportAdapter.PPInputViewHolder target;

  public YKPPReportAdapter$PPInputViewHolder_ViewBinding(YKPPReportAdapter.PPInputViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The lookup fails if the row layout lacks inputTv or holds a view there that is not an
    // EditText.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  public void unbind() {
    YKPPReportAdapter.PPInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputTv = null;
  }
}
