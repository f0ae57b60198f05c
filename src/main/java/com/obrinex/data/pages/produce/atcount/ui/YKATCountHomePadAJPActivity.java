/*
 * Runs a keypad counting screen for the at record chosen in settings: the operator picks a row
 * from a list of plan lines and local products, keys a quantity, and it is added to that row and
 * mirrored into a local greenDAO table. The shared list data, per-date cached counters and the
 * stid string tie the flows together; scans are handled only while stid is blank. Once the summed
 * count hits the cached cap, a full dialog opens and tag reading starts. A matching scanned tag
 * submits the counted rows online, or stores them offline when the server host fails a DNS check,
 * then reset() zeroes the rows.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.app.Activity;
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
 * 案台计数
 */
public class YKATCountHomePadAJPActivity extends BaseCWDeviceActivity {

    /**
     * Passed to each appAction.requestData call below and to cancelRequest in onDestroy, so every
     * request started from this screen is cancelled together when it is destroyed.
     */
    private static final String TAG = YKATCountHomePadAJPActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Made visible by finishedRfidInit once the reader has finished initialising.
     */
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    /**
     * Its background switches between the atsq icon (rows expanded, extra3 empty) and the atzk
     * icon (rows collapsed); toShrink and dealPlan set it.
     */
    @BindView(R.id.szBtn)
    ImageButton szBtn;
    /**
     * Target of badgeView, whose number is the count of stored offline load records for the
     * getFuniqueid key.
     */
    @BindView(R.id.offlineBtn)
    ImageButton offlineBtn;

    @BindView(R.id.mRv)
    RecyclerView mRv;

    @BindView(R.id.atNameTv)
    TextView atNameTv;
    @BindView(R.id.curPsTv)
    TextView curPsTv;
    @BindView(R.id.curCcTv)
    TextView curCcTv;
    @BindView(R.id.historyTv)
    TextView historyTv;

    /**
     * Keypad buffer: digits plus at most one '.' or '/', at most 8 characters; "0" is the empty
     * state that clearInput restores and that the next digit replaces.
     */
    @BindView(R.id.numberTv)
    TextView numberTv;
    YKATCountHomePadAdapter adapter;
    
    /**
     * Lazily taken from mDaoSession on first use. The table mirrors the rows in data and is wiped
     * and rewritten as a whole by updateData after each change.
     */
    ATInputModelDao infoModelDao;
    public ATInputModelDao getInfoModelDao(){
        if (infoModelDao == null){
            infoModelDao = mDaoSession.getATInputModelDao();
        }
        return infoModelDao;
    }
    /**
     * Local products, not from plans, stored per userId; toEditPlan inserts or updates them and
     * dealData, dealPlan and reDealData turn each into a row.
     */
    ATProductModelDao atProductModelDao;
    public ATProductModelDao getAtProductModelDao(){
        if (atProductModelDao == null){
            atProductModelDao = mDaoSession.getATProductModelDao();
        }
        return atProductModelDao;
    }
    // 离线计数记录
    ATCountInfoModelDao offlineDao;
    /**
     * Records are written by offlineSave and removed once toUploadOffline succeeds or a record is
     * deleted in the list dialog.
     */
    public ATCountInfoModelDao getOfflineModelDao() {
        if (offlineDao == null) {
            offlineDao = mDaoSession.getATCountInfoModelDao();
        }
        return offlineDao;
    }
    // 托盘数据
    ATRfidModelDao rfidDao;
    /**
     * Filled wholesale by toSyncTp and looked up by tag number in queryRFIDInfo.
     */
    public ATRfidModelDao getRfidDao() {
        if (rfidDao == null) {
            rfidDao = mDaoSession.getATRfidModelDao();
        }
        return rfidDao;
    }

    /**
     * data is the list shown and persisted. temp is dealPlan's working list, which isExistPlan and
     * updateExistPlan read, so those two only mean something while dealPlan is filling temp. tms
     * is the working list of dealData and reDealData.
     */
    List<ATInputModel> data, temp, tms;
    /**
     * Holds the latest query of local products; dealData, findProduct, dealPlan and reDealData
     * each overwrite it.
     */
    List<ATProductModel> ams;
    /**
     * Filled by toSelectAt; toShowAts maps the tapped list position back into this list.
     */
    List<ATInfoModel> atLists;
    /**
     * In-memory choice; it can differ from the cached "jpat" value while the setup dialog is open,
     * which is why most methods re-read it from the cache before use.
     */
    ATInfoModel selAt;
    /**
     * Non-null only between showFill and hideFill; toHiddenPlan checks it so the hide prompt never
     * opens on top of the full dialog.
     */
    MaterialDialog fillDg;

    // 定时刷新生产计划
    CountDownTimer refTimer;
    // 离线记录数角标
    QBadgeView badgeView;
    // 是否满车
    boolean isFilled, isLoad;
    // 当前车次, 盘数
    int curCc;
    /**
     * Sum of fpqty over all rows, recomputed by refreshCurPs, set to 0 by reset, and cached under
     * a key prefixed with getDate(1).
     */
    double curPs;

    // 累计车数, 盘数
    int yzCc;
    /**
     * reset adds each load's total to yzPs; toShowHZ replaces it with the total returned by the
     * server.
     */
    double yzPs;

    /**
     * zcName and zcNo come from the scanned tag in dealInfo, fmtime is stamped when the full
     * dialog opens; all three go into the load request and are cleared after a save.
     */
    String zcName, zcNo, fmtime;

    // 去设置商品
    final int REQ_SET_GOODS = 1;

