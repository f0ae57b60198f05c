/*
 * Lists one hatcher's set records for candling, with search and paging. init fills curHm from the
 * intent, then sets up views, listeners and the adapter. Each refresh of the
 * TwinklingRefreshLayout calls getUpdate, which fetches page 1 and replaces the list. Each
 * load-more calls getMore, which appends the next page until page passes totalPages. page,
 * totalPages, refreshGen and data are shared by both calls and change only inside their success
 * callbacks, apart from refreshGen. Tapping a row opens the detail screen for a result, and a
 * RESULT_OK return triggers another refresh.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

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
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDHomeAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 照蛋列表: one hatcher's set records with status 2 (to candle) or 3 (candled), searchable and
 * paged; a tap opens YKZDDetailActivity.
 */
public class YKZDHomeActivity extends BaseActivity {

    /**
     * Also serves as the tag on every queryZdSfLists call, which is what lets onDestroy cancel
     * them through cancelRequest(TAG).
     */
    private static final String TAG = YKZDHomeActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshlayout;

    /**
     * Parsed from the "hatcher" extra; every request reads its fid, so a missing extra fails on
     * the first refresh.
     */
    HatcherModel curHm;
    YKZDHomeAdapter adapter;
    /**
     * getUpdate replaces this list and getMore appends to it. Both then hand the same list to the
     * adapter.
     */
    List<JDInfoModel> data;
    /**
     * The only request code used. onActivityResult reacts to no other.
     */
    final int REQ_ZDDETAIL = 1;
    /**
     * Next page to request. It advances only when a response has rows, so an empty page is asked
     * for again on the next load-more.
     */
    int page = 1;
    /**
     * -1 means no response has reported a page count yet, and getMore keeps loading until one
     * does.
     */
    int totalPages = -1;
    /**
     * Bumped by each refresh; a load-more response from an older refresh is dropped.
     */
    int refreshGen = 0;

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        // Only ll_left is bound to this method here, and it closes the screen. Any other id
        // reaching it is ignored.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yjs_activity_ykzdhome;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The order matters. initParams must set curHm before initBusiness starts the first
        // refresh, since getUpdate reads curHm.getFid().
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        // The caller passes the hatcher as a JSON string, and it is parsed back here; the detail
        // screen gets it the same way.
        String hatcherString = getIntent().getStringExtra("hatcher");
        curHm = JSONObject.parseObject(hatcherString, HatcherModel.class);
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoard);

        ProgressLayout progressLayout = new ProgressLayout(this);
        progressLayout.setColorSchemeResources(R.color.colorBoard);
        refreshlayout.setHeaderView(progressLayout);
        // Once load-more is enabled, the onLoadMore callback set in initListener is what calls
        // getMore.
        refreshlayout.setAutoLoadMore(true);
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed. Other editor actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // startRefresh calls getUpdate through the refresh listener, so the search
                    // always restarts from page 1.
                    refreshlayout.startRefresh();
                    closeKeyBoard();
                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a reload, so typing a word sends one request per keystroke.
                // The search key triggers the same reload.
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

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKZDHomeAdapter(this);
        mRv.setAdapter(adapter);

        adapter.addZdListener(new RLListenner() {
            @Override
            public void clicked(Object o) {
                // The cast relies on the adapter passing the clicked JDInfoModel to clicked.
                JDInfoModel jim = (JDInfoModel) o;
                toZdDetail(jim);
            }
        });

        // Ordered after the adapter is set so the first response has somewhere to go.
        refreshlayout.startRefresh();
    }

    /** *********************网络请求*********************************** */

    public void getUpdate() {
        // Turns load-more back on, since getMore turns it off after the last page. Paging restarts
        // from page 1 once the reply comes, so a failed refresh keeps the list and its page.
        refreshGen++;
        refreshlayout.setEnableLoadmore(true);

        // "2,3" are the statuses YKZDDetailActivity handles: 2 to candle, 3 candled (revocable).
        appAction.queryZdSfLists(this, TAG, curHm.getFid(), searchEt.getText().toString().trim(), "2,3", 1, new NetworkCallback() {
            @Override
            public void onSuccess(String responseBody) {
                page = 1;
                JSONObject object = JSONObject.parseObject(responseBody);
                if (object != null) {
                    JSONArray array = object.getJSONArray("rows");
                    if (array != null) {
                        // Replaces the whole list rather than appending. The older pages are
                        // dropped on each refresh.
                        data = JSONArray.parseArray(array.toJSONString(), JDInfoModel.class);
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // Example: a reply whose rows report totalPages 3 leaves page at 2 and
                        // totalPages at 3. An empty reply leaves page at 1 and keeps the old
                        // totalPages.
                        if (data.size() > 0) {
                            JDInfoModel jim = data.get(0);
                            page++;
                            // The page count comes from the first row, so each row is assumed to
                            // carry the same total.
                            totalPages = jim.getTotalPages();
                        }

                        adapter.setData(data);
                    }
                    else {
                        // A body without a "rows" array clears the list, unlike getMore, which
                        // leaves the list alone in that case.
                        data = new ArrayList<>();
                        adapter.setData(data);
                    }
                }
                else {
                    data = new ArrayList<>();
                    adapter.setData(data);
                }

                // The refresh spinner is stopped on every success path, including a null body or a
                // missing "rows" array, which show an empty list.
                refreshlayout.finishRefreshing();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context cx, String msg) {
                // On failure, data, page and totalPages keep their previous values. Only the
                // spinner stops and the message shows.
                refreshlayout.finishRefreshing();

                showInnerToast(msg);
                super.onFail(cx, msg);
            }
        });

    }

    public void getMore() {
        // Example: after pages 1 and 2 load with totalPages 2, page is 3, so loading stops and is
        // turned off until the next refresh.
        if (page > totalPages && totalPages != -1) {
            refreshlayout.finishLoadmore();
            refreshlayout.setEnableLoadmore(false);
        }
        else {
            // Captured when the request is sent. If getUpdate runs before the reply, refreshGen no
            // longer matches.
            final int reqGen = refreshGen;
            // Sends page as it stands. page moves forward only when a reply with rows arrives.
            appAction.queryZdSfLists(this, TAG, curHm.getFid(), searchEt.getText().toString().trim(), "2,3", page, new NetworkCallback() {
                @Override
                public void onSuccess(String responseBody) {
                    if (reqGen != refreshGen) {
                        // A stale reply still ends load-more, so the footer stops without data or
                        // page being touched.
                        refreshlayout.finishLoadmore();
                        return;
                    }
                    JSONObject object = JSONObject.parseObject(responseBody);
                    if (object != null) {
                        JSONArray array = object.getJSONArray("rows");
                        if (array != null) {
                            List<JDInfoModel> newData = JSONArray.parseArray(array.toJSONString(), JDInfoModel.class);
                            if (newData == null) {
                                newData = new ArrayList<>();
                            }
                            if (newData.size() > 0) {
                                JDInfoModel jim = newData.get(0);
                                page++;
                                totalPages = jim.getTotalPages();
                            }

                            // data can still be null here if no refresh has succeeded yet, since
                            // only getUpdate's callback assigns it.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            // Appends to the current list. If a refresh started while this
                            // request was pending, the response was dropped above.
                            data.addAll(newData);
                            adapter.setData(data);

                            // Every branch ends load-more, or the footer would keep spinning.
                            refreshlayout.finishLoadmore();
                            adapter.notifyDataSetChanged();
                        }
                        else {
                            // A reply without "rows" adds nothing and leaves page unchanged, so
                            // the same page is requested on the next load-more.
                            refreshlayout.finishLoadmore();
                        }
                    }
                    else {
                        refreshlayout.finishLoadmore();
                    }
                }

                @Override
                public void onFail(Context cx, String msg) {
                    // A failed load-more leaves page unchanged, so the next load-more retries the
                    // same page.
                    refreshlayout.finishLoadmore();

                    showInnerToast(msg);
                    super.onFail(cx, msg);
                }
            });
        }
    }

    /** *********************RecyclerView Listener*********************************** */

    /**
     * 状态为 2 或 3 时跳转到照蛋页面
     */
    public void toZdDetail(JDInfoModel jim) {
        // Rows with any other status do nothing when tapped.
        if (YKUtils.formatToInt(jim.getFstatus()) == 2 || YKUtils.formatToInt(jim.getFstatus()) == 3) {
            Intent zdIntent = new Intent();
            zdIntent.putExtra("mTitle", mTitle);
            // The row and the hatcher travel as JSON strings, and mTitle passes the current title
            // on to the detail screen.
            zdIntent.putExtra("jim", JSON.toJSONString(jim));
            zdIntent.putExtra("hatcher", JSON.toJSONString(curHm));
            zdIntent.setClass(this, YKZDDetailActivity.class);
            startActivityForResult(zdIntent, REQ_ZDDETAIL);
        }
    }

    /** *********************系统方法*********************************** */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_ZDDETAIL && resultCode == RESULT_OK) {
            // Only a RESULT_OK return reloads; backing out of the detail screen leaves the list as
            // it was.
            refreshlayout.startRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are tagged with TAG so that pending calls are cancelled and their callbacks do
        // not touch views after destroy.
        cancelRequest(TAG);
    }

}
