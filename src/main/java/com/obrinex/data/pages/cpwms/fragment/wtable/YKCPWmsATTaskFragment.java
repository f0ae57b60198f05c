/*
 * Loads a warehouse table's task list for a scanned or cached table number and runs two per-task
 * flows: inbound to a pallet (type 1) and adding goods to a pallet that already holds the same
 * product (type 2). The host activity supplies caching, progress dialogs, tag reading and pallet
 * checks, and feeds scans back through scannedBar and scannedRfid, which route by the type set on
 * a row click. The fields curAm, mTpNo, fqty and type hold the operation in progress and are
 * cleared when the inbound or add dialog is dismissed. All requests pass TAG, so onDestroyView can
 * cancel them together.
 */
package com.obrinex.data.pages.cpwms.fragment.wtable;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsATTaskAdapter;
import com.obrinex.data.pages.cpwms.bean.ATTaskModel;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsATTaskActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKInputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Must be hosted by YKCPWmsATTaskActivity, because onActivityCreated casts getActivity() to that
 * class and another host would throw ClassCastException.
 */
public class YKCPWmsATTaskFragment extends Fragment {
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Assigned in onActivityCreated, so every init step and callback that uses it runs after that
     * point.
     */
    YKCPWmsATTaskActivity mContext;
    YKCPWmsATTaskAdapter adapter;
    AppAction appAction;
    private final static String TAG = YKCPWmsATTaskFragment.class.getSimpleName();
    /**
     * Current table number, restored from the cache in initViews and replaced by receiveTasks;
     * while blank, fetchData only stops the spinner.
     */
    String atNo;
    /**
     * Last list from fetchData; toConfirmInt removes a finished task from it instead of reloading.
     */
    List<ATTaskModel> data;

    /**
     * Shared by the withdraw, inbound and add dialogs; each one checks isShowing before building,
     * so only one of them is open at a time, and each dismiss listener sets it back to null.
     */
    MaterialDialog showDg; // 列表操作信息提示
    /**
     * Pallet label inside the inbound dialog; showIntDialog and toInputTpNo write the pallet
     * number only while it is set.
     */
    TextView tpTv;
    TextView goodsBtn;
    TextView brandBtn;
    TextView qtyBtn;

    ConstraintLayout tpbg;
    ConstraintLayout goodsbg;
    ConstraintLayout brandbg;
    ConstraintLayout qtybg;

    /**
     * Task picked by the last row click; scannedRfid ignores scans while it is null.
     */
    ATTaskModel curAm;
    /**
     * Pallet number sent as fcontainerid; comes from a scan, the manual entry dialog or the add
     * dialog.
     */
    String mTpNo;
    /**
     * Starts as the task's fpqty when the inbound dialog opens, can be changed by toQty, and
     * returns to 0 on dismiss.
     */
    double fqty; // 入库数

    /**
     * 1 means inbound, 2 means add, 0 means idle; it selects which stock check a pallet scan
     * triggers.
     */
    int type;

    /**
     * Upper bound for toQty; with the lower check being greater than 0, accepted inbound counts
     * are 1 to 200.
     */
    static final int MAX_AT_INTPUT = 200;

    public static YKCPWmsATTaskFragment newInstance() {
        return new YKCPWmsATTaskFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(R.layout.fragment_yk_cp_wms_at_task,
                container, false);
        // Binds mRv and refreshlayout, which every later step uses.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = (YKCPWmsATTaskActivity) getActivity();
        // The shared request helper used for every call in this fragment.
        appAction = ((YKApp) mContext.getApplication()).getAppAction();
        init(savedInstanceState);
    }

    /**
     * Order matters: initViews loads atNo, and initBusiness schedules the first fetchData that
     * reads it.
     */
    public void init(@Nullable Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }

    private void initViews() {
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
        // An empty default means no table has been received yet.
        atNo = mContext.getACache().getAsString(mContext.finalKey("attasksatno"), "");
    }

