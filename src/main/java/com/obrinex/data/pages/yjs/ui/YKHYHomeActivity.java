/*
 * Shows a searchable, paged list of InfoModel items fetched with request "20331". Pull-to-refresh
 * reloads page 1 and load-more appends later pages. Search text changes and the keyboard search
 * action both start a refresh, which reaches getUpdate through the refresh listener. getUpdate
 * replaces the list and getMore appends to it, and both share the page and totalPages counters. A
 * row click opens a confirm dialog that sends request "20332" with fstatus 2, or opens the details
 * screen; a long click confirms the same request with fstatus 1, and each success, or a details
 * screen returning RESULT_OK, starts another refresh.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.yjs.adapter.YKHYHomeAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKHYHomeActivity extends BaseActivity {
    private static final String TAG =YKHYHomeActivity.class.getSimpleName();
    /**
     * Request code used to recognise the details screen's result in onActivityResult.
     */
    final int REQ_HY_DETAILS=1;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshlayout;

    YKHYHomeAdapter adapter;

    /**
     * The list the adapter shows; getUpdate swaps in a new list on each successful refresh, and
     * getMore appends to whichever list is current.
     */
    List<InfoModel> data;
    /**
     * Next page number for getMore to request; it moves forward only when a response has at least
     * one item, so after page 1 loads with items it is 2.
     */
    int page=1;
    /**
     * Page count read from the first item of the last non-empty response; -1 means none has been
     * read yet, which lets getMore request with no limit.
     */
    int totalPages=-1;

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: the refresh listener must be registered in initListener before
        // initBusiness calls startRefresh, otherwise that first refresh would have no listener to
        // call getUpdate.
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews(){
        tvTitle.setText(mTitle);
        ProgressLayout header = new ProgressLayout(this);
        header.setColorSchemeResources(R.color.colorMainBg);
        refreshlayout.setHeaderView(header);
        // Load-more fires by itself as the list reaches the bottom, calling onLoadMore below.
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

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false for other actions
                // leaves them to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshlayout.startRefresh();
                    closeKeyBoard();
                    return true;
                }
                return false;
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                // Every edit, including each typed character, starts a new refresh that uses the
                // current text as the filter.
                refreshlayout.startRefresh();
            }
        });

    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKHYHomeAdapter(this);
        adapter.setHyListener(new RLListenner() {
            @Override
            public void clicked(int viewId, Object item) {
                InfoModel im = (InfoModel) item;
                // viewId 1 opens the accept dialog and 2 opens details; any other id is ignored.
                if (viewId == 1) {
                    toAccept(im);
                }
                if (viewId == 2) {
                    toDetails(im);
                }
            }

            @Override
            public void longClicked(Object item) {
                InfoModel im = (InfoModel) item;
                toBack(im);
            }
        });
        mRv.setAdapter(adapter);
        // An empty list is shown until the first refresh, started below, returns.
        data = new ArrayList<>();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        refreshlayout.startRefresh();
    }

    public void getUpdate() {
        // Re-enables load-more, since getMore turns it off once the last page has been passed.
        refreshlayout.setEnableLoadmore(true);
        Map<String,String> map = new HashMap<>();
        map.put("pageNumber", "1");
        // Trimmed search text is sent as the filter; an empty field still sends the key with an
        // empty value.
        map.put("fvalue",searchEt.getText().toString().trim());
        appAction.requestData(this, TAG, "20331", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                // Page is reset only when a response arrives, so a failed refresh keeps the old
                // paging state.
                page = 1;
                data = JSONArray.parseArray(response, InfoModel.class);
                // A null parse result becomes an empty list, so the adapter never receives null.
                if (data == null) data = new ArrayList<>();
                // Example: 10 items carrying totalPages 3 set page to 2 and totalPages to 3; an
                // empty response leaves page at 1 and totalPages at its previous value.
                if (data.size() > 0) {
                    page++;
                    totalPages=data.get(0).getTotalPages();
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                refreshlayout.finishRefreshing();
            }

            @Override
            public void onFail(Context context, String response) {
                // The spinner is stopped before the error is shown, so the layout does not stay in
                // the refreshing state.
                refreshlayout.finishRefreshing();
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    public void getMore() {
        // Loads while the next page is within the known count, or while no count is known.
        // Example: with totalPages 3, page becomes 4 after the third page loads, and the next call
        // takes the else branch.
        if (page <= totalPages || totalPages == -1) {
            Map<String,String> map = new HashMap<>();
            map.put("pageNumber", page + "");
            map.put("fvalue", searchEt.getText().toString().trim());
            appAction.requestData(this, TAG, "20331", map, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    List<InfoModel> list = JSONArray.parseArray(response, InfoModel.class);
                    // An empty page adds nothing and leaves page unchanged, so the next load-more
                    // asks for the same page again.
                    if (list == null) list = new ArrayList<>();
                    if (list.size() > 0) {
                        page++;
                        totalPages=list.get(0).getTotalPages();
                    }
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // Appends in place to the list already handed to the adapter, then passes it
                    // again and redraws.
                    data.addAll(list);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    refreshlayout.finishLoadmore();
                }

                @Override
                public void onFail(Context context, String response) {
                    refreshlayout.finishLoadmore();
                    showInnerToast(response);
                    super.onFail(context, response);
                }
            });
        } else {
            // Ends the pending load-more animation and disables further load-more until getUpdate
            // re-enables it.
            refreshlayout.finishLoadmore();
            refreshlayout.setEnableLoadmore(false);
        }
    }

    public void toBack(InfoModel im) {
        // autoDismiss(false) keeps the dialog open while the request runs, so it closes only on
        // success or when the negative button is pressed.
        MaterialDialog builder = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要取消签收样品(" + im.getFnumber() + ")吗?")
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        Map<String,String> map = new HashMap<>();
                        map.put("fid", im.getFid());
                        // Same request as toAccept; only the fstatus value differs, 1 here versus
                        // 2 there.
                        map.put("fstatus", "1");
                        // showDialog is paired with dismissDialog in both callbacks below.
                        showDialog();
                        appAction.requestData(YKHYHomeActivity.this, TAG, "20332", map, new NetworkCallback() {
                            @Override
                            public void onSuccess(String response) {
                                dialog.dismiss();
                                dismissDialog();
                                // On success the list is reloaded from page 1 to show the server's
                                // new state.
                                refreshlayout.startRefresh();
                            }

                            @Override
                            public void onFail(Context context, String response) {
                                // On failure the confirm dialog stays open, so the user can press
                                // confirm again or cancel.
                                dismissDialog();
                                showInnerToast(response);
                                super.onFail(context, response);
                            }
                        });
                    }
                })
                .build();
        // When checkDialogCanShow returns false, the built dialog is never shown.
        if (checkDialogCanShow()) builder.show();
    }

    public void toAccept(InfoModel im) {
        // Same dialog flow as toBack, but sending fstatus 2.
        MaterialDialog builder = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要签收样品(" + im.getFnumber() + ")吗?")
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        Map<String,String> map = new HashMap<>();
                        map.put("fid", im.getFid());
                        map.put("fstatus", "2");
                        showDialog();
                        appAction.requestData(YKHYHomeActivity.this, TAG, "20332", map, new NetworkCallback() {
                            @Override
                            public void onSuccess(String response) {
                                dialog.dismiss();
                                dismissDialog();
                                // Marks the clicked item locally before the list is reloaded.
                                im.setFstatus(2);
                                // The refresh is posted on the title view's message queue and runs
                                // 200 ms later instead of at once.
                                tvTitle.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        refreshlayout.startRefresh();
                                    }
                                },200);
                            }

                            @Override
                            public void onFail(Context context, String response) {
                                dismissDialog();
                                showInnerToast(response);
                                super.onFail(context, response);
                            }
                        });
                    }
                })
                .build();
        if (checkDialogCanShow()) builder.show();
    }

    public void toDetails(InfoModel im) {
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        // The item is passed as an extra, so InfoModel must be Serializable or Parcelable.
        intent.putExtra("im", im);
        intent.setClass(this, YKHYDetailsActivity.class);
        startActivityForResult(intent, REQ_HY_DETAILS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the details screen reloads the list; any other result
        // leaves it as is.
        if (requestCode == REQ_HY_DETAILS && resultCode == RESULT_OK) {
            refreshlayout.startRefresh();
        }
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykhyhome;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests this screen started, since each one is sent with TAG.
        cancelRequest(TAG);
    }
}
