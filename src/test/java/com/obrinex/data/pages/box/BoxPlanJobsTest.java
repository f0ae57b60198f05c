/*
 * Works the production-plan, board-schedule and print-schedule screens. Each test queues StandIn
 * replies, opens the menu, narrows the list with radio buttons and search text, then goes through
 * the add, edit, split, sync, delete and revoke dialogs. A refusal is checked by its toast, and
 * where it matters by StandIn.sent staying null. An accepted action is checked by the sent fields,
 * joined with fields().
 */
package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.box.ui.YKBoxPrintManageActivity;
import com.obrinex.data.pages.box.ui.YKBoxProducePlanActivity;
import com.obrinex.data.pages.box.ui.YKBoxScheduleCardBoardMgrActivity;
import com.obrinex.data.utils.other.YKUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 174 box production plans; 172 board plans; 173 print plans; 176 print management.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxPlanJobsTest extends BoxJobs {

    @Test
    public void productionPlans() throws Exception {
        // A1 has fstatus 0 and A2 has fstatus 1, and only A1 may be changed or deleted further
        // down.
        StandIn.reply("21361", "1", "", "[{\"fid\":\"A1\",\"fstatus\":0,\"fstatusname\":\"待生产\",\"fbrandid\":\"B1\",\"fbrandname\":\"甲公司\","
                + "\"fproductid\":\"P1\",\"fproductname\":\"五层纸箱\",\"fdeliverydate\":\"2026-12-20\",\"fremark\":\"加急\",\"fqty_1\":500},"
                + "{\"fid\":\"A2\",\"fstatus\":1,\"fstatusname\":\"生产中\",\"fbrandname\":\"乙公司\",\"fproductname\":\"三层纸箱\","
                + "\"fremark\":\"\",\"fqty_1\":300}]");
        YKBoxProducePlanActivity plans = Jobs.menu("174", YKBoxProducePlanActivity.class);
        Jobs.idle();
        RecyclerView list = Jobs.rows(plans, R.id.mRv);
        assertEquals(2, list.getAdapter().getItemCount());
        // A row shows brand and product, the delivery date with the remark under it, and the
        // planned count.
        assertTrue(Jobs.texts(list.getChildAt(0)), Jobs.texts(list.getChildAt(0)).startsWith("甲公司, 五层纸箱|2026-12-20\n加急|500|"));
        ((RadioButton) plans.findViewById(R.id.scRbtn)).setChecked(true);
        // The scRbtn filter keeps one of the two plans.
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) plans.findViewById(R.id.searchEt)).setText("甲公司");
        // Typing a search sets the status filter back to all, and the text 甲公司 then matches only
        // A1.
        assertTrue(((RadioButton) plans.findViewById(R.id.allRbtn)).isChecked());
        list = Jobs.rows(plans, R.id.mRv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Jobs.texts(list.getChildAt(0)).contains("甲公司, 五层纸箱"));
        ((EditText) plans.findViewById(R.id.searchEt)).setText("");

        // a new plan
        plans.findViewById(R.id.addBtn).performClick();
        MaterialDialog add = Jobs.dialog();
        // A new plan's delivery date starts at YKUtils.getDate(2).
        assertEquals(YKUtils.getDate(2), ((TextView) add.getCustomView().findViewById(R.id.deliveryDateTv)).getText().toString());
        add.getActionButton(DialogAction.POSITIVE).performClick();
        // Saving with no brand is refused.
        assertEquals("品牌&公司未选取!", Jobs.toast());
        StandIn.reply("21316", "1", "", "[{\"fid\":\"B1\",\"fname\":\"甲公司\"},{\"fid\":\"B2\",\"fname\":\"乙公司\"}]");
        // The brand reply is queued before bg1 opens the brand list, and Jobs.search then picks
        // B2.
        add.getCustomView().findViewById(R.id.bg1).performClick();
        Jobs.idle();
        Jobs.search("乙公司");
        StandIn.reply("21327", "1", "", "[{\"fid\":\"P2\",\"fproductname\":\"三层纸箱\"}]");
        add.getCustomView().findViewById(R.id.bg2).performClick();
        Jobs.idle();
        // The product list is requested for the picked brand, so 21327 carries B2.
        assertEquals("B2", StandIn.object("21327").getString("fbrandid"));
        add.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("计划数必须大于0!", Jobs.toast());
        // With no plan count the dialog refuses, and 21362 is never sent.
        assertNull(StandIn.sent("21362"));
        ((EditText) add.getCustomView().findViewById(R.id.planEt)).setText("800");
        ((EditText) add.getCustomView().findViewById(R.id.remarkEt)).setText("月底交");
        add.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // The sent plan joins brand, product, the default delivery date, count 800 and the remark.
        assertEquals("B2|P2|" + YKUtils.getDate(2) + "|800|月底交",
                fields("21362", "fbrandid", "fproductid", "fdeliverydate", "fqty_1", "fremark"));
        assertEquals("新增此生产计划成功!", Jobs.toast());
        // The add dialog stays open after saving and is closed by hand.
        add.getActionButton(DialogAction.NEGATIVE).performClick();
        Jobs.idle();

        // a plan not started yet is changed or deleted; one in production is not
        list = Jobs.rows(plans, R.id.mRv);
        list.getChildAt(0).performClick();
        MaterialDialog edit = Jobs.dialog();
        // Editing A1 prefills its 500. Only the count changes, and every other field is sent as
        // loaded.
        assertEquals("500", ((EditText) edit.getCustomView().findViewById(R.id.planEt)).getText().toString());
        ((EditText) edit.getCustomView().findViewById(R.id.planEt)).setText("450");
        edit.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals("A1|B1|P1|2026-12-20|450|加急",
                fields("21363", "fid", "fbrandid", "fproductid", "fdeliverydate", "fqty_1", "fremark"));
        list = Jobs.rows(plans, R.id.mRv);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(1).performClick();
        list.getChildAt(1).performLongClick();
        // Neither a click nor a long press on A2, which is in production, opens a dialog, so the
        // latest dialog is unchanged.
        assertTrue(before == ShadowDialog.getLatestDialog());
        list.getChildAt(0).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        // A long press on A1 asks to delete it, and confirming sends 21364.
        assertEquals("A1", StandIn.object("21364").getString("fid"));
        assertEquals("删除此生产计划成功!", Jobs.toast());
    }

    /**
     * Both schedules are waiting on M2. Z1 has fisync 0 and Z2 has fisync 1, the field in which
     * the two rows differ.
     */
    static final String BOARD_PLANS = "[{\"fid\":\"Z1\",\"fstatus\":0,\"fstatusname\":\"待排\",\"fisync\":0,\"fmachineid\":\"M2\","
            + "\"fmachinename\":\"二号线\",\"fbrandid\":\"B1\",\"fbrandname\":\"甲公司\",\"fproductid\":\"P1\",\"fproductname\":\"五层纸箱\","
            + "\"fcardname\":\"AB楞\",\"fdeliverydate\":\"2026-12-20\",\"fremark\":\"加急\",\"fqty_1\":500},"
            + "{\"fid\":\"Z2\",\"fstatus\":0,\"fstatusname\":\"待排\",\"fisync\":1,\"fmachineid\":\"M2\",\"fbrandname\":\"乙公司\","
            + "\"fproductname\":\"三层纸箱\",\"fremark\":\"\",\"fqty_1\":300}]";

    @Test
    public void boardPlans() throws Exception {
        YKBoxScheduleCardBoardMgrActivity mgr = Jobs.menu("172", YKBoxScheduleCardBoardMgrActivity.class);
        Jobs.idle();
        // Without a machine picked the screen only shows a toast, and the schedule query 21377 is
        // not sent.
        assertEquals("请先点击选取机器!", Jobs.toast());
        assertNull(StandIn.sent("21377"));

        StandIn.reply("21323", "1", "", "[{\"fmachineid\":\"M1\",\"fmachinename\":\"一号线\"},"
                + "{\"fmachineid\":\"M2\",\"fmachinename\":\"二号线\",\"fstime\":\"08:00\",\"fspeed\":120}]");
        StandIn.reply("21377", "1", "", BOARD_PLANS);
        mgr.findViewById(R.id.machineBtn).performClick();
        Jobs.idle();
        // The machine list request carries fvalue 3 here, and 2 in the print test below.
        assertEquals("3", StandIn.object("21323").getString("fvalue"));
        Jobs.choose(1);
        assertEquals("M2", StandIn.object("21377").getString("fmachineid"));
        // The button shows the machine name over its fstime and fspeed: 08:00 and 120 per minute.
        assertEquals("二号线\n08:00 120个/分", Jobs.text(mgr, R.id.machineBtn));
        RecyclerView list = Jobs.rows(mgr, R.id.mRv);
        assertEquals(2, list.getAdapter().getItemCount());
        ((RadioButton) mgr.findViewById(R.id.wtbRbtn)).setChecked(true);
        // wtbRbtn keeps one of the two schedules, and allRbtn then restores both.
        assertEquals(1, list.getAdapter().getItemCount());
        ((RadioButton) mgr.findViewById(R.id.allRbtn)).setChecked(true);

        // the plans ticked go to the line's system
        mgr.findViewById(R.id.syncBtn).performClick();
        // Syncing with nothing ticked is refused.
        assertEquals("你还没有勾选任何排程!", Jobs.toast());
        list = Jobs.rows(mgr, R.id.mRv);
        list.getChildAt(0).findViewById(R.id.checkBtn).performClick();
        // The rows are fetched again after each tick, and the button counts the ticks as 同步(2).
        Jobs.rows(mgr, R.id.mRv).getChildAt(1).findViewById(R.id.checkBtn).performClick();
        assertEquals("同步(2)", Jobs.text(mgr, R.id.syncBtn));
        Jobs.idle();
        mgr.findViewById(R.id.syncBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The ticked ids are sent comma-joined in row order: Z1,Z2.
        assertEquals("Z1,Z2", StandIn.object("21267").getString("fids"));
        assertEquals("同步勾选排程成功!", Jobs.toast());

        Jobs.rows(mgr, R.id.mRv).getChildAt(0).findViewById(R.id.editBtn).performClick();
        MaterialDialog edit = Jobs.dialog();
        ((EditText) edit.getCustomView().findViewById(R.id.planEt)).setText("0");
        edit.getActionButton(DialogAction.POSITIVE).performClick();
        // A count of 0 is refused for a board schedule as well.
        assertEquals("计划数必须大于0!", Jobs.toast());
        ((EditText) edit.getCustomView().findViewById(R.id.planEt)).setText("520");
        edit.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // The edit keeps machine M2 and every other loaded field; only fqty_1 becomes 520.
        assertEquals("Z1|M2|B1|P1|2026-12-20|520|加急",
                fields("21381", "fid", "fmachineid", "fbrandid", "fproductid", "fdeliverydate", "fqty_1", "fremark"));
        assertEquals("修改此纸板排程成功!", Jobs.toast());

        // sepBtn on Z2 asks to delete it, and confirming sends 21380.
        Jobs.rows(mgr, R.id.mRv).getChildAt(1).findViewById(R.id.sepBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("Z2", StandIn.object("21380").getString("fid"));
        assertEquals("删除此纸板排程成功!", Jobs.toast());
    }

    @Test
    public void printManagement() throws Exception {
        // Y1 is waiting on M1, and Y2 is finished with fstatus 2. editBtn and sepBtn act
        // differently on each of them below.
        StandIn.reply("21429", "1", "", "[{\"fid\":\"Y1\",\"fstatus\":0,\"fstatusname\":\"待印\",\"fmachineid\":\"M1\","
                + "\"fmachinename\":\"印刷一号\",\"fbrandid\":\"B1\",\"fbrandname\":\"甲公司\",\"fproductid\":\"P1\","
                + "\"fproductname\":\"五层纸箱\",\"fdeliverydate\":\"2026-12-20\",\"fremark\":\"加急\",\"fqty_1\":500},"
                + "{\"fid\":\"Y2\",\"fstatus\":2,\"fstatusname\":\"已完成\",\"fbrandname\":\"乙公司\",\"fproductname\":\"三层纸箱\","
                + "\"fremark\":\"\",\"fqty_1\":300}]");
        YKBoxPrintManageActivity manage = Jobs.menu("176", YKBoxPrintManageActivity.class);
        Jobs.idle();
        RecyclerView list = Jobs.rows(manage, R.id.mRv);
        assertTrue(Jobs.texts(list.getChildAt(0)), Jobs.texts(list.getChildAt(0)).contains("印刷一号|甲公司, 五层纸箱|2026-12-20|加急|500|"));
        ((EditText) manage.findViewById(R.id.searchEt)).setText("乙公司");
        // Searching 乙公司 keeps only Y2.
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) manage.findViewById(R.id.searchEt)).setText("");

        // part of a waiting plan goes to another machine
        manage.findViewById(R.id.spOrderBtn).performClick();
        MaterialDialog split = Jobs.dialog();
        split.getActionButton(DialogAction.POSITIVE).performClick();
        // Splitting with no schedule picked is refused.
        assertEquals("排程不能为空!", Jobs.toast());
        split.getCustomView().findViewById(R.id.bg2).performClick();
        // choose(0) picks Y1 as the schedule to split.
        Jobs.choose(0);
        StandIn.reply("21323", "1", "", "[{\"fmachineid\":\"M3\",\"fmachinename\":\"印刷三号\"}]");
        split.getCustomView().findViewById(R.id.bg3).performClick();
        Jobs.idle();
        // The print machine list is requested with fvalue 2.
        assertEquals("2", StandIn.object("21323").getString("fvalue"));
        assertEquals("甲公司, 五层纸箱|印刷三号", ((TextView) split.getCustomView().findViewById(R.id.productTv)).getText()
                + "|" + ((TextView) split.getCustomView().findViewById(R.id.machineTv)).getText());
        ((EditText) split.getCustomView().findViewById(R.id.planEt)).setText("500");
        split.getActionButton(DialogAction.POSITIVE).performClick();
        // The split part must be below the schedule's 500, so 500 itself is refused and 21394 is
        // not sent.
        assertEquals("计划数不能大于等于500!", Jobs.toast());
        assertNull(StandIn.sent("21394"));
        ((EditText) split.getCustomView().findViewById(R.id.planEt)).setText("200");
        split.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // 200 of Y1 goes to M3 with ftype 2, and the empty remark leaves the trailing bar.
        assertEquals("2|Y1|M3|200|", fields("21394", "ftype", "fid", "fmachineid", "fqty", "fremark"));
        assertEquals("拆解成功!", Jobs.toast());

        // a waiting plan is changed, a finished one revoked
        Jobs.rows(manage, R.id.mRv).getChildAt(0).findViewById(R.id.editBtn).performClick();
        MaterialDialog edit = Jobs.dialog();
        ((EditText) edit.getCustomView().findViewById(R.id.planEt)).setText("450");
        edit.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        // Y1's edit keeps machine M1 and its other fields, with the count now 450.
        assertEquals("Y1|M1|B1|P1|2026-12-20|450|加急",
                fields("21375", "fid", "fmachineid", "fbrandid", "fproductid", "fdeliverydate", "fqty_1", "fremark"));
        assertEquals("修改印刷排程成功!", Jobs.toast());
        Jobs.rows(manage, R.id.mRv).getChildAt(1).findViewById(R.id.editBtn).performClick();
        // editBtn on the finished Y2 asks to revoke it instead, and confirming sends 21390.
        Jobs.confirm();
        Jobs.idle();
        assertEquals("Y2", StandIn.object("21390").getString("fid"));
        assertEquals("撤销此已完成排程成功!", Jobs.toast());
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        Jobs.rows(manage, R.id.mRv).getChildAt(1).findViewById(R.id.sepBtn).performClick();
        // sepBtn on the finished Y2 opens no dialog.
        assertTrue(before == ShadowDialog.getLatestDialog());
        Jobs.rows(manage, R.id.mRv).getChildAt(0).findViewById(R.id.sepBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // On the waiting Y1, sepBtn asks to delete it, and confirming sends 21374.
        assertEquals("Y1", StandIn.object("21374").getString("fid"));
        assertEquals("删除此印刷排程成功!", Jobs.toast());
    }
}
