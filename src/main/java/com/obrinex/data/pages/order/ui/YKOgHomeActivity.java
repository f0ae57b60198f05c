/*
 * Shows the order home screen: a list filled from one network call, wrapped in pull-to-refresh,
 * with a back button. init first registers for EventBus and reads the "type" extra, then styles
 * the views and sets the listeners, then sets up the list and schedules the first load 500 ms
 * later. fetchData hands the first object of the returned JSON array to the adapter, and a
 * "refreshOgHome" string event triggers the same reload. Adapter clicks pick a target activity and
 * a "type" extra from the clicked index.
 */
package com.obrinex.data.pages.order.ui;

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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.order.adapter.YKOgHomeAdapter;
import com.obrinex.data.utils.other.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YKOgHomeActivity extends BaseActivity {
    /**
     * The simple class name tags fetchData's requests, and onDestroy passes the same tag to
     * cancelRequest.
     */
    private static final String TAG = YKOgHomeActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    YKOgHomeAdapter adapter;
    /**
     * Value of the "type" extra, or 0 when the intent lacks it.
     */
    int type;

    @Override
    public void afterConfigs(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorAccent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Bus registration comes first so refresh events arrive from the start, and initBusiness
        // comes last because it schedules the first fetch.
        initConfigs();
        initViews();
        initListenner();
        initBusiness();
    }

    public void initConfigs(){

        registerEventBus();
        type = getIntent().getIntExtra("type",0);
    }
    public void initViews() {
        tvTitle.setText(mTitle);
        RelativeLayout navBar = (RelativeLayout) findViewById(R.id.navBar);
        navBar.setBackground(getResources().getDrawable(R.color.colorAccent));

        refreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    public void initListenner() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A pull gesture reloads the list, and both fetchData callbacks stop the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    public void initBusiness() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        adapter = new YKOgHomeAdapter(this);
        mRv.setAdapter(adapter);
        // Clicks are dispatched by index. Indexes with no branch do nothing, except in
        // clickedTopBtn, where any index not handled earlier opens YKOgFormActivity.
        adapter.addListenner(new YKOgHomeAdapter.OgHomeListenner() {
            @Override
            public void clickerTop(int index) {
                if (index == 0){
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type", 222);
                    startActivity(intent);
                }else if (index == 1){
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type", 232);
                    startActivity(intent);
                }
            }

            @Override
            public void clickedTopBtn(int index) {
                if (index == 0){
                    Intent intent = new Intent();
                    intent.setClass(context, YKMaterialsActivity.class);
                    intent.putExtra("type", 9);
                    YKOgHomeActivity.this.startActivity(intent);
                }else if (index == 1){
                    Intent intent = new Intent();
                    intent.setClass(context, YKMaterialsActivity.class);
                    intent.putExtra("type", 8);
                    YKOgHomeActivity.this.startActivity(intent);
                }else if (index == 2){
                    Intent intent = new Intent();
                    intent.putExtra("type", 1);
                    intent.setClass(context, YKOrderInfoActivity.class);
                    YKOgHomeActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, YKOgFormActivity.class);
                    YKOgHomeActivity.this.startActivity(intent);
                }
            }

            @Override
            public void clickedItem(int index) {
                // Index 0 and any index above 4 have no branch and are ignored.
                if (index == 1){
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    intent.setClass(context, YKOrderInfoActivity.class);
                    YKOgHomeActivity.this.startActivity(intent);
                }else if (index == 2){
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type", 224);
                    startActivity(intent);
                }else if (index == 3){
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type", 227);
                    startActivity(intent);
                }else if (index == 4){
                    Intent intent = new Intent();
                    intent.putExtra("type", 4);
                    intent.setClass(context, YKOrderInfoActivity.class);
                    YKOgHomeActivity.this.startActivity(intent);
                }
            }
        });

        // The first load is deferred by 500 ms. setRefreshing does not fire the refresh listener,
        // so the spinner is shown by hand and fetchData is called directly.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        },500);
    }

    public void fetchData() {
        appAction.getOrderHomeInfo(this, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner is stopped before parsing, so it ends even when the body is blank or
                // the array is empty.
                stopRefresh(refreshLayout);
                if (!StringUtils.isBlank(result)) {
                    // Only element 0 is used: for a reply like [{...},{...}] the second object is
                    // ignored. A blank body or an empty array leaves the adapter's current data in
                    // place.
                    JSONArray jsonArray = JSONArray.parseArray(result);
                    if (jsonArray != null && jsonArray.size() > 0) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        adapter.setData(jsonObject);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Context context, String errMsg) {
                stopRefresh(refreshLayout);
                showInnerToast(errMsg);
                // After the spinner stops and the message is shown, the base callback's own
                // failure handling still runs.
                super.onFail(context, errMsg);
            }
        });
    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void refreshMain(String message) {

        // Any other string posted on the bus is ignored. Only the exact text refreshOgHome shows
        // the spinner and reloads.
        if (message.equals("refreshOgHome")) {

            startRefresh(refreshLayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the same TAG that fetchData passes, then unregisters the subscriber
        // registered in initConfigs.
        cancelRequest(TAG);
        unRegisterEventBus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykog_home;
    }

}
