/*
 * Shows the sales-out orders for a selected date in a swipe-to-refresh list. The list refreshes on
 * resume, on a two-minute timer and on request, and tapping an order opens a detail screen for it.
 * An RFID reader, reached over TCP or a serial port, is connected on a background task and told to
 * read TIDs; while the flags isEnter and isDisturb allow it, each new tag is posted on the event
 * bus as an "Rfid" EventModel. Senders reply through string events that re-arm scanning, refresh
 * the list or stop speech, through EventModel speech requests, and through a two-item list that
 * prints the order on the first USB printer found. The fht number, reader address and antenna
 * power are kept in SharedPreferences and a cache, and on RFID devices closing the screen waits
 * for the speech engine to be released.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.baidu.tts.tools.SharedPreferencesUtils;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.libs.baidutts.control.InitConfig;
import com.obrinex.data.libs.baidutts.control.MySyntherizer;
import com.obrinex.data.libs.baidutts.control.NonBlockSyntherizer;
import com.obrinex.data.libs.baidutts.util.OfflineResource;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsOutRFIDHomeAdapter;
import com.obrinex.data.pages.cpwms.bean.CPSalesModel;
import com.obrinex.data.pages.main.bean.EventModel;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;
import com.obrinex.data.utils.btprint.printutil.PrinterWriter80mm;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.utils.usb.LabelUtils;
import com.obrinex.data.utils.usb.PrinterFinderCallback;
import com.obrinex.data.utils.usb.SendCallback;
import com.obrinex.data.utils.usb.UsbPrint;
import com.obrinex.data.utils.usb.UsbPrinter;
import com.obrinex.data.utils.usb.UsbPrinterFinder;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing the reader's notification handler lets connect register this activity so tag data
 * reaches messageNotificationReceivedHandle.
 */
public class YKCPWmsOutRFIDHomeActivity extends BaseActivity implements IMessageNotificationReceivedHandle {

    private static final String TAG = YKCPWmsOutRFIDHomeActivity.class.getSimpleName();
    /**
     * Replaced by each connect call and null before the first one, so toSetPower, disconnect and
     * startRead check it before use.
     */
    Reader reader;

    /**
     * RFID_URL is the TCP address and RFID_SERIAL the serial connection string. toSetFht leaves at
     * most one of them non-blank, and isNetConnectType picks the transport from whichever is set.
     */
    String RFID_URL;
    String RFID_SERIAL;
    /**
     * Holds the TIDs already forwarded. It is reset to null by the scan resets and replaced by a
     * fresh list once it holds 10 entries, so it only suppresses repeats among recent tags.
     */
    List<String> scannedLists;
    /**
     * Views of the fht settings dialog, looked up each time that dialog is shown and read by its
     * positive button.
     */
    TextView serialTv;
    RadioGroup mGroup;
    EditText nameEt, numberEt;
    RadioButton netBtn, serialBtn;
    MaterialDialog powerDg;

    /**
     * Latest orders from fetchData, set to an empty list when parsing yields null; setTitles reads
     * the header totals from the first element only.
     */
    List<SalesInfoModel> data;

    /**
     * Selected date, sent with the order query and to the HTML5 page; setDate keeps it and the
     * date button's text in step.
     */
    String mDate;