    private void initListener() {
        // Pull-to-refresh reloads the list for the current atNo.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    private void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YKCPWmsATTaskAdapter(mContext);
        mRv.setAdapter(adapter);
        // Row tag 1 starts inbound and tag 2 starts add; any other tag is ignored. A long press
        // asks to withdraw the task.
        adapter.setTaListener(new RLListenner() {
            @Override
            public void clicked(int tag, Object obj) {
                final ATTaskModel am = (ATTaskModel) obj;
                if (tag == 1) {
                    toInt(am);
                } else if (tag == 2) {
                    toAdd(am);
                }
            }

            @Override
            public void longClicked(Object obj) {
                ATTaskModel am = (ATTaskModel) obj;
                toBack(am);
            }
        });

        // The first load waits 500 ms and turns the spinner on, so the isRefreshing guards in
        // other methods skip a second fetch while it runs.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    /**
     * Replaces data and the adapter contents with the task list for atNo, sent with ftype "3";
     * success and failure both stop the spinner.
     */
    private void fetchData() {
        if (StringUtils.isBlank(atNo)) {
            mContext.stopRefresh(refreshlayout);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("fwtable", atNo);
        params.put("ftype", "3");
        appAction.requestData(mContext, TAG, "20987", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.stopRefresh(refreshlayout);
                // A null parse result becomes an empty list, so the adapter and later removals
                // always get a list.
                data = JSONArray.parseArray(result, ATTaskModel.class);
                if (data == null) {
                    data = new ArrayList<>();
                }
                for (ATTaskModel am : data) {
                    // Per-piece weight is total weight over piece count, e.g. fwqty 120 and fpqty
                    // 40 give 3.0; tasks with a zero count keep their parsed fweight, which avoids
                    // dividing by zero.
                    if (am.getFpqty() != 0) {
                        am.setFweight(am.getFwqty() / am.getFpqty()); // 单件重量
                    }
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String message) {
                super.onFail(context, message);
                mContext.stopRefresh(refreshlayout);
                mContext.showInnerToast(message);
            }
        });
    }

    /**
     * Takes a new table number: it is stored and cached before the request, so it is kept even if
     * the request fails. dg is an optional dialog closed on success, and matName is used only in
     * the success toast.
     */
    public void receiveTasks(MaterialDialog dg, final String atNo, final String matName) {
        this.atNo = atNo;
        mContext.getACache().put(mContext.finalKey("attasksatno"), atNo);
        mContext.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fwtable", atNo);
        appAction.requestData(mContext, TAG, "20989", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                mContext.showToast("接受" + matName + "任务成功!");
                if (dg != null) {
                    dg.dismiss();
                }
                // 接单后获取列表
                if (refreshlayout.isRefreshing()) {
                    return;
                }
                fetchData();
            }

            @Override
            public void onFail(Context context, String message) {
                super.onFail(context, message);
                mContext.dismissDialog();
                mContext.showInnerToast(message);
            }
        });
    }

    /**
     * Withdraw is offered only for tasks whose status is "1"; a long press while another dialog is
     * open is ignored.
     */
    private void toBack(ATTaskModel am) {
        if (!am.getFstatus().equals("1")) {
            mContext.showToast("只有未完成状态才可以撤回!");
            return;
        }
        if (showDg != null && showDg.isShowing()) {
            return;
        }
        showDg = new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("你确定要撤回此任务吗?")
                .autoDismiss(false)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Frees the slot so the next long press can open a new dialog.
                        showDg = null;
                    }
                })
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        mContext.showDialog();
                        Map<String, String> params = new HashMap<>();
                        params.put("fid", am.getFid());
                        // Withdraws by the task's fid and, on success, reloads the list unless a
                        // refresh is already running.
                        appAction.requestData(mContext, TAG, "20990", params, new NetworkCallback() {
                            @Override
                            public void onSuccess(String result) {
                                mContext.dismissDialog();
                                mContext.showInnerToast("撤回成功!");
                                dialog.dismiss();
                                if (refreshlayout.isRefreshing()) {
                                    return;
                                }
                                fetchData();
                            }

                            @Override
                            public void onFail(Context context, String message) {
                                super.onFail(context, message);
                                mContext.dismissDialog();
                                mContext.showInnerToast(message);
                            }
                        });
                    }
                }).build();
        // When the activity refuses to show it, showDg stays built but not showing, and the
        // isShowing checks elsewhere then treat the slot as free.
        if (mContext.checkDialogCanShow()) {
            mContext.configBigMaterialDialog(showDg);
            showDg.show();
        }
    }

    /**
     * 入库
     * @param am
     */
    private void toInt(ATTaskModel am) {
        // Opens the inbound dialog at once with an empty pallet and starts tag reading; a later
        // scan reaches showIntDialog, which fills in the open dialog.
        curAm = am;
        type = 1;
        mContext.readTag();
        showIntDialog(null);
    }

    /**
     * 加货
     * @param am
     */
    private void toAdd(ATTaskModel am) {
        curAm = am;
        // No dialog yet: the add dialog opens only after a scanned pallet's stock matches this
        // task.
        type = 2;
        mContext.readTag();
    }

    // 二维码
    public void scannedBar(String rfid) {
        // A barcode is taken as a table number and accepted directly; it is ignored while the list
        // is refreshing, and the success toast then shows no name.
        if (refreshlayout.isRefreshing()) {
            return;
        }
        receiveTasks(null, rfid, "");
    }

    // rfid 扫码
    public void scannedRfid(String rfid, String tpNo) {
        // 不是合法托盘
        if (!mContext.checkTp(tpNo)) {
            // Pallets failing the activity's check are rejected before any request is made.
            mContext.showToast("托盘不合法!");
            return;
        }
        // Scans with type 0 or no selected task do nothing.
        if (type == 1 && curAm != null) {
            queryLiveStoreInt(tpNo);
        } else if (type == 2 && curAm != null) {
            queryLiveStore(tpNo);
        }
    }

    /**
     * 查询实时库存
     * @param tpNo
     */
    private void queryLiveStoreInt(final String tpNo) {
        // Empty stock on the pallet opens the inbound dialog directly; any stock asks for
        // confirmation first.
        mContext.showProgressDialog("", false);
        appAction.queryLiveStock(mContext, TAG, tpNo, 1, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                List<StoreInfo> infos = JSONArray.parseArray(result, StoreInfo.class);
                // 无库存
                if (infos == null || infos.size() == 0) {
                    showIntDialog(tpNo);
                } else {
                    showIntHasStoreDialog(tpNo);
                }
            }

            @Override
            public void onFail(Context context, String message) {
                super.onFail(context, message);
                mContext.dismissDialog();
                mContext.showInnerToast(message);
            }
        });
    }

    private void showIntHasStoreDialog(final String tpNo) {
        // Not cancelable, so the user has to choose; confirming continues into showIntDialog with
        // the same pallet.
        MaterialDialog dw = new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("托盘: " + tpNo + "已有库存, 你还要入库吗?")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        showIntDialog(tpNo);
                    }
                }).build();
        if (mContext.checkDialogCanShow()) {
            mContext.configBigMaterialDialog(dw);
            dw.show();
        }
    }

    private void showIntDialog(final String tpNo) {
        // If a dialog is already open, this only updates the pallet label and mTpNo; this is how a
        // scan after toInt fills in the pallet on the open inbound dialog.
        if (showDg != null && showDg.isShowing()) {
            if (tpTv != null) {
                tpTv.setText(tpNo);
                mTpNo = tpNo;
            }
            return;
        }
        showDg = new MaterialDialog.Builder(mContext)
                .title("入库")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.attask_int_view, true)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Resets the whole inbound operation, so later scans are ignored until
                        // another row is clicked.
                        showDg = null;
                        curAm = null;
                        mTpNo = null;
                        tpTv = null;
                        type = 0;
                        fqty = 0;
                    }
                })
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The dialog stays open here; toConfirmInt closes it only after the server
                        // accepts.
                        toConfirmInt();
                    }
                })
                .build();
        if (mContext.checkDialogCanShow()) {
            mContext.configBigMaterialDialog(showDg);
            showDg.show();
        } else {
            // When the dialog cannot be shown, the view lookup and listeners below are skipped.
            return;
        }
        View view = showDg.getCustomView();
        tpbg = view.findViewById(R.id.tpbg);
        tpTv = view.findViewById(R.id.tpTv);
        goodsbg = view.findViewById(R.id.goodsbg);
        goodsBtn = view.findViewById(R.id.goodsBtn);
        brandbg = view.findViewById(R.id.brandbg);
        brandBtn = view.findViewById(R.id.brandBtn);
        qtybg = view.findViewById(R.id.qtybg);
        qtyBtn = view.findViewById(R.id.qtyBtn);
        tpTv.setText(tpNo);
        mTpNo = tpNo;
        if (curAm != null) {
            goodsBtn.setText(curAm.getFproductname());
            brandBtn.setText(curAm.getFbrandname());
            // The count is shown without decimals, e.g. 12.0 becomes "12"; fqty starts at that
            // count, so confirming without editing sends the full task quantity.
            qtyBtn.setText(String.format("%.0f", curAm.getFpqty()));
            fqty = curAm.getFpqty();
        }
        // A tap restarts tag reading so another pallet can be scanned into this dialog.
        tpbg.setOnClickListener((v) -> {
            type = 1;
            mContext.readTag();
        });
        // A long press stops tag reading and switches to manual pallet entry. Returning true keeps
        // the click listener from also firing and restarting tag reading.
        tpbg.setOnLongClickListener((v) ->{
            type = 1;
            mContext.stopReadTag();
            toInputTpNo();
            return true;
        });
        // A tap lets the user change the inbound count.
        qtybg.setOnClickListener((v) -> toQty());
    }

    /**
     * Manual pallet entry: the positive handler checks the number itself because autoDismiss is
     * off, and the input callback does nothing.
     */
    private void toInputTpNo() {
        MaterialDialog dw = new MaterialDialog.Builder(mContext)
                .autoDismiss(false)
                .title("输入托盘编号")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入托盘编号, 1001-9998之间!", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> {
                    EditText et = dialog.getInputEditText();
                    String inputStr = et.getText().toString().trim();
                    int inputNo = YKUtils.formatToInt(inputStr);
                    // Accepts 1001 to 9998 inclusive, e.g. 1000 and 9999 are rejected; a rejected
                    // entry clears the field and keeps the dialog open.
                    if (inputNo < 1001 || inputNo > 9998) {
                        mContext.showToast("托盘不合法!");
                        et.setText("");
                    } else {
                        dialog.dismiss();
                        // The number is applied only while the inbound dialog's label exists.
                        if (tpTv != null) {
                            tpTv.setText(inputStr);
                            mTpNo = inputStr;
                        }
                    }
                }).build();
        if (mContext.checkDialogCanShow()) {
            dw.show();
        } else {
            return;
        }
    }

    /**
     * Edits the inbound count, starting from the current label text.
     */
    public void toQty() {
        final YKInputDialog dg = new YKInputDialog(mContext,
                "提示", qtyBtn.getText().toString().trim(),
                "入库数", InputType.TYPE_CLASS_NUMBER,
                new YKInputDialog.InputDialogListenner() {

                    @Override
                    public void didInput(String input) {
                        int intput = YKUtils.formatToInt(input);
                        // e.g. 0 or 201 is rejected with a toast and leaves fqty unchanged, while
                        // 150 updates both the label and fqty.
                        if (intput <= 0 || intput > MAX_AT_INTPUT) {
                            mContext.showToast("入库数量必须在0-" + MAX_AT_INTPUT + "之间!");
                            return;
                        }
                        qtyBtn.setText(input);
                        fqty = YKUtils.formatToDouble(input);
                    }

                    @Override
                    public void didCancel() {
                    }
                });
        if (mContext.checkDialogCanShow()) {
            dg.show();
        } else {
            return;
        }
        // Resizes after show to the screen width minus 60 dp and a height of 175 dp;
        // requireNonNull throws if the dialog has no window.
        WindowManager.LayoutParams params = Objects.requireNonNull(dg.getWindow()).getAttributes();
        params.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
        params.height = YKUtils.dip2px(175);
        dg.getWindow().setAttributes(params);
    }

    // 确定入库
    private void toConfirmInt() {
        if (StringUtils.isBlank(mTpNo)) {
            mContext.showToast("托盘号不能为空!");
            return;
        }
        mContext.showDialog();
        appAction.requestData(mContext, TAG, "20991", getParams(1), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                if (showDg != null) {
                    showDg.dismiss();
                }
                mContext.showToast("入库成功!");
                // When the list and task are known, the finished task is removed locally;
                // otherwise the list is reloaded unless a refresh is running.
                if (data != null && curAm != null) {
                    data.remove(curAm);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                } else {
                    if (refreshlayout.isRefreshing()) {
                        return;
                    }
                    fetchData();
                }
            }

            @Override
            public void onFail(Context context, String message) {
                super.onFail(context, message);
                mContext.dismissDialog();
                mContext.showInnerToast(message);
            }

        });
    }

    /**
     * 查询实时库存
     * @param tpNo
     */
    public void queryLiveStore(final String tpNo) {
        mContext.showProgressDialog("", false);
        appAction.queryLiveStock(mContext, TAG, tpNo, 1, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                List<StoreInfo> infos = JSONArray.parseArray(result, StoreInfo.class);
                // 无库存
                if (infos == null || infos.size() == 0) {
                    // An empty pallet cannot take added goods, so the user is asked to scan
                    // another one.
                    mContext.showToast("托盘: " + tpNo + "无库存,请扫描另一个完成加货!");
                } else {
                    StoreInfo si = infos.get(0);
                    // A match on both product id and brand opens the add dialog; the three checks
                    // below cover the remaining cases, so exactly one red toast is shown, e.g.
                    // same product but another brand gives the brand message.
                    if (si.getFproductid().equals(curAm.getFproductid()) && si.getFbrand().equals(curAm.getFbrand())) {
                        showAddDialog(tpNo);
                    } else {
                        if (si.getFproductid().equals(curAm.getFproductid()) && !si.getFbrand().equals(curAm.getFbrand())) {
                            mContext.showToast(tpNo + "-托盘上产品品牌不匹配,请扫描其他托盘!", 30, 17, R.color.colorRed);
                        }
                        if (!si.getFproductid().equals(curAm.getFproductid()) && si.getFbrand().equals(curAm.getFbrand())) {
                            mContext.showToast(tpNo + "-托盘上产品名称不匹配,请扫描其他托盘!", 30, 17, R.color.colorRed);
                        }
                        if (!si.getFproductid().equals(curAm.getFproductid()) && !si.getFbrand().equals(curAm.getFbrand())) {
                            mContext.showToast(tpNo + "-托盘上产品和品牌都不匹配,请扫描其他托盘!", 30, 17, R.color.colorRed);
                        }
                    }
                }
            }

            @Override
            public void onFail(Context context, String message) {
                super.onFail(context, message);
                mContext.dismissDialog();
                mContext.showInnerToast(message);
            }
        });
    }

    /**
     * Add dialog, prefilled with the task's fsqty without decimals; mTpNo is set only after it is
     * shown, so the confirm step uses this pallet.
     */
    private void showAddDialog(final String tpNo) {
        if (showDg != null && showDg.isShowing()) {
            return;
        }
        showDg = new MaterialDialog.Builder(mContext)
                .title("提示")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .content("你要把(" + curAm.getFbrandname() + ") " + curAm.getFproductname() + " 加到托盘: " + tpNo + "?")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("输入加货件数", String.format("%.0f", curAm.getFsqty()), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Resets the add operation the same way the inbound dialog does, so later
                        // scans are ignored until another row is clicked.
                        showDg = null;
                        curAm = null;
                        mTpNo = null;
                        type = 0;
                        fqty = 0;
                    }
                })
                .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String qtyStr = dialog.getInputEditText().getText().toString();
                        int qty = YKUtils.formatToInt(qtyStr);
                        // The count must be positive, and it is capped by fsqty only when fsqty is
                        // positive: with fsqty 10, 12 is rejected and 10 is accepted; with fsqty
                        // 0, any positive count passes.
                        if (qty <= 0) {
                            mContext.showToast("加货件数必须大于0!");
                            return;
                        }
                        if (qty > curAm.getFsqty() && curAm.getFsqty() > 0) {
                            mContext.showToast("加货件数不能大于" + String.format("%.0f", curAm.getFsqty()) + "!");
                            return;
                        }
                        toConfirmAdd(qty);
                    }
                }).build();
        if (mContext.checkDialogCanShow()) {
            mContext.configBigMaterialDialog(showDg);
            showDg.show();
        } else {
            return;
        }
        mTpNo = tpNo;
    }

    /**
     * Starts from getParams(2) and overrides both counts with the entered number; weight is count
     * times per-piece weight to two decimals, e.g. 4 times 2.5 gives "10.00".
     */
    private void toConfirmAdd(int qty) {
        mContext.showProgressDialog("", false);
        Map<String, String> params = getParams(2);
        params.put("fpqty", qty + "");
        params.put("fwqty", String.format("%.2f", qty * curAm.getFweight()));
        appAction.requestData(mContext, TAG, "20991", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                mContext.dismissDialog();
                if (showDg != null) {
                    showDg.dismiss();
                }
                mContext.showToast("加货成功!");
                // Clears the rows before reloading, and a running refresh fills them again.
                data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                if (refreshlayout.isRefreshing()) {
                    return;
                }
                fetchData();
            }

            @Override
            public void onFail(Context context, String message) {
                super.onFail(context, message);
                mContext.dismissDialog();
                mContext.showInnerToast(message);
            }
        });
    }

    /**
     * Builds the shared request fields for the selected task and pallet, with type as ftype. fqty
     * 20 and fweight 1.25 give fpqty "20" and fwqty "25.00". curAm must be set before calling.
     */
    public Map<String, String> getParams(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("fid", curAm.getFid());
        params.put("ftype", type + "");
        params.put("fcontainerid", mTpNo);
        params.put("fproductid", curAm.getFproductid());
        params.put("fbrand", curAm.getFbrand());
        params.put("fpqty", String.format("%.0f", fqty));
        params.put("fwqty", String.format("%.2f",fqty * curAm.getFweight()));
        return params;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests made under TAG before the bound views are released.
        mContext.cancelRequest(TAG);
        unbinder.unbind();
    }
}
