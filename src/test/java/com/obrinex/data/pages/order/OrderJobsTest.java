/*
 * Drives the order screens opened from main menu 111 end to end under Robolectric. Each server
 * command is answered by a reply queued in StandIn, and what the screens sent is read back
 * afterwards with StandIn.object. newOrder walks the figures page, then the two-step order form,
 * then the save. orderLists covers the dated order list, editing, submitting and deleting a draft,
 * and the dispatch and sales-out lists, and orderListWithoutRows covers a page with no rows. A
 * reply must be queued before the click or open that sends its command, and Jobs.idle() comes
 * before checks on what follows it.
 */
package com.obrinex.data.pages.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.order.ui.YKOgForm1Activity;
import com.obrinex.data.pages.order.ui.YKOgFormActivity;
import com.obrinex.data.pages.order.ui.YKOgHomeActivity;
import com.obrinex.data.pages.order.ui.YKOrderInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The order screens' jobs from the main menu (111) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends JobsTestBase {

    /** Lays a list out tall enough for all its rows. */
    private static RecyclerView all(Activity screen) {
        // Only rows the RecyclerView has laid out are reachable as children. Measuring it at an
        // exact 1000×8000 and laying it out at that size makes every row of these short forms a
        // child that getChildAt can find. A row starting below 8000 px would still be missed.
        RecyclerView list = screen.findViewById(R.id.mRv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        return list;
    }

    /** The input of a laid-out list that has this hint. */
    private static EditText input(RecyclerView list, String hint) {
        // Scans only the attached children, so call it on a list just returned by all(). A row
        // without an inputTv is skipped. The hint goes through String.valueOf, so an input with no
        // hint compares as "null".
        for (int i = 0; i < list.getChildCount(); i++) {
            EditText found = list.getChildAt(i).findViewById(R.id.inputTv);
            if (found != null && hint.equals(String.valueOf(found.getHint()))) {
                return found;
            }
        }
        // Fails the test with the hint in the message instead of returning null, so a wrong hint
        // names itself.
        throw new AssertionError("no input " + hint);
    }

    /** 111: the order figures, and a new order: company, its goods, quantities, customer and receiver, saved. */
    @Test
    public void newOrder() throws Exception {
        // fvalue1 1234.4 is expected on screen as "1234" and fvalue2 12.6 as "比昨日 +13". FVALUE4 -3
        // is expected as "比上月 -3", and the upper-case keys are read as well as the lower-case
        // ones.
        StandIn.reply("20408", "1", "", "[{\"fvalue1\":\"1234.4\",\"fvalue2\":\"12.6\",\"FVALUE3\":\"56000\",\"FVALUE4\":\"-3\"}]");
        YKOgHomeActivity home = Jobs.menu("111", YKOgHomeActivity.class);
        Jobs.idle();
        // The menu list is laid out here so Jobs.row can find its entries by text below.
        RecyclerView menu = Jobs.rows(home, R.id.mRv);
        String shown = Jobs.texts(home);
        System.out.println(shown);
        assertTrue(shown, shown.contains("1234|比昨日 +13|") || shown.contains("1234|"));
        assertTrue(shown, shown.contains("比昨日 +13|") && shown.contains("56000|") && shown.contains("比上月 -3|"));
        assertTrue(shown, shown.contains("订单发货|订单分析|客户账单|销售出库|"));
        // Each home button starts a page told apart only by its int "type" extra.
        // getNextStartedActivity takes the intent off the queue, so each assert reads the page
        // started by the click just before it.
        home.findViewById(R.id.midleftTv).performClick();
        assertEquals(222, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));
        Jobs.row(menu, "订单分析").performClick();
        assertEquals(224, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));
        Jobs.row(menu, "客户账单").performClick();
        assertEquals(227, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));
        home.findViewById(R.id.toprightTv).performClick();
        assertEquals(232, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));
        // botlayout opens YKMaterialsActivity with type 9, and botlayout1 opens a page with type
        // 8.
        home.findViewById(R.id.botlayout).performClick();
        Intent materials = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(YKMaterialsActivity.class.getName(), materials.getComponent().getClassName());
        assertEquals(9, materials.getIntExtra("type", 0));
        home.findViewById(R.id.botlayout1).performClick();
        assertEquals(8, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));

        // Both replies are queued before the form opens: 10015 lists the companies and 20402 the
        // goods of the company chosen next.
        StandIn.reply("10015", "1", "", "[{\"fid\":\"c1\",\"ftitle\":\"一厂\"},{\"fid\":\"c2\",\"ftitle\":\"二厂\"}]");
        StandIn.reply("20402", "1", "", "{\"rows\":[{\"fid\":\"p1\",\"fseq\":1,\"ftitle\":\"冻鸡\",\"fremark\":\"\",\"fvalue\":12.5},{\"fid\":\"p2\",\"fseq\":2,\"ftitle\":\"鸡翅\",\"fremark\":\"\",\"fvalue\":20}]}");
        YKOgFormActivity form = Jobs.open(home, R.id.botlayout3, YKOgFormActivity.class);
        // Opening the form sends 10015 with ftype "1".
        assertEquals("1", StandIn.object("10015").getString("ftype"));
        // With no company and no goods the total is 0, so Next is refused with the amount toast.
        form.findViewById(R.id.nextBtn).performClick();
        assertEquals("金额总计必须大于0!", Jobs.toast());
        // Index 1 picks 二厂, whose fid c2 is then sent as fcompanyid with 20402.
        Jobs.choose(1);
        Jobs.idle();
        assertEquals("c2", StandIn.object("20402").getString("fcompanyid"));
        RecyclerView rows = Jobs.rows(form, R.id.mRv);
        // Two taps on plus give 冻鸡 a quantity of 2, and the typed 1.5 sets 鸡翅. The total is 2 ×
        // 12.5 + 1.5 × 20 = 25 + 30 = 55.00.
        Jobs.row(rows, "冻鸡").findViewById(R.id.plusBtn).performClick();
        Jobs.row(rows, "冻鸡").findViewById(R.id.plusBtn).performClick();
        ((EditText) Jobs.row(rows, "鸡翅").findViewById(R.id.fqtyEt)).setText("1.5");
        shown = Jobs.texts(form);
        System.out.println(shown);
        assertTrue(shown, shown.contains("公司: 二厂|") && shown.contains("金额合计\n55.00|"));
        // Adding goods opens YKMaterialsActivity for a result, carrying the chosen company's fid.
        form.findViewById(R.id.addBtn).performClick();
        Intent goods = Shadows.shadowOf(form).peekNextStartedActivityForResult().intent;
        assertEquals(YKMaterialsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("c2", goods.getStringExtra("fcompanyid"));
        // The result's content is one goods row as JSON. It joins the list as 鸡腿 at 8, and one
        // plus tap raises the total by 8 to 63.00.
        Jobs.result(form, new Intent().putExtra("content", "{\"fid\":\"p3\",\"fseq\":3,\"ftitle\":\"鸡腿\",\"fremark\":\"\",\"fvalue\":8}"));
        // The list is laid out again because the added row was not a child of the earlier layout.
        rows = Jobs.rows(form, R.id.mRv);
        Jobs.row(rows, "鸡腿").findViewById(R.id.plusBtn).performClick();
        assertTrue(Jobs.texts(form).contains("金额合计\n63.00|"));

        // Next now passes and hands the second step the lines as detailJson: three rows in order,
        // with 鸡翅's typed quantity kept as the string "1.5".
        YKOgForm1Activity form1 = Jobs.open(form, R.id.nextBtn, YKOgForm1Activity.class);
        JSONArray detail = JSONArray.parseArray(form1.getIntent().getStringExtra("detailJson"));
        assertEquals(3, detail.size());
        assertEquals("1.5", detail.getJSONObject(1).getString("fqty"));
        // The second step checks the customer first, then the receiver, which can only be picked
        // once a customer is set, then the receiver's phone.
        form1.findViewById(R.id.botLeftBtn).performClick();
        assertEquals("客户未选取!", Jobs.toast());
        rows = all(form1);
        Jobs.row(rows, "收货人:").performClick();
        assertEquals("请先选取客户!", Jobs.toast());
        Jobs.row(rows, "客户:").performClick();
        Intent customers = Shadows.shadowOf(form1).peekNextStartedActivityForResult().intent;
        assertEquals(8, customers.getIntExtra("type", 0));
        // Picking customer k1 alone still leaves the receiver-phone check failing, so the receiver
        // is taken from the 20411 list.
        Jobs.result(form1, new Intent().putExtra("content", "{\"fid\":\"k1\",\"ftitle\":\"客户甲\",\"ftext_1\":\"赵六\",\"fvalue\":\"136\",\"ftext_2\":\"西路2号\"}"));
        form1.findViewById(R.id.botLeftBtn).performClick();
        assertEquals("收货人手机号未填写或格式不对!", Jobs.toast());
        StandIn.reply("20411", "1", "", "[{\"fcontactname\":\"钱七\",\"fcontactphone\":\"13600000000\",\"faddress\":\"北路3号\"}]");
        rows = all(form1);
        Jobs.row(rows, "收货人:").performClick();
        Jobs.idle();
        // The receiver list is asked for with the customer's fid in value4, and the contract list
        // below with it in value. choose(0) takes the first entry of each.
        assertEquals("k1", StandIn.object("20411").getString("value4"));
        Jobs.choose(0);
        StandIn.reply("20412", "1", "", "[{\"fID\":\"h1\",\"fNAME\":\"年度原料合同\"}]");
        Jobs.row(all(form1), "原料合同:").performClick();
        Jobs.idle();
        assertEquals("k1", StandIn.object("20412").getString("value"));
        Jobs.choose(0);
        rows = all(form1);
        // The remark input is found by its hint among the laid-out rows, since no fixed row holds
        // it.
        input(rows, "请输入备注信息,选填").setText("冷链");
        shown = Jobs.texts(rows);
        System.out.println(shown);
        assertTrue(shown, shown.contains("客户甲|") && shown.contains("年度原料合同|"));
        // Save sends 20405 with fstatus "1", the company and customer, contract fID h1 as
        // fbatchcn, and the picked receiver's name, phone and address. It also sends the remark
        // and famt 63.0 from the total above, and then form1 finishes.
        form1.findViewById(R.id.botLeftBtn).performClick();
        Jobs.idle();
        JSONObject saved = StandIn.object("20405");
        System.out.println(saved);
        assertEquals("1", saved.getString("fstatus"));
        assertEquals("c2", saved.getString("fcompanyid"));
        assertEquals("k1", saved.getString("fcustomerid"));
        assertEquals("h1", saved.getString("fbatchcn"));
        assertEquals("钱七", saved.getString("fcontactname"));
        assertEquals("13600000000", saved.getString("fcontactphone"));
        assertEquals("北路3号", saved.getString("faddress"));
        assertEquals("冷链", saved.getString("fremark"));
        assertEquals("63.0", saved.getString("famt"));
        assertEquals("保存成功!", Jobs.toast());
        assertTrue(form1.isFinishing());
        // A null result returning to the first step also finishes it, so both steps close after a
        // save.
        Jobs.result(form, null);
        assertTrue(form.isFinishing());
    }
    /** 111: my orders by date; a draft opens, is edited and submitted, another is deleted; dispatch and sales lists. */
    @Test
    public void orderLists() throws Exception {
        YKOgHomeActivity home = Jobs.menu("111", YKOgHomeActivity.class);
        Jobs.idle();
        // Home is opened first, and 20403 is queued only for the list opened from it.
        StandIn.reply("20403", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"d1\",\"fbizdate\":\"2024-05-01\",\"ftitle\":\"订单一\",\"fcreatetime\":\"08:00\",\"fstatus\":1,\"fstatusname\":\"草稿\",\"fremark\":\"\"},"
                + "{\"fid\":\"d2\",\"fbizdate\":\"2024-05-03\",\"ftitle\":\"订单二\",\"fcreatetime\":\"09:00\",\"fstatus\":2,\"fstatusname\":\"已提交\",\"fremark\":\"加急\"}]}");
        // botlayout2 opens the order list, which sends 20403 on opening.
        YKOrderInfoActivity list = Jobs.open(home, R.id.botlayout2, YKOrderInfoActivity.class);
        JSONObject q = StandIn.object("20403");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // The default end date is today plus 15 days (15 × 86 400 000 ms), formatted yyyy-MM-dd.
        // The plain order list sends no fbiztype.
        assertEquals(day.format(new java.util.Date(System.currentTimeMillis() + 15L * 86400000)), q.getString("fenddate"));
        assertNull(q.getString("fbiztype"));
        RecyclerView rows = Jobs.rows(list, R.id.mRv);
        String shown = Jobs.texts(rows);
        System.out.println(shown);
        // The reply lists 订单一 first, yet the screen starts with 订单二 of 2024-05-03. An empty remark
        // shows as 无备注.
        assertTrue(shown, shown.startsWith("2024-05-03|订单二|09:00|") && shown.contains("2024-05-01|订单一|08:00|"));
        assertTrue(shown, shown.contains("加急|") && shown.contains("无备注|"));
        ((EditText) list.findViewById(R.id.searchEt)).setText("订单一");
        Jobs.idle();
        assertEquals("订单一", StandIn.object("20403").getString("fvalue"));
        list.findViewById(R.id.enddateBtn).performClick();
        // Picking 2024-06-30 in the end-date dialog resends 20403 with it as fenddate. The month
        // is passed to Jobs.date as it appears in the date.
        Jobs.date(2024, 6, 30);
        assertEquals("2024-06-30", StandIn.object("20403").getString("fenddate"));
        rows = Jobs.rows(list, R.id.mRv);
        // 订单二, fstatus 2, starts a type 223 page with its fid, while 订单一 below, fstatus 1, opens
        // the editable form instead.
        Jobs.row(rows, "订单二").performClick();
        Intent web = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(223, web.getIntExtra("type", 0));
        assertEquals("d2", web.getStringExtra("fid"));

        // 20404 returns the draft in full, with its lines in detailList. 冻鸡 with fqty 2 and famt
        // 25 shows a unit price of 12.50.
        StandIn.reply("20404", "1", "", "{\"fcompanyid\":\"c1\",\"fcompanyname\":\"一厂\",\"fstatus\":\"1\",\"fsalemanid\":\"u9\",\"fcustomerid\":\"k1\",\"fcustomername\":\"客户甲\","
                + "\"fbatchcn\":\"\",\"fcontactname\":\"钱七\",\"fcontactphone\":\"13600000000\",\"fdeliverydate\":\"2024-05-05\",\"faddress\":\"北路3号\",\"fremark\":\"冷链\","
                + "\"detailList\":[{\"fproductname\":\"冻鸡\",\"fproductid\":\"p1\",\"fqty\":2,\"famt\":25}]}");
        Jobs.row(rows, "订单一").performClick();
        YKOgFormActivity edit = Jobs.started(list, YKOgFormActivity.class);
        // The draft is loaded by its fid d1.
        assertEquals("d1", StandIn.object("20404").getString("fid"));
        Jobs.rows(edit, R.id.mRv);
        shown = Jobs.texts(edit);
        System.out.println(shown);
        assertTrue(shown, shown.contains("公司: 一厂|") && shown.contains("冻鸡|") && shown.contains("12.50|") && shown.contains("金额合计\n25.00|"));
        YKOgForm1Activity edit1 = Jobs.open(edit, R.id.nextBtn, YKOgForm1Activity.class);
        // For an existing draft the left bottom button reads 删除, and the right one submits.
        assertEquals("删除", ((android.widget.Button) edit1.findViewById(R.id.botLeftBtn)).getText().toString());
        // Submitting sends 20406 with fstatus "2" and the loaded draft's fields, including
        // fsalemanid and fdeliverydate, which no screen in this test edits.
        edit1.findViewById(R.id.botRightBtn).performClick();
        Jobs.idle();
        JSONObject edited = StandIn.object("20406");
        System.out.println(edited);
        assertEquals("d1", edited.getString("fid"));
        assertEquals("2", edited.getString("fstatus"));
        assertEquals("u9", edited.getString("fsalemanid"));
        assertEquals("k1", edited.getString("fcustomerid"));
        assertEquals("钱七", edited.getString("fcontactname"));
        assertEquals("2024-05-05", edited.getString("fdeliverydate"));
        assertEquals("北路3号", edited.getString("faddress"));
        assertEquals("冷链", edited.getString("fremark"));
        assertEquals("提交成功!", Jobs.toast());

        // Clearing StandIn first lets the later sent("20408") check prove a request made after the
        // delete.
        StandIn.clear();
        // A reply with status "0" shows the server's message as the toast. The same long press is
        // then tried again with status "1".
        StandIn.reply("20407", "0", "订单已审核,不能删除", "");
        rows = Jobs.rows(list, R.id.mRv);
        Jobs.row(rows, "订单一").performLongClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("订单已审核,不能删除", Jobs.toast());
        StandIn.reply("20407", "1", "", "");
        Jobs.row(rows, "订单一").performLongClick();
        Jobs.confirm();
        Jobs.idle();
        // Delete sends 20407 with the order's fid and fdeleteflag "0".
        JSONObject del = StandIn.object("20407");
        assertEquals("d1", del.getString("fid"));
        assertEquals("0", del.getString("fdeleteflag"));
        assertEquals("删除成功!", Jobs.toast());
        // After a successful delete, 20408 has been sent again since the clear.
        assertTrue(StandIn.sent("20408") != null);

        // The dispatch list is the same YKOrderInfoActivity, filled from 20409, and its rows open
        // type 226. The sales-out list, filled from 20503, opens type 235 with the row's fid.
        StandIn.reply("20409", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"f1\",\"fbizdate\":\"2024-05-02\",\"ftitle\":\"发货一\",\"fcreatetime\":\"10:00\",\"fstatus\":3,\"fstatusname\":\"已发货\",\"fremark\":\"\"}]}");
        RecyclerView menu = Jobs.rows(home, R.id.mRv);
        Jobs.row(menu, "订单发货").performClick();
        YKOrderInfoActivity ship = Jobs.started(home, YKOrderInfoActivity.class);
        assertTrue(Jobs.texts(ship).contains("订单发货|"));
        Jobs.row(Jobs.rows(ship, R.id.mRv), "发货一").performClick();
        assertEquals(226, Shadows.shadowOf(ship).getNextStartedActivity().getIntExtra("type", 0));
        StandIn.reply("20503", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"x1\",\"fbizdate\":\"2024-05-02\",\"ftitle\":\"出库一\",\"fcreatetime\":\"11:00\",\"fstatus\":3,\"fstatusname\":\"已出库\",\"fremark\":\"\"}]}");
        Jobs.row(menu, "销售出库").performClick();
        YKOrderInfoActivity out = Jobs.started(home, YKOrderInfoActivity.class);
        Jobs.row(Jobs.rows(out, R.id.mRv), "出库一").performClick();
        Intent outWeb = Shadows.shadowOf(out).getNextStartedActivity();
        assertEquals(235, outWeb.getIntExtra("type", 0));
        assertEquals("x1", outWeb.getStringExtra("fid"));
    }

    /** 111: my orders when the server's page has no rows: an empty list, no crash. */
    @Test
    public void orderListWithoutRows() throws Exception {
        YKOgHomeActivity home = Jobs.menu("111", YKOgHomeActivity.class);
        Jobs.idle();
        // The reply has totalPages 0 and no rows key. The list must show its single empty row
        // rather than fail on the missing array.
        StandIn.reply("20403", "1", "", "{\"totalPages\":0}");
        YKOrderInfoActivity list = Jobs.open(home, R.id.botlayout2, YKOrderInfoActivity.class);
        Jobs.idle();
        assertEquals("暂无数据|", Jobs.texts(Jobs.rows(list, R.id.mRv)));
    }
}
