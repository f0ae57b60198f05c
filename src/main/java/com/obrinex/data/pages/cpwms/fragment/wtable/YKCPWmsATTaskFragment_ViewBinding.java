/*
 * Looks up the RecyclerView and SwipeRefreshLayout by id in the given root view and stores them in
 * the target fragment's fields. unbind later nulls those fields and the stored target.
 */
package com.obrinex.data.pages.cpwms.fragment.wtable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsATTaskFragment_ViewBinding implements Unbinder {
  private YKCPWmsATTaskFragment target;

  public YKCPWmsATTaskFragment_ViewBinding(YKCPWmsATTaskFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YKCPWmsATTaskFragment target = this.target;
    // Because target is cleared right after this check, a second unbind call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.refreshlayout = null;
  }
}
