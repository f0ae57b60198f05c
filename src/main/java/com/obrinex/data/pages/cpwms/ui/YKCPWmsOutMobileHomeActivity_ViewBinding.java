/*
 * Binds the home screen's views to YKCPWmsOutMobileHomeActivity's fields with ButterKnife and
 * sends clicks on topTitleTv, fhtBtn, ll_left, ll_right and xcxBtn to its onViewClicked. The
 * constructor looks up each id under the source view, failing on a missing one, and keeps every
 * clickable view in its own field. unbind nulls the activity's fields and detaches those
 * listeners, and it may run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsOutMobileHomeActivity_ViewBinding implements Unbinder {
  private YKCPWmsOutMobileHomeActivity target;

  /**
   * The View fields hold the click sources as the constructor assigns them. In declaration order
   * they are ll_right, fhtBtn, ll_left, topTitleTv and xcxBtn.
   */
  private View view2131297885;

  private View view2131296684;

  private View view2131297764;

  private View view2131297799;

  private View view2131297567;

  public YKCPWmsOutMobileHomeActivity_ViewBinding(YKCPWmsOutMobileHomeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsOutMobileHomeActivity_ViewBinding(final YKCPWmsOutMobileHomeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // topTitleTv and fhtBtn are both fields and click sources, so each is found once, cast for the
    // field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.topTitleTv, "field 'topTitleTv' and method 'onViewClicked'");
    target.topTitleTv = Utils.castView(view, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
    view2131297799 = view;
    // A debounced listener. Every click source here forwards to the one onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fhtBtn, "field 'fhtBtn' and method 'onViewClicked'");
    target.fhtBtn = Utils.castView(view, R.id.fhtBtn, "field 'fhtBtn'", Button.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // ll_left, ll_right and xcxBtn have no activity fields and are reached only through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xcxBtn, "method 'onViewClicked'");
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsOutMobileHomeActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.topTitleTv = null;
    target.mRv = null;
    target.fhtBtn = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131297799.setOnClickListener(null);
    view2131297799 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
  }
}
