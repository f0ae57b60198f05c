/*
 * Finds the back container, title, list and refresh layout in a root view and stores each one in
 * the activity's field; only the back container gets a click handler, routed to onViewClicked. The
 * one-argument constructor uses the window's decor view. A missing id fails at construction, and
 * unbind clears every field and the listener.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZDCheckActivity_ViewBinding implements Unbinder {
  private YKZDCheckActivity target;

  private View llLeftView;

  /**
   * Uses the window's decor view as the root, so views are looked up across the activity's entire
   * content.
   */
  @UiThread
  public YKZDCheckActivity_ViewBinding(YKZDCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKZDCheckActivity_ViewBinding(final YKZDCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKZDCheckActivity target = this.target;
    // unbind may run only once; the null target marks that bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.refreshlayout = null;

    // Detaching the listener drops its reference to the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
