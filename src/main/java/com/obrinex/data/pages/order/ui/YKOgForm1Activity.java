/*
 * Android screen for creating or changing an order: it keeps the order's header fields as a list
 * of FormModel rows, shows them through YKOgForm1Adapter, fills them from lookup dialogs or a
 * picker screen, and sends them to the server. initParams reads the Intent extras, restores rows
 * or builds default ones, and wraps topArr and arr into data, which the adapter shares. Clicks on
 * the adapter's rows start customer, salesman, consignee or contract lookups, and each lookup
 * writes its choice into arr by fixed index. The bottom buttons check the rows with checkIsFill
 * and then send finalParams to save, submit, update or delete, depending on whether fid is empty.
 */
package com.obrinex.data.pages.order.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.order.adapter.YKOgForm1Adapter;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class YKOgForm1Activity extends BaseActivity {
    /**
     * Passed as the tag of every appAction request here, so onDestroy can cancel them all with one
     * call.
     */
    private static final String TAG = YKOgForm1Activity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.botLeftBtn)
    Button botLeftBtn;
    @BindView(R.id.botRightBtn)
    Button botRightBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * Order id from the Intent; after initParams it is never null, and an empty string means a new
     * order, which decides both the button labels and which request each button sends.
     */
    String fid;
    /**
     * Sent as the default fsalemanid; in the cold-plant layout a form row with the same key
     * replaces it in finalParams.
     */
    String fsalemanid;
    String fcompanyid;
    String detailJson;
    /**
     * Total amount and quantity passed in by the caller and sent unchanged; they default to 0 when
     * the extra is absent.
     */
    double famt;
    double fqty;
    /**
     * Upper block of rows given to the adapter as data.get(0); this screen only passes it through
     * and never edits it.
     */
    List<InfoModel> topArr;
    /**
     * Editable rows given to the adapter as data.get(1); every lookup and result handler addresses
     * these rows by fixed index, so the order they are built in matters.
     */
    List<FormModel> arr;
    /**
     * Holds exactly two entries, topArr then arr, and the adapter gets this same list, so changing
     * a row object and calling notifyDataSetChanged is enough to redraw it.
     */
    List<List> data = new ArrayList<List>();
    YKOgForm1Adapter adapter;
    /**
     * Chooses between two row layouts: the cold-plant one puts a salesman row at index 2 and moves
     * every later row down by one.
     */
    boolean isColdPlant;
    /**
     * Salesman list, loaded once and then reused for every later click; consignee and contract
     * lists are fetched again on each click.
     */
    List<InfoModel> members;
    List<InfoModel> shrlists;
    List<InfoModel> ykhtlists;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykog_form1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The order is required: initParams turns missing extras into empty values and builds data
        // before initViews reads fid and initBusiness hands data to the adapter.
        initParams();
        initViews();
        initListenner();
        initBusiness();
    }

    public void initParams() {

        // Missing string extras are turned into empty strings so later calls such as length() and
        // params.put never see null.
        fid = getIntent().getStringExtra("fid");
        isColdPlant = cacheApi.isColdPlant();

        if (fid == null) {
            fid = "";
        }

        fsalemanid = getIntent().getStringExtra("fsalemanid");
        if (fsalemanid == null) {
            fsalemanid = "";
        }

        fcompanyid = getIntent().getStringExtra("fcompanyid");
        if (fcompanyid == null) {
            fcompanyid = "";
        }

        detailJson = getIntent().getStringExtra("detailJson");
        if (detailJson == null) {
            detailJson = "";
        }

        famt = getIntent().getDoubleExtra("famt", 0);
        fqty = getIntent().getDoubleExtra("fqty", 0);

        // fastjson returns null for a null or absent string, so the two checks below make both
        // lists empty rather than null.
        topArr = JSONArray.parseArray(getIntent().getStringExtra("topArr"), InfoModel.class);
        arr = JSONArray.parseArray(getIntent().getStringExtra("arr"), FormModel.class);

        if (topArr == null) topArr = new ArrayList<>();
        if (arr == null) arr = new ArrayList<>();

        // Default rows are built only when the caller passed none; a non-empty arr, for example
        // when changing an existing order, is shown as given.
        if (arr.size() == 0) {
            // Cold-plant layout, eight rows: customer 0, contract 1, salesman 2, consignee name 3,
            // phone 4, delivery date 5, address 6, remark 7. The selection handlers and
            // onActivityResult rely on these indices.
            if (isColdPlant) {
                FormModel model0 = new FormModel();
                model0.setTip("客户未选取!");
                model0.setKeyName("客户:");
                model0.setKey("fcustomerid");
                model0.setValueName("请选择客户,必选");
                model0.setValue("");
                model0.setFormType(4);
                arr.add(model0);

                FormModel model1 = new FormModel();
                model1.setTip("原料合同未选取!");
                model1.setKeyName("原料合同:");
                model1.setKey("fbatchcn");
                model1.setValueName("请选择原料合同");
                model1.setValue("");
                model1.setFormType(4);
                arr.add(model1);

                FormModel model2 = new FormModel();
                model2.setTip("业务员未选取!");
                model2.setKeyName("业务员:");
                model2.setKey("fsalemanid");
                model2.setValueName("请选择业务员,必选");
                model2.setValue("");
                model2.setFormType(4);
                arr.add(model2);

                FormModel model3 = new FormModel();
                model3.setTip("收货人未填写或为空!");
                model3.setKeyName("收货人:");
                model3.setKey("fcontactname");
                model3.setValueName("");
                model3.setValue("");
                model3.setHint("请输入收货人名称,必填");
                model3.setFormType(6);
                model3.setInputType(InputType.TYPE_CLASS_TEXT);
                arr.add(model3);

                FormModel model4 = new FormModel();
                model4.setTip("收货人手机号未填写或格式不对!");
                model4.setKeyName("收货人手机号:");
                model4.setKey("fcontactphone");
                model4.setValueName("");
                model4.setValue("");
                model4.setHint("请输入收货人手机号,必填");
                model4.setFormType(0);
                model4.setInputType(InputType.TYPE_CLASS_PHONE);
                arr.add(model4);

                // The delivery date row starts filled, with the same YKUtils.getDate(1) text as
                // both its value and its label, so it passes checkIsFill without user input.
                String sjsj = YKUtils.getDate(1);

                FormModel model5 = new FormModel();
                model5.setTip("发货日期未选择!");
                model5.setKey("fdeliverydate");
                model5.setKeyName("发货日期:");
                model5.setValue(sjsj);
                model5.setValueName(sjsj);
                model5.setFormType(5);
                arr.add(model5);

                FormModel model6 = new FormModel();
                model6.setTip("详细地址未填写或为空!");
                model6.setKeyName("详细地址:");
                model6.setKey("faddress");
                model6.setValueName("");
                model6.setValue("");
                model6.setHint("请输入详细地址,必填");
                model6.setFormType(18);
                arr.add(model6);

                FormModel model7 = new FormModel();
                model7.setTip("备注信息未填写或为空!");
                model7.setKeyName("备注信息:");
                model7.setKey("fremark");
                model7.setValueName("");
                model7.setValue("");
                model7.setHint("请输入备注信息,选填");
                model7.setFormType(18);
                arr.add(model7);
            } else {
                // Standard layout, seven rows: the cold-plant list without the salesman row, so
                // the consignee name is 2, phone 3, date 4, address 5 and remark 6.
                FormModel model0 = new FormModel();
                model0.setTip("客户未选取!");
                model0.setKeyName("客户:");
                model0.setKey("fcustomerid");
                model0.setValueName("请选择客户,必选");
                model0.setValue("");
                model0.setFormType(4);
                arr.add(model0);

                FormModel model1 = new FormModel();
                model1.setTip("原料合同未选取!");
                model1.setKeyName("原料合同:");
                model1.setKey("fbatchcn");
                model1.setValueName("请选择原料合同");
                model1.setValue("");
                model1.setFormType(4);
                arr.add(model1);

                FormModel model2 = new FormModel();
                model2.setTip("收货人未填写或为空!");
                model2.setKeyName("收货人:");
                model2.setKey("fcontactname");
                model2.setValueName("");
                model2.setValue("");
                model2.setHint("请输入收货人名称,必填");
                model2.setFormType(6);
                model2.setInputType(InputType.TYPE_CLASS_TEXT);
                arr.add(model2);

                FormModel model3 = new FormModel();
                model3.setTip("收货人手机号未填写或格式不对!");
                model3.setKeyName("收货人手机号:");
                model3.setKey("fcontactphone");
                model3.setValueName("");
                model3.setValue("");
                model3.setHint("请输入收货人手机号,必填");
                model3.setFormType(0);
                model3.setInputType(InputType.TYPE_CLASS_PHONE);
                arr.add(model3);

                String sjsj = YKUtils.getDate(1);

                FormModel model4 = new FormModel();
                model4.setTip("发货日期未选择!");
                model4.setKey("fdeliverydate");
                model4.setKeyName("发货日期:");
                model4.setValue(sjsj);
                model4.setValueName(sjsj);
                model4.setFormType(5);
                arr.add(model4);

                FormModel model5 = new FormModel();
                model5.setTip("详细地址未填写或为空!");
                model5.setKeyName("详细地址:");
                model5.setKey("faddress");
                model5.setValueName("");
                model5.setValue("");
                model5.setHint("请输入详细地址,必填");
                model5.setFormType(18);
                arr.add(model5);

                FormModel model6 = new FormModel();
                model6.setTip("备注信息未填写或为空!");
                model6.setKeyName("备注信息:");
                model6.setKey("fremark");
                model6.setValueName("");
                model6.setValue("");
                model6.setHint("请输入备注信息,选填");
                model6.setFormType(18);
                arr.add(model6);
            }
        }

        // data is filled only after arr is complete, and the same list objects stay in place for
        // the life of the screen.
        data.add(topArr);
        data.add(arr);
    }


    public void initViews() {
        tvTitle.setText("我要订货");

        // A non-empty fid means an existing order, so the left button becomes delete, while the
        // right button keeps the submit label in both cases.
        if (fid.length() > 0) {
            botLeftBtn.setText("删除");
            botRightBtn.setText("提交");
        } else {
            botLeftBtn.setText("保存");
            botRightBtn.setText("提交");
        }
    }

    public void initListenner() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        botLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existing orders are deleted from here; new orders are saved with fstatus 1.
                if (fid.length() > 0) {
                    delOrder();
                } else {
                    saveOrder();
                }
            }
        });

        botRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existing orders go to editDhOrder; new orders are sent with fstatus 2 through
                // saveOrSubmitOrder.
                if (fid.length() > 0) {
                    editOrder();
                } else {
                    submitOrder();
                }
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the shared data list, so later setData(data) calls pass the same
        // object back.
        adapter = new YKOgForm1Adapter(this, data);
        mRv.setAdapter(adapter);

        adapter.addOgForm1Listenner(new YKOgForm1Adapter.OgForm1Listenner() {
            @Override
            public void clickedItem(FormModel model, int position) {
                // Rows are routed by key rather than position, so the same handler covers both
                // layouts; a click on any other key does nothing here.
                if (model.getKey().equals("fcustomerid")) {
                    Intent intent = new Intent();
                    intent.setClass(context, YKMaterialsActivity.class);
                    intent.putExtra("type", 8);
                    intent.putExtra("fcompanyid", fcompanyid);
                    // Request code 1 is the code onActivityResult checks to apply the chosen
                    // customer.
                    startActivityForResult(intent, 1);
                } else if (model.getKey().equals("fsalemanid")) {
                    queryZqLists();
                }  else if (model.getKey().equals("fcontactname")) {
                    // Row 0 is the customer in both layouts; consignee and contract lookups are
                    // filtered by its value, so they are refused until a customer is chosen.
                    FormModel temp = arr.get(0);
                    String fcustomer = temp.getValue();
                    if (fcustomer.length() == 0) {
                        showToast("请先选取客户!");
                    } else {
                        queryShrLists(fcustomer);
                    }
                } else if (model.getKey().equals("fbatchcn")) {
                    FormModel temp = arr.get(0);
                    String fcustomer = temp.getValue();
                    if (fcustomer.length() == 0) {
                        showToast("请先选取客户!");
                    } else {
                        queryYlhtLists(fcustomer);
                    }
                }
            }
        });
    }

    //删除订单
    public void delOrder() {
        // The dialog is not built while the activity is finishing, since showing a dialog on a
        // closing window can fail.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("确定要删除此订单吗?");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            // The delete request is sent only after the user confirms; the cancel button does
            // nothing beyond the dialog's own dismissal.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showDialog();
                    appAction.delDhOrder(YKOgForm1Activity.this, TAG, fid, new NetworkCallback() {
                        @Override
                        public void onSuccess(String connectResult) {
                            dismissDialog();
                            showToast("删除成功!");
                            postEvent("refreshOgHome");
                            postEvent("refreshOgInfo");
                            // RESULT_OK tells the opening screen that the order changed, and both
                            // refresh events let other listeners reload before this screen closes.
                            setResult(RESULT_OK, null);
                            finish();
                        }

                        @Override
                        public void onFail(Context o, String errorMsg) {
                            dismissDialog();
                            showInnerToast(errorMsg);
                            super.onFail(o, errorMsg);
                        }
                    });
                }
            });
            builder.show();
        }
    }

    //更新订单
    public void editOrder() {
        // An empty string from checkIsFill means every row passed; otherwise it is the tip of the
        // first failing row, and that tip is shown instead of sending anything.
        String isFill = checkIsFill();
        if (isFill.length() == 0) {
            showDialog();
            // The 0 passed to finalParams has no effect here: editOrder runs only when fid is
            // non-empty, and in that case finalParams always sends fstatus 2.
            appAction.editDhOrder(this, TAG, finalParams(0), new NetworkCallback() {
                @Override
                public void onSuccess(String connectResult) {
                    dismissDialog();
                    showToast("提交成功!");
                    postEvent("refreshOgHome");
                    EventBus.getDefault().post("refreshOgInfo");
                    setResult(RESULT_OK, null);
                    finish();
                }

                @Override
                public void onFail(Context o, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(o, errorMsg);
                }
            });
        } else {
            showToast(isFill);
        }
    }

    //保存订单
    public void saveOrder() {
        String isFill = checkIsFill();
        if (isFill.length() == 0) {
            showDialog();
            // New order saved with fstatus 1; submitOrder uses the same request with fstatus 2,
            // and the status value is the only difference between them.
            appAction.saveOrSubmitOrder(this, TAG, finalParams(1), new NetworkCallback() {
                @Override
                public void onSuccess(String connectResult) {
                    dismissDialog();
                    showToast("保存成功!");
                    postEvent("refreshOgHome");
                    postEvent("refreshOgInfo");
                    setResult(RESULT_OK, null);
                    finish();
                }

                @Override
                public void onFail(Context o, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(o, errorMsg);
                }
            });
        } else {
            showToast(isFill);
        }
    }

    //提交订单
    public void submitOrder() {
        String isFill = checkIsFill();
        if (isFill.length() == 0) {
            showDialog();
            // Same request as saveOrder but with fstatus 2, so a new order is submitted in one
            // step instead of being saved first.
            appAction.saveOrSubmitOrder(this, TAG, finalParams(2), new NetworkCallback() {
                @Override
                public void onSuccess(String connectResult) {
                    dismissDialog();
                    showToast("提交成功!");
                    postEvent("refreshOgHome");
                    postEvent("refreshOgInfo");
                    setResult(RESULT_OK, null);
                    finish();
                }

                @Override
                public void onFail(Context o, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(o, errorMsg);
                }
            });
        } else {
            showToast(isFill);
        }
    }

    //检测是否填写
    public String checkIsFill() {
        // Rows are checked in list order and the first failure is returned, so with an empty
        // customer and an empty phone the user sees only the customer tip.
        for (int i = 0; i < arr.size(); i++) {
            FormModel temp = arr.get(i);
            // The phone row must pass YKUtils.isMobile, so a non-empty but badly formed number
            // still fails with its tip.
            if (temp.getKey().equals("fcontactphone")) {
                String phoneNum = temp.getValue();
                if (!YKUtils.isMobile(phoneNum)) {
                    return temp.getTip();
                }
            } else {
                // Remark and raw-material contract may stay empty; every other row fails when its
                // value is an empty string, so the date row passes only because it starts filled.
                if (temp.getValue().length() == 0 && !temp.getKey().equals("fremark") && !temp.getKey().equals("fbatchcn")) {
                    return temp.getTip();
                }
            }
        }
        // The empty string is the success signal that all three senders test with length() == 0.
        return "";
    }

    //查询业务员
    public void queryZqLists() {
        // Only the first click hits the server; later clicks open the dialog from the cached
        // members list.
        if (members == null) {
            showDialog();
            appAction.getZqMemberLists(this, TAG, fcompanyid, new NetworkCallback() {
                @Override
                public void onSuccess(String connectResult) {
                    dismissDialog();
                    // A blank reply and one that does not parse to an array both show the same
                    // not-found toast, and members stays null so the next click queries again.
                    if (!StringUtils.isBlank(connectResult)) {
                        JSONArray lists = JSONArray.parseArray(connectResult);
                        if (lists != null) {
                            members = JSONArray.parseArray(lists.toString(), InfoModel.class);
                            showZqLists();
                        } else {
                            showToast("未查询到业务员!");
                        }
                    } else {
                        showToast("未查询到业务员!");
                    }
                }

                @Override
                public void onFail(Context o, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(o, errorMsg);
                }
            });
        } else {
            showZqLists();
        }
    }

    //业务员列表
    public void showZqLists() {
        // An empty or missing list shows nothing, so a reply with zero salesmen closes the loading
        // dialog without any message.
        if (members == null || members.size() == 0) return;

        // This local list shadows the field arr, which is why the selection callback reaches the
        // form through YKOgForm1Activity.this.arr.
        List<String> arr = new ArrayList<String>();

        for (int i = 0; i < members.size(); i++) {
            InfoModel temp = members.get(i);
            arr.add(temp.getFNAME());
        }

        // autoDismiss(false) keeps the dialog open after a tap, so both the cancel and the item
        // callbacks dismiss it themselves.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择业务员")
                .items(arr)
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
                        // The picker lists names in the same order as members, so position maps
                        // straight back to the chosen record.
                        InfoModel model = members.get(position);
                        // Index 2 is the salesman row only in the cold-plant layout, the only one
                        // that has a row keyed fsalemanid to click; the name is shown and the id
                        // is sent.
                        FormModel temp = YKOgForm1Activity.this.arr.get(2);
                        temp.setValueName(model.getFNAME());
                        temp.setValue(model.getFID());
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    //查询原料合同
    public void queryYlhtLists(String fcustomerid) {
        // The contract list depends on the chosen customer, so it is fetched again on every click
        // rather than cached.
        showDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("value", fcustomerid);
        // The customer id goes in the value parameter of the generic requestData call, identified
        // by the code string passed with it.
        appAction.requestData(this, TAG, "20412", params, new NetworkCallback() {
            @Override
            public void onSuccess(String connectResult) {
                dismissDialog();
                if (!StringUtils.isBlank(connectResult)) {
                    JSONArray lists = JSONArray.parseArray(connectResult);
                    if (lists != null) {
                        ykhtlists = JSONArray.parseArray(lists.toString(), InfoModel.class);
                        showYlhtLists();
                    } else {
                        showToast("未查询到原料合同!");
                    }
                } else {
                    showToast("未查询到原料合同!");
                }
            }

            @Override
            public void onFail(Context o, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(o, errorMsg);
            }
        });
    }

    //原料合同列表
    public void showYlhtLists() {
        // Same guard as the salesman list: with no contracts nothing opens.
        if (ykhtlists == null || ykhtlists.size() == 0) return;

        List<String> arr = new ArrayList<String>();

        for (int i = 0; i < ykhtlists.size(); i++) {
            InfoModel temp = ykhtlists.get(i);
            arr.add(temp.getFNAME());
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择原料合同")
                .items(arr)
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
                        InfoModel model = ykhtlists.get(position);
                        // Row 1 is the contract row in both layouts, so no layout branch is needed
                        // here.
                        FormModel temp = YKOgForm1Activity.this.arr.get(1);
                        temp.setValueName(model.getFNAME());
                        temp.setValue(model.getFID());
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    //查询收货人信息
    public void queryShrLists(String fcustomerid) {
        // Consignees are looked up for the chosen customer, and the first argument is always sent
        // as an empty string.
        showDialog();
        appAction.getShrInfoLists(this, TAG, "", fcustomerid, new NetworkCallback() {
            @Override
            public void onSuccess(String connectResult) {
                dismissDialog();
                if (!StringUtils.isBlank(connectResult)) {
                    JSONArray lists = JSONArray.parseArray(connectResult);
                    if (lists != null) {
                        shrlists = JSONArray.parseArray(lists.toString(), InfoModel.class);
                        showShrLists();
                    } else {
                        showToast("未查询到收货人!");
                    }
                } else {
                    showToast("未查询到收货人!");
                }
            }

            @Override
            public void onFail(Context o, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(o, errorMsg);
            }
        });
    }

    //收货人信息列表
    public void showShrLists() {
        // Contact names make up the picker items, so position maps back to the matching shrlists
        // entry.
        if (shrlists == null || shrlists.size() == 0) return;

        List<String> arr = new ArrayList<String>();

        for (int i = 0; i < shrlists.size(); i++) {
            InfoModel temp = shrlists.get(i);
            arr.add(temp.getFcontactname());
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择收货人")
                .items(arr)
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
                        InfoModel model = shrlists.get(position);
                        // One chosen consignee fills three rows at once: name, phone and address,
                        // and each value is set to its display text.
                        if (isColdPlant) {
                            FormModel temp1 = YKOgForm1Activity.this.arr.get(3);
                            temp1.setValueName(model.getFcontactname());
                            temp1.setValue(model.getFcontactname());

                            FormModel temp2 = YKOgForm1Activity.this.arr.get(4);
                            temp2.setValueName(model.getFcontactphone());
                            temp2.setValue(model.getFcontactphone());

                            // The address is index 6 in the cold-plant layout and 5 otherwise; the
                            // date row between phone and address is skipped.
                            FormModel temp3 = YKOgForm1Activity.this.arr.get(6);
                            temp3.setValueName(model.getFaddress());
                            temp3.setValue(model.getFaddress());
                        } else {
                            FormModel temp1 = YKOgForm1Activity.this.arr.get(2);
                            temp1.setValueName(model.getFcontactname());
                            temp1.setValue(model.getFcontactname());

                            FormModel temp2 = YKOgForm1Activity.this.arr.get(3);
                            temp2.setValueName(model.getFcontactphone());
                            temp2.setValue(model.getFcontactphone());

                            FormModel temp3 = YKOgForm1Activity.this.arr.get(5);
                            temp3.setValueName(model.getFaddress());
                            temp3.setValue(model.getFaddress());
                        }
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public Map<String, String> finalParams(int fstatus) {
        // Builds the request body from the Intent values first and the form rows last, so a row
        // key that matches an earlier key replaces it.
        Map<String, String> params = new HashMap<>();

        params.put("detailJson", detailJson);
        // fsalemanid cannot be null after initParams, so the null check here always keeps the
        // field's value.
        params.put("fsalemanid", fsalemanid == null ? "" : fsalemanid);
        params.put("fcompanyid", fcompanyid);
        params.put("famt", String.valueOf(famt));
        params.put("fqty", String.valueOf(fqty));

        // A new order sends the given status; an existing order sends its fid and always status 2,
        // so deleting and updating never save a draft.
        if (fid.length() == 0) {
            params.put("fstatus", String.valueOf(fstatus));
        } else {
            params.put("fid", fid);
            params.put("fstatus", "2");
        }

        // Every row is sent under its key with its value, including the optional remark and
        // contract rows, which may be empty strings.
        for (int i = 0; i < arr.size(); i++) {
            FormModel temp = arr.get(i);
            params.put(temp.getKey(), temp.getValue());
        }

        return params;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the customer picker started with code 1 is handled, and only on RESULT_OK, so a
        // cancelled pick leaves the form unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("content");
                // The picker returns its choice as a JSON string in the content extra, and a
                // string that does not parse to an object is ignored.
                JSONObject model = (JSONObject) JSONObject.parse(content);
                if (model != null) {
                    FormModel temp0 = YKOgForm1Activity.this.arr.get(0);
                    temp0.setValueName(model.getString("ftitle"));
                    temp0.setValue(model.getString("fid"));


                    // The contract was chosen for the previous customer, so it is reset to its
                    // placeholder and empty value whenever a customer is picked.
                    FormModel temp1 = YKOgForm1Activity.this.arr.get(1);
                    temp1.setValueName("请选择原料合同");
                    temp1.setValue("");

                    // The customer's default contact fills the same three rows as a consignee
                    // pick: ftext_1 as the name, fvalue as the phone and ftext_2 as the address.
                    if (isColdPlant) {
                        FormModel temp2 = YKOgForm1Activity.this.arr.get(3);
                        temp2.setValueName(model.getString("ftext_1"));
                        temp2.setValue(temp2.getValueName());

                        FormModel temp3 = YKOgForm1Activity.this.arr.get(4);
                        temp3.setValueName(model.getString("fvalue"));
                        temp3.setValue(temp3.getValueName());

                        FormModel temp4 = YKOgForm1Activity.this.arr.get(6);
                        temp4.setValueName(model.getString("ftext_2"));
                        temp4.setValue(temp4.getValueName());
                    } else {
                        FormModel temp2 = YKOgForm1Activity.this.arr.get(2);
                        temp2.setValueName(model.getString("ftext_1"));
                        temp2.setValue(temp2.getValueName());

                        FormModel temp3 = YKOgForm1Activity.this.arr.get(3);
                        temp3.setValueName(model.getString("fvalue"));
                        temp3.setValue(temp3.getValueName());

                        FormModel temp4 = YKOgForm1Activity.this.arr.get(5);
                        temp4.setValueName(model.getString("ftext_2"));
                        temp4.setValue(temp4.getValueName());
                    }

                    // This uses the activity's data field, because the method parameter named data
                    // is the result Intent.
                    adapter.setData(YKOgForm1Activity.this.data);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request here was tagged with TAG, so this cancels the requests still pending when
        // the screen is destroyed.
        cancelRequest(TAG);
    }
}
