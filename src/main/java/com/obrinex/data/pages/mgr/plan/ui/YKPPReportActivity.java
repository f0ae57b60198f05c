/*
 * Runs a report form: the user picks a company and date, sees a read-only estimate, enters eleven
 * decimal tonnage values and submits them. initData builds the FormModel rows once, and
 * YKPPReportAdapter shows those same objects; later steps change them in place and then refresh
 * the adapter. After setup, and on each company or date change, queryPPReportInfo sends request
 * 20337 and either fills the rows and fid from the first returned record or clears them. The
 * report button asks for confirmation, then posts request 20336 built from the rows plus fid. The
 * company list comes from request 10015, fetched once and cached in lcp.
 */
package com.obrinex.data.pages.mgr.plan.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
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
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.mgr.plan.adapter.YKPPReportAdapter;
import com.obrinex.data.pages.mgr.plan.bean.PPDetailModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKPPReportActivity extends BaseActivity {


    /**
     * Every requestData call here passes this tag, and onDestroy cancels by it.
     */
    private static final String TAG = YKPPReportActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * Holds the fourteen form rows in display order: company, date, estimate, then fvalue_5 to
     * fvalue_15. Methods find rows by key, not by position.
     */
    List<FormModel> data;
    /**
     * Caches the company list. Null means it is not loaded yet, so toSelectCompany fetches it; an
     * empty list means the fetch succeeded but returned no companies.
     */
    List<MaterialsModel> lcp;

    YKPPReportAdapter adapter;


    /**
     * Id of the record from the last query that returned one, or "" after a blank response. It
     * stays null until a query sets it, and getParams_2 sends it with each report.
     */
    String fid;//主表id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykppreport;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters here. initData must fill data before initBusiness gives it to the adapter
        // and queries from the company and date rows, and initListener needs the adapter that
        // initBusiness creates.
        initViews();
        initData();
        initBusiness();
        initListener();
    }

    public void initViews() {
        // mTitle comes from BaseActivity and is also used in the report confirmation and success
        // messages.
        tvTitle.setText(mTitle);
    }

    public void initData() {
        data = new ArrayList<>();

        String cname = cacheApi.getFcompanyName();
        String cid = cacheApi.getFcompanyId();


        FormModel fm_company = new FormModel();
        fm_company.setKeyName("公司名称");
        fm_company.setKey("fcompanyid");
        fm_company.setValue(cid);
        // With no cached company id, the row shows a prompt instead of a name, and the startup
        // query sends an empty fcompanyid.
        fm_company.setValueName(cid.length() == 0 ? "请选择公司" : cname);
        fm_company.setFormType(1);
        fm_company.setTip("公司名称未选取!");
        data.add(fm_company);


        // The date row starts at whatever YKUtils.getDate(1) returns; its value and displayed name
        // stay identical.
        String nowDate = YKUtils.getDate(1);
        FormModel fm_fbizdate = new FormModel();
        fm_fbizdate.setKeyName("业务日期");
        fm_fbizdate.setKey("fbizdate");
        fm_fbizdate.setValue(nowDate);
        fm_fbizdate.setValueName(nowDate);
        fm_fbizdate.setFormType(2);
        data.add(fm_fbizdate);


        // The estimate row is red, disabled and starts at "0.0", the same state clearPPReportInfo
        // restores.
        FormModel fm_fvalue_1 = new FormModel();
        fm_fvalue_1.setKeyName("预计回收(万只)");
        fm_fvalue_1.setKey("fvalue_1");
        fm_fvalue_1.setValue("0.0");
        fm_fvalue_1.setValueName("0.0");
        fm_fvalue_1.setFormType(3);
        fm_fvalue_1.setContentColor(R.color.colorRed);
        fm_fvalue_1.setEnabled(false);
        data.add(fm_fvalue_1);


        // This row and the next ten share one shape: key fvalue_N, an empty value and name, an
        // input hint and editing enabled. clearPPReportInfo resets them to exactly this state, and
        // dealPPReportInfo fills them from the matching PPDetailModel getter.
        FormModel fm_fvalue_5 = new FormModel();
        fm_fvalue_5.setKeyName("翅类(吨)");
        fm_fvalue_5.setKey("fvalue_5");
        fm_fvalue_5.setValue("");
        fm_fvalue_5.setValueName("");
        fm_fvalue_5.setHint("请输入翅类,吨");
        // The number class with the decimal flag gives a numeric keyboard that accepts a decimal
        // point, such as 1.25. It has no sign flag, so a minus sign is not offered.
        fm_fvalue_5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_5.setFormType(3);
        fm_fvalue_5.setEnabled(true);
        data.add(fm_fvalue_5);


        FormModel fm_fvalue_6 = new FormModel();
        fm_fvalue_6.setKeyName("头类(吨)");
        fm_fvalue_6.setKey("fvalue_6");
        fm_fvalue_6.setValue("");
        fm_fvalue_6.setValueName("");
        fm_fvalue_6.setHint("请输入头类,吨");
        fm_fvalue_6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_6.setFormType(3);
        fm_fvalue_6.setEnabled(true);
        data.add(fm_fvalue_6);


        FormModel fm_fvalue_7 = new FormModel();
        fm_fvalue_7.setKeyName("腿类(吨)");
        fm_fvalue_7.setKey("fvalue_7");
        fm_fvalue_7.setValue("");
        fm_fvalue_7.setValueName("");
        fm_fvalue_7.setHint("请输入腿类,吨");
        fm_fvalue_7.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_7.setFormType(3);
        fm_fvalue_7.setEnabled(true);
        data.add(fm_fvalue_7);


        FormModel fm_fvalue_8 = new FormModel();
        fm_fvalue_8.setKeyName("胸类(吨)");
        fm_fvalue_8.setKey("fvalue_8");
        fm_fvalue_8.setValue("");
        fm_fvalue_8.setValueName("");
        fm_fvalue_8.setHint("请输入胸类,吨");
        fm_fvalue_8.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_8.setFormType(3);
        fm_fvalue_8.setEnabled(true);
        data.add(fm_fvalue_8);


        FormModel fm_fvalue_9 = new FormModel();
        fm_fvalue_9.setKeyName("脖(吨)");
        fm_fvalue_9.setKey("fvalue_9");
        fm_fvalue_9.setValue("");
        fm_fvalue_9.setValueName("");
        fm_fvalue_9.setHint("请输入脖,吨");
        fm_fvalue_9.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_9.setFormType(3);
        fm_fvalue_9.setEnabled(true);
        data.add(fm_fvalue_9);


        FormModel fm_fvalue_10 = new FormModel();
        fm_fvalue_10.setKeyName("壳(吨)");
        fm_fvalue_10.setKey("fvalue_10");
        fm_fvalue_10.setValue("");
        fm_fvalue_10.setValueName("");
        fm_fvalue_10.setHint("请输入壳,吨");
        fm_fvalue_10.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_10.setFormType(3);
        fm_fvalue_10.setEnabled(true);
        data.add(fm_fvalue_10);


        FormModel fm_fvalue_11 = new FormModel();
        fm_fvalue_11.setKeyName("锁骨(吨)");
        fm_fvalue_11.setKey("fvalue_11");
        fm_fvalue_11.setValue("");
        fm_fvalue_11.setValueName("");
        fm_fvalue_11.setHint("请输入锁骨,吨");
        fm_fvalue_11.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_11.setFormType(3);
        fm_fvalue_11.setEnabled(true);
        data.add(fm_fvalue_11);


        FormModel fm_fvalue_12 = new FormModel();
        fm_fvalue_12.setKeyName("肝(吨)");
        fm_fvalue_12.setKey("fvalue_12");
        fm_fvalue_12.setValue("");
        fm_fvalue_12.setValueName("");
        fm_fvalue_12.setHint("请输入肝,吨");
        fm_fvalue_12.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_12.setFormType(3);
        fm_fvalue_12.setEnabled(true);
        data.add(fm_fvalue_12);


        FormModel fm_fvalue_13 = new FormModel();
        fm_fvalue_13.setKeyName("心(吨)");
        fm_fvalue_13.setKey("fvalue_13");
        fm_fvalue_13.setValue("");
        fm_fvalue_13.setValueName("");
        fm_fvalue_13.setHint("请输入心,吨");
        fm_fvalue_13.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_13.setFormType(3);
        fm_fvalue_13.setEnabled(true);
        data.add(fm_fvalue_13);


        FormModel fm_fvalue_14 = new FormModel();
        fm_fvalue_14.setKeyName("肫(吨)");
        fm_fvalue_14.setKey("fvalue_14");
        fm_fvalue_14.setValue("");
        fm_fvalue_14.setValueName("");
        fm_fvalue_14.setHint("请输入肫,吨");
        fm_fvalue_14.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_14.setFormType(3);
        fm_fvalue_14.setEnabled(true);
        data.add(fm_fvalue_14);


        FormModel fm_fvalue_15 = new FormModel();
        fm_fvalue_15.setKeyName("掌(吨)");
        fm_fvalue_15.setKey("fvalue_15");
        fm_fvalue_15.setValue("");
        fm_fvalue_15.setValueName("");
        fm_fvalue_15.setHint("请输入掌,吨");
        fm_fvalue_15.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm_fvalue_15.setFormType(3);
        fm_fvalue_15.setEnabled(true);
        data.add(fm_fvalue_15);

    }

    /**
     * toReport checks this before its confirmation dialog, and a false result stops the report
     * without a message. It returns true for every form state, so the confirmation always appears.
     */
    public boolean checkParams() {
        return true;
    }

    public void initBusiness() {
        // The adapter receives the same list object that initData built, so later in-place edits
        // to the rows only need a notify call to show.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKPPReportAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // Queries the saved report for the starting company and date right after the rows are
        // shown, so an earlier submission fills the form.
        queryPPReportInfo();
    }

    public void initListener() {
        // The adapter reports row clicks here. Only the company and date keys act; a click on any
        // other row does nothing.
        adapter.setPpListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                FormModel fm = (FormModel) obj;
                // A tap on the company row opens the picker, and loads the company list first if
                // it is not cached.
                if (fm.getKey().equals("fcompanyid")) {
                    toSelectCompany();
                }
                // The query reads the date from the row itself, so whatever value the row holds at
                // this point is what gets sent.
                if (fm.getKey().equals("fbizdate")) {
                    queryPPReportInfo();
                }
            }
        });
    }

    /**
     * Sends every row's key and value except fvalue_1, so the estimate cannot be overwritten from
     * this form. The fid field is included so an existing report is updated.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("fid", fid == null ? "" : fid);
        // Besides fid, the map gets fcompanyid, fbizdate and fvalue_5 to fvalue_15. That is 14
        // rows minus the skipped estimate, so 13 entries plus fid gives 14 keys. Values go as the
        // rows hold them, so an untouched category is sent as an empty string.
        for (int i = 0; i < data.size(); i++) {
            FormModel fm = data.get(i);
            if (fm.getKey().equals("fvalue_1")) {
                continue;
            }
            params.put(fm.getKey(), fm.getValue());
        }
        return params;
    }


    /**
     * 按key查询FormModel;
     */
    public FormModel getFmByKey(String key) {
        // Returns null for a missing list, an empty list or a blank key. Callers here use the
        // result without a null check, so they must pass keys that initData adds.
        if (data == null || data.size() == 0 || StringUtils.isBlank(key)) {
            return null;
        }
        FormModel fm = null;
        for (int i = 0; i < data.size(); i++) {
            fm = data.get(i);
            if (fm.getKey().equals(key)) {
                break;
            } else {
                // Resetting on each miss makes the method return null when no key matches, instead
                // of the last row it checked. If two rows share a key, the first match wins.
                fm = null;
            }
        }
        return fm;
    }

    /**
     * 公司选择;
     */
    public void toSelectCompany() {
        // Loads the list on first use. On success it stores the result and calls itself again,
        // which now takes the else branch. On failure lcp stays null, so the next tap retries the
        // request.
        if (lcp == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fvalue", "");
            params.put("ftype", "");
            appAction.requestData(this, TAG, "10015", params, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    // A response that parses to null becomes an empty list, so the call below ends
                    // in the no-company toast instead of issuing another request.
                    lcp = JSONArray.parseArray(response, MaterialsModel.class);
                    if (lcp == null) {
                        lcp = new ArrayList<>();
                    }
                    toSelectCompany();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        } else {
            // An empty cached list is not fetched again while this activity lives; only a null lcp
            // triggers the request.
            if (lcp.size() == 0) {
                showToast("未查询到公司!");
            } else {
                toShowCompany();
            }
        }
    }

    /**
     * 显示公司;
     */
    public void toShowCompany() {
        // Names are added in lcp order, so the position the user picks maps straight back to an
        // index in lcp.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < lcp.size(); i++) {
            names.add(lcp.get(i).getFtitle());
        }

        FormModel fm = getFmByKey("fcompanyid");
        // Position of the company row in data (0 as built), used to redraw only that row after a
        // change.
        final int index = data.indexOf(fm);

        // Automatic dismissal is turned off, so both the cancel button and the item callback close
        // the dialog themselves.
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title("选取公司")
                .items(names)
                .listSelector(R.color.colorWhite)//设置列表点击的颜色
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
                        MaterialsModel mat = lcp.get(position);
                        // Picking the company already in the row does nothing and avoids a repeat
                        // query. The check compares fid, so any entry with the same id counts as
                        // the same company.
                        if (mat.getFid().equals(fm.getValue())) {
                            //即选取的是同一个公司,不操作;
                        } else {
                            // A different company updates the row's id and title, redraws only
                            // that row, then queries the saved report for the new company and the
                            // current date.
                            fm.setValue(mat.getFid());
                            fm.setValueName(mat.getFtitle());
                            //刷新数据;
                            adapter.notifyItemChanged(index);
                            //查询;
                            queryPPReportInfo();
                        }
                    }
                })
                .build();
        // The dialog is shown only when checkDialogCanShow allows it; otherwise nothing is
        // displayed.
        if (checkDialogCanShow()) {
            materialDialog.show();
        }

    }


    /**
     * 条件设置好后,查询上报信息;
     */
    public void queryPPReportInfo() {
        // Both filters are read from the rows when this runs, so a caller must update the company
        // or date row before calling.
        Map<String, String> params = new HashMap<>();
        params.put("fcompanyid", getFmByKey("fcompanyid").getValue());
        params.put("fbizdate", getFmByKey("fbizdate").getValue());
        showDialog();
        appAction.requestData(this, TAG, "20337", params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // A blank response means no record exists for this company and date. fid is reset
                // so the next report carries an empty id rather than the previous record's id, and
                // the rows go back to their initial state.
                if (StringUtils.isBlank(response)) {
                    //没有上报过信息;
                    fid = "";//主键置空;
                    clearPPReportInfo();
                } else {
                    dealPPReportInfo(response);
                }
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                // On failure, the rows and fid keep what the previous query left.
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }

    /**
     * 清空数据;
     */
    public void clearPPReportInfo() {
        //清空各个类别;
        FormModel fm_pp = getFmByKey("fvalue_1");
        // Every key looked up here is one that initData adds, so none of these rows is null.
        FormModel fm_value_5 = getFmByKey("fvalue_5");
        FormModel fm_value_6 = getFmByKey("fvalue_6");
        FormModel fm_value_7 = getFmByKey("fvalue_7");
        FormModel fm_value_8 = getFmByKey("fvalue_8");
        FormModel fm_value_9 = getFmByKey("fvalue_9");
        FormModel fm_value_10 = getFmByKey("fvalue_10");
        FormModel fm_value_11 = getFmByKey("fvalue_11");
        FormModel fm_value_12 = getFmByKey("fvalue_12");
        FormModel fm_value_13 = getFmByKey("fvalue_13");
        FormModel fm_value_14 = getFmByKey("fvalue_14");
        FormModel fm_value_15 = getFmByKey("fvalue_15");

        //预计回收取消编辑,金额为0;
        fm_pp.setValue("0.0");
        // The estimate goes back to "0.0" and stays disabled, matching both initData and the
        // default in PPDetailModel.getFvalue_1.
        fm_pp.setValueName("0.0");
        fm_pp.setEnabled(false);

        //各个类别取消金额;
        fm_value_5.setValue("");
        // Each category row is emptied and enabled again, the same state initData gives it.
        fm_value_5.setValueName("");
        fm_value_5.setEnabled(true);

        fm_value_6.setValue("");
        fm_value_6.setValueName("");
        fm_value_6.setEnabled(true);

        fm_value_7.setValue("");
        fm_value_7.setValueName("");
        fm_value_7.setEnabled(true);

        fm_value_8.setValue("");
        fm_value_8.setValueName("");
        fm_value_8.setEnabled(true);

        fm_value_9.setValue("");
        fm_value_9.setValueName("");
        fm_value_9.setEnabled(true);

        fm_value_10.setValue("");
        fm_value_10.setValueName("");
        fm_value_10.setEnabled(true);

        fm_value_11.setValue("");
        fm_value_11.setValueName("");
        fm_value_11.setEnabled(true);

        fm_value_12.setValue("");
        fm_value_12.setValueName("");
        fm_value_12.setEnabled(true);

        fm_value_13.setValue("");
        fm_value_13.setValueName("");
        fm_value_13.setEnabled(true);

        fm_value_14.setValue("");
        fm_value_14.setValueName("");
        fm_value_14.setEnabled(true);

        fm_value_15.setValue("");
        fm_value_15.setValueName("");
        fm_value_15.setEnabled(true);


        //清空数据;
        adapter.setData(data);
        // setData gets the same list again, and the full refresh redraws every row changed above.
        adapter.notifyDataSetChanged();

    }

    /**
     * 查询有数据;
     */
    public void dealPPReportInfo(String response) {
        // Parses the response as a JSON array. A null or empty result returns early, so fid and
        // the rows keep their earlier values.
        List<PPDetailModel> lis_ppModel = JSONArray.parseArray(response, PPDetailModel.class);
        if (lis_ppModel == null || lis_ppModel.size() == 0) {
            return;
        }

        // Only the first record is used; any other records in the array are ignored.
        PPDetailModel ppDetailModel = lis_ppModel.get(0);
        // PPDetailModel getters never return null, so fid becomes "" rather than null when the
        // record has no id.
        fid = ppDetailModel.getFid();


        FormModel fm_pp = getFmByKey("fvalue_1");
        FormModel fm_value_5 = getFmByKey("fvalue_5");
        FormModel fm_value_6 = getFmByKey("fvalue_6");
        FormModel fm_value_7 = getFmByKey("fvalue_7");
        FormModel fm_value_8 = getFmByKey("fvalue_8");
        FormModel fm_value_9 = getFmByKey("fvalue_9");
        FormModel fm_value_10 = getFmByKey("fvalue_10");
        FormModel fm_value_11 = getFmByKey("fvalue_11");
        FormModel fm_value_12 = getFmByKey("fvalue_12");
        FormModel fm_value_13 = getFmByKey("fvalue_13");
        FormModel fm_value_14 = getFmByKey("fvalue_14");
        FormModel fm_value_15 = getFmByKey("fvalue_15");

        // Each row takes its value from the matching getter and copies it into the displayed name.
        // A missing estimate shows as "0.0" and a missing category shows as empty.
        fm_pp.setValue(ppDetailModel.getFvalue_1());
        fm_pp.setValueName(fm_pp.getValue());

        fm_value_5.setValue(ppDetailModel.getFvalue_5());
        fm_value_5.setValueName(fm_value_5.getValue());

        fm_value_6.setValue(ppDetailModel.getFvalue_6());
        fm_value_6.setValueName(fm_value_6.getValue());

        fm_value_7.setValue(ppDetailModel.getFvalue_7());
        fm_value_7.setValueName(fm_value_7.getValue());

        fm_value_8.setValue(ppDetailModel.getFvalue_8());
        fm_value_8.setValueName(fm_value_8.getValue());

        fm_value_9.setValue(ppDetailModel.getFvalue_9());
        fm_value_9.setValueName(fm_value_9.getValue());

        fm_value_10.setValue(ppDetailModel.getFvalue_10());
        fm_value_10.setValueName(fm_value_10.getValue());

        fm_value_11.setValue(ppDetailModel.getFvalue_11());
        fm_value_11.setValueName(fm_value_11.getValue());

        fm_value_12.setValue(ppDetailModel.getFvalue_12());
        fm_value_12.setValueName(fm_value_12.getValue());

        fm_value_13.setValue(ppDetailModel.getFvalue_13());
        fm_value_13.setValueName(fm_value_13.getValue());

        fm_value_14.setValue(ppDetailModel.getFvalue_14());
        fm_value_14.setValueName(fm_value_14.getValue());

        fm_value_15.setValue(ppDetailModel.getFvalue_15());
        fm_value_15.setValueName(fm_value_15.getValue());


        //预计回收不可编辑;
        fm_pp.setEnabled(false);
        // Editable state is set again here, so the form ends the same way after initData, a clear
        // or a fill: the estimate locked and the categories open.
        fm_value_5.setEnabled(true);
        fm_value_6.setEnabled(true);
        fm_value_7.setEnabled(true);
        fm_value_8.setEnabled(true);
        fm_value_9.setEnabled(true);
        fm_value_10.setEnabled(true);
        fm_value_11.setEnabled(true);
        fm_value_12.setEnabled(true);
        fm_value_13.setEnabled(true);
        fm_value_14.setEnabled(true);
        fm_value_15.setEnabled(true);

        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }


    /**
     * 上报;
     */
    public void toReport() {
        if (!checkParams()) {
            return;
        }
        // Nothing is sent until the user confirms in the YKUtils.tip dialog; cancelling does
        // nothing.
        YKUtils.tip(this, "提示", "你确定要上报" + mTitle + "吗?", new Callback() {
            @Override
            public void click(View view) {
                // getParams_2 runs only after confirmation, so the request carries the rows and
                // fid as they stand at that moment.
                showDialog();
                //上报数据;
                appAction.requestData(YKPPReportActivity.this, TAG, "20336", getParams_2(), new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Success only shows a toast. The form keeps its values and fid, and no
                        // new query runs.
                        dismissDialog();
                        showToast(mTitle + "上报成功!");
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

    @OnClick({R.id.ll_left, R.id.botBtn})
    public void onViewClicked(View view) {
        // ll_left closes the screen without sending anything; botBtn starts the confirm-and-report
        // flow.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.botBtn:
                toReport();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests made under TAG, the tag every request on this screen uses, once the
        // screen is destroyed.
        cancelRequest(TAG);
    }



}
