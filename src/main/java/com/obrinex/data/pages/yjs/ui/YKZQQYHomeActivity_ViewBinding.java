/*
 * Connects YKZQQYHomeActivity to its layout. The constructor looks up the search field, segment
 * control, list and refresh layout by id, stores them in the activity's fields, and routes ll_left
 * clicks to onViewClicked. unbind reverses this and can run only once.
 */
package com.obrinex.data.pages.yjs.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.SegmentControl;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKZQQYHomeActivity_ViewBinding implements Unbinder {
  private YKZQQYHomeActivity target;

  private View llLeftView;

  @UiThread
  public YKZQQYHomeActivity_ViewBinding(YKZQQYHomeActivity target) {
    // The window's decor view is used as the root, so the ids are looked up across the whole
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKZQQYHomeActivity_ViewBinding(final YKZQQYHomeActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", TwinklingRefreshLayout.class);
    // ll_left gets no field in the activity. The view is kept here so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // The debouncing listener drops a click that comes too soon after another, so a fast double
    // tap does not call onViewClicked twice.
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
    YKZQQYHomeActivity target = this.target;
    // A second call throws. Clearing target first marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.segmentControl = null;
    target.mRv = null;
    target.refreshlayout = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
