/*
 * Lets the user view and edit a company's quick-freeze storage configuration: a left grid of
 * storage units (StockModel) and a right grid of the products (SDProductModel) in the selected
 * unit. On first resume it restores an unsent configuration from the ACache, or else downloads one
 * from the server. Both paths fill smData (the unit list), totalData (unit name to product list)
 * and pmData (the selected unit's list, the same object held in totalData). Adapter callbacks open
 * dialogs that add, rename, delete or edit units and products, and each confirmed change sets
 * isModify. Leaving through the left button or the back key calls uploadSdTemplate, which uploads
 * everything when something changed and caches it locally if the upload fails.
 */
package com.obrinex.data.pages.produce.sdstock.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.obrinex.data.callbacks.DragItemTouchHelperCallBack;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.sdstock.adapter.YKSdConfigLeftAdapter;
import com.obrinex.data.pages.produce.sdstock.adapter.YKSdConfigRightAdapter;
import com.obrinex.data.pages.produce.sdstock.bean.SDProductModel;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A product belongs to a unit only because its fwname equals the unit's fwname. Rename, cache
 * restore and upload all rely on keeping these two names in step.
 */
public class YKSdConfigActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.gl)
    Guideline gl;
    @BindView(R.id.glview)
    View glview;

    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.rightRv)
    RecyclerView rightRv;

    /**
     * isEdit follows the title-bar toggle and drives drag mode. isModify is set by every confirmed
     * change and by a cache restore, and it decides in uploadSdTemplate whether anything is sent.
     */
    boolean isEdit = false, isModify = false;
    /**
     * Guards initConfig so it runs on the first onResume only, not each time the activity comes
     * back to the foreground.
     */
    boolean isLoad = false;

    /**
     * Per-instance tag taken from toString(). It is passed with the download and upload requests
     * so cancelRequest can drop them on exit or destroy.
     */
    private String TAG = toString();

    /**
     * Company name read from cacheApi in initViews and reused for the title when a cached
     * configuration is restored.
     */
    String fcompanyname;
    YKSdConfigLeftAdapter leftAdapter;
    /**
     * Built once in initBusiness, but only attached to leftRv while editing; see enterEdit and
     * exitEdit.
     */
    ItemTouchHelper leftItemTouchHelper;

    YKSdConfigRightAdapter rightAdapter;
    ItemTouchHelper rightItemTouchHelper;

    //速冻库列表
    List<StockModel> smData;
    //速冻库下的产品列表
    List<SDProductModel> pmData;
    //速冻库名称 -> 产品列表
    Map<String, List<SDProductModel>> totalData;

    /**
     * Comes from the type intent extra, which defaults to 0. Value 1 selects the full-width single
     * grid, a 4-column unit grid, a name-plus-serial-number unit form and a name-only rename. Any
     * other value uses a 2-column grid and the name, gear-count and capacity form.
     */
    int type;
    /**
     * An empty string means no unit exists, and addGoods then refuses to add products.
     */
    String curCkname; //当前选择的存库名称

    /**
     * The left button saves and exits through uploadSdTemplate. The right label toggles edit mode.
     */
    @OnClick({R.id.ll_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                uploadSdTemplate();
                break;

            case R.id.tv_right:
                String rightText = tvRight.getText().toString();
                // The label text itself holds the mode: while it shows the edit wording the screen
                // is in view mode. isEdit must be set before enterEdit or exitEdit runs, because
                // both pass it to the adapters.
                if (rightText.equals("编辑")) {
                    tvRight.setText("完成");
                    isEdit = true;
                    enterEdit();
                } else {
                    tvRight.setText("编辑");
                    isEdit = false;
                    exitEdit();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksd_config;
    }

    /**
     * Order matters: initViews reads the type set by initParams, and initBusiness creates the
     * adapters that initConfig later fills.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initBusiness();
    }

    public void initParams() {
        type = getIntent().getIntExtra("type", 0);
    }

    public void initViews() {
        fcompanyname = cacheApi.getFcompanyName();
        tvTitle.setText(fcompanyname + "-速冻库配置");
        tvRight.setText("编辑");
        setImmersiveBar(R.color.colorSpringGreen);

        // A guideline at 100% gives the left grid the full width, and glview is hidden along with
        // the right side.
        if (type == 1) {
            //隐藏右边的栏,左边撑满
            gl.setGuidelinePercent(1);
            glview.setVisibility(View.GONE);
        }
    }

    public void initBusiness() {
        //左边的存库
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, type == 0 ? 2 : 4);
        leftRv.setLayoutManager(gridLayoutManager);
        leftAdapter = new YKSdConfigLeftAdapter(this, type);
        leftRv.setAdapter(leftAdapter);

        //右边的商品
        GridLayoutManager rightGridLM = new GridLayoutManager(this, 3);
        rightRv.setLayoutManager(rightGridLM);
        rightAdapter = new YKSdConfigRightAdapter(this);
        rightRv.setAdapter(rightAdapter);

        // Each ItemTouchHelper wraps its adapter in a DragItemTouchHelperCallBack. Both stay
        // detached until enterEdit attaches them.
        DragItemTouchHelperCallBack leftIthcb = new DragItemTouchHelperCallBack(leftAdapter);
        leftItemTouchHelper = new ItemTouchHelper(leftIthcb);

        DragItemTouchHelperCallBack rightIthcb = new DragItemTouchHelperCallBack(rightAdapter);
        rightItemTouchHelper = new ItemTouchHelper(rightIthcb);

        // Left adapter callbacks: a plain click selects a unit, action -2 deletes it and -3 edits
        // it. A footer click with any action adds a unit, and other action codes do nothing.
        leftAdapter.addSdConfigLeftListenner(new RLListenner() {
            @Override
            public void clicked(Object value) {
                clickedCategory((StockModel) value);
            }

            @Override
            public void clicked(int action, Object value) {
                StockModel sm = (StockModel) value;
                if (action == -2) {
                    deleteCategory(sm);
                } else if (action == -3) {
                    editCatrgory(sm);
                }
            }

            @Override
            public void clickedFooter(int action) {
                addCategory();
            }
        });

        // Right adapter callbacks: a click opens the product edit dialog, any action code deletes
        // the product, and the footer adds one to the selected unit.
        rightAdapter.addSdConfigRightListenner(new RLListenner() {
            @Override
            public void clicked(Object value) {
                clickedGoods((SDProductModel) value);
            }

            @Override
            public void clicked(int action, Object value) {
                deleteGoods((SDProductModel) value);
            }

            @Override
            public void clickedFooter(int action) {
                addGoods();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isLoad) {
            initConfig();
            isLoad = true;
        }
    }

    /**
     * Restores the last unsent configuration from the ACache. Units are cached under
     * finalKey("sdsms") and all products, flattened into one list, under finalKey("sdpms"), so the
     * per-unit lists are rebuilt here by grouping on each product's fwname. With no cached units
     * it downloads from the server instead.
     */
    public void initConfig() {
        List<StockModel> configSmDatList = (List<StockModel>) getACache().getAsObject(finalKey("sdsms"));
        List<SDProductModel> configPmDatList = (List<SDProductModel>) getACache().getAsObject(finalKey("sdpms"));
        if (configSmDatList == null || configSmDatList.size() == 0) {
            downloadSDConfigs();
        } else {
            // Reaching this branch means saveConfigs cached data after a failed upload, so the
            // title marks it as not uploaded.
            tvTitle.setText(fcompanyname + "-速冻库配置(未上传)");
            // Every unit gets an empty list first, so units without products still appear as keys
            // in the map.
            Map<String, List<SDProductModel>> ckPmdats = new HashMap<>();
            for (int i = 0; i < configSmDatList.size(); i++) {
                ckPmdats.put(configSmDatList.get(i).getFwname(), new ArrayList<>());
            }
            if (configPmDatList != null) {
                for (int i = 0; i < configPmDatList.size(); i++) {
                    SDProductModel pm = configPmDatList.get(i);
                    List<SDProductModel> pms;
                    String ckwname = pm.getFwname();
                    // A product whose fwname matches no cached unit still gets its own entry. A
                    // product equal under SDProductModel.equals to one already in the list is
                    // skipped.
                    if (!ckPmdats.containsKey(ckwname)) {
                        pms = new ArrayList<>();
                        if (!pms.contains(pm))
                            pms.add(pm);
                        ckPmdats.put(ckwname, pms);
                    } else {
                        pms = ckPmdats.get(ckwname);
                        if (pms == null)
                            pms = new ArrayList<>();
                        if (!pms.contains(pm))
                            pms.add(pm);
                    }
                }
            }
            // Falls back to downloading if no groups were built.
            if (ckPmdats.values().size() == 0) {
                downloadSDConfigs();
            } else {
                showDialog();
                smData = configSmDatList;
                totalData = ckPmdats;
                // Marked as modified so that leaving without further edits still tries to upload
                // the restored data.
                isModify = true;
                //当前存库名称
                StockModel tmp = null;
                for (int i = 0; i < smData.size(); i++) {
                    StockModel ckm = smData.get(i);
                    if (ckm.isSelected()) {
                        tmp = ckm;
                        break;
                    }
                }
                if (tmp == null) {
                    tmp = smData.get(0);
                }
                curCkname = tmp.getFwname();
                // pmData is the list object stored in totalData, so later product edits change the
                // map directly.
                pmData = totalData.get(curCkname);
                leftAdapter.setData(smData);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.setData(pmData);
                rightAdapter.notifyDataSetChanged();
                dismissDialog();
            }
        }
    }

    /**
     * 下载速冻库配置
     */
    public void downloadSDConfigs() {
        showDialog();
        // The request is asynchronous and its result arrives in onSuccess. The response's rows
        // array is parsed as units, each carrying its products in its detail list.
        appAction.downloadSDConfigs(this, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                JSONObject resultObject = JSONObject.parseObject(result);
                if (resultObject != null) {
                    JSONArray resultArray = resultObject.getJSONArray("rows");
                    if (resultArray != null) {
                        List<StockModel> resultList = JSONArray.parseArray(resultArray.toJSONString(), StockModel.class);
                        dealData(resultList);
                    } else {
                        // With no rows, the screen starts from empty collections so adds and
                        // uploads still work. curCkname is not set here, so a unit must be added
                        // before any product.
                        showToast("未查询到数据!");
                        totalData = new HashMap<>();
                        smData = new ArrayList<>();
                        pmData = new ArrayList<>();
                        leftAdapter.setData(smData);
                        leftAdapter.notifyDataSetChanged();
                        rightAdapter.setData(pmData);
                        rightAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast("未查询到数据!");
                    totalData = new HashMap<>();
                    smData = new ArrayList<>();
                    pmData = new ArrayList<>();
                    leftAdapter.setData(smData);
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.setData(pmData);
                    rightAdapter.notifyDataSetChanged();
                }
            }

            // Closes the progress dialog before showing the message. The collections stay as they
            // were; the add paths create smData and totalData when they are null.
            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * 处理数据
     *
     * @param resultList
     */
    public void dealData(List<StockModel> resultList) {
        // Rebuilds smData and totalData from the server units, and returns early on a null or
        // empty list, keeping the previous state. A unit equal (by StockModel.equals) to one
        // already kept is not added again, but its products are still merged under its fwname.
        if (resultList == null || resultList.size() == 0)
            return;
        totalData = new HashMap<>();
        smData = new ArrayList<>();
        StockModel defaultSm;
        for (int i = 0; i < resultList.size(); i++) {
            StockModel sm = resultList.get(i);
            if (!smData.contains(sm)) {
                // Server units carry their name in fname. Copying it into fwname makes it the key
                // used by totalData, by the products and by the upload.
                sm.setFwname(sm.getFname());
                smData.add(sm);
            }
            // This local pmData shadows the field inside the loop; the field itself is only set
            // after the loop.
            List<SDProductModel> pmData = totalData.get(sm.getFwname());
            if (pmData == null)
                pmData = new ArrayList<>();
            List<SDProductModel> dltList = sm.getDetailList();
            // Each product is tagged with its unit's name, so grouping and upload can still find
            // it after saveConfigs or uploadSdTemplate flattens the lists.
            for (SDProductModel spm : dltList) {
                spm.setFwname(sm.getFwname());
            }
            pmData.addAll(sm.getDetailList());
            totalData.put(sm.getFwname(), pmData);
        }
        // The first unit starts out selected. smData cannot be empty here, because the first unit
        // of a non-empty resultList is always added.
        defaultSm = smData.get(0);
        defaultSm.setSelected(true);
        curCkname = defaultSm.getFwname();
        leftAdapter.setData(smData);
        leftAdapter.notifyDataSetChanged();
        pmData = totalData.get(defaultSm.getFwname());
        if (pmData == null)
            pmData = new ArrayList<>();
        rightAdapter.setData(pmData);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * 点击存库
     *
     * @param value
     */
    public void clickedCategory(StockModel value) {
        // Marks only the tapped unit as selected and shows its product list. The index comes from
        // indexOf, so the tapped unit must be found in smData under StockModel.equals.
        int position = smData.indexOf(value);
        for (int i = 0; i < smData.size(); i++) {
            StockModel sm = smData.get(i);
            sm.setSelected(false);
        }
        curCkname = value.getFwname();
        smData.get(position).setSelected(true);
        leftAdapter.setData(smData);
        leftAdapter.notifyDataSetChanged();
        pmData = totalData.get(value.getFwname());
        rightAdapter.setData(pmData);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * 删除存库
     *
     * @param sm
     */
    public void deleteCategory(StockModel sm) {
        // Asks for confirmation first, and all changes happen in the confirm callback. The unit's
        // products are dropped together with its totalData entry.
        YKUtils.tip(context, getString(R.string.tip), "你确定要删除" + sm.getFwname() + "吗?", new Callback() {
            @Override
            public void click(View view) {
                isModify = true;
                // The index is taken before removal so that notifyItemRemoved gets the old
                // position.
                int location = smData.indexOf(sm);
                smData.remove(sm);
                if (smData.size() == 0) {
                    // An empty curCkname makes addGoods ask for a unit first.
                    curCkname = "";
                    leftAdapter.setData(smData);
                    leftAdapter.notifyItemRemoved(location);
                    totalData.remove(sm.getFwname());
                    pmData = new ArrayList<>();
                    rightAdapter.setData(smData);
                    rightAdapter.notifyDataSetChanged();
                } else {
                    //删除选择项
                    if (sm.isSelected()) {
                        StockModel ckm = smData.get(0);
                        ckm.setSelected(true);
                        curCkname = ckm.getFwname();
                        leftAdapter.setData(smData);
                        leftAdapter.notifyDataSetChanged();
                        totalData.remove(sm.getFwname());
                        pmData = totalData.get(ckm.getFwname());
                        rightAdapter.setData(pmData);
                        rightAdapter.notifyDataSetChanged();
                    } else {
                        totalData.remove(sm.getFwname());
                        leftAdapter.setData(smData);
                        leftAdapter.notifyItemRemoved(location);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 添加存库
     */
    public void addCategory() {
        // Shows a form for a new unit. autoDismiss(false) keeps the dialog open after each failed
        // check, because only the success path calls dismiss. The new unit is selected, given an
        // empty product list in totalData and shown on the right.
        if (type == 1) {
            MaterialDialog md = new MaterialDialog.Builder(this)
                    .title("新增速冻库")
                    .autoDismiss(false)
                    .customView(R.layout.sdconfig_add_whouse_view, true)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            View view = dialog.getCustomView();
                            EditText whouseEt = view.findViewById(R.id.numberEt0);
                            EditText sbnumEt = view.findViewById(R.id.numberEt);
                            if (totalData == null)
                                totalData = new HashMap<>();
                            String checkName = whouseEt.getText().toString().trim();
                            String number = sbnumEt.getText().toString().trim();
                            if (StringUtils.isBlank(checkName)) {
                                showToast("速冻库名称不能为空!");
                                return;
                            }
                            // The serial number goes through YKUtils.formatToInt and must come out
                            // at least 1.
                            if (YKUtils.formatToInt(number) < 1) {
                                showToast("速冻库序号不能小于1!");
                                return;
                            }
                            if (smData != null) {
                                boolean isHas = false;
                                Iterator<StockModel> iterator = smData.iterator();
                                while (iterator.hasNext()) {
                                    StockModel tmp = iterator.next();
                                    // Serial numbers are compared as the text of the parsed int,
                                    // the same form stored in fnumber below. So an input parsed as
                                    // 7 clashes with an existing fnumber of "7".
                                    if (tmp.getFnumber().equals("" + YKUtils.formatToInt(number))) {
                                        isHas = true;
                                        break;
                                    }
                                }
                                if (isHas) {
                                    showToast("速冻库序号不能与已有的重复!");
                                    return;
                                }
                            }
                            // Names must be unique because they are the keys of totalData.
                            if (!totalData.containsKey(checkName)) {
                                isModify = true;
                                dialog.dismiss();
                                StockModel sm = new StockModel();
                                sm.setFwname(checkName);
                                // This form has no gear count or capacity, so those fields are set
                                // to blank or zero.
                                sm.setFsbname("");
                                sm.setFsbnum(0);
                                sm.setFcapacity(0);
                                sm.setFnumber("" + YKUtils.formatToInt(number));
                                sm.setSelected(true);
                                curCkname = checkName;
                                if (smData == null)
                                    smData = new ArrayList<>();
                                // Clears every other selection so only the new unit is selected.
                                for (int i = 0; i < smData.size(); i++) {
                                    StockModel tm = smData.get(i);
                                    tm.setSelected(false);
                                }
                                totalData.put(checkName, new ArrayList<>());
                                smData.add(sm);
                                leftAdapter.setData(smData);
                                leftAdapter.notifyDataSetChanged();
                                // Scrolls to position smData.size(), one past the new last unit.
                                leftRv.smoothScrollToPosition(smData.size());
                                pmData = totalData.get(checkName);
                                rightAdapter.setData(pmData);
                                rightAdapter.notifyDataSetChanged();
                            } else {
                                showToast("速冻库名称不能与已存在的重复!");
                            }
                        }
                    }).build();
            if (checkDialogCanShow()) {
                md.show();
                View v = md.getCustomView();
                EditText whouseEt = v.findViewById(R.id.numberEt0);
                // The keyboard is only opened for the name field when the dialog was actually
                // shown.
                showKeyBoard(whouseEt);
            }

        } else {
            // Other types use a form with gear count and full capacity. Both must be non-empty and
            // parse to a nonzero integer.
            MaterialDialog md = new MaterialDialog.Builder(this)
                    .title("新增速冻库")
                    .autoDismiss(false)
                    .customView(R.layout.sdwhouse_view, true)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            View view = dialog.getCustomView();
                            EditText whouseEt = view.findViewById(R.id.whouseEt);
                            EditText sbnumEt = view.findViewById(R.id.sbnumEt);
                            EditText capacityEt = view.findViewById(R.id.capacityEt);
                            if (whouseEt.getText().toString().trim().length() == 0) {
                                showToast("速冻库名称不能为空!");
                                return;
                            }
                            if (sbnumEt.getText().toString().trim().length() == 0
                                    || YKUtils.formatToInt(sbnumEt.getText().toString().trim()) == 0) {
                                showToast("档位数不能为空或0!");
                                return;
                            }
                            if (capacityEt.getText().toString().trim().length() == 0
                                    || YKUtils.formatToInt(capacityEt.getText().toString().trim()) == 0) {
                                showToast("满档容量不能为空或0!");
                                return;
                            }
                            if (totalData == null)
                                totalData = new HashMap<>();
                            String checkName = whouseEt.getText().toString().trim();
                            if (!totalData.containsKey(checkName)) {
                                isModify = true;
                                dialog.dismiss();
                                StockModel sm = new StockModel();
                                sm.setFwname(checkName);
                                // fsbname keeps the gear count as entered and fsbnum holds its
                                // parsed value.
                                sm.setFsbname(sbnumEt.getText().toString().trim());
                                sm.setFsbnum(YKUtils.formatToInt(sm.getFsbname()));
                                sm.setFcapacity(YKUtils.formatToInt(capacityEt.getText().toString().trim()));
                                sm.setSelected(true);
                                curCkname = checkName;
                                if (smData == null)
                                    smData = new ArrayList<>();
                                for (int i = 0; i < smData.size(); i++) {
                                    StockModel tm = smData.get(i);
                                    tm.setSelected(false);
                                }
                                totalData.put(checkName, new ArrayList<>());
                                smData.add(sm);
                                leftAdapter.setData(smData);
                                leftAdapter.notifyDataSetChanged();
                                leftRv.smoothScrollToPosition(smData.size());
                                pmData = totalData.get(checkName);
                                rightAdapter.setData(pmData);
                                rightAdapter.notifyDataSetChanged();
                            } else {
                                showToast("速冻库名称不能与已存在的重复!");
                            }
                        }
                    }).build();
            if (checkDialogCanShow())
                md.show();
            View v = md.getCustomView();
            EditText sbnumEt = v.findViewById(R.id.sbnumEt);
            // Defaults are filled in after the build: gear count 6 for type 0 and 18 for any other
            // type that reaches this branch, and capacity 8.
            sbnumEt.setText(type == 0 ? "6" : "18");
            EditText capacityEt = v.findViewById(R.id.capacityEt);
            capacityEt.setText("8");
            EditText whouseEt = v.findViewById(R.id.whouseEt);
            // Puts the cursor at the end of the name text.
            whouseEt.setSelection(whouseEt.getText().toString().trim().length());
            showKeyBoard(whouseEt);
        }
    }

    /**
     * 编辑存库
     *
     * @param sm
     */
    public void editCatrgory(StockModel sm) {
        // Renames a unit; in the default form it also edits gear count and capacity. oriKey is the
        // old name, used for the duplicate check and to move the unit's product list in totalData.
        final String oriKey = sm.getFwname();
        int sp = smData.indexOf(sm);
        final int selectPosition = sp;
        // Type 1 uses a single text input prefilled with the current name, and allowEmptyInput
        // false stops an empty name from being confirmed. The value is read in the positive
        // callback, not in onInput.
        if (type == 1) {
            MaterialDialog md = new MaterialDialog.Builder(this)
                    .title("修改" + oriKey + "速冻库")
                    .autoDismiss(false)
                    .input("请输入速冻库名称,必填", sm.getFwname(), false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        }
                    })
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            String key = dialog.getInputEditText().getText().toString().trim();
                            // Keeping the same name passes the check; only a clash with another
                            // unit's name is rejected.
                            if (totalData.containsKey(key) && !key.equals(oriKey)) {
                                showToast("速冻库名称不能与已存在的重复!");
                            } else {
                                isModify = true;
                                dialog.dismiss();
                                // For the selected unit, pmData is already its product list, so it
                                // is updated in place and redisplayed. Otherwise the list is
                                // fetched by the old key and the right grid is left alone.
                                if (sm.isSelected()) {
                                    curCkname = key;
                                    sm.setFwname(key);
                                    sm.setFsbname("");
                                    sm.setFsbnum(0);
                                    sm.setFcapacity(0);
                                    leftAdapter.setData(smData);
                                    leftAdapter.notifyItemChanged(selectPosition);
                                    for (int i = 0; i < pmData.size(); i++) {
                                        SDProductModel spm = pmData.get(i);
                                        // Products follow the rename through fwname and copy the
                                        // unit's fwhcode, so they stay linked for grouping and
                                        // upload.
                                        spm.setFwname(key);
                                        spm.setFwhcode(sm.getFwhcode());
                                    }
                                    // Remove comes before put: when the name is unchanged, key
                                    // equals oriKey, and the reverse order would delete the entry
                                    // just stored.
                                    totalData.remove(oriKey);
                                    totalData.put(key, pmData);
                                    rightAdapter.setData(pmData);
                                    rightAdapter.notifyDataSetChanged();
                                } else {
                                    List<SDProductModel> pms = totalData.get(oriKey);
                                    sm.setFwname(key);
                                    sm.setFsbname("");
                                    sm.setFsbnum(0);
                                    sm.setFcapacity(0);
                                    leftAdapter.setData(smData);
                                    leftAdapter.notifyItemChanged(selectPosition);
                                    for (int i = 0; i < pms.size(); i++) {
                                        SDProductModel spm = pms.get(i);
                                        spm.setFwname(key);
                                        spm.setFwhcode(sm.getFwhcode());
                                    }
                                    totalData.remove(oriKey);
                                    totalData.put(key, pms);
                                }
                            }
                        }
                    }).build();
            if (checkDialogCanShow())
                md.show();

        } else {
            // Default form: all three fields are checked as in addCategory before renaming, and
            // gear count and capacity are rewritten on the unit.
            MaterialDialog md = new MaterialDialog.Builder(this)
                    .title("修改" + oriKey + "速冻库")
                    .autoDismiss(false)
                    .customView(R.layout.sdwhouse_view, true)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            View view = dialog.getCustomView();
                            EditText whouseEt = view.findViewById(R.id.whouseEt);
                            EditText sbnumEt = view.findViewById(R.id.sbnumEt);
                            EditText capacityEt = view.findViewById(R.id.capacityEt);
                            if (whouseEt.getText().toString().trim().length() == 0) {
                                showToast("速冻库名称不能为空!");
                                return;
                            }
                            if (sbnumEt.getText().toString().trim().length() == 0
                                    || YKUtils.formatToInt(sbnumEt.getText().toString().trim()) == 0) {
                                showToast("档位数不能为空或0!");
                                return;
                            }
                            if (capacityEt.getText().toString().trim().length() == 0
                                    || YKUtils.formatToInt(capacityEt.getText().toString().trim()) == 0) {
                                showToast("满档容量不能为空或0!");
                                return;
                            }
                            String key = whouseEt.getText().toString().trim();
                            if (totalData.containsKey(key) && !key.equals(oriKey)) {
                                showToast("速冻库名称不能与已存在的重复!");
                            } else {
                                isModify = true;
                                dialog.dismiss();
                                if (sm.isSelected()) {
                                    curCkname = key;
                                    sm.setFwname(key);
                                    sm.setFsbname(sbnumEt.getText().toString().trim());
                                    sm.setFsbnum(YKUtils.formatToInt(sm.getFsbname()));
                                    sm.setFcapacity(YKUtils.formatToInt(capacityEt.getText().toString().trim()));
                                    leftAdapter.setData(smData);
                                    leftAdapter.notifyItemChanged(selectPosition);
                                    for (int i = 0; i < pmData.size(); i++) {
                                        SDProductModel spm = pmData.get(i);
                                        spm.setFwname(key);
                                        spm.setFwhcode(sm.getFwhcode());
                                    }
                                    totalData.remove(oriKey);
                                    totalData.put(key, pmData);
                                    rightAdapter.setData(pmData);
                                    rightAdapter.notifyDataSetChanged();
                                } else {
                                    List<SDProductModel> pms = totalData.get(oriKey);
                                    sm.setFwname(key);
                                    sm.setFsbname(sbnumEt.getText().toString().trim());
                                    sm.setFsbnum(YKUtils.formatToInt(sm.getFsbname()));
                                    sm.setFcapacity(YKUtils.formatToInt(capacityEt.getText().toString().trim()));
                                    leftAdapter.setData(smData);
                                    leftAdapter.notifyItemChanged(selectPosition);
                                    for (int i = 0; i < pms.size(); i++) {
                                        SDProductModel spm = pms.get(i);
                                        spm.setFwname(key);
                                        spm.setFwhcode(sm.getFwhcode());
                                    }
                                    totalData.remove(oriKey);
                                    totalData.put(key, pms);
                                }
                            }
                        }
                    }).build();
            if (checkDialogCanShow())
                md.show();
            // Fields are prefilled from the unit after the build: the name, and fsbnum and
            // fcapacity as text.
            View v = md.getCustomView();
            EditText whouseEt = v.findViewById(R.id.whouseEt);
            whouseEt.setText(sm.getFwname());
            EditText sbnumEt = v.findViewById(R.id.sbnumEt);
            sbnumEt.setText("" + sm.getFsbnum());
            EditText capacityEt = v.findViewById(R.id.capacityEt);
            capacityEt.setText("" + sm.getFcapacity());
            whouseEt.setSelection(whouseEt.getText().toString().trim().length());
            showKeyBoard(whouseEt);
        }
    }

    /**
     * 点击商品
     *
     * @param spm
     */
    public void clickedGoods(SDProductModel spm) {
        // Edits a product's name, freeze time and weight. Time and weight go through
        // YKUtils.formatToDouble and must be nonzero.
        int sp = pmData.indexOf(spm);
        final int selectPosition = sp;
        MaterialDialog md = new MaterialDialog.Builder(this)
                .title("修改" + spm.getFmtlname())
                .autoDismiss(false)
                .customView(R.layout.sdproduct_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        View view = dialog.getCustomView();
                        EditText nameEt = view.findViewById(R.id.nameEt);
                        EditText minuteEt = view.findViewById(R.id.minuteEt);
                        EditText weightEt = view.findViewById(R.id.weightEt);
                        if (nameEt.getText().toString().trim().length() == 0) {
                            showToast("产品名称不能为空!");
                            return;
                        }
                        if (minuteEt.getText().toString().trim().length() == 0
                                || YKUtils.formatToDouble(minuteEt.getText().toString().trim()) == 0) {
                            showToast("标准速冻时间不能为空或0!");
                            return;
                        }
                        if (weightEt.getText().toString().trim().length() == 0
                                || YKUtils.formatToDouble(weightEt.getText().toString().trim()) == 0) {
                            showToast("重量不能为空或0!");
                            return;
                        }
                        isModify = true;
                        // Duplicate check: the new name is set on spm temporarily, and every other
                        // product in pmData is collected. contains (via SDProductModel.equals)
                        // then detects a clash, in which case the old name is restored and the
                        // dialog stays open.
                        String oriKey = spm.getFmtlname();
                        spm.setFmtlname(nameEt.getText().toString().trim());
                        if (pmData == null)
                            pmData = new ArrayList<>();
                        List<SDProductModel> jbs = new ArrayList<>();
                        for (int i = 0; i < pmData.size(); i++) {
                            // Skipping selectPosition leaves the edited product out, so keeping
                            // its own name is allowed.
                            if (i != selectPosition)
                                jbs.add(pmData.get(i));
                        }
                        if (jbs.contains(spm)) {
                            showToast("不能与其他产品名称一致!");
                            spm.setFmtlname(oriKey);
                        } else {
                            dialog.dismiss();
                            spm.setFmtlname(nameEt.getText().toString().trim());
                            spm.setFminute(YKUtils.formatToDouble(minuteEt.getText().toString().trim()));
                            spm.setFweight(YKUtils.formatToDouble(weightEt.getText().toString().trim()));
                            rightAdapter.setData(pmData);
                            // Only the edited row is refreshed.
                            rightAdapter.notifyItemChanged(selectPosition);
                        }
                    }
                }).build();
        if (checkDialogCanShow())
            md.show();
        // Prefilled from the product, with fminute and fweight turned into text by string
        // concatenation.
        View v = md.getCustomView();
        EditText nameEt = v.findViewById(R.id.nameEt);
        nameEt.setText(spm.getFmtlname());
        EditText minuteEt = v.findViewById(R.id.minuteEt);
        minuteEt.setText("" + spm.getFminute());
        EditText weightEt = v.findViewById(R.id.weightEt);
        weightEt.setText("" + spm.getFweight());
        nameEt.setSelection(nameEt.getText().toString().trim().length());
        showKeyBoard(nameEt);
    }

    /**
     * 删除商品
     *
     * @param spm
     */
    public void deleteGoods(SDProductModel spm) {
        // Removes the product without confirmation. pmData is the list held in totalData for the
        // selected unit, so the map changes as well.
        isModify = true;
        int position = pmData.indexOf(spm);
        pmData.remove(spm);
        rightAdapter.notifyItemRemoved(position);
    }

    /**
     * 添加商品
     */
    public void addGoods() {
        // A product needs a current unit. A null curCkname is treated as empty, and empty means
        // there is no unit.
        if (curCkname == null)
            curCkname = "";
        if (curCkname.length() > 0) {
            addGoodsToItem();
        } else {
            showToast("请先增加一个速冻库!");
        }
    }

    /**
     * Creates a product tagged with curCkname and appends it to pmData unless an equal product
     * already exists. Only then is the dialog dismissed and isModify set.
     */
    public void addGoodsToItem() {
        MaterialDialog md = new MaterialDialog.Builder(this)
                .title("新增" + curCkname + "产品")
                .autoDismiss(false)
                .customView(R.layout.sdproduct_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        View view = dialog.getCustomView();
                        EditText nameEt = view.findViewById(R.id.nameEt);
                        EditText minuteEt = view.findViewById(R.id.minuteEt);
                        EditText weightEt = view.findViewById(R.id.weightEt);
                        if (nameEt.getText().toString().trim().length() == 0) {
                            showToast("产品名称不能为空!");
                            return;
                        }
                        if (minuteEt.getText().toString().trim().length() == 0
                                || YKUtils.formatToDouble(minuteEt.getText().toString().trim()) == 0) {
                            showToast("标准速冻时间不能为空或0!");
                            return;
                        }
                        if (weightEt.getText().toString().trim().length() == 0
                                || YKUtils.formatToDouble(weightEt.getText().toString().trim()) == 0) {
                            showToast("重量不能为空或0!");
                            return;
                        }
                        SDProductModel spm = new SDProductModel();
                        spm.setFmtlname(nameEt.getText().toString().trim());
                        spm.setFminute(YKUtils.formatToDouble(minuteEt.getText().toString().trim()));
                        spm.setFweight(YKUtils.formatToDouble(weightEt.getText().toString().trim()));
                        spm.setFwname(curCkname);
                        if (pmData == null)
                            pmData = new ArrayList<>();
                        if (pmData.contains(spm)) {
                            showToast("此速冻库下已存在此产品!");
                        } else {
                            isModify = true;
                            dialog.dismiss();
                            pmData.add(spm);
                            rightAdapter.setData(pmData);
                            // The new product is last in the list, so only that row is inserted.
                            rightAdapter.notifyItemInserted(pmData.size() - 1);
                        }
                    }
                }).build();
        if (checkDialogCanShow())
            md.show();
        View v = md.getCustomView();
        EditText nameEt = v.findViewById(R.id.nameEt);
        showKeyBoard(nameEt);
    }

    /**
     * 上传配置模板
     * 有修改时上传,成功则清空缓存的配置,失败则缓存当前的配置
     */
    public void uploadSdTemplate() {
        // When nothing changed, it clears the cache and closes without a result. Otherwise it
        // builds one dataList entry per unit, in smData order, and uploads it asynchronously.
        if (isModify) {
            Map<String, String> maps = new HashMap<>();
            if (totalData == null) {
                maps.put("dataList", JSON.toJSONString(new ArrayList<>()));
            } else {
                List<Map<String, Object>> dataList = new ArrayList<>();
                // All product lists are flattened first, then each unit picks the products whose
                // fwname equals its own. For example, units A and B with products A1, A2 and B1
                // give A the details [A1, A2] and B the details [B1].
                Collection<List<SDProductModel>> values = totalData.values();
                if (values != null) {
                    List<List<SDProductModel>> valueList = new ArrayList<>(values);
                    List<SDProductModel> datas = new ArrayList<>();
                    for (int i = 0; i < valueList.size(); i++) {
                        datas.addAll(valueList.get(i));
                    }
                    for (int i = 0; i < smData.size(); i++) {
                        Map<String, Object> detailMap = new HashMap<>();
                        StockModel sm = smData.get(i);
                        // Unit fields are sent as strings, with fwname under the fname key that
                        // the server data used in dealData.
                        detailMap.put("fwhcode", sm.getFwhcode() + "");
                        detailMap.put("fname", sm.getFwname());
                        detailMap.put("fsbnum", sm.getFsbnum() + "");
                        detailMap.put("fcapacity", sm.getFcapacity() + "");
                        detailMap.put("fnumber", sm.getFnumber() + "");
                        List<Map<String, Object>> detailJson = new ArrayList<>();
                        for (int j = 0; j < datas.size(); j++) {
                            SDProductModel spm = datas.get(j);
                            if (spm.getFwname().equals(sm.getFwname())) {
                                Map<String, Object> jsonMap = new HashMap<>();
                                jsonMap.put("fid", spm.getFid());
                                jsonMap.put("fmtlname", spm.getFmtlname());
                                jsonMap.put("fminute", spm.getFminute());
                                // fminute is sent as its number, while fweight is sent as a
                                // string.
                                jsonMap.put("fweight", spm.getFweight() + "");
                                detailJson.add(jsonMap);
                            }
                        }
                        // detailJson is itself a JSON string inside each entry, and dataList is
                        // serialized once more into the request map.
                        detailMap.put("detailJson", JSON.toJSONString(detailJson));
                        dataList.add(detailMap);
                    }
                }
                maps.put("dataList", JSON.toJSONString(dataList));
            }
            showDialog();
            appAction.uploadSDConfigs(this, TAG, maps, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    showToast("上传配置模板成功!");
                    // On success the cache is cleared so initConfig downloads next time, and the
                    // activity returns RESULT_OK and closes.
                    removeConfigs();
                    setResult(RESULT_OK);
                    cancelRequest(TAG);
                    finish();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showToast("上传配置模板失败!");
                    // On failure the current data is cached and the activity stays open; the next
                    // launch restores it through initConfig.
                    saveConfigs();
                    super.onFail(context, message);
                }
            });
        } else {
            removeConfigs();
            cancelRequest(TAG);
            finish();
        }
    }

    /**
     * 保存配置
     */
    public void saveConfigs() {
        // Writes smData and all products, flattened into one list, to the ACache; initConfig
        // regroups the products by fwname. A null smData or totalData skips its key.
        showProgressDialog("保存配置中...");
        if (smData != null)
            getACache().put(finalKey("sdsms"), (Serializable) smData);
        if (totalData != null) {
            Collection<List<SDProductModel>> values = totalData.values();
            if (values != null) {
                List<List<SDProductModel>> valueList = new ArrayList<>(values);
                List<SDProductModel> datas = new ArrayList<>();
                for (int i = 0; i < valueList.size(); i++) {
                    datas.addAll(valueList.get(i));
                }
                getACache().put(finalKey("sdpms"), (Serializable) datas);
            }
        }
        dismissDialog();
    }

    /**
     * 删除配置
     */
    public void removeConfigs() {
        // Drops both cached keys so initConfig falls back to downloading.
        getACache().remove(finalKey("sdsms"));
        getACache().remove(finalKey("sdpms"));
    }

    /**
     * 进入编辑
     */
    public void enterEdit() {
        // Attaching the ItemTouchHelpers turns on drag for both grids. The adapters receive
        // isEdit, which onViewClicked sets to true before this call.
        leftItemTouchHelper.attachToRecyclerView(leftRv);
        leftAdapter.setEdit(isEdit);
        leftAdapter.notifyDataSetChanged();
        rightItemTouchHelper.attachToRecyclerView(rightRv);
        rightAdapter.setEdit(isEdit);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * 退出编辑
     */
    public void exitEdit() {
        // Attaching null detaches the helpers and turns drag off; isEdit is false at this point.
        leftItemTouchHelper.attachToRecyclerView(null);
        leftAdapter.setEdit(isEdit);
        leftAdapter.notifyDataSetChanged();
        rightItemTouchHelper.attachToRecyclerView(null);
        rightAdapter.setEdit(isEdit);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * The back key is consumed and routed through uploadSdTemplate, so leaving this way always
     * passes through the upload-or-clear decision.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            uploadSdTemplate();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under this instance's tag.
        cancelRequest(TAG);
    }

}
