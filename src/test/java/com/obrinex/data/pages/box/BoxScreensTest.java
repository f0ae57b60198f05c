package com.obrinex.data.pages.box;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.box.ui.YKBoxScheduleCardBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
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
        Factory.changeBaseUrl();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void screensStart() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> failed = new ArrayList<>();
        for (Class<?> c : SCREENS) {
            Intent intent = new Intent(app, c);
            intent.putExtra("mTitle", c.getSimpleName());
            try {
                Activity a = Robolectric.buildActivity((Class<Activity>) c, intent).setup().get();
                assertNotNull(a.findViewById(android.R.id.content));
            } catch (Throwable t) {
                failed.add(c.getSimpleName() + ": " + t);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }

}
