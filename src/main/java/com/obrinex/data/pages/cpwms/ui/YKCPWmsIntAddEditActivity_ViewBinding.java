/*
 * Binds the views of YKCPWmsIntAddEditActivity's layout into the activity's fields and sends their
 * taps to the activity, then undoes that on unbind. Construction looks up each required view by
 * resource id under one root view, casts it to the field's type and stores it in the activity.
 * Clickable rows and buttons also get a debouncing click listener, and the date and goods rows get
 * a long-click listener too. The binding keeps its own reference to each clickable view, so unbind
 * can detach those listeners after nulling the activity's fields. A second unbind throws.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsIntAddEditActivity_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards, and that null is what marks the
   * bindings as cleared.
   */
  private YKCPWmsIntAddEditActivity target;

  /**
   * Each ClickView field holds the exact view that received a listener, apart from the activity's
   * fields. That lets unbind remove the listener even though the activity's references are nulled
   * first, and llLeftClickView has no activity field at all.
   */
  private View typebgClickView;

  private View datebgClickView;

  private View tpbgClickView;

  private View goodsbgClickView;

  private View brandbgClickView;

  private View qtybgClickView;

  private View ckbgClickView;

  private View tablebgClickView;

  private View intBtnClickView;

  private View setBtnClickView;

  private View zyrbgClickView;

  private View llLeftClickView;

  public YKCPWmsIntAddEditActivity_ViewBinding(YKCPWmsIntAddEditActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source. A missing id, or a view of the wrong class, makes Utils
   * throw with the quoted description in the message, so layout ids and classes must match the
   * field types.
   */
  public YKCPWmsIntAddEditActivity_ViewBinding(final YKCPWmsIntAddEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.typeTitleTv = Utils.findRequiredViewAsType(source, R.id.typeTitleTv, "field 'typeTitleTv'", TextView.class);
    target.typeBtn = Utils.findRequiredViewAsType(source, R.id.typeBtn, "field 'typeBtn'", TextView.class);
    // Looked up once as a plain View because the same view is both a field and a click source; the
    // description names both uses so a failure message covers each.
    view = Utils.findRequiredView(source, R.id.typebg, "field 'typebg' and method 'onViewClicked'");
    target.typebg = Utils.castView(view, R.id.typebg, "field 'typebg'", ConstraintLayout.class);
    typebgClickView = view;
    // The debouncing listener drops a click that arrives right after one already being handled, so
    // a quick double tap reaches onViewClicked once. Every listener here funnels into that one
    // method, which has to tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dateTitleTv = Utils.findRequiredViewAsType(source, R.id.dateTitleTv, "field 'dateTitleTv'", TextView.class);
    target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.datebg, "field 'datebg', method 'onViewClicked', and method 'onViewLongClicked'");
    target.datebg = Utils.castView(view, R.id.datebg, "field 'datebg'", ConstraintLayout.class);
    datebgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The result of onViewLongClicked is returned unchanged; returning true consumes the long
    // press, so Android then performs no ordinary click for that touch.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    target.tpTitleTv = Utils.findRequiredViewAsType(source, R.id.tpTitleTv, "field 'tpTitleTv'", TextView.class);
    target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tpbg, "field 'tpbg' and method 'onViewClicked'");
    target.tpbg = Utils.castView(view, R.id.tpbg, "field 'tpbg'", ConstraintLayout.class);
    tpbgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsTitleTv = Utils.findRequiredViewAsType(source, R.id.goodsTitleTv, "field 'goodsTitleTv'", TextView.class);
    target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goodsbg, "field 'goodsbg', method 'onViewClicked', and method 'onViewLongClicked'");
    target.goodsbg = Utils.castView(view, R.id.goodsbg, "field 'goodsbg'", ConstraintLayout.class);
    goodsbgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pairing as datebg: goodsbg has both a click and a long-click listener, and unbind
    // clears both.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    target.brandTitleTv = Utils.findRequiredViewAsType(source, R.id.brandTitleTv, "field 'brandTitleTv'", TextView.class);
    target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.brandbg, "field 'brandbg' and method 'onViewClicked'");
    target.brandbg = Utils.castView(view, R.id.brandbg, "field 'brandbg'", ConstraintLayout.class);
    brandbgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qtyTitleTv = Utils.findRequiredViewAsType(source, R.id.qtyTitleTv, "field 'qtyTitleTv'", TextView.class);
    target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qtybg, "field 'qtybg' and method 'onViewClicked'");
    target.qtybg = Utils.castView(view, R.id.qtybg, "field 'qtybg'", ConstraintLayout.class);
    qtybgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ckTitleTv = Utils.findRequiredViewAsType(source, R.id.ckTitleTv, "field 'ckTitleTv'", TextView.class);
    target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ckBtn, "field 'ckBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ckbg, "field 'ckbg' and method 'onViewClicked'");
    target.ckbg = Utils.castView(view, R.id.ckbg, "field 'ckbg'", ConstraintLayout.class);
    ckbgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tableTitleTv = Utils.findRequiredViewAsType(source, R.id.tableTitleTv, "field 'tableTitleTv'", TextView.class);
    target.tableBtn = Utils.findRequiredViewAsType(source, R.id.tableBtn, "field 'tableBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tablebg, "field 'tablebg' and method 'onViewClicked'");
    target.tablebg = Utils.castView(view, R.id.tablebg, "field 'tablebg'", ConstraintLayout.class);
    tablebgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the row backgrounds, intBtn is cast to Button and setBtn to ImageButton, so the
    // layout must declare those classes for the casts to succeed.
    view = Utils.findRequiredView(source, R.id.intBtn, "field 'intBtn' and method 'onViewClicked'");
    target.intBtn = Utils.castView(view, R.id.intBtn, "field 'intBtn'", Button.class);
    intBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
    target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
    setBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zyrTitleTv = Utils.findRequiredViewAsType(source, R.id.zyrTitleTv, "field 'zyrTitleTv'", TextView.class);
    target.zyrBtn = Utils.findRequiredViewAsType(source, R.id.zyrBtn, "field 'zyrBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zyrbg, "field 'zyrbg' and method 'onViewClicked'");
    target.zyrbg = Utils.castView(view, R.id.zyrbg, "field 'zyrbg'", ConstraintLayout.class);
    zyrbgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, with no activity field set, so unbind has nothing to null on the
    // activity for it and only removes the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy to a local and null the field before clearing anything, so a repeated unbind hits the
    // check and throws instead of clearing twice.
    YKCPWmsIntAddEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, in the same order; llLeft is absent because it
    // was never stored on the activity.
    target.tvTitle = null;
    target.typeTitleTv = null;
    target.typeBtn = null;
    target.typebg = null;
    target.dateTitleTv = null;
    target.dateBtn = null;
    target.datebg = null;
    target.tpTitleTv = null;
    target.tpTv = null;
    target.tpbg = null;
    target.goodsTitleTv = null;
    target.goodsBtn = null;
    target.goodsbg = null;
    target.brandTitleTv = null;
    target.brandBtn = null;
    target.brandbg = null;
    target.qtyTitleTv = null;
    target.qtyBtn = null;
    target.qtybg = null;
    target.ckTitleTv = null;
    target.ckBtn = null;
    target.ckbg = null;
    target.tableTitleTv = null;
    target.tableBtn = null;
    target.tablebg = null;
    target.intBtn = null;
    target.setBtn = null;
    target.zyrTitleTv = null;
    target.zyrBtn = null;
    target.zyrbg = null;

    // Each anonymous listener captures target, so removing it breaks the path from a view back to
    // the activity. datebg and goodsbg also need their long-click listeners cleared, since those
    // capture target too.
    typebgClickView.setOnClickListener(null);
    typebgClickView = null;
    datebgClickView.setOnClickListener(null);
    datebgClickView.setOnLongClickListener(null);
    datebgClickView = null;
    tpbgClickView.setOnClickListener(null);
    tpbgClickView = null;
    goodsbgClickView.setOnClickListener(null);
    goodsbgClickView.setOnLongClickListener(null);
    goodsbgClickView = null;
    brandbgClickView.setOnClickListener(null);
    brandbgClickView = null;
    qtybgClickView.setOnClickListener(null);
    qtybgClickView = null;
    ckbgClickView.setOnClickListener(null);
    ckbgClickView = null;
    tablebgClickView.setOnClickListener(null);
    tablebgClickView = null;
    intBtnClickView.setOnClickListener(null);
    intBtnClickView = null;
    setBtnClickView.setOnClickListener(null);
    setBtnClickView = null;
    zyrbgClickView.setOnClickListener(null);
    zyrbgClickView = null;
    // Cleared last, like the others, after its listener is detached, so the binding itself no
    // longer holds any view.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
  }
}
