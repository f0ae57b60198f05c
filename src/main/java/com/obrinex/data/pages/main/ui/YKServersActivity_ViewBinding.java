/*
 * Connects YKServersActivity to its layout. It looks up the title and the RecyclerView into the
 * activity's fields, and sets debounced click listeners on the back row and the new-server button,
 * both forwarding to onViewClicked. unbind clears those fields and listeners and throws if it is
 * called a second time.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKServersActivity_ViewBinding implements Unbinder {
  private YKServersActivity target;

  private View llLeftView;

  private View newBtnView;

  @UiThread
  public YKServersActivity_ViewBinding(YKServersActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKServersActivity_ViewBinding(final YKServersActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with the quoted description, rather than later
    // on use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // The debouncing listener drops clicks that arrive too close together, so newBtn cannot
    // quickly start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newBtn, "method 'onViewClicked'");
    // Stored only so that unbind can detach its listener.
    newBtnView = view;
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
    YKServersActivity target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRv = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
    newBtnView.setOnClickListener(null);
    newBtnView = null;
  }
}
