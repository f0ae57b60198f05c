/*
 * Records one finished-goods inbound entry on a scanner device. The user sets a pallet from a
 * barcode, an RFID tag or the fixed "9999", a product from a QR scan or the picker screen, and
 * then brand, quantity, warehouse, inbound type, batch date and an optional table before
 * confirming. toInt validates the form through checkParams, copies it with getParams_2 and,
 * depending on whether the server host resolves by DNS, sends it through onlineSave or stores it
 * in the local offline table through offlineSave. Stored offline records are offered on resume,
 * where each can be deleted or all uploaded together. pqty, fweight, max, product and whouse are
 * shared form state, and resetUI clears them after each successful save.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsIntAddOfflineAdapter;
import com.obrinex.data.pages.cpwms.bean.IntAddOfflineModel;
import com.obrinex.data.pages.cpwms.bean.IntAddOfflineModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKInputDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the device base activity, whose scannedBar, scannedRfid, finishedRfidInit and
 * updateNavBar callbacks feed the pallet and product fields here.
 */
public class YKCPWmsIntAddActivity extends BaseCWDeviceActivity {
    private static final String TAG = YKCPWmsIntAddActivity.class.getSimpleName();
    /**
     * Request code for the product picker screen; onActivityResult acts only on results carrying
     * this code.
     */
    final int REQ_GOODS = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.typeBtn)
    TextView typeBtn;
    @BindView(R.id.dateBtn)
    TextView dateBtn;
    @BindView(R.id.datebg)
    ConstraintLayout datebg;
    @BindView(R.id.tpTv)
    TextView tpTv;
    @BindView(R.id.tpbg)
    ConstraintLayout tpbg;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.brandbg)
    ConstraintLayout brandbg;
    @BindView(R.id.qtyTitleTv)
    TextView qtyTitleTv;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;
    @BindView(R.id.ckBtn)
    TextView ckBtn;
    @BindView(R.id.tableBtn)
    TextView tableBtn;
    @BindView(R.id.intBtn)
    Button intBtn;

    /**
     * Batch date sent as "fbatchno", held as year-month-day text with a two-digit month and day,
     * because configDate and toggleDate split it on "-" into exactly three numeric parts.
     */
    String mDate;
    /**
     * Inbound piece count. It is 0 until a product fills it, and checkParams requires it to be
     * above 0 and at most max.
     */
    double pqty;
    /**
     * Per-piece weight taken from the product record; getParams_2 multiplies it by pqty to produce
     * "fwqty".
     */
    double fweight;
    /**
     * Launch mode read from the "add" extra, or -1 when the extra is absent. onDestroy posts a
     * refresh event only for 0, 1 or 2, and toIntDetails sets it to 3 so that none is posted.
     */
    int add;
    /**
     * Margin added to the product's stored quantity to form max; a product quantity of 48 allows
     * entries up to 148.
     */
    int extraValue = 100;
    /**
     * Upper bound for pqty: 0 with no product, the product quantity plus extraValue for normal
     * types, and Integer.MAX_VALUE when the type value is "4".
     */
    int max;

    CodeModel type;
    List<CodeModel> types;
    List<CodeModel> brands;
    /**
     * Last list of products matched to a scanned QR code, kept so a long press on the goods row
     * can reopen the choice without another lookup.
     */
    List<ProductInfoModel> selPms;
    /**
     * Product chosen for this entry, null until a scan or pick. toBrand, offlineSave and
     * getParams_2 read it directly, so they depend on the brand row's click test and on
     * checkParams having confirmed it is set.
     */
    MaterialsModel product;
    /**
     * Chosen warehouse; its FSHID is sent as "fshid" and its FSHNAME is shown in ckBtn.
     */
    CodeModel whouse;
    List<CodeModel> whouses;
    CodeModel table;
    List<CodeModel> tables;
    /**
     * Set on the first onResume so the offline-records dialog is offered at most once per activity
     * instance.
     */
    boolean isShowDialog;

    IntAddOfflineModelDao intAddOfflineModelDao;
    /**
     * Fetches the offline inbound DAO from the shared session on first use and reuses it on later
     * calls.
     */
    public IntAddOfflineModelDao getIntAddOfflineModelDao() {
        if (intAddOfflineModelDao == null) {
            intAddOfflineModelDao = mDaoSession.getIntAddOfflineModelDao();
        }
        return intAddOfflineModelDao;
    }

    ProductInfoModelDao productInfoModelDao;
    /**
     * Same lazy lookup for the product info DAO, which queryGoodsByQRCode uses to match QR codes
     * locally before asking the server.
     */
    public ProductInfoModelDao getProductInfoModelDao() {
        if (productInfoModelDao == null) {
            productInfoModelDao = mDaoSession.getProductInfoModelDao();
        }
        return productInfoModelDao;
    }

    /**
     * Routes row taps to their handlers. The brand row is refused until a product exists, because
     * toBrand writes the chosen brand into the product.
     */
    @OnClick({R.id.tablebg, R.id.tpbg, R.id.ll_right, R.id.datebg,
            R.id.goodsbg, R.id.brandbg, R.id.qtybg, R.id.ckbg,
            R.id.typebg, R.id.intBtn, R.id.ll_left, R.id.setBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebg:
                toTable();
                break;
            case R.id.datebg:
                toggleDate();
                break;
            case R.id.tpbg:
                readTag();
                break;
            case R.id.ll_right:
                toIntDetails();
                break;
            case R.id.goodsbg:
                toGoods();
                break;
            case R.id.brandbg:
                if (product == null) {
                    showToast("请先扫描产品二维码或选取产品!");
                } else {
                    toBrand();
                }
                break;
            case R.id.qtybg:
                toQty();
                break;
            case R.id.ckbg:
                toCk();
                break;
            case R.id.typebg:
                toType();
                break;
            case R.id.intBtn:
                toInt();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
        }
    }

    /**
     * A long press on the date row opens a full date picker instead of toggling. A long press on
     * the goods row replays the last QR match list.
     */
    @OnLongClick({R.id.datebg, R.id.goodsbg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.datebg:
                toDate();
                break;
            case R.id.goodsbg:
                if (selPms != null && selPms.size() != 0) {
                    showQRGoods(selPms);
                } else {
                    // Returning false leaves the long press unconsumed when there is no earlier QR
                    // match to show.
                    return false;
                }
                break;
        }
        // Returning true consumes the long click, so the normal click does not also fire.
        return true;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initParams();
        initViews();
        initData();
        initBusiness();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Offers to upload stored offline records. isShowDialog limits this to the first resume,
        // so returning from the picker screen does not reopen the dialog.
        showOfflineAddDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels requests registered under TAG, which every request in this screen passes.
        cancelRequest(TAG);
        // Posts a different event for add values 0, 1 and 2. Any other value, including the -1
        // default and the 3 set by toIntDetails, posts nothing.
        if (add == 0) {
            postEvent("cpwmsMainAdd");
        }
        if (add == 1) {
            postEvent("cpwmsEditAdd");
        }
        if (add == 2) {
            postEvent("cpwmsManagerAdd");
        }
    }

    public void initParams() {
        add = getIntent().getIntExtra("add", -1);
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initData() {
        // Cached lists that are missing or empty become null. toType, toBrand, toCk and toTable
        // treat null as "not loaded yet" and fetch from the server on first use.
        types = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsIntTypes"));
        if (types == null || types.size() == 0) {
            types = null;
        }

        brands = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsBrands"));
        if (brands == null || brands.size() == 0) {
            brands = null;
        }

        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsWhouses"));
        if (whouses == null || whouses.size() == 0) {
            whouses = null;
        }

        tables = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsTables"));
        if (tables == null || tables.size() == 0) {
            tables = null;
        }
    }

    public void initBusiness() {
        // The type falls back from the cached choice to the first cached type, and then to a
        // built-in entry with value "1".
        type = (CodeModel) getACache().getAsObject(finalKey("cpwmsIntType"));
        if (type == null) {
            if (types != null && types.size() > 0) {
                type = types.get(0);
            } else {
                type = new CodeModel();
                type.setName("生产入库");
                type.setValue("1");
            }
        }
        typeBtn.setText(type.getName());
        // Type value "4" fixes the pallet text to "9999" and lifts the quantity limit to
        // Integer.MAX_VALUE. Other types leave the pallet field untouched here.
        if (type.getValue().equals("4")) {
            tpTv.setText("9999");
            max = Integer.MAX_VALUE;
            qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
        }

        // Restores or defaults the batch date and fills the base class's date fields from it.
        configDate();

        // A table choice persists across visits. With none cached, tableBtn keeps its text and
        // getParams_2 sends "fwtable" as empty.
        table = (CodeModel) getACache().getAsObject(finalKey("cpwmsTable"));
        if (table != null) {
            tableBtn.setText(table.getName());
        }
    }

    @Override
    public void scannedBar(String data) {
        super.scannedBar(data);

        if (data.length() == 4) {
            if (checkTp(data)) {
                if (!type.getValue().equals("4")) {
                    tpTv.setText(data);
                } else {
                    tpTv.setText("9999");
                }
            } else {
                showToast("托盘不合法!");
            }
        } else {
            queryGoodsByQRCode(data);
        }
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // The settings button appears only after the RFID reader has finished initialising, since
        // toSetPower needs the reader.
        setBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void scannedRfid(String sname, String epc) {
        // The read EPC becomes the pallet code unless type "4" pins it to "9999". Unlike barcodes,
        // it is not passed through checkTp or limited to four characters.
        super.scannedRfid(sname, epc);
        if (!type.getValue().equals("4")) {
            tpTv.setText(epc);
        } else {
            tpTv.setText("9999");
        }
    }

    @Override
    public void updateNavBar(final boolean isScanning) {
        super.updateNavBar(isScanning);
        // The view changes are posted with runOnUiThread so they run on the main thread whichever
        // thread calls this. While scanning, the bar turns orange and the title shows a scanning
        // notice; both then revert to the main colour and mTitle.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning?R.color.colorOrange:R.color.colorMainBg);
                tvTitle.setText(isScanning?"扫描RFID中...":mTitle);
            }
        });
    }

    public void toInt() {
        // When checkParams fails, only its toast appears. The form is copied into params before
        // the asynchronous host check, so the saved values are the ones shown when the user
        // confirmed.
        if (checkParams()) {
            showProgressDialog("", false);
            // The button is disabled so a second tap cannot start another save while the host
            // check is pending. It is re-enabled when the result arrives.
            intBtn.setEnabled(false);
            final Map<String, String> params = getParams_2();

            // Save online when the server host resolves, otherwise keep the record locally
            NetworkUtils.isAvailableByDnsAsync(android.net.Uri.parse(com.obrinex.data.constants.Constants.WEB_URL).getHost(), new Utils.Consumer<Boolean>() {
                @Override
                public void accept(final Boolean aBoolean) {
                    // The progress dialog and button are handled inside runOnUiThread because the
                    // consumer's calling thread is not relied on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            intBtn.setEnabled(true);
                            if (aBoolean) {
                                onlineSave(params);
                            } else {
                                offlineSave(params);
                            }
                        }
                    });
                }
            });
        }
    }

    public void onlineSave(Map<String, String> params) {
        // The button stays disabled while saveCPInt runs. On success the form is reset for the
        // next pallet. On failure the message is shown and the form is kept, so the user can
        // confirm again.
        intBtn.setEnabled(false);
        showDialog();
        appAction.saveCPInt(this, TAG, params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                showToast("确认入库成功!");
                intBtn.setEnabled(true);
                resetUI();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                intBtn.setEnabled(true);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void offlineSave(Map<String, String> params) {
        // Loads this company's stored records, newest first, so the new record can be tested for
        // duplicates before it is inserted.
        List<IntAddOfflineModel> addOfflineModels = getIntAddOfflineModelDao()
                .queryBuilder()
                .where(IntAddOfflineModelDao.Properties.CompanyId.eq(cacheApi.getFcompanyId()))
                .orderDesc(IntAddOfflineModelDao.Properties.Ftime)
                .build()
                .list();
        // A null result is treated as an empty list, so contains below always has a list to
        // search.
        if (addOfflineModels == null) {
            addOfflineModels = new ArrayList<>();
        }

        // Ids and amounts come from params, while display names come from the product and the
        // on-screen text, because params carries only ids. The user, company and save time are
        // added for local use.
        IntAddOfflineModel offlineModel = new IntAddOfflineModel();
        offlineModel.setUserId(userId);
        offlineModel.setCompanyId(cacheApi.getFcompanyId());
        offlineModel.setFmode(params.get("fmode"));
        offlineModel.setFtranstype(params.get("ftranstype"));
        offlineModel.setFbatchno(params.get("fbatchno"));
        offlineModel.setFcontainerid(params.get("fcontainerid"));
        offlineModel.setFproductid(params.get("fproductid"));
        offlineModel.setFproductname(product.getFtitle());
        offlineModel.setFbrand(params.get("fbrand"));
        offlineModel.setFbrandname(brandBtn.getText().toString().trim());
        offlineModel.setFpqty(params.get("fpqty"));
        offlineModel.setFwqty(params.get("fwqty"));
        offlineModel.setFshid(params.get("fshid"));
        offlineModel.setFshname(ckBtn.getText().toString().trim());
        offlineModel.setFwtable(params.get("fwtable"));
        offlineModel.setFremark(params.get("fremark"));
        offlineModel.setFisfrozen(params.get("fisfrozen"));
        // Save time, also the sort key used by every offline query in this screen.
        offlineModel.setFtime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));

        // contains relies on IntAddOfflineModel.equals, so that class decides what counts as a
        // duplicate. A duplicate is not inserted and the form is not reset.
        if (addOfflineModels.contains(offlineModel)) {
            showToast("此托盘已离线入库!");
        } else {
            getIntAddOfflineModelDao().insertInTx(offlineModel);
            showToast("离线保存入库成功!");
            resetUI();
        }
    }

    public void showOfflineAddDialog() {
        // Returns at once after the first call, so later resumes never query the table again.
        if (isShowDialog) {
            return;
        }
        // The flag is set before the query, so an empty table on the first resume also counts as
        // shown.
        isShowDialog = true;

        final List<IntAddOfflineModel> addOfflineModels = getIntAddOfflineModelDao()
                .queryBuilder()
                .where(IntAddOfflineModelDao.Properties.CompanyId.eq(cacheApi.getFcompanyId()))
                .orderDesc(IntAddOfflineModelDao.Properties.Ftime)
                .build()
                .list();
        // With no stored records for this company, no dialog is built.
        if (addOfflineModels == null || addOfflineModels.size() == 0) {
            return;
        }

        final YKCPWmsIntAddOfflineAdapter addOfflineAdapter = new YKCPWmsIntAddOfflineAdapter(this);
        addOfflineAdapter.setData(addOfflineModels);
        // Tapping a row deletes that record through toDel and refreshes the list shown.
        addOfflineAdapter.setAdListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                toDel((IntAddOfflineModel) obj, addOfflineAdapter);
            }
        });

        // With autoDismiss(false) each button dismisses the dialog itself. After a submit, the
        // dialog stays open until the upload succeeds, so a failed upload can be retried.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("离线入库记录")
                .autoDismiss(false)
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("提交")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The table is queried again rather than reusing addOfflineModels, so rows
                        // deleted in the dialog are not uploaded.
                        toUploadOfflineAdd(getIntAddOfflineModelDao()
                                .queryBuilder()
                                .where(IntAddOfflineModelDao.Properties.CompanyId.eq(cacheApi.getFcompanyId()))
                                .orderDesc(IntAddOfflineModelDao.Properties.Ftime)
                                .build()
                                .list(), dialog);
                    }
                })
                .adapter(addOfflineAdapter, new LinearLayoutManager(this))
                .build();
        // The dialog is shown only when checkDialogCanShow allows it; otherwise the built dialog
        // is dropped until the next activity instance.
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void toDel(IntAddOfflineModel offlineModel, YKCPWmsIntAddOfflineAdapter addOfflineAdapter) {
        // Deletes one record, then reloads this company's list into the adapter, so the dialog
        // shows the table as it now stands rather than an edited copy.
        getIntAddOfflineModelDao().deleteInTx(offlineModel);

        List<IntAddOfflineModel> addOfflineModels = getIntAddOfflineModelDao()
                .queryBuilder()
                .where(IntAddOfflineModelDao.Properties.CompanyId.eq(cacheApi.getFcompanyId()))
                .orderDesc(IntAddOfflineModelDao.Properties.Ftime)
                .build()
                .list();
        addOfflineAdapter.setData(addOfflineModels);
        addOfflineAdapter.notifyDataSetChanged();
    }

    /**
     * Sends all listed records in one request as a JSON array under "dataList". On success the
     * listed records are deleted; on failure nothing is deleted.
     */
    public void toUploadOfflineAdd(final List<IntAddOfflineModel> addOfflineModels, final MaterialDialog dialog) {
        // Only the twelve fields the server needs are sent; userId, companyId, the stored names
        // and ftime stay on the device. For example, two stored records produce a dataList holding
        // a JSON array of two objects with twelve keys each.
        List<Map<String, String>> params = new ArrayList<>();
        for (int i = 0; i < addOfflineModels.size(); i++) {
            IntAddOfflineModel model = addOfflineModels.get(i);
            Map<String, String> map = new HashMap<>();
            map.put("fmode", model.getFmode());
            map.put("ftranstype", model.getFtranstype());
            map.put("fbatchno", model.getFbatchno());
            map.put("fcontainerid", model.getFcontainerid());
            map.put("fproductid", model.getFproductid());
            map.put("fbrand", model.getFbrand());
            map.put("fpqty", model.getFpqty());
            map.put("fwqty", model.getFwqty());
            map.put("fshid", model.getFshid());
            map.put("fwtable", model.getFwtable());
            map.put("fremark", model.getFremark());
            map.put("fisfrozen", model.getFisfrozen());
            params.add(map);
        }
        Map<String, String> childParams = new HashMap<>();
        // The list is sent as a single JSON string value, since the request parameters are
        // string-to-string.
        childParams.put("dataList", JSON.toJSONString(params));

        showDialog();
        appAction.requestData(this, TAG, "20909", childParams, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                showToast("上传离线入库记录成功!");
                dialog.dismiss();
                // Only the records that were sent are deleted, so anything saved offline after the
                // list was read stays for a later upload.
                getIntAddOfflineModelDao().deleteInTx(addOfflineModels);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void resetUI() {
        // Clears the per-pallet fields for the next entry but keeps type, date and table. The
        // pallet returns to "#" with max 0, or to "9999" with an unlimited max for type "4". It
        // ends with a vibration and the OK sound, so it also signals a successful save.
        if (!type.getValue().equals("4")) {
            tpTv.setText("#");
            max = 0;
        } else {
            tpTv.setText("9999");
            max = Integer.MAX_VALUE;
        }
        product = null;
        goodsBtn.setText("#");
        brandBtn.setText("#");
        qtyTitleTv.setText("入库数量");
        qtyBtn.setText("0件");
        pqty = 0;
        fweight = 0;
        whouse = null;
        ckBtn.setText("#");

        toVibrate(100);
        playOkAudio();
    }

    /**
     * Checks pallet, product, brand, quantity and warehouse in that order, and stops at the first
     * failure with a toast. With max 148, pqty 0 or 149 fails and 148 passes. An empty brand
     * string on the product counts as not chosen.
     */
    public boolean checkParams() {
        if (tpTv.getText().toString().trim().equals("#") || (tpTv.getText().toString().trim().length() == 0)) {
            showToast("托盘未扫描!");
            return false;
        }
        if (product == null) {
            showToast("产品未扫描或选取!");
            return false;
        }
        if (product.getFbrand().length() == 0) {
            showToast("品牌未选取!");
            return false;
        }
        if (pqty <= 0 || pqty > max) {
            showToast("入库数量必须在0-" + max + "之间!");
            return false;
        }
        if (whouse == null) {
            showToast("仓库未选取!");
            return false;
        }
        return true;
    }

    public Map<String, String> getParams_2() {
        // Builds the string fields shared by the online save and the offline record. Numbers are
        // joined as doubles, so pqty 40 and fweight 12.5 give "fpqty" "40.0" and "fwqty" "500.0".
        // "fmode" and "fisfrozen" are fixed at "1", "fremark" is empty, and "fwtable" is empty
        // when no table is chosen.
        Map<String, String> params = new HashMap<>();
        params.put("fmode", "1");
        params.put("ftranstype", type.getValue());
        params.put("fbatchno", mDate);
        params.put("fcontainerid", tpTv.getText().toString());
        params.put("fproductid", product.getFid());
        params.put("fbrand", product.getFbrand());
        params.put("fpqty", "" + pqty);
        params.put("fwqty", "" + pqty * fweight);
        params.put("fshid", whouse.getFSHID());
        params.put("fwtable", table == null ? "" : table.getValue());
        params.put("fremark", "");
        params.put("fisfrozen", "1");
        return params;
    }

    public void toIntDetails() {
        // add is set to 3 before finish, so onDestroy posts none of its refresh events. The
        // inbound list screen is then opened with its own title.
        add = 3;
        finish();
        Intent i = new Intent();
        i.putExtra("mTitle", "入库清单");
        i.setClass(this, YKCPWmsIntDetailsActivity.class);
        startActivity(i);
    }

    public void toType() {
        // Lazy pick list. Null means not fetched, so it loads the "FTRANSTYPE" codes and calls
        // itself again to show them. A fetched but empty list shows a toast and is not fetched
        // again in this screen. The list is cached after the dialog is built.
        if (types == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "FTRANSTYPE", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    types = JSONArray.parseArray(data, CodeModel.class);
                    if (types == null) {
                        types = new ArrayList<>();
                    }
                    toType();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (types.size() == 0) {
                showToast("暂无入库类型可选!");
                return;
            }
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                strings.add(types.get(i).getName());
            }

            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择入库类型")
                    .items(strings)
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
                            // The selection is cached. Switching to "4" pins the pallet and lifts
                            // the limit. Switching away turns a "9999" pallet back into "#" and
                            // recalculates max from the product quantity plus extraValue, or sets
                            // it to 0 with no product.
                            type = types.get(position);
                            typeBtn.setText(type.getName());
                            getACache().put(finalKey("cpwmsIntType"), type, 43200);
                            if (type.getValue().equals("4")) {
                                tpTv.setText("9999");
                                max = Integer.MAX_VALUE;
                                qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
                            } else {
                                if (tpTv.getText().toString().trim().equals("9999")) {
                                    tpTv.setText("#");
                                }

                                if (product == null) {
                                    max = 0;
                                    qtyTitleTv.setText("入库数量");
                                } else {
                                    max = YKUtils.formatToInt(product.getFqty()) + extraValue;
                                    qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
                                }
                            }
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }

            getACache().put(finalKey("cpwmsIntTypes"), (Serializable)types, 43200);
        }
    }

    public void configDate() {
        // Restores the batch date from cache, or defaults to YKUtils.getDate(0). The label reads
        // "昨天" for getDate(0), "循环" for getDate(1), and otherwise the date text itself, each with
        // its own background colour.
        String date = getACache().getAsString(finalKey("cpwmsIntAdddate"), "");
        if (StringUtils.isBlank(date)) {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            mDate = YKUtils.getDate(0);
        } else {
            if (date.equals(YKUtils.getDate(0))) {
                dateBtn.setText("昨天");
                datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            } else if (date.equals(YKUtils.getDate(1))) {
                dateBtn.setText("循环");
                datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            } else {
                dateBtn.setText(date);
                datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            }
            mDate = date;
        }

        // The month is stored minus one because DatePicker months run from 0 to 11; a date ending
        // "-03-07" gives month 2 and day 7.
        String[] split = mDate.split("-");
        setmYear(YKUtils.formatToInt(split[0]));
        setmMonth(YKUtils.formatToInt(split[1]) - 1);
        setmDay(YKUtils.formatToInt(split[2]));

        // Writing the date back renews its cache entry on every screen start, even when it was
        // read from the cache.
        getACache().put(finalKey("cpwmsIntAdddate"), mDate, 14400);
    }

    public void toDate() {
        // Opens YKUtils' date picker. The chosen date is rebuilt as year-MM-dd with zero padding,
        // so month index 2 and day 7 give "-03-07". This keeps it comparable with getDate and
        // splittable by configDate.
        YKUtils.setDate(context, 4, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String m = String.valueOf(month + 1);
                if ((month + 1) <= 9) {
                    m = "0" + m;
                }
                String d = String.valueOf(day);
                if (day <= 9) {
                    d = "0" + d;
                }
                mDate = year + "-" + m + "-" + d;
                if (mDate.equals(YKUtils.getDate(0))) {
                    dateBtn.setText("昨天");
                    datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
                } else if (mDate.equals(YKUtils.getDate(1))) {
                    dateBtn.setText("循环");
                    datebg.setBackground(getResources().getDrawable(R.color.colorRed));
                } else {
                    dateBtn.setText(mDate);
                    datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
                }

                getACache().put(finalKey("cpwmsIntAdddate"), mDate, 14400);
            }
        });
    }

    public void toggleDate() {
        // Flips by the current label. "昨天" goes to "循环" with getDate(1); any other label,
        // including a custom date from the picker, goes to "昨天" with getDate(0). The base class's
        // date fields and the cache are then updated as in configDate.
        if (dateBtn.getText().toString().equals("昨天")) {
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            mDate = YKUtils.getDate(1);
        } else {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            mDate = YKUtils.getDate(0);
        }

        String[] split = mDate.split("-");
        setmYear(YKUtils.formatToInt(split[0]));
        setmMonth(YKUtils.formatToInt(split[1]) - 1);
        setmDay(YKUtils.formatToInt(split[2]));

        getACache().put(finalKey("cpwmsIntAdddate"), mDate, 14400);
    }

    public void toGoods() {
        // Opens the product picker; its choice returns through onActivityResult under REQ_GOODS.
        Intent i = new Intent();
        i.setClass(this, YKCPWmsProductsActivity.class);
        startActivityForResult(i, REQ_GOODS);
    }

    public void toBrand() {
        // Requires product to be set, since the chosen brand id is written into it. Brands are
        // fetched on first use and mapped from fname/fid into name/value.
        if (brands == null) {
            showDialog();
            appAction.requestData(this, TAG, "20903", null, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    List<CodeModel> codeModels = JSONArray.parseArray(data, CodeModel.class);
                    if (codeModels == null || codeModels.size() == 0) {
                        brands = new ArrayList<>();
                    } else {
                        brands = new ArrayList<>();
                        for (int i = 0; i < codeModels.size(); i++) {
                            CodeModel codeModel = new CodeModel();
                            codeModel.setName(codeModels.get(i).getFname());
                            codeModel.setValue(codeModels.get(i).getFid());
                            brands.add(codeModel);
                        }
                    }
                    toBrand();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (brands.size() == 0) {
                showToast("暂无品牌可选!");
                return;
            }
            // With exactly one brand it is applied without a dialog. Every brand choice also sets
            // the product's fseq to -1.
            if (brands.size() == 1) {
                CodeModel brand = brands.get(0);
                brandBtn.setText(brand.getName());
                product.setFbrand(brand.getValue());

                product.setFseq(-1);

                getACache().put(finalKey("cpwmsBrands"), (Serializable)brands, 43200);
                return;
            }
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < brands.size(); i++) {
                strings.add(brands.get(i).getName());
            }

            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择品牌")
                    .items(strings)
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
                            CodeModel brand = brands.get(position);
                            brandBtn.setText(brand.getName());
                            product.setFbrand(brand.getValue());

                            product.setFseq(-1);
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }

            getACache().put(finalKey("cpwmsBrands"), (Serializable)brands, 43200);
        }
    }

    public void selectedGoods(ProductInfoModel bean) {
        // Builds product from the picker's record and fills the form through dealProduct. If no
        // pallet is set yet, it starts readTag so the pallet can be read next.
        product = new MaterialsModel();
        product.setFid(bean.getFproductid());
        product.setFtitle(bean.getFproductname());
        product.setFbrand(bean.getFbrand());
        product.setFqty(bean.getFpqty());

        dealProduct(bean);

        if (isTpNotExist()) {
            readTag();
        }
    }

    public void dealProduct(ProductInfoModel bean) {
        // Fills brand, warehouse, name, weight and default quantity from the record. A blank brand
        // opens the brand choice at once, and a blank warehouse name clears any earlier warehouse.
        // For example, fpqty "48" shows "48件" and, for types other than "4", sets max to 148.
        if (bean.getFbrand().length() == 0) {
            brandBtn.setText("#");
            toBrand();
        } else {
            brandBtn.setText(bean.getFbrandname());
        }

        if (bean.getFshname().length() > 0) {
            whouse = new CodeModel();
            whouse.setFSHID(bean.getFshid());
            whouse.setFSHNAME(bean.getFshname());
            ckBtn.setText(whouse.getFSHNAME());
        } else {
            whouse = null;
            ckBtn.setText("#");
        }

        goodsBtn.setText(bean.getFproductname());
        fweight = YKUtils.formatToDouble(bean.getFweight());
        pqty = YKUtils.formatToDouble(bean.getFpqty());
        qtyBtn.setText(String.format("%.0f", pqty)+"件");
        if (type.getValue().equals("4")) {
            max = Integer.MAX_VALUE;
        } else {
            max = YKUtils.formatToInt(bean.getFpqty()) + extraValue;
        }
        qtyTitleTv.setText("入库数量(0-"+max+"之间!)");
    }

    public void toQty() {
        // Opens a numeric input prefilled with the current quantity, with the current range in its
        // title. The input is parsed to an int and accepted only from 1 to max; otherwise the
        // previous quantity is kept and the range is shown.
        if (product == null) {
            showToast("请先扫描产品二维码或选取产品!");
            return;
        }
        YKInputDialog dialog = new YKInputDialog(context, qtyTitleTv.getText().toString().trim(), String.format("%.0f", pqty), "请输入入库数量", 2, new YKInputDialog.InputDialogListenner() {
            @Override
            public void didInput(String txt) {
                int aDouble = YKUtils.formatToInt(txt);
                if (aDouble>0&&aDouble<=max) {
                    pqty = aDouble;
                    qtyBtn.setText(String.format("%.0f", pqty)+"件");
                } else {
                    showToast("入库数量必须在0-"+max+"之间!");
                }
            }

            @Override
            public void didCancel() {

            }
        });
        if (checkDialogCanShow()) {
            dialog.show();
        }
        // The window size is set after show: the screen width minus 60dp, and 175dp high.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = YKUtils.getScreenWidthPx()-YKUtils.dip2px(60.0F);
        params.height = YKUtils.dip2px(175.0F);
        dialog.getWindow().setAttributes(params);
    }

    public void toCk() {
        // Uses the same lazy loading as toType and lists warehouses by FSHNAME. Only the list is
        // cached, not the choice, so a new screen or resetUI starts with no warehouse.
        if (whouses == null) {
            showDialog();
            appAction.queryWhouses(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(data, CodeModel.class);
                    if (whouses == null) {
                        whouses = new ArrayList<>();
                    }
                    toCk();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (whouses.size() == 0) {
                showToast("暂无仓库可选!");
                return;
            }
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < whouses.size(); i++) {
                strings.add(whouses.get(i).getFSHNAME());
            }

            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择仓库")
                    .items(strings)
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
                            whouse = whouses.get(position);
                            ckBtn.setText(whouse.getFSHNAME());
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }

            getACache().put(finalKey("cpwmsWhouses"), (Serializable) whouses, 43200);
        }
    }

    public void toTable() {
        // Uses the same lazy list as toType for the "FWTABLE" codes. Unlike the warehouse, the
        // chosen table is cached and restored by initBusiness.
        if (tables == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "FWTABLE", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    tables = JSONArray.parseArray(data, CodeModel.class);
                    if (tables == null) {
                        tables = new ArrayList<>();
                    }
                    toTable();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (tables.size() == 0) {
                showToast("暂无换装台可选!");
                return;
            }
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < tables.size(); i++) {
                strings.add(tables.get(i).getName());
            }

            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择换装台")
                    .items(strings)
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
                            table = tables.get(position);
                            tableBtn.setText(table.getName());
                            getACache().put(finalKey("cpwmsTable"), table, 43200);
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }

            getACache().put(finalKey("cpwmsTables"), (Serializable) tables, 43200);
        }
    }

    public void queryGoodsByQRCode(String code) {
        // Looks the code up in the local product table first, and asks the server only when
        // nothing matches locally. Either result is stored in selPms before it is shown, while a
        // server failure leaves selPms unchanged.
        List<ProductInfoModel> infoModels = getProductInfoModelDao()
                .queryBuilder()
                .where(ProductInfoModelDao.Properties.Fqrcode.eq(code))
                .build()
                .list();
        if (infoModels == null || infoModels.size() == 0) {
            showDialog();
            appAction.queryGoodsByQRCode(this, TAG, code, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    List<ProductInfoModel> pms = JSONArray.parseArray(data, ProductInfoModel.class);
                    if (pms == null) {
                        pms = new ArrayList<>();
                    }
                    selPms = pms;
                    showQRGoods(pms);
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            selPms = infoModels;
            showQRGoods(infoModels);
        }
    }

    public void showQRGoods(final List<ProductInfoModel> pms) {
        // With no match a toast asks the user to pick a product. A single match is applied
        // directly, and several matches are listed by product name. Every path that picks a
        // product fills the form like selectedGoods.
        if (pms == null || pms.size() == 0) {
            showToast("暂未查询到二维码对应产品,请点击选取产品!");
            return;
        }
        if (pms.size() == 1) {
            ProductInfoModel bean = pms.get(0);
            product = new MaterialsModel();
            product.setFid(bean.getFproductid());
            product.setFtitle(bean.getFproductname());
            product.setFbrand(bean.getFbrand());
            product.setFqty(bean.getFpqty());

            dealProduct(bean);

            if (isTpNotExist()) {
                readTag();
            }
        } else {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < pms.size(); i++) {
                names.add(pms.get(i).getFproductname());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择产品")
                    .items(names)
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
                            ProductInfoModel bean = pms.get(position);
                            product = new MaterialsModel();
                            product.setFid(bean.getFproductid());
                            product.setFtitle(bean.getFproductname());
                            product.setFbrand(bean.getFbrand());
                            product.setFqty(bean.getFpqty());
                            dealProduct(bean);
                            if (isTpNotExist()) {
                                readTag();
                            }
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful REQ_GOODS result carrying a ProductInfoModel under "content" changes
        // the form.
        if (resultCode == RESULT_OK && data != null && requestCode == REQ_GOODS) {
            ProductInfoModel bean = (ProductInfoModel) data.getSerializableExtra("content");
            if (bean != null) {
                selectedGoods(bean);
            }
        }
    }

    public boolean isTpNotExist() {
        // The pallet counts as missing when its field shows "#" or is blank, the same test
        // checkParams starts with.
        return tpTv.getText().toString().trim().equals("#") || (tpTv.getText().toString().trim().length() == 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_int_add;
    }
}
