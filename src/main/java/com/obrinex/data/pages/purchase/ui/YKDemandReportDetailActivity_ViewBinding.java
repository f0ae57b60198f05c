/*
 * Connects the activity's layout views to its fields and sends taps on the back area, addBtn and
 * subBtn to onViewClicked through debouncing listeners. unbind later clears both the fields and
 * the listeners. The one-argument constructor looks views up in the window's decor view, so the
 * content view must already be set. subBtn gets only a click listener and no field.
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

public class YKDemandReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private YKDemandReportDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View llLeftView;

  private View addBtnView;

  private View subBtnView;

  public YKDemandReportDetailActivity_ViewBinding(YKDemandReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKDemandReportDetailActivity_ViewBinding(final YKDemandReportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error raised when the view is absent
    // from the layout.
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
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "method 'onViewClicked'");
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKDemandReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.totalTv = null;
    target.addBtn = null;
    target.mRv = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
