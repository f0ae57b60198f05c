/*
 * Shows the plans of one selected freezer store in a list, with swipe-to-refresh, add, edit and
 * void actions. The chosen StockModel lives in field stock and is also cached under
 * finalKey("spStock"), so initBusiness can restore it and load the list straight away. toSdk loads
 * the store list once, then calls itself again to show a chooser that leaves out the current
 * store; a pick stores it, caches it and reloads. fetchData dereferences stock, so its callers
 * check or set stock first. Add and edit open the detail screen under one request code, and an OK
 * result rereads the cached store and reloads the list.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.atcount.adapter.YKSDPlanHomeAdapter;
import com.obrinex.data.pages.produce.atcount.bean.SDPlanModel;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKSDPlanHomeActivity extends BaseActivity {
    /**
     * Shared by toAdd and toEdit, so onActivityResult treats a new plan and an edited plan the
     * same way.
     */
    final int REQ_SPDETAIL = 0x01;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sdkBtn)
    Button sdkBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    private static final String TAG = YKSDPlanHomeActivity.class.getSimpleName();

    YKSDPlanHomeAdapter adapter;
    List<SDPlanModel> data;

    List<StockModel> stocks;
    StockModel stock;

    /**
     * The binding class routes the back area, the right-hand add area and the store button to this
     * one method.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.sdkBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                toAdd();
                break;
            case R.id.sdkBtn:
                toSdk();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksdplan_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews() {
        // mTitle comes from the base class and is passed on to the detail screen by toAdd and
        // toEdit.
        tvTitle.setText(mTitle);
        tvRight.setText("新增");
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // fetchData reads stock.getFwhcode() unguarded, so a pull before any store is
                // chosen must stop the spinner here and return.
                if (stock == null) {
                    showToast("请先选取速冻库!");
                    stopRefresh(refreshlayout);
                    return;
                }
                fetchData();
            }
        });
    }

    public void initBusiness() {
        // Restores the store picked on an earlier visit, as long as the cache still holds it, so
        // the user need not choose again.
        stock = (StockModel) getACache().getAsObject(finalKey("spStock"));
        if (stock != null) {
            sdkBtn.setText(stock.getFname());
        }

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKSDPlanHomeAdapter(this);
        mRv.setAdapter(adapter);

        // The adapter is always handed a non-null list; on first start this is empty until
        // fetchData replaces it.
        if (data == null) {
            data = new ArrayList<>();
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        adapter.setSpListener(new RLListenner() {
            @Override
            public void clicked(Object model) {
                SDPlanModel sm = (SDPlanModel) model;
                toEdit(sm);
            }

            @Override
            public void longClicked(Object model) {
                SDPlanModel sm = (SDPlanModel) model;
                toDrop(sm);
            }
        });

        if (stock != null) {
            // The first load waits 500 ms and shows the refresh spinner itself, because no pull
            // gesture started it.
            mRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshlayout.setRefreshing(true);
                    fetchData();
                }
            }, 500);
        }
    }

    public void toSdk() {
        // A null stocks means the store list was never loaded. On success it is always set to a
        // non-null list, possibly empty, so the recursive toSdk call takes the else branch and
        // does not loop. On failure it stays null, and the next tap retries.
        if (stocks == null) {
            showDialog();
            appAction.querySDStockConfigs(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    JSONObject jo = JSONObject.parseObject(response);
                    if (jo != null) {
                        JSONArray ja = jo.getJSONArray("rows");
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
                    toSdk();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (stocks.size() == 0) {
                showToast("暂无速冻库可选!");
                return;
            }
            List<String> names = new ArrayList<>();
            // selstocks is kept index-for-index with names, so the dialog's position maps straight
            // back to a StockModel. For example, with stores A, B and C and B current, names is
            // [A, C] and position 1 picks C.
            List<StockModel> selstocks = new ArrayList<>();
            for (int i = 0; i < stocks.size(); i++) {
                StockModel sm = stocks.get(i);
                if (stock != null) {
                    if (!stock.getFwhcode().equals(sm.getFwhcode())) {
                        selstocks.add(sm);
                        names.add(sm.getFname());
                    }
                } else {
                    selstocks.add(sm);
                    names.add(sm.getFname());
                }
            }
            // Empty here when the only store is the one already selected.
            if (names.size() == 0) {
                showToast("暂无速冻库可选!");
                return;
            }
            MaterialDialog chooseStockDialog = new MaterialDialog.Builder(this)
                    .title("选择速冻库")
                    .items(names)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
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
                            stock = selstocks.get(position);
                            sdkBtn.setText(stock.getFname());
                            startRefresh(refreshlayout);
                            fetchData();
                            // The choice is cached with a lifetime argument of 4 * 60 * 60 =
                            // 14400, for initBusiness to restore.
                            getACache().put(finalKey("spStock"), stock, 4 * 60 * 60);
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                chooseStockDialog.show();
            }
        }
    }

    public void fetchData() {
        Map<String, String> params = new HashMap<>();
        params.put("fwhcode", stock.getFwhcode());
        // The response is parsed directly as an array of SDPlanModel, unlike the store query,
        // which reads the "rows" field of an object.
        appAction.requestData(this, TAG, "20973", params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                stopRefresh(refreshlayout);
                // A null parse result is swapped for an empty list, so the adapter clears instead
                // of keeping stale rows.
                data = JSONArray.parseArray(response, SDPlanModel.class);
                if (data == null) {
                    data = new ArrayList<>();
                }

                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                // The old list stays on screen when a load fails; only the spinner stops.
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }


    public void toAdd() {
        // No "sm" extra is sent, unlike toEdit.
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        intent.setClass(this, YKSDPlanDetailActivity.class);
        startActivityForResult(intent, REQ_SPDETAIL);
    }

    public void toEdit(SDPlanModel sm) {
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("sm", sm);
        intent.setClass(this, YKSDPlanDetailActivity.class);
        startActivityForResult(intent, REQ_SPDETAIL);
    }

    public void toDrop(final SDPlanModel sm) {
        // Because autoDismiss is off, the positive button leaves the dialog open until
        // confirmDrop's request succeeds. On failure it stays up, so the user can retry or cancel.
        MaterialDialog confirmDialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要作废此速冻库计划吗?")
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
                        confirmDrop(dialog, sm.getFid());
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            confirmDialog.show();
        }
    }

    public void confirmDrop(final MaterialDialog dialog, String fid) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", fid);
        // The plan is sent by its fid alone; on success the list is reloaded rather than the row
        // being removed locally.
        appAction.requestData(this, TAG, "20972", params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                dismissDialog();
                startRefresh(refreshlayout);
                fetchData();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SPDETAIL) {
            if (resultCode == Activity.RESULT_OK) {
                // The store is reread from the cache because the detail screen may have changed
                // it. If the cache is now empty, the old stock stays, and with no store at all
                // the list is not fetched.
                StockModel cached = (StockModel) getACache().getAsObject(finalKey("spStock"));
                if (cached != null) {
                    stock = cached;
                    sdkBtn.setText(stock.getFname());
                }
                if (stock != null) {
                    startRefresh(refreshlayout);
                    fetchData();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Network requests here are tagged with TAG, so this drops any still pending and their
        // callbacks no longer touch the destroyed views.
        cancelRequest(TAG);
    }
}
