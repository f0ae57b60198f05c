/*
 * Shows the purchase orders of one chosen day for a store person, with a header that totals the
 * amount still open. The chosen date is held in mDate. It starts as today and changes through the
 * date picker, and every call to fetchData sends whatever mDate holds at that moment. Each
 * successful fetch replaces the adapter's list and then calls setTitles, which sums the status-7
 * rows into the header. Tapping a row opens YKCGStorePersonDetailActivity, and an OK result from
 * that screen triggers a reload. Requests are sent under TAG so that onDestroy can cancel them.
 */
package com.obrinex.data.pages.purchase.ui;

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
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.purchase.adapter.YKCGStorePersonHomeAdapter;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKCGStorePersonHomeActivity extends BaseActivity {


    /**
     * Serves both as the tag for each network request and as the key that onDestroy uses to cancel
     * them.
     */
    private static final String TAG = YKCGStorePersonHomeActivity.class.getSimpleName();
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
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    //当前日期
    String mDate;
    YKCGStorePersonHomeAdapter adapter;
    /**
     * Holds the list from the last successful fetch and is null before that; fetchData never
     * stores null here, because it substitutes an empty list.
     */
    List<CGInfoModel> data;
    /**
     * Request code for the detail screen; onActivityResult only reloads when this code comes back
     * with RESULT_OK.
     */
    final int REQ_CGSTOREDETAIL = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcgstore_person_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initViews runs before initDate because setDate writes into tvRight and tvMonth.
        // initBusiness comes last because it schedules the first fetch, which needs the date and
        // the adapter.
        initViews() ;
        initDate() ;
        initListenner() ;
        initBusiness() ;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar( R.color.colorSpringGreen);
        refreshLayout.setColorSchemeResources(R.color.colorSpringGreen);
        topTitleTv.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added. The unpadded mDate built here is replaced at
     * once by setDate's zero-padded form, before the delayed first fetch runs.
     */
    public void initDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        mDate = year + "-" + month + "-" + day;

        setDate(year, month, day);
    }

    public void initListenner() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YKCGStorePersonHomeActivity.this.finish();
            }
        });
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker callback also reports a zero-based month, so month+1 is passed to
                // setDate.
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        setDate(year, month+1, day) ;
                        // When a refresh is already running, only the date changes here; the new
                        // mDate is used by the next fetch rather than starting a second request.
                        if (!refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(true);
                            fetchData() ;
                        }
                    }
                }) ;
            }
        });
        topTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads the date that mDate currently holds.
                YKCGStorePersonHomeActivity.this.fetchData() ;
            }
        });
    }

    public void initBusiness() {
        // Called before any data has arrived, so the header starts out showing 0.
        setTitles();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(layoutManager);
        adapter = new YKCGStorePersonHomeAdapter(this);
        mRv.setAdapter(adapter);

        adapter.setCgListener(new RLListenner() {
            @Override
            public void clicked(Object content) {
                CGInfoModel cim = (CGInfoModel) content;
                // Only status-7 rows open the detail screen with isEdit true; every other row
                // opens it read-only. Both branches pass the row and the title and use the same
                // request code.
                if (cim.getFstatus() == 7) {
                    Intent intent = new Intent();
                    intent.putExtra("cim", cim);
                    intent.putExtra("mTitle", mTitle);
                    intent.putExtra("isEdit",true) ;
                    intent.setClass(YKCGStorePersonHomeActivity.this, YKCGStorePersonDetailActivity.class);
                    YKCGStorePersonHomeActivity.this.startActivityForResult(intent, REQ_CGSTOREDETAIL);

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("cim", cim);
                    intent.putExtra("mTitle", mTitle);
                    intent.putExtra("isEdit",false) ;
                    intent.setClass(YKCGStorePersonHomeActivity.this, YKCGStorePersonDetailActivity.class);
                    YKCGStorePersonHomeActivity.this.startActivityForResult(intent, REQ_CGSTOREDETAIL);
                }
            }
        });

        // setRefreshing(true) does not fire the OnRefreshListener, so the spinner is shown by hand
        // and fetchData is called directly. The call is delayed by 500 ms.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {

                refreshLayout.setRefreshing(true);
                fetchData() ;
            }
        }, 500);
    }

    /**
     * Sends mDate and a fixed 2 to queryCgOrderStore. Both callbacks stop the spinner; a failure
     * keeps the previous list and header.
     */
    public void fetchData() {
        appAction.queryCgOrderStore(this, TAG, mDate, 2, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshLayout);
                // A null parse result becomes an empty list, so the adapter and setTitles always
                // receive a list.
                data = JSONArray.parseArray(result, CGInfoModel.class) ;
                if (data == null) {
                    data = new ArrayList<>() ;
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setTitles();
            }

            @Override
            public void onFail(Context context, String errormsg) {
                stopRefresh(refreshLayout);
                showInnerToast(errormsg);
                super.onFail(context, errormsg);
            }
        });
    }

    /**
     * Expects a 1-based month. The labels show the day and month unpadded, while mDate gets
     * two-digit parts: month 3 and day 5 give year-03-05.
     */
    private void setDate(int year,int month,int day){
        tvRight.setText(""+day) ;
        tvMonth.setText(" "+month+"月") ;
        String mm = String.valueOf(month) ;
        if (month<=9) {
            mm = "0"+mm ;
        }
        String dd = String.valueOf(day) ;
        if (day<=9) {
            dd = "0"+dd ;
        }
        mDate = year+"-"+mm+"-"+ dd ;
    }

    private void setTitles() {
        String topTitle = "";
        // A null or empty list shows a bare "0"; otherwise the sum is printed with two decimals.
        if (data == null || data.size() == 0) {
            topTitle = "<small><small><small><font color=\"#F0F0F0\">累计未入(￥)</font></small></small></small><br><big><big><big>"+ "0" + "</big></big></big>";
        } else {
            double allAmt = 0.0;
            for (int i = 0; i < data.size(); i++) {
                CGInfoModel cim = data.get(i);
                // Only status-7 amounts are counted. For example, rows with status 7 and 12.5,
                // status 3 and 40, and status 7 and 3 give "15.50".
                if (cim.getFstatus() == 7) {
                    allAmt += cim.getFvalue();
                }
            }
            topTitle = "<small><small><small><font color=\"#F0F0F0\">累计未入(￥)</font></small></small></small><br><big><big><big>" + String.format("%.2f", allAmt) + "</big></big></big>";
        }
        // The markup is rendered as a small label line above a large amount line.
        topTitleTv.setText(Html.fromHtml(topTitle));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CGSTOREDETAIL && resultCode == RESULT_OK) {
            // Shows the spinner before reloading, because fetchData itself does not start it.
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any requests still pending under TAG when the screen goes away.
        cancelRequest(TAG) ;
    }
}
