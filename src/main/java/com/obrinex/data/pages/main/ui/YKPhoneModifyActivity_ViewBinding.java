/*
 * Connects YKPhoneModifyActivity's six fields to the layout and routes taps on the back area, the
 * code button and the confirm button to onViewClicked. Each clickable view is kept in a field so
 * that unbind can remove its listener later. unbind clears the fields and listeners, and throws if
 * it is called a second time.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.ClearableEditText;

public class YKPhoneModifyActivity_ViewBinding implements Unbinder {
  private YKPhoneModifyActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View view7f0902e4;

  private View view7f090109;

  private View view7f090110;

  public YKPhoneModifyActivity_ViewBinding(YKPhoneModifyActivity target) {
    // Uses the window's decor view as the root that all views are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  public YKPhoneModifyActivity_ViewBinding(final YKPhoneModifyActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener; it throws if ll_left is
    // missing, and castView throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0902e4 = view;
    // Each debouncing listener drops quickly repeated taps and then calls onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", ClearableEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", ClearableEditText.class);
    // Found the same way as ll_left, so that a tap on codeBtn reaches getSmsCode through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'onViewClicked'");
    target.codeBtn = Utils.castView(view, R.id.codeBtn, "field 'codeBtn'", Button.class);
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on confirmBtn reaches modifyPhone through onViewClicked.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKPhoneModifyActivity target = this.target;
    // Because target is cleared below, a second call always ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.codeBtn = null;
    target.confirmBtn = null;

    // Detaching each listener stops the views from keeping references to the activity after
    // unbinding.
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
  }
}
