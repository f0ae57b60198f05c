/*
 * Drives the login screen and main menu against the StandIn server. Replies are written before the
 * screen that asks for them starts. The test then reads the request log and the app's cache to see
 * what was sent and kept.
 */
package com.obrinex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.app.YKApp;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.box.ui.YKBoxSetHomeActivity;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.helper.MenuHelper;
import com.obrinex.data.pages.main.ui.YKLoginActivity;
import com.obrinex.data.pages.main.ui.YKMainActivity;
import com.obrinex.data.pages.other.form.ui.YKRecordFormsActivity;
import com.obrinex.data.bases.BaseWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * The app's start as a user meets it, against the stand-in ERP server (stubs/server) run as the
 * README runs it: the launcher, the server setting, login, the main menu and its routing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends JobsTestBase {

    @Before
    public void setUp() throws Exception {
        // Constants.WEB_URL is a static shared across tests; without this reset, a URL left over
        // from an earlier test could satisfy the server assertion without the app choosing it.
        Constants.WEB_URL = "";
    }

    @Test
    public void launcherIsLoginAndServerIsChosenOnServersScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.obrinex.data");
        // Asks the package manager which activity answers the launcher intent, proving the login
        // screen is the entry point.
        assertEquals(YKLoginActivity.class.getName(), YKApp.app.getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        YKLoginActivity login = Jobs.loginScreenOnServer();
        assertEquals(StandIn.url, Constants.WEB_URL);
        assertTrue(((TextView) login.findViewById(R.id.serverTv)).getText().toString().contains(StandIn.url));
    }

    @Test
    public void loginKeepsUserAndShowsServerMenus() throws Exception {
        // The login reply carries a token and a name, and the menu reply one entry of type 1 with
        // code 161. Both must exist before Jobs.enter sends the login.
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\"}}");
        StandIn.reply("10010", "1", "", "[{\"ftitle\":\"装箱计划\",\"fcode\":\"161\",\"ftype\":1}]");
        YKLoginActivity login = Jobs.loginScreenOnServer();
        Jobs.enter(login, "zhangsan", "123");
        Intent next = Jobs.waitForNext(login);
        assertTrue(StandIn.requests().contains("\"command\":\"10001\""));
        assertTrue(StandIn.requests().contains("zhangsan"));
        assertEquals(YKMainActivity.class.getName(), next.getComponent().getClassName());
        // Token and name are checked in the cache to show the login kept the server's data, not
        // just that it opened the main screen.
        assertEquals("t1", YKApp.app.getCacheApi().getToken());
        assertEquals("张三", YKApp.app.getCacheApi().getName());

        YKMainActivity main = Robolectric.buildActivity(YKMainActivity.class, next).setup().get();
        // The returned intent is ignored; the call only gives the main screen time to send 10010
        // and show its reply.
        Jobs.waitForNext(main);
        assertTrue(StandIn.requests().contains("\"command\":\"10010\""));
        RecyclerView menus = main.findViewById(R.id.mRv);
        String shown = Jobs.texts(menus);
        assertTrue(shown, shown.contains("装箱计划"));
    }

    @Test
    public void emptyUserOrPasswordSendsNothing() throws Exception {
        YKLoginActivity login = Jobs.loginScreenOnServer();
        Jobs.enter(login, "", "123");
        assertEquals("请输入用户名!", Jobs.toast());
        // Advancing the main looper one second lets the first toast pass before the second
        // empty-field check.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Jobs.enter(login, "zhangsan", "");
        assertEquals("请输入密码!", Jobs.toast());
        // This real sleep gives any stray request time to reach the log before it is read, so
        // assertFalse does not pass merely by checking too early.
        Thread.sleep(300);
        assertFalse(StandIn.requests().contains("10001"));
    }

    @Test
    public void failedLoginShowsServerMessage() throws Exception {
        // Code "0" with a message is the failure case: the message must show, no screen may open,
        // and login must not finish.
        StandIn.reply("10001", "0", "密码错误", "");
        YKLoginActivity login = Jobs.loginScreenOnServer();
        Jobs.enter(login, "zhangsan", "bad");
        assertNull(Jobs.waitForNext(login));
        assertEquals("密码错误", Jobs.toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void code5SendsUserBackToLogin() throws Exception {
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{}}");
        YKLoginActivity login = Jobs.loginScreenOnServer();
        Jobs.enter(login, "zhangsan", "123");
        Intent next = Jobs.waitForNext(login);
        // The menu reply is changed after login but before the main screen starts, so only its
        // 10010 request gets code "5". The main screen must then finish, open login and drop the
        // logged-in state.
        StandIn.reply("10010", "5", "", "");
        YKMainActivity main = Robolectric.buildActivity(YKMainActivity.class, next).setup().get();
        Intent back = Jobs.waitForNext(main);
        assertEquals(YKLoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(YKApp.app.getCacheApi().isLogined());
    }

    @Test
    public void menuOpensScreenByTypeAndCode() {
        // MenuHelper.toMenu is called directly here, so WEB_URL is set by hand rather than through
        // the login screen; the web address built below starts with it.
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
        // For type 2 the address is WEB_URL plus furl plus "&token=" and the token.
        MenuHelper.toMenu(from, menu, 0);
        Intent record = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), record.getComponent().getClassName());
        assertTrue(record.getStringExtra("address").startsWith(StandIn.url + "/app/view.html?a=1&token="));

        menu.setFtype(3);
        MenuHelper.toMenu(from, menu, 0);
        // Type 3 opens the record forms screen and passes the code as the "fcode" extra.
        Intent form = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(YKRecordFormsActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("161", form.getStringExtra("fcode"));

        menu.setFtype(9);
        // An unknown type such as 9 starts nothing and shows a toast made of the menu title and a
        // fixed suffix.
        MenuHelper.toMenu(from, menu, 0);
        assertNull(Shadows.shadowOf(from).getNextStartedActivity());
        assertEquals("装箱计划暂不可用!", Jobs.toast());
    }
}
