/*
 * Binds YKDemandReportActivity to its layout. It stores the title, search field, list, refresh
 * layout, back row and add button in the activity's fields. It also routes back and add clicks
 * through debouncing listeners to the activity's onViewClicked, which tells them apart by id.
 * unbind() nulls those fields and then detaches both listeners; calling it twice throws.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the demand report list's views and routes back and add clicks to onViewClicked.
 */
public class YKDemandReportActivity_ViewBinding implements Unbinder {
  private YKDemandReportActivity target;

  private View llLeftView;

  private View addBtnView;

  public YKDemandReportActivity_ViewBinding(YKDemandReportActivity target) {
    // Searches the window's decor view, so a missing id fails here with IllegalStateException
    // rather than later as a null field.
    this(target, target.getWindow().getDecorView());
  }

  public YKDemandReportActivity_ViewBinding(final YKDemandReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    // The view under refreshLayout must be a TwinklingRefreshLayout, otherwise this lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKDemandReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.addBtn = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
    // Removing the listeners ends the views' references to the anonymous classes that capture the
    // activity.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
