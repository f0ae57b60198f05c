/*
 * Runs a print-scheduling screen for one machine. It lists that machine's print plans and their
 * production detail records, reloading both on a two-minute timer and on pull-to-refresh. Every
 * user action is sent as a coded request through appAction and is followed by a reload. The
 * current machine mm is restored from and saved to the ACache under finalKey2("printmm"), and
 * fetchData only shows a prompt while mm is null. The edit, assign and split dialogs share one set
 * of view and selection fields (selmm, selBrand, selProduct, deliveryDate, machineTv and others),
 * and the pickers toMachine, toBrand, toProduct and toDeliveryDate write into them, so a dialog
 * must bind those fields before a picker runs.
 */
package com.obrinex.data.pages.box.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obrinex.data.pages.box.adapter.YKBoxPrintPlanAdapter;
import com.obrinex.data.pages.box.adapter.YKBoxPrintPlanDetailsAdapter;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.MachineModel;
import com.obrinex.data.pages.box.bean.PrintPlanDetailsModel;
import com.obrinex.data.pages.box.bean.PrintPlanModel;
import com.obrinex.data.pages.box.bean.SampleModel;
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

/**
 * appAction, cacheApi, context, isAcPaused, the dialog and toast helpers and checkDialogCanShow
 * are not declared in this class, so they come from BaseActivity.
 */
