/*
 * Fills the activity's view fields by id from a source view and sends clicks on the two bottom
 * buttons and on ll_left to onViewClicked through debouncing listeners. unbind clears those fields
 * and listeners and may run only once.
 */
package com.obrinex.data.pages.other.other.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKStoresFormActivity_ViewBinding implements Unbinder {
  private YKStoresFormActivity target;

  private View botLeftBtnView;

  private View botRightBtnView;

  private View llLeftView;

  @UiThread
  public YKStoresFormActivity_ViewBinding(YKStoresFormActivity target) {
    // By default the ids are looked up across the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKStoresFormActivity_ViewBinding(final YKStoresFormActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw, with the quoted field name in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.botLeftBtn, "field 'botLeftBtn' and method 'onViewClicked'");
    target.botLeftBtn = Utils.castView(view, R.id.botLeftBtn, "field 'botLeftBtn'", Button.class);
    botLeftBtnView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botRightBtn, "field 'botRightBtn' and method 'onViewClicked'");
    target.botRightBtn = Utils.castView(view, R.id.botRightBtn, "field 'botRightBtn'", Button.class);
    botRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left has no field on the activity; only the view is kept here so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YKStoresFormActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gl = null;
    target.mRv = null;
    target.refreshlayout = null;
    target.botLeftBtn = null;
    target.botRightBtn = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    botLeftBtnView.setOnClickListener(null);
    botLeftBtnView = null;
    botRightBtnView.setOnClickListener(null);
    botRightBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
