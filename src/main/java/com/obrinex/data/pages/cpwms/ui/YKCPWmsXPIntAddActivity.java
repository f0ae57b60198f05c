/*
 * Records a fresh-product production intake: the operator identifies a product by scanning a QR
 * code or picking it from a product list, adjusts brand, piece count or weight, warehouse, table
 * and batch date, then submits the form. Product lookups go from scannedBar or onActivityResult
 * through showQRGoods or selectedGoods into dealProduct, which fills the shared product, whouse,
 * fweight, pqty and totalWeight fields that toInt later turns into request parameters. Brand,
 * warehouse and table lists load lazily from the network on first use and are kept in ACache so
 * later screens skip the request. The date and the chosen table are cached too, so they survive
 * reopening the screen.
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
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKCPWmsXpInputDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The screen keeps its form state in plain fields. product must be non-null before brand, quantity
 * or submit actions can use it, and resetUI clears only the product and quantity fields after each
 * successful save.
 */
public class YKCPWmsXPIntAddActivity extends BaseCWDeviceActivity {
    /**
     * Used as the request tag for every network call here, which lets onDestroy cancel them as a
     * group.
     */
    private static final String TAG = YKCPWmsXPIntAddActivity.class.getSimpleName();
    /**
     * Creates the DAO from mDaoSession on first use and reuses it afterwards, so
     * queryGoodsByQRCode can look up products in the local database.
     */
    public ProductInfoModelDao getProductInfoModelDao() {
        if (productInfoModelDao == null){
            productInfoModelDao = mDaoSession.getProductInfoModelDao();
        }
        return productInfoModelDao;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.brandbg)
    ConstraintLayout brandbg;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;
    @BindView(R.id.dateBtn)
    TextView dateBtn;
    @BindView(R.id.datebg)
    ConstraintLayout datebg;
    @BindView(R.id.ckBtn)
    TextView ckBtn;
    @BindView(R.id.tableBtn)
    TextView tableBtn;
    @BindView(R.id.intBtn)
    Button intBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_xpint_add;
    }

    /**
     * Routes taps on the form rows. The brand row is blocked until a product exists, because
     * toBrand writes the chosen brand into product.
     */
    @OnClick({R.id.tablebg,R.id.intBtn,R.id.ll_left, R.id.ll_right, R.id.goodsbg, R.id.brandbg, R.id.qtybg, R.id.ckbg, R.id.datebg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.intBtn:
                toInt();
                break;
            case R.id.goodsbg:
                toGoods();
                break;
            case R.id.brandbg:
                if (product == null){
                    showToast("请先扫描产品二维码或选取产品!");
                    return;
                }
                toBrand();
                break;
            case R.id.qtybg:
                toQty();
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
        }
    }

    /**
     * A long press on the date row opens the full date picker, while a tap only switches between
     * the two preset dates. A long press on the goods row shows the candidates from the last QR
     * lookup again.
     */
    @OnLongClick({R.id.datebg,R.id.goodsbg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.datebg:
                toDate();
                break;
            case R.id.goodsbg:
                // Returning false when there are no earlier candidates leaves the long press
                // unconsumed.
                if (selPms == null || selPms.size() == 0){
                    return false;
                }
                showQRGoods(selPms);
                break;
        }
        // Returning true consumes the long press, so the normal click listener does not also
        // run.
        return true;
    }

    /**
     * Views are filled before the data is loaded. initBusiness then writes to dateBtn and
     * tableBtn, so the bound views must already exist.
     */
    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initViews();
        initData();
        initBusiness();
    }

    @Override
    public int getInitType() {
        return 1;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    /**
     * Restores the three picker lists saved by toBrand, toCk and toTable.
     */
    public void initData() {
        brands = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsXPBrands"));
        // An empty cached list is turned into null, so the matching picker fetches the list again
        // instead of showing an empty-list toast.
        if (brands == null || brands.size() == 0){
            brands = null;
        }

        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsXPWhouses"));
        if (whouses == null || whouses.size() == 0){
            whouses = null;
        }

        tables = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsXPTables"));
        if (tables == null || tables.size() == 0){
            tables = null;
        }
    }

    /**
     * The transaction type is fixed here and sent as ftranstype in getParams_2.
     */
    public void initBusiness() {
        type = new CodeModel();
        type.setName("生产入库");
        type.setValue("1");

        configDate();

        // Restores the table chosen within the last 12 hours, so operators at one table don't have
        // to pick it again for every session.
        table = (CodeModel) getACache().getAsObject(finalKey("cpwmsXPTable"));
        if (table != null){
            tableBtn.setText(table.getName());
        }
    }

    /**
     * Every request issued here was tagged with TAG, so this call covers each of them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }

    /**
     * The base class hands over the scanned text, and it is treated as a product QR code.
     */
    @Override
    public void scannedBar(String info) {
        super.scannedBar(info);
        queryGoodsByQRCode(info);
    }

    /**
     * Submits the current form after validation. The button stays disabled until the request
     * succeeds or fails, which blocks a second tap from sending the same intake twice.
     */
    public void toInt(){
        if (!checkParams()) return;

        intBtn.setEnabled(false);
        showDialog();
        appAction.saveCPInt(this, TAG, getParams_2(), new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                showToast("确认鲜品生产入库成功!");
                intBtn.setEnabled(true);
                // Marks the result as OK so the launching screen can tell that at least one intake
                // was saved, even though this screen stays open for the next entry.
                setResult(RESULT_OK);
                resetUI();
            }

            @Override
            public void onFail(Context context, String error) {
                dismissDialog();
                intBtn.setEnabled(true);
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * Clears only the per-product fields. The date, warehouse and table stay as they were, so
     * consecutive intakes can reuse them; vibration and sound confirm the save.
     */
    public void resetUI(){
        product = null;
        goodsBtn.setText("#");
        brandBtn.setText("#");
        qtyBtn.setText("0件  0.000kg");
        fweight = 0;
        pqty = 0;
        totalWeight = 0;
        toVibrate(100);
        playOkAudio();
    }

    /**
     * Returns false and shows a toast on the first missing requirement; the product check comes
     * before the weight check.
     */
    public boolean checkParams(){
        if (product == null){
            showToast("产品未扫描或选取!");
            return false;
        }

        // totalWeight comes from dealProduct or toQty. A product whose unit weight parses to 0
        // fails here until a weight is entered directly.
        if (totalWeight <= 0){
            showToast("入库重量必须大于0!");
            return false;
        }

        return true;
    }

    /**
     * Builds the form body for saveCPInt from the shared fields. product must be non-null, which
     * checkParams guarantees when this is called from toInt.
     */
    public Map<String,String> getParams_2(){
        Map<String,String> params = new HashMap<>();
        params.put("fmode","1");
        params.put("ftranstype",type.getValue());
        params.put("fbatchno",mDate);
        params.put("fcontainerid","9999");
        params.put("fproductid",product.getFid());
        params.put("fbrand",product.getFbrand());
        // The piece count is rounded to a whole number, so a derived pqty of 2.6 is sent as "3".
        params.put("fpqty",""+String.format("%.0f",pqty));
        // Sent in Java's default double form, for example 10.0 becomes "10.0".
        params.put("fwqty",""+totalWeight);
        // An empty id is sent both when no warehouse was set and when the "none" entry is
        // selected.
        params.put("fshid",whouse == null ? "":whouse.getFSHID());
        params.put("fwtable",table == null ? "":table.getValue());
        params.put("fremark","");
        params.put("fisfrozen","0");
        return params;
    }

    /**
     * 入库日期
     */
    String mDate;
    /**
     * Restores the batch date from the cache, or falls back to YKUtils.getDate(1) when none is
     * stored. It then sets the button label and colour and pushes the date into the picker fields.
     */
    public void configDate(){
        String date = getACache().getAsString(finalKey("cpwmsXPIntAdddate"),"");
        // With no stored date, the red preset is chosen, the same one toggleDate switches to from
        // the green one.
        if (StringUtils.isBlank(date)){
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            mDate = YKUtils.getDate(1);
        }else{
            // The label text set here is what toggleDate compares against, so renaming these
            // labels would change how toggling behaves.
            if (date.equals(YKUtils.getDate(0))){
                dateBtn.setText("昨天");
                datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            }else if (date.equals(YKUtils.getDate(1))){
                dateBtn.setText("循环");
                datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            }else{
                dateBtn.setText(date);
                datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            }

            mDate = date;
        }

        // The date string is expected as year-month-day joined by '-'. A string with fewer parts
        // would throw here.
        String[] cs = mDate.split("-");
        setmYear(YKUtils.formatToInt(cs[0]));
        // The picker works with months counted from zero, so a month part of 03 is stored as 2.
        setmMonth(YKUtils.formatToInt(cs[1])-1);
        setmDay(YKUtils.formatToInt(cs[2]));
        // The date is re-saved on each call with a 4-hour lifetime, so a chosen date lasts only
        // about one work session.
        getACache().put(finalKey("cpwmsXPIntAdddate"),mDate, (int)TimeUnit.HOURS.toSeconds(4));
    }

    /**
     * Opens the date picker. The chosen date becomes mDate and gets the same label and colour
     * rules as configDate.
     */
    public void toDate(){
        YKUtils.setDate(context, 4, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                String monthOfYear;

                // DatePicker reports months from zero, so 1 is added first. Both parts are padded
                // to two digits so the result matches the format that YKUtils.getDate values are
                // compared against.
                if ((i1+1) <= 9){
                    monthOfYear = "0"+String.valueOf(i1+1);
                }else{
                    monthOfYear = String.valueOf(i1+1);
                }

                String dayOfMonth;
                if (i2 <= 9){
                    dayOfMonth = "0"+String.valueOf(i2);
                }else{
                    dayOfMonth = String.valueOf(i2);
                }
                // For example, month index 2 and day 5 give the parts "03" and "05", joined to the
                // year with '-'.
                mDate = i + "-" + monthOfYear + "-" + dayOfMonth;

                // A picked date equal to one of the two presets gets that preset's label, so
                // toggleDate keeps working after a manual pick.
                if (mDate.equals(YKUtils.getDate(0))){
                    dateBtn.setText("昨天");
                    datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
                }else if (mDate.equals(YKUtils.getDate(1))){
                    dateBtn.setText("循环");
                    datebg.setBackground(getResources().getDrawable(R.color.colorRed));
                }else{
                    dateBtn.setText(mDate);
                    datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
                }

                getACache().put(finalKey("cpwmsXPIntAdddate"),mDate, (int)TimeUnit.HOURS.toSeconds(4));
            }
        });
    }

    /**
     * Switches between the two preset dates by reading the current label. Any label other than the
     * green preset, including a custom date, switches to the green preset.
     */
    public void toggleDate(){
        String title = dateBtn.getText().toString();

        if (title.equals("昨天")){
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            mDate = YKUtils.getDate(1);
        }else{
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            mDate = YKUtils.getDate(0);
        }

        // Same parsing and caching as configDate, so the picker opens on the new date.
        String[] cs = mDate.split("-");
        setmYear(YKUtils.formatToInt(cs[0]));
        setmMonth(YKUtils.formatToInt(cs[1])-1);
        setmDay(YKUtils.formatToInt(cs[2]));
        getACache().put(finalKey("cpwmsXPIntAdddate"),mDate, (int)TimeUnit.HOURS.toSeconds(4));
    }

    /**
     * Request code that onActivityResult uses to recognise the product-list result.
     */
    final int REQ_GOODS = 1;
    /**
     * Opens the product list limited to non-frozen items. The same flag is sent as fisfrozen when
     * saving.
     */
    public void toGoods(){
        Intent intent = new Intent();
        intent.putExtra("fisfrozen","0");
        intent.setClass(this,YKCPWmsProductsActivity.class);
        startActivityForResult(intent,REQ_GOODS);
    }

    /**
     * fweight holds the unit weight of the current product; toQty uses it to convert between piece
     * count and weight.
     */
    double fweight;
    List<CodeModel> brands;
    CodeModel type;
    /**
     * Picks a brand for the current product. A null list triggers a fetch, after which the method
     * calls itself again to show the result.
     */
    public void toBrand(){
        // The recursive call after a fetch cannot loop, because onSuccess always leaves brands
        // non-null, even when the server returned nothing.
        if (brands == null){
            showDialog();
            appAction.requestData(this, TAG, "20903", null, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    // Server rows use fname and fid; they are copied into name and value so this
                    // list looks like the cached one and the other pickers.
                    List<CodeModel> cs = JSONArray.parseArray(data,CodeModel.class);
                    if (cs == null || cs.size() == 0){
                        brands = new ArrayList<>();
                    }else{
                        brands = new ArrayList<>();
                        for (int i=0;i<cs.size();i++){
                            CodeModel model = new CodeModel();
                            model.setName(cs.get(i).getFname());
                            model.setValue(cs.get(i).getFid());
                            brands.add(model);
                        }
                    }

                    toBrand();
                }

                @Override
                public void onFail(Context context, String error) {
                    dismissDialog();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            // An empty list is not cached, so the next screen opening fetches it again.
            if (brands.size() == 0){
                showToast("暂无品牌可选!");
                return;
            }else if (brands.size() == 1){
                CodeModel codeModel = brands.get(0);
                brandBtn.setText(codeModel.getName());
                product.setFbrand(codeModel.getValue());
                product.setFseq(-1);
                getACache().put(finalKey("cpwmsXPBrands"),(Serializable) brands, (int)TimeUnit.HOURS.toSeconds(12));
                return;
            }
            List<String> brs = new ArrayList<>();
            for (int i=0;i<brands.size();i++){
                brs.add(brands.get(i).getName());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择品牌")
                    .items(brs)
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

                            CodeModel codeModel = brands.get(position);
                            brandBtn.setText(codeModel.getName());
                            product.setFbrand(codeModel.getValue());
                            product.setFseq(-1);
                        }
                    }).build();
            if (checkDialogCanShow()){
                dialog.show();
            }

            // The list is cached for 12 hours each time the dialog is built, whether or not a
            // brand is then picked.
            getACache().put(finalKey("cpwmsXPBrands"),(Serializable) brands, (int)TimeUnit.HOURS.toSeconds(12));
        }
    }

    /**
     * selPms keeps the candidates from the last QR lookup so a long press on the goods row can
     * show them again.
     */
    List<ProductInfoModel> selPms;
    ProductInfoModelDao productInfoModelDao;
    /**
     * Handles a product chosen from the product list: it builds product from the returned record,
     * then fills the rest of the form from the same record.
     */
    public void selectedGoods(ProductInfoModel model){
        product = new MaterialsModel();
        product.setFid(model.getFproductid());
        product.setFtitle(model.getFproductname());
        product.setFbrand(model.getFbrand());
        product.setFqty(model.getFpqty());

        dealProduct(model);
    }

    /**
     * product is the only source of fid and brand for the submit, and brand choices write into it
     * directly.
     */
    MaterialsModel product;
    /**
     * Fills the form from a product record. Brand, warehouse, name and quantities all come from
     * this one record, replacing whatever was shown for the previous product.
     */
    public void dealProduct(ProductInfoModel model){
        // A record without a brand goes straight to brand selection, which auto-applies the only
        // brand when there is just one. product must already be set, because toBrand writes into
        // it.
        if (model.getFbrand().length() == 0){
            brandBtn.setText("#");

            toBrand();
        }else{
            brandBtn.setText(model.getFbrandname());
        }

        // A record without a warehouse name gets the same empty-id "none" entry that toCk puts at
        // the head of its list.
        if (model.getFshname().length() > 0){
            whouse = new CodeModel();
            whouse.setFSHID(model.getFshid());
            whouse.setFSHNAME(model.getFshname());
            ckBtn.setText(whouse.getFSHNAME());
        }else{
            whouse = new CodeModel();
            whouse.setFSHID("");
            whouse.setFSHNAME("无");
            ckBtn.setText(whouse.getFSHNAME());
        }

        goodsBtn.setText(model.getFproductname());
        // Both values come from strings in the record. If they parse to 2.5 and 4, totalWeight is
        // 10.0 and the button shows "4件  10.000kg".
        fweight = YKUtils.formatToDouble(model.getFweight());
        pqty = YKUtils.formatToDouble(model.getFpqty());
        totalWeight = fweight * pqty;
        qtyBtn.setText(String.format("%.0f",pqty)+"件"+"  "+String.format("%.3f",totalWeight)+"kg");
    }

    /**
     * pqty and totalWeight are kept consistent through fweight; whichever one the user enters
     * decides the other.
     */
    double pqty,totalWeight;
    /**
     * Opens the quantity dialog. mode 0 means the number is a piece count; any other mode means it
     * is a total weight.
     */
    public void toQty(){
        if (product == null){
            showToast("请先扫描产品二维码或选取产品!");
            return;
        }

        YKCPWmsXpInputDialog dialog = new YKCPWmsXpInputDialog(context, product.getFtitle(), 0,"", new YKCPWmsXpInputDialog.XcpInputDialogListener() {
            @Override
            public void didInput(double qty, int mode) {
                // An entry of exactly 0 only shows a toast and keeps the previous values.
                if (qty == 0){
                    showToast("不能小于等于0!");
                }else{
                    // With fweight 2.5, entering 4 pieces gives 10.0 kg. Entering 10 kg in weight
                    // mode gives 4 pieces.
                    if (mode == 0){
                        pqty = qty;
                        totalWeight = pqty * fweight;
                    }else{
                        totalWeight = qty;
                        // With a zero unit weight the piece count cannot be derived, so the
                        // previous pqty is kept and only the weight changes.
                        if (fweight != 0){
                            pqty = totalWeight / fweight;
                        }
                    }

                    qtyBtn.setText(String.format("%.0f",pqty)+"件"+"  "+String.format("%.3f",totalWeight)+"kg");
                }
            }

            @Override
            public void didCancel() {

            }
        });
        dialog.show();
        // The window is resized after show(): 40 dp narrower than the screen and 175 dp tall.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = YKUtils.dip2px(YKUtils.getScreenWidthDp()-40);
        layoutParams.height = YKUtils.dip2px(175);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * whouse is the current warehouse choice; it is set from the product record or from the picker
     * and read by getParams_2.
     */
    List<CodeModel> whouses;
    CodeModel whouse;
    /**
     * Shows the warehouse picker, fetching the list first if needed and then calling itself again,
     * in the same way as toBrand.
     */
    public void toCk(){
        if (whouses == null){
            showDialog();
            appAction.queryWhouses(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(data,CodeModel.class);
                    if (whouses == null){
                        whouses = new ArrayList<>();
                    }

                    // A "none" entry with an empty id is put at the head of the list only on
                    // fetch. The cached list already contains it, so it is never added twice.
                    CodeModel whouse1 = new CodeModel();
                    whouse1.setFSHNAME("无");
                    whouse1.setFSHID("");
                    whouses.add(0,whouse1);

                    toCk();
                }

                @Override
                public void onFail(Context context, String error) {
                    dismissDialog();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            if (whouses.size() == 0){
                showToast("暂无仓库可选!");
                return;
            }
            List<String> brs = new ArrayList<>();
            for (int i=0;i<whouses.size();i++){
                brs.add(whouses.get(i).getFSHNAME());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择仓库")
                    .items(brs)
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

                            whouse = whouses.get(position);
                            ckBtn.setText(whouse.getFSHNAME());
                        }
                    }).build();
            if (checkDialogCanShow()){
                dialog.show();
            }

            getACache().put(finalKey("cpwmsXPWhouses"),(Serializable) whouses, (int)TimeUnit.HOURS.toSeconds(12));
        }
    }

    /**
     * table is restored from the cache in initBusiness and stays the same across resets; tables is
     * the list of choices, filled lazily.
     */
    CodeModel table;
    List<CodeModel> tables;
    /**
     * Shows the table picker, with the same fetch-then-call-again pattern as toCk, using the code
     * list FWTABLE.
     */
    public void toTable(){
        if (tables == null){
            showDialog();
            appAction.queryCodeLists(this, TAG, "FWTABLE", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    // Rows from the code list are used as they come, with name shown in the dialog
                    // and value sent as fwtable.
                    tables = JSONArray.parseArray(data,CodeModel.class);
                    if (tables == null){
                        tables = new ArrayList<>();
                    }

                    toTable();
                }

                @Override
                public void onFail(Context context, String error) {
                    dismissDialog();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            if (tables.size() == 0){
                showToast("暂无换装台可选!");
                return;
            }
            List<String> brs = new ArrayList<>();
            for (int i=0;i<tables.size();i++){
                brs.add(tables.get(i).getName());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择换装台")
                    .items(brs)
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

                            table = tables.get(position);
                            tableBtn.setText(table.getName());
                            // The chosen table is cached on its own for 12 hours, so initBusiness
                            // can restore it on the next launch.
                            getACache().put(finalKey("cpwmsXPTable"),table, (int)TimeUnit.HOURS.toSeconds(12));
                        }
                    }).build();
            if (checkDialogCanShow()){
                dialog.show();
            }

            getACache().put(finalKey("cpwmsXPTables"),(Serializable) tables, (int)TimeUnit.HOURS.toSeconds(12));
        }
    }

    /**
     * Resolves a scanned code to candidate products. The local database is checked first, and the
     * server is asked only when no local row matches.
     */
    public void queryGoodsByQRCode(String qrCode){
        // Every row whose stored QR code equals the scanned text is returned, so one code can
        // yield several products.
        List<ProductInfoModel> products = getProductInfoModelDao().queryBuilder().where(ProductInfoModelDao.Properties.Fqrcode.eq(qrCode)).build().list();
        if (products == null || products.size() == 0){
            showDialog();
            appAction.queryGoodsByQRCode(this, TAG, qrCode, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    List<ProductInfoModel> pms = JSONArray.parseArray(data,ProductInfoModel.class);
                    if (pms == null){
                        pms = new ArrayList<>();
                    }

                    // Server results are kept for long-press replay, but nothing here writes them
                    // into the local database.
                    selPms = pms;
                    showQRGoods(pms);
                }

                @Override
                public void onFail(Context context, String error) {
                    dismissDialog();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            selPms = products;
            showQRGoods(products);
        }
    }

    /**
     * Zero candidates only show a toast. One candidate is applied at once, and several open a list
     * whose choice goes through the same product-building steps.
     */
    public void showQRGoods(List<ProductInfoModel> pms){
        if (pms == null || pms.size() == 0){
            showToast("暂未查询到二维码对应产品,请点击选取产品!");
        }else{
            // The steps below repeat selectedGoods, so both paths fill product the same way before
            // dealProduct runs.
            if (pms.size() == 1){
                ProductInfoModel model = pms.get(0);

                product = new MaterialsModel();
                product.setFid(model.getFproductid());
                product.setFtitle(model.getFproductname());
                product.setFbrand(model.getFbrand());
                product.setFqty(model.getFpqty());
                dealProduct(model);
            }else{
                //一个二维码对应多个产品
                List<String> names = new ArrayList<>();
                for (int i=0;i<pms.size();i++){
                    names.add(pms.get(i).getFproductname());
                }

                MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                dialog.dismiss();

                                ProductInfoModel model = pms.get(position);
                                product = new MaterialsModel();
                                product.setFid(model.getFproductid());
                                product.setFtitle(model.getFproductname());
                                product.setFbrand(model.getFbrand());
                                product.setFqty(model.getFpqty());
                                dealProduct(model);
                            }
                        }).build();

                if (checkDialogCanShow()){
                    dialog.show();
                }
            }
        }
    }

    /**
     * Only an OK result with data is handled. Cancelling the product list leaves the current form
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null){
            switch (requestCode){
                case REQ_GOODS:
                    // The product list returns the chosen record as a Serializable extra under
                    // "content"; a missing extra is ignored.
                    ProductInfoModel model = (ProductInfoModel) data.getSerializableExtra("content");
                    if (model != null){
                        selectedGoods(model);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
