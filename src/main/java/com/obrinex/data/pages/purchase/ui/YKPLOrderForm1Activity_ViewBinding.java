/*
 * Binds the activity's views and click handlers for ButterKnife. The constructor looks up each
 * required view in the source view, assigns it to the matching activity field, and wires the back
 * row and the submit button to onViewClicked. unbind reverses this.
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

public class YKPLOrderForm1Activity_ViewBinding implements Unbinder {
  private YKPLOrderForm1Activity target;

  private View llLeftView;
  private View subBtnView;

  /**
   * Uses the window's decor view as the source, so the content view must already be set.
   */
  public YKPLOrderForm1Activity_ViewBinding(YKPLOrderForm1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKPLOrderForm1Activity_ViewBinding(final YKPLOrderForm1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // Repeated rapid taps are filtered before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", Button.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKPLOrderForm1Activity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.subBtn = null;
    target.mRv = null;
    target.totalTv = null;

    // The listeners are removed from the stored views so those views stop referencing the
    // activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
