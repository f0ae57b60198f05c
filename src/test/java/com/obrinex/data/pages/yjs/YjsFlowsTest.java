/*
 * Checks that the candling home screen, opened with a title and a fastjson-serialised hatchery,
 * refuses to open the detail of a record whose fstatus is "5" and starts no further activity.
 */
package com.obrinex.data.pages.yjs;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;


import com.alibaba.fastjson.JSON;
import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The candling list opens only the records candling handles.
 */
@RunWith(RobolectricTestRunner.class)
public class YjsFlowsTest {

    Context app;
    HatcherModel hatcher;

    /**
     * Runs before each test, so app and hatcher are rebuilt and one test's changes to hatcher
     * never carry into another.
     */
    @Before
    public void setUp() {
        // No server answers here; requests fail and the screens show their toasts.
        Constants.WEB_URL = "http://127.0.0.1:9/";
        Factory.changeBaseUrl();
        app = RuntimeEnvironment.getApplication();
        hatcher = new HatcherModel();
        hatcher.setFid("2");
        hatcher.setFtitle("一号孵化场");
    }

    @Test
    public void zdHomeOpensOnlyCandlingRecords() {
        Intent in = new Intent(app, YKZDHomeActivity.class);
        in.putExtra("mTitle", "照蛋");
        in.putExtra("hatcher", JSON.toJSONString(hatcher));
        YKZDHomeActivity a = Robolectric.buildActivity(YKZDHomeActivity.class, in).setup().get();
        JDInfoModel done = new JDInfoModel();
        done.setFstatus("5");
        a.toZdDetail(done);
        // Status "5" is the case under test: after toZdDetail returns, the shadow reports no next
        // started activity, so the refusal involves no navigation at all.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
