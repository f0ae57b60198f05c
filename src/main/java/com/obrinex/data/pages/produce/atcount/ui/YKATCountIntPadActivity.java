/*
 * Runs an RFID put-away screen for one chosen quick-freeze warehouse: the slot grid is built
 * locally by configWmsData and then filled from stock queries in dealQueryStockInfo. A scanned tag
 * goes through scaned to toEnter, whose server reply names the slot to use; that slot is shown in
 * a prompt that closes after four seconds. A three-minute CountDownTimer re-syncs slots, bottom
 * totals and warehouse configs unless isPause is set. A one-minute timer, started after the first
 * sync reply or failure, only redraws the grid. isPause is shared by the lifecycle callbacks, the
 * manual sync and the put-away request, so each of them suppresses timer syncs while it runs, and
 * the chosen warehouse survives restarts through the ACache key finalKey("intLeftStock").
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountIntPadAdapter;
import com.obrinex.data.pages.produce.sdstock.bean.SDInfoModel;
import com.obrinex.data.pages.produce.sdstock.bean.SDStockInfoModel;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.pages.produce.sdstock.ui.YKSdConfigActivity;
import com.obrinex.data.utils.order.SDAescComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 速冻库RFID入库 (pad)
 */
public class YKATCountIntPadActivity extends BaseCWDeviceActivity {
    /**
     * Also used as the request tag; TAG + "sync" marks the manual sync request so that it can be
     * cancelled on its own.
     */
    private static final String TAG = YKATCountIntPadActivity.class.getSimpleName();
    // 计时器
    CountDownTimer timer, reftimer; // 同步计时器
    /**
     * 3 × 60 × 1000 = 180,000 ms between sync ticks; with the factor 365 × 24 × 20 in
     * initSyncTimer the timer lasts 31,536,000,000 ms, which is 365 days.
     */
    long time = 3 * 60 * 1000; // 同步时间
    /**
     * 60,000 ms between redraws; 365 × 24 × 60,000 × 60 in initRefTimer also gives a 365-day
     * lifetime.
     */
    long reftime = 1 * 60 * 1000; // 刷新时间
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Made visible only when a sync returns at least one stock row, and hidden when it returns
     * none.
     */
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.toggleBtn)
    Button toggleBtn;
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.leftTitleBtn)
    Button leftTitleBtn;
    @BindView(R.id.leftBotTv)
    TextView leftBotTv;
    /**
     * The grid's only adapter; getApts wraps it in a one-element list, and its fwscode is what
     * ties incoming stock rows to its slots.
     */
    YKATCountIntPadAdapter leftAdapter;
    @BindView(R.id.leftBotTv1)
    TextView leftBotTv1;
    @BindView(R.id.leftBotTv2)
    TextView leftBotTv2;
    /**
     * Tag id of the scan being handled; while it is non-empty further scans are dropped, until the
     * slot prompt closes, the request fails or the toggle button clears it.
     */
    String stid;
    /**
     * Null until a warehouse is picked or restored from the cache; sync, scanning and put-away all
     * need it.
     */
    StockModel leftStock; // 左侧仓库
    /**
     * True while the sync icon spins, so a second tap on it stops the manual sync instead of
     * starting another.
     */
    boolean isAmimate; // 图片动画
    /**
     * When true the sync timer tick does nothing; raised by onPause, the manual sync and a running
     * put-away.
     */
    boolean isPause; // 不再更新
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Read once from cacheApi in initViews; the id is sent with stock queries and both are copied
     * into every slot.
     */
    String fcompanyid, fcompanyname;
    /**
     * Request code for YKSdConfigActivity; a RESULT_OK reply carrying it clears the selection
     * through resetInt.
     */
    final static int REQ_CONFIG = 1;
    /**
     * Warehouse configs: null means not loaded yet, so toSelectStock fetches them first, while an
     * empty list means they were loaded and none exist.
     */
    List<StockModel> stocks;

    @OnClick({R.id.ll_left, R.id.iv_right, R.id.toggleBtn, R.id.setBtn, R.id.leftTitleBtn, R.id.configTv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_right: // 同步
                toHandSync();
                break;
            case R.id.toggleBtn: // 切换
                // Clearing stid reopens scanning before readTag is called.
                stid = "";
                readTag();
                break;
            case R.id.setBtn: // 功率设置
                toSetPower();
                break;
            case R.id.leftTitleBtn: // 选择速冻库
                toSelectStock();
                break;
            case R.id.configTv: // 配置
                toConfigSd();
                break;
        }
    }

    /**
     * 配置仓库
     */
    public void toConfigSd() {
        // Passes type 1 to the config page and waits for its result in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.setClass(this, YKSdConfigActivity.class);
        startActivityForResult(intent, REQ_CONFIG);
    }

    /**
     * 手动同步
     */
    public void toHandSync() {
        // Without a warehouse there is no code to query, so the sync is refused.
        if (leftStock == null) {
            showToast("无法同步!");
            return;
        }
        // The same button starts a manual sync or, if one is spinning, stops it and cancels its
        // request.
        if (isAmimate) {
            stopImgAnimate();
        } else {
            startImgAnimate();
        }
    }

    /**
     * 开始旋转动画
     */
    public void startImgAnimate() {
        // isPause is raised so a timer tick cannot start an overlapping sync while this manual one
        // runs; stopImgAnimate lowers it again.
        isAmimate = true;
        isPause = true;
        Animation imgAnim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        imgAnim.setInterpolator(lin);
        ivRight.startAnimation(imgAnim);
        // Its own tag TAG + "sync" lets stopImgAnimate cancel just this request without touching
        // the bottom-stat or config requests sent under TAG.
        appAction.querySDStock(YKATCountIntPadActivity.this, TAG + "sync", fcompanyid, getFwhcode(), new NetworkCallback() {
            @Override
            public void onSuccess(String rspInfo) {
                List<SDStockInfoModel> stockModels = JSONArray.parseArray(rspInfo, SDStockInfoModel.class);
                dealQueryStockInfo(stockModels);
                // Success and failure both start the redraw timer, which is a no-op once it
                // exists, and end the spin, which also clears isPause.
                initRefTimer();
                stopImgAnimate();
            }

            @Override
            public void onFail(Context context, String failMsg) {
                initRefTimer();
                stopImgAnimate();
                showInnerToast(failMsg);
                super.onFail(context, failMsg);
            }
        });
        // Bottom totals and configs are requested alongside the slot query, not after its reply.
        refreshBotView();
        updateProducts();
    }

    /**
     * 停止图片旋转
     */
    public void stopImgAnimate() {
        // Cancelling the tagged request means a tap during a sync abandons it; onDestroy also
        // relies on this to drop a pending manual sync.
        ivRight.clearAnimation();
        cancelRequest(TAG + "sync");
        isAmimate = false;
        isPause = false;
    }

    /**
     * 选择仓库
     */
    public void toSelectStock() {
        // Configs are loaded lazily: the first call fetches them and calls this method again to
        // show the picker.
        if (stocks == null) {
            showDialog();
            appAction.querySDStockConfigs(YKATCountIntPadActivity.this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String rspInfo) {
                    dismissDialog();
                    JSONObject jObj = JSONObject.parseObject(rspInfo);
                    if (jObj != null) {
                        JSONArray rows = jObj.getJSONArray("rows");
                        if (rows != null) {
                            // Any missing object or rows array leaves an empty list rather than
                            // null, so the repeated call takes the else branch and shows the toast
                            // instead of fetching forever.
                            stocks = JSONArray.parseArray(rows.toJSONString(), StockModel.class);
                            if (stocks == null) {
                                stocks = new ArrayList<StockModel>();
                            }
                        } else {
                            stocks = new ArrayList<StockModel>();
                        }
                    } else {
                        stocks = new ArrayList<StockModel>();
                    }
                    toSelectStock();
                }

                @Override
                public void onFail(Context context, String failMsg) {
                    dismissDialog();
                    showInnerToast(failMsg);
                    super.onFail(context, failMsg);
                }
            });
        } else {
            if (stocks.size() == 0) {
                showToast("暂无速冻仓库可选!");
                return;
            }
            // 选择仓库
            List<StockModel> selstocks = new ArrayList<>();
            List<String> titems = new ArrayList<>();
            for (int i = 0; i < stocks.size(); i++) {
                StockModel stock = stocks.get(i);
                if (leftStock != null) {
                    if (!leftStock.getFwhcode().equals(stock.getFwhcode())) {
                        selstocks.add(stock);
                        titems.add(stock.getFname());
                    }
                } else { // 左侧未选仓库
                    selstocks.add(stock);
                    titems.add(stock.getFname());
                }
            }
            // Reached when the only configured warehouse is the one already selected.
            if (titems.size() == 0) {
                showToast("暂无速冻仓库可选!");
                return;
            }
            MaterialDialog selDialog = new MaterialDialog.Builder(YKATCountIntPadActivity.this)
                    .title("选择速冻仓库")
                    .items(titems)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            dealLeftStock(selstocks.get(position));
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                selDialog.show();
            }
        }
    }

    /**
     * 处理左侧仓库
     */
    public void dealLeftStock(StockModel stock) {
        // Saved in ACache under finalKey("intLeftStock") so initBusiness can restore it on the
        // next start.
        leftStock = stock;
        leftTitleBtn.setText(leftStock.getFname());
        getACache().put(finalKey("intLeftStock"), leftStock);
        dealSDCks();
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initViews();
        initBusiness();
    }

    public void initViews() {
        fcompanyid = cacheApi.getFcompanyId();
        fcompanyname = cacheApi.getFcompanyName();
        // The base title gets the company name in front, e.g. company X and title Y become "X-Y";
        // updateNavBar puts this text back after scanning.
        mTitle = fcompanyname + "-" + mTitle;
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
    }

    public void initBusiness() {
        stid = "";
        // Restores the warehouse saved by dealLeftStock; null on first use or after resetInt.
        leftStock = (StockModel) getACache().getAsObject(finalKey("intLeftStock"));

        leftAdapter = new YKATCountIntPadAdapter(this);
        // Six spans per row, with each item's span taken from the adapter. If every item takes one
        // span, the 18-slot order fills three rows: 13 7 1 2 8 14, then 15 9 3 4 10 16, then 17 11
        // 5 6 12 18.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return leftAdapter.getSpanCount();
            }
        });
        leftRv.setLayoutManager(manager);
        leftRv.setAdapter(leftAdapter);
        // A restored warehouse gets empty slots at once; stock data only arrives from the sync
        // timer.
        if (leftStock != null) {
            leftTitleBtn.setText(leftStock.getFname());
            leftAdapter.setData(configWmsData());
            leftAdapter.setFwscode(leftStock.getFwhcode());
            leftAdapter.notifyDataSetChanged();
        }
        if (leftStock != null) {
            initSyncTimer(); // 同步计时器
        }
    }

    /**
     * 同步计时器
     */
    public void initSyncTimer() {
        // The null guard keeps a single timer, so later calls from dealSDCks do nothing.
        if (timer == null) {
            timer = new CountDownTimer(365 * 24 * time * 20, time) {
                @Override
                public void onTick(long l) {
                    // A paused tick is skipped entirely; the timer keeps counting and the next
                    // tick tries again.
                    if (!isPause) { // 未暂停刷新
                        syncSDStock();
                        refreshBotView(); // 更新状态
                        updateProducts(); // 更新仓库配置
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            timer.start();
        }
    }

    /**
     * 刷新时间计时器
     */
    public void initRefTimer() {
        // Same single-instance guard; it is first reached from a sync reply or failure.
        if (reftimer == null) {
            reftimer = new CountDownTimer(365 * 24 * reftime * 60, reftime) {
                @Override
                public void onTick(long l) {
                    // Only redraws existing slot data, with no network request.
                    toRefreshTime();
                }

                @Override
                public void onFinish() {

                }
            };
            reftimer.start();
        }
    }

    /**
     * 刷新时间
     */
    public void toRefreshTime() {
        // isPause is held for the duration of the redraw so a sync tick does not run in between.
        // Its earlier value is restored, including on the empty-adapter path.
        boolean wasPaused = isPause;
        isPause = true;
        List<YKATCountIntPadAdapter> apts = getApts();
        if (apts == null || apts.size() == 0) {
            isPause = wasPaused;
            return;
        }
        for (int i = 0; i < apts.size(); i++) {
            apts.get(i).notifyDataSetChanged();
        }
        isPause = wasPaused;
    }

    /**
     * 同步速冻卡槽
     */
    public void syncSDStock() {
        // Empty when no warehouse is chosen, for example after resetInt while the timer still
        // ticks; the blank check then skips the request.
        String fwhcode = getFwhcode();
        if (StringUtils.isBlank(fwhcode)) {
            return;
        }
        // Sent under plain TAG, unlike the manual sync, so stopImgAnimate leaves it alone;
        // onDestroy cancels it.
        appAction.querySDStock(YKATCountIntPadActivity.this, TAG, fcompanyid, fwhcode, new NetworkCallback() {
            @Override
            public void onSuccess(String rspInfo) {
                List<SDStockInfoModel> stockModels = JSONArray.parseArray(rspInfo, SDStockInfoModel.class);
                dealQueryStockInfo(stockModels);
                initRefTimer();
            }

            @Override
            public void onFail(Context context, String failMsg) {
                initRefTimer();
                showInnerToast(failMsg);
                super.onFail(context, failMsg);
            }
        });
    }

    /**
     * 处理同步的数据
     */
    public void dealQueryStockInfo(List<SDStockInfoModel> stockModels) {
        // Merges a stock query into the slots: rows are matched to slots by warehouse code and
        // slot number, unmatched slots are cleared, and each adapter's list is reordered for
        // display.
        List<YKATCountIntPadAdapter> apts = getApts();
        List<SDInfoModel> sdList = new ArrayList<SDInfoModel>();
        // An empty or unparsable result wipes every slot back to an empty state.
        if (stockModels == null || stockModels.size() == 0) {
            view4.setVisibility(View.INVISIBLE);
            for (int i = 0; i < apts.size(); i++) {
                YKATCountIntPadAdapter adapter = apts.get(i);
                for (int j = 0; j < adapter.getData().size(); j++) {
                    SDInfoModel info = adapter.getData().get(j);
                    info.setFid("");
                    info.setFqty(0);
                    info.setFtime("");
                    info.setFtimestamp(0);
                    // Assumes every slot's details list is non-null.
                    info.getDetails().clear();
                    info.setFremark("");
                    info.setTimeOut(false);
                }
                adapter.notifyDataSetChanged(); // 更新视图
            }
            return;
        }
        view4.setVisibility(View.VISIBLE);
        for (int i = 0; i < stockModels.size(); i++) {
            SDStockInfoModel stockm = stockModels.get(i);
            for (int j = 0; j < apts.size(); j++) {
                YKATCountIntPadAdapter adapter = apts.get(j);
                // A row only touches slots of the adapter whose fwscode equals the row's warehouse
                // code.
                if (adapter.getFwscode().equals(stockm.getFwhcode())) { // 同一个仓库
                    for (int k = 0; k < adapter.getData().size(); k++) { // 查找库存
                        SDInfoModel info = adapter.getData().get(k);
                        // The slot number dn is matched to the row's fsbin, e.g. a row with fsbin
                        // 7 fills the slot labelled "7档".
                        if (info.getDn() == stockm.getFsbin()) {
                            info.setFid(stockm.getFid());
                            info.setFcompany(stockm.getFcompany());
                            info.setFcompanyid(stockm.getFcompanyid());
                            info.setFbizdate(stockm.getFbizdate());
                            info.setFqty(stockm.getFqty_1());
                            info.setFtime(stockm.getFtime_1());
                            // The timestamp is derived from the same ftime_1 text through
                            // YKUtils.timeStr2TimeStamp.
                            info.setFtimestamp(YKUtils.timeStr2TimeStamp(stockm.getFtime_1()));
                            info.setFMINUTE(stockm.getFminute());
                            info.setFremark(stockm.getFremark());
                            // Matched slots from all adapters are collected for the reordering
                            // pass below.
                            sdList.add(info);
                        }
                    }
                }
                adapter.notifyDataSetChanged(); // 更新视图
            }
        }
        // For each adapter, matched slots are taken out and appended back after the unmatched ones
        // are cleared, so the list keeps one entry per slot before it is reordered.
        for (int m = 0; m < apts.size(); m++) { // 按照档位号排序
            YKATCountIntPadAdapter adapter = apts.get(m);
            List<SDInfoModel> loadDatas = adapter.getData();
            List<SDInfoModel> findDatas = new ArrayList<SDInfoModel>();
            for (int n = 0; n < sdList.size(); n++) {
                SDInfoModel sm = sdList.get(n);
                // contains and remove on the adapter's list rely on SDInfoModel equality.
                if (loadDatas.contains(sm)) {
                    loadDatas.remove(sm);
                    findDatas.add(sm);
                }
            }
            // Whatever is left got no row in this sync, so its earlier stock is cleared and an
            // emptied slot shows as empty.
            for (SDInfoModel info : loadDatas) {
                info.setFid("");
                info.setFbizdate("");
                info.setFqty(0);
                info.setFtime("");
                info.setFtimestamp(0);
                info.setFMINUTE(0);
                info.setFremark("");
                info.getDetails().clear();
                info.setTimeOut(false);
            }
            loadDatas.addAll(findDatas);
            // 重新排序
            List<SDInfoModel> temps = new ArrayList<SDInfoModel>();
            // Uses the same fixed order as configWmsData, so after a sync the grid keeps its
            // initial layout; a dn absent from the list leaves no entry in temps.
            if (loadDatas.size() == 18) {
                // 18档按固定顺序摆放
                int[] lines = {13, 7, 1, 2, 8, 14, 15, 9, 3, 4, 10, 16, 17, 11, 5, 6, 12, 18};
                for (int t = 0; t < lines.length; t++) {
                    int dn = lines[t];
                    for (int f = 0; f < loadDatas.size(); f++) {
                        SDInfoModel sd = loadDatas.get(f);
                        if (sd.getDn() == dn) {
                            temps.add(sd);
                            break;
                        }
                    }
                }
            } else {
                // Any other slot count is sorted in place with SDAescComparator and that same list
                // is reused.
                Collections.sort(loadDatas, new SDAescComparator());
                temps = loadDatas;
            }
            adapter.setData(temps);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理左侧速冻库
     */
    public void dealSDCks() {
        // Rebuilding the slots drops any stock shown for the previous warehouse.
        leftAdapter.setData(configWmsData());
        leftAdapter.setFwscode(leftStock.getFwhcode());
        leftAdapter.notifyDataSetChanged();
        // Starting the timer and syncing at once fills the new warehouse without waiting up to
        // three minutes for the first tick.
        initSyncTimer(); // 同步计时器
        syncSDStock();
        refreshBotView();
        updateProducts();
    }

    /**
     * 根据仓库初始化
     */
    public List<SDInfoModel> configWmsData() {
        // fsbnum gives the slot count; zero or less yields an empty grid.
        int sbnum = leftStock.getFsbnum();
        List<SDInfoModel> wms = new ArrayList<SDInfoModel>();
        // With 18 slots, list index i gets dn lines[i], so index 0 is slot 13 and index 2 is slot
        // 1, and the list order is also the display order.
        if (sbnum == 18) { // 18档按固定顺序摆放
            int[] lines = {13, 7, 1, 2, 8, 14, 15, 9, 3, 4, 10, 16, 17, 11, 5, 6, 12, 18};
            for (int i = 0; i < sbnum; i++) {
                SDInfoModel arc = new SDInfoModel();
                arc.setCn(leftStock.getFwhcode());
                arc.setDn(lines[i]);
                // e.g. warehouse code W and dn 13 give fcode "W-13" and name "13档".
                arc.setFcode(leftStock.getFwhcode() + "-" + arc.getDn());
                arc.setFname(arc.getDn() + "档");
                arc.setFwhname(leftStock.getFname());
                arc.setFbizdate(YKUtils.getDate(1));
                arc.setFMINUTE(leftStock.getFMINUTE());
                arc.setFcompanyid(fcompanyid);
                arc.setFcompany(fcompanyname);
                arc.setFqty(0);
                arc.setFCAPACITY(leftStock.getFcapacity());
                wms.add(arc);
            }
        } else {
            // Any other count is numbered 1 to sbnum in list order.
            for (int i = 0; i < sbnum; i++) {
                SDInfoModel arc = new SDInfoModel();
                arc.setCn(leftStock.getFwhcode());
                arc.setDn(i + 1);
                arc.setFcode(leftStock.getFwhcode() + "-" + arc.getDn());
                arc.setFname((i + 1) + "档");
                arc.setFwhname(leftStock.getFname());
                arc.setFbizdate(YKUtils.getDate(1));
                arc.setFMINUTE(leftStock.getFMINUTE());
                arc.setFcompanyid(fcompanyid);
                arc.setFcompany(fcompanyname);
                arc.setFqty(0);
                arc.setFCAPACITY(leftStock.getFcapacity());
                wms.add(arc);
            }
        }
        return wms;
    }

    /**
     * 更新底部值
     */
    public void refreshBotView() {
        // Fills the three bottom figures (累计, 在库, 周转) from the stats query, showing 0.0 when
        // nothing applies.
        appAction.querySDStockInfos(YKATCountIntPadActivity.this, TAG, getFwhcode(), new NetworkCallback() {
            @Override
            public void onSuccess(String rspInfo) {
                List<StockModel> ostocks = JSONArray.parseArray(rspInfo, StockModel.class);
                // No stats rows: all three figures show 0.0.
                if (ostocks == null || ostocks.size() == 0) {
                    String qtyText = "<big><font color=\"" + "#9a989e" + "\">" + "累计(盘)" + "</font></big>" +
                            "&nbsp;&nbsp;<big><big><big><font color=\"" + "#3cb371" + "\">" + "0.0" + "</big></big></big>";
                    leftBotTv.setText(Html.fromHtml(qtyText));
                    String qtyText1 = "<big><font color=\"" + "#9a989e" + "\">" + "在库(盘)" + "</font></big>" +
                            "&nbsp;&nbsp;<big><big><big><font color=\"" + "#ffa500" + "\">" + "0.0" + "</big></big></big>";
                    leftBotTv1.setText(Html.fromHtml(qtyText1));
                    String qtyText2 = "<big><font color=\"" + "#9a989e" + "\">" + "周转" + "</font></big>" +
                            "&nbsp;&nbsp;<big><big><big><font color=\"" + "#007ed4" + "\">" + "0.0" + "</big></big></big>";
                    leftBotTv2.setText(Html.fromHtml(qtyText2));
                } else {
                    // With exactly two rows, the one whose FWHCODE equals the selected warehouse
                    // is looked up; with any other count only the first row is used, and only if
                    // it belongs to leftAdapter's warehouse.
                    if (ostocks.size() == 2) {
                        if (leftStock != null) { // 左侧仓库
                            StockModel stockModel = findBoardStockModel(leftStock.getFwhcode(), ostocks);
                            if (stockModel != null) {
                                // Values are inserted as the server returns them.
                                String qtyText = "<big><font color=\"" + "#9a989e" + "\">" + "累计(盘)" + "</font></big>" +
                                        "&nbsp;&nbsp;<big><big><big><font color=\"" + "#3cb371" + "\">" + stockModel.getFTQTY() + "</big></big></big>";
                                leftBotTv.setText(Html.fromHtml(qtyText));
                                String qtyText1 = "<big><font color=\"" + "#9a989e" + "\">" + "在库(盘)" + "</font></big>" +
                                        "&nbsp;&nbsp;<big><big><big><font color=\"" + "#ffa500" + "\">" + stockModel.getFZQTY() + "</big></big></big>";
                                leftBotTv1.setText(Html.fromHtml(qtyText1));
                                String qtyText2 = "<big><font color=\"" + "#9a989e" + "\">" + "周转" + "</font></big>" +
                                        "&nbsp;&nbsp;<big><big><big><font color=\"" + "#007ed4" + "\">" + stockModel.getFZZ() + "</big></big></big>";
                                leftBotTv2.setText(Html.fromHtml(qtyText2));
                            } else {
                                String qtyText = "<big><font color=\"" + "#9a989e" + "\">" + "累计(盘)" + "</font></big>" +
                                        "&nbsp;&nbsp;<big><big><big><font color=\"" + "#3cb371" + "\">" + "0.0" + "</big></big></big>";
                                leftBotTv.setText(Html.fromHtml(qtyText));
                                String qtyText1 = "<big><font color=\"" + "#9a989e" + "\">" + "在库(盘)" + "</font></big>" +
                                        "&nbsp;&nbsp;<big><big><big><font color=\"" + "#ffa500" + "\">" + "0.0" + "</big></big></big>";
                                leftBotTv1.setText(Html.fromHtml(qtyText1));
                                String qtyText2 = "<big><font color=\"" + "#9a989e" + "\">" + "周转" + "</font></big>" +
                                        "&nbsp;&nbsp;<big><big><big><font color=\"" + "#007ed4" + "\">" + "0.0" + "</big></big></big>";
                                leftBotTv2.setText(Html.fromHtml(qtyText2));
                            }
                        } else {
                            String qtyText = "<big><font color=\"" + "#9a989e" + "\">" + "累计(盘)" + "</font></big>" +
                                    "&nbsp;&nbsp;<big><big><big><font color=\"" + "#3cb371" + "\">" + "0.0" + "</big></big></big>";
                            leftBotTv.setText(Html.fromHtml(qtyText));
                            String qtyText1 = "<big><font color=\"" + "#9a989e" + "\">" + "在库(盘)" + "</font></big>" +
                                    "&nbsp;&nbsp;<big><big><big><font color=\"" + "#ffa500" + "\">" + "0.0" + "</big></big></big>";
                            leftBotTv1.setText(Html.fromHtml(qtyText1));
                            String qtyText2 = "<big><font color=\"" + "#9a989e" + "\">" + "周转" + "</font></big>" +
                                    "&nbsp;&nbsp;<big><big><big><font color=\"" + "#007ed4" + "\">" + "0.0" + "</big></big></big>";
                            leftBotTv2.setText(Html.fromHtml(qtyText2));
                        }
                    } else {
                        // Single-row (or more than two rows) case: only the first row is
                        // considered.
                        StockModel model = ostocks.get(0);
                        if (model.getFWHCODE().equals(leftAdapter.getFwscode())) {
                            String qtyText = "<big><font color=\"" + "#9a989e" + "\">" + "累计(盘)" + "</font></big>" +
                                    "&nbsp;&nbsp;<big><big><big><font color=\"" + "#3cb371" + "\">" + model.getFTQTY() + "</big></big></big>";
                            leftBotTv.setText(Html.fromHtml(qtyText));
                            String qtyText1 = "<big><font color=\"" + "#9a989e" + "\">" + "在库(盘)" + "</font></big>" +
                                    "&nbsp;&nbsp;<big><big><big><font color=\"" + "#ffa500" + "\">" + model.getFZQTY() + "</big></big></big>";
                            leftBotTv1.setText(Html.fromHtml(qtyText1));
                            String qtyText2 = "<big><font color=\"" + "#9a989e" + "\">" + "周转" + "</font></big>" +
                                    "&nbsp;&nbsp;<big><big><big><font color=\"" + "#007ed4" + "\">" + model.getFZZ() + "</big></big></big>";
                            leftBotTv2.setText(Html.fromHtml(qtyText2));
                        } else {
                            String qtyText = "<big><font color=\"" + "#9a989e" + "\">" + "累计(盘)" + "</font></big>" +
                                    "&nbsp;&nbsp;<big><big><big><font color=\"" + "#3cb371" + "\">" + "0.0" + "</big></big></big>";
                            leftBotTv.setText(Html.fromHtml(qtyText));
                            String qtyText1 = "<big><font color=\"" + "#9a989e" + "\">" + "在库(盘)" + "</font></big>" +
                                    "&nbsp;&nbsp;<big><big><big><font color=\"" + "#ffa500" + "\">" + "0.0" + "</big></big></big>";
                            leftBotTv1.setText(Html.fromHtml(qtyText1));
                            String qtyText2 = "<big><font color=\"" + "#9a989e" + "\">" + "周转" + "</font></big>" +
                                    "&nbsp;&nbsp;<big><big><big><font color=\"" + "#007ed4" + "\">" + "0.0" + "</big></big></big>";
                            leftBotTv2.setText(Html.fromHtml(qtyText2));
                        }
                    }
                }
            }

            @Override
            public void onFail(Context context, String failMsg) {
                showInnerToast(failMsg);
                super.onFail(context, failMsg);
            }
        });
    }

    /**
     * 更新仓库配置信息
     */
    public void updateProducts() {
        // Reloads the config list on each sync so that a later selection and the selected
        // warehouse's details stay current.
        appAction.querySDStockConfigs(YKATCountIntPadActivity.this, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String rspInfo) {
                JSONObject jObj = JSONObject.parseObject(rspInfo);
                if (jObj != null) {
                    JSONArray rows = jObj.getJSONArray("rows");
                    if (rows != null) {
                        stocks = JSONArray.parseArray(rows.toJSONString(), StockModel.class);
                        if (stocks == null) {
                            stocks = new ArrayList<StockModel>();
                        }
                    } else {
                        stocks = new ArrayList<StockModel>();
                    }
                } else {
                    stocks = new ArrayList<StockModel>();
                }
                // 重新设置仓库信息
                if (leftStock != null) {
                    StockModel stockModel = findStockModel(leftStock.getFwhcode());
                    if (stockModel != null) {
                        leftStock.setDetailList(stockModel.getDetailList());
                    }
                }
            }

            @Override
            public void onFail(Context context, String failMsg) {
                showInnerToast(failMsg);
                super.onFail(context, failMsg);
            }
        });
    }

    /**
     * Returns the first config whose getFwhcode equals the code, or null.
     */
    public StockModel findStockModel(String fwhcode) {
        if (stocks == null || stocks.size() == 0) {
            return null;
        }
        for (int i = 0; i < stocks.size(); i++) {
            StockModel stock = stocks.get(i);
            if (stock.getFwhcode().equals(fwhcode)) {
                return stock;
            }
        }
        return null;
    }

    /**
     * Same search over stats rows, which are compared through getFWHCODE rather than getFwhcode.
     */
    public StockModel findBoardStockModel(String fwhcode, List<StockModel> ostocks) {
        if (ostocks == null || ostocks.size() == 0) {
            return null;
        }
        for (int i = 0; i < ostocks.size(); i++) {
            StockModel stock = ostocks.get(i);
            if (stock.getFWHCODE().equals(fwhcode)) {
                return stock;
            }
        }
        return null;
    }

    /**
     * 仓库编码
     */
    public String getFwhcode() {
        // Returns an empty string with no warehouse, which makes syncSDStock skip its request.
        if (leftStock == null) {
            return "";
        }
        return "" + leftStock.getFwhcode();
    }

    /**
     * 获取adapter
     */
    public List<YKATCountIntPadAdapter> getApts() {
        // A new list holding only leftAdapter, so every loop over adapters in this class runs
        // once.
        List<YKATCountIntPadAdapter> adapters = new ArrayList<>();
        adapters.add(leftAdapter);
        return adapters;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful config result with REQ_CONFIG resets the screen.
        if (resultCode == RESULT_OK) { // 参数配置完成
            if (requestCode == REQ_CONFIG) { // 重置
                resetInt();
            }
        }
    }

    /**
     * 重置配置
     */
    public void resetInt() {
        // A null stocks forces the next selection to reload configs, and removing the cache entry
        // means a restart comes back with no warehouse. The timers keep running, but the sync is
        // skipped while the code is blank.
        stocks = null;
        leftStock = null;
        getACache().remove(finalKey("intLeftStock"));
        leftTitleBtn.setText("选取速冻库");
        leftAdapter.setData(new ArrayList<SDInfoModel>());
        leftAdapter.setFwscode("");
        leftAdapter.notifyDataSetChanged();
        leftBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">" + "累计(盘)" + "</font></big>" +
                "&nbsp;&nbsp;<big><big><big><font color=\"" + "#3cb371" + "\">" + "0.0" + "</big></big></big>"));
        leftBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">" + "在库(盘)" + "</font></big>" +
                "&nbsp;&nbsp;<big><big><big><font color=\"" + "#ffa500" + "\">" + "0.0" + "</big></big></big>"));
        leftBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">" + "周转" + "</font></big>" +
                "&nbsp;&nbsp;<big><big><big><font color=\"" + "#007ed4" + "\">" + "0.0" + "</big></big></big>"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in the foreground, timer ticks sync again.
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In the background, timer ticks are skipped.
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (reftimer != null) {
            reftimer.cancel();
            reftimer = null;
        }
        // Pending posts are removed so that readTag or the prompt do not run after destruction.
        // An open placement prompt is closed as well.
        leftTitleBtn.removeCallbacks(runnable);
        leftTitleBtn.removeCallbacks(runnable1);
        leftTitleBtn.removeCallbacks(runnable2);
        if (intDialog != null && intDialog.isShowing()) {
            intDialog.dismiss();
        }
        // stopImgAnimate cancels the manual sync request; cancelRequest(TAG) drops the rest.
        stopImgAnimate();
        cancelRequest(TAG);
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // The power button is shown only once the reader has finished initialising.
        setBtn.setVisibility(View.VISIBLE);
        // Kept in runnable so onDestroy can remove it; reading starts 200 ms later.
        leftTitleBtn.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                readTag();
            }
        }, 200);
    }

    Runnable runnable;

    /**
     * Time of the last accepted scan on the non-NFC path, used for the 1000 ms gap.
     */
    long lastTime;

    @Override
    public void scannedRfid(String code) {
        super.scannedRfid(code);
        // Put-away needs a warehouse code, so scans are refused until one is chosen.
        if (leftStock == null) {
            showToast("请先选取速冻仓库再扫描!");
            return;
        }
        scaned(code);
    }

    public void scaned(String code) {
        // NFC-only devices accept a scan whenever stid is blank. Otherwise a scan needs an empty
        // stid and more than 1000 ms since the last accepted one: one accepted at t=0 blocks a
        // read at t=600, and once stid is cleared a read at t=4,200 passes. The NFC path does not
        // update lastTime.
        if (isOnlySupportNFC() && StringUtils.isBlank(stid)) {
            stid = code; // 读取标签信息
        } else {
            if (System.currentTimeMillis() - lastTime > 1000 && stid.length() == 0) {
                lastTime = System.currentTimeMillis();
                stid = code;
            } else {
                return;
            }
        }
        // Sound and vibration confirm that a scan was accepted before the request is sent.
        playOkAudio();
        toVibrate(100);
        toEnter(stid);
    }

    Runnable runnable1, runnable2;
    MaterialDialog intDialog;

    /**
     * 入库
     */
    public void toEnter(final String fsourceid) {
        // Timer syncs are held off while the put-away request runs.
        isPause = true;
        showProgressDialog("入库中...", false);
        // The reply body itself is the slot label shown in the prompt.
        appAction.requestData(YKATCountIntPadActivity.this, TAG, "20962", getParams(fsourceid), new NetworkCallback() {
            @Override
            public void onSuccess(String rspInfo) { // 播放语音...提示弹框窗
                dismissDialog();
                final String shelf = rspInfo;
                // The prompt appears 100 ms later; it is kept in runnable1 so onDestroy can remove
                // it.
                runnable1 = new Runnable() {
                    @Override
                    public void run() {
                        playEndAudio();
                        toVibrate(100);
                        // Not cancelable, so it stays up until runnable2 closes it.
                        MaterialDialog materialDialog = intDialog = new MaterialDialog.Builder(YKATCountIntPadActivity.this)
                                .customView(R.layout.at_rfid_int_view, true)
                                .autoDismiss(false)
                                .canceledOnTouchOutside(false)
                                .cancelable(false)
                                .build();
                        if (checkDialogCanShow()) {
                            materialDialog.show();
                        }
                        View dview = materialDialog.getCustomView();
                        Button botTitleBtn = dview.findViewById(R.id.botTitleBtn);
                        TextView botTitleTv = dview.findViewById(R.id.botTitleTv);
                        botTitleBtn.setText(shelf);
                        botTitleTv.setText("请放置托盘到" + shelf + "档!!!");
                        // After 4000 ms the prompt closes and stid is cleared, which is what
                        // reopens scanning after a successful put-away.
                        leftTitleBtn.postDelayed(runnable2 = new Runnable() {
                            @Override
                            public void run() {
                                materialDialog.dismiss();
                                stid = "";
                            }
                        }, 4000);
                    }
                };
                leftTitleBtn.postDelayed(runnable1, 100);
                // isPause is cleared, then startImgAnimate raises it again and syncs so the new
                // pallet appears.
                isPause = false;
                startImgAnimate(); // 开启同步...
            }

            @Override
            public void onFail(Context context, String failMsg) {
                dismissDialog();
                // A failure clears stid so the next scan is accepted, subject to the 1000 ms gap
                // on non-NFC devices.
                stid = "";
                isPause = false;
                showInnerToast(failMsg);
                super.onFail(context, failMsg);
            }
        });
    }

    /**
     * 获取入库参数
     */
    public Map<String, String> getParams(String fsourceid) {
        // Needs a non-null leftStock, which scannedRfid checks before anything reaches here.
        Map<String, String> params = new HashMap<>();
        params.put("fsourceid", fsourceid);
        params.put("fwhcode", leftStock.getFwhcode());
        return params;
    }

    @Override
    public int getInitType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_int_pad;
    }

    @Override
    public void updateNavBar(final boolean isStart) {
        super.updateNavBar(isStart);
        // Runs on the UI thread because it changes views and the bar: orange with a scanning title
        // while scanning, green with mTitle otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isStart ? R.color.colorOrange : R.color.colorSpringGreen);
                tvTitle.setText(isStart ? "扫描RFID中..." : mTitle);
            }
        });

    }

}
