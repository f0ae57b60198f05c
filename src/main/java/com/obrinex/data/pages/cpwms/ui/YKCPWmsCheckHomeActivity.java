/*
 * Shows a paged list of product stock-check records for one selected day, plus that day's check
 * count in the header, and starts the check screens. Every reload goes through the refresh layout:
 * startRefresh triggers onRefresh, which calls getUpdate to fetch the count and page 1. Load-more
 * calls getMore for the next page. Both read the search text and mDate and share the page,
 * totalPages and data fields. The date picker, the search box and a successful return from a check
 * screen each start a new refresh.
 */
package com.obrinex.data.pages.cpwms.ui;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsCheckAdapter;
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
 * 功能: 产品盘点列表
 */
public class YKCPWmsCheckHomeActivity extends BaseActivity {

    private static final String TAG = YKCPWmsCheckHomeActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.searchEt)
    EditText searchEt;//搜索框

    @BindView(R.id.mRv)
    RecyclerView mRv;// recyclerView控件

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;// 刷新布局

    @BindView(R.id.topTitleTv)
    TextView topTitleTv;

    // 盘点弹窗内容需要的数据
    List<String> titles;
    // 适配器
    YKCPWmsCheckAdapter adapter;
    List<InfoModel> data;

    // 被选中的日期
    String mDate;

    /**
     * Request code for both check screens; onActivityResult reloads the list only for this code
     * with RESULT_OK.
     */
    final int REQ_CHECK = 0x01;

    /**
     * Number of the next page to request; it only advances after a page that returned rows.
     */
    int page = 1;// 当前page
    /**
     * -1 means the total is not yet known, and getMore then keeps requesting.
     */
    int totalPages = -1;// 总页数

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_check_home;
    }

    /**
     * A short press on checkBtn skips the type dialog and always opens the single-pallet check
     * screen; the long press offers the choice.
     */
    @OnClick({R.id.checkBtn, R.id.ll_left, R.id.ll_right, R.id.topTitleTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkBtn:

                Intent workIntent = new Intent();

                // 单拖盘点
                workIntent.putExtra("mTitle", "单拖盘点");

                workIntent.setClass(this, YKCPWmsCheckDetailsActivity.class);// 直接到盘点界面

                startActivityForResult(workIntent, REQ_CHECK);

                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                toDate();
                break;

            // 本日盘点(次)
            case R.id.topTitleTv:
                toDateHz();
                break;
        }
    }

    @OnLongClick(R.id.checkBtn)
    public boolean onViewLongClicked(View view) {

        switch (view.getId()) {
            case R.id.checkBtn:

                toCheck();

                break;
        }

        // Returning true consumes the long press, so the click handler does not also run after
        // the dialog is opened.
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListener();
        initBusiness();// 第一次进来加载网路数据
    }


    public void initViews() {

        // 设置顶部标题
        tvTitle.setText(mTitle);

        // 状态栏沉浸
        setImmersiveBar(R.color.colorSpringGreen);

        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorSpringGreen);

        refreshLayout.setHeaderView(headerView);// 刷新头部

        // 如果你不想在手指抬起来时自动加载，可以关掉
        refreshLayout.setAutoLoadMore(true);

    }


    /***
     * 初始化为当前日期
     */
    public void initDate() {

        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例

        // 获取当前的年月日
        int year = ca.get(Calendar.YEAR); //获取年月日
        // 月份从零开始计算
        int month = ca.get(Calendar.MONTH) + 1;//月份
        int day = ca.get(Calendar.DAY_OF_MONTH);//日

        mDate = year + "-" + month + "-" + day;

        // setDate overwrites mDate with the zero-padded form, so the string built just above is
        // not what gets sent.
        setDate(year, month, day);

    }

    /**
     * 初始化各种监听
     */
    public void initListener() {

        // eidtText点击搜索事件 start
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 处理事件

                    closeKeyBoard();

                    // Starting the refresh, not calling getUpdate directly, shows the header and
                    // runs getUpdate through onRefresh.
                    refreshLayout.startRefresh();

                    return true;
                }

                return false;
            }
        });
        // eidtText点击搜索事件 end

        // eidtText文字改变 start
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit, including deleting characters, reloads page 1 with the new text, so
                // typing a word sends one request per keystroke.
                refreshLayout.startRefresh();

            }
        });
        // eidtText文字改变 end

        // 刷新事件监听，加载更多，更新事件 start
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
        // 刷新事件监听，加载更多，更新事件 end

    }

    /**
     * 第一次进来加载网路数据
     */
    public void initBusiness() {

        // Shows a count of 0 until queryHz answers.
        setTitles(null);

        // The order of these entries must match the positions tested in toCheck: 0 opens
        // single-pallet check, 1 opens batch check.
        titles = new ArrayList<>();
        titles.add("单托盘点");
        titles.add("批次盘点");

        // 设置加载数据的布局类型
        mRv.setLayoutManager(new LinearLayoutManager(this));

        // 创建数据适配器
        adapter = new YKCPWmsCheckAdapter(this);
        // 加载适配器
        mRv.setAdapter(adapter);

        // 主动开始刷新
        refreshLayout.startRefresh();

    }

    /**
     * 获取更新
     */
    public void getUpdate() {

        // The count request runs in parallel with the list request, and neither waits for the
        // other.
        queryHz();

        // 刷新page
        page = 1;

        // 设置可以加载
        refreshLayout.setEnableLoadmore(true);

        // 加载更新
        appAction.queryCheckDetails(this, TAG, searchEt.getText().toString().trim(), page, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {

                if (!StringUtils.isBlank(result)) {

                    JSONObject resObj = JSONObject.parseObject(result);// 转JavaObject对象

                    if (resObj != null) {

                        // A missing "rows" key gives null, which becomes an empty list below, so
                        // the adapter never receives null.
                        data = resObj.getJSONArray("rows") == null ? null : JSONArray.parseArray(resObj.getJSONArray("rows").toString(), InfoModel.class);

                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // For example, if page 1 returns rows and totalPages is 3, page becomes 2
                        // for the next getMore. If it returns no rows, page stays 1 and totalPages
                        // keeps its old value.
                        if (data.size() > 0) {
                            page++;
                            totalPages = resObj.getIntValue("totalPages");
                        }

                        // 设置数据
                        adapter.setData(data);

                        // 刷新数据
                        adapter.notifyDataSetChanged();

                        // 刷新成功，一定要关闭刷新视图
                        refreshLayout.finishRefreshing();

                    }

                } else {

                    // A blank response body clears the list rather than keeping the previous
                    // results.
                    data = new ArrayList<>();

                    // 设置数据
                    adapter.setData(data);

                    // 刷新数据
                    adapter.notifyDataSetChanged();

                    // 刷新成功，一定要关闭刷新视图
                    refreshLayout.finishRefreshing();

                }
            }

            // 请求出错时调用
            @Override
            public void onFail(Context context, String msg) {

                refreshLayout.finishRefreshing();// 关闭刷新视图

                showInnerToast(msg);

                super.onFail(context, msg);

            }
        });


    }

    /**
     * 获取更多
     */
    public void getMore() {

        // With totalPages 3, loading page 3 moves page to 4, and the next load-more stops here and
        // disables further loading. While totalPages is still -1, requests continue.
        if (page > totalPages && totalPages != -1) {

            // 关闭刷新视图
            refreshLayout.finishLoadmore();

            // 主动设置不能加载更多
            refreshLayout.setEnableLoadmore(false);

        } else {
            appAction.queryCheckDetails(this, TAG, searchEt.getText().toString().trim(), page, mDate, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {

                    if (!StringUtils.isBlank(result)) {

                        JSONObject resObj = JSONObject.parseObject(result);// 转JavaObject对象

                        if (resObj != null) {

                            // Same parsing as getUpdate, but into a separate list so the rows can
                            // be appended.
                            List<InfoModel> newData = resObj.getJSONArray("rows") == null ? null : JSONArray.parseArray(resObj.getJSONArray("rows").toString(), InfoModel.class);

                            if (newData == null) {
                                newData = new ArrayList<>();
                            }
                            // An empty page leaves page unchanged, so the next load-more asks for
                            // the same page again.
                            if (newData.size() > 0) {
                                page++;
                                totalPages = resObj.getIntValue("totalPages");
                            }

                            // data can still be null if load-more fires before any getUpdate has
                            // succeeded.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            // Appends to the list built by getUpdate; the whole list is then
                            // handed to the adapter again.
                            data.addAll(newData);

                            // 设置数据
                            adapter.setData(data);

                            // 刷新数据
                            adapter.notifyDataSetChanged();

                            // 刷新成功，一定要关闭刷新视图
                            refreshLayout.finishLoadmore();

                        }

                    } else {

                        // 刷新成功，一定要关闭刷新视图
                        refreshLayout.finishLoadmore();

                    }
                }

                // 请求出错时调用
                @Override
                public void onFail(Context context, String msg) {

                    refreshLayout.finishLoadmore();// 关闭刷新视图

                    showInnerToast(msg);

                    super.onFail(context, msg);

                }
            });
        }

    }

    /***
     * 选择盘点类型
     */
    public void toCheck() {

        MaterialDialog listDialog = new MaterialDialog.Builder(this)
                .items(titles)
                .listSelector(R.color.colorWhite)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //  取消
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {

                        Intent workIntent = new Intent();
                        workIntent.putExtra("mTitle", titles.get(position));

                        // The position selects the target screen, and the title extra comes from
                        // the same titles entry.
                        if (position == 0) {
                            workIntent.setClass(YKCPWmsCheckHomeActivity.this, YKCPWmsCheckDetailsActivity.class);// 直接到盘点界面
                        }

                        if (position == 1) {
                            workIntent.setClass(YKCPWmsCheckHomeActivity.this, YKCPWmsBatchCheckDetailsActivity.class);// 直接到批次盘点界面
                        }

                        startActivityForResult(workIntent, REQ_CHECK);

                    }
                }).build();

        // The dialog is only shown when the base class's checkDialogCanShow allows it; otherwise
        // it is built and dropped.
        if (checkDialogCanShow()) {
            listDialog.show();
        }

    }

    /***
     * 根据日期查询盘点统计
     */
    public void queryHz() {

        // The response is expected to be a JSON array whose first object holds the count in
        // "fvalue". Any other shape shows 0.
        appAction.queryCheckDetailsHz(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {

                JSONArray array = JSONArray.parseArray(result);

                if (array != null && array.size() != 0) {

                    JSONObject obj = array.getJSONObject(0);

                    if (obj != null) {

                        setTitles(obj.getString("fvalue"));

                    } else {

                        setTitles(null);

                    }

                } else {

                    setTitles(null);

                }

            }

            @Override
            public void onFail(Context context, String msg) {

                showInnerToast(msg);

                super.onFail(context, msg);
            }
        });

    }

    /***
     * 查看所选日期的汇总
     */
    public void toDateHz() {

        // Opens the HTML5 page for the selected day, passing mDate and a fixed type code.
        Intent workIntent = new Intent();

        workIntent.setClass(context, YKHtml5Activity.class);

        workIntent.putExtra("value", mDate);// 日期

        workIntent.putExtra("type", 0x106);// 类型

        startActivity(workIntent);

    }

    /***
     * 设置日期
     * @param year  年
     * @param month 月
     * @param day   日
     */
    private void setDate(int year, int month, int day) {

        tvRight.setText(day + "");
        tvMonth.setText(" " + month + "月");

        // 如果只有一位数，前面补0
        String monthStr = String.valueOf(month);
        if (month <= 9) {
            monthStr = "0" + monthStr;
        }

        // 如果只有一位数，前面补0
        String dayStr = String.valueOf(day);
        if (day <= 9) {
            dayStr = "0" + dayStr;
        }

        mDate = year + "-" + monthStr + "-" + dayStr;

    }

    /***
     * 设置本日盘点(次)
     * @param value
     */
    private void setTitles(String value) {

        String valueStr;

        // 没有数据
        if (StringUtils.isBlank(value)) {
            // A blank or null count is shown as 0, with the same markup as the value branch.
            valueStr = "<small><small><small><font color=" + "\"#F0F0F0\"" + ">本日盘点(次)</font></small></small></small><br><big><big><big>" + "0" + "</big></big></big>";
        } else {
            valueStr = "<small><small><small><font color=" + "\"#F0F0F0\"" + ">本日盘点(次)</font></small></small></small><br><big><big><big>" + value + "</big></big></big>";
        }

        topTitleTv.setText(Html.fromHtml(valueStr));

    }

    /**
     * 选择日期
     */
    public void toDate() {

        // Opens the shared date picker; the chosen date replaces mDate and reloads both the list
        // and the count.
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                // The picker reports months from 0, and setDate expects 1–12, so a March pick
                // arrives as 2 and becomes 3.
                month += 1;

                setDate(year, month, dayOfMonth);

                refreshLayout.startRefresh();

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CHECK && resultCode == RESULT_OK) {
            refreshLayout.startRefresh();
        }

    }

    /**
     * 取消网络请求
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Every request in this activity is tagged with TAG, so this cancels any that are still
        // pending and keeps their callbacks from touching the destroyed views.
        cancelRequest(TAG);

    }
}
