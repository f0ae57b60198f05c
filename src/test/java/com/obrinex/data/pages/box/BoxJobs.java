package com.obrinex.data.pages.box;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.Jobs;
import com.obrinex.data.StandIn;
import com.obrinex.data.bases.BaseCWDeviceActivity;

import com.zebra.adc.decoder.Barcode2DWithSoft;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Steps the box job tests share: a login of company 1063 (the one with box pallet numbers) and
 * waits for the devices.
 */
class BoxJobs {

    static void login() throws Exception {
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"FCOMPANYID\":\"1063\"}}");
    }

    /** Runs the main thread until the condition holds (device threads, server replies). */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Jobs.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void untilRfid(BaseCWDeviceActivity screen) throws Exception {
        until(() -> screen.isRfidScanInit);
        Jobs.idle();
    }

    static void untilBar(BaseCWDeviceActivity screen) throws Exception {
        until(() -> screen.isBarScanInit);
        Jobs.idle();
    }

    /** A code before the lens, read by the trigger key. */
    static void scanBar(BaseCWDeviceActivity screen, String code) throws Exception {
        Barcode2DWithSoft.getInstance().putCode(code);
        screen.onKeyDown(139, new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        Jobs.idle();
    }

    /** Taps the row with this title in the search dialog shown last. */
    static void pick(String title) throws Exception {
        RecyclerView list = ((BaseSearchDialogCompat<?>) ShadowDialog.getLatestDialog()).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row).getText().toString())) {
                row.performClick();
                Jobs.idle();
                return;
            }
        }
        throw new AssertionError("no " + title + " to pick");
    }

    /** The text of a view of the screen. */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Drags the list up past its end and lets go, as a user asks for the next page. */
    static void pullUp(View layout) throws Exception {
        Jobs.idle();
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
        Jobs.idle();
    }
}
