/*
 * Connects a YKSalesOutActivity to its layout with Butter Knife: the constructor looks up eight
 * views by resource id and stores each one in the activity's matching field, and unbind sets those
 * fields back to null. Binding must happen after the activity's content view is set, because
 * lookup starts from the window's decor view.
 */
package com.obrinex.data.pages.produce.salesout.ui;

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

public class YKSalesOutActivity_ViewBinding implements Unbinder {
  private YKSalesOutActivity target;

  @UiThread
  public YKSalesOutActivity_ViewBinding(YKSalesOutActivity target) {
    // Uses the whole window as the search root, so every id below must exist somewhere in the
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKSalesOutActivity_ViewBinding(YKSalesOutActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has a
    // different class.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKSalesOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check instead of
    // touching the activity again.
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.llRight = null;
    target.topTitleTv = null;
    target.mRv = null;
    target.refreshLayout = null;
  }
}
