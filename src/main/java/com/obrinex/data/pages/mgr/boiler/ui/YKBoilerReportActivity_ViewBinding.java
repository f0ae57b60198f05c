/*
 * Connects YKBoilerReportActivity to its layout: the constructor looks up the title text, save
 * button and list by id into the activity's fields. It routes clicks on the save button and the
 * left header area to onViewClicked through debouncing listeners. unbind reverses this and may be
 * called only once.
 */
package com.obrinex.data.pages.mgr.boiler.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoilerReportActivity_ViewBinding implements Unbinder {
  private YKBoilerReportActivity target;

  private View view7f090087;

  private View view7f0902e4;

  public YKBoilerReportActivity_ViewBinding(YKBoilerReportActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YKBoilerReportActivity_ViewBinding(final YKBoilerReportActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field when the id is missing or the view
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKBoilerReportActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.botBtn = null;
    target.mRv = null;

    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
  }
}
