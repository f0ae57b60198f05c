/*
 * Walks each job of the hatching home (702) through its screens. home() queues the hatchery list
 * from ZqerpJobsTest and opens the menu, and record() builds the 20823 reply that the setting,
 * transfer and hatch detail screens load. Each test queues replies before the tap that requests
 * them and reads back what was sent. List requests carry each job's status filter, such as 3,5 for
 * transfer or 5,6 for hatch slips. Submits send a record's next fstatus through 20824, and deletes
 * and revokes send a status through 20825.
 */
package com.obrinex.data.pages.zqerp;

import static com.obrinex.data.pages.yjs.YjsJobsTest.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKCCDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKCCHomeActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKHMHomeActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKLPDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKLPHomeActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKXDSFDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKXDSFHomeActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDSelectActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDSelectDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZQSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The hatching home (702): egg selection, setting, transfer, hatch slips, its record links, scan
 * and report, from login and the main menu against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HatchJobsTest extends JobsTestBase {

    /** The hatching home on its first hatchery. */
    static YKHMHomeActivity home() throws Exception {
        // The hatchery list reply is queued before the menu opens. Its first hatchery, h1 一号孵化场,
        // is the one the jobs below filter by.
        StandIn.reply("10021", "1", "", ZqerpJobsTest.HATCHERS);
        YKHMHomeActivity home = Jobs.menu("702", YKHMHomeActivity.class);
        Jobs.idle();
        return home;
    }

    /** The detail rows of a record the setting, transfer and hatch screens load (20823). */
    static String record(String fid, String extra, String rows) {
        // fid varies, while number, dates, hatchery h1, box x1 with spec 4 and volume 1200, and
        // fzddate 2024-05-10 stay fixed. extra is spliced in as raw JSON members between two
        // commas, so it must be non-empty with no leading or trailing comma. rows go raw into
        // detailList.
        return "{\"fid\":\"" + fid + "\",\"fnumber\":\"FH-01\",\"fbizdate\":\"2024-05-01\",\"fdeptid\":\"h1\",\"fdeptname\":\"一号孵化场\",\"fincubatorid\":\"x1\","
                + "\"fincubator\":\"1号箱\",\"fspec\":4,\"fvol\":1200,\"fisfull\":false,\"fzddate\":\"2024-05-10\",\"fremark\":\"\"," + extra + ",\"detailList\":[" + rows + "]}";
    }

    /** 702 种蛋挑选: delivered eggs of one batch ticked, sorted into grades and sent; a selection revoked. */
    @Test
    public void eggSelection() throws Exception {
        YKHMHomeActivity home = home();
        // j1 and j2 belong to batch b1 (600 and 400 eggs) and j3 to b2 (300). ftext_1 holds the
        // count and ftext_2 the batch.
        StandIn.reply("20808", "1", "", "[{\"fid\":\"j1\",\"fbizdate\":\"2024-05-01\",\"fvalue\":\"PC-01\",\"ftext_1\":\"600\",\"ftext_2\":\"b1\",\"ftitle\":\"一号场\",\"fremark\":\"2024-01-01\",\"fstatus\":\"3\"},"
                + "{\"fid\":\"j2\",\"fbizdate\":\"2024-05-02\",\"fvalue\":\"PC-01\",\"ftext_1\":\"400\",\"ftext_2\":\"b1\",\"ftitle\":\"一号场\",\"fremark\":\"2024-01-01\",\"fstatus\":\"3\"},"
                + "{\"fid\":\"j3\",\"fbizdate\":\"2024-05-02\",\"fvalue\":\"PC-02\",\"ftext_1\":\"300\",\"ftext_2\":\"b2\",\"ftitle\":\"二号场\",\"fremark\":\"2024-02-01\",\"fstatus\":\"3\"}]");
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout1).performClick();
        YKZDSelectActivity sel = Jobs.started(home, YKZDSelectActivity.class);
        Jobs.idle();
        // The selection list asks with fstatus 3 and the home's hatchery h1.
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fstatus\":\"3\",\"fdeptid\":\"h1\"}"), StandIn.object("20808"));
        assertTrue(Jobs.texts(sel).contains("2024-05-01|PC-01|600|2024-05-02|PC-01|400|2024-05-02|PC-02|300|一号孵化场|"));
        ((EditText) sel.findViewById(R.id.searchEt)).setText("PC");
        Jobs.idle();
        assertEquals("PC", StandIn.object("20808").getString("fvalue"));

        // nothing ticked; all ticked spans two batches; a row of another batch is refused
        sel.findViewById(R.id.selBtn).performClick();
        assertEquals("请至少勾选一条数据!", Jobs.toast());
        // imgview ticks every row, and the three rows span b1 and b2, so sending is refused; the
        // second tap clears them.
        sel.findViewById(R.id.imgview).performClick();
        Jobs.idle();
        sel.findViewById(R.id.selBtn).performClick();
        assertEquals("勾选的必须属于同一批次!", Jobs.toast());
        sel.findViewById(R.id.imgview).performClick();
        Jobs.idle();
        // 600 and 400 share b1 and tick, while 300 of b2 is refused with a toast.
        Jobs.row(sel, R.id.mRv, "600").performClick();
        Jobs.row(sel, R.id.mRv, "400").performClick();
        Jobs.row(sel, R.id.mRv, "300").performClick();
        assertEquals("必须属于同一批次才可以勾选!", Jobs.toast());

        sel.findViewById(R.id.selBtn).performClick();
        YKZDSelectDetailActivity detail = Jobs.started(sel, YKZDSelectDetailActivity.class);
        // 选蛋前数 1000 is 600 + 400 of the two ticked rows, and nothing is graded yet.
        assertTrue(Jobs.texts(detail).contains("种蛋挑选|一号场|上苗日期: 2024-01-01|选蛋前数: 1000  选蛋数: 0|"));
        // the grades counted leave the rest to A1
        ((EditText) Jobs.row(detail, R.id.mRv, "畸形").findViewById(R.id.inputEt)).setText("20");
        ((EditText) Jobs.row(detail, R.id.mRv, "破蛋").findViewById(R.id.inputEt)).setText("30");
        // A1 takes what the other grades leave: 1000 − 20 − 30 = 950. That brings 选蛋数 to the full
        // 1000.
        Jobs.idle();
        assertTrue(Jobs.texts(Jobs.rows(detail, R.id.mRv)).contains("A1|950|"));
        assertTrue(Jobs.texts(detail).contains("选蛋前数: 1000  选蛋数: 1000|"));
        detail.findViewById(R.id.rightBtn).performClick();
        // The hatchery is required, and nothing reaches 20809 without it.
        assertEquals("孵化场未选!", Jobs.toast());
        assertNull(StandIn.sent("20809"));
        Jobs.row(detail, R.id.mRv, "孵化场").performClick();
        Jobs.idle();
        // The picker asks for ftype 1 with an empty company, unlike the home's own hatchery
        // request.
        assertEquals(JSONObject.parseObject("{\"ftype\":\"1\",\"fcompanyid\":\"\"}"), StandIn.object("10021"));
        // Index 1 is 二号孵化场, which is sent below as fdeptid h2.
        Jobs.choose(1);
        Jobs.row(detail, R.id.mRv, "选蛋日期").performClick();
        Jobs.date(2024, 5, 20);
        Jobs.idle();
        assertTrue(Jobs.texts(Jobs.rows(detail, R.id.mRv)), Jobs.texts(Jobs.rows(detail, R.id.mRv)).contains("选蛋日期|2024-05-20|孵化场|二号孵化场|"));
        detail.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The ticked fids join as j1,j2 with batch b1 and fstatus 2. Each grade goes under its own
        // key, untouched ones as 0, and A1 as fvalue_1_1 950.
        assertEquals(JSONObject.parseObject("{\"fids\":\"j1,j2\",\"fbatchcnid\":\"b1\",\"fstatus\":\"2\",\"fvalue_3\":\"20\",\"fxegg_2\":\"0\",\"fvalue_5\":\"0\","
                + "\"fvalue_4\":\"30\",\"fvalue_16\":\"0\",\"fdiff\":\"0\",\"fvalue_2\":\"0\",\"ftwoegg_2\":\"0\",\"fvalue_1_4\":\"0\",\"fvalue_1_3\":\"0\","
                + "\"fvalue_1_2\":\"0\",\"fvalue_1_1\":\"950\",\"fbizdate\":\"2024-05-20\",\"fdeptid\":\"h2\",\"fremark\":\"\"}"), StandIn.object("20809"));
        assertEquals("挑选成功", Jobs.toast());
        assertTrue(detail.isFinishing());
        // Clearing before going back makes the next 20808 object come from the reload, which keeps
        // fstatus 3.
        StandIn.clear();
        Jobs.back(detail, sel);
        Jobs.idle();
        assertEquals("3", StandIn.object("20808").getString("fstatus"));

        // A selected record carries fstatus 4 and the class id c1 in ftext_3.
        StandIn.reply("20808", "1", "", "[{\"fid\":\"x1\",\"fbizdate\":\"2024-05-03\",\"fvalue\":\"PC-01\",\"ftext_1\":\"1000\",\"ftext_3\":\"c1\",\"fstatus\":\"4\"}]");
        ((ViewGroup) sel.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        Jobs.idle();
        // The second segment switches the filter to 4 and keeps the search text PC.
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"PC\",\"fstatus\":\"4\",\"fdeptid\":\"h1\"}"), StandIn.object("20808"));
        Jobs.row(sel, R.id.mRv, "1000").performClick();
        // The revoke prompt names the record by its date and batch joined with a dash.
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你确定要撤销(2024-05-03-PC-01)的选蛋记录吗?"));
        Jobs.confirm();
        Jobs.idle();
        // Revoking sends the record back to fstatus 3, with fclassid taken from ftext_3.
        assertEquals(JSONObject.parseObject("{\"fid\":\"x1\",\"fstatus\":\"3\",\"fclassid\":\"c1\"}"), StandIn.object("20810"));
        assertEquals("撤销选蛋成功!", Jobs.toast());
        assertTrue(Jobs.texts(Jobs.rows(sel, R.id.mRv)).contains("暂无数据"));
    }

    /** 702 种蛋上孵: a new setting (box, date, card rows of batch and egg type) saved; a saved one submitted or deleted, a submitted one revoked. */
    @Test
    public void eggSetting() throws Exception {
        YKHMHomeActivity home = home();
        // s1 is saved and s2 submitted. The rows key holds the list, and totalPages sits on each
        // row.
        StandIn.reply("20821", "1", "", "{\"rows\":[{\"fid\":\"s1\",\"ftext_1\":\"1号孵化器\",\"fbizdate\":\"2024-05-01\",\"fstatusname\":\"已保存\",\"totalPages\":1},"
                + "{\"fid\":\"s2\",\"ftext_1\":\"2号孵化器\",\"fbizdate\":\"2024-05-02\",\"fstatusname\":\"已提交\",\"totalPages\":1}]}");
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout2).performClick();
        YKXDSFHomeActivity sf = Jobs.started(home, YKXDSFHomeActivity.class);
        // This list has an empty fstatus, so no status filter, and pages from 1.
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fstatus\":\"\",\"fdeptid\":\"h1\",\"pageNumber\":\"1\"}"), StandIn.object("20821"));
        assertTrue(Jobs.texts(sf).contains("种蛋上孵|新增|2024-05-01|1号孵化器|0||已保存|2024-05-02|2号孵化器|0||已提交|一号孵化场|"));

        // a new setting starts on the hatchery's first box; another box is picked by search
        StandIn.reply("20820", "1", "", "[{\"fid\":\"x1\",\"ftext_1\":4,\"ftext_2\":1200,\"ftext_3\":\"0\",\"fvalue\":\"FH-01\",\"ftitle\":\"1号箱\"},"
                + "{\"fid\":\"x2\",\"ftext_1\":3,\"ftext_2\":600,\"ftext_3\":\"0\",\"fvalue\":\"FH-02\",\"ftitle\":\"2号箱\"}]");
        // The box list reply is queued before the new-setting screen opens, which starts on the
        // first box, x1 FH-01.
        YKXDSFDetailActivity add = Jobs.open(sf, R.id.ll_right, YKXDSFDetailActivity.class);
        assertTrue(Jobs.texts(add).contains("新增种蛋上孵|一号孵化场|孵化箱 FH-01|"));
        // topRightBtn opens the box search, which sends its text with hatchery h1.
        YKZQSearchActivity boxes = Jobs.open(add, R.id.topRightBtn, YKZQSearchActivity.class);
        ((EditText) boxes.findViewById(R.id.searchEt)).setText("FH");
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"FH\",\"fdeptid\":\"h1\"}"), StandIn.object("20820"));
        // Picking 2号箱 and going back sets box FH-02, shown with capacity 600 from its ftext_2.
        Jobs.row(boxes, R.id.mRv, "2号箱").performClick();
        Jobs.back(boxes, add);
        add.findViewById(R.id.botLeftBtn).performClick();
        Jobs.date(2024, 6, 1);
        Jobs.idle();
        assertTrue(Jobs.texts(add), Jobs.texts(add).contains("孵化箱 FH-02|确定|容量 600|保存|提交|入孵日期 2024-06-01|"));
        add.findViewById(R.id.leftBtn).performClick();
        // Saving with no cards is refused.
        assertEquals("无数据可保存!", Jobs.toast());

        // the first card holds the box's share; a row needs its batch before the next is added
        Jobs.rows(add, R.id.mRv).findViewById(R.id.btn).performClick();
        // The first card row, 1.1, gets 200 eggs, which matches capacity 600 over ftext_1 3 of the
        // picked box.
        assertEquals("1.1|选取批次|选取种蛋型号|200||确定|", Jobs.texts(Jobs.rows(add, R.id.mRv)));
        Jobs.rows(add, R.id.mRv).findViewById(R.id.btn).performClick();
        // A second add is refused while 1.1 has no batch.
        assertEquals("1.1 批次未选!", Jobs.toast());
        StandIn.reply("20801", "1", "", "[{\"fid\":\"b1\",\"fvalue\":\"PC-01\"},{\"fid\":\"b2\",\"fvalue\":\"PC-02\"}]");
        Jobs.rows(add, R.id.mRv).findViewById(R.id.batchBtn).performClick();
        YKZQSearchActivity batches = Jobs.started(add, YKZQSearchActivity.class);
        // The batch search opens with an empty text and ftype 2.
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"ftype\":\"2\"}"), StandIn.object("20801"));
        Jobs.row(batches, R.id.mRv, "PC-02").performClick();
        Jobs.back(batches, add);
        StandIn.reply("10019", "1", "", "[{\"name\":\"大蛋\",\"value\":\"1\"},{\"name\":\"小蛋\",\"value\":\"2\"}]");
        Jobs.rows(add, R.id.mRv).findViewById(R.id.typeBtn).performClick();
        Jobs.idle();
        // Egg types come from 10019 by the code FEGGTYPE, and index 0 is 大蛋 with value 1.
        assertEquals("{\"code\":\"FEGGTYPE\"}", StandIn.sent("10019").getString("object"));
        Jobs.choose(0);
        ((EditText) Jobs.rows(add, R.id.mRv).findViewById(R.id.numberEt)).setText("150");
        ((EditText) Jobs.rows(add, R.id.mRv).findViewById(R.id.remarkEt)).setText("靠左");
        // the card's rest goes to a second row, which is taken back
        Jobs.rows(add, R.id.mRv).findViewById(R.id.btn).performClick();
        Jobs.idle();
        // Typing 150 leaves 200 − 150 = 50, which the added row 1.2 gets.
        assertEquals("1.1|PC-02|大蛋|150|靠左|1.2|选取批次|选取种蛋型号|50||确定|", Jobs.texts(Jobs.rows(add, R.id.mRv)));
        add.findViewById(R.id.rightBtn).performClick();
        // Submit is refused while 1.2 has no batch. Deleting that row after a confirm lets the
        // save go through.
        assertEquals("批次未选取!", Jobs.toast());
        Jobs.rows(add, R.id.mRv).getChildAt(1).findViewById(R.id.delBtn).performClick();
        Jobs.confirm();
        add.findViewById(R.id.leftBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // A save carries fstatus 1, the picked date, hatchery h1 and box x2. The cards go as a
        // JSON string in detailJson.
        JSONObject saved = StandIn.object("20822");
        assertEquals("1|2024-06-01|h1|x2|", saved.getString("fstatus") + "|" + saved.getString("fbizdate") + "|" + saved.getString("fdeptid")
                + "|" + saved.getString("fincubatorid") + "|" + saved.getString("fremark"));
        JSONObject card = JSONArray.parseArray(saved.getString("detailJson")).getJSONObject(0);
        // Each card keeps its number, batch id and batch number, egg type value, count as
        // fvalue_1, and remark.
        assertEquals("1.1|b2|PC-02|1|150|靠左", card.getString("fcarnum") + "|" + card.getString("fbatchcnid") + "|" + card.getString("fbatchno")
                + "|" + card.getString("feggtype") + "|" + card.getString("fvalue_1") + "|" + card.getString("fremark"));
        assertEquals("保存上孵成功!", Jobs.toast());
        assertTrue(add.isFinishing());
        Jobs.back(add, sf);
        Jobs.idle();

        // a saved setting: loaded, then submitted as an edit; or deleted
        StandIn.reply("20823", "1", "", record("s1", "\"flpdate\":\"\",\"fccdate\":\"\",\"fhatcher\":\"\"",
                "{\"fcarnum\":\"1.1\",\"fbatchcnid\":\"b2\",\"fbatchno\":\"PC-02\",\"feggtype\":\"1\",\"feggtypename\":\"大蛋\",\"fvalue_1\":300,\"fremark\":\"\"}"));
        // Tapping a saved row loads the record by fid through 20823 and offers 删除 and 提交.
        Jobs.row(sf, R.id.mRv, "已保存").performClick();
        YKXDSFDetailActivity edit = Jobs.started(sf, YKXDSFDetailActivity.class);
        assertEquals("{\"fid\":\"s1\"}", StandIn.sent("20823").getString("object"));
        assertTrue(Jobs.texts(edit).contains("编辑种蛋上孵|一号孵化场|孵化箱 FH-01|1.1|PC-02|大蛋|300||确定|容量 1200|删除|提交|入孵日期 2024-05-01|"));
        edit.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // Submitting sends fstatus 2 together with the loaded record's own fields, including box,
        // spec, volume and fzddate.
        JSONObject edited = StandIn.object("20824");
        assertEquals("s1|2|2024-05-01|2024-05-10|x1|1号箱|FH-01|4|1200|false", edited.getString("fid") + "|" + edited.getString("fstatus") + "|"
                + edited.getString("fbizdate") + "|" + edited.getString("fzddate") + "|" + edited.getString("fincubatorid") + "|" + edited.getString("fincubator")
                + "|" + edited.getString("fnumber") + "|" + edited.getString("fspec") + "|" + edited.getString("fvol") + "|" + edited.getString("fisfull"));
        assertEquals("300", JSONArray.parseArray(edited.getString("detailJson")).getJSONObject(0).getString("fvalue_1"));
        assertEquals("提交上孵成功!", Jobs.toast());
        Jobs.row(sf, R.id.mRv, "已保存").performClick();
        edit = Jobs.started(sf, YKXDSFDetailActivity.class);
        // leftBtn on a saved record deletes it by sending fstatus 0 to 20825.
        edit.findViewById(R.id.leftBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"s1\",\"fstatus\":\"0\"}"), StandIn.object("20825"));
        assertEquals("删除上孵成功!", Jobs.toast());

        // The 20823 reply still holds record s1, yet the revoke below sends s2, so the fid comes
        // from the tapped list row.
        Jobs.row(sf, R.id.mRv, "已提交").performClick();
        edit = Jobs.started(sf, YKXDSFDetailActivity.class);
        // A submitted record shows 暂无备注 for the empty remark and offers 取消 and 撤销.
        assertTrue(Jobs.texts(edit).contains("|300|暂无备注|容量 1200|取消|撤销|"));
        edit.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // Revoking a submitted setting sends fstatus 1.
        assertEquals(JSONObject.parseObject("{\"fid\":\"s2\",\"fstatus\":\"1\"}"), StandIn.object("20825"));
        assertEquals("撤销上孵成功!", Jobs.toast());
    }

    /** 702 落盘: the rotten eggs counted are spread over the cards and the transfer sent; a transfer revoked. */
    @Test
    public void transfer() throws Exception {
        YKHMHomeActivity home = home();
        // s1 has been candled (fstatus 3, 18 days) and s2 transferred (fstatus 5, empty day
        // count).
        StandIn.reply("20821", "1", "", "{\"rows\":[{\"fid\":\"s1\",\"fbizdate\":\"2024-05-01\",\"ftext_1\":\"1号孵化器\",\"ftext_3\":\"18\",\"ftext_4\":\"4000\",\"fstatus\":\"3\",\"fstatusname\":\"已照蛋\",\"totalPages\":1},"
                + "{\"fid\":\"s2\",\"fbizdate\":\"2024-05-02\",\"ftext_1\":\"2号孵化器\",\"ftext_3\":\"\",\"ftext_4\":\"1200\",\"fstatus\":\"5\",\"fstatusname\":\"已落盘\",\"totalPages\":1}]}");
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout4).performClick();
        YKLPHomeActivity lp = Jobs.started(home, YKLPHomeActivity.class);
        // The transfer list filters on fstatus 3,5.
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fstatus\":\"3,5\",\"fdeptid\":\"h1\",\"pageNumber\":\"1\"}"), StandIn.object("20821"));
        // An empty ftext_3 shows as 0 days.
        assertTrue(Jobs.texts(lp).contains("2024-05-01|1号孵化器|18|4000|已照蛋|2024-05-02|2号孵化器|0|1200|已落盘|"));
        ((EditText) lp.findViewById(R.id.searchEt)).setText("1号");
        Jobs.idle();
        assertEquals("1号", StandIn.object("20821").getString("fvalue"));

        // Two cards with 290 and 95 eggs still in hatch (fhatching1), 385 in all.
        String rows = "{\"fcarnum\":\"1.1\",\"fbatchcnid\":\"b1\",\"fbatchno\":\"PC-01\",\"feggtype\":\"1\",\"feggtypename\":\"大蛋\",\"fvalue_1\":300,\"fhatching1\":290},"
                + "{\"fcarnum\":\"1.2\",\"fbatchcnid\":\"b2\",\"fbatchno\":\"PC-02\",\"feggtype\":\"1\",\"feggtypename\":\"大蛋\",\"fvalue_1\":100,\"fhatching1\":95}";
        StandIn.reply("20823", "1", "", record("s1", "\"flpdate\":\"\",\"fccdate\":\"\",\"fhatcher\":\"\"", rows));
        Jobs.row(lp, R.id.mRv, "1号孵化器").performClick();
        YKLPDetailActivity detail = Jobs.started(lp, YKLPDetailActivity.class);
        assertEquals("{\"fid\":\"s1\"}", StandIn.sent("20823").getString("object"));
        // Each card shows batch and egg type, its in-hatch count, and a rotten count starting at
        // 0.
        assertTrue(Jobs.texts(detail).contains("1号孵化器|天数 18|||1.1|PC-01 大蛋|290|0|1.2|PC-02 大蛋|95|0|"));
        detail.findViewById(R.id.botBtn).performClick();
        // The hatcher number is the first check.
        assertEquals("出雏器号未填写!", Jobs.toast());
        ((EditText) detail.findViewById(R.id.inputEt)).setText("C-3");
        ((EditText) detail.findViewById(R.id.inputEt1)).setText("400");
        // 400 is over 290 + 95 = 385 and is refused as soon as it is typed, before any submit.
        assertEquals("臭蛋总数不能大于在孵总数385!", Jobs.toast());
        ((EditText) detail.findViewById(R.id.inputEt1)).setText("20");
        // The 20 rotten eggs are split by in-hatch counts: 20 × 290 / 385 ≈ 15.06 gives 15 to 1.1,
        // and the rest, 5, goes to 1.2.
        assertEquals("1.1|PC-01 大蛋|290|15|1.2|PC-02 大蛋|95|5|", Jobs.texts(Jobs.rows(detail, R.id.mRv)));
        detail.findViewById(R.id.botLeftBtn).performClick();
        Jobs.date(2024, 5, 19);
        Jobs.idle();
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject sentLp = StandIn.object("20824");
        // The transfer goes out with fstatus 5, the picked flpdate and the hatcher number, plus
        // fzddate and the box from the loaded record.
        assertEquals("s1|5|2024-05-19|C-3|2024-05-10|x1", sentLp.getString("fid") + "|" + sentLp.getString("fstatus") + "|" + sentLp.getString("flpdate")
                + "|" + sentLp.getString("fhatcher") + "|" + sentLp.getString("fzddate") + "|" + sentLp.getString("fincubatorid"));
        JSONArray cards = JSONArray.parseArray(sentLp.getString("detailJson"));
        // Each card's rotten share is sent as fvalue_4_3.
        assertEquals("15|5", cards.getJSONObject(0).getString("fvalue_4_3") + "|" + cards.getJSONObject(1).getString("fvalue_4_3"));
        assertEquals("落盘成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
        Jobs.back(detail, lp);
        Jobs.idle();

        // a transfer done shows its saved date, hatcher and counts, and is revoked
        StandIn.reply("20823", "1", "", record("s2", "\"flpdate\":\"2024-05-19\",\"fccdate\":\"\",\"fhatcher\":\"C-3\"",
                rows.replace("\"fhatching1\":290", "\"fhatching1\":290,\"fvalue_4_3\":15").replace("\"fhatching1\":95", "\"fhatching1\":95,\"fvalue_4_3\":5")));
        // A transferred record loads with its saved date, hatcher and per-card fvalue_4_3, and
        // their sum, 20, shows as the total.
        Jobs.row(lp, R.id.mRv, "2号孵化器").performClick();
        detail = Jobs.started(lp, YKLPDetailActivity.class);
        assertTrue(Jobs.texts(detail).contains("2号孵化器|天数 0|C-3|20|1.1|PC-01 大蛋|290|15|1.2|PC-02 大蛋|95|5|落盘日期 2024-05-19|撤销|"));
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // Revoking a transfer puts it back to fstatus 3.
        assertEquals(JSONObject.parseObject("{\"fid\":\"s2\",\"fstatus\":\"3\"}"), StandIn.object("20825"));
        assertEquals("撤销落盘成功!", Jobs.toast());
    }

    /** 702 落盘: a rotten-egg total below the number of cards is still spread over them and sent. */
    @Test
    public void transferFewRottenEggs() throws Exception {
        YKHMHomeActivity home = home();
        StandIn.reply("20821", "1", "", "{\"rows\":[{\"fid\":\"s1\",\"fbizdate\":\"2024-05-01\",\"ftext_1\":\"1号孵化器\",\"ftext_3\":\"18\",\"ftext_4\":\"4000\",\"fstatus\":\"3\",\"fstatusname\":\"已照蛋\",\"totalPages\":1}]}");
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout4).performClick();
        YKLPHomeActivity lp = Jobs.started(home, YKLPHomeActivity.class);
        StandIn.reply("20823", "1", "", record("s1", "\"flpdate\":\"\",\"fccdate\":\"\",\"fhatcher\":\"\"",
                "{\"fcarnum\":\"1.1\",\"fbatchcnid\":\"b1\",\"fbatchno\":\"PC-01\",\"feggtype\":\"1\",\"feggtypename\":\"大蛋\",\"fvalue_1\":300,\"fhatching1\":290},"
                + "{\"fcarnum\":\"1.2\",\"fbatchcnid\":\"b2\",\"fbatchno\":\"PC-02\",\"feggtype\":\"1\",\"feggtypename\":\"大蛋\",\"fvalue_1\":100,\"fhatching1\":95}"));
        Jobs.row(lp, R.id.mRv, "1号孵化器").performClick();
        YKLPDetailActivity detail = Jobs.started(lp, YKLPDetailActivity.class);
        ((EditText) detail.findViewById(R.id.inputEt)).setText("C-3");
        ((EditText) detail.findViewById(R.id.inputEt1)).setText("21");
        ((EditText) detail.findViewById(R.id.inputEt1)).setText("1");
        // With 1 rotten egg, 1 × 290 / 385 ≈ 0.75 gives 0 to 1.1, and the remaining 1 goes to 1.2.
        // The 21 typed first is replaced before the split is read.
        assertEquals("1.1|PC-01 大蛋|290|0|1.2|PC-02 大蛋|95|1|", Jobs.texts(Jobs.rows(detail, R.id.mRv)));
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONArray cards = JSONArray.parseArray(StandIn.object("20824").getString("detailJson"));
        // The sent cards keep that split, 0 and 1, so a card whose share is 0 is still sent.
        assertEquals("0|1", cards.getJSONObject(0).getString("fvalue_4_3") + "|" + cards.getJSONObject(1).getString("fvalue_4_3"));
    }

    /** 702 出雏单: the chicks of each card counted (the rest are unhatched) and the hatch sent; a hatch revoked. */
    @Test
    public void hatchSlips() throws Exception {
        YKHMHomeActivity home = home();
        // s1 is transferred (5) and s2 hatched (6).
        StandIn.reply("20821", "1", "", "{\"rows\":[{\"fid\":\"s1\",\"fbizdate\":\"2024-05-01\",\"ftext_1\":\"1号孵化器\",\"ftext_3\":\"21\",\"ftext_4\":\"4000\",\"fstatus\":\"5\",\"fstatusname\":\"已落盘\",\"totalPages\":1},"
                + "{\"fid\":\"s2\",\"fbizdate\":\"2024-05-02\",\"ftext_1\":\"2号孵化器\",\"ftext_3\":\"22\",\"ftext_4\":\"1200\",\"fstatus\":\"6\",\"fstatusname\":\"已出雏\",\"totalPages\":1}]}");
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout5).performClick();
        YKCCHomeActivity cc = Jobs.started(home, YKCCHomeActivity.class);
        // The hatch list filters on 5,6.
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fstatus\":\"5,6\",\"fdeptid\":\"h1\",\"pageNumber\":\"1\"}"), StandIn.object("20821"));
        assertTrue(Jobs.texts(cc).contains("2024-05-01|1号孵化器|21|4000|已落盘|2024-05-02|2号孵化器|22|1200|已出雏|"));
        // One card with 300 set, 290 in hatch, and 15 rotten from the transfer.
        String card = "{\"fcarnum\":\"1.1\",\"fbatchcnid\":\"b1\",\"fbatchno\":\"PC-01\",\"feggtype\":\"1\",\"feggtypename\":\"大蛋\",\"fvalue_1\":300,\"fhatching1\":290,\"fvalue_4_3\":15}";
        StandIn.reply("20823", "1", "", record("s1", "\"flpdate\":\"2024-05-19\",\"fccdate\":\"\",\"fhatcher\":\"C-3\"", card));
        Jobs.row(cc, R.id.mRv, "1号孵化器").performClick();
        YKCCDetailActivity detail = Jobs.started(cc, YKCCDetailActivity.class);
        assertEquals("{\"fid\":\"s1\"}", StandIn.sent("20823").getString("object"));
        // Before any count is typed, all 290 in hatch show under 毛蛋 and the other counts are 0.
        assertTrue(Jobs.texts(detail).contains("1号箱|天数 21|1.1|入健率 96.67%    受健率 100.00%\nPC-01  大蛋    300|无头胚|0|臭蛋|0|弱雏|0|健雏|0|大肚胚|0|毛蛋|290|"));
        View counts = Jobs.rows(detail, R.id.mRv).getChildAt(0);
        ((EditText) counts.findViewById(R.id.inputEt1)).setText("10");
        ((EditText) counts.findViewById(R.id.inputEt2)).setText("5");
        ((EditText) counts.findViewById(R.id.inputEt3)).setText("300");
        // 10 + 5 + 300 is over the 290 in hatch and is refused as soon as it is typed.
        assertEquals("总数不能大于在孵数290!", Jobs.toast());
        ((EditText) counts.findViewById(R.id.inputEt3)).setText("3");
        ((EditText) counts.findViewById(R.id.inputEt4)).setText("250");
        ((EditText) counts.findViewById(R.id.inputEt5)).setText("2");
        // 毛蛋 takes the rest: 290 − 10 − 5 − 3 − 250 − 2 = 20. Both rates change with the counts.
        assertEquals("1.1|入健率 7.33%    受健率 7.59%\nPC-01  大蛋    300|无头胚|10|臭蛋|5|弱雏|3|健雏|250|大肚胚|2|毛蛋|20|", Jobs.texts(Jobs.rows(detail, R.id.mRv)));
        detail.findViewById(R.id.botLeftBtn).performClick();
        Jobs.date(2024, 5, 22);
        Jobs.idle();
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The hatch sends fstatus 6 with the picked fccdate, plus the transfer date and hatcher
        // from the record.
        JSONObject hatched = StandIn.object("20824");
        assertEquals("s1|6|2024-05-22|2024-05-19|C-3", hatched.getString("fid") + "|" + hatched.getString("fstatus") + "|" + hatched.getString("fccdate")
                + "|" + hatched.getString("flpdate") + "|" + hatched.getString("fhatcher"));
        JSONObject chicks = JSONArray.parseArray(hatched.getString("detailJson")).getJSONObject(0);
        // 无头胚 goes as fvalue_5, 臭蛋 fvalue_4_4, 弱雏 fyoung_3, 健雏 fyoung_2, 大肚胚 fyoung_1_1 and 毛蛋
        // fyoung_1. The transfer's rotten 15 stays in fvalue_4_3.
        assertEquals("10|5|3|250|2|20|15", chicks.getString("fvalue_5") + "|" + chicks.getString("fvalue_4_4") + "|" + chicks.getString("fyoung_3") + "|"
                + chicks.getString("fyoung_2") + "|" + chicks.getString("fyoung_1_1") + "|" + chicks.getString("fyoung_1") + "|" + chicks.getString("fvalue_4_3"));
        assertEquals("出雏成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
        Jobs.back(detail, cc);
        Jobs.idle();

        StandIn.reply("20823", "1", "", record("s2", "\"flpdate\":\"2024-05-19\",\"fccdate\":\"2024-05-22\",\"fhatcher\":\"C-3\"", card));
        Jobs.row(cc, R.id.mRv, "2号孵化器").performClick();
        detail = Jobs.started(cc, YKCCDetailActivity.class);
        // A hatched record shows the hatcher, its fccdate and a 撤销 button.
        assertTrue(Jobs.texts(detail), Jobs.texts(detail).contains("C-3|出雏日期 2024-05-22|撤销|"));
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // revoked back to transferred
        assertEquals(JSONObject.parseObject("{\"fid\":\"s2\",\"fstatus\":\"5\"}"), StandIn.object("20825"));
        assertEquals("撤销出雏成功!", Jobs.toast());
    }

    /** 702 home: its counts open the record pages, a scanned link opens, the egg board opens; companies 1048/1049 have no transfer and list hatches from candling on. */
    @Test
    public void homeLinks() throws Exception {
        // This login reply, queued before home() opens the menu, sets token t1 and company 1048.
        // Every link below carries both, and company 1048 switches the home into its no-transfer
        // form.
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"FCOMPANYID\":\"1048\"}}");
        YKHMHomeActivity home = home();
        // For this company, the hatchery list asks with ftype 2 and the company id.
        assertEquals(JSONObject.parseObject("{\"ftype\":\"2\",\"fcompanyid\":\"1048\"}"), StandIn.object("10021"));
        Jobs.rows(home, R.id.mRv).findViewById(R.id.topleftTv).performClick();
        YKHtml5Activity page = Jobs.started(home, YKHtml5Activity.class);
        String address = page.getIntent().getStringExtra("address");
        // topleftTv opens YKHtml5Activity. Its address carries type 252, the token, the company
        // and the hatchery fid h1.
        assertTrue(address, address.startsWith(StandIn.url) && address.contains("h5.do?type=252&token=t1&company=1048") && address.contains("&fid=h1"));
        Jobs.rows(home, R.id.mRv).findViewById(R.id.midrightTv).performClick();
        // The other three counts start screens with types 253, 254 and 255, and only 255 is
        // checked for the fid extra.
        assertEquals(253, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botleftTv).performClick();
        assertEquals(254, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botrightTv).performClick();
        Intent records = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(255, records.getIntExtra("type", 0));
        assertEquals("h1", records.getStringExtra("fid"));

        // a scanned code opens when it is a link
        scan(home, R.id.ll_right, "批次PC-01");
        // A scanned code that is not a link starts nothing.
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        scan(home, R.id.ll_right, StandIn.url + "/report/egg.html?b=1");
        Intent web = Shadows.shadowOf(home).getNextStartedActivity();
        // A scanned link opens in BaseWebActivity with the address unchanged.
        assertEquals("com.obrinex.data.bases.BaseWebActivity", web.getComponent().getClassName());
        assertEquals(StandIn.url + "/report/egg.html?b=1", web.getStringExtra("address"));

        // Two report entries. The board opens 孵化快报, the second one, without any choice being made.
        StandIn.reply("10010", "1", "", "[{\"fcode\":\"10011\",\"ftitle\":\"产蛋快报\",\"furl\":\"report/cd.html?a=1\"},{\"fcode\":\"10012\",\"ftitle\":\"孵化快报\",\"furl\":\"report/fh.html?a=1\"}]");
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout6).performClick();
        Jobs.idle();
        // The board asks 10010 with ftype 3 and fcode 1001.
        assertEquals(JSONObject.parseObject("{\"ftype\":\"3\",\"fcode\":\"1001\"}"), StandIn.object("10010"));
        web = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("孵化快报", web.getStringExtra("title"));
        // The report address is the base URL plus furl, with token and company appended after an
        // &, since furl already carries a query.
        assertTrue(web.getStringExtra("address"), web.getStringExtra("address").startsWith(StandIn.url)
                && web.getStringExtra("address").endsWith("report/fh.html?a=1&token=t1&company=1048"));

        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout4).performClick();
        // For company 1048, transfer is unavailable: a toast and no started screen.
        assertEquals("落盘不可用!", Jobs.toast());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout5).performClick();
        Jobs.started(home, YKCCHomeActivity.class);
        // The hatch list for this company filters on 3,4,6 instead of 5,6.
        assertEquals("3,4,6", StandIn.object("20821").getString("fstatus"));
    }
}
