/*
 * Drives one inbound-stock entry screen hosted by YKCPWmsCommonAddIntActivity. A pallet code (from
 * a barcode, an RFID tag, or the fixed "9999" for transaction type "4"), a product, brand,
 * quantity, warehouse, optional table and batch date are gathered into fields, checked by
 * checkParams and turned into a request map by getParams. toInt probes the web host by DNS, then
 * either posts that map through AppAction or stores it as an IntAddOfflineModel row; stored rows
 * are offered for deletion or bulk upload on resume. Option lists come from the activity cache,
 * else from the network, and resetUI clears the entry after each save. The host activity supplies
 * the DAO session, cache, dialogs, tag reads and feedback, so mContext must be set in
 * onActivityCreated before any other method runs.
 */
package com.obrinex.data.pages.cpwms.fragment.intadd;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsIntAddOfflineAdapter;
import com.obrinex.data.pages.cpwms.bean.IntAddOfflineModel;
import com.obrinex.data.pages.cpwms.bean.IntAddOfflineModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCommonAddIntActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsProductsActivity;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKInputDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All entry state lives in the fields below. Each selector writes one field and its label, and
 * checkParams and getParams read them back at submit time.
 */
public class YKCPWmsIntAddFragment extends Fragment {

    /**
     * Passed with every AppAction request made here, so onDestroyView can cancel all of them
     * through one mContext.cancelRequest call.
     */
    private static final String TAG = YKCPWmsIntAddFragment.class.getSimpleName();
    @BindView(R.id.tpTv)
    TextView tpTv;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.brandbg)
    ConstraintLayout brandbg;
    @BindView(R.id.qtyTitleTv)
    TextView qtyTitleTv;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;
    @BindView(R.id.ckBtn)
    TextView ckBtn;
    @BindView(R.id.typeBtn)
    TextView typeBtn;
    @BindView(R.id.tableBtn)
    TextView tableBtn;
    @BindView(R.id.dateBtn)
    TextView dateBtn;
    @BindView(R.id.datebg)
    ConstraintLayout datebg;
    @BindView(R.id.intBtn)
    Button intBtn;
    @BindView(R.id.tpbg)
    ConstraintLayout tpbg;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    YKCPWmsCommonAddIntActivity mContext;
    AppAction appAction;

    /**
     * Product of the current entry; null means none chosen yet. showQRGoods, selectedGoods and
     * configInt replace it with a fresh object, resetUI clears it, and toBrand writes the chosen
     * brand id into it.
     */
    MaterialsModel product;

    /**
     * pqty is the piece count and fweight the per-piece weight; getParams sends their product as
     * the weight quantity. max bounds pqty in checkParams and toQty: the product quantity plus
     * extraValue, Integer.MAX_VALUE for type "4", or 0 with no product, which makes every quantity
     * fail.
     */
    double pqty;
    double fweight;
    int max;
    /**
     * Current selections. type is set by initBusiness before other use, table is optional, and
     * mDate is the string sent as fbatchno.
     */
    CodeModel whouse;
    CodeModel type;
    CodeModel table;
    String mDate;

    /**
     * Option lists. Null means not loaded, and the matching to* method fetches it on next use. An
     * empty list means loaded with nothing to choose, so that method shows a toast instead of
     * fetching again.
     */
    List<CodeModel> brands;
    List<CodeModel> whouses;
    List<CodeModel> types;
    List<CodeModel> tables;
    /**
     * Set by configInt and cleared by selectedGoods or resetUI. While set, resetUI also asks the
     * activity to run resetAdd.
     */
    boolean isConfiged;

    /**
     * Last product rows found for a scanned QR code, kept so a long press on the goods row can
     * reopen the choice without scanning again.
     */
    List<ProductInfoModel> selPms;

    IntAddOfflineModelDao intAddOfflineModelDao;
    ProductInfoModelDao productInfoModelDao;

    /**
     * Limits showOfflineAddDialog to one run per fragment instance, although onResume calls it
     * every time.
     */
    boolean isShowDialog;

    /**
     * Lazily taken from the activity's DAO session. It needs mContext, so it cannot be called
     * before onActivityCreated.
     */
    public IntAddOfflineModelDao getIntAddOfflineModelDao() {
        if (intAddOfflineModelDao == null) {
            intAddOfflineModelDao = mContext.mDaoSession.getIntAddOfflineModelDao();
        }
        return intAddOfflineModelDao;
    }

    public ProductInfoModelDao getProductInfoModelDao() {
        if (productInfoModelDao == null) {
            productInfoModelDao = mContext.mDaoSession.getProductInfoModelDao();
        }
        return productInfoModelDao;
    }

    /**
     * Request code for the product picker; onActivityResult matches it.
     */
    final int REQ_GOODS = 10;

    /**
     * Margin added to a product's quantity to form max. With 100 here, a product quantity of 50
     * allows 1 to 150 pieces.
     */
    int extraValue;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; extraValue
     * is fixed here.
     */
    public YKCPWmsIntAddFragment() {
        // Required empty public constructor
        extraValue = 100;
    }

    public static YKCPWmsIntAddFragment newInstance() {
        YKCPWmsIntAddFragment fragment = new YKCPWmsIntAddFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A handled long press returns true, so the click handler does not also run. A goods row with
     * no earlier scan is left to the click.
     */
    @OnLongClick({R.id.goodsbg, R.id.datebg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.goodsbg:
                if (selPms != null && selPms.size() != 0) {
                    showQRGoods(selPms);
                } else {
                    return false;
                }
                break;
            case R.id.datebg:
                toDate();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Taps go to the per-row handlers. The brand row needs a product first because toBrand writes
     * the chosen brand into product. The pallet row only asks the activity to start a tag read.
     */
    @OnClick({R.id.goodsbg, R.id.brandbg, R.id.typebg, R.id.tablebg, R.id.datebg, R.id.tpbg, R.id.ckbg, R.id.qtybg, R.id.intBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goodsbg:
                toGoods();
                break;
            case R.id.brandbg:
                if (product == null) {
                    mContext.showToast("请先扫描产品二维码或选取产品!");
                    return;
                }
                toBrand();
                break;
            case R.id.typebg:
                toType();
                break;
            case R.id.tablebg:
                toTable();
                break;
            case R.id.datebg:
                toggleDate();
                break;
            case R.id.tpbg:
                mContext.readTag();
                break;
            case R.id.ckbg:
                toCk();
                break;
            case R.id.qtybg:
                toQty();
                break;
            case R.id.intBtn:
                toInt();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ykcpwms_int_add, container, false);
        // ButterKnife fills the @BindView fields here. After onDestroyView unbinds them they are
        // null, which is why scannedBar, scannedRfid and toInt check views for null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a YKCPWmsCommonAddIntActivity, or this cast throws ClassCastException.
        // init runs here rather than in onCreateView because it needs both mContext and the bound
        // views.
        mContext = (YKCPWmsCommonAddIntActivity) getActivity();
        appAction = ((YKApp) mContext.getApplication()).getAppAction();

        init();
    }

    public void init() {
        initData();
        initBusiness();
    }

    /**
     * Reads each option list from the activity cache under a key made by finalKey. A missing or
     * empty entry becomes null, so the related selector fetches it from the network.
     */
    public void initData() {
        types = (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsIntTypes"));
        if (types == null || types.size() == 0) {
            types = null;
        }

        brands = (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsBrands"));
        if (brands == null || brands.size() == 0) {
            brands = null;
        }

        whouses = (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsWhouses"));
        if (whouses == null || whouses.size() == 0) {
            whouses = null;
        }

        tables = (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsTables"));
        if (tables == null || tables.size() == 0) {
            tables = null;
        }
    }

    /**
     * Restores the last chosen type from the cache, else the first cached type, else a built-in
     * default whose value is "1". It then restores the batch date and the last chosen table.
     */
    public void initBusiness() {
        type = (CodeModel) mContext.getACache().getAsObject(mContext.finalKey("cpwmsIntType"));
        if (type == null) {
            if (types != null && types.size() > 0) {
                type = types.get(0);
            } else {
                type = new CodeModel();
                type.setName("生产入库");
                type.setValue("1");
            }
        }
        typeBtn.setText(type.getName());
        // Type "4" presets the pallet and lifts the quantity cap. Other types keep max at 0 until
        // a product is chosen.
        if (type.getValue().equals("4")) {
            tpTv.setText("9999");
            max = Integer.MAX_VALUE;
            qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
        }

        configDate();

        table = (CodeModel) mContext.getACache().getAsObject(mContext.finalKey("cpwmsTable"));
        if (table != null) {
            tableBtn.setText(table.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offers the stored offline entries whenever the page resumes; the isShowDialog flag
        // limits this to the first resume.
        showOfflineAddDialog();
    }

    /**
     * Handles a non-null barcode. A four-character code is taken as a pallet and validated by
     * mContext.checkTp; any other length is looked up as a product QR code. Under type "4", a
     * valid pallet scan still leaves the pallet as "9999".
     */
    public void scannedBar(String code) {
        // tpTv is null once the views are unbound, so a scan that arrives late is dropped.
        if (tpTv == null) {
            return;
        }
        if (code.length() == 4) {//托盘
            if (mContext.checkTp(code)) {
                if (!type.getValue().equals("4")) {
                    tpTv.setText(code);
                } else {
                    tpTv.setText("9999");
                }
            } else {
                mContext.showToast("托盘不合法!");
            }
        } else {
            queryGoodsByQRCode(code);
        }

    }

    /**
     * Sets the pallet from an RFID read. Only tag is used, and type "4" keeps "9999".
     */
    public void scannedRfid(String epc, String tag) {
        if (tpTv == null) {
            return;
        }
        if (!type.getValue().equals("4")) {
            tpTv.setText(tag);
        } else {
            tpTv.setText("9999");
        }
    }

    /**
     * Validates the entry, then resolves the host of WEB_URL by DNS in the background to choose
     * between onlineSave and offlineSave. The answer is posted back to the UI thread because both
     * paths touch views.
     */
    public void toInt() {
        if (checkParams() && mContext != null && brandBtn != null && ckBtn != null) {
            mContext.showProgressDialog("", false);
            // params is built before the asynchronous check, so edits made while the probe runs do
            // not change what is saved.
            final Map<String, String> params = getParams();
            NetworkUtils.isAvailableByDnsAsync(android.net.Uri.parse(com.obrinex.data.constants.Constants.WEB_URL).getHost(), new Utils.Consumer<Boolean>() {
                @Override
                public void accept(final Boolean aBoolean) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mContext.dismissDialog();
                            if (aBoolean) {//online
                                onlineSave(params);
                            } else {//offline
                                offlineSave(params);
                            }
                        }
                    });
                }
            });

        } else {
            mContext.showLongToast("请先退出再重试!");
        }
    }

    /**
     * Disables the confirm button while the request runs so the same entry is not sent twice. Both
     * callbacks re-enable it, and success clears the entry through resetUI.
     */
    public void onlineSave(Map<String, String> params) {
        if (intBtn != null) {
            intBtn.setEnabled(false);
        }
        mContext.showDialog();
        appAction.saveCPInt(mContext, TAG, params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                mContext.showToast("确认入库成功!");
                if (intBtn != null) {
                    intBtn.setEnabled(true);
                }
                resetUI();
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                // On failure all UI work is skipped if the activity is gone or finishing.
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dismissDialog();
                    if (intBtn != null) {
                        intBtn.setEnabled(true);
                    }
                    mContext.showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            }
        });
    }

    /**
     * Stores the entry locally. Display names for product, brand and warehouse come from product
     * and the labels, because params holds only ids. An entry equal to an existing row of the same
     * company is rejected, and equality is decided by IntAddOfflineModel.equals.
     */
    public void offlineSave(Map<String, String> params) {
        if (brandBtn == null || product == null) {
            mContext.showLongToast("请先退出再重新进入此页面!");
            mContext.finish();
            return;
        }
        List<IntAddOfflineModel> ls = getIntAddOfflineModelDao().queryBuilder()
                .where(IntAddOfflineModelDao.Properties.CompanyId.eq(mContext.cacheApi.getFcompanyId()))
                .orderDesc(IntAddOfflineModelDao.Properties.Ftime)
                .build()
                .list();
        if (ls == null) {
            ls = new ArrayList<>();
        }
        IntAddOfflineModel model = new IntAddOfflineModel();
        model.setUserId(mContext.cacheApi.getUserId());
        model.setCompanyId(mContext.cacheApi.getFcompanyId());
        model.setFmode(params.get("fmode"));
        model.setFtranstype(params.get("ftranstype"));
        model.setFbatchno(params.get("fbatchno"));
        model.setFcontainerid(params.get("fcontainerid"));
        model.setFproductid(params.get("fproductid"));
        model.setFproductname(product.getFtitle());
        model.setFbrand(params.get("fbrand"));
        model.setFbrandname(brandBtn.getText().toString().trim());
        model.setFpqty(params.get("fpqty"));
        model.setFwqty(params.get("fwqty"));
        model.setFshid(params.get("fshid"));
        model.setFshname(ckBtn.getText().toString().trim());
        model.setFwtable(params.get("fwtable"));
        model.setFremark(params.get("fremark"));
        model.setFisfrozen(params.get("fisfrozen"));
        // Ftime orders rows newest first in every query on this table.
        model.setFtime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
        if (ls.contains(model)) {
            mContext.showToast("此托盘已离线入库!");
        } else {
            getIntAddOfflineModelDao().insertInTx(model);
            mContext.showToast("离线保存入库成功!");
            resetUI();
        }
    }

    /**
     * Lists the stored offline entries of the current company, newest first. autoDismiss(false)
     * keeps the dialog open after a row delete or a failed upload. Close dismisses it; Submit
     * re-reads the rows from the database at that moment, so rows deleted in the dialog are not
     * sent.
     */
    public void showOfflineAddDialog() {
        if (isShowDialog) {
            return;
        }
        // Set before the empty check, so the dialog is not offered again in this fragment's life,
        // even after offlineSave adds rows.
        isShowDialog = true;
        final List<IntAddOfflineModel> ls = getIntAddOfflineModelDao().queryBuilder()
                .where(IntAddOfflineModelDao.Properties.CompanyId.eq(mContext.cacheApi.getFcompanyId()))
                .orderDesc(IntAddOfflineModelDao.Properties.Ftime)
                .build()
                .list();
        if (ls == null || ls.size() == 0) {
            return;
        }

        final YKCPWmsIntAddOfflineAdapter adapter = new YKCPWmsIntAddOfflineAdapter(mContext);
        adapter.setData(ls);
        adapter.setAdListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                toDel((IntAddOfflineModel) object, adapter);
            }
        });


        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                .title("离线入库记录")
                .autoDismiss(false)
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("提交")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toUploadOfflineAdd(getIntAddOfflineModelDao().queryBuilder()
                                .where(IntAddOfflineModelDao.Properties.CompanyId.eq(mContext.cacheApi.getFcompanyId()))
                                .orderDesc(IntAddOfflineModelDao.Properties.Ftime)
                                .build()
                                .list(), dialog);
                    }
                })
                .adapter(adapter, new LinearLayoutManager(mContext));
        MaterialDialog dialog = builder.build();
        if (mContext.checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Deletes the tapped row and reloads the adapter from the database, so the list matches what
     * Submit will send.
     */
    public void toDel(IntAddOfflineModel addModel, YKCPWmsIntAddOfflineAdapter adapter) {
        getIntAddOfflineModelDao().deleteInTx(addModel);
        List<IntAddOfflineModel> ls = getIntAddOfflineModelDao().queryBuilder()
                .where(IntAddOfflineModelDao.Properties.CompanyId.eq(mContext.cacheApi.getFcompanyId()))
                .orderDesc(IntAddOfflineModelDao.Properties.Ftime)
                .build()
                .list();
        adapter.setData(ls);
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns each stored row back into the key set getParams produces, without names or time, and
     * sends all rows as one JSON array under dataList in a single request. Local rows stay when
     * the request fails, so they can be submitted again.
     */
    public void toUploadOfflineAdd(final List<IntAddOfflineModel> ls, final MaterialDialog dialog) {
        List<Map<String,String>> data=new ArrayList<>();
        Map<String,String> item;
        IntAddOfflineModel model;
        for (int i = 0; i < ls.size(); i++) {
            model=ls.get(i);
            item=new HashMap<>();
            item.put("fmode",model.getFmode());
            item.put("ftranstype",model.getFtranstype());
            item.put("fbatchno",model.getFbatchno());
            item.put("fcontainerid",model.getFcontainerid());
            item.put("fproductid",model.getFproductid());
            item.put("fbrand",model.getFbrand());
            item.put("fpqty",model.getFpqty());
            item.put("fwqty",model.getFwqty());
            item.put("fshid",model.getFshid());
            item.put("fwtable",model.getFwtable());
            item.put("fremark",model.getFremark());
            item.put("fisfrozen",model.getFisfrozen());
            data.add(item);
        }
        Map<String, String> params = new HashMap<>();
        params.put("dataList", JSON.toJSONString(data));
        mContext.showDialog();
        appAction.requestData(mContext, TAG, "20909", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                mContext.showToast("上传离线入库记录成功!");
                dialog.dismiss();
                // only remove the records that were uploaded
                getIntAddOfflineModelDao().deleteInTx(ls);

            }

            @Override
            public void onFail(Context context, String errorMsg) {
                mContext.dismissDialog();
                mContext.showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }


    /**
     * Clears product, quantity and warehouse for the next pallet, keeping type, table and batch
     * date. The pallet returns to "#", which checkParams and isTpNotExist treat as unscanned,
     * except under type "4" where it stays "9999". Ends with the activity's vibration and OK
     * sound.
     */
    public void resetUI() {
        if (!type.getValue().equals("4")) {
            tpTv.setText("#");
            max = 0;
        } else {
            tpTv.setText("9999");
            max = Integer.MAX_VALUE;
        }
        product = null;
        goodsBtn.setText("#");
        brandBtn.setText("#");
        qtyTitleTv.setText("入库数量");
        qtyBtn.setText("0件");
        pqty = 0;
        fweight = 0;
        whouse = null;
        ckBtn.setText("#");

        mContext.toVibrate(100);
        mContext.playOkAudio();

        //激活
        if (isConfiged) {
            isConfiged = false;
            // For an entry from configInt, the activity's resetAdd runs 300 ms later through the
            // view's message queue. The flag is cleared first so this fires once.
            tpTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mContext.resetAdd();
                }
            }, 300);
        }
    }


    /**
     * Checks pallet, product, brand, quantity and warehouse in that order and toasts the first one
     * that fails. Quantity must satisfy 0 < pqty <= max, so with max 150 a pqty of 160 fails.
     * Table and date are not checked.
     */
    public boolean checkParams() {
        if (tpTv.getText().toString().trim().equals("#") || tpTv.getText().toString().trim().length() == 0) {
            mContext.showToast("托盘未扫描!");
            return false;
        }
        if (product == null) {
            mContext.showToast("产品未扫描或选取!");
            return false;
        }
        if (product.getFbrand().length() == 0) {
            mContext.showToast("品牌未选取!");
            return false;
        }
        if (pqty <= 0 || pqty > max) {
            mContext.showToast("入库数量必须在0-" + max + "之间!");
            return false;
        }
        if (whouse == null) {
            mContext.showToast("仓库未选取!");
            return false;
        }
        return true;
    }

    /**
     * fmode and fisfrozen are always "1", and a missing table is sent as an empty string. Numbers
     * become strings by concatenation, so pqty 20 and fweight 2.5 give fpqty "20.0" and fwqty
     * "50.0".
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fmode", "1");
        params.put("ftranstype", type.getValue());
        params.put("fbatchno", mDate);
        params.put("fcontainerid", tpTv.getText().toString());
        params.put("fproductid", product.getFid());
        params.put("fbrand", product.getFbrand());
        params.put("fpqty", pqty + "");
        params.put("fwqty", (pqty * fweight) + "");
        params.put("fshid", whouse.getFSHID());
        params.put("fwtable", table == null ? "" : table.getValue());
        params.put("fremark", "");
        params.put("fisfrozen", "1");
        return params;
    }

    /**
     * Fetch-then-retry: with no list it loads FTRANSTYPE codes and calls itself again, now
     * reaching the dialog branch. A null reply becomes an empty list, which ends in a toast rather
     * than another fetch. On failure types stays null, so the next tap retries.
     */
    public void toType() {
        if (types == null) {//从网络获取入库类型列表
            mContext.showDialog();
            appAction.queryCodeLists(mContext, TAG, "FTRANSTYPE", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    mContext.dismissDialog();
                    types = JSONArray.parseArray(result, CodeModel.class);
                    if (types == null) {
                        types = new ArrayList<>();
                    }
                    toType();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        } else {//加载入库类型
            if (types.size() == 0) {//data为空
                mContext.showToast("暂无入库类型可选!");
                return;
            }
            List<String> names = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                names.add(types.get(i).getName());
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                    .title("选择入库类型")
                    .items(names)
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
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            dialog.dismiss();
                            type = types.get(which);
                            typeBtn.setText(type.getName());
                            // Cached so initBusiness restores this type next time.
                            mContext.getACache().put(mContext.finalKey("cpwmsIntType"), type, 43200);
                            // Switching to type "4" forces the pallet to "9999". Switching away
                            // clears that pallet only if it still reads "9999", and recomputes max
                            // from the product quantity ("50" gives 150), or sets it to 0 with no
                            // product.
                            if (type.getValue().equals("4")) {
                                tpTv.setText("9999");
                                max = Integer.MAX_VALUE;
                                qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
                            } else {
                                if (tpTv.getText().toString().trim().equals("9999")) {
                                    tpTv.setText("#");
                                }
                                if (product == null) {
                                    max = 0;
                                    qtyTitleTv.setText("入库数量");
                                } else {
                                    max = YKUtils.formatToInt(product.getFqty()) + extraValue;
                                    qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
                                }
                            }
                        }
                    });
            MaterialDialog dialog = builder.build();
            if (mContext.checkDialogCanShow()) {
                dialog.show();
            }

            // The list is stored again each time the dialog opens, so its cache entry is renewed.
            mContext.getACache().put(mContext.finalKey("cpwmsIntTypes"), (Serializable) types, 43200);
        }
    }

    /**
     * Restores the batch date cached under fcpwmsIntAdddate, defaulting to YKUtils.getDate(0). The
     * label and colour depend on whether it equals getDate(0) or getDate(1); any other date is
     * shown as itself. The value is written back, renewing the cache entry on each start.
     */
    public void configDate() {
        String cachedDate = mContext.getACache().getAsString(mContext.finalKey("fcpwmsIntAdddate"), "");
        if (StringUtils.isBlank(cachedDate)) {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            mDate = YKUtils.getDate(0);
        } else {
            if (cachedDate.equals(YKUtils.getDate(0))) {
                dateBtn.setText("昨天");
                datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            } else if (cachedDate.equals(YKUtils.getDate(1))) {
                dateBtn.setText("循环");
                datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            } else {
                dateBtn.setText(cachedDate);
                datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            }
            mDate = cachedDate;
        }
        mContext.getACache().put(mContext.finalKey("fcpwmsIntAdddate"), mDate, 14400);
    }

    /**
     * Opens a date picker through YKUtils.setDate and applies the same label and colour rules as
     * configDate to the picked date.
     */
    public void toDate() {

        YKUtils.setDate(mContext, 4, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so month 2 becomes "03". Single-digit days are
                // padded the same way, giving a yyyy-MM-dd string.
                int currentMonth = month + 1;
                String strMonth = String.valueOf(currentMonth);
                if (currentMonth <= 9) {
                    strMonth = "0" + strMonth;
                }
                String strDay = String.valueOf(day);
                if (day <= 9) {
                    strDay = "0" + strDay;
                }
                mDate = year + "-" + strMonth + "-" + strDay;
                if (mDate.equals(YKUtils.getDate(0))) {
                    dateBtn.setText("昨天");
                    datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
                } else if (mDate.equals(YKUtils.getDate(1))) {
                    dateBtn.setText("循环");
                    datebg.setBackground(getResources().getDrawable(R.color.colorRed));
                } else {
                    dateBtn.setText(mDate);
                    datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
                }
                mContext.getACache().put(mContext.finalKey("fcpwmsIntAdddate"), mDate, 14400);
            }
        });
    }

    /**
     * A short tap flips between the two preset dates. The getDate(0) label switches to getDate(1),
     * and any other label, including a picked date, switches back to getDate(0).
     */
    public void toggleDate() {
        String currentText = dateBtn.getText().toString();
        if (currentText.equals("昨天")) {
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            mDate = YKUtils.getDate(1);
        } else {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            mDate = YKUtils.getDate(0);
        }
        mContext.getACache().put(mContext.finalKey("fcpwmsIntAdddate"), mDate, 14400);
    }

    /**
     * Opens the product list for a result; the chosen ProductInfoModel comes back in
     * onActivityResult under "content". The progress dialog is dismissed as soon as
     * startActivityForResult returns.
     */
    public void toGoods() {
        mContext.showProgressDialog("");
        Intent intent = new Intent();
        intent.setClass(mContext, YKCPWmsProductsActivity.class);
        startActivityForResult(intent, REQ_GOODS);
        mContext.dismissDialog();
    }

    /**
     * Same fetch-then-retry pattern as toType, using request "20903" and mapping each item's Fname
     * and Fid to a CodeModel name and value. The single-brand branch writes into product, so
     * callers must have set it.
     */
    public void toBrand() {
        if (brands == null) {//从网络获取品牌列表
            mContext.showDialog();
            appAction.requestData(mContext, TAG, "20903", null, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    mContext.dismissDialog();
                    List<CodeModel> brandsBeans = JSONArray.parseArray(result, CodeModel.class);
                    // A null or empty reply leaves an empty list, which stops further fetches for
                    // this fragment instance.
                    if (brandsBeans == null || brandsBeans.size() == 0) {//brands为空
                        brands = new ArrayList<>();
                    } else {
                        brands = new ArrayList<>();
                        for (int i = 0; i < brandsBeans.size(); i++) {
                            CodeModel item = new CodeModel();
                            item.setName(brandsBeans.get(i).getFname());
                            item.setValue(brandsBeans.get(i).getFid());
                            brands.add(item);
                        }
                    }
                    toBrand();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        } else {//加载品牌
            if (brands.size() == 0) {//brands为空
                mContext.showToast("暂无品牌可选!");
                return;
            }
            // With exactly one brand there is nothing to choose, so it is applied without a
            // dialog. Fseq is set to -1 with every brand chosen here.
            if (brands.size() == 1) {
                CodeModel brand = brands.get(0);
                brandBtn.setText(brand.getName());
                product.setFbrand(brand.getValue());
                product.setFseq(-1);
                mContext.getACache().put(mContext.finalKey("cpwmsBrands"), (Serializable) brands, 43200);
                return;
            }
            List<String> names = new ArrayList<>();
            for (int i = 0; i < brands.size(); i++) {
                names.add(brands.get(i).getName());
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                    .title("选择品牌")
                    .items(names)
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
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            dialog.dismiss();
                            CodeModel brand = brands.get(which);
                            brandBtn.setText(brand.getName());
                            if (product != null) {
                                product.setFbrand(brand.getValue());
                                product.setFseq(-1);
                            } else {
                                mContext.finish();
                            }
                        }
                    });
            MaterialDialog dialog = builder.build();
            if (mContext.checkDialogCanShow()) {
                dialog.show();
            }

            mContext.getACache().put(mContext.finalKey("cpwmsBrands"), (Serializable) brands, 43200);
        }

    }

    /**
     * Applies a product returned by the picker. Unlike showQRGoods it clears isConfiged, so
     * resetUI will not call resetAdd for this entry. If no pallet is set yet it asks the activity
     * for a tag read.
     */
    public void selectedGoods(ProductInfoModel pm) {
        if (pm == null) {
            return;
        }
        isConfiged = false;
        product = new MaterialsModel();
        product.setFid(pm.getFproductid());
        product.setFtitle(pm.getFproductname());

        product.setFbrand(pm.getFbrand());
        product.setFqty(pm.getFpqty());

        dealProduct(pm);

        if (isTpNotExist()) {
            mContext.readTag();
        }

    }


    /**
     * Fills the form from a product row. An empty brand opens brand selection, a non-empty
     * warehouse name presets the warehouse, and quantity and weight are parsed from strings. max
     * is the row quantity plus extraValue ("50" allows up to 150), or Integer.MAX_VALUE for type
     * "4". Callers set product first because toBrand writes into it.
     */
    public void dealProduct(ProductInfoModel pm) {
        if (pm.getFbrand().length() == 0) {
            brandBtn.setText("#");
            toBrand();
        } else {
            brandBtn.setText(pm.getFbrandname());
        }
        if (pm.getFshname().length() > 0) {
            whouse = new CodeModel();
            whouse.setFSHID(pm.getFshid());
            whouse.setFSHNAME(pm.getFshname());
            ckBtn.setText(whouse.getFSHNAME());
        } else {
            whouse = null;
            ckBtn.setText("#");
        }
        goodsBtn.setText(pm.getFproductname());
        fweight = YKUtils.formatToDouble(pm.getFweight());
        pqty = YKUtils.formatToDouble(pm.getFpqty());
        // %.0f rounds only for display; pqty keeps any fraction.
        qtyBtn.setText(String.format("%.0f", pqty) + "件");

        if (type.getValue().equals("4")) {
            max = Integer.MAX_VALUE;
        } else {
            max = YKUtils.formatToInt(pm.getFpqty()) + extraValue;
        }
        qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
    }


    /**
     * Opens an input dialog prefilled with the current quantity and titled with the allowed range.
     * The text is parsed by YKUtils.formatToInt and accepted only when 1 <= num <= max; otherwise
     * pqty is left unchanged.
     */
    public void toQty() {
        if (product == null) {
            mContext.showToast("请先扫描产品二维码或选取产品!");
        } else {
            YKInputDialog dialog = new YKInputDialog(mContext, qtyTitleTv.getText().toString().trim(), String.format("%.0f", pqty), "请输入入库数量", 2, new YKInputDialog.InputDialogListenner() {
                @Override
                public void didInput(String content) {
                    int num = YKUtils.formatToInt(content);
                    if (num <= 0 || num > max) {
                        mContext.showToast("入库数量必须在0-" + max + "之间!");
                    } else {
                        pqty = num;
                        qtyBtn.setText(String.format("%.0f", pqty) + "件");
                    }
                }

                @Override
                public void didCancel() {

                }
            });
            if (mContext.checkDialogCanShow()) {
                dialog.show();
            }
            // The window is sized to the screen width minus 60 dp and a height of 175 dp.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
            lp.height = YKUtils.dip2px(175);
            dialog.getWindow().setAttributes(lp);
        }

    }

    /**
     * Same fetch-then-retry pattern for warehouses via queryWhouses. Entries are listed by
     * FSHNAME, and the chosen one supplies fshid in getParams. Unlike type and table, the
     * selection itself is not cached.
     */
    public void toCk() {
        if (whouses == null) {//从网络获取仓库
            mContext.showDialog();
            appAction.queryWhouses(mContext, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    mContext.dismissDialog();
                    whouses = JSONArray.parseArray(result, CodeModel.class);
                    if (whouses == null) {//whouses为空
                        whouses = new ArrayList<>();
                    }
                    toCk();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        } else {//加载仓库
            if (whouses.size() == 0) {//data为空
                mContext.showToast("暂无仓库可选!");
                return;
            }
            List<String> names = new ArrayList<>();
            for (int i = 0; i < whouses.size(); i++) {
                names.add(whouses.get(i).getFSHNAME());
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                    .title("选择仓库")
                    .items(names)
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
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            dialog.dismiss();
                            whouse = whouses.get(which);
                            ckBtn.setText(whouse.getFSHNAME());
                        }
                    });
            MaterialDialog dialog = builder.build();
            if (mContext.checkDialogCanShow()) {
                dialog.show();
            }

            mContext.getACache().put(mContext.finalKey("cpwmsWhouses"), (Serializable) whouses, 43200);
        }
    }

    /**
     * Same pattern for FWTABLE codes. The chosen table is cached so initBusiness shows it again,
     * and getParams sends its value.
     */
    public void toTable() {
        if (tables == null) {//从网络获取换装台列表
            mContext.showDialog();
            appAction.queryCodeLists(mContext, TAG, "FWTABLE", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    mContext.dismissDialog();
                    tables = JSONArray.parseArray(result, CodeModel.class);
                    if (tables == null) {
                        tables = new ArrayList<>();
                    }
                    toTable();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        } else {//加载换装台
            if (tables.size() == 0) {//data为空
                mContext.showToast("暂无换装台可选!");
                return;
            }
            List<String> names = new ArrayList<>();
            for (int i = 0; i < tables.size(); i++) {
                names.add(tables.get(i).getName());
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                    .title("选择换装台")
                    .items(names)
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
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            dialog.dismiss();
                            table = tables.get(which);
                            tableBtn.setText(table.getName());
                            mContext.getACache().put(mContext.finalKey("cpwmsTable"), table, 43200);
                        }
                    });
            MaterialDialog dialog = builder.build();
            if (mContext.checkDialogCanShow()) {
                dialog.show();
            }

            mContext.getACache().put(mContext.finalKey("cpwmsTables"), (Serializable) tables, 43200);
        }
    }

    /**
     * Looks up a scanned QR code in the local product table first and asks the server only when
     * nothing matches. Either result is stored in selPms and passed to showQRGoods.
     */
    public void queryGoodsByQRCode(String code) {
        List<ProductInfoModel> ls = getProductInfoModelDao().queryBuilder()
                .where(ProductInfoModelDao.Properties.Fqrcode.eq(code))
                .build()
                .list();
        if (ls == null || ls.size() == 0) {
            mContext.showDialog();
            appAction.queryGoodsByQRCode(mContext, TAG, code, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    mContext.dismissDialog();
                    List<ProductInfoModel> pms = JSONArray.parseArray(result, ProductInfoModel.class);
                    if (pms == null) {
                        pms = new ArrayList<>();
                    }
                    // Replaced even by an empty list, so a later long press on the goods row falls
                    // through to the click.
                    selPms = pms;
                    showQRGoods(pms);
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });

        } else {
            selPms = ls;
            showQRGoods(ls);
        }


    }

    /**
     * No match shows a toast, one match is applied at once, and several open a list to pick from.
     * Each path builds a fresh MaterialsModel from the row, fills the form through dealProduct
     * and, if no pallet is set, asks for a tag read. isConfiged is not touched here.
     */
    public void showQRGoods(final List<ProductInfoModel> pms) {
        if (pms == null || pms.size() == 0) {
            mContext.showToast("暂未查询到二维码对应产品,请点击选取产品!");
            return;
        }
        if (pms.size() == 1) {
            ProductInfoModel pm = pms.get(0);
            product = new MaterialsModel();
            product.setFid(pm.getFproductid());
            product.setFtitle(pm.getFproductname());

            product.setFbrand(pm.getFbrand());
            product.setFqty(pm.getFpqty());

            dealProduct(pm);
            if (isTpNotExist()) {
                mContext.readTag();
            }
            return;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < pms.size(); i++) {
            names.add(pms.get(i).getFproductname());
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                .title("选择产品")
                .items(names)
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
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();

                        ProductInfoModel pm = pms.get(which);
                        product = new MaterialsModel();
                        product.setFid(pm.getFproductid());
                        product.setFtitle(pm.getFproductname());
                        product.setFbrand(pm.getFbrand());
                        product.setFqty(pm.getFpqty());
                        dealProduct(pm);
                        if (isTpNotExist()) {
                            mContext.readTag();
                        }
                    }
                });
        MaterialDialog dialog = builder.build();
        if (mContext.checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Ignores results that are not RESULT_OK or carry no data; only REQ_GOODS is handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQ_GOODS:
                selectedGoods((ProductInfoModel) data.getSerializableExtra("content"));
                break;
        }
    }

    /**
     * True while the pallet reads "#" or is blank after trimming; "9999" counts as set.
     */
    public boolean isTpNotExist() {
        return tpTv.getText().toString().trim().equals("#") || tpTv.getText().toString().trim().length() == 0;
    }

    /**
     * Copies a full product definition into a new MaterialsModel, fills brand, name, weight and
     * quantity, and marks the entry as configured so resetUI later calls resetAdd. A blank brand
     * name also clears the brand id, so checkParams will ask for a brand. max uses the integer
     * part of Fpqty plus extraValue, so 50.7 gives 150. It ends by asking the activity to read the
     * pallet tag.
     */
    public void configInt(MaterialsModel configModel) {
        if (configModel == null) {
            return;
        }

        product = new MaterialsModel();
        product.setFseq(configModel.getFseq());
        product.setFid(configModel.getFid());
        product.setFtitle(configModel.getFtitle());
        product.setFbizdate(configModel.getFbizdate());
        product.setFstatus(configModel.getFstatus());
        product.setFstatusname(configModel.getFstatusname());
        product.setFvalue(configModel.getFvalue());
        product.setFcreatetime(configModel.getFcreatetime());
        product.setFremark(configModel.getFremark());
        product.setFqty(configModel.getFqty());
        product.setFtext_1(configModel.getFtext_1());
        product.setFtext_2(configModel.getFtext_2());
        product.setFbrand(configModel.getFbrand());
        product.setFbrandname(configModel.getFbrandname());
        product.setFpqty(configModel.getFpqty());
        product.setFweight(configModel.getFweight());

        if (product.getFbrandname().length() == 0) {
            brandBtn.setText("#");
            product.setFbrand("");
        } else {
            brandBtn.setText(product.getFbrandname());
        }

        goodsBtn.setText(product.getFtitle());
        fweight = product.getFweight();
        pqty = product.getFpqty();
        qtyBtn.setText(String.format("%.0f", pqty) + "件");
        if (type.getValue().equals("4")) {
            max = Integer.MAX_VALUE;
        } else {
            max = (int) product.getFpqty() + extraValue;
        }
        qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
        isConfiged = true;
        //读托盘码
        mContext.readTag();
    }

    /**
     * Asks the activity to cancel requests tagged with TAG, then unbinds the views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.cancelRequest(TAG);
        unbinder.unbind();
    }
}
