/*
 * Adds goods to an existing stock record that arrives as the "sm" intent extra, then sends the
 * addition through appAction.saveCPInt and finishes with RESULT_OK on success. initBusiness fills
 * in the tray, product, brand, warehouse, default quantity and type from that record. The user can
 * then change the date, quantity, type, warehouse and zyr. The type, whouse and zyr lists are
 * loaded lazily: initData reads them from ACache, and if a list is missing the picker fetches it,
 * calls itself again to show the dialog, and writes the list back to the cache. The production
 * date lives in mDate, is stored under its own cache key, and is copied into the base class date
 * fields with setmYear, setmMonth and setmDay.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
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
 * 成品库存加货
 */
public class YKCPWmsAddDetailActivity extends BaseActivity {

    /**
     * Used as the request tag for every appAction call here, so onDestroy can cancel those
     * requests in one call.
     */
    private final static String TAG = YKCPWmsAddDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    
    @BindView(R.id.datebg)
    ConstraintLayout datebg;
    @BindView(R.id.dateBtn)
    TextView dateBtn;
    @BindView(R.id.dateTitleTv)
    TextView dateTitleTv;
    @BindView(R.id.tpbg)
    ConstraintLayout tpbg;
    @BindView(R.id.tpTitleTv)
    TextView tpTitleTv;
    @BindView(R.id.tpTv)
    TextView tpTv;
    @BindView(R.id.goodsbg)
    ConstraintLayout goodsbg;
    @BindView(R.id.goodsTitleTv)
    TextView goodsTitleTv;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.brandbg)
    ConstraintLayout brandbg;
    @BindView(R.id.brandTitleTv)
    TextView brandTitleTv;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.qtybg)
    ConstraintLayout qtybg;
    @BindView(R.id.qtyTitleTv)
    TextView qtyTitleTv;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;
    @BindView(R.id.zyrbg)
    ConstraintLayout zyrbg;
    @BindView(R.id.zyrTitleTv)
    TextView zyrTitleTv;
    @BindView(R.id.zyrBtn)
    TextView zyrBtn;
    @BindView(R.id.typebg)
    ConstraintLayout typebg;
    @BindView(R.id.typeTitleTv)
    TextView typeTitleTv;
    @BindView(R.id.typeBtn)
    TextView typeBtn;
    @BindView(R.id.ckbg)
    ConstraintLayout ckbg;
    @BindView(R.id.ckTitleTv)
    TextView ckTitleTv;
    @BindView(R.id.ckBtn)
    TextView ckBtn;

    @BindView(R.id.addBtn)
    Button addBtn;


    /**
     * A null list means not loaded yet, so the next tap on its picker fetches it. An empty list
     * means it was loaded and there is nothing to pick, and the picker shows a toast instead.
     */
    List<CodeModel> zyrLists;
    List<CodeModel> types;
    List<CodeModel> whouses;

    /**
     * The stock record being added to. When it is null, initBusiness prefills nothing, so type,
     * product and whouse stay null.
     */
    StoreInfo sm;
    MaterialsModel product;
    CodeModel zyr;
    CodeModel type;
    CodeModel whouse;
    /**
     * Held as year-month-day with two-digit month and day, the form toDate builds. configDate and
     * toggleDate split it on "-" and expect exactly three parts.
     */
    String mDate;
    /**
     * The quantity being added, not the new total. fweight is the per-piece weight that
     * getParams_2 multiplies it by.
     */
    double pqty;
    double fweight;
    /**
     * Upper bound on current stock plus pqty, checked in toQty. For example, ftqty 40 gives 140.
     */
    int max;
    int extraValue = 100; // 默认的可再加范围100件以内!

    /**
     * The order matters: initBusiness reads sm from initParams and the cached types from initData.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initData();
        initBusiness();
    }

    /**
     * 读取传入的库存信息
     */
    public void initParams() {
        sm = (StoreInfo) getIntent().getSerializableExtra("sm");
    }

    /**
     * 初始化一些视图相关信息
     */
    public void initViews() {
        tvTitle.setText(mTitle);
    }

    /**
     * 加载一些数据
     */
    public void initData() {
        // Cached lists that come back empty are set to null, so the picker fetches again instead
        // of showing its empty-list toast.
        types = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsAddTypes"));
        if (types == null || types.size() == 0) {
            types = null;
        }
        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsAddWhouses"));
        if (whouses == null || whouses.size() == 0) {
            whouses = null;
        }
        zyrLists = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsAddZyrs"));
        if (zyrLists == null || zyrLists.size() == 0) {
            zyrLists = null;
        }
    }

    /**
     * 其他一些业务上的东西
     */
    public void initBusiness() {
        // 日期界面
        configDate();
        if (sm != null) {
            // 初始化默认选中的入库类型
            if (types != null && types.size() > 0) {
                // The first cached type is preselected. Without a cache, a local fallback with
                // value "1" is used until the list is fetched.
                type = types.get(0);
            } else {
                // 默认就是生产入库
                type = new CodeModel();
                type.setName("生产入库");
                type.setValue("1");
            }
            typeBtn.setText(type.getName());
            
            // 托盘号相关信息
            max = (int) sm.getFtqty() + extraValue;
            // For container id "9999", the max computed above is replaced with Integer.MAX_VALUE,
            // so toQty's upper check can never fail.
            if (sm.getFcontainerid().equals("9999")) {
                // 托盘是9999  则上限不做判断
                max = Integer.MAX_VALUE;
            }
            tpTv.setText(sm.getFcontainerid());
            // Built only from sm fields. getParams_2 later reads fid and fbrand from it.
            product = new MaterialsModel();
            product.setFid(sm.getFproductid());
            product.setFtitle(sm.getFproductname());
            product.setFbrand(sm.getFbrand());
            goodsBtn.setText(product.getFtitle());
            brandBtn.setText(sm.getFbrandname());
            fweight = sm.getFweight();
            // 默认加货数量 = 托盘总数 - 当前库存, 不小于0
            pqty = sm.getFtqty() - sm.getFpqty();
            // For example, ftqty 40 and fpqty 25 give a default of 15. With fpqty 45 the
            // difference is -5 and is clamped to 0, which checkParams rejects until the user
            // enters a quantity.
            if (pqty < 0) {
                pqty = 0;
            }
            // %.0f rounds the double stock to a whole number for display only. pqty itself keeps
            // any fraction.
            qtyTitleTv.setText("加货数量(当前库存: " + String.format("%.0f", sm.getFpqty()) + "件,  最终范围: 0-" + max + "之间!)");
            qtyBtn.setText("加货 " + String.format("%.0f", pqty) + "件");

            // 默认仓库取库存信息中的仓库
            whouse = new CodeModel();
            // Prefilling whouse means the "仓库未选取" check in checkParams can fail only when sm was
            // null.
            whouse.setFSHID(sm.getFshid());
            whouse.setFSHNAME(sm.getFshname());
            ckBtn.setText(whouse.getFSHNAME());
        }
    }

    /**
     * Each view maps to one handler. ll_left closes the screen without setting a result.
     */
    @OnClick({R.id.addBtn, R.id.datebg, R.id.qtybg, R.id.typebg, R.id.zyrbg, R.id.ckbg, R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.datebg:
                toggleDate();
                break;
            case R.id.qtybg: // 加货数量
                toQty();
                break;
            case R.id.typebg: // 入库类型
                toType();
                break;
            case R.id.zyrbg: // 转运人
                toZyr();
                break;
            case R.id.ckbg: // 加货仓库
                toCk();
                break;
            case R.id.addBtn: // 确认
                toAdd();
                break;
        }
    }

    /**
     * A short tap on datebg switches between the two preset dates, while a long press opens the
     * date picker.
     */
    @OnLongClick({R.id.datebg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.datebg:
                toDate();
                break;
        }
        // Returning true consumes the long-click, so no click on release toggles the date.
        return true;
    }

    /**
     * 添加
     */
    public void toAdd() {
        // The button stays disabled while the request runs, so repeated taps cannot send duplicate
        // additions. Both callbacks enable it again.
        if (checkParams()) {
            addBtn.setEnabled(false);
            showDialog();
            appAction.saveCPInt(this, TAG, getParams_2(), new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    showToast("确认加货成功!");
                    addBtn.setEnabled(true);
                    // The calling screen gets RESULT_OK only on success. A failure keeps this
                    // screen open with the inputs unchanged.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(Context activity, String msg) {
                    dismissDialog();
                    addBtn.setEnabled(true);
                    showInnerToast(msg); 
                    super.onFail(activity, msg);
                }
            });
        }
    }

    /**
     * 校验提交参数
     * @return
     */
    public boolean checkParams() {
        // The checks run in the order quantity, warehouse, zyr, and only the first failure is
        // shown. The type and the date are not checked here.
        if (pqty <= 0.000) {
            showToast("加货数量必须大于0!");
            return false;
        }
        if (whouse == null) {
            showToast("仓库未选取!");
            return false;
        }
        // zyr counts as unselected if the label is blank or "#", or if no list entry was chosen,
        // even when the label has text.
        if (zyrBtn.getText().toString().trim().equals("#") 
                || zyrBtn.getText().toString().trim().length() == 0 
                || zyr == null) {
            showToast("转运人不能为空!");
            return false;
        }
        return true;
    }

    /**
     * 加货
     * @return
     */
    public Map<String, String> getParams_2() {
        // fmode is fixed at "2". Numbers are joined to strings by concatenation, so pqty 15 is
        // sent as "15.0", and with fweight 2.5 fwqty is "37.5".
        Map<String, String> map = new HashMap<>();
        map.put("fmode", "2");
        map.put("ftranstype", type.getValue());   // 类别
        
        map.put("fbatchno", mDate); // 生产日期
        // The tray is read back from the label, which initBusiness filled from sm.
        map.put("fcontainerid", tpTv.getText().toString()); // 托盘
        map.put("fproductid", product.getFid()); // 物料编码
        map.put("fbrand", product.getFbrand());  // 物料品牌
        map.put("fpqty", pqty + ""); // 加货数量
        map.put("fwqty", pqty * fweight + ""); // 加货总重量
        map.put("fshid", whouse.getFSHID()); // 入哪个仓库
        map.put("fwtable", "");
        map.put("fremark", ""); // 备注

        // checkParams already requires zyr, so the empty-string branch applies only if this map is
        // built without that check.
        map.put("fcarrierid", zyr != null ? zyr.getFid() : "");    // 转运人
        
        return map;
    }

    /**
     * 选择入库类型
     */
    public void toType() {
        // When types is null, the list is fetched with the code "FTRANSTYPE", entries with value
        // "4" are dropped, and toType is called again. Because types is no longer null, that
        // second call shows the dialog.
        if (types == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "FTRANSTYPE", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    types = JSONArray.parseArray(result, CodeModel.class);
                    if (types == null) {
                        types = new ArrayList<>();
                    }
                    List<CodeModel> tempList = new ArrayList<>();
                    for (int i = 0; i < types.size(); i++) {
                        CodeModel model = types.get(i);
                        // 过滤掉值为4的类型
                        if (!model.getValue().equals("4")) {
                            tempList.add(model);
                        }
                    }
                    types = tempList;
                    toType();
                }

                @Override
                public void onFail(Context activity, String msg) {
                    dismissDialog();
                    showInnerToast(msg); 
                    super.onFail(activity, msg);
                }
            });
        } else {
            // An empty result stays cached in memory as an empty list, so later taps show this
            // toast without fetching again.
            if (types.size() == 0) {
                showToast("暂无入库类型可选!");
                return;
            }
            final List<String> titles = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                titles.add(types.get(i).getName());
            }
            MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .title("选择入库类型")
                    .items(titles)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    }).itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                    dialog.dismiss();
                    // which indexes into types directly, because titles was built from types in
                    // the same order.
                    type = types.get(which);
                    typeBtn.setText(type.getName());
                }
            })
            .build();
            if (checkDialogCanShow()) {
                materialDialog.show();
            }
            // Each time the picker opens, the filtered list is written back, renewing its
            // twelve-hour cache lifetime (12 * 60 * 60 seconds).
            getACache().put(finalKey("cpwmsAddTypes"), (Serializable) types, 12 * 60 * 60);
        }
    }

    /**
     * 生产日期默认就是昨天的日期
     */
    public void configDate() {
        // 生产日期设置
        String date = getACache().getAsString(finalKey("cpwmsAdddate"), "");
        // With no cached date, the default is YKUtils.getDate(0) with the green 昨天 label. A cached
        // value is compared against getDate(0) and getDate(1) to choose the 昨天 label, the 循环
        // label, or the raw date.
        if (StringUtils.isBlank(date)) {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            mDate = YKUtils.getDate(0);
        } else {
            if (date.equals(YKUtils.getDate(0))) {
                dateBtn.setText("昨天");
                datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            } else if (date.equals(YKUtils.getDate(1))) {
                dateBtn.setText("循环");
                datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            } else {
                dateBtn.setText(date);
                datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            }
            mDate = date;
        }
        // The month is reduced by one, so a month part of 07 is stored as 6, matching the
        // zero-based months that toDate receives from the DatePicker.
        String[] dates = mDate.split("-");
        setmYear(YKUtils.formatToInt(dates[0]));
        setmMonth(YKUtils.formatToInt(dates[1]) - 1);
        setmDay(YKUtils.formatToInt(dates[2]));
        // Writing the date back even when it was just read renews its four-hour cache lifetime, so
        // each visit extends it.
        getACache().put(finalKey("cpwmsAdddate"), mDate, 4 * 60 * 60);
    }

    /**
     * 选择生产日期
     */
    public void toDate() {
        // The listener builds mDate with zero-padded parts. For example, month index 2 and day 5
        // become "03" and "05".
        YKUtils.setDate(context, 4, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 月份从0开始, 所以+1
                month++;
                String mMonth = String.valueOf(month);
                if (month <= 9) {
                    mMonth = "0" + mMonth;
                }
                String mDay = String.valueOf(dayOfMonth);
                if (dayOfMonth <= 9) {
                    mDay = "0" + mDay;
                }
                mDate = year + "-" + mMonth + "-" + mDay;
                // The same three-way label rule as in configDate, so a picked date equal to one of
                // the presets shows the preset label.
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
                // Saved so the next visit's configDate starts from this choice.
                getACache().put(finalKey("cpwmsAdddate"), mDate, 4 * 60 * 60);
            }
        });
    }

    /**
     * 切换日期
     */
    public void toggleDate() {
        // The decision depends on the label text. A custom date label takes the else branch and
        // resets to getDate(0).
        if (dateBtn.getText().toString().equals("昨天")) {
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            mDate = YKUtils.getDate(1);
        } else {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            mDate = YKUtils.getDate(0);
        }
        // Keeps the base class date fields in step with mDate, the same way configDate does.
        String[] dates = mDate.split("-");
        setmYear(YKUtils.formatToInt(dates[0]));
        setmMonth(YKUtils.formatToInt(dates[1]) - 1);
        setmDay(YKUtils.formatToInt(dates[2]));
        getACache().put(finalKey("cpwmsAdddate"), mDate, 4 * 60 * 60);
    }

    /**
     * 加货数量
     */
    public void toQty() {
        // The dialog opens with the current pqty as a whole number and accepts digits only.
        YKInputDialog ykInputDialog = new YKInputDialog(context, "加货数量", String.format("%.0f", pqty), "请输入加货数量", 
                InputType.TYPE_CLASS_NUMBER, 
                new YKInputDialog.InputDialogListenner() {
            @Override
            public void didInput(String input) {
                // The total checked is current stock plus the input. For example, with fpqty 25
                // and max 140, 120 gives 145 and is rejected, while 100 gives 125 and is accepted.
                // An input of 0 passes, leaving pqty 0, which checkParams then rejects.
                double temp = YKUtils.formatToInt(input);
                double all = sm.getFpqty() + temp;
                // 计算总量 当前值+输入值
                if (all <= 0.000 || all > max) {
                    showToast("总产品数量必须在0-" + max + "之间!");
                } else {
                    pqty = temp; 
                    qtyBtn.setText("加货 " + String.format("%.0f", pqty) + "件");
                }
            }

            @Override
            public void didCancel() {
            }
        });
        if (checkDialogCanShow()) {
            ykInputDialog.show();
        }
        // The window is resized after show() to the screen width minus 60dp by 175dp.
        WindowManager.LayoutParams layoutParams = ykInputDialog.getWindow().getAttributes();
        layoutParams.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
        layoutParams.height = YKUtils.dip2px(175);
        ykInputDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * 去选择仓库
     */
    public void toCk() {
        // Follows the same lazy fetch-then-recall pattern as toType, but without any filtering.
        if (whouses == null) {
            showDialog();
            appAction.queryWhouses(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(result, CodeModel.class);
                    if (whouses == null) {
                        whouses = new ArrayList<>();
                    }
                    toCk();
                }

                @Override
                public void onFail(Context activity, String msg) {
                    dismissDialog();
                    showInnerToast(msg); 
                    super.onFail(activity, msg);
                }
            });
        } else {
            if (whouses.size() == 0) {
                showToast("暂无仓库可选!");
                return;
            }
            final List<String> titles = new ArrayList<>();
            for (int i = 0; i < whouses.size(); i++) {
                titles.add(whouses.get(i).getFSHNAME());
            }
            MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .title("选择仓库")
                    .items(titles)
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
                    // A choice here replaces the warehouse that initBusiness prefilled from sm.
                    whouse = whouses.get(which);
                    ckBtn.setText(whouse.getFSHNAME());
                }
            }).build();
            if (checkDialogCanShow()) {
                materialDialog.show();
            }
            // Renews the warehouse list's twelve-hour cache lifetime each time the picker opens.
            getACache().put(finalKey("cpwmsAddWhouses"), (Serializable) whouses, 12 * 60 * 60);
        }
    }

    /**
     * 去选择转运人员
     */
    public void toZyr() {
        // Persons are fetched with a fixed code argument, following the same lazy
        // fetch-then-recall pattern as toType.
        if (zyrLists == null) {
            showDialog();
            appAction.queryPersons(this, TAG, "800135003878", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    zyrLists = JSONArray.parseArray(result, CodeModel.class);
                    if (zyrLists == null) {
                        zyrLists = new ArrayList<>();
                    }
                    toZyr();
                }

                @Override
                public void onFail(Context activity, String msg) {
                    dismissDialog();
                    showInnerToast(msg); 
                    super.onFail(activity, msg);
                }
            });
        } else {
            if (zyrLists.size() == 0) {
                showToast("暂无转运人可选!");
                return;
            }
            final List<String> titles = new ArrayList<>();
            for (int i = 0; i < zyrLists.size(); i++) {
                titles.add(zyrLists.get(i).getFname());
            }
            MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .title("选择转运人")
                    .items(titles)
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
                    // zyr and zyrBtn's text are set together here. checkParams tests both.
                    zyr = zyrLists.get(which);
                    zyrBtn.setText(zyr.getFname());
                }
            }).build();
            if (checkDialogCanShow()) {
                materialDialog.show();
            }
            // Renews the zyr list's twelve-hour cache lifetime each time the picker opens.
            getACache().put(finalKey("cpwmsAddZyrs"), (Serializable) zyrLists, 12 * 60 * 60);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests started under TAG when the screen is destroyed.
        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_add_detail;
    }
}
