/*
 * Shows one searchable list screen with pull-to-refresh and load-more. The integer "type" extra
 * read in initParams chooses the title, hint, request and item-click behaviour. init runs
 * initParams, initViews, initListener and initBusiness in that order, so the mode fields are set
 * before any view or request uses them. Every load goes through initData, which picks one of three
 * request helpers. Their success callbacks parse the reply into mData, update the adapter,
 * re-attach the click listener and advance mCurPage. Item clicks either return the chosen row to
 * the caller as JSON or open another screen, and isRefresh or request code 101 makes the list
 * reload page one on return.
 */
package com.obrinex.data.pages.main.ui;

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
import com.obrinex.data.pages.other.other.ui.YKRecordDataActivity;
import com.obrinex.data.pages.other.other.ui.YKStoresFormActivity;
import com.obrinex.data.pages.other.other.ui.YKTempletActivity;
import com.obrinex.data.utils.other.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：物料列表界面
 */
public class YKMaterialsActivity extends BaseActivity {
    /**
     * Page number sent for a fresh load; initData shows the spinner only for this page, and
     * setData clears mData only for this page.
     */
    static final int FIRST_PAGE = 1;
    private final static String TAG = YKMaterialsActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.mRecyclerView)
    MRecyclerView mRecyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_common_top)
    RelativeLayout rlCommonTop;

    /**
     * mCurPage is the next page to request and becomes curPage + 1 after each successful reply;
     * totalPages comes from paged replies and bounds onLoadMore. mCPType is sent as ftype in modes
     * 0, 1 and 5 and also picks the title in modes 0 and 1.
     */
    int mType, mCPType,mCurPage, totalPages;  //type 0 物料入库系列 1 物料模板系列，2 物料信息，3 仓库信息
    /**
     * mContent is the trimmed search text sent as fvalue; fcompanyid is forced to a non-null
     * string so the length checks in modes 8 and 9 cannot throw.
     */
    String mContent,fcompanyid;
    /**
     * Set before opening another screen so onResume reloads page one when this screen is shown
     * again.
     */
    boolean isRefresh;

    /**
     * Created once in setData and afterwards only cleared or appended to, because the adapter
     * keeps this same list instance.
     */
    List<MaterialsModel> mData;  //物料/物料类型/仓库/模板
    BaseQuickAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_materials;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    /**
     * Reads the launch extras; type defaults to 0 and cp_type to 1 when absent.
     */
    private void initParams() {
        mType = getIntent().getIntExtra("type", 0);
        mCPType = getIntent().getIntExtra("cp_type", 1);
        fcompanyid = getIntent().getStringExtra("fcompanyid");
        if(fcompanyid==null)fcompanyid="";
    }

    /**
     * Resets the search text and paging, then styles the header for the current mode. Modes 0, 1
     * and 7 show an add label on the right, mode 6 hides the search bar, and mode 7 also recolours
     * the status bar, header and spinner. A type outside 0 to 9 matches no case and keeps the
     * layout defaults.
     */
    private void initViews() {
        mContent = "";
        mCurPage = 1;
        isRefresh = false;
        mRecyclerView.setColorSchemeResources(R.color.colorMainBg);
        switch (mType) {
            case 0:
                if(mCPType==1)
                    tvTitle.setText(R.string.wl_rk_jl);
                else
                    tvTitle.setText(R.string.cp_rk_jl);
                tvRight.setText(getString(R.string.add));
                etSearch.setHint(R.string.hint_search_rk);
                break;
            case 1:
                if(mCPType==1)
                    tvTitle.setText(R.string.wl_mb_jl);
                else
                    tvTitle.setText(R.string.cp_mb_jl);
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

    /**
     * Wires three triggers into initData: the keyboard search action, every text change, and the
     * list's pull-to-refresh and load-more gestures.
     */
    private void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; returning false leaves other actions to the
                // default handling.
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
                // Each edit reloads from page one with the spinner off, so results follow typing
                // without pressing search.
                mContent = s.toString().trim();
                initData(FIRST_PAGE, false);
            }
        });
        mRecyclerView.setOnPullLoadMoreListener(new MRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting the page counter here keeps a later load-more from continuing past the
                // old position.
                mCurPage = 1;
                initData(FIRST_PAGE, true);
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPages 3, a successful page 3 sets mCurPage to 4, so the next
                // pull only stops the indicator instead of asking for page 4.
                if (mCurPage > totalPages) {
                    mRecyclerView.setPullLoadMoreCompleted();
                    return;
                }
                initData(mCurPage, true);
            }
        });
    }

    /**
     * First load when the screen is created, with the refresh spinner shown.
     */
    private void initBusiness() {
        initData(FIRST_PAGE, true);
    }

    /**
     * Routes a page request to the helper for the current mode. The parameter hides the isRefresh
     * field and only decides whether the spinner shows for page one. Modes 0, 1 and 5 send mCPType
     * as ftype, mode 7 always sends 1, modes 8 and 9 add fcompanyid, and the others send only the
     * search text and page.
     */
    private void initData(int curPage, boolean isRefresh) {
        if (curPage == FIRST_PAGE)
            mRecyclerView.setRefreshing(isRefresh);
        switch (mType) {
            case 0: //物料入库记录
                refreshCount(mCPType,"20116", curPage);
                break;
            case 1: //物料模板
                refreshCount(mCPType,"20111", curPage);
                break;
            case 2: //物料信息
                refresh("10012", curPage);
                break;
            case 3: //仓库信息
                // Load-more is switched off because this mode's reply is parsed as a bare list and
                // carries no totalPages.
                mRecyclerView.setPushRefreshEnable(false);
                refresh("10020", curPage);
                break;
            case 4: //成本中心
                mRecyclerView.setPushRefreshEnable(false);
                refresh("10016", curPage);
                break;
            case 5: //模板选择
                refreshCount(mCPType,"20111", curPage);
                break;
            case 6: //消息列表
                refresh("10006", curPage);
                break;
            case 7: //门店拜访记录
                refreshCount(1,"20304", curPage);
                break;
            case 8: //订货客户
                refreshCompany("20401", curPage);
                break;
            case 9: //订货物料
                refreshCompany("20402", curPage);
                break;

        }
    }

    /**
     * 公共接口 ，使用pageNumber分页，带fcompanyid
     */
    private void refreshCompany(String api, int curPage) {
        // Sends the search text, the page number and the company id from the launch intent; the
        // TAG lets onDestroy cancel the request.
        Map<String, String> params = new HashMap<>();
        params.put("fvalue", mContent);
        params.put("pageNumber", curPage +"");
        params.put("fcompanyid", fcompanyid);
        appAction.requestData(YKMaterialsActivity.this, TAG, api, params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The indicator stops before parsing, so it also ends on an empty reply; an empty
                // reply leaves mData, the adapter and mCurPage unchanged.
                mRecyclerView.setPullLoadMoreCompleted();
                if (!StringUtils.isEmpty(result)) {
                    JSONObject mResult = JSON.parseObject(result);
                    // The reply is an object whose rows member holds the JSON array for setData
                    // and whose totalPages bounds later load-more calls.
                    String rows = mResult.getString("rows");
                    totalPages = mResult.getInteger("totalPages");
                    setData(rows, curPage);
                    setAdapter();
                    // The counter advances only on success, so a page that failed is requested
                    // again on the next pull.
                    mCurPage = curPage + 1;
                }
            }

            @Override
            public void onFail(Context mContext, String mMessage) {
                mRecyclerView.setPullLoadMoreCompleted();
                // On failure the indicator stops, the message is shown on screen, and the base
                // callback's handling still runs.
                showInnerToast(mMessage);
                super.onFail(mContext, mMessage);
            }
        });
    }

    /**
     * 公共接口 ，使用pageNumber分页
     */
    private void refresh( String api, int curPage) {
        // Same paging as refreshCompany, without the company id.
        Map<String, String> params = new HashMap<>();
        params.put("fvalue", mContent);
        params.put("pageNumber", curPage +"");
        appAction.requestData(YKMaterialsActivity.this, TAG, api, params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mRecyclerView.setPullLoadMoreCompleted();
                if (!StringUtils.isEmpty(result)) {
                    // Modes 3 and 4 receive the list itself as the reply, so it goes straight to
                    // setData and totalPages keeps its earlier value.
                    if (mType == 3 || mType == 4) {
                        setData(result,curPage);
                    }else {
                        JSONObject mResult = JSON.parseObject(result);
                        String rows = mResult.getString("rows");
                        totalPages = mResult.getInteger("totalPages");
                        setData(rows, curPage);
                    }
                    setAdapter();
                    mCurPage = curPage + 1;
                }
            }

            @Override
            public void onFail(Context mContext, String mMessage) {
                mRecyclerView.setPullLoadMoreCompleted();
                showInnerToast(mMessage);
                super.onFail(mContext, mMessage);
            }
        });
    }

    /**
     * 入库记录、模板、门店拜访记录，带ftype参数
     * @param curPage
     */
    private void refreshCount(int type,String api, int curPage) {
        // Same paging as refresh with ftype added; the caller passes mCPType or a fixed 1.
        Map<String, String> params = new HashMap<>();
        params.put("ftype", type +"");
        params.put("fvalue", mContent);
        params.put("pageNumber", curPage +"");
        appAction.requestData(YKMaterialsActivity.this, TAG, api, params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mRecyclerView.setPullLoadMoreCompleted();
                if (!StringUtils.isEmpty(result)) {
                    if (mType == 3 || mType == 4) {
                        //直接返回列表
                        setData(result, curPage);
                    }else {
                        //分页接口
                        JSONObject mResult = JSON.parseObject(result);
                        String rows = mResult.getString("rows");
                        totalPages = mResult.getInteger("totalPages");
                        setData(rows, curPage);
                    }
                    setAdapter();
                    // As in the other helpers, mCurPage points to the page after the one just
                    // shown.
                    mCurPage = curPage + 1;
                }
            }

            @Override
            public void onFail(Context mContext, String mMessage) {
                mRecyclerView.setPullLoadMoreCompleted();
                showInnerToast(mMessage);
                super.onFail(mContext, mMessage);
            }
        });
    }

    /**
     * Page one replaces the list and later pages append to it. Example: page 1 with 10 rows and
     * then page 2 with 10 rows gives 20 rows; a new search reloads page 1 and leaves only its
     * rows.
     */
    private void setData(String data, int curPage) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (curPage == FIRST_PAGE)
            mData.clear();
        List<MaterialsModel> currentData = JSONArray.parseArray(data, MaterialsModel.class);
        // A null parse result, for example from a missing rows member, counts as zero rows.
        if (currentData == null) {
            currentData = new ArrayList<>();
        }
        mData.addAll(currentData);
    }

    /**
     * Creates the adapter once around mData and the mode; later calls only notify it, which shows
     * the new rows because mData is the same list object. The click listener is attached again
     * after every load.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new MaterialsAdapter(R.layout.item_materials, mData, mType);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        setAdapterListener();
    }

    private void setAdapterListener() {
        // One Intent is built per call and shared by every click handled by the listener set
        // below; a mode outside 0 to 9 gets no click listener.
        Intent intent = new Intent();
        switch (mType) {
            case 0: //物料入库记录
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Rows with status "2" open the web view screen with type 208 and the row
                        // id; other rows open the record screen with the row id and mCPType and
                        // mark the list for reload.
                        if ("2".equals(mData.get(position).getFstatus())) {
                            intent.setClass(context, YKHtml5Activity.class);
                            intent.putExtra("type", 208);
                            intent.putExtra("fid", mData.get(position).getFid());
                            startActivity(intent);
                        }else {
                            isRefresh = true;
                            intent.setClass(context, YKRecordDataActivity.class);
                            intent.putExtra("content", mData.get(position).getFid());
                            intent.putExtra("cp_type", mCPType);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case 1: //物料模板
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opening a template marks the list for reload when this screen resumes.
                        isRefresh = true;
                        intent.setClass(context, YKTempletActivity.class);
                        intent.putExtra("content", mData.get(position).getFid());
                        startActivity(intent);
                    }
                });
                break;
            case 2: //物料信息
            case 3: //仓库信息
            case 4: //成本中心
            case 5: //模板选择
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Selection modes hand the whole row back as JSON under content and close
                        // with RESULT_OK.
                        intent.putExtra("content", JSON.toJSONString(mData.get(position)));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case 6: //消息列表
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The row id is first sent with request 10007, and the web view screen
                        // opens with type 204 and the same id only after that succeeds.
                        String fid = mData.get(position).getFid();
                        Map<String, String> params = new HashMap<>();
                        params.put("fid", fid);
                        appAction.requestData(YKMaterialsActivity.this, TAG, "10007", params, new NetworkCallback() {
                            @Override
                            public void onSuccess(String result) {
                                intent.setClass(context, YKHtml5Activity.class);
                                intent.putExtra("type", 204);
                                intent.putExtra("fid", fid);
                                startActivity(intent);
                            }
                        });
                    }
                });
                break;
            case 7: //门店拜访记录
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String fid = mData.get(position).getFid();
                        intent.putExtra("isEdit",true);
                        intent.putExtra("fid",fid);
                        intent.setClass(context, YKStoresFormActivity.class);
                        // Started for result with request code 101 so onActivityResult reloads the
                        // list when the form closes.
                        startActivityForResult(intent,101);
                    }
                });
                break;
            case 8://订货客户
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The row is returned only when a company id was supplied at launch;
                        // otherwise the tap does nothing.
                        if(fcompanyid.length()>0) {
                            intent.putExtra("content", JSON.toJSONString(mData.get(position)));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                break;
            case 9: //订货物料
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if(fcompanyid.length()>0) {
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
                isRefresh = true;
                switch (mType) {
                    case 0://物料入库记录,新增记录
                        intent.setClass(context, YKRecordDataActivity.class);
                        intent.putExtra("cp_type", mCPType);
                        startActivity(intent);
                        break;
                    case 1: //物料模板，新建模板
                        intent.setClass(context, YKTempletActivity.class);
                        intent.putExtra("cp_type", mCPType);
                        startActivity(intent);
                        break;
                    case 7: //门店拜访记录，新增拜访记录
                        intent.setClass(context, YKStoresFormActivity.class);
                        startActivityForResult(intent,101);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 101){
            initData(FIRST_PAGE,true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            initData(FIRST_PAGE, true);
        }
    }

    @Override
    public void finish() {
        if(mType==7) {
            setResult(101, null);
        }
        etSearch.clearFocus();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }
}