public class YKBoxSchedulePrintActivity extends BaseActivity {
    /**
     * Every request here is issued under this tag, and onDestroy passes the same tag to
     * cancelRequest.
     */
    private static final String TAG = YKBoxSchedulePrintActivity.class.getSimpleName();

    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.clockTv)
    TextView clockTv;

    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.mRv1)
    RecyclerView mRv1;

    /**
     * The plan refresh period is 1000 * 60 * 2 = 120000 ms, which is two minutes. It is also the
     * tick interval of refTimer.
     */
    long refTime = 1000 * 60 * 2;
    /**
     * The clock tick interval is 1000 ms, so clockTv updates once per second.
     */
    long refTime1 = 1000;
    /**
     * refTimer drives the plan, detail and badge reloads, and refTimer1 drives the clock. Both are
     * null until initTimer runs and are reset to null in onDestroy.
     */
    CountDownTimer refTimer;
    CountDownTimer refTimer1;

    /**
     * adapter shows the plan list data in mRv and supports drag reordering. adapter1 shows the
     * detail list data1 in mRv1.
     */
    YKBoxPrintPlanAdapter adapter;
    YKBoxPrintPlanDetailsAdapter adapter1;

    /**
     * Both lists are null until their first successful fetch. Each fetch replaces them with a new
     * parsed list rather than changing them in place.
     */
    List<PrintPlanModel> data;
    List<PrintPlanDetailsModel> data1;

    /**
     * The machine settings dialog is kept in a field so a second long press cannot open another
     * one, and so toMachineTime can hide and reshow it.
     */
    MaterialDialog machineDialog;
    /**
     * mm is the machine whose plans are shown on screen. selmm is the machine chosen inside an
     * edit, assign or split dialog. allmms is loaded once and then reused by both machine pickers.
     */
    MachineModel mm;
    List<MachineModel> allmms;
    MachineModel selmm;

    /**
     * allBrands is loaded once by toBrand. selBrand is the brand chosen in the edit dialog.
     */
    List<CodeModel> allBrands;
    CodeModel selBrand;

    /**
     * products belongs to the current selBrand. It is set back to null whenever the brand changes
     * to a different fid, so toProduct loads the list again for the new brand.
     */
    List<BoxModel> products;
    BoxModel selProduct;

    /**
     * This is the plan chosen in the split dialog through toPlan. It is always a plan whose status
     * is 0.
     */
    PrintPlanModel selPm;

    /**
     * wdata holds the result of queryWSchedules. Its size is the badge count on listBtn, and
     * toLists and findCor read it.
     */
    List<PrintPlanModel> wdata;
    QBadgeView badgeView;

    /**
     * These views are rebound by whichever of toEditPlan, toAssign or tpSplitOrder opened its
     * dialog last. The pickers write into them, so they refer to the current dialog only after
     * that dialog has been shown.
     */
    ConstraintLayout productBg;
    ConstraintLayout machineBg;
    ConstraintLayout brandBg;
    ConstraintLayout deliveryBg;
    TextView machineTv;
    TextView brandTv;
    TextView productTv;
    TextView deliveryDateTv;
    EditText planEt;
    EditText remarkEt;
    /**
     * The button shows mm's name, start time and speed. A click picks the screen's machine and a
     * long press edits that machine's settings.
     */
    @BindView(R.id.machineBtn)
    Button machineBtn;
    /**
     * timeTv and speedEt belong to the machine settings dialog. They are looked up when it shows
     * and again in its positive callback, and set to null after a successful save.
     */
    TextView timeTv;
    EditText speedEt;

    /**
     * The delivery date is built by toDeliveryDate as year-MM-dd or copied from a plan's
     * fdeliverydate. It is reset to "" on cancel or success, and toEditPlan rejects it while it is
     * blank.
     */
    String deliveryDate;

    /**
     * This field is kept so tpSplitOrder can refuse to open a second split dialog while one is
     * showing.
     */
    MaterialDialog spOrderDialog;

    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.listBtn)
    ImageButton listBtn;

    /**
     * This is the request code for toFinishedLists. onActivityResult matches on it.
     */
    static final int REQ_SEARCH_SCHEDULE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_print_schedule;
    }

    /**
     * Views and the cached machine are set up before the listeners and adapters. The timer starts
     * last because its ticks call fetchData, which needs both mm and the adapters to exist.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initData();
        iniListener();
        iniBusiness();
        initTimer();
    }

    @SuppressLint("SetTextI18n")
    public void initViews() {
        // The title is a fixed prefix followed by the user name from cacheApi.
        titleTv.setText("印刷 - " + cacheApi.getUserName());

        setImmersiveBar(R.color.colorZbHome);
        // This fills the clock at once instead of leaving it blank until refTimer1 first ticks.
        refreshTime();
    }

    public void initData() {
        // This restores the machine saved by toSelMachine or toEditMachine. It is null on first
        // use, and until a machine is picked fetchData only shows the "pick a machine first"
        // toast.
        mm = (MachineModel) getACache().getAsObject(finalKey2("printmm"));
        refreshMachineBtn();

        // The badge is attached to listBtn. refreshListIcon sets its number from wdata.
        badgeView = new QBadgeView(this);
        badgeView.bindTarget(listBtn);
        badgeView.setBadgeTextSize(16, true);
        badgeView.setGravityOffset(5, 0, true);
    }

    public void iniListener() {
        // A pull-to-refresh reloads the plans and details for mm.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    public void iniBusiness() {
        // The adapter receives data while it may still be null. The first successful fetchData
        // replaces it.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxPrintPlanAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // Plan row callbacks work by id. Id 0 enters counts, id 1 deletes, and id 2 edits a plan
        // with status 0 or revokes a plan with status 2. For any other status, id 2 does nothing.
        adapter.setPrListener(new RLListenner() {
            @Override
            public void clicked(int id, Object obj) {
                PrintPlanModel pm = (PrintPlanModel) obj;
                if (id == 0) {
                    toInput(pm);
                }
                if (id == 1) {
                    toDelPlan(pm);
                }
                if (id == 2) {
                    if (pm.getFstatus() == 0) {
                        toEditPlan(pm);
                    } else if (pm.getFstatus() == 2) {
                        toRevokePlan(pm);
                    }
                }
            }

            @Override
            public void itemSelected() {
                // Disabling the swipe layout during a drag also stops the timer from reloading,
                // because onTick only fetches when the layout is enabled. This keeps a reload from
                // overwriting the order the user is dragging into place.
                refreshlayout.setEnabled(false);
            }

            @Override
            public void itemClear() {
                // The drag has ended, and changeSort decides whether to ask for confirmation or
                // simply to re-enable refresh.
                changeSort();
            }
        });

        // Wrapping the adapter in this callback makes mRv rows draggable. Its drag start and end
        // are reported back through itemSelected and itemClear above.
        DragItemTouchHelperCallBack back = new DragItemTouchHelperCallBack(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(back);
        helper.attachToRecyclerView(mRv);

        mRv1.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new YKBoxPrintPlanDetailsAdapter(this);
        mRv1.setAdapter(adapter1);
        adapter1.setData(data1);
        adapter1.notifyDataSetChanged();
        // On detail rows, a click edits the counts and a long click deletes the record.
        adapter1.setPrListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                PrintPlanDetailsModel pdm = (PrintPlanDetailsModel) object;
                toEditDetail(pdm);
            }

            @Override
            public void longClicked(Object object) {
                PrintPlanDetailsModel pdm = (PrintPlanDetailsModel) object;
                toDelDetail(pdm);
            }
        });
    }

    public void initTimer() {
        // The null check means a second call to initTimer does not start a second timer.
        if (refTimer == null) {
            // The total duration is 120000 * 120 * 24 * 365 = 126,144,000,000 ms, about four years
            // of ticks every two minutes. Because refTime is a long, the product is computed in
            // long arithmetic.
            refTimer = new CountDownTimer(refTime * 120 * 24 * 365, refTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Plans are fetched only when the activity is not paused, no refresh is
                    // already spinning and the layout is enabled. This way a running pull refresh
                    // or an active drag is not disturbed.
                    if (!isAcPaused) {
                        if (!refreshlayout.isRefreshing() && refreshlayout.isEnabled()) {
                            refreshlayout.setRefreshing(true);
                            fetchData();
                        }
                    }
                    // The badge reload runs on every unpaused tick, whether or not the plan reload
                    // above was skipped.
                    if (!isAcPaused) {
                        queryWSchedules();
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            refTimer.start();
        }

        if (refTimer1 == null) {
            // This is 1000 * 3600 * 24 * 365 = 31,536,000,000 ms, one year of one-second ticks
            // that update the clock.
            refTimer1 = new CountDownTimer(refTime1 * 3600 * 24 * 365, refTime1) {
                @Override
                public void onTick(long millisUntilFinished) {
                    refreshTime();
                }

                @Override
                public void onFinish() {

                }
            };
            refTimer1.start();
        }
    }

    /**
     * This loads the plans and detail records for mm. Both requests share one parameter map that
     * holds only fmachineid.
     */
    public void fetchData() {
        if (mm == null) {
            // This stops any spinner that a pull or a timer tick started before returning without
            // a request.
            stopRefresh(refreshlayout);
            showToast("请先点击选取机器!");
            return;
        }


        Map<String, String> param = new HashMap<>();
        param.put("fmachineid", mm.getFmachineid());

        appAction.requestData(this, TAG, "21371", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshlayout);
                // The parsed list replaces data, and the adapter is given the same reference, so
                // later checks on data (changeSort, toPlan, toStart) see what is on screen.
                data = JSONArray.parseArray(result, PrintPlanModel.class);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String message) {
                stopRefresh(refreshlayout);
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
        // The detail request starts right after the plan request without waiting for it. A failure
        // in either one does not affect the other.
        queryPrintDetails(param);
    }

    public void queryPrintDetails(Map<String, String> param) {
        appAction.requestData(this, TAG, "21260", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The detail list is replaced as a whole on success. On failure the old rows stay
                // visible.
                data1 = JSONArray.parseArray(result, PrintPlanDetailsModel.class);
                adapter1.setData(data1);
                adapter1.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String message) {
                super.onFail(context, message);
            }
        });
    }

    /**
     * This loads the list that toLists offers as unassigned print schedules. It sends only ftype
     * "2", so unlike fetchData it does not depend on mm.
     */
    public void queryWSchedules() {
        final Map<String, String> param = new HashMap<>();
        param.put("ftype", "2");
        appAction.requestData(this, TAG, "21440", param, new NetworkCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) {
                // The new list replaces wdata, and the badge immediately shows its size.
                wdata = JSONArray.parseArray(result, PrintPlanModel.class);
                refreshListIcon();
            }

            @Override
            public void onFail(Context context, String m) {
                showInnerToast(m);
                super.onFail(context, m);
            }
        });
    }

    /**
     * Only the first item carries the sort flag. A drag that ends where it began leaves the flag
     * unset, so refresh is just turned back on, as it is when the last item was swiped away.
     */
    public void changeSort() {
        if (!data.isEmpty() && data.get(0).isSorted()) {
            toSort();
        } else {
            refreshlayout.setEnabled(true);
        }
    }

    public void toSort() {
        // This is a confirmation for the dragged order. Cancel discards the local order by
        // emptying the list and reloading from the server. Confirm calls toSort(dialog), and the
        // dialog stays open until that request succeeds.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("提示")
                .content("你确定要进行此次排序吗?")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        data = new ArrayList<>();
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshUI();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toSort(dialog);
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void toSort(final MaterialDialog dialog) {
        // This sends the move recorded on the first plan: getFromFid becomes fid and getToPosition
        // becomes fseq. For example, a toPosition of 3 is sent as "3".
        final PrintPlanModel pm = data.get(0);


        Map<String, String> param = new HashMap<>();
        param.put("fid", pm.getFromFid());
        param.put("fseq", pm.getToPosition() + "");

        // A progress dialog covers the request. On failure the confirmation stays open, because
        // autoDismiss is false, so the user can retry or cancel.
        showDialog();
        appAction.requestData(this, TAG, "21372", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                dialog.dismiss();
                showToast("排序成功!");
                // The list is emptied before the reload so the rows do not keep showing the
                // dragged order while refreshUI fetches the server's order.
                data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                refreshUI();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * This is the common step after every change. It turns refresh back on, since a drag may have
     * disabled it, and reloads only if no reload is already running, so the same data is not
     * requested twice.
     */
    public void refreshUI() {
        refreshlayout.setEnabled(true);
        if (!refreshlayout.isRefreshing()) {
            startRefresh(refreshlayout);
            fetchData();
        }
    }

    public void toInput(final PrintPlanModel pm) {
        // The counts dialog opens only when the list has plans and this plan's status is not 2.
        // The check below then limits it to the first row.
        if (data != null && data.size() != 0 && pm.getFstatus() != 2) {
            //只能操作第一个
            if (data.indexOf(pm) != 0 && pm.getFstatus() != 2)
                return;
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("输入" + pm.getFbrandname() + ", " + pm.getFproductname() + "的完成数和报废数")
                    .autoDismiss(false)
                    .customView(R.layout.plan_type_wc_bf_input_view, true)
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
                            View view = dialog.getCustomView();
                            EditText numberEt0 = view.findViewById(R.id.numberEt0);
                            EditText numberEt = view.findViewById(R.id.numberEt);
                            mGroup = view.findViewById(R.id.mgroup);
                            // The radio choice becomes ftype: radioBtn1 gives "1" and any other
                            // choice gives "2". After success, "1" is reported as ending the
                            // schedule and "2" as recording counts.
                            String type = (mGroup.getCheckedRadioButtonId() == R.id.radioBtn1) ? "1" : "2";

                            // The raw text is parsed with formatToInt, and only negative numbers
                            // are rejected. Zero is accepted here, unlike in toEditDetail, where
                            // the completed count must be above 0.
                            if (YKUtils.formatToInt(numberEt0.getText().toString()) < 0) {
                                showToast("完成数不能小于0!");
                                return;
                            }
                            if (YKUtils.formatToInt(numberEt.getText().toString()) < 0) {
                                showToast("报废数不能小于0!");
                                return;
                            }

                            // Both counts are trimmed and then passed through formatToInt, so the
                            // request carries plain integer strings. For example, " 12 " is sent
                            // as "12".
                            toInput(dialog, pm, type, YKUtils.formatToInt(numberEt0.getText().toString().trim()) + "", YKUtils.formatToInt(numberEt.getText().toString().trim()) + "");
                        }
                    })
                    .build();
            // The text sizes come from dimension resources and are applied only to the views the
            // dialog actually has. The keyboard then opens on the completed-count field.
            if (checkDialogCanShow()) {
                if (dialog.getTitleView() != null)
                    dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
                if (dialog.getContentView() != null)
                    dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
                if (dialog.getActionButton(DialogAction.NEGATIVE) != null)
                    dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
                if (dialog.getActionButton(DialogAction.POSITIVE) != null)
                    dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
                dialog.show();
                // The keyboard is aimed at numberEt0, the completed count, since that is the field
                // the user fills first.
                EditText et = dialog.getCustomView().findViewById(R.id.numberEt0);
                showKeyBoard(et);
            }
        }
    }

    /**
     * mGroup is found in the positive callback of the counts dialog and set to null after a
     * successful submit. It is read nowhere else.
     */
    RadioGroup mGroup;

    public void toInput(final MaterialDialog dialog, PrintPlanModel pm, final String ftype, String
            qty_2, String qty_3) {
        showDialog();
        Map<String, String> param = new HashMap<>();
        param.put("fid", pm.getFid());
        param.put("ftype", ftype);
        param.put("fqty_2", qty_2);
        param.put("fqty_3", qty_3);
        appAction.requestData(this, TAG, "21373", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                dialog.dismiss();

                mGroup = null;
                // The toast text and the follow-up prompt are both chosen from ftype: "1" counts
                // as ending the schedule, and anything else as entering counts.
                int type = ftype.equals("1") ? 1 : 2;
                showToast(type == 1 ? "结束此排程成功!" : "录入完成数报废数成功!");
                // The reload runs before the next-schedule prompt. The prompt's dismiss listener
                // checks isRefreshing, so it does not start a second load while this one is
                // running.
                refreshUI();
                if (type == 1) {
                    toStartNextTip();
                }
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void toDelPlan(PrintPlanModel pm) {
        // Deletion is offered only for plans whose status is neither 1 nor 2. The confirmation
        // names the brand, the product and the planned quantity.
        if (pm.getFstatus() != 1 && pm.getFstatus() != 2) {
            YKUtils.tip(context, "提示", "你确定要删除: " + pm.getFbrandname() + " - " + pm.getFproductname() + "( 计划数 " + pm.getFqty_1() + " )印刷排程吗?", new Callback() {
                @Override
                public void click(View view) {
                    showDialog();
                    Map<String, String> param = new HashMap<>();
                    param.put("fid", pm.getFid());
                    appAction.requestData(YKBoxSchedulePrintActivity.this, TAG, "21374", param, new NetworkCallback() {
                        @Override
                        public void onSuccess(String result) {
                            dismissDialog();
                            // A blank server reply shows the default success text. Otherwise the
                            // server's own text is shown.
                            String m = StringUtils.isBlank(result) ? "删除此印刷排程成功!" : result;
                            showToast(m);
                            refreshUI();
                        }

                        @Override
                        public void onFail(Context context, String message) {
                            dismissDialog();
                            showInnerToast(message);
                            super.onFail(context, message);
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public void toEditPlan(final PrintPlanModel pm) {
        if (pm.getFstatus() != 1 && pm.getFstatus() != 2) {
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("修改印刷排程")
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .customView(R.layout.zx_box_plan_add_view, true)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();

                            // Cancel clears every selection so the next dialog starts empty. The
                            // product list is cleared too because it belongs to the brand.
                            selmm = null;
                            selBrand = null;
                            selProduct = null;
                            products = null;
                            deliveryDate = "";
                        }
                    })
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            toEditPlan(dialog, pm);
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
                // The dialog's views are stored in the shared fields, replacing those of any
                // earlier dialog, so the pickers opened below write into this dialog.
                View view = dialog.getCustomView();
                machineBg = view.findViewById(R.id.bg);
                brandBg = view.findViewById(R.id.bg1);
                productBg = view.findViewById(R.id.bg2);
                deliveryBg = view.findViewById(R.id.bg3);
                machineTv = view.findViewById(R.id.machineTv);
                brandTv = view.findViewById(R.id.brandTv);
                productTv = view.findViewById(R.id.productTv);
                deliveryDateTv = view.findViewById(R.id.deliveryDateTv);
                planEt = view.findViewById(R.id.planEt);
                remarkEt = view.findViewById(R.id.remarkEt);
                // New model objects are built from the plan's fields. Each holds only the name and
                // id that the pickers and the request read.
                selmm = new MachineModel();
                selmm.setFmachinename(pm.getFmachinename());
                selmm.setFmachineid(pm.getFmachineid());
                machineTv.setText(selmm.getFmachinename());
                selBrand = new CodeModel();
                selBrand.setFid(pm.getFbrandid());
                selBrand.setFname(pm.getFbrandname());
                brandTv.setText(selBrand.getFname());
                selProduct = new BoxModel();
                selProduct.setFproductname(pm.getFproductname());
                selProduct.setFid(pm.getFproductid());
                productTv.setText(selProduct.getFproductname());
                deliveryDate = pm.getFdeliverydate();
                deliveryDateTv.setText(deliveryDate);
                planEt.setText(pm.getFqty_1() + "");
                remarkEt.setText(pm.getFremark());

                // Each row opens its picker, and the picker writes its result back into the
                // matching sel field and text view.
                machineBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toMachine();
                    }
                });
                brandBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toBrand();
                    }
                });
                productBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toProduct();
                    }
                });
                deliveryBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toDeliveryDate();
                    }
                });
            }
        }
    }

    public void toEditPlan(final MaterialDialog dialog, final PrintPlanModel pm) {
        // Fields are checked in order: machine, brand, product, delivery date and then planned
        // quantity. Checking stops at the first missing one with a toast, and the dialog stays
        // open. Both the edit dialog and the assign dialog submit through here.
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

        // The planned quantity is parsed with formatToInt, so "0", negative numbers or text that
        // does not parse as a positive number are rejected. The request later sends the trimmed
        // text itself, not the parsed number.
        if (YKUtils.formatToInt(planEt.getText().toString().trim()) <= 0) {
            showToast("计划数必须大于0!");
            return;
        }

        showDialog();

        Map<String, String> param = new HashMap<>();
        // The plan's own fid identifies the record, and every other value comes from the current
        // selections and text fields.
        param.put("fid", pm.getFid());
        param.put("fmachineid", selmm.getFmachineid());
        param.put("fbrandid", selBrand.getFid());
        param.put("fproductid", selProduct.getFid());
        param.put("fdeliverydate", deliveryDate);
        param.put("fqty_1", planEt.getText().toString().trim());
        param.put("fremark", remarkEt.getText().toString().trim());
        appAction.requestData(YKBoxSchedulePrintActivity.this, TAG, "21375", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                dialog.dismiss();
                showToast("修改印刷排程成功!");
                // On success the selections are cleared in the same way as on cancel, so the next
                // dialog does not inherit them.
                selmm = null;
                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";
                refreshUI();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void toRevokePlan(PrintPlanModel pm) {
        // Only a non-null plan with status 2 gets the revoke prompt. Both the row's id 2 action
        // and the finished-schedule search result arrive here.
        if (pm != null && pm.getFstatus() == 2) {
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("你确定要撤销此已完成的印刷排程吗?\n( " + pm.getFbrandname() + ", " + pm.getFproductname() + " - 计划数 " + pm.getFqty_1() + " )")
                    .autoDismiss(false)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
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
                            toRevokePlan(dialog, pm);
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                // configBigMaterialDialog styles this dialog, instead of the per-view text sizing
                // that the other prompts use.
                configBigMaterialDialog(dialog);
                dialog.show();
            }
        }
    }

    public void toRevokePlan(final MaterialDialog dialog, PrintPlanModel pm) {
        // Only the plan's fid is sent. The confirmation closes only on success, and a reload
        // follows.
        showDialog();
        Map<String, String> param = new HashMap<>();
        param.put("fid", pm.getFid());
        appAction.requestData(YKBoxSchedulePrintActivity.this, TAG, "21390", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                dialog.dismiss();
                showToast("撤销此已完成排程成功!");
                refreshUI();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void toMachine() {
        // This machine picker is for dialogs: it sets selmm and machineTv and never touches mm. On
        // first use it loads allmms and then calls itself again so the branch below runs with the
        // list.
        if (allmms == null) {
            showDialog();

            final HashMap<String, String> m = new HashMap<>();
            m.put("fvalue", "2");
            appAction.requestData(this, TAG, "21323", m, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    allmms = JSONArray.parseArray(result, MachineModel.class);
                    // A null parse is replaced with an empty list, so the call again shows the "no
                    // machines" toast instead of loading again.
                    if (allmms == null)
                        allmms = new ArrayList<>();
                    toMachine();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (allmms.size() == 0) {
                showToast("暂无机器列表可选!");
                return;
            }

            // When there is exactly one machine, it is taken without showing a list.
            if (allmms.size() == 1) {
                selmm = allmms.get(0);
                machineTv.setText(selmm.getFmachinename());
                return;
            }

            // This local list hides the field data. Names are added in allmms order, so the
            // selected position maps straight back to allmms.
            List<String> data = new ArrayList<>();
            for (int i = 0; i < allmms.size(); i++) {
                data.add(allmms.get(i).getFmachinename());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择机器")
                    .items(data)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            selmm = allmms.get(position);
                            machineTv.setText(selmm.getFmachinename());
                        }
                    })
                    .build();

            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    public void toSetMachine() {
        // The settings dialog for mm edits its start time and speed. It does nothing if one is
        // already showing or if no machine is chosen.
        if (machineDialog != null && machineDialog.isShowing())
            return;

        if (mm == null)
            return;
        machineDialog = new MaterialDialog.Builder(this)
                .title("设置" + mm.getFmachinename())
                .autoDismiss(false)
                .customView(R.layout.print_box_machine_edit_view, true)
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
                        View view = dialog.getCustomView();
                        timeTv = view.findViewById(R.id.timeTv);
                        speedEt = view.findViewById(R.id.speedEt);

                        // The speed must be between 1 and 4999. For example, 0 and 5000 are both
                        // rejected and the field is cleared, while 4999 is accepted.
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

                        // The start time is sent as shown in timeTv: either mm's stored value or
                        // the HH:mm text from the time picker.
                        toEditMachine(timeTv.getText().toString().trim(), speedEt.getText().toString().trim());
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            machineDialog.show();
            View view = machineDialog.getCustomView();
            // Tapping viewbg, the area that holds the start time, opens the time picker.
            ConstraintLayout viewbg = view.findViewById(R.id.viewbg);
            timeTv = view.findViewById(R.id.timeTv);
            speedEt = view.findViewById(R.id.speedEt);

            timeTv.setText(mm.getFstime());
            speedEt.setText(mm.getFspeed() + "");
            // The cursor is placed after the prefilled speed so typing continues from the end.
            speedEt.setSelection(speedEt.getText().toString().trim().length());
            showKeyBoard(speedEt);
            viewbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toMachineTime();
                }
            });
        }
    }

    public void toEditMachine(@NonNull final String stime, final String spd) {
        // This saves the machine settings. On success the new values are applied to mm and cached,
        // so the button and the next launch show them without loading the machines again.
        showDialog();

        Map<String, String> param = new HashMap<>();
        param.put("fmachineid", mm.getFmachineid());
        param.put("fmachinename", mm.getFmachinename());
        param.put("fstime", stime);
        param.put("fspeed", spd);

        appAction.requestData(YKBoxSchedulePrintActivity.this, TAG, "21324", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                machineDialog.dismiss();
                timeTv = null;
                speedEt = null;

                showToast("设置" + mm.getFmachinename() + "成功!");
                mm.setFstime(stime);
                mm.setFspeed(YKUtils.formatToInt(spd));
                // The updated machine overwrites the same cache key that initData reads at
                // start-up.
                getACache().put(finalKey2("printmm"), mm);
                refreshMachineBtn();
                refreshUI();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void toMachineTime() {
        // The settings dialog is hidden while the picker is up and shown again on selection. The
        // picker's flag array enables only its fourth and fifth columns, and the chosen time is
        // written into timeTv as HH:mm.
        if (machineDialog != null)
            machineDialog.hide();
        TimePickerView v = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (machineDialog != null)
                    machineDialog.show();
                timeTv.setText(YKUtils.formatTime(date, "HH:mm"));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setCancelColor(0xff3cb371)
                .setSubmitColor(0xff3cb371)
                .build();
        v.show();
    }

    public void toSelMachine() {
        // This uses the same load-then-call-again pattern as toMachine, but it sets the screen's
        // machine mm, caches it, updates the button and reloads the plans.
        if (allmms == null) {
            showDialog();

            final HashMap<String, String> m = new HashMap<>();
            m.put("fvalue", "2");
            appAction.requestData(this, TAG, "21323", m, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    allmms = JSONArray.parseArray(result, MachineModel.class);
                    if (allmms == null)
                        allmms = new ArrayList<>();
                    toSelMachine();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (allmms.size() == 0) {
                showToast("暂无机器列表可选!");
                return;
            }

            // With a single machine it is applied straight away, with no list shown.
            if (allmms.size() == 1) {
                mm = allmms.get(0);
                getACache().put(finalKey2("printmm"), mm);
                refreshMachineBtn();
                refreshUI();
                return;
            }

            List<String> data = new ArrayList<>();
            for (int i = 0; i < allmms.size(); i++) {
                data.add(allmms.get(i).getFmachinename());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择机器")
                    .items(data)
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
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            mm = allmms.get(position);
                            getACache().put(finalKey2("printmm"), mm);
                            refreshMachineBtn();
                            refreshUI();
                        }
                    })
                    .build();

            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    public void refreshMachineBtn() {
        // The text is the name, a line break, then the start time and the speed followed by a
        // per-minute unit. For example, start time 08:00 and speed 120 give "name\n08:00 120个/分".
        // With no machine, the layout's own text is left as it is.
        if (mm != null) {
            machineBtn.setText(mm.getFmachinename() + "\n" + mm.getFstime() + " " + mm.getFspeed() + "个/分");
        }
    }

    public void toBrand() {
        // The brand picker loads allBrands once and then calls itself again. An empty list shows a
        // toast, a single brand is picked automatically, and more than one opens a searchable
        // list.
        if (allBrands == null) {
            showDialog();

            appAction.requestData(this, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    allBrands = JSONArray.parseArray(result, CodeModel.class);
                    if (allBrands == null)
                        allBrands = new ArrayList<>();
                    toBrand();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (allBrands.size() == 0) {
                showToast("暂无品牌&公司可选!");
                return;
            }

            if (allBrands.size() == 1) {
                CodeModel code = allBrands.get(0);
                // Switching to a brand with a different fid clears the product choice and the
                // product list, because toProduct loads products by fbrandid. Picking the same
                // brand again keeps the chosen product.
                if (selBrand == null) {
                    selBrand = code;
                } else {
                    if (!selBrand.getFid().equals(code.getFid())) {
                        selProduct = null;
                        products = null;
                        productTv.setText("请选择产品, 必选");
                        selBrand = code;
                    }
                }
                brandTv.setText(selBrand.getFname());
                return;
            }

            // Each brand becomes a SampleModel holding its name and fid, and a selection rebuilds
            // a CodeModel from those two values.
            List<SampleModel> codes = new ArrayList<>();
            SampleModel code;
            for (CodeModel model : allBrands) {
                code = new SampleModel(model.getFname(), model.getFid());
                codes.add(code);
            }
            SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat<>(this, "品牌&公司", "搜索品牌&公司",
                    null, codes, new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                    dialog.dismiss();
                    CodeModel code = new CodeModel();
                    code.setFname(item.getTitle());
                    code.setFid(item.getFid());
                    if (selBrand == null) {
                        selBrand = code;
                    } else {
                        if (!selBrand.getFid().equals(code.getFid())) {
                            selProduct = null;
                            products = null;
                            productTv.setText("请选择产品, 必选");
                            selBrand = code;
                        }
                    }
                    brandTv.setText(selBrand.getFname());
                }
            });
            dialog.show();
            // The shown search dialog gets vertical dividers between results and a serif search
            // box. The product and unassigned-schedule searches use the same styling.
            dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            dialog.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    public void toProduct() {
        // A brand must be chosen first, because the product list is requested by the brand's fid.
        if (selBrand == null) {
            showToast("请先选取品牌&公司!");
            return;
        }

        // The product list is loaded once per brand, since toBrand sets it back to null on a brand
        // change. It uses the same call-itself-after-loading pattern.
        if (products == null) {
            showDialog();

            Map<String, String> param = new HashMap<>();
            param.put("fbrandid", selBrand.getFid());
            appAction.requestData(this, TAG, "21327", param, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    products = JSONArray.parseArray(result, BoxModel.class);
                    if (products == null)
                        products = new ArrayList<>();
                    toProduct();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (products.size() == 0) {
                showToast("暂无产品列表可选!");
                return;
            }

            // When there is exactly one product, it is selected without showing the search dialog.
            if (products.size() == 1) {
                selProduct = products.get(0);
                productTv.setText(selProduct.getFproductname());
                return;
            }

            List<SampleModel> codes = new ArrayList<>();
            SampleModel code;
            for (BoxModel model : products) {
                code = new SampleModel(model.getFproductname(), model.getFid());
                codes.add(code);
            }

            SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat<>(this, "产品", "搜索产品",
                    null, codes, new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                    dialog.dismiss();
                    // selProduct is rebuilt from the search result's title and fid only, the two
                    // values the request and the label use.
                    selProduct = new BoxModel();
                    selProduct.setFid(item.getFid());
                    selProduct.setFproductname(item.getTitle());
                    productTv.setText(selProduct.getFproductname());
                }
            });
            dialog.show();
            dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            dialog.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    public void toDeliveryDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, so it is increased by one and padded, and so
                // is the day. For example, month 0 with day 7 gives "01" and "07", and the date
                // becomes year-01-07. Values of 10 and above are not padded.
                String s1 = String.valueOf(month + 1);
                s1 = ((month + 1) <= 9) ? "0" + s1 : s1;
                String s2 = String.valueOf(dayOfMonth);
                s2 = (dayOfMonth <= 9) ? "0" + s2 : s2;
                deliveryDate = year + "-" + s1 + "-" + s2;
                deliveryDateTv.setText(deliveryDate);
            }
        });
    }

    public void tpSplitOrder() {
        // The split dialog picks a plan with status 0 and a machine, then takes a quantity below
        // that plan's total. It rebinds only the product, machine and quantity views, so brandBg,
        // deliveryBg and brandTv keep their earlier bindings.
        if (spOrderDialog != null && spOrderDialog.isShowing())
            return;
        spOrderDialog = new MaterialDialog.Builder(this)
                .title("拆解排程")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.box_splitorder_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Cancel clears the split selections and sets the shared views it bound
                        // back to null.
                        selPm = null;
                        selmm = null;
                        productBg = null;
                        machineBg = null;
                        machineTv = productTv = null;
                        planEt = remarkEt = null;
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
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
                        // The part must be smaller than the plan's total. With a total of 500, any
                        // value from 1 to 499 is accepted and 500 is rejected.
                        if (YKUtils.formatToInt(planEt.getText().toString()) >= selPm.getFqty_1()) {
                            showToast("计划数不能大于等于" + selPm.getFqty_1() + "!");
                            return;
                        }
                        toSpliPlan(dialog, planEt.getText().toString().trim(), remarkEt.getText().toString().trim());
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            spOrderDialog.show();
            View v = spOrderDialog.getCustomView();
            productBg = v.findViewById(R.id.bg2);
            machineBg = v.findViewById(R.id.bg3);
            productTv = v.findViewById(R.id.productTv);
            machineTv = v.findViewById(R.id.machineTv);
            planEt = v.findViewById(R.id.planEt);
            remarkEt = v.findViewById(R.id.remarkEt);
            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the product row chooses a plan through toPlan rather than a product
                    // through toProduct.
                    toPlan();
                }
            });
            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The machine row reuses toMachine, which writes selmm and machineTv, both
                    // bound to this dialog just above.
                    toMachine();
                }
            });
        }
    }

    public void toPlan() {
        // Only plans with status 0 from the current list can be split. A null list is replaced
        // with an empty one first, so the loop runs and the "nothing to split" toast appears.
        final List<PrintPlanModel> data2 = new ArrayList<>();
        if (data == null)
            data = new ArrayList<>();
        for (PrintPlanModel pm : data) {
            if (pm.getFstatus() == 0)
                data2.add(pm);
        }
        if (data2.size() == 0) {
            showToast("暂无排程可拆解!");
            return;
        }

        List<String> data3 = new ArrayList<>();
        for (int i = 0; i < data2.size(); i++) {
            // Each label shows the brand, the product and the total plan. For example, a total of
            // 500 shows as " - (总计划: 500个)".
            data3.add(data2.get(i).getFbrandname() + ", " + data2.get(i).getFproductname() + " - (总计划: " + data2.get(i).getFqty_1() + "个)");
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择排程计划")
                .items(data3)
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
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        // The position indexes the filtered list data2, not data, which is why the
                        // filtered list is kept as a final local for this callback.
                        selPm = data2.get(position);
                        productTv.setText(selPm.getFbrandname() + ", " + selPm.getFproductname());
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void toSpliPlan(final MaterialDialog dialog, String qty, String remark) {
        // The split request sends ftype "2", the chosen plan's fid, the chosen machine's id, the
        // part quantity and the remark. On success the same fields as on cancel are cleared and
        // the list reloads.
        showDialog();

        Map<String, String> param = new HashMap<>();
        param.put("ftype", "2");
        param.put("fid", selPm.getFid());
        param.put("fmachineid", selmm.getFmachineid());
        param.put("fqty", qty);
        param.put("fremark", remark);
        appAction.requestData(YKBoxSchedulePrintActivity.this, TAG, "21394", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                dialog.dismiss();
                showToast("拆解成功!");

                selPm = null;
                selmm = null;
                productBg = null;
                machineBg = null;
                machineTv = productTv = null;
                planEt = remarkEt = null;

                refreshUI();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void toStartNextTip() {
        // Shown after a schedule is ended in toInput, this prompt offers to start the next one.
        // Its dismiss listener reloads on any dismissal, including cancel, but skips the reload if
        // one is already running.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要开始下一个排程吗?")
                .autoDismiss(false)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!refreshlayout.isRefreshing()) {
                            refreshlayout.setRefreshing(true);
                            fetchData();
                        }
                    }
                })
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
                        toStart(dialog);
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            if (dialog.getTitleView() != null)
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            if (dialog.getContentView() != null)
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            if (dialog.getInputEditText() != null)
                dialog.getInputEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogInputTextSize));
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null)
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            if (dialog.getActionButton(DialogAction.POSITIVE) != null)
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            dialog.show();
        }
    }

    public void toStart(@Nullable final MaterialDialog dialog) {
        // This starts production on mm with ftype "2". dialog is null when the call comes from
        // startBtn. With no plans or no machine it only closes the dialog and returns.
        if (data == null || data.size() == 0 || mm == null) {
            if (dialog != null)
                dialog.dismiss();
            return;
        }
        showProgressDialog("开始中...");

        Map<String, String> param = new HashMap<>();
        param.put("fmachineid", mm.getFmachineid());
        param.put("ftype", "2");
        appAction.requestData(this, TAG, "21400", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The prompt is closed on both success and failure, unlike the other
                // confirmations, which stay open after a failure.
                if (dialog != null)
                    dialog.dismiss();
                showToast("开始成功!");
                // The reload runs only if none is already running. Closing the prompt above may
                // already have started one through its dismiss listener.
                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                if (dialog != null)
                    dialog.dismiss();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void toRevokeZc() {
        // This revokes the schedule in production on mm after a confirmation. A machine must be
        // chosen first, as in fetchData.
        if (mm == null) {
            showToast("请先点击选取机器!");
            return;
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要撤销当前在产中的排程吗?")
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
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        showProgressDialog("撤销中...");

                        Map<String, String> param = new HashMap<>();
                        param.put("fmachineid", mm.getFmachineid());
                        param.put("ftype", "2");
                        // The request is sent from the confirm button. The dialog closes only on
                        // success, and after a failure it stays open for another try.
                        appAction.requestData(YKBoxSchedulePrintActivity.this, TAG, "21392", param, new NetworkCallback() {
                            @Override
                            public void onSuccess(String result) {
                                dismissDialog();
                                dialog.dismiss();
                                refreshUI();
                            }

                            @Override
                            public void onFail(Context context, String message) {
                                dismissDialog();
                                showInnerToast(message);
                                super.onFail(context, message);
                            }
                        });
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            if (dialog.getTitleView() != null)
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            if (dialog.getContentView() != null)
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            if (dialog.getInputEditText() != null)
                dialog.getInputEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogInputTextSize));
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null)
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            if (dialog.getActionButton(DialogAction.POSITIVE) != null)
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            dialog.show();
        }
    }

    public void refreshTime() {
        // The clock shows the device time as HH:mm:ss and is updated each second by refTimer1.
        clockTv.setText(YKUtils.formatTime(new Date(), "HH:mm:ss"));
    }

    @SuppressLint("SetTextI18n")
    public void refreshListIcon() {
        // A null or empty list sets the badge number to 0. Otherwise the badge shows the list
        // size.
        if (wdata == null || wdata.size() == 0) {
            badgeView.setBadgeNumber(0);
        } else {
            badgeView.setBadgeNumber(wdata.size());
        }
    }

    public void toLists() {
        // The unassigned schedules are listed as numbered entries starting at 1. Each entry has
        // two lines: brand, product and remark first, then creation time, delivery date and
        // planned quantity. Nothing opens when the list is null or empty.
        if (wdata != null && wdata.size() != 0) {
            List<SampleModel> codes = new ArrayList<>();
            SampleModel code;
            int j = 1;

            for (PrintPlanModel pm : wdata) {
                String title = j + ". " + pm.getFbrandname() + ", " + pm.getFproductname() + ",  " + pm.getFremark() + "\n" + pm.getFcreatetime() + "    交货期: " + pm.getFdeliverydate() + "    计划数: " + pm.getFqty_1();
                code = new SampleModel(title, pm.getFid());
                codes.add(code);
                j++;
            }

            SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat<>(this, "排程", "搜索未分配印刷排程",
                    null, codes, new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                    dialog.dismiss();
                    // The chosen entry is looked up again in wdata by fid, and its display title
                    // becomes the assign dialog's title.
                    PrintPlanModel pm = findCor(item.getFid());
                    toAssign(pm, item.getTitle());
                }
            });
            dialog.show();
            dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            dialog.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    public void toFinishedLists() {
        // This opens the finished-schedule search with a title and the type "2". The chosen
        // schedule comes back through onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("mTitle", "搜索已完成印刷排程");
        intent.putExtra("mType", "2");
        intent.setClass(this, YKBoxSearchScheduleActivity.class);
        startActivityForResult(intent, REQ_SEARCH_SCHEDULE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SEARCH_SCHEDULE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null)
                    return;
                // The chosen plan arrives as the serializable extra "sh". toRevokePlan ignores a
                // null plan and any plan whose status is not 2.
                PrintPlanModel pm = (PrintPlanModel) data.getSerializableExtra("sh");
                toRevokePlan(pm);
            }
        }
    }

    /**
     * This searches wdata in order for a matching fid and returns the first match, or null when
     * none matches. The null is handled by toAssign's guard.
     */
    public PrintPlanModel findCor(String fid) {
        PrintPlanModel m = null;
        for (PrintPlanModel model : wdata) {
            if (model.getFid().equals(fid))
                return model;
        }
        return m;
    }

    @SuppressLint("SetTextI18n")
    public void toAssign(final PrintPlanModel pm, String title) {
        if (pm == null || pm.getFstatus() == 1 || pm.getFstatus() == 2)
            return;
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(title)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.zx_box_plan_add_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();

                        selmm = null;
                        selBrand = null;
                        selProduct = null;
                        products = null;
                        deliveryDate = "";
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toEditPlan(dialog, pm);
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
            View view = dialog.getCustomView();
            machineBg = view.findViewById(R.id.bg);
            brandBg = view.findViewById(R.id.bg1);
            productBg = view.findViewById(R.id.bg2);
            deliveryBg = view.findViewById(R.id.bg3);
            machineTv = view.findViewById(R.id.machineTv);
            brandTv = view.findViewById(R.id.brandTv);
            productTv = view.findViewById(R.id.productTv);
            deliveryDateTv = view.findViewById(R.id.deliveryDateTv);
            planEt = view.findViewById(R.id.planEt);
            remarkEt = view.findViewById(R.id.remarkEt);

            // The hidden rows' values are still set below from the plan, so toEditPlan's checks
            // and its request carry them unchanged.
            brandBg.setVisibility(View.GONE);
            productBg.setVisibility(View.GONE);
            deliveryBg.setVisibility(View.GONE);

            // For a plan with no machine id, the machine text shows the "pick a machine"
            // placeholder and selmm is not set here, so toEditPlan refuses to submit until
            // toMachine fills it.
            if (pm.getFmachineid().length() == 0) {
                machineTv.setText("请选择机器, 必选");
            } else {
                selmm = new MachineModel();
                selmm.setFmachinename(pm.getFmachinename());
                selmm.setFmachineid(pm.getFmachineid());
                machineTv.setText(selmm.getFmachinename());
            }

            selBrand = new CodeModel();
            selBrand.setFid(pm.getFbrandid());
            selBrand.setFname(pm.getFbrandname());

            selProduct = new BoxModel();
            selProduct.setFproductname(pm.getFproductname());
            selProduct.setFid(pm.getFproductid());

            planEt.setText(pm.getFqty_1() + "");
            remarkEt.setText(pm.getFremark());
            // deliveryDate comes from the plan even though its row is hidden, because toEditPlan
            // rejects a blank date.
            deliveryDate = pm.getFdeliverydate();

            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toMachine();
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public void toEditDetail(final PrintPlanDetailsModel pdm) {
        // checkCan decides whether the counts dialog for a detail record opens. The dialog title
        // includes the record's fstime.
        if (!checkCan(pdm)) {
            return;
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("输入" + pdm.getFbrandname() + ", " + pdm.getFproductname() + " - " + pdm.getFstime() + "的完成数和报废数")
                .autoDismiss(false)
                .customView(R.layout.plan_wc_bf_input_view, true)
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
                        View view = dialog.getCustomView();
                        EditText numberEt0 = view.findViewById(R.id.numberEt0);
                        EditText numberEt = view.findViewById(R.id.numberEt);

                        // The completed count must be above 0, and the scrap count must be 0 or
                        // more. For example, 0 completed is rejected, while 5 completed with 0
                        // scrap is accepted.
                        if (YKUtils.formatToInt(numberEt0.getText().toString()) <= 0) {
                            showToast("完成数不能小于等于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(numberEt.getText().toString()) < 0) {
                            showToast("报废数不能小于0!");
                            return;
                        }

                        toEditDetail(dialog, pdm, YKUtils.formatToInt(numberEt0.getText().toString().trim()) + "", YKUtils.formatToInt(numberEt.getText().toString().trim()) + "");
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            if (dialog.getTitleView() != null)
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            if (dialog.getContentView() != null)
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null)
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            if (dialog.getActionButton(DialogAction.POSITIVE) != null)
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            dialog.show();
            View view = dialog.getCustomView();
            EditText numberEt0 = view.findViewById(R.id.numberEt0);
            // A completed count of 0 or less is shown as an empty field so the user types a fresh
            // value. The scrap count is shown as it is, including 0.
            numberEt0.setText(pdm.getFqty_2() <= 0 ? "" : pdm.getFqty_2() + "");
            EditText numberEt = view.findViewById(R.id.numberEt);
            numberEt.setText(pdm.getFqty_3() + "");
            showKeyBoard(numberEt0);
        }
    }

    /**
     * This sends the detail's fid with both counts. The dialog closes only on success, and then
     * the lists reload.
     */
    public void toEditDetail(final MaterialDialog dialog, PrintPlanDetailsModel pdm, String qty_2, String qty_3) {
        showDialog();

        Map<String, String> param = new HashMap<>();
        param.put("fid", pdm.getFid());
        param.put("fqty_2", qty_2);
        param.put("fqty_3", qty_3);
        appAction.requestData(this, TAG, "21261", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                dialog.dismiss();

                showToast("修改完成数和报废数成功!");
                refreshUI();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void toDelDetail(@NonNull final PrintPlanDetailsModel pdm) {
        // The same checkCan gate as for editing applies before the delete confirmation.
        if (!checkCan(pdm)) {
            return;
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要删除" + pdm.getFbrandname() + ", " + pdm.getFproductname() + " - " + pdm.getFstime() + "的流水吗?")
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
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        showDialog();

                        Map<String, String> param = new HashMap<>();
                        param.put("fid", pdm.getFid());
                        // The delete request carries only the detail's fid. The confirmation
                        // closes only on success.
                        appAction.requestData(YKBoxSchedulePrintActivity.this, TAG, "21262", param, new NetworkCallback() {
                            @Override
                            public void onSuccess(String result) {
                                dismissDialog();
                                dialog.dismiss();

                                showToast("删除流水成功!");
                                refreshUI();
                            }

                            @Override
                            public void onFail(Context context, String message) {
                                dismissDialog();
                                showInnerToast(message);
                                super.onFail(context, message);
                            }
                        });
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            if (dialog.getTitleView() != null)
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            if (dialog.getContentView() != null)
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null)
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            if (dialog.getActionButton(DialogAction.POSITIVE) != null)
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            dialog.show();
        }
    }

    /**
     * Both detail actions ask this before opening a dialog. It returns true for every record, so
     * neither action is blocked.
     */
    public boolean checkCan(PrintPlanDetailsModel pdm) {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling both timers stops their ticks from touching views after destruction. The
        // requests issued under TAG are then passed to cancelRequest.
        super.onDestroy();
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        if (refTimer1 != null) {
            refTimer1.cancel();
            refTimer1 = null;
        }
        badgeView = null;

        cancelRequest(TAG);
    }

    @OnClick({R.id.backBtn, R.id.machineBtn, R.id.revokePcBtn, R.id.listBtn, R.id.startBtn, R.id.spOrderBtn, R.id.searchBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.machineBtn:
                toSelMachine();
                break;
            case R.id.revokePcBtn:
                toRevokeZc();
                break;
            case R.id.listBtn:
                toLists();
                break;
            case R.id.startBtn:
                toStart(null);
                break;
            case R.id.spOrderBtn:
                tpSplitOrder();
                break;
            case R.id.searchBtn:
                toFinishedLists();
                break;
            default:
                break;
        }
    }

    /**
     * Returning true consumes the long press, so the click handler does not run after it.
     */
    @OnLongClick(R.id.machineBtn)
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.machineBtn:
                toSetMachine();
                break;
            default:
                break;
        }
        return true;
    }
}
