/*
 * Wires YKXDSFDetailActivity's views to its fields by id. Nine views are bound, and five of them
 * (ll_left, leftBtn, rightBtn, topRightBtn, botLeftBtn) get a debounced click listener that calls
 * the single onViewClicked handler, which must tell them apart by view id. topLeftBtn and
 * botRightBtn are bound without a listener. The one-argument constructor uses the window's decor
 * view, and unbind clears the fields, removes each listener and may run only once.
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

public class YKXDSFDetailActivity_ViewBinding implements Unbinder {
  private YKXDSFDetailActivity target;

  /**
   * target1 to target5 hold the clickable views in binding order so that unbind can detach each
   * listener; another clickable view would need another such field.
   */
  private View target1;

  private View target2;

  private View target3;

  private View target4;

  private View target5;

  public YKXDSFDetailActivity_ViewBinding(YKXDSFDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKXDSFDetailActivity_ViewBinding(final YKXDSFDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here fails with the quoted description if the id is missing from the layout, so
    // all nine ids must exist.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target1 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, which guards onViewClicked against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    target3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This only sets a field reference; clicks on this button are not routed to onViewClicked
    // here.
    target.topLeftBtn = Utils.findRequiredViewAsType(source, R.id.topLeftBtn, "field 'topLeftBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.topRightBtn, "field 'topRightBtn' and method 'onViewClicked'");
    target.topRightBtn = Utils.castView(view, R.id.topRightBtn, "field 'topRightBtn'", Button.class);
    target4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botLeftBtn, "field 'botLeftBtn' and method 'onViewClicked'");
    target.botLeftBtn = Utils.castView(view, R.id.botLeftBtn, "field 'botLeftBtn'", Button.class);
    target5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.botRightBtn = Utils.findRequiredViewAsType(source, R.id.botRightBtn, "field 'botRightBtn'", Button.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YKXDSFDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.topLeftBtn = null;
    target.topRightBtn = null;
    target.botLeftBtn = null;
    target.botRightBtn = null;
    target.mRv = null;

    // Listeners are removed from the kept views so that they no longer reference the activity.
    target1.setOnClickListener(null);
    target1 = null;
    target2.setOnClickListener(null);
    target2 = null;
    target3.setOnClickListener(null);
    target3 = null;
    target4.setOnClickListener(null);
    target4 = null;
    target5.setOnClickListener(null);
    target5 = null;
  }
}
