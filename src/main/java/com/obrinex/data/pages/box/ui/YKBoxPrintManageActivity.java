/*
 * Shows a list of print plans loaded from the server and keeps it current with a swipe gesture and
 * a two-minute timer. It filters the list locally by text and lets the user delete, edit, revoke
 * or split a plan through dialogs. Every server call goes through appAction.requestData with TAG
 * and a request code, and each successful change ends in refreshUI, which refetches the whole
 * list. The edit and split dialogs share activity fields: the chosen machine, brand, product and
 * delivery date, plus the TextViews and EditTexts of whichever dialog was bound last, so the
 * pickers write into that dialog. Machine and brand lists are fetched once and cached, while the
 * product list depends on the chosen brand and is dropped when the brand changes.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.obrinex.data.pages.box.adapter.YKBoxPrintManageAdapter;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.MachineModel;
import com.obrinex.data.pages.box.bean.PrintPlanModel;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 印刷排程管理
 */
public class YKBoxPrintManageActivity extends BaseActivity {

    /**
     * Tag passed with every request in this class, so onDestroy can cancel all of them in one call
     * through cancelRequest(TAG).
     */
    private static final String TAG = YKBoxPrintManageActivity.class.getSimpleName();
    /**
     * ButterKnife click handler for the two toolbar buttons: back closes the screen, and the split
     * button opens the split dialog through tpSplitOrder.
     */
    @OnClick({R.id.backBtn, R.id.spOrderBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.spOrderBtn:
                tpSplitOrder();
                break;
        }
    }

    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;           //刷新组件
    /**
     * Receives either the full list or the filtered search result; its listener reports row
     * actions back through RLListenner with a type code.
     */
    YKBoxPrintManageAdapter adapter;

    @BindView(R.id.searchEt)
    EditText searchEt;

    /*==============数据源================*/
    List<PrintPlanModel> data;
    /**
     * Machine list, fetched lazily by toMachine on first use and kept for the life of the
     * activity; an empty list means the server had none.
     */
    List<MachineModel> allmms;
    /**
     * Brand list, fetched lazily by toBrand and cached the same way as allmms.
     */
    List<CodeModel> allBrands;
    /**
     * Products of the currently selected brand; set to null whenever the brand changes or the edit
     * dialog closes, so the next toProduct refetches for the new brand.
     */
    List<BoxModel> products;

    /*===============筛选数据源=============*/
    PrintPlanModel selPm;
    /**
     * Machine chosen in whichever dialog is open; toMachine writes it and both the edit and the
     * split submit paths read it.
     */
    MachineModel selmm;
    CodeModel selBrand;
    BoxModel selProduct;
    /**
     * Delivery date as "yyyy-MM-dd" text, filled from the plan when editing or by toDeliveryDate;
     * an empty string is treated as not chosen.
     */
    String deliveryDate;

    /*================UI==========================*/
    ConstraintLayout machineBg,brandBg,productBg,deliveryBg;


    // 定时刷新
    CountDownTimer refTimer;
    /**
     * Two minutes in milliseconds (120000), used both as the timer tick interval and as the base
     * for the timer's total length.
     */
    long refTime = 2 * 60 * 1000;

