/*
 * Lists check records for one hatcher, which arrives as JSON in the "hatcher" extra, inside a
 * SwipeRefreshLayout. The whole list is loaded in one request with no paging, and each fetchData
 * replaces it. The first load is posted 500 ms after setup. Tapping a row opens
 * YKZDCheckDetailActivity for a result, and a RESULT_OK return reloads through refreshCheck, which
 * skips the reload if one is already in progress.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDCheckAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKZDCheckActivity extends BaseActivity {

    private static final String TAG = YKZDCheckActivity.class.getSimpleName();
    /**
     * Parsed in initParams; its fid filters queryCheckInfos and its JSON is forwarded to the
     * detail screen.
     */
    HatcherModel curHm;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykzdcheck;
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * curHm must be parsed before initBusiness schedules the first fetch, which reads its fid.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams(){
        curHm = JSONObject.parseObject(getIntent().getStringExtra("hatcher"), HatcherModel.class);
    }

    public void initViews(){
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.Blue);
        refreshlayout.setColorSchemeResources(R.color.Blue);
    }

    public void initListener(){
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    public void initBusiness(){
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKZDCheckAdapter(this);
        mRv.setAdapter(adapter);
        adapter.addZdcheckListener(new RLListenner() {
            @Override
            public void clicked(Object param) {
                JDInfoModel im = (JDInfoModel) param;
                toEditCheck(im);
            }
        });
        // Posting on the view defers the first load by 500 ms. Setting refreshing in code does not
        // call the refresh listener, so fetchData is called explicitly.
        refreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    List<JDInfoModel> data;
    public void fetchData(){
        // The fid is the second argument here, after an empty string. There is no page number, so
        // the reply is the full list.
        appAction.queryCheckInfos(this, TAG, "", curHm.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner is stopped before parsing so it ends even when the result is empty.
                if(refreshlayout.isRefreshing()){
                    refreshlayout.setRefreshing(false);
                }
                // The reply is parsed as a bare JSON array, not an object with "rows". A blank
                // reply clears the list.
                if(!StringUtils.isBlank(result)){
                    data = JSONArray.parseArray(result, JDInfoModel.class);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }else{
                    data = new ArrayList<>();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                // On failure the current rows stay; only the spinner stops and a toast appears.
                if(refreshlayout.isRefreshing()){
                    refreshlayout.setRefreshing(false);
                }
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    final int REQ_CHECK = 1;
    public void toEditCheck(JDInfoModel jim){
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("hatcher", JSON.toJSONString(curHm));
        intent.putExtra("jim", JSON.toJSONString(jim));
        // The "fstatus" extra carries the record's status, converted to int by
        // YKUtils.formatToInt.
        intent.putExtra("fstatus", YKUtils.formatToInt(jim.getFstatus()));
        intent.setClass(this,YKZDCheckDetailActivity.class);
        startActivityForResult(intent,REQ_CHECK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the check detail screen reloads the list.
        if(resultCode == RESULT_OK && requestCode == REQ_CHECK){
            refreshCheck();
        }
    }

    public void refreshCheck(){
        // The guard avoids starting a second fetchData while one is already showing the spinner.
        if(!refreshlayout.isRefreshing()){
            refreshlayout.setRefreshing(true);
            fetchData();
        }
    }

    YKZDCheckAdapter adapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a fetchData request still tagged with TAG.
        cancelRequest(TAG);
    }
}
