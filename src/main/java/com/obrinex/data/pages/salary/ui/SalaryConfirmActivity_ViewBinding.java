/*
 * Connects SalaryConfirmActivity's annotated fields to views found under a root view. Clicks on
 * the time label, the confirm button and the back area are all routed to onViewClicked. unbind
 * clears every field and detaches the three click listeners, so it can run only once.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class SalaryConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active. unbind sets it to null and refuses a second call.
   */
  private SalaryConfirmActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View tvTimeClickView;

  private View tvAddPersonClickView;

  private View llLeftClickView;

  public SalaryConfirmActivity_ViewBinding(SalaryConfirmActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SalaryConfirmActivity_ViewBinding(final SalaryConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.spTeam = Utils.findRequiredViewAsType(source, R.id.sp_team, "field 'spTeam'", Spinner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // One view serves as both the tvTime field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_person, "field 'tvAddPerson' and method 'onViewClicked'");
    target.tvAddPerson = Utils.castView(view, R.id.tv_add_person, "field 'tvAddPerson'", TextView.class);
    tvAddPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalaryConfirmActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.spTeam = null;
    target.etSearch = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.tvAddPerson = null;

    // Detaching listeners stops the views from holding the activity through their click handlers.
    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
    tvAddPersonClickView.setOnClickListener(null);
    tvAddPersonClickView = null;
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
  }
}
