/*
 * Shows the user's address list, lets them filter it, and supports add, edit and delete. With type
 * 1, a tap returns the chosen address as JSON. Setup shows a cached unfiltered list if it is
 * non-empty; otherwise it posts a network load. fetchData rebuilds the list from the response and
 * refreshes the cache only when no filter is active. delAddress follows the same cache rule after
 * removing a row. Any RESULT_OK from the edit screen triggers a fresh fetch.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.zqerp.adapter.other.YKAddressAdapter;
import com.obrinex.data.pages.zqerp.bean.AddressModel;
import com.obrinex.data.utils.other.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YKAddressActivity extends BaseActivity {
    private static final String TAG = YKAddressActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.addBtn)
    Button addBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.searchEt)
    EditText searchEt;

    /**
     * Null until a cache hit or the first successful response. The adapter is first built with
     * this null value.
     */
    List<AddressModel> data;
    YKAddressAdapter adapter;
    /**
     * The two request codes are not told apart in onActivityResult; any RESULT_OK triggers a
     * refetch.
     */
    final int REQ_ADD = 0x1;
    final int REQ_EDIT = 0x2;
    /**
     * Only 1 makes a tap return the address; any other value ignores didSel.
     */
    int type;

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        type = getIntent().getIntExtra("type", 0);
    }

    public void initViews() {
        tvTitle.setText("收货地址");

        refreshLayout.setColorSchemeResources(R.color.colorMainBg);
    }

    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshLayout.setRefreshing(true);
                    fetchData();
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
                // Every edit fetches, even while a load is running. Responses for older text are
                // discarded by the check in fetchData.
                if (!refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(true);
                }
                fetchData();
            }
        });
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKAddressAdapter(this, data);
        mRv.setAdapter(adapter);
        adapter.addAddressListener(new YKAddressAdapter.AddressListener() {
            @Override
            public void didSel(int idx, AddressModel am) {
                if (type == 1) {
                    Intent in = new Intent();
                    in.putExtra("am", JSONObject.toJSONString(am));
                    setResult(Activity.RESULT_OK, in);
                    finish();
                }
            }

            @Override
            public void didEdit(int idx, AddressModel am) {
                Intent in = new Intent();
                in.setClass(YKAddressActivity.this, YKEditAddressActivity.class);
                in.putExtra("am", JSONObject.toJSONString(am));
                startActivityForResult(in, REQ_EDIT);
            }

            @Override
            public void didDel(int idx, AddressModel am) {
                delAddress(am);
            }
        });

        // The cache key comes from finalKey1("shaddress"). A null or empty cached list falls back
        // to the delayed network load.
        Object obj = (List<AddressModel>) getACache().getAsObject(finalKey1("shaddress"));
        if (obj == null) {
            refreshUI();
        } else {
            // A non-empty cache hit skips the network entirely. Fresh data then arrives only on a
            // swipe, a search, or a return from the edit screen.
            List<AddressModel> drAms = (List<AddressModel>) obj;
            if (drAms.size() > 0) {
                data = drAms;
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            } else {
                refreshUI();
            }
        }
    }

    public void refreshUI() {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void fetchData() {
        // The query is captured as a final value so the callback can compare it with the field's
        // text when the response arrives.
        final String query = searchEt.getText().toString().trim();
        appAction.queryShAddressLists(this, TAG, query, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                // Drops a stale response. For example, a request sent for "a" that returns after
                // the user typed "ab" is ignored, and the spinner is left for the "ab" request.
                if (!query.equals(searchEt.getText().toString().trim()))
                    return;
                stopRefresh(refreshLayout);

                if (!StringUtils.isBlank(response)) {
                    // If parsing yields null, the list and the adapter are left unchanged; the
                    // spinner has already stopped.
                    JSONArray ja = JSONArray.parseArray(response);
                    if (ja != null) {
                        // Reuses the existing list instance, clearing it, instead of allocating a
                        // new one.
                        if (data == null)
                            data = new ArrayList<>();
                        else
                            data.clear();
                        for (int i = 0; i < ja.size(); i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            AddressModel am = new AddressModel();
                            // Maps the server fields onto the model: ftext_1 is the name, fvalue
                            // the phone, and fremark the address.
                            am.setFid(jo.getString("fid"));
                            am.setName(jo.getString("ftext_1"));
                            am.setPhone(jo.getString("fvalue"));
                            am.setAddress(jo.getString("fremark"));
                            am.setFtitle(jo.getString("ftitle"));

                            data.add(am);
                        }

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        // Only the unfiltered list is cached, for 24*60*60 = 86400 seconds, so
                        // filtered results never overwrite the full list.
                        if (query.length() == 0)
                            getACache().put(finalKey1("shaddress"), (Serializable) data, 24 * 60 * 60);
                    }
                } else {
                    // A blank response shows an empty list but does not touch the cache.
                    data = new ArrayList<>();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                // The spinner stops on failure whatever the current search text is.
                stopRefresh(refreshLayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.addBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.addBtn:
                Intent in = new Intent();
                in.setClass(this, YKEditAddressActivity.class);
                startActivityForResult(in, REQ_ADD);
                break;
        }
    }

    public void delAddress(AddressModel model) {
        showDialog();
        appAction.delAddress(this, TAG, model.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // The index must be read before remove, so that notifyItemRemoved gets the row's
                // old position.
                int idx = data.indexOf(model);
                data.remove(model);
                adapter.notifyItemRemoved(idx);
                // Same cache rule as fetchData: the cache is rewritten only when the search field
                // is empty.
                if (searchEt.getText().toString().trim().length() == 0)
                    getACache().put(finalKey1("shaddress"), (Serializable) data, 24 * 60 * 60);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches using the current search text, whichever screen returned the result.
        if (resultCode == Activity.RESULT_OK) {
            startRefresh(refreshLayout);
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykaddress;
    }
}
