/*
 * Shows one day's list of goods-entry detail rows for the date in mDate, with a search box,
 * pull-to-refresh, paged loading, a daily total in the header and an upload button.
 * onActivityCreated takes the host activity and AppAction, then init sets up the views, today's
 * date, the listeners and the adapter. Reloads go through refreshLayout.startRefresh: onRefresh
 * runs getUpdate, which fetches page 1 and calls queryHz for the header total and fqty, and
 * onLoadMore runs getMore, which appends the next page. The methods share data, page, totalPages,
 * fqty and mDate. The refreshLayout null checks let network callbacks that arrive after
 * onDestroyView has unbound the views return quietly.
 */
package com.obrinex.data.pages.cpwms.fragment.intadd;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsIntDetailsAdapter;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCommonAddIntActivity;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKCPWmsAddIntListsFragment extends Fragment {
    /**
     * Tags every AppAction request made here, so onDestroyView can cancel them all through
     * cancelRequest(TAG).
     */
    private static final String TAG = YKCPWmsAddIntListsFragment.class.getSimpleName();
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.botBtn)
    Button botBtn;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;

    Unbinder unbinder;
    /**
     * The cast in onActivityCreated means this fragment only works inside
     * YKCPWmsCommonAddIntActivity; any other host throws ClassCastException.
     */
    YKCPWmsCommonAddIntActivity mContext;
    /**
     * Built as year-month-day with no zero padding, and sent unchanged to every query and to the
     * upload.
     */
    String mDate;

    YKCPWmsIntDetailsAdapter adapter;
    /**
     * The same list is handed to the adapter: getUpdate replaces it and getMore appends to it; it
     * stays null until the first reply arrives.
     */
    List<InfoModel> data;
    /**
     * Next page to request; after a non-empty first page it is 2.
     */
    int page = 1;
    /**
     * -1 means not yet known, and getMore keeps requesting until a reply sets it.
     */
    int totalPages = -1;
    /**
     * Entry count from queryHz; when it is 0 the upload button is hidden and toUpload refuses to
     * run.
     */
    int fqty;

    AppAction appAction;

    /**
     * Kept so onDestroyView can remove the delayed refresh posted by onResume.
     */
    Runnable runnable;

    public static YKCPWmsAddIntListsFragment newInstance() {
        return new YKCPWmsAddIntListsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ButterKnife routes clicks on both views here: the button uploads and the header title opens
     * the daily summary page.
     */
    @OnClick({R.id.botBtn, R.id.topTitleTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.botBtn:
                toUpload();
                break;
            case R.id.topTitleTv:
                toDateHz();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ykcpwms_add_int_lists, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = (YKCPWmsCommonAddIntActivity) getActivity();
        // Must run before init, because every request method uses appAction.
        appAction = ((YKApp) mContext.getApplication()).getAppAction();
        init(savedInstanceState);
    }

    /**
     * initDate must run before any refresh can fire, since getUpdate and queryHz send mDate.
     */
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    public void initViews() {
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeResources(R.color.colorBoard);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setAutoLoadMore(true);
    }

    public void initDate() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
        mDate = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    public void initListener() {

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mContext.closeKeyBoard();
                    refreshLayout.startRefresh();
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
                // Every edit, including each typed or deleted character, starts a new refresh with
                // the current text as the filter.
                refreshLayout.startRefresh();
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down and every startRefresh call land here.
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
        setTitles(null);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The integer argument is passed to the adapter unchanged.
        adapter = new YKCPWmsIntDetailsAdapter(mContext, 1);
        mRv.setAdapter(adapter);
        adapter.addWdListener(new RLListenner() {
            @Override
            public void clicked(Object data) {
                final InfoModel im = (InfoModel) data;
                // Rows flagged by isFctl are past their modification window, so they show a toast
                // and are not opened.
                if (!im.isFctl()) {
                    toModifyInt(im);
                } else {
                    mContext.showToast("已超出可修改时间!");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout is null when the views are not bound.
        if (refreshLayout != null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (refreshLayout != null) refreshLayout.startRefresh();
                }
            };
            // Each resume, including the first display, starts a refresh 2500 ms later; this first
            // load is what sets data, page and totalPages.
            refreshLayout.postDelayed(runnable, 2500);
        }
    }

    /**
     * Reloads from page 1 and re-enables load-more, which getMore may have switched off. page
     * restarts at 1 once the reply comes, so a failed refresh keeps the list and its page. The
     * header total is fetched in parallel by queryHz.
     */
    public void getUpdate() {
        if (refreshLayout == null) return;
        queryHz();

        refreshLayout.setEnableLoadmore(true);
        // The page argument is fixed at 1; the search text is trimmed before it is sent.
        appAction.queryIntDetails(mContext, TAG, searchEt.getText().toString().trim(), 1, mDate, 1, "1", null, new NetworkCallback() {

            @Override
            public void onSuccess(String result) {
                // page resets only on success, so a failed refresh leaves paging where it was.
                page = 1;
                if (!StringUtils.isBlank(result)) {
                    final JSONObject object = JSONObject.parseObject(result);
                    if (object != null) {
                        // A response without a "rows" array is treated as an empty page.
                        data = object.getJSONArray("rows") == null ? null : JSONArray.parseArray(object.getJSONArray("rows").toString(), InfoModel.class);
                        if (data == null) {
                            data = new ArrayList<InfoModel>();
                        }
                        // Example: a first page of 20 rows moves page from 1 to 2 and takes
                        // totalPages from the reply; an empty page leaves page at 1 and hides the
                        // upload button.
                        if (data.size() > 0) {
                            page++;
                            totalPages = object.getIntValue("totalPages");
                            // queryHz also sets this visibility, so whichever reply arrives last
                            // decides it.
                            botBtn.setVisibility(View.VISIBLE);
                        } else {
                            botBtn.setVisibility(View.GONE);
                        }
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        if (refreshLayout != null) refreshLayout.finishRefreshing();
                    }
                } else {
                    botBtn.setVisibility(View.GONE);
                    data = new ArrayList<InfoModel>();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    if (refreshLayout != null) refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onFail(Context context, String errMsg) {
                if (refreshLayout != null) refreshLayout.finishRefreshing();
                mContext.showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });

    }

    public void getMore() {
        if (refreshLayout == null) return;
        // Example: with totalPages 3, after pages 1 to 3 have loaded page is 4, so loading more is
        // switched off until getUpdate turns it back on.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
            return;
        }

        appAction.queryIntDetails(mContext, TAG, searchEt.getText().toString().trim(), page, mDate, 1, "1", null, new NetworkCallback() {

            @Override
            public void onSuccess(String result) {
                // Shown on any successful reply, even one with no rows.
                botBtn.setVisibility(View.VISIBLE);
                if (!StringUtils.isBlank(result)) {
                    final JSONObject object = JSONObject.parseObject(result);
                    if (object != null) {
                        List<InfoModel> temp = object.getJSONArray("rows") == null ? null : JSONArray.parseArray(object.getJSONArray("rows").toString(), InfoModel.class);
                        if (temp == null) {
                            temp = new ArrayList<InfoModel>();
                        }
                        // An empty page leaves page unchanged, so the next load-more asks for the
                        // same page again.
                        if (temp.size() > 0) {
                            page++;
                            totalPages = object.getIntValue("totalPages");
                        }
                        // data can still be null if load-more fires before any refresh reply has
                        // arrived.
                        if (data == null) data = new ArrayList<InfoModel>();
                        data.addAll(temp);
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        if (refreshLayout != null) refreshLayout.finishLoadmore();

                    }
                } else {
                    if (refreshLayout != null) refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFail(Context context, String errMsg) {
                if (refreshLayout != null) refreshLayout.finishLoadmore();
                mContext.showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * Hands the tapped row to the host activity and closes it.
     */
    public void toModifyInt(InfoModel im) {
        mContext.setIm(im);
        mContext.finish();
    }

    public void toUpload() {
        // Needs both a loaded list and a nonzero count from queryHz.
        if (data == null || data.size() == 0 || fqty == 0) {
            mContext.showToast("暂无明细可上传!");
            return;
        }
        // Nothing is sent until the user confirms; cancelling does nothing.
        YKUtils.tip(mContext, "提示", "你确定要上传(" + mDate + ")的入库明细到EAS吗?", new Callback() {
            @Override
            public void click(View v) {
                // Disabled for the duration of the request to block repeat uploads, and re-enabled
                // on both success and failure.
                botBtn.setEnabled(false);
                mContext.showDialog();
                appAction.uploadIntDetailsToEas(mContext, TAG, mDate, 1, new NetworkCallback() {

                    @Override
                    public void onSuccess(String result) {
                        mContext.dismissDialog();
                        mContext.showToast("上传(" + mDate + ")入库明细成功!");
                        botBtn.setEnabled(true);
                        // Reloads the list and, through getUpdate, the header total and count.
                        refreshLayout.startRefresh();
                    }

                    @Override
                    public void onFail(Context context, String errMsg) {
                        mContext.dismissDialog();
                        if (botBtn != null) botBtn.setEnabled(true);
                        mContext.showInnerToast(errMsg);
                        super.onFail(context, errMsg);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });

    }

    public void queryHz() {
        if (refreshLayout == null) return;
        appAction.queryIntDetailsHz(mContext, TAG, mDate, 1, null, new NetworkCallback() {

            @Override
            public void onSuccess(String result) {
                // Only the first element of the reply array is read: fvalue becomes the header
                // figure and fqty the upload count.
                final JSONArray ja = JSONArray.parseArray(result);
                if (ja == null || ja.size() == 0) {
                    setTitles(null);
                    fqty = 0;
                    botBtn.setVisibility(View.GONE);
                } else {
                    final JSONObject jo = ja.getJSONObject(0);
                    if (jo != null) {
                        setTitles(jo.getString("fvalue"));
                        fqty = jo.getIntValue("fqty");
                        botBtn.setVisibility(fqty == 0 ? View.GONE : View.VISIBLE);
                    } else {
                        // A null first element resets only the title; fqty and the button
                        // visibility keep their previous values.
                        setTitles(null);
                    }
                }
                // Runs after every successful reply, so the button label matches the new fqty.
                refreshBotBtn();
            }

            @Override
            public void onFail(Context context, String errMsg) {
                mContext.showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    /**
     * Opens the web summary page for mDate; the extras are passed as fixed values.
     */
    public void toDateHz() {
        final Intent intent = new Intent();
        intent.setClass(mContext, YKHtml5Activity.class);
        intent.putExtra("value", mDate);
        intent.putExtra("fisfrozen", 1);
        intent.putExtra("type", 261);
        startActivity(intent);
    }

    /**
     * A blank qty shows 0; the text is HTML, with a small light label above a large number, parsed
     * by Html.fromHtml.
     */
    private void setTitles(String qty) {
        String str = StringUtils.isBlank(qty) ?
                "<small><small><small><font color=\"#F0F0F0\">本日汇总(kg)</font></small></small></small><br><big><big><big>0</big></big></big>" :
                "<small><small><small><font color=\"#F0F0F0\">本日汇总(kg)</font></small></small></small><br><big><big><big>" + qty + "</big></big></big>";
        topTitleTv.setText(Html.fromHtml(str));
    }

    /**
     * Example: fqty 12 gives "上传EAS(12)", while 0 gives the bare label.
     */
    public void refreshBotBtn() {
        if (fqty == 0) {
            botBtn.setText("上传EAS");
        } else {
            botBtn.setText("上传EAS(" + fqty + ")");
        }
    }

    /**
     * Changing the date goes through a refresh, so the list, the total and the count are all
     * reloaded for the new date.
     */
    public void selectedDate(String date) {
        this.mDate = date;
        if (refreshLayout != null) refreshLayout.startRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delayed refresh is removed and pending requests are cancelled before unbinding;
        // unbinding sets the view fields to null, which the callbacks' null checks rely on.
        if (refreshLayout != null) refreshLayout.removeCallbacks(runnable);
        mContext.cancelRequest(TAG);
        unbinder.unbind();
    }
}
