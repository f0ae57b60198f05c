/*
 * Shows a searchable, pull-to-refresh, paged list of JDInfoModel rows for the HatcherModel passed
 * in the "hatcher" extra, fetched through appAction.queryZdSfLists. init parses that extra, sets
 * up the views and listeners, then lets initBusiness pick the status filter and start the first
 * refresh. Every refresh goes through startRefresh to getUpdate, whether it comes from the search
 * key, a text edit or an OK result from the detail screen. getUpdate replaces the list and resets
 * page and totalPages, while getMore appends later pages and uses loadGen to drop replies a
 * refresh has overtaken. A row's listener opens YKCCDetailActivity.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKCCHomeAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 遥控超差首页
 */


public class YKCCHomeActivity extends BaseActivity {

    /**
     * Every request is sent under this tag, and onDestroy cancels by the same tag.
     */
    private static final String TAG = YKCCHomeActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshlayout;

    YKCCHomeAdapter adapter;

    /**
     * Set from the "hatcher" extra in initParams; its fid keys every query, and it is sent on to
     * the detail screen.
     */
    HatcherModel curHm;

    /**
     * Rows on screen: getUpdate replaces this list, getMore appends to it, and the adapter is
     * handed this same list object.
     */
    List<JDInfoModel> data;

    /**
     * Comma-separated status filter sent with every query; it is set once in initBusiness.
     */
    String fstatus;

