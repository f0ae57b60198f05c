/*
 * Shows a board that reloads its rows from the server every 25 seconds while the screen is open. A
 * CountDownTimer started in initBusiness calls fectchData on each tick. Each reply is parsed into
 * ATBoardModel items, which replace data and are handed to the grid adapter. onDestroy cancels the
 * timer and any request sent under TAG, which stops the polling.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountBoardAdapter;
import com.obrinex.data.pages.produce.atcount.bean.ATBoardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 看板
 *
 */
public class YKATCountHomePadZYBoardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    YKATCountBoardAdapter adapter;

    List<ATBoardModel> data;

    private static final String TAG = YKATCountHomePadZYBoardActivity.class.getSimpleName();

    CountDownTimer refTimer; //刷新时钟
    long refTime = 25 * 1000; //刷新时间 25秒

    @OnClick(R.id.ll_left)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initBusiness() {
        adapter = new YKATCountBoardAdapter(this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        // The grid has 3 columns and every item spans whatever the adapter reports, so a span
        // count of 3 gives one item per row and 1 gives three.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanCount();
            }
        });
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(adapter);

        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // The total length is refTime times 120 * 24 * 365, or 26,280,000,000 ms (about 304 days),
        // which is 1,051,200 ticks of 25 s. onFinish does nothing, so polling simply stops after
        // that.
        refTimer = new CountDownTimer(refTime * 120 * 24 * 365, refTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                fectchData();
            }

            @Override
            public void onFinish() {

            }
        };

        refTimer.start();
    }

    //刷新数据
    public void fectchData() {
        // Requests are tagged with TAG so that cancelRequest in onDestroy can drop one still in
        // flight.
        appAction.requestData(this, TAG, "20964", null, new NetworkCallback() {
            @Override
            public void onSuccess(String data1) {
                // A null parse result becomes an empty list, so a reply that parses to null clears
                // the board instead of leaving the old rows.
                data = JSONArray.parseArray(data1, ATBoardModel.class);
                if (data == null) {
                    data = new ArrayList<>();
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String errorString) {
                // The error is shown as a toast and then passed to NetworkCallback's own handling;
                // the previous rows stay on screen.
                showInnerToast(errorString);
                super.onFail(context, errorString);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_board;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here ends the polling; without it, ticks would keep calling fectchData after
        // the screen is gone.
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        cancelRequest(TAG);
    }


}
