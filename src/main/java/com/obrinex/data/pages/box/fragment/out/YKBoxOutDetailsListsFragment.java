/*
 * Shows the outbound flow rows of one outbound order in a swipe-refreshable list and lets the user
 * add, edit, re-assign a vehicle to and delete those rows through server requests. The host
 * activity pushes state in through setBim (the order), setCkProducts (its product lines) and
 * setData, and fetchData reloads the rows by the order's fid and then marks rows whose product is
 * not on the order. Rows are added from a scanned code, from a typed pallet number, or as
 * no-pallet rows picked by order product or by brand and product, and each successful write ends
 * with toRefresh. Four form dialogs reuse one set of view and selection fields, so only one of
 * them should be open at a time.
 */
package com.obrinex.data.pages.box.fragment.out;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxOutDetailsListsFraAdapter;
import com.obrinex.data.pages.box.bean.BoxCarModel;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.BoxOutDetailModel;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;
import com.obrinex.data.pages.box.bean.BoxOutListsModel;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.box.ui.YKBoxOutDetailActivity;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.YKUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 容器出库详情 出库流水
 */
public class YKBoxOutDetailsListsFragment extends Fragment {


    /**
     * Takes no arguments; the order, product lines, rows and read-only flag all arrive later
     * through the setters.
     */
    public static YKBoxOutDetailsListsFragment newInstance() {

        return new YKBoxOutDetailsListsFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields from this view; until this runs they stay null,
        // which is why several methods null-check refreshlayout and the buttons.
        View view = inflater.inflate(R.layout.fragment_ykbox_out_lists, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Tag attached to every request made here, so onPause can cancel them all with one call.
     */
    private static final String TAG = YKBoxOutDetailsListsFragment.class.getSimpleName();
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.toggleBtn)
    FloatingActionButton toggleBtn;
    @BindView(R.id.wtBtn)
    FloatingActionButton wtBtn;


    @BindView(R.id.addBtn)
    FloatingActionButton addBtn;



    /**
     * Released in onDestroyView; ButterKnife's unbind nulls the bound views, so callbacks that
     * arrive later see null refreshlayout and buttons.
     */
    Unbinder unbinder;
    /**
     * Set in onActivityCreated by casting the host activity, so this fragment can only be hosted
     * by YKBoxOutDetailActivity; every dialog, toast and request goes through it.
     */
    YKBoxOutDetailActivity mContext;
    AppAction appAction;


    /**
     * The outbound order whose fid keys the list request and every add; while it is null,
     * fetchData only stops the spinner and the add dialogs show a re-enter toast and return.
     */
    BoxOutInfoModel bim;
    List<BoxOutDetailModel> ckProducts;  // 出库产品列表
    YKBoxOutDetailsListsFraAdapter adapter;
    /**
     * Rows shown in the list; replaced wholesale by setData or by each successful fetch and then
     * passed through dealData.
     */
    List<BoxOutListsModel> data;
    /**
     * Checked at click time by the row listener, so a later setUnEdit blocks edit, vehicle change
     * and delete even though the adapter was built with the earlier value.
     */
    boolean isUnEdit;  // 是否是只读 不能编辑

    /**
     * Creates and keeps an empty list on first call, so callers never receive null.
     */
    public List<BoxOutListsModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }


    /**
     * If called before the view is bound, hideBtns returns early; initViews calls hideBtns again
     * once the buttons exist, so the flag still takes effect.
     */
    public void setUnEdit(boolean unEdit) {
        isUnEdit = unEdit;
        hideBtns();
    }

    public void setBim(BoxOutInfoModel bim) {
        this.bim = bim;
    }

    /**
     * Always keeps a non-null product list; a null argument becomes an empty list, which makes
     * dealData leave every row's match flag untouched.
     */
    public void setCkProducts(List<BoxOutDetailModel> ckProducts, boolean refresh) {
        this.ckProducts = ckProducts;
        if (ckProducts == null) {
            this.ckProducts = new ArrayList<>();
        }

        // Reloads only when refresh is asked for, the view is bound and no load is already
        // running; otherwise the new products are only used at the next dealData.
        if (refreshlayout != null && !refreshlayout.isRefreshing() && refresh) {
            refreshlayout.setRefreshing(true);
            fetchData();
        }
    }

