/*
 * Reuses the YKBoxBHDetailActivity screen for shipping by swapping in its own two fragments and
 * pager adapter. Each load fetches the order's product lines by bim's fid and pushes them into
 * both fragments. The first load only seeds the pages. Later loads, started by the list page
 * through refreshOutTpLists, also pick a product to focus on the main page and copy the list
 * page's current data to it. State inherited from the parent, namely bim, isUnEdit, mPosition,
 * fragments and isRfidScanInit, decides what each page shows and which buttons appear.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.pages.box.bean.BoxOutDetailModel;
import com.obrinex.data.pages.box.bean.TPInfoModel;
import com.obrinex.data.pages.box.fragment.out.YKBoxOutDetailsListsFragment;
import com.obrinex.data.pages.box.fragment.out.YKBoxOutDetailsMainFragment;
import com.obrinex.data.pages.box.fragment.out.YKBoxOutDetailsPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出货明细: page 0 is the order (main fragment), page 1 the shipped pallets (list fragment).
 * An order with status 3 or more is shipped and opens read-only.
 * Works as YKBoxBHDetailActivity (same layout, extras, buttons and scans) with its own two pages,
 * titles and requests; with no page 2 the parent's scan and nav bar handling fit as they are.
 */
public class YKBoxOutDetailActivity extends YKBoxBHDetailActivity {

    private static final String TAG = YKBoxOutDetailActivity.class.getSimpleName();

    @Override
    public void initFragment() {
        // Order matters. loadBoms and scanned cast by position, so index 0 must be the main
        // fragment and index 1 the list fragment.
        fragments = new ArrayList<>();
        fragments.add(YKBoxOutDetailsMainFragment.newInstance());
        fragments.add(YKBoxOutDetailsListsFragment.newInstance());
    }

    @Override
    public void initBusiness() {
        YKBoxOutDetailsPagerAdapter outAdapter = new YKBoxOutDetailsPagerAdapter(getSupportFragmentManager());
        outAdapter.setFragments(fragments);
        mvp.setAdapter(outAdapter);
        // With two fragments the limit is 1, so both pages stay created and loadBoms can reach
        // either one whichever is shown.
        mvp.setOffscreenPageLimit(fragments.size() - 1);
        mPosition = 0;
        // onPageSelected is not fired for the first page
        toggleSelect(mPosition);
    }

    /**
     * Loads the order's products and hands them to both pages.
     */
    @Override
    public void fetchData() {
        // Without bim there is no fid to send, so the load is refused with a toast.
        if (bim == null) {
            showLongToast("请退出此页面再重新进入!");
            return;
        }
        loadBoms(null, true);
    }

    /**
     * Called by the list page after its pallets changed: reloads the products, focuses the given
     * product on the main page and gives it the list page's pallets.
     */
    public void refreshOutTpLists(final String fproductid) {
        if (bim == null) {
            return;
        }
        loadBoms(fproductid, false);
    }

    /**
     * first chooses how far the pages are updated. true only seeds both pages. false also sets the
     * focus product on the main page and copies the list page's data to it.
     */
    private void loadBoms(final String fproductid, final boolean first) {
        Map<String, String> params = new HashMap<>();
        params.put("fid", bim.getFid());
        appAction.requestData(this, TAG, "21360", params, new NetworkCallback() {
            @Override
            public void onSuccess(String responseData) {
                // A null parse result is passed on unchanged here, unlike on the home screens.
                List<BoxOutDetailModel> boms = JSONArray.parseArray(responseData, BoxOutDetailModel.class);
                YKBoxOutDetailsMainFragment mainFragment = (YKBoxOutDetailsMainFragment) fragments.get(0);
                // isUnEdit is pushed on every load, so the pages pick up its current value each
                // time the products reload.
                mainFragment.setUnEdit(isUnEdit);
                if (!first) {
                    mainFragment.setFocusProductid(fproductid);
                }
                mainFragment.setBoms(boms, bim);

                YKBoxOutDetailsListsFragment listsFragment = (YKBoxOutDetailsListsFragment) fragments.get(1);
                listsFragment.setBim(bim);
                listsFragment.setUnEdit(isUnEdit);
                listsFragment.setCkProducts(boms, first);
                if (!first) {
                    // Read only after setCkProducts has run, so the main page gets the list page's
                    // data as it stands after this update.
                    mainFragment.setBlms(listsFragment.getData());
                }
            }

            @Override
            public void onFail(Context context, String error) {
                super.onFail(context, error);
                showInnerToast(error);
            }
        });
    }

