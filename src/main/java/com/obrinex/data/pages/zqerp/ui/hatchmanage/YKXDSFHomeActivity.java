/*
 * Shows a paged list of records for one hatcher, which arrives as JSON in the "hatcher" extra,
 * inside a pull-to-refresh layout that also loads more as the user scrolls. init runs four setup
 * steps in a fixed order, and the last one starts a refresh. getUpdate reloads page 1 and replaces
 * the list, while getMore appends the next page; both share the data, page and totalPages fields.
 * The header's right button and taps on rows open YKXDSFDetailActivity for a result, with a "type"
 * extra of 0, 1 or 2. A RESULT_OK return reloads the list, and requests tagged with TAG are
 * cancelled in onDestroy.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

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
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKXDSFHomeAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class YKXDSFHomeActivity extends BaseActivity {

    /**
     * TAG is passed with every list request, so onDestroy can cancel all of them with the one
     * value.
     */
    private static final String TAG = YKXDSFHomeActivity.class.getSimpleName();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshlayout;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    /**
     * Set in initParams and read by initViews, every query and every detail launch, so it must be
     * parsed before any of them run.
     */
    HatcherModel curHm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykxdsfhome;
    }

    /**
     * ll_left closes the screen; ll_right opens the detail screen in add mode.
     */
    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                addXdsf();
                break;
        }
    }

    /**
     * The order matters: initViews reads curHm's title, and the refresh listener must be attached
     * before initBusiness calls startRefresh, because that refresh is what runs the first
     * getUpdate.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams(){
        curHm = JSONObject.parseObject(getIntent().getStringExtra("hatcher"), HatcherModel.class);
    }

    public void initViews(){
        tvTitle.setText(mTitle);
        tvRight.setText("新增");
        leftBtn.setText(curHm.getFtitle());
        setImmersiveBar(R.color.colorOrange);
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorOrange);
        refreshlayout.setHeaderView(headerView);
        // With auto load-more on, reaching the bottom of the list fires onLoadMore and so getMore,
        // without a pull gesture.
        refreshlayout.setAutoLoadMore(true);
    }

    public void initListener(){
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
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKXDSFHomeAdapter(this);
        mRv.setAdapter(adapter);
        // The adapter hands back the tapped row as a plain Object, which is cast to JDInfoModel
        // here and routed to editXdsf.
        adapter.addXdsfListener(new RLListenner() {
            @Override
            public void clicked(Object param) {
                JDInfoModel im = (JDInfoModel) param;
                editXdsf(im);
            }
        });
        // startRefresh triggers onRefresh, so the first load goes through getUpdate like any
        // manual pull.
        refreshlayout.startRefresh();
    }

    /**
     * The list the adapter shows: getUpdate replaces it and getMore appends to it.
     */
    List<JDInfoModel> data;
    public void getUpdate(){
        // Turns load-more back on, because getMore turns it off once the last page has been
        // passed.
        refreshlayout.setEnableLoadmore(true);
        // Always asks for page 1, filtered by the hatcher's fid, with two empty-string arguments.
        appAction.queryZdSfLists(this, TAG, curHm.getFid(), "", "", 1, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // page is reset only when the request succeeds, so a failed refresh leaves the
                // paging state unchanged.
                page = 1;
                JSONObject jobj = JSONObject.parseObject(result);
                if(jobj != null){
                    JSONArray jarr = jobj.getJSONArray("rows");
                    if(jarr != null){
                        data = JSONArray.parseArray(jarr.toJSONString(), JDInfoModel.class);
                        if(data == null){
                            data = new ArrayList<>();
                        }
                        // Every row is read as carrying the total page count, so the first row's
                        // value is used. After a non-empty first page, page becomes 2. An empty
                        // result leaves page at 1 and keeps the old totalPages.
                        if(data.size()>0){
                            JDInfoModel jim = data.get(0);
                            page ++;
                            totalPages = jim.getTotalPages();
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
                // The spinner is stopped on every success branch, after the adapter has its new
                // list.
                refreshlayout.finishRefreshing();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                // On failure only the spinner and a toast change; the rows already shown stay.
                refreshlayout.finishRefreshing();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * page is the next page to request. totalPages of -1 means no reply has reported a count yet,
     * so getMore keeps requesting. For example, after three pages load with totalPages 3, page is
     * 4 and the next load-more stops.
     */
    int page = 1,totalPages = -1;
    public void getMore(){
        if(page > totalPages && totalPages != -1){
            refreshlayout.finishLoadmore();
            // Disabling load-more stops further onLoadMore calls until getUpdate turns it back on.
            refreshlayout.setEnableLoadmore(false);
            return;
        }
        // page advances only when a non-empty page arrives, so after an empty page the next
        // load-more asks for the same page again.
        appAction.queryZdSfLists(this, TAG, curHm.getFid(), "", "", page, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                JSONObject jobj = JSONObject.parseObject(result);
                if(jobj != null){
                    JSONArray jarr = jobj.getJSONArray("rows");
                    if(jarr != null){
                        List<JDInfoModel> datas = JSONArray.parseArray(jarr.toJSONString(), JDInfoModel.class);
                        if(datas == null){
                            datas = new ArrayList<>();
                        }
                        if(datas.size()>0){
                            JDInfoModel jim = datas.get(0);
                            page ++;
                            totalPages = jim.getTotalPages();
                        }
                        // data can still be null if load-more finishes before any refresh has
                        // succeeded.
                        if(data == null){
                            data = new ArrayList<>();
                        }
                        // New rows are appended as they come, with no check for rows already in
                        // the list.
                        data.addAll(datas);
                        adapter.setData(data);
                        refreshlayout.finishLoadmore();
                        adapter.notifyDataSetChanged();
                    }else{
                        // Without "rows", only the spinner stops; the list and page stay the same.
                        refreshlayout.finishLoadmore();
                    }
                }else{
                    refreshlayout.finishLoadmore();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                refreshlayout.finishLoadmore();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Add and edit launches share this code, so any RESULT_OK return from the detail screen
     * reloads the list.
     */
    final int REQ_XDSFDETAIL = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == REQ_XDSFDETAIL){
            refreshXdsf();
        }
    }

    /**
     * Uses startRefresh so the header spinner shows and onRefresh drives getUpdate.
     */
    public void refreshXdsf(){
        refreshlayout.startRefresh();
    }

    public void addXdsf(){
        Intent intent = new Intent();
        intent.putExtra("mTitle", "新增"+mTitle);
        intent.putExtra("hatcher", JSON.toJSONString(curHm));
        // Type 0 sends no "jim" extra; the detail screen gets only the hatcher and a title with a
        // prefix.
        intent.putExtra("type", 0);
        intent.setClass(this,YKXDSFDetailActivity.class);
        startActivityForResult(intent,REQ_XDSFDETAIL);
    }

    public void editXdsf(JDInfoModel jim){
        // Only the two statuses tested here open the detail screen; any other status ignores the
        // tap.
        if(jim.getFstatusname().equals("已保存")){
            Intent intent = new Intent();
            intent.putExtra("mTitle", "编辑"+mTitle);
            intent.putExtra("jim", JSON.toJSONString(jim));
            intent.putExtra("hatcher", JSON.toJSONString(curHm));
            // The first status sends type 1 and the second (below) sends type 2; apart from that
            // the two intents are identical.
            intent.putExtra("type", 1);
            intent.setClass(this,YKXDSFDetailActivity.class);
            startActivityForResult(intent,REQ_XDSFDETAIL);
        }else if(jim.getFstatusname().equals("已提交")){
            Intent intent = new Intent();
            intent.putExtra("mTitle", "编辑"+mTitle);
            intent.putExtra("jim", JSON.toJSONString(jim));
            intent.putExtra("hatcher", JSON.toJSONString(curHm));
            intent.putExtra("type", 2);
            intent.setClass(this,YKXDSFDetailActivity.class);
            startActivityForResult(intent,REQ_XDSFDETAIL);
        }
    }

    YKXDSFHomeAdapter adapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any getUpdate or getMore request still tagged with TAG.
        cancelRequest(TAG);
    }
}
