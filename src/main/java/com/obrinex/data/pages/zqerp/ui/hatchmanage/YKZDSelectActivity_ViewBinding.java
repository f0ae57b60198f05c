/*
 * Binds the views of YKZDSelectActivity by id into its package-private fields and routes clicks on
 * ll_left, selBtn, rightBtn and imgview to its onViewClicked. The constructor looks up each view,
 * using findRequiredView for the clickable ones so their listeners can be set, and keeps those
 * four views in fields. unbind later nulls the activity's fields, detaches the four listeners and
 * then drops the kept views.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.obrinex.data.views.SegmentControl;

public class YKZDSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private YKZDSelectActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View llLeftView;
  private View selBtnView;
  private View rightBtnView;
  private View imgviewView;

  @UiThread
  public YKZDSelectActivity_ViewBinding(YKZDSelectActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKZDSelectActivity_ViewBinding(final YKZDSelectActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selBtn, "field 'selBtn' and method 'onViewClicked'");
    target.selBtn = Utils.castView(view, R.id.selBtn, "field 'selBtn'", Button.class);
    selBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.imgview, "field 'imgview' and method 'onViewClicked'");
    target.imgview = Utils.castView(view, R.id.imgview, "field 'imgview'", ImageView.class);
    imgviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ConstraintLayout.class);
    // Left as a plain View, so no cast is needed.
    target.topsepline = Utils.findRequiredView(source, R.id.topsepline, "field 'topsepline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YKZDSelectActivity target = this.target;
    // A second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.selBtn = null;
    target.mRv = null;
    target.refreshlayout = null;
    target.searchEt = null;
    target.rightBtn = null;
    target.leftBtn = null;
    target.imgview = null;
    target.segmentControl = null;
    target.imgbg = null;
    target.topsepline = null;

    // Clearing the listeners stops the views from keeping a reference to the activity through the
    // callbacks.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    selBtnView.setOnClickListener(null);
    selBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    imgviewView.setOnClickListener(null);
    imgviewView = null;
  }
}
