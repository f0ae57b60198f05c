/*
 * Attaches the task fragment's search field, list and refresh layout to views in the given root,
 * throwing if any is missing or has the wrong type. unbind clears those three fields and works
 * only once.
 */
package com.obrinex.data.pages.cpwms.fragment.tasks;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsHtTaskFragment_ViewBinding implements Unbinder {
  private YKCPWmsHtTaskFragment target;

  @UiThread
  public YKCPWmsHtTaskFragment_ViewBinding(YKCPWmsHtTaskFragment target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsHtTaskFragment target = this.target;
    // Each binding can be cleared just once. The fragment binds anew in each onCreateView, so
    // every view gets its own binding to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.mRv = null;
    target.refreshlayout = null;
  }
}
