/*
 * Records one day of flock data for a list of buildings passed in the launching Intent, and lets
 * the user move between them with previous/next buttons or a building picker. For each building it
 * builds a fixed five-section form: death/cull counts, feed entries, medicine entries, weather,
 * and hidden ids. The form is cached in allData under its row index so edits survive navigation. A
 * new record gets its form filled from the weather service or copied from the first building; an
 * existing record is filled from its saved detail. Count edits trigger a delayed range check and
 * rate recalculation, gated by canRefresh, and saving validates every visited building before
 * flattening all cached forms into one JSON payload for a single request.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.libs.YKLineLayoutManager;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.zqerp.adapter.breedservce.YKBreedMgrDetailAdapter;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.pages.zqerp.bean.JDInputDetailModel;
import com.obrinex.data.pages.zqerp.bean.JDSubInputDetailModel;
import com.obrinex.data.pages.zqerp.bean.WeatherModel;
import com.obrinex.data.pages.zqerp.ui.other.YKSuppliesActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBreedMgrDetailActivity extends BaseActivity {
    private static final String TAG = YKBreedMgrDetailActivity.class.getSimpleName();



    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    YKBreedMgrDetailAdapter adapter;
    /**
     * index is the current row in jims and the key into allData. initIndex is the row the screen
     * opened on, and dealData copies feed, medicine and weather entries from that row's form.
     * fstatus is read from the first row; when it is 2, the save label is hidden and toSave just
     * closes the screen.
     */
    int index, fstatus,initIndex;
    String fbizdate;
    /**
     * Rows passed in the Intent extra "data". They must be non-empty, because initData,
     * initBusiness and dealData call jims.get(index) without a check.
     */
    List<JDInfoModel> jims;
    /**
     * Sections of the building currently shown. It is the same list object stored in allData, so
     * edits made through the adapter also land in the cache.
     */
    List<SectionModel> data;
    /**
     * False while a building's form is being loaded or a range check is running. Count edits
     * reported by the adapter are ignored until it is set back to true.
     */
    boolean canRefresh;
    /**
     * Forms of every building visited so far, keyed by the row index as a string. Only these
     * buildings are validated by toSave and sent by getParams.
     */
    Map<String, List<SectionModel>> allData;
    /**
     * Building list for the picker, loaded on first use and kept for the life of the screen.
     */
    List<JDInfoModel> dsLists;
    CodeModel ffarm;
    /**
     * Weather fetched once per screen and reused for every new record after that.
     */
    WeatherModel wm;
    /**
     * Request codes for the goods picker. onActivityResult uses them to decide whether results go
     * to the feed section or the medicine section.
     */
    final int REQ_SLGOODS=1;
    final int REQ_SYGOODS=2;

    /**
     * Both the bottom-left area and the back key pass 1, so toSave closes the screen when
     * validation fails or the user cancels. The right area passes 0, which leaves the screen open
     * in those cases.
     */
    @OnClick({R.id.leftBtn, R.id.ll_left, R.id.titleTv, R.id.rightBtn, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                toPrevious();
                break;
            case R.id.ll_left:
                toSave(1);
                break;
            case R.id.titleTv:
                toSelectDs();
                break;
            case R.id.rightBtn:
                toNext();
                break;
            case R.id.ll_right:
                toSave(0);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbreed_manager_detail;
    }

    /**
     * The order matters: initParams must set jims, index and ffarm before initData reads them,
     * initData must build data before initBusiness binds it, and initListener needs the adapter
     * that initBusiness creates.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initData();
        initBusiness();
        initListener();
    }

    public void initParams() {
        index = getIntent().getIntExtra("index", 0);
        // A negative index extra is clamped to row 0. An index past the end of jims is not clamped
        // and will fail in initData.
        if (index <= 0) index = 0;
        this.initIndex= index;
        fbizdate = getIntent().getStringExtra("fbizdate");
        ffarm = (CodeModel) getIntent().getSerializableExtra("ffarm");
        jims = (List<JDInfoModel>) getIntent().getSerializableExtra("data");
        // With no date extra, the date from YKUtils.getDate(1) becomes the business date. It fills
        // the hidden fbizdate field and is the header fallback.
        if (fbizdate == null) {
            fbizdate = YKUtils.getDate(1);
        }
        // Only the first row's status is read, and it then governs the adapter mode and save
        // behaviour for all buildings.
        if (jims != null && jims.size() > 0) {
            fstatus = YKUtils.formatToInt(jims.get(0).getFstatus());
        }
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        leftBtn.setText("上一栋");
        rightBtn.setText("下一栋");
        // Status 2 leaves the right label empty, and toSave then only closes the screen.
        if(fstatus!=2){
            tvRight.setText("保存");
        }

    }

    /**
     * Section order is fixed and other methods use it by position: 0 death/cull (refreshSTL,
     * getMap), 1 feed and 2 medicine (addSlOrSy, dealQueryDetail, toSave), 3 weather (dealData),
     * and 4 hidden ids (getMap). Adding or reordering sections breaks those lookups.
     */
    public void initData() {
        data = new ArrayList<>();
        JDInfoModel jim = jims.get(index);
        SectionModel section_0 = new SectionModel();
        section_0.setSectionTitle("死淘");
        section_0.setSectionType(1);
        // The current rate starts at 0.00% and is rewritten by refreshSTL after the first count
        // edit. The cumulative rate comes unchanged from the row.
        section_0.setExtraTitle("死淘率 0.00%  累计死淘率 " + jim.getFtext_9());
        data.add(section_0);
        // Form type 4 rows carry two numbers: value under key is the female count and value1 under
        // key1 is the male count, as the note in refreshSTL states. Only the death (fvalue_3) and
        // cull (fvalue_5) rows take part in the range checks.
        FormModel fm_8 = new FormModel();
        fm_8.setKeyName("死亡");
        fm_8.setKey("fvalue_3");
        fm_8.setValue("");
        fm_8.setKey1("fvalue_4");
        fm_8.setValue1("");
        fm_8.setFormType(4);
        fm_8.setInputType(InputType.TYPE_CLASS_NUMBER);
        section_0.getMenus().add(fm_8);
        FormModel fm_9 = new FormModel();
        fm_9.setKeyName("淘汰");
        fm_9.setKey("fvalue_5");
        fm_9.setValue("");
        fm_9.setKey1("fvalue_6");
        fm_9.setValue1("");
        fm_9.setFormType(4);
        fm_9.setInputType(InputType.TYPE_CLASS_NUMBER);
        section_0.getMenus().add(fm_9);
        FormModel fm_10 = new FormModel();
        fm_10.setKeyName("只重");
        fm_10.setKey("fvalue_7");
        fm_10.setValue("");
        fm_10.setKey1("fvalue_8");
        fm_10.setValue1("");
        fm_10.setFormType(4);
        fm_10.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        section_0.getMenus().add(fm_10);
        FormModel fm_21 = new FormModel();
        fm_21.setKeyName("均匀度(%)");
        fm_21.setKey("fvalue_19");
        fm_21.setValue("");
        fm_21.setKey1("fvalue_20");
        fm_21.setValue1("");
        fm_21.setFormType(4);
        fm_21.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        section_0.getMenus().add(fm_21);
        SectionModel section_1 = new SectionModel();
        section_1.setSectionTitle("领料");
        // The feed section's extra title is the building title. toSave shows it in the toast when
        // this section is empty.
        section_1.setExtraTitle(jim.getFtext_1());
        section_1.setSectionType(2);
        data.add(section_1);
        SectionModel section_2 = new SectionModel();
        section_2.setSectionTitle("领药");
        section_2.setSectionType(2);
        data.add(section_2);
        SectionModel section_3 = new SectionModel();
        section_3.setSectionTitle("天气");
        section_3.setSectionType(1);
        data.add(section_3);
        // The temperature row keeps the low reading in value (ftemp_1) and the high in value1
        // (ftemp_2). getMap sends both, keyed by the label of this row.
        FormModel fm_32 = new FormModel();
        fm_32.setKeyName("温度");
        fm_32.setKey("ftemp_1");
        fm_32.setValue("");
        fm_32.setKey1("ftemp_2");
        fm_32.setValue1("");
        fm_32.setFormType(7);
        section_3.getMenus().add(fm_32);
        FormModel fm_1 = new FormModel();
        fm_1.setKeyName("天气");
        fm_1.setKey("fvalue_11");
        fm_1.setValue("");
        fm_1.setValueName("");
        fm_1.setHint("请输入天气");
        fm_1.setFormType(8);
        section_3.getMenus().add(fm_1);
        FormModel fm_2 = new FormModel();
        fm_2.setKeyName("备注");
        fm_2.setKey("fremark");
        fm_2.setValue("");
        fm_2.setValueName("");
        fm_2.setHint("请输入备注");
        fm_2.setFormType(9);
        section_3.getMenus().add(fm_2);
        // Hidden fields are never edited. getMap copies them into the payload as key/value pairs,
        // and an empty fid marks a record not yet saved.
        SectionModel section_4 = new SectionModel();
        section_4.setSectionTitle("隐藏字段");
        section_4.setSectionType(3);
        data.add(section_4);
        FormModel fm_7 = new FormModel();
        fm_7.setKey("fbizdate");
        fm_7.setValue(fbizdate);
        fm_7.setFormType(10);
        section_4.getMenus().add(fm_7);
        FormModel fm_3 = new FormModel();
        fm_3.setKey("fstatus");
        // Every building's payload carries status "1", whatever the incoming row status is.
        fm_3.setValue("1");
        fm_3.setFormType(10);
        section_4.getMenus().add(fm_3);
        FormModel fm_4 = new FormModel();
        fm_4.setKey("ffarmid");
        fm_4.setValue(ffarm.getFid());
        fm_4.setFormType(10);
        section_4.getMenus().add(fm_4);
        FormModel fm_5 = new FormModel();
        fm_5.setKey("fdsid");
        fm_5.setValue(jim.getFdsid());
        fm_5.setFormType(10);
        section_4.getMenus().add(fm_5);
        FormModel fm_6 = new FormModel();
        fm_6.setKey("fbatchcnid");
        fm_6.setValue(jim.getFbatchcnid());
        fm_6.setFormType(10);
        section_4.getMenus().add(fm_6);
        FormModel fm_0 = new FormModel();
        fm_0.setKey("fid");
        fm_0.setValue(jim.getFid());
        fm_0.setFormType(10);
        section_4.getMenus().add(fm_0);
        // allData may already hold other buildings when dealData calls this for a newly visited
        // row, so it is created only once.
        if (allData == null) {
            allData = new HashMap<>();
        }
        allData.put(index + "", data);
    }

    /**
     * Binds the adapter with the fstatus mode, then fills the opening building. With no saved id
     * it loads weather; otherwise it loads the saved detail. Both paths end by setting canRefresh
     * to true.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new YKLineLayoutManager(this));
        adapter = new YKBreedMgrDetailAdapter(this, fstatus);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        JDInfoModel jim = jims.get(index);
        setTopViews(jim);
        if (jim.getFid().length() == 0) {
            initConfigWeather(jim);
        } else {
            queryBreedInputDetail(jim);
        }
    }

    public void initListener() {
        // The adapter reports three events: a section header tap opens the goods picker, a row
        // delete, and a value edit that may need a range check.
        adapter.addMgrListener(new RLListenner() {
            @Override
            public void clickedSectionHeader(int section) {
                toSelectSlOrSy(section);
            }

            @Override
            public void clicked(int position, int section) {
                // Removes the menu at position `section` from the section at `position`. Because
                // data is the cached list, the removal also persists in allData.
                data.get(position).getMenus().remove(section);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void clicked(Object object) {
                // Edits made while a load or a previous check is running are dropped. The check
                // runs 800 ms later on the field values present at that moment.
                if (canRefresh) {
                    FormModel fm = (FormModel) object;
                    mRv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshSTL(fm);
                        }
                    }, 800);
                }
            }
        });
    }

    /**
     * Checks the combined death plus cull totals against the stock limits held in the row, female
     * first and then male, and lowers or clears an offending value. It then recomputes the current
     * death/cull rate shown in the section 0 title.
     */
    public void refreshSTL(FormModel fm) {
        canRefresh = false;
        int type = 1;
        // The type only chooses the toast wording and which field gets lowered. Any key other than
        // fvalue_3, such as fvalue_5 or the weight row, counts as a cull edit.
        if (fm.getKey().equals("fvalue_3")) {
            type = 1;
        } else {
            type = 2;
        }
        JDInfoModel jim = jims.get(index);
        SectionModel section_0 = data.get(0);
        FormModel fm_0 = getFmByKey("fvalue_3");
        FormModel fm_1 = getFmByKey("fvalue_5");
        // Example: limit 100, deaths 70 and culls 40 give 110, which is over 100. On a death edit,
        // deaths become 100 − 40 = 60; on any other edit, culls become 100 − 70 = 30.
        long fValue_all = YKUtils.formatToLong(fm_0.getValue()) + YKUtils.formatToLong(fm_1.getValue());
        if (YKUtils.formatToLong(jim.getFtext_2_1_1()) > 0 && fValue_all > YKUtils.formatToLong(jim.getFtext_2_1_1())) {
            showToast(type == 1?"母死亡数超出范围!" : "母淘汰数超出范围!");
            if (type == 1) {
                fm_0.setValue((YKUtils.formatToLong(jim.getFtext_2_1_1()) - YKUtils.formatToLong(fm_1.getValue())) + "");
                fm_0.setValueName(fm_0.getValue());
            } else {
                fm_1.setValue((YKUtils.formatToLong(jim.getFtext_2_1_1()) - YKUtils.formatToLong(fm_0.getValue())) + "");
                fm_1.setValueName(fm_1.getValue());
            }
            adapter.setData(data);
            adapter.notifyItemRangeChanged(1,2);
        }else if (YKUtils.formatToLong(jim.getFtext_2_1_1()) <= 0 && fValue_all > YKUtils.formatToLong(jim.getFtext_2_1_1())) {
            if(YKUtils.formatToLong(fm_0.getValue())!=0||YKUtils.formatToLong(fm_1.getValue())!=0){
                showToast(type == 1?"母死亡数超出范围!" : "母淘汰数超出范围!");
                if(fm_0.getValue().length()>0&&YKUtils.formatToLong(fm_0.getValue())!=0){
                    fm_0.setValue("");
                    fm_0.setValueName(fm_0.getValue());
                }
                if(fm_1.getValue().length()>0&&YKUtils.formatToLong(fm_1.getValue())!=0){
                    fm_1.setValue("");
                    fm_1.setValueName(fm_1.getValue());
                }
                adapter.setData(data);
                adapter.notifyItemRangeChanged(1,2);
            }
        }

        // the male counts are value1 of the same death/cull rows
        FormModel fm_2 = getFmByKey("fvalue_3");
        FormModel fm_3 = getFmByKey("fvalue_5");
        // The male check mirrors the female one, using value1 of the same rows against the limit
        // from getFtext_2_2_2.
        long fValue_all1 = YKUtils.formatToLong(fm_2.getValue1()) + YKUtils.formatToLong(fm_3.getValue1());
        if (YKUtils.formatToLong(jim.getFtext_2_2_2()) > 0&&fValue_all1 > YKUtils.formatToLong(jim.getFtext_2_2_2())) {
            showToast(type == 1?"公死亡数超出范围!" : "公淘汰数超出范围!");
            if (type == 1) {
                fm_2.setValue1((YKUtils.formatToLong(jim.getFtext_2_2_2()) - YKUtils.formatToLong(fm_3.getValue1())) + "");
                fm_2.setValueName1(fm_2.getValue1());
            } else {
                fm_3.setValue1((YKUtils.formatToLong(jim.getFtext_2_2_2()) - YKUtils.formatToLong(fm_2.getValue1())) + "");
                fm_3.setValueName1(fm_3.getValue1());
            }
            adapter.setData(data);
            adapter.notifyItemRangeChanged(1,2);
        }else if (YKUtils.formatToLong(jim.getFtext_2_2_2()) <= 0&&fValue_all1 > YKUtils.formatToLong(jim.getFtext_2_2_2())) {
            if(YKUtils.formatToLong(fm_2.getValue1())!=0||YKUtils.formatToLong(fm_3.getValue1())!=0){
                showToast(type == 1?"公死亡数超出范围!" : "公淘汰数超出范围!");
                if(fm_2.getValue1().length()>0&&YKUtils.formatToLong(fm_2.getValue1())!=0){
                    fm_2.setValue1("");
                    fm_2.setValueName1(fm_2.getValue1());
                }
                if(fm_3.getValue1().length()>0&&YKUtils.formatToLong(fm_3.getValue1())!=0){
                    fm_3.setValue1("");
                    fm_3.setValueName1(fm_3.getValue1());
                }
                adapter.setData(data);
                adapter.notifyItemRangeChanged(1,2);
            }
        }


        // The rate is female deaths plus culls, read after any correction above, divided by the
        // value from getFtext_8; it stays 0 when that value is 0. Example: 3 + 2 over 1000 is
        // 0.005, which is shown as "0.50%".
        double rate = 0.0;
        if (YKUtils.formatToLong(jim.getFtext_8()) != 0) {
            rate = (YKUtils.formatToLong(fm_0.getValue()) + YKUtils.formatToLong(fm_1.getValue()) + 0.00) / YKUtils.formatToLong(jim.getFtext_8());
        }
        // The raw fraction is stored as the section value, and getMap sends it as fvalue_12.
        section_0.setSectionValue(rate + "");
        section_0.setExtraTitle("死淘率 " + String.format("%.2f", rate * 100) + "%  累计死淘率 " + jim.getFtext_9());
        adapter.setData(data);
        adapter.notifyItemChanged(0);
        // The 800 ms delay keeps further edits from starting another check straight after this
        // one.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                canRefresh = true;
            }
        }, 800);
    }

    /**
     * Only the first call with no cached weather goes to the network; later calls reuse wm. The
     * success and failure paths both rebind the adapter and set canRefresh to true, so editing
     * starts even without weather.
     */
    public void initConfigWeather(JDInfoModel jim) {
        if (wm == null) {
            showDialog();
            appAction.queryCityWeather(this, TAG, jim.getFcity(), "", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    // If the reply parses to null, the weather fields stay blank, but the form is
                    // still shown and wm stays null, so the next call fetches again.
                    wm = JSONObject.parseObject(result, WeatherModel.class);
                    if (wm != null) {
                        FormModel fm_32 = getFmByKey("ftemp_1");
                        fm_32.setValue(wm.getLow());
                        fm_32.setValueName(fm_32.getValue());
                        fm_32.setValue1(wm.getHigh());
                        fm_32.setValueName1(fm_32.getValue());
                        FormModel fm_1 = getFmByKey("fvalue_11");
                        fm_1.setValue(wm.getType());
                        fm_1.setValueName(fm_1.getValue());
                    }
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    canRefresh = true;
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    canRefresh = true;
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            FormModel fm_32 = getFmByKey("ftemp_1");
            fm_32.setValue(wm.getLow());
            fm_32.setValueName(fm_32.getValue());
            fm_32.setValue1(wm.getHigh());
            fm_32.setValueName1(fm_32.getValue());
            FormModel fm_1 = getFmByKey("fvalue_11");
            fm_1.setValue(wm.getType());
            fm_1.setValueName(fm_1.getValue());
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            canRefresh = true;
        }
    }
    /**
     * Same steps as initConfigWeather, used by dealData for new buildings that got no weather
     * copied. getFmByKey reads the data field when the reply arrives, so the values go into
     * whichever building is shown at that time.
     */
    public void configWeather(JDInfoModel jim) {
        if (wm == null) {
            showDialog();
            appAction.queryCityWeather(this, TAG, jim.getFcity(), "", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    wm = JSONObject.parseObject(result, WeatherModel.class);
                    if (wm != null) {
                        FormModel fm_32 = getFmByKey("ftemp_1");
                        fm_32.setValue(wm.getLow());
                        fm_32.setValueName(fm_32.getValue());
                        fm_32.setValue1(wm.getHigh());
                        fm_32.setValueName1(fm_32.getValue());
                        FormModel fm_1 = getFmByKey("fvalue_11");
                        fm_1.setValue(wm.getType());
                        fm_1.setValueName(fm_1.getValue());
                    }
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    canRefresh = true;
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    canRefresh = true;
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            FormModel fm_32 = getFmByKey("ftemp_1");
            fm_32.setValue(wm.getLow());
            fm_32.setValueName(fm_32.getValue());
            fm_32.setValue1(wm.getHigh());
            fm_32.setValueName1(fm_32.getValue());
            FormModel fm_1 = getFmByKey("fvalue_11");
            fm_1.setValue(wm.getType());
            fm_1.setValueName(fm_1.getValue());
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            canRefresh = true;
        }
    }

    /**
     * Shows the building at index. A cached form is rebound as it is. An uncached one is built
     * fresh and then filled either from the opening building's entries or weather, or from the
     * saved detail.
     */
    public void dealData() {
        // Checks stay off until one of the branches below finishes loading.
        canRefresh = false;
        if (allData == null) {
            allData = new HashMap<>();
        }
        data = allData.get(index + "");
        JDInfoModel jim = jims.get(index);
        setTopViews(jim);
        if (data == null) {
            initData();
            // For a building with no saved record, the feed and medicine entries of the opening
            // building are reused as a template. This only happens once the opening row's form
            // exists in allData, which init always ensures.
            if (jim.getFid().length() == 0) {
                boolean needDealLLY=false;
                List<SectionModel> sms=allData.get(initIndex+"");
                if(sms!=null){
                    SectionModel sm1=sms.get(1);
                    getACache().put("sm1",sm1);
                    // Each template section is stored in and read back from getACache, and the
                    // entries added below come from the read-back sections.
                    SectionModel sectionModel1=(SectionModel) getACache().getAsObject("sm1");

                    SectionModel sm2=sms.get(2);
                    getACache().put("sm2",sm2);
                    SectionModel sectionModel2=(SectionModel) getACache().getAsObject("sm2");

                    SectionModel sm3=sms.get(3);
                    getACache().put("sm3",sm3);
                    SectionModel sectionModel3=(SectionModel) getACache().getAsObject("sm3");

                    // Feed entries keep their product, unit and name, but their quantities value1
                    // to value3 are blanked. Medicine entries below are added with their
                    // quantities unchanged.
                    for(int i=0;i<sectionModel1.getMenus().size();i++){
                        FormModel fm=(FormModel) sectionModel1.getMenus().get(i);
                        fm.setValue1("");
                        fm.setValueName1("");
                        fm.setValue2("");
                        fm.setValueName2("");
                        fm.setValue3("");
                        fm.setValueName3("");
                        data.get(1).getMenus().add(fm);
                    }
                    for(int i=0;i<sectionModel2.getMenus().size();i++){
                        FormModel fm=(FormModel) sectionModel2.getMenus().get(i);
                        data.get(2).getMenus().add(fm);
                    }
                    // The weather section is reused only if its first row, the temperature, has a
                    // low value. Its remark row (menu 2) is blanked first, and the section
                    // replaces the freshly built one at position 3.
                    if(((FormModel)sectionModel3.getMenus().get(0)).getValue().length()!=0){
                        data.remove(3);
                        FormModel fmTip=(FormModel)sectionModel3.getMenus().get(2);
                        fmTip.setValue("");
                        fmTip.setValueName("");
                        data.add(3,sectionModel3);
                        needDealLLY=true;
                    }
                }
                // Copied weather makes a weather fetch unnecessary. Otherwise configWeather fills
                // temperature and weather type from the cache or the service.
                if(needDealLLY){
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    canRefresh = true;
                }else{
                    configWeather(jim);
                }
            } else {
                queryBreedInputDetail(jim);
            }
        } else {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            canRefresh = true;
        }
    }

    /**
     * The date shown is the row's own date, or the screen date when the row has none.
     */
    public void setTopViews(JDInfoModel jim) {
        titleTv.setText(jim.getFtext_1());
        titleTv1.setText(jim.getFbizdate().length() == 0 ? fbizdate : jim.getFbizdate());
        titleTv2.setText(ffarm.getFtitle());
        titleTv3.setText("产蛋数: " + jim.getFtext_4());
        titleTv4.setText("存栏数: " + jim.getFtext_2() + " ♀" + jim.getFtext_2_1() + " ♂" + jim.getFtext_2_2());
        titleTv5.setText("采食量: " + jim.getFtext_6());
    }

    /**
     * A row with no id has nothing saved to load, so it only re-enables checks.
     */
    public void queryBreedInputDetail(JDInfoModel jim) {
        if (jim.getFid().length() == 0) {
            canRefresh = true;
            return;
        }
        showDialog();
        appAction.queryBreedInputDetail(this, TAG, jim.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The parsed model may be null, and dealQueryDetail still rebinds the blank form
                // in that case.
                JDInputDetailModel jdim = JSONObject.parseObject(result, JDInputDetailModel.class);
                dealQueryDetail(jdim);
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                canRefresh = true;
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Copies a saved record into the current form: female and male pairs for rows 0 to 3 of
     * section 0, feed and medicine lines into sections 1 and 2, weather, remark, date and id. A
     * null model leaves the form as built. Every key looked up here must exist in data, because
     * getFmByKey results are used without a null check.
     */
    public void dealQueryDetail(JDInputDetailModel m) {
        if (m != null) {
            FormModel fm_8 = getFmByKey("fvalue_3");
            fm_8.setValue(m.getFvalue_3());
            fm_8.setValueName(fm_8.getValue());
            fm_8.setValue1(m.getFvalue_4());
            fm_8.setValueName1(fm_8.getValue1());
            FormModel fm_9 = getFmByKey("fvalue_5");
            fm_9.setValue(m.getFvalue_5());
            fm_9.setValueName(fm_9.getValue());
            fm_9.setValue1(m.getFvalue_6());
            fm_9.setValueName1(fm_9.getValue1());
            FormModel fm_10 = getFmByKey("fvalue_7");
            fm_10.setValue(m.getFvalue_7());
            fm_10.setValueName(fm_10.getValue());
            fm_10.setValue1(m.getFvalue_8());
            fm_10.setValueName1(fm_10.getValue1());
            FormModel fm_21 = getFmByKey("fvalue_19");
            fm_21.setValue(m.getFvalue_19());
            fm_21.setValueName(fm_21.getValue());
            fm_21.setValue1(m.getFvalue_20());
            fm_21.setValueName1(fm_21.getValue1());
            SectionModel slSM = data.get(1);
            dealLLDetail(m, slSM);
            SectionModel syLM = data.get(2);
            dealLYDetail(m, syLM);
            FormModel fm_32 = getFmByKey("ftemp_1");
            fm_32.setValue(m.getFtemp_1());
            fm_32.setValueName(fm_32.getValue());
            fm_32.setValue1(m.getFtemp_2());
            fm_32.setValueName1(fm_32.getValue());
            FormModel fm_1 = getFmByKey("fvalue_11");
            fm_1.setValue(m.getFvalue_11());
            fm_1.setValueName(fm_1.getValue());
            FormModel fm_2 = getFmByKey("fremark");
            fm_2.setValue(m.getFremark());
            fm_2.setValueName(fm_2.getValue());
            FormModel fm_7 = getFmByKey("fbizdate");
            // A saved record with no date falls back to the screen date, so the payload always
            // carries one.
            fm_7.setValue(m.getFbizdate().length() == 0 ? fbizdate : m.getFbizdate());
            fm_7.setValueName(fm_7.getValue());
            FormModel fm_0 = getFmByKey("fid");
            fm_0.setValue(m.getFid());
            fm_0.setValueName(fm_0.getValue());
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        canRefresh = true;
    }

    /**
     * Loads the farm's buildings on first use, then re-enters itself to show the picker. A null or
     * empty reply becomes an empty list, which gives the "no buildings" toast.
     */
    public void toSelectDs() {
        if (dsLists == null) {
            showDialog();
            appAction.queryFarmBuildings(this, TAG, "", ffarm.getFvalue(), new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    dsLists = JSONArray.parseArray(result, JDInfoModel.class);
                    if (dsLists == null) {
                        dsLists = new ArrayList<>();
                    }
                    toSelectDs();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (dsLists.size() == 0) {
                showToast("暂无栋舍可选!");
                return;
            }
            if (!checkDialogCanShow()) {
                return;
            }
            List<String> names = new ArrayList<>();
            for (int i = 0; i < dsLists.size(); i++) {
                names.add(dsLists.get(i).getFtitle());
            }
            // autoDismiss is off, so each callback dismisses the dialog itself.
            new MaterialDialog.Builder(this)
                    .title("选择栋舍")
                    .content("当前: " + titleTv.getText())
                    .items(names)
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
                            JDInfoModel new_jim = dsLists.get(position);
                            //确定新选栋舍在行位
                            for (int i = 0; i < jims.size(); i++) {
                                JDInfoModel oldJim = jims.get(i);
                                if (oldJim.getFdsid().equals(new_jim.getFid())) {
                                    index = i;
                                    break;
                                }
                            }
                            dealData();
                        }
                    })
                    .show();
        }
    }

    /**
     * Steps back one row and reuses or builds that row's form through dealData. At row 0 it only
     * shows a toast.
     */
    public void toPrevious() {
        if (index <= 0) {
            showToast("已经是第一栋了!");
            index = 0;
            return;
        }
        index--;
        dealData();
    }

    /**
     * At the last row it shows a toast. The clamp to 0 covers an empty jims, where size − 1 would
     * be −1.
     */
    public void toNext() {
        if (index >= jims.size() - 1) {
            showToast("已经是最后一栋了!");
            index = jims.size() - 1;
            if (index <= -1) index = 0;
            return;
        }
        index++;
        dealData();
    }

    /**
     * type 1 means the user is leaving the screen, from the back key or the left area, and 0 means
     * stay. Every visited building must have at least one feed entry before the confirmation
     * dialog appears.
     */
    public void toSave(int type) {
        if (fstatus != 2) {
            //1.验证每栋至少有一条领料,提示哪一栋未下领料条
            Collection<List<SectionModel>> values = allData.values();
            List<List<SectionModel>> values_list = new ArrayList<List<SectionModel>>(values);
            // This local index shadows the field, so the current building does not change here.
            int index = 0;
            boolean canSubmit = true;
            String emptyTitle = "";
            for (index = 0; index < values_list.size(); index++) {
                List<SectionModel> sls = values_list.get(index);
                if (sls.get(1).getMenus().size() < 1) {
                    emptyTitle = sls.get(1).getExtraTitle();
                    canSubmit = false;
                    break;
                }
            }
            if (!canSubmit) {
                showToast(emptyTitle + "至少得有一条领料!");
                // When leaving, a failed check still closes the screen after the toast, without
                // saving.
                if (type == 1) finish();
                return;
            }
            // Saving happens only after the user confirms. Cancelling while leaving closes the
            // screen without saving.
            YKUtils.tip(context, "提示", "你要保存录入记录吗?", new Callback() {
                @Override
                public void click(View view) {
                    confirmedSave();
                }
                @Override
                public void onCancel() {
                    if (type == 1) finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Sends all cached forms in one request. On success it returns RESULT_OK and closes; on
     * failure the screen stays open with the edits kept.
     */
    public void confirmedSave() {
        showDialog();
        Map<String, String> params = getParams(1);
        appAction.saveBreedInput(this, TAG, params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("保存录入记录成功!");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Builds one map per visited building with getMap and sends the list as a JSON string under
     * "dataList". The list follows HashMap iteration order, not row order.
     */
    public Map<String, String> getParams(int type) {
        Map<String, String> params = new HashMap<>();
        List<Map<String, String>> mapList = new ArrayList<>();
        Collection<List<SectionModel>> values = allData.values();
        List<List<SectionModel>> values_list = new ArrayList<List<SectionModel>>(values);
        for (int index = 0; index < values_list.size(); index++) {
            List<SectionModel> sls = values_list.get(index);
            Map<String, String> map = getMap(sls);
            mapList.add(map);
        }
        params.put("dataList",JSON.toJSONString(mapList));
        return params;
    }

    /**
     * Flattens one building's five sections by position. Sections 0, 3 and 4 become top-level
     * keys. Feed and medicine lines go into a "detailJson" array, and only lines whose total is
     * non-zero are included.
     */
    public Map<String, String> getMap(List<SectionModel> sections) {
        Map<String, String> params = new HashMap<>();
        List<Map<String, String>> mapList_1 = new ArrayList<>();
        for (int index = 0; index < sections.size(); index++) {
            SectionModel sm = sections.get(index);
            for (int i = 0; i < sm.getMenus().size(); i++) {
                FormModel fm = (FormModel) sm.getMenus().get(i);
                if (index == 0) {
                    // The section 0 rate is put again for every row of that section, always with
                    // the same value.
                    params.put("fvalue_12", sm.getSectionValue());
                    params.put(fm.getKey(), fm.getValue());
                    params.put(fm.getKey1(), fm.getValue1());
                }
                if(index==1||index==2){
                    Map<String, String> map_1 = new HashMap<>();
                    // For feed lines (value5 "1"), the total is recomputed as value1 + value2 and
                    // written back into value3 before it is tested. Example: "2.5" and "1" give
                    // value3 "3.5".
                    if (fm.getValue5().equals("1")) {
                        double alValue = YKUtils.formatToDouble(fm.getValue1()) + YKUtils.formatToDouble(fm.getValue2());
                        fm.setValue3(alValue+"");
                        if(alValue!=0){
                            mapList_1.add(map_1);
                            map_1.put(fm.getKey4(), fm.getValue4());
                            map_1.put(fm.getKey5(), fm.getValue5());
                            map_1.put(fm.getKey6(), fm.getValue6());
                            map_1.put(fm.getKey7(), fm.getValue7());
                            map_1.put(fm.getKey1(), fm.getValue1());
                            map_1.put(fm.getKey2(), fm.getValue2());
                            map_1.put(fm.getKey3(), fm.getValue3());
                        }
                    }else{
                        if(YKUtils.formatToDouble(fm.getValue3())!=0){
                            mapList_1.add(map_1);
                            map_1.put(fm.getKey4(), fm.getValue4());
                            map_1.put(fm.getKey5(), fm.getValue5());
                            map_1.put(fm.getKey6(), fm.getValue6());
                            map_1.put(fm.getKey7(), fm.getValue7());
                            map_1.put(fm.getKey1(), "");
                            map_1.put(fm.getKey2(), "");
                            map_1.put(fm.getKey3(), fm.getValue3());
                        }
                    }
                }
                // The temperature row sends both the low and high keys; the other weather rows
                // send only their main key.
                if (index == 3) {
                    if (fm.getKeyName().equals("温度")) {
                        params.put(fm.getKey(), fm.getValue());
                        params.put(fm.getKey1(), fm.getValue1());
                    } else {
                        params.put(fm.getKey(), fm.getValue());
                    }
                }
                if (index == 4) {
                    params.put(fm.getKey(), fm.getValue());
                }
            }
        }
        // Feed and medicine lines share one array, told apart by the fbiztype entry in each line.
        params.put("detailJson", JSON.toJSONString(mapList_1));
        return params;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same validate and confirm path as the left area, instead
        // of closing straight away.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键
            toSave(1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Scans every section for a menu whose key equals the argument. The break leaves only the
     * inner loop, so a later section's match replaces an earlier one. Returns null when nothing
     * matches or data is empty.
     */
    public FormModel getFmByKey(String key) {
        if (data == null || data.size() == 0 || StringUtils.isBlank(key)) return null;
        FormModel rfm = null;
        for (int i = 0; i < data.size(); i++) {
            SectionModel sectionModel = data.get(i);
            for (int j = 0; j < sectionModel.getMenus().size(); j++) {
                FormModel formModel = (FormModel) sectionModel.getMenus().get(j);
                if (formModel.getKey().equals(key)) {
                    rfm = formModel;
                    break;
                }
            }
        }
        return rfm;
    }

    /**
     * A saved detail line counts as present when some entry's value4, the product id, equals its
     * product id.
     */
    public boolean judgeIsContain(JDSubInputDetailModel sm, List<FormModel> fms) {
        if (fms == null || fms.size() == 0 || sm == null) {
            return false;
        }
        for (int i = 0; i < fms.size(); i++) {
            FormModel fm = fms.get(i);
            if (fm.getValue4().equals(sm.getFproductid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test for a product returned by the goods picker.
     */
    public boolean judgeIsContain(InfoModel im, List<FormModel> fms) {
        if (fms == null || fms.size() == 0 || im == null) {
            return false;
        }
        for (int i = 0; i < fms.size(); i++) {
            FormModel fm = fms.get(i);
            if (fm.getValue4().equals(im.getFproductid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies saved lines with fbiztype 1 to the feed section. A product already listed gets its
     * quantities overwritten, and an unknown one is appended as a form type 5 entry. The lookup by
     * product id works because these entries use the product id as their key.
     */
    public void dealLLDetail(JDInputDetailModel m, SectionModel sectionModel) {
        for (int i = 0; i < m.getDetailList().size(); i++) {
            JDSubInputDetailModel submodel = (JDSubInputDetailModel) m.getDetailList().get(i);
            if (submodel.getFbiztype() == 1) {
                if (judgeIsContain(submodel, sectionModel.getMenus())) {
                    FormModel fm = getFmByKey(submodel.getFproductid());
                    fm.setValue1(submodel.getFvalue_1());
                    fm.setValueName1(fm.getValue1());
                    fm.setValue2(submodel.getFvalue_2());
                    fm.setValueName2(fm.getValue2());
                    fm.setValue3(submodel.getFtvalue());
                    fm.setValueName3(fm.getValue3());
                } else {
                    FormModel fm_0 = new FormModel();
                    fm_0.setKey(submodel.getFproductid());
                    fm_0.setKey1("fvalue_1");
                    fm_0.setValue1(submodel.getFvalue_1());
                    fm_0.setValueName1(fm_0.getValue1());
                    fm_0.setKey2("fvalue_2");
                    fm_0.setValue2(submodel.getFvalue_2());
                    fm_0.setValueName2(fm_0.getValue2());
                    fm_0.setKey3("ftvalue");
                    fm_0.setValue3(submodel.getFtvalue());
                    fm_0.setValueName3(fm_0.getValue3());
                    fm_0.setKey4("fproductid");
                    fm_0.setValue4(submodel.getFproductid());
                    fm_0.setValueName4(submodel.getFname());
                    fm_0.setKey5("fbiztype");
                    fm_0.setValue5("1");
                    fm_0.setKey6("funit");
                    fm_0.setValue6(submodel.getFunit());
                    fm_0.setKey7("fname");
                    fm_0.setValue7(submodel.getFname());
                    fm_0.setFormType(5);
                    sectionModel.getMenus().add(fm_0);
                }
            }
        }
    }

    /**
     * Same as dealLLDetail for fbiztype 2, into the medicine section, creating form type 6 entries
     * marked "2".
     */
    public void dealLYDetail(JDInputDetailModel m, SectionModel sectionModel) {
        for (int i = 0; i < m.getDetailList().size(); i++) {
            JDSubInputDetailModel submodel = (JDSubInputDetailModel) m.getDetailList().get(i);
            if (submodel.getFbiztype() == 2) {
                if (judgeIsContain(submodel, sectionModel.getMenus())) {
                    FormModel fm = getFmByKey(submodel.getFproductid());
                    fm.setValue1(submodel.getFvalue_1());
                    fm.setValueName1(fm.getValue1());
                    fm.setValue2(submodel.getFvalue_2());
                    fm.setValueName2(fm.getValue2());
                    fm.setValue3(submodel.getFtvalue());
                    fm.setValueName3(fm.getValue3());
                } else {
                    FormModel fm_0 = new FormModel();
                    fm_0.setKey(submodel.getFproductid());
                    fm_0.setKey1("fvalue_1");
                    fm_0.setValue1(submodel.getFvalue_1());
                    fm_0.setValueName1(fm_0.getValue1());
                    fm_0.setKey2("fvalue_2");
                    fm_0.setValue2(submodel.getFvalue_2());
                    fm_0.setValueName2(fm_0.getValue2());
                    fm_0.setKey3("ftvalue");
                    fm_0.setValue3(submodel.getFtvalue());
                    fm_0.setValueName3(fm_0.getValue3());
                    fm_0.setKey4("fproductid");
                    fm_0.setValue4(submodel.getFproductid());
                    fm_0.setValueName4(submodel.getFname());
                    fm_0.setKey5("fbiztype");
                    fm_0.setValue5("2");
                    fm_0.setKey6("funit");
                    fm_0.setValue6(submodel.getFunit());
                    fm_0.setKey7("fname");
                    fm_0.setValue7(submodel.getFname());
                    fm_0.setFormType(6);
                    sectionModel.getMenus().add(fm_0);
                }
            }
        }
    }

    /**
     * Adds the picked products to the feed section (type 1) or the medicine section (type 2), then
     * redraws the whole list.
     */
    public void addSlOrSy(int type, List<InfoModel> ims) {
        if (type == 1) {
            SectionModel sectionModel = data.get(1);
            dealSlOrSy(ims, sectionModel, 5);
        }
        if (type == 2) {
            SectionModel sectionModel = data.get(2);
            dealSlOrSy(ims, sectionModel, 6);
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * fbiztype here is the form type, 5 for feed or 6 for medicine, and it is stored in value5 as
     * "1" or "2". Products already listed are skipped, and new entries start with blank
     * quantities.
     */
    public void dealSlOrSy(List<InfoModel> ims, SectionModel sectionModel, int fbiztype) {
        if (ims.size() == 1) {
            InfoModel im = ims.get(0);
            if (!judgeIsContain(im, sectionModel.getMenus())) {
                FormModel fm_0 = new FormModel();
                fm_0.setKey(im.getFproductid());
                fm_0.setKey1("fvalue_1");
                fm_0.setValue1("");
                fm_0.setValueName1(fm_0.getValue1());
                fm_0.setKey2("fvalue_2");
                fm_0.setValue2("");
                fm_0.setValueName2(fm_0.getValue2());
                fm_0.setKey3("ftvalue");
                fm_0.setValue3("");
                fm_0.setValueName3(fm_0.getValue3());
                fm_0.setKey4("fproductid");
                fm_0.setValue4(im.getFproductid());
                fm_0.setValueName4(im.getFname());
                fm_0.setKey5("fbiztype");
                fm_0.setValue5(fbiztype==5?"1":"2");
                fm_0.setKey6("funit");
                fm_0.setValue6(im.getFsunit());
                fm_0.setKey7("fname");
                // Medicine names get their unit appended to the display name when a unit is
                // present. Feed names are kept unchanged.
                if(fbiztype==6&&im.getFsunit().length()>0){
                    fm_0.setValue7(im.getFname()+"(单位:"+im.getFsunit()+")");
                }else{
                    fm_0.setValue7(im.getFname());
                }
                fm_0.setFormType(fbiztype);
                // New entries go to the top of the section. In the loop below each insert at
                // position 0 reverses the pick order: picks A then B end up as B, A.
                sectionModel.getMenus().add(0,fm_0);
            }
        } else {
            for (int i = 0; i < ims.size(); i++) {
                InfoModel im = ims.get(i);
                if (!judgeIsContain(im, sectionModel.getMenus())) {
                    FormModel fm_0 = new FormModel();
                    fm_0.setKey(im.getFproductid());
                    fm_0.setKey1("fvalue_1");
                    fm_0.setValue1("");
                    fm_0.setValueName1(fm_0.getValue1());
                    fm_0.setKey2("fvalue_2");
                    fm_0.setValue2("");
                    fm_0.setValueName2(fm_0.getValue2());
                    fm_0.setKey3("ftvalue");
                    fm_0.setValue3("");
                    fm_0.setValueName3(fm_0.getValue3());
                    fm_0.setKey4("fproductid");
                    fm_0.setValue4(im.getFproductid());
                    fm_0.setValueName4(im.getFname());
                    fm_0.setKey5("fbiztype");
                    fm_0.setValue5(fbiztype==5?"1":"2");
                    fm_0.setKey6("funit");
                    fm_0.setValue6(im.getFsunit());
                    fm_0.setKey7("fname");
                    if(fbiztype==6&&im.getFsunit().length()>0){
                        fm_0.setValue7(im.getFname()+"(单位:"+im.getFsunit()+")");
                    }else{
                        fm_0.setValue7(im.getFname());
                    }
                    fm_0.setFormType(fbiztype);
                    sectionModel.getMenus().add(0,fm_0);
                }
            }
        }
    }

    /**
     * The argument is the section number from the header tap. 1 opens the feed request, and any
     * other value opens the medicine request.
     */
    public void toSelectSlOrSy(int fbiztype) {
        Intent it = new Intent();
        it.putExtra("fbiztype", fbiztype);
        it.putExtra("isNotSupplier", true);
        it.setClass(context, YKSuppliesActivity.class);
        startActivityForResult(it, fbiztype == 1 ? REQ_SLGOODS : REQ_SYGOODS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results arrive as a JSON array of products under "content". A cancelled pick, missing
        // data or an empty array leaves the form unchanged.
        if (intent != null && resultCode == RESULT_OK) {
            String json = intent.getStringExtra("content");
            List<InfoModel> ims = JSONArray.parseArray(json, InfoModel.class);
            if (ims == null || ims.size() == 0) {
                return;
            }
            if (requestCode == REQ_SLGOODS) {
                addSlOrSy(1, ims);
            }
            if (requestCode == REQ_SYGOODS) {
                addSlOrSy(2, ims);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the network requests registered under TAG after the base teardown runs.
        cancelRequest(TAG);
    }
}
