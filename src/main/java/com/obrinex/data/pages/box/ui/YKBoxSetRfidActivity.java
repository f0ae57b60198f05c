/*
 * Handles the reader callbacks from BaseCWDeviceActivity. updateNavBar recolours the bar and title
 * while scanning, and scannedRfid stores the tag and looks it up by Fnumber in the local pallet
 * table. toSave checks that a tag was read and that checkBoxTp accepts the pallet, then asks for
 * confirmation and sends request 21347. On success it clears the screen and calls syncTp, which
 * rebuilds the table from request 21348. The lookup and the sync share one DAO, which
 * getTpInfoModelDao fetches from mDaoSession on first use.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.box.bean.TPInfoModel;
import com.obrinex.data.pages.box.bean.TPInfoModelDao;
import com.obrinex.data.utils.other.YKUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 托盘设置: reads a pallet's RFID tag, shows the pallet it is bound to (from the synced pallet
 * table) and binds it to the entered pallet number on the server; the table is synced again
 * after a save.
 */
public class YKBoxSetRfidActivity extends BaseCWDeviceActivity {

    private static final String TAG = YKBoxSetRfidActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rfidNoTv)
    TextView rfidNoTv;
    @BindView(R.id.tpTv)
    TextView tpTv;
    @BindView(R.id.tpEt)
    EditText tpEt;
    @BindView(R.id.setBtn)
    ImageButton setBtn;

    // the tag read last
    String rfidNo;
    /**
     * Created on first use by getTpInfoModelDao; read it through the getter, not this field.
     */
    TPInfoModelDao tpInfoModelDao;

    public TPInfoModelDao getTpInfoModelDao() {
        if (tpInfoModelDao == null) {
            tpInfoModelDao = mDaoSession.getTPInfoModelDao();
        }
        return tpInfoModelDao;
    }

    /**
     * UHF reader only.
     */
    @Override
    public int getInitType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.box_activity_set_rfid;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        tvTitle.setText(mTitle);
        tpEt.setHint(getBoxTpHint());
        // Clearing at start means a save always needs a tag read on this screen.
        resetUI();
    }

    /**
     * setBtn opens the power setting and toggleBtn starts a read; the results come back through
     * updateNavBar and scannedRfid.
     */
    @OnClick({R.id.ll_left, R.id.setBtn, R.id.toggleBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.toggleBtn:
                readTag();
                break;
            case R.id.confirmBtn:
                toSave();
                break;
        }
    }

    @Override
    public void updateNavBar(final boolean isScanning) {
        super.updateNavBar(isScanning);
        // Posted to the UI thread so the views can be changed whichever thread the reader reports
        // from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Orange bar and scanning text while reading; the normal colour and title come
                // back when it stops.
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorMainBg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    @Override
    public void scannedRfid(String code) {
        super.scannedRfid(code);
        // Each read replaces the previous tag; only the last one is saved.
        rfidNo = code;
        rfidNoTv.setText(code);
        // Exact match on Fnumber; if several rows match, only the first one is shown.
        List<TPInfoModel> tps = getTpInfoModelDao().queryBuilder()
                .where(TPInfoModelDao.Properties.Fnumber.eq(code)).build().list();
        if (tps != null && tps.size() > 0) {
            tpTv.setText("已绑定托盘: " + tps.get(0).getFcontainername());
            // Prefilling the bound pallet means an unedited save binds the tag to the same pallet
            // again; an unbound tag leaves the field empty.
            tpEt.setText(tps.get(0).getFcontainername());
        } else {
            tpTv.setText("此标签未绑定托盘");
            tpEt.setText("");
        }
    }

    public boolean checkParams() {
        // resetUI sets rfidNo to an empty string, so after a reset this counts as no tag read.
        if (rfidNo == null || rfidNo.length() == 0) {
            showToast("请先读取RFID标签!");
            return false;
        }
        if (!checkBoxTp(tpEt.getText().toString().trim())) {
            showToast("托盘不合法!");
            return false;
        }
        return true;
    }

    public void toSave() {
        if (!checkParams()) {
            return;
        }
        // The request is built only after confirmation; cancelling does nothing.
        YKUtils.tip(context, "提示", "你确定要把此标签绑定到托盘" + tpEt.getText().toString().trim() + "吗?", new Callback() {
            @Override
            public void click(View v) {
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put("fnumber", rfidNo);
                // The pallet number is read again when confirmed, so edits made while the dialog
                // was open are included.
                params.put("fcontainername", tpEt.getText().toString().trim());
                params.put("fcompanyid", cacheApi.getFcompanyId());
                appAction.requestData(YKBoxSetRfidActivity.this, TAG, "21347", params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String content) {
                        dismissDialog();
                        showToast("保存托盘设置成功!");
                        // The screen is cleared before the sync, so the next save needs a new
                        // read.
                        resetUI();
                        syncTp();
                    }

                    @Override
                    public void onFail(Context context, String msg) {
                        dismissDialog();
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
     * Replaces the local pallet table with the server's list, so the new binding is known here.
     */
    public void syncTp() {
        Map<String, String> params = new HashMap<>();
        params.put("fcompanyid", cacheApi.getFcompanyId());
        appAction.requestData(this, TAG, "21348", params, new NetworkCallback() {
            @Override
            public void onSuccess(String content) {
                List<TPInfoModel> data = JSONArray.parseArray(content, TPInfoModel.class);
                // A null or empty reply leaves the table as it was, so local bindings are only
                // wiped when a non-empty list replaces them.
                if (data != null && data.size() > 0) {
                    getTpInfoModelDao().deleteAll();
                    // All rows are inserted in a single transaction.
                    getTpInfoModelDao().insertInTx(data);
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void resetUI() {
        // An empty string rather than null; checkParams treats both as no tag.
        rfidNo = "";
        rfidNoTv.setText("");
        tpTv.setText("");
        tpEt.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }
}
