/*
 * Connects YKSmsCodeActivity to its layout. It looks up the title, phone text, code input and
 * confirm button into the activity's fields, and makes the confirm button and the back row call
 * onViewClicked through debounced listeners. unbind nulls every bound field, detaches both
 * listeners, and can run only once.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKSmsCodeActivity_ViewBinding implements Unbinder {
  private YKSmsCodeActivity target;

  private View btnConfirmView;

  private View llLeftView;

  @UiThread
  public YKSmsCodeActivity_ViewBinding(YKSmsCodeActivity target) {
    // The decor view is searched, so the activity's content must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKSmsCodeActivity_ViewBinding(final YKSmsCodeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerifyMessage = Utils.findRequiredViewAsType(source, R.id.et_verify_message, "field 'etVerifyMessage'", EditText.class);
    View view;
    // One lookup serves both the btnConfirm field and the click listener; the description names
    // both, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    // castView checks that the found view is a Button before it is stored in the field.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The untyped view is kept for unbind, which detaches its listener.
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row has no field, so it is bound only for its click.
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
    YKSmsCodeActivity target = this.target;
    // target is cleared first and marks a live binding, so a second call throws instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.etVerifyMessage = null;
    target.btnConfirm = null;

    // Detaching the listeners drops their references to target.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
