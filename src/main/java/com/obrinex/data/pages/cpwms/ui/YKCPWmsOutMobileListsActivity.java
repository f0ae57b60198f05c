/*
 * Read-only list of the scanned detail lines of one outbound document. init reads the document id
 * "fid" and the document's product list "data" from the intent, sets up pull-to-refresh and the
 * adapter, and then calls fetchData once. Each later swipe calls fetchData again. fetchData
 * queries the details for fid and, for each line, sets its parent id, a display name and a flag in
 * extravalue3: "1" when findCorrespondSM finds the line's product in data, "0" otherwise. The
 * marked list then goes to the adapter. Requests carry TAG so that onDestroy can cancel them.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsOutRFIDDetailAdapter;
import com.obrinex.data.pages.cpwms.bean.CPSalesDetailInfo;
import com.obrinex.data.pages.cpwms.bean.CPSalesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品WMS-出库明细(只读): 列出出库单"fid"已扫描的明细, 不在单据产品内的行标红
 */
public class YKCPWmsOutMobileListsActivity extends BaseActivity {

    private static final String TAG = YKCPWmsOutMobileListsActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * Document id from the intent. A missing extra becomes "", so neither the query nor
     * setFparentid ever receives null.
     */
    String fid;
    // 单据的产品列表
    List<CPSalesModel> data;

    /**
     * Built once in init with false as its second argument. On each successful fetch it is handed
     * a fresh detailData list.
     */
    YKCPWmsOutRFIDDetailAdapter detailAdapter;
    List<CPSalesDetailInfo> detailData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_out_mobile_lists;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init(Bundle savedInstanceState) {
        fid = getIntent().getStringExtra("fid");
        if (fid == null) {
            fid = "";
        }
        // This is an unchecked cast, and data is null when the extra is absent. In that case
        // findCorrespondSM returns null for every line, so all lines get extravalue3 "0".
        data = (List<CPSalesModel>) getIntent().getSerializableExtra("data");

        tvTitle.setText(mTitle);
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new YKCPWmsOutRFIDDetailAdapter(this, false);
        mRv.setAdapter(detailAdapter);

        // This first load is started in code rather than by a swipe, so the spinner is switched on
        // here by hand. Both callbacks in fetchData switch it off again.
        startRefresh(refreshlayout);
        fetchData();
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        finish();
    }

    public void fetchData() {
        appAction.queryCPOutDetails(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshlayout);
                // fastjson's parseArray can yield null, for example on an empty body. The empty
                // list that replaces it lets the loop and the adapter run without a null check.
                detailData = JSONArray.parseArray(result, CPSalesDetailInfo.class);
                if (detailData == null) {
                    detailData = new ArrayList<>();
                }
                for (CPSalesDetailInfo info : detailData) {
                    info.setFparentid(fid);
                    CPSalesModel cm = findCorrespondSM(info);
                    if (cm != null) {
                        // Example: brand "A", product "B" and a document simple name "S" give
                        // "A,S". If the simple name is "", the result is "A,B", the same as the
                        // unmatched case below.
                        info.setFsimplename(cm.getFsimplename().length() == 0 ? info.getFbrandname() + "," + info.getFproductname() : info.getFbrandname() + "," + cm.getFsimplename());
                        info.setExtravalue3("1");
                    } else {
                        info.setFsimplename(info.getFbrandname() + "," + info.getFproductname());
                        info.setExtravalue3("0");
                    }
                }
                detailAdapter.setData(detailData);
                detailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                stopRefresh(refreshlayout);
                showInnerToast(errMsg);
                // The toast is shown here first; the base callback then does its own failure
                // handling.
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * 按产品ID找单据中对应的产品
     */
    public CPSalesModel findCorrespondSM(CPSalesDetailInfo detailInfo) {
        // No document list means no line can match, so every line is treated as outside the
        // document.
        if (data == null) {
            return null;
        }
        // This is a linear scan in list order, so if a product id appears twice in data, the first
        // entry wins.
        for (CPSalesModel cm : data) {
            if (cm.getFproductid().equals(detailInfo.getFproductid())) {
                return cm;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with TAG that this page started in fetchData.
        cancelRequest(TAG);
    }
}
