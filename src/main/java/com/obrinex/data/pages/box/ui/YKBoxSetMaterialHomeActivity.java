/*
 * Lists box products from request 21311, filtered by the search text, and writes a product's
 * full-pallet quantity or status back through request 21312. init connects the adapter's tap and
 * long-press callbacks to toEditQty and toToggleStatus. Each of these builds a dialog whose
 * positive button calls toSave, changing one value and taking the other from the row. toSave
 * changes the row object only when the request succeeds, so the list matches the server without a
 * reload. toRefresh skips a load while the spinner is already showing, and onDestroy cancels every
 * request sent under TAG.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxSetMaterialHomeAdapter;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物料设置: the box products, searchable. Tapping one edits its full-pallet quantity, a long
 * press enables or disables it.
 */
public class YKBoxSetMaterialHomeActivity extends BaseActivity {
    /**
     * Every request is sent under this tag, so onDestroy can cancel all of them with one
     * cancelRequest call.
     */
    private static final String TAG = YKBoxSetMaterialHomeActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    YKBoxSetMaterialHomeAdapter adapter;
    /**
     * Replaced as a whole on each successful load; toSave changes its items in place instead of
     * reloading.
     */
    List<BoxModel> data;

    @Override
    public int getLayoutId() {
        return R.layout.box_activity_set_material_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorRed);
        refreshlayout.setColorSchemeResources(R.color.colorRed);
        initListener();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxSetMaterialHomeAdapter(this);
        // The adapter hands rows back as Object: null is ignored and anything else is cast to
        // BoxModel.
        adapter.setShListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                if (obj != null) toEditQty((BoxModel) obj);
            }

            @Override
            public void longClicked(Object obj) {
                if (obj != null) toToggleStatus((BoxModel) obj);
            }
        });
        mRv.setAdapter(adapter);
        toRefresh();
    }

    public void initListener() {
        // A pull calls fetchData directly because the layout is already refreshing; going through
        // toRefresh would drop the load, since isRefreshing would already be true.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a load; for other actions it returns
                // false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyBoard();
                    toRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    public void toRefresh() {
        // While a load is running, a new search is dropped instead of queued; text typed in the
        // meantime is only used by the next load.
        if (!refreshlayout.isRefreshing()) {
            startRefresh(refreshlayout);
            fetchData();
        }
    }

    /**
     * Loads the products matching the search text.
     */
    public void fetchData() {
        Map<String, String> params = new HashMap<>();
        // The trimmed text is sent even when empty, so the server decides what an empty filter
        // returns.
        params.put("fvalue", searchEt.getText().toString().trim());
        appAction.requestData(this, TAG, "21311", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner is stopped on both outcomes so it cannot be left running.
                stopRefresh(refreshlayout);
                data = JSONArray.parseArray(result, BoxModel.class);
                // A null parse result becomes an empty list, so the adapter always gets a list and
                // the rows clear.
                if (data == null) data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 满托数量: how many boxes make a full pallet of this product.
     */
    public void toEditQty(final BoxModel bm) {
        // The input is prefilled with the current fqty. Passing false for empty input keeps the
        // positive button disabled while the field is blank. The input callback is empty because
        // the value is read in onPositive. With autoDismiss off, each button must close the dialog
        // itself.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(bm.getFullname() + " - 满托数量")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入满托数量", bm.getFqty() + "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // For example, "0" gives 0 and is refused with the dialog left open, while
                        // "24" is sent with the row's current status unchanged.
                        int qty = YKUtils.formatToInt(dialog.getInputEditText().getText().toString().trim());
                        if (qty <= 0) {
                            showToast("满托数量必须大于0!");
                            return;
                        }
                        // The dialog is passed along so it closes only once the server accepts the
                        // save.
                        toSave(bm, qty, bm.getFstatus(), dialog);
                    }
                }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Status 0 is disabled, 1 enabled.
     */
    public void toToggleStatus(final BoxModel bm) {
        // Any status other than 0 counts as enabled and maps to 0, and 0 maps to 1, so 1 becomes 0
        // and 0 becomes 1.
        final int status = bm.getFstatus() == 0 ? 1 : 0;
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要" + (status == 0 ? "停用" : "启用") + bm.getFullname() + "吗?")
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Keeps the row's quantity and sends only the new status.
                        toSave(bm, bm.getFqty(), status, dialog);
                    }
                }).build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Saves the product's setting; the row changes only after the server accepted it.
     */
    public void toSave(final BoxModel bm, final int qty, final int status, final MaterialDialog dialog) {
        // The progress dialog is dismissed on both outcomes.
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", bm.getFid());
        params.put("fqty", qty + "");
        // fsbin is sent back unchanged from the row.
        params.put("fsbin", bm.getFsbin());
        params.put("fstatus", status + "");
        appAction.requestData(this, TAG, "21312", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The edit or confirm dialog closes only on success; after a failure it stays open
                // for another try or Cancel.
                dialog.dismiss();
                // The row is changed only now, so a failed save leaves both the list and the
                // dialog as they were.
                bm.setFqty(qty);
                bm.setFstatus(status);
                adapter.notifyDataSetChanged();
                showToast("保存物料设置成功!");
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * The back row closes the screen.
     */
    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests still pending under TAG are cancelled when the screen is destroyed.
        cancelRequest(TAG);
    }
}
