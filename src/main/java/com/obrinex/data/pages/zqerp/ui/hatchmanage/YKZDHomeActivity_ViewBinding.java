/*
 * Binds YKZDHomeActivity's back area, title, search box, list and TwinklingRefreshLayout from a
 * root view into its fields, and sends ll_left clicks to its onViewClicked. All five lookups are
 * required and type-checked, so the layout must hold these ids with matching widget types. unbind
 * nulls the fields and removes the one listener, and it may run only once.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obrinex.data.R;

public class YKZDHomeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private YKZDHomeActivity target;

  private View llLeftClickView;

  @UiThread
  public YKZDHomeActivity_ViewBinding(YKZDHomeActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKZDHomeActivity_ViewBinding(final YKZDHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // Only ll_left gets a click listener. The search box and list are bound as fields only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    // The view with id refreshlayout must be a TwinklingRefreshLayout, or this lookup fails.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKZDHomeActivity target = this.target;
    // The check runs before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshlayout = null;

    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
  }
}
