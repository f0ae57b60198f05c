/*
 * Shows a paged, searchable list of InfoModel records for one date, with that date's total in a
 * clickable title. A TwinklingRefreshLayout drives loading. Starting a refresh calls getUpdate,
 * which fetches page 1 and the total. Auto load-more calls getMore, which appends the next page
 * while page and totalPages say more remain. Search edits, the keyboard search action,
 * selectedDate and a delayed post from onResume all restart the refresh. Picking an editable row
 * hands it to the host activity and finishes that activity; tapping the title opens an HTML page
 * for the same date.
 */
package com.obrinex.data.pages.cpwms.fragment.wtable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsIntDetailsAdapter;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsATTaskActivity;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKCPWmsATTaskListsFragment extends Fragment{

    private static final String TAG = YKCPWmsATTaskListsFragment.class.getSimpleName();

    Unbinder unbinder;

    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;

    YKCPWmsATTaskActivity mContext;
    AppAction appAction;

    /**
     * Next page to request. Each non-empty reply advances it by one, so after a refresh that
     * returned rows it is 2.
     */
    int page = 1;
    /**
     * Page count from the last non-empty reply. -1 means none has arrived yet, and getMore then
     * keeps requesting pages.
     */
    int totalPages = -1;

    YKCPWmsIntDetailsAdapter adapter;
    /**
     * Rows held by the adapter; getUpdate replaces this list and getMore appends to it.
     */
    List<InfoModel> data;

    /**
     * Date sent with every list, total and HTML request. It comes from initDate or from the value
     * passed to selectedDate.
     */
    String mDate;

    /**
     * Delayed refresh posted by onResume, kept so onDestroyView can remove it.
     */
    Runnable runnable;

    public static YKCPWmsATTaskListsFragment newInstance() {
        YKCPWmsATTaskListsFragment fragment = new YKCPWmsATTaskListsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.topTitleTv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.topTitleTv) {
            toDateHz();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yk_cp_wms_attask_lists, container, false);
        // Binding fills searchEt, mRv, refreshLayout and topTitleTv. unbinder is unbound in
        // onDestroyView, after which those fields are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be YKCPWmsATTaskActivity; any other activity throws
        // ClassCastException here. appAction comes from the YKApp application object and makes
        // every network call below.
        mContext = (YKCPWmsATTaskActivity) getActivity();
        appAction = ((YKApp) mContext.getApplication()).getAppAction();
        init(savedInstanceState);
    }

    public void init(Bundle savedInstanceState){
        // mDate is set before the listeners and adapter exist, so any refresh they start already
        // has a date to send.
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    public void initViews(){
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeResources(R.color.colorBoard);
        refreshLayout.setHeaderView(headerView);
        // With auto load-more on, the layout calls onLoadMore by itself, which reaches getMore.
        refreshLayout.setAutoLoadMore(true);
    }

    public void initDate(){
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded, so month
        // index 2 with day 5 gives the ending "3-5".
        mDate = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }

    public void initListener(){
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    mContext.closeKeyBoard();
                    // Closes the keyboard, then reruns the query with the typed text; returning
                    // true consumes the search action.
                    refreshLayout.startRefresh();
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
                // Every edit restarts the refresh, so each keystroke reloads page 1 and the total
                // with the current trimmed search text.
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
    }

    public void initBusiness(){
        // Shows a total of 0 until queryHz answers.
        setTitles(null);

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YKCPWmsIntDetailsAdapter(mContext, 1);
        mRv.setAdapter(adapter);
        adapter.addWdListener(new RLListenner() {
            @Override
            public void clicked(Object data) {
                InfoModel ii = (InfoModel) data;
                // Rows whose isFctl() is true are not passed on; a toast message is shown instead.
                if (!ii.isFctl()){
                    toModifyInt(ii);
                }else{
                    mContext.showToast("已超出可修改时间!");
                }
            }
        });

    }

    public void onResume() {
        super.onResume();
        if (refreshLayout != null){
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout != null){
                        refreshLayout.startRefresh();
                    }
                }
            };
            // Gives an automatic refresh 2500 ms after each resume. The runnable re-checks
            // refreshLayout because the views may be unbound before it runs.
            refreshLayout.postDelayed(runnable, 2500);
        }
    }

    /**
     * Reloads from page 1 and replaces the list; it also refreshes the daily total in the title.
     * page restarts at 1 once the reply comes, so a failed refresh keeps the list and its page.
     */
    public void getUpdate(){
        if (refreshLayout == null){
            return;
        }
        // 请求汇总
        queryHz();

        // Re-enables paging, since getMore turns it off once page passes totalPages.
        refreshLayout.setEnableLoadmore(true);

        // Sends the trimmed search text, page 1 and mDate, followed by the same constants that
        // getMore also passes.
        appAction.queryIntDetails(mContext, TAG,
                searchEt.getText().toString().trim(),
                1,
                mDate,
                1,
                "2",
                "2",
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        page = 1;
                        if (!StringUtils.isBlank(response)){
                            JSONObject resp = JSONObject.parseObject(response);
                            if (resp != null){
                                // If the response has no "rows" key, getJSONArray() returns null
                                // and the list is treated as empty.
                                data = resp.getJSONArray("rows") == null ? null : JSONArray.parseArray(resp.getJSONArray("rows").toString(), InfoModel.class);
                                if (data == null){
                                    data = new ArrayList<>();
                                }
                                // Only a non-empty page advances page and updates totalPages. An
                                // empty reply leaves page at 1 and totalPages at its previous
                                // value.
                                if (data.size() > 0){
                                    page++;
                                    totalPages = resp.getIntValue("totalPages");
                                }
                                adapter.setData(data);
                                adapter.notifyDataSetChanged();
                                if (refreshLayout != null){
                                    refreshLayout.finishRefreshing();
                                }
                            }
                        }else{
                            // A blank response clears the list rather than keeping the old rows.
                            data = new ArrayList<>();
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            if (refreshLayout != null){
                                refreshLayout.finishRefreshing();
                            }
                        }

                    }

                    @Override
                    public void onFail(Context ctx, String error) {
                        if (refreshLayout != null){
                            refreshLayout.finishRefreshing();
                        }
                        // The error is shown, while the current list and page stay as they were.
                        mContext.showInnerToast(error);
                        super.onFail(ctx, error);
                    }
                });
    }

    public void getMore(){
        if (refreshLayout == null){
            return;
        }
        // Paging stops only once a total is known and page has gone past it. With totalPages 3,
        // pages 1 to 3 load, and page 4 ends load-more. While totalPages is -1, requests continue.
        if (page > totalPages && totalPages != -1){
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
        }else{
            appAction.queryIntDetails(mContext, TAG,
                    searchEt.getText().toString().trim(),
                    page,
                    mDate,
                    1,
                    "2",
                    "2",
                    new NetworkCallback() {
                        @Override
                        public void onSuccess(String response) {
                            if (!StringUtils.isBlank(response)){
                                JSONObject resp = JSONObject.parseObject(response);
                                if (resp != null){
                                    // This local data shadows the field, which is why the field is
                                    // reached through the qualified this below.
                                    List<InfoModel> data = resp.getJSONArray("rows") == null ? null : JSONArray.parseArray(resp.getJSONArray("rows").toString(), InfoModel.class);
                                    if (data == null){
                                        data = new ArrayList<>();
                                    }
                                    if (data.size() > 0){
                                        page++;
                                        totalPages = resp.getIntValue("totalPages");
                                    }
                                    if (YKCPWmsATTaskListsFragment.this.data == null){
                                        YKCPWmsATTaskListsFragment.this.data = new ArrayList<>();
                                    }
                                    // New rows are appended, and the whole accumulated list is
                                    // handed to the adapter again.
                                    YKCPWmsATTaskListsFragment.this.data.addAll(data);
                                    adapter.setData(YKCPWmsATTaskListsFragment.this.data);
                                    adapter.notifyDataSetChanged();
                                    if (refreshLayout != null){
                                        refreshLayout.finishLoadmore();
                                    }
                                }
                            }else{
                                // A blank reply just ends the load-more animation; the list and
                                // page are unchanged.
                                if (refreshLayout != null){
                                    refreshLayout.finishLoadmore();
                                }
                            }
                        }

                        @Override
                        public void onFail(Context ctx, String error) {
                            if (refreshLayout != null){
                                refreshLayout.finishLoadmore();
                            }
                            mContext.showInnerToast(error);
                            super.onFail(ctx, error);
                        }
                    });
        }
    }

    private void queryHz() {
        appAction.queryIntDetailsHz(mContext, TAG,
                mDate,
                1,
                "2",
                new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Takes the total from "fvalue" of the first object in a JSON array reply;
                        // an empty or null array shows 0.
                        JSONArray arrays = JSONArray.parseArray(response);
                        if (arrays != null && arrays.size() != 0){
                            JSONObject object = arrays.getJSONObject(0);
                            if (object != null){
                                setTitles(object.getString("fvalue"));
                            }else{
                                setTitles(null);
                            }
                        }else{
                            setTitles(null);
                        }
                    }

                    @Override
                    public void onFail(Context ctx, String error) {
                        mContext.showInnerToast(error);
                        super.onFail(ctx, error);
                    }
                });
    }

    private void toModifyInt(InfoModel im) {
        // The chosen row goes back to the host activity through setIm, and finishing that activity
        // closes this list too.
        mContext.setIm(im);
        mContext.finish();
    }

    private void toDateHz() {
        Intent intent = new Intent();
        intent.setClass(mContext, YKHtml5Activity.class);
        // Passes mDate with the same 1 and "2" values used by the total request, so the page
        // covers the same date.
        intent.putExtra("value", mDate);
        intent.putExtra("fisfrozen", 1);
        intent.putExtra("fstype", "2");
        intent.putExtra("type", 261);
        startActivity(intent);
    }

    private void setTitles(String count){
        StringBuffer sb = new StringBuffer();
        // Both branches build the same two lines, a small light label and a large number; a blank
        // or null count renders as 0.
        if (StringUtils.isBlank(count)){
            sb.append("<small><small><small><font color=\"#F0F0F0\">本日汇总(kg)</font></small></small></small><br>");
            sb.append("<big><big><big>").append("0").append("</big></big></big>");
        }else{
            sb.append("<small><small><small><font color=\"#F0F0F0\">本日汇总(kg)</font></small></small></small><br>");
            sb.append("<big><big><big>").append(count).append("</big></big></big>");
        }
        topTitleTv.setText(Html.fromHtml(sb.toString()));
    }

    public void selectedDate(String mDate){
        // A new date restarts the refresh, reloading page 1 and the total for it; when the views
        // are not bound, only mDate changes.
        this.mDate = mDate;
        if (refreshLayout != null){
            refreshLayout.startRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshLayout != null){
            // Removes the pending onResume refresh, cancels requests made under TAG through the
            // host, then unbinds the views. The refreshLayout null checks in the callbacks cover
            // replies that still arrive afterwards.
            refreshLayout.removeCallbacks(runnable);
        }
        mContext.cancelRequest(TAG);
        unbinder.unbind();
    }
}
