package com.obrinex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.helper.MenuHelper;
import com.obrinex.data.pages.main.ui.YKAddServerActivity;
import com.obrinex.data.pages.main.ui.YKLoginActivity;
import com.obrinex.data.pages.main.ui.YKMainActivity;
import com.obrinex.data.pages.main.ui.YKServersActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * What the job tests do as a user does: choose the stand-in server, log in, open a main-menu
 * screen, tap, confirm, and read what the screen and its toasts show.
 */
public class Jobs {

    /** Runs the main thread while the app waits for the server, until a screen is started. */
    public static Intent waitForNext(Activity activity) throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the main thread a while (server replies, delayed posts). */
    public static void idle() throws Exception {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The login screen after the stand-in server is added and chosen on the servers screen. */
    public static YKLoginActivity loginScreenOnServer() throws Exception {
        Constants.WEB_URL = "";
        // ButterKnife's click debouncer is static and may be left off by an earlier test
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        YKLoginActivity login = Robolectric.buildActivity(YKLoginActivity.class).setup().get();
        login.findViewById(R.id.serverTv).performClick();
        Activity servers = Robolectric.buildActivity(YKServersActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        servers.findViewById(R.id.newBtn).performClick();
        Activity add = Robolectric.buildActivity(YKAddServerActivity.class,
                Shadows.shadowOf(servers).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.nameEt)).setText("stand-in");
        ((EditText) add.findViewById(R.id.addressEt)).setText(StandIn.url);
        add.findViewById(R.id.saveBtn).performClick();
        Shadows.shadowOf(servers).receiveResult(new Intent(servers, YKAddServerActivity.class),
                Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        RecyclerView list = servers.findViewById(R.id.mRv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(list.getAdapter().getItemCount() - 1).performClick();
        assertTrue(servers.isFinishing());
        return Robolectric.buildActivity(YKLoginActivity.class).setup().get();
    }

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
        if (!StandIn.has("10001")) {
            StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"USERNAME\":\"张三\",\"FPHONE\":\"13800000000\"}}");
        }
        YKLoginActivity login = loginScreenOnServer();
        enter(login, "zhangsan", "123");
        return Robolectric.buildActivity(YKMainActivity.class, waitForNext(login)).setup().get();
    }

    /** Logs in and opens the main menu of this code (type 1) as a tap on it does. */
    public static <T extends Activity> T menu(String code, Class<T> screen) throws Exception {
        YKMainActivity main = main();
        MenuModel menu = new MenuModel();
        menu.setFtitle("menu " + code);
        menu.setFcode(code);
        menu.setFtype(1);
        MenuHelper.toMenu(main, menu, 0);
        return started(main, screen);
    }

    /** Starts the screen that this one started. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = waitForNext(from);
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T started = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return started;
    }

    /** Clicks a view and starts the screen it opens. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) throws Exception {
        idle();
        from.findViewById(viewId).performClick();
        return started(from, screen);
    }

    /** Taps the positive button of the last material dialog. */
    public static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    public static String toast() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast last = ShadowToast.getLatestToast();
        if (last == null) {
            return null;
        }
        String text = last.getView() == null ? "" : texts(last.getView());
        return text.isEmpty() ? ShadowToast.getTextOfLatestToast() : text.substring(0, text.length() - 1);
    }

    /** The texts a view shows, each followed by '|'. */
    public static String texts(View view) {
        StringBuilder into = new StringBuilder();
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

    /** Lays a list out so that its rows are views to read and tap. */
    public static RecyclerView rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }
}
