/*
 * Lets the user set warehouse parameters for a product and save them to the server. The user picks
 * a product in YKMaterialsActivity, picks a product class and optionally a warehouse, then fills
 * in full-pallet quantity, piece weight and an alias. The class and warehouse lists load lazily:
 * initData reads them from ACache, and toClasses/toWhouse fetch them over the network when they
 * are null, then call themselves again to show a pick dialog. Picking a product runs queryProduct,
 * whose first record prefills the form through dealProduct. toSave validates with checkParams,
 * asks for confirmation and posts getParams_2; onDestroy cancels every request tagged with TAG.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 产品设置
 */
public class YKCPWmsPrSetActivity extends BaseActivity {

    private static final String TAG = YKCPWmsPrSetActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.whouseTv)
    TextView whouseTv;
    @BindView(R.id.classTv)
    TextView classTv;
    @BindView(R.id.productTv)
    TextView productTv;
    @BindView(R.id.pqtyEt)
    EditText pqtyEt;
    @BindView(R.id.weightEt)
    EditText weightEt;
    @BindView(R.id.remarkEt)
    EditText remarkEt;

    /**
     * Null means the list has not been loaded yet, while an empty list means it was loaded and has
     * no entries; toClasses depends on this difference.
     */
    List<CodeModel> classes;
    /**
     * The chosen product class; checkParams requires it, and resetUI keeps it after a save.
     */
    CodeModel cls;

    List<CodeModel>  whouses;
    /**
     * The chosen warehouse; it is optional, and getParams_2 sends an empty fshid when it is null.
     */
    CodeModel whouse;

    MaterialsModel product;

    /**
     * Filled only from the server's product info and sent back unchanged as fmodel.
     */
    String fmodel;

    /**
     * Request code for the product picker; onActivityResult matches it to route the returned JSON.
     */
    final int REQ_GOODS = 1;

    /**
     * One handler serves every clickable view; the ViewBinding class attaches it to these five
     * ids.
     */
    @OnClick({R.id.classTv, R.id.ll_left, R.id.productTv, R.id.saveBtn, R.id.whouseTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.saveBtn:
                toSave();
                break;
            case R.id.classTv:
                toClasses();
                break;
            case R.id.productTv:
                toProduct();
                break;
            case R.id.whouseTv:
                toWhouse();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_pr_set;
    }

    public void initViews(){
        tvTitle.setText(mTitle);
    }

    public void initData(){

        // An empty cached list is treated as null so that the next tap fetches fresh data instead
        // of only showing the empty message.
        classes = (List<CodeModel>) getACache().getAsObject(finalKey("wmsClasses"));
        if(classes==null || classes.size()==0){
            classes = null;
        }

        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("wmsWhouses"));
        if(whouses==null || whouses.size()==0){
            whouses = null;
        }
    }

    /**
     * 选取仓库
     */
    public void toWhouse(){
        // On the first tap, load the list from the server; the callback calls toWhouse again to
        // show the dialog.
        if(whouses==null) {
            showDialog();
            appAction.queryWhouses(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String content) {
                    dismissDialog();
                    whouses = JSONArray.parseArray(content, CodeModel.class);
                    // Replacing a null parse result with an empty list makes the second call take
                    // the else branch, so it cannot loop; an empty result shows the no-warehouse
                    // toast.
                    if(whouses==null){
                        whouses = new ArrayList<>();
                    }

                    toWhouse();
                }

                @Override
                public void onFail(Context context, String msg) {
                    // On failure whouses stays null, so the next tap tries the request again.
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        }else{

            if(whouses.size()==0){
                showToast("暂无仓库可选!");
                return;
            }

            // Names are added in the same order as whouses, so the dialog's position indexes
            // straight back into the list.
            List<String> strs = new ArrayList<>();
            for(int i=0;i<whouses.size();i++){
                strs.add(whouses.get(i).getFSHNAME());
            }

            // With autoDismiss(false), each callback must dismiss the dialog itself, and both
            // callbacks do.
            MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .title("选择仓库")
                    .items(strs)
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
                            whouse = whouses.get(position);
                            whouseTv.setText(whouse.getFSHNAME());
                        }
                    })
                    .build();
            if(checkDialogCanShow()){
                materialDialog.show();
            }
            // The cache is rewritten every time a non-empty list is shown, even if
            // checkDialogCanShow stopped the dialog; an empty list returns earlier and is never
            // cached.
            getACache().put(finalKey("wmsWhouses"),(Serializable)whouses,43200);
        }
    }

    /**
     * 产品分类
     */
    public void toClasses(){

        // Works the same way as toWhouse, with its own cache key and an empty string as the extra
        // query argument.
        if(classes==null) {
            showDialog();
            appAction.queryProductClasses(this, TAG, "", new NetworkCallback() {
                @Override
                public void onSuccess(String content) {
                    dismissDialog();
                    classes = JSONArray.parseArray(content, CodeModel.class);
                    if(classes==null){
                        classes = new ArrayList<>();
                    }

                    toClasses();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        }else{

            if(classes.size()==0){
                showToast("暂无产品分类可选!");
                return;
            }

            List<String> strs = new ArrayList<>();
            for(int i=0;i<classes.size();i++){
                strs.add(classes.get(i).getFname());
            }

            MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .title("选择产品分类")
                    .items(strs)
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
                            cls = classes.get(position);
                            classTv.setText(cls.getFname());
                        }
                    })
                    .build();
            if(checkDialogCanShow()){
                materialDialog.show();
            }
            getACache().put(finalKey("wmsClasses"),(Serializable)classes,43200);
        }
    }

    /**
     * 选取产品
     */
    public void toProduct(){
        Intent intent = new Intent();
        intent.setClass(context,YKMaterialsActivity.class);
        intent.putExtra("type",2);
        // The picker returns its choice as a JSON string extra named content, which
        // onActivityResult parses.
        startActivityForResult(intent,REQ_GOODS);
    }

    public void selectedGoods(MaterialsModel dataModel){
        product = dataModel;
        productTv.setText(dataModel.getFtitle());
        // The alias starts as the product title and the user can edit it before saving.
        remarkEt.setText(dataModel.getFtitle());

        queryProduct(dataModel.getFid());
    }

    public void queryProduct(String productId){
        showDialog();
        appAction.queryProductInfo(this, TAG, productId, new NetworkCallback() {
            @Override
            public void onSuccess(String content) {
                dismissDialog();
                List<ProductInfoModel> infoModels = JSONArray.parseArray(content,ProductInfoModel.class);
                // Only the first record is used; a null or empty reply leaves the form unchanged.
                if(infoModels!=null && infoModels.size()!=0){
                    dealProduct(infoModels.get(0));
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Class and warehouse are replaced only when the server returns a non-empty id, so a product
     * without one keeps the user's earlier pick.
     */
    public void dealProduct(ProductInfoModel model){
        fmodel = model.getFmodel();

        if(model.getFmtlclassid().length()>0){
            cls = new CodeModel();
            cls.setFid(model.getFmtlclassid());
            cls.setFname(model.getFmtlclassname());

            classTv.setText(cls.getFname());
        }
        if(model.getFshid().length()>0){
            whouse = new CodeModel();
            whouse.setFSHID(model.getFshid());
            whouse.setFSHNAME(model.getFshname());

            whouseTv.setText(whouse.getFSHNAME());
        }

        // Quantity and weight are always overwritten, unlike class and warehouse.
        pqtyEt.setText(model.getFpqty());
        weightEt.setText(model.getFweight());
    }

    public void toSave(){

        if(!checkParams()){
            return;
        }

        // The save request is sent only from the confirm callback; cancelling does nothing.
        YKUtils.tip(context, "提示", "你确定要保存此物料设置吗?", new Callback() {
            @Override
            public void click(View view) {
                showDialog();
                appAction.saveProduct(YKCPWmsPrSetActivity.this, TAG, getParams_2(), new NetworkCallback() {
                    @Override
                    public void onSuccess(String content) {
                        dismissDialog();
                        showToast("保存此物料设置成功!");
                        // RESULT_OK tells the caller that something was saved, while the screen
                        // stays open for the next product.
                        setResult(RESULT_OK);
                        resetUI();
                    }

                    @Override
                    public void onFail(Context context, String msg) {
                        dismissDialog();
                        showInnerToast(msg);
                        super.onFail(context, msg);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Checks run in this order: product, class, quantity filled, quantity non-zero, weight filled,
     * weight non-zero. Only the first failing check shows its toast. No warehouse is needed.
     */
    public boolean checkParams(){

        if(product==null) {
            showToast("产品未选取!");
            return false;
        }

        if(cls==null) {
            showToast("产品分类未选取!");
            return false;
        }

        if(pqtyEt.getText().toString().trim().length()==0) {
            showToast("满托数量未填写!");
            return false;
        }

        // For example, a quantity of "0" passes the blank check, but formatToInt gives 0, so it is
        // rejected here.
        if(YKUtils.formatToInt(pqtyEt.getText().toString().trim())==0) {
            showToast("满托数量不能为0!");
            return false;
        }

        if(weightEt.getText().toString().trim().length()==0) {
            showToast("件重未填写!");
            return false;
        }

        if(YKUtils.formatToDouble(weightEt.getText().toString().trim())==0) {
            showToast("件重不能为0!");
            return false;
        }

        return true;
    }

    /**
     * Assumes checkParams has passed, because product and cls are dereferenced without null
     * checks; fseq is always sent empty.
     */
    public Map<String,String> getParams_2(){

        Map<String,String> params = new HashMap<>();

        params.put("fproductid",product.getFid());
        params.put("fmtlclassid",cls.getFid());
        params.put("fseq","");
        params.put("fmodel",fmodel==null?"":fmodel);
        params.put("fpqty",pqtyEt.getText().toString().trim());
        params.put("fweight",weightEt.getText().toString().trim());
        params.put("fshid",whouse!=null?whouse.getFSHID():"");
        params.put("faliasname",remarkEt.getText().toString().trim());

        return params;
    }

    /**
     * Class and warehouse are kept so the next product can reuse them; fmodel becomes "" rather
     * than null.
     */
    public void resetUI(){
        fmodel = "";
        product = null;
        productTv.setText("请选择产品");
        pqtyEt.setText("");
        weightEt.setText("");
        remarkEt.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a missing intent is ignored.
        if(resultCode== RESULT_OK && data!=null ){

            if(requestCode== REQ_GOODS){
                String content = data.getStringExtra("content");
                if(content!=null){
                    selectedGoods(JSON.parseObject(content, MaterialsModel.class));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged requests stops their callbacks from touching views after the
        // activity is destroyed.
        cancelRequest(TAG);
    }
}
