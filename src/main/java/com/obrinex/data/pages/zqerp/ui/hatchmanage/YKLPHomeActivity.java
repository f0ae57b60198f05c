/*
 * Shows a searchable, paged list of records for one hatcher passed in as JSON, and opens a detail
 * screen for rows whose status is 3 or 5. Every refresh path (the search key, text edits, screen
 * start, an OK result from the detail screen) goes through the refresh layout's onRefresh into
 * getUpdate, which reloads page 1. Scrolling to the end calls getMore for the next page. Both
 * requests share page, totalPages, data and loadGen: getUpdate resets paging and bumps loadGen,
 * and getMore appends its rows only if no refresh has started since it was sent.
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
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKLPHomeAdapter;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 留平filter 列表
 */
public class YKLPHomeActivity extends BaseActivity {

    /**
     * Tag given to both list requests and to cancelRequest in onDestroy.
     */
    private static final String TAG = YKLPHomeActivity.class.getSimpleName();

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

    /**
     * Hatcher parsed from the "hatcher" extra. Its fid filters both list requests, and it is
     * passed on whole to the detail screen, so the caller must supply the extra before getUpdate
     * runs.
     */
    HatcherModel curHm;
    YKLPHomeAdapter adapter;
    /**
     * Rows shown by the adapter: replaced by each successful refresh and extended by each accepted
     * load-more.
     */
    List<JDInfoModel> data;
    /**
     * Request code for the detail screen; only an OK result under this code triggers a refresh.
     */
    final int REQ_LPDETAIL = 1;
    /**
     * Next page to request. A refresh sets it to 2 when page 1 has rows and leaves it at 1 when
     * the reply is empty; each non-empty load-more adds one.
     */
    int page = 1;
    /**
     * Total page count read from the first row of the latest non-empty page. The value -1 means
     * none has been read yet, which lets getMore send a request without a bound.
     */
    int totalPages = -1;
    /**
     * Bumped by each refresh so that a load-more response from before it is ignored.
     */
    int loadGen = 0;

