/*
 * Shows up to two chosen stock locations side by side, each as a grid of bin cards in its own
 * RecyclerView, and lets the user take stock out of a bin once its time has run. Picking a
 * location goes through toSelectStock, then dealLeftStock or dealRightStock, which cache it, fill
 * that side with six placeholder rows and start polling. A long-running CountDownTimer calls
 * syncSDStock on each tick unless isPause is set, and dealQueryStockInfo merges each reply into
 * the placeholders. A second timer, started after the first sync reply, only redraws the adapters
 * so elapsed times move on. The shared isPause flag is raised during a manual sync, while the
 * out-confirm dialog is open and while the activity is paused.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountSDBoardAdapter;
import com.obrinex.data.pages.produce.atcount.bean.SDBoardInfoModel;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.utils.order.SDBoardAsecComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// 盘点- 速冻查询
public class YKATCountSDBoardActivity extends BaseActivity {
    /**
     * Used as the request tag for polling and out requests; the manual sync uses TAG + "sync" so
     * stopImgAnimate can cancel it alone, while onDestroy cancels TAG.
     */
    private static final String TAG = YKATCountSDBoardActivity.class.getSimpleName();

    @BindView(R.id.rightTitleBtn)
    Button rightTitleBtn;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.leftTitleBtn)
    Button leftTitleBtn;

    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.rightRv)
    RecyclerView rightRv;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read from cacheApi in initParams; sent with every sync request and stamped on each
     * placeholder row.
     */
    String fcompanyid;
    String fcompanyname;
    /**
     * timer drives polling and reftimer drives redraws; each stays null until first started, is
     * created at most once, and is cancelled and nulled in onDestroy.
     */
    CountDownTimer timer, reftimer;
    /**
     * Tick intervals in milliseconds: 1000 * 120 = 120000 (two minutes) for polling, 1000 * 60 =
     * 60000 (one minute) for redraws.
     */
    long time = 1000 * 120, reftime = 1000 * 60; // 同步
    /**
     * Null means that side has no location; getFwhcode and getApts branch on which of the two are
     * set.
     */
    StockModel leftStock, rightStock; // 左仓-右仓

    YKATCountSDBoardAdapter leftAdapter, rightAdapter; // 左右的adapter

    /**
     * Stays null until a query succeeds; after any successful reply it is a list, possibly empty,
     * so later taps skip the network and go straight to the picker.
     */
    List<StockModel> stocks; // 可选的速冻仓
    /**
     * True while the sync icon spins; a second tap stops it, and dealOut refuses to run while it
     * is true.
     */
    boolean isAmimate; // 是否在动画转动
    /**
     * Checked by the polling timer on each tick; the tick still fires but skips the request while
     * this is true.
     */
    boolean isPause; // 是否处于轮询暂停

    @OnClick({R.id.iv_right, R.id.ll_left, R.id.leftTitleBtn, R.id.rightTitleBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // With neither side chosen getFwhcode would be blank, so there is nothing to sync.
                if (leftStock == null && rightStock == null) {
                    showToast("无法同步!");
                    return;
                }
                if (isAmimate) {
                    stopImgAnimate();
                } else {
                    startImgAnimate();
                }
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.leftTitleBtn:
                toSelectStock(1);
                break;
            case R.id.rightTitleBtn:
                toSelectStock(2);
                break;
        }
    }

    // 1-2
    public void toSelectStock(int type) {
        // Locations load lazily: on success the method calls itself once stocks is set; on failure
        // stocks stays null so the next tap requests again.
        if (stocks == null) {
            showDialog();
            appAction.querySDStockConfigs(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    if (jsonObject != null) {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        if (jsonArray != null) {
                            // Falls back to an empty list so stocks is never null after a
                            // successful reply, which keeps the recursive call below from
                            // requesting again.
                            stocks = JSONArray.parseArray(jsonArray.toJSONString(), StockModel.class);
                            if (stocks == null) {
                                stocks = new ArrayList<>();
                            }
                        } else {
                            stocks = new ArrayList<>();
                        }
                    } else {
                        stocks = new ArrayList<>();
                    }
                    // Re-enters with stocks now non-null, so this call takes the picker branch and
                    // sends no second request.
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
            final List<StockModel> selstocks = new ArrayList<>();
            // names and selstocks are filled in step so a dialog position maps to the same model;
            // the location already on the other side is left out. Example: stocks A, B, C with
            // right = B; picking left lists A and C, and position 1 gives C.
            for (int i = 0; i < stocks.size(); i++) {
                StockModel stockModel = stocks.get(i);
                if (type == 1) { // 选左的
                    if (rightStock != null) {
                        if (!stockModel.getFwhcode().equals(rightStock.getFwhcode())) {
                            selstocks.add(stockModel);
                            names.add(stockModel.getFname());
                        }
                    } else {
                        selstocks.add(stockModel);
                        names.add(stockModel.getFname());
                    }
                } else if (type == 2) { // 选右的
                    if (leftStock != null) {
                        if (!stockModel.getFwhcode().equals(leftStock.getFwhcode())) {
                            selstocks.add(stockModel);
                            names.add(stockModel.getFname());
                        }
                    } else {
                        selstocks.add(stockModel);
                        names.add(stockModel.getFname());
                    }
                }
            }
            // Empty when the only location left is already shown on the other side.
            if (names.size() == 0) {
                showToast("暂无速冻仓库可选!");
                return;
            }
            // autoDismiss(false) means each button and item callback below dismisses the dialog
            // itself.
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title(type == 1 ? "选择速冻仓1" : "选择速冻仓2")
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
                            // 确定位置
                            StockModel stockModel = selstocks.get(position);
                            if (type == 1) {
                                if (leftStock == null) {
                                    // 处理数据
                                    dealLeftStock(stockModel);
                                } else if (stockModel.getFwhcode() != leftStock.getFwhcode()) {
                                    // 处理数据
                                    dealLeftStock(stockModel);
                                }
                            } else if (type == 2) {
                                if (rightStock == null) {
                                    dealRightStock(stockModel);
                                } else if (stockModel.getFwhcode() != rightStock.getFwhcode()) {
                                    dealRightStock(stockModel);
                                }
                            }
                        }
                    }).build();
            // The dialog is built each time but shown only when checkDialogCanShow allows it.
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    /**
     * Stores the choice, shows its name on the title button and caches it under
     * finalKey("outLeftStock") with a lifetime value of 60 * 60 * 12 = 43200, which initBusiness
     * reads back on the next open.
     */
    public void dealLeftStock(StockModel leftStock) {
        this.leftStock = leftStock;
        leftTitleBtn.setText(leftStock.getFname());
        getACache().put(finalKey("outLeftStock"), this.leftStock, 60 * 60 * 12);
        // 处理数据
        dealSDCks(1);
    }

    /**
     * Mirror of dealLeftStock for the right side, cached under finalKey("outRightStock").
     */
    public void dealRightStock(StockModel rightStock) {
        this.rightStock = rightStock;
        rightTitleBtn.setText(rightStock.getFname());
        getACache().put(finalKey("outRightStock"), this.rightStock, 60 * 60 * 12);
        // 处理数据
        dealSDCks(2);
    }

    /************************************** 同步按钮相关 begin ******************************************/
    // 开始动画
    public void startImgAnimate() {
        // Raising isPause makes poll ticks skip while the manual request runs; stopImgAnimate
        // clears both flags on every exit path.
        isAmimate = true;
        isPause = true;
        // 使用ImageView显示动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        ivRight.startAnimation(animation);
        // 开始同步数据
        String fwhcode = getFwhcode();
        // A blank code means no side has a location, so the spinner is stopped at once without a
        // request.
        if (!StringUtils.isBlank(fwhcode)) {
            Map<String, String> params = new HashMap<>();
            params.put("fcompanyid", fcompanyid);
            params.put("fwhcode", fwhcode);
            // The distinct tag lets stopImgAnimate cancel only this request, so a second tap drops
            // its reply while polling requests continue.
            appAction.requestData(this, TAG + "sync", "20965", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    List<SDBoardInfoModel> models = JSONArray.parseArray(result, SDBoardInfoModel.class);
                    dealQueryStockInfo(models);
                    // 轮询设置
                    initRefTimer();
                    stopImgAnimate();
                }

                @Override
                public void onFail(Context context, String error) {
                    // 轮询设置
                    initRefTimer();
                    stopImgAnimate();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        } else {
            stopImgAnimate();
        }
    }

    // 停止动画
    public void stopImgAnimate() {
        // Called on success, on failure, on a second tap and from onDestroy; cancelling here
        // discards a manual reply that has not arrived yet.
        ivRight.clearAnimation();
        cancelRequest(TAG + "sync");
        isAmimate = false;
        isPause = false;
    }
    /************************************** 同步按钮相关 end ******************************************/

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_sdboard;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initParams sets fcompanyid before initBusiness can start polling, and
        // initBusiness creates the adapters that initListener attaches to.
        initParams();
        initViews();
        initBusiness();
        initListener();
    }

    public void initParams() {
        fcompanyid = cacheApi.getFcompanyId();
        fcompanyname = cacheApi.getFcompanyName();
        // Prefixes the title with the company name, e.g. company "X" and title "Y" give "X-Y".
        mTitle = fcompanyname + "-" + mTitle;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initBusiness() {
        // Restores the sides cached by dealLeftStock and dealRightStock; each is null when nothing
        // was cached.
        leftStock = (StockModel) getACache().getAsObject(finalKey("outLeftStock"));
        rightStock = (StockModel) getACache().getAsObject(finalKey("outRightStock"));
        leftAdapter = new YKATCountSDBoardAdapter(this);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        // Every position gets the span the adapter reports; on this two-column grid a span of 1
        // puts two cards per row and 2 gives one card per row.
        layoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return leftAdapter.getSpanCount();
            }
        });
        leftRv.setLayoutManager(layoutManager1);
        leftRv.setAdapter(leftAdapter);
        if (leftStock != null) {
            leftTitleBtn.setText(leftStock.getFname());
            // Placeholders fill the grid before the first reply; setFwscode sets the code
            // dealQueryStockInfo matches reply rows against.
            leftAdapter.setData(placeHolderData(1));
            leftAdapter.setFwscode(leftStock.getFwhcode());
            leftAdapter.notifyDataSetChanged();
        }
        rightAdapter = new YKATCountSDBoardAdapter(this);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rightAdapter.getSpanCount();
            }
        });
        rightRv.setLayoutManager(layoutManager2);
        rightRv.setAdapter(rightAdapter);
        if (rightStock != null) {
            rightTitleBtn.setText(rightStock.getFname());
            rightAdapter.setData(placeHolderData(2));
            rightAdapter.setFwscode(rightStock.getFwhcode());
            rightAdapter.notifyDataSetChanged();
        }
        // Polling starts here only when a side was restored; otherwise dealSDCks starts it after
        // the first pick.
        if (leftStock != null || rightStock != null) {
            initSyncTimer();
        }
    }

    public void initListener() {
        // Each side passes its number so dealOut can put that side's location name in the confirm
        // text.
        leftAdapter.setSdListener(new RLListenner() {
            @Override
            public void clicked(Object item, RecyclerView.Adapter mAdapter) {
                SDBoardInfoModel sdBoardInfoModel = (SDBoardInfoModel) item;
                dealOut(sdBoardInfoModel, 1);
            }
        });
        rightAdapter.setSdListener(new RLListenner() {
            @Override
            public void clicked(Object item, RecyclerView.Adapter mAdapter) {
                SDBoardInfoModel sdBoardInfoModel = (SDBoardInfoModel) item;
                dealOut(sdBoardInfoModel, 2);
            }
        });
    }
    /************************************************同步数据相关 ******************************************************/
    public void initSyncTimer() {
        // Created once; later calls from dealSDCks do nothing because the field is already set.
        if (timer == null) {
            // Total run is 120000 * 24 * 30 * 365 = 31,536,000,000 ms, i.e. 365 days, ticking
            // every two minutes; the first onTick comes right after start, so the first sync is
            // immediate.
            timer = new CountDownTimer(time * 24 * 30 * 365, time) {
                @Override
                public void onTick(long l) {
                    if (!isPause) { // 如果不处于轮询暂停的状态下
                        syncSDStock();
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            timer.start();
        }
    }

    // 开启计时器
    public void initRefTimer() {
        if (reftimer == null) {
            // Total run is 60000 * 24 * 60 * 365 = 31,536,000,000 ms, also 365 days, ticking every
            // minute; it only redraws and never sends a request.
            reftimer = new CountDownTimer(reftime * 24 * 60 * 365, reftime) {
                @Override
                public void onTick(long l) {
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
        // The pause flag is raised while the adapters redraw their elapsed times, so a sync tick
        // cannot interleave with the redraw. Its earlier value is restored afterwards.
        boolean wasPaused = isPause;
        isPause = true;
        // getApts holds only the sides that have a location, so with none chosen nothing is
        // redrawn and the saved flag comes back.
        List<YKATCountSDBoardAdapter> apts = getApts();
        if (apts == null || apts.size() == 0) {
            isPause = wasPaused;
            return;
        }
        for (int i = 0; i < apts.size(); i++) {
            YKATCountSDBoardAdapter adapter = apts.get(i);
            adapter.notifyDataSetChanged(); // 刷新时间
        }
        isPause = wasPaused;
    }

    // 同步数据
    public void syncSDStock() {
        // Both sides go in one request as a comma-joined code, e.g. "A,B"; rows come back mixed
        // and are split by code in dealQueryStockInfo.
        String fwhcode = getFwhcode();
        if (!StringUtils.isBlank(fwhcode)) {
            Map<String, String> params = new HashMap<>();
            params.put("fcompanyid", fcompanyid);
            params.put("fwhcode", fwhcode);
            appAction.requestData(this, TAG, "20965", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    // The reply is parsed directly as a JSON array of rows, with no wrapper
                    // object.
                    List<SDBoardInfoModel> models = JSONArray.parseArray(result, SDBoardInfoModel.class);
                    dealQueryStockInfo(models);
                    // 轮询设置
                    initRefTimer();
                }

                @Override
                public void onFail(Context context, String error) {
                    // 轮询设置
                    initRefTimer();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }
    }

    // 显示每个区域的数据
    @SuppressWarnings("all")
    public void dealQueryStockInfo(List<SDBoardInfoModel> models) {
        // An empty or null reply resets each chosen side to its placeholders, so the grid keeps
        // its six rows.
        List<YKATCountSDBoardAdapter> apts = getApts();
        if (models == null || models.size() == 0) {
            for (int i = 0; i < apts.size(); i++) {
                YKATCountSDBoardAdapter adapter = apts.get(i);
                if (adapter == leftAdapter) {
                    // 装载空数据
                    adapter.setData(placeHolderData(1));
                }
                if (adapter == rightAdapter) {
                    adapter.setData(placeHolderData(2));
                }
                adapter.notifyDataSetChanged();
            }
            return;
        }
        for (int i = 0; i < apts.size(); i++) {
            YKATCountSDBoardAdapter adapter = apts.get(i);
            List<SDBoardInfoModel> tempModels = new ArrayList<>();
            for (int j = 0; j < models.size(); j++) {
                SDBoardInfoModel model = models.get(j);
                // Keeps only rows whose code matches this adapter's fwscode; rows for the other
                // side are handled in its own pass.
                if (model.getFwhcode().equals(adapter.getFwscode())) {
                    tempModels.add(model);
                }
            }
            List<SDBoardInfoModel> sdBoardInfoModels = new ArrayList<>();
            if (adapter == leftAdapter) {
                sdBoardInfoModels = placeHolderData(1);
            }
            if (adapter == rightAdapter) {
                sdBoardInfoModels = placeHolderData(2);
            }
            // Adds a placeholder only for bins with no reply row, so every bin shows either live
            // data or an empty card before the list is sorted.
            for (int k = 0; k < sdBoardInfoModels.size(); k++) {
                // 遍历占位符数据源
                SDBoardInfoModel sdBoardInfoModel = sdBoardInfoModels.get(k);
                // 如果在集合里面没有出现过的，则加入
                if (!containsPsm(tempModels, sdBoardInfoModel)) {
                    tempModels.add(sdBoardInfoModel);
                }
            }
            // 排序
            Collections.sort(tempModels, new SDBoardAsecComparator());
            adapter.setData(tempModels);
            adapter.notifyDataSetChanged();
        }
    }

    // 是否包含该货位
    public boolean containsPsm(List<SDBoardInfoModel> module, SDBoardInfoModel sdBoardInfoModel) {
        // Matches on bin numbers: the first comma part of each listed row is compared with each of
        // the candidate's three parts. Example: candidate "7,9,8" matches a listed row whose fsbin
        // starts with "9". A candidate that does not split into three parts is never matched.
        boolean found = false;
        if (module == null || module.size() == 0) {
            return found;
        }
        for (int i = 0; i < module.size(); i++) {
            SDBoardInfoModel model = module.get(i);
            String[] split = model.getFsbin().split(",");
            String[] split1 = sdBoardInfoModel.getFsbin().split(",");
            if (split.length < 1 || split1.length != 3) continue;
            if (split1[0].equals(split[0]) || split1[1].equals(split[0]) || split1[2].equals(split[0])) {
                found = true;
                break;
            }
        }
        return found;
    }
    /*********************************************开始同步数据相关 end******************************************************/
    
    // 处理仓库数据
    public void dealSDCks(int type) {
        // Resets the chosen side to placeholders under its new code, so cards from the previous
        // location disappear at once.
        if (type == 1) {
            leftAdapter.setData(placeHolderData(1));
            leftAdapter.setFwscode(leftStock.getFwhcode());
            leftAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            rightAdapter.setData(placeHolderData(2));
            rightAdapter.setFwscode(rightStock.getFwhcode());
            rightAdapter.notifyDataSetChanged();
        }
        // When the timer already exists its next tick may be up to two minutes away, so
        // syncSDStock fetches the new location right now.
        initSyncTimer();
        syncSDStock();
    }

    // 初始数据
    public List<SDBoardInfoModel> placeHolderData(int type) {
        // Six rows of three bin numbers each, 1 to 18 in all; each string becomes one card's fsbin
        // and is matched against reply rows by containsPsm.
        List<String> datarow = Arrays.asList(
                "1,3,2",
                "4,6,5",
                "7,9,8",
                "10,12,11",
                "13,15,14",
                "16,18,17");
        // Placeholder rows carry quantity 0 and a blank time, so dealOut rejects them with the
        // quantity toast.
        List<SDBoardInfoModel> sdBoardInfoModels = new ArrayList<>();
        SDBoardInfoModel sdBoardInfoModel;
        // Returns an empty list when the requested side has no location.
        if (type == 1 && leftStock != null) { // 处理左边
            for (int i = 0; i < datarow.size(); i++) {
                sdBoardInfoModel = new SDBoardInfoModel();
                sdBoardInfoModel.setFcompanyid(fcompanyid);
                sdBoardInfoModel.setFminute(0.0);
                sdBoardInfoModel.setFqty_1(0.0);
                sdBoardInfoModel.setFremark("#");
                sdBoardInfoModel.setFsbin(datarow.get(i));
                sdBoardInfoModel.setFtime_1("");
                sdBoardInfoModel.setFwhcode(leftStock.getFwhcode());
                sdBoardInfoModels.add(sdBoardInfoModel);
            }
        }
        if (type == 2 && rightStock != null) { // 处理右边
            for (int i = 0; i < datarow.size(); i++) {
                sdBoardInfoModel = new SDBoardInfoModel();
                sdBoardInfoModel.setFcompanyid(fcompanyid);
                sdBoardInfoModel.setFminute(0.0);
                sdBoardInfoModel.setFqty_1(0.0);
                sdBoardInfoModel.setFremark("#");
                sdBoardInfoModel.setFsbin(datarow.get(i));
                sdBoardInfoModel.setFtime_1("");
                sdBoardInfoModel.setFwhcode(rightStock.getFwhcode());
                sdBoardInfoModels.add(sdBoardInfoModel);
            }
        }
        return sdBoardInfoModels;
    }

    // 出库前校验并确认
    @SuppressWarnings("all")
    public void dealOut(final SDBoardInfoModel model, int type) {
        // Outs are blocked while a manual sync runs, so the grid is not acted on mid-refresh.
        if (isAmimate) {
            return;
        }
        // A zero quantity covers placeholder cards as well as empty bins.
        if (model.getFqty_1() == 0) {
            showToast(model.getFsbin() + "档,数量为0,无法出库!");
            return;
        }
        // Earliest out time in seconds: the start time (the result is divided by 1000, so it is
        // read as milliseconds) plus 60 plus fminute * 60. Example: start at T seconds with
        // fminute 30 gives T + 60 + 1800 = T + 1860, so outs open 31 minutes after the start.
        long time = YKUtils.formatTime(model.getFtime_1(), "yyyy-MM-dd HH:mm:ss") / 1000 + 60 + (long) (model.getFminute() * 60);
        if (time > System.currentTimeMillis() / 1000) {
            showToast(model.getFsbin() + "档,速冻时间不足,不能出库!");
            return;
        }
        String content = "";
        // 确定要出的东西
        isPause = true;
        if (type == 1) {
            content = "你确定要出" + leftTitleBtn.getText().toString() + " - " + model.getFsbin() + "档吗?";
        } else {
            content = "你确定要出" + rightTitleBtn.getText().toString() + " - " + model.getFsbin() + "档吗?";
        }
        YKUtils.tip(context, "提示", content, new Callback() {
            @Override
            public void click(View view) {
                // 确定
                modifyOut(model);
            }

            @Override
            public void onCancel() {
                isPause = false;
            }
        });
    }

    // 出货
    public void modifyOut(SDBoardInfoModel model) {
        // Only the location code and bin are sent; the grid is then reloaded from the next sync
        // reply.
        Map<String, String> params = new HashMap<>();
        params.put("fwhcode", model.getFwhcode());
        params.put("fsbin", model.getFsbin());
        showDialog();
        appAction.requestData(this, TAG, "20966", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // Success and failure both resume polling and resync at once, so the card shows
                // the server's state after the attempt.
                isPause = false;
                syncSDStock();
            }

            @Override
            public void onFail(Context context, String error) {
                dismissDialog();
                isPause = false;
                syncSDStock();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * Examples: left "A" only gives "A", both give "A,B", neither gives "", which callers treat as
     * blank and skip.
     */
    public String getFwhcode() {
        String arr = "";
        if (leftStock != null && rightStock == null) {
            arr += leftStock.getFwhcode();
        } else if (leftStock == null && rightStock != null) {
            arr += rightStock.getFwhcode();
        } else if (leftStock != null && rightStock != null) {
            arr += leftStock.getFwhcode() + "," + rightStock.getFwhcode();
        }
        return arr;
    }

    /**
     * Left comes before right when both are set; an empty list means no side has a location.
     */
    public List<YKATCountSDBoardAdapter> getApts() {
        List<YKATCountSDBoardAdapter> adapters = new ArrayList<>();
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
        // Resuming clears the pause so ticks sync again; the timer kept running while paused.
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ticks keep firing in the background but send no requests until onResume.
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are cancelled and nulled so no tick calls into a destroyed activity;
        // stopImgAnimate then drops any manual request and cancelRequest(TAG) drops poll and out
        // requests.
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
