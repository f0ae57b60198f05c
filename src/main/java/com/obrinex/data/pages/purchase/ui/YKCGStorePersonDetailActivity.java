/*
 * Shows one purchase order's detail lines and, in edit mode, lets the user set a received quantity
 * and tax-inclusive amount per line, pick a warehouse, and submit the receipt. The order model and
 * an edit/view flag come from the launching intent. fetchData loads the lines into the shared data
 * list, which the adapter displays; inputStore edits entries of that list in place, and
 * refreshTotalTv sums their amounts. toStore checks the line list, order and warehouse, asks for
 * confirmation, then sends getParams_2 built from data, selWh and the remark.
 */
package com.obrinex.data.pages.purchase.ui;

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
import com.obrinex.data.pages.purchase.adapter.YKCGStorePersonDetailAdapter;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.utils.other.Arith;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKCGStorePersonDetailActivity extends BaseActivity {

    private static final String TAG = YKCGStorePersonDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;     //列表
    /**
     * Detail lines of the order, filled by fetchData and edited in place by inputStore; it is the
     * same list handed to the adapter.
     */
    List<CGInfoModel> data;
    YKCGStorePersonDetailAdapter adapter;

    /**
     * Order header passed in under the "cim" extra; its fid keys both the detail query and the
     * save request.
     */
    CGInfoModel cim;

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
    @BindView(R.id.sepLine)
    LinearLayout sepLine;
    @BindView(R.id.textView22)
    TextView quantityLabelTv;
    @BindView(R.id.textView23)
    TextView amountLabelTv;
    @BindView(R.id.whBtn)
    ImageButton whBtn;

    boolean isEdit;             //是正常入库还是查看入库
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    double total;               //总金额

    List<CodeModel> whs;       //所有仓库
    CodeModel selWh;            //选中的仓库

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request in this class is made with TAG, so this ties all of them to the activity's
        // teardown.
        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcgstore_person_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initBusiness reads cim and isEdit set by initParams, and initListener
        // uses the adapter that initBusiness creates.
        initParams();
        initViews();
        initBusiness();
        initListener();
    }

    public void initParams() {
        cim = (CGInfoModel) getIntent().getSerializableExtra("cim");
        // With no "isEdit" extra the screen opens in edit mode.
        isEdit = getIntent().getBooleanExtra("isEdit",true);
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
    }

    public void initBusiness() {
        // Without an order model nothing is set up and no adapter is created.
        if (cim != null) {
            storeBtn.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            sepLine.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            totalTv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            inputEt.setEnabled(isEdit);


            if (!isEdit) {
                // In view mode the remark field is read-only and shows a placeholder when the
                // stored remark is empty.
                inputEt.setText(cim.getFremark().length() == 0 ? "暂无备注信息" : cim.getFremark());
            }

            inputEt.setTextColor(getResources().getColor(R.color.colorBlack));

            contentTv.setText(cim.getFnumber());
            contentTv1.setText(cim.getFtitle());
            contentTv2.setText(cim.getFbizdate());
            contentTv4.setText(cim.getFcreatetime());
            // In edit mode the warehouse starts blank until toWareHouses fills it; in view mode it
            // shows the stored warehouse name.
            contentTv5.setText(isEdit ? "" : cim.getFwhname());

            contentTv5.setEnabled(isEdit);
            whBtn.setVisibility(isEdit ? View.VISIBLE : View.GONE);

            if (!isEdit) {
                quantityLabelTv.setText("入库数量");
                amountLabelTv.setText("价税合计");
            }

            mRv.setLayoutManager(new LinearLayoutManager(YKCGStorePersonDetailActivity.this));
            // The adapter gets isEdit too, so list rows follow the same edit/view mode.
            adapter = new YKCGStorePersonDetailAdapter(this,isEdit);
            mRv.setAdapter(adapter);
            fetchData();
        }
    }

    public void initListener() {
        // A row click from the adapter hands that row's model to inputStore for editing.
        adapter.addCgDetailListener(new RLListenner() {
            @Override
            public void clicked(Object itemData) {
                CGInfoModel cim_1 = (CGInfoModel) itemData;
                inputStore(cim_1);
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.storeBtn,R.id.whBtn})
    public void onViewClicked(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.storeBtn:
                toStore();
                break;
            case R.id.whBtn:
                toWareHouses();
                break;
        }
    }

    public void fetchData() {
        showDialog();
        appAction.queryCgOrderStoreDetail(this, TAG, cim.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String data_1) {
                dismissDialog();

                // A null parse result becomes an empty list, so data is never null after a
                // successful load and later loops over it run without a null check.
                data = JSONArray.parseArray(data_1, CGInfoModel.class);

                if (data == null) {
                    data = new ArrayList<>();
                }

                adapter.setData(data);
                adapter.notifyDataSetChanged();
                // The total is recomputed from the freshly loaded amounts.
                refreshTotalTv();
            }

            @Override
            public void onFail(Context context, String error_text) {
                dismissDialog();
                showInnerToast(error_text);
                super.onFail(context, error_text);
            }
        });
    }

    /*
     *
     * 选择入库的仓库
     * **/
    public void toWareHouses() {
        // The warehouse list is fetched once per screen and cached in whs.
        if (whs == null) {                  //仓库列表尚未缓存
            showDialog();
            appAction.queryWareHouses(this, TAG, cim.getFcompanyid(), "", new NetworkCallback() {
                @Override
                public void onSuccess(String data_1) {
                    dismissDialog();
                    whs = JSONArray.parseArray(data_1, CodeModel.class);
                    if (whs == null) {
                        whs = new ArrayList<>();
                    }
                    // Calling itself again now takes the else branch, because whs is no longer
                    // null, and shows the picker.
                    toWareHouses();
                }

                @Override
                public void onFail(Context context, String error_text) {
                    dismissDialog();
                    showInnerToast(error_text);
                    super.onFail(context, error_text);
                }
            });
        } else {             //直接使用
            // An empty cached list is not fetched again, so every later tap shows this toast.
            if (whs.size() == 0) {
                showToast("暂无仓库可选!");
                return;
            }

            List<String> titles = new ArrayList<>();

            for (int i = 0; i < whs.size(); i++) {
                titles.add(whs.get(i).getFtitle());
            }
            String prestr = selWh == null ? "当前暂无" : "当前: " + selWh.getFtitle();
            MaterialDialog md = new MaterialDialog.Builder(this)
                    .title("选择仓库")
                    .content(prestr)
                    .items(titles)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence name) {
                            dialog.dismiss();
                            // titles was built from whs in the same order, so the clicked position
                            // indexes the matching warehouse.
                            CodeModel cm_1 = whs.get(position);
                            contentTv5.setText(cm_1.getFtitle());
                            selWh = cm_1;
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                md.show();
            }
        }
    }

    /*
     * 编辑单条入库订单
     * **/
    public void inputStore(final CGInfoModel cim_1) {
        if (checkDialogCanShow()) {
            final MaterialDialog md = new MaterialDialog.Builder(this)
                    .title(cim_1.getFproductname())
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
                            View vw = dialog.getCustomView();
                            // Quantity and amount are each checked in turn: not blank, then not
                            // zero, then the amount for at most two decimal places as reported by
                            // YKUtils.getDigsCount; the first failure shows a toast and leaves the
                            // dialog open.
                            EditText countEt = (EditText) vw.findViewById(R.id.countEt);        //入库数量
                            EditText moneyEt = (EditText) vw.findViewById(R.id.moneyEt);        //入库金额

                            if (countEt.getText().toString().trim().length() == 0) {
                                showToast("入库数量不能为空!");
                                return;
                            }
                            if (moneyEt.getText().toString().trim().length() == 0) {
                                showToast("价税合计不能为空!");
                                return;
                            }

                            if (YKUtils.formatToDouble(countEt.getText().toString().trim()) == 0) {
                                showToast("入库数量不能为0!");
                                return;
                            }
                            if (YKUtils.formatToDouble(moneyEt.getText().toString().trim()) == 0) {
                                showToast("价税合计不能为0!");
                                return;
                            }

                            if (YKUtils.getDigsCount(moneyEt.getText().toString().trim()) > 2) {
                                showToast("价税合计不能超过二位小数!");
                                return;
                            }

                            // The quantity is stored before the price is derived, because the
                            // price divides the amount by it.
                            double f_count = YKUtils.formatToDouble(countEt.getText().toString().trim());
                            cim_1.setFquantity_3(f_count);

                            //有一个被选中了
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setCurrent(false);
                            }
                            cim_1.setCurrent(true);

                            cim_1.setFamount_3(YKUtils.formatToDouble(moneyEt.getText().toString().trim()));            //入库总价
                            // Price is amount divided by quantity, with 3 passed to Arith.div as
                            // its third argument: amount 100 and quantity 8 give 12.5.
                            cim_1.setFprice_3(Arith.div(cim_1.getFamount_3(),cim_1.getFquantity_3(),3));                  //入库单价 = 总价/数量(入库)

                            dialog.dismiss();
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            refreshTotalTv();
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                md.show();
            }
            // The fields are prefilled from the row's current quantity and amount, and the cursor
            // is placed at the end of the quantity.
            View vw = md.getCustomView();
            final EditText countEt = (EditText) vw.findViewById(R.id.countEt);
            countEt.setText("" + cim_1.getFquantity_3());

            final EditText moneyEt = (EditText) vw.findViewById(R.id.moneyEt);
            moneyEt.setText("" + cim_1.getFamount_3());

            countEt.setSelection(countEt.getText().toString().trim().length());
            showKeyBoard(countEt);

            // The watcher is added after the prefill, so filling in the starting text does not
            // overwrite the stored amount.
            countEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    double countD = YKUtils.formatToDouble(s.toString().trim());

                    // Editing the quantity recomputes the amount from the row's stored price:
                    // price 12.5 and quantity 4 give 50.0. The price itself only changes when the
                    // dialog is confirmed.
                    moneyEt.setText("" + Arith.mul(countD, cim_1.getFprice_3()));
                }
            });
        }
    }

    //刷新总金额
    public void refreshTotalTv() {
        // Sums every line's amount with Arith.add: 10.5 and 20 show "￥ 30.5"; a null or empty list
        // shows "￥ 0.0".
        double total_1 = 0.0;
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                total_1 = Arith.add(total_1,data.get(i).getFamount_3());
            }
            total = total_1;
        } else {
            total = 0.0;
        }
        totalTv.setText("￥ "+ total);
    }

    public void toStore() {
        // Submission needs loaded lines, an order and a chosen warehouse; each missing piece stops
        // with a toast before the confirmation dialog.
        if (data == null || data.size() == 0) {
            showToast("无采购订单明细可入库!");
            return;
        }

        if (cim == null) {
            showToast("无采购订单明细可入库!");
            return;
        }

        if (selWh == null) {
            showToast("仓库未选取!");
            return;
        }

        YKUtils.tip(context, getString(R.string.tip), "你确定要采购入库吗?", new Callback() {
            @Override
            public void click(View view) {
                // The parameters are built only after the user confirms, so they carry the
                // quantities, amounts, warehouse and remark as they are at that moment.
                Map<String,String> params = getParams_2();

                showDialog();

                appAction.saveCgOrderStore(YKCGStorePersonDetailActivity.this, TAG, params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String data) {
                        dismissDialog();

                        showToast("采购入库成功!");
                        // RESULT_OK tells the calling screen that the receipt was saved before
                        // this one closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Context context, String error_text) {
                        dismissDialog();
                        showInnerToast(error_text);
                        super.onFail(context, error_text);
                    }
                });
            }
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds the save request: the order id, status "8", the chosen warehouse id, the trimmed
     * remark, and detailJson, a JSON array with one object per line.
     */
    public Map<String,String> getParams_2() {
        Map<String,String> params = new HashMap<>();
        params.put("fid",cim.getFid());
        params.put("fstatus","8");
        params.put("fwhid",selWh.getFid());
        params.put("fremark",inputEt.getText().toString().trim());
        List<Map<String,String>> valusL = new ArrayList<>();
        for (int i=0;i<data.size();i++) {
            CGInfoModel cim_1 = data.get(i);
            Map<String,String> cim_map = new HashMap();
            cim_map.put("fid",cim_1.getFid());
            cim_map.put("fproductid",cim_1.getFproductid());
            // Numbers are sent as strings made by concatenation, so a quantity of 8 is sent as
            // "8.0".
            cim_map.put("fquantity_3",""+cim_1.getFquantity_3());
            cim_map.put("fprice_3",""+cim_1.getFprice_3());
            cim_map.put("famount_3",""+cim_1.getFamount_3());
            valusL.add(cim_map);
        }
        String valusStr = JSON.toJSONString(valusL);
        params.put("detailJson",valusStr);
        return params;
    }
}
