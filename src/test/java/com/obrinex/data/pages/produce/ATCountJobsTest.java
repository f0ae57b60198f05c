/*
 * Robolectric tests that drive the AT count screens through their menus and check both what they
 * show and the requests they send. Each test queues server replies with StandIn.reply, opens a
 * screen with Jobs.menu, taps views, and runs the main looper with Jobs.idle or Jobs.until before
 * asserting. Sent requests are read back by command with StandIn.object, StandIn.sent or
 * Jobs.await. Handheld tests share the static device field, which readerReady sets and the @After
 * method clears so each test's reader is freed.
 */
package com.obrinex.data.pages.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.pages.produce.atcount.bean.ATRfidModel;
import com.obrinex.data.pages.produce.atcount.bean.ATRfidModelDao;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountIntOutPadActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHZHomeActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadZYBoardActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountSetActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKSDHZPlanBoardActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKSDOutActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKSDPlanDetailActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKSDPlanHomeActivity;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The AT count screens: quick-freeze intake by RFID (menu 614) and outbound (menu 611).
 */
@RunWith(RobolectricTestRunner.class)
public class ATCountJobsTest extends JobsTestBase {

    /** Taps the cell showing this text in the last dialog's list. */
    static void chooseInDialog(String text) {
        // Looks up the row whose text matches among the cells of the latest choice dialog, so
        // callers pick by label and not by position.
        XcpJobsTest.row(Jobs.choices(), text).performClick();
    }

    /**
     * Shares the warehouse list with SdStockJobsTest; the assertions below show that 1号速冻库 is sent
     * as code A and 2号速冻库 as code B.
     */
    static final String WAREHOUSES = SdStockJobsTest.WAREHOUSES;
    /**
     * Two bins in warehouse A: s1 with 30 trays and fminute 30, and s2 with 12 trays and fminute
     * 0. The first may go out and the second is refused, and their quantities are shown as 30.0
     * and 12.0.
     */
    static final String STOCK = "[{\"fid\":\"s1\",\"fwhcode\":\"A\",\"fsbin\":1,\"fqty_1\":30,\"fminute\":30,\"fisplan\":1,"
            + "\"ftime_1\":\"2024-03-07 08:00:00\",\"fremark\":\"鸡腿\"},"
            + "{\"fid\":\"s2\",\"fwhcode\":\"A\",\"fsbin\":2,\"fqty_1\":12,\"fminute\":0,\"fisplan\":1,"
            + "\"ftime_1\":\"2024-03-07 09:00:00\",\"fremark\":\"鸡翅\"}]";

