/*
 * Shows a searchable, paged list of suppliers and returns the one the user taps. Page requests go
 * through queryCgSuppliers: getUpdate reloads page 1 and getMore appends the next page. They share
 * page (the next page to request), totalPages and the data list. When the search box is empty, the
 * first page is cached under finalKey("supplier"), with page and totalPages stored on its first
 * item. initData restores that cache before any network call and only starts a refresh when the
 * cache is missing or empty. A tap puts the chosen PSModel in the "content" extra, sets RESULT_OK
 * and finishes.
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.purchase.adapter.YKPageSearchAdpter;
import com.obrinex.data.pages.purchase.bean.PSModel;
import com.obrinex.data.utils.other.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YKPageSearchActivity extends BaseActivity {

    private static final String TAG = YKPageSearchActivity.class.getSimpleName();

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Next page number to request. After a non-empty page-1 reply it is 2, and each non-empty
     * getMore reply moves it up by one.
     */
    int page = 1;
    /**
     * -1 means the page count is not known yet, and getMore then never stops on its own.
     */
    int totalPages = -1;
    YKPageSearchAdpter adapter;
    /**
     * Backing list for the adapter. getUpdate replaces it, getMore appends to it, and initData can
     * fill it from the cache; it stays null until one of these runs.
     */
    List<PSModel> data;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
        initData();
    }

    public void initViews() {
        // Titles longer than 10 characters are cut: a 14-character title shows its first 10
        // characters followed by "...".
        if (mTitle != null && mTitle.length() > 10) {
            mTitle = mTitle.substring(0, 10) + "...";
        }
        tvTitle.setText(mTitle);

        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setAutoLoadMore(true);
    }


    public void initListener() {
        //设置Return
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
                // Every edit starts a refresh, so each keystroke sends a new page-1 query with the
                // trimmed text.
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
        adapter = new YKPageSearchAdpter(this);
        mRv.setAdapter(adapter);
        // The tapped row comes back to the caller as the "content" extra; YKSPOrderFormActivity
        // reads it with getSerializableExtra, so PSModel must stay Serializable.
        adapter.addPsListener(new RLListenner() {
            @Override
            public void clicked(Object content) {
                PSModel m = (PSModel) content;
                Intent intent = new Intent();
                intent.putExtra("content", m);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    public void initData() {
        // The cached object is cast without a check; it is only ever written by getUpdate as a
        // List of PSModel.
        List<PSModel> list = (List<PSModel>) getACache().getAsObject(finalKey("supplier"));

        if (list != null) {
            if (list.size() > 0) {
                // Paging state lives on the first cached item, so a restored list continues
                // loading more from where it stopped.
                PSModel ps = list.get(0);
                page = ps.getPage();
                totalPages = ps.getTotalPages();
                data = list;
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty or missing cache is treated the same way: fetch page 1.
                refreshLayout.startRefresh();
            }
        } else {
            refreshLayout.startRefresh();
        }
    }

    /**
     * Reloads from page 1 and re-enables load-more, because getMore may have turned it off after
     * the last page. page restarts at 1 only when a reply replaces the list, so a failed refresh
     * keeps the list and its page.
     */
    public void getUpdate() {
        refreshLayout.setEnableLoadmore(true);

        // Page 1 is always requested here, whatever page holds.
        appAction.queryCgSuppliers(this, TAG, 1, searchEt.getText().toString().trim(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isBlank(result)) {
                    JSONObject obj = JSONObject.parseObject(result);
                    if (obj != null) {
                        // page ends at 2 when rows arrive and stays at 1 when the reply has no
                        // rows, so an empty result keeps the next load-more on page 1.
                        page = 1;
                        JSONArray arr = obj.getJSONArray("rows");
                        List<PSModel> list = arr == null ? null : JSONArray.parseArray(arr.toString(), PSModel.class);
                        if (list == null) list = new ArrayList<>();
                        if (list.size() > 0) {
                            page++;
                            // getIntValue gives 0 when "totalPages" is absent.
                            totalPages = obj.getIntValue("totalPages");
                        }
                        data = list;
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();

                        // Only unfiltered, non-empty results are cached, so a search never
                        // overwrites the full supplier list in the cache.
                        if (searchEt.getText().toString().trim().length() == 0 && data.size() > 0) {
                            data.get(0).setPage(page);
                            data.get(0).setTotalPages(totalPages);
                            getACache().put(finalKey("supplier"), (Serializable) data, 3600);
                        }
                    }
                } else {
                    // A blank reply keeps the current list and just ends the refresh animation.
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onFail(Context context, String err) {
                refreshLayout.finishRefreshing();
                showInnerToast(err);
                super.onFail(context, err);
            }
        });
    }

    public void getMore() {
        // Example: with totalPages 3, loading page 3 leaves page at 4; the next call sees 4 > 3
        // and turns load-more off until getUpdate turns it back on.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
            return;
        }
        appAction.queryCgSuppliers(this, TAG, page, searchEt.getText().toString().trim(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isBlank(result)) {
                    JSONObject obj = JSONObject.parseObject(result);
                    if (obj != null) {
                        JSONArray arr = obj.getJSONArray("rows");
                        List<PSModel> list = arr == null ? null : JSONArray.parseArray(arr.toString(), PSModel.class);
                        if (list == null) list = new ArrayList<>();
                        // A page with no rows leaves page unchanged, so the next load-more asks
                        // for the same page again.
                        if (list.size() > 0) {
                            page++;
                            totalPages = obj.getIntValue("totalPages");
                        }
                        // data can still be null here if no cache was found and no refresh has
                        // succeeded yet.
                        if (data == null) data = new ArrayList<>();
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
            public void onFail(Context context, String err) {
                refreshLayout.finishLoadmore();
                showInnerToast(err);
                super.onFail(context, err);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests from this screen carry TAG, and the same tag is passed to cancelRequest once
        // the screen is destroyed.
        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykpage_search;
    }
}
