/*
 * Connects a titled input row holder's title text and edit field to its row view, and clears them
 * on unbind. The holder's text watcher and setFm rely on inputTv having been found here first.
 */
package com.obrinex.data.pages.mgr.boiler.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoilerReportAdapter$BRInputViewHolder_ViewBinding implements Unbinder {
  private YKBoilerReportAdapter.BRInputViewHolder target;

  public YKBoilerReportAdapter$BRInputViewHolder_ViewBinding(
      YKBoilerReportAdapter.BRInputViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // The field must be an EditText in the layout; the typed lookup throws otherwise, naming
    // 'inputTv'.
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);
  }

  @Override
  public void unbind() {
    YKBoilerReportAdapter.BRInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of clearing
    // fields twice.
    this.target = null;

    target.titleTv = null;
    target.inputTv = null;
  }
}
