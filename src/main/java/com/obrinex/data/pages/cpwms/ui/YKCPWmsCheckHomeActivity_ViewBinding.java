/*
 * Connects the activity's annotated fields and click handlers to its layout. The constructor looks
 * up each view by id and assigns the fields. It routes clicks on the title, the back area, the
 * date area and the check button to onViewClicked, and a long press on the check button to
 * onViewLongClicked. unbind reverses all of this once: it clears the fields and listeners and
 * drops the target.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKCPWmsCheckHomeActivity_ViewBinding implements Unbinder {
  private YKCPWmsCheckHomeActivity target;

  private View topTitleTvView;
  private View llLeftView;
  private View llRightView;
  private View checkBtnView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public YKCPWmsCheckHomeActivity_ViewBinding(YKCPWmsCheckHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsCheckHomeActivity_ViewBinding(final YKCPWmsCheckHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if an id is missing from the layout or has another view type,
    // binding fails here instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.topTitleTv, "field 'topTitleTv' and method 'onViewClicked'");
    target.topTitleTv = Utils.castView(view, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    topTitleTvView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.checkBtn, "method 'onViewClicked' and method 'onViewLongClicked'");
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The long-press result comes from the activity, whose true return consumes the press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsCheckHomeActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.topTitleTv = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity after unbind.
    topTitleTvView.setOnClickListener(null);
    topTitleTvView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    checkBtnView.setOnClickListener(null);
    checkBtnView.setOnLongClickListener(null);
    checkBtnView = null;
  }
}
