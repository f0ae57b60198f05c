/*
 * Builds a purchase-demand list from goods picked in a separate selection screen, groups them into
 * sections by each item's fspname, shows the quantity total and submits the lines to the server.
 * Picks arrive through onActivityResult and are merged into the shared data list by
 * addGoods(List). After every merge, refreshAmt renumbers the rows and recomputes the totals
 * before the adapter is told to redraw. The adapter's edit callback also calls refreshAmt, so
 * edits made in the list keep the total current. toSubmit reads the same data list, keeps only
 * lines with a positive quantity and sends them after a confirmation dialog.
 */
package com.obrinex.data.pages.purchase.ui;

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
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.purchase.adapter.YKDemandReportDetailAdapter;
import com.obrinex.data.pages.zqerp.ui.other.YKSuppliesActivity;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKDemandReportDetailActivity extends BaseActivity {

    /**
     * Labels the submit request, and is the tag onDestroy passes to cancelRequest.
     */
    private static final String TAG = YKDemandReportDetailActivity.class.getSimpleName();


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.addBtn)
    Button addBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * Sections in display order, null until the first pick; each section's menus hold InfoModel
     * rows.
     */
    List<SectionModel> data;//明细数据

    /**
     * Set by refreshAmt to the sum of price times quantity, though only the quantity total is
     * shown.
     */
    double totalAmt;//总金额
    double totalFqty;//总数量

    YKDemandReportDetailAdapter adapter;

    /**
     * The back area closes the screen, addBtn opens the goods picker again and subBtn submits; the
     * listeners are attached by the binding class.
     */
    @OnClick({R.id.ll_left, R.id.addBtn, R.id.subBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.addBtn:
                addGoods();
                break;
            case R.id.subBtn:
                toSubmit();

                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();

    }

    public void initViews() {
        tvTitle.setText(mTitle);

    }

    public void initBusiness() {

        // Runs before anything is picked, so data is null and the label shows a zero total.
        refreshAmt();

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKDemandReportDetailAdapter(this);
        mRv.setAdapter(adapter);
        // Each edit in a row recalculates totals and sequence numbers from the current data list.
        adapter.addDRFormListenner(new YKDemandReportDetailAdapter.DRFormListenner() {
            @Override
            public void didEdit(InfoModel model) {
                refreshAmt();
            }
        });


        // Opens the goods picker by itself half a second after setup, so the user starts picking
        // right away.
        addBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                addGoods();
            }
        }, 500);


    }

    /**
     * Request code that onActivityResult checks to recognise results coming back from the picker.
     */
    final int REQ_GOOGS = 1;

    public void addGoods() {
        Intent intent = new Intent();
        intent.putExtra("fbiztype", 0);
        intent.setClass(context, YKSuppliesActivity.class);//选择商品
        startActivityForResult(intent, REQ_GOOGS);
    }


    public void toSubmit() {

        // Stops when nothing was ever picked or the list is empty.
        if (data == null || data.size() == 0) {
            showToast("无数据可提交!");
            return;
        }
        List lists = new ArrayList();

        for (int s = 0; s < data.size(); s++) {
            SectionModel sectionModel = data.get(s);
            for (int m = 0; m < sectionModel.getMenus().size(); m++) {
                InfoModel infoModel = (InfoModel) sectionModel.getMenus().get(m);
                // Lines with zero or negative quantity are left out; if every line is left out,
                // the check below stops the submit as well.
                if (infoModel.getFquantity_1() > 0) {
                    Map map = new HashMap();
                    map.put("fproductid", infoModel.getFproductid());
                    map.put("fsupplierid", infoModel.getFsupplierid());
                    // Quantity and price are sent as the text form of their numbers.
                    map.put("fqty_1", "" + infoModel.getFquantity_1());
                    map.put("fprice", "" + infoModel.getFprice_1());
                    map.put("fryl", infoModel.getFryl());
                    map.put("fpurtype", infoModel.getFpurtype());
                    lists.add(map);
                }
            }
        }
        if (lists.size() == 0) {
            showToast("无数据可提交!");
            return;
        }


        // The request is only sent if the user confirms; cancelling does nothing and leaves the
        // list as it is.
        YKUtils.tip(context, getString(R.string.tip), "你确定要提交此采购需求吗?", new Callback() {
            @Override
            public void click(View v) {
                Map<String, String> params = new HashMap();

                // All lines travel as one JSON array string under a single dataList parameter.
                params.put("dataList", JSON.toJSONString(lists));

                showDialog();
                // The request carries TAG, the same tag onDestroy hands to cancelRequest.
                appAction.submitCgDemand(YKDemandReportDetailActivity.this, TAG, params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String data) {
                        dismissDialog();

                        showToast("提交采购需求成功!");
                        // RESULT_OK tells the screen that opened this one that a demand was
                        // submitted, before this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Context context, String desc) {
                        dismissDialog();
                        showInnerToast(desc);

                        super.onFail(context, desc);
                    }
                });

            }

            @Override
            public void onCancel() {

            }
        });


    }


    //选择的实体
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled picker are ignored; picked rows arrive as a JSON
        // array in the content extra and are parsed into InfoModel objects.
        if (requestCode == REQ_GOOGS && resultCode == RESULT_OK) {//选择商品
            if (data != null) {
                String str = data.getStringExtra("content");
                List<InfoModel> list = JSONArray.parseArray(str, InfoModel.class);
                // A null parse result adds nothing.
                if (list != null) {

                    addGoods(list);
                }

            }
        }
    }


    /**
     * Merges picked rows into data by fspname. A row joins the section whose title equals its
     * fspname and goes to the top unless contains reports it already there; otherwise a new
     * section holding it is put first. For example, with data [A:[x]], picking y of A and then z
     * of B gives [B:[z], A:[y, x]]. The one-row and many-row branches apply the same rule, and an
     * empty list changes nothing.
     */
    public void addGoods(List<InfoModel> infoModels) {
        if (infoModels.size() == 1) {

            InfoModel infoModel = infoModels.get(0);

            if (data == null)
                data = new ArrayList();

            boolean yesFlag = false;

            for (int sectionIndex = 0; sectionIndex < data.size(); sectionIndex++) {
                SectionModel sectionModel = data.get(sectionIndex);
                if (sectionModel.getSectionTitle().equals(infoModel.getFspname())) {
                    yesFlag = true;
                    if (!sectionModel.getMenus().contains(infoModel))
                        sectionModel.getMenus().add(0, infoModel);

                    // Sections are only created when no title matches, so each fspname has at most
                    // one section and the first match is the only one.
                    break;
                }
            }
            if (!yesFlag) {
                SectionModel sectionModel = new SectionModel();
                sectionModel.setSectionTitle(infoModel.getFspname());
                sectionModel.getMenus().add(infoModel);

                data.add(0, sectionModel);
            }

            // Totals and sequence numbers are refreshed before the adapter gets the list, so
            // redrawn rows show the new numbering.
            refreshAmt();

            adapter.setData(data);
            adapter.notifyDataSetChanged();

        } else if (infoModels.size() > 1) {//多选

            if (data == null) {
                data = new ArrayList();
            }

            for (int index1 = 0; index1 < infoModels.size(); index1++) {

                InfoModel infoModel = infoModels.get(index1);

                boolean yesFlag = false;

                for (int sectionIndex = 0; sectionIndex < data.size(); sectionIndex++) {
                    SectionModel sectionModel = data.get(sectionIndex);
                    if (sectionModel.getSectionTitle().equals(infoModel.getFspname())) {
                        yesFlag = true;
                        if (!sectionModel.getMenus().contains(infoModel))
                            sectionModel.getMenus().add(0, infoModel);

                        break;
                    }
                }
                if (!yesFlag) {
                    SectionModel sectionModel = new SectionModel();
                    sectionModel.setSectionTitle(infoModel.getFspname());
                    sectionModel.getMenus().add(infoModel);

                    data.add(0, sectionModel);
                }
            }

            refreshAmt();

            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Walks every section in order, numbering rows 1, 2, 3 across sections and summing quantity
     * and price times quantity. With sections [A:[2 units at 5], B:[3 units at 1]], it sets fseq 1
     * and 2, totalAmt 13 and totalFqty 5.
     */
    public void refreshAmt() {
        if (data == null || data.size() == 0) {
            totalAmt = 0;
            totalFqty = 0;
            // The label shows the quantity with two decimals, for example 0 becomes 0.00.
            totalTv.setText("数量合计\n" + String.format("%.2f", totalFqty));

            return;
        }

        double totalAmount1 = 0;
        double totalFqty1 = 0;

        // Sequence numbers are rewritten on every call, so they follow the current display order
        // after inserts at the top.
        int seq = 0;
        for (int s = 0; s < data.size(); s++) {
            SectionModel sectionModel = data.get(s);
            for (int m = 0; m < sectionModel.getMenus().size(); m++) {
                InfoModel infoModel = (InfoModel) sectionModel.getMenus().get(m);
                seq++;
                infoModel.setFseq(seq);

                totalAmount1 += infoModel.getFprice_1() * infoModel.getFquantity_1();
                totalFqty1 += infoModel.getFquantity_1();
            }
        }

        totalAmt = totalAmount1;
        totalFqty = totalFqty1;


        totalTv.setText("数量合计\n" + String.format("%.2f", totalFqty));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same TAG that the submit request was sent with.
        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykdemand_report_detail;
    }


}
