/*
 * Looks up the schedule home screen's views by resource id under a root view and stores them in
 * the fields of a YKScheduleHomeActivity. Six views get a debounced click listener that calls the
 * activity's single onViewClicked, so the activity tells them apart by view id.
 * Utils.findRequiredView fails with the description string when an id is missing, and castView
 * fails when the view has the wrong type. unbind reverses the binding by nulling every field and
 * detaching each listener. It may run only once per binding, because a second call throws.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class YKScheduleHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null marks the binding as cleared, and
   * unbind checks it to refuse a second call.
   */
  private YKScheduleHomeActivity target;

  /**
   * Each of these six View fields holds a clickable view so that unbind can detach its listener.
   * monthBg, scheduleBg and backBtn are bound only for clicks and have no matching field on the
   * activity.
   */
  private View tvMonthDayView;

  private View flCurrentView;

  private View addBtnView;

  private View monthBgView;

  private View scheduleBgView;

  private View backBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity must have its content view
   * set before this runs, or the required lookups fail.
   */
  public YKScheduleHomeActivity_ViewBinding(YKScheduleHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YKScheduleHomeActivity_ViewBinding(final YKScheduleHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method. It appears in the exception message if
    // R.id.tv_month_day is absent.
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'tvMonthDay' and method 'onViewClicked'");
    // Reuses the view found above and casts it to TextView, so one lookup serves both the field
    // and the click listener.
    target.tvMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    tvMonthDayView = view;
    // All click listeners forward to the same method, so adding a clickable view means extending
    // onViewClicked's id checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_current, "field 'flCurrent' and method 'onViewClicked'");
    target.flCurrent = Utils.castView(view, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
    flCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", FloatingActionButton.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mtitleTv = Utils.findRequiredViewAsType(source, R.id.mtitleTv, "field 'mtitleTv'", TextView.class);
    target.monthImgView = Utils.findRequiredViewAsType(source, R.id.monthImgView, "field 'monthImgView'", ImageView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.monthTv, "field 'monthTv'", TextView.class);
    target.scheduleImgView = Utils.findRequiredViewAsType(source, R.id.scheduleImgView, "field 'scheduleImgView'", ImageView.class);
    target.scheduleTv = Utils.findRequiredViewAsType(source, R.id.scheduleTv, "field 'scheduleTv'", TextView.class);
    target.sRv = Utils.findRequiredViewAsType(source, R.id.sRv, "field 'sRv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    // Only a listener is attached here, so the activity never holds a reference to this view.
    view = Utils.findRequiredView(source, R.id.monthBg, "method 'onViewClicked'");
    monthBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduleBg, "method 'onViewClicked'");
    scheduleBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YKScheduleHomeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call trips the guard even if the code
    // below later fails.
    this.target = null;

    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.ibCalendar = null;
    target.tvCurrentDay = null;
    target.flCurrent = null;
    target.rlTool = null;
    target.calendarView = null;
    target.mRv = null;
    target.calendarLayout = null;
    target.addBtn = null;
    target.mtitleTv = null;
    target.monthImgView = null;
    target.monthTv = null;
    target.scheduleImgView = null;
    target.scheduleTv = null;
    target.sRv = null;
    target.refreshlayout = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    tvMonthDayView.setOnClickListener(null);
    tvMonthDayView = null;
    flCurrentView.setOnClickListener(null);
    flCurrentView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    monthBgView.setOnClickListener(null);
    monthBgView = null;
    scheduleBgView.setOnClickListener(null);
    scheduleBgView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
