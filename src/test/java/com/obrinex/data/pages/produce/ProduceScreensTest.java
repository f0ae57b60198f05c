package com.obrinex.data.pages.produce;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The produce screens that no menu and no other screen opens start with their layouts and
 * bindings (the others are run by the job tests).
 */
@RunWith(RobolectricTestRunner.class)
public class ProduceScreensTest {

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
