/*
 * Runs a stock-up screen that moves a quantity of one product from a main pallet onto a second
 * pallet. A main pallet number, whether scanned as a barcode, read from an RFID tag or typed in,
 * triggers a live stock query; the result is kept in zbtm and fills the brand, product and
 * quantity fields. The second pallet number is only stored as text. Brand and product lists are
 * fetched on demand, cached in brands and products, and picked through search dialogs, with the
 * product list tied to the selected brand. Quantities the user enters adjust zbtm; on
 * confirmation, checkParams gates a submit built by getParams, and afterwards both sides are
 * reset. The hosting YKBoxBHDetailActivity provides dialogs, toasts, pallet-number validation and
 * tag reading, and mContext is only set in onActivityCreated.
 */
package com.obrinex.data.pages.box.fragment.bh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.BoxTpStoreModel;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.box.ui.YKBoxBHDetailActivity;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.YKUtils;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the state of one stock-up operation across scans, dialogs and network callbacks; the
 * selection fields are cleared through resetUI rather than by recreating the fragment.
 */
public class YKBoxBHDetailsOperateFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Tag attached to every request this fragment sends, so onPause can cancel all of them with
     * one call.
     */
    private static final String TAG = YKBoxBHDetailsOperateFragment.class.getSimpleName();

    /**
     * Takes no arguments; all screen state is built at runtime from scans and user input.
     */
    public static YKBoxBHDetailsOperateFragment newInstance() {
        return new YKBoxBHDetailsOperateFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; ButterKnife then binds the @BindView fields
        // and the click and long-click handlers to this view.
        View view = inflater.inflate(com.obrinex.data.R.layout.fragment_ykbox_bh_operate, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity;
        // until this line runs, mContext is null.
        mContext = (YKBoxBHDetailActivity) getActivity();
        // The AppAction held by the application sends every request in this fragment.
        appAction = ((YKApp)mContext.getApplication()).getAppAction();
    }

    YKBoxBHDetailActivity mContext; // 上下文对象
    AppAction appAction;            // 接口对象

    // 主托
    @BindView(com.obrinex.data.R.id.ztpTv) TextView ztpTv; // 主托
    @BindView(com.obrinex.data.R.id.chtBtn) Button chtBtn; // 备货操作
    @BindView(com.obrinex.data.R.id.brandTv) TextView brandTv; // 品牌
    @BindView(com.obrinex.data.R.id.goodsTv) TextView goodsTv; // 产品
    @BindView(com.obrinex.data.R.id.zqtyTv) TextView zqtyTv; // 主托剩余产品数量

    // 副托
    @BindView(com.obrinex.data.R.id.ftpTv) TextView ftpTv; // 副托
    @BindView(com.obrinex.data.R.id.fqtyTv) TextView fqtyTv; // 备货数量
    
    List<BoxModel> products; // 所有产品
    List<CodeModel> brands;  // 所有品牌&公司
    CodeModel selBrand; // 选择的品牌
    BoxModel selProduct; // 选择的产品
    /**
     * Matters only once both pallets are filled: it chooses which pallet the next scan replaces.
     * Tapping a pallet area sets it, and each such replacement flips it.
     */
    int stype; // 0: 主托扫描 1: 副托扫描

    /**
     * Kept so toInputNo can refuse to open a second entry dialog while one is showing; it is set
     * back to null on cancel or on a valid confirm.
     */
    MaterialDialog inputDg;

    /**
     * Returning true consumes the long click, so the plain click handler for the same view does
     * not run afterwards.
     */
    @OnLongClick({com.obrinex.data.R.id.ftpbg, com.obrinex.data.R.id.ztpbg})
    public boolean onViewLongClicked(View view) {
        // A long press opens manual entry, with type 1 for the second pallet area and type 0 for
        // the main pallet area.
        switch (view.getId()) {
            case com.obrinex.data.R.id.ftpbg: // 副托
                toInputNo(1);
                break;
            case com.obrinex.data.R.id.ztpbg: // 主托
                toInputNo(0);
                break;
        }
        return true;
    }

    /**
     * Handles a barcode scan, using only the first comma-separated field, so "P1,extra" gives
     * "P1". A number that fails checkAllBoxTp is rejected with a toast, and neither pallet
     * changes.
     */
    public void scannedBar(String code) {
        String[] codes = code.split(",");
        // String.split always returns at least one element, so this branch always runs; the fields
        // after the first are ignored.
        if (codes.length >= 1) { // 只传托盘编号就判断
            String tpNo = codes[0]; // 一维码或者rfid
            boolean confNo = mContext.checkAllBoxTp(tpNo); // 校验正则
            if (!confNo) {
                mContext.showToast("托盘号不符合格式!");
                return;
            }
            // "#" is the placeholder resetUI writes. The main pallet is filled first, so the first
            // scan on a fresh screen always goes through the live stock query.
            if (ztpTv.getText().toString().trim().equals("#") || ztpTv.getText().toString().trim().length() == 0) {
                // 绑定主托编号
                queryLiveStore(tpNo);
                return;
            } else if (ftpTv.getText().toString().trim().equals("#") || ftpTv.getText().toString().trim().length() == 0) {
                ftpTv.setText(tpNo);
                return;
            } else {
                // 主副托都被占用, 按当前模式交替更新
                if (stype == 0) { // 主托
                    queryLiveStore(tpNo);
                    stype = 1;
                    return;
                } else if (stype == 1) { // 副托
                    ftpTv.setText(tpNo);
                    stype = 0;
                    return;
                }
            }
        }
    }

    /**
     * Fills pallets in the same order as scannedBar but runs no format check; the main pallet
     * lookup uses code, while the second pallet displays rfidNo.
     */
    public void scannedRfid(String code, String rfidNo) {
        if (ztpTv.getText().toString().trim().equals("#") || ztpTv.getText().toString().trim().length() == 0) {
            // 绑定主托编号
            queryLiveStore(code);
            return;
        } else if (ftpTv.getText().toString().trim().equals("#") || ftpTv.getText().toString().trim().length() == 0) {
            ftpTv.setText(rfidNo);
            return;
        } else {
            // 主副托都被占用, 按当前模式交替更新
            if (stype == 0) { // 主托
                queryLiveStore(code);
                stype = 1;
                return;
            } else if (stype == 1) { // 副托
                ftpTv.setText(rfidNo);
                stype = 0;
                return;
            }
        }
    }

    @OnClick({com.obrinex.data.R.id.brandbg, com.obrinex.data.R.id.goodsbg, com.obrinex.data.R.id.zqtybg, com.obrinex.data.R.id.fqtybg,
        com.obrinex.data.R.id.ztpdelbtn, com.obrinex.data.R.id.ftpdelbtn,
            com.obrinex.data.R.id.chtBtn, com.obrinex.data.R.id.ztpbg, com.obrinex.data.R.id.ftpbg
    })
    public void onViewClicked(View view) {
        // Tapping a pallet area starts a tag read and sets stype, so that when both pallets are
        // already filled, the result goes to the pallet that was tapped.
        switch (view.getId()) {
            case com.obrinex.data.R.id.ztpbg: // 主托
                mContext.readTag();
                stype = 0;
                break;
            case com.obrinex.data.R.id.ftpbg: // 副托
                mContext.readTag();
                stype = 1;
                break;
            case com.obrinex.data.R.id.chtBtn: // 操作
                toCHt();
                break;
            case com.obrinex.data.R.id.brandbg: // 品牌&公司
                toBrand();
                break;
            case com.obrinex.data.R.id.goodsbg: // 产品
                toGoods();
                break;
            case com.obrinex.data.R.id.zqtybg: // 主托剩余数量
                inputTPQty(0);
                break;
            case com.obrinex.data.R.id.fqtybg: // 备货数量
                inputTPQty(1);
                break;
            case com.obrinex.data.R.id.ztpdelbtn: // 主托删除按钮
                // 重置界面!
                toDelZtp();
                break;
            case com.obrinex.data.R.id.ftpdelbtn: // 副托删除按钮
                toDelFtp();
                break;
        }
    }

    // 删除主托, 重置界面
    public void toDelZtp() {
        // Option 1 clears the main pallet number and zbtm together with brand, product and
        // remaining quantity.
        resetUI(1);
    }

    // 删除副托, 重置界面
    public void toDelFtp() {
        // Option 11 clears only the second pallet number and its stock-up quantity; the main side
        // stays as it is.
        resetUI(11);
    }

    // 输入托盘 type = 0拿货主托 1备货副托
    public void toInputNo(final int type) {
        // 防止重复弹出
        if (inputDg != null && inputDg.isShowing()) {
            return;
        }
        // autoDismiss(false) keeps the dialog open after the positive button, so an invalid number
        // can be cleared and entered again without reopening the dialog.
        inputDg = new MaterialDialog.Builder(mContext)
                .autoDismiss(false)
                .title("输入" + (type == 0 ? "拿货" : "备货") + "托盘编号")
                .inputType(InputType.TYPE_CLASS_NUMBER) // 数字输入
                .input(mContext.getAllBoxTpHint(), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        inputDg = null;
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() { // 确定
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String tpNo = dialog.getInputEditText().getText().toString().trim(); // 编号
                        // Uses the same checkAllBoxTp rule as scanned numbers, so typed and
                        // scanned pallet numbers are accepted alike.
                        boolean confNo = mContext.checkAllBoxTp(tpNo); // 校验正则
                        if (confNo) {
                            dialog.dismiss();
                            inputDg = null;
                            if (type == 0) { // 主托编号
                                queryLiveStore(tpNo);
                                // stype is switched right away, before the stock query answers, so
                                // after a typed main pallet the next alternating scan goes to the
                                // second pallet.
                                stype = 1;
                            } else {
                                ftpTv.setText(tpNo);
                                stype = 0;
                            }
                        } else {
                            // On an invalid number, the toast repeats the hint text, the field is
                            // emptied and the dialog stays open.
                            mContext.showToast(mContext.getAllBoxTpHint());
                            dialog.getInputEditText().setText("");
                        }
                    }
                })
                .build();
        // The dialog is built every time but shown only when the activity allows it; a dialog that
        // was never shown reports not showing, so the next call builds a new one.
        if (mContext.checkDialogCanShow()) {
            inputDg.show();
        }
    }

    // 实时查询库存选择
    BoxTpStoreModel zbtm; // 主托实时库存model
    /**
     * Sends the pallet number as fnumber. On success the parsed result replaces zbtm and dealStore
     * updates the screen; on failure zbtm and every field keep their previous values.
     */
    public void queryLiveStore(final String fnumber) {
        mContext.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fnumber", fnumber);
        appAction.requestData(mContext, TAG, "21342", params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                mContext.dismissDialog();
                zbtm = JSONObject.parseObject(response, BoxTpStoreModel.class);
                dealStore(); // 处理查询的主托实时库存
            }
            @Override
            public void onFail(Context context, String message) {
                mContext.dismissDialog();
                mContext.showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void dealStore() {
        if (zbtm != null) {
            // fpreqty keeps the stock as looked up; inputTPQty later subtracts the stock-up amount
            // from this value, not from the current fqty.
            zbtm.setFpreqty(zbtm.getFqty());
            ztpTv.setText(zbtm.getFcontainername());
            // With a non-empty brand, the brand, product and stock come straight from the lookup.
            // With an empty brand, the main pallet number is still shown and zbtm kept, but
            // resetUI(2) clears brand, product and remaining quantity.
            if (zbtm.getFbrand().length() > 0) { // 属于品牌商品
                selBrand = new CodeModel();
                selBrand.setFid(zbtm.getFbrand());
                selBrand.setFname(zbtm.getFbrandname());
                brandTv.setText(selBrand.getFname());
                // The product cache is dropped so toGoods refetches for this brand; selProduct is
                // built from the looked-up id and name only.
                products = null; // 重置产品数据
                selProduct = new BoxModel();
                selProduct.setFproductname(zbtm.getFproductname());
                selProduct.setFid(zbtm.getFproductid());
                goodsTv.setText(selProduct.getFproductname());
                zqtyTv.setText(zbtm.getFqty() + "");
                // The stock-up quantity goes back to 0 because its base, the main pallet stock,
                // has just changed.
                fqtyTv.setText("0"); // 备托数量置0
            } else {
                resetUI(2); // 重置品牌&公司;产品
            }
        } else {
            // A null parse result counts as an unbound pallet, and resetUI(1) clears the main
            // pallet side entirely.
            mContext.showToast("此主托rfid编码未绑定, 请先去绑定!");
            resetUI(1);
        }
    }

    // optType: 操作类型 1: 主托删除 2: 选择主托 11: 副托删除
    public void resetUI(int optType) {
        if (optType < 10) { // 主托
            if (optType == 1) { // 主托删除
                ztpTv.setText("#");
                zbtm = null;
            }
            brandTv.setText("#");
            goodsTv.setText("#");
            zqtyTv.setText("0");
            selBrand = null;
            selProduct = null;
        } else { // 副托
            if (optType == 11)
                ftpTv.setText("#");
            fqtyTv.setText("0");
        }
        products = null; // 重置产品数据
    }

    // 选择品牌公司
    public void toBrand() {
        // A null brands list means it was never loaded or the last request failed. After a
        // successful load, the method calls itself to reach the else branch; an unparsable
        // response becomes an empty list, so the next tap shows a toast instead of requesting
        // again.
        if (brands == null) { // 请求品牌
            mContext.showDialog();
            appAction.requestData(mContext, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    mContext.dismissDialog();
                    brands = JSONArray.parseArray(response, CodeModel.class);
                    if (brands == null) {
                        brands = new ArrayList<>();
                    }
                    toBrand();
                }

                @Override
                public void onFail(Context context, String message) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else { // 品牌存在
            if (brands.size() == 0) {
                mContext.showToast("暂无品牌&公司可选!");
                return;
            }
            // With exactly one brand, it is selected without opening the search dialog.
            if (brands.size() == 1) { // 自动展示
                CodeModel ckb = brands.get(0);
                if (selBrand == null) { // 更新品牌
                    selBrand = ckb;
                } else {
                    // Picking the same brand id keeps the chosen product; a different id drops the
                    // product and the product cache, since products are fetched per brand.
                    if (!selBrand.getFid().equals(ckb.getFid())) {
                        selProduct = null; // 重置
                        products = null; // 重置产品数据
                        goodsTv.setText("#");
                        selBrand = ckb; // 更新
                    }
                }
                brandTv.setText(selBrand.getFname());
                return;
            }
            // Each list entry carries only the name, as the title, and the id, so a selection
            // rebuilds the CodeModel from those two values.
            List<SampleModel> datas = new ArrayList<>();
            for (CodeModel code : brands) {
                datas.add(new SampleModel(code.getFname(), code.getFid()));
            }
            SimpleSearchDialogCompat dg =  new SimpleSearchDialogCompat<>(mContext, "品牌&公司",
                    "搜索品牌&公司", null, datas,
                    new SearchResultListener<SampleModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel sm, int i) {
                            baseSearchDialogCompat.dismiss();
                            CodeModel ckb = new CodeModel();
                            ckb.setFname(sm.getTitle());
                            ckb.setFid(sm.getFid());
                            if (selBrand == null) { // 更新品牌
                                selBrand = ckb;
                            } else {
                                if (!selBrand.getFid().equals(ckb.getFid())) {
                                    selProduct = null; // 重置
                                    products = null; // 重置产品数据
                                    goodsTv.setText("#");
                                    selBrand = ckb; // 更新
                                }
                            }
                            brandTv.setText(selBrand.getFname());
                        }
                    });
            dg.show();
            dg.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            dg.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    // 选择产品
    public void toGoods() {
        // Products are requested by brand id, so nothing can be listed until a brand is set.
        if (selBrand == null) {
            mContext.showToast("请先选取品牌&公司!");
            return;
        }
        // The product cache belongs to selBrand. It is cleared on brand change, on every main
        // pallet lookup and on every resetUI, so it always matches the current brand.
        if (products == null) { // 请求产品
            mContext.showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fbrandid", selBrand.getFid());
            // Loads products for the selected brand. Success calls toGoods again to show or
            // auto-select from the new cache; failure leaves products null, so the next tap
            // retries.
            appAction.requestData(mContext, TAG, "21327", params, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    mContext.dismissDialog();
                    products = JSONArray.parseArray(response, BoxModel.class);
                    if (products == null) {
                        products = new ArrayList<>();
                    }
                    toGoods();
                }
                @Override
                public void onFail(Context context, String message) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (products.size() == 0) {
                mContext.showToast("暂无产品列表可选!");
                return;
            }
            // With exactly one product, it is selected without opening the search dialog.
            if (products.size() == 1) { // 自动显示
                selProduct = products.get(0);
                goodsTv.setText(selProduct.getFproductname());
                return;
            }
            List<SampleModel> datas = new ArrayList<>();
            for (BoxModel code : products) {
                datas.add(new SampleModel(code.getFproductname(), code.getFid()));
            }
            SimpleSearchDialogCompat dg =  new SimpleSearchDialogCompat<>(mContext, "产品",
                    "搜索产品", null, datas,
                    new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel sm, int i) {
                    baseSearchDialogCompat.dismiss();
                    // The chosen product holds only an id and a name, which are the two product
                    // values getParams sends.
                    selProduct = new BoxModel();
                    selProduct.setFid(sm.getFid());
                    selProduct.setFproductname(sm.getTitle());
                    goodsTv.setText(selProduct.getFproductname());
                }
            });
            dg.show();
            dg.getRecyclerView().addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            dg.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    // 输入数量 0: 拿货托盘剩余数量 1: 备货数量
    public void inputTPQty(final int type) {
        // Both branches below write zbtm's quantity, so a main pallet lookup must have succeeded
        // first.
        if (zbtm == null) {
            mContext.showToast("请先扫描或输入拿货托盘号!");
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                .title((type == 0 ? "输入拿货托盘剩余数量(个)" : "输入备货数量(个)"))
                .autoDismiss(false)
                .inputType(InputType.TYPE_CLASS_NUMBER);
        // Prefills the current value, except when it is "0", so an untouched quantity opens with
        // an empty field.
        String historyQty = "";
        if (type == 0) {
            if (!zqtyTv.getText().toString().trim().equals("0"))
                historyQty = zqtyTv.getText().toString().trim();
        } else {
            if (!fqtyTv.getText().toString().trim().equals("0"))
                historyQty = fqtyTv.getText().toString().trim();
        }
        MaterialDialog dg = builder
                .input("输入个数", historyQty, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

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
                        String numberStr = dialog.getInputEditText().getText().toString().trim();
                        // The text is converted by YKUtils.formatToInt, and that result goes to
                        // both the display and zbtm unchanged.
                        int number = YKUtils.formatToInt(numberStr);
                        dialog.dismiss();
                        // The remaining quantity is written to the display and to zbtm.fqty, but
                        // fpreqty is left alone. For example, with looked-up stock 10, setting the
                        // remaining quantity to 8 and then a stock-up of 3 shows 7, because 10 − 3
                        // = 7.
                        if (type == 0) {
                            zqtyTv.setText(number + "");
                            zbtm.setFqty(number); // 设置当前拿货库存数量
                        } else {
                            fqtyTv.setText(number + "");
                            int zqty = zbtm.getFpreqty(); // 主托原有数量
                            // The stock-up amount is subtracted from the stock the pallet had when
                            // it was looked up. For example, stock 10 and entering 3 gives 7;
                            // entering 3 again still gives 7. If the result would go below 0, for
                            // example stock 10 and entering 12, the main stock keeps its last value
                            // while the stock-up field still shows 12.
                            int newQty = zqty - number; // 实时更新数量
                            if (newQty >= 0) {
                                zqtyTv.setText(newQty + "");
                                zbtm.setFqty(newQty); // 更新主托库存数量
                            }
                        }
                    }
                })
                .build();
        // Built every time but shown only when the activity allows a dialog.
        if (mContext.checkDialogCanShow()) {
            dg.show();
        }
    }

    // 操作备货
    public void toCHt() {
        // Fields are validated first; the request is sent only after the user confirms in the
        // prompt.
        if (checkParams()) {
            YKUtils.tip(mContext, "提示", "你确定要操作备货吗?", new Callback() {
                @Override
                public void click(View view) {
                    mContext.showDialog();
                    // Stays disabled until the request answers either way, so repeated taps cannot
                    // send the stock-up twice.
                    chtBtn.setEnabled(false); // 防止多次提交
                    appAction.requestData(mContext, TAG, "21346", getParams(), new NetworkCallback() { // 提交
                        @Override
                        public void onSuccess(String response) {
                            mContext.dismissDialog();
                            mContext.showToast("备货操作成功!");
                            chtBtn.setEnabled(true);
                            // RESULT_OK is set on the activity before the screen is cleared. Both
                            // resetUI calls then empty the main and second sides, so the next scan
                            // starts a new operation; the brand cache is kept.
                            mContext.setResult(Activity.RESULT_OK);
                            mContext.strongTip();
                            resetUI(1);
                            resetUI(11);
                        }

                        @Override
                        public void onFail(Context context, String message) {
                            mContext.dismissDialog();
                            chtBtn.setEnabled(true);
                            super.onFail(context, message);
                        }
                    });
                }
                @Override
                public void onCancel() {
                }
            });
        }
    }

    // 校验参数
    public boolean checkParams() {
        // The checks run in order, and the first one that fails shows its toast and returns false.
        // The main pallet counts as set only when a lookup filled zbtm and the field holds a real
        // number.
        if (zbtm == null || ztpTv.getText().toString().trim().equals("#")
                || ztpTv.getText().toString().trim().length() == 0) {
            mContext.showToast("拿货托盘未扫描!");
            return false;
        }
        if (ftpTv.getText().toString().trim().equals("#")
                || ftpTv.getText().toString().trim().length() == 0) {
            mContext.showToast("备货托盘未扫描!");
            return false;
        }
        if (zbtm != null) {
            // The same number on both pallets is rejected, because the stock would move onto the
            // pallet it came from.
            if (ztpTv.getText().toString().trim().equals(ftpTv.getText().toString().trim())) {
                mContext.showToast("拿货和备货托盘号不能一致!");
                return false;
            }
        }
        if (selBrand == null) {
            mContext.showToast("品牌&公司不能为空!");
            return false;
        }
        if (selProduct == null) {
            mContext.showToast("产品不能为空!");
            return false;
        }
        // Both the displayed remaining quantity and zbtm's quantity must be zero or more.
        if (YKUtils.formatToInt(zqtyTv.getText().toString()) < 0 || zbtm.getFqty() < 0) {
            mContext.showToast("拿货托盘剩余数不能小于0!");
            return false;
        }
        // The stock-up quantity starts at 0 after every lookup or reset, so submitting is blocked
        // until a positive amount is entered.
        if (YKUtils.formatToInt(fqtyTv.getText().toString()) <= 0) {
            mContext.showToast("备货数不能小于等于0!");
            return false;
        }
        return true;
    }

    // 获取提交参数
    public Map<String, String> getParams() {
        // Pallet numbers and quantities come from the displayed text, not from zbtm. fqty_1
        // carries the main pallet's remaining quantity, while fqty_2 and fqty both carry the
        // stock-up amount.
        Map<String, String> params = new HashMap<>();
        params.put("fcontainerid_1", ztpTv.getText().toString().trim());
        params.put("fcontainerid_2", ftpTv.getText().toString().trim());
        params.put("fqty_1", YKUtils.formatToInt(zqtyTv.getText().toString()) + ""); // 主托数量
        params.put("fqty_2", YKUtils.formatToInt(fqtyTv.getText().toString()) + ""); // 副托产品数量
        params.put("fname", selProduct.getFproductname()); // 产品名称
        params.put("fbrand", selBrand.getFid()); // 品牌id
        params.put("fproductid", selProduct.getFid()); // 产品id
        params.put("fqty", YKUtils.formatToInt(fqtyTv.getText().toString()) + ""); // 产品数量
        params.put("fsbin_1", "");
        params.put("fsbin_2", "");
        params.put("ftype", "2");
        return params;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels every request sent with TAG, including any stock, brand, product or submit call
        // still pending.
        mContext.cancelRequest(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this
        // point.
        unbinder.unbind();
    }
}
