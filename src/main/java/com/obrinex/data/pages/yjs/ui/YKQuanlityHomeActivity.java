/*
 * Shows the quality-check records for one chosen day, with a header that counts how many are
 * checked and how many are not. init sets up the views, stores today's date in mDate, installs the
 * listeners and then starts the first load. Every load goes through fetchData, which sends mDate,
 * fills the adapter and redraws the header counts. A new date from the picker, a pull-to-refresh,
 * a confirmed state change on a row and an OK result from the detail screen each trigger another
 * fetchData. Requests carry TAG, and onDestroy cancels by that same tag.
 */
package com.obrinex.data.pages.yjs.ui;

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
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.yjs.adapter.YKQuanlityHomeAdapter;
import com.obrinex.data.pages.yjs.bean.WeightInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKQuanlityHomeActivity extends BaseActivity {
    private static final String TAG = YKQuanlityHomeActivity.class.getSimpleName();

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
    YKQuanlityHomeAdapter adapter;
    /**
     * Holds the last list parsed by fetchData; it is null until the first successful load, and
     * setTitles treats null the same as an empty list.
     */
    List<WeightInfoModel> data;

    /**
     * Query date as year-month-day with zero-padded month and day, built by setDate and sent with
     * every queryQlInfos call.
     */
    String mDate;
    /**
     * Request code for the detail screen; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    final int REQ_QLDETAIL = 1;

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListenner();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykquanlity_home;
    }

    public void initViews() {
        // When cacheApi is null the title stays as mTitle; otherwise the company name is put in
        // front of it.
        if(cacheApi!=null){
            mTitle = cacheApi.getFcompanyName()+mTitle;

            // Keeps the first 9 characters and appends "...", so a 12-character title shows as 9
            // characters plus the ellipsis.
            if(mTitle.length()>9){
                mTitle = mTitle.substring(0, 9) + "...";
            }
        }
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorOrange);
        topTitleTv.setBackground(getResources().getDrawable(R.color.colorOrange));
        refreshLayout.setColorSchemeResources(R.color.colorOrange);
    }

    public void initDate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取年份
        // Calendar.MONTH is zero-based, hence the +1 below.
        int month = cal.get(Calendar.MONTH);// 获取月份
        int day = cal.get(Calendar.DATE);// 获取日
        // This unpadded value is replaced at once by setDate, which pads it and also updates the
        // day and month labels.
        mDate = (year + "-" + (month + 1) + "-" + day);
        setDate(year, month + 1, day);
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
                // The picker reports a zero-based month, so it is shifted by one before setDate;
                // the spinner is started by hand because no swipe started it.
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        setDate(year, month + 1, day);
                        startRefresh(refreshLayout);
                        fetchData();
                    }
                });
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
        setTitles();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKQuanlityHomeAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setQlListener(new RLListenner() {
            @Override
            public void clicked(Object t) {
                WeightInfoModel wm = (WeightInfoModel) t;
                // Values 0 and 1 open the detail screen for a result, and 2 asks before sending
                // the change to in-inspection; any other value does nothing.
                if (wm.getFisedit() == 0 || wm.getFisedit() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("content", wm);
                    intent.setClass(YKQuanlityHomeActivity.this, YKQuanlityDetailActivity.class);
                    startActivityForResult(intent, REQ_QLDETAIL);
                } else if (wm.getFisedit() == 2) {
                    YKUtils.tip(context, "提示", "你确定要将"+wm.getFtitle()+"的状态改为质检中吗?", new Callback() {
                        @Override
                        public void click(View v) {
                            showDialog();
                            appAction.modifyQuanlityState(YKQuanlityHomeActivity.this, TAG, wm.getFid(), new NetworkCallback() {
                                @Override
                                public void onSuccess(String output) {
                                    dismissDialog();
                                    showToast("更改成功!");
                                    //更改成功后list中数据刷新
                                    if(!refreshLayout.isRefreshing()){
                                        refreshLayout.setRefreshing(true);
                                        fetchData();
                                    }
                                }

                                @Override
                                public void onFail(Context context, String message) {
                                    dismissDialog();
                                    showInnerToast(message);
                                    super.onFail(context,message);
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });

        // The first load starts 500 ms after setup, with the spinner turned on by hand because no
        // swipe started it.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void fetchData() {
        appAction.queryQlInfos(YKQuanlityHomeActivity.this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String output) {
                // The spinner is stopped before parsing, so it ends whatever the payload holds.
                stopRefresh(refreshLayout);
                data = JSONArray.parseArray(output, WeightInfoModel.class);
                // A null parse result becomes an empty list, so the adapter and header always get
                // a list and the header shows zeros.
                if (data == null)
                    data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setTitles();
            }

            @Override
            public void onFail(Context context, String message) {
                stopRefresh(refreshLayout);
                showInnerToast(message);
                super.onFail(context,message);
            }

        });
    }

    /**
     * @param year
     * @param month begin from 1
     * @param day
     */
    private void setDate(int year, int month, int day) {
        // The labels show the raw day and month, while mDate gets zero-padded parts: month 3 and
        // day 7 become "03" and "07".
        tvRight.setText("" + day);
        tvMonth.setText(" " + month + "月");
        String monthStr = String.valueOf(month);
        if (month <= 9) {
            monthStr = "0" + monthStr;
        }
        String dayStr = String.valueOf(day);
        if (day <= 9) {
            dayStr = "0" + dayStr;
        }
        mDate = (year + "-" + monthStr + "-" + dayStr);
    }

    /**
     * 设置标题
     */
    private void setTitles() {
        // Counts records whose status is exactly "未质检" as unchecked and all others as checked;
        // with 5 records and 2 unchecked, the header reads total 5, checked 3, unchecked 2.
        if (data != null && data.size() != 0) {
            int total = data.size();
            int noQL = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getFstatus().equals("未质检"))
                    noQL++;
            }
            String hadQL = String.valueOf(total - noQL);
            topTitleTv.setText(Html.fromHtml("<small><small><small><font color=\"#F0F0F0\">本日总数</font></small></small></small><br><big><big><big>" + total + "</big></big></big><br><small><small><font color=\"#4674e7\">已质检 </font>&nbsp;<font color=\"#4674e7\">" + hadQL + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ff4081\">未质检 </font>&nbsp;<font color=\"#ff4081\">" + noQL + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</small></small><br>"));
        } else {
            // Empty or not-yet-loaded data shows the same layout with all three counts at zero.
            topTitleTv.setText(Html.fromHtml("<small><small><small><font color=\"#F0F0F0\">本日总数</font></small></small></small><br><big><big><big>0</big></big></big><br><small><small><font color=\"#4674e7\">已质检 </font>&nbsp;<font color=\"#4674e7\">0</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ff4081\">未质检 </font>&nbsp;<font color=\"#ff4081\">0</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</small></small><br>"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen reloads; any other result leaves the list as it
        // is.
        if (requestCode == REQ_QLDETAIL && resultCode == RESULT_OK) {
            //成功后：刷新
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests sent with TAG, which covers both the list query and the state change.
        cancelRequest(TAG);
    }
}
