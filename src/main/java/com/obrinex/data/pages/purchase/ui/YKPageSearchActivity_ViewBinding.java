/*
 * Connects YKPageSearchActivity to its layout. It looks up tv_title, searchEt, mRv and
 * refreshLayout in the source view, which is the window's decor view by default, stores them in
 * the activity's fields, and sends debounced clicks on ll_left to onViewClicked. unbind clears
 * those fields and the listener.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKPageSearchActivity_ViewBinding implements Unbinder {
  private YKPageSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View llLeftView;

  public YKPageSearchActivity_ViewBinding(YKPageSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKPageSearchActivity_ViewBinding(final YKPageSearchActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    View view;
    // The lookup is required: a layout without ll_left fails here instead of leaving the click
    // unhandled.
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
    YKPageSearchActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
