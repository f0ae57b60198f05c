/*
 * Assigns YKSaHomeActivity's seven annotated view fields by id, searching the window's decor view
 * when only the activity is given. A missing or wrongly typed view makes Utils throw with the
 * quoted field description. No click listeners are attached here; the activity sets its own in
 * initListenner.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSaHomeActivity_ViewBinding implements Unbinder {
  private YKSaHomeActivity target;

  public YKSaHomeActivity_ViewBinding(YKSaHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKSaHomeActivity_ViewBinding(YKSaHomeActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    YKSaHomeActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbinding.
    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.llRight = null;
    target.tvRight = null;
    target.tvMonth = null;
  }
}
