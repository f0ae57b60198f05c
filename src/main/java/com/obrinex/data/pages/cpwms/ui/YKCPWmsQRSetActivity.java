/*
 * Links a QR code to a product. The code comes from the scanner or is typed into qrEt, and the
 * product is picked through YKCPWmsProductsActivity. The picked product is then replaced by the
 * server's own record once that loads. Save asks for confirmation and sends the product's existing
 * fields with the new code. On success it clears the form for the next pair but leaves the screen
 * open.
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

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 二维码设置: 扫描(或输入)产品二维码, 选取产品, 把二维码保存到该产品的设置上
 */
public class YKCPWmsQRSetActivity extends BaseCWDeviceActivity {

    private static final String TAG = YKCPWmsQRSetActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.qrEt)
    EditText qrEt;
    @BindView(R.id.productTv)
    TextView productTv;

    /**
     * Request code for the product picker, checked again in onActivityResult.
     */
    final int REQ_GOODS = 1;

    // 选中产品在服务器上的设置
    ProductInfoModel product;

    /**
     * 仅扫码
     */
    @Override
    public int getInitType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_qr_set;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        // Falls back to the fixed title when mTitle is null or empty.
        tvTitle.setText(mTitle == null || mTitle.length() == 0 ? "二维码设置" : mTitle);
    }

    @OnClick({R.id.ll_left, R.id.scanBtn, R.id.productTv, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.scanBtn:
                ScanBarcode();
                break;
            case R.id.productTv:
                toGoods();
                break;
            case R.id.saveBtn:
                toSave();
                break;
        }
    }

    @Override
    public void scannedBar(String barcode) {
        super.scannedBar(barcode);
        // A scan overwrites whatever was typed into the field.
        qrEt.setText(barcode);
    }

    // 选取产品
    public void toGoods() {
        Intent intent = new Intent();
        intent.setClass(this, YKCPWmsProductsActivity.class);
        // The picked product comes back in onActivityResult under REQ_GOODS.
        startActivityForResult(intent, REQ_GOODS);
    }

    /**
     * 取产品当前设置, 保存时原样带回, 只改二维码
     */
    public void queryProduct(String productId) {
        showDialog();
        appAction.queryProductInfo(this, TAG, productId, new NetworkCallback() {
            @Override
            public void onSuccess(String content) {
                dismissDialog();
                List<ProductInfoModel> infoModels = JSONArray.parseArray(content, ProductInfoModel.class);
                // Only the first record is used. If the list is empty or unparsable, product keeps
                // the copy from the picker, so saving is still possible.
                if (infoModels != null && infoModels.size() != 0) {
                    ProductInfoModel info = infoModels.get(0);
                    product = info;
                    productTv.setText(info.getFproductname());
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

    public boolean checkParams() {
        // The text is trimmed, so a field of only spaces counts as not scanned.
        if (qrEt.getText().toString().trim().length() == 0) {
            showToast("二维码未扫描!");
            return false;
        }
        if (product == null) {
            showToast("产品未选取!");
            return false;
        }
        return true;
    }

    public void toSave() {
        if (!checkParams()) {
            return;
        }
        // The save request is sent only after the user confirms; cancelling does nothing.
        YKUtils.tip(context, "提示", "你确定要保存此二维码设置吗?", new Callback() {
            @Override
            public void click(View view) {
                showDialog();
                appAction.saveProduct(YKCPWmsQRSetActivity.this, TAG, getSaveParams(), new NetworkCallback() {
                    @Override
                    public void onSuccess(String content) {
                        dismissDialog();
                        showToast("保存此二维码设置成功!");
                        // RESULT_OK is set but the screen stays open, so the caller receives it
                        // only once this activity finishes.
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

    public Map<String, String> getSaveParams() {
        Map<String, String> params = new HashMap<>();
        // Every value comes from product, which checkParams has confirmed is non-null. Note that
        // fremark is sent under the key faliasname.
        params.put("fproductid", product.getFproductid());
        params.put("fmtlclassid", product.getFmtlclassid());
        params.put("fseq", product.getFseq());
        params.put("fmodel", product.getFmodel());
        params.put("fpqty", product.getFpqty());
        params.put("fweight", product.getFweight());
        params.put("fshid", product.getFshid());
        params.put("faliasname", product.getFremark());
        // The code is trimmed the same way checkParams trims it.
        params.put("fqrcode", qrEt.getText().toString().trim());
        return params;
    }

    public void resetUI() {
        // Clearing product means the next save requires picking a product again.
        product = null;
        qrEt.setText("");
        productTv.setText("请选择产品");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing data and other request codes are ignored.
        if (resultCode == RESULT_OK && data != null && requestCode == REQ_GOODS) {
            ProductInfoModel bean = (ProductInfoModel) data.getSerializableExtra("content");
            if (bean != null) {
                // 先用选取的产品, 服务器有设置时再换成服务器的
                product = bean;
                productTv.setText(bean.getFproductname());
                // The server record replaces product when the query returns; a save made before
                // then uses the picker's copy.
                queryProduct(bean.getFproductid());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }
}
