/*
 * Shows one of two paged, searchable lists in a single RecyclerView, and a segment control
 * switches between them. Type 0 uses ladapter, ldata and queryAssayContracts; type 1 uses
 * radapter, rdata and queryAssayLists. Everything is driven by the refresh layout: startRefresh
 * leads to getUpdate, which reloads page 1 for the current type, and load-more leads to getMore,
 * which appends the next page. Each type keeps its own list, next-page number and total page
 * count, so switching back shows the cached list until the refresh replaces it. Item clicks open
 * YKZQQYRecordActivity for a result, and an OK result triggers another refresh.
 */
package com.obrinex.data.pages.yjs.ui;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.yjs.adapter.YKZQHTListsAdapter;
import com.obrinex.data.pages.yjs.adapter.YKZQSampleHomeAdapter;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.views.SegmentControl;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class YKZQQYHomeActivity extends BaseActivity {
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshlayout;

    /**
     * The next page getMore will request for type 0. getUpdate resets it to 1, and a non-empty
     * reply moves it past the page just loaded.
     */
    int lpage = 1;
    /**
     * Total pages from the last non-empty type 0 reply. While it is -1, getMore never treats the
     * list as finished.
     */
    int ltotalPages = -1;
    /**
     * rpage and rtotalPages play the same roles for type 1.
     */
    int rpage = 1;
    int rtotalPages = -1;
    /**
     * Selects which list, adapter, query and request tag every handler works on. It starts at 0,
     * which matches ladapter being installed first in initBusiness.
     */
    int type;//0合同 1纪录
    YKZQHTListsAdapter ladapter;
    YKZQSampleHomeAdapter radapter;
    /**
     * Cached rows for each type: replaced on refresh, appended on load-more, and handed back to
     * the adapter when the segment switches.
     */
    List<InfoModel> ldata;
    List<InfoModel> rdata;
    /**
     * onActivityResult uses these request codes to tell which flow returned.
     */
    static final int REQ_ADDCONTRACT = 1;
    static final int REQ_EDITCONTRACT = 2;

    @Override
    public int getLayoutId() {

        return R.layout.activity_ykzq_qy_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews() {
        setImmersiveBar(R.color.colorMainBg);
        ProgressLayout headerProgressView = new ProgressLayout(this);
        headerProgressView.setColorSchemeResources(R.color.colorSy);
        refreshlayout.setHeaderView(headerProgressView);
        // Load-more fires when the list reaches its end, so getMore runs without a pull-up
        // gesture.
        refreshlayout.setAutoLoadMore(true);
    }

    public void initListener() {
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

        //设置回车搜索
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a refresh. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshlayout.startRefresh();
                    closeKeyBoard();
                    return true;
                }
                return false;
            }
        });
        //设置搜索修改监听
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a refresh with the new trimmed text, including the setText("")
                // call in the segment handler.
                refreshlayout.startRefresh();
            }
        });
        //设置顶部切换监听
        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Only a real switch resets state. A tap on the segment already shown skips both
                // branches and just refreshes.
                if (index == 0 && type != 0) {
                    // Any running indicator is stopped before the list changes under it.
                    refreshlayout.finishRefreshing();
                    refreshlayout.finishLoadmore();
                    searchEt.setText("");
                    // TAG+1 is string concatenation and gives the tag used for type 1 queries, so
                    // the requests of the list being left are cancelled.
                    cancelRequest(TAG+1);
                    setImmersiveBar(R.color.colorMainBg);
                    type = 0;
                    searchEt.setHint("搜索合同");
                    // The cached list is shown at once, and the refresh below replaces it.
                    mRv.setAdapter(ladapter);
                    ladapter.setData(ldata);
                    ladapter.notifyDataSetChanged();
                } else if (index == 1 && type != 1) {
                    refreshlayout.finishRefreshing();
                    refreshlayout.finishLoadmore();
                    searchEt.setText("");
                    cancelRequest(TAG+0);
                    setImmersiveBar(R.color.colorPurple);
                    type = 1;
                    searchEt.setHint("搜索纪录");
                    mRv.setAdapter(radapter);
                    radapter.setData(rdata);
                    radapter.notifyDataSetChanged();
                }
                // This runs on every click, so tapping the active segment also reloads.
                refreshlayout.startRefresh();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        ladapter = new YKZQHTListsAdapter(this);
        mRv.setAdapter(ladapter);
        // A click on a left-list item goes to the add screen with that item.
        ladapter.addClListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                InfoModel im = (InfoModel) obj;
                toAddContractAssay(im);
            }
        });

        radapter = new YKZQSampleHomeAdapter(this);
        // A click on a right-list item goes to the edit or view screen.
        radapter.addSaHomeListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                InfoModel im = (InfoModel) obj;
                toEditConstractAssay(im);
            }
        });
        // ldata starts empty. rdata stays null until type 1 first loads, which is why the
        // load-more path checks it for null.
        ldata = new ArrayList<>();
        ladapter.setData(ldata);
        ladapter.notifyDataSetChanged();

        refreshlayout.startRefresh();
    }

    //刷新
    public void getUpdate() {
        // A refresh re-enables load-more, which getMore may have disabled once the last page was
        // reached, and restarts from page 1 once its reply comes, so a failed refresh keeps the
        // list and its page.
        if (type == 0) {
            refreshlayout.setEnableLoadmore(true);
            // Requests go out under TAG+0, so the segment handler and onDestroy can cancel them by
            // that tag.
            appAction.queryAssayContracts(this, TAG+0, 1, searchEt.getText().toString().trim(), new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    lpage = 1;
                    // A reply that parses to null becomes an empty list. That leaves lpage at 1
                    // and ltotalPages unchanged.
                    ldata = JSONArray.parseArray(response, InfoModel.class);
                    if (ldata == null) {
                        ldata = new ArrayList<>();
                    }
                    if (ldata.size() > 0) {
                        InfoModel iM = ldata.get(0);
                        lpage++;
                        // The total page count is read from the first row. For example, 20 rows
                        // with totalPages 3 leave lpage 2 and ltotalPages 3.
                        ltotalPages = iM.getTotalPages();
                    }
                    // If the user switched to type 1 while this request was pending, the rows are
                    // kept for later but not shown. The switch handler has already finished the
                    // indicator.
                    if (type == 0) {
                        ladapter.setData(ldata);
                        ladapter.notifyDataSetChanged();

                        refreshlayout.finishRefreshing();
                    }
                }

                @Override
                public void onFail(Context context, String errorResponse) {
                    refreshlayout.finishRefreshing();
                    // The indicator is finished and the message toasted before the base callback's
                    // own failure handling runs.
                    showInnerToast(errorResponse);
                    super.onFail(context, errorResponse);
                }
            });
        }
        if (type == 1) {
            refreshlayout.setEnableLoadmore(true);
            appAction.queryAssayLists(this, TAG+1, 1, searchEt.getText().toString().trim(), new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    // Type 1 replies are an object: its "rows" array holds the items and its
                    // "totalPages" field holds the count. A blank or null-parsing reply clears the
                    // list.
                    rpage = 1;
                    if (!StringUtils.isBlank(response)) {
                        JSONObject jo = JSONObject.parseObject(response);
                        if(jo!=null){
                            // A missing "rows" gives an empty list.
                            rdata = jo.getJSONArray("rows") == null ? null : JSONArray.parseArray(jo.getJSONArray("rows").toString(), InfoModel.class);
                            if (rdata == null) {
                                rdata = new ArrayList<>();
                            }
                            if (rdata.size() > 0) {
                                rpage++;
                                // getIntValue gives 0 when "totalPages" is absent. The next
                                // getMore then sees rpage 2 > 0 and disables load-more.
                                rtotalPages = jo.getIntValue("totalPages");
                            }
                        }else{
                            rdata = new ArrayList<>();
                        }
                    } else {
                        rdata = new ArrayList<>();
                    }
                    if (type == 1) {
                        radapter.setData(rdata);
                        radapter.notifyDataSetChanged();

                        refreshlayout.finishRefreshing();
                    }
                }

                @Override
                public void onFail(Context context, String errorResponse) {
                    refreshlayout.finishRefreshing();
                    showInnerToast(errorResponse);
                    super.onFail(context, errorResponse);
                }
            });
        }
    }

    //加载
    public void getMore() {
        if (type == 0) {
            // Loading stops only once a count is known and the next page exceeds it. With
            // ltotalPages 3, pages 2 and 3 load and lpage reaches 4; then 4 > 3 disables load-more
            // until the next getUpdate.
            if (lpage > ltotalPages && ltotalPages != -1) {
                refreshlayout.finishLoadmore();
                refreshlayout.setEnableLoadmore(false);
            } else {
                // Requests page lpage, the one after the last page loaded, with the current
                // trimmed search text.
                appAction.queryAssayContracts(this, TAG+0, lpage, searchEt.getText().toString().trim(), new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        List<InfoModel> data = JSONArray.parseArray(response, InfoModel.class);
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // An empty page leaves lpage unchanged, so the next load-more asks for the
                        // same page again.
                        if (data.size() > 0) {
                            InfoModel iM = data.get(0);
                            lpage++;
                            ltotalPages = iM.getTotalPages();
                        }
                        if (ldata == null) {
                            ldata = new ArrayList<>();
                        }
                        // Rows are appended and shown only while type 0 is still showing.
                        if (type == 0) {
                            ldata.addAll(data);
                            ladapter.setData(ldata);
                            ladapter.notifyDataSetChanged();

                            refreshlayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onFail(Context context, String errorResponse) {
                        refreshlayout.finishLoadmore();
                        showInnerToast(errorResponse);
                        super.onFail(context, errorResponse);
                    }
                });
            }
        }
        if (type == 1) {
            // Same stop rule as type 0, using rpage and rtotalPages.
            if (rpage > rtotalPages && rtotalPages != -1) {
                refreshlayout.finishLoadmore();
                refreshlayout.setEnableLoadmore(false);
            } else {
                appAction.queryAssayLists(this, TAG+1, rpage, searchEt.getText().toString().trim(), new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (!StringUtils.isBlank(response)) {
                            JSONObject jo = JSONObject.parseObject(response);
                            if(jo!=null){
                                // A missing "rows" array counts as an empty page.
                                List<InfoModel> data = jo.getJSONArray("rows") == null ? null : JSONArray.parseArray(jo.getJSONArray("rows").toString(), InfoModel.class);
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                if (data.size() > 0) {
                                    rpage++;
                                    rtotalPages = jo.getIntValue("totalPages");
                                }
                                // rdata is still null if no type 1 refresh has succeeded yet, so a
                                // list is created before appending.
                                if (rdata == null) {
                                    rdata = new ArrayList<>();
                                }
                                if (type == 1) {
                                    rdata.addAll(data);
                                    radapter.setData(rdata);
                                    radapter.notifyDataSetChanged();

                                    refreshlayout.finishLoadmore();
                                }
                            }else{
                                // A reply that parses to null, or a blank reply, still finishes
                                // the load-more indicator.
                                refreshlayout.finishLoadmore();
                            }
                        } else {
                            refreshlayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onFail(Context context, String errorResponse) {
                        refreshlayout.finishLoadmore();
                        showInnerToast(errorResponse);
                        super.onFail(context, errorResponse);
                    }
                });
            }
        }
    }

    //跳转到添加合同检测项 REQ_ADDCONTRACT
    public void toAddContractAssay(InfoModel im) {
        // The clicked item goes under "addIm", and the title is "新增" put in front of mTitle.
        Intent intent = new Intent();
        intent.putExtra("mTitle", "新增" + mTitle);
        intent.putExtra("addIm", im);
        intent.setClass(this, YKZQQYRecordActivity.class);
        startActivityForResult(intent, REQ_ADDCONTRACT);
    }

    //跳转到编辑合同检测项 REQ_EDITCONTRACT
    public void toEditConstractAssay(InfoModel im) {
        Intent intent = new Intent();
        // The title prefix depends on the item's isFisedit flag. The item goes under "editIm", a
        // different key from the add path.
        intent.putExtra("mTitle", (im.isFisedit() ? "编辑" : "查看") + mTitle);
        intent.putExtra("editIm", im);
        intent.setClass(this, YKZQQYRecordActivity.class);
        startActivityForResult(intent, REQ_EDITCONTRACT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes behave the same way: only RESULT_OK refreshes the current list, and
        // any other result leaves it as it is.
        if (requestCode == REQ_ADDCONTRACT) {
            //添加成功返回
            if (resultCode == RESULT_OK) {
                refreshlayout.startRefresh();
            }
        }
        if (requestCode == REQ_EDITCONTRACT) {
            //编辑成功返回
            if (resultCode == RESULT_OK) {
                refreshlayout.startRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Queries under both tags are cancelled, since either type may have one pending when the
        // screen closes.
        super.onDestroy();
        //left post
        cancelRequest(TAG+0);
        //right post
        cancelRequest(TAG+1);
    }

    /**
     * Base of the per-type request tags. TAG+0 and TAG+1 are string concatenations, for example
     * "YKZQQYHomeActivity0".
     */
    private static final String TAG = YKZQQYHomeActivity.class.getSimpleName();

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        // ll_left is the only id bound to this method, and a click on it closes the screen.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }
}
