/*
 * Lets the user enter piece quantities for one team on one date and save the changes. Start-up
 * sends 20602 for the team list. setTeamInfo selects the first team, loads its rows with 20610 and
 * fills the spinner, whose selection changes reload the rows. Changing the date also reloads. Save
 * sends 20611 with only the rows flagged as edited, and a successful save clears every flag.
 * mIsEnd records whether that save came from the leave prompt, in which case the screen closes
 * once the save succeeds. finish() is overridden so leaving with edits first asks the user whether
 * to save.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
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
import com.obrinex.data.pages.salary.adapter.GroupInfoAdapter;
import com.obrinex.data.pages.salary.bean.GroupInfoModel;
import com.obrinex.data.pages.salary.bean.TeamModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班组计件: one team's piece quantities for one date (request 20610). Editing a quantity
 * recomputes its amount in the row; save (20611) sends only the edited rows. Leaving with
 * unsaved edits asks to save first.
 */
public class TeamCountActivity extends DataBaseActivity {

    private static final String TAG = TeamCountActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sp_team)
    Spinner spTeam;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String mSelectedTime;
    private String mCurTeam;
    /**
     * True only when the save was started from the leave prompt in finish(); the 20611 success
     * handler reads it to decide whether to close.
     */
    private boolean mIsEnd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_count;
    }

    @Override
    protected void newAdapter() {
        mAdapter = new GroupInfoAdapter(mData);
    }

    @Override
    protected void addNativeData(String response) {
        mData.addAll(JSONArray.parseArray(response, GroupInfoModel.class));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("班组计件");
        tvRight.setText("保存");
        mSelectedTime = cacheApi.getDate();
        tvTime.setText(mSelectedTime);
        // Only the team list is requested here; the rows wait until setTeamInfo knows a team id.
        requestData("20602", TAG);
    }

    @Override
    protected String getParam(String code) {
        super.getParam(code);
        if ("20602".equals(code)) {
            // 20602 is sent with an empty ftype.
            mMap.put("ftype", "");
        } else if ("20610".equals(code)) {
            mMap.put("fteamid", mCurTeam);
            mMap.put("fbizdate", mSelectedTime);
        } else if ("20611".equals(code)) {
            setmIsCommitData(true);
            // Only rows flagged as edited are sent. If three rows are loaded and only the second
            // was changed, dataList holds one map with that row's fpieceid, fqty and fvalue.
            // dataList is stored as a JSON string, so it ends up encoded again inside the outer
            // body.
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object o : mData) {
                GroupInfoModel gm = (GroupInfoModel) o;
                if (!gm.isEdited()) {
                    continue;
                }
                Map<String, Object> row = new HashMap<>();
                row.put("fteamid", mCurTeam);
                row.put("fbizdate", mSelectedTime);
                row.put("fpieceid", gm.getFpieceid());
                row.put("fqty", gm.getFqty());
                row.put("fvalue", gm.getFvalue());
                list.add(row);
            }
            mMap.put("dataList", JSON.toJSONString(list));
        }
        return JSON.toJSONString(mMap);
    }

    @Override
    protected void onRequestDataSuccess(String response, String code) {
        if ("20602".equals(code)) {
            setTeamInfo(response);
        } else if ("20610".equals(code)) {
            // Each 20610 success replaces the rows through setData and sets the adapter again.
            setData(response);
            setLinearAdapter(mRecyclerView, 1);
        } else if ("20611".equals(code)) {
            showToast("数据保存成功");
            // Edited flags are cleared before the mIsEnd check. When finish() runs next,
            // isEdited() is false and the screen closes without a second prompt.
            for (Object o : mData) {
                ((GroupInfoModel) o).setEdited(false);
            }
            if (mIsEnd) {
                finish();
            }
        }
    }

    private void setTeamInfo(String response) {
        final List<TeamModel> list = JSON.parseArray(response, TeamModel.class);
        // With no teams, mCurTeam stays null and no rows are requested. The date picker checks for
        // this before reloading.
        if (list == null || list.size() == 0) {
            return;
        }
        mCurTeam = list.get(0).getFid();
        // The first team's rows are requested before the spinner exists, so the list does not wait
        // for the spinner.
        requestData("20610", TAG);
        List<String> teams = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            teams.add(list.get(i).getFtitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, teams);
        adapter.setDropDownViewResource(R.layout.my_drop_down_item);
        spTeam.setAdapter(adapter);
        // The selection is set before the listener is attached. If the listener later reports
        // position 0 anyway, the team id equals mCurTeam and it returns without a duplicate 20610.
        spTeam.setSelection(0, true);
        spTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The final list captured above maps the spinner position straight to its team id,
                // because the spinner titles were added in the same order.
                String team = list.get(i).getFid();
                if (team.equals(mCurTeam)) {
                    return;
                }
                mCurTeam = team;
                requestData("20610", TAG);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Returns true as soon as any row is edited; on an empty list it returns false.
     */
    private boolean isEdited() {
        for (Object o : mData) {
            if (((GroupInfoModel) o).isEdited()) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Goes through the overridden finish(), so the back button also prompts when there
                // are unsaved edits.
                finish();
                break;
            case R.id.ll_right:
                if (!isEdited()) {
                    showToast("没有修改，不需要保存");
                    return;
                }
                // A save from the button leaves the screen open; only the prompt in finish() sets
                // mIsEnd to true.
                mIsEnd = false;
                requestData("20611", TAG);
                break;
            case R.id.tv_time:
                YKUtils.setDate(context, 1, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        mSelectedTime = year + "-" + YKUtils.lessNineZero(month + 1) + "-" + YKUtils.lessNineZero(day);
                        tvTime.setText(mSelectedTime);
                        // Without a team there is nothing to reload; the new date is still kept
                        // for the next request.
                        if (mCurTeam != null) {
                            requestData("20610", TAG);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void finish() {
        if (!isEdited()) {
            super.finish();
            return;
        }
        // Confirming saves and sets mIsEnd, so a successful save calls finish() again, which now
        // closes.
        YKUtils.tip(context, "提示", "要保存数据吗？", new Callback() {
            @Override
            public void click(View v) {
                mIsEnd = true;
                requestData("20611", TAG);
            }

            @Override
            public void onCancel() {
                // Calls the parent finish() directly so the edit check is skipped and the unsaved
                // edits are dropped.
                TeamCountActivity.super.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request sent under TAG, which covers 20602, 20610 and 20611 from this
        // screen.
        cancelRequest(TAG);
    }
}
