package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.box.ui.YKBoxZXIntEASActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 166 packing inbound to EAS: the day's lines, paged, and their upload.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxEasJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    @Before
    public void clear() throws Exception {
        StandIn.clear();
        BoxJobs.login();
    }

    static JSONObject object(String command) throws Exception {
        return JSONObject.parseObject(StandIn.sent(command).getString("object"));
    }

    @Test
    public void uploadADay() throws Exception {
        StandIn.reply("21352", "1", "", "{\"totalPages\":2,\"rows\":[{\"ftext_1\":\"81001\",\"ftext_4\":\"甲公司\",\"ftitle\":\"五层纸箱\","
                + "\"fvalue\":\"30个\",\"fremark\":\"A区\",\"fstatusname\":\"未上传\"}]}");
        StandIn.reply("21353", "1", "", "[{\"fvalue\":\"120\",\"fqty\":3}]");
        YKBoxZXIntEASActivity eas = Jobs.menu("166", YKBoxZXIntEASActivity.class);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today + "||1", object("21352").getString("fbizdate") + "|" + object("21352").getString("fvalue")
                + "|" + object("21352").getString("pageNumber"));
        assertEquals(today, object("21353").getString("fbizdate"));
        assertTrue(Jobs.texts(Jobs.rows(eas, R.id.mRv).getChildAt(0)).contains("甲公司, 五层纸箱|30个|A区|未上传|"));
        assertTrue(BoxJobs.text(eas, R.id.topTitleTv).endsWith("120"));
        assertEquals("上传EAS(3条未上传)", BoxJobs.text(eas, R.id.botBtn));

        BoxJobs.pullUp(eas.findViewById(R.id.refreshLayout));
        assertEquals("2", object("21352").getString("pageNumber"));
        assertEquals(2, Jobs.rows(eas, R.id.mRv).getAdapter().getItemCount());

        eas.findViewById(R.id.ll_right).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 0, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BoxJobs.idle();
        assertEquals("2024-01-09|1", object("21352").getString("fbizdate") + "|" + object("21352").getString("pageNumber"));

        eas.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        BoxJobs.idle();
        assertEquals("2024-01-09", object("21351").getString("fbizdate"));
        assertEquals("上传(2024-01-09)包装入库明细成功!", Jobs.toast());

        // nothing left to upload: the button goes and nothing is sent
        StandIn.clear();
        StandIn.reply("21353", "1", "", "[{\"fvalue\":\"120\",\"fqty\":0}]");
        eas.findViewById(R.id.ll_right).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BoxJobs.idle();
        assertEquals(View.GONE, eas.findViewById(R.id.botBtn).getVisibility());
        eas.findViewById(R.id.botBtn).performClick();
        assertEquals("暂无明细可上传!", Jobs.toast());
        assertNull(StandIn.sent("21351"));
    }
}
