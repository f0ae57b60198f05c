/*
 * Starts each listed screen once, with server calls pointed at local port 1, and fails if any of
 * them does not start.
 */
package com.obrinex.data.pages.main;

import static org.junit.Assert.assertEquals;

import com.obrinex.data.Jobs;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.ui.YKBXActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void screensStart() {
        Constants.WEB_URL = "http://localhost:1";
        // The empty lambda leaves each start intent as built. The returned list names the screens
        // that failed.
        List<String> failed = Jobs.failedToStart(intent -> { }, SCREENS);
        // The list's text is the assertion message, so a failure names the screens involved.
        assertEquals(failed.toString(), 0, failed.size());
    }
}
