/*
 * Builds and submits an order form: one section of read-only info rows passed in by the caller,
 * and one section of editable form rows. initParams reads the Intent extras and either builds the
 * default rows or reuses rows from an earlier form, then wraps both lists in `data`. The adapter
 * renders `data` and reports taps back, which open address, invoice-type or batch pickers that
 * edit the FormModel objects in place before refreshing the list. The two bottom buttons run
 * checkIsFill, and if it passes they send finalParams to the server. A non-empty `fid` switches
 * the buttons from save/submit to delete/edit.
 */
package com.obrinex.data.pages.zqerp.ui.other;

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
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.EventModel;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.zqerp.adapter.other.YKFeedForm1Adapter;
import com.obrinex.data.pages.zqerp.bean.AddressModel;
import com.obrinex.data.utils.other.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YKFeedForm1Activity extends BaseActivity {
    private static final String TAG = YKFeedForm1Activity.class.getSimpleName();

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
     * Holds two sections in a fixed order: index 0 is `topArr` and index 1 is the same list object
     * as `arr`. Edits made through data.get(1) are therefore seen by checkIsFill and finalParams.
     */
    List<List> data = new ArrayList<>();

    double fqty;
    double famt;
    /**
     * An empty `fid` means a new order; a non-empty one means an existing order, which changes
     * both the button labels and the request sent.
     */
    String fid;
    String fcompanyid;
    String fcompanyname;
    String detailJson;
    List<InfoModel> topArr;
    List<FormModel> arr;
    /**
     * When true, the form gets an extra batch row at index 2, which moves the invoice-type and
     * invoice-name rows down by one.
     */
    boolean isNeedBatch;
    /**
     * Fetched on first use and then kept for the life of the Activity, so the picker dialogs
     * reopen without a new request.
     */
    List<CodeModel> batchs;
    List<CodeModel> invs;
    //1、我要订料 2、我要订药
    int fbiztype;
    /**
     * Receiver whose name, phone and address are sent by finalParams; checkIsFill refuses to
     * submit while it is null.
     */
    AddressModel am;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykfeed_form1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initViews and initBusiness read `fid`, `fbiztype`, `isNeedBatch` and
        // `data`, which initParams fills in.
        initParams();
        initViews();
        initListenner();
        initBusiness();
    }

    public void initParams() {
        fid = getIntent().getStringExtra("fid");
        // Missing String extras are replaced with "" so the later length() checks and map values
        // never see null.
        if (fid == null) fid = "";
        isNeedBatch = getIntent().getBooleanExtra("isNeedBatch", false);
        fcompanyid = getIntent().getStringExtra("fcompanyid");
        if (fcompanyid == null) fcompanyid = "";
        fcompanyname = getIntent().getStringExtra("fcompanyname");
        if (fcompanyname == null) fcompanyname = "";
        detailJson = getIntent().getStringExtra("detailJson");
        if (detailJson == null) detailJson = "";
        famt = getIntent().getDoubleExtra("famt", 0);
        fqty = getIntent().getDoubleExtra("fqty", 0);
        // A missing extra defaults to 1, which selects the first title and disables the batch tap
        // handling in initBusiness.
        fbiztype = getIntent().getIntExtra("fbiztype", 1);

        // A missing or unparsable extra can leave either list null, so both are replaced with
        // empty lists below.
        topArr = JSONArray.parseArray(getIntent().getStringExtra("topArr"), InfoModel.class);
        arr = JSONArray.parseArray(getIntent().getStringExtra("arr"), FormModel.class);
        if (topArr == null) {
            topArr = new ArrayList<>();
        }
        if (arr == null) {
            arr = new ArrayList<>();
        }
        // The first cached address, if there is one, becomes the default receiver; with none, the
        // receiver row gets form type 0 instead of 1.
        List<AddressModel> ams = (List<AddressModel>) getACache().getAsObject(finalKey1("shaddress"));
        if (ams != null && ams.size() > 0) {
            am = ams.get(0);
        }
        // An empty list means a fresh form. Rows are added in a fixed order, and the dialogs below
        // find rows by position rather than by key. With the batch row, the order is receiver 0,
        // date 1, batch 2, invoice type 3, invoice name 4; without it, each row after the date
        // moves up one.
        if (arr.size() == 0) {
            //收货人根据默认地址显示
            FormModel fm1 = new FormModel();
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
            //送货日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(new Date());
            FormModel fm2 = new FormModel();
            fm2.setTip("送货日期未选择!");
            fm2.setKey("fdeliverdate");
            fm2.setKeyName("送货日期:");
            fm2.setValue(date);
            fm2.setValueName(date);
            fm2.setFormType(2);
            arr.add(fm2);
            if (isNeedBatch) {
                //批次合同
                FormModel fm3 = new FormModel();
                fm3.setTip("批次合同未选取!");
                fm3.setKeyName("批次合同:");
                fm3.setKey("fbatchcnid");
                fm3.setValueName("请选择批次合同,必选");
                fm3.setValue("");
                fm3.setFormType(4);
                arr.add(fm3);
            }
            //发票类型
            FormModel fm30 = new FormModel();
            fm30.setTip("发票类型未选取!");
            fm30.setKeyName("发票类型:");
            fm30.setKey("finvoicetype");
            fm30.setValueName("请选择发票类型,必选");
            fm30.setValue("");
            fm30.setFormType(4);
            arr.add(fm30);
            //开票名称
            FormModel fm4 = new FormModel();
            fm4.setTip("开票名称未填写!");
            fm4.setKeyName("开票名称:");
            fm4.setKey("finvoicename");
            fm4.setValueName("");
            fm4.setValue("");
            fm4.setHint("请输入开票名称,必填");
            fm4.setInputType(InputType.TYPE_CLASS_TEXT);
            fm4.setFormType(3);
            arr.add(fm4);
            //原因
            FormModel fm5 = new FormModel();
            fm5.setTip("原因未填写!");
            fm5.setKeyName("原因:");
            fm5.setKey("fremark");
            fm5.setValueName("");
            fm5.setValue("");
            fm5.setHint("请输入原因,必填");
            // The remark row is required: its value starts empty, and checkIsFill reports its tip
            // until it is filled.
            fm5.setFormType(5);
            arr.add(fm5);
            if (fbiztype == 2) {
                //留言
                FormModel fm51 = new FormModel();
                fm51.setTip("留言未填写!");
                fm51.setKeyName("留言:");
                fm51.setKey("fremark_2");
                fm51.setValueName("");
                fm51.setValue("");
                // The message row only exists when fbiztype is 2. checkIsFill skips it by key, so
                // it can stay empty.
                fm51.setHint("请输入供应商留言,选填");
                fm51.setFormType(5);
                arr.add(fm51);
            }
        } else {
            //收货人取自已有表单
            FormModel fm1 = arr.get(0);
            AddressModel am = new AddressModel();
            am.setName(fm1.getValueName());
            am.setPhone(fm1.getValueName1());
            am.setAddress(fm1.getValueName2());
            this.am = am;
        }

        data.add(topArr);
        data.add(arr);

        // Paired with unRegisterEventBus in onDestroy.
        registerEventBus();
    }

    public void initViews() {
        tvTitle.setText(fbiztype == 1 ? "我要订料" : "我要订药");
        // Left button: delete for an existing order, save for a new one. Right button: edit or
        // submit, both labelled the same.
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
            public void onClick(View view) {
                finish();
            }
        });
        botLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fid.length() > 0) {
                    delOrder();
                } else {
                    saveOrder();
                }
            }
        });
        botRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The adapter gets this flag only when a batch row exists and fbiztype is 1.
        boolean canClicked = isNeedBatch && fbiztype == 1;
        adapter = new YKFeedForm1Adapter(this, data, canClicked);
        mRv.setAdapter(adapter);
        adapter.addFeedForm1Listenner(new YKFeedForm1Adapter.FeedForm1Listenner() {
            @Override
            public void clickedShrItem(FormModel fm) {
                Intent intent = new Intent();
                intent.setClass(YKFeedForm1Activity.this, YKAddressActivity.class);
                intent.putExtra("type", 1);
                // The result comes back in onActivityResult under REQ_ADDRESS, which replaces `am`
                // and row 0.
                startActivityForResult(intent, REQ_ADDRESS);
            }

            @Override
            public void clickedItem(FormModel fm, int pos) {
                // Picker taps are routed by row key, not position, while the dialogs themselves
                // reach rows by position.
                if (fm.getKey().equals("finvoicetype")) {
                    //发票类型
                    showInvoiceType();
                }
                if (fm.getKey().equals("fbatchcnid")) {
                    //批次合同
                    showBatchs();
                }
            }
        });
    }

    public void showInvoiceType() {
        // The first tap fetches the codes and then calls itself again; since `invs` is now set,
        // that second call goes straight to the dialog.
        if (invs == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "finvoicetype", new NetworkCallback() {
                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    if (!StringUtils.isBlank(json)) {
                        invs = JSONArray.parseArray(json, CodeModel.class);
                        showInvoiceType();
                    } else {
                        showToast("暂无发票类型可选!");
                    }
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    dismissDialog();
                    showInnerToast(errMsg);
                    super.onFail(context, errMsg);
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
        // The dialog lists names in the same order as `invs`, so the selected `which` indexes
        // straight back into `invs`.
        List<String> tips = new ArrayList<>();
        for (int i = 0; i < invs.size(); i++) {
            CodeModel cm = invs.get(i);
            tips.add(cm.getName());
        }
        // Positions follow the layout built in initParams. For example, with isNeedBatch true, fm3
        // is the batch row 2, fm is invoice type 3 and fm2 is invoice name 4. Without it, fm3 is
        // null, and fm and fm2 are rows 2 and 3.
        FormModel fm3;
        if (isNeedBatch) {
            fm3 = (FormModel) data.get(1).get(2);
        } else {
            fm3 = null;
        }
        FormModel fm = (FormModel) data.get(1).get(isNeedBatch ? 3 : 2);
        FormModel fm2 = (FormModel) data.get(1).get(isNeedBatch ? 4 : 3);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title("选择发票类型")
                .content("当前: " + fm.getValueName())
                .items(tips).listSelector(R.color.colorWhite)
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
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();
                        CodeModel cm = invs.get(which);
                        fm.setValue(cm.getValue());
                        fm.setValueName(cm.getName());
                        // The first two names fill the invoice name with the company name passed
                        // in. The third fills it from the selected batch's ftext_5, or clears it
                        // when no batch row exists, no batches are loaded, or no batch fid
                        // matches. Any other name leaves the invoice name as it was.
                        if (cm.getName().equals("专票") || cm.getName().equals("普票")) {
                            fm2.setValue(fcompanyname);
                            fm2.setValueName(fcompanyname);
                        } else if (cm.getName().equals("个人")) {
                            if (fm3 == null) {
                                fm2.setValue("");
                                fm2.setValueName("");
                            } else {
                                if (batchs != null) {
                                    CodeModel cm2 = null;
                                    for (int j = 0; j < batchs.size(); j++) {
                                        CodeModel cc = batchs.get(j);
                                        if (cc.getFid().equals(fm3.getValue())) {
                                            cm2 = cc;
                                            break;
                                        }
                                    }
                                    if (cm2 != null) {
                                        fm2.setValue(cm2.getFtext_5());
                                        fm2.setValueName(fm2.getValue());
                                    } else {
                                        fm2.setValue("");
                                        fm2.setValueName("");
                                    }
                                } else {
                                    fm2.setValue("");
                                    fm2.setValueName("");
                                }
                            }
                        }
                        // The rows were changed in place, so handing back the same `data` and
                        // redrawing everything is enough to show the new values.
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                });
        MaterialDialog md = builder.build();
        if (checkDialogCanShow()) {
            md.show();
        }
    }

    public void showBatchs() {
        // Same fetch-then-recall pattern as showInvoiceType, with `batchs` as the cache.
        if (batchs == null) {
            showDialog();
            appAction.queryBatchs(this, TAG, "1", "", new NetworkCallback() {
                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    if (!StringUtils.isBlank(json)) {
                        batchs = JSONArray.parseArray(json, CodeModel.class);
                        showBatchs();
                    } else {
                        showToast("暂无批次合同可选!");
                    }
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    dismissDialog();
                    showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
        } else {
            showBatchsDialog();
        }
    }

    public void showBatchsDialog() {
        if (!checkDialogCanShow()) {
            return;
        }
        List<String> tips = new ArrayList<>();
        for (int i = 0; i < batchs.size(); i++) {
            CodeModel cm = batchs.get(i);
            tips.add(cm.getFvalue());
        }
        // Always row 2, which holds only when the batch row was added; this dialog is only opened
        // from a tap on the fbatchcnid row.
        FormModel fm = (FormModel) data.get(1).get(2);
        FormModel fm2 = (FormModel) data.get(1).get(isNeedBatch ? 4 : 3);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title("选择批次合同")
                .content("当前: " + fm.getValueName())
                .items(tips).listSelector(R.color.colorWhite)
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
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();
                        CodeModel cm = batchs.get(which);
                        // Choosing the batch that is already selected changes nothing. Choosing a
                        // different one clears the invoice name, because the third invoice type
                        // copies it from the selected batch.
                        if (!cm.getFid().equals(fm.getValue())) {
                            fm.setValueName(cm.getFvalue());
                            fm.setValue(cm.getFid());
                            fm2.setValueName("");
                            fm2.setValue("");
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        MaterialDialog md = builder.build();
        if (checkDialogCanShow()) {
            md.show();
        }
    }

    public void delOrder() {
        // No dialog is built once the Activity is finishing. The cancel listener is empty, so that
        // button only dismisses the dialog.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("确定要删除此采购订单吗?");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    showDialog();
                    appAction.delCgOrder(YKFeedForm1Activity.this, TAG, fid, new NetworkCallback() {
                        @Override
                        public void onSuccess(String json) {
                            dismissDialog();
                            showToast("删除成功!");
                            // The same two refresh events are posted after delete, edit, save and
                            // submit, followed by RESULT_OK and finish.
                            postEvent("refreshCgHome");
                            postEvent("refreshCgInfo");
                            // RESULT_OK tells the caller that the order changed. The refresh
                            // events update the other order screens as well.
                            setResult(RESULT_OK, null);
                            finish();
                        }

                        @Override
                        public void onFail(Context context, String errMsg) {
                            dismissDialog();
                            showInnerToast(errMsg);
                            super.onFail(context, errMsg);
                        }
                    });
                }
            });
            builder.show();
        }
    }

    public void editOrder() {
        String tip = checkIsFill();
        if (tip.length() == 0) {
            showDialog();
            // finalParams ignores its argument whenever fid is non-empty and always sends status
            // "2", so the 0 here has no effect.
            appAction.editCgOrder(this, TAG, finalParams(0), new NetworkCallback() {
                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    showToast("提交成功!");
                    postEvent("refreshCgHome");
                    postEvent("refreshCgInfo");
                    setResult(RESULT_OK, null);
                    finish();
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    dismissDialog();
                    showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
        } else {
            showToast(tip);
        }
    }

    public void saveOrder() {
        String tip = checkIsFill();
        if (tip.length() == 0) {
            showDialog();
            // Status 1 for a new order saved as a draft; submitOrder sends the same request with
            // status 2.
            appAction.saveOrSubmitCgOrder(this, TAG, finalParams(1), new NetworkCallback() {
                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    showToast("保存成功!");
                    postEvent("refreshCgHome");
                    postEvent("refreshCgInfo");
                    setResult(RESULT_OK, null);
                    finish();
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    dismissDialog();
                    showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
        } else {
            showToast(tip);
        }
    }

    public void submitOrder() {
        String tip = checkIsFill();
        if (tip.length() == 0) {
            showDialog();
            appAction.saveOrSubmitCgOrder(this, TAG, finalParams(2), new NetworkCallback() {
                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    showToast("提交成功!");
                    postEvent("refreshCgHome");
                    postEvent("refreshCgInfo");
                    setResult(RESULT_OK, null);
                    finish();
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    dismissDialog();
                    showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
        } else {
            showToast(tip);
        }
    }

    public String checkIsFill() {
        String str = "";
        // The receiver is checked first, and row 0 is never checked by value, because its data
        // lives in `am`, not in the row's value.
        if (am == null) {
            str = "请先添加一个收货地址!";
            return str;
        }
        for (int i = 1; i < arr.size(); i++) {
            FormModel fm = arr.get(i);
            // Rows are checked in list order, so only the tip of the first empty required row is
            // returned; "" means every required row has a value.
            if (fm.getValue().length() == 0 && !fm.getKey().equals("fremark_2")) {
                str = fm.getTip();
                break;
            }
        }
        return str;
    }

    public Map<String, String> finalParams(int fstatus) {
        Map<String, String> map = new HashMap<>();
        map.put("detailJson", detailJson);
        map.put("fcompanyid", fcompanyid);
        // Safe to read `am` here only because each caller runs checkIsFill first, and that check
        // returns a tip while `am` is null.
        map.put("fcontactname", am.getName());
        map.put("fcontactphone", am.getPhone());
        map.put("faddress", am.getAddress());
        // Example: a new order saved gives fstatus "1"; an existing order always sends its fid
        // with fstatus "2".
        if (fid.length() == 0) {
            map.put("fstatus", String.valueOf(fstatus));
        } else {
            map.put("fid", fid);
            map.put("fstatus", "2");
        }
        // Each row from 1 on adds its key and value, such as fdeliverdate and today's date. Row 0
        // is skipped because the receiver fields above already cover it. A repeated key would
        // overwrite the earlier entry.
        for (int i = 1; i < arr.size(); i++) {
            FormModel fm = arr.get(i);
            map.put(fm.getKey(), fm.getValue());
        }
        return map;
    }

    /**
     * Request code for the address picker, matched again in onActivityResult.
     */
    final int REQ_ADDRESS = 1;

    /**
     * Subscribed on the main thread. Its body is empty, so posted EventModel events have no effect
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddress(EventModel model) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with an "am" JSON extra changes anything. If the JSON does not parse to
        // an address, `am` is still overwritten with null, and checkIsFill then blocks submission.
        if (requestCode == REQ_ADDRESS) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String json = data.getStringExtra("am");
                    this.am = JSONObject.parseObject(json, AddressModel.class);
                    if (am != null) {
                        // The `data` parameter shadows the field, so `this.data` is needed to
                        // reach the form rows; row 0 is the receiver row.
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
        // Cancels the network requests issued under TAG, then drops the event bus registration
        // made in initParams.
        cancelRequest(TAG);
        unRegisterEventBus();
    }
}
