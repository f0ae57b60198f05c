/*
 * Connects the activity's annotated fields and click handlers to the views of its layout, and
 * removes those connections again on unbind. The constructor looks up each required view by id and
 * stores it in the matching field. Click listeners forward to onViewClicked through
 * DebouncingOnClickListener, and the tpbg long-press listener forwards to onViewLongClicked. The
 * clickable views are also kept in private fields so that unbind can remove their listeners.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCPWmsTpStoreViewActivity_ViewBinding implements Unbinder {
  private YKCPWmsTpStoreViewActivity target;

  /**
   * The raw views that received listeners are kept here, because unbind needs them to detach those
   * listeners.
   */
  private View setBtnView;

  private View llLeftView;

  private View tpbgView;

  /**
   * Binds against the window's decor view, so every id is looked up in the activity's whole
   * content.
   */
  public YKCPWmsTpStoreViewActivity_ViewBinding(YKCPWmsTpStoreViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsTpStoreViewActivity_ViewBinding(final YKCPWmsTpStoreViewActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls fail on a missing id, and the string passed with each one names the
    // field or method that needed it for the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dateBtn = Utils.findRequiredViewAsType(source, R.id.dateBtn, "field 'dateBtn'", TextView.class);
    target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ckBtn, "field 'ckBtn'", TextView.class);
    target.tpTv = Utils.findRequiredViewAsType(source, R.id.tpTv, "field 'tpTv'", TextView.class);
    target.goodsBtn = Utils.findRequiredViewAsType(source, R.id.goodsBtn, "field 'goodsBtn'", TextView.class);
    target.brandBtn = Utils.findRequiredViewAsType(source, R.id.brandBtn, "field 'brandBtn'", TextView.class);
    target.qtyBtn = Utils.findRequiredViewAsType(source, R.id.qtyBtn, "field 'qtyBtn'", TextView.class);
    // setBtn is both a bound field and a click target, so the view is fetched once, cast for the
    // field and then given its listener.
    view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
    target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
    setBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsbg = Utils.findRequiredViewAsType(source, R.id.goodsbg, "field 'goodsbg'", ConstraintLayout.class);
    target.brandbg = Utils.findRequiredViewAsType(source, R.id.brandbg, "field 'brandbg'", ConstraintLayout.class);
    target.qtybg = Utils.findRequiredViewAsType(source, R.id.qtybg, "field 'qtybg'", ConstraintLayout.class);
    target.datebg = Utils.findRequiredViewAsType(source, R.id.datebg, "field 'datebg'", ConstraintLayout.class);
    target.ckbg = Utils.findRequiredViewAsType(source, R.id.ckbg, "field 'ckbg'", ConstraintLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.mgroup = Utils.findRequiredViewAsType(source, R.id.mgroup, "field 'mgroup'", RadioGroup.class);
    target.hzbtn = Utils.findRequiredViewAsType(source, R.id.hzbtn, "field 'hzbtn'", RadioButton.class);
    target.batchbtn = Utils.findRequiredViewAsType(source, R.id.batchbtn, "field 'batchbtn'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tpbg has no field; it only carries the tap and long-press listeners.
    view = Utils.findRequiredView(source, R.id.tpbg, "method 'onViewClicked' and method 'onViewLongClicked'");
    tpbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The long-press result is passed straight through, so the activity's true return consumes
        // the press.
        return target.onViewLongClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsTpStoreViewActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views after unbind.
    target.tvTitle = null;
    target.dateBtn = null;
    target.ckBtn = null;
    target.tpTv = null;
    target.goodsBtn = null;
    target.brandBtn = null;
    target.qtyBtn = null;
    target.setBtn = null;
    target.goodsbg = null;
    target.brandbg = null;
    target.qtybg = null;
    target.datebg = null;
    target.ckbg = null;
    target.mRv = null;
    target.mgroup = null;
    target.hzbtn = null;
    target.batchbtn = null;

    // The listeners are removed because they capture target, and leaving them would keep the views
    // referencing the activity.
    setBtnView.setOnClickListener(null);
    setBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tpbgView.setOnClickListener(null);
    tpbgView.setOnLongClickListener(null);
    tpbgView = null;
  }
}
