/*
 * Loads a single sales summary from the server and shows it above a fixed four-entry menu in a
 * list. init sets up the title bar, back button and list, then sends the request. Its success
 * callback builds the rows, attaches the adapter with the header view and fills the header's two
 * text fields. The isLoading flag keeps at most one request in flight. Returning from either
 * screen started for result runs the same request again, which refills the rows in place.
 */
package com.obrinex.data.pages.other.other.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.mrecyclerview.MRecyclerView;
import com.obrinex.data.libs.recylerItem.SpaceItemDecoration;
import com.obrinex.data.pages.main.bean.CommonLineModel;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.other.other.adapter.StoresMaAdapter;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen for stores: a header showing a sales value and remark from request "20301", followed
 * by four fixed menu rows. The list is only built once that request succeeds with a non-empty
 * response; an empty array builds it with a blank header.
 */
public class YKStoresHomeActivity extends BaseActivity {
    /**
     * Tag passed with each request here and to cancelRequest in onDestroy, so teardown cancels by
     * the same key.
     */
    private static final String TAG = YKStoresHomeActivity.class.getSimpleName();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_common_top)
    RelativeLayout rlCommonTop;
    @BindView(R.id.mRecyclerView)
    MRecyclerView mRecyclerView;

    /**
     * Created on the first successful load and kept afterwards; later loads reuse it and only
     * refill mData.
     */
    StoresMaAdapter mAdapter;
    /**
     * Row list handed to the adapter when it is created; setData clears and refills this same
     * object rather than replacing it.
     */
    List<CommonLineModel> mData;
    /**
     * Parallel to imgs: row i shows titles[i] with imgs[i], so imgs needs at least as many entries
     * as titles or setData throws ArrayIndexOutOfBoundsException.
     */
    String[] titles = {"数据录入", "数据查询", "订单查看", "订货进度"};
    int[] imgs = {R.mipmap.cuadd, R.mipmap.culis, R.mipmap.cudata, R.mipmap.cuprogress};

    /**
     * Header view, inflated lazily by getHeadView and read by the success callback to set the
     * sales figure and remark.
     */
    private View mView;
    /**
     * True while request 20301 is outstanding; both callbacks clear it, so a failure still allows
     * a later retry.
     */
    boolean isLoading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_stores_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        initListener();
        setLayout();

        getStoresMa();
    }

    private void initView() {
        tvTitle.setText(mTitle);
        setStatusBarColor(R.color.colorOrange);
        rlCommonTop.setBackground(getResources().getDrawable(R.color.colorOrange));
        setTintColor(R.color.colorOrange);
    }

    private void initListener() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setLayout() {
        mRecyclerView.setLinearLayout();
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(YKUtils.dip2px(1)));
        mRecyclerView.setPullRefreshEnable(false);
    }

    /**
     * Order matters: the rows must exist before setAdapter, whose first call constructs the
     * adapter from mData.
     */
    private void initData() {
        setData();
        setAdapter();
    }

    /**
     * Runs after each successful load. The click listener is set again each time, replacing the
     * previous one; cases 0 to 3 open the form, the materials list (type 7), the orders screen and
     * a web page (type 256), and any other position does nothing.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new StoresMaAdapter(mData);
            mAdapter.addHeaderView(getHeadView());
        }
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                switch (position) {
                    case 0: {
                        intent.setClass(context, YKStoresFormActivity.class);
                        // Started for result so that onActivityResult reloads the summary when the
                        // form closes; case 1 does the same.
                        startActivityForResult(intent, STOREMA);
                        break;
                    }
                    case 1: {
                        intent.setClass(context, YKMaterialsActivity.class);
                        intent.putExtra("type", 7);
                        startActivityForResult(intent, STOREMA);
                        break;
                    }
                    case 2: {
                        intent.setClass(context, YKStoresOrdersActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case 3: {
                        intent.setClass(context, YKHtml5Activity.class);
                        intent.putExtra("type", 256);
                        intent.putExtra("barColor", R.color.colorOrange);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Request code shared by the two screens whose return should refresh the summary;
     * onActivityResult reloads on this code whatever resultCode is.
     */
    static final int STOREMA = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == STOREMA) {
            getStoresMa();
        }
    }

    private void getStoresMa() {
        // Skipped entirely while a previous call is pending, so repeated returns from child
        // screens cannot stack requests or progress dialogs.
        if (!isLoading) {
            showProgressDialog("");
            isLoading = true;
            appAction.requestData(this, TAG, "20301",
                    null, new NetworkCallback() {
                        @Override
                        public void onSuccess(String returnData) {
                            dismissDialog();
                            isLoading = false;
                            if (!StringUtils.isEmpty(returnData)) {
                                JSONArray array = JSON.parseArray(returnData);
                                // Only the first element of the response array is read. An empty
                                // array leaves the header figures blank and still builds the menu.
                                JSONObject head = array.isEmpty() ? new JSONObject() : array.getJSONObject(0);
                                String saleroom = head.getString("fvalue");
                                String remark = head.getString("fremark");
                                // Must run before the findViewById calls below, because on the
                                // first load it is what inflates mView through getHeadView;
                                // setting the texts first would dereference a null view. Example:
                                // a response of [{"fvalue":"120","fremark":"ok"}] shows 120 and
                                // ok.
                                initData();
                                ((TextView) mView.findViewById(R.id.tv_saleroom)).setText(saleroom);
                                ((TextView) mView.findViewById(R.id.remarkTv)).setText(remark);
                            }
                        }

                        @Override
                        public void onFail(Context context, String errorMsg) {
                            dismissDialog();
                            isLoading = false;
                            showInnerToast(errorMsg);
                            super.onFail(context, errorMsg);
                        }
                    });
        }
    }

    private View getHeadView() {
        // Inflated against mRecyclerView with attachToRoot false, so it gets the list's layout
        // params while the adapter, not the inflater, adds it to the list.
        if (mView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.item_head_stores, mRecyclerView, false);
        }
        // Header taps open the web screen with type 221; this runs only when the adapter is first
        // created, since that is the only caller.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, YKHtml5Activity.class);
                intent.putExtra("type", 221);
                intent.putExtra("barColor", R.color.colorOrange);
                startActivity(intent);
            }
        });
        return mView;
    }

    private void setData() {
        if (mData == null)
            mData = new ArrayList<>();
        mData.clear();

        for (int i = 0; i < titles.length; i++) {
            CommonLineModel f = new CommonLineModel(titles[i]);
            f.setImage(imgs[i]);
            mData.add(f);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests issued under TAG when the screen is destroyed.
        cancelRequest(TAG);
    }
}
