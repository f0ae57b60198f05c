/*
 * Connects YKCPWmsStoreBoardActivity's annotated fields to views in its layout and routes clicks
 * on iv_right and ll_left to onViewClicked. unbind reverses all of this and can run only once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YKCPWmsStoreBoardActivity_ViewBinding implements Unbinder {
  private YKCPWmsStoreBoardActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View ivRightView;
  private View llLeftView;

  public YKCPWmsStoreBoardActivity_ViewBinding(YKCPWmsStoreBoardActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsStoreBoardActivity_ViewBinding(final YKCPWmsStoreBoardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the view is missing or has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is both a field and a click target, so it is looked up once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // ButterKnife's debouncing listener drops a click that follows the previous one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mvp = Utils.findRequiredViewAsType(source, R.id.mvp, "field 'mvp'", ViewPager.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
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
    YKCPWmsStoreBoardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.magicIndicator = null;
    target.mvp = null;
    target.bglayout = null;

    // Clearing the listeners stops the views from holding a reference to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
