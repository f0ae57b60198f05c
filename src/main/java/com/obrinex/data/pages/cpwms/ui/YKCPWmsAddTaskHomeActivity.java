/*
 * Lists the add-goods tasks for a chosen date and lets the user add stock from a scanned RFID
 * pallet to one of them. Tapping a row selects it into curIm and begins tag reading; each later
 * scan goes through queryLiveStore, which checks the pallet's stock record against the task, then
 * toWCAlert asks for a quantity and confirmAdd submits it and refreshes the list. State shared
 * across these steps: curIm (the selected task), data (the list held by the adapter),
 * page/totalPages for paging, and dialog, whose visibility blocks both scans and the timed
 * refresh.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsAddTaskHomeAdapter;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKCPWmsAddTaskHomeActivity extends BaseCWDeviceActivity {
    private static final String TAG = YKCPWmsAddTaskHomeActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    YKCPWmsAddTaskHomeAdapter adapter;
    MaterialDialog dialog;
    /**
     * Next page number to request; getUpdate resets it to 1 and moves it to 2 only when the first
     * page returned rows.
     */
    int page = 1;
    /**
     * -1 means the page count is not yet known, and getMore then keeps requesting.
     */
    int totalPages = -1;
    String mDate;
    List<InfoModel> data;
    CountDownTimer refTimer;
    /**
     * 90,000 ms, the interval between automatic list refreshes.
     */
    long refTime = 90 * 1000;
    /**
     * Task that scanned pallets are matched against; while null, scannedRfid ignores every tag,
     * and it is cleared after a cancel, a successful add, or when the dialog cannot be shown.
     */
    InfoModel curIm;

    @Override
    public boolean isPermitCode() {
        return true;
    }

    @Override
    public int getInitType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_add_task_home;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorMainBg);
        //刷新布局
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setAutoLoadMore(true);
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1; the unpadded mDate built here is immediately
     * replaced by setDate's zero-padded form, e.g. month 3, day 7 ends in "-03-07".
     */
    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mDate = mYear + "-" + mMonth + "-" + mDay;
        setDate(mYear, mMonth, mDay);
    }

    public void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getUpdate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getMore();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKCPWmsAddTaskHomeAdapter(this);
        adapter.setAddListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                // Clearing every row's select flag before setting this one keeps exactly one
                // highlighted row in the list.
                InfoModel im = (InfoModel) obj;
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                im.setSelect(true);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                toReadTag(im);
            }
        });
        mRv.setAdapter(adapter);
        // Total duration is 90,000 × 24 × 60 × 365 = 47,304,000,000 ms, computed in long because
        // refTime is long, so the timer keeps ticking every 90 s for the activity's life until
        // onDestroy cancels it.
        refTimer = new CountDownTimer(refTime * 24 * 60 * 365, refTime) {
            @Override
            public void onTick(long l) {
                // A refresh is skipped while the quantity dialog is open, so the list and curIm
                // are not reloaded under a pending confirmation.
                if (dialog == null || !dialog.isShowing()) {
                    refreshLayout.startRefresh();
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    public void getUpdate() {
        // Re-enables load-more, which getMore switches off once all pages are read, and restarts
        // paging at page 1 once the reply comes, so a failed refresh keeps the list and its page.
        refreshLayout.setEnableLoadmore(true);
        appAction.queryIntDetails(this, TAG, "", 1, mDate, 1, "2", null, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                page = 1;
                if (!StringUtils.isBlank(result)) {
                    JSONObject object = JSONObject.parseObject(result);
                    if (object != null) {
                        // A missing "rows" array gives an empty list instead of null; the rows are
                        // reparsed from their JSON text into InfoModel objects.
                        data = object.getJSONArray("rows") == null ? null : JSONArray.parseArray(object.getJSONArray("rows").toString(), InfoModel.class);
                        if (data == null) data = new ArrayList<>();
                        // Example: a reply with rows and totalPages 3 leaves page at 2, so the
                        // next getMore asks for page 2.
                        if (data.size() > 0) {
                            page += 1;
                            totalPages = object.getIntValue("totalPages");
                        }
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    data = new ArrayList<>();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onFail(Context context, String error) {
                refreshLayout.finishRefreshing();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    public void getMore() {
        // Paging stops once page exceeds the known total, e.g. totalPages 3 and page 4 after the
        // third page loaded; load-more is then disabled until the next refresh turns it back on.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
        } else {
            appAction.queryIntDetails(this, TAG, "", page, mDate, 1, "2", null, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!StringUtils.isBlank(result)) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (object != null) {
                            List<InfoModel> list = object.getJSONArray("rows") == null ? null : JSONArray.parseArray(object.getJSONArray("rows").toString(), InfoModel.class);
                            if (list == null) list = new ArrayList<>();
                            if (list.size() > 0) {
                                page += 1;
                                totalPages = object.getIntValue("totalPages");
                            }
                            // data is still null if no refresh has succeeded yet, so it is created
                            // before appending.
                            if (data == null) data = new ArrayList<>();
                            data.addAll(list);
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadmore();
                        }
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onFail(Context context, String error) {
                    refreshLayout.finishLoadmore();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }
    }

    /**
     * The header shows the bare day and month, while mDate, the date sent with every list query,
     * pads month and day to two digits, e.g. (Y, 3, 7) gives "Y-03-07".
     */
    private void setDate(int startYear, int startMonth, int startDay) {
        tvRight.setText(startDay + "");
        tvMonth.setText(" " + startMonth + "月");
        String month = String.valueOf(startMonth);
        String day = String.valueOf(startDay);
        month = startMonth <= 9 ? "0" + month : month;
        day = startDay <= 9 ? "0" + day : day;
        mDate = startYear + "-" + month + "-" + day;
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.setBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                toDate();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
        }
    }

    public void toDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker reports a zero-based month, so +1 matches the 1–12 months setDate
                // expects.
                setDate(year, month + 1, dayOfMonth);
                // startRefresh fires onRefresh, which calls getUpdate with the new mDate.
                refreshLayout.startRefresh();
            }
        });
    }

    /**
     * Tasks are compared by fid: a different task replaces curIm and calls startReadTag, while
     * tapping the current task again only calls readTag.
     */
    public void toReadTag(InfoModel im) {
        if (curIm == null) {
            curIm = im;
            startReadTag();
        } else {
            if (!im.getFid().equals(curIm.getFid())) {
                curIm = im;
                startReadTag();
            } else {
                readTag();
            }
        }
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // The settings button stays hidden until the inherited RFID setup reports it has finished.
        setBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void scannedRfid(String ids, String epc) {
        super.scannedRfid(ids, epc);
        // Tags with the value "9999" are skipped, as are all scans when no task is selected or
        // when a dialog is already showing, so only one pallet is handled at a time.
        if (!"9999".equals(epc) && curIm != null && (dialog == null || !dialog.isShowing())) {
            queryLiveStore(epc);
        }
    }

    public void queryLiveStore(String epc) {
        showProgressDialog("", false);
        appAction.queryLiveStock(this, TAG, epc, 1, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The reply is parsed directly as an array of stock records, and only the first
                // record is compared.
                List<StoreInfo> list = JSONArray.parseArray(result, StoreInfo.class);
                if (list != null && list.size() != 0) {
                    StoreInfo si = list.get(0);
                    // A pallet matches when its product id equals ftext_2 and its brand equals
                    // ftext_3; the epc is then stored in ftext_11, which confirmAdd sends as
                    // fcontainerid.
                    if (si.getFproductid().equals(curIm.getFtext_2()) && si.getFbrand().equals(curIm.getFtext_3())) {//托盘上产品没变
                        curIm.setFtext_11(epc);
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        curIm.setSelect(true);
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        toWCAlert(epc);
                    } else {
                        if (si.getFproductid().equals(curIm.getFtext_2()) && !si.getFbrand().equals(curIm.getFtext_3())) {
                            showToast(epc + "-托盘上产品品牌不匹配,请扫描其他托盘!", 30, 17, R.color.colorRed);
                        }
                        if (!si.getFproductid().equals(curIm.getFtext_2()) && si.getFbrand().equals(curIm.getFtext_3())) {
                            showToast(epc + "-托盘上产品名称不匹配,请扫描其他托盘!", 30, 17, R.color.colorRed);
                        }
                        if (!si.getFproductid().equals(curIm.getFtext_2()) && !si.getFbrand().equals(curIm.getFtext_3())) {
                            showToast(epc + "-托盘上产品和品牌都不匹配,请扫描其他托盘!", 30, 17, R.color.colorRed);
                        }
                    }
                } else {
                    // No stock record for the tag means the pallet holds nothing, so it is
                    // accepted for the task the same way as a match.
                    curIm.setFtext_11(epc);
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    curIm.setSelect(true);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    toWCAlert(epc);
                }
            }

            @Override
            public void onFail(Context context, String error) {
                dismissDialog();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    public void toWCAlert(String epc) {
        // Guards against stacking a second dialog if two scans arrive close together.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // autoDismiss(false) keeps the dialog open after a rejected quantity; it closes only
        // through the cancel button or a successful confirmAdd.
        dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .content(curIm.getFtext_4() + curIm.getFtitle() + " - 加到托盘: " + epc + "?")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("输入加货件数", (YKUtils.formatToInt(curIm.getFvalue()) >= 0 ? curIm.getFvalue() : ""), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        curIm = null;
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText et = dialog.getInputEditText();
                        String value = et.getText().toString().trim();
                        // Quantity rules: it must parse above 0, and when fvalue is non-negative
                        // it is also the cap, e.g. fvalue 10 with input 12 shows a toast and
                        // resets the field to 10 with the cursor at the end, while input 5 goes on
                        // to confirmAdd; a negative fvalue leaves no cap.
                        if (YKUtils.formatToInt(value) <= 0) {
                            showToast("加货件数必须大于0!");
                        } else {
                            if (YKUtils.formatToInt(value) > YKUtils.formatToInt(curIm.getFvalue()) && YKUtils.formatToInt(curIm.getFvalue()) >= 0) {
                                showToast("加货件数不能大于" + curIm.getFvalue() + "!");
                                et.setText(curIm.getFvalue());
                                et.setSelection(et.getText().toString().length());
                            } else {
                                confirmAdd(value, dialog);
                            }
                        }
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            if (dialog.getTitleView() != null)
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            if (dialog.getContentView() != null)
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            if (dialog.getInputEditText() != null)
                dialog.getInputEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogInputTextSize));
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null)
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            if (dialog.getActionButton(DialogAction.POSITIVE) != null)
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            dialog.show();
        } else {
            // When checkDialogCanShow refuses, the selection is dropped so the task has to be
            // tapped again before scans count.
            curIm = null;
        }
    }

    /**
     * Sends request "20908" with the task fid, the pallet epc stored in ftext_11 and the quantity;
     * on success the dialog closes, curIm is cleared and the list refreshes, while on failure the
     * dialog and curIm stay so the user can retry.
     */
    public void confirmAdd(String value, MaterialDialog materialDialog) {
        showProgressDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("fid", curIm.getFid());
        params.put("fcontainerid", curIm.getFtext_11());
        params.put("fpqty", value);
        appAction.requestData(YKCPWmsAddTaskHomeActivity.this, TAG, "20908", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                materialDialog.dismiss();
                // curIm is checked here because it may be cleared elsewhere while the request is
                // in flight.
                if (curIm != null) {
                    showToast(curIm.getFtext_4() + curIm.getFtitle() + "加货完成!");
                }
                strongTip();
                curIm = null;
                refreshLayout.startRefresh();
            }

            @Override
            public void onFail(Context context, String error) {
                dismissDialog();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    @Override
    public void updateNavBar(boolean isScanning) {
        super.updateNavBar(isScanning);
        // The bar colour and title change are posted to the UI thread, switching to orange with a
        // scanning title while reading and back to the main colour and mTitle after.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorMainBg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its ticks from calling startRefresh on a destroyed screen;
        // cancelRequest(TAG) is then given the tag used by every request made here.
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        cancelRequest(TAG);
    }
}
