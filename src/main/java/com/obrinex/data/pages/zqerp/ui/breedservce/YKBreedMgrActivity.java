/*
 * Shows the breed-input records of one batch for a chosen day, and lets the user open a record,
 * submit all records or revoke all records. The batch arrives as JSON in the "batch" intent extra.
 * init runs its steps in a fixed order because later steps read curBm and mDate. fetchData loads
 * the records for mDate and the batch id, normalizes each record, hands the list to the adapter
 * and recomputes the stock total shown in the header. Submit, revoke, a date change and an OK
 * result from the detail screen all end in refreshMgrHome, which fetches the list again.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.obrinex.data.pages.zqerp.adapter.breedservce.YKBreedMgrAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKBreedMgrActivity extends BaseActivity {
    private static final String TAG = YKBreedMgrActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleTv1)
    TextView titleTv1;
    @BindView(R.id.titleTv2)
    TextView titleTv2;
    @BindView(R.id.textView16)
    TextView titltTv3;
    @BindView(R.id.topsepline)
    View topsepline;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    /**
     * Batch parsed from the intent. Its Fid is sent with every request, and setTopViews overwrites
     * its Ftext_1 with the computed stock total.
     */
    BatchModel curBm;
    YKBreedMgrAdapter adapter;
    /**
     * Records from the last successful fetch. The adapter holds this same list, and editMgr passes
     * it to the detail screen. It stays null until a fetch succeeds.
     */
    List<JDInfoModel> data;
    /**
     * Built from the batch in initParams and passed to the detail screen. The submit and revoke
     * guards also require it to be non-null.
     */
    CodeModel ffarm;
    /**
     * Query date sent with fetch, submit and revoke. After setDate the month and day are
     * zero-padded, so month 3 and day 5 become "03" and "05".
     */
    String mDate;
    /**
     * Request code that onActivityResult checks before it refetches.
     */
    final int REQ_MGRDETAIL = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbreed_manger;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initParams must run first because initViews and every request read curBm. initDate must
        // run before initBusiness, whose delayed fetch sends mDate.
        initParams();
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    public void initParams() {
        String data = getIntent().getStringExtra("batch");
        // curBm must be non-null from here on, because each later step dereferences it without a
        // check.
        curBm = JSONObject.parseObject(data, BatchModel.class);
        ffarm = new CodeModel();
        ffarm.setFtitle(curBm.getFtitle());
        // The farm id comes from the batch's Ftext_6, while the batch's own Fid goes into Fvalue.
        ffarm.setFid(curBm.getFtext_6());
        ffarm.setFvalue(curBm.getFid());
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        leftBtn.setText("撤销");
        rightBtn.setText("提交");
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
        topsepline.setBackground(getResources().getDrawable(R.color.colorMainBg));

        titleTv.setText(curBm.getFtitle());
        titleTv1.setText(curBm.getFremark());
        // This shows the stored Ftext_1 only until the first fetch, after which setTopViews
        // replaces it with the sum over the records.
        titleTv2.setText("存栏数 " + curBm.getFtext_1());
        titltTv3.setText(curBm.getFtext_5());
    }

    public void initDate() {
        Calendar cal = Calendar.getInstance();//使用日历类
        int nYear = cal.get(Calendar.YEAR);//得到年
        int nMonth = cal.get(Calendar.MONTH) + 1;//得到月，因为从0开始的，所以要加1
        int nDay = cal.get(Calendar.DAY_OF_MONTH);//得到天
        // This unpadded value is replaced at once by setDate on the next line, which pads the
        // month and the day.
        mDate = nYear + "-" + nMonth + "-" + nDay;
        setDate(nYear, nMonth, nDay);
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
        adapter = new YKBreedMgrAdapter(this);
        mRv.setAdapter(adapter);
        adapter.addBreedMgrRlListenner(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                JDInfoModel bm = (JDInfoModel) obj;
                editMgr(bm);
            }
        });
        // Runs 500 ms after init. The spinner is switched on by hand because calling setRefreshing
        // from code does not call the refresh listener.
        refreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }


    /**
     * Shared reload path used after a date change, a submit, a revoke and a return from the detail
     * screen.
     */
    public void refreshMgrHome() {
        startRefresh(refreshlayout);
        fetchData();
    }

    public void fetchData() {

        appAction.queryBreedInputLists(this, TAG, "", mDate, curBm.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                stopRefresh(refreshlayout);
                List<JDInfoModel> obj = JSONArray.parseArray(response, JDInfoModel.class);
                data = obj;
                // A null parse result becomes an empty list, so setTopViews shows 0 and the
                // adapter gets an empty list instead of null.
                if (data == null) data = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    JDInfoModel bim = data.get(i);
                    // Every record is stamped with the batch id and with the batch's Ftext_7 as
                    // its city before the adapter or the detail screen sees it.
                    bim.setFbatchcnid(curBm.getFid());
                    bim.setFcity(curBm.getFtext_7());
                    // A positive Ftext_old means a snapshot already exists, so the display fields
                    // take its _1 and _2 parts. Otherwise the current Ftext_2, Ftext_2_1 and
                    // Ftext_2_2 are saved as the snapshot. For example, with Ftext_old "0" and
                    // Ftext_2 "120", Ftext_old becomes "120".
                    if (YKUtils.formatToLong(bim.getFtext_old()) > 0) {
                        bim.setFtext_2_1_1(bim.getFtext_old_1());
                        bim.setFtext_2_2_2(bim.getFtext_old_2());
                    } else {
                        bim.setFtext_2_1_1(bim.getFtext_2_1());
                        bim.setFtext_2_2_2(bim.getFtext_2_2());
                        bim.setFtext_old(bim.getFtext_2());
                        bim.setFtext_old_1(bim.getFtext_2_1());
                        bim.setFtext_old_2(bim.getFtext_2_2());
                    }
                }
                // The adapter gets the same list object that editMgr later passes on.
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setTopViews();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                super.onFail(context, errMsg);
                stopRefresh(refreshlayout);
                showInnerToast(errMsg);
            }
        });

    }

    /**
     * Adds up Ftext_2 over all records and writes the total back to curBm. For example, records
     * with 120 and 80 give "存栏数 200". An empty or null list shows 0 and leaves curBm unchanged.
     */
    public void setTopViews() {
        if (data == null || data.size() == 0) {
            titleTv2.setText("存栏数 0");
        } else {
            long cl = 0l;
            for (int i = 0; i < data.size(); i++) {
                cl += YKUtils.formatToLong(data.get(i).getFtext_2());
            }
            curBm.setFtext_1(cl + "");
            titleTv2.setText("存栏数 " + curBm.getFtext_1());
        }
    }

    /**
     * The two buttons revoke and submit. ll_right opens the date picker, and ll_left closes the
     * screen.
     */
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

    public void toDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added to match the 1-based month that
                // initDate passes.
                setDate(year, month + 1, dayOfMonth);
                refreshMgrHome();
            }
        });
    }

    /**
     * The day is shown unpadded and the month is shown with a 月 suffix, but mDate pads both. A
     * value of 9 becomes "09", and 10 is left as it is.
     */
    private void setDate(int nYear, int nMonth, int nDay) {
        tvRight.setText(nDay + "");
        tvMonth.setText(" " + nMonth + "月");
        String smonth = String.valueOf(nMonth);
        if (nMonth <= 9) {
            smonth = "0" + smonth;
        }
        String sday = String.valueOf(nDay);
        if (nDay <= 9) {
            sday = "0" + sday;
        }
        mDate = nYear + "-" + smonth + "-" + sday;
    }


    /**
     * Revoking is allowed only when every record has Fstatus "2". A single record with another
     * status blocks it. After the user confirms, the request sends the batch id and mDate, and a
     * successful response triggers a refetch.
     */
    public void toRevoke() {
        if (data == null || data.size() == 0 || ffarm == null) {
            showToast("暂无法撤销!");
            return;
        }
        boolean allBaocun = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getFstatus().equals("2")) {
                allBaocun = false;
                break;
            }
        }
        if (!allBaocun) {
            showToast("必须全部提交后才可撤销!");
            return;
        }
        YKUtils.tip(context, "提示", "你要撤销全部录入记录吗?", new Callback() {
            @Override
            public void click(View view) {
                showDialog();
                appAction.revokeBreedInput(YKBreedMgrActivity.this, TAG, curBm.getFid(), mDate,
                        new NetworkCallback() {
                            @Override
                            public void onSuccess(String response) {
                                dismissDialog();
                                showToast("撤销录入成功!");
                                refreshMgrHome();
                            }

                            @Override
                            public void onFail(Context context, String errMsg) {
                                super.onFail(context, errMsg);
                                dismissDialog();
                                showInnerToast(errMsg);
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * Submitting is allowed only when every record has Fstatus "1", so each record must be saved
     * first. After the user confirms, all records for the batch and date are submitted together
     * and the list is fetched again.
     */
    public void toSubmit() {
        if (data == null || data.size() == 0 || ffarm == null) {
            showToast("暂无法提交!");
            return;
        }
        boolean allBaocun = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getFstatus().equals("1")) {
                allBaocun = false;
                break;
            }
        }
        if (!allBaocun) {
            showToast("必须全部保存后才可提交!");
            return;
        }
        YKUtils.tip(context, "提示", "你要提交全部录入记录吗?", new Callback() {
            @Override
            public void click(View view) {
                showDialog();
                appAction.submitBreedInput(YKBreedMgrActivity.this, TAG, curBm.getFid(), mDate,
                        new NetworkCallback() {
                            @Override
                            public void onSuccess(String response) {
                                dismissDialog();
                                showToast("提交录入成功!");
                                refreshMgrHome();
                            }

                            @Override
                            public void onFail(Context context, String errMsg) {
                                super.onFail(context, errMsg);
                                dismissDialog();
                                showInnerToast(errMsg);
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });

    }


    public void editMgr(JDInfoModel obj) {
        if (data != null && data.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("mTitle", mTitle);
            // indexOf compares records with equals. A record that is not in data gives -1.
            intent.putExtra("index", data.indexOf(obj));
            intent.putExtra("fbizdate", mDate);
            intent.putExtra("ffarm", ffarm);
            intent.putExtra("data", (Serializable) data);
            intent.setClass(this, YKBreedMgrDetailActivity.class);
            startActivityForResult(intent, REQ_MGRDETAIL);
        } else {
            showToast("暂无数据可录入!");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen refetches. A cancel keeps the current list.
        if (requestCode == REQ_MGRDETAIL && resultCode == RESULT_OK) {
            refreshMgrHome();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with TAG, which is the same tag every request here is sent with.
        cancelRequest(TAG);
    }
}
