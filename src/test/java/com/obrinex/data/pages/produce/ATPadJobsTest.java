/*
 * Drives the table count pads through their screens: each test queues StandIn replies, opens a pad
 * from its menu, sets a table and full-car count with setTable, keys counts with key, then checks
 * the pad's views and the request bodies StandIn recorded. Replies are queued before the screen or
 * button that asks for them, since the pads request tables and plans as they start. Loading a car
 * needs the loader's tag known first, either synced into the ATRfidModel table or looked up per
 * tag, and the toggle pressed before RFIDWithUHFUART is fed the tag.
 */
package com.obrinex.data.pages.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.produce.atcount.bean.ATCountInfoModel;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadAFKPadActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadAJDActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadAJPActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadAYXActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadProductActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadProductFKActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKMaterialActivity;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tables' count pads (menus 612, 619, 620, 621): the table and its full-car count, the day's
 * production plans, counts keyed in, and loading a car by the loader's RFID tag.
 */
@RunWith(RobolectricTestRunner.class)
public class ATPadJobsTest extends JobsTestBase {

    /**
     * JUnit runs this after every test, a failed one included, so ATCountJobsTest.leaveDevice is
     * reached even when an assertion stops a test partway.
     */
    @org.junit.After
    public void leave() throws Exception {
        ATCountJobsTest.leaveDevice();
    }

    /**
     * Two tables in list order, so choice 0 is at1 and choice 1 is at2.
     */
    static final String TABLES = "[{\"fid\":\"at1\",\"ftitle\":\"1号案台\"},{\"fid\":\"at2\",\"ftitle\":\"2号案台\"}]";
    /**
     * Legs have tray weight 8 and sequence 1, wings 6 and sequence 2; rows show as sequence, dash,
     * name, and a count's weight is trays or bags times this tray weight.
     */
    static final String PLANS = "[{\"fproductid\":\"p1\",\"fproductname\":\"鸡腿\",\"fpweight\":8,\"fminute\":\"40\",\"fpno\":\"PL1\","
            + "\"fqty\":200,\"fwqty\":0,\"faliasname\":\"订\",\"fseq\":1},"
            + "{\"fproductid\":\"p2\",\"fproductname\":\"鸡翅\",\"fpweight\":6,\"fminute\":\"30\",\"fpno\":\"PL2\",\"fqty\":100,"
            + "\"fwqty\":0,\"faliasname\":\"\",\"fseq\":2}]";
    /**
     * One loader whose rfidNo T-900 matches the tag the tests feed to the reader; its fname is
     * what a load sends as fcarry.
     */
    static final String LOADER = "[{\"rfidNo\":\"T-900\",\"fname\":\"张师傅\",\"fctype\":4,\"fctypename\":\"装车人\"}]";

    /** The table dialog the pad shows on start: a table from the server and the full-car count. */
    static void setTable(Activity pad, int table, String fullCar) throws Exception {
        // The dialog is taken before any click; the name button opens the table list, and the
        // number field takes the full-car count that later caps how many trays one car may hold.
        MaterialDialog set = Jobs.dialog();
        set.getCustomView().findViewById(R.id.nameBtn).performClick();
        Jobs.idle();
        Jobs.choose(table);
        ((EditText) set.getCustomView().findViewById(R.id.numberEt)).setText(fullCar);
        // Positive saves the table, and the idle lets the plan request for that table go out
        // before the caller checks it.
        set.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
    }

    /** Opens the bag pad (619) on the second table. */
    static YKATCountHomePadAJDActivity secondTablePad() throws Exception {
        // Both replies are queued before the menu opens because the pad asks for tables and plans
        // as it starts.
        StandIn.reply("20621", "1", "", TABLES);
        StandIn.reply("20980", "1", "", PLANS);
        YKATCountHomePadAJDActivity pad = Jobs.menu("619", YKATCountHomePadAJDActivity.class);
        Jobs.idle();
        // On this pad the table list comes up by itself, so choosing index 1 picks at2 without the
        // setTable dialog.
        Jobs.choose(1);
        Jobs.idle();
        return pad;
    }

