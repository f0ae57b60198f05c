/*
 * Shows one batch's egg delivery records in a pull-to-refresh list and sends the user to add or
 * open a record. The batch parsed from the intent feeds the header and every request, and both
 * child screens get it back as JSON. Loading always goes through fetchData: once after a short
 * delay, on every pull, and whenever a child screen returns RESULT_OK. Each reply replaces the
 * whole list.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.obrinex.data.pages.zqerp.adapter.breedservce.YKBreedJDHomeAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Egg delivery home of one batch (the "batch" extra, JSON): lists the batch's delivery records,
 * opens a record in YKBreedJDDetailActivity, and adds new ones through YKBreedJDTransitActivity.
 */
public class YKBreedJDActivity extends BaseActivity {

    /**
     * Tags requests so onDestroy can cancel them.
     */
    private static final String TAG = YKBreedJDActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleTv1)
    TextView titleTv1;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.addBtn)
    Button addBtn;

    BatchModel curBm;
    List<JDInfoModel> data;
    YKBreedJDHomeAdapter adapter;

    /**
     * One request code serves both the add and the detail screens, since either result triggers
     * the same reload.
     */
    final int REQ_JD = 1;

    @Override
    public int getLayoutId() {
        return R.layout.yjs_activity_ykbreed_jd;
    }

    @OnClick({R.id.ll_left, R.id.addBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.addBtn:
                toAddJd();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        // initViews and fetchData both read curBm, so the "batch" extra has to be present and
        // parse to a BatchModel.
        curBm = JSONObject.parseObject(getIntent().getStringExtra("batch"), BatchModel.class);
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        // The status bar and the refresh spinner share the delivery color.
        setImmersiveBar(R.color.colorJd);
        refreshlayout.setColorSchemeResources(R.color.colorJd);
        addBtn.setText("新增交蛋");
        titleTv.setText(curBm.getFtitle());
        titleTv1.setText(curBm.getFremark());
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the full list for the batch.
                fetchData();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBreedJDHomeAdapter(this);
        mRv.setAdapter(adapter);
        adapter.addJdListener(new RLListenner() {
            @Override
            public void clicked(Object param) {
                toJdDetail((JDInfoModel) param);
            }
        });
        // First load after 500 ms, once the layout is attached.
        refreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Setting refreshing in code does not fire the refresh listener, so fetchData is
                // called directly.
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    /**
     * The batch's delivery records of all dates; a blank reply clears the list.
     */
    public void fetchData() {
        appAction.queryJDInfos(this, TAG, "", curBm.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner stops whether or not the reply holds records.
                stopRefresh(refreshlayout);
                // A non-blank reply is parsed into the list. If the reply is blank or parsing
                // yields null, a new empty list is used, so rows from an earlier load never
                // linger.
                if (!StringUtils.isBlank(result)) {
                    data = JSONArray.parseArray(result, JDInfoModel.class);
                }
                if (data == null || StringUtils.isBlank(result)) {
                    data = new ArrayList<>();
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshlayout);
                // The error text is shown before the base callback handles the failure.
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void toAddJd() {
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("batch", JSON.toJSONString(curBm));
        intent.setClass(this, YKBreedJDTransitActivity.class);
        startActivityForResult(intent, REQ_JD);
    }

    /**
     * The detail screen takes the record id and its status as an int (1 editable).
     */
    public void toJdDetail(JDInfoModel jm) {
        // A null record from the adapter is ignored.
        if (jm == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        // Both child screens get the batch as JSON, the same form in which this screen receives
        // it.
        intent.putExtra("batch", JSON.toJSONString(curBm));
        intent.putExtra("fid", jm.getFid());
        intent.putExtra("fstatus", YKUtils.formatToInt(jm.getFstatus()));
        intent.setClass(this, YKBreedJDDetailActivity.class);
        startActivityForResult(intent, REQ_JD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press or any other result code leaves the list as it is.
        if (requestCode == REQ_JD && resultCode == RESULT_OK) {
            // The spinner is shown by hand here as well, because this reload does not come from
            // the pull gesture.
            startRefresh(refreshlayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still running under TAG after the screen is destroyed.
        cancelRequest(TAG);
    }
}
