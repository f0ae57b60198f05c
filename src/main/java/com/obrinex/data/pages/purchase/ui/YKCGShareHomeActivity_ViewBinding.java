/*
 * Puts the home activity's title, list and refresh-layout views onto its fields. It also sends
 * clicks on ll_left to onViewClicked through ButterKnife's DebouncingOnClickListener, which
 * ignores further taps that arrive before the pending one has been handled. The constructor that
 * takes only the activity searches the window decor view, so the layout must already be set.
 * unbind clears the fields and the click listener, and it works once only.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGShareHomeActivity_ViewBinding implements Unbinder {
  private YKCGShareHomeActivity target;

  /**
   * The clicked view is kept only so that unbind can remove its listener. The activity has no
   * field for it.
   */
  private View llLeftView;

  public YKCGShareHomeActivity_ViewBinding(YKCGShareHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKCGShareHomeActivity_ViewBinding(final YKCGShareHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    YKCGShareHomeActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRv = null;
    target.refreshLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous click handler.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
