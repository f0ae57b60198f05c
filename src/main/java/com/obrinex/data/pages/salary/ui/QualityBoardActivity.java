/*
 * Shows a read-only list of quality totals for a single date. init picks a date: the cached date
 * if there is one, otherwise the default from YKUtils.getDate(1). It then sends request 20612, and
 * getParam adds that date to the body as fbizdate. Each successful response refills mData through
 * setData and addNativeData, with rows parsed as QualityBoardModel, and then sets the list
 * adapter. Picking a new date in the dialog overwrites mSelectedTime and sends the same request
 * again. mSelectedTime is the only state the request and the date label share.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.pages.salary.adapter.QualityBoardAdapter;
import com.obrinex.data.pages.salary.bean.QualityBoardModel;
import com.obrinex.data.utils.other.YKUtils;

/**
 * 产质量报表: read-only board of every team's quality totals for one date (request 20612,
 * fbizdate). Tapping the date picks another day and reloads.
 */
public class QualityBoardActivity extends DataBaseActivity {

    private static final String TAG = QualityBoardActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String mSelectedTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quality_board;
    }

    @Override
    protected void newAdapter() {
        // Called by the base class; the adapter wraps the same mData list that addNativeData
        // appends parsed rows to.
        mAdapter = new QualityBoardAdapter(mData);
    }

    @Override
    protected void addNativeData(String response) {
        // Parses the whole response body as a JSON array of QualityBoardModel rows.
        mData.addAll(JSONArray.parseArray(response, QualityBoardModel.class));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Opened from the menu the title comes with the intent; from the salary board it does not.
        tvTitle.setText(mTitle.length() == 0 ? "产质量报表" : mTitle);
        mSelectedTime = cacheApi.getDate();
        // Nothing cached until 101 or 108 is opened: today, as their default day.
        if (mSelectedTime.length() == 0) {
            mSelectedTime = YKUtils.getDate(1);
        }
        tvTime.setText(mSelectedTime);
        // TAG goes with every request from this screen, so the cancelRequest(TAG) in onDestroy
        // reaches all of them.
        requestData("20612", TAG);
    }

    @Override
    protected String getParam(String code) {
        // The parent fills mMap with its common fields. Its returned string is ignored because the
        // map is serialised again below, after fbizdate is added.
        super.getParam(code);
        if ("20612".equals(code)) {
            mMap.put("fbizdate", mSelectedTime);
        }
        return JSON.toJSONString(mMap);
    }

    @Override
    protected void onRequestDataSuccess(String response, String code) {
        if ("20612".equals(code)) {
            setData(response);
            // Runs after every successful 20612, so each reload from the date picker goes through
            // setData and setLinearAdapter again.
            setLinearAdapter(mRecyclerView, 1);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_time:
                // Both the back button and the date label arrive here through the click routing in
                // the view binding.
                YKUtils.setDate(context, 1, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months start at zero, hence month + 1; a pick of month 0, day
                        // 5 becomes year + "-" + the results for 1 and 5.
                        mSelectedTime = year + "-" + YKUtils.lessNineZero(month + 1) + "-" + YKUtils.lessNineZero(day);
                        tvTime.setText(mSelectedTime);
                        requestData("20612", TAG);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and cancels everything sent under this screen's TAG.
        cancelRequest(TAG);
    }
}
