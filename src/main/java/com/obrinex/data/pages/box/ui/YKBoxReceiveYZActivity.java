/*
 * Shows the paper-receipt records for one business date and lets the user add a record, set a
 * record's remaining amount, delete a record and upload the day's records. Each change finishes by
 * calling fetchData again. fetchData sends the search text and mDate, replaces data, and then
 * updates the adapter, the bottom button and the header total. The add dialog keeps its chosen
 * category, weight and width in the sel* fields. The three lookup lists are loaded lazily on first
 * use and then kept for the life of the activity. After a change succeeds, the list is reloaded
 * only when a pull-to-refresh is not already running.
 */
package com.obrinex.data.pages.box.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxYZReceiveAdapter;
import com.obrinex.data.pages.box.bean.BoxYZReceiveModel;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原纸领用记录
 */
public class YKBoxReceiveYZActivity extends BaseActivity {
    /**
     * Serves as the log tag and as the request tag in every requestData call, so onDestroy can
     * cancel all of this screen's requests with one call.
     */
    private static final String TAG = YKBoxReceiveYZActivity.class.getSimpleName();

    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * Adapter and rows shared by fetchData, refreshHz and toEas; data stays null until the first
     * successful fetch replaces it with a non-null list.
     */
    YKBoxYZReceiveAdapter adapter;
    List<BoxYZReceiveModel> data;
    /**
     * Copied from the first record only; a value above zero shows the bottom button with a count,
     * and zero makes toEas refuse to upload.
     */
    int fqty;

