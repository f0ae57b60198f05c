/*
 * Binds YKFeedActivity's four view fields by ID, and forwards clicks on the left button to
 * onViewClicked through DebouncingOnClickListener. The list and refresh views get no listeners
 * here because the activity sets them up itself. unbind nulls the fields and removes the click
 * listener.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKFeedActivity_ViewBinding implements Unbinder {
  private YKFeedActivity target;

  private View llLeftView;

  public YKFeedActivity_ViewBinding(YKFeedActivity target) {
    // The single-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YKFeedActivity_ViewBinding(final YKFeedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // The view is kept only so that unbind can detach its click listener.
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YKFeedActivity target = this.target;
    // Clearing target first makes repeated unbind calls fail instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.mRv = null;
    target.refreshLayout = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
