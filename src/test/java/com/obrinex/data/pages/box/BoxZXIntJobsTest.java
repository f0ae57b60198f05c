/*
 * Exercises the menu 163 packing inbound screen against a ReaderRun that serves tags over TCP and
 * against the PrinterConnection shadow, which keeps the USB print bytes. connected does the
 * first-visit setup of machine and reader address, then reopens the screen so that it connects and
 * loads plans and lines. inboundByHand books, edits and deletes lines and ends the plan through
 * dialogs. inboundByTag syncs pallet tags, sets the read threshold, and lets the reader book a
 * pallet and print its label. labels parses what was printed, and confirm finds a dialog by its
 * text because another dialog may be on top.
 */
package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.box.ui.YKBoxZXIntActivity;
import com.obrinex.data.pages.box.ui.YKBoxZXIntEASActivity;
import com.obrinex.data.pages.device.DeviceJobsTest;
import com.obrinex.data.pages.device.ReaderRun;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * 163 packing inbound: the machine's plans and inbound lines, by hand and by the pallet tags the
 * RFID reader (the reader stand-in, ixrivan protocol over TCP) reads, their labels printed over USB.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceJobsTest.PrinterConnection.class)
public class BoxZXIntJobsTest extends BoxJobs {

    /**
     * One reader serves the whole class: it is started once before all tests and stopped once
     * after them.
     */
    static ReaderRun reader;

    @BeforeClass
    public static void startReader() throws Exception {
        // the reader's field holds pallet 87001's tag
        reader = new ReaderRun(0, "300833B2DDD9014000087001 E2801160200070A1B2C38701\n");
    }

    @AfterClass
    public static void stopReader() throws Exception {
        reader.stop();
    }

    /**
     * X1 is in production with fqty_1 500 and fqty_2 40, which the plan row shows as 500|40.
     */
    static final String PLANS = "[{\"fid\":\"X1\",\"fstatus\":1,\"fstatusname\":\"在产\",\"fmachineid\":\"M1\","
            + "\"fbrandid\":\"B1\",\"fbrandname\":\"甲公司\",\"fproductid\":\"P1\",\"fproductname\":\"五层纸箱\","
            + "\"fdeliverydate\":\"2026-12-20\",\"fremark\":\"加急\",\"fqty_1\":500,\"fqty_2\":40}]";
    /**
     * L1 books pallet 81001 to X1, which makes the later hand entry of 81001 a duplicate.
     */
    static final String LINES = "[{\"fid\":\"L1\",\"scheduleid\":\"X1\",\"fcontainerid\":\"T1\",\"fcontainername\":\"81001\","
            + "\"fbrandname\":\"甲公司\",\"fproductname\":\"五层纸箱\",\"fproductid\":\"P1\",\"fqty_1\":40,\"fqty_2\":0,"
            + "\"fsbinid\":\"K1\",\"fsbinname\":\"A区\",\"fcreateusername\":\"张三\",\"fstime\":\"2026-12-14 09:30:00\"}]";

    /** The labels the USB printer printed, each as its texts, text box and QR code joined by "|". */
    static java.util.List<String> labels() {
        java.util.List<String> labels = new java.util.ArrayList<>();
        // Decodes the bytes as GBK and splits them on each PRINT 1 line. Limit -1 keeps the
        // trailing empty piece and copyOf drops it, so two printed labels give three pieces and
        // then two labels, while nothing printed gives none.
        String[] printed = new String(DeviceJobsTest.PrinterConnection.printed(), java.nio.charset.Charset.forName("GBK")).split("PRINT 1\r\n", -1);
        for (String label : java.util.Arrays.copyOf(printed, printed.length - 1)) {
            // Each TEXT, BLOCK or QRCODE command line contributes its last quoted argument. The
            // greedy .* makes group 2 start after the final comma-quote and run to the quote at
            // the line's end.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(TEXT|BLOCK|QRCODE) .*,\"(.*)\"$", java.util.regex.Pattern.MULTILINE).matcher(label);
            java.util.StringJoiner texts = new java.util.StringJoiner("|");
            while (m.find()) {
                texts.add(m.group(2));
            }
            labels.add(texts.toString());
        }
        return labels;
    }

