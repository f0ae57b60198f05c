/*
 * Robolectric tests that open management screens from their menu codes, answer their server
 * commands through StandIn, and check the requests sent, the text shown and the toasts. A test
 * queues a reply with StandIn.reply before the step that sends that command. It then drives the
 * screen with clicks, Jobs.date, Jobs.choose or the helpers here, and calls Jobs.idle after steps
 * that wait on a request. StandIn.object returns the last request body of a command. shown, taken
 * from SalaryJobsTest, gives the screen text that the assertions match as '|'-separated pieces.
 */
package com.obrinex.data.pages.mgr;

import static com.obrinex.data.pages.salary.SalaryJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.mgr.boiler.ui.YKBoilerReportActivity;
import com.obrinex.data.pages.mgr.messhall.ui.YKMessHallActivity;
import com.obrinex.data.pages.mgr.plan.ui.YKPPReportActivity;
import com.obrinex.data.pages.mgr.schedule.ui.YKScheduleAddActivity;
import com.obrinex.data.pages.mgr.schedule.ui.YKScheduleHomeActivity;
import com.obrinex.data.pages.mgr.schedule.ui.YKWorkBoardActivity;
import com.obrinex.data.pages.mgr.schedule.ui.YKWorkReportAddActivity;
import com.obrinex.data.pages.mgr.schedule.ui.YKWorkReportHomeActivity;
import com.obrinex.data.utils.other.YKUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The management screens (menus 156, 401-403, 901, 912) and what they open. */
@RunWith(RobolectricTestRunner.class)
public class MgrJobsTest extends JobsTestBase {

    /** Taps the item at this index of the last list dialog. */
    static void pickListItem(int index) throws Exception {
        // The latest dialog must be an androidx AlertDialog; any other kind makes the cast throw.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = dialog.getListView();
        // performItemClick needs a row view, so one is built from the adapter at the same index,
        // and the index also serves as the row id.
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        Jobs.idle();
    }

    /** Picks this time on the time picker the screen shows. */
    static void pickTime(int hour, int minute) throws Exception {
        // updateTime sets the picker first, and the positive button then confirms that time to the
        // screen.
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
    }

