/*
 * Each test logs in through Jobs.main() against the StandIn server, sets the replies it needs with
 * StandIn.reply keyed by command number, and taps through the screens. It then asserts on three
 * things: texts on screen, the raw request log from StandIn.requests(), and the cached state from
 * YKApp.app.getCacheApi(). A reply put before Jobs.main() is in place for the screens built right
 * after login, while one put later serves requests sent later. Screens started by taps are built
 * with Jobs.open or from the intent that Jobs.waitForNext returns.
 */
package com.obrinex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obrinex.data.app.YKApp;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.ui.YKAccountActivity;
import com.obrinex.data.pages.main.ui.YKEditMenuActivity;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.main.ui.YKLoginActivity;
import com.obrinex.data.pages.main.ui.YKMainActivity;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.main.ui.YKPhoneCallActivity;
import com.obrinex.data.pages.main.ui.YKPhoneModifyActivity;
import com.obrinex.data.pages.main.ui.YKPwdModifyOrResetActivity;
import com.obrinex.data.pages.main.ui.YKSmsCodeActivity;
import com.obrinex.data.services.DownLoadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The app's own screens from the main screen, after login against the stand-in server: account
 * and log out, password change and reset with an SMS code, phone book and phone change, the menu
 * editor, messages and web pages, and the update check and download.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest extends JobsTestBase {

    /**
     * JUnit runs the base class's clearStandIn before this method, so the 10001 reply put here
     * survives the clear and Jobs.main() keeps it. Its token "t1" and FPHONE value are checked by
     * later tests.
     */
    @Before
    public void login() throws Exception {
        Constants.WEB_URL = "";
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"USERNAME\":\"张三\",\"FPHONE\":\"13800000000\"}}");
    }

    @Test
    public void accountShowsUserAndLogsOut() throws Exception {
        // ll_left on the main screen opens the account screen, which shows the NAME from the 10001
        // reply.
        YKAccountActivity account = Jobs.open(Jobs.main(), R.id.ll_left, YKAccountActivity.class);
        assertTrue(Jobs.texts(account.getWindow().getDecorView()).contains("张三"));
        account.findViewById(R.id.btn_exit).performClick();
        // Log out asks first, and confirm() taps the dialog's positive button.
        Jobs.confirm();
        Intent back = Jobs.waitForNext(account);
        assertEquals(YKLoginActivity.class.getName(), back.getComponent().getClassName());
        // Logging out must clear the cached login, not only return to the login screen.
        assertFalse(YKApp.app.getCacheApi().isLogined());
    }

    @Test
    public void passwordChangeChecksCurrentAndSendsNew() throws Exception {
        YKAccountActivity account = Jobs.open(Jobs.main(), R.id.ll_left, YKAccountActivity.class);
        YKPwdModifyOrResetActivity modify = Jobs.open(account, R.id.rl_modify_password, YKPwdModifyOrResetActivity.class);
        ((EditText) modify.findViewById(R.id.edit_cur_passwd)).setText("wrong");
        ((EditText) modify.findViewById(R.id.edit_psw)).setText("456");
        // A current password that does not match sends no 10002 request. The password that matches
        // is "123", the one Jobs.main() logs in with.
        modify.findViewById(R.id.btn_confirm).performClick();
        assertFalse(StandIn.requests().contains("\"command\":\"10002\""));
        Jobs.idle();
        ((EditText) modify.findViewById(R.id.edit_cur_passwd)).setText("123");
        modify.findViewById(R.id.btn_confirm).performClick();
        Intent back = Jobs.waitForNext(modify);
        // The Java literal gives \"userPass\":\"456\" in the log. The new password is sent inside
        // a JSON string in the logged request, so its quotes appear escaped.
        assertTrue(StandIn.requests().contains("\\\"userPass\\\":\\\"456\\\""));
        // a changed password logs the user out
        assertEquals(YKLoginActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void passwordResetWithSmsCode() throws Exception {
        // Logging in once leaves the FPHONE from the 10001 reply in the cache, and logging out
        // returns to the login screen state.
        Jobs.main();
        YKApp.app.getCacheApi().logout();
        StandIn.reply("10018", "1", "", "{\"fvcode\":\"8642\"}");
        YKLoginActivity login = Robolectric.buildActivity(YKLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userNameEt)).setText("zhangsan");
        YKSmsCodeActivity sms = Jobs.open(login, R.id.forgetTv, YKSmsCodeActivity.class);
        // Tapping forgetTv sends a request that carries the phone number cached from the earlier
        // login.
        assertTrue(StandIn.requests().contains("13800000000"));
        ((EditText) sms.findViewById(R.id.et_verify_message)).setText("1111");
        sms.findViewById(R.id.btn_confirm).performClick();
        // A code that differs from the fvcode in the 10018 reply starts no screen.
        assertEquals(null, Shadows.shadowOf(sms).getNextStartedActivity());
        Jobs.idle();
        ((EditText) sms.findViewById(R.id.et_verify_message)).setText("8642");
        // The code now matches fvcode "8642", so the reset screen opens.
        YKPwdModifyOrResetActivity reset = Jobs.open(sms, R.id.btn_confirm, YKPwdModifyOrResetActivity.class);
        ((EditText) reset.findViewById(R.id.edit_psw)).setText("789");
        reset.findViewById(R.id.btn_confirm).performClick();
        Jobs.idle();
        assertTrue(StandIn.requests().contains("\\\"userPass\\\":\\\"789\\\""));
        // Saving the new password finishes the reset screen.
        assertTrue(reset.isFinishing());
    }

    @Test
    public void phoneBookAndPhoneChange() throws Exception {
        // The phone book reply is put before the book screen is opened, so its first request gets
        // it.
        StandIn.reply("10013", "1", "", "[{\"fid\":\"p1\",\"ftitle\":\"李四\",\"fvalue\":\"13900000000\"}]");
        YKMainActivity main = Jobs.main();
        YKPhoneCallActivity book = Jobs.open(main, R.id.botlayout1, YKPhoneCallActivity.class);
        Jobs.idle();
        assertTrue(StandIn.requests().contains("\"command\":\"10013\""));
        assertTrue(Jobs.texts(book.getWindow().getDecorView()).contains("李四"));

        StandIn.reply("10018", "1", "", "{\"fvcode\":\"1234\"}");
        YKAccountActivity account = Jobs.open(main, R.id.ll_left, YKAccountActivity.class);
        YKPhoneModifyActivity phone = Jobs.open(account, R.id.rl_phone, YKPhoneModifyActivity.class);
        ((EditText) phone.findViewById(R.id.phoneEt)).setText("13700000000");
        // codeBtn asks for the SMS code that the 10018 reply answers with "1234".
        phone.findViewById(R.id.codeBtn).performClick();
        Jobs.idle();
        ((EditText) phone.findViewById(R.id.codeEt)).setText("1234");
        phone.findViewById(R.id.confirmBtn).performClick();
        Jobs.idle();
        assertTrue(StandIn.requests().contains("\"command\":\"10014\""));
        // A confirmed change must update the cached phone number, not only send 10014.
        assertEquals("13700000000", YKApp.app.getCacheApi().getPhone());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void menuEditorShowsServerMenusByCategory() throws Exception {
        YKMainActivity main = Jobs.main();
        // The 10010 reply is put after the main screen is built. The menu editor's request gets
        // it.
        StandIn.reply("10010", "1", "", "[{\"fcode\":\"161\",\"ftitle\":\"装箱设置\",\"ftype\":1,\"fcategory\":\"纸箱\"},"
                + "{\"fcode\":\"101\",\"ftitle\":\"工资\",\"ftype\":1,\"fcategory\":\"人事\"}]");
        Jobs.idle();
        androidx.recyclerview.widget.RecyclerView menus = main.findViewById(R.id.mRv);
        View more = null;
        for (int i = 0; i < menus.getChildCount(); i++) {
            // Only a row whose whole text is exactly 更多| counts, which means it shows that one
            // text and nothing else.
            if (Jobs.texts(menus.getChildAt(i)).equals("更多|")) {
                more = menus.getChildAt(i);
            }
        }
        more.performClick();
        Intent next = Jobs.waitForNext(main);
        // The editor is built from the intent that the "more" tap started.
        YKEditMenuActivity edit = Robolectric.buildActivity(YKEditMenuActivity.class, next).setup().get();
        Jobs.idle();
        String shown = Jobs.texts(edit.findViewById(R.id.bottomRv));
        // On failure, the message shows everything the bottom list displays.
        assertTrue(shown, shown.contains("纸箱") && shown.contains("装箱设置") && shown.contains("人事"));
    }

    @Test
    public void messagesAndWebPages() throws Exception {
        // The reply is one page holding a single message row.
        StandIn.reply("10006", "1", "", "{\"rows\":[{\"fid\":\"m1\",\"ftitle\":\"停电通知\"}],\"totalPages\":1}");
        YKMainActivity main = Jobs.main();
        YKMaterialsActivity messages = Jobs.open(main, R.id.ll_right, YKMaterialsActivity.class);
        Jobs.idle();
        assertTrue(Jobs.texts(messages.getWindow().getDecorView()).contains("停电通知"));

        YKHtml5Activity page = Jobs.open(main, R.id.botlayout3, YKHtml5Activity.class);
        // The loaded URL is read from the WebView's shadow, because nothing is fetched.
        String url = Shadows.shadowOf((android.webkit.WebView) findWebView(page.getWindow().getDecorView())).getLastLoadedUrl();
        // The URL must be on the StandIn server and carry the token "t1" from the 10001 reply.
        assertTrue(url, url.startsWith(StandIn.url + "/app/h5.do?type=207") && url.contains("token=t1"));
    }

    /**
     * Searches depth first and returns the first WebView found, or null when the tree has none.
     */
    private static View findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // FVERSION 999 is above the app's version, so the account screen is expected to show a
        // text containing 最新.
        StandIn.reply("10009", "1", "", "{\"FVERSION\":999,\"FREMARK\":\"修复问题\",\"FURL\":\"/app/download.do\"}");
        YKAccountActivity account = Jobs.open(Jobs.main(), R.id.ll_left, YKAccountActivity.class);
        Jobs.idle();
        assertTrue(Jobs.texts(account.getWindow().getDecorView()).contains("最新"));
        // the device's download manager
        android.content.pm.PackageInfo downloads = new android.content.pm.PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        // Registering the package makes the download manager look installed to the app's package
        // manager.
        Shadows.shadowOf(YKApp.app.getPackageManager()).installPackage(downloads);
        account.findViewById(R.id.rl_update_version).performClick();
        Jobs.confirm();
        // Confirming the update must start DownLoadService, which is read as the next started
        // service.
        Intent service = Shadows.shadowOf(YKApp.app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        // The service is created and given one start command with flags 0 and start id 1. The test
        // passes when this does not throw.
        Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
    }
}
