/*
 * Runs a tablet screen for counting bags produced at a chosen work board. A keypad builds a
 * quantity, and confirming it adds the quantity to the selected product row and logs one detail
 * record; those details are later sent to the server. Rows come from the server production plan
 * (rows with a plan number) merged with locally stored products. They live in the shared list data
 * and are copied to the local database by updateData after each change. A timer sends all but the
 * 8 newest unsent details every 5 minutes and refetches the plan every 4 hours, while a manual
 * submit sends every unsent detail and folds the counts into the cached day total; the
 * isSubmitting flag keeps those two sends from overlapping.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadHzAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadModifyAdapter;
import com.obrinex.data.pages.produce.atcount.bean.ATHZInfoModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInfoModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInputDetailModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInputDetailModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATPlanModel;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModel;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModelDao;
import com.obrinex.data.pages.produce.atcount.bean.SYCModel;
import com.obrinex.data.pages.produce.atcount.bean.SYCSubModel;
import com.obrinex.data.utils.order.ATInputComparator;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 案台录入
 */

public class YKATCountHomePadAJDActivity extends BaseActivity {
    /**
     * Four hours in milliseconds (1000·60·60·4 = 14,400,000). It is both the plan refresh period
     * and the age of the lastTime stamp at which local rows, details and cached totals are wiped.
     */
    static final long stime = 1000 * 60 * 60 * 4;
    /**
     * Gets the input-row DAO from mDaoSession on first use; the three getters share this pattern,
     * so code should call the getter rather than read the field, which stays null until then.
     */
    public ATInputModelDao getInfoModelDao() {
        if (infoModelDao == null) {
            infoModelDao = mDaoSession.getATInputModelDao();
        }
        return infoModelDao;
    }

    /**
     * Table of per-confirm detail records: each confirmed quantity becomes one row here, and its
     * isSubmited flag drives upload, submit and revoke.
     */
    ATInputDetailModelDao detailModelDao;
    public ATInputDetailModelDao getDetailModelDao() {
        if (detailModelDao == null) {
            detailModelDao = mDaoSession.getATInputDetailModelDao();
        }
        return detailModelDao;
    }

    /**
     * Table of products added by hand rather than from the plan; these rows are filtered by
     * funiqueId equal to userId, while input rows and details use userId + "jxd".
     */
    ATProductModelDao atProductModelDao;
    public ATProductModelDao getAtProductModelDao() {
        if (atProductModelDao == null) {
            atProductModelDao = mDaoSession.getATProductModelDao();
        }
        return atProductModelDao;
    }


    /**
     * Passed with every request so that onDestroy can cancel all of this screen's pending requests
     * through cancelRequest.
     */
    private static final String TAG = YKATCountHomePadAJDActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * The keypad's edit buffer: the input methods read and rewrite its text, and confirmInput
     * parses it.
     */
    @BindView(R.id.numberTv)
    TextView numberTv;
    /**
     * Shows the day total of bags and kilograms, as built by refreshCurPs or toHz.
     */
    @BindView(R.id.ycTv)
    TextView ycTv;
    /**
     * Shows the chosen board's title, or the placeholder "设置案台" when none is chosen; checkHasSetAt
     * and onResume test for that placeholder text as the no-board state.
     */
    @BindView(R.id.atNameTv)
    TextView atNameTv;

    ATInputModelDao infoModelDao;

    YKATCountHomePadAdapter adapter;
    /**
     * The rows on screen. Every change is followed by adapter.setData, notifyDataSetChanged and
     * updateData, so the view and the database stay in step.
     */
    List<ATInputModel> data;
    /**
     * refTimer refetches the plan and upTimer uploads details; both are created once in initTimer
     * and cancelled in onDestroy.
     */
    CountDownTimer refTimer;
    CountDownTimer upTimer;

    /**
     * Day totals of bags and kilograms from the last refreshCurPs or toHz; updateDetailState(2)
     * writes them to the cache as the new base.
     */
    double ycPs;
    double ycZl;

