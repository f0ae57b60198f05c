/*
 * Shows one order in a swipeable pager, with two pages when the order is read-only and three when
 * it can be edited. The order arrives as the serialized "bim" extra, and its fstatus decides
 * editability. initCW then builds the fragments, indicator, adapter and page listener in that
 * order, and loads the detail list from the server. mPosition tracks the visible page and routes
 * RFID and barcode scans to the list or operate fragment. A pallet sync replaces the local TP
 * table that RFID tags are resolved against.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.pages.box.bean.BoxOutDetailModel;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;
import com.obrinex.data.pages.box.bean.TPInfoModel;
import com.obrinex.data.pages.box.bean.TPInfoModelDao;
import com.obrinex.data.pages.box.fragment.bh.YKBoxBHDetailsListsFragment;
import com.obrinex.data.pages.box.fragment.bh.YKBoxBHDetailsMainFragment;
import com.obrinex.data.pages.box.fragment.bh.YKBoxBHDetailsOperateFragment;
import com.obrinex.data.pages.box.fragment.bh.YKBoxBHDetailsPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class YKBoxBHDetailActivity extends BaseCWDeviceActivity {

    private static final String TAG = YKBoxBHDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.tpSyncBtn)
    ImageButton tpSyncBtn;
    @BindView(R.id.mvp)
    ViewPager mvp;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * The order passed in by the caller. fetchData and refreshOutTpLists read its fid, so it must
     * be present before they run.
     */
    BoxOutInfoModel bim;
    /**
     * Page fragments in a fixed order: 0 main, 1 lists, and 2 operate (editable only). Later code
     * casts them by these indices.
     */
    List<Fragment> fragments;
    YKBoxBHDetailsPagerAdapter adapter;
    TPInfoModelDao tpInfoModelDao;
    /**
     * Index of the page on screen, kept in step by both the indicator click and onPageSelected.
     * Scan routing and nav bar colour branch on it.
     */
    int mPosition;
    /**
     * True when fstatus is 3 or more; then only two pages exist and the toolbar buttons stay
     * hidden.
     */
    boolean isUnEdit = false;

    public TPInfoModelDao getTpInfoModelDao() {
        // Fetched lazily from the DAO session on first use and reused afterwards.
        if (tpInfoModelDao == null) {
            tpInfoModelDao = mDaoSession.getTPInfoModelDao();
        }
        return tpInfoModelDao;
    }

    @Override
    public int getInitType() {
        bim = (BoxOutInfoModel) getIntent().getSerializableExtra("bim");
        // Example: fstatus 2 gives an editable screen and fstatus 3 a read-only one. A missing
        // extra leaves bim null, which counts as editable.
        isUnEdit = bim != null && bim.getFstatus() >= 3;
        // Read-only screens return -1 (no device) and editable screens return 6 (barcode + UHF).
        return isUnEdit ? -1 : 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_bh_detail;
    }

    @OnClick({R.id.ll_left, R.id.setBtn, R.id.tpSyncBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.tpSyncBtn:
                toSyncTp();
                break;
        }
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        // The order of these steps matters. initFragment fills fragments before the indicator
        // counts circles and the adapter is built, and fetchData runs last so the fragments it
        // casts already exist.
        super.initCW(savedInstanceState);
        initParams();
        initViews();
        initFragment();
        initMagicIndicator();
        initBusiness();
        initListener();
        fetchData();
    }

    public void initParams() {
        bim = (BoxOutInfoModel) getIntent().getSerializableExtra("bim");
        // Reads the extra again and recomputes isUnEdit the same way getInitType does.
        isUnEdit = bim != null && bim.getFstatus() >= 3;
    }

    public void initViews() {
        // Shows the inherited mTitle; toggleSelect later overwrites both the view text and mTitle.
        tvTitle.setText(mTitle);
    }

    public void initFragment() {
        fragments = new ArrayList<>();
        if (isUnEdit) {
            YKBoxBHDetailsMainFragment mainFragment = YKBoxBHDetailsMainFragment.newInstance();
            YKBoxBHDetailsListsFragment listsFragment = YKBoxBHDetailsListsFragment.newInstance();
            fragments.add(mainFragment);
            fragments.add(listsFragment);
        } else {
            YKBoxBHDetailsMainFragment mainFragment = YKBoxBHDetailsMainFragment.newInstance();
            YKBoxBHDetailsListsFragment listsFragment = YKBoxBHDetailsListsFragment.newInstance();
            YKBoxBHDetailsOperateFragment operateFragment = YKBoxBHDetailsOperateFragment.newInstance();
            fragments.add(mainFragment);
            fragments.add(listsFragment);
            fragments.add(operateFragment);
        }
    }

    private void initMagicIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // One circle per page, so two circles for a read-only order and three for an editable one.
        circleNavigator.setCircleCount(fragments.size());
        circleNavigator.setCircleColor(Color.RED);
        circleNavigator.setRadius(12);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // Tapping a circle sets mPosition at once. When the page actually changes,
                // setCurrentItem also fires onPageSelected, which runs toggleSelect.
                mPosition = index;
                mvp.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        // Ties the indicator to the pager's scroll and selection events so the highlighted circle
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mvp);
    }

    public void initBusiness() {
        adapter = new YKBoxBHDetailsPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        mvp.setAdapter(adapter);
        // Keeps every page alive, for example a limit of 2 for three pages and 1 for two pages, so
        // no page is torn down when the user swipes away from it.
        mvp.setOffscreenPageLimit(fragments.size() - 1);
        mPosition = 0;
        // Applies the first page's title, colour and button visibility without waiting for a page
        // change.
        toggleSelect(mPosition);
    }

    public void initListener() {
        mvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                toggleSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    public void fetchData() {
        Map<String, String> params = new HashMap<>();
        // Requires bim. The response is a JSON array of BoxOutDetailModel that feeds both the main
        // page and the list page.
        params.put("fid", bim.getFid());
        appAction.requestData(this, TAG, "21360", params, new NetworkCallback() {
            @Override
            public void onSuccess(String responseData) {
                List<BoxOutDetailModel> boms = JSONArray.parseArray(responseData, BoxOutDetailModel.class);
                //mainFragment 主页
                YKBoxBHDetailsMainFragment mainFragment = (YKBoxBHDetailsMainFragment) fragments.get(0);
                mainFragment.setUnEdit(isUnEdit);
                mainFragment.setBoms(boms, bim);

                //listsFragment 列表
                YKBoxBHDetailsListsFragment listsFragment = (YKBoxBHDetailsListsFragment) fragments.get(1);
                listsFragment.setBim(bim);
                listsFragment.setUnEdit(isUnEdit);// true 不可编辑
                // Passes true here, whereas refreshOutTpLists passes false for the same call.
                listsFragment.setCkProducts(boms, true);
            }

            @Override
            public void onFail(Context context, String error) {
                super.onFail(context, error);
                // On failure the fragments keep whatever data they already had, and the error is
                // shown as a toast.
                showInnerToast(error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged TAG, which covers the detail load, the refresh and the
        // pallet sync because all three use that tag.
        cancelRequest(TAG);
    }

    /**
     * 同步托盘资料
     */
    public void toSyncTp() {
        // Asks for confirmation first. autoDismiss is off, so each button dismisses the dialog
        // itself, and neither back nor an outside touch can cancel it.
        MaterialDialog materialDialog = new MaterialDialog.Builder(YKBoxBHDetailActivity.this)
                .title("提示")
                .content("你确定要同步托盘资料吗?")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // The progress dialog stays up until the sync request succeeds or fails.
                        showProgressDialog("同步资料中...", false);
                        Map<String, String> params = new HashMap<>();
                        // Requests the whole pallet list for the cached company id, not just the
                        // pallets of this order.
                        params.put("fcompanyid", cacheApi.getFcompanyId());
                        appAction.requestData(YKBoxBHDetailActivity.this, TAG, "21348", params, new NetworkCallback() {
                            @Override
                            public void onSuccess(String responseData) {
                                dismissDialog();
                                List<TPInfoModel> tpInfoModels = JSONArray.parseArray(responseData, TPInfoModel.class);
                                // A null or empty result leaves the local table untouched rather
                                // than clearing it.
                                if (tpInfoModels == null || tpInfoModels.size() == 0) {
                                    dismissDialog();
                                } else {
                                    // Replaces the local table by deleting every row and then
                                    // inserting the new rows in one transaction, so tags missing
                                    // from the response no longer resolve.
                                    getTpInfoModelDao().deleteAll();
                                    getTpInfoModelDao().insertInTx(tpInfoModels);
                                    dismissDialog();
                                    showLongToast("同步托盘资料成功!");
                                }
                            }

                            @Override
                            public void onFail(Context context, String error) {
                                super.onFail(context, error);
                                dismissDialog();
                                showInnerToast(error);
                            }
                        });
                    }
                }).build();
        // The dialog appears only when checkDialogCanShow allows it; otherwise the tap does
        // nothing.
        if (checkDialogCanShow()) {
            materialDialog.show();
        }
    }


    /**
     * 切换页面作业
     */
    public void toggleSelect(int pos) {
        // Stays 0 for a position with no branch, and in that case setImmersiveBar is not called.
        int colorBack = 0;
        if (isUnEdit) {//不可编辑
            // In read-only mode both buttons are hidden on every page, and stopReadTag is not
            // called.
            setBtn.setVisibility(View.GONE);
            tpSyncBtn.setVisibility(View.GONE);
            if (pos == 0) {
                colorBack = R.color.colorOrange;
                tvTitle.setText("备货单据");
                setImmersiveBar(colorBack);
            }
            if (pos == 1) {
                colorBack = R.color.colorMainBg;
                tvTitle.setText("备货流水");
                setImmersiveBar(colorBack);
            }
        } else {
            if (pos == 0) {
                colorBack = R.color.colorOrange;
                tvTitle.setText("备货单据");
                setImmersiveBar(colorBack);
                setBtn.setVisibility(View.GONE);
                tpSyncBtn.setVisibility(View.GONE);
                stopReadTag();
            }
            if (pos == 1) {
                colorBack = R.color.colorMainBg;
                tvTitle.setText("备货流水");
                setImmersiveBar(colorBack);
                // setBtn appears only once RFID has finished initialising; until then
                // finishedRfidInit is what shows it.
                setBtn.setVisibility(isRfidScanInit ? View.VISIBLE : View.GONE);
                tpSyncBtn.setVisibility(View.VISIBLE);
                // Scanning is stopped on every page change, so a read never carries over between
                // pages.
                stopReadTag();
            }
            if (pos == 2) {
                colorBack = R.color.colorSpringGreen;
                tvTitle.setText("备货操作");
                setImmersiveBar(colorBack);
                setBtn.setVisibility(isRfidScanInit ? View.VISIBLE : View.GONE);
                tpSyncBtn.setVisibility(View.VISIBLE);
                stopReadTag();
            }
        }
        // mTitle keeps the page title so updateNavBar can restore it when a scan ends.
        mTitle = tvTitle.getText().toString();
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // Shows the button that toggleSelect hid while RFID was still initialising; page 0 keeps
        // it hidden.
        if (mPosition != 0) {
            setBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateNavBar(final boolean bescanning) {
        super.updateNavBar(bescanning);
        // Views are touched only inside a runnable posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While scanning, the bar is red and the title shows the scanning text. Afterwards
                // page 2 returns to spring green, any other page returns to the main background,
                // and the saved mTitle is restored.
                int res = mPosition == 2 ? R.color.colorSpringGreen : R.color.colorMainBg;
                setImmersiveBar(bescanning ? R.color.colorRed : res);
                tvTitle.setText(bescanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    /**
     * 扫托盘标签:
     * 备货流水--按托盘定位列表,
     * 备货操作--交给操作页处理.
     */
    @Override
    public void scannedRfid(String code) {
        super.scannedRfid(code);
        // Page 0 ignores tags. On the other pages the tag code is looked up by Fnumber in the
        // locally synced pallet table.
        if (mPosition != 0) {
            List<TPInfoModel> tps = getTpInfoModelDao().queryBuilder().where
                    (TPInfoModelDao.Properties.Fnumber.eq(code)).build().list();
            // Exactly one match is required. No match and several matches both show the unbound or
            // not-synced toast.
            if (tps != null && tps.size() == 1) {//读到编码
                if (mPosition == 1) {// 托盘编码
                    // On the list page, the matched pallet's container id goes through scanned as
                    // the first argument, and the other two arguments are null.
                    scanned(tps.get(0).getFcontainerid(), null, null);
                } else if (mPosition == 2) {
                    YKBoxBHDetailsOperateFragment operateFragment = (YKBoxBHDetailsOperateFragment) fragments.get(2);
                    // The operate page receives the raw tag code plus the pallet's container name.
                    operateFragment.scannedRfid(code, tps.get(0).getFcontainername());
                }
            } else {
                showToast("此标签未绑定或托盘资料未同步!");
            }
        }
    }

    /**
     * 扫物界面，统一处理
     */
    @Override
    public void scannedBar(String result) {
        super.scannedBar(result);
        // Only pages 1 and 2 react; a barcode scanned on page 0 is ignored.
        if (mPosition == 1) {//扫物列表
            // Example: "A,B" splits into two parts and calls scanned("A", "B", ""), while "A,B,C"
            // calls scanned("A", "B", "C"). Any other part count, such as a code with no comma, is
            // ignored.
            String[] codes = result.split(",");//[$物料$,$批次号$]
            if (codes.length == 2) {//批次号可选
                scanned(codes[0], codes[1], "");
            } else if (codes.length == 3) {//处理二维码
                scanned(codes[0], codes[1], codes[2]);
            }
        } else if (mPosition == 2) {
            YKBoxBHDetailsOperateFragment operateFragment = (YKBoxBHDetailsOperateFragment) fragments.get(2);
            // The operate page receives the barcode unsplit.
            operateFragment.scannedBar(result);
        }
    }

    public void scanned(String fmaterielid, String fweight, String freserve) {
        // Shared by barcode and RFID scans; it always delegates to the lists fragment at index 1.
        YKBoxBHDetailsListsFragment fragment2 = (YKBoxBHDetailsListsFragment) fragments.get(1);
        fragment2.scanned(fmaterielid, fweight, freserve);
    }


    /**
     * Reloads the same detail data as fetchData, and also points the main page at fproductid.
     */
    public void refreshOutTpLists(final String fproductid) {
        Map<String, String> params = new HashMap<>();
        params.put("fid", bim.getFid());
        appAction.requestData(this, TAG, "21360", params, new NetworkCallback() {
            @Override
            public void onSuccess(String responseData) {
                List<BoxOutDetailModel> boms = JSONArray.parseArray(responseData, BoxOutDetailModel.class);
                //mainFragment 主页
                YKBoxBHDetailsMainFragment mainFragment = (YKBoxBHDetailsMainFragment) fragments.get(0);
                mainFragment.setUnEdit(isUnEdit);
                // Set before setBoms, so the product id is already in place when the new list is
                // handed over.
                mainFragment.setFocusProductid(fproductid);
                mainFragment.setBoms(boms, bim);

                //listsFragment 列表
                YKBoxBHDetailsListsFragment listsFragment = (YKBoxBHDetailsListsFragment) fragments.get(1);
                listsFragment.setBim(bim);
                listsFragment.setUnEdit(isUnEdit);// true 不可编辑
                listsFragment.setCkProducts(boms, false);
                // Runs after setCkProducts, so the main page receives the list page's data as it
                // stands after that update.
                mainFragment.setBlms(listsFragment.getData());
            }

            @Override
            public void onFail(Context context, String error) {
                super.onFail(context, error);
                showInnerToast(error);
            }
        });
    }

}
