package com.obrinex.data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.helper.MenuHelper;
import com.obrinex.data.pages.main.ui.YKLoginActivity;
import com.obrinex.data.pages.main.ui.YKMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

/**
 * Each main-menu job: after login against the stand-in server, the main screen opens the menu's
 * screen through MenuHelper.toMenu by its code, and the screen starts and takes the server's
 * replies.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MenuJobsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "menu {0}")
    public static Collection<Object[]> menus() {
        return Arrays.asList(new Object[][]{
                {"101", "YKSaHomeActivity"},
                {"102", "YKFreshMultyCountActivity"},
                {"103", "YKFreshMultyCountActivity"},
                {"107", "QualityActivity"},
                {"108", "SalaryManagerActivity"},
                {"109", "QualityBoardActivity"},
                {"110", "YKCallNameActivity"},
                {"111", "YKOgHomeActivity"},
                {"121", "YKSalesOutActivity"},
                {"122", "YKGuardActivity"},
                {"131", "YKFeedActivity"},
                {"132", "YKFeedActivity"},
                {"151", "YKDemandReportActivity"},
                {"152", "YKDemandConfirmActivity"},
                {"153", "YKCGOrderHomeActivity"},
                {"154", "YKCGShareHomeActivity"},
                {"155", "YKCGStoreHomeActivity"},
                {"156", "YKMessHallActivity"},
                {"161", "YKBoxSetHomeActivity"},
                {"162", "YKBoxScheduleZXActivity"},
                {"163", "YKBoxZXIntActivity"},
                {"164", "YKBoxCheckHomeActivity"},
                {"165", "YKBoxCHTHomeActivity"},
                {"166", "YKBoxZXIntEASActivity"},
                {"167", "YKBoxStoreBoardActivity"},
                {"168", "YKBoxOutHomeActivity"},
                {"169", "YKBoxBHHomeActivity"},
                {"171", "YKBoxReceiveYZActivity"},
                {"172", "YKBoxScheduleCardBoardMgrActivity"},
                {"173", "YKBoxSchedulePrintActivity"},
                {"174", "YKBoxProducePlanActivity"},
                {"175", "YKBoxPGScrapCardBoardActivity"},
                {"176", "YKBoxPrintManageActivity"},
                {"181", "YKCPWmsSetCompanyActivity"},
                {"182", "YKGuardTabletActivity"},
                {"184", "YKCPWmsHTHomeActivity"},
                {"185", "YKCPWmsHTActivity"},
                {"186", "YKCPWmsAddTaskHomeActivity"},
                {"188", "YKCPWmsXPIntHomeActivity"},
                {"189", "YKCPWmsOutRFIDHomeActivity"},
                {"190", "YKCPWmsIntManageActivity"},
                {"191", "YKCPWmsIntAddActivity"},
                {"192", "YKCPWmsCommonAddIntActivity"},
                {"193", "YKCPWmsIntDetailsActivity"},
                {"194", "YKCPWmsOutMobileHomeActivity"},
                {"195", "YKCPWmsHTActivity"},
                {"196", "YKCPWmsCheckHomeActivity"},
                {"197", "YKCPWmsCommonTasksActivity"},
                {"198", "YKCPWmsStoreBoardActivity"},
                {"199", "YKCPWmsSetPersonActivity"},
                {"200", "YKCPWmsTpStoreViewActivity"},
                {"201", "YKCPWmsATIntActivity"},
                {"202", "YKCPWmsATTaskActivity"},
                {"203", "YKCPWmsIntDetailsActivity"},
                {"401", "YKScheduleHomeActivity"},
                {"402", "YKWorkReportHomeActivity"},
                {"403", "YKWorkBoardActivity"},
                {"601", "YKXcpPlateHomeActivity"},
                {"610", "YKSdIntActivity"},
                {"611", "YKATCountIntOutPadActivity"},
                {"612", "YKATCountHomePadAYXActivity"},
                {"613", "YKATCountSetActivity"},
                {"614", "YKATCountIntOutPadActivity"},
                {"615", "YKATCountHomePadZYBoardActivity"},
                {"616", "YKSDHZPlanBoardActivity"},
                {"617", "YKATCountHZHomeActivity"},
                {"618", "YKSDOutActivity"},
                {"619", "YKATCountHomePadAJDActivity"},
                {"620", "YKATCountHomePadAFKPadActivity"},
                {"621", "YKATCountHomePadAJPActivity"},
                {"701", "YKBreedHomeActivity"},
                {"702", "YKHMHomeActivity"},
                {"900", "YKWeight1Activity"},
                {"901", "YKBoilerReportActivity"},
                {"902", "YKWeightActivity"},
                {"903", "YKWeightActivity"},
                {"904", "YKQuanlityHomeActivity"},
                {"905", "YKZQQYHomeActivity"},
                {"906", "YKHYHomeActivity"},
                {"911", "YKSDPlanHomeActivity"},
                {"912", "YKPPReportActivity"},
                {"913", "YKPPBoardActivity"},
                {"921", "YKFeedDailyActivity"}
        });
    }

    private final String code;
    private final String screen;

    public MenuJobsTest(String code, String screen) {
        this.code = code;
        this.screen = screen;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\"}}");
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Test
    public void menuOpensItsScreen() throws Exception {
        YKLoginActivity login = Jobs.loginScreenOnServer();
        Jobs.enter(login, "zhangsan", "123");
        YKMainActivity main = Robolectric.buildActivity(YKMainActivity.class, Jobs.waitForNext(login)).setup().get();

        MenuModel menu = new MenuModel();
        menu.setFtitle("menu " + code);
        menu.setFcode(code);
        menu.setFtype(1);
        MenuHelper.toMenu(main, menu, 0);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("menu " + code, next.getStringExtra("mTitle"));

        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
