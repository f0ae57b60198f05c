/*
 * Looks up YKZDDetailActivity's views from a root view and stores them in the activity's fields.
 * These are the title and list, the wjd, spd and cd label and input pairs, and four buttons.
 * Clicks on ll_left, topRightBtn and botBtn are forwarded to the activity's onViewClicked. Each
 * lookup is required and type-checked, so a layout lacking one of these ids, or holding a
 * different widget type, fails while this object is built. unbind runs once, nulling every field
 * and removing the three listeners.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKZDDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone, and unbind then throws.
   */
  private YKZDDetailActivity target;

  /**
   * The click views are kept apart from the typed fields, so unbind can remove listeners after the
   * activity's fields are nulled.
   */
  private View llLeftClickView;

  private View topRightBtnClickView;

  private View botBtnClickView;

  @UiThread
  public YKZDDetailActivity_ViewBinding(YKZDDetailActivity target) {
    // Takes the decor view as the root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKZDDetailActivity_ViewBinding(final YKZDDetailActivity target, View source) {
    this.target = target;

    View view;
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
    // topLeftBtn is stored as a field only and gets no click listener here, so its taps never
    // reach onViewClicked through this binding.
    target.topLeftBtn = Utils.findRequiredViewAsType(source, R.id.topLeftBtn, "field 'topLeftBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.topRightBtn, "field 'topRightBtn' and method 'onViewClicked'");
    target.topRightBtn = Utils.castView(view, R.id.topRightBtn, "field 'topRightBtn'", Button.class);
    topRightBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.wjdTv = Utils.findRequiredViewAsType(source, R.id.wjdTv, "field 'wjdTv'", TextView.class);
    // The three EditText fields are bound by type, so each id must be an EditText (or a subclass)
    // in the layout.
    target.wjdEt = Utils.findRequiredViewAsType(source, R.id.wjdEt, "field 'wjdEt'", EditText.class);
    target.spdTv = Utils.findRequiredViewAsType(source, R.id.spdTv, "field 'spdTv'", TextView.class);
    target.spdEt = Utils.findRequiredViewAsType(source, R.id.spdEt, "field 'spdEt'", EditText.class);
    target.cdTv = Utils.findRequiredViewAsType(source, R.id.cdTv, "field 'cdTv'", TextView.class);
    target.cdEt = Utils.findRequiredViewAsType(source, R.id.cdEt, "field 'cdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.botBtn, "field 'botBtn' and method 'onViewClicked'");
    target.botBtn = Utils.castView(view, R.id.botBtn, "field 'botBtn'", Button.class);
    botBtnClickView = view;
    // botBtn is the third view routed to onViewClicked, after ll_left and topRightBtn.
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
    YKZDDetailActivity target = this.target;
    // Guards against a second unbind before anything is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.topLeftBtn = null;
    target.topRightBtn = null;
    target.mRv = null;
    target.wjdTv = null;
    target.wjdEt = null;
    target.spdTv = null;
    target.spdEt = null;
    target.cdTv = null;
    target.cdEt = null;
    target.botBtn = null;

    // Only the three views given listeners are detached. topLeftBtn never had one set here.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    topRightBtnClickView.setOnClickListener(null);
    topRightBtnClickView = null;
    botBtnClickView.setOnClickListener(null);
    botBtnClickView = null;
  }
}
