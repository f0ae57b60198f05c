package com.obrinex.data.pages.purchase;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.pages.purchase.bean.PSModel;
import com.obrinex.data.pages.purchase.ui.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase and order screens start with their layouts and bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    // The other screens are opened by the job tests (PurchaseJobsTest, OrderJobsTest); the plan
    // order forms are behind the "计划采购" button, which is not opened yet.
    private static final Class<?>[] SCREENS = {
            YKAttachMentActivity.class, YKPLOrderForm1Activity.class, YKPLOrderFormActivity.class,
    };

    @SuppressWarnings("unchecked")
    @Test
    public void screensStart() {
        Context app = RuntimeEnvironment.getApplication();
        // A server address nothing answers on; the screens only have to start.
        Constants.WEB_URL = "http://127.0.0.1:9/";
        Factory.changeBaseUrl();
        CGInfoModel cim = new CGInfoModel();
        cim.setFid("o1");
        PSModel supplier = new PSModel();
        supplier.setFid("s1");
        List<String> failed = new ArrayList<>();
        for (Class<?> c : SCREENS) {
            Intent intent = new Intent(app, c);
            intent.putExtra("mTitle", c.getSimpleName());
            intent.putExtra("cim", cim);
            intent.putExtra("fsupplier", supplier);
            intent.putExtra("detailJson", "[]");
            intent.putExtra("topArr", "[]");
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
