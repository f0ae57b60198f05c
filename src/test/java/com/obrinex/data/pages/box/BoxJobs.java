/*
 * Base for the box-module Robolectric tests: before each test it queues the login reply for the
 * session, and it gives the static steps the tests share. fields() reads back what the app sent
 * once the action under test has run. pressLong() and drag() feed whole touch sequences and idle
 * the main looper after each phase, so handlers posted by the views have run before the next
 * assertion.
 */
package com.obrinex.data.pages.box;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.StandIn;

import org.junit.Before;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * The box job tests: each logs in as a user of company 1063 (the one with box pallet numbers).
 * Steps they share: what the app sent, a dialog's field, a row dragged.
 */
abstract class BoxJobs extends JobsTestBase {

    @Before
    public void loginOf1063() throws Exception {
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"USERNAME\":\"zhangsan\",\"FCOMPANYID\":\"1063\"}}");
    }

    /** The text field of this id in the custom view of the dialog shown last. */
    static android.widget.EditText field(int id) {
        return Jobs.dialog().getCustomView().findViewById(id);
    }

    /** The values of these fields of what the app sent with this command, joined by "|". */
    static String fields(String command, String... names) throws Exception {
        JSONObject sent = StandIn.object(command);
        StringBuilder into = new StringBuilder();
        for (String name : names) {
            // A field that is missing is read as null by getString and appended as "null". An
            // empty last field leaves a trailing bar, as in "2|Y1|M3|200|".
            into.append(into.length() == 0 ? "" : "|").append(sent.getString(name));
        }
        return into.toString();
    }

    /** Presses a view long with a finger, as a user does, and lets go. */
    static void pressLong(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for 1000 ms with the finger down lets the view's posted long-press check fire
        // before the release.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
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
        // After the 1000 ms hold that starts the drag, ten moves 20 ms apart walk the finger from
        // y to y1 in equal steps: 61, 72 … 160 in the example.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000 + i * 20,
                    android.view.MotionEvent.ACTION_MOVE, x, y + (y1 - y) * i / 10f, 0));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1300, android.view.MotionEvent.ACTION_UP, x, y1, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
