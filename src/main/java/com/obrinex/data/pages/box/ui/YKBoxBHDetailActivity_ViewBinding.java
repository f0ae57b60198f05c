/*
 * Connects the activity's view fields and click handling to its layout. The constructor looks up
 * each view by id, assigns it to the matching field, and routes clicks on the back area and both
 * toolbar buttons to onViewClicked. It keeps the three clickable views so unbind can detach their
 * listeners and clear the fields.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YKBoxBHDetailActivity_ViewBinding implements Unbinder {
  private YKBoxBHDetailActivity target;

  private View setBtnView;

  private View tpSyncBtnView;

  private View llLeftView;

  @UiThread
  public YKBoxBHDetailActivity_ViewBinding(YKBoxBHDetailActivity target) {
    // Searches for the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKBoxBHDetailActivity_ViewBinding(final YKBoxBHDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
    target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
    setBtnView = view;
    // The debouncing listener lets only one of several rapid taps reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tpSyncBtn, "field 'tpSyncBtn' and method 'onViewClicked'");
    target.tpSyncBtn = Utils.castView(view, R.id.tpSyncBtn, "field 'tpSyncBtn'", ImageButton.class);
    tpSyncBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mvp = Utils.findRequiredViewAsType(source, R.id.mvp, "field 'mvp'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The back area has no field; only its view is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBoxBHDetailActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.setBtn = null;
    target.tpSyncBtn = null;
    target.mvp = null;
    target.magicIndicator = null;

    setBtnView.setOnClickListener(null);
    setBtnView = null;
    tpSyncBtnView.setOnClickListener(null);
    tpSyncBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
