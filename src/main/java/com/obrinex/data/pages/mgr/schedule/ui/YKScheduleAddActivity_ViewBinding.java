/*
 * Connects the schedule-editing screen's views to the activity's fields and sends clicks on nine
 * views to the activity's single onViewClicked handler. The constructor looks up each view by
 * resource ID under the given root, casts it, stores it on the target and keeps its own reference
 * to every clickable view. unbind later uses those references to detach the listeners, and it
 * clears the target's fields. Binding must come before unbind, and unbind may run only once.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

public class YKScheduleAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private YKScheduleAddActivity target;

  /**
   * These private View fields keep the clickable views so unbind can remove their listeners after
   * the activity's own fields are nulled; ll_left has no activity field, so llLeftView is its only
   * reference here.
   */
  private View beginDateBtnView;

  private View beginTimeBtnView;

  private View endDateBtnView;

  private View endTimeBtnView;

  private View applyTvView;

  private View typeTvView;

  private View cdTvView;

  private View submitBtnView;

  private View llLeftView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail.
   */
  public YKScheduleAddActivity_ViewBinding(YKScheduleAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKScheduleAddActivity_ViewBinding(final YKScheduleAddActivity target, View source) {
    this.target = target;

    // A required lookup fails with an error that includes the quoted description if the ID is
    // absent or the view has the wrong type; the description is used only in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    // Reused for each clickable view: the found instance is cast into the activity field, kept in
    // a private field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.beginDateBtn, "field 'beginDateBtn' and method 'onViewClicked'");
    target.beginDateBtn = Utils.castView(view, R.id.beginDateBtn, "field 'beginDateBtn'", Button.class);
    beginDateBtnView = view;
    // Every listener forwards to the same target.onViewClicked, so the activity must tell the
    // views apart by the view passed in, for example by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beginTimeBtn, "field 'beginTimeBtn' and method 'onViewClicked'");
    target.beginTimeBtn = Utils.castView(view, R.id.beginTimeBtn, "field 'beginTimeBtn'", Button.class);
    beginTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDateBtn, "field 'endDateBtn' and method 'onViewClicked'");
    target.endDateBtn = Utils.castView(view, R.id.endDateBtn, "field 'endDateBtn'", Button.class);
    endDateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeBtn, "field 'endTimeBtn' and method 'onViewClicked'");
    target.endTimeBtn = Utils.castView(view, R.id.endTimeBtn, "field 'endTimeBtn'", Button.class);
    endTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.applyTv, "field 'applyTv' and method 'onViewClicked'");
    target.applyTv = Utils.castView(view, R.id.applyTv, "field 'applyTv'", TextView.class);
    applyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.typeTv, "field 'typeTv'", TextView.class);
    typeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdTv, "field 'cdTv' and method 'onViewClicked'");
    target.cdTv = Utils.castView(view, R.id.cdTv, "field 'cdTv'", TextView.class);
    cdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then nulling this.target first makes a second call throw instead of
    // clearing fields again.
    YKScheduleAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.inputEt = null;
    target.beginDateBtn = null;
    target.beginTimeBtn = null;
    target.endDateBtn = null;
    target.endTimeBtn = null;
    target.addressEt = null;
    target.applyTv = null;
    target.typeTv = null;
    target.cdTv = null;
    target.submitBtn = null;

    // Removing each listener releases the anonymous listener, which holds a reference to the
    // activity, before the view reference is dropped.
    beginDateBtnView.setOnClickListener(null);
    beginDateBtnView = null;
    beginTimeBtnView.setOnClickListener(null);
    beginTimeBtnView = null;
    endDateBtnView.setOnClickListener(null);
    endDateBtnView = null;
    endTimeBtnView.setOnClickListener(null);
    endTimeBtnView = null;
    applyTvView.setOnClickListener(null);
    applyTvView = null;
    typeTvView.setOnClickListener(null);
    typeTvView = null;
    cdTvView.setOnClickListener(null);
    cdTvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
