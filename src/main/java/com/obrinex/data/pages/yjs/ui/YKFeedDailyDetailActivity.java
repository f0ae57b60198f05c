/*
 * Shows the daily FeedInfoModel rows for one InfoModel record handed over by the list screen, with
 * that record's title, value and remark in the header and a running total below. init reads the
 * intent extras first because initViews and fetchData read im. fetchData sends request "21112"
 * with bDate and the record's fbatchcnid, replaces data with the parsed reply and recomputes the
 * totals. A swipe and a delayed first load both trigger it, and onDestroy cancels whatever is
 * still pending by TAG.
 */
package com.obrinex.data.pages.yjs.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.yjs.adapter.YKFeedDailyDetailAdapter;
import com.obrinex.data.pages.yjs.bean.FeedInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKFeedDailyDetailActivity extends BaseActivity {

    private static final String TAG = YKFeedDailyDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.topTv)
    TextView topTv;
    @BindView(R.id.topTv1)
    TextView topTv1;
    @BindView(R.id.topTv2)
    TextView topTv2;
    @BindView(R.id.topTv3)
    TextView topTv3;

    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    YKFeedDailyDetailAdapter adapter;
    List<FeedInfoModel> data;
    String mDate;
    String bDate;
    InfoModel im;

    @OnClick(R.id.ll_left)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykfeed_daily_detail;
    }

    @Override
    public void init(Bundle bundle) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    /**
     * Absent date extras become empty strings, so request parameters are never null; im has no
     * fallback and must be supplied.
     */
    public void initParams() {
        mDate = getIntent().getStringExtra("mDate");
        if (mDate == null)
            mDate = "";

        bDate = getIntent().getStringExtra("bDate");
        if (bDate == null)
            bDate = "";

        im = (InfoModel) getIntent().getSerializableExtra("im");
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoard);
        refreshlayout.setColorSchemeResources(R.color.colorBoard);

        topTv.setText(im.getFtitle());
        topTv1.setText(im.getFvalue());
        topTv2.setText(im.getFremark());
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    public void initBusiness() {
        // Run before any data exists, this shows the zero totals line.
        setSTSLTitles();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKFeedDailyDetailAdapter(this);
        mRv.setAdapter(adapter);

        if (data == null)
            data = new ArrayList<>();
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // First load after 500 ms on the list's message queue, with the spinner started first.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                startRefresh(refreshlayout);
                fetchData();
            }
        }, 500L);
    }

    public void fetchData() {
        Map<String, String> param = new HashMap<>();
        param.put("fbdate", bDate);
        param.put("fbatchcnid", im.getFbatchcnid());
        appAction.requestData(this, TAG, "21112", param, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                stopRefresh(refreshlayout);
                // An empty reply parses to null in fastjson, so data falls back to an empty list.
                data = JSONArray.parseArray(response, FeedInfoModel.class);
                if (data == null)
                    data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();

                // Totals are recomputed after each successful load.
                setSTSLTitles();
            }

            @Override
            public void onFail(Context mContext, String msg) {
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                super.onFail(mContext, msg);
            }
        });
    }

    public void setSTSLTitles() {
        // Null or empty data shows both totals as zero without parsing anything.
        if (data == null || data.size() == 0) {
            topTv3.setText("累计:  死淘 0" + "   饲料 0.00");
            return;
        }

        // Both sums start at zero and take every row: fvalue_2 goes into the first and fvalue_3
        // into the second, each converted by YKUtils.formatToDouble.
        double numSt = 0.0;
        double numSl = 0.0;
        for (int i = 0; i < data.size(); i++) {
            FeedInfoModel fim = data.get(i);
            numSt += YKUtils.formatToDouble(fim.getFvalue_2());
            numSl += YKUtils.formatToDouble(fim.getFvalue_3());
        }
        // The first sum prints with no decimals and the second with two: rows holding 1 and 2, and
        // 0.5 and 1.25, show 3 and 1.75.
        topTv3.setText("累计:  死淘 " + String.format("%.0f", numSt) + "   饲料 " + String.format("%.2f", numSl));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending under this screen's tag.
        cancelRequest(TAG);
    }
}
