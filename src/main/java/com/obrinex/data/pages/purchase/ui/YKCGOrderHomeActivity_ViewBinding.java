/*
 * Connects YKCGOrderHomeActivity's view fields and click handler to its layout: each view is found
 * by id under a source view and cast into the matching field, and five of them get debouncing
 * click listeners that call onViewClicked. unbind undoes this and works once; a second call throws
 * IllegalStateException.
 */
package com.obrinex.data.pages.purchase.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKCGOrderHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private YKCGOrderHomeActivity target;

  /**
   * Each of these keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131296996;

  private View view2131296402;

  private View view2131296403;

  private View view2131296404;

  private View view2131296405;

  public YKCGOrderHomeActivity_ViewBinding(YKCGOrderHomeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public YKCGOrderHomeActivity_ViewBinding(final YKCGOrderHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the text names the field and method for that
    // error; the view is then cast to LinearLayout and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view2131296996 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before passing the view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.botlayout, "field 'botlayout' and method 'onViewClicked'");
    target.botlayout = Utils.castView(view, R.id.botlayout, "field 'botlayout'", ConstraintLayout.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botlayout1, "field 'botlayout1' and method 'onViewClicked'");
    target.botlayout1 = Utils.castView(view, R.id.botlayout1, "field 'botlayout1'", ConstraintLayout.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botlayout2, "field 'botlayout2' and method 'onViewClicked'");
    target.botlayout2 = Utils.castView(view, R.id.botlayout2, "field 'botlayout2'", ConstraintLayout.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botlayout3, "field 'botlayout3' and method 'onViewClicked'");
    target.botlayout3 = Utils.castView(view, R.id.botlayout3, "field 'botlayout3'", ConstraintLayout.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.topTitleTv, "field 'topTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YKCGOrderHomeActivity target = this.target;
    // Fails on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.llRight = null;
    target.botlayout = null;
    target.botlayout1 = null;
    target.botlayout2 = null;
    target.botlayout3 = null;
    target.mRv = null;
    target.refreshlayout = null;
    target.topTitleTv = null;

    // Removing the listeners drops the views' references to listeners that hold the activity.
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
