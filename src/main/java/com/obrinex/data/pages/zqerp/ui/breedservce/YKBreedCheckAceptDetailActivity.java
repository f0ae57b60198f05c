/*
 * Shows and edits an egg check-and-acceptance form for each house of one farm on one business
 * date, and lets the user move between the houses passed in the intent. Each house's form is a
 * list of FormModel rows built by initData and cached in allData under the house index as a
 * string. dealQueryDetail fills a form from the server's detail record. Navigation (previous,
 * next, or picking from a building list) goes through dealData, which reuses the cached form or
 * builds a new one and requests its detail. Saving posts every cached form as one JSON array, and
 * state is kept across recreation so edits are not reloaded over.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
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
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.zqerp.adapter.breedservce.YKBreedCADetailAdapter;
import com.obrinex.data.pages.zqerp.bean.JDDetailModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBreedCheckAceptDetailActivity extends BaseActivity {
    private final static String TAG = YKBreedCheckAceptDetailActivity.class.getSimpleName();


    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleTv1)
    TextView titleTv1;
    @BindView(R.id.titleTv2)
    TextView titleTv2;
    @BindView(R.id.titleTv3)
    TextView titleTv3;
    @BindView(R.id.titleTv4)
    TextView titleTv4;
    @BindView(R.id.titleTv5)
    TextView titleTv5;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * Taken from the first house's fstatus only. The value 2 hides the save label, makes toSave
     * just finish, and is passed to the adapter.
     */
    int fstatus;

    /**
     * Position of the current house in jims, and also its key in allData; for example index 3 is
     * stored under "3".
     */
    int index;
    /**
     * Falls back to YKUtils.getDate(1) when neither the intent nor the saved state supplies it.
     */
    String fbizdate;
    CodeModel ffarm;
    /**
     * Building list loaded lazily by toSelectDs: null means not fetched yet, and empty means
     * fetched with nothing to choose.
     */
    List<JDInfoModel> dsLists;
    /**
     * Houses passed in the intent extra "data"; initData, setTopViews and navigation all index
     * into it, so index must stay within its bounds.
     */
    List<JDInfoModel> jims;

    YKBreedCADetailAdapter adapter;
    List<FormModel> data; //当前栋舍的数据
    Map<String, List<FormModel>> allData; //所有的数据
    /**
     * Set when init finds a cached form for the current index, so initBusiness skips the detail
     * request that would overwrite the restored edits.
     */
    private boolean restoredForm;

    /**
     * Lists and the map are cast to Serializable, so their runtime types must be serializable or
     * putSerializable fails at save time.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("fstatus", fstatus);
        outState.putInt("index", index);
        outState.putString("fbizdate", fbizdate);
        outState.putSerializable("ffarm", ffarm);
        outState.putSerializable("dsLists", (Serializable) dsLists);
        outState.putSerializable("jims", (Serializable) jims);

        outState.putSerializable("data", (Serializable) data);
        outState.putSerializable("allData", (Serializable) allData);
    }

    @Override
    public void restoreData(Bundle savedInstanceState) {
        super.restoreData(savedInstanceState);
        // Defaults here match initParams, so a restored activity without a key behaves like a
        // fresh one.
        fstatus = savedInstanceState.getInt("fstatus", 0);
        index = savedInstanceState.getInt("index", 0);
        fbizdate = savedInstanceState.getString("fbizdate", YKUtils.getDate(1));
        ffarm = (CodeModel) savedInstanceState.getSerializable("ffarm");
        dsLists = (List<JDInfoModel>) savedInstanceState.getSerializable("dsLists");
        jims = (List<JDInfoModel>) savedInstanceState.getSerializable("jims");


        data = (List<FormModel>) savedInstanceState.getSerializable("data");
        allData = (Map<String, List<FormModel>>) savedInstanceState.getSerializable("allData");
    }


    /**
     * Order matters: fstatus and index must be set before initViews reads fstatus and before the
     * cache lookup uses index.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreData(savedInstanceState);
        } else {
            initParams();
        }
        initViews();
        // After a restore, the current house's edited form usually sits in allData. Reusing it
        // keeps unsaved input instead of rebuilding blank rows.
        List<FormModel> saved = allData == null ? null : allData.get(index + "");
        if (saved != null) {
            data = saved;
            restoredForm = true;
        } else {
            initData();
        }
        initBusiness();
    }

    public void initParams() {
        index = getIntent().getIntExtra("index", 0);
        fbizdate = getIntent().getStringExtra("fbizdate");
        ffarm = (CodeModel) getIntent().getSerializableExtra("ffarm");
        jims = (List<JDInfoModel>) getIntent().getSerializableExtra("data");
        if (fbizdate == null) {
            fbizdate = YKUtils.getDate(1);
        }
        // With a null or empty list, fstatus stays 0 and the form is treated as editable.
        if (jims != null && jims.size() > 0) {
            fstatus = YKUtils.formatToInt(jims.get(0).getFstatus());
        }
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        leftBtn.setText("上一栋");
        rightBtn.setText("下一栋");
        rightBtn.setBackgroundColor(getResources().getColor(R.color.colorSpringGreen));
        setImmersiveBar(R.color.colorSpringGreen);
        // The save label appears only for editable statuses; a status of 2 leaves tvRight with its
        // layout text.
        if (fstatus != 2) {
            tvRight.setText("保存");
        }
    }

    /**
     * Builds the current house's blank form in display order: form type 1 rows are counts
     * defaulting to "0", type 2 is the optional remark, and type 3 rows are hidden ids that are
     * still submitted. It needs ffarm and jims to be non-null and index to be in range.
     */
    public void initData() {
        data = new ArrayList<>();
        FormModel fm = new FormModel();
        fm.setKeyName("A++");
        fm.setKey("fvalue_1_3");
        fm.setValue("0");
        fm.setValueName(fm.getValue());
        fm.setFormType(1);
        data.add(fm);

        FormModel fm0 = new FormModel();
        fm0.setKeyName("A+");
        fm0.setKey("fvalue_1_2");
        fm0.setValue("0");
        fm0.setValueName(fm0.getValue());
        fm0.setFormType(1);
        data.add(fm0);

        FormModel fm1 = new FormModel();
        fm1.setKeyName("A1");
        fm1.setKey("fvalue_1_1");
        fm1.setValue("0");
        fm1.setValueName(fm1.getValue());
        fm1.setFormType(1);
        data.add(fm1);

        FormModel fm6 = new FormModel();
        fm6.setKeyName("A2");
        fm6.setKey("fvalue_1_4");
        fm6.setValue("0");
        fm6.setValueName(fm6.getValue());
        fm6.setFormType(1);
        data.add(fm6);

        FormModel fm2 = new FormModel();
        fm2.setKeyName("脏蛋");
        fm2.setKey("fvalue_2");
        fm2.setValue("0");
        fm2.setValueName(fm2.getValue());
        fm2.setFormType(1);
        data.add(fm2);

        FormModel fm3 = new FormModel();
        fm3.setKeyName("畸形");
        fm3.setKey("fvalue_3");
        fm3.setValue("0");
        fm3.setValueName(fm3.getValue());
        fm3.setFormType(1);
        data.add(fm3);

        FormModel fm7 = new FormModel();
        fm7.setKeyName("小蛋");
        fm7.setKey("fxegg_1");
        fm7.setValue("0");
        fm7.setValueName(fm7.getValue());
        fm7.setFormType(1);
        data.add(fm7);


        FormModel fm8 = new FormModel();
        fm8.setKeyName("双黄");
        fm8.setKey("fvalue_5");
        fm8.setValue("0");
        fm8.setValueName(fm8.getValue());
        fm8.setFormType(1);
        data.add(fm8);

        FormModel fm4 = new FormModel();
        fm4.setKeyName("破蛋");
        fm4.setKey("fvalue_4");
        fm4.setValue("0");
        fm4.setValueName(fm4.getValue());
        fm4.setFormType(1);
        data.add(fm4);

        FormModel fm5 = new FormModel();
        fm5.setKeyName("蛋重");
        fm5.setKey("fvalue_6");
        // The weight row alone accepts decimals, through the combined number and decimal input
        // flags.
        fm5.setValue("0");//默认值为0
        fm5.setValueName(fm5.getValue());
        fm5.setHint("输入重量(g)");
        fm5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm5.setFormType(1);
        data.add(fm5);


        FormModel fm9 = new FormModel();
        fm9.setKeyName("备注");
        fm9.setKey("fremark");
        fm9.setValue("");
        fm9.setValueName(fm9.getValue());
        fm9.setHint("请输入备注信息,选填");
        fm9.setFormType(2);
        data.add(fm9);


        FormModel fm10 = new FormModel();
        fm10.setKey("fbizdate");
        fm10.setValue(fbizdate);
        fm10.setFormType(3); //隐藏
        data.add(fm10);

        FormModel fm11 = new FormModel();
        fm11.setKey("fstatus");
        // Every submitted form carries status "1", whatever fstatus the activity holds.
        fm11.setValue("1");
        fm11.setFormType(3); //隐藏
        data.add(fm11);

        FormModel fm12 = new FormModel();
        fm12.setKey("ffarmid");
        fm12.setValue(ffarm.getFid());
        fm12.setFormType(3); //隐藏
        data.add(fm12);

        // The house id comes from fdsid and the batch id from ftext_4 of the current house entry.
        JDInfoModel jim = jims.get(index);
        FormModel fm13 = new FormModel();
        fm13.setKey("fdsid");
        fm13.setValue(jim.getFdsid());
        fm13.setFormType(3); //隐藏
        data.add(fm13);

        FormModel fm14 = new FormModel();
        fm14.setKey("fbatchcnid");
        fm14.setValue(jim.getFtext_4());
        fm14.setFormType(3); //隐藏
        data.add(fm14);

        // allData may already hold other houses. Only the current index gets the fresh form
        // here, and the detail request then refills it.
        if (allData == null) {
            allData = new HashMap<>();
        }
        allData.put(index + "", data);
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives fstatus, so how it renders rows can depend on the status.
        adapter = new YKBreedCADetailAdapter(this, fstatus);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // The header is filled even for a restored form, because header views are not saved in the
        // bundle.
        JDInfoModel jim = jims.get(index);
        setTopViews(jim);
        if (!restoredForm) {
            queryCheckAceptDetail(jim);// 发出请求
        }
    }


    /**
     * 获取检收明细
     *
     * @param jim
     */
    public void queryCheckAceptDetail(JDInfoModel jim) {
        // Skips the request when the house has no record.
        if (jim.getFid().length() == 0) return;
        // The loading dialog is dismissed in both callbacks, so each request opens exactly one
        // dialog and closes it once.
        showDialog();
        appAction.queryCheckAceptDetail(this, TAG, jim.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String succeedJson) {
                dismissDialog();
                // The response is parsed straight into JDDetailModel. A null result is ignored by
                // dealQueryDetail, so the blank form stays.
                JDDetailModel m = JSONObject.parseObject(succeedJson, JDDetailModel.class);
                dealQueryDetail(m);
            }

            @Override
            public void onFail(Context context, String errInfo) {
                dismissDialog();
                showInnerToast(errInfo);
                super.onFail(context, errInfo);
            }
        });
    }


    /**
     * 渲染明细
     *
     * @param m
     */
    public void dealQueryDetail(JDDetailModel m) {

        // Writes the server values into the rows of whatever form data holds now, finding each by
        // key. All these keys are created by initData, so each lookup finds its row.
        if (m == null) {
            return;
        }
        FormModel fm50 = getFmByKey("fbizdate");
        // An empty server date keeps the activity's date; for example "" becomes fbizdate, and any
        // other value replaces it.
        fm50.setValue(m.getFbizdate().length() == 0 ? fbizdate : m.getFbizdate());
        fm50.setValueName(fm50.getValue());

        FormModel fm0 = getFmByKey("fvalue_1_1");
        fm0.setValue(m.getFvalue_1_1());
        fm0.setValueName(fm0.getValue());

        FormModel fm11 = getFmByKey("fvalue_1_2");
        fm11.setValue(m.getFvalue_1_2());
        fm11.setValueName(fm11.getValue());

        FormModel fm12 = getFmByKey("fvalue_1_3");
        fm12.setValue(m.getFvalue_1_3());
        fm12.setValueName(fm12.getValue());


        FormModel fm16 = getFmByKey("fvalue_1_4");
        fm16.setValue(m.getFvalue_1_4());
        fm16.setValueName(fm16.getValue());


        FormModel fm1 = getFmByKey("fvalue_2");
        fm1.setValue(m.getFvalue_2());
        fm1.setValueName(fm1.getValue());

        FormModel fm2 = getFmByKey("fvalue_3");
        fm2.setValue(m.getFvalue_3());
        fm2.setValueName(fm2.getValue());

        FormModel fm3 = getFmByKey("fvalue_4");
        fm3.setValue(m.getFvalue_4());
        fm3.setValueName(fm3.getValue());

        FormModel fm4 = getFmByKey("fvalue_5");
        fm4.setValue(m.getFvalue_5());
        fm4.setValueName(fm4.getValue());

        FormModel fm5 = getFmByKey("fxegg_1");
        fm5.setValue(m.getFxegg_1());
        fm5.setValueName(fm5.getValue());

        FormModel fm6 = getFmByKey("fvalue_6");
        fm6.setValue(m.getFvalue_6());
        fm6.setValueName(fm6.getValue());

        FormModel fm7 = getFmByKey("fremark");
        fm7.setValue(m.getFremark());
        fm7.setValueName(fm7.getValue());
        //刷新当前视图
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * The two header areas both go through the save prompt. ll_left passes 1, so cancelling the
     * prompt also closes the screen; ll_right passes 0 and stays.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.rightBtn, R.id.leftBtn, R.id.titleTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                toSave(1);
                break;
            case R.id.ll_right:
                toSave(0);
                break;
            case R.id.titleTv://选栋舍
                toSelectDs();
                break;
            case R.id.rightBtn://下一栋
                toNext();
                break;
            case R.id.leftBtn://上一栋
                toPrevious();
                break;
        }
    }

    /**
     * 选栋舍
     */
    public void toSelectDs() {
        // The first call fetches the buildings, stores them, and calls itself again. The second
        // call then takes the else branch and shows the picker.
        if (dsLists == null) {
            showDialog();
            appAction.queryFarmBuildings(this, TAG, "", ffarm.getFvalue(), new NetworkCallback() {
                @Override
                public void onSuccess(String succeedJson) {
                    dismissDialog();
                    // A null parse result becomes an empty list, so the next call shows the "no
                    // buildings" toast instead of fetching again.
                    dsLists = JSONArray.parseArray(succeedJson, JDInfoModel.class);
                    if (dsLists == null) {
                        dsLists = new ArrayList<>();
                    }
                    toSelectDs();
                }

                @Override
                public void onFail(Context context, String errInfo) {
                    dismissDialog();
                    showInnerToast(errInfo);
                    super.onFail(context, errInfo);
                }
            });
        } else {
            if (dsLists.size() == 0) {
                showToast("暂无栋舍可选!");
            } else {
                // Dialog availability is checked before building and again before showing, since
                // the list is built between the two checks.
                if (!checkDialogCanShow()) return;
                List<String> tts = new ArrayList<>();
                for (int i = 0; i < dsLists.size(); i++) {
                    tts.add(dsLists.get(i).getFtitle());
                }
                MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .title("选择栋舍")
                        .content("当前: " + titleTv.getText())
                        .items(tts)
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
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                dialog.dismiss();
                                // The chosen building is matched to a house by comparing each
                                // house's fdsid with the building's fid. If no house matches,
                                // index stays the same and dealData simply redraws the current
                                // house.
                                JDInfoModel chooseJim = dsLists.get(which);
                                for (int j = 0; j < jims.size(); j++) {
                                    if (jims.get(j).getFdsid().equals(chooseJim.getFid())) {
                                        index = j;
                                        break;
                                    }
                                }
                                dealData();
                            }
                        })
                        .build();
                if (checkDialogCanShow()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * 上一栋
     */
    public void toPrevious() {
        // Stops at the lower bound so index never goes below 0.
        if (index == 0) {
            showToast("已经是第一栋了!");
            return;
        }
        index--;
        dealData();
    }

    /**
     * 下一栋
     */
    public void toNext() {
        // Stops at the last entry so jims.get(index) stays in range.
        if (index == (jims.size() - 1)) {
            showToast("已经是最后一栋了!");
            return;
        }
        index++;
        dealData();
    }

    /**
     * Switches to the house at index: it reuses the cached form if there is one, or otherwise
     * builds and caches a blank form and then shows it or requests its detail. Cached forms are
     * never requested again, so edits made on another house survive moving back.
     */
    public void dealData() {
        if (allData == null) {
            allData = new HashMap<>();
        }
        data = allData.get(index + "");
        JDInfoModel jim = jims.get(index);
        setTopViews(jim);//更新头部视图
        if (data == null) {
            initData();
            //发起请求
            if (jim.getFid().length() == 0) {//没有检收单,直接渲染
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            } else {
                queryCheckAceptDetail(jim);
            }
        } else {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置头部的显示
     *
     * @param jim
     */
    public void setTopViews(JDInfoModel jim) {
        // Header text comes from the house entry's ftext fields and the farm title; the date uses
        // the same empty-string fallback as the detail.
        titleTv.setText(jim.getFtext_1());//栋舍名称
        titleTv1.setText(jim.getFbizdate().length() == 0 ? fbizdate : jim.getFbizdate());//生产日期
        titleTv2.setText(ffarm.getFtitle());//鸡场名称
        titleTv3.setText("存栏数: " + jim.getFtext_5());//当前存栏
        titleTv4.setText("♀" + jim.getFtext_6() + " ♂" + jim.getFtext_7());//公母比例
        titleTv5.setText(jim.getFtext_8());//商品代号
    }


    /**
     * 保存或者完成录入
     */
    public void toSave(final int type) {
        // For status 2 nothing can be saved, so both the back key and the header areas just close
        // the screen.
        if (fstatus != 2) {//未保存或者暂存
            YKUtils.tip(context, "提示", "你要保存检收记录吗?", new Callback() {
                @Override
                public void click(View view) {
                    confirmedSave();
                }

                @Override
                public void onCancel() {
                    // Only the back key and ll_left pass type 1, so only those leave the screen
                    // when the prompt is cancelled.
                    if (type == 1) finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * 提交保存
     */
    public void confirmedSave() {
        // The activity returns RESULT_OK and closes only after the server accepts the save; on
        // failure it stays open with its edits intact.
        showDialog();
        Map<String, String> params = getParams(1);
        appAction.saveOrSubmitCheckAcept(this, TAG, params, new NetworkCallback() {
            @Override
            public void onSuccess(String succeedJson) {
                dismissDialog();
                showToast("保存检收记录成功!");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Context context, String errInfo) {
                dismissDialog();
                showInnerToast(errInfo);
                super.onFail(context, errInfo);
            }
        });
    }


    /**
     * 获取参数
     *
     * @param type
     * @return
     */
    public Map<String, String> getParams(int type) {
        // Submits every cached form, not only the current one, as a JSON array under "dataList".
        // HashMap value order means the array is not ordered by house index.
        Map<String, String> param = new HashMap<>();

        List<Map<String, String>> lists = new ArrayList<>();
        Collection<List<FormModel>> roll = allData.values();
        List<List<FormModel>> dataList = new ArrayList<>(roll);
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, String> map = getMap(dataList.get(i));
            // getMap returns null for a form whose values are all "0", and such a form is left out
            // of the array.
            if (map != null) {
                lists.add(map);
            }
        }
        param.put("dataList", JSON.toJSONString(lists));
        return param;
    }

    /**
     * 从子集获取参数
     *
     * @param dataList
     * @return
     */
    public Map<String, String> getMap(List<FormModel> dataList) {
        // Flattens the rows into a key-to-value map; a later row with the same key overwrites an
        // earlier one.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            FormModel m = dataList.get(i);
            map.put(m.getKey(), m.getValue());
        }
        // A form counts as all zero only when every value, the hidden ids and the date included,
        // equals "0" exactly.
        boolean allZero = true;
        Collection<String> values = map.values();
        List<String> lists = new ArrayList<>(values);

        for (int i = 0; i < lists.size(); i++) {
            String str = lists.get(i);
            if (!str.equals("0")) {
                allZero = false;
                break;
            }
        }
        return !allZero ? map : null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through the same save prompt as ll_left and is consumed here, so
        // the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toSave(1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the first row in the current form whose key matches. It returns null when data is
     * empty, the key is blank, or no row matches.
     */
    public FormModel getFmByKey(String key) {
        if (data == null
                || data.size() == 0
                || StringUtils.isBlank(key)) {
            return null;
        }

        FormModel fmg = null;
        for (int i = 0; i < data.size(); i++) {
            FormModel fm = data.get(i);
            if (fm.getKey().equals(key)) {
                fmg = fm;
                break;
            }
        }

        return fmg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests made under TAG, which every network call in this activity passes.
        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbreed_check_acept_detail;
    }
}
