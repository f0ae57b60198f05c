/*
 * Looks up the required bglayout container by id under a root view and stores it in the
 * YKWebActivity's field, and unbind nulls that field. The one-argument constructor uses the
 * activity's decor view as the root.
 */
package com.obrinex.data.pages.other.web;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWebActivity_ViewBinding implements Unbinder {
  private YKWebActivity target;

  @UiThread
  public YKWebActivity_ViewBinding(YKWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKWebActivity_ViewBinding(YKWebActivity target, View source) {
    this.target = target;

    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKWebActivity target = this.target;
    // Target is cleared on the first call, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bglayout = null;
  }
}