    @Test
    public void freezerEmptiedBinByBinAndAtOnce() throws Exception {
        // Replies are queued before the screen opens because it asks for them as it starts.
        StandIn.reply("20313", "1", "", WAREHOUSES);
        StandIn.reply("20310", "1", "", STOCK);
        YKATCountIntOutPadActivity out = Jobs.menu("611", YKATCountIntOutPadActivity.class);
        // Before a warehouse is chosen the list is empty, so the one-click button only shows a
        // toast.
        out.findViewById(R.id.button1).performClick();
        assertEquals("暂无数据可操作!", Jobs.toast());
        Jobs.idle();
        out.findViewById(R.id.tv_title).performClick();
        Jobs.idle();
        chooseInDialog("2号速冻库");
        Jobs.idle();
        // Choosing the second warehouse asks for its stock again with that warehouse's code.
        assertEquals("B", StandIn.object("20310").getString("fwhcode"));
        assertEquals("2号速冻库", ((TextView) out.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView bins = Jobs.rows(out, R.id.mRv);
        String shown = Jobs.texts(bins);
        assertTrue(shown, shown.contains("鸡腿") && shown.contains("30.0") && shown.contains("12.0"));

        // the wings have no freezing time set: they may not go out yet
        bins.getChildAt(1).findViewById(R.id.bglayout1).performClick();
        assertTrue(Jobs.toast(), Jobs.toast().endsWith("速冻时长不够,禁止出库!"));
        // Row 0 is s1; after confirming, one bin-out request goes out carrying that bin's fid and
        // the chosen warehouse.
        bins.getChildAt(0).findViewById(R.id.bglayout1).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject one = StandIn.object("20966");
        assertEquals("s1", one.getString("fid"));
        assertEquals("B", one.getString("fwhcode"));

        // A long press asks for the bin's details and lists them in a dialog, which is dismissed
        // so the next step sees the screen.
        StandIn.reply("20967", "1", "", "[{\"fmtlname\":\"鸡腿\",\"fcqty\":30,\"fdetailTime\":\"2024-03-07 08:00:00\"}]");
        Jobs.rows(out, R.id.mRv).getChildAt(0).findViewById(R.id.bglayout1).performLongClick();
        Jobs.idle();
        assertEquals("s1", StandIn.object("20967").getString("fid"));
        assertTrue(Jobs.texts(Jobs.choices()).contains("鸡腿"));
        ShadowDialog.getLatestDialog().dismiss();

        Jobs.idle();
        out.findViewById(R.id.button1).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The one-click out reuses the bin-out command but sends an empty fid for the whole
        // warehouse.
        assertEquals("", StandIn.object("20966").getString("fid"));
        assertEquals("2号速冻库一键出库成功!", Jobs.toast());
    }

    @Test
    public void binWithoutDetailsAskedOnce() throws Exception {
        StandIn.reply("20313", "1", "", WAREHOUSES);
        StandIn.reply("20310", "1", "", STOCK);
        YKATCountIntOutPadActivity out = Jobs.menu("611", YKATCountIntOutPadActivity.class);
        out.findViewById(R.id.tv_title).performClick();
        Jobs.idle();
        chooseInDialog("2号速冻库");
        Jobs.idle();
        // the server has no details for the bin: they are asked for once and the screen says so
        StandIn.reply("20967", "1", "", "[]");
        Jobs.rows(out, R.id.mRv).getChildAt(0).findViewById(R.id.bglayout1).performLongClick();
        Jobs.idle();
        // Counts the requests by splitting the log on the command marker: one request gives two
        // pieces, so the count is 1, and a repeated request would give 2.
        assertEquals(1, StandIn.requests().split("\"command\":\"20967\"", -1).length - 1);
        assertEquals("暂无详情!", Jobs.toast());
    }

    /** The handheld screen a test opened: it is left as a user leaves it (its reader freed). */
    static com.obrinex.data.bases.BaseCWDeviceActivity device;

    /**
     * The field is cleared before finish so that, if finishing throws or hangs, the same screen is
     * not handled again; Jobs.until then runs the main thread until the screen reports it is
     * finishing.
     */
    static void leaveDevice() throws Exception {
        if (device != null) {
            com.obrinex.data.bases.BaseCWDeviceActivity screen = device;
            device = null;
            screen.finish();
            Jobs.until(screen::isFinishing);
        }
    }

    @org.junit.After
    public void leave() throws Exception {
        leaveDevice();
    }

    /** Runs the main thread until the screen's reader is ready; the screen is left after the test. */
    static void readerReady(com.obrinex.data.bases.BaseCWDeviceActivity screen) throws Exception {
        device = screen;
        Jobs.ready(screen);
    }

    @Test
    public void trayTagTakenIntoFreezer() throws Exception {
        Jobs.handheld();
        StandIn.reply("20313", "1", "", WAREHOUSES);
        StandIn.reply("20310", "1", "", STOCK);
        StandIn.reply("20974", "1", "", "[{\"fid\":\"p1\",\"fwhcode\":\"A\",\"ftypename\":\"鸡腿\",\"fqty_1\":72,\"fqty_2\":36,\"fqty_3\":36}]");
        StandIn.reply("20962", "1", "", "1号速冻库 3号档");
        YKATCountIntOutPadActivity in = Jobs.menu("614", YKATCountIntOutPadActivity.class);
        readerReady(in);
        // the screen starts reading on its own; a tray's tag comes into the field
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E200001", "T-1001"));
        // The tag read makes the screen ask for warehouses and show them as a list dialog; the
        // test waits for both before picking.
        Jobs.until(() -> StandIn.has("20313") && ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && Jobs.dialog().getRecyclerView() != null);
        chooseInDialog("1号速冻库");
        // The bind request carries the tag's second field (T-1001) as fsourceid and the code of
        // the warehouse just chosen.
        JSONObject sent = Jobs.await("20962");
        assertEquals("T-1001", sent.getString("fsourceid"));
        assertEquals("A", sent.getString("fwhcode"));
        Jobs.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && Jobs.dialog().getCustomView() != null);
        String placed = Jobs.texts(Jobs.dialog().getCustomView());
        // Jobs.texts joins the dialog's texts with a trailing |, so the server's place reply comes
        // first, followed by the placement warning.
        assertEquals("1号速冻库 3号档|请准确放置!!!|", placed);
        // After binding, the plan is asked for again for the same warehouse, and its first row
        // shows the type and the first two quantities.
        assertEquals("A", StandIn.object("20974").getString("fwhcode"));
        String plan = Jobs.texts(Jobs.rows(in, R.id.lRv));
        assertTrue(plan, plan.startsWith("鸡腿|72|36|"));
        assertEquals("25.00%", ((TextView) in.findViewById(R.id.zyTv)).getText().toString());
    }

    @Test
    public void tagSetUpAndKept() throws Exception {
        Jobs.handheld();
        YKATCountSetActivity set = Jobs.menu("613", YKATCountSetActivity.class);
        readerReady(set);
        // Saving before any tag is read is refused, and so is saving a read tag with no name.
        set.findViewById(R.id.confirmBtn).performClick();
        assertEquals("请先读取RFID标签!", Jobs.toast());
        Jobs.idle();
        set.findViewById(R.id.toggleBtn).performClick();
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E200002", "T-2002"));
        // Reading runs off the main thread, so the test polls until the tag's id reaches the
        // screen.
        Jobs.until(() -> ((TextView) set.findViewById(R.id.rfidNoTv)).getText().toString().equals("T-2002"));
        assertEquals("T-2002", ((TextView) set.findViewById(R.id.rfidNoTv)).getText().toString());
        assertEquals("此标签未设置", ((TextView) set.findViewById(R.id.alaisDetailTv)).getText().toString());
        set.findViewById(R.id.confirmBtn).performClick();
        assertEquals("请输入名称!", Jobs.toast());

        // Table list and paged material list replies, queued before the pickers that ask for them.
        StandIn.reply("20621", "1", "", "[{\"fid\":\"t1\",\"ftitle\":\"1号案台\"},{\"fid\":\"t2\",\"ftitle\":\"2号案台\"}]");
        StandIn.reply("10012", "1", "", "{\"rows\":[{\"fid\":\"m1\",\"ftitle\":\"鸡腿\"}],\"totalPages\":1}");
        ((EditText) set.findViewById(R.id.alaisEt)).setText("托盘7");
        ((EditText) set.findViewById(R.id.psEt)).setText("12");
        Jobs.idle();
        set.findViewById(R.id.tableTv).performClick();
        Jobs.idle();
        // Picks the second table, so its title rather than its fid is shown and saved.
        Jobs.choose(1);
        assertEquals("2号案台", ((TextView) set.findViewById(R.id.tableTv)).getText().toString());
        Jobs.idle();
        set.findViewById(R.id.productTv).performClick();
        Jobs.pickMaterial(set, 0);
        assertEquals("鸡腿", ((TextView) set.findViewById(R.id.productTv)).getText().toString());
        Jobs.idle();
        set.findViewById(R.id.confirmBtn).performClick();
        assertEquals("保存成功!", Jobs.toast());
        // The setting is kept in the local greenDAO store keyed by the tag id, so it can be
        // queried back without the server.
        ATRfidModel kept = YKApp.app.getDaoSession().getATRfidModelDao().queryBuilder()
                .where(ATRfidModelDao.Properties.RfidNo.eq("T-2002")).unique();
        assertEquals("托盘7", kept.getFname());
        assertEquals("2号案台", kept.getFwtablename());
        assertEquals("m1", kept.getFsourceid());
        assertEquals("12", kept.getFvalue_1());

        // read again, the tag shows what was kept
        Jobs.idle();
        ((EditText) set.findViewById(R.id.alaisEt)).setText("");
        set.findViewById(R.id.toggleBtn).performClick();
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E200002", "T-2002"));
        Jobs.until(() -> ((EditText) set.findViewById(R.id.alaisEt)).getText().length() > 0);
        assertEquals("托盘7", ((EditText) set.findViewById(R.id.alaisEt)).getText().toString());
    }

    @Test
    public void boardsShowAndRefresh() throws Exception {
        // the tables' board refreshes every 25 s
        StandIn.reply("20964", "1", "", "[{\"fid\":\"a1\",\"fname\":\"1号案台\",\"ftime\":\"08:30\",\"fstatus\":1}]");
        // The first reply is shown on open, and Jobs.later(25) moves the clock by the refresh
        // period so the second reply replaces it.
        YKATCountHomePadZYBoardActivity tables = Jobs.menu("615", YKATCountHomePadZYBoardActivity.class);
        Jobs.idle();
        assertTrue(Jobs.texts(Jobs.rows(tables, R.id.mRv)).contains("1号案台"));
        StandIn.reply("20964", "1", "", "[{\"fid\":\"a2\",\"fname\":\"2号案台\",\"ftime\":\"09:00\",\"fstatus\":1}]");
        Jobs.later(25);
        assertTrue(Jobs.texts(Jobs.rows(tables, R.id.mRv)).contains("2号案台"));

        // the freezing plan: wings on the left, the rest on the right; the sync button asks again
        StandIn.reply("20975", "1", "", "[{\"fwhcode\":\"A\",\"ftypename\":\"二节翅\",\"fqty_1\":40,\"ftime_1\":\"08:00\",\"ftime_2\":\"10:00\",\"fduration\":\"120\"},"
                + "{\"fwhcode\":\"B\",\"ftypename\":\"鸡腿\",\"fqty_1\":30,\"ftime_1\":\"08:30\",\"ftime_2\":\"10:30\",\"fduration\":\"120\"}]");
        YKSDHZPlanBoardActivity plan = Jobs.menu("616", YKSDHZPlanBoardActivity.class);
        Jobs.idle();
        // The wing class goes to the left list and every other class to the right, so the right
        // list must not contain it.
        assertTrue(Jobs.texts(Jobs.rows(plan, R.id.leftRv)).contains("二节翅|"));
        String right = Jobs.texts(Jobs.rows(plan, R.id.rightRv));
        assertTrue(right, right.contains("鸡腿|30|") && !right.contains("二节翅"));
        // Clearing the request log first means the check below only passes if the sync button
        // really sends the plan request again.
        StandIn.clear();
        plan.findViewById(R.id.iv_right).performClick();
        Jobs.idle();
        assertTrue(StandIn.sent("20975") != null);
    }

    @Test
    public void freezerTraysTakenOut() throws Exception {
        StandIn.reply("20979", "1", "", "[{\"fwhcode\":\"A\",\"ftypename\":\"鸡腿\",\"fqty_1\":12,\"ftime_1\":\"08:00\"}]");
        YKSDOutActivity out = Jobs.menu("618", YKSDOutActivity.class);
        Jobs.idle();
        RecyclerView trays = Jobs.rows(out, R.id.mRv);
        // The row texts are warehouse, type and tray count as a decimal, joined with |.
        assertTrue(Jobs.texts(trays), Jobs.texts(trays).contains("A|鸡腿|12.0|"));
        trays.getChildAt(0).performClick();
        MaterialDialog qty = Jobs.dialog();
        qty.getInputEditText().setText("0");
        Jobs.confirm();
        // A count of zero is refused.
        assertEquals("出库盘数必须大于0!", Jobs.toast());
        qty.getInputEditText().setText("20");
        Jobs.confirm();
        // A count over the row's 12 trays is refused and the input is reset to that maximum; no
        // out request has been sent yet.
        assertEquals("出库盘数不能大于12.0!", Jobs.toast());
        assertEquals("12.0", qty.getInputEditText().getText().toString());
        assertNull(StandIn.sent("20970"));
        qty.getInputEditText().setText("5");
        // A valid count is sent unchanged as typed, and the dialog closes only after the request
        // has gone out.
        Jobs.confirm();
        Jobs.idle();
        JSONObject sent = StandIn.object("20970");
        assertEquals("A", sent.getString("fwhcode"));
        assertEquals("5", sent.getString("fqty"));
        assertTrue(!qty.isShowing());
    }

    /**
     * One plan in warehouse A with 36 trays in; the list shows only the time part of fstime and
     * shows the count as 36.0.
     */
    static final String PLANS = "[{\"fid\":\"p1\",\"fwhcode\":\"A\",\"ftypename\":\"鸡腿\",\"fstime\":\"2024-03-07 08:00:00\","
            + "\"fetime\":\"2024-03-07 10:00:00\",\"fqty_1\":36,\"fqty_2\":0,\"fqty_3\":12}]";

    @Test
    public void freezingPlansListedAddedEditedDropped() throws Exception {
        StandIn.reply("20313", "1", "", WAREHOUSES);
        StandIn.reply("20973", "1", "", PLANS);
        YKSDPlanHomeActivity home = Jobs.menu("911", YKSDPlanHomeActivity.class);
        home.findViewById(R.id.sdkBtn).performClick();
        Jobs.idle();
        // The first warehouse in the list is 1号速冻库, so the plan list is asked for with code A.
        Jobs.choose(0);
        Jobs.idle();
        assertEquals("A", StandIn.object("20973").getString("fwhcode"));
        RecyclerView plans = Jobs.rows(home, R.id.mRv);
        assertTrue(Jobs.texts(plans), Jobs.texts(plans).contains("开始:  08:00:00|入:  36.0|A|鸡腿|"));

        // a new plan: the warehouse chosen on the list, a product class, the trays in
        YKSDPlanDetailActivity add = Jobs.open(home, R.id.ll_right, YKSDPlanDetailActivity.class);
        assertEquals("1号速冻库", ((TextView) add.findViewById(R.id.sdkBtn)).getText().toString());
        add.findViewById(R.id.botBtn).performClick();
        // Saving is checked in order: the class first, then that at least one tray count is above
        // zero.
        assertEquals("分类未选取!", Jobs.toast());
        StandIn.reply("20968", "1", "", "[{\"fid\":\"c1\",\"fname\":\"二节翅\"},{\"fid\":\"c2\",\"fname\":\"鸡腿\"}]");
        Jobs.idle();
        add.findViewById(R.id.typeTv).performClick();
        Jobs.idle();
        Jobs.choose(0);
        Jobs.idle();
        add.findViewById(R.id.botBtn).performClick();
        assertEquals("出入库盘数必须有至少一项大于0!", Jobs.toast());
        ((EditText) add.findViewById(R.id.qty1Et)).setText("48");
        Jobs.idle();
        add.findViewById(R.id.beginBtn).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        java.util.List<android.widget.Button> buttons = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, buttons);
        // The first two wheels found are set to 0, and the second button found in tree order sets
        // the time, so the begin time starts with 00:00 while its seconds are left as they were.
        wheels.get(0).setValue(0);
        wheels.get(1).setValue(0);
        buttons.get(1).performClick();
        assertTrue(((TextView) add.findViewById(R.id.beginBtn)).getText().toString().startsWith("00:00:"));
        Jobs.idle();
        add.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject saved = StandIn.object("20971");
        // A new plan is sent with an empty fid, and the screen finishes once it has saved.
        assertEquals("", saved.getString("fid"));
        assertEquals("A", saved.getString("fwhcode"));
        assertEquals("二节翅", saved.getString("ftypename"));
        assertEquals("48", saved.getString("fqty_1"));
        // Only the shape and the 00:00 time are checked, because the date and seconds come from
        // when the test runs.
        assertTrue(saved.getString("fstime"), saved.getString("fstime").matches("\\d{4}-\\d{2}-\\d{2} 00:00:\\d{2}"));
        assertEquals("保存成功!", Jobs.toast());
        assertTrue(add.isFinishing());

        // the list asks again; a plan opens for editing; a long press drops it
        StandIn.clear();
        StandIn.reply("20973", "1", "", PLANS);
        org.robolectric.Shadows.shadowOf(home).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        Jobs.idle();
        assertEquals("A", StandIn.object("20973").getString("fwhcode"));
        Jobs.rows(home, R.id.mRv).getChildAt(0).performClick();
        YKSDPlanDetailActivity edit = Jobs.started(home, YKSDPlanDetailActivity.class);
        // Tapping a row opens the same screen in edit mode, filled from the row: its begin time,
        // its class and an edit label on the button.
        assertEquals("编辑", ((TextView) edit.findViewById(R.id.botBtn)).getText().toString());
        assertEquals("08:00:00", ((TextView) edit.findViewById(R.id.beginBtn)).getText().toString());
        assertEquals("鸡腿", ((TextView) edit.findViewById(R.id.typeTv)).getText().toString());
        edit.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // Editing sends the plan's own fid through the same save command, and a long press then
        // deletes it by that fid.
        assertEquals("p1", StandIn.object("20971").getString("fid"));
        assertEquals("编辑成功!", Jobs.toast());
        Jobs.rows(home, R.id.mRv).getChildAt(0).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("p1", StandIn.object("20972").getString("fid"));
    }