    /**
     * 同步托盘资料: replaces the local pallet table with the server's list. Unlike the parent's,
     * this dialog can be cancelled.
     */
    @Override
    public void toSyncTp() {
        // autoDismiss(false) leaves closing to each button's callback, which is why both callbacks
        // call dismiss.
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要同步托盘资料吗?")
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        showProgressDialog("同步资料中...", false);
                        Map<String, String> params = new HashMap<>();
                        params.put("fcompanyid", cacheApi.getFcompanyId());
                        appAction.requestData(YKBoxOutDetailActivity.this, TAG, "21348", params, new NetworkCallback() {
                            @Override
                            public void onSuccess(String responseData) {
                                dismissDialog();
                                List<TPInfoModel> tpInfoModels = JSONArray.parseArray(responseData, TPInfoModel.class);
                                // A null or empty reply leaves the local table as it is. Only a
                                // non-empty list replaces it.
                                if (tpInfoModels != null && tpInfoModels.size() > 0) {
                                    // Old rows are removed before the new list is inserted in one
                                    // batch.
                                    getTpInfoModelDao().deleteAll();
                                    getTpInfoModelDao().insertInTx(tpInfoModels);
                                    showLongToast("同步托盘资料成功!");
                                }
                            }

                            @Override
                            public void onFail(Context context, String error) {
                                super.onFail(context, error);
                                // The progress dialog is closed on failure as well as on success.
                                dismissDialog();
                                showInnerToast(error);
                            }
                        });
                    }
                }).build();
        // The dialog is shown only when checkDialogCanShow allows it. Otherwise it is built and
        // dropped.
        if (checkDialogCanShow()) {
            materialDialog.show();
        }
    }

    /**
     * Title, bar colour and buttons of the shown page; scanning stops on every page change.
     */
    @Override
    public void toggleSelect(int pos) {
        // Page 0, the order, uses orange and the title 出货单据. Page 1, the pallets, uses the main
        // colour and the title 出货流水.
        int colorBack = pos == 0 ? R.color.colorOrange : R.color.colorMainBg;
        tvTitle.setText(pos == 0 ? "出货单据" : "出货流水");
        setImmersiveBar(colorBack);
        // Both buttons are hidden on the order page and on read-only orders. On the list page
        // setBtn also waits for RFID init, and finishedRfidInit can show it later.
        if (isUnEdit || pos == 0) {
            setBtn.setVisibility(View.GONE);
            tpSyncBtn.setVisibility(View.GONE);
        } else {
            setBtn.setVisibility(isRfidScanInit ? View.VISIBLE : View.GONE);
            tpSyncBtn.setVisibility(View.VISIBLE);
        }
        // Called on every switch, including the first page at start-up from initBusiness.
        stopReadTag();
        // kept so updateNavBar can restore it after the scanning title
        mTitle = tvTitle.getText().toString();
    }

    /**
     * Skips the parent's (which would show the button on read-only orders too); the base one is
     * empty.
     */
    @Override
    public void finishedRfidInit() {
        // Same rule as toggleSelect. If init finishes while page 0 is shown, setBtn stays hidden
        // until a switch to page 1 shows it.
        if (mPosition != 0 && !isUnEdit) {
            setBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parent's scans end here (list page only).
     */
    @Override
    public void scanned(String tp, String fproductid, String qty) {
        // The three values are passed unchanged to the list fragment at index 1.
        YKBoxOutDetailsListsFragment listsFragment = (YKBoxOutDetailsListsFragment) fragments.get(1);
        listsFragment.scanned(tp, fproductid, qty);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same tag that every request from this activity carries.
        cancelRequest(TAG);
    }
}
