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

/**
 * Binds the views of SalaryAdjustActivity and routes taps on both tv_time and ll_left to
 * onViewClicked, which switches on the view id.
 */
public class SalaryAdjustActivity_ViewBinding implements Unbinder {
  private SalaryAdjustActivity target;

  private View tvTimeView;

  private View llLeftView;

  public SalaryAdjustActivity_ViewBinding(SalaryAdjustActivity target) {
    // Resolves views from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SalaryAdjustActivity_ViewBinding(final SalaryAdjustActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spTeam = Utils.findRequiredViewAsType(source, R.id.sp_team, "field 'spTeam'", Spinner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // tv_time is both a bound field and a click source, so its view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so that onViewClicked can tell the date field from the
        // back button.
        target.onViewClicked(p0);
      }
    });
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
  public void unbind() {
    SalaryAdjustActivity target = this.target;
    if (target == null) {
      // A second unbind throws, so the caller must unbind exactly once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;
    target.spTeam = null;
    target.etSearch = null;
    target.tvTime = null;

    // Clearing the listeners drops the references from the views back to the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