    /**
     * Marks the rows against the current order products before handing them to the adapter; before
     * initBusiness there is no adapter and the rows are picked up there instead.
     */
    public void setData(List<BoxOutListsModel> data) {

        this.data = data;
        dealData();
        if (adapter != null) {
            adapter.setData(this.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getActivity is read here rather than in onCreateView, and everything else in the
        // fragment depends on mContext being set at this point.
        mContext = (YKBoxOutDetailActivity) getActivity();
        // The app-wide request helper; every network call below goes through it with this
        // fragment's TAG.
        appAction = ((YKApp) mContext.getApplication()).getAppAction();

        init();
    }

    /**
     * ButterKnife routes clicks on the three floating buttons here; hideBtns hides all three in
     * read-only mode, so none of these actions start then.
     */
    @OnClick({R.id.addBtn, R.id.toggleBtn, R.id.wtBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toggleBtn:
                // Scanning is handled by the activity; a scanned pallet comes back through
                // scanned().
                mContext.readTag();
                break;
            case R.id.addBtn:
                toHandYTOut();
                break;
            case R.id.wtBtn:
                toSelWTOutType();
                break;
        }
    }

    /**
     * Order matters: views first, then the refresh listener, then the adapter and the first
     * delayed load, which needs the adapter to exist.
     */
    public void init() {
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews() {
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);

        // Applies a read-only flag that setUnEdit may have set before the buttons were bound.
        hideBtns();
    }

    public void initListener() {
        // A pull gesture goes straight to fetchData; the spinner is already showing, and fetchData
        // stops it on every path.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    /**
     * Runs once per view; data may still be null here, since getData is not used.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives isUnEdit by value at construction, so later changes only act
        // through the listener checks below.
        adapter = new YKBoxOutDetailsListsFraAdapter(mContext, isUnEdit);
        mRv.setAdapter(adapter);

        // Short click edits the row, the positional click changes its vehicle and long click
        // deletes it; each does nothing when the page is read-only.
        adapter.setDeListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                if (!isUnEdit) {
                    toEdit((BoxOutListsModel) item);
                }
            }

            @Override
            public void clicked(int pos, Object item) {
                if (!isUnEdit) {
                    toModifyCar((BoxOutListsModel) item);
                }
            }

            @Override
            public void longClicked(Object item) {
                if (!isUnEdit) {
                    toDel((BoxOutListsModel) item);
                }
            }
        });


