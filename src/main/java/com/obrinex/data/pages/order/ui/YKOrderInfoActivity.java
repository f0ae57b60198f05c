/*
 * Shows one of seven order or purchase lists, picked by the "type" extra, which sets the title,
 * search hint, request command id, business type and default date range. Pull-to-refresh, search
 * input, date changes, successful deletes or confirmations and EventBus strings all call
 * refreshLayout.startRefresh. That fires getUpdate, which requests page 1. Scrolling to the bottom
 * fires getMore, which requests the page held in the page field until totalPages is passed.
 * dealData groups each reply's rows into date sections held in the shared data list that the
 * adapter draws. Taps and long presses open edit forms, web detail pages, or delete and confirm
 * dialogs, depending on type and row status.
 */
package com.obrinex.data.pages.order.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.order.adapter.YKOrderInfoAdapter;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.purchase.ui.YKCGShareFormActivity;
import com.obrinex.data.pages.zqerp.ui.other.YkFeedFormActivity;
import com.obrinex.data.utils.order.DateDescComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKTradeDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YKOrderInfoActivity extends BaseActivity {
    private static final String TAG = YKOrderInfoActivity.class.getSimpleName();

    int type; // which list is shown, from the "type" extra (1-7)

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.begindateBtn)
    Button begindateBtn;
    @BindView(R.id.enddateBtn)
    Button enddateBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Request command passed to getOrderLists: 20403, 20409, 20501 and 20503 for types 1 to 4.
     * Types 5, 6 and 7 all use 20701 and are told apart only by fbiztype.
     */
    String commandId;

    /**
     * Start and end of the query range as "yyyy-MM-dd" strings. They are sent with every list
     * request, set first in initViews and changed by selDate.
     */
    String fbegindate;
    String fenddate;

    /**
     * Next page getMore will request. A successful getUpdate leaves it at 2 when rows came back
     * and at 1 when none did, and each non-empty getMore reply adds one.
     */
    int page = 1;
    /**
     * -1 means no reply has reported a page count yet, and getMore then keeps requesting. It is
     * only overwritten when a reply has at least one row.
     */
    int totalPages = -1;

    /**
     * Adapter is created in initBusiness, so it is null until init has run that step.
     */
    YKOrderInfoAdapter adapter;
    /**
     * Date sections currently shown. getUpdate replaces the list, while getMore merges new rows
     * into the existing sections and hands the result back to the adapter.
     */
    List<SectionModel> data = new ArrayList<>();

    /**
     * Sent with every list request: 0 for types 1 to 4, and 1, 2 and 6 for types 5, 6 and 7.
     */
    int fbiztype = 0;

    /**
     * Read from the intent. It shows row checkboxes only when type is 5, and it is forwarded to
     * the feed and shared-purchase forms opened from a row.
     */
    boolean isNeedBatch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykorder_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initParams reads type before initViews uses it to set commandId and
        // dates. initBusiness runs last because its startRefresh sends a request that reads those
        // fields.
        initParams();
        initViews();
        initListenner();
        initBusiness();
    }

    public void initParams() {
        // Registration lets refreshMain receive events; onDestroy unregisters it.
        registerEventBus();
        // Defaults to 1 (my orders) when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        isNeedBatch = getIntent().getBooleanExtra("isNeedBatch",false);
    }

    public void initViews() {
        // Only values 1 to 7 set a command id and title; any other value leaves commandId null and
        // fbiztype 0.
        if (type == 1) {
            tvTitle.setText("我的订单");
            tvRight.setText("新增");
            searchEt.setHint("搜索我的订单");
            commandId = "20403";
        } else if (type == 2) {
            tvTitle.setText("订单发货");
            searchEt.setHint("搜索订单发货");
            commandId = "20409";
        } else if (type == 3) {
            // Type 3 takes both its title and its search hint from mTitle instead of fixed text.
            tvTitle.setText(mTitle);
            searchEt.setHint("搜索"+mTitle);
            commandId = "20501";
        } else if (type == 4) {
            tvTitle.setText("销售出库");
            searchEt.setHint("搜索销售出库");
            commandId = "20503";
        } else if (type == 5) {
            fbiztype = 1;
            tvTitle.setText("订料列表");
            searchEt.setHint("搜索订料列表");
            commandId = "20701";
        } else if (type == 6) {
            fbiztype = 2;
            tvTitle.setText("订药列表");
            searchEt.setHint("搜索订药列表");
            commandId = "20701";
        } else if(type ==7){
            fbiztype = 6;
            tvTitle.setText("共享采购单列表");
            searchEt.setHint("搜索共享采购单列表");
            commandId = "20701";
        }

        //下拉刷新
        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        // Load-more fires by itself when the list reaches the bottom, which is what drives
        // getMore.
        refreshLayout.setAutoLoadMore(true);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = format.format(new Date(System.currentTimeMillis()));

        // Types 1, 2, 5, 6 and 7 pass 20 to YKUtils.getDate and types 3 and 4 pass 1. Every type
        // passes 15 to getAfterDate for the end date.
        if (type == 1 || type == 2 || type==5 || type==6|| type==7) {
            fbegindate = YKUtils.getDate(currentDate, 20);
        } else if (type == 3 || type == 4) {
            fbegindate = YKUtils.getDate(currentDate, 1);
        }
        fenddate = YKUtils.getAfterDate(currentDate, 15);

        // The buttons show the same strings that are sent as the query range; selDate keeps field
        // and label in step.
        begindateBtn.setText("开始日期:" + fbegindate);
        enddateBtn.setText("结束日期:" + fenddate);
    }

    public void initListenner() {
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        begindateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selDate(1);
            }
        });
        enddateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selDate(2);
            }
        });
        // The search key starts a refresh and hides the keyboard. Returning true consumes the
        // action so the IME does not handle it again.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
                // Every edit, each typed or deleted character included, restarts the refresh, so
                // the list follows the search text without pressing search.
                refreshLayout.startRefresh();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 1 gives this view the "新增" text; for other types the click does
                // nothing.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.setClass(context, YKOgFormActivity.class);
                    startActivity(intent);
                }
            }
        });
        // All reloads go through startRefresh and land here, so the header animation is always
        // ended by finishRefreshing or finishLoadmore in the request callbacks.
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
        boolean checkShow = false;
        // Row checkboxes appear only for the type 5 list opened with isNeedBatch.
        if(type == 5 && isNeedBatch){
            checkShow = true;
        }

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKOrderInfoAdapter(this,checkShow);
        adapter.setType(type);
        mRv.setAdapter(adapter);

        // Row taps route by list type. A row with fstatus 1 opens its editable form with its fid,
        // and any other status opens the web detail page with a per-type code.
        adapter.addOrderInfoListenner(new YKOrderInfoAdapter.OrderInfoListenner() {
            @Override
            public void clickedItem(InfoModel model) {
                if (type == 1) {
                    if (model.getFstatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(context, YKOgFormActivity.class);
                        intent.putExtra("fid", model.getFid());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, YKHtml5Activity.class);
                        intent.putExtra("type", 223);
                        intent.putExtra("fid", model.getFid());
                        startActivity(intent);
                    }
                } else if (type == 2) {
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type", 226);
                    intent.putExtra("fid", model.getFid());
                    startActivity(intent);
                } else if (type == 3) {
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type", 228);
                    intent.putExtra("fid", model.getFid());
                    startActivity(intent);
                } else if (type == 4) {
                    Intent intent = new Intent();
                    intent.setClass(context, YKHtml5Activity.class);
                    intent.putExtra("type", 235);
                    intent.putExtra("fid", model.getFid());
                    startActivity(intent);
                }else if (type == 5 || type ==6) {
                    if (model.getFstatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(context, YkFeedFormActivity.class);
                        intent.putExtra("fid", model.getFid());
                        // Title and fbiztype follow the list type: type 5 sends "我要订料" and 1, type
                        // 6 sends "我要订药" and 2.
                        intent.putExtra("mTitle",type==5?"我要订料":"我要订药");
                        intent.putExtra("isNeedBatch",isNeedBatch);
                        intent.putExtra("fbiztype", type==5?1:2);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, YKHtml5Activity.class);
                        intent.putExtra("type", 236);
                        intent.putExtra("fid", model.getFid());
                        startActivity(intent);
                    }
                }else if (type == 7) {
                    // Shared purchase rows behave like types 5 and 6, but open
                    // YKCGShareFormActivity with fbiztype 6. Non-editable rows use the same web
                    // code 236.
                    if (model.getFstatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(context, YKCGShareFormActivity.class);
                        intent.putExtra("fid", model.getFid());
                        intent.putExtra("mTitle","共享采购");
                        intent.putExtra("isNeedBatch",isNeedBatch);
                        intent.putExtra("fbiztype", 6);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, YKHtml5Activity.class);
                        intent.putExtra("type", 236);
                        intent.putExtra("fid", model.getFid());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onLongClicked(InfoModel model) {
                // No dialog is opened when checkDialogCanShow returns false.
                if (!checkDialogCanShow()) {
                    return;
                }
                // Long press deletes in type 1 and in types 5 to 7, and opens logistics
                // confirmation in type 3. Types 2 and 4 do nothing.
                if (type == 1) {
                    showDelDialog(model);
                }
                if (type == 3) {
                    showTradeDialog(model);
                }
                if (type == 5 || type ==6 || type==7) {
                    showDelCgDialog(model);
                }
            }
        });

        refreshLayout.startRefresh();
    }

    /**
     * The parameter shadows the type field: 1 edits the start date and 2 the end date. The picker
     * always opens on today, not on the current selection.
     */
    public void selDate(final int type) {
        Calendar calendar;

        int year, month, day;

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int i, int i1, int i2) {
                // DatePicker months are zero-based, so month 0 becomes "01", and day 5 becomes
                // "05". This gives the same yyyy-MM-dd shape that initViews produced.
                String time = String.format("%d", i) + "-" + String.format("%02d", i1 + 1) + "-" + String.format("%02d", i2);
                if (type == 1) {
                    // A refresh is sent only when the picked date differs from the current one.
                    if (!fbegindate.equals(time)) {
                        begindateBtn.setText("开始日期:" + time);
                        fbegindate = time;
                        refreshLayout.startRefresh();
                    }
                } else if (type == 2) {
                    if (!fenddate.equals(time)) {
                        enddateBtn.setText("结束日期:" + time);
                        fenddate = time;
                        refreshLayout.startRefresh();
                    }
                }
            }
        }, year, month, day);
        dialog.show();
    }

    public void showTradeDialog(final InfoModel model) {
        // Title is the row's ftitle followed by " - 物流确认". The listener passes back the entered
        // receiver name and phone.
        final YKTradeDialog dialog = new YKTradeDialog(context, model.getFtitle() + " - 物流确认");
        dialog.addTradeListener(new YKTradeDialog.TradeDialogListenner() {
            @Override
            public void didTrade(String shouhuoren, String shouhuoren_phone) {
                // The trade dialog is handed on so that it is closed only after the server
                // accepts; on failure it stays open with its input.
                confirmTrade(model.getFid(), shouhuoren, shouhuoren_phone, dialog);
            }
        });
        // Window attributes are changed after show(), once the dialog has its window. Width is the
        // screen width minus 60dp and height is a fixed 220dp.
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
        layoutParams.height = YKUtils.dip2px(220);
        dialog.getWindow().setAttributes(layoutParams);
    }

    public void confirmTrade(String fid, String shouhuoren, String shouhuoren_phone, final YKTradeDialog dialog) {
        // The loading dialog is dismissed on both success and failure. Success also closes the
        // trade dialog and reloads the list.
        showDialog();
        appAction.confirmTradeOrder(this, TAG, fid, shouhuoren, shouhuoren_phone, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();
                showToast("确认成功!");
                refreshLayout.startRefresh();
            }

            @Override
            public void onFail(Context context, String errorMessage) {
                dismissDialog();
                showInnerToast(errorMessage);
                super.onFail(context, errorMessage);
            }
        });
    }

    public void showDelDialog(final InfoModel model) {
        // The dialog is built only while the activity is not finishing; a finishing activity would
        // have no live window to hold it.
        if (!YKOrderInfoActivity.this.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("确定要删除此订单吗?");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface onInterface, int which) {
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface onInterface, int which) {
                    // Only the positive button deletes; the negative button just closes the
                    // dialog.
                    delOrder(model);
                }
            });
            builder.show();
        }
    }

    public void delOrder(final InfoModel model) {
        showDialog();
        // Deletes by fid through delDhOrder. On success it reloads this list and posts
        // "refreshOgHome" on the default EventBus so other screens can reload.
        appAction.delDhOrder(this, TAG, model.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                showToast("删除成功!");
                refreshLayout.startRefresh();
                EventBus.getDefault().post("refreshOgHome");
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void showDelCgDialog(final InfoModel model) {
        // Same confirmation flow as showDelDialog, used by types 5 to 7 and calling delCgOrder.
        if (!YKOrderInfoActivity.this.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("确定要删除此采购订单吗?");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface onInterface, int which) {
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface onInterface, int which) {
                    delCgOrder(model);
                }
            });
            builder.show();
        }
    }

    public void delCgOrder(final InfoModel model) {
        showDialog();
        // Deletes through delCgOrder and announces it as "refreshCgHome" through the postEvent
        // helper instead of posting to EventBus directly.
        appAction.delCgOrder(this, TAG, model.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                showToast("删除成功!");
                refreshLayout.startRefresh();
                postEvent("refreshCgHome");
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void getUpdate() {
        // Each refresh turns load-more back on, because getMore may have turned it off when the
        // previous query ran out of pages, and restarts at page 1 once its reply comes, so a
        // failed refresh keeps the list and its page.
        refreshLayout.setEnableLoadmore(true);
        // Always asks for page 1 with the trimmed search text, the current date range and
        // fbiztype, so the reply replaces the whole list.
        appAction.getOrderLists(this, TAG, commandId, 1, searchEt.getText().toString().trim(), fbegindate, fenddate,fbiztype, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                // Page is reset inside the success callback. A reply with no rows leaves page at 1
                // and totalPages at its earlier value.
                page = 1;
                if (!StringUtils.isBlank(response)) {
                    JSONObject json = JSONObject.parseObject(response);
                    if (json != null) {
                        JSONArray array = json.getJSONArray("rows");
                        // A reply without a "rows" array is treated as an empty list, which still
                        // clears the shown sections.
                        List<InfoModel> models = array == null ? null : JSONArray.parseArray(array.toString(), InfoModel.class);
                        if (models == null) {
                            models = new ArrayList<>();
                        }

                        if (models.size() > 0) {
                            page++;
                            totalPages = json.getIntValue("totalPages");
                        }
                        // Mode 0 builds sections from this reply only, dropping whatever was shown
                        // before.
                        data = dealData(models, 0);
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    // A blank response body also empties the list.
                    data = new ArrayList<>();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                refreshLayout.finishRefreshing();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void getMore() {
        // Example: totalPages 3. After getUpdate, page is 2; loading pages 2 and 3 moves it to 4.
        // The next call sees 4 > 3, so it stops the spinner and turns load-more off until the next
        // getUpdate.
        if (page > totalPages && totalPages != -1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
        } else {
            // Requests the page held in the field, with the same filters as getUpdate. A failed or
            // empty reply leaves page unchanged, so the next scroll asks for that page again.
            appAction.getOrderLists(this, TAG, commandId, page, searchEt.getText().toString().trim(), fbegindate, fenddate,fbiztype, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!StringUtils.isBlank(response)) {
                        JSONObject json = JSONObject.parseObject(response);
                        if (json != null) {
                            JSONArray array = json.getJSONArray("rows");
                            List<InfoModel> models = array == null ? null : JSONArray.parseArray(array.toString(), InfoModel.class);
                            if (models == null) {
                                models = new ArrayList<>();
                            }

                            if (models.size() > 0) {
                                page++;
                                totalPages = json.getIntValue("totalPages");
                            }
                            // Mode 1 merges this page into the sections already in data rather
                            // than replacing them.
                            data = dealData(models, 1);
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadmore();
                        }
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onFail(Context context, String msg) {
                    refreshLayout.finishLoadmore();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        }
    }

    /**
     * Groups rows into one SectionModel per fbizdate and orders the sections by
     * DateDescComparator. Mode 0 builds from the given rows alone. Mode 1 starts from the sections
     * already in data and adds the new rows, skipping any row whose fid is already in its date
     * section. Any other mode returns an empty list.
     */
    public List<SectionModel> dealData(List<InfoModel> models, int type) {
        if (type == 0) {
            Map<String, SectionModel> map = new TreeMap<>();
            for (int i = 0; i < models.size(); i++) {
                InfoModel model = models.get(i);
                // The first row for a date creates its section; later rows with the same date are
                // appended in reply order.
                if (map.get(model.getFbizdate()) == null) {
                    SectionModel sectionModel = new SectionModel();
                    sectionModel.setSectionTitle(model.getFbizdate());
                    sectionModel.getMenus().add(model);
                    map.put(model.getFbizdate(), sectionModel);
                } else {
                    map.get(model.getFbizdate()).getMenus().add(model);
                }
            }
            Set<String> keys = map.keySet();
            List<SectionModel> result = new ArrayList<>();
            List<String> keyList = new ArrayList<>();
            keyList.addAll(keys);

            // The TreeMap's own key order is replaced by this sort, so section order is whatever
            // DateDescComparator defines.
            Collections.sort(keyList, new DateDescComparator());

            for (int i = 0; i < keyList.size(); i++) {
                result.add(map.get(keyList.get(i)));
            }
            return result;
        } else if (type == 1) {
            Map<String, SectionModel> map = new TreeMap<>();
            // The existing SectionModel objects are reused, so new rows are appended to the same
            // menus lists the adapter already holds.
            for (int i = 0; i < data.size(); i++) {
                SectionModel model = data.get(i);
                map.put(model.getSectionTitle(), model);
            }

            for (int i = 0; i < models.size(); i++) {
                InfoModel model = models.get(i);
                if (map.get(model.getFbizdate()) != null) {
                    SectionModel sectionModel = map.get(model.getFbizdate());
                    boolean exits = false;
                    // Duplicates are checked by fid only within the row's date section. This keeps
                    // a row from appearing twice when pages overlap after the list shifted between
                    // requests.
                    for (int j = 0; j < sectionModel.getMenus().size(); j++) {
                        InfoModel temp = (InfoModel) sectionModel.getMenus().get(j);
                        if (temp.getFid().equals(model.getFid())) {
                            exits = true;
                            break;
                        }
                    }
                    if (!exits) {
                        sectionModel.getMenus().add(model);
                    }
                } else {
                    // A date not yet shown gets a new section, which the sort then places among
                    // the existing ones.
                    SectionModel sectionModel = new SectionModel();
                    sectionModel.setSectionTitle(model.getFbizdate());
                    sectionModel.getMenus().add(model);
                    map.put(model.getFbizdate(), sectionModel);
                }
            }
            Set<String> keys = map.keySet();
            List<SectionModel> result = new ArrayList<>();
            List<String> keyList = new ArrayList<>();
            keyList.addAll(keys);

            Collections.sort(keyList, new DateDescComparator());

            for (int i = 0; i < keyList.size(); i++) {
                result.add(map.get(keyList.get(i)));
            }
            return result;
        }
        return new ArrayList<>();
    }

    /**
     * Runs on the main thread, because it touches the refresh layout. Both "refreshOgInfo" and
     * "refreshCgInfo" reload the list; every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMain(String event) {
        if (event.equals("refreshOgInfo")) {
            refreshLayout.startRefresh();
        }
        if (event.equals("refreshCgInfo")) {
            refreshLayout.startRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every appAction call in this class passes TAG, the same tag handed to cancelRequest
        // here. Unregistering balances registerEventBus in initParams.
        cancelRequest(TAG);
        unRegisterEventBus();
    }
}
