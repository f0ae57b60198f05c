/*
 * Settings screen that syncs two local tables from the server, shows and changes the reader power,
 * and clears cached lists. Each sync replaces its whole table only when the server returns a
 * non-empty list, and a dialog that cannot be cancelled stays up while the request runs. Reader
 * power is shown in contentTv5 when the base class reports that the RFID reader has started or the
 * power has changed. The power row is hidden when isCWDevice is false. Both requests carry TAG so
 * onDestroy can cancel any that are still running.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.cpwms.bean.TPInfo;
import com.obrinex.data.pages.cpwms.bean.TPInfoDao;

import java.util.List;

/**
 * 设置
 */
public class YKCPWmsSetPersonActivity extends BaseCWDeviceActivity {

    /**
     * Tag used both to label the two server requests and to cancel them in onDestroy.
     */
    private static final String TAG = YKCPWmsSetPersonActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.contentTv5)
    TextView contentTv5;
    @BindView(R.id.setTv5)
    TextView setTv5;
    @BindView(R.id.setImg5)
    ImageView setImg5;

    /**
     * DAOs cached here, each taken from mDaoSession the first time it is needed.
     */
    ProductInfoModelDao productInfoModelDao;
    TPInfoDao tpInfoDao;

    /**
     * The first call takes the DAO from the session, and later calls reuse the same instance.
     */
    public ProductInfoModelDao getProductInfoModelDao() {
        if (productInfoModelDao == null) {
            productInfoModelDao = mDaoSession.getProductInfoModelDao();
        }
        return productInfoModelDao;
    }

    /**
     * Overrides the base getter with the same lazy caching, so code in the base class that calls
     * it gets this instance too.
     */
    @Override
    public TPInfoDao getTpInfoDao() {
        if (tpInfoDao == null) {
            tpInfoDao = mDaoSession.getTPInfoDao();
        }
        return tpInfoDao;
    }

    /**
     * 点击处理：返回、同步数据、设置功率、清除缓存
     *
     * @param view
     */
    @OnClick({R.id.ll_left, R.id.setTv2, R.id.setTv3, R.id.setTv5, R.id.contentTv5, R.id.setTv6})
    public void onViewClicked(View view) {
        // setTv5 and contentTv5 lead to the same action, and the power change starts only while
        // contentTv5 does not read -1.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.setTv2:
                toSyncQrProductData();
                break;
            case R.id.setTv3:
                toSyncTpData();
                break;
            case R.id.setTv5:
            case R.id.contentTv5:
                if (!contentTv5.getText().toString().equals("-1")) toSetPower();
                break;
            case R.id.setTv6:
                toClear();
                break;
        }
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
        // When isCWDevice is false, the label, value and icon of the power row are all hidden, so
        // neither power click target can be tapped.
        if (!isCWDevice()) {
            setTv5.setVisibility(View.GONE);
            contentTv5.setVisibility(View.GONE);
            setImg5.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // The power is shown only when mReader exists; its number is turned into text by adding an
        // empty string.
        if (mReader != null) contentTv5.setText(mReader.getPower() + "");
    }

    @Override
    public void finishedSetPower() {
        super.finishedSetPower();
        // Updates the shown value after a power change, so contentTv5 always shows the reader's
        // current setting.
        if (mReader != null) contentTv5.setText(mReader.getPower() + "");
    }

    public void toSyncQrProductData() {
        // The dialog cannot be cancelled, so the screen stays blocked until one of the callbacks
        // closes it.
        showProgressDialog("", false);
        appAction.queryGoodsByQRCode(this, TAG, "", new NetworkCallback() {
            @Override
            public void onSuccess(String result) {

                List<ProductInfoModel> list = JSONArray.parseArray(result, ProductInfoModel.class);
                // If the result is null or empty, the dialog closes and the stored table is left
                // as it was.
                if (list == null || list.size() == 0) {
                    dismissDialog();
                    return;
                }
                // The old rows are deleted and the new list is inserted in one transaction, so
                // afterwards the table holds exactly what the server sent.
                getProductInfoModelDao().deleteAll();
                getProductInfoModelDao().insertInTx(list);
                dismissDialog();
                showLongToast("同步二维码产品资料成功!");
            }

            @Override
            public void onFail(Context context, String message) {
                // Closes the dialog first, then shows the message and runs the base failure
                // handling.
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void toSyncTpData() {
        showProgressDialog("", false);
        appAction.queryRFIDLists(this, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();

                // Same replace-everything sync as for the products, applied here to the TPInfo
                // table through getTpInfoDao.
                List<TPInfo> list = JSONArray.parseArray(result, TPInfo.class);
                if (list == null || list.size() == 0) {
                    dismissDialog();
                    return;
                }
                getTpInfoDao().deleteAll();
                getTpInfoDao().insertInTx(list);
                dismissDialog();
                showLongToast("同步托盘资料成功!");
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * 清空接口缓存数据
     */
    public void toClear() {
        // All removals run in order on the calling thread, so the dialog is shown and closed
        // within this one call.
        showProgressDialog("清除中...", false);
        // Each entry is found by the key that finalKey builds from the listed name.
        getACache().remove(finalKey("brands"));
        getACache().remove(finalKey("cpwmsAddTypes"));
        getACache().remove(finalKey("cpwmsAddWhouses"));
        getACache().remove(finalKey("cpwmsAddZyrs"));
        getACache().remove(finalKey("cpwmsAddTables"));
        getACache().remove(finalKey("cpwmsAddTable"));
        getACache().remove(finalKey("cpwmsAddTables"));
        getACache().remove(finalKey("cpwmsPdBrands"));
        getACache().remove(finalKey("cpwmsPdWhouses"));
        getACache().remove(finalKey("cpwmsHtWhouses"));
        getACache().remove(finalKey("cpwmsHtBrands"));
        getACache().remove(finalKey("cpwmsIntTypes"));
        getACache().remove(finalKey("cpwmsIntType"));
        getACache().remove(finalKey("cpwmsBrands"));
        getACache().remove(finalKey("cpwmsWhouses"));
        getACache().remove(finalKey("cpwmsTables"));
        getACache().remove(finalKey("cpwmsTable"));
        getACache().remove(finalKey("cpwmsIntEditTypes"));
        getACache().remove(finalKey("cpwmsXPBrands"));
        getACache().remove(finalKey("cpwmsXPWhouses"));
        getACache().remove(finalKey("cpwmsXPTables"));
        getACache().remove(finalKey("cpwmsXPTable"));
        getACache().remove(finalKey("cpwmsHtHomeWhouses"));
        getACache().remove(finalKey("cpwmsHtHomeWhouse"));
        getACache().remove(finalKey("wmsClasses"));
        getACache().remove(finalKey("wmsWhouses"));
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and cancels any request from this screen that is still
        // pending, using the shared TAG.
        cancelRequest(TAG);
    }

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
        return R.layout.activity_ykcpwms_set_person;
    }
}
