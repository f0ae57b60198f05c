/*
 * Shows the detail of one egg-handover record so the user can sign for it, edit it and then sign,
 * or send it back. The record id comes from the "jim" intent extra, and queryCheckDetail loads the
 * detail from the server. dealData then turns the detail into sixteen form rows in a fixed order,
 * and both calculateHgFcKs and getParams_2 read those rows by position. Adapter callbacks refresh
 * the totals line after an edit and open the hatchery picker, which loads the hatchery list only
 * once. Signing and sending back both need a hatchery to be chosen, and each ends with RESULT_OK
 * and finish() when the server call succeeds.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDCheckDetailAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JCDetailModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKZDCheckDetailActivity extends BaseActivity {

    private static final String TAG = YKZDCheckDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    @BindView(R.id.topsepline)
    View topsepline;

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleTv1)
    TextView titleTv1;

    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * Filled by refreshCountTv from the rows keyed fvalue_6, fvalue_19 and fvalue_17.
     */
    @BindView(R.id.countTv)
    TextView countTv;  // 合格蛋, 副产蛋, 筐数
    @BindView(R.id.createTv)
    TextView createTv;  // 制单人

    @BindView(R.id.leftBtn)
    Button leftBtn;  // 退回
    /**
     * Labelled from fstatus in initViews, and also used by toCheck to pick the confirm text and
     * the success toast.
     */
    @BindView(R.id.rightBtn)
    Button rightBtn;  // 签收 / 编辑

    /**
     * Null until the first successful hatchery query, and afterwards used as a cache. An empty
     * list means the query ran but returned nothing.
     */
    List<HatcherModel> hatchers;

    /**
     * Null until queryCheckDetail gets a non-empty response. checkJd reads fbatchcnid and fsmdate
     * from it when it builds the submit parameters.
     */
    JCDetailModel jm;  // 交蛋详情


    /**
     * The same handler serves all three views, and the view id chooses send back, sign, or close.
     */
    @OnClick({R.id.leftBtn, R.id.rightBtn, R.id.ll_left})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.leftBtn:
                toBack();
                break;

            case R.id.rightBtn:
                toCheck();
                break;

            case R.id.ll_left:
                finish();
                break;

        }
    }  // 事件处理


    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: the parameters must be parsed before initViews labels the buttons from
        // fstatus and before initData reads the record id from jim. dealData calls
        // adapter.setData, so the detail response has to arrive after initBusiness has created the
        // adapter.
        initParams();
        initViews();
        initData();
        initBusiness();
        initListener();
    }


    JDInfoModel jim;
    /**
     * Read with getIntExtra and a default of 2, so a missing extra is treated as status 2. With 2
     * the right button reads "签收"; any other value gives "编辑".
     */
    long fstatus;

    public void initParams() {
        // The hatcher and jim extras are JSON strings that fastjson parses into the model classes.
        curHm = JSONObject.parseObject(getIntent().getStringExtra("hatcher"), HatcherModel.class);
        jim = JSONObject.parseObject(getIntent().getStringExtra("jim"), JDInfoModel.class);
        fstatus = getIntent().getIntExtra("fstatus", 2);
    }


    public void initViews() {
        tvTitle.setText(mTitle);
        rightBtn.setBackgroundColor(getResources().getColor(R.color.Blue));
        leftBtn.setText("退回");
        rightBtn.setText(fstatus == 2 ? "签收" : "编辑");
        topsepline.setBackgroundColor(getResources().getColor(R.color.colorMainBg));
        setImmersiveBar(R.color.Blue);
    }


    public void initData() {

        queryCheckDetail();

    }


    YKZDCheckDetailAdapter adapter;

    public void initBusiness() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(linearLayoutManager);

        adapter = new YKZDCheckDetailAdapter(this);
        mRv.setAdapter(adapter);

    }



    public void initListener() {

        adapter.addZdCheckDetailListener(new YKZDCheckDetailAdapter.ZDCheckDetailListener() {
            @Override
            public void didEdit() {
                refreshCountTv();
            }

            @Override
            public void didSel() {
                queryHatchers();
            }
        });

    }


    /**
     * Shows the progress dialog and fetches the handover detail for jim's fid. A non-empty result
     * is parsed into jm and built into rows. An empty result only shows a toast and leaves jm and
     * data unset.
     */
    public void queryCheckDetail() {

        showDialog();
        appAction.queryJDAndCheckDetail(YKZDCheckDetailActivity.this, TAG, jim.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();

                if (!StringUtils.isEmpty(result)) {
                    jm = JSONObject.parseObject(result, JCDetailModel.class);
                    dealData();
                } else {
                    showToast("未获取到交蛋详情!");
                }

            }

            @Override
            public void onFail(Context context, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });

    }


    /**
     * Built by dealData and shared by position with the adapter, calculateHgFcKs,
     * showHatchersDialog and getParams_2.
     */
    List<FormModel> data;  // 表单项


    /**
     * The order in which rows are added is a contract. Rows 0–8 are the nine grade counts, 9 is
     * 合格蛋, 10 is 副产蛋, 11 is 筐数, 12 is 返回筐数, 13 is the date, 14 is the hatchery and 15 is the
     * remark. Reordering or inserting rows would shift what calculateHgFcKs sums and where
     * getParams_2 puts each value.
     */
    public void dealData() {


        if (jm == null) return;

        // A fresh list each time, so calling this again replaces the rows instead of adding to
        // them.
        data = new ArrayList<>();
        FormModel fm;

        {
            // The grade rows copy the server value into both value and valueName and are disabled,
            // so only the total and basket rows below can be edited.
            fm = new FormModel();
            fm.setKeyName("A++");
            fm.setKey("fvalue_1_3");
            fm.setValue(jm.getFvalue_1_3());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(false);
            data.add(fm);
        }

        {
            fm = new FormModel();
            fm.setKeyName("A+");
            fm.setKey("fvalue_1_2");
            fm.setValue(jm.getFvalue_1_2());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(false);
            data.add(fm);

        }

        {
            fm = new FormModel();
            fm.setKeyName("A1");
            fm.setKey("fvalue_1_1");
            fm.setValue(jm.getFvalue_1_1());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(false);
            data.add(fm);

        }

        {
            fm = new FormModel();
            fm.setKeyName("A2");
            fm.setKey("fvalue_1_4");
            fm.setValue(jm.getFvalue_1_4());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(false);
            data.add(fm);

        }

        {
            fm = new FormModel();
            fm.setKeyName("脏蛋");
            fm.setKey("fvalue_2");
            fm.setValue(jm.getFvalue_2());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(false);
            data.add(fm);

        }

        {
            fm = new FormModel();
            fm.setKeyName("畸形");
            fm.setKey("fvalue_3");
            fm.setValue(jm.getFvalue_3());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(false);
            data.add(fm);

        }

        {
            fm = new FormModel();
            fm.setKeyName("小蛋");
            fm.setKey("fxegg_1");
            fm.setValue(jm.getFxegg_1());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(false);
            data.add(fm);

        }

        {
            fm = new FormModel();
            fm.setKeyName("双黄");
            fm.setKey("fvalue_5");
            fm.setValue(jm.getFvalue_5());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(false);
            data.add(fm);
        }

        {
            fm = new FormModel();
            fm.setKeyName("破蛋");
            fm.setKey("fvalue_4");
            fm.setValue(jm.getFvalue_4());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(false);
            data.add(fm);
        }

        {
            // The 合格蛋, 副产蛋, 筐数 and 返回筐数 rows are enabled and tinted. Their edits reach
            // refreshCountTv through the adapter's didEdit callback.
            fm = new FormModel();
            fm.setTintColor(R.color.colorMainBg);
            fm.setKeyName("合格蛋");
            fm.setKey("fvalue_6");
            fm.setValue(jm.getFvalue_6());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(true);
            data.add(fm);
        }

        {
            fm = new FormModel();
            fm.setKeyName("副产蛋");
            fm.setTintColor(R.color.colorMainBg);
            fm.setKey("fvalue_19");
            fm.setValue(jm.getFvalue_19());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(true);

            data.add(fm);

        }

        {
            fm = new FormModel();
            fm.setTintColor(R.color.colorMainBg);
            fm.setKeyName("筐数");
            fm.setKey("fvalue_17");
            fm.setValue(jm.getFvalue_17());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(true);

            data.add(fm);

        }

        {
            fm = new FormModel();
            fm.setTintColor(R.color.colorMainBg);
            fm.setKeyName("返回筐数");
            fm.setKey("fvalue_18");
            fm.setValue(jm.getFvalue_18());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            fm.setEnabled(true);
            data.add(fm);
        }

        {
            // The date row uses form type 2 and is disabled, so the server's fbizdate is submitted
            // unchanged.
            fm = new FormModel();
            fm.setKeyName("交蛋日期");
            fm.setKey("fbizdate");
            fm.setValue(jm.getFbizdate());
            fm.setValueName(fm.getValue());
            fm.setFormType(2);
            fm.setEnabled(false);
            data.add(fm);
        }

        {
            // The hatchery row keeps the id in value and the display name in valueName. When the
            // name is empty, a prompt text is shown instead. checkParmas tests value, not the
            // name.
            fm = new FormModel();
            fm.setKeyName("孵化场");
            fm.setKey("fdeptid");
            fm.setValue(jm.getFdeptid());
            fm.setValueName(jm.getFdeptname().length() == 0 ? "请选择孵化场,必选" : jm.getFdeptname());
            fm.setFormType(3);
            fm.setEnabled(true);
            data.add(fm);
        }

        {
            // The remark row (form type 4) has a hint and is the last row, index 15.
            fm = new FormModel();
            fm.setKeyName("备注");
            fm.setKey("fremark");
            fm.setValue(jm.getFremark());
            fm.setValueName(fm.getValue());
            fm.setHint("请输入备注信息,选填");
            fm.setFormType(4);
            fm.setEnabled(true);
            data.add(fm);
        }

        // The stored fqsdate is kept when it is non-empty; otherwise YKUtils.getDate(1) is used.
        // getParams_2 sends this value.
        fqsdate = jm.getFqsdate().length() == 0 ? YKUtils.getDate(1) : jm.getFqsdate();

        // Totals have to be filled in before setData so that the adapter shows the computed 合格蛋
        // and 副产蛋 values.
        calculateHgFcKs();
        setTopView();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        createTv.setText("制单人: " + jm.getFcreateusername());


    }



    /**
     * These totals persist across calls. calculateHgFcKs adds its row sums onto whatever they
     * already hold.
     */
    long fcTotal = 0;  // 副产蛋
    long ksTotal = 0;  // 筐数
    long hgTotal = 0;  // 合格蛋


    // 计算合格蛋和副产蛋, 已有值时以已有值为准
    public void calculateHgFcKs() {

        // Returns early when no rows have been built. Beyond that it assumes the fvalue_6 and
        // fvalue_19 rows exist, because it dereferences getFmVyKey's result directly.
        if (data == null || data.size() == 0) return;

        // Reads the server-supplied totals before the loop, so a nonzero value given by the server
        // wins over the computed sum.
        long hgFv11 = YKUtils.formatToLong(getFmVyKey("fvalue_6").getValue());
        long fcFv19 = YKUtils.formatToLong(getFmVyKey("fvalue_19").getValue());

        // Walks only rows 0–8. Indices 0–4 go into hgTotal and 5–8 into fcTotal. For example, with
        // rows 0–4 at 100, 50, 30, 20 and 5, a zero fvalue_6 row becomes "205".
        for (int i = 0; i < 9; i++) {

            FormModel vItem = data.get(i);

            // 0 - 4: 合格
            if (i < 5) {
                hgTotal += YKUtils.formatToLong(vItem.getValue());
            }

            // 5 - 8: 副产蛋
            else {
                fcTotal += YKUtils.formatToLong(vItem.getValue());
            }

        }

        FormModel hgItem = getFmVyKey("fvalue_6");
        FormModel fcItem = getFmVyKey("fvalue_19");

        // If fvalue_6 is zero, the computed sum is written into the row. If it was, say, 300, the
        // row keeps "300" and hgTotal is overwritten to 300 so that it matches what is shown.
        if (hgFv11 == 0) {
            hgItem.setValue("" + hgTotal);
            hgItem.setValueName(hgItem.getValue());
        }
        else {
            hgItem.setValue("" + hgFv11);
            hgItem.setValueName(hgItem.getValue());
            hgTotal = hgFv11;
        }

        if (fcFv19 == 0) {
            fcItem.setValue("" + fcTotal);
            fcItem.setValueName(fcItem.getValue());
        }
        else {
            fcItem.setValue("" + fcFv19);
            fcItem.setValueName(fcItem.getValue());
            fcTotal = fcFv19;
        }

    }


    String fqsdate;



    /**
     * Recomputes the three totals from the current row values rather than from the grade rows.
     * Manual edits to 合格蛋, 副产蛋 or 筐数 therefore show up directly in the text.
     */
    public void refreshCountTv() {

        if (data == null || data.size() == 0) {
            countTv.setText("合格蛋: 0  副产蛋: 0  筐数: 0");
            return;
        }

        // These lookups are dereferenced without a null check, which is why the empty-data case is
        // handled first.
        hgTotal = YKUtils.formatToLong(getFmVyKey("fvalue_6").getValue());
        fcTotal = YKUtils.formatToLong(getFmVyKey("fvalue_19").getValue());
        ksTotal = YKUtils.formatToLong(getFmVyKey("fvalue_17").getValue());

        countTv.setText("合格蛋: " + String.format("%d", hgTotal) + "  副产蛋: " + String.format("%d", fcTotal)
        + "  筐数: " + String.format("%d", ksTotal));

    }


    /**
     * The header shows the farm name and batch number, and below it fwddays. Nothing is shown
     * while jm is null.
     */
    public void setTopView() {
        if (jm != null) {
            titleTv.setText(jm.getFfarmname() + " " + jm.getFbatchno());
            titleTv1.setText(jm.getFwddays());
        }
    }


    // 首次查询孵化场列表, 之后直接弹出选择框
    public void queryHatchers() {

        // The first call fetches the list. After success it calls itself again, and because
        // hatchers is now non-null, that second call opens the picker. A failed request leaves
        // hatchers null, so the next tap retries the query.
        if (hatchers == null) {

            showDialog();
            appAction.queryHatchers(this, TAG, 1, cacheApi.getFcompanyId(), new NetworkCallback() {

                @Override
                public void onSuccess(String result) {
                    dismissDialog();

                    if (!StringUtils.isBlank(result)) {

                        // A blank response or a null parse result is stored as an empty list. The
                        // picker then shows "未查询到孵化场!", and later taps do not query again.
                        hatchers = JSONArray.parseArray(result, HatcherModel.class);

                        if (hatchers == null) {
                            hatchers = new ArrayList<>();
                        }
                    }
                    else {
                        hatchers = new ArrayList<>();
                    }

                    queryHatchers();

                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });

        }
        else {
            showHatchersDialog();
        }


    }


    // 孵化场选择
    public void showHatchersDialog() {

        // Refuses to open on an empty list, and also when checkDialogCanShow() returns false.
        if (hatchers == null || hatchers.size() == 0) {
            showToast("未查询到孵化场!");
            return;
        }

        if (!checkDialogCanShow()) return;

        List<String> itemList = new ArrayList<>();

        // Item titles are added in the same order as hatchers, so the position the dialog reports
        // indexes straight back into hatchers.
        for (int i = 0; i < hatchers.size(); i++) {
            itemList.add(hatchers.get(i).getFtitle());
        }

        // 孵化场
        final FormModel fmTo = getFmVyKey("fdeptid");
        // The row index is found once, before the dialog opens, so that the selection can refresh
        // just that row.
        final int index = data.indexOf(fmTo);

        String toText = fmTo.getValue().length() == 0 ? "暂无" : fmTo.getValueName();

        // With autoDismiss(false), the Cancel handler and the item handler have to dismiss the
        // dialog themselves.
        MaterialDialog.Builder builder4 = new MaterialDialog.Builder(this)
                .title("选择孵化场").content("当前: " + toText).items(itemList)
                .listSelector(R.color.colorWhite).autoDismiss(false)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                });
        builder4.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {

                dialog.dismiss();
                // Stores the chosen hatchery's fid as the row value and its title as the display
                // name, which is what checkParmas and getParams_2 later read.
                HatcherModel hm = hatchers.get(position);
                fmTo.setValue(hm.getFid());
                fmTo.setValueName(hm.getFtitle());
                adapter.setData(data);
                adapter.notifyItemChanged(index);
            }
        }).show();


    }



    HatcherModel curHm;


    /**
     * Linear search by key that returns the first match. It returns null for a blank key, for
     * unbuilt or empty data, or when no row has that key.
     */
    public FormModel getFmVyKey(String key) {

        if (StringUtils.isBlank(key)) {
            return null;
        }

        if (data == null || data.size() == 0) {
            return null;
        }

        for (int i = 0; i < data.size(); i++) {
            FormModel m = data.get(i);
            if (m.getKey().equals(key)) {
                return m;
            }
        }

        return null;
    }


    public void toBack() {

        // Sending back also requires a hatchery to be selected, and it fails the same way as
        // signing when the detail has not loaded yet.
        if (!checkParmas()) return;

        if (checkDialogCanShow()) {
            // The input callback does nothing. The reason is read from the dialog's edit text only
            // when Confirm is pressed, and it may be empty.
            new MaterialDialog.Builder(this)
                    .title("提示").content("你确定要退回此条交蛋记录吗?")
                    .inputType(InputType.TYPE_CLASS_TEXT).input("请输入退回原因,选填", "", new MaterialDialog.InputCallback() {
                @Override
                public void onInput(MaterialDialog dialog, CharSequence input) {

                }
            }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                }
            }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    String note = dialog.getInputEditText().getText().toString().trim();
                    showDialog();
                    // Sends jim's fid, the value 1 and the trimmed reason. On success it returns
                    // RESULT_OK to the caller and closes the page.
                    appAction.deleteOrBackJd(YKZDCheckDetailActivity.this, TAG, jim.getFid(), 1, note, new NetworkCallback() {
                        @Override
                        public void onSuccess(String result) {
                            dismissDialog();
                            showToast("退回成功!");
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
            }).show();

        }

    }


    public void toCheck() {

        if (!checkParmas()) return;

        // Confirm text follows fstatus: 2 asks to sign, any other value asks to edit and then
        // sign. Only a confirm click goes on to checkJd.
        YKUtils.tip(YKZDCheckDetailActivity.this, "提示", fstatus == 2 ? "你确定要签收此条交蛋记录吗?": "你确定要重新编辑再签收此条交蛋记录吗?", new Callback() {
            @Override
            public void click(View view) {
                checkJd();
            }

            @Override
            public void onCancel() {

            }
        });


    }


    public void checkJd() {

        // The form rows are turned into parameters first, and the record-level fields are added
        // after them. Those fields always send fstatus as "3", whatever status the page opened
        // with.
        Map<String, String> params = getParams_2();

        params.put("fstatus", "3");
        params.put("fid", jim.getFid());
        params.put("fbatchcnid", jm.getFbatchcnid());
        params.put("fsmdate", jm.getFsmdate());

        showDialog();
        // On success it returns RESULT_OK and closes. On failure it stays open so the user can
        // retry.
        appAction.editJdAndCheck(YKZDCheckDetailActivity.this, TAG, params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();

                showToast(fstatus == 2 ? "签收成功" : "编辑签收成功");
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


    /**
     * Returns false with a toast in two cases: when the hatchery row is missing (details not
     * loaded, or data never built) and when no hatchery id is set. Passing this check therefore
     * also guarantees that data exists for getParams_2.
     */
    public boolean checkParmas() {

        // 孵化场
        FormModel fmTo = getFmVyKey("fdeptid");
        if (fmTo == null) {
            showToast("请退出此页面重新输入!");
            return false;
        }

        if (fmTo.getValue().length() == 0) {
            showToast("孵化场未选!");
            return false;
        }


        return true;

    }


    /**
     * Splits the rows by position into a single detail entry and the top-level fields. Everything
     * is keyed by the row keys, so renaming a key changes the request field.
     */
    public Map<String, String> getParams_2() {

        Map<String, String> map = new HashMap<>();

        // 1. 交蛋明细数据
        Map<String, String> edMap = new HashMap<>();
        // The detail list always holds exactly one entry, with fseq "1".
        edMap.put("fseq", "1");

        for (int i = 0; i < data.size(); i++) {

            FormModel vItem = data.get(i);

            // Indices 0–10 (the nine grade counts, 合格蛋 and 副产蛋) go into the detail entry as whole
            // numbers. For example, "205" on row 9 becomes fvalue_6 = "205".
            if (i < 11) {
                edMap.put(vItem.getKey(), YKUtils.formatToLong(vItem.getValue()) + "");
            }
            else if (i == 11 || i == 12) {
                // 筐数 and 返回筐数 are sent at the top level, normalised through formatToLong like the
                // detail counts.
                map.put(vItem.getKey(), YKUtils.formatToLong(vItem.getValue()) + "");
            }
            else {
                // The date, hatchery id and remark are sent as raw strings. For the hatchery this
                // is the id held in value, not the displayed name.
                map.put(vItem.getKey(), vItem.getValue());
            }

        }


        // The one-entry list is serialised with fastjson into the detailJson field.
        List<Map<String, String>> edMaps = new ArrayList<>();
        edMaps.add(edMap);


        // 2. 构造参数
        map.put("detailJson", JSON.toJSONString(edMaps));
        // fqsdate is null only when dealData never ran. In that case the same YKUtils.getDate(1)
        // fallback is used.
        map.put("fqsdate", fqsdate == null ? YKUtils.getDate(1) : fqsdate);


        return map;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request on this page is issued with TAG, so cancelling by TAG covers all of them
        // once the page is gone.
        cancelRequest(TAG);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykzdcheck_detail;
    }


}
