/*
 * Wires YKLPHomeActivity's views to its fields by id and routes clicks on the ll_left view to
 * onViewClicked; unbind undoes both. The one-argument constructor binds against the activity
 * window's decor view. unbind may run only once, because it clears target first.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YKLPHomeActivity_ViewBinding implements Unbinder {
  private YKLPHomeActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on ll_left.
   */
  private View target1;

  public YKLPHomeActivity_ViewBinding(YKLPHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKLPHomeActivity_ViewBinding(final YKLPHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so every bound
    // id must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YKLPHomeActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.searchEt = null;
    target.mRv = null;
    target.refreshlayout = null;

    target1.setOnClickListener(null);
    target1 = null;
  }
}
