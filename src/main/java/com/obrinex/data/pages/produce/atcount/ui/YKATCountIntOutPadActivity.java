/*
 * Runs a tablet screen for a quick-freeze warehouse in one of two modes, read from the intent
 * extra "type": 1 for putting stock in, where RFID scans drive entry and a plan list is shown, and
 * 2 for taking stock out, where only entries whose isTimeOut is true can be released. The chosen
 * warehouse (stock) is cached under finalKey("intLeftStock") and restored at start. Its fwhcode
 * feeds every stock query, plan query and in/out request. Two long-running CountDownTimers
 * re-query the stock every three minutes and rebind the list every minute. The fields isPause and
 * stid are shared state that the scan, sync, lifecycle and delayed TimerTask callbacks all set and
 * reset.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountDetailsAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountIntOutPadAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKSDPlanBoardAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKSDWhousesAdapter;
import com.obrinex.data.pages.produce.atcount.bean.SDPlanModel;
import com.obrinex.data.pages.produce.sdstock.bean.SDDetailModel;
import com.obrinex.data.pages.produce.sdstock.bean.SDStockInfoModel;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.pages.produce.sdstock.ui.YKSdConfigActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class YKATCountIntOutPadActivity extends BaseCWDeviceActivity {
    private static final String TAG = YKATCountIntOutPadActivity.class.getSimpleName();

    /**
     * Interval in milliseconds between automatic stock syncs: 3 × 60 × 1000 = 180000 ms, so three
     * minutes.
     */
    long time = 3 * 60 * 1000;
    /**
     * Interval in milliseconds between list rebinds done by reftimer: 60000 ms, so one minute.
     */
    long reftime = 1 * 60 * 1000;
    /**
     * Screen mode from the intent extra: 1 shows the inbound layout with the plan list and scan
     * flow, and any other value shows the outbound layout, where clicking a row calls toOut (only
     * when type is 2).
     */
    int type;
    String fcompanyid;
    List<SDStockInfoModel> data;
    YKATCountIntOutPadAdapter adapter;
    /**
     * All warehouses from querySDStockConfigs, loaded lazily; null means not loaded yet, and an
     * empty list means loaded with nothing to offer.
     */
    List<StockModel> stocks;
    /**
     * Currently selected warehouse, restored from the cache in initBusiness; while null,
     * getFwhcode returns "" and syncSDStock sends nothing.
     */
    StockModel stock;
    List<SDPlanModel> sms;
    YKSDPlanBoardAdapter smsAdapter;
    /**
     * Non-cancelable confirmation shown after a successful entry; while it is showing, a further
     * entry result only schedules a rescan instead of opening a second dialog.
     */
    MaterialDialog intDialog;
    @BindView(R.id.tv_title)
    Button tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.toggleBtn)
    Button toggleBtn;
    @BindView(R.id.configTv)
    TextView configTv;//配置
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.lRv)
    RecyclerView lRv;
    @BindView(R.id.lbglayout)
    ConstraintLayout lbglayout;
    @BindView(R.id.gl)
    Guideline gl;
    @BindView(R.id.zyTv)
    TextView zyTv;
    /**
     * Acts as a lock for the scan flow: scannedRfid and scaned accept a tag only while this is
     * blank, and only the reset paths (toDelayScan, toDelayHide, toDelayCancel, the reset and
     * toggle buttons, a failed config load) clear it again.
     */
    String stid;//当前排队的盘点编码
    boolean isAmimate;
    /**
     * When true, the sync timer's tick skips syncSDStock; it is set by onPause, startImgAnimate
     * and toEnter, and cleared by onResume, stopImgAnimate and the delayed reset tasks.
     */
    boolean isPause;
    /**
     * Used only by the non-NFC branch of scaned to space accepted tags at least 2000 ms apart.
     */
    long lastTime;//上一次扫描时间

    /**
     * Both iv_right and toggleBtn first clear isPause and stid, so a stuck scan lock is released
     * before syncing or reading again.
     */
    @OnClick({R.id.ll_left, R.id.tv_title, R.id.iv_right, R.id.configTv, R.id.setBtn, R.id.toggleBtn, R.id.button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.configTv:
                toConfigSd();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_title:
                toSelectStock();
                break;
            case R.id.iv_right:
                isPause = false;
                stid = "";
                showToast("已重置扫描!");
                toHandSync();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.button1:
                toAllOut();
                break;
            case R.id.toggleBtn:
                isPause = false;
                stid = "";
                readTag();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the config screen with type 1 and waits for REQ_CONFIG; an OK result leads to resetInt
     * in onActivityResult.
     */
    public void toConfigSd() {
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.setClass(this, YKSdConfigActivity.class);
        startActivityForResult(intent, REQ_CONFIG);
    }


    /**
     * Toggles a manual sync: a second press while the icon is spinning stops it and cancels the
     * running sync request. There is no sync without a selected warehouse.
     */
    public void toHandSync() {
        if (stock == null) {
            showToast("无法同步!");
            return;
        }
        if (isAmimate) {
            stopImgAnimate();
        } else {
            startImgAnimate();
        }
    }


    /**
     * Spins the icon, pauses timed syncs, and queries the stock under the tag TAG + "sync" so that
     * stopImgAnimate can cancel only this request. Both callbacks start the refresh timer (a no-op
     * if it already exists) and call stopImgAnimate, which clears isPause again. queryPlan runs in
     * parallel under the plain TAG, so stopping the animation does not cancel it.
     */
    public void startImgAnimate() {
        isAmimate = true;
        isPause = true;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        anim.setInterpolator(new LinearInterpolator());
        ivRight.startAnimation(anim);
        appAction.querySDStock(this, TAG + "sync", fcompanyid, getFwhcode(), new NetworkCallback() {
            @Override
            public void onSuccess(String text) {
                data = JSONArray.parseArray(text, SDStockInfoModel.class);
                dealQueryStockInfo();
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
        queryPlan();
    }

    /**
     * Also the cleanup path of startImgAnimate's callbacks and of onDestroy; cancelling an already
     * finished request is part of that path.
     */
    public void stopImgAnimate() {
        ivRight.clearAnimation();
        cancelRequest(TAG + "sync");
        isAmimate = false;
        isPause = false;
    }


    /**
     * Works in two passes: if stocks is null it loads the warehouse list, normalises every missing
     * or unparsable "rows" to an empty list, and calls itself again. On the second pass it offers
     * every warehouse except the one already selected, matched by fwhcode. For example, with three
     * warehouses and one selected, the dialog shows two.
     */
    public void toSelectStock() {//选择
        if (stocks == null) {//去查找
            showDialog();
            appAction.querySDStockConfigs(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String text) {
                    dismissDialog();
                    JSONObject jobj = JSONObject.parseObject(text);
                    if (jobj != null) {
                        JSONArray jarr = jobj.getJSONArray("rows");
                        if (jarr != null) {
                            stocks = JSONArray.parseArray(jarr.toJSONString(), StockModel.class);
                            if (stocks == null)
                                stocks = new ArrayList<>();
                        } else {
                            stocks = new ArrayList<>();
                        }
                    } else {
                        stocks = new ArrayList<>();
                    }
                    toSelectStock();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {//直接展示
            if (stocks.size() == 0) {
                showToast("暂无速冻仓库可选!");
            } else {
                List<StockModel> stks = new ArrayList<>();
                //剔除掉已选的项
                for (int i = 0; i < stocks.size(); i++) {
                    StockModel stock = stocks.get(i);
                    if (this.stock == null) {
                        stks.add(stock);
                    } else {
                        if (!this.stock.getFwhcode().equals(stock.getFwhcode())) {
                            stks.add(stock);//不相等
                        }
                    }
                }
                if (stks.size() == 0) {
                    showToast("暂无速冻仓库可选!");
                } else {
                    YKSDWhousesAdapter wAdapter = new YKSDWhousesAdapter(this);
                    wAdapter.setData(stks);
                    // A 4-column grid whose span per item comes from the adapter, so one item can
                    // take several columns.
                    GridLayoutManager manager = new GridLayoutManager(this, 4);
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return wAdapter.getSpanCount();
                        }
                    });
                    MaterialDialog sdialog = new MaterialDialog.Builder(this)
                            .adapter(wAdapter, manager)
                            .build();
                    // The window size is set to 720 × 420 dp before show, and only when
                    // checkDialogCanShow allows the dialog at all.
                    if (checkDialogCanShow()) {
                        Window window = sdialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams params = window.getAttributes();
                            if (params != null) {
                                params.width = YKUtils.dip2px(720f);
                                params.height = YKUtils.dip2px(420f);
                            }
                        }
                        sdialog.show();
                    }
                    // The listener is attached after show; picking a warehouse closes the dialog
                    // and switches to it through dealLeftStock.
                    wAdapter.setSdListener(new RLListenner() {
                        @Override
                        public void clicked(Object item) {
                            if (sdialog != null) {
                                sdialog.dismiss();
                            }
                            dealLeftStock((StockModel) item);
                        }
                    });
                }
            }
        }
    }

    /**
     * Switches the screen to a warehouse: stores it in the field and the cache so the next launch
     * restores it, then dealSDCks clears the list and reloads it.
     */
    public void dealLeftStock(StockModel stock) {
        this.stock = stock;
        tvTitle.setText(stock.getFname());
        getACache().put(finalKey("intLeftStock"), this.stock);
        dealSDCks();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_int_out_pad;
    }

    /**
     * Reads type from the intent directly, so it does not depend on initParams having run; it
     * returns 3 for type 1 and -1 otherwise.
     */
    @Override
    public int getInitType() {
        type = getIntent().getIntExtra("type", 1);
        return type == 1 ? 3 : -1;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initParams();
        initViews();
        initBusiness();
    }

    public void initParams() {
        type = getIntent().getIntExtra("type", 1);//1-入库，2-出库
        fcompanyid = cacheApi.getFcompanyId();
    }

    /**
     * configTv is hidden unless isYKManager is true. In outbound mode the guideline moves to 0 and
     * the left panel is hidden, so the grid takes the full width.
     */
    public void initViews() {
        setImmersiveBar(type == 1 ? R.color.colorMainBg : R.color.colorJd);
        if (!isYKManager()) {
            configTv.setVisibility(View.GONE);
        }
        toggleBtn.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        button1.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        if (type != 1) {
            gl.setGuidelinePercent(0);
            lbglayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the stock grid (3 columns inbound, 4 outbound) and, only in inbound mode, the plan
     * list with its adapter; queryPlan relies on smsAdapter existing whenever type is 1. If a
     * cached warehouse exists, the grid starts empty for it and the sync timer starts; no request
     * is sent here.
     */
    public void initBusiness() {
        stid = "";
        stock = (StockModel) getACache().getAsObject(finalKey("intLeftStock"));
        adapter = new YKATCountIntOutPadAdapter(this, type);
        adapter.setIntOutListener(new RLListenner() {
            @Override
            public void longClicked(Object item) {
                SDStockInfoModel model = (SDStockInfoModel) item;
                toDetails(model);
            }

            @Override
            public void clicked(Object item) {
                if (type == 2) {//出库
                    SDStockInfoModel model = (SDStockInfoModel) item;
                    toOut(model);
                }
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, type == 1 ? 3 : 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanCount();
            }
        });
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
        if (type == 1) {//入库计划列表
            lRv.setLayoutManager(new LinearLayoutManager(this));
            smsAdapter = new YKSDPlanBoardAdapter(this);
            lRv.setAdapter(smsAdapter);
            sms = new ArrayList<>();
            smsAdapter.setData(sms);
            smsAdapter.notifyDataSetChanged();
        }
        if (stock != null) {//预设
            data = new ArrayList<>();
            tvTitle.setText(stock.getFname());
            adapter.setData(data);
            adapter.setFwscode(stock.getFwhcode());
            adapter.notifyDataSetChanged();
            initSyncTimer();
        }
    }

    CountDownTimer timer;

    /**
     * Created once; later calls do nothing. The duration 365 × 24 × 180000 × 20 = 31536000000 ms
     * comes to 365 days, with a tick every 180000 ms. The sum is computed in long because time is
     * long, so it does not overflow int. Each tick syncs without a progress dialog unless isPause
     * is set.
     */
    public void initSyncTimer() {
        if (timer == null) {
            timer = new CountDownTimer(365 * 24 * time * 20, time) {
                @Override
                public void onTick(long interval) {
                    if (!isPause) {
                        syncSDStock(0);
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    CountDownTimer reftimer;

    /**
     * Also created once, on the first sync result. 365 × 24 × 60 × 60000 = 31536000000 ms (365
     * days), ticking every minute. It runs whatever the value of isPause.
     */
    public void initRefTimer() {
        if (reftimer == null) {
            reftimer = new CountDownTimer(365 * 24 * 60 * reftime, reftime) {
                @Override
                public void onTick(long interval) {
                    toRefreshTime();
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    /**
     * Rebinds the current list every minute without a network request, so the rows are redrawn
     * from the timestamps already set by dealQueryStockInfo.
     */
    public void toRefreshTime() {
        if (data != null && data.size() != 0) {//重新计算下
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The parameter shadows the field type: 1 means a user-visible sync with a progress dialog,
     * and 0 means the silent timer sync. Nothing is sent while no warehouse is selected. A stock
     * query and a plan query run under the same TAG, and both sync results start the refresh
     * timer.
     */
    public void syncSDStock(final int type) {
        String fwscode = getFwhcode();
        if (!StringUtils.isBlank(fwscode)) {
            if (type == 1) {
                showDialog();
            }
            appAction.querySDStock(this, TAG, fcompanyid, fwscode, new NetworkCallback() {
                @Override
                public void onSuccess(String text) {
                    if (type == 1) {
                        dismissDialog();
                    }
                    data = JSONArray.parseArray(text, SDStockInfoModel.class);
                    dealQueryStockInfo();
                    initRefTimer();
                }

                @Override
                public void onFail(Context context, String message) {
                    if (type == 1) {
                        dismissDialog();
                    }
                    initRefTimer();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
            queryPlan();
        }
    }

    /**
     * Only for inbound mode. It fills the plan list and writes the occupancy shown in zyTv as the
     * sum of getFqty_3 over all plans × 100 / 144, with two decimals. For example, plans with 20
     * and 16 give 36 × 100 / 144 = 25.00%. An empty or unparsable response shows an empty list and
     * 0.00%.
     */
    public void queryPlan() {
        if (type == 1) {
            Map<String, String> params = new HashMap<>();
            params.put("fwhcode", getFwhcode());
            appAction.requestData(this, TAG, "20974", params, new NetworkCallback() {
                @Override
                public void onSuccess(String text) {
                    sms = JSONArray.parseArray(text, SDPlanModel.class);
                    if (sms == null)
                        sms = new ArrayList<>();
                    smsAdapter.setData(sms);
                    smsAdapter.notifyDataSetChanged();

                    //计算占用率
                    double sum = 0;
                    for (int i = 0; i < sms.size(); i++) {
                        SDPlanModel model = sms.get(i);
                        sum += model.getFqty_3();
                    }
                    zyTv.setText(String.format("%.2f", sum * 100 / 144) + "%");
                }

                @Override
                public void onFail(Context context, String message) {
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        }
    }

    /**
     * For each entry, turns the ftime_1 string into a timestamp through YKUtils.timeStr2TimeStamp
     * and stores it on the entry before handing the list to the adapter. A null or empty result is
     * replaced with a fresh empty list, so data is never left null after a sync.
     */
    public void dealQueryStockInfo() {
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {//计算
                SDStockInfoModel sm = data.get(i);
                long timestamp = YKUtils.timeStr2TimeStamp(sm.getFtime_1());
                sm.setFtimestamp(timestamp);
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } else {
            data = new ArrayList<>();
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Requires stock to be set. It clears the grid first so the old warehouse's rows vanish at
     * once, makes sure the sync timer exists, and then does a visible sync.
     */
    public void dealSDCks() {//处理选择
        data = new ArrayList<>();
        adapter.setData(data);
        adapter.setFwscode(stock.getFwhcode());
        adapter.notifyDataSetChanged();
        initSyncTimer();
        syncSDStock(1);
    }

    /**
     * Returns "" when no warehouse is selected, which makes syncSDStock skip the request.
     */
    public String getFwhcode() {
        if (stock == null)
            return "";
        return "" + stock.getFwhcode();
    }

    final static int REQ_CONFIG = 1;//配置

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CONFIG:
                    resetInt();
                    break;
            }
        }
    }

    /**
     * 重置入库
     */
    public void resetInt() {
        stocks = null;
        stock = null;
        getACache().remove(finalKey("intLeftStock"));
        tvTitle.setText("选取速冻库");
        data = new ArrayList<>();
        adapter.setData(data);
        adapter.setFwscode("");
        adapter.notifyDataSetChanged();
    }

    /**
     * 一键出库
     */
    public void toAllOut() {
        if (data == null || data.size() == 0) {
            showToast("暂无数据可操作!");
        } else {
            boolean isHas = false;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isTimeOut()) {
                    isHas = true;
                    break;
                }
            }
            if (isHas) {
                MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("你确定要一键出库吗?")
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        })
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Map<String, String> map = new HashMap<>();
                                map.put("fwhcode", getFwhcode());
                                map.put("fid", "");
                                showDialog();
                                appAction.requestData(YKATCountIntOutPadActivity.this, TAG, "20966", map, new NetworkCallback() {
                                    @Override
                                    public void onSuccess(String text) {
                                        dismissDialog();
                                        showToast(tvTitle.getText().toString() + "一键出库成功!");
                                        isPause = false;
                                        syncSDStock(1);
                                    }

                                    @Override
                                    public void onFail(Context context, String message) {
                                        dismissDialog();
                                        isPause = false;
                                        syncSDStock(1);
                                        showInnerToast(message);
                                        super.onFail(context, message);
                                    }
                                });
                            }
                        })
                        .build();
                // The text sizes are applied after show, and each view or button is null-checked
                // before its size is set.
                if (checkDialogCanShow()) {
                    dialog.show();
                    if (dialog.getTitleView() != null) {
                        dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
                    }
                    if (dialog.getContentView() != null) {
                        dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
                    }
                    if (dialog.getActionButton(DialogAction.POSITIVE) != null) {
                        dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
                    }
                    if (dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                        dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
                    }
                }
            } else {
                showToast("不存在超时,无法一键出库!");
            }
        }
    }

    /**
     * 展示当前信息的细节
     */
    public void toDetails(SDStockInfoModel sdStockInfoModel) {
        // Details are loaded lazily. The first call fetches them and calls itself again to show
        // them.
        if (sdStockInfoModel.getDetails().size() == 0) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fid", sdStockInfoModel.getFid());
            appAction.requestData(this, TAG, "20967", params, new NetworkCallback() {
                @Override
                public void onSuccess(String text) {
                    dismissDialog();
                    List<SDDetailModel> details = JSONArray.parseArray(text, SDDetailModel.class);
                    if (details == null || details.size() == 0) {
                        showToast("暂无详情!");
                        return;
                    }
                    sdStockInfoModel.setDetails(details);
                    toDetails(sdStockInfoModel);
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            // This local adapter shadows the stock grid adapter field and only feeds the details
            // dialog.
            YKATCountDetailsAdapter adapter = new YKATCountDetailsAdapter(this);
            adapter.setData(sdStockInfoModel.getDetails());
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title(sdStockInfoModel.getFcontent() + "详情")
                    .positiveText("关闭")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    })
                    .adapter(adapter, new LinearLayoutManager(this))
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    /**
     * 出库
     */
    public void toOut(final SDStockInfoModel stockInfo) {
        if (!stockInfo.isTimeOut()) {
            showToast(stockInfo.getFcontent() + "速冻时长不够,禁止出库!");
        } else {
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("你确定要出库" + stockInfo.getFcontent() + "吗?")
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    })
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Map<String, String> map = new HashMap<>();
                            map.put("fwhcode", getFwhcode());
                            map.put("fid", stockInfo.getFid());
                            showDialog();
                            appAction.requestData(YKATCountIntOutPadActivity.this, TAG, "20966", map, new NetworkCallback() {
                                @Override
                                public void onSuccess(String text) {
                                    dismissDialog();
                                    isPause = false;
                                    syncSDStock(1);
                                }

                                @Override
                                public void onFail(Context context, String message) {
                                    dismissDialog();
                                    isPause = false;
                                    syncSDStock(1);
                                    showInnerToast(message);
                                    super.onFail(context, message);
                                }
                            });
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
                if (dialog.getTitleView() != null) {
                    dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
                }
                if (dialog.getContentView() != null) {
                    dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
                }
                if (dialog.getActionButton(DialogAction.POSITIVE) != null) {
                    dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
                }
                if (dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                    dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        tvTitle.removeCallbacks(runnable);
        stopImgAnimate();
        cancelRequest(TAG);
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        if (type == 1) {
            setBtn.setVisibility(View.VISIBLE);
            runnable = new Runnable() {
                @Override
                public void run() {
                    readTag();
                }
            };
            tvTitle.postDelayed(runnable, 500);//触发盘点，延迟
        }
    }

    Runnable runnable;

    @Override
    public void scannedRfid(String rfid) {
        super.scannedRfid(rfid);
        if (StringUtils.isBlank(stid) && !StringUtils.isBlank(rfid)) {
            this.stid = rfid;
            toShowStock();
        }
    }


    /**
     * Same lazy loading as toSelectStock, but it lists every warehouse, including the selected
     * one, in a 900 × 600 dp dialog. A failed load clears stid and isPause, so scanning can
     * resume. Cancelling the dialog resets the flow after 2 s. Picking a warehouse selects it and
     * enters the locked tag after 1 s.
     */
    public void toShowStock() {
        //展示
        if (stocks == null) {//去查找
            showDialog();
            appAction.querySDStockConfigs(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String text) {
                    dismissDialog();
                    JSONObject jobj = JSONObject.parseObject(text);
                    if (jobj != null) {
                        JSONArray jarr = jobj.getJSONArray("rows");
                        if (jarr != null) {
                            stocks = JSONArray.parseArray(jarr.toJSONString(), StockModel.class);
                            if (stocks == null)
                                stocks = new ArrayList<>();
                        } else {
                            stocks = new ArrayList<>();
                        }
                    } else {
                        stocks = new ArrayList<>();
                    }
                    toShowStock();
                }

                @Override
                public void onFail(Context context, String message) {
                    super.onFail(context, message);
                    dismissDialog();
                    showInnerToast(message);
                    stid = "";
                    isPause = false;
                }
            });
        } else {//直接展示
            if (stocks.size() == 0) {
                showToast("暂无速冻仓库可选!");
            } else {
                YKSDWhousesAdapter wAdapter = new YKSDWhousesAdapter(this);
                wAdapter.setData(stocks);
                GridLayoutManager manager = new GridLayoutManager(this, 4);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return wAdapter.getSpanCount();
                    }
                });
                MaterialDialog sdialog = new MaterialDialog.Builder(this)
                        .adapter(wAdapter, manager)
                        .cancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                toDelayCancel();
                            }
                        })
                        .build();
                if (checkDialogCanShow()) {
                    Window window = sdialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams params = window.getAttributes();
                        if (params != null) {
                            params.width = YKUtils.dip2px(900f);
                            params.height = YKUtils.dip2px(600f);
                        }
                    }
                    sdialog.show();
                }
                wAdapter.setSdListener(new RLListenner() {
                    @Override
                    public void clicked(Object item) {
                        if (sdialog != null) {
                            sdialog.dismiss();
                        }
                        dealLeftStock((StockModel) item);
                        toDelayEnter();
                    }
                });
            }
        }
    }

    /**
     * With NFC only, a tag is accepted whenever stid is blank. Otherwise a tag also needs more
     * than 2000 ms since the last accepted one; for example, a tag 1500 ms after the previous one
     * is dropped. Each accepted tag is entered at once, without the warehouse picker.
     */
    public void scaned(String rfid) {
        if (isOnlySupportNFC() && StringUtils.isBlank(stid)) {
            this.stid = rfid;
            toEnter(rfid);
        } else {
            if ((System.currentTimeMillis() - lastTime) > 2000 && this.stid.length() == 0) {
                lastTime = System.currentTimeMillis();
                this.stid = rfid;
                toEnter(rfid);
            }
        }
    }

    /**
     * Requires a selected warehouse, because getParams reads stock.getFwhcode(). Timed syncs pause
     * while the request runs. On success, the result dialog is built 100 ms later on the UI thread
     * through tvTitle, showing the response text on botTitleBtn. If a result dialog is already
     * open, or no dialog may be shown, it only schedules a rescan. On failure it shows a large
     * toast and rescans after 2.5 s.
     */
    public void toEnter(final String rfid) {
        isPause = true;//停止检测
        showProgressDialog("入库中...", false);
        appAction.requestData(this, TAG, "20962", getParams(rfid), new NetworkCallback() {
            @Override
            public void onSuccess(final String text) {
                dismissDialog();
                runnable1 = new Runnable() {
                    @Override
                    public void run() {
                        if (intDialog != null && intDialog.isShowing()) {
                            toDelayScan();
                        } else {
                            strongTip1();
                            intDialog = new MaterialDialog.Builder(YKATCountIntOutPadActivity.this)
                                    .customView(R.layout.at_rfid_int_view, true)
                                    .autoDismiss(false)
                                    .canceledOnTouchOutside(false)
                                    .cancelable(false)
                                    .build();
                            if (checkDialogCanShow()) {
                                intDialog.show();
                                View customView = intDialog.getCustomView();
                                Button botTitleBtn = customView.findViewById(R.id.botTitleBtn);
                                TextView botTitleTv = customView.findViewById(R.id.botTitleTv);
                                botTitleBtn.setText(text);
                                botTitleTv.setText("请准确放置!!!");
                                //做简单的提示
                                toDelayHide();
                                // isPause is cleared and then set again by startImgAnimate, which
                                // shows the new stock with a sync and clears isPause when that
                                // sync ends.
                                isPause = false;
                                startImgAnimate();//动画
                            } else {
                                toDelayScan();
                            }
                        }
                    }
                };
                tvTitle.postDelayed(runnable1, 100);
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showToast(message + ", 请重扫!!!", 60, Gravity.CENTER, R.color.colorPurple);
                toDelayScan();
            }
        });
    }

    Runnable runnable1;

    /**
     * After 3 s, on a Timer thread, it drops the result dialog (dismissing it only while the
     * activity is alive), unlocks stid and restarts reading. A new Timer is created for each call.
     */
    public void toDelayHide() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    if (intDialog != null) {
                        intDialog.dismiss();
                        intDialog = null;
                    }
                } else {//直接设为空
                    intDialog = null;
                }
                isPause = false;
                stid = "";
                startReadTag();//重新开始
            }
        };
        new Timer().schedule(task, 3000);
    }

    /**
     * Same reset as toDelayHide but after 2.5 s and without touching the dialog; used when an
     * entry fails or cannot be shown.
     */
    public void toDelayScan() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                isPause = false;
                stid = "";
                startReadTag();//重新开始
            }
        };
        new Timer().schedule(task, 2500);
    }

    /**
     * Runs toEnter on a Timer thread after 1 s, using whatever stid holds at that moment.
     */
    public void toDelayEnter() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                toEnter(stid);
            }
        };
        new Timer().schedule(task, 1000);
    }

    /**
     * Reset used when the scan-triggered picker is cancelled: after 2 s stid is unlocked and
     * reading restarts.
     */
    public void toDelayCancel() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                isPause = false;
                stid = "";
                startReadTag();//重新开始
            }
        };
        new Timer().schedule(task, 2000);
    }

    /**
     * Builds the entry request from the scanned tag (fsourceid) and the selected warehouse code.
     */
    public Map<String, String> getParams(String rfid) {
        Map<String, String> param = new HashMap<>();
        param.put("fsourceid", rfid);
        param.put("fwhcode", stock.getFwhcode());
        return param;
    }

    @Override
    public void updateNavBar(final boolean isScanning) {//更新顶层导航
        super.updateNavBar(isScanning);
        final int color = type == 1 ? R.color.colorMainBg : R.color.colorJd;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorOrange : color);
            }
        });
    }
}
