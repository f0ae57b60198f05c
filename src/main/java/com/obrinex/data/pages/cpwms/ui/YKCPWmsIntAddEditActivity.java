/*
 * Edits an already saved inbound record, or an add-goods record, identified by the "fid" intent
 * extra, and sends the edited record back to the server. After a 500 ms delay toQuery loads the
 * record, and dealIntDetail fills every row and sets fmode to 1 (inbound) or 2 (add-goods). The
 * user can then change the type, batch date, pallet, product, brand, quantity, warehouse, table
 * and carrier. Pallets come from 4-character barcodes or RFID, and products come from QR scans or
 * a picker screen. Each picker list is read from the cache, fetched from the server when absent,
 * and cached again when shown. toModifyInt validates the shared fields and posts them through
 * saveCPInt, and several handlers recompute the quantity limit max.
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
import com.obrinex.data.pages.cpwms.bean.IntInfoModel;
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
 * The scanner hooks scannedBar, scannedRfid, finishedRfidInit and updateNavBar override base-class
 * methods, and this class only reacts to the values they deliver.
 */
public class YKCPWmsIntAddEditActivity extends BaseCWDeviceActivity {
    /**
     * Every request is started with this tag, so onDestroy can cancel all of them at once with
     * cancelRequest(TAG).
     */
    private static final String TAG = YKCPWmsIntAddEditActivity.class.getSimpleName();

