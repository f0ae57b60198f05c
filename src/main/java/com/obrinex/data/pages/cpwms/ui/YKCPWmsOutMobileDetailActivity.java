/*
 * Shows one outbound sales document and the actions on it. It reads its intent extras first; if a
 * port was given it sends the document there, then loads the document's product lines and, only
 * after those arrive, the per-item detail records, which it fills in with a unit weight and a
 * display name. The header and summary come from the extras model and the loaded lines. Buttons
 * confirm the outbound, text the driver, open photos, replace the locally stored pallet data, or
 * open a line list that can trigger a reload. isEdit decides which buttons show and which list
 * screen opens.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsOutRFIDAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsOutRfidProductTpAdapter;
import com.obrinex.data.pages.cpwms.bean.CPSalesDetailInfo;
import com.obrinex.data.pages.cpwms.bean.CPSalesModel;
import com.obrinex.data.pages.cpwms.bean.TPInfo;
import com.obrinex.data.pages.cpwms.bean.TPInfoDao;
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class YKCPWmsOutMobileDetailActivity extends BaseActivity {

    /**
     * Every network call is tagged with this name, so onDestroy can cancel any request still
     * pending.
     */
    private static final String TAG = YKCPWmsOutMobileDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.smsBtn)
    Button smsBtn;
    @BindView(R.id.botView)
    LinearLayout botView;
    YKCPWmsOutRFIDAdapter adapter;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.contentTv1)
    TextView contentTv1;
    @BindView(R.id.contentTv2)
    TextView contentTv2;
    @BindView(R.id.contentTv3)
    TextView contentTv3;
    @BindView(R.id.contentTv4)
    TextView contentTv4;
    @BindView(R.id.contentTv5)
    TextView contentTv5;
    @BindView(R.id.contentTv6)
    TextView contentTv6;
    @BindView(R.id.contentTv7)
    TextView contentTv7;
    /**
     * Neither is ever null after initParams; an empty fht means no port, and sendDeliverMsg then
     * skips its request.
     */
    String fid, fht;
    /**
     * isEdit chooses the buttons, the adapter mode, and which list activity toLists opens; fisdxqs
     * only hides the SMS button in edit mode.
     */
    boolean isEdit, fisdxqs;
    SalesInfoModel salesInfoModel;
    /**
     * data is filled by fetchData and detailData by queryOutDetails; the pallet dialog and the
     * summary read them.
     */
    List<CPSalesModel> data;
    List<CPSalesDetailInfo> detailData;
    final int REQ_RFIDLISTS = 1;
    TPInfoDao tpInfoDao;

    /**
     * The DAO is fetched from the session on first use and then reused.
     */
    public TPInfoDao getTpInfoDao() {
        if (tpInfoDao == null) {
            tpInfoDao = mDaoSession.getTPInfoDao();
        }
        return tpInfoDao;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_out_mobile_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The order matters: the flags must be read before initViews uses them, and the adapter
        // built in initBusiness must exist before initListener attaches to it.
        initParams();
        initViews();
        initBusiness();
        initListener();
        initData();
    }

    // 初始化参数
    public void initParams() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        fid = getIntent().getStringExtra("fid");
        if (fid == null) fid = "";
        fht = getIntent().getStringExtra("fht");
        if (fht == null) fht = "";
        fisdxqs = getIntent().getBooleanExtra("fisdxqs", false);
        // This model may be null; setTopView and sendSms both check for that before reading it.
        salesInfoModel = JSONObject.parseObject(getIntent().getStringExtra("detail"), SalesInfoModel.class);
    }

    // 初始化视图
    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorMainBg);
        // 编辑
        if (isEdit) {
            submitBtn.setVisibility(View.GONE);
            smsBtn.setVisibility(fisdxqs ? View.GONE : View.VISIBLE);
        } else {
            smsBtn.setVisibility(View.GONE);
        }
    }

    // 初始化列表
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKCPWmsOutRFIDAdapter(this, isEdit);
        mRv.setAdapter(adapter);
        // The port message goes out during setup, independent of the data fetch that follows.
        sendDeliverMsg();
    }

    // 有端口时, 把单据发送到该端口
    public void sendDeliverMsg() {
        if (StringUtils.isBlank(fht)) return;
        Map maps = new HashMap<>();
        maps.put("fid", fid);
        maps.put("fport", fht);
        // The request is made with code 20955, fid and fport; a successful reply is ignored, and
        // only a failure is shown to the user.
        appAction.requestData(this, TAG, "20955", maps, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }

    // 初始化事件
    public void initListener() {
        // A long press on a line opens the pallet breakdown for that line's product.
        adapter.setOutListener(new RLListenner() {
            @Override
            public void longClicked(Object data) {
                CPSalesModel sales = (CPSalesModel) data;
                toShowProductTps(sales);
            }
        });
    }

    // 请求数据
    public void initData() {
        fetchData();
    }

    public void fetchData() {
        showDialog();
        appAction.queryNewSalesoutInfoDetail(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                data = JSONArray.parseArray(response, CPSalesModel.class);
                // A null parse becomes an empty list, so the adapter and the later size checks
                // never see null.
                if (data == null) data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                // The header and the bottom bar appear only when there is at least one line; with
                // no lines the bottom bar stays hidden.
                if (data.size() > 0) {
                    setTopView();
                    botView.setVisibility(View.VISIBLE);
                }
                // The detail query is chained here because findCorrespondSM matches details
                // against the lines just loaded.
                queryOutDetails();
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }

    public void queryOutDetails() {
        if (data == null || data.size() == 0) return;
        appAction.queryCPOutDetails(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                detailData = JSONArray.parseArray(response, CPSalesDetailInfo.class);
                if (detailData == null) detailData = new ArrayList<>();
                for (CPSalesDetailInfo info : detailData) {
                    // Each record is tagged with the document id it belongs to.
                    info.setFparentid(fid);
                    double value = info.getFvalue_1();
                    double qty = info.getFqty_1();
                    // The unit weight is value over quantity; for example, 500 / 20 gives 25. A
                    // quantity of 0 yields Infinity or NaN, since this is double division.
                    double weight = value / qty;
                    info.setFweight(weight);
                    CPSalesModel model = findCorrespondSM(info);
                    if (model != null) {
                        String name = model.getFsimplename();
                        // A matched record is named brand plus the line's short name, or brand
                        // plus product name when that short name is empty, and gets extravalue3
                        // "1". An unmatched record gets brand plus product name and "0".
                        if (name.length() == 0) {
                            name = info.getFbrandname() + "," + info.getFproductname();
                        } else {
                            name = info.getFbrandname() + "," + model.getFsimplename();
                        }
                        info.setFsimplename(name);
                        info.setExtravalue3("1");
                    } else {
                        String name = info.getFbrandname() + "," + info.getFproductname();
                        info.setFsimplename(name);
                        info.setExtravalue3("0");
                    }
                }
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.submitBtn, R.id.smsBtn, R.id.photoBtn, R.id.tpSyncBtn})
    public void onViewClicked(View view) {
        // The cases cover the ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                toLists();
                break;
            case R.id.submitBtn:
                toSubmit();
                break;
            case R.id.smsBtn:
                sendSms();
                break;
            case R.id.photoBtn:
                // The photo screen gets only the document id.
                Intent intent = new Intent();
                intent.putExtra("fid", fid);
                intent.setClass(YKCPWmsOutMobileDetailActivity.this, YKCPWmsOutPhotoActivity.class);
                startActivity(intent);
                break;
            case R.id.tpSyncBtn:
                toSyncTpData();
                break;
        }
    }

    // 确认出库
    public void toSubmit() {
        // Nothing is sent until the user confirms. On success the home screen is told to refresh
        // through an event, and this screen closes.
        YKUtils.tip(this, "提示", "你确定要出库确认吗?", new Callback() {
            @Override
            public void click(View view) {
                showDialog();
                appAction.confirmCPOut(YKCPWmsOutMobileDetailActivity.this, TAG, fid, new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        showToast("出库确认成功!");
                        postEvent("refreshCPWmsMobileHome");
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

            @Override
            public void onCancel() {

            }
        });
    }

    // 发送短信的对话框
    public void sendSms() {
        // Without the document model there is no default driver number, so no dialog is shown.
        if (salesInfoModel == null) return;
        final String fdrivertel = salesInfoModel.getFdrivertel();
        // autoDismiss(false) keeps the dialog open after an invalid number; it closes only on
        // cancel or when toSendSms succeeds.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要发送短信吗?")
                .negativeText("取消")
                .positiveText("确定")
                .autoDismiss(false)
                .inputType(InputType.TYPE_CLASS_PHONE)
                .input("请输入司机手机号", fdrivertel, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String phone = dialog.getInputEditText().getText().toString().trim();
                        // Only the length of the trimmed input is checked, which must be exactly
                        // 11 characters; the phone input type limits the keyboard, not the
                        // content.
                        if (phone.length() == 11) {
                            toSendSms(phone, dialog);
                        } else {
                            showToast("手机号码格式不正确!");
                        }
                    }
                }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    // 确认发送短信
    public void toSendSms(final String phone, final MaterialDialog dialog) {
        showDialog();
        appAction.confirmCPSms(this, TAG, fid, phone, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // The input dialog is closed only on success, so after a failure the user can
                // retry with the same number.
                dialog.dismiss();
                showToast("已发送短信给" + phone + "!");
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }

    // 跳转到信息列表
    public void toLists() {
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("fid", fid);
        intent.putExtra("data", (Serializable) data);
        // In edit mode the plain list opens. Otherwise the RFID list gets fht as well and is
        // started for a result, which onActivityResult uses to reload.
        if (isEdit) {
            intent.setClass(this, YKCPWmsOutMobileListsActivity.class);
            startActivity(intent);
        } else {
            intent.putExtra("fht", fht);
            intent.setClass(this, YKCPWmsOutMobileRfidListsActivity.class);
            startActivityForResult(intent, REQ_RFIDLISTS);
        }
    }

    // 同步托盘
    public void toSyncTpData() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要同步托盘资料吗?")
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The confirm dialog is closed before the progress dialog shows, so the
                        // two never stack.
                        dialog.dismiss();
                        showProgressDialog("", false);
                        appAction.queryRFIDLists(YKCPWmsOutMobileDetailActivity.this, TAG, new NetworkCallback() {
                            @Override
                            public void onSuccess(String response) {
                                dismissDialog();
                                List<TPInfo> data = JSONArray.parseArray(response, TPInfo.class);
                                // An empty or null response leaves the stored pallets as they
                                // were.
                                if (data == null || data.size() == 0) {
                                    dismissDialog();
                                    return;
                                }
                                // The whole local table is replaced: all rows are deleted, then
                                // the new list is inserted in one transaction.
                                getTpInfoDao().deleteAll();
                                getTpInfoDao().insertInTx(data);
                                dismissDialog();
                                showLongToast("同步托盘资料成功!");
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

    // 展示产品托盘
    public void toShowProductTps(CPSalesModel model) {
        // The breakdown depends on detail records, so nothing happens before queryOutDetails has
        // filled them.
        if (detailData == null || detailData.size() == 0) {
            return;
        }
        List<CPSalesDetailInfo> products = new ArrayList<>();
        int cJian = 0;
        int totalBl = 0;
        double valueTotal = 0;
        // Records with the line's product id are collected. cJian counts them, totalBl sums each
        // quantity truncated to int, and valueTotal sums the values; for quantities 3.0 and 2.5,
        // totalBl is 3 + 2 = 5.
        for (int i = 0; i < detailData.size(); i++) {
            CPSalesDetailInfo info = detailData.get(i);
            String productId = info.getFproductid();
            if (productId.equals(model.getFproductid())) {
                cJian++;
                totalBl += (int) info.getFqty_1();
                valueTotal += info.getFvalue_1();
                products.add(info);
            }
        }
        if (products.size() == 0) return;
        // The adapter receives the totals computed here along with the matching records.
        YKCPWmsOutRfidProductTpAdapter mAdapter = new YKCPWmsOutRfidProductTpAdapter(this, isEdit, cJian, totalBl, valueTotal);
        mAdapter.setData(products);
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .adapter(mAdapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    // 设置头部视图
    public void setTopView() {
        // The header fields come only from the extras model; the summary below is refreshed either
        // way.
        if (salesInfoModel != null) {
            contentTv.setText(salesInfoModel.getFnumber());
            contentTv1.setText(salesInfoModel.getFtitle());
            contentTv2.setText(salesInfoModel.getFcreatetime());
            contentTv5.setText(salesInfoModel.getFdrivertel());
            contentTv3.setText(salesInfoModel.getFdescription());
        }
        refreshHz();
    }

    // 刷新汇总
    public void refreshHz() {
        // The expected total sums fvalue_1 over all lines and the done total sums fvalue_2. For
        // 1200.5 and 800 the views show "应: 1200.50", "已: 800.00" and "未: 400.50 kg".
        if (data == null || data.size() == 0) return;
        double yVal = 0;
        double aVal = 0;
        for (int i = 0; i < data.size(); i++) {
            CPSalesModel sales = data.get(i);
            yVal += sales.getFvalue_1();
            aVal += sales.getFvalue_2();
        }
        contentTv4.setText("应: " + String.format("%.2f", yVal));
        contentTv6.setText("已: " + String.format("%.2f", aVal));
        double wVal = yVal - aVal;
        contentTv7.setText("未: " + String.format("%.2f", wVal) + " kg");
    }

    // 找到与之相对应的对象
    public CPSalesModel findCorrespondSM(CPSalesDetailInfo rfidData) {
        // Every line's current flag is cleared before the search, even when nothing matches; the
        // first line with an equal product id is returned.
        if (data == null || data.size() == 0) return null;
        for (int i = 0; i < data.size(); i++) {
            CPSalesModel model = data.get(i);
            model.setCurrent(false);
        }
        for (int i = 0; i < data.size(); i++) {
            CPSalesModel model = data.get(i);
            String productId = rfidData.getFproductid();
            if (model.getFproductid().equals(productId)) {
                return model;
            }
        }
        return null;
    }

    // 更新数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the RFID list triggers a full reload, which also redoes the
        // detail query.
        if (requestCode == REQ_RFIDLISTS && resultCode == RESULT_OK) {
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops callbacks from touching views after the activity is gone.
        cancelRequest(TAG);
    }

}
