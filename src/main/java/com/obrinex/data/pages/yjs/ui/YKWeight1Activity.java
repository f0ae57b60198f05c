/*
 * Shows one day's weighing plan as a searchable, refreshable list, with a header of totals, and
 * starts a processing step by scanning a code. The date in mDate and the trimmed search text feed
 * fetchData, whose reply fills both the adapter and the header through setTitles. A scan stores
 * its value in result, and toDeal sends it to the server. Based on the reply, toDeal either starts
 * the step at once or opens a line-choice dialog, and the step itself is sent by toConfirmZSBegin.
 * The list is reloaded after every successful step, after a date change, and when the detail
 * screen returns RESULT_OK.
 */
package com.obrinex.data.pages.yjs.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.yjs.adapter.YKWeight1Adapter;
import com.obrinex.data.pages.yjs.bean.WeightInfoModel;
import com.obrinex.data.pages.yjs.bean.WeightPagePlanModel;
import com.obrinex.data.pages.yjs.bean.WeightScanResultModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKWeight1Activity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Request date, kept as year-month-day with a zero-padded month and day by setDate, and sent
     * as fbizdate on every fetch.
     */
    String mDate;
    private static final String TAG = YKWeight1Activity.class.getSimpleName();
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    YKWeight1Adapter adapter;
    /**
     * Request code for the detail screen, checked in onActivityResult to decide whether to reload.
     */
    final int REQ_DTDETAIL = 1;
    /**
     * Scanned code held between bdScannedCodeSuccess and toDeal's reply, then reset to an empty
     * string.
     */
    String result;
    List<CodeModel> allLines;
    /**
     * The line name view and the chosen line are shared between the line-choice dialog and
     * toSelLine, which overwrites selLine when an item is picked.
     */
    TextView selTv;
    CodeModel selLine;
    /**
     * Kept so toShowLineDialog can refuse to open a second copy while one is showing.
     */
    MaterialDialog lineDialog;
    List<WeightInfoModel> data;

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.checkBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                //返回
                finish();
                break;
            case R.id.checkBtn:
                //扫码
                toScanQRCode();
                break;
            case R.id.ll_right:
                //切换日期
                toDate();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_weight1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //初始化view
        initViews();
        //初始化日期
        initDate();
        //初始化监听
        initListenner();
        //初始化业务
        initBusiness();
    }

    public void initViews() {
        //设置标题
        if (cacheApi != null) {
            // The company name is prefixed to the title, and anything over 9 characters is cut: a
            // 12-character result shows its first 9 characters plus "...".
            mTitle = cacheApi.getFcompanyName() + mTitle;
            if (mTitle.length() > 9) {
                mTitle = mTitle.substring(0, 9) + "...";
            }
        }
        tvTitle.setText(mTitle);

        //沉浸栏
        setImmersiveBar(R.color.colorMainBg);

        //设置刷新
        refreshLayout.setColorSchemeResources(R.color.colorMainBg);
    }

    public void initDate() {
        //今天
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;//java月份从0开始
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        //本地时间
        mDate = year + "-" + month + "-" + day;

        //设置日期
        setDate(year, month, day);
    }

    public void initListenner() {
        //设置刷新监听
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        //监听软键盘提交操作
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fetchData();
                    closeKeyBoard();
                    return true;
                }
                return false;
            }
        });
        //输入触发监听
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit to the search text starts a new request, with no delay between keystrokes.
            @Override
            public void afterTextChanged(Editable s) {
                fetchData();
            }
        });
    }

    public void initBusiness() {
        //设置默认标题内容
        setTitles(null);

        //初始化列表
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKWeight1Adapter(this);
        mRv.setAdapter(adapter);
        adapter.setWeListener(new RLListenner() {
            @Override
            public void clicked(Object data) {
                WeightInfoModel bean = (WeightInfoModel) data;
                // For either of these two status strings, the item is flagged editable before it
                // is passed to the detail screen as "content".
                if (bean.getFstatus().equals("进行中") || bean.getFstatus().equals("已宰杀")) {
                    //进行编辑
                    bean.setFisedit(1);
                }
                Intent intent = new Intent();
                intent.putExtra("mDate", mDate);
                intent.putExtra("mTitle", mTitle);
                intent.putExtra("content", bean);
                intent.setClass(YKWeight1Activity.this, YKWeightDetail1Activity.class);
                startActivityForResult(intent, REQ_DTDETAIL);
            }
        });

        //开始加载蒙版
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                //查询列表
                fetchData();
            }
        }, 500);
    }

    /**
     * data request
     */
    public void fetchData() {
        Map<String, Object> params = new HashMap<>();
        params.put("fbizdate", mDate);
        params.put("fvalue", searchEt.getText().toString().trim());

        // The reply is parsed as WeightPagePlanModel, and a null parse leaves an empty list, so
        // the adapter is never given null. The header is rebuilt from the same model, showing
        // zeros when it is null.
        appAction.requestData(this, TAG, "21435", params, new NetworkCallback() {
            @Override
            public void onSuccess(String bodyJson) {
                stopRefresh(refreshLayout);
                WeightPagePlanModel model = JSONObject.parseObject(bodyJson, WeightPagePlanModel.class);
                if (model != null) {
                    data = model.getDataList();
                } else {
                    data = new ArrayList<>();
                }

                adapter.setData(data);
                adapter.notifyDataSetChanged();

                setTitles(model);
            }

            @Override
            public void onFail(Context context, String fail) {
                // The spinner is stopped on both paths, so a failed load does not leave it
                // running.
                stopRefresh(refreshLayout);
                showInnerToast(fail);
                super.onFail(context, fail);
            }
        });
    }

    /**
     * 设置日期
     *
     * @param year
     * @param month
     * @param day
     */
    private void setDate(int year, int month, int day) {
        // Shows the day and the month as plain numbers, while mDate gets them padded: month 3 and
        // day 7 become "03" and "07", and 10 and above are left unchanged.
        tvRight.setText("" + day);
        tvMonth.setText(" " + month + "月");

        //月份
        String mth = String.valueOf(month);
        if (month <= 9) {
            mth = "0" + mth;
        }
        String dy = String.valueOf(day);
        if (day <= 9) {
            dy = "0" + dy;
        }

        mDate = year + "-" + mth + "-" + dy;
    }


    /**
     * 设置标题顶部内容
     */
    private void setTitles(WeightPagePlanModel model) {
        String b;
        // With no model, the header shows zeros. Otherwise the big number is getFvalue_1, the
        // first coloured pair shows getFvalue_3 and the second shows getFvalue_2. Html.fromHtml
        // renders the small, big and font tags.
        if (model == null) {
            b = "<small><small><small><font color=\"#F0F0F0\">本日计划</font></small></small></small><br>" +
                    "<big><big><big>0</big></big></big><br>" +
                    "<small><small><font color=\"#FFA500\">已完成</font>&nbsp;<font color=\"#FFA500\">0</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "<font color=\"#ff4081\">未入厂 </font>&nbsp;<font color=\"#ff4081\">0</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "</small></small><br>";
        } else {
            b = "<small><small><small><font color=\"#F0F0F0\">本日计划</font></small></small></small><br>" +
                    "<big><big><big>" + model.getFvalue_1() + "</big></big></big><br>" +
                    "<small><small><font color=\"#FFA500\">已完成 </font>&nbsp;<font color=\"#FFA500\">" + model.getFvalue_3() + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "<font color=\"#ff4081\">未入厂 </font>&nbsp;<font color=\"#ff4081\">" + model.getFvalue_2() + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "</small></small><br>";
        }

        topTitleTv.setText(Html.fromHtml(b));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen triggers a reload, so backing out without
        // a change does not.
        if (requestCode == REQ_DTDETAIL && resultCode == RESULT_OK) {
            //回调数据操作
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    //扫码后处理
    @Override
    public void bdScannedCodeSuccess(String codeVal) {
        super.bdScannedCodeSuccess(codeVal);
        result = codeVal;
        toDeal();
    }

    /**
     * 提交扫码结果并处理
     */
    private void toDeal() {
        // The progress dialog opened here is closed in every reply branch, and in the direct-start
        // branch it is closed by toConfirmZSBegin.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("fid", result);
        appAction.requestData(this, TAG, "21436", params, new NetworkCallback() {
            // A null parse means there is nothing to start, so the server message is shown in
            // green and the list is reloaded.
            @Override
            public void onSuccess(String fail, String bodyJson) {
                WeightScanResultModel model = JSONObject.parseObject(bodyJson, WeightScanResultModel.class);
                if (model == null) {
                    dismissDialog();
                    showLongToast(fail, 32, Gravity.CENTER,
                            R.color.colorWhite, R.color.colorSpringGreen);
                    //刷新一次列表状态
                    refreshLists();
                } else {
                    // Any getFline_1 value other than 1 requires the user to choose a line. A
                    // value of 1 starts at once on line "1", passing 0 because the progress dialog
                    // is already showing.
                    if (model.getFline_1() != 1) {
                        //需要先进行选择产线
                        dismissDialog();
                        toShowLineDialog(model, YKWeight1Activity.this.result);
                    } else {
                        //开始进行宰杀操作
                        toConfirmZSBegin(null, YKWeight1Activity.this.result, "1", 0);
                    }
                }
                // The field is cleared here, but the dialog's button keeps using the parameter
                // copy passed to toShowLineDialog.
                result = "";
            }

            @Override
            public void onFail(Context context, String fail) {
                super.onFail(context, fail);
                dismissDialog();
                showLongToast(fail, 32, Gravity.CENTER,
                        R.color.colorWhite, R.color.colorRed);
                //清空
                result = "";
            }
        });
    }

    //选择生产线对话框
    private void toShowLineDialog(WeightScanResultModel model, String result) {
        if (lineDialog != null && lineDialog.isShowing()) {
            return;
        }
        // With autoDismiss off, pressing the positive button leaves the dialog open. It closes
        // only when toConfirmZSBegin succeeds, so after a failure the user can retry without
        // scanning again.
        lineDialog = new MaterialDialog.Builder(this)
                .title(model.getFcustomername() + "(" + model.getFvehicle() + ") - 宰杀开始扫码确认")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.weightplan_line_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (selLine == null) {
                            showToast("生产线未选取!");
                            return;
                        }
                        toConfirmZSBegin(dialog, result, selLine.getFid(), 1);
                    }
                })
                .build();
        // The custom view's widgets are wired only when the dialog is shown. If checkDialogCanShow
        // is false, selTv and selLine are left as they were.
        if (checkDialogCanShow()) {
            lineDialog.show();

            //自定义布局
            View customView = lineDialog.getCustomView();
            ConstraintLayout bg2 = customView.findViewById(R.id.bg2);
            selTv = customView.findViewById(R.id.selTv);
            // Each time the dialog opens, the default choice is reset to line "1", so pressing OK
            // without picking still sends a line id.
            selLine = new CodeModel();
            selLine.setFid("1");
            selLine.setFname("一线");
            selTv.setText(selLine.getFname());
            bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择生产线
                    toSelLine();
                }
            });
        }
    }

    //确定宰杀开始(选中后的开始)
    private void toConfirmZSBegin(MaterialDialog fdialog, String mid, String fline, int haveProgress) {
        // Pass 1 to show a progress dialog here. Callers that already show one pass 0 so a second
        // one is not opened.
        if (haveProgress == 1) {
            showDialog();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("fid", mid);
        params.put("fline", fline);

        appAction.requestData(this, TAG, "21437", params, new NetworkCallback() {
            @Override
            public void onSuccess(String fail, String bodyJson) {
                dismissDialog();
                //关闭对话框
                if (fdialog != null) {
                    fdialog.dismiss();
                }
                // On success, the server's message is shown, the line dialog passed as fdialog is
                // closed if present, and the list is reloaded. On failure, that dialog stays open.
                showLongToast(fail, 32, Gravity.CENTER, R.color.colorWhite, R.color.colorPrimary);
                //刷新列表状态
                refreshLists();
            }

            @Override
            public void onFail(Context context, String fail) {
                super.onFail(context, fail);
                dismissDialog();
                showLongToast(fail, 32, Gravity.CENTER, R.color.colorWhite, R.color.colorRed);
            }
        });
    }


    //进入选择生产线
    private void toSelLine() {
        // The line list is rebuilt on every call with two fixed entries. The picked position
        // indexes into allLines, which has the same order as the displayed names.
        allLines = new ArrayList<>();
        CodeModel fc1 = new CodeModel();
        fc1.setFid("1");
        fc1.setFname("一线");
        CodeModel fc2 = new CodeModel();
        fc2.setFid("2");
        fc2.setFname("二线");
        allLines.add(fc1);
        allLines.add(fc2);

        List<String> lis = new ArrayList<>();
        for (CodeModel bean : allLines) {
            lis.add(bean.getFname());
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择生产线")
                .items(lis)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        selLine = allLines.get(position);
                        selTv.setText(selLine.getFname());
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * 选择日期
     */
    private void toDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                //日期
                month += 1;
                YKWeight1Activity.this.setDate(year, month, day);
                startRefresh(refreshLayout);
                fetchData();
            }
        });
    }


    //刷新列表状态
    private void refreshLists() {
        // A fetch is skipped while the spinner is already running, so a scan result does not start
        // a second list request on top of one in progress.
        if (!refreshLayout.isRefreshing()) {
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests this screen issued under TAG.
        cancelRequest(TAG);
    }
}
