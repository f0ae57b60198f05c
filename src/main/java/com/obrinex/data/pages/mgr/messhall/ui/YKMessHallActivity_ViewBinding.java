/*
 * Connects YKMessHallActivity's annotated fields and its click handler to views in the activity's
 * layout. The one-argument constructor uses the window's decor view as the root. The two-argument
 * form looks up each id, fails if a required view is absent, and casts it to the field's type. It
 * sends clicks on ll_right, botBtn, ll_left and contentBg to onViewClicked. unbind undoes all of
 * this and may run only once.
 */
package com.obrinex.data.pages.mgr.messhall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKMessHallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private YKMessHallActivity target;

  /**
   * Views kept only so unbind can remove their listeners; ll_left and contentBg have no matching
   * field in the activity.
   */
  private View viewLlLeft;

  private View viewLlRight;

  private View viewContentBg;

  private View viewBotBtn;

  public YKMessHallActivity_ViewBinding(YKMessHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKMessHallActivity_ViewBinding(final YKMessHallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewLlRight = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    viewBotBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.contentTv1 = Utils.findRequiredViewAsType(source, R.id.contentTv1, "field 'contentTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentBg, "method 'onViewClicked'");
    viewContentBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKMessHallActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRight = null;
    target.tvTitle = null;
    target.botBtn = null;
    target.totalTv = null;
    target.mRv = null;
    target.contentTv = null;
    target.contentTv1 = null;

    // Clearing the listeners stops these views from holding callbacks that reference the activity.
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewBotBtn.setOnClickListener(null);
    viewBotBtn = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewContentBg.setOnClickListener(null);
    viewContentBg = null;
  }
}
