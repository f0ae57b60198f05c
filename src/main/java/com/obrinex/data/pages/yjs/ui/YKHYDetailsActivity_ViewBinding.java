/*
 * Wires YKHYDetailsActivity's fields and its two click handlers to the views of its layout, and
 * undoes that in unbind. Both the back area and the submit button route clicks to onViewClicked,
 * which switches on the view id.
 */
package com.obrinex.data.pages.yjs.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKHYDetailsActivity_ViewBinding implements Unbinder {
  private YKHYDetailsActivity target;

  private View llLeftClickView;

  private View botBtnClickView;

  @UiThread
  public YKHYDetailsActivity_ViewBinding(YKHYDetailsActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKHYDetailsActivity_ViewBinding(final YKHYDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails here with a message naming the field and method that need it.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // Kept so unbind can remove the listener later.
    llLeftClickView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in the same short burst,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    botBtnClickView = view;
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
    YKHYDetailsActivity target = this.target;
    // Unbinding twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.botBtn = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    botBtnClickView.setOnClickListener(null);
    botBtnClickView = null;
  }
}
