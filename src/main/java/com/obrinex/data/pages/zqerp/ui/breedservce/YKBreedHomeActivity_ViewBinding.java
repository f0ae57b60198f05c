/*
 * Binds YKBreedHomeActivity's title text, list and swipe-refresh views to its fields, and sends
 * clicks on the title and on ll_left to onViewClicked. There the title opens the batch picker and
 * ll_left closes the screen. unbind clears the fields and both listeners, and throws if called a
 * second time.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedHomeActivity_ViewBinding implements Unbinder {
  private YKBreedHomeActivity target;

  private View tvTitleView;

  private View llLeftView;

  public YKBreedHomeActivity_ViewBinding(YKBreedHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain all four ids or binding throws.
   */
  public YKBreedHomeActivity_ViewBinding(final YKBreedHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // ll_left gets a listener but no field; llLeftView keeps it so unbind can detach that
    // listener.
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
    YKBreedHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRv = null;
    target.refreshLayout = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
