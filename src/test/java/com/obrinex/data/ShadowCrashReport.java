/*
 * Replaces two static CrashReport methods with empty bodies under Robolectric, so starting crash
 * reporting and posting caught exceptions do nothing in tests.
 */
package com.obrinex.data;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Bugly's crash reporting under Robolectric (robolectric.properties): its server is
 * an outside service this host can't reach, so the app's reports go nowhere.
 */
@Implements(CrashReport.class)
public class ShadowCrashReport {

    @Implementation
    protected static void initCrashReport(Context context, String appId, boolean debug) {
    }

    /**
     * Caught exceptions posted here vanish, so a test has to check the app's visible state
     * instead.
     */
    @Implementation
    protected static void postCatchedException(Throwable t) {
    }
}
