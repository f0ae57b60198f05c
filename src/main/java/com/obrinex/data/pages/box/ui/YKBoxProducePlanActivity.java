/*
 * Shows box production plans fetched from the server as a list, filtered by a status radio group
 * or by a text search, and lets the user add, edit and delete plans through dialogs. fetchData
 * parses the response into allData, toDealData narrows it into corData by the checked status, and
 * the adapter always displays corData. A two-minute timer drives automatic refreshes and a
 * one-second timer updates the clock text. The add and edit dialogs share the selection fields
 * (brand, product, product cache, delivery date) and the dialog view references, so only one
 * dialog's state is live at a time. toBrand and toProduct load their option lists lazily and cache
 * them, and choosing a different brand clears the product cache.
 */
package com.obrinex.data.pages.box.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.obrinex.data.pages.box.adapter.YKBoxProducePlanAdapter;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.ProducePlanModel;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBoxProducePlanActivity extends BaseActivity {

    /**
     * Every request is tagged with this value, which lets cancelRequest(TAG) in onDestroy drop all
     * pending calls together.
     */
    private static final String TAG = YKBoxProducePlanActivity.class.getSimpleName();

    @BindView(R.id.backBtn)
    ImageButton backBtn;

    @BindView(R.id.searchEt)
    EditText searchEt;

    @BindView(R.id.addBtn)
    ImageButton addBtn;

    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    @BindView(R.id.mGroup)
    RadioGroup mGroup;

    @BindView(R.id.allRbtn)
    RadioButton allRbtn;

    @BindView(R.id.dcRbtn)
    RadioButton dcRbtn;

    @BindView(R.id.scRbtn)
    RadioButton scRbtn;

    @BindView(R.id.wcRbtn)
    RadioButton wcRbtn;

    @BindView(R.id.timeTv)
    TextView timeTv;

    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * Auto-refresh interval of 120000 ms, which is two minutes.
     */
    long refTime = 1000 * 60 * 2;
    CountDownTimer refTimer;

    /**
     * Clock update interval of one second.
     */
    long refTime1 = 1000;
    CountDownTimer refTimer1;

    /**
     * allData holds the last parsed server list, and corData is the filtered subset currently
     * handed to the adapter.
     */
    List<ProducePlanModel> allData;
    List<ProducePlanModel> corData;

    YKBoxProducePlanAdapter adapter;

    /**
     * Product list for the currently selected brand; null means it has not been fetched yet, so
     * toProduct requests it again.
     */
    List<BoxModel> products;
    BoxModel selProduct;
    List<CodeModel> allBrands;
    CodeModel selBrand;
    /**
     * Delivery date text sent as fdeliverydate; a blank value makes the add and edit validations
     * fail.
     */
    String deliveryDate;

    /**
     * The widget fields below are reassigned whenever the add or edit dialog opens, so they always
     * point at the most recently shown dialog.
     */
    MaterialDialog addDialog;
    EditText remarkEt, planEt;
    TextView brandTv, productTv, deliveryDateTv;
    ConstraintLayout brandBg, productBg, deliveryBg;

    @OnClick({R.id.addBtn, R.id.backBtn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.addBtn){
            toAdd();
        }else if (id == R.id.backBtn){
            finish();
        }
    }

    @Override
    public void init(Bundle bundle) {
        // Listeners are wired before initBusiness creates the adapter, but they only fire after
        // user input, by which point the adapter exists. Timers start last because their ticks
        // touch both the views and the adapter.
        initViews();
        initListener();
        initBusiness();
        initTimer();
    }

    public void initViews() {
        setImmersiveBar(R.color.colorZbHome);

        refreshTime();
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    toSearch();

                    closeKeyBoard();
                    return true;
                }

                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs on every text change, so the search action above mostly serves to
                // close the keyboard.
                toSearch();
            }
        });
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Re-filters the full data by the newly checked status. This also runs when
                // toSearch forces the "all" button, but only if that button was not already
                // checked.
                toDealData();
                adapter.setData(corData);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxProducePlanAdapter(this);
        mRv.setAdapter(adapter);
        // corData is still null here until the first fetch completes.
        adapter.setData(corData);
        adapter.notifyDataSetChanged();
        adapter.setPrListener(new RLListenner() {
            @Override
            public void clicked(Object o) {
                // A click edits a plan and a long click deletes it; both handlers return early for
                // plans with status 1 or 2.
                toEditPlan((ProducePlanModel) o);
            }

            @Override
            public void longClicked(Object o) {
                toDeletePlan((ProducePlanModel) o);
            }
        });
    }

    public void initTimer() {
        if (refTimer == null){
            // The duration is refTime × 120 × 24 × 365 = 4 h × 8760 ≈ 4 years, which acts as an
            // effectively endless repeat. refTime is a long, so the product cannot overflow int.
            // The first tick arrives right after start, which also performs the initial load.
            refTimer = new CountDownTimer(refTime * 120 * 24 * 365, refTime) {
                @Override
                public void onTick(long l) {
                    // Skips a tick while the activity is flagged as paused or a refresh is already
                    // showing, so fetches never overlap. Setting the spinner first makes the next
                    // tick see it.
                    if (!isAcPaused && !refreshlayout.isRefreshing()){
                        refreshlayout.setRefreshing(true);
                        fetchData();
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            refTimer.start();
        }

        if (refTimer1 == null){
            // 1000 × 3600 × 24 × 365 ms is 365 days of one-second ticks; the long multiplication
            // keeps 31,536,000,000 from overflowing.
            refTimer1 = new CountDownTimer(refTime1 * 3600 * 24 * 365, refTime1) {
                @Override
                public void onTick(long l) {
                    refreshTime();
                }

                @Override
                public void onFinish() {

                }
            };
            refTimer1.start();
        }
    }

    public void fetchData(){
        // Code 21361 returns the plan list and takes no parameters.
        appAction.requestData(this, TAG, "21361", null, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner is stopped before parsing so the timer guard allows the next
                // automatic refresh.
                stopRefresh(refreshlayout);

                // The response is parsed into ProducePlanModel objects; a null or empty result is
                // replaced with an empty list inside toDealData.
                allData = JSONArray.parseArray(result, ProducePlanModel.class);
                toDealData();

                adapter.setData(corData);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String desc) {
                stopRefresh(refreshlayout);
                showInnerToast(desc);
                super.onFail(context, desc);
            }
        });
    }

    /**
     * Maps the checked button to a status text: dcRbtn gives "0", scRbtn gives "1", wcRbtn gives
     * "2", and any other button leaves it blank, which keeps every plan. For example, with scRbtn
     * checked, a plan whose fstatus is 1 becomes "1" and is kept. Appending "" turns fstatus into
     * text so it can be compared with equals.
     */
    public void toDealData(){
        // Guarantees a non-null list so the loop below and later searches never iterate over null.
        if (allData == null || allData.size() == 0){
            allData = new ArrayList<>();
        }

        String status = "";
        if (mGroup.getCheckedRadioButtonId() == R.id.dcRbtn){
            status = "0";
        }
        if (mGroup.getCheckedRadioButtonId() == R.id.scRbtn){
            status = "1";
        }
        if (mGroup.getCheckedRadioButtonId() == R.id.wcRbtn){
            status = "2";
        }

        corData = new ArrayList<>();
        for (ProducePlanModel model : allData){
            String fstatus = model.getFstatus() + "";
            if (status.equals("")){
                corData.add(model);
            }else if (fstatus.equals(status)){
                corData.add(model);
            }
        }
    }

    /**
     * An empty or whitespace-only query falls back to the plain status filter. Otherwise the
     * status is forced to "all" and plans are matched by text across the whole of allData.
     */
    public void toSearch(){
        if (searchEt.getText().toString().trim().length() == 0){
            toDealData();
            adapter.setData(corData);
            adapter.notifyDataSetChanged();
            return;
        }

        // Checking the "all" button may fire the radio listener, which resets the adapter to the
        // unfiltered list; the search result built below then replaces it.
        mGroup.check(R.id.allRbtn);

        if (allData == null || allData.size() == 0){
            allData = new ArrayList<>();
        }

        corData = new ArrayList<>();
        for (ProducePlanModel model : allData){
            // The brand and product names are joined with ", " so a query such as "A, B" can match
            // across both names. For example, "Box" matches a title of "Acme, Box1".
            String title = model.getFbrandname() + ", " + model.getFproductname();
            String fremark = model.getFremark();

            // The query is trimmed on each use, so leading and trailing spaces never count.
            if (title.contains(searchEt.getText().toString().trim()) || fremark.contains(searchEt.getText().toString().trim())){
                corData.add(model);
            }
        }
        adapter.setData(corData);
        adapter.notifyDataSetChanged();
    }

    public void toAdd(){
        // Prevents stacking a second add dialog on top of one that is already open.
        if (addDialog != null && addDialog.isShowing()){
            return;
        }

        // With autoDismiss off, tapping "新增" does not close the dialog. A successful add clears
        // only the product, quantity and remark, so several plans can be entered for the same
        // brand and date.
        addDialog = new MaterialDialog.Builder(this)
                .title("新增纸箱生产计划")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.box_produce_plan_add_view, true)
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();

                        // Closing the dialog resets the shared selection state so the next add or
                        // edit starts empty, then reloads the list to show any plans added
                        // meanwhile.
                        selBrand = null;
                        selProduct = null;
                        products = null;
                        deliveryDate = "";

                        refreshlayout.setEnabled(true);

                        if (!refreshlayout.isRefreshing()){
                            refreshlayout.setRefreshing(true);
                            fetchData();
                        }
                    }
                })
                .positiveText("新增")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        toAddPlan();
                    }
                })
                .build();

        // Views are looked up and wired only if the dialog is actually shown; otherwise the widget
        // fields keep their previous references.
        if (checkDialogCanShow()){
            addDialog.show();
            View v = addDialog.getCustomView();
            brandBg = v.findViewById(R.id.bg1);
            productBg = v.findViewById(R.id.bg2);
            deliveryBg = v.findViewById(R.id.bg3);
            brandTv = v.findViewById(R.id.brandTv);
            productTv = v.findViewById(R.id.productTv);
            deliveryDateTv = v.findViewById(R.id.deliveryDateTv);
            planEt = v.findViewById(R.id.planEt);
            remarkEt = v.findViewById(R.id.remarkEt);

            // Prefills the delivery date so the blank check in toAddPlan passes unless the user
            // picks another date.
            deliveryDate = YKUtils.getDate(2);
            deliveryDateTv.setText(deliveryDate);

            brandBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toBrand();
                }
            });
            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toProduct();
                }
            });
            deliveryBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toDeliveryDate();
                }
            });
        }
    }

    /**
     * Checks run in order: brand, product, date, quantity. The first one that fails shows its
     * toast and stops. The quantity must parse to more than zero, so inputs such as "0" or "-3"
     * are rejected.
     */
    public void toAddPlan(){
        if (selBrand == null){
            showToast("品牌&公司未选取!");
            return;
        }
        if (selProduct == null){
            showToast("产品未选取!");
            return;
        }
        if (StringUtils.isBlank(deliveryDate)){
            showToast("交货日期未选取!");
            return;
        }
        if (YKUtils.formatToInt(planEt.getText().toString().trim()) <= 0){
            showToast("计划数必须大于0!");
            return;
        }

        // The progress dialog shown here is dismissed in both the success and the failure
        // callback.
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fbrandid", selBrand.getFid());
        params.put("fproductid", selProduct.getFid());
        params.put("fdeliverydate", deliveryDate);
        params.put("fqty_1", planEt.getText().toString().trim());
        params.put("fremark", remarkEt.getText().toString().trim());
        // Code 21362 creates a plan from the brand id, product id, delivery date, quantity and
        // remark.
        appAction.requestData(this, TAG, "21362", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("新增此生产计划成功!");

                // Brand, delivery date and the cached product list are kept for the next entry;
                // only the product choice and the text fields are cleared.
                selProduct = null;
                productTv.setText("请选择产品, 必选");
                planEt.setText("");
                remarkEt.setText("");

                refreshlayout.setEnabled(true);
                if (!refreshlayout.isRefreshing()){
                    fetchData();
                }
            }

            @Override
            public void onFail(Context context, String desc) {
                dismissDialog();
                showInnerToast(desc);
                super.onFail(context, desc);
            }
        });
    }

    /**
     * Loads the brand list lazily. The first call requests code 21316, caches the result in
     * allBrands and calls itself again, which then takes the else branch. allBrands is never
     * cleared in the code shown, so later calls reuse the cache. With zero brands a toast appears,
     * with exactly one it is selected automatically, and with more a search dialog opens.
     */
    public void toBrand(){
        if (allBrands == null){
            showDialog();
            appAction.requestData(this, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    allBrands = JSONArray.parseArray(result, CodeModel.class);

                    // A null parse result becomes an empty list so the recursive call reaches the
                    // "no brands" toast instead of fetching again.
                    if (allBrands == null){
                        allBrands = new ArrayList<>();
                    }

                    toBrand();
                }

                @Override
                public void onFail(Context context, String desc) {
                    dismissDialog();
                    showInnerToast(desc);
                    super.onFail(context, desc);
                }
            });
        }else {
            if (allBrands.size() == 0){
                showToast("暂无品牌&公司可选!");
            }else if (allBrands.size() == 1){
                CodeModel model = allBrands.get(0);

                if (selBrand == null){
                    selBrand = model;
                }else {
                    // Products are fetched per brand id, so switching to a different brand must
                    // drop both the chosen product and the cached list.
                    if (!selBrand.getFid().equals(model.getFid())){
                        selProduct = null;
                        products = null;
                        productTv.setText("请选择产品, 必选");
                        selBrand = model;
                    }
                }

                brandTv.setText(selBrand.getFname());
            }else {
                // The search dialog works on SampleModel items; the choice is rebuilt as a new
                // CodeModel carrying only the name and id.
                List<SampleModel> list = new ArrayList<>();
                for (CodeModel model : allBrands){
                    list.add(new SampleModel(model.getFname(), model.getFid()));
                }

                SimpleSearchDialogCompat<SampleModel> dialog = new SimpleSearchDialogCompat<>(this, "品牌&公司", "搜索品牌&公司", null, list, new SearchResultListener<SampleModel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel item, int i) {
                        baseSearchDialogCompat.dismiss();

                        CodeModel model = new CodeModel();
                        model.setFname(item.getTitle());
                        model.setFid(item.getFid());

                        if (selBrand == null){
                            selBrand = model;
                        }else {
                            if (!selBrand.getFid().equals(model.getFid())){
                                selProduct = null;
                                products = null;
                                productTv.setText("请选择产品, 必选");
                                selBrand = model;
                            }
                        }

                        brandTv.setText(selBrand.getFname());
                    }
                });

                dialog.show();
                dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                dialog.getSearchBox().setTypeface(Typeface.SERIF);
            }
        }
    }

    /**
     * Requires a brand because the product request is keyed by fbrandid. Code 21327 is requested
     * once per brand, and the method then calls itself to present the cached list: zero products
     * shows a toast, one is selected automatically, and more open a search dialog.
     */
    public void toProduct(){
        if (selBrand == null){
            showToast("请先选取品牌&公司!");
            return;
        }

        if (products == null){
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fbrandid", selBrand.getFid());
            appAction.requestData(this, TAG, "21327", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();

                    products = JSONArray.parseArray(result, BoxModel.class);
                    if (products == null){
                        products = new ArrayList<>();
                    }
                    toProduct();
                }

                @Override
                public void onFail(Context context, String desc) {
                    dismissDialog();
                    showInnerToast(desc);
                    super.onFail(context, desc);
                }
            });
        }else {
            if (products.size() == 0){
                showToast("暂无产品列表可选!");
            }else if (products.size() == 1){
                selProduct = products.get(0);
                productTv.setText(selProduct.getFproductname());
            }else {
                List<SampleModel> list = new ArrayList<>();
                for (BoxModel model : products){
                    list.add(new SampleModel(model.getFproductname(), model.getFid()));
                }

                SimpleSearchDialogCompat<SampleModel> dialog = new SimpleSearchDialogCompat<>(this, "产品", "搜索产品", null, list, new SearchResultListener<SampleModel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel item, int i) {
                        baseSearchDialogCompat.dismiss();

                        // The selection is a fresh BoxModel holding only the id and product name,
                        // which is all that the add and edit requests send.
                        selProduct = new BoxModel();
                        selProduct.setFid(item.getFid());
                        selProduct.setFproductname(item.getTitle());

                        productTv.setText(selProduct.getFproductname());
                    }
                });

                dialog.show();
                dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                dialog.getSearchBox().setTypeface(Typeface.SERIF);
            }
        }
    }

    public void toDeliveryDate(){
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                //yyyy-MM-dd
                String m = (i1 + 1) + "";
                if (i1 + 1 <= 9){
                    m = "0" + (i1 + 1);
                }
                String d = i2 + "";
                if (i2 <= 9){
                    d = "0" + i2;
                }
                deliveryDate = i + "-" + m + "-" + d;

                deliveryDateTv.setText(deliveryDate);
            }
        });
    }

    /**
     * Plans with status 1 or 2 cannot be edited. The edit dialog reuses the add layout and
     * prefills it from the plan so all validations pass as loaded.
     */
    public void toEditPlan(ProducePlanModel zpm){
        if (zpm.getFstatus() == 1 || zpm.getFstatus() == 2){
            return;
        }

        MaterialDialog deleteDialog = new MaterialDialog.Builder(this)
                .title("修改生产计划")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.box_produce_plan_add_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    // Cancelling resets the shared selection fields just as closing the add dialog
                    // does, but it does not reload the list.
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();

                        selBrand = null;
                        selProduct = null;
                        products = null;
                        deliveryDate = "";
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        toEditPlan(dialog, zpm);
                    }
                })
                .build();

        if (checkDialogCanShow()){
            deleteDialog.show();

            View v = deleteDialog.getCustomView();
            brandBg = v.findViewById(R.id.bg1);
            productBg = v.findViewById(R.id.bg2);
            deliveryBg = v.findViewById(R.id.bg3);
            brandTv = v.findViewById(R.id.brandTv);
            productTv = v.findViewById(R.id.productTv);
            deliveryDateTv = v.findViewById(R.id.deliveryDateTv);
            planEt = v.findViewById(R.id.planEt);
            remarkEt = v.findViewById(R.id.remarkEt);

            // Selections are rebuilt from the plan's ids, so toBrand can still detect a brand
            // change by comparing fid values.
            selBrand = new CodeModel();
            selBrand.setFid(zpm.getFbrandid());
            selBrand.setFname(zpm.getFbrandname());
            brandTv.setText(selBrand.getFname());

            selProduct = new BoxModel();
            selProduct.setFproductname(zpm.getFproductname());
            selProduct.setFid(zpm.getFproductid());
            productTv.setText(selProduct.getFproductname());

            deliveryDate = zpm.getFdeliverydate();
            deliveryDateTv.setText(deliveryDate);

            // Appending "" turns the numeric quantity into text for the input field.
            planEt.setText(zpm.getFqty_1() + "");
            remarkEt.setText(zpm.getFremark());

            brandBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toBrand();
                }
            });
            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toProduct();
                }
            });
            deliveryBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toDeliveryDate();
                }
            });
        }
    }

    /**
     * Applies the same validation order as toAddPlan, then sends code 21363 with the plan's fid
     * together with the edited fields. Unlike adding, a successful edit closes the dialog and
     * clears all the shared selection state.
     */
    public void toEditPlan(MaterialDialog dialog, ProducePlanModel model){
        if (selBrand == null){
            showToast("品牌&公司未选取!");
            return;
        }
        if (selProduct == null){
            showToast("产品未选取!");
            return;
        }
        if (StringUtils.isBlank(deliveryDate)){
            showToast("交货日期未选取!");
            return;
        }
        if (YKUtils.formatToInt(planEt.getText().toString().trim()) <= 0){
            showToast("计划数必须大于0!");
            return;
        }

        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", model.getFid());
        params.put("fbrandid", selBrand.getFid());
        params.put("fproductid", selProduct.getFid());
        params.put("fdeliverydate", deliveryDate);
        params.put("fqty_1", planEt.getText().toString().trim());
        params.put("fremark", remarkEt.getText().toString().trim());
        appAction.requestData(this, TAG, "21363", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The edit dialog is passed in because autoDismiss is off, so it has to be closed
                // explicitly once the edit succeeds.
                dialog.dismiss();
                showToast("修改生产计划成功!");

                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";

                refreshlayout.setEnabled(true);

                if (!refreshlayout.isRefreshing()){
                    refreshlayout.setRefreshing(true);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context context, String desc) {
                dismissDialog();
                showInnerToast(desc);
                super.onFail(context, desc);
            }
        });
    }

    /**
     * Plans with status 1 or 2 cannot be deleted. Otherwise a confirmation naming the brand,
     * product and quantity is shown, and only confirming sends code 21364 with the plan's fid.
     */
    public void toDeletePlan(ProducePlanModel zpm){
        if (zpm.getFstatus() == 1 || zpm.getFstatus() == 2){
            return;
        }

        YKUtils.tip(context, "提示", "你确定要删除: " + zpm.getFbrandname() + " - " + zpm.getFproductname() + "( 计划数 " + zpm.getFqty_1() + " )生产计划吗?", new Callback() {
            @Override
            public void click(View v) {
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put("fid", zpm.getFid());
                // The outer activity is named explicitly because `this` here refers to the
                // anonymous Callback.
                appAction.requestData(YKBoxProducePlanActivity.this, TAG, "21364", params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("删除此生产计划成功!");

                        refreshlayout.setEnabled(true);
                        if (!refreshlayout.isRefreshing()){
                            refreshlayout.setRefreshing(true);
                            fetchData();
                        }
                    }

                    @Override
                    public void onFail(Context context, String desc) {
                        dismissDialog();
                        showInnerToast(desc);
                        super.onFail(context, desc);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Called once from initViews and then every second by refTimer1.
     */
    public void refreshTime(){
        timeTv.setText(YKUtils.formatTime(new Date(), "MM-dd HH:mm:ss"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops ticks that would otherwise keep touching views and starting requests
        // after the activity is destroyed. Nulling the fields lets initTimer create fresh timers.
        if (refTimer != null){
            refTimer.cancel();
            refTimer = null;
        }
        if(refTimer1 != null){
            refTimer1.cancel();
            refTimer1 = null;
        }

        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_produce_plan;
    }
}
