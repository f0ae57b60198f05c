/*
 * Binds YKAddressActivity's fields to its layout's views and sends clicks on the add button and
 * the back area to onViewClicked. unbind nulls the fields and detaches both listeners so the views
 * stop referencing the activity.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKAddressActivity_ViewBinding implements Unbinder {
  private YKAddressActivity target;

  private View addBtnView;

  private View llLeftView;

  public YKAddressActivity_ViewBinding(YKAddressActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public YKAddressActivity_ViewBinding(final YKAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llRight is bound as a field only; no listener is attached to it.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
    addBtnView = view;
    // The debouncing listener ignores repeat clicks until the main thread's next post, so a double
    // tap opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    // ll_left has no field in the activity, so only a click listener is bound. The view is kept
    // here so unbind can detach it.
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
  public void unbind() {
    YKAddressActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llRight = null;
    target.addBtn = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.searchEt = null;

    // Detaching the listeners drops their captured reference to the activity.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
