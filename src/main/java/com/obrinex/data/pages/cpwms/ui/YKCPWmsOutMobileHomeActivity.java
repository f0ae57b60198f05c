/*
 * Shows one day's sales-out rows in a swipe-to-refresh RecyclerView, under a header of tonnes due,
 * shipped and not shipped, and opens the detail screen for a tapped row. init runs view setup, the
 * date, the listeners and the business setup in that order. Every refresh path (swipe, resume, the
 * polling timer, an EventBus string and picking a date) ends in fetchData, which queries by mDate
 * and then updates data, the header and the adapter. A counter, fht, drives the fhtBtn text; it is
 * kept in the cache and handed to the detail screen. onDestroy stops the timer, leaves EventBus
 * and cancels the requests tagged TAG.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.produce.salesout.adapter.YKSalesOutAdapter;
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YKCPWmsOutMobileHomeActivity extends BaseActivity {


    /**
     * Used as the request tag, so cancelRequest(TAG) refers to the same tag that fetchData passes.
     */
    private static final String TAG = YKCPWmsOutMobileHomeActivity.class.getSimpleName();

    CountDownTimer refTimer;
    /**
     * The polling interval in milliseconds: 120000 is two minutes.
     */
    long refTime = 120000l;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    YKSalesOutAdapter adapter;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * The query date, last written by setDate as year-MM-dd with month and day padded to two
     * digits. It is sent with each fetch and to the HTML5 page.
     */
    String mDate;
    @BindView(R.id.fhtBtn)
    Button fhtBtn;
    /**
     * The counter behind fhtBtn's text; a value of 0 or less shows as "#".
     */
    int fht;

    /**
     * The latest rows from the server. It is null until the first successful fetch, and setTitles
     * treats null the same as an empty list.
     */
    List<SalesInfoModel> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_out_mobile_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        // initDate runs before initBusiness so that mDate is set before the timer can trigger
        // fetchData.
        initDate();
        initListenner();
        initBusiness();
    }

    public void initViews() {
        // Paired with unRegisterEventBus in onDestroy; refreshMain receives the strings posted on
        // the bus.
        registerEventBus();
        tvTitle.setText(mTitle);
        refreshLayout.setColorSchemeResources(R.color.colorMainBg);
    }

    public void initDate() {
        Calendar mCal = Calendar.getInstance();
        int year = mCal.get(Calendar.YEAR);
        int month = mCal.get(Calendar.MONTH) + 1;

        int day = mCal.get(Calendar.DAY_OF_MONTH);

        // This unpadded value is replaced straight away by setDate below.
        mDate = year + "-" + month + "-" + day;

        setDate(year, month, day);
    }

    public void initListenner() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    public void initBusiness() {
        setTitles();
        // Restores the counter from the cache under "mfht", defaulting to "#". A value that parses
        // to 0 or less is shown as "#".
        String fhtStr = getACache().getAsString("mfht", "#");
        fht = YKUtils.formatToInt(fhtStr);
        if (fht <= 0) {
            fhtStr = "#";
        }
        fhtBtn.setText(fhtStr);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mLayoutManager);
        adapter = new YKSalesOutAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setSoListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                // Row taps arrive as Object and are cast here, so the adapter must pass the row's
                // SalesInfoModel.
                SalesInfoModel model = (SalesInfoModel) object;
                toMobileOut(model);
            }
        });
        // Auto-refresh every refTime ms while the timer runs
        refTimer = new CountDownTimer(refTime * 24 * 30, refTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips a tick while the spinner is still showing, so polls never overlap. The
                // total of 120000 × 24 × 30 ms is 24 hours, after which onFinish does nothing and
                // polling stops.
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches whenever the screen comes back, for example from the detail screen, unless a
        // refresh is already running.
        if (!refreshLayout.isRefreshing()) {
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    public void fetchData() {
        appAction.queryNewSalesOutInfo(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshLayout);
                // The response is parsed as a JSON array of SalesInfoModel. A null result becomes
                // an empty list, so the header shows zeros and the adapter never gets null.
                data = JSONArray.parseArray(result, SalesInfoModel.class);
                if (data == null) {
                    data = new ArrayList<>();
                }
                setTitles();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                // The spinner is stopped on failure as well; otherwise the isRefreshing guards
                // would block every later refresh.
                stopRefresh(refreshLayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMain(String event) {
        // Only this exact string triggers a refresh; any other String event on the bus is ignored.
        if (event.equals("refreshCPWmsMobileHome")) {
            if (!refreshLayout.isRefreshing()) {
                startRefresh(refreshLayout);
                fetchData();
            }
        }
    }

    /**
     * Expects a 1-based month. It pads month and day to two digits for mDate, so month 3 and day 5
     * give "-03-05", while the header shows the unpadded values.
     */
    private void setDate(int mYear, int mMonth, int mDay) {
        tvRight.setText(mDay + "");
        tvMonth.setText(" " + mMonth + "月");

        String dM = mMonth + "";
        if (mMonth <= 9) {
            dM = "0" + mMonth;
        }
        String dD = mDay + "";
        if (mDay <= 9) {
            dD = "0" + mDay;
        }
        mDate = mYear + "-" + dM + "-" + dD;
    }

    private void setTitles() {
        String titles = "";
        // With no rows every figure shows 0. Otherwise only the first row supplies the totals:
        // getFqty_1 as due today, getFqty_3 as shipped and getFqty_2 as not shipped, going by the
        // labels.
        if (data == null || data.size() == 0) {
            titles = "<small><small><small><font color=\"#F0F0F0\">本日应发(吨)</font></small>" +
                    "</small></small><br><big><big><big>" + 0 + "</big></big></big><br>" +
                    "<small><small><font color=\"#F0F0F0\">已发 </font>&nbsp;" + 0 + "<font> 吨</font>" +
                    "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font " +
                    "color=\"#3cba54\">未发 </font>&nbsp;" +
                    "<font color=\"#3cba54\">" + 0 + "</font><font color=\"#3cba54\"> 吨</font></small></small><br>";
        } else {
            SalesInfoModel si = data.get(0);
            titles = "<small><small><small><font color=\"#F0F0F0\">本日应发(吨)</font></small>" +
                    "</small></small><br><big><big><big>" + si.getFqty_1() + "</big></big></big><br>" +
                    "<small><small><font color=\"#F0F0F0\">已发 </font>&nbsp;" + si.getFqty_3() + "<font> 吨</font>" +
                    "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font " +
                    "color=\"#3cba54\">未发 </font>&nbsp;" +
                    "<font color=\"#3cba54\">" + si.getFqty_2() + "</font><font color=\"#3cba54\"> 吨</font></small></small><br>";
        }

        // Html.fromHtml turns the small, big and font tags into styled text for the TextView.
        topTitleTv.setText(Html.fromHtml(titles));
    }


    public void toMobileOut(SalesInfoModel model) {
        // Passes on the fhtBtn text, turning "#" into an empty string. isEdit is true only when
        // getFisinput is 0, and the whole row travels as JSON under "detail".
        String fh = fhtBtn.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("fid", model.getFid());
        intent.putExtra("fisdxqs", model.isFisdxqs());
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("fht", fh.equals("#") ? "" : fh);
        intent.putExtra("isEdit", model.getFisinput() == 0);
        intent.putExtra("detail", JSONObject.toJSONString(model));
        intent.setClass(this, YKCPWmsOutMobileDetailActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from calling fetchData and touching views after the
        // activity is gone.
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        unRegisterEventBus();
        cancelRequest(TAG);
    }


    @OnClick({R.id.ll_left, R.id.ll_right, R.id.topTitleTv, R.id.fhtBtn, R.id.xcxBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                // DatePicker months are 0-based, hence month + 1. The pending request is cancelled
                // and a new fetch starts even if one was already running.
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        setDate(year, month + 1, dayOfMonth);
                        cancelRequest(TAG);
                        startRefresh(refreshLayout);
                        fetchData();
                    }
                });
                break;
            case R.id.topTitleTv:
                Intent intent1 = new Intent();
                intent1.setClass(context, YKHtml5Activity.class);
                intent1.putExtra("value", mDate);
                intent1.putExtra("type", 238);
                startActivity(intent1);
                break;
            case R.id.fhtBtn:
                toSetFht();
                break;
            case R.id.xcxBtn:
                toShowYYS();
                break;
        }
    }

    /**
     * Cycles the counter 1, 2, … 10 and then back to "#": at 10 it resets to 0 and keeps "#";
     * otherwise it increments and shows the number.
     */
    public void toSetFht() {
        String fhtStr = "#";
        if (fht == 10) {
            fht = 0;
        } else {
            fht++;
            fhtStr = fht + "";
        }

        fhtBtn.setText(fhtStr);
        // Saved under "mfht" with a lifetime argument of 7200, so initBusiness can restore it on
        // the next launch.
        getACache().put("mfht", fhtStr, 60 * 60 * 2);
    }

    private void toShowYYS() {
        MaterialDialog.Builder MDBuild = new MaterialDialog.Builder(this)
                .customView(R.layout.yys_wechat_view, true);

        MaterialDialog mainNclDialog = MDBuild.build();
        // The dialog is built first but shown only if checkDialogCanShow allows it.
        if (!checkDialogCanShow()) {
            return;
        }
        mainNclDialog.show();
    }
}
