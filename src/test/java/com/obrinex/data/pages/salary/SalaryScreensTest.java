package com.obrinex.data.pages.salary;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.mgr.schedule.ui.YKScheduleAddActivity;
import com.obrinex.data.pages.mgr.schedule.ui.YKWorkReportAddActivity;
import com.obrinex.data.pages.other.form.ui.YKRecordFormsActivity;
import com.obrinex.data.pages.salary.ui.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The salary, management and other screens reached from other screens (and the form screen of
 * menu type 3) start with their layouts and bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class SalaryScreensTest {

    private static final Class<?>[] SCREENS = {
            TeamCountActivity.class, TeamScoreActivity.class, SalaryAdjustActivity.class,
            YKScheduleAddActivity.class, YKWorkReportAddActivity.class, YKRecordFormsActivity.class,
    };

    @SuppressWarnings("unchecked")
    @Test
    public void screensStart() {
        Context app = RuntimeEnvironment.getApplication();
        // A server address nothing answers on; the screens only have to start.
        Constants.WEB_URL = "http://127.0.0.1:9/";
        Factory.changeBaseUrl();
        List<String> failed = new ArrayList<>();
        for (Class<?> c : SCREENS) {
            Intent intent = new Intent(app, c);
            intent.putExtra("mTitle", c.getSimpleName());
            intent.putExtra("type", 1);
            intent.putExtra("fcode", "x1");
            try {
                Robolectric.buildActivity((Class<Activity>) c, intent).setup().get();
                ShadowLooper.idleMainLooper();
            } catch (Throwable t) {
                failed.add(c.getSimpleName() + ": " + t);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