    /** Confirms the shown dialog that says this (the latest one may be another). */
    static void confirm(String content) {
        // Looks through every dialog shown so far, not only the latest one, and skips dialogs that
        // are closed or have no content view.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getContentView() != null
                    && ((MaterialDialog) d).getContentView().getText().toString().contains(content)) {
                ((MaterialDialog) d).getActionButton(DialogAction.POSITIVE).performClick();
                return;
            }
        }
        // If no dialog holds the text, the test fails with the text it looked for.
        throw new AssertionError("no dialog " + content);
    }

    /**
     * Sets the reader's address and the machine as a user does on the first visit, then opens the
     * screen again: it connects to the reader and loads the machine's plans and lines. Without a
     * USB printer the screen says so on each visit.
     */
    static YKBoxZXIntActivity connected(boolean printer) throws Exception {
        YKBoxZXIntActivity first = Jobs.menu("163", YKBoxZXIntActivity.class);
        Jobs.idle();
        // With a printer plugged, the toast is searched for among all toasts shown. Without one,
        // the no-printer dialog must be confirmed, and it appears again on the second visit.
        if (printer) {
            assertTrue(org.robolectric.Shadows.shadowOf(first.getApplication()).getShownToasts().stream()
                    .anyMatch(t -> Jobs.texts(t.getView()).equals("已发现打印机设备!|")));
        } else {
            confirm("未发现打印机设备");
        }
        Jobs.idle();
        first.findViewById(R.id.machineBtn).performClick();
        Jobs.idle();
        first.findViewById(R.id.titleTv).performLongClick();
        MaterialDialog set = Jobs.dialog();
        ((EditText) set.getCustomView().findViewById(R.id.numberEt)).setText("");
        set.getActionButton(DialogAction.POSITIVE).performClick();
        // An empty address is refused. The reader's own port is saved next, after which the screen
        // asks to be reopened, which the second Jobs.menu call does.
        assertEquals("网络地址不能为空!", Jobs.toast());
        ((EditText) set.getCustomView().findViewById(R.id.numberEt)).setText("127.0.0.1:" + reader.irp1Port);
        set.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("请退出此页面,再重新进入!!!", Jobs.toast());

        // Queued before the second opening, which loads plans and lines for the machine.
        StandIn.reply("21319", "1", "", PLANS);
        StandIn.reply("21328", "1", "", LINES);
        YKBoxZXIntActivity zx = Jobs.menu("163", YKBoxZXIntActivity.class);
        // Waits for the connect toast and then for 21319 to be sent, so the returned screen
        // already holds its plans and lines.
        Jobs.until(() -> "连接读写器成功!".equals(Jobs.toast()));
        if (!printer) {
            confirm("未发现打印机设备");
        }
        Jobs.await("21319");
        Jobs.idle();
        return zx;
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void inboundByHand() throws Exception {
        // The reply holds a single machine, M1, and connected takes it without any choose step.
        StandIn.reply("21323", "1", "", "[{\"fmachineid\":\"M1\",\"fmachinename\":\"粘箱一号\",\"fstime\":\"08:00\",\"fspeed\":100}]");
        YKBoxZXIntActivity zx = connected(false);
        assertEquals("M1|M1", StandIn.object("21319").getString("fmachineid") + "|" + StandIn.object("21328").getString("fmachineid"));
        assertEquals("粘箱一号\n08:00 100个/分", Jobs.text(zx, R.id.machineBtn));
        RecyclerView plans = Jobs.rows(zx, R.id.mRv1);
        // The plan row shows the delivery date and remark on two lines, then fqty_1 and fqty_2.
        assertTrue(Jobs.texts(plans.getChildAt(0)), Jobs.texts(plans.getChildAt(0)).contains("在产|甲公司, 五层纸箱|2026-12-20\n加急|500|40|"));
        RecyclerView lines = Jobs.rows(zx, R.id.mRv2);
        // The line row shows the pallet, brand and product, then fqty_2 and fqty_1 (0|40).
        assertTrue(Jobs.texts(lines.getChildAt(0)), Jobs.texts(lines.getChildAt(0)).contains("81001|甲公司, 五层纸箱|0|40|"));

        // a pallet by hand: a bad number, a pallet just booked, then a new one
        zx.findViewById(R.id.addBtn).performClick();
        MaterialDialog add = Jobs.dialog();
        // The add dialog names the plan in production.
        assertEquals("甲公司, 五层纸箱", ((android.widget.TextView) add.getCustomView().findViewById(R.id.planTv)).getText().toString());
        ((EditText) add.getCustomView().findViewById(R.id.tpEt)).setText("1234");
        add.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("托盘号不合法!", Jobs.toast());
        ((EditText) add.getCustomView().findViewById(R.id.tpEt)).setText("81001");
        ((EditText) add.getCustomView().findViewById(R.id.intEt)).setText("40");
        ((EditText) add.getCustomView().findViewById(R.id.bfEt)).setText("0");
        add.getActionButton(DialogAction.POSITIVE).performClick();
        // 81001 already has line L1, so it is refused and 21330 is never sent.
        assertEquals("此托盘已入库!", Jobs.toast());
        assertNull(StandIn.sent("21330"));
        ((EditText) add.getCustomView().findViewById(R.id.tpEt)).setText("81005");
        ((EditText) add.getCustomView().findViewById(R.id.bfEt)).setText("2");
        add.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // fisauto 0 marks a hand entry. With no printer connected the booking still goes out, and
        // the label step only toasts.
        assertEquals("81005|X1|40|2|0", fields("21330", "fcontainerid", "scheduleid", "fqty_1", "fqty_2", "fisauto"));
        assertEquals("打印机未连接, 请先连接!", Jobs.toast());

        // no pallet
        zx.findViewById(R.id.addBtn1).performClick();
        MaterialDialog noTp = Jobs.dialog();
        noTp.getActionButton(DialogAction.POSITIVE).performClick();
        // With nothing typed, the intake is not above zero.
        assertEquals("入库数必须大于0!", Jobs.toast());
        ((EditText) noTp.getCustomView().findViewById(R.id.intEt)).setText("12");
        ((EditText) noTp.getCustomView().findViewById(R.id.bfEt)).setText("0");
        noTp.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // Without a pallet, the line is booked on 89999, a number that comes from the screen, not
        // from the test.
        assertEquals("89999|X1|12|0|0", fields("21330", "fcontainerid", "scheduleid", "fqty_1", "fqty_2", "fisauto"));

        // a line changed, then deleted
        Jobs.rows(zx, R.id.mRv2).getChildAt(0).performClick();
        MaterialDialog edit = Jobs.dialog();
        ((EditText) edit.getCustomView().findViewById(R.id.intEt)).setText("38");
        edit.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // Only fqty_1 changes. The line's plan, its fqty_2 of 0 and bin K1 are resent.
        assertEquals("L1|X1|38|0|K1", fields("21331", "fid", "scheduleid", "fqty_1", "fqty_2", "fsbinid"));
        Jobs.rows(zx, R.id.mRv2).getChildAt(0).performLongClick();
        // Confirms by text because the delete question may not be the latest dialog.
        confirm("你确定要删除托盘: 81001的入库流水吗?");
        Jobs.idle();
        assertEquals("L1", StandIn.object("21332").getString("fid"));

        // the plan in production is ended
        Jobs.rows(zx, R.id.mRv1).getChildAt(0).performClick();
        confirm("你确定要结束当前计划吗?");
        Jobs.idle();
        // Ending the plan sends its id as scheduleid.
        assertEquals("X1", StandIn.object("21340").getString("scheduleid"));
        assertEquals("结束当前计划成功!", Jobs.toast());

        // the day's lines go to EAS on their own screen
        zx.findViewById(R.id.toEasBtn).performClick();
        Jobs.started(zx, YKBoxZXIntEASActivity.class);
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void inboundByTag() throws Exception {
        StandIn.reply("21323", "1", "", "[{\"fmachineid\":\"M1\",\"fmachinename\":\"粘箱一号\",\"fstime\":\"08:00\",\"fspeed\":100}]");
        // The printer is plugged before the first visit, so connected finds the printer toast
        // instead of the no-printer dialog.
        DeviceJobsTest.plugPrinter();
        YKBoxZXIntActivity zx = connected(true);
        // the tags of pallets 87001 (in the reader's field) and 87002
        StandIn.reply("21348", "1", "", "[{\"fid\":\"7\",\"fnumber\":\"E2801160200070A1B2C38701\",\"fcontainerid\":\"T7\","
                + "\"fcontainername\":\"87001\"},{\"fid\":\"8\",\"fnumber\":\"E2801160200070A1B2C38702\",\"fcontainerid\":\"T8\","
                + "\"fcontainername\":\"87002\"}]");
        // The first queued fnumber equals the second token the reader serves, and that ties the
        // read tag to pallet 87001 and container T7 after the sync.
        zx.findViewById(R.id.tpSyncBtn).performClick();
        confirm("你确定要同步托盘资料吗?");
        Jobs.idle();
        assertEquals("同步托盘资料成功!", Jobs.toast());
        assertEquals(2, zx.getTpInfoModelDao().count());

        // a tag counts once read as often as the threshold says
        String lines = LINES.replace("[{", "[{\"fid\":\"L9\",\"scheduleid\":\"X1\",\"fcontainerid\":\"T7\","
                + "\"fcontainername\":\"87001\",\"fbrandname\":\"甲公司\",\"fproductname\":\"五层纸箱\",\"fproductid\":\"P1\",\"fqty_1\":40,"
                + "\"fqty_2\":0,\"fsbinid\":\"K2\",\"fsbinname\":\"B区\",\"fstime\":\"2026-12-14 10:00:00\"},{");
        // LINES holds one "[{", so replace puts L9 for 87001 ahead of L1. It is queued before the
        // threshold is saved, so the line reload after the reader's booking returns L9.
        StandIn.reply("21328", "1", "", lines);
        zx.findViewById(R.id.powerView).performClick();
        MaterialDialog power = Jobs.dialog();
        ((EditText) power.getCustomView().findViewById(R.id.yzEt)).setText("2");
        // After threshold 2 is saved, the reader's tag is booked without any click, with fisauto
        // 1, the plan in production, and the DAO's container T7.
        power.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.await("21330");
        JSONObject booked = StandIn.object("21330");
        assertEquals("X1|1", booked.getString("scheduleid") + "|" + booked.getString("fisauto"));
        assertEquals("T7", booked.getString("fcontainerid"));
        // The booked pallet's line dialog opens by itself, titled with 87001.
        Jobs.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && Jobs.dialog().getTitleView().getText().toString().equals("托盘: 87001 - 入库流水"));
        // the booked pallet's label reaches the USB printer
        String label = "托盘号: 87001|产品名:|甲公司, 五层纸箱|数  量：40|库  位: B区|机  台: 粘箱一号|生产人: zhangsan|时  间：2026-12-14 10:00:00|T7,P1,40";
        // The expected label takes the bin and time from line L9 and the machine name from the
        // 21323 reply. Its QR text joins container, product and quantity.
        Jobs.until(() -> labels().size() == 1);
        assertEquals(java.util.List.of(label), labels());
        MaterialDialog scanned = Jobs.dialog();
        ((EditText) scanned.getCustomView().findViewById(R.id.intEt)).setText("39");
        // Queued before saving 39, so the reload returns the changed line that the second label is
        // built from.
        StandIn.reply("21328", "1", "", lines.replace("\"fqty_1\":40,\"fqty_2\":0,\"fsbinid\":\"K2\"", "\"fqty_1\":39,\"fqty_2\":0,\"fsbinid\":\"K2\""));
        scanned.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals("L9|X1|39|0", fields("21331", "fid", "scheduleid", "fqty_1", "fqty_2"));
        // the changed line's label is printed again
        Jobs.until(() -> labels().size() == 2);
        // Replacing 40 changes both the quantity text and the QR quantity, because no other part
        // of the label contains 40.
        assertEquals(label.replace("40", "39"), labels().get(1));
    }
}
