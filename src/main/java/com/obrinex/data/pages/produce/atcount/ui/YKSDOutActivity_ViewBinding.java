/*
 * Binds YKSDOutActivity's title, refresh icon and grid from a root view, and routes clicks on
 * ll_left and ll_right to onViewClicked. unbind clears the fields and detaches both listeners.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSDOutActivity_ViewBinding implements Unbinder {
  private YKSDOutActivity target;

  private View llLeftView;
  private View llRightView;

  public YKSDOutActivity_ViewBinding(YKSDOutActivity target) {
    // The root is the window's decor view, so the layout must be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public YKSDOutActivity_ViewBinding(final YKSDOutActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is bound only as a field here; taps go to ll_right, whose listener is set below.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // Debounced, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKSDOutActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.mRv = null;

    // Removing the listeners drops their captured reference to the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
