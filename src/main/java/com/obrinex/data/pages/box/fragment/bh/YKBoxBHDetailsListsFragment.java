/*
 * Shows and maintains the outbound-record rows of one box-out order inside a
 * YKBoxBHDetailActivity: rows are loaded with request 21365 for the order's fid, and toGenerateTp,
 * toEdit and toDel write changes with requests 21366, 21367 and 21368. The host passes in the
 * order header, the order's products and the read-only flag through setters. onActivityCreated
 * binds the activity and app action, then init wires the list and starts a delayed first fetch.
 * Each successful write calls toRefresh, which reloads the rows and reruns dealData to flag rows
 * whose product is not among the order's products. Brand, product and order-product selections and
 * the dialog view fields are shared by the three no-pallet dialogs and the edit dialog; they are
 * filled while a dialog is open and reset when it is cancelled or its submit succeeds.
 */
package com.obrinex.data.pages.box.fragment.bh;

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
import com.obrinex.data.pages.box.adapter.YKBoxBHDetailsListsFraAdapter;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.BoxOutDetailModel;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;
import com.obrinex.data.pages.box.bean.BoxOutListsModel;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.box.ui.YKBoxBHDetailActivity;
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
 * Must be hosted by YKBoxBHDetailActivity, because onActivityCreated casts getActivity() to that
 * class and calls its helpers for toasts, progress, keyboard and pallet numbers throughout.
 */
public class YKBoxBHDetailsListsFragment extends Fragment {

    /**
     * Used as the request tag on every appAction.requestData call here, and again in onPause to
     * cancel them all through cancelRequest.
     */
    private static final String TAG = YKBoxBHDetailsListsFragment.class.getSimpleName();

    /**
     * Takes no arguments: the order, its products, the rows and edit mode arrive later through
     * setBim, setCkProducts, setData and setUnEdit and live only in fields.
     */
    public static YKBoxBHDetailsListsFragment newInstance() {
        return new YKBoxBHDetailsListsFragment();
    }