    /*===========弹层=========*/
    MaterialDialog spOrderDialog;
    /**
     * Dialog views held as fields so the pickers can update them; they point at whichever dialog,
     * edit or split, was shown last.
     */
    TextView machineTv,brandTv,productTv,deliveryDateTv;
    EditText planEt,remarkEt;   //计划数, 备注

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_print_manage;
    }

    /**
     * Order matters: the adapter must exist (iniBusiness) before the timer starts, because the
     * first timer tick already calls fetchData, whose success handler writes to the adapter.
     */
    @Override
    public void init(Bundle bundle) {

        initViews();

        iniListener();

        iniBusiness();

        initTimer();
    }

    public void initViews() {

        setImmersiveBar(R.color.colorZbHome);

    }

    public void iniListener() {

        // Pulling the list down refetches the full plan list; the spinner is stopped in
        // fetchData's callbacks.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                fetchData();    //请求数据
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; other editor actions return false
                // so default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    closeKeyBoard();
                    return true;
                }
                return false;
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Filters on every edit, so the list follows the text as it is typed, not only
                // when search is pressed.
                toSearch();
            }
        });
    }

    public void iniBusiness() {

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxPrintManageAdapter(this);
        mRv.setAdapter(adapter);

        // data is still null here; the list fills once the first fetch returns.
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // Row actions are routed by type and by plan status: type 1 asks to delete, and type 2
        // edits a plan in status 0 or -1 or revokes a plan in status 2. Any other status ignores
        // type 2.
        adapter.setPrListener(new RLListenner() {
            @Override
            public void clicked(int type, Object object) {

                PrintPlanModel pm = (PrintPlanModel) object;
                if (type == 1) {
                    toDelPlan(pm);
                }

                if (type == 2) {
                    if (pm.getFstatus() == 0 || pm.getFstatus() == -1) {

                        toEditPlan(pm);
                    }
                    if (pm.getFstatus() == 2) {
                        toRevokePlan(pm);
                    }
                }
            }
        });
    }

    public void initTimer() {
        if (refTimer == null) {
            // Total length is refTime * 365 * 24 * 120 = 120000 * 1051200 = 126,144,000,000 ms,
            // about 1460 days, so in practice it ticks every two minutes until cancelled. The math
            // stays in long because refTime is long.
            refTimer = new CountDownTimer(refTime * 365 * 24 * 120, refTime) {
                @Override
                public void onTick(long l) {

                    // Skips a tick while the activity is paused or a refresh is already running,
                    // so background ticks and overlapping requests do not trigger extra fetches.
                    // CountDownTimer calls onTick right after start, which also makes the first
                    // load.
                    if (!isAcPaused && !refreshlayout.isRefreshing()) {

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
    }

    /**
     * 请求列表数据
     */
    public void fetchData() {

        // Fetches the full plan list with no parameters. On success the result replaces data and
        // is shown unfiltered; on failure the spinner stops and the message is shown.
        appAction.requestData(YKBoxPrintManageActivity.this, TAG, "21429", null, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {

                stopRefresh(refreshlayout);

                // Replaces the whole cached list, so toSearch and toPlan work on the newest server
                // data afterwards.
                data = JSONArray.parseArray(response, PrintPlanModel.class);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {

                stopRefresh(refreshlayout);

                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 搜索方法
     */
    public void toSearch() {

        // A blank query (spaces only) shows the full list again.
        if (searchEt.getText().toString().trim().length() == 0) {

            adapter.setData(data);
            adapter.notifyDataSetChanged();

        } else {

            // Guards against searching before the first fetch has returned.
            if (data == null) {
                data = new ArrayList<>();
            }
            // A new list on each call, so the filter always runs over the full data and never over
            // an earlier filtered result.
            corData = new ArrayList<>();
            for (PrintPlanModel pm : data) {
                // Matches against "brand, product" text or the remark, using case-sensitive
                // substring search on the trimmed query. For example, query "Box" matches a plan
                // whose title is "Acme, Box A".
                String ptitle = pm.getFbrandname() + ", " + pm.getFproductname();
                String remark = pm.getFremark();
                if (ptitle.contains(searchEt.getText().toString().trim()) ||
                        remark.contains(searchEt.getText().toString().trim())) {
                    corData.add(pm);
                }
            }
            adapter.setData(corData);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Last filtered subset shown by toSearch; used only for display and rebuilt on each search.
     */
    List<PrintPlanModel> corData;

    /**
     * Shows the spinner and refetches, but only if no refresh is running, so the refresh after an
     * action does not start a second request on top of one in progress.
     */
    public void refreshUI() {
        if (!refreshlayout.isRefreshing()) {
            startRefresh(refreshlayout);
            fetchData();     //请求数据
        }
    }

    /**
     * Asks for confirmation, then deletes the plan by its fid and reloads the list.
     */
    public void toDelPlan(PrintPlanModel pm) {

        // Plans in status 1 or 2 cannot be deleted, so this returns silently with no prompt.
        if (pm.getFstatus() == 1 || pm.getFstatus() == 2) {
            return;
        }

        // The prompt names brand, product and planned quantity so the user can confirm the right
        // row; the request is sent only from the confirm callback.
        YKUtils.tip(context, "提示", "你确定要删除: " + pm.getFbrandname() + " - " + pm.getFproductname() + "( 计划数 " + pm.getFqty_1() + " )印刷排程吗?", new Callback() {
            @Override
            public void click(View v) {

                showDialog();

                Map<String, String> requestData = new HashMap<>();
                requestData.put("fid", pm.getFid());

                appAction.requestData(YKBoxPrintManageActivity.this, TAG, "21374", requestData, new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {

                        dismissDialog();

                        showToast("删除此印刷排程成功!");

                        refreshUI();
                    }

                    @Override
                    public void onFail(Context context, String msg) {

                        dismissDialog();
                        showInnerToast(msg);
                        super.onFail(context, msg);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Builds a non-cancelable edit dialog, fills it from the plan and the shared selection fields,
     * and wires the four picker rows. The positive button goes to the two-argument toEditPlan,
     * which validates and submits.
     */
    public void toEditPlan(PrintPlanModel pm) {

        // autoDismiss(false) keeps the dialog open when a check fails, so the user can correct the
        // form; it is closed only by cancel or by a successful save.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("修改印刷排程")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.zx_box_plan_add_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();

                        // Cancel clears the shared selection so a later edit or split dialog does
                        // not start with this plan's machine, brand, product or date.
                        selmm = null;
                        selBrand =null;
                        selProduct = null;
                        products = null;
                        deliveryDate = "";
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        toEditPlan(dialog,pm);
                    }
                }).build();

        // The views are looked up only after show(), and only when the dialog may be shown,
        // because the picker methods depend on these fields.
        if (checkDialogCanShow()) {
            dialog.show();

            View v = dialog.getCustomView();
            machineBg = v.findViewById(R.id.bg);
            brandBg = v.findViewById(R.id.bg1);
            productBg = v.findViewById(R.id.bg2);
            deliveryBg = v.findViewById(R.id.bg3);
            machineTv = v.findViewById(R.id.machineTv);
            brandTv = v.findViewById(R.id.brandTv);
            productTv = v.findViewById(R.id.productTv);
            deliveryDateTv = v.findViewById(R.id.deliveryDateTv);
            planEt = v.findViewById(R.id.planEt);
            remarkEt = v.findViewById(R.id.remarkEt);

            // An empty machine id leaves selmm as it was and shows the "must choose" hint;
            // otherwise a minimal MachineModel with only name and id is rebuilt from the plan.
            if (pm.getFmachineid().length() == 0) {
                machineTv.setText("请选择机器, 必选");
            } else {
                selmm = new MachineModel();
                selmm.setFmachinename(pm.getFmachinename());
                selmm.setFmachineid(pm.getFmachineid());
                machineTv.setText(selmm.getFmachinename());
            }

            // Brand and product are always rebuilt from the plan, so the form starts valid for
            // those two fields, and toProduct can load the brand's products without picking the
            // brand again.
            selBrand = new CodeModel();
            selBrand.setFid(pm.getFbrandid());
            selBrand.setFname(pm.getFbrandname());
            brandTv.setText(selBrand.getFname());

            selProduct = new BoxModel();
            selProduct.setFproductname(pm.getFproductname());
            selProduct.setFid(pm.getFproductid());
            productTv.setText(selProduct.getFproductname());

            deliveryDate = pm.getFdeliverydate();
            deliveryDateTv.setText(deliveryDate);

            planEt.setText(pm.getFqty_1()+"");
            remarkEt.setText(pm.getFremark());

            // The machine row shows the same picker that the split dialog uses; it writes into
            // machineTv, which now points at this dialog.
            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toMachine();
                }
            });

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
     * Validates the shared selection in form order and stops at the first missing field with a
     * toast. It then sends fid plus the new machine, brand, product, date, quantity and remark.
     */
    public void toEditPlan(MaterialDialog dialog, PrintPlanModel pm) {

        if (selmm == null) {
            showToast("机器未选取!");
            return;
        }

        if (selBrand == null) {
            showToast("品牌&公司未选取!");
            return;
        }

        if (selProduct == null) {
            showToast("产品未选取!");
            return;
        }

        // StringUtils.isBlank covers both an empty string after a reset and a date never set.
        if (StringUtils.isBlank(deliveryDate)) {
            showToast("交货日期未选取!");
            return;
        }

        // The quantity must parse to a positive int through YKUtils.formatToInt, so "0" and
        // negative values are rejected here.
        if (YKUtils.formatToInt(planEt.getText().toString().trim()) <= 0) {
            showToast("计划数必须大于0!");
            return;
        }

        showDialog();

        Map<String,String> requestData = new HashMap<>();
        requestData.put("fid",pm.getFid());
        requestData.put("fmachineid",selmm.getFmachineid());
        requestData.put("fbrandid",selBrand.getFid());
        requestData.put("fproductid",selProduct.getFid());
        requestData.put("fdeliverydate",deliveryDate);
        requestData.put("fqty_1",planEt.getText().toString().trim());
        requestData.put("fremark",remarkEt.getText().toString().trim());

        // The edit dialog is closed only on success; on failure it stays open with its inputs so
        // the user can retry.
        appAction.requestData(YKBoxPrintManageActivity.this,TAG,"21375",requestData,new NetworkCallback() {
            @Override
            public void onSuccess(String response) {

                dismissDialog();
                dialog.dismiss();

                showToast("修改印刷排程成功!");
                // Resets the shared selection after a save, the same way cancel does, so the next
                // dialog starts clean.
                selmm= null;
                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";

                refreshUI();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Lets the user pick a machine into selmm and machineTv. On first use it loads the list and
     * calls itself again, so the second pass takes the cached branch.
     */
    public void toMachine() {

        // A null list means the data has not been loaded yet, while an empty list means it was
        // loaded and the server returned none; this is why a null parse result is turned into an
        // empty list below.
        if (allmms == null) {

            showDialog();

            Map<String, String> requestData = new HashMap<>();
            // Fixed filter value sent with the machine list request.
            requestData.put("fvalue", "2");

            appAction.requestData(YKBoxPrintManageActivity.this, TAG, "21323", requestData, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {

                    dismissDialog();

                    allmms = JSONArray.parseArray(response, MachineModel.class);
                    if (allmms == null) {
                        allmms = new ArrayList<>();
                    }

                    // Re-entering now goes to the else branch and shows the toast, the auto-pick
                    // or the chooser.
                    toMachine();
                }

                @Override
                public void onFail(Context context, String msg) {

                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {

            if (allmms.size() == 0) {
                showToast("暂无机器列表可选!");
                return;
            }

            // With exactly one machine, it is selected at once without a chooser dialog.
            if (allmms.size() == 1) {
                selmm = allmms.get(0);
                machineTv.setText(selmm.getFmachinename());
                return;
            }

            List<String> items = new ArrayList<>();
            for (int i = 0; i < allmms.size(); i++) {
                items.add(allmms.get(i).getFmachinename());
            }

            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择机器")
                    .items(items)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            dialog.dismiss();
                            // which is the row index in items, which was built in the same order
                            // as allmms, so the index maps straight back to the model.
                            selmm = allmms.get(which);
                            machineTv.setText(selmm.getFmachinename());
                        }
                    })
                    .build();

            if (checkDialogCanShow()) {
                dialog.show();
            }
        }

    }

    /**
     * Lets the user pick a brand through a searchable dialog, loading and caching the brand list
     * first as toMachine does.
     */
    public void toBrand() {

        if (allBrands == null) {

            showDialog();

            appAction.requestData(YKBoxPrintManageActivity.this, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {

                    dismissDialog();

                    allBrands = JSONArray.parseArray(response, CodeModel.class);
                    if (allBrands == null) {
                        allBrands = new ArrayList<>();
                    }

                    toBrand();
                }

                @Override
                public void onFail(Context context, String msg) {

                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {


            if (allBrands.size() == 0) {
                showToast("暂无品牌&公司可选!");
                return;
            }

            // With one brand it is picked at once. If it differs from the current brand, the
            // chosen product and the product cache are cleared, because products belong to a
            // brand.
            if (allBrands.size() == 1) {
                CodeModel pline = allBrands.get(0);
                if (selBrand == null) {
                    selBrand = pline;
                } else {

                    // Compares ids, not objects, since selBrand may be a CodeModel rebuilt from a
                    // plan or from a SampleModel. Picking the same brand again keeps the chosen
                    // product.
                    if (!selBrand.getFid().equals(pline.getFid())) {
                        selProduct = null;
                        products = null;
                        productTv.setText("请选择产品, 必选");
                        selBrand = pline;
                    }
                }
                brandTv.setText(selBrand.getFname());
                return;
            }

            List<SampleModel> items = new ArrayList<>();
            for (CodeModel pl : allBrands) {
                items.add(new SampleModel(pl.getFname(), pl.getFid()));
            }

            SimpleSearchDialogCompat searchDialogCompat = new SimpleSearchDialogCompat(this, "品牌&公司", "搜索品牌&公司", null, items, new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                    dialog.dismiss();

                    // The search dialog only carries title and fid, so a fresh CodeModel is built
                    // from them instead of the list entry.
                    CodeModel pline = new CodeModel();
                    pline.setFname(item.getTitle());
                    pline.setFid(item.getFid());

                    if (selBrand == null) {
                        selBrand = pline;
                    } else {
                        if (!selBrand.getFid().equals(pline.getFid())) {
                            selProduct = null;
                            products = null;
                            productTv.setText("请选择产品, 必选");
                            selBrand = pline;
                        }
                    }
                    brandTv.setText(selBrand.getFname());
                }
            });
            searchDialogCompat.show();
            // The divider is added after show() because getRecyclerView() is used only once the
            // dialog has been shown.
            searchDialogCompat.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            //Optional customization
            EditText editText = searchDialogCompat.getSearchBox();
            editText.setTypeface(Typeface.SERIF);
        }
    }

    /**
     * Lets the user pick a product of the selected brand; the list request is keyed by fbrandid,
     * so a brand is required first.
     */
    public void toProduct() {

        if (selBrand == null) {
            showToast("请先选取品牌&公司!");
            return;
        }

        // Loads the brand's products once per brand; toBrand and the dialog resets set products to
        // null to force a reload.
        if (products == null) {
            showDialog();

            Map<String, String> requestData = new HashMap<>();
            requestData.put("fbrandid", selBrand.getFid());

            appAction.requestData(YKBoxPrintManageActivity.this, TAG, "21327", requestData, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {

                    dismissDialog();

                    products = JSONArray.parseArray(response, BoxModel.class);
                    if (products == null) {
                        products = new ArrayList<>();
                    }

                    toProduct();
                }

                @Override
                public void onFail(Context context, String msg) {

                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {

            if (products.size() == 0) {
                showToast("暂无产品列表可选!");
                return;
            }

            // With exactly one product it is selected at once without a dialog.
            if (products.size() == 1) {
                selProduct = products.get(0);
                productTv.setText(selProduct.getFproductname());
                return;
            }

            List<SampleModel> items = new ArrayList<>();
            for (BoxModel pl : products) {
                items.add(new SampleModel(pl.getFproductname(), pl.getFid()));
            }

            SimpleSearchDialogCompat searchDialogCompat = new SimpleSearchDialogCompat(this, "产品", "搜索产品", null, items, new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                    dialog.dismiss();

                    // Only id and name are set, which is all that toEditPlan sends for the
                    // product.
                    selProduct = new BoxModel();
                    selProduct.setFid(item.getFid());
                    selProduct.setFproductname(item.getTitle());

                    productTv.setText(selProduct.getFproductname());
                }
            });
            searchDialogCompat.show();
            searchDialogCompat.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            //Optional customization
            EditText editText = searchDialogCompat.getSearchBox();
            editText.setTypeface(Typeface.SERIF);
        }

    }

    /**
     * Opens a date picker through YKUtils.setDate and stores the result as zero-padded
     * "yyyy-MM-dd".
     */
    public void toDeliveryDate() {

        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker months start at 0, so 1 is added; month index 2 becomes 3.
                month += 1;

                String m = String.valueOf(month);
                // Pads one-digit values so the text keeps a fixed width; month 3 and day 5 give
                // "-03-05".
                if (month <= 9) {
                    m = "0" + m;
                }
                String d = String.valueOf(dayOfMonth);
                if (dayOfMonth <= 9) {
                    d = "0" + d;
                }

                deliveryDate = year + "-" + m + "-" + d;
                deliveryDateTv.setText(deliveryDate);
            }
        });

    }

    /**
     * Opens the split dialog, where the user picks a status 0 plan, a machine and a quantity
     * smaller than the plan's total. It rebinds the shared view fields to this dialog.
     */
    public void tpSplitOrder() {

        // Pressing the button again while the dialog is open does nothing, so two split dialogs
        // cannot stack.
        if (spOrderDialog != null && spOrderDialog.isShowing()) {
            return;
        }

        spOrderDialog = new MaterialDialog.Builder(this)
                .title("拆解排程")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.box_splitorder_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();

                        // Cancel clears the split selection and drops the view references, so
                        // pickers opened later do not write into a closed dialog.
                        selPm = null;
                        selmm = null;
                        productBg = null;
                        machineBg = null;
                        productTv = null;
                        machineTv = null;
                        planEt = null;
                        remarkEt = null;
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        if (selPm == null) {
                            showToast("排程不能为空!");
                            return;
                        }

                        if (selmm == null) {
                            showToast("机器不能为空!");
                            return;
                        }

                        // Quantity must be at least 1 and strictly less than the plan's total.
                        // With a total of 100, 30 passes, while 0 and 100 are both rejected.
                        if (YKUtils.formatToInt(planEt.getText().toString()) <= 0) {
                            showToast("计划数不能小于等于0!");
                            return;
                        }

                        if (YKUtils.formatToInt(planEt.getText().toString()) >= selPm.getFqty_1()) {
                            showToast("计划数不能大于等于" + selPm.getFqty_1() + "!");
                            return;
                        }

                        // Trimmed values are sent; the dialog stays open until the request
                        // succeeds.
                        toSpliPlan(dialog, planEt.getText().toString().trim(), remarkEt.getText().toString().trim());
                    }
                }).build();

        if (checkDialogCanShow()) {
            spOrderDialog.show();

            // This dialog has only product and machine rows, so the bg2 row is reused to pick the
            // plan to split and not a product.
            View v = spOrderDialog.getCustomView();
            productBg = v.findViewById(R.id.bg2);
            machineBg = v.findViewById(R.id.bg3);
            productTv = v.findViewById(R.id.productTv);
            machineTv = v.findViewById(R.id.machineTv);
            planEt = v.findViewById(R.id.planEt);
            remarkEt = v.findViewById(R.id.remarkEt);

            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Picks the plan to split from the current list; its label goes into
                    // productTv.
                    toPlan();
                }
            });

            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same machine picker as in the edit dialog, now writing into this dialog's
                    // machineTv.
                    toMachine();
                }
            });
        }

    }

    /**
     * Lists only plans in status 0 from the full data list (not the search result) and stores the
     * chosen one in selPm.
     */
    public void toPlan() {

        List<PrintPlanModel> tpData = new ArrayList<>();
        // Allows the picker before the first fetch has returned; it then shows the "nothing to
        // split" toast.
        if (data == null) {
            data = new ArrayList<>();
        }
        for (PrintPlanModel pm : data) {

            if (pm.getFstatus() == 0) {

                tpData.add(pm);
            }
        }
        if (tpData.size() == 0) {
            showToast("暂无排程可拆解!");
            return;
        }

        List<String> items = new ArrayList<>();
        for (int i = 0; i < tpData.size(); i++) {
            // Label shows brand, product and total planned quantity so that plans of the same
            // product can be told apart.
            items.add(tpData.get(i).getFbrandname() + ", " + tpData.get(i).getFproductname() + " - (总计划: " + tpData.get(i).getFqty_1() + "个)");
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择排程计划")
                .items(items)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        dialog.dismiss();
                        // which indexes tpData, the filtered list the labels were built from, not
                        // data.
                        selPm = tpData.get(which);
                        productTv.setText(selPm.getFbrandname() +", " + selPm.getFproductname());
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            dialog.show();
        }

    }

    /**
     * Sends the split with the chosen plan id, the target machine, the quantity and the remark;
     * selPm and selmm must already be checked by the caller.
     */
    public void toSpliPlan(MaterialDialog dialog, String splitqty, String remark) {

        showDialog();

        Map<String, String> requestData = new HashMap<>();
        // Fixed type value sent with every split request from this screen.
        requestData.put("ftype", "2");
        requestData.put("fid", selPm.getFid());
        requestData.put("fmachineid", selmm.getFmachineid());
        requestData.put("fqty", splitqty);
        requestData.put("fremark", remark);

        appAction.requestData(YKBoxPrintManageActivity.this, TAG, "21394", requestData, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {

                dismissDialog();
                dialog.dismiss();

                showToast("拆解成功!");
                // Clears the split state and view references as cancel does, then reloads the list
                // so the split result shows.
                selPm = null;
                selmm = null;
                productBg = null;
                machineBg = null;
                productTv = null;
                machineTv = null;
                planEt = null;
                remarkEt = null;

                refreshUI();
            }

            @Override
            public void onFail(Context context, String msg) {

                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Shows a confirmation before revoking; the status check is repeated here so a direct call on
     * any other status does nothing.
     */
    private void toRevokePlan(PrintPlanModel pm) {

        if (pm == null || pm.getFstatus() != 2) {
            return;
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要撤销此已完成的印刷排程吗?\n( " + pm.getFbrandname()+", "+pm.getFproductname()+" - 计划数 " + pm.getFqty_1() + " )")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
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

                        // Passes the dialog along so it is closed only after the revoke request
                        // succeeds.
                        toRevokePlan(dialog, pm);
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            // Configured before show(), so any layout changes apply when the dialog first appears.
            configBigMaterialDialog(dialog);
            dialog.show();
        }
    }

    /**
     * Sends the plan's fid to revoke it, closes the confirmation dialog on success and reloads the
     * list; on failure the dialog stays open.
     */
    public void toRevokePlan(MaterialDialog dialog, PrintPlanModel pm) {

        showDialog();

        Map<String, String> requestData = new HashMap<>();
        requestData.put("fid", pm.getFid());

        appAction.requestData(YKBoxPrintManageActivity.this, TAG, "21390", requestData, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {

                dismissDialog();
                dialog.dismiss();

                showToast("撤销此已完成排程成功!");

                refreshUI();
            }

            @Override
            public void onFail(Context context, String msg) {

                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the timer so no tick calls fetchData after the views are gone; it is set to null
        // so initTimer could create a new one.
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        // Cancels requests still open under TAG, which every request in this class uses, so their
        // callbacks do not touch a destroyed screen.
        cancelRequest(TAG);
    }
}
