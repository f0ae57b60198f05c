/*
 * Connects a YKSupplierProductsActivity to its inflated views. The constructor finds each required
 * view by id, casts it to the field's type and stores it on the activity. It also sends ll_left
 * taps through a debouncing listener to onViewClicked. unbind undoes this once: it clears the
 * activity's view fields and detaches the listener, and a second call throws.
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

/**
 * Binds the product picker's title, search box, list and refresh layout, and routes ll_left clicks
 * to onViewClicked.
 */
public class YKSupplierProductsActivity_ViewBinding implements Unbinder {
  private YKSupplierProductsActivity target;

  /**
   * Keeps the ll_left view after binding so unbind can still remove its click listener once
   * target.llLeft has been cleared.
   */
  private View llLeftView;

  public YKSupplierProductsActivity_ViewBinding(YKSupplierProductsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public YKSupplierProductsActivity_ViewBinding(final YKSupplierProductsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when ll_left is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YKSupplierProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above instead of clearing
    // the fields again.
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
