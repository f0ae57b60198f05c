/*
 * Lists stock locations in a four-column grid from request "20979". A CountDownTimer refreshes it
 * every 45 seconds, and ll_right refreshes it on demand with a spinning icon. Like the plan board,
 * isPause stops timer requests and the "sync" tag marks manual ones. Tapping an item opens a
 * numeric dialog for an outbound count, which must be above zero and no more than the item's
 * getFqty_1; the count is then sent as request "20970". The timer stays paused while the dialog is
 * open, and a successful submit closes it and reloads the grid.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.atcount.adapter.YKSDOutAdapter;
import com.obrinex.data.pages.produce.atcount.bean.SDOutModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKSDOutActivity extends BaseActivity {

    final private static String TAG = YKSDOutActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.mRv)
    RecyclerView mRv;

    YKSDOutAdapter adapter;
    List<SDOutModel> data;

    /**
     * Tick interval in milliseconds; it is also a factor in the timer's total duration.
     */
    long time = 45 * 1000;
    CountDownTimer timer;
    boolean isPause;//是否暂停

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                if (isAmimate) {
                    stopImgAnimate();
                } else {
                    startImgAnimate();
                }
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();
        initTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksdout;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initBusiness() {
        adapter = new YKSDOutAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every item spans adapter.getSpanCount() of the 4 columns. A value of 1 gives
                // four items per row, and 4 gives one item per row.
                return adapter.getSpanCount();
            }
        });
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(adapter);
        // A tap on an item passes that row's model to toOut.
        adapter.setSdListener(new RLListenner() {
            @Override
            public void clicked(Object data) {
                SDOutModel om = (SDOutModel) data;
                toOut(om);
            }
        });
        // fetchData fills the grid later; this only attaches the current list.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void initTimer() {
        if (timer == null) {
            // 365 * 24 * 240 is int math (2,102,400) and becomes long when multiplied by time.
            // That gives 94,608,000,000 ms of 45-second ticks, and the first tick fires right
            // after start.
            timer = new CountDownTimer(365 * 24 * 240 * time, time) {
                @Override
                public void onTick(long l) {
                    // Skipped while a manual sync runs or the outbound dialog is open.
                    if (!isPause) {
                        fetchData(TAG);
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    boolean isAmimate;

    public void startImgAnimate() {
        isAmimate = true;
        isPause = true;
        //加载动画
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        //启动动画
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        ivRight.startAnimation(operatingAnim);

        // The separate tag lets stopImgAnimate cancel just this request, and lets the callback
        // tell manual syncs from timer ones.
        fetchData(TAG + "sync");
    }

    public void stopImgAnimate() {
        ivRight.clearAnimation();
        cancelRequest(TAG + "sync");
        isAmimate = false;
        isPause = false;
    }

    public void fetchData(String tag) {
        showDialog();
        appAction.requestData(this, tag, "20979", null, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // Only a manual sync stops the spinner.
                if (!tag.equals(TAG)) {
                    stopImgAnimate();
                }
                data = JSONArray.parseArray(response, SDOutModel.class);
                // A null parse result becomes an empty list, which clears the grid.
                if (data == null) {
                    data = new ArrayList<>();
                }

                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String string) {
                dismissDialog();
                if (!tag.equals(TAG)) {
                    stopImgAnimate();
                }
                showInnerToast(string);
                super.onFail(context, string);
            }
        });
    }

    public void toOut(SDOutModel som) {
        // Pauses timer refreshes so the grid is not rebuilt under an open dialog.
        isPause = true;
        // autoDismiss(false) keeps the dialog open after a button press so bad input can be
        // corrected. It closes only through the cancel button or a successful submit.
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .title(som.getFwhcode() + "号库出库")
                .content("产品: " + som.getFtypename())
                .inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .input("请输入出库盘数", "", false, new MaterialDialog.InputCallback() {
                    // Input is checked in the positive handler by reading the edit text, so this
                    // callback does nothing.
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }
                })
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Any dismissal resumes timer refreshes, including the one after a
                        // successful submit.
                        isPause = false;
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        isPause = false;
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        EditText editText = dialog.getInputEditText();
                        String fqty = editText.getText().toString().trim();
                        // With getFqty_1 at 12: "0" shows the first toast. "15" shows the second
                        // toast and resets the field to that maximum with the cursor at the end.
                        // "8" is submitted.
                        if (YKUtils.formatToDouble(fqty) <= 0) {
                            showToast("出库盘数必须大于0!");
                        } else if (YKUtils.formatToDouble(fqty) > som.getFqty_1()) {
                            showToast("出库盘数不能大于" + som.getFqty_1() + "!");
                            editText.setText(som.getFqty_1() + "");
                            editText.setSelection(editText.getText().toString().length());
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("fwhcode", som.getFwhcode());
                            // Only fwhcode and fqty carry values, and fqty is the trimmed text,
                            // not the parsed number. fcounter and ftypename are sent empty.
                            map.put("fcounter", "");
                            map.put("ftypename", "");
                            map.put("fqty", fqty);
                            confirmedOut(dialog, map);
                        }
                    }
                }).build();
        if (checkDialogCanShow()) {
            // Button text sizes are set in pixels from a dimension resource before the dialog is
            // shown.
            if (materialDialog.getActionButton(DialogAction.NEGATIVE) != null) {
                materialDialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (materialDialog.getActionButton(DialogAction.POSITIVE) != null) {
                materialDialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            materialDialog.show();
            // Opens the keyboard on the input so the count can be typed at once.
            showKeyBoard(materialDialog.getInputEditText());
        }
    }

    public void confirmedOut(MaterialDialog dialog, Map<String, String> map) {
        showDialog();
        // Uses the plain TAG, so onDestroy's cancelRequest(TAG) also cancels a pending submit.
        appAction.requestData(this, TAG, "20970", map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // The dialog closes only on success, and the grid reloads at once instead of
                // waiting for the next tick.
                dialog.dismiss();
                isPause = false;
                fetchData(TAG);
            }

            @Override
            public void onFail(Context context, String string) {
                // On failure the dialog stays open with its input, so the user can retry or
                // cancel.
                dismissDialog();
                showInnerToast(string);
                super.onFail(context, string);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The two calls cover timer requests, a pending submit and a pending manual sync.
        cancelRequest(TAG);
        cancelRequest(TAG + "sync");
    }
}
