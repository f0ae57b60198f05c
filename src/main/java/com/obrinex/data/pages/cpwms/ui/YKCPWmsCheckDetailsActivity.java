/*
 * Records a stocktake for one pallet. The user names a pallet by barcode, RFID or a typed number,
 * and names a product by scanning it or picking it from a list. The user then sets the brand,
 * warehouse, batch date and piece count, and submits. A pallet lookup fills every field from the
 * first live stock record. A product scan or pick goes through dealProduct and then starts a tag
 * read if no pallet is set yet. The fields product, whouse, mDate, pqty and fweight are shared
 * state that checkParams validates and getParams_2 turns into request parameters. After a
 * successful save, resetUI clears the pallet and product but keeps the warehouse and date for the
 * next pallet.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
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
 * 功能描述：盘点明细输入界面
 */
public class YKCPWmsCheckDetailsActivity extends BaseCWDeviceActivity {
    /**
     * Every network request is issued under this tag, so onDestroy can cancel all of them with one
     * call.
     */
    private static final String TAG = YKCPWmsCheckDetailsActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.setBtn)
    ImageButton setBtn;

    @BindView(R.id.datebg)
    ConstraintLayout datebg;
    @BindView(R.id.dateBtn)
    TextView dateBtn;
    @BindView(R.id.ckBtn)
    TextView ckBtn;
    @BindView(R.id.tpTv)
    TextView tpTv;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;

    @BindView(R.id.checkBtn)
    Button checkBtn;

    /**
     * Batch date sent as fbatchno. It is set by initBusiness, toggleDate, toDate and
     * queryLiveStore.
     */
    String mDate; // 当前日期
    /**
     * Piece count on the pallet. It is sent as fpqty_2 and multiplied by fweight to give fwqty_2.
     */
    double pqty;
    double fweight; // 当前包装件重

    /**
     * Built on first use by getProductInfoModelDao; read the DAO through that getter, not this
     * field.
     */
    ProductInfoModelDao productInfoModelDao;
    /**
     * Holds the product id and brand that are submitted. Null means no product is chosen, which
     * blocks the brand, quantity and submit actions.
     */
    MaterialsModel product; // 当前产品
    /**
     * Warehouse sent as fshid_2. It is kept after a save, so it carries over to the next pallet.
     */
    CodeModel whouse; // 当前仓库

    /**
     * Null means the brand list is not loaded yet, which makes toBrand fetch it. An empty list
     * means it was loaded and had no entries.
     */
    List<CodeModel> brands;
    /**
     * Same null-versus-empty rule as brands, used by toCk.
     */
    List<CodeModel> whouses;
    /**
     * Candidate products from the last QR lookup, kept so a long press on the goods row can reopen
     * the choice.
     */
    List<ProductInfoModel> selPms;

    /**
     * Request code matched in onActivityResult for the product picker.
     */
    final int REQ_GOODS = 1;


    /**
     * Builds the DAO lazily from the base class's mDaoSession.
     */
    public ProductInfoModelDao getProductInfoModelDao() {
        if (null == productInfoModelDao) {
            productInfoModelDao = mDaoSession.getProductInfoModelDao();
        }
        return productInfoModelDao;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_check_details;
    }

    @OnClick({R.id.ll_left, R.id.tpbg, R.id.goodsbg, R.id.datebg,
            R.id.ckbg, R.id.brandbg, R.id.qtybg, R.id.setBtn, R.id.checkBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.datebg:
                toggleDate();
                break;
            case R.id.tpbg:
                readTag();
                break;
            case R.id.goodsbg:
                toGoods();
                break;
            case R.id.ckbg:
                toCk();
                break;
            case R.id.brandbg:
                // Checked here as well as inside toBrand. The toast is the same either way.
                if (null == product) {
                    showToast("请先扫描产品二维码或选取产品!");
                } else {
                    toBrand();
                }
                break;
            case R.id.qtybg:
                toQty();
                break;
            case R.id.checkBtn:
                toCheck();
                break;
        }
    }

    /**
     * Returning true consumes the long press, so the plain click handler of the same view does
     * not also run afterwards. A goods row with no earlier scan is left to the plain click.
     */
    @OnLongClick({R.id.datebg, R.id.goodsbg, R.id.tpbg})
    public boolean onViewLongClicked(View view) {
        // Long presses give other ways in: type the pallet number, pick an exact date, or reopen
        // the last scanned product list.
        switch (view.getId()) {
            case R.id.tpbg:
                toInputTpNo();
                break;
            case R.id.datebg:
                toDate();
                break;
            case R.id.goodsbg:
                if (null != selPms && selPms.size() != 0) {
                    showQRGoods(selPms);
                } else {
                    return false;
                }
                break;
        }
        return true;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        // The order matters. Views must exist before initBusiness writes dateBtn, and initData
        // must restore the cached lists before the first brand or warehouse tap.
        super.initCW(savedInstanceState);
        initViews();
        initData();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
    }

    public void initData() {
        // Restores lists cached by toBrand and toCk. An empty cached list is turned into null so
        // the list is fetched again instead of showing as having no entries.
        brands = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsPdBrands"));
        if (null == brands || brands.size() == 0) {
            brands = null;
        }
        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsPdWhouses"));
        if (null == whouses || whouses.size() == 0) {
            whouses = null;
        }
    }

    public void initBusiness() {
        // The label starts as "昨天" to match mDate = getDate(0). toggleDate decides which date
        // comes next by reading this label's text.
        dateBtn.setText("昨天");
        mDate = YKUtils.getDate(0);
        String[] dates = mDate.split("-");
        // Splits a year-month-day string into three parts and passes them to the base-class
        // setters. The month is reduced by one, so a "03" month part becomes 2, the zero-based
        // month DatePicker uses.
        setmYear(YKUtils.formatToInt(dates[0]));
        setmMonth(YKUtils.formatToInt(dates[1]) - 1);
        setmDay(YKUtils.formatToInt(dates[2]));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }

    @Override
    public void scannedBar(String QRCode) {
        super.scannedBar(QRCode);
        // A 4-character code is taken as a pallet number and must pass checkTp before it loads
        // stock. Any other length is looked up as a product QR code.
        if (QRCode.length() == 4) {
            if (checkTp(QRCode)) {
                tpTv.setText(QRCode);
                queryLiveStore(QRCode);
            } else {
                showToast("托盘不合法!");
            }
        } else {
            queryGoodsByQRCode(QRCode);
        }
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // The power setting button is shown only once the RFID reader has finished initializing.
        setBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void scannedRfid(String rfid, String tpNo) {
        super.scannedRfid(rfid, tpNo);
        // Takes the pallet number handed over with the RFID read and loads its stock the same way
        // a barcode scan does.
        tpTv.setText(tpNo);
        queryLiveStore(tpNo);
    }

    @Override
    public void updateNavBar(final boolean isScanning) {
        super.updateNavBar(isScanning);
        // Runs the view updates on the UI thread, so the title bar switches between orange while
        // scanning and green otherwise, whatever thread the call arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorSpringGreen);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    //盘点
    public void toCheck() {
        if (!checkParams()) {
            return;
        }

        // Disables the button so a second tap cannot submit again while this request is running.
        // Both callbacks enable it again.
        checkBtn.setEnabled(false);
        showDialog();
        appAction.saveCheck(YKCPWmsCheckDetailsActivity.this, TAG, getParams_2(), new NetworkCallback() {
            @Override
            public void onSuccess(String bizResultData) {
                dismissDialog();
                showToast("盘点托盘: " + tpTv.getText().toString().trim() + "成功!");
                checkBtn.setEnabled(true);
                // Marks the result OK for the calling screen and resets the form, so several
                // pallets can be counted in one session.
                setResult(RESULT_OK);
                resetUI();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                dismissDialog();
                checkBtn.setEnabled(true);
                showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * Clears only the pallet, product, brand and quantities. mDate, whouse and their labels stay,
     * so the next pallet reuses them. It also gives vibration and sound feedback.
     */
    public void resetUI() {
        // 重置UI界面
        tpTv.setText("#");
        product = null;
        goodsBtn.setText("#");
        brandBtn.setText("#");
        qtyBtn.setText("0件");

        pqty = 0.0;
        fweight = 0.0;

        toVibrate(100);
        playOkAudio();
    }


    public boolean checkParams() {
        // "#" is the placeholder shown when no pallet is set, so it counts as missing just as
        // blank text does.
        if (tpTv.getText().toString().trim().equals("#") || tpTv.getText().toString().trim().length() == 0) {
            showToast("托盘未扫描或输入!");
            return false;
        }
        if (null == product) {
            showToast("产品未扫描或选取!");
            return false;
        }
        // The brand is read from product, not from the label, because a brand picked in toBrand is
        // stored on product.
        if (product.getFbrand().length() == 0) {
            showToast("品牌未选取!");
            return false;
        }
        // Zero is allowed, which lets an empty pallet be recorded.
        if (pqty < 0) {
            showToast("库存数量不能小于0!");
            return false;
        }
        if (null == whouse) {
            showToast("仓库未选取!");
            return false;
        }

        return true;
    }

    // 保存数据字典构造
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("fbatchno", mDate);
        params.put("fshid_2", whouse.getFSHID());
        params.put("fcontainerid", tpTv.getText().toString());
        params.put("fproductid_2", product.getFid());
        params.put("fbrand_2", product.getFbrand());
        params.put("fpqty_2", pqty + "");
        // Weight is pieces times weight per piece. For example, pqty 12 and fweight 2.5 give
        // "30.0". Both values are sent as Java double strings.
        params.put("fwqty_2", (pqty * fweight) + "");
        params.put("fremark", "");
        return params;
    }

    //输入托盘编号
    public void toInputTpNo() {
        // autoDismiss(false) keeps the dialog open after an invalid entry, so the positive handler
        // closes it only once the value is in range.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .title("托盘编号")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入托盘编号, 1001-9999之间!", "", false, new MaterialDialog.InputCallback() {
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
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText editText = dialog.getInputEditText();
                        String result = editText.getText().toString().trim();
                        // The text is parsed as an integer and must be within 1001 to 9999. For
                        // example, "999" is rejected and the field is cleared, while "1001" is
                        // accepted and looked up. This path checks only the range and does not
                        // call checkTp.
                        int number = YKUtils.formatToInt(result);

                        if (number >= 1001 && number <= 9999) {
                            dialog.dismiss();
                            tpTv.setText(result);
                            queryLiveStore(result);
                        } else {
                            showToast("必须在1001-9999之间!");
                            editText.setText("");
                        }
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    // 选取日期
    public void toDate() {
        // Opens a date picker. The chosen date is stored as a zero-padded year-month-day string.
        YKUtils.setDate(context, 5, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int hour) {
                // DatePicker months are zero-based, so 1 is added before padding. A month value of
                // 2 becomes "03", and a day of 7 becomes "07".
                String Month = String.valueOf(month + 1);
                if ((month + 1) <= 9) {
                    Month = "0" + Month;
                }

                String Day = String.valueOf(hour);
                if (hour <= 9) {
                    Day = "0" + Day;
                }

                mDate = year + "-" + Month + "-" + Day;
                // The two dates that toggleDate cycles between get their own labels and colours.
                // Any other date shows as the raw string on a green background.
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

    public void toggleDate() {
        // The next state is chosen from the label text. Any label other than "昨天", including a
        // date shown by toDate or queryLiveStore, goes back to "昨天" and getDate(0).
        if (dateBtn.getText().toString().equals("昨天")) {
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            mDate = YKUtils.getDate(1);
        } else {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            mDate = YKUtils.getDate(0);
        }
        // Passes the new date to the base-class setters, with the same zero-based month as
        // initBusiness.
        String[] dates = mDate.split("-");
        setmYear(YKUtils.formatToInt(dates[0]));
        setmMonth(YKUtils.formatToInt(dates[1]) - 1);
        setmDay(YKUtils.formatToInt(dates[2]));
    }

    //选择产品
    public void toGoods() {
        Intent i = new Intent();
        i.setClass(this, YKCPWmsProductsActivity.class);
        // The picker returns a ProductInfoModel as the "content" extra, which onActivityResult
        // passes here.
        startActivityForResult(i, REQ_GOODS);
    }

    public void selectedGoods(ProductInfoModel info) {
        // Rebuilds product from the chosen record, so any brand picked earlier is replaced by the
        // record's own brand.
        product = new MaterialsModel();
        product.setFid(info.getFproductid());
        product.setFtitle(info.getFproductname());
        product.setFbrand(info.getFbrand());
        product.setFqty(info.getFpqty());

        dealProduct(info);

        // If no pallet is set yet, a tag read starts right away, so the product-first flow goes
        // straight on to identifying the pallet.
        if (isTpNotExist()) {
            readTag();
        }
    }

    /**
     * Fills the brand, warehouse, product and quantity fields from a product record. The
     * selectedGoods, showQRGoods and long-press paths all use it.
     */
    public void dealProduct(ProductInfoModel info) {
        //品牌设置
        if (info.getFbrand().length() == 0) {
            brandBtn.setText("#");
            toBrand();
        } else {
            brandBtn.setText(info.getFbrandname());
        }
        //仓库设置
        if (info.getFshname().length() > 0) {
            whouse = new CodeModel();
            whouse.setFSHID(info.getFshid());
            whouse.setFSHNAME(info.getFshname());
            ckBtn.setText(whouse.getFSHNAME());
        }
        //产品设置
        goodsBtn.setText(info.getFproductname());
        // These values arrive as strings and are parsed here. The quantity label rounds with %.0f,
        // so 3.6 shows as "4件" while pqty keeps 3.6.
        fweight = YKUtils.formatToDouble(info.getFweight());
        pqty = YKUtils.formatToDouble(info.getFpqty());
        qtyBtn.setText(String.format("%.0f", pqty) + "件");
    }

    //库存数量
    public void toQty() {
        if (null == product) {
            showToast("请先扫描产品二维码或选取产品!");
        } else {
            // The dialog is pre-filled with the current count rounded to a whole number. Only
            // integers are accepted, and negative values are rejected with a toast.
            YKInputDialog mYKInputDialog = new YKInputDialog(context, "库存数量",
                    String.format("%.0f", pqty), "请输入库存数量", InputType.TYPE_CLASS_NUMBER, new YKInputDialog.InputDialogListenner() {
                @Override
                public void didInput(String content) {
                    int number = YKUtils.formatToInt(content);
                    if (number < 0) {
                        showToast("库存数量不能小于0!");
                    } else {
                        pqty = number;
                        qtyBtn.setText(String.format("%.0f", pqty) + "件");
                    }
                }

                @Override
                public void didCancel() {
                }
            });
            if (checkDialogCanShow()) {
                mYKInputDialog.show();
            }
            // The width and height are set after show. This gives a dialog 60dp narrower than the
            // screen and 175dp tall.
            WindowManager.LayoutParams params = mYKInputDialog.getWindow().getAttributes();
            params.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
            params.height = YKUtils.dip2px(175);
            mYKInputDialog.getWindow().setAttributes(params);
        }
    }

    //选择品牌
    public void toBrand() {
        if (null == product) {
            showToast("请先扫描产品二维码或选取产品!");
            return;
        }

        // Loads the brand list lazily. On success the response is mapped from fname/fid to
        // name/value, and toBrand calls itself again. The list is now non-null, even if empty, so
        // that second call takes the else branch and cannot loop.
        if (null == brands) {
            //调用接口
            showDialog();
            appAction.requestData(YKCPWmsCheckDetailsActivity.this, TAG, "20903", null, new NetworkCallback() {
                @Override
                public void onSuccess(String bizResultData) {
                    dismissDialog();
                    List<CodeModel> data = JSONArray.parseArray(bizResultData, CodeModel.class);
                    if (null == data || data.size() == 0) {
                        brands = new ArrayList<>();
                    } else {
                        brands = new ArrayList<>();
                        for (int i = 0; i < data.size(); i ++) {
                            CodeModel model = new CodeModel();
                            model.setName(data.get(i).getFname());
                            model.setValue(data.get(i).getFid());
                            brands.add(model);
                        }
                    }

                    toBrand();
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    dismissDialog();
                    showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
        } else {
            if (brands.size() == 0) {
                showToast("暂无品牌可选!");
            } else if (brands.size() == 1) {
                CodeModel model = brands.get(0);
                brandBtn.setText(model.getName());
                product.setFbrand(model.getValue());
                product.setFseq(-1);
                //缓存数据字典
                getACache().put(finalKey("cpwmsPdBrands"), (Serializable) brands, 3600 * 12);
            } else {
                List<String> items = new ArrayList<>();
                for (int i = 0; i < brands.size(); i++) {
                    items.add(brands.get(i).getName());
                }
                MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                dialog.dismiss();
                                CodeModel model = brands.get(which);
                                brandBtn.setText(model.getName());
                                // If product has become null by the time a brand is picked, the
                                // screen is closed instead of storing the brand.
                                if (null != product) {
                                    product.setFbrand(model.getValue());
                                    product.setFseq(-1);
                                } else {
                                    finish();
                                }
                            }
                        })
                        .build();
                if (checkDialogCanShow()) {
                    dialog.show();
                }
                //缓存数据字典
                getACache().put(finalKey("cpwmsPdBrands"), (Serializable) brands, 3600 * 12);
            }
        }
    }

    //选择仓库
    public void toCk() {
        // Loads the warehouse list lazily, like toBrand, but the response is parsed straight into
        // CodeModel with FSHID/FSHNAME. A null parse becomes an empty list so the recursive call
        // ends.
        if (null == whouses) {
            //调用接口
            showDialog();
            appAction.queryWhouses(YKCPWmsCheckDetailsActivity.this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String bizResultData) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(bizResultData, CodeModel.class);
                    if (null == whouses) {
                        whouses = new ArrayList<>();
                    }
                    toCk();
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    dismissDialog();
                    showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
        } else {
            if (whouses.size() == 0) {
                showToast("暂无仓库可选!");
            } else {
                List<String> items = new ArrayList<>();
                for (int i = 0; i < whouses.size(); i++) {
                    items.add(whouses.get(i).getFSHNAME());
                }
                MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence items) {
                                dialog.dismiss();
                                // The warehouse is taken by position from whouses, which matches
                                // the order of the names shown in the dialog.
                                whouse = whouses.get(which);
                                ckBtn.setText(whouse.getFSHNAME());
                            }
                        })
                        .build();
                if (checkDialogCanShow()) {
                    dialog.show();
                }
                //缓存数据字典
                getACache().put(finalKey("cpwmsPdWhouses"), (Serializable) whouses, 3600 * 12);
            }
        }
    }

    /**
     * 扫码查询商品
     */
    public void queryGoodsByQRCode(String QRCode) {
        // Checks the local database first by exact Fqrcode match. The server is asked only when no
        // local rows match.
        List<ProductInfoModel> list = getProductInfoModelDao().queryBuilder()
                .where(ProductInfoModelDao.Properties.Fqrcode.eq(QRCode))
                .build()
                .list();
        if (null != list && list.size() != 0) {
            // Stores the matches so a long press on the goods row can show them again without
            // rescanning.
            selPms = list;
            showQRGoods(list);
        } else {
            //调用接口
            showDialog();
            appAction.queryGoodsByQRCode(this, TAG, QRCode, new NetworkCallback() {
                @Override
                public void onSuccess(String bizResultData) {
                    dismissDialog();
                    List<ProductInfoModel> list = JSONArray.parseArray(bizResultData, ProductInfoModel.class);
                    // A null parse becomes an empty list, so showQRGoods shows the "not found"
                    // toast instead of failing.
                    if (null == list) {
                        list = new ArrayList<>();
                    }
                    selPms = list;
                    showQRGoods(list);
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    dismissDialog();
                    showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
        }
    }

    /**
     * The number of candidates decides the path. None shows a toast, one is applied at once, and
     * two or more open a picker whose selection is applied the same way.
     */
    public void showQRGoods(final List<ProductInfoModel> list) {
        if (list == null || list.size() == 0) {
            showToast("暂未查询到对应产品,请点击选取产品!");
        } else if (list.size() == 1) {
            final ProductInfoModel info = list.get(0);
            product = new MaterialsModel();
            product.setFid(info.getFproductid());
            product.setFtitle(info.getFproductname());
            product.setFbrand(info.getFbrand());
            product.setFqty(info.getFpqty());

            dealProduct(info);

            if (isTpNotExist()) {
                readTag();
            }
        } else {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                data.add(list.get(i).getFproductname());
            }

            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择产品")
                    .items(data)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence items) {
                            dialog.dismiss();
                            ProductInfoModel info = list.get(which);
                            product = new MaterialsModel();
                            product.setFid(info.getFproductid());
                            product.setFtitle(info.getFproductname());
                            product.setFbrand(info.getFbrand());
                            product.setFqty(info.getFpqty());
                            dealProduct(info);

                            if (isTpNotExist()) {
                                readTag();
                            }
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_GOODS:
                    // The extra is cast straight to ProductInfoModel. A missing extra gives null
                    // and is ignored.
                    ProductInfoModel info = (ProductInfoModel) data.getSerializableExtra("content");
                    if (null != info) {
                        selectedGoods(info);
                    }
                    break;
            }
        }
    }

    public void queryLiveStore(String tpNo) {
        showDialog();
        // Looks up live stock for the pallet. Only the first returned record is used, and it
        // overwrites the date, warehouse, product, brand and quantities.
        appAction.queryLiveStock(YKCPWmsCheckDetailsActivity.this, TAG, tpNo, 1, new NetworkCallback() {
            @Override
            public void onSuccess(String bizResultData) {
                dismissDialog();
                List<StoreInfo> infos = JSONArray.parseArray(bizResultData, StoreInfo.class);
                if (null != infos && infos.size() != 0) {
                    StoreInfo info = infos.get(0);

                    //设置日期
                    mDate = info.getFbatchno();
                    // A blank batch number falls back to getDate(0). The label check below
                    // compares the raw batch number, so in that case it takes the else branch and
                    // shows the fallback date string on green instead of "昨天".
                    if (StringUtils.isBlank(mDate)) {
                        mDate = YKUtils.getDate(0);
                    }
                    dateBtn.setText(mDate);
                    if (YKUtils.getDate(0).equals(info.getFbatchno())) {
                        dateBtn.setText("昨天");
                        datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
                    } else if (YKUtils.getDate(1).equals(info.getFbatchno())) {
                        dateBtn.setText("循环");
                        datebg.setBackground(getResources().getDrawable(R.color.colorRed));
                    } else {
                        dateBtn.setText(mDate);
                        datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
                    }

                    //设置仓库
                    whouse = new CodeModel();
                    whouse.setFSHID(info.getFshid());
                    whouse.setFSHNAME(info.getFshname());
                    ckBtn.setText(whouse.getFSHNAME());

                    //设置产品
                    goodsBtn.setText(info.getFproductname());
                    product = new MaterialsModel();
                    product.setFid(info.getFproductid());
                    product.setFtitle(info.getFproductname());
                    product.setFbrand(info.getFbrand());

                    //设置品牌
                    brandBtn.setText(info.getFbrandname());
                    // Here weight and quantity come from the record as numbers, unlike
                    // dealProduct, which parses strings.
                    fweight = info.getFweight();
                    pqty = info.getFpqty();
                    qtyBtn.setText(String.format("%.0f", info.getFpqty()) + "件");
                } else {
                    // With no stock, the product and quantities are cleared but the pallet number,
                    // warehouse and date stay. The user can then record new stock on this pallet
                    // after choosing a product.
                    showToast("此托盘无库存记录!");
                    product = null;
                    goodsBtn.setText("#");
                    brandBtn.setText("#");

                    fweight = 0.0;
                    pqty = 0.0;
                    qtyBtn.setText("0件");
                }
            }

            @Override
            public void onFail(Context context, String errMsg) {
                dismissDialog();
                showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    public boolean isTpNotExist() {
       // True when the pallet label holds the "#" placeholder or is blank. It uses the same test
       // as the first check in checkParams.
       return tpTv.getText().toString().trim().equals("#") || tpTv.getText().toString().trim().length() == 0;
    }
}
