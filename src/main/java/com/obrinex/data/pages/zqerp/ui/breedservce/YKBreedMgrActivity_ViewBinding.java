/*
 * Connects YKBreedMgrActivity's fields to views found under a root view and routes clicks on both
 * buttons and on the ll_left and ll_right containers to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind clears every field and click
 * listener, and a second call throws.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedMgrActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private YKBreedMgrActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View leftBtnView;
  private View rightBtnView;
  private View llLeftView;
  private View llRightView;

  public YKBreedMgrActivity_ViewBinding(YKBreedMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception that names the field or method when the id is absent
   * from the layout, so a layout change that drops one of these ids fails here.
   */
  public YKBreedMgrActivity_ViewBinding(final YKBreedMgrActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    // castView also checks the type, so leftBtn must still be a Button in the layout.
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    leftBtnView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    // The textView16 id is bound to the field titltTv3, which is spelled this way in the activity.
    target.titltTv3 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'titltTv3'", TextView.class);
    target.topsepline = Utils.findRequiredView(source, R.id.topsepline, "field 'topsepline'");
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    // ll_left and ll_right have no field in the activity; only their click listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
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
    YKBreedMgrActivity target = this.target;
    // A second call throws because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.mRv = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titltTv3 = null;
    target.topsepline = null;
    target.refreshlayout = null;

    // Listeners are removed so the views no longer reference the activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
