/*
 * Drives the salary screens through Jobs: each test queues replies per command with StandIn.reply,
 * opens a screen from a menu entry or from a button on another screen, then taps and types into
 * its views. It checks what the screen shows through shown, and the parameters it sent for a
 * command through StandIn.object. A reply has to be queued before the step that sends its request,
 * since screens load when they start, when a day is picked or after a save. StandIn.clear and
 * StandIn.requests let a test check whether a request went out again.
 */
package com.obrinex.data.pages.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.pages.salary.ui.*;
import com.obrinex.data.utils.cache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The salary screens (menus 101, 107-110) and what they open, from login and the main menu. */
@RunWith(RobolectricTestRunner.class)
public class SalaryJobsTest extends JobsTestBase {

    /** What a screen shows, non-breaking spaces as spaces. */
    public static String shown(android.app.Activity screen) {
        // Screens pad some labels with non-breaking spaces, so assertions can then be written with
        // plain spaces.
        return Jobs.texts(screen).replace('\u00a0', ' ');
    }

    @Test
    public void homeShowsDayAndRollCallAdjustsAttendance() throws Exception {
        // Queued before the menu opens, because the home screen asks for it as it starts. The four
        // values come back as the day's count (12), the expected count (15), the missing count (3)
        // and the bracketed figure (1).
        StandIn.reply("20601", "1", "", "[{\"fvalue_1\":\"12\",\"fvalue_2\":\"3\",\"fvalue_3\":\"15\",\"fvalue_4\":\"1\"}]");
        YKSaHomeActivity home = Jobs.menu("101", YKSaHomeActivity.class);
        Jobs.idle();
        Jobs.rows(home, R.id.mRv);
        String shown = shown(home);
        assertTrue(shown, shown.contains("12") && shown.contains("应到  15 人") && shown.contains("缺勤  3 人(旷工1人)"));
        home.findViewById(R.id.ll_right).performClick();
        Jobs.date(2024, 3, 7);
        // Picking a day sends the same command again, with the picked day as fbizdate.
        assertEquals("2024-03-07", StandIn.object("20601").getString("fbizdate"));
        // The right-hand label shows only the day of the month.
        assertEquals("7", ((android.widget.TextView) home.findViewById(R.id.tv_right)).getText().toString());
        // the salary analysis row opens its page
        Jobs.rows(home, R.id.mRv).getChildAt(1).performClick();
        android.content.Intent analysis = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(com.obrinex.data.pages.main.ui.YKHtml5Activity.class.getName(), analysis.getComponent().getClassName());
        assertEquals(230, analysis.getIntExtra("type", 0));

        // These three replies serve the roll-call screen: teams, then the roster of the first
        // team, then the list of reasons.
        StandIn.reply("20602", "1", "", "[{\"fid\":\"t1\",\"ftitle\":\"一班\"},{\"fid\":\"t2\",\"ftitle\":\"二班\"}]");
        StandIn.reply("20603", "1", "", "[{\"fpersonid\":\"p1\",\"fname\":\"王五\",\"fseq\":\"1\",\"fstatus\":1,\"fremark\":\"钳工\"},"
                + "{\"fpersonid\":\"p2\",\"fname\":\"赵六\",\"fseq\":\"2\",\"fstatus\":0,\"fremark\":\"焊工\",\"fsflag\":1}]");
        StandIn.reply("10019", "1", "", "[{\"name\":\"正常\",\"value\":\"1\"},{\"name\":\"请假\",\"value\":\"2\"},{\"name\":\"旷工\",\"value\":\"4\"}]");
        CallNameActivity call = Jobs.open(home, R.id.botlayout, CallNameActivity.class);
        Jobs.date(2024, 3, 8);
        JSONObject roster = StandIn.object("20603");
        // The roster is requested for the first team in the team reply and for the day picked on
        // this screen, not the day picked on home.
        assertEquals("t1", roster.getString("fteamid"));
        assertEquals("2024-03-08", roster.getString("fbizdate"));
        RecyclerView list = Jobs.rows(call, R.id.mRecyclerView);
        shown = shown(call);
        // The counts come from fstatus: 王五 has 1 and is counted as present, 赵六 has 0 and is
        // counted as missing.
        assertTrue(shown, shown.contains("已到：1|未到：1|") && shown.contains("王五|出勤|钳工"));

        // a settled person can't be changed
        list.getChildAt(1).performClick();
        // 赵六 carries fsflag 1, so the click stops at this toast, no dialog opens and no request is
        // sent.
        assertEquals("赵六工资已核算,请联系核算撤销!", Jobs.toast());
        list.getChildAt(0).performClick();
        Jobs.idle();
        // Clicking an editable person asks command 10019 for the reasons under the code FAREASON
        // before the dialog is built.
        assertEquals("FAREASON", StandIn.object("10019").getString("code"));
        android.app.Dialog check = ShadowDialog.getLatestDialog();
        RecyclerView codes = Jobs.rows((RecyclerView) check.findViewById(R.id.mRv));
        // 王五 is present, so the first reason (正常, value 1) is left out and only 请假 and 旷工 are
        // offered. Compare rollCallOffersEveryReason, where an absent person gets all three.
        assertEquals("王五-调整考勤|请假|旷工||取消|确定|", Jobs.texts(check.getWindow().getDecorView()));
        // Child 1 is 旷工 (value 4), and child 2 is the remark row under the reasons, which is why
        // freason is expected to be "4".
        codes.getChildAt(1).performClick();
        ((android.widget.EditText) codes.getChildAt(2).findViewById(R.id.inputTv)).setText("未打卡");
        check.findViewById(R.id.confirmBtn).performClick();
        Jobs.idle();
        // dataList arrives as a JSON string inside the parameters, so it is parsed a second time
        // to reach the rows.
        JSONObject adjusted = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20608").getString("dataList")).getJSONObject(0);
        assertEquals("p1", adjusted.getString("fpersonid"));
        assertEquals("4", adjusted.getString("freason"));
        assertEquals("未打卡", adjusted.getString("fremark"));
        assertEquals("2024-03-08", adjusted.getString("fbizdate"));
        // A successful save closes the dialog. A refused save keeps it open (see
        // rollCallOffersEveryReason).
        assertFalse(check.isShowing());

        // back on the home screen, the day is fetched again
        StandIn.clear();
        call.findViewById(R.id.ll_left).performClick();
        Jobs.idle();
        // Home reloads with the day picked on home, not the roll-call day. The parameters are
        // nested inside the request body as a string, hence the escaped quotes.
        assertTrue(StandIn.requests().contains("\"command\":\"20601\"")
                && StandIn.requests().contains("{\\\"fbizdate\\\":\\\"2024-03-07\\\"}"));
    }

