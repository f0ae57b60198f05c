/*
 * Fills the activity's eight view fields by finding each id in a source view and casting it to the
 * field's type through ButterKnife's Utils. unbind sets the same fields back to null. The target
 * reference is cleared on unbind, so each binding can be released only once.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGStoreHomeActivity_ViewBinding implements Unbinder {
  private YKCGStoreHomeActivity target;

  public YKCGStoreHomeActivity_ViewBinding(YKCGStoreHomeActivity target) {
    // The single-argument form uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public YKCGStoreHomeActivity_ViewBinding(YKCGStoreHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YKCGStoreHomeActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.llRight = null;
    target.topTitleTv = null;
    target.mRv = null;
    target.refreshLayout = null;
  }
}
