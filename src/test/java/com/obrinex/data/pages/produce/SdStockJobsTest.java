/*
 * Drives the quick-freeze screens under Robolectric. Each test registers server replies per
 * request code with StandIn.reply, taps views of YKSdIntActivity or YKSdConfigActivity, and lets
 * queued work run with Jobs.idle. It then checks both the screen text and the request parameters
 * read back with StandIn.object. A reply has to be registered before the tap that sends its
 * request, and StandIn.clear drops earlier requests so that a later check proves a fresh send.
 * WAREHOUSES is the shared two-warehouse list, and leftWarehouseChosen hands the other tests a
 * screen with warehouse A already taken on the left side.
 */
package com.obrinex.data.pages.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.produce.sdstock.ui.YKSdConfigActivity;
import com.obrinex.data.pages.produce.sdstock.ui.YKSdIntActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Quick-freeze stock in (menu 610): the two sides' warehouses, bins filled and emptied, and the
 * warehouse template.
 */
@RunWith(RobolectricTestRunner.class)
public class SdStockJobsTest extends JobsTestBase {

    /**
     * Two warehouses: A has three bins (fsbnum 3) and B has two. Each carries one product in
     * detailList, whose fid, name and weight later appear in the fill request and in the template.
     */
    static final String WAREHOUSES = "{\"rows\":[{\"fid\":\"k1\",\"fname\":\"1号速冻库\",\"fwname\":\"1号速冻库\",\"fwhcode\":\"A\",\"fsbnum\":3,"
            + "\"fcapacity\":50,\"FMINUTE\":30,\"detailList\":[{\"fid\":\"m1\",\"fmtlname\":\"鸡腿\",\"fminute\":40,\"fweight\":8}]},"
            + "{\"fid\":\"k2\",\"fname\":\"2号速冻库\",\"fwname\":\"2号速冻库\",\"fwhcode\":\"B\",\"fsbnum\":2,\"fcapacity\":50,\"FMINUTE\":30,"
            + "\"detailList\":[{\"fid\":\"m2\",\"fmtlname\":\"鸡翅\",\"fminute\":40,\"fweight\":6}]}]}";

