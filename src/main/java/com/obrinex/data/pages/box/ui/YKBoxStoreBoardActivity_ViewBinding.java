/*
 * Connects YKBoxStoreBoardActivity to its views: the constructor looks up each required id under a
 * root view, assigns the five view fields and routes clicks on ll_left to onViewClicked, and
 * unbind undoes all of it once.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.SegmentControl;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKBoxStoreBoardActivity_ViewBinding implements Unbinder {
  private YKBoxStoreBoardActivity target;

  private View llLeftView;

  public YKBoxStoreBoardActivity_ViewBinding(YKBoxStoreBoardActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public YKBoxStoreBoardActivity_ViewBinding(final YKBoxStoreBoardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    YKBoxStoreBoardActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentControl = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.tipTv = null;

    // Removing the listener drops its reference to the activity along with the saved view.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