    /**
     * The day that screens send when no day has been picked, in the form YKUtils.getDate(1)
     * returns.
     */
    static final String TODAY = com.obrinex.data.utils.other.YKUtils.getDate(1);

    static final String TEAMS = "[{\"fid\":\"t1\",\"ftitle\":\"一班\"},{\"fid\":\"t2\",\"ftitle\":\"二班\"}]";
    /**
     * The remark carries an HTML bold tag, and the report is expected to show it with the markup
     * stripped ("优 3").
     */
    static final String QUALITY_ROWS = "[{\"fseq\":1,\"fteamname\":\"一班\",\"ftvalue\":95.5,\"fnum\":\"12\",\"fremark\":\"优 <b>3</b>\"}]";

    @Test
    public void postAndPayAdjustments() throws Exception {
        YKSaHomeActivity home = Jobs.menu("101", YKSaHomeActivity.class);
        Jobs.rows(home, R.id.mRv);
        StandIn.reply("20602", "1", "", TEAMS);
        StandIn.reply("20603", "1", "", "[{\"fpersonid\":\"p1\",\"fname\":\"王五\",\"fseq\":\"1\",\"fteamname\":\"一班\",\"fremark\":\"钳工\",\"fpname\":\"钳工岗\","
                + "\"fwtime\":1,\"ftvalue\":8,\"ftamt\":200,\"ftitle\":\"钳工 1.0\",\"ftitle2\":\"200元\",\"fparentid\":\"m1\",\"fcounterid\":\"c1\"}]");
        AdjustBusinessActivity post = Jobs.open(home, R.id.botlayout1, AdjustBusinessActivity.class);
        Jobs.date(2024, 4, 2);
        // Each screen opened from home sends its own ftype with command 20603: 5 here, 6 for pay
        // adjustment, 2 for scoring, 4 for pieces, 7 for confirmation and 1 for quality.
        assertEquals("5", StandIn.object("20603").getString("ftype"));
        ((android.widget.EditText) post.findViewById(R.id.et_search)).setText("王");
        Jobs.idle();
        // Typing in the search box sends the text as fvalue, with the current team still attached.
        assertEquals("王", StandIn.object("20603").getString("fvalue"));
        assertEquals("t1", StandIn.object("20603").getString("fteamid"));
        RecyclerView list = Jobs.rows(post, R.id.mRecyclerView);
        assertTrue(shown(post).contains("|1|王五|一班|钳工|"));
        list.getChildAt(0).performClick();
        SalaryAdjustDetailActivity detail = Jobs.started(post, SalaryAdjustDetailActivity.class);
        assertTrue(shown(detail).contains("|1|钳工岗|1.0|"));
        assertTrue(shown(detail).contains("|2024-04-02|王五|"));
        // With nothing edited, saving is refused with a toast, before any confirmation dialog
        // opens.
        detail.findViewById(R.id.btn_save).performClick();
        assertEquals("没有调整，不需要提交", Jobs.toast());
        ((android.widget.EditText) detail.findViewById(R.id.et_after_gz)).setText("230");
        ((android.widget.EditText) detail.findViewById(R.id.et_bz)).setText("加班");
        detail.findViewById(R.id.btn_save).performClick();
        // The edited save asks first. Only after confirming is command 20615 sent with the counter
        // id from the list row and the new amount, 230 against the 200 before.
        Jobs.confirm();
        Jobs.idle();
        JSONObject saved = StandIn.object("20615");
        assertEquals("p1", saved.getString("fpersonid"));
        assertEquals("c1", saved.getString("fcounterid"));
        assertEquals(230.0, saved.getDoubleValue("famt"), 0.001);
        assertEquals("加班", saved.getString("fremark"));
        assertEquals("2024-04-02", saved.getString("fbizdate"));
        assertEquals("数据保存成功", Jobs.toast());

        // 工资调整 lists the same team with post and pay, its detail shows the pay before
        SalaryAdjustActivity pay = Jobs.open(home, R.id.botlayout5, SalaryAdjustActivity.class);
        // The pay screen sends ftype 6, so the same 20603 reply is read as the post-and-pay list.
        Jobs.date(2024, 4, 3);
        assertEquals("6", StandIn.object("20603").getString("ftype"));
        list = Jobs.rows(pay, R.id.mRecyclerView);
        assertTrue(shown(pay), shown(pay).contains("|1|王五|钳工岗|钳工 1.0|200元|"));
        list.getChildAt(0).performClick();
        detail = Jobs.started(pay, SalaryAdjustDetailActivity.class);
        // The detail shows the values from before: fwtime 1.0, ftvalue 8.0 and ftamt 200.0, then
        // the post and the figures again.
        assertTrue(shown(detail), shown(detail).contains("|1.0|8.0|200.0|钳工|8.0|200.0|2024-04-03|王五|"));
    }

