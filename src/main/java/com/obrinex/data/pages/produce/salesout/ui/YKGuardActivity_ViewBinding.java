/*
 * Connects YKGuardActivity to its layout: the constructor looks up six views by id into the
 * activity's fields and attaches listeners to ll_left and ll_right that both forward to
 * onViewClicked. unbind reverses all of this exactly once. The two clickable views are held in
 * fields so their listeners can be removed there.
 */
package com.obrinex.data.pages.produce.salesout.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKGuardActivity_ViewBinding implements Unbinder {
  private YKGuardActivity target;

  private View view7f0902e4;

  private View view7f0902e6;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public YKGuardActivity_ViewBinding(YKGuardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKGuardActivity_ViewBinding(final YKGuardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0902e4 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKGuardActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.topTitleTv = null;
    target.mRv = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the activity held through target.
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
  }
}