    /** Keys a count in on the pad's keypad and confirms it. */
    static void key(Activity pad, String count) throws Exception {
        // Each character is one key press, so count may hold only digits, '.' and '/'; a digit
        // finds its button by the resource name btn plus the digit, so "3/2" presses btn3, btnline
        // and btn2.
        for (char c : count.toCharArray()) {
            int id = c == '.' ? R.id.btnpoint : c == '/' ? R.id.btnline
                    : pad.getResources().getIdentifier("btn" + c, "id", pad.getPackageName());
            pad.findViewById(id).performClick();
            Jobs.idle();
        }
        pad.findViewById(R.id.btnconfirm).performClick();
        Jobs.idle();
    }

    @Test
    public void tableCountsKeyedAndCarLoaded() throws Exception {
        Jobs.handheld();
        StandIn.reply("20621", "1", "", TABLES);
        StandIn.reply("20980", "1", "", PLANS);
        YKATCountHomePadAYXActivity pad = Jobs.menu("612", YKATCountHomePadAYXActivity.class);
        ATCountJobsTest.readerReady(pad);
        // A count keyed before any table is set is refused with a toast asking for a long press on
        // the table button.
        pad.findViewById(R.id.btn3).performClick();
        assertEquals("请长按设置案台按钮!", Jobs.toast());
        setTable(pad, 0, "10");
        assertEquals("1号案台", Jobs.text(pad, R.id.atNameTv));
        // Setting the table sends the plan request again, now carrying the chosen table's fid.
        assertEquals("at1", StandIn.object("20980").getString("fatid"));
        String rows = Jobs.texts(Jobs.rows(pad, R.id.mRv));
        assertTrue(rows, rows.contains("1 - 鸡腿") && rows.contains("2 - 鸡翅"));

        // 3 trays of legs, then 1.5 of wings; the wings are taken back
        key(pad, "3");
        // The count request carries the full-car count 10 in fvalue_1 and the 3 trays keyed in
        // fvalue_2.
        JSONObject count = StandIn.object("20963");
        assertEquals("at1", count.getString("fid"));
        assertEquals("10.0", count.getString("fvalue_1"));
        assertEquals("3.0", count.getString("fvalue_2"));
        assertEquals("3.00盘", Jobs.text(pad, R.id.curPsTv));
        Jobs.row(pad, R.id.mRv, "鸡翅").performClick();
        // After the wings row is tapped, 3/2 is read as 1.5 trays of wings, so the car's total
        // goes from 3.00 to 4.50.
        key(pad, "3/2");
        assertEquals("4.50盘", Jobs.text(pad, R.id.curPsTv));
        // Revoke takes back the latest entry, the 1.5 trays of wings, once confirmed, leaving
        // 3.00.
        pad.findViewById(R.id.revokeBtn).performClick();
        Jobs.confirm();
        assertEquals("撤销成功!", Jobs.toast());
        assertEquals("3.00盘", Jobs.text(pad, R.id.curPsTv));
        // more than a full car is refused
        key(pad, "8");
        assertEquals("3.00盘", Jobs.text(pad, R.id.curPsTv));

        // the loaders' tags come from the server; the loader's tag loads the car
        StandIn.reply("20985", "1", "", LOADER);
        // The sync stores the loader tags locally; the wait is on the ATRfidModel row count, so
        // the test goes on only once a tag row is stored.
        pad.findViewById(R.id.tpzlBtn).performClick();
        Jobs.until(() -> YKApp.app.getDaoSession().getATRfidModelDao().count() > 0);
        assertEquals("同步托盘资料成功!", Jobs.toast());
        // The toggle starts reading, and the tag fed next carries T-900, the synced loader's
        // rfidNo, so the load request 20961 goes out and Jobs.await returns its body.
        pad.findViewById(R.id.toggleBtn).performClick();
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E900", "T-900"));
        JSONObject load = Jobs.await("20961");
        assertEquals("at1", load.getString("fatid"));
        assertEquals("张师傅", load.getString("fcarry"));
        assertEquals("T-900", load.getString("fsourceid"));
        JSONArray lines = JSON.parseArray(load.getString("detailJson"));
        assertEquals(1, lines.size());
        assertEquals("p1", lines.getJSONObject(0).getString("fmtlid"));
        assertEquals("PL1", lines.getJSONObject(0).getString("fpno"));
        // Only the legs remain after the revoke, so the single line weighs 3 trays times 8, 24.0.
        assertEquals("24.0", lines.getJSONObject(0).getString("fweight"));
        // After the load the pad moves to car 2 and shows the 3.00 trays as the running total;
        // until is used because the car label changes only after the load's reply.
        Jobs.until(() -> Jobs.text(pad, R.id.curCcTv).equals("第2车"));
        assertEquals("累计3.00盘", Jobs.text(pad, R.id.historyTv));
    }

