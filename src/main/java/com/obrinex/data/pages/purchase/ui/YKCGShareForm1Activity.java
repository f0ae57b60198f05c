/*
 * Edits a purchase order's delivery and purchase details and sends them to the server. init calls
 * initParams, initViews, initListenner and initBusiness in that order. initParams reads intent
 * extras and either restores the form rows or seeds defaults, using the first cached address as
 * the consignee. initBusiness shows data, which holds two sections (topArr, then arr), through one
 * adapter. Picker dialogs fetch their code lists once, write the choice into the shared FormModel
 * rows and refresh the adapter. The bottom buttons validate with checkIsFill, build the request
 * with finalParams, and on success post refresh events, set RESULT_OK and finish.
 */
package com.obrinex.data.pages.purchase.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.EventModel;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.zqerp.adapter.other.YKFeedForm1Adapter;
import com.obrinex.data.pages.zqerp.bean.AddressModel;
import com.obrinex.data.pages.zqerp.ui.other.YKAddressActivity;
import com.obrinex.data.utils.other.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YKCGShareForm1Activity extends BaseActivity {
    private static final String TAG = YKCGShareForm1Activity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.botLeftBtn)
    Button botLeftBtn;
    @BindView(R.id.botRightBtn)
    Button botRightBtn;

    YKFeedForm1Adapter adapter;

    /**
     * Empty means a new order. A non-empty id switches the buttons to delete/edit, and finalParams
     * then sends it back as "fid".
     */
    String fid;
    String fcompanyid;
    String fcompanyname;
    /**
     * Sent to the server unchanged under the "detailJson" key; it is never parsed here.
     */
    String detailJson;
    double famt;
    double fqty;
    int fbiztype;

    /**
     * Rows for the first adapter section; they are read from the intent and never edited in this
     * class.
     */
    List<InfoModel> topArr;
    /**
     * Form rows for the second adapter section. Index 0 is the consignee row, whose data lives in
     * am. Every later row contributes its key/value pair to validation and to the request.
     */
    List<FormModel> arr;
    /**
     * Null until the first non-blank response from the purchase-type request; after that it is
     * reused without another request. conditions follows the same pattern for payment types.
     */
    List<CodeModel> cgtypes;
    List<CodeModel> conditions;

    /**
     * Current delivery address. While it is null, checkIsFill blocks every save, submit or edit.
     */
    AddressModel am;
    final int REQ_ADDRESS = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_cg_share_form1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListenner();
        initBusiness();
    }

    /**
     * Must run before initViews and initBusiness, because they read fid and the data list that
     * this method fills.
     */
    public void initParams(){
        fid = getIntent().getStringExtra("fid");
        // Missing extras become empty strings so that the later length() checks cannot hit null.
        if( fid == null ) {
            fid = "";
        }

        fcompanyid = getIntent().getStringExtra("fcompanyid");
        if( fcompanyid == null ) {
            fcompanyid = "";
        }

        fcompanyname = getIntent().getStringExtra("fcompanyname");
        if( fcompanyname == null ) {
            fcompanyname = "";
        }

        detailJson = getIntent().getStringExtra("detailJson");
        if( detailJson == null ) {
            detailJson = "";
        }

        famt = getIntent().getDoubleExtra("famt", 0);
        fqty = getIntent().getDoubleExtra("fqty", 0);
        fbiztype = getIntent().getIntExtra("fbiztype", 6);

        String jsonArr = getIntent().getStringExtra("topArr");
        // Both lists fall back to empty lists below when parsing yields null.
        topArr = JSONArray.parseArray(jsonArr, InfoModel.class);

        String arrJson = getIntent().getStringExtra("arr");
        arr = JSONArray.parseArray(arrJson, FormModel.class);

        if( topArr == null ) {
            topArr = new ArrayList<>();
        }

        if( arr == null ) {
            arr = new ArrayList<>();
        }

        // Only the first cached address is used, as the default consignee.
        List<AddressModel> addresses = (List<AddressModel>)getACache().getAsObject(finalKey1("shaddress"));
        if( addresses != null && addresses.size() > 0 ) {
            am = addresses.get(0);
        }

        // With no rows passed in, default rows are seeded in a fixed order: consignee, delivery
        // date, purchase type, payment type, reason, buyer message. showfrowTypeDialog relies on
        // the purchase type row being at index 2.
        if( arr.size() == 0 ) {
            FormModel fm = new FormModel();
            fm.setKey("shr");
            // The consignee row gets form type 1 with name, phone and address when an address is
            // known, and form type 0 otherwise.
            if( am != null ) {
                fm.setValueName(am.getName());
                fm.setValueName1(am.getPhone());
                fm.setValueName2(am.getAddress());
                fm.setFormType(1);
            } else {
                fm.setFormType(0);
            }
            arr.add(fm);

            // Formats today's date as year-month-day. The date row is therefore prefilled and
            // passes checkIsFill without user input.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

            FormModel fm1 = new FormModel();
            fm1.setTip("送货日期未选择!");
            fm1.setKey("fdeliverdate");
            fm1.setKeyName("送货日期:");
            fm1.setValue(date);
            fm1.setValueName(date);
            fm1.setFormType(2);
            arr.add(fm1);

            FormModel fmCgType = new FormModel();
            fmCgType.setTip("采购类型未选取!");
            fmCgType.setKeyName("采购类型:");
            fmCgType.setKey("frowtype");
            fmCgType.setValueName("请选择采购类型,必选");
            fmCgType.setValue("");
            fmCgType.setFormType(4);
            arr.add(fmCgType);

            FormModel fmPayCondition = new FormModel();
            fmPayCondition.setTip("付款类型未选取!");
            fmPayCondition.setKeyName("付款类型:");
            fmPayCondition.setKey("fpaycondition");
            fmPayCondition.setValueName("请选择付款类型,必选");
            fmPayCondition.setValue("");
            fmPayCondition.setFormType(4);
            arr.add(fmPayCondition);

            FormModel fm2 = new FormModel();
            fm2.setTip("原因未填写!");
            fm2.setKeyName("原因:");
            fm2.setKey("fremark");
            fm2.setValueName("");
            fm2.setValue("");
            fm2.setHint("请输入原因,必填");
            fm2.setFormType(5);
            arr.add(fm2);

            FormModel fm3 = new FormModel();
            fm3.setTip("买家留言未填写!");
            fm3.setKeyName("买家留言:");
            fm3.setKey("fremark_2");
            fm3.setValueName("");
            fm3.setValue("");
            fm3.setHint("请输入买家留言,必填");
            fm3.setFormType(5);
            arr.add(fm3);
        } else {
            FormModel fm = arr.get(0);
            AddressModel am = new AddressModel();
            am.setName(fm.getValueName());
            am.setPhone(fm.getValueName1());
            am.setAddress(fm.getValueName2());
            this.am = am;
        }

        // Section 0 is topArr and section 1 is arr. Because the same list object is added, later
        // edits through data.get(1) also change arr.
        data.add(topArr);
        data.add(arr);

        // Paired with unRegisterEventBus in onDestroy.
        registerEventBus();
    }

    public void initViews(){
        tvTitle.setText(mTitle);
        // Button labels depend on whether an order id was supplied, matching the branches in
        // initListenner.
        if( fid.length() > 0 ) {
            botLeftBtn.setText("删除");
            botRightBtn.setText("提交");
        } else {
            botLeftBtn.setText("保存");
            botRightBtn.setText("提交");
        }
    }

    public void initListenner(){
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        botLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existing order: delete after confirmation. New order: save with status 1.
                if( fid.length() > 0 ) {
                    delOrder();
                } else {
                    saveOrder();
                }
            }
        });

        botRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existing order: edit. New order: submit with status 2.
                if( fid.length() > 0 ) {
                    editOrder();
                } else {
                    submitOrder();
                }
            }
        });
    }

    /**
     * Initialised during construction, so it already exists when initParams fills it.
     */
    List<List> data = new ArrayList<>();

    public void initBusiness(){
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKFeedForm1Adapter(this, data, false);
        mRv.setAdapter(adapter);

        adapter.addFeedForm1Listenner(new YKFeedForm1Adapter.FeedForm1Listenner() {
            @Override
            public void clickedShrItem(FormModel fm) {
                Intent it = new Intent();
                it.setClass(YKCGShareForm1Activity.this, YKAddressActivity.class);
                it.putExtra("type", 1);
                startActivityForResult(it, REQ_ADDRESS);
            }

            @Override
            public void clickedItem(FormModel fm, int position) {
                // Only the purchase-type and payment-type rows open a picker. Taps on other rows
                // do nothing here.
                if( fm.getKey().equals("frowtype") ){
                    showfrowType();
                }

                if( fm.getKey().equals("fpaycondition") ){
                    showPayCondition();
                }
            }
        });
    }

    // 选择采购类型
    public void showfrowType() {
        // Lazy loading: on success the method calls itself again, which now takes the cached
        // branch and shows the dialog. A blank response leaves cgtypes null, so the next tap
        // requests again.
        if( cgtypes != null ) {
            showfrowTypeDialog();
        } else {
            showDialog();
            appAction.requestData(this, TAG, "10023", null, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();

                    if( !StringUtils.isBlank(response) ) {
                        cgtypes = JSONArray.parseArray(response, CodeModel.class);
                        showfrowType();
                    } else {
                        showToast("暂无采购类型可选!");
                    }
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    // The base callback still runs after the loading dialog is dismissed and the
                    // message is shown.
                    super.onFail(context, errorMsg);
                }
            });
        }
    }

    public void showfrowTypeDialog() {
        // Checked again just before show(), because the activity can become unable to show dialogs
        // while the builder runs.
        if( !checkDialogCanShow() ) {
            return;
        }

        List<String> types = new ArrayList<>();
        for (int i = 0; i < cgtypes.size(); i++) {
            CodeModel cm = cgtypes.get(i);
            types.add(cm.getFname());
        }

        // Fixed index 2 is the purchase type row from the seeding order. The payment picker looks
        // its row up by key instead.
        List<FormModel> arr0 = data.get(1);
        FormModel fm = arr0.get(2);

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择采购类型")
                .content("当前: " + fm.getValueName())
                .items(types)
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
                        CodeModel cm = cgtypes.get(position);

                        // The picked code's fid becomes the row's value, which is what validation
                        // checks and finalParams sends; the name is only displayed. Mutating the
                        // shared row and then notifying redraws the list.
                        fm.setValue(cm.getFid());
                        fm.setValueName(cm.getFname());
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void showPayCondition() {
        // Same lazy-load-then-recurse pattern as showfrowType, using the "10024" command.
        if( conditions != null ) {
            showPayConditionDialog();
        } else {
            showDialog();
            appAction.queryInfoByCommandId(this, TAG, "10024", "", new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    if( !StringUtils.isBlank(response) ) {
                        conditions = JSONArray.parseArray(response, CodeModel.class);
                        showPayCondition();
                    } else {
                        showToast("暂无付款类型可选!");
                    }
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        }
    }

    public void showPayConditionDialog() {
        if( !checkDialogCanShow() ) {
            return;
        }

        List<String> types = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            CodeModel cm = conditions.get(i);
            types.add(cm.getFname());
        }

        // getFmByKey returns the row whose key matches, from section 1 of data.
        final FormModel fm = getFmByKey("fpaycondition");

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择付款类型")
                .content("当前: " + fm.getValueName())
                .items(types)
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
                        CodeModel cm = conditions.get(position);

                        fm.setValueName(cm.getFname());
                        fm.setValue(cm.getFid());

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void delOrder() {
        // Skips the confirmation dialog when the activity is already closing.
        if( isFinishing() ) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("确定要删除此采购订单吗?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Only the positive button sends the delete request; the negative button just closes the
        // dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDialog();
                appAction.delCgOrder(YKCGShareForm1Activity.this, TAG, fid, new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        showToast("删除成功!");
                        postEvent("refreshCgHome");
                        postEvent("refreshCgInfo");
                        // The result is set before finish so the caller receives RESULT_OK.
                        setResult(RESULT_OK, null);
                        finish();
                    }

                    @Override
                    public void onFail(Context context, String errorMsg) {
                        dismissDialog();
                        showInnerToast(errorMsg);
                        super.onFail(context, errorMsg);
                    }
                });
            }
        });
        builder.show();
    }

    public void editOrder() {
        // An empty tip means every required value is present.
        String tips = checkIsFill();
        if( tips.length() == 0 ) {
            showDialog();
            // The argument is not used for an existing order, because finalParams then always
            // sends fstatus "2" together with fid.
            appAction.editCgOrder(YKCGShareForm1Activity.this, TAG, finalParams(0), new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    showToast("提交成功!");
                    postEvent("refreshCgHome");
                    postEvent("refreshCgInfo");
                    setResult(RESULT_OK, null);
                    finish();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        } else {
            showToast(tips);
        }
    }

    public void saveOrder() {
        String tips = checkIsFill();
        if( tips.length() == 0 ) {
            showDialog();
            // Type 1 becomes fstatus "1" for a new order. submitOrder uses the same endpoint with
            // type 2.
            appAction.saveOrSubmitCgOrder(YKCGShareForm1Activity.this, TAG, finalParams(1), new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    showToast("保存成功!");
                    postEvent("refreshCgHome");
                    postEvent("refreshCgInfo");
                    setResult(RESULT_OK, null);
                    finish();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        } else {
            showToast(tips);
        }
    }

    public void submitOrder() {
        String tips = checkIsFill();
        if( tips.length() == 0 ) {
            showDialog();
            appAction.saveOrSubmitCgOrder(YKCGShareForm1Activity.this, TAG, finalParams(2), new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    showToast("提交成功!");
                    postEvent("refreshCgHome");
                    postEvent("refreshCgInfo");
                    setResult(RESULT_OK, null);
                    finish();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });
        } else {
            showToast(tips);
        }
    }

    /**
     * Checks the address first, then rows 1 onward in order, and returns the tip of the first row
     * with an empty value. Row 0 is skipped because its data is held in am. For example, an
     * unpicked purchase type still has value "" and yields its tip.
     */
    public String checkIsFill() {
        String tips = "";
        if( am == null ) {
            return "请先添加一个收货地址!";
        }

        for (int i = 1; i < arr.size(); i++) {
            FormModel fm = arr.get(i);
            String v = fm.getValue();
            if( v.length() == 0 ) {
                return fm.getTip();
            }
        }

        return tips;
    }

    /**
     * Needs a non-null am. Every caller runs checkIsFill first, which guarantees it.
     */
    public Map<String, String> finalParams(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("detailJson", detailJson);
        params.put("fcompanyid", fcompanyid);
        params.put("fcontactname", am.getName());
        params.put("fcontactphone", am.getPhone());
        params.put("faddress", am.getAddress());
        // New order: fstatus is the given type, 1 for save or 2 for submit. Existing order: fid is
        // sent and fstatus is fixed at "2".
        if( fid.length() == 0 ) {
            params.put("fstatus", String.valueOf(type));
        } else {
            params.put("fid", fid);
            params.put("fstatus", "2");
        }

        // Starts at 1 because the consignee row is already sent as the contact fields. A row key
        // equal to a fixed key would overwrite that entry.
        for (int i = 1; i < arr.size(); i++) {
            FormModel fm = arr.get(i);
            params.put(fm.getKey(), fm.getValue());
        }

        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if( requestCode == REQ_ADDRESS ) {
            if( resultCode == RESULT_OK ) {
                if( data != null ) {
                    String jsonAm = data.getStringExtra("am");
                    AddressModel newAm = JSONObject.parseObject(jsonAm, AddressModel.class);
                    // am is replaced even when parsing yields null. checkIsFill then asks for an
                    // address again.
                    am = newAm;

                    if( newAm != null ) {
                        // data.get(1) is the same list as the field arr, so editing this row also
                        // updates what validation and finalParams read.
                        List<FormModel> arr = this.data.get(1);
                        FormModel fm = arr.get(0);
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

    /**
     * Returns null for a blank key or empty data. Otherwise it returns the first row in section 1
     * whose key equals the given key.
     */
    public FormModel getFmByKey(String key) {
        FormModel fmChoosed = null;
        if( data==null || data.size()==0 || StringUtils.isBlank(key) ) {
            return fmChoosed;
        }

        for (int i = 0; i < data.get(1).size(); i++) {
            FormModel fm = (FormModel) data.get(1).get(i);
            if ( fm.getKey().equals(key) ) {
                fmChoosed = fm;
                break;
            }
        }

        return fmChoosed;
    }

    /**
     * Gives the class a subscriber method, which EventBus requires when registerEventBus registers
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddress(EventModel em) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request in this class is sent with TAG, which is the tag passed to cancelRequest
        // here.
        cancelRequest(TAG);
        unRegisterEventBus();
    }
}
