/*
 * Runs the screen where an operator manages the cardboard production schedule of one chosen
 * machine. It shows that machine's plan rows, which can be reordered by drag, and a second list of
 * detail records. Dialogs let the operator enter counts, edit, assign, split, delete, revoke or
 * start plans. Each server action posts a small string map to appAction.requestData under a
 * numeric request code, and most success paths call refreshUI, which re-runs fetchData to reload
 * both lists. Two CountDownTimers run for the activity's life: one reloads the lists and the
 * unassigned-plan badge, the other ticks the clock. The form dialogs share the fields selmm,
 * selBrand, selProduct, deliveryDate and the bound form views, so only the most recently opened
 * form is wired to them.
 */
package com.obrinex.data.pages.box.ui;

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
import com.obrinex.data.pages.box.adapter.YKBoxCardBoardPlanAdapter;
import com.obrinex.data.pages.box.adapter.YKBoxCardBoardPlanDetailsAdapter;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.CardBoardPlanDetailsModel;
import com.obrinex.data.pages.box.bean.CardBoardPlanModel;
import com.obrinex.data.pages.box.bean.MachineModel;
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
 * Extends BaseActivity. The fields and helpers used here without a declaration come from it:
 * cacheApi, appAction, context, getACache, finalKey2, the dialog, toast and refresh helpers, and
 * the isAcPaused flag. Of its methods, only getLayoutId, init, onActivityResult and onDestroy are
 * overridden.
 */
public class YKBoxScheduleCardBoardActivity extends BaseActivity {

