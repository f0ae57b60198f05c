/*
 * Connects YKZDSelectDetailActivity to its layout. The constructor looks up each required view by
 * id and assigns it to the matching activity field. For the back area and both buttons, it also
 * attaches a debouncing listener that forwards the click to onViewClicked. Those three views are
 * kept so that unbind can detach their listeners, and unbind clears every field the constructor
 * set.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZDSelectDetailActivity_ViewBinding implements Unbinder {
  private YKZDSelectDetailActivity target;

  private View llLeftView;

  private View leftBtnView;

  private View rightBtnView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set when
   * binding happens.
   */
  public YKZDSelectDetailActivity_ViewBinding(YKZDSelectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKZDSelectDetailActivity_ViewBinding(final YKZDSelectDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    YKZDSelectDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.mRv = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;

    // Removing the listeners drops their references to the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
