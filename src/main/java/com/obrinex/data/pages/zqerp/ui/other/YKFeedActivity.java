/*
 * Shows a refreshable home list for business type 1 or 2 and themes the status bar, navigation bar
 * and refresh spinner by that type. Data comes from appAction.queryCgHomeInfo. The first object of
 * the returned JSON array goes to YKFeedAdapter. The adapter's header and cell clicks come back
 * through an RLListenner and open other screens. Loading starts 500 ms after initBusiness, and it
 * runs again on pull-to-refresh or when the EventBus posts the string "refreshCgHome". The bus
 * registration made in initParams is undone in onDestroy.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.order.ui.YKOrderInfoActivity;
import com.obrinex.data.pages.zqerp.adapter.other.YKFeedAdapter;
import com.obrinex.data.utils.other.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YKFeedActivity extends BaseActivity {

    private static final String TAG = YKFeedActivity.class.getSimpleName();

    /**
     * Read from the "fbiztype" extra and defaulting to 1. It is sent with every home query and
     * passed to the adapter.
     */
    int fbiztype;
    /**
     * Forwarded to the adapter and to the form and order screens opened from the list.
     */
    boolean isNeedBatch;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    YKFeedAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykfeed;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        registerEventBus();
        fbiztype = getIntent().getIntExtra("fbiztype", 1);
        isNeedBatch = getIntent().getBooleanExtra("isNeedBatch",false);
    }

    public void initViews() {
        tvTitle.setText(mTitle);

        RelativeLayout navBar = findViewById(R.id.navBar);
        // Values other than 1 or 2 skip theming and keep the layout's default colours.
        if (fbiztype == 1) {
            setStatusBarColor(R.color.colorGold);
            navBar.setBackground(getResources().getDrawable(R.color.colorGold));
            refreshLayout.setColorSchemeResources(R.color.colorGold);
        } else if (fbiztype == 2) {
            setStatusBarColor(R.color.colorSpringGreen);
            navBar.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            refreshLayout.setColorSchemeResources(R.color.colorSpringGreen);
        }

    }

    @OnClick(R.id.ll_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });


    }

    public void initBusiness() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(linearLayoutManager);
        adapter = new YKFeedAdapter(this,fbiztype);
        adapter.setNeedBatch(isNeedBatch);
        // The list starts with no data until the first fetch completes.
        adapter.setData(null);
        mRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The header clicks use the adapter's type argument, not this screen's fbiztype. Type 1 or
        // 2 opens YKHtml5Activity with that same value as fbiztype, and any other type does
        // nothing.
        adapter.addFeedListener(new RLListenner(){
            @Override
            public void clickedHeader(int type, int cellPostion) {
                super.clickedHeader(type, cellPostion);
                if(type == 1){
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type",237);
                    intent.putExtra("fbiztype",1);
                    startActivity(intent);
                }else if(type == 2){
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type",237);
                    intent.putExtra("fbiztype",2);
                    startActivity(intent);
                }
            }

            @Override
            public void clicked(int type, int cellPostion) {
                super.clicked(type, cellPostion);

                // Cell 1 opens the form screen with fbiztype equal to type. Cell 2 opens
                // YKOrderInfoActivity with type 5 for type 1 and 6 for type 2, so clicked(2, 2)
                // opens it with type 6. Cell 3 opens YKAddressActivity with type 0 whatever the
                // type.
                if(cellPostion == 1){
                    if(type == 1){
                        Intent intent = new Intent();
                        intent.putExtra("fbiztype",1);
                        intent.putExtra("isNeedBatch",isNeedBatch);
                        intent.putExtra("mTitle","我要订料");
                        intent.setClass(context,YkFeedFormActivity.class);
                        startActivity(intent);
                    }else if(type == 2){
                        Intent intent = new Intent();
                        intent.putExtra("fbiztype",2);
                        intent.putExtra("isNeedBatch",isNeedBatch);
                        intent.putExtra("mTitle","我要订药");
                        intent.setClass(context,YkFeedFormActivity.class);
                        startActivity(intent);
                    }
                }else if(cellPostion == 2){

                    if(type == 1){
                        Intent intent = new Intent();
                        intent.putExtra("type",5);
                        intent.putExtra("isNeedBatch",isNeedBatch);
                        intent.setClass(context, YKOrderInfoActivity.class);
                        startActivity(intent);
                    }else if(type == 2){
                        Intent intent = new Intent();
                        intent.putExtra("type",6);
                        intent.putExtra("isNeedBatch",isNeedBatch);
                        intent.setClass(context, YKOrderInfoActivity.class);
                        startActivity(intent);
                    }
                }else  if(cellPostion == 3){
                    Intent intent = new Intent();
                    intent.setClass(context, YKAddressActivity.class);
                    intent.putExtra("type",0);
                    startActivity(intent);
                }

            }
        });
        // Setting the spinner from code does not fire the refresh listener, so fetchData is called
        // directly.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        },500);
    }

    public void fetchData() {
        appAction.queryCgHomeInfo(this, TAG,fbiztype, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner is stopped before the blank check, so an empty reply still ends the
                // refresh.
                stopRefresh(refreshLayout);
                if (StringUtils.isBlank(result)) {
                    return;
                }
                JSONArray jsonArray = JSONArray.parseArray(result);
                // Only element 0 is used. An empty or unparsable array keeps the data already
                // shown.
                if (jsonArray != null && jsonArray.size() > 0) {
                    JSONObject json = jsonArray.getJSONObject(0);
                    adapter.setData(json);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Context context, String result) {
                stopRefresh(refreshLayout);
                showInnerToast(result);
                super.onFail(context, result);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void refreshMain(String refreshCode) {
        // Any other string posted on the bus is ignored.
        if (refreshCode.equals("refreshCgHome")) {
            startRefresh(refreshLayout);
            fetchData();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
        // This pairs with registerEventBus in initParams, so the screen stops receiving refresh
        // events after destruction.
        unRegisterEventBus();
    }
}
