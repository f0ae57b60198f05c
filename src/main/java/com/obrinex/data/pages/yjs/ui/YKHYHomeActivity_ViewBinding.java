/*
 * Assigns the activity's annotated fields to views found by id under a given root, and sends
 * clicks on ll_left to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing the fields and the click listener, and it may run only once.
 */
package com.obrinex.data.pages.yjs.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKHYHomeActivity_ViewBinding implements Unbinder {
  private YKHYHomeActivity target;

  private View llLeftView;

  @UiThread
  public YKHYHomeActivity_ViewBinding(YKHYHomeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKHYHomeActivity_ViewBinding(final YKHYHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshlayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener from this view.
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YKHYHomeActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshlayout = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
