/*
 * Robolectric tests that open each task screen by its menu code and drive it as a user would,
 * checking both what it shows and what it sends. Before each action, StandIn.reply queues the
 * answer for a request code, and afterwards StandIn.object reads back the JSON the screen sent
 * under that code. A pallet read works by putting a UHFTAGInfo on the shared RFIDWithUHFUART
 * instance before the click that starts the read, with the tag mapped to a pallet number by the
 * inherited pallet helper. Replies must be queued before the step that sends their request, and
 * Jobs.idle runs between steps so posted main-thread work finishes before the next assertion.
 */
package com.obrinex.data.pages.cpwms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.cpwms.ui.*;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Task screens: goods to add to pallets (186), the common task board (197), the work-table
 * inbound (201) and tasks (202).
 */
@RunWith(RobolectricTestRunner.class)
public class CpwmsTaskJobsTest extends CpwmsJobs {

    @Test
    public void addTaskReadsAPalletOfTheChosenProductAndAddsGoods() throws Exception {
        // Two task rows for products p5 and p6, with fvalue as the count still to add: 12 and 5.
        StandIn.reply("20921", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"t1\",\"ftitle\":\"鸡腿\",\"ftext_2\":\"p5\",\"ftext_3\":\"A\",\"ftext_4\":\"A区\",\"fvalue\":\"12\",\"fremark\":\"品牌A\"},"
                + "{\"fid\":\"t2\",\"ftitle\":\"鸡翅\",\"ftext_2\":\"p6\",\"ftext_3\":\"A\",\"ftext_4\":\"B区\",\"fvalue\":\"5\",\"fremark\":\"品牌A\"}]}");
        YKCPWmsAddTaskHomeActivity tasks = Jobs.menu("186", YKCPWmsAddTaskHomeActivity.class);
        Jobs.ready(tasks);
        // The first list query must carry fisfrozen 1 and foptuser 2.
        JSONObject query = StandIn.object("20921");
        assertEquals("1", query.getString("fisfrozen"));
        assertEquals("2", query.getString("foptuser"));
        String shown = Jobs.texts(Jobs.rows(tasks, R.id.mRv));
        // Each row reads title, "加" plus fvalue, then fremark, so row t1 shows 鸡腿|加 12|品牌A|.
        assertTrue(shown, shown.contains("鸡腿|加 12|品牌A|") && shown.contains("鸡翅|加 5|"));

        // Both tags are mapped to pallet numbers, so reading T0002 later sends 1002 and reading
        // T0001 sends 1001.
        pallet(tasks, "T0001", "1001");
        pallet(tasks, "T0002", "1002");
        // a pallet holding another product is refused
        StandIn.reply("20926", "1", "", "[{\"fcontainername\":\"1002\",\"fproductid\":\"p9\",\"fbrand\":\"A\"}]");
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E2", "T0002"));
        // The request log is snapshotted before the click so awaitRequest can wait for a request
        // made after it.
        String before = StandIn.requests();
        // Row 0 is 鸡腿 (product p5), while the pallet reply holds p9, so the screen refuses with a
        // toast naming pallet 1002 instead of opening the quantity dialog.
        Jobs.rows(tasks, R.id.mRv).getChildAt(0).performClick();
        Jobs.awaitRequest(before);
        assertEquals("1002", StandIn.object("20926").getString("fvalue"));
        assertEquals("1002-托盘上产品名称不匹配,请扫描其他托盘!", Jobs.toast());

        StandIn.reply("20926", "1", "", "[{\"fcontainername\":\"1001\",\"fproductid\":\"p5\",\"fbrand\":\"A\"}]");
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E1", "T0001"));
        before = StandIn.requests();
        Jobs.rows(tasks, R.id.mRv).getChildAt(0).performClick();
        Jobs.awaitRequest(before);
        assertEquals("1001", StandIn.object("20926").getString("fvalue"));
        // The prompt joins ftext_4 and ftitle (A区 + 鸡腿) with the pallet number, and the input
        // starts at the row's fvalue, 12.
        assertTrue(Jobs.dialog().getContentView().getText().toString().contains("A区鸡腿 - 加到托盘: 1001?"));
        assertEquals("12", Jobs.dialog().getInputEditText().getText().toString());
        // 13 is more than the 12 left, so only a toast follows and no 20908 request is sent.
        Jobs.answer("13");
        assertEquals("加货件数不能大于12!", Jobs.toast());
        assertNull(StandIn.sent("20908"));
        // 10 is within 12, so the add is posted with the task id, the pallet and the typed count.
        Jobs.answer("10");
        Jobs.idle();
        JSONObject add = StandIn.object("20908");
        assertEquals("t1", add.getString("fid"));
        assertEquals("1001", add.getString("fcontainerid"));
        assertEquals("10", add.getString("fpqty"));
        assertEquals("A区鸡腿加货完成!", Jobs.toast());
    }

