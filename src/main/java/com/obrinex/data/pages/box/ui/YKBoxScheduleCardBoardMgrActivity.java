/*
 * Shows the cardboard scheduling plans of one chosen machine, lets the user edit, delete or tick
 * them, and sends the ticked ones off in a single sync request. The chosen machine (mm) is read
 * back from the ACache at start and written again whenever it changes. Each fetch replaces the
 * full list (data). toSearch then filters it by search text and sync state into corData, which the
 * adapter shows. The edit dialog keeps its choices in the shared fields selmm, selBrand,
 * selProduct and deliveryDate, and the second toEditPlan overload checks them before it sends
 * anything. Ticked rows build up in checkData until a sync or a reload clears it.
 */
package com.obrinex.data.pages.box.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxCardBoardPlanMgrAdapter;
import com.obrinex.data.pages.box.bean.BoxModel;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   :  纸板排程管理
 */

public class YKBoxScheduleCardBoardMgrActivity extends BaseActivity {

//    界面UI
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * Created in iniBusiness and fed only by setData calls. toSearch uses it, so any filtering
     * must happen after iniBusiness has run.
     */
    YKBoxCardBoardPlanMgrAdapter adapter;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.syncBtn)
    Button syncBtn;

    /**
     * Every request in this screen passes this tag to appAction.requestData, and onDestroy passes
     * the same tag to cancelRequest.
     */
    private static final String TAG = YKBoxScheduleCardBoardMgrActivity.class.getSimpleName();


    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_schedule_card_board_mgr;
    }

    /**
     * Runs in a fixed order: the title, then the cached machine, then the listeners, then the
     * adapter and the first delayed load.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initData();
        iniListener();
        iniBusiness();
    }

    /**
     * The title joins the fixed label with the user name that cacheApi holds.
     */
    public void initViews() {
        titleTv.setText("纸板" + " - " + cacheApi.getUserName());
        setImmersiveBar(R.color.colorZbHome);
    }

    /**
     * Reads the machine stored under finalKey2("cbmm"), the same key toSelMachine writes. On the
     * first run it can be null, so the button keeps its layout text and fetchData later asks the
     * user to pick a machine.
     */
    public void initData() {
        mm = (MachineModel) getACache().getAsObject(finalKey2("cbmm"));
        refreshMachineBtn();
    }

    public void iniListener() {
        // A pull-to-refresh reloads the whole list from the server, not only the filtered view.
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });

        // The IME search action filters the list and hides the keyboard. It returns true so the
        // event counts as handled, and other actions fall through.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //在这里编写搜索操作
                    toSearch();

                    //隐藏键盘
                    closeKeyBoard();
                    return true;
                }
                return false;
            }
        });

        // Filters again after every edit. This also fires when fetchData clears the box with
        // setText("").
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toSearch();
            }
        });

        // Switching between all, synced and unsynced filters the current data again without a
        // network call.
        syncGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                toSearch();
            }
        });

    }



    /**
     * Sets up the list and maps row actions to handlers, then starts the first load.
     */
    public void iniBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxCardBoardPlanMgrAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // The adapter reports 1 to edit, 2 to delete and 3 to toggle the tick. Any other action
        // code is ignored.
        adapter.setPrListener(new RLListenner() {
            @Override
            public void clicked(int action, Object item) {
                CardBoardPlanModel p = (CardBoardPlanModel) item;
                if(action == 1) {
                    toEditPlan(p);
                }
                if(action == 2) {
                    toDelPlan(p);
                }
                if(action == 3) {
                    toCheckOrUncheck(p);
                }
            }
        });

        // After 500 ms the spinner is shown and the list loads. When no machine is set, fetchData
        // stops the spinner itself and shows a toast.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshlayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    /**
     * mm is the machine whose plans are listed. selmm is only the machine chosen inside the edit
     * dialog, so picking a machine while editing never changes which list is shown.
     */
    MachineModel mm;
    MachineModel selmm;
    /**
     * Loaded once on first use and shared by toMachine and toSelMachine. Null means not loaded
     * yet, while an empty list means loaded but holding no machines.
     */
    List<MachineModel> allmms;
    /**
     * selBrand, selProduct and deliveryDate hold the edit dialog's current choices. Cancel and a
     * successful edit reset them, together with selmm and products.
     */
    CodeModel selBrand;
    BoxModel selProduct;
    String deliveryDate;

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.machineBtn)
    Button machineBtn;
    @BindView(R.id.allRbtn)
    RadioButton allRbtn;
    @BindView(R.id.ytbRbtn)
    RadioButton ytbRbtn;
    @BindView(R.id.wtbRbtn)
    RadioButton wtbRbtn;
    @BindView(R.id.syncGroup)
    RadioGroup syncGroup;

    /**
     * One handler serves the back, machine and sync buttons, dispatched on the view id.
     */
    @OnClick({R.id.backBtn, R.id.machineBtn, R.id.syncBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.machineBtn:
                toSelMachine();
                break;
            case R.id.syncBtn:
                toSync();
                break;
        }
    }

    /**
     * data is the last full server result. corData is the filtered copy handed to the adapter.
     * type records which sync filter toSearch last applied.
     */
    List<CardBoardPlanModel> data;
    List<CardBoardPlanModel> corData;
    int type; // 0 全部 1 未同步 2 已同步

    /**
     * Rebuilds the shown list from data. A row is kept when its brand/product text or its remark
     * contains the trimmed query, and, under a sync filter, when fisync matches. Example: with the
     * unsynced button checked and the query "A", type becomes 1, and only rows that contain "A"
     * and have fisync 0 are kept.
     */
    private void toSearch() {
        // A null or empty result becomes an empty list, so the loop runs zero times and the
        // adapter receives an empty list.
        if(data == null || data.size() == 0) {
            data = new ArrayList<>();
        }

        // Maps the checked radio button to type. The synced button gives 2 and the unsynced button
        // gives 1, following the field's own legend.
        if(syncGroup.getCheckedRadioButtonId() == R.id.allRbtn) {
            type = 0;
        }
        if(syncGroup.getCheckedRadioButtonId() == R.id.ytbRbtn) {
            type = 2;
        }
        if(syncGroup.getCheckedRadioButtonId() == R.id.wtbRbtn) {
            type = 1;
        }
        // A fresh list is built on each call, so data itself is never changed by filtering.
        corData = new ArrayList<>();
        for (CardBoardPlanModel b : data) {
            // The brand and product are joined with ", " as shown in the rows, so a query like "X,
            // Y" can match across both names.
            String content = b.getFbrandname() + ", " + b.getFproductname();
            String remark = b.getFremark();
            if(type == 0) {
                // An empty search box matches every row, because every string contains the empty
                // string.
                if(content.contains(searchEt.getText().toString().trim()) || remark.contains(searchEt.getText().toString().trim())) {
                    corData.add(b);
                }
            } else if(type == 1 || type == 2) {
                if(content.contains(searchEt.getText().toString().trim()) || remark.contains(searchEt.getText().toString().trim())) {
                    // Subtracting 1 maps the filter onto fisync: type 1 (unsynced) keeps fisync 0,
                    // and type 2 (synced) keeps fisync 1.
                    if(b.getFisync() == type - 1) {
                        corData.add(b);
                    }
                }
            }
        }
        // The adapter always shows corData after a filter, never data directly.
        adapter.setData(corData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the plans of the current machine mm and then reapplies the filter. Nothing is sent
     * until a machine has been chosen.
     */
    public void fetchData() {
        if(mm == null) {
            stopRefresh(refreshlayout);
            showToast("请先点击选取机器!");
            return;
        }
        Map<String, String> param = new HashMap<>();
        // The server request is keyed only by the machine id.
        param.put("fmachineid", mm.getFmachineid());
        appAction.requestData(this, TAG, "21377", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshlayout);
                // The search box is cleared and the ticks are reset, because the parsed list
                // replaces every row object. Old entries in checkData would no longer match
                // anything on screen.
                searchEt.setText("");
                checkData = null;
                syncBtn.setText("同步");

                // The parsed list replaces data, and toSearch then applies the current radio
                // filter to it.
                data = JSONArray.parseArray(result, CardBoardPlanModel.class);
                toSearch();
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                // super.onFail runs after the spinner has stopped and the message has been shown.
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Plans with fstatus 1 or 2 return at once, with no message. Any other status leads to a
     * confirmation before the delete request, which is keyed by the plan's fid.
     */
    public void toDelPlan(CardBoardPlanModel p) {
        if(p.getFstatus() == 1 || p.getFstatus() == 2) {
            return;
        }
        // The confirmation repeats the brand, the product and the planned quantity, so the user
        // can tell which row they are deleting.
        String content = "你确定要删除: " + p.getFbrandname() + ", " + p.getFproductname() + "( 计划数 " + p.getFqty_1() +" )纸板排程吗?";
        YKUtils.tip(context, "提示", content, new Callback() {
            @Override
            public void click(View v) {
                // The request is sent only after the user confirms in the tip dialog. Cancelling
                // does nothing.
                showDialog();
                Map<String, String> param = new HashMap<>();
                param.put("fid", p.getFid());
                appAction.requestData(YKBoxScheduleCardBoardMgrActivity.this, TAG, "21380", param, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        // A non-blank server reply is shown as it is. Otherwise a fixed success
                        // message is used.
                        showToast(StringUtils.isBlank(result) ? "删除此纸板排程成功!" : result);
                        // Reloads through refreshUI, which also clears the search text and the
                        // ticks.
                        refreshUI();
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
     * Opens the edit dialog for one plan. Plans with fstatus 1 or 2 are skipped, as in toDelPlan.
     * With autoDismiss off, the confirm button does not close the dialog, so the second overload
     * closes it only after a successful save and validation toasts leave it open.
     */
    public void toEditPlan(CardBoardPlanModel p) {
        if(p.getFstatus() == 1 || p.getFstatus() == 2) {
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
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancelling resets the shared choices. products is cleared so the next
                        // dialog fetches the product list again for its own brand.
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
                        toEditPlan(dialog, p);
                    }
                })
                .build();

        // The view references are taken from the custom view only once the dialog is shown. They
        // are stored in fields that toMachine, toBrand, toProduct and toDeliveryDate write into.
        if(checkDialogCanShow()) {
            dialog.show();
            View customView = dialog.getCustomView();
            machineBg = (ConstraintLayout) customView.findViewById(R.id.bg);
            brandBg = (ConstraintLayout) customView.findViewById(R.id.bg1);
            productBg = (ConstraintLayout) customView.findViewById(R.id.bg2);
            deliveryBg = (ConstraintLayout) customView.findViewById(R.id.bg3);
            machineTv = (TextView) customView.findViewById(R.id.machineTv);
            brandTv = (TextView) customView.findViewById(R.id.brandTv);
            productTv = (TextView) customView.findViewById(R.id.productTv);
            deliveryDateTv = (TextView) customView.findViewById(R.id.deliveryDateTv);

            planEt = (EditText) customView.findViewById(R.id.planEt);
            remarkEt = (EditText) customView.findViewById(R.id.remarkEt);

            // An empty machine id presets nothing and shows the "must choose" hint. Otherwise a
            // MachineModel is built from the plan's machine id and name.
            if(p.getFmachineid().length() == 0) {
//                机器没有
                machineTv.setText("请选择机器, 必选");
            } else {
                selmm = new MachineModel();
                selmm.setFmachinename(p.getFmachinename());
                selmm.setFmachineid(p.getFmachineid());
//                机器已选
                machineTv.setText(selmm.getFmachinename());
            }

            // The brand and product are preset as new model objects that carry only the plan's id
            // and name, so the dialog opens already valid without loading any lists.
            selBrand = new CodeModel();
//            品牌&公司已选
            selBrand.setFid(p.getFbrandid());
            selBrand.setFname(p.getFbrandname());
            brandTv.setText(selBrand.getFname());

            selProduct = new BoxModel();
//            产品已选
            selProduct.setFproductname(p.getFproductname());
            selProduct.setFid(p.getFproductid());
            productTv.setText(selProduct.getFproductname());

            deliveryDate = p.getFdeliverydate();
            deliveryDateTv.setText(deliveryDate);

            // Appending "" turns the numeric quantity into text for the field.
            planEt.setText(p.getFqty_1() + "");
            remarkEt.setText(p.getFremark());

            // Each row of the dialog opens its own picker, and the picker writes back into the
            // shared selection fields.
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

    /**
     * Checks the choices in order (machine, brand, product, delivery date, quantity) and stops at
     * the first failure with a toast, leaving the dialog open. Only when all pass does it send the
     * update, keyed by the plan's fid.
     */
    public void toEditPlan(MaterialDialog dialog, CardBoardPlanModel p) {
//        机器
        if(selmm == null) {
            showToast("机器未选取!");
            return;
        }
//        品牌&公司
        if(selBrand == null) {
            showToast("品牌&公司未选取!");
            return;
        }
//        产品
        if(selProduct == null) {
            showToast("产品未选取!");
            return;
        }
//        交货日期
        if(StringUtils.isBlank(deliveryDate)) {
            showToast("交货日期未选取!");
            return;
        }
//        计划数
        if(YKUtils.formatToInt(planEt.getText().toString().trim()) <= 0) {
            showToast("计划数必须大于0!");
            return;
        }

        showDialog();

        Map<String, String> param = new HashMap<>();
        param.put("fid", p.getFid());
        param.put("fmachineid", selmm.getFmachineid());
        param.put("fbrandid", selBrand.getFid());
        param.put("fproductid", selProduct.getFid());
        param.put("fdeliverydate", deliveryDate);
        // The trimmed text is sent exactly as it was validated.
        param.put("fqty_1", planEt.getText().toString().trim());
        param.put("fremark", remarkEt.getText().toString().trim());

        appAction.requestData(this, TAG, "21381", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // The edit dialog is closed only here, after the server accepts the change.
                dialog.dismiss();
                showToast("修改此纸板排程成功!");

                // Clears the dialog state, the same as cancel does, so the next edit starts from
                // the new plan's own values.
                selmm = null;
                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";

                refreshUI();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    ConstraintLayout machineBg;
    ConstraintLayout brandBg;
    TextView brandTv;
    ConstraintLayout productBg;
    TextView productTv;
    ConstraintLayout deliveryBg;
    TextView deliveryDateTv;
    EditText planEt;
    EditText remarkEt;
    TextView machineTv;

    /**
     * Chooses the edit dialog's machine. On the first use it fetches the machine list and calls
     * itself again to reach the else branch. With one machine it is chosen with no picker, and
     * with several a list dialog is shown. It sets selmm only, never mm or the cache.
     */
    public void toMachine() {
        if(allmms == null) {
            showDialog();
            Map<String, String> param = new HashMap<>();
            param.put("fvalue", "3");
            appAction.requestData(this, TAG, "21323", param, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    // A null parse becomes an empty list, so the call that follows reaches the
                    // else branch and shows a toast instead of fetching again without end.
                    allmms = JSONArray.parseArray(result, MachineModel.class);
                    if(allmms == null) {
                        allmms = new ArrayList<>();
                    }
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
            if(allmms.size() == 0) {
                showToast("暂无机器列表可选!");
                return;
            }

            // A single machine is taken at once, with no dialog.
            if(allmms.size() == 1) {
                selmm = allmms.get(0);
                machineTv.setText(selmm.getFmachinename());
                return;
            }

            // The names are added in the same order as allmms, so the position of the picked item
            // indexes straight back into allmms.
            List<String> items = new ArrayList<>();
            for(int i = 0; i < allmms.size(); i++) {
                items.add(allmms.get(i).getFmachinename());
            }

            // autoDismiss is off, so both the cancel button and the item callback dismiss the
            // dialog themselves.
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            selmm = allmms.get(position);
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
     * Same loading and picking flow as toMachine, but the result becomes the listed machine mm. It
     * is saved to the cache, shown on the button, and its plans are reloaded.
     */
    public void toSelMachine() {
        if(allmms == null) {
            showDialog();
            Map<String, String> param = new HashMap<>();
            param.put("fvalue", "3");
            appAction.requestData(this, TAG, "21323", param, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    allmms = JSONArray.parseArray(result, MachineModel.class);
                    if(allmms == null) {
                        allmms = new ArrayList<>();
                    }
                    toSelMachine();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if(allmms.size() == 0) {
                showToast("暂无机器列表可选!");
                return;
            }

            if(allmms.size() == 1) {
                mm = allmms.get(0);
                // Saved under the key that initData reads, so the choice is restored the next time
                // the screen opens.
                getACache().put(finalKey2("cbmm"), mm);
                refreshMachineBtn();
                refreshUI();
                return;
            }

            List<String> items = new ArrayList<>();
            for(int i = 0; i < allmms.size(); i++) {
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            // The pick from several machines follows the same steps as the
                            // single-machine case: cache, button label, reload.
                            mm = allmms.get(position);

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
     * The button shows the machine name on one line, then fstime and fspeed followed by "个/分". For
     * example, a speed of 60 reads "60个/分". When mm is null the button text is left as it is.
     */
    public void refreshMachineBtn() {
        if(mm != null) {
            machineBtn.setText(mm.getFmachinename() + "\n" + mm.getFstime() + " " + mm.getFspeed() + "个/分");
        }
    }

    /**
     * Brand list, loaded once and kept for the life of the screen. Null means not fetched yet.
     */
    List<CodeModel> allBrands;

    /**
     * Chooses the brand in the edit dialog, loading the list lazily as toMachine does. Changing to
     * a different brand id clears the product choice and the cached products, since the product
     * list is fetched for one brand. Picking the same brand keeps the product.
     */
    public void toBrand() {
        if(allBrands == null) {
            showDialog();
            appAction.requestData(this, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    allBrands = JSONArray.parseArray(result, CodeModel.class);
                    if(allBrands == null) {
                        allBrands = new ArrayList<>();
                    }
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
            if(allBrands.size() == 0) {
                showToast("暂无品牌&公司可选!");
                return;
            }

            // Even when it is picked automatically, a single brand is compared by id with the
            // current one, so a real change still resets the product.
            if(allBrands.size() == 1) {
                CodeModel p = allBrands.get(0);
                if(selBrand == null) {
                    selBrand = p;
                } else {
                    if(!selBrand.getFid().equals(p.getFid())) {
                        selProduct = null;
                        products = null;
                        productTv.setText("请选择产品, 必选");
                        selBrand = p;
                    }
                }
                brandTv.setText(selBrand.getFname());

                return;
            }

            // The search dialog works on SampleModel. Each item carries the brand name as its
            // title plus its fid, and the picked item is turned back into a CodeModel with only
            // those two values.
            List<SampleModel> items = new ArrayList<>();
            for(int i = 0; i < allBrands.size(); i++) {
                items.add(new SampleModel(allBrands.get(i).getFname(), allBrands.get(i).getFid()));
            }

            SimpleSearchDialogCompat myDialog = new SimpleSearchDialogCompat(this, "品牌&公司", "搜索品牌&公司", null, items,
                    new SearchResultListener<SampleModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel model,
                                               int position) {
                            baseSearchDialogCompat.dismiss();

                            CodeModel c = new CodeModel();
                            c.setFname(model.getTitle());
                            c.setFid(model.getFid());

                            if(selBrand == null) {
                                selBrand = c;
                            } else {
                                if(!selBrand.getFid().equals(c.getFid())) {
                                    selProduct = null;
                                    products = null;
                                    productTv.setText("请选择产品, 必选");
                                    selBrand = c;
                                }
                            }
                            brandTv.setText(selBrand.getFname());
                        }
                    }
            );
            myDialog.show();
            // The divider and the typeface are applied after show, on the dialog's own list and
            // search box.
            myDialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            myDialog.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    /**
     * Products of the current selBrand. A brand change or the end of an edit sets this back to
     * null so it is fetched again.
     */
    List<BoxModel> products;

    /**
     * Needs a brand first, because the product request is keyed by fbrandid. Apart from that it
     * loads, auto-picks or searches the same way toBrand does.
     */
    public void toProduct() {
        if(selBrand == null) {
            showToast("请先选取品牌&公司!");
            return;
        }
        if(products == null) {
            showDialog();
            Map<String, String> param = new HashMap<>();
            param.put("fbrandid", selBrand.getFid());
            appAction.requestData(this, TAG, "21327", param, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    products = JSONArray.parseArray(result, BoxModel.class);
                    // An empty list, not null, stops the recursive call from fetching again.
                    if(products == null) {
                        products = new ArrayList<>();
                    }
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
            if(products.size() == 0) {
                showToast("暂无产品列表可选!");
                return;
            }

            if(products.size() == 1) {
                selProduct = products.get(0);
                productTv.setText(selProduct.getFproductname());
                return;
            }

            List<SampleModel> items = new ArrayList<>();
            for(int i = 0; i < products.size(); i++) {
                items.add(new SampleModel(products.get(i).getFproductname(), products.get(i).getFid()));
            }

            SimpleSearchDialogCompat myDialog = new SimpleSearchDialogCompat(this, "产品", "搜索产品", null, items,
                    new SearchResultListener<SampleModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, SampleModel model,
                                               int position) {
                            baseSearchDialogCompat.dismiss();

                            // The chosen product is rebuilt from the search item with only its fid
                            // and name, which is all that the update request uses.
                            selProduct = new BoxModel();
                            selProduct.setFid(model.getFid());
                            selProduct.setFproductname(model.getTitle());
                            productTv.setText(selProduct.getFproductname());
                        }
                    }
            );
            myDialog.show();
            myDialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            myDialog.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }

    /**
     * Lets the user pick a delivery date and stores it as year-MM-dd with zero padding. For
     * example, month index 2 and day 7 give "…-03-07".
     */
    public void toDeliveryDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added before padding. Month index 11
                // becomes "12" and is left unpadded.
                String realMonth = (month + 1) + "";
                if((month + 1) <=9) {
                    realMonth = "0" + realMonth;
                }

                String realDate = dayOfMonth + "";
                if((dayOfMonth) <=9) {
                    realDate = "0" + realDate;
                }

                deliveryDate = year + "-" + realMonth + "-" + realDate;

                deliveryDateTv.setText(deliveryDate);
            }
        });
    }

    /**
     * Reloads only when no refresh is already running, so a second tap or callback does not start
     * another fetch.
     */
    public void refreshUI() {
        if(!refreshlayout.isRefreshing()) {
            startRefresh(refreshlayout);
            fetchData();
        }
    }

    /**
     * Rows ticked for sync. They are the same objects as in data, and the list is cleared by each
     * successful fetch and sync.
     */
    List<CardBoardPlanModel> checkData;

    /**
     * Flips the row's checked flag and keeps checkData in step: the row is added when ticked and
     * removed when unticked. The sync button shows the count, so ticking two rows reads "同步(2)",
     * and unticking both brings back the plain label.
     */
    private void toCheckOrUncheck(CardBoardPlanModel p) {
        p.setChecked(!p.isChecked());
        adapter.notifyDataSetChanged();

        if(checkData == null) {
            checkData = new ArrayList<>();
        }

        if(p.isChecked()) {
            checkData.add(p);
        } else {
            checkData.remove(p);
        }

        if(checkData.size() > 0) {
            syncBtn.setText("同步(" + checkData.size() + ")");
        } else {
            syncBtn.setText("同步");
        }
    }

    /**
     * Syncing needs at least one ticked row. The confirm dialog is built so it cannot be dismissed
     * by touching outside it or by pressing back.
     */
    private void toSync() {
        if(checkData == null || checkData.size() == 0) {
            showToast("你还没有勾选任何排程!");
            return;
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要同步勾选的排程到大线生产管理系统吗?")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Cancelling still reloads, and the reload clears every tick through
                        // fetchData.
                        refreshUI();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toConfirmSync(dialog);
                    }
                }).build();
        if(checkDialogCanShow()) {
            // configBigMaterialDialog is applied after the gate check and just before show.
            configBigMaterialDialog(dialog);
            dialog.show();
        }
    }

    /**
     * Sends all ticked fids in one request. On success it closes the confirm dialog, forgets the
     * ticks and reloads. On failure the dialog stays open so the user can try again.
     */
    private void toConfirmSync(MaterialDialog dialog) {
        showDialog();
        Map<String, String> param = new HashMap<>();
        param.put("fids", getFids());
        appAction.requestData(this, TAG, "21267", param, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if(dialog != null) {
                    dialog.dismiss();
                }
                showToast("同步勾选排程成功!");
                // Cleared before the reload, so the button label returns to "同步" once fetchData
                // resets it.
                checkData = null;
                refreshUI();
            }

            @Override
            public void onFail(Context context, String msg) {
                super.onFail(context, msg);
                dismissDialog();
                showInnerToast(msg);
            }
        });
    }

    /**
     * Joins the ticked fids with commas and strips the last one. For example, fids a and b give
     * "a," and then "a,b". When nothing is ticked it returns "".
     */
    private String getFids() {
        StringBuffer psb= new StringBuffer();

        if(checkData == null || checkData.size() == 0) {
            return "";
        }

        for (CardBoardPlanModel p : checkData) {
            psb.append(p.getFid()).append(",");
        }

        if (psb.toString().endsWith(",")) {
            return psb.toString().substring(0, psb.toString().length() - 1);
        }
        else {
            return psb.toString();
        }
    }

    /**
     * Cancels any requests still tagged with this screen's TAG when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }

}
