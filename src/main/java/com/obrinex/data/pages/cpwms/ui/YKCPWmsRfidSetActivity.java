/*
 * Reads an RFID tag through the device base class, asks the server whether it knows the tag, and
 * lets the user enter or edit the tag's alias. Each read stores the tag number, clears the
 * previous lookup and alias, then fetches the server record. If the record exists, its fid and
 * name are kept so the save targets it; otherwise fid is sent empty. Saving needs a read tag and a
 * non-blank alias, asks for confirmation, and resets the form on success.
 */
package com.obrinex.data.pages.cpwms.ui;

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
import com.obrinex.data.pages.cpwms.bean.RFIDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 托盘设置: 读取托盘RFID标签, 填写别名后保存到服务器
 */
public class YKCPWmsRfidSetActivity extends BaseCWDeviceActivity {

    private static final String TAG = YKCPWmsRfidSetActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rfidNoTv)
    TextView rfidNoTv;
    @BindView(R.id.alaisEt)
    EditText alaisEt;
    @BindView(R.id.setBtn)
    ImageButton setBtn;

    // 当前读到的标签号
    String rfidNo;
    // 服务器上已有的标签资料, 没有时为null
    RFIDInfoModel info;

    /**
     * 仅UHF, 读到一次就停止
     */
    @Override
    public int getInitType() {
        return 3;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initViews();
    }

    public void initViews() {
        // mTitle also comes back through updateNavBar whenever scanning stops.
        tvTitle.setText(mTitle);
        rfidNoTv.setText("");
        alaisEt.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_rfid_set;
    }

    @OnClick({R.id.setBtn, R.id.ll_left, R.id.confirmBtn, R.id.toggleBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.toggleBtn:
                // toggleBtn starts a tag read; the result arrives in scannedRfid.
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
        // The view changes are posted to the UI thread, so the update works whichever thread calls
        // updateNavBar.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While scanning, the bar turns orange and the title reads as scanning; otherwise
                // it goes back to the main color and mTitle.
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorMainBg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    @Override
    public void scannedRfid(String strTid) {
        super.scannedRfid(strTid);
        // rfidNo is set before the lookup, so saving is allowed even if the lookup fails; info
        // then stays null and fid is sent empty.
        rfidNo = strTid;
        rfidNoTv.setText(strTid);
        queryRFIDInfo(strTid);
    }

    /**
     * 查询标签已有的别名, 有则带出
     */
    public void queryRFIDInfo(String fnumber) {
        // Cleared before the request, so a failed lookup never leaves the previous tag's record or
        // alias attached to the new tag.
        info = null;
        alaisEt.setText("");
        showDialog();
        appAction.queryRFIDInfo(this, TAG, fnumber, new NetworkCallback() {
            @Override
            public void onSuccess(String content) {
                dismissDialog();
                List<RFIDInfoModel> infos = JSONArray.parseArray(content, RFIDInfoModel.class);
                // For an unknown tag, info stays null and the alias stays empty, so the user can
                // enter one for a new record.
                if (infos == null || infos.size() == 0) {
                    showToast("此RFID标签未设置!");
                    return;
                }
                info = infos.get(0);
                alaisEt.setText(info.getFname());
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public boolean checkParams() {
        // Treats both null and the "" that resetUI sets as no tag read.
        if (rfidNo == null || rfidNo.length() == 0) {
            showToast("请先读取RFID标签!");
            return false;
        }
        if (alaisEt.getText().toString().trim().length() == 0) {
            showToast("别名未填写!");
            return false;
        }
        return true;
    }

    public void toSave() {
        if (!checkParams()) {
            return;
        }

        // The save request is sent only after the user confirms; cancelling does nothing.
        YKUtils.tip(context, "提示", "你确定要保存此RFID设置吗?", new Callback() {
            @Override
            public void click(View view) {
                showDialog();
                appAction.saveRFID(YKCPWmsRfidSetActivity.this, TAG, getSaveParams(), new NetworkCallback() {
                    @Override
                    public void onSuccess(String content) {
                        dismissDialog();
                        showToast("保存此RFID设置成功!");
                        // RESULT_OK is set but the screen stays open for the next tag.
                        setResult(RESULT_OK);
                        resetUI();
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
     * 已有标签带上其ID, 新标签ID为空
     */
    public Map<String, String> getSaveParams() {
        Map<String, String> params = new HashMap<>();
        // Example: a tag the server returned with fid "X" sends fid "X"; a tag with no record
        // sends "".
        params.put("fid", info != null ? info.getFid() : "");
        params.put("fnumber", rfidNo);
        // The alias is trimmed the same way checkParams trims it.
        params.put("fname", alaisEt.getText().toString().trim());
        return params;
    }

    public void resetUI() {
        // Leaves rfidNo as "" rather than null; checkParams rejects both.
        rfidNo = "";
        info = null;
        rfidNoTv.setText("");
        alaisEt.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request started with TAG when the screen is destroyed.
        cancelRequest(TAG);
    }
}
