// Stand-in for Huawei scan kit's ScanUtil (library not served by the registry).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Opens the scan screen; its result comes back to onActivityResult(requestCode) with the
 * HmsScan in the "SCAN_RESULT" extra.
 */
public class ScanUtil {

    public static final int SUCCESS = 0;
    public static final String RESULT = "SCAN_RESULT";

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        if (options != null) {
            intent.putExtra(ScanKitActivity.EXTRA_SCAN_TYPES, options.scanTypes);
        }
        activity.startActivityForResult(intent, requestCode);
        // Always SUCCESS here, while Scan Kit's startScan can also return error codes.
        return SUCCESS;
    }
}
