/*
 * Records quantities of a chosen product at a chosen table and submits each entry to the server as
 * a task or as a direct stock-in. Most pickers (table, stock, transfer type, warehouse, task
 * lists) load lazily: when their list field is null they request it, store the parsed result, and
 * call themselves again so the second pass shows a MaterialDialog. Lists and selections are kept
 * in getACache under finalKey keys, so initData can restore them on the next launch. Product
 * classes and products come from the local DAO, filtered to favourites; selectedProduct fills in
 * the warehouse and default count, and refreshTip builds the summary line. Digit buttons feed
 * inputNumner, and confirmInput validates the number before confirmedTask posts the map built by
 * getParams.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsATIntCsAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsATIntPrAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsATIntTaskAdapter;
import com.obrinex.data.pages.cpwms.bean.ATTaskModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModelDao;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.produce.atcount.adapter.YKSDWhousesAdapter;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are bound through ButterKnife annotations. The selection fields below are shared by every
 * picker, by refreshTip, by isCanInput and by getParams, so a picker that changes a selection must
 * also refresh the tip for the summary to stay current.
 */
public class YKCPWmsATIntActivity extends BaseActivity {

    /**
     * Used as the tag on every request so that onDestroy can cancel whatever is still pending
     * under it.
     */
    private static final String TAG = YKCPWmsATIntActivity.class.getSimpleName();

    @BindView(R.id.bglayout)
    ConstraintLayout bglayout;

    @BindView(R.id.atBtn)
    Button atBtn;

    @BindView(R.id.sdkBtn)
    Button sdkBtn;

    @BindView(R.id.typeBtn)
    Button typeBtn;

    @BindView(R.id.batchBtn)
    Button batchBtn;

    @BindView(R.id.brandBtn)
    Button brandBtn;

    @BindView(R.id.configBtn)
    ImageButton configBtn;

    @BindView(R.id.btnline)
    Button btnline;

    @BindView(R.id.personBtn)
    Button personBtn;

    @BindView(R.id.tipTv)
    TextView tipTv;

    @BindView(R.id.csFlout)
    TagFlowLayout csFlout;

    @BindView(R.id.prFlout)
    TagFlowLayout prFlout;

    @BindView(R.id.numberTv)
    TextView numberTv;

    @BindView(R.id.btnconfirm)
    Button btnconfirm;

    @BindView(R.id.gl)
    Guideline gl;

    /**
     * The task-list or summary dialog currently open. Its dismiss listener sets it back to null,
     * and toTasks checks it so that a second task list is not stacked on top of one that is
     * already showing.
     */
    MaterialDialog taskDg;

    /**
     * Both adapters are replaced, not updated, whenever the class or product list changes. The tag
     * click listeners read from classes and products, so those lists must stay in step with the
     * adapter that is set.
     */
    YKCPWmsATIntCsAdapter atIntCsAdapter;
    YKCPWmsATIntPrAdapter atIntPrAdapter;
    ProductSelClassATModelDao productSelClassModelDao;
    ProductSelInfoATModelDao productSelInfoModelDao;
    /**
     * Fetches the DAO from mDaoSession on first use and keeps it for later queries.
     */
    public ProductSelClassATModelDao getProductSelClassModelDao() {
        if (productSelClassModelDao == null) {
            productSelClassModelDao = mDaoSession.getProductSelClassATModelDao();
        }
        return productSelClassModelDao;
    }
    public ProductSelInfoATModelDao getProductSelInfoModelDao() {
        if (productSelInfoModelDao == null) {
            productSelInfoModelDao = mDaoSession.getProductSelInfoATModelDao();
        }
        return productSelInfoModelDao;
    }

    /**
     * classes holds the favourite classes whose Fisfrozen is "1". products holds the favourite
     * products of selCls and is reloaded each time the class changes.
     */
    List<ProductSelClassATModel> classes;
    List<ProductSelInfoATModel> products;

    //在线任务
    List<ATTaskModel> hzTasks;
    /**
     * A null value means "not loaded": toTasks fetches the list again. The field is reset after
     * the dialog closes and after each successful submit, so every opening shows fresh server
     * data.
     */
    List<ATTaskModel> tasks;


    /**
     * Each list is null until it is fetched or read back from the cache. An empty list means the
     * fetch succeeded with no rows, and the picker then shows a toast instead of requesting again.
     */
    List<CodeModel> tables;
    List<CodeModel> whouses;
    List<CodeModel> types;
    List<CodeModel> brands;
    List<CodeModel> allPersons;

    List<StockModel> stocks;

    /**
     * Current selections. initData restores table, stock, type and brand from the cache; whouse is
     * never cached and comes from the selected product or from toCk.
     */
    CodeModel table;
    CodeModel brand;
    StockModel stock;
    CodeModel type;
    CodeModel whouse;

    /**
     * Sent as fbatchno. toggleDate, toDate and onResume keep it consistent with the batch button
     * label.
     */
    String mDate; //日期

    ProductSelClassATModel selCls;
    ProductSelInfoATModel selProduct;

    /**
     * While true, the next digit replaces the displayed default count instead of being appended to
     * it.
     */
    private boolean defaultShown; //显示的是默认件数

    /**
     * confirmInput enforces this limit. inputNumner already caps entry at three digits, so an
     * entry of 250 reaches the check and is rejected, while 200 passes.
     */
    static final int MAX_AT_INTPUT = 200; //最大输入范围

    /**
     * Request codes matched in onActivityResult: configuration changes reload the classes and
     * products, and person changes reload the people list.
     */
    final int REQ_CONFIG = 1;
    final int REQ_PERSON = 2;

