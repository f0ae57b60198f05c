/*
 * Shows a menu of document actions for one of two product kinds in an MRecyclerView, with a header
 * showing the current weight and piece count. The kind comes from the "type" intent extra (1 by
 * default) and decides the bar colours, the menu rows and where each click leads. init sets up the
 * views and calls getFreshCount, and onResume calls it again. Each call posts request "20110". On
 * success it reads the counts, rebuilds the rows through setData, creates or updates the adapter
 * and header through setAdapter, and then writes the counts into the header. The callback and
 * click handlers share mType, mUploadNum, mData and the header view mView.
 */
package com.obrinex.data.pages.other.other.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.mrecyclerview.MRecyclerView;
import com.obrinex.data.libs.recylerItem.SpaceItemDecoration;
import com.obrinex.data.pages.main.bean.CommonLineModel;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.other.other.adapter.FreshCountMultyAdapter;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 鲜品、活鲜多维度数据统计
 */
public class YKFreshMultyCountActivity extends BaseActivity {

    private static final String TAG = YKFreshMultyCountActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    MRecyclerView mRecyclerView;
    @BindView(R.id.rl_common_top)
    RelativeLayout rlCommonTop;

    FreshCountMultyAdapter mAdapter;
    List<CommonLineModel> mData;
    int mType;//1鲜品  2活鲜
    /**
     * Header view, inflated once by getHeadView. The success callback in getFreshCount later reads
     * it to fill tv_weight and tv_goods_num.
     */
    View mView;
    /**
     * Set from each successful count reply. setAdapter passes it to the adapter, and the upload
     * row refuses to open while it is 0.
     */
    int mUploadNum;//一键上传数据条数

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_fresh_multy_count;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        setLayout();
        getFreshCount();
    }

    private void initParams() {
        // Any value other than 1 or 2 still gets the second colour scheme in initViews but no rows
        // from setData.
        mType = getIntent().getIntExtra("type", 1);
    }

    private void initViews() {
        if (mType == 1) {
            tvTitle.setText(mTitle);
        } else {
            tvTitle.setText(mTitle);
            // Both kinds show the same mTitle. Every kind other than 1 repaints the status bar and
            // top bar with colorCptj.
            setStatusBarColor(R.color.colorCptj);
            rlCommonTop.setBackgroundColor(getResources().getColor(R.color.colorCptj));
        }
    }

    private void initListener() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setLayout() {
        mRecyclerView.setLinearLayout();
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(YKUtils.dip2px(1)));
        // Pull-to-refresh is off, so the counts are refreshed only through getFreshCount on start
        // and on resume.
        mRecyclerView.setPullRefreshEnable(false);
    }

    private void initData() {
        // setData must run before setAdapter. The first setAdapter call builds the adapter around
        // mData and creates the header view that the success callback writes into.
        setData();
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getFreshCount();
    }

    //查询当前重量、件数及待上传条数
    private void getFreshCount() {
        Map<String, String> params = new HashMap<>();
        params.put("ftype", mType + "");
        appAction.requestData(this, TAG, "20110", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                if (!StringUtils.isEmpty(data)) {
                    JSONArray array = JSON.parseArray(data);
                    // Only the first element of the array is read. An empty array leaves the
                    // counts blank and nothing to upload.
                    JSONObject head = array.isEmpty() ? new JSONObject() : array.getJSONObject(0);
                    // getIntValue gives 0 when fqty2 is missing, which disables the upload row.
                    mUploadNum = head.getIntValue("fqty2");//一键上传数据条数 参数
                    String fqty = head.getString("fqty");//当前重量 参数
                    String fremark = head.getString("fremark");//当前件数 参数
                    // initData runs before the header lookups below because mView is inflated only
                    // inside setAdapter on the first reply. If the data string is empty, neither
                    // step happens and nothing is built or filled.
                    initData();
                    ((TextView) mView.findViewById(R.id.tv_weight)).setText(fqty);
                    ((TextView) mView.findViewById(R.id.tv_goods_num)).setText(fremark);
                }
            }

            @Override
            public void onFail(Context mActivity, String message) {
                // The message is shown on this screen before the base callback's own handling
                // runs.
                showInnerToast(message);
                super.onFail(mActivity, message);
            }
        });
    }

    private void setAdapter() {
        // The adapter and its header are built only on the first reply. Later refreshes reuse
        // them, so the header is added once and only the upload count is pushed again.
        if (null == mAdapter) {
            mAdapter = new FreshCountMultyAdapter(mData, mUploadNum);
            mAdapter.addHeaderView(getHeadView());
        }
        mAdapter.setUploadNum(mUploadNum);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Positions follow the rows from setData, which differ by kind. Kind 1 puts the
                // blank row at 4 and its template rows at 5 and 6; kind 2 puts the blank row at 3
                // and its template rows at 4 and 5. The mType checks in cases 3 to 6 make each
                // kind's blank row do nothing.
                switch (position) {
                    case 0://单据录入
                        intent.setClass(context, YKRecordDataActivity.class);
                        intent.putExtra("cp_type", mType);
                        startActivity(intent);
                        break;
                    case 1://单据查询
                        intent.setClass(context, YKMaterialsActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("cp_type", mType);
                        startActivity(intent);
                        break;
                    case 2://单据上传
                        // With nothing pending, the web page is not opened. The count comes from
                        // the last successful reply.
                        if (mUploadNum == 0) {
                            showToast(getString(R.string.no_data_upload));
                        } else {
                            intent.setClass(context, YKHtml5Activity.class);
                            if (mType == 1) {//鲜品
                                intent.putExtra("type", 206);
                            } else {
                                intent.putExtra("type", 210);
                            }
                            startActivity(intent);
                        }
                        break;
                    case 3://平板汇总
                        if (mType == 1) {//鲜品
                            intent.setClass(context, YKXPCountTabHzActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 4://活鲜模板录入
                        if (mType == 2) {//活鲜
                            intent.setClass(context, YKTempletActivity.class);
                            intent.putExtra("cp_type", mType);
                            startActivity(intent);
                        }
                        break;
                    case 5://鲜品模板录入、活鲜模板查询
                        if (mType == 2) {//活鲜
                            intent.setClass(context, YKMaterialsActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("cp_type", mType);
                            startActivity(intent);
                        } else {
                            intent.setClass(context, YKTempletActivity.class);
                            intent.putExtra("cp_type", mType);
                            startActivity(intent);
                        }
                        break;
                    case 6://模板查询
                        if (mType == 1) {//鲜品
                            intent.setClass(context, YKMaterialsActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("cp_type", mType);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    private View getHeadView() {
        if (null == mView) {
            // Inflating against mRecyclerView without attaching gives the header layout parameters
            // suited to the list. Attaching it is left to the adapter through addHeaderView.
            mView = LayoutInflater.from(context).inflate(R.layout.item_head_count, mRecyclerView, false);
        }
        if (mType == 2){
            mView.setBackgroundColor(getResources().getColor(R.color.colorCptj));
        }
        TextView weight = mView.findViewById(R.id.tv_weight);
        // Tapping the weight opens the web page for the kind: 205 for kind 1 and 209 otherwise.
        // The upload row uses 206 and 210 instead.
        weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, YKHtml5Activity.class);
                if (mType == 1) {//鲜品
                    intent.putExtra("type", 205);
                } else {
                    intent.putExtra("type", 209);
                }
                startActivity(intent);
            }
        });
        return mView;
    }

    private void setData() {
        if (null == mData) {
            mData = new ArrayList<>();
        }
        // The list is cleared first so that index i in the loop below points at the row just
        // added. Leftover rows would make setmItemType mark the wrong entry.
        mData.clear();
        List<String> names = new ArrayList<>();
        if (mType == 1) {
            names.add("单据录入");
            names.add("单据查询");
            names.add("单据上传");
            names.add("平板汇总");
            names.add("");//空行
            names.add("模板录入");
            names.add("模板查询");
        } else if (mType == 2) {
            names.add("单据录入");
            names.add("单据查询");
            names.add("单据上传");
            names.add("");//空行
            names.add("模板录入");
            names.add("模板查询");
        }

        for (int i = 0; i < names.size(); i++) {
            mData.add(new CommonLineModel(names.get(i)));
            // Empty names become spacer rows with item type 2. All other rows keep their default
            // type.
            if (names.get(i).length() == 0) {
                mData.get(i).setmItemType(2);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with TAG, which is the tag getFreshCount sends with its
        // request.
        cancelRequest(TAG);
    }
}
