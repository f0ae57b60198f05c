/*
 * Shows a paged, searchable list of store orders with pull-to-refresh and automatic load-more.
 * Every refresh comes from opening the screen, the keyboard search action or a text change. It
 * goes through startRefresh to getUpdate, which restarts at page 1 and replaces the list.
 * Scrolling to the end calls getMore, which appends the next page. Both paths share page,
 * totalPages and requestGen, and requestGen lets load-more discard results that a newer refresh
 * has overtaken.
 */
package com.obrinex.data.pages.other.other.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.other.other.adapter.StoresOrdersAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店订单
 */
public class YKStoresOrdersActivity extends BaseActivity {

    private static final String TAG = YKStoresOrdersActivity.class.getSimpleName();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * List shown by the adapter; getUpdate replaces it with each first page and getMore appends to
     * it.
     */
    StoresOrdersAdapter adapter;
    List<InfoModel> data;

    /**
     * Next page to request; it advances only when a response has at least one item.
     */
    int page = 1;
    /**
     * Stays -1 until a non-empty response reports a total, which lets getMore keep loading before
     * any total is known.
     */
    int totalPages = -1;
    /**
     * Incremented by each getUpdate; getMore records it at request time to detect a refresh that
     * started before its reply came back.
     */
    int requestGen = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_stores_orders;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText("门店查看");
        setImmersiveBar(R.color.colorOrange);
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorOrange);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setAutoLoadMore(true);
    }

    public void initListener() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击键盘上的搜索时触发
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //调用互联网数据接口进行搜索
                    refreshLayout.startRefresh();
                    closeKeyBoard();
                    return true;
                }
                return false;
            }
        });
        // Each edit, including clearing the field, asks the layout to start a refresh with the new
        // search text.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //有变化以后动态搜索
                refreshLayout.startRefresh();
            }
        });
        // The search paths and initBusiness reach the server only through this listener.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getUpdate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getMore();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoresOrdersAdapter(this);
        mRv.setAdapter(adapter);
        adapter.addSoListener(new RLListenner() {
            @Override
            public void clicked(Object o) {
                // The adapter passes the tapped InfoModel; its fid selects the order the web
                // screen shows.
                InfoModel data = (InfoModel) o;
                Intent intent = new Intent();
                intent.setClass(context, YKHtml5Activity.class);
                intent.putExtra("type", 220);
                intent.putExtra("fid", data.getFid());
                intent.putExtra("barColor", R.color.colorOrange);
                startActivity(intent);
            }
        });
        // Triggers the first load via onRefresh, which calls getUpdate with page 1 and the current
        // search text.
        refreshLayout.startRefresh();
    }

    public void getUpdate() {
        page = 1;
        requestGen++;
        // Re-enabled because getMore turns load-more off once the last page is reached, and a new
        // search may have more pages.
        refreshLayout.setEnableLoadmore(true);
        appAction.queryMdOrders(this, TAG, searchEt.getText().toString().trim(), page, new NetworkCallback() {
            @Override
            public void onSuccess(String returnData) {
                // A null parse result becomes an empty list, so the adapter is cleared. Unlike
                // getMore, this reply is not checked against requestGen.
                data = JSONArray.parseArray(returnData, InfoModel.class);
                if (data == null) {
                    data = new ArrayList<>();
                }
                // With items, page becomes 2 and totalPages is read from the first item. With
                // none, page stays 1 and totalPages keeps its previous value.
                if (data != null && data.size() > 0) {
                    InfoModel first = data.get(0);
                    page++;
                    totalPages = first.getTotalPages();
                }
                adapter.setData(data);
                refreshLayout.finishRefreshing();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                refreshLayout.finishRefreshing();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }

    public void getMore() {
        // Example: with totalPages 3 and pages 1 to 3 loaded, page is 4, and since 4 > 3 load-more
        // ends and is disabled. While totalPages is -1 the request is always sent.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
            return;
        }
        // Captured so the reply can tell whether getUpdate ran in the meantime.
        final int gen = requestGen;
        appAction.queryMdOrders(this, TAG, searchEt.getText().toString().trim(), page, new NetworkCallback() {
            @Override
            public void onSuccess(String returnData) {
                // A refresh started after this request, so its page and data are stale; the
                // load-more indicator is still closed so the layout does not stay in loading
                // state.
                if (gen != requestGen) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                List<InfoModel> datas = JSONArray.parseArray(returnData, InfoModel.class);
                if (datas == null) {
                    datas = new ArrayList<>();
                }
                if (datas != null && datas.size() > 0) {
                    InfoModel first = datas.get(0);
                    page++;
                    totalPages = first.getTotalPages();
                }
                // Still null if no refresh has succeeded yet.
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.addAll(datas);
                adapter.setData(data);
                refreshLayout.finishLoadmore();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                refreshLayout.finishLoadmore();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests issued under TAG when the screen is destroyed.
        cancelRequest(TAG);
    }
}
