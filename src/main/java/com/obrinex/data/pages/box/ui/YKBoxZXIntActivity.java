/*
 * Runs a machine-side stock-in screen. Schedules for the chosen machine fill the left list and
 * stock-in entries fill the right; both are fetched through appAction and refreshed by
 * long-running CountDownTimers. RFID tag reads arrive in messageNotificationReceivedHandle, which
 * counts reads per TID. When one TID reaches the threshold, receivedTid runs on the UI thread: it
 * maps the TID to a pallet in the local table, posts an entry for the first schedule, then prints
 * a label, speaks it and shows a self-closing dialog. The shared isDisturb flag, raised by
 * pauseState and lowered by resumeState, makes timers and tag reads stand aside while a dialog or
 * request is open.
 */
package com.obrinex.data.pages.box.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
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
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.baidu.tts.tools.SharedPreferencesUtils;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.DragItemTouchHelperCallBack;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.libs.baidutts.control.MySyntherizer;
import com.obrinex.data.libs.baidutts.util.OfflineResource;
import com.obrinex.data.pages.box.adapter.YKBoxZXIntPlanAdapter;
import com.obrinex.data.pages.box.adapter.YKBoxZXIntPlanDetailAdapter;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.MachineModel;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.box.bean.TPInfoModel;
import com.obrinex.data.pages.box.bean.TPInfoModelDao;
import com.obrinex.data.pages.box.bean.ZXIntDetailModel;
import com.obrinex.data.pages.box.bean.ZXPlanModel;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.DevBeep;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.utils.usb.LabelUtils;
import com.obrinex.data.utils.usb.PrinterFinderCallback;
import com.obrinex.data.utils.usb.SendCallback;
import com.obrinex.data.utils.usb.UsbPrint;
import com.obrinex.data.utils.usb.UsbPrinter;
import com.obrinex.data.utils.usb.UsbPrinterFinder;
import com.qr.QiRuiCommand;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ixrivan.javaapi.core.BaseReader;
import ixrivan.javaapi.core.IMessageNotification;
import ixrivan.javaapi.core.Util;
import ixrivan.javaapi.handle.IMessageNotificationReceivedHandle;
import ixrivan.javaapi.protocol.IRP1.PowerOff;
import ixrivan.javaapi.protocol.IRP1.RXD_TagData;
import ixrivan.javaapi.protocol.IRP1.ReadTag;
import ixrivan.javaapi.protocol.IRP1.Reader;
import ixrivan.javaapi.protocol.IRP1.SysConfig_800;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 粘箱入库
 */
public class YKBoxZXIntActivity extends BaseActivity implements IMessageNotificationReceivedHandle {

    /**
     * Request code for the upload list screen opened by toEas. onActivityResult lifts the pause
     * only when that screen returns RESULT_OK.
     */
    static final int REQ_EAS = 21;
    /**
     * Request code for the finished-schedule search opened by toFinishedLists. The schedule it
     * returns in the extra "sh" is handed to toRevokeWCPlan.
     */
    static final int REQ_SEARCH_SCHEDULE = 22;

    // 语音合成参数
    private static final String appId = "YOUR_APP_ID";
    private static final String appKey = "YOUR_APP_KEY";
    private static final String secretKey = "YOUR_SECRET_KEY";

    /**
     * TTS 播放
     */
    MySyntherizer synthesizer;
    TtsMode ttsMode = TtsMode.MIX;
    /**
     * The offline voice type is what getParams_2 passes to createOfflineResource to get the text
     * and model file names.
     */
    String offlineVoice = "M";
    /**
     * isInitTTS keeps onStart from starting speech setup more than once. isSyntherInited turns
     * true only when the "syntheInited" event arrives, and finish refuses to close an RFID screen
     * until then.
     */
    boolean isInitTTS, isSyntherInited;

    /**
     * A new instance is created on every connect: a TCP client when isNetConnectType is true,
     * RS232 otherwise. This screen is added to its notification handlers only after connect
     * succeeds.
     */
    Reader reader;    //读写器对象
    /**
     * isRFIDDevice gates speech setup, connecting and the exit sequence. isConnect is set to true
     * before each connect attempt and nothing in this class clears it, so auto and manual connects
     * each run once per instance. isDisturb is the pause flag: while true, timer refreshes are
     * skipped and tag reads are dropped.
     */
    boolean isRFIDDevice, isConnect, isDisturb;
    /**
     * Number of reads one TID needs before it counts as scanned. It is loaded from cache key
     * "zxintyz" with 30 as the fallback, and it is replaced from the power dialog.
     */
    int threshold; // 扫描次数阈值
    /**
     * toSetConnect stores one of these and blanks the other. When both are blank, fetching stops
     * with a toast and tag reads are ignored.
     */
    String RFID_URL, RFID_SERIAL;//tcp，com端口号
    /**
     * Read count per TID since the last reset, where null means empty. It is dropped when the
     * current tag is read again, when a tag is accepted, after a power change and on resetScan.
     */
    Map<String, Integer> rmaps;// 记录扫描的tid

    //扫描成功timer
    CountDownTimer scanTimer;
    /**
     * Tick period in ms for the scan dialog countdown and for the alert timer, so the error sound
     * repeats once per second.
     */
    long scanTime = 1000;
    /**
     * Seconds left before the scan dialog closes itself. scanTimer counts it down, and the
     * dialog's dismiss listener puts it back to 25.
     */
    int maxShow = 25;
    /**
     * Set while an edit request sent from a dialog is in flight. scanTimer skips its countdown
     * during that time, so the scan dialog is not closed under the request.
     */
    boolean isShowPause;

    /**
     * Every request is sent with this tag, so onDestroy can cancel all pending ones with
     * cancelRequest(TAG).
     */
    private static final String TAG = YKBoxZXIntActivity.class.getSimpleName(); // 网络请求tag

    /**
     * Period of the plan and entry auto refresh: 60 * 60 * 1000 = 3,600,000 ms.
     */
    long refTime = 60 * 60 * 1000;//1个小时
    /**
     * Ticks once per refTime; its total length makes it act as a repeating timer for the life of
     * the screen.
     */
    CountDownTimer refTimer;

    long refTime1 = 5 * 60 * 1000;//5分钟
    CountDownTimer refTimer1;// 用于刷新库位和未分配排程数据

