/*
 * Links the activity's annotated view fields and its click handler to views found in its layout,
 * following the ButterKnife pattern. The constructor fills each field with a required lookup and
 * sends clicks on the three buttons to onViewClicked. unbind clears both the fields and the
 * listeners.
 */
package com.obrinex.data.pages.yjs.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeight1Activity_ViewBinding implements Unbinder {
  private YKWeight1Activity target;

  /**
   * These button views are held only so unbind can remove their click listeners.
   */
  private View view7f0902e4;

  private View view7f0902e6;

  private View view7f0900ec;

  public YKWeight1Activity_ViewBinding(YKWeight1Activity target) {
    // Without an explicit root, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YKWeight1Activity_ViewBinding(final YKWeight1Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup must find a view of the given type, and the quoted text names the field
    // or method in any error it reports.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0902e4 = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.checkBtn, "method 'onViewClicked'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKWeight1Activity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.topTitleTv = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;

    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
