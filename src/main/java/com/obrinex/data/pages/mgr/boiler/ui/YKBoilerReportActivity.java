/*
 * Runs the boiler cost report screen: a fixed list of form rows (company, business date, four
 * numeric readings, remark) is shown through YKBoilerReportAdapter and backed by the data list. On
 * start, and again whenever the date row is clicked or another company is picked, queryBoilerInfo
 * loads the record for the current company and date. A blank reply clears the rows for a new
 * entry; otherwise the first record fills them, and its editable flag decides whether the rows and
 * the save button stay usable. Saving validates the rows, turns each row's key and value into a
 * request parameter and adds fid, which is empty when no record was found. initData must run
 * before initBusiness, because the first query and every later lookup search the data list by key.
 */
package com.obrinex.data.pages.mgr.boiler.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.mgr.boiler.adapter.YKBoilerReportAdapter;
import com.obrinex.data.pages.mgr.boiler.bean.BoilerDetailModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 锅炉成本上报
 */
public class YKBoilerReportActivity extends BaseActivity {

    /**
     * Passed with every appAction request so onDestroy can cancel them by this tag.
     */
    private static final String TAG = YKBoilerReportActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.botBtn)
    Button botBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    YKBoilerReportAdapter adapter;
    /**
     * Form rows in display order; each row's key doubles as the request parameter name, and
     * checkParams reports problems in this order.
     */
    List<FormModel> data;
    /**
     * Company list cache: null means not loaded yet, while an empty list means loaded but nothing
     * returned.
     */
    List<MaterialsModel> lcp;
    /**
     * Id of the record currently shown; it is reset to empty after a blank query reply, so the
     * next save sends an empty fid.
     */
    String fid;

    /**
     * The save button submits the form, and the left header area closes the screen.
     */
    @OnClick({R.id.botBtn, R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.botBtn:
                toAddOrEditBoiler();
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }

    /**
     * Order matters: rows are built before the adapter receives them, and the listener is attached
     * only after initBusiness creates the adapter.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initData();
        initBusiness();
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykboiler_report;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initData() {
        data = new ArrayList<>();

        // Without a cache the company row starts with an empty id and the prompt text, so
        // checkParams rejects it until a company is picked.
        String fcompanyName = "";
        String fcompanyId = "";
        if (cacheApi != null) {
            fcompanyName = cacheApi.getFcompanyName();
            fcompanyId = cacheApi.getFcompanyId();
        }
        FormModel fm_company = new FormModel();
        fm_company.setKeyName("公司名称");
        fm_company.setKey("fcompanyid");
        fm_company.setValue(fcompanyId);
        // The label follows the id: an empty id shows the prompt text even if a cached name
        // exists.
        fm_company.setValueName(fcompanyId.length() == 0 ? "请选择公司" : fcompanyName);
        fm_company.setFormType(1);
        fm_company.setTip("公司名称未选取!");
        data.add(fm_company);

        String date = YKUtils.getDate(1);
        FormModel fm_date = new FormModel();
        fm_date.setKeyName("业务日期");
        fm_date.setKey("fbizdate");
        fm_date.setValue(date);
        fm_date.setValueName(fm_date.getValue());
        fm_date.setFormType(2);
        data.add(fm_date);

        FormModel fm_boiler_1 = new FormModel();
        fm_boiler_1.setKeyName("宰杀数量(万只)");
        fm_boiler_1.setKey("fvalue_1");
        fm_boiler_1.setValue("");
        fm_boiler_1.setValueName("");
        fm_boiler_1.setHint("请输入宰杀数量,不超过100万只");
        // Numeric keyboard with a decimal point; all four reading rows use the same input type.
        fm_boiler_1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_boiler_1.setFormType(3);
        fm_boiler_1.setTip("宰杀数量为空!");
        fm_boiler_1.setEnabled(true);
        data.add(fm_boiler_1);

        FormModel fm_boiler_2 = new FormModel();
        fm_boiler_2.setKeyName("天然气用量(立方)");
        fm_boiler_2.setKey("fvalue_2");
        fm_boiler_2.setValue("");
        fm_boiler_2.setValueName("");
        fm_boiler_2.setHint("请输入天然气用量");
        fm_boiler_2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_boiler_2.setFormType(3);
        fm_boiler_2.setTip("天然气用量为空!");
        fm_boiler_2.setEnabled(true);
        data.add(fm_boiler_2);

        FormModel fm_boiler_3 = new FormModel();
        fm_boiler_3.setKeyName("蒸汽总产量(吨)");
        fm_boiler_3.setKey("fvalue_3");
        fm_boiler_3.setValue("");
        fm_boiler_3.setValueName("");
        fm_boiler_3.setHint("请输入蒸汽总产量");
        fm_boiler_3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_boiler_3.setFormType(3);
        fm_boiler_3.setTip("蒸汽总产量为空!");
        fm_boiler_3.setEnabled(true);
        data.add(fm_boiler_3);

        FormModel fm_boiler_4 = new FormModel();
        fm_boiler_4.setKeyName("锅炉用水量(吨)");
        fm_boiler_4.setKey("fvalue_4");
        fm_boiler_4.setValue("");
        fm_boiler_4.setValueName("");
        fm_boiler_4.setHint("请输入锅炉用水量");
        fm_boiler_4.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_boiler_4.setFormType(3);
        fm_boiler_4.setTip("锅炉用水量为空!");
        fm_boiler_4.setEnabled(true);
        data.add(fm_boiler_4);

        // The remark row gets no key name and checkParams skips it, so it may be submitted empty.
        FormModel fm_remark = new FormModel();
        fm_remark.setKey("fremark");
        fm_remark.setValue("");
        fm_remark.setValueName("");
        fm_remark.setHint("请输入备注信息");
        fm_remark.setFormType(4);
        fm_remark.setTip("备注信息为空!");
        fm_remark.setEnabled(true);
        data.add(fm_remark);
    }

    /**
     * The adapter is created and filled before queryBoilerInfo, because the query callbacks call
     * adapter.setData and notifyDataSetChanged.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoilerReportAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        queryBoilerInfo();
    }

    /**
     * Only the company and date rows react to clicks here; a click on any other row is ignored.
     */
    public void initListener() {
        adapter.addBoReportListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                FormModel formModel = (FormModel) object;
                if (formModel.getKey().equals("fcompanyid")) {
                    //点击了公司名称
                    toSelectCompany();
                }
                if (formModel.getKey().equals("fbizdate")) {
                    //业务日期 改变
                    queryBoilerInfo();
                }
            }
        });
    }

    /**
     * 查询成本信息
     */
    public void queryBoilerInfo() {
        // Reads the current company id and date from the rows, so this must run after initData; a
        // changed date or company is picked up simply by calling this again.
        String fcompanyid = getFmByKey("fcompanyid").getValue();
        String fbizdate = getFmByKey("fbizdate").getValue();
        showDialog();
        appAction.queryBoilerCosts(YKBoilerReportActivity.this, TAG, fcompanyid, fbizdate, new NetworkCallback() {
            @Override
            public void onSuccess(String object) {
                dismissDialog();
                if (StringUtils.isBlank(object)) {
                    //当前日期没有上报过信息
                    fid = "";
                    clearBoilerInfo();
                    botBtn.setVisibility(View.VISIBLE);
                } else {
                    dealBoilerInfo(object);
                }
            }

            // On failure the rows, fid and button keep whatever the previous query left.
            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Empties the four readings and the remark and re-enables them, undoing a read-only state a
     * previous record may have set; the company and date rows are left alone.
     */
    public void clearBoilerInfo() {
        FormModel fm_boiler_1 = getFmByKey("fvalue_1");
        FormModel fm_boiler_2 = getFmByKey("fvalue_2");
        FormModel fm_boiler_3 = getFmByKey("fvalue_3");
        FormModel fm_boiler_4 = getFmByKey("fvalue_4");
        FormModel fm_remark = getFmByKey("fremark");
        fm_boiler_1.setValue("");
        fm_boiler_1.setValueName("");
        fm_boiler_1.setEnabled(true);
        fm_boiler_2.setValue("");
        fm_boiler_2.setValueName("");
        fm_boiler_2.setEnabled(true);
        fm_boiler_3.setValue("");
        fm_boiler_3.setValueName("");
        fm_boiler_3.setEnabled(true);
        fm_boiler_4.setValue("");
        fm_boiler_4.setValueName("");
        fm_boiler_4.setEnabled(true);
        fm_remark.setValue("");
        fm_remark.setValueName("");
        fm_remark.setEnabled(true);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void dealBoilerInfo(String info) {
        // Only the first record is used. A null or empty list returns early, leaving the rows, fid
        // and button as they were.
        List<BoilerDetailModel> list = JSONArray.parseArray(info, BoilerDetailModel.class);
        if (list == null || list.size() == 0) {
            return;
        }
        BoilerDetailModel detail = list.get(0);

        FormModel fm_boiler_1 = getFmByKey("fvalue_1");
        FormModel fm_boiler_2 = getFmByKey("fvalue_2");
        FormModel fm_boiler_3 = getFmByKey("fvalue_3");
        FormModel fm_boiler_4 = getFmByKey("fvalue_4");
        FormModel fm_remark = getFmByKey("fremark");
        // The model's getters never return null, so each row gets at least an empty string; value
        // and display name are kept equal for these text rows.
        fm_boiler_1.setValue(detail.getFvalue_1());
        fm_boiler_1.setValueName(fm_boiler_1.getValue());
        fm_boiler_2.setValue(detail.getFvalue_2());
        fm_boiler_2.setValueName(fm_boiler_2.getValue());
        fm_boiler_3.setValue(detail.getFvalue_3());
        fm_boiler_3.setValueName(fm_boiler_3.getValue());
        fm_boiler_4.setValue(detail.getFvalue_4());
        fm_boiler_4.setValueName(fm_boiler_4.getValue());
        fm_remark.setValue(detail.getFremark());
        fm_remark.setValueName(fm_remark.getValue());

        fid = detail.getFid();

        // A record flagged editable can be changed and saved again under its fid; otherwise the
        // save button is hidden and every row is disabled.
        if (detail.isFeditable()) {
            botBtn.setVisibility(View.VISIBLE);
            fm_boiler_1.setEnabled(true);
            fm_boiler_2.setEnabled(true);
            fm_boiler_3.setEnabled(true);
            fm_boiler_4.setEnabled(true);
            fm_remark.setEnabled(true);
        } else {
            botBtn.setVisibility(View.GONE);
            fm_boiler_1.setEnabled(false);
            fm_boiler_2.setEnabled(false);
            fm_boiler_3.setEnabled(false);
            fm_boiler_4.setEnabled(false);
            fm_remark.setEnabled(false);
            // The placeholder only changes what the read-only remark shows, and with the button
            // gone it is never submitted. For example, an empty remark displays the placeholder,
            // while "ok" displays "ok".
            fm_remark.setValue(detail.getFremark().length() == 0 ? "暂无备注" : detail.getFremark());
            fm_remark.setValueName(fm_remark.getValue());
        }

        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }


    /**
     * 添加或编辑锅炉成本
     */
    public void toAddOrEditBoiler() {
        // Nothing is sent unless checkParams passes, and checkParams shows its own toast on
        // failure.
        if (checkParams()) {
            Map<String, String> params = getParams_2();
            // Null is sent as an empty string; fid is empty when the last query found no record
            // for this company and date.
            params.put("fid", fid == null ? "" : fid);
            showDialog();
            appAction.addOrEditBoilerCosts(YKBoilerReportActivity.this, TAG, params, new NetworkCallback() {
                @Override
                public void onSuccess(String object) {
                    dismissDialog();
                    showToast("保存上报成功!");
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        }
    }

    /**
     * Walks the rows in display order and stops at the first problem, showing one toast. The
     * remark is optional. fvalue_1 must not exceed 100, and since the row counts in units of ten
     * thousand, 100 means one million head. Every other row must be non-empty, and its tip is used
     * as the message. With no rows it returns true.
     */
    public boolean checkParams() {
        boolean isValid = true;
        if (data == null || data.size() == 0) return isValid;
        for (int i = 0; i < data.size(); i++) {
            FormModel formModel = data.get(i);
            if (formModel.getKey().equals("fremark")) {
                continue;
            }
            if (formModel.getKey().equals("fvalue_1")) {
                //宰杀数量不能超过100w只
                if (YKUtils.formatToDouble(formModel.getValue()) > 100.0) {
                    isValid = false;
                    showToast("宰杀数量不能超过100万只!");
                    break;
                }
            }
            if (formModel.getValue().length() == 0) {
                isValid = false;
                showToast(formModel.getTip());
                break;
            }
        }
        return isValid;
    }

    /**
     * Maps each row's key to its value, covering company, date, the four readings and the remark.
     * The keys are unique, so nothing is overwritten; with no rows the map is empty.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        if (data == null || data.size() == 0) return params;
        for (int i = 0; i < data.size(); i++) {
            FormModel formModel = data.get(i);
            params.put(formModel.getKey(), formModel.getValue());
        }
        return params;
    }

    public void toSelectCompany() {
        // The first call loads the list and then calls this method again. Since lcp is never left
        // null after a success, the second call takes the else branch and the recursion ends. A
        // failed load leaves lcp null, so the next click retries.
        if (lcp == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fvalue", "");
            params.put("ftype", "");
            appAction.requestData(YKBoilerReportActivity.this, TAG, "10015", params, new NetworkCallback() {
                @Override
                public void onSuccess(String object) {
                    dismissDialog();
                    lcp = JSONArray.parseArray(object, MaterialsModel.class);
                    // A null parse result becomes an empty list, which later produces the
                    // no-company toast instead of another request.
                    if (lcp == null) {
                        lcp = new ArrayList<>();
                    }
                    toSelectCompany();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (lcp.size() == 0) {
                showToast("未查询到公司!");
            } else {
                toShowCompany();
            }
        }
    }

    /**
     * 显示公司对话框
     */
    public void toShowCompany() {
        if (!checkDialogCanShow()) return;
        // Titles are added in lcp order, so the dialog's item position indexes lcp directly in the
        // selection callback.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < lcp.size(); i++) {
            list.add(lcp.get(i).getFtitle());
        }
        FormModel fm = getFmByKey("fcompanyid");
        // Position of the company row, so only that row is redrawn after a pick.
        int index = data.indexOf(fm);
        String ftitle = fm == null ? "" : fm.getValueName();
        // autoDismiss is off, so both callbacks dismiss the dialog themselves.
        MaterialDialog materialDialog = new MaterialDialog.Builder(YKBoilerReportActivity.this)
                .title("选取公司")
                .content("当前: " + ftitle)
                .items(list)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        MaterialsModel ms = lcp.get(position);
                        // Picking the company already shown does nothing; a different one updates
                        // the row and reloads the record for the new company and the current date.
                        if (!ms.getFid().equals(fm.getValue())) {
                            //切换公司了
                            fm.setValue(ms.getFid());
                            fm.setValueName(ms.getFtitle());
                            adapter.notifyItemChanged(index);
                            queryBoilerInfo();
                        }
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            materialDialog.show();
        }
    }

    /**
     * 根据key获取相应的model
     */
    public FormModel getFmByKey(String key) {
        // Linear search that returns the first row whose key matches. It returns null when the key
        // is blank, the list is empty or no row matches, so keys passed in must be ones initData
        // created.
        FormModel formModel = null;
        if (data == null || data.size() == 0 || StringUtils.isBlank(key)) return formModel;
        for (int i = 0; i < data.size(); i++) {
            FormModel fm = data.get(i);
            if (fm.getKey().equals(key)) {
                formModel = fm;
                break;
            }
        }
        return formModel;
    }


    @Override
    protected void onDestroy() {
        // Every appAction call in this class passes TAG, so this cancels the requests this screen
        // started.
        super.onDestroy();
        cancelRequest(TAG);
    }
}
