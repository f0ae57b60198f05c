/*
 * Wires an activity's title text, list and two clickable views to its layout, and later takes that
 * wiring apart again. The single-argument constructor looks everything up under the window's decor
 * view, and each lookup fails at once if its id is absent. Both clickable views forward to the
 * activity's onViewClicked, which receives the tapped view and must tell the two apart itself.
 * unbind may run only once, and it clears the target and the held views.
 */
package com.obrinex.data.pages.mgr.plan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKPPReportActivity_ViewBinding implements Unbinder {
  private YKPPReportActivity target;

  /**
   * Kept only so unbind can detach the click listener from the ll_left view.
   */
  private View view7f0902e4;

  private View view7f090087;

  @UiThread
  public YKPPReportActivity_ViewBinding(YKPPReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKPPReportActivity_ViewBinding(final YKPPReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.botBtn, "method 'onViewClicked'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YKPPReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRv = null;

    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
