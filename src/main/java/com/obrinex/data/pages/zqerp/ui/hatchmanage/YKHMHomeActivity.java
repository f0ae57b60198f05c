/*
 * Runs the hatchery home screen, where a hatcher is chosen, its summary is shown and its record
 * pages and operation screens are opened. Setup waits 500 ms, then shows the spinner and calls
 * fetchData. With no hatcher selected, fetchData loads the hatcher list, makes the first entry
 * current and then loads the home summary; the first JSON object of that summary goes to adapter
 * row 0. The shared curHatcher is changed through the title's search dialog and is required by
 * every adapter click. An EventBus string "refreshHMHome" triggers a reload, and onDestroy
 * unregisters from the bus and cancels all requests tagged with TAG.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKHMHomeAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.utils.other.StringUtils;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 孵化场主页
 */
public class YKHMHomeActivity extends BaseActivity {

    /**
     * Tag passed with every appAction request here, so cancelRequest(TAG) in onDestroy cancels
     * them all together.
     */
    private static final String TAG = YKHMHomeActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Filled by the last successful fetchHatchers; while it is null or empty, showHatchersDialog
     * returns without showing anything.
     */
    List<HatcherModel> hatchers;
    /**
     * Selected hatcher, set only through setTopView; it stays null until a non-empty hatcher list
     * arrives, and the adapter clicks refuse to act while it is null.
     */
    HatcherModel curHatcher;

    YKHMHomeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykhmhome;
    }

    /**
     * ll_right has no field; it is bound only for this click handler.
     */
    @OnClick({R.id.ll_left, R.id.tv_title, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_title:
                showHatchersDialog();
                break;
            case R.id.ll_right:
                toScanQRCode();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initBusiness creates the adapter that initListener then registers on, so
        // swapping them would call addHMHomeListener on a null adapter.
        initViews();
        initBusiness();
        initListener();
    }

    public void initViews() {
        // Shows the passed-in title until setTopView replaces it with the selected hatcher's name.
        tvTitle.setText(mTitle);

        setImmersiveBar(R.color.colorSpringGreen);
        refreshLayout.setColorSchemeResources(R.color.colorSpringGreen);
    }

    public void initBusiness() {
        registerEventBus();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        adapter = new YKHMHomeAdapter(this);
        mRv.setAdapter(adapter);

        // setRefreshing(true) does not fire the OnRefreshListener, so the first load calls
        // fetchData itself, 500 ms after setup.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void initListener() {
        // All three row callbacks share the same guard, showing a toast instead of opening a page
        // while no hatcher is chosen.
        adapter.addHMHomeListener(new YKHMHomeAdapter.HMHomeListener() {
            @Override
            public void clickedLeft(int pos) {
                if (curHatcher == null) {
                    showToast("请先选择孵化场!");
                    return;
                }
                clickedHMLeft(pos);
            }

            @Override
            public void clickedRight(int pos) {
                if (curHatcher == null) {
                    showToast("请先选择孵化场!");
                    return;
                }
                clickedHMRight(pos);
            }

            @Override
            public void clickedMenu(int pos) {
                if (curHatcher == null) {
                    showToast("请先选择孵化场!");
                    return;
                }
                clickedHMMenu(pos);
            }
        });

        // A pull-to-refresh reloads only the home summary once a hatcher is selected; the hatcher
        // list is never fetched again.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    // 获取数据
    public void fetchData() {
        // 未选孵化场时先拉取孵化场
        if (curHatcher != null) {
            queryHomeInfo();
        } else {
            fetchHatchers();
        }
    }

    public void fetchHatchers() {
        // The company id comes from cacheApi and 2 is passed through unchanged; the result is
        // parsed as a JSON array of HatcherModel.
        appAction.queryHatchers(this, TAG, 2, cacheApi.getFcompanyId(),
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isBlank(result)) {
                            // parseArray can return null, which is replaced by an empty list so
                            // the size check below is safe.
                            hatchers = JSONArray.parseArray(result, HatcherModel.class);
                            if (hatchers == null) {
                                hatchers = new ArrayList<>();
                            }
                            if (hatchers.size() > 0) {
                                // The first hatcher becomes current automatically; its fid is then
                                // used for the summary request.
                                setTopView(hatchers.get(0));
                                // 拉取首页数据
                                queryHomeInfo();
                            } else {
                                // With an empty list only the spinner is stopped; curHatcher stays
                                // null, so row taps keep showing the "choose a hatcher" toast.
                                if (refreshLayout.isRefreshing()) {
                                    refreshLayout.setRefreshing(false);
                                }
                            }
                        } else {
                            stopRefresh(refreshLayout);
                        }
                    }

                    @Override
                    public void onFail(Context activity, String msg) {
                        stopRefresh(refreshLayout);
                        showInnerToast(msg);
                        super.onFail(activity, msg);
                    }
                });
    }

    /**
     *  孵化管理首页
     */
    public void queryHomeInfo() {
        // Precondition: curHatcher is non-null. Every caller either checks it first or sets it
        // through setTopView just before.
        appAction.queryHatchManageHome(this, TAG, curHatcher.getFid(),
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The spinner is stopped before parsing, so every success branch ends with
                        // it off.
                        stopRefresh(refreshLayout);
                        if (!StringUtils.isBlank(result)) {
                            JSONArray array = JSONArray.parseArray(result);
                            if (array != null && array.size() > 0) {
                                // Only the first element is used; for "[{a},{b}]" the adapter
                                // receives {a} and row 0 is rebound. A blank or empty result
                                // passes null to clear the row.
                                JSONObject jsonObject = array.getJSONObject(0);
                                adapter.setJsonObject(jsonObject);
                                adapter.notifyItemChanged(0);
                            } else {
                                adapter.setJsonObject(null);
                                adapter.notifyItemChanged(0);
                            }
                        } else {
                            adapter.setJsonObject(null);
                            adapter.notifyItemChanged(0);
                        }
                    }

                    @Override
                    public void onFail(Context activity, String msg) {
                        stopRefresh(refreshLayout);
                        showInnerToast(msg);
                        super.onFail(activity, msg);
                    }
                });
    }

    // 设置顶部视图
    public void setTopView(HatcherModel hatcherModel) {
        curHatcher = hatcherModel;
        // The name is wrapped in <u> and parsed as HTML, so the title renders underlined.
        tvTitle.setText(Html.fromHtml("<u>" + hatcherModel.getFtitle() + "</u>"));
    }

    // 扫码后打开链接
    @Override
    public void bdScannedCodeSuccess(String value) {
        // The scanned text is treated as a web address and opened by toViewWebUrl.
        super.bdScannedCodeSuccess(value);
        toViewWebUrl(value);
    }

    /**
     * 切换孵化场
     */
    public void showHatchersDialog() {
        if (!checkDialogCanShow()) {
            return;
        }
        if (hatchers == null || hatchers.size() == 0) {
            return;
        }
        ArrayList<SampleModel> listCountry = new ArrayList<>();
        for (HatcherModel temp : hatchers) {
            // Each entry pairs title with fid, so the selected item can be mapped back to its
            // HatcherModel.
            listCountry.add(new SampleModel(temp.getFtitle(),temp.getFid()));
        }

        SimpleSearchDialogCompat dialogCombine = new SimpleSearchDialogCompat<>(this, "选择孵化场", "搜索孵化场",
                null, listCountry, new SearchResultListener<SampleModel>() {
            @Override
            public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                dialog.dismiss();
                // The selected entry is looked up by fid; if nothing matches, nothing changes.
                HatcherModel finalSelect = null;
                for (HatcherModel temp : hatchers) {
                    if (temp.getFid().equals(item.getFid())) {
                        finalSelect = temp;
                        break;
                    }
                }
                // 未选取不做请求
                if (finalSelect == null) return;
                // 切换孵化场
                if (finalSelect.getFid().equals(curHatcher.getFid()) ||
                        finalSelect.getFtitle().equals(curHatcher.getFtitle())) {
                    // 同一个孵化场不做请求
                } else {
                    // A hatcher whose fid or title matches the current one counts as unchanged, so
                    // picking it sends no request. For example, a different fid with an equal
                    // title is ignored.
                    setTopView(finalSelect);
                    // 选择孵化场后 获取首页数据
                    queryHomeInfo();
                }
            }
        });
        dialogCombine.show();
        dialogCombine.getRecyclerView().addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        Typeface typeface = Typeface.SERIF;
        dialogCombine.getSearchBox().setTypeface(typeface);
    }

    /**
     * 查看记录
     */
    public void clickedHMLeft(int pos) {
        // Each left-row position opens YKHtml5Activity with its own type value (252 or 254) and
        // the current fid; any other position does nothing.
        if (pos == 0) {
            Intent intent = new Intent();
            intent.setClass(context, YKHtml5Activity.class);
            intent.putExtra("type", 252);
            intent.putExtra("fid", curHatcher.getFid());
            startActivity(intent);
        } else if (pos == 1) {
            Intent intent = new Intent();
            intent.setClass(context, YKHtml5Activity.class);
            intent.putExtra("type", 254);
            intent.putExtra("fid", curHatcher.getFid());
            startActivity(intent);
        }
    }

    /**
     * 查看记录
     */
    public void clickedHMRight(int pos) {
        // Same scheme as clickedHMLeft, with type values 253 and 255 for the right-hand rows.
        if (pos == 0) {
            Intent intent = new Intent();
            intent.setClass(context, YKHtml5Activity.class);
            intent.putExtra("type", 253);
            intent.putExtra("fid", curHatcher.getFid());
            startActivity(intent);
        } else if (pos == 1) {
            Intent intent = new Intent();
            intent.setClass(context, YKHtml5Activity.class);
            intent.putExtra("type", 255);
            intent.putExtra("fid", curHatcher.getFid());
            startActivity(intent);
        }
    }

    /**
     * 孵化操作
     */
    public void clickedHMMenu(int pos) {
        // Positions 0–5 open an operation screen with a title and the current hatcher serialized
        // as JSON under "hatcher"; position 6 opens the board, and any other value does nothing.
        Intent intent = new Intent();
        if (pos == 0) {
            // 种蛋签收
            intent.putExtra("mTitle", "种蛋签收");
            intent.putExtra("hatcher",JSON.toJSONString(curHatcher));
            intent.setClass(this, YKZDCheckActivity.class);
            startActivity(intent);
        } else if (pos == 1) {
            // 种蛋挑选
            intent.putExtra("mTitle", "种蛋挑选");
            intent.putExtra("hatcher",JSON.toJSONString(curHatcher));
            intent.setClass(this, YKZDSelectActivity.class);
            startActivity(intent);
        } else if (pos == 2) {
            // 种蛋上孵
            intent.putExtra("mTitle", "种蛋上孵");
            intent.putExtra("hatcher",JSON.toJSONString(curHatcher));
            intent.setClass(this, YKXDSFHomeActivity.class);
            startActivity(intent);
        } else if (pos == 3) {
            // 照蛋
            intent.putExtra("mTitle", "照蛋");
            intent.putExtra("hatcher",JSON.toJSONString(curHatcher));
            intent.setClass(this, YKZDHomeActivity.class);
            startActivity(intent);
        } else if (pos == 4) {
            // For these two company ids, position 4 shows a toast and opens nothing.
            if(cacheApi.getFcompanyId().equals("1048") || cacheApi.getFcompanyId().equals("1049")) {
                showToast("落盘不可用!");
                return;
            }
            // 种蛋落盘
            intent.putExtra("mTitle", "落盘");
            intent.putExtra("hatcher",JSON.toJSONString(curHatcher));
            intent.setClass(this, YKLPHomeActivity.class);
            startActivity(intent);
        } else if (pos == 5) {
            // 出雏单
            intent.putExtra("mTitle", "出雏单");
            intent.putExtra("hatcher",JSON.toJSONString(curHatcher));
            intent.setClass(this, YKCCHomeActivity.class);
            startActivity(intent);
        } else if (pos == 6) {
            // 种蛋大屏
            toHmBoard((List<MenuModel>) getACache().getAsObject(finalKey1("zqBoards")));
        }
    }

    /**
     * 跳转大屏
     * @param temps
     */
    public void toHmBoard(List<MenuModel> temps) {
        // The board menus are first read from the ACache entry "zqBoards"; null means nothing is
        // cached or the entry has expired, which takes the network branch below.
        if (temps != null) {
            if (temps.size() == 0) {
                // An empty list is also cached, so this toast repeats until the cache entry
                // expires.
                showLongToast("暂无法查看,请联系管理员确认孵化快报权限!");
            } else {
                MenuModel finalMenu = null;
                for (int i=0; i < temps.size(); i++) {
                    MenuModel menu = temps.get(i);
                    // Takes the first menu whose fcode is "10012"; if none matches, null is passed
                    // to toViewRecord.
                    if (menu.getFcode().equals("10012")) {
                        finalMenu = menu;
                        break;
                    }
                }
                toViewRecord(finalMenu);
            }
        } else {
            showDialog();
            // Asks the server for the menus under code "1001", showing a progress dialog until it
            // answers.
            appAction.queryUrlsByFcode(this, TAG, "1001",
                    new NetworkCallback() {
                        @Override
                        public void onSuccess(String result) {
                            dismissDialog();
                            List<MenuModel> temps = JSONArray.parseArray(result, MenuModel.class);
                            // A null parse result becomes an empty list, so the recursive call
                            // below always takes the non-null branch and never re-requests.
                            if (temps == null) {
                                temps = new ArrayList<>();
                            }
                            // The list is used first and then cached for 30 * 60 = 1800 seconds,
                            // so later taps within that time skip the request.
                            toHmBoard(temps);
                            // 缓存
                            getACache().put(finalKey1("zqBoards"), (Serializable) temps, 30 * 60);
                        }

                        @Override
                        public void onFail(Context activity, String msg) {
                            dismissDialog();
                            showInnerToast(msg);
                            super.onFail(activity, msg);
                        }
                    });
        }
    }

    /**
     * 刷新事件
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    public void refreshMain(String msg) {
        // Blank messages are ignored, and only "refreshHMHome" causes a reload; other strings on
        // the bus do nothing here.
        if (StringUtils.isBlank(msg)) return;
        switch (msg) {
            case "refreshHMHome":
                // Shows the spinner by hand, then reloads through the same hatcher-or-summary path
                // as the first load.
                startRefresh(refreshLayout);
                fetchData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further bus events, and cancelling by TAG drops pending callbacks
        // that would otherwise touch views after destroy.
        unRegisterEventBus();
        cancelRequest(TAG);
    }
}
