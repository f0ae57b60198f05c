/*
 * Shows one purchase order's detail lines, lets the user enter a received quantity and a
 * tax-inclusive amount for each line, pick a warehouse, and submit the receipt. init runs
 * initParams, initViews, initBusiness and initListener in that order: intent extras fill cim and
 * isEdit, initBusiness creates the adapter and starts fetchData, and initListener then attaches to
 * that adapter, so it relies on initBusiness having run first. The fetched list in data is shared
 * state: the entry dialog changes its items in place, refreshTotalTv sums their amounts, and
 * getParams_2 serializes them when toStore submits. Warehouses load on the first pick and are
 * cached in whs, and selWh must be set before toStore will submit.
 */
package com.obrinex.data.pages.purchase.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.purchase.adapter.YKCGStoreDetailAdapter;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.utils.other.Arith;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKCGStoreDetailActivity extends BaseActivity {


    /**
     * Arrives as the "cim" intent extra, and its fid keys both the detail query and the submitted
     * receipt.
     */
    CGInfoModel cim;//采购单对象
    /**
     * Comes from the "isEdit" extra, which defaults to true, and decides whether the entry and
     * submit controls appear.
     */
    boolean isEdit;//是否可编辑
    private static final String TAG = YKCGStoreDetailActivity.class.getSimpleName();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    YKCGStoreDetailAdapter adapter;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.contentTv1)
    TextView contentTv1;
    @BindView(R.id.contentTv2)
    TextView contentTv2;

    @BindView(R.id.contentTv4)
    TextView contentTv4;
    @BindView(R.id.contentTv5)
    TextView contentTv5;

    @BindView(R.id.inputEt)
    EditText inputEt;
    @BindView(R.id.storeBtn)
    Button storeBtn;
    @BindView(R.id.totalTv)
    TextView totalTv;
    /**
     * Holds the last sum computed by refreshTotalTv.
     */
    double total;
    @BindView(R.id.sepLine)
    LinearLayout sepLine;

    @BindView(R.id.textView22)
    TextView quantityLabelTv;
    @BindView(R.id.textView23)
    TextView amountLabelTv;


    /**
     * Detail lines of the order. fetchData replaces the whole list, and the entry dialog changes
     * its items in place.
     */
    List<CGInfoModel> data;

    /**
     * Stays null until the first warehouse query succeeds. After that it is never null, only
     * possibly empty.
     */
    List<CodeModel> whs;//仓库列表

    /**
     * Stays null until a warehouse is chosen in the picker, and toStore refuses to submit while it
     * is null.
     */
    CodeModel selWh;

    @BindView(R.id.whBtn)
    ImageButton whBtn;


    /**
     * The binding class forwards all three debounced clicks here, and they are dispatched by view
     * id.
     */
    @OnClick({R.id.ll_left,R.id.storeBtn,R.id.whBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                //返回
                finish();
                break;
            case R.id.storeBtn:
//                入库
                toStore();
                break;
            case R.id.whBtn:
//                选择仓库
                toWareHouses();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //初始化参数
        initParams();
        //初始化布局
        initViews();
        //初始化数据
        initBusiness();
        //初始化监听
        initListener();
    }

    public void initParams(){
        cim=(CGInfoModel)getIntent().getSerializableExtra("cim");
        // A caller that omits the extra gets an editable screen.
        isEdit=getIntent().getBooleanExtra("isEdit",true);
    }

    public void initViews(){
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoard);


    }
    public void initBusiness(){
        if(cim!=null){
            // Read-only mode hides the submit button, the separator and the running total.
            storeBtn.setVisibility(isEdit?View.VISIBLE:View.GONE);
            sepLine.setVisibility(isEdit?View.VISIBLE:View.GONE);
            totalTv.setVisibility(isEdit?View.VISIBLE:View.GONE);
            inputEt.setEnabled(isEdit);
            if(!isEdit) {
                // Read-only mode shows the saved remark, or placeholder text when the remark is
                // empty.
                inputEt.setText(cim.getFremark().length()==0?"暂无备注信息":cim.getFremark());
            }
            inputEt.setTextColor(getResources().getColor(R.color.colorBlack));
            contentTv.setText(cim.getFnumber());
            contentTv1.setText(cim.getFtitle());
            contentTv2.setText(cim.getFbizdate());
            contentTv4.setText(cim.getFcreatetime());
            // Editable mode leaves the warehouse blank for the picker to fill, and read-only mode
            // shows the saved warehouse name.
            contentTv5.setText(isEdit?"":cim.getFwhname());
            contentTv5.setEnabled(isEdit);
            whBtn.setVisibility(isEdit?View.VISIBLE:View.GONE);
            if(!isEdit){
                // In read-only mode the column labels change to received quantity and
                // tax-inclusive total.
                quantityLabelTv.setText("入库数量");
                amountLabelTv.setText("价税合计");
            }



            // The adapter is given isEdit, and it is attached before fetchData because onSuccess
            // pushes the result straight into it.
            mRv.setLayoutManager(new LinearLayoutManager(this));
            adapter=new YKCGStoreDetailAdapter(this,isEdit);
            mRv.setAdapter(adapter);

            //请求数据
            fetchData();

        }

    }
    public void initListener(){

        // A row click hands back that row's CGInfoModel and opens the entry dialog for it.
        adapter.addCgDetailListener(new RLListenner(){

            @Override
            public void clicked(Object obj) {

                // This local shadows the order field and refers to the clicked row only.
                CGInfoModel cim = (CGInfoModel) obj;
                inputStore(cim);

            }
        });


    }

    public void fetchData(){
        showDialog();
        // The query is keyed by the order's fid and tagged with TAG, so onDestroy can cancel it.
        appAction.queryCgOrderStoreDetail(this, TAG, cim.getFid(), new NetworkCallback(){

            @Override
            public void onSuccess(String jsonData) {
                dismissDialog();
                data= JSONArray.parseArray(jsonData,CGInfoModel.class);
                // A null parse is replaced by an empty list, so the adapter, the total and toStore
                // never see null.
                if(data==null){
                    data=new ArrayList<>();
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                // The total is rebuilt from the freshly loaded amounts.
                refreshTotalTv();

            }
            @Override
            public void onFail(Context baseActivity, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(baseActivity,errorMsg);
            }
        });
    }

    /**
     * Works in two steps: with no cache it fetches the list, and onSuccess always leaves whs
     * non-null and calls this method again, so the second call goes to the picker branch.
     */
    public void toWareHouses(){
        if(whs==null){
            //先去拿仓库列表
            showDialog();
            // Warehouses are filtered by the order's company id, with an empty string as the
            // second filter.
            appAction.queryWareHouses(this, TAG, cim.getFcompanyid(), "",new NetworkCallback(){

                @Override
                public void onSuccess(String jsonData) {
                    dismissDialog();
                    whs = JSONArray.parseArray(jsonData, CodeModel.class);
                    if (whs == null) {
                        whs = new ArrayList<>();
                    }

                    toWareHouses();

                }
                @Override
                public void onFail(Context baseActivity, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(baseActivity,errorMsg);
                }
            });
        }else{
            // An empty result stays cached, so later clicks show this toast without querying
            // again.
            if(whs.size()==0){
                showToast("暂无仓库可选!");
                return;
            }

            if(!checkDialogCanShow()){
                return;
            }
            List<String> titles=new ArrayList<>();
            for(int i=0;i<whs.size();i++){
                titles.add(whs.get(i).getFtitle());
            }

            String tip=selWh==null?"当前暂无":"当前: "+selWh.getFtitle();
            // Because autoDismiss is off, every callback closes the dialog itself.
            MaterialDialog md=new MaterialDialog.Builder(this)
                    .title("选择仓库")
                    .content(tip)
                    .items(titles)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {

                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {

                            dialog.dismiss();

                            // The position matches whs because titles was built in the same order.
                            CodeModel wh=whs.get(position);
                            contentTv5.setText(wh.getFtitle());
                            selWh=wh;//记录选择好的仓库
                        }
                    }).build();
            if(checkDialogCanShow()){
                md.show();
            }

        }

    }

    //存入库存
    //输入金额
    public void inputStore(CGInfoModel cim){


        // The dialog is built and shown only when checkDialogCanShow passes.
        if(checkDialogCanShow()) {
            // The title is the product name, and the custom layout supplies countEt and moneyEt.
            MaterialDialog md = new MaterialDialog.Builder(YKCGStoreDetailActivity.this)
                    .title(cim.getFproductname())
                    .autoDismiss(false)
                    .customView(R.layout.storedetail_view, true)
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
                            View dv = dialog.getCustomView();

                            EditText countEt = dv.findViewById(R.id.countEt);

                            EditText moneyEt = dv.findViewById(R.id.moneyEt);

                            // The checks run in order: empty quantity, empty amount, zero
                            // quantity, zero amount, then more than two decimals in the amount.
                            // The first failure shows a toast and returns, and the dialog stays
                            // open because autoDismiss is off.
                            if (countEt.getText().toString().trim().length() == 0) {
                                showToast("入库数量不能为空!");
                                return;
                            }
                            if (moneyEt.getText().toString().trim().length() == 0) {
                                showToast("价税合计不能为空!");
                                return;
                            }

                            // Rejecting a zero quantity also keeps the price division below from
                            // getting a zero divisor, since count is parsed from the same text.
                            if (YKUtils.formatToDouble(countEt.getText().toString().trim()) == 0) {
                                showToast("入库数量不能为0!");
                                return;
                            }
                            if (YKUtils.formatToDouble(moneyEt.getText().toString().trim()) == 0) {
                                showToast("价税合计不能为0!");
                                return;
                            }

                            if(YKUtils.getDigsCount(moneyEt.getText().toString().trim())>2){
                                showToast("价税合计不能超过二位小数!");
                                return;
                            }

                            double count=YKUtils.formatToDouble(countEt.getText().toString().trim());
                            cim.setFquantity_3(count);

                            // Every row's current flag is cleared first, so only the edited row
                            // ends up flagged. The loop variable shadows the parameter only inside
                            // the loop.
                            for(int i=0;i<data.size();i++){
                                CGInfoModel cim=data.get(i);
                                cim.setCurrent(false);
                            }
                            cim.setCurrent(true);


                            cim.setFamount_3(YKUtils.formatToDouble(moneyEt.getText().toString().trim()));
                            // The unit price is derived as amount over quantity, so a new amount
                            // changes fprice_3. For example, amount 100 and quantity 4 give 25.
                            cim.setFprice_3(Arith.div(cim.getFamount_3(),cim.getFquantity_3(),3));

                            dialog.dismiss();

                            // The adapter is refreshed and the total is summed again after the row
                            // changes.
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();

                            refreshTotalTv();//刷新总价

                        }
                    }).build();
            if (checkDialogCanShow()) {
                md.show();
            }
            // The fields are prefilled from the row's stored quantity and amount.
            View dv = md.getCustomView();
            final EditText countEt = (EditText) dv.findViewById(R.id.countEt);
            countEt.setText("" + cim.getFquantity_3());

            EditText moneyEt=(EditText) dv.findViewById(R.id.moneyEt);
            moneyEt.setText(""+cim.getFamount_3());

            // The cursor goes to the end of the quantity so typing extends it.
            countEt.setSelection(countEt.getText().toString().trim().length());
            showKeyBoard(countEt);
            // The watcher is added after prefilling, so the setText calls above do not trigger it.
            // It recomputes the amount from the row's stored fprice_3: with a price of 25, typing
            // 6 fills in their product, 150.
            countEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double count1 = YKUtils.formatToDouble(s.toString().trim());
                    moneyEt.setText("" + Arith.mul(count1,cim.getFprice_3()));
                }
            });

        }
    }


    /**
     * Adds every row's famount_3 through Arith.add, and a null or empty list gives 0. For example,
     * rows of 100 and 50.5 show "￥ 150.5".
     */
    public void refreshTotalTv(){

        if(data==null||data.size()==0){
            total=0;
        }else{
            double total1=0;
            for(int i=0;i<data.size();i++){
                CGInfoModel cim=data.get(i);
                total1=Arith.add(total1,cim.getFamount_3());
            }
            total=total1;
        }

        totalTv.setText("￥ "+total);
    }


    /**
     * Needs loaded lines, an order and a chosen warehouse. It then asks for confirmation and
     * submits.
     */
    public void toStore(){
        if(data==null||data.size()==0||cim==null){
           showToast("无采购订单明细可入库!");
            return;
        }

        if(selWh==null){
            showToast("仓库未选取!");
            return;
        }

        // Cancelling the confirmation does nothing.
        YKUtils.tip(context, getString(R.string.tip), "你确定要采购入库吗?", new Callback() {
            @Override
            public void click(View view) {
                // The params are built only at confirmation, so they carry the latest edits.
                Map<String, String> params = getParams_2();
                showDialog();
                appAction.saveCgOrderStore(YKCGStoreDetailActivity.this, TAG, params, new NetworkCallback(){

                    @Override
                    public void onSuccess(String jsonData) {
                        dismissDialog();
                        showToast("采购入库成功!");
                        // Reports RESULT_OK to the caller before closing.
                        setResult(Activity.RESULT_OK);
                        finish();

                    }
                    @Override
                    public void onFail(Context baseActivity, String errorMsg) {
                        dismissDialog();
                        showInnerToast(errorMsg);
                        super.onFail(baseActivity,errorMsg);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });


    }

    /**
     * Builds the header fields (order fid, a fixed fstatus value, warehouse fid, trimmed remark)
     * plus detailJson, a JSON array with one map per line. The numbers are turned into text by
     * concatenation, so a quantity of 4 is sent as "4.0". It depends on selWh being non-null,
     * which toStore checks first.
     */
    public Map<String,String> getParams_2(){
        Map<String,String> map=new HashMap<>();
        map.put("fid",cim.getFid());
        map.put("fstatus","8");
        map.put("fwhid",selWh.getFid());
        map.put("fremark",inputEt.getText().toString().trim());
        List<Map<String,String>> list=new ArrayList<>();
        for(int i=0;i<data.size();i++){
            Map<String,String> map1=new HashMap<>();
            // This local shadows the order field, and the header fid above comes from the field.
            CGInfoModel cim=data.get(i);
            map1.put("fid",cim.getFid());
            map1.put("fproductid",cim.getFproductid());
            map1.put("fquantity_3",""+cim.getFquantity_3());
            map1.put("fprice_3",""+cim.getFprice_3());
            map1.put("famount_3",""+cim.getFamount_3());
            list.add(map1);
        }
        map.put("detailJson", JSON.toJSONString(list));
        return map;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests tagged with TAG, the tag used by fetchData, toWareHouses
        // and toStore.
        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcgstore_detail;
    }
}
