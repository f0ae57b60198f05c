/*
 * Settings home screen that shows mTitle as its title and a red immersive bar. One click handler
 * covers five views: back closes the screen, two entries open the material and tray settings
 * screens with a title extra, and two fetch data from the server. The tray sync replaces the local
 * TPInfoModel table through a greenDAO DAO, but only when the response has rows. The base-data
 * download stores CodeModel rows in the activity's cache. The two DAOs are created lazily from
 * mDaoSession on first use.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.box.bean.TPInfoModel;
import com.obrinex.data.pages.box.bean.TPInfoModelDao;
import com.obrinex.data.pages.box.bean.TPPrefixInfoModel;
import com.obrinex.data.pages.box.bean.TPPrefixInfoModelDao;
import com.obrinex.data.pages.main.bean.CodeModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBoxSetHomeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbox_set_home;
    }

    private static final String TAG = YKBoxSetHomeActivity.class.getSimpleName();

    /**
     * Stays null until getTpInfoModelDao() first runs, so callers should go through the getter
     * rather than the field.
     */
    TPInfoModelDao tpInfoModelDao;

    public TPInfoModelDao getTpInfoModelDao() {
        if (tpInfoModelDao == null) {
            tpInfoModelDao = mDaoSession.getTPInfoModelDao();
        }

        return tpInfoModelDao;
    }

    TPPrefixInfoModelDao tpPrefixInfoModelDao;

    public TPPrefixInfoModelDao getTpPrefixInfoModelDao() {
        if (tpPrefixInfoModelDao == null) {
            tpPrefixInfoModelDao = mDaoSession.getTPPrefixInfoModelDao();
        }

        return tpPrefixInfoModelDao;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorRed);
    }

    /**
     * ButterKnife binds all five ids to this one method, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.ll_left, R.id.setTv1, R.id.setTv4, R.id.setTv5, R.id.setTv6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

            case R.id.setTv1:
                toMaterialSet();
                break;

            case R.id.setTv4:
                toTPSet();
                break;

            case R.id.setTv5:
                toSyncTp();
                break;

            case R.id.setTv6:
                toBaseData();
                break;
        }
    }


    public void toMaterialSet() {
        Intent intent = new Intent();
        // Passes the title "Material settings" to the next screen under the "mTitle" key.
        intent.putExtra("mTitle", "物料设置");
        intent.setClass(this, YKBoxSetMaterialHomeActivity.class);
        startActivity(intent);
    }

    public void toTPSet() {
        Intent intent = new Intent();
        // Passes the title "Tray settings" under "mTitle"; the target screen is the RFID settings
        // activity.
        intent.putExtra("mTitle", "托盘设置");
        intent.setClass(this, YKBoxSetRfidActivity.class);
        startActivity(intent);
    }


    public void toSyncTp() {

        showProgressDialog("同步资料中...", false);
        Map<String, Object> param = new HashMap<>();
        // Scopes the sync to the company id held by cacheApi.
        param.put("fcompanyid", cacheApi.getFcompanyId());

        appAction.requestData(this, TAG, "21348", param,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();

                        List<TPInfoModel> data = JSONArray.parseArray(result, TPInfoModel.class);

                        // A null or empty response returns early, so the stored trays are never
                        // wiped by an empty answer.
                        if (data == null || data.size() == 0) {
                            dismissDialog();
                            return;
                        }

                        // Replaces the whole table: the old rows are deleted, then the new list is
                        // inserted in one transaction.
                        getTpInfoModelDao().deleteAll();
                        getTpInfoModelDao().insertInTx(data);

                        dismissDialog();
                        showLongToast("同步托盘资料成功!");
                    }

                    @Override
                    public void onFail(Context context, String message) {
                        dismissDialog();

                        showInnerToast(message);
                        super.onFail(context, message);
                    }
                }

        );
    }

    public void toBaseData() {
        // This request sends no parameters.
        showDialog();
        appAction.requestData(this, TAG, "21317", null,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();

                        // The toast appears on any successful response, while the cache is written
                        // only when the parsed list has rows.
                        showToast("下载基础资料成功!");

                        List<CodeModel> data = JSONArray.parseArray(result, CodeModel.class);
                        if (data != null && data.size() > 0) {
                            // The list is cached under the key that finalKey2 builds from
                            // "allbzkws", and it is cast because the cache stores Serializable
                            // values.
                            getACache().put(finalKey2("allbzkws"), (Serializable) data);
                        }
                    }

                    @Override
                    public void onFail(Context context, String message) {
                        dismissDialog();

                        showInnerToast(message);
                        super.onFail(context, message);
                    }
                }

        );
    }


    private void toTpPrefix() {
        appAction.requestData(this, TAG, "21310", null,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {

                        List<TPPrefixInfoModel> data = JSONArray.parseArray(result, TPPrefixInfoModel.class);

                        // Unlike the tray sync, an empty or null response here clears the prefix
                        // table, so local prefixes always match the latest server answer.
                        if (data == null || data.size() == 0) {
                            getTpPrefixInfoModelDao().deleteAll();
                            return;
                        }

                        getTpPrefixInfoModelDao().deleteAll();
                        getTpPrefixInfoModelDao().insertInTx(data);
                    }

                    @Override
                    public void onFail(Context context, String message) {
                        // A failure only runs the base callback; no dialog or toast is shown here.
                        super.onFail(context, message);
                    }
                }

        );
    }
}
