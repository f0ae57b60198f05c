/*
 * Shows the check-and-accept rows of one batch for a chosen day and lets the user open, submit or
 * revoke them. The batch arrives as JSON in the "batch" intent extra, and init builds the header
 * and a CodeModel from it. It then sets today's date into mDate and fetches rows for that batch
 * and date into data and the adapter. Tapping a row opens YKBreedCheckAceptDetailActivity with the
 * whole list. A RESULT_OK return, a date change, a swipe, or a successful submit or revoke each
 * triggers the same re-fetch. Submit and revoke first check every row's status in data, then
 * confirm with a dialog before calling the server.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.zqerp.adapter.breedservce.YKBreedCheckAceptAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YKBreedCheckAceptActivity extends BaseActivity {
    private static final String TAG = YKBreedCheckAceptActivity.class.getSimpleName();

    /**
     * Assigned by YKBreedCheckAceptActivity_ViewBinding, which finds each id in the layout and
     * routes the four click ids to onViewClicked.
     */
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleTv1)
    TextView titleTv1;
    @BindView(R.id.titleTv2)
    TextView titleTv2;
    YKBreedCheckAceptAdapter adapter;
    /**
     * Bound to the layout id textView16 even though the field is called titleTv3; it shows the
     * batch's ftext_5.
     */
    @BindView(R.id.textView16)
    TextView titleTv3;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.topsepline)
    View topsepline;


    /**
     * Batch parsed from the intent; its fid keys every query, submit and revoke, and setTopViews
     * overwrites its ftext_1 with the summed count.
     */
    BatchModel curBm;

    /**
     * Rows from the last successful fetch; null before the first one, and never null afterwards
     * because an empty result becomes an empty list.
     */
    List<JDInfoModel> data;

    CodeModel ffarm;

    @OnClick({R.id.leftBtn, R.id.rightBtn, R.id.ll_right, R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                toRevoke();
                break;
            case R.id.rightBtn:
                toSubmit();
                break;
            case R.id.ll_right:
                toDate();
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initViews reads curBm set by initParams, and the first fetch scheduled by
        // initBusiness uses mDate set by initDate.
        initParams();
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    public void initParams() {
        // The "batch" extra must hold a BatchModel as JSON, since every later step dereferences
        // curBm.
        curBm = JSONObject.parseObject(getIntent().getStringExtra("batch"), BatchModel.class);
        // Built once and passed to the detail screen: title from the batch's ftitle, fid from its
        // ftext_6, value from its fid.
        ffarm = new CodeModel();
        ffarm.setFtitle(curBm.getFtitle());
        ffarm.setFid(curBm.getFtext_6());
        ffarm.setFvalue(curBm.getFid());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbreed_check_acept;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        leftBtn.setText("撤销");
        rightBtn.setText("提交");
        rightBtn.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
        setImmersiveBar(R.color.colorSpringGreen);
        refreshlayout.setColorSchemeResources(R.color.colorSpringGreen);
        topsepline.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
        titleTv.setText(curBm.getFtitle());
        titleTv1.setText(curBm.getFremark());
        titleTv2.setText("存栏数 " + curBm.getFtext_1());
        titleTv3.setText(curBm.getFtext_5());
    }

    String mDate;

    public void initDate() {
        // The string from YKUtils.getDate(0) is split on "-" into year, month and day, so it must
        // yield at least three parts.
        mDate = YKUtils.getDate(0);
        String[] dates = mDate.split("-");
        int mYear = YKUtils.formatToInt(dates[0]);
        int mMonth = YKUtils.formatToInt(dates[1]);
        int mDay = YKUtils.formatToInt(dates[2]);
        setmYear(mYear);
        // The stored month is one less than the parsed one, while setDate gets it unchanged: a
        // parsed 3 is stored as 2 but written into mDate as 03.
        setmMonth(mMonth - 1);
        setmDay(mDay);
        setDate(mYear, mMonth, mDay);
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBreedCheckAceptAdapter(this);
        mRv.setAdapter(adapter);
        adapter.addCaListener(new RLListenner() {
            @Override
            public void clicked(Object data) {
                JDInfoModel jm = (JDInfoModel) data;
                editCheckAcept(jm);
            }
        });
        // The first load runs 500 ms after init, with the spinner shown before the request starts.
        refreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void fetchData() {
        // Queries rows with an empty string, the selected date and the batch fid; TAG lets
        // onDestroy cancel the request.
        appAction.queryCheckAceptLists(this, TAG, "", mDate, curBm.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshlayout);
                data = JSONArray.parseArray(result, JDInfoModel.class);
                // A null parse result becomes an empty list, so the adapter, setTopViews, submit
                // and revoke never see null.
                if (data == null) {
                    data = new ArrayList<>();
                }
                for (int i = 0; i < data.size(); i++) {
                    // Copies the batch remark into each row's ftext_8 before the list is shown or
                    // handed to the detail screen.
                    data.get(i).setFtext_8(curBm.getFremark());
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setTopViews();
            }

            @Override
            public void onFail(Context context, String result) {
                stopRefresh(refreshlayout);
                showInnerToast(result);
                super.onFail(context, result);
            }
        });
    }

    /**
     * Recomputes the header count from the fetched rows: if formatToLong reads two rows' ftext_5
     * as 12 and 30, ftext_1 becomes "42" and the header reads 存栏数 42. With no rows it shows 0 but
     * leaves curBm's ftext_1 unchanged.
     */
    public void setTopViews() {
        if (data == null || data.size() == 0) {
            titleTv2.setText("存栏数 0");
        } else {
            long sum = 0;
            for (int i = 0; i < data.size(); i++) {
                sum = sum + YKUtils.formatToLong(data.get(i).getFtext_5());
            }
            curBm.setFtext_1("" + sum);
            titleTv2.setText("存栏数 " + curBm.getFtext_1());
        }
    }

    /**
     * Takes a one-based month and rebuilds mDate with zero padding: year, 3 and 7 give year-03-07,
     * while the labels show 7 and " 3月" without padding. It does not fetch, so callers reload
     * afterwards.
     */
    private void setDate(int mYear, int mMonth, int mDay) {
        tvRight.setText(mDay + "");
        tvMonth.setText(" " + mMonth + "月");
        String mp = "";
        if (mMonth <= 9) {
            mp = "0" + mMonth;
        } else {
            mp = mMonth + "";
        }
        String dp = "";
        if (mDay <= 9) {
            dp = "0" + mDay;
        } else {
            dp = mDay + "";
        }
        mDate = mYear + "-" + mp + "-" + dp;
    }

    public void toDate() {
        // The picker reports a zero-based month, hence the +1 before setDate, and the new date
        // immediately reloads the list.
        YKUtils.setDate(context, 5, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                setDate(year, month + 1, day);
                refreshCheckAcepetHome();
            }

        });
    }

    public void toRevoke() {
        // Revoke is refused when nothing is loaded, and is allowed only when every row's fstatus
        // is exactly "2"; a single other value blocks the whole batch.
        if (data == null || data.size() == 0 || ffarm == null) {
            showToast("暂无法撤销!");
            return;
        }
        boolean isles = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getFstatus().equals("2")) {
                isles = false;
                break;
            }
        }
        if (!isles) {
            showToast("必须全部提交后才可撤销!");
            return;
        }
        YKUtils.tip(context, "提示", "你要撤销全部检收记录吗?", new Callback() {
            @Override
            public void click(View v) {
                showDialog();
                // Revokes by batch fid and selected date rather than per row, then reloads on
                // success.
                appAction.revokeCheckAcept(YKBreedCheckAceptActivity.this, TAG, curBm.getFid(), mDate, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("撤销检收成功!");
                        refreshCheckAcepetHome();
                    }

                    @Override
                    public void onFail(Context context, String result) {
                        dismissDialog();
                        showInnerToast(result);
                        super.onFail(context, result);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void toSubmit() {
        // Submit is refused when nothing is loaded or when any row's fstatus is empty or "3";
        // other values such as "1" and "2" may be mixed freely.
        if (data == null || data.size() == 0 || ffarm == null) {
            showToast("暂无法提交!");
            return;
        }
        boolean isles = true;
        for (int i = 0; i < data.size(); i++) {
            JDInfoModel model = data.get(i);
            if (model.getFstatus().equals("") || model.getFstatus().equals("3")) {
                isles = false;
                break;
            }
        }
        if (!isles) {
            showToast("全部为保存或提交状态后才可提交!");
            return;
        }
        YKUtils.tip(context, "提示", "你要提交全部检收记录吗?", new Callback() {
            @Override
            public void click(View v) {
                showDialog();
                // Submits all rows of the batch for the selected date in one request, and reloads
                // on success so the new statuses show.
                appAction.submitCheckAcept(YKBreedCheckAceptActivity.this, TAG, curBm.getFid(), mDate, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("提交检收成功!");
                        refreshCheckAcepetHome();
                    }

                    @Override
                    public void onFail(Context context, String result) {
                        dismissDialog();
                        showInnerToast(result);
                        super.onFail(context, result);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Request code that ties the detail screen's result back to onActivityResult.
     */
    final int REQ_CADETAIL = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen reloads; any other result keeps the current
        // list.
        if (requestCode == REQ_CADETAIL) {
            if (resultCode == RESULT_OK) {
                refreshCheckAcepetHome();
            }
        }
    }

    public void refreshCheckAcepetHome() {
        // Shows the spinner before fetching, which a swipe would otherwise do by itself.
        startRefresh(refreshlayout);
        fetchData();
    }

    public void editCheckAcept(JDInfoModel ci) {
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        // The index comes from data.indexOf, which gives -1 if ci is not in the current list, for
        // example after a reload has replaced it.
        intent.putExtra("index", data.indexOf(ci));
        intent.putExtra("fbizdate", mDate);
        intent.putExtra("ffarm", ffarm);
        // The whole list is passed as a Serializable extra, so the list object must implement
        // Serializable.
        intent.putExtra("data", (Serializable) data);
        intent.setClass(this, YKBreedCheckAceptDetailActivity.class);
        startActivityForResult(intent, REQ_CADETAIL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests started under TAG once the activity is torn down.
        cancelRequest(TAG);
    }
}