    @Test
    public void productsPlansSummaryAndLastCar() throws Exception {
        StandIn.reply("20621", "1", "", TABLES);
        StandIn.reply("20980", "1", "", PLANS);
        YKATCountHomePadAYXActivity pad = Jobs.menu("612", YKATCountHomePadAYXActivity.class);
        // Choice 1 sets at2 with a full car of 20, the table every later request in this test
        // carries.
        setTable(pad, 1, "20");

        // a product of the table's own, beside the plans
        StandIn.reply("10012", "1", "", "{\"rows\":[{\"fid\":\"p7\",\"ftitle\":\"鸭掌\"}],\"totalPages\":1}");
        // Jobs.open clicks the pad's add button and returns the product screen it starts; the
        // 10012 reply is the material list pickMaterial chooses from.
        YKATCountHomePadProductActivity products = Jobs.open(pad, R.id.addBtn, YKATCountHomePadProductActivity.class);
        products.findViewById(R.id.addBtn).performClick();
        Jobs.pickMaterial(products, 0, YKMaterialActivity.class);
        MaterialDialog set = Jobs.dialog();
        // Confirming with the tray weight still empty is refused, so the dialog stays open for the
        // fields filled next.
        Jobs.confirm();
        assertEquals("盘重不能小于等于0!", Jobs.toast());
        ((EditText) set.getCustomView().findViewById(R.id.pzEt)).setText("5");
        ((EditText) set.getCustomView().findViewById(R.id.timeEt)).setText("35");
        ((EditText) set.getCustomView().findViewById(R.id.seqEt)).setText("3");
        Jobs.confirm();
        assertTrue(Jobs.texts(Jobs.rows(products, R.id.mRv)).contains("鸭掌"));
        // Robolectric does not deliver the product screen's result by itself, so it is handed to
        // the pad here; the pad then lists the new product as 3 - 鸭掌 from its sequence 3.
        org.robolectric.Shadows.shadowOf(pad).receiveResult(products.getIntent(),
                org.robolectric.Shadows.shadowOf(products).getResultCode(), null);
        assertTrue(Jobs.texts(Jobs.rows(pad, R.id.mRv)).contains("3 - 鸭掌"));

        // a plan's tray weight is changed on the server
        Jobs.idle();
        // Each row has its own edit button; changing the wings' tray weight to 6.5 sends the plan
        // with the table and product ids.
        Jobs.row(pad, R.id.mRv, "鸡翅").findViewById(R.id.editBtn).performClick();
        MaterialDialog edit = Jobs.dialog();
        ((EditText) edit.getCustomView().findViewById(R.id.pzEt)).setText("6.5");
        Jobs.confirm();
        Jobs.idle();
        JSONObject plan = StandIn.object("20981");
        assertEquals("at2", plan.getString("fatid"));
        assertEquals("p2", plan.getString("fproductid"));
        assertEquals("6.5", plan.getString("fpweight"));

        // One summary line of 12 trays makes the dialog text start with the total 12.0.
        StandIn.reply("20976", "1", "", "[{\"fmtlname\":\"鸡腿\",\"fqty\":12,\"fweight\":96,\"ftweight\":100}]");
        pad.findViewById(R.id.hzBtn).performClick();
        Jobs.idle();
        assertEquals("at2", StandIn.object("20976").getString("fatid"));
        MaterialDialog hz = Jobs.dialog();
        assertTrue(hz.getContentView().getText().toString().startsWith("总共12.0盘"));
        hz.dismiss();

        // the last car's trays are corrected
        StandIn.reply("20977", "1", "", "{\"fcarry\":\"张师傅\",\"fcreatetime\":\"2024-03-07 09:00:00\",\"detailList\":"
                + "[{\"fid\":\"d1\",\"fmtlid\":\"p1\",\"fmtlname\":\"鸡腿\",\"fqty\":4,\"fweight\":32}]}");
        Jobs.idle();
        pad.findViewById(R.id.sycBtn).performClick();
        Jobs.idle();
        RecyclerView last = Jobs.dialog().getRecyclerView();
        assertTrue(XcpJobsTest.shown(last).contains("鸡腿"));
        Jobs.confirm();
        Jobs.idle();
        JSONObject fixed = StandIn.object("20978");
        assertEquals("张师傅", fixed.getString("fcarry"));
        JSONObject line = JSON.parseArray(fixed.getString("detailJson")).getJSONObject(0);
        assertEquals("d1", line.getString("fid"));
        assertEquals("32.00", line.getString("fweight"));
        assertEquals("修改上一车数据成功!", Jobs.toast());
    }

