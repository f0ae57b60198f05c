/*
 * Downloads a new APK through the system DownloadManager and installs it when a download
 * completes. onStartCommand reads the version model from the intent, registers a completion
 * receiver once, and queues the download. The receiver installs the file held in the static
 * apkFile and stops the service. If the manager or the model is missing, or setup throws, the
 * download is handed to the browser instead.
 */
package com.obrinex.data.services;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.blankj.utilcode.util.AppUtils;
import com.obrinex.data.R;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.VersionInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.io.File;
import java.util.Objects;

/**
 * 下载新版APK
 */
public class DownLoadService extends Service {
    /**
     * Static so that the static installApk can reach the path set by the latest startDownload.
     */
    private static File apkFile;
    private VersionInfoModel vm;
    /**
     * Keeps repeated start commands from registering a second receiver, and lets onDestroy
     * unregister only what was registered.
     */
    private boolean isRegist;
    private BroadcastReceiver receiver;

    public DownLoadService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A null intent, as on a sticky restart, leaves the model from the previous start in
            // place.
            vm = (VersionInfoModel) intent.getSerializableExtra("vm");
        }
        if (!isRegist) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The broadcast's download id is not read, and the install always uses
                    // apkFile.
                    installApk();
                    stopSelf();
                }
            };
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            isRegist = true;
        }
        // 开始下载APK文件
        startDownload();
        return Service.START_STICKY;
    }

    /**
     *开始下载文件
     */
    private void startDownload() {
        try {
            DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            if (manager != null && vm != null) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(Constants.WEB_URL + vm.getFURL()));
                request.setMimeType("application/vnd.android.package-archive");
                // Joins the apk_name string, the version and the current milliseconds, so each
                // download gets a new file name.
                String apkName = getString(R.string.apk_name) + vm.getFVERSION() + "_" + System.currentTimeMillis() + ".apk";
                // setDestinationInExternalPublicDir wants a path relative to the public storage
                // root. The root's length is cut off the cache path to get one: with a root "/r"
                // of length 2 and a cache dir "/r/c", relativePath is "/c". apkFile names the same
                // file by its full path.
                int length = Environment.getExternalStoragePublicDirectory("").toString().length();
                String mApkDir = Objects.requireNonNull(getExternalCacheDir()).toString();
                String relativePath = getExternalCacheDir().toString().substring(length);
                apkFile = new File(mApkDir, apkName);
                request.setDestinationInExternalPublicDir(relativePath, apkName);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setTitle(vm.getFTITLE()+ vm.getFNAME());
                request.allowScanningByMediaScanner();
                request.setVisibleInDownloadsUi(true);
                manager.enqueue(request);
            } else {
                YKUtils.browserDownload(this, "https://downloads.example/app/download.do");
            }
        } catch (Throwable throwable) {
            YKUtils.browserDownload(this, "https://downloads.example/app/download.do");
        }
    }

    /**
     * 安装下载的APK文件
     */
    public static void installApk() {
        AppUtils.installApp(apkFile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegist) {
            unregisterReceiver(receiver);
            this.isRegist = false;
        }
    }
}