    @OnClick({R.id.atBtn, R.id.sdkBtn, R.id.typeBtn, R.id.btnpoint, R.id.batchBtn, R.id.configBtn,
            R.id.btnline, R.id.brandBtn, R.id.btnconfirm, R.id.clearBtn, R.id.btn0, R.id.btn1,
            R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8,
            R.id.btn9, R.id.personBtn, R.id.athzBtn})
    public void onViewClicked(View view) {
        // Digit buttons all route to inputNumner with their own value. Every other button opens a
        // picker, a dialog or another screen.
        switch (view.getId()) {
            case R.id.atBtn:
                toTable();
                break;
            case R.id.sdkBtn:
                toStock();
                break;
            case R.id.typeBtn:
                toType();
                break;
            case R.id.batchBtn:
                toggleDate();
                break;
            case R.id.brandBtn:
                toBrand();
                break;
            case R.id.configBtn:
                toConfig();
                break;
            case R.id.btnline:
                toCk();
                break;
            case R.id.btnpoint:
                toTasks();
                break;
            case R.id.personBtn:
                toPersonDialog();
                break;
            case R.id.btnconfirm:
                confirmInput();
                break;
            case R.id.athzBtn:
                toHz();
                break;
            case R.id.clearBtn:
                //入库清单
                Intent intent = new Intent();
                intent.putExtra("mTitle", "入库清单");
                intent.putExtra("fstype", "1");
                intent.setClass(this, YKCPWmsIntDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn0:
                inputNumner(0);
                break;
            case R.id.btn1:
                inputNumner(1);
                break;
            case R.id.btn2:
                inputNumner(2);
                break;
            case R.id.btn3:
                inputNumner(3);
                break;
            case R.id.btn4:
                inputNumner(4);
                break;
            case R.id.btn5:
                inputNumner(5);
                break;
            case R.id.btn6:
                inputNumner(6);
                break;
            case R.id.btn7:
                inputNumner(7);
                break;
            case R.id.btn8:
                inputNumner(8);
                break;
            case R.id.btn9:
                inputNumner(9);
                break;

        }

    }

    /**
     * Android calls a touch listener for every event of a gesture, so a single press can clear and
     * vibrate more than once. Returning true consumes those events.
     */
    @OnTouch(R.id.btndel)
    public boolean onViewTouched(View view) {

        clearInput();
        return true;
    }

    @OnLongClick({R.id.batchBtn, R.id.atBtn, R.id.personBtn})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.batchBtn:
                toDate();
                break;

            case R.id.atBtn:
                //查看当前换装台ID
                showATID(table == null ? "" : table.getFID());
                break;
            case R.id.personBtn:
                toPerson();
                break;
        }
        // Returns true, so the long press is consumed and no click follows.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_cp_wms_at_int;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Order matters. initData must fill the lists and selections that initViews reads to set
        // labels and adapters, and initListener comes last because its handlers index into classes
        // and products.
        initData();
        initViews();

