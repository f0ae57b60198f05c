/*
 * Butter Knife binding for BZScoreActivity. It looks up the annotated views, assigns them to the
 * activity's fields, and routes clicks on tv_time, ll_left and ll_right to onViewClicked. unbind()
 * nulls the fields and detaches those three listeners. A second call throws.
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

public class BZScoreActivity_ViewBinding implements Unbinder {
  private BZScoreActivity target;

  private View tvTimeView;

  private View llLeftView;

  private View llRightView;

  /**
   * With no explicit root, the activity window's decor view is used as the search root.
   */
  public BZScoreActivity_ViewBinding(BZScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BZScoreActivity_ViewBinding(final BZScoreActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type, so the layout
    // must contain every bound id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.spTeam = Utils.findRequiredViewAsType(source, R.id.sp_team, "field 'spTeam'", Spinner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_time is both a bound field and a click target, so its view is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // Butter Knife's debouncing listener ignores rapid repeated clicks, so one tap opens only one
    // date picker or prompt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BZScoreActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.spTeam = null;
    target.etSearch = null;
    target.tvTime = null;

    // Detaching the listeners drops the views' references back to the activity through these click
    // handlers.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
