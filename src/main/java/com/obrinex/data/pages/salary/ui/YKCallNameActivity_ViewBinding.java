/*
 * Assigns YKCallNameActivity's six annotated view fields by id and routes clicks on the time label
 * and the back area to its onViewClicked. The one-argument constructor searches the window's decor
 * view. Each lookup goes through Utils, which throws with the quoted field description when a
 * required view is missing or has the wrong type. The two clickable views are kept in fields so
 * unbind can remove their listeners.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCallNameActivity_ViewBinding implements Unbinder {
  private YKCallNameActivity target;

  private View viewTvTime;
  private View viewLlLeft;

  public YKCallNameActivity_ViewBinding(YKCallNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKCallNameActivity_ViewBinding(final YKCallNameActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    target.tvArrived = Utils.findRequiredViewAsType(source, R.id.tv_arrived, "field 'tvArrived'", TextView.class);
    target.tvNotArrived = Utils.findRequiredViewAsType(source, R.id.tv_not_arrived, "field 'tvNotArrived'", TextView.class);
    target.spTeam = Utils.findRequiredViewAsType(source, R.id.sp_team, "field 'spTeam'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCallNameActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvArrived = null;
    target.tvNotArrived = null;
    target.spTeam = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
  }
}