        initListener();
    }

    private void initData() {
        // The casts are unchecked. A missing entry yields null, and for the lists this makes the
        // matching picker fetch from the server on first use.
        table = (CodeModel) getACache().getAsObject(finalKey("atintTable"));
        tables = (List<CodeModel>) getACache().getAsObject(finalKey("atintTables"));

        allPersons = (List<CodeModel>) getACache().getAsObject(finalKey("atintPersons"));

        stock = (StockModel) getACache().getAsObject(finalKey("atintStock"));
        stocks = (List<StockModel>) getACache().getAsObject(finalKey("atintStocks"));

        type = (CodeModel) getACache().getAsObject(finalKey("atintType"));
        types = (List<CodeModel>) getACache().getAsObject(finalKey("atintTypes"));

        brand = (CodeModel) getACache().getAsObject(finalKey("atintBrand"));

        // Starts from getDate(0), which matches the "昨天" label that initViews always sets,
        // whatever batch was used last time.
        mDate = YKUtils.getDate(0);

        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("atintWhouses"));

        // Picks the first favourite class with Fisfrozen "1" and then its first favourite product.
        // selectedProduct writes to btnline, numberTv and tipTv, so the views must already be
        // bound when init runs.
        classes = getProductSelClassModelDao().queryBuilder().where(ProductSelClassATModelDao.Properties.Fisfrozen.eq("1")
                , ProductSelClassATModelDao.Properties.IsFavourite.eq(true)).build().list();
        if (classes != null && classes.size() > 0) {
            selCls = classes.get(0);
            products = getProductSelInfoModelDao().queryBuilder().where(ProductSelInfoATModelDao.Properties.Fmtlclassid.eq(selCls.getFid())
                    , ProductSelInfoATModelDao.Properties.IsFavourite.eq(true)).build().list();
            if (products != null && products.size() > 0) {
                selProduct = products.get(0);
                selectedProduct();
            }
        }
    }

    private void initViews() {
        setStatusBarColor(R.color.colorLightGreen);

        // Cached selections only restore button labels here. A null selection leaves the layout's
        // default text.
        if (table != null)
            atBtn.setText(table.getFNAME());
        // Sets the person count label, which isCanInput later reads to decide whether input is
        // allowed.
        refreshPerson();
        if (stock != null)
            sdkBtn.setText(stock.getFname());
        if (type != null)
            typeBtn.setText(type.getName());
        if (brand != null)
            brandBtn.setText(brand.getName());

        // The batch button always opens in the "昨天" state, matching the mDate value set in
        // initData.
        batchBtn.setText("昨天");
        batchBtn.setBackground(getResources().getDrawable(R.color.colorSpringGreen));

        // Index 0 is preselected to match the selCls and selProduct chosen in initData.
        atIntCsAdapter = new YKCPWmsATIntCsAdapter(classes, LayoutInflater.from(this));
        atIntCsAdapter.setSelectedList(new int[]{0});
        csFlout.setAdapter(atIntCsAdapter);

        atIntPrAdapter = new YKCPWmsATIntPrAdapter(products, LayoutInflater.from(this));
        atIntPrAdapter.setSelectedList(new int[]{0});
        prFlout.setAdapter(atIntPrAdapter);

        // Recomputed here because the call made inside selectedProduct during initData ran before
        // the type and brand labels were set.
        refreshTip();

    }

    private void initListener() {

        csFlout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Moves the highlight first, then swaps the product list for the tapped class.
                // Returning false leaves the layout's own click handling in place.
                atIntCsAdapter.setSelectedList(new int[]{position});

                selCls = classes.get(position);
                toSelectedCls();

                return false;
            }
        });

        prFlout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                atIntPrAdapter.setSelectedList(new int[]{position});

                // Updates the warehouse, the default count and the tip from the tapped product.
                selProduct = products.get(position);
                selectedProduct();

                return false;
            }
        });

    }

    /**
     * 处理返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After configuration, brands, classes and products are all reloaded, because the set of
        // favourites may have changed.
        if (requestCode == REQ_CONFIG && resultCode == RESULT_OK) {
            //配置
            refreshUI();
        }
        if (requestCode == REQ_PERSON && resultCode == RESULT_OK) {
            //刷新人员
            allPersons = (List<CodeModel>) getACache().getAsObject(finalKey("atintPersons"));
            refreshPerson();
        }

    }

    /**
     * Returns null when the "configBrands" cache entry is missing or empty. Otherwise it returns
     * the favourite subset, which can itself be empty, so toBrand checks for both cases.
     */
    private List<CodeModel> favouriteBrands() {
        List<CodeModel> bs = (List<CodeModel>) getACache().getAsObject(finalKey("configBrands"));
        if (bs == null || bs.size() == 0) return null;
        List<CodeModel> newdl = new ArrayList<>();
        for (CodeModel brand : bs) {
            if (brand.isFavourite()) newdl.add(brand);
        }
        return newdl;
    }

    /**
     * Loads the favourite products of the newly selected class and selects the first one. With no
     * products, selProduct becomes null, which clears the warehouse and shows 0.
     */
    private void toSelectedCls() {

        if (selCls == null) return;

        products = getProductSelInfoModelDao().queryBuilder().where(ProductSelInfoATModelDao.Properties.Fmtlclassid.eq(selCls.getFid())
                , ProductSelInfoATModelDao.Properties.IsFavourite.eq(true)).build().list();
        if (products != null && products.size() > 0) {
            selProduct = products.get(0);
            selectedProduct();
        } else {
            selProduct = null;
            selectedProduct();
        }
        // The adapter is rebuilt even when the class has no products. selProduct is then cleared.
        atIntPrAdapter = new YKCPWmsATIntPrAdapter(products, LayoutInflater.from(this));
        atIntPrAdapter.setSelectedList(new int[]{0});
        prFlout.setAdapter(atIntPrAdapter);
    }

    /**
     * Rebuilds everything from the DAO and the brand cache. When there are no classes, empty lists
     * replace null ones so that the adapters and tag listeners always have a list to index.
     */
    private void refreshUI() {
        brands = favouriteBrands();

        classes = getProductSelClassModelDao().queryBuilder().where(ProductSelClassATModelDao.Properties.Fisfrozen.eq("1")
                , ProductSelClassATModelDao.Properties.IsFavourite.eq(true)).build().list();
        if (classes != null && classes.size() > 0) {
            selCls = classes.get(0);
            products = getProductSelInfoModelDao().queryBuilder().where(ProductSelInfoATModelDao.Properties.Fmtlclassid.eq(selCls.getFid())
                    , ProductSelInfoATModelDao.Properties.IsFavourite.eq(true)).build().list();
            if (products != null && products.size() > 0) {
                selProduct = products.get(0);
                selectedProduct();
            } else {
                selProduct = null;
                selectedProduct();
            }
        } else {
            selCls = null;
            classes = new ArrayList<>();
            selProduct = null;
            products = new ArrayList<>();
            selectedProduct();
        }
        atIntCsAdapter = new YKCPWmsATIntCsAdapter(classes, LayoutInflater.from(this));
        atIntCsAdapter.setSelectedList(new int[]{0});
        csFlout.setAdapter(atIntCsAdapter);

        atIntPrAdapter = new YKCPWmsATIntPrAdapter(products, LayoutInflater.from(this));
        atIntPrAdapter.setSelectedList(new int[]{0});
        prFlout.setAdapter(atIntPrAdapter);
    }

    /**
     * Counts the people marked favourite, for example "人员 (2)" when two of five are set.
     * isCanInput blocks input on the exact text "人员 (0)", so the label format must stay in step
     * with that check.
     */
    private void refreshPerson() {
        if (allPersons == null || allPersons.size() == 0) {
            personBtn.setText("人员 (0)");
            return;
        }
        int count = 0;
        for (CodeModel person : allPersons) {
            if (person.isFavourite()) count++;
        }
        personBtn.setText("人员 (" + count + ")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests issued under TAG so their callbacks do not update views after the
        // screen is gone.
        cancelRequest(TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Recomputes mDate from the batch label. A custom date shown on the label matches neither
        // case and keeps its value.
        if (batchBtn.getText().toString().equals("昨天")) {
            mDate = YKUtils.getDate(0);
        } else if (batchBtn.getText().toString().equals("循环")) {
            mDate = YKUtils.getDate(1);
        }
    }

    //配置
    private void toConfig() {
        Intent intent = new Intent();
        intent.setClass(this, YKCPWmsATIntConfigActivity.class);
        startActivityForResult(intent, REQ_CONFIG);
    }

    //设置人员
    private void toPerson() {
        Intent intent = new Intent();
        intent.setClass(this, YKCPWmsATPersonsActivity.class);
        startActivityForResult(intent, REQ_PERSON);
    }

    /**
     * On the first call this requests list "20622" for the company with team name "换装间", stores
     * the parsed result (empty on null) and calls itself to show the picker. On failure tables
     * stays null, so the next tap retries.
     */
    public void toTable() {
        if (tables == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fcompanyid", cacheApi.getFcompanyId());
            params.put("fteamname", "换装间");
            appAction.requestData(this, TAG, "20622", params, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    tables = JSONArray.parseArray(data, CodeModel.class);
                    if (tables == null) tables = new ArrayList<>();
                    toTable();
                }

                @Override
                public void onFail(Context context, String errmsg) {
                    super.onFail(context, errmsg);
                    dismissDialog();
                    showInnerToast(errmsg);
                }
            });
        } else {
            // An empty result is kept rather than reset, so the toast repeats without a new
            // request until the cache is cleared.
            if (tables.size() == 0) {
                showToast("暂无换装台可选!");
                return;
            }
            List<String> items = new ArrayList<>();
            for (int i = 0; i < tables.size(); i++) {
                items.add(tables.get(i).getFNAME());
            }
            MaterialDialog mDialog = new MaterialDialog.Builder(this)
                    .title("选择换装台")
                    .items(items)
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
                            // The chosen table is cached so that initData restores it on the next
                            // launch.
                            table = tables.get(position);
                            atBtn.setText(table.getFNAME());
                            getACache().put(finalKey("atintTable"), table);
                        }
                    }).build();
            if (checkDialogCanShow()) {
                configBigMaterialDialog(mDialog);
                mDialog.show();
            }
            // The list is written to the cache, with the 86400 argument, each time the picker
            // opens.
            getACache().put(finalKey("atintTables"), (Serializable) tables, 86400);
        }
    }

    //多选人
    public void toPersonDialog() {
        if (allPersons == null || allPersons.size() == 0) {
            toPerson(); //到人员设置
            return;
        }
        List<String> items = new ArrayList<>();
        List<Integer> selectedIndexList = new ArrayList<>();
        for (int i = 0; i < allPersons.size(); i++) {
            CodeModel student = allPersons.get(i);
            items.add(student.getFname());
            if (student.isFavourite()) { //设置为默认
                selectedIndexList.add(i);
            }
        }
        MaterialDialog mDialog = new MaterialDialog.Builder(this)
                .title("设置在岗人员")
                .items(items)
                .autoDismiss(false)
                .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {

                        // Returning true accepts each change to the checked items. The result is
                        // only read when the positive button is pressed.
                        return true;
                    }
                }).negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                        dialog.dismiss();
                        //选中的是what
                        Integer[] whats = dialog.getSelectedIndices();
                        if (whats == null || whats.length == 0) { //全部为没选中
                            for (CodeModel person : allPersons) {
                                person.setFavourite(false);
                            }
                        } else {
                            for (CodeModel person : allPersons) {
                                person.setFavourite(false);
                            }
                            for (Integer what : whats) {
                                allPersons.get(what).setFavourite(true);
                            }
                        }
                        // Saved under the same key that initData and the REQ_PERSON branch read
                        // from.
                        getACache().put(finalKey("atintPersons"), (Serializable) allPersons);
                        refreshPerson();
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            configBigMaterialDialog(mDialog);
            mDialog.setSelectedIndices(selectedIndexList.toArray(new Integer[0]));
            mDialog.show();
        }
    }

    /**
     * The response is an object whose "rows" array holds the stocks. A missing object or a missing
     * array both produce an empty list, and the list is cached right after the picker is shown.
     */
    public void toStock() {
        if (stocks == null) {
            showDialog();
            appAction.querySDStockConfigs(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    JSONObject obj = JSONObject.parseObject(data);
                    if (obj != null) {
                        JSONArray array = obj.getJSONArray("rows");
                        if (array != null) {
                            stocks = JSONArray.parseArray(array.toJSONString(), StockModel.class);
                            if (stocks == null) {
                                stocks = new ArrayList<>();
                            }
                        } else {
                            stocks = new ArrayList<>();
                        }

                    } else {
                        stocks = new ArrayList<>();
                    }
                    toStock();
                    getACache().put(finalKey("atintStocks"), (Serializable) stocks, 86400);
                }

                @Override
                public void onFail(Context context, String errmsg) {
                    dismissDialog();
                    showInnerToast(errmsg);
                    super.onFail(context, errmsg);
                }
            });
        } else {
            if (stocks.size() == 0) {
                showToast("暂无速冻仓库可选!");
                return;
            }
            // The selected stock is left out by comparing Fwhcode. With stocks A, B and C and B
            // selected, only A and C are offered; if the only stock is already selected, the "no
            // stock" toast appears.
            List<StockModel> datas = new ArrayList<>();
            for (int i = 0; i < stocks.size(); i++) {
                StockModel model = stocks.get(i);
                if (stock != null) {//有选中的仓库 则直接排除
                    if (stock.getFwhcode().equals(model.getFwhcode())) {//仓库编码相同
                        continue;
                    }
                }
                datas.add(model);
            }

            if (datas.size() == 0) {
                showToast("暂无速冻仓库可选!");
                return;
            }

            //选仓库Dialog
            YKSDWhousesAdapter wAdapter = new YKSDWhousesAdapter(this);
            wAdapter.setData(datas);

            // A 4-column grid where the adapter's getSpanCount decides how many columns each item
            // spans.
            GridLayoutManager gm = new GridLayoutManager(this, 4);
            gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return wAdapter.getSpanCount();
                }
            });

            MaterialDialog sdialog = new MaterialDialog.Builder(this)
                    .adapter(wAdapter, gm)
                    .build();

            if (checkDialogCanShow()) {
                Window dialogWindow = sdialog.getWindow();
                if (dialogWindow != null) {
                    WindowManager.LayoutParams params = dialogWindow.getAttributes();
                    if (params != null) {
                        // The dialog window is sized to 720 by 420 dp, converted to pixels, before
                        // show.
                        params.width = YKUtils.dip2px(720);
                        params.height = YKUtils.dip2px(420);
                    }
                }
                sdialog.show();
            }

            // The listener is attached after show. A tap closes the dialog, stores the stock and
            // caches it for the next launch.
            wAdapter.setSdListener(new RLListenner() {
                @Override
                public void clicked(Object data) {
                    if (sdialog != null) {
                        sdialog.dismiss();
                    }
                    stock = (StockModel) data;
                    sdkBtn.setText(stock.getFname());
                    getACache().put(finalKey("atintStock"), stock);

                }
            });


        }
    }

    /**
     * Requests the "FTRANSTYPE" code list on the first call, then recurses to show it. The chosen
     * type's value later decides the submit mode in confirmedTask.
     */
    public void toType() {
        if (types == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "FTRANSTYPE", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    types = JSONArray.parseArray(data, CodeModel.class);
                    if (types == null) types = new ArrayList<>();
                    toType();
                }

                @Override
                public void onFail(Context context, String errmsg) {
                    dismissDialog();
                    showInnerToast(errmsg);
                    super.onFail(context, errmsg);
                }
            });
        } else {
            if (types.size() == 0) {
                showToast("暂无入库类型可选!");
                return;
            }
            List<String> items = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                items.add(types.get(i).getName());
            }
            MaterialDialog mDialog = new MaterialDialog.Builder(this)
                    .title("选择入库类型")
                    .items(items)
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
                            // The tip includes the type label, so it is rebuilt right after the
                            // button text changes.
                            type = types.get(position);
                            typeBtn.setText(type.getName());
                            getACache().put(finalKey("atintType"), type);
                            refreshTip();
                        }
                    }).build();
            if (checkDialogCanShow()) {
                configBigMaterialDialog(mDialog);
                mDialog.show();
            }

            getACache().put(finalKey("atintTypes"), (Serializable) types, 86400);
        }
    }

    /**
     * Switches between the two labelled batch states, each with its own mDate source and colour
     * scheme. From a custom date shown on the label, the first tap always returns to the "昨天"
     * state.
     */
    public void toggleDate() {

        if (batchBtn.getText().toString().equals("昨天")) {
            batchBtn.setText("循环");
            batchBtn.setBackground(getResources().getDrawable(R.drawable.ripple_button_colorred));
            mDate = YKUtils.getDate(1);
            bglayout.setBackground(getResources().getDrawable(R.color.colorPink));
            setStatusBarColor(R.color.colorPink);
        } else {
            batchBtn.setText("昨天");
            batchBtn.setBackground(getResources().getDrawable(R.drawable.ripple_button_colorspgreen));
            mDate = YKUtils.getDate(0);
            bglayout.setBackground(getResources().getDrawable(R.color.colorLightGreen));
            setStatusBarColor(R.color.colorLightGreen);
        }
        refreshTip();
    }

    /**
     * Builds mDate as year-MM-dd with zero padding. The picker's month index is 0-based, so index
     * 2 becomes "03", and day 5 becomes "05".
     */
    public void toDate() {
        YKUtils.setDate(this, 4, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String mon = String.valueOf(month + 1);
                if (month + 1 <= 9) {
                    mon = "0" + mon;
                }
                String day = String.valueOf(dayOfMonth);
                if (dayOfMonth <= 9) {
                    day = "0" + day;
                }
                mDate = year + "-" + mon + "-" + day;
                // A picked date that equals one of the two labelled dates switches to that state,
                // so toggleDate and onResume keep working. Any other date is shown on the label
                // itself with neutral colours.
                if (mDate.equals(YKUtils.getDate(0))) {
                    batchBtn.setText("昨天");
                    batchBtn.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
                    bglayout.setBackground(getResources().getDrawable(R.color.colorLightGreen));
                    setStatusBarColor(R.color.colorLightGreen);
                } else if (mDate.equals(YKUtils.getDate(1))) {
                    batchBtn.setText("循环");
                    batchBtn.setBackground(getResources().getDrawable(R.color.colorRed));
                    bglayout.setBackground(getResources().getDrawable(R.color.colorPink));
                    setStatusBarColor(R.color.colorPink);
                } else {
                    batchBtn.setText(mDate);
                    batchBtn.setBackground(getResources().getDrawable(R.color.colorMainBg));
                    bglayout.setBackground(getResources().getDrawable(R.color.colorWebBg));
                    setStatusBarColor(R.color.colorZbHome);
                }
                refreshTip();
            }
        });
    }

    /**
     * Shows the table's name as the title and its ID as the text. Nothing happens when the ID is
     * blank or no table is selected.
     */
    private void showATID(String tableID) {
        if (StringUtils.isBlank(tableID) || table == null) return;
        MaterialDialog mDialog = new MaterialDialog.Builder(this)
                .title(table.getFNAME())
                .content(tableID)
                .autoDismiss(false)
                .positiveText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                        dialog.dismiss();
                    }
                }).build();
        if (checkDialogCanShow()) {
            configBigMaterialDialog(mDialog);
            mDialog.show();
        }

    }

    /**
     * Brands are read from the configuration cache rather than the network. When exactly one
     * favourite exists it is chosen directly, with no dialog.
     */
    public void toBrand() {
        if (brands == null) {
            brands = favouriteBrands();
        }
        if (brands == null || brands.size() == 0) {
            showToast("暂无品牌可选!");
            return;
        }
        if (brands.size() == 1) {
            brand = brands.get(0);
            brandBtn.setText(brand.getName());
            getACache().put(finalKey("atintBrand"), brand);
            refreshTip();
            return;
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            items.add(brands.get(i).getName());
        }
        MaterialDialog mDialog = new MaterialDialog.Builder(this)
                .title("选择品牌")
                .items(items)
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
                        brand = brands.get(position);
                        brandBtn.setText(brand.getName());
                        getACache().put(finalKey("atintBrand"), brand);
                        refreshTip();
                    }
                }).build();
        if (checkDialogCanShow()) {
            configBigMaterialDialog(mDialog);
            mDialog.show();
        }
    }

    //换装 - 汇总
    public void toHz() {
        // The summary uses the same request as toTasks, "20987", but with ftype "2", and it needs
        // a table because the table's FID is sent.
        if (table == null) {
            showToast("请先选取案台!");
            return;
        }
        if (hzTasks == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fwtable", table.getFID());
            params.put("ftype", "2");
            appAction.requestData(this, TAG, "20987", params, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    hzTasks = JSONArray.parseArray(data, ATTaskModel.class);
                    if (hzTasks == null) hzTasks = new ArrayList<>();
                    toHz();
                }

                @Override
                public void onFail(Context context, String errmsg) {
                    super.onFail(context, errmsg);
                    dismissDialog();
                    showInnerToast(errmsg);
                }
            });
        } else {
            // The list is reset to null so the next tap asks the server again instead of repeating
            // the toast.
            if (hzTasks.size() == 0) {
                showToast("暂无汇总数据可查看!");
                hzTasks = null;
                return;
            }

            // Adds up piece and weight quantities for the title. For example, tasks of 3 and 5
            // pieces weighing 12.5 and 20.25 kg give "8件 32.75kg".
            double pcount = 0;
            double wcount = 0;
            for (ATTaskModel am : hzTasks) {
                pcount = pcount + am.getFpqty();
                wcount = wcount + am.getFwqty();
            }

            YKCPWmsATIntTaskAdapter hzAdapter = new YKCPWmsATIntTaskAdapter(this);
            hzAdapter.setData(hzTasks);
            taskDg = new MaterialDialog.Builder(this)
                    .title(table.getFNAME() + " " + YKUtils.getDate(1) + " - 汇总\n" + String.format("%.0f", pcount) + "件 " + String.format("%.2f", wcount) + "kg")
                    .autoDismiss(false)
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        // Clearing both fields on dismiss makes every opening fetch fresh data.
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            hzTasks = null;
                            taskDg = null;
                        }
                    })
                    .positiveText("关闭")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {

                            dialog.dismiss();
                        }
                    }).adapter(hzAdapter, new LinearLayoutManager(this))
                    .build();
            if (checkDialogCanShow()) {
                configBigMaterialDialog(taskDg);
                taskDg.show();
            }
        }

    }

    //清除缓存
    private void toClearCache() {
        getACache().remove(finalKey("atintTables"));
        getACache().remove(finalKey("atintStocks"));
        getACache().remove(finalKey("atintTypes"));
        getACache().remove(finalKey("atintWhouses"));
        tables = null;
        stocks = null;
        types = null;
        whouses = null;
        hzTasks = null;
        tasks = null;
        showLongToast("缓存已清除!");
    }

    /**
     * Lists warehouses by FSHNAME. A pick overrides the warehouse taken from the product, but it
     * is not cached, and the next product selection replaces it.
     */
    public void toCk() {
        if (whouses == null) {
            showDialog();
            appAction.queryWhouses(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(data, CodeModel.class);
                    if (whouses == null) whouses = new ArrayList<>();
                    toCk();
                }

                @Override
                public void onFail(Context context, String errmsg) {

                    dismissDialog();
                    showInnerToast(errmsg);
                    super.onFail(context, errmsg);
                }
            });
        } else {
            if (whouses.size() == 0) {
                showToast("暂无仓库可选!");
                return;
            }
            List<String> items = new ArrayList<>();
            for (int i = 0; i < whouses.size(); i++) {
                items.add(whouses.get(i).getFSHNAME());
            }
            MaterialDialog mDialog = new MaterialDialog.Builder(this)
                    .title("选择仓库")
                    .items(items)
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
                            whouse = whouses.get(position);
                            btnline.setText(whouse.getFSHNAME());
                            refreshTip();
                        }
                    }).build();
            if (checkDialogCanShow()) {
                configBigMaterialDialog(mDialog);
                mDialog.show();
            }
            getACache().put(finalKey("atintWhouses"), (Serializable) whouses, 86400);
        }
    }


    /**
     * With no product, this clears the warehouse and shows 0. Otherwise it builds a warehouse from
     * the product's FSHID and FSHNAME, shows the product's default count (or "0" when that is
     * empty), and marks it as a default so the first digit replaces it.
     */
    private void selectedProduct() {
        if (selProduct == null) {
            whouse = null;
            btnline.setText("");
            numberTv.setText("0");
        } else {
            whouse = new CodeModel();
            whouse.setFSHID(selProduct.getFshid());
            whouse.setFSHNAME(selProduct.getFshname());
            btnline.setText(whouse.getFSHNAME());
            numberTv.setText(selProduct.getFpqty().length() == 0 ? "0" : selProduct.getFpqty());
            defaultShown = true;
        }
        refreshTip();
    }

    /**
     * The tip appears only when all seven selections exist. It is built from button labels rather
     * than model fields, so it shows exactly what the buttons display, for example
     * type/昨天/warehouse/brand and then the product name on a second line.
     */
    private void refreshTip() {
        if (table == null || stock == null || type == null
                || brand == null || selCls == null || selProduct == null || whouse == null) {
            tipTv.setText("");
            return;
        }
        //入库类型/批次/仓库/品牌 换行 产品名称
        String sb = typeBtn.getText().toString() + "/"
                + batchBtn.getText().toString() + "/"
                + btnline.getText().toString() + "/"
                + brandBtn.getText().toString() + "\n"
                + selProduct.getFproductname();


        tipTv.setText(sb);
    }

    /**
     * The gate for digit entry and for submitting: every selection used by getParams must be set,
     * mDate must not be blank, and at least one person must be marked.
     */
    private boolean isCanInput() {
        return !(table == null || stock == null || type == null || StringUtils.isBlank(mDate)
                || brand == null || selCls == null || selProduct == null || personBtn.getText().toString().trim().equals("人员 (0)"));
    }

    /**
     * Resets the display to "0" with a short vibration. defaultShown is left unchanged.
     */
    private void clearInput() {
        toVibrate(100);
        numberTv.setText("0");
    }

    public void inputNumner(int number) {
        if (!isCanInput()) {

            return;
        }
        String input = numberTv.getText().toString();
        // When the default count is on screen, the first digit starts fresh. A default of "12"
        // followed by pressing 5 shows "5", not "125".
        if (defaultShown) {
            input = "0";
            defaultShown = false;
        }

        // A value made only of zeros is treated as empty, so pressing 0 on "0" keeps "0" instead
        // of growing to "00".
        if (input.equals("0") || input.equals("00") || input.equals("000") || input.equals("0000") || input.equals("00000")
                || input.equals("000000") || input.equals("0000000") || input.equals("00000000") || input.equals("000000000")) {
            input = "";
        }
        // Once three digits are shown, further presses are ignored. "53" then 7 gives "537", and
        // another digit leaves "537".
        if (input.length() >= 3) return; //不能超过三个数字
        numberTv.setText(input + number);
    }


    /**
     * Lists the table's tasks through request "20987" with ftype "1". It does nothing while a task
     * or summary dialog is already showing.
     */
    private void toTasks() {
        if (table == null) {
            showToast("请先选取换装台!");
            return;
        }
        if (taskDg != null && taskDg.isShowing()) return;

        if (tasks == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fwtable", table.getFID());
            params.put("ftype", "1");
            appAction.requestData(this, TAG, "20987", params, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    tasks = JSONArray.parseArray(data, ATTaskModel.class);
                    if (tasks == null) tasks = new ArrayList<>();
                    toTasks();
                }

                @Override
                public void onFail(Context context, String errmsg) {
                    super.onFail(context, errmsg);
                    dismissDialog();
                    showInnerToast(errmsg);
                }
            });

        } else {
            if (tasks.size() == 0) {
                showToast("暂无任务可查看!");
                tasks = null;
                return;
            }
            YKCPWmsATIntTaskAdapter hzAdapter = new YKCPWmsATIntTaskAdapter(this);
            hzAdapter.setData(tasks);
            // Tapping a task routes to the delete flow, passing the adapter so the list can be
            // refreshed in place.
            hzAdapter.setAtListener(new RLListenner() {
                @Override
                public void clicked(Object data) {
                    ATTaskModel task = (ATTaskModel) data;

                    toDeleteTask(task, hzAdapter);

                }
            });
            taskDg = new MaterialDialog.Builder(this)
                    .title(table.getFNAME() + " - 任务列表")
                    .autoDismiss(false)
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            tasks = null;
                            taskDg = null;
                        }
                    })
                    .positiveText("关闭")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {

                            dialog.dismiss();
                        }
                    }).adapter(hzAdapter, new LinearLayoutManager(this))
                    .build();
            if (checkDialogCanShow()) {
                configBigMaterialDialog(taskDg);
                taskDg.show();
            }
        }
    }

    //ftranstype 为 4 时只有状态 3 可删除, 其它类型只有状态 0、1 可删除
    private void toDeleteTask(ATTaskModel am, YKCPWmsATIntTaskAdapter hzAdapter) {
        // For example, ftranstype "4" with status "3" may be deleted, ftranstype "2" with status
        // "1" may be deleted, and ftranstype "2" with status "2" gets the refusal toast.
        if ((am.getFtranstype().equals("4") && am.getFstatus().equals("3")) || (!am.getFtranstype().equals("4") && (am.getFstatus().equals("0") || am.getFstatus().equals("1")))) {//可以删除
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("你确定要删除此任务吗?")
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            showDialog();
                            Map<String, String> params = new HashMap<>();
                            params.put("fid", am.getFid());
                            // Deletes by fid with request "20988". The two-argument onSuccess is
                            // used so the server's message can be shown.
                            appAction.requestData(YKCPWmsATIntActivity.this, TAG, "20988", params, new NetworkCallback() {
                                @Override
                                public void onSuccess(String data, String retmsg) {
                                    dismissDialog();
                                    dialog.dismiss();
                                    showToast(retmsg);
                                    if (tasks == null) tasks = new ArrayList<>();
                                    // The task object comes from the same list the adapter holds,
                                    // so it is removed from tasks directly.
                                    tasks.remove(am);
                                    // When the last task is removed, the list dialog is dismissed,
                                    // and its dismiss listener then clears tasks and taskDg.
                                    if (tasks.size() == 0) {
                                        if (taskDg != null)
                                            taskDg.dismiss();
                                    } else {
                                        hzAdapter.setData(tasks);
                                        hzAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFail(Context context, String errmsg) {
                                    super.onFail(context, errmsg);
                                    dismissDialog();
                                    showInnerToast(errmsg);
                                }
                            });
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                configBigMaterialDialog(dialog);
                dialog.show();
            }
        } else {
            showToast("状态不对无法删除!");
        }

    }

    /**
     * Assumes every selection is non-null, which the callers ensure through isCanInput. Mode 1
     * sends container "9999" with ftmode "0", and any other mode sends an empty container with
     * ftmode "1".
     */
    public Map<String, String> getParams(int mode) {
        Map<String, String> params = new HashMap<>();
        params.put("ftranstype", type.getValue()); //入库类型编码
        params.put("fbatchno", mDate);
        params.put("fwtable", table.getFID());
        params.put("fwhid", stock.getFid());
        params.put("fshid", whouse.getFSHID());
        params.put("fcontainerid", mode == 1 ? "9999" : "");
        params.put("fmtlclassid", selCls.getFid());
        params.put("fproductid", selProduct.getFproductid());
        params.put("fbrand", brand.getValue());
        // The count and the weight are both derived from the displayed number. For 12 pieces of a
        // product weighing 2.5, fpqty is "12" and fwqty is "30.0", because a double is
        // concatenated into the string.
        params.put("fpqty", YKUtils.formatToInt(numberTv.getText().toString()) + ""); //件数
        params.put("fwqty", YKUtils.formatToDouble(numberTv.getText().toString()) * YKUtils.formatToDouble(selProduct.getFweight()) + ""); //重量
        params.put("fremark", "");
        params.put("ftmode", mode == 1 ? "0" : "1"); //托盘要求:(0无托,1有托)
        params.put("fisfrozen", "1");
        params.put("fpersonids", getPersons());
        return params;
    }

    //返回ID 逗号隔开
    private String getPersons() {
        if (allPersons == null || allPersons.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (CodeModel person : allPersons) {
            if (person.isFavourite()) {
                sb.append(person.getFid());
                sb.append(",");
            }
        }
        //最后如果有逗号去掉逗号
        if (sb.toString().endsWith(",")) {
            // The trailing comma is dropped so "7,9," becomes "7,9".
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
        return sb.toString();
    }

    /**
     * Checks the input gate and then the parsed number. Zero or less returns silently, and
     * anything over MAX_AT_INTPUT shows a toast and resets the display before any request is sent.
     */
    private void confirmInput() {
        if (!isCanInput()) return;
        toVibrate(100);
        //到了这个点 下面可以确保不为空了
        int num = YKUtils.formatToInt(numberTv.getText().toString());
        if (num <= 0) return;
        if (num > MAX_AT_INTPUT) {//违规的输入
            showToast("输入数值超出范围: " + MAX_AT_INTPUT + "!", 50, Gravity.CENTER, R.color.colorMainBg);
            numberTv.setText("0");
            return;
        }

        confirmedTask();
    }

    private void confirmedTask() {
        int stype;
        // Transfer type "4" uses mode 1, which is the no-pallet mode in getParams. Every other
        // type uses mode 2 and creates a task.
        stype = type.getValue().equals("4") ? 1 : 2; // 无托入库
        showProgressDialog("",false);
        // The button stays disabled while the request runs, so a second tap cannot submit the same
        // entry twice. Success re-enables it after a delay in resetInput, and failure re-enables
        // it at once.
        btnconfirm.setEnabled(false);
        appAction.requestData(this, TAG, "20986", getParams(stype), new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                showToast(stype == 1 ? "无托入库成功!" : "生成任务成功!",80,Gravity.CENTER,R.color.colorPrimaryDark);
                resetInput();
            }

            @Override
            public void onFail(Context context, String errmsg) {
                super.onFail(context, errmsg);
                dismissDialog();
                showInnerToast(errmsg);
                btnconfirm.setEnabled(true);
            }
        });
    }

    /**
     * Restores the product's default count and marks it as a default, so the next digit starts a
     * new entry. tasks is cleared so the task list includes the new entry when it is next opened.
     */
    private void resetInput() {
        toVibrate(100);
        numberTv.setText(selProduct.getFpqty().length() == 0 ? "0" : selProduct.getFpqty());
        defaultShown = true;
        //清空被缓存任务
        tasks = null;
        // The confirm button comes back 750 ms later, which spaces out consecutive submits.
        atBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                btnconfirm.setEnabled(true);
            }
        }, 750);
    }

}
