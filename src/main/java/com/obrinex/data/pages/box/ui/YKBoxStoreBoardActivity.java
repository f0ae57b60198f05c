/*
 * Shows a searchable, paged store board with two tabs, each keeping its own list, adapter,
 * next-page counter and page total. Every reload goes through the pull-to-refresh layout: the
 * search key, any edit of the search text, a tab click and the first init all call startRefresh,
 * whose listener runs getUpdate, while reaching the list's end runs getMore. Both send request
 * 21350 with ftype (the tab's type), the trimmed search text and a page number, then parse the
 * reply's rows into BoxStoreModel items. getUpdate replaces the current tab's list and bumps
 * loadSeq; getMore appends and drops replies sent before the latest refresh.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Context;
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
import com.obrinex.data.pages.box.adapter.YKBoxStoreBoardLeftAdapter;
import com.obrinex.data.pages.box.adapter.YKBoxStoreBoardRightAdapter;
import com.obrinex.data.pages.box.bean.BoxStoreModel;
import com.obrinex.data.views.SegmentControl;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBoxStoreBoardActivity extends BaseActivity {

    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tipTv)
    TextView tipTv;

    /**
     * Next page getMore asks for on tab 1; a refresh with rows sets it to 2, each non-empty
     * load-more adds 1, and an empty reply leaves it unchanged.
     */
    int lpage = 1;
    /**
     * Bumped by every getUpdate, so a load-more reply from before the latest refresh is dropped.
     */
    int loadSeq;
    /**
     * Page count from the last non-empty tab 1 reply; it is -1 until one arrives, and while it is
     * -1 getMore keeps requesting pages.
     */
    int ltotalPages = -1;
    /**
     * Tab 2 counterparts of lpage and ltotalPages, kept apart so switching tabs does not mix their
     * paging.
     */
    int rpage = 1;
    int rtotalPages = -1;

    private static final String TAG = YKBoxStoreBoardActivity.class.getSimpleName();
    /**
     * Current tab: 1 for segment 0, 2 for any other; it is sent as ftype and picks which list,
     * adapter and counters getUpdate and getMore use.
     */
    int type;

    /**
     * Tab 1 rows; null until this tab's first successful reply, so the load-more path creates the
     * list when it is still null.
     */
    List<BoxStoreModel> ldata;
    YKBoxStoreBoardLeftAdapter leftAdapter;
    /**
     * Tab 2 rows, null until that tab's first successful reply, handled the same way as ldata.
     */
    List<BoxStoreModel> rdata;
    YKBoxStoreBoardRightAdapter rightAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews() {
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorBlack);
        refreshLayout.setHeaderView(headerView);
        // Reaching the bottom of the list triggers load-more on its own, which calls getMore.
        refreshLayout.setAutoLoadMore(true);
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the EditText handles it as usual.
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
                // Every edit, clearing the field included, starts a refresh with the current text,
                // so typing a word sends one page-1 request per change.
                refreshLayout.startRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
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
        // Switching tabs swaps the adapter and tints the bar before the refresh. The refresh
        // request then reads the new type, and resets that tab's page once its reply comes.
        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                if(index == 0){
                    type = 1;
                    setImmersiveBar(R.color.colorMainBg);
                    mRv.setAdapter(leftAdapter);
                }else{
                    type = 2;
                    setImmersiveBar(R.color.colorRed);
                    mRv.setAdapter(rightAdapter);
                }
                refreshLayout.startRefresh();
            }
        });

    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new YKBoxStoreBoardLeftAdapter(this);
        rightAdapter = new YKBoxStoreBoardRightAdapter(this);
        // Tab 1 is the starting tab, matching the left adapter set next.
        type = 1;
        mRv.setAdapter(leftAdapter);
        // ldata is still null here, so the adapter starts with a null list until the first refresh
        // reply.
        leftAdapter.setLdata(ldata);
        leftAdapter.notifyDataSetChanged();




        refreshLayout.startRefresh();
    }

    /**
     * Reloads page 1 of the current tab and replaces its list. It runs only from the refresh
     * listener. The tab's page restarts at 1 once the reply comes, so a failed refresh keeps the
     * list and its page.
     */
    public void getUpdate() {
        // Bumped before the request, so a load-more still in flight on either tab sees a changed
        // sequence and discards its reply.
        loadSeq++;
        if (type == 1) {
            // Re-enables load-more, which getMore turns off once the last page has been passed.
            refreshLayout.setEnableLoadmore(true);

            Map<String, String> params = new HashMap<>();

            params.put("ftype", "" + type);
            params.put("fvalue", searchEt.getText().toString().trim());
            params.put("pageNumber", "1");

            appAction.requestData(YKBoxStoreBoardActivity.this, TAG, "21350", params, new NetworkCallback() {
                @Override
                public void onSuccess(String resp) {
                    lpage = 1;
                    JSONObject object = JSONObject.parseObject(resp);
                    if (object != null) {
                        // When parseObject yields null or the reply has no rows array, the tab's
                        // list becomes a fresh empty list rather than keeping its old rows.
                        JSONArray array = object.getJSONArray("rows");
                        if (array != null) {
                            ldata = JSONArray.parseArray(array.toJSONString(), BoxStoreModel.class);
                            if (ldata == null) {
                                ldata = new ArrayList<>();
                            }
                            // Only a non-empty page moves lpage to 2 and reads totalPages; with no
                            // rows lpage stays 1 and ltotalPages keeps its earlier value.
                            if (ldata.size() > 0) {
                                lpage++;
                                ltotalPages = object.getIntValue("totalPages");
                            }
                            leftAdapter.setLdata(ldata);
                        } else {
                            ldata = new ArrayList<>();
                            leftAdapter.setLdata(ldata);
                        }
                    } else {
                        ldata = new ArrayList<>();
                        leftAdapter.setLdata(ldata);
                    }

                    // The tip shows the ftqty of the first row, or 0 for an empty list, so the
                    // figure comes from the reply's first item rather than a sum over the rows.
                    if (ldata == null || ldata.size() == 0) {
                        refreshTip(null);
                    } else {
                        refreshTip(ldata.get(0));
                    }

                    refreshLayout.finishRefreshing();
                    leftAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(Context context, String error) {
                    refreshLayout.finishRefreshing();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        } else {
            // Same flow as tab 1, applied to rdata, rpage, rtotalPages and rightAdapter.
            refreshLayout.setEnableLoadmore(true);

            Map<String, String> params = new HashMap<>();

            params.put("ftype", "" + type);
            params.put("fvalue", searchEt.getText().toString().trim());
            params.put("pageNumber", "1");

            appAction.requestData(YKBoxStoreBoardActivity.this, TAG, "21350", params, new NetworkCallback() {
                @Override
                public void onSuccess(String resp) {
                    rpage = 1;
                    JSONObject object = JSONObject.parseObject(resp);
                    if (object != null) {
                        JSONArray array = object.getJSONArray("rows");
                        if (array != null) {
                            rdata = JSONArray.parseArray(array.toJSONString(), BoxStoreModel.class);
                            if (rdata == null) {
                                rdata = new ArrayList<>();
                            }
                            if (rdata.size() > 0) {
                                rpage++;
                                rtotalPages = object.getIntValue("totalPages");
                            }
                            rightAdapter.setRdata(rdata);
                        } else {
                            rdata = new ArrayList<>();
                            rightAdapter.setRdata(rdata);
                        }
                    } else {
                        rdata = new ArrayList<>();
                        rightAdapter.setRdata(rdata);
                    }
                    if (rdata == null || rdata.size() == 0) {
                        refreshTip(null);
                    } else {
                        refreshTip(rdata.get(0));
                    }
                    refreshLayout.finishRefreshing();
                    rightAdapter.notifyDataSetChanged();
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
     * Fetches the next page of the current tab and appends it. Example: a refresh with rows and
     * totalPages 3 leaves the page at 2; load-more fetches page 2 (page becomes 3), then page 3
     * (page becomes 4); the next call finds 4 > 3, closes the footer and disables load-more until
     * getUpdate turns it back on.
     */
    public void getMore() {
        // The -1 check keeps load-more requesting while no page count has arrived yet for this
        // tab.
        if (type == 1) {
            //加载更多
            if (lpage > ltotalPages && ltotalPages != -1) {
                refreshLayout.finishLoadmore();
                refreshLayout.setEnableLoadmore(false);
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("ftype", "" + type);
                params.put("fvalue", searchEt.getText().toString().trim());
                params.put("pageNumber", "" + lpage);
                // Captured per request; a refresh started before the reply changes loadSeq, so the
                // reply is ignored.
                final int seq = loadSeq;
                appAction.requestData(YKBoxStoreBoardActivity.this, TAG, "21350", params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String resp) {
                        // A stale reply only closes the footer; its rows are not appended, so they
                        // cannot land after a newer page-1 list.
                        if (seq != loadSeq) {
                            refreshLayout.finishLoadmore();
                            return;
                        }
                        JSONObject object = JSONObject.parseObject(resp);
                        if (object != null) {
                            JSONArray array = object.getJSONArray("rows");
                            if (array != null) {
                                List<BoxStoreModel> tempList = JSONArray.parseArray(array.toJSONString(), BoxStoreModel.class);
                                if (tempList == null) {
                                    tempList = new ArrayList<>();
                                }
                                // An empty page appends nothing and leaves lpage as it was, so the
                                // next load-more asks for the same page again.
                                if (tempList.size() > 0) {
                                    lpage++;
                                    ltotalPages = object.getIntValue("totalPages");
                                }
                                // ldata can still be null when no refresh reply has arrived for
                                // this tab yet.
                                if(ldata == null){
                                    ldata = new ArrayList<>();
                                }
                                ldata.addAll(tempList);
                                leftAdapter.setLdata(ldata);
                                refreshLayout.finishLoadmore();
                                leftAdapter.notifyDataSetChanged();
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onFail(Context context, String error) {
                        // A failure closes the footer and shows the error without changing ldata
                        // or lpage, whatever loadSeq is now.
                        refreshLayout.finishLoadmore();
                        showInnerToast(error);
                        super.onFail(context, error);
                    }
                });
            }
        } else {
            //加载更多
            if (rpage > rtotalPages && rtotalPages != -1) {
                // Tab 2 uses the same paging as tab 1 with rpage, rtotalPages, rdata and
                // rightAdapter; reaching here means it has passed its last page.
                refreshLayout.finishLoadmore();
                refreshLayout.setEnableLoadmore(false);
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("ftype", "" + type);
                params.put("fvalue", searchEt.getText().toString().trim());
                params.put("pageNumber", "" + rpage);
                // Same stale-reply guard as tab 1, checked against loadSeq when the reply arrives.
                final int seq = loadSeq;
                appAction.requestData(YKBoxStoreBoardActivity.this, TAG, "21350", params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String resp) {
                        if (seq != loadSeq) {
                            refreshLayout.finishLoadmore();
                            return;
                        }
                        JSONObject object = JSONObject.parseObject(resp);
                        if (object != null) {
                            JSONArray array = object.getJSONArray("rows");
                            if (array != null) {
                                List<BoxStoreModel> tempList = JSONArray.parseArray(array.toJSONString(), BoxStoreModel.class);
                                if (tempList == null) {
                                    tempList = new ArrayList<>();
                                }
                                if (tempList.size() > 0) {
                                    rpage++;
                                    rtotalPages = object.getIntValue("totalPages");
                                }
                                // rdata can still be null when no refresh reply has arrived for
                                // tab 2 yet.
                                if(rdata == null){
                                    rdata = new ArrayList<>();
                                }
                                rdata.addAll(tempList);
                                rightAdapter.setRdata(rdata);
                                refreshLayout.finishLoadmore();
                                rightAdapter.notifyDataSetChanged();
                            } else {
                                refreshLayout.finishLoadmore();
                            }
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
     * Sets the total label from model's ftqty, or to 0 when model is null; getUpdate passes the
     * first row of the refreshed list.
     */
    public void refreshTip(BoxStoreModel model) {
        if (model != null) {
            tipTv.setText("合计(个): " + model.getFtqty());
        } else {
            tipTv.setText("合计(个): 0");
        }
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked(View view) {
        // Closes the board when the ll_left view is clicked; the binding class routes that click
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request in this class is sent under TAG, so this one call covers both tabs'
        // refresh and load-more requests.
        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids the binding class looks up for the @BindView fields and the ll_left
        // click.
        return R.layout.activity_yk_box_store_board;
    }
}
