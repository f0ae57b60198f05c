/*
 * Shows a month calendar of work-log entries and a list of the entries for the selected day. The
 * chosen date is kept in mDate as a zero-padded year-month-day string, set first from today and
 * then from each calendar selection. Every date change fetches the whole month.
 * dealMonthWorkReports then marks that month's days on the calendar. It also shows the selected
 * day's entries, either from a list cached on the matching month object or by fetching them with
 * queryDayWorkReport. mWms, mDate and adapter are shared by all of these network callbacks, and a
 * successful return from the add screen fetches the month again.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.libs.YKLineLayoutManager;
import com.obrinex.data.pages.mgr.schedule.adapter.YKWorkReportHomeAdapter;
import com.obrinex.data.pages.mgr.schedule.bean.WorkReportModel;
import com.obrinex.data.utils.other.YKUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作日志首页
 */

public class YKWorkReportHomeActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    private static final String TAG = YKWorkReportHomeActivity.class.getSimpleName();
    /**
     * Request code sent by toAdd and checked in onActivityResult, so only results from the add
     * screen trigger a refresh.
     */
    final int REQ_ADD_REPORT = 1;
    int mYear;
    /**
     * Selected date as built by formatDate; it is sent to both queries and compared with each
     * report's fbizdate in findWm, so the two formats must match exactly.
     */
    String mDate;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    //添加按钮
    @BindView(R.id.addBtn)
    FloatingActionButton addBtn;
    @BindView(R.id.mtitleTv)
    TextView mtitleTv;

    /**
     * Result of the last successful month query, or null after resetUI; an entry can also hold
     * that day's detailed reports via setWms.
     */
    List<WorkReportModel> mWms;
    YKWorkReportHomeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykwork_report_home;
    }

    @OnClick({R.id.tv_month_day,R.id.fl_current,R.id.addBtn,R.id.backBtn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fl_current:
                calendarView.scrollToCurrent();
                break;
            case R.id.addBtn:
                toAdd();
                break;
            case R.id.backBtn:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();
    }

    public void initViews() {
        setStatusBarColor(R.color.colorWhite);
        mtitleTv.setText(mTitle);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        tvYear.setText(String.valueOf(calendarView.getCurYear()));
        mYear = calendarView.getCurYear();
        tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
        tvLunar.setText("今日");
        tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));

        // A null Calendar selects the branch that reads today's date from the view.
        mDate = formatDate(calendarView, null);


    }

    public void initBusiness() {

        mRv.setLayoutManager(new YKLineLayoutManager(this));

        // The adapter must exist before the first query returns, since every callback path writes
        // into it.
        adapter = new YKWorkReportHomeAdapter(this);
        mRv.setAdapter(adapter);

        queryMonthReports();

    }

    /**
     * 获取月报表
     */
    public void queryMonthReports() {
        // TAG ties this request to the activity so onDestroy can cancel it.
        appAction.queryMonthWorkReport(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                // Replaces the whole list, which drops any day reports cached on the previous
                // objects.
                mWms = JSONArray.parseArray(data, WorkReportModel.class);
                dealMonthWorkReports();

            }

            @Override
            public void onFail(Context context, String msg) {
                // On failure, marks, list and title are cleared as if the month had no data.
                resetUI();
                showInnerToast(msg);

                super.onFail(context, msg);
            }
        });
    }

    /**
     * 处理月报表
     */
    public void dealMonthWorkReports() {

        //先处理日历日期
        if (mWms == null || mWms.size() == 0) {
            // Null or empty result clears the calendar marks and the list and leaves findWm
            // returning null.
            resetUI();
            return;
        }

        // The count covers every returned entry, including any that the loop below skips for
        // belonging to another month.
        mtitleTv.setText("工作日志(" + mWms.size() + "天)");

        // Year and month come from mDate; each report's date is split the same way, and only exact
        // year and month matches are marked.
        String[] dates = mDate.split("-");
        int year = YKUtils.formatToInt(dates[0]);
        int month = YKUtils.formatToInt(dates[1]);
        // Keys come from Calendar.toString(), so two reports on the same day give one mark, and
        // the later one wins.
        Map<String, Calendar> schemeDatmap = new HashMap<>();
        for (int i = 0; i < mWms.size(); i++) {
            WorkReportModel wm = mWms.get(i);
            String[] bizs = wm.getFbizdate().split("-");
            int yyear = YKUtils.formatToInt(bizs[0]);
            int ymonth = YKUtils.formatToInt(bizs[1]);
            int yday = YKUtils.formatToInt(bizs[2]);
            //只要不是同年同月份的直接跳过
            if (year != yyear || month != ymonth) {
                continue;
            }
            // Status 1 marks the day green with "班"; any other status marks it grey with "休".
            if (wm.getFstatus() == 1) {
                schemeDatmap.put(getSchemeCalendar(year, month, yday, 0xFF3CB371, "班").toString(), getSchemeCalendar(year, month, yday, 0xFF3CB371, "班"));

            } else {
                schemeDatmap.put(getSchemeCalendar(year, month, yday, 0xFFD9D9D9, "休").toString(), getSchemeCalendar(year, month, yday, 0xFFD9D9D9, "休"));
            }
        }
        // The map replaces the calendar's previous marks, so days from earlier months disappear.
        calendarView.setSchemeDate(schemeDatmap);
        //再处理详细列表数据
        WorkReportModel wm = findWm();
        if (wm != null) {
            if (wm.getWms() == null) {
                //没有缓存的日报时再去获取
                queryDayWorkReport();

            } else {
                adapter.setData(wm.getWms());
                adapter.notifyDataSetChanged();
            }

        } else {
            adapter.setData(new ArrayList<>());
            adapter.notifyDataSetChanged();

        }


    }

    public void resetUI() {
        // Nulling the list makes findWm return null until the next successful month query.
        mWms = null;
        mtitleTv.setText("工作日志");
        calendarView.clearSchemeDate();
        adapter.setData(new ArrayList<>());
        adapter.notifyDataSetChanged();

    }


    /**
     * 获取日报表
     * 仅在月数据对象里没有缓存日报时执行，结果缓存到该对象
     */
    public void queryDayWorkReport() {
        // The result is stored on the month entry, and every date selection queries the month
        // again and replaces those entries, so the cache lasts only until that next month query.
        appAction.queryWorkReport(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {

                // This local list shadows the field; a null parse becomes an empty list, so a day
                // with no reports still caches a non-null value.
                List<WorkReportModel> mWms = JSONArray.parseArray(data, WorkReportModel.class);
                if (mWms == null) {
                    mWms = new ArrayList<>();
                }

                //缓存到当前日期对应的对象
                if (findWm() != null) findWm().setWms(mWms);
                adapter.setData(mWms);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                adapter.setData(new ArrayList<>());
                adapter.notifyDataSetChanged();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        // Header fields are refreshed from the selected Calendar, and mDate is rebuilt before the
        // month query so that query and findWm use the new day.
        addBtn.setVisibility(View.VISIBLE);
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        mDate = formatDate(null, calendar);

        queryMonthReports();
    }


    /**
     * 查找当前日期对应的对象
     */
    public WorkReportModel findWm() {
        // Linear scan that returns the first entry whose fbizdate equals mDate exactly.
        if (mWms == null || mWms.size() == 0) return null;
        for (int i = 0; i < mWms.size(); i++) {
            WorkReportModel wm = mWms.get(i);
            if (wm.getFbizdate().equals(mDate)) {
                return wm;
            }
        }
        return null;
    }


    /**
     * Builds a marker Calendar for one day with the given colour and text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    public void toAdd() {
        Intent rig = new Intent();
        // The current title is passed on to the add screen as the "mTitle" extra.
        rig.putExtra("mTitle", mTitle);
        rig.setClass(this, YKWorkReportAddActivity.class);
        startActivityForResult(rig, REQ_ADD_REPORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result from the add screen reloads the month; a cancel leaves the current
        // data.
        if (requestCode == REQ_ADD_REPORT && resultCode == RESULT_OK) {
            queryMonthReports();
        }
    }


    @Override
    public void onYearChange(int year) {
        // The new year is written into the month-day label.
        tvMonthDay.setText(String.valueOf(year));

    }


    /**
     * 将月份或日期后面的补上0
     */

    public String formatDate(CalendarView view, Calendar calendar) {
        if (view != null) {
            int month = view.getCurMonth();
            String sMonth = month + "";
            if (month < 10) {
                sMonth = "0" + month;
            }
            int day = view.getCurDay();
            String sDay = day + "";
            if (day < 10) {
                sDay = "0" + day;
            }
            int year = view.getCurYear();
            return year + "-" + sMonth + "-" + sDay;

        } else {
            int month = calendar.getMonth();
            String sMonth = month + "";
            if (month < 10) {
                sMonth = "0" + month;
            }
            int day = calendar.getDay();
            String sDay = day + "";
            if (day < 10) {
                sDay = "0" + day;
            }
            int year = calendar.getYear();
            return year + "-" + sMonth + "-" + sDay;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request tagged with TAG, which covers both query methods.
        cancelRequest(TAG);
    }

}
