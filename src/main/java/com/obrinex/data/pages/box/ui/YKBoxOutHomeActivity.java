/*
 * Shows the box shipments for one business date in a pull-to-refresh list, with an HTML header
 * that totals the quantity due and the quantity shipped. init sets the title, the date and the
 * listeners, then starts a timer that refetches every two minutes. Each path that loads data goes
 * through fetchData, which replaces the adapter's list and rebuilds the header. A tap opens the
 * detail screen, and a long press can revoke a shipped record and then reload. Before most fetches
 * the code checks isRefreshing, so a second request does not start while one is in flight.
 */
package com.obrinex.data.pages.box.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxOutHomeAdapter;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBoxOutHomeActivity extends BaseActivity {
    private static final String TAG = YKBoxOutHomeActivity.class.getSimpleName();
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
     * Business date in year-month-day form with zero-padded month and day; it is sent as fbizdate
     * on every fetch.
     */
    String mDate;
    /**
     * Last parsed response; it is null until the first success, and setTitles reads it to build
     * its totals.
     */
    List<BoxOutInfoModel> data;
    YKBoxOutHomeAdapter adapter;
    /**
     * Tick interval in milliseconds, which is two minutes.
     */
    long refTime = 120000L;
    CountDownTimer refTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbox_out_home;
    }

    /**
     * Views must be bound before this runs, because each init step touches bound views and
     * initDate must set mDate before any fetch.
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
        refreshLayout.setColorSchemeResources(R.color.colorMainBg);
    }

    public void initDate() {
        mDate = YKUtils.getDate(2);
        // Relies on the string from YKUtils.getDate having at least three dash-separated parts,
        // with the month at index 1 and the day at index 2.
        String[] sub = mDate.split("-");
        String m = sub[1];
        String d = sub[2];
        tvRight.setText("" + d);
        tvMonth.setText(" " + m + "月");
    }

    public void initListenner() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    /**
     * setTitles runs here while data is still null, so the header shows zeros until the first
     * response arrives.
     */
    public void initBusiness() {
        setTitles();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxOutHomeAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setSoListener(new RLListenner() {

            @Override
            public void clicked(Object object) {
                BoxOutInfoModel model = (BoxOutInfoModel) object;
                toMobileOut(model);
            }

            // A long press only shows the revoke dialog when the row's status is 3; for other rows
            // it does nothing.
            @Override
            public void longClicked(Object object) {
                BoxOutInfoModel model = (BoxOutInfoModel) object;
                toRevoke(model);
            }

        });

        // The total is 120000 × 24 × 30 = 86,400,000 ms, or 24 hours, with a tick every 2 minutes,
        // so it gives up to 720 automatic refreshes. onFinish is empty, so auto-refresh stops
        // after a day.
        refTimer = new CountDownTimer(refTime * 24 * 30, refTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the tick while a refresh is already showing, so timer fetches do not stack
                // on a pull-to-refresh or a date change.
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        refTimer.start();
    }

    /**
     * Runs after init when the screen first opens and again on return from the detail screen, so
     * the list reflects changes made there. It fetches without starting the spinner.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!refreshLayout.isRefreshing()) {
            fetchData();
        }
    }

    public void fetchData() {
        Map<String, String> map = new HashMap<>();
        map.put("fbizdate", mDate);
        appAction.requestData(this, TAG, "21359", map, new NetworkCallback() {
            @Override
            public void onSuccess(String object) {
                stopRefresh(refreshLayout);
                // A null or empty result becomes an empty list, so the adapter and setTitles never
                // see null after a success.
                data = JSONArray.parseArray(object, BoxOutInfoModel.class);
                if (data == null) data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setTitles();
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshLayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Expects a 1-based month. The labels show the raw numbers, while mDate pads them: month 3 and
     * day 7 give year-03-07.
     */
    private void setDate(int year, int monthOfYear, int dayOfMonth) {
        tvRight.setText("" + dayOfMonth);
        tvMonth.setText(" " + monthOfYear + "月");
        String m = String.valueOf(monthOfYear);
        if (monthOfYear <= 9) {
            m = "0" + m;
        }
        String d = String.valueOf(dayOfMonth);
        if (dayOfMonth <= 9) {
            d = "0" + d;
        }
        mDate = year + "-" + m + "-" + d;
    }

    /**
     * Builds the header as HTML and renders it with Html.fromHtml. The nested small and big tags
     * scale the label, the total and the shipped and unshipped counts.
     */
    protected void setTitles() {
        String text;

        if (data == null || data.size() == 0) {
            text = "<small><small><small><font color=\"#F0F0F0\">本日应发(个)</font></small></small></small>" +
                    "<br><big><big><big>" + 0 + "</big></big></big><br>" + "<small><small>" + "<font color=\"#F0F0F0\">已发 " + "</font>&nbsp;" + 0 + "<font> 个</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "<font color=\"#FF0066\">未发 " + "</font>&nbsp;<font color=\"#FF0066\">" + 0 + "</font><font color=\"#FF0066\"> 个</font></small></small>" + "<br>";
        } else {
            int totalQty = 0;    //总数
            int finishQty = 0;   //完成数
            int unFinishQty = 0; //未完成数
            // Fqty_1 is added as the quantity due and Fqty_2 as the quantity shipped. For example,
            // rows (6,2) and (4,2) give a total of 10 and 4 shipped.
            for (BoxOutInfoModel bim : data) {
                totalQty += bim.getFqty_1();
                finishQty += bim.getFqty_2();
            }

            // 10 due and 4 shipped leaves 6 unshipped. If 12 were shipped against 10, the result
            // would be -2, which the text below shows as 0.
            unFinishQty = totalQty - finishQty;
            text = "<small><small><small><font color=\"#F0F0F0\">本日应发(个)</font></small></small></small>" +
                    "<br><big><big><big>" + totalQty + "</big></big></big><br>" + "<small><small>" + "<font color=\"#F0F0F0\">已发 " + "</font>&nbsp;" + finishQty + "<font> 个</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "<font color=\"#FF0066\">未发 " + "</font>&nbsp;<font color=\"#FF0066\">" + (unFinishQty > 0 ? unFinishQty : 0) + "</font><font color=\"#FF0066\"> 个</font></small></small>" + "<br>";
        }
        topTitleTv.setText(Html.fromHtml(text));
    }

    /**
     * Bound through YKBoxOutHomeActivity_ViewBinding. ll_left closes the screen and ll_right opens
     * a date picker.
     */
    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_left:
                finish();
                break;
            //选择日期
            case R.id.ll_right:
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePickerDialog reports a 0-based month, so 1 is added before setDate,
                        // which expects a 1-based month.
                        setDate(year, monthOfYear + 1, dayOfMonth);
                        if (!refreshLayout.isRefreshing()) {
                            startRefresh(refreshLayout);
                            fetchData();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Passes the whole model under "bim" and the current title under "mTitle" to
     * YKBoxOutDetailActivity.
     */
    public void toMobileOut(BoxOutInfoModel outInfo) {
        Intent intent = new Intent();
        intent.setClass(this, YKBoxOutDetailActivity.class);
        intent.putExtra("bim", outInfo);
        intent.putExtra("mTitle", mTitle); //原标题
        startActivity(intent);
    }

    public void toRevoke(final BoxOutInfoModel outInfo) {
        if (outInfo.getFstatus() == 3) {
            // With autoDismiss off, the dialog closes only on Cancel or after a successful revoke.
            // On failure it stays open, so the user can retry.
            MaterialDialog md = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("你确定要撤销" + outInfo.getFcustomername() + "的已发货单据吗?")
                    .autoDismiss(false)
                    .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            toRevoke(outInfo, dialog);
                        }
                    }).build();

            // The dialog is built but not shown when checkDialogCanShow returns false.
            if (checkDialogCanShow()) {
                md.show();
            }
        }
    }

    /**
     * Sends the row's fid with request code 21370 while a progress dialog shows. The confirm
     * dialog is closed only on success, and the list is then refetched if no refresh is running.
     */
    public void toRevoke(BoxOutInfoModel bim, final MaterialDialog md) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fid", bim.getFid());
        appAction.requestData(this, TAG, "21370", map, new NetworkCallback() {
            @Override
            public void onSuccess(String object) {
                dismissDialog();
                md.dismiss();
                showToast("撤销成功!");
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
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
     * Cancels the timer so that no further ticks fetch data or touch views after the screen is
     * gone. It also cancels pending requests by TAG, the tag that every request here is sent with.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        cancelRequest(TAG);
    }
}
