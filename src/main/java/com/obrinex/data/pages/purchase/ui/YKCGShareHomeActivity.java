/*
 * Shows the group-buy home screen, a pull-to-refresh list whose adapter is filled from one
 * home-info request with business type 6. init runs parameter, view, listener and business setup
 * in that order. initBusiness attaches an adapter with no data, sends row clicks to other screens
 * and starts the first load after half a second. Each load goes through fetchData, which stops the
 * spinner and gives the first object of the returned JSON array to the adapter. A "refreshCgHome"
 * message on the event bus starts a reload, and onDestroy cancels requests tagged with TAG and
 * unregisters from the bus.
 */
package com.obrinex.data.pages.purchase.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.obrinex.data.pages.purchase.adapter.YKCGShareHomeAdapter;
import com.obrinex.data.pages.zqerp.ui.other.YKAddressActivity;
import com.obrinex.data.utils.other.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//拼购 拼购首页
public class YKCGShareHomeActivity extends BaseActivity {
    /**
     * The same tag labels the home-info request and is passed to cancelRequest in onDestroy, so
     * requests of this screen are dropped by name.
     */
    private static final String TAG = YKCGShareHomeActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    YKCGShareHomeAdapter adapter;

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        // Registering first lets refreshMain receive messages for the whole life of the screen.
        // onDestroy undoes this registration.
        registerEventBus();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        RelativeLayout navBar = findViewById(R.id.navBar);
        // The status bar, the nav bar and the refresh spinner all use colorBoard, so the screen
        // shows one colour.
        setStatusBarColor(R.color.colorBoard);
        navBar.setBackground(getResources().getDrawable(R.color.colorBoard));
        refreshLayout.setColorSchemeResources(R.color.colorBoard);
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_left) {
            finish();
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
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        adapter = new YKCGShareHomeAdapter(this);
        // The list is shown with null data until the first successful reply replaces it.
        adapter.setData(null);
        mRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A header click opens the HTML5 screen with type 237 and fbiztype 6.
        adapter.addShareListener(new RLListenner() {
            @Override
            public void clickedHeader(int group_position, int item_type) {
                super.clickedHeader(group_position, item_type);
                Intent intent = new Intent();
                intent.setClass(context, YKHtml5Activity.class);
                intent.putExtra("type", 237);
                intent.putExtra("fbiztype", 6);
                startActivity(intent);
            }

            @Override
            public void clicked(int group_position, int item_type) {
                super.clicked(group_position, item_type);
                // item_type picks the target screen. 1 opens the share form with fbiztype 6 and
                // this screen's title, 2 opens order info with type 7, and 3 opens the address
                // screen with type 0. Any other value does nothing.
                if (item_type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("fbiztype", 6);
                    intent.putExtra("isNeedBatch", false);
                    intent.putExtra("mTitle", mTitle);
                    intent.setClass(context, YKCGShareFormActivity.class);
                    startActivity(intent);

                } else if (item_type == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 7);
                    intent.putExtra("isNeedBatch", false);
                    intent.setClass(context, YKOrderInfoActivity.class);
                    startActivity(intent);

                } else if (item_type == 3) {
                    Intent intent = new Intent();
                    intent.setClass(context, YKAddressActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
            }
        });

        // The first load is posted 500 ms later on the refresh layout. The code sets the spinner
        // by hand and calls fetchData directly, because setRefreshing(true) does not invoke the
        // refresh listener.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500L);
    }

    public void fetchData() {
        // The 6 here is the same business type that the click handlers pass as fbiztype.
        appAction.queryCgHomeInfo(this, TAG, 6, new NetworkCallback() {
            @Override
            public void onSuccess(String obj) {
                // The spinner is stopped before parsing, so it ends even when the reply is blank
                // or holds an empty array.
                stopRefresh(refreshLayout);
                if (!StringUtils.isBlank(obj)) {
                    JSONArray array = JSONArray.parseArray(obj);
                    // Only the first element is used. A blank reply or an empty array keeps
                    // whatever the adapter already shows.
                    if (array != null && array.size() > 0) {
                        JSONObject object = array.getJSONObject(0);
                        adapter.setData(object);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshLayout);
                // The error text is shown as a toast, and then the base callback's own failure
                // handling runs.
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void refreshMain(String msg) {
        if (msg.equals("refreshCgHome")) {
            // The spinner is started by hand because this reload does not come from a pull
            // gesture.
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged with TAG are cancelled, and the bus registration made in initParams is
        // released.
        cancelRequest(TAG);
        unRegisterEventBus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_cg_share_home;
    }
}
