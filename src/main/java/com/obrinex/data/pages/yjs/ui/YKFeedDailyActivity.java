/*
 * Lists the InfoModel records for one date, filtered by the search box, and opens a detail screen
 * when a row is tapped. init sets up views, then the date, listeners and adapter in that order, so
 * mDate is ready before the first fetch. Every reload goes through fetchData, which sends request
 * "21111" with mDate and the trimmed search text and replaces data with the parsed reply. A swipe,
 * the search key, each text edit, a picked date and a delayed first load all trigger it.
 */
package com.obrinex.data.pages.yjs.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.yjs.adapter.YKFeedDailyAdapter;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKFeedDailyActivity extends BaseActivity {

    /**
     * Tags every request from this screen so onDestroy can cancel any that are still pending.
     */
    private static final String TAG = YKFeedDailyActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;


    YKFeedDailyAdapter adapter;
    List<InfoModel> data;
    /**
     * Query date as year-MM-dd once setDate has run; it is sent as fbizdate and passed on to the
     * detail screen.
     */
    String mDate;

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                // DatePicker reports a zero-based month, so one is added before setDate; the list
                // is then reloaded for the new date with the spinner shown.
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        setDate(year, month + 1, dayOfMonth);
                        startRefresh(refreshlayout);
                        fetchData();
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykfeed_daily;
    }

    @Override
    public void init(Bundle bundle) {
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoard);
        refreshlayout.setColorSchemeResources(R.color.colorBoard);
    }

    /**
     * Seeds the query date with today; setDate then overwrites the unpadded mDate built here with
     * a zero-padded one.
     */
    public void initDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(c.YEAR);
        // Calendar.MONTH counts from zero, hence the plus one.
        int month = c.get(c.MONTH) + 1;
        int day = c.get(c.DAY_OF_MONTH);
        mDate = year + "-" + month + "-" + day;
        setDate(year, month, day);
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
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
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

            // Reloads after every edit, so each typed or deleted character sends its own request.
            @Override
            public void afterTextChanged(Editable s) {
                fetchData();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKFeedDailyAdapter(this);
        mRv.setAdapter(adapter);

        // The adapter gets an empty list rather than null before any reply arrives.
        if (data == null)
            data = new ArrayList<>();
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        adapter.addFdListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                InfoModel im = (InfoModel) object;
                toDetails(im);
            }
        });

        // The first load runs 500 ms later on the list's message queue, with the refresh spinner
        // started first.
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
        param.put("fbizdate", mDate);
        param.put("fvalue", searchEt.getText().toString().trim());
        appAction.requestData(this, TAG, "21111", param, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                stopRefresh(refreshlayout);
                // fastjson's parseArray returns null for an empty reply, so data falls back to an
                // empty list and the adapter always gets a list.
                data = JSONArray.parseArray(response, InfoModel.class);
                if (data == null)
                    data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context mContext, String msg) {
                // Stops the spinner and shows the message before the base callback's own failure
                // handling runs.
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                super.onFail(mContext, msg);
            }
        });
    }

    /**
     * Shows the day and the month label, then pads both to two digits for the query: month 3 and
     * day 7 give -03-07, while 12 stays 12.
     */
    private void setDate(int y, int m, int d) {
        tvRight.setText(d + "");
        tvMonth.setText(" " + m + "月");
        String mm = String.valueOf(m);
        mm = (m <= 9) ? "0" + mm : mm;

        String dd = String.valueOf(d);
        dd = (d <= 9) ? "0" + dd : dd;

        mDate = y + "-" + mm + "-" + dd;
    }

    public void toDetails(InfoModel im) {
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("mDate", mDate);
        // The detail screen queries by this record's fbdate, not by mDate.
        intent.putExtra("bDate", im.getFbdate());
        // Passed whole; the detail screen reads it back with getSerializableExtra and needs it
        // present.
        intent.putExtra("im", im);
        intent.setClass(this, YKFeedDailyDetailActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight under this screen's tag once the activity goes away.
        cancelRequest(TAG);
    }
}