    @BindView(R.id.fhtBtn)
    Button fhtBtn;
    @BindView(R.id.dateBtn)
    Button dateBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.fhtTopTv)
    TextView fhtTopTv;


    /**
     * isConnect blocks a second connect, and isEnter must be true for a tag to be forwarded.
     * isDisturb is set once a tag is forwarded, so later tags are dropped until a reset or
     * cancelDisturb.
     */
    boolean isConnect, isEnter, isDisturb;

    YKCPWmsOutRFIDHomeAdapter adapter;

    /**
     * Loaded from the "fht" preference, with "#" when the preference is unset; toRFIDOut refuses
     * to open an order while this is blank or "#".
     */
    String fhtStr;

    @OnClick({R.id.ll_left, R.id.dateBtn, R.id.topTitleTv, R.id.fhtTv, R.id.ll_right, R.id.setBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();

                break;
            // Clears scan state so the same TID can be forwarded again, but isEnter stays false
            // until the detail screen is opened or a resScan event arrives.
            case R.id.ll_right:
                showToast("已重置扫描!");
                scannedLists = null;
                isEnter = false;
                isDisturb = false;
                tid = "";

                break;
            case R.id.setBtn:
                toSetPower();

                break;
            case R.id.dateBtn:
                // The picker's month is zero-based, hence month + 1. If a refresh is already
                // running, no new fetch starts; the new mDate is used by the next fetchData.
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

                break;
            case R.id.fhtTv:
                // Shows the URL when set and the serial string otherwise. Only manager users
                // connect by this tap; other users connect in onResume.
                showLongToast(StringUtils.isBlank(RFID_URL) ? RFID_SERIAL : RFID_URL);
                if (canHandConnect()) {
                    isConnect = true;
                    connect();

                }

                break;
            case R.id.topTitleTv:
                Intent mIntent = new Intent();
                mIntent.setClass(context, YKHtml5Activity.class);
                mIntent.putExtra("value", mDate);
                mIntent.putExtra("type", 238);
                startActivity(mIntent);

                break;

        }
    }

    /**
     * Returning true consumes the long press, so the short-click handler does not also run.
     */
    @OnLongClick(R.id.fhtTv)
    public boolean onViewLongClicked(View view) {
        toSetFht();
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListenner();
        initCache();
        initBusiness();
        initPrint();
        initTimers();
    }

    public void initViews() {
        registerEventBus();
        tvTitle.setText(mTitle);
        refreshLayout.setColorSchemeResources(R.color.colorMainBg);
        // Cached here because onStart, canAutoConnect, canHandConnect and finish all branch on it.
        isRFIDDevice = isRFIDDevice();
    }

    /**
     * mDate is first built unpadded and then overwritten by setDate with a zero-padded month and
     * day; for example, month 3 and day 5 end as "-03-05".
     */
    public void initDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        mDate = year + "-" + month + "-" + day;
        setDate(year, month, day);

    }


    public void initListenner() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    /**
     * Preference values take priority; the ACache copies written by toSetFht are used only when a
     * preference is blank.
     */
    public void initCache() {
        setTitles();
        fhtStr = SharedPreferencesUtils.getString(this, "fht", "#");
        fhtTopTv.setText(fhtStr);

        RFID_URL = SharedPreferencesUtils.getString(this, "rfidurl", "");
        RFID_SERIAL = SharedPreferencesUtils.getString(this, "serialurl", "");

        if (StringUtils.isBlank(RFID_URL))
            RFID_URL = getACache().getAsString("backrfidurl", "");

        if (StringUtils.isBlank(RFID_SERIAL))
            RFID_SERIAL = getACache().getAsString("backserialurl", "");

    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKCPWmsOutRFIDHomeAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setSoListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                SalesInfoModel soitem = (SalesInfoModel) object;
                toRFIDOut(soitem);
            }
        });

    }

    private UsbPrinterFinder printerFinder;  //打印机查找器
    private UsbPrint usbPrint;
    private List<UsbPrinter> conusbPrinters;  //所有usb打印机设备

    // 发送回调
    private SendCallback sendCallback = new SendCallback() {
        @Override
        public void onCallback(int what, String message) {
            // Only what == 1 is reported as a failure; any other code passes silently.
            if (what == 1) {
                showToast("打印发送失败!");
            }
        }
    };

    // 打印机监听
    private PrinterFinderCallback<UsbPrinter> printerFinderCallback = new PrinterFinderCallback<UsbPrinter>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onFound(UsbPrinter printer) {

        }

        @Override
        public void onFinished(List<UsbPrinter> printers) {
            conusbPrinters = printers;
            if (conusbPrinters == null || conusbPrinters.size() == 0) {
                toPrintFailAlert();
            } else {
                showToast("已发现打印机设备!");
            }
        }
    };

    public void initPrint() {
        usbPrint = UsbPrint.getInstance(this, sendCallback);
        printerFinder = new UsbPrinterFinder(this, printerFinderCallback);
        // Starts the USB search, whose result arrives in printerFinderCallback.onFinished;
        // onDestroy unregisters the finder's receiver.
        printerFinder.startFinder();
    }

    CountDownTimer refTimer;
    /**
     * Tick interval: 1000 * 60 * 2 = 120000 ms, two minutes.
     */
    long refTime = 1000 * 60 * 2;

    public void initTimers() {
        if (refTimer == null) {

            // The total span is 30 * 120000 * 24 * 365 = 31,536,000,000 ms, about a year, computed
            // in long because refTime is long, so the timer effectively only ticks.
            refTimer = new CountDownTimer(30 * refTime * 24 * 365, refTime) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // A tick is skipped while the activity is paused or a refresh is still
                    // running.
                    if (!refreshLayout.isRefreshing() && !isPause) {
                        startRefresh(refreshLayout);
                        fetchData();
                    }

                }

                @Override
                public void onFinish() {

                }
            }.start();

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // isInitTTS limits the speech engine to one start per instance even though onStart runs on
        // every return to the screen; devices that are not RFID devices never start it.
        if (!isInitTTS && isRFIDDevice) {
            isInitTTS = true;
            initTTS();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen clears isDisturb so the next new tag can be forwarded. It then
        // refreshes the list and, for non-manager users with an address set, connects once.
        isPause = false;
        isDisturb = false;
        if (!refreshLayout.isRefreshing()) {
            startRefresh(refreshLayout);
            fetchData();
        }
        if (canAutoConnect()) {
            isConnect = true;
            connect();
        }
    }

    /**
     * The auto-connect and hand-connect checks share every condition except the manager check, so
     * at most one of them is true: managers connect by tapping and other users connect on resume.
     */
    public boolean canAutoConnect() {
        if (!isYKManager() && !isConnect && isRFIDDevice && (!StringUtils.isBlank(RFID_SERIAL) || !StringUtils.isBlank(RFID_URL))) {
            return true;
        } else {
            return false;
        }
    }

    public boolean canHandConnect() {
        if (isYKManager() && !isConnect && isRFIDDevice && (!StringUtils.isBlank(RFID_SERIAL) || !StringUtils.isBlank(RFID_URL))) {
            return true;
        } else {
            return false;
        }
    }

    boolean isPause;

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }


    public void fetchData() {
        // The response body is parsed as a JSON array of SalesInfoModel. A null result becomes an
        // empty list, so the adapter and setTitles still run and the header shows zeros.
        appAction.queryNewSalesOutInfo(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String successMsg) {
                stopRefresh(refreshLayout);
                data = JSONArray.parseArray(successMsg, SalesInfoModel.class);
                if (data == null) data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setTitles();
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                stopRefresh(refreshLayout);
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }


    public void toRFIDOut(SalesInfoModel soitem) {
        // The order cannot be opened until a valid fht number has been saved and loaded.
        if (StringUtils.isBlank(fhtStr) || fhtStr.equals("#")) {
            showToast("请先设置发货台编号, 从1开始!");
            return;
        }
        Intent mIntent = new Intent();
        mIntent.putExtra("fht", fhtStr);
        mIntent.putExtra("fid", soitem.getFid());
        mIntent.putExtra("fisdxqs", soitem.isFisdxqs());
        mIntent.putExtra("mTitle", mTitle);
        // isSucess tells the detail screen whether updateNavBar last set the scanning title, and
        // isEdit is true when getFisinput() is 0.
        mIntent.putExtra("isSucess", tvTitle.getText().toString().equals("扫描RFID中..."));
        mIntent.putExtra("isEdit", (soitem.getFisinput() == 0));
        mIntent.putExtra("detail", JSONObject.toJSONString(soitem));
        mIntent.setClass(YKCPWmsOutRFIDHomeActivity.this, YKCPWmsOutRFIDDetailsActivity.class);
        startActivityForResult(mIntent, REQ_ENTER);
        // isEnter turns on only 250 ms after the detail screen is started, so tags read in that
        // gap are not forwarded.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                isEnter = true;
            }
        }, 250);

    }

    final int REQ_ENTER = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return stops scanning; any other result leaves isEnter and isDisturb as
        // they were.
        if (requestCode == REQ_ENTER && resultCode == RESULT_OK) {
            isEnter = false;
            isDisturb = false;

        }

    }

    public void toSetFht() {
        // autoDismiss(false) keeps the dialog open when validation fails; each branch that
        // succeeds dismisses it explicitly.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title("设置发货台编号和地址")
                .autoDismiss(false)
                .customView(R.layout.fht_url_set_view, true)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        String name = nameEt.getText().toString().trim();

                        // A number that formatToInt turns into less than 1, such as "0", is
                        // rejected and the dialog stays open.
                        if (StringUtils.isBlank(name) || YKUtils.formatToInt(name) < 1) {
                            showToast("发货台编号不能为空, 且必须大于等于1!!!");

                        } else {
                            if (mGroup.getCheckedRadioButtonId() == R.id.netBtn) {
                                String url = numberEt.getText().toString().trim();
                                if (StringUtils.isBlank(url)) {
                                    showToast("网络地址不能为空!");
                                    return;

                                }
                                // Choosing network clears the serial string in memory, in
                                // preferences and in the cache, so isNetConnectType returns true
                                // afterwards.
                                RFID_URL = url;
                                RFID_SERIAL = "";

                                SharedPreferencesUtils.putString(YKCPWmsOutRFIDHomeActivity.this, "rfidurl", url);
                                SharedPreferencesUtils.putString(YKCPWmsOutRFIDHomeActivity.this, "serialurl", "");

                                getACache().put("backrfidurl", url);
                                getACache().put("backserialurl", "");

                            } else {
                                // The serial text must be non-blank and must not still show the
                                // placeholder prompt.
                                if (serialTv == null || StringUtils.isBlank(serialTv.getText().toString().trim()) || serialTv.getText().toString().equals("选取串口, 必选")) {
                                    showToast("串口不能为空!");
                                    return;

                                }
                                RFID_URL = "";
                                RFID_SERIAL = serialTv.getText().toString().trim();

                                SharedPreferencesUtils.putString(YKCPWmsOutRFIDHomeActivity.this, "rfidurl", "");
                                SharedPreferencesUtils.putString(YKCPWmsOutRFIDHomeActivity.this, "serialurl", serialTv.getText().toString().trim());

                                getACache().put("backrfidurl", "");
                                getACache().put("backserialurl", serialTv.getText().toString().trim());

                            }
                            // Only the preference is written, so fhtStr and fhtTopTv keep their
                            // old values until initCache runs on a new instance; hence the toast
                            // asking the user to leave and re-enter.
                            SharedPreferencesUtils.putString(YKCPWmsOutRFIDHomeActivity.this, "fht", name);
                            dialog.dismiss();
                            showLongToast("请退出此页面,再重新进入!!!");

                        }
                    }
                });
        MaterialDialog dg = builder.build();
        if (checkDialogCanShow()) {
            dg.show();
            // The custom view's children are looked up after show, and the fields keep them for
            // the positive callback above.
            View view = dg.getCustomView();
            nameEt = view.findViewById(R.id.nameEt);
            numberEt = view.findViewById(R.id.numberEt);
            serialTv = view.findViewById(R.id.serialTv);
            mGroup = view.findViewById(R.id.mgroup);

            netBtn = view.findViewById(R.id.netBtn);
            serialBtn = view.findViewById(R.id.serialBtn);

            mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.netBtn)
                        toChangeNumberOrSerial(true);

                    if (checkedId == R.id.serialBtn)
                        toChangeNumberOrSerial(false);

                }
            });

            serialTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSelSerial();

                }
            });

            nameEt.setText(SharedPreferencesUtils.getString(this, "fht", ""));

            // The selected radio button and the visible input follow isNetConnectType, so with
            // neither address set the dialog opens on the network option.
            if (isNetConnectType()) {
                netBtn.setChecked(true);
                toChangeNumberOrSerial(true);
                numberEt.setText(RFID_URL);

            } else {
                serialBtn.setChecked(true);
                toChangeNumberOrSerial(false);
                serialTv.setText(RFID_SERIAL);

            }
            showKeyBoard(nameEt);

        }
    }

    /**
     * Serial is chosen only when RFID_SERIAL is set and RFID_URL is blank. Both blank, both set,
     * or only the URL set all return true, so when both are set the URL wins.
     */
    public boolean isNetConnectType() {
        if (StringUtils.isBlank(RFID_URL) && StringUtils.isBlank(RFID_SERIAL)) {
            return true;

        } else {
            if (!StringUtils.isBlank(RFID_URL) && !StringUtils.isBlank(RFID_SERIAL)) {
                return true;

            } else {
                if (!StringUtils.isBlank(RFID_URL)) {
                    return true;

                } else {
                    return false;

                }
            }
        }
    }

    private void toChangeNumberOrSerial(boolean isNet) {
        if (isNet) {
            numberEt.setVisibility(View.VISIBLE);
            serialTv.setVisibility(View.GONE);

        } else {
            numberEt.setVisibility(View.GONE);
            serialTv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Each entry joins a port name and a baud rate with a comma. The chosen text is written to
     * serialTv, saved as RFID_SERIAL, and passed unchanged to Reader as the RS232 connection
     * string.
     */
    public void toSelSerial() {
        final List<String> titles = new ArrayList<>();

        titles.add("/dev/ttyS" + "," + "115200");
        titles.add("/dev/ttyS0" + "," + "115200");
        titles.add("/dev/ttyS1" + "," + "115200");
        titles.add("/dev/ttyS2" + "," + "115200");
        titles.add("/dev/ttyS3" + "," + "115200");
        titles.add("/dev/ttyS4" + "," + "115200");
        titles.add("/dev/ttyS5" + "," + "115200");
        titles.add("/dev/ttyS6" + "," + "115200");
        titles.add("/dev/ttyS7" + "," + "115200");
        titles.add("/dev/ttyS8" + "," + "115200");
        titles.add("/dev/ttyS9" + "," + "115200");
        titles.add("/dev/ttyS10" + "," + "115200");

        titles.add("COM" + "," + "115200");
        titles.add("COM0" + "," + "115200");
        titles.add("COM1" + "," + "115200");
        titles.add("COM2" + "," + "115200");
        titles.add("COM3" + "," + "115200");
        titles.add("COM4" + "," + "115200");
        titles.add("COM5" + "," + "115200");
        titles.add("COM6" + "," + "115200");
        titles.add("COM7" + "," + "115200");
        titles.add("COM8" + "," + "115200");
        titles.add("COM9" + "," + "115200");
        titles.add("COM10" + "," + "115200");

        titles.add("com" + "," + "115200");
        titles.add("com0" + "," + "115200");
        titles.add("com1" + "," + "115200");
        titles.add("com2" + "," + "115200");
        titles.add("com3" + "," + "115200");
        titles.add("com4" + "," + "115200");
        titles.add("com5" + "," + "115200");
        titles.add("com6" + "," + "115200");
        titles.add("com7" + "," + "115200");
        titles.add("com8" + "," + "115200");
        titles.add("com9" + "," + "115200");
        titles.add("com10" + "," + "115200");


        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title("选择串口&波特率")
                .items(titles)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialogCW, View itemView, int position, CharSequence text) {
                        dialogCW.dismiss();
                        if (serialTv != null) serialTv.setText(titles.get(position));

                    }
                });

        MaterialDialog cwDg = builder.build();

        if (checkDialogCanShow())
            cwDg.show();

    }

    /**
     * Expects a one-based month and pads month and day to two digits: 9 becomes "09" and 10 stays
     * "10".
     */
    private void setDate(int year, int month, int day) {
        String mStr = String.valueOf(month);
        if (month <= 9) {
            mStr = "0" + mStr;

        }
        String dStr = String.valueOf(day);
        if (day <= 9) dStr = "0" + dStr;

        mDate = year + "-" + mStr + "-" + dStr;
        dateBtn.setText(mDate);

    }

    /**
     * Fills three placeholders in order: the large figure with getFqty_1(), then getFqty_3() after
     * the first label, then getFqty_2() after the orange label. With no orders, all three show 0.
     */
    private void setTitles() {
        String pre = "<big><big><font color=\"#F0F0F0\">本日应发(吨)</font></big></big><br>";
        String suf = "<br><br><big><big><font color=\"#F0F0F0\">已发 </font>&nbsp;" + "%s" + "<font></font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color=\"#ffa500\">未发 </font>&nbsp;<font color=\"#ffa500\">%s</font><font color=\"#ffa500\"></font>" +
                "</big></big><br>";
        String s;
        if (data != null && data.size() != 0) {
            SalesInfoModel cacheOrderModel = data.get(0);
            s = "<br><big><big><big>%s</big></big></big>" + suf;
            s = String.format(s, cacheOrderModel.getFqty_1(), cacheOrderModel.getFqty_3(), cacheOrderModel.getFqty_2());
        } else {
            s = "<br><big><big><big>%s</big></big></big>" + suf;
            s = String.format(s, 0, 0, 0);
        }
        topTitleTv.setText(Html.fromHtml(pre + s));

    }


    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void refreshMsg(String type) {
        if (!StringUtils.isBlank(type)) {
            if (type.equals("cancelDisturb")) {
                cancelDisturb();
            }

            // Unlike the right button, this sets isEnter true, so the next new tag is forwarded at
            // once.
            if (type.equals("resScan")) {
                scannedLists = null;
                isEnter = true;
                isDisturb = false;
                tid = "";

            }

            if (type.equals("refreshCPWmsHome")) {
                if (!refreshLayout.isRefreshing()) {
                    startRefresh(refreshLayout);
                    fetchData();
                }
            }

            if (type.equals("stopSpeak")) {
                if (synthesizer != null) {
                    synthesizer.stop();

                }
            }

            if (type.equals("syntheInited")) {
                isSyntherInited = true;
                showToast("语音初始化完成!");

            }

            if (type.equals("synthedestoryed")) {
                // Closes the activity 4500 ms after this event by calling super.finish directly,
                // skipping the overridden finish and its checks.
                mRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        YKCPWmsOutRFIDHomeActivity.super.finish();

                    }
                }, 4500);
            }
        }
    }

    /**
     * Lets the next tag with a different TID through; a repeat of the last tid stays blocked
     * because tid and scannedLists are kept.
     */
    private void cancelDisturb() {
        isDisturb = false;
        isEnter = true;

    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void receiveSpeak(EventModel evt) {
        // The event object must be a String; speak ignores blank text and a synthesizer that has
        // not been built yet.
        if (evt != null && evt.getName().equals("startSpeak")) {
            String spk = (String) evt.getObj();
            speak(spk);

        }
    }

    @Override
    public void finish() {
        if (isRFIDDevice) {
            if (isSyntherInited) {
                disconnect();
                if (synthesizer != null) {
                    showProgressDialog("退出中...", false);
                    synthesizer.release();

                } else {
                    mRv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            YKCPWmsOutRFIDHomeActivity.super.finish();

                        }
                    }, 2500);
                }
            } else {
                showLongToast("请等待语音初始化完成再退出!");
            }
        } else {
            super.finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
        if (refTimer != null) {
            refTimer.cancel();
            refTimer = null;

        }
        if (printerFinder != null)
            printerFinder.unregisterReceiver();
        cancelRequest(TAG);
    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void receiveOutOrder(List<Object> objects) {
        if (objects != null && objects.size() == 2) {
            SalesInfoModel order = (SalesInfoModel) objects.get(0);
            List<CPSalesModel> detailList = (List<CPSalesModel>) objects.get(1);
            printOutDetails(order, detailList);

        }
    }


    public void printOutDetails(SalesInfoModel outModel, List<CPSalesModel> saleList) {
        // Does nothing until a printer has been found. The setup commands and logo bytes form the
        // first blocks, and the text written afterwards is closed into a final block; all blocks
        // are joined by LabelUtils.ByteTo_byte and sent to the first printer, with send failures
        // reported through sendCallback.
        if (conusbPrinters != null && conusbPrinters.size() > 0 && usbPrint != null) {
            List<byte[]> printLists = new ArrayList<>();
            try {
                PrinterWriter80mm printer = new PrinterWriter80mm(80);
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                // Takes the formatting commands written so far as their own block, so the logo
                // image bytes can follow them before any text.
                byte[] initCmds = printer.getDataAndReset();
                printLists.add(initCmds);
                printLists.addAll(printer.getImageByte(getResources(), R.mipmap.rlogo));

                printer.printLineFeed();
                printer.print(cacheApi.getFcompanyName() + "销售出库单");
                printer.setEmphasizedOff();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.setAlignLeft();

                printer.setFontSize(0);
                printer.print("单据编号:  " + outModel.getFnumber());
                printer.printLineFeed();
                printer.print("客户名称:  " + outModel.getFtitle());
                printer.printLineFeed();
                printer.print("司机电话:  " + outModel.getFdrivertel());
                printer.printLineFeed();
                printer.print("车辆信息:  " + outModel.getFcreatetime());
                printer.printLineFeed();
                printer.print("打 印 人:  " + cacheApi.getUserName());
                printer.printLineFeed();
                printer.print("打印时间:  " + YKUtils.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
                printer.printLineFeed();
                printer.printLineFeed();

                printer.setAlignCenter();
                printer.printLine();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.print("发货明细");
                printer.printLineFeed();
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printThreeData("产品", "件数", "重量");
                printer.printLineFeed();
                printer.printLineFeed();
                double totalWeight = 0;
                int totalCount = 0;
                // Totals include every line, but only lines with a positive quantity are printed.
                // A line with quantity 3 and weight 25.5 prints "3" and "76.50" and adds 3 and
                // 76.5 to the totals; counts use the quantity cast to int.
                for (int i = 0; i < saleList.size(); i++) {
                    CPSalesModel item = saleList.get(i);
                    totalCount += (int) item.getFqty_2();
                    totalWeight += item.getFqty_2() * item.getFweight();
                    if (item.getFqty_2() > 0) {
                        String title = item.getFproductname() + "(" + item.getFbrandname() + ")";
                        String s0 = "" + (int) item.getFqty_2();
                        String s1 = String.format("%.2f", item.getFqty_2() * item.getFweight());
                        printer.printThreeData(title, s0, s1);
                        printer.printLineFeed();
                        printer.printLineFeed();
                    }
                }
                printer.setAlignCenter();
                printer.printLine();
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.print("发货合计:  " + totalCount + "件" + "  " + String.format("%.2f", totalWeight) + "kg");
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.feedPaperCutPartial();
                byte[] footerCmds = printer.getDataAndClose();
                printLists.add(footerCmds);

                UsbPrinter usbPrinter = conusbPrinters.get(0);
                usbPrint.sendPrintCommand(usbPrinter, LabelUtils.ByteTo_byte(printLists));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void toSetPower() {
        // Acts only on a connected reader and allows one dialog at a time.
        if (reader != null && reader.isConnected()) {
            if (powerDg != null && powerDg.isShowing()) return;

            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title("设置天线功率")
                    .autoDismiss(false)
                    .customView(R.layout.ixrivan_power_view, true)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();

                        }
                    })
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            View v = dialog.getCustomView();
                            SeekBar seekBar = v.findViewById(R.id.seekBar);
                            dialog.dismiss();
                            int progress = seekBar.getProgress();
                            // The SeekBar value is raised to at least 10 and then placed in the
                            // last of the three config bytes after PowerOff and a 100 ms pause. On
                            // success, the value is cached as invengopower, which the dialog shows
                            // next time and which defaults to 14.
                            if (progress <= 10) progress = 10;
                            reader.send(new PowerOff());
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            byte[] buf = new byte[3];
                            buf[0] = 2;
                            buf[1] = (byte) 0xFF;
                            buf[2] = (byte) progress;
                            SysConfig_800 config = new SysConfig_800(
                                    (byte) 0x65,
                                    buf);
                            if (reader.send(config)) {
                                showToast("设置天线功率为" + progress + "成功!");
                                getACache().put("invengopower", "" + progress);

                            } else {
                                showToast("设置天线功率失败!");

                            }
                            // Scan state is cleared and reading restarted whether or not the
                            // config was accepted.
                            scannedLists = null;
                            isEnter = false;
                            isDisturb = false;
                            tid = "";
                            startRead();

                        }
                    });
            powerDg = builder.build();
            if (checkDialogCanShow()) {
                powerDg.show();
                int cachepower = YKUtils.formatToInt(getACache().getAsString("invengopower", "14"));
                View view = powerDg.getCustomView();
                TextView tipTv = view.findViewById(R.id.tipTv);
                SeekBar seekBar = view.findViewById(R.id.seekBar);
                seekBar.setProgress(cachepower);
                tipTv.setText("设置功率: " + cachepower);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        tipTv.setText("设置功率: " + progress);

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        }
    }

    public void updateNavBar(boolean isSuccess) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isSuccess ? R.color.colorSpringGreen : R.color.colorRed);
                tvTitle.setText(isSuccess ? "扫描RFID中..." : "扫描失败,请退出并重新进入此页面");

            }
        });

    }

    @Override
    public void dialogDismissed() {
        super.dialogDismissed();
        // For manager users, dismissing a dialog while a reader exists but is not connected runs
        // disconnect.
        if (isYKManager()) {
            if (reader != null && !reader.isConnected()) {
                disconnect();

            }
        }
    }

    /**
     * Builds a new Reader on a background task, as a TCP client with RFID_URL or as RS232 with
     * RFID_SERIAL, chosen by isNetConnectType. On success, it registers this activity for
     * notifications and starts reading; a false result or any exception dismisses the dialog and
     * turns the bar red.
     */
    public void connect() {
        showProgressDialog("连接读写器中...", isYKManager());
        executeCachedTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isNetConnectType()) {
                        reader = new Reader("Reader", "TCPIP_Client", RFID_URL);
                    } else {
                        reader = new Reader("Reader", "RS232", RFID_SERIAL);
                    }
                    if (reader.connect()) {
                        dismissDialog();
                        reader.onMessageNotificationReceived.add(YKCPWmsOutRFIDHomeActivity.this);
                        startRead();

                    } else {
                        dismissDialog();
                        updateNavBar(false);

                    }
                } catch (Exception e) {
                    dismissDialog();
                    updateNavBar(false);

                }
            }
        });

    }

    /**
     * Sends PowerOff, waits 100 ms and closes the link on a background task; any exception only
     * shows a failure toast.
     */
    public void disconnect() {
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
     * Requests the TID from the 6C memory bank on antenna byte 0x83; whether the send succeeded
     * sets the bar colour and the title.
     */
    public void startRead() {
        if (reader != null) {
            executeCachedTask(new Runnable() {
                @Override
                public void run() {
                    ReadTag.ReadMemoryBank rmb = ReadTag.ReadMemoryBank.TID_6C;
                    ReadTag readTag = new ReadTag(rmb);

                    readTag.setAntenna((byte) 0x83);

                    boolean rt = reader.send(readTag);
                    updateNavBar(rt);

                }
            });
        }

    }


    @Override
    public void messageNotificationReceivedHandle(BaseReader baseReader, IMessageNotification iMessageNotification) {
        if (isEnter && !isDisturb) {
            try {
                if (iMessageNotification instanceof RXD_TagData) {
                    RXD_TagData tagData = (RXD_TagData) iMessageNotification;
                    byte[] tag = tagData.getReceivedMessage().getTID();
                    String newTid = Util.convertByteArrayToHexString(tag);

                    if (scannedLists == null || scannedLists.size() >= 10)
                        scannedLists = new ArrayList<>();

                    if (scannedLists.contains(newTid)) {
                        return;
                    }

                    if (tid == null) tid = "";

                    // The flags are tested again just before forwarding, after the list handling
                    // above.
                    if (isEnter && !isDisturb) {
                        if (!tid.equals(newTid)) {
                            isDisturb = true;
                            tid = newTid;
                            scannedLists.add(newTid);
                            postScaned();

                        }
                    }
                }
            } catch (Exception e) {
                showLongToast("读取RFID标签信息失败!");

            }
        }
    }

    /**
     * Posts the current tid as an EventModel named "Rfid".
     */
    private void postScaned() {
        EventModel model = new EventModel();
        model.setName("Rfid");
        model.setObj(tid);
        postEvent(model);

    }

    String tid;

    private static final String appId = "YOUR_APP_ID";
    private static final String appKey = "YOUR_APP_KEY";
    private static final String secretKey = "YOUR_SECRET_KEY";

    TtsMode ttsMode = TtsMode.MIX;

    MySyntherizer synthesizer;

    /**
     * Requests the listed permissions. When the request emits, it builds a NonBlockSyntherizer on
     * a background task with the app keys, MIX mode and the parameters from getParams_2.
     */
    protected void initTTS() {
        new RxPermissions(this)
                .request("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
                        "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.WRITE_SETTINGS", "android.permission.READ_PHONE_STATE",
                        "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE")
                .subscribe(granted ->
                        executeCachedTask(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> params = getParams_2();
                                InitConfig initConfig = new InitConfig(appId, appKey, secretKey, ttsMode, params, null);
                                synthesizer = new NonBlockSyntherizer(YKCPWmsOutRFIDHomeActivity.this, initConfig, null);
                            }
                        }));

    }

    /**
     * isInitTTS guards initTTS, and isRFIDDevice is set in initViews. isSyntherInited is set by
     * the syntheInited event and gates finish.
     */
    boolean isInitTTS, isRFIDDevice, isSyntherInited;

    protected Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        // Speaker, volume, speed and pitch are passed to the engine as string values.
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
        params.put(SpeechSynthesizer.PARAM_SPEED, "4");
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);

        // createOfflineResource returns null on IOException, and the offline model files are then left out.
        OfflineResource offlineResource = createOfflineResource(offlineVoice);
        if (offlineResource != null) {
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, offlineResource.getTextFilename());
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, offlineResource.getModelFilename());
        }
        return params;
    }

    /**
     * Voice type handed to OfflineResource to locate its model files.
     */
    String offlineVoice = "M";

    /**
     * Returns null, after printing the stack trace, when OfflineResource throws IOException.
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
     * A nonzero code from the synthesizer shows an error toast; blank text or a synthesizer not
     * yet built is ignored.
     */
    private void speak(String content) {
        if (!StringUtils.isBlank(content)) {
            if (synthesizer != null) {
                int result = synthesizer.speak(content);

                if (result != 0) {
                    showToast("语音合成出错!");

                }

            }
        }
    }

    /**
     * Shown when the USB search finishes with no printers.
     */
    public void toPrintFailAlert() {
        showLongToast("未发现打印机设备, 请检查usb连接线是否紧固!");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_outrfid_home;
    }
}
