/*
 * The screen has two requests that fetchData runs side by side. One loads the unconfirmed demands,
 * filtered by the search text, and numbers them. The other loads two totals for the middle labels.
 * A row callback of type 1 opens YKPageSearchActivity, remembers the row in selcim and, when the
 * result comes back, writes the chosen supplier into that row. A row callback of type 2 asks for
 * an optional reason and returns the demand, then removes it from the list locally. confirmDemands
 * sends every row that has a supplier and a positive price as one JSON parameter, then reloads.
 */
package com.obrinex.data.pages.purchase.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.purchase.adapter.YKDemandConfirmAdapter;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.pages.purchase.bean.PSModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购需求的确认: 查询未确认的采购需求, 选取供应商后确认或退回需求
 */
public class YKDemandConfirmActivity extends BaseActivity {
    /**
     * Tag for every request sent from this screen; onDestroy cancels by it.
     */
    private static final String TAG = YKDemandConfirmActivity.class.getSimpleName() ;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.midleftTv)
    TextView midleftTv;
    @BindView(R.id.midrightTv)
    TextView midrightTv;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.botBtn)
    Button botBtn;

    YKDemandConfirmAdapter adapter ;
    /**
     * Rows from the last fetch, each numbered by Fseq. toBackDemand and onActivityResult find rows
     * in it with indexOf.
     */
    List<CGInfoModel> data ;

    /**
     * The row waiting for a supplier choice. toSelectSupplier sets it and onActivityResult reads
     * it.
     */
    CGInfoModel selcim ;
    /**
     * Request code that onActivityResult checks before applying a supplier result.
     */
    final int REQ_SUPPLIER = 1 ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykdemand_confirm;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews() ;
        initListener() ;
        initBusiness() ;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData() ;
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads with the trimmed text and hides the keyboard, and
                // returning true consumes it. Any other action returns false so the default
                // handling goes on.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    startRefresh(refreshlayout);
                    fetchData();
                    closeKeyBoard();
                    return true ;
                }
                return  false;
            }
        });
    }
    public void initBusiness() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) ;
        mRv.setLayoutManager(layoutManager);
        adapter = new YKDemandConfirmAdapter(this) ;
        mRv.setAdapter(adapter);

        // Type 1 picks a supplier and type 2 returns the demand; any other type does nothing.
        adapter.addDcListener(new RLListenner() {
            @Override
            public void clicked(int type, Object content) {
                CGInfoModel cim = (CGInfoModel) content ;
                if (type == 1) {//选择供应商
                    toSelectSupplier(cim) ;
                }
                if (type == 2) {//退回需求
                    toBackDemand(cim) ;
                }
            }
        });

        // setRefreshing(true) does not fire onRefresh, so the first load calls fetchData itself,
        // after a 500 ms delay.
        refreshlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData() ;
            }
        }, 500);
    }

    /**
     * Only the list request stops the spinner. The totals request is independent and leaves the
     * labels unchanged on failure.
     */
    public void fetchData() {
        appAction.queryUnConfirmedDemands(this, TAG, searchEt.getText().toString().trim(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshlayout);
                data = JSONArray.parseArray(result, CGInfoModel.class) ;
                if (data == null) {
                    data = new ArrayList<>() ;
                }
                // Numbers the rows from 1, so the third row gets 3. This number appears in the
                // supplier page title and in the return dialog.
                for (int i=0;i<data.size();i++) {
                    CGInfoModel cim = data.get(i) ;
                    cim.setFseq(i+1);
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String errormsg) {
                stopRefresh(refreshlayout);
                showInnerToast(errormsg);
                super.onFail(context, errormsg);
            }
        });

        appAction.queryDemandsAmt(this, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                JSONArray jsonArray = JSONArray.parseArray(result) ;
                // An empty result, or a null first element, leaves both labels as they were. Only
                // the first object is read.
                if (jsonArray == null || jsonArray.size() <= 0) {
                    return;
                }
                JSONObject jsonObject = jsonArray.getJSONObject(0) ;
                if (jsonObject == null) {
                    return;
                }

                // getDoubleValue yields 0 for a missing key, so the label then shows 0.00.
                midleftTv.setText(String.format("%.2f", jsonObject.getDoubleValue("FWAMT")));
                midrightTv.setText(String.format("%.2f", jsonObject.getDoubleValue("FMAMT")));
            }

            @Override
            public void onFail(Context context, String errormsg) {
                showInnerToast(errormsg);
                super.onFail(context, errormsg);
            }
        });
    }

    /**
     * 选择供应商
     * @param cim
     */
    public void toSelectSupplier(CGInfoModel cim) {
        Intent intent = new Intent() ;
        // The title joins the sequence number, the product name and a suffix, for example
        // "2.<name>-" followed by the suffix for row 2.
        intent.putExtra("mTitle", cim.getFseq() +"."+cim.getFproductname()+"-选取供应商");
        intent.setClass(this,YKPageSearchActivity.class);
        this.startActivityForResult(intent,REQ_SUPPLIER);
        // selcim is assigned after the launch, which is fine because the result only arrives once
        // this method has returned.
        selcim = cim ;
    }

    /**
     * 退回需求
     * @param cim
     */
    public void toBackDemand(CGInfoModel cim) {
        // Nothing is shown when checkDialogCanShow reports false.
        if (!checkDialogCanShow()) {
            return;
        }
        // The row's position is taken now, before the dialog opens, and is used to remove the row
        // once the server accepts the return.
        final int index = data.indexOf(cim) ;

        new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要退回("+cim.getFseq() +"."+cim.getFcreateusername()+"-" +cim.getFproductname()+")的采购需求吗?")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入退回原因,选填", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        // Works on a copy of data. After success, the copy without the returned
                        // row becomes both data and the adapter's list.
                        final List<CGInfoModel> cims = new ArrayList<>() ;
                        for (int i=0;i<data.size();i++) {
                            cims.add(data.get(i)) ;
                        }
                        // The input callback does nothing, so the reason is read from the dialog's
                        // edit text when the user presses the positive button. An empty reason is
                        // allowed.
                        String backReason = dialog.getInputEditText().getText().toString().trim() ;
                        showDialog();
                        // Sends the row's fid, a fixed 4 and the reason to backDemand.
                        appAction.backDemand(YKDemandConfirmActivity.this, TAG, cim.getFid(),4,backReason, new NetworkCallback() {
                            @Override
                            public void onSuccess(String result) {
                                dismissDialog();
                                showToast("退回成功!");
                                // Removes by the position captured earlier, not by object.
                                cims.remove(index) ;
                                data = cims ;
                                adapter.setData(cims);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFail(Context context, String errormsg) {
                                dismissDialog();
                                showInnerToast(errormsg);
                                super.onFail(context, errormsg);
                            }
                        });
                    }
                })
                .show();
    }

    public void toDay() {

    }

    public void toMonth() {

    }

    /**
     * 确认需求
     */
    public void confirmDemands() {
        // The first check covers a missing or empty list. The second check, below, covers a list
        // where no row qualifies.
        if (data == null || data.size() == 0) {
            showToast("无数据可确认!");
            return ;
        }

        final List<Map<String,String>> list = new ArrayList<>() ;
        for (int i=0;i<data.size();i++) {
            // A row is sent only when it has a non-empty supplier id, a non-empty supplier name
            // and a price above 0. With three rows where one lacks a supplier, two entries are
            // sent.
            CGInfoModel cim = data.get(i) ;
            //需求ID,供应商ID,采购价
            if (cim.getFsupplierid().length()>0 && cim.getFsupplier().length()>0 && cim.getFprice()>0) {
                Map<String,String> map = new HashMap<>() ;
                map.put("fid",cim.getFid()) ;
                map.put("fsupplierid",cim.getFsupplierid()) ;
                // The price is sent as a two-decimal string, so 3.456 becomes "3.46".
                map.put("fprice",String.format("%.2f",cim.getFprice()));
                list.add(map) ;
            }
        }

        if (list.size()==0) {
            showToast("无数据可确认!");
            return ;
        }

        // The request is only sent after the user accepts the YKUtils.tip prompt; cancelling does
        // nothing.
        YKUtils.tip(context, getString(R.string.tip), "你确定要确认采购需求吗?", new Callback() {
            @Override
            public void click(View view) {
                Map<String,String> params = new HashMap<>() ;
                // The whole list goes as one JSON string under the key dataList.
                params.put("dataList", JSON.toJSONString(list)) ;

                showDialog();
                appAction.confirmDemands(YKDemandConfirmActivity.this, TAG, params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("确认采购需求成功!");
                        // Reloads after success, unless a refresh is already running.
                        if (!refreshlayout.isRefreshing()) {
                            refreshlayout.setRefreshing(true);
                            fetchData() ;
                        }
                    }

                    @Override
                    public void onFail(Context context, String errormsg) {
                        dismissDialog();
                        showInnerToast(errormsg);
                        super.onFail(context, errormsg);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SUPPLIER && resultCode == RESULT_OK &&data!= null) {
            // index is -1 when there is no pending row, no list, or when indexOf no longer finds
            // the row. In those cases the result is ignored.
            int index = (selcim == null || this.data == null) ? -1 : this.data.indexOf(selcim) ;
            if (index < 0) {
                return;
            }
            // The PSModel comes from the "content" extra. Its title becomes the supplier name and
            // its fid becomes the supplier id, and only that row is redrawn.
            PSModel psm = (PSModel) data.getSerializableExtra("content");
            selcim.setFsupplier(psm.getFtitle());
            selcim.setFsupplierid(psm.getFid());
            adapter.setData(this.data) ;
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any requests still pending under TAG when the screen goes away.
        cancelRequest(TAG) ;
    }

    /**
     * ll_left closes the screen and botBtn runs confirmDemands. The top-left and middle-left views
     * go to toDay, and the top-right and middle-right views go to toMonth.
     */
    @OnClick({R.id.ll_left, R.id.topleftTv, R.id.toprightTv, R.id.midleftTv, R.id.midrightTv, R.id.botBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish() ;
                break;
            case R.id.topleftTv:
                toDay() ;
                break;
            case R.id.toprightTv:
                toMonth() ;
                break;
            case R.id.midleftTv:
                toDay() ;
                break;
            case R.id.midrightTv:
                toMonth() ;
                break;
            case R.id.botBtn:
                confirmDemands() ;
                break;
        }
    }
}
