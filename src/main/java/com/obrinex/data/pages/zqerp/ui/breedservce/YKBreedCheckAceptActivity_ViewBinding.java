/*
 * Wires the activity's @BindView fields and click handlers to views in its layout, and undoes that
 * in unbind. The constructor looks up each id under the given root, checks its type and stores it
 * in the matching activity field. The four clickable views also get a debouncing listener that
 * forwards to onViewClicked, and they are kept here. unbind nulls every field, detaches those
 * listeners and clears target, so a second call throws.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedCheckAceptActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and treats null as the already-unbound signal.
   */
  private YKBreedCheckAceptActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view, as are the three fields below.
   */
  private View llLeftClickView;

  private View llRightClickView;

  private View leftBtnClickView;

  private View rightBtnClickView;

  @UiThread
  public YKBreedCheckAceptActivity_ViewBinding(YKBreedCheckAceptActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKBreedCheckAceptActivity_ViewBinding(final YKBreedCheckAceptActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // The debouncing listener ignores further clicks on any bound view until it re-enables itself
    // on the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    leftBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, since the activity only changes its background.
    target.topsepline = Utils.findRequiredView(source, R.id.topsepline, "field 'topsepline'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    // The layout id textView16 feeds the field titleTv3.
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'titleTv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedCheckAceptActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.llRight = null;
    target.mRv = null;
    target.refreshlayout = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.topsepline = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listeners that captured target.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
    leftBtnClickView.setOnClickListener(null);
    leftBtnClickView = null;
    rightBtnClickView.setOnClickListener(null);
    rightBtnClickView = null;
  }
}
