/*
 * Shows schedule entries in two switchable modes: a month calendar that marks days with entries
 * and lists the selected day's entries, and a pull-to-refresh list of schedule details. Selecting
 * a day stores it in mDate as zero-padded year-month-day and reloads the entry list into mSms;
 * dealMonthSchedules then marks days of that month and shows the day's cached list or fetches it
 * with queryDaySchedule. Adding and editing go through YKScheduleAddActivity, and deleting goes
 * through a confirmation dialog. On success the visible mode reloads, while isModifyed marks the
 * hidden month data for a reload when that mode is shown again. Requests carry two tags so a mode
 * switch or destruction can cancel them.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.libs.YKLineLayoutManager;
import com.obrinex.data.pages.mgr.schedule.adapter.YKScheduleDetailsAdapter;
import com.obrinex.data.pages.mgr.schedule.adapter.YKScheduleHomeAdapter;
import com.obrinex.data.pages.mgr.schedule.bean.ScheduleModel;
import com.obrinex.data.utils.other.YKUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKScheduleHomeActivity extends BaseActivity implements
    CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

  private static final String TAG = YKScheduleHomeActivity.class.getSimpleName();
  /**
   * Shared by add and modify, so onActivityResult handles both results the same way.
   */
  final int REQ_ADD_SCHEDULE = 1;

  @BindView(R.id.addBtn)
  FloatingActionButton addBtn;

  @BindView(R.id.mRv)
  RecyclerView mRv;
  YKScheduleHomeAdapter adapter;

  @BindView(R.id.mtitleTv)
  TextView mtitleTv;

  /**
   * tv_month_day has no case below, so a click on that view does nothing.
   */
  @OnClick({R.id.fl_current, R.id.backBtn, R.id.addBtn, R.id.monthBg, R.id.scheduleBg, R.id.tv_month_day})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.backBtn:
        finish();
        break;
      case R.id.fl_current:
        calendarView.scrollToCurrent();
        break;
      case R.id.addBtn:
        toAdd();
        break;
      case R.id.monthBg:
        // The enabled state of the two tab images doubles as the mode flag: an enabled
        // monthImgView means month mode is showing, so a tap on the active tab returns early.
        if (monthImgView.isEnabled()) {
          return;
        }
        // Leaving the detail list stops its spinner and cancels its in-flight request, so a late
        // response does not fill the hidden list.
        stopRefresh(refreshlayout);
        cancelRequest(TAG + "SDETAILS");
        monthImgView.setEnabled(true);
        scheduleImgView.setEnabled(false);
        monthTv.setTextColor(getResources().getColor(R.color.colorBlack));
        scheduleTv.setTextColor(getResources().getColor(R.color.colorGray));
        calendarLayout.setVisibility(View.VISIBLE);
        mtitleTv.setVisibility(View.VISIBLE);
        flCurrent.setVisibility(View.VISIBLE);
        refreshlayout.setVisibility(View.GONE);
        // Month data is fetched again only if an edit or delete happened while the detail list was
        // showing.
        if (isModifyed) {
          queryMonthSchedules();
          isModifyed = false;
        }
        break;
      case R.id.scheduleBg:
        if (scheduleImgView.isEnabled()) {
          return;
        }
        monthImgView.setEnabled(false);
        scheduleImgView.setEnabled(true);
        monthTv.setTextColor(getResources().getColor(R.color.colorGray));
        scheduleTv.setTextColor(getResources().getColor(R.color.colorBlack));
        calendarLayout.setVisibility(View.GONE);
        mtitleTv.setVisibility(View.GONE);
        flCurrent.setVisibility(View.GONE);
        refreshlayout.setVisibility(View.VISIBLE);
        // setRefreshing(true) only shows the spinner and does not call the refresh listener, so
        // the query is started explicitly.
        refreshlayout.setRefreshing(true);
        queryScheduleDetails();
        break;
    }
  }

  @BindView(R.id.calendarLayout)
  CalendarLayout calendarLayout;

  @BindView(R.id.calendarView)
  CalendarView calendarView;

  @BindView(R.id.tv_current_day)
  TextView tvCurrentDay;

  @BindView(R.id.tv_lunar)
  TextView tvLunar;

  @BindView(R.id.tv_month_day)
  TextView tvMonthDay;

  @BindView(R.id.tv_year)
  TextView tvYear;

  @BindView(R.id.rl_tool)
  RelativeLayout rlTool;

  @BindView(R.id.fl_current)
  FrameLayout flCurrent;

  @BindView(R.id.ib_calendar)
  ImageView ibCalendar;

  @BindView(R.id.refreshlayout)
  SwipeRefreshLayout refreshlayout;

  @BindView(R.id.sRv)
  RecyclerView sRv;
  YKScheduleDetailsAdapter sadapter;
  List<ScheduleModel> sdetails;
  /**
   * Set when an edit or delete happened in detail mode, leaving the month marks stale until month
   * mode is entered again.
   */
  boolean isModifyed;

  @BindView(R.id.monthImgView)
  ImageView monthImgView;

  @BindView(R.id.monthTv)
  TextView monthTv;

  @BindView(R.id.scheduleImgView)
  ImageView scheduleImgView;

  @BindView(R.id.scheduleTv)
  TextView scheduleTv;

  int mYear;
  /**
   * Entries from the last queryScheduleIds response, matched against the calendar by their
   * fbizdate strings; resetUI sets it to null.
   */
  List<ScheduleModel> mSms;
  /**
   * Selected day as zero-padded year-month-day; it must match fbizdate exactly for findSm and the
   * month comparison to work.
   */
  String mDate;

  @Override
  public int getLayoutId() {
    return R.layout.activity_ykschedule_home;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    initViews();
    initListener();
    initBusiness();
  }

  public void initViews() {
    setStatusBarColor(R.color.colorWhite);
    mtitleTv.setText(mTitle);
    refreshlayout.setColorSchemeResources(R.color.colorSpringGreen);
    scheduleImgView.setEnabled(false);
    calendarView.setOnCalendarSelectListener(this);
    calendarView.setOnYearChangeListener(this);
    tvYear.setText(String.valueOf(calendarView.getCurYear()));
    mYear = calendarView.getCurYear();
    tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
    tvLunar.setText("今日");
    tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));
    // Starts at today so the first month load and toAdd have a date before any day is selected.
    mDate = formatDate(calendarView, null);
  }

  public void initListener() {
    refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        queryScheduleDetails();
      }
    });
  }

  public void initBusiness() {
    mRv.setLayoutManager(new YKLineLayoutManager(this));
    adapter = new YKScheduleHomeAdapter(this);
    // A long press in the month list deletes with type 1 and one in the detail list with type 2;
    // toRemove uses type to pick which view to reload.
    adapter.addShListener(new RLListenner() {
      @Override
      public void clicked(Object obj) {
        ScheduleModel sm = (ScheduleModel) obj;
        toModify(sm);
      }

      @Override
      public void longClicked(Object obj) {
        ScheduleModel sm = (ScheduleModel) obj;
        toRemove(sm, 1);
      }
    });
    mRv.setAdapter(adapter);

    sRv.setLayoutManager(new YKLineLayoutManager(this));
    sadapter = new YKScheduleDetailsAdapter(this);
    sRv.setAdapter(sadapter);
    sadapter.addSdListener(new RLListenner() {
      @Override
      public void clicked(Object obj) {
        ScheduleModel sm = (ScheduleModel) obj;
        toModify(sm);
      }

      @Override
      public void longClicked(Object obj) {
        ScheduleModel sm = (ScheduleModel) obj;
        toRemove(sm, 2);
      }
    });

    queryMonthSchedules();
  }

  public void queryMonthSchedules() {
    appAction.queryScheduleIds(this, TAG, new NetworkCallback() {

      @Override
      public void onSuccess(String data) {
        mSms = JSONArray.parseArray(data, ScheduleModel.class);
        dealMonthSchedules();
      }

      @Override
      public void onFail(Context mContext, String mMessage) {
        // On failure the old marks and day list are cleared instead of staying stale.
        resetUI();
        showInnerToast(mMessage);
        super.onFail(mContext, mMessage);
      }
    });

  }

  public void dealMonthSchedules() {
    // Null covers a failed or null parse as well as an empty list; both clear the screen.
    if (mSms == null || mSms.size() == 0) {
      resetUI();
      return;
    }
    // Takes year and month from mDate, then marks each entry whose fbizdate has the same year and
    // month; monthCount counts entries, so three entries in the month, two of them on one day,
    // give a count of 3.
    String[] dates = mDate.split("-");
    int curYear = YKUtils.formatToInt(dates[0]);
    int mMonth = YKUtils.formatToInt(dates[1]);
    int monthCount = 0;

    Map<String, Calendar> map = new HashMap<>();
    for (int i = 0; i < mSms.size(); i++) {
      ScheduleModel sm = mSms.get(i);
      String[] bizdates = sm.getFbizdate().split("-");
      int year = YKUtils.formatToInt(bizdates[0]);
      int month = YKUtils.formatToInt(bizdates[1]);
      int day = YKUtils.formatToInt(bizdates[2]);
      if (curYear == year && mMonth == month) {
        monthCount += 1;
        // The scheme color starts at a default and is replaced when fgrade parses to 1 or 2; any
        // other grade keeps the default.
        int color = -12799119;
        if (YKUtils.formatToInt(sm.getFgrade()) == 1) {
          color = -65434;
        }
        if (YKUtils.formatToInt(sm.getFgrade()) == 2) {
          color = -16744748;
        }
        // Each matching entry adds one marker to the map, which setSchemeDate then hands to the
        // calendar.
        map.put(
            getSchemeCalendar(curYear, mMonth, day, color, "事").toString(),
            getSchemeCalendar(curYear, mMonth, day, color, "事"));
      }
    }
    mtitleTv.setText(monthCount == 0 ? "总裁行程" : "总裁行程(" + monthCount + "天)");
    calendarView.setSchemeDate(map);
    // The day's entries are cached on the matching model through setSms: a null cache triggers a
    // fetch, an empty cached list is shown without a request, and a day with no matching model
    // shows an empty list.
    ScheduleModel sm = findSm();
    if (sm != null) {
      if (sm.getSms() == null) {
        queryDaySchedule();
      } else {
        adapter.setData(sm.getSms());
        adapter.notifyDataSetChanged();
      }
    } else {
      adapter.setData(new ArrayList<ScheduleModel>());
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Nulling mSms also makes findSm return null, so a later day response is shown but not cached.
   */
  public void resetUI() {
    mSms = null;
    mtitleTv.setText("总裁行程");
    calendarView.clearSchemeDate();
    adapter.setData(new ArrayList<ScheduleModel>());
    adapter.notifyDataSetChanged();
  }

  public void queryDaySchedule() {
    // The requested date is captured so that a response arriving after another day was selected is
    // dropped and cannot overwrite the newer day's list.
    final String reqDate = mDate;
    appAction.querySchedule(this, TAG, reqDate, new NetworkCallback() {

      @Override
      public void onSuccess(String data) {
        if (!reqDate.equals(mDate)) {
          return;
        }
        List<ScheduleModel> sms = JSONArray.parseArray(data, ScheduleModel.class);
        if (sms == null) {
          sms = new ArrayList<>();
        }
        // Storing the list on the day's model lets dealMonthSchedules show it without another
        // request while this mSms is kept.
        if (findSm() != null) {
          findSm().setSms(sms);
        }
        adapter.setData(sms);
        adapter.notifyDataSetChanged();
      }

      @Override
      public void onFail(Context mContext, String mMessage) {
        adapter.setData(new ArrayList<ScheduleModel>());
        adapter.notifyDataSetChanged();
        showInnerToast(mMessage);
        super.onFail(mContext, mMessage);
      }
    });
  }

  public void queryScheduleDetails() {
    // A separate tag lets monthBg and onDestroy cancel only this request.
    appAction.queryScheduleDetails(this, TAG + "SDETAILS", new NetworkCallback() {
      @Override
      public void onSuccess(String data) {
        stopRefresh(refreshlayout);
        sdetails = JSONArray.parseArray(data, ScheduleModel.class);
        sadapter.setData(sdetails);
        sadapter.notifyDataSetChanged();
      }

      @Override
      public void onFail(Context mContext, String mMessage) {
        stopRefresh(refreshlayout);
        showInnerToast(mMessage);
        super.onFail(mContext, mMessage);
      }
    });
  }

  @Override
  public void onCalendarOutOfRange(Calendar calendar) {

  }

  @Override
  public void onCalendarSelect(Calendar calendar, boolean isClick) {
    addBtn.setVisibility(View.VISIBLE);
    tvLunar.setVisibility(View.VISIBLE);
    tvYear.setVisibility(View.VISIBLE);
    tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
    tvYear.setText(String.valueOf(calendar.getYear()));
    tvLunar.setText(calendar.getLunar());
    mYear = calendar.getYear();
    mDate = formatDate(null, calendar);
    queryMonthSchedules();
  }

  /**
   * Linear search by exact string equality between fbizdate and mDate; returns the first match, or
   * null when mSms is empty or null.
   */
  public ScheduleModel findSm() {
    if (mSms == null || mSms.size() == 0) {
      return null;
    }
    for (int i = 0; i < mSms.size(); i++) {
      ScheduleModel sm = mSms.get(i);
      if (sm.getFbizdate().equals(mDate)) {
        return sm;
      }
    }

    return null;
  }

  private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
    Calendar calendar = new Calendar();
    calendar.setYear(year);
    calendar.setMonth(month);
    calendar.setDay(day);
    calendar.setSchemeColor(color);
    calendar.setScheme(text);
    return calendar;
  }

  public void toAdd() {
    // Blocks adding when mDate parses to an earlier time than the date from YKUtils.getDate(1),
    // with both parsed using the same yyyy-MM-dd pattern.
    if (YKUtils.formatTime(mDate, "yyyy-MM-dd") < YKUtils.formatTime(YKUtils.getDate(1), "yyyy-MM-dd")) {
      showToast("过期日期不可以添加行程!");
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("mTitle", "新增" + mTitle);
    // Add passes only the date; modify passes the whole entry under "sm", and the add screen
    // presumably uses whichever extra is present to choose its mode.
    intent.putExtra("mDate", mDate);
    intent.setClass(this, YKScheduleAddActivity.class);
    startActivityForResult(intent, REQ_ADD_SCHEDULE);
  }

  public void toModify(ScheduleModel sm) {
    Intent intent = new Intent();
    intent.putExtra("mTitle", "修改" + mTitle);
    intent.putExtra("sm", sm);
    intent.setClass(this, YKScheduleAddActivity.class);
    startActivityForResult(intent, REQ_ADD_SCHEDULE);
  }

  public void toRemove(ScheduleModel sm, int type) {
    // The dialog is built only when checkDialogCanShow allows it; otherwise the long press does
    // nothing.
    if (checkDialogCanShow()) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle("提示");
      builder.setMessage("你确定要删除(" + sm.getFbizdate() + " " + sm.getFstime() + "-" + sm.getFetime() + ")的行程吗?");
      builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {

        }
      });
      builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
          showDialog();
          appAction
              .deleteSchedule(YKScheduleHomeActivity.this, TAG, sm.getFid(), new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                  dismissDialog();
                  // Type 1 (month list) reloads the month data. Type 2 (detail list) refreshes the
                  // details and marks the month data stale.
                  if (type == 1) {
                    showToast("删除行程成功!");
                    queryMonthSchedules();
                  }
                  if (type == 2) {
                    isModifyed = true;
                    startRefresh(refreshlayout);
                    queryScheduleDetails();
                  }
                }

                @Override
                public void onFail(Context mContext, String mMessage) {
                  dismissDialog();
                  showInnerToast(mMessage);
                  super.onFail(mContext, mMessage);
                }
              });
        }
      });
      builder.show();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQ_ADD_SCHEDULE && resultCode == RESULT_OK) {
      // Reloads whichever mode is visible, judged by calendarLayout's visibility; in detail mode
      // the month data is also marked stale.
      if (calendarLayout.getVisibility() == View.VISIBLE) {
        queryMonthSchedules();
      } else {
        isModifyed = true;
        startRefresh(refreshlayout);
        queryScheduleDetails();
      }
    }
  }

  @Override
  public void onYearChange(int year) {
    tvMonthDay.setText(String.valueOf(year));
  }

  /**
   * Uses calendarView's current date when calendarView is non-null, and otherwise the given
   * calendar, so one of the two must be non-null. Month and day are padded to two digits, so month
   * 3 and day 7 end in "-03-07"; the year is not padded.
   */
  public String formatDate(CalendarView calendarView, Calendar calendar) {
    if (calendarView != null) {
      int mMonth = calendarView.getCurMonth();
      String month = mMonth + "";
      if (mMonth < 10) {
        month = "0" + mMonth;
      }
      int mDay = calendarView.getCurDay();
      String day = mDay + "";
      if (mDay < 10) {
        day = "0" + mDay;
      }
      return calendarView.getCurYear() + "-" + month + "-" + day;
    } else {
      int mMonth = calendar.getMonth();
      String month = mMonth + "";
      if (mMonth < 10) {
        month = "0" + mMonth;
      }
      int mDay = calendar.getDay();
      String day = mDay + "";
      if (mDay < 10) {
        day = "0" + mDay;
      }
      return calendar.getYear() + "-" + month + "-" + day;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels requests under both tags used by this screen.
    cancelRequest(TAG);
    cancelRequest(TAG + "SDETAILS");
  }
}