    /** The day cell of the calendar's shown month. */
    static android.view.View day(android.view.View calendar, int day) {
        java.util.ArrayList<android.view.View> cells = new java.util.ArrayList<>();
        // findViewsWithText matches any cell that contains the text, so day 1 also finds the
        // "11\n" and "21\n" cells. Only the cell whose text starts with "1\n" is returned.
        calendar.findViewsWithText(cells, day + "\n", android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View cell : cells) {
            if (((android.widget.TextView) cell).getText().toString().startsWith(day + "\n")) {
                return cell;
            }
        }
        // Fails the test when no cell of the shown month begins with that day.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void messHallPurchase() throws Exception {
        // The 20710 reply has one dish already bought at 3.50 for 2 units and two dishes priced 0
        // that are not on the list yet. The shown total is 3.50 × 2 = 7.00.
        StandIn.reply("20710", "1", "", "[{\"fid\":\"f1\",\"ffoodid\":\"d2\",\"ffoodname\":\"白菜\",\"fprice\":3.5,\"fqty\":2,\"funit\":\"斤\"},"
                + "{\"ffoodid\":\"d1\",\"ffoodname\":\"猪肉\",\"fprice\":0,\"funit\":\"斤\"},{\"ffoodid\":\"d3\",\"ffoodname\":\"鸡蛋\",\"fprice\":0,\"funit\":\"个\"}]");
        YKMessHallActivity hall = Jobs.menu("156", YKMessHallActivity.class);
        Jobs.idle();
        Jobs.rows(hall, R.id.mRv);
        // The first load asks for today's date as YKUtils.getDate(1) formats it, and the shown
        // date matches it.
        assertEquals(YKUtils.getDate(1), StandIn.object("20710").getString("fbizdate"));
        assertTrue(shown(hall).contains("|金额合计\n7.00||" + YKUtils.getDate(1) + "|白菜|￥:  7.00|3.50|-|数量(斤)|2.00|+|提交|"));
        // an older day is only shown
        hall.findViewById(R.id.contentBg).performClick();
        // A past day reloads with its own date and disables submit. Its rows show the unit price
        // as a label instead of the minus and plus buttons.
        Jobs.date(2024, 1, 5);
        assertEquals("2024-01-05", StandIn.object("20710").getString("fbizdate"));
        assertFalse(hall.findViewById(R.id.botBtn).isEnabled());
        Jobs.rows(hall, R.id.mRv);
        assertTrue(shown(hall), shown(hall).contains("|白菜|￥:  7.00|单价: 3.50|数量(斤)|2.00|"));
        hall.findViewById(R.id.contentBg).performClick();
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar months count from 0, hence the +1. Picking the current date re-enables submit.
        Jobs.date(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        assertTrue(hall.findViewById(R.id.botBtn).isEnabled());

        // a dish added from the ones not on the list yet
        hall.findViewById(R.id.ll_right).performClick();
        // Index 1 of the two unlisted dishes is chosen and confirmed. It is added at the top of
        // the list with quantity 1.00 and price 0.00.
        Jobs.choose(1);
        Jobs.confirm();
        RecyclerView list = Jobs.rows(hall, R.id.mRv);
        assertTrue(shown(hall).contains("|鸡蛋|￥:  0.00|0.00|-|数量(个)|1.00|+|白菜|"));
        // Minus at price 0 is refused with a toast; plus then raises the new dish's price to 1.00.
        list.getChildAt(0).findViewById(R.id.minusBtn).performClick();
        assertEquals("单价不能小于0!", Jobs.toast());
        list.getChildAt(0).findViewById(R.id.plusBtn).performClick();
        // Row 1 is now the loaded dish. A quantity of 3 gives 3.50 × 3 = 10.50, and the total
        // becomes 10.50 + 1.00 = 11.50.
        list.getChildAt(1).findViewById(R.id.qtyBtn).performClick();
        Dialog num = ShadowDialog.getLatestDialog();
        ((EditText) num.findViewById(R.id.inputEt)).setText("3");
        num.findViewById(R.id.confirmBtn).performClick();
        assertTrue(shown(hall).contains("|金额合计\n11.50||"));
        assertTrue(shown(hall).contains("|鸡蛋|￥:  1.00|1.00|-|数量(个)|1.00|+|白菜|￥:  10.50|3.50|-|数量(斤)|3.00|+|"));
        // a refused purchase shows the server's word and stays
        StandIn.reply("20711", "0", "已过截止时间", "");
        hall.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("已过截止时间", Jobs.toast());
        assertFalse(hall.isFinishing());
        StandIn.reply("20711", "1", "", "");
        hall.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("提交食堂采购成功!", Jobs.toast());
        // dataList holds the added dish first with price 1.0, then the loaded dish with its fid
        // f1, quantity 3.0 and today's date.
        JSONArray saved = JSON.parseArray(StandIn.object("20711").getString("dataList"));
        assertEquals("d3", saved.getJSONObject(0).getString("ffoodid"));
        assertEquals("1.0", saved.getJSONObject(0).getString("fprice"));
        assertEquals("f1", saved.getJSONObject(1).getString("fid"));
        assertEquals("3.0", saved.getJSONObject(1).getString("fqty"));
        assertEquals(YKUtils.getDate(1), saved.getJSONObject(1).getString("fbizdate"));
        assertTrue(hall.isFinishing());
    }

    /**
     * Queues both replies the schedule home needs. 21018 lists one day, which the heading counts,
     * and 21014 holds one item from 09:00 to 10:00 on that day.
     */
    static void schedules(String today) throws Exception {
        StandIn.reply("21018", "1", "", "[{\"fbizdate\":\"" + today + "\",\"fgrade\":\"1\"}]");
        StandIn.reply("21014", "1", "", "[{\"fid\":\"s1\",\"ftitle\":\"周会\",\"fstime\":\"09:00\",\"fetime\":\"10:00\",\"fapplyid\":\"u1\",\"fapplyname\":\"张三\","
                + "\"faddress\":\"会议室\",\"fstype\":\"1\",\"fstypename\":\"会议\",\"fgrade\":\"1\",\"fgradename\":\"重要\",\"fbizdate\":\"" + today + "\"}]");
    }

    @Test
    public void scheduleCalendarAddModifyDelete() throws Exception {
        String today = YKUtils.getDate(1);
        schedules(today);
        YKScheduleHomeActivity home = Jobs.menu("401", YKScheduleHomeActivity.class);
        Jobs.idle();
        RecyclerView list = Jobs.rows(home, R.id.mRv);
        assertEquals(today, StandIn.object("21014").getString("fbizdate"));
        assertTrue(shown(home).contains("|总裁行程(1天)|"));
        assertTrue(shown(home).contains("|周会|会议|重要  09:00-10:00 | 张三 | 会议室|"));
        // a schedule opens for change and is saved with its id
        list.getChildAt(0).performClick();
        YKScheduleAddActivity modify = Jobs.started(home, YKScheduleAddActivity.class);
        assertTrue(shown(modify).contains("|周会|会议室|张三|会议|重要|" + today + "|09:00|" + today + "|10:00|修改|"));
        ((EditText) modify.findViewById(R.id.inputEt)).setText("周会改");
        modify.findViewById(R.id.submitBtn).performClick();
        Jobs.idle();
        assertEquals("修改行程成功!", Jobs.toast());
        JSONObject saved = StandIn.object("21015");
        assertEquals("s1", saved.getString("fid"));
        assertEquals("周会改", saved.getString("ftitle"));
        // fduration is the hours from start to end, so 09:00 to 10:00 gives 1.00.
        assertEquals("1.00", saved.getString("fduration"));
        // The replies are cleared and queued again before going back, so the check below sees that
        // returning to the home screen reloads with 21018.
        StandIn.clear();
        schedules(today);
        Jobs.back(modify, home);
        Jobs.idle();
        assertTrue(StandIn.requests().contains("\"command\":\"21018\""));

        // a new one on the chosen day, with applicant, type and grade from the server's lists
        YKScheduleAddActivity add = Jobs.open(home, R.id.addBtn, YKScheduleAddActivity.class);
        // Checks run in order: empty content first, then an end time not after the 09:00 start, so
        // 08:00 is refused.
        add.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入行程内容!", Jobs.toast());
        ((EditText) add.findViewById(R.id.inputEt)).setText("客户来访");
        add.findViewById(R.id.endTimeBtn).performClick();
        pickTime(8, 0);
        add.findViewById(R.id.submitBtn).performClick();
        assertEquals("结束时间须晚于开始时间!", Jobs.toast());
        add.findViewById(R.id.endTimeBtn).performClick();
        pickTime(11, 30);
        // Applicant, type and grade each come from a server list shown as a dialog. Type and grade
        // both use 10019, told apart by code FSTYPE or FGRADE, so one reply serves both.
        StandIn.reply("10100", "1", "", "[{\"fid\":\"u1\",\"fname\":\"张三\"},{\"fid\":\"u2\",\"fname\":\"李四\"}]");
        add.findViewById(R.id.applyTv).performClick();
        Jobs.idle();
        // The second applicant is picked, so fapplyid becomes u2.
        pickListItem(1);
        StandIn.reply("10019", "1", "", "[{\"name\":\"会议\",\"value\":\"1\"},{\"name\":\"接待\",\"value\":\"2\"}]");
        add.findViewById(R.id.typeTv).performClick();
        Jobs.idle();
        assertEquals("FSTYPE", StandIn.object("10019").getString("code"));
        pickListItem(1);
        add.findViewById(R.id.cdTv).performClick();
        Jobs.idle();
        assertEquals("FGRADE", StandIn.object("10019").getString("code"));
        // Grade index 0 picks value "1".
        pickListItem(0);
        assertTrue(shown(add).contains("|客户来访||李四|接待|会议|" + today + "|09:00|" + today + "|11:30|提交|"));
        add.findViewById(R.id.submitBtn).performClick();
        Jobs.idle();
        assertEquals("新增行程成功!", Jobs.toast());
        // A new schedule is sent with no fid. 09:00 to 11:30 gives fduration 2.50, and fbizdate is
        // the chosen day.
        saved = StandIn.object("21015");
        assertEquals(null, saved.getString("fid"));
        assertEquals("u2", saved.getString("fapplyid"));
        assertEquals("2", saved.getString("fstype"));
        assertEquals("1", saved.getString("fgrade"));
        assertEquals("2.50", saved.getString("fduration"));
        assertEquals(today, saved.getString("fbizdate"));

        // a long press deletes
        list = Jobs.rows(home, R.id.mRv);
        // A long press asks for confirmation first; the positive button sends 21017 with the row's
        // fid.
        list.getChildAt(0).performLongClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals("s1", StandIn.object("21017").getString("fid"));
        assertEquals("删除行程成功!", Jobs.toast());

        // the list of all schedules
        StandIn.reply("21019", "1", "", "[{\"fid\":\"s2\",\"ftitle\":\"年会\",\"fstime\":\"18:00\",\"fetime\":\"21:00\",\"fbizdate\":\"" + today + "\"}]");
        // scheduleBg switches to the list of all schedules in sRv, loaded from 21019.
        home.findViewById(R.id.scheduleBg).performClick();
        Jobs.idle();
        Jobs.rows(home, R.id.sRv);
        assertTrue(shown(home).contains("|" + today + "|年会||  18:00-21:00 |"));

        // days gone by take no new schedule
        home.findViewById(R.id.monthBg).performClick();
        android.view.View calendar = home.findViewById(R.id.calendarView);
        ((android.view.ViewGroup) ((android.view.ViewGroup) calendar).getChildAt(0)).getChildAt(0).performClick();
        day(calendar, 1).performClick();
        Jobs.idle();
        home.findViewById(R.id.addBtn).performClick();
        assertEquals("过期日期不可以添加行程!", Jobs.toast());
    }

    @Test
    public void workReportsByDay() throws Exception {
        String today = YKUtils.getDate(1);
        // 21013 marks two days, today working and yesterday resting, so the heading counts 2 days.
        // 21011 gives today's report.
        StandIn.reply("21013", "1", "", "[{\"fbizdate\":\"" + today + "\",\"fstatus\":1},{\"fbizdate\":\"" + YKUtils.getDate(0) + "\",\"fstatus\":0}]");
        StandIn.reply("21011", "1", "", "[{\"fbizdate\":\"" + today + "\",\"fstatus\":1,\"flastupdatetime\":\"18:02\",\"ftext_1\":\"完成了屠宰线的检修工作\",\"ftext_2\":\"巡检\"}]");
        YKWorkReportHomeActivity home = Jobs.menu("402", YKWorkReportHomeActivity.class);
        Jobs.idle();
        Jobs.rows(home, R.id.mRv);
        assertEquals(today, StandIn.object("21011").getString("fbizdate"));
        assertTrue(shown(home).contains("|工作日志(2天)|"));
        // The row joins the work text and the next-day plan, then shows the update time with the
        // working status.
        assertTrue(shown(home).contains("|完成了屠宰线的检修工作\n\n明日计划: 巡检|18:02 上班|"));
        YKWorkReportAddActivity add = Jobs.open(home, R.id.addBtn, YKWorkReportAddActivity.class);
        // The add screen loads today's report again and fills its fields from it.
        assertEquals(today, StandIn.object("21011").getString("fbizdate"));
        assertTrue(shown(add).contains("|工作内容|完成了屠宰线的检修工作|日期|"));
        assertTrue(shown(add).contains("|出勤|巡检|明日计划|提交|"));
        // yesterday has no report yet
        StandIn.reply("21011", "1", "", "[]");
        // ztBtn switches to the day from YKUtils.getDate(0) and loads it; the empty reply means
        // that day has no report.
        add.findViewById(R.id.ztBtn).performClick();
        Jobs.idle();
        assertEquals(YKUtils.getDate(0), StandIn.object("21011").getString("fbizdate"));
        ((EditText) add.findViewById(R.id.inputEt)).setText("太短");
        add.findViewById(R.id.submitBtn).performClick();
        // A working day needs at least 10 characters, so the 2-character text is refused.
        assertEquals("请输入至少10个字!", Jobs.toast());
        // a rest day needs no text
        add.findViewById(R.id.cqSwitch).performClick();
        assertTrue(shown(add).contains("|休班原因|"));
        add.findViewById(R.id.submitBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("休班成功!", Jobs.toast());
        JSONObject saved = StandIn.object("21012");
        assertEquals("0", saved.getString("fstatus"));
        assertEquals("太短", saved.getString("ftext_1"));
        assertEquals(YKUtils.getDate(0), saved.getString("fbizdate"));
        // back to today: its text was kept
        StandIn.clear();
        // jtBtn returns to today without sending a new 21011, because today's loaded text was
        // kept.
        add.findViewById(R.id.jtBtn).performClick();
        assertTrue(shown(add).contains("|完成了屠宰线的检修工作|日期|"));
        assertFalse(StandIn.requests().contains("21011"));
        // Going back makes the home screen ask for 21013 again for today.
        Jobs.back(add, home);
        Jobs.idle();
        assertEquals(today, StandIn.object("21013").getString("fbizdate"));
        // another day of the month
        int day = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        day(home.findViewById(R.id.calendarView), day).performClick();
        Jobs.idle();
        assertEquals(today.substring(0, 8) + "0" + day, StandIn.object("21013").getString("fbizdate"));
    }

    @Test
    public void workBoardSearchAndPages() throws Exception {
        // The 21020 reply reports 2 pages in all, with one row on page 1.
        StandIn.reply("21020", "1", "", "{\"totalPages\":2,\"rows\":[{\"fbizdate\":\"2024-05-06\",\"fstatus\":1,\"fcreatetime\":\"18:00\",\"fstatusname\":\"张三\",\"ftext_1\":\"检修\",\"ftext_2\":\"\"}]}");
        YKWorkBoardActivity board = Jobs.menu("403", YKWorkBoardActivity.class);
        Jobs.idle();
        android.view.View layout = board.findViewById(R.id.refreshlayout);
        // Measuring and laying out at 1000×1000 gives the refresh layout a size, so its rows show
        // and Jobs.pullUp has a laid-out view to act on.
        layout.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 1000);
        assertEquals("1", StandIn.object("21020").getString("pageNumber"));
        assertTrue(shown(board).contains("|2024-05-06|检修|18:00 张三|班|"));
        ((EditText) board.findViewById(R.id.searchEt)).setText("张");
        Jobs.idle();
        // Typing search text sends 21020 again, with that text as fvalue and from page 1.
        assertEquals("张", StandIn.object("21020").getString("fvalue"));
        assertEquals("1", StandIn.object("21020").getString("pageNumber"));
        StandIn.reply("21020", "1", "", "{\"totalPages\":2,\"rows\":[{\"fbizdate\":\"2024-05-05\",\"fstatus\":0,\"fcreatetime\":\"17:00\",\"fstatusname\":\"张三\",\"ftext_1\":\"\",\"ftext_2\":\"\"}]}");
        // Pulling up asks for page 2 with the same search and appends its rows below page 1. A
        // rest row with empty text shows the no-reason wording.
        Jobs.pullUp(layout);
        layout.layout(0, 0, 1000, 1000);
        assertEquals("2", StandIn.object("21020").getString("pageNumber"));
        assertEquals("张", StandIn.object("21020").getString("fvalue"));
        assertTrue(shown(board).contains("|2024-05-06|检修|18:00 张三|班|2024-05-05|暂无休班原因|17:00 张三|休|"));
        // past the last page nothing more is asked for
        int asked = StandIn.requests().split("\"command\":\"21020\"").length;
        Jobs.pullUp(layout);
        assertEquals(asked, StandIn.requests().split("\"command\":\"21020\"").length);
    }

    @Test
    public void boilerCostsReport() throws Exception {
        // No 20308 reply has been queued yet, so the form opens for today with no company chosen
        // and the value rows empty.
        YKBoilerReportActivity boiler = Jobs.menu("901", YKBoilerReportActivity.class);
        Jobs.idle();
        RecyclerView rows = Jobs.rows(boiler, R.id.mRv);
        assertEquals(YKUtils.getDate(1), StandIn.object("20308").getString("fbizdate"));
        assertTrue(shown(boiler).contains("|公司名称|请选择公司|业务日期|" + YKUtils.getDate(1) + "|宰杀数量(万只)||天然气用量(立方)||"));
        // Submit checks the company before any value.
        boiler.findViewById(R.id.botBtn).performClick();
        assertEquals("公司名称未选取!", Jobs.toast());
        // the company chosen from the server's list; its report of the day fills the form
        StandIn.reply("10015", "1", "", "[{\"fid\":\"c1\",\"ftitle\":\"一厂\"},{\"fid\":\"c2\",\"ftitle\":\"二厂\"}]");
        StandIn.reply("20308", "1", "", "[{\"fid\":\"b1\",\"fvalue_1\":\"12\",\"fvalue_2\":\"300\",\"fvalue_3\":\"40\",\"fvalue_4\":\"\",\"fremark\":\"\",\"feditable\":true}]");
        rows.getChildAt(0).performClick();
        Jobs.idle();
        Jobs.choose(1);
        assertEquals("c2", StandIn.object("20308").getString("fcompanyid"));
        rows = Jobs.rows(boiler, R.id.mRv);
        assertTrue(shown(boiler).contains("|公司名称|二厂|业务日期|" + YKUtils.getDate(1) + "|宰杀数量(万只)|12|天然气用量(立方)|300|蒸汽总产量(吨)|40|锅炉用水量(吨)||"));
        // The rows are company 0, date 1, slaughter 2, gas 3, steam 4, water 5 and remark 6. An
        // empty water row is refused first; then 120 in row 2 exceeds the limit of 100, while 12.5
        // passes.
        boiler.findViewById(R.id.botBtn).performClick();
        assertEquals("锅炉用水量为空!", Jobs.toast());
        ((EditText) rows.getChildAt(5).findViewById(R.id.inputTv)).setText("8");
        ((EditText) rows.getChildAt(2).findViewById(R.id.inputTv)).setText("120");
        boiler.findViewById(R.id.botBtn).performClick();
        assertEquals("宰杀数量不能超过100万只!", Jobs.toast());
        ((EditText) rows.getChildAt(2).findViewById(R.id.inputTv)).setText("12.5");
        ((EditText) rows.getChildAt(6).findViewById(R.id.inputTv)).setText("正常");
        boiler.findViewById(R.id.botBtn).performClick();
        Jobs.idle();
        assertEquals("保存上报成功!", Jobs.toast());
        // 20309 carries the loaded fid b1, so the save updates that report.
        JSONObject saved = StandIn.object("20309");
        assertEquals("b1", saved.getString("fid"));
        assertEquals("c2", saved.getString("fcompanyid"));
        assertEquals("12.5", saved.getString("fvalue_1"));
        assertEquals("8", saved.getString("fvalue_4"));
        assertEquals("正常", saved.getString("fremark"));
        // a day already closed is only shown
        StandIn.reply("20308", "1", "", "[{\"fid\":\"b0\",\"fvalue_1\":\"10\",\"fvalue_2\":\"250\",\"fvalue_3\":\"35\",\"fvalue_4\":\"6\",\"fremark\":\"\",\"feditable\":false}]");
        rows.getChildAt(1).performClick();
        // Row 1 is the date row. Yesterday's date string is split into year, month and day for
        // Jobs.date.
        String[] yesterday = YKUtils.getDate(0).split("-");
        Jobs.date(Integer.parseInt(yesterday[0]), Integer.parseInt(yesterday[1]), Integer.parseInt(yesterday[2]));
        assertEquals(YKUtils.getDate(0), StandIn.object("20308").getString("fbizdate"));
        Jobs.rows(boiler, R.id.mRv);
        assertTrue(shown(boiler).contains("|锅炉用水量(吨)|6|暂无备注|"));
        assertEquals(android.view.View.GONE, boiler.findViewById(R.id.botBtn).getVisibility());
    }

    @Test
    public void byProductReport() throws Exception {
        // The company comes from the 10001 reply, so no company has to be picked and 20337 is
        // asked for c1.
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"FCOMPANYID\":\"c1\",\"FCOMPANYNAME\":\"一厂\"}}");
        StandIn.reply("20337", "1", "", "[{\"fid\":\"r1\",\"fvalue_1\":\"3.2\",\"fvalue_5\":\"1.5\",\"fvalue_6\":\"0.8\"}]");
        YKPPReportActivity report = Jobs.menu("912", YKPPReportActivity.class);
        Jobs.idle();
        RecyclerView rows = Jobs.rows(report, R.id.mRv);
        assertEquals("c1", StandIn.object("20337").getString("fcompanyid"));
        assertEquals(YKUtils.getDate(1), StandIn.object("20337").getString("fbizdate"));
        assertTrue(shown(report).contains("|公司名称|一厂|业务日期|" + YKUtils.getDate(1) + "|预计回收(万只)|3.2|翅类(吨)|1.5|头类(吨)|0.8|腿类(吨)||"));
        ((EditText) rows.getChildAt(5).findViewById(R.id.inputTv)).setText("2.25");
        report.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("menu 912上报成功!", Jobs.toast());
        // The save carries the entered and loaded values but leaves out fvalue_1, the first value
        // shown.
        JSONObject saved = StandIn.object("20336");
        assertEquals("2.25", saved.getString("fvalue_7"));
        assertEquals("1.5", saved.getString("fvalue_5"));
        assertEquals("c1", saved.getString("fcompanyid"));
        assertFalse(saved.containsKey("fvalue_1"));
        // a day with nothing reported shows an empty form
        StandIn.reply("20337", "1", "", "");
        rows.getChildAt(1).performClick();
        Jobs.date(2024, 2, 29);
        assertEquals("2024-02-29", StandIn.object("20337").getString("fbizdate"));
        Jobs.rows(report, R.id.mRv);
        assertTrue(shown(report).contains("|业务日期|2024-02-29|预计回收(万只)|0.0|翅类(吨)||头类(吨)||腿类(吨)||"));
    }

