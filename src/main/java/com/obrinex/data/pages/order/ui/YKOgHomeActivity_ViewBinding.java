/*
 * Fills the four view fields of YKOgHomeActivity from its layout by id and nulls them again on
 * unbind, including the SwipeRefreshLayout the activity drives while loading.
 */
package com.obrinex.data.pages.order.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKOgHomeActivity_ViewBinding implements Unbinder {
  private YKOgHomeActivity target;

  @UiThread
  public YKOgHomeActivity_ViewBinding(YKOgHomeActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKOgHomeActivity_ViewBinding(YKOgHomeActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    // Checked as a SwipeRefreshLayout, so any other view type under this id fails the lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKOgHomeActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.refreshLayout = null;
  }
}
