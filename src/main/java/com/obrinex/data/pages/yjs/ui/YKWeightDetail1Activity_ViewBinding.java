/*
 * Binds YKWeightDetail1Activity's title, list and submit button, and routes clicks on the submit
 * button and the back area to onViewClicked. The back area gets only a click listener, and no
 * field holds it.
 */
package com.obrinex.data.pages.yjs.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKWeightDetail1Activity_ViewBinding implements Unbinder {
  private YKWeightDetail1Activity target;

  /**
   * Held only to clear its listener in unbind.
   */
  private View botBtnClickView;

  private View llLeftClickView;

  @UiThread
  public YKWeightDetail1Activity_ViewBinding(YKWeightDetail1Activity target) {
    // Views are found under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKWeightDetail1Activity_ViewBinding(final YKWeightDetail1Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    // Fails with a message naming the field and method if the layout lacks the button.
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    botBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this view is not stored in any field.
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
  @CallSuper
  public void unbind() {
    YKWeightDetail1Activity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRv = null;
    target.botBtn = null;

    // Both listeners are removed so the views stop calling into the activity.
    botBtnClickView.setOnClickListener(null);
    botBtnClickView = null;
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
  }
}
