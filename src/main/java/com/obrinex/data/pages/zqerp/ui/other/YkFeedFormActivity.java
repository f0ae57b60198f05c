/*
 * Builds an order form for feed or supplies: goods rows grouped into sections by fspname, a
 * company chosen from a cached list, and a running total. When fid is given it loads that order
 * from the server and fills the sections, the bottom form rows (botArr) and the company. Otherwise
 * it picks the cached company whose fid matches the current company id and opens the goods picker.
 * Rows returned from YKSuppliesActivity are merged into the sections, and edits recompute the
 * totals. The next button sends the rows with quantity above zero, the company and the totals to
 * YKFeedForm1Activity. A successful result from that screen closes this one.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.zqerp.adapter.other.YkFeedFormAdapter;
import com.obrinex.data.utils.other.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in fields shared by the click handlers, the network callbacks and
 * onActivityResult. mm (the selected company) must be non-null before goods can be picked or
 * submitted.
 */
public class YkFeedFormActivity extends BaseActivity {


    private static final String TAG = YkFeedFormActivity.class.getSimpleName();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topBtn)
    Button topBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.addBtn)
    Button addBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    YkFeedFormAdapter adapter;

    /**
     * Set only by refreshAmt. The next button reads totalAmt both to allow submission and to pass
     * it on.
     */
    double totalAmt;
    double totalFqty;
    /**
     * A non-empty fid means an existing order is being edited. initParams turns null into "" so
     * the length checks elsewhere cannot fail.
     */
    String fid;
    /**
     * Request codes that onActivityResult uses to tell the goods picker result from the second
     * form step's result.
     */
    final int REQ_GOOGS    = 1;
    final int REQ_FORM1    = 2;
    /**
     * Defaults to 1 from the intent. fetchData overwrites it with the loaded order's own fbiztype.
     */
    int fbiztype;
    /**
     * Selected company as JSON with at least fid and ftitle, and optionally ftext_1. It stays null
     * until a company is picked or an order is loaded.
     */
    JSONObject mm;
    Map dict = new HashMap<>();
    /**
     * Sections shown by the adapter; each SectionModel holds the InfoModel rows that share one
     * fspname as its title.
     */
    List<SectionModel> lsm = new ArrayList<>();

    /**
     * topArr is rebuilt by createDetailJson with exactly the rows being submitted. botArr holds
     * the bottom form rows built from a loaded order.
     */
    List<InfoModel> topArr = new ArrayList<>();
    List<FormModel> botArr = new ArrayList<>();
    /**
     * Comes from the intent, but fetchData replaces it with whether the loaded order has a batch
     * contract id.
     */
    boolean isNeedBatch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykfeed_form;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initBusiness reads fid and isNeedBatch, which initParams sets first.
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        fbiztype = getIntent().getIntExtra("fbiztype", 1);
        isNeedBatch = getIntent().getBooleanExtra("isNeedBatch", false);
        fid = getIntent().getStringExtra("fid");
        // Normalised to "" so that fid.length() can tell new orders from edits without null
        // checks.
        if ( fid == null ) {
            fid = "";
        }
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initListener() {

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        // Hides the soft keyboard whenever the list scrolls, so row edit fields do not keep the
        // keyboard open while moving.
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                closeKeyBoard();
            }
        });
        topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                doChangeCompany();
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The goods picker is given the company's fid, so a company must already be
                // chosen.
                if ( mm == null ) {
                    showToast("请先选择一个公司!");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("isNeedBatch", isNeedBatch);
                    intent.putExtra("fbiztype", fbiztype);
                    intent.putExtra("fcompanyid", mm.getString("fid"));
                    intent.setClass(context, YKSuppliesActivity.class);
                    startActivityForResult(intent, REQ_GOOGS);
                }
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Checks in order: no company with rows present, a company with no rows, then the
                // total must be above 0. With no company and no rows, the first two checks fail
                // and the total check decides.
                if ( mm == null && lsm.size() > 0) {
                    showToast("请先选择一个公司!");
                } else if ( mm != null && lsm.size() == 0 ) {
                    showToast("请先添加产品!");
                } else if ( totalAmt > 0) {
                    // Must run before topArr is put into the intent, because createDetailJson
                    // clears and refills topArr.
                    String detailJson = createDetailJson();

                    Intent intent = new Intent();
                    intent.setClass(context, YKFeedForm1Activity.class);
                    // Only when editing are the order id and the loaded bottom form rows passed
                    // on, so the next step can prefill them.
                    if ( fid.length() > 0 ) {
                        intent.putExtra("fid", fid);
                        intent.putExtra("arr", JSONArray.toJSONString(botArr));
                    }
                    intent.putExtra("detailJson", detailJson);
                    intent.putExtra("fcompanyid", mm.getString("fid"));
                    // The display name prefers ftext_1 and falls back to ftitle when ftext_1 is
                    // null or empty.
                    String ftitle = mm.getString("ftext_1");
                    if ( ftitle == null || ftitle.length() == 0) {
                        ftitle = mm.getString("ftitle");
                    }
                    intent.putExtra("fcompanyname", ftitle);

                    intent.putExtra("topArr", JSONArray.toJSONString(topArr));
                    intent.putExtra("famt", totalAmt);
                    intent.putExtra("fqty", totalFqty);
                    intent.putExtra("fbiztype", fbiztype);
                    intent.putExtra("isNeedBatch", isNeedBatch);
                    startActivityForResult(intent, REQ_FORM1);

                } else {
                    showToast("金额总计必须大于0!");
                }
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // True only for batch orders of fbiztype 1. fetchData later applies the same condition
        // through setHideMoney once the loaded order's own values are known.
        boolean isRy = isNeedBatch && (fbiztype == 1);
        adapter = new YkFeedFormAdapter(this, isRy);
        mRv.setAdapter(adapter);
        // Any row edit in the adapter recomputes the totals and the sequence numbers.
        adapter.addFeedFormListenner(new YkFeedFormAdapter.FeedFormListenner() {
            @Override
            public void didEdit(InfoModel row) {
                refreshAmt();
            }
        });

        if ( fid.length() > 0 ) {
            fetchData();
        } else  {
            // Cached company list; doChangeCompany stores it for 3600 seconds.
            JSONArray array = getACache().getAsFastJSONArray(finalKey1("cgCompanys"));
            if ( array != null && array.size() > 0) {
                JSONObject object = null;
                //当前缓存的公司找不到 ,每次都去拿第0行数据
                for ( int i = 0; i < array.size(); i++) {
                    JSONObject tt = array.getJSONObject(i);
                    String t = tt.getString("fid");
                    //如果fid存在
                    if ( t.equals(cacheApi.getFcompanyId())) {
                        object = tt;
                        break;
                    }
                }
                if ( object == null) {
                    object = array.getJSONObject(0);
                }
                mm = object;
                topBtn.setText("公司: " + mm.getString("ftitle"));
                // The list is empty on a new order, so the goods picker opens at once.
                toSelectGoods();
            }
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so while no company is chosen on a new order the company dialog
        // keeps being offered, including when the cache was empty in initBusiness.
        if ( mm == null && fid.length() == 0 ) {
            doChangeCompany();
        }
    }

    /**
     * Loads an existing order and replaces lsm, botArr, dict, mm, isNeedBatch and fbiztype with
     * its values, then refreshes the list.
     */
    public void fetchData() {
        showDialog();
        appAction.getCgOrderDetail(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // Blank or unparsable data, or an order without details, leaves the current form
                // untouched; the dialog is already dismissed.
                if ( StringUtils.isBlank(data) ) {
                    return;
                }
                JSONObject object = JSONObject.parseObject(data);
                if (object == null) {
                    //请求失败
                    return;
                }
                JSONArray arr = object.getJSONArray("detailList");
                if ( arr == null || arr.size() == 0) {
                    //请求失败
                    return;
                }
                // Cleared before rebuilding so a repeated load does not duplicate sections or form
                // rows.
                dict.clear();
                lsm.clear();
                botArr.clear();

                for (int i = 0; i < arr.size(); i++) {
                    JSONObject m = arr.getJSONObject(i);
                    String fspname = m.getString("fspname");

                    InfoModel model;
                    model = new InfoModel();
                    model.setFname(m.getString("fproductname"));
                    model.setFspname(m.getString("fspname"));
                    model.setFsunit(m.getString("fsunit"));
                    model.setFinv(m.getIntValue("finv"));
                    model.setFsupplierid(m.getString("fsupplierid"));
                    model.setFsourceid(m.getString("fsourceid"));
                    model.setFproductid(m.getString("fproductid"));
                    model.setFquantity_1(m.getDoubleValue("fquantity_1"));
                    model.setFprice_1(m.getDoubleValue("fprice_1"));
                    model.setFtaxrate(m.getDoubleValue("ftaxrate"));
                    // The amount is recomputed from price and quantity, not read from the server;
                    // for example price 2.5 and quantity 4 give 10.0.
                    model.setFamount_1(model.getFprice_1() * model.getFquantity_1());
                    // The business type comes from the order header, not the detail row.
                    model.setFbiztype(object.getIntValue("fbiztype"));

                    // Linear search by title keeps sections in first-seen order. Rows with fspname
                    // X, Y, X give sections X (two rows) and Y (one row).
                    SectionModel sec = null;
                    for (int j = 0; j < lsm.size(); j++) {
                        SectionModel ss = lsm.get(j);
                        if (ss.getSectionTitle().equals(fspname)) {
                            sec = ss;
                            break;
                        }
                    }
                    if (sec == null) {
                        sec = new SectionModel();
                        sec.setSectionTitle(fspname);
                        sec.getMenus().add(model);
                        lsm.add(sec);
                    } else {
                        sec.getMenus().add(model);
                    }
                }

                //收货人
                FormModel frm;

                // Bottom rows are appended in this order: contact, delivery date, batch contract
                // if any, invoice type, invoice name, remark, and a message row when fbiztype is
                // 2.
                frm = new FormModel();
                frm.setKey("shr");
                frm.setValueName(object.getString("fcontactname"));
                frm.setValueName1(object.getString("fcontactphone"));
                frm.setValueName2(object.getString("faddress"));
                frm.setFormType(1);
                botArr.add(frm);

                //送货日期
                frm = new FormModel();
                frm.setTip("送货日期未选择!");
                frm.setKey("fdeliverdate");
                frm.setKeyName("送货日期:");
                frm.setValue(object.getString("fdeliverdate"));
                frm.setValueName(object.getString("fdeliverdate"));
                frm.setFormType(2);
                botArr.add(frm);

                String batchcn = object.getString("fbatchcnid");

                // Batch mode is taken from the order itself: any non-empty fbatchcnid turns it on,
                // overriding the intent extra.
                isNeedBatch = false;
                if (batchcn != null && batchcn.length() != 0) {
                    isNeedBatch = true;
                }

                //批次合同
                if (isNeedBatch) {
                    frm = new FormModel();
                    frm.setTip("批次合同未选取!");
                    frm.setKeyName("批次合同:");
                    frm.setKey("fbatchcnid");
                    frm.setValueName(object.getString("fbatchno"));
                    frm.setValue(object.getString("fbatchcnid"));
                    frm.setFormType(4);
                    botArr.add(frm);
                }
                //发票类型
                frm = new FormModel();
                frm.setTip("发票类型未选取!");
                frm.setKeyName("发票类型:");
                frm.setKey("finvoicetype");
                frm.setValueName(object.getString("finvoicetypename"));
                frm.setValue(object.getString("finvoicetype"));
                frm.setFormType(4);
                botArr.add(frm);

                //开票名称
                frm = new FormModel();
                frm.setTip("开票名称未填写!");
                frm.setKeyName("开票名称:");
                frm.setKey("finvoicename");
                frm.setValueName(object.getString("finvoicename"));
                frm.setValue(object.getString("finvoicename"));
                frm.setHint("请输入开票名称,必填");
                frm.setInputType(InputType.TYPE_CLASS_TEXT);
                frm.setFormType(3);
                botArr.add(frm);

                //原因
                frm = new FormModel();
                frm.setTip("原因未填写!");
                frm.setKeyName("原因:");
                frm.setKey("fremark");
                frm.setValueName(object.getString("fremark"));
                frm.setValue(object.getString("fremark"));
                frm.setHint("请输入原因,必填");
                frm.setFormType(5);
                botArr.add(frm);

                // The header's fbiztype replaces the intent value before it decides the message
                // row and setHideMoney below.
                fbiztype = object.getIntValue("fbiztype");
                if ( fbiztype == 2 ) {
                    frm = new FormModel();
                    frm.setTip("留言未填写!");
                    frm.setKeyName("留言:");
                    frm.setKey("fremark_2");
                    frm.setValueName(object.getString("fremark_2"));
                    frm.setValue(object.getString("fremark_2"));
                    frm.setHint("请输入供应商留言,选填");
                    frm.setFormType(5);
                    botArr.add(frm);
                }

                String fcompanyid = object.getString("fcompanyid");
                String fcompanyname = object.getString("fcompanyname");
                String ftext_1 = object.getString("fcname");

                dict.put("fstatus",object.getString("fstatus"));
                dict.put("fcompanyid", fcompanyid);
                dict.put("fcompanyname", fcompanyname);
                dict.put("ftext_1", ftext_1 == null ? "" : ftext_1);

                // mm is rebuilt with the same keys as cached company entries (ftitle, fid,
                // ftext_1), so the code that reads mm works the same for loaded and picked
                // companies.
                Map<String, Object> mt = new HashMap<>();
                mt.put("ftitle", fcompanyname);
                mt.put("fid",fcompanyid);
                mt.put("ftext_1",ftext_1 == null ? "" : ftext_1);

                mm = new JSONObject(mt);
                topBtn.setText("公司: " + mm.getString("ftitle"));
                adapter.setHideMoney(isNeedBatch && (fbiztype == 1));
                // refreshAmt runs before setData so the rows already carry their sequence numbers
                // when the adapter binds them.
                refreshAmt();
                adapter.setData(lsm);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String errorNo) {
                dismissDialog();
                showInnerToast(errorNo);
                // Hides the dialog and shows the error before the base handling runs.
                super.onFail(context, errorNo);
            }
        });
    }

    /**
     * 切换公司
     */
    public void doChangeCompany() {
        // With a cached list the dialog opens immediately. Otherwise the list is requested with
        // ftype "2", cached for 3600 seconds, and the dialog opens from the callback.
        JSONArray array = getACache().getAsFastJSONArray(finalKey1("cgCompanys"));
        if(array == null || array.size() == 0 ) {
            showDialog();
            Map parames = new HashMap();
            parames.put("fvalue", "");
            parames.put("ftype", "2");
            appAction.requestData(YkFeedFormActivity.this, TAG, "10015", parames, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    if (StringUtils.isBlank(data)) {
                        return;
                    }
                    JSONArray array = JSONArray.parseArray(data);
                    // Only a null parse stops here. An empty array is still cached, and
                    // showCompanys then returns without showing a dialog.
                    if (array == null ) {
                        // 请求失败
                        return;
                    }

                    getACache().put(finalKey1("cgCompanys"), array, 3600);
                    showCompanys();
                }

                @Override
                public void onFail(Context context, String errorNo) {
                    dismissDialog();
                    showInnerToast(errorNo);
                    super.onFail(context, errorNo);
                }
            });
            return;
        } else {
            showCompanys();
        }

    }

    /**
     * 显示公司信息
     */
    public void showCompanys() {
        // Reads the list back from the cache, so it only works after doChangeCompany or an earlier
        // run has stored it. The dialog items are the ftitle values in cache order.
        final JSONArray array = getACache().getAsFastJSONArray(finalKey1("cgCompanys"));
        if(array == null || array.size() == 0 ) {
            return;
        }
        List<String> tl = new ArrayList<>();
        for ( int i = 0; i < array.size(); i++ ) {
            JSONObject tt = array.getJSONObject(i);
            String ftitle = tt.getString("ftitle");
            tl.add(ftitle);
        }
        // The dialog content repeats the current button label, replacing the placeholder label
        // with a "no company selected" text.
        String hh = topBtn.getText().toString().trim().equals("点击选择公司") ? "没有选择公司" : topBtn.getText().toString().trim();
        // autoDismiss is off, so both the cancel button and the item callback dismiss the dialog
        // themselves.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择公司")
                .content("当前" + hh)
                .items(tl)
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
                        // The position indexes the same array the item titles were built from, so
                        // it maps back to the chosen company's JSON.
                        final JSONObject dd = array.getJSONObject(position);
                        //第一次进入时
                        if (mm == null) {
                            mm = dd;
                            topBtn.setText("公司: " + mm.getString("ftitle"));
                            toSelectGoods();
                            return;
                        }

                        // Picking a different company replaces lsm, topArr and botArr with new
                        // empty lists, resets the totals to 0 and reopens the picker. Picking the
                        // same company changes nothing.
                        if (!mm.getString("fid").equals(dd.getString("fid"))) {
                            mm = dd;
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
                }).build();
        // The dialog is built in any case but only shown when checkDialogCanShow allows it.
        if ( checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * 选择商品
     */
    public void toSelectGoods() {
        // The picker opens only when a company is set and the list is empty, so an existing list
        // is never overwritten here.
        if (mm == null) {
            showToast("请先选择一个公司!");
        } else if (lsm == null || lsm.size() == 0){
            // Posted to run 500 ms later on the UI thread; mm is read when the runnable runs, not
            // when it is scheduled.
            addBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("isNeedBatch", isNeedBatch);
                    intent.putExtra("fbiztype", fbiztype);
                    intent.setClass(context, YKSuppliesActivity.class);
                    intent.putExtra("fcompanyid", mm.getString("fid"));
                    startActivityForResult(intent, REQ_GOOGS);
                }
            }, 500);
        }
        //因为选择了公司,并且当前无数据,于是弹出选择商品界面

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its rows as a JSON array in "content". A null parse result is
        // ignored, and a cancelled result or missing data does nothing.
        if ( requestCode == REQ_GOOGS && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("content");
            List<InfoModel> list = JSONArray.parseArray(content, InfoModel.class);
            if ( list != null ) {
                addGoods(list);
            }
        }
        // When the second form step succeeds, this screen closes as well.
        if ( requestCode == REQ_FORM1 && resultCode == RESULT_OK) {
            finish();
        }

    }

    /**
     * Merges picked rows into the sections. An empty list changes nothing, and the totals and the
     * adapter are not touched then.
     */
    public void addGoods(List<InfoModel> arr) {

        // Each row goes to the front of the section titled with its fspname, unless contains
        // (InfoModel.equals) finds it already there. If there is no such section, a new one is
        // inserted at the front.
        if (arr.size() == 1) {

            InfoModel aa = arr.get(0);
            boolean has = false;
            for (int j = 0; j < lsm.size(); j++) {
                SectionModel ss = lsm.get(j);
                if (ss.getSectionTitle().equals(aa.getFspname())) {
                    has = true;
                    if (!ss.getMenus().contains(aa)) {
                        ss.getMenus().add(0, aa);
                    }
                    break;
                }
            }
            if (!has) {
                //没有找到  直接新增一组
                SectionModel model = new SectionModel();
                model.setSectionTitle(aa.getFspname());
                model.getMenus().add(aa);
                lsm.add(0, model);
            }
            refreshAmt();
            adapter.setData(lsm);
            adapter.notifyDataSetChanged();
            return;
        }

        // Same merge for several rows, then one refresh. With sections [X(a)] and rows b (Y) and c
        // (X), the result is [Y(b), X(c, a)].
        if (arr.size() > 1) {
            for (int i = 0; i < arr.size(); i++) {
                InfoModel aa = arr.get(i);
                boolean has = false;
                for (int j = 0; j < lsm.size(); j++) {
                    SectionModel ss = lsm.get(j);
                    if (ss.getSectionTitle().equals(aa.getFspname())) {
                        has = true;
                        if (!ss.getMenus().contains(aa)) {
                            ss.getMenus().add(0, aa);
                        }
                        break;
                    }
                }
                if (!has) {
                    //没有找到  直接新增一组
                    SectionModel model = new SectionModel();
                    model.setSectionTitle(aa.getFspname());
                    model.getMenus().add(aa);
                    lsm.add(0, model);
                }
            }
            refreshAmt();
            adapter.setData(lsm);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新金额和总数
     */
    public void refreshAmt() {
        // Numbers the rows 1..n across all sections in display order and sums price × quantity and
        // quantity. Rows (3 × 2) and (1.5 × 4) give seq 1 and 2, an amount of 12.00 and a quantity
        // of 6.
        double mynum0    = 0;
        double mynum1    = 0;
        int seq     = 0;
        for (int i = 0; i < lsm.size(); i++) {
            SectionModel sec = lsm.get(i);
            for (int j = 0; j < sec.getMenus().size(); j++) {
                seq += 1;
                InfoModel ss = (InfoModel) sec.getMenus().get(j);
                ss.setFseq(seq);
                mynum0 += ss.getFprice_1() * ss.getFquantity_1();
                mynum1 += ss.getFquantity_1();
            }
        }
        totalAmt = mynum0;
        totalFqty = mynum1;
        // Batch orders of fbiztype 1 show the quantity/weight total; all other cases show the
        // money total, both to two decimals.
        if (!isNeedBatch) {
            totalTv.setText("金额合计\n" + String.format("%.2f", totalAmt));
        } else {
            if (fbiztype == 1) {//显示重量
                totalTv.setText("数量,重量合计\n" + String.format("%.2f", totalFqty));
            } else {//显示金额
                totalTv.setText("金额合计\n" + String.format("%.2f", totalAmt));

            }
        }
    }

    /**
     * Serialises each row with quantity above 0 as a map of strings, and puts the same rows into
     * topArr in the same order.
     */
    public String createDetailJson() {
        List<Map<String, String>> arr = new ArrayList<>();
        topArr.clear();
        for (int i = 0; i < lsm.size(); i++) {
            SectionModel sec = lsm.get(i);
            for (int j = 0; j < sec.getMenus().size(); j++) {
                InfoModel ss = (InfoModel) sec.getMenus().get(j);
                // Rows with zero or negative quantity are left out of both the JSON and topArr,
                // though they still count in refreshAmt's totals.
                if(ss.getFquantity_1() > 0) {
                    Map dd = new HashMap();
                    dd.put("fsupplierid", ss.getFsupplierid());
                    dd.put("fbiztype", String.valueOf(ss.getFbiztype()));
                    dd.put("fproductid", ss.getFproductid());
                    dd.put("fsourceid", ss.getFsourceid());
                    dd.put("fquantity_1", String.valueOf(ss.getFquantity_1()));
                    dd.put("fsunit", ss.getFsunit());
                    dd.put("fryl", ss.getFryl());
                    // famount_1 is sent as stored on the row, not recomputed here.
                    dd.put("famount_1", String.valueOf(ss.getFamount_1()));
                    dd.put("fprice_1", String.valueOf(ss.getFprice_1()));
                    dd.put("ftaxrate", String.valueOf(ss.getFtaxrate()));
                    dd.put("fremark", ss.getFremark());
                    arr.add(dd);
                    topArr.add(ss);
                }
            }
        }
        return JSON.toJSONString(arr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels network calls registered under this screen's TAG when it is destroyed.
        cancelRequest(TAG);
    }
}
