/*
 * Records a stock count against one or more pallet codes. Pallets come from barcode scans, RFID
 * reads or manual entry and are kept in tpTv as one string joined by two spaces. The product,
 * brand, quantity, warehouse and batch date are set through scans, pickers and lookups. Product
 * lookups try the local ProductInfoModel table before the network, and brand and warehouse lists
 * load lazily and are cached under keys initData reads on the next launch. toCheck validates with
 * checkParams, sends getParams_2 through saveCheck and, on success, clears pallet and product
 * fields while keeping date and warehouse; "#" marks an empty field throughout.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsBatchCheckTpHzAdapter;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKInputDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scanner and RFID callbacks, dialogs, toasts and requests come through the base class; every
 * request sent here passes TAG so onDestroy can cancel them together.
 */
public class YKCPWmsBatchCheckDetailsActivity extends BaseCWDeviceActivity {
    private static final String TAG = YKCPWmsBatchCheckDetailsActivity.class.getSimpleName();

    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.dateBtn)
    TextView dateBtn;
    @BindView(R.id.datebg)
    ConstraintLayout datebg;
    @BindView(R.id.tpTitleTv)
    TextView tpTitleTv;
    @BindView(R.id.tpTv)
    TextView tpTv;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;
    @BindView(R.id.ckBtn)
    TextView ckBtn;
    @BindView(R.id.checkBtn)
    Button checkBtn;


    /**
     * Batch number sent as fbatchno, held as year, month and day joined by dashes, the form toDate
     * builds and initBusiness and toggleDate split.
     */
    String mDate;
    /**
     * For brands and whouses, null means not loaded yet, which makes toBrand and toCk fetch them,
     * while an empty list means loaded with nothing to pick.
     */
    List<CodeModel> brands;
    List<CodeModel> whouses;
    /**
     * Selected warehouse; resetUI leaves it set so consecutive counts reuse it, and checkParams
     * refuses to submit while it is null.
     */
    CodeModel whouse;

    /**
     * Request code for the product picker, matched again in onActivityResult.
     */
    final int REQ_GOODS = 1;

    /**
     * Current product, always rebuilt from a ProductInfoModel; toBrand edits its brand in place,
     * and checkParams needs it non-null with a non-empty brand.
     */
    MaterialsModel product;
    /**
     * Counted quantity and per-unit weight; getParams_2 sends their product as total weight, e.g.
     * 12 items at 2.5 give "30.0".
     */
    double pqty;
    double fweight;
    /**
     * Results of the last QR lookup, kept so a long press on the product row can reopen the same
     * picker.
     */
    List<ProductInfoModel> selPms;
    ProductInfoModelDao productInfoModelDao;

    /**
     * Creates the DAO from mDaoSession on first use and reuses it afterwards.
     */
    public ProductInfoModelDao getProductInfoModelDao() {
        if (productInfoModelDao == null) productInfoModelDao = mDaoSession.getProductInfoModelDao();
        return productInfoModelDao;
    }

    @Override
    public int getInitType() {
        return 4;
    }

    /**
     * Runs after the base class setup, then fills the title, restores cached lists and sets the
     * default batch date, in that order.
     */
    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initViews();
        initData();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
    }

    /**
     * Restores lists cached by toBrand and toCk; an empty cached list becomes null so the next
     * picker open refetches instead of reporting nothing to choose.
     */
    public void initData() {
        brands = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsPdBrands"));
        if (brands == null || brands.size() == 0) brands = null;

        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsPdWhouses"));
        if (whouses == null || whouses.size() == 0) whouses = null;
    }

    /**
     * Starts on the first date label with mDate from YKUtils.getDate(0), then passes year, 0-based
     * month and day to the base class, the same split toggleDate performs.
     */
    public void initBusiness() {
        dateBtn.setText("昨天");
        mDate = YKUtils.getDate(0);
        String[] date = mDate.split("-");
        setmYear(YKUtils.formatToInt(date[0]));
        setmMonth(YKUtils.formatToInt(date[1]) - 1);
        setmDay(YKUtils.formatToInt(date[2]));
    }


    /**
     * Cancels the requests sent with TAG when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }

    /**
     * Four-character codes are taken as pallets and must pass checkTp; any other length goes to
     * queryGoodsByQRCode as a product code, so "1001" adds a pallet while a longer code starts a
     * product lookup.
     */
    @Override
    public void scannedBar(String code) {
        super.scannedBar(code);
        if (code.length() == 4) {
            if (checkTp(code)) {
                addTp(code);
            } else {
                showToast("托盘不合法!");
            }
        } else {
            queryGoodsByQRCode(code);
        }
    }

    /**
     * The power button appears only once the RFID reader is initialised, because setBtn opens
     * toSetPower.
     */
    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        setBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Pallet numbers from RFID go straight to addTp without the checkTp test the barcode path
     * applies.
     */
    @Override
    public void scannedRfid(String tagNo, String tpNo) {
        super.scannedRfid(tagNo, tpNo);
        addTp(tpNo);
    }

    /**
     * Opens a list of the current pallets where tapping one removes it; nothing opens while the
     * field holds "#" or nothing.
     */
    public void toShowTpsDialog() {
        final String tpNo = tpTv.getText().toString().trim();
        if (tpNo.equals("#") || tpNo.length() == 0) return;

        final List<String> data = new ArrayList<>();

        // Splits on the same two-space separator addTp writes, so "1001  1002" gives two entries.
        String[] tpNos = tpNo.split("  ");
        for (int i = 0; i < tpNos.length; i++) {
            data.add(tpNos[i]);
        }

        if (data.size() == 0) return;

        final YKCPWmsBatchCheckTpHzAdapter tpdapter = new YKCPWmsBatchCheckTpHzAdapter(this, data);

        // The positive button only closes the dialog; removals are already applied by the listener
        // below.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("托盘列表( " + data.size() + " )")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .adapter(tpdapter, new LinearLayoutManager(this))
                .build();

        // Each removal rebuilds tpTv from the remaining list with a trailing separator that later
        // trim calls drop; removing the last pallet leaves empty text, which addTp and checkParams
        // treat like "#".
        tpdapter.setTpListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                String cTpNo = (String) item;
                data.remove(cTpNo);
                tpdapter.setData(data);
                tpdapter.notifyDataSetChanged();

                StringBuilder sb = new StringBuilder();
                for (String tpNo : data) {
                    sb.append(tpNo).append("  ");
                }

                tpTitleTv.setText("托盘编号(" + data.size() + ")");
                tpTv.setText(sb.toString());
            }
        });

        if (checkDialogCanShow()) dialog.show();
    }

    /**
     * Appends a pallet unless it is already listed; duplicates are ignored with no sound. The
     * first pallet replaces "#" and leaves the title without a count, later ones show the total,
     * e.g. adding 1003 to "1001  1002" sets the count to 3.
     */
    public void addTp(String tpNo) {
        String cTpNo = tpTv.getText().toString().trim();
        if (cTpNo.equals("#") || cTpNo.length() == 0) {
            playOkAudio();
            tpTv.setText(tpNo);
            tpTitleTv.setText("托盘编号");
        } else {
            String[] tpNos = cTpNo.split("  ");
            boolean contains = false;
            // Matching is by exact string, so "1001" and "01001" count as different pallets.
            for (int i = 0; i < tpNos.length; i++) {
                if (tpNos[i].equals(tpNo)) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                playOkAudio();
                cTpNo = new StringBuilder(cTpNo).append("  ").append(tpNo).toString();
                tpTv.setText(cTpNo);
                tpTitleTv.setText("托盘编号(" + (tpNos.length + 1) + ")");
            }
        }
    }

    /**
     * Colour and title switch to the scanning state while RFID reads run; the changes go through
     * runOnUiThread so the caller may be on any thread.
     */
    @Override
    public void updateNavBar(boolean isScanning) {
        super.updateNavBar(isScanning);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorSpringGreen);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    /**
     * Stops RFID reading and disables the check button until the request answers either way, so a
     * second tap cannot submit the same count again while one is pending.
     */
    public void toCheck() {
        if (checkParams()) {
            stopReadTag();
            checkBtn.setEnabled(false);
            showDialog();
            appAction.saveCheck(this, TAG, getParams_2(), new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    showToast("盘点托盘" + tpTv.getText().toString().trim() + "成功!");
                    checkBtn.setEnabled(true);
                    // RESULT_OK tells the caller a count was saved; the screen stays open and
                    // resetUI prepares it for the next pallets.
                    setResult(RESULT_OK);
                    resetUI();
                }

                @Override
                public void onFail(Context ctx, String msg) {
                    dismissDialog();
                    checkBtn.setEnabled(true);
                    showInnerToast(msg);
                    super.onFail(ctx, msg);
                }
            });
        }
    }

    /**
     * Clears pallets, product, brand, quantity and weight but not mDate, whouse or selPms, so the
     * next count keeps the date and warehouse.
     */
    public void resetUI() {
        tpTitleTv.setText("托盘编号");
        tpTv.setText("#");
        product = null;
        goodsBtn.setText("#");
        brandBtn.setText("#");
        qtyBtn.setText("0件");
        pqty = 0;
        fweight = 0;

        toVibrate(100);
        playOkAudio();
    }

    /**
     * Checks in a fixed order and toasts only the first failure: pallets, product, brand,
     * quantity, then warehouse.
     */
    public boolean checkParams() {
        if (tpTv.getText().toString().trim().equals("#") || tpTv.getText().toString().trim().length() == 0) {
            showToast("托盘未扫描或输入!");
            return false;
        }

        if (product == null) {
            showToast("产品未扫描或选取!");
            return false;
        }

        if (product.getFbrand().length() == 0) {
            showToast("品牌未选取!");
            return false;
        }

        if (pqty < 0) {
            showToast("库存数量不能小于0!");
            return false;
        }

        if(whouse == null){
            showToast("仓库未选取!");
            return false;
        }

        return true;
    }

    /**
     * Builds the form fields for saveCheck; whouse and product must be non-null, which checkParams
     * ensures before toCheck calls this. Numbers become strings by concatenation, so 12 items are
     * sent as "12.0".
     */
    public Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("fbatchno", mDate);// 盘点批次号
        map.put("fshid_2", whouse.getFSHID());//仓库id
        map.put("fcontainerid", getBatchTps());//顺序容器ID，可多个容器上传，用逗号隔开,例如：“0001,0002,0003”
        map.put("fproductid_2", product.getFid());//产品id
        map.put("fbrand_2",product.getFbrand());//品牌
        map.put("fpqty_2", "" + pqty);//数量
        map.put("fwqty_2", "" + pqty * fweight);//总重量
        map.put("fremark", "");//备注
        return map;
    }


    /**
     * Turns the two-space display form into a comma list, e.g. "1001  1002  1003" becomes
     * "1001,1002,1003"; a single pallet gives just its number with no comma.
     */
    public String getBatchTps() {
        String cTpNo = tpTv.getText().toString().trim();

        List<String> data = new ArrayList<>();
        String[] tpNos = cTpNo.split("  ");
        for (int i = 0; i < tpNos.length; i++) {
            data.add(tpNos[i]);
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            sb.append(data.get(i));
            if (i < data.size() - 1) sb.append(",");
        }
        return sb.toString();
    }

    /**
     * autoDismiss is off so an out-of-range entry keeps the dialog open with the field cleared;
     * only numbers from 1001 to 9998 reach addTp, and manual entries get this range test instead
     * of checkTp.
     */
    public void toInputTpNo() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .title("托盘编号")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入托盘编号, 1001-9998之间!", "", false, new MaterialDialog.InputCallback() {
                    // The typed text is read in the positive handler instead of here.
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
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText editText = dialog.getInputEditText();
                        String cTpNo = editText.getText().toString().trim();
                        int iTpNo = YKUtils.formatToInt(cTpNo);
                        if (iTpNo < 1001 || iTpNo > 9998) {
                            showToast("必须在1001-9998之间!");
                            editText.setText("");
                            return;
                        }
                        dialog.dismiss();
                        addTp(cTpNo);
                    }
                }).build();

        if (checkDialogCanShow()) dialog.show();
    }

    /**
     * Formats the picked date with zero-padded month and day, adding 1 because DatePicker months
     * are 0-based; month index 2 becomes "03" and day 5 becomes "05".
     */
    public void toDate() {
        YKUtils.setDate(context, 5, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String strMonth = month + 1 + "";
                if (month + 1 <= 9) strMonth = "0" + strMonth;
                String strDay = dayOfMonth + "";
                if (dayOfMonth <= 9) strDay = "0" + strDay;
                mDate = year + "-" + strMonth + "-" + strDay;

                // Label and background follow whether the picked date equals getDate(0),
                // getDate(1) or neither; only the third case shows the date itself.
                if (mDate.equals(YKUtils.getDate(0))) {
                    dateBtn.setText("昨天");
                    datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
                } else if (mDate.equals(YKUtils.getDate(1))) {
                    dateBtn.setText("循环");
                    datebg.setBackground(getResources().getDrawable(R.color.colorRed));
                } else {
                    dateBtn.setText(mDate);
                    datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
                }
            }
        });
    }

    /**
     * Switches by comparing dateBtn's text with the first label, so a custom date from toDate
     * toggles back to the first label and getDate(0); then pushes year, 0-based month and day to
     * the base class.
     */
    public void toggleDate() {
        if (dateBtn.getText().toString().equals("昨天")) {
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            mDate = YKUtils.getDate(1);
        } else {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            mDate = YKUtils.getDate(0);
        }

        String[] date = mDate.split("-");
        setmYear(YKUtils.formatToInt(date[0]));
        setmMonth(YKUtils.formatToInt(date[1]) - 1);
        setmDay(YKUtils.formatToInt(date[2]));
    }

    /**
     * The chosen product comes back in onActivityResult under REQ_GOODS.
     */
    public void toGoods() {
        Intent intent = new Intent();
        intent.setClass(this, YKCPWmsProductsActivity.class);
        startActivityForResult(intent, REQ_GOODS);
    }

    /**
     * When brands is null, fetches them with request code "20903", copies fname and fid into name
     * and value, then calls itself again; the list is then non-null, empty if nothing came back,
     * so the second call never fetches. Needs product non-null, since the chosen brand is written
     * into it.
     */
    public void toBrand() {
        if (brands == null) {
            showDialog();
            appAction.requestData(this, TAG, "20903", null, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    List<CodeModel> models = JSONArray.parseArray(response, CodeModel.class);
                    if (models != null && models.size() != 0) {
                        brands = new ArrayList<>();
                        for (int i = 0; i < models.size(); i++) {
                            CodeModel model = new CodeModel();
                            model.setName(models.get(i).getFname());
                            model.setValue(models.get(i).getFid());
                            brands.add(model);
                        }
                    } else {
                        brands = new ArrayList<>();
                    }
                    toBrand();
                }

                @Override
                public void onFail(Context ctx, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(ctx, msg);
                }
            });
        } else {
            if (brands.size() == 0) {
                showToast("暂无品牌可选!");
                return;
            }

            // A single brand is applied without a dialog, and the list is cached before returning.
            if (brands.size() == 1) {
                CodeModel model = brands.get(0);
                brandBtn.setText(model.getName());
                product.setFbrand(model.getValue());
                product.setFseq(-1);

                //写入缓存数据
                getACache().put(finalKey("cpwmsPdBrands"), (Serializable) brands, 43200);
                return;
            }

            List<String> brandstr = new ArrayList<>();
            for (int i = 0; i < brands.size(); i++) {
                brandstr.add(brands.get(i).getName());
            }

            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择品牌")
                    .items(brandstr)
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
                            CodeModel model = brands.get(position);
                            brandBtn.setText(model.getName());
                            product.setFbrand(model.getValue());
                            product.setFseq(-1);
                        }
                    }).build();

            // The cache write below happens as soon as the picker opens, whether or not a brand is
            // chosen; initData reads this key on the next launch.
            if (checkDialogCanShow()) dialog.show();

            //写入缓存数据
            getACache().put(finalKey("cpwmsPdBrands"), (Serializable) brands, 43200);
        }
    }

    /**
     * Copies the picker's result into a new product, dropping brand or quantity edits made to the
     * previous one, then lets dealProduct fill the views.
     */
    public void selectedGoods(ProductInfoModel model) {
        product = new MaterialsModel();
        product.setFid(model.getFproductid());
        product.setFtitle(model.getFproductname());
        product.setFbrand(model.getFbrand());
        product.setFqty(model.getFpqty());

        dealProduct(model);
    }

    /**
     * An empty brand opens brand selection at once, which needs product already set; both callers
     * assign it before calling here.
     */
    public void dealProduct(ProductInfoModel model) {
        if (model.getFbrand().length() == 0) {
            brandBtn.setText("#");
            toBrand();
        } else {
            brandBtn.setText(model.getFbrandname());
        }
        // A warehouse is taken from the product only when it names one; otherwise the earlier
        // choice stays.
        if(model.getFshname().length()>0){
            whouse = new CodeModel();
            whouse.setFSHID(model.getFshid());
            whouse.setFSHNAME(model.getFshname());
            ckBtn.setText(whouse.getFSHNAME());
        }

        goodsBtn.setText(model.getFproductname());
        // Quantity is shown rounded with no decimals, e.g. 12.6 appears as "13件" while pqty keeps
        // 12.6 for the submitted values.
        fweight = YKUtils.formatToDouble(model.getFweight());
        pqty = YKUtils.formatToDouble(model.getFpqty());
        qtyBtn.setText(String.format("%.0f",pqty) + "件");
    }

    /**
     * Needs a product first. The entry is parsed as an int and negatives are rejected, so a
     * confirmed value replaces pqty with a whole number.
     */
    public void toQty() {
        if (product == null) {
            showToast("请先扫描产品二维码或选取产品!");
            return;
        }

        YKInputDialog dialog = new YKInputDialog(context, "库存数量", String.format("%.0f",pqty), "请输入库存数量", InputType.TYPE_CLASS_NUMBER,
                new YKInputDialog.InputDialogListenner() {
                    @Override
                    public void didInput(String text) {
                        int value = YKUtils.formatToInt(text);
                        if (value < 0) {
                            showToast("库存数量不能小于0!");
                            return;
                        }
                        pqty = value;
                        qtyBtn.setText(String.format("%.0f",pqty)  + "件");
                    }

                    @Override
                    public void didCancel() {

                    }
                });

        if (checkDialogCanShow()) {
            dialog.show();
        }

        // The window is resized after show to the screen width minus 60dp and a height of 175dp.
        Window win = dialog.getWindow();
        WindowManager.LayoutParams attrs = win.getAttributes();
        attrs.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
        attrs.height = YKUtils.dip2px(175);
        win.setAttributes(attrs);
    }

    /**
     * Same lazy pattern as toBrand: fetches with queryWhouses while null and turns a null parse
     * into an empty list, so the recursive call shows the picker or the empty toast instead of
     * fetching again.
     */
    public void toCk() {
        if (whouses == null) {
            showDialog();
            appAction.queryWhouses(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(response, CodeModel.class);
                    if (whouses == null) whouses = new ArrayList<>();
                    toCk();
                }

                @Override
                public void onFail(Context ctx, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(ctx, msg);
                }
            });
        } else {
            if (whouses.size() == 0) {
                showToast("暂无仓库可选!");
                return;
            }

            List<String> whousestr = new ArrayList<>();
            for (int i = 0; i < whouses.size(); i++) {
                whousestr.add(whouses.get(i).getFSHNAME());
            }

            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择仓库")
                    .items(whousestr)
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
                            // The chosen entry is kept as is; getParams_2 later reads its FSHID.
                            whouse = whouses.get(position);
                            ckBtn.setText(whouse.getFSHNAME());
                        }
                    }).build();

            // Like the brand list, the warehouses are cached as the picker opens, for initData to
            // restore.
            if (checkDialogCanShow()) dialog.show();

            //写入缓存数据
            getACache().put(finalKey("cpwmsPdWhouses"), (Serializable) whouses, 43200);
        }
    }

    /**
     * Searches the local table by QR code first and goes to the network only when nothing matches;
     * either way the list is stored in selPms before showQRGoods runs.
     */
    public void queryGoodsByQRCode(String qrCode) {
        List<ProductInfoModel> models = getProductInfoModelDao().queryBuilder()
                .where(ProductInfoModelDao.Properties.Fqrcode.eq(qrCode))
                .build()
                .list();

        if (models == null || models.size() == 0) {
            showDialog();
            appAction.queryGoodsByQRCode(YKCPWmsBatchCheckDetailsActivity.this, TAG, qrCode, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    List<ProductInfoModel> models = JSONArray.parseArray(response, ProductInfoModel.class);
                    if (models == null) models = new ArrayList<>();
                    selPms = models;
                    showQRGoods(models);
                }

                @Override
                public void onFail(Context ctx, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(ctx, msg);
                }
            });
        } else {
            selPms = models;
            showQRGoods(models);
        }
    }

    /**
     * No match asks the user to pick a product by hand, one match is applied directly, and several
     * open a picker whose positions index into models.
     */
    public void showQRGoods(final List<ProductInfoModel> models) {
        if (models == null || models.size() == 0) {
            showToast("暂未查询到对应产品,请点击选取产品!");
        } else {
            if (models.size() == 1) {
                ProductInfoModel model = models.get(0);
                product = new MaterialsModel();
                product.setFid(model.getFproductid());
                product.setFtitle(model.getFproductname());
                product.setFbrand(model.getFbrand());
                product.setFqty(model.getFpqty());

                dealProduct(model);
            } else {
                List<String> goods = new ArrayList<>();
                for (int i = 0; i < models.size(); i++) {
                    goods.add(models.get(i).getFproductname());
                }

                MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .title("选择产品")
                        .items(goods)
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
                                ProductInfoModel model = models.get(position);
                                product = new MaterialsModel();
                                product.setFid(model.getFproductid());
                                product.setFtitle(model.getFproductname());
                                product.setFbrand(model.getFbrand());
                                product.setFqty(model.getFpqty());

                                dealProduct(model);
                            }
                        }).build();

                if (checkDialogCanShow()) dialog.show();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current product untouched.
        if (resultCode != RESULT_OK) return;
        if (data == null) return;

        switch (requestCode) {
            case REQ_GOODS:
                // The product picker returns a ProductInfoModel under the "content" extra.
                ProductInfoModel model = (ProductInfoModel) data.getSerializableExtra("content");
                if (model != null) selectedGoods(model);
                break;

            default:

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_batch_check_details;
    }

    /**
     * Maps each tappable row to its action; tapping the pallet row starts an RFID read, and the
     * brand row needs a product because toBrand writes into it.
     */
    @OnClick({R.id.brandbg, R.id.ll_left,R.id.qtybg, R.id.ckbg, R.id.goodsbg, R.id.datebg, R.id.inputBtn, R.id.setBtn, R.id.checkBtn, R.id.tpbg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

            case R.id.tpbg:
                readTag();
                break;
            case R.id.goodsbg:
                toGoods();
                break;
            case R.id.datebg:
                toggleDate();
                break;

            case R.id.inputBtn:
                toInputTpNo();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.brandbg:
                if (product == null) {
                    showToast("请先扫描产品二维码或选取产品!");
                    return;
                } else {
                    toBrand();
                }
                break;

            case R.id.qtybg:
                toQty();
                break;

            case R.id.ckbg:
                toCk();
                break;

            case R.id.checkBtn:
                toCheck();
                break;
        }
    }

    /**
     * A long press that runs an action here returns true, so the event is consumed and no normal
     * click follows.
     */
    @OnLongClick({R.id.tpbg, R.id.goodsbg, R.id.datebg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.goodsbg:
                // Without earlier lookup results this returns false, so the long press is not
                // consumed.
                if (selPms == null || selPms.size() == 0) return false;
                showQRGoods(selPms);
                break;

            case R.id.datebg:
                toDate();
                break;

            case R.id.tpbg:
                toShowTpsDialog();
                break;
        }
        return true;
    }
}
