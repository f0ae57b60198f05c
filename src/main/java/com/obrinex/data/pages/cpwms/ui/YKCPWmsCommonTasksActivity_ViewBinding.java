/*
 * Connects YKCPWmsCommonTasksActivity to its layout with ButterKnife. The constructor finds each
 * required view, stores it in the activity's fields and routes clicks on four views to
 * onViewClicked; unbind reverses this. The View references kept here let unbind detach the click
 * listeners after the activity's fields are nulled.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YKCPWmsCommonTasksActivity_ViewBinding implements Unbinder {
  private YKCPWmsCommonTasksActivity target;

  private View llRightView;
  private View setBtnView;
  private View houseBtnView;
  private View llLeftView;

  public YKCPWmsCommonTasksActivity_ViewBinding(YKCPWmsCommonTasksActivity target) {
    // With only the activity given, views are looked up in its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsCommonTasksActivity_ViewBinding(final YKCPWmsCommonTasksActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    // The debouncing listener ignores further taps until the current click has been dispatched, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
    target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
    setBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houseBtn, "field 'houseBtn' and method 'onViewClicked'");
    target.houseBtn = Utils.castView(view, R.id.houseBtn, "field 'houseBtn'", ImageButton.class);
    houseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mvp = Utils.findRequiredViewAsType(source, R.id.mvp, "field 'mvp'", ViewPager.class);
    // ll_left has no field in the activity; it is looked up only to receive clicks.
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
  public void unbind() {
    YKCPWmsCommonTasksActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.llRight = null;
    target.setBtn = null;
    target.houseBtn = null;
    target.magicIndicator = null;
    target.mvp = null;

    // Removing each listener drops the click closure's reference to the activity.
    llRightView.setOnClickListener(null);
    llRightView = null;
    setBtnView.setOnClickListener(null);
    setBtnView = null;
    houseBtnView.setOnClickListener(null);
    houseBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
