/*
 * Connects the activity's view fields and click handling to its layout. The constructor looks up
 * each required view by id, casts it and stores it in the activity. Three of those views, ll_left,
 * botLeftBtn and botBtn, get a debouncing listener that forwards to onViewClicked. The clickable
 * views are also kept here so unbind can detach their listeners after clearing the activity's
 * fields.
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

public class YKCCDetailActivity_ViewBinding implements Unbinder {
  private YKCCDetailActivity target;

  private View llLeftView;

  private View botLeftBtnView;

  private View botBtnView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  public YKCCDetailActivity_ViewBinding(YKCCDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKCCDetailActivity_ViewBinding(final YKCCDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding, so one quick
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topLeftBtn = Utils.findRequiredViewAsType(source, R.id.topLeftBtn, "field 'topLeftBtn'", Button.class);
    target.topRightBtn = Utils.findRequiredViewAsType(source, R.id.topRightBtn, "field 'topRightBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.botLeftBtn, "field 'botLeftBtn' and method 'onViewClicked'");
    target.botLeftBtn = Utils.castView(view, R.id.botLeftBtn, "field 'botLeftBtn'", Button.class);
    botLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.botRightBtn = Utils.findRequiredViewAsType(source, R.id.botRightBtn, "field 'botRightBtn'", Button.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    botBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKCCDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.topLeftBtn = null;
    target.topRightBtn = null;
    target.botLeftBtn = null;
    target.botRightBtn = null;
    target.mRv = null;
    target.botBtn = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    botLeftBtnView.setOnClickListener(null);
    botLeftBtnView = null;
    botBtnView.setOnClickListener(null);
    botBtnView = null;
  }
}
