/*
 * Wires YKQuanlityDetailActivity's view fields and its onViewClicked handler to views looked up by
 * id, and undoes this on unbind. The constructor finds each required view under the source view,
 * casts it to the field's type and stores it on the target. ll_left and botBtn also get click
 * listeners that forward to onViewClicked. unbind clears the fields and listeners and can run only
 * once.
 */
package com.obrinex.data.pages.yjs.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKQuanlityDetailActivity_ViewBinding implements Unbinder {
  private YKQuanlityDetailActivity target;

  private View llLeftView;
  private View botBtnView;

  public YKQuanlityDetailActivity_ViewBinding(YKQuanlityDetailActivity target) {
    // For an activity, the window's decor view is the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public YKQuanlityDetailActivity_ViewBinding(final YKQuanlityDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener drops rapid repeat clicks; both views share onViewClicked, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    botBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YKQuanlityDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.botBtn = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    botBtnView.setOnClickListener(null);
    botBtnView = null;
  }
}
