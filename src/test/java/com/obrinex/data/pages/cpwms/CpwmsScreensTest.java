package com.obrinex.data.pages.cpwms;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.cpwms.ui.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The cpwms screens start with their layouts and bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class CpwmsScreensTest {

    private static final Class<?>[] SCREENS = {
            YKCPWmsATIntConfigActivity.class, YKCPWmsATPersonsActivity.class, YKCPWmsAddDetailActivity.class,
            YKCPWmsAddHomeActivity.class, YKCPWmsBatchCheckDetailsActivity.class,
            YKCPWmsCheckDetailsActivity.class, YKCPWmsIntAddEditActivity.class,
            YKCPWmsOutMobileDetailActivity.class, YKCPWmsOutMobileListsActivity.class,
            YKCPWmsOutMobileRfidListsActivity.class, YKCPWmsOutPhotoActivity.class,
            YKCPWmsOutRFIDDetailsActivity.class, YKCPWmsPrSetActivity.class, YKCPWmsProductsActivity.class,
            YKCPWmsQRSetActivity.class, YKCPWmsRfidSetActivity.class, YKCPWmsStoreBoardDetailActivity.class,
            YKCPWmsXPIntAddActivity.class, YKCPWmsXPIntEditActivity.class,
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
            intent.putExtra("fid", "1");
            try {
                Activity a = Robolectric.buildActivity((Class<Activity>) c, intent).setup().get();
                assertNotNull(a.findViewById(android.R.id.content));
                ShadowLooper.idleMainLooper();
            } catch (Throwable t) {
                StringBuilder sb = new StringBuilder(c.getSimpleName() + ": " + t);
                for (Throwable x = t.getCause(); x != null; x = x.getCause()) sb.append(" / ").append(x);
                failed.add(sb.toString());
            }
        }
        assertTrue(failed.toString().replace(", ", ",\n"), failed.isEmpty());
    }

}
