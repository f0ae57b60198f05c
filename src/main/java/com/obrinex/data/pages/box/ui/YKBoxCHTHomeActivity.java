/*
 * Shows the pallets the server returns for a search text in a pull-to-refresh list, and opens
 * YKBoxCHTDetailActivity to merge or split pallets. Every load ends in fetchData: first start,
 * swipe, the keyboard's search key and a successful return from the detail screen. fetchData sends
 * the trimmed search text and replaces the adapter's whole list with the parsed reply. toRefresh
 * skips a load while the spinner is already showing. A swipe calls fetchData directly because the
 * layout has already set its own refreshing state. Every request carries TAG, and onDestroy passes
 * that same tag to cancelRequest.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.box.adapter.YKBoxCHTHomeAdapter;
import com.obrinex.data.pages.cpwms.bean.HTHomeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合拆托首页: pallets in stock, searchable; the button opens the merge/split screen and a
 * finished operation reloads the list.
 */
public class YKBoxCHTHomeActivity extends BaseActivity {
    private static final String TAG = YKBoxCHTHomeActivity.class.getSimpleName();
    /**
     * Request code for the detail screen. onActivityResult reloads only when both this code and
     * RESULT_OK come back, so leaving the detail screen with back leaves the list as it is.
     */
    static final int REQ_CHT = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    YKBoxCHTHomeAdapter adapter;
    /**
     * Last parsed reply. A successful load never leaves it null, because a null parse result is
     * replaced by an empty list.
     */
    List<HTHomeModel> data;

    @Override
    public int getLayoutId() {
        return R.layout.box_activity_cht_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText(mTitle);
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
        initListener();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxCHTHomeAdapter(this);
        mRv.setAdapter(adapter);
        // The first load is made only after the adapter is attached, so the reply has somewhere to
        // go.
        toRefresh();
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyBoard();
                    toRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * If the spinner is already showing, nothing happens. A search sent during a load therefore
     * sends no request, and its new text is used only on the next refresh.
     */
    public void toRefresh() {
        if (!refreshlayout.isRefreshing()) {
            startRefresh(refreshlayout);
            fetchData();
        }
    }

    /**
     * Loads the pallets matching the search text (pallet, brand or product).
     */
    public void fetchData() {
        Map<String, String> params = new HashMap<>();
        // Trimmed text, so a box holding only spaces sends an empty fvalue.
        params.put("fvalue", searchEt.getText().toString().trim());
        appAction.requestData(this, TAG, "21345", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner is stopped before parsing, so it ends even if the reply cannot be
                // parsed.
                stopRefresh(refreshlayout);
                data = JSONArray.parseArray(result, HTHomeModel.class);
                // parseArray can return null, for example for an empty reply. The adapter always
                // receives a list.
                if (data == null) data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                // The toast is shown here, then the base callback's own failure handling runs.
                super.onFail(context, msg);
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.chtBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.chtBtn:
                Intent intent = new Intent();
                intent.putExtra("mTitle", "合拆托");
                intent.setClass(this, YKBoxCHTDetailActivity.class);
                // The result comes back to onActivityResult under REQ_CHT.
                startActivityForResult(intent, REQ_CHT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQ_CHT && resultCode == RESULT_OK) {
            toRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same tag that every requestData call in this class uses.
        cancelRequest(TAG);
    }
}
