/*
 * Wires the views of the activity's layout into its fields and routes their clicks, one long click
 * and one touch to the activity's handler methods, then undoes all of it on request. The
 * constructor looks up each view by resource id under a root view. It casts the view where the
 * activity keeps a typed field, and attaches a listener that forwards to onViewClicked,
 * onViewLongClicked or onViewTouched. Views that carry a listener are also kept in this object's
 * own fields so that unbind can detach the listeners later. Construction must happen after the
 * layout is in place, and unbind may run once per instance.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * One instance serves one activity. The target field is the only link back to it, and it becomes
 * null after unbind, which is how a second unbind is detected.
 */
public class YKATCountHomePadAJPActivity_ViewBinding implements Unbinder {
  private YKATCountHomePadAJPActivity target;

  /**
   * Each of these View fields holds a view that received a listener, whether or not the activity
   * also has a typed field for it. Unbind needs them to remove the listeners, because the
   * anonymous listeners capture the activity.
   */
  private View setBtnView;

  private View atNameTvView;

  private View szBtnView;

  private View offlineBtnView;

  private View llLeftView;

  private View toggleBtnView;

  private View revokeBtnView;

  private View hzBtnView;

  private View sycBtnView;

  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  private View btn5View;

  private View btn6View;

  private View btn7View;

  private View btn8View;

  private View btn9View;

  private View btnpointView;

  private View btnlineView;

  private View btn0View;

  private View btnconfirmView;

  private View addBtnView;

  private View rfBtnView;

  private View tpzlBtnView;

  private View btndelView;

  /**
   * Searches from the window's decor view, so the activity must already have set its content view;
   * otherwise the required lookups below fail.
   */
  public YKATCountHomePadAJPActivity_ViewBinding(YKATCountHomePadAJPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKATCountHomePadAJPActivity_ViewBinding(final YKATCountHomePadAJPActivity target,
      View source) {
    this.target = target;

    // A single scratch variable is reused for every view that gets a listener. Each value is
    // copied into its own field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a bad layout fails construction instead of leaving a
    // null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setBtn, "field 'setBtn' and method 'onViewClicked'");
    // The view is looked up untyped first so the same View object can receive the listener.
    // castView then checks that it is an ImageButton for the activity's field.
    target.setBtn = Utils.castView(view, R.id.setBtn, "field 'setBtn'", ImageButton.class);
    setBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another debounced
    // click is still pending on the main thread. All these buttons share one handler, which can
    // only tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.atNameTv, "field 'atNameTv' and method 'onViewLongClicked'");
    target.atNameTv = Utils.castView(view, R.id.atNameTv, "field 'atNameTv'", TextView.class);
    atNameTvView = view;
    // The long click uses a plain listener, not the debounced kind. The boolean returned by
    // onViewLongClicked tells Android whether the long press was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    target.curCcTv = Utils.findRequiredViewAsType(source, R.id.curCcTv, "field 'curCcTv'", TextView.class);
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.historyTv, "field 'historyTv'", TextView.class);
    target.curPsTv = Utils.findRequiredViewAsType(source, R.id.curPsTv, "field 'curPsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.szBtn, "field 'szBtn' and method 'onViewClicked'");
    target.szBtn = Utils.castView(view, R.id.szBtn, "field 'szBtn'", ImageButton.class);
    szBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offlineBtn, "field 'offlineBtn' and method 'onViewClicked'");
    target.offlineBtn = Utils.castView(view, R.id.offlineBtn, "field 'offlineBtn'", ImageButton.class);
    offlineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views get a listener but no field in the activity. The description string
    // names only the method, and the view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleBtn, "method 'onViewClicked'");
    toggleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.revokeBtn, "method 'onViewClicked'");
    revokeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hzBtn, "method 'onViewClicked'");
    hzBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sycBtn, "method 'onViewClicked'");
    sycBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn0 to btn9, btnpoint, btnline and btnconfirm all forward to the same onViewClicked.
    // Because of debouncing, a second tap that arrives before the first is dispatched is dropped.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClicked'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "method 'onViewClicked'");
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "method 'onViewClicked'");
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "method 'onViewClicked'");
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn8, "method 'onViewClicked'");
    btn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn9, "method 'onViewClicked'");
    btn9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnpoint, "method 'onViewClicked'");
    btnpointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnline, "method 'onViewClicked'");
    btnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn0, "method 'onViewClicked'");
    btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnconfirm, "method 'onViewClicked'");
    btnconfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rfBtn, "method 'onViewClicked'");
    rfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tpzlBtn, "method 'onViewClicked'");
    tpzlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The btndel view is bound on touch instead of click, so onViewTouched runs for each touch
    // event of a gesture (down, moves, up), not once per tap.
    view = Utils.findRequiredView(source, R.id.btndel, "method 'onViewTouched'");
    btndelView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The MotionEvent is discarded, so the handler sees only the view and cannot tell down
        // from up. Returning true consumes the event and stops the view's own press and click
        // processing; returning false lets it continue.
        return target.onViewTouched(v);
      }
    });
  }

  /**
   * Must run at most once, and before the activity is expected to become collectable, since until
   * then the views' listeners still reach it.
   */
  @Override
  public void unbind() {
    YKATCountHomePadAJPActivity target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binder no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Only the fields the constructor assigned on the activity are reset. Listener-only views such
    // as the digit keys never had activity fields.
    target.tvTitle = null;
    target.setBtn = null;
    target.mRv = null;
    target.numberTv = null;
    target.atNameTv = null;
    target.curCcTv = null;
    target.historyTv = null;
    target.curPsTv = null;
    target.szBtn = null;
    target.offlineBtn = null;

    // Removing each listener breaks the path from the view back to the activity captured by the
    // anonymous listener. The kind of listener removed must match the kind that was set, which is
    // why atNameTv clears its long-click listener and btndel its touch listener.
    setBtnView.setOnClickListener(null);
    setBtnView = null;
    atNameTvView.setOnLongClickListener(null);
    atNameTvView = null;
    szBtnView.setOnClickListener(null);
    szBtnView = null;
    offlineBtnView.setOnClickListener(null);
    offlineBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    toggleBtnView.setOnClickListener(null);
    toggleBtnView = null;
    revokeBtnView.setOnClickListener(null);
    revokeBtnView = null;
    hzBtnView.setOnClickListener(null);
    hzBtnView = null;
    sycBtnView.setOnClickListener(null);
    sycBtnView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
    btn7View.setOnClickListener(null);
    btn7View = null;
    btn8View.setOnClickListener(null);
    btn8View = null;
    btn9View.setOnClickListener(null);
    btn9View = null;
    btnpointView.setOnClickListener(null);
    btnpointView = null;
    btnlineView.setOnClickListener(null);
    btnlineView = null;
    btn0View.setOnClickListener(null);
    btn0View = null;
    btnconfirmView.setOnClickListener(null);
    btnconfirmView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    rfBtnView.setOnClickListener(null);
    rfBtnView = null;
    tpzlBtnView.setOnClickListener(null);
    tpzlBtnView = null;
    btndelView.setOnTouchListener(null);
    btndelView = null;
  }
}
