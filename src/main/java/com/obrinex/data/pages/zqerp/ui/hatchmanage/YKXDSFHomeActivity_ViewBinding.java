/*
 * Finds each view the activity annotates in a root view, stores it in the matching field and
 * routes clicks on both header containers to onViewClicked. unbind undoes all of this. The
 * one-argument constructor uses the window's decor view as the root. Each lookup is required, so a
 * layout missing any of these ids fails at construction, and the quoted description names the
 * field. Clicks go through DebouncingOnClickListener, which drops rapid repeat taps.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKXDSFHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a second call.
   */
  private YKXDSFHomeActivity target;

  /**
   * The clickable view is kept here so unbind can detach its listener after the activity's own
   * field has been cleared.
   */
  private View llLeftView;

  private View llRightView;

  @UiThread
  public YKXDSFHomeActivity_ViewBinding(YKXDSFHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKXDSFHomeActivity_ViewBinding(final YKXDSFHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a lookup failure points to
    // both annotations.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", TwinklingRefreshLayout.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKXDSFHomeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llRight = null;
    target.mRv = null;
    target.refreshlayout = null;
    target.leftBtn = null;

    // Removing the listeners drops the anonymous classes that hold the activity as target.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
