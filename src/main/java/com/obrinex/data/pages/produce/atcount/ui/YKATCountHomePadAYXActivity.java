/*
 * Runs a counting screen for one selected table (`selAt`). The operator picks a row and keys in a
 * tray count, which can be whole, decimal or a fraction such as 3/4. Row counts add up to the
 * current cart's total. The displayed list `data` is merged from saved products, today's saved
 * inputs and server production plans, and updateData mirrors it to the local database after each
 * change. When the cart total reaches the capacity stored under the "yxatQty" cache key, a
 * full-cart dialog opens and RFID reading starts. Scanning a person tag then loads the cart:
 * online when the server host resolves, otherwise into an offline table that is later uploaded in
 * batches. `stid` also gates scanning: any non-blank value makes scannedRfid ignore tags.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadHzAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadModifyAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountOfflineAdapter;
import com.obrinex.data.pages.produce.atcount.bean.ATCountInfoModel;
import com.obrinex.data.pages.produce.atcount.bean.ATCountInfoModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATHZInfoModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInfoModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATPlanModel;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModel;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATRfidModel;
import com.obrinex.data.pages.produce.atcount.bean.ATRfidModelDao;
import com.obrinex.data.pages.produce.atcount.bean.SYCModel;
import com.obrinex.data.pages.produce.atcount.bean.SYCSubModel;
import com.obrinex.data.utils.order.ATInputComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * Extends BaseCWDeviceActivity and overrides its initCW, finishedRfidInit, updateNavBar and
 * scannedRfid hooks. mDaoSession, getACache, finalKey, appAction, userId, cacheApi and the toast,
 * dialog and tag-reading helpers used below are inherited from it.
 */
public class YKATCountHomePadAYXActivity extends BaseCWDeviceActivity {

