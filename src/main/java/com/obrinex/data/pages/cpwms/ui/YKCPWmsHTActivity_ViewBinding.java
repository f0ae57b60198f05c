/*
 * Connects YKCPWmsHTActivity to its layout with ButterKnife. Ten views are stored in the
 * activity's fields, and eight views send their clicks to onViewClicked. Six of those eight,
 * ll_left and five background views, have no field and are kept only here. unbind nulls the
 * fields, detaches every listener and may run once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsHTActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private YKCPWmsHTActivity target;

  /**
   * Kept only so unbind can remove their listeners. The six views without an activity field are
   * referenced from nowhere else in this class.
   */
  private View htBtnView;
  private View setBtnView;
  private View llLeftView;
  private View ztpbgView;
  private View ftpbgView;
  private View ckbgView;
  private View zqtybgView;
  private View fqtybgView;

  public YKCPWmsHTActivity_ViewBinding(YKCPWmsHTActivity target) {
    // Looks views up in the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsHTActivity_ViewBinding(final YKCPWmsHTActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is absent or has another view type, with the
    // quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ztpTv = Utils.findRequiredViewAsType(source, R.id.ztpTv, "field 'ztpTv'", TextView.class);
    target.ftpTv = Utils.findRequiredViewAsType(source, R.id.ftpTv, "field 'ftpTv'", TextView.class);
    // goodsTv and brandTv are stored for display only; no click handler is bound to them here.
    target.goodsTv = Utils.findRequiredViewAsType(source, R.id.goodsTv, "field 'goodsTv'", TextView.class);
    target.ckTv = Utils.findRequiredViewAsType(source, R.id.ckTv, "field 'ckTv'", TextView.class);
    target.zqtyTv = Utils.findRequiredViewAsType(source, R.id.zqtyTv, "field 'zqtyTv'", TextView.class);
    target.fqtyTv = Utils.findRequiredViewAsType(source, R.id.fqtyTv, "field 'fqtyTv'", TextView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brandTv, "field 'brandTv'", TextView.class);
    // htBtn and setBtn are both stored on the activity and clickable; their View is also kept here
    // to clear the listener later.
    view = Utils.findRequiredView(source, R.id.htBtn, "field 'htBtn' and method 'onViewClicked'");
    target.htBtn = Utils.castView(view, R.id.htBtn, "field 'htBtn'", Button.class);
    htBtnView = view;
    // The debouncing listener ignores further taps until the current click has been dispatched, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
    target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
    setBtnView = view;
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
    // The background views and ll_left are looked up only to receive clicks, and all of them share
    // the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ztpbg, "method 'onViewClicked'");
    ztpbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftpbg, "method 'onViewClicked'");
    ftpbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckbg, "method 'onViewClicked'");
    ckbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zqtybg, "method 'onViewClicked'");
    zqtybgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fqtybg, "method 'onViewClicked'");
    fqtybgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsHTActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the listeners are then removed through the views kept in this
    // class.
    target.tvTitle = null;
    target.ztpTv = null;
    target.ftpTv = null;
    target.goodsTv = null;
    target.ckTv = null;
    target.zqtyTv = null;
    target.fqtyTv = null;
    target.brandTv = null;
    target.htBtn = null;
    target.setBtn = null;

    // Clearing each listener drops the click closure's reference to the activity.
    htBtnView.setOnClickListener(null);
    htBtnView = null;
    setBtnView.setOnClickListener(null);
    setBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    ztpbgView.setOnClickListener(null);
    ztpbgView = null;
    ftpbgView.setOnClickListener(null);
    ftpbgView = null;
    ckbgView.setOnClickListener(null);
    ckbgView = null;
    zqtybgView.setOnClickListener(null);
    zqtybgView = null;
    fqtybgView.setOnClickListener(null);
    fqtybgView = null;
  }
}
