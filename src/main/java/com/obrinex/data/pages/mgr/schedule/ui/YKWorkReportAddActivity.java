/*
 * Lets the user file a daily work report for one of three selectable days. A switch marks the day
 * as worked (fstatus 1) or off (fstatus 0), and two text fields hold the day's content and its
 * plan. Choosing a day in dayGroup calls setDate, which first saves the on-screen entries into the
 * cached model for the previous date. It then either restores the new date's cached model or
 * fetches it with queryWorkReport, which adds the result to allWms. Submitting checks the entries
 * by status, asks for confirmation and sends them for mDate via saveWorkReport, returning
 * RESULT_OK on success.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.mgr.schedule.bean.WorkReportModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKWorkReportAddActivity extends BaseActivity {

    private static final String TAG = YKWorkReportAddActivity.class.getSimpleName();


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ztBtn)
    RadioButton ztBtn;
    @BindView(R.id.jtBtn)
    RadioButton jtBtn;
    @BindView(R.id.mtBtn)
    RadioButton mtBtn;
    @BindView(R.id.dayGroup)
    RadioGroup dayGroup;
    @BindView(R.id.detailTv)
    TextView detailTv;
    @BindView(R.id.inputEt)
    EditText inputEt;
    @BindView(R.id.dayTv)
    TextView dayTv;
    @BindView(R.id.dayDetailTv)
    TextView dayDetailTv;
    @BindView(R.id.cqSwitch)
    Switch cqSwitch;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.planEt)
    EditText planEt;
    @BindView(R.id.planTv)
    TextView planTv;
    @BindView(R.id.plansepline)
    View plansepline;

    /**
     * Attendance status for the shown date: 1 when the switch is on (working), 0 when off;
     * toSubmit acts only on these two values.
     */
    int fstatus;
    /**
     * Day selector passed to YKUtils.getDate: 0, 1 or 2 for ztBtn, jtBtn and mtBtn, starting at 1.
     */
    int type;
    /**
     * Date string of the shown day; it is also the key for allWms lookups and the date sent with
     * both requests.
     */
    String mDate;
    /**
     * Per-date cache of loaded or edited reports, created lazily on the first query response, so
     * switching back to a day keeps its unsent edits.
     */
    List<WorkReportModel> allWms;

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykwork_report_add;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initListener() {
        cqSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking switches the hint and label to ask for a day-off reason instead of
                // work content; a programmatic setChecked also lands here when it changes the
                // state.
                if (b) {
                    fstatus = 1;//上班
                } else fstatus = 0;//休班
                inputEt.setHint(fstatus == 0 ? "请输入休班原因" : "重点突出本日成果,至少10个字");
                detailTv.setText(fstatus == 0 ? "休班原因" : "工作内容");
            }
        });

        dayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The hint is refreshed with the current status first; setDate may then change
                // fstatus through setChecked, which re-runs the switch listener.
                inputEt.setHint(fstatus == 0 ? "请输入休班原因" : "重点突出本日成果,至少10个字");
                detailTv.setText(fstatus == 0 ? "休班原因" : "工作内容");
                switch (i) {
                    case R.id.ztBtn:
                        type = 0;
                        setDate(type);
                        break;
                    case R.id.jtBtn:
                        type = 1;
                        setDate(type);
                        break;
                    case R.id.mtBtn:
                        type = 2;
                        setDate(type);
                        break;
                }

            }
        });
    }

    public void initBusiness() {
        // setDate is called directly to load the starting day, with the day defaulting to working.
        type = 1;
        fstatus = 1;//标识上班
        setDate(type);
    }

    public void setDate(int type) {

        // Before mDate changes, the entries still on screen are stored into the outgoing date's
        // cached model so they reappear when that day is picked again; on the first call allWms is
        // null and nothing is stored.
        WorkReportModel wm = findWm();
        if (wm != null) {
            wm.setFtext_1(inputEt.getText().toString().trim());
            wm.setFtext_2(planEt.getText().toString().trim());
            wm.setFstatus(fstatus);
        }

        mDate = YKUtils.getDate(type);

        // mDate must split on '-' into at least three parts, and the first loses its first two
        // characters, e.g. parts "abcd", "ef", "gh" display as "cd年ef月gh日".
        String[] split = mDate.split("-");
        dayDetailTv.setText(split[0].substring(2) + "年" + split[1] + "月" + split[2] + "日");

        WorkReportModel workReportModel = findWm();
        if (workReportModel != null) {
            // The work text, plan text and attendance status are restored from the cached day.
            fstatus = workReportModel.getFstatus();
            // setChecked calls the switch listener only when the state actually differs, which
            // then updates the hint and label.
            cqSwitch.setChecked(fstatus != 0);
            inputEt.setText(workReportModel.getFtext_1());
            planEt.setText(workReportModel.getFtext_2());
        } else {
            // No cached model for this date, so the report is fetched and the fields are filled
            // when the response arrives.
            queryWorkReport();
        }
    }

    @OnClick({R.id.ll_left, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.submitBtn:
                toSubmit();
                break;
        }
    }

    public void toSubmit() {
        // A day off needs no text; a worked day needs at least 10 characters after trimming, so 9
        // typed characters only show a toast. Both paths confirm before calling confirmSubmit.
        if (fstatus == 0) {
            YKUtils.tip(context, "提示", "你确定(" + mDate + ")要休班吗?", new Callback() {
                @Override
                public void click(View view) {
                    confirmSubmit();
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (fstatus == 1) {
            if (inputEt.getText().toString().trim().length() < 10) {
                showToast("请输入至少10个字!");
            } else {
                YKUtils.tip(context, "提示", "你确定要提交(" + mDate + ")工作日志吗?", new Callback() {
                    @Override
                    public void click(View view) {
                        confirmSubmit();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

        }
    }

    public void confirmSubmit() {
        closeKeyBoard();
        showDialog();
        // Sends the trimmed work and plan text with the current mDate and fstatus; passing TAG
        // lets onDestroy cancel the request.
        appAction.saveWorkReport(this, TAG, mDate, inputEt.getText().toString().trim(), planEt.getText().toString().trim(), fstatus, new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                dismissDialog();
                showToast(fstatus == 0 ? "休班成功!" : "提交日志成功!");
                // RESULT_OK tells the calling screen that a report was saved.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Context ctx, String error) {
                dismissDialog();
                showInnerToast(error);
                super.onFail(ctx, error);
            }
        });
    }

    public void queryWorkReport() {
        showDialog();

        appAction.queryWorkReport(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                dismissDialog();

                // The response is parsed as an array of reports and only the first is used; when
                // it is empty or null, a blank model for mDate is created and defaults to working.
                List<WorkReportModel> wms = JSONArray.parseArray(json, WorkReportModel.class);
                WorkReportModel wm = null;
                if (wms == null || wms.size() == 0) {
                    wm = new WorkReportModel();
                    wm.setFbizdate(mDate);
                    fstatus = 1;//上班
                    cqSwitch.setChecked(true);
                } else {
                    wm = wms.get(0);
                    fstatus = wm.getFstatus();
                    cqSwitch.setChecked(fstatus != 0);
                }
                inputEt.setHint(fstatus == 0 ? "请输入休班原因" : "重点突出本日成果,至少10个字");
                detailTv.setText(fstatus == 0 ? "休班原因" : "工作内容");


                // The model is appended without checking for an entry of the same date; findWm
                // returns the first match.
                if (allWms == null) {
                    allWms = new ArrayList<>();
                }
                allWms.add(wm);
                inputEt.setText(wm.getFtext_1());
                planEt.setText(wm.getFtext_2());
            }

            @Override
            public void onFail(Context ctx, String error) {
                dismissDialog();
                showInnerToast(error);
                super.onFail(ctx, error);
            }
        });
    }

    /**
     * Linear scan of allWms for the model whose fbizdate equals mDate; returns null when the cache
     * is absent or empty or no date matches. Each cached model needs a non-null fbizdate.
     */
    public WorkReportModel findWm() {
        WorkReportModel wm = null;
        if (allWms != null && allWms.size() != 0) {
            for (int i = 0; i < allWms.size(); i++) {
                wm = allWms.get(i);
                if (wm.getFbizdate().equals(mDate)) {
                    return wm;
                }
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests sent under TAG, the tag both the save and query calls use.
        cancelRequest(TAG);
    }
}
