/*
 * Drives the app's screens under Robolectric the way the job tests need. It goes from the login
 * screen to a main-menu screen, taps views and dialogs, feeds the scanner and reader shadows, and
 * reads the texts on screen. Waiting rests on two clocks. idle() and until() move the main
 * looper's clock while sleeping in real time so that OkHttp threads and device threads can
 * progress, and calls() reads the app's OkHttp dispatcher to tell when server traffic is done. A
 * screen started by a tap is never built on its own: next() and started() read the started intent
 * from the shadow and build that activity, while back() and result() hand results back the same
 * way. Lists go through rows() before their rows are read or tapped.
 */
package com.obrinex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.api.Factory;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.libs.mrecyclerview.MRecyclerView;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.helper.MenuHelper;
import com.obrinex.data.pages.main.ui.YKAddServerActivity;
import com.obrinex.data.pages.main.ui.YKLoginActivity;
import com.obrinex.data.pages.main.ui.YKMainActivity;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.main.ui.YKServersActivity;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.zebra.adc.decoder.Barcode2DWithSoft;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * What the job tests do as a user does: choose the stand-in server, log in, open a main-menu
 * screen, tap, confirm, choose, scan with the handheld's stand-ins, and read what the screen and
 * its toasts show; and the waits for the server and the devices.
 */
public class Jobs {

    /**
     * Runs the main thread while the app waits for the server, until a screen is started (null
     * when none is, the app quiet a while or after about 5 s).
     */
    public static Intent waitForNext(Activity activity) throws Exception {
        // An intent that was already started is taken before any waiting, so a screen that the tap
        // started directly comes back at once.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        long end = System.currentTimeMillis() + 5000;
        // quiet counts rounds in a row that found no OkHttp call, and three such rounds end the
        // wait. Each idle() call moves the looper by at least 600 ms, so a null result means about
        // 1.8 s of looper time passed with no calls and no screen. The 5 s limit is measured in
        // wall time.
        for (int quiet = 0; next == null && quiet < 3 && System.currentTimeMillis() < end; ) {
            idle();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            quiet = calls() == 0 ? quiet + 1 : 0;
        }
        return next;
    }

