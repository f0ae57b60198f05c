/*
 * Binds YKBreedJDDetailActivity's title, list, count and create views and its llLeft, rightBtn and
 * leftBtn buttons from a root view into the activity's fields. Clicks on those three views go
 * through ButterKnife's debouncing listener to one onViewClicked on the activity. All lookups are
 * required, so a missing or mistyped view fails while this object is built. unbind may run only
 * once: it nulls the fields, clears the three listeners and drops its own references.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBreedJDDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind tests it to refuse a second call.
   */
  private YKBreedJDDetailActivity target;

  private View llLeftClickView;

  private View rightBtnClickView;

  private View leftBtnClickView;

  @UiThread
  public YKBreedJDDetailActivity_ViewBinding(YKBreedJDDetailActivity target) {
    // Uses the decor view as the lookup root, so this constructor must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKBreedJDDetailActivity_ViewBinding(final YKBreedJDDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing ll_left reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnClickView = view;
    // rightBtn and leftBtn share target.onViewClicked with ll_left, so that method must switch on
    // the view id to act per button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    leftBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.createTv = Utils.findRequiredViewAsType(source, R.id.createTv, "field 'createTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKBreedJDDetailActivity target = this.target;
    // A repeat unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.rightBtn = null;
    target.mRv = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.countTv = null;
    target.createTv = null;

    // Each stored click view is cleared of its listener, so the anonymous listeners no longer hold
    // the activity.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    rightBtnClickView.setOnClickListener(null);
    rightBtnClickView = null;
    leftBtnClickView.setOnClickListener(null);
    leftBtnClickView = null;
  }
}
