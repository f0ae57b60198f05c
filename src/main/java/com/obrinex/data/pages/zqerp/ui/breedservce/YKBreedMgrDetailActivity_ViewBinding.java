/*
 * Connects YKBreedMgrDetailActivity's fields to views found under a root view and routes clicks to
 * its onViewClicked. The clickable views are both buttons, titleTv, and the ll_left and ll_right
 * containers. The one-argument constructor uses the window's decor view as the root. unbind nulls
 * all eleven view fields, removes all five listeners and throws if it is called twice.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedMgrDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private YKBreedMgrDetailActivity target;

  private View leftBtnView;
  private View rightBtnView;
  /**
   * Unlike in YKBreedMgrActivity's binding, titleTv here is clickable, so its view is kept for
   * listener removal.
   */
  private View titleTvView;
  private View llLeftView;
  private View llRightView;

  public YKBreedMgrDetailActivity_ViewBinding(YKBreedMgrDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the lookup throw an exception that names the
   * affected field or method.
   */
  public YKBreedMgrDetailActivity_ViewBinding(final YKBreedMgrDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    leftBtnView = view;
    // DebouncingOnClickListener drops a second click that comes before the first one is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // titleTv is both bound to a field and given a click listener, so the activity's onViewClicked
    // must handle the titleTv id.
    view = Utils.findRequiredView(source, R.id.titleTv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.titleTv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    // titleTv3 to titleTv5 are display-only bindings without click handling.
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    // ll_left and ll_right only receive click listeners and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKBreedMgrDetailActivity target = this.target;
    // A repeated unbind throws instead of failing later on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.mRv = null;
    target.tvRight = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.titleTv5 = null;

    // Every clickable view loses its listener, so none of them keeps a reference to the released
    // activity.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
