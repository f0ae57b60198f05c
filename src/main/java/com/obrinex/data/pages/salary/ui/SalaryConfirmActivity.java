/*
 * Shows one team's salary records for a chosen date and lets the user confirm them all at once.
 * The first date picked requests the team list (code 20602), which fills the spinner, picks the
 * first team and loads that team's records (20603). After that, date changes, spinner picks,
 * search edits and "refreshTeam" bus events all reload the records with the same code. getParam
 * builds every request body from the shared fields mValue, mCurTeam and mSelectedTime, so these
 * must hold current values before a request goes out. Confirming sends 20619 and then updates the
 * footer from the first record.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.salary.adapter.SalaryConfirmAdapter;
import com.obrinex.data.pages.salary.bean.SalaryConfirmModel;
import com.obrinex.data.pages.salary.bean.TeamModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalaryConfirmActivity extends DataBaseActivity {

    private static final String TAG = SalaryConfirmActivity.class.getSimpleName();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sp_team)
    Spinner spTeam;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_add_person)
    TextView tvAddPerson;
    /**
     * Business date sent as fbizdate. It starts as the cached date, and a picked date replaces it
     * as year, one-based month and day joined by dashes.
     */
    private String mSelectedTime;
    /**
     * fid of the selected team, sent as fteamid. It stays null until the team list has loaded.
     */
    private String mCurTeam;
    /**
     * Trimmed search text sent as fvalue. It is "" until the user types.
     */
    private String mValue;

    @Override
    protected void newAdapter() {
        mAdapter = new SalaryConfirmAdapter(mData);
    }

    @Override
    protected void addNativeData(String json) {
        // Parsed records are added to mData. The adapter from newAdapter reads that same list.
        mData.addAll(JSONArray.parseArray(json, SalaryConfirmModel.class));

        // canSave is inherited. It is true only when at least one record came back and the first
        // record's fsflag is 0, so an empty result disables the button.
        canSave = mData.size() > 0 && ((SalaryConfirmModel) mData.get(0)).getFsflag() == 0;

        tvAddPerson.setEnabled(canSave);
        // The button background follows canSave: the title color when enabled, gray when disabled.
        tvAddPerson.setBackground(getResources().getDrawable(canSave ? R.color.colorTitleBg : R.color.colorGray));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_confirm;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initView must run first, because the date listener set up in initData compares picks
        // against mSelectedTime.
        initView();
        initData();
    }

    public void initView() {
        tvTitle.setText("工资确认");

        mSelectedTime = cacheApi.getDate();
        tvTime.setText(mSelectedTime);
    }

    public void initData() {
        setListener();
        // Opens the date picker straight away. Loading only starts once a date is picked.
        resetDate();
    }

    private void setListener() {
        // Registered here and unregistered in onDestroy, so refreshMain receives events only while
        // the screen exists.
        registerEventBus();
        mValue = "";
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mValue = s.toString().trim();
                // Every edit, deletions included, reloads the records for the current team and
                // date, filtered by the trimmed text.
                setShowDialog(false);
                requestData("20603", TAG + "_main");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all three request tags used here: team list (TAG), records (_main) and
        // confirmation (_commit).
        cancelRequest(TAG);
        cancelRequest(TAG + "_main");
        cancelRequest(TAG + "_commit");
        unRegisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMain(String msg) {
        // Only "refreshTeam" triggers a reload. Any other string posted on the bus is ignored.
        if (msg.equals("refreshTeam")) {
            requestData("20603", TAG + "_main");
        }
    }

    @Override
    protected String getParam(String code) {
        // The base call is made for its effect on mMap. Its return value is dropped, and the map
        // is serialized below instead.
        super.getParam(code);
        if ("20603".equals(code)) {
            mMap.put("ftype", "7");
            mMap.put("fvalue", mValue);
            mMap.put("fteamid", mCurTeam);
            mMap.put("fbizdate", mSelectedTime);
        } else if ("20619".equals(code)) {
            setmIsCommitData(true);
            mMap.put("fteamid", mCurTeam);
            mMap.put("fbizdate", mSelectedTime);
            // Status 2 is the value setHJ treats as confirmed, because any status other than 1
            // shows the confirmed label.
            mMap.put("fstatus", 2);
        } else if ("20602".equals(code)) {
            // The team list request sends an empty ftype and no team or date.
            mMap.put("ftype", "");
        }
        return JSON.toJSONString(mMap);
    }

    @Override
    protected void onRequestDataSuccess(String json, String code) {
        if ("20602".equals(code)) {
            setTeamInfo(json);
            // Set after the list is handled, even when the list was empty. From then on, date
            // picks reload records instead of teams.
            isTeamed = true;
        } else if ("20603".equals(code)) {
            setMainInfo(json);
        } else if ("20619".equals(code)) {
            showToast("确认成功");
            ((SalaryConfirmModel) mData.get(0)).setFstatus(2);
            setHJ(false);
        }
    }

    /**
     * Clears the footer, lets the base class fill mData from json, attaches the adapter, then
     * rebuilds the footer. If the result is empty, the second setHJ call changes nothing, so the
     * cleared "no data" text stays.
     */
    private void setMainInfo(String json) {
        setHJ(true);

        setData(json);

        setLinearAdapter(mRecyclerView, 1f);

        setHJ(false);
    }

    /**
     * With isClear true, it resets the total text and re-enables the button. With false, it reads
     * the first record: ftremark is shown as HTML, status 1 leaves the button clickable, and any
     * other status shows the confirmed label and blocks clicks. An empty list with false leaves
     * the views as they are.
     */
    private void setHJ(boolean isClear) {
        if (isClear) {
            tvTotal.setText("暂无数据");
            tvAddPerson.setText("确认");
            tvAddPerson.setClickable(true);
        } else if (!isEmpty()) {
            SalaryConfirmModel model = (SalaryConfirmModel) mData.get(0);
            tvTotal.setText(Html.fromHtml(model.getFtremark()));
            if (model.getFstatus() == 1) {
                tvAddPerson.setText("确认");
                tvAddPerson.setClickable(true);
            } else {
                tvAddPerson.setText("已确认");
                tvAddPerson.setClickable(false);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void setTeamInfo(String json) {

        List<TeamModel> list = JSON.parseArray(json, TeamModel.class);
        // An empty or unparsable list returns before any team is chosen, so no records are
        // requested.
        if (list == null || list.size() == 0) {
            return;
        }

        if (list.size() > 0) {
            // The first team becomes current and its records load right away, before the spinner
            // is filled.
            mCurTeam = list.get(0).getFid();
            requestData("20603", TAG + "_main");
        }
        final List<String> listS = new ArrayList<>();
        // Titles are added in list order, so a spinner position also indexes the team list.
        for (int i = 0; i < list.size(); i++) {
            listS.add(list.get(i).getFtitle());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, listS);
        adapter.setDropDownViewResource(R.layout.my_drop_down_item);
        spTeam.setAdapter(adapter);
        // The first entry is selected before the listener is attached.
        spTeam.setSelection(0, true);
        spTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position back to the team id captured in list.
                mCurTeam = list.get(position).getFid();

                requestData("20603", TAG + "_main");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onItemClicked(int position) {
        Intent intent = new Intent();
        intent.setClass(context, YKHtml5Activity.class);
        // Opens a web page for the tapped person, passing their id, the current date and type 234.
        intent.putExtra("fid", ((SalaryConfirmModel) mData.get(position)).getFpersonid());
        intent.putExtra("value", mSelectedTime);
        intent.putExtra("type", 234);
        intent.putExtra("title", "工资确认");
        startActivity(intent);
    }

    @OnClick({R.id.ll_left, R.id.tv_time, R.id.tv_add_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_time:
                resetDate();
                break;
            case R.id.tv_add_person:
                // With no records, confirmation is refused with a toast and no request is sent.
                if (isEmpty()) {
                    showToast("无员工信息，不可确认");
                } else {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        // Only the positive button sends 20619. Cancelling does nothing.
        YKUtils.tip(context, "提示", "要确认工资吗？", new Callback() {
            @Override
            public void click(View v) {
                requestData("20619", TAG + "_commit");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private boolean isEmpty() {
        return mData == null || mData.size() == 0;
    }

    /**
     * 重新选择日期
     */
    private void resetDate() {
        YKUtils.setDate(context, 2, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1.
                String value = year + "-" + YKUtils.lessNineZero(month + 1) + "-" + YKUtils.lessNineZero(dayOfMonth);

                // Picking the same date again does nothing once teams have loaded. Before that,
                // the team request still goes out.
                if (mSelectedTime.equals(value) && isTeamed) {
                    return;
                }

                mSelectedTime = value;
                tvTime.setText(mSelectedTime);

                // Once teams exist, only records are reloaded for the current team and new date.
                if (isTeamed) {
                    requestData("20603", TAG + "_main");
                } else {
                    requestData("20602", TAG);
                }
            }
        });
    }
}