    @Test
    public void messHallDayNotLoadedSavesNothing() throws Exception {
        StandIn.reply("20710", "1", "", "[{\"fid\":\"f1\",\"ffoodid\":\"d2\",\"ffoodname\":\"白菜\",\"fprice\":3.5,\"fqty\":2,\"funit\":\"斤\"}]");
        YKMessHallActivity hall = Jobs.menu("156", YKMessHallActivity.class);
        Jobs.idle();
        // the other day that can be edited does not load: its list is empty, not the first day's
        StandIn.reply("20710", "0", "查询失败", "");
        hall.findViewById(R.id.contentBg).performClick();
        // Yesterday, from YKUtils.getDate(0), is picked. With its load failed, submit finds no
        // rows, shows the no-record toast and never sends 20711.
        String[] other = YKUtils.getDate(0).split("-");
        Jobs.date(Integer.parseInt(other[0]), Integer.parseInt(other[1]), Integer.parseInt(other[2]));
        Jobs.rows(hall, R.id.mRv);
        assertFalse(shown(hall), shown(hall).contains("白菜"));
        hall.findViewById(R.id.botBtn).performClick();
        assertEquals("暂无食堂采购纪录!", Jobs.toast());
        assertFalse(StandIn.requests().contains("\"command\":\"20711\""));
    }

