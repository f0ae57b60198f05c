/*
 * Binds the operate fragment's seven text views and its button to views in the given root, and
 * sends clicks on that button and on five background views to the fragment's single onViewClicked
 * handler. The constructor looks up every view and fails if any is missing. unbind can run only
 * once. It clears the fragment's view fields and removes every click listener the constructor set.
 */
package com.obrinex.data.pages.cpwms.fragment.tasks;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsHtOperateFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses the null to detect a second call.
   */
  private YKCPWmsHtOperateFragment target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can remove that
   * listener later.
   */
  private View view7f090235;

  private View view7f090617;

  private View view7f0901cb;

  private View view7f090100;

  private View view7f090610;

  private View view7f0901c4;

  @UiThread
  public YKCPWmsHtOperateFragment_ViewBinding(final YKCPWmsHtOperateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the view is absent from source or has a different type, so the
    // layout must contain every one of these ids.
    target.ztpTv = Utils.findRequiredViewAsType(source, R.id.ztpTv, "field 'ztpTv'", TextView.class);
    target.ftpTv = Utils.findRequiredViewAsType(source, R.id.ftpTv, "field 'ftpTv'", TextView.class);
    target.goodsTv = Utils.findRequiredViewAsType(source, R.id.goodsTv, "field 'goodsTv'", TextView.class);
    target.ckTv = Utils.findRequiredViewAsType(source, R.id.ckTv, "field 'ckTv'", TextView.class);
    target.zqtyTv = Utils.findRequiredViewAsType(source, R.id.zqtyTv, "field 'zqtyTv'", TextView.class);
    target.fqtyTv = Utils.findRequiredViewAsType(source, R.id.fqtyTv, "field 'fqtyTv'", TextView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brandTv, "field 'brandTv'", TextView.class);
    // htBtn is both stored in the fragment and wired for clicks, so one lookup serves both
    // purposes.
    view = Utils.findRequiredView(source, R.id.htBtn, "field 'htBtn' and method 'onViewClicked'");
    target.htBtn = Utils.castView(view, R.id.htBtn, "field 'htBtn'", Button.class);
    view7f090235 = view;
    // The debouncing listener suppresses rapid repeated clicks, which keeps a fast double tap from
    // reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five background views are only wired for clicks. The fragment holds no field for them,
    // so onViewClicked must tell them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.ztpbg, "method 'onViewClicked'");
    view7f090617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftpbg, "method 'onViewClicked'");
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckbg, "method 'onViewClicked'");
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zqtybg, "method 'onViewClicked'");
    view7f090610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fqtybg, "method 'onViewClicked'");
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YKCPWmsHtOperateFragment target = this.target;
    // Bindings can be cleared only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ztpTv = null;
    target.ftpTv = null;
    target.goodsTv = null;
    target.ckTv = null;
    target.zqtyTv = null;
    target.fqtyTv = null;
    target.brandTv = null;
    target.htBtn = null;

    // Each anonymous listener captured the final target. Removing the listeners stops these views
    // from keeping the fragment reachable after unbinding.
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f090610.setOnClickListener(null);
    view7f090610 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
  }
}
