/*
 * A screen for one hatcher, read from the "hatcher" intent extra, that lists rows from
 * querySelectInfos in two modes chosen by the segment control. Mode 0 lists rows that can be
 * checked and sent on together, and mode 1 lists past records that can each be revoked. Every load
 * goes through fetchData, which drops replies whose mode or search text no longer matches the
 * screen. Pull-to-refresh, search, text edits, mode switches and a result from the detail screen
 * all lead there. In mode 0, checked rows gather in seldata and must share one batch value before
 * they are packed into extras for YKZDSelectDetailActivity.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDSelectAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.SegmentControl;

import java.util.ArrayList;
import java.util.List;

public class YKZDSelectActivity extends BaseActivity {
    private static final String TAG = YKZDSelectActivity.class.getSimpleName();
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.imgview)
    ImageView imgview;
    @BindView(R.id.segment_control)
    SegmentControl segmentControl;
    @BindView(R.id.imgbg)
    ConstraintLayout imgbg;
    @BindView(R.id.topsepline)
    View topsepline;
    @BindView(R.id.selBtn)
    Button selBtn;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Mode: 0 is the checkable list and 1 is the revoke list. It starts at 0, and fetchData, the
     * adapter and onActivityResult all branch on it.
     */
    int type;
    HatcherModel curHm;
    /**
     * Rows of mode 0. The check state lives on each row through setSelect.
     */
    List<JDInfoModel> data;//数据
    List<JDInfoModel> rdata;//可撤销的选蛋记录
    /**
     * Holds the same row objects as data, not copies made here, so a refetch that replaces data
     * must also reset this list.
     */
    List<JDInfoModel> seldata;//勾选项
    YKZDSelectAdapter adapter;
    /**
     * toSelectEggs also sets it, to a model built from the first checked row.
     */
    BatchModel curBm;//点击的批次
    /**
     * Loaded on first use by toSelectBatch. It stays null after a failed load, so the next tap
     * tries again.
     */
    List<BatchModel> batchs;
    /**
     * Mirrors the header icon: true when every row of data is in seldata.
     */
    boolean isAllSelect;
    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    final int REQ_SELDETAIL = 1;

    /**
     * Handles the four views that the binding class wires to this method.
     */
    @OnClick({R.id.ll_left, R.id.selBtn, R.id.rightBtn, R.id.imgview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.selBtn:
                toSelectEggs();
                break;
            case R.id.imgview:
                toAllSelect();
                break;
            case R.id.rightBtn:
                toSelectBatch();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initViews reads curHm set by initParams, and initBusiness creates the
        // lists and adapter that fetchData and its reply use.
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykzdselect;
    }

    public void initParams() {
        // Its fid scopes every query, and its ftitle labels the back button.
        curHm = JSONObject.parseObject(getIntent().getStringExtra("hatcher"), HatcherModel.class);
    }

    public void initViews() {
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);//下拉刷新
        leftBtn.setText(curHm.getFtitle());
        rightBtn.setVisibility(View.GONE);
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a load here. Returning false lets other
                // actions take their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshlayout.setRefreshing(true);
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
                // Each edit starts one query; replies for text that no longer matches the field
                // are dropped in fetchData.
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        });
        segmentControl.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                // Index 0 shows the select-all header and select button. Any other index hides
                // them and switches the accent colour to gold.
                if (index == 0) {
                    type = 0;
                    topsepline.setBackground(getResources().getDrawable(R.color.colorMainBg));
                    refreshlayout.setColorSchemeResources(R.color.colorMainBg);
                    searchEt.setHint("搜索选蛋批次");
                    imgbg.setVisibility(View.VISIBLE);
                    imgview.setVisibility(View.VISIBLE);
                    selBtn.setVisibility(View.VISIBLE);
                } else {
                    type = 1;
                    topsepline.setBackground(getResources().getDrawable(R.color.colorGold));
                    refreshlayout.setColorSchemeResources(R.color.colorGold);
                    searchEt.setHint("搜索撤销批次");
                    imgbg.setVisibility(View.GONE);
                    imgview.setVisibility(View.GONE);
                    selBtn.setVisibility(View.GONE);
                }
                // type is set above before this call, because fetchData reads it for both the
                // request kind and the stale-reply check.
                changeToType();
            }
        });
    }

    public void initBusiness() {
        data = new ArrayList<>();
        seldata = new ArrayList<>();
        rdata = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Built with the current type, 0 at this point; changeToType and each reply update it
        // later.
        adapter = new YKZDSelectAdapter(this, type);
        adapter.addZdSelectListener(new YKZDSelectAdapter.ZDSelectListener() {
            @Override
            public void selected(JDInfoModel jim, int pos) {//勾选了
                addSelect(jim, pos);
            }

            @Override
            public void unSelected(JDInfoModel jim, int pos) {//取消勾选
                removeSelect(jim, pos);
            }

            @Override
            public void clicked(JDInfoModel jim, int pos) {//撤销选蛋记录
                toRevokeSelectEgg(jim, pos);
            }
        });
        mRv.setAdapter(adapter);
        // The first load runs 500 ms after setup, with the spinner already shown.
        refreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void fetchData() {
        // For example, type 1 sends "4".
        int ftype = type == 0 ? 3 : 4;//(3可以选蛋的批次 4已经选蛋记录)
        // The text and mode are captured at send time so the reply can be checked against the
        // screen when it arrives.
        final String keywords = searchEt.getText().toString().trim();
        final int reqType = type;
        appAction.querySelectInfos(this, TAG, keywords, curHm.getFid(), ftype + "", new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                // Example: typing "A1" then "A12" sends two queries. If the "A1" reply lands while
                // the field reads "A12", it is ignored and the spinner stays on until the matching
                // reply.
                if (reqType != type || !keywords.equals(searchEt.getText().toString().trim())) {
                    return;
                }
                stopRefresh(refreshlayout);
                // A reply requested before a segment switch or a later edit is dropped above, so
                // the response fills the list of the type it was requested for.
                if (type == 0) {
                    // A null parse result becomes an empty list. The selection is reset because
                    // the rows it pointed to have just been replaced.
                    data = JSONArray.parseArray(response, JDInfoModel.class);
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    isAllSelect = false;
                    seldata = new ArrayList<>();
                    imgview.setImageResource(R.mipmap.unmultichecked);
                } else if (type == 1) {
                    rdata = JSONArray.parseArray(response, JDInfoModel.class);
                    if (rdata == null) {
                        rdata = new ArrayList<>();
                    }
                }
                adapter.setData(type == 0 ? data : rdata);
                adapter.setType(type);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                // Stops the spinner and shows the message, then defers to the base callback.
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void changeToType() {
        // Clears every list and the adapter before fetching, so rows of the previous mode can't be
        // shown or acted on while the new reply loads.
        imgview.setImageResource(R.mipmap.unmultichecked);
        data = new ArrayList<>();
        seldata = new ArrayList<>();
        rdata = new ArrayList<>();
        isAllSelect = false;
        adapter.setType(type);
        adapter.setData(new ArrayList<JDInfoModel>());
        adapter.notifyDataSetChanged();
        refreshlayout.setRefreshing(true);
        fetchData();
    }

    public void toRevokeSelectEgg(final JDInfoModel jim, final int pos) {
        // Only the confirm button sends the revoke; cancelling does nothing.
        YKUtils.tip(context, "提示", "你确定要撤销(" + jim.getFbizdate() + "-" + jim.getFvalue() + ")的选蛋记录吗?", new Callback() {
            @Override
            public void click(View v) {
                confirmRevokeEgg(jim, pos);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void confirmRevokeEgg(final JDInfoModel jim, final int pos) {
        showDialog();
        appAction.revokeSelectEggs(this, TAG, jim.getFid(), jim.getFtext_3(), new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                showToast("撤销选蛋成功!");
                // Finds the row again at reply time instead of trusting pos, since rdata may have
                // been replaced by a refresh or mode switch meanwhile. If the row is gone, nothing
                // is removed.
                int position = rdata.indexOf(jim);
                if (position < 0) {
                    return;
                }
                rdata.remove(jim);
                adapter.setData(rdata);
                // Uses the fresh index, so the rows below shift up correctly.
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void toSelectBatch() {
        // Lazy load. On success the list is stored non-null and the method calls itself, taking
        // the else branch to show the dialog or the empty toast.
        if (batchs == null) {
            showDialog();
            appAction.queryBatchs(this, TAG, "1", "", new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    if (!StringUtils.isBlank(response)) {
                        batchs = JSONArray.parseArray(response, BatchModel.class);
                        // An unparsable or blank reply becomes an empty list, which leads to the
                        // "no batches" toast.
                        if (batchs == null) {
                            batchs = new ArrayList<>();
                        }
                    } else {
                        batchs = new ArrayList<>();
                    }
                    toSelectBatch();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (batchs == null || batchs.size() == 0) {
                showToast("无批次可选择!");
                return;
            }
            // Returns quietly when checkDialogCanShow is false.
            if (!checkDialogCanShow()) {
                return;
            }
            List<String> items = new ArrayList<>();
            for (int p = 0; p < batchs.size(); p++) {
                items.add(batchs.get(p).getFvalue());
            }
            String c_batchno = curBm == null ? "" : curBm.getFvalue();
            new MaterialDialog.Builder(this)
                    .title("选择批次")
                    .content("当前: " + c_batchno)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            dialog.dismiss();
                            BatchModel bm = batchs.get(which);
                            // The first pick always loads. A later pick loads only when both its
                            // id and its value differ from curBm, so picking the current batch
                            // again does nothing.
                            if (curBm == null) {
                                curBm = bm;
                                rightBtn.setText(curBm.getFtitle());
                                refreshlayout.setRefreshing(true);
                                fetchData();
                            } else {
                                if (!bm.getFid().equals(curBm.getFid()) && !bm.getFvalue().equals(curBm.getFvalue())) {
                                    curBm = bm;
                                    rightBtn.setText(curBm.getFtitle());
                                    refreshlayout.setRefreshing(true);
                                    fetchData();
                                }
                            }
                        }
                    }).show();
        }
    }

    /**
     * 全选
     */
    public void toAllSelect() {
        // Toggles the header. Unchecking clears the flag on every row and leaves seldata empty;
        // the flag and icon change even when data is empty.
        if (isAllSelect) {
            isAllSelect = false;
            imgview.setImageResource(R.mipmap.unmultichecked);
            seldata = new ArrayList<>();
            if (data == null || data.size() == 0) {
                return;
            }
            for (int n = 0; n < data.size(); n++) {
                JDInfoModel jim = data.get(n);
                jim.setSelect(false);
                data.set(n, jim);
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } else {
            isAllSelect = true;
            imgview.setImageResource(R.mipmap.multicheck);
            // seldata is rebuilt from scratch so rows checked earlier aren't added twice. Example:
            // with 3 rows and 1 checked, it ends with 3 entries, not 4.
            seldata = new ArrayList<>();
            if (data == null || data.size() == 0) {
                return;
            }
            for (int n = 0; n < data.size(); n++) {
                JDInfoModel jim = data.get(n);
                // Unlike addSelect, this adds every row without comparing batch values, so
                // toSelectEggs still checks for mixed batches.
                jim.setSelect(true);
                data.set(n, jim);
                seldata.add(jim);
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 对分选及编号
     */
    public void toSelectEggs() {
        if (seldata == null || seldata.size() == 0) {
            showToast("请至少勾选一条数据!");
        } else {
            List<String> batchnos = new ArrayList<>();
            long hgTotal = 0;//选蛋总数
            StringBuilder sbfid = new StringBuilder();
            // Example: rows with fid 7 and 9 and ftext_1 "100" and "50" give fids "7,9" and, if
            // formatToLong reads them as 100 and 50, hgTotal 150.
            for (int n = 0; n < seldata.size(); n++) {
                JDInfoModel jim = seldata.get(n);
                sbfid.append(jim.getFid() + ",");
                if (!batchnos.contains(jim.getFvalue())) {
                    batchnos.add(jim.getFvalue());
                }
                hgTotal += YKUtils.formatToLong(jim.getFtext_1());
            }
            // batchnos holds distinct values, so a size of two or more means the checked rows span
            // batches.
            if (batchnos.size() >= 2) {
                showToast("勾选的必须属于同一批次!");
                return;
            }
            // Drops the trailing comma; seldata being non-empty guarantees one exists.
            String fids = sbfid.deleteCharAt(sbfid.lastIndexOf(",")).toString();
            //对分选及编号
            JDInfoModel jim = seldata.get(0);
            // Built from the first checked row alone (ftext_2 as id, fremark as business date),
            // which stands for all of them since they share one value.
            BatchModel bm = new BatchModel();
            bm.setFid(jim.getFtext_2());
            bm.setFvalue(jim.getFvalue());
            bm.setFtitle(jim.getFtitle());
            bm.setFbizdate(jim.getFremark());
            curBm = bm;
            Intent intent = new Intent();
            intent.putExtra("mTitle", mTitle);
            intent.putExtra("curBm", JSON.toJSONString(curBm));
            intent.putExtra("hgTotal", hgTotal);
            intent.putExtra("fids", fids);
            intent.setClass(this, YKZDSelectDetailActivity.class);
            // The result comes back through onActivityResult, which reloads the list.
            startActivityForResult(intent, REQ_SELDETAIL);
        }
    }

    /**
     * 添加到选中
     */
    public void addSelect(JDInfoModel jim, int pos) {
        if (seldata == null) {
            seldata = new ArrayList<>();
        }
        boolean unEqualBatch = false;
        // Each checked row shares one value, so the first mismatch is enough to reject.
        for (int n = 0; n < seldata.size(); n++) {
            JDInfoModel sjim = seldata.get(n);
            if (!sjim.getFvalue().equals(jim.getFvalue())) {
                unEqualBatch = true;
                break;
            }
        }
        if (unEqualBatch) {
            showToast("必须属于同一批次才可以勾选!");
            // Undoes the check on the row and redraws only that position.
            jim.setSelect(false);
            adapter.setData(data);
            adapter.notifyItemChanged(pos);
        } else {
            seldata.add(jim);
            // Example: with 4 rows, checking the 4th after 3 makes 4 == 4, so the header shows
            // all-checked.
            if (seldata.size() == data.size()) {
                isAllSelect = true;
                imgview.setImageResource(R.mipmap.multicheck);
            }
        }
    }

    /**
     * 从选中中移除
     */
    public void removeSelect(JDInfoModel jim, int pos) {
        if (seldata == null || seldata.size() == 0) {
            return;
        }
        // Compared before removing: with 4 of 4 checked, unchecking one clears the header, then
        // seldata drops to 3.
        if (seldata.size() == data.size()) {
            isAllSelect = false;
            imgview.setImageResource(R.mipmap.unmultichecked);
        }
        seldata.remove(jim);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only after a successful return from the detail screen while still in mode 0, and
        // skips if a load is already running.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_SELDETAIL && type == 0) {
            if (!refreshlayout.isRefreshing()) {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the same TAG that each appAction call in this class sends.
        cancelRequest(TAG);
    }
}
