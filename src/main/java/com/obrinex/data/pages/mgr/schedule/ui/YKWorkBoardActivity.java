/*
 * Shows a paged list of work reports with pull-to-refresh, filtered by the text in a search box.
 * init wires the views, then the listeners, then the adapter, and finally calls startRefresh. That
 * call runs onRefresh, which calls getUpdate to load page 1. Scrolling to the end runs onLoadMore,
 * which calls getMore to fetch the page held in page. getUpdate and getMore share page, totalPages
 * and data: they decide when paging stops and which list the adapter shows. Every request is
 * tagged with TAG and cancelled in onDestroy.
 */
package com.obrinex.data.pages.mgr.schedule.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.obrinex.data.pages.mgr.schedule.adapter.YKWorkBoardAdapter;
import com.obrinex.data.pages.mgr.schedule.bean.WorkReportModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *<工作汇报界面>
 *
 *
 */

public class YKWorkBoardActivity extends BaseActivity {
    /**
     * Used as the request tag so onDestroy can cancel any query still in flight.
     */
    private static final String TAG = YKWorkBoardActivity.class.getSimpleName();

    YKWorkBoardAdapter adapter;

    /**
     * getMore appends to this same list, while getUpdate replaces it with a fresh one.
     */
    List<WorkReportModel> data;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshlayout;

    /**
     * The next page to request. After a refresh that returns rows it is 2, and each non-empty
     * load-more adds one.
     */
    int page = 1;
    /**
     * -1 means the page count is not known yet, which lets getMore keep requesting until a reply
     * supplies a count.
     */
    int totalPages = -1;

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        // Only ll_left is bound to this handler; it closes the screen.
        if (view.getId() == R.id.ll_left) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykwork_board;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initListener must run before initBusiness, because initBusiness calls startRefresh and
        // only the refresh listener turns that into a load.
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorAccent);
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorAccent);
        refreshlayout.setHeaderView(headerView);
        // Load-more starts on reaching the list's end, without a pull gesture.
        refreshlayout.setAutoLoadMore(true);
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyBoard();
                    refreshlayout.startRefresh();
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
                // Every edit, including clearing the box, restarts the refresh, so the list
                // reloads from page 1 with the current trimmed text.
                refreshlayout.startRefresh();
            }
        });

        refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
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
        adapter = new YKWorkBoardAdapter(this);
        mRv.setAdapter(adapter);
        refreshlayout.startRefresh();
    }


    /**
     * Reloads from page 1 and replaces the list. Load-more is re-enabled because getMore may have
     * turned it off at the last page. page restarts at 1 once the reply comes, so a failed refresh
     * keeps the list and its page.
     */
    public void getUpdate() {
        refreshlayout.setEnableLoadmore(true);
        // Always asks for page 1, whatever page holds, since this replaces the whole list.
        appAction.queryWorkBoard(YKWorkBoardActivity.this, TAG, searchEt.getText().toString().trim(), 1, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                page = 1;
                JSONObject object = JSONObject.parseObject(response);
                if (object != null) {
                    JSONArray array = object.getJSONArray("rows");
                    if (array != null) {
                        data = JSONArray.parseArray(array.toJSONString(), WorkReportModel.class);
                        if (data == null)
                            data = new ArrayList<>();
                        // An empty result leaves page at 1 and keeps totalPages from the previous
                        // reply. For example, with totalPages 3, getMore's check 1 > 3 is false,
                        // so it requests page 1 again.
                        if (data.size() > 0) {
                            page++;
                            totalPages = object.getIntValue("totalPages");
                        }
                        adapter.setData(data);

                    } else {
                        // A reply without rows, or one that parses to null, clears the list
                        // instead of keeping stale items.
                        data = new ArrayList<>();
                        adapter.setData(data);

                    }
                } else {
                    data = new ArrayList<>();
                    adapter.setData(data);

                }

                refreshlayout.finishRefreshing();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                // On failure data and page are untouched, so the list stays as it was.
                refreshlayout.finishRefreshing();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }


    public void getMore() {
        // Stops paging once page passes the known count. For example, with totalPages 3, loading
        // page 3 moves page to 4, and 4 > 3 ends load-more and disables it until getUpdate turns
        // it back on.
        if (page > totalPages && totalPages != -1) {
            refreshlayout.finishLoadmore();
            refreshlayout.setEnableLoadmore(false);
        } else
            appAction.queryWorkBoard(YKWorkBoardActivity.this, TAG, searchEt.getText().toString().trim(), page, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    JSONObject object = JSONObject.parseObject(response);
                    if (object != null) {
                        JSONArray array = object.getJSONArray("rows");

                        if (array != null) {
                            List<WorkReportModel> temp = JSONArray.parseArray(array.toJSONString(), WorkReportModel.class);
                            if (temp == null)
                                temp = new ArrayList<>();
                            // An empty page does not advance page, so the next load-more asks for
                            // the same page again.
                            if (temp.size() > 0) {
                                page++;
                                totalPages = object.getIntValue("totalPages");
                            }
                            // data can still be null if load-more fires before any refresh has
                            // succeeded.
                            if (data == null)
                                data = new ArrayList<>();
                            data.addAll(temp);
                            // The adapter gets the same grown list back, and notifyDataSetChanged
                            // redraws it.
                            adapter.setData(data);
                            refreshlayout.finishLoadmore();
                            adapter.notifyDataSetChanged();

                        } else {
                            // A reply without rows only stops the spinner, leaving page and data
                            // unchanged.
                            refreshlayout.finishLoadmore();
                        }
                    } else {
                        refreshlayout.finishLoadmore();
                    }
                }

                @Override
                public void onFail(Context context, String msg) {
                    // On failure page is not advanced, so the next load-more retries the same
                    // page.
                    refreshlayout.finishLoadmore();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every query tagged with TAG so no callback touches this activity's views after
        // it is gone.
        cancelRequest(TAG);
    }

}
