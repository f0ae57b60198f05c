/*
 * Merges the stock of two pallets onto one: slot 0 is the main pallet and slot 1 the secondary
 * one. A pallet code arrives by RFID scan or typed number, and queryLiveStore loads its live stock
 * record into ztpInfo or ftpInfo. When both records hold the same product and brand it computes
 * totalQty and a default split. The user may adjust the split, pick a warehouse and confirm, after
 * which checkParams and getParams_2 feed the merge request. The text views are shared state that
 * later checks read back, with "#" marking an empty pallet or info view.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pallet slots are indexed 0 for the main pallet and 1 for the secondary throughout, and every
 * network call is tagged with TAG so onDestroy can cancel them together.
 */
public class YKCPWmsHTActivity extends BaseCWDeviceActivity {

    private static final String TAG = YKCPWmsHTActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.htBtn)
    Button htBtn;
    @BindView(R.id.ztpTv)
    TextView ztpTv;
    @BindView(R.id.ftpTv)
    TextView ftpTv;
    @BindView(R.id.goodsTv)
    TextView goodsTv;
    @BindView(R.id.brandTv)
    TextView brandTv;
    @BindView(R.id.ckTv)
    TextView ckTv;
    @BindView(R.id.zqtyTv)
    TextView zqtyTv;
    @BindView(R.id.fqtyTv)
    TextView fqtyTv;
    @BindView(R.id.setBtn)
    ImageButton setBtn;

    /**
     * Chooses which slot the next scan overwrites once both pallet views are filled; it starts at
     * 0, and only toSetTp toggles it.
     */
    int type;
    /**
     * Null means the list is not loaded yet, so toCk fetches it; an empty list means it was loaded
     * but no warehouse is available.
     */
    List<CodeModel> whouses;

    /**
     * Stock records set by queryLiveStore, null until a lookup succeeds; checkParams also clears
     * one when its view no longer shows the record's container name.
     */
    StoreInfo ztpInfo;
    StoreInfo ftpInfo;
    /**
     * Product and warehouse are built only from the main pallet's record, though toCk can later
     * replace the warehouse.
     */
    MaterialsModel product;
    CodeModel whouse;
    /**
     * Sum of both pallets' fpqty, truncated to int, when both records are loaded and match;
     * otherwise the loaded pallet's fpqty, or 0.
     */
    int totalQty;

    @Override
    public int getInitType() {
        return 2;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initViews();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initBusiness() {
        // Reads the list that toCk caches; a cached empty list is turned into null so it is
        // fetched again on the next warehouse tap.
        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsHtWhouses"));
        if (whouses == null || whouses.size() == 0) whouses = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_ht;
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // The settings button that leads to toSetPower appears only after the reader has finished
        // its init.
        setBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void scannedRfid(String rfid, String tpCode) {
        super.scannedRfid(rfid, tpCode);
        // checkTp, inherited from the base activity, decides whether the code is accepted;
        // rejected codes leave every slot untouched.
        if (checkTp(tpCode)) {
            toSetTp(tpCode);
        } else {
            showToast("托盘不合法!");
        }
    }

    @Override
    public void updateNavBar(boolean isScanning) {
        super.updateNavBar(isScanning);
        // Both the bar colour and the title are views, so the change is posted to the UI thread
        // whatever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorMainBg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    // Fills the empty pallet first; once both are set, scans alternate between main and secondary pallet
    public void toSetTp(String tp) {
        // A pallet view counts as empty when it is blank or "#", the placeholder written by
        // resetUI and by a failed lookup. Example with both filled and type 0: scan A replaces the
        // main pallet and type becomes 1, then scan B replaces the secondary one.
        if (ztpTv.getText().toString().trim().equals("#") || ztpTv.getText().toString().trim().length() == 0) {
            ztpTv.setText(tp);
            queryLiveStore(tp, 0);
        } else if (ftpTv.getText().toString().trim().equals("#") || ftpTv.getText().toString().trim().length() == 0) {
            ftpTv.setText(tp);
            queryLiveStore(tp, 1);
        } else {
            switch (type) {
                case 0:
                    ztpTv.setText(tp);
                    queryLiveStore(tp, 0);
                    type = 1;
                    break;
                case 1:
                    ftpTv.setText(tp);
                    queryLiveStore(tp, 1);
                    type = 0;
                    break;
            }
        }
    }

    /**
     * Opens only when checkHt passes, so both records exist and match. For slot 0 the new main
     * quantity must be above the main pallet's fpqty and at most totalQty, and the secondary gets
     * the rest: with 30 and 20 on the pallets (total 50), entering 40 gives 40/10, while 30 or 51
     * is rejected. For slot 1 the input must be below the secondary's fpqty: entering 5 with 20
     * there gives main 45, secondary 5.
     */
    public void inputTPQty(int _type) {
        if (!checkHt()) return;
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(_type == 0 ? "输入合托后主托盘数量(件)" : "输入合托后副托盘数量(件)")
                .autoDismiss(false).inputType(InputType.TYPE_CLASS_NUMBER)
                .input(_type == 0 ? "输入件数," + String.format("%.0f", ztpInfo.getFpqty()) + "-" + totalQty : "输入件数,小于" + String.format("%.0f", ftpInfo.getFpqty()), "", _type != 0, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        EditText editText = dialog.getInputEditText();
                        int inputQty = YKUtils.formatToInt(editText.getText().toString().trim());
                        // Each accepted value writes both quantity views, so the two always add up
                        // to totalQty.
                        if (_type == 0) {
                            if (inputQty <= ztpInfo.getFpqty()) {
                                showToast("合托后主托盘数量不能小于等于" + String.format("%.0f", ztpInfo.getFpqty()) + "!");
                                editText.setText("");
                            } else if (inputQty > totalQty) {
                                showToast("合托后主托盘数量不能大于" + totalQty + "!");
                                editText.setText("");
                            } else {
                                dialog.dismiss();
                                zqtyTv.setText("" + inputQty);
                                fqtyTv.setText("" + (totalQty - inputQty));
                            }
                        } else {
                            if (inputQty >= ftpInfo.getFpqty()) {
                                showToast("合托后副托盘数量不能大于" + ftpInfo.getFpqty() + "!");
                                editText.setText("");
                            } else {
                                dialog.dismiss();
                                fqtyTv.setText("" + inputQty);
                                zqtyTv.setText("" + (totalQty - inputQty));
                            }
                        }
                    }
                }).build();
        if (checkDialogCanShow()) dialog.show();
    }

    public void toInputTpNo(int _type) {
        // A slot whose text is exactly "9999" cannot be changed by typing, only by scanning.
        if ((_type == 0 ? ztpTv : ftpTv).getText().toString().equals("9999")) return;
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(_type == 0 ? "主托盘编号" : "副托盘编号")
                .autoDismiss(false).inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入托盘编号, 1001-9998之间!", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        EditText editText = dialog.getInputEditText();
                        String tp = editText.getText().toString().trim();
                        int tpNo = YKUtils.formatToInt(tp);
                        // The accepted range is 1001 to 9998 inclusive: 1000 and 9999 are
                        // rejected, the field is cleared and the dialog stays open.
                        if (tpNo >= 1001 && tpNo <= 9998) {
                            dialog.dismiss();
                            // The trimmed text, not the parsed number, is shown and queried. The
                            // view changes before the lookup returns, which checkParams later
                            // detects if the lookup fails.
                            if (_type == 0) {
                                ztpTv.setText(tp);
                            }
                            if (_type == 1) {
                                ftpTv.setText(tp);
                            }
                            queryLiveStore(tp, _type);
                        } else {
                            showToast("必须在1001-9998之间!");
                            editText.setText("");
                        }
                    }
                }).build();
        if (checkDialogCanShow()) dialog.show();
    }

    public void toCk() {
        // Lazy loading: the first tap fetches the list and then calls toCk again to show the
        // picker. A null parse becomes an empty list, so the second call reaches the picker branch
        // rather than fetching again. A failed fetch leaves the list null, so the next tap
        // retries.
        if (whouses == null) {
            showDialog();
            appAction.queryWhouses(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(response, CodeModel.class);
                    if (whouses == null) whouses = new ArrayList<>();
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
            // Names are added in the same order as whouses, so the picker's position indexes
            // straight back into the list.
            List<String> items = new ArrayList<>();
            for (int i = 0; i < whouses.size(); i++) {
                items.add(whouses.get(i).getFSHNAME());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择仓库")
                    .items(items).listSelector(R.color.colorWhite).autoDismiss(false)
                    .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    }).itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            // Overrides the warehouse that queryLiveStore copied from the main
                            // pallet's record.
                            whouse = whouses.get(position);
                            ckTv.setText(whouse.getFSHNAME());
                        }
                    }).build();
            if (checkDialogCanShow()) dialog.show();
            // Stores the list for 43,200 seconds (12 hours) under a key built by finalKey. It runs
            // each time the picker opens, so the entry is rewritten on every open.
            getACache().put(finalKey("cpwmsHtWhouses"), (Serializable) whouses, 3600 * 12);
        }
    }

    @OnClick({R.id.ll_left, R.id.ztpbg, R.id.ftpbg, R.id.ckbg, R.id.zqtybg, R.id.fqtybg, R.id.htBtn, R.id.setBtn})
    public void onViewClicked(View v) {
        // The background rows open the entry dialogs; the pallet rows pass their slot index.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.ztpbg:
                toInputTpNo(0);
                break;
            case R.id.ftpbg:
                toInputTpNo(1);
                break;
            case R.id.ckbg:
                toCk();
                break;
            case R.id.zqtybg:
                inputTPQty(0);
                break;
            case R.id.fqtybg:
                inputTPQty(1);
                break;
            case R.id.htBtn:
                toHt();
                break;
        }
    }

    public void toHt() {
        // Nothing is sent unless every checkParams rule passes and the user confirms the prompt.
        if (!checkParams()) return;
        YKUtils.tip(context, "提示", "你确定要合托吗?", new Callback() {
            @Override
            public void click(View view) {
                // The button stays disabled while the request runs, blocking a second submission,
                // and both callbacks enable it again.
                htBtn.setEnabled(false);
                showDialog();
                appAction.confirmCPHT(YKCPWmsHTActivity.this, TAG, getParams_2(), new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        showToast("确认合托成功!");
                        htBtn.setEnabled(true);
                        // Only a successful merge clears the form; on failure every entry stays so
                        // the user can retry.
                        resetUI();
                    }

                    @Override
                    public void onFail(Context context, String msg) {
                        dismissDialog();
                        htBtn.setEnabled(true);
                        showInnerToast(msg);
                        super.onFail(context, msg);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Restores the placeholders and clears every record, so the next scans fill the empty slots
     * first; type is not reset. RESULT_OK tells the calling screen that a merge went through.
     */
    public void resetUI() {
        ztpInfo = null;
        ftpInfo = null;
        totalQty = 0;
        ztpTv.setText("#");
        ftpTv.setText("#");
        product = null;
        goodsTv.setText("#");
        brandTv.setText("#");
        whouse = null;
        ckTv.setText("#");
        zqtyTv.setText("0");
        fqtyTv.setText("0");
        toVibrate(100);
        playOkAudio();
        setResult(RESULT_OK);
    }

    /**
     * Relies on checkParams having passed, so both records, product and warehouse are set. The
     * quantities are read back from the views that the dialogs and queryLiveStore fill.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("fcontainerid_1", ztpInfo.getFcontainerid());
        params.put("fcontainerid_2", ftpInfo.getFcontainerid());
        params.put("fproductid", product.getFid());
        params.put("fqty_1", zqtyTv.getText().toString().trim());
        params.put("fqty_2", fqtyTv.getText().toString().trim());
        // fqty is the main pallet's previous fpqty minus its new quantity. checkParams passes only
        // when this is below zero, so 30 before and 40 after sends "-10".
        params.put("fqty", ((int) ztpInfo.getFpqty() - YKUtils.formatToInt(zqtyTv.getText().toString().trim())) + "");
        params.put("fshid", whouse.getFSHID());
        return params;
    }

    /**
     * Checks run in order: records present, pallet views filled, the two numbers different,
     * product and brand matching, each view still matching its record, then product, warehouse and
     * quantity. The first failure shows a toast and stops.
     */
    public boolean checkParams() {
        if (ztpInfo == null) {
            showToast("主托盘未扫描或输入!");
            return false;
        }
        if (ftpInfo == null) {
            showToast("副托盘未扫描或输入!");
            return false;
        }
        if (ztpTv.getText().toString().trim().equals("#") || ztpTv.getText().toString().trim().length() == 0) {
            showToast("主托盘未扫描或输入!");
            return false;
        }
        if (ftpTv.getText().toString().trim().equals("#") || ftpTv.getText().toString().trim().length() == 0) {
            showToast("副托盘未扫描或输入!");
            return false;
        }
        if (ztpTv.getText().toString().trim().equals(ftpTv.getText().toString().trim())) {
            showToast("主副托盘编号不能一样!");
            return false;
        }
        if (ztpInfo == null || ftpInfo == null) return false;
        if (!ztpInfo.getFproductid().equals(ftpInfo.getFproductid())) {
            showToast("主副托盘产品不一致，无法合托!");
            return false;
        }
        if (!ztpInfo.getFbrand().equals(ftpInfo.getFbrand())) {
            showToast("主副托盘品牌不一致，无法合托!");
            return false;
        }
        // The view can differ from the record when a typed number's lookup failed and left the old
        // record in place. Clearing the record forces the pallet to be scanned or entered again.
        if (!ztpTv.getText().toString().trim().equals(ztpInfo.getFcontainername())) {
            showToast("请重新扫描或输入主托盘!");
            ztpInfo = null;
            return false;
        }
        if (!ftpTv.getText().toString().trim().equals(ftpInfo.getFcontainername())) {
            showToast("请重新扫描或输入副托盘!");
            ftpInfo = null;
            return false;
        }

        if (product == null) {
            showToast("产品不能为空!");
            return false;
        }
        if (whouse == null) {
            showToast("仓库未选取!");
            return false;
        }
        // The new main quantity must be positive and strictly above the main pallet's previous
        // fpqty: with 30 before, 30 fails and 31 passes.
        if (YKUtils.formatToInt(zqtyTv.getText().toString().trim()) <= 0) {
            showToast("合托后主托盘数量不能为0!");
            return false;
        }
        if ((int) ztpInfo.getFpqty() - YKUtils.formatToInt(zqtyTv.getText().toString().trim()) >= 0) {
            showToast("合托后主托盘数量不能比之前少!");
            return false;
        }
        return true;
    }

    public boolean checkHt() {
        // Returns false without a toast while either record is missing, and shows a toast only
        // when product or brand differ.
        if (ztpInfo == null || ftpInfo == null) return false;
        if (!ztpInfo.getFproductid().equals(ftpInfo.getFproductid())) {
            showToast("主副托盘产品不一致，无法合托!");
            return false;
        }
        if (!ztpInfo.getFbrand().equals(ftpInfo.getFbrand())) {
            showToast("主副托盘品牌不一致，无法合托!");
            return false;
        }
        return true;
    }

    public void queryLiveStore(String tp, int _type) {
        showDialog();
        // Looks up live stock for the given pallet code, always passing 1 as the third argument.
        appAction.queryLiveStock(this, TAG, tp, 1, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                List<StoreInfo> infos = JSONArray.parseArray(response, StoreInfo.class);
                // No stock clears only this slot. Clearing slot 0 also drops product, brand,
                // warehouse and main quantity, since they come from the main record. totalQty
                // falls back to the other pallet's fpqty, and the dialog's confirm button leads to
                // the stock check screen.
                if (infos == null || infos.size() == 0) {
                    if (_type == 0) {
                        ztpInfo = null;
                        ztpTv.setText("#");
                        product = null;
                        goodsTv.setText("#");
                        brandTv.setText("#");
                        whouse = null;
                        ckTv.setText("#");
                        zqtyTv.setText("0");
                        if (ftpInfo != null) {
                            totalQty = (int) ftpInfo.getFpqty();
                        } else {
                            totalQty = 0;
                        }
                    } else {
                        ftpInfo = null;
                        ftpTv.setText("#");
                        fqtyTv.setText("0");
                        if (ztpInfo != null) {
                            totalQty = (int) ztpInfo.getFpqty();
                        } else {
                            totalQty = 0;
                        }
                    }
                    MaterialDialog dialog = new MaterialDialog.Builder(YKCPWmsHTActivity.this).title("提示").content("无" + tp + "托盘库存纪录,请去盘点正确再合托!")
                            .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                }
                            }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    toCheck();
                                }
                            }).build();
                    if (checkDialogCanShow()) dialog.show();
                } else {
                    // Only the first record returned is used.
                    StoreInfo info = infos.get(0);
                    if (_type == 0) {
                        ztpInfo = info;
                        goodsTv.setText(info.getFproductname());
                        product = new MaterialsModel();
                        product.setFid(info.getFproductid());
                        product.setFtitle(info.getFproductname());
                        product.setFbrand(info.getFbrand());
                        brandTv.setText(info.getFbrandname());
                        whouse = new CodeModel();
                        whouse.setFSHID(info.getFshid());
                        whouse.setFSHNAME(info.getFshname());
                        ckTv.setText(whouse.getFSHNAME());
                    } else {
                        ftpInfo = info;
                    }

                    // The default split fills the main pallet up to its ftqty and puts the rest on
                    // the secondary. With 30 and 20 and ftqty 40 the total 50 gives 40/10; with
                    // ftqty 60 it gives 50/0. If checkHt fails, totalQty and the quantity views
                    // keep their previous values.
                    if (checkHt()) {
                        totalQty = (int) (ztpInfo.getFpqty() + ftpInfo.getFpqty());
                        if (totalQty <= ztpInfo.getFtqty()) {
                            zqtyTv.setText(totalQty + "");
                            fqtyTv.setText("0");
                        } else {
                            zqtyTv.setText(String.format("%.0f", ztpInfo.getFtqty()));
                            fqtyTv.setText(String.format("%.0f", totalQty - ztpInfo.getFtqty()));
                        }
                    }
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                // On failure the slot's view keeps the code already written and its record is
                // unchanged; checkParams catches the mismatch later.
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void toCheck() {
        // This screen is finished before the stock check screen starts, so returning from it does
        // not come back to this form.
        finish();
        Intent intent = new Intent();
        intent.putExtra("mTitle", "库存盘点");
        intent.setClass(this, YKCPWmsCheckDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests registered under TAG, the tag every network call in this screen
        // passes.
        cancelRequest(TAG);
    }

}
