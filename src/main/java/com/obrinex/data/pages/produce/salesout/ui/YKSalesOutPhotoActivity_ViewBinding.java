/*
 * Binds a YKSalesOutPhotoActivity's title and grid views with Butter Knife and sends clicks on
 * ll_left to the activity's onViewClicked; unbind nulls both fields, removes that listener, and
 * may run only once.
 */
package com.obrinex.data.pages.produce.salesout.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSalesOutPhotoActivity_ViewBinding implements Unbinder {
  private YKSalesOutPhotoActivity target;

  private View llLeftView;

  @UiThread
  public YKSalesOutPhotoActivity_ViewBinding(YKSalesOutPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKSalesOutPhotoActivity_ViewBinding(final YKSalesOutPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    // ll_left has no field in the activity, so the binding keeps the only reference to it, which
    // unbind needs to remove the listener.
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
    YKSalesOutPhotoActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRv = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
