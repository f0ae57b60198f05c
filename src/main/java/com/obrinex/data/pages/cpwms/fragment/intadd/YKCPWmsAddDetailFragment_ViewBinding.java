/*
 * Connects a YKCPWmsAddDetailFragment to its inflated layout. The constructor looks up each
 * required view by resource id under the given root and stores it in the fragment's fields. It
 * routes clicks on eleven row backgrounds and buttons to the fragment's single onViewClicked
 * handler, and long presses on three rows to onViewLongClicked. The binding keeps its own
 * reference to every view that got a listener so that unbind can detach them later. After one
 * unbind call the fragment's view fields are null and none of these listeners can reach the
 * fragment.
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

public class YKCPWmsAddDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private YKCPWmsAddDetailFragment target;

  /**
   * Each View field below holds a clickable view found in the constructor, kept only so unbind can
   * remove its listeners.
   */
  private View typebgView;

  private View datebgView;

  private View tpbgView;

  private View goodsbgView;

  private View qtybgView;

  private View ckbgView;

  private View zyrbgView;

  private View brandbgView;

  private View saveBtnView;

  private View commitBtnView;

  /**
   * tablebg is the one clickable view with no matching fragment field, so this reference is the
   * only handle unbind has for clearing its listener.
   */
  private View tablebgView;

  /**
   * source must be the root that contains every id looked up here. A missing id or a view of the
   * wrong class makes the lookup throw, and the quoted description names the field or method that
   * needed it.
   */
  public YKCPWmsAddDetailFragment_ViewBinding(final YKCPWmsAddDetailFragment target, View source) {
    this.target = target;

    View view;
    target.typeTitleTv = Utils.findRequiredViewAsType(source, R.id.typeTitleTv, "field 'typeTitleTv'", TextView.class);
    target.typeBtn = Utils.findRequiredViewAsType(source, R.id.typeBtn, "field 'typeBtn'", TextView.class);
    // Clickable views are first found as a plain View, so the same object can be cast into the
    // fragment field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.typebg, "field 'typebg' and method 'onViewClicked'");
    target.typebg = Utils.castView(view, R.id.typebg, "field 'typebg'", ConstraintLayout.class);
    typebgView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a double tap does not run onViewClicked twice. The fragment tells rows apart
    // by the id of v.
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
    datebgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Android treats the returned boolean as whether the long press was consumed; if
    // onViewLongClicked returns false, a normal click can still fire when the finger is lifted.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    target.tpTitleTv = Utils.findRequiredViewAsType(source, R.id.tpTitleTv, "field 'tpTitleTv'", TextView.class);
    target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tpbg, "field 'tpbg', method 'onViewClicked', and method 'onViewLongClicked'");
    target.tpbg = Utils.castView(view, R.id.tpbg, "field 'tpbg'", ConstraintLayout.class);
    tpbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click and long-press pairing as the date row; both handlers receive this row's view, so
    // they can branch on its id.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    target.goodsTitleTv = Utils.findRequiredViewAsType(source, R.id.goodsTitleTv, "field 'goodsTitleTv'", TextView.class);
    target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goodsbg, "field 'goodsbg', method 'onViewClicked', and method 'onViewLongClicked'");
    target.goodsbg = Utils.castView(view, R.id.goodsbg, "field 'goodsbg'", ConstraintLayout.class);
    goodsbgView = view;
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
    target.qtyTitleTv = Utils.findRequiredViewAsType(source, R.id.qtyTitleTv, "field 'qtyTitleTv'", TextView.class);
    target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qtybg, "field 'qtybg' and method 'onViewClicked'");
    target.qtybg = Utils.castView(view, R.id.qtybg, "field 'qtybg'", ConstraintLayout.class);
    qtybgView = view;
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
    ckbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tableBtn gets no listener here; clicks for the table row are attached to tablebg further
    // below.
    target.tableBtn = Utils.findRequiredViewAsType(source, R.id.tableBtn, "field 'tableBtn'", TextView.class);
    target.zyrTitleTv = Utils.findRequiredViewAsType(source, R.id.zyrTitleTv, "field 'zyrTitleTv'", TextView.class);
    target.zyrBtn = Utils.findRequiredViewAsType(source, R.id.zyrBtn, "field 'zyrBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zyrbg, "field 'zyrbg' and method 'onViewClicked'");
    target.zyrbg = Utils.castView(view, R.id.zyrbg, "field 'zyrbg'", ConstraintLayout.class);
    zyrbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.brandTitleTv = Utils.findRequiredViewAsType(source, R.id.brandTitleTv, "field 'brandTitleTv'", TextView.class);
    target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.brandbg, "field 'brandbg' and method 'onViewClicked'");
    target.brandbg = Utils.castView(view, R.id.brandbg, "field 'brandbg'", ConstraintLayout.class);
    brandbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save and commit buttons share onViewClicked with the rows, so the fragment chooses
    // between them from the view id.
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached here, and the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tablebg, "method 'onViewClicked'");
    tablebgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the check, and the field is cleared right after it. A
    // second call therefore sees null and throws instead of touching the fragment again.
    YKCPWmsAddDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view tree be garbage collected while the
    // fragment instance lives on.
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
    target.qtyTitleTv = null;
    target.qtyBtn = null;
    target.qtybg = null;
    target.ckTitleTv = null;
    target.ckBtn = null;
    target.ckbg = null;
    target.tableBtn = null;
    target.zyrTitleTv = null;
    target.zyrBtn = null;
    target.zyrbg = null;
    target.brandTitleTv = null;
    target.brandBtn = null;
    target.brandbg = null;
    target.saveBtn = null;
    target.commitBtn = null;

    // Removing the listeners stops the old views from holding anonymous listeners that capture the
    // fragment. The date, tp and goods rows also had a long-press listener, so both are cleared
    // for them.
    typebgView.setOnClickListener(null);
    typebgView = null;
    datebgView.setOnClickListener(null);
    datebgView.setOnLongClickListener(null);
    datebgView = null;
    tpbgView.setOnClickListener(null);
    tpbgView.setOnLongClickListener(null);
    tpbgView = null;
    goodsbgView.setOnClickListener(null);
    goodsbgView.setOnLongClickListener(null);
    goodsbgView = null;
    qtybgView.setOnClickListener(null);
    qtybgView = null;
    ckbgView.setOnClickListener(null);
    ckbgView = null;
    zyrbgView.setOnClickListener(null);
    zyrbgView = null;
    brandbgView.setOnClickListener(null);
    brandbgView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    tablebgView.setOnClickListener(null);
    tablebgView = null;
  }
}
