/*
 * Binds YKZQQYRecordActivity's title text, two buttons, list and floating location button into its
 * fields by id. Clicks on rightBtn, locBtn and ll_left all go to one onViewClicked, which has to
 * tell them apart by view id. leftBtn is bound as a field only and gets no listener here. unbind
 * clears the fields and the three listeners and can run only once.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class YKZQQYRecordActivity_ViewBinding implements Unbinder {
  private YKZQQYRecordActivity target;

  private View rightBtnView;

  private View locBtnView;

  private View llLeftView;

  @UiThread
  public YKZQQYRecordActivity_ViewBinding(YKZQQYRecordActivity target) {
    // The whole window content is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKZQQYRecordActivity_ViewBinding(final YKZQQYRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftBtn'", Button.class);
    // The view is found as a plain View first so the same reference can hold the listener;
    // castView then checks its type before it goes into the field.
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    // The floating button follows the same pattern: it is found as a View, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.locBtn, "field 'locBtn' and method 'onViewClicked'");
    target.locBtn = Utils.castView(view, R.id.locBtn, "field 'locBtn'", FloatingActionButton.class);
    locBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left gets a listener but no field, so only this class keeps a reference to it.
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
    YKZQQYRecordActivity target = this.target;
    // A second call throws. target is cleared before the fields, so the binding counts as used
    // from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.mRv = null;
    target.locBtn = null;

    // The listeners are removed so the three views no longer call into the activity once it is
    // unbound.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    locBtnView.setOnClickListener(null);
    locBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
