package com.obrinex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.app.YKApp;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.box.ui.YKBoxSetHomeActivity;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.helper.MenuHelper;
import com.obrinex.data.pages.main.ui.YKAddServerActivity;
import com.obrinex.data.pages.main.ui.YKLoginActivity;
import com.obrinex.data.pages.main.ui.YKMainActivity;
import com.obrinex.data.pages.main.ui.YKServersActivity;
import com.obrinex.data.pages.other.form.ui.YKRecordFormsActivity;
import com.obrinex.data.bases.BaseWebActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start as a user meets it, against the stand-in ERP server (stubs/server) run as the
 * README runs it: the launcher, the server setting, login, the main menu and its routing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Before
    public void clearServer() {
        StandIn.clear();
        Constants.WEB_URL = "";
    }

    /** Runs the main thread while the app waits for the server. */
    static Intent waitForNext(Activity activity) throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    private static String toast() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast last = ShadowToast.getLatestToast();
        if (last == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        collect(last.getView(), text);
        return text.length() == 0 ? ShadowToast.getTextOfLatestToast() : text.substring(0, text.length() - 1);
    }

    static YKLoginActivity loginScreenOnServer() {
        YKLoginActivity login = Robolectric.buildActivity(YKLoginActivity.class).setup().get();
        // the server screen: add the stand-in and choose it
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

    static void enter(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.userNameEt)).setText(user);
        ((EditText) login.findViewById(R.id.pwdEt)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void launcherIsLoginAndServerIsChosenOnServersScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.obrinex.data");
        assertEquals(YKLoginActivity.class.getName(), YKApp.app.getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        YKLoginActivity login = loginScreenOnServer();
        assertEquals(StandIn.url, Constants.WEB_URL);
        assertTrue(((TextView) login.findViewById(R.id.serverTv)).getText().toString().contains(StandIn.url));
    }

    @Test
    public void loginKeepsUserAndShowsServerMenus() throws Exception {
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\"}}");
        StandIn.reply("10010", "1", "", "[{\"ftitle\":\"装箱计划\",\"fcode\":\"161\",\"ftype\":1}]");
        YKLoginActivity login = loginScreenOnServer();
        enter(login, "zhangsan", "123");
        Intent next = waitForNext(login);
        assertTrue(StandIn.requests().contains("\"command\":\"10001\""));
        assertTrue(StandIn.requests().contains("zhangsan"));
        assertEquals(YKMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t1", YKApp.app.getCacheApi().getToken());
        assertEquals("张三", YKApp.app.getCacheApi().getName());

        YKMainActivity main = Robolectric.buildActivity(YKMainActivity.class, next).setup().get();
        waitForNext(main);
        assertTrue(StandIn.requests().contains("\"command\":\"10010\""));
        RecyclerView menus = main.findViewById(R.id.mRv);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < menus.getChildCount(); i++) {
            collect(menus.getChildAt(i), shown);
        }
        assertTrue(shown.toString(), shown.toString().contains("装箱计划"));
    }

    private static void collect(android.view.View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void emptyUserOrPasswordSendsNothing() throws Exception {
        YKLoginActivity login = loginScreenOnServer();
        enter(login, "", "123");
        assertEquals("请输入用户名!", toast());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        enter(login, "zhangsan", "");
        assertEquals("请输入密码!", toast());
        Thread.sleep(300);
        assertFalse(StandIn.requests().contains("10001"));
    }

    @Test
    public void failedLoginShowsServerMessage() throws Exception {
        StandIn.reply("10001", "0", "密码错误", "");
        YKLoginActivity login = loginScreenOnServer();
        enter(login, "zhangsan", "bad");
        assertNull(waitForNext(login));
        assertEquals("密码错误", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void code5SendsUserBackToLogin() throws Exception {
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{}}");
        YKLoginActivity login = loginScreenOnServer();
        enter(login, "zhangsan", "123");
        Intent next = waitForNext(login);
        StandIn.reply("10010", "5", "", "");
        YKMainActivity main = Robolectric.buildActivity(YKMainActivity.class, next).setup().get();
        Intent back = waitForNext(main);
        assertEquals(YKLoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(YKApp.app.getCacheApi().isLogined());
    }

    @Test
    public void menuOpensScreenByTypeAndCode() {
        Constants.WEB_URL = StandIn.url;
        YKLoginActivity from = Robolectric.buildActivity(YKLoginActivity.class).setup().get();
        MenuModel menu = new MenuModel();
        menu.setFtitle("装箱计划");
        menu.setFcode("161");
        menu.setFtype(1);
        MenuHelper.toMenu(from, menu, 0);
        assertEquals(YKBoxSetHomeActivity.class.getName(), Shadows.shadowOf(from).getNextStartedActivity().getComponent().getClassName());

        menu.setFtype(2);
        menu.setFurl("/app/view.html?a=1");
        MenuHelper.toMenu(from, menu, 0);
        Intent record = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), record.getComponent().getClassName());
        assertTrue(record.getStringExtra("address").startsWith(StandIn.url + "/app/view.html?a=1&token="));

        menu.setFtype(3);
        MenuHelper.toMenu(from, menu, 0);
        Intent form = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(YKRecordFormsActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("161", form.getStringExtra("fcode"));

        menu.setFtype(9);
        MenuHelper.toMenu(from, menu, 0);
        assertNull(Shadows.shadowOf(from).getNextStartedActivity());
        assertEquals("装箱计划暂不可用!", toast());
    }
}
