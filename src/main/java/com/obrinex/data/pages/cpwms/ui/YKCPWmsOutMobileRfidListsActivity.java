/*
 * Shows and edits the outbound detail lines of one order, identified by fid, and adds new lines
 * from RFID-scanned pallets, typed pallet numbers, or no-pallet products picked from the order's
 * product list. Detail lines come from the server in fechData. Each is matched by product id to a
 * summary row in data through findCorrespondSM, which also clears every summary row's current
 * flag. Adding or editing a line sends a request first; only on success are the local line and the
 * matched summary's fqty_2 and fvalue_2 totals updated, before the list is redrawn through
 * addAndRefreshDetail or refreshDetail. The add and edit dialogs share the brand list, and their
 * radio button ids are indexes into it.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsEditTPProductAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsOutRFIDDetailAdapter;
import com.obrinex.data.pages.cpwms.bean.CPSalesDetailInfo;
import com.obrinex.data.pages.cpwms.bean.CPSalesModel;
import com.obrinex.data.pages.cpwms.bean.TPInfo;
import com.obrinex.data.pages.cpwms.bean.TPInfoDao;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.FlowRadioGroup;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of BaseCWDeviceActivity. The base class declares the RFID callbacks overridden below
 * (finishedRfidInit, updateNavBar, scannedRfid) and the network, cache and dialog helpers used
 * throughout.
 */
public class YKCPWmsOutMobileRfidListsActivity extends BaseCWDeviceActivity {
    private final static String TAG = YKCPWmsOutMobileRfidListsActivity.class.getSimpleName();
    /**
     * Id of the outbound order. It is sent with every query and written as fparentid on each
     * detail line, and it is never null after initParams, which falls back to an empty string.
     */
    String fid;
    /**
     * Extra value passed unchanged to queryTpStore; it also defaults to an empty string when the
     * intent lacks it.
     */
    String fht;
    /**
     * Brand choices for the radio groups. A button's id is its index here, so
     * brands.get(checkedId) gives the picked brand. queryBrand replaces the list, and it can grow
     * by one when a line's brand is missing from it.
     */
    List<CodeModel> brands;
    /**
     * Summary rows from the intent, whose fqty_2 and fvalue_2 hold running totals that the add and
     * edit paths adjust in place. The list may be null, which findCorrespondSM and toShowProduct
     * treat as no summary.
     */
    List<CPSalesModel> data;
    /**
     * Working copy of data for the pallet edit dialog, rebuilt each time that dialog opens and
     * read by its confirm button to find the selected product.
     */
    List<CPSalesModel> pdata;

