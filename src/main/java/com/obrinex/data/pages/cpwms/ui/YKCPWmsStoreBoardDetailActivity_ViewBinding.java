/*
 * Connects YKCPWmsStoreBoardDetailActivity's annotated fields to views in its layout and routes
 * ll_left clicks to onViewClicked. unbind clears the fields and the listener, and throws if it is
 * called a second time.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsStoreBoardDetailActivity_ViewBinding implements Unbinder {
  private YKCPWmsStoreBoardDetailActivity target;

  private View llLeftView;

  public YKCPWmsStoreBoardDetailActivity_ViewBinding(YKCPWmsStoreBoardDetailActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsStoreBoardDetailActivity_ViewBinding(final YKCPWmsStoreBoardDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the view is missing or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // ButterKnife's debouncing listener drops a click that follows the previous one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsStoreBoardDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshlayout = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