    /**
     * Hex TID of the last accepted tag. Further reads of this TID are ignored. It survives
     * restarts through cache key "zxinttid", and resetScan or a power change clears it.
     */
    String tid;
    @BindView(R.id.bglayout)
    ConstraintLayout bglayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.listBtn)
    ImageButton listBtn;
    @BindView(R.id.statusImgView)
    ImageView statusImgView;
    @BindView(R.id.mRv1)
    RecyclerView mRv1;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.machineBtn)
    Button machineBtn;
    @BindView(R.id.mRv2)
    RecyclerView mRv2;

    /**
     * Restored from cache key "zxintmm" in initData and replaced by toSelMachine. While it is
     * null, fetchData stops with a toast and the tag handler returns early.
     */
    MachineModel mm;

    /**
     * Plans in server order. Index 0 is the plan that automatic entries are posted against, the
     * only one toDealPlan lets be ended, and the one changeSort checks after a drag. It stays null
     * until the first plan request returns.
     */
    List<ZXPlanModel> leftData;
    YKBoxZXIntPlanAdapter leftAdapter;
    /**
     * Stock-in entries for the machine. Index 0 is treated as the newest entry, and isUnScanned
     * and containsTp look only at the first three.
     */
    List<ZXIntDetailModel> rightData;
    YKBoxZXIntPlanDetailAdapter rightAdapter;

    /**
     * Set only by the leave button of the upload prompt. Until then, finish on an RFID device
     * shows that prompt instead of closing.
     */
    boolean canFinish;
    /**
     * While true, the alert timer plays the error sound on every tick. Only scannedFailure turns
     * it on, and either of that dialog's buttons turns it off.
     */
    boolean canPlay;//当前activity是否可以播放错误音

    CountDownTimer alertTimer;
    /**
     * Unassigned schedules from request 21440. Their count drives the badge on listBtn, and
     * toLists offers them for reassignment.
     */
    List<ZXPlanModel> wdata;// 未完成排程
    QBadgeView badgeView;

    private UsbPrinterFinder printerFinder; //打印机连接设备查找工具
    private UsbPrint usbPrint; //打印指令发送类
    /**
     * Printers reported by the finder's onFinished. printIntDetails always uses the first one and
     * refuses to print when the list is null or empty.
     */
    private List<UsbPrinter> conusbPrinters;

    /**
     * Fetches the DAO from mDaoSession on first use and reuses it on later calls.
     */
    public TPInfoModelDao getTpInfoModelDao() {
        if (tpInfoModelDao == null) {
            tpInfoModelDao = mDaoSession.getTPInfoModelDao();
        }
        return tpInfoModelDao;
    }

    TPInfoModelDao tpInfoModelDao;


    /**
     * A long press on the title opens the reader address dialog. Returning true consumes the long
     * press, so the title's click handler does not also run for it.
     */
    @OnLongClick({R.id.titleTv})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.titleTv:
                toSetConnect();
                break;

            default:
                break;
        }
        return true;
    }


    /**
     * One click handler for all toolbar buttons. Add, list and sync each open their own flow; the
     * title tap shows the reader address and starts a manual connect for managers only.
     */
    @OnClick({R.id.addBtn, R.id.statusImgView, R.id.titleTv, R.id.backBtn, R.id.tpSyncBtn, R.id.searchBtn, R.id.listBtn, R.id.machineBtn, R.id.powerView, R.id.toEasBtn,R.id.addBtn1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addBtn:
                toAddTp(null);
                break;
            case R.id.addBtn1:
                toAddNoTp();
                break;
            case R.id.searchBtn:
                toFinishedLists();
                break;
            case R.id.listBtn:
                toLists();
                break;
            case R.id.tpSyncBtn:
                toSyncTp();
                break;
            case R.id.toEasBtn:
                toEas();
                break;
            case R.id.machineBtn:
                toSelMachine();
                break;
            case R.id.powerView:
                toSetPower();
                break;
            case R.id.statusImgView:
                showLongToast("已重置扫描!");
                // Clears the counts, the current TID and its cached copy, so the same tag can be
                // accepted again. It also lifts the pause at once.
                resetScan();
                break;
            case R.id.titleTv:
                // Shows the serial spec when no network address is set, and the network address
                // otherwise.
                showLongToast(StringUtils.isBlank(RFID_URL) ? RFID_SERIAL : RFID_URL);
                // isConnect is raised before connecting, so a second tap does not start another
                // attempt.
                if (canHandConnect()) {
                    isConnect = true;
                    connect();
                }
                break;
            case R.id.backBtn:
                finish();
                break;
        }
    }


    /**
     * Setup runs in this order for these reasons. initData comes first so refreshMachineBtn in
     * initViews sees the cached machine. The adapters exist before the timers start, because timer
     * ticks call fetchData, which writes to them. Printer search runs last.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initData();
        initViews();
        initListener();
        initBusiness();
        initTimers();
        initPrint();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbox_zxint;
    }

    /**
     * Registers for EventBus events and restores the last accepted TID and machine from the cache.
     * It reads the reader address from preferences and falls back to cached backups when those are
     * blank.
     */
    public void initData() {

        registerEventBus();
        DevBeep.init(this);
        isRFIDDevice = isRFIDDevice();
        tid = getACache().getAsString(finalKey("zxinttid"), "");
        mm = (MachineModel) getACache().getAsObject(finalKey("zxintmm"));
        RFID_URL = SharedPreferencesUtils.getString(this, "bzrfidurl", "");
        RFID_SERIAL = SharedPreferencesUtils.getString(this, "bzserialurl", "");
        threshold = YKUtils.formatToInt(getACache().getAsString("zxintyz", "30"));
        // A cached "0" or a negative number falls back to 30, so a tag always needs at least one
        // read to pass.
        threshold = threshold <= 0 ? 30 : threshold;

        // 备份地址
        if (StringUtils.isBlank(RFID_URL)) {
            // toSetConnect writes these backups alongside the preferences; they are used only when
            // the preference values are blank.
            RFID_URL = getACache().getAsString("bzbackrfidurl", "");
        }
        if (StringUtils.isBlank(RFID_SERIAL)) {
            RFID_SERIAL = getACache().getAsString("bzbackserialurl", "");
        }
    }

    public void initViews() {
        setImmersiveBar(R.color.colorZbHome);
        refreshMachineBtn();
        // Badge on listBtn that shows how many unassigned schedules queryWSchedules found;
        // refreshListIcon updates it.
        badgeView = new QBadgeView(this);// 未排程图标
        badgeView.bindTarget(listBtn);
        badgeView.setBadgeTextSize(16, true);
        badgeView.setGravityOffset(5, 0, true);
    }

    public void initListener() {

        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads both plans and entries with type 0. initBusiness disables pulling
                // while a plan row is being dragged.
                fetchData(0);
            }
        });
    }

    public void initBusiness() {

        /** 排程 */
        mRv1.setLayoutManager(new LinearLayoutManager(this));
        // Plan list: a type 0 click tries to end the plan, and a type 1 click tries to revoke a
        // finished one. leftData is still null here; the list arrives with the first request.
        leftAdapter = new YKBoxZXIntPlanAdapter(this);
        mRv1.setAdapter(leftAdapter);
        leftAdapter.setData(leftData);
        leftAdapter.notifyDataSetChanged();
        leftAdapter.setpListener(new RLListenner() {
            @Override
            public void clicked(int type, Object obj) {
                if (type == 0) toDealPlan((ZXPlanModel) obj);
                if (type == 1) toRevokeWCPlan((ZXPlanModel) obj);
            }

            @Override
            public void itemSelected() {
                // Pull-to-refresh is off during a drag so a vertical drag cannot start a reload.
                // changeSort turns it back on or asks to submit.
                refreshlayout.setEnabled(false);
            }

            @Override
            public void itemClear() {

                changeSort();
            }
        });
        // Drag-and-drop reordering of the plan rows goes through DragItemTouchHelperCallBack,
        // which wraps leftAdapter.
        DragItemTouchHelperCallBack callBack = new DragItemTouchHelperCallBack(leftAdapter);
        new ItemTouchHelper(callBack).attachToRecyclerView(mRv1);

        /** 入库明细 */
        mRv2.setLayoutManager(new LinearLayoutManager(this));
        // Entry list: the two-argument click reprints that entry's label, a plain click opens the
        // edit dialog, and a long click asks before deleting.
        rightAdapter = new YKBoxZXIntPlanDetailAdapter(this);
        mRv2.setAdapter(rightAdapter);
        rightAdapter.setData(rightData);
        rightAdapter.notifyDataSetChanged();
        rightAdapter.setZpdListener(new RLListenner() {
            @Override
            public void clicked(int type, Object obj) {
                printIntDetails((ZXIntDetailModel) obj);
            }

            @Override
            public void clicked(Object obj) {
                toEditIntDetailDialog((ZXIntDetailModel) obj);
            }

            @Override
            public void longClicked(Object obj) {
                toDelIntDetail(null, (ZXIntDetailModel) obj, 1);
            }
        });
    }

    /**
     * 定时刷新与报警
     */
    public void initTimers() {

        // Each timer is created only when its field is null, so calling initTimers again does not
        // stack timers.
        if (refTimer == null) {
            // Total length is 100 * 3,600,000 * 24 * 365 = 3,153,600,000,000 ms. Because refTime
            // is a long, the product is computed in long arithmetic. A tick is skipped while the
            // screen is paused, isDisturb is set or a refresh is already running.
            refTimer = new CountDownTimer(100 * refTime * 24 * 365, refTime) {
                @Override
                public void onTick(long l) {
                    if (!isAcPaused && !isDisturb && !refreshlayout.isRefreshing()) {
                        startRefresh(refreshlayout);
                        fetchData(0);
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            refTimer.start();
        }

        if (refTimer1 == null) {
            // Every 300,000 ms this refreshes the cached bin list and the unassigned schedules.
            // Total length is 360 * 300,000 * 24 * 365 = 946,080,000,000 ms. There is no pause
            // check here, because neither request changes isDisturb.
            refTimer1 = new CountDownTimer(360 * refTime1 * 24 * 365, refTime1) {
                @Override
                public void onTick(long l) {
                    queryAllKws();
                    queryWSchedules();
                }

                @Override
                public void onFinish() {
                }
            };
            refTimer1.start();
        }

        if (alertTimer == null) {
            // Ticks every 1000 ms for 24 * 1000 * 3600 * 365 = 31,536,000,000 ms, and plays the
            // error sound only while canPlay is set.
            alertTimer = new CountDownTimer(24 * scanTime * 3600 * 365, scanTime) {
                @Override
                public void onTick(long l) {
                    if (canPlay) playErrAudio();
                }

                @Override
                public void onFinish() {
                }
            };
            alertTimer.start();
        }
    }

    /**
     * Gets the UsbPrint sender with sendCallback for send results, then starts a USB printer
     * search whose result lands in printerFinderCallback.onFinished.
     */
    public void initPrint() {
        // 初始打印类
        usbPrint = UsbPrint.getInstance(this, sendCallback);

        // 打印设备查找工具，
        printerFinder = new UsbPrinterFinder(this, printerFinderCallback);
        //开始查找
        printerFinder.startFinder();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 初始化TTS
        if (!isInitTTS) {
            // Speech setup runs once and only on RFID devices. This matches finish, which closes
            // non-RFID devices without waiting for speech.
            if (isRFIDDevice) {
                isInitTTS = true;
                initTTS();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tried on every resume, but canAutoConnect checks isConnect, so only the first resume
        // actually connects.
        if (canAutoConnect()) {
            isConnect = true;
            connect();
        }
    }

    /**
     * Auto connect is for non-manager users on an RFID device, when no attempt has been made yet
     * and at least one reader address is set.
     */
    public boolean canAutoConnect() {
        if (!isYKManager() && !isConnect && isRFIDDevice && (!StringUtils.isBlank(RFID_URL) || !StringUtils.isBlank(RFID_SERIAL))) {
            return true;
        }
        return false;
    }

    /**
     * The same checks as canAutoConnect, but for managers, who connect by tapping the title
     * instead.
     */
    public boolean canHandConnect() {
        if (isYKManager() && !isConnect && isRFIDDevice && (!StringUtils.isBlank(RFID_URL) || !StringUtils.isBlank(RFID_SERIAL))) {
            return true;
        }
        return false;
    }


    //获取打印设备成功回调
    MaterialDialog printDialog;
    private PrinterFinderCallback<UsbPrinter> printerFinderCallback = new PrinterFinderCallback<UsbPrinter>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onFound(UsbPrinter pDev) {
        }

        @Override
        public void onFinished(List<UsbPrinter> pDevList) {
            // The list is kept for printIntDetails. When it is null or empty, a blocking alert
            // asks the user to check the cable.
            conusbPrinters = pDevList;
            if (conusbPrinters != null && conusbPrinters.size() != 0) {
                showToast("已发现打印机设备!");
            } else {
                toPrintFailAlert();
            }
        }
    };

    public void toPrintFailAlert() {
        // Only one printer alert is shown at a time. isDisturb stays raised while the alert is
        // open.
        if (printDialog != null && printDialog.isShowing()) return;
        pauseState();
        printDialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("未发现打印机设备, 请检查usb连接线是否紧固!")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The refresh runs 500 ms after dismissal. The confirm button calls
                        // resumeState before dismissing, so its 200 ms reset has normally run by
                        // the time this check reads isDisturb.
                        mRv1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAcPaused && !isDisturb && !refreshlayout.isRefreshing()) {
                                    startRefresh(refreshlayout);
                                    fetchData(0);
                                }
                            }
                        }, 500);
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        resumeState();
                        dialog.dismiss();
                    }
                })
                .build();
        // When checkDialogCanShow refuses, the pause is lifted at once, so scanning is not left
        // blocked by a dialog that never appeared.
        if (checkDialogCanShow()) {
            printDialog.show();
        } else {
            resumeState();
        }
    }

    //发送打印命令给打印设备的回调
    private SendCallback sendCallback = new SendCallback() {
        @Override
        public void onCallback(int code, String result) {
            // Code 1 is reported as a failed send; other codes are ignored here.
            if (code == 1) {
                showToast("打印发送失败!");
            }
        }
    };

    /**
     *  业务
     * */

    //拖动排序后确认是否提交
    public void changeSort() {
        // Only the first row's isSorted flag decides whether a drag is submitted. When it is not
        // set, pull-to-refresh is simply re-enabled and the dragged order stays on screen.
        if (leftData.get(0).isSorted()) {
            toSort();
        } else {
            refreshlayout.setEnabled(true);
        }
    }

    /**
     * Confirms a reorder. Cancel clears the plan list and reloads it through refreshUI, which
     * restores the server order. Confirm does the same only after the server accepts the change.
     */
    public void toSort() {
        pauseState();
        MaterialDialog dialog = new MaterialDialog.Builder(context)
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
                        // Clearing before the reload drops the locally dragged order immediately.
                        leftData = new ArrayList<>();
                        leftAdapter.setData(leftData);
                        leftAdapter.notifyDataSetChanged();
                        refreshlayout.setEnabled(true);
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
        if (checkDialogCanShow()) {
            dialog.show();
        } else {
            resumeState();
        }
    }

    /**
     * Sends the first row's getFromFid as fid and its getToPosition as the new sequence. On
     * failure the confirm dialog stays open, so the user can retry or cancel.
     */
    public void toSort(MaterialDialog dialog) {
        ZXPlanModel plan = leftData.get(0);
        Map<String, String> params = new HashMap<>();
        params.put("fid", plan.getFromFid());
        params.put("fseq", plan.getToPosition() + "");
        showDialog();
        appAction.requestData(this, TAG, "21325", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dismissDialog();
                dialog.dismiss();
                showToast("排序成功!");
                // The list is emptied before refreshUI, so the dragged order is not shown while
                // the server order loads.
                leftData = new ArrayList<>();
                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();
                refreshlayout.setEnabled(true);
                refreshUI(); // 刷新UI
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Raises isDisturb. The timers, the printer alert and the tag handler check it to stay quiet
     * while a dialog or request is active.
     */
    public void pauseState() {
        if (!isDisturb) {
            isDisturb = true;
        }
    }

    /**
     * Lowers isDisturb 200 ms after the call rather than immediately, so tag reads and timer
     * refreshes stay blocked for that extra moment after a dialog or request ends.
     */
    public void resumeState() {
        mRv1.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDisturb) isDisturb = false;
            }
        }, 200);
    }

    /**
     * Type 0 loads plans and entries, and the entry request lowers isDisturb. Other types load
     * plans only, and queryPlans lowers it only for type 1. For example, refreshAutoInt passes 2,
     * which leaves resuming to the scan dialog's dismiss listener.
     */
    public void fetchData(int type) {
        pauseState();
        // Without a machine or a reader address there is nothing to load. The spinner is stopped
        // and the pause lifted before returning.
        if (mm == null) {
            stopRefresh(refreshlayout);
            showToast("机器未选取!");
            resumeState();
            return;
        }

        if (StringUtils.isBlank(RFID_SERIAL) && StringUtils.isBlank(RFID_URL)) {
            stopRefresh(refreshlayout);
            showToast("读写器地址未设置!");
            resumeState();
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("fmachineid", mm.getFmachineid());
        if (type == 0) {
            queryPlans(params, type); // 排程
            queryIntDetails(params); // 入库明细
        } else {
            queryPlans(params, type); // 排程
        }
    }

    public void queryPlans(Map<String, String> params, int type) {

        appAction.requestData(this, TAG, "21319", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                stopRefresh(refreshlayout);
                // A null parse becomes an empty list, so the index checks elsewhere work on an
                // empty screen instead of failing on null.
                leftData = JSONArray.parseArray(body, ZXPlanModel.class);
                if (leftData == null) leftData = new ArrayList<>();
                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();

                if (type == 1) {
                    resumeState();
                }
            }

            @Override
            public void onFail(Context context, String message) {
                stopRefresh(refreshlayout);
                showInnerToast(message);
                if (type == 1) {
                    resumeState();
                }
                super.onFail(context, message);
            }
        });
    }

    /**
     * Replaces rightData and lowers isDisturb on both success and failure. This is the step that
     * ends the pause for fetchData type 0.
     */
    public void queryIntDetails(Map<String, String> params) {
        appAction.requestData(this, TAG, "21328", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                rightData = JSONArray.parseArray(body, ZXIntDetailModel.class);
                if (rightData == null) rightData = new ArrayList<>();
                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();
                resumeState();
            }

            @Override
            public void onFail(Context context, String message) {
                showInnerToast(message);
                resumeState();
                super.onFail(context, message);
            }
        });
    }

    /**
     * Stores the full bin list under finalKey2("allbzkws") for toKw to append. An empty or failed
     * reply leaves the previously cached list in place.
     */
    public void queryAllKws() {
        appAction.requestData(this, TAG, "21317", null, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                List<CodeModel> list = JSONArray.parseArray(body, CodeModel.class);
                if (list != null && list.size() > 0) {
                    getACache().put(finalKey2("allbzkws"), (Serializable) list);
                }
            }

            @Override
            public void onFail(Context context, String message) {
                super.onFail(context, message);
            }
        });
    }

    /**
     * Requests schedules with ftype "3" into wdata and updates the badge. wdata may be null after
     * a null parse; refreshListIcon and toLists treat that as no schedules.
     */
    public void queryWSchedules() {
        Map<String, String> params = new HashMap<>();
        params.put("ftype", "3");
        appAction.requestData(this, TAG, "21440", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                wdata = JSONArray.parseArray(body, ZXPlanModel.class);
                refreshListIcon(); // 刷新icon
            }

            @Override
            public void onFail(Context context, String message) {
                super.onFail(context, message);
            }
        });
    }

    //点击排程, 只有第一个排程可结束
    public void toDealPlan(ZXPlanModel plan) {
        // indexOf relies on ZXPlanModel.equals. Only the row at index 0 can be ended; taps on
        // other rows do nothing.
        if (leftData.indexOf(plan) == 0) {
            toEndPlan(plan);
        }
    }

    //结束当前排程
    public void toEndPlan(ZXPlanModel zpm) {
        // Asks before ending the plan, showing its product name and planned quantity. Title,
        // content and button text sizes are taken from dimen resources before the dialog shows.
        pauseState();
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要结束当前计划吗?(" + zpm.getFproductname() + " - 计划数 " + zpm.getFqty_1() + ")")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toEndPlan(dialog, zpm.getFid());
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            if (dialog.getTitleView() != null)
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            if (dialog.getContentView() != null)
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null)
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            if (dialog.getActionButton(DialogAction.POSITIVE) != null)
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            dialog.show();
        } else {
            resumeState();
        }
    }

    /**
     * On success the confirm dialog closes and refreshEditOrEndPlan reloads and announces with
     * type 1. On failure the dialog stays open for another try or cancel.
     */
    public void toEndPlan(MaterialDialog dialog, String scheduleid) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("scheduleid", scheduleid);
        appAction.requestData(this, TAG, "21340", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dismissDialog();
                dialog.dismiss();
                showToast("结束当前计划成功!");
                refreshEditOrEndPlan(scheduleid, 1);
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    // 结束计划之后刷新排程, 播报结束的计划和下一个计划
    public void refreshEditOrEndPlan(String scheduleid, int type) {
        // Reloads plans, finds the ended plan by fid, and takes the row after it as the next plan.
        // There is no next plan when the ended plan is last or the next row has status 2. Example:
        // [A ended, B status 1, C] speaks A's end and then B; if B had status 2, only A's end is
        // spoken.
        Map<String, String> params = new HashMap<>();
        params.put("fmachineid", mm.getFmachineid());
        appAction.requestData(this, TAG, "21319", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                leftData = JSONArray.parseArray(body, ZXPlanModel.class);
                if (leftData == null) leftData = new ArrayList<>();
                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();
                ZXPlanModel prePlan = null;
                for (ZXPlanModel zpm : leftData) {
                    // If the ended plan is no longer in the reloaded list, prePlan stays null and
                    // speakEnd says nothing.
                    if (zpm.getFid().equals(scheduleid)) {
                        prePlan = zpm;
                        break;
                    }
                }
                ZXPlanModel nextPlan = null;
                if (prePlan != null) {
                    int index = leftData.indexOf(prePlan);
                    if (index < leftData.size() - 1) {
                        nextPlan = leftData.get(index + 1);
                        if (nextPlan.getFstatus() == 2) {
                            nextPlan = null;
                        }
                    }
                }
                speakEnd(prePlan, nextPlan, type);
                resumeState();
            }

            @Override
            public void onFail(Context context, String message) {
                showInnerToast(message);
                resumeState();
                super.onFail(context, message);
            }
        });
    }

    //撤销完成计划
    public void toRevokeWCPlan(ZXPlanModel zpm) { // 撤销

        // Only plans with status 2 can be revoked. Any other input lifts the pause right away,
        // because the search-screen path reaches here after toFinishedLists has paused.
        if (zpm == null || zpm.getFstatus() != 2) {
            resumeState();
            return;
        }

        pauseState();
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要撤销此已完成的粘箱排程吗?\n(" + " " + zpm.getFbrandname() + ", " + zpm.getFproductname() + " - 计划数 " + zpm.getFqty_1() + " )")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toRevokeWCPlan(dialog, zpm);
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            configBigMaterialDialog(dialog);
            dialog.show();
        } else {
            resumeState();
        }
    }

    /**
     * On success only the plan list is reloaded with fetchData(1), and that request lowers the
     * pause. If a refresh is already running, the pause is lifted directly instead.
     */
    public void toRevokeWCPlan(MaterialDialog dialog, ZXPlanModel zpm) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("scheduleid", zpm.getFid());
        appAction.requestData(this, TAG, "21341", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dismissDialog();
                dialog.dismiss();
                showToast("撤销此已完成计划成功!");
                // On failure the confirm dialog stays open and the pause stays raised until it is
                // cancelled.
                if (!refreshlayout.isRefreshing()) {
                    startRefresh(refreshlayout);
                    fetchData(1);
                } else {
                    resumeState();
                }
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /** 扫描到标签后自动添加入库流水 */
    public void receivedTid() {
        // The pallet for tid must match exactly one row in the local table; otherwise the sync
        // prompt opens. An entry is then posted with fisauto "1". Success chains through
        // queryIntDetails() and scannedSuccess to the dialog, label, speech and plan reload.
        // Failure opens scannedFailure with the repeating alert sound.
        if (isUnScanned()) {
            List<TPInfoModel> tps = getTpInfoModelDao().queryBuilder().where(TPInfoModelDao.Properties.Fnumber.eq(tid)).build().list();
            if (tps == null || tps.size() != 1) {
                toNoSyncTip();
                return;
            }
            // The pallet's container id goes into the request; its name is kept for the failure
            // dialog.
            String ftpid = tps.get(0).getFcontainerid();
            String ftpname = tps.get(0).getFcontainername();
            // Plays the ok sound and caches the TID before the request, so a restart within the
            // cache lifetime treats this tag as already read.
            scannedTip();
            showProgressDialog("", false);
            Map<String, String> params = new HashMap<>();
            // Automatic entries always go to the first schedule in the list.
            params.put("scheduleid", leftData.get(0).getFid()); // 当前排程
            params.put("fcontainerid", ftpid);
            params.put("fisauto", "1");
            appAction.requestData(this, TAG, "21330", params, new NetworkCallback() {
                @Override
                public void onSuccess(String body) {
                    // The progress dialog shown above is closed by this entry reload, not here.
                    queryIntDetails(); // 流水
                }

                @Override
                public void onFail(Context context, String message) {
                    super.onFail(context, message);
                    dismissDialog();
                    scannedFailure(ftpname);
                }
            });
        } else {
            // A pallet already among the last three entries, no plans, or a finished first plan
            // end up here. Scanning resumes at once, without resumeState's delay.
            isDisturb = false;
        }
    }

    /** 更新入库明细列表 */
    public void queryIntDetails() {
        // Reload after an automatic entry. On success, the newest entry drives scannedSuccess; on
        // failure, the pause is lifted.
        Map<String, String> params = new HashMap<>();
        params.put("fmachineid", mm.getFmachineid());
        appAction.requestData(this, TAG, "21328", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dismissDialog();
                rightData = JSONArray.parseArray(body, ZXIntDetailModel.class);
                if (rightData == null) rightData = new ArrayList<>();
                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();
                scannedSuccess(); // 扫描成功
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                resumeState();
                super.onFail(context, message);
            }
        });
    }

    /**
     * Returns false with no plans and true with no entries. It also returns false when the first
     * plan has status 2 or the pallet lookup does not give exactly one row. Otherwise it returns
     * true unless the pallet's container id matches one of the first three entries. Example:
     * entries [P7, P3, P9, P1] with pallet P1 gives true, because P1 is fourth.
     */
    public boolean isUnScanned() { // 判断扫描到的托盘是否未在最近的流水中
        if (leftData == null || leftData.size() == 0) return false;
        if (rightData == null || rightData.size() == 0) return true;
        if (leftData.get(0).getFstatus() == 2) return false; // 已完成
        List<TPInfoModel> list = getTpInfoModelDao().queryBuilder().where(TPInfoModelDao.Properties.Fnumber.eq(tid)).build().list();
        if (list == null || list.size() != 1) {
            showToast("此标签未绑定或托盘资料未同步!");
            return false;
        }
        String ftpid = list.get(0).getFcontainerid();
        boolean flag = true;
        // Lists of up to three entries are checked in full; longer lists are checked only at
        // indexes 0 to 2.
        if (rightData.size() <= 3) {
            for (int i = 0; i < rightData.size(); i++) {
                if (rightData.get(i).getFcontainerid().equals(ftpid)) {
                    flag = false;
                    break;
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                if (rightData.get(i).getFcontainerid().equals(ftpid)) {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Guards manual adds by container name against the first three entries. It returns true when
     * no plans are loaded and false when there are no entries. Apart from those cases, names
     * containing "9999" give false, so no-pallet entries are never refused here.
     */
    public boolean containsTp(String tpName) {
        if (leftData == null || leftData.size() == 0) return true;
        if (rightData == null || rightData.size() == 0) return false;
        if (tpName.contains("9999")) return false;
        boolean flag = false;
        if (rightData.size() <= 3) {
            for (int i = 0; i < rightData.size(); i++) {
                if (rightData.get(i).getFcontainername().equals(tpName)) {
                    flag = true;
                    break;
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                if (rightData.get(i).getFcontainername().equals(tpName)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Plays the ok sound and stores tid under "zxinttid" with the lifetime argument 60 * 60 * 2 =
     * 7200. initData reads this value back on the next launch.
     */
    public void scannedTip() {
        playOkAudio();
        getACache().put(finalKey("zxinttid"), tid, 60 * 60 * 2);
    }

    /**
     * After an automatic entry, index 0 of the reloaded list is taken as the new entry. Its dialog
     * opens, then it is printed, spoken and the plans reload. An empty list just lifts the pause.
     */
    public void scannedSuccess() {
        if (rightData.size() > 0) {
            ZXIntDetailModel zim = rightData.get(0);
            showScannedDialog(zim);
            refreshAutoInt(zim);
        } else {
            resumeState();
        }
    }

    /**
     * Shown when the TID has no single pallet match. Confirm goes straight to toSyncTp, which
     * raises the pause again and lifts it when its own flow ends.
     */
    public void toNoSyncTip() {
        pauseState();
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("此标签未绑定或托盘资料未同步!")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        toSyncTp();
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        } else {
            resumeState();
        }
    }

    MaterialDialog susScanDialog;
    EditText intEt, bfEt;// 入库数量，报废数量
    /**
     * Widget references shared by the scan, add and edit dialogs. Each dialog rebinds them when it
     * is shown, so toPlan, toKw and toRefreshKw write into whichever of those dialogs opened last.
     */
    TextView planTv, kwTv, topTv;
    /**
     * selKws holds the single bin picked in toKw. kws is the candidate list; it is set back to
     * null after each pick, so the next toKw call loads it again.
     */
    List<CodeModel> selKws;
    List<CodeModel> kws;

    /**
     * Only one scan dialog is shown at a time. Dismissing it by button, timeout or cancel stops
     * the countdown, restores 25 seconds and lifts the pause. Delete removes the entry without
     * asking, and modify validates the numbers and sends the edit.
     */
    public void showScannedDialog(ZXIntDetailModel zim) {

        if (susScanDialog != null && susScanDialog.isShowing()) return;
        susScanDialog = new MaterialDialog.Builder(this)
                .title("托盘: " + zim.getFcontainername() + " - 入库流水")
                .autoDismiss(false)
                .customView(R.layout.zxint_scanned_view, true)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (scanTimer != null) {
                            scanTimer.cancel();
                            scanTimer = null;
                        }
                        maxShow = 25;
                        resumeState();
                    }
                })
                .negativeText("删除")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        toDelIntDetail(dialog, zim, 2);
                    }
                })
                .positiveText("修改")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // An entry quantity of 0 is accepted here, while the add dialogs require
                        // more than 0.
                        if (YKUtils.formatToInt(intEt.getText().toString().trim()) < 0) {
                            showToast("入库数必须大于等于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(bfEt.getText().toString().trim()) < 0) {
                            showToast("报废数不能小于0!");
                            return;
                        }
                        // The entry quantity is sent as the trimmed text, and scrap is sent as the
                        // integer produced by formatToInt, turned back into a string.
                        toEditIntDetail(susScanDialog, zim, intEt.getText().toString().trim(), "" + YKUtils.formatToInt(bfEt.getText().toString().trim()));
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            susScanDialog.show();
            View view = susScanDialog.getCustomView();
            topTv = view.findViewById(R.id.topTv);
            planTv = view.findViewById(R.id.planTv);
            kwTv = view.findViewById(R.id.kwTv);
            intEt = view.findViewById(R.id.intEt);
            bfEt = view.findViewById(R.id.bfEt);
            planTv.setText(zim.getFbrandname() + ", " + zim.getFproductname());
            // An empty bin name shows the optional-bin prompt instead.
            kwTv.setText(zim.getFsbinname().length() == 0 ? "请选择库位, 可选" : zim.getFsbinname());
            intEt.setText(zim.getFqty_1() + "");
            bfEt.setText(zim.getFqty_2() + "");
            topTv.setText(maxShow + "s 后自动消失");
            planTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toPlan();
                }
            });
            kwTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toKw(zim);
                }
            });

            // Created once per dialog. It ticks every 1000 ms and closes the dialog when maxShow
            // reaches 0, which is after 25 unpaused ticks. The total of scanTime * 1200 =
            // 1,200,000 ms only bounds it, and ticks during isShowPause do not count.
            if (scanTimer == null) {
                scanTimer = new CountDownTimer(scanTime * 1200, scanTime) {
                    @Override
                    public void onTick(long l) {
                        if (!isShowPause) {
                            maxShow--;
                            if (maxShow == 0) {
                                susScanDialog.dismiss();
                            } else {
                                topTv.setText(maxShow + "s 后自动消失");
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                scanTimer.start();
            }
        } else {
            resumeState();
        }
    }

    MaterialDialog failScanDialog;

    /**
     * Only one failure dialog is shown at a time. It turns on the repeating error sound until a
     * button is pressed; confirm opens the manual add dialog with the pallet name filled in.
     */
    public void scannedFailure(String tpname) {
        if (failScanDialog != null && failScanDialog.isShowing()) return;
        failScanDialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("托盘: " + tpname + "扫描失败, 请手动输入此托盘号添加!!!")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        canPlay = false;
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        canPlay = false;
                        toAddTp(tpname);
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            // The sound starts only if the dialog really shows; otherwise it is switched off and
            // the pause is lifted.
            canPlay = true;
            failScanDialog.show();
        } else {
            canPlay = false;
            resumeState();
        }
    }

    /**
     * Schedule chosen in an add or edit dialog. The add dialogs preselect index 0 of leftData, and
     * a null value tells toEditIntDetail and toKw to use the entry's own schedule.
     */
    ZXPlanModel selZm;// 选中粘箱排程
    MaterialDialog handAddDialog;
    EditText tpEt;

    //  添加托盘
    public void toAddTp(String tpname) {
        // Manual entry with a pallet. On confirm the checks run in this order: plan chosen, pallet
        // number accepted by checkBoxTp, entry quantity above 0, scrap not negative, pallet not
        // among the last three entries. Cancel clears the selections and the dialog reference.
        if (handAddDialog != null && handAddDialog.isShowing()) return;
        pauseState();
        handAddDialog = new MaterialDialog.Builder(this)
                .title("新增有托入库流水")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.zxint_hand_add_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        selZm = null;
                        YKBoxZXIntActivity.this.selKws = null;
                        YKBoxZXIntActivity.this.kws = null;
                        handAddDialog = null;
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Both the prompt text and a null selZm count as no plan chosen.
                        if (planTv.getText().toString().equals("请选择计划, 必选") || selZm == null) {
                            showToast("请先选择计划!");
                            return;
                        }
                        if (!checkBoxTp(tpEt.getText().toString().trim())) {
                            showToast("托盘号不合法!");
                            return;
                        }
                        if (YKUtils.formatToInt(intEt.getText().toString()) <= 0) {
                            showToast("入库数必须大于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(bfEt.getText().toString()) < 0) {
                            showToast("报废数不能小于0!");
                            return;
                        }
                        // Compared by container name against the first three entries; see
                        // containsTp for the special cases.
                        if (containsTp(tpEt.getText().toString().trim())) { // 托盘已录入判断
                            showToast("此托盘已入库!");
                            return;
                        }
                        toAddTpDetail(dialog, intEt.getText().toString().trim(), "" + YKUtils.formatToInt(bfEt.getText().toString()));
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            handAddDialog.show();
            View customView = handAddDialog.getCustomView();
            planTv = customView.findViewById(R.id.planTv);
            kwTv = customView.findViewById(R.id.kwTv);
            tpEt = customView.findViewById(R.id.tpEt);
            intEt = customView.findViewById(R.id.intEt);
            bfEt = customView.findViewById(R.id.bfEt);
            // The hint comes from getBoxTpHint. A pallet name from a failed scan is filled in, so
            // the user only has to confirm.
            tpEt.setHint(getBoxTpHint());
            tpEt.setText(StringUtils.isBlank(tpname) ? "" : tpname);
            planTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toPlan();
                }
            });
            kwTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toKw(null); // 选取库位
                }
            });
            // The first plan is preselected; toPlan can change it.
            if (leftData != null && leftData.size() > 0) {
                selZm = leftData.get(0);
                planTv.setText(selZm.getFbrandname() + ", " + selZm.getFproductname());
            }
        } else {
            resumeState();
        }
    }

    /**
     * Posts a manual entry with fisauto "0", the typed pallet number as fcontainerid, and the
     * picked bin if there is one. The progress dialog stays up until the entry request in
     * refreshHandInt returns.
     */
    public void toAddTpDetail(MaterialDialog dialog, String qty1, String qty2) { // 手动新增有托流水
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fcontainerid", tpEt.getText().toString().trim());
        params.put("scheduleid", selZm.getFid()); // 已选中排程
        params.put("fqty_1", qty1);
        params.put("fqty_2", qty2); // 报废数量
        params.put("fisauto", "0"); // 手动
        // The bin is optional; without a pick, no bin fields are sent.
        if (selKws != null && selKws.size() > 0) {
            params.put("fsbinid", selKws.get(0).getFid());
            params.put("fsbinname", selKws.get(0).getFname());
        }
        appAction.requestData(this, TAG, "21330", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dialog.dismiss();
                showToast("新增托盘" + params.get("fcontainerid") + "流水成功!");
                selZm = null;
                selKws = null;
                kws = null;
                handAddDialog = null;
                refreshHandInt(); // 刷新
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    MaterialDialog handAddNoDialog;

    //  添加无托
    public void toAddNoTp() {
        // Manual entry without a pallet. It works like toAddTp but has no pallet field and no
        // pallet checks.
        if (handAddNoDialog != null && handAddNoDialog.isShowing()) return;
        pauseState();
        handAddNoDialog = new MaterialDialog.Builder(this)
                .title("新增无托入库流水")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.zxint_hand_no_add_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        selZm = null;
                        YKBoxZXIntActivity.this.selKws = null;
                        YKBoxZXIntActivity.this.kws = null;
                        handAddNoDialog = null;
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (planTv.getText().toString().equals("请选择计划, 必选") || selZm == null) {
                            showToast("请先选择计划!");
                            return;
                        }
                        if (YKUtils.formatToInt(intEt.getText().toString()) <= 0) {
                            showToast("入库数必须大于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(bfEt.getText().toString()) < 0) {
                            showToast("报废数不能小于0!");
                            return;
                        }
                        toAddNoTpDetail(dialog, intEt.getText().toString().trim(), "" + YKUtils.formatToInt(bfEt.getText().toString()));
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            handAddNoDialog.show();
            View customView = handAddNoDialog.getCustomView();
            planTv = customView.findViewById(R.id.planTv);
            kwTv = customView.findViewById(R.id.kwTv);
            intEt = customView.findViewById(R.id.intEt);
            bfEt = customView.findViewById(R.id.bfEt);
            planTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toPlan();
                }
            });
            kwTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toKw(null); // 选取库位
                }
            });
            if (leftData != null && leftData.size() > 0) {
                selZm = leftData.get(0);
                planTv.setText(selZm.getFbrandname() + ", " + selZm.getFproductname());
            }
        } else {
            resumeState();
        }
    }

    public void toAddNoTpDetail(MaterialDialog dialog, String qty1, String qty2) { // 手动新增无托流水

        // Same request as toAddTpDetail, but the container id comes from getBoxNoTpNumber instead
        // of typed text.
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fcontainerid", getBoxNoTpNumber());
        params.put("scheduleid", selZm.getFid()); // 已选中排程
        params.put("fqty_1", qty1);
        params.put("fqty_2", qty2); // 报废数量
        params.put("fisauto", "0"); // 手动
        if (selKws != null && selKws.size() > 0) {
            params.put("fsbinid", selKws.get(0).getFid());
            params.put("fsbinname", selKws.get(0).getFname());
        }
        appAction.requestData(this, TAG, "21330", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dialog.dismiss();
                showToast("新增无托入库流水成功!");
                selZm = null;
                selKws = null;
                kws = null;
                handAddNoDialog = null;
                refreshHandInt(); // 刷新
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Edits only the scrap count of a no-pallet entry. The input opens with the current count, or
     * empty when it is 0, with the cursor at the end and the keyboard shown.
     */
    public void toEditWtBf(ZXIntDetailModel zim) { // 无托编辑报废数量
        pauseState();
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要修改当前流水报废数吗?(" + zim.getFbrandname() + ", " + zim.getFproductname() + " - 报废数 " + zim.getFqty_2() + ")")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入报废数, 大于等于0", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The input callback above does nothing; the value is read here when the
                        // user confirms.
                        int qty = YKUtils.formatToInt(dialog.getInputEditText().getText().toString().trim());
                        if (qty < 0) {
                            showToast("报废数不能小于0!");
                            return;
                        }
                        toEditWtBf(dialog, zim.getFid(), qty + "");
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            if (dialog.getTitleView() != null)
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
            if (dialog.getContentView() != null)
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
            if (dialog.getInputEditText() != null)
                dialog.getInputEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogInputTextSize));
            if (dialog.getActionButton(DialogAction.NEGATIVE) != null)
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
            if (dialog.getActionButton(DialogAction.POSITIVE) != null)
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));

            dialog.show();
            final EditText bfEt = dialog.getInputEditText();
            bfEt.setText(zim.getFqty_2() > 0 ? zim.getFqty_2() + "" : "");
            bfEt.setSelection(bfEt.getText().toString().length());
            showKeyBoard(bfEt);
        } else {
            resumeState();
        }
    }

    /**
     * Success lowers isDisturb immediately, then refreshUI reloads and fetchData raises it again
     * until the entries arrive.
     */
    public void toEditWtBf(MaterialDialog dialog, String fid, String qty2) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", fid);
        params.put("fqty_2", qty2);
        appAction.requestData(this, TAG, "21331", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dismissDialog();
                dialog.dismiss();
                isDisturb = false;
                showToast("修改无托入库流水报废数成功!");
                refreshUI(); // 刷新
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Entries whose container name contains "9999" go to the scrap-only editor. Other entries open
     * a full edit dialog using the scan layout, with the countdown hidden and the fields filled in
     * from the entry.
     */
    public void toEditIntDetailDialog(ZXIntDetailModel zim) {

        // checkCan returns true for every entry, so this guard always passes.
        if (!checkCan(zim)) return;
        if (zim.getFcontainername().contains("9999")) { // 无托用修改报废数量的
            toEditWtBf(zim);
            return;
        }

        // Only one edit dialog is shown at a time.
        if (editDialog != null && editDialog.isShowing()) return;
        pauseState();
        editDialog = new MaterialDialog.Builder(this)
                .title("修改托盘: " + zim.getFcontainername() + " - 入库流水")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(R.layout.zxint_scanned_view, true)
                .negativeColor(getResources().getColor(R.color.colorRed))
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        selZm = null;
                        selKws = null;
                        kws = null;
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (YKUtils.formatToInt(intEt.getText().toString().trim()) < 0) {
                            showToast("入库数必须大于等于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(bfEt.getText().toString().trim()) < 0) {
                            showToast("报废数不能小于0!");
                            return;
                        }
                        toEditIntDetail(dialog, zim, intEt.getText().toString().trim(), "" + YKUtils.formatToInt(bfEt.getText().toString().trim()));
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            editDialog.show();
            View view = editDialog.getCustomView();
            topTv = view.findViewById(R.id.topTv);
            planTv = view.findViewById(R.id.planTv);
            kwTv = view.findViewById(R.id.kwTv);
            intEt = view.findViewById(R.id.intEt);
            bfEt = view.findViewById(R.id.bfEt);
            topTv.setVisibility(View.GONE);
            planTv.setText(zim.getFbrandname() + ", " + zim.getFproductname());
            kwTv.setText(zim.getFsbinname().length() == 0 ? "请选择库位, 可选" : zim.getFsbinname());
            intEt.setText(zim.getFqty_1() + "");
            bfEt.setText(zim.getFqty_2() + "");
            planTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toPlan();
                }
            });
            kwTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toKw(zim);
                }
            });
        } else {
            resumeState();
        }
    }

    MaterialDialog editDialog;

    /**
     * Sends an edit. The schedule is selZm when a plan was picked, otherwise the entry's own. The
     * bin stays as stored when selKws is null and is replaced when one was picked. isShowPause
     * holds the scan countdown while the request runs.
     */
    public void toEditIntDetail(MaterialDialog dialog, ZXIntDetailModel zim, String qty1, String qty2) {
        isShowPause = true;
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", zim.getFid());
        params.put("scheduleid", selZm == null ? zim.getScheduleid() : selZm.getFid());
        params.put("fqty_1", qty1);
        params.put("fqty_2", qty2);
        // A non-null but empty selKws sends no bin fields at all.
        if (selKws == null) {
            params.put("fsbinid", zim.getFsbinid());
            params.put("fsbinname", zim.getFsbinname());
        } else {
            if (selKws.size() > 0) {
                params.put("fsbinid", selKws.get(0).getFid());
                params.put("fsbinname", selKws.get(0).getFname());
            }
        }
        // On success, refreshEditInt closes the progress dialog and lifts the pause. On failure
        // only isShowPause is cleared and the dialog stays open.
        appAction.requestData(this, TAG, "21331", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dialog.dismiss();
                showToast("修改此入库流水成功!");
                isShowPause = false;
                selZm = null;
                selKws = null;
                kws = null;
                refreshEditInt(zim); // 编辑数据刷新
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                isShowPause = false;
                super.onFail(context, message);
            }
        });
    }

    MaterialDialog delDialog;
    /**
     * Type 1, used for a long press, asks first. Any other type, used by the scan dialog's delete,
     * deletes at once and closes sdialog, whose dismiss listener then lifts the pause. Both paths
     * reload through refreshUI.
     */
    public void toDelIntDetail(MaterialDialog sdialog, ZXIntDetailModel zim, int type) {
        if (!checkCan(zim)) return;
        if (type == 1) {
            // Only one delete prompt is shown at a time. The reference is cleared on cancel and on
            // success, so the next long press can open a new one.
            if (delDialog != null && delDialog.isShowing()) return;
            pauseState();
            delDialog = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("你确定要删除托盘: " + zim.getFcontainername() + "的入库流水吗?")
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            delDialog = null;
                            resumeState();
                        }
                    })
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            showDialog();
                            Map<String, String> params = new HashMap<>();
                            params.put("fid", zim.getFid());
                            appAction.requestData(YKBoxZXIntActivity.this, TAG, "21332", params, new NetworkCallback() {
                                @Override
                                public void onSuccess(String body) {
                                    dismissDialog();
                                    dialog.dismiss();
                                    showToast("删除托盘" + zim.getFcontainername() + "入库流水成功!");
                                    delDialog = null;
                                    refreshUI(); // 刷新
                                }

                                @Override
                                public void onFail(Context context, String message) {
                                    dismissDialog();
                                    showInnerToast(message);
                                    super.onFail(context, message);
                                }
                            });
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                delDialog.show();
            } else {
                resumeState();
            }
        } else { // 从扫描弹窗删除, 不再询问
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fid", zim.getFid());
            appAction.requestData(YKBoxZXIntActivity.this, TAG, "21332", params, new NetworkCallback() {
                @Override
                public void onSuccess(String body) {
                    dismissDialog();
                    sdialog.dismiss();
                    showToast("删除托盘" + zim.getFcontainername() + "入库流水成功!");
                    refreshUI(); // 刷新
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        }
    }

    /**
     * Follow-up for an automatic entry: print the label, speak the entry, then reload plans only
     * through fetchData(2).
     */
    public void refreshAutoInt(ZXIntDetailModel lmodel) { // 扫码添加后的处理
        // 更新最新流水操作
        printIntDetails(lmodel); // 打印
        speakInt(lmodel); //播报
        fetchData(2); // 只刷新排程
    }

    /**
     * Runs the entry reload and the plan reload in parallel. The entry request prints and speaks
     * index 0, the newest entry, then lifts the pause. Pull-to-refresh stays disabled until the
     * plan request returns.
     */
    public void refreshHandInt() { // 手动添加流水后刷新
        Map<String, String> params = new HashMap<>();
        params.put("fmachineid", mm.getFmachineid());
        appAction.requestData(this, TAG, "21328", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dismissDialog();
                rightData = JSONArray.parseArray(body, ZXIntDetailModel.class);
                if (rightData == null) rightData = new ArrayList<>();
                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();
                // An empty reply prints and speaks nothing but still lifts the pause.
                if (rightData.size() > 0) {
                    ZXIntDetailModel lmodel = rightData.get(0);
                    printIntDetails(lmodel); // 打印
                    speakInt(lmodel); //播报
                }
                resumeState();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                resumeState();
                super.onFail(context, message);
            }
        });

        refreshlayout.setEnabled(false);
        appAction.requestData(this, TAG, "21319", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                refreshlayout.setEnabled(true);
                leftData = JSONArray.parseArray(body, ZXPlanModel.class);
                if (leftData == null) leftData = new ArrayList<>();
                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String message) {
                refreshlayout.setEnabled(true);
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Works like refreshHandInt, but prints and speaks the edited entry instead of index 0. That
     * entry is found as the first row with the same container id.
     */
    public void refreshEditInt(ZXIntDetailModel lmodel) { // 编辑流水刷新
        Map<String, String> params = new HashMap<>();
        params.put("fmachineid", mm.getFmachineid());
        appAction.requestData(this, TAG, "21328", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dismissDialog();
                rightData = JSONArray.parseArray(body, ZXIntDetailModel.class);
                if (rightData == null) rightData = new ArrayList<>();
                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();
                ZXIntDetailModel lmodel1 = null;
                for (ZXIntDetailModel zim : rightData) {
                    if (zim.getFcontainerid().equals(lmodel.getFcontainerid())) {
                        lmodel1 = zim;
                        break;
                    }
                }
                if (lmodel1 != null) {
                    printIntDetails(lmodel1); // 打印
                    speakInt(lmodel1); //播报
                }
                resumeState();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                resumeState();
                super.onFail(context, message);
            }
        });

        refreshlayout.setEnabled(false);
        appAction.requestData(this, TAG, "21319", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                refreshlayout.setEnabled(true);
                leftData = JSONArray.parseArray(body, ZXPlanModel.class);
                if (leftData == null) leftData = new ArrayList<>();
                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String message) {
                refreshlayout.setEnabled(true);
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Picks a schedule for the open add or edit dialog. Each title shows brand, product and total
     * plan. Choosing one clears the bin choice, because toKw loads bins per schedule.
     */
    public void toPlan() {
        if (leftData == null || leftData.size() == 0) {
            showToast("暂无排程计划可选!");
            return;
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < leftData.size(); i++) {
            titles.add(leftData.get(i).getFbrandname() + ", " + leftData.get(i).getFproductname() + " - (总计划: " + leftData.get(i).getFqty_1() + "个)");
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择排程计划")
                .items(titles)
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
                        selZm = leftData.get(position);
                        planTv.setText(selZm.getFbrandname() + ", " + selZm.getFproductname());
                        kws = null;
                        selKws = null;
                        kwTv.setText("请选择库位, 可选");
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Two-pass bin picker. The first call loads bins for the chosen schedule (selZm, or else the
     * entry's own), appends the cached full list and calls itself again. The second call picks a
     * single bin automatically or opens a search dialog. kws is reset after a pick, so the next
     * call loads again.
     */
    public void toKw(ZXIntDetailModel zim) {
        if (selZm == null && zim == null) {
            showToast("无法选择库位!");
            return;
        }

        if (kws == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fbrandid", "");
            params.put("fproductid", "");
            // The brand, product and search value are sent empty; only the schedule id narrows the
            // list.
            params.put("fscheduleid", selZm == null ? zim.getScheduleid() : selZm.getFid());
            params.put("fvalue", "");
            appAction.requestData(this, TAG, "21317", params, new NetworkCallback() {
                @Override
                public void onSuccess(String body) {
                    dismissDialog();
                    kws = JSONArray.parseArray(body, CodeModel.class);
                    if (kws == null) kws = new ArrayList<>();
                    // This is the list cached by queryAllKws; when nothing is cached, nothing is
                    // appended.
                    List<CodeModel> list = (List<CodeModel>) getACache().getAsObject(finalKey2("allbzkws"));
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    kws.addAll(list);
                    toKw(zim);
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (kws.size() == 0) {
                showToast("暂无库位可选!");
                return;
            }
            // With exactly one candidate, it is chosen without showing a dialog.
            if (kws.size() == 1) {
                selKws = new ArrayList<>();
                selKws.add(kws.get(0));
                toRefreshKw();
                kws = null;
                return;
            }
            List<SampleModel> list = new ArrayList<>();
            for (CodeModel cm : kws) {
                // Each search item carries the bin name as its title and the bin id as fid; the
                // pick is rebuilt into a CodeModel from those two fields.
                list.add(new SampleModel(cm.getFname(), cm.getFid()));
            }
            SimpleSearchDialogCompat simpleSearchDialogCompat = new SimpleSearchDialogCompat<SampleModel>(this, "库位", "搜索库位", null,
                    list, new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                    dialog.dismiss();
                    CodeModel model = new CodeModel();
                    model.setFname(item.getTitle());
                    model.setFid(item.getFid());
                    selKws = new ArrayList<>();
                    selKws.add(model);
                    toRefreshKw();
                    kws = null;
                }
            });
            simpleSearchDialogCompat.show();
            simpleSearchDialogCompat.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            simpleSearchDialogCompat.getSearchBox().setTypeface(Typeface.SERIF);
            simpleSearchDialogCompat.getSearchBox().setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
    }

    /**
     * Joins the picked bin names with ", "; for example [A1, B2] shows "A1, B2". With no pick, the
     * optional-bin prompt is shown.
     */
    public void toRefreshKw() {
        if (selKws != null && selKws.size() > 0) {
            StringBuilder kwsNames = new StringBuilder();
            for (int i = 0; i < selKws.size(); i++) {
                kwsNames.append(selKws.get(i).getFname());
                if (i < selKws.size() - 1) {
                    kwsNames.append(", ");
                }
            }
            kwTv.setText(kwsNames.toString());
        } else {
            kwTv.setText("请选择库位, 可选");
        }
    }

    /**
     * Machine list loaded once per screen and shared by toSelMachine and toMachine.
     */
    List<MachineModel> allmms;

    /**
     * Loads the machine list on first use, then calls itself. A single machine is chosen without a
     * dialog. Any choice is saved under "zxintmm", and plans and entries reload if no refresh is
     * running.
     */
    public void toSelMachine() {
        if (allmms == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fvalue", "");
            appAction.requestData(this, TAG, "21323", params, new NetworkCallback() {
                @Override
                public void onSuccess(String body) {
                    dismissDialog();
                    allmms = JSONArray.parseArray(body, MachineModel.class);
                    if (allmms == null) allmms = new ArrayList<>();
                    toSelMachine();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (allmms.size() == 0) {
                showToast("暂无机器列表可选!");
                return;
            }
            if (allmms.size() == 1) {
                mm = allmms.get(0);
                refreshMachineBtn();
                getACache().put(finalKey("zxintmm"), mm);
                pauseState();
                if (!refreshlayout.isRefreshing()) {
                    startRefresh(refreshlayout);
                    fetchData(0); // 排程和明细
                }
                return;
            }
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < allmms.size(); i++) {
                titles.add(allmms.get(i).getFmachinename());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择机器")
                    .items(titles)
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
                            mm = allmms.get(position);
                            refreshMachineBtn();
                            getACache().put(finalKey("zxintmm"), mm);
                            pauseState();
                            if (!refreshlayout.isRefreshing()) {
                                startRefresh(refreshlayout);
                                fetchData(0); // 排程和明细
                            }
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    /**
     * The title shows the user name. The machine button shows name, start time and speed once a
     * machine has been chosen.
     */
    public void refreshMachineBtn() {
        titleTv.setText("粘箱 - " + cacheApi.getUserName());// 显示用户名
        if (mm != null)
            machineBtn.setText(mm.getFmachinename() + "\n" + mm.getFstime() + " " + mm.getFspeed() + "个/分");// 选择的机台名称
    }

    /**
     * Builds the spoken text. No-pallet entries start with "无托"; others start with "托盘" plus the
     * converted pallet name. Brand, product, entry quantity and the getFqty_3 count follow.
     */
    private void speakInt(ZXIntDetailModel lmodel) {
        speak(getTpname(lmodel.getFcontainername()).equals("无托") ? getTpname(lmodel.getFcontainername()) + ", 入库" + lmodel.getFbrandname() + ", " + lmodel.getFproductname()
                + ", " + lmodel.getFqty_1() + "个, 剩余" + lmodel.getFqty_3() + "个" : "托盘" + getTpname(lmodel.getFcontainername()) + ", 入库" + lmodel.getFbrandname() + ", "
                + lmodel.getFproductname() + ", " + lmodel.getFqty_1() + "个, 剩余" + lmodel.getFqty_3() + "个");
    }

    /**
     * A blank name gives "" and names containing "9999" give "无托". Other names go through
     * formatToLong and YKUtils.shuzizhuanzhongwen, and any throwable keeps the raw name.
     */
    public String getTpname(String tpname) {
        if (StringUtils.isBlank(tpname)) return "";
        if (tpname.contains("9999")) return "无托";
        try {
            tpname = YKUtils.shuzizhuanzhongwen(YKUtils.formatToLong(tpname));
        } catch (Throwable e) {
        }
        return tpname;
    }

    /**
     * With no ended plan, nothing is spoken. With type 1 and a next plan, the announcement adds
     * "下一个" with the next plan's brand and product.
     */
    public void speakEnd(ZXPlanModel pmodel, ZXPlanModel nmodel, int type) {// type =1 播报下一个排程
        if (pmodel == null) return;
        speak(type == 1 && nmodel != null ? pmodel.getFbrandname() + ", " + pmodel.getFproductname() + ", 已结束, 共报废" + pmodel.getFqty_3() + "个, 入库"
                + pmodel.getFqty_2() + "个, 下一个" + nmodel.getFbrandname() + ", " + nmodel.getFproductname()
                : pmodel.getFbrandname() + ", " + pmodel.getFproductname() + ", 已结束, 共报废" + pmodel.getFqty_3() + "个, 入库"
                + pmodel.getFqty_2() + "个");
    }

    /**
     * Reloads plans and entries unless a refresh is already running. In that case nothing happens,
     * and a raised pause is not lifted here.
     */
    public void refreshUI() {
        if (!refreshlayout.isRefreshing()) {
            startRefresh(refreshlayout);
            fetchData(0);
        }
    }

    /** 接收EventBus消息 */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void refreshMsg(String str) {
        if (!StringUtils.isBlank(str)) {
            if (str.equals("syntheInited")) {
                isSyntherInited = true;
                showToast("语音初始化完成!");
            }
            if (str.equals("synthedestoryed")) {
                mRv1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        YKBoxZXIntActivity.super.finish();
                    }
                }, 4500);
            }
        }
    }

    /**
     * Exit sequence on RFID devices: wait for speech setup, ask about uploading unless canFinish
     * is set, and disconnect the reader. Then either release the synthesizer and let the
     * "synthedestoryed" event close the screen, or close after 2500 ms when there is no
     * synthesizer.
     */
    @Override
    public void finish() {
        if (!isRFIDDevice) {
            super.finish();
            return;
        }
        // Until "syntheInited" has arrived, trying to exit only shows a toast.
        if (!isSyntherInited) {
            showLongToast("请等待语音初始化完成再退出!");
            return;
        }
        if (!canFinish) {
            showSyncDialog();
            return;
        }
        disconnect();
        if (synthesizer != null) {
            showProgressDialog("退出中...", false);
            synthesizer.release();
        } else {
            mRv1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    YKBoxZXIntActivity.super.finish();
                }
            }, 2500);
        }
    }

    /**
     * Upload prompt. Leaving sets canFinish and calls finish again, which now gets past the
     * prompt. Uploading opens the list screen, and this screen stays open.
     */
    private void showSyncDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你要去上传入库记录吗?")
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .negativeText("不了,直接退出")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        canFinish = true;
                        finish();
                    }
                })
                .positiveText("去上传")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        toEas();
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            configBigMaterialDialog(dialog);
            dialog.show();
        }
    }

    /**
     * Stops all four timers, unregisters the printer receiver, releases the beeper, unregisters
     * from EventBus and cancels this screen's pending requests.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;
        }
        if (refTimer1 != null) {
            refTimer1.cancel();
            refTimer1 = null;
        }
        if (alertTimer != null) {
            alertTimer.cancel();
            alertTimer = null;
        }
        badgeView = null;

        if (printerFinder != null) {
            printerFinder.unregisterReceiver();
        }
        DevBeep.release();

        unRegisterEventBus();
        cancelRequest(TAG);
    }

    //打印粘箱入库标签
    public void printIntDetails(ZXIntDetailModel zim) { // 入库内容
        // Prints a 100 x 100 mm label to the first printer found. Without a printer or sender, it
        // only warns.
        if (conusbPrinters == null || conusbPrinters.size() <= 0 || usbPrint == null) {
            showLongToast("打印机未连接, 请先连接!");
            return;
        }

        // Raises the entry's print count in the in-memory model before building the commands.
        zim.setFprint(zim.getFprint() + 1);

        //循环打印命令
        ArrayList<byte[]> Commands = new ArrayList<byte[]>();
        // Commands are collected in order: page size, direction, cutter off, gap detection, speed
        // 6, density 5 and buffer clear; then the text lines, the QR code and a print of one page.
        QiRuiCommand qiR = new QiRuiCommand();
        int labelh = 100;// 纸张宽度 单位:mm
        int labell = 100;// 纸张长度 单位:mm
        /** 发送纸张设置指令 */
        byte[] buffer2 = new byte[10];
        Commands.add(buffer2);
        byte[] bl = qiR.QiRui_CreatePage(labelh, labell);
        Commands.add(bl);
        byte[] b2 = qiR.QiRui_Direction(0, 0); // 设置标签打印方向
        Commands.add(b2);
        byte[] b7 = qiR.QiRui_Cut(false); // 设置切刀功能
        Commands.add(b7);
        byte[] b8 = qiR.QiRui_SetGap(true); // 间距检测
        Commands.add(b8);
        byte[] b3 = qiR.QiRui_Speed(6); // 设置打印速度
        Commands.add(b3);
        byte[] b5 = qiR.QiRui_Density(5); // 设置打印浓度
        Commands.add(b5);
        byte[] b4 = qiR.QiRui_Cls(); // 清空打印机缓存
        Commands.add(b4);

        // Text lines run down the label at increasing y positions in font "TSS24.BF2". Brand and
        // product go into a text box with its own width and height.
        bl = qiR.QiRui_Text(40, 30, "TSS24.BF2", 0, 2, 2, "托盘号: " + zim.getFcontainername());
        Commands.add(bl);
        bl = qiR.QiRui_Text(40, 110, "TSS24.BF2", 0, 2, 2, "产品名:");
        Commands.add(bl);
        bl = qiR.QiRui_Textbox(130, 190, "TSS24.BF2", 0, false, 2, 2, 530, 60, zim.getFbrandname() + ", " + zim.getFproductname());
        Commands.add(bl);
        bl = qiR.QiRui_Text(40, 385, "TSS24.BF2", 0, 2, 2, "数  量：" + zim.getFqty_1());
        Commands.add(bl);
        bl = qiR.QiRui_Text(40, 465, "TSS24.BF2", 0, 2, 2, "库  位: " + zim.getFsbinname());
        Commands.add(bl);
        bl = qiR.QiRui_Text(40, 555, "TSS24.BF2", 0, 2, 2, "机  台: " + mm.getFmachinename());
        Commands.add(bl);
        bl = qiR.QiRui_Text(40, 630, "TSS24.BF2", 0, 2, 2, "生产人: " + cacheApi.getUserName());
        Commands.add(bl);
        bl = qiR.QiRui_Text(40, 705, "TSS24.BF2", 0, 2, 2, "时  间：" + zim.getFstime());
        Commands.add(bl);

        // The QR payload is container id, product id and entry quantity joined by commas, for
        // example "C12,P34,120".
        String data = zim.getFcontainerid() + "," + zim.getFproductid() + "," + zim.getFqty_1();
        bl = qiR.QiRui_DrawQRCode(480, 390, 3, 0, 10, data);
        Commands.add(bl);
        bl = qiR.QiRui_PrintPage(1);
        Commands.add(bl);

        UsbPrinter printer = conusbPrinters.get(0);

        // All command byte arrays are joined into one buffer by LabelUtils.ByteTo_byte and sent in
        // a single call; the result comes back through sendCallback.
        byte[] printContent = LabelUtils.ByteTo_byte(Commands);
        usbPrint.sendPrintCommand(printer, printContent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the upload screen lifts the pause set by toEas.
        if (requestCode == REQ_EAS && resultCode == RESULT_OK) { // EAS
            resumeState();
        }
        // A schedule picked in the search screen goes to toRevokeWCPlan, which checks its status.
        // An OK result without data just lifts the pause.
        if (requestCode == REQ_SEARCH_SCHEDULE && resultCode == RESULT_OK) {
            if (data != null) {
                ZXPlanModel sel = (ZXPlanModel) data.getSerializableExtra("sh");
                toRevokeWCPlan(sel);
            } else {
                resumeState();
            }
        }
    }

    /**
     * Resets scanning in memory and in the cache. threshold returns to 30 here without updating
     * the cached "zxintyz" value, so the next launch reads the stored value again.
     */
    public void resetScan() {
        rmaps = null;
        threshold = 30;
        tid = "";
        getACache().put(finalKey("zxinttid"), "");
        isDisturb = false;
    }

    /**
     * After confirmation, loads pallets for the company and replaces the whole local table. An
     * empty reply leaves the table untouched.
     */
    public void toSyncTp() { // 同步托盘信息
        pauseState();
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要同步托盘资料吗?")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        showProgressDialog("同步资料中...", false);
                        Map<String, String> params = new HashMap<>();
                        params.put("fcompanyid", cacheApi.getFcompanyId());
                        appAction.requestData(YKBoxZXIntActivity.this, TAG, "21348", params, new NetworkCallback() {
                            @Override
                            public void onSuccess(String body) {
                                dismissDialog();
                                List<TPInfoModel> list = JSONArray.parseArray(body, TPInfoModel.class);
                                if (list != null && list.size() != 0) {
                                    // The table is cleared only when there are new rows to insert,
                                    // and insertInTx adds them in one transaction.
                                    getTpInfoModelDao().deleteAll();
                                    getTpInfoModelDao().insertInTx(list);
                                    dismissDialog();
                                    showLongToast("同步托盘资料成功!");
                                } else {
                                    dismissDialog();
                                }
                                resumeState();
                            }

                            @Override
                            public void onFail(Context context, String message) {
                                dismissDialog();
                                showInnerToast(message);
                                resumeState();
                                super.onFail(context, message);
                            }
                        });
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        } else {
            resumeState();
        }
    }

    /**
     * The pause stays raised while the upload list screen is open; onActivityResult lifts it on
     * RESULT_OK.
     */
    public void toEas() {
        pauseState();
        Intent intent = new Intent();
        intent.putExtra("mTitle", "入库清单");
        intent.setClass(this, YKBoxZXIntEASActivity.class);
        startActivityForResult(intent, REQ_EAS);
    }

    /**
     * The badge number equals the unassigned count, and 0 when there are none.
     */
    public void refreshListIcon() {
        if (wdata == null || wdata.size() == 0) {
            badgeView.setBadgeNumber(0);
        } else {
            badgeView.setBadgeNumber(wdata.size());
        }
    }

    /**
     * Opens a searchable list of unassigned schedules, numbered from 1, with remark, creation
     * time, delivery date and plan count. A pick is matched back to its schedule by id and opened
     * in toAssign.
     */
    public void toLists() { // 查看未排程
        if (wdata == null || wdata.size() == 0) {
            return;
        }
        List<SampleModel> samples = new ArrayList<>();
        int index = 1;
        for (ZXPlanModel zpm : wdata) {
            String str = index + ". " + zpm.getFbrandname() + ", " + zpm.getFproductname() + ", " + " " + zpm.getFremark() + "\n" + zpm.getFcreatetime() + "    交货期: " + zpm.getFdeliverydate() + "    计划数: " + zpm.getFqty_1();
            samples.add(new SampleModel(str, zpm.getFid()));
            index++;
        }
        SimpleSearchDialogCompat simpleSearchDialogCompat = new SimpleSearchDialogCompat<SampleModel>(this, "排程", "搜索未分配粘箱排程", null,
                samples, new SearchResultListener<SampleModel>() {
            @Override
            public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                dialog.dismiss();
                // The search dialog returns only title and id, so the full schedule is looked up
                // in wdata by that id.
                ZXPlanModel sheduleModel = findCor(item.getFid());
                toAssign(sheduleModel, item.getTitle());
            }
        });
        simpleSearchDialogCompat.show();
        simpleSearchDialogCompat.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        simpleSearchDialogCompat.getSearchBox().setTypeface(Typeface.SERIF);

    }

    /**
     * Raises the pause while the finished-schedule search runs; mType "1" is passed to that screen
     * as an extra.
     */
    public void toFinishedLists() { // 查询已完成
        pauseState();
        Intent intent = new Intent();
        intent.putExtra("mTitle", "搜索已完成粘箱排程");
        intent.putExtra("mType", "1");
        intent.setClass(this, YKBoxSearchScheduleActivity.class);
        startActivityForResult(intent, REQ_SEARCH_SCHEDULE);
    }

    /**
     * Linear search of wdata by fid; returns null when no schedule matches.
     */
    public ZXPlanModel findCor(String id) { // 获取对应排程
        ZXPlanModel model = null;
        for (ZXPlanModel pmodel : wdata) {
            if (pmodel.getFid().equals(id)) {
                model = pmodel;
                break;
            }
        }
        return model;
    }

    /**
     * Fields of the assign dialog. toAssign fills brand, product and delivery date from the
     * schedule, so only machine, plan count and remark are edited, and toEditZXPlan still finds
     * those values set.
     */
    ConstraintLayout machineBg, brandBg, productBg, deliveryBg;
    TextView machineTv, brandTv, productTv, deliveryDateTv;
    EditText planEt, remarkEt;
    MachineModel selmm; // 选中机台
    CodeModel selBrand;//选中品牌，必选
    String deliveryDate;//交货期
    BoxModel selProduct;//选中产品，必选
    List<BoxModel> products;

    /**
     * Skips null schedules and schedules with status 1 or 2. Hides the brand, product and delivery
     * rows and fills in the rest; the machine comes from the schedule when it has one.
     */
    public void toAssign(ZXPlanModel sheduleModel, String title) {
        if (sheduleModel == null || sheduleModel.getFstatus() == 1 || sheduleModel.getFstatus() == 2) return;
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
                        toEditZXPlan(dialog, sheduleModel);
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
            View view = dialog.getCustomView();
            machineBg = view.findViewById(R.id.bg);
            brandBg = view.findViewById(R.id.bg1);
            productBg = view.findViewById(R.id.bg2);
            deliveryBg = view.findViewById(R.id.bg3);
            machineTv = view.findViewById(R.id.machineTv);
            brandTv = view.findViewById(R.id.brandTv);
            productTv = view.findViewById(R.id.productTv);
            deliveryDateTv = view.findViewById(R.id.deliveryDateTv);
            planEt = view.findViewById(R.id.planEt);
            remarkEt = view.findViewById(R.id.remarkEt);
            brandBg.setVisibility(View.GONE);
            productBg.setVisibility(View.GONE);
            deliveryBg.setVisibility(View.GONE);
            // A schedule without a machine id leaves selmm null, so saving is refused until a
            // machine is picked.
            if (sheduleModel.getFmachineid().length() == 0) {
                machineTv.setText("请选择机器, 必选");
            } else {
                selmm = new MachineModel();
                selmm.setFmachinename(sheduleModel.getFmachinename());
                selmm.setFmachineid(sheduleModel.getFmachineid());
                machineTv.setText(selmm.getFmachinename());
            }
            selBrand = new CodeModel();
            selBrand.setFid(sheduleModel.getFbrandid());
            selBrand.setFname(sheduleModel.getFbrandname());
            selProduct = new BoxModel();
            selProduct.setFproductname(sheduleModel.getFproductname());
            selProduct.setFid(sheduleModel.getFproductid());
            deliveryDate = sheduleModel.getFdeliverydate();
            planEt.setText(sheduleModel.getFqty_1() + "");
            remarkEt.setText(sheduleModel.getFremark());

            machineBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toMachine();
                }
            });
        }
    }

    /**
     * Loads and picks like toSelMachine, but sets selmm and the assign dialog's machineTv instead
     * of the screen's own machine.
     */
    public void toMachine() {
        if (allmms == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fvalue", "");
            appAction.requestData(this, TAG, "21323", params, new NetworkCallback() {
                @Override
                public void onSuccess(String body) {
                    dismissDialog();
                    allmms = JSONArray.parseArray(body, MachineModel.class);
                    if (allmms == null) allmms = new ArrayList<>();
                    toMachine();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (allmms.size() == 0) {
                showToast("暂无机器列表可选!");
                return;
            }
            if (allmms.size() == 1) {
                selmm = allmms.get(0);
                machineTv.setText(selmm.getFmachinename());
                return;
            }
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < allmms.size(); i++) {
                titles.add(allmms.get(i).getFmachinename());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择机器")
                    .items(titles)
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
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    /**
     * Validates machine, brand, product, delivery date and a plan count above 0, then saves the
     * schedule. On success it clears the selections and reloads plans, entries and the unassigned
     * list.
     */
    public void toEditZXPlan(MaterialDialog dialog, ZXPlanModel sm) {
        if (selmm == null) {
            showToast("机器未选取!");
            return;
        }
        if (selBrand == null) {
            showToast("品牌&公司未选取!");
            return;
        }
        if (selProduct == null) {
            showToast("产品未选取!");
            return;
        }
        if (StringUtils.isBlank(deliveryDate)) {
            showToast("交货日期未选取!");
            return;
        }
        if (YKUtils.formatToInt(planEt.getText().toString().trim()) <= 0) {
            showToast("计划数必须大于0!");
            return;
        }

        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", sm.getFid());
        params.put("fmachineid", selmm.getFmachineid());
        params.put("fname", selProduct.getFproductname());
        params.put("fbrandid", selBrand.getFid());
        params.put("fproductid", selProduct.getFid());
        params.put("fdeliverydate", deliveryDate);
        params.put("fqty_1", planEt.getText().toString().trim());
        params.put("fremark", remarkEt.getText().toString().trim());
        appAction.requestData(this, TAG, "21321", params, new NetworkCallback() {
            @Override
            public void onSuccess(String body) {
                dismissDialog();
                dialog.dismiss();
                showToast("修改粘箱计划成功!");
                selmm = null;
                selBrand = null;
                selProduct = null;
                products = null;
                deliveryDate = "";

                // 未分配排程更新
                refreshlayout.setEnabled(true);
                // The reload here sets the spinner with setRefreshing directly and also refreshes
                // the unassigned list, which refreshUI does not do.
                if (!refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(true);
                    fetchData(0);
                    queryWSchedules();
                }
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    MaterialDialog powerDg;

    // 设置天线功率
    public void toSetPower() {
        // The power dialog needs a connected reader. The seek bar starts from cached
        // "invengopower" (default "14"), and the threshold field from the current value.
        if (!isConnect) {
            showToast("请先连接读写器!");
            return;
        }

        if (reader == null || !reader.isConnected()) return;
        // Only one power dialog is shown at a time.
        if (powerDg != null && powerDg.isShowing()) return;
        pauseState();
        powerDg = new MaterialDialog.Builder(this)
                .title("设置天线功率")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .customView(R.layout.ixrivan_power_view1, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        resumeState();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        View customV = dialog.getCustomView();
                        EditText yzEt = customV.findViewById(R.id.yzEt);
                        SeekBar seekBar = customV.findViewById(R.id.seekBar);
                        int pf = seekBar.getProgress();
                        // A power value of 10 or less is sent as 10; for example, 6 becomes 10.
                        if (pf <= 10) pf = 10;

                        // A threshold of 0 or less is refused here, before anything is sent to the
                        // reader.
                        if (YKUtils.formatToInt(yzEt.getText().toString().trim()) <= 0) {
                            showToast("阈值必须大于0!");
                            return;
                        }

                        // Reading is stopped with PowerOff and given 100 ms before the config is
                        // sent. The parameter bytes are used exactly as written.
                        byte ant = -1;
                        reader.send(new PowerOff());
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        byte[] Parameters = new byte[3];
                        Parameters[0] = (byte) 2;
                        Parameters[1] = (byte) ant;
                        Parameters[2] = (byte) pf;
                        SysConfig_800 sysConfig = new SysConfig_800((byte) 0x65, Parameters);

                        // The power value is cached only when the reader accepts the config.
                        if (reader.send(sysConfig)) {
                            showToast("设置天线功率为" + pf + "成功!");
                            getACache().put("invengopower", "" + pf);
                        } else {
                            showToast("设置天线功率失败!");
                        }
                        dialog.dismiss();

                        // A power change restarts counting: the counts and current TID are
                        // dropped, the threshold is saved, and startRead starts reading again.
                        rmaps = null;
                        tid = "";
                        threshold = YKUtils.formatToInt(yzEt.getText().toString().trim());
                        threshold = threshold <= 0 ? 40 : threshold;
                        getACache().put("zxintyz", threshold + "");
                        resumeState();
                        startRead(); // 设置完功率重新启用天线
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            powerDg.show();
            int pf = YKUtils.formatToInt(getACache().getAsString("invengopower", "14"));
            View customV = powerDg.getCustomView();
            TextView tipTv = customV.findViewById(R.id.tipTv);
            EditText yzEt = customV.findViewById(R.id.yzEt);
            SeekBar seekBar = customV.findViewById(R.id.seekBar);
            seekBar.setProgress(pf);
            tipTv.setText("设置功率: " + pf);
            yzEt.setText(threshold + "");
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    tipTv.setText("设置功率: " + i);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            yzEt.setSelection(yzEt.getText().toString().length());
        } else {
            resumeState();
        }
    }

    // 更新读写器连接状态
    public void updateRfidStatus(boolean isSuccess) {
        // Switches to the UI thread because connect and startRead call this from their tasks.
        // Success turns the background green and shows the connected icon. Failure shows a dialog
        // whose confirm leaves the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    showToast("连接读写器成功!");
                    bglayout.setBackground(getResources().getDrawable(R.color.colorSpringGreen));
                    setImmersiveBar(R.color.colorSpringGreen);
                    statusImgView.setVisibility(View.VISIBLE);
                    statusImgView.setImageResource(R.mipmap.connected);

                } else {
                    statusImgView.setVisibility(View.VISIBLE);
                    statusImgView.setImageResource(R.mipmap.unconnected);
                    MaterialDialog dialog = new MaterialDialog.Builder(YKBoxZXIntActivity.this)
                            .title("提示")
                            .content("连接读写器失败,请退出并重新检查串口连接处再进入此页面!!!")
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
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .build();
                    if (checkDialogCanShow()) {
                        dialog.show();
                    }
                }
            }
        });
    }

    //设置读写器地址
    RadioGroup mGroup;
    /**
     * Views of the reader address dialog, looked up again each time it opens.
     */
    EditText numberEt;
    TextView serialTv;
    RadioButton netBtn, serialBtn;

    /**
     * Stores either a network address or a serial spec, blanking the other in both the preferences
     * and the backup cache. The existing reader object is not rebuilt here, which is why the user
     * is asked to re-enter the screen.
     */
    public void toSetConnect() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("设置读写器")
                .autoDismiss(false)
                .customView(R.layout.ixrivan_url_set_view, true)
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
                        if (mGroup.getCheckedRadioButtonId() == R.id.netBtn) {
                            String latestUrl = numberEt.getText().toString().trim();
                            if (StringUtils.isBlank(latestUrl)) {
                                showToast("网络地址不能为空!");
                                return;
                            }
                            RFID_URL = latestUrl;
                            RFID_SERIAL = "";
                            SharedPreferencesUtils.putString(YKBoxZXIntActivity.this, "bzrfidurl", latestUrl);
                            SharedPreferencesUtils.putString(YKBoxZXIntActivity.this, "bzserialurl", "");
                            // 备份
                            getACache().put("bzbackrfidurl", latestUrl);
                            getACache().put("bzbackserialurl", "");
                        } else { // 选择串口
                            // An empty selection or the prompt text counts as no serial port
                            // chosen.
                            if (serialTv == null || StringUtils.isBlank(serialTv.getText().toString().trim()) || serialTv.getText().toString().equals("选取串口, 必选")) {
                                showToast("串口不能为空!");
                                return;
                            }
                            RFID_URL = "";
                            RFID_SERIAL = serialTv.getText().toString().trim();
                            SharedPreferencesUtils.putString(YKBoxZXIntActivity.this, "bzrfidurl", "");
                            SharedPreferencesUtils.putString(YKBoxZXIntActivity.this, "bzserialurl", serialTv.getText().toString().trim());
                            // 备份
                            getACache().put("bzbackrfidurl", "");
                            getACache().put("bzbackserialurl", serialTv.getText().toString().trim());
                        }
                        dialog.dismiss();
                        showLongToast("请退出此页面,再重新进入!!!");
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            dialog.show();
            View customV = dialog.getCustomView();
            numberEt = customV.findViewById(R.id.numberEt);
            serialTv = customV.findViewById(R.id.serialTv);
            mGroup = customV.findViewById(R.id.mgroup);
            netBtn = customV.findViewById(R.id.netBtn);
            serialBtn = customV.findViewById(R.id.serialBtn);
            mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.netBtn) {
                        numberEt.setVisibility(View.VISIBLE);
                        serialTv.setVisibility(View.GONE);
                    }
                    if (checkedId == R.id.serialBtn) {
                        numberEt.setVisibility(View.GONE);
                        serialTv.setVisibility(View.VISIBLE);
                    }
                }
            });
            serialTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toSelSerial();
                }
            });
            // The dialog opens on whichever mode isNetConnectType reports, showing the stored
            // value for that mode.
            if (isNetConnectType()) {
                netBtn.setChecked(true);
                numberEt.setVisibility(View.VISIBLE);
                serialTv.setVisibility(View.GONE);
                numberEt.setText(RFID_URL);
                showKeyBoard(numberEt);
            } else {
                serialBtn.setChecked(true);
                numberEt.setVisibility(View.GONE);
                serialTv.setVisibility(View.VISIBLE);
                serialTv.setText(RFID_SERIAL);
            }
        }
    }

    /**
     * Returns false only when just a serial spec is set. Both blank, both set, or only a URL all
     * count as network.
     */
    public boolean isNetConnectType() { // 是否是联网
        if (StringUtils.isBlank(RFID_URL) && StringUtils.isBlank(RFID_SERIAL)) {
            return true;
        }
        if (!StringUtils.isBlank(RFID_URL) && !StringUtils.isBlank(RFID_SERIAL)) {
            return true;
        }
        if (!StringUtils.isBlank(RFID_URL)) {
            return true;
        }
        return false;
    }

    /**
     * Offers 36 fixed choices, each a port name and baud rate joined by a comma; the chosen text
     * becomes RFID_SERIAL unchanged.
     */
    public void toSelSerial() {
        List<String> titles = new ArrayList<>();
        titles.add("/dev/ttyS,115200");
        titles.add("/dev/ttyS0,115200");
        titles.add("/dev/ttyS1,115200");
        titles.add("/dev/ttyS2,115200");
        titles.add("/dev/ttyS3,115200");
        titles.add("/dev/ttyS4,115200");
        titles.add("/dev/ttyS5,115200");
        titles.add("/dev/ttyS6,115200");
        titles.add("/dev/ttyS7,115200");
        titles.add("/dev/ttyS8,115200");
        titles.add("/dev/ttyS9,115200");
        titles.add("/dev/ttyS10,115200");
        titles.add("COM,115200");
        titles.add("COM0,115200");
        titles.add("COM1,115200");
        titles.add("COM2,115200");
        titles.add("COM3,115200");
        titles.add("COM4,115200");
        titles.add("COM5,115200");
        titles.add("COM6,115200");
        titles.add("COM7,115200");
        titles.add("COM8,115200");
        titles.add("COM9,115200");
        titles.add("COM10,115200");
        titles.add("com,115200");
        titles.add("com0,115200");
        titles.add("com1,115200");
        titles.add("com2,115200");
        titles.add("com3,115200");
        titles.add("com4,115200");
        titles.add("com5,115200");
        titles.add("com6,115200");
        titles.add("com7,115200");
        titles.add("com8,115200");
        titles.add("com9,115200");
        titles.add("com10,115200");
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择串口&波特率")
                .items(titles)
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
                        if (serialTv != null) serialTv.setText(titles.get(position));
                    }
                })
                .build();

        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    @Override
    public void dialogDismissed() {
        super.dialogDismissed();
        // For managers, a reader that exists but is not connected is disconnected when the base
        // class reports a dialog dismissal.
        if (isYKManager() && reader != null && !reader.isConnected()) {
            disconnect();
        }
    }

    /**
     * 连接读写器
     */
    public void connect() {
        // The progress dialog can be cancelled only by managers. The reader is built and connected
        // inside a task passed to executeCachedTask.
        showProgressDialog("连接读写器中...", isYKManager());
        executeCachedTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isNetConnectType()) {
                        reader = new Reader("Reader", "TCPIP_Client", RFID_URL);
                    } else {
                        // A serial spec such as "COM1,115200" from toSelSerial is passed whole as
                        // the RS232 address.
                        reader = new Reader("Reader", "RS232", RFID_SERIAL);
                    }
                    boolean isConnected = reader.connect();
                    if (isConnected) {
                        dismissDialog();
                        // The notification handler is registered before startRead, so the first
                        // tag reports already reach this screen.
                        reader.onMessageNotificationReceived.add(YKBoxZXIntActivity.this);
                        startRead();

                    } else {
                        dismissDialog();
                        updateRfidStatus(false);
                    }
                } catch (Exception e) {
                    // Any exception, including one from the constructor, is reported the same way
                    // as a failed connect.
                    dismissDialog();
                    updateRfidStatus(false);
                }
            }
        });
    }

    /**
     * 断开读写器连接
     */
    public void disconnect() {
        // Sends PowerOff, waits 100 ms, then disconnects, all inside a task; success and failure
        // each show a toast.
        if (reader != null) {
            executeCachedTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        reader.send(new PowerOff());
                        Thread.sleep(100);
                        reader.disConnect();
                        showToast("断开读写器成功!");
                    } catch (Exception e) {
                        showToast("断开读写器失败!");
                    }
                }
            });
        }
    }

    /**
     * 开始读标签
     */
    public void startRead() {
        // Starts a TID read with the antenna byte as written; whether send succeeds decides the
        // status shown.
        if (reader != null) {
            executeCachedTask(new Runnable() {
                @Override
                public void run() {
                    ReadTag rt;
                    rt = new ReadTag(ReadTag.ReadMemoryBank.TID_6C);
                    byte b = -127;
                    rt.setAntenna(b);
                    boolean isSuccess = reader.send(rt);
                    updateRfidStatus(isSuccess);
                }
            });
        }
    }

    /**
     * Tag handler. Reads are dropped when there are no plans, machine or address, while disturbed
     * or paused, or when the first plan has status 2. Each read raises its TID's count. The first
     * entry at the threshold becomes tid, isDisturb is raised, the counts are cleared, and
     * receivedTid runs on the UI thread.
     */
    @Override
    public void messageNotificationReceivedHandle(BaseReader baseReader, IMessageNotification iMessageNotification) {
        if (leftData == null || leftData.size() == 0 || mm == null || isDisturb || isAcPaused || (StringUtils.isBlank(RFID_SERIAL) && StringUtils.isBlank(RFID_URL)))
            return;
        if (leftData.get(0).getFstatus() == 2) return; // 完成排程无法执行
        try {
            if (iMessageNotification instanceof RXD_TagData) {
                String receivedTID = Util.convertByteArrayToHexString(((RXD_TagData) iMessageNotification).getReceivedMessage().getTID());
                // Checked again after decoding, since isDisturb may have been raised while this
                // read was being handled.
                if (isDisturb) return;
                if (tid == null) tid = "";
                // Reading the current tag again clears all counts, so other tags restart from
                // zero.
                if (tid.equals(receivedTID)) {
                    rmaps = null;
                    return;
                }
                if (rmaps == null) rmaps = new HashMap<>();
                if (rmaps.get(receivedTID) == null) {
                    rmaps.put(receivedTID, 1);
                } else {
                    int count = rmaps.get(receivedTID);
                    rmaps.put(receivedTID, ++count);
                }

                String rtid = "";
                // With threshold 30, tag B's 30th read gives B a count of 30, so B is taken. If
                // several tags qualify, HashMap iteration order decides which one.
                for (Map.Entry<String, Integer> entry : rmaps.entrySet()) {
                    if (entry.getValue() >= threshold) {
                        rtid = entry.getKey();
                        break;
                    }
                }
                // Accepting only a TID different from the current one stops the same pallet from
                // being posted twice in a row.
                if (!tid.equals(rtid) && !StringUtils.isBlank(rtid)) {
                    tid = rtid;
                    pauseState();
                    rmaps = null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            receivedTid();// 扫描成功
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any exception while decoding or counting shows a toast and leaves the counts as they
            // were.
            showLongToast("读取RFID标签信息失败!");
        }
    }

    /**
     * Requests permissions, then runs speech setup in a task regardless of the granted value, and
     * posts "syntheInited" for refreshMsg to pick up.
     */
    protected void initTTS() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
                .subscribe(granted -> executeCachedTask(new Runnable() {
                    @Override
                    public void run() {
                        initialEnv();
                        initialTts();
                        EventBus.getDefault().post("syntheInited");
                    }
                }));
    }

    /**
     * Speech plays on the media stream, so the volume keys are set to control that stream.
     */
    protected void initialEnv() {
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    /**
     * Creates the synthesizer on the calling (background) thread.
     */
    protected void initialTts() {
        new SynthesizerInitTask(this).run();
    }

    /**
     * Speech parameters: speaker "0", volume 9, speed 4, pitch 5 and the default mix mode, plus
     * the text and model file names for offlineVoice.
     */
    protected Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        params.put(SpeechSynthesizer.PARAM_VOLUME, 9 + "");
        params.put(SpeechSynthesizer.PARAM_SPEED, 4 + "");
        params.put(SpeechSynthesizer.PARAM_PITCH, 5 + "");
        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        // 离线资源文件
        OfflineResource offlineResource = createOfflineResource(offlineVoice);
        params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, offlineResource.getTextFilename());
        params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, offlineResource.getModelFilename());
        return params;
    }

    /**
     * Returns null when the resource cannot be opened; the IOException is only printed.
     */
    protected OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(this, voiceType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return offlineResource;
    }

    /**
     * Speaks only non-blank text, and only once a synthesizer exists. A non-zero result from speak
     * is shown as an error toast.
     */
    private void speak(String content) {
        if (!StringUtils.isBlank(content) && synthesizer != null) {
            int result = synthesizer.speak(content);
            if (result != 0) {
                showToast("语音合成出错!");
            }
        }
    }

    /**
     * Returns true for every entry, so edit and delete never stop at this check.
     */
    public boolean checkCan(ZXIntDetailModel zim) {
        return true;
    }
}