    @Test
    public void binsFilledAndEmptied() throws Exception {
        // Status "1" marks a reply as successful. The three replies feed the warehouse list, the
        // bins of the chosen warehouse and the summary figures.
        StandIn.reply("20313", "1", "", WAREHOUSES);
        // Only bin 2 of warehouse A is occupied, with 30 trays and a start time in the past, so
        // its shown minutes depend on the clock.
        StandIn.reply("20310", "1", "", "[{\"fid\":\"s1\",\"fwhcode\":\"A\",\"fsbin\":2,\"fqty_1\":30,"
                + "\"ftime_1\":\"2024-03-07 08:00:00\",\"fminute\":30}]");
        StandIn.reply("20312", "1", "", "[{\"FWHCODE\":\"A\",\"FTQTY\":1.5,\"FZQTY\":0.6,\"FZZ\":2.5}]");
        YKSdIntActivity sd = Jobs.menu("610", YKSdIntActivity.class);
        // Before any warehouse is chosen, the sync button only answers with a toast.
        sd.findViewById(R.id.iv_right).performClick();
        assertEquals("无法同步!", Jobs.toast());
        Jobs.idle();
        sd.findViewById(R.id.leftTitleBtn).performClick();
        Jobs.idle();
        String offered = Jobs.texts(Jobs.choices());
        assertTrue(offered, offered.contains("1号速冻库") && offered.contains("2号速冻库"));
        // Index 0 picks the first offered warehouse, 1号速冻库, whose code A then goes into both
        // follow-up requests.
        Jobs.choose(0);
        Jobs.idle();
        assertEquals("1号速冻库", ((Button) sd.findViewById(R.id.leftTitleBtn)).getText().toString());
        assertEquals("A", StandIn.object("20310").getString("fwhcode"));
        assertEquals("A", StandIn.object("20312").getString("fwhcode"));
        String left = Jobs.texts(Jobs.rows(sd, R.id.leftRv));

        // Three bins follow from fsbnum 3. Bins 1 and 3 show 0 min and 0 trays, and bin 2 shows
        // the 30 trays from the bin reply. Its minutes are left unchecked because they grow with
        // the clock.
        assertTrue(left, left.startsWith("|1号档 - 0 min|0||2号档 - ") && left.contains(" min|30||3号档 - 0 min|0|"));
        // The bottom line shows FTQTY 1.5 from the summary reply.
        assertTrue(Jobs.texts(sd.findViewById(R.id.leftBotTv)).contains("1.5"));
        // bin 1 takes 20 trays of legs
        StandIn.reply("20311", "1", "", "{\"fid\":\"s2\",\"fqty_1\":20}");
        // Tapping an empty bin asks for a tray count; Jobs.input types 20 into that prompt.
        Jobs.rows(sd, R.id.leftRv).getChildAt(0).findViewById(R.id.bglayout1).performClick();
        Jobs.input("20");
        Jobs.idle();
        // The fill request joins the typed count with the warehouse's first product (name 鸡腿,
        // source m1) and the bin number 1, all read back as strings.
        JSONObject in = StandIn.object("20311");
        assertEquals("20", in.getString("fqty_1"));
        assertEquals("鸡腿", in.getString("fmtlname"));
        assertEquals("m1", in.getString("fsourceid"));
        assertEquals("A", in.getString("fwhcode"));
        assertEquals("1", in.getString("fsbin"));
        left = Jobs.texts(Jobs.rows(sd, R.id.leftRv));
        // After the fill, the list leads with a per-product total line, and bin 1 shows 20 trays.
        assertTrue(left, left.startsWith("鸡腿: 20盘") && left.contains("|1号档 - 0 min|20|"));
        // bin 2 is past its freezing time: it is emptied
        StandIn.reply("20311", "1", "", "");
        // A filled bin asks for a confirmation instead of a count. The request reuses the bin's
        // fid s1 and sends an empty fqty_1.
        Jobs.rows(sd, R.id.leftRv).getChildAt(1).findViewById(R.id.bglayout1).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject out = StandIn.object("20311");
        assertEquals("s1", out.getString("fid"));
        assertEquals("", out.getString("fqty_1"));
        assertEquals("2", out.getString("fsbin"));
        // a sync by hand asks for the bins again
        StandIn.clear();
        StandIn.reply("20313", "1", "", WAREHOUSES);
        Jobs.idle();
        sd.findViewById(R.id.iv_right).performClick();
        Jobs.idle();
        assertEquals("A", StandIn.object("20310").getString("fwhcode"));

        // the other side offers only the other warehouse
        sd.findViewById(R.id.rightTitleBtn).performClick();
        offered = Jobs.texts(Jobs.choices());
        assertTrue(offered, offered.contains("2号速冻库") && !offered.contains("1号速冻库"));
    }

