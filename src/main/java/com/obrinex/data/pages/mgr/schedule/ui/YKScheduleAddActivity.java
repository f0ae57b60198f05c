/*
 * Drives a form that collects a schedule's text, times, place and three server-chosen codes, then
 * posts them through appAction.saveSchedule. init fills the widgets either from the passed model
 * or from defaults. The date and time buttons hold their values as text, and submit reads that
 * text back and parses it, so the button labels are the only record of the chosen times. The three
 * id fields start empty and change only on load or when the user picks. Every request carries TAG
 * so onDestroy can cancel whatever is still running.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.mgr.schedule.bean.ScheduleModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adds a schedule on the day given as "mDate", or edits the "sm" passed in. Begin and end are
 * picked as date plus time; fstime/fetime are sent as HH:mm with fbizdate the begin date, and
 * fduration is the hours between begin and end. Applicant, type and grade are chosen from server
 * lists. A saved schedule returns RESULT_OK so the calendar reloads.
 */
public class YKScheduleAddActivity extends BaseActivity {

  private static final String TAG = YKScheduleAddActivity.class.getSimpleName();

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.inputEt)
  EditText inputEt;

  @BindView(R.id.beginDateBtn)
  Button beginDateBtn;

  @BindView(R.id.beginTimeBtn)
  Button beginTimeBtn;

  @BindView(R.id.endDateBtn)
  Button endDateBtn;

  @BindView(R.id.endTimeBtn)
  Button endTimeBtn;

  @BindView(R.id.addressEt)
  EditText addressEt;

  @BindView(R.id.applyTv)
  TextView applyTv;

  @BindView(R.id.typeTv)
  TextView typeTv;

  @BindView(R.id.cdTv)
  TextView cdTv;

  @BindView(R.id.submitBtn)
  Button submitBtn;

  // Set when editing; null when adding.
  ScheduleModel sm;
  /**
   * Sent as fapplyid, fstype and fgrade. They stay empty strings unless loaded from the edited
   * model or picked, and submit sends them as they are without checking them.
   */
  String applyId = "", typeId = "", gradeId = "";

  @OnClick({R.id.ll_left, R.id.beginDateBtn, R.id.beginTimeBtn, R.id.endDateBtn, R.id.endTimeBtn,
      R.id.applyTv, R.id.typeTv, R.id.cdTv, R.id.submitBtn})
  public void onViewClicked(View view) {
    // One handler serves every bound id. The begin and end buttons share a case and are told apart
    // by the Button passed in, which is also where the picked value is written.
    switch (view.getId()) {
      case R.id.ll_left:
        finish();
        break;
      case R.id.beginDateBtn:
      case R.id.endDateBtn:
        pickDate((Button) view);
        break;
      case R.id.beginTimeBtn:
      case R.id.endTimeBtn:
        pickTime((Button) view);
        break;
      case R.id.applyTv:
        chooseApplicant();
        break;
      case R.id.typeTv:
        // The last argument selects which id field showChoices updates: 1 for type and 2 for
        // grade, while the applicant list uses 0.
        chooseCode("FSTYPE", "会议类型", typeTv, 1);
        break;
      case R.id.cdTv:
        chooseCode("FGRADE", "会议级别", cdTv, 2);
        break;
      case R.id.submitBtn:
        submit();
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_ykschedule_add;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    tvTitle.setText(mTitle);
    sm = (ScheduleModel) getIntent().getSerializableExtra("sm");
    if (sm != null) {
      inputEt.setText(sm.getFtitle());
      addressEt.setText(sm.getFaddress());
      beginDateBtn.setText(sm.getFbizdate());
      beginTimeBtn.setText(sm.getFstime());
      // The model has a single date, so both date buttons show fbizdate when editing.
      endDateBtn.setText(sm.getFbizdate());
      endTimeBtn.setText(sm.getFetime());
      applyId = sm.getFapplyid();
      applyTv.setText(sm.getFapplyname());
      typeId = sm.getFstype();
      typeTv.setText(sm.getFstypename());
      gradeId = sm.getFgrade();
      cdTv.setText(sm.getFgradename());
      submitBtn.setText("修改");
    } else {
      String date = getIntent().getStringExtra("mDate");
      // Without a usable mDate, the day comes from YKUtils.getDate(1). The default slot is one
      // hour, from 09:00 to 10:00.
      if (StringUtils.isBlank(date)) {
        date = YKUtils.getDate(1);
      }
      beginDateBtn.setText(date);
      endDateBtn.setText(date);
      beginTimeBtn.setText("09:00");
      endTimeBtn.setText("10:00");
      submitBtn.setText("提交");
    }
  }

  public void pickDate(final Button btn) {
    Calendar c = Calendar.getInstance();
    // The dialog opens on the date already shown on the button. If that text does not parse as
    // yyyy-MM-dd, the picker starts at today.
    Date d = parse(btn.getText().toString(), "yyyy-MM-dd");
    if (d != null) {
      c.setTime(d);
    }
    new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker gives zero-based months, so month + 1 turns March (2) into 3 before the text
        // is built.
        btn.setText(year + "-" + YKUtils.lessNineZero(month + 1) + "-" + YKUtils.lessNineZero(dayOfMonth));
      }
    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
  }

  public void pickTime(final Button btn) {
    Calendar c = Calendar.getInstance();
    // A parsed HH:mm fixes only hour and minute, and the dialog reads just those two fields. The
    // final true asks for a 24-hour picker.
    Date d = parse(btn.getText().toString(), "HH:mm");
    if (d != null) {
      c.setTime(d);
    }
    new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
      @Override
      public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        btn.setText(YKUtils.lessNineZero(hourOfDay) + ":" + YKUtils.lessNineZero(minute));
      }
    }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
  }

  public void chooseApplicant() {
    showDialog();
    // The reply is read as a CodeModel list, and a pick from it goes to applyId because which is
    // 0.
    appAction.queryPersons(this, TAG, "", new NetworkCallback() {
      @Override
      public void onSuccess(String data) {
        dismissDialog();
        showChoices("申请人", JSONArray.parseArray(data, CodeModel.class), applyTv, 0);
      }

      @Override
      public void onFail(Context mContext, String mMessage) {
        dismissDialog();
        showInnerToast(mMessage);
        super.onFail(mContext, mMessage);
      }
    });
  }

  public void chooseCode(String code, final String title, final TextView tv, final int which) {
    showDialog();
    appAction.queryCodeLists(this, TAG, code, new NetworkCallback() {
      @Override
      public void onSuccess(String data) {
        dismissDialog();
        showChoices(title, JSONArray.parseArray(data, CodeModel.class), tv, which);
      }

      @Override
      public void onFail(Context mContext, String mMessage) {
        dismissDialog();
        showInnerToast(mMessage);
        super.onFail(mContext, mMessage);
      }
    });
  }

  /**
   * which: 0 applicant, 1 type, 2 grade. A code's label is its name (or fname/ftitle), its id its
   * value (or fid).
   */
  public void showChoices(String title, final List<CodeModel> codes, final TextView tv, final int which) {
    // A null or empty list ends with a toast and no dialog, leaving both the id field and the
    // label unchanged.
    if (codes == null || codes.size() == 0) {
      showToast("暂无" + title + "可选!");
      return;
    }
    final String[] names = new String[codes.size()];
    for (int i = 0; i < codes.size(); i++) {
      // Labels take the first non-blank of name, fname and ftitle, so an item with all three blank
      // shows an empty row.
      names[i] = firstOf(codes.get(i).getName(), codes.get(i).getFname(), codes.get(i).getFtitle());
    }
    new AlertDialog.Builder(this).setTitle(title).setItems(names, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int i) {
        CodeModel cm = codes.get(i);
        // Ids take the first non-blank of value, fid and FID, so a list that has only fid still
        // yields an id. If all three are blank, the id becomes an empty string.
        String id = firstOf(cm.getValue(), cm.getFid(), cm.getFID());
        tv.setText(names[i]);
        if (which == 0) {
          applyId = id;
        } else if (which == 1) {
          typeId = id;
        } else {
          gradeId = id;
        }
      }
    }).show();
  }

  /**
   * Returns the first argument that StringUtils.isBlank rejects, or an empty string if there is
   * none. For example, firstOf("", "A7") returns "A7".
   */
  private static String firstOf(String... values) {
    for (String v : values) {
      if (!StringUtils.isBlank(v)) {
        return v;
      }
    }
    return "";
  }

  /**
   * Any parse failure, including null text, yields null, which callers treat as no value. The
   * pattern is applied in the device's default locale.
   */
  private static Date parse(String text, String pattern) {
    try {
      return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
    } catch (Exception e) {
      return null;
    }
  }

  public void submit() {
    String title = inputEt.getText().toString().trim();
    if (title.length() == 0) {
      showToast("请输入行程内容!");
      return;
    }
    String bDate = beginDateBtn.getText().toString();
    String eDate = endDateBtn.getText().toString();
    String bTime = beginTimeBtn.getText().toString();
    String eTime = endTimeBtn.getText().toString();
    // Date and time are joined before parsing, so an end on a later day counts as later even when
    // its clock time is earlier.
    Date begin = parse(bDate + " " + bTime, "yyyy-MM-dd HH:mm");
    Date end = parse(eDate + " " + eTime, "yyyy-MM-dd HH:mm");
    // A missing or unparsable value, or an end equal to or before the begin, stops the save with
    // the same toast.
    if (begin == null || end == null || !end.after(begin)) {
      showToast("结束时间须晚于开始时间!");
      return;
    }
    // Milliseconds become hours: 09:00 to 10:30 on one day is 5400000 ms, which is 1.5 hours and
    // is sent as "1.50".
    double hours = (end.getTime() - begin.getTime()) / 3600000.0;
    Map<String, String> params = new HashMap<>();
    if (sm != null) {
      // Only an edit puts fid into the request, which is what tells an edit apart from an add
      // among the sent parameters.
      params.put("fid", sm.getFid());
    }
    params.put("ftitle", title);
    params.put("fbizdate", bDate);
    params.put("fstime", bTime);
    params.put("fetime", eTime);
    // Locale.US keeps a dot as the decimal mark whatever the device locale is.
    params.put("fduration", String.format(Locale.US, "%.2f", hours));
    params.put("faddress", addressEt.getText().toString().trim());
    params.put("fapplyid", applyId);
    params.put("fstype", typeId);
    params.put("fgrade", gradeId);
    showDialog();
    appAction.saveSchedule(this, TAG, params, new NetworkCallback() {
      @Override
      public void onSuccess(String data) {
        dismissDialog();
        showToast(sm == null ? "新增行程成功!" : "修改行程成功!");
        // RESULT_OK is set only after a successful save. Backing out or a failed save leaves the
        // caller without it.
        setResult(RESULT_OK);
        finish();
      }

      @Override
      public void onFail(Context mContext, String mMessage) {
        dismissDialog();
        showInnerToast(mMessage);
        super.onFail(mContext, mMessage);
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    cancelRequest(TAG);
  }
}
