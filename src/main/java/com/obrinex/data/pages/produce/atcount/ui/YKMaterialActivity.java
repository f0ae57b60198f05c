/*
 * Shows a paged, searchable list whose title, server action, reply format and item behaviour all
 * depend on the integer "type" extra. Each load sends the search text and a page number through
 * appAction.requestData, parses the reply's rows into MaterialsModel items, and hands the shared
 * list to a MaterialsAdapter. mCurPage holds the next page to fetch and only advances after a
 * successful reply; totalPages bounds load-more. Item clicks either open a detail or editor
 * screen, or, for picker types, return the chosen item as JSON to the caller. Setting isRefresh
 * before leaving for another screen makes onResume reload the first page.
 */
package com.obrinex.data.pages.produce.atcount.ui;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.mrecyclerview.MRecyclerView;
import com.obrinex.data.pages.main.adapter.MaterialsAdapter;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.other.other.ui.YKRecordDataActivity;
import com.obrinex.data.pages.other.other.ui.YKStoresFormActivity;
import com.obrinex.data.pages.other.other.ui.YKTempletActivity;
import com.obrinex.data.utils.other.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKMaterialActivity extends BaseActivity {

    /**
     * Passed as the request tag on every call, and used again in onDestroy to cancel the requests
     * this screen started.
     */
    private static final String TAG = YKMaterialActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.mRecyclerView)
    MRecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_common_top)
    RelativeLayout rlCommonTop;

    /**
     * A load of this page empties the list before adding the reply's items and is the only load
     * that touches the refresh indicator.
     */
    static final int FIRST_PAGE = 1;

    /**
     * Chooses title, hint, action code, reply parsing and click handling; values 0 to 9 are
     * handled, and any other value leaves the layout's default text and makes no request.
     */
    int mType;
    /**
     * Sent as ftype for types 0, 1 and 5, and picks between two titles for types 0 and 1; it
     * defaults to 1.
     */
    int mCPType;
    int mCurPage;
    /**
     * Search filter sent as fvalue on every request; it starts empty, so the first load is
     * unfiltered.
     */
    String mContent;
    /**
     * Created once by setData and then changed only in place, so setAdapter can simply notify
     * after later loads.
     */
    List<MaterialsModel> mData;
    BaseQuickAdapter mAdapter;
    /**
     * Read from object-shaped replies only; types 3 and 4 get a bare array and turn load-more off,
     * so for them it keeps its earlier value.
     */
    int totalPages;
    /**
     * Raised before opening a screen that may change the list, so the reload in onResume runs on
     * return.
     */
    boolean isRefresh;

    /**
     * Sent only by refreshCompany; left empty when the extra is missing, which also makes item
     * clicks do nothing for types 8 and 9.
     */
    String fcompanyid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_material;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initViews and initData read mType, which initParams sets, and the first
        // load needs the listeners already in place.
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    private void initParams() {
        mType = getIntent().getIntExtra("type", 0);
        mCPType = getIntent().getIntExtra("cp_type", 1);
        fcompanyid = getIntent().getStringExtra("fcompanyid");
        // Normalised to an empty string so the later length() check and map put need no null
        // handling.
        if (fcompanyid == null) fcompanyid = "";
    }

    private void initViews() {
        mContent = "";
        mCurPage = FIRST_PAGE;
        isRefresh = false;
        mRecyclerView.setColorSchemeResources(R.color.colorMainBg);

        // Only types 0, 1 and 7 set the right header text to "add", matching the types that
        // onViewClicked acts on for ll_right; type 6 hides search entirely.
        switch (mType) {
            case 0:
                if (mCPType == 1) {
                    tvTitle.setText(R.string.wl_rk_jl);
                } else {
                    tvTitle.setText(R.string.cp_rk_jl);
                }
                tvRight.setText(getString(R.string.add));
                etSearch.setHint(R.string.hint_search_rk);
                break;
            case 1:
                if (mCPType == 1) {
                    tvTitle.setText(R.string.wl_mb_jl);
                } else {
                    tvTitle.setText(R.string.cp_mb_jl);
                }
                tvRight.setText(getString(R.string.add));
                etSearch.setHint(R.string.hint_search_wl_mb);
                break;
            case 2:
                tvTitle.setText(R.string.wl_xx);
                etSearch.setHint(R.string.hint_search_wl);
                break;
            case 3:
                tvTitle.setText(R.string.wharehouse);
                etSearch.setHint(R.string.hint_search_ck);
                break;
            case 4:
                tvTitle.setText(R.string.title_cost_center);
                etSearch.setHint(R.string.hint_search_cost_center);
                break;
            case 5:
                tvTitle.setText(R.string.title_template_select);
                etSearch.setHint(R.string.hint_search_template);
                break;
            case 6:
                tvTitle.setText(R.string.title_message);
                llSearch.setVisibility(View.GONE);
                break;
            case 7:
                // Type 7 recolours the status bar, header and refresh spinner together so the
                // screen keeps one accent colour.
                setStatusBarColor(R.color.colorOrange);
                rlCommonTop.setBackground(getResources().getDrawable(R.color.colorOrange));
                mRecyclerView.setColorSchemeResources(R.color.colorOrange);

                tvTitle.setText("门店拜访");
                tvRight.setText(getString(R.string.add));
                etSearch.setHint("搜索门店拜访");
                break;
            case 8:
                tvTitle.setText("订货客户");
                etSearch.setHint("搜索订货客户");
                break;
            case 9:
                tvTitle.setText("订货物料");
                etSearch.setHint("搜索订货物料");
                break;
        }

        mRecyclerView.setLinearLayout();
    }

    private void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; returning false for other actions leaves them
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyBoard();
                    mContent = etSearch.getText().toString().trim();
                    initData(FIRST_PAGE, false);
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads page 1 at once, so the search key mostly repeats the last
                // load; passing false turns the refresh indicator off for these loads instead of
                // showing it.
                mContent = s.toString().trim();
                initData(FIRST_PAGE, false);
            }
        });

        mRecyclerView.setOnPullLoadMoreListener(new MRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The page counter restarts once the reply comes, so a failed refresh keeps the
                // list and its page.
                initData(FIRST_PAGE, true);
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPages 3, a successful page 3 sets mCurPage to 4, so the next
                // pull just ends the animation without a request.
                if (mCurPage > totalPages) {
                    mRecyclerView.setPullLoadMoreCompleted();
                    return;
                }
                initData(mCurPage, true);
            }
        });
    }

    private void initBusiness() {
        initData(FIRST_PAGE, true);
    }

    private void initData(int pageNum, boolean isRefresh) {
        // Only first-page loads touch the indicator, turning it on or off to match the flag; later
        // pages rely on the pull-load-more widget's own state.
        if (pageNum == FIRST_PAGE) mRecyclerView.setRefreshing(isRefresh);
        // Types 0, 1, 5 and 7 go through refreshCount (type 7 always with ftype 1), types 2, 3, 4
        // and 6 through refresh, and types 8 and 9 through refreshCompany.
        switch (mType) {
            case 0:
                refreshCount(mCPType, "20116", pageNum);
                break;
            case 1:
                refreshCount(mCPType, "20111", pageNum);
                break;
            case 2:
                refresh("10012", pageNum);
                break;
            case 3:
                // Load-more is switched off for types 3 and 4 because their replies carry no page
                // count to stop against.
                mRecyclerView.setPushRefreshEnable(false);
                refresh("10020", pageNum);
                break;
            case 4:
                mRecyclerView.setPushRefreshEnable(false);
                refresh("10016", pageNum);
                break;
            case 5:
                refreshCount(mCPType, "20111", pageNum);
                break;
            case 6:
                refresh("10006", pageNum);
                break;
            case 7:
                refreshCount(1, "20304", pageNum);
                break;
            case 8:
                refreshCompany("20401", pageNum);
                break;
            case 9:
                refreshCompany("20402", pageNum);
                break;
        }
    }

    /**
     * Sends the same fields as refresh plus fcompanyid, and always expects an object holding rows
     * and totalPages.
     */
    private void refreshCompany(final String actionId, final int pageNum) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("fvalue", mContent);
        paramsMap.put("pageNumber", pageNum + "");
        paramsMap.put("fcompanyid", fcompanyid);

        appAction.requestData(this, TAG, actionId, paramsMap,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Ends the pull animation first so it stops even when the body is empty
                        // and nothing else runs.
                        mRecyclerView.setPullLoadMoreCompleted();
                        if (!StringUtils.isEmpty(response)) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String dataList = jsonObject.getString("rows");
                            totalPages = jsonObject.getInteger("totalPages");

                            setData(dataList, pageNum);
                            setAdapter();
                            // Pages advance only after a non-empty successful reply; an empty body
                            // leaves both the list and the page counter as they were.
                            mCurPage = pageNum + 1;
                        }
                    }

                    @Override
                    public void onFail(Context context, String errorMsg) {
                        mRecyclerView.setPullLoadMoreCompleted();
                        showInnerToast(errorMsg);
                        // The toast is shown here, and the base callback's own failure handling
                        // still runs afterwards.
                        super.onFail(context, errorMsg);
                    }
                }
        );
    }

    private void refresh(final String actionId, final int pageNum) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("fvalue", mContent);
        paramsMap.put("pageNumber", pageNum + "");

        appAction.requestData(this, TAG, actionId, paramsMap,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        mRecyclerView.setPullLoadMoreCompleted();
                        if (!StringUtils.isEmpty(response)) {
                            // warehouse and cost center lists come back as a plain array
                            if (mType != 3 && mType != 4) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String dataList = jsonObject.getString("rows");
                                totalPages = jsonObject.getInteger("totalPages");

                                setData(dataList, pageNum);
                            } else {
                                setData(response, pageNum);
                            }
                            setAdapter();
                            mCurPage = pageNum + 1;
                        }
                    }

                    @Override
                    public void onFail(Context context, String errorMsg) {
                        mRecyclerView.setPullLoadMoreCompleted();
                        showInnerToast(errorMsg);
                        super.onFail(context, errorMsg);
                    }
                }
        );
    }

    /**
     * Same flow as refresh but adds ftype from the type argument rather than from mCPType, which
     * lets type 7 force ftype 1.
     */
    private void refreshCount(int type, final String actionId, final int pageNum) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ftype", type + "");
        paramsMap.put("fvalue", mContent);
        paramsMap.put("pageNumber", pageNum + "");

        appAction.requestData(this, TAG, actionId, paramsMap,
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        mRecyclerView.setPullLoadMoreCompleted();
                        if (!StringUtils.isEmpty(response)) {
                            if (mType != 3 && mType != 4) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String dataList = jsonObject.getString("rows");
                                totalPages = jsonObject.getInteger("totalPages");

                                setData(dataList, pageNum);
                            } else {
                                setData(response, pageNum);
                            }
                            setAdapter();
                            mCurPage = pageNum + 1;
                        }
                    }

                    @Override
                    public void onFail(Context context, String errorMsg) {
                        mRecyclerView.setPullLoadMoreCompleted();
                        showInnerToast(errorMsg);
                        super.onFail(context, errorMsg);
                    }
                }
        );
    }

    /**
     * Example: page 1 with 10 rows gives 10 items, and page 2 with 10 more appends them for 20; a
     * null parse result counts as no rows.
     */
    private void setData(String jsStr, int pageNum) {
        if (mData == null) mData = new ArrayList<>();
        // Clearing happens only once a reply has arrived, so the old items stay on screen while a
        // reload is in flight.
        if (pageNum == FIRST_PAGE) mData.clear();

        List<MaterialsModel> items = JSONArray.parseArray(jsStr, MaterialsModel.class);
        if (items == null) items = new ArrayList<>();

        mData.addAll(items);
    }

    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new MaterialsAdapter(R.layout.item_materials, mData, mType);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // The click listener is replaced after every load; each handler looks mData up by position
        // at click time, so it always sees the current list.
        setAdapterListener();
    }

    private void setAdapterListener() {
        // One Intent is shared by every click until the next load replaces the listener, so extras
        // put by an earlier click stay on it.
        final Intent intent = new Intent();
        switch (mType) {
            case 0:
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Items with status "2" open the HTML view with type 208; any other status
                        // opens the record editor and flags a reload for when this screen comes
                        // back.
                        if ("2".equals(mData.get(position).getFstatus())) {
                            intent.setClass(context, YKHtml5Activity.class);
                            intent.putExtra("type", 208);
                            intent.putExtra("fid", mData.get(position).getFid());
                            startActivity(intent);
                        } else {
                            isRefresh = true;
                            intent.setClass(context, YKRecordDataActivity.class);
                            intent.putExtra("content", mData.get(position).getFid());
                            intent.putExtra("cp_type", mCPType);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case 1:
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        isRefresh = true;
                        intent.setClass(context, YKTempletActivity.class);
                        intent.putExtra("content", mData.get(position).getFid());
                        startActivity(intent);
                    }
                });
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Picker types return the whole selected item serialised to JSON under
                        // "content" with RESULT_OK, then close this screen.
                        intent.putExtra("content", JSON.toJSONString(mData.get(position)));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case 6:
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        final String fid = mData.get(position).getFid();

                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("fid", fid);

                        // The detail view opens only after this request succeeds; this callback
                        // defines no onFail of its own, so a failed request opens nothing.
                        appAction.requestData(YKMaterialActivity.this, TAG, "10007", paramsMap,
                                new NetworkCallback() {
                                    @Override
                                    public void onSuccess(String response) {
                                        intent.setClass(context, YKHtml5Activity.class);
                                        intent.putExtra("type", 204);
                                        intent.putExtra("fid", fid);
                                        startActivity(intent);
                                    }
                                }
                        );
                    }
                });
                break;
            case 7:
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                        String fid = mData.get(position).getFid();

                        intent.putExtra("isEdit", true);
                        intent.putExtra("fid", fid);
                        intent.setClass(context, YKStoresFormActivity.class);
                        // Request code 101 makes onActivityResult reload the first page when the
                        // form closes.
                        startActivityForResult(intent, 101);
                    }
                });
                break;
            case 8:
            case 9:
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Selection is returned only when a company id was passed in; without one,
                        // clicks do nothing.
                        if (fcompanyid.length() > 0) {
                            intent.putExtra("content", JSON.toJSONString(mData.get(position)));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                break;
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                // Raised before the type switch, so onResume reloads page 1 even for types that
                // start no screen here.
                isRefresh = true;
                switch (mType) {
                    case 0:
                        intent.setClass(context, YKRecordDataActivity.class);
                        intent.putExtra("cp_type", mCPType);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(context, YKTempletActivity.class);
                        intent.putExtra("cp_type", mCPType);
                        startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(context, YKStoresFormActivity.class);
                        startActivityForResult(intent, 101);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 101 triggers a reload, whatever its resultCode, so cancelling the
        // form still refreshes the list.
        if (requestCode == 101) {
            initData(FIRST_PAGE, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) initData(FIRST_PAGE, true);
    }

    @Override
    public void finish() {
        if (mType == 7) {
            // Set just before closing so that whatever path calls finish, including the header
            // back button, reports 101 with no data to the caller.
            setResult(101, null);
        }
        etSearch.clearFocus();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests filed under TAG, so replies that arrive after this point are not
        // handled for this screen.
        cancelRequest(TAG);
    }
}
