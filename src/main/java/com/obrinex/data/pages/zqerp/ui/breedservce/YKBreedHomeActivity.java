/*
 * Shows the breeding home screen: a swipe-to-refresh list whose adapter offers menu entries and
 * displays the chosen batch, with the title acting as a batch picker. On start it loads the batch
 * list and selects the first batch if none is chosen yet. It reloads on pull-down or on a
 * refreshBrHome EventBus string. Menu taps become activity launches, most of which carry the
 * selected batch as a JSON string, while two board entries first fetch and cache a menu list from
 * the server. Requests are tagged with TAG so onDestroy can cancel any still pending and drop the
 * EventBus registration.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.zqerp.adapter.breedservce.YKBreedHomeAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.ui.other.YKFeedActivity;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YKBreedHomeActivity extends BaseActivity {

    /**
     * Request tag passed to every appAction call and to cancelRequest in onDestroy.
     */
    private static final String TAG = YKBreedHomeActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    YKBreedHomeAdapter adapter;
    /**
     * Latest batch list from fetchData. It is null until the first successful load, and
     * showBatchsDialog treats null as nothing to pick.
     */
    List<BatchModel> batchs;

    /**
     * Currently selected batch. It changes only through setTopView, and menu positions 2 to 4
     * require it.
     */
    BatchModel curBm;

    @OnClick({R.id.ll_left, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                showBatchsDialog();
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        // initBusiness must come before initListener, because initListener registers on the
        // adapter that initBusiness creates.
        initBusiness();
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbreed_home;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
        //设置刷新时动画的颜色，可以设置4个
        refreshLayout.setColorSchemeResources(R.color.colorSpringGreen);
    }

    public void initBusiness() {
        // Lets refreshMain receive bus events; onDestroy undoes the registration.
        registerEventBus();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        adapter = new YKBreedHomeAdapter(this);
        mRv.setAdapter(adapter);
        // The spinner and the first load start 500 ms after init rather than at once.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void initListener() {
        adapter.addBreedHomeListener(new YKBreedHomeAdapter.BreedHomeListener() {
            @Override
            public void clickedMenu(int position) {
                clickedBrMenu(position);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    public void fetchData() {
        appAction.queryBatchs(this, TAG, "1", "", new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshLayout);
                // A null parse result becomes an empty list, so the size check below and the
                // picker loop need no null test.
                batchs = JSONArray.parseArray(result, BatchModel.class);
                if (batchs == null) {
                    batchs = new ArrayList<>();
                }
                // Only a load that finds no batch selected auto-selects batches.get(0). Later
                // refreshes keep curBm even though the list object is replaced, so a pull-down
                // never resets the user's choice.
                if (batchs.size() > 0
                        && curBm == null) {
                    setTopView(batchs.get(0));
                }

            }

            @Override
            public void onFail(Context mContext, String message) {
                stopRefresh(refreshLayout);
                showInnerToast(message);
                // The base callback's own failure handling still runs, after the spinner stops and
                // the message is shown.
                super.onFail(mContext, message);
            }
        });
    }

    public void setTopView(BatchModel batchModel) {
        curBm = batchModel;
        // The title shows the batch's fvalue underlined through HTML markup.
        tvTitle.setText(Html.fromHtml("<u>" + batchModel.getFvalue() + "</u>"));
        adapter.setBm(curBm);
        // Only the adapter's first row is redrawn after it receives the new batch.
        adapter.notifyItemChanged(0);
    }

    public void showBatchsDialog() {
        if (!checkDialogCanShow()) {
            return;
        }
        if (batchs == null
                || batchs.size() == 0) {
            return;
        }
        // Each batch becomes a search item labelled with fvalue and keyed by fid, so the pick can
        // be matched back by fid below.
        List<SampleModel> sampleModels = new ArrayList<>();
        for (BatchModel bArea : batchs) {
            sampleModels.add(new SampleModel(bArea.getFvalue(), bArea.getFid()));
        }
        SimpleSearchDialogCompat dialogCompat = new SimpleSearchDialogCompat(this, "选择批次",
                "搜索批次", null, sampleModels,
                new SearchResultListener<SampleModel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel sampleModel, int i) {
                        baseSearchDialogCompat.dismiss();
                        BatchModel curBmTmp = null;
                        // The picked item is mapped back to its BatchModel by fid; the list
                        // position i is not used.
                        for (BatchModel batchModel : batchs) {
                            if (batchModel.getFid().equals(sampleModel.getFid())) {
                                curBmTmp = batchModel;
                                break;
                            }
                        }
                        // Picking a batch that matches the current one by fid or by fvalue leaves
                        // the title and adapter untouched.
                        if (curBmTmp == null
                                || curBmTmp.getFid().equals(curBm.getFid())
                                || curBmTmp.getFvalue().equals(curBm.getFvalue())) {
                            return;
                        }
                        setTopView(curBmTmp);
                    }
                });
        dialogCompat.show();
        dialogCompat.getRecyclerView().addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        dialogCompat.getSearchBox().setTypeface(Typeface.SERIF);
    }

    /**
     * Maps adapter menu positions to screens. Positions 0 and 1 open YKFeedActivity with fbiztype
     * 1 or 2 and need no batch. Positions 2 to 4 refuse with a toast until a batch is selected,
     * then pass it as JSON under the extra batch. Positions 5 and 6 open boards from the cached
     * menu list, and any other position does nothing. For example, position 3 with a batch chosen
     * starts YKBreedJDActivity with that batch serialized.
     */
    public void clickedBrMenu(int position) {
        Intent intent = new Intent();
        if (position == 0) {
            intent.putExtra("mTitle", "我要订料");
            intent.putExtra("fbiztype", 1);
            intent.putExtra("isNeedBatch", true);
            intent.setClass(context, YKFeedActivity.class);
            startActivity(intent);
        }else if (position == 1) {
            intent.putExtra("mTitle", "我要订药");
            intent.putExtra("fbiztype", 2);
            intent.putExtra("isNeedBatch", true);
            intent.setClass(context, YKFeedActivity.class);
            startActivity(intent);
        }else if (position == 2) {
            if(curBm == null){
                showToast("请先选择批次!");
                return;
            }
            intent.putExtra("mTitle", "种蛋检收");
            intent.putExtra("batch", JSON.toJSONString(curBm));
            intent.setClass(context, YKBreedCheckAceptActivity.class);
            startActivity(intent);
        }else if (position == 3) {
            if(curBm == null){
                showToast("请先选择批次!");
                return;
            }
            intent.putExtra("mTitle", "我要交蛋");
            intent.putExtra("batch", JSON.toJSONString(curBm));
            intent.setClass(context, YKBreedJDActivity.class);
            startActivity(intent);
        }else if (position == 4) {
            if(curBm == null){
                showToast("请先选择批次!");
                return;
            }
            intent.putExtra("mTitle", "养殖录入");
            intent.putExtra("batch", JSON.toJSONString(curBm));
            intent.setClass(context, YKBreedMgrActivity.class);
            startActivity(intent);
        }else if (position == 5) {
            //产蛋快报
            List<MenuModel> zqBoards = (List<MenuModel>) getACache().getAsObject(finalKey1("zqBoards"));
            toBreedBoard(zqBoards);
        }else if (position == 6) {
            //育成快报
            List<MenuModel> zqBoards = (List<MenuModel>) getACache().getAsObject(finalKey1("zqBoards"));
            toYcBoard(zqBoards);
        }
    }

    /**
     * Finds the menu with fcode 10013 and opens it for curBm through toViewRecord; an empty list
     * or no match shows a toast instead. A null list means nothing is cached, so the list for code
     * 1001 is fetched and fed back into this method, which then takes the non-null branch. It is
     * cached under the same zqBoards key that toYcBoard uses, so the first fetch by either board
     * serves both.
     */
    public void toBreedBoard(List<MenuModel> result){
        if(result != null){
            if(result.size() == 0){
                showLongToast("暂无法查看,请联系管理员确认产蛋快报权限!");
                return;
            }
            MenuModel board = null;
            for(int i=0;i<result.size();i++){
                MenuModel menuModel = result.get(i);
                if(menuModel.getFcode().equals("10013")){
                    board = menuModel;
                    break;
                }
            }
            if(board == null){
                showToast("暂无法查看,请联系管理员确认产蛋快报权限!");
                return;
            }
            //去查看
            toViewRecord(board,curBm);
        }else {
            showDialog();
            appAction.queryUrlsByFcode(this, TAG, "1001", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    List<MenuModel> menuModels = JSONArray.parseArray(result, MenuModel.class);
                    if (menuModels == null) {
                        menuModels = new ArrayList<>();
                    }
                    // The parsed list is never null here, so this call cannot loop back into
                    // another request.
                    toBreedBoard(menuModels);
                    // Cached with 1800 as its lifetime argument; later taps on positions 5 or 6
                    // read it back through clickedBrMenu.
                    getACache().put(finalKey1("zqBoards"), (Serializable) menuModels, 1800);
                }

                @Override
                public void onFail(Context mContext, String message) {
                    super.onFail(mContext, message);
                    dismissDialog();
                    showInnerToast(message);
                }
            });
        }
    }

    /**
     * Same flow as toBreedBoard, but it looks for fcode 10014 and shares the same request and
     * cache key.
     */
    public void toYcBoard(List<MenuModel> result){
        if(result != null){
            if(result.size() == 0){
                showLongToast("暂无法查看,请联系管理员确认育成快报权限!");
                return;
            }
            MenuModel board = null;
            for(int i=0;i<result.size();i++){
                MenuModel menuModel = result.get(i);
                if(menuModel.getFcode().equals("10014")){
                    board = menuModel;
                    break;
                }
            }
            if(board == null){
                showToast("暂无法查看,请联系管理员确认育成快报权限!");
                return;
            }
            //去查看
            toViewRecord(board,curBm);
        }else {
            showDialog();
            appAction.queryUrlsByFcode(this, TAG, "1001", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    List<MenuModel> menuModels = JSONArray.parseArray(result, MenuModel.class);
                    if (menuModels == null) {
                        menuModels = new ArrayList<>();
                    }
                    toYcBoard(menuModels);
                    getACache().put(finalKey1("zqBoards"), (Serializable) menuModels, 1800);
                }

                @Override
                public void onFail(Context mContext, String message) {
                    super.onFail(mContext, message);
                    dismissDialog();
                    showInnerToast(message);
                }
            });
        }
    }

    /**
     * Runs on the main thread for any String posted on the bus, but only refreshBrHome reloads.
     * The spinner is started by hand because this load does not come from a pull-down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMain(String event){
        if(event.equals("refreshBrHome")){
            //重新加载批次列表
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
        cancelRequest(TAG);
    }

}
