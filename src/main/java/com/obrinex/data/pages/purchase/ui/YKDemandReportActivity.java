/*
 * Drives a paged list from queryCgDemandsLists. init sets up the refresh header, the listeners and
 * the adapter, then starts a refresh. Every refresh runs getUpdate for page 1, and each load-more
 * runs getMore for the next page. The fields page and totalPages carry the paging state between
 * those two calls: page is the next page to request, and totalPages is read from the first row of
 * the latest non-empty page (-1 until one arrives). Search submits, every edit of the search text
 * and a successful report from the detail screen all restart the refresh.
 */
package com.obrinex.data.pages.purchase.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.purchase.adapter.YKDemandReportAdapter;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购需求申报: lists the reported purchase demands page by page (filtered by the search text,
 * grouped by date), and opens YKDemandReportDetailActivity to report new ones.
 */
public class YKDemandReportActivity extends BaseActivity {

    /**
     * Every query is tagged with this value so that onDestroy can cancel the same requests.
     */
    private static final String TAG = YKDemandReportActivity.class.getSimpleName();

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
    @BindView(R.id.addBtn)
    Button addBtn;

    /**
     * Back closes the screen, and the add button opens the report form.
     */
    @OnClick({R.id.ll_left, R.id.addBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.addBtn:
                toReport();
                break;
        }
    }

    YKDemandReportAdapter adapter;
    List<CGInfoModel> data;
    /**
     * The request code that onActivityResult matches before reloading.
     */
    final int REQ_REPORT = 1;
    /**
     * The next page getMore will request. getUpdate resets it to 1 and raises it to 2 once page 1
     * has rows.
     */
    int page = 1;
    /**
     * -1 means no page count is known yet, and while it holds, getMore never stops on its own.
     */
    int totalPages = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykdemand_report;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        // With auto load-more on, reaching the end of the list calls onLoadMore, which runs
        // getMore.
        refreshLayout.setAutoLoadMore(true);
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // startRefresh triggers onRefresh below, so the search is sent through
                    // getUpdate rather than being issued directly.
                    refreshLayout.startRefresh();
                    closeKeyBoard();
                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the text, whether typed or set, restarts a refresh with the
                // current trimmed text.
                refreshLayout.startRefresh();
            }
        });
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
        adapter = new YKDemandReportAdapter(this);
        mRv.setAdapter(adapter);
        // The first load also goes through the refresh layout, so the spinner and getUpdate start
        // together.
        refreshLayout.startRefresh();
    }

    /**
     * 申报需求
     */
    public void toReport() {
        Intent intent = new Intent();
        // Forwards this screen's title to the detail screen as the "mTitle" extra.
        intent.putExtra("mTitle", mTitle);
        intent.setClass(this, YKDemandReportDetailActivity.class);
        // Started for a result so that onActivityResult can reload the list after a report is
        // submitted.
        startActivityForResult(intent, REQ_REPORT);
    }

    public void getUpdate() {
        // getMore may have disabled load-more after passing the last page, so a fresh query turns
        // it back on.
        refreshLayout.setEnableLoadmore(true);
        // Always requests page 1, whatever value page holds.
        appAction.queryCgDemandsLists(this, TAG, searchEt.getText().toString().trim(), 1, new NetworkCallback() {
            @Override
            public void onSuccess(String d) {
                if (!StringUtils.isBlank(d)) {
                    JSONObject obj = JSONObject.parseObject(d);
                    if (obj != null) {
                        page = 1;
                        // A response with no "rows" array is treated as an empty page.
                        List<CGInfoModel> list = obj.getJSONArray("rows") == null ? null : JSONArray.parseArray(obj.getJSONArray("rows").toString(), CGInfoModel.class);
                        if (list == null) list = new ArrayList<>();
                        // Example: page 1 returns rows whose first item says totalPages 3, so page
                        // becomes 2 and totalPages 3. An empty page leaves page at 1 and
                        // totalPages unchanged.
                        if (list.size() > 0) {
                            page++;
                            totalPages = list.get(0).getTotalPages();
                        }
                        // Replaces the list outright, dropping any rows appended by earlier
                        // load-mores.
                        data = list;
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    // A blank response keeps the rows already shown and only stops the spinner.
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onFail(Context context, String error) {
                // The spinner is stopped before the error is shown so the layout does not stay in
                // its refreshing state.
                refreshLayout.finishRefreshing();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    public void getMore() {
        // Continuing the example: after pages 2 and 3 load, page is 4 and totalPages is 3. This
        // call then stops the spinner and disables load-more without sending a request. While
        // totalPages is -1, this check never stops loading.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
            return;
        }
        // Requests the page stored in page. It advances only when the response has rows, so an
        // empty or failed load asks for the same page next time.
        appAction.queryCgDemandsLists(this, TAG, searchEt.getText().toString().trim(), page, new NetworkCallback() {
            @Override
            public void onSuccess(String d) {
                if (!StringUtils.isBlank(d)) {
                    JSONObject obj = JSONObject.parseObject(d);
                    if (obj != null) {
                        List<CGInfoModel> list = obj.getJSONArray("rows") == null ? null : JSONArray.parseArray(obj.getJSONArray("rows").toString(), CGInfoModel.class);
                        if (list == null) list = new ArrayList<>();
                        if (list.size() > 0) {
                            page++;
                            totalPages = list.get(0).getTotalPages();
                        }
                        // data is still null if no refresh has succeeded yet.
                        if (data == null) data = new ArrayList<>();
                        // New rows are appended in arrival order to the same list the adapter
                        // already holds.
                        data.addAll(list);
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadmore();
                    }
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFail(Context context, String error) {
                refreshLayout.finishLoadmore();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A submitted report shows up in the list after a reload.
        if (requestCode == REQ_REPORT && resultCode == Activity.RESULT_OK) {
            refreshLayout.startRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the same TAG that both queries were issued with.
        cancelRequest(TAG);
    }
}
