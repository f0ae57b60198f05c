/*
 * Binds the two required views of a YKWeb1Activity, its progress bar and web view, by looking them
 * up by id under a root view and writing them into the activity's fields; unbind nulls those
 * fields again and works only once.
 */
package com.obrinex.data.pages.other.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeb1Activity_ViewBinding implements Unbinder {
  private YKWeb1Activity target;

  @UiThread
  public YKWeb1Activity_ViewBinding(YKWeb1Activity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // because each required lookup throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKWeb1Activity_ViewBinding(YKWeb1Activity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKWeb1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}
