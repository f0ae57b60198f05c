/*
 * Shows one day's list of weighing records, with a header that counts how many are weighed and how
 * many are not, and lets the user change the day or refresh. An integer "type" extra (default 1)
 * decides which query is used, whether the search box shows, and which page the header opens. init
 * runs its steps in a fixed order: params, views, date, listeners, then business. After any date
 * pick, search, pull-to-refresh or detail save, control goes through fetchData, which replaces the
 * shared data list, renumbers it, feeds the adapter and redraws the header through setTitles.
 */
package com.obrinex.data.pages.yjs.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.yjs.adapter.YKWeightAdapter;
import com.obrinex.data.pages.yjs.bean.WeightInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKWeightActivity extends BaseActivity {
    private static final String TAG = YKWeightActivity.class.getSimpleName();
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
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Holds the list from the latest successful fetch; it stays null until then, which setTitles
     * treats as zero records.
     */
    YKWeightAdapter adapter;
    List<WeightInfoModel> data;
    /**
     * Selected day as a zero-padded "y-MM-dd" string, sent with every query and passed to the
     * pages opened from this screen.
     */
    String mDate;
    int type;
    /**
     * Request code for the detail screen; onActivityResult reloads only when a result comes back
     * with this code.
     */
    final int REQ_DTDETAIL = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykweight;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initParams must run first because type decides the title prefix and search box
        // visibility in initViews.
        initParams();
        initViews();
        // mDate has to be set before initBusiness schedules the first fetchData.
        initDate();
        initListenner();
        initBusiness();
    }

    public void initParams() {
        type = getIntent().getIntExtra("type", 1);
    }

    /**
     * Prefixes the base title with the company name (type 1) or user name (type 2). A result
     * longer than 9 characters is cut to its first 9 characters plus "...", so a 12-character
     * title becomes 12 characters: 9 kept plus the dots.
     */
    public void initViews() {
        if (cacheApi != null) {
            if (type == 1) {
                mTitle = cacheApi.getFcompanyName() + mTitle;
            } else if (type == 2) {
                mTitle = cacheApi.getUserName() + mTitle;
                searchEt.setVisibility(View.GONE);
            }
            if (mTitle.length() > 9) {
                mTitle = mTitle.substring(0, 9) + "...";
            }
        }
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
        refreshLayout.setColorSchemeResources(R.color.colorSpringGreen);
    }

    public void initDate() {
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH) + 1;
        int d = c.get(Calendar.DAY_OF_MONTH);
        // This unpadded value is overwritten at once by setDate, which leaves the padded form in
        // mDate.
        mDate = y + "-" + m + "-" + d;
        setDate(y, m, d);
    }

    public void initListenner() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open the same HTML page with the current day and differ only in
                // the type code they pass on; any other type opens nothing.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("fbizdate", mDate);
                    intent.putExtra("type", 251);
                    startActivity(intent);
                }
                if (type == 2) {
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("fbizdate", mDate);
                    intent.putExtra("type", 250);
                    startActivity(intent);
                }
            }
        });
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added before formatting.
                        setDate(year, month + 1, dayOfMonth);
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
        // Search handling is wired only for type 1; type 2 hid the box in initViews, and its query
        // always sends an empty keyword.
        if (type == 1) {
            searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // 3 is EditorInfo.IME_ACTION_SEARCH; returning true consumes the action after
                    // reloading and hiding the keyboard.
                    if (actionId == 3) {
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

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit to the text triggers a new query with the trimmed text, so the
                    // list follows the box as the user types.
                    fetchData();
                }
            });
        }
    }

    public void initBusiness() {
        // Draws the header before any data arrives, so it first shows zero for all three counts.
        setTitles();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKWeightAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setWeListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                // The adapter hands back the tapped WeightInfoModel, which is passed whole as
                // "content" along with type, day and its line number. It is launched for a result,
                // so a save there can trigger a reload here.
                WeightInfoModel w = (WeightInfoModel) obj;
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("mDate", mDate);
                intent.putExtra("flnumber", w.getFline_1());
                intent.putExtra("content", w);
                intent.setClass(YKWeightActivity.this, YKWeightDetailActivity.class);
                startActivityForResult(intent, REQ_DTDETAIL);
            }
        });
        // The first load is delayed by 500 ms and shows the refresh spinner by hand, since
        // setRefreshing(true) does not call the refresh listener.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    /**
     * Type 1 queries with the trimmed search text and any other type with an empty keyword; both
     * callbacks handle the result in the same way.
     */
    public void fetchData() {
        if (type == 1) {
            appAction.queryDtWeightInfos(this, TAG, mDate, searchEt.getText().toString().trim(), new NetworkCallback() {
                @Override
                public void onFail(Context context, String msg) {
                    stopRefresh(refreshLayout);
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }

                @Override
                public void onSuccess(String result) {
                    stopRefresh(refreshLayout);
                    // A null parse result is replaced with an empty list, so the adapter and
                    // setTitles always get a list.
                    data = JSONArray.parseArray(result, WeightInfoModel.class);
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // Sequence numbers are reassigned 1..n in the order received, so each reload
                    // renumbers them from 1.
                    for (int i = 0; i < data.size(); i++) {
                        WeightInfoModel w = data.get(i);
                        w.setFseq(i + 1);
                    }
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    // The header is recomputed from the new list, so its counts follow the latest
                    // fetch.
                    setTitles();
                }
            });
        } else {
            appAction.queryPqWeightInfos(this, TAG, mDate, "", new NetworkCallback() {
                @Override
                public void onFail(Context context, String msg) {
                    stopRefresh(refreshLayout);
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }

                @Override
                public void onSuccess(String result) {
                    stopRefresh(refreshLayout);
                    data = JSONArray.parseArray(result, WeightInfoModel.class);
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    for (int i = 0; i < data.size(); i++) {
                        WeightInfoModel w = data.get(i);
                        w.setFseq(i + 1);
                    }
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    setTitles();
                }
            });
        }
    }

    /**
     * Shows the day and month unpadded but stores mDate zero-padded: month 3 and day 7 display as
     * "7" and " 3月" and store "03" and "07", while 11 stays "11".
     */
    private void setDate(int y, int m, int d) {
        tvRight.setText(d + "");
        tvMonth.setText(" " + m + "月");
        String mm = m + "";
        if (m <= 9) {
            mm = "0" + m;
        }
        String dd = d + "";
        if (d <= 9) {
            dd = "0" + d;
        }
        mDate = y + "-" + mm + "-" + dd;
    }

    /**
     * Builds the header as HTML: a small caption, the total in large type, then weighed and
     * unweighed counts. Records whose status equals exactly "未过磅" count as unweighed and the rest
     * as weighed. With 5 records, 2 of them unweighed, it shows 5, then 3 and 2.
     */
    private void setTitles() {
        String head = "<small><small><small><font color=\"#F0F0F0\">本日车次</font></small></small></small><br>";
        String center;
        String footer;
        if (data == null || data.size() == 0) {
            center = "<big><big><big>0</big></big></big><br>";
            footer = "<small><small><font color=\"#4674e7\">已过磅 </font>&nbsp;<font color=\"#4674e7\">0</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ff4081\">未过磅 </font>&nbsp;<font color=\"#ff4081\">0</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</small></small><br>";
        } else {
            int pt = data.size();
            int nt = 0;
            for (int i = 0; i < data.size(); i++) {
                WeightInfoModel w = data.get(i);
                if (w.getFstatus().equals("未过磅")) {
                    nt++;
                }
            }
            center = "<big><big><big>" + pt + "</big></big></big><br>";
            footer = "<small><small><font color=\"#4674e7\">已过磅 </font>&nbsp;<font color=\"#4674e7\">" + (pt - nt) + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ff4081\">未过磅 </font>&nbsp;<font color=\"#ff4081\">" + nt + "</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</small></small><br>";
        }
        topTitleTv.setText(Html.fromHtml(head + center + footer));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen ends with RESULT_OK; a back press gives
        // RESULT_CANCELED and leaves the list as it is.
        if (requestCode == REQ_DTDETAIL && resultCode == RESULT_OK) {
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every query was tagged with TAG, so this cancels the ones this screen started.
        cancelRequest(TAG);
    }
}
