/*
 * Binds CallNameActivity's views by id into its fields and routes clicks on tv_time and ll_left to
 * onViewClicked through debouncing listeners. The one-argument constructor binds against the
 * activity's decor view. unbind clears the fields and detaches both listeners; because it nulls
 * target, a second call throws.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class CallNameActivity_ViewBinding implements Unbinder {
  private CallNameActivity target;

  /**
   * Kept only so unbind can detach the tv_time click listener.
   */
  private View viewec9;

  private View viewec7;

  @UiThread
  public CallNameActivity_ViewBinding(CallNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallNameActivity_ViewBinding(final CallNameActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup fails with the quoted field
    // description.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_time is looked up once and serves both as the tvTime field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewec9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArrived = Utils.findRequiredViewAsType(source, R.id.tv_arrived, "field 'tvArrived'", TextView.class);
    target.tvNotArrived = Utils.findRequiredViewAsType(source, R.id.tv_not_arrived, "field 'tvNotArrived'", TextView.class);
    target.spTeam = Utils.findRequiredViewAsType(source, R.id.sp_team, "field 'spTeam'", Spinner.class);
    // ll_left has no field; it is looked up only to attach the back click.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    viewec7 = view;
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
    CallNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvArrived = null;
    target.tvNotArrived = null;
    target.spTeam = null;

    // Detaching the listeners drops their references back to the activity.
    viewec9.setOnClickListener(null);
    viewec9 = null;
    viewec7.setOnClickListener(null);
    viewec7 = null;
  }
}
