/*
 * Starts each screen in SCREENS with the extras these screens read and checks that every one of
 * them starts. Jobs.failedToStart applies the intent setup below to each screen's intent and
 * returns those that did not start.
 */
package com.obrinex.data.pages.purchase;

import static org.junit.Assert.assertTrue;

import com.obrinex.data.Jobs;
import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;
import com.obrinex.data.pages.purchase.bean.PSModel;
import com.obrinex.data.pages.purchase.ui.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void screensStart() {
        // A server address nothing answers on; the screens only have to start.
        Constants.WEB_URL = "http://127.0.0.1:9/";
        // Must follow the WEB_URL change, so that requests the screens make on start go to that
        // address.
        Factory.changeBaseUrl();
        CGInfoModel cim = new CGInfoModel();
        cim.setFid("o1");
        PSModel supplier = new PSModel();
        supplier.setFid("s1");
        List<String> failed = Jobs.failedToStart(intent -> {
            intent.putExtra("cim", cim);
            intent.putExtra("fsupplier", supplier);
            intent.putExtra("detailJson", "[]");
            intent.putExtra("topArr", "[]");
        }, SCREENS);
        // The list is the failure message, so a failure names every screen that did not start.
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