        // Shows rows set before the view existed; the fetch below replaces them.
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // The first load waits 500 ms and shows the spinner itself, since no pull gesture started
        // it; refreshlayout is re-checked because the view may already be gone.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshlayout != null) {
                    refreshlayout.setRefreshing(true);
                }
                fetchData();
            }
        }, 500);
    }


    /**
     * Loads all rows of the current order in one request; there is no paging, and both success and
     * failure stop the spinner through the activity.
     */
    public void fetchData() {
        // Without an order there is nothing to ask for, so the spinner is stopped and the list
        // keeps whatever it shows.
        if (bim != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("fid", bim.getFid());  // 出库单fid
            appAction.requestData(mContext, TAG, "21365", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    mContext.stopRefresh(refreshlayout);
                    // parseArray can yield null for an empty result; dealData then swaps in an
                    // empty list, so data is non-null from here on.
                    data = JSONArray.parseArray(result, BoxOutListsModel.class);
                    // Rows are marked against the order products before the adapter redraws.
                    dealData();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();


                    // 刷新托盘列表
                    if (data != null && data.size() > 0) {

                        // Only the first row's product id is passed; with rows for products A and
                        // B, the activity is told about A alone.
                        mContext.refreshOutTpLists(data.get(0).getFproductid());

                    } else {
                        mContext.refreshOutTpLists("");
                    }
                }

                @Override
                public void onFail(Context context, String err) {
                    mContext.stopRefresh(refreshlayout);
                    YKBoxOutDetailsListsFragment.this.mContext.showInnerToast(err);
                    super.onFail(context, err);
                }
            });
        } else {
            // Keeps the spinner from staying on forever when no order is set.
            mContext.stopRefresh(refreshlayout);
        }


    }

    /**
     * All three add buttons are hidden or shown together; the method returns early while any of
     * them is unbound.
     */
    public void hideBtns() {
        // Any unbound button means the view is not there yet or is gone, so nothing changes.
        if (toggleBtn == null || wtBtn == null || addBtn == null)
            return;

        if (isUnEdit) {
            toggleBtn.hide();
            wtBtn.hide();
            addBtn.hide();
        } else {
            toggleBtn.show();
            wtBtn.show();
            addBtn.show();
        }
    }

    /**
     * Skips the call if a load is already running, so several writes finishing together start only
     * one reload; it also does nothing once the view is unbound.
     */
    public void toRefresh() {
        if (refreshlayout != null && !refreshlayout.isRefreshing()) {
            refreshlayout.setRefreshing(true);
            fetchData();
        }
    }

    /**
     * Marks each row as unmatched when no order product line has an fpaid equal to the row's
     * fproductid, for example lines P1 and P2 against a row with P3 give unMatch true, against a
     * row with P2 give false.
     */
    public void dealData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        // With no rows or no order products the flags keep whatever values the rows already had,
        // instead of all being set to unmatched.
        if (data.size() != 0 && ckProducts != null && ckProducts.size() != 0) {

            for (int i=0; i<data.size(); i++) {
                BoxOutListsModel fm = data.get(i);

                boolean hasMatch = false;

                for (int j=0; j<ckProducts.size(); j++) {
                    BoxOutDetailModel _bodm = ckProducts.get(j);
                    // Compares fpaid to fproductid with equals on the order product line, so that
                    // line must have a non-null fpaid.
                    if (_bodm.getFpaid().equals(fm.getFproductid())) {
                        hasMatch = true;
                        break;
                    }
                }
                // Set on every row on every pass, so a row that matches after the products change
                // loses a stale flag.
                fm.setUnMatch(!hasMatch);
            }
        }
    }

    /***
     * 扫描了code
     * code : 标签中包含fcompanyId
     */
    public void scanned(String tp, String fproductid, String qty) {
        // A code containing 9999 takes the no-pallet branch: brand and product are looked up from
        // fproductid and a form opens with qty filled in; any other code is sent as a pallet with
        // fisauto set to 1.
        if (tp.contains("9999")) {
            // 无托
            queryBrandAndProduct(fproductid, qty);

        } else {

            if (isUnScanned(tp)) {
                toGenerateTp(tp, null, null, null, null, "1");
            }else {
                // The toast drops the first four characters of tp before showing it.
                mContext.showToast("托盘: " + tp.substring(4) + "已出库!");
            }
        }
    }

    // 生产出库托盘 isAuto: 0-不是 1-是
    private void toGenerateTp(String fnumber, String fproductid, String fbrandid, String fqty, MaterialDialog dg, String isAuto) {
        // Every caller comes here after the user acted, so a missing order gets a re-enter message
        // rather than a silent return.
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }
        // The activity's busy dialog stays up until the request ends on either branch.
        mContext.showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("fid", bim.getFid());
        params.put("fnumber", fnumber);  // 托盘
        // Null arguments are sent as empty strings; the typed-pallet and scan paths pass null for
        // product, brand and quantity, so only fid, the pallet number and fisauto carry values.
        params.put("fproductid", fproductid == null ? "" : fproductid);  // 产品
        params.put("fbrandid", fbrandid == null ? "" : fbrandid);  // 品牌&公司
        params.put("fqty", fqty == null ? "" : fqty);  // 数量
        // The scan path passes 1; the typed-pallet and both no-pallet forms pass 0.
        params.put("fisauto", isAuto);  // 自动出库

        appAction.requestData(mContext, TAG, "21366", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                // Only dialog-started adds pass dg; on success the dialog closes and the
                // selections and cached product list are cleared so the next form starts empty. On
                // failure the dialog stays open with its input.
                if (dg != null) {
                    dg.dismiss();
                    selCkProduct = null;
                    selBrand = null;
                    selProduct = null;
                    allProducts = null;
                }

                // Reloads the rows so the new flow row and the match flags show.
                toRefresh();
            }

            @Override
            public void onFail(Context context, String err) {
                mContext.dismissDialog();
                YKBoxOutDetailsListsFragment.this.mContext.showInnerToast(err);
                super.onFail(context, err);
            }
        });
    }



    /**
     * One slot shared by the three add-without-pallet forms; its isShowing check stops a second
     * form from opening over the first and overwriting the shared fields below.
     */
    MaterialDialog wtDg;
    ConstraintLayout brandBg, productBg;
    TextView brandTv, productTv;
    EditText outEt, syEt;
    /**
     * 手输托出库
     */
    private void toHandYTOut() {
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }

        // autoDismiss(false) keeps the dialog open after Confirm, so a rejected pallet number can
        // be retyped; it is dismissed only by Cancel or by a successful add.
        MaterialDialog dg = new MaterialDialog.Builder(mContext).title(bim.getFcustomername() + " - " + "请输入托盘号")
                .autoDismiss(false).input(mContext.getBoxTpHint(), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The entered pallet number, trimmed; the input field accepts digits only.
                        String tp = dialog.getInputEditText().getText().toString().trim();
                        // The check gets the company id prefixed to the number, while toGenerateTp
                        // below is sent the number alone.
                        if (isUnScanned(mContext.cacheApi.getFcompanyId() + tp)) {

                            // 合法托盘
                            if (mContext.checkBoxTp(tp)) {
                                // Passing the dialog lets toGenerateTp close it on success and
                                // keep it open on failure.
                                toGenerateTp(tp, null, null, null, dialog, "0");
                            }else {
                                mContext.showToast("托盘不合法!");
                                dialog.getInputEditText().setText("");
                            }
                        } else {
                            mContext.showToast("托盘: " + tp + "已出库!");
                        }
                    }
                }).build();

        // The activity decides whether a dialog may be shown now; otherwise the built dialog is
        // discarded.
        if (mContext.checkDialogCanShow())
            dg.show();
    }

    /***
     * 添加无托出库流水
     */
    private void toSelWTOutType() {
        // Item order decides the branch in the callback: 0 opens the order-product form and 1 the
        // brand-and-product form.
        List<String> items = new ArrayList<>();
        items.add("选择出库单无托出库");
        items.add("选择品牌&产品无托出库");

        MaterialDialog listDg = new MaterialDialog.Builder(mContext)
                .items(items)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {
                        dg.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dg, View itemView, int position, CharSequence text) {
                        dg.dismiss();

                        // Position 0 starts with no preset quantity, so the quantity field opens
                        // empty.
                        if (position == 0) {
                            toHandWTOut(null);
                        }
                        if (position == 1) {
                            toAddWtOut();


                        }
                    }
                })
                .build();
        if (mContext.checkDialogCanShow())
            listDg.show();
    }

    /**
     * The order product line picked in the toHandWTOut form; cleared by that form's Cancel and by
     * a successful add.
     */
    BoxOutDetailModel selCkProduct;
    private void toHandWTOut(String qty) {
        // A form already on screen stays as it is, and this call is ignored.
        if (wtDg != null && wtDg.isShowing())
            return;
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }
        // The form cannot be closed by back or outside touch, so Cancel or a successful add is the
        // only way out, and Cancel also drops the shared field references.
        wtDg = new MaterialDialog.Builder(mContext).title(bim.getFcustomername() + " - " + "新增无托出库流水")
                .autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).customView(R.layout.box_out_details_list_edit_view, true)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {
                        dg.dismiss();
                        selCkProduct = null;
                        brandBg = null;
                        productBg = null;
                        brandTv = null;
                        productTv = null;
                        outEt = null;
                        syEt = null;
                    }
                })
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {

                        if (selCkProduct == null) {
                            mContext.showToast("出库单产品不能为空!");
                            return;
                        }

                        // formatToInt turns blank or non-numeric text into a value that fails this
                        // check, so the add needs a quantity of at least 1; for example 0 or -5 is
                        // rejected.
                        if (YKUtils.formatToInt(outEt.getText().toString()) <= 0) {
                            mContext.showToast("出库数不能为空或小于等于0!");
                            return;
                        }

                        // The no-pallet number comes from the activity; the picked line's fid is
                        // mapped to its fpaid, which is sent as the product, and the brand is sent
                        // empty.
                        toGenerateTp(mContext.getBoxNoTpNumber(), findCorCkProductId(selCkProduct.getFid()), "", outEt.getText().toString().trim(), dg, "0");

                    }
                }).build();
        if (mContext.checkDialogCanShow()) {
            wtDg.show();

            View view = wtDg.getCustomView();

            brandBg = view.findViewById(R.id.bg1);
            productBg = view.findViewById(R.id.bg2);

            brandTv = view.findViewById(R.id.brandTv);
            productTv = view.findViewById(R.id.productTv);
            outEt = view.findViewById(R.id.outEt);
            syEt = view.findViewById(R.id.syEt);

            productBg.setVisibility(View.GONE);
            syEt.setVisibility(View.GONE);

            outEt.setHint("请输入出库数, 大于0必填");

            // Only a positive preset quantity is shown; null, blank or 0 leaves the field empty,
            // and the cursor is moved to the end of the text.
            outEt.setText(YKUtils.formatToInt(qty) <= 0 ? "" : qty);
            outEt.setSelection(outEt.getText().toString().length());

            // With exactly one order product it is preselected, so Confirm works without opening
            // the picker; the product row is hidden in this form.
            if (ckProducts != null && ckProducts.size() == 1) {
                selCkProduct = ckProducts.get(0);

                brandTv.setText(selCkProduct.getFproductname() + ", " + selCkProduct.getFremark());
            }

           mContext.showKeyBoard(outEt);

            brandBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toOutProducts();
                }
            });
        }
    }

    /**
     * Sets selCkProduct for the toHandWTOut form, using brandTv and outEt from that form, so it
     * must only run while that form is open.
     */
    private void toOutProducts() {
        if (ckProducts == null || ckProducts.size() == 0) {
            mContext.showToast("暂无出库单产品可选!");
           return;
        }

        // A single line is chosen at once and no search dialog is shown.
        if (ckProducts.size() == 1) {
            selCkProduct = ckProducts.get(0);

            brandTv.setText(selCkProduct.getFproductname() + ", " + selCkProduct.getFremark());

           // Suggested quantity is ordered minus already shipped; for example fqty_1 100 and
           // fqty_2 30 fill in 70, while 30 and 30 leave the field empty.
           int sy = selCkProduct.getFqty_1() - selCkProduct.getFqty_2();
           outEt.setText(sy > 0 ? sy + "" : "");
           outEt.setSelection(outEt.getText().toString().length());
        }else {
            // Each search item carries the line's fid, which findCorCkProductId later maps back to
            // that line's fpaid.
            ArrayList<SampleModel> items = new ArrayList<>();
            for (BoxOutDetailModel dm : ckProducts) {
                items.add(new SampleModel(dm.getFproductname() + ", " + dm.getFremark(), dm.getFid()));
            }

            SimpleSearchDialogCompat brandDg = new SimpleSearchDialogCompat<SampleModel>(mContext, "出库单产品","搜索出库单产品",
                    null, items, new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel item, int position) {
                    baseSearchDialogCompat.dismiss();

                    // The new model holds only fid and the label, so the suggested quantity is
                    // computed from its unset quantity fields rather than from the line the user
                    // picked.
                    selCkProduct = new BoxOutDetailModel();
                    selCkProduct.setFid(item.getFid());
                    selCkProduct.setFproductname(item.getTitle());

                    brandTv.setText(selCkProduct.getFproductname());

                    int sy = selCkProduct.getFqty_1() - selCkProduct.getFqty_2();
                    outEt.setText(sy > 0 ? sy + "" : "");
                    outEt.setSelection(outEt.getText().toString().length());
                }
            });
            brandDg.show();
            brandDg.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            brandDg.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    /**
     * Opens the brand-and-product form with nothing preselected; selBrand and selProduct must be
     * filled through toBrand and toProduct before Confirm passes.
     */
    private void toAddWtOut() {
        if (wtDg != null && wtDg.isShowing())
            return;
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }
        // Same non-cancelable form as toHandWTOut, but with both the brand row and the product row
        // visible.
        wtDg = new MaterialDialog.Builder(mContext).title(bim.getFcustomername() + " - " + "新增无托出库流水")
                .autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).customView(R.layout.box_out_details_list_edit_view, true)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {
                        dg.dismiss();

                        selBrand = null;
                        selProduct = null;
                        allProducts = null;
                        brandBg = null;
                        productBg = null;
                        brandTv = null;
                        productTv = null;
                        outEt = null;
                        syEt = null;
                    }
                })
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {

                        if (selBrand == null) {
                            mContext.showToast("品牌&公司不能为空!");
                            return;
                        }

                        if (selProduct == null) {
                            mContext.showToast("产品不能为空!");
                            return;
                        }

                        if (YKUtils.formatToInt(outEt.getText().toString()) <= 0) {
                            mContext.showToast("出库数不能为空或小于等于0!");
                            return;
                        }

                        // The chosen product fid and brand fid are sent directly, with a no-pallet
                        // number from the activity.
                        toGenerateTp(mContext.getBoxNoTpNumber(), selProduct.getFid(), selBrand.getFid(), outEt.getText().toString().trim(), dg, "0");

                    }
                }).build();
        if (mContext.checkDialogCanShow()) {
            wtDg.show();

            View view = wtDg.getCustomView();

            brandBg = view.findViewById(R.id.bg1);
            productBg = view.findViewById(R.id.bg2);

            brandTv = view.findViewById(R.id.brandTv);
            productTv = view.findViewById(R.id.productTv);
            outEt = view.findViewById(R.id.outEt);
            syEt = view.findViewById(R.id.syEt);

            // The remaining-quantity field is hidden in every add form and shown only in the edit
            // form.
            syEt.setVisibility(View.GONE);

            brandTv.setText("请选择品牌&公司,必选");
            productTv.setText("请选择产品,必选");
            outEt.setHint("请输入出库数, 大于0必填");

            mContext.showKeyBoard(outEt);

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
        }
    }

    // 按出库单产品fid查找对应的fpaid
    private String findCorCkProductId(String tagFid) {
        // Returns the empty string when there are no lines or no line has the given fid; that
        // empty value is then sent as the product.
        String fid = "";
        if (ckProducts == null || ckProducts.size() == 0) {
            return fid;
        }
        for (int i=0; i<ckProducts.size(); i++) {
            BoxOutDetailModel dm = ckProducts.get(i);
            // The first line whose fid equals tagFid wins, and its fpaid is returned.
            if (dm.getFid().equals(tagFid)) {
                fid = dm.getFpaid();

                break;
            }
        }
        return fid;
    }


    /**
     * Looks up brand and product for a scanned product fid; success opens the prefilled form and
     * failure only shows the error.
     */
    private void queryBrandAndProduct(String produtFid, String qty) {
        mContext.showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("fvalue", produtFid);  // 产品fid
        appAction.requestData(mContext, TAG, "21387", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                List<BoxModel> lists = JSONArray.parseArray(result, BoxModel.class);
                // Only the first result is used; no result opens the form with brand and product
                // left unset.
                if (lists != null && lists.size() >= 1) {
                    BoxModel data = lists.get(0);
                    scanQRCodeToAddWtOut(data, qty);
                } else {
                    scanQRCodeToAddWtOut(null, qty);
                }
            }

            @Override
            public void onFail(Context context, String err) {
                mContext.dismissDialog();
                YKBoxOutDetailsListsFragment.this.mContext.showInnerToast(err);
                super.onFail(context, err);
            }
        });
    }

    /**
     * Product picked in a brand-and-product form; cleared whenever a different brand is picked.
     */
    BoxModel selProduct;
    /**
     * Products of selBrand, cached until the brand changes, a form is cancelled or a write
     * succeeds; null means toProduct must fetch again.
     */
    List<BoxModel> allProducts;
    CodeModel selBrand;
    /**
     * Brand list loaded once on first need; it is never cleared, so it stays cached for the
     * fragment's life.
     */
    List<CodeModel> allBrands;
    /**
     * Same form as toAddWtOut, prefilled from a lookup result: data gives the brand and product,
     * and qty fills the quantity field when it is positive.
     */
    private void scanQRCodeToAddWtOut(BoxModel data, String qty) {
        if (wtDg != null && wtDg.isShowing())
            return;
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }
        wtDg = new MaterialDialog.Builder(mContext).title(bim.getFcustomername() + " - " + "新增无托出库流水")
                .autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).customView(R.layout.box_out_details_list_edit_view, true)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {
                        dg.dismiss();

                        selBrand = null;
                        selProduct = null;
                        allProducts = null;
                        brandBg = null;
                        productBg = null;
                        brandTv = null;
                        productTv = null;
                        outEt = null;
                        syEt = null;
                    }
                })
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {

                        if (selBrand == null) {
                            mContext.showToast("品牌&公司不能为空!");
                            return;
                        }

                        if (selProduct == null) {
                            mContext.showToast("产品不能为空!");
                            return;
                        }

                        if (YKUtils.formatToInt(outEt.getText().toString()) <= 0) {
                            mContext.showToast("出库数不能为空或小于等于0!");
                            return;
                        }

                        toGenerateTp(mContext.getBoxNoTpNumber(), selProduct.getFid(), selBrand.getFid(), outEt.getText().toString().trim(), dg, "0");

                    }
                }).build();
        if (mContext.checkDialogCanShow()) {
            wtDg.show();

            View view = wtDg.getCustomView();

            brandBg = view.findViewById(R.id.bg1);
            productBg = view.findViewById(R.id.bg2);

            brandTv = view.findViewById(R.id.brandTv);
            productTv = view.findViewById(R.id.productTv);
            outEt = view.findViewById(R.id.outEt);
            syEt = view.findViewById(R.id.syEt);

            syEt.setVisibility(View.GONE);

            brandTv.setText("请选择品牌&公司,必选");
            productTv.setText("请选择产品,必选");

            // qty comes from the scanned code; a blank or non-positive value leaves the field
            // empty for the user.
            outEt.setText(YKUtils.formatToInt(qty) <= 0 ? "" : qty);

            outEt.setHint("请输入出库数, 大于0必填");

            // The brand and product models are built from data's fields rather than from the
            // cached lists, so allProducts stays null until toProduct fetches it.
            if (data != null) {
                selBrand = new CodeModel();
                selBrand.setFname(data.getFbrandname());
                selBrand.setFid(data.getFbrandid());
                brandTv.setText(selBrand.getFname());

                selProduct = new BoxModel();
                selProduct.setFid(data.getFid());
                selProduct.setFproductname(data.getFproductname());
                productTv.setText(selProduct.getFproductname());
            }

            mContext.showKeyBoard(outEt);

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
        }
    }

    /**
     * Fetches the brand list once and then calls itself again to show the choice; it writes into
     * brandTv and productTv of whichever form is open.
     */
    public void toBrand() {
        // The first call fetches and re-enters on success; a failed fetch leaves allBrands null,
        // so the next tap tries again.
        if (allBrands == null) {
            mContext.showDialog();
            appAction.requestData(mContext, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    mContext.dismissDialog();
                    allBrands = JSONArray.parseArray(result, CodeModel.class);
                    if (allBrands == null) {
                        allBrands = new ArrayList<>();
                    }
                    // allBrands is non-null now, so this call takes the selection branch and
                    // cannot loop.
                    toBrand();
                }

                @Override
                public void onFail(Context context, String err) {
                    mContext.dismissDialog();
                    YKBoxOutDetailsListsFragment.this.mContext.showInnerToast(err);
                    super.onFail(context, err);
                }
            });
        } else {

            if (allBrands.size() == 0) {
                mContext.showToast("暂无品牌&公司可选!");
                return;
            }
            // A single brand is picked without a dialog; it replaces the current brand only when
            // the fid differs.
            if (allBrands.size() == 1) {
                CodeModel cm = allBrands.get(0);
                if (selBrand == null) {
                    selBrand = cm;
                } else {
                    // Changing brand drops the product and its cached list, so toProduct refetches
                    // for the new brand; for example switching from brand A to brand B clears a
                    // product chosen under A.
                    if (!selBrand.getFid().equals(cm.getFid())) {
                        selProduct = null;
                        allProducts = null;
                        productTv.setText("请选择产品, 必选");
                        selBrand = cm;
                    }
                }

                brandTv.setText(selBrand.getFname());
            } else {
                ArrayList<SampleModel> items = new ArrayList<>();
                for (CodeModel cm : allBrands) {
                    items.add(new SampleModel(cm.getFname(), cm.getFid()));
                }

                SimpleSearchDialogCompat brandDg = new SimpleSearchDialogCompat<SampleModel>(mContext, "品牌&公司","搜索品牌&公司",
                        null, items, new SearchResultListener<SampleModel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel item, int position) {
                        baseSearchDialogCompat.dismiss();

                        CodeModel brand = new CodeModel();
                        brand.setFname(item.getTitle());
                        brand.setFid(item.getFid());

                        // Picking the same brand again keeps the selected product and the cached
                        // list.
                        if (selBrand == null) {
                            selBrand = brand;
                        } else {
                            if (!selBrand.getFid().equals(brand.getFid())) {
                                selProduct = null;
                                allProducts = null;
                                productTv.setText("请选择产品, 必选");
                                selBrand = brand;
                            }
                        }

                        brandTv.setText(selBrand.getFname());
                    }
                });
                brandDg.show();
                brandDg.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
                brandDg.getSearchBox().setTypeface(Typeface.SERIF);
            }
        }
    }

    /**
     * Products are loaded per brand, so a brand must be chosen first; the fetched list is cached
     * in allProducts until the brand changes.
     */
    public void toProduct() {
        if (selBrand == null) {
            mContext.showToast("请先选取品牌&公司!");
            return;
        }

        // The brand fid picked at this moment is sent; a brand switch nulls allProducts, so the
        // next call fetches the new brand's products.
        if (allProducts == null) {
            mContext.showDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("fbrandid", selBrand.getFid());
            appAction.requestData(mContext, TAG, "21327", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    mContext.dismissDialog();
                    allProducts = JSONArray.parseArray(result, BoxModel.class);
                    if (allProducts == null) {
                        allProducts = new ArrayList<>();
                    }
                    // allProducts is non-null after the success branch, so the re-entry goes
                    // straight to the selection.
                    toProduct();
                }

                @Override
                public void onFail(Context context, String err) {
                    mContext.dismissDialog();
                    YKBoxOutDetailsListsFragment.this.mContext.showInnerToast(err);
                    super.onFail(context, err);
                }
            });
        } else {

            if (allProducts.size() == 0) {
                mContext.showToast("暂无产品列表可选!");
                return;
            }
            // One product is picked directly, replacing any earlier choice.
            if (allProducts.size() == 1) {
                BoxModel cm = allProducts.get(0);
                selProduct = cm;
                productTv.setText(selProduct.getFproductname());
            } else {
                ArrayList<SampleModel> items = new ArrayList<>();
                for (BoxModel cm : allProducts) {
                    items.add(new SampleModel(cm.getFproductname(), cm.getFid()));
                }

                SimpleSearchDialogCompat brandDg = new SimpleSearchDialogCompat<SampleModel>(mContext, "产品","搜索产品",
                        null, items, new SearchResultListener<SampleModel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel item, int position) {
                        baseSearchDialogCompat.dismiss();

                        selProduct = new BoxModel();
                        selProduct.setFid(item.getFid());
                        selProduct.setFproductname(item.getTitle());
                        productTv.setText(selProduct.getFproductname());
                    }
                });
                brandDg.show();
                brandDg.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
                brandDg.getSearchBox().setTypeface(Typeface.SERIF);
            }
        }
    }

    /***
     * 修改承载车辆信息
     */
    List<BoxCarModel> allCars;
    /**
     * Loads the order's vehicles once, caches them in allCars for the fragment's life and lists
     * them as driver name and plate number.
     */
    private void toModifyCar(BoxOutListsModel blm) {

        // A failed fetch leaves allCars null, so the next click tries again.
        if (allCars == null) {
            mContext.showDialog();

            Map<String, Object> params = new HashMap<>();
            params.put("fid", bim.getFid());
            params.put("fvalue", "");  // 车辆信息
            appAction.requestData(mContext, TAG, "21268", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    mContext.dismissDialog();

                    allCars = JSONArray.parseArray(result, BoxCarModel.class);
                    if (allCars == null) {
                        allCars = new ArrayList<>();
                    }
                    toModifyCar(blm);
                }

                @Override
                public void onFail(Context context, String err) {
                    mContext.dismissDialog();
                    YKBoxOutDetailsListsFragment.this.mContext.showInnerToast(err);
                    super.onFail(context, err);
                }
            });
        } else {
            if (allCars.size() == 0) {
                mContext.showToast("暂无车辆信息可修改!");
                return;
            }

            // Labels are built in the same order as allCars, so the list position indexes the
            // chosen vehicle directly.
            List<String> items = new ArrayList<>();
            for (BoxCarModel cm : allCars) {
                items.add(cm.getFdrivername() + " " + cm.getFcarno());
            }

            MaterialDialog listDg = new MaterialDialog.Builder(mContext)
                    .title("选择车辆")
                    .items(items)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {
                            dg.dismiss();
                        }
                    })
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dg, View itemView, int position, CharSequence text) {
                            // The list dialog stays open here; toModify closes it only after the
                            // server accepts the change.
                            BoxCarModel carModel = allCars.get(position);
                            toModify(dg, blm.getFid(), blm.getFcontainername(), carModel);
                        }
                    })
                    .build();

            if (mContext.checkDialogCanShow())
                listDg.show();
        }
    }

    /***
     * 修改车辆信息
     */
    private void toModify(MaterialDialog dg, String fid, String fcontainername, BoxCarModel cm) {

        // Sends the flow row fid with the vehicle fid; the row list is not reloaded afterwards,
        // only a toast names the pallet.
        mContext.showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("fid", fid);  // 流水fid
        params.put("fcarid", cm.getFid());  // 车辆fid
        appAction.requestData(mContext, TAG, "21269", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                // On failure the vehicle list stays open, so another vehicle can be tried.
                if (dg != null) {
                    dg.dismiss();
                }
                mContext.showToast("托盘: " + fcontainername + "流水修改车辆成功!");
            }

            @Override
            public void onFail(Context context, String err) {
                mContext.dismissDialog();
                YKBoxOutDetailsListsFragment.this.mContext.showInnerToast(err);
                super.onFail(context, err);
            }
        });
    }

    /***
     * 修改
     * @param blm
     */
    MaterialDialog editDg;
    /**
     * Edits the brand, product, out quantity and remaining quantity of an existing pallet row
     * through the same form layout as the add forms, with the remaining-quantity field shown.
     */
    public void toEdit(BoxOutListsModel blm) {

        // A container name containing 9999 marks a no-pallet row, and those are refused here.
        if (blm.getFcontainername().contains("9999")) {
            mContext.showToast("无托出库流水不能修改, 你可以长按删除后再添加!");
            return;
        }

        // A second edit dialog is not opened while one is showing; editDg is separate from wtDg,
        // so it does not block the add forms.
        if (editDg != null && editDg.isShowing())
            return;
        editDg = new MaterialDialog.Builder(mContext).title("修改托盘: " + blm.getFcontainername() + "(" + blm.getFname() + ")" + "出库流水")
                .autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).customView(R.layout.box_out_details_list_edit_view, true)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {
                        dg.dismiss();

                        selBrand = null;
                        selProduct = null;
                        allProducts = null;
                        brandBg = null;
                        productBg = null;
                        brandTv = null;
                        productTv = null;
                        outEt = null;
                        syEt = null;
                    }
                })
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {

                        // Besides null, an empty fid is rejected, since the prefill below can
                        // build a model from the row's fields.
                        if (selBrand == null || selBrand.getFid().length() == 0) {
                            mContext.showToast("品牌&公司不能为空!");
                            return;
                        }

                        if (selProduct == null || selProduct.getFid().length() == 0) {
                            mContext.showToast("产品不能为空!");
                            return;
                        }

                        // Unlike the add forms, 0 is accepted as the out quantity here;
                        // formatToInt decides what blank input becomes.
                        if (YKUtils.formatToInt(outEt.getText().toString()) < 0) {
                            mContext.showToast("出库数不能为空或小于0!");
                            return;
                        }

                        if (YKUtils.formatToInt(syEt.getText().toString()) < 0) {
                            mContext.showToast("剩余数不能为空或小于0!");
                            return;
                        }

                        // The remaining quantity must be between 0 and 10000 inclusive; for
                        // example 10001 is rejected and 10000 passes.
                        if (YKUtils.formatToInt(syEt.getText().toString()) > 10000) {
                            mContext.showToast("剩余数不能大于10000!");
                            return;
                        }

                        toEdit(blm, dg, outEt.getText().toString().trim(), syEt.getText().toString().trim());

                    }
                }).build();

        if (mContext.checkDialogCanShow()) {
            editDg.show();

            View view = editDg.getCustomView();

            brandBg = view.findViewById(R.id.bg1);
            productBg = view.findViewById(R.id.bg2);

            brandTv = view.findViewById(R.id.brandTv);
            productTv = view.findViewById(R.id.productTv);
            outEt = view.findViewById(R.id.outEt);
            syEt = view.findViewById(R.id.syEt);

            brandTv.setText("请选择品牌&公司,必选");
            productTv.setText("请选择产品,必选");

            // The brand and product are prefilled only when the row has a non-empty brand id;
            // otherwise both must be picked before Confirm passes.
            if (blm.getFbrandid().length() > 0) {
                selBrand = new CodeModel();
                selBrand.setFid(blm.getFbrandid());
                selBrand.setFname(blm.getFbrandname());

                selProduct = new BoxModel();
                selProduct.setFproductname(blm.getFproductname());
                selProduct.setFid(blm.getFproductid());

                brandTv.setText(blm.getFbrandname());
                productTv.setText(blm.getFname());
            }

            // Quantities of 0 or below are shown as empty fields rather than 0.
            outEt.setText(blm.getFqty_1() <= 0 ? "" : (blm.getFqty_1() + ""));
            syEt.setText(blm.getFqty_2() <= 0 ? "" : (blm.getFqty_2() + ""));
            outEt.setSelection(outEt.getText().toString().length());

            mContext.showKeyBoard(outEt);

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
        }
    }

    /**
     * Sends the row fid with the current selBrand and selProduct, so both must be set; the edit
     * dialog's Confirm checks that first.
     */
    public void toEdit(BoxOutListsModel blm, MaterialDialog dg, String outStr, String syStr) {
        mContext.showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("fid", blm.getFid());
        params.put("fbrandid", selBrand.getFid());
        params.put("fproductid", selProduct.getFid());
        params.put("fqty_1", outStr);
        params.put("fqty_2", syStr);
        appAction.requestData(mContext, TAG, "21367", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();

                // Closes the form and clears the selections and cached product list only on
                // success, then reloads the rows.
                dg.dismiss();
                selBrand = null;
                selProduct = null;
                allProducts = null;
                mContext.showToast("修改此出库流水成功!");
                toRefresh();
            }

            @Override
            public void onFail(Context context, String err) {
                mContext.dismissDialog();
                YKBoxOutDetailsListsFragment.this.mContext.showInnerToast(err);
                super.onFail(context, err);
            }
        });
    }





    /***
     * 删除
     */
    public void toDel(BoxOutListsModel blm) {
        MaterialDialog dg = new MaterialDialog.Builder(mContext).title("提示")
                .content("你确定要删除托盘: " + blm.getFcontainername() + "(" + blm.getFname() + ")"+ "的出库流水吗?")
                .autoDismiss(false)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {
                        dg.dismiss();
                    }
                })
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dg, @NonNull DialogAction which) {
                        toDel(blm, dg);
                    }
                }).build();
        if (mContext.checkDialogCanShow())
            dg.show();
    }

    /**
     * Deletes by the row fid; the confirm dialog stays open until the server succeeds.
     */
    public void toDel(BoxOutListsModel blm, MaterialDialog dg) {
        mContext.showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("fid", blm.getFid());
        appAction.requestData(mContext, TAG, "21368", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                // On success the dialog closes and the list reloads; on failure it stays open for
                // another try.
                dg.dismiss();
                mContext.showInnerToast("删除成功!");
                toRefresh();
            }

            @Override
            public void onFail(Context context, String err) {
                mContext.dismissDialog();
                YKBoxOutDetailsListsFragment.this.mContext.showInnerToast(err);
                super.onFail(context, err);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Drops every request still pending for this tag, so no callback updates this page after
        // it leaves the screen.
        mContext.cancelRequest(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so later null checks in setCkProducts, toRefresh and hideBtns
        // skip UI work.
        unbinder.unbind();
    }

    // 是否没有被出库或有记录
    private boolean isUnScanned(String tp) {
        return true;
    }
}