    /**
     * Runs the main thread while the app waits for the server: until no call of the app's
     * OkHttp client is running or queued and the replies are handled, and at least 600 ms of
     * the main thread's clock (delayed posts).
     */
    public static void idle() throws Exception {
        int quiet = 0;
        // quiet must reach 6 consecutive rounds of 100 ms each. For example, a call that is still
        // running in rounds 1 to 3 resets quiet each time, rounds 4 to 9 find none, and the loop
        // ends after 9 rounds, which is 900 ms of looper time. At most 600 rounds run, which is 60
        // s of looper time.
        for (int i = 0; i < 600 && quiet < 6; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = calls() == 0 ? quiet + 1 : 0;
            // The real sleep lets OkHttp's threads run and post their replies. It is shorter once
            // the client is quiet.
            Thread.sleep(quiet == 0 ? 10 : 2);
        }
        // This runs whatever is due now without moving the clock, such as a reply callback that
        // was posted during the last sleep.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The calls of the app's OkHttp client running or queued. */
    private static int calls() {
        Dispatcher calls;
        try {
            // An IllegalArgumentException from building the Retrofit instance is taken as zero
            // calls. This lets the waits work before any server is set.
            calls = ((OkHttpClient) Factory.getRetrofitInstance().callFactory()).dispatcher();
        } catch (IllegalArgumentException noServerYet) {
            return 0;
        }
        return calls.runningCallsCount() + calls.queuedCallsCount();
    }

    /**
     * Runs the main thread until this holds (device threads, a reader, server replies), at most
     * about 20 s, and fails if it does not.
     */
    public static void until(BooleanSupplier done) throws Exception {
        // The 20 s limit is wall time. Each round adds 20 ms of real sleep and 50 ms of looper
        // time.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more so that a timeout fails as an assertion, not
        // silently.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs the main thread until the app has sent this command and the reply is handled; what
     * it sent as "object".
     */
    public static JSONObject await(String command) throws Exception {
        // It matches the exact text "command":"<command>" in the request log, so the command
        // number must be logged with no spaces around the colon.
        until(() -> requests().contains("\"command\":\"" + command + "\""));
        // This idle lets the reply to that command be handled before the caller reads the screen
        // or the sent object.
        idle();
        return StandIn.object(command);
    }

    /** Runs the main thread until a request comes after those of this log (StandIn.requests()). */
    public static void awaitRequest(String before) throws Exception {
        // Any change in the whole log text counts as a new request, so before must be an earlier
        // result of StandIn.requests().
        until(() -> !requests().equals(before));
        idle();
    }

    private static String requests() {
        try {
            // The IOException is wrapped because the BooleanSupplier lambdas in until() cannot
            // throw checked exceptions.
            return StandIn.requests();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Lets the screen's clock run on (its refresh timers). */
    public static void later(int seconds) throws Exception {
        // The clock moves by whole seconds in one step, so every timer due within that span fires.
        // idle() then serves the requests those timers send.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        idle();
    }

    /** A Chainway handheld: BaseCWDeviceActivity opens its UHF reader and barcode engine. */
    public static void handheld() {
        // These values set Build.MANUFACTURER and Build.MODEL for the rest of the test, so call
        // this before building the screen.
        ShadowBuild.setManufacturer("Chainway");
        ShadowBuild.setModel("C72");
    }

    /** Runs the main thread until the devices a handheld screen opens are ready. */
    public static void ready(BaseCWDeviceActivity screen) throws Exception {
        // The init type decides which devices are awaited. Type 0 waits for both, 1 only the
        // barcode engine, 2 only the UHF reader, and a negative type neither.
        int type = screen.getInitType();
        boolean bar = type == 0 || type == 1 || type == 4 || type == 6;
        boolean uhf = type >= 0 && type != 1;
        // When the screen reports no available device, nothing is awaited and only idle() runs.
        if (screen.isAvaliableDevice()) {
            until(() -> (!bar || screen.isBarScanInit) && (!uhf || screen.isRfidScanInit));
        }
        idle();
    }

    /** A code before the lens, read by the trigger key. */
    public static void scanCode(BaseCWDeviceActivity screen, String code) throws Exception {
        // The code is put on the engine's instance before the key is sent, so the read that the
        // key starts finds it.
        Barcode2DWithSoft.getInstance().putCode(code);
        idle();
        // Key code 139 goes straight to onKeyDown, not through the window. scanTag sends the same
        // key.
        screen.onKeyDown(139, new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        idle();
    }

    /** A tag before the reader, read by the trigger key; runs until the request it leads to. */
    public static void scanTag(BaseCWDeviceActivity screen, String tid) throws Exception {
        // The tag is built from the tid alone: tid "T1" gives UHFTAGInfo("ET1", "T1").
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E" + tid, tid));
        // The log is captured before the key is sent so that awaitRequest can see the request the
        // read leads to.
        String before = StandIn.requests();
        screen.onKeyDown(139, new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        awaitRequest(before);
    }

    /** The login screen after the stand-in server is added and chosen on the servers screen. */
    public static YKLoginActivity loginScreenOnServer() throws Exception {
        // Constants.WEB_URL is static, so it is reset before the screens are built.
        Constants.WEB_URL = "";
        // ButterKnife's click debouncer is static and may be left off by an earlier test
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        YKLoginActivity login = Robolectric.buildActivity(YKLoginActivity.class).setup().get();
        // Each screen is built from the intent that the previous tap started, which is taken from
        // that screen's shadow.
        login.findViewById(R.id.serverTv).performClick();
        Activity servers = Robolectric.buildActivity(YKServersActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        servers.findViewById(R.id.newBtn).performClick();
        Activity add = Robolectric.buildActivity(YKAddServerActivity.class,
                Shadows.shadowOf(servers).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.nameEt)).setText("stand-in");
        ((EditText) add.findViewById(R.id.addressEt)).setText(StandIn.url);
        add.findViewById(R.id.saveBtn).performClick();
        // Handing back the add screen's result code and intent is what makes the servers list take
        // in the new entry.
        Shadows.shadowOf(servers).receiveResult(new Intent(servers, YKAddServerActivity.class),
                Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        RecyclerView list = servers.findViewById(R.id.mRv);
        // The list is measured unspecified and laid out 1000 x 4000 px so that its rows become
        // child views that can be tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The last adapter row is taken to be the server just added. A child index equals the
        // adapter position only while every row fits in the 4000 px.
        list.getChildAt(list.getAdapter().getItemCount() - 1).performClick();
        // Choosing a server must finish the servers screen, and the test fails here if it does
        // not.
        assertTrue(servers.isFinishing());
        // A new login screen is built after the choice so that it starts with the chosen server.
        return Robolectric.buildActivity(YKLoginActivity.class).setup().get();
    }

    /**
     * Fills in and taps, but does not wait. Callers follow it with waitForNext or idle.
     */
    public static void enter(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.userNameEt)).setText(user);
        ((EditText) login.findViewById(R.id.pwdEt)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
    }

    /**
     * Logs in on the stand-in server (its reply to 10001 is put here unless the test put one)
     * and starts the main screen.
     */
    public static YKMainActivity main() throws Exception {
        // The default login reply is put only when the test has not put its own, so a test's 10001
        // reply wins.
        if (!StandIn.has("10001")) {
            StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"USERNAME\":\"张三\",\"FPHONE\":\"13800000000\"}}");
        }
        YKLoginActivity login = loginScreenOnServer();
        // The password "123" is what later tests type as the current password.
        enter(login, "zhangsan", "123");
        // The main screen is built from the intent that the login started once the server
        // answered.
        return Robolectric.buildActivity(YKMainActivity.class, waitForNext(login)).setup().get();
    }

    /** Logs in and opens the main menu of this code (type 1) as a tap on it does. */
    public static <T extends Activity> T menu(String code, Class<T> screen) throws Exception {
        YKMainActivity main = main();
        tapMenu(main, code, 1);
        return started(main, screen);
    }

    /** Opens a main menu of this code and type from the main screen, as a tap on it does. */
    public static void tapMenu(Activity main, String code, int type) {
        // Builds a main-menu item with only a title, code and type set. Code "161" gets the title
        // "menu 161".
        MenuModel menu = new MenuModel();
        menu.setFtitle("menu " + code);
        menu.setFcode(code);
        menu.setFtype(type);
        MenuHelper.toMenu(main, menu, 0);
    }

    /** Starts the screen that this one started. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) throws Exception {
        // Built from the intent that next() checked, then idled so that the screen's first
        // requests are answered before the test reads it.
        T started = Robolectric.buildActivity(screen, next(from, screen)).setup().get();
        idle();
        return started;
    }

    /** The intent of the screen, of this class, that this one started. */
    public static Intent next(Activity from, Class<? extends Activity> screen) throws Exception {
        // This takes the intent off the shadow's list. When none is there yet, it waits for server
        // traffic through waitForNext.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = waitForNext(from);
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        // Class names are compared, so a screen of another class fails with both names shown.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Clicks a view and starts the screen it opens. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) throws Exception {
        // This idle lets pending work on from settle before the tap, such as a list that is still
        // loading.
        idle();
        from.findViewById(viewId).performClick();
        return started(from, screen);
    }

    /** The last dialog, a material dialog. */
    public static MaterialDialog dialog() {
        // Throws ClassCastException when the latest dialog is not a MaterialDialog.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the positive button of the last dialog (a material or an alert dialog), which the user must see. */
    public static void confirm() {
        android.app.Dialog last = ShadowDialog.getLatestDialog();
        // Only an androidx AlertDialog takes the first branch. Any other dialog is cast to
        // MaterialDialog.
        View button = last instanceof AlertDialog ? ((AlertDialog) last).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((MaterialDialog) last).getActionButton(DialogAction.POSITIVE);
        // performClick runs the listener even on a hidden view, so visibility is asserted first.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    /** Hands a screen the result that the screen it started last for one gives back. */
    public static void result(Activity to, Intent data) {
        // This takes the latest started-for-result record off the list and answers with that same
        // intent, so the request code matches the one the screen asked with.
        Intent asked = Shadows.shadowOf(to).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(to).receiveResult(asked, Activity.RESULT_OK, data);
    }

    /** Types into the last material dialog's input and taps its positive button. */
    public static void answer(String text) {
        dialog().getInputEditText().setText(text);
        confirm();
    }

    /** Types into the app's input dialog shown last (YKInputDialog and the like) and confirms. */
    public static void input(String text) {
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inputEt)).setText(text);
        input.findViewById(R.id.confirmBtn).performClick();
    }

    /** The list of the last material dialog, laid out. */
    public static RecyclerView choices() {
        return rows(dialog().getRecyclerView());
    }

    /** Taps the item at this position of the last material dialog's list. */
    public static void choose(int position) throws Exception {
        // position is a child index of the laid-out list, so it equals the adapter position only
        // while all rows fit.
        choices().getChildAt(position).performClick();
        idle();
    }

    /** Taps the item showing this text in the last material dialog's list. */
    public static void choose(String text) throws Exception {
        row(choices(), text).performClick();
        idle();
    }

    /** Taps the item showing this text in the search dialog shown last. */
    public static void search(String text) throws Exception {
        // The search dialog's list is laid out the same way before its rows are matched by text.
        row(rows(((BaseSearchDialogCompat<?>) ShadowDialog.getLatestDialog()).getRecyclerView()), text).performClick();
        idle();
    }

    /** Picks a date in the date picker shown last (month 1 to 12). */
    public static void date(int year, int month, int day) throws Exception {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 1 becomes 0 and month 12 becomes 11.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Hands the result a screen finished with back to the screen that started it. */
    public static void back(Activity from, Activity to) {
        // from.getIntent() is the intent that from was built with, which matches the request that
        // to recorded when it started it.
        Shadows.shadowOf(to).receiveResult(from.getIntent(), Shadows.shadowOf(from).getResultCode(),
                Shadows.shadowOf(from).getResultIntent());
    }

    /** Picks the row at this position on the materials screen this one opened, and hands it back. */
    public static void pickMaterial(Activity from, int position) throws Exception {
        pickMaterial(from, position, YKMaterialsActivity.class);
    }

    /** The same on another picker screen that shows its rows in an MRecyclerView. */
    public static void pickMaterial(Activity from, int position, Class<? extends Activity> screen) throws Exception {
        // started() takes the intent that from started and checks its class before the row is
        // tapped.
        Activity picker = started(from, screen);
        rows(((MRecyclerView) picker.findViewById(R.id.mRecyclerView)).getRecyclerView())
                .getChildAt(position).performClick();
        back(picker, from);
    }

    /** Takes a photo for a screen: the tap asks for one, the picker hands back a picture (40 x 30). */
    public static void photo(Activity screen, View tap) throws Exception {
        // Both permissions are granted before the tap so that the app goes straight on to ask for
        // a picture.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap.performClick();
        // The intent started for a result is taken off the list so that the answer goes to the
        // same request.
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File file = new java.io.File(screen.getCacheDir(), "photo.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A blank 40 x 30 bitmap is written as a JPEG at quality 90 into the cache directory,
            // and its file Uri becomes the result's data.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        idle();
    }

    /** The text a text view of the screen shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Drags a pull-to-refresh layout's content up past its end and lets go, to load the next page. */
    public static void pullUp(View layout) throws Exception {
        idle();
        // One down time is shared by every event, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The drag starts 10 px above the bottom edge, in the middle of the width.
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each step moves 40 px up, 10 ms apart, so the drag reaches y - 400 at t + 100. The UP
        // event lifts at that same point at t + 120.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        idle();
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    public static String toast() {
        // This idle lets a toast that was posted but not yet shown become the latest one.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast last = ShadowToast.getLatestToast();
        if (last == null) {
            return null;
        }
        // A toast with its own view gives its texts joined by '|', and the last '|' is cut.
        // "Saved|" becomes "Saved", and two texts "A|B|" become "A|B". With no texts,
        // ShadowToast's plain text is used.
        String text = last.getView() == null ? "" : texts(last.getView());
        return text.isEmpty() ? ShadowToast.getTextOfLatestToast() : text.substring(0, text.length() - 1);
    }

    /** The texts a view shows, each followed by '|'. */
    public static String texts(View view) {
        StringBuilder into = new StringBuilder();
        // Unlike AppStart.texts, it reads invisible views too and never shows hints. An empty
        // TextView still adds a lone "|".
        if (view instanceof TextView) {
            into.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                into.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return into.toString();
    }

    /** The texts a screen shows. */
    public static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /**
     * Starts each screen with an intent of its own (its title and these extras) as far as its
     * layout; the ones that failed, each with why.
     */
    @SuppressWarnings("unchecked")
    public static java.util.List<String> failedToStart(java.util.function.Consumer<Intent> extras, Class<?>... screens) {
        java.util.List<String> failed = new java.util.ArrayList<>();
        for (Class<?> c : screens) {
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c);
            // mTitle is set before the extras so that the caller's extras can replace it.
            intent.putExtra("mTitle", c.getSimpleName());
            extras.accept(intent);
            try {
                // The cast is unchecked. A class that is not an Activity fails inside the try and
                // is listed like any other failure.
                Activity a = Robolectric.buildActivity((Class<Activity>) c, intent).setup().get();
                assertNotNull(a.findViewById(android.R.id.content));
                // Running the looper inside the try means errors from work posted during start are
                // also caught for this screen.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                // Throwable is caught so that AssertionError and other Errors are listed too, and
                // the remaining screens still get started.
                failed.add(c.getSimpleName() + ": " + t);
            }
        }
        return failed;
    }

    /** Lays a list out so that its rows are views to read and tap. */
    public static RecyclerView rows(Activity screen, int listId) {
        return rows((RecyclerView) screen.findViewById(listId));
    }

    public static RecyclerView rows(RecyclerView list) {
        // Rows that fall below 20000 px are not created as children, so they cannot be read or
        // tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    /** Lays out every list under this view so that its rows can be read. */
    public static View laidOut(View view) {
        // RecyclerView is checked before ViewGroup because it is one. Its rows are left to rows()
        // and not walked here.
        if (view instanceof RecyclerView) {
            rows((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                laidOut(((ViewGroup) view).getChildAt(i));
            }
        }
        return view;
    }

    /** The row of a laid-out list that shows this text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The match is by substring, and the first match wins, so "A1" would pick a row
            // showing "A10" if that row comes first.
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists the texts of every row so that the mismatch can be seen.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** The row of a screen's list that shows this text, the list laid out. */
    public static View row(Activity screen, int listId, String text) {
        return row(rows(screen, listId), text);
    }
}
