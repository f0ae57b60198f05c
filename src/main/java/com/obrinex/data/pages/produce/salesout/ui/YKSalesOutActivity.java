/*
 * Shows the sales-out records for one selected day, under a header of tonnages taken from the
 * first record. mDate starts at today and changes through the picker; fetchData sends it, stores
 * the result in data, and updates both setTitles and the adapter. The first load runs 500 ms after
 * init; later ones come from a swipe, the picker and a String event on EventBus, whose
 * registration in initViews is paired with unRegisterEventBus in onDestroy. Tapping the header
 * opens YKHtml5Activity for the same date, and tapping a record opens YKSalesOutDetailActivity.
 */
package com.obrinex.data.pages.produce.salesout.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.produce.salesout.adapter.YKSalesOutAdapter;
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YKSalesOutActivity extends BaseActivity {

    private static final String TAG = YKSalesOutActivity.class.getSimpleName();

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
     * Bound here, with their click listeners set by hand in initListenner.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * Request date as year-month-day with two-digit month and day, shared by fetchData and the
     * header link.
     */
    String mDate;
    YKSalesOutAdapter adapter;
    /**
     * Null until the first successful fetch; only its first element feeds the header.
     */
    List<SalesInfoModel> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksales_out;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListenner();
        initBusiness();
    }

    public void initViews() {
        // Registration lasts until onDestroy, so refreshMain receives events for the whole life of
        // the screen.
        registerEventBus();
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoard);
        refreshLayout.setColorSchemeResources(R.color.colorBoard);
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
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month,
                                          int day_of_month) {
                        // month + 1 turns the picker's zero-based month into the one-based month
                        // setDate expects.
                        setDate(year, month + 1, day_of_month);
                        // A load still running is for the previous date, so it is cancelled
                        // before the fetch for the new date starts.
                        cancelRequest(TAG);
                        // fetchData does not turn the indicator on itself, so it is set here; its
                        // callbacks turn it off.
                        refreshLayout.setRefreshing(true);
                        fetchData();
                    }
                });
            }
        });
        topTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, YKHtml5Activity.class);
                // Passes the current mDate and a fixed type of 238, so the page opened matches the
                // date in the header.
                intent.putExtra("value", mDate);
                intent.putExtra("type", 238);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The swipe gesture has already shown the indicator, so only the fetch is needed.
                fetchData();
            }
        });
    }

    public void initBusiness() {
        setTitles();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRv.setLayoutManager(llm);
        adapter = new YKSalesOutAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setSoListener(new RLListenner() {
            @Override
            public void clicked(Object model) {
                SalesInfoModel sm = (SalesInfoModel) model;
                // Records with fisinput 0 open in edit mode. All others open read-only, with isJb
                // set when the status name equals "交班中".
                if (sm.getFisinput() == 0) {
                    boolean isEdit = true;
                    Intent intent = new Intent();
                    intent.putExtra("fid", sm.getFid());
                    intent.putExtra("fisdxqs", sm.isFisdxqs());
                    intent.putExtra("mTitle", mTitle);
                    intent.putExtra("isEdit", isEdit);
                    // The whole record goes along as a fastjson string under "detail"; only the
                    // read-only branch also sets "isJb".
                    intent.putExtra("detail", JSONObject.toJSONString(sm));
                    intent.setClass(YKSalesOutActivity.this, YKSalesOutDetailActivity.class);
                    startActivity(intent);
                } else {
                    boolean isJb = sm.getFstatusname().equals("交班中");
                    Intent intent = new Intent();
                    intent.putExtra("fid", sm.getFid());
                    intent.putExtra("fisdxqs", sm.isFisdxqs());
                    intent.putExtra("mTitle", mTitle);
                    intent.putExtra("isEdit", false);
                    intent.putExtra("isJb", isJb);
                    intent.putExtra("detail", JSONObject.toJSONString(sm));
                    intent.setClass(YKSalesOutActivity.this, YKSalesOutDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The first fetch runs 500 ms after init, posted through the list's layout, with the
        // indicator turned on first.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void fetchData() {
        appAction.querySalesOutInfo(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                // Stopped before the body is handled, for both blank and non-blank responses.
                stopRefresh(refreshLayout);
                // A blank body becomes an empty list, so the list clears and the header shows
                // zeros; otherwise the parsed list replaces data.
                if (!StringUtils.isBlank(response)) {
                    data = JSONArray.parseArray(response, SalesInfoModel.class);
                    setTitles();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                } else {
                    data = new ArrayList<>();
                    setTitles();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                // The previous list stays; only the indicator stops and the message is shown.
                stopRefresh(refreshLayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Runs on the main thread for any String posted on the bus; only "refreshSoHome" reloads, and
     * other strings fall through the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMain(String str) {
        switch (str) {
            case "refreshSoHome":
                startRefresh(refreshLayout);
                fetchData();
                break;
        }
    }

    /**
     * Labels keep the unpadded numbers, while mDate pads them: day 5 becomes "05".
     */
    private void setDate(int year, int month, int day) {
        tvRight.setText(day + "");
        tvMonth.setText(" " + month + "月");
        String mon_str = month > 9 ? month + "" : "0" + month;
        String day_str = day > 9 ? day + "" : "0" + day;
        mDate = year + "-" + mon_str + "-" + day_str;
    }


    private void setTitles() {
        // Labels read 本日应发 (due today), 已发 (sent) and 未发 (not sent), in tons; these zero defaults
        // stay when data is null or empty.
        String t1 = "<small><small><small><font color=\"#F0F0F0\">本日应发(吨)</font></small></small></small>";
        String t2 = "<big><big><big>" + "0" + "</big></big></big>";
        String t3 = "<small><small><font color=\"#F0F0F0\">已发 </font>&nbsp;" + "0" + "<font> 吨</font>";
        String t4 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ff4081\">未发 </font>&nbsp;<font color=\"#ff4081\">" + 0 + "</font><font color=\"#ff4081\"> 吨</font></small></small>";
        String topContent = t1 + "<br>" + t2 + "<br>" + t3 + t4 + "<br>";

        if (data != null && data.size() != 0) {
            // Only the first record is read: fqty_1 fills the large total, fqty_3 the sent figure
            // and fqty_2 the unsent one, whatever the other records hold.
            SalesInfoModel sm = data.get(0);
            t2 = "<big><big><big>" + sm.getFqty_1() + "</big></big></big>";
            t3 = "<small><small><font color=\"#F0F0F0\">已发 </font>&nbsp;" + sm.getFqty_3() + "<font> 吨</font>";
            t4 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ff4081\">未发 </font>&nbsp;<font color=\"#ff4081\">" + sm.getFqty_2() + "</font><font color=\"#ff4081\"> 吨</font></small></small>";
            topContent = t1 + "<br>" + t2 + "<br>" + t3 + t4 + "<br>";
        }
        topTitleTv.setText(Html.fromHtml(topContent));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with TAG and ends the bus registration made in initViews.
        cancelRequest(TAG);
        unRegisterEventBus();
    }

}
