/*
 * Connects YKCPWmsPrSetActivity's annotated fields to views in its layout and sends clicks on five
 * views to onViewClicked. The lookups are ButterKnife's required-view calls, which fail when an id
 * is missing. Each clickable view is stored in a field so that unbind can detach its listener
 * later.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsPrSetActivity_ViewBinding implements Unbinder {
  private YKCPWmsPrSetActivity target;

  private View whouseTvClickView;
  private View classTvClickView;
  private View productTvClickView;
  private View llLeftClickView;
  private View saveBtnClickView;

  public YKCPWmsPrSetActivity_ViewBinding(YKCPWmsPrSetActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsPrSetActivity_ViewBinding(final YKCPWmsPrSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // whouseTv, classTv and productTv are both bound fields and click targets, so a single lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.whouseTv, "field 'whouseTv' and method 'onViewClicked'");
    target.whouseTv = Utils.castView(view, R.id.whouseTv, "field 'whouseTv'", TextView.class);
    whouseTvClickView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one call, which stops double taps
    // from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classTv, "field 'classTv' and method 'onViewClicked'");
    target.classTv = Utils.castView(view, R.id.classTv, "field 'classTv'", TextView.class);
    classTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productTv, "field 'productTv' and method 'onViewClicked'");
    target.productTv = Utils.castView(view, R.id.productTv, "field 'productTv'", TextView.class);
    productTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pqtyEt = Utils.findRequiredViewAsType(source, R.id.pqtyEt, "field 'pqtyEt'", EditText.class);
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.weightEt, "field 'weightEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'remarkEt'", EditText.class);
    // ll_left and saveBtn have no field in the activity; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onViewClicked'");
    saveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsPrSetActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.whouseTv = null;
    target.classTv = null;
    target.productTv = null;
    target.pqtyEt = null;
    target.weightEt = null;
    target.remarkEt = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    whouseTvClickView.setOnClickListener(null);
    whouseTvClickView = null;
    classTvClickView.setOnClickListener(null);
    classTvClickView = null;
    productTvClickView.setOnClickListener(null);
    productTvClickView = null;
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    saveBtnClickView.setOnClickListener(null);
    saveBtnClickView = null;
  }
}
