package com.obrinex.data.pages.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.ui.YKBXActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own screens that the job tests don't reach start with their layouts and bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    private static final Class<?>[] SCREENS = {
            YKBXActivity.class,
            com.obrinex.data.pages.po.ui.YKPOProcessActivity.class,
            com.obrinex.data.pages.po.ui.YKPOScheduleAssignActivity.class,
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

}
