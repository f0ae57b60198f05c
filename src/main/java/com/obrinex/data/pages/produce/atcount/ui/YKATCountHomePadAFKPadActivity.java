/*
 * Drives a tablet screen for counting trays of frozen product at a work table. Per-product tallies
 * are kept in a local database, and a cart identified by an RFID tag is loaded from them. Product
 * definitions and in-progress tallies are read from two DAOs filtered by userId plus "fk", merged
 * by dealData into the shared data list, and written back wholesale by updateData after changes.
 * Keypad input builds up in numberTv, confirmInput adds it to the single selected entry, and
 * refreshCurPs compares the running total with the cached full-cart capacity to open the full-cart
 * dialog and start tag reading. A scanned tag passes through queryRFIDInfo, dealInfo and toZc to
 * the server, after which reset zeroes the tallies and advances the cart counters held in the
 * cache, while the stid field serves as a busy marker that scannedRfid checks before accepting a
 * tag.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.bean.RFIDInfoModel;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadHzAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadModifyAdapter;
import com.obrinex.data.pages.produce.atcount.adapter.YKATTopClsAdapter;
import com.obrinex.data.pages.produce.atcount.bean.ATHZInfoModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInfoModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModel;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModelDao;
import com.obrinex.data.pages.produce.atcount.bean.SYCModel;
import com.obrinex.data.pages.produce.atcount.bean.SYCSubModel;
import com.obrinex.data.utils.order.ATClsComparator;
import com.obrinex.data.utils.order.ATInpputFKComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table must be chosen through toSetAt before keypad, confirm, summary or previous-cart actions;
 * checkHasSetAt enforces this at the start of each of them.
 */
public class YKATCountHomePadAFKPadActivity extends BaseCWDeviceActivity {