    /**
     * Only the back area is routed here, and it closes the screen.
     */
    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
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
        return R.layout.activity_yklphome;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: curHm and the adapter must exist before initBusiness starts the first
        // refresh, whose callback reads curHm and fills the adapter.
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        String hatcherString = getIntent().getStringExtra("hatcher");
        curHm = JSONObject.parseObject(hatcherString, HatcherModel.class);
    }

    public void initViews() {
        // mTitle is inherited, and it is also forwarded to the detail screen under the same key.
        tvTitle.setText(mTitle);

        ProgressLayout progressLayout = new ProgressLayout(this);
        progressLayout.setColorSchemeResources(R.color.colorMainBg);
        refreshlayout.setHeaderView(progressLayout);
        // Auto load-more calls onLoadMore when the list reaches its end; getMore turns this off
        // after the last page.
        refreshlayout.setAutoLoadMore(true);
    }

    public void initListener() {
        // The keyboard's search key refreshes with the current text and hides the keyboard. Other
        // actions return false and fall through to default handling.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshlayout.startRefresh();
                    closeKeyBoard();
                    return true;
                }
                return false;
            }
        });
        // Every edit also starts a refresh, so the list follows the text as it is typed; getUpdate
        // reads the trimmed text at request time.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshlayout.startRefresh();
            }
        });
        // Both gestures end in a network call whose callback must call finishRefreshing or
        // finishLoadmore to stop the spinner.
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
        adapter = new YKLPHomeAdapter(this);
        mRv.setAdapter(adapter);

        // Row taps arrive as Object and are cast to JDInfoModel, so the adapter must pass that
        // type.
        adapter.addLpListener(new RLListenner() {
            @Override
            public void clicked(Object o) {
                JDInfoModel jim = (JDInfoModel) o;
                lpOrRevokeLp(jim);
            }
        });

        // Shows the header and fires onRefresh, which loads page 1 with an empty search.
        refreshlayout.startRefresh();
    }

    /** *********************网络请求*********************************** */

    public void getUpdate() {
        // Turns load-more back on, since getMore turns it off after the last page. Paging restarts
        // from page 1 once the reply comes, so a failed refresh keeps the list and its page.
        loadGen++;
        refreshlayout.setEnableLoadmore(true);

        // Requests page 1 with the fixed status list "3,5" and the trimmed search text.
        appAction.queryZdSfLists(this, TAG, curHm.getFid(), searchEt.getText().toString().trim(), "3,5", 1, new NetworkCallback() {
            @Override
            public void onSuccess(String responseBody) {
                page = 1;
                JSONObject object = JSONObject.parseObject(responseBody);
                if (object != null) {
                    JSONArray array = object.getJSONArray("rows");
                    if (array != null) {
                        data = JSONArray.parseArray(array.toJSONString(), JDInfoModel.class);
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // Paging state comes from the first row. For example, rows that report 3
                        // total pages leave page at 2 and totalPages at 3.
                        if (data.size() > 0) {
                            JDInfoModel jim = data.get(0);
                            page++;
                            totalPages = jim.getTotalPages();
                        }

                        adapter.setData(data);
                    }
                    else {
                        // A reply without "rows", or one that does not parse to an object, clears
                        // the list instead of keeping the old rows.
                        data = new ArrayList<>();
                        adapter.setData(data);
                    }
                }
                else {
                    data = new ArrayList<>();
                    adapter.setData(data);
                }

                refreshlayout.finishRefreshing();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context cx, String msg) {
                refreshlayout.finishRefreshing();

                showInnerToast(msg);
                super.onFail(cx, msg);
            }
        });

    }

    public void getMore() {
        // Stops once past the last page. With totalPages 3, pages 2 and 3 are fetched and page
        // becomes 4, so the next call ends loading and disables it until getUpdate turns it back
        // on. With totalPages -1 nothing is known yet, so a request is sent.
        if (page > totalPages && totalPages != -1) {
            refreshlayout.finishLoadmore();
            refreshlayout.setEnableLoadmore(false);
        }
        else {
            // Captures the generation at send time. If a refresh starts before the reply arrives,
            // loadGen differs and the reply is dropped, so rows from an older query are never
            // appended after newer page-1 rows.
            final int gen = loadGen;
            appAction.queryZdSfLists(this, TAG, curHm.getFid(), searchEt.getText().toString().trim(), "3,5", page, new NetworkCallback() {
                @Override
                public void onSuccess(String responseBody) {
                    // Still ends the load-more spinner even though the rows are dropped.
                    if (gen != loadGen) {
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

                            // data can still be null here if no refresh has succeeded yet.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            // Appends to the current list. A response from before the latest
                            // refresh is ignored above.
                            data.addAll(newData);
                            adapter.setData(data);

                            refreshlayout.finishLoadmore();
                            adapter.notifyDataSetChanged();
                        }
                        else {
                            refreshlayout.finishLoadmore();
                        }
                    }
                    else {
                        refreshlayout.finishLoadmore();
                    }
                }

                @Override
                public void onFail(Context cx, String msg) {
                    refreshlayout.finishLoadmore();

                    showInnerToast(msg);
                    super.onFail(cx, msg);
                }
            });
        }
    }

    /** *********************RecyclerView Listener*********************************** */

    /**
     * @Description 状态为 3 或 5 时跳转到留坪页面
     */
    public void lpOrRevokeLp(JDInfoModel jim) {
        // Only statuses 3 and 5 open the detail screen; taps on other rows do nothing. The status
        // text is turned into a number by YKUtils.formatToInt before the comparison.
        if (YKUtils.formatToInt(jim.getFstatus()) == 3 || YKUtils.formatToInt(jim.getFstatus()) == 5) {
            //留坪
            Intent lpIntent = new Intent();
            lpIntent.putExtra("mTitle", mTitle);
            // The row and the hatcher travel as JSON strings, the same form from which initParams
            // parses "hatcher".
            lpIntent.putExtra("jim", JSON.toJSONString(jim));
            lpIntent.putExtra("hatcher", JSON.toJSONString(curHm));
            lpIntent.setClass(this, YKLPDetailActivity.class);
            startActivityForResult(lpIntent, REQ_LPDETAIL);
        }
    }

    /** *********************系统方法*********************************** */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads from page 1 only when the detail screen reports RESULT_OK, so a cancelled detail
        // screen leaves the list and its paging as they were.
        if (requestCode == REQ_LPDETAIL && resultCode == RESULT_OK) {
            refreshlayout.startRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the same tag that both list requests were sent with.
        cancelRequest(TAG);
    }

}
