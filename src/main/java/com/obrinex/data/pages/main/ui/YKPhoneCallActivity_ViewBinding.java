/*
 * Connects the contact screen's layout views to YKPhoneCallActivity's fields and sends taps on the
 * back area to onViewClicked; unbind undoes both and may run only once.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class YKPhoneCallActivity_ViewBinding implements Unbinder {
  private YKPhoneCallActivity target;

  private View view7f0902e4;

  public YKPhoneCallActivity_ViewBinding(YKPhoneCallActivity target) {
    // Uses the window's decor view as the root that all views are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  public YKPhoneCallActivity_ViewBinding(final YKPhoneCallActivity target, View source) {
    this.target = target;

    View view;
    // Throws if il_phone is missing or not an IndexableLayout; the quoted text names the field in
    // that error.
    target.ilPhone = Utils.findRequiredViewAsType(source, R.id.il_phone, "field 'ilPhone'", IndexableLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0902e4 = view;
    // The debouncing listener drops taps that repeat in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKPhoneCallActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilPhone = null;
    target.tvTitle = null;
    target.etSearch = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
  }
}
