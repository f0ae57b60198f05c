/*
 * Looks up the list fragment's RecyclerView, three floating action buttons and SwipeRefreshLayout
 * in the inflated view and stores them in the fragment's fields. Clicks on all three buttons go to
 * the fragment's single onViewClicked, which must tell them apart by view id. unbind reverses this
 * by nulling those fields and detaching the click listeners, and it may run only once per binding.
 */
package com.obrinex.data.pages.box.fragment.bh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class YKBoxBHDetailsListsFragment_ViewBinding implements Unbinder {
  private YKBoxBHDetailsListsFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after
   * target.addBtn has been nulled.
   */
  private View addBtnView;

  private View wtBtnView;

  private View toggleBtnView;

  public YKBoxBHDetailsListsFragment_ViewBinding(final YKBoxBHDetailsListsFragment target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the layout, so every bound view must exist
    // there.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", FloatingActionButton.class);
    addBtnView = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wtBtn, "field 'wtBtn' and method 'onViewClicked'");
    target.wtBtn = Utils.castView(view, R.id.wtBtn, "field 'wtBtn'", FloatingActionButton.class);
    wtBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleBtn, "field 'toggleBtn' and method 'onViewClicked'");
    target.toggleBtn = Utils.castView(view, R.id.toggleBtn, "field 'toggleBtn'", FloatingActionButton.class);
    toggleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YKBoxBHDetailsListsFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.addBtn = null;
    target.wtBtn = null;
    target.toggleBtn = null;
    target.refreshlayout = null;

    // Removing the listeners stops later clicks on these views from reaching the fragment once it
    // has been released.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    wtBtnView.setOnClickListener(null);
    wtBtnView = null;
    toggleBtnView.setOnClickListener(null);
    toggleBtnView = null;
  }
}
