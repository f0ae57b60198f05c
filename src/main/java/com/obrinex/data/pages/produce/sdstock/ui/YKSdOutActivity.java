/*
 * Lets the user pick up to two stock locations, shown as a left and a right panel, and keeps a
 * grid of numbered bins for each in step with stock records fetched from the server, so that a
 * bin's whole quantity can be booked out after a confirmation. Choosing a stock in toSelectStock
 * passes through dealLeftStock or dealRightStock to dealSDCks, which builds empty bins in
 * configWmsData, makes sure the periodic sync runs and queries the server. dealQueryStockInfo then
 * writes the returned records into the matching bins. A sync timer repeats that query while
 * isPause is false, a second timer redraws the lists every minute, and refreshBotView fills three
 * summary lines under each panel. leftStock and rightStock decide which adapters and warehouse
 * codes every query and redraw uses, and isAmimate blocks book-outs while a manual sync runs.
 */
package com.obrinex.data.pages.produce.sdstock.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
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
import com.obrinex.data.pages.produce.sdstock.adapter.YKSdOutAdapter;
import com.obrinex.data.pages.produce.sdstock.bean.SDInfoModel;
import com.obrinex.data.pages.produce.sdstock.bean.SDStockInfoModel;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.utils.order.SDAescComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Index 1 always means the left stock and adapter and index 2 the right one, in toSelectStock,
 * dealSDCks and dealOut; configWmsData and modifyOut treat any index other than 1 as the right
 * side.
 */
public class YKSdOutActivity extends BaseActivity {

