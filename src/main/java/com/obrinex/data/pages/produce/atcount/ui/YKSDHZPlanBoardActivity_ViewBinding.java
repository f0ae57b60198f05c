/*
 * Binds YKSDHZPlanBoardActivity's title, refresh icon and two lists from a root view, and sends
 * clicks on iv_right and ll_left to onViewClicked. unbind clears the fields and detaches both
 * listeners.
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

public class YKSDHZPlanBoardActivity_ViewBinding implements Unbinder {
  private YKSDHZPlanBoardActivity target;

  private View ivRightView;
  private View llLeftView;

  public YKSDHZPlanBoardActivity_ViewBinding(YKSDHZPlanBoardActivity target) {
    // The decor view is the root, so this works only after the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public YKSDHZPlanBoardActivity_ViewBinding(final YKSDHZPlanBoardActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // iv_right is both a field and a click target. It is looked up once and then cast, and the raw
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'leftRv'", RecyclerView.class);
    target.rightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'rightRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // Debounced, so a fast double tap on ll_left calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKSDHZPlanBoardActivity target = this.target;
    // A repeated unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.leftRv = null;
    target.rightRv = null;

    // Removing the listeners drops their captured reference to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
