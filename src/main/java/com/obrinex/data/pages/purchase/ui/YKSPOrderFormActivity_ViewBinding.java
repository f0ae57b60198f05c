/*
 * Attaches YKSPOrderFormActivity to its inflated views. Seven of them go into the activity's
 * fields. Four of those (the back row and the top, add and next buttons) also get a debouncing
 * listener that calls the single onViewClicked, so that method must branch on view id. Each
 * clicked view is kept in its own field so that unbind() can clear the listeners after nulling the
 * activity's fields.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the purchase order form's views and routes back, supplier, add and next clicks to
 * onViewClicked.
 */
public class YKSPOrderFormActivity_ViewBinding implements Unbinder {
  private YKSPOrderFormActivity target;

  private View llLeftView;

  private View topBtnView;

  private View addBtnView;

  private View nextBtnView;

  public YKSPOrderFormActivity_ViewBinding(YKSPOrderFormActivity target) {
    // Uses the decor view as the root. Every id, including totalTv and mRv, must exist in the
    // window's content, or construction throws IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public YKSPOrderFormActivity_ViewBinding(final YKSPOrderFormActivity target, View source) {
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
    // findRequiredView followed by castView lets one lookup serve both the field and the listener.
    // A topBtn that is not a Button fails the cast.
    view = Utils.findRequiredView(source, R.id.topBtn, "field 'topBtn' and method 'onViewClicked'");
    target.topBtn = Utils.castView(view, R.id.topBtn, "field 'topBtn'", Button.class);
    topBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKSPOrderFormActivity target = this.target;
    // A second call throws here, before any of the already-nulled listener views below could be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.topBtn = null;
    target.mRv = null;
    target.addBtn = null;
    target.totalTv = null;
    target.nextBtn = null;

    // Clearing each listener removes the captured target from the view.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    topBtnView.setOnClickListener(null);
    topBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
