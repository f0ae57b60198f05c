/*
 * Shows one day's cardboard scrap records with a net-weight total, and lets the user add, edit the
 * tray weight of, or delete a record, each through a network request followed by a list reload.
 * init runs view setup, date setup, listeners, adapter binding and the repeating timer in that
 * order, and the first load is posted 500 ms later. Every request and every reload reads the
 * shared mDate, which the date picker and the timer both rewrite. The add dialog's view fields and
 * the selected scrap type live in activity fields that resetAddUI clears when that dialog closes.
 * fetchData replaces data and recomputes the header total through refreshHz.
 */
package com.obrinex.data.pages.box.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxPGScrapCBAdapter;
import com.obrinex.data.pages.box.bean.PGScrapCBModel;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  纸板报废记录
 */
public class YKBoxPGScrapCardBoardActivity extends BaseActivity {

    /**
     * Tag passed with every requestData call here, so that cancelRequest in onDestroy can match
     * the pending requests of this screen.
     */
    private static final String TAG = YKBoxPGScrapCardBoardActivity.class.getSimpleName();

    @BindView(R.id.topTitleTv)
    TextView topTitleTv;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    /**
     * Started once by initTimers and cancelled in onDestroy, so that no tick reaches views of a
     * destroyed activity.
     */
    CountDownTimer refTimer;
    /**
     * Tick interval in milliseconds: 20 * 60 * 1000 = 1,200,000, which is twenty minutes.
     */
    long refTime = 20 * 60 * 1000;

    /**
     * Query date sent as fbizdate by fetchData, toAdd and the timer check; setDate always
     * zero-pads it, so month 3, day 5 gives "-03-05".
     */
    String mDate;
    // 列表数据
    YKBoxPGScrapCBAdapter adapter;
    /**
     * Last list parsed by fetchData; it may be null before the first response or when parsing
     * yields nothing, and refreshHz treats null as empty.
     */
    List<PGScrapCBModel> data;

    MaterialDialog addDg;
    /**
     * Views of the currently open add dialog; toAdd binds them after show, and resetAddUI sets
     * them to null when the dialog closes.
     */
    TextView selTv;
    EditText bfEt, remarkEt;
    /**
     * Cache of scrap types loaded by toClass, fetched at most once per activity; it stays null
     * until the first successful response.
     */
    List<CodeModel> allCls;
    /**
     * Scrap type chosen in the add dialog; it must be non-null before the positive button sends
     * the add request.
     */
    CodeModel selCls;

