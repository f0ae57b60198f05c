/*
 * Wires YKFeedDailyDetailActivity's title, list, refresh layout and four header text fields to
 * views under a root view, and sends clicks on ll_left to onViewClicked through a debouncing
 * listener. Each required lookup fails with an exception if the id is missing or the view has
 * another type. unbind clears the fields, detaches the listener and throws if called a second
 * time.
 */
package com.obrinex.data.pages.yjs.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedDailyDetailActivity_ViewBinding implements Unbinder {
  private YKFeedDailyDetailActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View llLeftView;

  public YKFeedDailyDetailActivity_ViewBinding(YKFeedDailyDetailActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YKFeedDailyDetailActivity_ViewBinding(final YKFeedDailyDetailActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    target.topTv1 = Utils.findRequiredViewAsType(source, R.id.topTv1, "field 'topTv1'", TextView.class);
    target.topTv2 = Utils.findRequiredViewAsType(source, R.id.topTv2, "field 'topTv2'", TextView.class);
    target.topTv3 = Utils.findRequiredViewAsType(source, R.id.topTv3, "field 'topTv3'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // Repeat clicks are dropped until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKFeedDailyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind sees null and throws.
    this.target = null;

    target.tvTitle = null;
    target.mRv = null;
    target.refreshlayout = null;
    target.topTv = null;
    target.topTv1 = null;
    target.topTv2 = null;
    target.topTv3 = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
