/*
 * Lets the user search employees by name in a paged list and hands the tapped row back to the
 * calling screen. Typing in the search box stores the trimmed text and starts a pull refresh. A
 * refresh asks for page 1 of request "20603", and each load-more asks for the next page until the
 * server's page count is reached. getParam reads the shared fields mEmployeeName and mCurPage when
 * the request body is built, so they must be set before requestData runs. Tapping a row returns it
 * as a JSON string with result code 4 and closes the screen.
 */
package com.obrinex.data.pages.salary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.pages.salary.adapter.EmployeeAdapter;
import com.obrinex.data.views.ClearableEditText;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.List;

/**
 * 添加员工 - 搜索
 */
public class AddPersonActivity extends DataBaseActivity {

    private static final String TAG = AddPersonActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.mRecyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * mCurPage is the page that the next "20603" request asks for, and mTotalPages is the page
     * count from the last response. onLoadMore compares the two to decide whether another page
     * exists.
     */
    int mCurPage, mTotalPages;
    String mEmployeeName;


    @Override
    protected void newAdapter() {
        mAdapter = new EmployeeAdapter(mData);
    }

    @Override
    protected void addNativeData(String response) {
        JSONObject root = JSON.parseObject(response);
        // If the response does not parse to a JSON object, nothing is added and mTotalPages keeps
        // its previous value.
        if (root != null) {
            mTotalPages = root.getInteger("totalPages");
            // Rows are kept as generic JSONObjects, which is why onItemClicked casts list items
            // back to JSONObject.
            List<JSONObject> jsonList = JSONArray.parseArray(root.getString("rows"), JSONObject.class);
            mData.addAll(jsonList);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_person;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        initListener();
        initBusiness();
    }

    public void initView() {
        tvTitle.setText("员工列表");
        etSearch.setHint("搜索员工姓名");
        ProgressLayout headerView = new ProgressLayout(context);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(context);
        refreshLayout.setBottomView(loadingView);
        // With auto load-more on, scrolling to the bottom triggers onLoadMore without a pull
        // gesture.
        refreshLayout.setAutoLoadMore(true);
    }

    public void initListener() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, resets to page 1 and starts a refresh,
                // so the list always shows the first page of the current search.
                mEmployeeName = s.toString().trim();
                mCurPage = 1;
                refreshLayout.startRefresh();
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mCurPage = 1;
                requestData("20603", TAG);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the bound check. For example, with totalPages 3 and
                // the list on page 3, mCurPage becomes 4, which is greater than 3, so only the
                // toast is shown and the loading footer is stopped.
                mCurPage += 1;
                if (mCurPage > mTotalPages) {
                    showToast("没有更多了!");
                    refreshLayout.finishLoadmore();
                    return;
                }
                requestData("20603", TAG);
            }
        });
    }

    public void initBusiness() {
        // The dialog flag is turned off before the first refresh, so the initial request runs with
        // an empty search value and page 1.
        setShowDialog(false);
        mEmployeeName = "";
        mCurPage = 1;
        refreshLayout.startRefresh();
    }

    @Override
    protected void onItemClicked(int position) {
        super.onItemClicked(position);
        Intent intent = new Intent();
        // Result code 4 carries the selected row under "person_info" as a JSON string.
        intent.putExtra("person_info", ((JSONObject) mData.get(position)).toJSONString());
        setResult(4, intent);
        finish();
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected String getParam(String id) {
        // The base call runs first for its effect on mMap, and its return value is ignored. The
        // map is serialized again after the "20603" fields are added.
        super.getParam(id);
        if ("20603".equals(id)) {
            mMap.put("ftype", "0");
            mMap.put("fvalue", mEmployeeName);
            mMap.put("pageNumber", mCurPage);
            mMap.put("fteamid", "");
            mMap.put("fbizdate", cacheApi.getDate());
        }
        return JSON.toJSONString(mMap);
    }

    @Override
    protected void onRequestDataSuccess(String response, String tag) {
        if ("20603".equals(tag)) {
            // A page of 1 marks a refresh response. That response goes through setData and the
            // adapter is attached again, while later pages are appended through addNativeData and
            // the adapter is notified.
            if (mCurPage == 1) {
                refreshLayout.finishRefreshing();
                setData(response);
                setLinearAdapter(mRecyclerview, 1);
            } else {
                refreshLayout.finishLoadmore();
                addNativeData(response);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onRequestDataFail(String response, String tag) {
        if ("20603".equals(tag)) {
            // Only the spinner that matches the current mode is stopped; mCurPage is rolled
            // back after a failed load-more so the same page is requested again.
            if (mCurPage == 1) {
                refreshLayout.finishRefreshing();
            } else {
                refreshLayout.finishLoadmore();
                mCurPage -= 1;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests made under this screen's tag are cancelled when the activity is
        // destroyed.
        cancelRequest(TAG);
    }
}