    @Test
    public void changeTableTakesOutByClassAndWarehouse() throws Exception {
        StandIn.reply("20313", "1", "", WAREHOUSES);
        StandIn.reply("20969", "1", "", "[{\"fwhcode\":\"A\",\"ftypename\":\"鸡腿\",\"fqty\":6,\"fqty_1\":10,\"fqty_2\":2}]");
        YKATCountHZHomeActivity hz = Jobs.menu("617", YKATCountHZHomeActivity.class);
        hz.findViewById(R.id.sdkBtn).performClick();
        Jobs.idle();
        // The warehouse list starts with a reset entry, so index 1 is the first warehouse, code A.
        assertTrue(Jobs.texts(Jobs.choices()).startsWith("重置速冻库|"));
        Jobs.choose(1);
        Jobs.idle();
        assertEquals("A", StandIn.object("20969").getString("fwhcode"));
        RecyclerView stores = Jobs.rows(hz, R.id.mRv);
        // Rows show the warehouse, the type and the fqty_1 and fqty_2 counts as decimals; fqty is
        // not shown here.
        assertTrue(Jobs.texts(stores), Jobs.texts(stores).contains("A|鸡腿|在: 10.0|超: 2.0|"));

        // nothing goes out before the change table is set
        stores.getChildAt(0).performClick();
        // Taking trays out is refused until a change table number has been entered on a long press
        // of the header.
        assertEquals("请先设置换装案台!", Jobs.toast());
        hz.findViewById(R.id.headTv).performLongClick();
        Jobs.dialog().getInputEditText().setText("3");
        Jobs.confirm();
        assertEquals("3号换装案台\n累计 0.0 盘", ((TextView) hz.findViewById(R.id.hztNameTv)).getText().toString());

        Jobs.rows(hz, R.id.mRv).getChildAt(0).performClick();
        MaterialDialog qty = Jobs.dialog();
        // The count dialog starts at the row's fqty (6 becomes 6.0); 4 is sent as 4.0 together
        // with the table number and the type in single quotes.
        assertEquals("6.0", qty.getInputEditText().getText().toString());
        qty.getInputEditText().setText("4");
        Jobs.confirm();
        Jobs.idle();
        JSONObject out = StandIn.object("20970");
        assertEquals("3", out.getString("fcounter"));
        assertEquals("'鸡腿'", out.getString("ftypename"));
        assertEquals("4.0", out.getString("fqty"));
        // The table label adds up what was taken out: 0.0 plus 4.0 trays.
        assertEquals("3号换装案台\n累计 4.0 盘", ((TextView) hz.findViewById(R.id.hztNameTv)).getText().toString());

        // product classes narrow the list
        StandIn.reply("20968", "1", "", "[{\"fid\":\"c1\",\"fname\":\"二节翅\"},{\"fid\":\"c2\",\"fname\":\"鸡腿\"}]");
        Jobs.idle();
        RecyclerView classes = Jobs.rows(hz, R.id.mRv1);
        // The last class cell opens a multi-choice dialog; choosing both classes asks again with
        // each name quoted.
        XcpJobsTest.last(classes).findViewById(R.id.bglayout1).performClick();
        Jobs.idle();
        MaterialDialog pick = Jobs.dialog();
        pick.setSelectedIndices(new Integer[]{0, 1});
        Jobs.confirm();
        Jobs.idle();
        String types = StandIn.object("20969").getString("ftypename");
        assertTrue(types, types.contains("'二节翅'") && types.contains("'鸡腿'"));
        assertTrue(XcpJobsTest.shown(classes).contains("二节翅"));
    }

    /**
     * Walks the view tree depth first, collecting number wheels and buttons in tree order. It does
     * not look inside a NumberPicker, so the wheel's own child views are never added to either
     * list.
     */
    static void collect(android.view.View v, java.util.List<android.widget.NumberPicker> wheels, java.util.List<android.widget.Button> buttons) {
        if (v instanceof android.widget.NumberPicker) {
            wheels.add((android.widget.NumberPicker) v);
            return;
        }
        if (v instanceof android.widget.Button) {
            buttons.add((android.widget.Button) v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), wheels, buttons);
            }
        }
    }
}