    /**
     * Date sent as fbizdate by list, add and upload requests; setDate always stores it
     * zero-padded, so month 3, day 5 becomes "-03-05".
     */
    String mDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.botBtn)
    Button botBtn;

    /**
     * Add dialog and its form views; they are bound only while the dialog is shown, and resetAddUI
     * nulls them when it closes.
     */
    MaterialDialog addDg;
    TextView selTv, selTv1, selTv2;
    EditText intEt, remarkEt;

    /**
     * A null list means it has not been loaded yet and triggers a request, while an empty list
     * means it was loaded with no entries; the matching sel* field holds the choice the add
     * request needs.
     */
    List<CodeModel> allCls;
    CodeModel selCls;
    List<CodeModel> allGweights;
    CodeModel selGWeight;
    List<CodeModel> allMfs;
    CodeModel selMf;

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_yz_receive;
    }

    /**
     * The header background and the refresh spinner both use the main colour; the title text comes
     * from mTitle in the base class.
     */
    public void initViews() {
        tvTitle.setText(mTitle);
        topTitleTv.setBackground(getResources().getDrawable(R.color.colorMainBg));
        refreshLayout.setColorSchemeResources(R.color.colorMainBg);
    }

    /**
     * Sets today as the default business date.
     */
    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // This unpadded value is overwritten at once by setDate on the next line.
        mDate = year + "-" + month + "-" + day;
        setDate(year, month, day);
    }

    /**
     * The keyboard search action, every text edit and pull-to-refresh all run the same fetchData
     * with the current search text.
     */
    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false lets other editor actions
                // follow their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyBoard();
                    fetchData();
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
                // Runs after every single character change, so each keystroke sends a new list
                // request.
                fetchData();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    public void initBusiness() {
        // Shows the 0.00 header before any data has arrived.
        setTitles(null);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxYZReceiveAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // A tap opens the remaining-amount editor and a long press asks to delete; both ignore
        // records with status 3.
        adapter.setYzListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                toEdit((BoxYZReceiveModel) item);
            }

            @Override
            public void longClicked(Object item) {
                toDel((BoxYZReceiveModel) item);
            }
        });
        // After a 500 ms delay, shows the spinner by hand and runs the first fetch, because
        // setRefreshing does not call onRefresh.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    /**
     * Posts request 21355 with the trimmed search text as fvalue and mDate as fbizdate, and
     * replaces the whole list with the reply.
     */
    public void fetchData() {
        Map<String, String> params = new HashMap<>();
        params.put("fvalue", searchEt.getText().toString().trim());
        params.put("fbizdate", mDate);
        appAction.requestData(this, TAG, "21355", params, new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                stopRefresh(refreshLayout);
                data = JSONArray.parseArray(json, BoxYZReceiveModel.class);
                // A null parse result becomes an empty list, so the size checks below and in
                // refreshHz never see null after a fetch.
                if (data == null) data = new ArrayList<>();
                if (data.size() > 0) {
                    // For example, a first record with fqty 3 makes the button visible, and
                    // refreshBotBtns then labels it with 3 pending entries.
                    fqty = data.get(0).getFqty();
                    botBtn.setVisibility(fqty > 0 ? View.VISIBLE : View.GONE);
                } else {
                    fqty = 0;
                    botBtn.setVisibility(View.GONE);
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                // These must run after data and fqty are set, because both read those fields.
                refreshBotBtns();
                refreshHz();
            }

            @Override
            public void onFail(Context ctx, String tip) {
                stopRefresh(refreshLayout);
                showInnerToast(tip);
                super.onFail(ctx, tip);
            }
        });
    }

    /**
     * One Butter Knife handler covers the back area, the date area, the add button and the upload
     * button.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.addBtn, R.id.botBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                toDate();
                break;
            case R.id.addBtn:
                toAdd();
                break;
            case R.id.botBtn:
                toEas();
                break;
        }
    }

    /**
     * Builds and shows the add form; positive-button validation keeps the dialog open on any
     * error.
     */
    public void toAdd() {
        // Stops a second add dialog from opening over one that is already showing.
        if (addDg != null && addDg.isShowing()) return;
        addDg = new MaterialDialog.Builder(this)
                .title("新增原纸领用记录")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.box_yzreceive_add_view, true)
                .negativeColor(getResources().getColor(R.color.colorRed))
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        resetAddUI();
                    }
                })
                .positiveText("新增")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        // Checks run in order: category, weight, width, then amount; the first
                        // failure shows a toast and the form stays open.
                        if (selCls == null) {
                            showToast("类别不能为空!");
                            return;
                        }
                        if (selGWeight == null) {
                            showToast("克重(g)不能为空!");
                            return;
                        }
                        if (selMf == null) {
                            showToast("门幅(mm)不能为空!");
                            return;
                        }
                        // An amount that parses to zero or less is rejected and the field is
                        // cleared.
                        if (YKUtils.formatToDouble(intEt.getText().toString().trim()) <= 0) {
                            showToast("领用重量必须大于0!");
                            intEt.setText("");
                            return;
                        }
                        toAdd(YKUtils.formatToDouble(intEt.getText().toString().trim()), remarkEt.getText().toString().trim());
                    }
                })
                .build();
        // The form views and their picker listeners are bound only when the dialog can actually be
        // shown; the pickers write into selTv, selTv1 and selTv2.
        if (checkDialogCanShow()) {
            addDg.show();
            View contentView = addDg.getCustomView();
            selTv = contentView.findViewById(R.id.selTv);
            selTv1 = contentView.findViewById(R.id.selTv1);
            selTv2 = contentView.findViewById(R.id.selTv2);
            intEt = contentView.findViewById(R.id.intEt);
            remarkEt = contentView.findViewById(R.id.remarkEt);
            selTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toClass();
                }
            });
            selTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toGWeight();
                }
            });
            selTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMf();
                }
            });
        }
    }

    /**
     * Requires selCls, selGWeight and selMf to be non-null, which the positive-button checks
     * ensure; each sends its fid, not its display name.
     */
    public void toAdd(double num, String remark) {
        showProgressDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("fbizdate", mDate);
        // 原纸类别
        params.put("ftype", selCls.getFid());
        // 克重
        params.put("fweight", selGWeight.getFid());
        // 门幅
        params.put("fwidth", selMf.getFid());
        // Joining a double with "" gives Java's double text, so 12 becomes "12.0" and 12.5 becomes
        // "12.5".
        params.put("fnum", num + "");
        params.put("fremark", remark);
        appAction.requestData(this, TAG, "21356", params, new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                dismissDialog();
                // Clears the choices and puts back the placeholder texts so a further record can
                // be entered from a blank form.
                selCls = null;
                selGWeight = null;
                selMf = null;
                selTv.setText("请选择类别, 必选");
                selTv1.setText("请选择克重(g), 必选");
                selTv2.setText("请选择门幅(mm), 必选");
                intEt.setText("");
                remarkEt.setText("");
                // Refetches only when no refresh is running, which avoids two list requests at
                // once.
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context ctx, String tip) {
                super.onFail(ctx, tip);
                dismissDialog();
                showInnerToast(tip);
            }
        });
    }

    /**
     * Dropping the dialog reference makes the next toAdd build a new one. The lookup lists stay
     * cached, so only the choices are lost.
     */
    public void resetAddUI() {
        addDg = null;
        selTv = null;
        selTv1 = null;
        selTv2 = null;
        intEt = null;
        remarkEt = null;
        selCls = null;
        selGWeight = null;
        selMf = null;
    }

    /**
     * On the first call, loads the category list (request 21354, ftype "1") and then calls itself
     * again; because the list is now non-null, the second call goes straight to the picker branch.
     */
    public void toClass() {
        if (allCls == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("ftype", "1");
            appAction.requestData(this, TAG, "21354", params, new NetworkCallback() {
                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    allCls = JSONArray.parseArray(json, CodeModel.class);
                    // An empty reply becomes an empty list, which marks the lookup as loaded. A
                    // failed request leaves it null, so the next tap retries.
                    if (allCls == null) allCls = new ArrayList<>();
                    toClass();
                }

                @Override
                public void onFail(Context ctx, String tip) {
                    dismissDialog();
                    showInnerToast(tip);
                    super.onFail(ctx, tip);
                }
            });
        } else {
            if (allCls.size() == 0) {
                showToast("暂无类别可选!");
                return;
            }
            // With exactly one category it is chosen directly and no dialog is shown.
            if (allCls.size() == 1) {
                selCls = allCls.get(0);
                selTv.setText(selCls.getFname());
                return;
            }
            // Names are added in list order, so the picked position indexes straight back into
            // allCls.
            List<String> clses = new ArrayList<>();
            for (int i = 0; i < allCls.size(); i++) {
                clses.add(allCls.get(i).getFname());
            }
            MaterialDialog dg = new MaterialDialog.Builder(this)
                    .title("选择类别")
                    .items(clses)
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
                            selCls = allCls.get(position);
                            selTv.setText(selCls.getFname());
                        }
                    })
                    .build();
            if (checkDialogCanShow()) dg.show();
        }
    }

    /**
     * Same lazy-load-then-pick flow as toClass, for the weight list (ftype "2") and selTv1.
     */
    public void toGWeight() {
        if (allGweights == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("ftype", "2");
            appAction.requestData(this, TAG, "21354", params, new NetworkCallback() {
                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    allGweights = JSONArray.parseArray(json, CodeModel.class);
                    if (allGweights == null) allGweights = new ArrayList<>();
                    toGWeight();
                }

                @Override
                public void onFail(Context ctx, String tip) {
                    dismissDialog();
                    showInnerToast(tip);
                    super.onFail(ctx, tip);
                }
            });
        } else {
            if (allGweights.size() == 0) {
                showToast("暂无克重(g)可选!");
                return;
            }
            if (allGweights.size() == 1) {
                selGWeight = allGweights.get(0);
                selTv1.setText(selGWeight.getFname());
                return;
            }
            List<String> clses = new ArrayList<>();
            for (int i = 0; i < allGweights.size(); i++) {
                clses.add(allGweights.get(i).getFname());
            }
            MaterialDialog dg = new MaterialDialog.Builder(this)
                    .title("选择克重(g)")
                    .items(clses)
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
                            selGWeight = allGweights.get(position);
                            selTv1.setText(selGWeight.getFname());
                        }
                    })
                    .build();
            if (checkDialogCanShow()) dg.show();
        }
    }

    /**
     * Same lazy-load-then-pick flow as toClass, for the width list (ftype "3") and selTv2.
     */
    public void toMf() {
        if (allMfs == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("ftype", "3");
            appAction.requestData(this, TAG, "21354", params, new NetworkCallback() {
                @Override
                public void onSuccess(String json) {
                    dismissDialog();
                    allMfs = JSONArray.parseArray(json, CodeModel.class);
                    if (allMfs == null) allMfs = new ArrayList<>();
                    toMf();
                }

                @Override
                public void onFail(Context ctx, String tip) {
                    dismissDialog();
                    showInnerToast(tip);
                    super.onFail(ctx, tip);
                }
            });
        } else {
            if (allMfs.size() == 0) {
                showToast("暂无门幅(mm)可选!");
                return;
            }
            if (allMfs.size() == 1) {
                selMf = allMfs.get(0);
                selTv2.setText(selMf.getFname());
                return;
            }
            List<String> clses = new ArrayList<>();
            for (int i = 0; i < allMfs.size(); i++) {
                clses.add(allMfs.get(i).getFname());
            }
            MaterialDialog dg = new MaterialDialog.Builder(this)
                    .title("选择门幅(mm)")
                    .items(clses)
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
                            selMf = allMfs.get(position);
                            selTv2.setText(selMf.getFname());
                        }
                    })
                    .build();
            if (checkDialogCanShow()) dg.show();
        }
    }

    /**
     * Totals fnum minus freturnnum over all rows for the header, with two decimals; rows (10, 2.5)
     * and (4, 0) give "11.50".
     */
    public void refreshHz() {
        // No rows means setTitles(null), which shows the fixed 0.00 header.
        if (data == null || data.size() == 0) {
            setTitles(null);
            return;
        }
        double allHz = 0;
        for (int i = 0; i < data.size(); i++) {
            allHz += (data.get(i).getFnum() - data.get(i).getFreturnnum());
        }
        setTitles(String.format("%.2f", allHz));
    }

    /**
     * Opens an input dialog for a record's remaining amount; records with status 3 are skipped
     * without any message.
     */
    public void toEdit(final BoxYZReceiveModel bm) {
        if (bm.getFstatus() == 3) return;
        MaterialDialog dg = new MaterialDialog.Builder(this)
                .title("请输入剩余量(kg)")
                .autoDismiss(false)
                .input("大于等于0(kg)", bm.getFreturnnum() <= 0 ? "" : String.format("%.2f", bm.getFreturnnum()), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog materialDialog, @NonNull CharSequence charSequence) {

                    }
                })
                .inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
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
                        double returnNum = YKUtils.formatToDouble(dialog.getInputEditText().getText().toString());
                        // Accepts 0 up to the record's fnum inclusive; with fnum 20, 25 is
                        // rejected and the field is cleared, while both 0 and 20 are accepted.
                        if (returnNum < 0) {
                            showToast("剩余量(kg)不能小于0(kg)!");
                            dialog.getInputEditText().setText("");
                            return;
                        }
                        if (returnNum > bm.getFnum()) {
                            showToast("剩余量(kg)不能大于" + String.format("%.2f", bm.getFnum()) + "(kg)!");
                            dialog.getInputEditText().setText("");
                            return;
                        }
                        toEdit(bm, returnNum, dialog);
                    }
                })
                .build();
        if (checkDialogCanShow()) dg.show();
    }

    /**
     * Sends request 21357 with the record fid and the remaining amount under the key fnum. The
     * input dialog closes only on success, so on failure the user can fix the value and press
     * again.
     */
    public void toEdit(BoxYZReceiveModel bm, double returnNum, final MaterialDialog dg) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", bm.getFid());
        // 剩余量
        params.put("fnum", returnNum + "");
        appAction.requestData(this, TAG, "21357", params, new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                dismissDialog();
                dg.dismiss();
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context ctx, String tip) {
                dismissDialog();
                showInnerToast(tip);
                super.onFail(ctx, tip);
            }
        });
    }

    /**
     * Asks for confirmation with the record's name; records with status 3 cannot be deleted from
     * here.
     */
    public void toDel(final BoxYZReceiveModel bm) {
        if (bm.getFstatus() == 3) return;
        MaterialDialog dg = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要删除" + bm.getFname() + "的原纸领用记录吗?")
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
                        toDel(bm, dialog);
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dg.show();
        }
    }

    /**
     * Sends request 21358 with the record fid; the confirmation dialog stays open if the delete
     * fails.
     */
    public void toDel(BoxYZReceiveModel bm, final MaterialDialog dg) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", bm.getFid());
        appAction.requestData(this, TAG, "21358", params, new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                dismissDialog();
                dg.dismiss();
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context ctx, String tip) {
                dismissDialog();
                showInnerToast(tip);
                super.onFail(ctx, tip);
            }
        });
    }


    /**
     * The day goes to the right-hand text and the month to its label, and mDate gets two-digit
     * month and day values.
     */
    private void setDate(int year, int month, int day) {
        tvRight.setText("" + day);
        tvMonth.setText(" " + month + "月");
        String str2 = String.valueOf(month);
        str2 = (month <= 9) ? ("0" + str2) : str2;
        String str3 = String.valueOf(day);
        str3 = (day <= 9) ? ("0" + str3) : str3;
        mDate = year + "-" + str2 + "-" + str3;
    }

    public void toDate() {
        // Opens the date picker through YKUtils.setDate with argument 3 and applies the chosen
        // date.
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added before setDate pads it.
                setDate(year, (monthOfYear + 1), dayOfMonth);
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }
        });
    }

    /**
     * Builds the header as HTML: a small, light-coloured label on one line and a large total below
     * it; a blank or null total shows 0.00.
     */
    private void setTitles(String allHz) {
        String t;
        if (StringUtils.isBlank(allHz)) {
            t = "<small><small><small><font color=\"#F0F0F0\">本日用量(kg)</font></small></small></small><br><big><big><big>0.00</big></big></big>";
        } else {
            t = "<small><small><small><font color=\"#F0F0F0\">本日用量(kg)</font></small></small></small><br><big><big><big>" + allHz + "</big></big></big>";
        }
        topTitleTv.setText(Html.fromHtml(t));
    }

    /**
     * Uploads every record for mDate after a confirmation; it refuses when no rows are loaded or
     * fqty from the last fetch is 0.
     */
    public void toEas() {
        if (data == null || data.size() == 0 || fqty == 0) {
            showToast("暂无明细可上传!");
            return;
        }
        YKUtils.tip(context, "提示", "你确定要上传(" + mDate + ")的原纸领用明细到EAS吗?", new Callback() {
            @Override
            public void click(View view) {
                // The button stays disabled while the request is in flight to block repeat
                // uploads, and both callbacks enable it again.
                botBtn.setEnabled(false);
                showDialog();
                Map<String, String> params = new HashMap<>();
                params.put("fbizdate", mDate);
                appAction.requestData(YKBoxReceiveYZActivity.this, TAG, "21389", params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String json) {
                        dismissDialog();
                        showToast("上传(" + mDate + ")原纸领用明细成功!");
                        botBtn.setEnabled(true);
                        if (!refreshLayout.isRefreshing()) {
                            startRefresh(refreshLayout);
                            fetchData();
                        }
                    }

                    @Override
                    public void onFail(Context ctx, String tip) {
                        dismissDialog();
                        botBtn.setEnabled(true);
                        showInnerToast(tip);
                        super.onFail(ctx, tip);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shows the plain label when fqty is zero or less, and adds the pending count otherwise.
     */
    public void refreshBotBtns() {
        botBtn.setText(fqty <= 0 ? "上传EAS" : ("上传EAS(" + fqty + "条未上传)"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this screen's outstanding requests by TAG after the base class has run its own
        // teardown.
        cancelRequest(TAG);
    }
}
