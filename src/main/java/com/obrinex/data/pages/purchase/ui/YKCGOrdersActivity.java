/*
 * Lists all purchase orders matching a search text, a page at a time, in a TwinklingRefreshLayout
 * with pull-to-refresh and automatic load-more. Each search key press or text change starts a
 * refresh, which runs getUpdate to fetch page 1 and replace the list; reaching the end runs
 * getMore to fetch the next page and append it. Both share data, page and totalPages, with
 * totalPages read from the first row of each non-empty reply. Tapping an order opens it in
 * YKHtml5Activity.
 */
package com.obrinex.data.pages.purchase.ui;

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
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.purchase.adapter.YKCGOrdersAdapter;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class YKCGOrdersActivity extends BaseActivity {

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
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * Rows shown by the adapter: getUpdate replaces this list and getMore appends to it.
     */
    YKCGOrdersAdapter adapter;
    List<CGInfoModel> data;
    private static final String TAG = YKCGOrdersActivity.class.getSimpleName();

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcgorders;
    }

    public void initViews() {
        tvTitle.setText("我的订单");
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        // With auto load-more on, scrolling to the end calls onLoadMore and so getMore.
        refreshLayout.setAutoLoadMore(true);
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key starts a refresh and hides the keyboard, returning true to
                // consume the action; any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
                // Every edit starts a refresh, so each typed or deleted character sends a new
                // page-1 query.
                refreshLayout.startRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh and the refreshes started in code both end up in getUpdate.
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
        adapter = new YKCGOrdersAdapter(this);
        adapter.addCgListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                CGInfoModel entity = (CGInfoModel) object;
                Intent intent = new Intent();
                intent.setClass(context, YKHtml5Activity.class);
                intent.putExtra("type", 239);
                intent.putExtra("fid", entity.getFid());
                startActivity(intent);
            }
        });
        mRv.setAdapter(adapter);
        // Starting the refresh here makes the listener run getUpdate for the first load.
        refreshLayout.startRefresh();
    }


    /**
     * page is the next page getMore will request; totalPages of -1 means no count is known yet, so
     * getMore keeps requesting.
     */
    int page = 1;
    int totalPages = -1;

    public void getUpdate() {
        // A refresh turns load-more back on, since getMore may have disabled it, and resets paging
        // only when its reply replaces the list, so a failed refresh keeps the list and its page.
        refreshLayout.setEnableLoadmore(true);
        // Always asks for page 1 with the trimmed search text; an empty text is sent as it is.
        appAction.queryAllCgOrderLists(this, TAG, searchEt.getText().toString().trim(), 1, new NetworkCallback() {
            @Override
            public void onSuccess(String d) {
                if (!StringUtils.isBlank(d)) {
                    JSONObject data = JSONObject.parseObject(d);
                    if (data != null) {
                        page = 1;
                        // A reply without rows makes getJSONArray return null, which gives an
                        // empty list.
                        List<CGInfoModel> list = data.getJSONArray("rows") == null ? null : JSONArray.parseArray(data.getJSONArray("rows").toString(), CGInfoModel.class);
                        if (list == null) list = new ArrayList<>();
                        // With rows, page ends at 2 and totalPages takes the first row's value,
                        // for example 3; with no rows page stays 1 and totalPages keeps its old
                        // value.
                        if (list.size() > 0) {
                            // 只是为了 拿恢复的附加字段totalPages 设置页数
                            page++;
                            totalPages = list.get(0).getTotalPages();
                        }
                        YKCGOrdersActivity.this.data = list;
                        adapter.setData(YKCGOrdersActivity.this.data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    // A blank reply keeps the current list and only redraws it.
                    adapter.setData(YKCGOrdersActivity.this.data);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onFail(Context context, String error) {
                // On failure the spinner stops and the error is shown, leaving the list and paging
                // untouched.
                refreshLayout.finishRefreshing();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    public void getMore() {
        // Stops once page has passed a known totalPages: with totalPages 3, pages 2 and 3 are
        // still requested, and at page 4 load-more is finished and disabled until the next
        // getUpdate turns it back on.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
        } else {
            appAction.queryAllCgOrderLists(this, TAG, searchEt.getText().toString().trim(), page, new NetworkCallback() {
                @Override
                public void onSuccess(String d) {
                    if (!StringUtils.isBlank(d)) {
                        JSONObject data = JSONObject.parseObject(d);
                        if (data != null) {
                            List<CGInfoModel> list = data.getJSONArray("rows") == null ? null : JSONArray.parseArray(data.getJSONArray("rows").toString(), CGInfoModel.class);
                            if (list == null) list = new ArrayList<>();
                            // An empty page does not advance page, so the next load-more asks for
                            // the same page again.
                            if (list.size() > 0) {
                                // 只是为了 拿恢复的附加字段totalPages 设置页数
                                page++;
                                totalPages = list.get(0).getTotalPages();
                            }
                            // data is still null if no refresh has succeeded yet, so a list is
                            // created before appending.
                            if (YKCGOrdersActivity.this.data == null) {
                                YKCGOrdersActivity.this.data = new ArrayList<>();
                            }
                            YKCGOrdersActivity.this.data.addAll(list);
                            adapter.setData(YKCGOrdersActivity.this.data);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadmore();
                        }
                    } else {
                        // A blank reply ends the load without changing the list.
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onFail(Context context, String error) {
                    // On failure the load ends and the error is shown; page is not advanced, so
                    // the next attempt retries the same page.
                    refreshLayout.finishLoadmore();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests made with TAG when the screen is destroyed.
        cancelRequest(TAG);
    }
}
