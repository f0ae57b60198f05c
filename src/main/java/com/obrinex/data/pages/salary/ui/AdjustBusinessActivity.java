/*
 * Shows the employees of one team on a chosen business date, filters them by search text, and
 * opens a detail screen for a tapped employee. When the screen opens, the date picker appears
 * first. Picking a date before any team list has loaded requests "20602" for the teams, and that
 * success fills the spinner, selects the first team and requests "20603". After that, date
 * changes, spinner picks, search edits and a "refreshTeam" event each re-request "20603" using the
 * shared fields mValue, mCurTeam and mSelectedTime. canSave is derived from the loaded rows and
 * passed on to the detail screen.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.pages.salary.adapter.AdjustBusinessAdapter;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.pages.salary.bean.TeamModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 岗位调整
 */
public class AdjustBusinessActivity extends DataBaseActivity {

    private static final String TAG = AdjustBusinessActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sp_team)
    Spinner spTeam;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    protected String mSelectedTime;
    protected String mValue, mCurTeam;


    @Override
    protected void newAdapter() {
        mAdapter = new AdjustBusinessAdapter(mData);
    }

    @Override
    protected void addNativeData(String response) {
        // The response body is parsed directly as an array of employees, not as an object with a
        // rows field.
        mData.addAll(JSONArray.parseArray(response, NEmployeeEntity.class));
        // canSave is true only when the first employee's fsflag is 0. For example, a first row
        // with fsflag 1 makes it false, and an empty list also makes it false.
        if (mData.size() > 0)
            canSave = ((NEmployeeEntity) mData.get(0)).getFsflag() == 0;
        else canSave = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adjust_business;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    public void initView() {
        tvTitle.setText("岗位调整");
        // The date cached in cacheApi is shown until the user picks a date in the picker.
        mSelectedTime = cacheApi.getDate();
        tvTime.setText(mSelectedTime);
    }

    public void initData() {
        setListener();
        // resetDate opens the picker right away. The team list is requested only after a date has
        // been chosen.
        resetDate();
    }

    private void setListener() {
        // Registration lets refreshMain receive posted events, and onDestroy unregisters it.
        registerEventBus();
        // mValue starts as an empty string, so the first list request sends an empty search value.
        mValue = "";
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mValue = editable.toString().trim();
                // Requests caused by typing run without the dialog, so each keystroke only reloads
                // the list.
                setShowDialog(false);
                requestData("20603", TAG + "_main");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
        cancelRequest(TAG + "_main");
        unRegisterEventBus();
    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void refreshMain(String flag) {
        // Only the string "refreshTeam" reloads the list, and any other String event is ignored.
        if (flag.equals("refreshTeam")) {
            requestData("20603", TAG + "_main");
        }
    }

    @Override
    protected String getParam(String id) {
        super.getParam(id);
        if ("20603".equals(id)) {
            mMap.put("ftype", "5");
            mMap.put("fvalue", mValue);
            mMap.put("fteamid", mCurTeam);
            mMap.put("fbizdate", mSelectedTime);
        } else if ("20602".equals(id)) {
            mMap.put("ftype", "");
        }

        return JSON.toJSONString(mMap);
    }

    @Override
    protected void onRequestDataSuccess(String response, String tag) {
        if ("20602".equals(tag)) {
            setTeamInfo(response);
            // isTeamed is set even when the team list came back empty. From then on, date changes
            // go straight to the list request and the team list is not asked for again.
            isTeamed = true;
        } else if ("20603".equals(tag)) {
            setMainInfo(response);
        }
    }

    private void setMainInfo(String response) {
        setData(response);
        setLinearAdapter(mRecyclerView, 1);
    }

    private void setTeamInfo(String response) {
        final List<TeamModel> list = JSON.parseArray(response, TeamModel.class);
        // A null or empty team list leaves the spinner and mCurTeam unchanged and sends no list
        // request.
        if (list == null || list.size() == 0)
            return;
        if (list.size() > 0) {  //先初始化一遍
            // The first team is used at once so that the list loads without waiting for a spinner
            // callback.
            mCurTeam = list.get(0).getFid();
            requestData("20603", TAG + "_main");
        }
        List<String> teams = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            teams.add(list.get(i).getFtitle());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, teams);
        adapter.setDropDownViewResource(R.layout.my_drop_down_item);
        spTeam.setAdapter(adapter);
        spTeam.setSelection(0, true);
        spTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position i indexes the same list the titles were built from, so the
                // title and the fid stay aligned.
                mCurTeam = list.get(i).getFid();
                requestData("20603", TAG + "_main");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    protected void onItemClicked(int position) {
        Intent intent = new Intent();
        intent.setClass(context, SalaryAdjustDetailActivity.class);
        // The tapped employee is serialized together with the current team, date and canSave, so
        // the detail screen works on the same context.
        intent.putExtra("person_info", JSON.toJSONString(mData.get(position)));
        intent.putExtra("team_id", mCurTeam);
        intent.putExtra("select_time", mSelectedTime);
        intent.putExtra("canSave", canSave);
        startActivity(intent);
    }

    @OnClick({R.id.ll_left, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_time:
                resetDate();
                break;
        }
    }

    private void resetDate() {
        YKUtils.setDate(context, 1, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // The DatePicker reports the month starting from 0, so 1 is added before the date
                // string is built.
                String newDate = i + "-" + YKUtils.lessNineZero(i1 + 1) + "-" + YKUtils.lessNineZero(i2);
                // Picking the same date once the teams are loaded changes nothing, so no request
                // is sent.
                if (mSelectedTime.equals(newDate) && isTeamed)
                    return;
                mSelectedTime = newDate;
                tvTime.setText(mSelectedTime);
                //若已经设置过班组，此处只刷新主界面
                if (isTeamed) {
                    requestData("20603", TAG + "_main");
                } else { //未设置过班组,需要重新设置班组
                    requestData("20602", TAG);
                }
            }
        });
    }
}
