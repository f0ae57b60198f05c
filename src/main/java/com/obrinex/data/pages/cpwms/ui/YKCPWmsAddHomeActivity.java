/*
 * Screen with two tabs for stocking goods in, switched by the segment control; the int field type
 * picks which list is shown, which adapter is bound and what a pull-to-refresh runs. Tab 0 lists
 * store records for one product: the product comes from the picker screen or from a scanned code,
 * which is looked up in the local DAO first and on the network only if that finds nothing. The
 * search box filters that list locally by container id. Tab 1 lists detail rows for the date in
 * mDate, loaded page by page through page and totalPages, and has an upload button. A summary
 * query sets fqty, which controls the button's label and visibility and whether uploading is
 * allowed. refreshlayout.startRefresh() is the one trigger for reloads, and its listener routes
 * each refresh to the current tab's loader.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsAddAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsIntDetailsAdapter;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.SegmentControl;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 入库加货
 */

public class YKCPWmsAddHomeActivity extends BaseCWDeviceActivity{
    /**
     * Passed with every network request so that onDestroy can cancel this screen's requests as a
     * group through cancelRequest(TAG).
     */
    private final static String TAG = YKCPWmsAddHomeActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_add_home;
    }

    @BindView(R.id.segment_control)
    SegmentControl segmentControl;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.goodsbg)
    ConstraintLayout goodsbg;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.checkBtn)
    FloatingActionButton checkBtn;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshlayout;

    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.botBtn)
    Button botBtn;

    @BindView(R.id.goodsTitleTv)
    TextView goodsTitleTv;


    /**
     * Bound while type is 0 and fed the StoreInfo list; iadapter below is bound while type is 1
     * and fed the InfoModel rows.
     */
    YKCPWmsAddAdapter adapter;
    YKCPWmsIntDetailsAdapter iadapter;
    /**
     * 0 or 1 and set only by the segment control, so the screen starts on tab 0 because an int
     * field defaults to zero.
     */
    int type;

    /**
     * Full, unfiltered store list for the current product; toSearch builds filtered copies from it
     * and never changes it.
     */
    List<StoreInfo> data;

    /**
     * Rows shown in tab 1, gathered across pages: getUpdate replaces the list and getMore appends
     * to it.
     */
    List<InfoModel> idata;

    /**
     * Request codes that onActivityResult uses to tell returning screens apart.
     */
    final int REQ_GOODS =1;
    final int REQ_CPWMS_ADD_DETAIL = 2;
    final int REQ_EDITINT = 3;

    /**
     * Read from the launching intent (-1 when absent) and passed on unchanged to
     * YKCPWmsIntAddActivity.
     */
    int add;//是否加货

    /**
     * Products matched by the last scanned code, kept so a long press on the product area can
     * reopen the choice.
     */
    List<ProductInfoModel> selpms;
    /**
     * Currently chosen product; while it is null, fetchData only stops the refresh spinner.
     */
    MaterialsModel product;


    ProductInfoModelDao productInfoModelDao;
    /**
     * Fetched from mDaoSession on first use and cached for later scans.
     */
    public ProductInfoModelDao getProductInfoModelDao(){
        if(productInfoModelDao == null){
            productInfoModelDao = mDaoSession.getProductInfoModelDao();
        }
        return productInfoModelDao;
    }

    /**
     * Kept as a field so the segment listener can recolor the refresh header when the tab changes.
     */
    ProgressLayout headerView;
    /**
     * Date as year-MM-dd with a zero-padded month and day, sent to every tab 1 query and to the
     * upload; setDate is its only formatter after startup.
     */
    String mDate;

    /**
     * checkBtn closes this screen before opening YKCPWmsIntAddActivity with the add flag; ll_left
     * only closes the screen; ll_right opens the date picker and botBtn starts the upload.
     */
    @OnClick({R.id.goodsbg,R.id.checkBtn,R.id.ll_left,R.id.ll_right,R.id.botBtn})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.goodsbg:
                toGoods();
                break;
            case R.id.checkBtn:{
                finish();
                Intent intent = new Intent();
                intent.putExtra("mTitle","托盘入库");
                intent.putExtra("add",this.add);
                intent.setClass(this,YKCPWmsIntAddActivity.class);
                startActivity(intent);
            }
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                toDate();
                break;
            case R.id.botBtn:
                toUpload();
                break;
        }
    }

    @OnLongClick({R.id.goodsbg})
    public boolean onViewLongClicked(View view){
        switch (view.getId()){
            case R.id.goodsbg:
                // Only a previous scan that matched at least one product fills selpms, so a long
                // press before any scan shows nothing.
                if(selpms!=null && selpms.size()!=0){
                    showQRGoods(this.selpms);
                    return true;
                }
                break;
        }
        // Returning false leaves the long press unconsumed when no choice was shown.
        return false;
    }


    @Override
    public void initCW(Bundle savedInstanceState) {
        // The order matters: initBusiness runs last because its startRefresh needs the header from
        // initViews and the refresh listener from initListener to be in place.
        super.initCW(savedInstanceState);
        initParams();
        initDate();
        initViews();
        initListener();
        initBusiness();
    }


    public void initParams(){
        add = getIntent().getIntExtra("add",-1);
    }


    /**
     * Calendar.MONTH counts from zero, hence the +1; setDate then overwrites the unpadded mDate
     * built here with the padded form and fills the day and month labels.
     */
    public void initDate(){
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH)+1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

        mDate = mYear + "-" + mMonth + "-" + mDay;
        setDate(mYear,mMonth,mDay);

    }
    public void initViews(){

        headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshlayout.setHeaderView(headerView);
        // Load-more starts off because the screen opens on tab 0; switching to tab 1 turns it on.
        refreshlayout.setEnableLoadmore(false);
        refreshlayout.setAutoLoadMore(false);


    }


    /**
     * page is the next page getMore will ask for; totalPages of -1 means no reply has reported a
     * total yet, so getMore does not stop on it.
     */
    int page = 1;
    int totalPages = -1;
    public void initListener(){

        // Refresh and load-more are routed by type, and load-more does anything only in tab 1.
        refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if(type == 0){
                    YKCPWmsAddHomeActivity.this.fetchData();
                }
                if(type == 1){
                    YKCPWmsAddHomeActivity.this.getUpdate();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if(type == 1){
                    YKCPWmsAddHomeActivity.this.getMore();
                }
            }
        });


        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search
                // action is handled; other actions fall through unconsumed.
                if (actionId == 3) {
                    YKCPWmsAddHomeActivity.this.closeKeyBoard();
                    if(type == 0){
                        YKCPWmsAddHomeActivity.this.toSearch();
                    }
                    if(type == 1){
                        refreshlayout.startRefresh();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Every edit filters tab 0 locally or restarts the tab 1 query; the setText("") in
        // changeToType also lands here.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(type == 0){
                    YKCPWmsAddHomeActivity.this.toSearch();
                }
                if(type == 1){
                    refreshlayout.startRefresh();
                }
            }
        });

        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Index 0 selects tab 0 and every other index selects tab 1. type is assigned
                // before changeToType so that the text watcher and the refresh it triggers act on
                // the new tab.
                if(index == 0){
                    type = 0;
                    botBtn.setVisibility(View.GONE);
                    llRight.setVisibility(View.INVISIBLE);
                    checkBtn.setVisibility(View.VISIBLE);
                    goodsbg.setVisibility(View.VISIBLE);
                    YKCPWmsAddHomeActivity.this.setImmersiveBar(R.color.colorMainBg);

                    refreshlayout.setEnableLoadmore(false);
                    refreshlayout.setAutoLoadMore(false);
                    headerView.setColorSchemeResources(R.color.colorMainBg);

                    searchEt.setHint("输入托盘编号搜索,1001-9998之间");
                    // Tab 0 searches by pallet number, so a numeric keyboard is used; tab 1
                    // switches back to text input.
                    searchEt.setInputType(InputType.TYPE_CLASS_NUMBER);

                }else {
                    type = 1;
                    botBtn.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    checkBtn.setVisibility(View.GONE);
                    goodsbg.setVisibility(View.GONE);
                    YKCPWmsAddHomeActivity.this.setImmersiveBar(R.color.colorBoard);

                    refreshlayout.setEnableLoadmore(true);
                    refreshlayout.setAutoLoadMore(true);
                    headerView.setColorSchemeResources(R.color.colorBoard);

                    searchEt.setHint("搜索清单");
                    searchEt.setInputType(InputType.TYPE_CLASS_TEXT);

                }
                changeToType();
            }
        });

    }

    public void initBusiness(){

        mRv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new YKCPWmsAddAdapter(this);
        mRv.setAdapter(adapter);
        // Tapping a store record opens the detail screen for a result; a RESULT_OK return
        // refreshes the list.
        adapter.setAddListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                StoreInfo sm = (StoreInfo)object;
                Intent intent = new Intent();
                intent.putExtra("mTitle",YKCPWmsAddHomeActivity.this.mTitle);
                intent.putExtra("sm",sm);
                intent.setClass(YKCPWmsAddHomeActivity.this,YKCPWmsAddDetailActivity.class);
                startActivityForResult(intent,REQ_CPWMS_ADD_DETAIL);
            }
        });

        iadapter = new YKCPWmsIntDetailsAdapter(this,1);
        iadapter.addWdListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                InfoModel infoModel = (InfoModel)object;
                // Rows whose isFctl() is true only show a toast; other rows close this screen and
                // open the edit screen with the row's fid.
                if(!infoModel.isFctl()){
                    finish();
                    Intent intent = new Intent();
                    intent.putExtra("mTitle","入库/加货修改");
                    intent.putExtra("fid",infoModel.getFid());
                    intent.setClass(YKCPWmsAddHomeActivity.this,YKCPWmsIntAddEditActivity.class);
                    startActivityForResult(intent,REQ_EDITINT);
                }else{
                    showToast("已超出可修改时间!");
                }
            }
        });

        // First load: with type 0 and no product chosen yet, fetchData just ends the refresh.
        refreshlayout.startRefresh();
    }


    /**
     * Clears the search text, closes the keyboard and binds the tab's adapter. A reload runs only
     * when that tab has no rows yet, so a list loaded earlier is shown again as it was.
     */
    public void changeToType(){
        searchEt.setText("");
        closeKeyBoard();
        if(type == 0){
            mRv.setAdapter(adapter);
            if(data == null || data.size() == 0)
                refreshlayout.startRefresh();
        }
        if(type == 1){
            mRv.setAdapter(iadapter);
            if(idata == null || idata.size() == 0)
                refreshlayout.startRefresh();
        }
    }






    /**
     * Queries stores by the product's fid and brand and treats a null parse result as an empty
     * list. The new data is shown in full, without reapplying the current search text.
     */
    public void fetchData(){
        if(product == null){
            refreshlayout.finishRefreshing();
            return;
        }

        appAction.queryProductStore(this,TAG,product.getFid(),product.getFbrand(),new NetworkCallback(){
            @Override
            public void onSuccess(String result) {
                refreshlayout.finishRefreshing();
                data = JSONArray.parseArray(result,StoreInfo.class);
                if(data ==null) data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();

            }
            @Override
            public void onFail(Context context, String errStr) {
                refreshlayout.finishRefreshing();
                showInnerToast(errStr);
                super.onFail(context, errStr);
            }
        });
    }



    //入库+加货
    int fqty;
    /**
     * This restarts the list tab from page 1 once the reply comes, so a failed refresh keeps the
     * list and its page, and turns load more back on. It also fires the summary query that sets
     * fqty and the upload button, running alongside the list request, so the two callbacks can
     * set the button's visibility in either order.
     */
    public void getUpdate(){
        queryHz();
        refreshlayout.setEnableLoadmore(true);
        // Always asks for page 1, using the current search text and mDate.
        appAction.queryIntDetails(this,TAG, searchEt.getText().toString().trim(), 1,mDate,1,"1",null,
                new NetworkCallback(){
                    @Override
                    public void onSuccess(String result) {
                        // page is reset only when a reply arrives; with rows it becomes 2, so the
                        // next getMore asks for the second page.
                        page = 1;
                        if(!StringUtils.isBlank(result)){
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            if(jsonObject!=null){
                                // A missing "rows" array yields null, which the next line turns
                                // into an empty list.
                                idata = jsonObject.getJSONArray("rows") == null ? null : JSONArray.parseArray(jsonObject.getJSONArray("rows").toString(),InfoModel.class);
                                if(idata == null) idata = new ArrayList<>();
                                if(idata.size() > 0){
                                    page ++ ;
                                    totalPages = jsonObject.getIntValue("totalPages");
                                    botBtn.setVisibility(View.VISIBLE);
                                }else {
                                    botBtn.setVisibility(View.GONE);
                                }
                                iadapter.setData(idata);
                                iadapter.notifyDataSetChanged();
                                refreshlayout.finishRefreshing();
                            }
                        }else {
                            botBtn.setVisibility(View.GONE);
                            idata = new ArrayList<>();
                            iadapter.setData(idata);
                            iadapter.notifyDataSetChanged();
                            refreshlayout.finishRefreshing();
                        }
                    }

                    @Override
                    public void onFail(Context context, String errStr) {
                        refreshlayout.finishRefreshing();
                        showInnerToast(errStr);
                        super.onFail(context, errStr);
                    }
                });
    }


    /**
     * Stops once page has passed a known total: for example, with totalPages 3, page becomes 4
     * after three pages load, so load-more ends and is disabled until getUpdate turns it back on.
     */
    public void  getMore(){
        if(page > totalPages && totalPages !=-1){
            refreshlayout.finishLoadmore();
            refreshlayout.setEnableLoadmore(false);
            return;
        }

        appAction.queryIntDetails(this,TAG, searchEt.getText().toString().trim(), page,mDate,1,"1",null,
                new NetworkCallback(){
            @Override
            public void onSuccess(String result) {
                // Any reply to a load-more shows the upload button, whatever fqty holds.
                botBtn.setVisibility(View.VISIBLE);
               if(!StringUtils.isBlank(result)){
                   JSONObject jsonObject = JSONObject.parseObject(result);
                   if(jsonObject!=null){
                       List<InfoModel> smms = jsonObject.getJSONArray("rows") == null ? null : JSONArray.parseArray(jsonObject.getJSONArray("rows").toString(),InfoModel.class);
                       if(smms == null) smms = new ArrayList<>();
                       // page only advances when rows come back, so an empty page leaves it
                       // unchanged and the same page is asked for next time.
                       if(smms.size()>0){
                           page ++ ;
                           totalPages = jsonObject.getIntValue("totalPages");
                       }
                       if(idata==null) idata = new ArrayList<>();
                       // Appends to the existing rows, creating the list first if no refresh has
                       // filled it.
                       idata.addAll(smms);
                       iadapter.setData(idata);
                       iadapter.notifyDataSetChanged();
                       refreshlayout.finishLoadmore();
                   }
               }else {
                   refreshlayout.finishLoadmore();
               }
            }

            @Override
            public void onFail(Context context, String errStr) {
                refreshlayout.finishLoadmore();
                showInnerToast(errStr);
                super.onFail(context, errStr);
            }
        });


    }



    /**
     * Reads fqty from the first element of the returned array, and an empty or missing array
     * counts as 0; the button label is then rebuilt from fqty in either case.
     */
    public void queryHz(){
        appAction.queryIntDetailsHz(this,TAG, mDate,1,null,new NetworkCallback(){
            @Override
            public void onSuccess(String result) {
                JSONArray jsonArray = JSONArray.parseArray(result);
                if(jsonArray ==null || jsonArray.size() ==0){
                    fqty =0;
                    botBtn.setVisibility(View.GONE);
                }else {
                    JSONObject json = jsonArray.getJSONObject(0);
                    if(json !=null){
                        fqty = json.getIntValue("fqty");
                        botBtn.setVisibility(fqty==0?View.GONE:View.VISIBLE);
                    }
                }
                refreshBotBtn();
            }

            @Override
            public void onFail(Context context, String errStr) {
               showInnerToast(errStr);
                super.onFail(context, errStr);
            }
        });

    }



    /**
     * Returns early without a product or a loaded list. Blank text restores the full list;
     * otherwise records whose container id contains the text are kept, so "10" matches both "1001"
     * and "2100".
     */
    public void toSearch(){
        if(product == null || data == null) return ;

        if(searchEt.getText().toString().trim().length()==0){
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }else {
            List<StoreInfo> smms = new ArrayList<>();
            for(int i=0; i<data.size(); i++){
                StoreInfo sm = data.get(i);
                if(sm.getFcontainerid().contains(searchEt.getText().toString().trim())){
                    smms.add(sm);
                }
            }
            adapter.setData(smms);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled. The picker returns a ProductInfoModel under
        // "content", while the detail and edit screens only trigger a refresh of the current tab.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case REQ_GOODS:
                    if(data!=null){
                        ProductInfoModel pim = (ProductInfoModel) data.getSerializableExtra("content");
                        if(pim!=null){
                            selectedGoods(pim);
                        }
                    }
                    break;
                case REQ_CPWMS_ADD_DETAIL:
                    refreshlayout.startRefresh();
                    break;
                case REQ_EDITINT:
                    refreshlayout.startRefresh();
                    break;

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this screen's TAG.
        cancelRequest(TAG);
    }
    public void toGoods(){
        Intent intent = new Intent();
        intent.setClass(this,YKCPWmsProductsActivity.class);
        startActivityForResult(intent,REQ_GOODS);
    }

    /**
     * Copies the product id, name and brand that fetchData needs into a new MaterialsModel,
     * replacing any earlier choice.
     */
    public void selectedGoods(ProductInfoModel pim){
        product = new MaterialsModel();
        product.setFid(pim.getFproductid());
        product.setFtitle(pim.getFproductname());
        product.setFbrand(pim.getFbrand());

        dealProduct(pim);
    }


    public void dealProduct(ProductInfoModel pim){

        // The label is brand-product when the brand name is non-empty, otherwise the product name
        // alone; brand "A" and product "B" give "A-B". The refresh that follows reloads the stores
        // for this product.
        String productName =pim.getFbrandname().length()>0?( pim.getFbrandname() + "-" + pim.getFproductname()):pim.getFproductname();
        goodsBtn.setText(productName);
        refreshlayout.startRefresh();
    }

    @Override
    public void scannedBar(String qrCode) {
        super.scannedBar(qrCode);
        // Scans are handled only in tab 0 and only for codes longer than four characters.
        if(qrCode.length() >4 && type == 0){
            queryGoodsByQRCode(qrCode);
        }
    }

    public void queryGoodsByQRCode(String qrCode){
        // The local DAO is searched by code first and the network only when it finds nothing; both
        // paths store the matches in selpms before showing them.
        List<ProductInfoModel> pms = getProductInfoModelDao().queryBuilder().where(ProductInfoModelDao.Properties.Fqrcode.eq(qrCode)).build().list();
        if(pms == null || pms.size()==0){
            showDialog();
            appAction.queryGoodsByQRCode(this,TAG, qrCode,
                    new NetworkCallback(){
                        @Override
                        public void onSuccess(String result) {
                            YKCPWmsAddHomeActivity.this.dismissDialog();
                            List<ProductInfoModel> mpms = JSONArray.parseArray(result,ProductInfoModel.class);
                            if(mpms == null) mpms = new ArrayList<>();
                            selpms = mpms;
                            YKCPWmsAddHomeActivity.this.showQRGoods(mpms);
                        }

                        @Override
                        public void onFail(Context context, String errStr) {
                            YKCPWmsAddHomeActivity.this.dismissDialog();
                            showInnerToast(errStr);
                            super.onFail(context, errStr);
                        }
                    });
        }else {
            selpms = pms;
            showQRGoods(pms);
        }
    }

    /**
     * No match shows a toast, and a single match is chosen at once. Several matches open a list
     * built with the same brand-product labels as dealProduct, and the tapped index maps straight
     * back into pms.
     */
    public void showQRGoods(List<ProductInfoModel> pms){
        if(pms ==null || pms.size()==0){
            showToast("暂未查询到对应产品,请点击选取产品!");
        }else if(pms.size() == 1){
            ProductInfoModel pmm = pms.get(0);
            product = new MaterialsModel();
            product.setFid(pmm.getFproductid());
            product.setFtitle(pmm.getFproductname());
            product.setFbrand(pmm.getFbrand());
            this.dealProduct(pmm);
        }else {
            List<String> titles = new ArrayList<>();
            for(int i=0; i<pms.size();i++){
                ProductInfoModel pmm = pms.get(i);
                String productName = pmm.getFbrandname().length()>0? ((pmm.getFbrandname() + "-" + pmm.getFproductname())):pmm.getFproductname();
                titles.add(productName);
            }

            // autoDismiss is off, so each callback dismisses the dialog itself; checkDialogCanShow
            // guards the show call.
            MaterialDialog dd = new MaterialDialog.Builder(this)
                    .title("选择产品")
                    .items(titles)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                            materialDialog.dismiss();
                        }
                    })
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence cs) {
                            materialDialog.dismiss();
                            ProductInfoModel pmm = pms.get(i);
                            product = new MaterialsModel();
                            product.setFid(pmm.getFproductid());
                            product.setFtitle(pmm.getFproductname());
                            product.setFbrand(pmm.getFbrand());
                            YKCPWmsAddHomeActivity.this.dealProduct(pmm);
                        }
                    }).build();
            if(checkDialogCanShow())
                dd.show();
        }
    }



    /**********************选择日期***********************/
    private void setDate(int mYear,int mMonth,int mDay){
        tvRight.setText(mDay +"");
        tvMonth.setText(" " + mMonth + "月");

        String monthStr = String.valueOf(mMonth);
        if(mMonth<=9){
            monthStr = "0" + monthStr;
        }

        String dayStr = String.valueOf(mDay);
        if(mDay<=9){
            dayStr = "0" + dayStr;
        }
        mDate = mYear + "-" + monthStr + "-" + dayStr;

    }


    public void toDate(){
        YKUtils.setDate(this.context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int mYear, int mMonth, int dayOfMonth) {
                // DatePicker months count from zero, hence the +1; the refresh then reloads the
                // current tab, and tab 1's queries use the new mDate.
                setDate(mYear,mMonth + 1,dayOfMonth);
                refreshlayout.startRefresh();
            }
        });
    }

    /**
     * A count of 0 gives the plain label; fqty 5 appends "(5)".
     */
    public void refreshBotBtn(){
        if(fqty ==0){
            botBtn.setText("上传EAS");
        }else {
            botBtn.setText("上传EAS("+fqty+')');
        }
    }
    /**********************提交数据***********************/
    public void toUpload(){
        // Uploading is refused when there are no rows or the summary reports zero, and the
        // confirmation shows the date that will be sent.
        if(idata == null || idata.size() ==0 ||fqty == 0){
            showToast("暂无明细可上传!");
            return;
        }

        YKUtils.tip(this.context, "提示", "你确定要上传(" + mDate + ")的入库明细到EAS吗?", new Callback() {
            @Override
            public void click(View view) {
                // The button stays disabled while the request runs so repeat taps send nothing
                // more; both outcomes turn it back on, and success refreshes the list and summary.
                botBtn.setEnabled(false);
                YKCPWmsAddHomeActivity.this.showDialog();
                appAction.uploadIntDetailsToEas(YKCPWmsAddHomeActivity.this,TAG, mDate, 1, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        YKCPWmsAddHomeActivity.this.dismissDialog();
                        YKCPWmsAddHomeActivity.this.showToast("上传(" + mDate + ")入库明细成功!");
                        botBtn.setEnabled(true);
                        refreshlayout.startRefresh();
                    }
                    @Override
                    public void onFail(Context context, String errStr) {
                        YKCPWmsAddHomeActivity.this.dismissDialog();
                        YKCPWmsAddHomeActivity.this.botBtn.setEnabled(true);
                        YKCPWmsAddHomeActivity.this.showInnerToast(errStr);
                        super.onFail(context, errStr);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });


    }


}
