/*
 * Runs one test per row of the parameter table. Each test logs in, taps that row's menu code on
 * the main screen, and checks which screen class and title the routing picked. It then starts that
 * screen for real so it talks to the server. The parameters reach the test body only through the
 * constructor and the two final fields.
 */
package com.obrinex.data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.obrinex.data.pages.main.ui.YKMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collection;

/**
 * Each main-menu job that no job test opens: after login against the stand-in server, the main
 * screen opens the menu's screen through MenuHelper.toMenu by its code, and the screen starts and
 * takes the server's replies. The other menu codes are opened, through the same routing, by their
 * parts' job tests (Jobs.menu, Jobs.tapMenu).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MenuJobsTest extends JobsTestBase {

    @ParameterizedRobolectricTestRunner.Parameters(name = "menu {0}")
    public static Collection<Object[]> menus() {
        // Each row pairs a menu code with the simple class name of the screen it must open; 185
        // and 195 both route to the same screen class.
        return Arrays.asList(new Object[][]{
                {"132", "YKFeedActivity"},
                {"185", "YKCPWmsHTActivity"},
                {"195", "YKCPWmsHTActivity"},
                {"913", "YKPPBoardActivity"}
        });
    }

    private final String code;
    private final String screen;

    public MenuJobsTest(String code, String screen) {
        this.code = code;
        this.screen = screen;
    }

    @Test
    public void menuOpensItsScreen() throws Exception {
        YKMainActivity main = Jobs.main();
        Jobs.tapMenu(main, code, 1);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // The short class name may keep a package prefix, so the regex strips everything up to the
        // last dot: "a.b.YKFeedActivity" becomes "YKFeedActivity".
        assertEquals(screen, next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("menu " + code, next.getStringExtra("mTitle"));

        // The screen class is loaded from the intent's full name so one body serves every row, and
        // setup takes it through create, start and resume. Jobs.idle follows so the started
        // screen's work runs before the test ends.
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Jobs.idle();
    }
}
