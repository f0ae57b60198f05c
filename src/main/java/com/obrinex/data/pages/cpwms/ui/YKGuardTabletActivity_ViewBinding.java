/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * clicks on the two header areas to onViewClicked. The constructor fills the fields and sets the
 * listeners. unbind undoes both, so it must run only once, after binding.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKGuardTabletActivity_ViewBinding implements Unbinder {
  private YKGuardTabletActivity target;

  private View llLeftView;
  private View llRightView;

  public YKGuardTabletActivity_ViewBinding(YKGuardTabletActivity activity) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public YKGuardTabletActivity_ViewBinding(final YKGuardTabletActivity target, View source) {
    this.target = target;

    // A required lookup fails straight away if the id is missing or the view has another type,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // The debouncing listener drops rapid repeat taps, so one tap does not open a second date
    // picker or call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKGuardTabletActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.leftTv = null;
    target.leftRv = null;
    target.rightTv = null;
    target.rightRv = null;
    target.refreshlayout = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