    /**
     * Each form row is a title TextView, a value TextView and a ConstraintLayout background. The
     * *bg layouts are the click targets routed by onViewClicked, and "#" in a value view marks an
     * empty value.
     */
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.setBtn) ImageButton setBtn;
    @BindView(R.id.typeTitleTv) TextView typeTitleTv;
    @BindView(R.id.typeBtn) TextView typeBtn;
    @BindView(R.id.typebg) ConstraintLayout typebg;
    @BindView(R.id.dateTitleTv) TextView dateTitleTv;
    @BindView(R.id.dateBtn) TextView dateBtn;
    @BindView(R.id.datebg) ConstraintLayout datebg;
    @BindView(R.id.tpTitleTv) TextView tpTitleTv;
    @BindView(R.id.tpTv) TextView tpTv;
    @BindView(R.id.tpbg) ConstraintLayout tpbg;
    @BindView(R.id.tableTitleTv) TextView tableTitleTv;
    @BindView(R.id.tableBtn) TextView tableBtn;
    @BindView(R.id.tablebg) ConstraintLayout tablebg;
    @BindView(R.id.goodsTitleTv) TextView goodsTitleTv;
    @BindView(R.id.goodsBtn) TextView goodsBtn;
    @BindView(R.id.goodsbg) ConstraintLayout goodsbg;
    @BindView(R.id.brandTitleTv) TextView brandTitleTv;
    @BindView(R.id.brandBtn) TextView brandBtn;
    @BindView(R.id.brandbg) ConstraintLayout brandbg;
    @BindView(R.id.qtyTitleTv) TextView qtyTitleTv;
    @BindView(R.id.qtyBtn) TextView qtyBtn;
    @BindView(R.id.qtybg) ConstraintLayout qtybg;
    @BindView(R.id.ckTitleTv) TextView ckTitleTv;
    @BindView(R.id.ckBtn) TextView ckBtn;
    @BindView(R.id.ckbg) ConstraintLayout ckbg;
    @BindView(R.id.zyrTitleTv) TextView zyrTitleTv;
    @BindView(R.id.zyrBtn) TextView zyrBtn;
    @BindView(R.id.zyrbg) ConstraintLayout zyrbg;
    @BindView(R.id.intBtn) Button intBtn;


    /**
     * This is the record returned by toQuery. getParams_2 copies its fisfrozen and fstatus values,
     * and it starts a new query when this is still null. In fmode 2, checkParams reads its status.
     */
    IntInfoModel intInfoModel;

    /**
     * The record id comes from the intent, or "" when the extra is missing, and it is used for
     * both the query and the save.
     */
    String fid;

    /**
     * Set to 1 at the start of every toQuery and switched to 2 only by dealIntDetail, when the
     * record's fmode is "2".
     */
    int fmode;                              // 1: 查询入库 2: 查询加货

    CodeModel type;                         // 入库类型
    /**
     * Holds the year-month-day string sent as fbatchno; toDate zero-pads its month and day.
     */
    String mDate;                           // 生产 循环
    MaterialsModel product;                 // 产品
    /**
     * Held as a double because the record and product supply fractional values, although toQty
     * stores whole numbers; it is multiplied by fweight to produce fwqty.
     */
    double pqty;                            // 即时件数
    double fweight;                         // 件重

    /**
     * Upper bound for the inbound quantity in fmode 1, enforced both in toQty and in checkParams.
     */
    int max;                                // 最大入库数量: 无托入库为Integer.MAX_VALUE, 否则为件数 + extraValue


    /**
     * Each picker list below is null until it is loaded from the cache or the server, and null is
     * what makes its picker fetch from the server.
     */
    List<CodeModel> tables;
    CodeModel table;                        // 转换台
    List<CodeModel> types;                  // 入库类型
    List<CodeModel> whouses;                // 仓库列表
    CodeModel whouse;                       // 仓库


    /**
     * Request code used with startActivityForResult in toGoods and matched again in
     * onActivityResult.
     */
    final int REQ_GOODS = 1;
    /**
     * Products found by the last QR lookup, kept so that a long-press on the product row can show
     * them again.
     */
    List<ProductInfoModel> selPms;
    List<CodeModel> brands;                 // 品牌

    /**
     * zyr is the chosen carrier. getParams_2 sends its fid, or "" while it is null.
     */
    List<CodeModel> zyrLists;               // 转运人列表
    CodeModel zyr;

    /**
     * Read from the "modify" extra with default 0. When it is 1, onDestroy posts the
     * "cpwmsThreeOne" event.
     */
    int modify;                             // 是否修改

    /**
     * Margin added to a piece count to form max; a count of 40 gives max 140.
     */
    int extraValue = 100;                   // 入库扫描多余的数

    ProductInfoModelDao productInfoModelDao;

    /**
     * Creates the DAO from mDaoSession on first use and reuses it afterwards, so the first QR scan
     * is what creates it.
     */
    public ProductInfoModelDao getProductInfoModelDao() {
        if (productInfoModelDao == null) {
            productInfoModelDao = mDaoSession.getProductInfoModelDao();
        }
        return productInfoModelDao;
    }

    /**
     * A click on a row's background opens the editor for that row. The pallet row only reads a tag
     * in fmode 1, and the brand row needs a product, because toBrand writes the chosen brand into
     * product.
     */
    @OnClick({R.id.brandbg, R.id.setBtn, R.id.datebg, R.id.tpbg, R.id.typebg, R.id.qtybg, R.id.ckbg, R.id.tablebg, R.id.zyrbg, R.id.ll_left, R.id.intBtn, R.id.goodsbg})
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
                // In fmode 2, dealIntDetail disables and greys the pallet row, so clicks on it do
                // nothing here.
                if (fmode == 1) {
                    readTag();  // 读取标签
                }
                break;
            case R.id.brandbg:
                if (product == null) {
                    showToast("请先扫描产品二维码或选取产品!");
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
            case R.id.zyrbg:
                toZyr();
                break;
            case R.id.intBtn:
                toModifyInt();
                break;
            case R.id.typebg:
                toType();
                break;
            case R.id.tablebg:
                toTable();
                break;
            case R.id.goodsbg:
                toGoods();
                break;
        }
    }

    /**
     * A long-press on the date row opens the full date picker, while a plain click only toggles
     * between the two preset dates in toggleDate.
     */
    @OnLongClick({R.id.datebg, R.id.goodsbg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.datebg:
                // The switch falls through to return true, so the date long-press is always
                // consumed.
                toDate();
                break;
            case R.id.goodsbg:
                // Long-press reopens the last QR lookup results. Before any lookup it is left to
                // the click.
                if (selPms != null && selPms.size() != 0) {
                    showQRGoods(selPms);
                } else {
                    return false;
                }
                break;
        }
        // Returning true consumes the long-press so the click listener does not also run.
        return true;
    }

    /**
     * The order matters: initParams must set fid before toQuery sends it, and initData must load
     * the cached type list before dealIntDetail adds or removes the no-pallet type.
     */
    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);

        initParams();
        initViews();
        initData();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_int_add_edit;
    }

    /******************* 初始化 *****************************************************/

    public void initParams() {
        // The int extra defaults to 0, so screens that never pass it never trigger the event in
        // onDestroy.
        modify = getIntent().getIntExtra("modify", 0);
        fid = getIntent().getStringExtra("fid");
        // Turns a missing fid into "", so both the query and the saved map receive a string.
        if (fid == null) {
            fid = "";
        }
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    /**
     * Each cached list that is empty is set back to null, which makes the matching picker fetch
     * from the server instead of reporting that nothing is available.
     */
    public void initData() {
        // 入库类型, 无缓存时默认生产入库
        types = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsIntEditTypes"));
        // With no cached types, the type defaults to value "1", shown as 生产入库. dealIntDetail later
        // replaces it with the record's own type.
        if (types == null || types.size() == 0) {
            type = new CodeModel();
            type.setName("生产入库");
            type.setValue(String.valueOf(1));
            typeBtn.setText(type.getName());
        }

        // 品牌
        brands = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsBrands"));
        if (brands == null || brands.size() == 0) {
            brands = null;
        }

        // 仓库
        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsWhouses"));
        if (whouses == null || whouses.size() == 0) {
            whouses = null;
        }

        // 换装台
        tables = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsTables"));
        if (tables == null || tables.size() == 0) {
            tables = null;
        }

        // 转运人
        zyrLists = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsAddZyrs"));
        if (zyrLists == null || zyrLists.size() == 0) {
            zyrLists = null;
        }
    }

    public void initBusiness() {
        // The title warns the user while the delayed query runs; both callbacks of toQuery put
        // mTitle back.
        tvTitle.setText("查询中, 请勿操作");
        // The query is posted on the title view 500 ms later, not run directly inside initCW.
        tvTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                toQuery();
            }
        }, 500);
    }

    /******************** 业务 *******************************************************/
    /**
     * 查询入库/加货信息并展示
     */
    public void toQuery() {
        // Resetting to 1 here means any record whose fmode is not "2" is shown as an inbound
        // record.
        fmode = 1;

        appAction.queryCPIntDertail(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                tvTitle.setText(mTitle);
                List<IntInfoModel> list = JSONArray.parseArray(data, IntInfoModel.class);
                // An empty or unparsable result leaves the form blank and intInfoModel null, so a
                // later submit re-runs this query through getParams_2.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first record in the list is used.
                intInfoModel = list.get(0);
                dealIntDetail(intInfoModel);
            }

            @Override
            public void onFail(Context context, String message) {
                tvTitle.setText(mTitle);
                showLongToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * 展示详情信息
     * @param model
     */
    public void dealIntDetail(IntInfoModel model) {
        // The record's fmode, batch number, table name and carrier name are dereferenced without
        // null checks, so they must be present in the response.
        if (model.getFmode().equals("2")) {
            fmode = 2;
            tvTitle.setText("修改加货");
            intBtn.setText("修改加货");

            // In add-goods mode the table row is hidden and the carrier row shown, and the pallet
            // row is greyed and disabled, since pallet input is only handled in fmode 1.
            tablebg.setVisibility(View.GONE);
            zyrbg.setVisibility(View.VISIBLE);
            tpbg.setBackground(getResources().getDrawable(R.color.colorWebBg));
            tpTitleTv.setTextColor(getResources().getColor(R.color.colorDarkGray));
            tpTv.setTextColor(getResources().getColor(R.color.colorDarkGray));
            tpTv.setEnabled(false);
        }

        type = new CodeModel();
        type.setName(model.getFtranstypename());
        type.setValue(model.getFtranstype());
        typeBtn.setText(type.getName());

        // The raw batch date is shown first. It is then replaced by the 昨天 or 循环 label when it
        // equals YKUtils.getDate(0) or getDate(1), the same labels toDate and toggleDate use.
        mDate = model.getFbatchno();
        dateBtn.setText(mDate);
        if (mDate.equals(YKUtils.getDate(0))) {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
        } else if (mDate.equals(YKUtils.getDate(1))) {
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
        } else {
            datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
        }
        // This requires mDate to have three dash-separated parts. The month is stored minus one,
        // the 0-based form that toDate's onDateSet receives before its month++.
        String date[] = mDate.split("-");
        setmYear(YKUtils.formatToInt(date[0]));
        setmMonth(YKUtils.formatToInt(date[1]) - 1);
        setmDay(YKUtils.formatToInt(date[2]));

        tpTv.setText(model.getFcontainername());

        // In fmode 1 the no-pallet type, value "4", is appended to the cached types only when it
        // is absent, so repeated queries do not add it twice.
        if (fmode == 1) {
            if (types != null) {
                CodeModel noPalletType = null;

                for (int i = 0;i < types.size();i++) {
                    CodeModel c = types.get(i);
                    if (c.getValue().equals("4")) {
                        noPalletType = c;
                        break;
                    }
                }

                if (noPalletType == null) {
                    CodeModel noTuoIn = new CodeModel();
                    noTuoIn.setName("无托入库");
                    noTuoIn.setValue("4");
                    types.add(noTuoIn);
                }
            }
        } else if (fmode == 2) {
            if (types != null) {
                List<CodeModel> newList = new ArrayList<>();

                for (int i = 0;i < types.size();i++) {
                    CodeModel c = types.get(i);
                    if (!c.getValue().equals("4")) {
                        newList.add(c);
                    }
                }

                types = newList;
            }
        }

        // The product is rebuilt from the record. Its fqty comes from ftqty, which is what toType
        // later uses to rebuild max.
        product = new MaterialsModel();
        product.setFid(model.getFproductid());
        product.setFtitle(model.getFproductname());
        product.setFbrand(model.getFbrand());
        product.setFqty(model.getFtqty() + "");
        goodsBtn.setText(product.getFtitle());
        brandBtn.setText(model.getFbrandname());

        if (fmode == 1) {
            fweight = model.getFweight();
            pqty = model.getFpqty();
            qtyBtn.setText(String.format("%.0f", pqty) + "件");

            // For the no-pallet type there is no upper limit and the pallet is pinned to "9999".
            // Otherwise, for example, ftqty 40 gives max 40 + 100 = 140 and a title showing 0-140.
            if (type.getValue().equals("4")) {
                max = Integer.MAX_VALUE;
                tpTv.setText("9999");
            } else {
                max = (int)model.getFtqty() + extraValue;
            }

            qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
        } else if (fmode == 2) {
            fweight = model.getFweight();
            pqty = model.getFpqty();
            max = (int) model.getFtqty() + extraValue;

            qtyTitleTv.setText("加货数量");
            qtyBtn.setText("加货 " + String.format("%.0f", pqty) + "件");
        }

        // The warehouse object carries only FSHID and FSHNAME; getParams_2 sends FSHID.
        whouse = new CodeModel();
        whouse.setFSHNAME(model.getFshname());
        whouse.setFSHID(model.getFshid());
        ckBtn.setText(whouse.getFSHNAME());

        // Table and carrier are only set when their names are non-empty. Otherwise table and zyr
        // stay null and getParams_2 sends "" for them.
        if (model.getFwtablename().length() > 0) {
            table = new CodeModel();
            table.setName(model.getFwtablename());
            table.setValue(model.getFwtable());
            tableBtn.setText(table.getName());
        }

        if (model.getFcarriername().length() > 0) {
            zyr = new CodeModel();
            zyr.setFname(model.getFcarriername());
            zyr.setFid(model.getFcarrierid());
            zyrBtn.setText(zyr.getFname());
        }
    }


    /******************* 接口回调 **********************************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request started with this screen's TAG.
        cancelRequest(TAG);

        // When the caller passed modify 1, the "cpwmsThreeOne" event is posted as the screen
        // closes.
        if (modify == 1) {
            postEvent("cpwmsThreeOne");
        }
    }

    @Override
    public void scannedBar(String data) {
        super.scannedBar(data);

        // Scans of exactly 4 characters are pallet codes and all other lengths are product QR
        // codes. In fmode 2, pallet scans are ignored.
        if (data.length() == 4) {         // 托盘码
            if (fmode == 1) {
                if (type == null) {
                    showToast("入库类型不能为空!");
                    return;
                }

                // For types other than no-pallet, the scanned code is kept only when checkTp
                // accepts it. For the no-pallet type, any pallet scan just re-pins "9999".
                if (!type.getValue().equals("4")) {
                    if (checkTp(data)) {
                        tpTv.setText(data);
                    } else {
                        showToast("托盘不合法!");
                    }
                } else {
                    tpTv.setText("9999");
                }
            }
        } else {
            queryGoodsByQRCode(data);           // 产品码
        }
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // setBtn stays hidden until RFID init finishes; clicking it calls toSetPower.
        setBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void scannedRfid(String tpCode, String rfidCode) {
        super.scannedRfid(tpCode, rfidCode);

        if (fmode == 1) {
            if (type == null) {
                showToast("入库类型不能为空!");
                return;
            }

            // The RFID code becomes the pallet directly, with no checkTp test, unlike the barcode
            // path.
            if (!type.getValue().equals("4")) {
                tpTv.setText(rfidCode);
            } else {
                tpTv.setText("9999");
            }
        }
    }

    @Override
    public void updateNavBar(boolean isScanning) {
        super.updateNavBar(isScanning);

        // The view updates are posted with runOnUiThread, so they run on the main thread whichever
        // thread calls this hook.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorMainBg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    /******************* 交互/展示 *************************************************/
    public void toModifyInt() {
        // Validation runs before the map is built. A null map means intInfoModel was missing and
        // getParams_2 has already started a new query, so the user is asked to try again.
        if (checkParams()) {
            Map<String, String> params = getParams_2();
            if (params == null) {
                showToast("请重试!");
                return;
            }

            // The button stays disabled while the save is in flight, blocking a second submit, and
            // both callbacks enable it again.
            intBtn.setEnabled(false);
            showDialog();

            appAction.saveCPInt(this, TAG, getParams_2(), new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    showToast(fmode == 1 ? "修改入库成功!" : "修改加货成功!");
                    intBtn.setEnabled(true);
                    // RESULT_OK tells the screen that started this one for a result that the
                    // record was changed.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    intBtn.setEnabled(true);
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        }
    }

    /**
     * The checks run in order and the first failure shows a toast and returns false. "#" or blank
     * text counts as an unset pallet or carrier.
     */
    public boolean checkParams() {
        if (fmode == 1) {
            if (tpTv.getText().toString().trim().equals("#") || tpTv.getText().toString().trim().length() == 0) {
                showToast("托盘未扫描或输入!");
                return false;
            }
        }

        if (product == null) {
            showToast("产品未扫描或选取!");
            return false;
        }

        // The brand id lives on the product; toBrand or a product choice fills it in.
        if (product.getFbrand().length() == 0) {
            showToast("品牌未选取!");
            return false;
        }

        if (whouse == null) {
            showToast("仓库未选取!");
            return false;
        }

        if (fmode == 1) {
            // The valid range is 0 < pqty <= max. With max 140, 0 and 141 fail and 1 and 140 pass.
            if (pqty <= 0 || pqty > max) {
                showToast("入库数量必须在0-" + max + "之间!");
                return false;
            }
        }

        if (fmode == 2) {
            if (pqty <= 0) {
                showToast("加货数量必须大于0!");
                return false;
            }

            // A carrier is required only when the loaded record's status is "1".
            if (intInfoModel.getFstatus().equals("1")
                    && (zyrBtn.getText().toString().trim().equals("#") || zyrBtn.getText().toString().trim().length() == 0 || zyr == null)) {
                showToast("转运人不能为空!");
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the save form from the fields that checkParams validated, and returns null after
     * starting a new query when the record has not loaded yet.
     */
    public Map<String, String> getParams_2() {
        if (intInfoModel == null) {
            toQuery();
            return null;
        }

        String tp = tpTv.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("fid", fid);
        map.put("fmode", fmode + "");
        map.put("ftranstype", type.getValue());
        map.put("fbatchno", mDate);
        // A pallet shown as "#" or blank is sent as an empty string.
        map.put("fcontainerid", tp.equals("#") || tp.length() == 0 ? "" : tp);
        map.put("fproductid", product.getFid());
        // Doubles concatenate with a decimal part, so 20 pieces are sent as "20.0". fwqty is
        // pieces times unit weight, so 20 × 2.5 gives "50.0".
        map.put("fpqty", pqty + "");
        map.put("fwqty", (pqty * fweight) + "");
        map.put("fshid", whouse.getFSHID());
        map.put("fwtable", table == null ? "" : table.getValue());      // 换装台
        map.put("fremark", "");                                         // 备注
        map.put("fcarrierid", zyr != null ? zyr.getFid() : "");         // 转运人id
        map.put("fbrand", product.getFbrand());                         // 品牌
        // The frozen flag and status are not editable here; they are copied unchanged from the
        // loaded record.
        map.put("fisfrozen", intInfoModel.getFisfrozen());              // 是否冰冻入库
        map.put("fstatus", intInfoModel.getFstatus());               // 状态

        return map;
    }


    // 选取入库类型
    public void toType() {
        // When the list is null it is fetched and this method runs again to show it. A failed
        // fetch leaves it null, so the next tap retries.
        if (types == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "FTRANSTYPE", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();

                    // A null parse result becomes an empty list, so the recursive call shows the
                    // no-types toast instead of fetching again.
                    types = JSONArray.parseArray(data, CodeModel.class);
                    if (types == null) {
                        types = new ArrayList<>();
                    }

                    if (fmode == 2) {
                        List<CodeModel> newList = new ArrayList<>();

                        for (int i = 0;i < types.size();i++) {
                            CodeModel c = types.get(i);
                            if (!c.getValue().equals("4")) {
                                newList.add(c);
                            }
                        }

                        types = newList;
                    }

                    toType();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (types.size() == 0) {
                showToast("暂无入库类型可选!");
                return;
            }

            List<String> names = new ArrayList<>();
            for (int i = 0;i < types.size();i++) {
                names.add(types.get(i).getName());
            }

            // With autoDismiss off, each callback dismisses the dialog itself.
            MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            type = types.get(position);
                            typeBtn.setText(type.getName());

                            // In fmode 1 the chosen type drives the pallet and max. Choosing
                            // no-pallet pins "9999" and removes the upper limit.
                            if (fmode == 1) {
                                if (type.getValue().equals("4")) {          // 无托入库
                                    tpTv.setText("9999");

                                    max = Integer.MAX_VALUE;
                                    qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
                                } else {
                                    // Moving away from no-pallet turns "9999" back into the "#"
                                    // placeholder, so checkParams asks for a real pallet.
                                    if (tpTv.getText().toString().trim().equals("9999")) {       // 去掉无托入库
                                        tpTv.setText("#");
                                    }

                                    // Without a product, max 0 makes every quantity fail the 0 <
                                    // qty <= max check until a product is chosen. With a product,
                                    // max is rebuilt from its piece count plus extraValue.
                                    if (product == null) {
                                        max = 0;
                                        qtyTitleTv.setText("入库数量");
                                    } else {
                                        // For example, a product fqty of "40" gives max 140 again.
                                        max = (int) YKUtils.formatToDouble(product.getFqty()) + extraValue;
                                        qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
                                    }
                                }
                            }
                        }
                    }).build();

            if (checkDialogCanShow()) {
                dialog.show();
            }

            // The list is cached again every time the picker opens, including after the fmode 2
            // filter removed the no-pallet type.
            getACache().put(finalKey("cpwmsIntEditTypes"), (Serializable) types, 43200);
        }
    }

    // 选取日期
    public void toDate() {
        // The callback formats the picked date and chooses the same labels as dealIntDetail.
        YKUtils.setDate(context, 4, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based. A picked month index 2 becomes 3 and then "03",
                // and day 5 becomes "05".
                month++;

                String month_str = String.valueOf(month);
                if (month <= 9) {
                    month_str = "0" + month_str;
                }
                String day_str = String.valueOf(dayOfMonth);
                if (dayOfMonth <= 9) {
                    day_str = "0" + day_str;
                }
                mDate = year + "-" + month_str + "-" + day_str;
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
     * Flips between the two preset dates. Any label other than 昨天, such as a picked date, switches
     * to 昨天 first.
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
        // Keeps the base class's date fields in step with mDate, with the same 0-based month as
        // dealIntDetail.
        String date[] = mDate.split("-");
        setmYear(YKUtils.formatToInt(date[0]));
        setmMonth(YKUtils.formatToInt(date[1]) - 1);
        setmDay(YKUtils.formatToInt(date[2]));
    }

    // 选取产品
    public void toGoods() {
        // The chosen product comes back in onActivityResult as the "content" extra under
        // REQ_GOODS.
        Intent intent = new Intent();
        intent.setClass(this, YKCPWmsProductsActivity.class);
        startActivityForResult(intent, REQ_GOODS);
    }

    // 选取产品后的处理
    public void selectedGoods(ProductInfoModel model) {
        // The product fields are string copies of the picked model; fqty holds its default piece
        // count, fpqty.
        product = new MaterialsModel();
        product.setFid(model.getFproductid());
        product.setFtitle(model.getFproductname());
        product.setFbrand(model.getFbrand());
        product.setFqty(model.getFpqty());

        dealProduct(model);
        // In fmode 1 an RFID read starts right away when no pallet is set yet, so pallet capture
        // follows the product choice.
        if (fmode == 1) {
            if (isTpNotExist()) {
                readTag();
            }
        }
    }

    /**
     * Applies a chosen product to every dependent row, and is shared by the picker result and QR
     * lookups.
     */
    public void dealProduct(ProductInfoModel model) {
        // A product without a brand shows "#" and opens the brand picker at once; product is
        // already set, so toBrand can write into it.
        if (model.getFbrand().length() == 0) {
            brandBtn.setText("#");

            toBrand();
        } else {
            brandBtn.setText(model.getFbrandname());
        }

        // A product without a warehouse clears whouse to null, which checkParams then rejects
        // until one is picked.
        if (model.getFshname().length() > 0) {
            whouse = new CodeModel();
            whouse.setFSHID(model.getFshid());
            whouse.setFSHNAME(model.getFshname());
            ckBtn.setText(whouse.getFSHNAME());
        } else {
            whouse = null;
            ckBtn.setText("#");
        }

        goodsBtn.setText(model.getFproductname());

        // The quantity is reset to the product's default piece count. An fpqty of "40" gives pqty
        // 40 and max 140, unless the type is no-pallet.
        if (fmode == 1) {
            fweight = YKUtils.formatToDouble(model.getFweight());
            pqty = YKUtils.formatToDouble(model.getFpqty());
            qtyBtn.setText(String.format("%.0f", pqty) + "件");

            // type may still be null when the type list was cached and no detail has loaded yet;
            // it is then treated as a normal type.
            if (type != null && type.getValue().equals("4")) // 无托入库
                max = Integer.MAX_VALUE;
            else
                max = YKUtils.formatToInt(model.getFpqty()) + extraValue;
            qtyTitleTv.setText("入库数量(0-" + max + "之间!)");
        }

        if (fmode == 2) {
            // In add-goods mode max is recomputed but not shown, since only a quantity above 0 is
            // checked there.
            fweight = YKUtils.formatToDouble(model.getFweight());
            pqty = YKUtils.formatToDouble(model.getFpqty());
            max = YKUtils.formatToInt(model.getFpqty()) + extraValue;

            qtyTitleTv.setText("加货数量");
            qtyBtn.setText("加货 " + String.format("%.0f", pqty) + "件");
        }
    }

    // 选取品牌
    public void toBrand() {
        // Same lazy pattern as toType. Server entries are mapped from fname and fid into name and
        // value, and an empty reply becomes an empty list so the recursion ends.
        if (brands == null) {
            showDialog();
            appAction.requestData(this, TAG, "20903", null, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();

                    List<CodeModel> list = JSONArray.parseArray(data, CodeModel.class);
                    if (list == null || list.size() == 0) {
                        brands = new ArrayList<>();
                    } else {
                        brands = new ArrayList<>();
                        for (int i = 0;i < list.size();i++) {
                            CodeModel model = new CodeModel();
                            model.setName(list.get(i).getFname());
                            model.setValue(list.get(i).getFid());
                            brands.add(model);
                        }
                    }

                    toBrand();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (brands.size() == 0) {
                showToast("暂无品牌可选!");
                return;
            }

            // A single brand is applied straight away without a dialog and the list is still
            // cached.
            if (brands.size() == 1) {
                CodeModel model = brands.get(0);
                brandBtn.setText(model.getName());
                product.setFbrand(model.getValue());

                getACache().put(finalKey("cpwmsBrands"), (Serializable) brands, 43200);
                return;
            }

            List<String> names = new ArrayList<>();
            for (int i = 0;i < brands.size();i++) {
                names.add(brands.get(i).getName());
            }

            MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();

                            CodeModel model = brands.get(position);
                            brandBtn.setText(model.getName());
                            // Writes the brand id into the product, where checkParams and
                            // getParams_2 read it.
                            product.setFbrand(model.getValue());
                        }
                    }).build();

            if (checkDialogCanShow()) {
                dialog.show();
            }

            getACache().put(finalKey("cpwmsBrands"), (Serializable) brands, 43200);
        }
    }

    // 输入件数
    public void toQty() {
        // No product means no piece count or limit to check against, so input is refused.
        if (product == null) {
            showToast("请先扫描产品二维码或选取产品!");
            return;
        }

        YKInputDialog dialog;
        dialog = new YKInputDialog(context,
                fmode == 1 ? "入库数量" : "加货数量",
                String.format("%.0f", pqty),
                fmode == 1 ? "请输入入库数量" : "请输入加货数量",
                2, new YKInputDialog.InputDialogListenner() {

            @Override
            public void didInput(String str) {
                // In fmode 1 an out-of-range value only shows a toast and keeps the old pqty; with
                // max 140, "150" is rejected. In fmode 2 any value is stored and left for
                // checkParams to judge.
                int qty = YKUtils.formatToInt(str);
                if (fmode == 1) {
                    if (qty <= 0 || qty > max) {
                        showToast("入库数量必须在0-" + max + "之间!");
                    } else {
                        pqty = qty;
                        qtyBtn.setText(String.format("%.0f", pqty) + "件");
                    }
                }

                if (fmode == 2) {
                    pqty = qty;
                    qtyBtn.setText("加货 " + String.format("%.0f", pqty) + "件");
                }
            }

            @Override
            public void didCancel() {

            }
        });

        if (checkDialogCanShow()) {
            dialog.show();
        }
        // The window is sized after show: width is the screen width minus 60 dp and height is 175
        // dp.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60.0F);
        params.height = YKUtils.dip2px(175.0F);
        dialog.getWindow().setAttributes(params);
    }

    // 选取仓库
    public void toCk() {
        // Same lazy load and cache pattern as toType; entries are listed by FSHNAME.
        if (whouses == null) {
            showDialog();
            appAction.queryWhouses(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(data, CodeModel.class);
                    if (whouses == null) {
                        whouses = new ArrayList<>();
                    }

                    toCk();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (whouses.size() == 0) {
                showToast("暂无仓库可选!");
                return;
            }

            List<String> names = new ArrayList<>();
            for (int i = 0;i < whouses.size();i++) {
                names.add(whouses.get(i).getFSHNAME());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            // The whole entry is kept, and its FSHID is what gets sent.
                            whouse = whouses.get(position);
                            ckBtn.setText(whouse.getFSHNAME());
                        }
                    }).build();

            if (checkDialogCanShow()) {
                dialog.show();
            }

            getACache().put(finalKey("cpwmsWhouses"), (Serializable) whouses, 43200);
        }
    }

    // 选取换装台
    public void toTable() {
        // Same lazy load and cache pattern, using the code list "FWTABLE".
        if (tables == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "FWTABLE", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    tables = JSONArray.parseArray(data, CodeModel.class);
                    if (tables == null) {
                        tables = new ArrayList<>();
                    }

                    toTable();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (tables.size() == 0) {
                showToast("暂无换装台可选!");
                return;
            }

            List<String> names = new ArrayList<>();
            for (int i = 0;i < tables.size();i++) {
                names.add(tables.get(i).getName());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            table = tables.get(position);
                            tableBtn.setText(table.getName());
                            // Besides the list, the chosen table itself is cached under
                            // "cpwmsTable".
                            getACache().put(finalKey("cpwmsTable"), table, 43200);
                        }
                    }).build();

            if (checkDialogCanShow()) {
                dialog.show();
            }

            getACache().put(finalKey("cpwmsTables"), (Serializable) tables, 43200);
        }
    }

    // 选取转运人
    public void toZyr() {
        // Same lazy load and cache pattern; the carrier list comes from queryPersons with a fixed
        // argument.
        if (zyrLists == null) {
            showDialog();
            appAction.queryPersons(this, TAG, "800135003878", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    zyrLists = JSONArray.parseArray(data, CodeModel.class);
                    if (zyrLists == null) {
                        zyrLists = new ArrayList<>();
                    }

                    toZyr();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (zyrLists.size() == 0) {
                showToast("暂无转运人可选!");
                return;
            }

            List<String> names = new ArrayList<>();
            for (int i = 0;i < zyrLists.size();i++) {
                names.add(zyrLists.get(i).getFname());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择转运人")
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
                            zyr = zyrLists.get(position);
                            zyrBtn.setText(zyr.getFname());
                        }
                    }).build();

            if (checkDialogCanShow()) {
                dialog.show();
            }

            getACache().put(finalKey("cpwmsAddZyrs"), (Serializable) zyrLists, 43200);
        }
    }

    /**
     * Looks up the code in the local product table first, with an exact match on Fqrcode. The
     * server is asked only when there is no local match.
     */
    public void queryGoodsByQRCode(String qrcode) {
        List<ProductInfoModel> list = getProductInfoModelDao().queryBuilder()
                .where(ProductInfoModelDao.Properties.Fqrcode.eq(qrcode))
                .build().list();

        if (list != null && list.size() != 0) {
            selPms = list;
            showQRGoods(list);
        } else {
            showDialog();
            appAction.queryGoodsByQRCode(this, TAG, qrcode, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    List<ProductInfoModel> pms = JSONArray.parseArray(data, ProductInfoModel.class);
                    if (pms == null) {
                        pms = new ArrayList<>();
                    }

                    // An empty server result is stored too, so a long-press on the product row
                    // then falls back to a normal click.
                    selPms = pms;
                    showQRGoods(pms);
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        }
    }

    /**
     * 展示产品二维码扫描的信息
     * @param pms
     */
    public void showQRGoods(List<ProductInfoModel> pms) {
        // No match shows a toast, one match is applied directly, and several matches open a
        // picker. Each chosen product goes through the same steps as selectedGoods.
        if (pms == null || pms.size() == 0) {
            showToast("暂未查询到对应产品,请点击选取产品!");
            return;
        }

        if (pms.size() == 1) {
            ProductInfoModel model = pms.get(0);
            product = new MaterialsModel();
            product.setFid(model.getFproductid());
            product.setFtitle(model.getFproductname());
            product.setFbrand(model.getFbrand());
            product.setFqty(model.getFpqty());

            dealProduct(model);
            if (fmode == 1) {
                if (isTpNotExist()) {
                    readTag();
                }
            }

            return;
        }

        List<String> proNames = new ArrayList<>();
        for (int i = 0;i < pms.size();i++) {
            proNames.add(pms.get(i).getFproductname());
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择产品")
                .items(proNames)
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
                        if (fmode == 1) {
                            if (isTpNotExist()) {
                                readTag();
                            }
                        }
                    }
                }).build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and a missing intent or "content" extra changes
        // nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQ_GOODS) {         // 查询产品的返回结果
            if (data != null) {
                ProductInfoModel model = (ProductInfoModel) data.getSerializableExtra("content");
                if (model != null) {
                    selectedGoods(model);
                }
            }
        }
    }

    /**
     * "#" or blank text means no pallet is set. checkParams and getParams_2 apply the same test.
     */
    public boolean isTpNotExist() {
        return tpTv.getText().toString().trim().equals("#") || tpTv.getText().toString().trim().length() == 0;
    }
}
