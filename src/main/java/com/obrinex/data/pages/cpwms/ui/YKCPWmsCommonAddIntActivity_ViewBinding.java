/*
 * Connects the activity's annotated fields to views found by id in a root view, casting each to
 * its declared type. setBtn, ll_right and ll_left get debouncing click listeners that all call
 * onViewClicked; ll_left is bound for clicks only and has no field. unbind reverses this by
 * nulling the fields and removing the listeners.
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

public class YKCPWmsCommonAddIntActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a second unbind finds it null and throws.
   */
  private YKCPWmsCommonAddIntActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View setBtnClickView;
  private View llRightClickView;
  private View llLeftClickView;

  public YKCPWmsCommonAddIntActivity_ViewBinding(YKCPWmsCommonAddIntActivity target) {
    // With no root view given, lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YKCPWmsCommonAddIntActivity_ViewBinding(final YKCPWmsCommonAddIntActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if the id is missing; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
    target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
    setBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mvp = Utils.findRequiredViewAsType(source, R.id.mvp, "field 'mvp'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCPWmsCommonAddIntActivity target = this.target;
    // Fails fast so bindings are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.setBtn = null;
    target.mvp = null;
    target.magicIndicator = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.llRight = null;

    // Listeners are removed so the views no longer point back to the activity.
    setBtnClickView.setOnClickListener(null);
    setBtnClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
  }
}