    private static final String TAG = YKSdOutActivity.class.getSimpleName();
    @BindView(R.id.rightRv)
    RecyclerView rightRv;
    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.leftTitleBtn)
    Button leftTitleBtn;
    @BindView(R.id.rightTitleBtn)
    Button rightTitleBtn;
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

    /**
     * The selected stock of each panel; either may be null. toSelectStock only offers a stock
     * whose warehouse code differs from the other panel's stock. Both are cached so that
     * initBusiness can restore them on the next start.
     */
    StockModel leftStock, rightStock;

    /**
     * Stock list from the server, loaded on first use by toSelectStock. Null means not loaded yet,
     * and a failed load leaves it null so the next tap retries. An empty list means it was loaded
     * but there is nothing to offer.
     */
    List<StockModel> stocks;
    /**
     * isPause makes the sync timer's ticks skip the query. It is set by onPause, a manual sync and
     * a pending book-out, and cleared by onResume, stopImgAnimate and the end of a book-out.
     * isAmimate is true only while the refresh icon spins for a manual sync.
     */
    boolean isPause, isAmimate;

    //3min
    long time = 3 * 60 * 1000;

    /**
     * timer drives the periodic sync every time ms and reftimer the list redraw every reftime ms.
     * Each is created at most once and cancelled and nulled in onDestroy.
     */
    CountDownTimer timer, reftimer;
    /**
     * Redraw period of reftimer, one minute, so the bin lists rebind between syncs.
     */
    long reftime = 1 * 60 * 1000;

    /**
     * Read from the cache at start. The id goes into every stock query and into each bin built by
     * configWmsData, and the name prefixes the screen title.
     */
    String fcompanyid;
    String fcompanyname;

    /**
     * One adapter per panel. Each keeps its warehouse code through setFwscode, which
     * dealQueryStockInfo and refreshBotView compare with server records.
     */
    YKSdOutAdapter leftAdapter;
    YKSdOutAdapter rightAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_yksd_out;
    }

    /**
     * The title buttons open the picker for panel 1 or 2, the back area closes the screen, and the
     * refresh icon toggles a manual sync.
     */
    @OnClick({R.id.leftTitleBtn, R.id.rightTitleBtn, R.id.ll_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftTitleBtn:
                toSelectStock(1);
                break;
            case R.id.rightTitleBtn:
                toSelectStock(2);
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_right:
                // A manual sync needs at least one selected stock, because getFwhcode would
                // otherwise be empty. A tap while the icon spins cancels the running sync instead
                // of starting a second one.
                if (leftStock == null && rightStock == null) {
                    showToast("无法同步!");
                } else {
                    if (isAmimate) {
                        stopImgAnimate();
                    } else {
                        startImgAnimate();
                    }
                }
                break;
        }
    }

    /**
     * Opens the picker for one panel. If the stock list is not loaded yet, it loads the list first
     * and then calls itself again, and that second pass always takes the else branch.
     */
    public void toSelectStock(int index) {
        if (stocks == null) {
            showDialog();
            appAction.querySDStockConfigs(YKSdOutActivity.this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String s) {
                    dismissDialog();
                    JSONObject json = JSONObject.parseObject(s);
                    if (json != null) {
                        JSONArray rows = json.getJSONArray("rows");
                        if (rows != null) {
                            // Every missing layer (no JSON object, no rows, nothing parsed) ends
                            // in an empty list rather than null, so the recursive call below
                            // cannot fall back into loading again.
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
                    // Runs again now that stocks is non-null, so the picker opens from the same
                    // tap once the load returns.
                    toSelectStock(index);
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (stocks.size() == 0) {
                showToast("暂无速冻库可选!");
            } else {
                List<String> items = new ArrayList<>();
                List<StockModel> selstocks = new ArrayList<>();
                // Builds two parallel lists, names for the dialog and models for the selection, so
                // the position passed to the items callback indexes selstocks directly. Panel 1
                // leaves out the stock already on panel 2, and the reverse. For example, with
                // stocks A, B and C and B on the right, panel 1 offers A and C. An index other
                // than 1 or 2 adds nothing and ends at the empty-list toast below.
                for (int i = 0; i < stocks.size(); i++) {
                    StockModel stock = stocks.get(i);
                    if (index == 1) {
                        if (rightStock != null) {
                            if (!stock.getFwhcode().equals(rightStock.getFwhcode())) {
                                selstocks.add(stock);
                                items.add(stock.getFname());
                            }
                        } else {
                            selstocks.add(stock);
                            items.add(stock.getFname());
                        }
                    } else if (index == 2) {
                        if (leftStock != null) {
                            if (!stock.getFwhcode().equals(leftStock.getFwhcode())) {
                                selstocks.add(stock);
                                items.add(stock.getFname());
                            }
                        } else {
                            selstocks.add(stock);
                            items.add(stock.getFname());
                        }
                    }
                }
                // Even with the stock list loaded, the filter can leave nothing, for example when
                // the only stock is already on the other panel.
                if (items.size() == 0) {
                    showToast("暂无速冻仓库可选!");
                } else {

                    // The dialog text shows the stock currently on the chosen panel, or a
                    // placeholder when there is none.
                    String content = "";
                    if (index == 1) {
                        content = leftStock != null ? "当前: " + leftStock.getFname() : "当前暂无";
                    } else if (index == 2) {
                        content = rightStock != null ? "当前: " + rightStock.getFname() : "当前暂无";
                    }
                    // autoDismiss is false, so each callback dismisses the dialog itself before it
                    // acts.
                    MaterialDialog dialog = new MaterialDialog.Builder(YKSdOutActivity.this)
                            .title(index == 1 ? "选择速冻仓库1" : "选择速冻仓库2")
                            .content(content)
                            .items(items)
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
                                    // A panel that has no stock yet always takes the selection.
                                    StockModel s = selstocks.get(position);
                                    if (index == 1) {
                                        if (leftStock == null) {
                                            dealLeftStock(s);
                                        } else {
                                            if (s.getFwhcode() != leftStock.getFwhcode()) {
                                                dealLeftStock(s);
                                            }
                                        }
                                    } else if (index == 2) {
                                        if (rightStock == null) {
                                            dealRightStock(s);
                                        } else {
                                            if (s.getFwhcode() != rightStock.getFwhcode()) {
                                                dealRightStock(s);
                                            }
                                        }
                                    }
                                }
                            }).build();
                    if (checkDialogCanShow()) {
                        dialog.show();
                    }
                }
            }
        }
    }

    /**
     * Stores the stock for panel 1, shows its name on the title button and caches it under
     * finalKey("outLeftStock") with 43200 as the lifetime argument, so initBusiness can restore
     * it. dealSDCks(1) then rebuilds the bins and starts syncing.
     */
    public void dealLeftStock(StockModel s) {
        leftStock = s;
        leftTitleBtn.setText(leftStock.getFname());
        getACache().put(finalKey("outLeftStock"), leftStock, 43200);
        dealSDCks(1);
    }

    /**
     * Right-panel counterpart of dealLeftStock. It caches under its own key and rebuilds through
     * dealSDCks(2).
     */
    public void dealRightStock(StockModel s) {
        rightStock = s;
        rightTitleBtn.setText(rightStock.getFname());
        getACache().put(finalKey("outRightStock"), rightStock, 43200);
        dealSDCks(2);
    }


    /**
     * Manual sync: spins the refresh icon and queries all selected warehouses in one request.
     * isPause is set so that timer ticks skip their own query while this one is in flight, and
     * stopImgAnimate clears it again on either outcome.
     */
    public void startImgAnimate() {
        isAmimate = true;
        isPause = true;
        Animation circle_anim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置动画匀速运动
        circle_anim.setInterpolator(interpolator);
        ivRight.startAnimation(circle_anim);  //开始动画
        // The request carries its own tag, TAG plus "sync", so stopImgAnimate can cancel this call
        // without touching the other requests under TAG.
        appAction.querySDStock(YKSdOutActivity.this, TAG + "sync", fcompanyid, getFwhcode(), new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                List<SDStockInfoModel> sds = JSONArray.parseArray(s, SDStockInfoModel.class);
                dealQueryStockInfo(sds);
                // Both outcomes create the one-minute redraw timer if it does not exist yet, and
                // then stop the spin.
                initRefTimer();
                stopImgAnimate();
            }

            @Override
            public void onFail(Context context, String message) {
                initRefTimer();
                stopImgAnimate();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
        // The summary lines are requested at once, in parallel with the stock query, not after it
        // returns.
        refreshBotView();
    }

    /**
     * Runs both after a manual sync completes and when the user taps the spinning icon, so in
     * either case it clears the spin, cancels the tagged request and resets both flags.
     */
    public void stopImgAnimate() {
        ivRight.clearAnimation();  //结束动画
        cancelRequest(TAG + "sync");
        isAmimate = false;
        isPause = false;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The order matters. initParams builds the title, initViews shows it, initBusiness creates
        // the adapters, and initListener attaches click handlers to those adapters.
        initParams();
        initViews();
        initBusiness();
        initListener();
    }

    public void initParams() {
        fcompanyid = cacheApi.getFcompanyId();
        fcompanyname = cacheApi.getFcompanyName();
        // Prefixes the inherited title with the company name and a dash.
        mTitle = fcompanyname + "-" + mTitle;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorMainBg);
    }

    /**
     * Restores both stocks from the cache, sets up a two-column grid for each panel, and rebuilds
     * the bins of any restored stock before syncing resumes.
     */
    public void initBusiness() {
        leftStock = (StockModel) getACache().getAsObject(finalKey("outLeftStock"));
        rightStock = (StockModel) getACache().getAsObject(finalKey("outRightStock"));

        leftAdapter = new YKSdOutAdapter(YKSdOutActivity.this);
        GridLayoutManager manager = new GridLayoutManager(YKSdOutActivity.this, 2);
        // Every position takes the span size the adapter reports, so the adapter decides whether
        // an item fills one or both of the two columns.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return leftAdapter.getSpanCount();
            }
        });
        leftRv.setLayoutManager(manager);
        leftRv.setAdapter(leftAdapter);
        // The bins of a restored stock are rebuilt empty from its bin count, and their contents
        // arrive with the next sync.
        if (leftStock != null) {
            leftTitleBtn.setText(leftStock.getFname());
            List<SDInfoModel> wms = configWmsData(1);
            leftAdapter.setData(wms);
            leftAdapter.setFwscode(leftStock.getFwhcode());
            leftAdapter.notifyDataSetChanged();
        }

        // Same setup as the left panel, with its own layout manager, because one layout manager
        // cannot be shared by two RecyclerViews.
        rightAdapter = new YKSdOutAdapter(YKSdOutActivity.this);
        GridLayoutManager manager1 = new GridLayoutManager(YKSdOutActivity.this, 2);
        manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rightAdapter.getSpanCount();
            }
        });
        rightRv.setLayoutManager(manager1);
        rightRv.setAdapter(rightAdapter);
        if (rightStock != null) {
            rightTitleBtn.setText(rightStock.getFname());
            List<SDInfoModel> wms = configWmsData(2);
            rightAdapter.setData(wms);
            rightAdapter.setFwscode(rightStock.getFwhcode());
            rightAdapter.notifyDataSetChanged();
        }

        // The sync timer starts here only if at least one stock was restored. Otherwise the first
        // selection starts it through dealSDCks.
        if (leftStock != null || rightStock != null) {
            initSyncTimer();
        }
    }

    /**
     * An item click on a panel becomes a book-out with that panel's index.
     */
    public void initListener() {
        leftAdapter.setWmsOutListener(new RLListenner() {
            @Override
            public void clicked(Object data, RecyclerView.Adapter parent) {
                SDInfoModel wm = (SDInfoModel) data;
                dealOut(wm, 1);
            }
        });
        rightAdapter.setWmsOutListener(new RLListenner() {
            @Override
            public void clicked(Object data, RecyclerView.Adapter parent) {
                SDInfoModel wm = (SDInfoModel) data;
                dealOut(wm, 2);
            }
        });
    }

    /**
     * Created only once, so the repeated calls from dealSDCks never stack timers. Each tick syncs
     * and refreshes the summary unless isPause is set.
     */
    public void initSyncTimer() {
        if (timer == null) {
            // The total length is 24 * 20 * 365 periods, that is 175,200 ticks of three minutes
            // each, so the countdown acts as a repeating timer and onFinish stays empty.
            timer = new CountDownTimer(24 * 20 * time * 365, time) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isPause) {
                        syncSDStock();
                        refreshBotView();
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
     * Started lazily by the first sync response, manual or timed, and created only once.
     */
    public void initRefTimer() {
        if (reftimer == null) {
            // 24 * 60 * 365 gives 525,600 one-minute ticks, and each one only redraws the lists
            // through toRefreshTime.
            reftimer = new CountDownTimer(24 * 60 * reftime * 365, reftime) {
                @Override
                public void onTick(long millisUntilFinished) {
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
     * Sets isPause for the duration of the redraw so the sync timer does not run on the same lists
     * in between. It restores the previous isPause value in both branches, so any pause set
     * elsewhere, for example by an open out-dialog, stays in effect.
     */
    public void toRefreshTime() {
        boolean wasPause = isPause;
        isPause = true;
        // getApts is empty when no stock is selected, and then nothing is redrawn.
        List<YKSdOutAdapter> adapters = getApts();
        if (adapters == null || adapters.size() == 0) {
            isPause = wasPause;
        } else {
            for (int i = 0; i < adapters.size(); i++) {
                adapters.get(i).notifyDataSetChanged();
            }
            isPause = wasPause;
        }

    }


    /**
     * Used for timed syncs and right after a selection. With no stock selected, getFwhcode is
     * empty and the method returns without a request.
     */
    public void syncSDStock() {
        String whcodes = getFwhcode();
        if (StringUtils.isBlank(whcodes)) {
            return;
        }
        // Uses the plain TAG, so onDestroy's cancelRequest(TAG) stops this call but stopImgAnimate
        // does not.
        appAction.querySDStock(YKSdOutActivity.this, TAG, fcompanyid, whcodes, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                List<SDStockInfoModel> sds = JSONArray.parseArray(s, SDStockInfoModel.class);
                dealQueryStockInfo(sds);
                // As with the manual sync, either outcome makes sure the redraw timer is running.
                initRefTimer();
            }

            @Override
            public void onFail(Context context, String message) {
                initRefTimer();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Merges server records into the bins of the active adapters in two passes. The first copies
     * each record onto the bin with the same warehouse code and bin number. The second clears
     * every bin no record matched and sorts each list with SDAescComparator.
     */
    public void dealQueryStockInfo(List<SDStockInfoModel> sds) {
        List<YKSdOutAdapter> apts = getApts();
        List<SDInfoModel> temints = new ArrayList<>();
        // A null or empty response means no bin holds stock, so every bin of each active adapter
        // is cleared and redrawn.
        if (sds == null || sds.size() == 0) {
            for (int k2 = 0; k2 < apts.size(); k2++) {
                YKSdOutAdapter apt = apts.get(k2);
                List<SDInfoModel> wms = apt.getData();
                for (int l = 0; l < wms.size(); l++) {
                    SDInfoModel si = wms.get(l);
                    si.setFid("");
                    si.setFqty(0);
                    si.setFtime("");
                    si.setFtimestamp(0);
                    si.getDetails().clear();
                    si.setTimeOut(false);
                    si.setFremark("");
                }
                apt.notifyDataSetChanged();
            }
            return;
        }
        for (int j = 0; j < sds.size(); j++) {
            SDStockInfoModel sd = sds.get(j);
            for (int k = 0; k < apts.size(); k++) {
                YKSdOutAdapter apt = apts.get(k);
                // A record applies only to the panel whose adapter holds the same warehouse code,
                // and only to the bin whose number equals the record's bin field. For example, a
                // record for code A1 with bin 3 fills the third bin that configWmsData built for
                // A1.
                if (apt.getFwscode().equals(sd.getFwhcode())) {
                    for (int k1 = 0; k1 < apt.getData().size(); k1++) {
                        SDInfoModel si = (SDInfoModel) apt.getData().get(k1);
                        if (si.getDn() == sd.getFsbin()) {
                            si.setFid(sd.getFid());
                            si.setFcompany(sd.getFcompany());
                            si.setFcompanyid(sd.getFcompanyid());
                            si.setFbizdate(sd.getFbizdate());

                            //冷冻重量
                            si.setFqty(sd.getFqty_1());
                            //入库时间
                            si.setFtime(sd.getFtime_1());
                            si.setFtimestamp(YKUtils.timeStr2TimeStamp(sd.getFtime_1()));
                            //速冻时长
                            si.setFMINUTE(sd.getFminute());

                            si.setFremark(sd.getFremark());
                            // Matched bins from both panels are collected here so that the second
                            // pass can tell them apart from bins with no current record.
                            temints.add(si);
                        }
                    }
                }
                apt.notifyDataSetChanged();
            }
        }

        // Second pass, once per adapter. Matched bins are taken out, the remaining ones are reset,
        // and the matched ones are appended back, so a bin whose record has disappeared since the
        // last sync goes back to empty. contains and remove both rely on SDInfoModel's equals.
        for (int k2 = 0; k2 < apts.size(); k2++) {
            YKSdOutAdapter apt = apts.get(k2);
            List<SDInfoModel> wms = apt.getData();
            List<SDInfoModel> tempwms = new ArrayList<>();
            for (int l = 0; l < temints.size(); l++) {
                SDInfoModel si = temints.get(l);
                // temints holds bins from both panels, so this check keeps each adapter to its own
                // bins.
                if (wms.contains(si)) {
                    wms.remove(si);
                    tempwms.add(si);
                }
            }

            for (SDInfoModel d : wms) {
                d.setFid("");
                d.setFbizdate("");
                d.setFqty(0);
                d.setFtime("");
                d.setFtimestamp(0);
                d.setFMINUTE(0);
                d.setFremark("");
                d.getDetails().clear();
                d.setTimeOut(false);
            }

            // The list is edited in place and then handed back to the adapter through setData
            // before the redraw.
            wms.addAll(tempwms);

            // Appending puts the matched bins at the end, so this sort gives the grid its order
            // again.
            Collections.sort(wms, new SDAescComparator());

            apt.setData(wms);
            apt.notifyDataSetChanged();
        }
    }

    /**
     * Shared step after a panel's stock changes. It rebuilds that panel's bins, records the
     * warehouse code on the adapter, makes sure the sync timer exists, fetches the current records
     * at once instead of waiting for a tick, and refreshes the summary. The stock for the index
     * must already be set, and dealLeftStock and dealRightStock set it first.
     */
    public void dealSDCks(int index) {

        if (index == 1) {
            List<SDInfoModel> wms = configWmsData(index);
            leftAdapter.setData(wms);
            leftAdapter.setFwscode(leftStock.getFwhcode());
            leftAdapter.notifyDataSetChanged();
        } else if (index == 2) {
            List<SDInfoModel> wms = configWmsData(index);
            rightAdapter.setData(wms);
            rightAdapter.setFwscode(rightStock.getFwhcode());
            rightAdapter.notifyDataSetChanged();
        }

        initSyncTimer();

        //查询下料盘
        syncSDStock();

        refreshBotView();
    }

    /**
     * Creates one empty bin per unit of the stock's bin count, numbered from 1. For example, code
     * A1 with a count of 3 gives bins 1 to 3 with codes A1-1, A1-2 and A1-3. A count of zero or
     * less gives an empty list. The stock read for the index must be non-null.
     */
    public List<SDInfoModel> configWmsData(int index) {
        StockModel s = index == 1 ? leftStock : rightStock;
        int count = s.getFsbnum();
        List<SDInfoModel> wms = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SDInfoModel wm = new SDInfoModel();
            wm.setCn(s.getFwhcode());
            // This bin number is what dealQueryStockInfo matches against each record's bin field
            // and what modifyOut sends as fsbin.
            wm.setDn(i + 1);
            wm.setFcode(s.getFwhcode() + "-" + wm.getDn());
            wm.setFname((i + 1) + "号档");


            wm.setFwhname(s.getFname());
            wm.setFbizdate(YKUtils.getDate(1));

            wm.setFMINUTE(s.getFMINUTE());

            wm.setFcompanyid(fcompanyid);
            wm.setFcompany(fcompanyname);

            wm.setFqty(0);
            wm.setFCAPACITY(s.getFcapacity());
            wms.add(wm);
        }
        return wms;
    }

    /**
     * Starts booking out a whole bin after two checks and a confirmation. It does nothing while a
     * manual sync spins, so no bin is booked out while its data is being replaced.
     */
    public void dealOut(SDInfoModel wm, int index) {
        if (isAmimate) {
            return;
        }
        // A bin without a record id has no stock row on the server, and a bin with zero quantity
        // has nothing to book out. Either case shows a toast and stops.
        if (wm.getFid().length() == 0) {
            showToast("后台无此库存记录,无法出库!");
        } else if (wm.getFqty() == 0) {
            showToast("数量为0,无货可出!");
        } else {
            // The pause keeps timed syncs from rewriting or re-sorting the bins while the dialog
            // is open and the request runs. Cancel clears it here, and modifyOut clears it on
            // either outcome.
            isPause = true;
            YKUtils.tip(context, "提示", "你确定要(" + wm.getFwhname() + " - " + wm.getFname() + ")全部出库吗?", new Callback() {
                @Override
                public void click(View v) {
                    modifyOut(wm, index);
                }

                @Override
                public void onCancel() {
                    isPause = false;
                }
            });
        }
    }

    /**
     * Sends the book-out for one bin: record id, company id, the date from YKUtils.getDate(1),
     * warehouse code and bin number, with an empty quantity field. On success the bin's record
     * fields are cleared locally and only that row is redrawn, without waiting for the next sync.
     */
    public void modifyOut(SDInfoModel wm, int index) {
        Map<String, String> params = new HashMap<>();
        params.put("fid", wm.getFid());
        params.put("fcompanyid", wm.getFcompanyid());
        params.put("fbizdate", YKUtils.getDate(1));
        params.put("fwhcode", "" + wm.getCn());
        params.put("fsbin", "" + wm.getDn());
        params.put("fqty_1", "");
        showDialog();

        YKSdOutAdapter apter;
        if (index == 1) {
            apter = leftAdapter;
        } else {
            apter = rightAdapter;
        }
        // The row position is taken before the request so the callback can redraw just that item.
        // The pause set in dealOut keeps timed syncs from re-sorting the list in the meantime.
        int pos = apter.getData().indexOf(wm);
        YKSdOutAdapter finalApter = apter;
        appAction.modifySDStock(YKSdOutActivity.this, TAG, params, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();

                wm.setFid("");
                wm.setFtimestamp(0);
                wm.setFtime("");
                wm.setFbizdate("");
                wm.setFqty(0);
                wm.getDetails().clear();
                finalApter.notifyItemChanged(pos);
                // Lifting the pause lets the sync timer resume, now with the cleared bin.
                isPause = false;
                refreshBotView();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                if (message != null) {
                    // A failure whose message contains this keyword also clears the bin locally,
                    // as on success, while any other failure leaves the bin as it was. In every
                    // case the pause ends and the message is shown.
                    if (message.contains("单据")) {
                        wm.setFid("");
                        wm.setFtimestamp(0);
                        wm.setFtime("");
                        wm.setFbizdate("");
                        wm.setFqty(0);
                        wm.getDetails().clear();
                        finalApter.notifyItemChanged(pos);
                        refreshBotView();
                    }
                }
                isPause = false;
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Fetches summary figures for the selected warehouses and writes three lines under each panel
     * from getFTQTY, getFZQTY and getFZZ. Each line is HTML with a grey label and a coloured
     * value. A panel with no matching figures shows 0.0 on all three lines.
     */
    public void refreshBotView() {
        appAction.querySDStockInfos(YKSdOutActivity.this, TAG, getFwhcode(), new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                List<StockModel> informations = JSONArray.parseArray(s, StockModel.class);
                if (informations != null && informations.size() != 0) {
                    // With exactly two entries, each panel looks up its own figures by warehouse
                    // code through findBoardStockModel.
                    if (informations.size() == 2) {
                        if (leftStock != null) {
                            StockModel fi = findBoardStockModel(leftStock.getFwhcode(), informations);
                            if (fi != null) {
                                // The nested big tags make the value larger than its label.
                                String tag1 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + fi.getFTQTY() + "</big></big></big>";
                                leftBotTv.setText(Html.fromHtml(tag1));
                                String tag2 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + fi.getFZQTY() + "</big></big></big>";
                                leftBotTv1.setText(Html.fromHtml(tag2));
                                String tag3 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + fi.getFZZ() + "</big></big></big>";
                                leftBotTv2.setText(Html.fromHtml(tag3));
                            } else {
                                String tag1 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + "0.0" + "</big></big></big>";
                                leftBotTv.setText(Html.fromHtml(tag1));
                                String tag2 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + "0.0" + "</big></big></big>";
                                leftBotTv1.setText(Html.fromHtml(tag2));
                                String tag3 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + "0.0" + "</big></big></big>";
                                leftBotTv2.setText(Html.fromHtml(tag3));
                            }
                        } else {
                            String tag1 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + "0.0" + "</big></big></big>";
                            leftBotTv.setText(Html.fromHtml(tag1));
                            String tag2 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + "0.0" + "</big></big></big>";
                            leftBotTv1.setText(Html.fromHtml(tag2));
                            String tag3 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + "0.0" + "</big></big></big>";
                            leftBotTv2.setText(Html.fromHtml(tag3));
                        }

                        if (rightStock != null) {
                            StockModel fi = findBoardStockModel(rightStock.getFwhcode(), informations);
                            if (fi != null) {
                                String tag1 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + fi.getFTQTY() + "</big></big></big>";
                                rightBotTv.setText(Html.fromHtml(tag1));
                                String tag2 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + fi.getFZQTY() + "</big></big></big>";
                                rightBotTv1.setText(Html.fromHtml(tag2));
                                String tag3 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + fi.getFZZ() + "</big></big></big>";
                                rightBotTv2.setText(Html.fromHtml(tag3));
                            } else {
                                String tag1 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + "0.0" + "</big></big></big>";
                                rightBotTv.setText(Html.fromHtml(tag1));
                                String tag2 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + "0.0" + "</big></big></big>";
                                rightBotTv1.setText(Html.fromHtml(tag2));
                                String tag3 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                        + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + "0.0" + "</big></big></big>";
                                rightBotTv2.setText(Html.fromHtml(tag3));
                            }
                        } else {
                            String tag1 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + "0.0" + "</big></big></big>";
                            rightBotTv.setText(Html.fromHtml(tag1));
                            String tag2 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + "0.0" + "</big></big></big>";
                            rightBotTv1.setText(Html.fromHtml(tag2));
                            String tag3 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + "0.0" + "</big></big></big>";
                            rightBotTv2.setText(Html.fromHtml(tag3));
                        }
                    } else {
                        // With one entry, or any count other than two, only the first entry is
                        // used. It goes to the left panel when its code equals the left adapter's
                        // code and to the right panel otherwise, and the other panel is set to
                        // zeros.
                        StockModel mf = informations.get(0);
                        if (mf.getFWHCODE().equals(leftAdapter.getFwscode())) {
                            String tag1 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + mf.getFTQTY() + "</big></big></big>";
                            leftBotTv.setText(Html.fromHtml(tag1));
                            String tag2 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + mf.getFZQTY() + "</big></big></big>";
                            leftBotTv1.setText(Html.fromHtml(tag2));
                            String tag3 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + mf.getFZZ() + "</big></big></big>";
                            leftBotTv2.setText(Html.fromHtml(tag3));

                            String tag11 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + "0.0" + "</big></big></big>";
                            rightBotTv.setText(Html.fromHtml(tag11));
                            String tag22 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + "0.0" + "</big></big></big>";
                            rightBotTv1.setText(Html.fromHtml(tag22));
                            String tag33 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + "0.0" + "</big></big></big>";
                            rightBotTv2.setText(Html.fromHtml(tag33));
                        } else {
                            String tag11 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + "0.0" + "</big></big></big>";
                            leftBotTv.setText(Html.fromHtml(tag11));
                            String tag22 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + "0.0" + "</big></big></big>";
                            leftBotTv1.setText(Html.fromHtml(tag22));
                            String tag33 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + "0.0" + "</big></big></big>";
                            leftBotTv2.setText(Html.fromHtml(tag33));

                            String tag1 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + mf.getFTQTY() + "</big></big></big>";
                            rightBotTv.setText(Html.fromHtml(tag1));
                            String tag2 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + mf.getFZQTY() + "</big></big></big>";
                            rightBotTv1.setText(Html.fromHtml(tag2));
                            String tag3 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                                    + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + mf.getFZZ() + "</big></big></big>";
                            rightBotTv2.setText(Html.fromHtml(tag3));
                        }

                    }
                } else {

                    // A null or empty response sets both panels to zeros.
                    String tag1 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                            + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + "0.0" + "</big></big></big>";
                    leftBotTv.setText(Html.fromHtml(tag1));
                    String tag2 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                            + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + "0.0" + "</big></big></big>";
                    leftBotTv1.setText(Html.fromHtml(tag2));
                    String tag3 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                            + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + "0.0" + "</big></big></big>";
                    leftBotTv2.setText(Html.fromHtml(tag3));

                    String tag11 = "<big><font color=\"#9a989e\">" + "累计(吨)" + "</font></big>"
                            + "&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + "0.0" + "</big></big></big>";
                    rightBotTv.setText(Html.fromHtml(tag11));
                    String tag22 = "<big><font color=\"#9a989e\">" + "在库(吨)" + "</font></big>"
                            + "&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + "0.0" + "</big></big></big>";
                    rightBotTv1.setText(Html.fromHtml(tag22));
                    String tag33 = "<big><font color=\"#9a989e\">" + "周转" + "</font></big>"
                            + "&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + "0.0" + "</big></big></big>";
                    rightBotTv2.setText(Html.fromHtml(tag33));
                }
            }

            @Override
            public void onFail(Context context, String message) {
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Linear search by warehouse code. It returns null for an empty list, a null code or no match,
     * and the caller then shows zeros.
     */
    public StockModel findBoardStockModel(String fwhcode, List<StockModel> informations) {
        if (informations == null || informations.size() == 0) {
            return null;
        }
        for (int i = 0; i < informations.size(); i++) {
            StockModel model = informations.get(i);
            if (fwhcode != null && fwhcode.equals(model.getFWHCODE())) {
                return model;
            }
        }
        return null;
    }

    /**
     * Comma-joined codes of the selected stocks in left, right order. For example, left A1 and
     * right B2 give "A1,B2", a single stock gives its code alone, and no stock gives an empty
     * string.
     */
    public String getFwhcode() {
        String fwhcode = "";
        if (leftStock != null && rightStock == null) {
            fwhcode += leftStock.getFwhcode();
        } else if (leftStock == null && rightStock != null) {
            fwhcode += rightStock.getFwhcode();
        } else if (leftStock != null && rightStock != null) {
            fwhcode += leftStock.getFwhcode() + "," + rightStock.getFwhcode();
        }
        return fwhcode;
    }

    /**
     * Adapters of the panels that have a stock, in left, right order, so every loop over this list
     * covers only panels with a selected stock.
     */
    public List<YKSdOutAdapter> getApts() {
        List<YKSdOutAdapter> wmsApters = new ArrayList<>();
        if (leftStock != null && rightStock == null) {
            wmsApters.add(leftAdapter);
        } else if (leftStock == null && rightStock != null) {
            wmsApters.add(rightAdapter);
        } else if (leftStock != null && rightStock != null) {
            wmsApters.add(leftAdapter);
            wmsApters.add(rightAdapter);
        }
        return wmsApters;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming lifts any pause, including one set by a pending book-out or a running manual
        // sync.
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Timer ticks keep firing while paused, but the sync timer skips its query. The redraw
        // timer does not check this flag.
        isPause = true;
    }

    /**
     * Both timers are cancelled and nulled so no further ticks run. stopImgAnimate cancels the
     * manual sync under its own tag, and cancelRequest(TAG) cancels the requests sent under the
     * plain tag.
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
        stopImgAnimate();
        cancelRequest(TAG);
    }
}
