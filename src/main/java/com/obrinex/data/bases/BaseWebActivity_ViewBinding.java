/*
 * Wires BaseWebActivity's views to its fields and click handlers, and undoes that wiring on
 * unbind. The constructor looks up each view in the source view and assigns the title, right
 * label, month label, right container, progress bar and web view to the activity. Clicks on the
 * title, right container, left container, close button and refresh button all go to the single
 * onViewClicked(View), which must tell them apart by the view passed in. Each clicked view is kept
 * in a field so unbind can detach its listener.
 */
package com.obrinex.data.bases;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private BaseWebActivity target;

  /**
   * Held only so unbind can remove its click listener; the four fields below serve the same
   * purpose.
   */
  private View view7f09057f;

  private View view7f0902e6;

  private View view7f0902e4;

  private View view7f090108;

  private View view7f0903c4;

  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseWebActivity_ViewBinding(final BaseWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting the description string if the layout lacks this
    // id, so every id used here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f09057f = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // ll_left, closeBtn and refreshBtn get no activity field; they only forward clicks.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onViewClicked'");
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshBtn, "method 'onViewClicked'");
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BaseWebActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.llRight = null;
    target.progressBar = null;
    target.webView = null;

    // The anonymous listeners hold the activity, so removing them stops calls into it after
    // unbinding.
    view7f09057f.setOnClickListener(null);
    view7f09057f = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
  }
}