    /**
     * Every request here passes TAG as its tag, so cancelRequest(TAG) in onDestroy can cancel any
     * of them that are still pending.
     */
    private static final String TAG = YKATCountHomePadAYXActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.numberTv)
    TextView numberTv;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.atNameTv)
    TextView atNameTv;
    @BindView(R.id.curCcTv)
    TextView curCcTv;
    @BindView(R.id.curPsTv)
    TextView curPsTv;
    @BindView(R.id.historyTv)
    TextView historyTv;
    @BindView(R.id.szBtn)
    ImageButton szBtn;
    @BindView(R.id.offlineBtn)
    ImageButton offlineBtn;
    @BindView(R.id.setBtn)
    ImageButton setBtn;

    /**
     * Adapter for the main list; each change to `data` is pushed with setData followed by
     * notifyDataSetChanged.
     */
    YKATCountHomePadAdapter adapter;
    ATInputModelDao infoModelDao;
    ATProductModelDao atProductModelDao;
    /**
     * DAO for cart loads saved by offlineSave when the server host did not resolve; rows are keyed
     * by getFuniqueid rather than by the plain userId.
     */
    ATCountInfoModelDao offlineDao;
    ATRfidModelDao rfidDao;
    /**
     * Badge on offlineBtn that shows how many offline loads are waiting; refreshOffline recreates
     * it if it is null.
     */
    QBadgeView badgeView;
    /**
     * Repeating timer built in initTimer that re-fetches the production plan every refTime
     * milliseconds; onDestroy cancels it.
     */
    CountDownTimer refTimer;

    /**
     * The full-cart dialog is kept in a field so showFill can skip a second copy while one is
     * showing, and so hideFill can dismiss it later.
     */
    MaterialDialog fillDg;

    /**
     * Set to true by refreshCurPs or finishedRfidInit once the cart total reaches capacity.
     * confirmInput clears it after a toast, and toHiddenPlan is skipped while it is true.
     */
    boolean isFilled;//是否已满车
    /**
     * Makes onResume open the table setup dialog only once per activity instance, even if the
     * table stays unset across later resumes.
     */
    boolean isLoad;//是否刚刚加载就针对设置案台加载

    /**
     * Time stamp taken when the full-cart dialog is shown. It is sent as "fmtime" with the load
     * and cleared after each successful load.
     */
    String fmtime;

    /**
     * Filled by toSelectAt; item positions in the picker dialog match indexes in this list, so
     * toShowAts can map a chosen position straight back to a table.
     */
    List<ATInfoModel> atLists;
    ATInfoModel selAt;

    /**
     * curCc, curPs, yzCc and yzPs are restored in initBusiness and written back by reset and
     * refreshCurPs. They are stored in the cache under keys prefixed with YKUtils.getDate(1).
     */
    int curCc;//当前车
    double curPs;//当前车盘数
    int yzCc;//所有的车
    double yzPs;//所有的盘数
    /**
     * `data` is the displayed and persisted list. `tms` is the rebuild buffer for dealData and
     * reDealData. `temp` is the rebuild buffer for dealPlan, and isExistPlan and updateExistPlan
     * read it, so those two only make sense while dealPlan is running.
     */
    List<ATInputModel> data, tms, temp;
    /**
     * Local product list reloaded from the database by dealData, reDealData, dealPlan and
     * findProduct; each of them overwrites it.
     */
    List<ATProductModel> ams;

    Runnable runnable;

    /**
     * Last accepted tag number, or "" when a new tag may be taken. It is set to "000" while data
     * is being rebuilt or a load is in flight, which blocks scannedRfid.
     */
    String stid;
    /**
     * Time of the last accepted scan; scannedRfid uses it to ignore further tags for 3000 ms
     * outside the NFC-only mode.
     */
    long lastTime;
    Runnable runnable1;
    Runnable runnable2;
    Runnable runnable3;

    /**
     * zcNo and zcName come from the scanned person tag in dealInfo, go out with the load, and are
     * cleared after it.
     */
    String zcNo;//装车人编号
    String zcName;//装车人名称

    /**
     * Request code for the product-edit screen; onActivityResult rebuilds the list only for this
     * code with RESULT_OK.
     */
    final int REQ_SET_GOODS = 1;

    /**
     * 4 × 60 × 60 × 1000 = 14,400,000 ms, which is the interval between plan refresh ticks of
     * refTimer.
     */
    long refTime = 4 * 60 * 60 * 1000;

    /**
     * Same lazy pattern as the three getters below: the first call takes the DAO from mDaoSession
     * and caches it in the field, and later calls reuse it.
     */
    public ATInputModelDao getInfoModelDao() {
        if (infoModelDao == null) {
            infoModelDao = mDaoSession.getATInputModelDao();
        }
        return infoModelDao;
    }

    public ATProductModelDao getAtProductModelDao() {
        if (atProductModelDao == null) {
            atProductModelDao = mDaoSession.getATProductModelDao();
        }
        return atProductModelDao;
    }

    public ATCountInfoModelDao getOfflineModelDao() {
        if (offlineDao == null) {
            offlineDao = mDaoSession.getATCountInfoModelDao();
        }
        return offlineDao;
    }

    public ATRfidModelDao getRfidDao() {
        if (rfidDao == null) {
            rfidDao = mDaoSession.getATRfidModelDao();
        }
        return rfidDao;
    }

    /**
     * One handler for all plain button clicks, dispatched by view id; the digit keys 0 to 9 each
     * pass their own digit to inputNumner.
     */
    @OnClick({R.id.addBtn, R.id.offlineBtn, R.id.ll_left, R.id.szBtn, R.id.btnconfirm, R.id.toggleBtn
            , R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9
            , R.id.btnline, R.id.btnpoint, R.id.revokeBtn, R.id.hzBtn, R.id.setBtn, R.id.sycBtn, R.id.rfBtn
            , R.id.tpzlBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.szBtn://收起或者展开
                toShrink();
                break;
            case R.id.toggleBtn:
                // Clearing stid before readTag reopens the scan gate, so the next tag is accepted
                // by scannedRfid.
                stid = "";
                readTag();
                break;
            case R.id.btn0:
                inputNumner(0);
                break;
            case R.id.btn1:
                inputNumner(1);
                break;
            case R.id.btn2:
                inputNumner(2);
                break;
            case R.id.btn3:
                inputNumner(3);
                break;
            case R.id.btn4:
                inputNumner(4);
                break;
            case R.id.btn5:
                inputNumner(5);
                break;
            case R.id.btn6:
                inputNumner(6);
                break;
            case R.id.btn7:
                inputNumner(7);
                break;
            case R.id.btn8:
                inputNumner(8);
                break;
            case R.id.btn9:
                inputNumner(9);
                break;
            case R.id.btnline:
                inputLine();
                break;
            case R.id.btnpoint:
                inputPoint();
                break;
            case R.id.btnconfirm:
                confirmInput();
                break;
            case R.id.revokeBtn:
                toRevoke();
                break;
            case R.id.addBtn:
                toEditProduct();
                break;
            case R.id.hzBtn:
                toHz();
                break;
            case R.id.sycBtn:
                toSyc();
                break;
            case R.id.offlineBtn:
                toOfflineLists();
                break;
            case R.id.rfBtn:
                // Manual refresh: re-fetches the production plan, which merges it into the list
                // and resets the expand/collapse state.
                fetchProducePlan();
                break;
            case R.id.tpzlBtn:
                toSyncTp();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
        }
    }

    /**
     * Bound as a touch listener, so every touch event on btndelete, both press and release, resets
     * the input to "0". Returning true consumes the events, so no click handling follows.
     */
    @OnTouch({R.id.btndelete})
    public boolean onViewTouched(View view) {
        switch (view.getId()) {
            case R.id.btndelete:
                clearInput();
                break;
        }
        return true;
    }

    /**
     * A long press on the table name opens the table setup dialog. Returning false leaves the
     * long-click event unconsumed.
     */
    @OnLongClick({R.id.atNameTv})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.atNameTv:
                toSetAt();
                break;
        }
        return false;
    }

    /**
     * Order matters: initData needs the adapter, which dealHisData and dealData write into.
     * initBusiness then reads the saved table and counters, and initTimer starts plan refreshes
     * last.
     */
    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initViews();
        initData();
        initBusiness();
        initListener();
        initTimer();
    }

    /**
     * The badge is built and bound here before refreshOffline fills in the count of waiting
     * offline loads.
     */
    public void initViews() {
        tvTitle.setText(mTitle);
        badgeView = new QBadgeView(this);
        badgeView.bindTarget(offlineBtn);
        badgeView.setBadgeTextSize(10, true);
        badgeView.setGravityOffset(0, 0, true);
        refreshOffline();
    }

    /**
     * The adapter has to be set before dealHisData, because dealData pushes the rebuilt list into
     * it.
     */
    public void initData() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKATCountHomePadAdapter(this);
        mRv.setAdapter(adapter);
        dealHisData();//处理历史数据
    }

    /**
     * Loads this user's saved input rows, discards the ones whose business date is not
     * YKUtils.getDate(1), and rebuilds the list from the rest.
     */
    private void dealHisData() {
        //获取老数据
        List<ATInputModel> lm = getInfoModelDao().queryBuilder().where(ATInputModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (lm == null) {
            lm = new ArrayList<>();
        }
        List<ATInputModel> flm = new ArrayList<>();
        for (ATInputModel ai : lm) {
            if (!ai.getFbbizdate().equals(YKUtils.getDate(1))) {
                flm.add(ai);
            }
        }
        // The stale rows are deleted from the database first and then removed from the in-memory
        // list, so neither copy keeps them.
        getInfoModelDao().deleteInTx(flm);
        lm.removeAll(flm);
        data = lm;
        dealData();
    }

    /**
     * Restores the saved table and today's counters from the cache. Missing keys default to car
     * "1" with "0.00" trays, and to "0" cars with "0.00" cumulative trays.
     */
    public void initBusiness() {
        stid = "";
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("yxat"));
        atNameTv.setText(selAt == null ? "设置案台" : selAt.getFtitle());
        //车次和盘数
        String curCcStr = getACache().getAsString(finalKey(YKUtils.getDate(1) + "yxcurCc"), "1");
        curCcTv.setText("第" + curCcStr + "车");
        curCc = YKUtils.formatToInt(curCcStr);//当前车
        String curPsStr = getACache().getAsString(finalKey(YKUtils.getDate(1) + "yxcurPs"), "0.00");
        curPs = YKUtils.formatToDouble(curPsStr);//当前盘数
        curPsTv.setText(String.format("%.2f", curPs) + "盘");
        //处理所有盘数, 所有车次
        String yzCcStr = getACache().getAsString(finalKey(YKUtils.getDate(1) + "yxyzCc"), "0");
        String yzPsStr = getACache().getAsString(finalKey(YKUtils.getDate(1) + "yxyzPs"), "0.00");
        yzCc = YKUtils.formatToInt(yzCcStr);//所有车次
        yzPs = YKUtils.formatToDouble(yzPsStr);//所有盘数
        historyTv.setText("累计" + String.format("%.2f", yzPs) + "盘");
        // Counter keys built from YKUtils.getDate(0) are removed, while the live ones above are
        // read from YKUtils.getDate(1) keys.
        getACache().remove(finalKey(YKUtils.getDate(0) + "yxcurCc"));
        getACache().remove(finalKey(YKUtils.getDate(0) + "yxcurPs"));
        getACache().remove(finalKey(YKUtils.getDate(0) + "yxyzCc"));
        getACache().remove(finalKey(YKUtils.getDate(0) + "yxyzPs"));
    }

    /**
     * Type 0 is a row tap that selects the row; type 1 opens the edit dialog for tray weight,
     * duration and sequence.
     */
    public void initListener() {
        adapter.addInfoListener(new RLListenner() {
            @Override
            public void clicked(int type, Object t) {
                if (type == 0) {
                    ATInputModel aim = (ATInputModel) t;
                    //处理重叠选中问题
                    resetAllSelect();
                    aim.setSelect(true);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    updateData();
                    // A tapped plan row that has reached its target with an order alias of "订"
                    // offers to hide itself.
                    if (isNeedTip(aim)) {
                        toHiddenPlan(aim);
                    }
                }
                if (type == 1) {//修改盘重, 生产计划则修改计划, 其它修改单品
                    toEditPlan((ATInputModel) t);
                }
            }
        });
    }

    /**
     * 是否需要弹框
     *
     * @param aim
     * @return
     */
    public boolean isNeedTip(ATInputModel aim) {
        return aim.getFwqty() + aim.getFweight() >= aim.getFqty()
                && aim.getFpno().length() > 0 && aim.getFaliasname().equals("订");
    }

    /**
     * Same reach test as isNeedTip, plus a non-empty extra3 flag. toShrink and toHiddenPlan set
     * that flag, and changeFocus uses this test to move the selection off such rows.
     */
    public boolean isHiddened(ATInputModel aim) {
        return aim.getFaliasname().equals("订")
                && aim.getExtra3().length() != 0
                && aim.getFwqty() + aim.getFweight() >= aim.getFqty()
                && aim.getFpno().length() > 0;
    }

    /**
     * Creates the refresh timer only once. onTick returns early while isAcPaused is true, so no
     * plan fetch happens while the activity is paused.
     */
    public void initTimer() {
        if (refTimer == null) {
            // Total length is 14,400,000 × 525,600 ms (525,600 ticks of four hours each); the
            // product is long arithmetic because refTime is a long.
            refTimer = new CountDownTimer(refTime * 365 * 24 * 60, refTime) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (isAcPaused) {
                        return;
                    }
                    fetchProducePlan();
                }

                @Override
                public void onFinish() {

                }
            };

            refTimer.start();
        }
    }

    /**
     * checkToken runs on every resume. If no table is set yet, the setup dialog opens on the first
     * resume only, because isLoad is set first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkToken();
        if (atNameTv.getText().toString().equals("设置案台") && !isLoad) {
            isLoad = true;
            toSetAt();
        }
    }

    /**
     * Rebuilds `data` from the restored rows plus the saved product list. Rows that already carry
     * counts keep them, every product appears once, and then the list is sorted, one selection is
     * ensured and the result is persisted.
     */
    public void dealData(){
        // Setting stid to "000" blocks scannedRfid for the rebuild; it is reset to "" at the end.
        stid = "000";//处理期间暂停RFID处理
        //获取产品数据
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (ams == null) {
            ams = new ArrayList<>();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        tms = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ATInputModel aim = data.get(i);
            // Plan rows with counts are inserted at index 0 and non-plan rows with counts are
            // appended. Rows with no counts are dropped here, including plan rows, which come back
            // only when dealPlan runs.
            if (aim.getFpno().length() > 0 && aim.getFpqty() > 0) {//有计划且有数据的在前面
                tms.add(0, aim);
            }
            if (aim.getFpno().length() == 0 && aim.getFpqty() > 0) {//无计划且有数据的在后面
                tms.add(aim);
            }
        }
        for (int i = 0; i < ams.size(); i++) {
            ATProductModel model = ams.get(i);
            ATInputModel aim = new ATInputModel();
            aim.setFid(model.getFid());
            aim.setFtitle(model.getFtitle());
            aim.setFpqty(0);
            aim.setFpweight(model.getFpweight());
            aim.setFweight(0);
            aim.setFminute(model.getFminute());
            aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            aim.setFbbizdate(YKUtils.getDate(1));
            aim.setFuniqueId(userId);
            aim.getPqtys().add(0, "0.00");
            aim.getPweights().add(0, "0.00");
            aim.setFseq(model.getFseq());//无计划序号
            // A product that already has a counted non-plan row only updates that row's tray
            // weight, duration and sequence; otherwise a fresh zero-count row is appended for it.
            if (isExistNonPlan(tms, aim)) {
                updateExistNonPlan(tms, aim);
            } else {
                tms.add(aim);
            }
        }
        data = tms;
        //排序
        Collections.sort(data, new ATInputComparator());
        // findSelectAm returns null for none or several selected rows; either way all flags are
        // cleared and the first sorted row is selected.
        ATInputModel asaim = findSelectAm();
        if (asaim == null) {
            resetAllSelect();
            if (data.size() > 0) {
                data.get(0).setSelect(true);
            }
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        updateData();
        stid = "";
    }

    /**
     * 输入数字
     *
     * @param input
     */
    public void inputNumner(int input) {
        if (!checkHasSetAt()) {
            return;
        }
        String number = numberTv.getText().toString();
        if (number.length() > 7) {
            return;
        }
        if (number.equals("0")) {
            number = "";
        }
        number += input + "";
        number = new StringBuilder(number).toString();
        numberTv.setText(number);
    }

    /**
     * 输入小数点
     */
    public void inputPoint() {
        if (!checkHasSetAt()) {
            return;
        }
        String number = numberTv.getText().toString();
        if (number.length() > 7) {
            return;
        }
        if (number.length() == 0) {
            number = "0";
        }
        if (number.contains(".") || number.contains("/")) {
            return;
        }
        number += ".";
        number = new StringBuilder(number).toString();
        numberTv.setText(number);
        toVibrate(100);
    }

    /**
     * 输入杠
     */
    public void inputLine() {
        if (!checkHasSetAt()) {
            return;
        }
        String number = numberTv.getText().toString();
        if (number.length() > 7) {
            return;
        }
        if (number.length() == 0) {
            number = "0";
        }
        if (number.contains(".") || number.contains("/")) {
            return;
        }
        number += "/";
        number = new StringBuilder(number).toString();
        numberTv.setText(number);
        toVibrate(100);
    }

    /**
     * 清空输入
     */
    public void clearInput() {
        numberTv.setText("0");
        toVibrate(100);
    }

    /**
     * 确认输入
     */
    public void confirmInput() {
        if (!checkHasSetAt()) {
            return;
        }
        // A leftover full flag only produces a toast and is cleared, so this press still goes
        // through the capacity check in judgeFill below.
        if (isFilled) {
            showToast("已超满车!");
            isFilled = false;
        }
        toVibrate(100);
        double input = 0;
        //3/4
        if (numberTv.getText().toString().contains("/")) {
            String[] ls = numberTv.getText().toString().split("/");
            if (ls.length == 2) {
                double f = YKUtils.formatToDouble(ls[0]);
                double s = YKUtils.formatToDouble(ls[1]);
                if (s != 0.0) {
                    input = f / s;
                }
            }
        } else {
            input = YKUtils.formatToDouble(numberTv.getText().toString());
        }
        ATInputModel am = findSelectAm();
        // Nothing is recorded unless the value is positive and exactly one row is selected.
        if (input > 0 && am != null && !isFilled) {
            //处理是否超盘
            if (judgeFill(input)) {
                return;
            }
            if (am.getFpweight() <= 0) {
                showToast("请点击编辑按钮设置盘重!");
                return;
            }
            if (am.getFminute().length() <= 0) {
                showToast("请点击编辑按钮设置速冻时长!");
                return;
            }
            //处理盘数数据和盘重数据
            if (am.getPqtys().size() == 0) {
                am.getPqtys().add("0.00");
            }
            if (am.getPweights().size() == 0) {
                am.getPweights().add("0.00");
            }
            //最新录入最前面
            am.getPqtys().add(0, input + "");
            am.getPweights().add(0, am.getFpweight() + "");
            am.setFpqty(am.getFpqty() + input);
            am.setFweight(input * am.getFpweight() + am.getFweight());
            am.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            am.setFbbizdate(YKUtils.getDate(1));
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            updateData();
            // refreshCurPs recomputes the cart total and may set isFilled, show the full-cart
            // dialog and start tag reading.
            refreshCurPs();
            clearInput();
            uploadCount();
            // toHiddenPlan returns at once if the cart just became full, so the hide prompt is
            // skipped in that case.
            if (isNeedTip(am)) {
                toHiddenPlan(am);
            }
        }
    }

    /**
     * 撤销
     */
    public void toRevoke() {
        if (data == null || data.size() == 0) {
            showToast("暂无产品可撤销!");
            return;
        }
        ATInputModel am = findSelectAm();
        if (am == null) {
            showToast("当前无数据可撤销!");
            return;
        }
        // Undo needs at least one real entry above the "0.00" entry in both lists, lists of equal
        // length, a positive count and a positive tray weight.
        if (am.getFpqty() <= 0
                || am.getPqtys().size() <= 1
                || am.getFpweight() <= 0
                || am.getPweights().size() <= 1 || am.getPqtys().size() != am.getPweights().size()) {
            showToast("当前无数据可撤销!");
            return;
        }
        stid = "000";
        YKUtils.tip(context, "提示", "你确定要撤销最后一条数据吗?", new Callback() {
            @Override
            public void click(View v) {
                //删除录入数据
                double pqty = YKUtils.formatToDouble(am.getPqtys().get(0));
                double pweight = YKUtils.formatToDouble(am.getPweights().get(0));
                // Example with top entry 2: fpqty 5 becomes 3 and its weight is reduced. fpqty 2
                // resets the row to zero but keeps it. fpqty 1.5 (less than the entry) removes the
                // row and selects the first remaining one.
                if ((am.getFpqty() - pqty) <= 0) {
                    if ((am.getFpqty() - pqty) < 0) {//撤销量大于当前盘数, 则删除
                        data.remove(am);
                        resetAllSelect();
                        if (data.size() > 0) {
                            data.get(0).setIsSelect(true);
                        } else {
                            //当当前无数据了，就删除所有的本地数据
                            getInfoModelDao().deleteAll();
                        }
                    } else {//全部撤销, 保留产品
                        am.setFpqty(0);
                        am.setFweight(0);
                        am.setPqtys(new ArrayList<>());
                        am.getPqtys().add("0.00");
                        am.setPweights(new ArrayList<>());
                        am.getPweights().add("0.00");
                        am.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                        am.setFbbizdate(YKUtils.getDate(1));
                        resetAllSelect();
                        am.setSelect(true);
                    }
                } else {
                    am.getPqtys().remove(0);
                    am.getPweights().remove(0);
                    am.setFpqty(am.getFpqty() - pqty);
                    // After popping, the row's tray weight takes the next older entry's weight,
                    // and the weight removed is entry count × entry weight.
                    am.setFpweight(YKUtils.formatToDouble(am.getPweights().get(0)));
                    am.setFweight(am.getFweight() - pqty * pweight);
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                showToast("撤销成功!");
                refreshCurPs();
                updateData();
                stid = "";
                isFilled = false;
                // The count is re-uploaded 500 ms later so the server sees the reduced total.
                mRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uploadCount();//撤销后, 重新上传检测
                    }
                }, 500);
            }

            @Override
            public void onCancel() {
                stid = "";
            }
        });
    }

    /**
     * 编辑产品数据
     *
     * @param aim
     */
    public void toEditPlan(ATInputModel aim) {
        if (selAt == null) {
            showLongToast("请先重新选取案台!");
            return;
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("修改 - " + aim.getFtitle() + "盘重, 时长, 序号")
                .autoDismiss(false)
                .customView(R.layout.at_set_product_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        View customView = dialog.getCustomView();
                        EditText pzEt = customView.findViewById(R.id.pzEt);
                        EditText timeEt = customView.findViewById(R.id.timeEt);
                        EditText seqEt = customView.findViewById(R.id.seqEt);
                        if (YKUtils.formatToDouble(pzEt.getText().toString()) <= 0) {
                            showToast("盘重不能小于等于0!");
                            return;
                        }
                        if (YKUtils.formatToDouble(timeEt.getText().toString()) <= 0) {
                            showToast("时长不能小于等于0!");
                            return;
                        }
                        // The sequence must be an integer from 1 to 900 inclusive; duration and
                        // tray weight must be above 0.
                        if (YKUtils.formatToInt(seqEt.getText().toString()) < 1
                                || YKUtils.formatToInt(seqEt.getText().toString()) > 900) {
                            showToast("序号范围, 1-900!");
                            return;
                        }

                        // Plan rows stop here: the local product record is left as it is, and the
                        // dialog stays open until the server call succeeds.
                        if (aim.getFpno().length() > 0) {//生产计划数据处理
                            Map<String, String> map = new HashMap<>();
                            map.put("fatid", selAt.getFid());//案台id
                            map.put("fproductid", aim.getFid());//产品id
                            map.put("fpweight", pzEt.getText().toString().trim());//计划盘重
                            map.put("fminute", timeEt.getText().toString().trim());//计划时长
                            map.put("fseq", seqEt.getText().toString().trim());//序号
                            map.put("fstatus", "");//状态
                            toEditPlan(dialog, map);
                            return;
                        }
                        //处理产品数据
                        ATProductModel am = findProduct(aim);
                        if (am == null) {
                            am = new ATProductModel();
                            am.setFid(aim.getFid());
                            am.setFtitle(aim.getFtitle());
                            // The stored product always gets a count of 1, so its fweight equals
                            // its tray weight.
                            am.setFpqty(1);
                            am.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                            am.setFweight(am.getFpqty() * am.getFpweight());
                            am.setFminute(timeEt.getText().toString());
                            am.setFuniqueId(userId);
                            am.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                            getAtProductModelDao().insert(am);
                        } else {
                            am.setFpqty(1);
                            am.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                            am.setFweight(am.getFpqty() * am.getFpweight());
                            am.setFminute(timeEt.getText().toString());
                            am.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                            getAtProductModelDao().update(am);
                        }
                        // The new values are copied onto the row before the rebuild, so the row
                        // carries them even if it is kept as a counted row.
                        aim.setFpweight(am.getFpweight());
                        aim.setFminute(am.getFminute());
                        aim.setFseq(am.getFseq());//为更新列表做准备
                        dialog.dismiss();
                        //重新处理数据
                        reDealData();
                    }
                })
                .build();
        // The fields are prefilled from the row and the keyboard opens on the weight field with
        // the cursor at the end.
        if (checkDialogCanShow()) {
            dialog.show();
            View customView = dialog.getCustomView();
            EditText pzEt = customView.findViewById(R.id.pzEt);
            EditText timeEt = customView.findViewById(R.id.timeEt);
            EditText seqEt = customView.findViewById(R.id.seqEt);
            seqEt.setHint("请输入序号, 1-900");
            seqEt.setText(aim.getFseq() + "");
            timeEt.setText(aim.getFminute());
            pzEt.setText(aim.getFpweight() + "");
            pzEt.setSelection(pzEt.getText().toString().length());
            showKeyBoard(pzEt);
        }
    }

    //查询是否存在此产品记录
    public ATProductModel findProduct(ATInputModel aim) {
        ATProductModel ret = null;
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (ams == null) {
            ams = new ArrayList<>();
        }
        for (int i = 0; i < ams.size(); i++) {
            ATProductModel am = ams.get(i);
            if (am.getFid().equals(aim.getFid())) {
                ret = am;
                break;
            }
        }
        return ret;
    }

    /**
     * 修改计划盘重, 时长, 序号
     *
     * @param dialog
     */
    public void toEditPlan(MaterialDialog dialog, Map<String, String> map) {
        showDialog();
        appAction.requestData(this, TAG, "20981", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();
                showInnerToast("修改产品盘重, 时长, 序号成功!");
                fetchProducePlan();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Once RFID is ready the settings button appears. If the restored total is already at or above
     * capacity, the cart is marked full and reading starts. This check uses >= while refreshCurPs
     * uses ==.
     */
    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        setBtn.setVisibility(View.VISIBLE);
        int qty = YKUtils.formatToInt(getACache().getAsString(finalKey("yxatQty"), "0"));
        if (curPs >= qty && qty > 0) {
            isFilled = true;
            showFill();
            startReadTag();
        } else {
            isFilled = false;
        }
    }

    /**
     * The title bar turns red and shows the scanning text while scanning; the change is posted
     * with runOnUiThread.
     */
    @Override
    public void updateNavBar(boolean isScanning) {
        super.updateNavBar(isScanning);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorRed : R.color.colorMainBg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    /**
     * Accepts a tag only while stid is blank. Reading stops, stid takes the tag number, and
     * queryRFIDInfo looks it up locally.
     */
    @Override
    public void scannedRfid(String stid) {
        super.scannedRfid(stid);
        // In NFC-only mode a tag is taken without the 3000 ms gap that the general path below
        // requires.
        if (isOnlySupportNFC() && StringUtils.isBlank(this.stid)) {
            strongTip();
            stopReadTag();
            this.stid = stid;
            queryRFIDInfo();
            return;
        }
        // Example: a tag read 2 s after the last accepted one is ignored even if stid is already
        // blank; at 3.1 s it is taken.
        if (System.currentTimeMillis() - lastTime > 3000 && StringUtils.isBlank(this.stid)) {//本地查询
            strongTip();
            stopReadTag();
            this.stid = stid;
            lastTime = System.currentTimeMillis();
            queryRFIDInfo();
        }
    }

    /**
     * The tag must match exactly one synced RFID row. Zero rows, or two or more, count as unknown,
     * and stid is cleared so another tag can be read.
     */
    public void queryRFIDInfo() {
        List<ATRfidModel> rfms = getRfidDao().queryBuilder().where(ATRfidModelDao.Properties.RfidNo.eq(stid)).build().list();
        if (rfms == null || rfms.size() != 1) {
            showLongToast("此RFID标签未设置!");
            stid = "";
            return;
        }
        dealInfo(rfms.get(0));
    }

    /**
     * Only fctype 4, labelled as a person in the code's own comment, can load the cart; that tag's
     * name and number become the loader. Any other type is refused and stid is cleared.
     */
    public void dealInfo(ATRfidModel am) {
        if (am.getFctype() == 4) {//人员
            if (data == null || data.size() == 0) {
                showToast("暂无产品可装车!");
                stid = "";
                return;
            }
            zcName = am.getFname();
            zcNo = am.getRfidNo();
            toZc();
        } else {
            showLongToast("产品码且已满!");
            stid = "";
        }
    }

    /**
     * 装车操作
     */
    public void toZc() {
        if (data == null || data.size() == 0) {
            showToast("无产品可装车!");
            stid = "";
            return;
        }
        // The cart must hold trays: e.g. rows with 0 and 0 sum to 0 and stop here, while 0 and 1.5
        // pass.
        double pps = 0;
        for (ATInputModel model : data) {
            pps += model.getFpqty();
        }
        if (pps <= 0) {
            showToast("无产品可装车!");
            stid = "";
            return;
        }

        if (StringUtils.isBlank(zcNo)) {
            zcNo = "";
        }
        // A loader number of "000" equals the stid pause value and is refused with a retry prompt.
        if ("000".equals(zcNo)) {
            showToast("请重试一次!");
            stid = "";
            return;
        }
        // This map is used only to check that a table is set; the save paths build a fresh one
        // after the reachability check.
        Map<String, String> params = getZCParams();
        if (params == null) {
            stid = "";
            return;
        }
        showProgressDialog("", false);
        // the chosen server (Constants.WEB_URL) is the one that must be reachable
        NetworkUtils.isAvailableByDnsAsync(String.valueOf(Uri.parse(Constants.WEB_URL).getHost()), new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean isReachable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (isReachable) {
                            onlineSave(getZCParams());//线上保存
                        } else {
                            offlineSave();//线下保存
                        }
                    }
                });
            }
        });
    }

    /**
     * 线上保存
     */
    public void onlineSave(Map<String, String> params) {
        stid = "000";
        showProgressDialog(zcName + " - 装车中...", false);
        appAction.requestData(this, TAG, "20961", params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                runnable2 = new Runnable() {
                    @Override
                    public void run() {
                        hideFill();
                        reset();//处理车次, 盘数数据
                        showLongToast(zcName + "装车成功!", 60, Gravity.CENTER, R.color.colorPurple);
                        isFilled = false;
                        stid = "";
                        fmtime = "";
                        zcNo = "";
                        zcName = "";
                        uploadCount();
                    }
                };
                mRv.postDelayed(runnable2, 300);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showLongToast(msg, 60, Gravity.CENTER, R.color.colorPurple);
                stid = "";
                startReadTag();
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 离线保存
     */
    public void offlineSave() {
        stid = "000";
        List<ATCountInfoModel> countInfoModels = new ArrayList<>();
        String curTime = YKUtils.formatTime("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < data.size(); i++) {
            ATInputModel model = data.get(i);
            if (model.getFpqty() > 0 && YKUtils.formatToDouble(model.getFminute()) > 0) {
                ATCountInfoModel e = new ATCountInfoModel();
                e.setFatid(selAt.getFid());
                e.setFcarry(zcName == null ? "" : zcName);
                e.setFsourceid(zcNo);
                e.setFmtime(fmtime == null ? "" : fmtime);
                e.setFpno(model.getFpno());
                e.setFmtlid(model.getFid());
                e.setFmtlname(model.getFtitle());
                e.setFminute(model.getFminute());
                e.setFqty(model.getFpqty() + "");
                e.setFweight(model.getFweight() + "");
                e.setFtype("yx");
                e.setFuniqueId(getFuniqueid());
                e.setFdetailtime(curTime);
                countInfoModels.add(e);
            }
        }
        getOfflineModelDao().insertInTx(countInfoModels);
        refreshOffline();
        hideFill();
        reset();//处理车次, 盘数数据
        showLongToast(zcName + "离线装车成功!", 60, Gravity.CENTER, R.color.colorRed);
        isFilled = false;
        stid = "";
        fmtime = "";
        zcNo = "";
        zcName = "";
    }

    /**
     * 刷新离线
     */
    public void refreshOffline() {
        if (badgeView == null) {
            badgeView = new QBadgeView(this);
            badgeView.bindTarget(offlineBtn);
            badgeView.setBadgeTextSize(10, true);
            badgeView.setGravityOffset(0, 0, true);
        }
        List<ATCountInfoModel> models = getOfflineModelDao().queryBuilder().where(ATCountInfoModelDao.Properties.FuniqueId.eq(getFuniqueid())).build().list();
        if (models == null || models.size() == 0) {
            badgeView.setBadgeNumber(0);
            return;
        }
        badgeView.setBadgeNumber(models.size());
    }

    /**
     * 同步托盘资料
     */
    public void toSyncTp() {
        showProgressDialog("同步资料中...", false);
        appAction.requestData(this, TAG, "20985", null, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                List<ATRfidModel> pams = JSONArray.parseArray(response, ATRfidModel.class);
                if (pams == null || pams.size() == 0) {
                    dismissDialog();
                    return;
                }
                getRfidDao().deleteAll();
                getRfidDao().insertInTx(pams);
                dismissDialog();
                showLongToast("同步托盘资料成功!");
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 获取离线记录
     */
    public void toOfflineLists() {
        List<ATCountInfoModel> models = getOfflineModelDao().queryBuilder().where(ATCountInfoModelDao.Properties.FuniqueId.eq(getFuniqueid())).build().list();
        if (models == null || models.size() == 0) {
            return;
        }
        YKATCountOfflineAdapter offAdapter = new YKATCountOfflineAdapter(this);
        offAdapter.setData(models);
        offAdapter.setListenner(new RLListenner() {
            @Override
            public void clicked(Object t) {
                toDel((ATCountInfoModel) t, offAdapter);
            }
        });
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("离线案台计数记录")
                .autoDismiss(false)
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("提交")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toUploadOffline(offAdapter.getData(), dialog);
                    }
                })
                .adapter(offAdapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * 离线删除
     */
    public void toDel(ATCountInfoModel model, YKATCountOfflineAdapter adapter) {
        getOfflineModelDao().deleteInTx(model);
        adapter.setData(getOfflineModelDao().queryBuilder().where(ATCountInfoModelDao.Properties.FuniqueId.eq(getFuniqueid())).build().list());
        adapter.notifyDataSetChanged();
        refreshOffline();
    }

    /**
     * 上传离线
     *
     * @param data
     * @param dialog
     */
    public void toUploadOffline(List<ATCountInfoModel> data, MaterialDialog dialog) {
        if (data == null || data.size() == 0) {
            showToast("暂无离线记录可上传!");
            return;
        }
        showProgressDialog("上传离线记录中...", false);
        List<Map<String, Object>> list = new ArrayList<>();
        for (ATCountInfoModel model : data) {
            if (!isContainOffline(model.getFdetailtime(), list)) {
                Map<String, Object> map = new HashMap<>();
                map.put("fatid", model.getFatid());
                map.put("fcarry", model.getFcarry());
                map.put("fsourceid", model.getFsourceid());
                map.put("fmtime", model.getFmtime());
                map.put("fdetailtime", model.getFdetailtime());
                list.add(map);
            }
        }
        for (Map<String, Object> map : list) {
            String fdetailtime = (String) map.get("fdetailtime");
            List<Map<String, String>> detailList = new ArrayList<>();
            for (ATCountInfoModel model : data) {
                if (model.getFdetailtime().equals(fdetailtime)) {
                    Map<String, String> dmap = new HashMap<>();
                    dmap.put("fpno", model.getFpno());
                    dmap.put("fmtlid", model.getFmtlid());
                    dmap.put("fmtlname", model.getFmtlname());
                    dmap.put("fminute", model.getFminute());
                    dmap.put("fqty", model.getFqty());
                    dmap.put("fweight", model.getFweight());
                    detailList.add(dmap);
                }
            }
            map.put("detailJson", detailList);
        }

        // The server call takes a single "detailJson" field holding the whole header list.
        Map<String, String> map = new HashMap<>();
        map.put("detailJson", JSON.toJSONString(list));

        appAction.requestData(this, TAG, "20984", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                showToast("上传离线记录成功!");
                // Only the records that were uploaded are deleted, and only after a successful
                // reply.
                getOfflineModelDao().deleteInTx(data);
                refreshOffline();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });

    }

    /**
     * 判断是否已经含有此detailTime
     *
     * @param detailTime
     * @param data
     * @return
     */
    public boolean isContainOffline(String detailTime, List<Map<String, Object>> data) {
        if (data == null || data.size() == 0 || StringUtils.isBlank(detailTime)) {
            return false;
        }
        for (Map<String, Object> map : data) {
            String t = (String) map.get("fdetailtime");
            if (detailTime.equals(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取用户唯一ID
     *
     * @return
     */
    public String getFuniqueid() {
        return cacheApi.getFcompanyId() + userId + "yx";
    }

    /**
     * Rereads the table from the cache and returns null, with a toast, when none is saved. Only
     * rows with a positive count and a positive duration go into the detail JSON.
     */
    public Map<String, String> getZCParams() {
        Map<String, String> map = new HashMap<>();
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("yxat"));
        if (selAt == null) {
            showToast("请重新设置案台!");
            return null;
        }
        map.put("fatid", selAt.getFid());
        map.put("fcarry", zcName == null ? "" : zcName);
        map.put("fsourceid", zcNo);
        map.put("fmtime", fmtime == null ? "" : fmtime);
        List<Map<String, String>> ds = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ATInputModel model = data.get(i);
            if (model.getFpqty() > 0 && YKUtils.formatToDouble(model.getFminute()) > 0) {
                Map<String, String> e = new HashMap<>();
                e.put("fpno", model.getFpno());
                e.put("fmtlid", model.getFid());
                e.put("fmtlname", model.getFtitle());
                e.put("fminute", model.getFminute());
                e.put("fqty", model.getFpqty() + "");
                e.put("fweight", model.getFweight() + "");
                ds.add(e);
            }
        }
        map.put("detailJson", JSON.toJSONString(ds));
        return map;
    }

    /**
     * 重置
     */
    public void reset() {
        //重新处理车次和盘数数据
        curCc += 1;
        curPs = 0;
        curCcTv.setText("第" + curCc + "车");
        curPsTv.setText("0盘");
        getACache().put(finalKey(YKUtils.getDate(1) + "yxcurCc"), "" + curCc);
        getACache().put(finalKey(YKUtils.getDate(1) + "yxcurPs"), "" + curPs);
        //处理所有盘数和车次
        yzCc++;
        for (int i = 0; i < data.size(); i++) {
            ATInputModel am = data.get(i);
            yzPs += am.getFpqty();
        }
        getACache().put(finalKey(YKUtils.getDate(1) + "yxyzCc"), "" + yzCc);
        getACache().put(finalKey(YKUtils.getDate(1) + "yxyzPs"), "" + yzPs);
        historyTv.setText("累计" + String.format("%.2f", yzPs) + "盘");
        //修改车数据
        for (int i = 0; i < data.size(); i++) {
            ATInputModel am = data.get(i);
            if (am.getFpno().length() > 0) {//有计划则被完成量加上已完成的
                // Plan rows add count × tray weight to their completed quantity; e.g. 2 trays at
                // 12.5 add 25 to fwqty, which isNeedTip then compares with the target.
                am.setFwqty(am.getFwqty() + am.getFpqty() * am.getFpweight());
            }
            am.setFpqty(0);
            am.setFweight(0);
            am.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            am.setFbbizdate(YKUtils.getDate(1));
            am.setPqtys(new ArrayList<>());
            am.setPweights(new ArrayList<>());
            am.getPqtys().add(0, "0.00");
            am.getPweights().add(0, "0.00");
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        updateData();
        zcName = "";
        zcNo = "";
        numberTv.setText("0");
        strongTip();

    }

    /**
     * 汇总
     */
    public void toHz() {
        if (!checkHasSetAt()) {
            return;
        }
        showDialog();
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("yxat"));
        Map<String, String> map = new HashMap<>();
        map.put("fatid", selAt == null ? "" : selAt.getFid());
        appAction.requestData(this, TAG, "20976", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                List<ATHZInfoModel> models = JSONArray.parseArray(response, ATHZInfoModel.class);
                if (models == null) {
                    models = new ArrayList<>();
                }
                toShowHZ(models, selAt == null ? "" : selAt.getFtitle());
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 展示汇总
     *
     * @param hlist
     * @param atName
     */
    public void toShowHZ(List<ATHZInfoModel> hlist, String atName) {
        if (hlist.size() == 0) {
            showToast("暂无汇总信息可查看");
            return;
        }
        double qty = 0, weight = 0, tweight = 0;
        for (int i = 0; i < hlist.size(); i++) {
            ATHZInfoModel model = hlist.get(i);
            qty += model.getFqty();
            weight += model.getFweight();
            tweight += model.getFtweight();
        }
        YKATCountHomePadHzAdapter hzAdapter = new YKATCountHomePadHzAdapter(this);
        hzAdapter.setData(hlist);
        hzAdapter.setType(1);
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(YKUtils.getDate(1) + " - " + atName + "汇总")
                .content("总共" + String.format("%.1f", qty) + "盘  \n产: " + String.format("%.2f", weight) + "  目: " + String.format("%.2f", tweight))
                .positiveText("关闭")
                .adapter(hzAdapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * 上一车
     */
    public void toSyc() {
        if (!checkHasSetAt()) {
            return;
        }
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("yxat"));
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fatid", selAt.getFid());
        appAction.requestData(this, TAG, "20977", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                SYCModel sm = JSONObject.parseObject(response, SYCModel.class);
                if (sm == null || sm.getDetailList().size() <= 0) {
                    showToast("暂无上一车数据!");
                    return;
                }
                toShowSYCDialog(sm);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 展示上一车
     */
    public void toShowSYCDialog(SYCModel sm) {
        List<FormModel> formList = new ArrayList<>();
        for (int i = 0; i < sm.getDetailList().size(); i++) {
            SYCSubModel sub = sm.getDetailList().get(i);
            if (sub.getFqty() > 0) {
                FormModel fm = new FormModel();
                fm.setKeyName(sub.getFmtlname());
                fm.setKey(sub.getFmtlid());
                fm.setValue(String.format("%.1f", sub.getFqty()));
                fm.setValueName(fm.getValue());
                fm.setValue1(sub.getFid());
                // Per-tray weight is the load's weight divided by its count; e.g. 50 over 4 gives
                // 12.5. Rows with a count of 0 were skipped above, so this never divides by zero.
                fm.setExtraValue(sub.getFweight() / sub.getFqty());//单个盘重
                formList.add(fm);
            }
        }

        final YKATCountHomePadModifyAdapter sycAdapter = new YKATCountHomePadModifyAdapter(this);
        sycAdapter.setData(formList);

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .content("时间: " + sm.getFcreatetime() + "      转运人: " + sm.getFcarry())
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("保存")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog1, @NonNull DialogAction which) {
                        Map<String, String> map = new HashMap<>();
                        map.put("fcarry", sm.getFcarry());
                        List<Map<String, String>> slist = new ArrayList<>();
                        for (int i = 0; i < sycAdapter.getData().size(); i++) {
                            FormModel fm = sycAdapter.getData().get(i);
                            Map<String, String> smap = new HashMap<>();
                            smap.put("fid", fm.getValue1());
                            smap.put("fmtlid", fm.getKey());
                            smap.put("fmtlname", fm.getKeyName());
                            smap.put("fqty", fm.getValue());
                            // The weight is rebuilt from the edited count; e.g. 6 trays × 12.5
                            // gives "75.00".
                            smap.put("fweight", String.format("%.2f", YKUtils.formatToDouble(fm.getValue()) * fm.getExtraValue()));
                            slist.add(smap);
                        }
                        map.put("detailJson", JSON.toJSONString(slist));
                        toModifySYC(dialog1, map);
                    }
                })
                .adapter(sycAdapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow()) {
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (dialog.getActionButton(DialogAction.POSITIVE) != null) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
        }


    }

    /**
     * 修改上一车
     *
     * @param dialog1
     * @param map
     */
    public void toModifySYC(MaterialDialog dialog1, Map<String, String> map) {
        showDialog();
        appAction.requestData(this, TAG, "20978", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog1.dismiss();
                showToast("修改上一车数据成功!");
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 刷新当前盘数
     */
    public void refreshCurPs() {
        curPs = 0;
        if (data == null) {
            data = new ArrayList<>();
        }
        for (ATInputModel am : data) {
            curPs += am.getFpqty();
        }
        curPsTv.setText(String.format("%.2f", curPs) + "盘");
        getACache().put(finalKey(YKUtils.getDate(1) + "yxcurPs"), "" + curPs);
        int qty = YKUtils.formatToInt(getACache().getAsString(finalKey("yxatQty"), "0"));
        if (curPs == qty && qty > 0) {
            isFilled = true;
            showFill();
            startReadTag();
        } else {
            isFilled = false;
        }
    }

    /**
     * 展示车满提示
     */
    public void showFill() {
        if (fillDg != null && fillDg.isShowing()) {
            return;
        }
        fillDg = new MaterialDialog.Builder(this)
                .contentColor(getResources().getColor(R.color.colorRed))
                .customView(R.layout.at_fill_view, false)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            if (fillDg.getActionButton(DialogAction.NEGATIVE) != null) {
                fillDg.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            // The time stamp is taken only when the dialog is actually going to show, and goes out
            // as fmtime with the next load.
            fmtime = YKUtils.formatTime("yyyy-MM-dd HH:mm:ss");
            Window mWindow = fillDg.getWindow();
            if (mWindow != null) {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                if (lp != null) {
                    // Offset from the right edge by 1.3% of screen width and fixed at 400 dp wide.
                    lp.x = (int) (YKUtils.getScreenWidthPx() * 0.013);
                    lp.width = YKUtils.dip2px(400);//宽度
                    lp.gravity = Gravity.RIGHT;
                }
            }
            if (checkDialogCanShow()) {
                fillDg.show();
            }
        }
    }

    /**
     * 隐藏提示
     */
    public void hideFill() {
        if (fillDg != null && fillDg.isShowing() && !isFinishing()) {
            fillDg.dismiss();
        }
        fillDg = null;
    }

    /**
     * 判断是否超满
     *
     * @param input 输入的盘数
     * @return true超满，false未超满
     */
    public boolean judgeFill(double input) {
        if (data == null) {
            data = new ArrayList<>();
        }
        double ps = 0;
        for (ATInputModel am : data) {
            ps += am.getFpqty();
        }
        int qty = YKUtils.formatToInt(getACache().getAsString(finalKey("yxatQty"), "0"));
        if (ps + input > qty && qty > 0) {//处理是否超限制车
            showLongToast("已超满车!", 40, Gravity.CENTER, R.color.colorRed);
            clearInput();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 查找选中的数据
     */
    public ATInputModel findSelectAm() {
        if (data == null || data.size() == 0) {
            return null;
        }
        List<ATInputModel> list = new ArrayList<>();
        for (ATInputModel a : data) {
            if (a.isSelect()) {
                list.add(a);
            }
        }
        return list.size() == 1 ? list.get(0) : null;
    }

    /**
     * 修改产品
     */
    public void toEditProduct() {
        Intent intent = new Intent();
        intent.setClass(this, YKATCountHomePadProductActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, REQ_SET_GOODS);
    }

    /**
     * 展开和收起
     */
    public void toShrink() {
        if (data == null || data.size() == 0) {
            return;
        }
        //处理收起或者展开的事件
        String newExtra3 = data.get(0).getExtra3().length() == 0 ? "1" : "";
        for (ATInputModel a : data) {
            a.setExtra3(newExtra3);
        }
        ATInputModel a = data.get(0);
        szBtn.setBackground(getResources().getDrawable(a.getExtra3().length() == 0 ? R.mipmap.atsq : R.mipmap.atzk));
        showToast(a.getExtra3().length() == 0 ? "已展开" : "已收起");
        changeFocus();
    }

    /**
     * 是否隐藏
     *
     * @param aim
     */
    public void toHiddenPlan(ATInputModel aim) {
        if (isFilled) {
            return;
        }
        if (fillDg != null && fillDg.isShowing()) {
            return;
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content(aim.getFtitle() + " - 目标已达成!!!\n你确定要隐藏此已达成的订单吗?")
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog1, @NonNull DialogAction which) {
                        dialog1.dismiss();
                        aim.setExtra3("1");
                        changeFocus();
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            if (dialog.getTitleView() != null) {
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if (dialog.getContentView() != null) {
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (dialog.getActionButton(DialogAction.POSITIVE) != null) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
        }
    }

    /**
     * 改变焦点
     */
    public void changeFocus() {
        ATInputModel am = findSelectAm();
        if (am == null) {
            resetAllSelect();
        }
        if (am == null || !isHiddened(am)) {//无数据, 不需要修改焦点
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            updateData();
            return;
        }
        am.setSelect(false);
        if (data == null) {
            data = new ArrayList<>();
        }
        for (ATInputModel a : data) {
            if (!isHiddened(a)) {
                resetAllSelect();
                a.setSelect(true);
                break;
            }
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        updateData();
    }

    public void resetAllSelect() {
        if (data == null || data.size() == 0) {
            return;
        }
        for (ATInputModel a : data) {
            a.setSelect(false);
        }
    }

    /**
     * 更新数据
     */
    public void updateData() {
        getInfoModelDao().deleteAll();
        if (data == null || data.size() == 0) {
            return;
        }
        for (ATInputModel a : data) {
            a.setId(null);
        }
        getInfoModelDao().insertInTx(data);
    }

    /**
     * 设置案台
     */
    public void toSetAt() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("设置案台")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .customView(R.layout.at_set_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // toShowAts assigns selAt as soon as a table is picked, so cancelling
                        // reloads the saved table to undo that pick.
                        selAt = (ATInfoModel) getACache().getAsObject(finalKey("yxat"));
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        View customView = dialog.getCustomView();
                        EditText numberEt = customView.findViewById(R.id.numberEt);
                        if (selAt == null) {
                            showToast("案台不能为空!");
                            return;
                        }
                        if (YKUtils.formatToInt(numberEt.getText().toString().trim()) == 0) {
                            showToast("满车盘数必须大于0!");
                            return;
                        }
                        atNameTv.setText(selAt.getFtitle());
                        getACache().put(finalKey("yxat"), selAt);
                        getACache().put(finalKey("yxatQty"), numberEt.getText().toString().trim());
                        dialog.dismiss();
                        refreshCurPs();//修改满车盘数后, 重置是否已经满车盘数
                        fetchProducePlan();
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
            View customView = dialog.getCustomView();
            Button nameBtn = customView.findViewById(R.id.nameBtn);
            selAt = (ATInfoModel) getACache().getAsObject(finalKey("yxat"));
            nameBtn.setText(selAt == null ? "请点击选择案台,必选" : selAt.getFtitle());
            nameBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSelectAt(nameBtn);
                }
            });
            EditText numberEt = customView.findViewById(R.id.numberEt);
            numberEt.setText(getACache().getAsString(finalKey("yxatQty"), ""));
            numberEt.setSelection(numberEt.getText().toString().trim().length());
            showKeyBoard(numberEt);
        }
    }

    /**
     * 选择案台
     */
    public void toSelectAt(Button nameBtn) {
        showDialog();
        appAction.requestData(this, TAG, "20621", null, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                atLists = JSONArray.parseArray(response, ATInfoModel.class);
                if (atLists == null) {
                    atLists = new ArrayList<>();
                }
                toShowAts(nameBtn);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 展示案台列表
     */
    public void toShowAts(Button nameBtn) {
        if (atLists.size() == 0) {
            showToast("暂无案台可选!");
            return;
        }
        List<String> as = new ArrayList<>();
        for (int i = 0; i < atLists.size(); i++) {
            ATInfoModel infoModel = atLists.get(i);
            as.add(infoModel.getFtitle());
        }
        MaterialDialog dialog = new MaterialDialog.Builder(YKATCountHomePadAYXActivity.this)
                .title("选择案台")
                .items(as)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        selAt = atLists.get(position);
                        nameBtn.setText(selAt.getFtitle());
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * 检测是否设置案台, 如果没有设置则提示设置
     */
    public boolean checkHasSetAt() {
        if (atNameTv.getText().toString().equals("设置案台") || selAt == null) {
            showToast("请长按设置案台按钮!");
            return false;
        }
        return true;
    }

    /**
     * 上传当前计数信息
     */
    public void uploadCount() {
        double fQty = YKUtils.formatToDouble(getACache().getAsString(finalKey("yxatQty"), "0"));
        if (fQty <= 0) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        double ps = 0;
        for (ATInputModel a : data) {
            ps += a.getFpqty();
        }

        Map<String, String> map = new HashMap<>();
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("yxat"));
        map.put("fname", selAt == null ? "" : selAt.getFtitle());
        map.put("fid", selAt == null ? "" : selAt.getFid());
        map.put("fvalue_1", fQty + "");
        map.put("fvalue_2", ps + "");

        appAction.requestData(this, TAG, "20963", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFail(Context context, String msg) {
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 获取生产计划.
     */
    public void fetchProducePlan() {
        if (selAt == null) {
            showToast("请先设置案台!");
            return;
        }
        showProgressDialog("获取生产计划中...", false);
        Map<String, String> map = new HashMap<>();
        map.put("fatid", selAt.getFid());
        appAction.requestData(this, TAG, "20980", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                List<ATPlanModel> plans = JSONArray.parseArray(response, ATPlanModel.class);
                dealPlan(plans);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showLongToast("获取生产计划失败, 请点击刷新图标重新获取!!!");
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 合并生产计划和本机数据, 有计划的放到前面, 没有计划的放到后面
     */
    public void dealPlan(List<ATPlanModel> plans) {
        if (plans == null) {
            plans = new ArrayList<>();
        }
        if (data == null || data.size() == 0) {
            data = new ArrayList<>();
            for (int i = 0; i < plans.size(); i++) {
                ATPlanModel model = plans.get(i);
                ATInputModel aim = new ATInputModel();
                aim.setFid(model.getFproductid());
                aim.setFtitle(model.getFproductname());
                aim.setFpqty(0);
                aim.setFpweight(model.getFpweight());
                aim.setFweight(0);
                aim.setFminute(model.getFminute());
                aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                aim.setFbbizdate(YKUtils.getDate(1));
                aim.setFuniqueId(userId);
                aim.getPqtys().add(0, "0.00");
                aim.getPweights().add(0, "0.00");
                aim.setFpno(model.getFpno());//生产计划号
                aim.setFqty(model.getFqty());//生产计划数量
                aim.setFtime(model.getFtime());//生产计划时间
                aim.setFaliasname(model.getFaliasname());//生产计划订单
                aim.setFwqty(model.getFwqty());
                aim.setFseq(model.getFseq());
                // Plans are inserted at index 0, so their order is reversed before the sort below.
                data.add(0, aim);
            }

            //获取产品数据
            ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
            if (ams == null) {
                ams = new ArrayList<>();
            }
            for (int i = 0; i < ams.size(); i++) {
                ATProductModel model = ams.get(i);
                ATInputModel aim = new ATInputModel();
                aim.setFid(model.getFid());
                aim.setFtitle(model.getFtitle());
                aim.setFpqty(0);
                aim.setFpweight(model.getFpweight());
                aim.setFweight(0);
                aim.setFminute(model.getFminute());
                aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                aim.setFbbizdate(YKUtils.getDate(1));
                aim.setFuniqueId(userId);
                aim.getPqtys().add(0, "0.00");
                aim.getPweights().add(0, "0.00");
                aim.setFseq(model.getFseq());//无计划序号
                data.add(aim);
            }
        } else {
            // Only rows with counts are carried over, with plan rows in front, so uncounted plan
            // rows are rebuilt from the fresh response.
            temp = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ATInputModel aim = data.get(i);
                if (aim.getFpno().length() > 0 && aim.getFpqty() > 0) {
                    temp.add(0, aim);
                }
                if (aim.getFpno().length() == 0 && aim.getFpqty() > 0) {
                    temp.add(aim);
                }
            }

            //处理有计划的
            for (int i = 0; i < plans.size(); i++) {
                ATPlanModel model = plans.get(i);
                ATInputModel aim = new ATInputModel();
                aim.setFid(model.getFproductid());
                aim.setFtitle(model.getFproductname());
                aim.setFpqty(0);
                aim.setFpweight(model.getFpweight());
                aim.setFweight(0);
                aim.setFminute(model.getFminute());
                aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                aim.setFbbizdate(YKUtils.getDate(1));
                aim.setFuniqueId(userId);
                aim.getPqtys().add(0, "0.00");
                aim.getPweights().add(0, "0.00");
                aim.setFpno(model.getFpno());//生产计划号
                aim.setFqty(model.getFqty());//生产计划数量
                aim.setFtime(model.getFtime());//生产计划时间
                aim.setFaliasname(model.getFaliasname());//生产计划订单
                aim.setFwqty(model.getFwqty());
                aim.setFseq(model.getFseq());
                // A new plan row goes to the front unless isExistPlan finds it among the counted
                // plan rows. In that case updateExistPlan copies the fresh plan fields onto the
                // row with the same fid and fpno, keeping its counts.
                if (!isExistPlan(aim)) {
                    temp.add(0, aim);
                } else {
                    updateExistPlan(aim);
                }
            }

            //处理非计划产品数据
            //获取产品数据
            ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
            if (ams == null) {
                ams = new ArrayList<>();
            }
            for (int i = 0; i < ams.size(); i++) {
                ATProductModel model = ams.get(i);
                ATInputModel aim = new ATInputModel();
                aim.setFid(model.getFid());
                aim.setFtitle(model.getFtitle());
                aim.setFpqty(0);
                aim.setFpweight(model.getFpweight());
                aim.setFweight(0);
                aim.setFminute(model.getFminute());
                aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                aim.setFbbizdate(YKUtils.getDate(1));
                aim.setFuniqueId(userId);
                aim.getPqtys().add(0, "0.00");
                aim.getPweights().add(0, "0.00");
                aim.setFseq(model.getFseq());//无计划序号
                if (!isExistNonPlan(temp, aim)) {
                    temp.add(aim);
                } else {
                    updateExistNonPlan(temp, aim);
                }
            }

            data = temp;
        }

        //排序
        Collections.sort(data, new ATInputComparator());
        ATInputModel asaim = findSelectAm();
        if (asaim == null) {
            resetAllSelect();
            if (data.size() > 0) {
                data.get(0).setSelect(true);
            }
        }

        if (data == null) {
            data = new ArrayList<>();
        }
        // All rows are expanded and the button shows the matching icon, so any earlier collapse or
        // hide is reset after each plan fetch.
        for (ATInputModel am : data) {
            am.setExtra3("");
        }
        szBtn.setBackground(getResources().getDrawable(R.mipmap.atsq));
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        updateData();
    }

    /**
     * 判断是否存在此计划
     *
     * @param aim
     */
    public boolean isExistPlan(ATInputModel aim) {
        List<ATInputModel> list = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            ATInputModel model = temp.get(i);
            if (model.getFpno().length() > 0 && model.getFpqty() > 0) {
                list.add(model);
            }
        }
        return list.contains(aim);
    }

    /**
     * 更新存在的计划
     *
     * @param aim
     */
    public void updateExistPlan(ATInputModel aim) {
        ATInputModel ret = null;
        for (int i = 0; i < temp.size(); i++) {
            ATInputModel model = temp.get(i);
            if (model.getFid().equals(aim.getFid())
                    && model.getFpno().equals(aim.getFpno())
                    && model.getFpno().length() > 0) {
                ret = model;
                break;
            }
        }
        if (ret != null) {
            ret.setFpno(aim.getFpno());//生产计划号
            ret.setFqty(aim.getFqty());//生产计划数量
            ret.setFtime(aim.getFtime());//生产计划时间
            ret.setFpweight(aim.getFpweight());//盘重
            ret.setFminute(aim.getFminute());//速冻时间
            ret.setFaliasname(aim.getFaliasname());//生产计划类型
            ret.setFwqty(aim.getFwqty());//已完成数量
            ret.setFseq(aim.getFseq());//计划序号
        }
    }

    /**
     * 判断是否存在此非计划
     *
     * @param list
     * @param aim
     * @return
     */
    public boolean isExistNonPlan(List<ATInputModel> list, ATInputModel aim) {
        List<ATInputModel> ret = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ATInputModel model = list.get(i);
            if (model.getFpno().length() == 0 && model.getFpqty() > 0) {
                ret.add(model);
            }
        }
        return ret.contains(aim);
    }

    /**
     * 更新存在的非计划
     *
     * @param aim
     */
    public void updateExistNonPlan(List<ATInputModel> list, ATInputModel aim) {
        ATInputModel ret = null;
        for (int i = 0; i < list.size(); i++) {
            ATInputModel model = list.get(i);
            if (model.getFid().equals(aim.getFid())
                    && model.getFpno().length() == 0) {
                ret = model;
                break;
            }
        }
        if (ret != null) {
            ret.setFpweight(aim.getFpweight());//盘重
            ret.setFminute(aim.getFminute());//速冻时间
            ret.setFseq(aim.getFseq());
        }
    }

    /**
     * After the product editor returns, the saved table is reread and the list rebuilt from the
     * updated product records.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SET_GOODS && resultCode == RESULT_OK) {
            selAt = (ATInfoModel) getACache().getAsObject(finalKey("yxat"));
            atNameTv.setText(selAt == null ? "设置案台" : selAt.getFtitle());
            reDealData();
        }
    }

    /**
     * 重新处理计划数据
     */
    public void reDealData() {
        stid = "000";
        //获取产品数据
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (ams == null) {
            ams = new ArrayList<>();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        tms = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ATInputModel aim = data.get(i);
            if (aim.getFpno().length() > 0) {//有计划在前面
                tms.add(0, aim);
            }
            if (aim.getFpno().length() == 0 && aim.getFpqty() > 0) {//无计划且有数据的在后面
                tms.add(aim);
            }
        }
        for (int i = 0; i < ams.size(); i++) {
            ATProductModel model = ams.get(i);
            ATInputModel aim = new ATInputModel();
            aim.setFid(model.getFid());
            aim.setFtitle(model.getFtitle());
            aim.setFpqty(0);
            aim.setFpweight(model.getFpweight());
            aim.setFweight(0);
            aim.setFminute(model.getFminute());
            aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            aim.setFbbizdate(YKUtils.getDate(1));
            aim.setFuniqueId(userId);
            aim.getPqtys().add(0, "0.00");
            aim.getPweights().add(0, "0.00");
            aim.setFseq(model.getFseq());//无计划序号
            if (isExistNonPlan(tms, aim)) {
                updateExistNonPlan(tms, aim);
            } else {
                tms.add(aim);
            }
        }
        data = tms;
        //排序
        Collections.sort(data, new ATInputComparator());
        ATInputModel asaim = findSelectAm();
        if (asaim == null) {
            resetAllSelect();
            if (data.size() > 0) {
                data.get(0).setSelect(true);
            }
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        updateData();
        stid = "";
    }

    /**
     * Cancels the refresh timer, drops the badge, removes the stored delayed runnables from the
     * list view and cancels requests tagged TAG.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        badgeView = null;
        mRv.removeCallbacks(runnable);
        mRv.removeCallbacks(runnable1);
        mRv.removeCallbacks(runnable2);
        mRv.removeCallbacks(runnable3);
        cancelRequest(TAG);
    }

    @Override
    public int getInitType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_home_pad_yx;
    }
}