    /**
     * Handles clicks bound through ButterKnife: the back area closes the screen, the right area
     * opens the date picker, and the add button opens the add dialog.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.addBtn})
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
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListener();
        initBusiness();
        initTimers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_pg_scrap_card_board;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoxPg);
        topTitleTv.setBackground(getResources().getDrawable(R.color.colorBoxPg));
        refreshLayout.setColorSchemeResources(R.color.colorBoxPg);
    }

    /**
     * Builds today's date from the device calendar; Calendar.MONTH is zero-based, hence the +1,
     * and setDate then writes the zero-padded form into mDate and the header views.
     */
    public void initDate() {
        final Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH) + 1;
        int d = c.get(Calendar.DAY_OF_MONTH);
        mDate = y + "-" + m + "-" + d;
        setDate(y, m, d);
    }

    public void initListener() {
        // Pressing the keyboard's search action hides the keyboard and reloads; returning true
        // consumes the action.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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

            // Every text change reloads with the current filter, so each typed or deleted
            // character sends one list request.
            @Override
            public void afterTextChanged(Editable s) {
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
        // Passing null shows the total as 0.00 until the first response arrives.
        setTitles(null);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxPGScrapCBAdapter(this);
        mRv.setAdapter(adapter);

        // data is still null here; the adapter only gets real rows from fetchData.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // A tap on a row opens the tray-weight edit dialog, and a long press asks to delete that
        // record.
        adapter.setScListener(new RLListenner() {
            @Override
            public void clicked(Object entity) {
                toEdit((PGScrapCBModel) entity);
            }

            @Override
            public void longClicked(Object entity) {
                toDel((PGScrapCBModel) entity);
            }
        });

        // The first load is delayed 500 ms and shows the spinner, so the refresh indicator is
        // visible while the initial request runs.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                fetchData();
            }
        }, 500);
    }

    public void initTimers() {
        if (refTimer == null) {
            // The total length is refTime * 24 * 365 * 360 = 3,784,320,000,000 ms, about 120
            // years, computed in long because refTime is long; in effect it ticks every twenty
            // minutes for the life of the activity.
            refTimer = new CountDownTimer(refTime * 24 * 365 * 360, refTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 执行静默刷新
                    String date = YKUtils.getDate(1);
                    // Reloads only when the string from YKUtils.getDate(1) differs from mDate;
                    // this resets a date picked by the user back to today and then fetches.
                    if (!date.equals(mDate)) {
                        final Calendar c = Calendar.getInstance();
                        int y = c.get(Calendar.YEAR);
                        int m = c.get(Calendar.MONTH) + 1;
                        int d = c.get(Calendar.DAY_OF_MONTH);
                        mDate = y + "-" + m + "-" + d;
                        setDate(y, m, d);
                        fetchData();
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    /**
     * 查询当日纸板报废记录
     */
    public void fetchData() {
        // fvalue carries the trimmed search text, and fbizdate carries mDate, so the list always
        // follows the selected day and the current filter.
        Map<String, String> params = new HashMap<>();
        params.put("fvalue", searchEt.getText().toString().trim());
        params.put("fbizdate", mDate);
        appAction.requestData(this, TAG, "21395", params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                // The spinner is stopped before parsing so that it ends on both paths, and
                // refreshHz runs after the adapter update so the total matches the rows shown.
                stopRefresh(refreshLayout);
                data = JSONArray.parseArray(response, PGScrapCBModel.class);
                adapter.setData(data);
                adapter.notifyDataSetChanged();

                refreshHz();
            }

            @Override
            public void onFail(Context context, String errorInfo) {
                stopRefresh(refreshLayout);
                showInnerToast(errorInfo);
                super.onFail(context, errorInfo);
            }
        });
    }

    public void toAdd() {
        // Returns early when an add dialog is already showing, so a second tap does not stack a
        // new dialog or rebind the view fields.
        if (addDg != null && addDg.isShowing()) {
            return;
        }
        // autoDismiss(false) keeps the dialog open when validation fails; only the close button
        // and an add that succeeds with selTv null dismiss it.
        addDg = new MaterialDialog.Builder(this)
                .title("新增纸板报废记录")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.box_cardboard_scrap_view, true)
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
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (selCls == null) {
                            showToast("报废类型不能为空!");
                            return;
                        }
                        // The weight text is parsed by YKUtils.formatToDouble; a value of zero or
                        // less clears the field and keeps the dialog open.
                        if (YKUtils.formatToDouble(bfEt.getText().toString().trim()) <= 0) {
                            showToast("带托盘重量必须大于0!");
                            bfEt.setText("");
                            return;
                        }
                        toAdd(YKUtils.formatToDouble(bfEt.getText().toString().trim()), remarkEt.getText().toString().trim());
                    }
                }).build();
        // The custom views exist only after show, so selTv, bfEt and remarkEt are bound here; if
        // checkDialogCanShow fails they stay as they were.
        if (checkDialogCanShow()) {
            addDg.show();

            View customView = addDg.getCustomView();
            selTv = customView.findViewById(R.id.selTv);
            bfEt = customView.findViewById(R.id.bfEt);
            remarkEt = customView.findViewById(R.id.remarkEt);
            selTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toClass();
                }
            });
        }
    }

    /**
     * Sends a new record for mDate with the selected type's fid, the weight and the remark; selCls
     * must be non-null, which the positive button checks first.
     */
    public void toAdd(double bf, String remark) {
        showProgressDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("fbizdate", mDate);
        params.put("fscrapid", selCls.getFid());
        // The double is turned into text by concatenation, so 12.5 is sent as "12.5" and 12 as
        // "12.0".
        params.put("fvalue", bf + "");
        params.put("fremark", remark);
        appAction.requestData(this, TAG, "21396", params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // While the dialog fields are still bound, a success clears the inputs and the
                // type for another entry and keeps the dialog open; otherwise any remaining dialog
                // is dismissed and the fields are reset.
                if (selTv != null) {
                    selTv.setText("请选择报废类型, 必选");
                    bfEt.setText("");
                    remarkEt.setText("");
                    selCls = null;
                } else {
                    if (addDg != null) {
                        addDg.dismiss();
                        addDg = null;
                    }
                    resetAddUI();
                }
                // Reloads only when no refresh is already running, so two list requests do not
                // overlap.
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context context, String errorInfo) {
                dismissDialog();
                showInnerToast(errorInfo);
                super.onFail(context, errorInfo);
            }
        });
    }

    /**
     * Drops the references to the closed dialog's views and the chosen type, so a later toAdd
     * starts from a new selection.
     */
    public void resetAddUI() {
        selTv = null;
        bfEt = null;
        remarkEt = null;
        selCls = null;
    }

    /**
     * On the first call it loads the types and calls itself again from the success callback; by
     * then allCls is non-null, so the second call goes on to choose a type.
     */
    public void toClass() {
        if (allCls == null) {
            showDialog();
            // 获取纸板报废类型
            Map<String, String> params = new HashMap<>();
            params.put("ftype", "1");
            appAction.requestData(this, TAG, "21398", params, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();
                    allCls = JSONArray.parseArray(response, CodeModel.class);
                    // A null parse becomes an empty list, so an empty response shows "no types"
                    // instead of sending the request again.
                    if (allCls == null) {
                        allCls = new ArrayList<>();
                    }
                    toClass();
                }

                @Override
                public void onFail(Context context, String errorInfo) {
                    dismissDialog();
                    showInnerToast(errorInfo);
                    super.onFail(context, errorInfo);
                }
            });
            return;
        }
        if (allCls.size() == 0) {
            showToast("暂无类别可选!");
            return;
        }
        // With exactly one type it is chosen at once without a list dialog; with two or more the
        // user picks from their fname values by position.
        if (allCls.size() == 1) {
            selCls = allCls.get(0);
            selTv.setText(selCls.getFname());
        } else {
            List<String> items = new ArrayList<>();
            for (int i = 0; i < allCls.size(); i++) {
                items.add(allCls.get(i).getFname());
            }
            MaterialDialog dg = new MaterialDialog.Builder(this)
                    .title("选择类别")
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
                            // position indexes allCls directly because items was built from allCls
                            // in the same order.
                            selCls = allCls.get(position);
                            selTv.setText(selCls.getFname());
                        }
                    }).build();
            if (checkDialogCanShow()) {
                dg.show();
            }
        }
    }

    /**
     * 统计结果
     */
    public void refreshHz() {
        if (data == null || data.size() == 0) {
            setTitles(null);
        } else {
            double sum = 0;
            for (PGScrapCBModel model : data) {
                sum += model.getFvalue();
                sum -= model.getFvalue1();
            }
            setTitles(String.format("%.2f", sum));
        }
    }

    /**
     * The prefill is the current fvalue1 with two decimals, or empty when it is zero or less; the
     * entered tray weight must be above 0 and at most the record's fvalue.
     */
    public void toEdit(final PGScrapCBModel model) {
        MaterialDialog dd = new MaterialDialog.Builder(this)
                .title("请输入" + model.getFname() + ", " + model.getFstime() + "的托盘重量(kg)")
                .autoDismiss(false)
                .input("大于0(kg)", model.getFvalue1() <=0 ? "" : String.format("%.2f", model.getFvalue1()), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .inputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL)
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
                        double bf = YKUtils.formatToDouble(dialog.getInputEditText().getText().toString());
                        if (bf <= 0) {
                            showToast("托盘重量(kg)必须大于0(kg)!");
                            dialog.getInputEditText().setText("");
                        } else if (bf > model.getFvalue()) {
                            showToast("托盘重量(kg)不能大于" + String.format("%.2f", model.getFvalue()) + "(kg)!");
                            dialog.getInputEditText().setText("");
                        } else {
                            toEdit(model, bf, dialog);
                        }
                    }
                }).build();
        if (checkDialogCanShow()) {
            dd.show();
        }
    }

    /**
     * Sends the record's fid with the new fvalue1; the input dialog is dismissed only on success,
     * so after a failure it stays open for another try.
     */
    public void toEdit(PGScrapCBModel model, double bf, final MaterialDialog dg) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", model.getFid());
        params.put("fvalue1", bf + "");
        appAction.requestData(this, TAG, "21397", params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dg.dismiss();
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context context, String errorInfo) {
                dismissDialog();
                showInnerToast(errorInfo);
                super.onFail(context, errorInfo);
            }
        });
    }

    /**
     * Deletion needs an explicit confirm; the dialog stays open until the request succeeds or the
     * user cancels.
     */
    public void toDel(final PGScrapCBModel model) {
        MaterialDialog dd = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要删除" + model.getFname() + ", " + model.getFstime() + "的纸板报废记录吗?")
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
                        toDel(model, dialog);
                    }
                }).build();
        if (checkDialogCanShow()) {
            dd.show();
        }
    }

    /**
     * Deletes by fid, then dismisses the confirm dialog and reloads unless a refresh is already
     * running.
     */
    public void toDel(PGScrapCBModel model, final MaterialDialog dg) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", model.getFid());
        appAction.requestData(this, TAG, "21399", params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dg.dismiss();
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }

            @Override
            public void onFail(Context context, String errorInfo) {
                dismissDialog();
                showInnerToast(errorInfo);
                super.onFail(context, errorInfo);
            }
        });
    }

    /**
     * The header shows the day and month without padding, while mDate is padded to two digits; for
     * example, day 5 shows "5", and mDate ends in "-05".
     */
    private void setDate(int y, int m, int d) {
        tvRight.setText(d + "");
        tvMonth.setText(" " + m + "月");
        String mm = m + "";
        String dd = d + "";
        if (m <= 9) {
            mm = "0" + m;
        }
        if (d <= 9) {
            dd = "0" + d;
        }
        mDate = y + "-" + mm + "-" + dd;
    }

    /**
     * DatePickerDialog months are zero-based, so month + 1 is passed on; picking a date reloads
     * unless a refresh is already running.
     */
    public void toDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                setDate(year, month + 1, dayOfMonth);
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }
        });
    }

    /**
     * A blank or null result keeps the 0.00 text; otherwise the formatted total is shown under the
     * same small label, rendered from HTML.
     */
    private void setTitles(String result) {
        String mTitle = "<small><small><small><font color=\"#F0F0F0\">本日报废重量(kg)</font></small></small></small><br>" +
                "<big><big><big>0.00</big></big></big>";
        if (!StringUtils.isBlank(result)) {
            mTitle = "<small><small><small><font color=\"#F0F0F0\">本日报废重量(kg)</font></small></small></small><br>" +
                    "<big><big><big>" + result + "</big></big></big>";
        }
        topTitleTv.setText(Html.fromHtml(mTitle));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        cancelRequest(TAG);
    }
}
