/*
 * Shows a team's attendance roll for a chosen date and lets the user adjust one employee's
 * attendance. On the first date pick it fetches the team list (flag 20602), then the roll (20603)
 * for the first team. Later date or spinner changes refetch only the roll. Tapping an editable row
 * fetches reason codes, filters them by the row's status, and opens a check dialog; confirming
 * submits flag 20608 and then reloads the roll. getParam builds every request body from the shared
 * fields mCurTeam, mSelectedTime, pos, freason and fremark, so these must be set before
 * requestData runs.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.salary.adapter.CallNameAdapter;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.pages.salary.bean.TeamModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKCheckDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 考勤点名
 */
public class CallNameActivity extends DataBaseActivity {
    private static final String TAG = CallNameActivity.class.getSimpleName();

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_arrived)
    TextView tvArrived;
    @BindView(R.id.tv_not_arrived)
    TextView tvNotArrived;

    @BindView(R.id.sp_team)
    Spinner spTeam;

    /**
     * Rebuilt on each row tap. While a submit is in flight it is hidden rather than dismissed, so
     * a failed save can show it again with the user's input intact.
     */
    private YKCheckDialog checkDialog;
    private String freason;
    private String fremark;
    /**
     * Index into mData of the row being adjusted; getParam reads it for flag 20608, so
     * onItemClicked sets it before any submit.
     */
    private int pos;

    /**
     * fid of the selected team, sent as fteamid with every roll request.
     */
    private String mCurTeam;
    /**
     * Built in resetDate as year-MM-dd with zero-padded month and day; the initial value comes
     * from cacheApi.
     */
    private String mSelectedTime;//考勤时间

    private int arrived;
    private int notArrived;
    /**
     * Replaced on each successful code query; showCheckDialog refuses to open while it is null or
     * empty.
     */
    private List<CodeModel> selCodes;//可选的调整原因代码

    /**
     * Never reset once true, so finish posts refreshGzHome even if later saves fail.
     */
    private boolean mIsCommited;//是否修改了点名信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_name;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        initData();
    }


    public void initView() {
        tvTitle.setText("考勤点名");

        mSelectedTime = cacheApi.getDate();
        tvTime.setText(mSelectedTime);
    }


    public void initData() {
        resetDate();
    }


    /**
     * Fills the shared mMap after the base call and returns it as JSON; for flags not listed, mMap
     * is sent with only the base call's entries.
     */
    @Override
    protected String getParam(String flag) {
        super.getParam(flag);
        if ("20603".equals(flag)) {
            mMap.put("ftype", "3");
            mMap.put("fvalue", "");
            mMap.put("fteamid", mCurTeam);
            mMap.put("fbizdate", mSelectedTime);
        } else if ("20608".equals(flag)) {
            setmIsCommitData(true);
            // With no data loaded, the request is marked not to send and the body is empty.
            if (mData == null) {
                setRequest(false);
                return "";
            }
            // dataList is a JSON array string nested inside the outer JSON, holding one entry for
            // the row at pos; a null reason or remark is sent as an empty string.
            List<Map<String, Object>> maps = new ArrayList<>();
            NEmployeeEntity entity = (NEmployeeEntity) mData.get(pos);
            Map<String, Object> map = new HashMap<>();
            map.put("fbizdate", mSelectedTime);
            map.put("fpersonid", entity.getFpersonid());
            map.put("freason", freason == null ? "" : freason);
            map.put("fremark", fremark == null ? "" : fremark);

            maps.add(map);
            if (maps.size() == 0) {
                setRequest(false);
                return "";
            }
            String param = JSON.toJSONString(maps);
            mMap.put("dataList", param);
        } else if ("20602".equals(flag)) {
            mMap.put("ftype", "");
        }
        return JSON.toJSONString(mMap);
    }

    /**
     * Setting isTeamed after the team list arrives makes later date picks skip the team request.
     */
    @Override
    protected void onRequestDataSuccess(String data, String flag) {
        if ("20602".equals(flag)) {
            setTeamInfo(data);
            isTeamed = true;
        } else if ("20603".equals(flag)) {
            setMainInfo(data);
        } else if ("20608".equals(flag)) {//提交数据结果
            if (checkDialog != null) {
                checkDialog.dismiss();
            }
            //清除数据
            freason = "";
            fremark = "";

            mIsCommited = true;
            requestData("20603", TAG + "_main");
        }
    }


    /**
     * On a failed submit, the hidden dialog is shown again with its entries kept instead of being
     * rebuilt.
     */
    @Override
    protected void onRequestDataFail(String msg, String flag) {
        super.onRequestDataFail(msg, flag);
        if ("20608".equals(flag)) {
            //把提示框打开
            if (checkDialog != null && checkDialogCanShow()) {
                checkDialog.show();
            }
            showToast("数据保存失败");
        }
    }


    /**
     * Counts run after setData refills mData, so the labels match the list just loaded.
     */
    private void setMainInfo(String data) {
        setData(data);
        setLinearAdapter(mRecyclerView, 1.0F);

        setArrivedInfo();
        tvNotArrived.setText("未到：" + notArrived);
        tvArrived.setText("已到：" + arrived);
    }


    /**
     * Only fstatus 1 counts as arrived; every other value, including 0, counts as not arrived. For
     * example, statuses 1, 0, 1 give 2 arrived and 1 not arrived.
     */
    private void setArrivedInfo() {
        arrived = 0;
        notArrived = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (((NEmployeeEntity) mData.get(i)).getFstatus() == 1) {
                arrived = arrived + 1;
            } else {
                notArrived = notArrived + 1;
            }
        }
    }


    /**
     * A null or empty team list returns early, leaving the spinner empty and mCurTeam unchanged;
     * otherwise the first team is selected and its roll is loaded at once.
     */
    private void setTeamInfo(String data) {
        final List<TeamModel> teams = JSON.parseArray(data, TeamModel.class);
        if (teams == null || teams.size() == 0) return;
        if (teams.size() > 0) {
            mCurTeam = teams.get(0).getFid();
            requestData("20603", TAG + "_main");
        }

        List<String> teamNames = new ArrayList<>();
        for (int i = 0; i < teams.size(); i++) {
            teamNames.add(teams.get(i).getFtitle());
        }

        ArrayAdapter<String> spAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, teamNames);
        spAdapter.setDropDownViewResource(R.layout.my_drop_down_item);
        spTeam.setAdapter(spAdapter);
        spTeam.setSelection(0, true);
        spTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes teamNames, which mirrors teams in order, so the captured teams
                // list gives the matching fid.
                mCurTeam = teams.get(position).getFid();
                requestData("20603", TAG + "_main");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void finish() {
        // The refresh event is posted only if at least one submit succeeded on this screen.
        if (mIsCommited) postEvent("refreshGzHome");
        super.finish();
    }


    /**
     * A row can be adjusted only when its fsflag is 0; for any other value a toast names the
     * employee instead.
     */
    @Override
    protected void onItemClicked(int po) {
        if (mData.size() > 0) {
            if (po < mData.size()) {
                canSave = ((NEmployeeEntity) mData.get(po)).getFsflag() == 0;
            } else {
                canSave = ((NEmployeeEntity) mData.get(0)).getFsflag() == 0;
            }

        } else {
            canSave = false;
        }

        if (canSave) {
            pos = po;
            final NEmployeeEntity itemCallName = (NEmployeeEntity) mData.get(po);
            final String title = itemCallName.getFname() + "-调整考勤";

            showDialog();
            // Codes of category FAREASON are fetched on every tap; the progress dialog shown
            // before the call is dismissed on both outcomes.
            appAction.queryCodeLists(this, TAG, "FAREASON", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    List<CodeModel> codes = JSONArray.parseArray(data, CodeModel.class);
                    if (codes != null) {
                        selCodes = new ArrayList<>();
                        //未到时只添加代码为4的选项，否则添加除1以外的选项
                        for (CodeModel codeModel : codes) {
                            // A not-arrived row (fstatus 0) is offered only code 4, while any
                            // other row gets every code except 1.
                            if (itemCallName.getFstatus() == 0) {
                                if (codeModel.getValue().equals("4")) {
                                    selCodes.add(codeModel);
                                }
                            } else {
                                if (!codeModel.getValue().equals("1")) {
                                    selCodes.add(codeModel);
                                }
                            }

                        }
                    }
                    //显示弹出框
                    showCheckDialog(title);
                }

                @Override
                public void onFail(Context context, String errorString) {
                    dismissDialog();
                    showInnerToast(errorString);
                    super.onFail(context, errorString);
                }
            });
        } else {
            showToast(((NEmployeeEntity) mData.get(po)).getFname() + "工资已核算,请联系核算撤销!");
        }
    }


    /**
     * Does nothing when the activity can't show a dialog or no codes survived filtering.
     * Confirming stores remark and reason in the fields getParam reads, then submits.
     */
    public void showCheckDialog(String title) {
        if (!checkDialogCanShow() || selCodes == null || selCodes.size() == 0)
            return;

        checkDialog = new YKCheckDialog(this, title, selCodes);
        checkDialog.addCheckDialogListener(new YKCheckDialog.CheckDialogListener() {
            @Override
            public void didChecked(String remark, String reason) {
                fremark = remark;
                freason = reason;

                // hide rather than dismiss keeps the instance so onRequestDataFail can show it
                // again.
                checkDialog.hide();

                requestData("20608", TAG + "_submit");
            }

            @Override
            public void didCancel() {

            }
        });


        if (checkDialogCanShow()) {
            checkDialog.show();
            WindowManager.LayoutParams layoutParams = Objects.requireNonNull(checkDialog.getWindow()).getAttributes();
            // The dialog is the screen width minus 60dp wide, and 170dp plus 40dp per code tall;
            // for example, 3 codes give 290dp.
            layoutParams.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
            layoutParams.height = YKUtils.dip2px(170 + 40 * selCodes.size());
            checkDialog.getWindow().setAttributes(layoutParams);
        }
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

    /**
     * Runs from initData and from taps on the date label.
     */
    private void resetDate() {
        YKUtils.setDate(context, 0, new DatePickerDialog.OnDateSetListener() {
            //日期选择
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month从0开始，需要加1
                String dateString = year + "-" + YKUtils.lessNineZero(month + 1) + "-" + YKUtils.lessNineZero(dayOfMonth);
                // A request is made only when the date changed or teams aren't loaded yet, so the
                // first pick always fetches teams even if it equals the cached date.
                if (!mSelectedTime.equals(dateString) || !isTeamed) {
                    mSelectedTime = dateString;
                    tvTime.setText(mSelectedTime);

                    if (isTeamed) {
                        requestData("20603", TAG + "_main");
                    } else {
                        requestData("20602", TAG);
                    }
                }
            }
        });
    }

    @Override
    protected void newAdapter() {
        mAdapter = new CallNameAdapter(mData);
    }

    /**
     * Appends entries parsed as NEmployeeEntity, the type every cast on mData in this class
     * expects.
     */
    @Override
    protected void addNativeData(String data) {
        mData.addAll(JSONArray.parseArray(data, NEmployeeEntity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending team and roll requests by the tags they were issued with.
        cancelRequest(TAG);
        cancelRequest(TAG + "_main");
    }

}
