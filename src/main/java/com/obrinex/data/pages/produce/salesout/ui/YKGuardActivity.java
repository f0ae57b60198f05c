/*
 * Lists the vehicle cards for one selected day and lets the user send a vehicle into or out of the
 * plant. The request date held in mDate drives every fetch; it starts at today and changes through
 * the date picker. fetchData replaces data, redraws the adapter and recounts the header in
 * setTitles. Reloads come from a swipe, onResume, the picker, a one-minute timer and a completed
 * entry or exit; all but the swipe are skipped while the refresh indicator is showing. Tapping a
 * card goes through showDealVm for a confirmation and then to dealVm.
 */
package com.obrinex.data.pages.produce.salesout.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.DatePicker;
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
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.salesout.adapter.YKGuardAdapter;
import com.obrinex.data.pages.produce.salesout.bean.VehicleCardModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKGuardActivity extends BaseActivity {

    /**
     * Every request is sent with this tag, so onDestroy can cancel all of them with one
     * cancelRequest call.
     */
    private static final String TAG = YKGuardActivity.class.getSimpleName();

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
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Request date as year-month-day, with month and day padded to two digits by setDate.
     */
    String mDate;
    YKGuardAdapter adapter;
    /**
     * Last list parsed from the server; null until the first successful fetch, and read by
     * setTitles for the header counts.
     */
    List<VehicleCardModel> data;

    /**
     * Timer tick interval in milliseconds: 1000 × 60 = 60 000, one minute.
     */
    long refTime = 1000 * 60;
    CountDownTimer refTimer;

    /**
     * Wired through the view binding class: ll_left closes the screen, ll_right opens the date
     * picker.
     */
    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                // The picker reports a zero-based month, so month + 1 goes to setDate; the reload
                // is skipped when a refresh is already showing.
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month,
                                          int day_of_month) {
                        setDate(year, month + 1, day_of_month);
                        if (!refreshLayout.isRefreshing()) {
                            refreshData();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykguard;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initDate has to run before initBusiness, because the timer started there calls
        // refreshData, which sends mDate.
        initViews();
        initDate();
        initListenner();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
        refreshLayout.setColorSchemeResources(R.color.colorSpringGreen);
    }

    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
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
        // data is still null here, so the header is drawn with its zero defaults.
        setTitles();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKGuardAdapter(this);
        mRv.setAdapter(adapter);
        // The adapter hands back the tapped item, which is cast to VehicleCardModel for
        // showDealVm.
        adapter.setGuListener(new RLListenner() {
            @Override
            public void clicked(Object model) {
                VehicleCardModel vm = (VehicleCardModel) model;
                showDealVm(vm);
            }
        });
        // periodic auto refresh, running for about a year
        refTimer = new CountDownTimer(24L * refTime * 365L * 60L, refTime) {
            @Override
            public void onTick(long l) {
                // A tick does nothing while a refresh is still showing, so slow responses do not
                // pile up requests.
                if (!refreshLayout.isRefreshing()) {
                    refreshData();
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
        // Reloads each time the screen returns to the foreground, unless a refresh is already
        // showing.
        if (!refreshLayout.isRefreshing()) {
            refreshData();
        }
    }

    public void refreshData() {
        // Programmatic reloads turn on the indicator here; a swipe calls fetchData directly
        // because the layout shows its own indicator.
        startRefresh(refreshLayout);
        fetchData();
    }

    public void fetchData() {
        appAction.queryVehicleCards(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                // Stopped first, so the indicator clears whatever the parse yields.
                stopRefresh(refreshLayout);
                data = JSONArray.parseArray(response, VehicleCardModel.class);
                // A null parse result becomes an empty list, so the adapter never gets null and
                // setTitles falls back to zero counts.
                if (data == null) {
                    data = new ArrayList<>();
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setTitles();
            }

            @Override
            public void onFail(Context context, String msg) {
                // The old list stays on screen; only the indicator stops and the message is shown
                // before the base handling runs.
                stopRefresh(refreshLayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void showDealVm(VehicleCardModel vm) {
        // type stays 0 (entry) unless fctl is 2 (exit); fctl 1 and 9 stop below with a toast. For
        // example fctl 0 asks "进厂吗?" and later sends 0, while fctl 2 asks "出厂吗?" and sends 2.
        int type = 0;

        if (vm.getFctl() == 1) {
            showToast(vm.getFcarno() + "暂时禁止出厂"); //1禁止出厂
            return;
        }
        if (vm.getFctl() == 2) {
            type = 2;
        }
        if (vm.getFctl() == 9) {
            showToast(vm.getFcarno() + "已出厂"); //9出厂
            return;
        }

        // No prompt opens when checkDialogCanShow returns false.
        if (!checkDialogCanShow()) {
            return;
        }
        String ftl = type == 0 ? "进厂吗?" : "出厂吗?";
        // Copied into a final local so the anonymous Callback can read it.
        final int fctl = type;
        YKUtils.tip(context, "提示", "你确定要让" + vm.getFcarno() + ftl, new Callback() {

            @Override
            public void click(View view) {
                // Only the confirm click acts; onCancel does nothing.
                dealVm(fctl, vm);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * fctl is the action picked in showDealVm, 0 for entry or 2 for exit, sent together with mDate
     * and the car number.
     */
    public void dealVm(final int fctl, VehicleCardModel vm) {
        showDialog();
        appAction.vehicleDeals(this, TAG, mDate, vm.getFcarno(), fctl, new NetworkCallback() {

            @Override
            public void onSuccess(String response) {
                dismissDialog();
                showToast(fctl == 0 ? "已进厂!" : "已出厂!");
                // Reloads so the card and the header counts show the new state.
                refreshData();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Updates the day and month labels and rebuilds mDate; callers pass a one-based month. Month 3
     * and day 7 give "03" and "07", while month 11 stays "11".
     */
    private void setDate(int year, int month, int day) {
        tvRight.setText(day + "");
        tvMonth.setText(" " + month + "月");
        String mon_str = month > 9 ? month + "" : "0" + month;
        String day_str = day > 9 ? day + "" : "0" + day;
        mDate = year + "-" + mon_str + "-" + day_str;
    }

    private void setTitles() {
        // Zero-count markup, kept as is when data is null or empty.
        String t1 = "<small><small><small><font color=\"#F0F0F0\">总数(辆)</font></small></small></small>";
        String t2 = "<big><big><big>" + "0" + "</big></big></big>";
        String t3 = "<small><small><font color=\"#4674e7\">在途 </font>&nbsp;<font color=\"#4674e7\">" + 0 + "" + "</font>";
        String t4 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ff4081\">厂内 </font>&nbsp;<font color=\"#ff4081\">" + 0 + "</font>";
        String t5 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#d9d9d9\">出厂 </font>&nbsp;<font color=\"#d9d9d9\">" + "" + 0 + "</font></small></small>";
        String topContent = t1 + "<br>" + t2 + "<br>" + t3 + t4 + t5 + "<br>";

        // s1 is the total, s2 counts fctl 0 (在途), s3 counts fctl 1 or 2 (厂内), s4 counts fctl 9
        // (出厂); any other value counts only in the total. Cards with fctl 0, 2, 9, 0 give 4, 2, 1
        // and 1.
        if (data != null && data.size() != 0) {
            int s1 = data.size();
            int s2 = 0;
            int s3 = 0;
            int s4 = 0;

            for (int i = 0; i < data.size(); i++) {
                VehicleCardModel vm = data.get(i);
                if (vm.getFctl() == 0) s2++;
                if (vm.getFctl() == 1 || vm.getFctl() == 2) s3++;
                if (vm.getFctl() == 9) s4++;
            }

            t2 = "<big><big><big>" + s1 + "</big></big></big>";
            t3 = "<small><small><font color=\"#4674e7\">在途 </font>&nbsp;<font color=\"#4674e7\">" + s2 + "" + "</font>";
            t4 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ff4081\">厂内 </font>&nbsp;<font color=\"#ff4081\">" + s3 + "</font>";
            t5 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#d9d9d9\">出厂 </font>&nbsp;<font color=\"#d9d9d9\">" + "" + s4 + "</font></small></small>";
            topContent = t1 + "<br>" + t2 + "<br>" + t3 + t4 + t5 + "<br>";
        }

        topTitleTv.setText(Html.fromHtml(topContent));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with TAG and stops the timer, so no reload starts after the
        // screen is gone.
        cancelRequest(TAG);
        if (refTimer != null) {
            refTimer.cancel();
        }
    }
}
