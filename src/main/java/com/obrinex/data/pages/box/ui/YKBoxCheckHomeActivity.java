/*
 * Lists the pallet counts for one business date that match a search text, shows how many there are
 * in a header, and opens YKBoxCheckDetailActivity to start a new count. mDate starts from
 * YKUtils.getDate(1) and is replaced by the date picker. tvRight and tvMonth show its day and
 * month. Every load goes through fetchData, which sends mDate and the trimmed search text. The
 * reply replaces the list, and setTitles recounts the header from data. toRefresh avoids a second
 * load while the spinner shows, and a successful return from the detail screen reloads.
 */
package com.obrinex.data.pages.box.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.obrinex.data.pages.box.adapter.YKBoxCheckHomeAdapter;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包装盘点首页: the pallets counted on one business date, searchable; the button opens a new
 * count and a finished count reloads the list.
 */
public class YKBoxCheckHomeActivity extends BaseActivity {
    private static final String TAG = YKBoxCheckHomeActivity.class.getSimpleName();
    /**
     * Request code for the count screen. Only this code together with RESULT_OK triggers a reload.
     */
    static final int REQ_CHECK = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Kept as yyyy-MM-dd. initDate splits it on '-', and setDate zero-pads month and day to match.
     */
    String mDate;
    /**
     * Null until the first successful load. setTitles then reads it as a count of 0.
     */
    List<InfoModel> data;
    YKBoxCheckHomeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.box_activity_check_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
        refreshLayout.setColorSchemeResources(R.color.colorSpringGreen);
        // The date is set before initBusiness, because the first load there sends mDate.
        initDate();
        initListener();
        initBusiness();
    }

    /**
     * Today, as "yyyy-MM-dd".
     */
    public void initDate() {
        mDate = YKUtils.getDate(1);
        // Index 2 is the day and index 1 the month. Both stay zero-padded in these views, unlike
        // in setDate, which shows them unpadded.
        String[] sub = mDate.split("-");
        tvRight.setText("" + sub[2]);
        tvMonth.setText(" " + sub[1] + "月");
    }

    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyBoard();
                    toRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    public void initBusiness() {
        // Draws the header with a count of 0 before any data arrives.
        setTitles();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxCheckHomeAdapter(this);
        mRv.setAdapter(adapter);
        toRefresh();
    }

    public void toRefresh() {
        if (!refreshLayout.isRefreshing()) {
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    /**
     * Loads the counts of the chosen date matching the search text.
     */
    public void fetchData() {
        Map<String, String> params = new HashMap<>();
        // fbizdate carries mDate in yyyy-MM-dd form.
        params.put("fbizdate", mDate);
        params.put("fvalue", searchEt.getText().toString().trim());
        appAction.requestData(this, TAG, "21343", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshLayout);
                data = JSONArray.parseArray(result, InfoModel.class);
                if (data == null) data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                // The header is recounted after each successful load. A failed load keeps the
                // previous count.
                setTitles();
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshLayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    private void setTitles() {
        // For example, 5 parsed counts give a header with the label in small light text and 5 in
        // large text below it.
        int count = data == null ? 0 : data.size();
        // The small and big tags are each nested three deep, so every level shrinks or enlarges
        // the text again.
        String text = "<small><small><small><font color=\"#F0F0F0\">本日盘点(托)</font></small></small></small>"
                + "<br><big><big><big>" + count + "</big></big></big><br>";
        topTitleTv.setText(Html.fromHtml(text));
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.checkBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                // Picking a date replaces mDate and reloads. Cancelling the picker calls no
                // listener and changes nothing.
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // the picker's months start at 0
                        setDate(year, monthOfYear + 1, dayOfMonth);
                        // If a load is already running, this is skipped. The header then shows the
                        // new date while the list still holds the running load's date until the
                        // next refresh.
                        toRefresh();
                    }
                });
                break;
            case R.id.checkBtn:
                Intent intent = new Intent();
                intent.putExtra("mTitle", "单托盘点");
                intent.setClass(this, YKBoxCheckDetailActivity.class);
                startActivityForResult(intent, REQ_CHECK);
                break;
        }
    }

    /**
     * monthOfYear is 1-based; month and day are zero-padded to keep "yyyy-MM-dd".
     */
    private void setDate(int year, int monthOfYear, int dayOfMonth) {
        // Shown unpadded here: month 3 and day 7 display as 7 and " 3月", while mDate stores
        // -03-07.
        tvRight.setText("" + dayOfMonth);
        tvMonth.setText(" " + monthOfYear + "月");
        // 3 becomes "03" and 12 stays "12". Values up to 9 get a leading zero.
        String m = monthOfYear <= 9 ? "0" + monthOfYear : String.valueOf(monthOfYear);
        String d = dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
        mDate = year + "-" + m + "-" + d;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQ_CHECK && resultCode == RESULT_OK) {
            toRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same tag that every request from this screen carries.
        cancelRequest(TAG);
    }
}
