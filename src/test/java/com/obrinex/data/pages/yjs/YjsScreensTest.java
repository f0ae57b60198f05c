package com.obrinex.data.pages.yjs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKCCDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKCCHomeActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKLPDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKLPHomeActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKXDSFHomeActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The yjs and zqerp screens start with their layouts and bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class YjsScreensTest {

    // the screens no job test opens yet
    private static final Class<?>[] SCREENS = {
            YKCCHomeActivity.class, YKCCDetailActivity.class, YKLPHomeActivity.class,
            YKLPDetailActivity.class, YKXDSFHomeActivity.class, YKZDSelectActivity.class,
    };

    @SuppressWarnings("unchecked")
    @Test
    public void screensStart() {
        // No server answers here; requests fail and the screens show their toasts.
        Constants.WEB_URL = "http://127.0.0.1:9/";
        Factory.changeBaseUrl();
        Context app = RuntimeEnvironment.getApplication();
        BatchModel batch = new BatchModel();
        batch.setFid("1");
        batch.setFvalue("B001");
        HatcherModel hatcher = new HatcherModel();
        hatcher.setFid("2");
        hatcher.setFtitle("一号孵化场");
        JDInfoModel jim = new JDInfoModel();
        jim.setFid("3");
        jim.setFstatus("2");
        InfoModel im = new InfoModel();
        im.setFid("4");
        im.setFstatus(2);
        List<String> failed = new ArrayList<>();
        for (Class<?> c : SCREENS) {
            Intent intent = new Intent(app, c);
            intent.putExtra("mTitle", c.getSimpleName());
            intent.putExtra("batch", JSON.toJSONString(batch));
            intent.putExtra("hatcher", JSON.toJSONString(hatcher));
            intent.putExtra("jim", JSON.toJSONString(jim));
            intent.putExtra("im", im);
            intent.putExtra("fid", "5");
            intent.putExtra("fstatus", 1);
            intent.putExtra("type", 1);
            intent.putExtra("fbiztype", 1);
            try {
                Activity a = Robolectric.buildActivity((Class<Activity>) c, intent).setup().get();
                assertNotNull(a.findViewById(android.R.id.content));
            } catch (Throwable t) {
                Throwable r = t;
                while (r.getCause() != null) r = r.getCause();
                failed.add(c.getSimpleName() + ": " + r);
            }
        }
        assertTrue(failed.toString().replace(", YK", ",\nYK"), failed.isEmpty());
    }
}
