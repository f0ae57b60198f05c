/*
 * Shows a supplier's product list from querySupplierProducts and hands the tapped product back.
 * init reads the supplier id, sets up views, listeners and the adapter, then either restores a
 * cached unfiltered first page or starts a refresh. A refresh runs getUpdate for page 1, and a
 * load-more runs getMore for the page held in page. Both parse the "rows" array and keep page and
 * totalPages in step. getUpdate also writes the unfiltered first page back to the cache together
 * with that paging state.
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
import com.obrinex.data.pages.purchase.adapter.YKSupplierProductsAdapter;
import com.obrinex.data.pages.purchase.bean.CGProductModel;
import com.obrinex.data.utils.other.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 供应商产品: lists the products of one supplier (extra "fsupplierid") page by page, filtered by
 * the search text, and returns the tapped CGProductModel as the "content" extra with RESULT_OK.
 */
public class YKSupplierProductsActivity extends BaseActivity {

    /**
     * The queries are tagged with this value so that onDestroy can cancel them.
     */
    private static final String TAG = YKSupplierProductsActivity.class.getSimpleName();

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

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

    String fsupplierid;
    /**
     * The next page getMore requests. initData restores it from the cache, and getUpdate resets
     * it.
     */
    int page = 1;
    /**
     * -1 while no page count is known; in that state getMore never stops on its own.
     */
    int totalPages = -1;
    YKSupplierProductsAdapter adapter;
    List<CGProductModel> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksupplier_products;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        fsupplierid = getIntent().getStringExtra("fsupplierid");
        // A missing extra becomes an empty string, so neither the cache key nor the query receives
        // null.
        if (fsupplierid == null) fsupplierid = "";
        initViews();
        initListener();
        initBusiness();
        initData();
    }

    public void initViews() {
        // Titles longer than 10 characters are cut: a 12-character title shows its first 10
        // characters followed by "...". mTitle itself is changed.
        if (mTitle != null && mTitle.length() > 10) {
            mTitle = mTitle.substring(0, 10) + "...";
        }
        tvTitle.setText(mTitle);

        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        // Auto load-more lets reaching the end of the list trigger onLoadMore, and so getMore.
        refreshLayout.setAutoLoadMore(true);
    }

    public void initListener() {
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
                // Every change, including clearing the field, refreshes with the new text. A
                // cleared field therefore runs an unfiltered query, which may rewrite the cache.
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
        adapter = new YKSupplierProductsAdapter(this);
        mRv.setAdapter(adapter);
        // A tap on a row sets that product as this screen's result with RESULT_OK and finishes.
        adapter.addSpListener(new RLListenner() {
            @Override
            public void clicked(Object content) {
                CGProductModel m = (CGProductModel) content;
                Intent intent = new Intent();
                intent.putExtra("content", m);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * The cached unfiltered first page of this supplier is shown without a request; its first row
     * carries the saved page and totalPages. No cache starts a refresh.
     */
    public void initData() {
        // Unchecked cast: the entry must be the list that getUpdate stored under the same key.
        List<CGProductModel> list = (List<CGProductModel>) getACache().getAsObject(finalKey("supplierProducts" + fsupplierid));
        if (list != null && list.size() > 0) {
            CGProductModel cpm = list.get(0);
            // Example: if the cache was written after page 1 with totalPages 3, its first row
            // holds page 2 and totalPages 3, so the next load-more asks for page 2 without a
            // refresh.
            page = cpm.getPage();
            totalPages = cpm.getTotalPages();
            data = list;
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            // A missing or empty cached list falls back to a network refresh.
            refreshLayout.startRefresh();
        }
    }

    public void getUpdate() {
        // Re-enables load-more, which getMore turns off once the last page has been passed.
        refreshLayout.setEnableLoadmore(true);
        appAction.querySupplierProducts(this, TAG, searchEt.getText().toString().trim(), fsupplierid, 1, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isBlank(result)) {
                    JSONObject obj = JSONObject.parseObject(result);
                    if (obj != null) {
                        page = 1;
                        // A missing "rows" array counts as an empty page, which leaves page at 1
                        // and totalPages unchanged.
                        List<CGProductModel> list = obj.getJSONArray("rows") == null ? null : JSONArray.parseArray(obj.getJSONArray("rows").toString(), CGProductModel.class);
                        if (list == null) list = new ArrayList<>();
                        if (list.size() > 0) {
                            page++;
                            totalPages = list.get(0).getTotalPages();
                        }
                        data = list;
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();

                        // Only the unfiltered first page is cached, with the paging state on its
                        // first row.
                        if (searchEt.getText().toString().trim().length() == 0 && data.size() > 0) {
                            // page has already been advanced at this point, so after page 1 this
                            // stores 2, the page a restored screen should request next.
                            data.get(0).setPage(page);
                            data.get(0).setTotalPages(totalPages);
                            // 3600 is the lifetime passed to the cache. This method writes nothing
                            // for a filtered or empty result, so an earlier entry stays in place.
                            getACache().put(finalKey("supplierProducts" + fsupplierid), (Serializable) data, 3600);
                        }
                    }
                } else {
                    // A blank response keeps whatever is already shown and only stops the spinner.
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
        // Stops without sending a request once page has passed totalPages, for example page 4 with
        // totalPages 3. Load-more then stays disabled until the next refresh.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
            return;
        }
        // Requests the page held in page. It advances only when rows arrive, so an empty or failed
        // load asks for the same page again.
        appAction.querySupplierProducts(this, TAG, searchEt.getText().toString().trim(), fsupplierid, page, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isBlank(result)) {
                    JSONObject obj = JSONObject.parseObject(result);
                    if (obj != null) {
                        List<CGProductModel> list = obj.getJSONArray("rows") == null ? null : JSONArray.parseArray(obj.getJSONArray("rows").toString(), CGProductModel.class);
                        if (list == null) list = new ArrayList<>();
                        if (list.size() > 0) {
                            page++;
                            totalPages = list.get(0).getTotalPages();
                        }
                        // data is null if neither the cache nor a refresh has supplied a list yet.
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
        // Cancels using the TAG that both queries were issued under.
        cancelRequest(TAG);
    }
}
