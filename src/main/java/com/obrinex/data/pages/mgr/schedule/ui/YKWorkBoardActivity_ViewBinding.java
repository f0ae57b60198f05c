/*
 * Binds YKWorkBoardActivity's title, search box, list and refresh layout by resource id, and
 * routes clicks on ll_left to onViewClicked through a debounced listener. A missing id or a wrong
 * view type fails at construction with the given description. unbind nulls the fields and removes
 * the listener, and a second call throws.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKWorkBoardActivity_ViewBinding implements Unbinder {
  private YKWorkBoardActivity target;

  /**
   * Kept only so unbind can detach its listener, because the activity has no field for ll_left.
   */
  private View llLeftView;

  public YKWorkBoardActivity_ViewBinding(YKWorkBoardActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YKWorkBoardActivity_ViewBinding(final YKWorkBoardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", TwinklingRefreshLayout.class);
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
    YKWorkBoardActivity target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshlayout = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
