/*
 * Form fragment for adding goods to stock, hosted by YKCPWmsCommonAddIntActivity, which supplies
 * the cache, database session, toasts, dialogs and RFID reading. A product arrives from a QR scan
 * (local database first, then network), the product picker activity, or a pallet row, and
 * dealProduct then resets the pallet and quantity state. It next loads that product's stock so the
 * user can pick a pallet, whose StoreInfo (sm) drives initBusiness to fill brand, warehouse,
 * quantity limits and weight. Type, warehouse, table and carrier lists load lazily: cache or
 * network first, then a picker. checkParams gates both submit paths before getParams builds the
 * request map.
 */
package com.obrinex.data.pages.cpwms.fragment.intadd;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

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
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsAddAdapter;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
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

public class YKCPWmsAddDetailFragment extends Fragment {

    /**
     * Base tag for network requests; fetchData and queryLiveStore add a numeric suffix so
     * onDestroyView can cancel each request group by its own tag.
     */
    private static final String TAG = YKCPWmsAddDetailFragment.class.getSimpleName();

    @BindView(R.id.tpTv)
    TextView tpTv;
    @BindView(R.id.commitBtn)
    Button commitBtn;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.goodsTitleTv)
    TextView goodsTitleTv;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.goodsbg)
    ConstraintLayout goodsbg;
    @BindView(R.id.brandTitleTv)
    TextView brandTitleTv;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.brandbg)
    ConstraintLayout brandbg;
    @BindView(R.id.tpTitleTv)
    TextView tpTitleTv;
    @BindView(R.id.tpbg)
    ConstraintLayout tpbg;
    @BindView(R.id.qtyTitleTv)
    TextView qtyTitleTv;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;
    @BindView(R.id.qtybg)
    ConstraintLayout qtybg;
    @BindView(R.id.ckTitleTv)
    TextView ckTitleTv;
    @BindView(R.id.ckBtn)
    TextView ckBtn;
    @BindView(R.id.ckbg)
    ConstraintLayout ckbg;
    @BindView(R.id.typeTitleTv)
    TextView typeTitleTv;
    @BindView(R.id.typeBtn)
    TextView typeBtn;
    @BindView(R.id.typebg)
    ConstraintLayout typebg;
    @BindView(R.id.dateTitleTv)
    TextView dateTitleTv;
    @BindView(R.id.dateBtn)
    TextView dateBtn;
    @BindView(R.id.datebg)
    ConstraintLayout datebg;
    @BindView(R.id.tableBtn)
    TextView tableBtn;
    @BindView(R.id.zyrTitleTv)
    TextView zyrTitleTv;
    @BindView(R.id.zyrBtn)
    TextView zyrBtn;
    @BindView(R.id.zyrbg)
    ConstraintLayout zyrbg;
    private Unbinder unbinder;

    /**
     * Host activity, set in onActivityCreated; every dialog, toast, cache access and request below
     * goes through it, so nothing here may run before that callback.
     */
    YKCPWmsCommonAddIntActivity mContext;
    AppAction appAction;

    /**
     * Request code matched in onActivityResult to recognise the product picker's result.
     */
    final int REQ_ADDGOODS = 11;
    /**
     * Batch date sent as fbatchno; written by configDate, toDate and toggleDate and mirrored into
     * the cache under "fcpwmsAdddate".
     */
    String mDate;
    List<CodeModel> types;              //入库类型
    List<CodeModel> brands;             //品牌
    /**
     * Current product; null means nothing is selected, and checkParams, toQty, toBrand's caller
     * and toShowTpDialog all refuse to proceed without it.
     */
    MaterialsModel product;
    /**
     * Set only when a row is tapped in the pallet dialog; initBusiness reads it to fill the form,
     * and resetUI and dealProduct clear it.
     */
    StoreInfo sm;                       //所选托盘库存
    /**
     * Stock rows for the current product and brand from fetchData; null means not yet fetched,
     * while an empty list means fetched with no rows, which leads to toIntAlert.
     */
    List<StoreInfo> data;
    CodeModel type;
    /**
     * Upper limit for the final quantity on the pallet, checked in toQty; it is either the
     * product's or the pallet's quantity plus extraValue.
     */
    int max;
    /**
     * Products matched by the last QR scan, kept so a long press on the goods row can show the
     * same choice again without rescanning.
     */
    List<ProductInfoModel> selpms;      //罗列出来的产品列表
    /**
     * Weight per piece; getParams multiplies it by pqty to send fwqty.
     */
    double fweight;
    /**
     * Pieces to add; must be above zero for checkParams to pass and is zeroed whenever the
     * product, pallet or form is reset.
     */
    double pqty;                        //加货件数
    CodeModel whouse;
    List<CodeModel> whouses;             //仓库

    CodeModel table;
    List<CodeModel> tables;              //换装台

    CodeModel zyr;
    List<CodeModel> zyrLists;             //转运人
    ProductInfoModelDao productInfoModelDao;

    /**
     * Fetches the DAO from the host's session on first use, so the host must already be attached
     * when a scan arrives.
     */
    public ProductInfoModelDao getProductInfoModelDao(){
        if(productInfoModelDao==null) productInfoModelDao=mContext.mDaoSession.getProductInfoModelDao();
        return productInfoModelDao;
    }

    int extraValue=100;         //加货超出容错

    @OnClick({R.id.commitBtn, R.id.saveBtn, R.id.goodsbg, R.id.brandbg, R.id.tpbg, R.id.qtybg,
              R.id.ckbg, R.id.typebg, R.id.datebg
              ,R.id.tablebg, R.id.zyrbg
    })
    public void onViewClicked(View view) {
        // Each row opens its own picker or action; the brand and pallet rows need a product first
        // because the brand and pallet both hang off product.
        switch (view.getId()) {
            case R.id.commitBtn:
                toCommit();
                break;
            case R.id.saveBtn:
                toSave();
                break;
            case R.id.goodsbg:
                toGoods();
                break;
            case R.id.brandbg:
                if(product==null){
                    mContext.showToast("请先扫描产品二维码或选取产品!");
                    break;
                }
                toBrand();
                break;
            case R.id.tpbg:
                // When the host shows the commit button, a tap on the pallet row starts an RFID
                // read (answered by scannedRfid) and the list needs a long press; otherwise the
                // tap opens the pallet list directly.
                if(mContext.checkShowCommit()){
                    if(product==null){
                        mContext.showToast("请先扫描产品二维码或选取产品!");
                        break;
                    }
                    mContext.readTag();
                }else{
                    toShowTpDialog();
                }
                break;
            case R.id.qtybg:
                toQty();
                break;
            case R.id.ckbg:
                toCk();
                break;
            case R.id.typebg:
                toType();
                break;
            case R.id.datebg:
                toggleDate();
                break;
            case R.id.tablebg:
                toTable();
                break;
            case R.id.zyrbg:
                toZyr();
                break;
        }
    }

    @OnLongClick({ R.id.datebg, R.id.goodsbg, R.id.tpbg })
    public boolean onViewLongClicked(View view) {
        // Long press on the date row opens the full date picker, while a plain click only toggles
        // between two preset dates.
        switch (view.getId()) {
            case R.id.datebg:
                toDate();
                break;
            case R.id.goodsbg:
                // Returning false leaves the press unconsumed when no scan result is stored, so
                // there is nothing to reopen.
                if(selpms==null || selpms.size()==0) return false;
                showQRGoods(selpms);
                break;
            case R.id.tpbg:
                // In the RFID layout the pallet list moves to long press; in the other layout the
                // long press is not handled and returns false.
                if(mContext.checkShowCommit()) toShowTpDialog();
                else return false;
                break;
        }
        // A handled long press is reported as consumed, so the click does not also fire.
        return true;
    }

    public YKCPWmsAddDetailFragment() {
    }

    public static YKCPWmsAddDetailFragment newInstance() {
        YKCPWmsAddDetailFragment fragment = new YKCPWmsAddDetailFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ykcpwms_add_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the hosting activity to be YKCPWmsCommonAddIntActivity; any other host
        // throws ClassCastException here.
        mContext = (YKCPWmsCommonAddIntActivity) getActivity();
        appAction = ((YKApp) mContext.getApplication()).getAppAction();
        init(savedInstanceState);
    }

    /**
     * Order matters: views first, then cached lists, then initBusiness, which picks its default
     * type from the types list loaded by initData.
     */
    public void init(Bundle savedInstanceState) {
        initViews();
        initData();
        initBusiness();
    }

    public void initViews(){
        // The commit button is shown only when the host's checkShowCommit is true; the same flag
        // decides whether save asks for confirmation and how the pallet row reacts.
        commitBtn.setVisibility(mContext.checkShowCommit()?View.VISIBLE:View.GONE);
    }

    /**
     * Each cached list that is missing or empty is set to null, so the matching picker refetches
     * it from the network instead of showing the "nothing available" toast.
     */
    public void initData() {
        types= (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsAddTypes"));
        if(types==null || types.size()==0) types=null;

        brands= (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsAddBrands"));
        if(brands==null || brands.size()==0) brands=null;

        whouses= (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsAddWhouses"));
        if(whouses==null || whouses.size()==0) whouses=null;

        zyrLists= (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsAddZyrs"));
        if(zyrLists==null || zyrLists.size()==0) zyrLists=null;

        tables= (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsAddTables"));
        if(tables==null || tables.size()==0) tables=null;
    }

    /**
     * Runs at start-up with sm null, setting only date and type, and again each time a pallet row
     * is picked, when it refills the whole form from sm.
     */
    public void initBusiness() {
        configDate();
        // Re-running this after a pallet pick also sets type back to the first entry of types,
        // replacing any type chosen earlier.
        if(types!=null && types.size()>0) type=types.get(0);
        else{
            type=new CodeModel();
            type.setName("生产入库");
            type.setValue("1");
        }
        typeBtn.setText(type.getName());
        if(sm!=null) {
            // Example: a pallet with ftqty 40 gives max 40 + 100 = 140, the ceiling toQty checks
            // against.
            max = (int) sm.getFtqty() + extraValue;
            // A pallet whose container id is "9999" gets no practical limit.
            if(sm.getFcontainerid().equals("9999")) max=Integer.MAX_VALUE;
            tpTv.setText(sm.getFcontainerid());
            product=new MaterialsModel();
            product.setFid(sm.getFproductid());
            product.setFtitle(sm.getFproductname());
            product.setFbrand(sm.getFbrand());
            goodsBtn.setText(sm.getFproductname());
            brandBtn.setText(sm.getFbrandname());
            fweight=sm.getFweight();
            // Pieces to add are the pallet's ftqty minus its current fpqty, clamped at zero; for
            // example 40 - 25 gives 15, while 20 - 25 gives 0.
            pqty=sm.getFtqty()-sm.getFpqty();
            if(pqty<0) pqty=0;
            qtyTitleTv.setText("加货数量(当前库存: " + String.format("%.0f",sm.getFpqty()) + "件,  最终范围: 0-" + max + "之间!)");
            qtyBtn.setText("加货 " + String.format("%.0f",pqty) + "件");
            whouse=new CodeModel();
            whouse.setFSHID(sm.getFshid());
            whouse.setFSHNAME(sm.getFshname());
            ckBtn.setText(whouse.getFSHNAME());
            // The brand list is loaded here so it is ready before the brand picker is opened; the
            // picker is not shown from this path.
            getBrands();
        }
    }

    /**
     * Only the network request of toBrand: it fills brands (empty list if the reply is empty)
     * without opening a picker or showing a loading dialog.
     */
    public void getBrands(){
        if(brands==null){
            appAction.requestData(mContext, TAG, "20903", null, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    // Reply entries carry fname and fid, which are copied into name and value so
                    // brands uses the same fields as the other pickers.
                    List<CodeModel> codeModels= JSONArray.parseArray(response,CodeModel.class);
                    if(codeModels==null || codeModels.size()==0) brands=new ArrayList<>();
                    else{
                        brands=new ArrayList<>();
                        for(int i=0;i<codeModels.size();i++){
                            CodeModel sm=new CodeModel();
                            sm.setName(codeModels.get(i).getFname());
                            sm.setValue(codeModels.get(i).getFid());
                            brands.add(sm);
                        }
                    }
                }

                @Override
                public void onFail(Context context, String error) {
                    mContext.showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }
    }

    /**
     * Status 1 path; when the commit button is visible, the user is asked to confirm first,
     * otherwise the save is sent at once.
     */
    public void toSave() {
        if(!checkParams(1)) return;
        if(mContext.checkShowCommit()){
            YKUtils.tip(mContext, "提示", "你要库内确认吗?", new Callback() {
                @Override
                public void click(View v) {
                    confirmSave();
                }

                @Override
                public void onCancel() {
                }
            });
        }else confirmSave();
    }

    /**
     * Both buttons are disabled during the request so the same entry cannot be sent twice; each
     * callback enables them again.
     */
    public void confirmSave(){
        saveBtn.setEnabled(false);
        commitBtn.setEnabled(false);
        mContext.showDialog();
        appAction.saveCPInt(mContext, TAG, getParams(1), new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                mContext.dismissDialog();
                mContext.showToast("库内确认成功!");
                saveBtn.setEnabled(true);
                commitBtn.setEnabled(true);
                // On success the form keeps its date, type, warehouse and table but drops product,
                // pallet, quantity and carrier, and the host vibrates and plays the success sound.
                resetUI(1);
            }

            @Override
            public void onFail(Context context, String error) {
                mContext.dismissDialog();
                // Null checks here because the failure may arrive after the views are unbound; the
                // success branch has no such checks.
                if(saveBtn!=null) saveBtn.setEnabled(true);
                if(commitBtn!=null) commitBtn.setEnabled(true);
                mContext.showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * Status 2 path; always asks for confirmation and sends the same request as confirmSave,
     * differing only in the fstatus value from getParams.
     */
    public void toCommit() {
        if(!checkParams(2)) return;
        YKUtils.tip(mContext, "提示", "你要库外加货吗?", new Callback() {
            @Override
            public void click(View v) {
                saveBtn.setEnabled(false);
                commitBtn.setEnabled(false);
                mContext.showDialog();
                appAction.saveCPInt(mContext, TAG, getParams(2), new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        mContext.dismissDialog();
                        mContext.showToast("库外加货成功!");
                        saveBtn.setEnabled(true);
                        commitBtn.setEnabled(true);
                        resetUI(1);
                    }

                    @Override
                    public void onFail(Context context, String error) {
                        mContext.dismissDialog();
                        if(saveBtn!=null) saveBtn.setEnabled(true);
                        if(commitBtn!=null) commitBtn.setEnabled(true);
                        mContext.showInnerToast(error);
                        super.onFail(context, error);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * code 1 is the save path and requires a carrier (zyr); code 2 is the commit path and requires
     * a pallet. Both need a product with a brand, a positive pqty and a warehouse.
     */
    public boolean checkParams(int code){
        if(product==null){
            mContext.showToast("产品不能为空!");
            return false;
        }
        // A brand cannot be empty; dealProduct sets it to "#" on screen but leaves product's brand
        // empty until one is picked.
        if(product.getFbrand().length()==0){
            mContext.showToast("品牌不能为空!");
            return false;
        }
        if(code==2){
            // "#" is the placeholder that resetUI and dealProduct write, so it counts as no pallet
            // just like blank text.
            if(tpTv.getText().toString().trim().equals("#") || tpTv.getText().toString().trim().length()==0){
                mContext.showToast("托盘不能为空!");
                return false;
            }
        }
        if(pqty<=0){
            mContext.showToast("加货数量必须大于0!");
            return false;
        }
        if(whouse==null){
            mContext.showToast("仓库未选取!");
            return false;
        }
        if(code==1){
            // Both the label and the field are checked, since resetUI and dealProduct set the
            // label to "#" and zyr to null together.
            if(zyrBtn.getText().toString().trim().equals("#") || zyrBtn.getText().toString().trim().length()==0 || zyr==null){
                mContext.showToast("转运人不能为空!");
                return false;
            }
        }
        return true;
    }

    /**
     * Assumes checkParams has passed: type, product and whouse are dereferenced without null
     * checks.
     */
    public Map<String, String> getParams(int code) {
        String tp=tpTv.getText().toString();
        Map<String, String> datas = new HashMap<>();
        datas.put("fmode", "2");
        datas.put("ftranstype", type.getValue());
        datas.put("fbatchno", mDate);
        // The "#" placeholder or blank pallet text is sent as an empty container id.
        datas.put("fcontainerid", (tp.length()==0 || tp.equals("#"))?"":tp);
        datas.put("fproductid", product.getFid());
        datas.put("fbrand", product.getFbrand());
        // Numbers are sent as Java double strings, so 15 pieces becomes "15.0".
        datas.put("fpqty", pqty+"");
        // Total weight is pieces times weight per piece; for example 15 × 20.5 gives "307.5".
        datas.put("fwqty", (pqty * fweight)+"");
        datas.put("fshid", whouse.getFSHID());
        datas.put("fwtable", table==null?"":table.getValue());
        datas.put("fremark", "");
        datas.put("fcarrierid", zyr==null?"":zyr.getFid());
        // Status is the checkParams code: 1 from confirmSave, 2 from toCommit.
        datas.put("fstatus", code+"");
        return datas;
    }

    /**
     * Clears the product, pallet, quantity and carrier, and puts the "#" placeholders back so
     * checkParams rejects another submit until fields are chosen again; code 1 also gives the
     * success vibration and sound.
     */
    public void resetUI(int code){
        sm=null;
        product=null;
        selpms=null;
        data=null;
        goodsBtn.setText("#");
        brandBtn.setText("#");
        tpTv.setText("#");
        max=0;
        fweight=0;
        pqty=0;
        qtyTitleTv.setText("加货数量");
        qtyBtn.setText("加货 0件");
        zyr=null;
        zyrBtn.setText("#");
        if(code==1){
            mContext.toVibrate(100);
            mContext.playOkAudio();
        }
    }

    /**
     * Lazy loader and picker: while types is null it fetches the list, keeps it, and calls itself
     * again to show the picker from the new list.
     */
    public void toType(){
        if(types==null){
            mContext.showDialog();
            appAction.queryCodeLists(mContext, TAG, "FTRANSTYPE", new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    mContext.dismissDialog();
                    types=JSONArray.parseArray(response,CodeModel.class);
                    if(types==null) types=new ArrayList<>();
                    List<CodeModel> newCodeModels= new ArrayList<>();
                    for(int i=0;i<types.size();i++){
                        // Entries whose value is "4" are dropped before the list is stored, so
                        // that type never appears in the picker or the cache.
                        if(!types.get(i).getValue().equals("4")){
                            newCodeModels.add(types.get(i));
                        }
                    }
                    types=newCodeModels;
                    toType();
                }

                @Override
                public void onFail(Context context, String error) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            if(types.size()==0){
                mContext.showToast("暂无入库类型可选!");
                return;
            }
            List<String> items=new ArrayList<>();
            for(int i=0;i<types.size();i++) items.add(types.get(i).getName());
            MaterialDialog dialog=new MaterialDialog.Builder(mContext)
                    .title("选择入库类型")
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            type=types.get(position);
                            typeBtn.setText(type.getName());
                        }
                    })
                    .build();
            if (mContext.checkDialogCanShow()) dialog.show();
            // The list is cached for 43200 seconds (12 hours) each time the picker opens, which
            // lets initData skip the request the next time.
            mContext.getACache().put(mContext.finalKey("cpwmsAddTypes"), (Serializable) types, 3600*12);
        }
    }

    /**
     * Restores the batch date from the cache if one is stored, otherwise uses YKUtils.getDate(0);
     * the label and colour show whether it equals getDate(0), getDate(1) or another date.
     */
    public void configDate(){          //配置日期
        String date=mContext.getACache().getAsString(mContext.finalKey("fcpwmsAdddate"), "");
        if(StringUtils.isBlank(date)){
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            mDate= YKUtils.getDate(0);
        }else{
            if(date.equals(YKUtils.getDate(0))){
                dateBtn.setText("昨天");
                datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            }else if(date.equals(YKUtils.getDate(1))){
                dateBtn.setText("循环");
                datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            }else{
                dateBtn.setText(date);
                datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            }
            mDate=date;
        }
        // Writing back each time restarts the 14400-second (4 hour) cache lifetime, even when the
        // stored value was just read.
        mContext.getACache().put(mContext.finalKey("fcpwmsAdddate"), mDate, 3600 * 4);
    }

    public void toDate() {
        YKUtils.setDate(mContext, 4, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String m = String.valueOf((monthOfYear + 1));
                // The month from the picker is zero-based; index 2 becomes "03" after adding one
                // and padding to two digits, and the day gets the same padding.
                m = monthOfYear + 1 <= 9 ? "0" + m : m;
                String d = String.valueOf(dayOfMonth);
                d = dayOfMonth <= 9 ? "0" + d : d;
                mDate = year + "-" + m + "-" + d;
                // Uses the same three-way label and colour rule as configDate, so a picked date
                // equal to a preset shows that preset's label.
                if (mDate.equals(YKUtils.getDate(0))) {
                    dateBtn.setText("昨天");
                    datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
                } else if(mDate.equals(YKUtils.getDate(1))) {
                    dateBtn.setText("循环");
                    datebg.setBackground(getResources().getDrawable(R.color.colorRed));
                } else {
                    dateBtn.setText(mDate);
                    datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
                }
                mContext.getACache().put(mContext.finalKey("fcpwmsAdddate"), mDate, 3600 * 4);
            }
        });
    }

    /**
     * Flips between the two preset dates according to the current label; a custom date label is
     * not "昨天", so it flips to getDate(0).
     */
    public void toggleDate() {
        if (dateBtn.getText().toString().equals("昨天")) {
            dateBtn.setText("循环");
            datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            mDate= YKUtils.getDate(1);
        } else {
            dateBtn.setText("昨天");
            datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            mDate= YKUtils.getDate(0);
        }
        mContext.getACache().put(mContext.finalKey("fcpwmsAdddate"), mDate, 3600 * 4);
    }

    /**
     * Opens a numeric input prefilled with the current pqty; the value is accepted only when the
     * pallet's existing count plus the new count lies above 0 and at most max.
     */
    public void toQty(){
        if(product==null){
            mContext.showToast("请先扫描或选取产品!");
            return;
        }
        YKInputDialog commDialog = new YKInputDialog(mContext, "加货数量",
                String.format("%.0f",pqty), "请输入加货数量", InputType.TYPE_CLASS_NUMBER,
                new YKInputDialog.InputDialogListenner() {
                    @Override
                    public void didInput(String message) {
                        int cqty= YKUtils.formatToInt(message);
                        double checkValue=cqty;
                        // Without a pallet only the entered count is checked; with sm set, for
                        // example 20 entered onto a pallet already holding 25 gives 45, which
                        // passes against a max of 140.
                        if(sm!=null) checkValue=checkValue+sm.getFpqty();
                        if(checkValue<=0 || checkValue>max){
                            mContext.showToast("总产品数量必须在0-" + max + "之间!");
                            return;
                        }
                        pqty=cqty;
                        qtyBtn.setText("加货 " + String.format("%.0f",pqty) + "件");
                    }

                    @Override
                    public void didCancel() {
                    }
                });
        if (mContext.checkDialogCanShow()) commDialog.show();
        // Window size is applied after show(): screen width minus 60dp, and a height of 175dp.
        WindowManager.LayoutParams params = commDialog.getWindow().getAttributes();
        params.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
        params.height = YKUtils.dip2px(175);
        commDialog.getWindow().setAttributes(params);
    }

    /**
     * Same lazy load-then-pick pattern as toType, for warehouses; the names shown come from
     * FSHNAME rather than name.
     */
    public void toCk(){
        if(whouses==null){
            mContext.showDialog();
            appAction.queryWhouses(mContext, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    mContext.dismissDialog();
                    whouses=JSONArray.parseArray(response,CodeModel.class);
                    if(whouses==null) whouses=new ArrayList<>();
                    toCk();
                }

                @Override
                public void onFail(Context context, String error) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            if(whouses.size()==0){
                mContext.showToast("暂无仓库可选!");
                return;
            }
            List<String> items=new ArrayList<>();
            for(int i=0;i<whouses.size();i++) items.add(whouses.get(i).getFSHNAME());
            MaterialDialog dialog=new MaterialDialog.Builder(mContext)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            whouse=whouses.get(position);
                            ckBtn.setText(whouse.getFSHNAME());
                        }
                    })
                    .build();
            if (mContext.checkDialogCanShow()) dialog.show();
            mContext.getACache().put(mContext.finalKey("cpwmsAddWhouses"), (Serializable) whouses, 3600*12);
        }
    }

    /**
     * Same lazy load-then-pick pattern for the carrier list, queried with a fixed id string; a
     * pick sets zyr, which the save path requires.
     */
    public void toZyr(){
        if(zyrLists==null){
            mContext.showDialog();
            appAction.queryPersons(mContext, TAG, "800135003878", new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    mContext.dismissDialog();
                    zyrLists=JSONArray.parseArray(response,CodeModel.class);
                    if(zyrLists==null) zyrLists=new ArrayList<>();
                    toZyr();
                }

                @Override
                public void onFail(Context context, String error) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            if(zyrLists.size()==0){
                mContext.showToast("暂无转运人可选!");
                return;
            }
            List<String> items=new ArrayList<>();
            for(int i=0;i<zyrLists.size();i++) items.add(zyrLists.get(i).getFname());
            MaterialDialog dialog=new MaterialDialog.Builder(mContext)
                    .title("选择转运人")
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            zyr=zyrLists.get(position);
                            zyrBtn.setText(zyr.getFname());
                        }
                    })
                    .build();
            if (mContext.checkDialogCanShow()) dialog.show();
            mContext.getACache().put(mContext.finalKey("cpwmsAddZyrs"), (Serializable) zyrLists, 3600*12);
        }
    }

    /**
     * Same lazy load-then-pick pattern for the table list; table is optional and sent as an empty
     * string when none is chosen.
     */
    public void toTable(){
        if(tables==null){
            mContext.showDialog();
            appAction.queryCodeLists(mContext, TAG, "FWTABLE", new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    mContext.dismissDialog();
                    tables=JSONArray.parseArray(response,CodeModel.class);
                    if(tables==null) tables=new ArrayList<>();
                    toTable();
                }

                @Override
                public void onFail(Context context, String error) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            if(tables.size()==0){
                mContext.showToast("暂无换装台可选!");
                return;
            }
            List<String> items=new ArrayList<>();
            for(int i=0;i<tables.size();i++) items.add(tables.get(i).getName());
            MaterialDialog dialog=new MaterialDialog.Builder(mContext)
                    .title("选择换装台")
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            table=tables.get(position);
                            tableBtn.setText(table.getName());
                        }
                    })
                    .build();
            if (mContext.checkDialogCanShow()) dialog.show();
            mContext.getACache().put(mContext.finalKey("cpwmsAddTables"), (Serializable) tables, 3600*12);
        }
    }

    //扫码
    public void scannedBar(String content){
        // A null view field means the views are not bound, so scans that arrive then are ignored.
        if(tpTv==null) return;
        // Codes of four characters or fewer are ignored.
        if(content.length()>4){
            queryGoodsByQRCode(content);
        }
    }

    public void queryGoodsByQRCode(String qrCode){
        // Looks in the local product database first, using a query that matches on the QR code;
        // the network is asked only when no row matches.
        List<ProductInfoModel> pms=getProductInfoModelDao().queryBuilder().where(ProductInfoModelDao.Properties.Fqrcode.eq(qrCode)).build().list();
        if(pms==null || pms.size()==0){
            mContext.showDialog();
            appAction.queryGoodsByQRCode(mContext, TAG, qrCode, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    mContext.dismissDialog();
                    List<ProductInfoModel> rpms=JSONArray.parseArray(response,ProductInfoModel.class);
                    if(rpms==null) rpms=new ArrayList<>();
                    // Network matches are kept in selpms as well, so a long press on the goods row
                    // can show them again.
                    selpms=rpms;
                    showQRGoods(rpms);
                }

                @Override
                public void onFail(Context context, String error) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            selpms=pms;
            showQRGoods(pms);
        }
    }

    /**
     * An empty result asks the user to pick a product by hand; one match is taken at once; several
     * open a picker. Each route builds product the same way and then calls dealProduct.
     */
    public void showQRGoods(List<ProductInfoModel> pms){
        if(pms==null || pms.size()==0){
            mContext.showToast("暂未查询到对应产品,请点击选取产品!");
            return;
        }
        if(pms.size()==1){
            ProductInfoModel pm=pms.get(0);
            product=new MaterialsModel();
            product.setFid(pm.getFproductid());
            product.setFtitle(pm.getFproductname());
            product.setFbrand(pm.getFbrand());
            product.setFbrandname(pm.getFbrandname());
            // Quantity and weight come in as text and are turned into doubles here; dealProduct
            // uses them for max and fweight.
            product.setFpqty(YKUtils.formatToDouble(pm.getFpqty()));
            product.setFweight(YKUtils.formatToDouble(pm.getFweight()));
            dealProduct(pm);
        }else{
            List<String> items=new ArrayList<>();
            for(int i=0;i<pms.size();i++) items.add(pms.get(i).getFproductname());
            MaterialDialog dialog=new MaterialDialog.Builder(mContext)
                    .title("选择产品")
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            ProductInfoModel pm=pms.get(position);
                            product=new MaterialsModel();
                            product.setFid(pm.getFproductid());
                            product.setFtitle(pm.getFproductname());
                            product.setFbrand(pm.getFbrand());
                            product.setFbrandname(pm.getFbrandname());
                            product.setFpqty(YKUtils.formatToDouble(pm.getFpqty()));
                            product.setFweight(YKUtils.formatToDouble(pm.getFweight()));
                            dealProduct(pm);
                        }
                    })
                    .build();
            if (mContext.checkDialogCanShow()) dialog.show();
        }
    }

    /**
     * Lazy loader like toType; once loaded, a single brand is applied without a dialog, and any
     * brand pick clears fseq, sets product's brand and loads the pallet stock.
     */
    public void toBrand(){
        if(brands==null){
            appAction.requestData(mContext, TAG, "20903", null, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    List<CodeModel> codeModels= JSONArray.parseArray(response,CodeModel.class);
                    if(codeModels==null || codeModels.size()==0) brands=new ArrayList<>();
                    else{
                        brands=new ArrayList<>();
                        for(int i=0;i<codeModels.size();i++){
                            CodeModel sm=new CodeModel();
                            sm.setName(codeModels.get(i).getFname());
                            sm.setValue(codeModels.get(i).getFid());
                            brands.add(sm);
                        }
                    }
                    toBrand();
                }

                @Override
                public void onFail(Context context, String error) {
                    mContext.showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            if(brands.size()==0){
                mContext.showToast("暂无品牌可选!");
                return;
            }
            // With exactly one brand the choice is made at once and the list is cached before
            // returning, because the shared caching line below is not reached.
            if(brands.size()==1){
                CodeModel sm=brands.get(0);
                brandBtn.setText(sm.getName());
                product.setFbrand(sm.getValue());
                product.setFbrandname(sm.getName());
                product.setFseq(-1);
                fetchData(2);
                mContext.getACache().put(mContext.finalKey("cpwmsAddBrands"), (Serializable) brands, 3600*12);
                return;
            }
            List<String> items=new ArrayList<>();
            for(int i=0;i<brands.size();i++) items.add(brands.get(i).getName());
            MaterialDialog dialog=new MaterialDialog.Builder(mContext)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            CodeModel sm=brands.get(position);
                            brandBtn.setText(sm.getName());
                            product.setFbrand(sm.getValue());
                            product.setFbrandname(sm.getName());
                            product.setFseq(-1);
                            fetchData(2);
                        }
                    })
                    .build();
            if (mContext.checkDialogCanShow()) dialog.show();
            mContext.getACache().put(mContext.finalKey("cpwmsAddBrands"), (Serializable) brands, 3600*12);
        }
    }

    /**
     * Runs after product has been replaced. With no brand name it asks for a brand first;
     * otherwise it loads pallet stock straight away. Either way the pallet and quantity state
     * below is reset.
     */
    public void dealProduct(ProductInfoModel pm){
        goodsBtn.setText(pm.getFproductname());
        brandBtn.setText(pm.getFbrandname().length()==0?"#":pm.getFbrandname());
        if(pm.getFbrandname().length()==0){
            toBrand();
        }else fetchData(2);
        // These resets run at once, while any request started above is still pending, so the data
        // that callback stores later is the value that remains.
        data=null;
        sm=null;
        tpTv.setText("#");
        // Without a pallet the ceiling is the product's own quantity plus extraValue; for example
        // 30 gives max 130.
        max=(int) product.getFpqty()+extraValue;
        fweight=product.getFweight();
        pqty=0;
        qtyTitleTv.setText("加货数量");
        qtyBtn.setText("加货 0件");
        zyr=null;
        zyrBtn.setText("#");
    }

    /**
     * Loads stock rows for the current product and brand under request tag TAG + code; code 2 also
     * opens the pallet list when the reply arrives.
     */
    public void fetchData(int code){
        if(product!=null){
            mContext.showDialog();
            appAction.queryProductStore(mContext, TAG + code, product.getFid(), product.getFbrand(), new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    mContext.dismissDialog();
                    data= JSONArray.parseArray(response,StoreInfo.class);
                    // An empty or unreadable reply becomes an empty list rather than null, so
                    // toShowTpDialog shows toIntAlert instead of requesting again.
                    if(data==null) data=new ArrayList<>();
                    if(code==2) toShowTpDialog();
                }

                @Override
                public void onFail(Context context, String error) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }
    }

    //rfid
    public void scannedRfid(String tag, String tp){
        // Receives the pallet id from an RFID read started by the pallet row; the tag argument is
        // not used.
        if(tpTv==null) return;
        queryLiveStore(tp);
    }

    public void queryLiveStore(String tp){
        mContext.showDialog();
        // Runs under tag TAG + 3 so onDestroyView can cancel it.
        appAction.queryLiveStock(mContext, TAG + 3, tp,1, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                mContext.dismissDialog();
                List<StoreInfo> sms= JSONArray.parseArray(response,StoreInfo.class);
                if(sms==null || sms.size()==0){
                    mContext.showLongToast("此托盘无库存纪录!");
                    return;
                }
                // Only the first stock record is checked: it must match both the selected product
                // id and brand, or the pallet is rejected and the pallet text is left as it was.
                StoreInfo sm=sms.get(0);
                if(product==null || !product.getFid().equals(sm.getFproductid()) || !product.getFbrand().equals(sm.getFbrand())){
                    mContext.showLongToast("托盘库存与所选产品或品牌不匹配!");
                    return;
                }
                // Only the pallet text changes; sm, pqty and max stay as they were.
                tpTv.setText(tp);
            }

            @Override
            public void onFail(Context context, String error) {
                mContext.dismissDialog();
                mContext.showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * Three outcomes: data not loaded yet starts fetchData(2), whose callback calls this method
     * again; no rows offers to go to intake instead; otherwise a list of the stock rows is shown.
     */
    public void toShowTpDialog(){
        if(product==null){
            mContext.showToast("请先扫描或选取产品!");
            return;
        }
        if(data==null){
            fetchData(2);
            return;
        }
        if(data.size()==0){
            toIntAlert();
            return;
        }
        YKCPWmsAddAdapter adapter=new YKCPWmsAddAdapter(mContext);
        adapter.setData(data);
        final MaterialDialog dialog=new MaterialDialog.Builder(mContext)
                .title("托盘列表")
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .adapter(adapter, new LinearLayoutManager(mContext))
                .build();

        adapter.setAddListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                dialog.dismiss();
                // The tapped row becomes sm, and initBusiness then refills pallet, brand,
                // warehouse, quantity limits and weight from it.
                sm= (StoreInfo) item;
                initBusiness();
            }
        });
        if(mContext.checkDialogCanShow()) dialog.show();
    }

    /**
     * Shown when the product has no stock rows; the text is built from the on-screen goods and
     * brand labels, and confirming passes product to the host's toInt.
     */
    public void toIntAlert(){
        MaterialDialog dialog=new MaterialDialog.Builder(mContext)
                .title("提示")
                .content(goodsBtn.getText().toString() + "(" + brandBtn.getText().toString() + ")" + "无半托,确定要去入库吗?")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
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
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        mContext.toInt(product);                      //去入库
                    }
                })
                .build();
        if(mContext.checkDialogCanShow()) dialog.show();
    }

    //选取产品
    public void toGoods(){
        mContext.showProgressDialog("");
        Intent intent = new Intent();
        intent.setClass(mContext,YKCPWmsProductsActivity.class);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // under REQ_ADDGOODS.
        startActivityForResult(intent, REQ_ADDGOODS);
        mContext.dismissDialog();
    }

    /**
     * A null result is ignored; otherwise product is built the same way as from a QR match, and
     * dealProduct resets the rest.
     */
    public void selectedGoods(ProductInfoModel pm){       //选取产品结果
        if (null != pm) {
            product=new MaterialsModel();
            product.setFid(pm.getFproductid());
            product.setFtitle(pm.getFproductname());
            product.setFbrand(pm.getFbrand());
            product.setFbrandname(pm.getFbrandname());
            product.setFpqty(YKUtils.formatToDouble(pm.getFpqty()));
            product.setFweight(YKUtils.formatToDouble(pm.getFweight()));
            dealProduct(pm);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == mContext.RESULT_OK && requestCode == REQ_ADDGOODS) {
            if (null != data) {
                // The picker returns its product as a Serializable extra under the key "content".
                ProductInfoModel pm = (ProductInfoModel) data.getSerializableExtra("content");
                selectedGoods(pm);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every tag used here (TAG, TAG + 2 from fetchData(2), TAG + 3 from
        // queryLiveStore) and TAG + 1, before unbinding, so no reply arrives after the views are
        // gone.
        mContext.cancelRequest(TAG);
        mContext.cancelRequest(TAG + 1);
        mContext.cancelRequest(TAG + 2);
        mContext.cancelRequest(TAG + 3);
        unbinder.unbind();
    }

}
