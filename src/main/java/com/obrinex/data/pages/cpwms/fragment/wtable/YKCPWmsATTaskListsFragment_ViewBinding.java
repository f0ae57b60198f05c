/*
 * Wires YKCPWmsATTaskListsFragment's views from its inflated layout. searchEt, mRv, refreshLayout
 * and topTitleTv are looked up by id and cast to their types. topTitleTv also gets a debouncing
 * click listener that forwards to onViewClicked. unbind nulls those fields, detaches the listener
 * and clears the target, so it may run only once.
 */
package com.obrinex.data.pages.cpwms.fragment.wtable;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKCPWmsATTaskListsFragment_ViewBinding implements Unbinder {
  private YKCPWmsATTaskListsFragment target;

  private View topTitleTvView;

  public YKCPWmsATTaskListsFragment_ViewBinding(final YKCPWmsATTaskListsFragment target,
      View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.topTitleTv, "field 'topTitleTv' and method 'onViewClicked'");
    target.topTitleTv = Utils.castView(view, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    // The view is kept separately, so unbind can still remove its click listener after the
    // target's field is nulled.
    topTitleTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsATTaskListsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.topTitleTv = null;

    topTitleTvView.setOnClickListener(null);
    topTitleTvView = null;
  }
}
