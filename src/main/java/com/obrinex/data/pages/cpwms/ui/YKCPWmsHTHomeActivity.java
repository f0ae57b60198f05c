/*
 * Shows a list of pallet summary records for one chosen warehouse, fetched from the server with
 * the search box text as a keyword. The list reloads on a swipe, the keyboard search action, any
 * text change, picking a warehouse, or an OK result from the merge screen. init runs initData,
 * initViews, initListener and initBusiness in that order, so the cached warehouse list and
 * selection are loaded before the title is set and before the first fetch. The selected warehouse
 * `whouse` is shared state that every fetch needs; while it is null, fetchData only shows a toast,
 * and startup opens the picker instead. Most triggers check `refreshlayout.isRefreshing()` first,
 * so the spinner doubles as a guard against overlapping fetches.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsHTHomeAdapter;
import com.obrinex.data.pages.cpwms.bean.HTHomeModel;
import com.obrinex.data.pages.main.bean.CodeModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:WMS简版-托合理首页
 */
public class YKCPWmsHTHomeActivity extends BaseActivity {

    private static final String TAG = YKCPWmsHTHomeActivity.class.getSimpleName();
    /**
     * Request code for the merge screen; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    final int REQ_HT = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    YKCPWmsHTHomeAdapter adapter;
    /**
     * Holds the last parsed response; after any successful fetch it is non-null, possibly empty.
     */
    List<HTHomeModel> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_hthome;
    }

    /**
     * Three states: null means not loaded, so toWhouse queries the server; an empty list means
     * loaded but there is nothing to pick; otherwise the picker shows these entries in order.
     */
    List<CodeModel> whouses;
    CodeModel whouse;

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.htBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                toWhouse();
                break;
            case R.id.htBtn:
                toHT();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initData();
        initViews();
        initListener();
        initBusiness();
    }

    /**
     * Both values come from the activity cache under keys passed through finalKey. A cached empty
     * list is turned into null so that toWhouse asks the server again instead of reporting that no
     * warehouse exists.
     */
    public void initData() {
        //获取缓存的数据
        whouses = (List<CodeModel>) getACache().getAsObject(finalKey("cpwmsHtHomeWhouses"));
        if (whouses == null || whouses.size() == 0) {
            whouses = null;
        }
        // A null result here leaves the activity without a selection, which sends initBusiness to
        // the picker.
        whouse = (CodeModel) getACache().getAsObject(finalKey("cpwmsHtHomeWhouse"));
    }

    public void initViews() {
        refreshlayout.setColorSchemeResources(R.color.Blue);
        // A restored warehouse puts its name in the title; otherwise the title is mTitle.
        if (whouse != null) {
            tvTitle.setText(whouse.getFSHNAME());
        } else {
            tvTitle.setText(mTitle);
        }
    }

    public void initListener() {
        //刷新列表
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData(); //托合理缩略信息查询
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyBoard();  //隐藏键盘
                    if (!refreshlayout.isRefreshing()) {
                        startRefresh(refreshlayout);
                        fetchData(); //托合理缩略信息查询
                    }
                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every text change starts a query, so typing sends one request per keystroke unless a
            // refresh is still running; the text typed meanwhile is queried when it succeeds.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!refreshlayout.isRefreshing()) {
                    startRefresh(refreshlayout);
                    fetchData(); //托合理缩略信息查询
                }
            }
        });
    }

    /**
     * The adapter is attached before any fetch can deliver data to it. Without a warehouse the
     * picker opens right away; otherwise a fetch is posted 500 ms later on the list view, with the
     * spinner set directly and no isRefreshing check.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKCPWmsHTHomeAdapter(YKCPWmsHTHomeActivity.this);
        mRv.setAdapter(adapter);
        if (whouse == null) {
            toWhouse();
        } else {
            mRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshlayout.setRefreshing(true);
                    fetchData(); //托合理缩略信息查询
                }
            }, 500);
        }
    }

    /**
     * The guard stops the spinner because most callers start it before calling here.
     */
    public void fetchData() {
        if (whouse == null) {
            showLongToast("请点击右上角选取仓库!");
            stopRefresh(refreshlayout);
            return;
        }
        // The keyword is captured when the request is sent so that onSuccess can compare it with
        // the text in the box at that moment.
        final String keyword = searchEt.getText().toString().trim();
        appAction.requestData(YKCPWmsHTHomeActivity.this,
                TAG, "20943", getParams_2(),
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The spinner is stopped before the keyword check, so isRefreshing is
                        // false there and a follow-up fetch can start.
                        stopRefresh(refreshlayout);
                        data = JSONArray.parseArray(response, HTHomeModel.class);
                        // A null parse result becomes an empty list, so the adapter is always
                        // given a list and the old rows are cleared.
                        if (data == null) data = new ArrayList<HTHomeModel>();

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refetchIfKeywordChanged(keyword);
                    }

                    @Override
                    public void onFail(Context ctx, String failMsg) {
                        stopRefresh(refreshlayout);
                        showInnerToast(failMsg);
                        super.onFail(ctx, failMsg);
                    }
                });
    }

    /**
     * Example: a request goes out with "A12"; the user then types "3" while it runs, so
     * afterTextChanged skips its fetch. On success "A12" differs from "A123", and a new fetch is
     * sent for "A123". If the text is unchanged, nothing more happens.
     */
    private void refetchIfKeywordChanged(String keyword) {
        if (!keyword.equals(searchEt.getText().toString().trim())
                && !refreshlayout.isRefreshing()) {
            startRefresh(refreshlayout);
            fetchData(); //托合理缩略信息查询
        }
    }

    //查询仓库
    public void toWhouse() {
        // First pass: load the list from the server, then call toWhouse again with whouses set. An
        // empty reply becomes an empty list, so the second call reaches the "no warehouse" toast
        // and does not query again.
        if (whouses == null) {
            showDialog();
            appAction.queryWhouses(YKCPWmsHTHomeActivity.this,
                    TAG, new NetworkCallback() {
                        @Override
                        public void onSuccess(String response) {
                            dismissDialog();
                            whouses = JSONArray.parseArray(response, CodeModel.class);
                            if (whouses == null) whouses = new ArrayList<CodeModel>();
                            toWhouse(); //再次调用自己
                        }

                        @Override
                        public void onFail(Context ctx, String failMsg) {
                            dismissDialog();
                            showInnerToast(failMsg);
                            super.onFail(ctx, failMsg);
                        }
                    });
            return;
        }
        if (whouses.size() == 0) {
            showToast("暂无仓库可选!");
            return;
        }

        // Names are added in list order, so the dialog position indexes whouses directly in
        // onSelection.
        List<String> whouseNames = new ArrayList<>();
        for (int i = 0; i < whouses.size(); i++) {
            whouseNames.add(whouses.get(i).getFSHNAME());
        }

        //显示仓库选择弹窗
        MaterialDialog dialog = new MaterialDialog.Builder(YKCPWmsHTHomeActivity.this)
                .title("选择仓库")
                .items(whouseNames)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dlg, @NonNull DialogAction which) {
                        // autoDismiss(false) is set on the builder, so each callback closes the
                        // dialog itself.
                        dlg.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dlg, View itemView, int position, CharSequence text) {
                        dlg.dismiss();
                        // whouse is set before fetchData runs, because getParams_2 reads its id.
                        // The selection is cached after the fetch starts.
                        whouse = whouses.get(position);  //得到选中的仓库
                        tvTitle.setText(whouse.getFSHNAME()); //设置名称
                        if (!refreshlayout.isRefreshing()) {
                            startRefresh(refreshlayout);
                            fetchData(); //托合理缩略信息查询
                        }
                        getACache().put(finalKey("cpwmsHtHomeWhouse"), whouse, 43200);
                    }
                }).build();
        // The list is cached even when the dialog cannot be shown, so the next call skips the
        // server query.
        if (checkDialogCanShow()) dialog.show();
        getACache().put(finalKey("cpwmsHtHomeWhouses"), (Serializable) whouses, 43200);
    }

    /**
     * Assumes whouse is non-null; fetchData checks this before calling here.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("fshid", whouse.getFSHID());  //所属仓库
        params.put("fvalue", searchEt.getText().toString().trim());  //关键字
        return params;
    }

    public void toHT() {
        Intent intent = new Intent();
        intent.putExtra("mTitle", "托盘合托");
        intent.setClass(YKCPWmsHTHomeActivity.this, YKCPWmsHTActivity.class);
        startActivityForResult(intent, REQ_HT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled merge screen leaves the list as it is.
        if (requestCode == REQ_HT && resultCode == Activity.RESULT_OK) {
            //离开托合理Activity 可能进行操作 刷新页面
            if (!refreshlayout.isRefreshing()) {
                startRefresh(refreshlayout);
                fetchData(); //托合理缩略信息查询
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list fetch and the warehouse query are both tagged with TAG, so this cancels
        // whichever of them is still pending.
        cancelRequest(TAG); //取消网络请求
    }
}
