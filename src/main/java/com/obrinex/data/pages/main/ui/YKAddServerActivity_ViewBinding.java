/*
 * Binds YKAddServerActivity's title and two input fields, and routes taps on the back row and the
 * save button to onViewClicked through ButterKnife's debounced click listener. unbind clears the
 * three fields and both listeners, and a second call throws because target is already null.
 */
package com.obrinex.data.pages.main.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.ClearableEditText;

public class YKAddServerActivity_ViewBinding implements Unbinder {
  private YKAddServerActivity target;

  private View llLeft;

  private View saveBtn;

  public YKAddServerActivity_ViewBinding(YKAddServerActivity target) {
    // The decor view is the search root, so the activity's layout must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public YKAddServerActivity_ViewBinding(final YKAddServerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", ClearableEditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // saveBtn is held only by this class, not by the activity, so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onViewClicked'");
    saveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKAddServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.nameEt = null;
    target.addressEt = null;

    // Detaching the listeners drops their captured reference to the activity along with the view
    // references.
    llLeft.setOnClickListener(null);
    llLeft = null;
    saveBtn.setOnClickListener(null);
    saveBtn = null;
  }
}
