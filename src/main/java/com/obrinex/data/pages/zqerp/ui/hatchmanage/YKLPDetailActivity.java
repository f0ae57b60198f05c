/*
 * Shows one record chosen by the "jim" extra, loads its detail rows through querySfZdLpCcDetail,
 * and lets the user either submit or revoke it. The record's fstatus picks the mode: status 3 is
 * editable and status 5 is read-only, and isInterfaced holds that choice for the rest of the
 * class. In the editable mode, typing a count into inputEt1 runs dbuCd, which spreads the count
 * over the rows by their fhatching1 share and refreshes the adapter. The bottom button then
 * submits the header and rows through editSfZdLpCcDetail, or revokes through
 * delOrRevokeSfZdLpCcDetail, and either call finishes with RESULT_OK on success.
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
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKLPDetailAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.pages.zqerp.bean.SDSFDetailModel;
import com.obrinex.data.pages.zqerp.bean.SZLCDetailModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKLPDetailActivity extends BaseActivity {

    private static final String TAG = YKLPDetailActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topLeftBtn)
    Button topLeftBtn;
    @BindView(R.id.botLeftBtn)
    Button botLeftBtn;
    @BindView(R.id.topRightBtn)
    Button topRightBtn;
    @BindView(R.id.inputEt)
    EditText inputEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.botBtn)
    Button botBtn;
    @BindView(R.id.inputEt1)
    EditText inputEt1;

    HatcherModel curHm;
    /**
     * Parsed from the intent extra; its fstatus drives the mode and its fid keys both the query
     * and the revoke call. When the extra is missing it stays null, so initViews leaves the header
     * untouched and queryDetail loads nothing.
     */
    JDInfoModel jim;
    /**
     * True only for status 3. It gates the text watcher, is handed to the adapter once in
     * initBusiness, and decides whether dealData fills inputEt1 from the stored rows.
     */
    boolean isInterfaced;

    YKLPDetailAdapter adapter;

    /**
     * Rows from the latest query, shared by reference. dbuCd writes fvalue_4_3 into these same
     * objects, the adapter shows them, and getParmas serialises them, so all three see one list.
     */
    List<SDSFDetailModel> data;
    SZLCDetailModel szlcDetailModel;

    /**
     * Sent as flpdate. dealData sets it from the server value or from YKUtils.getDate(1), and
     * toSelectLpDate replaces it.
     */
    String fdate;

    /**
     * In editable mode this is the count typed into inputEt1; in read-only mode it is the sum of
     * the rows' fvalue_4_3.
     */
    long total;


    @OnClick({R.id.ll_left, R.id.botBtn,R.id.botLeftBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.botLeftBtn:
                toSelectLpDate();
                break;
            case R.id.botBtn:
                // The label was set in initViews from the status, so the label alone decides
                // whether this click submits or revokes.
                if (botBtn.getText().toString().equals("落盘")) {
                    toLp();
                } else {
                    toRevokeLp();
                }
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters here: jim must be parsed before initViews reads it, and initViews must set
        // isInterfaced before initBusiness builds the adapter with it.
        initParams();

        initViews();

        initListener();

        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yklpdetail;
    }

    public void initParams() {
        curHm = JSONObject.parseObject(getIntent().getStringExtra("hatcher"), HatcherModel.class);
        jim = JSONObject.parseObject(getIntent().getStringExtra("jim"), JDInfoModel.class);
    }

    public void initViews() {
        tvTitle.setText(mTitle);

        if (jim != null) {
            if (YKUtils.formatToInt(jim.getFstatus()) == 3) {
                botBtn.setText("落盘");//3
                isInterfaced = true;
            }
            // Status 5 locks the date button and both inputs. The white background and black text
            // keep the disabled fields readable as plain values.
            if (YKUtils.formatToInt(jim.getFstatus()) == 5) {
                botBtn.setText("撤销");//5
                isInterfaced = false;
                botLeftBtn.setEnabled(false);
                inputEt.setEnabled(false);
                inputEt.setBackground(getResources().getDrawable(R.color.colorWhite));
                inputEt.setTextColor(getResources().getColor(R.color.colorBlack));
                inputEt1.setEnabled(false);
                inputEt1.setBackground(getResources().getDrawable(R.color.colorWhite));
                inputEt1.setTextColor(getResources().getColor(R.color.colorBlack));
            }

            topLeftBtn.setText(jim.getFtext_1());
            // An empty ftext_3 is shown as 0.
            topRightBtn.setText("天数 " + (jim.getFtext_3().length() == 0 ? "0" : jim.getFtext_3()));
        }

    }

    public void initListener() {
        inputEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In read-only mode dealData writes inputEt1 itself, and this check stops that
                // write from re-splitting the stored values.
                if (isInterfaced) {
                    total = YKUtils.formatToLong(s);
                    dbuCd();
                }
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKLPDetailAdapter(this, isInterfaced);
        mRv.setAdapter(adapter);

        queryDetail();
    }

    /**
     * Splits total across the rows in proportion to fhatching1, writing each share into fvalue_4_3
     * and redrawing the list. It does nothing until the query has filled data.
     */
    public void dbuCd() {
        if (data == null || data.size() == 0) {
            return;
        }
        // A negative total returns early, leaving the earlier split untouched. 0, including any
        // input that formatToLong does not read as a number, sets every row to 0.
        if (total < 0) {
            return;
        }

        // zxzs is the sum of fhatching1 over every row, and it is the upper bound for total.
        long zxzs = 0;
        for (int i = 0; i < data.size(); i++) {
            SDSFDetailModel s = data.get(i);
            zxzs += s.getFhatching1();
        }

        // The total may not exceed the sum of fhatching1, so no row is handed more than it holds.
        // Clearing the field starts afterTextChanged again with an empty value, and that pass
        // sets every row to 0.
        if (total > zxzs) {
            showToast("臭蛋总数不能大于在孵总数" + zxzs + "!");
            inputEt1.setText("");
            total = 0;
            return;
        }

        // Every row except the last gets total * fhatching1 / zxzs, using integer division that
        // rounds down. The last row takes the remainder, so the rows always add up to total.
        // Example: total 7 over fhatching1 3, 3, 4 (zxzs 10) gives 2, 2, and then 7 - 4 = 3.
        long ygpcd = 0;
        for (int i = 0; i < data.size()-1; i++) {
            SDSFDetailModel s = data.get(i);
            s.setFvalue_4_3(zxzs == 0 ? 0 : total * s.getFhatching1() / zxzs);
            ygpcd += s.getFvalue_4_3();
        }

        data.get(data.size()-1).setFvalue_4_3(total - ygpcd);


        adapter.setData(data);
        adapter.notifyDataSetChanged();

    }


    /**
     * Fetches the detail for jim's fid behind a progress dialog. On success the response is parsed
     * into szlcDetailModel and handed to dealData. The dialog is dismissed on both paths.
     */
    public void queryDetail() {
        if (jim == null) {
            return;
        }
        showDialog();
        appAction.querySfZdLpCcDetail(this, TAG,
                jim.getFid(), new NetworkCallback() {

                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        szlcDetailModel = JSONObject.parseObject(response, SZLCDetailModel.class);
                        dealData();

                        if (isInterfaced) {
                            //聚焦于臭蛋输入框
                            showKeyBoard(inputEt1);
                        }
                    }

                    @Override
                    public void onFail(Context context, String result) {
                        dismissDialog();
                        showInnerToast(result);
                        super.onFail(context,result);
                    }
                });
    }

    /**
     * Fills the date button, the inputEt field and the list from szlcDetailModel, and sets data,
     * which dbuCd and getParmas depend on.
     */
    public void dealData() {
        if (szlcDetailModel == null) {
            return;
        }

        // When the server sends no date, the button and fdate fall back to YKUtils.getDate(1).
        if (szlcDetailModel.getFlpate().length() == 0) {
            fdate = YKUtils.getDate(1);
        } else {
            fdate = szlcDetailModel.getFlpate();
        }

        botLeftBtn.setText("落盘日期 " + fdate);
        inputEt.setText(szlcDetailModel.getFhatcher());

        data = szlcDetailModel.getDetailList();

        // In read-only mode the shown count is rebuilt from the stored per-row values instead of
        // being typed.
        if (!isInterfaced) {
            total = 0;
            for (int i = 0; i < data.size(); i++) {
                SDSFDetailModel s = data.get(i);
                total += s.getFvalue_4_3();
            }
            inputEt1.setText(total + "");
        }

        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void toSelectLpDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // DatePicker months are zero-based, so 1 is added before the month is written into
                // fdate.
                String calDay = i + "-" + YKUtils.lessNineZero(i1 + 1) + "-" + YKUtils.lessNineZero(i2);
                fdate = calDay;
                botLeftBtn.setText("落盘日期 " + fdate);
            }
        });
    }

    /**
     * Builds the submit body. The header fields come from szlcDetailModel, the date comes from
     * fdate, and the rows come from data. If no detail has loaded, it returns an empty map. toLp
     * calls it only after checking that data is non-empty.
     */
    public Map<String, String> getParmas() {
        Map<String, String> params = new HashMap<>();
        if (szlcDetailModel != null) {
            params.put("fid", szlcDetailModel.getFid());
            // The same status value that initViews treats as read-only.
            params.put("fstatus", "5");
            params.put("fbizdate", szlcDetailModel.getFbizdate());
            params.put("fzddate", szlcDetailModel.getFzddate());
            params.put("flpdate", fdate);
            params.put("fccdate", szlcDetailModel.getFccdate());
            params.put("fdeptid", szlcDetailModel.getFdeptid());
            params.put("fdeptname", szlcDetailModel.getFdeptname());
            params.put("fincubatorid", szlcDetailModel.getFincubatorid());
            params.put("fisfull", szlcDetailModel.isFisfull() + "");
            params.put("fincubator", szlcDetailModel.getFincubator());
            params.put("fnumber", szlcDetailModel.getFnumber());
            params.put("fspec", szlcDetailModel.getFspec() + "");
            params.put("fvol", szlcDetailModel.getFvol() + "");
            // Taken from the input field rather than the model, so an edit to it is what gets
            // sent.
            params.put("fhatcher", inputEt.getText().toString().trim());
            params.put("fremark", szlcDetailModel.getFremark());

            List<Map<String, String>> paramsDetail = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                SDSFDetailModel s = data.get(i);
                Map<String, String> kv = new HashMap<>();
                kv.put("fcarnum", s.getFcarnum());
                kv.put("fbatchcnid", s.getFbatchcnid());
                kv.put("fbatchno", s.getFbatchno());
                kv.put("feggtype", s.getFeggtype());
                kv.put("fvalue_1", s.getFvalue_1() + "");
                kv.put("fvalue_2_1", s.getFvalue_2_1() + "");
                kv.put("fvalue_3_1", s.getFvalue_3_1() + "");
                kv.put("fvalue_4_1", s.getFvalue_4_1() + "");
                kv.put("fvalue_4_3", s.getFvalue_4_3() + "");
                kv.put("fvalue_4_4", s.getFvalue_4_4() + "");
                kv.put("fvalue_5", s.getFvalue_5() + "");
                kv.put("fyoung_1", s.getFyoung_1() + "");
                kv.put("fyoung_2", s.getFyoung_2() + "");
                kv.put("fyoung_3", s.getFyoung_3() + "");
                kv.put("fyoung_1_1", s.getFyoung_1_1() + "");
                kv.put("fremark", s.getFremark());
                paramsDetail.add(kv);
            }
            // The rows travel as one JSON string under detailJson, carrying the fvalue_4_3 split
            // made by dbuCd.
            params.put("detailJson", JSON.toJSONString(paramsDetail));
        }
        return params;
    }

    /**
     * Refuses when there are no rows or inputEt is blank. Otherwise it asks for confirmation
     * before building the parameters, so the parameters reflect the fields at the moment of
     * confirming.
     */
    public void toLp() {
        if (data == null || data.size() == 0) {
            showToast("无数据可落盘!");
            return;
        }

        if (inputEt.getText().toString().trim().length() == 0) {
            showToast("出雏器号未填写!");
            return;
        }
        YKUtils.tip(context, getString(R.string.tip), "你确定要落盘吗?", new Callback() {
            @Override
            public void click(View v) {
                Map<String, String> params = getParmas();
                showDialog();
                appAction.editSfZdLpCcDetail(YKLPDetailActivity.this,
                        TAG, params, new NetworkCallback() {

                            @Override
                            public void onSuccess(String response) {
                                dismissDialog();
                                showToast("落盘成功!");
                                // RESULT_OK tells the launching activity that the record changed.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFail(Context context, String result) {
                                dismissDialog();
                                showInnerToast(result);
                                super.onFail(context,result);
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });


    }

    /**
     * Has no local checks beyond jim. If jim is null, confirming does nothing and no dialog is
     * shown.
     */
    public void toRevokeLp() {
        YKUtils.tip(context, getString(R.string.tip), "你确定要撤销此条落盘记录吗?", new Callback() {
            @Override
            public void click(View v) {

                if (jim != null) {
                    showDialog();
                    //操作类型3撤销
                    appAction.delOrRevokeSfZdLpCcDetail(YKLPDetailActivity.this,
                            TAG, jim.getFid(),
                            3, new NetworkCallback() {

                                @Override
                                public void onSuccess(String response) {
                                    dismissDialog();
                                    showToast("撤销落盘成功!");
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onFail(Context context, String result) {
                                    dismissDialog();
                                    showInnerToast(result);
                                    super.onFail(context,result);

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
        // Cancels requests issued under TAG, so a late response does not reach views of a
        // destroyed activity.
        cancelRequest(TAG);
    }
}
