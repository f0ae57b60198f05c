/*
 * Lists the stock of one warehouse, grouped by brand and product. The warehouse name and id come
 * from the intent extras. queryWhouseStore is sent with the id and the search text on four
 * triggers: once 500 ms after start, on a pull-to-refresh, on the search key and after every text
 * edit. dealData groups the returned rows, builds each group's label with its totals, and swaps in
 * a new adapter.
 */
package com.obrinex.data.pages.cpwms.ui;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsStoreBoardDetailAdapter;
import com.obrinex.data.pages.cpwms.bean.ExStoreBoardModel;
import com.obrinex.data.pages.cpwms.bean.StoreBoardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库看板-仓库列表
 */
public class YKCPWmsStoreBoardDetailActivity extends BaseActivity {

    private static final String TAG = YKCPWmsStoreBoardDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    /**
     * Defaults to "" when the extra is absent.
     */
    String fname;   //仓库名称
    /**
     * Defaults to "" when the extra is absent, and is then sent as is in every query.
     */
    String fid;     //仓库id

    YKCPWmsStoreBoardDetailAdapter adapter;
    /**
     * The group list currently shown. dealData replaces it with a new list on each response.
     */
    List<ExStoreBoardModel> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_store_board_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        fname = getIntent().getStringExtra("fname");
        if (fname == null) fname = "";

        fid = getIntent().getStringExtra("fid");
        if (fid == null) fid = "";
    }

    public void initViews() {
        tvTitle.setText(fname + "-" + mTitle);
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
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
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, sends a new request with the current
                // text.
                fetchData();
            }
        });
    }

    public void initBusiness() {
        // The adapter needs a non-null list before the first response arrives.
        if (data == null)
            data = new ArrayList<>();
        adapter = new YKCPWmsStoreBoardDetailAdapter(data);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);

        // The spinner is shown by hand because a programmatic load does not trigger the refresh
        // listener.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void fetchData() {
        // The search text is trimmed, so a blank box sends an empty string.
        appAction.queryWhouseStore(this, TAG, fid, searchEt.getText().toString().trim(), new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                // The spinner is stopped on success and on failure alike.
                stopRefresh(refreshlayout);

                // The whole response body is parsed as an array of rows.
                List<StoreBoardModel> s1 = JSONArray.parseArray(s, StoreBoardModel.class);
                dealData(s1);
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshlayout);

                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 处理数据
     *
     * @param list
     */
    public void dealData(List<StoreBoardModel> list) {
        // A null or empty result still rebuilds the adapter below, so old rows are cleared.
        if (list == null || list.size() == 0) {
            data = new ArrayList<>();
        } else {
            data = new ArrayList<>();

            //分组操作
            for (int i = 0; i < list.size(); i++) {
                StoreBoardModel model = list.get(i);

                // A probe group holding only the brand and product names, used to test whether the
                // pair is already grouped.
                ExStoreBoardModel exModel = new ExStoreBoardModel();
                exModel.setFbrandname(model.getFbrandname());
                exModel.setFproductname(model.getFproductname());

                // On a match, the loop finds the group whose brand and product names both equal
                // this row's, and appends the row to it.
                if (data.contains(exModel)) {
                    ExStoreBoardModel exStoreBoardModel = null;
                    for (int j = 0; j < data.size(); j++) {
                        ExStoreBoardModel model3 = data.get(j);
                        if (model3.getFbrandname().equals(model.getFbrandname()) &&
                                model3.getFproductname().equals(model.getFproductname())) {
                            exStoreBoardModel = model3;
                            break;
                        }
                    }
                    if (exStoreBoardModel != null)
                        exStoreBoardModel.getBoardInfos().add(model);

                } else {
                    // New groups start collapsed. Only the first group is expanded, in the next
                    // loop.
                    exModel.setExpanded(false);
                    exModel.getBoardInfos().add(model);

                    data.add(exModel);
                }
            }

            for (int i = 0; i < data.size(); i++) {
                ExStoreBoardModel model = data.get(i);
                if (i == 0) model.setExpanded(true);

                // gs sums fvalue_1 as a piece count and kg sums fvalue_2 as weight, over all rows
                // in the group.
                double gs = 0;
                double kg = 0;
                for (int j = 0; j < model.getBoardInfos().size(); j++) {
                    StoreBoardModel model1 = model.getBoardInfos().get(j);
                    gs += model1.getFvalue_1();
                    kg += model1.getFvalue_2();
                }
                // Example: rows A/X (10, 1.5), A/X (5, 0.25) and B/Y (3, 2) give "A-X  -  2托\n15件
                // 1.500kg" and "B-Y  -  1托\n3件  2.000kg". Every group has at least one row, so
                // get(0) is always valid.
                model.setName(model.getBoardInfos().get(0).getFbrandname() + "-"
                        + model.getBoardInfos().get(0).getFproductname()
                        + "  -  " + model.getBoardInfos().size() + "托"
                        + "\n" + String.format("%.0f", gs) + "件"
                        + "  " + String.format("%.3f", kg) + "kg");
            }
        }

        // A new adapter is built around the new list, because data now points to a new list
        // object.
        adapter = new YKCPWmsStoreBoardDetailAdapter(data);
        mRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消网络请求
        cancelRequest(TAG);
    }
}