    /**
     * Tags every server request so that onDestroy can cancel them together through cancelRequest.
     */
    private static final String TAG = YKATCountHomePadAFKPadActivity.class.getSimpleName();
    @BindView(R.id.atNameTv)
    TextView atNameTv;
    @BindView(R.id.curCcTv)
    TextView curCcTv;
    @BindView(R.id.curPsTv)
    TextView curPsTv;
    @BindView(R.id.historyTv)
    TextView historyTv;
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.topRv)
    RecyclerView topRv;
    /**
     * Lists the entries of the selected category, and also serves as the handler that runs the
     * delayed runnables posted after server replies.
     */
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * Holds the keypad entry as text, at most eight characters, reset to "0" by clearInput.
     */
    @BindView(R.id.numberTv)
    TextView numberTv;


    /**
     * Digit, point and slash keys only edit numberTv; the value is applied to a tally only when
     * the confirm button calls confirmInput.
     */
    @OnClick({R.id.addBtn, R.id.btnconfirm, R.id.hzBtn, R.id.ll_left, R.id.revokeBtn, R.id.setBtn,
            R.id.sycBtn, R.id.toggleBtn, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn0, R.id.btnpoint,
            R.id.btnline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addBtn:// 编辑
                toEditProduct();
                break;
            case R.id.btnconfirm:// 确认
                confirmInput();
                break;
            case R.id.hzBtn:// 汇总
                toHz();
                break;
            case R.id.ll_left:// 关闭
                finish();
                break;
            case R.id.revokeBtn:// 撤销
                toRevoke();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.sycBtn:
                toSyc();
                break;
            // Clearing stid lets scannedRfid accept the next tag again before reading restarts.
            case R.id.toggleBtn:// 重置
                stid = "";
                readTag();
                break;


            case R.id.btn1:// 1
                inputNumner(1);
                break;
            case R.id.btn2:// 2
                inputNumner(2);
                break;
            case R.id.btn3:// 3
                inputNumner(3);
                break;
            case R.id.btn4:// 4
                inputNumner(4);
                break;
            case R.id.btn5:// 5
                inputNumner(5);
                break;
            case R.id.btn6:// 6
                inputNumner(6);
                break;
            case R.id.btn7:// 7
                inputNumner(7);
                break;
            case R.id.btn8:// 8
                inputNumner(8);
                break;
            case R.id.btn9:// 9
                inputNumner(9);
                break;
            case R.id.btn0:// 0
                inputNumner(0);
                break;
            case R.id.btnpoint:// ·
                inputPoint();
                break;
            case R.id.btnline:// /
                inputLine();
                break;
        }
    }

    /**
     * Fires on every touch event of the clear button, not only on release, so clearInput may run
     * several times per press; returning true consumes the events.
     */
    @OnTouch(R.id.clearBtn)
    public boolean onViewTouched(View v) {
        clearInput();
        return true;
    }

    /**
     * A long press on the table name is the way to open the table setup dialog; the toast in
     * checkHasSetAt asks the user for this long press.
     */
    @OnLongClick(R.id.atNameTv)
    public boolean onViewLongClicked(View v) {
        toSetAt();
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_atcount_fk_pad;
    }


    /**
     * Views must exist before initData, because dealData fills both adapters. initBusiness then
     * restores table and cart counters from the cache, and initListener attaches the click
     * handlers last.
     */
    @Override
    public void initCW(@Nullable Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initViews();
        initData();
        initBusiness();
        initListener();
    }

    YKATTopClsAdapter topClsAdapter;
    YKATCountHomePadAdapter adapter;
    ATInputModelDao infoModelDao;
    ATProductModelDao atProductModelDao;
    /**
     * Category names shown in the top list, rebuilt from scratch by dealData and reDealData.
     */
    List<String> allCls;
    /**
     * Product definitions for this user, ordered by category then sequence; each query replaces
     * the list.
     */
    List<ATProductModel> ams;
    /**
     * Working list of tallies. Entries are changed in place, the adapter receives this same list,
     * and updateData persists it.
     */
    List<ATInputModel> data;
    /**
     * Resolved lazily so mDaoSession is only touched on first use; later calls reuse the same DAO,
     * as does getAtProductModelDao below.
     */
    public ATInputModelDao getInfoModelDao() {
        if (infoModelDao == null) {
            infoModelDao = mDaoSession.getATInputModelDao();
        }
        return infoModelDao;
    }
    public ATProductModelDao getAtProductModelDao() {
        if (atProductModelDao == null) {
            atProductModelDao = mDaoSession.getATProductModelDao();
        }
        return atProductModelDao;
    }
    /**
     * Category currently shown in mRv. The top-list listener turns a null value into an empty
     * string before comparing.
     */
    String selCls;
    public void initViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRv.setLayoutManager(mLayoutManager);
        topClsAdapter = new YKATTopClsAdapter(this);
        topRv.setAdapter(topClsAdapter);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKATCountHomePadAdapter(this);
        mRv.setAdapter(adapter);
    }

    /**
     * Loads saved tallies for this user's "fk" records so counts survive a restart, then merges
     * them with the product list in dealData.
     */
    public void initData() {
       data = getInfoModelDao().queryBuilder().where(ATInputModelDao.Properties.FuniqueId.eq(userId + "fk")).build().list();
        dealData();
    }

    /**
     * curCc is the cart number shown and curPs the trays on the current cart; yzCc and yzPs count
     * loaded carts and accumulated trays. All four are mirrored into date-keyed cache entries.
     */
    int curCc;
    double curPs;
    int yzCc;
    double yzPs;
    /**
     * Restores the chosen table and the four counters from cache keys built with
     * YKUtils.getDate(1), defaulting the cart number to 1 and tray counts to zero. It then removes
     * the same four keys built with getDate(0).
     */
    public void initBusiness() {
        stid = "";
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jfkat"));
        atNameTv.setText(selAt == null ? "设置案台" : selAt.getFtitle());
        String c = getACache().getAsString(finalKey(YKUtils.getDate(1) + "jfkcurCc"), "1");
        curCcTv.setText("第" + c + "车");
        curCc = YKUtils.formatToInt(c);
        curPs = YKUtils.formatToDouble(getACache().getAsString(finalKey(YKUtils.getDate(1) + "jfkcurPs"), "0.00"));
        curPsTv.setText(String.format("%.2f", curPs) + "盘");
        String cc = getACache().getAsString(finalKey(YKUtils.getDate(1) + "jfkyzCc"), "0");
        String ps = getACache().getAsString(finalKey(YKUtils.getDate(1) + "jfkyzPs"), "0.00");
        yzCc = YKUtils.formatToInt(cc);
        yzPs = YKUtils.formatToDouble(ps);
        historyTv.setText("累计" + String.format("%.2f", yzPs) + "盘");
        getACache().remove(finalKey(YKUtils.getDate(0) + "jfkcurCc"));
        getACache().remove(finalKey(YKUtils.getDate(0) + "jfkcurPs"));
        getACache().remove(finalKey(YKUtils.getDate(0) + "jfkyzCc"));
        getACache().remove(finalKey(YKUtils.getDate(0) + "jfkyzPs"));

    }

    public void initListener() {
        // Clicking the category already shown does nothing. Otherwise every selection is cleared
        // so no hidden entry stays selected, both lists are refreshed, and the cleared flags are
        // persisted.
        topClsAdapter.setTlListener(new RLListenner() {
            @Override
            public void clicked(Object data) {
                String cls = (String)data;
                if (selCls == null)
                    selCls = "";
                if (!cls.equals(selCls)) {
                    resetAllSelect();
                    selCls = cls;
                    topClsAdapter.setSelCls(selCls);
                    topClsAdapter.setClss(allCls);
                    topClsAdapter.notifyDataSetChanged();
                    adapter.setCls(selCls);
                    adapter.setData(YKATCountHomePadAFKPadActivity.this.data);
                    adapter.notifyDataSetChanged();
                    updateData();
                }
            }
        });

        // Tag 0 selects one entry exclusively, which findSelectAm needs because it returns null
        // unless exactly one entry is selected; tag 1 opens the edit dialog for that entry.
        adapter.addInfoListener(new RLListenner() {
            @Override
            public void clicked(int tag, Object data) {
                if (tag == 0) {
                    ATInputModel am = (ATInputModel)data;
                    resetAllSelect();
                    am.setSelect(true);
                    adapter.setCls(selCls);
                    adapter.setData(YKATCountHomePadAFKPadActivity.this.data);
                    adapter.notifyDataSetChanged();
                    updateData();
                }
                if (tag == 1) {
                    toEditPlan((ATInputModel)data);
                }
            }
        });
    }


    /**
     * Edits tray weight, freezing minutes, sequence and category of one product. The positive
     * button validates all four, inserts or updates the product row, and copies the values onto
     * the tally entry before reDealData rebuilds the lists.
     */
    public void toEditPlan(ATInputModel aim) {
        MaterialDialog dg = new MaterialDialog.Builder(this)
                .title("修改 - " + aim.getFtitle() + "盘重, 时长, 序号, 类别")
                .autoDismiss(false)
                .customView(R.layout.at_set_fk_product_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        View dv = dialog.getCustomView();
                        EditText pzEt = (EditText)dv.findViewById(R.id.pzEt);
                        EditText timeEt = (EditText)dv.findViewById(R.id.timeEt);
                        EditText seqEt = (EditText)dv.findViewById(R.id.seqEt);
                        EditText classEt = (EditText)dv.findViewById(R.id.classEt);
                        // Each failed check returns without dismissing, since autoDismiss is off,
                        // so the user can correct the field. The sequence must parse to 1 through
                        // 900; for example 0 or 901 is rejected.
                        if (YKUtils.formatToDouble(pzEt.getText().toString()) <= 0) {
                            showToast("盘重不能小于等于0!");
                            return;
                        }
                        if (YKUtils.formatToDouble(timeEt.getText().toString()) <= 0) {
                            showToast("时长不能小于等于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(seqEt.getText().toString()) >= 1 &&
                                YKUtils.formatToInt(seqEt.getText().toString()) <= 900) {
                            // 范围正确
                        }else {
                            // 返回
                            showToast("序号范围, 1-900!");
                            return;
                        }
                        if (classEt.getText().toString().trim().length() ==0) {
                            showToast("类别名不能为空!");
                            return;
                        }
                        // The product is looked up by fid. A missing row is created with this
                        // user's "fk" key so later queries on FuniqueId find it.
                        ATProductModel apm = findProduct(aim);
                        if (apm == null) {// 无
                            apm = new ATProductModel();
                            apm.setFid(aim.getFid());
                            apm.setFtitle(aim.getFtitle());
                            // Quantity is fixed at 1, so the stored weight equals the tray weight;
                            // for example 12.5 gives 12.5.
                            apm.setFpqty(1);
                            apm.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                            apm.setFweight(apm.getFpqty() * apm.getFpweight());
                            apm.setFminute(timeEt.getText().toString());
                            apm.setFuniqueId(userId+"fk");
                            apm.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                            apm.setExtra(classEt.getText().toString().trim());
                            getAtProductModelDao().insert(apm);
                        }else {// 有
                            apm.setFpqty(1);
                            apm.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                            apm.setFweight(apm.getFpqty() * apm.getFpweight());
                            apm.setFminute(timeEt.getText().toString());
                            apm.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                            apm.setExtra(classEt.getText().toString().trim());
                            getAtProductModelDao().update(apm);
                        }
                        // The tally entry is updated too, because reDealData keeps entries with a
                        // positive count as they are and only rebuilds zero-count entries from
                        // products.
                        aim.setFpweight(apm.getFpweight());
                        aim.setFminute(apm.getFminute());
                        aim.setFseq(apm.getFseq());
                        aim.setExtra(apm.getExtra());
                        dialog.dismiss();
                        reDealData();
                    }
                })
                .build();
        // Fields are filled only after show, once getCustomView returns the inflated layout.
        if (checkDialogCanShow()) {
            dg.show();
            View dv = dg.getCustomView();
            EditText pzEt = (EditText)dv.findViewById(R.id.pzEt);
            EditText timeEt = (EditText)dv.findViewById(R.id.timeEt);
            EditText seqEt = (EditText)dv.findViewById(R.id.seqEt);
            seqEt.setText(aim.getFseq() + "");
            seqEt.setHint("请输入序号, 1-900");
            pzEt.setText(aim.getFpweight() + "");
            timeEt.setText(aim.getFminute());
            pzEt.setSelection(pzEt.getText().toString().length());
            EditText classEt = (EditText)dv.findViewById(R.id.classEt);
            classEt.setText(aim.getExtra());
            showKeyBoard(pzEt);
        }
    }


    /**
     * Reloads ams from the DAO as a side effect, then returns the first product whose fid equals
     * the entry's fid, or null when none matches.
     */
    public ATProductModel findProduct(ATInputModel aim) {
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId+"fk"))
                .orderAsc(ATProductModelDao.Properties.Extra).orderAsc(ATProductModelDao.Properties.Fseq).build().list();
        if (ams == null)
            ams = new ArrayList<>();
        ATProductModel apm = null;
        for (int i = 0 ; i < ams.size() ; i++) {
            ATProductModel t = ams.get(i);
            if (t.getFid().equals(aim.getFid())) {
                apm = t;
                break;
            }
        }
        return apm;
    }

    /**
     * Table chosen by the user. Most server calls reread it from the cache key "jfkat" so they use
     * what was last saved.
     */
    ATInfoModel selAt;
    /**
     * checkToken runs on every resume. The table dialog opens automatically only the first time
     * while the label still shows its placeholder, guarded by isLoad.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkToken();
        if (atNameTv.getText().toString().equals("设置案台") && !isLoad) {
            isLoad = true;
            toSetAt();
        }
    }

    /**
     * Merges saved tallies with the product list. Categories come first from entries with a
     * positive count, then from products. Zero-count entries are dropped and replaced by fresh
     * zero entries, one per product, unless temps already contains an equal one.
     */
    public void dealData() {
        // stid holds a non-empty marker while the lists are rebuilt and is emptied at the end, so
        // scannedRfid, which proceeds only on a blank stid, starts no query meanwhile.
        stid = "000";
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId+"fk"))
                .orderAsc(ATProductModelDao.Properties.Extra).orderAsc(ATProductModelDao.Properties.Fseq).build().list();
        if (ams == null)
            ams = new ArrayList<>();
        if (data == null)
            data = new ArrayList<>();

        allCls = new ArrayList<>();
        for (int i = 0 ; i < data.size() ; i++) {
            ATInputModel im = data.get(i);
            if (!allCls.contains(im.getExtra()) && im.getFpqty() > 0) {
                allCls.add(im.getExtra());
            }
        }
        for (int i = 0 ; i < ams.size() ; i++) {
            ATProductModel pam = ams.get(i);
            if (!allCls.contains(pam.getExtra())) {
                allCls.add(pam.getExtra());
            }
        }

        List<ATInputModel> temps = new ArrayList<>();
        for (int i = 0 ; i < data.size() ; i++) {
            ATInputModel m = data.get(i);
            if (m.getFpqty() > 0) {
                temps.add(m);
            }
        }
        for (int i = 0 ; i < ams.size() ; i++) {
            ATProductModel pam = ams.get(i);
            ATInputModel im = new ATInputModel();
            im.setFid(pam.getFid());
            im.setFtitle(pam.getFtitle());
            im.setFpqty(0);
            im.setFpweight(pam.getFpweight());
            im.setFweight(0);
            im.setFminute(pam.getFminute());
            im.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            im.setFbbizdate(YKUtils.getDate(1));
            im.setFuniqueId(userId+"fk");
            // Each fresh entry starts with a "0.00" placeholder in both history lists.
            // confirmInput pushes new values in front of it, so index 0 holds the latest entry.
            im.getPqtys().add(0, "0.00");
            im.getPweights().add(0, "0.00");
            im.setFseq(pam.getFseq());
            im.setExtra(pam.getExtra());
            if (!temps.contains(im))
                temps.add(im);
        }
        // data now holds only counted entries plus fresh product entries, and the adapter is
        // handed this new list below.
        data = temps;

        Collections.sort(allCls, new ATClsComparator());
        Collections.sort(data, new ATInpputFKComparator());
        // The first sorted category becomes selected, so a rebuild moves the view back to it. With
        // no categories, selCls keeps its old value.
        if (allCls.size() > 0)
            selCls = allCls.get(0);
        resetAllSelect();
        topClsAdapter.setSelCls(selCls);
        topClsAdapter.setClss(allCls);
        topClsAdapter.notifyDataSetChanged();
        adapter.setCls(selCls);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        updateData();
        stid = "";
    }



    /**
     * Appends a digit unless the text already has more than seven characters, so at most eight. A
     * lone "0" is replaced: "0" then 5 gives "5", and "12" then 3 gives "123".
     */
    public void inputNumner(int t) {
        if (!checkHasSetAt())
            return;
        String ttt = numberTv.getText().toString();
        if (ttt.length() > 7) {
            return;
        }
        if (ttt.equals("0")) {
            ttt = "";
        }
        ttt += "" + t;
        numberTv.setText(ttt);
    }

    /**
     * Allows one separator in total: once the text holds either "." or "/", neither key adds
     * anything. An empty text becomes "0.", and "12" becomes "12.".
     */
    public void inputPoint() {
        if (!checkHasSetAt())
            return;
        String ttt = numberTv.getText().toString();
        if (ttt.length() > 7) {
            return;
        }
        if (ttt.length() == 0) {
            ttt += "0";
        }
        if (ttt.contains(".") || ttt.contains("/"))
            return;
        ttt += ".";
        numberTv.setText(ttt);
    }
    /**
     * Follows the same rules as inputPoint but appends "/"; for example "3" becomes "3/".
     */
    public void inputLine() {
        if (!checkHasSetAt())
            return;
        String ttt = numberTv.getText().toString();
        if (ttt.length() > 7) {
            return;
        }
        if (ttt.length() == 0) {
            ttt += "0";
        }
        if (ttt.contains(".") || ttt.contains("/"))
            return;
        ttt += "/";
        numberTv.setText(ttt);
    }

    public void clearInput() {
        numberTv.setText("0");
    }

    /**
     * Adds the keypad value to the single selected entry. Nothing happens when the value is not
     * positive or no single entry is selected. A full cart, an amount judgeFill finds over
     * capacity, or a product without tray weight or freezing time also stops it.
     */
    public void confirmInput() {
        if (!checkHasSetAt())
            return;
        double qty = YKUtils.formatToDouble(numberTv.getText().toString());
        ATInputModel aim = findSelectAm();
        if (qty > 0 && aim != null) {
            if (isFilled)
                return;
            if (judgeFill(qty))
                return;

            // 判断
            if (aim.getFpweight() <= 0) {
                showToast("请点击编辑按钮设置盘重!");
                return;
            }
            if (!(aim.getFminute().length() > 0)) {
                showToast("请点击编辑按钮设置速冻时长!");
                return;
            }

            // 成功
            aim.getPqtys().add(0, qty + "");
            aim.getPweights().add(0, aim.getFpweight() + "");
            aim.setFpqty(aim.getFpqty() + qty);
            aim.setFweight(aim.getFweight() + (qty * aim.getFpweight()));
            aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            aim.setFbbizdate(YKUtils.getDate(1));
            adapter.setCls(selCls);
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            // The order matters: entries are persisted first, then refreshCurPs sums the new
            // totals and may open the full-cart dialog, and only then is the count reported.
            updateData();
            refreshCurPs();
            clearInput();
            uploadCount();

        }
    }

    /**
     * Undoes the latest keypad entry of the selected entry after confirmation. stid is held
     * non-empty while the dialog is up, so no tag starts a load, and is emptied on either button.
     */
    public void toRevoke() {
        if (data == null || data.size() == 0) {
            showToast( "暂无产品可撤销!");
            return;
        }
        final ATInputModel am = findSelectAm();
        if (am == null) {
            showToast( "当前无数据可撤销!");
            return;
        }
        if (am.getFpqty() <= 0 || am.getPqtys().size() == 0) {
            showToast( "当前无数据可撤销!");
            return;
        }
        stid = "000";
        YKUtils.tip(context, "提示", "你确定要撤销最后一条数据吗?", new Callback() {
            @Override
            public void click(View v) {
                // q and pw are the latest quantity and tray weight at index 0. Example: pqtys
                // ["3.0","2.0","0.00"] with fpqty 5 gives q 3 and leaves 2 > 0, so the head is
                // removed, fpqty becomes 2 and the tray weight is taken from the new head.
                double q = YKUtils.formatToDouble(am.getPqtys().get(0));
                double pw = YKUtils.formatToDouble(am.getPweights().get(0));
                if (am.getFpqty() - q > 0) {
                    if (am.getPqtys().size() < 1 || am.getPweights().size() < 1) {
                        showToast("当前无数据可撤销!");
                        return;
                    }
                    am.getPqtys().remove(0);
                    am.getPweights().remove(0);
                    am.setFpqty(am.getFpqty() - q);
                    // After removal, index 0 holds the tray weight of the previous keypad entry.
                    am.setFpweight(YKUtils.formatToDouble(am.getPweights().get(0)));
                    am.setFweight(am.getFweight() - (q * pw));
                }else {
                    // A negative remainder removes the entry from the list, then selects the first
                    // remaining one or clears the table when none remain. An exact zero resets the
                    // entry to an empty tally with fresh placeholders and keeps it selected.
                    if (am.getFpqty() - q < 0) {
                        data.remove(am);
                        resetAllSelect();
                        if (data.size() > 0)
                            data.get(0).setIsSelect(true);
                        else
                            getInfoModelDao().deleteAll();
                    }else {
                        am.setFpqty(0);
                        am.setFweight(0);
                        am.setPqtys(new ArrayList<String>());
                        am.getPqtys().add("0.00");
                        am.setPweights(new ArrayList<String>());
                        am.getPweights().add("0.00");
                        am.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                        am.setFbbizdate(YKUtils.getDate(1));
                        resetAllSelect();
                        am.setSelect(true);
                    }
                }

                adapter.setCls(selCls);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                showToast("撤销成功!");
                refreshCurPs();
                updateData();
                stid = "";
                // isFilled is set false after refreshCurPs has run, so confirmInput accepts input
                // again after an undo.
                isFilled = false;
                // The count report is posted 500 ms after the list has been saved.
                mRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uploadCount();
                    }
                }, 500);
            }

            @Override
            public void onCancel() {
                stid = "";
            }
        });
    }

    /**
     * When the reader is ready, the settings button appears. A restored tray count at or above the
     * cached capacity, for example 20 trays against 20, reopens the full-cart dialog and starts
     * reading. A capacity of 0 never counts as full.
     */
    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();

        setBtn.setVisibility(View.VISIBLE);
        String catQty = getACache().getAsString(finalKey("jfkatQty"), "0");
        int intCc = YKUtils.formatToInt(catQty);
        if (curPs >= intCc && intCc > 0) {
            // 满车了
            isFilled = true;
            showFill();
            startReadTag();
        }else {
            isFilled = false;
        }
    }

    /**
     * Colors the status bar red while scanning, posting the change to the UI thread before it
     * touches the window.
     */
    @Override
    public void updateNavBar(final boolean isStartScan) {
        super.updateNavBar(isStartScan);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isStartScan ? R.color.colorRed : R.color.colorMainBg);
            }
        });
    }

    /**
     * Holds the tag being processed, or a non-empty marker while other work runs; an empty value
     * means a scan may be accepted.
     */
    String stid;
    /**
     * Time of the last accepted scan, which enforces a 3-second gap on readers that are not
     * NFC-only.
     */
    long lastTime;

    /**
     * Accepts a tag only when stid is blank. NFC-only devices accept it at once, while other
     * readers also need 3000 ms since the last accepted tag. Reading stops and stid takes the tag
     * before the query, so repeated reads are ignored.
     */
    @Override
    public void scannedRfid(String epcNumber) {
        super.scannedRfid(epcNumber);
        if (isOnlySupportNFC()) {
            if (StringUtils.isBlank(stid)){
                strongTip();
                stopReadTag();
                stid = epcNumber;
                queryRFIDInfo();
            }
        }else {
            if (System.currentTimeMillis() - lastTime > 3000 && StringUtils.isBlank(stid)) {
                strongTip();
                stopReadTag();
                stid = epcNumber;
                lastTime = System.currentTimeMillis();
                queryRFIDInfo();
            }
        }
    }

    /****************************服务器交互********************************/
    public void queryRFIDInfo() {
        // Looks up the tag in stid. The reply is handled 100 ms later through runnable1 on mRv,
        // which onDestroy removes. An empty result or a failure empties stid, and a failure also
        // restarts reading.
        showProgressDialog("", false);
        appAction.queryRFIDInfo(this, TAG, stid, new NetworkCallback() {
            @Override
            public void onSuccess(final String data) {
                dismissDialog();
                final List<RFIDInfoModel> rfidInfoModels = JSONArray.parseArray(data, RFIDInfoModel.class);
                runnable1 = new Runnable() {
                    @Override
                    public void run() {
                        if (rfidInfoModels == null || rfidInfoModels.size() == 0) {
                            showToast("此RFID标签未设置!");
                            stid = "";
                        } else {
                            RFIDInfoModel im = rfidInfoModels.get(0);
                            dealInfo(im);
                        }
                    }
                };
                mRv.postDelayed(runnable1, 100);
            }
            @Override
            public void onFail(Context ctx, String errMsg) {
                dismissDialog();
                showInnerToast(errMsg);
                stid = "";
                startReadTag();
                super.onFail(ctx,errMsg);
            }
        });
    }

    /**
     * Type 4 tags start a load, with the tag's name as carrier and its number as source. Other
     * types only show a toast and empty stid, and the toggle button then restarts reading.
     */
    public void dealInfo(RFIDInfoModel im) {
        String carry, sourceNo;
        if (im.getFctype() == 4) {
            // 可以装车
            if (data == null || data.size() == 0) {
                showToast("暂无产品可装车!");
                stid = "";
                return;
            }
            carry = im.getFname();
            sourceNo = im.getRfidNo();
            zcName = carry;
            zcNo = sourceNo;
            toZc();
        }else {
            showLongToast("产品码且已满!");
            stid = "";
        }
    }

    /**
     * Carrier name and tag number of the current load, and the time the full-cart dialog was
     * shown; all three go into the load request.
     */
    String zcName, zcNo, fmtime;
    /**
     * Refuses to load when total trays are zero or the source number equals the "000" marker, then
     * sends request 20961 with getZCParams. On success, after 300 ms, the dialog closes, reset
     * advances the cart, state is emptied and the new count is reported. On failure, reading
     * restarts.
     */
    public void toZc() {
        if (data == null || data.size() == 0) {
            showToast("无产品可装车!");
            stid = "";
            return;
        }
        // Sums trays over all categories; for example entries of 3 and 0 trays give 3, which is
        // enough to load.
        double count = 0;
        for (ATInputModel aim : data)
            count += aim.getFpqty();
        if (count <= 0) {
            showToast("无产品可装车!");
            stid = "";
            return;
        }
        if (StringUtils.isBlank(zcNo))
            zcNo = "";
        if ("000".equals(zcNo)) {
            showToast("请重试一次!");
            stid = "";
            return;
        }
        Map<String, String> params = getZCParams();
        if (params == null) {
            stid = "";
            return;
        }
        stid = "000";
        showProgressDialog(zcName + " - 装车中...", false);
        appAction.requestData(this, TAG, "20961", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                runnable2 = new Runnable() {
                    @Override
                    public void run() {
                        hideFill();
                        reset();
                        showLongToast(zcName + "装车成功!", 60, Gravity.CENTER, R.color.colorPurple);
                        isFilled = false;
                        stid = "";
                        fmtime = "";
                        zcNo = "";
                        zcName = "";
                        uploadCount();
                    }
                };
                mRv.postDelayed(runnable2, 300);
            }

            @Override
            public void onFail(Context ctx, String errMsg) {
                dismissDialog();
                showLongToast(errMsg, 60, Gravity.CENTER, R.color.colorPurple);
                stid = "";
                startReadTag();
                super.onFail(ctx,errMsg);
            }
        });
    }
    /**
     * Rereads the table from the cache and returns null with a toast if none is saved. detailJson
     * lists only entries with positive trays and freezing minutes above 0; for example 4 trays
     * totalling 50 kg give fqty "4.0" and fweight "50.0".
     */
    public Map<String, String> getZCParams() {
        Map<String, String> map = new HashMap<>();
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jfkat"));
        if (selAt == null) {
            showToast("请重新设置案台!");
            return null;
        }
        map.put("fatid", selAt.getFid());
        map.put("fcarry", zcName ==null ? "" : zcName);
        map.put("fsourceid", zcNo);
        map.put("fmtime", fmtime == null ? "" : fmtime);

        List<Map<String,String>> list = new ArrayList<>();
        for (int i = 0 ; i < data.size() ; i++) {
            ATInputModel aim = data.get(i);
            if (aim.getFpqty() > 0 && YKUtils.formatToDouble(aim.getFminute()) > 0) {
                Map<String, String> m = new HashMap<>();
                m.put("fpno", aim.getFpno());
                m.put("fmtlid", aim.getFid());
                m.put("fmtlname", aim.getFtitle());
                m.put("fminute", aim.getFminute());
                m.put("fqty", aim.getFpqty() + "");
                m.put("fweight", aim.getFweight() + "");
                list.add(m);
            }
        }
        map.put("detailJson", JSON.toJSONString(list));
        return map;
    }

    /**
     * Runs after a successful load. The cart number rises by one and current trays drop to 0, the
     * loaded count and accumulated trays grow by this cart's totals, and each entry is zeroed with
     * fresh placeholders. The cache mirrors all four counters under getDate(1) keys.
     */
    public void reset() {
        curCc++;
        curPs = 0;
        curCcTv.setText("第" + curCc + "车");
        curPsTv.setText("0盘");
        getACache().put(finalKey(YKUtils.getDate(1) + "jfkcurCc"), curCc + "");
        getACache().put(finalKey(YKUtils.getDate(1) + "jfkcurPs"), curPs + "");
        yzCc++;
        for (int i = 0 ; i < data.size() ; i++) {
            ATInputModel aim = data.get(i);
            // yzPs must be summed before the loop below zeroes fpqty; for example 8 trays loaded
            // on top of an accumulated 40 give 48.
            yzPs += aim.getFpqty();
        }
        getACache().put(finalKey(YKUtils.getDate(1) + "jfkyzCc"), yzCc + "");
        getACache().put(finalKey(YKUtils.getDate(1) + "jfkyzPs"), yzPs + "");
        historyTv.setText("累计" + String.format("%.2f", yzPs) + "盘");

        for (int i = 0 ; i < data.size() ; i++) {
            ATInputModel aim = data.get(i);
            // Entries with a non-empty fpno keep a running weight in fwqty; for example 4 trays at
            // 12.5 add 50 before the tallies are zeroed.
            if (aim.getFpno().length() > 0) {
                aim.setFwqty(aim.getFwqty() + (aim.getFpqty() * aim.getFpweight()));
            }
            aim.setFpqty(0);
            aim.setFweight(0);
            aim.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            aim.setFbbizdate(YKUtils.getDate(1));
            aim.setPqtys(new ArrayList<String>());
            aim.setPweights(new ArrayList<String>());
            aim.getPqtys().add(0, "0.00");
            aim.getPweights().add(0, "0.00");
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        updateData();

        zcName = "";
        zcNo = "";
        numberTv.setText("0");
        strongTip();
    }

    /**
     * Requests summary 20976 for the cached table. A null parse result becomes an empty list,
     * which toShowHZ reports as having no summary.
     */
    public void toHz() {
        if (!checkHasSetAt())
            return;
        showDialog();
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jfkat"));
        Map<String, String> params = new HashMap<>();
        params.put("fatid", selAt == null ? "" : selAt.getFid());
        appAction.requestData(this, TAG, "20976", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                List<ATHZInfoModel> rows = JSONArray.parseArray(data, ATHZInfoModel.class);
                rows = rows == null ? new ArrayList<ATHZInfoModel>() : rows;
                toShowHZ(rows,  selAt == null ? "" :selAt.getFtitle());
            }

            @Override
            public void onFail(Context ctx, String errMsg) {
                dismissDialog();
                showInnerToast(errMsg);
                super.onFail(ctx,errMsg);
            }
        });
    }

    /**
     * Totals the rows, replaces the accumulated tray count with the server total and caches it,
     * then lists the rows in a dialog. Its header shows trays to one decimal and weight to two,
     * for example 12.0 trays and 150.00 kg.
     */
    public void toShowHZ(List<ATHZInfoModel> rows, String atName) {
        if (rows.size() == 0) {
            showToast("暂无汇总信息可查看");
            return;
        }
        double totalQty = 0;
        double totalWeight = 0;
        for (int i = 0 ; i < rows.size() ; i++) {
            ATHZInfoModel m = rows.get(i);
            totalQty += m.getFqty();
            totalWeight += m.getFweight();
        }
        yzPs = totalQty;
        historyTv.setText("累计" + String.format("%.2f", yzPs) + "盘");
        getACache().put(finalKey(YKUtils.getDate(1) + "jfkyzPs"), yzPs + "");

        YKATCountHomePadHzAdapter adapter = new YKATCountHomePadHzAdapter(this);
        adapter.setData(rows);
        adapter.setType(1);
        adapter.setFk(true);
        MaterialDialog dg = new MaterialDialog.Builder(this)
                .title(YKUtils.getDate(1) + " - " + atName + "汇总")
                .content("总共" + String.format("%.1f", totalQty) + "盘  " + String.format("%.2f", totalWeight) + "kg")
                .positiveText("关闭")
                .adapter(adapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow())
            dg.show();
    }

    /**
     * Fetches the previous cart with request 20977; a null reply or one with no detail rows only
     * shows a toast.
     */
    public void toSyc() {
        if (!checkHasSetAt())
            return;
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jfkat"));
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fatid", selAt.getFid());
        appAction.requestData(this, TAG, "20977", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                SYCModel sm = JSONObject.parseObject(data, SYCModel.class);
                if (sm == null || sm.getDetailList().size() <= 0) {
                    showToast("暂无上一车数据!");
                } else {
                    toShowSYCDialog(sm);
                }
            }

            @Override
            public void onFail(Context ctx, String errMsg) {
                dismissDialog();
                showInnerToast(errMsg);
                super.onFail(ctx,errMsg);
            }
        });
    }

    /**
     * Shows the rows with a positive quantity for editing. extraValue keeps the weight per tray,
     * so saving recomputes weight from the edited quantity: 4 trays weighing 50 give 12.5, and
     * editing the quantity to 6 sends 75.00.
     */
    public void toShowSYCDialog(final SYCModel sm) {
        List<FormModel> rows = new ArrayList<>();
        for (int i = 0; i < sm.getDetailList().size(); i++) {
            SYCSubModel sbs = sm.getDetailList().get(i);
            if (sbs.getFqty() > 0) {
                FormModel fm = new FormModel();
                fm.setKeyName(sbs.getFmtlname());
                fm.setKey(sbs.getFmtlid());
                // The quantity is formatted to one decimal, and valueName starts out equal to it.
                fm.setValue(String.format("%.1f", sbs.getFqty()));
                fm.setValueName(fm.getValue());
                fm.setValue1(sbs.getFid());
                fm.setExtraValue(sbs.getFweight() / sbs.getFqty());
                rows.add(fm);
            }
        }
        final YKATCountHomePadModifyAdapter sycAdapter = new YKATCountHomePadModifyAdapter(this);
        sycAdapter.setData(rows);
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .content("时间: " + sm.getFcreatetime() + "      转运人: " + sm.getFcarry())
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("保存")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 上传数据
                        Map<String, String> ps = new HashMap<>();
                        // The payload carries the original carrier and each row's id, material and
                        // edited quantity. Because autoDismiss is off, the dialog stays open until
                        // toModifySYC succeeds.
                        ps.put("fcarry", sm.getFcarry());
                        List<Map<String, String>> datas = new ArrayList<>();
                        for (int i = 0; i < sycAdapter.getData().size(); i++) {
                            FormModel dataBean = sycAdapter.getData().get(i);
                            Map<String, String> map = new HashMap<>();
                            map.put("fid", dataBean.getValue1());
                            map.put("fmtlid", dataBean.getKey());
                            map.put("fmtlname", dataBean.getKeyName());
                            map.put("fqty", dataBean.getValue());
                            map.put("fweight", String.format("%.2f", YKUtils.formatToDouble(dataBean.getValue()) * dataBean.getExtraValue()));
                            datas.add(map);
                        }
                        ps.put("detailJson", JSON.toJSONString(datas));
                        toModifySYC(dialog, ps);
                    }
                })
                .adapter(sycAdapter, new LinearLayoutManager(this))
                .build();
        if (checkDialogCanShow()) {
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null){
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if (dialog.getActionButton(DialogAction.POSITIVE) != null){
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
        }
    }

    /**
     * 修改上一车数据
     */
    public void toModifySYC(final MaterialDialog dialog, Map<String, String> params) {
        // Sends request 20978. Only success closes the edit dialog, so a failure leaves the edits
        // in place for a retry.
        showDialog();
        appAction.requestData(this, TAG, "20978", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                dialog.dismiss();
                showToast("修改上一车数据成功!");
            }

            @Override
            public void onFail(Context ctx, String errMsg) {
                dismissDialog();
                showInnerToast(errMsg);
                super.onFail(ctx,errMsg);
            }
        });
    }

    /**
     * Recomputes current trays from all entries and caches the total. The cart is marked full only
     * when the count equals the cached capacity exactly: 20 of 20 is full, while 19.5, or any
     * count with a capacity of 0, is not.
     */
    public void refreshCurPs() {
        curPs = 0;
        if (data == null)
            data = new ArrayList<>();
        for (ATInputModel aim : data) {
            curPs += aim.getFpqty();
        }

        curPsTv.setText(String.format("%.2f", curPs) + "盘");
        getACache().put(finalKey(YKUtils.getDate(1) + "jfkcurPs"), curPs + "");
        String catQty = getACache().getAsString(finalKey("jfkatQty"), "0");
        int intCc = YKUtils.formatToInt(catQty);
        if (curPs == intCc && intCc > 0) {
            // 满车了
            isFilled = true;
            showFill();
            startReadTag();
        }else {
            isFilled = false;
        }
    }

    /**
     * Blocks confirmInput while the cart is full; an undo or a completed load clears it.
     */
    boolean isFilled;
    /**
     * The single full-cart dialog, kept so that showFill does not stack a second one and hideFill
     * can close it.
     */
    MaterialDialog fillDg;
    /**
     * Builds a non-cancelable dialog docked to the right, offset by 1.3% of the screen width and
     * 400 dp wide. It records fmtime as the moment the dialog appears, and the load request sends
     * that time.
     */
    public void showFill() {
        if (fillDg != null && fillDg.isShowing())
            return;
        fillDg = new MaterialDialog.Builder(this)
                .contentColor(getResources().getColor(R.color.colorRed))
                .customView(R.layout.at_fill_view, false)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .negativeText("关闭")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            if (fillDg.getActionButton(DialogAction.NEGATIVE) != null){
                fillDg.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            fmtime = YKUtils.formatTime("yyyy-MM-dd HH:mm:ss");
            Window window = fillDg.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) {
                    // 窗口靠右显示
                    params.x = (int) (YKUtils.getScreenWidthPx() * 0.013);
                    params.width = YKUtils.dip2px(400);
                    params.gravity = Gravity.RIGHT;
                }
            }
            fillDg.show();
        }
    }

    /**
     * Skips the dismissal once the activity is finishing.
     */
    public void hideFill() {
        if (fillDg != null && fillDg.isShowing() && !isFinishing()) {
            fillDg.dismiss();
        }
    }

    /**
     * Returns true and clears the keypad when adding qty would pass the capacity; for example 18
     * trays plus 3 against 20 gives 21 > 20. Reaching exactly 20 is allowed, and a capacity of 0
     * or below sets no limit.
     */
    public boolean judgeFill(double qty) {
        if (data == null)
            data = new ArrayList<>();
        double count = 0;
        for (ATInputModel aim : data) {
            count += aim.getFpqty();
        }
        String catQty = getACache().getAsString(finalKey("jfkatQty"), "0");
        int intCc = YKUtils.formatToInt(catQty);
        if (count + qty > intCc && intCc > 0) {
            showLongToast("已超满车!", 40, Gravity.CENTER, R.color.colorRed);
            clearInput();
            return true;
        }
        return false;
    }

    /**
     * Returns the selected entry only when exactly one is selected. None or several give null,
     * which makes confirmInput ignore input and toRevoke show its toast.
     */
    public ATInputModel findSelectAm() {
        if (data == null || data.size() == 0) {
            return null;
        }
        List<ATInputModel> li = new ArrayList<>();
        for (ATInputModel aim : data) {
            if (aim.isSelect())
                li.add(aim);
        }
        if (li.size() == 1)
            return li.get(0);
        return null;
    }

    /**
     * Opens the product editor; onActivityResult handles its RESULT_OK return under REQ_SET_GOODS.
     */
    public void toEditProduct() {
        final Intent intent = new Intent();
        intent.setClass(this, YKATCountHomePadProductFKActivity.class);
        startActivityForResult(intent, REQ_SET_GOODS);
    }

    /**
     * Clears selection flags in place without persisting them; callers save afterwards through
     * updateData when needed.
     */
    public void resetAllSelect() {
        if (data == null || data.size() == 0)
            return;
        for (ATInputModel aim : data) {
            aim.setSelect(false);
        }
    }


    /**
     * Replaces the whole ATInputModel table with the current list. All rows are deleted, ids are
     * nulled so insertion assigns new keys, and the list is inserted in one transaction. An empty
     * list leaves the table empty.
     */
    public void updateData() {
        getInfoModelDao().deleteAll();
        if (data == null || data.size() == 0)
            return;
        for (ATInputModel im : data) {
            im.setId(null);
        }
        getInfoModelDao().insertInTx(data);
    }

    /**
     * Dialog that picks a table and a full-cart tray count. Cancel restores selAt from the cache
     * because toShowAts may have replaced it. Confirm needs a table and a count that does not
     * parse to 0; it saves both and rechecks fullness against the new capacity.
     */
    public void toSetAt() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("设置案台")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .customView(R.layout.at_set_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jfkat"));
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        View dialogView = dialog.getCustomView();
                        EditText numberEt = (EditText)dialogView.findViewById(R.id.numberEt);
                        if (selAt == null) {
                            showToast("案台不能为空!");
                            return;
                        }
                        // Only 0 is rejected here. A negative count passes, but judgeFill,
                        // refreshCurPs and uploadCount treat a capacity at or below 0 as no limit.
                        if (YKUtils.formatToInt(numberEt.getText().toString().trim()) == 0) {
                            showToast("满车盘数必须大于0!");
                            return;
                        }
                        atNameTv.setText(selAt.getFtitle());
                        getACache().put(finalKey("jfkat"), selAt);
                        getACache().put(finalKey("jfkatQty"), numberEt.getText().toString().trim());
                        dialog.dismiss();
                        refreshCurPs();
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
            View dialogView = dialog.getCustomView();
            final Button nameBtn = (Button)dialogView.findViewById(R.id.nameBtn);
            // The button shows the saved table or a placeholder prompt, and the count field is
            // prefilled from the cache.
            selAt = (ATInfoModel) getACache().getAsObject(finalKey("jfkat"));
            nameBtn.setText(selAt == null ? "请点击选择案台,必选" : selAt.getFtitle());
            nameBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSelectAt(nameBtn);
                }


            });


            EditText numberEt = (EditText)dialogView.findViewById(R.id.numberEt);
            String qty = getACache().getAsString(finalKey("jfkatQty"), "");

            numberEt.setText(qty);
            numberEt.setSelection(numberEt.getText().toString().trim().length());
            showKeyBoard(numberEt);
        }

    }

    /**
     * Makes onResume open the table dialog only once per activity instance.
     */
    boolean isLoad;
    /**
     * Tables from the last 20621 reply, indexed by position in the list dialog.
     */
    List<ATInfoModel> atLists;

    /**
     * Fetches all tables with request 20621 without parameters. A null parse result becomes an
     * empty list, which toShowAts reports.
     */
    public void toSelectAt(final Button nameBtn) {
        showDialog();
        appAction.requestData(this, TAG, "20621", null, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                atLists = JSONArray.parseArray(data, ATInfoModel.class);
                if (atLists == null)
                    atLists = new ArrayList<>();
                toShowAts(nameBtn);
            }

            @Override
            public void onFail(Context ctx, String errMsg) {
                dismissDialog();
                showInnerToast(errMsg);
                super.onFail(ctx,errMsg);
            }
        });

    }


    /**
     * Lists table titles in server order so the chosen index maps back into atLists. A choice
     * updates selAt and the button, but is saved only when the setup dialog is confirmed.
     */
    public void toShowAts(final Button nameBtn) {
        if (atLists.size() == 0) {
            showToast("暂无案台可选!");
            return;
        }
        List<String> atNamesList = new ArrayList<>();
        for (int i = 0 ; i < atLists.size() ; i++) {
            atNamesList.add(atLists.get(i).getFtitle());
        }
        MaterialDialog dg = new MaterialDialog.Builder(this)
                .title("选择案台")
                .items(atNamesList)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();
                        selAt = atLists.get(which);
                        nameBtn.setText(selAt.getFtitle());
                    }
                })
                .build();
        if (checkDialogCanShow())
            dg.show();
    }

    /**
     * Requires both a real label and a non-null selAt; if either is missing, the action is blocked
     * with a toast.
     */
    public boolean checkHasSetAt() {
        if (atNameTv.getText().toString().equals("设置案台") || selAt == null) {
            showToast("请长按设置案台按钮!");
            return false;
        }
        return true;
    }

    /**
     * Reports the cached capacity and the current tray total for the saved table with request
     * 20963. It does nothing when the capacity is 0 or below, and ignores the reply.
     */
    public void uploadCount() {
        double c = YKUtils.formatToDouble(getACache().getAsString(finalKey("jfkatQty"), "0"));
        if (c <= 0) {
            return;
        }
        if (data == null)
            data = new ArrayList<>();
        double count = 0;
        for (ATInputModel aim : data) {
            count += aim.getFpqty();
        }
        Map<String,String> ps = new HashMap<>();
        selAt = (ATInfoModel) getACache().getAsObject(finalKey("jfkat"));
        ps.put("fname", selAt == null ? "" : selAt.getFtitle());
        ps.put("fid", selAt == null ? "" : selAt.getFid());
        // Both values are sent as double strings; for example capacity 20 and 18 trays give "20.0"
        // and "18.0".
        ps.put("fvalue_1", c + "");
        ps.put("fvalue_2", count + "");

        appAction.requestData(this, TAG, "20963", ps, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFail(Context ctx, String errMsg) {
                super.onFail(ctx,errMsg);
            }
        });
    }

    /**
     * Request code that ties the product editor's result to onActivityResult.
     */
    final int REQ_SET_GOODS = 12;
    /**
     * After the product editor returns RESULT_OK, the table and its label are reloaded from the
     * cache and the lists are rebuilt with the edited products. Other results leave the screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SET_GOODS) {
            if (resultCode == RESULT_OK) {
                selAt = (ATInfoModel) getACache().getAsObject(finalKey("jfkat"));
                atNameTv.setText(selAt == null ? "设置案台" : selAt.getFtitle());
                reDealData();
            }
        }
    }

    /**
     * Performs the same merge as dealData against the current in-memory list, so counted entries
     * survive while product edits take effect and the view returns to the first category.
     */
    public void reDealData() {
        stid = "000";
        ams = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId+"fk"))
                .orderAsc(ATProductModelDao.Properties.Extra).orderAsc(ATProductModelDao.Properties.Fseq).build().list();
        if (ams == null)
            ams = new ArrayList<>();
        if (data == null)
            data = new ArrayList<>();

        allCls = new ArrayList<>();
        for (int i = 0 ; i < data.size() ; i++) {
            ATInputModel im = data.get(i);
            if (!allCls.contains(im.getExtra()) && im.getFpqty() > 0) {
                allCls.add(im.getExtra());
            }
        }
        for (int i = 0 ; i < ams.size() ; i++) {
            ATProductModel pam = ams.get(i);
            if (!allCls.contains(pam.getExtra())) {
                allCls.add(pam.getExtra());
            }
        }

        List<ATInputModel> temps = new ArrayList<>();
        for (int i = 0 ; i < data.size() ; i++) {
            ATInputModel m = data.get(i);
            if (m.getFpqty() > 0) {
                temps.add(m);
            }
        }
        for (int i = 0 ; i < ams.size() ; i++) {
            ATProductModel pam = ams.get(i);
            ATInputModel im = new ATInputModel();
            im.setFid(pam.getFid());
            im.setFtitle(pam.getFtitle());
            im.setFpqty(0);
            im.setFpweight(pam.getFpweight());
            im.setFweight(0);
            im.setFminute(pam.getFminute());
            im.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
            im.setFbbizdate(YKUtils.getDate(1));
            im.setFuniqueId(userId+"fk");
            im.getPqtys().add(0, "0.00");
            im.getPweights().add(0, "0.00");
            im.setFseq(pam.getFseq());
            im.setExtra(pam.getExtra());
            if (!temps.contains(im))
                temps.add(im);
        }
        data = temps;

        Collections.sort(allCls, new ATClsComparator());
        Collections.sort(data, new ATInpputFKComparator());
        if (allCls.size() > 0)
            selCls = allCls.get(0);
        resetAllSelect();
        topClsAdapter.setSelCls(selCls);
        topClsAdapter.setClss(allCls);
        topClsAdapter.notifyDataSetChanged();
        adapter.setCls(selCls);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        updateData();
        stid = "";
    }

    /**
     * Runnables posted on mRv by the server callbacks, kept so that onDestroy can remove any that
     * have not run yet.
     */
    Runnable runnable, runnable1, runnable2, runnable3;
    /**
     * Removes pending runnables and cancels every request tagged with TAG, so no callback reaches
     * the destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRv.removeCallbacks(runnable);
        mRv.removeCallbacks(runnable1);
        mRv.removeCallbacks(runnable2);
        mRv.removeCallbacks(runnable3);
        cancelRequest(TAG);
    }


    @Override
    public int getInitType() {
        return 5;
    }
}
