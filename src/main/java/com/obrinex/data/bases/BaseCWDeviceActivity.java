/*
 * Brings up a handheld's barcode scanner and UHF RFID reader, or an NFC fallback, according to a
 * numeric mode. It routes the device keys to those readers and hands each result to empty hook
 * methods that subclasses override. Setup runs partly on background tasks, and each part sets a
 * finished flag; hideDialog closes the modal init dialog and finish allows leaving only once every
 * part the mode needs is done. Leaving stops and frees the hardware on a background task behind an
 * exit dialog, then finishes the activity on the UI thread. A stored listener can run after
 * onDestroy, which lets another page open only once this one is gone.
 */
package com.obrinex.data.bases;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obrinex.data.R;
import com.obrinex.data.pages.cpwms.bean.TPInfo;
import com.obrinex.data.pages.cpwms.bean.TPInfoDao;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsSetPersonActivity;
import com.obrinex.data.utils.nfc.NFCUtils;
import com.obrinex.data.utils.other.DevBeep;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.zebra.adc.decoder.Barcode2DWithSoft;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Subclasses choose the mode and permit flag by overriding getInitType and isPermitCode. They
 * receive results through scannedBar, scannedRfid, scannedNfc, finishedRfidInit, finishedNfcInit,
 * finishedSetPower and updateNavBar, which do nothing here.
 */
public class BaseCWDeviceActivity extends BaseActivity {

    /**
     * 手持类型:
     * -1 : 纯手机或平板, 不初始化设备
     *  0 / 4 / 6 : 扫码 + UHF
     *  1 : 仅扫码
     *  2 / 3 / 5 : 仅 UHF
     */
    int initType;
    /**
     * When true, the device keys no longer start or stop RFID reading (onKeyDown and onKeyUp check
     * it before readTag); barcode scanning is not affected.
     */
    public boolean isPermitCode;

    //region 1.类内共享获取
    TPInfoDao tpInfoDao;
    /**
     * Created lazily from the inherited mDaoSession on first use and then reused; the UHF read
     * thread calls this to look up TPInfo rows by TID.
     */
    public TPInfoDao getTpInfoDao() {
        if (tpInfoDao == null) {
            tpInfoDao = mDaoSession.getTPInfoDao();
        }
        return tpInfoDao;
    }
    /**
     * initCW copies this into initType, so a subclass override decides the mode; without one, the
     * field keeps its default of 0 (scan plus UHF).
     */
    public int getInitType() {
        return initType;
    }
    public boolean isPermitCode() {
        return isPermitCode;
    }
    //endregion

    //region 2.初始化
    boolean isIniting = false;
    @Override
    public void init(Bundle savedInstanceState) {
        initCW(savedInstanceState);
    }

    /**
     * Order matters: the mode is read first, then the init dialog is shown so hideDialog has
     * something to close, and only then do the scanner and reader start. On an unavailable device
     * it returns before any flag is set; finish then skips its waiting checks for the same reason.
     * Only -1 and 0 to 6 have branches: any other value shows the dialog and starts no hardware.
     */
    public void initCW(Bundle savedInstanceState) {
        initType = getInitType();
        isPermitCode = isPermitCode();
        if (!isAvaliableDevice()) {
            return;
        }
        // Mode -1 gets no dialog, no beep setup and no home-key receiver, so onDestroy finds
        // receiver null and skips unregistering.
        if (initType != -1) {
            showInitDialog("初始化 ... ");
            DevBeep.init(this);
            initReceiver();
        }
        if (initType == 0 || initType== 4 || initType== 6) {
            initScan();
            initUHF();
        }
        if (initType == 1 ) {
            initScan();
        }
        if (initType == 2 || initType == 3 || initType== 5) {
            initUHF();
        }
    }
    HomeKeyEventBroadCastReceiver receiver;
    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS so that pressing home finishes the activity (see
     * HomeKeyEventBroadCastReceiver); onDestroy unregisters it.
     */
    public void initReceiver() {
        receiver = new HomeKeyEventBroadCastReceiver();
        IntentFilter f = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        BaseCWDeviceActivity.this.registerReceiver(receiver, f);
    }

