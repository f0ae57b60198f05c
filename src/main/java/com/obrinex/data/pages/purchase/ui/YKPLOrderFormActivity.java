/*
 * Builds a planned purchase. The user picks a purchasing organization, adds products from a
 * supplies picker and edits them in a sectioned list, then moves on to a second form. The
 * organization list comes from request "10015" and is cached for an hour. The chosen organization
 * is held in mm, and products are grouped into lsm by their fspname. refreshAmt renumbers the rows
 * and recomputes the total after every list change or row edit. createDetailJson builds the
 * payload for YKPLOrderForm1Activity, and when that screen returns OK this one also finishes with
 * OK.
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
import com.obrinex.data.pages.purchase.adapter.YKPLOrderFormAdapter;
import com.obrinex.data.pages.zqerp.ui.other.YKSuppliesActivity;
import com.obrinex.data.utils.other.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 计划采购 搜索产品
 */
public class YKPLOrderFormActivity extends BaseActivity {

    /**
     * Used as the tag of the organization request so that onDestroy can cancel it.
     */
    private static final String TAG = YKPLOrderFormActivity.class.getSimpleName();
    @BindView(R.id.topBtn)
    Button topBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.addBtn)
    Button addBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    YKPLOrderFormAdapter adapter;

    /**
     * Request codes that let onActivityResult tell a picker result from a second-form result.
     */
    final int REQ_GOOGS = 1;
    final int REQ_FORM1 = 2;

    /**
     * The selected organization as JSON; its fid, ftitle and ftext_1 are read. It stays null until
     * a choice is made and is never set back to null.
     */
    JSONObject mm;
    /**
     * Set only by refreshAmt; the next button requires it to be above 0.
     */
    double totalAmt;
    Map dict = new HashMap();
    /**
     * One section per fspname, each holding InfoModel rows. Switching organization replaces this
     * list rather than clearing it, so the adapter is handed the new instance.
     */
    List<SectionModel> lsm = new ArrayList<>(); //产品数组
    /**
     * Refilled by createDetailJson with exactly the rows it sends, then serialized for the next
     * screen.
     */
    List<InfoModel> topArr = new ArrayList<>(); //产品数组
    List<FormModel> botArr = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykfeed_form;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Views and listeners are set up before initBusiness, which may preselect an organization
        // and open the picker.
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText("计划采购");
    }

    public void initListener() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Rows are edited in place, so scrolling hides any open keyboard.
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                closeKeyBoard();
            }
        });
        topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doChangeCompany();
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker needs the organization's fid, so adding is blocked until one is
                // chosen.
                if (mm == null) {
                    showToast("请先选择一个采购组织!");
                    return;
                }
                Intent sIntent = new Intent();
                // The picker opens with biz type 8 and the organization id; its result arrives as
                // REQ_GOOGS.
                sIntent.putExtra("fbiztype", 8);
                sIntent.setClass(context, YKSuppliesActivity.class);
                sIntent.putExtra("fcompanyid", mm.getString("fid"));
                startActivityForResult(sIntent, REQ_GOOGS);
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no organization and no products, neither check fires and the amount check
                // below shows its toast, because the total is 0.00.
                if (mm == null && lsm.size() > 0) {
                    showToast("请先选择一个采购组织!");
                    return;
                }
                if (mm != null && lsm.size() == 0) {
                    showToast("请先添加产品!");
                    return;
                }
                if (totalAmt > 0) {
                    // This must run before topArr is serialized, since it rebuilds topArr to match
                    // the detail rows.
                    String detailJson = createDetailJson();
                    Intent sIntent = new Intent();
                    sIntent.setClass(context, YKPLOrderForm1Activity.class);
                    sIntent.putExtra("detailJson", detailJson);
                    sIntent.putExtra("fcompanyid", mm.getString("fid"));
                    sIntent.putExtra("fcompanyname", mm.getString("ftext_1"));
                    sIntent.putExtra("famt", totalAmt);
                    sIntent.putExtra("topArr", JSONArray.toJSONString(topArr));
                    startActivityForResult(sIntent, REQ_FORM1);
                } else {
                    showToast("金额合计必须大于0!");
                }
            }
        });
    }

    public void initBusiness() {

        // lsm is still empty here, so the label starts at 0.00.
        refreshAmt();

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKPLOrderFormAdapter(this);
        mRv.setAdapter(adapter);
        // The adapter reports each row edit so the total and row numbers stay current.
        adapter.addPLFormListener(new YKPLOrderFormAdapter.PLFormListener() {
            @Override
            public void didEdit(InfoModel item) {
                refreshAmt();
            }

        });

        //获得公司信息
        JSONArray jArr = getACache().getAsFastJSONArray(finalKey1("planCgCompanys"));
        // This local dict and the loop's int mm hide the fields of the same names inside this
        // block.
        JSONObject dict = null;
        if (jArr != null && jArr.size() > 0) {
            for (int mm = 0; mm < jArr.size(); mm++) {
                JSONObject ddd = jArr.getJSONObject(mm);
                if (ddd.getString("fid").equals(cacheApi.getFcompanyId())) {
                    dict = ddd;
                    break;
                }
            }
            //当前公司组织不存在
            if (dict == null) {
                dict = jArr.getJSONObject(0);
            }
            // The loop variable is out of scope here, so this assigns the field.
            mm = dict;
            topBtn.setText("采购组织: " + mm.getString("ftitle"));

            toSelectGoods();

        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible without an organization, the chooser is offered
        // again.
        if (mm == null) {
            doChangeCompany();
        }
    }

    public void doChangeCompany() {
        // Uses the cached list when it is present; otherwise it fetches the list, caches it and
        // then shows the chooser.
        JSONArray jArr = getACache().getAsFastJSONArray(finalKey1("planCgCompanys"));
        if (jArr == null || jArr.size() == 0) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fvalue", "");
            params.put("ftype", "2");
            appAction.requestData(YKPLOrderFormActivity.this, TAG, "10015", params, new NetworkCallback() {
                @Override
                public void onSuccess(String success) {
                    dismissDialog();
                    if (!StringUtils.isBlank(success)) {
                        JSONArray jArr = JSONArray.parseArray(success);
                        if (jArr != null) {
                            // The cache entry is kept for 60*60 = 3600 seconds.
                            getACache().put(finalKey1("planCgCompanys"), jArr, 60 * 60);

                            // An empty array is still cached; showCompanys then returns without
                            // showing anything.
                            showCompanys();
                        }
                    }
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    // The base handling runs after the dialog is dismissed and the message is
                    // shown.
                    super.onFail(context, errorMsg);
                }
            });
            return;
        }
        showCompanys();


    }

    /**
     * Titles are collected in cache order, so the dialog's selected index maps straight back to
     * jArr.
     */
    public void showCompanys() {
        JSONArray jArr = getACache().getAsFastJSONArray(finalKey1("planCgCompanys"));
        if (jArr == null || jArr.size() == 0) {
            return;
        }
        List<String> title = new ArrayList<>();
        for (int mm = 0; mm < jArr.size(); mm++) {
            JSONObject dict = jArr.getJSONObject(mm);
            title.add(dict.getString("ftitle"));
        }
        // The list may arrive from a network reply after the screen has begun closing, so no
        // dialog is shown then.
        if (isFinishing()) {
            return;
        }

        String cTitle = "";
        // The button's placeholder text means nothing is selected yet, and the dialog says so
        // instead of repeating the placeholder.
        if (topBtn.getText().toString().trim().equals("点击选择采购组织")) {
            cTitle = "没有选择采购组织";
        } else {
            cTitle = topBtn.getText().toString().trim();
        }
        // autoDismiss is off, so each callback dismisses the dialog itself.
        new MaterialDialog.Builder(this)
                .title("选择采购组织")
                .content("当前" + cTitle)
                .items(title)
                .listSelector(R.color.colorWhite) // 选中颜色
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
                        JSONObject dict = jArr.getJSONObject(which);
                        // First choice: store it and open the picker right away.
                        if (mm == null) {
                            mm = dict;
                            topBtn.setText("采购组织: " + mm.getString("ftitle"));
                            //选择产品
                            toSelectGoods();
                        } else {
                            // Re-selecting the same organization does nothing. A different one
                            // discards every product, shows the total as 0.00, rebinds the empty
                            // list and reopens the picker.
                            if (!mm.getString("fid").equals(dict.getString("fid"))) {
                                mm = dict;
                                topBtn.setText("采购组织: " + mm.getString("ftitle"));
                                //初始化数据;
                                lsm = new ArrayList<>();
                                topArr = new ArrayList<>();
                                botArr = new ArrayList<>();
                                refreshAmt();
                                adapter.setData(lsm);
                                adapter.notifyDataSetChanged();

                                //选择产品
                                toSelectGoods();
                            }
                        }
                    }
                })
                .show();
    }

    public void toSelectGoods() {
        // Opens the picker only while no products have been added, after a 500 ms delay posted on
        // addBtn. mm is read when the runnable runs.
        if (mm == null) {
            showToast("请先选择一个采购组织!");
            return;
        }
        if (lsm == null || lsm.size() == 0) {
            addBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent sIntent = new Intent();
                    sIntent.putExtra("fbiztype", 8);
                    sIntent.setClass(context, YKSuppliesActivity.class);
                    sIntent.putExtra("fcompanyid", mm.getString("fid"));
                    startActivityForResult(sIntent, YKPLOrderFormActivity.this.REQ_GOOGS);
                }
            }, 500);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns a JSON array of InfoModel under "content"; a null extra or a failed
        // parse adds nothing.
        if ((requestCode == REQ_GOOGS) && (resultCode == Activity.RESULT_OK)) {
            if (data != null) {
                String arg1 = data.getStringExtra("content");
                List<InfoModel> listArr = JSONArray.parseArray(arg1, InfoModel.class);
                if (listArr != null) {
                    addGoods(listArr);
                }
            }
        }

        //从form1进来
        if ((requestCode == REQ_FORM1) && (resultCode == Activity.RESULT_OK)) {
            // The second form completed, so this screen passes OK back and closes.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


    //搜索添加
    public void addGoods(List<InfoModel> listArr) {

        //单个产品
        if (listArr.size() == 1) {
            //判断是否存在
            InfoModel model = listArr.get(0);
            // Each product goes into the section titled with its fspname, at the top of that
            // section, unless contains() finds it already there. With no matching section, a new
            // one is put at the top of lsm. Example: with ["A":[p1]], adding p2 of "A" gives
            // ["A":[p2,p1]], and then p3 of "B" gives ["B":[p3],"A":[p2,p1]]. An empty listArr
            // changes nothing.
            boolean isC = false;
            for (int mm = 0; mm < lsm.size(); mm++) {
                SectionModel cm = lsm.get(mm);
                if (cm.getSectionTitle().equals(model.getFspname())) {
                    if (!cm.getMenus().contains(model)) {
                        cm.getMenus().add(0, model);
                    }
                    isC = true;
                    break;
                }
            }
            if (!isC) {
                SectionModel cm = new SectionModel();
                cm.setSectionTitle(model.getFspname());   //自定义标题
                cm.getMenus().add(model);
                lsm.add(0, cm);
            }

            // Recomputing before rebinding gives the rows fseq numbers in their new order.
            refreshAmt();
            adapter.setData(lsm);
            adapter.notifyDataSetChanged();
            return;
        }

        //多个产品
        if (listArr.size() > 1) {
            //增加新的产品分类, 先把分类择出来增加到 数组
            for (int mm = 0; mm < listArr.size(); mm++) {
                // Same merge as the single case, applied in order. A later new section lands above
                // an earlier one, so new sections appear in reverse order.
                InfoModel model = listArr.get(mm);

                boolean isC = false;
                //判断是否存在
                for (int nn = 0; nn < lsm.size(); nn++) {
                    SectionModel cm = lsm.get(nn);
                    if (cm.getSectionTitle().equals(model.getFspname())) {
                        if (!cm.getMenus().contains(model)) {
                            cm.getMenus().add(0, model);
                        }
                        isC = true;
                        break;
                    }
                }
                if (!isC) {
                    SectionModel cm = new SectionModel();
                    cm.setSectionTitle(model.getFspname());   //自定义标题
                    cm.getMenus().add(model);
                    lsm.add(0, cm);
                }
            }


            refreshAmt();
            adapter.setData(lsm);
            adapter.notifyDataSetChanged();

        }

    }


    /**
     * Walks the sections in display order, numbers the rows 1..n into fseq and sums quantity times
     * price. Example: rows (2, 3.5) and (1, 10) get fseq 1 and 2, and the total is 7 + 10 = 17.00.
     * A null lsm is replaced by an empty list first.
     */
    public void refreshAmt() {

        if (lsm == null) {
            lsm = new ArrayList<>();
        }
        //组装数据
        double totalAmt = 0;
        int kkk = 0;
        for (int mm = 0; mm < lsm.size(); mm++) {
            SectionModel sec = lsm.get(mm);
            for (int nn = 0; nn < sec.getMenus().size(); nn++) {
                kkk++;
                InfoModel model = (InfoModel) sec.getMenus().get(nn);
                model.setFseq(kkk);
                totalAmt = totalAmt + model.getFquantity_1() * model.getFprice_1();
            }
        }
        // The local total hides the field, so the class-qualified name is needed to store it.
        YKPLOrderFormActivity.this.totalAmt = totalAmt;
        totalTv.setText("金额合计\n" + String.format("%.2f", totalAmt));
    }


    /**
     * Only rows whose quantity and price are both above 0 are sent, each as a map of string
     * values; famount_1 is taken from the model as it is. Example: rows (q 2, p 3.5) and (q 0, p
     * 10) give one entry, and topArr ends with one row.
     */
    public String createDetailJson() {
        List<Map> tmp = new ArrayList<>();
        //外面更新数据
        topArr.clear();
        for (int kkk = 0; kkk < lsm.size(); kkk++) {
            SectionModel sec = lsm.get(kkk);
            for (int kk1 = 0; kk1 < sec.getMenus().size(); kk1++) {
                InfoModel model = (InfoModel) sec.getMenus().get(kk1);
                if (model.getFquantity_1() > 0 && model.getFprice_1() > 0) {
                    Map tDict = new HashMap();
                    tDict.put("fproductid", model.getFproductid());
                    tDict.put("fsupplierid", model.getFsupplierid());
                    tDict.put("fquantity_1", "" + model.getFquantity_1());
                    tDict.put("fsunit", model.getFsunit());
                    tDict.put("famount_1", "" + model.getFamount_1());
                    tDict.put("fprice_1", "" + model.getFprice_1());
                    tDict.put("ftaxrate", "" + model.getFtaxrate());
                    tDict.put("fremark", model.getFremark());
                    tmp.add(tDict);
                    //外面更新数据
                    topArr.add(model);
                }
            }
        }
        return JSON.toJSONString(tmp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with TAG, which include the organization fetch, so no reply is
        // handled after destroy.
        cancelRequest(TAG);
    }


}