    @OnClick({R.id.addBtn, R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9,
            R.id.btnpoint, R.id.btnline, R.id.ll_left, R.id.preBtn, R.id.btnconfirm, R.id.hzBtn, R.id.rfBtn, R.id.submitBtn, R.id.revokeBtn})
    public void onViewClicked(View view) {
        // Digit keys go to inputNumner, and the point and slash keys go to inputPoint and
        // inputLine. The refresh button calls fetchProducePlan without checkHasSetAt, because that
        // method tests selAt itself.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn0:
                inputNumner(0);
                break;
            case R.id.btn1:
                inputNumner(1);
                break;
            case R.id.btn2:
                inputNumner(2);
                break;
            case R.id.btn3:
                inputNumner(3);
                break;
            case R.id.btn4:
                inputNumner(4);
                break;
            case R.id.btn5:
                inputNumner(5);
                break;
            case R.id.btn6:
                inputNumner(6);
                break;
            case R.id.btn7:
                inputNumner(7);
                break;
            case R.id.btn8:
                inputNumner(8);
                break;
            case R.id.btn9:
                inputNumner(9);
                break;

            case R.id.btnpoint:
                inputPoint();
                break;
            case R.id.btnline:
                inputLine();
                break;
            case R.id.addBtn:
                toEditProduct();
                break;
            case R.id.preBtn:
                toPre();
                break;
            case R.id.btnconfirm:
                confirmInput();
                break;
            case R.id.hzBtn:
                toHz();
                break;
            case R.id.rfBtn:
                fetchProducePlan();
                break;
            case R.id.submitBtn:
                toSubmit();
                break;
            case R.id.revokeBtn:
                toRevoke();
                break;
        }
    }

    @OnTouch(R.id.clearBtn)
    public boolean onViewTouched(View view) {
        // Returning true consumes the touch, so clearInput runs for each event of the gesture;
        // repeated calls only set "0" again.
        switch (view.getId()) {
            case R.id.clearBtn:
                clearInput();
                return true;
        }
        return false;
    }

    @OnLongClick(R.id.backTv)
    public boolean onViewLongClicked(View view) {
        // A long press on the back label opens the board picker. Returning false leaves the long
        // click unconsumed.
        switch (view.getId()) {
            case R.id.backTv:
                toAt();
                break;
        }
        return false;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initBusiness creates the adapter that initListener attaches to. initTimer comes after
        // them because its ticks call fetchProducePlan and uploadDetail, which use selAt, data and
        // the adapter.
        initViews();
        initBusiness();
        initListener();
        initTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_home_pad_jd;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initBusiness() {
        // The chosen board survives restarts in the cache under finalKey("jdat"); a missing entry
        // leaves selAt null and shows the placeholder label.
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jdat"));
        atNameTv.setText(selAt == null ? "设置案台" : selAt.getFtitle());

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKATCountHomePadAdapter(this);
        mRv.setAdapter(adapter);

        // initData needs the adapter created above, because dealData pushes the merged rows into
        // it.
        initData();
    }

    /**
     * refTime equals stime (4 hours) and upTime is 5 minutes (300,000 ms); they are the tick
     * intervals of refTimer and upTimer.
     */
    long refTime = stime;
    long upTime = 1000 * 60 * 5;

    public void initListener() {
        adapter.addInfoListener(new RLListenner() {
            @Override
            public void clicked(int type, Object obj) {
                // Type 0 is a tap that selects the row; type 1 opens the edit dialog for bag
                // weight, freeze minutes and sequence.
                if (type == 0) {
                    ATInputModel aim = (ATInputModel) obj;
                    // The goal toast shows only for plan rows (non-empty fpno) whose alias is "订",
                    // and only when the server quantity fwqty plus the local weight fweight
                    // reaches the planned fqty. Example: fwqty 80 plus fweight 25 gives 105, which
                    // meets an fqty of 100.
                    if (aim.getFwqty() + aim.getFweight() >= aim.getFqty() && aim.getFpno().length() > 0 && aim.getFaliasname().equals("订")) {
                        showToast(aim.getFtitle() + " - 目标已达成!!!", 40, Gravity.CENTER, R.color.colorMainBg);
                    }

                    // Clearing every flag before setting one leaves exactly one row selected,
                    // which findSelectAm requires. The new selection is then persisted by
                    // updateData.
                    resetAllSelect();
                    aim.setSelect(true);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();

                    updateData();
                }
                if (type == 1) {
                    ATInputModel aim = (ATInputModel) obj;
                    toEditPlan(aim);
                }
            }
        });
    }

    public void initTimer() {
        if (refTimer == null) {
            // The total length is refTime·24·365·60, so the timer goes on ticking every 4 hours
            // for the life of the activity. Ticks that come while the screen is paused are
            // skipped, not queued.
            refTimer = new CountDownTimer(refTime * 24 * 365 * 60, refTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isAcPaused) return;
                    fetchProducePlan();
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
        if (upTimer == null) {
            // Ticks every 5 minutes over a span of upTime·24·365·240. Each unpaused tick tries a
            // background upload, which returns early when nothing qualifies or a send is already
            // running.
            upTimer = new CountDownTimer(upTime * 24 * 365 * 240, upTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isAcPaused) return;
                    uploadDetail();
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoad limits the automatic board prompt to the first resume without a board, so
        // cancelling the picker does not reopen it on every return.
        if (atNameTv.getText().toString().equals("设置案台") && !isLoad) {
            isLoad = true;

            toAt();
        }

        // After 400 ms the staleness rule of initData is checked again, which covers a screen left
        // in the background past the 4-hour window. If stale, local data is wiped and the screen
        // closes. refreshCurPs stamps lastTime with now before finish, so the next open starts a
        // new window.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A missing stamp reads as "0", and the lastTime > 0 test keeps a first run from
                // being treated as stale.
                long lastTime = YKUtils.formatToLong(getACache().getAsString(finalKey("lastTime"), "0"));
                if (System.currentTimeMillis() - lastTime >= stime && lastTime > 0) {
                    getInfoModelDao().deleteAll();
                    getDetailModelDao().deleteAll();
                    data = new ArrayList<>();
                    getACache().remove(finalKey("jdycPsStr"));
                    getACache().remove(finalKey("jdycZlStr"));
                    refreshCurPs();

                    finish();
                }
            }
        }, 400);
    }

    public void initData() {
        // Example: a stamp at 08:00 and now 12:00 differ by exactly 14,400,000 ms, so the test
        // clears everything; at 11:59 the stored rows for userId + "jxd" are loaded instead.
        long lastTime = YKUtils.formatToLong(getACache().getAsString(finalKey("lastTime"), "0"));
        if (System.currentTimeMillis() - lastTime >= stime && lastTime > 0) {
            getInfoModelDao().deleteAll();
            getDetailModelDao().deleteAll();
            data = new ArrayList<>();
            getACache().remove(finalKey("jdycPsStr"));
            getACache().remove(finalKey("jdycZlStr"));
        } else {
            data = getInfoModelDao().queryBuilder().where(ATInputModelDao.Properties.FuniqueId.eq(userId + "jxd")).build().list();
        }

        // Both branches end in dealData, which merges the loaded rows with the local products.
        dealData();
    }

    List<ATProductModel> ams;

    public void dealData() {
        // Hand-added products are reloaded on each merge, so edits saved to the product table show
        // up in the rows.
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (ams == null) {
            ams = new ArrayList<>();
        }
        if (data == null) {
            data = new ArrayList<>();
        }

        // Only counted rows survive this pass. Plan rows (non-empty fpno) go to the front in
        // reverse of their order, and manual rows go to the back. Zero-count rows are dropped
        // here; they come back from the product table below or from the next plan fetch.
        temp1 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ATInputModel aim = data.get(i);
            if (aim.getFpno().length() > 0 && aim.getFpqty() > 0) {
                temp1.add(0, aim);
            }
            if (aim.getFpno().length() == 0 && aim.getFpqty() > 0) {
                temp1.add(aim);
            }
        }

        // Each stored product becomes a zero-count row unless a counted manual row already equals
        // it. In that case updateExistNonPlan copies the product's bag weight, minutes and
        // sequence onto the counted row, which keeps its totals.
        for (int i = 0; i < ams.size(); i++) {
            ATProductModel am = ams.get(i);
            ATInputModel fam = new ATInputModel();
            fam.setFid(am.getFid());
            fam.setFtitle(am.getFtitle());
            fam.setFpqty(0);
            fam.setFpweight(am.getFpweight());
            fam.setFweight(0);
            fam.setFminute(am.getFminute());
            fam.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            fam.setFbbizdate(YKUtils.getDate(1));
            fam.setFuniqueId(userId + "jxd");
            fam.setFseq(am.getFseq());

            if (!isExistNonPlan(temp1, fam)) {
                temp1.add(fam);
            } else {
                updateExistNonPlan(temp1, fam);
            }
        }

        data = temp1;
        // ATInputComparator sets the final display order; Collections.sort is stable, so the
        // insertion order above only matters where the comparator ranks rows equal.
        Collections.sort(data, new ATInputComparator());

        // If no single row is selected after the merge, the first sorted row is selected; an empty
        // list stays without a selection.
        if (findSelectAm() == null) {
            resetAllSelect();
            if (data.size() > 0) {
                data.get(0).setSelect(true);
            }
        }
        // Recomputes the day total from the cached base plus the merged rows before they are
        // shown.
        refreshCurPs();

        adapter.setData(data);
        adapter.notifyDataSetChanged();

        updateData();
    }

    public void inputNumner(int value) {
        // Keypad keys do nothing until a board is chosen; checkHasSetAt shows why.
        if (!checkHasSetAt()) return;

        String stext = numberTv.getText().toString();

        // The entry is capped at 8 characters: once the text is longer than 7, further keys are
        // ignored.
        if (stext.length() > 7) return;

        // A lone "0" is replaced, so pressing 5 after a clear gives "5", not "05"; "0." is not a
        // lone zero, so it grows to "0.5".
        if (stext.equals("0")) {
            stext = "";
        }

        stext += value + "";
        numberTv.setText(stext);
    }

    public void inputPoint() {
        if (!checkHasSetAt()) return;

        String stext = numberTv.getText().toString();

        if (stext.length() > 7) return;

        // With empty text the point gets a leading zero, giving "0.".
        if (stext.length() == 0) {
            stext = "0";
        }

        // Only one separator is allowed in the whole entry: once either "." or "/" is present,
        // neither key adds anything.
        if (stext.contains(".") || stext.contains("/")) {
            return;
        }

        stext += ".";
        numberTv.setText(stext);
    }

    public void inputLine() {
        if (!checkHasSetAt()) return;

        String stext = numberTv.getText().toString();

        if (stext.length() > 7) return;

        if (stext.length() == 0) {
            stext = "0";
        }

        // Same rule as inputPoint, so "/" cannot follow a "." or a second "/".
        if (stext.contains(".") || stext.contains("/")) {
            return;
        }

        stext += "/";
        numberTv.setText(stext);
    }

    public void clearInput() {
        // Resets to "0" rather than to empty, so inputNumner's leading-zero rule applies to the
        // next digit.
        numberTv.setText("0");
    }

    public void confirmInput() {
        if (!checkHasSetAt()) return;

        // formatToDouble turns the entry into a bag quantity. A zero or negative result gets the
        // same toast as having no selected row.
        double qty = YKUtils.formatToDouble(numberTv.getText().toString());
        ATInputModel aim = findSelectAm();
        if (qty <= 0 || aim == null) {
            showToast("请先点击某个产品!!!", 28, Gravity.CENTER, R.color.colorMainBg);
            return;
        }

        // A manual row that was never edited has no bag weight or freeze minutes, so its weight
        // cannot be computed; the user is sent to the edit dialog first.
        if (aim.getFpweight() <= 0) {
            showToast("请点击编辑按钮设置袋重!");
            return;
        }

        if (aim.getFminute().length() <= 0) {
            showToast("请点击编辑按钮设置速冻时长!");
            return;
        }

        // Example: a row at 3 bags and 30 kg with a bag weight of 10, plus an entry of 2.5,
        // becomes fpqty 5.5 and fweight 10·2.5 + 30 = 55.
        aim.setFpqty(aim.getFpqty() + qty);
        aim.setFweight(aim.getFpweight() * qty + aim.getFweight());

        aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
        aim.setFbbizdate(YKUtils.getDate(1));

        if (aim.getFwqty() + aim.getFweight() >= aim.getFqty() && aim.getFpno().length() > 0 && aim.getFaliasname().equals("订")) {
            showToast(aim.getFtitle() + " - 目标已达成!!!", 40, Gravity.CENTER, R.color.colorMainBg);
        }
        // The row holds only running totals. Upload, submit and revoke all work on these
        // one-per-confirm details.
        addInputDetail(aim, qty);

        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // The row is saved before the total is refreshed. refreshCurPs then restamps lastTime, so
        // each confirm extends the 4-hour window.
        updateData();
        refreshCurPs();

        clearInput();
    }

    public void addInputDetail(ATInputModel aim, double input) {
        // The detail copies the row's identity and the bag weight in force now, so a later weight
        // edit does not change what this entry reports. Its weight is input times bag weight, e.g.
        // 2.5 · 10 = 25.
        ATInputDetailModel aim1 = new ATInputDetailModel();
        aim1.setFid(aim.getFid());
        aim1.setFtitle(aim.getFtitle());
        aim1.setFpno(aim.getFpno());
        aim1.setFpqty(input);
        aim1.setFminute(aim.getFminute());
        aim1.setFpweight(aim.getFpweight());
        aim1.setFweight(input * aim.getFpweight());
        aim1.setFtime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
        aim1.setFuniqueId(userId + "jxd");
        // New details start unsubmitted; only updateDetailState flags them or deletes them.
        aim1.setIsSubmited(false);

        getDetailModelDao().insertInTx(aim1);
    }

    public void toRevoke() {
        // Revoke works only on the selected row and that row's newest detail, and the row needs a
        // positive count to undo.
        if (data == null || data.size() == 0) {
            showToast("暂无产品可撤销!");
            return;
        }
        ATInputModel aim = findSelectAm();
        if (aim == null) {
            showToast("当前无数据可撤销!");
            return;
        }
        if (aim.getFpqty() <= 0) {
            showToast("当前无数据可撤销!");
            return;
        }

        YKUtils.tip(context, "提示", "你确定要撤销最后一条数据吗?", new Callback() {
            @Override
            public void click(View view) {
                // Finds this row's details by product id, plan number and user tag, newest first.
                // ftime is "yyyy-MM-dd HH:mm:ss" text, which sorts in time order.
                List<ATInputDetailModel> dataDetail = getDetailModelDao()
                        .queryBuilder()
                        .where(ATInputDetailModelDao.Properties.Fid.eq(aim.getFid()),
                                ATInputDetailModelDao.Properties.Fpno.eq(aim.getFpno()),
                                ATInputDetailModelDao.Properties.FuniqueId.eq(aim.getFuniqueId()))
                        .orderDesc(ATInputDetailModelDao.Properties.Ftime)
                        .build()
                        .list();
                if (dataDetail == null || dataDetail.size() == 0) {
                    showToast("暂无数据可撤销!");
                    return;
                }

                ATInputDetailModel aimD = dataDetail.get(0);
                // Details already sent by a background upload are flagged and cannot be undone
                // here. Background uploads never send the 8 newest unsent details, so those stay
                // revocable until a manual submit.
                if (aimD.isSubmited()) {
                    showToast("已提交, 无法撤销!");
                    return;
                }

                getDetailModelDao().delete(aimD);

                // There are three outcomes of row count minus detail count. Below zero, the row is
                // removed and the first remaining row is selected, or the table is cleared when
                // none remain. Exactly zero resets the row's counts and keeps it selected. Above
                // zero subtracts: 5.5 bags and 55 kg minus a 2.5-bag, 25 kg detail leaves 3 bags
                // and 30 kg.
                if (aim.getFpqty() - aimD.getFpqty() <= 0) {
                    if (aim.getFpqty() - aimD.getFpqty() < 0) {
                        data.remove(aim);
                        resetAllSelect();
                        if (data.size() > 0) {
                            data.get(0).setIsSelect(true);
                        } else {
                            getInfoModelDao().deleteAll();
                        }
                    } else {
                        aim.setFpqty(0);
                        aim.setFweight(0);
                        aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                        aim.setFbbizdate(YKUtils.getDate(1));
                        resetAllSelect();
                        aim.setSelect(true);
                    }
                } else {
                    aim.setFpqty(aim.getFpqty() - aimD.getFpqty());
                    // The row takes the bag weight recorded with the removed detail.
                    aim.setFpweight(aimD.getFpweight());
                    aim.setFweight(aim.getFweight() - aimD.getFweight());
                }

                adapter.setData(data);
                adapter.notifyDataSetChanged();
                showToast("撤销成功!");

                // Saves the changed rows and recomputes the displayed total, which also restamps
                // lastTime.
                updateData();
                refreshCurPs();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void toEditPlan(ATInputModel aim) {
        // With autoDismiss(false) the dialog stays open after a failed check and while the server
        // call runs; only the explicit dismiss calls close it.
        MaterialDialog md = new MaterialDialog.Builder(this)
                .title("修改 - " + aim.getFtitle() + "袋重, 时长, 序号")
                .autoDismiss(false)
                .customView(R.layout.at_set_d_product_view, true)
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
                        EditText pzEt = view.findViewById(R.id.pzEt);
                        EditText timeEt = view.findViewById(R.id.timeEt);
                        EditText seqEt = view.findViewById(R.id.seqEt);

                        // Bag weight and minutes must parse to values above zero, and the sequence
                        // must lie from 1 to 900; a sequence of 0 or 901 is refused and the dialog
                        // stays open.
                        if (YKUtils.formatToDouble(pzEt.getText().toString()) <= 0) {
                            showToast("袋重不能小于等于0!");
                            return;
                        }

                        if (YKUtils.formatToDouble(timeEt.getText().toString()) <= 0) {
                            showToast("时长不能小于等于0!");
                            return;
                        }

                        if (YKUtils.formatToInt(seqEt.getText().toString()) < 1 || YKUtils.formatToInt(seqEt.getText().toString()) > 900) {
                            showToast("序号范围, 1-900!");
                            return;
                        }

                        // Plan rows are changed on the server (request 20981) and then refreshed
                        // by refetching the plan; manual rows are changed only in the local
                        // product table.
                        if (aim.getFpno().length() > 0) {
                            Map<String, String> params = new HashMap<>();
                            params.put("fatid", selAt.getFid());
                            params.put("fproductid", aim.getFid());
                            params.put("fpweight", pzEt.getText().toString().trim());
                            params.put("fminute", timeEt.getText().toString().trim());
                            params.put("fseq", seqEt.getText().toString().trim());
                            params.put("fstatus", "");
                            toEditPlan(dialog, params);
                        } else {
                            // Inserts or updates the product. Its quantity is always set to 1, so
                            // its stored weight equals one bag weight, e.g. 10 kg.
                            ATProductModel ap = findProduct(aim);
                            if (ap == null) {
                                ap = new ATProductModel();
                                ap.setFid(aim.getFid());
                                ap.setFtitle(aim.getFtitle());
                                ap.setFpqty(1);
                                ap.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                                ap.setFweight(ap.getFpqty() * ap.getFpweight());
                                ap.setFminute(timeEt.getText().toString());
                                ap.setFuniqueId(userId);
                                ap.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                                getAtProductModelDao().insert(ap);
                            } else {
                                ap.setFpqty(1);
                                ap.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                                ap.setFweight(ap.getFpqty() * ap.getFpweight());
                                ap.setFminute(timeEt.getText().toString());
                                ap.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                                getAtProductModelDao().update(ap);
                            }
                            // The row on screen takes the new values directly, and reDealData then
                            // merges the product table into the list again.
                            aim.setFpweight(ap.getFpweight());
                            aim.setFminute(ap.getFminute());
                            aim.setFseq(ap.getFseq());

                            dialog.dismiss();
                            reDealData();
                        }
                    }
                }).build();

        // The fields are filled only after show, once the custom view exists. The cursor goes to
        // the end of the bag weight, so typing appends to it.
        if (checkDialogCanShow()) {
            md.show();

            View view = md.getCustomView();
            EditText pzEt = view.findViewById(R.id.pzEt);
            EditText timeEt = view.findViewById(R.id.timeEt);
            EditText seqEt = view.findViewById(R.id.seqEt);

            seqEt.setText(aim.getFseq() + "");
            seqEt.setHint("请输入序号, 1-900");

            pzEt.setText(aim.getFpweight() + "");
            timeEt.setText(aim.getFminute());

            pzEt.setSelection(pzEt.getText().toString().length());

            showKeyBoard(pzEt);
        }
    }

    public ATProductModel findProduct(ATInputModel aim) {
        // Reloads the product list into the shared ams field and returns the first product with
        // the row's fid, or null.
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (ams == null) {
            ams = new ArrayList<>();
        }

        ATProductModel ap = null;
        for (int i = 0; i < ams.size(); i++) {
            ATProductModel p = ams.get(i);
            if (p.getFid().equals(aim.getFid())) {
                ap = p;
                break;
            }
        }
        return ap;
    }

    public void toEditPlan(MaterialDialog md, Map<String, String> params) {
        // The edit dialog is dismissed only on success, so a failed call leaves the typed values
        // in place for another try.
        showDialog();
        appAction.requestData(this, TAG, "20981", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();

                md.dismiss();
                showToast("修改产品袋重, 时长, 序号成功!");

                // Refetching the plan brings the server's new bag weight, minutes and sequence
                // onto the rows through dealPlan.
                fetchProducePlan();
            }

            @Override
            public void onFail(Context mContext, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(mContext, msg);
            }
        });
    }

    /**
     * The displayed total is the cached day total plus the counts of the current rows, and
     * lastTime is stamped with now, which restarts the 4-hour staleness window. The sum goes into
     * the cache only when the rows are submitted (updateDetailState), so rows are not added twice.
     */
    public void refreshCurPs() {
        // The defaults "0.0" and "0.00" apply until a submit or a summary has stored a base total.
        String curPsStr = getACache().getAsString(finalKey("jdycPsStr"), "0.0");
        String curZlStr = getACache().getAsString(finalKey("jdycZlStr"), "0.00");

        ycPs = YKUtils.formatToDouble(curPsStr);
        ycZl = YKUtils.formatToDouble(curZlStr);

        if (data == null) {
            data = new ArrayList<>();
        }
        // Example: a cached base of 20 bags and 200 kg, with rows at 5.5 bags/55 kg and 1 bag/10
        // kg, shows 26.5 bags and 265.00 kg.
        for (int i = 0; i < data.size(); i++) {
            ATInputModel aim = data.get(i);
            ycPs += aim.getFpqty();
            ycZl += aim.getFweight();
        }

        // The bag count is kept to 1 decimal place and the weight to 2.
        curPsStr = String.format("%.1f", ycPs);
        curZlStr = String.format("%.2f", ycZl);

        ycTv.setText("今日已产  " + curPsStr + "袋  " + curZlStr + "kg");

        getACache().put(finalKey("lastTime"), System.currentTimeMillis() + "");
    }

    /**
     * Guard shared by uploadDetail and the two toSubmit methods. It is set before a send and
     * cleared in their success, failure and cancel paths, so a background upload and a manual
     * submit do not overlap.
     */
    boolean isSubmitting;
    /**
     * Set by getParams(1) and cleared once updateDetailState(1) has flagged those rows.
     */
    List<ATInputDetailModel> uploadDetails;
    public void uploadDetail() {
        // checkParams(1) passes only when more than 8 unsent details exist; every detail past the
        // 8 newest is then sent, so 12 pending sends 4.
        if (!checkParams(1)) return;
        if (isSubmitting) return;

        isSubmitting = true;
        appAction.requestData(this, TAG, "20961", getParams(1), new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                // A failed upload leaves the details unflagged, so the next tick sends them again
                // along with any newer overflow.
                updateDetailState(1);

                isSubmitting = false;
            }

            @Override
            public void onFail(Context mContext, String msg) {

                isSubmitting = false;
            }
        });
    }

    public void toSubmit() {
        // The data check and the busy flag both come before the confirm dialog. The flag is held
        // while the dialog is open, so a timer tick cannot upload in the meantime.
        if (!checkParams(2)) return;

        if (isSubmitting) return;

        isSubmitting = true;

        // Back and outside touches cannot close this dialog, so the flag is released only through
        // its buttons or the request callbacks.
        MaterialDialog md = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要提交录入数据吗,提交后不可撤销?")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();

                        isSubmitting = false;
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toSubmit(dialog);
                    }
                }).build();

        if (checkDialogCanShow()) {
            // Text sizes come from dimension resources in pixels; each view is null-checked before
            // use.
            if (md.getTitleView() != null) {
                md.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if (md.getContentView() != null) {
                md.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if (md.getActionButton(DialogAction.NEGATIVE) != null) {
                md.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (md.getActionButton(DialogAction.POSITIVE) != null) {
                md.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }

            md.show();
        } else {
            // When the dialog cannot be shown, the flag is released at once so that later sends
            // are not blocked.
            isSubmitting = false;
        }
    }

    public void toSubmit(MaterialDialog md) {
        // Checked again because counts may have changed while the dialog was open.
        if (!checkParams(2)) return;

        showProgressDialog("提交中...", false);

        // Type 2 sends every unsent detail, with no ordering and no hold-back, unlike the
        // background upload.
        appAction.requestData(this, TAG, "20961", getParams(2), new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                md.dismiss();
                showToast("提交成功!", 60, Gravity.CENTER, R.color.colorPurple);
                // The flag is released only after updateDetailState(2) has deleted the sent
                // details, so a tick cannot send them again.
                updateDetailState(2);

                isSubmitting = false;
            }

            @Override
            public void onFail(Context mContext, String msg) {
                dismissDialog();
                showToast(msg, 60, Gravity.CENTER, R.color.colorPurple);

                isSubmitting = false;

                super.onFail(mContext, msg);
            }
        });
    }

    public void updateDetailState(int type) {
        // type picks the same detail set the matching getParams built: 1 for the background slice,
        // 2 for all unsent details.
        List<ATInputDetailModel> dataDetail = null;
        if (type == 1) {
            List<ATInputDetailModel> temp = getDetailModelDao()
                    .queryBuilder()
                    .where(ATInputDetailModelDao.Properties.FuniqueId.eq(userId + "jxd"),
                            ATInputDetailModelDao.Properties.IsSubmited.eq(false))
                    .orderDesc(ATInputDetailModelDao.Properties.Ftime)
                    .build()
                    .list();
            if (temp == null) {
                temp = new ArrayList<>();
            }
            // Type 1 (background upload) holds back the 8 newest unsubmitted details, so they can
            // still be revoked locally. Only the older ones are marked submitted. With 11 pending,
            // the 3 oldest are marked. The rows marked are the ones getParams(1) sent, kept in
            // uploadDetails, so no detail that was not sent is marked submitted.
            if (uploadDetails != null) {
                dataDetail = uploadDetails;
            } else if (temp.size() > 8) {
                dataDetail = temp.subList(8, temp.size());
            } else {
                dataDetail = new ArrayList<>();
            }
        } else if (type == 2) {
            // Type 2 takes every unsent detail for this user tag, the same set getParams(2) sent.
            dataDetail = getDetailModelDao()
                    .queryBuilder()
                    .where(ATInputDetailModelDao.Properties.FuniqueId.eq(userId + "jxd"),
                            ATInputDetailModelDao.Properties.IsSubmited.eq(false))
                    .build()
                    .list();
        }
        if (dataDetail == null) {
            dataDetail = new ArrayList<>();
        }

        if (type == 1) {
            for (ATInputDetailModel p : dataDetail) {
                p.setIsSubmited(true);
            }
            // Flagged in one transaction and kept locally. Clearing uploadDetails makes the next
            // upload compute a fresh slice.
            getDetailModelDao().updateInTx(dataDetail);
            uploadDetails = null;
        } else if (type == 2) {
            // After a full submit, the sent details are deleted rather than flagged, their counts
            // join the cached day total, and every row's counts go back to zero before the plan
            // is refetched.
            getDetailModelDao().deleteInTx(dataDetail);
            // ycPs and ycZl still hold the total from the last refreshCurPs, that is, the old base
            // plus the rows now being zeroed. A base of 20 bags plus 6.5 counted becomes a new
            // base of 26.5.
            getACache().put(finalKey("jdycPsStr"), String.format("%.1f", ycPs));
            getACache().put(finalKey("jdycZlStr"), String.format("%.2f", ycZl));
            for (ATInputModel aim : data) {
                aim.setFpqty(0);
                aim.setFweight(0);
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();

            // Saves the zeroed rows; fetchProducePlan then merges the plan again and redraws the
            // total from the new base.
            updateData();

            fetchProducePlan();
        }
    }

    public boolean checkParams(int type) {
        // Type 1 runs silently for the timer; only type 2 tells the user why nothing is sent.
        if (data == null || data.size() == 0) {
            if (type == 2) {
                showToast("无数据可提交!");
            }
            return false;
        }
        // Sums fpqty over all rows; a zero total means nothing was counted since the last submit.
        double ps = 0;
        for (ATInputModel aim : data) {
            ps += aim.getFpqty();
        }

        if (ps <= 0) {
            if (type == 2) {
                showToast("无数据可提交!");
            }
            return false;
        }

        List<ATInputDetailModel> dataDetail = null;
        // Rebuilds the same detail sets as getParams, so the check and the send agree on whether
        // anything would go out.
        if (type == 1) {
            List<ATInputDetailModel> temp = getDetailModelDao()
                    .queryBuilder()
                    .where(ATInputDetailModelDao.Properties.FuniqueId.eq(userId + "jxd"),
                            ATInputDetailModelDao.Properties.IsSubmited.eq(false))
                    .orderDesc(ATInputDetailModelDao.Properties.Ftime)
                    .build()
                    .list();
            if (temp == null) {
                temp = new ArrayList<>();
            }
            if (temp.size() > 8) {
                dataDetail = temp.subList(8, temp.size());
            } else {
                dataDetail = new ArrayList<>();
            }
        } else if (type == 2) {
            dataDetail = getDetailModelDao()
                    .queryBuilder()
                    .where(ATInputDetailModelDao.Properties.FuniqueId.eq(userId + "jxd"),
                            ATInputDetailModelDao.Properties.IsSubmited.eq(false))
                    .build()
                    .list();
        }
        if (dataDetail == null) {
            dataDetail = new ArrayList<>();
        }

        // True only when at least one detail would be sent.
        return dataDetail.size() != 0;
    }

    public Map<String, String> getParams(int type) {
        Map<String, String> params = new HashMap<>();

        // Re-reads the board from the cache so the payload names the board stored there; with no
        // board stored, fatid is sent empty.
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jdat"));
        params.put("fatid", selAt == null ? "" : selAt.getFid());
        params.put("fcarry", "");
        params.put("fsourceid", "");
        params.put("fmtime", "");

        List<Map<String, String>> details = new ArrayList<>();

        List<ATInputDetailModel> dataDetail = null;
        if (type == 1) {
            List<ATInputDetailModel> temp = getDetailModelDao()
                    .queryBuilder()
                    .where(ATInputDetailModelDao.Properties.FuniqueId.eq(userId + "jxd"),
                            ATInputDetailModelDao.Properties.IsSubmited.eq(false))
                    .orderDesc(ATInputDetailModelDao.Properties.Ftime)
                    .build()
                    .list();
            if (temp == null) {
                temp = new ArrayList<>();
            }

            if (temp.size() > 8) {
                dataDetail = temp.subList(8, temp.size());
            } else {
                dataDetail = new ArrayList<>();
            }
            // Records the sent slice for updateDetailState(1).
            uploadDetails = dataDetail;
        } else if (type == 2) {
            dataDetail = getDetailModelDao()
                    .queryBuilder()
                    .where(ATInputDetailModelDao.Properties.FuniqueId.eq(userId + "jxd"),
                            ATInputDetailModelDao.Properties.IsSubmited.eq(false))
                    .build()
                    .list();
        }
        if (dataDetail == null) {
            dataDetail = new ArrayList<>();
        }

        // Each detail becomes a flat map of strings. Numbers use Java's default double text, e.g.
        // fqty "2.5" and fweight "25.0".
        for (int i = 0; i < dataDetail.size(); i++) {
            ATInputDetailModel aimd = dataDetail.get(i);
            Map<String, String> detail = new HashMap<>();
            detail.put("fpno", aimd.getFpno());
            detail.put("fmtlid", aimd.getFid());
            detail.put("fmtlname", aimd.getFtitle());
            detail.put("fminute", aimd.getFminute());
            detail.put("fqty", aimd.getFpqty() + "");
            detail.put("fweight", aimd.getFweight() + "");
            detail.put("ftime", aimd.getFtime());

            details.add(detail);
        }

        // fastjson turns the list into the detailJson field, the only part of the payload that
        // carries counts.
        String json = JSON.toJSONString(details);
        params.put("detailJson", json);

        return params;
    }

    public void toHz() {
        if (!checkHasSetAt()) return;

        showDialog();

        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jdat"));
        Map<String, String> params = new HashMap<>();
        // Requests the board's day summary (20976); the reply is parsed as a JSON array of summary
        // rows.
        params.put("fatid", selAt == null ? "" : selAt.getFid());
        appAction.requestData(this, TAG, "20976", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();

                List<ATHZInfoModel> list = JSONArray.parseArray(data, ATHZInfoModel.class);
                if (list == null) {
                    list = new ArrayList<>();
                }

                toShowHZ(list, selAt == null ? "" : selAt.getFtitle());
            }

            @Override
            public void onFail(Context mContext, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(mContext, msg);
            }
        });
    }

    public void toShowHZ(List<ATHZInfoModel> list, String name) {
        if (list.size() == 0) {
            showToast("暂无汇总信息可查看");
            return;
        }

        // Sums bags, produced weight and getFtweight over the summary rows. The first two replace
        // ycPs, ycZl and the cached base totals, so the header now shows the server's figures.
        double ps = 0;
        double zl = 0;
        double wzl = 0;
        for (int i = 0; i < list.size(); i++) {
            ATHZInfoModel aih = list.get(i);
            ps += aih.getFqty();
            zl += aih.getFweight();
            wzl += aih.getFtweight();
        }

        ycPs = ps;
        ycZl = zl;

        String curPsStr = String.format("%.1f", ps);
        String curZlStr = String.format("%.2f", ycZl);

        ycTv.setText("今日已产  " + curPsStr + "袋  " + curZlStr + "kg");

        getACache().put(finalKey("jdycPsStr"), curPsStr);
        getACache().put(finalKey("jdycZlStr"), curZlStr);

        // A local adapter for the dialog list; it shadows the field adapter, which goes on driving
        // the main list.
        YKATCountHomePadHzAdapter adapter = new YKATCountHomePadHzAdapter(this);
        adapter.setType(2);
        adapter.setData(list);

        // The content shows the bag total to 1 decimal place and both weight sums to 2.
        MaterialDialog md = new MaterialDialog.Builder(this)
                .title(YKUtils.getDate(1) + " - " + name + "汇总")
                .content("总共" + String.format("%.1f", ps) + "袋  \n产: " + String.format("%.2f", zl) + "  目: " + String.format("%.2f", wzl))
                .positiveText("关闭")
                .adapter(adapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow()) {
            md.show();
        }
    }

    public void toPre() {
        // Fetches the board's last submitted record (20977) so its quantities can be corrected.
        if (!checkHasSetAt()) return;

        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jdat"));

        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fatid", selAt.getFid());

        appAction.requestData(this, TAG, "20977", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();

                SYCModel model = JSONObject.parseObject(data, SYCModel.class);
                // A record with an empty detail list counts as no record.
                if (model == null || model.getDetailList().size() <= 0) {
                    showToast("暂无上一条数据!");
                    return;
                }

                toShowSYCDialog(model);
            }

            @Override
            public void onFail(Context mContext, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(mContext, msg);
            }
        });
    }

    public void toShowSYCDialog(SYCModel model) {
        List<FormModel> list = new ArrayList<>();
        for (int i = 0; i < model.getDetailList().size(); i++) {
            SYCSubModel submodel = model.getDetailList().get(i);
            // Lines with zero or negative quantity are skipped, which also keeps the per-bag
            // weight division below from dividing by zero.
            if (submodel.getFqty() <= 0) continue;
            FormModel m = new FormModel();
            m.setKeyName(submodel.getFmtlname());
            m.setKey(submodel.getFmtlid());
            m.setValue(String.format("%.1f", submodel.getFqty()));
            m.setValueName(m.getValue());
            m.setValue1(submodel.getFid());
            // Per-bag weight, e.g. 25 kg over 2.5 bags gives 10; it is used to recompute weight
            // when the quantity is edited.
            m.setExtraValue(submodel.getFweight() / submodel.getFqty());

            list.add(m);
        }

        YKATCountHomePadModifyAdapter sycAdapter = new YKATCountHomePadModifyAdapter(this);
        sycAdapter.setData(list);

        MaterialDialog md = new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .content("时间: " + model.getFcreatetime())
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("保存")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Builds the correction from the adapter's current items, with fcarry from
                        // the record; weight is quantity times per-bag weight to 2 decimals, e.g.
                        // 3 · 10 gives "30.00".
                        Map<String, String> params = new HashMap<>();
                        params.put("fcarry", model.getFcarry());

                        List<Map<String, String>> details = new ArrayList<>();
                        for (int i = 0; i < sycAdapter.getData().size(); i++) {
                            FormModel fm = sycAdapter.getData().get(i);

                            Map<String, String> detail = new HashMap<>();
                            detail.put("fid", fm.getValue1());
                            detail.put("fmtlid", fm.getKey());
                            detail.put("fmtlname", fm.getKeyName());
                            detail.put("fqty", fm.getValue());
                            detail.put("fweight", String.format("%.2f", YKUtils.formatToDouble(fm.getValue()) * fm.getExtraValue()));
                            details.add(detail);
                        }

                        String json = JSON.toJSONString(details);
                        params.put("detailJson", json);

                        toModifySYC(dialog, params);
                    }
                })
                .adapter(sycAdapter, new LinearLayoutManager(this))
                .build();

        if (checkDialogCanShow()) {
            if (md.getActionButton(DialogAction.NEGATIVE) != null) {
                md.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (md.getActionButton(DialogAction.POSITIVE) != null) {
                md.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            }

            md.show();
        }
    }

    public void toModifySYC(MaterialDialog md, Map<String, String> params) {
        showDialog();
        // Sends the correction (20978), and the dialog closes only on success; local rows and
        // totals are not changed.
        appAction.requestData(this, TAG, "20978", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                md.dismiss();
                showToast("修改上一条数据成功!");
            }

            @Override
            public void onFail(Context mContext, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(mContext, msg);
            }
        });
    }

    /**
     * Returns a row only when exactly one row is selected. With none or several selected it
     * returns null, which callers treat as no selection.
     */
    public ATInputModel findSelectAm() {
        ATInputModel aim = null;
        if (data == null || data.size() == 0) {
            return aim;
        }
        List<ATInputModel> temp = new ArrayList<>();
        for (ATInputModel p : data) {
            if (p.isSelect()) {
                temp.add(p);
            }
        }

        if (temp.size() == 1) {
            aim = temp.get(0);
        }

        return aim;
    }

    public void resetAllSelect() {
        if (data == null || data.size() == 0) return;
        for (ATInputModel p : data) {
            p.setSelect(false);
        }
    }

    public void updateData() {
        // deleteAll clears the whole input table and the current list is written back, so the
        // table mirrors data; an empty list leaves the table empty.
        getInfoModelDao().deleteAll();

        if (data == null || data.size() == 0) return;

        for (ATInputModel p : data) {
            // Ids are set to null so insertInTx assigns fresh keys instead of reusing those of the
            // rows just deleted.
            p.setId(null);
        }

        getInfoModelDao().insertInTx(data);
    }

    /**
     * The chosen board. It stays null until toAt or the cache supplies one, and fetchProducePlan
     * refuses to run without it.
     */
    ATInfoModel selAt;

    public void fetchProducePlan() {
        // This is also reached from the timer, so the toast can appear without any user action
        // when no board is set.
        if (selAt == null) {
            showToast("请先设置案台!");
            return;
        }

        showProgressDialog("获取生产计划中...", false);

        Map<String, String> params = new HashMap<>();
        params.put("fatid", selAt.getFid());

        appAction.requestData(this, TAG, "20980", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();

                // fastjson parses the reply into plan rows; dealPlan treats a null result as an
                // empty plan.
                List<ATPlanModel> list = JSONArray.parseArray(data, ATPlanModel.class);

                dealPlan(list);
            }

            @Override
            public void onFail(Context mContext, String msg) {
                dismissDialog();
                showLongToast("获取生产计划失败, 请点击刷新图标重新获取!!!");

                super.onFail(mContext, msg);
            }
        });
    }

    /**
     * Working list for dealPlan. isExistPlan and updateExistPlan read this field, so it must be
     * rebuilt before they are called.
     */
    List<ATInputModel> temp;

    public void dealPlan(List<ATPlanModel> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // With no rows yet, the plan and the stored products load as zero-count rows with no
        // matching. Each plan row goes in at index 0, which reverses the plan order, and products
        // are appended after them.
        if (data == null || data.size() == 0) {
            data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ATPlanModel pm = list.get(i);
                ATInputModel aim = new ATInputModel();
                aim.setFid(pm.getFproductid());
                aim.setFtitle(pm.getFproductname());
                aim.setFpqty(0);
                aim.setFpweight(pm.getFpweight());
                aim.setFweight(0);
                aim.setFminute(pm.getFminute());
                aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                aim.setFbbizdate(YKUtils.getDate(1));
                aim.setFuniqueId(userId + "jxd");
                aim.setFpno(pm.getFpno());
                aim.setFqty(pm.getFqty());
                aim.setFtime(pm.getFtime());
                aim.setFaliasname(pm.getFaliasname());
                aim.setFwqty(pm.getFwqty());
                aim.setFseq(pm.getFseq());
                data.add(0, aim);
            }

            ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
            if (ams == null) {
                ams = new ArrayList<>();
            }
            for (int i = 0; i < ams.size(); i++) {
                ATProductModel am = ams.get(i);
                ATInputModel aim = new ATInputModel();
                aim.setFid(am.getFid());
                aim.setFtitle(am.getFtitle());
                aim.setFpqty(0);
                aim.setFpweight(am.getFpweight());
                aim.setFweight(0);
                aim.setFminute(am.getFminute());
                aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                aim.setFbbizdate(YKUtils.getDate(1));
                aim.setFuniqueId(userId + "jxd");
                aim.setFseq(am.getFseq());
                data.add(aim);
            }
        } else {
            // Otherwise counted rows are kept first, as in dealData, and plan rows not already
            // present as counted plan rows go in at the front.
            temp = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ATInputModel aim = data.get(i);
                if (aim.getFpno().length() > 0 && aim.getFpqty() > 0) {
                    temp.add(0, aim);
                }
                if (aim.getFpno().length() == 0 && aim.getFpqty() > 0) {
                    temp.add(aim);
                }
            }

            for (int i = 0; i < list.size(); i++) {
                ATPlanModel pm = list.get(i);
                ATInputModel aim = new ATInputModel();
                aim.setFid(pm.getFproductid());
                aim.setFtitle(pm.getFproductname());
                aim.setFpqty(0);
                aim.setFpweight(pm.getFpweight());
                aim.setFweight(0);
                aim.setFminute(pm.getFminute());
                aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                aim.setFbbizdate(YKUtils.getDate(1));
                aim.setFuniqueId(userId + "jxd");
                aim.setFpno(pm.getFpno());
                aim.setFqty(pm.getFqty());
                aim.setFtime(pm.getFtime());
                aim.setFaliasname(pm.getFaliasname());
                aim.setFwqty(pm.getFwqty());
                aim.setFseq(pm.getFseq());

                // A plan row equal to a counted plan row is not added again. Instead the counted
                // row takes the plan's latest target, time, bag weight, minutes, alias, server
                // quantity and sequence.
                if (!isExistPlan(aim)) {
                    temp.add(0, aim);
                } else {
                    updateExistPlan(aim);
                }
            }

            // Stored products merge the same way as in dealData.
            ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
            if (ams == null) {
                ams = new ArrayList<>();
            }
            for (int i = 0; i < ams.size(); i++) {
                ATProductModel am = ams.get(i);
                ATInputModel aim = new ATInputModel();
                aim.setFid(am.getFid());
                aim.setFtitle(am.getFtitle());
                aim.setFpqty(0);
                aim.setFpweight(am.getFpweight());
                aim.setFweight(0);
                aim.setFminute(am.getFminute());
                aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                aim.setFbbizdate(YKUtils.getDate(1));
                aim.setFuniqueId(userId + "jxd");
                aim.setFseq(am.getFseq());

                if (!isExistNonPlan(temp, aim)) {
                    temp.add(aim);
                } else {
                    updateExistNonPlan(temp, aim);
                }
            }

            // data now holds the counted rows, the fresh plan and the products. The zero-count
            // rows from before are replaced by the new copies.
            data = temp;
        }

        Collections.sort(data, new ATInputComparator());

        // Same selection rule as dealData: when no single row is selected, the first sorted row is
        // chosen.
        if (findSelectAm() == null) {
            resetAllSelect();
            if (data.size() > 0) {
                data.get(0).setSelect(true);
            }
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // The total and the saved table are updated after the redraw.
        refreshCurPs();

        updateData();
    }

    /**
     * Matches rows with a plan number by product id and plan number, then copies every plan-owned
     * field while keeping the local counts.
     */
    public void updateExistPlan(ATInputModel aim) {
        ATInputModel tempE = null;
        for (int i = 0; i < temp.size(); i++) {
            ATInputModel p = temp.get(i);
            if (p.getFid().equals(aim.getFid()) && p.getFpno().equals(aim.getFpno()) && p.getFpno().length() > 0) {
                tempE = p;
                break;
            }
        }

        if (tempE != null) {
            tempE.setFpno(aim.getFpno());
            tempE.setFqty(aim.getFqty());
            tempE.setFtime(aim.getFtime());

            tempE.setFpweight(aim.getFpweight());
            tempE.setFminute(aim.getFminute());
            tempE.setFaliasname(aim.getFaliasname());
            tempE.setFwqty(aim.getFwqty());
            tempE.setFseq(aim.getFseq());
        }
    }

    /**
     * Compares the candidate only with counted plan rows in the field temp; contains relies on
     * ATInputModel's equality.
     */
    public boolean isExistPlan(ATInputModel aim) {
        List<ATInputModel> list = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            ATInputModel aim1 = temp.get(i);
            if (aim1.getFpno().length() > 0 && aim1.getFpqty() > 0) {
                list.add(aim1);
            }
        }

        return list.contains(aim);
    }

    public void toEditProduct() {
        // Opens the product screen in mode 2; its result comes back through onActivityResult under
        // REQ_SET_GOODS.
        Intent intent = new Intent();
        intent.setClass(this, YKATCountHomePadProductActivity.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, REQ_SET_GOODS);
    }

    /**
     * Request code 11 links the product screen's result back to this screen.
     */
    final int REQ_SET_GOODS = 11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SET_GOODS && resultCode == RESULT_OK) {
            // The board is re-read from the cache and the label updated before the rows are merged
            // again.
            selAt = (ATInfoModel) getACache().getAsObject(finalKey("jdat"));
            atNameTv.setText(selAt == null ? "设置案台" : selAt.getFtitle());

            reDealData();
        }
    }

    /**
     * Works like dealData, except that plan rows are kept even with zero count, since the plan is
     * not refetched here. Only manual rows with no count are dropped and rebuilt from the product
     * table.
     */
    public void reDealData() {
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).build().list();
        if (ams == null) {
            ams = new ArrayList<>();
        }
        if (data == null) {
            data = new ArrayList<>();
        }

        temp1 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ATInputModel aim = data.get(i);
            if (aim.getFpno().length() > 0) {
                temp1.add(0, aim);
            }
            if (aim.getFpno().length() == 0 && aim.getFpqty() > 0) {
                temp1.add(aim);
            }
        }

        for (int i = 0; i < ams.size(); i++) {
            ATProductModel am = ams.get(i);
            ATInputModel fam = new ATInputModel();
            fam.setFid(am.getFid());
            fam.setFtitle(am.getFtitle());
            fam.setFpqty(0);
            fam.setFpweight(am.getFpweight());
            fam.setFweight(0);
            fam.setFminute(am.getFminute());
            fam.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            fam.setFbbizdate(YKUtils.getDate(1));
            fam.setFuniqueId(userId + "jxd");
            fam.setFseq(am.getFseq());

            if (!isExistNonPlan(temp1, fam)) {
                temp1.add(fam);
            } else {
                updateExistNonPlan(temp1, fam);
            }
        }

        data = temp1;
        Collections.sort(data, new ATInputComparator());

        if (findSelectAm() == null) {
            resetAllSelect();
            if (data.size() > 0) {
                data.get(0).setSelect(true);
            }
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        refreshCurPs();

        updateData();
    }

    /**
     * Working list shared by dealData and reDealData; it becomes data at the end of each merge.
     */
    List<ATInputModel> temp1;

    /**
     * True when an equal row is among the counted manual rows of list. Uncounted rows never match,
     * so a product with no count always gets a fresh row.
     */
    public boolean isExistNonPlan(List<ATInputModel> list, ATInputModel aim) {
        List<ATInputModel> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ATInputModel aim1 = list.get(i);
            if (aim1.getFpno().length() == 0 && aim1.getFpqty() > 0) {
                temp.add(aim1);
            }
        }

        return temp.contains(aim);
    }

    /**
     * Copies the product's bag weight, minutes and sequence onto the first manual row with the
     * same fid; plan rows with that fid are left alone.
     */
    public void updateExistNonPlan(List<ATInputModel> list, ATInputModel aim) {
        ATInputModel tempE = null;
        for (int i = 0; i < list.size(); i++) {
            ATInputModel p = list.get(i);
            if (p.getFid().equals(aim.getFid()) && p.getFpno().length() == 0) {
                tempE = p;
                break;
            }
        }

        if (tempE != null) {
            tempE.setFpweight(aim.getFpweight());
            tempE.setFminute(aim.getFminute());
            tempE.setFseq(aim.getFseq());
        }
    }

    /**
     * isLoad is set on the first automatic board prompt; atLists caches the board list after the
     * first successful load.
     */
    boolean isLoad;
    List<ATInfoModel> atLists;

    public void toAt() {
        // The first call loads the board list (20621) and then calls itself to show the picker. A
        // failed load leaves atLists null, so the next call tries again.
        if (atLists == null) {
            showDialog();

            appAction.requestData(this, TAG, "20621", null, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();

                    atLists = JSONArray.parseArray(data, ATInfoModel.class);
                    if (atLists == null) {
                        atLists = new ArrayList<>();
                    }

                    toAt();
                }

                @Override
                public void onFail(Context mContext, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(mContext, msg);
                }
            });
        } else {
            // An empty list, whether from a null parse or from no boards, stops with a toast, and
            // the list is not loaded again afterwards.
            if (atLists.size() == 0) {
                showToast("暂无案台可选!");
                return;
            }

            List<String> list = new ArrayList<>();
            for (int i = 0; i < atLists.size(); i++) {
                list.add(atLists.get(i).getFtitle());
            }
            MaterialDialog md = new MaterialDialog.Builder(this)
                    .title("选择案台")
                    .items(list)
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
                            // Choosing a board saves it in the cache for restarts and for the
                            // other methods, updates the label and loads that board's plan.
                            dialog.dismiss();
                            selAt = atLists.get(which);
                            atNameTv.setText(selAt.getFtitle());

                            getACache().put(finalKey("jdat"), selAt);

                            fetchProducePlan();
                        }
                    }).build();

            if (checkDialogCanShow()) {
                md.show();
            }
        }
    }

    public boolean checkHasSetAt() {
        // A board counts as set only when both the label and selAt show one.
        if (atNameTv.getText().toString().equals("设置案台") || selAt == null) {
            showToast("请长按设置案台按钮!");
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both timers are cancelled and cleared so no tick reaches a destroyed screen, and pending
        // requests tagged with TAG are cancelled.
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        if (upTimer != null) {
            upTimer.cancel();
            upTimer = null;
        }

        cancelRequest(TAG);
    }
}
