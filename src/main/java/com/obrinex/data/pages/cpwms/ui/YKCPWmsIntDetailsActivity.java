/*
 * Shows a paged, searchable list of inbound entries for one chosen day, plus a header that holds
 * that day's total. Nearly every action ends in refreshLayout.startRefresh(), which calls
 * getUpdate. getUpdate reloads page 1 and asks queryHz for the total. Scrolling to the end calls
 * getMore, which appends the next page. The fields page, totalPages, data and mDate are shared by
 * all three query methods. Tapping an entry opens YKCPWmsIntAddEditActivity, and a RESULT_OK on
 * return triggers another refresh.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsIntDetailsAdapter;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 产品WMS-入库清单: 按日期查看入库明细, 可按"fstype"筛选来源(入库、自动入库等)
 */
public class YKCPWmsIntDetailsActivity extends BaseActivity {
    private static final String TAG = YKCPWmsIntDetailsActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;

    /**
     * Receives the full list on each update; getMore appends to the same list and hands it back.
     */
    YKCPWmsIntDetailsAdapter adapter;
    List<InfoModel> data;

    /**
     * Request code used when opening the edit screen; onActivityResult does not check it and
     * refreshes on any RESULT_OK.
     */
    final int REQ_EDITINT = 1;
    /**
     * 来源类型, 由调用方以字符串传入; 为null时不筛选
     */
    String fstype;
    /**
     * Day filter sent with every query, formatted by setDate as year-MM-dd.
     */
    String mDate;
    /**
     * Next page to request. It becomes 2 after a successful non-empty refresh and increases once
     * for each non-empty page loaded.
     */
    int page = 1;
    /**
     * -1 means no total is known yet, and getMore's end-of-list check is skipped until a non-empty
     * response sets it.
     */
    int totalPages = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_int_details;
    }

    @Override
    public void init(Bundle b) {
        // The order below matters. initDate must set mDate and initListener must attach the
        // refresh listener before initBusiness calls startRefresh, or the first query would run
        // without a date or not run at all.
        fstype = getIntent().getStringExtra("fstype");
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        topTitleTv.setBackground(getResources().getDrawable(R.drawable.sa_mainbg_header_bg));

        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        // Auto load-more lets reaching the list end call onLoadMore, and so getMore, without a
        // pull-up gesture.
        refreshLayout.setAutoLoadMore(true);
    }

    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to match setDate's 1-based month.
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyBoard();
                    // The search action only starts a refresh; getUpdate reads searchEt itself, so
                    // the current text becomes the query filter.
                    refreshLayout.startRefresh();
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
                // Every edit, including clearing the box, starts a new refresh, so the list
                // follows the text as it is typed.
                refreshLayout.startRefresh();
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getUpdate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getMore();
            }
        });
    }

    public void initBusiness() {
        // Shows a total of 0 in the header until queryHz returns.
        setTitles(null);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKCPWmsIntDetailsAdapter(this, 1);
        mRv.setAdapter(adapter);
        adapter.addWdListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                InfoModel infoModel = (InfoModel) object;
                // Entries whose isFctl is true cannot be edited; the user sees a toast instead of
                // the edit screen.
                if (!infoModel.isFctl()) { // 未超过可修改时间
                    toModifyInt(infoModel);
                } else {
                    showToast("已超出可修改时间!");
                }
            }
        });

        refreshLayout.startRefresh();
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.topTitleTv})
    public void onViewClicked(View view) {
        // ll_right opens the date picker and topTitleTv opens the daily summary page; both use the
        // current mDate.
        switch (view.getId()) {
            case R.id.ll_left://返回
                finish();
                break;
            case R.id.ll_right://选择日期
                toDate();
                break;
            case R.id.topTitleTv://汇总
                toDateHz();
                break;
        }
    }

    /**
     * 刷新
     */
    public void getUpdate() {
        // The total is requested separately and in parallel with the list, so the header and list
        // can finish in either order.
        queryHz();

        // Load-more is switched back on here because getMore turns it off after the last page.
        refreshLayout.setEnableLoadmore(true);
        appAction.queryIntDetails(this, TAG, searchEt.getText().toString().trim(), 1, mDate,
                1, "1", fstype, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // A refresh always restarts from page 1. A blank or row-less response leaves an
                // empty list, and page stays 1.
                page = 1;
                if (StringUtils.isBlank(result)) {
                    data = new ArrayList<>();
                } else {
                    JSONObject jsonObj = JSONObject.parseObject(result);
                    JSONArray rows = jsonObj == null ? null : jsonObj.getJSONArray("rows");
                    data = rows == null ? null : JSONArray.parseArray(rows.toString(), InfoModel.class);
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    if (data.size() > 0) {
                        page++;
                        // totalPages is updated only when rows came back, so an empty result keeps
                        // the last known value.
                        totalPages = jsonObj.getIntValue("totalPages");
                    }
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onFail(Context context, String message) {
                refreshLayout.finishRefreshing();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * 加载更多
     */
    public void getMore() {
        // Example: with totalPages 3, pages 2 and 3 load and page becomes 4; the next call finds 4
        // > 3, ends loading, and disables load-more.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
            return;
        }
        appAction.queryIntDetails(this, TAG, searchEt.getText().toString().trim(), page, mDate,
                1, "1", fstype, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isBlank(result)) {
                    JSONObject jsonObj = JSONObject.parseObject(result);
                    JSONArray rows = jsonObj == null ? null : jsonObj.getJSONArray("rows");
                    List<InfoModel> infoModels = rows == null ? null : JSONArray.parseArray(rows.toString(), InfoModel.class);
                    if (infoModels == null) {
                        infoModels = new ArrayList<>();
                    }
                    if (infoModels.size() > 0) {
                        page++;
                        totalPages = jsonObj.getIntValue("totalPages");
                    }
                    // data may still be null if getMore runs before any refresh has succeeded.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    data.addAll(infoModels);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
                // Load-more is finished even for a blank response, so the spinner does not stay
                // visible.
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onFail(Context context, String message) {
                refreshLayout.finishLoadmore();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * 本日汇总
     */
    public void queryHz() {
        appAction.queryIntDetailsHz(this, TAG, mDate, 1, fstype, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // Uses only the first element's fvalue; a null, empty or null-first array resets
                // the header to 0.
                JSONArray jsonArray = JSONArray.parseArray(result);
                if (jsonArray == null || jsonArray.size() == 0 || jsonArray.getJSONObject(0) == null) {
                    setTitles(null);
                } else {
                    setTitles(jsonArray.getJSONObject(0).getString("fvalue"));
                }
            }

            @Override
            public void onFail(Context context, String message) {
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * 修改入库明细
     */
    public void toModifyInt(InfoModel d) {
        Intent intent = new Intent();
        intent.putExtra("mTitle", "入库/加货修改");
        intent.putExtra("fid", d.getFid());
        // The edit screen gets the entry's fid and a modify flag of 1 to open in modify mode.
        intent.putExtra("modify", 1);
        intent.setClass(this, YKCPWmsIntAddEditActivity.class);
        startActivityForResult(intent, REQ_EDITINT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.startRefresh();
        }
    }

    /**
     * 跳转到日期汇总
     */
    public void toDateHz() {
        // Passes mDate as value together with fixed fisfrozen and type extras to YKHtml5Activity.
        Intent intent = new Intent();
        intent.setClass(context, YKHtml5Activity.class);
        intent.putExtra("value", mDate);
        intent.putExtra("fisfrozen", 1);
        intent.putExtra("type", 261);
        startActivity(intent);
    }

    /**
     * month从1起; mDate补零, 如 2024-03-05
     */
    private void setDate(int year, int month, int dayOfMonth) {
        tvRight.setText("" + dayOfMonth);
        tvMonth.setText(" " + month + "月");

        // Pads month and day to two digits; for example, month 11 and day 9 give the suffix
        // -11-09, while tvRight shows "9" and tvMonth shows " 11月".
        String monthS = month <= 9 ? "0" + month : String.valueOf(month);
        String daystr = dayOfMonth <= 9 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
        mDate = year + "-" + monthS + "-" + daystr;
    }

    private void setTitles(String qty) {
        // The nested small and big tags shrink the label line and enlarge the quantity line; a
        // blank qty shows as 0.
        String str = "<small><small><small><font color=\"#F0F0F0\">本日汇总(kg)</font></small></small></small><br><big><big><big>"
                + (StringUtils.isBlank(qty) ? "0" : qty) + "</big></big></big>";
        topTitleTv.setText(Html.fromHtml(str));
    }

    // 选择日期
    public void toDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is 0-based, so it is shifted to the 1-based month setDate
                // expects before the list is reloaded for that day.
                setDate(year, (month + 1), day);
                refreshLayout.startRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three queries are issued with TAG, the same key passed to cancelRequest here.
        cancelRequest(TAG);
    }
}
