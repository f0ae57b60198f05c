/*
 * Wires the orders screen's views to the activity's fields. The constructor looks up each required
 * view by id in the source hierarchy, casts it and assigns it to the target's field. It also
 * attaches a debounced click listener to the ll_left view that forwards to onViewClicked. unbind
 * reverses this by clearing the fields and detaching the listener. The target reference is nulled
 * first, so a second unbind call throws IllegalStateException.
 */
package com.obrinex.data.pages.purchase.ui;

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

public class YKCGOrdersActivity_ViewBinding implements Unbinder {
  private YKCGOrdersActivity target;

  /**
   * The ll_left view is kept here so that unbind can detach its click listener after the target's
   * field has been cleared.
   */
  private View llLeftView;

  public YKCGOrdersActivity_ViewBinding(YKCGOrdersActivity target) {
    // With no explicit source, the whole window's decor view is searched, so views anywhere in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public YKCGOrdersActivity_ViewBinding(final YKCGOrdersActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used by ButterKnife's error message if the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YKCGOrdersActivity target = this.target;
    // Guards against unbinding twice, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous callback's reference to the target activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
