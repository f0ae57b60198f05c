/*
 * Wires YKBreedJDActivity's views to its fields and its clicks to its onViewClicked, using
 * ButterKnife's lookup helpers on a root view. The constructor runs once the layout is in place.
 * Every lookup is required, so a missing id or a view of the wrong type fails at that point, and
 * the description string names the field involved. unbind reverses the work once: it nulls the
 * activity's fields and removes the two click listeners it set.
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

public class YKBreedJDActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null after that marks the binding as cleared, which is what
   * the check in unbind tests.
   */
  private YKBreedJDActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View llLeftClickView;

  private View addBtnClickView;

  @UiThread
  public YKBreedJDActivity_ViewBinding(YKBreedJDActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKBreedJDActivity_ViewBinding(final YKBreedJDActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ll_left and addBtn both call the same onViewClicked, which tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.titleTv1, "field 'titleTv1'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
    addBtnClickView = view;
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
    YKBreedJDActivity target = this.target;
    // The check comes before anything is cleared, so a second unbind throws here instead of
    // failing on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.titleTv = null;
    target.titleTv1 = null;
    target.mRv = null;
    target.refreshlayout = null;
    target.addBtn = null;

    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
  }
}
