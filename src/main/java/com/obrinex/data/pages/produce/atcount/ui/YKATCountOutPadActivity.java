package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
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
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountOutPadAdapter;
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

//平板大屏
public class YKATCountOutPadActivity extends BaseActivity {
    private static final String TAG = YKATCountOutPadActivity.class.getSimpleName();

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.leftTitleBtn)
    Button leftTitleBtn;
    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.leftBotTv)
    TextView leftBotTv;
    @BindView(R.id.leftBotTv1)
    TextView leftBotTv1;
    @BindView(R.id.leftBotTv2)
    TextView leftBotTv2;

    @BindView(R.id.rightTitleBtn)
    Button rightTitleBtn;
    @BindView(R.id.rightRv)
    RecyclerView rightRv;
    @BindView(R.id.rightBotTv)
    TextView rightBotTv;
    @BindView(R.id.rightBotTv1)
    TextView rightBotTv1;
    @BindView(R.id.rightBotTv2)
    TextView rightBotTv2;

    String fcompanyid, fcompanyname;
    CountDownTimer timer, reftimer;
    StockModel leftStock, rightStock;
    YKATCountOutPadAdapter leftAdapter;
    YKATCountOutPadAdapter rightAdapter;

    List<StockModel> stocks;

    long time = 3 * 60 * 1000;//3分钟
    long reftime = 1 * 60 * 1000;//1分钟
    boolean isAmimate;
    boolean isPause;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_out_pad;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initBusiness();
        initListener();
    }

    @OnClick({R.id.iv_right,
            R.id.leftTitleBtn, R.id.rightTitleBtn,
            R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // With no warehouse selected on either side, getFwhcode would be empty and a sync
                // would have nothing to query.
                if (leftStock == null && rightStock == null) {
                    showToast("无法同步!");
                    return;
                }
                // Tapping again while the animation runs cancels the manual sync in progress.
                if (isAmimate) {
                    stopImgAnimate();
                } else {
                    startImgAnimate();
                }
                break;
            case R.id.leftTitleBtn:
                toSelectStock(1);
                break;
            case R.id.rightTitleBtn:
                toSelectStock(2);
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * Select flow. The warehouse list is fetched once and cached in stocks. On success the method
     * calls itself again with the same type, and this time it takes the else branch. Every failed
     * or empty parse becomes an empty list, so later calls do not hit the server again.
     */
    public void toSelectStock(int type) {
        if (stocks == null) {
            showDialog();
            appAction.querySDStockConfigs(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    JSONObject js = JSONObject.parseObject(json);
                    if (js != null) {
                        JSONArray ja = js.getJSONArray("rows");
                        if (ja != null) {
                            stocks = JSONArray.parseArray(ja.toJSONString(), StockModel.class);
                            if (stocks == null) {
                                stocks = new ArrayList<>();
                            }
                        } else {
                            stocks = new ArrayList<>();
                        }
                    } else {
                        stocks = new ArrayList<>();
                    }
                    // stocks is never null at this point, so the recursive call cannot loop back
                    // into another query.
                    toSelectStock(type);
                }

                @Override
                public void onFail(Context context, String error) {
                    dismissDialog();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        } else {
            if (stocks.size() == 0) {
                showToast("暂无速冻库可选!");
                return;
            }
            List<String> names = new ArrayList<>();
            List<StockModel> ss = new ArrayList<>();
            // The warehouse already chosen on the opposite side is left out, so both panels can
            // never show the same warehouse. names and ss are filled in step so that a dialog
            // position indexes ss directly.
            for (int i = 0; i < stocks.size(); i++) {
                StockModel s = stocks.get(i);
                if (type == 1) {//选择左边
                    if (rightStock != null) {//右边已选择
                        if (!s.getFwhcode().equals(rightStock.getFwhcode())) {
                            ss.add(s);
                            names.add(s.getFname());
                        }
                    } else {//右边未选择
                        ss.add(s);
                        names.add(s.getFname());
                    }
                } else if (type == 2) {//选择右边
                    if (leftStock != null) {//左边已选择
                        if (!s.getFwhcode().equals(leftStock.getFwhcode())) {
                            ss.add(s);
                            names.add(s.getFname());
                        }
                    } else {//左边未选择
                        ss.add(s);
                        names.add(s.getFname());
                    }
                }
            }
            // This can be empty even when stocks is not, for example when the only warehouse is
            // already on the other side.
            if (names.size() == 0) {
                showToast("暂无速冻仓库可选!");
                return;
            }
            String content = "";
            if (type == 1) {
                if (leftStock != null) {
                    content = "当前: " + leftStock.getFname();
                } else {
                    content = "当前暂无";
                }
            } else if (type == 2) {
                if (rightStock != null) {
                    content = "当前: " + rightStock.getFname();
                } else {
                    content = "当前暂无";
                }
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title(type == 1 ? "选择速冻仓库1" : "选择速冻仓库2")
                    .content(content)
                    .items(names)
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
                            // position indexes the filtered ss list, not stocks.
                            StockModel s = ss.get(position);
                            if (type == 1) {
                                if (leftStock == null) {
                                    dealLeftStock(s);
                                } else {
                                    if (s.getFwhcode() != leftStock.getFwhcode()) {
                                        dealLeftStock(s);
                                    }
                                }
                            } else if (type == 2) {
                                if (rightStock == null) {
                                    dealRightStock(s);
                                } else {
                                    if (s.getFwhcode() != rightStock.getFwhcode()) {
                                        dealRightStock(s);
                                    }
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

    public void dealLeftStock(StockModel s) {
        leftStock = s;
        leftTitleBtn.setText(s.getFname());
        // The selection is cached for 12 * 60 * 60 = 43,200 seconds (12 hours) under a key from
        // finalKey, and initBusiness restores it.
        getACache().put(finalKey("outLeftStock"), leftStock, 12 * 60 * 60);
        dealSDCks(1);
    }

    public void dealRightStock(StockModel s) {
        rightStock = s;
        rightTitleBtn.setText(s.getFname());
        // Same 12-hour cache as the left side, under its own key.
        getACache().put(finalKey("outRightStock"), rightStock, 12 * 60 * 60);
        dealSDCks(2);
    }


    /**
     * Manual sync. isPause blocks the periodic timer until stopImgAnimate clears it. The request
     * uses its own tag, TAG + "sync", so stopping the animation cancels only this request and not
     * the timer's requests tagged TAG.
     */
    public void startImgAnimate() {
        isAmimate = true;
        isPause = true;
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        ivRight.startAnimation(operatingAnim);

        appAction.querySDStock(this, TAG + "sync", fcompanyid, getFwhcode(), new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                List<SDStockInfoModel> ss = JSONArray.parseArray(json, SDStockInfoModel.class);
                dealQueryStockInfo(ss);
                initRefTimer();
                stopImgAnimate();
            }

            @Override
            public void onFail(Context context, String error) {
                initRefTimer();
                stopImgAnimate();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });

        // This runs right after the request is sent, not when it returns, so the bottom panel is
        // refreshed in parallel with the slot data.
        refreshBotView();
    }

    /**
     * This also clears isPause, so it resumes the periodic sync even if the activity itself is
     * paused. onDestroy calls it after the timers are cancelled.
     */
    public void stopImgAnimate() {
        ivRight.clearAnimation();
        cancelRequest(TAG + "sync");
        isAmimate = false;
        isPause = false;
    }

    public void initParams() {
        fcompanyid = cacheApi.getFcompanyId();
        fcompanyname = cacheApi.getFcompanyName();
        // mTitle is expected to be set by BaseActivity before init. The company name is prefixed
        // to it, for example "CompanyA-title".
        mTitle = fcompanyname + "-" + mTitle;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorMainBg);
    }

    public void initBusiness() {
        // The restored warehouses rebuild the slot grids at once. Their stock values stay empty
        // until the first sync.
        leftStock = (StockModel) getACache().getAsObject(finalKey("outLeftStock"));
        rightStock = (StockModel) getACache().getAsObject(finalKey("outRightStock"));

        leftAdapter = new YKATCountOutPadAdapter(this);
        GridLayoutManager leftManager = new GridLayoutManager(this, 2);
        // The span size comes from the adapter, so one adapter value decides whether an item fills
        // one column or both of the 2.
        leftManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return leftAdapter.getSpanCount();
            }
        });
        leftRv.setLayoutManager(leftManager);
        leftRv.setAdapter(leftAdapter);

        if (leftStock != null) {
            leftTitleBtn.setText(leftStock.getFname());
            leftAdapter.setData(configWmsData(1));
            leftAdapter.setFwscode(leftStock.getFwhcode());
            leftAdapter.notifyDataSetChanged();
        }

        rightAdapter = new YKATCountOutPadAdapter(this);
        GridLayoutManager rightManager = new GridLayoutManager(this, 2);
        rightManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rightAdapter.getSpanCount();
            }
        });
        rightRv.setLayoutManager(rightManager);
        rightRv.setAdapter(rightAdapter);

        if (rightStock != null) {
            rightTitleBtn.setText(rightStock.getFname());
            rightAdapter.setData(configWmsData(2));
            rightAdapter.setFwscode(rightStock.getFwhcode());
            rightAdapter.notifyDataSetChanged();
        }

        // The timer starts only if a warehouse was restored. Otherwise dealSDCks starts it on the
        // first selection.
        if (leftStock != null || rightStock != null) {
            initSyncTimer();
        }
    }

    public void initListener() {
        leftAdapter.setWmsOutListener(new RLListenner() {
            @Override
            public void clicked(Object object, RecyclerView.Adapter adapter) {
                SDInfoModel sd = (SDInfoModel) object;
                dealOut(sd, 1);
            }
        });
        rightAdapter.setWmsOutListener(new RLListenner() {
            @Override
            public void clicked(Object object, RecyclerView.Adapter adapter) {
                SDInfoModel sd = (SDInfoModel) object;
                dealOut(sd, 2);
            }
        });
    }

    public void initSyncTimer() {
        // Guarded by null so that repeated warehouse selections never start a second sync timer.
        if (timer == null) {
            // The total runs 365L * 24L * 180000 * 20 ms = 31,536,000,000 ms, which is 365 days,
            // so the timer never finishes while the screen is open and onFinish stays empty. The
            // leading 365L keeps the product in long; int arithmetic would overflow. It ticks
            // every 3 minutes.
            timer = new CountDownTimer(365L * 24L * time * 20L, time) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // isPause is set during manual sync, confirmation dialogs, adapter refreshes
                    // and while the activity is paused, so the periodic sync skips those ticks
                    // instead of racing them.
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

    public void initRefTimer() {
        // Called after every sync result, success or failure, but the null check means only the
        // first call creates the timer.
        if (reftimer == null) {
            // 365L * 24L * 60000 * 60 = 31,536,000,000 ms, again 365 days, ticking every minute.
            // The tick only redraws the adapters and does not query the server.
            reftimer = new CountDownTimer(365L * 24L * reftime * 60L, reftime) {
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

    public void toRefreshTime() {
        // Sync ticks are held off while the adapters are redrawn. isPause gets its earlier value
        // back on both the empty path and the normal path.
        boolean wasPaused = isPause;
        isPause = true;
        List<YKATCountOutPadAdapter> apts = getApts();
        if (apts == null || apts.size() == 0) {
            isPause = wasPaused;
            return;
        }
        for (int i = 0; i < apts.size(); i++) {
            YKATCountOutPadAdapter adapter = apts.get(i);
            adapter.notifyDataSetChanged();
        }
        isPause = wasPaused;
    }

    /**
     * Skipped when no warehouse is selected, because querying with an empty code has no meaning
     * here.
     */
    public void syncSDStock() {
        String whcode = getFwhcode();
        if (StringUtils.isBlank(whcode)) {
            return;
        }

        appAction.querySDStock(this, TAG, fcompanyid, whcode, new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                List<SDStockInfoModel> ss = JSONArray.parseArray(json, SDStockInfoModel.class);
                dealQueryStockInfo(ss);
                initRefTimer();
            }

            @Override
            public void onFail(Context context, String error) {
                initRefTimer();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * The server rows are matched to slots by warehouse code (adapter fwscode) and slot number (Dn
     * == fsbin). Each matched slot gets the server values copied in and is collected into temps.
     */
    public void dealQueryStockInfo(List<SDStockInfoModel> ss) {
        List<YKATCountOutPadAdapter> apts = getApts();
        List<SDInfoModel> temps = new ArrayList<>();
        // A null or empty result means no warehouse has stock, so every shown slot is cleared in
        // the else branch below.
        if (ss != null && ss.size() != 0) {
            for (int i = 0; i < ss.size(); i++) {
                SDStockInfoModel s = ss.get(i);
                // getApts holds only the sides that have a selected warehouse, so a side with no
                // selection is never touched here.
                for (int j = 0; j < apts.size(); j++) {//设置库存
                    YKATCountOutPadAdapter adapter = apts.get(j);
                    if (adapter.getFwscode().equals(s.getFwhcode())) {//对应的仓库
                        for (int k = 0; k < adapter.getData().size(); k++) {
                            SDInfoModel wm = adapter.getData().get(k);
                            if (wm.getDn() == s.getFsbin()) {
                                wm.setFid(s.getFid());
                                wm.setFcompany(s.getFcompany());
                                wm.setFcompanyid(s.getFcompanyid());
                                wm.setFbizdate(s.getFbizdate());
                                wm.setFqty(s.getFqty_1());
                                wm.setFtime(s.getFtime_1());
                                wm.setFtimestamp(YKUtils.timeStr2TimeStamp(s.getFtime_1()));
                                wm.setFMINUTE(s.getFminute());
                                wm.setFremark(s.getFremark());
                                temps.add(wm);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            //排序
            for (int i = 0; i < apts.size(); i++) {
                YKATCountOutPadAdapter adapter = apts.get(i);
                List<SDInfoModel> wms = adapter.getData();
                List<SDInfoModel> xxxs = new ArrayList<>();
                for (int k = 0; k < temps.size(); k++) {
                    SDInfoModel w = temps.get(k);
                    // temps mixes slots from both sides, so contains() restricts the move to slots
                    // that belong to this adapter's list.
                    if (wms.contains(w)) {
                        wms.remove(w);
                        xxxs.add(w);
                    }
                }

                for (SDInfoModel wm : wms) {
                    wm.setFid("");
                    wm.setFbizdate("");
                    wm.setFqty(0.0);
                    wm.setFtime("");
                    wm.setFtimestamp(0L);
                    wm.setFMINUTE(0.0);
                    wm.setFremark("");
                    wm.getDetails().clear();
                    wm.setTimeOut(false);
                }

                wms.addAll(xxxs);
                // Sorting happens after the reset, so the emptied slots are ordered together with
                // the filled ones.
                Collections.sort(wms, new SDAescComparator());

                adapter.setData(wms);
                adapter.notifyDataSetChanged();
            }

        } else {
            // Unlike the per-slot reset above, this path keeps fbizdate and FMINUTE and resets
            // only the stock fields.
            for (int i = 0; i < apts.size(); i++) {
                YKATCountOutPadAdapter adapter = apts.get(i);
                for (int j = 0; j < adapter.getData().size(); j++) {
                    SDInfoModel sd = adapter.getData().get(j);
                    sd.setFid("");
                    sd.setFqty(0.0);
                    sd.setFtime("");
                    sd.setFtimestamp(0L);
                    sd.getDetails().clear();
                    sd.setTimeOut(false);
                    sd.setFremark("");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds only the side that changed, with fresh empty slots, then queries stock at once so
     * the user does not wait for the next 3-minute tick.
     */
    public void dealSDCks(int type) {
        if (type == 1) {
            leftAdapter.setData(configWmsData(type));
            leftAdapter.setFwscode(leftStock.getFwhcode());
            leftAdapter.notifyDataSetChanged();
        }
        if (type == 2) {
            rightAdapter.setData(configWmsData(type));
            rightAdapter.setFwscode(rightStock.getFwhcode());
            rightAdapter.notifyDataSetChanged();
        }
        initSyncTimer();
        syncSDStock();
        refreshBotView();
    }

    /**
     * One slot per bin, numbered from 1 to fsbnum. For warehouse code "A" with fsbnum 3, the slot
     * codes are. If fsbnum is 0 or less, the list is empty. The caller must have
     * set the side's stock first.
     */
    public List<SDInfoModel> configWmsData(int type) {
        StockModel stock = type == 1 ? leftStock : rightStock;
        int fsbnum = stock.getFsbnum();
        List<SDInfoModel> data = new ArrayList<>();
        for (int i = 0; i < fsbnum; i++) {
            SDInfoModel s = new SDInfoModel();
            s.setCn(stock.getFwhcode());
            s.setDn(i + 1);
            s.setFcode(stock.getFwhcode() + "-" + s.getDn());
            s.setFname((i + 1) + "号档");
            s.setFwhname(stock.getFname());
            s.setFbizdate(YKUtils.getDate(1));
            s.setFMINUTE(stock.getFMINUTE());
            s.setFcompanyid(fcompanyid);
            s.setFcompany(fcompanyname);
            s.setFqty(0.0);
            s.setFCAPACITY(stock.getFcapacity());
            data.add(s);
        }
        return data;
    }

    /**
     * Outbound is blocked during a manual sync, and for slots with no server record (empty fid) or
     * zero quantity.
     */
    public void dealOut(SDInfoModel sd, int type) {
        if (isAmimate) {
            return;
        }
        if (sd.getFid().length() == 0) {
            showToast("后台无此库存记录,无法出库!");
            return;
        }
        if (sd.getFqty() == 0) {
            showToast("数量为0,无货可出!");
            return;
        }
        // The periodic sync is held for as long as the confirmation is open. Cancel releases it;
        // confirm leaves the release to modifyOut's callbacks.
        isPause = true;
        YKUtils.tip(context, "提示", "你确定要(" + sd.getFwhname() + " - " + sd.getFname() + ")全部出库吗?", new Callback() {
            @Override
            public void click(View view) {
                modifyOut(sd, type);
            }

            @Override
            public void onCancel() {
                isPause = false;
            }
        });
    }

    /**
     * The index is taken before the request, so the callback updates the same row. This assumes
     * the list is not re-sorted by a sync in between; isPause holds the timer off, but a sync
     * already in flight can still replace the list.
     */
    public void modifyOut(SDInfoModel sd, int type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("fid", sd.getFid());
        maps.put("fcompanyid", sd.getFcompanyid());
        maps.put("fbizdate", YKUtils.getDate(1));
        maps.put("fwhcode", "" + sd.getCn());
        maps.put("fsbin", "" + sd.getDn());
        // fqty_1 is sent empty. Together with the "全部出库" prompt, this takes out the whole slot.
        maps.put("fqty_1", "");

        showDialog();
        YKATCountOutPadAdapter adapter = type == 1 ? leftAdapter : rightAdapter;
        int index = adapter.getData().indexOf(sd);
        appAction.modifySDStock(this, TAG, maps, new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                dismissDialog();
                sd.setFid("");
                sd.setFtimestamp(0L);
                sd.setFtime("");
                sd.setFbizdate("");
                sd.setFqty(0.0);
                sd.getDetails().clear();
                adapter.notifyItemChanged(index);
                isPause = false;
                refreshBotView();
            }

            @Override
            public void onFail(Context context, String error) {
                dismissDialog();
                // A failure whose message mentions "单据" is still treated as the slot being empty,
                // so the local slot is cleared the same way as on success.
                if (error != null && error.contains("单据")) {
                    sd.setFid("");
                    sd.setFtimestamp(0L);
                    sd.setFtime("");
                    sd.setFbizdate("");
                    sd.setFqty(0.0);
                    sd.getDetails().clear();
                    adapter.notifyItemChanged(index);
                    refreshBotView();
                }
                // isPause is released on every failure path, so the periodic sync always resumes.
                isPause = false;
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * The bottom panel shows totals per selected warehouse. An empty result zeroes both sides. Two
     * rows are matched by code. Any other count uses only the first row, placed on the left when
     * its code equals the left adapter's code and otherwise on the right.
     */
    public void refreshBotView() {
        //刷新面板
        appAction.querySDStockInfos(this, TAG, getFwhcode(), new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                List<StockModel> ss = JSONArray.parseArray(json, StockModel.class);
                if (ss == null || ss.size() == 0) {
                    leftBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + 0.0 + "</big></big></big>"));
                    leftBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + 0.0 + "</big></big></big>"));
                    leftBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + 0.0 + "</big></big></big>"));
                    rightBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + 0.0 + "</big></big></big>"));
                    rightBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + 0.0 + "</big></big></big>"));
                    rightBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + 0.0 + "</big></big></big>"));
                    return;
                } else if (ss.size() == 2) {
                    if (leftStock != null) {
                        StockModel s = findBoardStockModel(leftStock.getFwhcode(), ss);
                        if (s != null) {
                            leftBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + s.getFTQTY() + "</big></big></big>"));
                            leftBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + s.getFZQTY() + "</big></big></big>"));
                            leftBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + s.getFZZ() + "</big></big></big>"));
                        } else {
                            leftBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + 0.0 + "</big></big></big>"));
                            leftBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + 0.0 + "</big></big></big>"));
                            leftBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + 0.0 + "</big></big></big>"));
                        }
                    } else {
                        leftBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + 0.0 + "</big></big></big>"));
                        leftBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + 0.0 + "</big></big></big>"));
                        leftBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + 0.0 + "</big></big></big>"));
                    }
                    if (rightStock != null) {
                        StockModel s = findBoardStockModel(rightStock.getFwhcode(), ss);
                        if (s != null) {
                            rightBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + s.getFTQTY() + "</big></big></big>"));
                            rightBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + s.getFZQTY() + "</big></big></big>"));
                            rightBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + s.getFZZ() + "</big></big></big>"));
                        } else {
                            rightBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + 0.0 + "</big></big></big>"));
                            rightBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + 0.0 + "</big></big></big>"));
                            rightBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + 0.0 + "</big></big></big>"));
                        }
                    } else {
                        rightBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + 0.0 + "</big></big></big>"));
                        rightBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + 0.0 + "</big></big></big>"));
                        rightBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + 0.0 + "</big></big></big>"));
                    }
                } else {
                    // This branch also covers results with more than two rows, which are ignored
                    // after the first.
                    StockModel s = ss.get(0);
                    if (s.getFWHCODE().equals(leftAdapter.getFwscode())) {
                        leftBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + s.getFTQTY() + "</big></big></big>"));
                        leftBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + s.getFZQTY() + "</big></big></big>"));
                        leftBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + s.getFZZ() + "</big></big></big>"));
                        rightBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + 0.0 + "</big></big></big>"));
                        rightBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + 0.0 + "</big></big></big>"));
                        rightBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + 0.0 + "</big></big></big>"));
                    } else {
                        leftBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + 0.0 + "</big></big></big>"));
                        leftBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + 0.0 + "</big></big></big>"));
                        leftBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + 0.0 + "</big></big></big>"));
                        rightBotTv.setText(Html.fromHtml("<big><font color=\"#9a989e\">累计(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#3cb371\">" + s.getFTQTY() + "</big></big></big>"));
                        rightBotTv1.setText(Html.fromHtml("<big><font color=\"#9a989e\">在库(盘)</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#ffa500\">" + s.getFZQTY() + "</big></big></big>"));
                        rightBotTv2.setText(Html.fromHtml("<big><font color=\"#9a989e\">周转</font></big>&nbsp;&nbsp;<big><big><big><font color=\"#007ed4\">" + s.getFZZ() + "</big></big></big>"));
                    }
                }
            }

            @Override
            public void onFail(Context context, String error) {
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * Matches with TextUtils.equals, so a null code matches a null FWHCODE. Returns null when
     * nothing matches or the list is empty.
     */
    public StockModel findBoardStockModel(String fwhcode, List<StockModel> ss) {
        if (ss != null && ss.size() != 0) {
            for (int i = 0; i < ss.size(); i++) {
                StockModel s = ss.get(i);
                if (TextUtils.equals(s.getFWHCODE(), fwhcode)) {
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * Returns one code, or the left and right codes joined by a comma, for example "A,B". It
     * returns "" when neither side is selected, and the sync checks that case.
     */
    public String getFwhcode() {
        String fwhcode = "";
        if (leftStock != null && rightStock == null) {
            fwhcode += "" + leftStock.getFwhcode();
        } else if (leftStock == null && rightStock != null) {
            fwhcode += "" + rightStock.getFwhcode();
        } else if (leftStock != null && rightStock != null) {
            fwhcode += leftStock.getFwhcode() + "," + rightStock.getFwhcode();
        }
        return fwhcode;
    }

    /**
     * Returns the adapters in the order left, then right. A side with no selected warehouse is
     * left out, so loops over this list never touch an unconfigured grid.
     */
    public List<YKATCountOutPadAdapter> getApts() {
        List<YKATCountOutPadAdapter> adapters = new ArrayList<>();
        if (leftStock != null && rightStock == null) {
            adapters.add(leftAdapter);
        } else if (leftStock == null && rightStock != null) {
            adapters.add(rightAdapter);
        } else if (leftStock != null && rightStock != null) {
            adapters.add(leftAdapter);
            adapters.add(rightAdapter);
        }
        return adapters;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Allows the periodic sync again. This also releases a hold left by a dialog that was open
        // when the activity paused.
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sync ticks keep firing in the background but do nothing while the activity is paused.
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timers are nulled after cancel so the guarded init methods could recreate them. They
        // also stop calling back into a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (reftimer != null) {
            reftimer.cancel();
            reftimer = null;
        }
        stopImgAnimate();
        // Cancels the requests from the periodic sync, the bottom panel and the outbound calls,
        // which all share TAG; stopImgAnimate already cancelled TAG + "sync".
        cancelRequest(TAG);
    }


}