    Unbinder unbinder;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.toggleBtn)
    FloatingActionButton toggleBtn;
    @BindView(R.id.wtBtn)
    FloatingActionButton wtBtn;
    @BindView(R.id.addBtn)
    FloatingActionButton addBtn;

    /**
     * Null until onActivityCreated, so fetchData, the dialogs and the click handlers can only run
     * after that callback.
     */
    YKBoxBHDetailActivity mContext;
    /**
     * Taken from the YKApp application object; every network call in this fragment goes through
     * its requestData with TAG.
     */
    AppAction appAction;

    YKBoxBHDetailsListsFraAdapter adapter;
    /**
     * May be null until setData or a fetch; getData and dealData replace null with an empty list
     * before it is used.
     */
    List<BoxOutListsModel> data;
    /**
     * Order header whose fid keys every list fetch and new record; with it null, fetchData only
     * stops the spinner and the add paths ask the user to leave and re-enter.
     */
    BoxOutInfoModel bim;
    /**
     * Read-only flag: hides the three buttons and makes the row click and long-click handlers do
     * nothing. The adapter receives its value only when constructed in initBusiness.
     */
    boolean isUnEdit;
    /**
     * Products of the order, used for row matching in dealData, for selection in the no-pallet
     * dialog and for id mapping in findCorCkProductId.
     */
    List<BoxOutDetailModel> ckProducts;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ykbox_bh_lists, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Lazily creates an empty list and stores it in data, so callers never get null and later work
     * on the same list object.
     */
    public List<BoxOutListsModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * hideBtns skips its work while the buttons are unbound, so a call before the view exists only
     * stores the flag; initViews calls hideBtns again after binding.
     */
    public void setUnEdit(boolean unEdit) {
        isUnEdit = unEdit;
        hideBtns();
    }

    public void setBim(BoxOutInfoModel bim) {
        this.bim = bim;
    }

    /**
     * A null list is stored as an empty one. The reload happens only when the view exists, no
     * refresh is running and isToRefresh is true; otherwise the new products only affect the next
     * dealData run, without re-flagging rows already shown.
     */
    public void setCkProducts(List<BoxOutDetailModel> ckProducts,boolean isToRefresh) {
        this.ckProducts = ckProducts;
        if (this.ckProducts == null) {
            this.ckProducts = new ArrayList<>();
        }
        if (refreshlayout != null && !refreshlayout.isRefreshing() && isToRefresh) {
            refreshlayout.setRefreshing(true);
            fetchData();
        }
    }

    /**
     * dealData runs before the adapter sees the list, so a null argument reaches the adapter as an
     * empty list with match flags set. Before initBusiness the adapter is null and initBusiness
     * picks the list up from the field.
     */
    public void setData(List<BoxOutListsModel> data) {
        this.data = data;
        dealData();
        if (adapter != null) {
            adapter.setData(this.data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * mContext and appAction must be assigned before init, because initBusiness builds the adapter
     * with mContext and schedules a fetch that uses appAction.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = (YKBoxBHDetailActivity) getActivity();
        appAction = ((YKApp) mContext.getApplication()).getAppAction();
        init();
    }

    /**
     * toggleBtn hands off to the activity's readTag, wtBtn opens the choice between the two
     * no-pallet modes and addBtn opens manual pallet number entry.
     */
    @OnClick({R.id.toggleBtn, R.id.wtBtn, R.id.addBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toggleBtn:
                mContext.readTag();
                break;
            case R.id.wtBtn:
                toSelWTOutType();
                break;
            case R.id.addBtn:
                toHandYTOut();
                break;
        }
    }

    /**
     * Order matters: initViews and initListener only configure bound views, and initBusiness then
     * creates the adapter and schedules the first fetch.
     */
    public void init() {
        initViews();
        initListener();
        initBusiness();
    }

    /**
     * Runs hideBtns once the buttons are bound, applying any setUnEdit call made before the view
     * existed.
     */
    public void initViews() {
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
        hideBtns();
    }

    /**
     * A pull-to-refresh gesture shows the spinner itself, so the listener only has to start
     * fetchData, whose callbacks end the spinner.
     */
    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    /**
     * Creates the adapter with the current read-only flag and whatever rows were set before, then
     * starts the first load 500 ms later on the list's message queue. The runnable turns the
     * spinner on before fetchData so that the stopRefresh calls in fetchData end it.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YKBoxBHDetailsListsFraAdapter(mContext, isUnEdit);
        mRv.setAdapter(adapter);
        adapter.setDeListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                // Checked again at click time, so switching to read-only after the adapter exists
                // still blocks editing and deleting.
                if (!isUnEdit) {
                    toEdit((BoxOutListsModel) item);
                }
            }

            @Override
            public void longClicked(Object item) {
                // A long click opens a delete confirmation, while a plain click above opens the
                // edit dialog.
                if (!isUnEdit) {
                    toDel((BoxOutListsModel) item);
                }
            }
        });
        adapter.setData(this.data);
        adapter.notifyDataSetChanged();
        // Uses postDelayed on the list view, so the first fetch runs on the main thread after 500
        // ms.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    /**
     * With an order present, requests the rows for bim's fid. On success the parsed rows replace
     * data, dealData sets match flags, the adapter is refreshed and the activity gets the first
     * row's fproductid, or "" when the array is empty. Every branch, including a missing order and
     * a failed request, calls stopRefresh so the spinner never stays on after a fetch returns.
     */
    public void fetchData() {
        if (bim != null) {
            Map<String, String> params = new HashMap<>();
            params.put("fid", bim.getFid());
            appAction.requestData(mContext, TAG, "21365", params, new NetworkCallback() {
                @Override
                public void onSuccess(String results) {
                    mContext.stopRefresh(refreshlayout);
                    // fastjson yields an empty list for "[]"; a null result is turned into an
                    // empty list by dealData on the next line.
                    data = JSONArray.parseArray(results, BoxOutListsModel.class);
                    dealData();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    // Example: rows with fproductid P1, P2 pass "P1" to refreshOutTpLists; no rows
                    // pass "".
                    if (data != null && data.size() > 0) {
                        mContext.refreshOutTpLists(data.get(0).getFproductid());
                    } else {
                        mContext.refreshOutTpLists("");
                    }
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    mContext.stopRefresh(refreshlayout);
                    mContext.showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
        } else {
            mContext.stopRefresh(refreshlayout);
        }
    }

    /**
     * Acts only when all three buttons are bound, so it is a no-op before onCreateView.
     */
    public void hideBtns() {
        if (toggleBtn != null && wtBtn != null && addBtn != null) {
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
    }

    /**
     * Starts a reload only when the view exists and no refresh is already running, so a write
     * finishing during a pull-to-refresh does not start a second fetch.
     */
    public void toRefresh() {
        if (refreshlayout != null && !refreshlayout.isRefreshing()) {
            refreshlayout.setRefreshing(true);
            fetchData();
        }
    }

    /**
     * For each row, sets unMatch to true when no order product has an fpaid equal to the row's
     * fproductid. Example: order products with fpaid A and B and rows with fproductid A and C give
     * A unMatch false and C unMatch true. With no rows or no order products the flags are left as
     * parsed.
     */
    public void dealData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        // The nested loop is rows times order products, and it stops scanning for a row at its
        // first match.
        if (data.size() != 0 && ckProducts != null && ckProducts.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                BoxOutListsModel olm = data.get(i);
                boolean isMatch = false;
                for (int j = 0; j < ckProducts.size(); j++) {
                    BoxOutDetailModel odm = ckProducts.get(j);
                    if (odm.getFpaid().equals(olm.getFproductid())) {
                        isMatch = true;
                        break;
                    }
                }
                olm.setUnMatch(!isMatch);
            }
        }
    }


    /**
     * Entry point for scanned codes coming from outside this fragment. A code whose fnumber
     * contains "9999" is looked up by SN with request 21387 and opens the no-pallet dialog,
     * carrying fqty. Any other code creates a pallet record directly.
     */
    public void scanned(String fnumber,String SN,String fqty) {
        if (fnumber.contains("9999")) {
            queryBrandAndProduct(SN,fqty);
            return;
        }
        if (isUnScanned(fnumber)) {
            // Sends fisauto "1" for the scan path; the manual pallet and no-pallet dialogs send
            // "0". No dialog is passed, so no selection state is reset on success.
            toGenerateTp(fnumber, null, null, null, null, "1");
        } else {
            // The message drops the first four characters of fnumber before showing it.
            mContext.showToast("托盘: " + fnumber.substring(4) + "已出库!");
        }
    }

    /**
     * Shared submit path for scans, manual pallet entry and all three no-pallet dialogs. Null
     * product, brand or quantity are sent as empty strings. On success a passed dialog is closed
     * and the shared selections and product cache are cleared, then the list is reloaded. On
     * failure only the progress dialog closes, so the input dialog stays open for correction.
     */
    public void toGenerateTp(String number, String productId, String brandId, String outQty, MaterialDialog dg, String isAuto) {
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }
        mContext.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", bim.getFid());
        params.put("fnumber", number);
        params.put("fproductid", productId == null ? "" : productId);
        params.put("fbrandid", brandId == null ? "" : brandId);
        params.put("fqty", outQty == null ? "" : outQty);
        params.put("fisauto", isAuto);
        appAction.requestData(mContext, TAG, "21366", params, new NetworkCallback() {
            @Override
            public void onSuccess(String results) {
                mContext.dismissDialog();
                // Only dialog callers reset selections, so a scan arriving while a dialog is open
                // leaves that dialog's choices intact.
                if (dg != null) {
                    dg.dismiss();
                    selCkProduct = null;
                    selBrand = null;
                    selProduct = null;
                    allProducts = null;
                }
                toRefresh();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                mContext.dismissDialog();
                mContext.showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * The dialog accepts digits only and does not auto-dismiss, so a rejected entry keeps it open.
     * The pallet check uses the company id joined to the input, while checkBoxTp and the request
     * use the raw input.
     */
    public void toHandYTOut() {
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }
        MaterialDialog dg = new MaterialDialog.Builder(mContext)
                .title(bim.getFcustomername() + " - 请输入托盘号")
                .autoDismiss(false)
                .input(mContext.getBoxTpHint(), "", false, new MaterialDialog.InputCallback() {
                    // MaterialDialog's input() takes a callback, but the value is read from the
                    // input field in onPositive instead.
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .inputType(InputType.TYPE_CLASS_NUMBER)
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
                        String inputStr = dialog.getInputEditText().getText().toString().trim();
                        if (!isUnScanned(mContext.cacheApi.getFcompanyId()+inputStr)) {
                            mContext.showToast("托盘: " + inputStr + "已出库!");
                            return;
                        }
                        // An invalid pallet number clears the field and keeps the dialog open for
                        // another try.
                        if (mContext.checkBoxTp(inputStr)) {
                            toGenerateTp(inputStr, null, null, null, dialog, "0");
                        } else {
                            mContext.showToast("托盘不合法!");
                            dialog.getInputEditText().setText("");
                        }
                    }
                })
                .build();
        if (mContext.checkDialogCanShow()) {
            dg.show();
        }
    }

    /**
     * Offers two no-pallet modes: item 0 picks from the order's own products through toHandWTOut,
     * and item 1 picks any brand and product through toAddWtOut. The chooser closes before either
     * dialog opens.
     */
    public void toSelWTOutType() {
        List<String> list = new ArrayList<>();
        list.add("选择出库单无托出库");
        list.add("选择品牌&产品无托出库");
        MaterialDialog dg = new MaterialDialog.Builder(mContext)
                .items(list)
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
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        if (position == 0) {
                            toHandWTOut(null);
                        }
                        if (position == 1) {
                            toAddWtOut();
                        }
                    }
                })
                .build();
        if (mContext.checkDialogCanShow()) {
            dg.show();
        }
    }

    /**
     * Single field for the three no-pallet dialogs; each of them returns early while it is
     * showing, so only one can be open at a time.
     */
    MaterialDialog wtDg;
    /**
     * Current brand choice; toBrand compares new picks against its fid to decide whether the
     * chosen product must be dropped.
     */
    CodeModel selBrand;
    BoxModel selProduct;
    /**
     * Loaded once by toBrand and kept for the fragment's life; no code here clears it.
     */
    List<CodeModel> allBrands;
    /**
     * Products of selBrand, loaded by toProduct. It is cleared on brand change, cancel and
     * successful submit so the next toProduct reloads for the right brand.
     */
    List<BoxModel> allProducts;

    /**
     * Views of the custom dialog layout, looked up again each time a dialog is shown. toBrand,
     * toProduct and toOutProducts write into them, so those methods must only run from the click
     * listeners of an open dialog.
     */
    ConstraintLayout brandBg;
    ConstraintLayout productBg;
    TextView brandTv;
    TextView productTv;
    EditText outEt;
    EditText syEt;

    /**
     * Cleared on cancel and after a successful toGenerateTp; at submit only its fid is used, and
     * it is mapped to fpaid.
     */
    BoxOutDetailModel selCkProduct;//手动选取的出库单产品, 用于生成无托流水

    /**
     * Opens the no-pallet dialog fed by the order's products. outNum prefills the quantity only
     * when it parses to more than 0; the caller here passes null. Submit needs a chosen order
     * product and a quantity above 0, and sends a number from getBoxNoTpNumber with an empty brand
     * id.
     */
    public void toHandWTOut(String outNum) {
        if (wtDg != null && wtDg.isShowing()) {
            return;
        }
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }
        wtDg = new MaterialDialog.Builder(mContext)
                .title(bim.getFcustomername() + " - 新增无托出库流水")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.box_out_details_list_edit_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Resets the order-product choice and view references; selBrand and
                        // selProduct are not used by this dialog.
                        selCkProduct = null;
                        brandBg = null;
                        productBg = null;
                        brandTv = null;
                        productTv = null;
                        outEt = null;
                        syEt = null;
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (selCkProduct == null) {
                            mContext.showToast("出库单产品不能为空!");
                            return;
                        }
                        if (YKUtils.formatToInt(outEt.getText().toString()) <= 0) {
                            mContext.showToast("出库数不能为空或小于等于0!");
                            return;
                        }
                        // The product id sent is the chosen order product's fpaid, looked up by
                        // its fid, or "" when no order product has that fid.
                        toGenerateTp(mContext.getBoxNoTpNumber(), findCorCkProductId(selCkProduct.getFid()), "", outEt.getText().toString().trim(), dialog, "0");
                    }
                })
                .build();
        if (mContext.checkDialogCanShow()) {
            wtDg.show();
            View view = wtDg.getCustomView();
            brandBg = view.findViewById(R.id.bg1);
            productBg = view.findViewById(R.id.bg2);
            brandTv = view.findViewById(R.id.brandTv);
            productTv = view.findViewById(R.id.productTv);
            outEt = view.findViewById(R.id.outEt);
            syEt = view.findViewById(R.id.syEt);

            //1.除了出库单手动选取外 其余不能编辑
            productBg.setVisibility(View.GONE);
            syEt.setVisibility(View.GONE);
            //2.设置
            outEt.setHint("请输入出库数, 大于0必填");
            // Moves the cursor to the end of any prefilled quantity.
            outEt.setText(YKUtils.formatToInt(outNum) <= 0 ? "" : outNum);
            outEt.setSelection(outEt.getText().toString().length());
            //3.如果只有一个出库单产品则直接带出
            if (ckProducts != null && ckProducts.size() == 1) {
                // With a single order product it is preselected and its name shown, but unlike
                // toOutProducts the quantity is not prefilled here.
                selCkProduct = ckProducts.get(0);
                brandTv.setText(selCkProduct.getFproductname() + ", " + selCkProduct.getFremark());
            }
            mContext.showKeyBoard(outEt);
            //4.事件监听
            brandBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //出库单产品
                    toOutProducts();
                }
            });
        }
    }

    /**
     * With one order product it is selected directly and the quantity field is set to the
     * remaining amount fqty_1 - fqty_2, left blank when not positive. Example: fqty_1 10 and
     * fqty_2 4 give "6", while 5 and 5 give "". With several products a searchable list titled by
     * name and remark is shown.
     */
    public void toOutProducts() {//出库单产品
        if (ckProducts == null || ckProducts.size() == 0) {
            mContext.showToast("暂无出库单产品可选!");
            return;
        }
        if (ckProducts.size() == 1) {
            selCkProduct = ckProducts.get(0);
            brandTv.setText(selCkProduct.getFproductname() + ", " + selCkProduct.getFremark());
            int outQnt = selCkProduct.getFqty_1() - selCkProduct.getFqty_2();
            outEt.setText(outQnt > 0 ? (outQnt + "") : "");
            outEt.setSelection(outEt.getText().toString().length());
        } else {
            ArrayList<SampleModel> sample = new ArrayList<>();
            // Each search entry carries the product's fid, which is the only key back to the full
            // order product after selection.
            for (BoxOutDetailModel bm : ckProducts) {
                sample.add(new SampleModel(bm.getFproductname() + ", " + bm.getFremark(), bm.getFid()));
            }
            SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat<>(mContext, "出库单产品",
                    "搜索出库单产品", null, sample,
                    new SearchResultListener<SampleModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                            dialog.dismiss();
                            // The picked item is rebuilt from the search entry with only fid and
                            // the displayed title, so other fields of the order product are not
                            // copied into selCkProduct.
                            selCkProduct = new BoxOutDetailModel();
                            selCkProduct.setFid(item.getFid());
                            selCkProduct.setFproductname(item.getTitle());
                            brandTv.setText(selCkProduct.getFproductname());
                            //剩余出库数取自所选的出库单产品
                            int outQnt = 0;
                            // Looks up the remaining quantity by fid in ckProducts; when no fid
                            // matches, outQnt stays 0 and the field is cleared.
                            for (BoxOutDetailModel bm : ckProducts) {
                                if (bm.getFid().equals(item.getFid())) {
                                    outQnt = bm.getFqty_1() - bm.getFqty_2();
                                    break;
                                }
                            }
                            outEt.setText(outQnt > 0 ? (outQnt + "") : "");
                            outEt.setSelection(outEt.getText().toString().length());
                        }
                    });
            dialog.show();
            dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            dialog.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    //手动选择品牌&产品增加无托出库流水
    public void toAddWtOut() {
        // Opens the no-pallet dialog where brand and product are chosen freely instead of from the
        // order. Submit needs a brand, a product and a quantity above 0, and sends the product's
        // and brand's fids with a number from getBoxNoTpNumber. A second call while a no-pallet
        // dialog is showing does nothing.
        if (wtDg != null && wtDg.isShowing()) {
            return;
        }
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }
        wtDg = new MaterialDialog.Builder(mContext)
                .title(bim.getFcustomername() + " - 新增无托出库流水")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)//返回键不关闭
                .customView(R.layout.box_out_details_list_edit_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Clears the choices and the product cache but keeps allBrands, so the
                        // brand list is not fetched again.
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
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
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
                        // Unlike the order-product dialog, the product fid is sent as chosen and
                        // the brand fid is sent too.
                        toGenerateTp(mContext.getBoxNoTpNumber(), selProduct.getFid(), selBrand.getFid(), outEt.getText().toString().trim(), dialog, "0");
                    }
                })
                .build();
        if (mContext.checkDialogCanShow()) {
            wtDg.show();
            View view = wtDg.getCustomView();
            brandBg = view.findViewById(R.id.bg1);
            productBg = view.findViewById(R.id.bg2);
            brandTv = view.findViewById(R.id.brandTv);
            productTv = view.findViewById(R.id.productTv);
            outEt = view.findViewById(R.id.outEt);
            syEt = view.findViewById(R.id.syEt);

            //1.隐藏剩余数
            syEt.setVisibility(View.GONE);
            //2.设置
            brandTv.setText("请选择品牌&公司,必选");
            productTv.setText("请选择产品,必选");
            outEt.setHint("请输入出库数, 大于0必填");
            mContext.showKeyBoard(outEt);
            //3.事件监听
            brandBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toBrand();
                }
            });

            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toProduct();
                }
            });
        }
    }

    /**
     * Loads the brand list on first use with request 21316 and then calls itself again, now taking
     * the cached path. A failed load leaves allBrands null, so the next tap retries. No brands
     * shows a message, a single brand is picked automatically and several open a searchable list.
     */
    public void toBrand() {
        if (allBrands == null) {
            mContext.showDialog();
            appAction.requestData(mContext, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String results) {
                    mContext.dismissDialog();
                    allBrands = JSONArray.parseArray(results, CodeModel.class);
                    if (allBrands == null) {
                        allBrands = new ArrayList<>();
                    }
                    toBrand();
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
            return;
        }
        if (allBrands.size() == 0) {
            mContext.showToast("暂无品牌&公司可选!");
        } else if (allBrands.size() == 1) {
            CodeModel bm = allBrands.get(0);
            // Choosing a brand different from the current one drops the chosen product and its
            // cached list, because products are loaded per brand; choosing the same brand again
            // keeps the product.
            if (selBrand == null) {
                selBrand = bm;
            } else if (!selBrand.getFid().equals(bm.getFid())) {
                selProduct = null;
                allProducts = null;
                productTv.setText("请选择产品, 必选");
                selBrand = bm;
            }
            brandTv.setText(selBrand.getFname());
        } else {
            ArrayList<SampleModel> sample = new ArrayList<>();
            for (CodeModel bm : allBrands) {
                sample.add(new SampleModel(bm.getFname(), bm.getFid()));
            }
            SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat<>(mContext, "品牌&公司",
                    "搜索品牌&公司", null, sample,
                    new SearchResultListener<SampleModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                            dialog.dismiss();
                            // The chosen brand is rebuilt from the search entry with only name and
                            // fid.
                            CodeModel bm = new CodeModel();
                            bm.setFname(item.getTitle());
                            bm.setFid(item.getFid());
                            if (selBrand == null) {
                                selBrand = bm;
                            } else if (!selBrand.getFid().equals(bm.getFid())) {
                                selProduct = null;
                                allProducts = null;
                                productTv.setText("请选择产品, 必选");
                                selBrand = bm;
                            }
                            brandTv.setText(selBrand.getFname());
                        }
                    });
            dialog.show();
            dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            dialog.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    /**
     * Needs a brand first, since products are requested per brand. The list for selBrand's fid is
     * loaded once with request 21327, cached in allProducts and the method re-enters. It then
     * auto-picks a single product, reports an empty list or shows a search list.
     */
    public void toProduct() {
        if (selBrand == null) {
            mContext.showToast("请先选取品牌&公司!");
            return;
        }
        // The cache belongs to the current brand only; toBrand nulls it whenever the brand
        // changes, which forces this reload.
        if (allProducts == null) {
            mContext.showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fbrandid", selBrand.getFid());
            appAction.requestData(mContext, TAG, "21327", params, new NetworkCallback() {
                @Override
                public void onSuccess(String results) {
                    mContext.dismissDialog();
                    allProducts = JSONArray.parseArray(results, BoxModel.class);
                    if (allProducts == null) {
                        allProducts = new ArrayList<>();
                    }
                    toProduct();
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
            return;
        }
        if (allProducts.size() == 0) {
            mContext.showToast("暂无产品列表可选!");
        } else if (allProducts.size() == 1) {
            selProduct = allProducts.get(0);
            productTv.setText(selProduct.getFproductname());
        } else {
            ArrayList<SampleModel> sample = new ArrayList<>();
            for (BoxModel pm : allProducts) {
                sample.add(new SampleModel(pm.getFproductname(), pm.getFid()));
            }
            SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat<>(mContext, "产品",
                    "搜索产品", null, sample,
                    new SearchResultListener<SampleModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                            dialog.dismiss();
                            // The chosen product is rebuilt from the search entry with only fid
                            // and name.
                            selProduct = new BoxModel();
                            selProduct.setFid(item.getFid());
                            selProduct.setFproductname(item.getTitle());
                            productTv.setText(selProduct.getFproductname());
                        }
                    });
            dialog.show();
            dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            dialog.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    /**
     * Maps an order product's fid to its fpaid, returning "" when the list is empty or nothing
     * matches. Example: an entry with fid 7 and fpaid 42 maps "7" to "42". The first match wins.
     */
    public String findCorCkProductId(String fid) {
        String corId = "";
        if (ckProducts == null || ckProducts.size() == 0) {
            return corId;
        }
        for (BoxOutDetailModel bodm : ckProducts) {
            if (bodm.getFid().equals(fid)) {
                corId = bodm.getFpaid();
                break;
            }
        }
        return corId;
    }


    /**
     * Looks up the scanned value with request 21387 and opens the scan-prefilled no-pallet dialog
     * with the first result, or with no prefill when nothing comes back. The quantity string is
     * passed through unchanged.
     */
    public void queryBrandAndProduct(String number,String fqtyStr) {
        mContext.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fvalue", number);
        appAction.requestData(mContext, TAG, "21387", params, new NetworkCallback() {
            @Override
            public void onSuccess(String results) {
                mContext.dismissDialog();
                List<BoxModel> result = JSONArray.parseArray(results, BoxModel.class);
                if (result != null && result.size() >= 1) {
                    scanQRCodeToAddWtOut(result.get(0),fqtyStr);
                } else {
                    scanQRCodeToAddWtOut(null,fqtyStr);
                }
            }

            @Override
            public void onFail(Context context, String errMsg) {
                mContext.dismissDialog();
                mContext.showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * Same dialog as toAddWtOut, but prefilled from a scan: the quantity when fqtyStr parses above
     * 0, and brand and product when qrc is present. A scan arriving while a no-pallet dialog is
     * showing is ignored.
     */
    public void scanQRCodeToAddWtOut(BoxModel qrc,String fqtyStr) {
        if (wtDg != null && wtDg.isShowing()) {
            return;
        }
        if (bim == null) {
            mContext.showLongToast("请退出此页面再重新进入!");
            return;
        }
        wtDg = new MaterialDialog.Builder(mContext)
                .title(bim.getFcustomername() + " - 新增无托出库流水")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)//返回键不关闭
                .customView(R.layout.box_out_details_list_edit_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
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
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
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
                        toGenerateTp(mContext.getBoxNoTpNumber(), selProduct.getFid(), selBrand.getFid(), outEt.getText().toString().trim(), dialog, "0");
                    }
                })
                .build();
        if (mContext.checkDialogCanShow()) {
            wtDg.show();
            View view = wtDg.getCustomView();
            brandBg = view.findViewById(R.id.bg1);
            productBg = view.findViewById(R.id.bg2);
            brandTv = view.findViewById(R.id.brandTv);
            productTv = view.findViewById(R.id.productTv);
            outEt = view.findViewById(R.id.outEt);
            syEt = view.findViewById(R.id.syEt);

            //1.隐藏剩余数
            syEt.setVisibility(View.GONE);
            //2.设置
            brandTv.setText("请选择品牌&公司,必选");
            productTv.setText("请选择产品,必选");
            // The quantity is set before the hint, so the hint only shows when the scanned
            // quantity was not positive.
            outEt.setText(YKUtils.formatToInt(fqtyStr) <= 0 ? "" : fqtyStr);
            outEt.setHint("请输入出库数, 大于0必填");
            if (qrc != null) {
                // Brand and product are rebuilt from qrc's brand fields and its own fid and name,
                // so toBrand's same-brand check later compares against qrc's brand id.
                selBrand = new CodeModel();
                selBrand.setFname(qrc.getFbrandname());
                selBrand.setFid(qrc.getFbrandid());
                brandTv.setText(selBrand.getFname());
                selProduct = new BoxModel();
                selProduct.setFid(qrc.getFid());
                selProduct.setFproductname(qrc.getFproductname());
                productTv.setText(selProduct.getFproductname());
            }
            mContext.showKeyBoard(outEt);//弹出输入法
            //3.事件监听
            brandBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toBrand();
                }
            });

            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toProduct();
                }
            });
        }
    }

    /**
     * Separate from wtDg, so it only keeps a second edit dialog from opening.
     */
    MaterialDialog editDg;

    /**
     * Edits one row's brand, product, out quantity and remaining quantity. Rows whose container
     * name contains "9999" are refused, with a message saying they cannot be edited but can be
     * deleted by long press and added again. Brand and product are prefilled only when the row has
     * a brand id.
     */
    public void toEdit(BoxOutListsModel olm) {
        if (olm.getFcontainername().contains("9999")) {
            mContext.showToast("无托出库流水不能修改, 你可以长按删除后再添加!");
            return;
        }
        if (editDg != null && editDg.isShowing()) {
            return;
        }
        editDg = new MaterialDialog.Builder(mContext)
                .title("修改托盘: " + olm.getFcontainername() + "(" + olm.getFname() + ")出库流水")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)//返回键不关闭
                .customView(R.layout.box_out_details_list_edit_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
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
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Validation: brand and product fids must be non-empty, the out quantity
                        // must not be below 0 (0 passes, unlike the add dialogs) and the remaining
                        // quantity must be between 0 and 10000. Example: a remaining quantity of
                        // 12000 is rejected.
                        if (selBrand != null && selBrand.getFid().length() != 0) {
                            if (selProduct != null && selProduct.getFid().length() != 0) {
                                if (YKUtils.formatToInt(outEt.getText().toString()) < 0) {
                                    mContext.showToast("出库数不能为空或小于0!");
                                } else if (YKUtils.formatToInt(syEt.getText().toString()) < 0) {
                                    mContext.showToast("剩余数不能为空或小于0!");
                                } else if (YKUtils.formatToInt(syEt.getText().toString()) > 10000) {
                                    mContext.showToast("剩余数不能大于10000!");
                                } else {
                                    toEdit(olm, dialog, outEt.getText().toString().trim(), syEt.getText().toString().trim());
                                }
                            } else {
                                mContext.showToast("产品不能为空!");
                            }
                        } else {
                            mContext.showToast("品牌&公司不能为空!");
                        }
                    }
                })
                .build();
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

            // The product label shows the row's fname, while selProduct keeps the row's
            // fproductname and fproductid.
            if (olm.getFbrandid().length() > 0) {
                selBrand = new CodeModel();
                selBrand.setFid(olm.getFbrandid());
                selBrand.setFname(olm.getFbrandname());
                selProduct = new BoxModel();
                selProduct.setFproductname(olm.getFproductname());
                selProduct.setFid(olm.getFproductid());
                brandTv.setText(olm.getFbrandname());
                productTv.setText(olm.getFname());
            }

            // Values of 0 or less are shown as empty fields.
            outEt.setText(olm.getFqty_1() <= 0 ? "" : olm.getFqty_1() + "");
            syEt.setText(olm.getFqty_2() <= 0 ? "" : olm.getFqty_2() + "");

            outEt.setSelection(outEt.getText().toString().length());
            //弹出输入法
            mContext.showKeyBoard(outEt);

            brandBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toBrand();
                }
            });

            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toProduct();
                }
            });
        }
    }

    /**
     * Sends the row fid, the chosen brand and product fids and both quantities with request 21367.
     * It relies on selBrand and selProduct being set, which the validating positive callback
     * guarantees. On success it closes the dialog, clears the choices and reloads; on failure the
     * dialog stays open.
     */
    public void toEdit(BoxOutListsModel olm, MaterialDialog dg, String outQty, String syQty) {
        mContext.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", olm.getFid());
        params.put("fbrandid", selBrand.getFid());
        params.put("fproductid", selProduct.getFid());
        params.put("fqty_1", outQty);
        params.put("fqty_2", syQty);
        appAction.requestData(mContext, TAG, "21367", params, new NetworkCallback() {
            @Override
            public void onSuccess(String results) {
                mContext.dismissDialog();
                dg.dismiss();
                selBrand = null;
                selProduct = null;
                allProducts = null;
                mContext.showToast("修改此出库流水成功!");
                toRefresh();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                mContext.dismissDialog();
                mContext.showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * Shows a confirmation naming the row's container and name; with autoDismiss off, the dialog
     * closes only when the delete succeeds.
     */
    public void toDel(BoxOutListsModel olm) {
        MaterialDialog dg = new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("你确定要删除托盘: " + olm.getFcontainername() + "(" + olm.getFname() + ")的出库流水吗?")
                .autoDismiss(false)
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
                        toDel(olm, dialog);
                    }
                })
                .build();
        if (mContext.checkDialogCanShow()) {
            dg.show();
        }
    }

    /**
     * Deletes the row by fid with request 21368 and reloads on success; on failure the
     * confirmation stays open so the user can retry or cancel.
     */
    public void toDel(BoxOutListsModel olm, MaterialDialog dg) {
        mContext.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", olm.getFid());
        appAction.requestData(mContext, TAG, "21368", params, new NetworkCallback() {
            @Override
            public void onSuccess(String results) {
                mContext.dismissDialog();
                dg.dismiss();
                mContext.showInnerToast("删除成功!");
                toRefresh();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                mContext.dismissDialog();
                mContext.showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * Cancels every request tagged TAG when the fragment pauses, covering fetches and writes
     * alike.
     */
    @Override
    public void onPause() {
        super.onPause();
        mContext.cancelRequest(TAG);
    }

    /**
     * Unbinding releases the bound views, after which hideBtns, setCkProducts and toRefresh skip
     * their view work through their null checks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public boolean isUnScanned(String number) {
        return true;
    }
}
