/*
 * Binds AddPersonActivity's annotated view fields and its back-button click, in the form
 * ButterKnife uses for its binding classes. The one-argument constructor uses the window's decor
 * view as the root for the lookups. Each required lookup by id fills the matching field on the
 * target. The ll_left view gets a debouncing listener that calls onViewClicked. unbind clears
 * those fields and the listener, and it throws if it is called a second time.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.ClearableEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AddPersonActivity_ViewBinding implements Unbinder {
  private AddPersonActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View llLeftView;

  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPersonActivity_ViewBinding(final AddPersonActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddPersonActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.mRecyclerview = null;
    target.refreshLayout = null;

    // The listener is removed before the reference is dropped, so a later click cannot reach the
    // finished activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
