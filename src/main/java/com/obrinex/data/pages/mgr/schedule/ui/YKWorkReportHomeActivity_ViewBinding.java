/*
 * Attaches the activity's views by id and wires four clickable views to onViewClicked through
 * debounced click listeners. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the layout is set. Views that carry a click binding are also kept in
 * private fields, because unbind needs them to detach their listeners after clearing the
 * activity's view fields.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class YKWorkReportHomeActivity_ViewBinding implements Unbinder {
    private YKWorkReportHomeActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these four views.
     */
    private View view7f090565;
    private View view7f0901b8;
    private View view7f090047;
    private View view7f090069;

    public YKWorkReportHomeActivity_ViewBinding(YKWorkReportHomeActivity target) {
        // Delegates with the window's decor view as the search root for all ids.
        this(target, target.getWindow().getDecorView());
    }

    public YKWorkReportHomeActivity_ViewBinding(final YKWorkReportHomeActivity target, View source) {
        this.target = target;

        View view;
        // A view with both a field and a click binding is looked up once, then cast, stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'tvMonthDay' and method 'onViewClicked'");
        target.tvMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
        view7f090565 = view;
        // DebouncingOnClickListener drops rapid repeated taps before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
        target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageView.class);
        target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_current, "field 'flCurrent' and method 'onViewClicked'");
        target.flCurrent = Utils.castView(view, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);
        view7f0901b8 = view;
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
        view7f090047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mtitleTv = Utils.findRequiredViewAsType(source, R.id.mtitleTv, "field 'mtitleTv'", TextView.class);
        // backBtn has a click binding but no field, so it is only found, stored and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
        view7f090069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKWorkReportHomeActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast.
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

        // Removing each listener drops the anonymous inner class, so the view no longer holds a
        // reference to the activity.
        view7f090565.setOnClickListener(null);
        view7f090565 = null;
        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;
        view7f090047.setOnClickListener(null);
        view7f090047 = null;
        view7f090069.setOnClickListener(null);
        view7f090069 = null;
    }
}
