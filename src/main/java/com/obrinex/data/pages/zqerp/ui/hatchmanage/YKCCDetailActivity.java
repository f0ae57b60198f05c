/*
 * Shows one record's detail rows and lets the user either submit it with a chosen date or revoke
 * it, depending on the status of the record passed in. init runs initParams, initViews and
 * initBusiness in that order. The intent extras are parsed first. The status then sets the bottom
 * button label, isInterfaced and preStatus, and only after that is the adapter built and the
 * detail query sent. The query result fills szlcDetailModel, data and fdate, which getParmas reads
 * later to build the submit request. Requests carry TAG and are cancelled by it in onDestroy.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKCCDetailAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.pages.zqerp.bean.SDSFDetailModel;
import com.obrinex.data.pages.zqerp.bean.SZLCDetailModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKCCDetailActivity extends BaseActivity {
    private static final String TAG = YKCCDetailActivity.class.getSimpleName();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topLeftBtn)
    Button topLeftBtn;
    @BindView(R.id.topRightBtn)
    Button topRightBtn;
    @BindView(R.id.botLeftBtn)
    Button botLeftBtn;
    @BindView(R.id.botRightBtn)
    Button botRightBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.botBtn)
    Button botBtn;


    YKCCDetailAdapter adapter;
    HatcherModel curHm;

    JDInfoModel jim;
    SZLCDetailModel szlcDetailModel;
    /**
     * Detail rows from the last successful query, set in dealData and read back by getParmas. It
     * stays null until a query succeeds.
     */
    List<SDSFDetailModel> data;
    /**
     * Date sent as fccdate. It is filled in dealData from the server value or a YKUtils default,
     * and overwritten whenever the date picker is used.
     */
    String fdate;
    /**
     * Status passed to the revoke call. It is only assigned when fstatus is 6, so otherwise it
     * keeps the int default 0.
     */
    int preStatus;
    /**
     * Passed to the adapter constructor in initBusiness, which is why initViews must run first. It
     * is true for fstatus 3, 4 and 5.
     */
    boolean isInterfaced;


    @Override
    public void init(Bundle mSavedInstance) {
        initParams();
        initViews();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykccdetail;
    }


    public void initParams() {
        // Both extras are JSON strings. jim carries the record id, status and day count used
        // below, and every path that reads it either checks it for null or is only reachable after
        // such a check.
        curHm = JSONObject.parseObject(getIntent().getStringExtra("hatcher"), HatcherModel.class);
        jim = JSONObject.parseObject(getIntent().getStringExtra("jim"), JDInfoModel.class);

    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
        if (jim != null) {

            // YKUtils.formatToInt turns the status string into an int. Statuses 3, 4 and 5 set the
            // submit label, and onViewClicked compares against that exact text to choose toCc.
            if (YKUtils.formatToInt(jim.getFstatus()) == 3 || YKUtils.formatToInt(jim.getFstatus()) == 4 || YKUtils.formatToInt(jim.getFstatus()) == 5) {

                botBtn.setText("出雏");
                isInterfaced=true;
            }

            //状态6时只能撤销，撤销后回到的状态按公司区分
            if (YKUtils.formatToInt(jim.getFstatus()) == 6) {

                botBtn.setText("撤销");
                isInterfaced=false;
                // The date button is disabled so the date cannot be changed on a record that can
                // only be revoked.
                botLeftBtn.setEnabled(false);
                // Companies 1048 and 1049 return to status 3 on revoke, and every other company
                // returns to 5.
                if (cacheApi.getFcompanyId().equals("1048")||cacheApi.getFcompanyId().equals("1049")){
                    preStatus=3;
                }else{
                    preStatus=5;
                }
            }

        }

    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives isInterfaced at construction, so initViews must have set it before
        // this line.
        adapter = new YKCCDetailAdapter(this,isInterfaced);
        mRv.setAdapter(adapter);

        queryDetail();

    }

    public void queryDetail() {
        if (jim != null) {
            // The request is only sent when a record was passed in. The progress dialog shown here
            // is dismissed in both callbacks.
            showDialog();
            appAction.querySfZdLpCcDetail(this, TAG, jim.getFid(), new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    // The result is parsed and rendered at once. A null parse makes dealData
                    // return without touching the views.
                    szlcDetailModel = JSONObject.parseObject(result, SZLCDetailModel.class);
                    dealData();
                }

                @Override
                public void onFail(Context context, String errString) {
                    dismissDialog();
                    showInnerToast(errString);
                    super.onFail(context, errString);
                }
            });
        }

    }

    public void dealData() {
        if (szlcDetailModel == null) {
            return;
        }
        //出雏时间
        if (szlcDetailModel.getFccdate().length() == 0) {
            fdate = YKUtils.getDate(1);
        } else {
            fdate = szlcDetailModel.getFccdate();
        }
        botLeftBtn.setText("出雏日期 " + fdate);
        topLeftBtn.setText(szlcDetailModel.getFincubator());
        botRightBtn.setText(szlcDetailModel.getFhatcher());
        //天数
        topRightBtn.setText("天数 " + jim.getFtext_3());
        // data keeps the list handed to the adapter, and getParmas reads this same field when
        // submitting.
        data = szlcDetailModel.getDetailList();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_left, R.id.botLeftBtn, R.id.botBtn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.botLeftBtn:
                toSelectCcDate();
                break;
            case R.id.botBtn:
                // The branch rests on the exact button text. Only the label set for statuses 3 to
                // 5 calls toCc; any other text, whether the revoke label or the layout default,
                // calls toRevokeCc.
                if (botBtn.getText().toString().equals("出雏")) {
                    toCc();
                } else {
                    toRevokeCc();
                }
                break;
        }
    }

    public void toSelectCcDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so month + 1 is used. For example, month 8 becomes
                // 9 before lessNineZero, and the parts are joined as year-month-day.
                String time = year + "-" + YKUtils.lessNineZero(month + 1) + "-" + YKUtils.lessNineZero(dayOfMonth);

                fdate = time;
                botLeftBtn.setText("出雏日期 " + fdate);
            }
        });
    }

    /**
     * Builds the submit body from the queried header plus fdate, with fstatus always 6, and
     * returns an empty map if no query has succeeded. Numeric and boolean fields become strings
     * through concatenation. The rows are serialized with fastjson into one detailJson string.
     */
    public Map<String, String> getParmas() {
        Map<String, String> map = new HashMap<>();
        if (szlcDetailModel != null) {
            map.put("fid", szlcDetailModel.getFid());
            map.put("fstatus", "" + 6);
            map.put("fbizdate", szlcDetailModel.getFbizdate());
            map.put("fzddate", szlcDetailModel.getFzddate());
            map.put("flpdate", szlcDetailModel.getFlpate());
            map.put("fccdate", fdate);

            map.put("fdeptid", szlcDetailModel.getFdeptid());
            map.put("fdeptname", szlcDetailModel.getFdeptname());
            map.put("fincubatorid", szlcDetailModel.getFincubatorid());
            map.put("fisfull", "" + szlcDetailModel.isFisfull());
            map.put("fincubator", szlcDetailModel.getFincubator());
            map.put("fnumber", szlcDetailModel.getFnumber());
            map.put("fspec", "" + szlcDetailModel.getFspec());
            map.put("fvol", "" + szlcDetailModel.getFvol());
            map.put("fhatcher", szlcDetailModel.getFhatcher());
            map.put("fremark", szlcDetailModel.getFremark());

            List<Map<String, String>> detailList = new ArrayList<>();
            // data is non-null here because toCc, the caller in this class, returns early on a
            // null or empty list.
            for (int i = 0; i < data.size(); i++) {
                SDSFDetailModel model = data.get(i);
                Map<String, String> m = new HashMap<>();
                m.put("fcarnum", model.getFcarnum());
                m.put("fbatchcnid", model.getFbatchcnid());
                m.put("fbatchno", model.getFbatchno());
                m.put("feggtype", model.getFeggtype());

                m.put("fvalue_1", "" + model.getFvalue_1());
                m.put("fvalue_2_1", "" + model.getFvalue_2_1());
                m.put("fvalue_3_1", "" + model.getFvalue_3_1());
                m.put("fvalue_4_1", "" + model.getFvalue_4_1());
                m.put("fvalue_4_3", "" + model.getFvalue_4_3());
                m.put("fvalue_4_4", "" + model.getFvalue_4_4());
                m.put("fvalue_5", "" + model.getFvalue_5());
                m.put("fyoung_1", "" + model.getFyoung_1());
                m.put("fyoung_2", "" + model.getFyoung_2());
                m.put("fyoung_3", "" + model.getFyoung_3());
                m.put("fyoung_1_1", "" + model.getFyoung_1_1());
                m.put("fremark", model.getFremark());
                detailList.add(m);
            }
            map.put("detailJson", JSON.toJSONString(detailList));

        }

        return map;
    }


    public void toCc() {

        // This check runs before the confirm dialog, so nothing is sent when no rows were loaded.
        if (data == null || data.size() == 0) {
            showToast("无数据可出雏!");
            return;
        }

        YKUtils.tip(context, "提示", "你确定要出雏吗?", new Callback() {
            @Override
            public void click(View v) {
                // Parameters are built on confirm, so a date picked after the screen opened is
                // included.
                Map<String, String> params = getParmas();
                showDialog();
                appAction.editSfZdLpCcDetail(YKCCDetailActivity.this, TAG, params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("出雏成功!");
                        // RESULT_OK tells the starting screen that the record changed before this
                        // one closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Context context, String errString) {
                        dismissDialog();
                        showInnerToast(errString);
                        super.onFail(context, errString);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });


    }

    public void toRevokeCc() {
        YKUtils.tip(context, "提示", "你确定要撤销此条出雏记录吗?", new Callback() {
            @Override
            public void click(View v) {
                if (jim != null) {
                    showDialog();
                    // Revoke sends the record id and preStatus, the status the record goes back
                    // to.
                    appAction.delOrRevokeSfZdLpCcDetail(YKCCDetailActivity.this, TAG, jim.getFid(), preStatus, new NetworkCallback() {
                        @Override
                        public void onSuccess(String result) {
                            dismissDialog();
                            showToast("撤销出雏成功!");
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFail(Context context, String errString) {
                            dismissDialog();
                            showInnerToast(errString);
                            super.onFail(context, errString);
                        }
                    });
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests were issued with TAG, so this cancels the requests this screen started.
        cancelRequest(TAG);
    }

}
