/*
 * Collects the remaining details of a purchase order, namely the delivery address, payee bank
 * account, phone, delivery date and several server-backed pickers, and submits it. initParams
 * builds an ordered list of FormModel rows from intent extras and the cache, initViews shows the
 * total, and initBusiness hands the two-part data list to the adapter and routes taps back here.
 * Each picker loads its options once, caches them in a field, then edits a row in place and
 * refreshes the adapter. The address and the payee account are kept in am and supplierModel rather
 * than read from the rows. Submitting runs checkIsFill first and posts finalParams only when it
 * returns an empty string.
 */
package com.obrinex.data.pages.purchase.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.obrinex.data.pages.purchase.adapter.YKSPOrderForm1Adapter;
import com.obrinex.data.pages.purchase.bean.CGProductModel;
import com.obrinex.data.pages.purchase.bean.CompanyModel;
import com.obrinex.data.pages.purchase.bean.PSModel;
import com.obrinex.data.pages.zqerp.bean.AddressModel;
import com.obrinex.data.pages.zqerp.ui.other.YKAddressActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKSPOrderForm1Activity extends BaseActivity {

    /**
     * Passed as the tag of every network request made here, so onDestroy can cancel them all by
     * this one value.
     */
    private static final String TAG = YKSPOrderForm1Activity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.subBtn)
    Button subBtn;

    /**
     * Shares the same data list object as this activity, so rows edited in place here show up
     * after setData and notifyDataSetChanged.
     */
    YKSPOrderForm1Adapter adapter;

    /**
     * Product rows parsed from the "topArr" extra; the list is placed at index 0 of data and only
     * displayed, never read back here.
     */
    List<CGProductModel> topArr;
    /**
     * Form rows in a fixed order: index 0 is the delivery address, index 1 the payee account, and
     * index 2 onward are the fields that checkIsFill validates and finalParams sends.
     */
    List<FormModel> arr;

    /**
     * Passed through unchanged as the "detailJson" request parameter; it defaults to an empty
     * string when the extra is absent.
     */
    String detailJson;
    /**
     * Order total from the "famt" extra (0.00 if missing); it is shown in totalTv and is the upper
     * bound for the prepayment.
     */
    double famt;

    /**
     * Supplier from the "fsupplier" extra; its account fields are edited by the account dialog and
     * sent on submit.
     */
    PSModel supplierModel;
    /**
     * Current delivery address; it starts as the first cached entry and is replaced by the result
     * of YKAddressActivity.
     */
    AddressModel am;

    /**
     * Option lists for the pickers; each stays null until its first successful load, and null is
     * what makes the show method issue a request.
     */
    List<CompanyModel> companys;
    List<CodeModel> rows;

    List<CodeModel> conditions;

    List<CodeModel> hts;

    /**
     * Company name from cacheApi; it prefills the invoice-name row and is restored there when a
     * company-type invoice is chosen.
     */
    String fcompanyname;

    List<CodeModel> invs;

    /**
     * Request code that onActivityResult matches to recognise a returned address.
     */
    final int REQ_ADDRESS = 1;

    /**
     * Two-part list given to the adapter: index 0 holds topArr and index 1 holds arr; getFmByKey
     * and onActivityResult read index 1.
     */
    List<List> data = new ArrayList<>();

    /**
     * The back area closes the screen without a result; the submit button starts validation and
     * confirmation.
     */
    @OnClick({R.id.ll_left, R.id.subBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.subBtn:
                toSubmitSpecialCg();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksporder_form1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Parameters must be built first, because initBusiness passes data and supplierModel to
        // the adapter.
        initParams();
        initViews();
        initBusiness();
    }

    /**
     * Builds every form row from intent extras and the cache, then assembles data; the row order
     * set here is what the index-based loops elsewhere depend on.
     */
    public void initParams() {
        supplierModel = (PSModel) getIntent().getSerializableExtra("fsupplier");
        if (cacheApi != null) {
            fcompanyname = cacheApi.getFcompanyName();
        }

        detailJson = getIntent().getStringExtra("detailJson");
        if (detailJson == null) {
            detailJson = "";
        }

        famt = getIntent().getDoubleExtra("famt", 0.00);

        // A missing or unparsable "topArr" extra falls back to an empty list, so data index 0 is
        // never null.
        topArr = JSONArray.parseArray(getIntent().getStringExtra("topArr"), CGProductModel.class);
        if (topArr == null) {
            topArr = new ArrayList<>();
        }

        if (arr == null) {
            arr = new ArrayList<>();
        }

        // Only the first cached address is used; with no cached entry am stays null and
        // checkIsFill blocks submission until one is picked.
        List<AddressModel> ams = (List<AddressModel>) getACache().getAsObject(finalKey1("shaddress"));
        if (ams != null && ams.size() > 0) {
            am = ams.get(0);
        }

        //模拟一个收货地址
        FormModel fm1 = new FormModel();
        // The address row stores name, phone and address in three display fields and switches
        // formType between 1 (address present) and 0 (none), which the adapter receives.
        fm1.setKey("shr");
        if (am != null) {
            fm1.setValueName(am.getName());
            fm1.setValueName1(am.getPhone());
            fm1.setValueName2(am.getAddress());

            fm1.setFormType(1);
        } else {
            fm1.setFormType(0);
        }
        arr.add(fm1);

        //模拟一个收款人账户
        FormModel fm2 = new FormModel();
        fm2.setKey("account");
        // The account row likewise switches formType between 8 and 7 depending on whether a
        // supplier was passed.
        if (supplierModel != null) {
            fm2.setValueName(supplierModel.getFaccountname());
            fm2.setValueName1(supplierModel.getFbankaccount());
            fm2.setValueName2(supplierModel.getFbankname());

            fm2.setFormType(8);
        } else {
            fm2.setFormType(7);
        }
        arr.add(fm2);

        FormModel fm3 = new FormModel();
        fm3.setTip("客户电话未填写或格式不对!");
        fm3.setKeyName("客户电话:");
        fm3.setKey("fcphone");
        // The customer phone is prefilled from the supplier; checkIsFill later requires it to pass
        // YKUtils.isMobile.
        fm3.setValue(supplierModel.getFphone());
        fm3.setValueName(fm3.getValue());
        fm3.setHint("请输入客户电话,必填");
        fm3.setFormType(6);
        fm3.setInputType(InputType.TYPE_CLASS_PHONE);
        arr.add(fm3);

        // Prefilled with today's date shifted by YKUtils.getDate(2), so the delivery-date row
        // already has a value and passes the empty check.
        String dateStr = YKUtils.getDate(2);
        FormModel fm4 = new FormModel();
        fm4.setTip("到货日期未选择!");
        fm4.setKey("fdeliverdate");
        fm4.setKeyName("到货日期:");
        fm4.setValue(dateStr);
        fm4.setValueName(dateStr);

        fm4.setFormType(2);
        arr.add(fm4);

        //采购组织
        FormModel fm5 = new FormModel();
        fm5.setTip("采购组织未选取!");
        fm5.setKeyName("采购组织:");
        fm5.setKey("fcompanyid");
        // Picker rows show a prompt in valueName but keep value empty, so checkIsFill reports
        // their tip until a real option is chosen.
        fm5.setValueName("请选择采购组织,必选");
        fm5.setValue("");
        fm5.setFormType(4);
        arr.add(fm5);

        //采购类型
        FormModel fm6 = new FormModel();
        fm6.setTip("采购类型未选取!");
        fm6.setKeyName("采购类型:");
        fm6.setKey("frowtype");
        fm6.setValueName("请选择采购类型,必选");
        fm6.setValue("");
        fm6.setFormType(4);
        arr.add(fm6);

        //付款类型
        FormModel fm7 = new FormModel();
        fm7.setTip("付款类型未选取!");
        fm7.setKeyName("付款类型:");
        fm7.setKey("fpaycondition");
        fm7.setValueName("请选择付款类型,必选");
        fm7.setValue("");
        fm7.setFormType(4);
        arr.add(fm7);

        //预付款
        FormModel fm8 = new FormModel();
        fm8.setTip("预付款未填写!");
        fm8.setKeyName("预付款:");
        fm8.setKey("fprepayment");
        fm8.setValue("");
        fm8.setValueName("");
        fm8.setHint("请输入预付款,最多两位小数,必填");
        // Decimal number entry; formType 9 here is switched to 3 by showPayConditionDialog when
        // the one payment condition that needs a prepayment is picked.
        fm8.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL);
        fm8.setFormType(9);
        arr.add(fm8);

        //合同类型
        FormModel fm9 = new FormModel();
        fm9.setTip("合同类型未选取!");
        fm9.setKeyName("合同类型:");
        fm9.setKey("fcontracetree");
        fm9.setValueName("请选择合同类型,必选");
        fm9.setValue("");
        fm9.setFormType(4);
        arr.add(fm9);

        //发票类型
        FormModel fm10 = new FormModel();
        fm10.setTip("发票类型未选取!");
        fm10.setKeyName("发票类型:");
        fm10.setKey("finvoicetype");
        // The invoice type starts already filled with value "1" and the name 专票, so this row
        // passes validation without being opened.
        fm10.setValueName("专票");
        fm10.setValue("1");
        fm10.setFormType(4);
        arr.add(fm10);

        //开票名称
        FormModel fm11 = new FormModel();
        fm11.setTip("开票名称未填写!");
        fm11.setKeyName("开票名称:");
        fm11.setKey("finvoicename");
        // The invoice name defaults to the company name and is reset by showInvoiceTypeDialog
        // according to the chosen type.
        fm11.setValue(fcompanyname);
        fm11.setValueName(fm11.getValue());
        fm11.setHint("请输入开票名称,必填");
        fm11.setInputType(InputType.TYPE_CLASS_TEXT);
        fm11.setFormType(3);
        arr.add(fm11);

        //采购原因
        FormModel fm12 = new FormModel();
        fm12.setTip("普通采购原因未填写!");
        fm12.setKeyName("采购原因:");
        fm12.setKey("fremark");
        fm12.setValueName("");
        fm12.setValue("");
        fm12.setHint("请输入普通采购原因,必填");
        fm12.setFormType(5);
        arr.add(fm12);

        FormModel fm13 = new FormModel();
        fm13.setTip("留言未填写!");
        fm13.setKeyName("留言:");
        // This message row is the one plain row that checkIsFill allows to stay empty.
        fm13.setKey("fremark_2");
        fm13.setValueName("");
        fm13.setValue("");
        fm13.setHint("请输入供应商留言,选填");
        fm13.setFormType(5);
        arr.add(fm13);

        // The order of these two adds fixes index 0 as products and index 1 as form rows.
        data.add(topArr);
        data.add(arr);
    }

    public void initViews() {
        tvTitle.setText("普通采购");

        // Renders a small red currency sign followed by the total with two decimals, for example
        // famt 12.5 becomes "12.50".
        String amtStr = "<small><small><font color=\"#ff0000\">\uffe5</font></small></small>"
                + String.format("%.2f", famt);
        totalTv.setText(Html.fromHtml(amtStr));
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The supplier title is passed to the adapter, so supplierModel must be non-null here.
        adapter = new YKSPOrderForm1Adapter(this, data, supplierModel.getFtitle());
        mRv.setAdapter(adapter);
        adapter.addSpForm1Listenner(new YKSPOrderForm1Adapter.SPForm1Listener() {
            @Override
            public void clickedShrItem(FormModel dataModel) {
                Intent intent = new Intent();
                intent.setClass(YKSPOrderForm1Activity.this, YKAddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQ_ADDRESS);
            }

            // Dispatches by row key rather than position; each key starts its own picker, and rows
            // with other keys do nothing.
            @Override
            public void clickedItem(FormModel dataModel, int position) {
                //采购组织
                if (dataModel.getKey().equals("fcompanyid")) {
                    showCgCompanys();
                }

                //采购类型
                if (dataModel.getKey().equals("frowtype")) {
                    showRowType();
                }

                //付款类型
                if (dataModel.getKey().equals("fpaycondition")) {
                    showPayCondition();
                }

                //合同类型
                if (dataModel.getKey().equals("fcontracetree")) {
                    showTreeType();
                }

                if (dataModel.getKey().equals("finvoicetype")) {
                    showInvoiceType();
                }
            }

            @Override
            public void clickedAccountItem(FormModel dataModel) {
                toEditAccount(dataModel);
            }
        });
    }

    /**
     * Lazy-load pattern shared by the picker methods: with no cached list it shows a spinner and
     * requests options, and on success it caches the parsed list and calls itself, which then
     * reaches the dialog branch.
     */
    public void showTreeType() {
        if (hts == null) {
            showDialog();

            appAction.queryInfoByCommandId(this, TAG, "10025", "", new NetworkCallback() {
                @Override
                public void onSuccess(String t) {
                    dismissDialog();

                    if (!StringUtils.isBlank(t)) {
                        hts = JSONArray.parseArray(t, CodeModel.class);

                        showTreeType();
                    } else {
                        // A blank response leaves hts null, so the next tap requests again.
                        showToast("暂无合同类型可选!");
                    }
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();

                    showInnerToast(msg);

                    super.onFail(context, msg);
                }
            });
        } else {
            showTreeTypeDialog();
        }
    }

    /**
     * Lists the cached contract-type names in order, so the selected index maps straight back into
     * hts.
     */
    public void showTreeTypeDialog() {
        if (!checkDialogCanShow()) {
            return;
        }

        List<String> typeStrs = new ArrayList<>();
        for (int i = 0; i < hts.size(); i++) {
            CodeModel dm = hts.get(i);
            typeStrs.add(dm.getFname());
        }

        FormModel fm = getFmByKey("fcontracetree");

        // autoDismiss is off, so each button and item callback dismisses the dialog itself.
        MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择合同类型")
                .content("当前: " + fm.getValueName())
                .items(typeStrs)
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
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();

                        // The chosen CodeModel's fid becomes the submitted value and its fname
                        // becomes the displayed text.
                        CodeModel dm = hts.get(which);
                        fm.setValue(dm.getFid());
                        fm.setValueName(dm.getFname());

                        // The row is edited in place, so resetting the same data list and
                        // notifying is enough to redraw it.
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                }).build();

        // Checked again just before showing; if it now fails, the built dialog is dropped unshown.
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Same lazy-load flow as showTreeType, caching the payment conditions in conditions.
     */
    public void showPayCondition() {
        if (conditions == null) {
            showDialog();

            appAction.queryInfoByCommandId(this, TAG, "10024", "", new NetworkCallback() {
                @Override
                public void onSuccess(String t) {
                    dismissDialog();

                    if (!StringUtils.isBlank(t)) {
                        conditions = JSONArray.parseArray(t, CodeModel.class);

                        showPayCondition();
                    } else {
                        showToast("暂无付款类型可选!");
                    }
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();

                    showInnerToast(msg);

                    super.onFail(context, msg);
                }
            });
        } else {
            showPayConditionDialog();
        }
    }

    public void showPayConditionDialog() {
        if (!checkDialogCanShow()) {
            return;
        }

        List<String> typeStrs = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            CodeModel dm = conditions.get(i);
            typeStrs.add(dm.getFname());
        }

        FormModel fm = getFmByKey("fpaycondition");
        FormModel fm8 = getFmByKey("fprepayment");

        MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择付款类型")
                .content("当前: " + fm.getValueName())
                .items(typeStrs)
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
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();

                        CodeModel dm = conditions.get(which);
                        fm.setValueName(dm.getFname());
                        fm.setValue(dm.getFid());

                        // Only this one condition id makes the prepayment row editable as formType
                        // 3; any other choice clears the prepayment and sets it back to 9, and
                        // checkIsFill checks the prepayment only for this same id.
                        if (fm.getValue().equals("800065194684")) {
                            fm8.setFormType(3);
                        } else {
                            fm8.setValueName("");
                            fm8.setValue("");

                            fm8.setFormType(9);
                        }

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                }).build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Organisations come from a parameterised request with an empty fvalue and ftype "2", unlike
     * the other pickers, and are parsed as CompanyModel.
     */
    public void showCgCompanys() {
        if (companys == null) {
            showDialog();

            Map<String, String> params = new HashMap<>();
            params.put("fvalue", "");
            params.put("ftype", "2");

            appAction.requestData(this, TAG, "10015", params, new NetworkCallback() {
                @Override
                public void onSuccess(String t) {
                    dismissDialog();

                    if (!StringUtils.isBlank(t)) {
                        companys = JSONArray.parseArray(t, CompanyModel.class);

                        showCgCompanys();
                    } else {
                        showToast("暂无采购组织可选!");
                    }
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();

                    showInnerToast(msg);

                    super.onFail(context, msg);
                }
            });
        } else {
            showCgCompanyDialog();
        }
    }

    public void showCgCompanyDialog() {
        if (!checkDialogCanShow()) {
            return;
        }

        List<String> typeStrs = new ArrayList<>();
        for (int i = 0; i < companys.size(); i++) {
            CompanyModel dm = companys.get(i);
            // Organisations are listed by ftitle, and the selection stores fid as the value and
            // ftitle as the text.
            typeStrs.add(dm.getFtitle());
        }

        FormModel fm = getFmByKey("fcompanyid");

        MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择采购组织")
                .content("当前: " + fm.getValueName())
                .items(typeStrs)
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
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();

                        CompanyModel dm = companys.get(which);
                        fm.setValue(dm.getFid());
                        fm.setValueName(dm.getFtitle());

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                }).build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Same lazy-load flow, using the dedicated row-type query and caching the result in rows.
     */
    public void showRowType() {
        if (rows == null) {
            showDialog();

            appAction.queryRowTypes(this, TAG, "", new NetworkCallback() {
                @Override
                public void onSuccess(String t) {
                    dismissDialog();

                    if (!StringUtils.isBlank(t)) {
                        rows = JSONArray.parseArray(t, CodeModel.class);

                        showRowType();
                    } else {
                        showToast("暂无采购类型可选!");
                    }
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();

                    showInnerToast(msg);

                    super.onFail(context, msg);
                }
            });
        } else {
            showRowTypeDialog();
        }
    }

    public void showRowTypeDialog() {
        if (!checkDialogCanShow()) {
            return;
        }

        List<String> typeStrs = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            CodeModel dm = rows.get(i);
            typeStrs.add(dm.getFname());
        }

        FormModel fm = getFmByKey("frowtype");

        MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择采购类型")
                .content("当前: " + fm.getValueName())
                .items(typeStrs)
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
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();

                        CodeModel dm = rows.get(which);
                        fm.setValue(dm.getFid());
                        fm.setValueName(dm.getFname());

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                }).build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Invoice types are loaded through the code-list query under the "finvoicetype" key and cached
     * in invs.
     */
    public void showInvoiceType() {
        if (invs == null) {
            showDialog();

            appAction.queryCodeLists(this, TAG, "finvoicetype", new NetworkCallback() {
                @Override
                public void onSuccess(String t) {
                    dismissDialog();

                    if (!StringUtils.isBlank(t)) {
                        invs = JSONArray.parseArray(t, CodeModel.class);

                        showInvoiceType();
                    } else {
                        showToast("暂无发票类型可选!");
                    }
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();

                    showInnerToast(msg);

                    super.onFail(context, msg);
                }
            });
        } else {
            showInvoiceTypeDialog();
        }
    }

    public void showInvoiceTypeDialog() {
        if (!checkDialogCanShow()) {
            return;
        }

        List<String> typeStrs = new ArrayList<>();
        for (int i = 0; i < invs.size(); i++) {
            CodeModel dm = invs.get(i);
            // Invoice CodeModels are read through getName and getValue, not the fname/fid pair the
            // other pickers use.
            typeStrs.add(dm.getName());
        }

        FormModel fm = getFmByKey("finvoicetype");
        FormModel fm12 = getFmByKey("finvoicename");

        MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择发票类型")
                .content("当前: " + fm.getValueName())
                .items(typeStrs)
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
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();

                        CodeModel dm = invs.get(which);
                        fm.setValue(dm.getValue());
                        fm.setValueName(dm.getName());

                        // 专票 or 普票 restores the company name as the invoice name, 个人 clears it so
                        // the user must type one, and any other name leaves the field unchanged.
                        if (dm.getName().equals("专票") || dm.getName().equals("普票")) {
                            fm12.setValue(fcompanyname);
                            fm12.setValueName(fcompanyname);
                        } else if (dm.getName().equals("个人")) {
                            fm12.setValue("");
                            fm12.setValueName("");
                        }

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                }).build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Opens an editable dialog for the payee account, prefilled from the row's three display
     * fields; it does nothing when checkDialogCanShow is false.
     */
    public void toEditAccount(final FormModel fm) {
        if (checkDialogCanShow()) {
            MaterialDialog dialog = new MaterialDialog.Builder(this).title("收款人账户")
                    .autoDismiss(false)
                    .customView(R.layout.account_view, true)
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
                            // The fields are looked up again at click time, from the dialog passed
                            // to this callback.
                            View view = dialog.getCustomView();
                            EditText nameEt = view.findViewById(R.id.nameEt);
                            EditText numberEt = view.findViewById(R.id.numberEt);
                            EditText accountnameEt = view.findViewById(R.id.accountnameEt);

                            // Returning before dismiss keeps the dialog open with its input, which
                            // works only because autoDismiss is off.
                            if (nameEt.getText().toString().trim().length() == 0) {
                                showToast("收款人名称为空!");
                                return;
                            }

                            if (numberEt.getText().toString().trim().length() == 0) {
                                showToast("收款人银行账号为空!");
                                return;
                            }

                            if (accountnameEt.getText().toString().trim().length() == 0) {
                                showToast("收款人开户行名称为空!");
                                return;
                            }

                            // The trimmed input is written into supplierModel first, since
                            // checkIsFill and finalParams read the account from there; the row
                            // only mirrors it for display.
                            supplierModel.setFaccountname(nameEt.getText().toString().trim());
                            supplierModel.setFbankaccount(numberEt.getText().toString().trim());
                            supplierModel.setFbankname(accountnameEt.getText().toString().trim());

                            fm.setValueName(supplierModel.getFaccountname());
                            fm.setValueName1(supplierModel.getFbankaccount());
                            fm.setValueName2(supplierModel.getFbankname());

                            dialog.dismiss();

                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                        }
                    }).build();

            if (checkDialogCanShow()) {
                dialog.show();
            }

            // The custom view exists once the dialog is built, so the fields are filled even
            // though this runs after show.
            View dialogView = dialog.getCustomView();
            EditText nameEt = (EditText) dialogView.findViewById(R.id.nameEt);
            nameEt.setText(fm.getValueName());

            EditText numberEt = (EditText) dialogView.findViewById(R.id.numberEt);
            numberEt.setText(fm.getValueName1());

            EditText accountnameEt = (EditText) dialogView.findViewById(R.id.accountnameEt);
            accountnameEt.setText(fm.getValueName2());

            // Puts the cursor at the end of the prefilled name before the keyboard opens.
            nameEt.setSelection(nameEt.getText().toString().trim().length());

            //显示键盘
            showKeyBoard(nameEt);
        }
    }

    /**
     * Validates first and shows the first problem as a toast; only a fully valid form reaches the
     * confirmation and the request.
     */
    public void toSubmitSpecialCg() {
        String isFill = checkIsFill();
        if (isFill.length() == 0) {
            // The request starts only from the confirm action of this tip; cancelling does
            // nothing.
            YKUtils.tip(context, getString(R.string.tip), "你确定要提交此普通采购订单吗?", new Callback() {
                @Override
                public void click(View view) {
                    showDialog();

                    appAction.submitCgOrder(YKSPOrderForm1Activity.this, TAG, finalParams(), new NetworkCallback() {
                        @Override
                        public void onSuccess(String t) {
                            showToast("提交成功!");

                            // On success the caller receives RESULT_OK and this screen closes.
                            setResult(RESULT_OK);

                            finish();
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
        } else {
            showToast(isFill);
        }
    }

    /**
     * 检查表单是否填写完整, 返回提示信息, 全部填写时返回空字符串
     */
    public String checkIsFill() {
        // The address and the account are checked before the row loop, in this order, and the
        // first failing check's message is returned.
        if (am == null) {
            return "请先添加一个收货地址!";
        }

        if (supplierModel == null) {
            return "请先选取一个银行账户!";
        }

        if (supplierModel.getFaccountname().length() == 0) {
            return "收款人名称为空!";
        }

        if (supplierModel.getFbankaccount().length() == 0) {
            return "收款人银行账号为空!";
        }

        if (supplierModel.getFbankname().length() == 0) {
            return "收款人开户行名称为空!";
        }

        // Starts at index 2 because rows 0 and 1 are the address and the account, already checked
        // through am and supplierModel.
        for (int i = 2; i < arr.size(); i++) {
            FormModel fm = arr.get(i);
            //客户电话
            if (fm.getKey().equals("fcphone")) {
                if (!YKUtils.isMobile(fm.getValue())) {
                    return fm.getTip();
                }
                //预付款
            } else if (fm.getKey().equals("fprepayment")) {
                // The prepayment is required only under the specific payment condition set by
                // showPayConditionDialog; under any other condition it is skipped even when empty.
                FormModel fm8 = getFmByKey("fpaycondition");
                if (fm8.getValue().equals("800065194684")) {
                    if (fm.getValue().length() == 0) {
                        return fm.getTip();
                    }

                    // For example, with famt 100.00 an entry of "120" returns
                    // "预付款金额不能大于采购总金额100.00!", while "100" passes.
                    if (YKUtils.formatToDouble(fm.getValue()) > famt) {
                        return "预付款金额不能大于采购总金额" + String.format("%.2f", famt) + "!";
                    }
                }
            } else {
                // Every other row must have a non-empty value except fremark_2, so picker rows
                // still holding only their prompt fail here with their tip.
                if (fm.getValue().length() == 0 && !fm.getKey().equals("fremark_2")) {
                    return fm.getTip();
                }
            }
        }

        return "";
    }

    /**
     * Builds the submit request; it reads am and supplierModel directly, so it relies on
     * checkIsFill having passed.
     */
    public Map<String, String> finalParams() {
        Map<String, String> params = new HashMap<>();

        // Address and account fields come from am and supplierModel rather than from rows 0 and 1.
        params.put("detailJson", detailJson);

        params.put("fcontactname", am.getName());
        params.put("fcontactphone", am.getPhone());
        params.put("faddress", am.getAddress());

        params.put("faccountname", supplierModel.getFaccountname());
        params.put("fbankaccount", supplierModel.getFbankaccount());
        params.put("fbankname", supplierModel.getFbankname());

        // Sent with every submission from this screen, whatever the rows contain.
        params.put("fbiztype", "9");

        // Each row's key is used as the parameter name, so renaming a row key changes the request;
        // fprepayment is sent even when it was cleared to "".
        for (int i = 2; i < arr.size(); i++) {
            FormModel fm = arr.get(i);
            params.put(fm.getKey(), fm.getValue());
        }

        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The parameter named data shadows the field, hence this.data below; the result is used
        // only for the address request code, a RESULT_OK result and a non-null intent.
        if (requestCode == REQ_ADDRESS && resultCode == RESULT_OK && data != null) {
            String addressStr = data.getStringExtra("am");

            AddressModel am = JSONObject.parseObject(addressStr, AddressModel.class);
            this.am = am;
            if (am != null) {
                // Index 1 then 0 is the address row that initParams placed first in arr; it is
                // filled and switched to formType 1 to show the new address.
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

    /**
     * Linear search of the form rows by key; returns null for a blank key, an empty data list or
     * an unknown key, and the first match if keys repeat.
     */
    public FormModel getFmByKey(String key) {
        if (data == null || data.size() == 0 || StringUtils.isBlank(key)) {
            return null;
        }

        for (int i = 0; i < data.get(1).size(); i++) {
            FormModel fm = (FormModel) data.get(1).get(i);
            if (fm.getKey().equals(key)) {
                return fm;
            }
        }

        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Every request here was tagged with TAG, so this cancels whatever is still pending for
        // the screen.
        cancelRequest(TAG);
    }
}
