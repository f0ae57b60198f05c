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
import com.obrinex.data.pages.box.fragment.out.YKBoxOutDetailsListsFragment;
import com.obrinex.data.pages.box.fragment.out.YKBoxOutDetailsMainFragment;
import com.obrinex.data.pages.box.fragment.out.YKBoxOutDetailsPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * 出货明细: page 0 is the order (main fragment), page 1 the shipped pallets (list fragment).
 * An order with status 3 or more is shipped and opens read-only.
 */
public class YKBoxOutDetailActivity extends BaseCWDeviceActivity {

    private static final String TAG = YKBoxOutDetailActivity.class.getSimpleName();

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

    BoxOutInfoModel bim;
    List<Fragment> fragments;
    YKBoxOutDetailsPagerAdapter adapter;
    TPInfoModelDao tpInfoModelDao;
    int mPosition;
    boolean isUnEdit = false;

    public TPInfoModelDao getTpInfoModelDao() {
        if (tpInfoModelDao == null) {
            tpInfoModelDao = mDaoSession.getTPInfoModelDao();
        }
        return tpInfoModelDao;
    }

    @Override
    public int getInitType() {
        // read here too, since the init type follows the edit state: read-only needs no reader
        bim = (BoxOutInfoModel) getIntent().getSerializableExtra("bim");
        isUnEdit = bim != null && bim.getFstatus() >= 3;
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
        super.initCW(savedInstanceState);
        initParams();
        tvTitle.setText(mTitle);
        initFragment();
        initMagicIndicator();
        initBusiness();
        initListener();
        fetchData();
    }

    public void initParams() {
        bim = (BoxOutInfoModel) getIntent().getSerializableExtra("bim");
        isUnEdit = bim != null && bim.getFstatus() >= 3;
    }

    public void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(YKBoxOutDetailsMainFragment.newInstance());
        fragments.add(YKBoxOutDetailsListsFragment.newInstance());
    }

    private void initMagicIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(fragments.size());
        circleNavigator.setCircleColor(Color.RED);
        circleNavigator.setRadius(12);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                mPosition = index;
                mvp.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, mvp);
    }

    public void initBusiness() {
        adapter = new YKBoxOutDetailsPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        mvp.setAdapter(adapter);
        mvp.setOffscreenPageLimit(fragments.size() - 1);
        mPosition = 0;
        // onPageSelected is not fired for the first page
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

    /**
     * Loads the order's products and hands them to both pages.
     */
    public void fetchData() {
        if (bim == null) {
            showLongToast("请退出此页面再重新进入!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("fid", bim.getFid());
        appAction.requestData(this, TAG, "21360", params, new NetworkCallback() {
            @Override
            public void onSuccess(String responseData) {
                List<BoxOutDetailModel> boms = JSONArray.parseArray(responseData, BoxOutDetailModel.class);
                YKBoxOutDetailsMainFragment mainFragment = (YKBoxOutDetailsMainFragment) fragments.get(0);
                mainFragment.setUnEdit(isUnEdit);
                mainFragment.setBoms(boms, bim);

                YKBoxOutDetailsListsFragment listsFragment = (YKBoxOutDetailsListsFragment) fragments.get(1);
                listsFragment.setBim(bim);
                listsFragment.setUnEdit(isUnEdit);
                listsFragment.setCkProducts(boms, true);
            }

            @Override
            public void onFail(Context context, String error) {
                super.onFail(context, error);
                showInnerToast(error);
            }
        });
    }

    /**
     * Called by the list page after its pallets changed: reloads the products, focuses the given
     * product on the main page and gives it the list page's pallets.
     */
    public void refreshOutTpLists(final String fproductid) {
        if (bim == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("fid", bim.getFid());
        appAction.requestData(this, TAG, "21360", params, new NetworkCallback() {
            @Override
            public void onSuccess(String responseData) {
                List<BoxOutDetailModel> boms = JSONArray.parseArray(responseData, BoxOutDetailModel.class);
                YKBoxOutDetailsMainFragment mainFragment = (YKBoxOutDetailsMainFragment) fragments.get(0);
                mainFragment.setUnEdit(isUnEdit);
                mainFragment.setFocusProductid(fproductid);
                mainFragment.setBoms(boms, bim);

                YKBoxOutDetailsListsFragment listsFragment = (YKBoxOutDetailsListsFragment) fragments.get(1);
                listsFragment.setBim(bim);
                listsFragment.setUnEdit(isUnEdit);
                listsFragment.setCkProducts(boms, false);
                mainFragment.setBlms(listsFragment.getData());
            }

            @Override
            public void onFail(Context context, String error) {
                super.onFail(context, error);
                showInnerToast(error);
            }
        });
    }

    /**
     * 同步托盘资料: replaces the local pallet table with the server's list.
     */
    public void toSyncTp() {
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
                                if (tpInfoModels != null && tpInfoModels.size() > 0) {
                                    getTpInfoModelDao().deleteAll();
                                    getTpInfoModelDao().insertInTx(tpInfoModels);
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
        if (checkDialogCanShow()) {
            materialDialog.show();
        }
    }

    /**
     * Title, bar colour and buttons of the shown page; scanning stops on every page change.
     */
    public void toggleSelect(int pos) {
        int colorBack = pos == 0 ? R.color.colorOrange : R.color.colorMainBg;
        tvTitle.setText(pos == 0 ? "出货单据" : "出货流水");
        setImmersiveBar(colorBack);
        if (isUnEdit || pos == 0) {
            setBtn.setVisibility(View.GONE);
            tpSyncBtn.setVisibility(View.GONE);
        } else {
            setBtn.setVisibility(isRfidScanInit ? View.VISIBLE : View.GONE);
            tpSyncBtn.setVisibility(View.VISIBLE);
            stopReadTag();
        }
        // kept so updateNavBar can restore it after the scanning title
        mTitle = tvTitle.getText().toString();
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        if (mPosition != 0 && !isUnEdit) {
            setBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateNavBar(final boolean bescanning) {
        super.updateNavBar(bescanning);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(bescanning ? R.color.colorRed : R.color.colorMainBg);
                tvTitle.setText(bescanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    /**
     * A pallet tag on the list page ships that pallet; the tag must match exactly one synced
     * pallet.
     */
    @Override
    public void scannedRfid(String code) {
        super.scannedRfid(code);
        if (mPosition == 1) {
            List<TPInfoModel> tps = getTpInfoModelDao().queryBuilder().where
                    (TPInfoModelDao.Properties.Fnumber.eq(code)).build().list();
            if (tps != null && tps.size() == 1) {
                scanned(tps.get(0).getFcontainerid(), null, null);
            } else {
                showToast("此标签未绑定或托盘资料未同步!");
            }
        }
    }

    /**
     * A label QR code on the list page: [pallet, product] or [pallet, product, quantity].
     */
    @Override
    public void scannedBar(String result) {
        super.scannedBar(result);
        if (mPosition == 1) {
            String[] codes = result.split(",");
            if (codes.length == 2) {
                scanned(codes[0], codes[1], "");
            } else if (codes.length == 3) {
                scanned(codes[0], codes[1], codes[2]);
            }
        }
    }

    public void scanned(String tp, String fproductid, String qty) {
        YKBoxOutDetailsListsFragment listsFragment = (YKBoxOutDetailsListsFragment) fragments.get(1);
        listsFragment.scanned(tp, fproductid, qty);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }
}
