/*
 * Shows a list of product weights fetched from the server for a chosen date. The user can edit or
 * drop rows, then save them with a chosen warehouse, cost center and remark. init sets today's
 * date into mDate and, after a short delay, calls fetchData, which fills the shared data list. The
 * adapter, refreshHZ, the edit and delete dialogs and getParams_2 all read or change that list.
 * Edits stay local until toSave passes checkParams, is confirmed and posts the whole list; on
 * success the screen closes, and the warehouse and cost center come back from YKMaterialsActivity
 * through onActivityResult.
 */
package com.obrinex.data.pages.other.other.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.other.other.adapter.YKXPCountTabHzAdapter;
import com.obrinex.data.pages.other.other.bean.XPHZModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKXPCountTabHzActivity extends BaseActivity {
    private static final String TAG = YKXPCountTabHzActivity.class.getSimpleName();
    /**
     * Request codes that tell onActivityResult which picker on YKMaterialsActivity returned: 102
     * fills the warehouse and 103 the cost center.
     */
    private static final int REQ_CODE_WHAREHOUSE = 102;
    private static final int REQ_CODE_COST_CENTER = 103;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.typeTv0)
    TextView typeTv0;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.remarkEt)
    EditText remarkEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.hzTv)
    TextView hzTv;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_xp_count_tab_hz;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initDate must set mDate before initBusiness schedules the first fetch,
        // which sends mDate.
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText("平板汇总");
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
    }

    public void initDate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added to get the month number shown to the
        // user.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // setDate below overwrites this with a zero-padded form.
        mDate = year + "-" + month + "-" + day;
        setDate(year, month, day);
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down reloads the list for the current mDate; the spinner is stopped
                // inside fetchData's callbacks.
                fetchData();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKXPCountTabHzAdapter(this);
        mRv.setAdapter(adapter);
        // data is still null here; the first list arrives from the delayed fetch below.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // Tapping a row opens the weight editor; a long press asks to delete the row.
        adapter.setHzListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                toEdit((XPHZModel) object);
            }

            @Override
            public void longClicked(Object object) {
                toDel((XPHZModel) object);
            }
        });
        // The first load starts 500 ms after setup, with the spinner turned on by hand because no
        // pull gesture started it.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    /**
     * Current business date as year-month-day, set by initDate and setDate and sent by fetchData
     * and getParams_2.
     */
    String mDate;

    public void fetchData() {
        Map<String, String> params = new HashMap<>();
        // The date is captured per request so the callbacks can tell whether the user picked
        // another date while the request was in flight.
        final String date = mDate;
        params.put("fbizdate", date);
        appAction.requestData(this, TAG, "20204", params, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                // A stale reply is dropped and a new request goes out for the current mDate; the
                // spinner stays on until a reply matches, so picking a date mid-load still ends
                // with that date's list.
                if (!date.equals(mDate)) {
                    fetchData();
                    return;
                }
                stopRefresh(refreshlayout);
                // Replaces the list wholesale, discarding any unsaved edits or deletions made to
                // the previous one.
                data = JSONArray.parseArray(s, XPHZModel.class);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                refreshHZ();
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                // Failures for an outdated date are skipped the same way, so any error shown
                // belongs to the date on screen.
                if (!date.equals(mDate)) {
                    fetchData();
                    return;
                }
                stopRefresh(refreshlayout);
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }

    /**
     * Picks returned from YKMaterialsActivity; both stay null until chosen, and checkParams blocks
     * saving while either is null.
     */
    MaterialsModel mWhareHouse;
    MaterialsModel mCostCenter;
    YKXPCountTabHzAdapter adapter;

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.typeTv0, R.id.typeTv, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.typeTv0:
                //点击仓库
                toWhouse();
                break;
            case R.id.typeTv:
                //点击成本中心
                toCostCenter();
                break;
            case R.id.saveBtn:
                //保存
                toSave();
                break;
            case R.id.ll_right:
                //点击年月日
                toDate();
                break;
        }
    }

    public void toWhouse() {
        Intent mIntent = new Intent();
        mIntent.setClass(context, YKMaterialsActivity.class);
        mIntent.putExtra("type", 3);
        startActivityForResult(mIntent, REQ_CODE_WHAREHOUSE);
    }

    public void toCostCenter() {
        Intent mIntent = new Intent();
        mIntent.setClass(context, YKMaterialsActivity.class);
        mIntent.putExtra("type", 4);
        startActivityForResult(mIntent, REQ_CODE_COST_CENTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the previous choice untouched.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_WHAREHOUSE:
                    // The picker returns its choice as a JSON string under "content"; its ftitle
                    // is shown here and its fid is sent on save.
                    String s2 = data.getStringExtra("content");
                    if (s2 != null) {
                        mWhareHouse = JSON.parseObject(s2, MaterialsModel.class);
                        typeTv0.setText(mWhareHouse.getFtitle());
                    }
                    break;
                case REQ_CODE_COST_CENTER:
                    String s3 = data.getStringExtra("content");
                    if (s3 != null) {
                        mCostCenter = JSON.parseObject(s3, MaterialsModel.class);
                        typeTv.setText(mCostCenter.getFtitle());
                    }
                    break;
            }
        }
    }

    /**
     * The rows on screen; edits and deletions change this list in place, and getParams_2 sends it
     * as it stands.
     */
    List<XPHZModel> data;

    public void toEdit(XPHZModel xm) {
        // autoDismiss(false) keeps the dialog open after a button press, so each button dismisses
        // it itself and a bad value can be retried; the input starts with the current weight at
        // two decimals.
        MaterialDialog dialog = new MaterialDialog.Builder(this).title("提示")
                .content("你确定要修改" + xm.getFproductname() + "的重量吗?").autoDismiss(false)
                .input("大于等于0(kg)", String.format("%.2f", xm.getFqty()), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }
                }).inputType(8194).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Three cases by entered weight: below zero clears the field and keeps the
                        // dialog open, exactly zero removes the row as a delete would, and above
                        // zero overwrites the row's weight. For example, entering 0 on a row of
                        // 2.50 drops it and the total falls by 2.50.
                        double qty = YKUtils.formatToDouble(dialog.getInputEditText().getText().toString());
                        if (qty < 0) {
                            showToast("重量不能小于0(kg)!");
                            dialog.getInputEditText().setText("");
                        } else if (qty == 0) {
                            dialog.dismiss();
                            data.remove(xm);
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            refreshHZ();
                        } else {
                            dialog.dismiss();
                            xm.setFqty(qty);
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            refreshHZ();
                        }
                    }
                }).build();
        // When checkDialogCanShow returns false the built dialog is simply not shown.
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void toDel(XPHZModel xm) {
        MaterialDialog dialog = new MaterialDialog.Builder(this).title("提示")
                .content("你确定要删除" + xm.getFproductname() + "记录吗?").autoDismiss(false).negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // Only the local list changes; nothing reaches the server until toSave.
                        data.remove(xm);
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshHZ();
                    }
                }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void toSave() {
        // Validation runs before the confirm dialog, so a missing warehouse, missing cost center
        // or empty list never reaches the server.
        if (!checkParams()) {
            return;
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this).title("提示")
                .content("你确定要保存吗?").autoDismiss(false)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The confirm dialog stays up while the request runs. On failure it
                        // remains, so the user can press confirm again; on success both dialogs
                        // close and the activity finishes.
                        showDialog();
                        appAction.requestData(YKXPCountTabHzActivity.this, TAG, "20118", getParams_2(), new NetworkCallback() {
                            @Override
                            public void onSuccess(String s) {
                                dismissDialog();
                                dialog.dismiss();
                                showToast("保存成功!");
                                finish();
                            }

                            @Override
                            public void onFail(Context context, String errorMsg) {
                                dismissDialog();
                                showInnerToast(errorMsg);
                                super.onFail(context, errorMsg);
                            }
                        });
                    }
                }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Checks the warehouse, then the cost center, then the rows, and toasts only the first problem
     * found.
     */
    public boolean checkParams() {
        if (mWhareHouse == null) {
            showToast("仓库不能为空!");
            return false;
        }
        if (mCostCenter == null) {
            showToast("成本中心不能为空!");
            return false;
        }
        if (data == null || data.size() == 0) {
            showToast("暂无数据可保存!");
            return false;
        }
        return true;
    }

    /**
     * Builds the save request from header fields, a detailJson array holding fproductid and fqty
     * per row, and fqty as the sum over all rows. For example, rows of 1.5 and 2.0 give fqty "3.5"
     * with detail values "1.5" and "2.0". It relies on checkParams having passed, since both picks
     * are dereferenced.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("ftype", "1");
        params.put("fbizdate", mDate);
        params.put("fcostcenterid", mCostCenter.getFid());
        params.put("fwhid", mWhareHouse.getFid());
        params.put("fremark", remarkEt.getText().toString().trim());

        List<Map<String, String>> paramList = new ArrayList<>();
        double qty = 0;
        for (int i = 0; i < data.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("fproductid", data.get(i).getFproductid());
            map.put("fqty", "" + data.get(i).getFqty());
            qty += data.get(i).getFqty();
            paramList.add(map);
        }

        params.put("fqty", "" + qty);
        params.put("detailJson", JSON.toJSONString(paramList));
        return params;
    }

    /**
     * Recomputes the total shown under the list from every row, and shows zero for an empty or
     * null list. For example, weights 1.5 and 2.25 show 3.75kg.
     */
    public void refreshHZ() {
        if (data == null || data.size() == 0) {
            hzTv.setText("合计重量: 0.00kg");
            return;
        }

        double qty = 0;
        for (XPHZModel xm : data) {
            qty += xm.getFqty();
        }
        hzTv.setText("合计重量: " + String.format("%.2f", qty) + "kg");
    }

    /**
     * Shows the day and month in the header and stores mDate with month and day padded to two
     * digits; month 3, day 5 gives "-03-05".
     */
    private void setDate(int myear, int mmonth, int mday) {
        tvRight.setText("" + mday);
        tvMonth.setText(" " + mmonth + "月");
        String monthS = String.valueOf(mmonth);
        String daysS = String.valueOf(mday);
        mDate = myear + "-" + ((mmonth > 9) ? monthS : ("0" + mmonth)) + "-" + ((mday > 9) ? daysS : "0" + daysS);
    }

    public void toDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added before storing.
                setDate(year, (month + 1), dayOfMonth);

                // Skipped while a refresh is already showing; the running fetch then sees that
                // mDate has changed and refetches the list for the new date when it returns.
                if (!refreshlayout.isRefreshing()) {
                    startRefresh(refreshlayout);
                    fetchData();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests made under this screen's TAG, which both fetchData and the save use.
        cancelRequest(TAG);
    }
}
