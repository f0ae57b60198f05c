/*
 * Shows a searchable, pull-to-refresh list of HTHomeModel records for one chosen warehouse. The
 * list is loaded by request "20943" with the warehouse id and the trimmed search text. Once the
 * activity exists, init runs initData, initViews, initListener and initBusiness in that order;
 * initBusiness creates the adapter that fetchData fills. Swipes, the search key, text edits, a
 * warehouse pick and enteredPage all lead to fetchData, and most of these skip the call while a
 * refresh is showing. toWhouse loads the warehouse list on demand, shows a picker and caches both
 * the list and the choice for initData to restore.
 */
package com.obrinex.data.pages.cpwms.fragment.tasks;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsHTHomeAdapter;
import com.obrinex.data.pages.cpwms.bean.HTHomeModel;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsATTaskActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCommonTasksActivity;
import com.obrinex.data.pages.main.bean.CodeModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKCPWmsHtTaskFragment extends Fragment {

    /**
     * Every request in this class is sent under this tag, so onPause and onDestroyView can cancel
     * them together.
     */
    private final static String TAG = YKCPWmsHtTaskFragment.class.getSimpleName();

    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    BaseActivity mContext;
    AppAction appAction;
    Unbinder unbinder;

    /**
     * The selected warehouse. It stays null until restored from the cache or picked, and fetchData
     * refuses to run while it is null.
     */
    CodeModel whouse;
    /**
     * A null here means the list is not loaded yet, so toWhouse asks the server for it. An empty
     * list means it loaded but there is nothing to choose.
     */
    List<CodeModel> whouses;

    /**
     * Set once enteredPage has started its first automatic load, so later visits do not reload.
     * Calling setHasRefresh(false) re-arms it.
     */
    boolean hasRefresh;

    public YKCPWmsHtTaskFragment() {}

    public static YKCPWmsHtTaskFragment newInstance() {
        YKCPWmsHtTaskFragment fragment = new YKCPWmsHtTaskFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ykcpwms_ht_task, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be a BaseActivity or this cast throws. mContext and appAction are used by
        // every init step, so they are assigned before init runs.
        mContext = (BaseActivity) getActivity();
        appAction = ((YKApp)mContext.getApplication()).getAppAction();

        init();
    }

    public void init() {
        // initData has to come before initViews, because the title set there is read from whouse.
        initData();
        initViews();
        initListener();
        initBusiness();
    }

    public void initData() {
        // An empty cached list is turned into null so toWhouse queries the server again instead of
        // reporting that no warehouses exist.
        whouses = (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsHtHomeWhouses"));
        if (whouses == null || whouses.size() == 0) {
            whouses = null;
        }
        whouse = (CodeModel) mContext.getACache().getAsObject(mContext.finalKey("cpwmsHtHomeWhouse"));
    }

    public void initViews() {
        refreshlayout.setColorSchemeResources(R.color.colorBoard);

        // Only these two host types get the warehouse name as their title, or an empty title when
        // none is chosen.
        if (mContext instanceof YKCPWmsCommonTasksActivity) {
            ((YKCPWmsCommonTasksActivity)mContext).setHtTaskTitle(whouse == null ? "" : whouse.getFSHNAME());
        }
        if (mContext instanceof YKCPWmsATTaskActivity) {
            ((YKCPWmsATTaskActivity)mContext).setHtTaskTitle(whouse == null ? "" : whouse.getFSHNAME());
        }
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other editor actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mContext.closeKeyBoard();
                    // Skipping while a refresh is showing avoids a second concurrent request for
                    // the same list.
                    if (!refreshlayout.isRefreshing()) {
                        mContext.startRefresh(refreshlayout);
                        fetchData();
                    }
                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every text edit fires a request unless a refresh is running; the text typed
                // meanwhile is queried when it succeeds.
                if (!refreshlayout.isRefreshing()) {
                    mContext.startRefresh(refreshlayout);
                    fetchData();
                }
            }
        });

    }

    YKCPWmsHTHomeAdapter adapter;
    List<HTHomeModel> data;

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YKCPWmsHTHomeAdapter(mContext);
        mRv.setAdapter(adapter);

        // data is a field that outlives the view, so a rebuilt view shows the previous results at
        // once. On first creation it is still null.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    /**
     * 页面可见
     */
    public void enteredPage() {
        // mRv is null before onCreateView and after unbind, so calls made then do nothing.
        if (mRv != null) {
            mRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 300 ms, a missing warehouse opens the picker. Otherwise only the first
                    // visit loads, 200 ms later still.
                    if (whouse == null) {
                        toWhouse();
                    } else if (!hasRefresh) {
                        hasRefresh = true;
                        searchEt.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mContext.startRefresh(refreshlayout);
                                fetchData();
                            }
                        }, 200);
                    }
                }
            }, 300);
        }
    }

    public void fetchData() {
        // This guard also keeps getParams from reading a null whouse.
        if (whouse == null) {
            mContext.showLongToast("请点击右上角选取仓库!");
            mContext.stopRefresh(refreshlayout);
            return;
        }
        // Captured before sending so the success handler can spot text typed in flight. For
        // example, if the request was sent for "ab" and the user has since typed "abc", the "ab"
        // result is shown and then a request for "abc" follows.
        final String keyword = searchEt.getText().toString().trim();
        appAction.requestData(mContext, TAG, "20943", getParams(), new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                // The spinner is stopped before the comparison below, which starts a follow-up
                // request only when no refresh is showing.
                mContext.stopRefresh(refreshlayout);
                // A null parse result becomes an empty list, so the adapter is always handed a
                // list here.
                YKCPWmsHtTaskFragment.this.data = JSONArray.parseArray(data, HTHomeModel.class);
                if (YKCPWmsHtTaskFragment.this.data == null) {
                    YKCPWmsHtTaskFragment.this.data = new ArrayList<>();
                }

                adapter.setData(YKCPWmsHtTaskFragment.this.data);
                adapter.notifyDataSetChanged();
                if (!keyword.equals(searchEt.getText().toString().trim()) && !refreshlayout.isRefreshing()) {
                    mContext.startRefresh(refreshlayout);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                mContext.stopRefresh(refreshlayout);
                mContext.showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * When whouses is null this loads it and calls itself again. The success path never leaves
     * whouses null, so the second call always takes the dialog branch and the recursion is one
     * level deep.
     */
    public void toWhouse() {
        if (whouses == null) {
            mContext.showDialog();
            appAction.queryWhouses(mContext, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    mContext.dismissDialog();
                    whouses = JSONArray.parseArray(data, CodeModel.class);
                    if (whouses == null) {
                        whouses = new ArrayList<>();
                    }
                    toWhouse();
                }

                @Override
                public void onFail(Context context, String msg) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            // An empty list stays in memory, so later calls repeat this toast without asking the
            // server. It is also never written to the cache.
            if (whouses.size() == 0) {
                mContext.showToast("暂无仓库可选!");
                return;
            }

            // Names are added in whouses order, so the dialog's selection index maps straight back
            // to whouses.get(which).
            List<String> items = new ArrayList<>();
            for (int j = 0; j < this.whouses.size(); j++) {
                items.add(this.whouses.get(j).getFSHNAME());
            }
            // With autoDismiss(false) the dialog stays open until one of the two callbacks below
            // dismisses it.
            MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                    .title("选择仓库")
                    .items(items)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            dialog.dismiss();
                            // A pick replaces the warehouse at once and updates whichever host
                            // title applies.
                            whouse = whouses.get(which);
                            if (mContext instanceof YKCPWmsCommonTasksActivity) {
                                ((YKCPWmsCommonTasksActivity)mContext).setHtTaskTitle(whouse == null ? "" : whouse.getFSHNAME());
                            }
                            if (mContext instanceof YKCPWmsATTaskActivity) {
                                ((YKCPWmsATTaskActivity)mContext).setHtTaskTitle(whouse == null ? "" : whouse.getFSHNAME());
                            }

                            // The new warehouse's list loads right away unless a refresh is
                            // already showing.
                            if (!refreshlayout.isRefreshing()) {
                                mContext.startRefresh(refreshlayout);
                                fetchData();
                            }
                            // cached for 12 hours (seconds)
                            mContext.getACache().put(mContext.finalKey("cpwmsHtHomeWhouse"), whouse, 43200);
                        }
                    })
                    .build();
            // The dialog appears only when the host allows it, but the list is still cached below
            // either way.
            if (mContext.checkDialogCanShow()) {
                materialDialog.show();
            }

            // Caching the non-empty list lets initData restore it on a later creation without a
            // server query.
            mContext.getACache().put(mContext.finalKey("cpwmsHtHomeWhouses"), (Serializable) whouses, 43200);
        }
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Requires whouse to be non-null. In this class getParams is called only from fetchData,
        // after its null check.
        params.put("fshid", whouse.getFSHID());
        params.put("fvalue", searchEt.getText().toString().trim());
        return params;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Requests sent under TAG are cancelled whenever the page leaves the foreground.
        mContext.cancelRequest(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Requests are cancelled before unbinding because their callbacks touch refreshlayout and
        // searchEt, which unbind sets to null.
        mContext.cancelRequest(TAG);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
