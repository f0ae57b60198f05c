/*
 * Drives the print schedule screen (menu 173) and the packing schedule screen (menu 162) under
 * Robolectric, and checks both what each screen shows and the request each action sends. Every
 * step first queues the server reply for a request code with StandIn.reply, then taps views and
 * dialogs through Jobs. It then reads back the sent request's fields with StandIn.object or the
 * fields helper, along with the toast. A reply has to be queued before the tap that fires its
 * request, so most replies sit just ahead of the action that needs them.
 */
package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.box.ui.YKBoxSchedulePrintActivity;
import com.obrinex.data.pages.box.ui.YKBoxScheduleZXActivity;
import com.obrinex.data.pages.box.ui.YKBoxSearchScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * 173 print schedule and 162 packing schedule: a machine's plans, counts, start, details,
 * unassigned and finished plans.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxScheduleJobsTest extends BoxJobs {

    /**
     * Machine list for request 21323. M1's name, start time 08:00 and speed 100 together make the
     * button text "印刷一号\n08:00 100个/分" that printSchedule checks.
     */
    static final String MACHINES = "[{\"fmachineid\":\"M1\",\"fmachinename\":\"印刷一号\",\"fstime\":\"08:00\",\"fspeed\":100},"
            + "{\"fmachineid\":\"M2\",\"fmachinename\":\"印刷二号\",\"fstime\":\"09:00\",\"fspeed\":90}]";
    /**
     * Plan list for machine M1. Y1 has fstatus 1 (in production) and Y2 has fstatus 0 (waiting);
     * only the fstatus 1 plan opens the count dialog.
     */
    static final String PLANS = "[{\"fid\":\"Y1\",\"fstatus\":1,\"fstatusname\":\"在产\",\"fmachineid\":\"M1\",\"fmachinename\":\"印刷一号\","
            + "\"fbrandid\":\"B1\",\"fbrandname\":\"甲公司\",\"fproductid\":\"P1\",\"fproductname\":\"五层纸箱\",\"fdeliverydate\":\"2026-12-20\","
            + "\"fremark\":\"加急\",\"fqty_1\":500},{\"fid\":\"Y2\",\"fstatus\":0,\"fstatusname\":\"待印\",\"fmachineid\":\"M1\","
            + "\"fbrandname\":\"乙公司\",\"fproductname\":\"三层纸箱\",\"fremark\":\"\",\"fqty_1\":300}]";

    /** The print schedule screen on machine 1. */
    static YKBoxSchedulePrintActivity printOnMachine() throws Exception {
        // The machine, plan and count-record replies are all queued before the screen opens,
        // because choosing the machine fires both 21371 and 21260. Record D1 carries fqty_2 120
        // and fqty_3 3, which the record row and its edit dialog later show.
        StandIn.reply("21323", "1", "", MACHINES);
        StandIn.reply("21371", "1", "", PLANS);
        StandIn.reply("21260", "1", "", "[{\"fid\":\"D1\",\"fbrandname\":\"甲公司\",\"fproductname\":\"五层纸箱\",\"fqty_2\":120,"
                + "\"fqty_3\":3,\"fcreateusername\":\"张三\",\"fstime\":\"09:30\"}]");
        YKBoxSchedulePrintActivity print = Jobs.menu("173", YKBoxSchedulePrintActivity.class);
        Jobs.idle();
        // The machine button lists MACHINES, and choice 0 selects M1, so the plan and record
        // requests go out with fmachineid M1.
        print.findViewById(R.id.machineBtn).performClick();
        Jobs.idle();
        Jobs.choose(0);
        return print;
    }

    /**
     * The tall screen lets each RecyclerView lay out all its rows as child views, so getChildAt(1)
     * and getChildAt(2) are not null.
     */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void printSchedule() throws Exception {
        // Only the unassigned-plan request is answered here. With no machine chosen, the screen
        // shows a toast asking for one and sends no plan request. Its 21440 request carries ftype
        // 2, while the packing screen sends 3.
        StandIn.reply("21440", "1", "", "[]");
        YKBoxSchedulePrintActivity print = Jobs.menu("173", YKBoxSchedulePrintActivity.class);
        Jobs.idle();
        assertEquals("请先点击选取机器!", Jobs.toast());
        assertNull(StandIn.sent("21371"));
        assertEquals("2", StandIn.object("21440").getString("ftype"));

        // Clearing the recorded requests and finishing the first screen means the asserts that
        // follow see only what the reopened screen sends.
        StandIn.clear();
        print.finish();
        print = printOnMachine();
        // The print screen asks for its machines with fvalue 2; the packing screen's long click
        // sends an empty fvalue.
        assertEquals("2", StandIn.object("21323").getString("fvalue"));
        assertEquals("M1|M1", StandIn.object("21371").getString("fmachineid") + "|" + StandIn.object("21260").getString("fmachineid"));
        assertEquals("印刷一号\n08:00 100个/分", Jobs.text(print, R.id.machineBtn));
        RecyclerView plans = Jobs.rows(print, R.id.mRv);
        // A plan row joins status name, brand, product, delivery date, remark and fqty_1, each
        // followed by "|".
        assertTrue(Jobs.texts(plans.getChildAt(0)), Jobs.texts(plans.getChildAt(0)).contains("在产|甲公司|五层纸箱|2026-12-20|加急|500|"));

        // counts go to the plan in production only; finishing it offers to start the next
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // Row 1 is the waiting plan Y2. Clicking it opens no dialog, so the latest dialog stays
        // the same object.
        plans.getChildAt(1).performClick();
        assertTrue(before == ShadowDialog.getLatestDialog());
        // Row 0 is Y1, the plan in production, so this click opens the count dialog.
        plans.getChildAt(0).performClick();
        MaterialDialog counts = Jobs.dialog();
        ((EditText) counts.getCustomView().findViewById(R.id.numberEt0)).setText("480");
        ((EditText) counts.getCustomView().findViewById(R.id.numberEt)).setText("6");
        ((RadioButton) counts.getCustomView().findViewById(R.id.radioBtn1)).setChecked(true);
        // In request 21373, numberEt0's 480 is sent as fqty_2, numberEt's 6 as fqty_3, and the
        // checked radioBtn1 as ftype 1, all for fid Y1.
        counts.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals("Y1|1|480|6", fields("21373", "fid", "ftype", "fqty_2", "fqty_3"));
        // After this count, the screen asks whether to start the next plan. Confirming sends 21400
        // with the machine and ftype 2, then shows a success toast.
        assertEquals("你确定要开始下一个排程吗?", Jobs.dialog().getContentView().getText().toString());
        Jobs.confirm();
        Jobs.idle();
        assertEquals("M1|2", fields("21400", "fmachineid", "ftype"));
        assertEquals("开始成功!", Jobs.toast());

        // the plan's count records
        RecyclerView details = Jobs.rows(print, R.id.mRv1);
        // A record row shows brand and product joined by ", ", then fqty_2, the creating user, the
        // time and fqty_3.
        assertTrue(Jobs.texts(details.getChildAt(0)).startsWith("甲公司, 五层纸箱|120|张三|09:30|3|"));
        details.getChildAt(0).performClick();
        MaterialDialog detail = Jobs.dialog();
        assertEquals("120", ((EditText) detail.getCustomView().findViewById(R.id.numberEt0)).getText().toString());
        ((EditText) detail.getCustomView().findViewById(R.id.numberEt0)).setText("0");
        // A finish count of 0 is refused with a toast and request 21261 is not sent. The dialog
        // stays open, so the same dialog takes the corrected value.
        detail.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("完成数不能小于等于0!", Jobs.toast());
        assertNull(StandIn.sent("21261"));
        ((EditText) detail.getCustomView().findViewById(R.id.numberEt0)).setText("118");
        detail.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // Only the finish count was changed: 118 is sent as fqty_2, while fqty_3 keeps the
        // record's 3.
        assertEquals("D1|118|3", fields("21261", "fid", "fqty_2", "fqty_3"));
        // Y3 is appended to the plan reply before the delete, so the reload after it holds three
        // plans and the drag below has a row at index 2.
        StandIn.reply("21371", "1", "", PLANS.replace("]", ",{\"fid\":\"Y3\",\"fstatus\":0,\"fstatusname\":\"待印\","
                + "\"fbrandname\":\"丁公司\",\"fproductname\":\"彩箱\",\"fremark\":\"\",\"fqty_1\":100}]"));
        // A long click on a record asks for confirmation, then sends 21262 with the record's fid.
        Jobs.rows(print, R.id.mRv1).getChildAt(0).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("D1", StandIn.object("21262").getString("fid"));
        assertEquals("删除流水成功!", Jobs.toast());

        // a waiting plan dragged before another
        plans = print.findViewById(R.id.mRv);
        // Dragging row 2 (Y3) to row 1 and confirming sends fseq 2, which is the zero-based target
        // index 1 plus one.
        BoxJobs.drag(plans, 2, 1);
        Jobs.confirm();
        Jobs.idle();
        assertEquals("Y3|2", fields("21372", "fid", "fseq"));
        assertEquals("排序成功!", Jobs.toast());

        // the machine's start time and speed
        print.findViewById(R.id.machineBtn).performLongClick();
        // A long click on the machine button opens the dialog for its start time and speed.
        MaterialDialog machine = Jobs.dialog();
        ((EditText) machine.getCustomView().findViewById(R.id.speedEt)).setText("5000");
        // A speed of 5000 is refused with a "too large" toast before anything is sent.
        machine.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("生产速度范围过大!", Jobs.toast());
        ((EditText) machine.getCustomView().findViewById(R.id.speedEt)).setText("120");
        machine.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // Request 21324 sends the chosen machine's id, name and start time with the new speed 120,
        // and the button text shows the new speed.
        assertEquals("M1|印刷一号|08:00|120", fields("21324", "fmachineid", "fmachinename", "fstime", "fspeed"));
        assertEquals("印刷一号\n08:00 120个/分", Jobs.text(print, R.id.machineBtn));
    }

    @Test
    public void unassignedAndFinishedPrintPlans() throws Exception {
        // The only unassigned plan, W1, has an empty fmachineid. It is queued before the screen
        // opens so that the list button can show it.
        StandIn.reply("21440", "1", "", "[{\"fid\":\"W1\",\"fstatus\":0,\"fmachineid\":\"\",\"fbrandid\":\"B3\",\"fbrandname\":\"丙公司\","
                + "\"fproductid\":\"P3\",\"fproductname\":\"彩箱\",\"fremark\":\"\",\"fdeliverydate\":\"2026-12-28\",\"fqty_1\":200}]");
        YKBoxSchedulePrintActivity print = printOnMachine();

        // a plan without machine gets one
        print.findViewById(R.id.listBtn).performClick();
        // The unassigned list labels each row with a 1-based number followed by brand and product
        // joined by ", ". Picking the row by that label opens the assign dialog.
        Jobs.search("1. 丙公司, 彩箱");
        MaterialDialog assign = Jobs.dialog();
        // Confirming before a machine is chosen gives the "machine not chosen" toast and sends
        // nothing.
        assign.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("机器未选取!", Jobs.toast());
        assign.getCustomView().findViewById(R.id.bg).performClick();
        // Choice 1 in the machine list is M2.
        Jobs.choose(1);
        assign.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // Request 21375 sends the plan's own brand, product, delivery date and quantity along with
        // the new machine.
        assertEquals("W1|M2|B3|P3|2026-12-28|200", fields("21375", "fid", "fmachineid", "fbrandid", "fproductid", "fdeliverydate", "fqty_1"));

        // a finished plan found by search is revoked
        print.findViewById(R.id.searchBtn).performClick();
        YKBoxSearchScheduleActivity search = Jobs.started(print, YKBoxSearchScheduleActivity.class);
        StandIn.reply("21266", "1", "", "[{\"fid\":\"F1\",\"fstatus\":2,\"fmachinename\":\"印刷一号\",\"fbrandname\":\"甲公司\","
                + "\"fproductname\":\"五层纸箱\",\"fqty_1\":500}]");
        ((EditText) search.findViewById(R.id.searchEt)).setText("五层");
        // Typing in searchEt alone sends 21266, with ftype 2 and the typed text as fvalue.
        Jobs.idle();
        assertEquals("2|五层", fields("21266", "ftype", "fvalue"));
        // The revoke button closes the search screen and sets a result intent.
        Jobs.rows(search, R.id.mRv).getChildAt(0).findViewById(R.id.revokeBtn).performClick();
        assertTrue(search.isFinishing());
        Intent result = Shadows.shadowOf(search).getResultIntent();
        // The result is handed to the print screen by hand through receiveResult, matched against
        // the intent the print screen started for a result.
        Shadows.shadowOf(print).receiveResult(Shadows.shadowOf(print).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, result);
        Jobs.confirm();
        Jobs.idle();
        // After confirming, request 21390 revokes the finished plan F1 found by the search.
        assertEquals("F1", StandIn.object("21390").getString("fid"));

        // the plan in production is revoked
        print.findViewById(R.id.revokePcBtn).performClick();
        // revokePcBtn revokes whatever is in production on the chosen machine, so the request
        // names M1 and ftype 2 rather than a plan id.
        Jobs.confirm();
        Jobs.idle();
        assertEquals("M1|2", fields("21392", "fmachineid", "ftype"));
    }

    /**
     * Packing plans: three on machine 100001 and one on 100002. The screen splits them by
     * fmachineid into mRv1 (3 rows) and mRv2 (1 row).
     */
    static final String ZX_PLANS = "[{\"fid\":\"X1\",\"fstatus\":1,\"fstatusname\":\"在产\",\"fmachineid\":\"100001\","
            + "\"fmachinename\":\"粘箱1号机\",\"fbrandid\":\"B1\",\"fbrandname\":\"甲公司\",\"fproductid\":\"P1\",\"fproductname\":\"五层纸箱\","
            + "\"fdeliverydate\":\"2026-12-20\",\"fremark\":\"加急\",\"fqty_1\":500},"
            + "{\"fid\":\"X2\",\"fstatus\":0,\"fstatusname\":\"待粘\",\"fmachineid\":\"100001\",\"fmachinename\":\"粘箱1号机\","
            + "\"fbrandid\":\"B2\",\"fbrandname\":\"乙公司\",\"fproductid\":\"P2\",\"fproductname\":\"三层纸箱\","
            + "\"fdeliverydate\":\"2026-12-22\",\"fremark\":\"\",\"fqty_1\":300},"
            + "{\"fid\":\"X3\",\"fstatus\":0,\"fstatusname\":\"待粘\",\"fmachineid\":\"100001\",\"fbrandname\":\"丁公司\","
            + "\"fproductname\":\"彩箱\",\"fremark\":\"\",\"fqty_1\":100},"
            + "{\"fid\":\"X4\",\"fstatus\":0,\"fstatusname\":\"待粘\",\"fmachineid\":\"100002\",\"fbrandname\":\"丙公司\","
            + "\"fproductname\":\"彩箱\",\"fremark\":\"\",\"fqty_1\":80}]";

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void packingSchedule() throws Exception {
        // The packing plans for 21319 and the unassigned plan W2 are queued before menu 162 opens,
        // because the screen loads both on start.
        StandIn.reply("21319", "1", "", ZX_PLANS);
        StandIn.reply("21440", "1", "", "[{\"fid\":\"W2\",\"fstatus\":0,\"fmachineid\":\"\",\"fbrandid\":\"B3\","
                + "\"fbrandname\":\"丙公司\",\"fproductid\":\"P3\",\"fproductname\":\"彩箱\",\"fremark\":\"\","
                + "\"fdeliverydate\":\"2026-12-28\",\"fqty_1\":60}]");
        YKBoxScheduleZXActivity zx = Jobs.menu("162", YKBoxScheduleZXActivity.class);
        Jobs.idle();
        assertEquals("3", StandIn.object("21440").getString("ftype"));
        assertEquals("粘箱1号机\n07:30 150个/分", Jobs.text(zx, R.id.machineBtn1));
        RecyclerView left = zx.findViewById(R.id.mRv1);
        assertEquals(3, left.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) zx.findViewById(R.id.mRv2)).getAdapter().getItemCount());
        // Unlike the print row, a packing row puts brand and product in one cell, joined by ", ".
        assertTrue(Jobs.texts(left.getChildAt(0)), Jobs.texts(left.getChildAt(0)).contains("在产|甲公司, 五层纸箱|2026-12-20|加急|500|"));

        // machine 2's only plan swiped away: the list shows its empty row
        RecyclerView right = Jobs.rows(zx, R.id.mRv2);
        // The swipe is built from raw touch events: down at the row's middle, ten moves 10 ms
        // apart across its full width, and up at 110 ms.
        android.view.View only = right.getChildAt(0);
        float y = (only.getTop() + only.getBottom()) / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        right.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            right.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 10 + only.getWidth() * i / 10f, y, 0));
        }
        right.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, 10 + only.getWidth(), y, 0));
        // Idling the main looper for a second lets the swipe animation and the row removal finish
        // before the list is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        // With its only plan gone, the list shows a single "暂无数据" row instead of being empty.
        assertEquals("暂无数据|", Jobs.texts(Jobs.rows(zx, R.id.mRv2).getChildAt(0)));

        // a waiting plan dragged before another on machine 1
        BoxJobs.drag(left, 2, 1);
        // Dragging X3 from row 2 to row 1 also sends fseq 2, but through 21325 rather than the
        // print screen's 21372.
        Jobs.confirm();
        Jobs.idle();
        assertEquals("X3|2", fields("21325", "fid", "fseq"));
        assertEquals("排序成功!", Jobs.toast());

        // machine 2 is another machine; machine 1's speed is set
        StandIn.reply("21323", "1", "", MACHINES);
        // A long click on the second machine button loads MACHINES with an empty fvalue. Choice 1
        // puts M2, with its 09:00 start and speed 90, on that button.
        zx.findViewById(R.id.machineBtn2).performLongClick();
        Jobs.idle();
        assertEquals("", StandIn.object("21323").getString("fvalue"));
        Jobs.choose(1);
        assertEquals("印刷二号\n09:00 90个/分", Jobs.text(zx, R.id.machineBtn2));
        zx.findViewById(R.id.machineBtn1).performClick();
        MaterialDialog machine = Jobs.dialog();
        ((EditText) machine.getCustomView().findViewById(R.id.speedEt)).setText("0");
        // A speed of 0 is refused with a toast; 160 is accepted and sent through the same 21324
        // request as on the print screen.
        machine.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("生产速度必须大于0!", Jobs.toast());
        ((EditText) machine.getCustomView().findViewById(R.id.speedEt)).setText("160");
        machine.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals("100001|粘箱1号机|07:30|160", fields("21324", "fmachineid", "fmachinename", "fstime", "fspeed"));

        // a new plan, on the first machine of the list
        zx.findViewById(R.id.addBtn).performClick();
        // The add dialog's brand picker bg1 needs the 21316 reply queued before it is tapped.
        MaterialDialog add = Jobs.dialog();
        StandIn.reply("21316", "1", "", "[{\"fid\":\"B1\",\"fname\":\"甲公司\"}]");
        add.getCustomView().findViewById(R.id.bg1).performClick();
        Jobs.idle();
        // Confirming with a brand but no product gives the "product not chosen" toast.
        add.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("产品未选取!", Jobs.toast());
        // Two products come back, and search picks P5 by its name "天地盖".
        StandIn.reply("21327", "1", "", "[{\"fid\":\"P1\",\"fproductname\":\"五层纸箱\"},{\"fid\":\"P5\",\"fproductname\":\"天地盖\"}]");
        add.getCustomView().findViewById(R.id.bg2).performClick();
        Jobs.idle();
        Jobs.search("天地盖");
        ((EditText) add.getCustomView().findViewById(R.id.planEt)).setText("250");
        // The new plan goes to M1, the first machine in the loaded list. Its fname is the product
        // name, and its delivery date is what YKUtils.getDate(2) returns.
        add.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals("M1|天地盖|B1|P5|" + com.obrinex.data.utils.other.YKUtils.getDate(2) + "|250",
                fields("21320", "fmachineid", "fname", "fbrandid", "fproductid", "fdeliverydate", "fqty_1"));
        assertEquals("新增此粘箱计划成功!", Jobs.toast());
        // The negative button closes the add dialog, so the next Jobs.dialog call finds the edit
        // dialog.
        add.getActionButton(DialogAction.NEGATIVE).performClick();
        Jobs.idle();

        // a waiting plan is changed and deleted
        left = Jobs.rows(zx, R.id.mRv1);
        // Row 1 on machine 1 is X2. Its edit dialog sends 21321 with the plan's own machine,
        // brand, product and date, plus the new quantity 320.
        left.getChildAt(1).performClick();
        MaterialDialog edit = Jobs.dialog();
        ((EditText) edit.getCustomView().findViewById(R.id.planEt)).setText("320");
        edit.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals("X2|100001|B2|P2|2026-12-22|320", fields("21321", "fid", "fmachineid", "fbrandid", "fproductid", "fdeliverydate", "fqty_1"));
        assertEquals("修改粘箱计划成功!", Jobs.toast());
        // The sepBtn in a row deletes that plan through 21322 after confirmation.
        Jobs.rows(zx, R.id.mRv1).getChildAt(1).findViewById(R.id.sepBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("X2", StandIn.object("21322").getString("fid"));
        assertEquals("删除此粘箱计划成功!", Jobs.toast());

        // part of a waiting plan goes to another machine
        zx.findViewById(R.id.spOrderBtn).performClick();
        // In the split dialog, bg2's choice 0 and bg3's choice 1 (loaded after idling) yield 21394
        // with ftype 3, plan X2, machine M2 and the 100 entered as fqty.
        MaterialDialog split = Jobs.dialog();
        split.getCustomView().findViewById(R.id.bg2).performClick();
        Jobs.choose(0);
        split.getCustomView().findViewById(R.id.bg3).performClick();
        Jobs.idle();
        Jobs.choose(1);
        ((EditText) split.getCustomView().findViewById(R.id.planEt)).setText("100");
        split.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals("3|X2|M2|100", fields("21394", "ftype", "fid", "fmachineid", "fqty"));
        assertEquals("拆解成功!", Jobs.toast());

        // a plan without machine gets one
        zx.findViewById(R.id.listBtn).performClick();
        // Assigning a machine on the packing screen goes through the same 21321 request as editing
        // a plan, with W2's brand, product and quantity 60.
        Jobs.search("1. 丙公司, 彩箱");
        MaterialDialog assign = Jobs.dialog();
        assign.getCustomView().findViewById(R.id.bg).performClick();
        Jobs.choose(0);
        assign.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals("W2|M1|B3|P3|60", fields("21321", "fid", "fmachineid", "fbrandid", "fproductid", "fqty_1"));
    }
}
