/*
 * Shows the stock held on one pallet, looked up by a pallet number that comes either from an RFID
 * scan (scannedRfid) or from the long-press input dialog; both paths end in queryLiveStore. The
 * shared field type selects the display mode. In mode 1, fixed label panels are filled from the
 * first returned record; in mode 2, the whole list goes to the RecyclerView adapter. The radio
 * group switches type and flips which views are visible. type is also sent with every query and
 * sets the number range the dialog accepts.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsTpStoreViewAdapter;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKCPWmsTpStoreViewActivity extends BaseCWDeviceActivity {
    private static final String TAG = YKCPWmsTpStoreViewActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.dateBtn)
    TextView dateBtn;
    @BindView(R.id.ckBtn)
    TextView ckBtn;
    @BindView(R.id.tpTv)
    TextView tpTv;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.goodsbg)
    ConstraintLayout goodsbg;
    @BindView(R.id.brandbg)
    ConstraintLayout brandbg;
    @BindView(R.id.qtybg)
    ConstraintLayout qtybg;
    @BindView(R.id.datebg)
    ConstraintLayout datebg;
    @BindView(R.id.ckbg)
    ConstraintLayout ckbg;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.mgroup)
    RadioGroup mgroup;
    @BindView(R.id.hzbtn)
    RadioButton hzbtn;
    @BindView(R.id.batchbtn)
    RadioButton batchbtn;

    /**
     * Batch number shown in dateBtn, or "#" when there is none; the same "#" is written into every
     * mode-1 panel when they are reset.
     */
    String mDate;
    /**
     * Display mode, 1 or 2, set to 2 in initViews; the dialog range check, the query and
     * dealStoreView all branch on it.
     */
    int type;
    YKCPWmsTpStoreViewAdapter adapter;
    /**
     * Last list shown in mode 2; it is null until the first mode-2 result arrives and is replaced
     * by an empty list whenever mode 1 is selected.
     */
    List<StoreInfo> data;

    @Override
    public int getInitType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_cpwms_tp_store_view;
    }

    @Override
    public void initCW(Bundle bundle) {
        super.initCW(bundle);
        initViews();
        initBusiness();
        initListener();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoard);

        // Mode 2 is the starting mode, and the red text on batchbtn marks it as current.
        type = 2;
        batchbtn.setTextColor(getResources().getColor(R.color.colorRed));
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once here; every later result reuses it through setData followed
        // by notifyDataSetChanged.
        adapter = new YKCPWmsTpStoreViewAdapter(this);
        mRv.setAdapter(adapter);

        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void initListener() {
        // Each change updates type and the button colours, then applies the same visibility rule
        // as dealStoreView, so both places must stay in step.
        mgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.hzbtn) {
                    type = 1;
                    // Clearing the stored list means that switching back to mode 2 shows an empty
                    // list until a new pallet is queried.
                    data = new ArrayList<>();
                    hzbtn.setTextColor(getResources().getColor(R.color.colorRed));
                    batchbtn.setTextColor(getResources().getColor(R.color.colorBlack));
                }
                if (id == R.id.batchbtn) {
                    type = 2;
                    hzbtn.setTextColor(getResources().getColor(R.color.colorBlack));
                    batchbtn.setTextColor(getResources().getColor(R.color.colorRed));

                    // Resetting the mode-1 panels to "#" and "0件" keeps a previous pallet's values
                    // from reappearing when the user later returns to mode 1.
                    mDate = "#";
                    brandBtn.setText(mDate);
                    goodsBtn.setText(mDate);
                    qtyBtn.setText("0件");
                    dateBtn.setText(mDate);
                    ckBtn.setText(mDate);
                }

                mRv.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
                goodsbg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                brandbg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                qtybg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                datebg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                ckbg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

                // Only mode 2 rebinds the adapter, because the list is hidden in mode 1.
                if (type == 2) {
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A short tap on the pallet area reads a tag, while a long press on the same area opens manual
     * entry instead.
     */
    @OnClick({R.id.ll_left, R.id.tpbg, R.id.setBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tpbg:
                readTag();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
        }
    }

    @OnLongClick({R.id.tpbg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.tpbg:
                toInputTpNo();
                break;
        }

        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same TAG that queryLiveStore passes with every request.
        cancelRequest(TAG);
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // The set button, which leads to toSetPower, is made visible only once RFID initialisation
        // reports completion.
        setBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void scannedRfid(String epcNo, String tpNo) {
        // A scanned pallet number is shown and queried directly, with none of the range check the
        // manual dialog applies.
        super.scannedRfid(epcNo, tpNo);

        tpTv.setText(tpNo);
        queryLiveStore(tpNo);
    }

    @Override
    public void updateNavBar(final boolean isOn) {
        super.updateNavBar(isOn);
        // The view changes are wrapped in runOnUiThread, so this callback may arrive on any
        // thread; while scanning, the bar turns red and the title is swapped out.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isOn ? R.color.colorRed : R.color.colorBoard);
                tvTitle.setText(isOn ? "扫描RFID中..." : mTitle);
            }
        });
    }

    /**
     * 手动输入托盘编号
     */
    public void toInputTpNo() {
        // The accepted upper bound depends on the mode: 9998 in mode 1 and 9999 in mode 2.
        String hint = type == 1 ? "请输入托盘编号, 1001-9998之间!" : "请输入托盘编号, 1001-9999之间!";
        // autoDismiss(false) keeps the dialog open after a rejected number, so each button handler
        // has to dismiss it itself.
        MaterialDialog dialog = new MaterialDialog.Builder(this).autoDismiss(false).title("托盘编号")
                .inputType(InputType.TYPE_CLASS_NUMBER).input(hint, "", false, new MaterialDialog.InputCallback() {
                    // The input callback is left empty; the typed value is read from
                    // getInputEditText in the positive handler.
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                    }
                }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText editText = dialog.getInputEditText();
                        String tpNo = editText.getText().toString().trim();
                        // Example: entering 9999 in mode 1 fails the check, shows a toast and
                        // clears the field while the dialog stays open; in mode 2 the same value
                        // is accepted and queried.
                        int tpNoInt = YKUtils.formatToInt(tpNo);
                        if (type == 1) {
                            if (tpNoInt < 1001 || tpNoInt > 9998) {
                                showToast("必须在1001-9998之间!");
                                editText.setText("");
                            } else {
                                dialog.dismiss();

                                tpTv.setText(tpNo);
                                queryLiveStore(tpNo);
                            }
                        }

                        if (type == 2) {
                            if (tpNoInt < 1001 || tpNoInt > 9999) {
                                showToast("必须在1001-9999之间!");
                                editText.setText("");
                            } else {
                                dialog.dismiss();

                                tpTv.setText(tpNo);
                                queryLiveStore(tpNo);
                            }
                        }
                    }
                }).build();

        // The dialog is built every time but only shown when checkDialogCanShow allows it.
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void queryLiveStore(String tpNo) {
        showDialog();
        // The current type is sent with the pallet number, and dealStoreView later interprets the
        // result using type as it stands when the response arrives.
        appAction.queryLiveStock(this, TAG, tpNo, type, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();

                // The response body is parsed as a JSON array of StoreInfo records.
                dealStoreView(JSONArray.parseArray(data, StoreInfo.class));
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);

                // The base onFail runs after the loading dialog is closed and the message is
                // shown.
                super.onFail(context, msg);
            }
        });
    }

    public void dealStoreView(List<StoreInfo> data) {
        // The list is visible only in mode 2, and the five label panels only in mode 1.
        mRv.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        goodsbg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        brandbg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        qtybg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        datebg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ckbg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        if (type == 1) {
            // In mode 1, a null or empty result resets every panel to its placeholder and stops
            // early.
            if (data == null || data.size() == 0) {
                showToast("此托盘无库存记录!");

                mDate = "#";
                brandBtn.setText(mDate);
                goodsBtn.setText(mDate);
                qtyBtn.setText("0件");
                dateBtn.setText(mDate);
                ckBtn.setText(mDate);

                return;
            }

            // Mode 1 reads only the first record; any further records are ignored.
            StoreInfo storeInfo = data.get(0);
            mDate = storeInfo.getFbatchno();
            if (StringUtils.isBlank(mDate)) {
                mDate = "#";
            }

            dateBtn.setText(mDate);
            // The batch number is compared against YKUtils.getDate(0) and getDate(1), and each
            // match gets its own label and background colour; any other value is shown as is on
            // green.
            if (mDate.equals(YKUtils.getDate(0))) {
                dateBtn.setText("昨天");
                datebg.setBackground(getResources().getDrawable(R.color.colorMainBg));
            } else if (mDate.equals(YKUtils.getDate(1))) {
                dateBtn.setText("循环");
                datebg.setBackground(getResources().getDrawable(R.color.colorRed));
            } else {
                dateBtn.setText(mDate);
                datebg.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
            }

            ckBtn.setText(storeInfo.getFshname());
            goodsBtn.setText(storeInfo.getFproductname());
            brandBtn.setText(storeInfo.getFbrandname());
            // The quantity is formatted with no decimals, so 12.6 is shown as "13件".
            qtyBtn.setText(String.format("%.0f", Double.valueOf(storeInfo.getFpqty())) + "件");
        }

        if (type == 2) {
            // The list is kept in the field so that switching modes and coming back to mode 2
            // re-shows it.
            this.data = data;

            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }
}