    /**
     * Created lazily by getTpInfoDao; read it through that method.
     */
    TPInfoDao tpInfoDao;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.setBtn)
    ImageButton setBtn;

    /**
     * Returns the cached DAO, creating it from mDaoSession on first use.
     */
    @Override
    public TPInfoDao getTpInfoDao() {
        if (tpInfoDao == null) {
            tpInfoDao = mDaoSession.getTPInfoDao();
        }
        return tpInfoDao;
    }

    /**
     * setBtn is only made visible in finishedRfidInit, so its click can only happen after the
     * reader has finished initializing.
     */
    @OnClick({R.id.ll_left,  R.id.wtBtn, R.id.addBtn, R.id.setBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.wtBtn:
                toShowProduct();
                break;
            case R.id.addBtn:
                toAddNew();
                break;

            case R.id.setBtn: {
                toSetPower();
                break;
            }
        }
    }


    /**
     * Order matters: initBusiness creates detailAdapter, which fechData and the refresh helpers
     * need later when onResume runs.
     */
    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initParams();
        initViews();
        initListener();
        initBusiness();

    }


    /**
     * Missing string extras become empty strings so later equals calls and request maps never see
     * null; data and brands stay null when absent.
     */
    public void initParams() {
        this.fid = getIntent().getStringExtra("fid");
        if (this.fid == null) {
            this.fid = "";
        }

        this.fht = getIntent().getStringExtra("fht");
        if (this.fht == null) {
            this.fht = "";
        }
        //无托产品列表
        this.data = (List<CPSalesModel>) getIntent().getSerializableExtra("data");
        //全部品牌
        this.brands = (List<CodeModel>) getACache().getAsObject(finalKey("brands"));

    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorMainBg);
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
    }


    /**
     * Pulling down reloads only the detail lines; the brand list is reloaded only in onResume.
     */
    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fechData();
            }
        });
    }

    /**
     * Clicking a detail row opens toEdit for that row.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new YKCPWmsOutRFIDDetailAdapter(this, false);
        detailAdapter.setDeListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                CPSalesDetailInfo cm = (CPSalesDetailInfo) obj;
                toEdit(cm);
            }
        });
        mRv.setAdapter(detailAdapter);
    }


    /**
     * Each return to the screen reloads details and brands unless a refresh is already running, so
     * a swipe refresh in progress is not doubled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!refreshlayout.isRefreshing()) {
            startRefresh(refreshlayout);
            fechData();
            queryBrand();
        }

    }


    /**
     * Replaces detailData with the server's lines for fid, then enriches each one. Per-piece
     * weight is fvalue_1 divided by fqty_1, for example 60 over 4 gives 15. extravalue3 is "1"
     * when the product appears in data and "0" otherwise.
     */
    public void fechData() {
        appAction.queryCPOutDetails(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshlayout);
                detailData = JSONArray.parseArray(result, CPSalesDetailInfo.class);
                // A null parse result becomes an empty list so refreshDetail and later additions
                // can use it.
                if (detailData == null) {
                    detailData = new ArrayList<>();
                }

                for (CPSalesDetailInfo info : detailData) {
                    info.setFparentid(fid);
                    info.setFweight(info.getFvalue_1() / info.getFqty_1());
                    // findCorrespondSM clears the current flag of every summary row on each call,
                    // so after this loop no row is marked current.
                    CPSalesModel cm = findCorrespondSM(info);
                    if (cm != null) {
                        // Display name is brand, a comma, then the summary's short name, falling
                        // back to the product name when the short name is empty, for example
                        // B1,P1.
                        info.setFsimplename(cm.getFsimplename().length() == 0 ? info.getFbrandname() + "," + info.getFproductname() : info.getFbrandname() + "," + cm.getFsimplename());
                        info.setExtravalue3("1");
                    } else {
                        info.setFsimplename(info.getFbrandname() + "," + info.getFproductname());
                        info.setExtravalue3("0");
                    }
                }
                refreshDetail();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                stopRefresh(refreshlayout);
                showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * Created in initBusiness and fed detailData by addAndRefreshDetail and refreshDetail.
     */
    YKCPWmsOutRFIDDetailAdapter detailAdapter;
    /**
     * Detail lines on screen, newest additions first; null until the first fetch or addition, and
     * both list helpers create it when needed.
     */
    List<CPSalesDetailInfo> detailData;
    /**
     * Container name of the last pallet scanned by RFID; a repeat scan of the same pallet is
     * ignored until queryGoodsByTp's failure path clears it.
     */
    String stpNo;


    /**
     * Rebuilds brands from the response, copying fname into name and fid into value, then caches
     * the list under the same key initParams reads. An empty or unparsable result still stores an
     * empty list.
     */
    public void queryBrand() {
        appAction.requestData(this, TAG, "20903", null, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                List<CodeModel> ts = JSONArray.parseArray(result, CodeModel.class);
                if (ts != null && ts.size() != 0) {
                    brands = new ArrayList<>();
                    for (int i = 0; i < ts.size(); i++) {
                        CodeModel cm = new CodeModel();
                        cm.setName(ts.get(i).getFname());
                        cm.setValue(ts.get(i).getFid());
                        brands.add(cm);
                    }
                } else {
                    brands = new ArrayList<>();
                }

                // Caching lets initParams have brands on the next opening before this request
                // returns.
                getACache().put(finalKey("brands"), (Serializable) brands);
            }

            @Override
            public void onFail(Context context, String errMsg) {
                showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        setBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The change is posted through runOnUiThread so the views are touched only on the UI thread;
     * the title shows a scanning notice while scanning and mTitle otherwise.
     */
    @Override
    public void updateNavBar(boolean isScanning) {
        super.updateNavBar(isScanning);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorMainBg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    /**
     * Maps a tag to a pallet through the local TPInfo table; exactly one row must match the tag's
     * number, otherwise an alert is shown. The query is skipped when the pallet's container name
     * equals stpNo, so holding the reader over one pallet adds it once. The tag value itself, not
     * the container name, is sent as cNo with isDevice "1".
     */
    @Override
    public void scannedRfid(String rfid) {
        super.scannedRfid(rfid);
        QueryBuilder<TPInfo> tb = getTpInfoDao().queryBuilder().where(TPInfoDao.Properties.Fnumber.eq(rfid));
        List<TPInfo> tlist = tb.build().list();
        if (tlist != null && tlist.size() == 1) {
            TPInfo tp = tlist.get(0);
            if (stpNo == null) {
                stpNo = "";
            }
            if (!tp.getFcontainername().equals(stpNo)) {
                stpNo = tp.getFcontainername();
                queryGoodsByTp(rfid, "1", null);
            }
        } else {
            toWTOutAlert("此标签未绑定或托盘资料未同步!");
        }
    }


    /**
     * Every call to finish reports RESULT_OK to the caller, including the back arrow.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Cancels requests issued under TAG once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }


    /**
     * Lists the no-pallet products from data as product name plus brand in parentheses, with no
     * brackets when the brand is empty. List positions equal data's indexes, which the selection
     * callback relies on to pick the product for toWTOut.
     */
    public void toShowProduct() {
        if (data == null || data.size() == 0) {
            return;
        }
        List<String> ls = new ArrayList<>();
        String brandName;
        for (int i = 0; i < data.size(); i++) {
            CPSalesModel cm = data.get(i);
            brandName = cm.getFbrandname().length() == 0 ? "" : "(" + cm.getFbrandname() + ")";
            ls.add(cm.getFproductname() + brandName);
        }

        // autoDismiss is off, so each button closes the dialog itself.
        MaterialDialog materialDialog = new MaterialDialog.Builder(this).title("请选择无托出产品").items(ls).listSelector(R.color.colorWhite)
                .autoDismiss(false).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        CPSalesModel cm = data.get(position);
                        toWTOut(cm);
                    }
                }).build();
        // checkDialogCanShow gates every dialog this screen shows.
        if (checkDialogCanShow()) materialDialog.show();
    }


    /**
     * Dialog for adding a no-pallet outbound line for one product: the user enters a piece count
     * and picks a brand.
     */
    public void toWTOut(CPSalesModel cm) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(this).title("新增无托出库").autoDismiss(false).customView(R.layout.rfid_wt_out_view, true)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        View view = dialog.getCustomView();
                        EditText eOut = view.findViewById(R.id.outEt);
                        int qty = YKUtils.formatToInt(eOut.getText().toString().trim());
                        // Counts of zero or less are rejected and the field is cleared, leaving
                        // the dialog open.
                        if (qty <= 0) {
                            showToast("出库件数必须大于0!");
                            eOut.setText("");
                            return;
                        }

                        FlowRadioGroup rg = view.findViewById(R.id.brandRg);

                        int id = rg.getCheckedRadioButtonId();
                        if (id == -1) {
                            showToast("请先选中一个品牌!");
                            return;
                        }
                        // A per-piece weight of zero or less would make the sent weight zero or
                        // negative, so the user is told to set it first.
                        if (cm.getFweight() <= 0) {
                            showLongToast("请先去(公司设置-物料设置)下设置件重!");
                            return;
                        }
                        // The checked id is an index into brands because each button below is
                        // given its index as id.
                        CodeModel brand = brands.get(id);
                        Map<String, String> map = new HashMap<>();
                        map.put("fparentid", fid);
                        map.put("fproductid", cm.getFproductid());
                        map.put("fproductname", cm.getFproductname());
                        map.put("fbrand", brand.getValue());
                        map.put("fbrandname", brand.getName());
                        map.put("fqty_1", qty + "");
                        // Weight sent is the count times the product's per-piece weight, for
                        // example 3 pieces at 25.0 give 75.0.
                        map.put("fvalue_1", qty * cm.getFweight() + "");

                        toAddWTOut(dialog, map, cm);

                    }
                }).build();

        // The radio group is filled after show, with buttons created fresh each time, so their ids
        // line up with the current brands list.
        if (checkDialogCanShow()) {
            materialDialog.show();
            View view = materialDialog.getCustomView();
            TextView pTv = view.findViewById(R.id.productTv);
            pTv.setText(cm.getFproductname());
            FlowRadioGroup rg = view.findViewById(R.id.brandRg);

            if (brands == null) {
                brands = new ArrayList<>();
            }

            for (int i = 0; i < brands.size(); i++) {
                CodeModel borItem = brands.get(i);
                RadioButton button = new RadioButton(this);
                button.setText(borItem.getName());
                button.setId(i);
                android.widget.RadioGroup.LayoutParams lp = new android.widget.RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = YKUtils.dip2px(10);
                rg.addView(button, lp);
                // Preselects the product's own brand by name, or the first brand when the product
                // has none.
                if (cm.getFbrandname().length() != 0) {
                    if (borItem.getName().equals(cm.getFbrandname())) {
                        button.setChecked(true);
                    }
                } else {
                    if (i == 0) {
                        button.setChecked(true);
                    }
                }
            }


            // When nothing got checked because the product's brand is not in the list or the list
            // is empty, that brand is appended and given a checked button whose id is its new
            // index, so the confirm step can still look it up. The appended entry stays in brands
            // for later dialogs.
            if (rg.getCheckedRadioButtonId() == -1) {
                CodeModel borItem = new CodeModel();
                borItem.setName(cm.getFbrandname());
                borItem.setValue(cm.getFbrand());
                brands.add(borItem);
                RadioButton button = new RadioButton(this);
                button.setText(borItem.getName());
                button.setId(brands.size() - 1);
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = YKUtils.dip2px(10);
                rg.addView(button, lp);
                button.setChecked(true);
            }

            EditText startEt = view.findViewById(R.id.outEt);
            showKeyBoard(startEt);
        }
    }


    /**
     * Sends the new no-pallet line and, on success, builds the matching detail line locally
     * instead of refetching; the response string becomes the line's fid.
     */
    public void toAddWTOut(MaterialDialog materialDialog, Map<String, String> map, CPSalesModel cm) {
        showDialog();
        appAction.addWTOut(this, TAG, map, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                materialDialog.dismiss();
                CPSalesDetailInfo detailInfo = new CPSalesDetailInfo();
                detailInfo.setExtravalue3("1");
                detailInfo.setFid(result);
                detailInfo.setFparentid(fid);
                detailInfo.setFproductname(map.get("fproductname"));
                detailInfo.setFproductid(map.get("fproductid"));
                detailInfo.setFbrandname(map.get("fbrandname"));
                detailInfo.setFbrand(map.get("fbrand"));
                // Container name 9999 marks a no-pallet line; toEdit uses it to choose the
                // count-only edit dialog.
                detailInfo.setFcontainername("9999");
                detailInfo.setFweight(cm.getFweight());
                detailInfo.setFqty_1(YKUtils.formatToDouble(map.get("fqty_1")));
                detailInfo.setFvalue_1(YKUtils.formatToDouble(map.get("fvalue_1")));
                detailInfo.setFqty_2(YKUtils.formatToDouble(map.get("fqty_2")));
                detailInfo.setFvalue_2(YKUtils.formatToDouble(map.get("fvalue_2")));
                detailInfo.setFtime(YKUtils.formatTime("HH:mm:ss"));

                detailInfo.setFsimplename(cm.getFsimplename().length() == 0 ? detailInfo.getFbrandname() + "," + detailInfo.getFproductname() : detailInfo.getFbrandname() + "," + cm.getFsimplename());
                // data is non-empty here because toShowProduct returns early otherwise; afterwards
                // only the product just added stays marked current.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCurrent(false);
                }

                cm.setCurrent(true);
                // The product's running count grows by the new count and its weight total is
                // recomputed from it, for example 10 + 3 = 13 pieces at 25.0 give 325.0.
                cm.setFqty_2(cm.getFqty_2() + detailInfo.getFqty_1());
                cm.setFvalue_2(cm.getFqty_2() * cm.getFweight());
                addAndRefreshDetail(detailInfo);

            }

            @Override
            public void onFail(Context context, String errMsg) {
                dismissDialog();
                showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });

    }


    /**
     * Manual pallet entry: checkTp validates the typed number before queryGoodsByTp runs with
     * isDevice "0". The dialog is passed along so it closes only when the request finishes.
     */
    public void toAddNew() {
        MaterialDialog materialDialog = new MaterialDialog.Builder(this).title("请输入托盘号").autoDismiss(false).input("1001-9998之间", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                    }
                }).inputType(InputType.TYPE_CLASS_NUMBER).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String cNo = dialog.getInputEditText().getText().toString().trim();
                        if (checkTp(cNo)) {
                            queryGoodsByTp(cNo, "0", dialog);
                        } else {
                            showToast("托盘不合法!");
                            // Invalid input clears the field and leaves the dialog open for
                            // another try.
                            dialog.getInputEditText().setText("");
                        }

                    }
                }).build();
        if (checkDialogCanShow()) {
            materialDialog.show();
        }
    }


    /**
     * Non-cancelable alert that prefixes msg with a scan error notice; only the confirm button
     * closes it.
     */
    public void toWTOutAlert(String msg) {
        MaterialDialog materialDialog2 = new MaterialDialog.Builder(this).title("提示").content("扫描异常," + msg)
                .listSelector(R.color.colorWhite).autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build();
        if (checkDialogCanShow()) {
            materialDialog2.show();
        }
    }


    /**
     * Loads the goods on pallet cNo for this order and adds only the first returned line to the
     * top of the list. If the line's product is in data, its count is added to that summary row
     * and the row is marked current. Otherwise the line gets extravalue3 "0" and an alert that the
     * product is not in the order, but is still added. materialDialog is null for RFID scans.
     */
    public void queryGoodsByTp(String cNo, String isDevice, MaterialDialog materialDialog) {
        showDialog();
        appAction.queryTpStore(this, TAG, fid, cNo, fht, isDevice, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if (materialDialog != null) {
                    materialDialog.dismiss();
                }
                List<CPSalesDetailInfo> tlist = JSONArray.parseArray(result, CPSalesDetailInfo.class);
                if (tlist != null && tlist.size() != 0) {
                    CPSalesDetailInfo cm = tlist.get(0);
                    cm.setFparentid(fid);
                    // Per-piece weight is derived as on fetch, for example 120 over 8 gives 15.
                    cm.setFweight(cm.getFvalue_1() / cm.getFqty_1());
                    cm.setFtime(YKUtils.formatTime("HH:mm:ss"));
                    CPSalesModel cSaleModel = findCorrespondSM(cm);
                    if (cSaleModel != null) {
                        cm.setFsimplename(cSaleModel.getFsimplename().length() == 0 ? cm.getFbrandname() + "," + cm.getFproductname() : cm.getFbrandname() + "," + cSaleModel.getFsimplename());
                        cm.setExtravalue3("1");
                        cSaleModel.setCurrent(true);
                        cSaleModel.setFqty_2(cSaleModel.getFqty_2() + cm.getFqty_1());
                        cSaleModel.setFvalue_2(cSaleModel.getFqty_2() * cSaleModel.getFweight());
                    } else {
                        cm.setFsimplename(cm.getFbrandname() + "," + cm.getFproductname());
                        cm.setExtravalue3("0");
                        toNoContainAlert(cm);
                    }
                    addAndRefreshDetail(cm);
                }
            }

            @Override
            public void onFail(Context context, String errMsg) {
                dismissDialog();
                if (materialDialog != null) {
                    materialDialog.dismiss();
                }
                if (!StringUtils.isBlank(errMsg)) {
                    // A pallet-not-found message shows the alert and keeps stpNo, so rescanning
                    // that pallet stays ignored. Any other failure, including a blank message,
                    // clears stpNo so the same pallet can be scanned again.
                    if (errMsg.contains("未查到托盘")) {
                        toWTOutAlert(errMsg);
                    } else {
                        stpNo = "";
                    }
                } else {
                    stpNo = "";
                }

                showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }


    /**
     * Non-cancelable alert naming the line's brand and product; the line has already been added by
     * the caller.
     */
    public void toNoContainAlert(CPSalesDetailInfo cm) {
        MaterialDialog materialDialog2 = new MaterialDialog.Builder(this).title("提示").content(cm.getFbrandname() + "-" + cm.getFproductname() + "并不包含在出库单中!")
                .listSelector(R.color.colorWhite).autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build();
        if (checkDialogCanShow()) {
            materialDialog2.show();
        }
    }


    /**
     * Opens the edit dialog for one detail line and refuses when data is empty. Lines with
     * container 9999 or an empty container get a count-only editor. Pallet lines get a dialog for
     * two counts, product and brand.
     */
    public void toEdit(CPSalesDetailInfo cm) {

        if (data == null || data.size() == 0) {
            showToast("请退出再重新打开!!!");
            return;
        }
        if (cm.getFcontainername().equals("9999") || cm.getFcontainername().length() == 0) {
            // The input is prefilled with the current count without decimals, for example 4.0
            // shown as 4, and the old count goes to toEditWT so the summary can be corrected.
            MaterialDialog materialDialog2 = new MaterialDialog.Builder(this).title("修改" + cm.getFbrandname() + "," + cm.getFproductname() + "-无托出库(" + cm.getFtime() + ")")
                    .autoDismiss(false).cancelable(false).inputType(InputType.TYPE_CLASS_NUMBER).input("修改出库件数", String.format("%.0f", cm.getFqty_1()), false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                        }
                    }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            EditText tet = dialog.getInputEditText();
                            int wtQty = YKUtils.formatToInt(tet.getText().toString().trim());

                            toEditWT(cm, wtQty, cm.getFqty_1(), dialog);
                        }
                    }).build();
            if (checkDialogCanShow()) {
                materialDialog2.show();
            }
        } else {
            // Pallet line editor; the old fqty_1 is passed to toEditYT so the previous product's
            // total can be reduced.
            MaterialDialog materialDialog = new MaterialDialog.Builder(this).title("修改" + cm.getFbrandname() + "," + cm.getFproductname() + "-托盘" + cm.getFcontainername() + "(" + cm.getFtime() + ")")
                    .autoDismiss(false).customView(R.layout.rfid_out_edit_yt_view, true).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            View customView = dialog.getCustomView();
                            EditText ckEt = customView.findViewById(R.id.ckEt);
                            EditText syEt = customView.findViewById(R.id.syEt);
                            FlowRadioGroup rg = customView.findViewById(R.id.brandRg);

                            int id = rg.getCheckedRadioButtonId();
                            if (id == -1) {
                                showToast("请先选中一个品牌!");
                                return;
                            }
                            // Brand ids index into brands, as in toWTOut.
                            CodeModel brand = brands.get(id);
                            CPSalesModel selIm = null;
                            for (int i = 0; i < pdata.size(); i++) {
                                if (pdata.get(i).isSelect()) {
                                    selIm = pdata.get(i);
                                    break;
                                }
                            }
                            // With no selected row the dialog stays open without a message; the
                            // setup below selects one row whenever pdata is non-empty.
                            if (selIm == null) {
                                return;
                            }
                            // ckEt is prefilled from fqty_1 and syEt from fqty_2; they are sent as
                            // the new fqty_1 and fqty_2.
                            int ckVal = YKUtils.formatToInt(ckEt.getText().toString().trim());
                            int syVal = YKUtils.formatToInt(syEt.getText().toString().trim());
                            toEditYT(cm, ckVal, syVal, cm.getFqty_1(), selIm, brand, dialog);

                        }
                    }).build();

            // Unlike toWTOut, the custom view is filled before show.
            if (checkDialogCanShow()) {
                View mv = materialDialog.getCustomView();
                RecyclerView rv = mv.findViewById(R.id.mRv);
                EditText ckEt = mv.findViewById(R.id.ckEt);
                EditText syEt = mv.findViewById(R.id.syEt);
                FlowRadioGroup rg = mv.findViewById(R.id.brandRg);
                ckEt.setText(String.format("%.0f", cm.getFqty_1()));
                syEt.setText(String.format("%.0f", cm.getFqty_2()));
                // pdata holds the same summary objects as data, so clearing and setting select
                // here also changes rows in data.
                pdata = new ArrayList<>();
                for (CPSalesModel cc : data) {
                    cc.setSelect(false);
                    pdata.add(cc);
                }

                boolean selected = false;
                for (int i = 0; i < pdata.size(); i++) {
                    if (pdata.get(i).getFproductid().equals(cm.getFproductid())) {
                        selected = true;
                        pdata.get(i).setSelect(true);
                        break;
                    }
                }

                // When the line's product is not in data, a row built from the line is put first
                // and selected. If the line has no product id, the first summary row is selected
                // instead.
                if (!selected) {
                    if (cm.getFproductid().length() > 0) {
                        CPSalesModel nModel = new CPSalesModel();
                        nModel.setFproductid(cm.getFproductid());
                        nModel.setFproductname(cm.getFproductname());
                        nModel.setFbrand(cm.getFbrand());
                        nModel.setFbrandname(cm.getFbrandname());
                        nModel.setFsimplename(cm.getFsimplename());
                        nModel.setFweight(cm.getFweight());
                        pdata.add(0, nModel);
                    }
                    pdata.get(0).setSelect(true);
                }
                rv.setLayoutManager(new LinearLayoutManager(this));
                YKCPWmsEditTPProductAdapter adapter = new YKCPWmsEditTPProductAdapter(this, pdata);
                rv.setAdapter(adapter);
                // Picking a product moves the single selection to it and checks its brand's radio
                // button when that brand name is found in brands; otherwise the current brand
                // choice stays.
                adapter.setTpListener(new RLListenner() {
                    @Override
                    public void clicked(Object obj) {
                        CPSalesModel selIm = (CPSalesModel) obj;
                        for (CPSalesModel im : pdata) {
                            im.setSelect(false);
                        }
                        selIm.setSelect(true);
                        adapter.notifyDataSetChanged();
                        if (selIm.getFbrandname().length() > 0) {
                            for (int i = 0; i < brands.size(); i++) {
                                if (brands.get(i).getName().equals(selIm.getFbrandname())) {
                                    rg.check(i);
                                    return;
                                }
                            }
                        }
                    }
                });

                if (brands == null) {
                    brands = new ArrayList<>();
                }

                for (int i = 0; i < brands.size(); i++) {
                    CodeModel borItem = brands.get(i);
                    RadioButton button = new RadioButton(this);
                    button.setText(borItem.getName());
                    button.setId(i);
                    android.widget.RadioGroup.LayoutParams lp = new android.widget.RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = YKUtils.dip2px(10);
                    rg.addView(button, lp);
                    if (cm.getFbrandname().length() != 0) {
                        if (borItem.getName().equals(cm.getFbrandname())) {
                            button.setChecked(true);
                        }
                    } else {
                        if (i == 0) {
                            button.setChecked(true);
                        }
                    }
                }


                // Same fallback as in toWTOut: a brand missing from the list is appended so the
                // checked id is still a valid index.
                if (rg.getCheckedRadioButtonId() == -1) {
                    CodeModel borItem = new CodeModel();
                    borItem.setName(cm.getFbrandname());
                    borItem.setValue(cm.getFbrand());
                    brands.add(borItem);
                    RadioButton button = new RadioButton(this);
                    button.setText(borItem.getName());
                    button.setId(brands.size() - 1);
                    RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = YKUtils.dip2px(10);
                    rg.addView(button, lp);
                    button.setChecked(true);
                }
                showKeyBoard(ckEt);
            }
            if (checkDialogCanShow()) {
                materialDialog.show();
            }
        }
    }

    /**
     * Sends the edited pallet line with weights priced by the selected product's weight, for
     * example 6 pieces at 20.0 give 120.0. On success the old count comes off the previous
     * product's summary, the line takes the new product, brand and counts, and the new count is
     * added to the new product's summary.
     */
    public void toEditYT(CPSalesDetailInfo cm, int ckVal, int syVal, double preVal, CPSalesModel selIm, CodeModel brand, MaterialDialog materialDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("fid", cm.getFid());
        map.put("fproductid", selIm.getFproductid());
        map.put("fbrand", brand.getValue());
        map.put("fqty_1", ckVal + "");
        map.put("fvalue_1", ckVal * selIm.getFweight() + "");
        map.put("fqty_2", syVal + "");
        map.put("fvalue_2", syVal * selIm.getFweight() + "");
        showDialog();
        appAction.modifyCPOut(this, TAG, map, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                materialDialog.dismiss();
                showToast("修改成功!");
                // This lookup must run before cm's product is replaced, so it finds the previous
                // product's summary.
                CPSalesModel preSaleModel = findCorrespondSM(cm);
                if (preSaleModel != null) {
                    preSaleModel.setFqty_2(preSaleModel.getFqty_2() - preVal);
                    preSaleModel.setFvalue_2(preSaleModel.getFqty_2() * preSaleModel.getFweight());
                }
                cm.setFproductid(selIm.getFproductid());
                cm.setFproductname(selIm.getFproductname());
                cm.setFbrandname(brand.getName());
                cm.setFbrand(brand.getValue());
                cm.setFsimplename(selIm.getFsimplename().length() == 0 ? cm.getFbrandname() + "," + cm.getFproductname() : cm.getFbrandname() + "," + selIm.getFsimplename());
                cm.setFqty_1(ckVal);
                cm.setFvalue_1(cm.getFweight() * cm.getFqty_1());
                cm.setFqty_2(syVal);
                cm.setFvalue_2(cm.getFweight() * cm.getFqty_2());
                // A count of zero or less drops the line from the list; the summary adjustment
                // below still runs with that count.
                if (ckVal <= 0) detailData.remove(cm);
                CPSalesModel cSaleModel = findCorrespondSM(cm);
                if (cSaleModel != null) {
                    cm.setExtravalue3("1");
                    // The old count was taken off the previous product's total above, so the new
                    // count is added here. For example, a total of 20 with an old count of 8 and a
                    // new count of 5 gives 17.
                    cSaleModel.setFqty_2(cSaleModel.getFqty_2() + cm.getFqty_1());
                    cSaleModel.setFvalue_2(cSaleModel.getFqty_2() * cSaleModel.getFweight());
                } else {
                    cm.setExtravalue3("0");
                }

                refreshDetail();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                dismissDialog();
                showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * Sends a new count for a no-pallet line, always with zero for the second count and value. On
     * success the summary swaps the old count for the new one, for example 12 - 4 + 6 = 14.
     */
    public void toEditWT(CPSalesDetailInfo cm, int wtVal, double preVal, MaterialDialog materialDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("fid", cm.getFid());
        map.put("fproductid", cm.getFproductid());
        map.put("fqty_1", wtVal + "");
        map.put("fvalue_1", wtVal * cm.getFweight() + "");
        map.put("fqty_2", "0");
        map.put("fvalue_2", "0");
        showDialog();
        appAction.modifyCPOut(this, TAG, map, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                materialDialog.dismiss();
                showToast("修改成功!");
                cm.setFqty_1(wtVal);
                cm.setFvalue_1(cm.getFweight() * cm.getFqty_1());
                // A count of zero or less drops the line from the list; the summary is still
                // adjusted by the difference.
                if (wtVal <= 0) detailData.remove(cm);
                CPSalesModel cSaleModel = findCorrespondSM(cm);
                if (cSaleModel != null) {
                    cm.setExtravalue3("1");
                    cSaleModel.setFqty_2(cSaleModel.getFqty_2() - preVal + cm.getFqty_1());
                    cSaleModel.setFvalue_2(cSaleModel.getFqty_2() * cSaleModel.getFweight());
                } else {
                    cm.setExtravalue3("0");
                }
                refreshDetail();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                dismissDialog();
                showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }


    /**
     * Inserts at the top, then marks every line past the first five un-editable; for example with
     * 7 lines, indexes 5 and 6 are locked.
     */
    public void addAndRefreshDetail(CPSalesDetailInfo detailInfo) {
        if (detailData == null) {
            detailData = new ArrayList<>();
        }
        detailData.add(0, detailInfo);
        if (detailData.size() <= 5) {
            for (CPSalesDetailInfo dt : detailData) {
                dt.setIsUnEdit(false);
            }
        } else {
            for (int i = 0; i < detailData.size(); i++) {
                detailData.get(i).setIsUnEdit(i > 4);
            }
        }
        detailAdapter.setData(detailData);
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same five-line edit rule as addAndRefreshDetail without adding a line; used
     * after fetches and edits.
     */
    public void refreshDetail() {
        if (detailData == null) {
            detailData = new ArrayList<>();
        }
        if (detailData.size() <= 5) {
            for (CPSalesDetailInfo dt : detailData) {
                dt.setIsUnEdit(false);
            }
        } else {
            for (int i = 0; i < detailData.size(); i++) {
                detailData.get(i).setIsUnEdit(i > 4);
            }
        }
        detailAdapter.setData(detailData);
        detailAdapter.notifyDataSetChanged();
    }


    /**
     * Returns the first summary row in data with the same product id, or null when data is null or
     * empty or nothing matches. It clears every row's current flag first, so callers that want a
     * row marked must set it after calling.
     */
    public CPSalesModel findCorrespondSM(CPSalesDetailInfo detailInfo) {
        if (data == null || data.size() == 0) {
            return null;
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCurrent(false);
        }
        for (int i = 0; i < data.size(); i++) {
            CPSalesModel cm = data.get(i);
            if (cm.getFproductid().equals(detailInfo.getFproductid())) {
                return cm;
            }
        }
        return null;
    }

    @Override
    public int getInitType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_out_mobile_rfid_lists;
    }
}
