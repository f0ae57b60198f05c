/*
 * Connects the activity's view fields and click handlers to the views in its layout, and undoes
 * that link later. The constructor finds each view by id in a root view and writes the typed ones
 * into the activity's fields. It attaches listeners that pass clicks to onViewClicked, and for
 * titleTv also long clicks to onViewLongClicked. Views that carry only a listener are kept in
 * private fields. unbind may run once after construction: it nulls the activity's fields, removes
 * every listener it set and drops its own references.
 */
package com.obrinex.data.pages.box.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKBoxZXIntActivity_ViewBinding implements Unbinder {
  /**
   * Activity the bindings write into. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private YKBoxZXIntActivity target;

  /**
   * Views that received listeners, kept so unbind can remove them. For views with no activity
   * field, these are the binding's only references.
   */
  private View titleTvView;
  private View machineBtnView;
  private View statusImgViewView;
  private View listBtnView;
  private View backBtnView;
  private View addBtnView;
  private View addBtn1View;
  private View powerViewView;
  private View tpSyncBtnView;
  private View toEasBtnView;
  private View searchBtnView;

  /**
   * Searches the whole window for the ids, so the activity's content view must be in place before
   * this runs.
   */
  public YKBoxZXIntActivity_ViewBinding(YKBoxZXIntActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Same lookup against an explicit root. The description strings only feed the exception thrown
   * when an id is missing or has the wrong type, so a layout change that drops one of these ids
   * fails here rather than at first use.
   */
  public YKBoxZXIntActivity_ViewBinding(final YKBoxZXIntActivity target, View source) {
    this.target = target;

    View view;
    // titleTv is the one view with two handlers, a click and a long click, both set on the same
    // View reference.
    view = Utils.findRequiredView(source, R.id.titleTv, "field 'titleTv', method 'onViewClicked', and method 'onViewLongClicked'");
    target.titleTv = Utils.castView(view, R.id.titleTv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    // Debounced listener: after a click is accepted, further clicks are ignored until the main
    // thread re-enables it, so one double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not debounced. The activity's boolean result is passed back, so returning false lets the
    // press also go on as a normal click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machineBtn, "field 'machineBtn' and method 'onViewClicked'");
    target.machineBtn = Utils.castView(view, R.id.machineBtn, "field 'machineBtn'", Button.class);
    machineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are fields only, with no listener, so nothing is kept here for unbind.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.mRv1, "field 'mRv1'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.mRv2, "field 'mRv2'", RecyclerView.class);
    target.bglayout = Utils.findRequiredViewAsType(source, R.id.bglayout, "field 'bglayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.statusImgView, "field 'statusImgView' and method 'onViewClicked'");
    target.statusImgView = Utils.castView(view, R.id.statusImgView, "field 'statusImgView'", ImageView.class);
    statusImgViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listBtn, "field 'listBtn' and method 'onViewClicked'");
    target.listBtn = Utils.castView(view, R.id.listBtn, "field 'listBtn'", ImageButton.class);
    listBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no activity field. They exist in the binding only to route
    // clicks to onViewClicked, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn1, "method 'onViewClicked'");
    addBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powerView, "method 'onViewClicked'");
    powerViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tpSyncBtn, "method 'onViewClicked'");
    tpSyncBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toEasBtn, "method 'onViewClicked'");
    toEasBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the activity's fields can still be cleared after this.target is nulled.
    YKBoxZXIntActivity target = this.target;
    // A second call finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight views that had activity fields are cleared here; the others were never stored
    // on the activity.
    target.titleTv = null;
    target.machineBtn = null;
    target.refreshlayout = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.bglayout = null;
    target.statusImgView = null;
    target.listBtn = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so a view that
    // outlives it does not keep it reachable. The long-click listener on titleTv needs its own
    // removal.
    titleTvView.setOnClickListener(null);
    titleTvView.setOnLongClickListener(null);
    titleTvView = null;
    machineBtnView.setOnClickListener(null);
    machineBtnView = null;
    statusImgViewView.setOnClickListener(null);
    statusImgViewView = null;
    listBtnView.setOnClickListener(null);
    listBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    addBtn1View.setOnClickListener(null);
    addBtn1View = null;
    powerViewView.setOnClickListener(null);
    powerViewView = null;
    tpSyncBtnView.setOnClickListener(null);
    tpSyncBtnView = null;
    toEasBtnView.setOnClickListener(null);
    toEasBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
