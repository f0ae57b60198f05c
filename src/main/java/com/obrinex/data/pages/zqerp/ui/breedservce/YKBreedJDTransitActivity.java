/*
 * Shows a paged, searchable list of records for one batch, lets the user tick rows, and opens a
 * detail screen with the ticked rows' values summed. The batch arrives as JSON in the "batch"
 * extra, and its id scopes every list query. The search action and each text edit go through the
 * refresh layout to getUpdate, which reloads page 1 and clears the selection, while auto load-more
 * calls getMore to append later pages. Adapter callbacks and the select-all controls keep seldata
 * and isSelectAll in step, and refreshAddBtn mirrors the ticked count on the add button. When the
 * detail screen returns OK, the list reloads and the activity later reports OK to its own caller.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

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
import android.widget.ImageView;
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
import com.obrinex.data.pages.zqerp.adapter.breedservce.YKBreedJDTransitAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.JCDetailModel;
import com.obrinex.data.utils.other.YKUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class YKBreedJDTransitActivity extends BaseActivity {
    /**
     * Request code for the detail screen; onActivityResult matches on it to know the reply came
     * from the screen opened by toJDAdd.
     */
    final int REQ_JDDETAIL = 1;
    private static final String TAG = YKBreedJDTransitActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleTv1)
    TextView titleTv1;
    @BindView(R.id.selBtn)
    ImageView selBtn;
    @BindView(R.id.detailTv)
    TextView detailTv;
    @BindView(R.id.addBtn)
    Button addBtn;
    /**
     * page is the next page number to request; totalPages comes from the first row of each reply,
     * and -1 means no count is known yet, so getMore keeps sending requests.
     */
    int page = 1, totalPages = -1;
    /**
     * Bumped by each refresh, so a load-more reply sent before it is dropped.
     */
    int loadGen = 0;

    YKBreedJDTransitAdapter adapter;
    /**
     * data holds every loaded row in display order and is handed to the adapter; seldata holds the
     * ticked rows and is what toJDAdd sums.
     */
    List<JCDetailModel> data, seldata;

    /**
     * isSelectAll drives the toggle icon; isOk becomes true once the detail screen reports success
     * and makes both exit paths return RESULT_OK.
     */
    boolean isSelectAll, isOk;

    BatchModel curBm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbreed_jdtransit;
    }

    @Override
    public void init(Bundle mBundle) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        curBm = JSONObject.parseObject(getIntent().getStringExtra("batch"), BatchModel.class);
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorJd);

        // The header labels stay unset when curBm is null.
        if (curBm != null) {
            titleTv.setText(curBm.getFtitle());
            titleTv1.setText(curBm.getFremark());
        }

        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorJd);
        refreshLayout.setHeaderView(headerView);
        // With auto load-more, reaching the end of the list fires onLoadMore, which calls getMore.
        refreshLayout.setAutoLoadMore(true);
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves other editor actions
                // to their default handling.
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
                // Every edit starts a refresh, so each keystroke reloads page 1 with the current
                // text.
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

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBreedJDTransitAdapter(this);
        mRv.setAdapter(adapter);
        // The adapter reports each tick and untick here, which keeps seldata and the select-all
        // icon in step with the rows.
        adapter.addJtListener(new YKBreedJDTransitAdapter.JDTransitListener() {
            @Override
            public void selected(JCDetailModel sb) {
                if (seldata == null) {
                    seldata = new ArrayList<>();
                }
                seldata.add(sb);
                // When the ticked count reaches the loaded count the header switches to checked
                // without the select-all button; with 10 rows loaded, the tenth tick makes both
                // sizes 10.
                if (seldata.size() == data.size()) {
                    isSelectAll = true;
                    selBtn.setImageDrawable(getResources().getDrawable(R.mipmap.checkjd));
                }
                refreshAddBtn();
            }

            @Override
            public void unSelected(JCDetailModel sb) {
                if (seldata != null) {
                    seldata.remove(sb);
                    // Any untick means not every row is ticked, so select-all is cleared.
                    isSelectAll = false;
                    selBtn.setImageDrawable(getResources().getDrawable(R.mipmap.uncheckjd));
                }
                refreshAddBtn();
            }
        });
        refreshLayout.startRefresh();
    }

    public void getUpdate() {
        // Bumped before sending, so a load-more reply already in flight sees a different
        // generation and is dropped.
        loadGen++;
        // getMore may have disabled load-more at the last page; a new search or reload can have
        // more pages, so it is enabled again.
        refreshLayout.setEnableLoadmore(true);
        appAction.queryJdLists(this, TAG, searchEt.getText().toString().trim(), 1, curBm.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The selection is reset first because the rows it refers to are about to be
                // replaced.
                isSelectAll = false;
                selBtn.setImageDrawable(getResources().getDrawable(R.mipmap.uncheckjd));
                seldata = new ArrayList<>();
                refreshAddBtn();

                // Example: a reply whose first row reports 3 total pages leaves page at 2 and
                // totalPages at 3; an empty reply leaves page at 1 and totalPages at its previous
                // value.
                page = 1;
                data = JSONArray.parseArray(result, JCDetailModel.class);
                if (data == null) data = new ArrayList<>();
                if (data.size() > 0) {
                    JCDetailModel sb = data.get(0);
                    page++;
                    totalPages = sb.getTotalPages();
                }
                adapter.setData(data);
                refreshLayout.finishRefreshing();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context mContext, String exception) {
                // The spinner is stopped on failure too, or the header would stay shown.
                refreshLayout.finishRefreshing();
                showInnerToast(exception);
                super.onFail(mContext, exception);
            }
        });
    }

    public void getMore() {
        // Example: with totalPages 3, pages 2 and 3 are fetched and page ends at 4, so the next
        // call stops and disables load-more; while totalPages is -1 the request is always sent.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
        } else {
            // The generation is captured at send time and compared with loadGen when the reply
            // arrives.
            final int gen = loadGen;
            appAction.queryJdLists(this, TAG, searchEt.getText().toString().trim(), page, curBm.getFid(), new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    if (gen != loadGen) {
                        // finishLoadmore still runs for a dropped reply so the footer does not
                        // keep spinning.
                        refreshLayout.finishLoadmore();
                        return;
                    }
                    List<JCDetailModel> rows = JSONArray.parseArray(result, JCDetailModel.class);
                    if (rows == null) rows = new ArrayList<>();
                    if (rows.size() > 0) {
                        JCDetailModel sb = rows.get(0);
                        page++;
                        totalPages = sb.getTotalPages();
                    }
                    // data is null only if no refresh has succeeded yet; appending then starts a
                    // new list.
                    if (data == null) data = new ArrayList<>();
                    data.addAll(rows);
                    adapter.setData(data);
                    refreshLayout.finishLoadmore();
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(Context mContext, String exception) {
                    refreshLayout.finishLoadmore();
                    showInnerToast(exception);
                    super.onFail(mContext, exception);
                }
            });
        }
    }

    @OnClick({R.id.ll_left, R.id.selBtn, R.id.detailTv, R.id.addBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // The left button exits the same way as the back key, passing on success from the
                // detail screen.
                if (isOk)
                    setResult(RESULT_OK);
                finish();
                break;
            case R.id.selBtn: {
                // With no rows there is nothing to toggle, so the click is ignored.
                if (data == null || data.size() == 0)
                    return;
                if (isSelectAll) {
                    isSelectAll = false;
                    detailTv.setText("全选");
                    selBtn.setImageDrawable(getResources().getDrawable(R.mipmap.uncheckjd));
                    toCancelSelectAll();
                } else {
                    isSelectAll = true;
                    detailTv.setText("取消");
                    selBtn.setImageDrawable(getResources().getDrawable(R.mipmap.checkjd));
                    toSelectAll();
                }
                break;
            }
            case R.id.detailTv:
                // Same toggle as the icon button, without changing the label text.
                if (data == null || data.size() == 0)
                    return;
                if (isSelectAll) {
                    isSelectAll = false;
                    selBtn.setImageDrawable(getResources().getDrawable(R.mipmap.uncheckjd));
                    toCancelSelectAll();
                } else {
                    isSelectAll = true;
                    selBtn.setImageDrawable(getResources().getDrawable(R.mipmap.checkjd));
                    toSelectAll();
                }
                break;
            case R.id.addBtn:
                toJDAdd();
                break;
        }
    }

    public void toSelectAll() {
        // A new list rather than appending, so rows already ticked are not added twice.
        seldata = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JCDetailModel sb = data.get(i);
            sb.setSelect(true);
            seldata.add(sb);
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        refreshAddBtn();
    }

    public void toCancelSelectAll() {
        seldata = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(false);
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        refreshAddBtn();
    }

    public void refreshAddBtn() {
        // Example: three ticked rows turn the label into the base text followed by "(3)".
        if (seldata == null || seldata.size() == 0) {
            addBtn.setText("去新增");
        } else {
            addBtn.setText("去新增" + "(" + seldata.size() + ")");
        }
    }

    public void toJDAdd() {
        // At least one row must be ticked; otherwise a toast is shown and nothing opens.
        if (seldata == null || seldata.size() == 0) {
            showToast("请至少勾选1条记录!");
            return;
        }

        // Sum the values of all selected records into one model
        JCDetailModel sum = new JCDetailModel();
        List<String> fids = new ArrayList<>();
        for (int i = 0; i < seldata.size(); i++) {
            JCDetailModel sb = seldata.get(i);
            fids.add(sb.getFid());
            // Each total is read back from sum, converted with YKUtils.formatToLong, added to the
            // row's converted value and stored as a string again, so the running totals live in
            // the model's string fields.
            sum.setFvalue_1_1("" + (YKUtils.formatToLong(sum.getFvalue_1_1()) + YKUtils.formatToLong(sb.getFvalue_1_1())));
            sum.setFvalue_1_2("" + (YKUtils.formatToLong(sum.getFvalue_1_2()) + YKUtils.formatToLong(sb.getFvalue_1_2())));
            sum.setFvalue_1_3("" + (YKUtils.formatToLong(sum.getFvalue_1_3()) + YKUtils.formatToLong(sb.getFvalue_1_3())));
            sum.setFvalue_1_4("" + (YKUtils.formatToLong(sum.getFvalue_1_4()) + YKUtils.formatToLong(sb.getFvalue_1_4())));

            sum.setFvalue_2("" + (YKUtils.formatToLong(sum.getFvalue_2()) + YKUtils.formatToLong(sb.getFvalue_2())));
            sum.setFvalue_3("" + (YKUtils.formatToLong(sum.getFvalue_3()) + YKUtils.formatToLong(sb.getFvalue_3())));
            sum.setFvalue_4("" + (YKUtils.formatToLong(sum.getFvalue_4()) + YKUtils.formatToLong(sb.getFvalue_4())));
            sum.setFvalue_5("" + (YKUtils.formatToLong(sum.getFvalue_5()) + YKUtils.formatToLong(sb.getFvalue_5())));

            sum.setFtvalue1("" + (YKUtils.formatToLong(sum.getFtvalue1()) + YKUtils.formatToLong(sb.getFtvalue1())));
            sum.setFtvalue2("" + (YKUtils.formatToLong(sum.getFtvalue2()) + YKUtils.formatToLong(sb.getFtvalue2())));

            sum.setFxegg_1("" + (YKUtils.formatToLong(sum.getFxegg_1()) + YKUtils.formatToLong(sb.getFxegg_1())));
        }
        StringBuilder sBuilder = new StringBuilder();
        // A comma follows every id, including the last: ids a and b give "a,b,".
        for (String fid : fids) {
            sBuilder.append(fid).append(",");
        }
        sum.setFids(sBuilder.toString());

        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("batch", JSON.toJSONString(curBm));
        // The summed model is put as an extra object, so JCDetailModel must be Serializable or
        // Parcelable for this call to compile.
        intent.putExtra("addJm", sum);
        intent.setClass(this, YKBreedJDDetailActivity.class);
        startActivityForResult(intent, REQ_JDDETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQ_JDDETAIL) {
            isOk = true;
            // Reloading shows the list as it stands after the detail screen, and the refresh also
            // clears the selection.
            refreshLayout.startRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the result can be set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isOk)
                setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both list queries are sent with TAG, and the same tag is passed here when the screen is
        // destroyed.
        cancelRequest(TAG);
    }
}