    /**
     * Request code that onActivityResult matches to know the detail screen has returned.
     */
    final int REQ_CCDETAIL = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcchome;
    }



    /**
     * initListener must run before initBusiness, so the startRefresh at the end of initBusiness
     * reaches getUpdate; initParams must run first so curHm is set.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    


    /**
     * 初始化参数
     */
    public void initParams(){
        curHm = JSONObject.parseObject(getIntent().getStringExtra("hatcher"),HatcherModel.class);
    }

    /**
     * 初始化视图
     */
    public void initViews(){
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);

        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorSpringGreen);
        refreshlayout.setHeaderView(headerView);

        // Load-more fires on its own near the list's end, which calls getMore.
        refreshlayout.setAutoLoadMore(true);
    }
    /**
     * 监听器
     */
    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

        }

    }


    /**
     * 初始化监听器
     */
    public void initListener(){
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed (returns true); any other editor action falls
                // through to default handling.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){//判断是否是“SEARCH”键
                    refreshlayout.startRefresh();
                    closeKeyBoard();
                    return true;
                }
                return false;

            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit to the search text starts a new refresh, so the list follows the typed
                // filter without pressing search.
                refreshlayout.startRefresh();
            }
        });


        refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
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

    public void initBusiness(){

        // Company ids "1048" and "1049" get the filter "3,4,6"; any other id gets "5,6".
        if (cacheApi.getFcompanyId().equals("1048") ||
                cacheApi.getFcompanyId().equals("1049")){

            fstatus = "3,4,6";

        }else{
            fstatus = "5,6";
        }




        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKCCHomeAdapter(this);
        mRv.setAdapter(adapter);

        adapter.addCcListener(new RLListenner() {
            @Override
            public void clicked(Object o) {
                // The cast requires the adapter to pass a JDInfoModel to this listener.
                JDInfoModel jim = (JDInfoModel)o;
                ccOrRevokeCc(jim);

            }
        });

        refreshlayout.startRefresh();

    }

    /**
     * Next page number to request; a refresh that returns rows leaves it at 2.
     */
    int page = 1;
    /**
     * Bumped on every refresh, so a load-more reply sent before it is dropped.
     */
    int loadGen = 0;
    /**
     * Stays -1 until a reply carries rows; it is then read from the first row's getTotalPages.
     */
    int totalPages = -1;
    public void getUpdate(){
        // A refresh turns load-more back on, in case getMore turned it off at the last page, and
        // restarts from page 1 once its reply comes, so a failed refresh keeps the list and its
        // page.
        loadGen++;
        refreshlayout.setEnableLoadmore(true);
        appAction.queryZdSfLists(this, TAG,curHm.getFid(),searchEt.getText().toString().trim(), fstatus,1, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                page = 1;
                JSONObject jsonObject = JSONObject.parseObject(result);
                if (jsonObject!=null){
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    if (jsonArray!= null){
                        data = JSONArray.parseArray(jsonArray.toJSONString(),JDInfoModel.class);
                        if (data== null){
                            data = new ArrayList<>();
                        }
                        // With rows back, page goes from 1 to 2 and totalPages takes the first
                        // row's value; an empty reply leaves page at 1, so load-more asks for page
                        // 1 again.
                        if (data.size()>0){
                            page++;
                            totalPages = data.get(0).getTotalPages();
                        }
                        adapter.setData(data);
                    }else{
                        data = new ArrayList<>();
                        adapter.setData(data);
                    }

                }else{
                    data = new ArrayList<>();
                    adapter.setData(data);
                }
                // Every success branch ends here, so the refresh spinner always stops.
                refreshlayout.finishRefreshing();
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(Context context, String msg) {
                refreshlayout.finishRefreshing();
                showInnerToast(msg);
                super.onFail(context,msg);
            }
        });


    }

    public void getMore(){


        // Example: totalPages 3 gives page 2 after a refresh, two load-mores raise it to 4, and
        // then 4 > 3 stops paging and turns load-more off until the next refresh; -1 means the
        // count is unknown, so paging is never cut off.
        if (page>totalPages && totalPages!=-1){
            refreshlayout.finishLoadmore();
            refreshlayout.setEnableLoadmore(false);
            return;
        }

        // Records the refresh generation at send time; a getUpdate in between bumps loadGen and
        // makes this reply stale.
        final int gen = loadGen;
        appAction.queryZdSfLists(this,TAG,curHm.getFid(),searchEt.getText().toString().trim(),fstatus,page, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {

                // A stale reply only stops the spinner; its rows are not appended to the newer
                // list.
                if (gen != loadGen){
                    refreshlayout.finishLoadmore();
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(result);
                if (jsonObject!=null){
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    if (jsonArray!= null){
                        List<JDInfoModel> list = JSONArray.parseArray(jsonArray.toJSONString(),JDInfoModel.class);
                        if (list==null){ list = new ArrayList<>(); }
                        // An empty page leaves page unchanged, so the next load-more asks for the
                        // same page.
                        if (list.size()>0){
                            page++;
                            totalPages = list.get(0).getTotalPages();
                        }
                        // data is still null if no refresh has succeeded before this reply.
                        if (data == null){ data = new ArrayList<>();}
                        data.addAll(list);

                        adapter.setData(data);
                        refreshlayout.finishLoadmore();
                        adapter.notifyDataSetChanged();
                    }else{
                        refreshlayout.finishLoadmore();
                    }

                }else{
                    refreshlayout.finishLoadmore();
                }

            }

            @Override
            public void onFail(Context context, String msg) {
                // page is not advanced on failure, so the next load-more retries the same page.
                refreshlayout.finishLoadmore();
                showInnerToast(msg);
                super.onFail(context,msg);
            }
        });


    }


    /**
     * 进入超差情况
     */
    public void ccOrRevokeCc(JDInfoModel jdInfoModel){
        Intent intent = new Intent();
        intent.putExtra("mTitle",mTitle);
        // The row and the hatcher travel to the detail screen as JSON strings under "jim" and
        // "hatcher".
        intent.putExtra("jim",JSON.toJSONString(jdInfoModel));
        intent.putExtra("hatcher",JSON.toJSONString(curHm));
        intent.setClass(this,YKCCDetailActivity.class);
        startActivityForResult(intent,REQ_CCDETAIL);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the detail screen reloads the list; any other result keeps the
        // current rows and page.
        if (requestCode == REQ_CCDETAIL && resultCode == Activity.RESULT_OK){

          refreshlayout.startRefresh();

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the requests still pending under TAG when the screen goes away.
        cancelRequest(TAG);
    }
}