    @Test
    public void carLoadedOfflineThenUploaded() throws Exception {
        Jobs.handheld();
        StandIn.reply("20621", "1", "", TABLES);
        StandIn.reply("20980", "1", "", PLANS);
        StandIn.reply("20985", "1", "", LOADER);
        // The loader reply is queued with the others, so the sync below needs no extra reply.
        YKATCountHomePadAJPActivity pad = Jobs.menu("621", YKATCountHomePadAJPActivity.class);
        ATCountJobsTest.readerReady(pad);
        setTable(pad, 0, "10");
        assertEquals("at1", StandIn.object("20980").getString("fatid"));
        key(pad, "4");
        assertEquals("4.00盘", Jobs.text(pad, R.id.curPsTv));
        assertEquals("4.0", StandIn.object("20963").getString("fvalue_2"));
        pad.findViewById(R.id.tpzlBtn).performClick();
        Jobs.until(() -> YKApp.app.getDaoSession().getATRfidModelDao().count() > 0);

        // the server can't be reached while the car is loaded: the load is kept on the device
        String server = Constants.WEB_URL;
        // A host under the reserved .invalid name never resolves, so the load request fails; the
        // finally restores the saved address so the upload below and later tests reach StandIn
        // again.
        Constants.WEB_URL = "http://server.invalid";
        try {
            pad.findViewById(R.id.toggleBtn).performClick();
            RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E900", "T-900"));
            // The wait ends once the failed load is kept as an ATCountInfoModel row.
            Jobs.until(() -> YKApp.app.getDaoSession().getATCountInfoModelDao().count() > 0);
        } finally {
            Constants.WEB_URL = server;
        }
        List<ATCountInfoModel> kept = YKApp.app.getDaoSession().getATCountInfoModelDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals("张师傅", kept.get(0).getFcarry());
        // The kept row holds the 4.0 trays, the pad still moves to car 2, and no load request ever
        // reached StandIn.
        assertEquals("4.0", kept.get(0).getFqty());
        assertEquals("第2车", Jobs.text(pad, R.id.curCcTv));
        assertEquals(null, StandIn.sent("20961"));

        // The offline button lists kept loads by loader; confirming uploads them in one 20984
        // request whose detailJson holds one entry per car, each with its own nested detailJson of
        // lines, and then deletes the kept rows.
        pad.findViewById(R.id.offlineBtn).performClick();
        assertTrue(Jobs.texts(Jobs.choices()).contains("张师傅"));
        Jobs.confirm();
        Jobs.idle();
        JSONArray cars = JSON.parseArray(StandIn.object("20984").getString("detailJson"));
        assertEquals("T-900", cars.getJSONObject(0).getString("fsourceid"));
        assertEquals("p1", cars.getJSONObject(0).getJSONArray("detailJson").getJSONObject(0).getString("fmtlid"));
        assertEquals("上传离线记录成功!", Jobs.toast());
        assertEquals(0, YKApp.app.getDaoSession().getATCountInfoModelDao().loadAll().size());
    }

