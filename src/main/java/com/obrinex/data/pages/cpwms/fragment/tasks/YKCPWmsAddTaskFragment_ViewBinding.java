/*
 * Butter Knife binding that fills the fragment's mRv and refreshLayout from the inflated view and
 * clears both on unbind.
 */
package com.obrinex.data.pages.cpwms.fragment.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKCPWmsAddTaskFragment_ViewBinding implements Unbinder {
  private YKCPWmsAddTaskFragment target;
  public YKCPWmsAddTaskFragment_ViewBinding(YKCPWmsAddTaskFragment target, View source) {
    this.target = target;
    // Both views are required; the quoted text names the field when lookup fails.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsAddTaskFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRv = null;
    target.refreshLayout = null;
  }
}
