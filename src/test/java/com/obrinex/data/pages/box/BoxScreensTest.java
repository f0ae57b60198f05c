package com.obrinex.data.pages.box;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;
import com.obrinex.data.pages.box.ui.YKBoxCHTDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxCheckDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxOutDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxScheduleCardBoardActivity;
import com.obrinex.data.pages.box.ui.YKBoxSearchScheduleActivity;
import com.obrinex.data.pages.box.ui.YKBoxSetMaterialHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxSetRfidActivity;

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

    private static final Class<?>[] SCREENS = {
            YKBoxSetMaterialHomeActivity.class, YKBoxScheduleCardBoardActivity.class,
            YKBoxCheckDetailActivity.class, YKBoxCHTDetailActivity.class, YKBoxSetRfidActivity.class,
            YKBoxSearchScheduleActivity.class,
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

    @Test
    public void outDetailStartsWithOrder() {
        Context app = RuntimeEnvironment.getApplication();
        BoxOutInfoModel bim = new BoxOutInfoModel();
        bim.setFid("1");
        Intent intent = new Intent(app, YKBoxOutDetailActivity.class);
        intent.putExtra("bim", bim);
        intent.putExtra("mTitle", "出货");
        Activity a = Robolectric.buildActivity(YKBoxOutDetailActivity.class, intent).setup().get();
        assertNotNull(a.findViewById(com.obrinex.data.R.id.mvp));
    }

}
