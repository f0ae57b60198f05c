/*
 * Builds the product list for an order, either new or copied from an existing order, for one
 * selected company, keeps its totals and passes it to the next order step. The launching intent's
 * "fid" picks the path: fetchData loads the order's lines and form fields, otherwise the first
 * cached company is loaded and onStart opens the company picker while none is chosen. Choosing a
 * company calls getCompanyGoods, which replaces the lines. Adding, editing or deleting a line ends
 * in refreshAmt, which renumbers the lines and recomputes the totals. The next button serialises
 * lines with a positive quantity and starts YKOgForm1Activity; an OK result from it closes this
 * page.
 */
package com.obrinex.data.pages.order.ui;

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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.order.adapter.YKOgFormAdapter;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.order.IMFseqAescComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKOgFormActivity extends BaseActivity {

    private static final String TAG = YKOgFormActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.topBtn)
    Button topBtn;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.addBtn)
    Button addBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    /**
     * Shows ims; after each change to the list's contents, setIms and a notify call are made so
     * the rows match.
     */
    YKOgFormAdapter adapter;

    /**
     * Product lines of the order in display order; refreshAmt rewrites each line's fbseq as its
     * 1-based position here.
     */
    List<InfoModel> ims = new ArrayList<>();
    /**
     * Sum of price times quantity over ims, written only by refreshAmt; the next button requires
     * it to be above 0.
     */
    double totalAmt;
    /**
     * Sum of all quantities in ims, also written only by refreshAmt and passed on as "fqty".
     */
    double totalFqty;
    /**
     * Selected company with "fid" and "ftitle" keys; null until a company is picked or a copied
     * order is loaded, and the add and next buttons check it.
     */
    JSONObject mm;

    /**
     * Filled by createDetailJson with the same lines it puts in the detail JSON, then sent to the
     * next page as "topArr".
     */
    List<InfoModel> topArr = new ArrayList<>();
    /**
     * Status, salesman and company of a copied order; only "fsalemanid" is read back here, for the
     * next page.
     */
    Map dict = new HashMap();
    /**
     * Form fields prefilled from a copied order and sent to the next page as "arr"; empty for a
     * new order.
     */
    List<FormModel> botArr = new ArrayList<>();

    /**
     * Id of the order being copied; kept as "" instead of null so the length() checks below stay
     * valid.
     */
    String fid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykog_form;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListenner();
        initBusiness();
    }

    public void initParams() {
        fid = getIntent().getStringExtra("fid");
        // A missing extra becomes "", which selects the new-order path in initBusiness and
        // onStart.
        if(fid==null){
            fid = "";
        }
    }

    public void initViews() {
        tvTitle.setText("我要订货");

    }

    public void initListenner() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any scroll hides the keyboard, so a quantity field in a row being scrolled away is no
        // longer being typed into.
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                closeKeyBoard();
            }
        });

        topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChangeCompany();
            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Materials are listed per company, so the company id must exist before the
                // chooser can be opened.
                if(mm==null){
                    showToast("请先选择一个公司!");
                }else {
                    // 进入物料选择列表
                    Intent intent = new Intent();
                    intent.setClass(context, YKMaterialsActivity.class);
                    // Request code 1 is matched in onActivityResult, which turns the returned
                    // "content" into a new line.
                    intent.putExtra("type", 9);
                    intent.putExtra("fcompanyid",mm.getString("fid"));
                    startActivityForResult(intent,1);
                }
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests run in order: no company with lines, then company without lines, then a
                // positive total. With no company and no lines the first two fail and totalAmt is
                // 0, so the last toast shows.
                if(mm==null&&(ims.size()>0)){
                    showToast("请先选择一个公司!");
                }else if(mm!=null&&(ims.size()==0)){
                    showToast("请先添加产品!");
                }else if(totalAmt>0){
                    // 请求下一页
                    // 1.拼商品
                    String fdetailJson = createDetailJson();
                    // createDetailJson also refills topArr, so it has to run before topArr is
                    // serialised below.
                    Intent intent = new Intent();
                    intent.setClass(context,YKOgForm1Activity.class);
                    // A copied order also carries its id, its prefilled form fields and the
                    // salesman id taken from dict.
                    if(fid.length()>0){
                        // 说明是再次下单页面跳转
                        intent.putExtra("fid",fid);
                        intent.putExtra("arr", JSONArray.toJSONString(botArr));
                        intent.putExtra("fsalemanid",(String) dict.get("fsalemanid"));
                    }
                    intent.putExtra("detailJson", fdetailJson);
                    intent.putExtra("fcompanyid", mm.getString("fid"));
                    intent.putExtra("topArr",JSONArray.toJSONString(topArr));
                    // Lines with zero quantity add nothing to this total, so it matches the lines
                    // in the detail JSON.
                    intent.putExtra("famt", totalAmt);
                    intent.putExtra("fqty",totalFqty);
                    // Request code 2; an OK result finishes this activity as well.
                    startActivityForResult(intent, 2);
                }else{
                    showToast("金额总计必须大于0!");
                }
            }
        });

    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKOgFormAdapter(this);
        // Row edits and deletions change ims inside the adapter, so both callbacks end by
        // recomputing totals.
        adapter.addOgFormListenner(new YKOgFormAdapter.OgFormListenner() {
            @Override
            public void didEdit(InfoModel im) {
                refreshAmt();
            }

            @Override
            public void didDel(InfoModel im) {
                // The position is read before removal because the object is no longer in the list
                // afterwards.
                int position = ims.indexOf(im);
                ims.remove(im);
                adapter.notifyItemRemoved(position);
                refreshAmt();
            }
        });
        mRv.setAdapter(adapter);

        // A copy loads everything from the server; a new order auto-selects the first cached
        // company if any.
        if(fid.length()>0) {
            // 来自复制单子
            fetchData();
        }else {
            // 初始化公司
            JSONArray ogArr = getACache().getAsFastJSONArray(finalKey("orderCompanys"));
            // getCompanyGoods sets mm at once, before its request returns, so the picker in
            // onStart is not shown in this case.
            if (ogArr != null && ogArr.size() > 0) {
                getCompanyGoods(ogArr.getJSONObject(0));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after init and on every return to the foreground; the picker appears only
        // while no company is set on a new order.
        if(mm==null&&fid.length()==0){
            doChangeCompany();
        }
    }

    public void fetchData(){
        showDialog();
        // The request is tagged with TAG so onDestroy can cancel it.
        appAction.getOrderDetail(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if(!StringUtils.isBlank(result)) {
                    JSONObject rst = JSONObject.parseObject(result);
                    if (rst != null) {
                        // Nothing is changed when the order has no lines; ims, botArr and dict
                        // keep their earlier contents.
                        JSONArray arr = rst.getJSONArray("detailList");
                        if (arr != null && arr.size() > 0) {
                            // 处理数据
                            dict.clear();
                            ims.clear();
                            botArr.clear();
                            for(int i=0;i<arr.size();i++){
                                JSONObject obj = arr.getJSONObject(i);
                                InfoModel model = new InfoModel();
                                // fseq is the 1-based position of the line in detailList, so
                                // copied lines keep the server's order.
                                model.setFseq(i+1);
                                model.setFtitle(obj.getString("fproductname"));
                                model.setFproductid(obj.getString("fproductid"));
                                model.setFqty(obj.getDoubleValue("fqty"));
                                model.setFamt(obj.getDoubleValue("famt"));
                                obj.getDoubleValue("fprice");
                                // The unit price is derived from amount and quantity: famt 30 with
                                // fqty 4 gives 7.5. A zero quantity leaves the price unset rather
                                // than dividing by zero.
                                if(model.getFqty()!=0){
                                    model.setFprice(model.getFamt()/model.getFqty());
                                }
                                ims.add(model);
                            }

                            // Both branches build the same fields; only this one adds the salesman
                            // field, so the customer field is at index 0 in both, which
                            // getCompanyGoods relies on.
                            if(cacheApi.isColdPlant()){
                                // 冷冻
                                FormModel model1 = new FormModel();
                                model1.setTip("客户未选取!");
                                model1.setKeyName("客户:");
                                model1.setKey("fcustomerid");
                                model1.setValueName(rst.getString("fcustomername"));
                                model1.setValue(rst.getString("fcustomerid"));
                                model1.setFormType(4);
                                botArr.add(model1);

                                FormModel model11 = new FormModel();
                                model11.setTip("原料合同未选取!");
                                model11.setKeyName("原料合同:");
                                model11.setKey("fbatchcn");
                                // An order without a contract name shows the selection prompt
                                // instead of a null label.
                                model11.setValueName(rst.getString("fbatchcnname")==null?"请选择原料合同":rst.getString("fbatchcnname"));
                                model11.setValue(rst.getString("fbatchcn"));
                                model11.setFormType(4);
                                botArr.add(model11);

                                FormModel model2 = new FormModel();
                                model2.setTip("业务员未选取!");
                                model2.setKeyName("业务员:");
                                model2.setKey("fsalemanid");
                                model2.setValueName(rst.getString("fsalemanname"));
                                model2.setValue(rst.getString("fsalemanid"));
                                model2.setFormType(4);
                                botArr.add(model2);

                                FormModel model3 = new FormModel();
                                model3.setTip("收货人未填写或为空!");
                                model3.setKeyName("收货人:");
                                model3.setKey("fcontactname");
                                model3.setValueName(rst.getString("fcontactname"));
                                // For typed fields the stored value equals the displayed text.
                                model3.setValue(model3.getValueName());
                                model3.setHint("请输入收货人名称,必填");
                                model3.setFormType(6);
                                model3.setInputType(1);
                                botArr.add(model3);

                                FormModel model4 = new FormModel();
                                model4.setTip("收货人手机号未填写或格式不对!");
                                model4.setKeyName("收货人手机号:");
                                model4.setKey("fcontactphone");
                                model4.setValueName(rst.getString("fcontactphone"));
                                model4.setValue(model4.getValueName());
                                model4.setHint("请输入收货人手机号,必填");
                                model4.setFormType(0);
                                model4.setInputType(3);
                                botArr.add(model4);

                                FormModel model5 = new FormModel();
                                model5.setTip("发货日期未选择!");
                                model5.setKey("fdeliverydate");
                                model5.setKeyName("发货日期:");
                                model5.setValue(rst.getString("fdeliverydate"));
                                model5.setValueName(model5.getValue());
                                model5.setFormType(5);
                                botArr.add(model5);

                                FormModel model6 = new FormModel();
                                model6.setTip("详细地址未填写或为空!");
                                model6.setKeyName("详细地址:");
                                model6.setKey("faddress");
                                model6.setValueName(rst.getString("faddress"));
                                model6.setValue(model6.getValueName());
                                model6.setHint("请输入详细地址,必填");
                                model6.setFormType(18);
                                botArr.add(model6);

                                FormModel model7 = new FormModel();
                                model7.setTip("备注信息未填写或为空!");
                                model7.setKeyName("备注信息:");
                                model7.setKey("fremark");
                                model7.setValueName(rst.getString("fremark"));
                                model7.setValue(model7.getValueName());
                                model7.setHint("请输入备注信息,选填");
                                model7.setFormType(18);
                                botArr.add(model7);

                            }else {
                                // 非冷冻
                                FormModel model1 = new FormModel();
                                model1.setTip("客户未选取!");
                                model1.setKeyName("客户:");
                                model1.setKey("fcustomerid");
                                model1.setValueName(rst.getString("fcustomername"));
                                model1.setValue(rst.getString("fcustomerid"));
                                model1.setFormType(4);
                                botArr.add(model1);

                                FormModel model11 = new FormModel();
                                model11.setTip("原料合同未选取!");
                                model11.setKeyName("原料合同:");
                                model11.setKey("fbatchcn");
                                model11.setValueName(rst.getString("fbatchcnname")==null?"请选择原料合同":rst.getString("fbatchcnname"));
                                model11.setValue(rst.getString("fbatchcn"));
                                model11.setFormType(4);
                                botArr.add(model11);

                                FormModel model3 = new FormModel();
                                model3.setTip("收货人未填写或为空!");
                                model3.setKeyName("收货人:");
                                model3.setKey("fcontactname");
                                model3.setValueName(rst.getString("fcontactname"));
                                model3.setValue(model3.getValueName());
                                model3.setHint("请输入收货人名称,必填");
                                model3.setFormType(6);
                                model3.setInputType(1);
                                botArr.add(model3);

                                FormModel model4 = new FormModel();
                                model4.setTip("收货人手机号未填写或格式不对!");
                                model4.setKeyName("收货人手机号:");
                                model4.setKey("fcontactphone");
                                model4.setValueName(rst.getString("fcontactphone"));
                                model4.setValue(model4.getValueName());
                                model4.setHint("请输入收货人手机号,必填");
                                model4.setFormType(0);
                                model4.setInputType(3);
                                botArr.add(model4);

                                FormModel model5 = new FormModel();
                                model5.setTip("发货日期未选择!");
                                model5.setKey("fdeliverydate");
                                model5.setKeyName("发货日期:");
                                model5.setValue(rst.getString("fdeliverydate"));
                                model5.setValueName(model5.getValue());
                                model5.setFormType(5);
                                botArr.add(model5);

                                FormModel model6 = new FormModel();
                                model6.setTip("详细地址未填写或为空!");
                                model6.setKeyName("详细地址:");
                                model6.setKey("faddress");
                                model6.setValueName(rst.getString("faddress"));
                                model6.setValue(model6.getValueName());
                                model6.setHint("请输入详细地址,必填");
                                model6.setFormType(18);
                                botArr.add(model6);

                                FormModel model7 = new FormModel();
                                model7.setTip("备注信息未填写或为空!");
                                model7.setKeyName("备注信息:");
                                model7.setKey("fremark");
                                model7.setValueName(rst.getString("fremark"));
                                model7.setValue(model7.getValueName());
                                model7.setHint("请输入备注信息,选填");
                                model7.setFormType(18);
                                botArr.add(model7);
                            }

                            // Kept for the next page; "fsalemanid" is read in the next button
                            // handler.
                            dict.put("fstatus",rst.getString("fstatus"));
                            dict.put("fsalemanid",rst.getString("fsalemanid"));
                            dict.put("fcompanyid",rst.getString("fcompanyid"));
                            dict.put("fcompanyname",rst.getString("fcompanyname"));

                            // 处理公司
                            Map<String,Object> m1 = new HashMap<>();
                            // The company object gets the same "ftitle" and "fid" keys as cached
                            // company entries, so showCompanys can compare ids and the add button
                            // can read "fid".
                            m1.put("ftitle",rst.getString("fcompanyname"));
                            m1.put("fid",rst.getString("fcompanyid"));
                            mm = new JSONObject(m1);
                            topBtn.setText("公司: " + mm.getString("ftitle"));

                            // Totals and fbseq are set before the adapter receives the list.
                            refreshAmt();
                            adapter.setIms(ims);
                            adapter.notifyDataSetChanged();

                        }
                    }
                }
            }
            @Override
            public void onFail(Context ctxt, String msg) {
                dismissDialog();
                showInnerToast(msg);
                // The base callback gets the failure after the dialog is closed and the message
                // shown.
                super.onFail(ctxt, msg);
            }
        });

    }

    public void doChangeCompany() {
        // The company list is fetched only when the cache has nothing; otherwise the picker opens
        // straight away.
        JSONArray ogArr = getACache().getAsFastJSONArray(finalKey("orderCompanys"));
        if (ogArr == null || ogArr.size() == 0) {
            showDialog();
            appAction.getOrderCompanys(this, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    if (!StringUtils.isBlank(result)) {
                        JSONArray arr = JSONArray.parseArray(result);
                        if (arr != null) {
                            // Stored with a lifetime of 10 * 60 before showCompanys runs, because
                            // showCompanys reads the list back from the cache.
                            getACache().put(finalKey("orderCompanys"), arr, 10 * 60);
                            // 强制刷新业务公司
                            showCompanys();
                        }
                    }
                }

                @Override
                public void onFail(Context ctxt, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(ctxt, msg);
                }
            });
        } else {
            showCompanys();
        }
    }

    public void showCompanys() {
        // Reads the cache itself, so an empty or expired entry ends here without showing anything.
        final JSONArray ogArr = getACache().getAsFastJSONArray(finalKey("orderCompanys"));
        if (ogArr == null || ogArr.size() == 0) {
            return;
        }
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < ogArr.size(); i++) {
            JSONObject m = ogArr.getJSONObject(i);
            list.add(m.getString("ftitle"));
        }
        String str = topBtn.getText().toString().trim();
        // The button's initial label is swapped for a "no company chosen" text; any other label,
        // such as "公司: name", is shown as is after "当前".
        if (str.equals("点击选择公司")) {
            str = "没有选择公司";
        } else {
            str = topBtn.getText().toString().trim();
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择公司")
                .content("当前"+str)
                .items(list)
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
                    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                        dialog.dismiss();
                        // The position indexes ogArr directly because the titles were added to the
                        // list in the same order.
                        JSONObject m = ogArr.getJSONObject(position);
                        if (mm == null) {
                            // 第一次页面加载,没有选择公司
                            getCompanyGoods(m);
                        } else {
                            // Choosing the company already selected keeps the current lines;
                            // another company reloads them, which clears ims.
                            if (!mm.getString("fid").equals(m.getString("fid"))) {
                                // 切换了一个公司,需要再次请求物料
                                getCompanyGoods(m);
                            }
                        }
                    }
                }).build();
        // The dialog is shown only when checkDialogCanShow allows it.
        if (this.checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void getCompanyGoods(JSONObject m) {
        // The company is set before the request, so the button label and mm change even if the
        // product request fails.
        mm = m;
        topBtn.setText("公司: " + mm.getString("ftitle"));
        // 请求物料
        showDialog();
        Map params = new HashMap();
        // Empty search value and page 1: the first page of the company's products.
        params.put("fvalue", "");
        params.put("pageNumber", "1");
        params.put("fcompanyid", mm.getString("fid"));
        appAction.requestData(this, TAG, "20402", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if (!StringUtils.isBlank(result)) {
                    JSONObject dict = JSONObject.parseObject(result);
                    if (dict != null) {
                        JSONArray arr = dict.getJSONArray("rows");
                        if (arr != null) {
                            ims.clear();
                            // On a copied order the customer field at index 0 is cleared to its
                            // prompt when the company's products are loaded.
                            if(botArr.size()>0){
                                FormModel model = botArr.get(0);
                                model.setValueName("请选择客户,必选");
                                model.setValue("");
                            }
                            // At most three products become lines: 5 rows give 3 lines, 2 rows
                            // give 2.
                            int maxC = 3;
                            if (arr.size() < 3) {
                                maxC = arr.size();
                            }
                            for (int i = 0; i < maxC; i++) {
                                JSONObject obj = arr.getJSONObject(i);
                                InfoModel model = new InfoModel();
                                // Only identity and price are copied; quantity stays at
                                // InfoModel's default until edited in a row.
                                model.setFseq(obj.getIntValue("fseq"));
                                model.setFproductid(obj.getString("fid"));
                                model.setFtitle(obj.getString("ftitle"));
                                model.setFremark(obj.getString("fremark"));
                                model.setFprice(obj.getDoubleValue("fvalue"));
                                ims.add(model);
                            }
                            refreshAmt();
                            adapter.setIms(ims);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFail(Context ctxt, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(ctxt, msg);
            }
        });

    }

    public void refreshAmt() {
        double amt = 0.0;
        // Price times quantity per line: lines at 7.5 x 4 and 2 x 0 give totalAmt 30 and totalFqty
        // 4, shown as "30.00".
        double tqty = 0;
        for (int i = 0; i < ims.size(); i++) {
            InfoModel model = ims.get(i);
            // fbseq is rewritten on every call, so it stays 1..n after inserts, sorting and
            // deletions.
            model.setFbseq(i+1);
            amt = amt + (model.getFprice() * model.getFqty());
            tqty = tqty + model.getFqty();
        }
        totalAmt = amt;
        totalFqty = tqty;
        totalTv.setText("金额合计\n" + String.format("%.2f", totalAmt));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the material chooser opened by the add button.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                // The chosen material arrives as a JSON string in "content"; a null parse result
                // adds nothing.
                JSONObject m = (JSONObject) JSONObject.parse(data.getStringExtra("content"));
                if (m != null) {
                    InfoModel model = new InfoModel();
                    model.setFseq(m.getIntValue("fseq"));
                    model.setFproductid(m.getString("fid"));
                    model.setFtitle(m.getString("ftitle"));
                    model.setFremark(m.getString("fremark"));
                    // A price that cannot be read as a number is reported to the crash reporter
                    // and becomes 0, so the line is still added.
                    try {
                        model.setFprice(m.getDoubleValue("fvalue"));
                    } catch (Throwable t) {
                        CrashReport.postCatchedException(t);
                        model.setFprice(0);
                    }
                    addGoods(model);
                }
            }
        }
        // The next page finished with OK, so this page closes too.
        if(requestCode==2&&resultCode==RESULT_OK){
            // 下一页已成功返回,关闭当前页面
            finish();
        }
    }

    public void addGoods(InfoModel model) {
        ims.add(model);
        // The list is sorted with IMFseqAescComparator before refreshAmt, so fbseq follows the
        // sorted order.
        Collections.sort(ims, new IMFseqAescComparator());
        refreshAmt();
        adapter.setIms(ims);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the detail JSON from lines with a positive quantity and refills topArr with those
     * same lines, in the same order.
     */
    public String createDetailJson() {
        List arr = new ArrayList();
        topArr.clear();
        for (int i = 0; i < ims.size(); i++) {
            InfoModel model = ims.get(i);
            // Zero-quantity lines are left out: quantities 2, 0 and 1 give two entries.
            if (model.getFqty() > 0) {
                Map m = new HashMap();
                m.put("fproductid", model.getFproductid());
                // Numbers are sent as strings from String.valueOf, for example 4.0 becomes "4.0".
                m.put("fqty", String.valueOf(model.getFqty()));
                m.put("famt", String.valueOf(model.getFamt()));
                m.put("fprice", String.valueOf(model.getFprice()));
                arr.add(m);
                topArr.add(model);
            }
        }

        String json = JSON.toJSONString(arr);
        return json;
    }

    @Override
    protected void onDestroy() {
        // Every request on this page uses TAG, so the cancel below covers the order, company and
        // product requests.
        super.onDestroy();

        // 取消本页未完成的请求
        cancelRequest(TAG);
    }

}
