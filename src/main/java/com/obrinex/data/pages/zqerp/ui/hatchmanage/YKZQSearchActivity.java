/*
 * Lets the user search either batches (type 0) or hatch boxes (type 1) and hands the tapped item
 * back to the caller. init reads the intent, sets the title and hint, attaches the listeners and
 * then posts the first load. The search key, text edits and swipe-to-refresh all go through
 * fetchData, which picks the query by type. Each response stops the spinner, replaces the
 * adapter's list and then calls refetchIfPending. The shared pendingSearch flag merges edits made
 * during a load into one follow-up query. A tap finishes the screen with RESULT_OK and the item as
 * the Serializable extra "content".
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZQSearchAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.HatchBoxModel;

import java.io.Serializable;
import java.util.List;

public class YKZQSearchActivity extends BaseActivity {
    private static final String TAG = YKZQSearchActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    /**
     * Read from the "type" extra, 0 when it is absent. Values other than 0 or 1 leave the title
     * unset and make fetchData do nothing.
     */
    int type;
    /**
     * Sent only with the hatch box query. A missing extra becomes an empty string, so the request
     * never gets null.
     */
    String fid;
    /**
     * Set when the text changes while the spinner is showing. It is read and cleared only by
     * refetchIfPending, after a response.
     */
    boolean pendingSearch;

    /**
     * Raw list holding BatchModel or HatchBoxModel items, depending on type. It is replaced on
     * every successful response.
     */
    List data;

    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    YKZQSearchAdapter adapter;

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * initParams must run first, because initViews and fetchData branch on type.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykzqsearch;
    }

    public void initParams() {
        type = getIntent().getIntExtra("type", 0);
        fid = getIntent().getStringExtra("fid");
        if (fid == null)
            fid = "";
    }

    public void initViews() {
        if (type == 0) {
            tvTitle.setText("上孵批次");
            searchEt.setHint("搜索上孵批次");
        } else if (type == 1) {
            tvTitle.setText("孵化箱");
            searchEt.setHint("搜索孵化箱");
        }

        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The spinner is set before fetching, so the text watcher treats this request
                    // as in flight.
                    refreshlayout.setRefreshing(true);
                    fetchData();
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
                // Skips the fetch while a request is already showing the spinner, so fast typing
                // does not stack requests; keystrokes made during a load are queried once it
                // finishes.
                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    fetchData();
                } else {
                    pendingSearch = true;
                }
            }
        });
        // The refresh layout shows its spinner for a swipe by itself, so this listener only
        // fetches.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKZQSearchAdapter(this);
        mRv.setAdapter(adapter);

        adapter.addSearchListener(new RLListenner() {
            @Override
            public void clicked(final Object content) {
                Intent in = new Intent();
                // The clicked object must implement Serializable, otherwise this cast throws
                // ClassCastException.
                in.putExtra("content", (Serializable) content);
                setResult(RESULT_OK, in);
                finish();
            }
        });

        // The first load is posted to the view, so it runs on the main thread 500 ms after setup.
        refreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void fetchData() {
        if (type == 0)
            queryBatchs();
        if (type == 1)
            queryHatchBoxs();
    }

    public void queryBatchs() {
        // The trimmed search text is sent, which is an empty string when the field holds only
        // spaces.
        appAction.queryBatchs(this, TAG, "2", searchEt.getText().toString().trim(), new NetworkCallback() {
            @Override
            public void onSuccess(final String response) {
                if (refreshlayout.isRefreshing())
                    refreshlayout.setRefreshing(false);
                // Parses the whole response into a new list instead of merging it into the old
                // one.
                data = JSONArray.parseArray(response, BatchModel.class);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                // This runs after the spinner is cleared, so a pending query can set the spinner
                // again for its own request.
                refetchIfPending();
            }

            @Override
            public void onFail(Context context, String msg) {
                if (refreshlayout.isRefreshing())
                    refreshlayout.setRefreshing(false);
                showInnerToast(msg);
                super.onFail(context, msg);
                refetchIfPending();
            }
        });
    }

    public void queryHatchBoxs() {
        // Sends the trimmed text together with fid, which initParams has already made non-null.
        appAction.queryHatchBoxs(this, TAG, searchEt.getText().toString().trim(), fid, new NetworkCallback() {
            @Override
            public void onSuccess(final String response) {
                if (refreshlayout.isRefreshing())
                    refreshlayout.setRefreshing(false);
                data = JSONArray.parseArray(response, HatchBoxModel.class);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                refetchIfPending();
            }

            @Override
            public void onFail(Context context, String msg) {
                if (refreshlayout.isRefreshing())
                    refreshlayout.setRefreshing(false);
                showInnerToast(msg);
                super.onFail(context, msg);
                refetchIfPending();
            }
        });
    }

    /**
     * Runs at most one follow-up query per response. For example, typing "a", "b", "c" during one
     * load sets the flag once, and this fetches once with "abc". The flag is cleared before
     * fetching, so edits made during that fetch set it again.
     */
    private void refetchIfPending() {
        if (!pendingSearch)
            return;
        pendingSearch = false;
        refreshlayout.setRefreshing(true);
        fetchData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests registered under TAG, the same tag passed to each appAction call
        // above.
        cancelRequest(TAG);
    }
}