    // 刷新间隔(4小时)
    long refTime = 14400000L;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the product screen started by toEditProduct does this: the
        // at record is re-read from the cache and the rows are rebuilt by reDealData, so new or
        // changed local products show up.
        if (requestCode == REQ_SET_GOODS && resultCode == Activity.RESULT_OK) {
            selAt = (ATInfoModel)getACache().getAsObject(finalKey("jpat"));
            atNameTv.setText( selAt == null ? "设置案台" : selAt.getFtitle());
            reDealData();
        }
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        // Order matters: initData creates the adapter that initListener registers on, and
        // initTimer runs last because its first tick calls fetchProducePlan, which needs the selAt
        // that initBusiness loads.
        initViews();
        initData();
        initBusiness();
        initListener();
        initTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_home_pad_jp;
    }

    public void initViews() {
        tvTitle.setText(mTitle);

        // refreshOffline builds the badge the same way if it is still null, so it can be called
        // before or after this point.
        badgeView = new QBadgeView(this);
        badgeView.bindTarget(offlineBtn);
        badgeView.setBadgeTextSize(10, true);
        badgeView.setGravityOffset(0, 0, true);

        refreshOffline();
    }

    public void initData() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKATCountHomePadAdapter(this);
        mRv.setAdapter(adapter);
        // Loads the saved rows before initBusiness restores the counters.
        dealHisData();

    }

    /**
     * 读取当天已录入的数据, 清除非当天的数据
     */
    private void dealHisData() {
        // Reads only the rows stored for the current userId.
        List<ATInputModel> aims = getInfoModelDao().queryBuilder().where(ATInputModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (aims == null) {
            aims = new ArrayList<>();
        }
        List<ATInputModel> rms = new ArrayList<>();
        for (ATInputModel _aim : aims) {
            // A row is kept only when its fbbizdate equals YKUtils.getDate(1); the rest are
            // deleted from the table in one transaction and dropped from the list before dealData
            // runs.
            if (!_aim.getFbbizdate().equals(YKUtils.getDate(1))) {
                rms.add(_aim);
            }
        }

        getInfoModelDao().deleteInTx(rms);
        aims.removeAll(rms);
        this.data = aims;
        // dealData then drops uncounted rows and adds a zero-count row for each local product.
        dealData();
    }

    public void initBusiness() {
        // Clears the scan lock; a blank stid lets scannedRfid accept the next tag.
        stid = "";
        selAt = (ATInfoModel)getACache().getAsObject(finalKey("jpat"));
        atNameTv.setText(selAt == null ? "设置案台" : selAt.getFtitle());

        // 车号
        String curCcStr = getACache().getAsString(finalKey(YKUtils.getDate(1) + "jpcurCc"), "1");
        curCcTv.setText("第" + curCcStr + "车");
        curCc = YKUtils.formatToInt(curCcStr);

        // 车盘数
        curPs = YKUtils.formatToDouble(getACache().getAsString(finalKey(YKUtils.getDate(1) + "jpcurPs"), "0.00"));
        curPsTv.setText(String.format("%.2f", curPs) + "盘");

        // 累计车数盘数
        String yzCcStr = getACache().getAsString(finalKey(YKUtils.getDate(1) + "jpyzCc"), "0");
        String yzPsStr = getACache().getAsString(finalKey(YKUtils.getDate(1) + "jpyzPs"), "0.00");
        yzCc = YKUtils.formatToInt(yzCcStr);
        yzPs = YKUtils.formatToDouble(yzPsStr);

        historyTv.setText("累计" + String.format("%.2f", yzPs) + "盘");

        // 清除缓存数据
        getACache().remove(finalKey(YKUtils.getDate(0) + "jpcurCc"));
        getACache().remove(finalKey(YKUtils.getDate(0) + "jpcurPs"));
        getACache().remove(finalKey(YKUtils.getDate(0) + "jpyzCc"));
        getACache().remove(finalKey(YKUtils.getDate(0) + "jpyzPs"));
    }

    public void initListener() {
        // Type 0 is a tap on a row and type 1 the row's edit action. A tap clears every other
        // selection first, so findSelectAm then finds exactly one selected row.
        adapter.addInfoListener(new RLListenner() {
            @Override
            public void clicked(int type, Object obj) {
                if (type == 0) {
                    ATInputModel aim = (ATInputModel) obj;
                    resetAllSelect();
                    aim.setSelect(true);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    // Writes the new selection flag into the table as well, since updateData
                    // rewrites every row.
                    updateData();
                    // Tapping a row whose target is already met offers to hide it.
                    if (isNeedTip(aim)) {
                        toHiddenPlan(aim);
                    }
                }
                if (type == 1) {
                    toEditPlan((ATInputModel) obj);
                }
            }
        });
    }

    public boolean isNeedTip(ATInputModel aim) {
        // True for a plan row (non-empty fpno) with alias "订" whose fwqty plus current fweight has
        // reached fqty. Example: fqty 100, fwqty 80, fweight 25 gives 105 >= 100, so the hide
        // prompt appears.
        return aim.getFwqty() + aim.getFweight() >= aim.getFqty() && aim.getFpno().length() > 0 && aim.getFaliasname().equals("订");
    }

    public boolean isHiddened(ATInputModel aim) {
        // The isNeedTip condition plus a non-empty extra3, the marker set by toHiddenPlan's
        // confirm or by toShrink; changeFocus uses it to move the selection off such rows.
        return aim.getFaliasname().equals("订") && aim.getExtra3().length() != 0 && (aim.getFwqty() + aim.getFweight() >= aim.getFqty() && aim.getFpno().length() > 0);
    }

    public void initTimer() {
        if (refTimer == null) {
            // The countdown length is refTime times 525600, so the timer keeps ticking every
            // refTime ms for a very long span and onFinish has nothing to do; CountDownTimer also
            // calls onTick once as soon as it starts.
            refTimer = new CountDownTimer(refTime * 365 * 60 * 24, refTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // A tick that falls while the screen is paused is skipped, so the next refresh
                    // comes a full interval later.
                    if (isAcPaused)
                        return;

                    fetchProducePlan();
                }

                @Override
                public void onFinish() {
                }
            };
            refTimer.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkToken();

        // Opens the at setup dialog automatically when none is set, but only once per screen
        // instance: isLoad stays true, so later resumes do not reopen it.
        if (atNameTv.getText().toString().equals("设置案台") && !isLoad) {
            isLoad = true;
            toSetAt();
        }
    }

    public void dealData() {
        // Non-blank stid blocks scan handling while the list is rebuilt; it is cleared at the end.
        stid = "000";
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (ams == null) {
            ams = new ArrayList<>();
        }

        if (data == null) {
            data = new ArrayList<>();
        }
        tms = new ArrayList<>();

        // Only rows with a count survive: counted plan rows (non-empty fpno) go to the front,
        // counted non-plan rows to the back. Zero-count plan rows are dropped here and come back
        // when dealPlan next runs; sorting later fixes the reversed front order.
        for (int i = 0; i < data.size(); i++) {
            ATInputModel aim = data.get(i);
            if (aim.getFpno().length() > 0 && aim.getFpqty() > 0) {
                tms.add(0, aim);
            }
            if (aim.getFpno().length() == 0 && aim.getFpqty() > 0) {
                tms.add(aim);
            }
        }

        for (int i = 0; i < ams.size(); i++) {
            ATProductModel am = ams.get(i);
            // Each local product becomes a zero-count row whose quantity and weight stacks start
            // with a "0.00" entry. If a counted non-plan row with the same product already exists,
            // only that row's tray weight, minutes and seq are updated instead.
            ATInputModel laim = new ATInputModel();
            laim.setFid(am.getFid());
            laim.setFtitle(am.getFtitle());
            laim.setFpqty(0);
            laim.setFpweight(am.getFpweight());
            laim.setFweight(0);
            laim.setFminute(am.getFminute());
            laim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            laim.setFbbizdate(YKUtils.getDate(1));
            laim.setFuniqueId(userId);
            laim.getPqtys().add(0, "0.00");
            laim.getPweights().add(0, "0.00");
            laim.setFseq(am.getFseq());
            if (!isExistNonPlan(tms, laim)) {
                tms.add(laim);
            } else {
                updateExistNonPlan(tms, laim);
            }
        }

        data = tms;
        // Final row order comes from ATInputComparator.
        Collections.sort(data, new ATInputComparator());
        // The existing selection is kept only when exactly one row is selected; otherwise the
        // first row after sorting is selected.
        if (findSelectAm() == null) {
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
     * 按键区域
     */
    @OnLongClick(R.id.atNameTv)
    public boolean onViewLongClicked(View view) {
        // Returning false leaves the long click unconsumed.
        toSetAt();
        return false;
    }

    @OnTouch(R.id.btndel)
    public boolean onViewTouched(View view) {
        // Runs on every touch event the delete key receives and returns true to consume them.
        clearInput();
        return true;
    }

    @OnClick({R.id.ll_left, R.id.sycBtn, R.id.rfBtn, R.id.btn7, R.id.btn5, R.id.btn6, R.id.btn8, R.id.btn9, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn0, R.id.btnpoint, R.id.btnconfirm, R.id.btnline, R.id.hzBtn, R.id.revokeBtn, R.id.addBtn, R.id.setBtn, R.id.toggleBtn, R.id.szBtn, R.id.offlineBtn, R.id.tpzlBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sycBtn:
                toSyc();
                break;
            case R.id.addBtn:
                toEditProduct();
                break;
            case R.id.rfBtn:
                fetchProducePlan();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.tpzlBtn:
                toSyncTp();
                break;
            case R.id.hzBtn:
                toHz();
                break;
            case R.id.toggleBtn:
                // Clearing stid before readTag lets the next scanned tag through even if an
                // earlier flow left the lock set.
                stid = "";
                readTag();
                break;
            case R.id.revokeBtn:
                toRevoke();
                break;
            case R.id.szBtn:
                toShrink();
                break;
            case R.id.offlineBtn:
                toOfflineLists();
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
            case R.id.btnpoint:
                inputPoint();
                break;
            case R.id.btnline:
                inputLine();
                break;
            case R.id.btnconfirm:
                confirmInput();
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * 输入
     */
    public void inputNumner(int number) {
        // Every keypad entry needs an at record; checkHasSetAt shows the hint otherwise.
        if (!checkHasSetAt()) return;
        String currentNumber = numberTv.getText().toString();
        // A buffer longer than 7 characters takes no more input, capping it at 8.
        if (currentNumber.length() > 7) {
            return;
        }
        // The "0" placeholder is replaced, so "0" then 5 gives "5"; "0.3" is not "0" and becomes
        // "0.35".
        if (currentNumber.equals("0")) {
            currentNumber = "";
        }
        StringBuilder nb = new StringBuilder(currentNumber).append(number + "");
        numberTv.setText(nb.toString());
    }

    public void inputPoint() {
        if (!checkHasSetAt()) return;
        String currentNumber = numberTv.getText().toString();
        if (currentNumber.length() > 7) {
            return;
        }
        // An empty buffer becomes "0" first, so the point gives "0.".
        if (currentNumber.length() == 0) {
            currentNumber = "0";
        }
        // Only one separator in total: "3/4" rejects a point and "1.5" rejects another point or a
        // slash.
        if (currentNumber.contains(".") || currentNumber.contains("/")) {
            return;
        }
        StringBuilder nb = new StringBuilder(currentNumber).append(".");
        numberTv.setText(nb.toString());
        toVibrate(100);
    }

    public void inputLine() {
        if (!checkHasSetAt()) return;
        String currentNumber = numberTv.getText().toString();
        if (currentNumber.length() > 7) {
            return;
        }
        if (currentNumber.length() == 0) {
            currentNumber = "0";
        }
        if (currentNumber.contains(".") || currentNumber.contains("/")) {
            return;
        }
        // A slash enters a fraction that confirmInput divides, for example "3/4" means 0.75 trays.
        StringBuilder nb = new StringBuilder(currentNumber).append("/");
        numberTv.setText(nb.toString());
        toVibrate(100);
    }

    public void clearInput() {
        numberTv.setText("0");
        toVibrate(100);
    }

    public void confirmInput() {
        if (!checkHasSetAt()) return;
        // When the full flag is set, the toast is shown and the flag is cleared before the entry
        // is processed.
        if (isFilled) {
            showToast("已超满车!");
            isFilled = false;
        }
        toVibrate(100);
        double ps = 0;
        // Fraction entry: "3/4" gives 0.75 and "3/0" gives 0. "3/" splits into one part, because
        // String.split drops trailing empty strings, so ps stays 0.
        if (numberTv.getText().toString().contains("/")) {
            String[] ams = numberTv.getText().toString().split("/");
            if (ams.length == 2) {
                ps = YKUtils.formatToDouble(ams[1]) == 0 ? 0 : YKUtils.formatToDouble(ams[0]) / YKUtils.formatToDouble(ams[1]);
            }
        } else {
            ps = YKUtils.formatToDouble(numberTv.getText().toString());
        }
        ATInputModel aim = findSelectAm();
        // Entries of zero or less, or with no single selected row, do nothing beyond the
        // vibration.
        if (ps > 0 && aim != null && !isFilled) {
            // judgeFill refuses an entry that would take the total past the cap and clears the
            // buffer.
            if (judgeFill(ps))
                return;
            // A row needs a tray weight and a freezing time before it can count; both are set in
            // the edit dialog.
            if (aim.getFpweight() <= 0) {
                showToast("请点击编辑按钮设置盘重!");
                return;
            }

            if (aim.getFminute().length() <= 0) {
                showToast("请点击编辑按钮设置速冻时长!");
                return;
            }

            // Keeps a "0.00" entry at the bottom of both stacks, which toRevoke never pops because
            // it needs more than one entry.
            if (aim.getPqtys().size() == 0) {
                aim.getPqtys().add("0.00");
            }
            if (aim.getPweights().size() == 0) {
                aim.getPweights().add("0.00");
            }

            // The newest quantity and its tray weight are pushed to index 0 as a pair for toRevoke
            // to pop. Example: tray weight 12.5, ps 2 gives fpqty +2 and fweight +25.
            aim.getPqtys().add(0, ps + "");
            aim.getPweights().add(0, aim.getFpweight() + "");
            aim.setFpqty(aim.getFpqty() + ps);
            aim.setFweight(ps * aim.getFpweight() + aim.getFweight());
            aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            aim.setFbbizdate(YKUtils.getDate(1));

            adapter.setData(data);
            adapter.notifyDataSetChanged();
            updateData();
            // Recomputes curPs, which opens the full dialog and starts tag reading when the total
            // now equals the cap.
            refreshCurPs();
            clearInput();
            // Reports the new total to the server without waiting for the result.
            uploadCount();
            if (isNeedTip(aim)) {
                toHiddenPlan(aim);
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
        final ATInputModel aim = findSelectAm();
        // The loop only serves as a breakable block: each failed check shows a toast and breaks,
        // and the path that shows the confirm returns.
        while (true) {
            if (aim == null) {
                showToast("当前无数据可撤销!");
                break;
            }

            if (aim.getFpqty() <= 0) {
                showToast("当前无数据可撤销!");
                break;
            }

            // Each stack needs at least one real entry above the "0.00" bottom entry, and both
            // stacks must be the same length so that entries pop in pairs.
            if (aim.getPqtys().size() <= 1) {
                showToast("当前无数据可撤销!");
                break;
            }

            if (aim.getFpweight() <= 0) {
                showToast("当前无数据可撤销!");
                break;
            }

            if (aim.getPweights().size() <= 1) {
                showToast("当前无数据可撤销!");
                break;
            }

            if (aim.getPqtys().size() != aim.getPweights().size()) {
                showToast("当前无数据可撤销!");
                break;
            }
            String msg = "你确定要撤销最后一条数据吗?";
            // The lock keeps scans out while the confirm dialog is open; both the confirm and
            // cancel paths clear it.
            stid = "000";
            YKUtils.tip(context, "提示", msg, new Callback() {
                @Override
                public void click(View view) {
                    double d = YKUtils.formatToDouble(aim.getPqtys().get(0));
                    double e = YKUtils.formatToDouble(aim.getPweights().get(0));
                    // Example with top entry d = 2: fpqty 3.5 pops the pair, leaving 1.5 and
                    // fweight minus 2 times e; fpqty 2 resets the row to zero with fresh stacks;
                    // fpqty 1.5 removes the row from data, and if no rows remain the whole input
                    // table is cleared.
                    if (aim.getFpqty() - d <= 0) {
                        if (aim.getFpqty() - d < 0) {
                            data.remove(aim);
                            resetAllSelect();
                            if (data.size() > 0) {
                                data.get(0).setIsSelect(true);
                            } else {
                                // 清空所有
                                getInfoModelDao().deleteAll();
                            }
                        } else {
                            aim.setFpqty(0);
                            aim.setFweight(0);
                            aim.setPqtys(new ArrayList<String>());
                            aim.getPqtys().add("0.00");
                            aim.setPweights(new ArrayList<String>());
                            aim.getPweights().add("0.00");
                            aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                            aim.setFbbizdate(YKUtils.getDate(1));
                            resetAllSelect();
                            aim.setSelect(true);
                        }
                    } else {
                        aim.getPqtys().remove(0);
                        aim.getPweights().remove(0);
                        aim.setFpqty(aim.getFpqty() - d);
                        // After the pop, the row's tray weight becomes the weight stored with the
                        // next entry.
                        aim.setFpweight(YKUtils.formatToDouble(aim.getPweights().get(0)));
                        aim.setFweight(aim.getFweight() - d * e);
                    }

                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    showToast("撤销成功!");
                    refreshCurPs();
                    updateData();
                    stid = "";
                    isFilled = false;
                    // The upload is posted 500 ms after the list has been refreshed and saved.
                    mRv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            uploadCount();
                        }
                    }, 500);
                }

                @Override
                public void onCancel() {
                    stid = "";
                }
            });
            return;
        }
    }

    /**
     * 收缩
     */
    public void toShrink() {
        if (data == null || data.size() == 0)
            return;

        // The first row decides the direction: if its extra3 is empty every row gets "1"
        // (collapse), otherwise every row gets "" (expand).
        String s = data.get(0).getExtra3().length() == 0 ? "1" : "";
        for (ATInputModel aim : data) {
            aim.setExtra3(s);
        }

        ATInputModel aim = data.get(0);
        szBtn.setBackground(getResources().getDrawable(aim.getExtra3().length() == 0 ? R.mipmap.atsq : R.mipmap.atzk));
        showToast(aim.getExtra3().length() == 0 ? "已展开" : "已收起");
        // changeFocus then moves the selection off a row that now counts as hidden.
        changeFocus();

    }

    /**
     * 隐藏已达成状态计划
     */
    public void toHiddenPlan(final ATInputModel aim) {
        // Not offered while the load is full or the full dialog is showing, so the two dialogs do
        // not stack.
        if (isFilled || (fillDg != null && fillDg.isShowing())) {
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
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Marks the row hidden; isHiddened becomes true for it because isNeedTip
                        // already held. dealPlan clears extra3 on every row, so hidden rows
                        // reappear after a plan refresh.
                        aim.setExtra3("1");
                        changeFocus();
                    }
                })
                .build();

        // Dialog text sizes come from dimension resources and are set in pixels.
        if (checkDialogCanShow()) {
            if (dialog.getTitleView() != null) {
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if (dialog.getContentView() != null) {
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (dialog.getActionButton(DialogAction.POSITIVE) != null) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
        }
    }

    /**
     * 选定第一个未隐藏的计划
     */
    public void changeFocus() {
        // With no single selected row every selection is cleared. If the selected row is hidden,
        // the selection moves to the first row that is not hidden, or to none if all are; the list
        // is then shown and saved either way.
        ATInputModel currentAm = findSelectAm();
        if (currentAm == null) {
            resetAllSelect();
        }

        if (currentAm != null && isHiddened(currentAm)) {
            currentAm.setSelect(false);

            if (data == null) {
                data = new ArrayList<>();
            }

            for (ATInputModel aim : data) {
                if (!isHiddened(aim)) {
                    resetAllSelect();
                    aim.setSelect(true);
                    break;
                }
            }

            adapter.setData(data);
            adapter.notifyDataSetChanged();
            updateData();

        } else {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            updateData();
        }
    }

    /**
     * 编辑数据
     */
    public void toEditPlan(final ATInputModel aim) {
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
                        View view = dialog.getCustomView();
                        EditText pzText = (EditText) view.findViewById(R.id.pzEt);
                        EditText timeText = (EditText) view.findViewById(R.id.timeEt);
                        EditText seqText = (EditText) view.findViewById(R.id.seqEt);

                        // Validation: tray weight and minutes must parse above 0 and seq must be 1
                        // to 900; a failing field keeps the dialog open because autoDismiss is
                        // off.
                        if (YKUtils.formatToDouble(pzText.getText().toString()) <= 0) {
                            showToast("盘重不能小于等于0!");
                            return;
                        }
                        if (YKUtils.formatToDouble(timeText.getText().toString()) <= 0) {
                            showToast("时长不能小于等于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(seqText.getText().toString()) < 1 || YKUtils.formatToInt(seqText.getText().toString()) > 900) {
                            showToast("序号范围, 1-900!");
                            return;
                        }
                        // Plan rows are changed on the server and the dialog closes only when the
                        // request succeeds. Non-plan rows are saved as a local product keyed by
                        // fid, with fpqty 1 so its fweight equals the tray weight, then copied to
                        // the row and merged again by reDealData.
                        if (aim.getFpno().length() > 0) {
                            // 修改生产计划中的盘重
                            Map<String, String> params = new HashMap<>();
                            params.put("fatid", selAt.getFid());
                            params.put("fproductid", aim.getFid());
                            params.put("fpweight", pzText.getText().toString().trim());
                            params.put("fminute", timeText.getText().toString().trim());
                            params.put("fseq", seqText.getText().toString().trim());
                            params.put("fstatus", "");
                            toEditPlan(dialog, params);

                        } else {
                            // 修改非生产计划订单中产品的盘重
                            ATProductModel am = findProduct(aim);
                            if (am == null) {
                                am = new ATProductModel();
                                am.setFid(aim.getFid());
                                am.setFtitle(aim.getFtitle());
                                am.setFpqty(1);
                                am.setFpweight(YKUtils.formatToDouble(pzText.getText().toString()));
                                am.setFweight(am.getFpqty() * am.getFpweight());
                                am.setFminute(timeText.getText().toString());
                                am.setFuniqueId(userId);
                                am.setFseq(YKUtils.formatToInt(seqText.getText().toString()));
                                getAtProductModelDao().insert(am);
                            } else {
                                am.setFpqty(1);
                                am.setFpweight(YKUtils.formatToDouble(pzText.getText().toString()));
                                am.setFweight(am.getFpqty() * am.getFpweight());
                                am.setFminute(timeText.getText().toString());
                                am.setFseq(YKUtils.formatToInt(seqText.getText().toString()));
                                getAtProductModelDao().update(am);
                            }

                            aim.setFpweight(am.getFpweight());
                            aim.setFminute(am.getFminute());
                            aim.setFseq(am.getFseq());
                            dialog.dismiss();
                            reDealData();
                        }
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
            View view = dialog.getCustomView();
            EditText pzText = (EditText) view.findViewById(R.id.pzEt);
            EditText timeText = (EditText) view.findViewById(R.id.timeEt);
            EditText seqText = (EditText)view.findViewById(R.id.seqEt);
            seqText.setHint("请输入序号, 1-900");
            // Prefills the current values, puts the cursor at the end of the weight field and
            // opens the keyboard on it.
            seqText.setText(aim.getFseq() + "");
            timeText.setText(aim.getFminute());

            pzText.setText(aim.getFpweight() + "");
            pzText.setSelection(pzText.getText().toString().length());
            showKeyBoard(pzText);
        }
    }

    /**
     * 查找产品
     */
    public ATProductModel findProduct(ATInputModel aim) {
        // Re-queries the local products, overwriting ams, and returns the first one whose fid
        // matches the row, or null.
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (ams == null) {
            ams = new ArrayList<>();
        }
        ATProductModel a = null;
        for (int i = 0; i < ams.size(); i++) {
            ATProductModel am = ams.get(i);
            if (am.getFid().equals(aim.getFid())) {
                a = am;
                break;
            }
        }
        return a;
    }

    public void toEditPlan(final MaterialDialog dialog, Map<String, String> params) {
        showDialog();
        appAction.requestData(this, TAG, "20981", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The edit dialog closes only here; the plan is fetched again so the new values
                // arrive through dealPlan.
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


    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        setBtn.setVisibility(View.VISIBLE);

        // Cap from the "jpatQty" cache entry. Here a saved curPs at or above the cap restores the
        // full state, while refreshCurPs checks for exact equality.
        int ac = YKUtils.formatToInt(getACache().getAsString(finalKey("jpatQty"), "0"));
        if (curPs >= ac && ac > 0) {
            isFilled = true;
            showFill();
            startReadTag();
        } else {
            isFilled = false;
        }
    }

    Runnable runnable, runnable1, runnable2, runnable3;

    @Override
    public void updateNavBar(final boolean isScanning) {
        super.updateNavBar(isScanning);
        // Posted to the UI thread because it changes the bar colour and the title.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorRed : R.color.colorMainBg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    String stid;
    long lastTime;

    @Override
    public void scannedRfid(String stid) {
        super.scannedRfid(stid);
        // NFC-only devices take a tag whenever stid is blank. Other readers also need 3000 ms
        // since the last accepted tag. Accepting stops reading and stores the tag in stid, which
        // locks out further scans until a flow clears it.
        if (isOnlySupportNFC() && StringUtils.isBlank(this.stid)) {
            strongTip();
            stopReadTag();
            this.stid = stid;
            queryRFIDInfo();
            return;
        }
        if (System.currentTimeMillis() - lastTime > 3000 && StringUtils.isBlank(this.stid)) {
            strongTip();
            stopReadTag();
            this.stid = stid;
            lastTime = System.currentTimeMillis();
            queryRFIDInfo();
        }
    }

    public void queryRFIDInfo() {
        // Exactly one matching record is required; none or duplicates reject the tag and clear the
        // lock.
        List<ATRfidModel> list = getRfidDao().queryBuilder().where(ATRfidModelDao.Properties.RfidNo.eq(stid)).build().list();
        if (list == null || list.size() != 1) {
            showLongToast("此RFID标签未设置!");
            this.stid = "";
            return;
        }
        dealInfo(list.get(0));
    }

    public void dealInfo(ATRfidModel model) {
        // Only a record with fctype 4 starts a load, and only if rows exist; every other path
        // shows a toast and clears the lock.
        if (model.getFctype() == 4) {
            if (data == null || data.size() == 0) {
                showToast("暂无产品可装车!");
                this.stid = "";
                return;
            }
            zcName = model.getFname();
            zcNo = model.getRfidNo();
            toZc();

        } else {
            showLongToast("产品码且已满!");
            this.stid = "";
        }
    }

    /**
     * 装车
     */
    public void toZc() {
        if (data == null || data.size() == 0) {
            showToast("无产品可装车!");
            this.stid = "";
            return;
        }
        // Sums fpqty over all rows; a load with a total of 0 or less is refused.
        double count = 0;
        for (ATInputModel am : data) {
            count += am.getFpqty();
        }
        if (count <= 0) {
            showToast("无产品可装车!");
            this.stid = "";
            return;
        }

        if (StringUtils.isBlank(zcNo)) {
            zcNo = "";
        }

        // A tag number equal to "000", the value used as the scan lock, is refused.
        if ("000".equals(zcNo)) {
            showToast("请重试一次!");
            this.stid = "";
            return;
        }

        // Built here only to check that an at record is cached; onlineSave gets a freshly built
        // map from the callback.
        final Map<String, String> params = getZCParams();
        if (params == null) {
            this.stid = "";
            return;
        }
        // the chosen server (Constants.WEB_URL) is the one that must be reachable
        String netWorkUrl = String.valueOf(Uri.parse(Constants.WEB_URL).getHost());
        showProgressDialog("", false);
        // The DNS check runs off the main thread; its result is posted back to the UI thread,
        // where true sends the load online and false stores it offline.
        NetworkUtils.isAvailableByDnsAsync(netWorkUrl, new Utils.Consumer<Boolean>() {
            @Override
            public void accept(final Boolean aBoolean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (aBoolean) {
                            onlineSave(getZCParams());
                        } else {
                            // 离线
                            offlineSave();
                        }
                    }
                });
            }
        });

    }

    public void onlineSave(Map<String, String> params) {
        // Locks scans while the load request is running.
        stid = "000";
        showProgressDialog(zcName + " - 装车中...", false);
        appAction.requestData(this, TAG, "20961", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // Success is applied 300 ms later through the runnable2 field, which lets
                // onDestroy remove it. reset runs before uploadCount, so the reported total is the
                // zeroed one.
                runnable2 = new Runnable() {
                    @Override
                    public void run() {
                        hideFill();
                        reset();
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
                // On failure the rows are left as they were, the lock is cleared and tag reading
                // restarts, so the same load can be retried with another scan.
                stid = "";
                startReadTag();
                super.onFail(context, msg);
            }
        });
    }

    public void offlineSave() {
        stid = "000";
        // Uses the same row filter as getZCParams. Every record written here gets the same
        // timestamp, which toUploadOffline uses to group records back into one load.
        List<ATCountInfoModel> models = new ArrayList<>();
        String time = YKUtils.formatTime("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < data.size(); i++) {
            ATInputModel aim = data.get(i);
            if (aim.getFpqty() <= 0 || YKUtils.formatToDouble(aim.getFminute()) <= 0) {
                continue;
            }

            ATCountInfoModel model = new ATCountInfoModel();
            model.setFatid(selAt.getFid());
            model.setFcarry(zcName == null ? "" : zcName);
            model.setFsourceid(zcNo);
            model.setFmtime(fmtime == null ? "" : fmtime);
            model.setFpno(aim.getFpno());
            model.setFmtlid(aim.getFid());
            model.setFmtlname(aim.getFtitle());
            model.setFminute(aim.getFminute());
            model.setFqty(aim.getFpqty() + "");
            model.setFweight(aim.getFweight() + "");
            model.setFtype("jp");
            model.setFuniqueId(getFuniqueid());
            model.setFdetailtime(time);
            models.add(model);
        }
        // Inserted in one transaction; then the badge is refreshed and reset starts the next load.
        // No upload of progress follows on this path.
        getOfflineModelDao().insertInTx(models);
        refreshOffline();
        hideFill();
        reset();
        showLongToast(zcName + "离线装车成功!", 60, Gravity.CENTER, R.color.colorRed);
        isFilled = false;
        stid = "";
        fmtime = "";
        zcNo = "";
        zcName = "";
    }

    public void refreshOffline() {
        if (badgeView == null) {
            badgeView = new QBadgeView(this);
            badgeView.bindTarget(offlineBtn);
            badgeView.setBadgeTextSize(10, true);
            badgeView.setGravityOffset(0, 0, true);
        }
        // Counts only records stored under the getFuniqueid key.
        List<ATCountInfoModel> list = getOfflineModelDao().queryBuilder().where(ATCountInfoModelDao.Properties.FuniqueId.eq(getFuniqueid())).build().list();
        if (list == null || list.size() == 0) {
            badgeView.setBadgeNumber(0);
        } else {
            badgeView.setBadgeNumber(list.size());
        }
    }

    public void toSyncTp() {
        showProgressDialog("同步资料中...", false);
        appAction.requestData(this, TAG, "20985", null, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The local tag table is replaced only when the response holds at least one
                // record; an empty or unparsable response leaves it as it was.
                List<ATRfidModel> list = JSONArray.parseArray(result, ATRfidModel.class);
                if (list == null || list.size() == 0) {
                    dismissDialog();
                    return;
                }
                getRfidDao().deleteAll();
                getRfidDao().insertInTx(list);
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

    public void toOfflineLists() {
        // Opens only when offline records exist for this key; tapping a record in the list deletes
        // it at once through toDel.
        List<ATCountInfoModel> list = getOfflineModelDao().queryBuilder().where(ATCountInfoModelDao.Properties.FuniqueId.eq(getFuniqueid())).build().list();
        if (list == null || list.size() == 0) {
            return;
        }

        final YKATCountOfflineAdapter offAdapter = new YKATCountOfflineAdapter(this);
        offAdapter.setData(list);
        offAdapter.setListenner(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                toDel((ATCountInfoModel) obj, offAdapter);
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
                        // Submits the adapter's current list, which reflects deletions made in the
                        // dialog.
                        toUploadOffline(offAdapter.getData(), dialog);
                    }
                })
                .adapter(offAdapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void toDel(ATCountInfoModel aim, YKATCountOfflineAdapter adapter) {
        // Deletes the one record, reloads the list for the same key into the dialog's adapter and
        // updates the badge.
        getOfflineModelDao().deleteInTx(aim);
        List<ATCountInfoModel> list = getOfflineModelDao().queryBuilder().where(ATCountInfoModelDao.Properties.FuniqueId.eq(getFuniqueid())).build().list();
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        refreshOffline();

    }

    public void toUploadOffline(final List<ATCountInfoModel> list, final MaterialDialog dialog) {
        if (list == null || list.size() == 0) {
            showToast("暂无离线记录可上传!");
            return;
        }
        showProgressDialog("上传离线记录中...", false);
        // Groups records into loads by fdetailtime. Example: records A and B at time T1 and C at
        // T2 give two headers, T1 with details A and B and T2 with C. Header fields are taken from
        // the first record of each time.
        List<Map<String, Object>> rs = new ArrayList<>();
        for (ATCountInfoModel model : list) {
            if (isContainOffline(model.getFdetailtime(), rs)) {
                continue;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("fatid", model.getFatid());
            param.put("fcarry", model.getFcarry());
            param.put("fsourceid", model.getFsourceid());
            param.put("fmtime", model.getFmtime());
            param.put("fdetailtime", model.getFdetailtime());
            rs.add(param);
        }

        for (Map<String, Object> param : rs) {
            String d = (String) param.get("fdetailtime");
            List<Map<String, String>> details = new ArrayList<>();
            for (ATCountInfoModel model : list) {
                if (model.getFdetailtime().equals(d)) {
                    Map<String, String> detail = new HashMap<>();
                    detail.put("fpno", model.getFpno());
                    detail.put("fmtlid", model.getFmtlid());
                    detail.put("fmtlname", model.getFmtlname());
                    detail.put("fminute", model.getFminute());
                    detail.put("fqty", model.getFqty());
                    detail.put("fweight", model.getFweight());
                    details.add(detail);
                }
            }
            param.put("detailJson", details);
        }
        Map<String, String> ps = new HashMap<>();
        // All loads go in one request as a single JSON string under detailJson.
        ps.put("detailJson", JSON.toJSONString(rs));
        appAction.requestData(this, TAG, "20984", ps, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                showToast("上传离线记录成功!");
                // Only the submitted records are deleted, and only on success; a failure leaves
                // them for another try.
                getOfflineModelDao().deleteInTx(list);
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

    public boolean isContainOffline(String detailTime, List<Map<String, Object>> offlines) {
        boolean isContain = false;
        // A blank time or empty list reports no match, so such a record gets its own header.
        if (offlines == null || offlines.size() == 0 || StringUtils.isBlank(detailTime)) {
            return isContain;
        }

        for (Map<String, Object> offline : offlines) {
            String d = (String) offline.get("fdetailtime");
            if (detailTime.equals(d)) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    public String getFuniqueid() {
        // Key built from the company id, userId and "jp". Offline records and the badge use it,
        // while input rows and local products use userId alone.
        return cacheApi.getFcompanyId() + userId + "jp";
    }
    
    public Map<String, String> getZCParams() {
        Map<String, String> params = new HashMap<>();
        // Re-read from the cache; when it is missing the toast is shown and null returned, and
        // callers stop.
        selAt = (ATInfoModel)getACache().getAsObject(finalKey("jpat"));
        if (selAt == null) {
            showToast("请重新设置案台!");
            return null;
        }
        params.put("fatid", selAt.getFid());
        params.put("fcarry", zcName == null ? "" : zcName);
        params.put("fsourceid", zcNo);
        params.put("fmtime", fmtime == null ? "" : fmtime);
        List<Map<String, String>> list = new ArrayList<>();
        // Rows with no count or with minutes that do not parse above 0 are left out of the
        // details.
        for (int i = 0; i < data.size(); i++) {
            ATInputModel aim = data.get(i);
            if (aim.getFpqty() <= 0 || YKUtils.formatToDouble(aim.getFminute()) <= 0)
                continue;
            Map<String, String> detail = new HashMap<>();
            detail.put("fpno", aim.getFpno());
            detail.put("fmtlid", aim.getFid());
            detail.put("fmtlname", aim.getFtitle());
            detail.put("fminute", aim.getFminute());
            detail.put("fqty", aim.getFpqty() + "");
            detail.put("fweight", aim.getFweight() + "");
            list.add(detail);
        }
        params.put("detailJson", JSON.toJSONString(list));
        return params;
    }

    /**
     * 重置车数/车次据(车号重新计算)
     */
    public void reset() {
        // Starts the next load: car number +1 and trays 0, both cached under the getDate(1) prefix
        // and shown.
        curCc++;
        curPs = 0;
        curCcTv.setText("第" + curCc + "车");
        curPsTv.setText("0盘");

        getACache().put(finalKey(YKUtils.getDate(1) + "jpcurCc"), curCc + "");
        getACache().put(finalKey(YKUtils.getDate(1) + "jpcurPs"), curPs + "");

        // 累计盘数和车数(加上当前)
        yzCc = yzCc + 1;
        // Adds the finished load's trays to the running total; this must happen before the loop
        // below zeroes the counts.
        for (int i = 0; i < data.size(); i++) {
            ATInputModel am = data.get(i);
            yzPs += am.getFpqty();
        }
        getACache().put(finalKey(YKUtils.getDate(1) + "jpyzCc"), yzCc + "");
        getACache().put(finalKey(YKUtils.getDate(1) + "jpyzPs"), yzPs + "");
        historyTv.setText("累计" + String.format("%.2f", yzPs) + "盘");


        for (int i = 0; i < data.size(); i++) {
            ATInputModel am = data.get(i);
            if (am.getFpno().length() > 0) {
                // For plan rows the load's weight is added to fwqty, for example 2 trays at 12.5
                // add 25, so isNeedTip compares progress that includes earlier loads.
                am.setFwqty(am.getFwqty() + am.getFpqty() * am.getFpweight());
            }
            am.setFpqty(0);
            am.setFweight(0);
            am.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            am.setFbbizdate(YKUtils.getDate(1));
            // Every row restarts with fresh stacks holding only the "0.00" entry.
            am.setPqtys(new ArrayList<String>());
            am.setPweights(new ArrayList<String>());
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

    public void toHz() {
        if (!checkHasSetAt()) return;
        showDialog();
        selAt = (ATInfoModel)getACache().getAsObject(finalKey("jpat"));
        Map<String, String> params = new HashMap<>();
        // Sends an empty id if the cache holds no at record.
        params.put("fatid", selAt == null ? "" : selAt.getFid());
        appAction.requestData(this, TAG, "20976", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                List<ATHZInfoModel> list = JSONArray.parseArray(result, ATHZInfoModel.class);
                if (list == null) {
                    list = new ArrayList<>();
                }
                toShowHZ(list, selAt == null ? "" : selAt.getFtitle());
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void toShowHZ(List<ATHZInfoModel> list, String aname) {
        if (list.size() == 0) {
            showToast("暂无汇总信息可查看");
            return;
        }
        // Sums quantity, weight and target weight over the returned rows.
        double ac = 0, ww = 0, aa1 = 0;
        for (int i = 0; i < list.size(); i++) {
            ATHZInfoModel model = list.get(i);
            ac += model.getFqty();
            ww += model.getFweight();
            aa1 += model.getFtweight();
        }

        // The server's quantity total replaces yzPs locally and in the cache.
        yzPs = ac;
        historyTv.setText("累计" + String.format("%.2f", yzPs) + "盘");
        getACache().put(finalKey(YKUtils.getDate(1) + "jpyzPs"), yzPs + "");

        YKATCountHomePadHzAdapter hzAdapter = new YKATCountHomePadHzAdapter(this);
        hzAdapter.setData(list);
        hzAdapter.setType(1);
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(YKUtils.getDate(1) + " - " + aname + "汇总")
                .content("总共" + String.format("%.1f", ac) + "盘  \n产: " + String.format("%.2f", ww) + "  目: " + String.format("%.2f", aa1))
                .positiveText("关闭")
                .adapter(hzAdapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }


    public void toSyc() {
        if (!checkHasSetAt()) return;
        selAt = (ATInfoModel)getACache().getAsObject(finalKey("jpat"));
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fatid", selAt.getFid());
        appAction.requestData(this, TAG, "20977", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                SYCModel model = JSONObject.parseObject(result, SYCModel.class);
                // A missing or empty detail list means there is no previous load to show.
                if (model == null || model.getDetailList().size() <= 0) {
                    showToast("暂无上一车数据!");
                    return;
                }
                toShowSYCDialog(model);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void toShowSYCDialog(final SYCModel model) {
        List<FormModel> formModels = new ArrayList<>();
        for (int i = 0; i < model.getDetailList().size(); i++) {
            SYCSubModel subModel = model.getDetailList().get(i);
            // Lines with no quantity are skipped, which also keeps the per-unit division below
            // from dividing by zero.
            if (subModel.getFqty() <= 0)
                continue;

            FormModel formModel = new FormModel();
            formModel.setKeyName(subModel.getFmtlname());
            formModel.setKey(subModel.getFmtlid());
            formModel.setValue(String.format("%.1f", subModel.getFqty()));
            formModel.setValueName(formModel.getValue());
            formModel.setValue1(subModel.getFid());
            // Per-unit weight, used to recompute weight when the quantity is edited. Example: fqty
            // 4 with fweight 50 stores 12.5.
            formModel.setExtraValue(subModel.getFweight() / subModel.getFqty());
            formModels.add(formModel);
        }
        final YKATCountHomePadModifyAdapter sycAdapter = new YKATCountHomePadModifyAdapter(this);
        sycAdapter.setData(formModels);
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .content("时间: " + model.getFcreatetime() + "      转运人: " + model.getFcarry())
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
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Map<String, String> params = new HashMap<>();
                        params.put("fcarry", model.getFcarry());
                        List<Map<String, String>> list = new ArrayList<>();
                        for (int i = 0; i < sycAdapter.getData().size(); i++) {
                            FormModel fm = sycAdapter.getData().get(i);
                            Map<String, String> detail = new HashMap<>();
                            detail.put("fid", fm.getValue1());
                            detail.put("fmtlid", fm.getKey());
                            detail.put("fmtlname", fm.getKeyName());
                            detail.put("fqty", fm.getValue());
                            // Weight follows the edited quantity: with 12.5 per unit, an edit to 3
                            // sends "37.50".
                            detail.put("fweight", String.format("%.2f", YKUtils.formatToDouble(fm.getValue()) * fm.getExtraValue()));
                            list.add(detail);
                        }
                        params.put("detailJson", JSON.toJSONString(list));
                        toModifySYC(dialog, params);
                    }
                })
                .adapter(sycAdapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow()) {
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (dialog.getActionButton(DialogAction.POSITIVE) != null) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
        }

    }

    public void toModifySYC(final MaterialDialog dialog, Map<String, String> params) {
        showDialog();
        appAction.requestData(this, TAG, "20978", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                dialog.dismiss();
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

    public void refreshCurPs() {
        // Recomputed from scratch as the sum of fpqty, then shown and cached.
        curPs = 0;
        if (data == null) {
            data = new ArrayList<>();
        }
        for (ATInputModel am : data) {
            curPs += am.getFpqty();
        }
        curPsTv.setText(String.format("%.2f", curPs) + "盘");
        getACache().put(finalKey(YKUtils.getDate(1) + "jpcurPs"), curPs + "");
        int ac = YKUtils.formatToInt(getACache().getAsString(finalKey("jpatQty"), "0"));
        // The cap is an integer and must be matched exactly. Example: cap 10 with rows at 6 and 4
        // sets the full state; 9.5 does not, and judgeFill refuses entries past 10.
        if (curPs == ac && ac > 0) {
            isFilled = true;
            showFill();
            startReadTag();
        } else {
            isFilled = false;
        }
    }

    public void showFill() {
        // Only one full dialog at a time.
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
                fillDg.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }

            // The load's fmtime is stamped at the moment the full dialog opens.
            fmtime = YKUtils.formatTime("yyyy-MM-dd HH:mm:ss");

            Window window = fillDg.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    // Placed at the right edge, 400 dp wide, offset by 1.3 percent of the screen
                    // width.
                    lp.x = (int) (0.013 * YKUtils.getScreenWidthPx());
                    lp.width = YKUtils.dip2px(400);
                    lp.gravity = Gravity.RIGHT;
                }
            }
            if(checkDialogCanShow()) {
                fillDg.show();
            }
        }
    }

    public void hideFill() {
        if (fillDg != null && fillDg.isShowing() && !isFinishing()) {
            fillDg.dismiss();
        }
        // Always nulled, so the next showFill builds a new dialog.
        fillDg = null;
    }

    public boolean judgeFill(double count) {
        if (data == null) {
            data = new ArrayList<>();
        }
        double actualCount = 0;
        for (ATInputModel am : data) {
            actualCount += am.getFpqty();
        }
        int ac = YKUtils.formatToInt(getACache().getAsString(finalKey("jpatQty"), "0"));
        // Example: cap 10, current total 8, entering 3 gives 11 and is refused; entering 2 reaches
        // 10 and is accepted. A cap of 0 means no limit.
        if ((actualCount + count) > ac && ac > 0) {
            showLongToast("已超满车!", 40, Gravity.CENTER, R.color.colorRed);
            clearInput();
            return true;
        }
        return false;
    }


    public ATInputModel findSelectAm() {
        ATInputModel am = null;
        if (data == null || data.size() == 0) {
            return null;
        }
        // Returns a row only when exactly one is selected; none or several give null, which
        // callers treat as no selection.
        List<ATInputModel> ls = new ArrayList<>();
        for (ATInputModel a : data) {
            if (a.isSelect()) {
                ls.add(a);
            }
        }
        if (ls.size() == 1) {
            am = ls.get(0);
        }
        return am;
    }

    public void toEditProduct() {
        Intent intent = new Intent();
        intent.setClass(this, YKATCountHomePadProductActivity.class);
        // The result comes back in onActivityResult under REQ_SET_GOODS.
        intent.putExtra("type", 1);
        startActivityForResult(intent, REQ_SET_GOODS);
    }

    public void resetAllSelect() {
        if (data == null || data.size() == 0) {
            return;
        }
        for (ATInputModel am : data) {
            am.setSelect(false);
        }
    }

    public void updateData() {
        // Deletes every row in the table, not only this user's, then inserts the current list. Ids
        // are set to null so the inserts get new keys instead of reusing those of the deleted
        // rows.
        getInfoModelDao().deleteAll();
        if (data != null && data.size() != 0) {
            for (ATInputModel model : data) {
                model.setId(null);
            }
            getInfoModelDao().insertInTx(data);
        }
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
                        // Cancel drops any at record picked in toShowAts and goes back to the
                        // cached one.
                        selAt = (ATInfoModel)getACache().getAsObject(finalKey("jpat"));
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        View view = dialog.getCustomView();
                        EditText numberEt = (EditText) view.findViewById(R.id.numberEt);
                        if (selAt == null) {
                            showToast("案台不能为空!");
                            return;
                        }
                        // A count that parses to 0, including an empty field, is refused.
                        if (YKUtils.formatToInt(numberEt.getText().toString().trim()) == 0) {
                            showToast("满车盘数必须大于0!");
                            return;
                        }
                        atNameTv.setText(selAt.getFtitle());
                        // Both the at record and the cap are cached; refreshCurPs then checks the
                        // current total against the new cap, and the plan for the new at record is
                        // fetched.
                        getACache().put(finalKey("jpat"), selAt);
                        getACache().put(finalKey("jpatQty"), numberEt.getText().toString().trim());
                        dialog.dismiss();
                        refreshCurPs();
                        fetchProducePlan();
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
            View view = dialog.getCustomView();
            final Button nameBtn = (Button) view.findViewById(R.id.nameBtn);
            // Prefills the button and the cap field from the cache and opens the keyboard on the
            // cap.
            selAt = (ATInfoModel)getACache().getAsObject(finalKey("jpat"));
            nameBtn.setText(selAt == null ? "请点击选择案台,必选" : selAt.getFtitle());
            nameBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toSelectAt(nameBtn);
                }
            });
            EditText numberEt = (EditText) view.findViewById(R.id.numberEt);
            numberEt.setText(getACache().getAsString(finalKey("jpatQty"), ""));
            numberEt.setSelection(numberEt.getText().toString().trim().length());
            showKeyBoard(numberEt);
        }
    }

    public void toSelectAt(final Button nameBtn) {
        showDialog();
        appAction.requestData(this, TAG, "20621", null, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                atLists = JSONArray.parseArray(result, ATInfoModel.class);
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

    public void toShowAts(final Button nameBtn) {
        if (atLists.size() == 0) {
            showToast("暂无案台可选!");
            return;
        }
        List<String> ls = new ArrayList<>();
        for (int i = 0; i < atLists.size(); i++) {
            ls.add(atLists.get(i).getFtitle());
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择案台")
                .items(ls)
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
                        // The choice is only kept in memory until the setup dialog is confirmed.
                        selAt = atLists.get(position);
                        nameBtn.setText(selAt.getFtitle());
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }

    }

    public boolean checkHasSetAt() {
        // Both the label and selAt are checked, since selAt can be set while the label still shows
        // the placeholder.
        if (atNameTv.getText().toString().equals("设置案台") || selAt == null) {
            showToast("请长按设置案台按钮!");
            return false;
        }
        return true;
    }


    public void uploadCount() {
        // Reports cap and current total as fvalue_1 and fvalue_2; nothing is sent when the cap is
        // 0 or unset, and the result is ignored.
        double ac = YKUtils.formatToDouble(getACache().getAsString(finalKey("jpatQty"), "0"));
        double ww = 0;
        if (ac > 0) {
            if (data == null)
                data = new ArrayList<>();
            for (ATInputModel am : data) {
                ww += am.getFpqty();
            }
            Map<String, String> params = new HashMap<>();
            selAt = (ATInfoModel)getACache().getAsObject(finalKey("jpat"));
            params.put("fname", selAt == null ? "" : selAt.getFtitle());
            params.put("fid", selAt == null ? "" : selAt.getFid());
            params.put("fvalue_1", ac + "");
            params.put("fvalue_2", ww + "");
            appAction.requestData(this, TAG, "20963", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFail(Context context, String msg) {
                    super.onFail(context, msg);
                }
            });
        }
    }


    public void fetchProducePlan() {
        // Without an at record no plan can be fetched; the timer tick also hits this guard.
        if (selAt == null) {
            showToast("请先设置案台!");
            return;
        }
        showProgressDialog("获取生产计划中...", false);
        Map<String, String> params = new HashMap<>();
        params.put("fatid", selAt.getFid());
        appAction.requestData(this, TAG, "20980", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                List<ATPlanModel> list = JSONArray.parseArray(result, ATPlanModel.class);
                dealPlan(list);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showLongToast("获取生产计划失败, 请点击刷新图标重新获取!!!");
                super.onFail(context, msg);
            }
        });
    }

    public void dealPlan(List<ATPlanModel> planModels) {
        if (planModels == null) {
            planModels = new ArrayList<>();
        }
        // First load: each plan line is added at the front and each local product at the end, all
        // with zero counts and with no duplicate check.
        if (data == null || data.size() == 0) {
            data = new ArrayList<>();
            for (int j = 0; j < planModels.size(); j++) {
                ATPlanModel pm = planModels.get(j);
                ATInputModel laim = new ATInputModel();
                laim.setFid(pm.getFproductid());
                laim.setFtitle(pm.getFproductname());
                laim.setFpqty(0);
                laim.setFpweight(pm.getFpweight());
                laim.setFweight(0);
                laim.setFminute(pm.getFminute());
                laim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                laim.setFbbizdate(YKUtils.getDate(1));
                laim.setFuniqueId(userId);
                laim.getPqtys().add(0, "0.00");
                laim.getPweights().add(0, "0.00");
                laim.setFpno(pm.getFpno());
                laim.setFqty(pm.getFqty());
                laim.setFtime(pm.getFtime());
                laim.setFaliasname(pm.getFaliasname());
                laim.setFwqty(pm.getFwqty());
                laim.setFseq(pm.getFseq());
                data.add(0, laim);
            }

            ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
            if (ams == null) {
                ams = new ArrayList<>();
            }
            for (int j = 0; j < ams.size(); j++) {
                ATProductModel am = ams.get(j);
                ATInputModel laim = new ATInputModel();
                laim.setFid(am.getFid());
                laim.setFtitle(am.getFtitle());
                laim.setFpqty(0);
                laim.setFpweight(am.getFpweight());
                laim.setFweight(0);
                laim.setFminute(am.getFminute());
                laim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                laim.setFbbizdate(YKUtils.getDate(1));
                laim.setFuniqueId(userId);
                laim.getPqtys().add(0, "0.00");
                laim.getPweights().add(0, "0.00");
                laim.setFseq(am.getFseq());
                data.add(laim);
            }

        } else {
            // Otherwise only counted rows are kept; a plan line not found among counted plan rows
            // is added at the front, while a matching counted row keeps its counts and takes the
            // plan's fields.
            temp = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ATInputModel am = data.get(i);
                if (am.getFpno().length() > 0 && am.getFpqty() > 0) {
                    temp.add(0, am);
                }

                if (am.getFpno().length() == 0 && am.getFpqty() > 0) {
                    temp.add(am);
                }
            }
            for (int j = 0; j < planModels.size(); j++) {
                ATPlanModel pm = planModels.get(j);
                ATInputModel laim = new ATInputModel();
                laim.setFid(pm.getFproductid());
                laim.setFtitle(pm.getFproductname());
                laim.setFpqty(0);
                laim.setFpweight(pm.getFpweight());
                laim.setFweight(0);
                laim.setFminute(pm.getFminute());
                laim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                laim.setFbbizdate(YKUtils.getDate(1));
                laim.setFuniqueId(userId);
                laim.getPqtys().add(0, "0.00");
                laim.getPweights().add(0, "0.00");
                laim.setFpno(pm.getFpno());
                laim.setFqty(pm.getFqty());
                laim.setFtime(pm.getFtime());
                laim.setFaliasname(pm.getFaliasname());
                laim.setFwqty(pm.getFwqty());
                laim.setFseq(pm.getFseq());
                if (!isExistPlan(laim)) {
                    temp.add(0, laim);
                } else {
                    updateExistPlan(laim);
                }
            }

            ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
            if (ams == null) {
                ams = new ArrayList<>();
            }
            for (int j = 0; j < ams.size(); j++) {
                ATProductModel am = ams.get(j);
                ATInputModel laim = new ATInputModel();
                laim.setFid(am.getFid());
                laim.setFtitle(am.getFtitle());
                laim.setFpqty(0);
                laim.setFpweight(am.getFpweight());
                laim.setFweight(0);
                laim.setFminute(am.getFminute());
                laim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                laim.setFbbizdate(YKUtils.getDate(1));
                laim.setFuniqueId(userId);
                laim.getPqtys().add(0, "0.00");
                laim.getPweights().add(0, "0.00");
                laim.setFseq(am.getFseq());
                if (!isExistNonPlan(temp, laim)) {
                    temp.add(laim);
                } else {
                    updateExistNonPlan(temp, laim);
                }
            }

            data = temp;
        }
        Collections.sort(data, new ATInputComparator());
        if (findSelectAm() == null) {
            resetAllSelect();
            if (data.size() > 0) {
                data.get(0).setSelect(true);
            }
        }

        if (data == null) {
            data = new ArrayList<>();
        }
        // Every row's extra3 is cleared, so hidden or collapsed rows show again and the toggle
        // icon goes back to expanded.
        for (ATInputModel aim : data) {
            aim.setExtra3("");
        }
        szBtn.setBackground(getResources().getDrawable(R.mipmap.atsq));
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        updateData();
    }

    public boolean isExistPlan(ATInputModel aim) {
        // 已存在
        List<ATInputModel> nis = new ArrayList<>();
        // Looks only among counted plan rows in temp and matches with List.contains, which uses
        // ATInputModel.equals.
        for (int j = 0; j < temp.size(); j++) {
            ATInputModel a = temp.get(j);
            if (a.getFpno().length() > 0 && a.getFpqty() > 0) {
                nis.add(a);
            }
        }
        return nis.contains(aim);
    }

    public void updateExistPlan(ATInputModel aim) {
        ATInputModel model = null;
        for (int i = 0; i < temp.size(); i++) {
            ATInputModel a = temp.get(i);
            // Matches on both product id and plan number, and copies the plan's fields but not the
            // counts.
            if (a.getFid().equals(aim.getFid()) && a.getFpno().equals(aim.getFpno()) && a.getFpno().length() > 0) {
                model = a;
                break;
            }
        }
        if (model != null) {
            model.setFpno(aim.getFpno());
            model.setFqty(aim.getFqty());
            model.setFtime(aim.getFtime());
            model.setFpweight(aim.getFpweight());
            model.setFminute(aim.getFminute());
            model.setFaliasname(aim.getFaliasname());
            model.setFwqty(aim.getFwqty());
            model.setFseq(aim.getFseq());
        }
    }

    public boolean isExistNonPlan(List<ATInputModel> data, ATInputModel aim) {
        // 已存在
        List<ATInputModel> nis = new ArrayList<>();
        for (int j = 0; j < data.size(); j++) {
            ATInputModel a = data.get(j);
            // Looks only among counted non-plan rows of the given list, using ATInputModel.equals.
            if (a.getFpno().length() == 0 && a.getFpqty() > 0) {
                nis.add(a);
            }
        }
        return nis.contains(aim);
    }

    public void updateExistNonPlan(List<ATInputModel> data, ATInputModel aim) {
        ATInputModel model = null;
        for (int i = 0; i < data.size(); i++) {
            ATInputModel a = data.get(i);
            // Matches the first non-plan row with the same product id, counted or not, and updates
            // only tray weight, minutes and seq.
            if (a.getFid().equals(aim.getFid()) && a.getFpno().length() == 0) {
                model = a;
                break;
            }
        }
        if (model != null) {
            model.setFpweight(aim.getFpweight());
            model.setFminute(aim.getFminute());
            model.setFseq(aim.getFseq());

        }
    }

    public void reDealData() {
        stid = "000";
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
            // Unlike dealData, every plan row is kept even at zero count, so plan lines stay
            // without a new server fetch.
            if (aim.getFpno().length() > 0) {
                tms.add(0, aim);
            }
            if (aim.getFpno().length() == 0 && aim.getFpqty() > 0) {
                tms.add(aim);
            }
        }

        for (int i = 0; i < ams.size(); i++) {
            ATProductModel am = ams.get(i);
            ATInputModel laim = new ATInputModel();
            laim.setFid(am.getFid());
            laim.setFtitle(am.getFtitle());
            laim.setFpqty(0);
            laim.setFpweight(am.getFpweight());
            laim.setFweight(0);
            laim.setFminute(am.getFminute());
            laim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            laim.setFbbizdate(YKUtils.getDate(1));
            laim.setFuniqueId(userId);
            laim.getPqtys().add(0, "0.00");
            laim.getPweights().add(0, "0.00");
            laim.setFseq(am.getFseq());
            if (!isExistNonPlan(tms, laim)) {
                tms.add(laim);
            } else {
                updateExistNonPlan(tms, laim);
            }
        }

        data = tms;
        Collections.sort(data, new ATInputComparator());
        if (findSelectAm() == null) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the refresh timer, removes any pending posted runnables and cancels the requests
        // tagged with TAG.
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
}
