/*
 * Shows the gluing-box production schedule for two machines side by side, keeps it current and
 * lets the user add, edit, delete, reorder, split and assign plans. Every change goes to the
 * server through appAction.requestData, and each success reloads the plan rows, which
 * queryAllPlans splits into data1 and data2 by the fmachineid of mim1 and mim2. The refresh
 * layout's enabled and refreshing flags double as locks. The two-minute timer, the drag handlers
 * and every request callback check or set these flags, so a reload never replaces a list during a
 * drag or overlaps another reload. The add, edit, assign and split dialogs all write the same
 * selection fields and rebind the same view fields when they open, so the pickers always act on
 * the dialog shown last.
 */
package com.obrinex.data.pages.box.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.DragItemTouchHelperCallBack;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxZXPlanAdapter;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.MachineModel;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.box.bean.ZXPlanModel;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

public class YKBoxScheduleZXActivity extends BaseActivity {
    /**
     * Tags every request this screen sends, so onDestroy can cancel all of them through
     * cancelRequest(TAG).
     */
    private static final String TAG = YKBoxScheduleZXActivity.class.getSimpleName();
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.addBtn)
    ImageButton addBtn;
    @BindView(R.id.listBtn)
    ImageButton listBtn;

    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    @BindView(R.id.machineBtn1)
    Button machineBtn1;
    @BindView(R.id.machineBtn2)
    Button machineBtn2;

    @BindView(R.id.mRv1)
    RecyclerView mRv1;
    @BindView(R.id.mRv2)
    RecyclerView mRv2;

    /**
     * Views inside whichever plan dialog is open, rebound by toAdd, toEditPlan, toAssign and
     * tpSplitOrder. toMachine, toBrand, toProduct and toDeliveryDate write into whatever these
     * point at when they run.
     */
    ConstraintLayout machineBg, brandBg, productBg, deliveryBg;
    TextView machineTv, brandTv, productTv, deliveryDateTv;
    EditText planEt, remarkEt;

    /**
     * Plan rows for the left machine (mim1) and the right machine (mim2). queryAllPlans replaces
     * these references with new lists instead of clearing them, so each adapter is handed the new
     * list again.
     */
    List<ZXPlanModel> data1 = new ArrayList<>();
    List<ZXPlanModel> data2 = new ArrayList<>();
    YKBoxZXPlanAdapter adapter1, adapter2;

    /**
     * Kept as fields so toAdd, tpSplitOrder and toSetMachine can return early while their dialog
     * is already showing.
     */
    MaterialDialog addDialog, spOrderDialog, machineDialog;

    /**
     * The machines behind the left and right columns. initData reads them from the cache under the
     * "leftzxmim" and "rightzxmim" keys, and they are written back after every change.
     */
    MachineModel mim1, mim2;
    /**
     * Filled lazily by toSelMachine or toMachine and never reset. A response that parses to null
     * is stored as an empty list, so no later call requests it again.
     */
    List<MachineModel> allmms;//所有生产机器
    List<CodeModel> allBrands;//所有品牌&公司
    /**
     * Cached per brand: it is fetched with the selected brand's fid and set back to null whenever
     * the brand changes or a dialog is cancelled.
     */
    List<BoxModel> products;//所有产品
    /**
     * Current choices in the open dialog. The positive buttons validate them, and a cancel or a
     * successful save sets them back to null.
     */
    ZXPlanModel selPm;
    MachineModel selmm;
    CodeModel selBrand;
    BoxModel selProduct;
    /**
     * Holds the delivery date as text, in the year-month-day form that toDeliveryDate builds. An
     * empty string counts as not chosen in toAddPlan and in toEditPlan.
     */
    String deliveryDate;

    /**
     * Controls of the machine settings dialog. The positive button looks them up again from that
     * dialog, and toEditMachine clears them after a successful save.
     */
    TextView timeTv;
    EditText speedEt;

    /**
     * 1000 * 60 * 2 = 120000 ms, so the timer reloads every two minutes.
     */
    long refTime = 1000 * 60 * 2;
    CountDownTimer refTimer;
    /**
     * Plans loaded with ftype 3. Their count is shown on the badge on listBtn, and toLists lets
     * the user pick one to assign.
     */
    List<ZXPlanModel> wdata;
    QBadgeView badgeView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbox_zx_schedule;
    }

    /**
     * The order matters. initViews calls refreshMachineBtns, which reads mim1 and mim2 set by
     * initData. The adapters made in initBusiness must exist before the timer starts, because its
     * ticks reach queryAllPlans, which writes into them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initData();
        initViews();
        initListener();
        initBusiness();
        initTimers();
    }

    /**
     * A single ButterKnife handler for all header and machine buttons. Each case only hands off to
     * the method that opens the matching dialog or list.
     */
    @OnClick({R.id.backBtn, R.id.addBtn, R.id.spOrderBtn, R.id.machineBtn1, R.id.machineBtn2, R.id.listBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.addBtn:
                toAdd();
                break;
            case R.id.spOrderBtn:
                tpSplitOrder();
                break;
            case R.id.machineBtn1:
                toSetMachine(1);
                break;
            case R.id.machineBtn2:
                toSetMachine(2);
                break;
            case R.id.listBtn:
                //查询待分配的生产计划
                toLists();
                break;
            default:
                break;
        }
    }

    /**
     * A long press on a machine button re-picks which machine that column shows. A plain click
     * only edits the current machine's start time and speed.
     */
    @OnLongClick({R.id.machineBtn1, R.id.machineBtn2})
    public boolean onViewLongClicked(View view) {
        if (view.getId() == R.id.machineBtn1) {
            toSelMachine(1);
        }
        if (view.getId() == R.id.machineBtn2) {
            toSelMachine(2);
        }
        // Returning true consumes the long press, so the click handler does not run after it.
        return true;
    }

    /**
     * Restores the two column machines from the cache. When either is missing, a fallback model
     * with fixed ids, start time 07:30 and speed 150 or 140 is built and cached, so later starts
     * read it back and refreshMachineBtns never sees null.
     */
    public void initData() {
        mim1 = (MachineModel) getACache().getAsObject(finalKey2("leftzxmim"));
        mim2 = (MachineModel) getACache().getAsObject(finalKey2("rightzxmim"));

        if (mim1 == null) {
            mim1 = new MachineModel();
            mim1.setFid("100001");
            mim1.setFnumber("100001");
            mim1.setFmachineid("100001");
            mim1.setFmachinename("粘箱1号机");
            mim1.setFstime("07:30");
            mim1.setFspeed(150);
            mim1.setFtype(1);
            getACache().put(finalKey2("leftzxmim"), mim1);
        }

        if (mim2 == null) {
            mim2 = new MachineModel();
            mim2.setFid("100002");
            mim2.setFnumber("100002");
            mim2.setFmachineid("100002");
            mim2.setFmachinename("粘箱2号机");
            mim2.setFstime("07:30");
            mim2.setFspeed(140);
            mim2.setFtype(2);
            getACache().put(finalKey2("rightzxmim"), mim2);
        }
    }

    /**
     * Sets the button labels from mim1 and mim2 and attaches a count badge to listBtn.
     * refreshListIcon later updates the badge.
     */
    public void initViews() {
        setImmersiveBar(R.color.colorZbHome);
        //按钮设置值
        refreshMachineBtns();
        badgeView = new QBadgeView(this);
        badgeView.bindTarget(listBtn);
        badgeView.setBadgeTextSize(16, true);
        badgeView.setGravityOffset(5, 0, true);
    }

    public void initListener() {
        // A manual pull reloads only the plan lists. The timer also reloads machines and the ftype
        // 3 list.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryAllPlans();
            }
        });
    }

    /**
     * Wires the two lists the same way, each with its own adapter, data list and drag helper,
     * differing only in the type (1 or 2) passed to changeSort.
     */
    public void initBusiness() {
        mRv1.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new YKBoxZXPlanAdapter(this);
        mRv1.setAdapter(adapter1);
        adapter1.setData(data1);
        adapter1.notifyDataSetChanged();
        // The action codes come from the adapter: 0 opens the edit dialog and 1 the delete
        // confirmation for the row object o.
        adapter1.setZxListener(new RLListenner() {
            @Override
            public void clicked(int i, Object o) {
                //编辑和删除
                if (i == 0) {
                    toEditPlan((ZXPlanModel) o);
                }

                if (i == 1) {
                    //删除
                    toDeletePlan((ZXPlanModel) o);
                }
            }

            @Override
            public void itemSelected() {
                // Disabling the refresh layout when a drag starts stops pulls and timer ticks
                // (which check isEnabled) from replacing data1 while rows are being moved.
                refreshlayout.setEnabled(false);
            }

            // Called when the drag ends. changeSort either re-enables refreshing or, if the order
            // changed, asks for confirmation first.
            @Override
            public void itemClear() {
                //拖动结束, 处理排序
                changeSort(1);
            }
        });

        // Mirrors the left list for the right machine. Its drag end reports type 2, so changeSort
        // reads data2.
        mRv2.setLayoutManager(new LinearLayoutManager(this));
        adapter2 = new YKBoxZXPlanAdapter(this);
        mRv2.setAdapter(adapter2);
        adapter2.setData(data2);
        adapter2.notifyDataSetChanged();
        adapter2.setZxListener(new RLListenner() {
            @Override
            public void clicked(int i, Object o) {
                //编辑和删除
                if (i == 0) {
                    toEditPlan((ZXPlanModel) o);
                }

                if (i == 1) {
                    //删除
                    toDeletePlan((ZXPlanModel) o);
                }
            }

            @Override
            public void itemSelected() {
                refreshlayout.setEnabled(false);
            }

            @Override
            public void itemClear() {
                //拖动结束, 处理排序
                changeSort(2);
            }
        });

        // Each ItemTouchHelper gets its own callback tied to one adapter, so a row can only be
        // dragged within its own machine's list.
        DragItemTouchHelperCallBack callBack1 = new DragItemTouchHelperCallBack(adapter1);
        ItemTouchHelper itemTouchHelper1 = new ItemTouchHelper(callBack1);
        itemTouchHelper1.attachToRecyclerView(mRv1);

        DragItemTouchHelperCallBack callBack2 = new DragItemTouchHelperCallBack(adapter2);
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(callBack2);
        itemTouchHelper2.attachToRecyclerView(mRv2);
    }

    /**
     * Starts the periodic reload once. The null check keeps a second call from starting a parallel
     * timer.
     */
    public void initTimers() {
        if (refTimer == null) {
            // The total is refTime * 24 * 365 * 120 = 120000 * 1051200 = 126,144,000,000 ms, about
            // 1460 days. The long arithmetic keeps this from overflowing. Because Android's
            // CountDownTimer calls onTick right after start, the first tick also serves as the
            // initial load.
            refTimer = new CountDownTimer(refTime * 24 * 365 * 120, refTime) {
                @Override
                public void onTick(long l) {
                    // A tick is skipped while the activity is paused, while a reload is running,
                    // or while the layout is disabled by a drag or an open action. Setting
                    // refreshing before the three queries makes the next tick skip until
                    // queryAllPlans calls stopRefresh.
                    if (!isAcPaused) {
                        if (!refreshlayout.isRefreshing() && refreshlayout.isEnabled()) {
                            refreshlayout.setRefreshing(true);
                            queryMachines();
                            queryAllPlans();
                            queryWSchedules();
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            };

            refTimer.start();
        }
    }

    /**
     * 查询所有机器
     */
    public void queryMachines() {
        // Reloads all machines and swaps in fresh copies of the two column machines so edits made
        // elsewhere show up on the buttons.
        appAction.requestData(this, TAG, "21323", null, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                List<MachineModel> ms = JSONArray.parseArray(result, MachineModel.class);
                if (ms == null) ms = new ArrayList<>();

                // Matching is by fmachineid. If no returned machine matches, the cached model
                // stays. If ids repeat, the last match wins.
                for (MachineModel m : ms) {
                    if (m.getFmachineid().equals(mim1.getFmachineid())) {
                        mim1 = m;
                    }
                    if (m.getFmachineid().equals(mim2.getFmachineid())) {
                        mim2 = m;
                    }
                }

                // Re-caches both machines, even when neither matched, so the next initData starts
                // from the latest values.
                getACache().put(finalKey2("leftzxmim"), mim1);
                getACache().put(finalKey2("rightzxmim"), mim2);

                refreshMachineBtns();
            }

            @Override
            public void onFail(Context context, String msg) {
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 查询所有排程
     */
    public void queryAllPlans() {
        // Loads every plan row and regroups it by machine. This is the single reload path after
        // every add, edit, delete, sort, split and machine change.
        appAction.requestData(this, TAG, "21319", null, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // Stops the spinner before parsing, so the refreshing lock that callers and ticks
                // check is released on both success and failure.
                stopRefresh(refreshlayout);
                List<ZXPlanModel> all = JSONArray.parseArray(result, ZXPlanModel.class);
                if (all == null) all = new ArrayList<>();
                // New lists rather than clear(), so the old list objects are dropped completely
                // and then handed to the adapters below.
                data1 = new ArrayList<>();
                data2 = new ArrayList<>();

                for (int i = 0; i < all.size(); i++) {
                    ZXPlanModel zpm = all.get(i);

                    // A row goes to a column only if its fmachineid equals that column's machine.
                    // For example, with ids "100001" and "100002", a row for "100003" is shown in
                    // neither list. If both columns hold the same machine, the row appears in
                    // both.
                    if (zpm.getFmachineid().equals(mim1.getFmachineid())) {
                        data1.add(zpm);
                    }
                    if (zpm.getFmachineid().equals(mim2.getFmachineid())) {
                        data2.add(zpm);
                    }
                }

                // The adapters still hold the previous list objects, so the new lists must be set
                // before notifyDataSetChanged.
                adapter1.setData(data1);
                adapter2.setData(data2);
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void queryWSchedules() {
        Map<String, String> params = new HashMap<>();
        // The ftype 3 list feeds the badge and toLists. toSpliPlan sends the same ftype value.
        params.put("ftype", "3");
        appAction.requestData(this, TAG, "21440", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The result may parse to null. refreshListIcon and toLists treat null and empty
                // the same way.
                wdata = JSONArray.parseArray(result, ZXPlanModel.class);
                refreshListIcon();
            }

            @Override
            public void onFail(Context context, String msg) {
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 拖动排序后的处理
     *
     * @param type
     */
    public void changeSort(int type) {
        // Type 1 means data1 and the left adapter, type 2 means data2 and the right one. When
        // nothing was moved, the refresh layout disabled by itemSelected is released at once.
        // Otherwise it stays disabled until the sort dialog is answered.
        if (type == 1) {
            // Only the first element's sorted flag and from/to values are read, so the drag result
            // for the whole list is carried on element 0. A list whose last row was swiped away
            // has nothing to sort.
            if (!data1.isEmpty() && data1.get(0).isSorted()) {
                toSort(data1, 1);
            } else {
                //未做排序
                refreshlayout.setEnabled(true);
            }
        }

        if (type == 2) {
            if (!data2.isEmpty() && data2.get(0).isSorted()) {
                toSort(data2, 2);
            } else {
                //未做排序
                refreshlayout.setEnabled(true);
            }
        }
    }

    /**
     * 排序处理
     *
     * @param zdata
     * @param type
     */
    public void toSort(List<ZXPlanModel> zdata, int type) {
        // Non-cancelable and with autoDismiss off, so the dialog closes only through the button
        // callbacks, and the refresh layout stays disabled until one of them runs.
        MaterialDialog sortDialog = new MaterialDialog.Builder(context).title("提示").content("你确定要进行此次排序吗?").autoDismiss(false).cancelable(false).canceledOnTouchOutside(false).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();

                if (type == 1) {
                    // Cancelling throws away the locally reordered rows. Emptying the list and
                    // then reloading from the server puts back the server's order.
                    data1 = new ArrayList<>();
                    adapter1.setData(data1);
                    adapter1.notifyDataSetChanged();
                }

                if (type == 2) {
                    data2 = new ArrayList<>();
                    adapter2.setData(data2);
                    adapter2.notifyDataSetChanged();
                }

                refreshlayout.setEnabled(true);

                // Marks the refresh as running before the query, so a timer tick in between does
                // not start a second queryAllPlans.
                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    queryAllPlans();
                }
            }
        }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The confirm dialog stays open here and is dismissed by the request overload only
                // on success. A failed request leaves it open with the reordered rows, so the user
                // can retry or cancel.
                toSort(dialog, zdata, type);
            }
        }).build();

        if (checkDialogCanShow()) {
            sortDialog.show();
        }
    }

    /**
     * 做排序请求
     *
     * @param dialog
     * @param list
     */
    public void toSort(MaterialDialog dialog, List<ZXPlanModel> list, int type) {
        // Only element 0 is read. Its getFromFid goes out as fid and its getToPosition as fseq, so
        // a value of 3 is sent as "3".
        ZXPlanModel changeModel = list.get(0);
        Map<String, String> params = new HashMap<>();
        params.put("fid", changeModel.getFromFid());
        params.put("fseq", changeModel.getToPosition() + "");
        showDialog();
        appAction.requestData(this, TAG, "21325", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The progress dialog and the confirm dialog close only on success. onFail closes
                // just the progress dialog.
                dialog.dismiss();
                showToast("排序成功!");
                if (type == 1) {
                    data1 = new ArrayList<>();
                    adapter1.setData(data1);
                    adapter1.notifyDataSetChanged();
                }

                if (type == 2) {
                    data2 = new ArrayList<>();
                    adapter2.setData(data2);
                    adapter2.notifyDataSetChanged();
                }

                refreshlayout.setEnabled(true);

                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    queryAllPlans();
                }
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
     * 添加排程
     */
    public void toAdd() {
        // Returns while an add dialog is showing, so repeated taps do not stack dialogs or rebind
        // the shared view fields.
        if (addDialog != null && addDialog.isShowing()) return;
        // Uses the same custom layout as the edit and assign dialogs, so the same ids (bg to bg3,
        // machineTv and the rest) are looked up in every one of them.
        addDialog = new MaterialDialog.Builder(this).title("新增粘箱计划").autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).customView(R.layout.zx_box_plan_add_view, true).negativeText("关闭").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                selmm = null;
                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";
                refreshlayout.setEnabled(true);

                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    queryAllPlans();
                }
            }
        }).positiveText("新增").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                toAddPlan();
            }
        }).build();

        if (checkDialogCanShow()) {
            addDialog.show();
            // The views exist only after show(), so they are bound here and overwrite whatever an
            // earlier dialog left in the shared fields.
            View customView = addDialog.getCustomView();
            machineBg = customView.findViewById(R.id.bg);
            brandBg = customView.findViewById(R.id.bg1);
            productBg = customView.findViewById(R.id.bg2);
            deliveryBg = customView.findViewById(R.id.bg3);
            machineTv = customView.findViewById(R.id.machineTv);
            brandTv = customView.findViewById(R.id.brandTv);
            productTv = customView.findViewById(R.id.productTv);
            deliveryDateTv = customView.findViewById(R.id.deliveryDateTv);
            planEt = customView.findViewById(R.id.planEt);
            remarkEt = customView.findViewById(R.id.remarkEt);
            // Preselects the first known machine only when allmms has already been loaded by a
            // machine picker. Otherwise the user must pick one.
            if (allmms != null && allmms.size() > 0) {
                selmm = allmms.get(0);
                machineTv.setText(selmm.getFmachinename());
            }
            // Presets the delivery date from YKUtils.getDate(2), so a new plan passes the
            // blank-date check unless the user changes the date.
            deliveryDate = YKUtils.getDate(2);
            deliveryDateTv.setText(deliveryDate);

            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMachine();
                }
            });

            brandBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toBrand();
                }
            });

            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toProduct();
                }
            });

            deliveryBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toDeliveryDate();
                }
            });
        }
    }

    /**
     * 新增粘箱计划
     */
    public void toAddPlan() {
        // Checks run in a fixed order: machine, brand, product, date, then count. The first
        // failure shows its toast and leaves the dialog open with its entries.
        if (selmm == null) {
            showToast("机器未选取!");
            return;
        }

        if (selBrand == null) {
            showToast("品牌&公司未选取!");
            return;
        }

        if (selProduct == null) {
            showToast("产品未选取!");
            return;
        }

        if (StringUtils.isBlank(deliveryDate)) {
            showToast("交货日期未选取!");
            return;
        }

        // The count is trimmed and parsed with YKUtils.formatToInt. Zero or a negative result
        // blocks the request.
        if (YKUtils.formatToInt(planEt.getText().toString().trim()) <= 0) {
            showToast("计划数必须大于0!");
            return;
        }
        showDialog();

        // Every value is sent as text. fname takes the product name, and fqty_1 is the trimmed
        // field text rather than the parsed number.
        Map<String, String> params = new HashMap<>();
        params.put("fmachineid", selmm.getFmachineid());
        params.put("fname", selProduct.getFproductname());
        params.put("fbrandid", selBrand.getFid());
        params.put("fproductid", selProduct.getFid());
        params.put("fdeliverydate", deliveryDate);
        params.put("fqty_1", planEt.getText().toString().trim());
        params.put("fremark", remarkEt.getText().toString().trim());

        appAction.requestData(this, TAG, "21320", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("新增此粘箱计划成功!");
                // After a successful add, the dialog stays open with machine, brand and delivery
                // date kept. Only the product, count and remark are cleared, so the next plan
                // starts from the same choices.
                selProduct = null;
                productTv.setText("请选择产品, 必选");
                planEt.setText("");
                remarkEt.setText("");
                refreshlayout.setEnabled(true);

                // Reloads only when no refresh is already running. Unlike the other save paths,
                // refreshing is not set first.
                if (!refreshlayout.isRefreshing()) {
                    queryAllPlans();
                }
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
     * 品牌&公司
     */
    public void toBrand() {
        // A null list means never fetched. The success callback stores the result and calls
        // toBrand again, and that second call runs the selection branch below.
        if (allBrands == null) {
            showDialog();
            appAction.requestData(this, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    allBrands = JSONArray.parseArray(result, CodeModel.class);
                    if (allBrands == null) allBrands = new ArrayList<>();
                    toBrand();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            // No brands only shows a toast, a single brand is taken without a dialog, and two or
            // more open a search dialog.
            if (allBrands.size() == 0) {
                showToast("暂无品牌&公司可选!");
            } else if (allBrands.size() == 1) {
                CodeModel model = allBrands.get(0);

                if (selBrand == null) {
                    selBrand = model;
                } else {
                    // Products are fetched per brand, so a different brand fid drops the chosen
                    // product and the cached product list. Picking the same brand keeps both.
                    if (!selBrand.getFid().equals(model.getFid())) {
                        //品牌变了，那么重置所有的产品
                        selProduct = null;
                        products = null;
                        productTv.setText("请选择产品, 必选");
                        selBrand = model;
                    }
                }

                brandTv.setText(selBrand.getFname());
            } else {
                // Each SampleModel carries the brand's name and fid. The brand built on selection
                // holds only these two values.
                List<SampleModel> sms = new ArrayList<>();
                for (CodeModel c : allBrands) {
                    sms.add(new SampleModel(c.getFname(), c.getFid()));
                }

                SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat(this, "品牌&公司", "搜索品牌&公司", null, sms, new SearchResultListener<SampleModel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel sm, int i) {
                        baseSearchDialogCompat.dismiss();

                        CodeModel m = new CodeModel();
                        m.setFname(sm.getTitle());
                        m.setFid(sm.getFid());

                        if (selBrand == null) {
                            selBrand = m;
                        } else {
                            if (!selBrand.getFid().equals(m.getFid())) {
                                //品牌变了，那么重置所有的产品
                                selProduct = null;
                                products = null;
                                productTv.setText("请选择产品, 必选");
                                selBrand = m;
                            }
                        }

                        brandTv.setText(selBrand.getFname());
                    }
                });

                dialog.show();
                dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                dialog.getSearchBox().setTypeface(Typeface.SERIF);
            }
        }
    }

    /**
     * 产品
     */
    public void toProduct() {
        // Products are requested by brand, so a brand must be chosen first.
        if (selBrand == null) {
            showToast("请先选取品牌&公司!");
            return;
        }

        if (products == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            // Sends the selected brand's fid. The result is cached in products until the brand
            // changes or a dialog clears it.
            params.put("fbrandid", selBrand.getFid());
            appAction.requestData(this, TAG, "21327", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();

                    products = JSONArray.parseArray(result, BoxModel.class);
                    if (products == null) products = new ArrayList<>();
                    toProduct();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            // Same rules as brands: none gives a toast, one is taken directly, and more open a
            // search dialog.
            if (products.size() == 0) {
                showToast("暂无产品列表可选!");
            } else if (products.size() == 1) {
                BoxModel m = products.get(0);
                selProduct = m;
                productTv.setText(m.getFproductname());
            } else {
                List<SampleModel> sms = new ArrayList<>();
                for (BoxModel m : products) {
                    sms.add(new SampleModel(m.getFproductname(), m.getFid()));
                }

                SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat(this, "产品", "搜索产品", null, sms, new SearchResultListener<SampleModel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel sm, int i) {
                        baseSearchDialogCompat.dismiss();

                        // Builds the chosen product from the search item's title and fid only.
                        selProduct = new BoxModel();
                        selProduct.setFid(sm.getFid());
                        selProduct.setFproductname(sm.getTitle());
                        productTv.setText(selProduct.getFproductname());
                    }
                });

                dialog.show();
                dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                dialog.getSearchBox().setTypeface(Typeface.SERIF);
            }
        }
    }

    /**
     * 交货日期
     */
    public void toDeliveryDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // The picker reports a zero-based month, so 1 is added and both parts are padded
                // to two digits. Month index 8 and day 5 give "09" and "05".
                int monthInt = i1 + 1;
                String monthStr = monthInt <= 9 ? "0" + monthInt : "" + monthInt;
                String dayStr = i2 <= 9 ? ("0" + i2) : ("" + i2);
                deliveryDate = i + "-" + monthStr + "-" + dayStr;
                deliveryDateTv.setText(deliveryDate);
            }
        });
    }

    /**
     * 编辑计划操作
     *
     * @param zpm
     */
    public void toEditPlan(ZXPlanModel zpm) {
        // Blocked rows return without any message, so tapping edit on them does nothing visible.
        if (zpm.getFstatus() == 1 || zpm.getFstatus() == 2) return;//状态为1或2时不允许编辑和删除

        // Cancelling only clears the selections. No reload is triggered because nothing was
        // changed.
        MaterialDialog editDialog = new MaterialDialog.Builder(this).title("修改粘箱计划").autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).customView(R.layout.zx_box_plan_add_view, true).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                selmm = null;
                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";
            }
        }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                toEditPlan(dialog, zpm);
            }
        }).build();

        if (checkDialogCanShow()) {
            editDialog.show();
            // Binds the shared view fields to this dialog, then prefills them and the selection
            // fields from the row, so confirming without changes passes every check.
            View customView = editDialog.getCustomView();
            machineBg = customView.findViewById(R.id.bg);
            brandBg = customView.findViewById(R.id.bg1);
            productBg = customView.findViewById(R.id.bg2);
            deliveryBg = customView.findViewById(R.id.bg3);
            machineTv = customView.findViewById(R.id.machineTv);
            brandTv = customView.findViewById(R.id.brandTv);
            productTv = customView.findViewById(R.id.productTv);
            deliveryDateTv = customView.findViewById(R.id.deliveryDateTv);
            planEt = customView.findViewById(R.id.planEt);
            remarkEt = customView.findViewById(R.id.remarkEt);
            //填充默认数据
            selmm = new MachineModel();
            selmm.setFmachinename(zpm.getFmachinename());
            selmm.setFmachineid(zpm.getFmachineid());
            machineTv.setText(selmm.getFmachinename());
            selBrand = new CodeModel();
            selBrand.setFid(zpm.getFbrandid());
            selBrand.setFname(zpm.getFbrandname());
            brandTv.setText(selBrand.getFname());
            selProduct = new BoxModel();
            selProduct.setFproductname(zpm.getFproductname());
            selProduct.setFid(zpm.getFproductid());
            productTv.setText(selProduct.getFproductname());
            deliveryDate = zpm.getFdeliverydate();
            deliveryDateTv.setText(deliveryDate);
            planEt.setText(zpm.getFqty_1() + "");
            remarkEt.setText(zpm.getFremark());
            // The pickers write into the shared fields bound just above, which for now point at
            // this dialog.
            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMachine();
                }
            });
            brandBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toBrand();
                }
            });
            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toProduct();
                }
            });
            deliveryBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toDeliveryDate();
                }
            });
        }
    }

    /**
     * 修改
     *
     * @param dialog
     * @param modifyZpm
     */
    public void toEditPlan(MaterialDialog dialog, ZXPlanModel modifyZpm) {
        // Shared by the edit dialog and by toAssign. It runs the same checks as toAddPlan and
        // sends the row's fid, so the server updates that plan instead of creating one.
        if (selmm == null) {
            showToast("机器未选取!");
            return;
        }

        if (selBrand == null) {
            showToast("品牌&公司未选取!");
            return;
        }

        if (selProduct == null) {
            showToast("产品未选取!");
            return;
        }

        if (StringUtils.isBlank(deliveryDate)) {
            showToast("交货日期未选取!");
            return;
        }

        if (YKUtils.formatToInt(planEt.getText().toString().trim()) <= 0) {
            showToast("计划数必须大于0!");
            return;
        }
        showDialog();

        Map<String, String> params = new HashMap<>();
        // fid is taken from the row passed in, while the other values come from the current
        // selections, so a machine chosen in the dialog moves the plan.
        params.put("fid", modifyZpm.getFid());
        params.put("fmachineid", selmm.getFmachineid());
        params.put("fname", selProduct.getFproductname());
        params.put("fbrandid", selBrand.getFid());
        params.put("fproductid", selProduct.getFid());
        params.put("fdeliverydate", deliveryDate);
        params.put("fqty_1", planEt.getText().toString().trim());
        params.put("fremark", remarkEt.getText().toString().trim());

        appAction.requestData(this, TAG, "21321", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                dialog.dismiss();
                showToast("修改粘箱计划成功!");
                selmm = null;
                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";
                refreshlayout.setEnabled(true);

                // Also reloads the ftype 3 list, so the badge and toLists reflect a plan just
                // assigned through toAssign.
                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    queryAllPlans();
                    queryWSchedules();
                }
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
     * 删除计划
     *
     * @param zpm
     */
    public void toDeletePlan(ZXPlanModel zpm) {
        // Rows with status 1 or 2 return silently, before any confirmation is shown.
        if (zpm.getFstatus() == 1 || zpm.getFstatus() == 2) return;//状态为1或2时不允许编辑和删除

        // The confirmation names brand, product and planned count. The request is sent only from
        // the confirm callback, and onCancel does nothing.
        YKUtils.tip(context, "提示", "你确定要删除: " + zpm.getFbrandname() + " - " + zpm.getFproductname() + "( 计划数 " + zpm.getFqty_1() + " )粘箱计划吗?", new Callback() {
            @Override
            public void click(View view) {
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put("fid", zpm.getFid());
                appAction.requestData(YKBoxScheduleZXActivity.this, TAG, "21322", params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("删除此粘箱计划成功!");
                        refreshlayout.setEnabled(true);

                        if (!refreshlayout.isRefreshing()) {
                            refreshlayout.setRefreshing(true);
                            queryAllPlans();
                        }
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
            public void onCancel() {

            }
        });
    }

    /**
     * Each button shows the machine name on the first line and its start time and speed on the
     * second. The defaults give "07:30 150" followed by the unit.
     */
    public void refreshMachineBtns() {
        machineBtn1.setText(mim1.getFmachinename() + "\n" + mim1.getFstime() + " " + mim1.getFspeed() + "个/分");
        machineBtn2.setText(mim2.getFmachinename() + "\n" + mim2.getFstime() + " " + mim2.getFspeed() + "个/分");
    }

    /**
     * 点击机器
     *
     * @param type
     */
    public void toSetMachine(int type) {
        // Returns while the settings dialog is showing, so machineDialog keeps pointing at the
        // visible dialog that toMachineTime and toEditMachine use.
        if (machineDialog != null && machineDialog.isShowing()) return;
        machineDialog = new MaterialDialog.Builder(this).title("设置" + (type == 1 ? mim1.getFmachinename() : mim2.getFmachinename())).autoDismiss(false).customView(R.layout.zx_box_machine_edit_view, true).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Looks the views up again from the dialog passed in, so the check reads the
                // fields that are actually on screen.
                View customView = dialog.getCustomView();
                timeTv = customView.findViewById(R.id.timeTv);
                speedEt = customView.findViewById(R.id.speedEt);
                // The speed must parse to a value from 1 to 4999. For example, 0 and 5000 are both
                // rejected and the field is cleared, while 150 passes.
                if (YKUtils.formatToInt(speedEt.getText().toString().trim()) <= 0) {
                    showToast("生产速度必须大于0!");
                    speedEt.setText("");
                    return;
                }
                if (YKUtils.formatToInt(speedEt.getText().toString().trim()) >= 5000) {
                    showToast("生产速度范围过大!");
                    speedEt.setText("");
                    return;
                }

                // The time goes to toEditMachine as shown in timeTv, either the machine's stored
                // start time or one picked through toMachineTime.
                toEditMachine(type, timeTv.getText().toString().trim(), speedEt.getText().toString().trim());
            }
        }).build();

        if (checkDialogCanShow()) {
            machineDialog.show();
            View customView = machineDialog.getCustomView();
            ConstraintLayout viewbg = customView.findViewById(R.id.viewbg);
            timeTv = customView.findViewById(R.id.timeTv);
            speedEt = customView.findViewById(R.id.speedEt);
            timeTv.setText(type == 1 ? mim1.getFstime() : mim2.getFstime());
            speedEt.setText(type == 1 ? (mim1.getFspeed() + "") : (mim2.getFspeed() + ""));
            speedEt.setSelection(speedEt.getText().toString().trim().length());
            showKeyBoard(speedEt);

            viewbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMachineTime();
                }
            });
        }
    }

    /**
     * Sends the column machine's id and name with the new time and speed. The local model changes
     * only after the server accepts it.
     */
    public void toEditMachine(int type, String time, String speed) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fmachineid", (type == 1 ? mim1.getFmachineid() : mim2.getFmachineid()));
        params.put("fmachinename", (type == 1 ? mim1.getFmachinename() : mim2.getFmachinename()));
        params.put("fstime", time);
        params.put("fspeed", speed);
        appAction.requestData(this, TAG, "21324", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                machineDialog.dismiss();
                timeTv = null;
                speedEt = null;
                showToast("设置" + (type == 1 ? mim1.getFmachinename() : mim2.getFmachinename()) + "成功!");

                // Updates only the edited column's model, but both are re-cached, so the cache
                // keeps the pair in step with the buttons.
                if (type == 1) {
                    mim1.setFstime(time);
                    mim1.setFspeed(YKUtils.formatToInt(speed));
                }
                if (type == 2) {
                    mim2.setFstime(time);
                    mim2.setFspeed(YKUtils.formatToInt(speed));
                }

                // Reloads plans after the cache and button update, because the columns depend on
                // mim1 and mim2.
                getACache().put(finalKey2("leftzxmim"), mim1);
                getACache().put(finalKey2("rightzxmim"), mim2);
                refreshMachineBtns();
                refreshlayout.setEnabled(true);

                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    queryAllPlans();
                }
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
     * 选择开机时间
     */
    public void toMachineTime() {
        // Hides the settings dialog while the picker is open, without dismissing it. A chosen time
        // shows it again.
        if (machineDialog != null) machineDialog.hide();

        // Only the hour and minute columns are enabled. The chosen Date is formatted as HH:mm,
        // which matches the stored start times such as 07:30.
        TimePickerView picker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (machineDialog != null) machineDialog.show();

                String time = YKUtils.formatTime(date, "HH:mm");
                timeTv.setText(time);
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).setCancelColor(0xFF3CB371).setSubmitColor(0xFF3CB371).build();

        picker.show();
    }

    /**
     * 选择机器
     *
     * @param type
     */
    public void toSelMachine(int type) {
        // Fills the shared allmms cache on first use. The success callback calls this method again
        // to reach the selection branch.
        if (allmms == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fvalue", "");
            appAction.requestData(this, TAG, "21323", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();

                    allmms = JSONArray.parseArray(result, MachineModel.class);
                    if (allmms == null) allmms = new ArrayList<>();
                    toSelMachine(type);
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            // None gives a toast, a single machine is assigned directly, and more open a list
            // dialog.
            if (allmms.size() == 0) {
                showToast("暂无机器列表可选!");
            } else if (allmms.size() == 1) {
                // The chosen machine replaces the column's model and is cached at once. The reload
                // that follows regroups the plan rows under it.
                if (type == 1) {
                    mim1 = allmms.get(0);
                    getACache().put(finalKey2("leftzxmim"), mim1);
                }

                if (type == 2) {
                    mim2 = allmms.get(0);
                    getACache().put(finalKey2("rightzxmim"), mim2);
                }

                refreshMachineBtns();
                refreshlayout.setEnabled(true);

                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    queryAllPlans();
                }
            } else {
                // The list shows the machine names in allmms order, so the selected position
                // indexes straight into allmms.
                List<String> items = new ArrayList<>();
                for (int i = 0; i < allmms.size(); i++) {
                    items.add(allmms.get(i).getFmachinename());
                }

                MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择机器").items(items).listSelector(R.color.colorWhite).autoDismiss(false).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();

                        // type 1 replaces the left column's machine and type 2 the right one.
                        if (type == 1) {
                            mim1 = allmms.get(position);
                            getACache().put(finalKey2("leftzxmim"), mim1);
                        }
                        if (type == 2) {
                            mim2 = allmms.get(position);
                            getACache().put(finalKey2("rightzxmim"), mim2);
                        }

                        refreshMachineBtns();
                        refreshlayout.setEnabled(true);

                        if (!refreshlayout.isRefreshing()) {
                            refreshlayout.setRefreshing(true);
                            queryAllPlans();
                        }
                    }
                }).build();

                if (checkDialogCanShow()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * 选择机器
     */
    public void toMachine() {
        // Picks the machine for the open plan dialog (selmm) rather than for a column. It shares
        // allmms and its lazy load with toSelMachine.
        if (allmms == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fvalue", "");
            appAction.requestData(this, TAG, "21323", params, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();

                    allmms = JSONArray.parseArray(result, MachineModel.class);
                    if (allmms == null) allmms = new ArrayList<>();
                    toMachine();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (allmms.size() == 0) {
                showToast("暂无机器列表可选!");
            } else if (allmms.size() == 1) {
                // With one machine, the choice is made without a dialog and shown in the machineTv
                // bound last.
                selmm = allmms.get(0);
                machineTv.setText(selmm.getFmachinename());
            } else {
                List<String> items = new ArrayList<>();
                for (int i = 0; i < allmms.size(); i++) {
                    items.add(allmms.get(i).getFmachinename());
                }

                MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择机器").items(items).listSelector(R.color.colorWhite).autoDismiss(false).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        selmm = allmms.get(position);
                        machineTv.setText(selmm.getFmachinename());
                    }
                }).build();

                if (checkDialogCanShow()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * 拆解排程
     */
    public void tpSplitOrder() {
        // Returns while a split dialog is showing, so taps do not stack dialogs or rebind the
        // shared view fields.
        if (spOrderDialog != null && spOrderDialog.isShowing()) return;
        // The split layout uses bg2 for the plan picker and bg3 for the machine picker, unlike the
        // add layout, where bg is the machine row.
        spOrderDialog = new MaterialDialog.Builder(this).title("拆解排程").autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).customView(R.layout.box_splitorder_view, true).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                selPm = null;
                selmm = null;
                productBg = null;
                machineBg = null;
                productTv = null;
                machineTv = null;
                planEt = null;
                remarkEt = null;
            }
        }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // A plan and a machine must be chosen before the count is checked.
                if (selPm == null) {
                    showToast("排程不能为空!");
                    return;
                }
                if (selmm == null) {
                    showToast("机器不能为空!");
                    return;
                }
                if (YKUtils.formatToInt(planEt.getText().toString()) <= 0) {
                    showToast("计划数不能小于等于0!");
                    return;
                }
                // The split count must be at least 1 and below the plan's total. With a total of
                // 1000, 999 passes and 1000 is rejected.
                if (YKUtils.formatToInt(planEt.getText().toString()) >= selPm.getFqty_1()) {
                    showToast("计划数不能大于等于" + selPm.getFqty_1() + "!");
                    return;
                }

                toSpliPlan(dialog, planEt.getText().toString().trim(), remarkEt.getText().toString().trim());
            }
        }).build();

        if (checkDialogCanShow()) {
            spOrderDialog.show();
            View customView = spOrderDialog.getCustomView();
            // Only the plan, machine, count and remark views are bound. brandTv and deliveryDateTv
            // keep whatever an earlier dialog set.
            productBg = customView.findViewById(R.id.bg2);
            machineBg = customView.findViewById(R.id.bg3);
            productTv = customView.findViewById(R.id.productTv);
            machineTv = customView.findViewById(R.id.machineTv);
            planEt = customView.findViewById(R.id.planEt);
            remarkEt = customView.findViewById(R.id.remarkEt);

            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toPlan();
                }
            });

            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMachine();
                }
            });
        }
    }

    /**
     * 选择排程
     */
    public void toPlan() {
        // Offers rows from both columns. A null list is replaced by an empty one, so the loops
        // cannot fail.
        final List<ZXPlanModel> modelList = new ArrayList<>();
        if (data1 == null) data1 = new ArrayList<>();
        if (data2 == null) data2 = new ArrayList<>();
        for (ZXPlanModel model : data1) {
            // Only status 0 rows can be split.
            if (model.getFstatus() == 0) {
                modelList.add(model);
            }
        }
        for (ZXPlanModel model : data2) {
            if (model.getFstatus() == 0) {
                modelList.add(model);
            }
        }

        if (modelList.size() == 0) {
            showToast("暂无排程可拆解!");
            return;
        }

        List<String> items = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            items.add(modelList.get(i).getFbrandname() + ", " + modelList.get(i).getFproductname() + " - (总计划: " + modelList.get(i).getFqty_1() + "个)");
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this).title("选择排程计划").items(items).listSelector(R.color.colorWhite).autoDismiss(false).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                dialog.dismiss();

                // modelList holds the same rows as the labels, in the same order, so the list
                // position maps directly to the plan.
                selPm = modelList.get(position);
                productTv.setText(selPm.getFbrandname() + ", " + selPm.getFproductname());
            }
        }).build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * 拆解计划
     *
     * @param dialog
     * @param fQty
     * @param remark
     */
    public void toSpliPlan(MaterialDialog dialog, String fQty, String remark) {
        // Sends ftype 3 with the plan's fid, the target machine and the split quantity to the
        // server.
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("ftype", "3");
        params.put("fid", selPm.getFid());//排程ID
        params.put("fmachineid", selmm.getFmachineid());//机器ID
        params.put("fqty", fQty);//数量
        params.put("fremark", remark);//备注

        appAction.requestData(this, TAG, "21394", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                dialog.dismiss();
                showToast("拆解成功!");
                // Clears the selections and the shared view references bound by tpSplitOrder, then
                // reloads so both columns show the result.
                selPm = null;
                selmm = null;
                productBg = null;
                machineBg = null;
                productTv = null;
                machineTv = null;
                planEt = null;
                remarkEt = null;
                refreshlayout.setEnabled(true);

                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    queryAllPlans();
                }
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
     * The badge shows how many ftype 3 plans wdata holds. A null or empty list sets it to 0.
     */
    public void refreshListIcon() {
        if (wdata == null || wdata.size() == 0) {
            badgeView.setBadgeNumber(0);
        } else {
            badgeView.setBadgeNumber(wdata.size());
        }
    }

    /**
     * Nothing opens when there are no ftype 3 plans.
     */
    public void toLists() {
        if (wdata == null || wdata.size() == 0) {
            return;
        }

        List<SampleModel> sms = new ArrayList<>();
        // Labels are numbered from 1 in wdata order. Each line holds brand, product, remark,
        // creation time, delivery date and planned count.
        int i = 1;
        String str = "";
        for (ZXPlanModel model : wdata) {
            str = (i + ". " + model.getFbrandname() + ", " + model.getFproductname() + ",  " + model.getFremark() + "\n" + model.getFcreatetime() + "    交货期: " + model.getFdeliverydate() + "    计划数: " + model.getFqty_1());
            sms.add(new SampleModel(str, model.getFid()));
            i++;
        }

        SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat(this, "排程", "搜索未分配粘箱排程", null, sms, new SearchResultListener<SampleModel>() {
            @Override
            public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel sm, int i) {
                baseSearchDialogCompat.dismiss();

                // The search dialog filters its items, so the position is not used. The plan is
                // looked up by the fid carried in the item.
                ZXPlanModel pm = findCor(sm.getFid());
                toAssign(pm, sm.getTitle());
            }
        });

        dialog.show();
        dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        dialog.getSearchBox().setTypeface(Typeface.SERIF);
    }

    /**
     * A linear search that returns the first plan in wdata with that fid, or null if none matches.
     */
    public ZXPlanModel findCor(String fid) {
        ZXPlanModel pm = null;
        for (ZXPlanModel m : wdata) {
            if (m.getFid().equals(fid)) {
                pm = m;
                break;
            }
        }

        return pm;
    }

    public void toAssign(final ZXPlanModel pm, String title) {
        // A null plan, which findCor returns when the fid is no longer in wdata, ends here
        // quietly.
        if (pm == null) return;

        if (pm.getFstatus() == 1 || pm.getFstatus() == 2) return;//状态为1或2时不允许分配

        MaterialDialog editDialog = new MaterialDialog.Builder(this).title(title).autoDismiss(false).canceledOnTouchOutside(false).cancelable(false).customView(R.layout.zx_box_plan_add_view, true).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                selmm = null;
                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";
            }
        }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                toEditPlan(dialog, pm);
            }
        }).build();

        if (checkDialogCanShow()) {
            editDialog.show();
            View customView = editDialog.getCustomView();
            machineBg = customView.findViewById(R.id.bg);
            brandBg = customView.findViewById(R.id.bg1);
            productBg = customView.findViewById(R.id.bg2);
            deliveryBg = customView.findViewById(R.id.bg3);
            machineTv = customView.findViewById(R.id.machineTv);
            brandTv = customView.findViewById(R.id.brandTv);
            productTv = customView.findViewById(R.id.productTv);
            deliveryDateTv = customView.findViewById(R.id.deliveryDateTv);
            planEt = customView.findViewById(R.id.planEt);
            remarkEt = customView.findViewById(R.id.remarkEt);

            // Only the machine, count and remark rows stay visible. Brand, product and date are
            // prefilled below from the plan, so toEditPlan's checks pass without them.
            brandBg.setVisibility(View.GONE);
            productBg.setVisibility(View.GONE);
            deliveryBg.setVisibility(View.GONE);

            //填充默认数据
            if (pm.getFmachineid().length() == 0) {
                // A plan with an empty machine id shows the prompt text instead of a machine name.
                // Otherwise its machine is preselected.
                machineTv.setText("请选择机器, 必选");
            } else {
                selmm = new MachineModel();
                selmm.setFmachinename(pm.getFmachinename());
                selmm.setFmachineid(pm.getFmachineid());
                machineTv.setText(selmm.getFmachinename());
            }

            // These are filled from the plan even though their rows are hidden, because toEditPlan
            // sends them back unchanged.
            selBrand = new CodeModel();
            selBrand.setFid(pm.getFbrandid());
            selBrand.setFname(pm.getFbrandname());
            selProduct = new BoxModel();
            selProduct.setFproductname(pm.getFproductname());
            selProduct.setFid(pm.getFproductid());
            deliveryDate = pm.getFdeliverydate();
            planEt.setText(pm.getFqty_1() + "");
            remarkEt.setText(pm.getFremark());

            // Only the machine row is clickable here. The brand, product and date rows are hidden.
            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMachine();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no tick fires after destruction, and cancels requests sent with TAG
        // so their callbacks do not touch views that are gone.
        super.onDestroy();
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        badgeView = null;
        cancelRequest(TAG);
    }
}
