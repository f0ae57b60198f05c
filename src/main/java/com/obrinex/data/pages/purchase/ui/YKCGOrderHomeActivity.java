/*
 * Shows the purchase orders of one chosen day in a swipe-to-refresh list, under a header that
 * totals their amounts into plan and ordinary parts. init sets up views, listeners, the date and
 * then the list; the date step leaves mDate in year-MM-dd form, which fetchData sends to
 * queryCgOrderLists. Each successful reply replaces data, redraws the list and rebuilds the header
 * through setTitles. The bottom buttons open other purchase screens for a result, and RESULT_OK
 * from any of them reloads the list.
 */
package com.obrinex.data.pages.purchase.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.purchase.adapter.YKCGOrderHomeAdapter;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 采购 -- 采购单 - 首页，采购单管理
 *
 */

public class YKCGOrderHomeActivity extends BaseActivity {

    /**
     * Tags every request from this screen so onDestroy can cancel the ones still pending.
     */
    private static final String TAG = YKCGOrderHomeActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.botlayout)
    ConstraintLayout botlayout;
    @BindView(R.id.botlayout1)
    ConstraintLayout botlayout1;
    @BindView(R.id.botlayout2)
    ConstraintLayout botlayout2;
    @BindView(R.id.botlayout3)
    ConstraintLayout botlayout3;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;

    YKCGOrderHomeAdapter adapter;
    List<CGInfoModel> data;
    /**
     * Selected day sent to the server; setDate zero-pads month and day, so month 3 and day 7
     * become "03" and "07".
     */
    String mDate;// 选中日期

    /**
     * botlayout only shows a not-yet-available toast; botlayout1 to botlayout3 open other screens
     * for a result, and ll_left closes this one.
     */
    @OnClick({R.id.ll_left, R.id.botlayout, R.id.botlayout1, R.id.botlayout2, R.id.botlayout3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.botlayout:
                showToast("暂未开通,敬请期待!");
                break;
            case R.id.botlayout1:
                toSpecialCg();
                break;
            case R.id.botlayout2:
                toMyOrders();
                break;
            case R.id.botlayout3:
                toMyInt();
                break;

        }
    }

    /**
     * Request codes for startActivityForResult; onActivityResult reloads the list when any of
     * these four comes back with RESULT_OK.
     */
    final int REQ_PLAN = 1; // 计划采购
    final int REQ_SPECIAL = 2; // 特殊采购
    final int REQ_ORDERS = 3;
    final int REQ_STORE = 4;

    @Override
    public void init(Bundle savedInstanceState) {
        // initDate runs before initBusiness so mDate is already set when the first, delayed fetch
        // reads it.
        initViews();
        initListener();
        initDate();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcgorder_home;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
        refreshlayout.setColorSchemeResources(R.color.colorSpringGreen);
    }

    public void initListener() {
        // 刷新监听
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        // 时间选择
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker reports a zero-based month, hence the +1; a new fetch starts
                        // only if no refresh is already running, so picking a day during a load
                        // does not send a second request.
                        setDate(year, monthOfYear + 1, dayOfMonth);
                        if(!refreshlayout.isRefreshing()){
                            refreshlayout.setRefreshing(true);
                            fetchData();
                        }
                    }
                });
            }
        });
    }

    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so one is added; the unpadded string built next is
        // overwritten by setDate with the zero-padded form.
        month += 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mDate = year + "-" + month + "-" + day;
        setDate(year, month, day);
    }

    public void initBusiness() {
        // Drawn before any data arrives, so the header first shows zero totals.
        setTitles();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKCGOrderHomeAdapter(this);
        mRv.setAdapter(adapter);
        // Tapping an order opens YKHtml5Activity with type 239 and the order's fid.
        adapter.addCgListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                CGInfoModel entity = (CGInfoModel) object;
                Intent intent = new Intent();
                intent.setClass(context, YKHtml5Activity.class);
                intent.putExtra("type", 239);
                intent.putExtra("fid", entity.getFid());
                startActivity(intent);
            }
        });
        // Half a second after setup the spinner is shown and the first load starts.
        refreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        },500);
    }

    public void fetchData() {
        appAction.queryCgOrderLists(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                stopRefresh(refreshlayout);
                // The whole list is replaced by the parsed JSON array of CGInfoModel rows.
                YKCGOrderHomeActivity.this.data = JSONArray.parseArray(data, CGInfoModel.class);
                // A null parse becomes an empty list, so the adapter and the totals in setTitles
                // see zero rows instead of null.
                if (YKCGOrderHomeActivity.this.data == null)
                    YKCGOrderHomeActivity.this.data = new ArrayList<>();
                adapter.setData(YKCGOrderHomeActivity.this.data);
                adapter.notifyDataSetChanged();
                setTitles();
            }

            @Override
            public void onFail(Context context, String error) {
                // On failure the spinner stops and the error is shown, while data and the header
                // keep their previous contents.
                stopRefresh(refreshlayout);
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * Updates the day and month labels and mDate but does not fetch; callers that need new data
     * call fetchData themselves.
     */
    private void setDate(int year, int month, int day) {
        tvRight.setText(day + "");
        tvMonth.setText(" " + month + "月");
        String mMonth = String.valueOf(month);
        if (month <= 9) {
            mMonth = "0" + mMonth;
        }
        String mDay = String.valueOf(day);
        if (day <= 9) {
            mDay = "0" + mDay;
        }
        mDate = year + "-" + mMonth + "-" + mDay;
    }

    /**
     * Builds the header as HTML: jine sums getFvalue of every row, ph sums the rows whose
     * getFtext_1 contains "计", and the ordinary amount is jine minus ph. With rows worth 100
     * (plan) and 50, the header shows 150.00, plan 100.00 and ordinary 50.00.
     */
    private void setTitles() {
        String html;
        // Null or empty data shows plain zeros without decimals.
        if (data == null || data.size() == 0) {
            html = "<small><small><small><font color=\"#F0F0F0\">本日金额(￥)</font></small></small></small>" +
                    "<br><big><big><big>" + 0 +
                    "</big></big></big>" +
                    "<br><small><small><font color=\"#ffa500\">" +
                    "计划 " + 0 +
                    " 元</font>&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#006699\">" +
                    "普通 " + 0 +
                    " 元</font></small></small><br>";
        } else {
            double jine = 0;
            double ph = 0;//计划
            for (int i = 0; i < data.size(); i++) {
                jine += data.get(i).getFvalue();
                if (data.get(i).getFtext_1().contains("计")) {
                    ph += data.get(i).getFvalue();

                }
            }
            html = "<small><small><small><font color=\"#F0F0F0\">本日金额(￥)</font></small></small></small>" +
                    "<br><big><big><big>" + String.format("%.2f", jine) +
                    "</big></big></big>" +
                    "<br><small><small><font color=\"#ffa500\">" +
                    "计划 " + String.format("%.2f",ph) +
                    " 元</font>&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#006699\">" +
                    "普通 " + String.format("%.2f",jine - ph) +
                    " 元</font></small></small><br>";
        }
        // Html.fromHtml turns the nested small, big and font tags into styled text for the header.
        topTitleTv.setText(Html.fromHtml(html));
    }

    // 计划采购
    private void toPlanCg() {
        Intent intent = new Intent();
        intent.setClass(this, YKPLOrderFormActivity.class);
        startActivityForResult(intent, REQ_PLAN);
    }


    // 特殊采购
    private void toSpecialCg() {
        Intent intent = new Intent();
        intent.setClass(this, YKSPOrderFormActivity.class);
        startActivityForResult(intent, REQ_SPECIAL);
    }


    // 我的订单
    public void toMyOrders() {
        Intent intent = new Intent();
        intent.setClass(this, YKCGOrdersActivity.class);
        startActivityForResult(intent, REQ_ORDERS);
    }

    // 我要入库
    public void toMyInt() {
        // Only this screen receives a title, passed as the "mTitle" extra.
        Intent intent = new Intent();
        intent.putExtra("mTitle", "我要入库");
        intent.setClass(this, YKCGStorePersonHomeActivity.class);
        startActivityForResult(intent, REQ_STORE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled screens and unknown request codes leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_ORDERS || requestCode == REQ_SPECIAL || requestCode == REQ_PLAN ||requestCode==REQ_STORE) {
                //  重新刷新 页面
                refreshOrders();
            }
        }
    }

    /**
     * Reloads the current day's orders, for example after a purchase screen returns RESULT_OK.
     */
    public void refreshOrders() {
        startRefresh(refreshlayout);
        fetchData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests made with TAG once the screen is destroyed.
        cancelRequest(TAG);
    }
}