    //----------------------- 扫描 ---------------------//
    //region 扫描
    public boolean isBarScanInit;
    /**
     * Set true once scanner setup has ended, whether it worked or not; hideDialog and finish wait
     * on it in modes 0, 1, 4 and 6.
     */
    boolean isBarFinished;
    public Barcode2DWithSoft barcode2DWithSoft = null;
    /**
     * Toggled by onPause and onResume; while true, ScanBarcode does nothing.
     */
    boolean isBarScanPause;
    /**
     * Only the MOTO hardware type goes on to powerOn, which opens the scanner on a background
     * task. Any other type, a null instance or a thrown error marks the scanner finished at once
     * without setting isBarScanInit, so ScanBarcode never scans in that case.
     */
    public void initScan() {
        try {
            barcode2DWithSoft = Barcode2DWithSoft.getInstance();
            if (barcode2DWithSoft != null && this.barcode2DWithSoft.getHardwareType() == Barcode2DWithSoft.HardwareType.MOTO) {
                powerOn();
            } else {
                isBarFinished = true;
                hideDialog();
            }
        } catch (Throwable e) {
            isBarFinished = true;
            hideDialog();
            CrashReport.postCatchedException(e);
        }
    }

    public boolean isBarScanning;
    //扫码结果回调
    public Barcode2DWithSoft.ScanCallback ScanBack = new Barcode2DWithSoft.ScanCallback() {
        public void onScanComplete(int i, int length, byte[] bytes) {
            isBarScanning = false;
            if (length >= 1) {
                String barcode = "";
                try {
                    playOkAudio();
                    toVibrate(100);
                    barcode = new String(bytes, 0, length,"Ascii");
                } catch (UnsupportedEncodingException e) {

                }
                if (!StringUtils.isBlank(barcode)) {
                    scannedBar(barcode);
                }
            }
        }
    };

    /**
     * The callback is attached on every scan. If the scanner was opened but the instance was later
     * nulled by powerOff, the page tells the user to re-enter and finishes. Before the scanner
     * opens, a press does nothing.
     */
    public void ScanBarcode() {
        if (barcode2DWithSoft != null && !isBarScanPause && isBarScanInit) {
            isBarScanning = true;
            barcode2DWithSoft.scan();
            barcode2DWithSoft.setScanCallback(ScanBack);
        } else if (isBarScanInit && barcode2DWithSoft == null) {
            showToast("请重新进入刚才页面!");
            finish();
        }
    }
    //设备扫码后回调
    public void scannedBar(String barcode){}

    /**
     * Only acts while a scan is in progress, so calling it when idle is harmless.
     */
    public void stopScanBarCode() {
        if (isBarScanning && barcode2DWithSoft != null && isBarScanInit) {
            barcode2DWithSoft.stopScan();
            isBarScanning = false;
        }
    }
    //endregion

