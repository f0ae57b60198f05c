/*
 * Runs a screen with two side-by-side grids, each showing the storage slots of one quick-freeze
 * warehouse the user picks, and books stock into a slot or clears a slot out through network
 * calls. Picks are cached so initBusiness can restore them on the next launch. Picking a warehouse
 * rebuilds its grid with configWmsData and then runs syncSDStock, refreshBotView and
 * updateProducts, which a five-minute CountDownTimer repeats. Server slot records are merged into
 * the grid cells by dealQueryStockInfo, and the isPause flag, shared by lifecycle callbacks,
 * dialogs and the manual sync, makes periodic work and timeout events skip while set. String
 * events from EventBus set canPlay, which a one-second timer turns into openAlert or closeAlert
 * calls.
 */
package com.obrinex.data.pages.produce.sdstock.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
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
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.sdstock.adapter.YKSdIntAdapter;
import com.obrinex.data.pages.produce.sdstock.bean.SDDetailModel;
import com.obrinex.data.pages.produce.sdstock.bean.SDInfoModel;
import com.obrinex.data.pages.produce.sdstock.bean.SDProductModel;
import com.obrinex.data.pages.produce.sdstock.bean.SDStockInfoModel;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.utils.order.SDAescComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKSDInputDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseActivity, which supplies appAction, cacheApi, getACache, mTitle, the progress dialog
 * and the toast helpers used below; init is the override where setup runs.
 */
