/*
 * Salary home board: fetches one summary for a date and shows it in a list, with links to other
 * salary screens. On start it sets today's date, attaches the adapter and, 100 ms later, shows the
 * refresh spinner and fetches. Picking a date, pulling to refresh or a "refreshGzHome" bus event
 * fetch again. The picker and bus paths skip the fetch while a refresh is already showing. setDate
 * keeps mDate zero-padded and stores it through cacheApi.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.salary.adapter.SalaryBoardAdapter;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalaryManagerActivity extends BaseActivity {

    private static final String TAG = SalaryManagerActivity.class.getSimpleName();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Date sent to getGZInfo. It is written by setDate in padded year-month-day form.
     */
    String mDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksalary_board_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListenner();
        initBusiness();
    }

    public void initViews() {
        registerEventBus();
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoard);
        refreshLayout.setColorSchemeResources(R.color.colorBoard);
    }

    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH) + 1;
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        // This unpadded value is replaced at once by setDate; for example, month 3 and day 5
        // become "-03-05".
        mDate = yy + "-" + mm + "-" + dd;
        setDate(yy, mm, dd);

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
            public void onClick(View v) {
                //选择时间
                int type = 1;
                YKUtils.setDate(context, type, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added before display and
                        // storage.
                        setDate(year, month + 1, dayOfMonth);

                        // During a running refresh, the new date is stored but no fetch starts.
                        // The running request keeps the date it was started with.
                        if (!refreshLayout.isRefreshing()){
                            refreshLayout.setRefreshing(true);
                            fetchData();
                        }

                    }
                });
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe gesture has already turned the spinner on, so this only fetches.
                fetchData();
            }
        });
    }


    SalaryBoardAdapter adapter;

    public void initBusiness() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(linearLayoutManager);
        adapter = new SalaryBoardAdapter(this);
        mRv.setAdapter(adapter);
        // The top text opens web page type 229. Top buttons 0 to 3 open four screens and other
        // positions do nothing. Items 1 and 2 open web page types 230 and 231, and other items do
        // nothing.
        adapter.addListenner(new SalaryBoardAdapter.SaHomeListenner() {
            @Override
            public void clickerTopTv() {

                Intent intent = new Intent();
                intent.setClass(context, YKHtml5Activity.class);
                intent.putExtra("type", 229);
                startActivity(intent);
            }

            @Override
            public void clickedTopBtn(int position) {
                if (position == 0){
                    //产质量报表
                    startActivity(new Intent(context, QualityBoardActivity.class));
                }else if (position == 1){
                    //时间调整
                    startActivity(new Intent(context, AdjustBusinessActivity.class));
                }else if (position == 2){
                    //班组绩效
                    startActivity(new Intent(context, TeamScoreActivity.class));
                }else if (position == 3){
                    //计件工资
                    startActivity(new Intent(context, PieceActivity.class));
                }
            }

            @Override
            public void clickedItem(int position) {
                if (position == 1){
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type", 230);
                    startActivity(intent);
                }else if (position == 2){
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type", 231);
                    startActivity(intent);
                }
            }
        });

        // The first load runs 100 ms after init. Turning the spinner on first makes the guards
        // elsewhere treat the request as running.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 100);

    }

    public void fetchData() {
        // mDate is read when the call is made, so a later date change does not affect this
        // request.
        appAction.getGZInfo(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                // The spinner is stopped on success and on failure alike, so the next guarded
                // fetch can start.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // A blank response leaves the board unchanged.
                if (!StringUtils.isBlank(s)) {
                    JSONArray array = JSONArray.parseArray(s);
                    if (array != null && !array.isEmpty()) {
                        // Only the first object is used. An empty array leaves the board as it
                        // is.
                        JSONObject json = array.getJSONObject(0);
                        adapter.setData(json);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Context context, String s) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                showInnerToast(s);

                // The base failure handling still runs after this screen's own toast.
                super.onFail(context, s);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMain(String msg) {
        if (msg.equals("refreshGzHome")) {
            // The event is ignored while a refresh is already showing.
            if (!refreshLayout.isRefreshing()){
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }
    }

    /**
     * Shows the day and month unpadded in the header, then builds mDate with two-digit month and
     * day and caches it.
     */
    private void setDate(int yy, int mm, int dd) {
        tvRight.setText(dd + "");
        tvMonth.setText(" " + mm + "月");
        String m = String.valueOf(mm);
        if (mm <= 9) {
            // A char plus a String concatenates, so month 3 gives "03". Month 10 or more stays as
            // it is.
            m = '0' + m;
        }
        String d = String.valueOf(dd);
        if (dd <= 9) {
            // An int plus a String also concatenates, so day 7 gives "07".
            d = 0 + d;
        }
        mDate = yy + "-" + m + "-" + d;
        cacheApi.setDate(mDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any getGZInfo call made under this tag.
        cancelRequest(TAG);
        unRegisterEventBus();
    }

}
