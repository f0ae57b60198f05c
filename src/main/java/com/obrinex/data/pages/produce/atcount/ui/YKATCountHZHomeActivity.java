/*
 * Shows a counter screen that polls a server list of store entries, filtered by one chosen stock
 * and a chosen set of product classes, and lets the user record quantities taken out of an entry.
 * A CountDownTimer calls fetchData every 40 seconds, and the shared isPause flag makes those ticks
 * skip while the activity is paused or a dialog is open. The stock, the class list, the counter
 * number and a running total are kept in the activity cache, so they survive restarts. Stocks and
 * the full class list are loaded from the server on first use, and the picker is then reopened
 * from the same method. Removing an entry runs toOut, then toConfirmOut, then refreshQty and
 * fetchData.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHzClassAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHzHomeAdapter;
import com.obrinex.data.pages.produce.atcount.bean.ProductClassModel;
import com.obrinex.data.pages.produce.atcount.bean.SDStoreModel;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class YKATCountHZHomeActivity extends BaseActivity {
    /**
     * Tag sent with every request, so onDestroy can cancel them all through cancelRequest(TAG).
     */
    private static final String TAG = YKATCountHZHomeActivity.class.getSimpleName();
    @BindView(R.id.hztNameTv)
    TextView hztNameTv;
    @BindView(R.id.sdkBtn)
    Button sdkBtn;
    YKATCountHzClassAdapter cadapter;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.mRv1)
    RecyclerView mRv1;
    YKATCountHzHomeAdapter adapter;
    /**
     * Null until the first successful stock query, so toSelSdk treats null as "not loaded yet" and
     * an empty list as "nothing to choose".
     */
    List<StockModel> stocks;//sdk信息
    /**
     * Null means no stock filter; fetchData then sends an empty fwhcode.
     */
    StockModel stock;//所选sdk

    /**
     * Read from and saved to the cache under "hztClass". toDel and toConfigClass change it in
     * place.
     */
    List<ProductClassModel> cdata;//所选产品大类
    /**
     * Loaded lazily by toConfigClass and then kept for the activity's lifetime, with no reload.
     */
    List<ProductClassModel> allData;//全部产品大类

    /**
     * Null until the first fetch succeeds. initProduct hands this null to the adapter before that.
     */
    List<SDStoreModel> data;

    CountDownTimer refTimer;
    /**
     * Interval between polls in milliseconds. It is a long, so the timer length computed from it
     * in initRefTimer does not overflow int.
     */
    long refTime = 40 * 1000;

    /**
     * Shared gate for polling: onPause and open dialogs set it, and onResume and dialog buttons
     * clear it. fetchData returns early while it is true.
     */
    boolean isPause;//是否暂停刷新

    /**
     * Running quantity shown in the header. It is stored as a string under a key that includes
     * YKUtils.getDate(1).
     */
    double toatalQty;//累计

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_hz_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Views and cached state must come first, because initClass and initProduct hand cdata and
        // data to the adapters, and the timer's first tick calls fetchData, which needs the
        // adapter.
        initViews();
        initBusiness();
        initRefTimer();
    }

    @SuppressLint("SetTextI18n")
    public void initViews() {
        setImmersiveBar(R.color.colorSy);
        // Unchecked cast of the cached list. A missing or expired entry gives null, which is
        // replaced by an empty list.
        cdata = (List<ProductClassModel>) getACache().getAsObject(finalKey("hztClass"));
        if (cdata == null) {
            cdata = new ArrayList<>();
        }
        stock = (StockModel) getACache().getAsObject(finalKey("hzStock"));
        if (stock != null) {
            sdkBtn.setText(stock.getFname());
        }
        // Restores the total from the key built with getDate(1). A missing value defaults to "0",
        // so the total starts at 0.0.
        toatalQty = YKUtils.formatToDouble(getACache().getAsString(finalKey(YKUtils.getDate(1) + "hzqty"), "0"));
        String hztNo = getACache().getAsString(finalKey("hztNo"), "");
        // The header only changes once a counter number has been set through toSetHZt.
        if (!StringUtils.isBlank(hztNo)) {
            hztNameTv.setText(hztNo + "号换装案台\n累计 " + String.format("%.1f", toatalQty) + " 盘");
        }
        // Drops the total stored under the key built with getDate(0). The key read above uses
        // getDate(1).
        getACache().remove(finalKey(YKUtils.getDate(0) + "hzqty"));
    }

    public void initBusiness() {
        initClass();
        initProduct();
    }

    /**
     * Shows the chosen classes in a 6-column grid. Tapping an item removes it, and the footer
     * callback opens the class picker.
     */
    public void initClass() {
        cadapter = new YKATCountHzClassAdapter(this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 6);
        mRv1.setLayoutManager(layoutManager);
        mRv1.setAdapter(cadapter);
        cadapter.setcListener(new RLListenner() {
            @Override
            public void clicked(Object model) {
                ProductClassModel productClassModel = (ProductClassModel) model;
                toDel(productClassModel);
            }

            @Override
            public void clickedFooter(int position) {
                toConfigClass();
            }
        });
        cadapter.setCdata(cdata);
        cadapter.notifyDataSetChanged();
    }

    /**
     * Shows the fetched store entries in a 4-column grid. Tapping one starts the take-out flow in
     * toOut.
     */
    public void initProduct() {
        adapter = new YKATCountHzHomeAdapter(this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 4);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return adapter.getSpanCount();
            }
        });
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        adapter.setHztListener(new RLListenner() {
            @Override
            public void clicked(Object model) {
                SDStoreModel sdStoreModel = (SDStoreModel) model;
                toOut(sdStoreModel);
            }
        });
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * The null check keeps a second timer from being created. The timer is cancelled and cleared
     * only in onDestroy.
     */
    public void initRefTimer() {
        if (refTimer == null) {
            // The total duration is 40000 × 24 × 365 × 120 ms, about 42 billion ms or roughly 487
            // days, so the timer in effect never finishes. A tick fires right after start, which
            // gives the first load, and then once every 40 seconds.
            refTimer = new CountDownTimer(refTime * 24 * 365 * 120, refTime) {
                @Override
                public void onTick(long l) {
                    // Ticks always pass type 1, so each poll that is not skipped shows the
                    // progress dialog.
                    fetchData(1);
                }

                @Override
                public void onFinish() {
                }
            };
            refTimer.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts polling from the next tick. No fetch happens immediately on resume.
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @OnClick(R.id.sdkBtn)
    public void onViewClicked(View view) {
        toSelSdk();
    }

    @OnLongClick(R.id.headTv)
    public boolean onViewLongClicked(View view) {
        toSetHZt();
        return false;
    }

    /**
     * Runs in two passes when stocks is null. The first pass queries the server, and the success
     * callback calls this method again to show the picker. A failed query leaves stocks null, so
     * the next tap retries.
     */
    public void toSelSdk() {
        if (stocks == null) {
            showDialog();
            appAction.querySDStockConfigs(YKATCountHZHomeActivity.this, TAG, new NetworkCallback() {

                @Override
                public void onSuccess(String success) {
                    dismissDialog();
                    JSONObject responseJsonObject = JSONObject.parseObject(success);
                    if (responseJsonObject != null) {
                        // The stock list sits under "rows". A missing body or a missing array both
                        // become an empty list, so the second pass shows the "none available"
                        // toast instead of looping.
                        JSONArray jsonArray = responseJsonObject.getJSONArray("rows");
                        if (jsonArray != null) {
                            stocks = JSONArray.parseArray(jsonArray.toJSONString(), StockModel.class);
                            if (stocks == null) {
                                stocks = new ArrayList<>();
                            }
                        } else {
                            stocks = new ArrayList<>();
                        }
                    } else {
                        stocks = new ArrayList<>();
                    }
                    toSelSdk();
                }

                @Override
                public void onFail(Context mContext, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(mContext, msg);
                }
            });
        } else if (stocks.size() == 0) {
            showToast("暂无速冻库可选!");
        } else {
            final List<String> sdktitles = new ArrayList<>();
            final List<StockModel> sdodatas = new ArrayList<>();
            for (int i = 0; i < stocks.size(); i++) {
                StockModel stockModel = stocks.get(i);
                if (stock != null) {
                    // Leaves the current stock out of the choices. This assumes the current
                    // stock's fwhcode is not null.
                    if (!stock.getFwhcode().equals(stockModel.getFwhcode())) {
                        sdodatas.add(stockModel);
                        sdktitles.add(stockModel.getFname());
                    }
                } else {
                    sdodatas.add(stockModel);
                    sdktitles.add(stockModel.getFname());
                }
            }
            // Only the current stock exists, so there is nothing else to pick.
            if (sdktitles.size() == 0) {
                showToast("暂无速冻库可选!");
                return;
            }
            // The reset entry at index 0 shifts every stock by one. For example, with stocks X, Y,
            // Z and Y chosen, the items are [reset, X, Z]; tapping index 2 gives sdodatas.get(1),
            // which is Z.
            sdktitles.add(0, "重置速冻库");
            // Polling stops while the picker is open. Both dialog buttons clear the flag again.
            isPause = true;
            MaterialDialog dialog = new MaterialDialog.Builder(YKATCountHZHomeActivity.this)
                    .title("选择速冻库")
                    .items(sdktitles)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            isPause = false;
                        }
                    })
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            dialog.dismiss();
                            isPause = false;
                            if (which == 0) {
                                // Reset clears the stock filter both in memory and in the cache.
                                stock = null;
                                sdkBtn.setText("选取速冻库");
                                getACache().remove(finalKey("hzStock"));
                            } else {
                                stock = sdodatas.get(which - 1);
                                sdkBtn.setText(stock.getFname());
                                getACache().put(finalKey("hzStock"), stock);
                            }
                            // isPause is cleared before this call, so the refresh always goes
                            // through.
                            fetchData(1);
                        }
                    }).build();
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    /**
     * type 1 shows the progress dialog and type 2 does not. Type 2 is used after a take-out, where
     * toConfirmOut has already shown the dialog; this fetch's callbacks then dismiss it.
     */
    public void fetchData(int type) {
        // With no classes and no stock there is nothing to filter by. The grid is emptied without
        // a request, and the pause flag is cleared.
        if (cdata == null || cdata.size() == 0) {
            if (stock == null) {
                isPause = false;
                data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        // This check runs after the empty case, so clearing the grid still happens while paused.
        if (isPause) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("fwhcode", stock == null ? "" : stock.getFwhcode());
        // Builds a quoted, comma-separated list of class names. For example, classes A and B give
        // 'A','B', and an empty class list gives "".
        StringBuilder stringBuilder1 = new StringBuilder();
        for (int i = 0; i < cdata.size(); i++) {
            stringBuilder1.append("'");
            stringBuilder1.append(cdata.get(i).getFname());
            stringBuilder1.append("'");
            if (i != cdata.size() - 1) {
                stringBuilder1.append(",");
            }
        }
        params.put("ftypename", stringBuilder1.toString());
        if (stock == null && StringUtils.isBlank(stringBuilder1.toString())) {
            isPause = false;
            return;
        }
        if (type == 1) {
            showDialog();
        }
        appAction.requestData(YKATCountHZHomeActivity.this, TAG, "20969", params, new NetworkCallback() {

            @Override
            public void onSuccess(String success) {
                dismissDialog();
                // The response body is parsed directly as an array. A null parse result becomes an
                // empty list, so the adapter never receives null from here.
                data = JSONArray.parseArray(success, SDStoreModel.class);
                if (data == null) {
                    data = new ArrayList<>();
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context mContext, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(mContext, msg);
            }
        });
    }

    /**
     * Refuses to start until a counter number is set, because toConfirmOut sends it as fcounter.
     */
    public void toOut(SDStoreModel data) {
        if (StringUtils.isBlank(getACache().getAsString(finalKey("hztNo"), ""))) {
            showLongToast("请先设置换装案台!");
            return;
        }
        // Polling stays off while the quantity dialog is open, so a refresh cannot replace the
        // entry behind it. Cancel or a successful confirm turns polling back on.
        isPause = true;
        final double qty = data.getFqty();
        MaterialDialog dialog1 = new MaterialDialog.Builder(YKATCountHZHomeActivity.this)
                .content("你确定要出" + data.getFwhcode() + "号库 - " + data.getFtypename() + "\n( 在: " + String.format("%.1f", data.getFqty_1()) + " , 超: " + String.format("%.1f", data.getFqty_2()) + " )" + "吗?")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .input("请输入出库数量", qty > 0 ? String.format("%.1f", qty) : "",
                        false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                            }
                        })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        isPause = false;
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText editText = dialog.getInputEditText();
                        // autoDismiss is false, so a zero, negative or unparsable amount only
                        // shows a toast and keeps the dialog open for correction.
                        if (YKUtils.formatToDouble(editText.getText().toString()) <= 0) {
                            showToast("出库数量必须大于0!");
                            return;
                        }
                        toConfirmOut(data, YKUtils.formatToDouble(editText.getText().toString()), dialog);
                    }
                }).build();
        if (checkDialogCanShow()) {
            // Text sizes are set after show, once the dialog's views exist. getDimension returns
            // pixels, hence COMPLEX_UNIT_PX.
            dialog1.show();
            if (dialog1.getTitleView() != null) {
                dialog1.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if (dialog1.getContentView() != null) {
                dialog1.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if (dialog1.getInputEditText() != null) {
                dialog1.getInputEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if (dialog1.getActionButton(DialogAction.POSITIVE) != null) {
                dialog1.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (dialog1.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog1.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
        }
    }

    /**
     * Sends the take-out for one entry. ftypename is quoted the same way as in fetchData, and fqty
     * is sent as a string such as "2.5".
     */
    public void toConfirmOut(SDStoreModel data, double fqty, MaterialDialog dialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("fcounter", getACache().getAsString(finalKey("hztNo"), ""));
        params.put("fwhcode", data.getFwhcode());
        params.put("ftypename", "'" + data.getFtypename() + "'");
        params.put("fqty", fqty + "");
        showDialog();
        appAction.requestData(YKATCountHZHomeActivity.this, TAG, "20970", params, new NetworkCallback() {
            @Override
            public void onSuccess(String success) {
                // Only success closes the input dialog and resumes polling. On failure the dialog
                // stays open and isPause stays true, so the user can retry or cancel.
                dialog.dismiss();
                isPause = false;
                // Adds the confirmed amount to the running total before the list refresh.
                refreshQty(fqty);
                closeKeyBoard();
                fetchData(2);
            }

            @Override
            public void onFail(Context mContext, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(mContext, msg);
            }
        });

    }

    /**
     * Removal depends on ProductClassModel equality. The list is saved after the change and the
     * grid is reloaded with the smaller filter.
     */
    public void toDel(ProductClassModel data) {
        cdata.remove(data);
        cadapter.setCdata(cdata);
        cadapter.notifyDataSetChanged();
        // The 3600 argument gives the saved list a limited lifetime in the cache. After it ends,
        // initViews starts from an empty class list.
        getACache().put(finalKey("hztClass"), (Serializable) cdata, 3600);
        fetchData(1);
    }

    /**
     * Runs in two passes, like toSelSdk. The first call loads every class through request "20968",
     * then calls itself again to show the multi-choice list.
     */
    public void toConfigClass() {
        if (allData == null) {
            showDialog();
            appAction.requestData(YKATCountHZHomeActivity.this, TAG, "20968", null, new NetworkCallback() {

                @Override
                public void onSuccess(String success) {
                    dismissDialog();
                    allData = JSONArray.parseArray(success, ProductClassModel.class);
                    if (allData == null) {
                        allData = new ArrayList<>();
                    }
                    toConfigClass();
                }

                @Override
                public void onFail(Context mContext, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(mContext, msg);
                }
            });
        } else if (allData.size() == 0) {
            showToast("暂无产品大类可选!");
        } else {
            if (cdata == null) {
                cdata = new ArrayList<>();
            }
            final List<ProductClassModel> titlesData = new ArrayList<>();
            for (int i = 0; i < allData.size(); i++) {
                ProductClassModel productClassModel = allData.get(i);
                // Hides classes already chosen. The check relies on ProductClassModel equality
                // between the cached items and the loaded ones.
                if (!cdata.contains(productClassModel)) {
                    titlesData.add(productClassModel);
                }
            }
            List<String> itemNamesData = new ArrayList<>();
            for (int i = 0; i < titlesData.size(); i++) {
                itemNamesData.add(titlesData.get(i).getFname());
            }
            // When every class is already chosen, the method returns without any message.
            if (itemNamesData.size() <= 0) {
                return;
            }
            MaterialDialog dialog1 = new MaterialDialog.Builder(YKATCountHZHomeActivity.this)
                    .title("选取产品大类")
                    .items(itemNamesData)
                    .autoDismiss(false)
                    .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            // Returning true accepts each check or uncheck. The result is read
                            // later through getSelectedIndices.
                            return true;
                        }
                    })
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
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            Integer[] positions = dialog.getSelectedIndices();
                            if (positions != null) {
                                for (int i = 0; i < positions.length; i++) {
                                    if (cdata == null) {
                                        cdata = new ArrayList<>();
                                    }
                                    // Each pick is inserted at the front, so the picks end up in
                                    // reverse order. For example, choosing positions 0 and 2 of
                                    // [A, B, C] gives cdata [C, A, …earlier classes].
                                    cdata.add(0, titlesData.get(positions[i]));
                                }
                                cadapter.setCdata(cdata);
                                cadapter.notifyDataSetChanged();
                                fetchData(1);
                                // The grid refresh is requested first, then the new list is cached
                                // with the same limited lifetime as in toDel.
                                getACache().put(finalKey("hztClass"), (Serializable) cdata, 3600);
                            }
                        }
                    }).build();
            if (checkDialogCanShow()) {
                dialog1.show();
                if (dialog1.getTitleView() != null) {
                    dialog1.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
                }
                if (dialog1.getContentView() != null) {
                    dialog1.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
                }
                if (dialog1.getActionButton(DialogAction.POSITIVE) != null) {
                    dialog1.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
                }
                if (dialog1.getActionButton(DialogAction.NEGATIVE) != null) {
                    dialog1.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void toSetHZt() {
        String hztNo = getACache().getAsString(finalKey("hztNo"), "");
        MaterialDialog dialog1 = new MaterialDialog.Builder(YKATCountHZHomeActivity.this)
                .title("设置换装案台")
                .autoDismiss(false)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入换装案台编号,例如1", hztNo,
                        false, new MaterialDialog.InputCallback() {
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
                        EditText editText = dialog.getInputEditText();
                        // Saves the trimmed number. Without this, toOut refuses to run.
                        getACache().put(finalKey("hztNo"), editText.getText().toString().trim());
                        // An id is generated only the first time, so later changes to the number
                        // keep the same id.
                        if (StringUtils.isBlank(getACache().getAsString(finalKey("hztId"), ""))) {
                            getACache().put(finalKey("hztId"), UUID.randomUUID().toString());
                        }
                        // Adding zero leaves the total unchanged and only re-saves it and redraws
                        // the header with the new number.
                        refreshQty(0);
                        dialog.dismiss();
                    }
                }).build();
        if (checkDialogCanShow()) {
            dialog1.show();
            if (dialog1.getTitleView() != null) {
                dialog1.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if (dialog1.getContentView() != null) {
                dialog1.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if (dialog1.getActionButton(DialogAction.POSITIVE) != null) {
                dialog1.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (dialog1.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog1.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void refreshQty(double qty) {
        toatalQty += qty;
        getACache().put(finalKey(YKUtils.getDate(1) + "hzqty"), toatalQty + "");
        String hztNo = getACache().getAsString(finalKey("hztNo"), "");
        if (!StringUtils.isBlank(hztNo)) {
            hztNameTv.setText(hztNo + "号换装案台\n累计 " + String.format("%.1f", toatalQty) + " 盘");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling, so no fetchData call reaches a destroyed activity. Pending requests
        // tagged with TAG are then cancelled.
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        cancelRequest(TAG);
    }
}