    //----------------------- UHF ----------------------//
    //region UHF
    boolean isUhfEnabled;
    public boolean isRfidScanInit;
    public RFIDWithUHFUART mReader;
    /**
     * Set true on every UHF outcome (success, failure, null instance, exception); hideDialog and
     * finish wait on it in modes 0, 2 to 6.
     */
    boolean isRfidFinished;
    /**
     * getInstance runs on the calling thread, and the slower init() runs on a cached background
     * task. On success, EPC plus TID mode is set so that each tag read carries the TID the read
     * loop filters on. After that, the power is taken from the cache, the ready flag is set,
     * finishedRfidInit is posted to the UI thread, and the dialog is released.
     */
    public void initUHF() {
        isUhfEnabled = true;
        try {
            mReader = RFIDWithUHFUART.getInstance();
        } catch (Throwable e) {
            isRfidFinished = true;
            isUhfEnabled = false;
            hideDialog();
            CrashReport.postCatchedException(e);
        }
        if (mReader != null && isUhfEnabled) {
            executeCachedTask(new Runnable() {
                public void run() {
                    if (mReader.init()) {
                        showToast("UHF服务初始化完成!");
                        mReader.setEPCAndTIDMode();
                        //功率优先使用缓存值，默认 C71/C72 为 22，其他为 15
                        String defaultPowerText = isCWC71C72() ? "22" : "15";
                        int defaultPower = isCWC71C72() ? 22 : 15;
                        // The cache key matches the one toSetPower writes, so a user's chosen
                        // power is used on the next entry. For example, a cached "30" sets 30.
                        // Without a cache entry the default text is parsed, and if the parsed
                        // value is not positive, 22 or 15 is used depending on the model.
                        String powerText = getACache().getAsString(finalKey("snpower"),defaultPowerText);
                        int power = YKUtils.formatToInt(powerText);
                        if (mReader != null) {
                            mReader.setPower(power > 0 ? power : defaultPower);
                        }
                        // Set before finishedRfidInit is posted, so a hook that calls readTag or
                        // startReadTag finds the reader ready.
                        isRfidScanInit = true;
                        runOnUiThread(new Runnable() {
                            public void run() {
                                finishedRfidInit();
                            }
                        });
                        isRfidFinished = true;
                        hideDialog();
                    } else {
                        // Failure: the reader is freed and nulled, and isRfidScanInit stays false,
                        // so readTag and startReadTag quietly do nothing rather than finishing the
                        // page. The NFC fallback is reached only when the device is not available
                        // and a subclass reports NFC-only.
                        isRfidScanInit = false;
                        isUhfEnabled = false;
                        if (isAvaliableDevice()) {
                            mReader.free();
                            mReader = null;
                            isRfidFinished = true;
                            hideDialog();
                            showLongToast("UHF服务初始化失败,请退出再重新进入!");
                        } else {
                            isRfidFinished = true;
                            hideDialog();
                            if (isOnlySupportNFC()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initNFC();
                                    }
                                });
                            }
                        }
                    }
                }
            });
        } else {
            // Reached when getInstance returned null or threw. Here the NFC fallback runs directly
            // on the calling thread rather than being posted.
            isRfidFinished = true;
            isUhfEnabled = false;
            hideDialog();
            if (isOnlySupportNFC()) {
                initNFC();
            }
        }
    }

    /// nfc回调
    public void finishedNfcInit() {

    }
    //为 true 时不处理 NFC 读卡
    boolean isPauseNfc = true;
    /**
     * Calls finishedRfidInit as well as finishedNfcInit, so a subclass can use one readiness hook
     * for both UHF and NFC.
     */
    public void initNFC() {
        new NFCUtils(this);
        hideDialog();
        finishedRfidInit();//callback
        finishedNfcInit();//callback
        showToast("NFC服务初始化成功!");
    }

    //rfid 初始化完成回调
    public void finishedRfidInit() {

    }
    //是否仅支持 NFC
    public boolean isOnlySupportNFC() {
        return false;
    }

    //初始化全部完成后关闭初始化弹窗
    public void hideDialog() {
        if ((initType == 0 || initType== 4 || initType== 6) && isBarFinished && isRfidFinished) {
            dismissInitDialog();
        }
        if (initType == 1 && isBarFinished) {
            dismissInitDialog();
        }
        if (initType == 2 && isRfidFinished) {
            dismissInitDialog();
        }
        if ((initType == 3 || initType== 5) && isRfidFinished) {
            dismissInitDialog();
        }
    }

    MaterialDialog powerDg;
    /**
     * Refused in NFC-only mode, before the reader is ready and while inventory runs; a dialog that
     * is already showing is not stacked. autoDismiss(false) means each button dismisses the dialog
     * itself.
     */
    public void toSetPower() {
        if (isOnlySupportNFC()) {
            showToast("nfc下无法设置!");
            return;
        }
        if (mReader != null && isRfidScanInit) {
            if (isRfidScanning) {
                showToast("请关闭扫描后再设置功率!");
                return;
            }
            if (powerDg != null && powerDg.isShowing()) {
                return;
            }
            // Read once before the dialog is built, so the label and the slider both start from
            // the reader's current value.
            final int currentPower = mReader.getPower();
            powerDg =new MaterialDialog.Builder(this)
                    .title("设置读取功率")
                    .autoDismiss(false)
                    .customView(R.layout.uhf_power_view, true)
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
                            View dialogView = dialog.getCustomView();
                            SeekBar seekBar = (SeekBar) dialogView.findViewById(R.id.seekBar);
                            dialog.dismiss();
                            int value = seekBar.getProgress();
                            // A slider at 0 is sent as 1, so the reader always gets a power of at
                            // least 1.
                            if (value <= 0) {
                                value = 1;
                            }
                            // The value is cached and finishedSetPower called only if the reader
                            // accepts it, so a rejected value is not applied on the next entry.
                            if (mReader.setPower(value)) {
                                finishedSetPower();
                                getACache().put(finalKey("snpower"), value + "");
                            }
                        }
                    })
                    .build();
            // The label follows the slider as it moves; the power changes only when OK is pressed.
            if (checkDialogCanShow()) {
                powerDg.show();
                final View dialogView = powerDg.getCustomView();
                final TextView tipTv = (TextView) dialogView.findViewById(R.id.tipTv);
                tipTv.setText("当前功率: " + String.valueOf(currentPower));
                SeekBar seekBar = (SeekBar) dialogView.findViewById(R.id.seekBar);
                seekBar.setProgress(currentPower);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        tipTv.setText("当前功率: " + String.valueOf(progress));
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
    public void finishedSetPower() {}

    //读取 RFID
    public boolean isRfidScanning;
    boolean isRfidPause;
    /**
     * Toggles inventory. Starting calls startInventoryTag and, if it succeeds, startRead spawns
     * the read loop; stopping clears loopFlag so the loop ends, stops inventory and turns the nav
     * bar off. A reader nulled after setup (by finish) leads to a toast and finish. In NFC-only
     * mode it just flips isPauseNfc and reports the new state.
     */
    public void readTag() {
        if (isOnlySupportNFC()) {
            isPauseNfc = !isPauseNfc;
            updateNavBar(!isPauseNfc);
            return;
        }
        if (mReader != null && isRfidScanInit) {
            if (isRfidScanning) { //停止
                loopFlag = false;
                mReader.stopInventory();
                isRfidScanning = false;
                updateNavBar(false);
            } else { // 开始
                boolean isSuccess = mReader.startInventoryTag(0,0,6);
                if (isSuccess) {
                    startRead();
                } else {
                    showToast("识别失败,请靠近标签!");
                }
            }
        } else if (isRfidScanInit) {
            showToast("请重新进入刚才页面!");
            finish();
        }
    }

    /**
     * Start-only form of readTag: does nothing if inventory is already running, so repeated calls
     * never start a second loop from here.
     */
    public void startReadTag() {
        if (isOnlySupportNFC()) {
            isPauseNfc = false;
            updateNavBar(!isPauseNfc);
            return;
        }
        if (mReader != null && isRfidScanInit) {
            if (!isRfidScanning) {
                // 开始
                boolean isSuccess = mReader.startInventoryTag(0,0,6);
                if (isSuccess) {
                    startRead();
                } else {
                    showToast("识别失败,请靠近标签!");
                }
            }
        } else if (isRfidScanInit) {
            showToast("请重新进入刚才页面!");
            finish();
        }
    }

    /**
     * Stop-only form of readTag: safe to call when not reading. In NFC-only mode it pauses NFC
     * handling.
     */
    public void stopReadTag() {
        if (isOnlySupportNFC()) {
            isPauseNfc = true;
            updateNavBar(!isPauseNfc);
            return;
        }
        if (mReader != null && isRfidScanInit) {
            if (isRfidScanning) { //停止
                loopFlag = false;
                mReader.stopInventory();
                isRfidScanning = false;
                updateNavBar(false);
            }
        } else if (isRfidScanInit) {
            showToast("请重新进入刚才页面!");
            finish();
        }
    }

    //内部
    boolean loopFlag;
    Thread uhfThread;
    /**
     * Marks reading as active, then starts a new thread that drains the reader's tag buffer. Only
     * the P80 model interrupts and drops the previous thread here; on other models the reference
     * is simply replaced.
     */
    public void startRead() {
        if (isOnlySupportNFC()) {
            isPauseNfc = false;
            updateNavBar(!isPauseNfc);
            return;
        }
        isRfidScanning = true;
        updateNavBar(true);
        // 停止上个uhf
        if (isCWP80()) {
            loopFlag = false;
            if (uhfThread != null) {
                if (uhfThread.isAlive() && !uhfThread.isInterrupted()) {
                    uhfThread.interrupt();
                }
                uhfThread = null;
            }
        }
        loopFlag = true;
        uhfThread = new Thread(new Runnable() {
            public void run() {
                UHFTAGInfo tag;
                while (loopFlag) {
                    // If dialogs can no longer be shown, the loop calls finish and exits so it
                    // does not outlive the page.
                    if (!checkDialogCanShow()) {
                        //防止页面销毁后仍没结束
                        finish();
                        return;
                    }
                    // A null reader skips the pass without reading, and the loop keeps going until
                    // loopFlag is cleared.
                    if (mReader == null) {
                        continue;
                    }
                    tag = mReader.readTagFromBuffer();
                    if (tag != null) {
                        final String strTid = tag.getTid();
                        // An empty TID, or one equal to either fixed literal, is dropped without
                        // any sound or callback.
                        if(strTid.length() != 0 && !strTid.equals("0000000000000000") && !strTid.equals("000000000000000000000000")){
                            //这些类型扫到一次就停止
                            if (initType ==0 || initType == 2 || initType == 3 || initType== 6) {
                                loopFlag = false;
                                isRfidScanning = false;
                                updateNavBar(false);
                                if (mReader != null) {
                                    mReader.stopInventory();
                                }
                            }
                            // Modes 0, 2 and 4 query TPInfo by Fnumber on the read thread and need
                            // exactly one match. With zero or several matches, the error sound
                            // plays and toNoTPAlert opens. With one match, scannedRfid receives
                            // the TID and the trimmed container name; mode 4 skips the sound. For
                            // example, in mode 2 a TID with one row stops inventory, beeps and
                            // calls scannedRfid(tid, name).
                            if (initType == 0 || initType == 2 || initType== 4) {
                                //Query
                                List<TPInfo> tms = getTpInfoDao().queryBuilder().where(TPInfoDao.Properties.Fnumber.eq(strTid)).build().list();
                                if(tms == null || tms.size()!=1) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            playErrAudio();
                                            toVibrate(100);
                                            toNoTPAlert(strTid);
                                        }
                                    });
                                }else {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            if (initType!= 4) {
                                                playOkAudio();
                                                toVibrate(100);
                                            }
                                            TPInfo info = tms.get(0);
                                            scannedRfid(strTid,info.getFcontainername().trim());
                                        }
                                    });
                                }
                            }
                            // Modes 3, 5 and 6 hand over only the TID and skip it while the page
                            // is paused (isRfidPause is set in onPause); mode 5 plays no sound.
                            if (initType == 3 && !isRfidPause) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        playOkAudio();
                                        toVibrate(100);
                                        scannedRfid(strTid);
                                    }
                                });
                            }
                            if (initType == 5 && !isRfidPause) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        scannedRfid(strTid);
                                    }
                                });
                            }
                            if (initType == 6 && !isRfidPause) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        playOkAudio();
                                        toVibrate(100);
                                        scannedRfid(strTid);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
        uhfThread.start();
    }

    public void scannedNfc(String hexId, String decId, String data){
    }
    /**
     * Called with the TID in modes 3, 5 and 6, and from onNewIntent with the card's decimal id.
     */
    public void scannedRfid(final String strTid){
    }
    /**
     * Called in modes 0, 2 and 4 with the TID and the matched TPInfo container name.
     */
    public void scannedRfid(final String strTid,String fid){
    }
    public void scannedRfid(String strTid, String fid, String data){
    }

    //提示
    MaterialDialog alertDg;
    /**
     * Only one alert is shown at a time, so repeated misses in continuous mode 4 do not stack
     * dialogs. OK finishes this page through cwFinish and opens YKCPWmsSetPersonActivity only
     * after onDestroy.
     */
    public void toNoTPAlert(final String tid) {
        if (alertDg != null && alertDg.isShowing()) {
            return;
        }
        alertDg = new MaterialDialog.Builder(this)
                .title("提示")
                .content("未查询到TID: " + tid + "对应的托盘!请先去绑定或同步托盘资料后再扫描!")
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The listener runs from destoryed in onDestroy, so the settings page
                        // starts after this activity is gone. If finish refuses because setup is
                        // still running, the listener stays stored and fires on a later destroy.
                        cwFinish(new FinishedListener() {
                            public void cwfinished() {
                                Intent settingIt = new Intent();
                                settingIt.putExtra("mTitle","基础设置");
                                settingIt.setClass(BaseCWDeviceActivity.this, YKCPWmsSetPersonActivity.class);
                                startActivity(settingIt);
                            }
                        });
                    }
                })
                .build();
        if (checkDialogCanShow()){
            alertDg.show();
        }
    }

    //endregion

    //HomeKeyEventBroadCastReceiver
    class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {

        /**
         * Compared against the reason extra of ACTION_CLOSE_SYSTEM_DIALOGS: the home-key reason
         * finishes the page on an available device, and the recent-apps reason is ignored.
         */
        static final String SYSTEM_REASON = "reason";
        static final String SYSTEM_HOME_KEY = "homekey";
        static final String SYSTEM_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    if (isAvaliableDevice()) {
                        finish();
                    }
                } else if (TextUtils.equals(reason, SYSTEM_RECENT_APPS)) {
                }
            }
        }
    }

    //extral button
    public void updateNavBar(boolean state) {}

    //------------------------- Base -------------------------//
    //region Base
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key codes 139 and 280, on the first press only. Modes with a scanner start a barcode
        // scan; UHF-only modes toggle RFID unless isPermitCode is set. The key is consumed in
        // every mode, including -1.
        if ((keyCode == 139 || keyCode == 280) && event.getRepeatCount() == 0) {
            if (initType == 0 || initType == 1 || initType == 4 || initType== 6) {
                ScanBarcode();
            }
            if (initType == 2 || initType == 3 || initType== 5) {
                if (!isPermitCode) {
                    readTag();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing 139 or 280 stops a running barcode scan, so a barcode is read only while the
        // key is held. Releasing key 66 toggles RFID in every mode that has UHF, unless
        // isPermitCode is set. So in modes 0, 4 and 6 one key drives the barcode and the other
        // drives the RFID.
        if ((keyCode == 139 || keyCode == 280) && event.getRepeatCount() == 0) {
            if (initType == 0 || initType == 1 || initType== 4 || initType== 6) {
                if (isBarScanning && barcode2DWithSoft != null && isBarScanInit) {
                    barcode2DWithSoft.stopScan();
                    isBarScanning = false;
                }
            }
            return true;
        } else if (keyCode == 66 && event.getRepeatCount() == 0) {
            if (initType == 0 || initType == 2 || initType == 3 || initType== 4|| initType== 5 || initType== 6) {
                if (!isPermitCode) {
                    readTag();
                }
            }
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pause flags are cleared before the device check, so scanning resumes even on an
        // unavailable device.
        isBarScanPause = false;
        isRfidPause = false;
        if (!isAvaliableDevice()) {
            return;
        }
        // A part that was opened but whose object has since been released (by finish or a failure)
        // cannot be used, so the page is closed.
        if (isBarScanInit && barcode2DWithSoft == null) {
            finish();
            return;
        }
        if (isRfidScanInit && mReader == null) {
            finish();
            return;
        }
        // NFC-only pages receive tags through onNewIntent only while in the foreground; onPause
        // turns this off again.
        if (isOnlySupportNFC() && NFCUtils.mNfcAdapter != null) {
            NFCUtils.mNfcAdapter.enableForegroundDispatch(this, NFCUtils.mPendingIntent, NFCUtils.mIntentFilter, NFCUtils.mTechList);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        isBarScanPause = true;
        isRfidPause = true;
        if (isOnlySupportNFC() && NFCUtils.mNfcAdapter != null) {
            NFCUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    //NFC 读卡
    @Override
    protected void onNewIntent(Intent intent) {
        // Ignored while isPauseNfc is true. Both scannedNfc with hex id, decimal id and data, and
        // scannedRfid with the decimal id are called, so a subclass may override either. In mode
        // 3, NFC pauses again after one card.
        super.onNewIntent(intent);
        if (isPauseNfc) {
            return;
        }
        try {
            String hexId = NFCUtils.readNFCHexId(intent);
            String decId = NFCUtils.readNFCDecId(intent);
            String data = NFCUtils.readNFCFromTag(intent);
            Log.i("basecwnfc", "\nhexId :" + hexId + "\ndexId: " + decId + "\ndata: " + data);
            scannedNfc(hexId, decId, data);
            scannedRfid(decId);
            if (initType == 3) {
                isPauseNfc = true;
                playOkAudio();
                toVibrate(100);
                updateNavBar(false);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //endregion

    //------------------------- Dialog -------------------------//
    //region dialog
    MaterialDialog initDg;
    /**
     * Built and shown on the UI thread so background callers can use it, and any earlier init
     * dialog is closed first. It cannot be cancelled by the user. A blank message hides the text
     * and centres the spinner in a 132dp window instead of 200dp.
     */
    public void showInitDialog(final String msg) {
        if (checkDialogCanShow()) {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (initDg != null) {
                        initDg.dismiss();
                        initDg = null;
                    }
                    initDg = new MaterialDialog.Builder(BaseCWDeviceActivity.this)
                            .content(msg)
                            .autoDismiss(false)
                            .canceledOnTouchOutside(false)
                            .cancelable(false)
                            .progress(true, 0)
                            .backgroundColor(getResources().getColor(R.color.colorZbHome))
                            .contentColor(getResources().getColor(R.color.colorWhite))
                            .build();
                    if (checkDialogCanShow()) {
                        int width = 200;
                        if (StringUtils.isBlank(msg)) {
                            LinearLayout l = (LinearLayout) initDg.getContentView().getParent();
                            initDg.getContentView().setVisibility(View.GONE);
                            l.setGravity(Gravity.CENTER);
                            width= 132;
                        }
                        Window window = initDg.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            if (layoutParams != null) {
                                layoutParams.width = YKUtils.dip2px(width);
                            }
                        }
                        initDg.show();
                    }
                }
            });
        }
    }
    /**
     * Posted to the UI thread because hideDialog is reached from background tasks in powerOn and
     * initUHF.
     */
    public void dismissInitDialog() {
        runOnUiThread(new Runnable() {
            public void run() {
                if(initDg != null){
                    initDg.dismiss();
                    initDg = null;
                }
            }
        });
    }

    MaterialDialog exitDg;

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and closes the init dialog, then runs any listener stored by
        // cwFinish.
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (initDg != null) {
            initDg.dismiss();
            initDg = null;
        }
        destoryed();
    }
    //销毁回调
    public static interface FinishedListener {
        void cwfinished();
    }
    /**
     * Set by cwFinish and run at most once by destoryed, which clears it afterwards.
     */
    FinishedListener mListener;
    //销毁时执行回调
    public void destoryed() {
        if (mListener != null) {
            mListener.cwfinished();
            mListener = null;
        }
    }
    /**
     * Storing the listener just after finish() still works because destruction comes later; in
     * device modes the real finish is itself posted after the release task.
     */
    public void cwFinish(FinishedListener listener) {
        finish();
        mListener = listener;
    }

    //region finish
    boolean isfinishing;
    @Override
    public void finish() {
        // Phones, unavailable devices and mode -1 finish at once. Otherwise leaving is refused
        // with a toast while any part the mode needs is still starting. isfinishing makes later
        // calls (the read loop, the home key, failures) return without starting a second release.
        if (!isAvaliableDevice() || initType == -1) {//纯手机
            super.finish();
            return;
        }
        if ((initType == 0 || initType== 4 || initType== 6) && !(isBarFinished && isRfidFinished)) {
            showToast("请稍后再退出!");
            return;
        }
        if (initType == 1 && !isBarFinished) {
            showToast("请稍后再退出!");
            return;
        }
        if (initType == 2 && !isRfidFinished) {
            showToast("请稍后再退出!");
            return;
        }
        if ((initType == 3 || initType== 5) && !isRfidFinished) {
            showToast("请稍后再退出!");
            return;
        }
        if (isfinishing) {
            return;
        }
        isfinishing = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                exitDg = new MaterialDialog.Builder(BaseCWDeviceActivity.this)
                        .content("退出中...")
                        .autoDismiss(false)
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .titleColorRes(R.color.colorWhite)
                        .contentColor(Color.WHITE)
                        .backgroundColorRes(R.color.colorAlphaBlack)
                        .progress(true, 0)
                        .build();
                if (checkDialogCanShow()) {
                    exitDg.show();
                }
            }
        });

        // The release runs off the UI thread: it stops the read loop and inventory, frees and
        // nulls the reader, powers off a MOTO scanner and releases DevBeep. It then waits 700 ms
        // unless the page is NFC-only, and only after that runs the real finish on the UI thread.
        executeCachedTask(new Runnable() {
            public void run() {
                if (mReader != null) {
                    loopFlag = false;
                    mReader.stopInventory();
                    mReader.free();
                    mReader = null;
                    if (isCWP80() && uhfThread != null) {
                        if (uhfThread.isAlive() && !uhfThread.isInterrupted()){
                            uhfThread.interrupt();
                        }
                        uhfThread = null;
                    }
                }
                if (barcode2DWithSoft != null && barcode2DWithSoft.getHardwareType() == Barcode2DWithSoft.HardwareType.MOTO) {
                    powerOff();
                }
                DevBeep.release();
                if (!isOnlySupportNFC()) {
                    try {
                        Thread.sleep(700);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        if(exitDg != null) {
                            // Checked before super.finish runs, so the exit dialog is dismissed
                            // while the activity is still live.
                            if (!BaseCWDeviceActivity.this.isFinishing() && !BaseCWDeviceActivity.this.isDestroyed()){
                                exitDg.dismiss();
                            }
                        }
                        BaseCWDeviceActivity.super.finish();
                    }
                });
            }
        });
    }
    //endregion

    public void powerOn() {
        // A second call while an open is already in progress just marks the scanner finished. The
        // background task waits 1 s, applies the license text from ReadFile if it is non-empty,
        // closes an already powered scanner and waits 300 ms, then opens it. It always sets
        // isBarFinished and calls hideDialog; a failed open shows a toast and calls finish.
        if (isIniting) {
            isBarFinished = true;
            hideDialog();
            return;
        }
        isIniting = true;
        executeCachedTask(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                String lic = ReadFile();
                if (lic != null && lic.length() > 0) {
                    barcode2DWithSoft.setLicense_IA400S(lic);
                }
                if (barcode2DWithSoft.isPowerOn()) {
                    barcode2DWithSoft.close();
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                isBarScanInit = barcode2DWithSoft.open(BaseCWDeviceActivity.this);
                isIniting = false;
                isBarFinished = true;
                if (isBarScanInit && isAvaliableDevice()) {
                    showToast("扫码服务打开成功!");
                }
                hideDialog();
                if (!isBarScanInit && isAvaliableDevice()) {
                    showLongToast("扫码服务打开失败,请退出再重新进入!");
                    finish();
                }
            }
        });
    }

    /**
     * Skipped while powerOn is still opening. Nulling the field makes a later ScanBarcode or
     * onResume finish the page, because isBarScanInit stays true.
     */
    public void powerOff() {
        if (barcode2DWithSoft != null && !isIniting) {
            barcode2DWithSoft.close();
            barcode2DWithSoft = null;
        }
    }
    /**
     * Calls writeFile first so the file exists, then returns only its first line. A missing file
     * gives an empty string and an empty file gives null; powerOn checks for both before using the
     * result.
     */
    public static String ReadFile ()
    {
        writeFile();
        String excelFileName=Environment.getExternalStorageDirectory() + File.separator + ".IA400S_License";
        File f = new File(excelFileName);
        if (!f.exists())
        {
            return "";
        }
        String string = "";
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileInputStream = new FileInputStream(f);
            inputStreamReader = new InputStreamReader(fileInputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            string = bufferedReader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fileInputStream.close();
                inputStreamReader.close();
                bufferedReader.close();
            } catch (Exception e) {
            }
        }
        return string;
    }

    /**
     * Only acts when the file is absent: it creates it empty in the external storage root and runs
     * chmod 0666 on it through Runtime.exec. Any exception is printed and ignored.
     */
    public static void writeFile(){
        final String fileName =Environment.getExternalStorageDirectory() + File.separator + ".IA400S_License"	;
        File file = new File(fileName);
        if(!file.exists()){
            try {
                file.createNewFile();
                String command = "chmod 0666 "+fileName;
                Runtime runtime = Runtime.getRuntime();
                runtime.exec(command);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //endregion

    @Override
    public int getLayoutId() {
        return 0;
    }
}
