/*
 * Shows purchase orders for one chosen day in a pull-to-refresh list, with a header that totals
 * the value of orders with status 7. init runs setup in a fixed order: views, date, listeners,
 * then list setup and the first load. mDate is the shared query date; the date picker and setDate
 * write it, and fetchData reads it. Each load replaces data, refills the adapter and recomputes
 * the header. A tap on a row opens the detail screen, and a RESULT_OK return triggers a reload.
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
import com.obrinex.data.pages.purchase.adapter.YKCGStoreHomeAdapter;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKCGStoreHomeActivity extends BaseActivity {

    private static final String TAG = YKCGStoreHomeActivity.class.getSimpleName();

    YKCGStoreHomeAdapter adapter;

    /**
     * Last loaded order list; it is null until the first successful load, and setTitles handles
     * that case.
     */
    List<CGInfoModel> data;

    /**
     * Request code that onActivityResult matches to know the result came from the detail screen.
     */
    final int REQ_CGSTOREDETAIL = 1;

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

    /**
     * Query date sent with each load, kept zero-padded by setDate, for example year-03-05.
     */
    String mDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcgstore_home;
    }

    /**
     * initDate must run before initBusiness, because initBusiness schedules fetchData, which reads
     * mDate.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListenner();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoard);
        refreshLayout.setColorSchemeResources(R.color.colorBoard);
    }

    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        mDate = year + "-" + month + "-" + day;
        // setDate overwrites mDate with the zero-padded form and fills the day and month labels.
        setDate(year, month, day);
    }

    public void initListenner() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added to match Calendar-based
                        // initDate.
                        setDate(year, month + 1, dayOfMonth);
                        // If a refresh is already running, only the date and labels change; the
                        // running request keeps the date it was sent with.
                        if(!refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(true);
                            fetchData();
                        }
                    }
                });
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
                fetchData();
            }
        });
    }

    public void initBusiness() {
        // Called before any data arrives, so the header first shows a total of 0.
        setTitles();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(linearLayoutManager);
        adapter = new YKCGStoreHomeAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setCgListener(new RLListenner() {

            @Override
            public void clicked(Object obj) {
                CGInfoModel cim = (CGInfoModel) obj;
                // Orders with status 7 open the detail page in edit mode
                if(cim.getFstatus() == 7) {
                    Intent intent = new Intent();
                    intent.putExtra("cim", cim);
                    intent.putExtra("mTitle", mTitle);
                    intent.putExtra("isEdit", true);
                    intent.setClass(YKCGStoreHomeActivity.this, YKCGStoreDetailActivity.class);
                    startActivityForResult(intent, REQ_CGSTOREDETAIL);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("cim", cim);
                    intent.putExtra("mTitle", mTitle);
                    intent.putExtra("isEdit", false);
                    intent.setClass(YKCGStoreHomeActivity.this, YKCGStoreDetailActivity.class);
                    startActivityForResult(intent, REQ_CGSTOREDETAIL);
                }
            }
        });

        // Posting to the refresh layout 500 ms later runs the first load after init returns, with
        // the spinner turned on first.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void fetchData() {
        // The TAG passed here lets onDestroy cancel this request.
        appAction.queryCgOrderStore(this, TAG, mDate, 1, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner is stopped first on both success and failure, so it never stays on.
                stopRefresh(refreshLayout);
                data = JSONArray.parseArray(result, CGInfoModel.class);
                // A null parse result becomes an empty list, so the adapter and setTitles never
                // get null from this path.
                if(data == null ) {
                    data = new ArrayList<>();
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setTitles();
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshLayout);
                showInnerToast(msg);
                // Runs the callback's default failure handling after the toast.
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Builds mDate with zero-padded month and day: month 3 and day 12 give year-03-12. The labels
     * show the day and month unpadded.
     */
    private void setDate(int year, int month, int day) {
        tvRight.setText(day + "");
        tvMonth.setText(" " + month + "月");
        String monthStr = String.valueOf(month);
        if(month <= 9) {
            monthStr = "0" + monthStr;
        }
        String dayStr = String.valueOf(day);
        if(day <= 9) {
            dayStr = "0" + dayStr;
        }
        mDate = year + "-" + monthStr + "-" + dayStr;
    }

    /**
     * Adds getFvalue only for rows whose getFstatus is 7. For example, rows of 10.5 and 4 with
     * status 7 and 100 with another status give 14.50. An empty or null list shows a plain 0 with
     * no decimals.
     */
    private void setTitles() {
        String leftText;
        if((data != null && data.size() != 0)) {
            // Sum the value of all orders with status 7
            double totalPrice = 0;
            for(int i = 0; i < data.size(); ++ i) {
                CGInfoModel cgInfoModel = data.get(i);
                if(cgInfoModel.getFstatus() == 7) {
                    totalPrice += cgInfoModel.getFvalue();
                }
            }
            leftText = "<small><small><small><font color=\"#F0F0F0\">累计未入(￥)</font></small></small></small><br>" +
                    "<big><big><big>" + String.format("%.2f", totalPrice) + "</big></big></big>";
        } else {
            leftText = "<small><small><small><font color=\"#F0F0F0\">累计未入(￥)</font></small></small></small><br>" +
                    "<big><big><big>" + 0 + "</big></big></big>";
        }

        // Html.fromHtml turns the small, big and font tags into a two-line styled header.
        topTitleTv.setText(Html.fromHtml(leftText));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen returned RESULT_OK for this request code; a
        // cancelled return leaves the list as it is.
        if(requestCode == REQ_CGSTOREDETAIL && resultCode == RESULT_OK) {
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under this screen's tag.
        cancelRequest(TAG);
    }
}
