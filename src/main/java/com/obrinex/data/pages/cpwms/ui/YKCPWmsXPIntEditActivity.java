/*
 * Lets the user edit one existing fresh-product production inbound record, identified by the "fid"
 * extra, and save it back to the server. On start, initCW loads cached brand, warehouse and table
 * lists, then fetches the record, and dealIntDetail copies it into the fields type, mDate,
 * product, fweight, pqty, totalWeight, whouse and table and into the buttons. Taps, scans and the
 * product-list result change those same fields. toInt checks them with checkParams and sends them
 * via getParams_2. The brand, warehouse and table pickers each fetch their list once when it is
 * null, call themselves again on success, and store the list in the ACache for reuse.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.obrinex.data.pages.cpwms.bean.IntInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKCPWmsXpInputDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKCPWmsXPIntEditActivity extends BaseCWDeviceActivity {

    /**
     * Tag attached to every request made here, so that onDestroy can cancel them all together.
     */
    private final static String TAG = YKCPWmsXPIntEditActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.dateBtn)
    TextView dateBtn;
    @BindView(R.id.datebg)
    ConstraintLayout datebg;
    @BindView(R.id.tableBtn)
    TextView tableBtn;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;
    @BindView(R.id.intBtn)
    Button intBtn;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.brandbg)
    ConstraintLayout brandbg;
    @BindView(R.id.ckBtn)
    TextView ckBtn;

    /**
     * Batch date as year-month-day text, sent as "fbatchno"; toggleDate and the date picker
     * replace it, and dealIntDetail sets it first.
     */
    String mDate;

    /**
     * Product being booked in; null until the record loads or a product is chosen, and the brand,
     * quantity and save paths all check for that.
     */
    MaterialsModel product;
    /**
     * fweight is the weight of one piece; totalWeight is shown in kg and is kept equal to fweight
     * * pqty whenever the product or the quantity changes.
     */
    double fweight, pqty, totalWeight;
    /**
     * type is set only by dealIntDetail, so checkParams uses it to tell whether the record has
     * loaded; table stays null when no table is chosen.
     */
    CodeModel type, table, whouse;

    String fid;

    /**
     * Picker lists. Null means "not loaded yet" and leads to a server fetch, while an empty list
     * means "loaded but nothing to choose".
     */
    List<CodeModel> tables;
    List<CodeModel> whouses;
    List<CodeModel> brands;


    /**
     * Last set of products matched by a scanned code, kept so that a long press on the goods row
     * can reopen the choice.
     */
    List<ProductInfoModel> selPms;

    final int REQ_GOODS = 1;

    /**
     * Lazily created by getProductInfoModelDao from the base class's mDaoSession; use the getter,
     * not this field.
     */
    ProductInfoModelDao productInfoModelDao;

    public ProductInfoModelDao getProductInfoModelDao() {
        if (productInfoModelDao == null) {
            productInfoModelDao = mDaoSession.getProductInfoModelDao();
        }
        return productInfoModelDao;
    }

    @Override
    public int getInitType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_xpint_edit;
    }

    /**
     * Order matters: initParams must set fid before initBusiness sends it, and the cached lists
     * must be read before any picker can run.
     */
    @Override
    public void initCW(final Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initParams();
        initViews();
        initData();
        initBusiness();
    }

    @OnClick({R.id.ll_left, R.id.datebg, R.id.goodsbg, R.id.tablebg, R.id.intBtn, R.id.qtybg, R.id.ckbg, R.id.brandbg
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

            case R.id.ckbg:
                toCk();
                break;

            case R.id.datebg:
                toggleDate();
                break;

            case R.id.tablebg:
                toTable();
                break;

            case R.id.qtybg:
                toQty();
                break;

            case R.id.goodsbg:
                toGoods();
                break;

            case R.id.brandbg:
                // toBrand writes the brand into product, so it must not run before a product
                // exists.
                if (product == null) {
                    showToast("请先扫描产品二维码或选取产品!");
                } else {
                    toBrand();
                }
                break;

            case R.id.intBtn:
                toInt();
                break;
        }
    }

    @OnLongClick({R.id.goodsbg, R.id.datebg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.goodsbg:
                // Returning false leaves the press unconsumed when there are no scan results to
                // show again.
                if (selPms == null || selPms.size() == 0) {
                    return false;
                } else {
                    showQRGoods(selPms);
                }
                break;

            case R.id.datebg:
                toDate();
                break;
        }
        return true;
    }

    /**
     * A missing extra becomes "" so that the query and the save parameters never carry null.
     */
    public void initParams() {
        fid = getIntent().getStringExtra("fid");
        if (fid == null) {
            fid = "";
        }
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    /**
     * Cached lists that are empty are set back to null, so the pickers fetch them again instead of
     * showing the "none available" toast.
     */
    public void initData() {
        brands = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsXPBrands"));
        if (brands == null || brands.size() == 0) {
            brands = null;
        }
        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsXPWhouses"));
        if (whouses == null || whouses.size() == 0) {
            whouses = null;
        }
        tables = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsXPTables"));
        if (tables == null || tables.size() == 0) {
            tables = null;
        }
    }

    public void initBusiness() {
        // The dialog is dismissed in both callbacks; an empty or missing result just leaves the
        // form blank, and checkParams then blocks saving because type is still null.
        showDialog();
        appAction.queryCPIntDertail(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                List<IntInfoModel> list = JSONArray.parseArray(response, IntInfoModel.class);
                if (list == null || list.size() == 0) {
                    return;
                }
                IntInfoModel model = list.get(0);
                if (model != null) {
                    dealIntDetail(model);
                }
            }

            @Override
            public void onFail(
                Context context,
                String message
            ) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void dealIntDetail(IntInfoModel model) {

        // Rebuilds the transaction type from the record so it can be sent back unchanged as
        // "ftranstype".
        type = new CodeModel();
        type.setName(model.getFtranstypename());
        type.setValue(model.getFtranstype());

        mDate = model.getFbatchno();
        dateBtn.setText(mDate);
        // The date gets the same label and colour rules as toDate: equal to YKUtils.getDate(0)
        // shows "昨天" on green, equal to getDate(1) shows "循环" on red, and anything else shows the
        // date itself.
        if (mDate.equals(YKUtils.getDate(0))) {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
        } else if (mDate.equals(YKUtils.getDate(1))) {
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
        } else {
            datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
        }
        // The date must have three dash-separated parts; the month is stored 0-based for the date
        // picker, so a month part "05" becomes 4.
        String[] ms = mDate.split("-");
        setmYear(YKUtils.formatToInt(ms[0]));
        setmMonth(YKUtils.formatToInt(ms[1]) - 1);
        setmDay(YKUtils.formatToInt(ms[2]));

        product = new MaterialsModel();
        product.setFid(model.getFproductid());
        product.setFtitle(model.getFproductname());
        product.setFbrand(model.getFbrand());
        // The record's total quantity is stored on product as text.
        product.setFqty(model.getFtqty() + "");
        goodsBtn.setText(product.getFtitle());

        // "#" is the placeholder for "no brand", and dealProduct uses the same one.
        brandBtn.setText(model.getFbrandname().length() == 0 ? "#" : model.getFbrandname());

        fweight = model.getFweight();
        pqty = model.getFpqty();
        totalWeight = model.getFwqty();

        // pqty is rounded for display only, so 3.6 pieces with 7.2 kg shows as "4件  7.200kg".
        qtyBtn.setText(String.format("%.0f", pqty) + "件  " + String.format("%.3f", totalWeight) + "kg");

        whouse = new CodeModel();
        whouse.setFSHNAME(model.getFshname());
        whouse.setFSHID(model.getFshid());
        // An empty warehouse name is shown as "无", while the empty FSHID is still sent on save.
        if (whouse.getFSHNAME().length() == 0) {
            whouse.setFSHNAME("无");
        }
        ckBtn.setText(whouse.getFSHNAME());

        // With no table name, table stays null and getParams_2 sends an empty "fwtable".
        if (model.getFwtablename().length() > 0) {
            table = new CodeModel();
            table.setName(model.getFwtablename());
            table.setValue(model.getFwtable());
            tableBtn.setText(table.getName());
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests tagged with TAG are cancelled, so their callbacks no longer reach the
        // views of a finished screen.
        cancelRequest(TAG);
    }

    @Override
    public void scannedBar(String code) {
        // A code read by the device scanner is treated as a product QR code.
        super.scannedBar(code);
        queryGoodsByQRCode(code);
    }


    public void toInt() {
        if (checkParams()) {
            // The button is disabled while the save is in flight so a second tap cannot submit
            // twice; both callbacks enable it again.
            intBtn.setEnabled(false);
            showDialog();
            appAction.saveCPInt(this, TAG, getParams_2(), new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    showToast("修改鲜品生产入库成功!");
                    intBtn.setEnabled(true);
                    // RESULT_OK tells the calling screen that the record changed.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(
                    Context context,
                    String message
                ) {
                    dismissDialog();
                    intBtn.setEnabled(true);
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        }
    }

    /**
     * Only the record load, the product and a positive weight are required; the piece count,
     * warehouse and table may be empty.
     */
    public boolean checkParams() {
        if (type == null) {
            showToast("入库信息未加载!");
            return false;
        }
        if (product == null) {
            showToast("产品未扫描或选取!");
            return false;
        }
        if (totalWeight <= 0) {
            showToast("入库重量必须大于0!");
            return false;
        }
        return true;
    }

    /**
     * Builds the update request; "fmode" is "1" here. The piece count is rounded to a whole number
     * (3.6 becomes "4") while the weight goes unrounded, so a fractional pqty makes the two
     * disagree.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("fid", fid);
        params.put("fmode", "1");
        params.put("ftranstype", type.getValue());
        params.put("fbatchno", mDate);
        params.put("fcontainerid", "9999");
        params.put("fproductid", product.getFid());
        params.put("fbrand", product.getFbrand());
        params.put("fpqty", "" + String.format("%.0f", pqty));
        params.put("fwqty", totalWeight + "");
        // A null whouse or table is sent as an empty string rather than leaving out the key.
        params.put("fshid", whouse == null ? "" : whouse.getFSHID());
        params.put("fwtable", table == null ? "" : table.getValue());
        params.put("fremark", "");
        params.put("fisfrozen", "0");
        return params;
    }

    public void toDate() {
        YKUtils.setDate(context, 4, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(
                DatePicker view,
                int year,
                int month,
                int dayOfMonth
            ) {
                // The picker gives a 0-based month, so it is increased first and then padded:
                // month 4 becomes 5 and then "05", and day 11 stays "11".
                String month_str, day_str;
                month++;
                month_str = String.valueOf(month);
                month_str = month <= 9 ? "0" + month_str : month_str;
                day_str = String.valueOf(dayOfMonth);
                day_str = dayOfMonth <= 9 ? "0" + day_str : day_str;
                mDate = year + "-" + month_str + "-" + day_str;

                // The picked date gets the "昨天"/"循环" labels only when it equals one of the two
                // YKUtils.getDate values; otherwise the plain date is shown.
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
            }
        });
    }

    /**
     * A tap flips between the two preset dates, judged only by the current label text. Any label
     * other than "昨天", including a custom date, switches to "昨天" and getDate(0).
     */
    public void toggleDate() {
        if (dateBtn.getText().toString().equals("昨天")) {
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            mDate = YKUtils.getDate(1);
        } else {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            mDate = YKUtils.getDate(0);
        }

        // The picker fields are kept in step with the preset, so a later long press opens on that
        // date.
        String[] ms = mDate.split("-");
        setmYear(YKUtils.formatToInt(ms[0]));
        setmMonth(YKUtils.formatToInt(ms[1]) - 1);
        setmDay(YKUtils.formatToInt(ms[2]));
    }

    public void toGoods() {
        Intent intent1 = new Intent();
        // "fisfrozen" "0" is passed to the product list, the same value the save sends.
        intent1.putExtra("fisfrozen", "0");
        intent1.setClass(this, YKCPWmsProductsActivity.class);
        startActivityForResult(intent1, REQ_GOODS);
    }

    public void toBrand() {
        // First use fetches brands from the "20903" data request and maps each fname/fid into a
        // CodeModel name/value. Then it calls itself again to show the result; on failure brands
        // stays null, so the next tap tries again.
        if (brands == null) {
            showDialog();
            appAction.requestData(this, TAG, "20903", null, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    List<CodeModel> list = JSONArray.parseArray(response, CodeModel.class);
                    if (list == null || list.size() == 0) {
                        brands = new ArrayList<>();
                    } else {
                        brands = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            CodeModel model = new CodeModel();
                            model.setName(list.get(i).getFname());
                            model.setValue(list.get(i).getFid());
                            brands.add(model);
                        }
                    }
                    toBrand();
                }

                @Override
                public void onFail(
                    Context context,
                    String message
                ) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
            return;
        }
        if (brands.size() == 0) {
            showToast("暂无品牌可选!");
            return;
        }
        // A single brand is applied without asking. Every brand change also sets product's Fseq to
        // -1.
        if (brands.size() == 1) {
            CodeModel brand = brands.get(0);
            brandBtn.setText(brand.getName());
            product.setFbrand(brand.getValue());
            product.setFseq(-1);
            // The list is cached under "cpwmsXPBrands" for 12 * 60 * 60 = 43200, twelve hours when
            // counted in seconds, so the next visit starts from it in initData.
            getACache().put(finalKey("cpwmsXPBrands"), (Serializable) brands, 12 * 60 * 60);
            return;
        }
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            stringList.add(brands.get(i).getName());
        }
        // autoDismiss(false) means each callback dismisses the dialog itself; cancelling leaves
        // the current brand unchanged.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
            .title("选择品牌")
            .items(stringList)
            .listSelector(R.color.colorWhite)
            .autoDismiss(false)
            .negativeText("取消")
            .onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(
                    @NonNull MaterialDialog dialog,
                    @NonNull DialogAction which
                ) {
                    dialog.dismiss();
                }
            })
            .itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(
                    MaterialDialog dialog,
                    View view,
                    int which,
                    CharSequence text
                ) {
                    dialog.dismiss();
                    CodeModel brand = brands.get(which);
                    brandBtn.setText(brand.getName());
                    product.setFbrand(brand.getValue());
                    product.setFseq(-1);
                }
            }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
        getACache().put(finalKey("cpwmsXPBrands"), (Serializable) brands, 12 * 60 * 60);
    }

    /**
     * Turns a product picked from the list into product, then shares the form update with the scan
     * path through dealProduct.
     */
    public void selectedGoods(ProductInfoModel goods) {
        product = new MaterialsModel();
        product.setFid(goods.getFproductid());
        product.setFtitle(goods.getFproductname());
        product.setFbrand(goods.getFbrand());
        product.setFqty(goods.getFpqty());
        dealProduct(goods);
    }

    /**
     * Needs product to be set already, because toBrand may write into it. An empty brand shows "#"
     * and at once opens the brand choice, which with one brand fills it in by itself.
     */
    public void dealProduct(ProductInfoModel goods) {
        if (goods.getFbrand().length() == 0) {
            brandBtn.setText("#");
            toBrand();
        } else {
            brandBtn.setText(goods.getFbrandname());
        }
        // An empty warehouse name gives the "无" entry with an empty id, the same choice toCk adds
        // at the top of its list.
        if (goods.getFshname().length() > 0) {
            whouse = new CodeModel();
            whouse.setFSHID(goods.getFshid());
            whouse.setFSHNAME(goods.getFshname());
            ckBtn.setText(whouse.getFSHNAME());
        } else {
            whouse = new CodeModel();
            whouse.setFSHID("");
            whouse.setFSHNAME("无");
            ckBtn.setText(whouse.getFSHNAME());
        }
        goodsBtn.setText(goods.getFproductname());
        // The weight and the count arrive as text and are parsed; for "2.5" and "4" totalWeight
        // becomes 10.0 and the label reads "4件  10.000kg".
        fweight = YKUtils.formatToDouble(goods.getFweight());
        pqty = YKUtils.formatToDouble(goods.getFpqty());
        totalWeight = fweight * pqty;
        qtyBtn.setText(String.format("%.0f", pqty) + "件  " + String.format("%.3f", totalWeight) + "kg");
    }

    public void toQty() {
        if (product == null) {
            showToast("请先扫描产品二维码或选取产品!");
        } else {
            // Passes the title, 0 and "" to the input dialog, which reports a value and a mode.
            YKCPWmsXpInputDialog dialog = new YKCPWmsXpInputDialog(context, product.getFtitle(), 0, "", new YKCPWmsXpInputDialog.XcpInputDialogListener() {
                @Override
                public void didCancel() {

                }

                @Override
                public void didInput(
                    double qty,
                    int num
                ) {
                    // num 0 means qty is a piece count and the weight follows: with fweight 2.5,
                    // qty 4 gives 10.0 kg. Any other num means qty is the total weight, so 10.0
                    // gives 4 pieces.
                    if (qty != 0) {
                        if (num == 0) {
                            pqty = qty;
                            totalWeight = pqty * fweight;
                        } else {
                            totalWeight = qty;
                            // With no piece weight, pqty keeps its old value, which avoids
                            // dividing by zero.
                            if (fweight != 0) {
                                pqty = totalWeight / fweight;
                            }
                        }
                        qtyBtn.setText(String.format("%.0f", pqty) + "件  " + String.format("%.3f", totalWeight) + "kg");
                    } else {
                        // Only exactly zero is rejected here; checkParams later rejects a total
                        // weight that is not above zero.
                        showToast("不能小于等于0!");
                    }
                }
            });
            dialog.show();
            // The window is resized after show(): the screen width less 40 dp, and 175 dp high.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = YKUtils.dip2px(YKUtils.getScreenWidthDp() - 40);
            params.height = YKUtils.dip2px(175);
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Fetches warehouses on first use and puts a "无" entry with an empty id in front, so the user
     * can clear the warehouse. A list loaded this way therefore has at least one entry.
     */
    public void toCk() {
        if (whouses == null) {
            showDialog();
            appAction.queryWhouses(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(response, CodeModel.class);
                    if (whouses == null) {
                        whouses = new ArrayList<>();
                    }
                    CodeModel cc = new CodeModel();
                    cc.setFSHNAME("无");
                    cc.setFSHID("");
                    whouses.add(0, cc);
                    toCk();
                }

                @Override
                public void onFail(
                    Context context,
                    String message
                ) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
            return;
        }
        if (whouses.size() == 0) {
            showToast("暂无仓库可选!");
            return;
        }
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < whouses.size(); i++) {
            stringList.add(whouses.get(i).getFSHNAME());
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
            .title("选择仓库")
            .items(stringList)
            .listSelector(R.color.colorWhite)
            .autoDismiss(false)
            .negativeText("取消")
            .onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(
                    @NonNull MaterialDialog dialog,
                    @NonNull DialogAction which
                ) {
                    dialog.dismiss();
                }
            })
            .itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(
                    MaterialDialog dialog,
                    View view,
                    int which,
                    CharSequence text
                ) {
                    dialog.dismiss();
                    // The chosen CodeModel from the list is used directly as whouse, so its FSHID
                    // is what getParams_2 sends.
                    whouse = whouses.get(which);
                    ckBtn.setText(whouse.getFSHNAME());
                }
            }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
        // The list, including the added "无" entry, is cached under "cpwmsXPWhouses" for the same
        // 43200.
        getACache().put(finalKey("cpwmsXPWhouses"), (Serializable) whouses, 12 * 60 * 60);
    }

    public void toTable() {
        // Tables come from the "FWTABLE" code list; a null parse becomes an empty list, so the
        // next call shows the "none available" toast instead of fetching again.
        if (tables == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "FWTABLE", new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    tables = JSONArray.parseArray(response, CodeModel.class);
                    if (tables == null) {
                        tables = new ArrayList<>();
                    }
                    toTable();
                }

                @Override
                public void onFail(
                    Context context,
                    String message
                ) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
            return;
        }
        if (tables.size() == 0) {
            showToast("暂无换装台可选!");
            return;
        }
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < tables.size(); i++) {
            stringList.add(tables.get(i).getName());
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
            .title("选择换装台")
            .items(stringList)
            .listSelector(R.color.colorWhite)
            .autoDismiss(false)
            .negativeText("取消")
            .onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(
                    @NonNull MaterialDialog dialog,
                    @NonNull DialogAction which
                ) {
                    dialog.dismiss();
                }
            })
            .itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(
                    MaterialDialog dialog,
                    View view,
                    int which,
                    CharSequence text
                ) {
                    dialog.dismiss();
                    table = tables.get(which);
                    tableBtn.setText(table.getName());
                    // The chosen table is cached on its own under "cpwmsXPTable", apart from the
                    // list key "cpwmsXPTables".
                    getACache().put(finalKey("cpwmsXPTable"), table, 12 * 60 * 60);
                }
            }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
        getACache().put(finalKey("cpwmsXPTables"), (Serializable) tables, 12 * 60 * 60);
    }

    /**
     * The local product table is searched by QR code first; the server is asked only when nothing
     * matches there. Both paths save the matches in selPms before showing them.
     */
    public void queryGoodsByQRCode(String code) {
        List<ProductInfoModel> list = getProductInfoModelDao().queryBuilder()
            .where(ProductInfoModelDao.Properties.Fqrcode.eq(code))
            .build()
            .list();
        if (list != null && list.size() != 0) {
            selPms = list;
            showQRGoods(list);
            return;
        }
        showDialog();
        appAction.queryGoodsByQRCode(this, TAG, code, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                List<ProductInfoModel> list = JSONArray.parseArray(response, ProductInfoModel.class);
                // A null parse becomes an empty list, so showQRGoods shows its "not found" toast.
                if (list == null) {
                    list = new ArrayList<>();
                }
                selPms = list;
                showQRGoods(list);
            }

            @Override
            public void onFail(
                Context context,
                String message
            ) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * No matches shows a toast, one match is applied at once, and several open a list picker. Each
     * path builds product the same way before dealProduct, which relies on product already being
     * set.
     */
    public void showQRGoods(final List<ProductInfoModel> pms) {
        if (pms == null || pms.size() == 0) {
            showToast("暂未查询到二维码对应产品,请点击选取产品!");
            return;
        }
        if (pms.size() == 1) {
            ProductInfoModel goods = pms.get(0);
            product = new MaterialsModel();
            product.setFid(goods.getFproductid());
            product.setFtitle(goods.getFproductname());
            product.setFbrand(goods.getFbrand());
            product.setFqty(goods.getFpqty());
            dealProduct(goods);
        } else {
            List<String> strList = new ArrayList<>();
            for (int i = 0; i < pms.size(); i++) {
                strList.add(pms.get(i).getFproductname());
            }
            MaterialDialog dialog2 = new MaterialDialog.Builder(this)
                .title("选择产品")
                .items(strList)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(
                        @NonNull MaterialDialog dialog,
                        @NonNull DialogAction which
                    ) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(
                        MaterialDialog dialog,
                        View view,
                        int which,
                        CharSequence text
                    ) {
                        dialog.dismiss();
                        ProductInfoModel goods = pms.get(which);
                        product = new MaterialsModel();
                        product.setFid(goods.getFproductid());
                        product.setFtitle(goods.getFproductname());
                        product.setFbrand(goods.getFbrand());
                        product.setFqty(goods.getFpqty());
                        dealProduct(goods);
                    }
                }).build();
            if (checkDialogCanShow()) {
                dialog2.show();
            }
        }
    }

    @Override
    protected void onActivityResult(
        int requestCode,
        int resultCode,
        Intent intent
    ) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful return with data is used; cancelling the product list leaves the form
        // as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (intent == null) {
            return;
        }
        switch (requestCode) {
            case REQ_GOODS:
                // The product list returns the chosen ProductInfoModel as a Serializable under
                // "content".
                ProductInfoModel goods = (ProductInfoModel) intent.getSerializableExtra("content");
                if (goods != null) {
                    selectedGoods(goods);
                }
                break;
        }
    }
}
