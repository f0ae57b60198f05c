/*
 * Attaches the summary TextView and the background layout of the outbound summary row to a
 * FootViewHolder, and detaches them on unbind. unbind may be called only once for each binding.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsOutRfidProductTpAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private YKCPWmsOutRfidProductTpAdapter.FootViewHolder target;

  @UiThread
  public YKCPWmsOutRfidProductTpAdapter$FootViewHolder_ViewBinding(
      YKCPWmsOutRfidProductTpAdapter.FootViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row. A missing id, or a view of another class, makes the lookup
    // throw.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsOutRfidProductTpAdapter.FootViewHolder target = this.target;
    // A second unbind throws here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bglayout = null;
  }
}
