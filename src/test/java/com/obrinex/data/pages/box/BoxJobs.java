package com.obrinex.data.pages.box;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.Jobs;
import com.obrinex.data.StandIn;
import com.obrinex.data.api.Factory;
import com.obrinex.data.bases.BaseCWDeviceActivity;

import com.zebra.adc.decoder.Barcode2DWithSoft;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Steps the box job tests share: a login of company 1063 (the one with box pallet numbers) and
 * waits for the devices.
 */
class BoxJobs {

    static void login() throws Exception {
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"USERNAME\":\"zhangsan\",\"FCOMPANYID\":\"1063\"}}");
    }

    /** Runs the main thread until the condition holds (device threads, server replies). */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs the main thread until no request to the stand-in is running and the replies are
     * handled (a shorter wait than Jobs.idle when the app answers fast).
     */
    static void idle() throws Exception {
        Dispatcher calls = ((OkHttpClient) Factory.getRetrofitInstance().callFactory()).dispatcher();
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 3; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(5);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void untilRfid(BaseCWDeviceActivity screen) throws Exception {
        until(() -> screen.isRfidScanInit);
        idle();
    }

    static void untilBar(BaseCWDeviceActivity screen) throws Exception {
        until(() -> screen.isBarScanInit);
        idle();
    }

    /** A code before the lens, read by the trigger key. */
    static void scanBar(BaseCWDeviceActivity screen, String code) throws Exception {
        Barcode2DWithSoft.getInstance().putCode(code);
        screen.onKeyDown(139, new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        idle();
    }

    /** Taps the row whose title starts so in the search dialog shown last. */
    static void pick(String title) throws Exception {
        RecyclerView list = ((BaseSearchDialogCompat<?>) ShadowDialog.getLatestDialog()).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row).getText().toString().startsWith(title)) {
                row.performClick();
                idle();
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
        idle();
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
        idle();
    }

    /** Taps an item of the list dialog shown last. */
    static void item(int index) throws Exception {
        RecyclerView list = ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(index).performClick();
        idle();
    }

    /** The text field of this id in the custom view of the dialog shown last. */
    static android.widget.EditText field(int id) {
        return ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(id);
    }

    /** Runs the main thread until a request with this command reached the stand-in. */
    static void untilSent(String command) throws Exception {
        until(() -> {
            try {
                return StandIn.sent(command) != null;
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }

    /** Presses a row of a list long, drags it onto another row and lets go. */
    static void drag(RecyclerView list, int from, int to) throws Exception {
        View a = list.getChildAt(from);
        View b = list.getChildAt(to);
        float x = a.getWidth() / 2f;
        float y = (a.getTop() + a.getBottom()) / 2f;
        // a little past the other row, as the helper swaps only then
        float y1 = y + b.getTop() - a.getTop() + (to < from ? -10 : 10);
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000 + i * 20,
                    android.view.MotionEvent.ACTION_MOVE, x, y + (y1 - y) * i / 10f, 0));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1300, android.view.MotionEvent.ACTION_UP, x, y1, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
