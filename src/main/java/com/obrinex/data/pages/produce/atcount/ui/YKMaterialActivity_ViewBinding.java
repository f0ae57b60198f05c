/*
 * Looks up six views of a YKMaterialActivity under a root view, stores them in the activity's
 * fields, and routes clicks on the ll_left and ll_right layouts to the activity's onViewClicked;
 * unbind reverses both, so the activity no longer holds the views.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.libs.mrecyclerview.MRecyclerView;

public class YKMaterialActivity_ViewBinding implements Unbinder {
  private YKMaterialActivity target;

  /**
   * These click targets are kept only so that unbind can detach their listeners.
   */
  private View llLeftView;
  private View llRightView;

  public YKMaterialActivity_ViewBinding(YKMaterialActivity target) {
    // The root is the window's decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public YKMaterialActivity_ViewBinding(final YKMaterialActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under the root or the view has another
    // type. The quoted text names the member in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", MRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_common_top, "field 'rlCommonTop'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a quick
    // double tap calls onViewClicked once.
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
    YKMaterialActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mRecyclerView = null;
    target.etSearch = null;
    target.llSearch = null;
    target.rlCommonTop = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
