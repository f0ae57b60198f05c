/*
 * Shows a searchable list of supplier products grouped into sections by supplier name, and returns
 * the chosen products to the caller as a JSON array in the "content" extra. init reads the intent
 * extras, sets the title and refresh header, wires the search and refresh listeners, then builds
 * the adapter and either restores a cached first page or starts a refresh. getUpdate and getMore
 * share the page, totalPages and data fields: a refresh rebuilds data from page 1, and a load-more
 * appends the next page, with dealData doing the grouping for both. In multi-select mode the
 * adapter reports picks into multis, and the right header button returns them.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.zqerp.adapter.other.YKSuppliesAdapter;
import com.obrinex.data.utils.other.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YKSuppliesActivity extends BaseActivity {

    private static final String TAG = YKSuppliesActivity.class.getSimpleName();
    /**
     * Company id sent with the query for every fbiztype except 0 and used in the cache key;
     * initParams turns a missing extra into an empty string.
     */
    String fcompanyid;
    boolean isNeedBatch; // 是否需要批号信息：true _是
    boolean isNotSupplier; //是否不是供应商:true _非供应商
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    YKSuppliesAdapter adapter;
    /**
     * Mirrors the header toggle; it is passed to the adapter, and while it is true a successful
     * refresh clears multis.
     */
    boolean isMulSelect = false; //是否是多选状态
    /**
     * Next page to request; each reply with at least one row moves it one past the page just
     * loaded.
     */
    int page = 1;
    /**
     * Page count read from the first row of the latest non-empty reply; -1 means not known yet,
     * and getMore keeps loading while it is -1.
     */
    int totalPages = -1;
    /**
     * Sections on screen; load-more appends to this same list, while a refresh replaces it.
     */
    List<SectionModel> data = new ArrayList<>();
    /**
     * Products picked in multi-select mode, newest first, sent back as JSON when the header button
     * shows a non-zero count.
     */
    List<InfoModel> multis = new ArrayList<>();
    /**
     * refreshLayout : 刷新布局
     */
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    int fbiztype;//0 供应商商品、1 饲料商品、2 兽药商品；6 共享采购(共享供应商商品），8 计划采购商品
    @BindView(R.id.searchEt)
    EditText searchEt;

    @Override
    public void init(Bundle savedInstanceState) {
        // The order matters: the extras must be read before initViews picks the title and before
        // initBusiness builds the adapter and the cache key from them.
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            // The header text doubles as the mode state: "多选" enters multi-select, "完成(0)" leaves
            // it with nothing picked, and any other "完成(n)" returns multis. Picking a product and
            // then unpicking it brings the text back to "完成(0)", so the next tap leaves the mode
            // and returns nothing.
            case R.id.ll_right:
                if(tvRight.getText().toString().equals("多选")){
                    tvRight.setText("完成(0)");
                    isMulSelect = true;
                    adapter.setMultiSelect(isMulSelect);
                    // Hands the current data to the adapter again so every row is redrawn in the
                    // new mode.
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }else if(tvRight.getText().toString().equals("完成(0)")){
                    tvRight.setText("多选");
                    isMulSelect = false;
                    adapter.setMultiSelect(isMulSelect);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("content", JSON.toJSONString(multis));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    public void initParams() {
        fcompanyid = getIntent().getStringExtra("fcompanyid");
        if (fcompanyid == null) fcompanyid = "";
        isNeedBatch = getIntent().getBooleanExtra("isNeedBatch", false);// 是否需要批号信息：true _是
        isNotSupplier = getIntent().getBooleanExtra("isNotSupplier", false);//是否不是供应商:true _非供应商
        // Defaults to 0, the type that uses the shorter query overload without the company and
        // supplier arguments.
        fbiztype = getIntent().getIntExtra("fbiztype", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksupplies;
    }

    public void initViews() {
        // A type other than 0, 1, 2, 6 or 8 keeps the title and hint from the layout.
        if (fbiztype == 0){
            tvTitle.setText("供应商产品");
            searchEt.setHint("搜索供应商产品");
        }
        if (fbiztype == 1){
            tvTitle.setText("饲料供应商产品");
            searchEt.setHint("搜索饲料供应商产品");
        }
        if (fbiztype == 2){
            tvTitle.setText("兽药供应商产品");
            searchEt.setHint("搜索兽药供应商产品");
        }
        if (fbiztype == 6){
            tvTitle.setText("共享采购供应商产品");
            searchEt.setHint("搜索共享采购供应商产品");
        }
        if (fbiztype == 8){
            tvTitle.setText("计划采购产品");
            searchEt.setHint("搜索计划采购产品");
        }
        tvRight.setText("多选");
        //默认的头布局 - 有个动画
        ProgressLayout headerView = new ProgressLayout(this);
        //设置主题的颜色属性
        headerView.setColorSchemeResources(R.color.colorMainBg);
        //设置刷新头
        refreshLayout.setHeaderView(headerView);
        //设置自动加载更多
        refreshLayout.setAutoLoadMore(true);
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The search key refreshes from page 1 with the trimmed text and hides the
                // keyboard; other actions return false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshLayout.startRefresh();
                    closeKeyBoard();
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

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, clearing the box included, starts a refresh, which reaches getUpdate
                // with the new text.
                refreshLayout.startRefresh();
            }
        });
        //下拉刷新上拉加载的监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // The layout calls onRefresh for a pull-down or startRefresh, and onLoadMore when the
            // list is scrolled to the end with auto load-more on.
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getUpdate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getMore();
            }
        });
    }


    public void initBusiness() {

        mRv.setLayoutManager(new LinearLayoutManager(this));

        // Batch details are requested from the adapter only for feed products (fbiztype 1), and
        // only when the caller asked for them.
        adapter = new YKSuppliesAdapter(this, isMulSelect, isNeedBatch&&(fbiztype==1));

        mRv.setAdapter(adapter);
        adapter.addSupplyListener(new RLListenner() {
            @Override
            public void multiSelected(Object result) {
                // Inserting at index 0 keeps multis newest first before the header shows the new
                // count.
                if (multis == null) multis = new ArrayList<>();
                multis.add(0, (InfoModel) result);
                refreshTvRight();
            }

            @Override
            public void unMultiSelected(Object result) {
                // remove drops the first element equal to result; a null multis is skipped, and
                // the count is shown either way.
                if (multis != null) multis.remove(result);
                refreshTvRight();
            }

            @Override
            public void clicked(Object result) {
                // Returns just this product, as a one-element list in the same JSON form as a
                // multi-select result.
                super.clicked(result);
                List<InfoModel> chosen = new ArrayList<>();
                chosen.add((InfoModel) result);
                Intent intent = new Intent();
                intent.putExtra("content", JSON.toJSONString(chosen));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //缓存
        List<SectionModel> cache = (List<SectionModel>) getACache().getAsObject(finalKey("suppliers" + fcompanyid + fbiztype + isNotSupplier));
        if (cache != null) {
            if(cache.size() > 0){
                SectionModel sectionModel = cache.get(0);
                page = sectionModel.getPage();
                totalPages = sectionModel.getTotalPages();
                data = cache;
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }else{
                refreshLayout.startRefresh();
            }
        } else {
            refreshLayout.startRefresh();
        }

    }

    public void refreshTvRight(){
        // Shows the pick count; for example two picked products give "完成(2)".
        if (multis == null) multis = new ArrayList<>();
        tvRight.setText("完成(" + multis.size() + ")");
    }

    /**
     * 刷新
     */
    public void getUpdate() {
        // A refresh restarts at page 1 once its reply comes, so a failed refresh keeps the list and
        // its page, and enables load-more again in case an earlier load reached the end.
        refreshLayout.setEnableLoadmore(true);
        // Type 0 uses the overload without type, company and supplier flag, and every other type
        // passes all three; both branches handle the reply the same way.
        if (fbiztype == 0) {
            appAction.queryCgGoodsLists(this, TAG, 1, searchEt.getText().toString().trim(),new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    // Reset first, so a reply with rows leaves page at 2 and a reply without rows
                    // leaves it at 1.
                    page = 1;
                    if (!StringUtils.isBlank(result)) {
                        //                数据处理
                        List<InfoModel> rows = JSONArray.parseArray(result, InfoModel.class);
                        if (rows == null) rows = new ArrayList<>();
                        if (rows.size() > 0) {
                            InfoModel infoModel = rows.get(0);
                            page++;
                            totalPages = infoModel.getTotalPages();
                        }
                        // A successful refresh in multi-select mode drops all picks and sets the
                        // header back to "完成(0)".
                        if (isMulSelect) {
                            multis = new ArrayList<>();
                            refreshTvRight();
                        }
                        // Mode 0 builds new sections from this page alone, replacing the list that
                        // was shown.
                        data = dealData(rows, 0);
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                        //缓存
                        if (searchEt.getText().toString().trim().length() == 0 && data.size() > 0) {
                            SectionModel sectionModel = data.get(0);
                            sectionModel.setPage(page);
                            sectionModel.setTotalPages(totalPages);
                            getACache().put(finalKey("suppliers" + fcompanyid + fbiztype + isNotSupplier), (Serializable) data, 60 * 60);
                        }
                    } else {
                        // A blank reply empties the list, and page stays at the 1 set above.
                        data = new ArrayList<>();
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                    }
                }

                @Override
                public void onFail(Context context, String error) {
                    refreshLayout.finishRefreshing();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        } else {
            // Handled like the type 0 branch; this overload also sends fbiztype, fcompanyid and
            // isNotSupplier.
            appAction.queryCgGoodsLists(this, TAG, 1, searchEt.getText().toString().trim(),fbiztype,fcompanyid,isNotSupplier,new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    page = 1;
                    if (!StringUtils.isBlank(result)) {
                        //                数据处理
                        List<InfoModel> rows = JSONArray.parseArray(result, InfoModel.class);
                        if (rows == null) rows = new ArrayList<>();
                        if (rows.size() > 0) {
                            InfoModel infoModel = rows.get(0);
                            page++;
                            totalPages = infoModel.getTotalPages();
                        }
                        if (isMulSelect) {
                            multis = new ArrayList<>();
                            refreshTvRight();
                        }
                        data = dealData(rows, 0);
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                        //缓存
                        if (searchEt.getText().toString().trim().length() == 0 && data.size() > 0) {
                            SectionModel sectionModel = data.get(0);
                            sectionModel.setPage(page);
                            sectionModel.setTotalPages(totalPages);
                            getACache().put(finalKey("suppliers" + fcompanyid + fbiztype + isNotSupplier), (Serializable) data, 60 * 60);
                        }
                    } else {
                        data = new ArrayList<>();
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                    }
                }

                @Override
                public void onFail(Context context, String error) {
                    refreshLayout.finishRefreshing();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }
    }
    /**
     * 加载更多
     */
    public void getMore() {
        // Stops once every page is in: with totalPages 3, a refresh leaves page at 2, two
        // load-mores fetch pages 2 and 3 and leave it at 4, and the next call lands here. While
        // totalPages is -1 loading always goes on, and getUpdate turns load-more back on.
        if (page > totalPages && totalPages != -1) {
//        加载完成
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
        } else {
            if (fbiztype == 0) {
                // Requests the current page; page moves forward only in onSuccess, so a failed or
                // empty reply leaves the same page to be asked for next time.
                appAction.queryCgGoodsLists(this, TAG,  page, searchEt.getText().toString().trim(),new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isBlank(result)) {
                            //                数据处理
                            List<InfoModel> rows = JSONArray.parseArray(result, InfoModel.class);
                            if (rows == null) rows = new ArrayList<>();
                            if (rows.size() > 0) {
                                InfoModel infoModel = rows.get(0);
                                page++;
                                totalPages = infoModel.getTotalPages();
                            }
                            // Mode 1 adds the rows into the existing sections of data, so the
                            // adapter gets the same list, grown.
                            data = dealData(rows, 1);
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onFail(Context context, String error) {
                        refreshLayout.finishLoadmore();
                        showInnerToast(error);
                        super.onFail(context, error);
                    }
                });
            } else {
                appAction.queryCgGoodsLists(this, TAG, page, searchEt.getText().toString().trim(),fbiztype,fcompanyid,isNotSupplier,new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isBlank(result)) {
                            //                数据处理
                            List<InfoModel> rows = JSONArray.parseArray(result, InfoModel.class);
                            if (rows == null) rows = new ArrayList<>();
                            if (rows.size() > 0) {
                                InfoModel infoModel = rows.get(0);
                                page++;
                                totalPages = infoModel.getTotalPages();
                            }
                            // Handled like the type 0 load-more apart from the extra query
                            // arguments.
                            data = dealData(rows, 1);
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onFail(Context context, String error) {
                        refreshLayout.finishLoadmore();
                        showInnerToast(error);
                        super.onFail(context, error);
                    }
                });
            }
        }
    }

    /**
     * 数据处理：按供应商名称分组；0 生成新列表，1 追加到已有数据
     */
    public List<SectionModel> dealData(List<InfoModel> rows, int is_specialIndex) {

        // Groups rows by getFspname in arrival order; for example rows from suppliers A, B, A give
        // section A with two rows and section B, provided SectionModel.equals matches by title as
        // the inner loop does. Mode 0 starts from an empty list, mode 1 grows data in place and
        // returns it, and any other mode returns an empty list.
        if (is_specialIndex == 0) {
            List<SectionModel> result = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                InfoModel infoModel = rows.get(i);

                SectionModel temporary = new SectionModel();
                temporary.setSectionTitle(infoModel.getFspname());

                if (result.contains(temporary)) {
                    SectionModel sectionModel = null;
                    for (int j = 0; j < result.size(); j++) {
                        if (result.get(j).getSectionTitle().equals(temporary.getSectionTitle())) {
                            sectionModel = result.get(j);
                            break;
                        }
                    }
                    if (sectionModel != null) {
                        sectionModel.getMenus().add(infoModel);
                    }
                } else {
                    temporary.getMenus().add(infoModel);
                    result.add(temporary);
                }
            }
            return result;
        } else if (is_specialIndex == 1) {
            // Mode 1 changes data itself, so sections already on screen gain the rows of the new
            // page.
            if (data == null) data = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                InfoModel infoModel = rows.get(i);

                SectionModel temporary = new SectionModel();
                temporary.setSectionTitle(infoModel.getFspname());

                if (data.contains(temporary)) {
                    SectionModel sectionModel = null;
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).getSectionTitle().equals(temporary.getSectionTitle())) {
                            sectionModel = data.get(j);
                            break;
                        }
                    }
                    if (sectionModel != null) {
                        sectionModel.getMenus().add(infoModel);
                    }
                } else {
                    temporary.getMenus().add(infoModel);
                    data.add(temporary);
                }
            }
            return data;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests sent with TAG, the tag that every query here uses.
        cancelRequest(TAG);
    }
}
