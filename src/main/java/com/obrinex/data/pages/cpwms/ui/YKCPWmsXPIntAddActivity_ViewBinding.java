/*
 * Binds the layout views of YKCPWmsXPIntAddActivity to its fields. Every click on nine views goes
 * to the activity's onViewClicked, and long presses on datebg and goodsbg go to onViewLongClicked.
 * The constructor looks up each view by id under a root view. Where the activity has a field for a
 * view, the constructor stores the view there. It also keeps its own reference to each view that
 * received a listener. unbind releases the activity fields and the listeners, and calling it a
 * second time throws.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsXPIntAddActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; unbind sets it to null, which also marks the
   * binding as cleared.
   */
  private YKCPWmsXPIntAddActivity target;

  /**
   * The listener-carrying views are kept here because several of them (ll_left, ll_right, goodsbg,
   * qtybg, ckbg, tablebg) have no field on the activity, yet unbind still needs them to detach
   * their listeners.
   */
  private View brandbgClick;

  private View datebgClick;

  private View intBtnClick;

  private View llLeftClick;

  private View llRightClick;

  private View goodsbgClick;

  private View qtybgClick;

  private View ckbgClick;

  private View tablebgClick;

  /**
   * Searches from the window's decor view, so the activity must have called setContentView first;
   * otherwise every required lookup below fails and throws.
   */
  public YKCPWmsXPIntAddActivity_ViewBinding(YKCPWmsXPIntAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsXPIntAddActivity_ViewBinding(final YKCPWmsXPIntAddActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException quoting the text in the third argument if the
    // id is missing under source, and the AsType form also fails if the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", TextView.class);
    target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
    target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
    target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ckBtn, "field 'ckBtn'", TextView.class);
    target.tableBtn = Utils.findRequiredViewAsType(source, R.id.tableBtn, "field 'tableBtn'", TextView.class);
    target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
    // The description names every binding that depends on this view, so a missing brandbg reports
    // both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.brandbg, "field 'brandbg' and method 'onViewClicked'");
    target.brandbg = Utils.castView(view, R.id.brandbg, "field 'brandbg'", ConstraintLayout.class);
    brandbgClick = view;
    // DebouncingOnClickListener ignores further clicks until the next frame once one is handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine views share this one handler, so the activity must tell them apart, for example
        // by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.datebg, "field 'datebg', method 'onViewClicked', and method 'onViewLongClicked'");
    target.datebg = Utils.castView(view, R.id.datebg, "field 'datebg'", ConstraintLayout.class);
    datebgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The framework receives the result of onViewLongClicked: true consumes the press so no click
    // follows, while false lets the click listener above fire as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.intBtn, "field 'intBtn' and method 'onViewClicked'");
    target.intBtn = Utils.castView(view, R.id.intBtn, "field 'intBtn'", Button.class);
    intBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This binding is listener-only: nothing is written to the activity, and the view is kept here
    // so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsbg, "method 'onViewClicked' and method 'onViewLongClicked'");
    goodsbgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtybg, "method 'onViewClicked'");
    qtybgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckbg, "method 'onViewClicked'");
    ckbgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tablebg, "method 'onViewClicked'");
    tablebgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and nulled before anything else, so a repeated unbind hits
    // the null check and throws instead of touching cleared state.
    YKCPWmsXPIntAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.dateBtn = null;
    target.goodsBtn = null;
    target.qtyBtn = null;
    target.ckBtn = null;
    target.tableBtn = null;
    target.brandBtn = null;
    target.brandbg = null;
    target.datebg = null;
    target.intBtn = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views stop
    // keeping the activity reachable.
    brandbgClick.setOnClickListener(null);
    brandbgClick = null;
    // datebg carries both a click and a long-click listener, so both are removed here.
    datebgClick.setOnClickListener(null);
    datebgClick.setOnLongClickListener(null);
    datebgClick = null;
    intBtnClick.setOnClickListener(null);
    intBtnClick = null;
    llLeftClick.setOnClickListener(null);
    llLeftClick = null;
    llRightClick.setOnClickListener(null);
    llRightClick = null;
    goodsbgClick.setOnClickListener(null);
    goodsbgClick.setOnLongClickListener(null);
    goodsbgClick = null;
    qtybgClick.setOnClickListener(null);
    qtybgClick = null;
    ckbgClick.setOnClickListener(null);
    ckbgClick = null;
    tablebgClick.setOnClickListener(null);
    tablebgClick = null;
  }
}