    /**
     * The simple class name is passed as the tag of every requestData call, so the single
     * cancelRequest(TAG) in onDestroy covers all requests this screen starts.
     */
    private static final String TAG = YKBoxScheduleCardBoardActivity.class.getSimpleName();

    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.listBtn)
    ImageButton listBtn;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.machineBtn)
    Button machineBtn;
    /**
     * Rewritten with the current HH:mm:ss time on each refTimer1 tick through refreshTime.
     */
    @BindView(R.id.clockTv)
    TextView clockTv;
    /**
     * Besides the pull gesture, this layout acts as a gate. Its enabled flag is cleared while a
     * row is dragged, and the two-minute timer skips its reload while the layout is refreshing or
     * disabled.
     */
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    /**
     * Shows the plan rows of the selected machine (field data), with drag reordering attached in
     * iniBusiness.
     */
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * Shows the detail records (field data1) loaded by queryCardBoardDetails. Tap edits a record,
     * long press deletes it.
     */
    @BindView(R.id.mRv1)
    RecyclerView mRv1;

    /**
     * Reload interval in milliseconds: 2 * 60 * 1000 = 120000, so each tick of refTimer comes two
     * minutes after the last.
     */
    long refTime = 2 * 60 * 1000;
    /**
     * Clock interval in milliseconds: 1 * 1000 = 1000, one tick per second.
     */
    long refTime1 = 1 * 1000;
    /**
     * data holds the plan rows of machine mm and is replaced wholesale on each fetch. wdata is a
     * separate list from request 21440 that feeds only the listBtn badge count and the toLists
     * search dialog.
     */
    List<CardBoardPlanModel> data, wdata;
    YKBoxCardBoardPlanAdapter adapter;

    /**
     * Detail records shown in mRv1. Each queryCardBoardDetails success replaces the list.
     */
    List<CardBoardPlanDetailsModel> data1;
    YKBoxCardBoardPlanDetailsAdapter adapter1;

    /**
     * Both timers are created once in initTimer, guarded by the null checks, and cancelled and
     * nulled in onDestroy.
     */
    CountDownTimer refTimer;
    CountDownTimer refTimer1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_card_board_schedule;
    }

    /**
     * The order matters. initData restores mm and iniBusiness creates the adapters before
     * initTimer starts, because the first tick of refTimer calls fetchData, which reads mm and
     * writes into adapter and adapter1.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initData();
        iniListener();
        iniBusiness();
        initTimer();
    }

    /**
     * Sets the title to "纸板 - " followed by the cached user name. It calls refreshTime once so the
     * clock has text before the first timer tick, and binds a QBadgeView to listBtn so
     * refreshListIcon can show the size of wdata.
     */
    public void initViews() {
        titleTv.setText("纸板" + " - " + cacheApi.getUserName());
        setImmersiveBar(R.color.colorZbHome);

        refreshTime();

        badgeView = new QBadgeView(this);
        badgeView.bindTarget(listBtn);
        badgeView.setBadgeTextSize(16, true);
        badgeView.setGravityOffset(5f, 0f, true);
    }

    /**
     * Reads back the machine last stored under finalKey2("cbmm"), the same key that toSelMachine
     * and toEditMachine write. The previous machine choice is therefore restored when the screen
     * opens. If nothing is stored, mm stays null and fetchData will ask the user to pick a
     * machine.
     */
    public void initData() {
        mm = (MachineModel) getACache().getAsObject(finalKey2("cbmm"));
        refreshMachineBtn();
    }

    /**
     * A pull gesture reloads through fetchData, the same path the timer and refreshUI use.
     */
    public void iniListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    /**
     * Wires both lists. The plan adapter gets data, which is still null here, and is given real
     * rows by the first fetchData success.
     */
    public void iniBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxCardBoardPlanAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        adapter.setPrListener(new RLListenner() {

            @Override
            public void clicked(int type, Object item) {

                // The click type picks the action. Type 0 opens the count-input dialog, type 1 the
                // delete confirmation. Type 2 opens the edit form for status 0 and the revoke
                // confirmation for status 2. Any other type or status does nothing.
                CardBoardPlanModel model = (CardBoardPlanModel) item;

                if(type == 0) {
                    toInput(model);
                }
                if(type == 1) {
                    toDelPlan(model);
                }
                if(type == 2) {
                    if(model.getFstatus() == 0) {
                        toEditPlan(model);
                    } else if(model.getFstatus() == 2) {
                        toRevokePlan(model);
                    }
                }

            }

            // Called when a row drag starts. Disabling the refresh layout blocks pulls and makes
            // the timer skip its reload, so the list cannot be replaced mid-drag.
            @Override
            public void itemSelected() {
                refreshlayout.setEnabled(false);
            }

            // Called when the drag ends. changeSort either asks to submit the new order or
            // re-enables refreshing.
            @Override
            public void itemClear() {
                changeSort();
            }

        });

        // DragItemTouchHelperCallBack drives adapter moves. The move result is later read back
        // from the first row of data (isSorted, getFromFid, getToPosition) in changeSort and
        // toSort(dialog).
        DragItemTouchHelperCallBack callBack = new DragItemTouchHelperCallBack(adapter);
        // 最后要做的就是加入到ItemTouchHelper
        ItemTouchHelper helper = new ItemTouchHelper(callBack);
        helper.attachToRecyclerView(mRv);

        // Detail list setup. Like the plan list, it starts with data1 null and gets rows from
        // queryCardBoardDetails.
        mRv1.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new YKBoxCardBoardPlanDetailsAdapter(this);
        mRv1.setAdapter(adapter1);
        adapter1.setData(data1);
        adapter1.notifyDataSetChanged();

        // Tap edits a detail record and long press deletes it. Both go through checkCan first.
        adapter1.setPrListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                toEditDetail((CardBoardPlanDetailsModel) item);
            }

            @Override
            public void longClicked(Object item) {
                toDelDetail((CardBoardPlanDetailsModel) item);
            }
        });

    }

    /**
     * Starts the two repeating timers only if they do not exist yet, so calling this again does
     * not stack duplicate timers.
     */
    public void initTimer() {
        if(refTimer == null) {
            // Total run time is 120 * 120000 * 365 * 24 = 126,144,000,000 ms, about 1460 days,
            // ticking every 120000 ms. The long total just keeps the countdown from finishing
            // during the activity's life, and onFinish is empty.
            refTimer = new CountDownTimer(120 * refTime * 365 * 24, refTime) {
                @Override
                public void onTick(long l) {
                    // The reload starts only when the screen is not paused, no refresh is already
                    // running and the layout is enabled, which means no drag is in progress.
                    // setRefreshing(true) marks the refresh as running before fetchData, so a pull
                    // during the request does not start a second one.
                    if (!isAcPaused && !refreshlayout.isRefreshing() && refreshlayout.isEnabled()) {
                        refreshlayout.setRefreshing(true);
                        fetchData();
                    }
                    // The badge query depends only on the paused state. It still runs during a
                    // drag or an ongoing refresh, because it touches only wdata and the badge.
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

        if(refTimer1 == null) {
            // Total is 1000 * 365 * 24 * 3600 = 31,536,000,000 ms, one year, ticking every 1000 ms
            // to update clockTv.
            refTimer1 = new CountDownTimer(refTime1 * 365 * 24 * 3600, refTime1) {
                @Override
                public void onTick(long l) {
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
     * Reloads the screen for machine mm. Without a machine it stops the spinner and shows a toast
     * asking the user to pick one first, so the refresh indicator does not stay on. Otherwise it
     * sends fmachineid under request 21377 for the plan rows and, without waiting, sends the same
     * map to queryCardBoardDetails for the detail records.
     */
    public void fetchData() {
        if(mm == null) {
            stopRefresh(refreshlayout);
            showToast("请先点击选取机器!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("fmachineid", mm.getFmachineid());

        // On success the reply is parsed into a new CardBoardPlanModel list that replaces data,
        // which is why later code such as toSort's cancel can simply reset data and refetch. On
        // failure the spinner is stopped and the server text is shown.
        appAction.requestData(this, TAG, "21377", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                stopRefresh(refreshlayout);
                data = JSONArray.parseArray(response, CardBoardPlanModel.class);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String response) {
                stopRefresh(refreshlayout);
                showInnerToast(response);
                super.onFail(context, response);
            }
        });

        // Runs in parallel with the plan request above. The spinner is controlled only by the plan
        // request, so the detail list may update a little before or after the spinner stops.
        queryCardBoardDetails(map);
    }

    //机台信息流水
    public void queryCardBoardDetails(Map<String, String> map) {
        appAction.requestData(this, TAG, "21263", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                data1 = JSONArray.parseArray(response, CardBoardPlanDetailsModel.class);
                adapter1.setData(data1);
                adapter1.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String response) {
                super.onFail(context, response);
            }
        });
    }

    //未分配排程列表, 用于角标
    public void queryWSchedules() {
        Map<String, String> map = new HashMap<>();
        map.put("ftype", "1");

        appAction.requestData(this, TAG, "21440", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                wdata = JSONArray.parseArray(response, CardBoardPlanModel.class);
                refreshListIcon();
            }

            @Override
            public void onFail(Context context, String response) {
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    /**
     * Decides what happens after a drag ends by looking at the first row of data. If the drag
     * marked it as sorted, the user is asked to confirm the new order. Otherwise refreshing is
     * simply re-enabled. The swipe layout stays disabled while the confirm dialog is open, because
     * only refreshUI enables it again.
     */
    public void changeSort() {
        if(data.get(0).isSorted()) {
            toSort();
        } else {
            refreshlayout.setEnabled(true);
        }
    }

    /**
     * The confirm dialog cannot be dismissed by back or an outside touch, so the user must pick an
     * answer and the refresh layout is not left disabled. Cancel empties the list and refetches,
     * which throws away the local reorder and shows the server order again.
     */
    public void toSort() {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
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
        if(checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Submits the reorder recorded on data.get(0): fid is the moved row's id (getFromFid) and fseq
     * is its target position as a string. For example, a target position of 3 sends fseq "3" under
     * request 21378. On success the list is emptied and reloaded so it shows the server's order.
     * On failure the dialog stays open so the user can retry or cancel.
     */
    public void toSort(final MaterialDialog dialog) {
        CardBoardPlanModel pm = data.get(0);
        Map<String, String> map = new HashMap<>();
        map.put("fid", pm.getFromFid());
        map.put("fseq", pm.getToPosition() + "");

        showDialog();
        appAction.requestData(this, TAG, "21378", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();
                showToast("排序成功!");
                data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                refreshUI();
            }

            @Override
            public void onFail(Context context, String response) {
                dismissDialog();
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    /**
     * The common refresh after any change. It re-enables the swipe layout, which a drag may have
     * disabled, and starts a reload unless one is already running. This keeps one fetch in flight
     * when several actions finish close together.
     */
    public void refreshUI() {
        refreshlayout.setEnabled(true);

        if (!refreshlayout.isRefreshing()) {
            startRefresh(refreshlayout);
            fetchData();
        }
    }

    /**
     * Opens the dialog for entering completed and scrapped counts on a plan row. It returns early
     * when there are no rows or the row has status 2.
     */
    public void toInput(final CardBoardPlanModel pm) {
        if(data == null || data.size() == 0 || pm.getFstatus() == 2) {
            return;
        }
        // Because status 2 has already returned above, this second check lets only the first row
        // of data through. For example, tapping the row at index 1 does nothing, while the row at
        // index 0 opens the dialog.
        if(data.indexOf(pm) != 0 && pm.getFstatus() != 2) {
            return;
        }
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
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
                        EditText qty1Et = view.findViewById(R.id.numberEt0);
                        EditText qty2Et = view.findViewById(R.id.numberEt);
                        mGroup = view.findViewById(R.id.mgroup);
                        // The radio group picks the ftype sent to the server: radioBtn1 gives "1",
                        // any other choice gives "2". With "1", the success path shows the
                        // end-of-plan message and then asks whether to start the next plan.
                        String rs1 = mGroup.getCheckedRadioButtonId() == R.id.radioBtn1 ? "1" : "2";

                        // Both counts may be zero but not negative. Failing either check leaves
                        // the dialog open with a toast, because autoDismiss is false.
                        if (YKUtils.formatToInt(qty1Et.getText().toString()) < 0) {
                            showToast("完成数不能小于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(qty2Et.getText().toString()) < 0) {
                            showToast("报废数不能小于0!");
                            return;
                        }

                        // Each count is passed through formatToInt and back to a string before
                        // sending, so the server gets an integer string. For example, typed text "
                        // 12 " is trimmed, parsed to 12 and sent as "12".
                        toInput(dialog, pm, rs1,
                                YKUtils.formatToInt(qty1Et.getText().toString().trim()) + "",
                                YKUtils.formatToInt(qty2Et.getText().toString().trim()) + "");
                    }
                })
                .build();
        // Title, content and button text sizes are set from dimension resources before show. Each
        // view is null-checked because the dialog may not create all of them.
        if(checkDialogCanShow()) {
            if(dialog.getTitleView() != null) {
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if(dialog.getContentView() != null) {
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if(dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if(dialog.getActionButton(DialogAction.POSITIVE) != null) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
            // Puts focus and the keyboard on the completed-count field, which is the first value
            // to type.
            showKeyBoard((EditText) dialog.getCustomView().findViewById(R.id.numberEt0));
        }
    }

    /**
     * Radio group of the count dialog. It is looked up when the positive button is pressed and
     * cleared after a successful submit.
     */
    RadioGroup mGroup;
    /**
     * Sends fid, ftype and the two counts as fqty_2 and fqty_3 under request 21379. The dialog
     * stays open on failure, so the typed values remain for a retry.
     */
    public void toInput(final MaterialDialog dialog, CardBoardPlanModel pm, final String ftype, final String qty2, final String qty3) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fid", pm.getFid());
        map.put("ftype", ftype);
        map.put("fqty_2", qty2);
        map.put("fqty_3", qty3);

        appAction.requestData(this, TAG, "21379", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();
                mGroup = null;
                // Only ftype "1" counts as type 1. Every other value, including "2", gets the
                // plain success message.
                int type = ftype.equals("1") ? 1 : 2;
                String msg = "录入完成数和报废数成功!";
                if (type == 1) {
                    msg = "结束此排程成功!";
                }
                showToast(msg);
                refreshUI();

                // After a type 1 submit, the prompt to start the next plan is shown on top of the
                // refresh that refreshUI just started.
                if (type == 1) {
                    toStartNextTip();
                }
            }

            @Override
            public void onFail(Context context, String response) {
                dismissDialog();
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    /**
     * Rows with status 1 or 2 cannot be deleted, so the confirm step is reached only for other
     * statuses. Confirming posts the row's fid under request 21380.
     */
    public void toDelPlan(CardBoardPlanModel pm) {
        if(pm.getFstatus() == 1 || pm.getFstatus() == 2) {
            return;
        }
        YKUtils.tip(context, "提示", "你确定要删除: "
                + pm.getFbrandname() + ", " + pm.getFproductname() + "( 计划数 "
                + pm.getFqty_1() + " )" + "纸板排程吗?", new Callback() {
            @Override
            public void click(View view) {
                showDialog();
                Map<String, String> map = new HashMap<>();
                map.put("fid", pm.getFid());

                appAction.requestData(YKBoxScheduleCardBoardActivity.this, TAG, "21380", map, new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        // A non-blank server reply is shown as the toast text. Otherwise a fixed
                        // delete-success message is used.
                        showToast(StringUtils.isBlank(response) ? "删除此纸板排程成功!" : response);
                        refreshUI();
                    }

                    @Override
                    public void onFail(Context context, String response) {
                        dismissDialog();
                        showInnerToast(response);
                        super.onFail(context, response);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Opens the plan edit form for a row. Status 1 and 2 rows are skipped, and the adapter reaches
     * this path only for status 0. The form is filled from the row and the shared selection fields
     * are preset, so the user can submit without re-picking anything.
     */
    public void toEditPlan(CardBoardPlanModel pm) {
        if(pm.getFstatus() == 1 || pm.getFstatus() == 2) {
            return;
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("修改纸板排程")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.zx_box_plan_add_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    // Cancel clears the shared selection state, including the cached products
                    // list. The next form therefore starts empty and reloads products for whatever
                    // brand it gets.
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
        if(checkDialogCanShow()) {
            dialog.show();

            View v = dialog.getCustomView();
            machineBg = v.findViewById(R.id.bg);
            brandBg = v.findViewById(R.id.bg1);
            productBg = v.findViewById(R.id.bg2);
            deliveryBg = v.findViewById(R.id.bg3);

            machineTv = (TextView) v.findViewById(R.id.machineTv);
            brandTv = (TextView) v.findViewById(R.id.brandTv);
            productTv = (TextView) v.findViewById(R.id.productTv);
            deliveryDateTv = (TextView) v.findViewById(R.id.deliveryDateTv);

            planEt = (EditText) v.findViewById(R.id.planEt);
            remarkEt = (EditText) v.findViewById(R.id.remarkEt);

            // A row with an empty machine id shows a required-choice hint instead of a name, and
            // selmm is not set. toEditPlan(dialog, pm) then refuses to submit until a machine is
            // picked through toMachine.
            if(pm.getFmachineid().length() == 0) {
                machineTv.setText("请选择机器, 必选");
            } else {
                selmm = new MachineModel();
                selmm.setFmachinename(pm.getFmachinename());
                selmm.setFmachineid(pm.getFmachineid());
                machineTv.setText(selmm.getFmachinename());
            }

            // The brand and product models are rebuilt from the row's ids and names rather than
            // loaded, so toBrand and toProduct can compare or replace them later.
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

            // Each row of the form opens its own picker. The pickers write into the same shared
            // fields that toEditPlan(dialog, pm) validates and sends.
            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    /**
     * Validates the shared form state in a fixed order: machine, brand, product, delivery date,
     * then a planned quantity above zero. The first failure shows a toast and returns with the
     * dialog still open. Both the edit form and the assign form submit through here under request
     * 21381.
     */
    public void toEditPlan(MaterialDialog dialog, CardBoardPlanModel pm) {
        if(selmm == null) {
            showToast("机器未选取!");
            return;
        }
        if(selBrand == null) {
            showToast("品牌&公司未选取!");
            return;
        }
        if(selProduct == null) {
            showToast("产品未选取!");
            return;
        }
        if(StringUtils.isBlank(deliveryDate)) {
            showToast("交货日期未选取!");
            return;
        }
        // The planned quantity must parse to at least 1. For example, "0" or "-5" is rejected with
        // a toast, while "30" passes and is sent trimmed as "30".
        if(YKUtils.formatToInt(planEt.getText().toString().trim()) <= 0) {
            showToast("计划数必须大于0!");
            return;
        }

        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fid", pm.getFid());
        map.put("fmachineid", selmm.getFmachineid());
        map.put("fbrandid", selBrand.getFid());
        map.put("fproductid", selProduct.getFid());
        map.put("fdeliverydate", deliveryDate);
        map.put("fqty_1", planEt.getText().toString().trim());
        map.put("fremark", remarkEt.getText().toString().trim());

        // On success the shared selection fields are reset as the cancel button does, so a stale
        // machine, brand or product cannot leak into the next form.
        appAction.requestData(this, TAG, "21381", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();
                showToast("修改此纸板排程成功!");
                selmm = null;
                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";

                refreshUI();
            }

            @Override
            public void onFail(Context context, String response) {
                dismissDialog();
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    /**
     * Opens the revoke confirmation only for a non-null row with status 2. It is reached from the
     * row button and from the result of the finished-plan search. configBigMaterialDialog adjusts
     * the dialog before it is shown.
     */
    public void toRevokePlan(CardBoardPlanModel pm) {
        if(pm != null && pm.getFstatus() == 2) {
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("你确定要撤销此已完成的纸板排程吗?"
                            + "\n( " + pm.getFbrandname() + ", " + pm.getFproductname()
                            + " - 计划数 " + pm.getFqty_1() + " )")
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
            if(checkDialogCanShow()) {
                configBigMaterialDialog(dialog);
                dialog.show();
            }
        }
    }

    /**
     * Posts the row's fid under request 21391. The confirm dialog is closed only on success, so a
     * failure leaves it open for another try.
     */
    public void toRevokePlan(final MaterialDialog dialog, CardBoardPlanModel pm) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fid", pm.getFid());

        appAction.requestData(this, TAG, "21391", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();
                showToast("撤销此已完成排程成功!");
                refreshUI();
            }

            @Override
            public void onFail(Context context, String response) {
                dismissDialog();
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    /**
     * Views of whichever form dialog was opened last: edit, assign or split. The split dialog
     * binds machineBg, productBg and the matching text views to different ids of its own layout.
     * Opening a new form rebinds these fields, and the pickers always write to the current
     * binding.
     */
    ConstraintLayout machineBg, brandBg, productBg, deliveryBg;
    TextView machineTv, brandTv, productTv, deliveryDateTv;
    EditText planEt, remarkEt;

    /**
     * mm is the screen's working machine. It drives fetchData, is stored in the cache and is
     * changed only by toSelMachine and toEditMachine. selmm is only the machine chosen inside a
     * form dialog, set by toMachine or from the edited row.
     */
    MachineModel mm, selmm;
    CodeModel selBrand;
    BoxModel selProduct;
    /**
     * Delivery date as yyyy-MM-dd text, written by toDeliveryDate or copied from a row. It is
     * reset to an empty string when a form is cancelled or submitted, and toEditPlan(dialog, pm)
     * rejects a blank value.
     */
    String deliveryDate;

    /**
     * Caches filled on first use: allBrands is loaded once per activity, and products is loaded
     * per brand and cleared whenever the selected brand changes.
     */
    List<CodeModel> allBrands;
    List<BoxModel> products;

    /**
     * Machine picker for form dialogs. On the first call it loads allmms with fvalue "3" under
     * request 21323, then calls itself again to show the choices. Later calls reuse the cached
     * list. The result goes into selmm and machineTv only, never into mm.
     */
    public void toMachine() {
        if(allmms == null) {
            showDialog();

            Map<String, String> map = new HashMap<>();
            map.put("fvalue", "3");

            appAction.requestData(this, TAG, "21323", map, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    allmms = JSONArray.parseArray(response, MachineModel.class);
                    // A null parse result is stored as an empty list, so the recursive call takes
                    // the non-null branch and shows the no-machines toast instead of requesting
                    // again.
                    if(allmms == null) {
                        allmms = new ArrayList<>();
                    }
                    toMachine();
                }

                @Override
                public void onFail(Context context, String response) {
                    dismissDialog();
                    showInnerToast(response);
                    super.onFail(context, response);
                }
            });
        } else {
            if(allmms.size() == 0) {
                showToast("暂无机器列表可选!");
                return;
            }
            // With exactly one machine it is picked directly without a dialog. With two or more, a
            // list dialog is shown in the order of allmms, and the chosen index maps straight back
            // into that list.
            if(allmms.size() == 1) {
                selmm = allmms.get(0);
                machineTv.setText(selmm.getFmachinename());
                return;
            }
            List<String> items = new ArrayList<>();
            for(int i =0 ; i < allmms.size() ; i++) {
                items.add(allmms.get(i).getFmachinename());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择机器")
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
                            selmm = allmms.get(which);
                            machineTv.setText(selmm.getFmachinename());
                        }
                    })
                    .build();
            if(checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    /**
     * State of the machine settings dialog. machineDialog is kept so a second long press while it
     * is open does nothing and the time picker can hide and re-show it. timeTv and speedEt are the
     * dialog's start-time text and speed field.
     */
    MaterialDialog machineDialog;
    TextView timeTv;
    EditText speedEt;

    /**
     * Opens the settings dialog for machine mm, showing its start time and speed. It does nothing
     * while the dialog is already showing or when no machine is chosen.
     */
    public void toSetMachine() {
        if(machineDialog != null && machineDialog.isShowing()) {
            return;
        }
        if(mm == null) {
            return;
        }

        machineDialog = new MaterialDialog.Builder(this)
                .title("设置" + mm.getFmachinename())
                .autoDismiss(false)
                .customView(R.layout.cardboard_box_machine_edit_view, true)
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

                        // The speed must parse to between 1 and 4999. For example, "0" and "5000"
                        // are both rejected, and the field is cleared for retyping, while "120" is
                        // accepted.
                        if(YKUtils.formatToInt(speedEt.getText().toString().trim()) <= 0) {
                            showToast("生产速度必须大于0!");
                            speedEt.setText("");
                            return;
                        }
                        if(YKUtils.formatToInt(speedEt.getText().toString().trim()) >= 5000) {
                            showToast("生产速度范围过大!");
                            speedEt.setText("");
                            return;
                        }

                        String stime = timeTv.getText().toString().trim();
                        String speed = speedEt.getText().toString().trim();
                        toEditMachine(stime, speed);
                    }
                })
                .build();
        if(checkDialogCanShow()) {
            machineDialog.show();
            // The start-time row opens the time picker. The cursor is placed after the prefilled
            // speed text so typing adds to it.
            View view = machineDialog.getCustomView();
            ConstraintLayout viewBg = view.findViewById(R.id.viewbg);
            timeTv = view.findViewById(R.id.timeTv);
            speedEt = view.findViewById(R.id.speedEt);

            timeTv.setText(mm.getFstime());
            speedEt.setText(mm.getFspeed() + "");
            speedEt.setSelection(speedEt.getText().toString().trim().length());
            showKeyBoard(speedEt);

            viewBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMachineTime();
                }
            });
        }
    }

    /**
     * Sends mm's id and name with the new start time and speed under request 21324. On success the
     * same values are written into mm and stored in the cache under the "cbmm" key. The button
     * text and the lists are then refreshed, so the next launch restores the updated machine.
     */
    public void toEditMachine(final String time, String speed) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fmachineid", mm.getFmachineid());
        map.put("fmachinename", mm.getFmachinename());
        map.put("fstime", time);
        map.put("fspeed", speed);

        appAction.requestData(this, TAG, "21324", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                machineDialog.dismiss();

                timeTv = null;
                speedEt = null;

                showToast("设置" + mm.getFmachinename() + "成功!");

                // The speed goes through formatToInt because mm stores it as a number while the
                // request carried it as text.
                mm.setFstime(time);
                mm.setFspeed(YKUtils.formatToInt(speed));
                getACache().put(finalKey2("cbmm"), mm);
                refreshMachineBtn();
                refreshUI();
            }

            @Override
            public void onFail(Context context, String response) {
                dismissDialog();
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    /**
     * Hides the settings dialog so the time picker is not behind it. The dialog is shown again
     * when a time is picked, and the picked time goes into timeTv as HH:mm. The setType flags turn
     * on only the hour and minute columns of the picker.
     */
    public void toMachineTime() {
        if(machineDialog != null) {
            machineDialog.hide();
        }
        TimePickerView timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(machineDialog != null) {
                    machineDialog.show();
                }
                timeTv.setText(YKUtils.formatTime(date, "HH:mm"));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setCancelColor(0xff3cb371)
                .setSubmitColor(0xff3cb371)
                .build();
        timePicker.show();
    }

    /**
     * Badge on listBtn. Its number is set only by refreshListIcon, and it is nulled in onDestroy.
     */
    QBadgeView badgeView;
    public void refreshTime() {
        clockTv.setText(YKUtils.formatTime(new Date(), "HH:mm:ss"));
    }
    /**
     * Shows the machine name on the first line and its start time and speed per minute on the
     * second. For example, name "A", time "08:00" and speed 60 give "A\n08:00 60个/分". Nothing
     * changes while mm is null.
     */
    public void refreshMachineBtn() {
        if(mm != null) {
            machineBtn.setText(mm.getFmachinename() + "\n" + mm.getFstime() + " " + mm.getFspeed() + "个/分");
        }
    }
    /**
     * The badge number is the size of wdata, or 0 when wdata is null or empty.
     */
    public void refreshListIcon() {
        if(wdata == null || wdata.size() == 0) {
            badgeView.setBadgeNumber(0);
        } else {
            badgeView.setBadgeNumber(wdata.size());
        }
    }

    //排程列表
    public void toLists() {
        if(wdata == null || wdata.size() == 0) {
            return;
        }
        ArrayList<SampleModel> lists = new ArrayList<>();
        // Entries are numbered from 1 in wdata order. Each SampleModel keeps the plan's fid, so a
        // choice can be matched back to its row even after the search filter reorders or narrows
        // the list.
        int i = 1;
        for(CardBoardPlanModel pm : wdata) {
            String s = i + ". " + pm.getFbrandname() + ", " + pm.getFproductname() + ", "
                    + pm.getFcardname() + ", "
                    + " " + pm.getFremark() + "\n" + pm.getFcreatetime()
                    + "    交货期: " + pm.getFdeliverydate()
                    + "    计划数: " + pm.getFqty_1();
            lists.add(new SampleModel(s, pm.getFid()));
            i++;
        }
        SimpleSearchDialogCompat compat = new SimpleSearchDialogCompat<SampleModel>(
                this, "排程", "搜索未分配纸板排程",
                null, lists, new SearchResultListener<SampleModel>() {
            @Override
            public void onSelected(BaseSearchDialogCompat compat, SampleModel item, int position) {
                compat.dismiss();
                // The row is looked up by fid when the user selects it. If wdata was replaced by a
                // timer tick in the meantime and the id is gone, findCor returns null and toAssign
                // does nothing.
                CardBoardPlanModel pm = findCor(item.getFid());
                toAssign(pm, item.getTitle());
            }
        });
        compat.show();
        compat.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        compat.getSearchBox().setTypeface(Typeface.SERIF);
    }

    //已完成排程
    public void toFinishedLists() {
        Intent intent = new Intent();
        intent.putExtra("mTitle", "搜索已完成纸板排程");
        intent.putExtra("mType", "3");
        intent.setClass(this, YKBoxSearchScheduleActivity.class);
        startActivityForResult(intent, REQ_SEARCH_SCHEDULE);
    }

    /**
     * Request code that links the search screen started by toFinishedLists to its result.
     */
    static final int REQ_SEARCH_SCHEDULE = 1;
    /**
     * The Intent parameter named data hides the field data inside this method, so the field is not
     * touched here. The returned row is read from the "sh" extra and passed to toRevokePlan, which
     * ignores it unless it is non-null with status 2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQ_SEARCH_SCHEDULE && resultCode == Activity.RESULT_OK && data != null) {
            CardBoardPlanModel pm = (CardBoardPlanModel) data.getSerializableExtra("sh");
            toRevokePlan(pm);
        }
    }

    /**
     * Linear search of wdata by fid that returns the first match or null. The caller must make
     * sure wdata is not null, which toLists does before it builds the dialog.
     */
    public CardBoardPlanModel findCor(String fid) {
        for(CardBoardPlanModel pm : wdata) {
            if(pm.getFid().equals(fid)) {
                return pm;
            }
        }
        return null;
    }

    /**
     * Assign form for an unassigned plan, built on the same layout as the edit form. It skips null
     * rows and rows with status 1 or 2.
     */
    public void toAssign(CardBoardPlanModel pm, String title) {
        if(pm == null || pm.getFstatus() == 1 || pm.getFstatus() == 2) {
            return;
        }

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
        if(checkDialogCanShow()) {
            dialog.show();

            View v = dialog.getCustomView();
            machineBg = v.findViewById(R.id.bg);
            brandBg = v.findViewById(R.id.bg1);
            productBg = v.findViewById(R.id.bg2);
            deliveryBg = v.findViewById(R.id.bg3);

            machineTv = (TextView) v.findViewById(R.id.machineTv);
            brandTv = (TextView) v.findViewById(R.id.brandTv);
            productTv = (TextView) v.findViewById(R.id.productTv);
            deliveryDateTv = (TextView) v.findViewById(R.id.deliveryDateTv);

            planEt = (EditText) v.findViewById(R.id.planEt);
            remarkEt = (EditText) v.findViewById(R.id.remarkEt);

            // Brand, product and delivery rows are hidden, so only machine, planned quantity and
            // remark can change.
            brandBg.setVisibility(View.GONE);
            productBg.setVisibility(View.GONE);
            deliveryBg.setVisibility(View.GONE);

            if(pm.getFmachineid().length() == 0) {
                machineTv.setText("请选择机器, 必选");
            } else {
                selmm = new MachineModel();
                selmm.setFmachinename(pm.getFmachinename());
                selmm.setFmachineid(pm.getFmachineid());
                machineTv.setText(selmm.getFmachinename());
            }

            // The hidden values are still preset from the row, because toEditPlan(dialog, pm)
            // requires brand, product and date. The submit under request 21381 therefore sends the
            // row's own brand, product and delivery date along with the newly chosen machine.
            selBrand = new CodeModel();
            selBrand.setFid(pm.getFbrandid());
            selBrand.setFname(pm.getFbrandname());

            selProduct = new BoxModel();
            selProduct.setFproductname(pm.getFproductname());
            selProduct.setFid(pm.getFproductid());

            planEt.setText(pm.getFqty_1() + "");
            remarkEt.setText(pm.getFremark());
            deliveryDate = pm.getFdeliverydate();

            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMachine();
                }
            });
        }
    }

    /**
     * The split dialog is kept in a field so a second tap on the split button is ignored while it
     * is showing.
     */
    MaterialDialog spOrderDialog;

    /**
     * Opens the split form. The user picks a plan from the current machine's rows through toPlan,
     * a machine through toMachine, a quantity and a remark. The form is submitted through
     * toSpliPlan.
     */
    public void tpSplitOrder() {
        if(spOrderDialog != null && spOrderDialog.isShowing()) {
            return;
        }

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
                        // Cancel releases the selected plan, the form machine and the form views,
                        // so a later form cannot act on this dialog's values.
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
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if(selPm == null) {
                            showToast("排程不能为空!");
                            return;
                        }
                        if(selmm == null) {
                            showToast("机器不能为空!");
                            return;
                        }
                        // The quantity must be at least 1 and strictly below the picked plan's
                        // total. For example, with a total of 100, "40" is accepted while "0" and
                        // "100" are rejected.
                        if(YKUtils.formatToInt(planEt.getText().toString()) <= 0) {
                            showToast("计划数不能小于等于0!");
                            return;
                        }
                        if(YKUtils.formatToInt(planEt.getText().toString()) >= selPm.getFqty_1()) {
                            showToast("计划数不能大于等于" + selPm.getFqty_1() + "!");
                            return;
                        }

                        toSpliPlan(dialog, planEt.getText().toString().trim(), remarkEt.getText().toString().trim());
                    }
                })
                .build();
        if(checkDialogCanShow()) {
            spOrderDialog.show();
            View view = spOrderDialog.getCustomView();

            // Binds the shared view fields to this dialog's own rows. This is how toMachine, which
            // writes machineTv, fills in the split form's machine.
            productBg = view.findViewById(R.id.bg2);
            machineBg = view.findViewById(R.id.bg3);

            productTv = view.findViewById(R.id.productTv);
            machineTv = view.findViewById(R.id.machineTv);

            planEt = view.findViewById(R.id.planEt);
            remarkEt = view.findViewById(R.id.remarkEt);

            productBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toPlan();
                }
            });
            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toMachine();
                }
            });
        }
    }

    /**
     * Plan chosen in the split form. Only toPlan sets it, and a split success or cancel clears it.
     */
    CardBoardPlanModel selPm;
    /**
     * Offers only rows of data with status 0 for splitting. If data is null it is replaced with an
     * empty list, so the loop runs and the no-plans toast is shown.
     */
    public void toPlan() {
        final List<CardBoardPlanModel> plans = new ArrayList<>();
        if(data == null) {
            data = new ArrayList<>();
        }
        for(CardBoardPlanModel model : data) {
            if(model.getFstatus() == 0) {
                plans.add(model);
            }
        }

        if(plans.size() == 0) {
            showToast("暂无排程可拆解!");
            return;
        }

        List<String> items = new ArrayList<>();
        for(int i =0 ; i < plans.size() ; i++) {
            items.add(plans.get(i).getFbrandname() + ", "
                    + plans.get(i).getFproductname() + " - (总计划: "
                    + plans.get(i).getFqty_1() + "个)");
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择排程计划")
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
                        selPm = plans.get(which);
                        productTv.setText(selPm.getFbrandname() + ", "
                                + selPm.getFproductname());
                    }
                })
                .build();
        if(checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Posts ftype "1", the plan's fid, the chosen machine id, the split quantity and the remark
     * under request 21394. On success the split dialog's state is cleared, as cancel does, and the
     * lists are reloaded.
     */
    public void toSpliPlan(MaterialDialog dialog, String qty, String remark) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("ftype", "1");
        map.put("fid", selPm.getFid());
        map.put("fmachineid", selmm.getFmachineid());
        map.put("fqty", qty);
        map.put("fremark", remark);

        appAction.requestData(this, TAG, "21394", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();

                showToast("拆解成功!");

                selPm = null;
                selmm = null;
                productBg = null;
                machineBg = null;

                productTv = null;
                machineTv = null;
                planEt = null;
                remarkEt = null;

                refreshUI();
            }

            @Override
            public void onFail(Context context, String response) {
                dismissDialog();
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    /**
     * Machine list shared by toMachine and toSelMachine. It is loaded by whichever runs first and
     * never reloaded while the activity lives.
     */
    List<MachineModel> allmms;
    /**
     * Chooses the screen's working machine. It uses the same lazy load and the same zero-, one-
     * and many-machine cases as toMachine, but writes mm instead of selmm. The choice is stored
     * under the "cbmm" cache key, the button text is updated and the lists are refetched for the
     * new machine.
     */
    public void toSelMachine() {
        if(allmms == null) {
            showDialog();

            Map<String, String> map = new HashMap<>();
            map.put("fvalue", "3");

            appAction.requestData(this, TAG, "21323", map, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    allmms = JSONArray.parseArray(response, MachineModel.class);
                    if(allmms == null) {
                        allmms = new ArrayList<>();
                    }
                    toSelMachine();
                }

                @Override
                public void onFail(Context context, String response) {
                    dismissDialog();
                    showInnerToast(response);
                    super.onFail(context, response);
                }
            });
        } else {
            if(allmms.size() == 0) {
                showToast("暂无机器列表可选!");
                return;
            }
            // With only one machine there is nothing to choose, so it is set and the lists are
            // reloaded straight away. Tapping machineBtn then just refreshes.
            if(allmms.size() == 1) {
                mm = allmms.get(0);
                getACache().put(finalKey2("cbmm"), mm);
                refreshMachineBtn();
                refreshUI();
                return;
            }
            List<String> items = new ArrayList<>();
            for(int i =0 ; i < allmms.size() ; i++) {
                items.add(allmms.get(i).getFmachinename());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择机器")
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
                            mm = allmms.get(which);
                            getACache().put(finalKey2("cbmm"), mm);
                            refreshMachineBtn();
                            refreshUI();
                        }
                    })
                    .build();
            if(checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    /**
     * Asks whether to start the next plan after a plan is ended. It has no input field, so the
     * input-size branch below finds no view and skips.
     */
    public void toStartNextTip() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要开始下一个排程吗?")
                .autoDismiss(false)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The dismiss listener runs whichever way the dialog closes, so both
                        // cancel and confirm lead to a reload. After a successful start, toStart
                        // closes the dialog first, this listener starts the fetch, and toStart's
                        // own isRefreshing check then skips a second fetch.
                        if(!refreshlayout.isRefreshing()) {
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
        if(checkDialogCanShow()) {
            if(dialog.getTitleView() != null) {
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if(dialog.getContentView() != null) {
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if(dialog.getInputEditText() != null) {
                dialog.getInputEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogInputTextSize));
            }
            if(dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if(dialog.getActionButton(DialogAction.POSITIVE) != null) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
        }
    }

    /**
     * Posts fmachineid and ftype "1" under request 21400. It is called with the prompt dialog from
     * toStartNextTip or with null from startBtn, which is why every dismiss is null-checked.
     */
    public void toStart(final MaterialDialog dialog) {
        // With no rows or no machine it returns without a message, closing the prompt dialog if
        // there is one.
        if(data == null || data.size() == 0) {
            if(dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        if(mm == null) {
            if(dialog != null) {
                dialog.dismiss();
            }
            return;
        }

        showProgressDialog("开始中...");
        Map<String, String> map = new HashMap<>();
        map.put("fmachineid", mm.getFmachineid());
        map.put("ftype", "1");

        appAction.requestData(this, TAG, "21400", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                if(dialog != null) {
                    dialog.dismiss();
                }
                showToast("开始成功!");
                // The reload is started directly rather than through refreshUI, so the refresh
                // layout's enabled flag is left as it is.
                if(!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context context, String response) {
                dismissDialog();
                if(dialog != null) {
                    dialog.dismiss();
                }
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    /**
     * Confirms and then revokes the plan currently in production on machine mm. It sends
     * fmachineid and ftype "1" under request 21392.
     */
    public void toRevokeZc() {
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
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The machine is checked only at confirm time, so the dialog can open
                        // without one. It is then closed with a prompt to pick a machine.
                        if(mm == null) {
                            dialog.dismiss();
                            showToast("请先点击选取机器!");
                            return;
                        }
                        showProgressDialog("撤销中...");
                        Map<String, String> map = new HashMap<>();
                        map.put("fmachineid", mm.getFmachineid());
                        map.put("ftype", "1");

                        appAction.requestData(YKBoxScheduleCardBoardActivity.this, TAG, "21392", map, new NetworkCallback() {
                            @Override
                            public void onSuccess(String response) {
                                dismissDialog();
                                dialog.dismiss();
                                refreshUI();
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
        if(checkDialogCanShow()) {
            if(dialog.getTitleView() != null) {
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if(dialog.getContentView() != null) {
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if(dialog.getInputEditText() != null) {
                dialog.getInputEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogInputTextSize));
            }
            if(dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if(dialog.getActionButton(DialogAction.POSITIVE) != null) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
        }
    }

    /**
     * Opens a date picker through YKUtils.setDate and stores the choice in deliveryDate and
     * deliveryDateTv of the current form.
     */
    public void toDeliveryDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so one is added, and month and day are
                        // padded to two digits. For example, month 8 and day 3 become "09" and
                        // "03", giving year-09-03.
                        String monthOfYear = String.valueOf(month + 1);
                        if ((month + 1) <= 9) {
                            monthOfYear = "0" + monthOfYear;
                        }
                        String dayOfMonths = String.valueOf(dayOfMonth);
                        if (dayOfMonth <= 9) {
                            dayOfMonths = "0" + dayOfMonths;
                        }
                        deliveryDate = year + "-" + monthOfYear + "-" + dayOfMonths;
                        deliveryDateTv.setText(deliveryDate);
                    }
                });
    }

    /**
     * Brand picker for the edit form. On first use it loads allBrands under request 21316 with no
     * parameters and calls itself again. Later calls show the cached list.
     */
    public void toBrand() {
        if(allBrands == null) {
            showDialog();
            appAction.requestData(this, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    allBrands = JSONArray.parseArray(response, CodeModel.class);
                    if(allBrands == null) {
                        allBrands = new ArrayList<>();
                    }
                    toBrand();
                }

                @Override
                public void onFail(Context context, String response) {
                    dismissDialog();
                    showInnerToast(response);
                    super.onFail(context, response);
                }
            });
        } else {
            if(allBrands.size() == 0) {
                showToast("暂无品牌&公司可选!");
                return;
            }
            // With a single brand it is picked directly. A change is detected only when a brand
            // was already selected and its id differs.
            if(allBrands.size() == 1) {
                CodeModel model = allBrands.get(0);
                if(selBrand == null) {
                    selBrand = model;
                } else {
                    // Changing the brand drops the selected product and the products cache and
                    // resets the product text to a required hint. The next toProduct call then
                    // loads products for the new brand instead of showing the old ones.
                    if(!selBrand.getFid().equals(model.getFid())) {
                        selProduct = null;
                        products = null;
                        productTv.setText("请选择产品, 必选");
                        selBrand = model;
                    }
                }
                brandTv.setText(selBrand.getFname());
                return;
            }
            ArrayList<SampleModel> items = new ArrayList<>();
            for(CodeModel model : allBrands) {
                items.add(new SampleModel(model.getFname(), model.getFid()));
            }
            SimpleSearchDialogCompat compat = new SimpleSearchDialogCompat<SampleModel>(
                    this, "品牌&公司", "搜索品牌&公司",
                    null, items, new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat compat, SampleModel item, int position) {
                    compat.dismiss();
                    // A new CodeModel is built from the search entry's title and fid. Choosing the
                    // brand that is already selected changes nothing, so the chosen product is
                    // kept.
                    CodeModel model = new CodeModel();
                    model.setFname(item.getTitle());
                    model.setFid(item.getFid());
                    if(selBrand == null) {
                        selBrand = model;
                    } else {
                        if(!selBrand.getFid().equals(model.getFid())) {
                            selProduct = null;
                            products = null;
                            productTv.setText("请选择产品, 必选");
                            selBrand = model;
                        }
                    }
                    brandTv.setText(selBrand.getFname());
                }
            });
            compat.show();
            compat.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            compat.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    /**
     * Product picker, usable only after a brand is chosen.
     */
    public void toProduct() {
        if(selBrand == null) {
            showToast("请先选取品牌&公司!");
            return;
        }

        // Products are loaded under request 21327 for the selected brand's id. They are cached in
        // products until the brand changes or a form is cancelled or submitted. A null reply
        // becomes an empty list so the recursive call does not request again.
        if(products == null) {
            showDialog();

            Map<String, String> map = new HashMap<>();
            map.put("fbrandid", selBrand.getFid());

            appAction.requestData(this, TAG, "21327", map, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    products = JSONArray.parseArray(response, BoxModel.class);
                    if(products == null) {
                        products = new ArrayList<>();
                    }
                    toProduct();
                }

                @Override
                public void onFail(Context context, String response) {
                    dismissDialog();
                    showInnerToast(response);
                    super.onFail(context, response);
                }
            });
        } else {
            if(products.size() == 0) {
                showToast("暂无产品列表可选!");
                return;
            }
            if(products.size() == 1) {
                selProduct = products.get(0);
                productTv.setText(selProduct.getFproductname());
                return;
            }
            ArrayList<SampleModel> items = new ArrayList<>();
            for(BoxModel model : products) {
                items.add(new SampleModel(model.getFproductname(), model.getFid()));
            }
            SimpleSearchDialogCompat compat = new SimpleSearchDialogCompat<SampleModel>(
                    this, "产品", "搜索产品",
                    null, items, new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat compat, SampleModel item, int position) {
                    compat.dismiss();
                    // The chosen product is rebuilt from the search entry's fid and title, not
                    // taken from the products list.
                    selProduct = new BoxModel();
                    selProduct.setFid(item.getFid());
                    selProduct.setFproductname(item.getTitle());
                    productTv.setText(selProduct.getFproductname());
                }
            });
            compat.show();
            compat.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            compat.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    /**
     * Long press on machineBtn opens the speed and start-time settings for the current machine,
     * while a normal tap picks the machine.
     */
    @OnLongClick({R.id.machineBtn})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.machineBtn:
                toSetMachine();
                break;
        }
        // Returns true, so the long press is consumed and the click handling set on
        // machineBtn does not run after it.
        return true;
    }

    /**
     * Button handler bound through ButterKnife for the toolbar and action buttons. Each id maps to
     * one action.
     */
    @OnClick({R.id.backBtn, R.id.listBtn, R.id.machineBtn, R.id.startBtn,
            R.id.revokePcBtn, R.id.searchBtn, R.id.spOrderBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.listBtn:
                toLists();
                break;
            case R.id.machineBtn:
                toSelMachine();
                break;
            case R.id.startBtn:
                // Passing null means there is no prompt dialog to close, and toStart handles that.
                toStart(null);
                break;
            case R.id.revokePcBtn:
                toRevokeZc();
                break;
            case R.id.searchBtn:
                toFinishedLists();
                break;
            case R.id.spOrderBtn:
                tpSplitOrder();
                break;
        }
    }


    /*修改生产流水记录*/
    public void toEditDetail(CardBoardPlanDetailsModel cdm) {
        // The permission gate for detail records. checkCan returns true for every record as
        // written, so any record can be edited.
        if(!checkCan(cdm)) {
            return;
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("输入" + cdm.getFbrandname() + ", " + cdm.getFproductname() + " - " + cdm.getFstime() + "的完成数和报废数")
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
                        EditText qty1Et = view.findViewById(R.id.numberEt0);
                        EditText qty2Et = view.findViewById(R.id.numberEt);

                        // Unlike the plan count dialog, the completed count must be at least 1
                        // here, while the scrapped count may be 0. For example, completed "0" is
                        // rejected and completed "5" with scrapped "0" is accepted.
                        if (YKUtils.formatToInt(qty1Et.getText().toString()) <= 0) {
                            showToast("完成数不能小于等于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(qty2Et.getText().toString()) < 0) {
                            showToast("报废数不能小于0!");
                            return;
                        }

                        toEditDetail(dialog, cdm,
                                YKUtils.formatToInt(qty1Et.getText().toString().trim()) + "",
                                YKUtils.formatToInt(qty2Et.getText().toString().trim()) + "");
                    }
                })
                .build();
        if(checkDialogCanShow()) {
            if(dialog.getTitleView() != null) {
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if(dialog.getContentView() != null) {
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if(dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if(dialog.getActionButton(DialogAction.POSITIVE) != null) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();

            // A stored completed count of 0 or less is shown as an empty field, so the user types
            // a fresh value instead of editing a zero. The scrapped count is shown as stored.
            View view = dialog.getCustomView();
            EditText qty1Et = view.findViewById(R.id.numberEt0);
            qty1Et.setText(cdm.getFqty_2() <= 0 ? "" : (cdm.getFqty_2() + ""));

            EditText qty2Et = view.findViewById(R.id.numberEt);
            qty2Et.setText(cdm.getFqty_3() + "");

            showKeyBoard(qty1Et);
        }
    }

    /**
     * Sends the record's fid with the new counts as fqty_2 and fqty_3 under request 21264, then
     * closes the dialog and reloads both lists.
     */
    public void toEditDetail(final MaterialDialog dialog, CardBoardPlanDetailsModel cdm, String qty1, String qty2) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("fid", cdm.getFid());
        map.put("fqty_2", qty1);
        map.put("fqty_3", qty2);

        appAction.requestData(this, TAG, "21264", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();
                showToast("修改完成数和报废数成功!");
                refreshUI();
            }

            @Override
            public void onFail(Context context, String response) {
                dismissDialog();
                showInnerToast(response);
                super.onFail(context, response);
            }
        });
    }

    /*删除生产流水记录*/
    public void toDelDetail(CardBoardPlanDetailsModel cdm) {
        // Goes through the same checkCan gate, then confirms deleting the detail record named by
        // brand, product and start time. It posts the record's fid under request 21265.
        if(!checkCan(cdm)) {
            return;
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要删除" + cdm.getFbrandname() + ", " + cdm.getFproductname() + " - " + cdm.getFstime() + "的流水吗?")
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
                        showDialog();
                        Map<String, String> map = new HashMap<>();
                        map.put("fid", cdm.getFid());

                        appAction.requestData(YKBoxScheduleCardBoardActivity.this, TAG, "21265", map, new NetworkCallback() {
                            @Override
                            public void onSuccess(String response) {
                                dismissDialog();
                                dialog.dismiss();
                                showToast("删除流水成功!");
                                refreshUI();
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
        if(checkDialogCanShow()) {
            if(dialog.getTitleView() != null) {
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if(dialog.getContentView() != null) {
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if(dialog.getActionButton(DialogAction.NEGATIVE) != null) {
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if(dialog.getActionButton(DialogAction.POSITIVE) != null) {
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
        }
    }

    /**
     * Shared by the edit and delete paths for detail records. It returns true for any argument,
     * including null.
     */
    public boolean checkCan(CardBoardPlanDetailsModel cdm) {
        return true;
    }


    /**
     * Tears down what this activity started so nothing calls back into it after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops the long-running timers from calling fetchData and refreshTime on a
        // destroyed screen. Nulling them lets initTimer create fresh ones if it is ever called
        // again.
        if(refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }

        if(refTimer1 != null) {
            refTimer1.cancel();
            refTimer1 = null;
        }

        badgeView = null;
        // Cancels any request still in flight under this screen's tag. The tag is the one passed
        // to every requestData call, so pending callbacks do not reach dismissed dialogs or
        // released views.
        cancelRequest(TAG);
    }


}
