/*
 * Starts each listed produce screen against a local address where requests fail, and collects the
 * screens that could not start.
 */
package com.obrinex.data.pages.produce;

import static org.junit.Assert.assertTrue;

import com.obrinex.data.Jobs;
import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The produce screens that no menu and no other screen opens start with their layouts and
 * bindings (the others are run by the job tests).
 */
@RunWith(RobolectricTestRunner.class)
public class ProduceScreensTest {

    /**
     * Screens reached by no menu and no other screen, so only this test starts them.
     */
    private static final Class<?>[] SCREENS = {
            com.obrinex.data.pages.produce.atcount.ui.YKATCountIntPadActivity.class,
            com.obrinex.data.pages.produce.atcount.ui.YKATCountOutPadActivity.class,
            com.obrinex.data.pages.produce.atcount.ui.YKATCountSDBoardActivity.class,
            com.obrinex.data.pages.produce.sdstock.ui.YKSdOutActivity.class,
    };

    @Before
    public void setServer() {
        // nothing listens there: requests fail and the screens stay
        Constants.WEB_URL = "http://127.0.0.1:9/";
        // Called after WEB_URL is set, so requests go to the new address.
        Factory.changeBaseUrl();
    }

    @Test
    public void screensStart() {
        // The intent hook adds nothing; the failed list's text names each screen that could not
        // start.
        List<String> failed = Jobs.failedToStart(intent -> { }, SCREENS);
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
