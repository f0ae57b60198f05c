/*
 * Binds YKCCHomeActivity's view fields to views found by id in a source view, which is either the
 * one given or the window's decor view. It routes clicks on the back area to onViewClicked through
 * a DebouncingOnClickListener. unbind clears those fields and that listener, and a second unbind
 * throws IllegalStateException because the first one nulls target.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKCCHomeActivity_ViewBinding implements Unbinder {
  private YKCCHomeActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View llLeftView;

  public YKCCHomeActivity_ViewBinding(YKCCHomeActivity target) {
    // The one-argument form searches the activity's whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public YKCCHomeActivity_ViewBinding(final YKCCHomeActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent, and the description names the field and method that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YKCCHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshlayout = null;

    // Removing the listener stops the back view from keeping a reference to the activity through
    // the anonymous listener.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