    @Test
    public void bagsKeyedRevokedAndSubmitted() throws Exception {
        YKATCountHomePadAJDActivity pad = secondTablePad();
        assertEquals("2号案台", Jobs.text(pad, R.id.atNameTv));
        assertEquals("at2", StandIn.object("20980").getString("fatid"));
        // Submitting before anything is keyed is refused and sends nothing.
        pad.findViewById(R.id.submitBtn).performClick();
        assertEquals("无数据可提交!", Jobs.toast());

        // 5 bags of legs (8 kg), 2 of wings (6 kg), and the wings taken back
        key(pad, "5");
        // 5 bags at the legs' tray weight 8 make 40.00 kg.
        assertEquals("今日已产  5.0袋  40.00kg", Jobs.text(pad, R.id.ycTv));
        Jobs.row(pad, R.id.mRv, "鸡翅").performClick();
        key(pad, "2");
        // 2 bags of wings at 6 kg give 7 bags and 40 + 12 = 52.00 kg.
        assertEquals("今日已产  7.0袋  52.00kg", Jobs.text(pad, R.id.ycTv));
        pad.findViewById(R.id.revokeBtn).performClick();
        Jobs.confirm();
        assertEquals("撤销成功!", Jobs.toast());
        assertEquals("今日已产  5.0袋  40.00kg", Jobs.text(pad, R.id.ycTv));

        Jobs.idle();
        // Submit, after a confirm, sends the one remaining line of 5.0 bags and 40.0 kg.
        pad.findViewById(R.id.submitBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject sent = StandIn.object("20961");
        assertEquals("at2", sent.getString("fatid"));
        JSONArray lines = JSON.parseArray(sent.getString("detailJson"));
        assertEquals(1, lines.size());
        assertEquals("鸡腿", lines.getJSONObject(0).getString("fmtlname"));
        assertEquals("5.0", lines.getJSONObject(0).getString("fqty"));
        assertEquals("40.0", lines.getJSONObject(0).getString("fweight"));
        assertEquals("提交成功!", Jobs.toast());
        // The local ATInputDetailModel rows are emptied, yet the day's total is not reset: one
        // more bag makes 6.0 bags and 48.00 kg.
        assertEquals(0, YKApp.app.getDaoSession().getATInputDetailModelDao().loadAll().size());
        // the day's total keeps what was sent and goes on from there
        key(pad, "1");
        assertEquals("今日已产  6.0袋  48.00kg", Jobs.text(pad, R.id.ycTv));
    }

    @Test
    public void bagsKeyedDuringUploadStayForSubmit() throws Exception {
        YKATCountHomePadAJDActivity pad = secondTablePad();
        // 9 bags keyed a second apart: the background upload sends all but the 8 newest
        for (int i = 0; i < 9; i++) {
            // nextSecond gives each bag its own time, which is how the upload tells the newest
            // eight from the rest.
            XcpJobsTest.nextSecond();
            key(pad, "1");
        }
        XcpJobsTest.nextSecond();
        pad.findViewById(R.id.btn1).performClick();
        Jobs.idle();
        // the 5-minute upload goes out and a 10th bag is confirmed before its reply
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        // The 10th bag's digit was pressed before the timed upload; confirming it now, before
        // idle, enters it while that upload's reply is still pending.
        pad.findViewById(R.id.btnconfirm).performClick();
        Jobs.idle();
        // The upload held 9 - 8 = 1 bag.
        assertEquals(1, JSON.parseArray(StandIn.object("20961").getString("detailJson")).size());
        // the submit sends every bag the upload did not
        pad.findViewById(R.id.submitBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The submit carries the other 9 of the 10 bags, the 8 the upload left and the one
        // confirmed during it, so no bag is sent twice or dropped.
        assertEquals(9, JSON.parseArray(StandIn.object("20961").getString("detailJson")).size());
    }

    @Test
    public void classedProductsCountedAndLoaded() throws Exception {
        Jobs.handheld();
        StandIn.reply("20621", "1", "", TABLES);
        // Only the tables are queued: this pad's products come from the product screen and its
        // loader from a per-tag lookup.
        YKATCountHomePadAFKPadActivity pad = Jobs.menu("620", YKATCountHomePadAFKPadActivity.class);
        ATCountJobsTest.readerReady(pad);
        // On this pad a long press on the table name opens the table dialog that setTable fills.
        pad.findViewById(R.id.atNameTv).performLongClick();
        setTable(pad, 0, "10");
        assertEquals("1号案台", Jobs.text(pad, R.id.atNameTv));

        // the table's products, each in a class
        StandIn.reply("10012", "1", "", "{\"rows\":[{\"fid\":\"p8\",\"ftitle\":\"翅中\"}],\"totalPages\":1}");
        YKATCountHomePadProductFKActivity products = Jobs.open(pad, R.id.addBtn, YKATCountHomePadProductFKActivity.class);
        products.findViewById(R.id.addBtn).performClick();
        Jobs.pickMaterial(products, 0, YKMaterialActivity.class);
        MaterialDialog set = Jobs.dialog();
        ((EditText) set.getCustomView().findViewById(R.id.pzEt)).setText("5");
        ((EditText) set.getCustomView().findViewById(R.id.timeEt)).setText("30");
        ((EditText) set.getCustomView().findViewById(R.id.seqEt)).setText("1");
        // With weight, time and sequence set but no class name the product is refused; the class
        // filled next shows as a group in topRv.
        Jobs.confirm();
        assertEquals("类别名不能为空!", Jobs.toast());
        ((EditText) set.getCustomView().findViewById(R.id.classEt)).setText("翅类");
        Jobs.confirm();
        org.robolectric.Shadows.shadowOf(pad).receiveResult(products.getIntent(),
                org.robolectric.Shadows.shadowOf(products).getResultCode(), null);
        Jobs.idle();
        assertTrue(Jobs.texts(Jobs.rows(pad, R.id.topRv)).contains("翅类"));

        Jobs.row(pad, R.id.mRv, "翅中").performClick();
        key(pad, "4");
        assertEquals("4.00盘", Jobs.text(pad, R.id.curPsTv));
        assertEquals("4.0", StandIn.object("20963").getString("fvalue_2"));

        // the loader's tag is looked up on the server
        StandIn.reply("20911", "1", "", LOADER);
        // No tag sync happens here: reading T-900 sends a 20911 lookup with it as fnumber, and the
        // reply names the loader.
        pad.findViewById(R.id.toggleBtn).performClick();
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E900", "T-900"));
        JSONObject load = Jobs.await("20961");
        assertEquals("T-900", StandIn.object("20911").getString("fnumber"));
        assertEquals("张师傅", load.getString("fcarry"));
        // The line weight is 4 trays times the product's tray weight 5, 20.0.
        assertEquals("20.0", JSON.parseArray(load.getString("detailJson")).getJSONObject(0).getString("fweight"));
        Jobs.until(() -> Jobs.text(pad, R.id.curCcTv).equals("第2车"));
    }
}
