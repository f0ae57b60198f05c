/*
 * Connects YKATCountHomePadProductActivity to its layout. It looks up the tv_title and mRv views
 * under a root view and assigns them to the activity's fields. It also wires the ll_left and
 * addBtn views to the activity's onViewClicked through debouncing click listeners. unbind reverses
 * this by clearing the fields and listeners, and it can run only once.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKATCountHomePadProductActivity_ViewBinding implements Unbinder {
  private YKATCountHomePadProductActivity target;

  private View llLeftView;

  private View addBtnView;

  public YKATCountHomePadProductActivity_ViewBinding(YKATCountHomePadProductActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public YKATCountHomePadProductActivity_ViewBinding(final YKATCountHomePadProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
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
    YKATCountHomePadProductActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRv = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
