/*
 * Collects the delivery and invoicing details for a planned purchase order and submits them
 * together with the item details the caller passed in. Intent extras and the first cached address
 * fill a fixed six-row form list, which sits beside the header rows in the two-element list the
 * adapter renders. Tapping the address row opens an address picker whose result rewrites row 0.
 * Tapping the invoice-type or purchase-type rows loads a code list from the server on first use,
 * keeps it in a field, and shows a picker that edits the row in place. Submit validates the rows,
 * asks for confirmation, posts the merged parameters and finishes with RESULT_OK on success.
 */
package com.obrinex.data.pages.purchase.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.purchase.adapter.YKPLOrderForm1Adapter;
import com.obrinex.data.pages.zqerp.bean.AddressModel;
import com.obrinex.data.pages.zqerp.ui.other.YKAddressActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKPLOrderForm1Activity extends BaseActivity {
    private static final String TAG = YKPLOrderForm1Activity.class.getSimpleName();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.subBtn)
    Button subBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.totalTv)
    TextView totalTv;

    String fcompanyid;
    String fcompanyname;
    /**
     * Header rows parsed from the "topArr" extra; initParams replaces a null result with an empty
     * list.
     */
    List<InfoModel> topArr;
    /**
     * Form rows in a fixed order: 0 address, 1 delivery date, 2 purchase type, 3 invoice type, 4
     * invoice name, 5 remark. The dialogs and the validation loop read rows by these positions.
     */
    List<FormModel> arr;
    YKPLOrderForm1Adapter adapter;
    /**
     * Item details passed through unchanged as the "detailJson" submit parameter.
     */
    String detailJson;
    /**
     * Total amount, used only for the display in initViews.
     */
    double famt;
    /**
     * Request code that onActivityResult matches for the address picker.
     */
    int REQ_ADDRESS = 1;
    /**
     * Chosen delivery address. It stays null until one is cached or picked, and checkIsFill
     * refuses to submit while it is null.
     */
    AddressModel am;
    /**
     * Code lists fetched on first use. Null means not loaded yet, so the show methods fetch them.
     */
    List<CodeModel> rows, invs;

    /**
     * Index 0 holds topArr and index 1 holds arr as the same list objects, so a row edited through
     * data.get(1) is also edited in arr.
     */
    List<List> data = new ArrayList<>();


    @OnClick({R.id.ll_left, R.id.subBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.subBtn:
                toSubmitPlanCg();
                break;
        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykplorder_form1;
    }


    /**
     * Reads the extras and turns each missing string into an empty string. It then builds the form
     * rows and fills data; it must run before initBusiness hands data to the adapter.
     */
    public void initParams() {
        fcompanyid = getIntent().getStringExtra("fcompanyid");
        if (fcompanyid == null) fcompanyid = "";
        fcompanyname = getIntent().getStringExtra("fcompanyname");
        if (fcompanyname == null) fcompanyname = "";
        detailJson = getIntent().getStringExtra("detailJson");
        if (detailJson == null) detailJson = "";
        famt = getIntent().getDoubleExtra("famt", 0);
        String topArrStr = getIntent().getStringExtra("topArr");
        topArr = JSONArray.parseArray(topArrStr, InfoModel.class);
        if (topArr == null) topArr = new ArrayList<>();
        if (arr == null) arr = new ArrayList<>();
        // The first address stored in the local cache under this key becomes the default delivery
        // address.
        List<AddressModel> ams = (List<AddressModel>) getACache().getAsObject(finalKey1("shaddress"));
        if (ams != null && ams.size() > 0) {
            am = ams.get(0);
        }
        // An empty list gets the six default rows. Otherwise am is rebuilt from the existing row
        // 0, so the address that gets submitted matches what the form shows.
        if (arr.size() == 0) {
            FormModel model0 = new FormModel();//地址
            model0.setKey("shr");
            if (am != null) {
                model0.setValueName(am.getName());
                model0.setValueName1(am.getPhone());
                model0.setValueName2(am.getAddress());
                // Form type 1 is set when an address is present and 0 when none is.
                model0.setFormType(1);
            } else {
                model0.setFormType(0);
            }
            arr.add(model0);
            // Value and display name both start as this date, so the row passes validation without
            // any user input.
            String deliverdate = YKUtils.getDate(2);
            FormModel model1 = new FormModel();//到货日期
            model1.setTip("到货日期未选择!");
            model1.setKey("fdeliverdate");
            model1.setKeyName("到货日期:");
            model1.setValue(deliverdate);
            model1.setValueName(deliverdate);
            model1.setFormType(2);
            arr.add(model1);
            FormModel model2 = new FormModel();//采购类型
            model2.setTip("采购类型未选取!");
            model2.setKeyName("采购类型:");
            model2.setKey("frowtype");
            model2.setValueName("请选择采购类型,必选");
            // Starts empty, so validation fails until a purchase type is picked.
            model2.setValue("");
            model2.setFormType(4);
            arr.add(model2);
            FormModel model3 = new FormModel();//发票类型
            model3.setTip("发票类型未选取!");
            model3.setKeyName("发票类型:");
            model3.setKey("finvoicetype");
            model3.setValueName("专票");//设置默认值
            // Starts as value "1" labelled 专票, so this row is valid before the code list is ever
            // loaded.
            model3.setValue("1");
            model3.setFormType(4);
            arr.add(model3);
            FormModel model4 = new FormModel();//开票名称
            model4.setTip("开票名称未填写!");
            model4.setKeyName("开票名称:");
            model4.setKey("finvoicename");
            // Defaults to the company name. A missing extra leaves it empty, and validation then
            // fails until a name is typed.
            model4.setValue(fcompanyname);
            model4.setValueName(model4.getValue());
            model4.setHint("请输入开票名称,必填");
            model4.setInputType(1);
            model4.setFormType(3);
            arr.add(model4);
            FormModel model5 = new FormModel();//计划采购原因
            model5.setTip("计划采购原因未填写!");
            model5.setKeyName("采购原因:");
            // checkIsFill exempts this key from the empty check, so the remark is optional.
            model5.setKey("fremark");
            model5.setValueName("");
            model5.setValue("");
            model5.setHint("请输入计划采购原因,选填");
            model5.setFormType(5);
            arr.add(model5);
        } else {
            FormModel model0 = arr.get(0);
            AddressModel am = new AddressModel();
            am.setName(model0.getValueName());
            am.setPhone(model0.getValueName1());
            am.setAddress(model0.getValueName2());
            this.am = am;
        }
        // Order matters: the dialogs and onActivityResult read the form rows through data.get(1).
        data.add(topArr);
        data.add(arr);
    }

    public void initViews() {
        tvTitle.setText("计划采购");
        String bt = "<small><small><font color=\"#ff0000\">￥</font></small></small>";
        // Two decimals, for example 12.5 becomes "12.50", after a small red currency sign rendered
        // through Html.fromHtml.
        bt += String.format("%.2f", famt);
        totalTv.setText(Html.fromHtml(bt));
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKPLOrderForm1Adapter(this, data);
        mRv.setAdapter(adapter);
        // Row taps are routed by key. The address row opens the picker with a "type" extra of 1,
        // and rows with keys other than the two picker keys do nothing here.
        adapter.addPlForm1Listenner(new YKPLOrderForm1Adapter.PLForm1Listener() {
            @Override
            public void clickedShrItem(FormModel fm) {
                Intent it = new Intent();
                it.setClass(YKPLOrderForm1Activity.this, YKAddressActivity.class);
                it.putExtra("type", 1);//带参数去选地址
                startActivityForResult(it, REQ_ADDRESS);
            }

            @Override
            public void clickedItem(FormModel fm, int position) {
                if (fm.getKey().equals("finvoicetype")) {
                    showInvoiceType();
                }
                if (fm.getKey().equals("frowtype")) {
                    showRowType();
                }

            }
        });
    }

    /**
     * 显示发票类型
     */
    public void showInvoiceType() {
        // The first call fetches the list and calls itself again on success, which then takes the
        // cached branch. A blank response or a failure leaves invs null, so the next tap retries.
        if (invs == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "finvoicetype", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    if (!StringUtils.isBlank(data)) {
                        invs = JSONArray.parseArray(data, CodeModel.class);
                        showInvoiceType();
                    } else {
                        showToast("暂无发票类型可选!");
                    }
                }

                @Override
                public void onFail(Context context, String error) {
                    dismissDialog();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        } else {
            showInvoiceTypeDialog();
        }
    }

    /**
     * 显示发票类型Dialog
     */
    public void showInvoiceTypeDialog() {
        // The dialog-show check is repeated just before show() as well.
        if (!checkDialogCanShow()) return;
        List<String> items = new ArrayList<>();
        for (int i = 0; i < invs.size(); i++) {
            items.add(invs.get(i).getName());
        }
        // Positions 3 and 4 are the invoice type and invoice name rows in the order initParams
        // builds. Changing that order breaks these casts.
        FormModel fm = (FormModel) data.get(1).get(3);
        FormModel fm2 = (FormModel) data.get(1).get(4);
        // With autoDismiss off, each callback dismisses the dialog itself.
        MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择发票类型")
                .content("当前: " + fm.getValueName()).items(items)
                .listSelector(R.color.colorWhite).autoDismiss(false)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        CodeModel cm = invs.get(position);
                        fm.setValue(cm.getValue());
                        fm.setValueName(cm.getName());
                        // 专票 or 普票 resets the invoice name to the company name. 个人 clears it, so
                        // the user must type one before validation passes. Any other name leaves
                        // the invoice name untouched.
                        if (cm.getName().equals("专票") || cm.getName().equals("普票")) {
                            fm2.setValue(fcompanyname);
                            fm2.setValueName(fcompanyname);
                        } else if (cm.getName().equals("个人")) {
                            fm2.setValue("");
                            fm2.setValueName("");
                        }
                        // The adapter gets the same data list back and redraws every row.
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }


    /**
     * 显示采购类型
     */
    public void showRowType() {
        // Same lazy load as showInvoiceType. The row-type query is sent with an empty argument,
        // and a blank response or a failure leaves rows null for a retry.
        if (rows == null) {
            showDialog();
            appAction.queryRowTypes(this, TAG, "", new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    if (!StringUtils.isBlank(data)) {
                        rows = JSONArray.parseArray(data, CodeModel.class);
                        showRowType();
                    } else {
                        showToast("暂无采购类型可选!");
                    }
                }

                @Override
                public void onFail(Context context, String error) {
                    dismissDialog();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        } else {
            showRowTypeDialog();
        }
    }

    /**
     * 显示采购类型Dialog
     */
    public void showRowTypeDialog() {
        if (!checkDialogCanShow()) return;
        List<String> items = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // Row-type codes are shown by getFname and stored by getFid, unlike invoice codes,
            // which use getName and getValue.
            items.add(rows.get(i).getFname());
        }
        FormModel fm = (FormModel) data.get(1).get(2);
        MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择采购类型")
                .content("当前: " + fm.getValueName()).items(items)
                .listSelector(R.color.colorWhite).autoDismiss(false)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        CodeModel cm = rows.get(position);
                        // Only the purchase-type row (position 2) is changed.
                        fm.setValue(cm.getFid());
                        fm.setValueName(cm.getFname());
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * 提交计划采购
     */
    public void toSubmitPlanCg() {
        // An empty string means every required row is filled; otherwise it is the tip of the first
        // row that failed.
        String error = checkIsFill();
        if (error.length() == 0) {
            YKUtils.tip(context, getString(R.string.tip), "你确定要提交此计划采购订单吗?", new Callback() {
                @Override
                public void click(View v) {
                    showDialog();
                    // Parameters are assembled only after the user confirms, so they reflect the
                    // form at that moment.
                    appAction.submitCgOrder(YKPLOrderForm1Activity.this, TAG, finalParams(), new NetworkCallback() {
                        @Override
                        public void onSuccess(String data) {
                            showToast("提交成功!");
                            // RESULT_OK tells the launching screen that the order was submitted.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFail(Context context, String error) {
                            dismissDialog();
                            showInnerToast(error);
                            super.onFail(context, error);
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            showToast(error);
        }
    }

    /**
     * 检核是否未填写完
     */
    public String checkIsFill() {
        String er = "";
        // The address is checked first, so its message takes precedence over any empty row.
        if (am == null) {
            return "请先添加一个收货地址!";
        }
        // Starts at 1 because row 0 keeps the address in its valueName fields and has no value.
        // Every default row is given a non-null value. Example: with the purchase type still
        // unset, the loop stops at row 2 and returns "采购类型未选取!".
        for (int i = 1; i < arr.size(); i++) {
            FormModel fm = arr.get(i);
            if (fm.getValue().length() == 0 && !fm.getKey().equals("fremark")) {
                er = fm.getTip();
                break;
            }
        }
        return er;
    }

    /**
     * 组装提交参数
     */
    public Map<String, String> finalParams() {
        // Relies on am being non-null, which checkIsFill guarantees before the confirm dialog is
        // shown.
        Map<String, String> params = new HashMap<>();
        params.put("detailJson", detailJson);
        params.put("fcompanyid", fcompanyid == null ? "" : fcompanyid);
        params.put("fcontactname", am.getName());
        params.put("fcontactphone", am.getPhone());
        params.put("faddress", am.getAddress());
        params.put("fbiztype", "8");
        // Adds rows 1 to 5 by key: fdeliverdate, frowtype, finvoicetype, finvoicename and fremark.
        // Row 0 is skipped because the address is already sent through the three contact
        // parameters.
        for (int i = 1; i < arr.size(); i++) {
            FormModel fm = arr.get(i);
            params.put(fm.getKey(), fm.getValue());
        }
        return params;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the chosen address as JSON in the "am" extra. The parsed model
        // replaces am, and a null parse result also clears it.
        if (requestCode == REQ_ADDRESS) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String amStr = data.getStringExtra("am");
                    am = JSONObject.parseObject(amStr, AddressModel.class);
                    if (am != null) {
                        // this.data is needed because the data parameter hides the field.
                        FormModel fm = (FormModel) this.data.get(1).get(0);
                        fm.setValueName(am.getName());
                        fm.setValueName1(am.getPhone());
                        fm.setValueName2(am.getAddress());
                        fm.setFormType(1);
                        adapter.setData(this.data);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests under the same TAG that every request from this screen was sent with.
        cancelRequest(TAG);
    }
}
