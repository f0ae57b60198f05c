/*
 * Builds a purchase order in steps: choose a supplier, add that supplier's products, edit rows and
 * tax rates, then go on to YKSPOrderForm1Activity. initBusiness opens the supplier picker after
 * 500 ms. A supplier result locks topBtn and opens the product picker after another 500 ms, and
 * each product result is added to the top of the list. Row edits call refreshAmt, which renumbers
 * rows and recomputes totalAmt. toNext sends the rows that have both a positive price and quantity
 * as JSON. When the next screen returns RESULT_OK, this screen returns RESULT_OK and finishes too.
 */
package com.obrinex.data.pages.purchase.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.purchase.adapter.YKSPOrderFormAdapter;
import com.obrinex.data.pages.purchase.bean.CGProductModel;
import com.obrinex.data.pages.purchase.bean.PSModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKSPOrderFormActivity extends BaseActivity {

    private static final String TAG = YKSPOrderFormActivity.class.getSimpleName();

    @OnClick({R.id.ll_left, R.id.addBtn, R.id.nextBtn, R.id.topBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.addBtn:
                // Products can only be picked once a supplier exists, because toSupplierGoods
                // reads the supplier's id and title.
                if (supplier == null) {
                    showToast("请先选择一个供应商!");
                } else {
                    toSupplierGoods();
                }
                break;
            case R.id.nextBtn:
                // Cases: no supplier but rows exist shows a supplier toast; a supplier with no
                // rows shows an add-products toast; anything else needs totalAmt > 0. With no
                // supplier and no rows, totalAmt is 0, so the amount toast appears.
                if (supplier == null && data.size() > 0) {
                    showToast("请先选择一个供应商!");
                } else if (supplier != null && data.size() == 0) {
                    showToast("请先添加产品!");
                } else {
                    if (totalAmt > 0) {
                        toNext();
                    } else {
                        showToast("金额合计必须大于0!");
                    }
                }
                break;
            case R.id.topBtn:
                doChangeSupplier();
                break;
        }
    }

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topBtn)
    Button topBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.addBtn)
    Button addBtn;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    YKSPOrderFormAdapter adapter;
    PSModel supplier;
    List<CGProductModel> data; //添加的产品数据
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    final int REQ_SUPPLIER = 1;
    final int REQ_PRODUCTS = 2;
    final int REQ_FORM1 = 3;
    double totalAmt; //订单金额
    /**
     * Tax-rate choices, loaded on first use and kept for the life of the screen; null means not
     * loaded yet.
     */
    List<CodeModel> rates;
    /**
     * Rows actually sent on toNext. createDetailJson refills it, so it always matches the last
     * detail JSON.
     */
    List<CGProductModel> topArr = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListenner();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText("普通采购");
    }

    public void initListenner() {
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll of the list hides the soft keyboard, so it does not cover rows while
                // the user moves between them.
                closeKeyBoard();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKSPOrderFormAdapter(this);
        // Quantity or price edits recompute the total, and the rate control opens the tax-rate
        // dialog for that row.
        adapter.addSpFormListener(new YKSPOrderFormAdapter.SPFormListener() {
            @Override
            public void didEdit(CGProductModel cpm) {
                refreshAmt();
            }

            @Override
            public void didRate(CGProductModel cpm) {
                showRates(cpm);
            }
        });

        mRv.setAdapter(adapter);
        // Besides showing 0.00, this sets data to an empty list, so the data.size() checks in
        // onViewClicked never see null.
        refreshAmt();

        addBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                doChangeSupplier();
            }
        }, 500);
    }


    public void showRates(final CGProductModel cpm) {
        // First use fetches the FTAXRATE code list, then calls itself again to reach the dialog
        // branch. If the fetch fails, rates stays null and the next tap tries again.
        if (rates == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "FTAXRATE", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    rates = JSONArray.parseArray(result, CodeModel.class);
                    if (rates == null) rates = new ArrayList<>();
                    showRates(cpm);
                }

                @Override
                public void onFail(Context context, String err) {
                    dismissDialog();
                    showInnerToast(err);
                    super.onFail(context, err);
                }
            });
        } else {
            // An empty list still builds the dialog after the toast; it just has no items.
            if (rates.size() == 0) {
                showToast("暂无查询到税率信息!");
            }
            if (!checkDialogCanShow()) return;
            List<String> items = new ArrayList<>();
            for (int i = 0; i < rates.size(); i++) {
                // Each item is the code's name plus "%", for example a name of 13 shows as "13%".
                // The stored value comes from getValue when a rate is picked.
                items.add(rates.get(i).getName() + "%");
            }
            // The row's position is found when the dialog is built and used later to redraw only
            // that row.
            final int index = data.indexOf(cpm);
            // autoDismiss is off, so each callback closes the dialog itself.
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title(cpm.getFname() + "-选择税率")
                    .content("当前税率: " + cpm.getFtaxrate() + "%")
                    .items(items).listSelector(R.color.colorWhite)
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
                            CodeModel m = rates.get(position);
                            cpm.setFtaxrate(m.getValue());
                            adapter.setData(data);
                            adapter.notifyItemChanged(index);
                        }
                    }).build();
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    public void doChangeSupplier() {
        Intent intent = new Intent();
        intent.putExtra("mTitle", "选取供应商");
        intent.setClass(this, YKPageSearchActivity.class);
        // The picker's answer returns under REQ_SUPPLIER; the title extra sets the picker's
        // heading.
        startActivityForResult(intent, REQ_SUPPLIER);
    }

    public void toSupplierGoods() {
        Intent intent = new Intent();
        intent.putExtra("mTitle", supplier.getFtitle() + "产品");
        // The supplier id tells the product screen which supplier's products to list.
        intent.putExtra("fsupplierid", supplier.getFid());
        intent.setClass(this, YKSupplierProductsActivity.class);
        startActivityForResult(intent, REQ_PRODUCTS);
    }

    public void addProduct(CGProductModel product) {
        if (data == null) data = new ArrayList<>();
        // A product already in the list (by equals) is ignored. A new one goes to index 0, so the
        // newest row is on top, and refreshAmt then renumbers every row from 1.
        if (!data.contains(product)) {
            data.add(0, product);
            refreshAmt();
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }

    public void toNext() {
        // Must run before topArr is put into the intent, because createDetailJson is what fills
        // topArr.
        String detailJson = createDetailJson();
        Intent intent = new Intent();
        intent.setClass(context, YKSPOrderForm1Activity.class);
        intent.putExtra("detailJson", detailJson);
        intent.putExtra("fsupplier", supplier);
        intent.putExtra("famt", totalAmt);
        intent.putExtra("topArr", JSONArray.toJSONString(topArr));
        startActivityForResult(intent, REQ_FORM1);
    }


    public void refreshAmt() {
        if (data == null) data = new ArrayList<>();
        int i = 0;
        double amt = 0;
        for (CGProductModel c : data) {
            // Sequence numbers follow list order from 1. Example: rows of 2 × 10.5 and 3 × 4 give
            // fbseq 1 and 2 and a total of 33.00.
            c.setFbseq(++i);
            amt += c.getFprice_1() * c.getFquantity_1();
        }
        totalAmt = amt;
        totalTv.setText("金额合计\n" + String.format("%.2f", totalAmt));
    }

    public String createDetailJson() {
        // A null list gives an empty string, not "[]".
        if (data == null) return "";
        List<Map<String, String>> list = new ArrayList<>();
        topArr.clear();
        for (int i = 0; i < data.size(); i++) {
            CGProductModel c = data.get(i);
            // Rows with zero quantity or price are left out of both the JSON and topArr, even
            // though they stay in the list.
            if (c.getFquantity_1() > 0 && c.getFprice_1() > 0) {
                Map<String, String> map = new HashMap<>();
                map.put("fproductid", c.getFproductid());
                // Every row gets the currently selected supplier's id, not a value stored on the
                // product.
                map.put("fsupplierid", supplier.getFid());
                map.put("fquantity_1", "" + c.getFquantity_1());
                map.put("fsunit", c.getFsunit());
                // famount_1 is taken from the model as it is; it is not recomputed from price and
                // quantity here.
                map.put("famount_1", "" + c.getFamount_1());
                map.put("fprice_1", "" + c.getFprice_1());
                map.put("ftaxrate", c.getFtaxrate());
                map.put("fremark", c.getFremark());
                list.add(map);
                topArr.add(c);
            }
        }
        return JSON.toJSONString(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // After a supplier is chosen, topBtn is disabled so it cannot be changed, and the
            // product picker opens 500 ms later.
            if (requestCode == REQ_SUPPLIER && data != null) {
                PSModel mb = (PSModel) data.getSerializableExtra("content");
                supplier = mb;
                topBtn.setText("供应商:" + supplier.getFtitle());
                topBtn.setEnabled(false);
                topBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toSupplierGoods();
                    }
                }, 500);
            }
            if (requestCode == REQ_PRODUCTS && data != null) {
                CGProductModel pm = (CGProductModel) data.getSerializableExtra("content");
                addProduct(pm);
            }
            // No extras are read here, so a null result intent is fine.
            if (requestCode == REQ_FORM1) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the rate query and any other request this screen issued under TAG.
        cancelRequest(TAG);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_yksporder_form;
    }
}
