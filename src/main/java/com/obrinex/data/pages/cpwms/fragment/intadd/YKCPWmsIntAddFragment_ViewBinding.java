/*
 * Connects the add-record fragment's layout to the fragment. It looks up the views the fragment
 * uses as fields. It sends their clicks, and long presses on two of them, to the fragment's
 * handlers. The constructor does all lookups and listener setup in one pass, and unbind undoes it.
 * After unbind, the fragment's view fields are null and the listeners are gone. The same binding
 * can be unbound only once.
 */
package com.obrinex.data.pages.cpwms.fragment.intadd;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsIntAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that gets the views and receives the click calls; unbind sets it to null, which
   * marks the binding as already cleared.
   */
  private YKCPWmsIntAddFragment target;

  /**
   * Each of these fields keeps a view that got a listener, so unbind can detach the listener
   * later. Five of them (typebg, goodsbg, qtybg, ckbg, tablebg) are kept only here and never set
   * on the fragment.
   */
  private View tpbgView;

  private View brandbgView;

  private View datebgView;

  private View intBtnView;

  private View typebgView;

  private View goodsbgView;

  private View qtybgView;

  private View ckbgView;

  private View tablebgView;

  /**
   * findRequiredView throws if an id is missing from source. The quoted description is used only
   * to build that error message, so a layout without any of these ids fails here at bind time.
   */
  public YKCPWmsIntAddFragment_ViewBinding(final YKCPWmsIntAddFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, so it always holds the view being wired at that
    // point.
    View view;
    // These eight TextViews are only assigned to the fragment and get no listener from this
    // binding.
    target.typeBtn = Utils.findRequiredViewAsType(source, R.id.typeBtn, "field 'typeBtn'", TextView.class);
    target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", TextView.class);
    target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
    target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
    target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
    target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ckBtn, "field 'ckBtn'", TextView.class);
    target.tableBtn = Utils.findRequiredViewAsType(source, R.id.tableBtn, "field 'tableBtn'", TextView.class);
    target.qtyTitleTv = Utils.findRequiredViewAsType(source, R.id.qtyTitleTv, "field 'qtyTitleTv'", TextView.class);
    // tpbg is both kept as a fragment field and wired to onViewClicked, so it is looked up once
    // and then cast to ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.tpbg, "field 'tpbg' and method 'onViewClicked'");
    target.tpbg = Utils.castView(view, R.id.tpbg, "field 'tpbg'", ConstraintLayout.class);
    tpbgView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it on the main thread. Rapid taps on any of these views therefore produce a
    // single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same onViewClicked, so that handler has
        // to tell the views apart by the View it receives.
        target.onViewClicked(p0);
      }
    });
    target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.brandbg, "field 'brandbg' and method 'onViewClicked'");
    target.brandbg = Utils.castView(view, R.id.brandbg, "field 'brandbg'", ConstraintLayout.class);
    brandbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // datebg gets both a click and a long-click listener; unbind clears both.
    view = Utils.findRequiredView(source, R.id.datebg, "field 'datebg', method 'onViewClicked', and method 'onViewLongClicked'");
    target.datebg = Utils.castView(view, R.id.datebg, "field 'datebg'", ConstraintLayout.class);
    datebgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The fragment's return value goes straight to Android. Returning true marks the long
        // press as handled, so no click is delivered when the finger lifts.
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intBtn, "field 'intBtn' and method 'onViewClicked'");
    target.intBtn = Utils.castView(view, R.id.intBtn, "field 'intBtn'", Button.class);
    intBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No fragment field exists for typebg; the view is kept only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.typebg, "method 'onViewClicked'");
    typebgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like datebg, goodsbg handles both click and long click, but the fragment keeps no field for
    // it.
    view = Utils.findRequiredView(source, R.id.goodsbg, "method 'onViewClicked' and method 'onViewLongClicked'");
    goodsbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtybg, "method 'onViewClicked'");
    qtybgView = view;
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
    view = Utils.findRequiredView(source, R.id.tablebg, "method 'onViewClicked'");
    tablebgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsIntAddFragment target = this.target;
    // Calling unbind a second time finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view hierarchy, so the views can
    // be collected after the fragment's view is destroyed.
    target.typeBtn = null;
    target.dateBtn = null;
    target.tpTv = null;
    target.goodsBtn = null;
    target.qtyBtn = null;
    target.ckBtn = null;
    target.tableBtn = null;
    target.qtyTitleTv = null;
    target.tpbg = null;
    target.brandBtn = null;
    target.brandbg = null;
    target.datebg = null;
    target.intBtn = null;

    // Listeners are removed from each kept view before it is released. The long-click listener is
    // removed only on datebg and goodsbg, the two views that received one.
    tpbgView.setOnClickListener(null);
    tpbgView = null;
    brandbgView.setOnClickListener(null);
    brandbgView = null;
    datebgView.setOnClickListener(null);
    datebgView.setOnLongClickListener(null);
    datebgView = null;
    intBtnView.setOnClickListener(null);
    intBtnView = null;
    typebgView.setOnClickListener(null);
    typebgView = null;
    goodsbgView.setOnClickListener(null);
    goodsbgView.setOnLongClickListener(null);
    goodsbgView = null;
    qtybgView.setOnClickListener(null);
    qtybgView = null;
    ckbgView.setOnClickListener(null);
    ckbgView = null;
    tablebgView.setOnClickListener(null);
    tablebgView = null;
  }
}
