/*
 * Drives outbound picking for one sales order. It loads the order's product rows (data) and the
 * outbound rows already recorded (detailData) from the server. New rows come from RFID pallet
 * scans, typed pallet numbers or pallet-less entries, and existing rows can be edited. A scan
 * arrives as an EventBus event, is resolved to a container through the local TPInfo table and sent
 * to queryTpStore; the result is matched to a product row by product id, which raises that row's
 * shipped amounts and the totals header. Both lists are fields shared by every callback, so
 * querySalesDetails must finish before queryOutDetails, whose matching reads data. In edit mode
 * (isEdit) scan events are ignored and the submit and add buttons are hidden.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsEditTPProductAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsOutRFIDAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsOutRFIDDetailAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsOutRfidProductTpAdapter;
import com.obrinex.data.pages.cpwms.bean.CPSalesDetailInfo;
import com.obrinex.data.pages.cpwms.bean.CPSalesModel;
import com.obrinex.data.pages.cpwms.bean.TPInfo;
import com.obrinex.data.pages.cpwms.bean.TPInfoDao;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.EventModel;
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;
import com.obrinex.data.utils.other.DevBeep;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.FlowRadioGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on inherited helpers (appAction, getACache, finalKey, postEvent, the dialog and refresh
 * helpers, mDaoSession) for networking, caching, events and progress UI; every request is tagged
 * with TAG so onDestroy can cancel them together.
 */
public class YKCPWmsOutRFIDDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.mRv)
    RecyclerView mRv;

    @BindView(R.id.detailRv)
    RecyclerView detailRv;

    /**
     * Lists the order's product rows (data); a tap opens the pallet-less outbound dialog for that
     * product and a long press shows the pallets already recorded for it.
     */
    YKCPWmsOutRFIDAdapter adapter;

    /**
     * Lists the recorded outbound rows (detailData); a tap opens the edit dialog for that row.
     */
    YKCPWmsOutRFIDDetailAdapter detailAdapter;

    /**
     * Kept as fields so that toNoContainAlert and toWTOutAlert can return early while their dialog
     * is still showing, instead of stacking a second copy.
     */
    MaterialDialog noalertDg,wtalertDg;

    /**
     * Gates the repeating error sound: set true when an alert dialog is shown and false when its
     * OK button is pressed; the timer in playAlert keeps ticking either way.
     */
    boolean canPlay;

    @BindView(R.id.printBtn)
    FloatingActionButton printBtn;

    @BindView(R.id.submitBtn)
    Button submitBtn;

    @BindView(R.id.smsBtn)
    Button smsBtn;

    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.botView)
    LinearLayout botView;
    @BindView(R.id.addBtn)
    FloatingActionButton addBtn;


    /**
     * Taken from the "fht" extra, or "" when it is missing; sent as "fport" with request 20955 and
     * passed to queryTpStore with each pallet lookup.
     */
    String fht;
    /**
     * Brand choices as CodeModel name/value pairs. In the brand dialogs each RadioButton's id is
     * its index here, which is how a checked id is mapped back with brands.get. Loaded from the
     * cache first, replaced by queryBrand, and extended in place when a row's brand is not in it.
     */
    List<CodeModel> brands;
    /**
     * Product rows of the order. Their fqty_2 and fvalue_2 are raised locally as rows are added or
     * edited, and are replaced wholesale by each querySalesDetails.
     */
    List<CPSalesModel> data;

    /**
     * Recorded outbound rows. New rows are inserted at index 0, and addAndRefreshDetail and
     * refreshDetail mark every row past the fifth as not editable.
     */
    List<CPSalesDetailInfo> detailData;

    /**
     * Product choices for the pallet edit dialog. It holds the same objects as data, plus at most
     * one made-up row at its head, so the select flag set through it also changes the rows in
     * data.
     */
    List<CPSalesModel> pdata;

    /**
     * Read from the "isSucess" extra and set true by the first Rfid event; updateNavBar picks the
     * bar colour and title text from it.
     */
    boolean isSuccess;
    boolean isEdit;
    /**
     * When true, edit mode hides the SMS button.
     */
    boolean fisdxqs;

    /**
     * Order id, "" when the extra is missing; every server call for this order is keyed by it, and
     * new rows take it as fparentid.
     */
    String fid;

    /**
     * Container id of the last pallet accepted from a scan. dealRFID ignores a second scan of the
     * same container. Outside edit mode it is restored from the "rfidout" cache entry, and it is
     * reset to "" when a pallet lookup fails for most reasons.
     */
    String stpId;

    TPInfoDao tpInfoDao;

    private static final String TAG = YKCPWmsOutRFIDDetailsActivity.class
            .getSimpleName();

    SalesInfoModel salesInfoModel;

    /**
     * Single timer created by playAlert; audioTime is both its tick interval in milliseconds and
     * the base of its total length.
     */
    CountDownTimer audioTimer;
    long audioTime = 1000;

    /**
     * Creates the DAO from the session on first use and reuses it afterwards; dealRFID and
     * toSyncTpData both go through here.
     */
    public TPInfoDao getTpInfoDao() {
        if (tpInfoDao == null) {
            tpInfoDao = mDaoSession.getTPInfoDao();
        }
        return tpInfoDao;
    }

    /**
     * Routes the bound buttons; ll_right only shows a toast and posts "resScan", leaving the reset
     * itself to whatever subscribes to that event.
     */
    @OnClick({R.id.addBtn,R.id.smsBtn,R.id.tpSyncBtn,R.id.ll_left,R.id.submitBtn,
            R.id.ll_right,R.id.printBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tpSyncBtn:
                toSyncTpData();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.submitBtn:
                toSubmit();
                break;
            case R.id.ll_right:
                showLongToast("已重置扫描!");
                postEvent("resScan");
                break;
            case R.id.addBtn:
                toAddNew();
                break;
            case R.id.printBtn:
                toPrintOutOrder();
                break;
            case R.id.smsBtn:
                sendSms();
                break;
            default:
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initBusiness();
        initListener();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_out_rfid_details;
    }

    /**
     * Registers on the EventBus before the views are set up, so receiveRFID can receive events
     * from creation onwards.
     */
    public void initParams() {
        registerEventBus();
        fht = getIntent().getStringExtra("fht");
        if(fht==null){
            fht = "";
        }
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        fid = getIntent().getStringExtra("fid");
        if(fid==null){
            fid = "";
        }
        isSuccess = getIntent().getBooleanExtra("isSucess",false);
        fisdxqs = getIntent().getBooleanExtra("fisdxqs",false);
        // When the "detail" extra is absent this leaves salesInfoModel null; sendSms, setTopView
        // and toPrintOutOrder each check for that.
        salesInfoModel = JSONObject.parseObject(getIntent().getStringExtra("detail"),SalesInfoModel.class);

    }


    /**
     * Edit mode shows print and hides submit and add, with SMS shown unless fisdxqs is set.
     * Capture mode hides SMS and brings back the remembered pallet, so a pallet scanned just
     * before the screen was reopened is still ignored.
     */
    public void initViews() {
        tvTitle.setText(mTitle);
        if(isEdit){
            submitBtn.setVisibility(View.GONE);
            smsBtn.setVisibility(fisdxqs?View.GONE:View.VISIBLE);
            addBtn.setVisibility(View.GONE);
            printBtn.setVisibility(View.VISIBLE);
        }else{
            smsBtn.setVisibility(View.GONE);
            stpId = getACache().getAsString(finalKey("rfidout"),"");
        }
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
        updateNavBar();
    }

    /**
     * Both adapters receive isEdit. Request 20955 goes out only in capture mode and only when
     * isRFIDDevice reports true.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new  YKCPWmsOutRFIDAdapter(this,isEdit);
        mRv.setAdapter(adapter);

        detailRv.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new YKCPWmsOutRFIDDetailAdapter(this,isEdit);
        detailRv.setAdapter(detailAdapter);

        if(!isEdit){
            if(isRFIDDevice()){
                sendDeliverMsg();
            }
        }
    }

    /**
     * Sends fid and fht (as "fport") under request code 20955; the success body is ignored and
     * only a failure is reported, as a toast.
     */
    public void sendDeliverMsg() {
        Map<String,String> params = new HashMap<>();
        params.put("fid",fid);
        params.put("fport",fht);
        appAction.requestData(this, TAG, "20955",
                params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {

                    }
                    @Override
                    public void onFail(Context context, String msg) {
                        showInnerToast(msg);
                        super.onFail(context, msg);
                    }
                });
    }

    /**
     * A pull to refresh reruns querySalesDetails, which in turn reloads detailData; the adapter
     * listeners cast their item, so each adapter must hand back the row type expected here.
     */
    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                querySalesDetails();
            }
        });

        adapter.setOutListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                CPSalesModel info = (CPSalesModel) item;
                toWTOut(info);
            }

            @Override
            public void longClicked(Object item) {
                CPSalesModel info = (CPSalesModel) item;
                toShowProductTps(info);
            }
        });

        detailAdapter.setDeListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                CPSalesDetailInfo info = (CPSalesDetailInfo) item;
                toEdit(info);
            }
        });

    }

    /**
     * DevBeep is set up only in capture mode, matching the release in onDestroy. Cached brands are
     * read before the request so the brand dialogs have choices even if queryBrand has not
     * answered yet.
     */
    public void initData() {
        if(!isEdit){
            DevBeep.init(this);
        }
        brands = (List<CodeModel>) getACache().getAsObject(finalKey("brands"));
        fetchData();
    }

    /**
     * Starts both loads at once; the brand list does not depend on the order rows.
     */
    public void fetchData() {
        querySalesDetails();
        queryBrand();
    }

    /**
     * Runs only after the user confirms the tip. On success it prints first, while data is still
     * loaded, then removes the cached pallet so the next session starts without it, asks the home
     * screen to refresh, and closes.
     */
    public void toSubmit() {
        YKUtils.tip(this, "提示", "你确定要出库确认吗?", new Callback() {

            @Override
            public void click(View v) {
                showDialog();
                appAction.confirmCPOut(YKCPWmsOutRFIDDetailsActivity.this,TAG,fid, new NetworkCallback() {

                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        showToast("出库确认成功!");

                        toPrintOutOrder();

                        getACache().remove(finalKey("rfidout"));

                        postEvent("refreshCPWmsHome");
                        finish();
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
     * Prefills the driver phone from salesInfoModel. autoDismiss(false) keeps the dialog open
     * after OK, so a rejected number can be corrected, and on success toSendSms closes it.
     */
    public void sendSms(){
        if(salesInfoModel==null){
            return;
        }

        MaterialDialog sureButtonDg = new MaterialDialog.Builder(this)
                .title("提示")
                .autoDismiss(false)
                .content("你确定要发送短信吗?")
                .negativeText("取消")
                .positiveText("确定")
                .inputType(InputType.TYPE_CLASS_PHONE)
                .input("请输入司机手机号", salesInfoModel.getFdrivertel(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        String phone = dialog.getInputEditText().getText().toString().trim();
                        // The only check is a length of exactly 11 characters; the phone input
                        // type limits what can be typed but does not validate the format.
                        if(phone.length()==11){
                            toSendSms(phone,dialog);
                        }else{
                            showToast("手机号码格式不正确!");
                        }
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            sureButtonDg.show();
        }
    }

    /**
     * The prompt dialog is passed in and closed only on success, so after a failure the typed
     * number stays in place for a retry.
     */
    public void toSendSms(final String phone, final MaterialDialog dialog) {

        showDialog();
        appAction.confirmCPSms(YKCPWmsOutRFIDDetailsActivity.this,TAG, fid, phone, new NetworkCallback() {

            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();

                showToast("已发送短信给"+phone+"!");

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
    protected void onStop() {
        super.onStop();
        if(isFinishing()){

            if(!isEdit){
                stopSpeak();
            }
        }

    }

    /**
     * Speech is delegated: an EventModel named "startSpeak" carrying the text is posted, and
     * stopSpeak posts the matching "stopSpeak".
     */
    public void startSpeak(final String content) {
        EventModel model = new EventModel();
        model.setName("startSpeak");
        model.setObj(content);
        postEvent(model);
    }

    public void stopSpeak() {
        postEvent("stopSpeak");
    }


    /**
     * Fills the header from salesInfoModel when present, then always recomputes the totals from
     * data.
     */
    public void setTopView() {
        if (salesInfoModel != null) {
            contentTv.setText(salesInfoModel.getFnumber());
            contentTv1.setText(salesInfoModel.getFtitle());
            contentTv2.setText(salesInfoModel.getFcreatetime());
            contentTv5.setText(salesInfoModel.getFdrivertel());
            contentTv3.setText(salesInfoModel.getFdescription());
        }
        refreshHz();
    }

    /**
     * Sums planned (fvalue_1) and shipped (fvalue_2) over all product rows and shows both and
     * their difference to two decimals; for example totals of 120.5 and 80 show 120.50, 80.00 and
     * 40.50 kg. With no rows the previous text is left as it was.
     */
    public void refreshHz() {
        if (data == null || data.size() == 0) {
            return;
        }
        double total = 0, had = 0;
        CPSalesModel amodel;
        for (int i = 0; i < data.size(); i++) {
            amodel = data.get(i);
            total += amodel.getFvalue_1();
            had += amodel.getFvalue_2();
        }
        contentTv4.setText("应: " + String.format("%.2f", total));
        contentTv6.setText("已: " + String.format("%.2f", had));
        contentTv7.setText("未: " + String.format("%.2f", total - had) + " kg");
    }

    @BindView(R.id.contentTv1)
    TextView contentTv1;

    @BindView(R.id.contentTv2)
    TextView contentTv2;

    @BindView(R.id.contentTv3)
    TextView contentTv3;

    @BindView(R.id.contentTv4)
    TextView contentTv4;

    @BindView(R.id.contentTv5)
    TextView contentTv5;

    @BindView(R.id.contentTv6)
    TextView contentTv6;

    @BindView(R.id.contentTv7)
    TextView contentTv7;

    @BindView(R.id.contentTv)
    TextView contentTv;

    /**
     * Recolours the bar and retitles the screen only in capture mode: green with a scanning title
     * once a tag has been read, red with a failure title before that.
     */
    public void updateNavBar() {
        if (isEdit) {
            return;
        }
        setImmersiveBar(isSuccess ? R.color.colorSpringGreen
                : R.color.colorRed);
        tvTitle.setText(isSuccess ? "扫描RFID中..." : "扫描失败");
    }


    /**
     * Falls back to "brand,product" when the row has no short name; otherwise returns the short
     * name alone.
     */
    public String getSimplename(CPSalesDetailInfo info){
        return info.getFsimplename().length()==0?
                info.getFbrandname() + "," + info.getFproductname():
                info.getFsimplename();
    }

    /**
     * A blank name gives "", and "9999", the value toAddWTOut stores for pallet-less rows, gives a
     * fixed label. Any other name is parsed to a long and passed to YKUtils.shuzizhuanzhongwen; if
     * that throws, the exception is reported through Bugly and the raw name is returned.
     */
    public String getTpname(String tpName) {
        if(!StringUtils.isBlank(tpName)){
            if(tpName.equals("9999")){
                return "无托";
            }
            try {
                tpName = YKUtils.shuzizhuanzhongwen(YKUtils.formatToLong(tpName));
            } catch (Throwable e) {
                CrashReport.postCatchedException(e);
            }
            return tpName;
        }
        return "";
    }


    /**
     * The announcement names the pallet, adds a warning when fisfifo is not 1, then gives the
     * short name and the outbound and remaining counts rounded by %.0f, so 12.6 is spoken as 13.
     */
    private void speakOut(CPSalesDetailInfo info){
        String wxs = info.getFisfifo()==1?"":"，不是先进先出";
        String txt =  "托盘"+
                getTpname(info.getFcontainername())+wxs+"，"+ getSimplename(info)
                + "，出库" + String.format("%.0f", info.getFqty_1()) + "件，剩余" +
                String.format("%.0f", info.getFqty_2()) + "件";
        startSpeak(txt);
    }


    /**
     * Creates the timer only once. Its length is 1000*60*24*365*60 = 31,536,000,000 ms, computed
     * in long because audioTime is long, which is 31,536,000 one-second ticks, or 365 days. Each
     * tick plays the error sound only while canPlay is true, so later alerts just set canPlay and
     * reuse the running timer.
     */
    public void playAlert() {
        if(audioTimer==null){
            audioTimer = new CountDownTimer(
                    audioTime * 60 * 24 * 365 * 60,
                    audioTime) {
                @Override
                public void onTick(long mil) {
                    if(canPlay){
                        playErrAudio();
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            audioTimer.start();
        }
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        postEvent("cancelDisturb");
        if(!isEdit){
            DevBeep.release();
        }

        if (audioTimer != null) {
            audioTimer.cancel();
            audioTimer = null;
        }

        unRegisterEventBus();
        cancelRequest(TAG);
    }

    /**
     * Gathers the detail rows whose product id equals the tapped product's and shows them with
     * their count and totals, for example three pallets of 10, 12 and 8 pieces give 3 and 30.
     * Nothing is shown when there are no detail rows or none match.
     */
    public void toShowProductTps(CPSalesModel product){
        if (detailData == null || detailData.size() == 0) {
            return;
        }
        List<CPSalesDetailInfo> datas = new ArrayList<>();
        int tpCount = 0, qtyTotal = 0;
        double weightTotal = 0;
        CPSalesDetailInfo info;
        for (int i = 0; i < detailData.size(); i++) {
            info = detailData.get(i);
            if (info.getFproductid().equals(
                    product.getFproductid())) {
                tpCount++;
                // The cast truncates each row before adding, so quantities of 2.7 and 3.6 add up
                // to 5.
                qtyTotal += (int) info.getFqty_1();
                weightTotal += info.getFvalue_1();
                datas.add(info);
            }
        }
        if (datas.size() > 0) {
            YKCPWmsOutRfidProductTpAdapter adapter = new YKCPWmsOutRfidProductTpAdapter(this, isEdit, tpCount, qtyTotal, weightTotal);
            adapter.setData(datas);
            MaterialDialog sureButtonDg = new MaterialDialog.Builder(this)
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog,
                                            @NonNull DialogAction which) {

                        }
                    })
                    .adapter(adapter, new LinearLayoutManager(this))
                    .build();

            if (checkDialogCanShow()) {
                sureButtonDg.show();
            }
        }

    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void receiveRFID(EventModel model) {
        if(isFinishing() || model==null || isEdit){
            postEvent("cancelDisturb");
            return;
        }

        String modelName = model.getName();
        if (modelName.equals("Rfid")) {
            if (!isSuccess) {
                isSuccess = true;
                updateNavBar();
            }
            dealRFID((String) model.getObj());
        }else{
            postEvent("cancelDisturb");
        }
    }

    /**
     * Resolves a tag through the local pallet table, which toSyncTpData fills. Every exit that
     * does not reach queryGoodsByTp posts "cancelDisturb" itself, and queryGoodsByTp posts it on
     * each of its own exits.
     */
    public void dealRFID(String res) {

        List<TPInfo> infos = getTpInfoDao().queryBuilder()
                .where(TPInfoDao.Properties.Fnumber.eq(res))
                .build().list();

        // Anything but exactly one match, whether none or duplicates, is treated as an unbound tag
        // or unsynced pallet data and raises the looping alert.
        if(infos==null || infos.size()!=1){
            postEvent("cancelDisturb");
            toWTOutAlert("此标签未绑定或托盘资料未同步!");
            return;
        }

        TPInfo info = infos.get(0);
        // A container already among the first 20 detail rows is skipped without any sound or
        // message.
        if(contains(info.getFcontainerid())){
            postEvent("cancelDisturb");
            return;
        }

        if (stpId == null) {
            stpId = "";
        }
        // Only a container different from the last accepted one is processed, so holding a pallet
        // in front of the reader does not send repeat lookups. The new id is stored before the
        // request and cached under "rfidout" with 3600 as its expiry argument, so it survives the
        // screen being reopened.
        if (!info.getFcontainerid().equals(stpId)) {
            stpId = info.getFcontainerid();
            playOkAudio();

            queryGoodsByTp(res,"1",null);

            getACache().put(finalKey("rfidout"),stpId,3600);
        }else{
            postEvent("cancelDisturb");
        }
    }


    /**
     * res is the scanned tag or a typed pallet number. isErrShow is "1" for scans and "0" for
     * manual entry, is passed on to queryTpStore, and here only turns on the already-recorded
     * check. dg is the manual-entry dialog to close, or null for scans.
     */
    public void queryGoodsByTp(
            final String res,final String isErrShow,final MaterialDialog dg) {
        // Refuses while the order has no product rows. For scans it also refuses when stpId,
        // already set to the new container by dealRFID, is among the recent detail rows.
        if (data == null || data.size() == 0 ||
                ("1".equals(isErrShow) && contains(stpId))) {
            if(dg!=null){
                dg.dismiss();
            }
            showToast("出库单详情为空或此托盘已出库!");
            postEvent("cancelDisturb");
            return;
        }

        showProgressDialog("", false);

        appAction.queryTpStore(this,TAG,fid,res,fht,isErrShow,new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();

                if (dg != null) {
                    dg.dismiss();
                }

                List<CPSalesDetailInfo> batchs = JSONArray.parseArray(response, CPSalesDetailInfo.class);
                if(batchs==null || batchs.size()==0){
                    postEvent("cancelDisturb");
                    return;
                }

                // Only the first returned record is used; an empty or unparseable response ends
                // quietly after posting "cancelDisturb".
                CPSalesDetailInfo info= batchs.get(0);

                info.setFparentid(fid);
                CPSalesModel mSm;
                // The per-piece weight is derived from the returned total, for example 250 kg over
                // 10 pieces gives 25; under double division a zero quantity gives Infinity or NaN
                // here.
                info.setFweight(info.getFvalue_1() / info.getFqty_1());
                info.setFtime(YKUtils.formatTime("HH:mm:ss"));

                // findCorrespondSM first clears every row's current flag, so only the matched row
                // is highlighted. That row's shipped count grows by the pallet's pieces and its
                // shipped weight is recomputed from its own fweight, for example 4 + 6 = 10 pieces
                // times 25 gives 250.
                if ((mSm = findCorrespondSM(info)) != null) {
                    info.setFsimplename(mSm.getFsimplename().length()==0?info.getFbrandname() + "," + info.getFproductname():
                            info.getFbrandname() + "," + mSm.getFsimplename());
                    info.setExtravalue3("1");

                    mSm.setCurrent(true);
                    mSm.setFqty_2(mSm.getFqty_2() + info.getFqty_1());
                    mSm.setFvalue_2(mSm.getFqty_2() * mSm.getFweight());

                    adapter.setData(data);
                    adapter.notifyDataSetChanged();

                    refreshHz();
                } else {
                    // 找不到还是要播放
                    info.setFsimplename(info.getFbrandname() + "," + info.getFproductname());
                    info.setExtravalue3("0");

                    toNoContainAlert(info);
                }

                // Speech and the new detail row happen whether or not the product belongs to the
                // order, so an unmatched pallet is still announced and listed, with its
                // extravalue3 set to "0".
                speakOut(info);

                addAndRefreshDetail(info);
                postEvent("cancelDisturb");
            }

            @Override
            public void onFail(Context context, String msg) {
                // The error text is shown as given, or a default when blank. A message containing
                // the pallet-not-found phrase raises the looping alert; any other failure clears
                // stpId in memory and in the cache, so scanning the same pallet again is retried.
                super.onFail(context, msg);
                dismissDialog();
                showLongToast(StringUtils.isBlank(msg)?"新增流水出错!":msg);


                if (dg != null) {
                    dg.dismiss();
                }
                if(!StringUtils.isBlank(msg) && msg.contains("未查到托盘")){
                    toWTOutAlert(msg);
                }else{
                    stpId = "";
                    getACache().put(finalKey("rfidout"),stpId,3600);
                }
                postEvent("cancelDisturb");
            }
        });
    }


    /**
     * Matches on container id against at most the first 20 detail rows, the head of the list where
     * new rows are inserted; a container that appears only further down is reported as absent. An
     * empty or null list gives false.
     */
    public boolean contains(String tid) {
        if (detailData == null || detailData.size() == 0) {
            return false;
        }
        if (detailData.size() <= 20) {
            for (int i = 0; i < detailData.size(); i++) {
                if (detailData.get(i).getFcontainerid().equals(tid)) {
                    return true;
                }
            }
        } else {
            for (int i = 0; i < 20; i++) {
                if (detailData.get(i).getFcontainerid().equals(tid)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The dialog cannot be dismissed by back or an outside tap. Showing it sets canPlay and starts
     * the shared timer, so the error sound repeats every second until OK is pressed.
     */
    public void toNoContainAlert(CPSalesDetailInfo info) {
        if (noalertDg != null && noalertDg.isShowing()) {
            return;
        }

        noalertDg = new MaterialDialog.Builder(this)
                .title("提示")
                .content(info.getFbrandname() + "-" + info.getFproductname() + "并不包含在出库单中!")
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();
                        canPlay = false;
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            noalertDg.show();
            canPlay = true;
            playAlert();
        }
    }

    /**
     * Shares the same looping sound as toNoContainAlert through canPlay; it is raised for unbound
     * tags and for pallets the server cannot find.
     */
    public void toWTOutAlert(String err) {
        if (wtalertDg != null && wtalertDg.isShowing()) {
            return;
        }

        wtalertDg = new MaterialDialog.Builder(this)
                .title("提示")
                .content("扫描异常,"+err)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();
                        canPlay = false;
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            wtalertDg.show();
            canPlay = true;
            playAlert();
        }
    }

    /**
     * First half of the reload chain. On success it replaces data, fills the header and shows the
     * bottom bar only when rows exist, keeps the refresh spinner running and hands over to
     * queryOutDetails, which stops it. On failure the chain ends here.
     */
    public void querySalesDetails() {
        showDialog();
        appAction.queryNewSalesoutInfoDetail(this,TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                data = JSONArray.parseArray(response, CPSalesModel.class);
                if (data == null) {
                    data = new ArrayList<>();
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();

                if(data!=null && data.size()>0){
                    setTopView();
                    botView.setVisibility(View.VISIBLE);
                }
                startRefresh(refreshlayout);
                queryOutDetails();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Needs data loaded, both to skip the request for an order with no rows and because each
     * detail row is matched against data. Every returned row gets its parent id, a derived
     * per-piece weight, a short name and an extravalue3 of "1" or "0" depending on the match.
     */
    public void queryOutDetails() {
        if (data == null || data.size() == 0) {
            stopRefresh(refreshlayout);
            return;
        }
        appAction.queryCPOutDetails(this,TAG,fid, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                stopRefresh(refreshlayout);
                detailData = JSONArray.parseArray(response, CPSalesDetailInfo.class);
                if (detailData == null) {
                    detailData = new ArrayList<>();
                }

                CPSalesModel tmpCm;
                for (CPSalesDetailInfo cm : detailData) {
                    cm.setFparentid(fid);
                    cm.setFweight(cm.getFvalue_1() / cm.getFqty_1());
                    if ((tmpCm = findCorrespondSM(cm)) != null) {
                        cm.setFsimplename(tmpCm.getFsimplename().length()==0?cm.getFbrandname() + "," + cm.getFproductname():
                                cm.getFbrandname() + "," + tmpCm.getFsimplename());
                        cm.setExtravalue3("1");
                    } else {
                        // 找不到还是要播放
                        cm.setFsimplename(cm.getFbrandname() + "," + cm.getFproductname());
                        cm.setExtravalue3("0");
                    }
                }
                refreshDetail();
            }

            @Override
            public void onFail(Context context, String msg) {
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }


    /**
     * Request 20903 sends no parameters; each returned fname/fid pair becomes a name/value
     * CodeModel. An empty or unparseable reply still replaces brands with an empty list, and the
     * result is written to the cache that initData reads on the next visit.
     */
    public void queryBrand() {
        appAction.requestData(this, TAG, "20903",
                null, new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        List<CodeModel> lists = JSONArray.parseArray(response,
                                CodeModel.class);
                        if (lists != null && lists.size() != 0) {
                            brands = new ArrayList<>();
                            CodeModel model;
                            for (int i = 0; i < lists.size(); i++) {
                                model = new CodeModel();
                                model.setName(lists.get(i).getFname());
                                model.setValue(lists.get(i).getFid());
                                brands.add(model);
                            }
                        } else {
                            brands = new ArrayList<>();
                        }

                        getACache().put(finalKey("brands"),(Serializable)brands);
                    }

                    @Override
                    public void onFail(Context context, String msg) {
                        showInnerToast(msg);
                        super.onFail(context, msg);
                    }
                });
    }

    /**
     * Puts the new row first and then applies the same editability rule as refreshDetail: with
     * seven rows, indices 0 to 4 stay editable and 5 and 6 are locked.
     */
    public void addAndRefreshDetail(CPSalesDetailInfo info){
        if(detailData==null){
            detailData = new ArrayList<>();
        }
        detailData.add(0,info);

        if(detailData.size()<=5){
            for (CPSalesDetailInfo cm : detailData) {
                cm.setIsUnEdit(false);
            }
        }else{
            for (int i=0; i<detailData.size(); i++) {
                detailData.get(i).setIsUnEdit(i>4);
            }
        }

        detailAdapter.setData(detailData);
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * Five rows or fewer are all editable; beyond that only the first five are, since setIsUnEdit
     * is true for every index above 4.
     */
    public void refreshDetail() {
        if(detailData==null){
            detailData = new ArrayList<>();
        }

        if(detailData.size()<=5){
            for (CPSalesDetailInfo cm : detailData) {
                cm.setIsUnEdit(false);
            }
        }else{
            for (int i=0; i<detailData.size(); i++) {
                detailData.get(i).setIsUnEdit(i>4);
            }
        }

        detailAdapter.setData(detailData);
        detailAdapter.notifyDataSetChanged();
    }


    /**
     * Clears the current flag on every product row before searching, even when nothing matches,
     * then returns the first row with an equal product id, or null. Callers that highlight a row
     * depend on that clearing.
     */
    public CPSalesModel findCorrespondSM(CPSalesDetailInfo info) {
        if (data == null || data.size() == 0) {
            return null;
        }

        CPSalesModel mSm;
        for (int i = 0; i < data.size(); i++) {
            (mSm = data.get(i)).setCurrent(false);
        }
        for (int i = 0; i < data.size(); i++) {
            mSm = data.get(i);
            if (mSm.getFproductid().equals(
                    info.getFproductid())) {
                return mSm;
            }
        }
        return null;
    }


    /**
     * After confirmation, fetches the full pallet list and replaces the local table: deleteAll
     * followed by a single-transaction insert. An empty or unparseable reply leaves the existing
     * table untouched.
     */
    public void toSyncTpData() {
        MaterialDialog sureButtonDg = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要同步托盘资料吗?")
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();

                        showProgressDialog("", false);
                        appAction.queryRFIDLists(YKCPWmsOutRFIDDetailsActivity.this,TAG, new NetworkCallback() {
                            @Override
                            public void onSuccess(String response) {
                                dismissDialog();
                                List<TPInfo> lists = JSONArray.parseArray(response,
                                        TPInfo.class);
                                if (lists == null || lists.size() == 0) {
                                    dismissDialog();
                                    return;
                                }
                                getTpInfoDao().deleteAll();
                                getTpInfoDao().insertInTx(lists);
                                dismissDialog();
                                showLongToast("同步托盘资料成功!");
                            }

                            @Override
                            public void onFail(Context context, String msg) {
                                dismissDialog();
                                showInnerToast(msg);
                                super.onFail(context, msg);
                            }
                        });
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            sureButtonDg.show();
        }
    }

    /**
     * Hands printing off as an event whose payload is a two-element list, the header model
     * followed by the product rows; nothing is posted when either is missing.
     */
    public void toPrintOutOrder() {
        if(salesInfoModel==null || data==null){
            return;
        }
        List<Object> datas = new ArrayList<>();
        datas.add(salesInfoModel);
        datas.add(data);
        postEvent(datas);
    }

    /**
     * The dialog stays open after OK because autoDismiss is off. A number accepted by checkTp goes
     * to queryGoodsByTp in manual mode ("0"), which closes the dialog when it finishes; a rejected
     * one clears the field.
     */
    public void toAddNew() {
        MaterialDialog sureButtonDg = new MaterialDialog.Builder(this)
                .title("请输入托盘号")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .input("1001-9998之间", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                }).inputType(InputType.TYPE_CLASS_NUMBER)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {

                        final String tp = dialog.getInputEditText().getText().toString().trim();
                        if (checkTp(tp)) {
                            queryGoodsByTp(tp,"0",dialog);
                        } else {
                            showToast("托盘不合法!");
                            dialog.getInputEditText().setText("");
                        }

                    }
                })
                .build();

        if (checkDialogCanShow()) {
            sureButtonDg.show();
        }
    }

    /**
     * Records pieces shipped without a pallet for one product row. The piece count must be above
     * zero, a brand must be checked, and the product must have a positive per-piece weight, since
     * that weight sets the reported weight.
     */
    public void toWTOut(final CPSalesModel salesInfo) {
        MaterialDialog sureButtonDg = new MaterialDialog.Builder(this)
                .title("新增无托出库")
                .autoDismiss(false)
                .customView(R.layout.rfid_wt_out_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        View vv = dialog.getCustomView();
                        EditText outEt = vv.findViewById(R.id.outEt);
                        int ck = YKUtils.formatToInt(outEt.getText().toString().trim());
                        if (ck <= 0) {
                            showToast("出库件数必须大于0!");
                            outEt.setText("");
                            return;
                        }

                        FlowRadioGroup brandRg = vv.findViewById(R.id.brandRg);
                        int brandIndex = brandRg.getCheckedRadioButtonId();
                        if (brandIndex == -1) {
                            showToast("请先选中一个品牌!");
                            return;
                        }
                        if (salesInfo.getFweight() <= 0) {
                            showLongToast("请先去(公司设置-物料设置)下设置件重!");
                            return;
                        }


                        // The checked RadioButton id is an index into brands, because the buttons
                        // below are given their list positions as ids.
                        CodeModel brandModel = brands.get(brandIndex);

                        Map<String, String> params = new HashMap<>();
                        params.put("fparentid", fid);
                        params.put("fproductid", salesInfo.getFproductid());
                        params.put("fproductname", salesInfo.getFproductname());
                        params.put("fbrand", brandModel.getValue());
                        params.put("fbrandname", brandModel.getName());
                        params.put("fqty_1", ck + "");
                        // The weight sent is pieces times the product's per-piece weight, for
                        // example 12 pieces at 25 gives 300.
                        params.put("fvalue_1", ck * salesInfo.getFweight() + "");

                        toAddWTOut(dialog, params, salesInfo);
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            sureButtonDg.show();
            // The custom view is filled after show; each brand becomes a RadioButton whose id is
            // its index. The row's own brand is preselected by name, or the first brand when the
            // row has none.
            View vv = sureButtonDg.getCustomView();
            ((TextView) vv.findViewById(R.id.productTv))
                    .setText(salesInfo.getFproductname());
            FlowRadioGroup brandRg = vv.findViewById(R.id.brandRg);

            if (brands == null) {
                brands = new ArrayList<>();
            }

            CodeModel brandModel;
            RadioButton child;
            for (int i = 0; i < brands.size(); i++) {
                brandModel = brands.get(i);
                child = new RadioButton(this);
                child.setText(brandModel.getName());
                child.setId(i);
                RadioGroup.LayoutParams lp =
                        new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = YKUtils.dip2px(10);
                brandRg.addView(child, lp);
                if(salesInfo.getFbrandname().length()!=0){
                    if(brandModel.getName().equals(salesInfo.getFbrandname())){
                        child.setChecked(true);
                    }
                }else{
                    if (i==0) {
                        child.setChecked(true);
                    }
                }
            }

            // When no button ended up checked, because the row's brand is missing from brands,
            // that brand is appended to brands and selected, so the id-to-index mapping still
            // holds.
            if(brandRg.getCheckedRadioButtonId()==-1){
                brandModel = new CodeModel();
                brandModel.setName(salesInfo.getFbrandname());
                brandModel.setValue(salesInfo.getFbrand());
                brands.add(brandModel);
                child = new RadioButton(this);
                child.setText(brandModel.getName());
                child.setId(brands.size()-1);
                RadioGroup.LayoutParams lp =
                        new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = YKUtils.dip2px(10);
                brandRg.addView(child, lp);
                child.setChecked(true);
            }

            showKeyBoard((EditText) vv.findViewById(R.id.outEt));
        }
    }


    /**
     * On success it builds the new detail row locally from the sent parameters, with the returned
     * body as its id and "9999" as its container name, updates and highlights the product row,
     * announces it and lists it. A full reload then follows unless a refresh is already running.
     */
    public void toAddWTOut(final MaterialDialog dialog, final Map<String, String> params,final CPSalesModel sm) {
        showDialog();
        appAction.addWTOut(this,TAG, params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();


                CPSalesDetailInfo info = new CPSalesDetailInfo();
                info.setExtravalue3("1");
                info.setFid(response);
                info.setFparentid(fid);
                info.setFproductname(params.get("fproductname"));
                info.setFproductid(params.get("fproductid"));
                info.setFbrandname(params.get("fbrandname"));
                info.setFbrand(params.get("fbrand"));
                info.setFcontainername("9999");
                info.setFweight(sm.getFweight());
                info.setFqty_1(YKUtils.formatToDouble(params.get("fqty_1")));
                info.setFvalue_1(YKUtils.formatToDouble(params.get("fvalue_1")));
                info.setFqty_2(YKUtils.formatToDouble(params.get("fqty_2")));
                info.setFvalue_2(YKUtils.formatToDouble(params.get("fvalue_2")));
                info.setFtime(YKUtils.formatTime("HH:mm:ss"));
                info.setFsimplename(sm.getFsimplename().length()==0?info.getFbrandname() + "," + info.getFproductname():
                        info.getFbrandname() + "," + sm.getFsimplename());

                // Clears every row's current flag so that only the updated product row is
                // highlighted; this path does not go through findCorrespondSM.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCurrent(false);
                }

                sm.setCurrent(true);
                sm.setFqty_2(sm.getFqty_2() + info.getFqty_1());
                // Shipped weight is recomputed from the new shipped count, for example 10 + 12 =
                // 22 pieces at 25 gives 550.
                sm.setFvalue_2(sm.getFqty_2() * sm.getFweight());
                adapter.setData(data);
                adapter.notifyDataSetChanged();

                refreshHz();

                speakOut(info);

                addAndRefreshDetail(info);

                if(!refreshlayout.isRefreshing()){
                    startRefresh(refreshlayout);
                    querySalesDetails();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }


    /**
     * Rows whose container name is "9999" or empty get a simple piece-count dialog and are saved
     * by toEditWT. Pallet rows get a custom dialog where product, brand, outbound count and
     * remaining count can all change, saved by toEditYT. In both cases the row's current fqty_1 is
     * passed on so the product total can be adjusted by the difference.
     */
    public void toEdit(final CPSalesDetailInfo cm) {
        if(cm.getFcontainername().equals("9999") || cm.getFcontainername().length()==0){
            MaterialDialog sureButtonDg = new MaterialDialog.Builder(this)
                    .title("修改" + cm.getFbrandname() + "," + cm.getFproductname()+"-无托出库"+"("+cm.getFtime()+")")
                    .autoDismiss(false)
                    .cancelable(false)
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .input("修改出库件数", String.format("%.0f", cm.getFqty_1()), true, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {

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
                            final EditText etEdittext = dialog.getInputEditText();
                            toEditWT(cm,YKUtils.formatToInt(etEdittext.getText().toString().trim()), cm.getFqty_1(), dialog);
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                sureButtonDg.show();
            }
            return;
        }

        MaterialDialog sureButtonDg = new MaterialDialog.Builder(this)
                .title("修改" + cm.getFbrandname() + "," + cm.getFproductname()+"-托盘"+cm.getFcontainername()+"("+cm.getFtime()+")")
                .autoDismiss(false)
                .customView(R.layout.rfid_out_edit_yt_view, true)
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
                        View vv = dialog.getCustomView();
                        EditText ckEt = vv.findViewById(R.id.ckEt);
                        EditText kcEt = vv.findViewById(R.id.syEt);

                        FlowRadioGroup brandRg = vv.findViewById(R.id.brandRg);
                        int brandIndex = brandRg.getCheckedRadioButtonId();
                        if (brandIndex == -1) {
                            showToast("请先选中一个品牌!");
                            return;
                        }
                        // As in toWTOut, the checked RadioButton id is an index into brands.
                        CodeModel brandModel = brands.get(brandIndex);

                        // The product comes from whichever pdata entry is flagged as selected; if
                        // none is, OK does nothing and the dialog stays open.
                        CPSalesModel selIm = null;
                        for (int i = 0; i < pdata.size(); i++) {
                            if (pdata.get(i).isSelect()) {
                                selIm = pdata.get(i);
                                break;
                            }
                        }
                        if (selIm == null) {
                            return;
                        }


                        int tck = YKUtils.formatToInt(ckEt.getText().toString().trim());
                        int tsy = YKUtils.formatToInt(kcEt.getText().toString().trim());

                        toEditYT(cm,tck, tsy,cm.getFqty_1(), selIm, brandModel, dialog);
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            // The dialog views are prepared before the dialog is shown further down; both blocks
            // check checkDialogCanShow.
            View vv = sureButtonDg.getCustomView();
            final RecyclerView mRv = vv.findViewById(R.id.mRv);
            final EditText ckEt = vv.findViewById(R.id.ckEt);
            final EditText kcEt = vv.findViewById(R.id.syEt);
            final FlowRadioGroup brandRg = vv.findViewById(R.id.brandRg);

            ckEt.setText(String.format("%.0f", cm.getFqty_1()));
            kcEt.setText(String.format("%.0f", cm.getFqty_2()));

            // Clears the select flag on every product row, then selects the row whose product
            // matches the edited detail.
            pdata = new ArrayList<>();
            for (CPSalesModel sm : data) {
                sm.setSelect(false);
                pdata.add(sm);
            }
            boolean ones = false;
            for (int i = 0; i < pdata.size(); i++) {
                if (pdata.get(i).getFproductid().equals(cm.getFproductid())) {
                    pdata.get(i).setSelect(true);
                    ones = true;
                    break;
                }
            }
            // When the product is not part of the order, a row built from the detail is put first,
            // as long as its product id is not empty, and index 0 is selected either way.
            if (!ones) {
                if(cm.getFproductid().length()>0){
                    CPSalesModel ckim = new CPSalesModel();
                    ckim.setFproductid(cm.getFproductid());
                    ckim.setFproductname(cm.getFproductname());
                    ckim.setFbrand(cm.getFbrand());
                    ckim.setFbrandname(cm.getFbrandname());
                    ckim.setFsimplename(cm.getFsimplename());
                    ckim.setFweight(cm.getFweight());
                    pdata.add(0, ckim);
                }


                pdata.get(0).setSelect(true);
            }


            mRv.setLayoutManager(new LinearLayoutManager(this));
            final YKCPWmsEditTPProductAdapter ckAdapter = new YKCPWmsEditTPProductAdapter(this, pdata);
            mRv.setAdapter(ckAdapter);

            // Picking another product moves the single selection and, when that product has a
            // brand name, checks the brand button with the same name, found by index in brands.
            ckAdapter.setTpListener(new RLListenner() {
                @Override
                public void clicked(Object item) {
                    CPSalesModel tmpmp = (CPSalesModel) item;
                    for (CPSalesModel mm : pdata) {
                        mm.setSelect(false);
                    }
                    tmpmp.setSelect(true);
                    ckAdapter.notifyDataSetChanged();

                    if(tmpmp.getFbrandname().length()>0){
                        for(int i=0;i<brands.size();i++){
                            if(brands.get(i).getName().equals(tmpmp.getFbrandname())){
                                brandRg.check(i);
                                break;
                            }
                        }
                    }

                }
            });


            // Builds the brand buttons the same way toWTOut does, preselecting the detail row's
            // brand, or the first brand when it has none, and appending the brand when no button
            // matches.
            if (brands == null) {
                brands = new ArrayList<>();
            }
            CodeModel brandModel;

            RadioButton child;
            for (int i = 0; i < brands.size(); i++) {
                brandModel = brands.get(i);
                child = new RadioButton(this);
                child.setText(brandModel.getName());
                child.setId(i);
                RadioGroup.LayoutParams lp =
                        new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = YKUtils.dip2px(10);
                brandRg.addView(child, lp);
                if(cm.getFbrandname().length()!=0){
                    if(brandModel.getName().equals(cm.getFbrandname())){
                        child.setChecked(true);
                    }
                }else{
                    if (i==0) {
                        child.setChecked(true);
                    }
                }
            }

            if(brandRg.getCheckedRadioButtonId()==-1){
                brandModel = new CodeModel();
                brandModel.setName(cm.getFbrandname());
                brandModel.setValue(cm.getFbrand());
                brands.add(brandModel);
                child = new RadioButton(this);
                child.setText(brandModel.getName());
                child.setId(brands.size()-1);
                RadioGroup.LayoutParams lp =
                        new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = YKUtils.dip2px(10);
                brandRg.addView(child, lp);
                child.setChecked(true);
            }

            showKeyBoard(ckEt);
        }

        if (checkDialogCanShow()) {
            sureButtonDg.show();
        }

    }


    /**
     * Sends the new product, brand, outbound and remaining counts, with weights from the chosen
     * product's per-piece weight. On success the local row is updated, and the matching product
     * row's shipped count moves by the difference: shipped 10, row was 6, edited to 4 gives 10 - 6
     * + 4 = 8.
     */
    public void toEditYT(final CPSalesDetailInfo cm,final int tck,final int tsy,final double fpreqty_1,final CPSalesModel selIm, final CodeModel brandModel, final MaterialDialog dialog) {

        Map<String,String> params = new HashMap<>();
        params.put("fid",cm.getFid());
        params.put("fproductid",selIm.getFproductid());
        params.put("fbrand",brandModel.getValue());
        params.put("fqty_1",tck+"");
        params.put("fvalue_1",tck*selIm.getFweight()+"");
        params.put("fqty_2",tsy+"");
        params.put("fvalue_2",tsy*selIm.getFweight()+"");

        showDialog();
        appAction.modifyCPOut(this,TAG,params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();
                showToast("修改成功!");

                cm.setFproductid(selIm.getFproductid());
                cm.setFproductname(selIm.getFproductname());

                cm.setFbrandname(brandModel.getName());
                cm.setFbrand(brandModel.getValue());
                cm.setFsimplename(selIm.getFsimplename().length()==0?cm.getFbrandname() + "," + cm.getFproductname():
                        cm.getFbrandname() + "," + selIm.getFsimplename());

                cm.setFqty_1(tck);
                cm.setFvalue_1(cm.getFweight() * cm.getFqty_1());
                cm.setFqty_2(tsy);
                cm.setFvalue_2(cm.getFweight() * cm.getFqty_2());

                // A count of zero or less removes the row from the list. The product total is
                // still adjusted afterwards, so the whole old count is taken off, for example 10 -
                // 6 + 0 = 4.
                if (tck <= 0) {
                    detailData.remove(cm);
                }
                CPSalesModel mSm;
                if ((mSm = findCorrespondSM(cm)) != null) {
                    cm.setExtravalue3("1");
                    mSm.setFqty_2(mSm.getFqty_2() - fpreqty_1 + cm.getFqty_1());
                    mSm.setFvalue_2(mSm.getFqty_2() * mSm.getFweight());
                } else {
                    cm.setExtravalue3("0");
                }

                speakOut(cm);

                refreshDetail();

                // The refresh that follows replaces the locally adjusted product rows with the
                // server's values; here the product list and header are not redrawn before that.
                if(!refreshlayout.isRefreshing()){
                    startRefresh(refreshlayout);
                    querySalesDetails();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }


    /**
     * Pallet-less variant: only the outbound count changes, the remaining count and weight are
     * sent as 0, and the weight follows the row's own per-piece weight. Success applies the same
     * remove-on-zero and difference rules as toEditYT and also redraws the product list and totals
     * at once.
     */
    public void toEditWT(final CPSalesDetailInfo cm,final int tck,final double fpreqty_1, final MaterialDialog dialog) {

        Map<String,String> params = new HashMap<>();
        params.put("fid",cm.getFid());
        params.put("fproductid",cm.getFproductid());
        params.put("fqty_1",tck+"");
        params.put("fvalue_1",tck*cm.getFweight()+"");
        params.put("fqty_2","0");
        params.put("fvalue_2","0");

        showDialog();
        appAction.modifyCPOut(this,TAG,params, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                dialog.dismiss();
                showToast("修改成功!");


                cm.setFqty_1(tck);
                cm.setFvalue_1(cm.getFweight() * cm.getFqty_1());

                if (tck <= 0) {
                    detailData.remove(cm);
                }
                CPSalesModel mSm;
                if ((mSm = findCorrespondSM(cm)) != null) {
                    cm.setExtravalue3("1");
                    mSm.setFqty_2(mSm.getFqty_2()-fpreqty_1+cm.getFqty_1());
                    mSm.setFvalue_2(mSm.getFqty_2() * mSm.getFweight());
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();

                    refreshHz();
                }else{
                    cm.setExtravalue3("0");
                }


                speakOut(cm);

                refreshDetail();

                if(!refreshlayout.isRefreshing()){
                    startRefresh(refreshlayout);
                    querySalesDetails();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }
}