    @Test
    public void teamScoreAndMemberScoring() throws Exception {
        YKSaHomeActivity home = Jobs.menu("101", YKSaHomeActivity.class);
        Jobs.rows(home, R.id.mRv);
        StandIn.reply("20602", "1", "", TEAMS);
        String team = "[{\"fpersonid\":\"p1\",\"fname\":\"王五\",\"fseq\":\"1\",\"fteamid\":\"t1\",\"fpname\":\"钳工\",\"fpratio\":1.2,\"fwtime\":1,"
                + "\"fvalue_1\":1.5,\"fvalue_2\":2,\"fvalue_3\":0.25,\"fremark\":\"\"},"
                + "{\"fpersonid\":\"p2\",\"fname\":\"赵六\",\"fseq\":\"2\",\"fteamid\":\"t1\",\"fpname\":\"焊工\",\"fpratio\":1,\"fwtime\":0,\"fremark\":\"\"}]";
        // 赵六 has fwtime 0 and none of the fvalue fields, so he shows as absent with a score of
        // 0.00.
        StandIn.reply("20603", "1", "", team);
        TeamScoreActivity score = Jobs.open(home, R.id.botlayout2, TeamScoreActivity.class);
        Jobs.date(2024, 5, 6);
        assertEquals("2", StandIn.object("20603").getString("ftype"));
        RecyclerView list = Jobs.rows(score, R.id.mRecyclerView);
        // 王五's 3.75 is fvalue_1 + fvalue_2 + fvalue_3 = 1.5 + 2 + 0.25, and the line after his
        // post lists the same parts beside fpratio 1.2.
        assertTrue(shown(score).contains("|1|王五|出勤|3.75|钳工  系数：1.2  其他：1.5  纪律：2.0  加班：0.25|2|赵六|缺勤|0.00|"));
        // Replies for the member screen: 20606 gives the pieces already counted for this person
        // (k1, 3 of them), and 20605 gives every piece that can be added.
        StandIn.reply("20606", "1", "", "[{\"fpieceid\":\"k1\",\"fname\":\"翅\",\"fqty\":3}]");
        StandIn.reply("20605", "1", "", "[{\"fpieceid\":\"k1\",\"fname\":\"翅\"},{\"fpieceid\":\"k2\",\"fname\":\"腿\"}]");
        list.getChildAt(0).performClick();
        SalaryActivity member = Jobs.started(score, SalaryActivity.class);
        RecyclerView rows = Jobs.rows(member, R.id.mRecyclerView);
        assertTrue(shown(member).contains("|1|王五|3.75|0|出勤|分|"));
        assertTrue(shown(member).contains("|纪律奖罚(分)|2.0|加班奖罚(分)|0.25|其他奖罚(分)|1.5|"));
        // The member screen asks for the pieces of the person whose row was clicked.
        assertEquals("p1", StandIn.object("20606").getString("fpersonid"));
        // discipline 5: the score is 5 + 0.25 + 1.5
        ((android.widget.EditText) rows.getChildAt(1).findViewById(R.id.et_value)).setText("5");
        // Discipline goes from 2 to 5, so the total goes from 3.75 to 6.75.
        assertEquals("6.75", ((android.widget.TextView) member.findViewById(R.id.tv_fs)).getText().toString());
        // A tap on the thumb adds one, from 0 to 1, and that count is sent later as fvalue_4.
        member.findViewById(R.id.iv_thumb).performClick();
        assertEquals("1", ((android.widget.TextView) member.findViewById(R.id.tv_thumb_num)).getText().toString());
        // a piece added from the piece list
        rows.getChildAt(7).findViewById(R.id.tv_jj_add).performClick();
        RecyclerView pieces = Jobs.rows((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView));
        assertEquals("翅|腿|", Jobs.texts(pieces));
        pieces.getChildAt(0).performClick();
        // Choosing k1, which is already listed, is refused, so the piece dialog is opened again
        // for k2.
        assertEquals("列表中已有此项", Jobs.toast());
        rows.getChildAt(7).findViewById(R.id.tv_jj_add).performClick();
        pieces = Jobs.rows((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView));
        // Adding 腿 inserts a row, so the rows are fetched again and row 9 is its count field.
        pieces.getChildAt(1).performClick();
        rows = Jobs.rows(member, R.id.mRecyclerView);
        ((android.widget.EditText) rows.getChildAt(9).findViewById(R.id.et_value)).setText("4");
        // the attendance ratio: above 1 is refused, 0.5 taken
        rows = Jobs.rows(member, R.id.mRecyclerView);
        // Clicking the attendance value opens a dialog, and its positive button checks that the
        // value is above 0 and at most 1.
        rows.getChildAt(0).findViewById(R.id.tv_kq).performClick();
        androidx.appcompat.app.AlertDialog ratio = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ratio.findViewById(R.id.et_value)).setText("1.5");
        ratio.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("取值范围大于0且小于等于1", Jobs.toast());
        rows = Jobs.rows(member, R.id.mRecyclerView);
        rows.getChildAt(0).findViewById(R.id.tv_kq).performClick();
        ratio = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ratio.findViewById(R.id.et_value)).setText("0.5");
        ratio.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        Jobs.rows(member, R.id.mRecyclerView);
        // The rows now show the accepted ratio 0.5 and discipline 5.0, while the other values keep
        // what was loaded.
        assertTrue(shown(member), shown(member).contains("|考勤|0.5|纪律奖罚(分)|5.0|加班奖罚(分)|0.25|其他奖罚(分)|1.5|计时工资(元)|0.0|调整只数(只)|0|"));
        // At the first member, previous only shows a toast, while next loads 赵六 with his 0.00.
        member.findViewById(R.id.tv_pre).performClick();
        assertEquals("已经是第一个了", Jobs.toast());
        member.findViewById(R.id.tv_next).performClick();
        Jobs.idle();
        assertTrue(shown(member).contains("|2|赵六|0.00|0|缺勤|"));
        member.findViewById(R.id.ll_right).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("保存成功!", Jobs.toast());
        com.alibaba.fastjson.JSONArray sent = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20607").getString("dataList"));
        // only the edited member (the other is absent and untouched), with both pieces
        assertEquals(1, sent.size());
        JSONObject p1 = sent.getJSONObject(0);
        assertEquals("p1", p1.getString("fpersonid"));
        assertEquals(5.0, p1.getDoubleValue("fvalue_2"), 0.001);
        assertEquals(1, p1.getIntValue("fvalue_4"));
        assertEquals(0.5, p1.getDoubleValue("fwtime"), 0.001);
        // The piece list holds the loaded k1 count of 3 and the added k2 count of 4, both as
        // decimals.
        assertEquals("[{\"fqty\":3.0,\"fpieceid\":\"k1\"},{\"fqty\":4.0,\"fpieceid\":\"k2\"}]", p1.getString("pieceList"));
    }

    /** A member's remark stays when the list binds its row anew, and thumbs set by a long press are saved. */
    @Test
    public void memberRemarkAndThumbsSaved() throws Exception {
        YKSaHomeActivity home = Jobs.menu("101", YKSaHomeActivity.class);
        Jobs.rows(home, R.id.mRv);
        StandIn.reply("20602", "1", "", TEAMS);
        StandIn.reply("20603", "1", "", "[{\"fpersonid\":\"p1\",\"fname\":\"王五\",\"fseq\":\"1\",\"fteamid\":\"t1\",\"fpname\":\"钳工\",\"fpratio\":1,\"fwtime\":1,\"fremark\":\"\"}]");
        TeamScoreActivity score = Jobs.open(home, R.id.botlayout2, TeamScoreActivity.class);
        Jobs.date(2024, 5, 7);
        StandIn.reply("20606", "1", "", "[{\"fpieceid\":\"k1\",\"fname\":\"翅\",\"fqty\":3}]");
        StandIn.reply("20605", "1", "", "[{\"fpieceid\":\"k1\",\"fname\":\"翅\"}]");
        Jobs.rows(score, R.id.mRecyclerView).getChildAt(0).performClick();
        SalaryActivity member = Jobs.started(score, SalaryActivity.class);
        RecyclerView rows = Jobs.rows(member, R.id.mRecyclerView);
        ((android.widget.EditText) rows.getChildAt(6).findViewById(R.id.et_bz)).setText("夜班");
        // scrolled away and back, the remark row is bound anew
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(150, android.view.View.MeasureSpec.EXACTLY));
        // A 150-pixel-high viewport shows only a few rows, so scrolling all the way up and back
        // down recycles the remark row and binds it again.
        rows.layout(0, 0, 1000, 150);
        for (int i = 0; i < 20; i++) {
            rows.scrollBy(0, -150);
        }
        for (int i = 0; i < 20; i++) {
            rows.scrollBy(0, 150);
        }
        rows = Jobs.rows(member, R.id.mRecyclerView);
        // After binding again, the row must show the typed remark, not the empty fremark from the
        // reply.
        assertEquals("夜班", ((android.widget.EditText) rows.getChildAt(6).findViewById(R.id.et_bz)).getText().toString());
        // A long press, unlike a tap, opens a dialog in which the thumb count is typed.
        member.findViewById(R.id.tv_thumb_num).performLongClick();
        androidx.appcompat.app.AlertDialog thumbs = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) thumbs.findViewById(R.id.et_value)).setText("3");
        thumbs.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals("3", ((android.widget.TextView) member.findViewById(R.id.tv_thumb_num)).getText().toString());
        member.findViewById(R.id.ll_right).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject p1 = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20607").getString("dataList")).getJSONObject(0);
        // The typed 3 replaces the count instead of being added to it.
        assertEquals(3, p1.getIntValue("fvalue_4"));
        assertEquals("夜班", p1.getString("fremark"));
    }

    @Test
    public void memberPiecesAndAddedPerson() throws Exception {
        YKSaHomeActivity home = Jobs.menu("101", YKSaHomeActivity.class);
        Jobs.rows(home, R.id.mRv);
        // 20605 lists the pieces, and the screen starts on the first one, k1, for the 20603 member
        // request.
        StandIn.reply("20605", "1", "", "[{\"fpieceid\":\"k1\",\"fname\":\"翅\"},{\"fpieceid\":\"k2\",\"fname\":\"腿\"}]");
        StandIn.reply("20603", "1", "", "[{\"fpersonid\":\"p1\",\"fname\":\"王五\",\"fseq\":1,\"fteamname\":\"一班\",\"fqty\":2},"
                + "{\"fpersonid\":\"p2\",\"fname\":\"赵六\",\"fseq\":2,\"fteamname\":\"一班\",\"fqty\":1.5}]");
        PieceActivity piece = Jobs.open(home, R.id.botlayout3, PieceActivity.class);
        Jobs.date(2024, 6, 1);
        JSONObject members = StandIn.object("20603");
        assertEquals("k1", members.getString("fpieceid"));
        assertEquals("4", members.getString("ftype"));
        assertEquals("2024-06-01", members.getString("fbizdate"));
        RecyclerView list = Jobs.rows(piece, R.id.mRecyclerView);
        // The total is the sum of the members' fqty, 2 + 1.5 = 3.5, and it is shown under the 添加人员
        // entry.
        assertTrue(shown(piece).contains("|翅|1|王五|2.0|一班|2|赵六|1.5|一班|添加人员|合计：3.5|"));
        ((android.widget.EditText) list.getChildAt(0).findViewById(R.id.et_value)).setText("6");
        // With 王五 at 6, the total becomes 6 + 1.5 = 7.5. The typed text is shown as typed, "6"
        // rather than "6.0".
        assertTrue(shown(piece), shown(piece).contains("|王五|6|一班|2|赵六|1.5|一班|添加人员|合计：7.5|"));
        // switching the piece with an unsaved count saves it for the piece it was counted on
        piece.findViewById(R.id.tv_piece_name).performClick();
        // Entry 1 is 腿 (k2). The confirmation that follows saves the unsaved count before the
        // switch.
        Jobs.choose(1);
        Jobs.confirm();
        Jobs.idle();
        JSONObject saved = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20609").getString("dataList")).getJSONObject(0);
        assertEquals("k1", saved.getString("fpieceid"));
        assertEquals("p1", saved.getString("fpersonid"));
        assertEquals(6.0, saved.getDoubleValue("fqty"), 0.001);
        // Only the edited member is sent, and under k1, the piece the count was entered for.
        assertEquals(1, com.alibaba.fastjson.JSON.parseArray(StandIn.object("20609").getString("dataList")).size());
        assertEquals("数据保存成功", Jobs.toast());
        // After the save, members are requested again for the new piece.
        assertEquals("k2", StandIn.object("20603").getString("fpieceid"));

        // a person found on the staff list joins the count
        StandIn.reply("20603", "1", "", "{\"totalPages\":2,\"rows\":[{\"fpersonid\":\"p3\",\"fname\":\"孙七\",\"fidcard\":\"110\"}]}");
        AddPersonActivity add = Jobs.open(piece, R.id.tv_add_person, AddPersonActivity.class);
        // The staff search sends ftype 0, and its first request asks for page 1.
        assertEquals("0", StandIn.object("20603").getString("ftype"));
        ((android.widget.EditText) add.findViewById(R.id.et_search)).setText("孙");
        Jobs.idle();
        assertEquals("孙", StandIn.object("20603").getString("fvalue"));
        assertEquals(1, StandIn.object("20603").getIntValue("pageNumber"));
        android.view.View refresh = add.findViewById(R.id.refreshLayout);
        refresh.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY));
        // The refresh layout must be measured and laid out before a pull-up can be simulated on
        // it.
        refresh.layout(0, 0, 1000, 1000);
        // a page that fails to load is asked for again on the next pull
        StandIn.reply("20603", "0", "服务器忙", "");
        Jobs.pullUp(refresh);
        // The failed load asks for page 2. The next pull asks for page 2 again, so a failed page
        // is not skipped.
        assertEquals(2, StandIn.object("20603").getIntValue("pageNumber"));
        // the second page is added under the first; there is no third
        StandIn.reply("20603", "1", "", "{\"totalPages\":2,\"rows\":[{\"fpersonid\":\"p4\",\"fname\":\"周八\",\"fidcard\":\"120\"}]}");
        Jobs.pullUp(refresh);
        assertEquals(2, StandIn.object("20603").getIntValue("pageNumber"));
        Jobs.pullUp(refresh);
        // Page 2 of 2 has loaded, so another pull only shows this toast and sends no page 3.
        assertEquals("没有更多了!", Jobs.toast());
        list = Jobs.rows(add, R.id.mRecyclerview);
        // Each row shows the last character of the name, then the name and the id card number, and
        // page 2 follows page 1.
        assertTrue(shown(add), shown(add).contains("|七|孙七|身份证：110|八|周八|身份证：120|"));
        list.getChildAt(0).performClick();
        // Choosing a person returns to the piece screen, where the person is added with a count of
        // 0.0.
        Jobs.back(add, piece);
        Jobs.rows(piece, R.id.mRecyclerView);
        assertTrue(shown(piece), shown(piece).contains("|孙七|0.0|"));
        // The reload after saving gets an empty list, so the saved rows are read from the save
        // request.
        StandIn.reply("20603", "1", "", "[]");
        piece.findViewById(R.id.tv_right).performClick();
        Jobs.confirm();
        Jobs.idle();
        saved = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20609").getString("dataList")).getJSONObject(0);
        assertEquals("p3", saved.getString("fpersonid"));
        assertEquals("k2", saved.getString("fpieceid"));
    }

    /** Chooses this entry of a spinner as a tap on it does. */
    public static void choose(android.widget.Spinner spinner, int position) throws Exception {
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 1000, 100);
        Jobs.idle();
    }

    @Test
    public void teamPiecesCountAndSave() throws Exception {
        YKSaHomeActivity home = Jobs.menu("101", YKSaHomeActivity.class);
        Jobs.rows(home, R.id.mRv);
        StandIn.reply("20602", "1", "", TEAMS);
        StandIn.reply("20610", "1", "", "[{\"fpieceid\":\"k1\",\"fpiecename\":\"翅\",\"fratio\":2.5,\"funit\":\"元/件\",\"flabel\":\"金额\",\"fqty\":2},"
                + "{\"fpieceid\":\"k2\",\"fpiecename\":\"腿\",\"fratio\":1,\"funit\":\"元/件\",\"flabel\":\"金额\",\"fqty\":0}]");
        TeamCountActivity count = Jobs.open(home, R.id.botlayout4, TeamCountActivity.class);
        // The count screen asks for the first team at once, without a day being picked.
        assertEquals("t1", StandIn.object("20610").getString("fteamid"));
        RecyclerView list = Jobs.rows(count, R.id.mRecyclerView);
        assertEquals(TODAY, StandIn.object("20610").getString("fbizdate"));
        // Amount = count × unit price: 2 × 2.5 = 5.0 for 翅 and 0 × 1 = 0.0 for 腿.
        assertTrue(shown(count).contains("|2.0|翅|单价：2.5元/件|金额:5.0|0.0|腿|单价：1.0元/件|金额:0.0|"));
        count.findViewById(R.id.ll_right).performClick();
        // Saving with nothing changed sends no request and only shows the toast.
        assertEquals("没有修改，不需要保存", Jobs.toast());
        ((android.widget.EditText) list.getChildAt(0).findViewById(R.id.et_total)).setText("4");
        // With 4 entered, 翅 becomes 4 × 2.5 = 10.0.
        assertTrue(shown(count), shown(count).contains("|4|翅|单价：2.5元/件|金额:10.0|0.0|腿|单价：1.0元/件|金额:0.0|"));
        count.findViewById(R.id.ll_right).performClick();
        Jobs.idle();
        assertEquals("数据保存成功", Jobs.toast());
        com.alibaba.fastjson.JSONArray saved = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20611").getString("dataList"));
        // Only the changed piece is sent, with its quantity and the amount worked out above.
        assertEquals(1, saved.size());
        assertEquals("k1", saved.getJSONObject(0).getString("fpieceid"));
        assertEquals(4.0, saved.getJSONObject(0).getDoubleValue("fqty"), 0.001);
        assertEquals(10.0, saved.getJSONObject(0).getDoubleValue("fvalue"), 0.001);
        // Entry 1 of the team spinner is 二班, and choosing it reloads the pieces for t2.
        choose((android.widget.Spinner) count.findViewById(R.id.sp_team), 1);
        assertEquals("t2", StandIn.object("20610").getString("fteamid"));
        count.findViewById(R.id.tv_time).performClick();
        Jobs.date(2024, 7, 9);
        assertEquals("2024-07-09", StandIn.object("20610").getString("fbizdate"));
        // leaving with an unsaved count asks to save it first
        list = Jobs.rows(count, R.id.mRecyclerView);
        ((android.widget.EditText) list.getChildAt(1).findViewById(R.id.et_total)).setText("3");
        count.findViewById(R.id.ll_left).performClick();
        // With an unsaved count, leaving asks first, so the screen stays open until the dialog is
        // confirmed, which saves 腿 for t2 and then closes it.
        assertFalse(count.isFinishing());
        Jobs.confirm();
        Jobs.idle();
        saved = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20611").getString("dataList"));
        assertEquals("k2", saved.getJSONObject(0).getString("fpieceid"));
        assertEquals("t2", saved.getJSONObject(0).getString("fteamid"));
        assertTrue(count.isFinishing());
    }

    @Test
    public void leaderScoresAndSalaryConfirm() throws Exception {
        YKSaHomeActivity home = Jobs.menu("101", YKSaHomeActivity.class);
        Jobs.rows(home, R.id.mRv);
        StandIn.reply("20602", "1", "", TEAMS);
        StandIn.reply("20603", "1", "", "[{\"fpersonid\":\"p1\",\"fname\":\"王五\",\"fseq\":\"1\",\"fpratio\":1.2,\"fprate\":1,\"fwtime\":1,\"fvalue_1\":2,\"fremark\":\"\"},"
                + "{\"fpersonid\":\"p2\",\"fname\":\"赵六\",\"fseq\":\"2\",\"fpratio\":1,\"fprate\":1,\"fwtime\":0,\"fremark\":\"\"}]");
        BZScoreActivity bz = Jobs.open(home, R.id.botlayout6, BZScoreActivity.class);
        Jobs.date(2024, 8, 1);
        assertEquals("2", StandIn.object("20603").getString("ftype"));
        RecyclerView list = Jobs.rows(bz, R.id.mRecyclerView);
        // 赵六 has no fvalue_1, so his other-score field starts at 0.
        assertTrue(shown(bz).contains("|1|王五|出勤|1.0||其他计分|－|2.0|＋|－|1.2|＋|2|赵六|缺勤|"));
        list.getChildAt(0).findViewById(R.id.tv_quality_add_1).performClick();
        list.getChildAt(1).findViewById(R.id.tv_quality_sub_1).performClick();
        // The plus and minus buttons step by 1: 王五 goes 2 → 3.00 and 赵六 goes 0 → -1.00, both shown
        // with two decimals.
        assertTrue(shown(bz).contains("|王五|出勤|1.0||其他计分|－|3.00|＋|"));
        assertTrue(shown(bz).contains("|赵六|缺勤|1.0||其他计分|－|-1.00|＋|"));
        bz.findViewById(R.id.ll_right).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("数据保存成功", Jobs.toast());
        com.alibaba.fastjson.JSONArray saved = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20617").getString("dataList"));
        // Both rows are sent, since each was changed, and each carries the picked day.
        assertEquals(2, saved.size());
        assertEquals(3.0, saved.getJSONObject(0).getDoubleValue("fvalue_1"), 0.001);
        assertEquals(-1.0, saved.getJSONObject(1).getDoubleValue("fvalue_1"), 0.001);
        assertEquals("2024-08-01", saved.getJSONObject(1).getString("fbizdate"));

        StandIn.reply("20603", "1", "", "[{\"fpersonid\":\"p1\",\"fname\":\"王五\",\"fseq\":\"1\",\"fwtime\":1,\"ftvalue\":8.5,\"fremark\":\"钳工\","
                + "\"ftremark\":\"合计 <b>8.5</b> 分\",\"fstatus\":1}]");
        SalaryConfirmActivity confirm = Jobs.open(home, R.id.botlayout7, SalaryConfirmActivity.class);
        Jobs.date(2024, 8, 2);
        list = Jobs.rows(confirm, R.id.mRecyclerView);
        assertEquals("7", StandIn.object("20603").getString("ftype"));
        // ftremark is shown without its HTML tags.
        assertTrue(shown(confirm).contains("|1|王五|出勤|8.5|钳工|合计 8.5 分|确认|"));
        // On this screen the tv_add_person view is the confirm button. It sends command 20619 with
        // fstatus 2 for the team and the picked day.
        confirm.findViewById(R.id.tv_add_person).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("确认成功", Jobs.toast());
        assertEquals(2, StandIn.object("20619").getIntValue("fstatus"));
        assertEquals("t1", StandIn.object("20619").getString("fteamid"));
        assertEquals("2024-08-02", StandIn.object("20619").getString("fbizdate"));
        // After a confirmation the button reads 已确认.
        assertTrue(shown(confirm).endsWith("|已确认|"));
        list.getChildAt(0).performClick();
        android.content.Intent detail = org.robolectric.Shadows.shadowOf(confirm).getNextStartedActivity();
        assertEquals(com.obrinex.data.pages.main.ui.YKHtml5Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(234, detail.getIntExtra("type", 0));
        assertEquals("p1", detail.getStringExtra("fid"));
        // A row opens the HTML5 screen with type 234, the person's id as fid and the picked day as
        // value.
        assertEquals("2024-08-02", detail.getStringExtra("value"));
        StandIn.reply("20603", "1", "", "[]");
        confirm.findViewById(R.id.tv_time).performClick();
        Jobs.date(2024, 8, 3);
        confirm.findViewById(R.id.tv_add_person).performClick();
        // With an empty list, confirming is refused and the button goes back to 确认.
        assertEquals("无员工信息，不可确认", Jobs.toast());
        assertTrue(shown(confirm).endsWith("|暂无数据|确认|"));
        // Splitting on the command marker and subtracting one counts the requests sent: the
        // refused confirmation added none.
        assertEquals(1, StandIn.requests().split("\"command\":\"20619\"").length - 1);
    }

    @Test
    public void salaryBoardAndQualityReport() throws Exception {
        StandIn.reply("20601", "1", "", "[{\"fvalue_1\":\"20\",\"fvalue_2\":\"1\",\"fvalue_3\":\"21\",\"fvalue_4\":\"0\"}]");
        SalaryManagerActivity board = Jobs.menu("108", SalaryManagerActivity.class);
        Jobs.idle();
        Jobs.rows(board, R.id.mRv);
        assertEquals(TODAY, StandIn.object("20601").getString("fbizdate"));
        // The board shows the day's count 20, the expected count 21 and the missing count 1,
        // without the bracketed figure that home shows.
        assertTrue(shown(board).contains("本日出勤(人)\n20\n应到  21 人      缺勤  1 人\n|"));
        board.findViewById(R.id.ll_right).performClick();
        Jobs.date(2024, 9, 5);
        assertEquals("2024-09-05", StandIn.object("20601").getString("fbizdate"));
        // The picked day is shown as the month, padded to two characters, and then the day.
        assertTrue(shown(board).contains("| 9月|5|"));
        StandIn.reply("20612", "1", "", QUALITY_ROWS);
        QualityBoardActivity quality = Jobs.open(board, R.id.botlayout, QualityBoardActivity.class);
        Jobs.rows(quality, R.id.mRecyclerView);
        // The quality report opened from the board starts on the board's picked day, not today.
        assertEquals("2024-09-05", StandIn.object("20612").getString("fbizdate"));
        assertTrue(shown(quality).contains("|产质量报表|2024-09-05|1|一班|12|95.5|优 3|"));
        quality.findViewById(R.id.tv_time).performClick();
        Jobs.date(2024, 9, 4);
        assertEquals("2024-09-04", StandIn.object("20612").getString("fbizdate"));
        // The board's title opens the HTML5 screen with type 229.
        board.findViewById(R.id.topTitleTv).performClick();
        android.content.Intent web = org.robolectric.Shadows.shadowOf(board).getNextStartedActivity();
        assertEquals(com.obrinex.data.pages.main.ui.YKHtml5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals(229, web.getIntExtra("type", 0));
    }

    @Test
    public void qualityBoardFromMenuOnFreshLogin() throws Exception {
        // no day cached yet, as on a fresh install (101 and 108 store it)
        ACache.get(YKApp.app).remove("date");
        StandIn.reply("20612", "1", "", QUALITY_ROWS);
        QualityBoardActivity quality = Jobs.menu("109", QualityBoardActivity.class);
        Jobs.rows(quality, R.id.mRecyclerView);
        assertEquals(TODAY, StandIn.object("20612").getString("fbizdate"));
        assertTrue(shown(quality), shown(quality).contains("|menu 109|" + TODAY + "|1|一班|12|95.5|优 3|"));
    }

    @Test
    public void qualityScoresSaved() throws Exception {
        StandIn.reply("20602", "1", "", TEAMS);
        StringBuilder others = new StringBuilder();
        // Twelve more members, p3 to p14, make the list tall enough to scroll in an 800-pixel
        // viewport.
        for (int i = 3; i < 15; i++) {
            others.append(",{\"fpersonid\":\"p" + i + "\",\"fteamid\":\"t1\",\"fname\":\"员工" + i + "\",\"fseq\":\"" + i + "\",\"fvalue_1\":" + i + ",\"fremark\":\"r" + i + "\"}");
        }
        StandIn.reply("20603", "1", "", "[{\"fpersonid\":\"p1\",\"fteamid\":\"t1\",\"fname\":\"王五\",\"fseq\":\"1\",\"fvalue_1\":1,\"fvalue_3\":0,\"fvalue_4\":0,\"fremark\":\"\"},"
                + "{\"fpersonid\":\"p2\",\"fteamid\":\"t1\",\"fname\":\"赵六\",\"fseq\":\"2\",\"fvalue_4\":2,\"fremark\":\"\"}" + others + "]");
        QualityActivity quality = Jobs.menu("107", QualityActivity.class);
        Jobs.date(2024, 10, 8);
        // scrolling the team through binds its rows anew: that changes nobody
        RecyclerView scroll = quality.findViewById(R.id.mRecyclerView);
        scroll.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1000, 800);
        for (int i = 0; i < 20; i++) {
            scroll.scrollBy(0, 200);
        }
        for (int i = 0; i < 20; i++) {
            scroll.scrollBy(0, -200);
        }
        // ftype 1 and the picked day are checked after the scrolling, which sent no new request.
        assertEquals("1", StandIn.object("20603").getString("ftype"));
        assertEquals("2024-10-08", StandIn.object("20603").getString("fbizdate"));
        RecyclerView list = Jobs.rows(quality, R.id.mRecyclerView);
        // The third field of each row is fvalue_4: 王五 has 0 and 赵六 has 2.
        assertTrue(shown(quality).contains("|menu 107|保存|一班||2024-10-08|1|王五|0||质量奖罚(分)|－|1.0|＋|卫生奖罚(分)|－|0.0|＋|2|赵六|2||"));
        list.getChildAt(0).findViewById(R.id.tv_quality_sub).performClick();
        list.getChildAt(0).findViewById(R.id.tv_quality_add_1).performClick();
        list.getChildAt(1).findViewById(R.id.iv_thumb).performClick();
        ((android.widget.EditText) list.getChildAt(1).findViewById(R.id.tv_bz)).setText("干净");
        // 王五's quality goes 1.0 → 0.00 and his hygiene 0.0 → 1.00, while 赵六's thumbs go 2 → 3 and
        // he gains the remark.
        assertTrue(shown(quality), shown(quality).contains("|王五|0||质量奖罚(分)|－|0.00|＋|卫生奖罚(分)|－|1.00|＋|2|赵六|3|干净|"));
        quality.findViewById(R.id.ll_right).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("数据保存成功", Jobs.toast());
        com.alibaba.fastjson.JSONArray saved = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20604").getString("dataList"));
        // Only the two edited members are sent, out of the fourteen bound and scrolled through.
        assertEquals(2, saved.size());
        assertEquals(0.0, saved.getJSONObject(0).getDoubleValue("fvalue_1"), 0.001);
        assertEquals(1.0, saved.getJSONObject(0).getDoubleValue("fvalue_3"), 0.001);
        assertEquals(3, saved.getJSONObject(1).getIntValue("fvalue_4"));
        assertEquals("干净", saved.getJSONObject(1).getString("fremark"));
        assertEquals("2024-10-08", saved.getJSONObject(1).getString("fbizdate"));
    }

    @Test
    public void rollCallOffersEveryReason() throws Exception {
        StandIn.reply("20602", "1", "", TEAMS);
        StandIn.reply("20603", "1", "", "[{\"fpersonid\":\"p2\",\"fname\":\"赵六\",\"fseq\":\"2\",\"fstatus\":0,\"fremark\":\"焊工\"}]");
        StandIn.reply("10019", "1", "", "[{\"name\":\"正常\",\"value\":\"1\"},{\"name\":\"请假\",\"value\":\"2\"},{\"name\":\"旷工\",\"value\":\"4\"}]");
        // Menu 110 opens the roll call straight from the menu, in its own activity class.
        YKCallNameActivity call = Jobs.menu("110", YKCallNameActivity.class);
        Jobs.date(2024, 11, 11);
        RecyclerView list = Jobs.rows(call, R.id.mRecyclerView);
        assertTrue(shown(call).contains("|menu 110|已到：0|未到：1|一班|2024-11-11|2|赵六|缺勤|焊工|"));
        list.getChildAt(0).performClick();
        Jobs.idle();
        android.app.Dialog check = ShadowDialog.getLatestDialog();
        RecyclerView codes = Jobs.rows((RecyclerView) check.findViewById(R.id.mRv));
        // here an absent person may take any reason, the first one checked
        assertEquals("赵六-调整考勤|正常|请假|旷工||取消|确定|", Jobs.texts(check.getWindow().getDecorView()));
        // a refused save shows the dialog again
        StandIn.reply("20608", "0", "已锁定", "");
        check.findViewById(R.id.confirmBtn).performClick();
        Jobs.idle();
        assertEquals("数据保存失败", Jobs.toast());
        assertTrue(check.isShowing());
        StandIn.reply("20608", "1", "", "");
        check.findViewById(R.id.confirmBtn).performClick();
        Jobs.idle();
        assertFalse(check.isShowing());
        JSONObject adjusted = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20608").getString("dataList")).getJSONObject(0);
        assertEquals("p2", adjusted.getString("fpersonid"));
        // Nothing was tapped, so the reason sent is the first one, checked by default.
        assertEquals("1", adjusted.getString("freason"));
    }
}
