/*
 * Connects YKSPOrderForm1Activity to its layout. It stores llLeft, tvTitle, subBtn, mRv and
 * totalTv in the activity's fields. It also sends debounced clicks on both ll_left and subBtn to
 * the same onViewClicked, passing the clicked view along. unbind nulls every field and removes
 * both listeners, and it can run only once.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSPOrderForm1Activity_ViewBinding implements Unbinder {
  private YKSPOrderForm1Activity target;

  /**
   * The raw ll_left and subBtn views are held apart from the typed fields so unbind can still
   * reach them after it has nulled the activity's fields.
   */
  private View llLeftView;

  private View subBtnView;

  public YKSPOrderForm1Activity_ViewBinding(YKSPOrderForm1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKSPOrderForm1Activity_ViewBinding(final YKSPOrderForm1Activity target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast for the field; the same instance gets the listener, so the
    // field and the click source are always one view.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", Button.class);
    subBtnView = view;
    // subBtn uses the same debounced path as ll_left, so a quick double tap on either only reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKSPOrderForm1Activity target = this.target;
    // Throws if bindings were already cleared; the check works because target is set to null on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.subBtn = null;
    target.mRv = null;
    target.totalTv = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
