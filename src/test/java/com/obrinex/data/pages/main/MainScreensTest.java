package com.obrinex.data.pages.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obrinex.data.R;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.device.YKWeightTestActivity;
import com.obrinex.data.pages.main.bean.ServerModel;
import com.obrinex.data.pages.main.ui.YKAccountActivity;
import com.obrinex.data.pages.main.ui.YKAddServerActivity;
import com.obrinex.data.pages.main.ui.YKBXActivity;
import com.obrinex.data.pages.main.ui.YKEditMenuActivity;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.main.ui.YKLoginActivity;
import com.obrinex.data.pages.main.ui.YKMainActivity;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.main.ui.YKPhoneCallActivity;
import com.obrinex.data.pages.main.ui.YKPhoneModifyActivity;
import com.obrinex.data.pages.main.ui.YKPwdModifyOrResetActivity;
import com.obrinex.data.pages.main.ui.YKServersActivity;
import com.obrinex.data.pages.main.ui.YKSmsCodeActivity;
import com.obrinex.data.utils.cache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own screens start with their layouts and bindings; the login screen takes the server
 * from the servers cache and checks its inputs before sending anything.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * ButterKnife's click debouncer is static: a click in an earlier test leaves it off when that
     * test's looper is reset before the re-enable runs, so it is switched back on here.
     */
    @org.junit.Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
    }

    private static final Class<?>[] SCREENS = {
            YKLoginActivity.class, YKServersActivity.class, YKAddServerActivity.class, YKMainActivity.class,
            YKAccountActivity.class, YKEditMenuActivity.class, YKMaterialsActivity.class,
            YKPhoneCallActivity.class, YKPhoneModifyActivity.class, YKPwdModifyOrResetActivity.class,
            YKSmsCodeActivity.class, YKHtml5Activity.class, YKBXActivity.class, YKWeightTestActivity.class,
            com.obrinex.data.pages.po.ui.YKPOProcessActivity.class,
            com.obrinex.data.pages.po.ui.YKPOScheduleAssignActivity.class,
            com.obrinex.data.pages.device.ixrivan.Main1Activity.class,
            com.obrinex.data.pages.device.ixrivan.Main2Activity.class,
    };

    @SuppressWarnings("unchecked")
    @Test
    public void screensStart() {
        Context app = RuntimeEnvironment.getApplication();
        Constants.WEB_URL = "http://localhost:1";
        List<String> failed = new ArrayList<>();
        for (Class<?> c : SCREENS) {
            try {
                Robolectric.buildActivity((Class<Activity>) c, new Intent(app, c)).setup().get();
            } catch (Throwable e) {
                failed.add(c.getSimpleName() + ": " + e);
            }
        }
        assertEquals(failed.toString(), 0, failed.size());
    }

    @Test
    public void loginTakesSelectedServerAndChecksInput() {
        Context app = RuntimeEnvironment.getApplication();
        List<ServerModel> servers = new ArrayList<>();
        ServerModel m = new ServerModel();
        m.setName("本地");
        m.setAddress("http://localhost:8099");
        m.setSel(true);
        servers.add(m);
        ACache.get(app).put("servers", JSON.parseArray(JSON.toJSONString(servers)));

        YKLoginActivity a = Robolectric.buildActivity(YKLoginActivity.class).setup().get();
        assertEquals("http://localhost:8099", Constants.WEB_URL);
        assertTrue(((TextView) a.findViewById(R.id.serverTv)).getText().toString().contains("localhost:8099"));

        // empty user name: nothing is sent and the screen stays
        a.findViewById(R.id.loginBtn).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void loginAgainstServerOpensMain() throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        final List<String> bodies = new ArrayList<>();
        server.createContext("/app/index.do", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            bodies.add(java.net.URLDecoder.decode(body, "UTF-8"));
            String reply = body.contains("command=10001")
                    ? "{\"code\":\"1\",\"message\":\"\",\"dataStore\":\"{\\\"token\\\":\\\"t1\\\",\\\"data\\\":{\\\"USERID\\\":\\\"7\\\",\\\"NAME\\\":\\\"张三\\\"}}\"}"
                    : "{\"code\":\"1\",\"message\":\"\",\"dataStore\":\"\"}";
            byte[] out = reply.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            List<ServerModel> servers = new ArrayList<>();
            ServerModel m = new ServerModel();
            m.setName("本地");
            m.setAddress("http://127.0.0.1:" + server.getAddress().getPort());
            m.setSel(true);
            servers.add(m);
            ACache.get(app).put("servers", JSON.parseArray(JSON.toJSONString(servers)));

            YKLoginActivity a = Robolectric.buildActivity(YKLoginActivity.class).setup().get();
            ((TextView) a.findViewById(R.id.userNameEt)).setText("zhangsan");
            ((TextView) a.findViewById(R.id.pwdEt)).setText("123");
            a.findViewById(R.id.loginBtn).performClick();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                next = Shadows.shadowOf(a).getNextStartedActivity();
            }
            assertTrue(bodies.toString(), bodies.size() > 0 && bodies.get(0).contains("command=10001") && bodies.get(0).contains("zhangsan"));
            assertEquals(YKMainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("张三", ((com.obrinex.data.app.YKApp) app).getCacheApi().getName());
            assertEquals("t1", ((com.obrinex.data.app.YKApp) app).getCacheApi().getToken());
        } finally {
            server.stop(0);
        }
    }
}
