/*
 * Connects YKHMHomeActivity's views and click handling: the constructor finds each required view
 * by id under the given root (the window's decor view by default), assigns the fields, and sends
 * clicks on ll_left, tv_title and ll_right to onViewClicked through debouncing listeners. unbind
 * undoes all of this and may be called only once.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHMHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private YKHMHomeActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View llLeftClickView;
  private View tvTitleClickView;
  private View llRightClickView;

  public YKHMHomeActivity_ViewBinding(YKHMHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKHMHomeActivity_ViewBinding(final YKHMHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // ll_right gets only a click handler and no field, matching the activity's bindings.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YKHMHomeActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.refreshLayout = null;

    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
  }
}
