/*
 * Shows the candling detail of one incubation record. It lets the user split three bad-egg totals
 * across the record's rows, pick a candling date, and then submit or revoke the candling on the
 * server. The record arrives as JSON strings in the launching intent, and its fstatus decides what
 * the bottom button does and how the adapter is built. queryDetail loads the detail model and its
 * row list; the list is then changed in place as the three inputs change and is passed to the
 * adapter again after each change. Both submit and revoke set RESULT_OK and close the screen on
 * success.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDDetailAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.pages.zqerp.bean.SDSFDetailModel;
import com.obrinex.data.pages.zqerp.bean.SZLCDetailModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 照蛋详情页面
 */
public class YKZDDetailActivity extends BaseActivity {
    private static final String TAG = YKZDDetailActivity.class.getSimpleName();


    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.topLeftBtn)
    Button topLeftBtn;

    @BindView(R.id.topRightBtn)
    Button topRightBtn;

    @BindView(R.id.mRv)
    RecyclerView mRv;

    @BindView(R.id.wjdTv)
    TextView wjdTv;
    @BindView(R.id.wjdEt)
    EditText wjdEt;
    @BindView(R.id.spdTv)
    TextView spdTv;
    @BindView(R.id.spdEt)
    EditText spdEt;
    @BindView(R.id.cdTv)
    TextView cdTv;
    @BindView(R.id.cdEt)
    EditText cdEt;

    @BindView(R.id.botBtn)
    Button botBtn;

    HatcherModel curHm;
    /**
     * This record summary is parsed from the jim intent extra. Its fstatus drives initViews, and
     * its fid identifies the record in the query, revoke and last-rate requests.
     */
    JDInfoModel jim;
    SZLCDetailModel szlcDetailModel;
    /**
     * These rows come from szlcDetailModel. dealDistributeCdTotal and queryFlastSjl edit them in
     * place and then pass the list to the adapter again.
     */
    List<SDSFDetailModel> data;
    YKZDDetailAdapter adapter;

    /**
     * Set to true only when fstatus is 2. It is read once, when the adapter is created in
     * initBusiness.
     */
    boolean isInterfaced;

    /**
     * The candling date string. It starts from YKUtils.getDate(1) and is then replaced by the
     * server's fzddate when that is not empty, or by the date picker. It is sent as fzddate on
     * submit.
     */
    String fdate;

    long badEggTotal; //所有坏蛋总和;

    long wjdTotal; //所有蛋的文检蛋总和;

    long spdTotal; //所有蛋的死胎蛋总和;

    long cdTotal; //所有蛋的臭蛋总和;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykzddetail;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The order matters. initViews reads jim, which initParams sets, and initBusiness builds
        // the adapter with the isInterfaced flag that initViews sets.
        this.initParams();

        this.initViews();

        this.initListener();

        this.initBusiness();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests made under TAG, which is the tag every appAction call in this class
        // passes.
        cancelRequest(TAG);
    }

    public void initParams() {
        this.curHm = JSONObject.parseObject(getIntent().getStringExtra("hatcher"), HatcherModel.class);
        this.jim = JSONObject.parseObject(getIntent().getStringExtra("jim"), JDInfoModel.class);
    }

    public void initViews() {

        tvTitle.setText(mTitle);

        setImmersiveBar(R.color.colorBoard);

        if (this.jim != null) {

            // Status 2 makes the bottom button submit a candling. Status 3 makes it revoke,
            // disables the date button and hides the first bad-egg input. Any other status leaves
            // the layout's button text, and onViewClicked revokes unless that text reads 照蛋.
            if (YKUtils.formatToInt(this.jim.getFstatus()) == 2) {
                botBtn.setText("照蛋");
                this.isInterfaced = true;
            }

            if (YKUtils.formatToInt(this.jim.getFstatus()) == 3) {
                botBtn.setText("撤销");
                this.isInterfaced = false;
                topRightBtn.setEnabled(false);
                wjdTv.setVisibility(View.GONE);
                wjdEt.setVisibility(View.GONE);
            }

            topLeftBtn.setText(this.jim.getFtext_1());
        }
    }

    public void initListener() {

        wjdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each input stores its own total and reruns the whole split, so all three totals
                // are redistributed on every edit.
                wjdTotal = YKUtils.formatToLong(s);
                dealDistributeCdTotal();
            }
        });


        spdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                spdTotal = YKUtils.formatToLong(s);
                dealDistributeCdTotal();
            }
        });


        cdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cdTotal = YKUtils.formatToLong(s);
                dealDistributeCdTotal();
            }
        });
    }

    public void initBusiness() {

        mRv.setLayoutManager(new LinearLayoutManager(this));

        // isInterfaced is fixed at this point, so later changes to the flag do not reach the
        // adapter.
        this.adapter = new YKZDDetailAdapter(this, isInterfaced);
        mRv.setAdapter(adapter);

        // This is the default date until the server detail arrives.
        this.fdate = YKUtils.getDate(1);

        queryDetail();
    }

    //根据入孵蛋的总坏蛋数量分配 wjd，spd，cd的数量
    public void dealDistributeCdTotal() {
        // The sum is updated even when no rows have loaded yet.
        this.badEggTotal = wjdTotal + spdTotal + cdTotal;
        if (data == null || data.size() == 0) {
            return;
        }

        long badEggCount = 0;
        for (int i = 0; i < data.size(); i++) {
            SDSFDetailModel mod = data.get(i);
            // A row's expected bad eggs are its fvalue_1 times one minus flast_sjl, truncated
            // toward zero. For example, 1000 with flast_sjl 0.75 gives 250.
            long estBadEgg = (long) (mod.getFvalue_1() * (1 - mod.getFlast_sjl()));
            mod.setEstbadEgg(estBadEgg);
            badEggCount = badEggCount + estBadEgg;
        }

        long zjd = 0;
        long sp = 0;
        long zt = 0;
        for (int i = 0; i < data.size(); i++) {
            SDSFDetailModel mod = data.get(i);
            // If no row expects any bad eggs, every row is skipped, including the last, and all
            // rows keep their previous shares.
            if (badEggCount == 0) {
                continue;
            }
            // Each row before the last gets its share of each total in proportion to its estimate,
            // truncated. The last row takes the remainder, so the shares add up exactly. For
            // estimates 20, 30 and 50 and a wjdTotal of 7, the first row gets 1 (from 1.4), the
            // second gets 2 (from 2.1), and the last gets 7 - 3 = 4.
            if (i < data.size() - 1) {
                long tmpWjd = (long) ((mod.getEstbadEgg() + 0.0) / badEggCount * wjdTotal);
                long tmpSpd = (long) ((mod.getEstbadEgg() + 0.0) / badEggCount * spdTotal);
                long tmpCd = (long) ((mod.getEstbadEgg() + 0.0) / badEggCount * cdTotal);

                // If a row's three shares add up to more than its fvalue_1, a toast is shown and
                // the loop stops. That row and all later rows keep their earlier values, and the
                // adapter is still refreshed below. The last row is not checked this way.
                if (tmpWjd + tmpSpd + tmpCd > mod.getFvalue_1()) {
                    showToast("数量过大已超出入孵数!");
                    break;
                }

                mod.setFvalue_2_1(tmpWjd);
                mod.setFvalue_3_1(tmpSpd);
                mod.setFvalue_4_1(tmpCd);

                zjd = zjd + tmpWjd;
                sp = sp + tmpSpd;
                zt = zt + tmpCd;

            } else {
                mod.setFvalue_2_1(wjdTotal - zjd);
                mod.setFvalue_3_1(spdTotal - sp);
                mod.setFvalue_4_1(cdTotal - zt);
            }
        }

        this.adapter.setData(data);
        this.adapter.notifyDataSetChanged();
    }

    public void queryDetail() {
        // Without jim there is no fid to query, so nothing loads and data stays null.
        if (jim != null) {
            showDialog();
            appAction.querySfZdLpCcDetail(this, TAG, this.jim.getFid(), new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    szlcDetailModel = JSONObject.parseObject(data, SZLCDetailModel.class);

                    dealData();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        }
    }

    public void dealData() {
        if (this.szlcDetailModel == null) {
            return;
        }

        // An empty fzddate from the server falls back to the same default date that initBusiness
        // uses.
        if (this.szlcDetailModel.getFzddate().length() == 0) {
            this.fdate = YKUtils.getDate(1);
        } else {
            this.fdate = this.szlcDetailModel.getFzddate();
        }

        this.topRightBtn.setText("照蛋日期 " + this.fdate);


        // This replaces the rows without rerunning the split, so totals typed before loading apply
        // only on the next input change.
        this.data = this.szlcDetailModel.getDetailList();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_left, R.id.topRightBtn, R.id.botBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.topRightBtn:
                toSelectZdDate();
                break;
            case R.id.botBtn:
                // The action is chosen by the button's current text, which initViews set from
                // fstatus.
                if (this.botBtn.getText().toString().equals("照蛋")) {
                    //照蛋
                    toZd();
                } else {
                    //撤销
                    toRevokeZd();
                }
                break;
        }
    }

    //选择照蛋时间
    public void toSelectZdDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months count from zero, hence the + 1. Month and day pass through
                // YKUtils.lessNineZero before being joined with dashes.
                String date = year + "-" + YKUtils.lessNineZero(monthOfYear + 1) + "-" + YKUtils.lessNineZero(dayOfMonth);

                // Picking the date that is already set leaves the button text unchanged.
                if (date.equals(fdate)) {
                    return;
                }

                fdate = date;

                topRightBtn.setText("照蛋日期 " + fdate);
            }
        });
    }

    /**
     * Builds the form that toZd submits. It takes the header fields from szlcDetailModel and adds
     * fstatus 3 and the chosen fdate. Every row becomes a string map, and fastjson serializes all
     * of them into one JSON array under detailJson. Numbers and the fisfull flag become strings by
     * concatenation with an empty string. Returns an empty map if the detail has not loaded.
     */
    public Map<String, String> getParmas() {
        Map<String, String> param = new HashMap<>();
        if (this.szlcDetailModel != null) {
            param.put("fid", this.szlcDetailModel.getFid());
            param.put("fstatus", "3");
            param.put("fbizdate", this.szlcDetailModel.getFbizdate());
            param.put("fzddate", this.fdate);
            param.put("flpdate", this.szlcDetailModel.getFlpate());
            param.put("fccdate", this.szlcDetailModel.getFccdate());
            param.put("fdeptid", this.szlcDetailModel.getFdeptid());
            param.put("fdeptname", this.szlcDetailModel.getFdeptname());
            param.put("fincubatorid", this.szlcDetailModel.getFincubatorid());
            param.put("fisfull", this.szlcDetailModel.isFisfull() + "");
            param.put("fincubator", this.szlcDetailModel.getFincubator());
            param.put("fnumber", this.szlcDetailModel.getFnumber());
            param.put("fspec", this.szlcDetailModel.getFspec() + "");
            param.put("fvol", this.szlcDetailModel.getFvol() + "");
            param.put("fhatcher", this.szlcDetailModel.getFhatcher());
            param.put("fremark", this.szlcDetailModel.getFremark());

            List<Map<String, String>> detailJson = new ArrayList<>();

            for (int i = 0; i < this.data.size(); i++) {
                SDSFDetailModel mod = this.data.get(i);
                Map<String, String> mp = new HashMap<>();
                mp.put("fcarnum", mod.getFcarnum());
                mp.put("fbatchcnid", mod.getFbatchcnid());
                mp.put("fbatchno", mod.getFbatchno());
                mp.put("feggtype", mod.getFeggtype());
                mp.put("fvalue_1", mod.getFvalue_1() + "");
                mp.put("fvalue_2_1", mod.getFvalue_2_1() + "");
                mp.put("fvalue_3_1", mod.getFvalue_3_1() + "");
                mp.put("fvalue_4_1", mod.getFvalue_4_1() + "");
                mp.put("fvalue_4_3", mod.getFvalue_4_3() + "");
                mp.put("fvalue_4_4", mod.getFvalue_4_4() + "");
                mp.put("fvalue_5", mod.getFvalue_5() + "");
                mp.put("fyoung_1", mod.getFyoung_1() + "");
                mp.put("fyoung_2", mod.getFyoung_2() + "");
                mp.put("fyoung_3", mod.getFyoung_3() + "");
                mp.put("fyoung_1_1", mod.getFyoung_1_1() + "");
                mp.put("fremark", mod.getFremark());

                detailJson.add(mp);
            }

            String tmp = JSON.toJSONString(detailJson);

            param.put("detailJson", tmp);
        }

        return param;
    }

    public void toZd() {
        // Submitting needs at least one row; with none, a toast is shown instead of the
        // confirmation.
        if (data == null || data.size() == 0) {
            showToast("无数据可照蛋!");
            return;
        }

        YKUtils.tip(context, getString(R.string.tip), "你确定要照蛋吗?", new Callback() {
            @Override
            public void click(View view) {
                // The parameters are built only after the user confirms, so they hold the split
                // and date as they are at that moment.
                Map<String, String> mp = getParmas();
                showDialog();
                appAction.editSfZdLpCcDetail(YKZDDetailActivity.this, TAG, mp, new NetworkCallback() {
                    @Override
                    public void onSuccess(String data) {
                        dismissDialog();
                        showToast("照蛋成功!");
                        // Sets RESULT_OK for the calling screen before closing; the revoke path
                        // does the same.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Context context, String errorMsg) {
                        dismissDialog();
                        showInnerToast(errorMsg);
                        super.onFail(context, errorMsg);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void toRevokeZd() {
        YKUtils.tip(context, getString(R.string.tip), "你确定要撤销此条照蛋记录吗?", new Callback() {
            @Override
            public void click(View view) {
                // Without jim, confirming the revoke does nothing.
                if (jim != null) {
                    showDialog();
                    appAction.delOrRevokeSfZdLpCcDetail(YKZDDetailActivity.this, TAG, jim.getFid(), 2, new NetworkCallback() {
                        @Override
                        public void onSuccess(String data) {
                            dismissDialog();
                            showToast("撤销照蛋成功!");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFail(Context context, String errorMsg) {
                            dismissDialog();
                            showInnerToast(errorMsg);
                            super.onFail(context, errorMsg);
                        }
                    });
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Fetches flast_sjl for fdate and the record's fid, then writes it into the matching rows. For
     * each row, the first server entry with the same fid and fbatchcnid wins, and rows with no
     * match keep their old rate. The new rates affect the split estimates only on the next
     * dealDistributeCdTotal run.
     */
    public void queryFlastSjl() {
        if (data == null || data.size() == 0) {
            return;
        }

        showDialog();
        appAction.queryZdLastSjl(this, TAG, this.fdate, jim.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();

                // A null or empty array still refreshes the adapter with the unchanged rows.
                JSONArray json = JSON.parseArray(data);

                if (json != null && json.size() > 0) {
                    // The qualified name is needed because the callback's String parameter is also
                    // called data and hides the activity's row list.
                    for (int i = 0; i < YKZDDetailActivity.this.data.size(); i++) {
                        for (int j = 0; j < json.size(); j++) {
                            SDSFDetailModel mod = YKZDDetailActivity.this.data.get(i);

                            JSONObject obj = json.getJSONObject(j);

                            if (mod.getFid().equals(obj.getString("fid")) && mod.getFbatchcnid().equals(obj.getString("fbatchcnid"))) {
                                mod.setFlast_sjl(obj.getDoubleValue("flast_sjl"));
                                break;
                            }
                        }
                    }
                }

                YKZDDetailActivity.this.adapter.setData(YKZDDetailActivity.this.data);
                YKZDDetailActivity.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }
}