    /**
     * Returns the view of the fragment at this index in the support fragment manager, so it relies
     * on the pages being added in pager order.
     */
    static View page(androidx.fragment.app.FragmentActivity screen, int index) {
        return screen.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void taskBoardAddsGoodsReadsAMergePalletAndListsMergeTasks() throws Exception {
        // ftext_4 is empty here, so the dialog text has no area prefix.
        StandIn.reply("20921", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"t1\",\"ftitle\":\"鸡腿\",\"ftext_2\":\"p5\",\"ftext_3\":\"A\",\"ftext_4\":\"\",\"fvalue\":\"12\",\"fremark\":\"品牌A\"}]}");
        YKCPWmsCommonTasksActivity board = Jobs.menu("197", YKCPWmsCommonTasksActivity.class);
        Jobs.ready(board);
        Jobs.idle();
        assertEquals("加货任务", Jobs.text(board, R.id.tv_title));
        assertEquals("2", StandIn.object("20921").getString("foptuser"));
        pallet(board, "T0001", "1001");
        // An empty contents reply leaves nothing to compare, so the click goes straight to the
        // quantity dialog.
        StandIn.reply("20926", "1", "", "[]");
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E1", "T0001"));
        String before = StandIn.requests();
        Jobs.rows(page(board, 0).findViewById(R.id.mRv)).getChildAt(0).performClick();
        Jobs.awaitRequest(before);
        assertEquals("1001", StandIn.object("20926").getString("fvalue"));
        // 3 is within the row's 12.
        Jobs.answer("3");
        Jobs.idle();
        assertEquals("t1", StandIn.object("20908").getString("fid"));
        assertEquals("1001", StandIn.object("20908").getString("fcontainerid"));
        assertEquals("3", StandIn.object("20908").getString("fpqty"));

        ((androidx.viewpager.widget.ViewPager) board.findViewById(R.id.mvp)).setCurrentItem(1);
        // Switching to page 1 changes the shared title bar to that page's title.
        Jobs.idle();
        assertEquals("托盘合托", Jobs.text(board, R.id.tv_title));
        StandIn.reply("20926", "1", "", stock("1001", "p5", "A", 30, 40));
        // Scanning T0001 fills the merge page with the pallet and product named in the 20926
        // reply.
        Jobs.scanTag(board, "T0001");
        assertEquals("1001", ((TextView) page(board, 1).findViewById(R.id.ztpTv)).getText().toString());
        assertEquals("鸡腿", ((TextView) page(board, 1).findViewById(R.id.goodsTv)).getText().toString());

        StandIn.reply("20917", "1", "", "[{\"FSHID\":\"w1\",\"FSHNAME\":\"冻库\"}]");
        // Queued before the switch: the page first lists warehouses (20917) and then loads merge
        // rows for the chosen one (20943).
        StandIn.reply("20943", "1", "", "[{\"fcontainerid\":\"1003\",\"fproductname\":\"鸡翅\",\"fbrandname\":\"品牌A\",\"fpqty\":10,\"ftqty\":40,\"fwqty\":100}]");
        ((androidx.viewpager.widget.ViewPager) board.findViewById(R.id.mvp)).setCurrentItem(2);
        Jobs.idle();
        // Picking warehouse w1 sets the title to its name and sends its id as fshid.
        Jobs.choose(0);
        Jobs.idle();
        assertEquals("冻库", Jobs.text(board, R.id.tv_title));
        assertEquals("w1", StandIn.object("20943").getString("fshid"));
        String shown = Jobs.texts(Jobs.laidOut(page(board, 2)));
        // A row reads container, product - brand, then fpqty with 件.
        assertTrue(shown, shown.contains("1003|鸡翅 - 品牌A|10 件|"));
    }

    @Test
    public void tableInboundIsSetUpAndPostsATask() throws Exception {
        YKCPWmsATIntActivity at = Jobs.menu("201", YKCPWmsATIntActivity.class);
        // The count is read before any setup.
        String count = Jobs.text(at, R.id.numberTv);
        at.findViewById(R.id.btn1).performClick();
        at.findViewById(R.id.btnconfirm).performClick();
        // A digit and a confirm before anything is chosen leave the shown count unchanged.
        assertEquals(count, Jobs.text(at, R.id.numberTv));

        // favourite classes, products and brands are chosen on the config screen
        StandIn.reply("20918", "1", "", "[{\"fid\":\"c1\",\"fname\":\"冻品\"}]");
        StandIn.reply("20916", "1", "", "[{\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fmtlclassid\":\"c1\",\"fpqty\":\"40\",\"fweight\":\"2\",\"fshid\":\"w1\",\"fshname\":\"冻库\"}]");
        StandIn.reply("20903", "1", "", "[{\"fid\":\"A\",\"fname\":\"品牌A\"}]");
        YKCPWmsATIntConfigActivity config = Jobs.open(at, R.id.configBtn, YKCPWmsATIntConfigActivity.class);
        Jobs.idle();
        // The config screen asks for classes with fisfrozen 1, then for products of the first
        // class returned, c1.
        assertEquals("1", StandIn.object("20918").getString("fisfrozen"));
        assertEquals("c1", StandIn.object("20916").getString("fmtlclassid"));
        // The first class and the first brand are checked, so the main screen lists 冻品 and its
        // product 鸡腿 on return.
        Jobs.rows(config, R.id.leftRv).getChildAt(0).findViewById(R.id.checkBtn).performClick();
        Jobs.rows(config, R.id.brandRv).getChildAt(0).findViewById(R.id.checkBtn).performClick();
        config.finish();
        Jobs.back(config, at);
        String shown = Jobs.texts(at);
        assertTrue(shown, shown.contains("冻品|") && shown.contains("鸡腿|"));

        // the people on duty
        Jobs.idle();
        // A long click, not a plain click, opens the person picker.
        at.findViewById(R.id.personBtn).performLongClick();
        YKCPWmsATPersonsActivity persons = Jobs.started(at, YKCPWmsATPersonsActivity.class);
        persons.findViewById(R.id.searchBtn).performClick();
        // An empty search is refused with a toast before any request.
        assertEquals("请输入姓名或电话!", Jobs.toast());
        StandIn.reply("10100", "1", "", "[{\"fid\":\"u9\",\"fname\":\"李四\",\"fphone\":\"139\"}]");
        ((EditText) persons.findViewById(R.id.searchEt)).setText("李");
        Jobs.idle();
        persons.findViewById(R.id.searchBtn).performClick();
        Jobs.idle();
        assertEquals("李", StandIn.object("10100").getString("fvalue"));
        // Adding u9 makes the person button count one, and u9 is later sent as fpersonids.
        Jobs.rows(persons, R.id.leftRv).getChildAt(0).findViewById(R.id.addBtn).performClick();
        persons.finish();
        Jobs.back(persons, at);
        assertEquals("人员 (1)", Jobs.text(at, R.id.personBtn));

        // the keys fastjson gives the FID/FNAME properties
        StandIn.reply("20622", "1", "", "[{\"fID\":\"at1\",\"fNAME\":\"一号台\"}]");
        Jobs.idle();
        at.findViewById(R.id.atBtn).performClick();
        Jobs.idle();
        // The work-table list is asked for with team name 换装间.
        assertEquals("换装间", StandIn.object("20622").getString("fteamname"));
        Jobs.choose(0);
        assertEquals("一号台", Jobs.text(at, R.id.atBtn));
        // The warehouse reply is wrapped in rows, unlike the bare arrays above.
        StandIn.reply("20313", "1", "", "{\"rows\":[{\"fid\":\"s1\",\"fname\":\"速冻一库\",\"fwhcode\":\"01\"}]}");
        Jobs.idle();
        at.findViewById(R.id.sdkBtn).performClick();
        Jobs.idle();
        // The dialog's list is laid out first so its row views exist to be clicked.
        Jobs.laidOut(Jobs.dialog().getView());
        Jobs.dialog().getRecyclerView().getChildAt(0).findViewById(R.id.titleTv).performClick();
        StandIn.reply("10019", "1", "", "[{\"name\":\"生产入库\",\"value\":\"1\"}]");
        Jobs.idle();
        at.findViewById(R.id.typeBtn).performClick();
        Jobs.idle();
        Jobs.choose(0);
        Jobs.idle();
        at.findViewById(R.id.brandBtn).performClick();
        Jobs.choose(0);
        // The tip joins type, batch word, warehouse and brand with slashes, then the product on
        // its own line.
        assertEquals("生产入库/昨天/冻库/品牌A\n鸡腿", Jobs.text(at, R.id.tipTv));

        // Digits append: 3 then 6 make 36, with an idle before each click so each tap is taken.
        for (int id : new int[]{R.id.btn3, R.id.btn6}) {
            Jobs.idle();
            at.findViewById(id).performClick();
        }
        assertEquals("36", Jobs.text(at, R.id.numberTv));
        Jobs.idle();
        at.findViewById(R.id.btnconfirm).performClick();
        Jobs.idle();
        JSONObject task = StandIn.object("20986");
        assertEquals("at1", task.getString("fwtable"));
        assertEquals("s1", task.getString("fwhid"));
        assertEquals("w1", task.getString("fshid"));
        assertEquals("p5", task.getString("fproductid"));
        assertEquals("A", task.getString("fbrand"));
        assertEquals("36", task.getString("fpqty"));
        // fwqty is 36 pieces times the product's fweight 2, giving 72.0.
        assertEquals("72.0", task.getString("fwqty"));
        assertEquals("1", task.getString("ftmode"));
        assertEquals("u9", task.getString("fpersonids"));
        // The batch number sent is YKUtils.getDate(0).
        assertEquals(com.obrinex.data.utils.other.YKUtils.getDate(0), task.getString("fbatchno"));
        assertEquals("生成任务成功!", Jobs.toast());
    }

    @Test
    public void tableTasksAreAcceptedAndOneIsPutOnAScannedPallet() throws Exception {
        YKCPWmsATTaskActivity tasks = Jobs.menu("202", YKCPWmsATTaskActivity.class);
        Jobs.ready(tasks);
        assertEquals("案台任务", Jobs.text(tasks, R.id.tv_title));
        StandIn.reply("20622", "1", "", "[{\"fID\":\"at1\",\"fNAME\":\"一号台\"}]");
        StandIn.reply("20987", "1", "", "[{\"fid\":\"k1\",\"fwtablename\":\"一号台\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\","
                + "\"fstatusname\":\"未完成\",\"fstatus\":\"0\",\"fctime\":\"08:00\",\"fbatchno\":\"2024-03-01\",\"fwhousename\":\"速冻一库\",\"fpqty\":40,\"fwqty\":80,\"fsqty\":40}]");
        // Accepting a table: choosing at1 posts 20989 and then reloads the list for that table
        // with ftype 3.
        tasks.findViewById(R.id.addBtn).performClick();
        Jobs.idle();
        Jobs.choose(0);
        Jobs.idle();
        assertEquals("at1", StandIn.object("20989").getString("fwtable"));
        assertEquals("接受一号台任务成功!", Jobs.toast());
        assertEquals("at1", StandIn.object("20987").getString("fwtable"));
        assertEquals("3", StandIn.object("20987").getString("ftype"));
        View list = page(tasks, 0).findViewById(R.id.mRv);
        String shown = Jobs.texts(Jobs.laidOut(list));
        // Rows put the brand in brackets before the product, and the batch, warehouse and fpqty
        // with 件 on another line.
        assertTrue(shown, shown.contains("(品牌A)  鸡腿|未完成|") && shown.contains("2024-03-01  速冻一库  40件|"));

        // put away: the pallet is read and the count confirmed
        pallet(tasks, "T0001", "1001");
        // An empty pallet reply lets the put-away dialog open without a product check.
        StandIn.reply("20926", "1", "", "[]");
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E1", "T0001"));
        String before = StandIn.requests();
        ((RecyclerView) list).getChildAt(0).findViewById(R.id.leftBtn).performClick();
        // The dialog is taken right after the click, before the pallet request is awaited.
        MaterialDialog putAway = Jobs.dialog();
        Jobs.awaitRequest(before);
        assertEquals("1001", StandIn.object("20926").getString("fvalue"));
        View put = putAway.getCustomView();
        assertEquals("1001", ((TextView) put.findViewById(R.id.tpTv)).getText().toString());
        // The count starts at the task's fpqty, 40.
        assertEquals("40", ((TextView) put.findViewById(R.id.qtyBtn)).getText().toString());
        put.findViewById(R.id.qtybg).performClick();
        Jobs.input("36");
        putAway.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        Jobs.idle();
        JSONObject saved = StandIn.object("20991");
        assertEquals("k1", saved.getString("fid"));
        assertEquals("1", saved.getString("ftype"));
        assertEquals("1001", saved.getString("fcontainerid"));
        assertEquals("36", saved.getString("fpqty"));
        // 36 of the task's 40 pieces at 80 total gives 2 each, 72 written with two decimals; ftype
        // 1 marks this save.
        assertEquals("72.00", saved.getString("fwqty"));
        assertEquals("入库成功!", Jobs.toast());
    }
}
