/*
 * Opens each screen in SCREENS on its own and asserts that it starts, against a server address
 * that the setup method installs before every test.
 */
package com.obrinex.data.pages.box;

import static org.junit.Assert.assertTrue;

import com.obrinex.data.Jobs;
import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.box.ui.YKBoxScheduleCardBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The box screens start with their layouts and bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxScreensTest {

    /** No menu or screen opens this one; the others run in the box job tests. */
    private static final Class<?>[] SCREENS = {
            YKBoxScheduleCardBoardActivity.class,
    };

    /**
     * The server address is a setting; nothing listens on this port, so requests just fail.
     */
    @Before
    public void setServer() {
        Constants.WEB_URL = "http://localhost:1/";
        // changeBaseUrl runs after the assignment, so the factory builds its client with the new
        // address.
        Factory.changeBaseUrl();
    }

    @Test
    public void screensStart() {
        // failedToStart adds nothing to each start intent and returns the screens that failed, and
        // the assertion prints that list.
        List<String> failed = Jobs.failedToStart(intent -> { }, SCREENS);
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
