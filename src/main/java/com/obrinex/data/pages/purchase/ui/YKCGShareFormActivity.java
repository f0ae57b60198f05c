/*
 * Builds a purchase order screen where the user picks a company, adds goods grouped into sections
 * by fspname, edits them through YkFeedFormAdapter, and passes the rows to YKCGShareForm1Activity.
 * With an empty fid it starts a new order, preselecting a company from the cached list and opening
 * the goods picker. With a nonempty fid it loads an existing order through getCgOrderDetail and
 * rebuilds the sections and the bottom form fields. The selected company mm and the lists lsm,
 * topArr and botArr are shared by every handler, and refreshAmt must run after each change to lsm
 * to keep totals and row numbers current.
 */
package com.obrinex.data.pages.purchase.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.zqerp.adapter.other.YkFeedFormAdapter;
import com.obrinex.data.pages.zqerp.ui.other.YKSuppliesActivity;
import com.obrinex.data.utils.other.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKCGShareFormActivity extends BaseActivity {

    private static final String TAG = YKCGShareFormActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.topBtn)
    Button topBtn;

    @BindView(R.id.addBtn)
    Button addBtn;

    @BindView(R.id.totalTv)
    TextView totalTv;

    @BindView(R.id.nextBtn)
    Button nextBtn;

    YkFeedFormAdapter adapter;

    /**
     * Request code for the goods picker; its result is handled in onActivityResult and fed to
     * addGoods.
     */
    final int REQ_GOOGS = 1;
    /**
     * Request code for the next form step; a RESULT_OK reply closes this screen as well.
     */
    final int REQ_FORM1 = 2;

    /**
     * Filled only when an existing order is loaded, with its status, company id, company name and
     * ftext_1 (empty string when absent).
     */
    Map dict = new HashMap();

    /**
     * Id of the order being edited; initParams turns a missing extra into an empty string, so
     * length() == 0 means a new order throughout the class.
     */
    String fid;
    /**
     * Both totals are written only by refreshAmt and are read by the next button, which needs
     * totalAmt above zero to proceed.
     */
    double totalFqty;
    double totalAmt;
    /**
     * Business type from the intent, 6 when the extra is absent, forwarded unchanged to the goods
     * picker and the next step.
     */
    int fbiztype;

    /**
     * Goods sections in display order; each SectionModel's menus hold InfoModel rows sharing one
     * fspname as the section title.
     */
    List<SectionModel> lsm = new ArrayList<>();

    /**
     * Selected company as a JSON object read by the keys fid, ftitle and ftext_1; either an item
     * from the cached company list or an object built from a loaded order with those same keys.
     */
    JSONObject mm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_cg_share_form;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initParams must run before initBusiness, because initBusiness branches on fid to choose
        // between loading an order and preselecting a company.
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams(){
        fbiztype = getIntent().getIntExtra("fbiztype", 6);
        fid = getIntent().getStringExtra("fid");
        if(fid == null){
            fid = "";
        }
    }

    public void initViews() {
       tvTitle.setText(mTitle);
    }

    public void initListener() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Any scroll of the goods list hides the soft keyboard, which may be open from editing a
        // row.
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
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

        // Adding goods needs a company, since the picker receives the company id as fcompanyid.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mm == null){
                    showToast("请先选择一个公司!");
                } else{
                    Intent intent = new Intent();
                    intent.putExtra("isNeedBatch", false);
                    intent.putExtra("fbiztype", fbiztype);
                    intent.putExtra("fcompanyid", mm.getString("fid"));
                    intent.setClass(context, YKSuppliesActivity.class);
                    startActivityForResult(intent, REQ_GOOGS);
                }
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order. No company with rows shows the company prompt, a company
                // with no rows shows the add-products prompt, and every other case needs a
                // positive amount, so an empty list with no company falls through to the amount
                // message.
                if(mm == null && lsm.size() > 0){
                    showToast("请先选择一个公司!");
                }
                else if(mm != null && lsm.size() == 0){
                    showToast("请先添加产品!");
                }
                else if(totalAmt > 0){
                    // createDetailJson must run before topArr is serialized below, because it
                    // refills topArr with the same rows it writes into detailJson.
                    String detailJson = createDetailJson();
                    Intent intent = new Intent();
                    intent.setClass(context, YKCGShareForm1Activity.class);
                    // Only in edit mode are the order id and the loaded bottom fields (botArr)
                    // passed on, so the next step can show the existing delivery, type, payment
                    // and remark values.
                    if(fid.length() > 0){
                        intent.putExtra("fid", fid);
                        intent.putExtra("arr", JSONArray.toJSONString(botArr));
                    }
                    intent.putExtra("detailJson", detailJson);
                    intent.putExtra("fcompanyid", mm.getString("fid"));
                    // The display name prefers ftext_1 and falls back to ftitle when ftext_1 is
                    // null or empty.
                    String name = mm.getString("ftext_1");
                    if(name == null || name.length() == 0){
                        name = mm.getString("ftitle");
                    }
                    intent.putExtra("fcompanyname", name);
                    intent.putExtra("topArr", JSONArray.toJSONString(topArr));
                    intent.putExtra("famt", totalAmt);
                    intent.putExtra("fqty", totalFqty);
                    intent.putExtra("fbiztype", fbiztype);
                    intent.putExtra("isNeedBatch", false);
                    startActivityForResult(intent, REQ_FORM1);
                } else{
                    showToast("金额总计必须大于0!");
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including after returning from another screen, so the company
        // picker keeps appearing until a company is chosen; edit mode never opens it here because
        // fid is set.
        if (mm == null && fid.length() == 0) {
            doChangeCompany();
        }
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YkFeedFormAdapter(this, false);
        // Prices are editable here, and each edit reported through didEdit recomputes the totals.
        adapter.setAllowEditPrice(true);
        mRv.setAdapter(adapter);
        adapter.addFeedFormListenner(new YkFeedFormAdapter.FeedFormListenner() {
            @Override
            public void didEdit(InfoModel infoModel) {
                refreshAmt();
            }
        });

        //编辑状态
        if(fid.length() > 0){
            fetchData();
        } else{
            // New order: preselect the cached company whose fid matches cacheApi.getFcompanyId(),
            // else the first cached company, then open the goods picker. With no cached list
            // nothing is selected and onStart opens the company picker instead.
            JSONArray arr = getACache().getAsFastJSONArray(finalKey1("cgCompanys"));
            if(arr != null && arr.size() > 0){
                JSONObject obj = null;
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    if(item.getString("fid").equals(cacheApi.getFcompanyId())){
                        obj = item;
                        break;
                    }
                }
                if(obj == null){
                    obj = arr.getJSONObject(0);
                }
                mm = obj;
                topBtn.setText("公司: " + mm.getString("ftitle"));
                toSelectGoods();
            }
        }
    }

    public void fetchData(){
        showDialog();
        // The response is an order object with a detailList array. When that array is missing or
        // empty the screen is left unchanged, apart from the progress dialog being dismissed.
        appAction.getCgOrderDetail(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if(!StringUtils.isBlank(result)){
                    JSONObject json = JSONObject.parseObject(result);
                    if(json != null){
                        JSONArray dataArr = json.getJSONArray("detailList");
                        if(dataArr != null && dataArr.size() > 0){
                            // Clearing first means repeated loads replace the previous contents
                            // rather than appending to them.
                            dict.clear();
                            lsm.clear();
                            botArr.clear();

                            for (int i = 0; i < dataArr.size(); i++) {
                                JSONObject jo = dataArr.getJSONObject(i);
                                String fspname = jo.getString("fspname");
                                InfoModel model = new InfoModel();
                                model.setFname(jo.getString("fproductname"));
                                model.setFspname(jo.getString("fspname"));
                                model.setFsunit(jo.getString("fsunit"));
                                model.setFinv(jo.getIntValue("finv"));
                                model.setFsupplierid(jo.getString("fsupplierid"));
                                model.setFsourceid(jo.getString("fsourceid"));
                                model.setFproductid(jo.getString("fproductid"));
                                model.setFquantity_1(jo.getDoubleValue("fquantity_1"));
                                model.setFprice_1(jo.getDoubleValue("fprice_1"));
                                model.setFtaxrate(jo.getDoubleValue("ftaxrate"));
                                // The amount is derived, for example price 12.5 and quantity 4
                                // give 50.0. The business type comes from the order itself rather
                                // than from the row.
                                model.setFamount_1(model.getFprice_1() * model.getFquantity_1());
                                model.setFbiztype(json.getIntValue("fbiztype"));

                                // Rows are grouped by fspname in first-seen order. For row names
                                // A, B, A the result is section A with two rows followed by
                                // section B with one.
                                SectionModel cur = null;
                                for (int j = 0; j < lsm.size(); j++) {
                                    SectionModel m = lsm.get(j);
                                    if (m.getSectionTitle().equals(fspname)) {
                                        cur = m;
                                        break;
                                    }
                                }
                                if (cur == null) {
                                    cur = new SectionModel();
                                    cur.setSectionTitle(fspname);
                                    cur.getMenus().add(model);
                                    lsm.add(cur);
                                } else {
                                    cur.getMenus().add(model);
                                }
                            }

                            // Six bottom form fields are rebuilt from the order in a fixed order.
                            // Contact, phone and address use form type 1, the delivery date type
                            // 2, purchase and payment type 4, and the two remarks type 5; each tip
                            // is the message for a missing value.
                            FormModel submodel = new FormModel();
                            submodel.setKey("shr");
                            submodel.setValueName(json.getString("fcontactname"));
                            submodel.setValueName1(json.getString("fcontactphone"));
                            submodel.setValueName2(json.getString("faddress"));
                            submodel.setFormType(1);
                            botArr.add(submodel);

                            submodel = new FormModel();
                            submodel.setTip("送货日期未选择!");
                            submodel.setKey("fdeliverdate");
                            submodel.setKeyName("送货日期:");
                            submodel.setValue(json.getString("fdeliverdate"));
                            submodel.setValueName(json.getString("fdeliverdate"));
                            submodel.setFormType(2);
                            botArr.add(submodel);

                            submodel = new FormModel();
                            submodel.setTip("采购类型未选取!");
                            submodel.setKeyName("采购类型:");
                            submodel.setKey("frowtype");
                            submodel.setValueName(json.getString("frowtypename"));
                            submodel.setValue(json.getString("frowtype"));
                            submodel.setFormType(4);
                            botArr.add(submodel);

                            submodel = new FormModel();
                            submodel.setTip("付款类型未选取!");
                            submodel.setKeyName("付款类型:");
                            submodel.setKey("fpaycondition");
                            submodel.setValueName(json.getString("fpayconditionname"));
                            submodel.setValue(json.getString("fpaycondition"));
                            submodel.setFormType(4);
                            botArr.add(submodel);

                            submodel = new FormModel();
                            submodel.setTip("原因未填写!");
                            submodel.setKeyName("原因:");
                            submodel.setKey("fremark");
                            submodel.setValueName(json.getString("fremark"));
                            submodel.setValue(json.getString("fremark"));
                            submodel.setHint("请输入原因,必填");
                            submodel.setFormType(5);
                            botArr.add(submodel);

                            submodel = new FormModel();
                            submodel.setTip("买家留言未填写!");
                            submodel.setKeyName("买家留言:");
                            submodel.setKey("fremark_2");
                            submodel.setValueName(json.getString("fremark_2"));
                            submodel.setValue(json.getString("fremark_2"));
                            submodel.setHint("请输入买家留言,必填");
                            submodel.setFormType(5);
                            botArr.add(submodel);

                            String fcompanyid = json.getString("fcompanyid");
                            String fcompanyname = json.getString("fcompanyname");
                            String ftext_1 = json.getString("fcname");

                            dict.put("fstatus", json.getString("fstatus"));
                            dict.put("fcompanyid", fcompanyid);
                            dict.put("fcompanyname", fcompanyname);
                            dict.put("ftext_1", ftext_1 == null ? "" : ftext_1);

                            // A company object is rebuilt from the order using the same keys as
                            // the cached company items, so the rest of the screen treats loaded
                            // and picked companies alike.
                            Map<String, Object> dic = new HashMap<>();
                            dic.put("ftitle", fcompanyname);
                            dic.put("fid", fcompanyid);
                            dic.put("ftext_1", ftext_1 == null ? "" : ftext_1);
                            mm = new JSONObject(dic);
                            topBtn.setText("公司: " + mm.getString("ftitle"));
                            refreshAmt();
                            adapter.setData(lsm);
                            adapter.notifyDataSetChanged();
                        }
                    }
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

    public void doChangeCompany(){
        // The company list is fetched from request "10015" with empty fvalue and ftype only when
        // the cache is empty, then stored and shown. Otherwise the cached list is shown directly.
        JSONArray arr = getACache().getAsFastJSONArray(finalKey1("cgCompanys"));
        if (arr == null || arr.size() == 0) {
            showDialog();
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("fvalue", "");
            dataMap.put("ftype", "");
            appAction.requestData(this, TAG, "10015", dataMap, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    if (!StringUtils.isBlank(result)) {
                        JSONArray arr = JSONArray.parseArray(result);
                        if (arr != null) {
                            // The third argument, 60 * 60, is 3600.
                            getACache().put(finalKey1("cgCompanys"), arr, 60 * 60);
                            showCompanys();
                        }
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
            showCompanys();
        }
    }

    public void showCompanys(){
        // Titles are added in array order, so the position the dialog reports maps straight back
        // to an index in arr.
        JSONArray arr = getACache().getAsFastJSONArray(finalKey1("cgCompanys"));
        if(arr != null && arr.size() != 0){
            List<String> titleList = new ArrayList<>();
            for (int i = 0; i < arr.size(); i++) {
                JSONObject item = arr.getJSONObject(i);
                titleList.add(item.getString("ftitle"));
            }

            // The dialog content shows the current selection, or a no-company message while the
            // button still shows its initial prompt text.
            String title = topBtn.getText().toString().trim().equals("点击选择公司") ? "没有选择公司": topBtn.getText().toString().trim();
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择公司")
                    .content("当前" + title)
                    .items(titleList)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            JSONObject m = arr.getJSONObject(position);
                            // A first pick selects the company and opens the goods picker. Picking
                            // a different company replaces lsm, topArr and botArr with empty
                            // lists, zeroes the totals and, because lsm is now empty, opens the
                            // picker again. Picking the same company changes nothing.
                            if(mm == null){
                                mm = m;
                                topBtn.setText("公司: " + mm.getString("ftitle"));
                                toSelectGoods();
                            }
                            else if(!mm.getString("fid").equals(m.getString("fid"))){
                                mm = m;
                                topBtn.setText("公司: " + mm.getString("ftitle"));
                                lsm = new ArrayList<>();
                                topArr = new ArrayList<>();
                                botArr = new ArrayList<>();
                                refreshAmt();
                                adapter.setData(lsm);
                                adapter.notifyDataSetChanged();
                                toSelectGoods();
                            }
                        }
                    })
                    .build();
            if(checkDialogCanShow()){
                dialog.show();
            }
        }
    }

    /**
     * Opens the goods picker only while no goods are chosen, after a 500 ms delay posted on
     * addBtn, so a company switch or preselection leads straight to picking goods.
     */
    public void toSelectGoods(){
        if(mm == null){
            showToast("请先选择一个公司!");
        } else{
            if(lsm == null || lsm.size() == 0){
                addBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("isNeedBatch", false);
                        intent.putExtra("fbiztype", fbiztype);
                        intent.setClass(context, YKSuppliesActivity.class);
                        intent.putExtra("fcompanyid", mm.getString("fid"));
                        startActivityForResult(intent, REQ_GOOGS);
                    }
                }, 500);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its selection as a JSON array of InfoModel in the content extra; a
        // missing extra or a result other than RESULT_OK adds nothing.
        if (requestCode == REQ_GOOGS) {
            if(resultCode == RESULT_OK){
                if(data != null){
                    String content = data.getStringExtra("content");
                    List<InfoModel> arr = JSONArray.parseArray(content, InfoModel.class);
                    if(arr != null){
                        addGoods(arr);
                    }
                }
            }
        }
        if(requestCode == REQ_FORM1){
            if(resultCode == RESULT_OK){
                finish();
            }
        }
    }

    /**
     * Each new row goes to the front of its fspname section, and rows already present by
     * List.contains are skipped. An unseen fspname gets a new section at the front of lsm. For lsm
     * [A:[x]] and input [y(A), z(B)], the result is [B:[z], A:[y, x]]. An empty input changes
     * nothing and skips the refresh.
     */
    public void addGoods(List<InfoModel> arr){
        if(arr.size() == 1){
            InfoModel m = arr.get(0);
            boolean exit = false;
            for (int i = 0; i < lsm.size(); i++) {
                SectionModel sec = lsm.get(i);
                if(sec.getSectionTitle().equals(m.getFspname())){
                    exit = true;
                    if(!sec.getMenus().contains(m)){
                        sec.getMenus().add(0, m);
                    }
                    break;
                }
            }
            if(!exit){
                SectionModel secModel = new SectionModel();
                secModel.setSectionTitle(m.getFspname());
                secModel.getMenus().add(m);
                lsm.add(0, secModel);
            }

            refreshAmt();
            adapter.setData(lsm);
            adapter.notifyDataSetChanged();
        }
        else if(arr.size() > 1){

            for (int j = 0; j < arr.size(); j++) {
                InfoModel m = arr.get(j);
                boolean exit = false;
                for (int i = 0; i < lsm.size(); i++) {
                    SectionModel sec = lsm.get(i);
                    if(sec.getSectionTitle().equals(m.getFspname())){
                        exit = true;
                        if(!sec.getMenus().contains(m)){
                            sec.getMenus().add(0, m);
                        }
                        break;
                    }
                }
                if(!exit){
                    SectionModel secModel = new SectionModel();
                    secModel.setSectionTitle(m.getFspname());
                    secModel.getMenus().add(m);
                    lsm.add(0, secModel);
                }
            }

            refreshAmt();
            adapter.setData(lsm);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Walks every row in display order, numbering rows 1, 2, 3 and so on across all sections
     * through setFseq and summing amounts and quantities. For example, rows 3 × 10.00 and 1.5 ×
     * 4.00 give a total of 36.00, a quantity of 4.5 and sequence numbers 1 and 2.
     */
    public void refreshAmt(){
        double totalAmt = 0;
        double fqty = 0;
        int fseq = 0;
        for (int i = 0; i < lsm.size(); i++) {
            SectionModel secModel = lsm.get(i);
            for (int j = 0; j < secModel.getMenus().size(); j++) {
                fseq++;
                InfoModel m = (InfoModel) secModel.getMenus().get(j);
                m.setFseq(fseq);
                // The total uses price times quantity, not the stored famount_1.
                totalAmt += m.getFprice_1() * m.getFquantity_1();
                fqty += m.getFquantity_1();
            }
        }
        this.totalAmt = totalAmt;
        this.totalFqty = fqty;
        // String.format without a locale uses the device default, so the decimal separator follows
        // it.
        totalTv.setText("金额合计\n" + String.format("%.2f", totalAmt));
    }

    /**
     * topArr holds the rows sent to the next step and is rebuilt by createDetailJson. botArr holds
     * the bottom form fields, filled only when an order is loaded.
     */
    List<InfoModel> topArr = new ArrayList<>();
    List<FormModel> botArr = new ArrayList<>();

    /**
     * Serializes every row with a quantity above zero into a list of string maps and refills
     * topArr with the same rows in the same order. Rows with zero quantity are left out of both,
     * so a list of only such rows yields "[]".
     */
    public String createDetailJson(){
        List<Map<String, String>> list = new ArrayList<>();
        topArr.clear();
        for (int i = 0; i < lsm.size(); i++) {
            SectionModel secModel = lsm.get(i);
            for (int j = 0; j < secModel.getMenus().size(); j++) {
                InfoModel m = (InfoModel) secModel.getMenus().get(j);
                if(m.getFquantity_1() > 0){
                    Map<String, String> dic = new HashMap<>();
                    dic.put("fsupplierid", m.getFsupplierid());
                    dic.put("fbiztype", String.valueOf(m.getFbiztype()));
                    dic.put("fproductid", m.getFproductid());
                    dic.put("fsourceid", m.getFsourceid());
                    dic.put("fquantity_1", String.valueOf(m.getFquantity_1()));
                    dic.put("fsunit", m.getFsunit());
                    dic.put("fryl", m.getFryl());
                    // famount_1 is taken from the model as stored, while fprice_1 is rounded to
                    // two decimals.
                    dic.put("famount_1", String.valueOf(m.getFamount_1()));
                    dic.put("fprice_1", String.format("%.2f", m.getFprice_1()));
                    dic.put("ftaxrate", String.valueOf(m.getFtaxrate()));
                    dic.put("fremark", m.getFremark());
                    list.add(dic);
                    topArr.add(m);
                }
            }
        }

        return JSON.toJSONString(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the network calls this screen started, since both fetchData and doChangeCompany
        // tag their requests with TAG.
        cancelRequest(TAG);
    }
}