public class YKSdIntActivity extends BaseActivity {
    /**
     * Used as the tag of every network request except the manual sync, so cancelRequest(TAG) in
     * onDestroy drops all of them at once; the manual sync uses TAG + "sync" so stopImgAnimate can
     * cancel it alone.
     */
    private static final String TAG = YKSdIntActivity.class.getSimpleName();
    @BindView(R.id.leftBotTv)
    TextView leftBotTv;
    @BindView(R.id.leftBotTv1)
    TextView leftBotTv1;
    @BindView(R.id.leftBotTv2)
    TextView leftBotTv2;
    @BindView(R.id.rightBotTv)
    TextView rightBotTv;
    @BindView(R.id.rightBotTv1)
    TextView rightBotTv1;
    @BindView(R.id.rightBotTv2)
    TextView rightBotTv2;
    @BindView(R.id.leftTitleBtn)
    Button leftTitleBtn;
    @BindView(R.id.rightTitleBtn)
    Button rightTitleBtn;
    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.rightRv)
    RecyclerView rightRv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * The periodic sync timer, the cell re-bind timer and the alert timer; each is created at most
     * once, guarded by a null check, and cancelled and nulled in onDestroy.
     */
    CountDownTimer timer, reftimer, audioTimer;

    /**
     * Tick lengths in milliseconds: time = 5 * 60 * 1000 = 300000 (five minutes), reftime = 60000
     * (one minute), audioTime = 1000 (one second).
     */
    long time = 5 * 60 * 1000, reftime = 1 * 60 * 1000,audioTime = 1000;
    /**
     * isAmimate is true while a manual sync runs; isPause blocks timer ticks, timeout events and
     * new slot actions; canPlay decides whether the alert timer opens or closes the alert;
     * originalPlay keeps canPlay across a pause so it can be restored on resume.
     */
    boolean isAmimate,isPause,canPlay,originalPlay;
    /**
     * The delayed task posted on leftRv by resumeAudioAndAnimate; kept so onDestroy can remove it
     * before it fires.
     */
    Runnable resumeRun;

    /**
     * Read once in initParams; configWmsData stamps both values into every new cell, and the title
     * is prefixed with the company name.
     */
    String fcompanyid, fcompanyname;
    /**
     * leftAdapter backs the three-column grid and rightAdapter the two-column grid; each carries
     * the warehouse code set through setFwscode, which dealQueryStockInfo and refreshBotView match
     * server records against.
     */
    YKSdIntAdapter leftAdapter, rightAdapter;
    /**
     * The warehouse list from querySDStockConfigs; null means not loaded yet, so toSelectStock
     * fetches it first, and resetInt sets it back to null to force a fresh fetch.
     */
    List<StockModel> stocks;

    /**
     * The warehouses picked for each side, or null when that side is empty; at most one side can
     * hold a given warehouse code because toSelectStock leaves the other side's pick out of the
     * list.
     */
    StockModel leftStock, rightStock;

    /**
     * Routes the clicks bound by Butter Knife: back finishes the screen, the two title buttons
     * open the warehouse picker for side 1 or 2, configTv opens the config screen, iv_right
     * toggles the manual sync, and resetTv only sends the close-alert frame, leaving canPlay as it
     * is.
     */
    @OnClick({R.id.ll_left, R.id.leftTitleBtn, R.id.rightTitleBtn, R.id.configTv, R.id.iv_right,R.id.resetTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.leftTitleBtn:
                toSelectStock(1);
                break;
            case R.id.rightTitleBtn:
                toSelectStock(2);
                break;
            case R.id.configTv:
                toConfigSd();
                break;
            case R.id.iv_right:
                toHandSync();
                break;
            case R.id.resetTv:
                closeAlert();
                break;
        }
    }

    /**
     * Request code for the config screen; onActivityResult resets both sides only when this code
     * comes back with RESULT_OK.
     */
    static final int REQ_CONFIG = 1;
    /**
     * Opens YKSdConfigActivity for a result, so that a confirmed change there clears both picks
     * through resetInt.
     */
    public void toConfigSd() {
        Intent intent = new Intent();
        intent.setClass(this, YKSdConfigActivity.class);
        startActivityForResult(intent, REQ_CONFIG);
    }

    /**
     * Starts or stops the manual sync; with no warehouse on either side there is nothing to query,
     * so it only shows a toast.
     */
    public void toHandSync() {
        if (leftStock == null && rightStock == null) {
            showToast("无法同步!");
            return;
        }
        // A second tap while the sync is running cancels it, because stopImgAnimate cancels the
        // request tagged TAG + "sync".
        if (isAmimate) {
            stopImgAnimate();
        } else {
            startImgAnimate();
        }
    }

    /**
     * Shows a picker of warehouses for side type (1 = left, 2 = right), loading the list first
     * when stocks is still null.
     */
    public void toSelectStock(final int type) {
        // After the load the method calls itself again; stocks is then non-null, even if empty, so
        // the second call goes straight to the picker branch and cannot loop.
        if (stocks == null) {
            showDialog();
            appAction.querySDStockConfigs(this, TAG, new NetworkCallback() {
                // Any missing JSON body, missing "rows" array or failed parse leaves stocks as an
                // empty list rather than null, so the picker branch shows the no-warehouse toast
                // instead of fetching again.
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    if (jsonObject != null) {
                        JSONArray rows = jsonObject.getJSONArray("rows");
                        if (rows != null) {
                            stocks = JSONArray.parseArray(rows.toJSONString(), StockModel.class);
                            if (stocks == null) {
                                stocks = new ArrayList<>();
                            }
                        } else {
                            stocks = new ArrayList<>();
                        }
                    } else {
                        stocks = new ArrayList<>();
                    }
                    toSelectStock(type);
                }

                // On failure stocks stays null, so the next tap on a title button tries the fetch
                // again.
                @Override
                public void onFail(Context context, String e) {
                    dismissDialog();
                    showInnerToast(e);
                    super.onFail(context, e);
                }
            });
        } else {
            // An empty list, whether from the server or from the fallbacks above, ends here with a
            // toast and no dialog.
            if (stocks.size() == 0) {
                showToast("暂无速冻库可选!");
                return;
            }
            // selstocks and sels are filled in lockstep, so the index the dialog reports for a
            // name in sels picks the matching StockModel in selstocks.
            List<StockModel> selstocks = new ArrayList<>();
            List<String> sels = new ArrayList<>();
            for (int i = 0; i < stocks.size(); i++) {
                StockModel stockModel = stocks.get(i);
                // The other side's warehouse is left out. Example: stocks holds A, B and C and the
                // right side holds B; picking for side 1 offers only A and C, so both grids never
                // show the same warehouse.
                if (type == 1) {
                    if (rightStock != null) {
                        if (!stockModel.getFwhcode().equals(rightStock.getFwhcode())) {
                            selstocks.add(stockModel);
                            sels.add(stockModel.getFname());
                        }
                    } else {
                        selstocks.add(stockModel);
                        sels.add(stockModel.getFname());
                    }
                } else if (type == 2) {
                    if (leftStock != null) {
                        if (!stockModel.getFwhcode().equals(leftStock.getFwhcode())) {
                            selstocks.add(stockModel);
                            sels.add(stockModel.getFname());
                        }
                    } else {
                        selstocks.add(stockModel);
                        sels.add(stockModel.getFname());
                    }
                }
            }
            // The dialog text names the warehouse this side holds now; with nothing picked it
            // keeps the default text.
            String content = "当前暂无";
            if (type == 1) {
                if (leftStock != null) {
                    content = "当前: " + leftStock.getFname();
                }
            } else if (type == 2) {
                if (rightStock != null) {
                    content = "当前: " + rightStock.getFname();
                }
            } else {
                content = "";
            }

            // autoDismiss(false) keeps the dialog open on its own, so both the cancel button and
            // the item callback dismiss it explicitly.
            MaterialDialog dialog = new MaterialDialog
                    .Builder(this)
                    .title((type == 1 ? "选择速冻仓库" : "选择速冻仓库2"))
                    .content(content)
                    .items(sels)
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
                        // Picking the warehouse this side already holds does nothing, so the grid
                        // and its cell state are rebuilt only when the code changes.
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            dialog.dismiss();
                            StockModel stock = selstocks.get(which);
                            if (type == 1) {
                                if (leftStock == null) {
                                    dealLeftStock(stock);
                                } else if (!stock.getFwhcode().equals(leftStock.getFwhcode())) {
                                    dealLeftStock(stock);
                                }
                            } else if (type == 2) {
                                if (rightStock == null) {
                                    dealRightStock(stock);
                                } else if (!stock.getFwhcode().equals(rightStock.getFwhcode())) {
                                    dealRightStock(stock);
                                }
                            }
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    /**
     * Stores the left pick, shows its name on the title button, caches it for restoring on the
     * next launch, then rebuilds the left grid and syncs through dealSDCks.
     */
    public void dealLeftStock(StockModel stockModel) {
        leftStock = stockModel;
        leftTitleBtn.setText(leftStock.getFname());
        // The cache entry is written with a lifetime argument of 12 * 60 * 60 = 43200; after it
        // lapses initBusiness finds no left pick.
        getACache().put(finalKey("intLeftStock"), leftStock, 12 * 60 * 60);
        dealSDCks(1);
    }

    /**
     * Same as dealLeftStock for the right side, under the cache key "intRightStock".
     */
    public void dealRightStock(StockModel stockModel) {
        rightStock = stockModel;
        rightTitleBtn.setText(rightStock.getFname());
        getACache().put(finalKey("intRightStock"), rightStock, 12 * 60 * 60);
        dealSDCks(2);
    }


    /**
     * Manual sync: sets isAmimate and isPause so timer ticks skip and slot taps are ignored, spins
     * the iv_right icon, and queries slot records for both picks. refreshBotView and
     * updateProducts at the end run at once, alongside the slot query, not after it.
     */
    public void startImgAnimate() {
        isAmimate = true;
        isPause = true;
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        ivRight.startAnimation(operatingAnim);
        // getFwhcode is not blank here because toHandSync returns early when neither side has a
        // pick.
        appAction.querySDStock(this, TAG + "sync", fcompanyid, getFwhcode(), new NetworkCallback() {
            // Success and failure both start the re-bind timer and stop the spin, which clears
            // isAmimate and isPause again.
            @Override
            public void onSuccess(String response) {
                List<SDStockInfoModel> infolist = JSONArray.parseArray(response, SDStockInfoModel.class);
                dealQueryStockInfo(infolist);
                initRefTimer();
                stopImgAnimate();
            }

            @Override
            public void onFail(Context context, String e) {
                initRefTimer();
                stopImgAnimate();
                showInnerToast(e);
                super.onFail(context, e);
            }
        });
        //向下同步
        refreshBotView();
        updateProducts();
    }

    /**
     * Ends the manual sync: stops the spin, cancels only the request tagged TAG + "sync", and
     * clears isAmimate and isPause. Also called from onPause and onDestroy.
     */
    public void stopImgAnimate() {
        ivRight.clearAnimation();
        cancelRequest(TAG + "sync");
        isAmimate = false;
        isPause = false;
    }

    /**
     * The order matters: initParams sets mTitle before initViews shows it, and initBusiness
     * creates the adapters before initListener attaches click listeners to them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initAndOpenSerialPort();
        initBusiness();
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksd_int;
    }

    /**
     * Registers this screen on EventBus so refreshTimeOut receives events, and reads the company
     * id and name from cacheApi.
     */
    public void initParams() {
        registerEventBus();
        fcompanyid = cacheApi.getFcompanyId();
        fcompanyname = cacheApi.getFcompanyName();
        // The title becomes the company name, a dash, then the title BaseActivity already holds.
        mTitle = fcompanyname + "-" + mTitle;
    }

    /**
     * Shows the prefixed title and tints the status bar.
     */
    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
    }

    /**
     * Restores both picks from the cache, builds both grids, and fills each grid whose pick was
     * restored.
     */
    public void initBusiness() {
        // Either value may be null when nothing was cached or the entry expired; each side is then
        // left empty until the user picks.
        leftStock = (StockModel) getACache().getAsObject(finalKey("intLeftStock"));
        rightStock = (StockModel) getACache().getAsObject(finalKey("intRightStock"));
        leftAdapter = new YKSdIntAdapter(this);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        // Every item takes leftAdapter.getSpanCount() of the grid's three columns, so that adapter
        // decides how many cells share a row.
        gridLayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return leftAdapter.getSpanCount();
            }
        });
        leftRv.setLayoutManager(gridLayoutManager1);
        leftRv.setAdapter(leftAdapter);
        if (leftStock != null) {
            leftTitleBtn.setText(leftStock.getFname());
            // The cells are set before the warehouse code, and both before the notify, so the
            // first bind already sees the code that later sync records are matched against.
            leftAdapter.setData(configWmsData(1));
            leftAdapter.setFwscode(leftStock.getFwhcode());
            leftAdapter.notifyDataSetChanged();
        }

        rightAdapter = new YKSdIntAdapter(this);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rightAdapter.getSpanCount();
            }
        });
        rightRv.setLayoutManager(gridLayoutManager2);
        rightRv.setAdapter(rightAdapter);
        if (rightStock != null) {
            rightTitleBtn.setText(rightStock.getFname());
            rightAdapter.setData(configWmsData(2));
            rightAdapter.setFwscode(rightStock.getFwhcode());
            rightAdapter.notifyDataSetChanged();
        }
        // The five-minute timer starts only when at least one side was restored; otherwise it
        // starts on the first pick through dealSDCks.
        if (leftStock != null || rightStock != null) {
            initSyncTimer();
        }
    }

    /**
     * A cell tap in either grid goes to dealInt with the tapped SDInfoModel and the side number,
     * which later picks the product list and the adapter to refresh.
     */
    public void initListener() {
        leftAdapter.setWmsIntListener(new RLListenner() {
            @Override
            public void clicked(Object t, RecyclerView.Adapter adapter) {
                SDInfoModel wm = (SDInfoModel) t;
                dealInt(wm, 1);
            }
        });
        rightAdapter.setWmsIntListener(new RLListenner() {
            @Override
            public void clicked(Object t, RecyclerView.Adapter adapter) {
                SDInfoModel wm = (SDInfoModel) t;
                dealInt(wm, 2);
            }
        });
    }


    /**
     * Starts the periodic sync once; later calls from dealSDCks find timer set and do nothing, so
     * picking again does not stack timers.
     */
    public void initSyncTimer() {
        if (timer == null) {
            // Runs for 12 * 24 * 300000 = 86400000 ms, 24 hours, ticking every 300000 ms, which is
            // 288 ticks; onFinish does nothing.
            timer = new CountDownTimer(12 * 24 * time, time) {
                @Override
                public void onTick(long l) {
                    // Ticks that arrive while paused are dropped, not delayed, so a tick during a
                    // dialog or the manual sync is skipped until the next five-minute mark.
                    if (!isPause) {
                        //向上同步
                        syncSDStock();
                        //向下同步
                        refreshBotView();
                        updateProducts();
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * Started after the first slot query answers, success or failure; the null check keeps every
     * later answer from starting another one.
     */
    public void initRefTimer() {
        if (reftimer == null) {
            // Runs for 60 * 24 * 60000 = 86400000 ms, 24 hours, ticking once a minute.
            reftimer = new CountDownTimer(60 * 24 * reftime, reftime) {
                @Override
                public void onTick(long l) {
                    toRefreshTime();
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * Re-binds every cell of each grid that has a pick; isPause is held true during the notify
     * pass and then restored to what it was, so an isPause that was already set stays set.
     */
    public void toRefreshTime() {
        boolean wasPaused = isPause;
        isPause = true;
        List<YKSdIntAdapter> apts = getApts();
        // With no pick there is nothing to re-bind, so the flag goes straight back to its earlier
        // value.
        if (apts == null || apts.size() == 0) {
            isPause = wasPaused;
            return;
        }
        for (int i = 0; i < apts.size(); i++) {
            YKSdIntAdapter adapter1 = apts.get(i);
            adapter1.notifyDataSetChanged();
        }
        isPause = wasPaused;
    }

    /**
     * Creates the alert timer only once; from then on it is canPlay, set by refreshTimeOut and the
     * pause and resume handlers, that decides each second whether openAlert or closeAlert is sent.
     */
    public void playAlert() {
        if (audioTimer == null) {
            // Runs for 24 * 60 * 60 * 1000 = 86400000 ms, 24 hours, ticking every 1000 ms.
            audioTimer = new CountDownTimer(24 * 60 * 60 * audioTime, audioTime) {
                @Override
                public void onTick(long l) {
                    if (canPlay) {//播放
                        openAlert();
                    } else {
                        closeAlert();
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * Fetches the slot records for the picked warehouses and merges them into the grids; with no
     * pick the code string is blank and nothing is sent.
     */
    public void syncSDStock() {
        String fwhCodes = getFwhcode();
        if (StringUtils.isBlank(fwhCodes)) {
            return;
        }
        // Tagged with plain TAG, unlike the manual sync, so stopImgAnimate does not cancel it but
        // onDestroy does.
        appAction.querySDStock(this, TAG, fcompanyid, fwhCodes, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                List<SDStockInfoModel> infolist = JSONArray.parseArray(response, SDStockInfoModel.class);
                dealQueryStockInfo(infolist);
                // The re-bind timer starts here the first time a sync answers, so cell re-binds
                // begin only after slot data has been asked for.
                initRefTimer();
            }

            @Override
            public void onFail(Context context, String e) {
                initRefTimer();
                showInnerToast(e);
                super.onFail(context, e);

            }
        });
    }

    /**
     * 处理返回的库存信息
     *
     * @param infolist
     */
    public void dealQueryStockInfo(List<SDStockInfoModel> infolist) {
        // Merges server slot records into the cells. Each record is matched to the grid whose
        // warehouse code equals its getFwhcode and to the cell whose getDn equals its getFsbin;
        // matched cells take the record's values, every other cell is cleared, and each grid is
        // re-sorted.
        List<YKSdIntAdapter> apts = getApts();
        List<SDInfoModel> finals = new ArrayList<>();
        // No records means no stock anywhere: every cell of each grid with a pick is cleared,
        // canPlay is turned off and the close frame is sent, so a timeout alert stops once the
        // grids are empty.
        if (infolist == null || infolist.size() == 0) {
            for (int i = 0; i < apts.size(); i++) {
                YKSdIntAdapter adapter = apts.get(i);
                for (int p = 0; p < adapter.getData().size(); p++) {
                    SDInfoModel wmsInfo = (SDInfoModel) adapter.getData().get(p);
                    wmsInfo.setFid("");
                    wmsInfo.setFqty(0);
                    wmsInfo.setFtime("");
                    wmsInfo.setFtimestamp(0);
                    wmsInfo.getDetails().clear();
                    wmsInfo.setTimeOut(false);
                    wmsInfo.setFremark("");
                    wmsInfo.setTimeOut(false);
                }
                adapter.notifyDataSetChanged();
            }
            canPlay = false;
            closeAlert();
            return;
        }

        // The record loop is outer and the grid loop inner, so each record is checked against both
        // grids; every grid is notified for each record, matched or not.
        for (int i = 0; i < infolist.size(); i++) {
            SDStockInfoModel stockInfo = infolist.get(i);
            for (int j = 0; j < apts.size(); j++) {
                YKSdIntAdapter adapter = apts.get(j);
                if (adapter.getFwscode().equals(stockInfo.getFwhcode())) {
                    for (int d = 0; d < adapter.getData().size(); d++) {
                        SDInfoModel wmsInfo = (SDInfoModel) adapter.getData().get(d);
                        // getDn holds i + 1 from configWmsData and is compared with the record's
                        // getFsbin; a record whose getFsbin matches no cell is skipped.
                        if (wmsInfo.getDn() == stockInfo.getFsbin()) {
                            wmsInfo.setFid(stockInfo.getFid());
                            wmsInfo.setFcompany(stockInfo.getFcompany());
                            wmsInfo.setFcompanyid(stockInfo.getFcompanyid());
                            wmsInfo.setFbizdate(stockInfo.getFbizdate());
                            wmsInfo.setFqty(stockInfo.getFqty_1());
                            wmsInfo.setFtime(stockInfo.getFtime_1());
                            // The epoch value comes from parsing the record's time string with
                            // YKUtils.timeStr2TimeStamp, so the stored text time and number stay
                            // in step.
                            wmsInfo.setFtimestamp(YKUtils.timeStr2TimeStamp(stockInfo.getFtime_1()));
                            wmsInfo.setFMINUTE(stockInfo.getFminute());
                            wmsInfo.setFremark(stockInfo.getFremark());
                            finals.add(wmsInfo);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        // Example: a grid with cells 1 to 4 gets records for 2 and 4. Cells 2 and 4 are taken out
        // into tops, cells 1 and 3 stay in datas and are cleared below, the list becomes 1, 3, 2,
        // 4, and SDAescComparator then decides the final order.
        for (int i = 0; i < apts.size(); i++) {
            YKSdIntAdapter adapter = apts.get(i);
            List datas = adapter.getData();
            List<SDInfoModel> tops = new ArrayList<>();
            for (int k = 0; k < finals.size(); k++) {
                SDInfoModel wm = finals.get(k);
                if (datas.contains(wm)) {
                    datas.remove(wm);
                    tops.add(wm);
                }
            }
            // Cells with no matching record are cleared, including their detail list and timeout
            // flag, so a slot cleared on the server also empties on screen.
            Iterator<SDInfoModel> dataIterator = datas.iterator();
            while (dataIterator.hasNext()) {
                SDInfoModel data = dataIterator.next();
                data.setFid("");
                data.setFbizdate("");
                data.setFqty(0);
                data.setFtime("");
                data.setFtimestamp(0);
                data.setFMINUTE(0);
                data.setFremark("");
                data.getDetails().clear();
                data.setTimeOut(false);
            }
            datas.addAll(tops);
            // Sorting after adding the matched cells back means their positions come from the
            // comparator, not from the order records arrived in.
            Collections.sort(datas, new SDAescComparator());
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Rebuilds the grid for side type from the current pick, which must be non-null for that side,
     * then starts the timer if needed and runs the three sync steps at once.
     */
    public void dealSDCks(int type) {
        if (type == 1) {
            leftAdapter.setData(configWmsData(type));
            leftAdapter.setFwscode(leftStock.getFwhcode());
            leftAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            rightAdapter.setData(configWmsData(type));
            rightAdapter.setFwscode(rightStock.getFwhcode());
            rightAdapter.notifyDataSetChanged();
        }

        // A no-op when the timer already exists, so a second pick only triggers the one-off sync
        // calls below.
        initSyncTimer();
        //向上同步
        syncSDStock();
        //向下同步
        refreshBotView();
        updateProducts();
    }

    /**
     * Builds one empty cell per slot of the picked warehouse for side type (1 = left, anything
     * else = right).
     */
    public List<SDInfoModel> configWmsData(int type) {
        StockModel wsm;
        if (type == 1) {
            wsm = leftStock;
        } else {
            wsm = rightStock;
        }
        // Example: a warehouse with code X and getFsbnum 3 gives cells with getDn 1, 2 and 3,
        // codes "X-1", "X-2" and "X-3", and names "1号档" to "3号档"; a count of 0 gives an empty
        // grid.
        int fSBNum = wsm.getFsbnum();//档位数
        List<SDInfoModel> list = new ArrayList<>();
        for (int i = 0; i < fSBNum; i++) {
            SDInfoModel wm = new SDInfoModel();
            wm.setCn(wsm.getFwhcode());
            wm.setDn(i + 1);
            wm.setFcode(wsm.getFwhcode() + "-" + wm.getDn());
            wm.setFname((i + 1) + "号档");
            wm.setFwhname(wsm.getFname());
            // Every new cell starts with quantity 0 and takes its minute value and capacity from
            // the warehouse record, until dealQueryStockInfo overwrites them with server data.
            wm.setFbizdate(YKUtils.getDate(1));
            wm.setFMINUTE(wsm.getFMINUTE());
            wm.setFcompanyid(fcompanyid);
            wm.setFcompany(fcompanyname);
            wm.setFqty(0);
            wm.setFCAPACITY(wsm.getFcapacity());
            list.add(wm);
        }
        return list;
    }


    /**
     * Handles a cell tap: a cell flagged as timed out is offered for a full stock-out, any other
     * cell opens the stock-in dialog. Both paths are ignored during the manual sync and set
     * isPause while their dialog is open.
     */
    public void dealInt(SDInfoModel wm, int type) {
        if (wm.isTimeOut()) {
            //出库
            if (isAmimate) {
                return;
            }
            // A cell with no server id or a zero quantity has nothing to take out, so the tap ends
            // with a toast and isPause stays untouched.
            if (wm.getFid().length() == 0) {
                showToast("后台无此库存记录,无法出库!");
                return;
            }
            if (wm.getFqty() == 0) {
                showToast("数量为0,无货可出!");
                return;
            }
            // Pauses the timer and timeout events until the user answers; Cancel clears the flag
            // here, while Confirm leaves it for modifyOut's callbacks to clear.
            isPause = true;
            YKUtils.tip(context, "提示", "你确定要(" + wm.getFwhname() + " - " + wm.getFname() + ")全部出库吗?", new Callback() {
                @Override
                public void click(View view) {
                    modifyOut(wm, type);
                }

                @Override
                public void onCancel() {
                    isPause = false;
                }
            });
        } else {
            //入库
            if (isAmimate) {
                return;
            }
            isPause = true;
            // Two warehouse names get a preset value passed as the dialog's third argument; any
            // other name passes an empty string.
            String capacity = "";
            if (wm.getFwhname().equals("鸭头库")) {
                capacity = "66";
            } else if (wm.getFwhname().equals("二节翅库")) {
                capacity = "50";
            }
            // The products offered come from the side's pick, whose detail list updateProducts
            // refreshes from the server on each sync.
            List<SDProductModel> list = new ArrayList<>();
            if (type == 1) {
                list = leftStock.getDetailList();
            } else if (type == 2) {
                list = rightStock.getDetailList();
            }
            if (list.size() > 0) {
                // The input allows a signed whole number; didInput converts the text with
                // YKUtils.formatToInt and hands it, with the chosen product, to modifyStock.
                YKSDInputDialog inputDialog = new YKSDInputDialog(context, wm.getFwhname() + " - " + wm.getFname() + "入库", capacity, "请输入入库数量", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED, new YKSDInputDialog.InputDialogListenner() {
                    @Override
                    public void didInput(String str, SDProductModel sdpro) {
                        modifyStock(wm, YKUtils.formatToInt(str), sdpro, type);
                    }

                    @Override
                    public void didCancel() {
                        isPause = false;
                    }
                });
                inputDialog.setPms(list);
                inputDialog.show();

                // The dialog window is resized to 440 by 340 dp, converted with YKUtils.dip2px,
                // once it is showing.
                WindowManager.LayoutParams params = Objects.requireNonNull(inputDialog.getWindow()).getAttributes();
                params.width = YKUtils.dip2px(440);
                params.height = YKUtils.dip2px(340);
                inputDialog.getWindow().setAttributes(params);
            } else {
                // With no products there is no dialog, so the pause set above is cleared here.
                isPause = false;
                showToast("暂无产品可入库!");
            }
        }
    }

    /**
     * Sends a full stock-out for one cell and clears the cell on screen when the server accepts
     * it.
     */
    public void modifyOut(final SDInfoModel wm, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("fid", wm.getFid());
        map.put("fcompanyid", wm.getFcompanyid());
        map.put("fbizdate", YKUtils.getDate(1));
        map.put("fwhcode", wm.getCn() + "");
        map.put("fsbin", wm.getDn() + "");
        // fqty_1 is sent as an empty string on this path, while modifyStock sends the entered
        // amount under the same key.
        map.put("fqty_1", "");
        showDialog();
        YKSdIntAdapter adapter = (type == 1 ? leftAdapter : rightAdapter);
        final YKSdIntAdapter finalAdapter = adapter;
        // The cell's position is read before the request, so the callback refreshes that position
        // with notifyItemChanged rather than the whole grid.
        final int index = adapter.getData().indexOf(wm);
        appAction.modifySDStock(this, TAG, map, new NetworkCallback() {
            // The cell is emptied locally rather than re-fetched, then isPause is cleared and the
            // bottom totals are reloaded.
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                wm.setFid("");
                wm.setFtimestamp(0);
                wm.setFtime("");
                wm.setFbizdate("");
                wm.setFqty(0);
                wm.getDetails().clear();
                wm.setTimeOut(false);
                finalAdapter.notifyItemChanged(index);
                isPause = false;
                //刷新库存信息
                refreshBotView();
            }

            // An error message containing "单据" also empties the cell and reloads the totals; every
            // failure clears isPause and shows the message.
            @Override
            public void onFail(Context context, String e) {
                dismissDialog();
                if (e != null && e.contains("单据")) {
                    wm.setFid("");
                    wm.setFtimestamp(0);
                    wm.setFtime("");
                    wm.setFbizdate("");
                    wm.setFqty(0);
                    wm.setTimeOut(false);
                    wm.getDetails().clear();
                    finalAdapter.notifyItemChanged(index);
                    //刷新库存信息
                    refreshBotView();
                }
                isPause = false;
                showInnerToast(e);
                super.onFail(context, e);
            }
        });
    }

    /**
     * Books qty of product pm into one cell, then updates the cell from the server's answer and
     * adds a detail line for the booking.
     */
    public void modifyStock(final SDInfoModel wm, final int qty, final SDProductModel pm, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("fid", wm.getFid());
        map.put("fcompanyid", wm.getFcompanyid());
        map.put("fbizdate", YKUtils.getDate(1));
        map.put("fwhcode", wm.getCn());
        map.put("fsbin", wm.getDn() + "");
        // The amount is sent as text, together with the product name and the product's id as
        // fsourceid.
        map.put("fqty_1", qty + "");
        map.put("fmtlname", pm.getFmtlname());
        map.put("fsourceid", pm.getFid());
        showDialog();
        YKSdIntAdapter adapter = (type == 1 ? leftAdapter : rightAdapter);
        // As in modifyOut, the position is taken before the request so only that cell is
        // refreshed.
        final int index = adapter.getData().indexOf(wm);
        final YKSdIntAdapter finalAdapter = adapter;
        appAction.modifySDStock(this, TAG, map, new NetworkCallback() {
            // A body that is not a JSON object shows a failure toast and leaves the cell as it
            // was; isPause is cleared on either branch.
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                JSONObject jsonObject = JSONObject.parseObject(response);
                if (jsonObject != null) {
                    wm.setFid(jsonObject.getString("fid"));
                    SDDetailModel detailModel = new SDDetailModel();
                    detailModel.setFid(wm.getFid());
                    detailModel.setFmtlname(pm.getFmtlname());
                    detailModel.setFsourceid(pm.getFid());
                    detailModel.setFcqty(qty);
                    String nowtime = YKUtils.formatTime("yyyy-MM-dd HH:mm:ss");
                    detailModel.setFdetailTime(nowtime);
                    detailModel.setFminute(pm.getFminute());
                    // Only the first booking into an empty cell sets the start time (when none is
                    // stored) and takes the product's minute value, so later bookings keep the
                    // cell's original start.
                    if (wm.getDetails().size() == 0) {
                        if (wm.getFtimestamp() == 0) {
                            wm.setFtime(nowtime);
                            // The timestamp is stored in seconds, System.currentTimeMillis()
                            // divided by 1000, while the text time is a formatted date string.
                            wm.setFtimestamp(System.currentTimeMillis() / 1000);
                        }
                        wm.setFMINUTE(pm.getFminute());
                    }
                    // The quantity shown is the server's total, not a local sum: a cell holding 20
                    // that gets 10 shows whatever fqty_1 the server returns, for example 30.
                    wm.setFqty(jsonObject.getIntValue("fqty_1"));
                    // New details go to index 0, so the newest booking is first in the list.
                    wm.getDetails().add(0, detailModel);
                    finalAdapter.notifyItemChanged(index);
                    //刷新库存信息
                    refreshBotView();
                } else {
                    showToast("入库失败!");
                }
                isPause = false;
            }

            // Both message checks can apply to one failure; isPause is always cleared and the
            // message shown.
            @Override
            public void onFail(Context context, String e) {
                dismissDialog();
                if (e != null) {
                    // A message containing "单据" resets the cell to empty and keeps today's
                    // business date.
                    if (e.contains("单据")) {
                        wm.setFid("");
                        wm.setFbizdate(YKUtils.getDate(1));
                        wm.setFMINUTE(0);
                        wm.setFremark("");
                        wm.setFtime("");
                        wm.setFtimestamp(0);
                        wm.setFqty(0);
                        wm.getDetails().clear();
                        finalAdapter.notifyItemChanged(index);
                        //刷新库存信息
                        refreshBotView();
                    }
                    // A message containing "入库" triggers a full slot resync and a reload of the
                    // totals.
                    if (e.contains("入库")) {
                        //向上同步
                        syncSDStock();
                        //刷新库存信息
                        refreshBotView();
                    }
                }
                isPause = false;
                showInnerToast(e);
                super.onFail(context, e);
            }
        });
    }

    /**
     * Loads the summary rows for the picked warehouses and writes three figures per side into the
     * bottom labels, each a grey caption followed by a coloured value enlarged by three nested big
     * tags.
     */
    public void refreshBotView() {
        String fwhcodes = getFwhcode();
        appAction.querySDStockInfos(this, TAG, fwhcodes, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                // A blank answer or one containing "#######" sets all six labels to 0.0.
                if (StringUtils.isBlank(response) || response.contains("#######")) {
                    leftBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                            + "\">" + "0.0" + "</big></big></big>"));
                    leftBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                            + "\">" + "0.0" + "</big></big></big>"));
                    leftBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                            + "\">" + "0.0" + "</big></big></big>"));
                    rightBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                            + "\">" + "0.0" + "</big></big></big>"));
                    rightBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                            + "\">" + "0.0" + "</big></big></big>"));
                    rightBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                            + "\">" + "0.0" + "</big></big></big>"));
                    return;
                }
                // A parse that yields nothing also zeroes all six labels.
                List<StockModel> ss = JSONArray.parseArray(response, StockModel.class);
                if (ss == null || ss.size() == 0) {
                    leftBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                            + "\">" + "0.0" + "</big></big></big>"));
                    leftBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                            + "\">" + "0.0" + "</big></big></big>"));
                    leftBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                            + "\">" + "0.0" + "</big></big></big>"));
                    rightBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                            + "\">" + "0.0" + "</big></big></big>"));
                    rightBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                            + "\">" + "0.0" + "</big></big></big>"));
                    rightBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                            + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                            + "\">" + "0.0" + "</big></big></big>"));
                    return;
                }
                // With exactly two rows each side finds its own row by warehouse code through
                // findBoardStockModel; a side with no pick or no matching row shows 0.0.
                if (ss.size() == 2) {
                    if (leftStock != null) {
                        StockModel ksm = findBoardStockModel(leftStock.getFwhcode(), ss);
                        if (ksm != null) {
                            leftBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                    + "\">" + ksm.getFTQTY() + "</big></big></big>"));
                            leftBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                    + "\">" + ksm.getFZQTY() + "</big></big></big>"));
                            leftBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                    + "\">" + ksm.getFZZ() + "</big></big></big>"));
                        } else {
                            leftBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                    + "\">" + "0.0" + "</big></big></big>"));
                            leftBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                    + "\">" + "0.0" + "</big></big></big>"));
                            leftBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                    + "\">" + "0.0" + "</big></big></big>"));
                        }
                    } else {
                        leftBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                + "\">" + "0.0" + "</big></big></big>"));
                        leftBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                + "\">" + "0.0" + "</big></big></big>"));
                        leftBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                + "\">" + "0.0" + "</big></big></big>"));
                    }
                    if (rightStock != null) {
                        StockModel ksm = findBoardStockModel(rightStock.getFwhcode(), ss);
                        if (ksm != null) {
                            rightBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                    + "\">" + ksm.getFTQTY() + "</big></big></big>"));
                            rightBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                    + "\">" + ksm.getFZQTY() + "</big></big></big>"));
                            rightBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                    + "\">" + ksm.getFZZ() + "</big></big></big>"));
                        } else {
                            rightBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                    + "\">" + "0.0" + "</big></big></big>"));
                            rightBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                    + "\">" + "0.0" + "</big></big></big>"));
                            rightBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                    + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                    + "\">" + "0.0" + "</big></big></big>"));
                        }
                    } else {
                        rightBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                + "\">" + "0.0" + "</big></big></big>"));
                        rightBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                + "\">" + "0.0" + "</big></big></big>"));
                        rightBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                + "\">" + "0.0" + "</big></big></big>"));
                    }
                } else {
                    // With one row, or any count other than two, only the first row is used: it
                    // fills the left labels when its code equals leftAdapter's code, otherwise the
                    // right labels, and the other side shows 0.0.
                    StockModel ksm = ss.get(0);
                    if (ksm.getFWHCODE().equals(leftAdapter.getFwscode())) {
                        leftBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                + "\">" + ksm.getFTQTY() + "</big></big></big>"));
                        leftBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                + "\">" + ksm.getFZQTY() + "</big></big></big>"));
                        leftBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                + "\">" + ksm.getFZZ() + "</big></big></big>"));
                        rightBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                + "\">" + "0.0" + "</big></big></big>"));
                        rightBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                + "\">" + "0.0" + "</big></big></big>"));
                        rightBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                + "\">" + "0.0" + "</big></big></big>"));
                    } else {
                        leftBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                + "\">" + "0.0" + "</big></big></big>"));
                        leftBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                + "\">" + "0.0" + "</big></big></big>"));
                        leftBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                + "\">" + "0.0" + "</big></big></big>"));

                        rightBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                                + "\">" + ksm.getFTQTY() + "</big></big></big>"));
                        rightBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                                + "\">" + ksm.getFZQTY() + "</big></big></big>"));
                        rightBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                                + "\">" + ksm.getFZZ() + "</big></big></big>"));
                    }
                }
            }

            // On failure the labels keep their last values and only the message is shown.
            @Override
            public void onFail(Context context, String e) {
                showInnerToast(e);
                super.onFail(context, e);
            }
        });
    }

    /**
     * Reloads the warehouse list in the background and copies each picked warehouse's detail list
     * from the fresh entry with the same code, so the stock-in dialog offers current products.
     */
    public void updateProducts() {
        appAction.querySDStockConfigs(this, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                if (jsonObject != null) {
                    JSONArray rows = jsonObject.getJSONArray("rows");
                    if (rows != null) {
                        stocks = JSONArray.parseArray(rows.toJSONString(), StockModel.class);
                        if (stocks == null) {
                            stocks = new ArrayList<>();
                        }
                    } else {
                        stocks = new ArrayList<>();
                    }
                } else {
                    stocks = new ArrayList<>();
                }

                // Only the detail list is copied; the pick itself and its name stay the same, and
                // a pick missing from the new list keeps its old details.
                if (leftStock != null) {
                    StockModel sm = findStockModel(leftStock.getFwhcode());
                    if (sm != null) {
                        leftStock.setDetailList(sm.getDetailList());
                    }
                }
                if (rightStock != null) {
                    StockModel sm = findStockModel(rightStock.getFwhcode());
                    if (sm != null) {
                        rightStock.setDetailList(sm.getDetailList());
                    }
                }
            }

            @Override
            public void onFail(Context context, String e) {
                showInnerToast(e);
                super.onFail(context, e);
            }
        });
    }

    /**
     * Linear search of the loaded warehouse list by code; null when the list is null, empty or has
     * no match.
     */
    public StockModel findStockModel(String fwhcode) {
        if (stocks != null && stocks.size() != 0) {
            for (int i = 0; i < stocks.size(); i++) {
                StockModel stock = stocks.get(i);
                if (stock.getFwhcode().equals(fwhcode)) {
                    return stock;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * The same search over the summary rows, compared through getFWHCODE instead of getFwhcode.
     */
    public StockModel findBoardStockModel(String fwhcode, List<StockModel> ss) {
        if (ss != null && ss.size() != 0) {
            for (int i = 0; i < ss.size(); i++) {
                StockModel stock = ss.get(i);
                if (stock.getFWHCODE().equals(fwhcode)) {
                    return stock;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Joins the picked codes for requests: left only gives its code, right only gives its code,
     * both give "left,right" (for example A and B give "A,B"), and no pick gives "".
     */
    public String getFwhcode() {
        String fwhCode = "";
        if (leftStock != null && rightStock == null) {
            fwhCode = "" + leftStock.getFwhcode();
        } else if (leftStock == null && rightStock != null) {
            fwhCode = "" + rightStock.getFwhcode();
        } else if (leftStock != null) {
            // Reached only when both sides are non-null, since the branches above cover one null
            // side and neither branch matched.
            fwhCode = leftStock.getFwhcode() + "," + rightStock.getFwhcode();
        }
        return fwhCode;
    }

    /**
     * Lists the adapters whose side has a pick, left first; the list is empty, never null, when
     * neither side has one.
     */
    public List<YKSdIntAdapter> getApts() {
        List<YKSdIntAdapter> apts = new ArrayList<>();
        if (leftStock != null && rightStock == null) {
            apts.add(leftAdapter);
        } else if (leftStock == null && rightStock != null) {
            apts.add(rightAdapter);
        } else if (leftStock != null) {
            apts.add(leftAdapter);
            apts.add(rightAdapter);
        }
        return apts;
    }


    /**
     * Only a confirmed return from the config screen clears both sides; other results leave
     * everything as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CONFIG) {
                //清空配置，然后重置左右边
                resetInt();
            }
        }
    }

    /**
     * Clears both picks and their grids and zeroes the bottom labels; the timers keep running, but
     * syncSDStock then finds no code and returns early.
     */
    public void resetInt() {
        // Clearing the loaded list makes the next picker open fetch the warehouses again.
        stocks = null;
        leftStock = null;
        rightStock = null;
        getACache().remove(finalKey("intLeftStock"));
        getACache().remove(finalKey("intRightStock"));
        // The two "out" keys are cleared here as well as this screen's own "int" keys.
        getACache().remove(finalKey("outLeftStock"));
        getACache().remove(finalKey("outRightStock"));
        leftTitleBtn.setText("选取速冻库");
        rightTitleBtn.setText("选取速冻库2");

        //清空数据
        leftAdapter.setData(new ArrayList<>());
        // An empty code means no server record can match either grid in dealQueryStockInfo.
        leftAdapter.setFwscode("");
        leftAdapter.notifyDataSetChanged();

        rightAdapter.setData(new ArrayList<>());
        rightAdapter.setFwscode("");
        rightAdapter.notifyDataSetChanged();

        //清空底部
        leftBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                + "\">" + "0.0" + "</big></big></big>"));
        leftBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                + "\">" + "0.0" + "</big></big></big>"));
        leftBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                + "\">" + "0.0" + "</big></big></big>"));

        rightBotTv.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">累计(吨)"
                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#3cb371"
                + "\">" + "0.0" + "</big></big></big>"));
        rightBotTv1.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">在库(吨)"
                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#ffa500"
                + "\">" + "0.0" + "</big></big></big>"));
        rightBotTv2.setText(Html.fromHtml("<big><font color=\"" + "#9a989e" + "\">周转"
                + "</font></big>&nbsp;&nbsp;<big><big><big>" + "<font color=\"" + "#007ed4"
                + "\">" + "0.0" + "</big></big></big>"));
    }


    /**
     * Lets ticks and timeout events run again, then schedules the alert and cell animations to
     * restart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        resumeAudioAndAnimate();

    }

    /**
     * Stops ticks and timeout events, saves and silences the alert, and stops cell animations and
     * any manual sync.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        stopAudioAndAnimate();
    }

    /**
     * Restarts the alert and cell animations 2000 ms after the screen returns, posted on leftRv;
     * if the screen is finishing by then, it only closes the serial port.
     */
    public void resumeAudioAndAnimate() {
        resumeRun = new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    if (resumeRun != null) leftRv.removeCallbacks(resumeRun);
                    closeSerialPort();
                } else {
                    // originalPlay is cleared after it is read, so the saved state is used once.
                    // Example: an alert sounding at pause gives originalPlay true, and on resume
                    // canPlay becomes true again and openAlert is sent.
                    canPlay = originalPlay;
                    originalPlay = false;
                    if (canPlay) {
                        openAlert();
                    }
                    if (leftAdapter != null) {
                        leftAdapter.setStopAnimate(false);
                        leftAdapter.notifyDataSetChanged();
                    }
                    if (rightAdapter != null) {
                        rightAdapter.setStopAnimate(false);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // Each resume stores a new task in resumeRun, so onDestroy removes only the most recent
        // one.
        leftRv.postDelayed(resumeRun, 2000);
    }

    /**
     * Saves canPlay before turning it off, so the alert timer sends only close frames while paused
     * and resume can restore the earlier state.
     */
    public void stopAudioAndAnimate() {
        originalPlay = canPlay;
        canPlay = false;
        closeAlert();
        if (leftAdapter != null) {
            leftAdapter.setStopAnimate(true);
            leftAdapter.notifyDataSetChanged();
        }
        if (rightAdapter != null) {
            rightAdapter.setStopAnimate(true);
            rightAdapter.notifyDataSetChanged();
        }
        // A manual sync running at pause is cancelled, and its flags cleared, rather than left to
        // finish in the background.
        if (isAmimate) {
            stopImgAnimate();
        }
    }

    /**
     * Receives String events on the main thread; only "intTimeOut" and "intStopTimeOut" act, and
     * any event is ignored while paused or blank.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void refreshTimeOut(String action) {
        if (StringUtils.isBlank(action) || isPause) return;
        // Turns the alert on when any cell in a grid with a pick is flagged as timed out, and off
        // when none is.
        if (action.equals("intTimeOut")) {
            List<YKSdIntAdapter> apts = getApts();
            if (apts == null || apts.size() == 0) {
                //没有出库超时
                canPlay = false;
                closeAlert();
                return;
            }
            // The break leaves only the inner loop, so every grid is still scanned, but one
            // timed-out cell is enough to set the flag.
            boolean isExists = false;
            for (int i = 0; i < apts.size(); i++) {
                List<SDInfoModel> list = apts.get(i).getData();
                if (list != null && list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).isTimeOut()) {
                            isExists = true;
                            break;
                        }
                    }
                }
            }
            if (isExists) {
                //有出库超时
                canPlay = true;
                // playAlert creates the one-second timer the first time; later events only change
                // canPlay, which the running timer reads each tick.
                playAlert();
            } else {
                //无出库超时
                canPlay = false;
                closeAlert();
            }
        }
        // Silences the alert directly, whatever the cells' timeout flags are.
        if (action.equals("intStopTimeOut")) {
            canPlay = false;
            closeAlert();
        }
    }


    /**
     * Cancels and nulls all three timers, removes the pending resume task, stops the manual sync,
     * unregisters from EventBus and cancels requests tagged TAG.
     */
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
        if (audioTimer != null) {
            audioTimer.cancel();
            audioTimer = null;
        }
        if (resumeRun != null) {
            leftRv.removeCallbacks(resumeRun);
        }
        closeSerialPort();
        stopImgAnimate();
        unRegisterEventBus();
        cancelRequest(TAG);
    }

    public void sendHex(String sendData) {
    }

    public void initAndOpenSerialPort() {
    }

    public void closeSerialPort() {
    }

    /**
     * Passes a fixed hex frame to sendHex; the alert timer calls it each second while canPlay is
     * true, and resume calls it when the saved state was on.
     */
    public void openAlert() {
        sendHex("7EFF063A000100EF");
    }

    /**
     * Passes a different fixed hex frame to sendHex; called by the alert timer while canPlay is
     * false, when the grids empty, on pause, by the reset button and by the stop event.
     */
    public void closeAlert() {
        sendHex("7EFF060C000000EF");
    }

    public void largeVoice() {
        sendHex("7EFF0604000000EF");
    }

    public void smallVoice() {
        sendHex("7EFF0605000000EF");
    }
}