    @Test
    public void warehouseTemplateEditedAndUploaded() throws Exception {
        YKSdIntActivity sd = leftWarehouseChosen();
        // The config screen starts from the same WAREHOUSES data: warehouses on the left, the
        // selected warehouse's products on the right.
        YKSdConfigActivity config = Jobs.open(sd, R.id.configTv, YKSdConfigActivity.class);
        RecyclerView left = Jobs.rows(config, R.id.leftRv);
        RecyclerView right = Jobs.rows(config, R.id.rightRv);
        assertTrue(Jobs.texts(left), Jobs.texts(left).contains("1号速冻库") && Jobs.texts(left).contains("2号速冻库"));
        assertTrue(Jobs.texts(right), Jobs.texts(right).contains("鸡腿"));

        // a product needs a name, a freezing time and a weight
        XcpJobsTest.last(right).findViewById(R.id.titleTv).performClick();
        MaterialDialog add = Jobs.dialog();
        Jobs.confirm();
        assertEquals("产品名称不能为空!", Jobs.toast());
        ((EditText) add.getCustomView().findViewById(R.id.nameEt)).setText("鸡胸");
        ((EditText) add.getCustomView().findViewById(R.id.minuteEt)).setText("45");
        Jobs.confirm();
        // With the name and minutes filled, an empty weight is the next refusal. The same dialog
        // then takes the weight for the third confirm.
        assertEquals("重量不能为空或0!", Jobs.toast());
        ((EditText) add.getCustomView().findViewById(R.id.weightEt)).setText("7.5");
        Jobs.confirm();
        assertTrue(XcpJobsTest.shown(right), XcpJobsTest.shown(right).contains("鸡胸"));

        // Leaving through ll_left uploads the whole template: both warehouses go into dataList,
        // each with its products serialised into detailJson.
        config.findViewById(R.id.ll_left).performClick();
        Jobs.idle();
        com.alibaba.fastjson.JSONArray rows = JSON.parseArray(StandIn.object("20314").getString("dataList"));
        assertEquals(2, rows.size());
        JSONObject first = rows.getJSONObject(0);
        assertEquals("A", first.getString("fwhcode"));
        // fsbnum goes out as the string "3", and the new product's weight goes out as "7.5", the
        // text typed in the dialog.
        assertEquals("3", first.getString("fsbnum"));
        String products = first.getString("detailJson");
        assertTrue(products, products.contains("\"fmtlname\":\"鸡胸\"") && products.contains("\"fweight\":\"7.5\""));
        assertEquals("上传配置模板成功!", Jobs.toast());
        // a changed template clears the chosen warehouses
        Shadows.shadowOf(sd).receiveResult(config.getIntent(), Shadows.shadowOf(config).getResultCode(), null);
        assertEquals("选取速冻库", ((Button) sd.findViewById(R.id.leftTitleBtn)).getText().toString());
    }

    @Test
    public void templateKeptAfterFailedUploadIsSentLater() throws Exception {
        YKSdIntActivity sd = leftWarehouseChosen();
        YKSdConfigActivity config = Jobs.open(sd, R.id.configTv, YKSdConfigActivity.class);
        XcpJobsTest.last(Jobs.rows(config, R.id.rightRv)).findViewById(R.id.titleTv).performClick();
        MaterialDialog add = Jobs.dialog();
        ((EditText) add.getCustomView().findViewById(R.id.nameEt)).setText("鸡胸");
        ((EditText) add.getCustomView().findViewById(R.id.minuteEt)).setText("45");
        ((EditText) add.getCustomView().findViewById(R.id.weightEt)).setText("7.5");
        Jobs.confirm();
        // the upload fails: the template is kept on the device
        StandIn.reply("20314", "0", "服务器忙", "");
        config.findViewById(R.id.ll_left).performClick();
        Jobs.idle();
        assertEquals("上传配置模板失败!", Jobs.toast());

        // opened again, the kept template is shown and sent when leaving
        StandIn.clear();
        YKSdConfigActivity again = Jobs.open(sd, R.id.configTv, YKSdConfigActivity.class);
        // The kept template is marked by (未上传) at the end of the reopened screen's title.
        assertTrue(Jobs.text(again, R.id.tv_title).endsWith("(未上传)"));
        again.findViewById(R.id.ll_left).performClick();
        Jobs.idle();
        JSONObject sent = StandIn.object("20314");
        // A null here means leaving the reopened screen did not send the kept template.
        assertTrue("the kept template is not sent", sent != null);
        String products = JSON.parseArray(sent.getString("dataList")).getJSONObject(0).getString("detailJson");
        assertTrue(products, products.contains("\"fmtlname\":\"鸡胸\""));
    }

    /** Opens 610 and chooses the first warehouse on the left side. */
    static YKSdIntActivity leftWarehouseChosen() throws Exception {
        // The warehouse list is registered before the menu opens, so it is ready when the title
        // button is tapped.
        StandIn.reply("20313", "1", "", WAREHOUSES);
        YKSdIntActivity sd = Jobs.menu("610", YKSdIntActivity.class);
        sd.findViewById(R.id.leftTitleBtn).performClick();
        Jobs.idle();
        // Index 0 takes warehouse A for the left side.
        Jobs.choose(0);
        Jobs.idle();
        return sd;
    }
}