    @Test
    public void workReportDayKeepsItsStatusAndPlan() throws Exception {
        String today = YKUtils.getDate(1);
        StandIn.reply("21011", "1", "", "[{\"fbizdate\":\"" + today + "\",\"fstatus\":1,\"ftext_1\":\"完成了屠宰线的检修工作\",\"ftext_2\":\"巡检\"}]");
        YKWorkReportHomeActivity home = Jobs.menu("402", YKWorkReportHomeActivity.class);
        Jobs.idle();
        YKWorkReportAddActivity add = Jobs.open(home, R.id.addBtn, YKWorkReportAddActivity.class);
        Jobs.idle();
        // yesterday set to rest, then back to today: today is still a working day with its plan
        StandIn.reply("21011", "1", "", "[]");
        add.findViewById(R.id.ztBtn).performClick();
        Jobs.idle();
        add.findViewById(R.id.cqSwitch).performClick();
        add.findViewById(R.id.jtBtn).performClick();
        assertTrue(shown(add).contains("|工作内容|完成了屠宰线的检修工作|"));
        add.findViewById(R.id.submitBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject saved = StandIn.object("21012");
        assertEquals(today, saved.getString("fbizdate"));
        assertEquals("1", saved.getString("fstatus"));
        assertEquals("巡检", saved.getString("ftext_2"));
    }

    @Test
    public void byProductReportUpdatesTheLoadedReport() throws Exception {
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"FCOMPANYID\":\"c1\",\"FCOMPANYNAME\":\"一厂\"}}");
        StandIn.reply("20337", "1", "", "[{\"fid\":\"r1\",\"fvalue_1\":\"3.2\",\"fvalue_5\":\"1.5\"}]");
        YKPPReportActivity report = Jobs.menu("912", YKPPReportActivity.class);
        Jobs.idle();
        // Submitting straight after the load sends the loaded report's fid r1, so the save updates
        // that report rather than adding one.
        report.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("r1", StandIn.object("20336").getString("fid"));
    }
}
