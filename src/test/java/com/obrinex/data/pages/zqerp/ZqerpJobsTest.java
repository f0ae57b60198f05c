/*
 * Drives the feed ordering screens (menu 131), the breeding screens (701) and the hatchery screens
 * (702) end to end under Robolectric, with each server exchange scripted per command code. Each
 * step first queues the reply for a command with StandIn.reply, then performs the tap that
 * triggers the request. It then reads the request back through StandIn.sent or StandIn.object and
 * checks the shown texts, written as '|'-separated strings. Screens are reached through Jobs.menu,
 * Jobs.started and Jobs.open, and picks flow back through Jobs.back. Because of this, the order of
 * reply, tap, idle and assertion inside a test matters. BATCHES and HATCHERS are canned replies
 * shared by the breeding and hatchery tests.
 */
package com.obrinex.data.pages.zqerp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.order.ui.YKOrderInfoActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedCheckAceptActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedCheckAceptDetailActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedHomeActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedMgrActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedMgrDetailActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedJDActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedJDDetailActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedJDTransitActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKHMHomeActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDCheckActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDCheckDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDHomeActivity;
import com.obrinex.data.pages.zqerp.ui.other.YKAddressActivity;
import com.obrinex.data.pages.zqerp.ui.other.YKEditAddressActivity;
import com.obrinex.data.pages.zqerp.ui.other.YKFeedActivity;
import com.obrinex.data.pages.zqerp.ui.other.YKFeedForm1Activity;
import com.obrinex.data.pages.zqerp.ui.other.YKSuppliesActivity;
import com.obrinex.data.pages.zqerp.ui.other.YkFeedFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs under Robolectric so that activities, dialogs and toasts are created and inspected on the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ZqerpJobsTest extends JobsTestBase {

    /** 131: the feed home, a new feed order (company, goods, quantity, receiver, invoice) submitted. */
    @Test
    public void feedOrder() throws Exception {
        // The reply is queued before the menu opens because the home asks for its summary as it
        // starts. The row's fvalue 1200 is the figure shown next to 本月汇总(元).
        StandIn.reply("20709", "1", "", "[{\"fvalue\":\"1200\",\"ftext_1\":\"35\"}]");
        YKFeedActivity home = Jobs.menu("131", YKFeedActivity.class);
        Jobs.idle();
        assertEquals("{\"fbiztype\":\"1\"}", StandIn.sent("20709").getString("object"));
        assertTrue(Jobs.texts(home).contains("本月汇总(元)|1200|我要订料|订料列表|收货地址"));

        // Both replies are queued before the tap. The form asks for companies at once, and the
        // goods list asks for products as soon as a company is chosen.
        StandIn.reply("10015", "1", "", "[{\"fid\":\"c1\",\"ftitle\":\"一号公司\"},{\"fid\":\"c2\",\"ftitle\":\"二号公司\"}]");
        StandIn.reply("20700", "1", "", "[{\"fproductid\":\"p1\",\"fname\":\"玉米料\",\"fspec\":\"50kg\",\"fspname\":\"甲供应商\","
                + "\"fsunit\":\"包\",\"fprice_1\":100,\"finv\":20,\"totalPages\":1,\"fsupplierid\":\"s1\",\"fbiztype\":1}]");
        Jobs.row(home, R.id.mRv, "我要订料").performClick();
        YkFeedFormActivity form = Jobs.started(home, YkFeedFormActivity.class);
        // no company yet: the company list is asked for and offered
        assertEquals("{\"fvalue\":\"\",\"ftype\":\"2\"}", StandIn.sent("10015").getString("object"));
        // With no company set, the form opens a chooser listing each 10015 row's ftitle plus a
        // cancel entry.
        assertEquals("选择公司|当前没有选择公司|一号公司|二号公司||取消||", Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // Index 1 picks 二号公司, so c2 becomes the company that every later goods query and the final
        // order carry.
        Jobs.choose(1);
        YKSuppliesActivity goods = Jobs.started(form, YKSuppliesActivity.class);
        JSONObject query = StandIn.object("20700");
        assertEquals("c2", query.getString("fcompanyid"));
        assertEquals("1", query.getString("fbiztype"));
        assertTrue(Jobs.texts(goods).contains("饲料供应商产品|多选||甲供应商|￥100.0|玉米料 50kg|单位:包|规格:50kg"));
        // A tap on a product picks it, and Jobs.back hands the pick to the form.
        Jobs.row(goods, R.id.mRv, "玉米料").performClick();
        Jobs.back(goods, form);
        Jobs.idle();
        ((EditText) Jobs.row(form, R.id.mRv, "玉米料").findViewById(R.id.fqtyEt)).setText("30");
        // 30 exceeds the product's finv of 20, so the entry is refused with a toast naming the
        // stock limit.
        assertEquals("不能大于库存量20!", Jobs.toast());
        ((EditText) Jobs.row(form, R.id.mRv, "玉米料").findViewById(R.id.fqtyEt)).setText("3");
        // With 3 accepted, the total is 3 × 100.00 = 300.00.
        assertTrue(Jobs.texts(form).contains("公司: 二号公司|甲供应商|1|玉米料|50kg|数量|-|3|+|单价|单价(元/包)|100.00|添加|金额合计\n300.00"));
        form.findViewById(R.id.nextBtn).performClick();
        YKFeedForm1Activity form1 = Jobs.started(form, YKFeedForm1Activity.class);
        assertTrue(Jobs.texts(form1).contains("玉米料|100.00(元/包)|× 3.00|添加收货地址|送货日期:"));
        // With no receiver chosen, submitting stops at a toast and sends nothing.
        form1.findViewById(R.id.botRightBtn).performClick();
        assertEquals("请先添加一个收货地址!", Jobs.toast());

        // The address list loads when it opens, so its reply is queued before the tap.
        StandIn.reply("20706", "1", "", "[{\"fid\":\"a1\",\"ftitle\":\"李四 13900000000\",\"ftext_1\":\"李四\",\"fvalue\":\"13900000000\",\"fremark\":\"一号路\"}]");
        Jobs.row(form1, R.id.mRv, "添加收货地址").performClick();
        YKAddressActivity address = Jobs.started(form1, YKAddressActivity.class);
        Jobs.idle();
        // Here the list was opened by the form, so this tap hands 李四's row back to it.
        Jobs.row(address, R.id.mRv, "李四").findViewById(R.id.namePhoneTv).performClick();
        Jobs.back(address, form1);
        StandIn.reply("10019", "1", "", "[{\"name\":\"专票\",\"value\":\"1\"},{\"name\":\"个人\",\"value\":\"3\"}]");
        // Invoice types are fetched on tap with code finvoicetype. Jobs.choose(0) takes 专票, whose
        // value 1 becomes finvoicetype.
        Jobs.row(form1, R.id.mRv, "发票类型").performClick();
        Jobs.idle();
        assertEquals("{\"code\":\"finvoicetype\"}", StandIn.sent("10019").getString("object"));
        Jobs.choose(0);
        assertTrue(Jobs.texts(Jobs.rows(form1, R.id.mRv)).contains("李四 13900000000|一号路|送货日期:|"));
        // 开票名称 is filled from the chosen company's name, 二号公司.
        assertTrue(Jobs.texts(Jobs.rows(form1, R.id.mRv)).contains("发票类型:|专票|开票名称:|二号公司|"));
        form1.findViewById(R.id.botRightBtn).performClick();
        // The reason in the last row is required, and the check runs before any order is posted.
        assertEquals("原因未填写!", Jobs.toast());
        assertEquals(null, StandIn.sent("20702"));
        // The reason input sits in the list's last child, so it is reached by index rather than by
        // row text.
        RecyclerView list = Jobs.rows(form1, R.id.mRv);
        ((EditText) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.inputTv)).setText("补栏");
        form1.findViewById(R.id.botRightBtn).performClick();
        Jobs.idle();
        // A new order goes to 20702 with fstatus 2. It combines the chosen company, the picked
        // address split into name, phone and street, and the invoice choice.
        JSONObject order = StandIn.object("20702");
        assertEquals("2", order.getString("fstatus"));
        assertEquals("c2", order.getString("fcompanyid"));
        assertEquals("李四|13900000000|一号路|1|二号公司|补栏", order.getString("fcontactname") + "|" + order.getString("fcontactphone")
                + "|" + order.getString("faddress") + "|" + order.getString("finvoicetype") + "|" + order.getString("finvoicename")
                + "|" + order.getString("fremark"));
        // Each detail line carries quantity, unit price and their product, 3.0 × 100.0 = 300.0,
        // plus the product's supplier s1.
        JSONObject line = order.getJSONArray("detailJson").getJSONObject(0);
        assertEquals("p1|3.0|100.0|300.0|s1", line.getString("fproductid") + "|" + line.getString("fquantity_1") + "|"
                + line.getString("fprice_1") + "|" + line.getString("famount_1") + "|" + line.getString("fsupplierid"));
        assertEquals("提交成功!", Jobs.toast());
        // On success the second step finishes. Once it returns, the first step finishes too,
        // leaving the feed home on top.
        assertTrue(form1.isFinishing());
        Jobs.back(form1, form);
        assertTrue(form.isFinishing());
    }

    /** 131: the receiving addresses: list, add (a bad phone is refused), edit, delete. */
    @Test
    public void addresses() throws Exception {
        YKFeedActivity home = Jobs.menu("131", YKFeedActivity.class);
        // The reply is queued just before the tap since the list loads when it opens.
        StandIn.reply("20706", "1", "", "[{\"fid\":\"a1\",\"ftitle\":\"李四 13900000000\",\"ftext_1\":\"李四\",\"fvalue\":\"13900000000\",\"fremark\":\"一号路\"}]");
        Jobs.row(home, R.id.mRv, "收货地址").performClick();
        YKAddressActivity address = Jobs.started(home, YKAddressActivity.class);
        Jobs.idle();
        assertEquals("{\"fvalue\":\"\"}", StandIn.sent("20706").getString("object"));
        // a tap on a row only picks it when a form asked for an address
        Jobs.row(address, R.id.mRv, "李四").findViewById(R.id.namePhoneTv).performClick();
        assertFalse(address.isFinishing());

        // The add button opens the editor in create mode, titled 新建收货地址.
        YKEditAddressActivity add = Jobs.open(address, R.id.addBtn, YKEditAddressActivity.class);
        assertTrue(Jobs.texts(add).contains("新建收货地址"));
        ((EditText) add.findViewById(R.id.nameEt)).setText("王五");
        ((EditText) add.findViewById(R.id.phoneEt)).setText("1390000");
        ((EditText) add.findViewById(R.id.addressEt)).setText("二号路");
        // A seven-digit phone fails the format check, so no save reaches 20707.
        add.findViewById(R.id.saveBtn).performClick();
        assertEquals("手机号码格式不正确!", Jobs.toast());
        assertEquals(null, StandIn.sent("20707"));
        ((EditText) add.findViewById(R.id.phoneEt)).setText("13700000000");
        // An eleven-digit number passes. The create is posted without an fid, while the edit below
        // sends the same command with fid a2.
        add.findViewById(R.id.saveBtn).performClick();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fcontactname\":\"王五\",\"fcontactphone\":\"13700000000\",\"faddress\":\"二号路\"}"),
                StandIn.object("20707"));
        assertEquals("新增地址成功!", Jobs.toast());
        assertTrue(add.isFinishing());
        // The two-row reply is queued before returning, since the list reloads once the editor
        // closes.
        StandIn.reply("20706", "1", "", "[{\"fid\":\"a1\",\"ftitle\":\"李四 13900000000\",\"ftext_1\":\"李四\",\"fvalue\":\"13900000000\",\"fremark\":\"一号路\"},"
                + "{\"fid\":\"a2\",\"ftitle\":\"王五 13700000000\",\"ftext_1\":\"王五\",\"fvalue\":\"13700000000\",\"fremark\":\"二号路\"}]");
        Jobs.back(add, address);
        Jobs.idle();
        assertEquals("李四 13900000000|一号路|删除|编辑||王五 13700000000|二号路|删除|编辑||", Jobs.texts(Jobs.rows(address, R.id.mRv)));

        // Edit opens the same editor, prefilled from the row's ftext_1, fvalue and fremark.
        Jobs.row(address, R.id.mRv, "王五").findViewById(R.id.editTv).performClick();
        YKEditAddressActivity edit = Jobs.started(address, YKEditAddressActivity.class);
        assertTrue(Jobs.texts(edit).contains("编辑收货地址|王五|13700000000|二号路|保存|"));
        ((EditText) edit.findViewById(R.id.addressEt)).setText("三号路");
        // Only the street changes, and the save reuses 20707 with the row's fid a2 added.
        edit.findViewById(R.id.saveBtn).performClick();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"a2\",\"fcontactname\":\"王五\",\"fcontactphone\":\"13700000000\",\"faddress\":\"三号路\"}"),
                StandIn.object("20707"));
        assertEquals("编辑地址成功!", Jobs.toast());

        // Delete posts only the fid to 20708, after which the list holds just 王五's row.
        Jobs.row(address, R.id.mRv, "李四").findViewById(R.id.delTv).performClick();
        Jobs.idle();
        assertEquals("{\"fid\":\"a1\"}", StandIn.sent("20708").getString("object"));
        assertEquals("王五 13700000000|二号路|删除|编辑||", Jobs.texts(Jobs.rows(address, R.id.mRv)));
    }

    /** 131: a saved feed order from the order list is loaded, changed and submitted, or deleted. */
    @Test
    public void feedOrderEdit() throws Exception {
        YKFeedActivity home = Jobs.menu("131", YKFeedActivity.class);
        // The order list reply is a paged object with rows, unlike the plain arrays of the other
        // lists.
        StandIn.reply("20701", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"o1\",\"fnumber\":\"DL-01\",\"fstatus\":1,\"ftitle\":\"二号公司\"}]}");
        Jobs.row(home, R.id.mRv, "订料列表").performClick();
        YKOrderInfoActivity orders = Jobs.started(home, YKOrderInfoActivity.class);
        Jobs.idle();
        assertEquals("1", StandIn.object("20701").getString("fbiztype"));
        assertTrue(Jobs.texts(Jobs.rows(orders, R.id.mRv)).contains("二号公司"));
        // This detail fills both steps of the form: goods lines from detailList, and the address,
        // date, invoice and remark for the second step.
        StandIn.reply("20705", "1", "", "{\"fbiztype\":1,\"fstatus\":\"1\",\"fcompanyid\":\"c2\",\"fcompanyname\":\"二号公司\",\"fcontactname\":\"李四\","
                + "\"fcontactphone\":\"13900000000\",\"faddress\":\"一号路\",\"fdeliverdate\":\"2024-05-01\",\"finvoicetype\":\"1\",\"finvoicetypename\":\"专票\","
                + "\"finvoicename\":\"二号公司\",\"fremark\":\"补栏\",\"detailList\":[{\"fproductid\":\"p1\",\"fproductname\":\"玉米料\",\"fspname\":\"甲供应商\","
                + "\"fsunit\":\"包\",\"finv\":20,\"fsupplierid\":\"s1\",\"fquantity_1\":3,\"fprice_1\":100}]}");
        Jobs.rows(orders, R.id.mRv).getChildAt(1).performClick();
        YkFeedFormActivity form = Jobs.started(orders, YkFeedFormActivity.class);
        assertEquals("{\"fid\":\"o1\"}", StandIn.sent("20705").getString("object"));
        // Saved quantities show with two decimals (3.00), and the spec is blank since the detail
        // has no fspec.
        assertTrue(Jobs.texts(form).contains("公司: 二号公司|甲供应商|1|玉米料||数量|-|3.00|+|"));
        // more goods: a search, then two picked at once
        StandIn.reply("20700", "1", "", "[{\"fproductid\":\"p2\",\"fname\":\"豆粕\",\"fspec\":\"\",\"fspname\":\"乙供应商\",\"fsunit\":\"包\",\"fprice_1\":80,\"totalPages\":1},"
                + "{\"fproductid\":\"p3\",\"fname\":\"豆油\",\"fspec\":\"\",\"fspname\":\"乙供应商\",\"fsunit\":\"桶\",\"fprice_1\":60,\"totalPages\":1}]");
        // The goods picker opens from addBtn, and its search below is scoped to the saved company
        // c2.
        YKSuppliesActivity goods = Jobs.open(form, R.id.addBtn, YKSuppliesActivity.class);
        ((EditText) goods.findViewById(R.id.searchEt)).setText("豆");
        Jobs.idle();
        // The search text is sent as fvalue alongside the company id.
        assertEquals("豆|c2", StandIn.object("20700").getString("fvalue") + "|" + StandIn.object("20700").getString("fcompanyid"));
        // ll_right switches the list into multi-select, and a second press below confirms both
        // picks.
        goods.findViewById(R.id.ll_right).performClick();
        Jobs.row(goods, R.id.mRv, "豆粕").performClick();
        Jobs.row(goods, R.id.mRv, "豆油").performClick();
        // The button counts the picks as 完成(2), and each picked row shows its fproductid.
        assertTrue(Jobs.texts(goods).contains("完成(2)|豆|乙供应商|￥80.0|豆粕 |单位:包|p2|乙供应商|￥60.0|豆油 |单位:桶|p3|"));
        Jobs.idle();
        goods.findViewById(R.id.ll_right).performClick();
        Jobs.back(goods, form);
        // New lines are grouped under 乙供应商 and numbered 1 and 2 at quantity 0.00, ahead of the
        // saved 玉米料, which becomes 3.
        assertTrue(Jobs.texts(Jobs.rows(form, R.id.mRv)).startsWith(
                "乙供应商|1|豆粕||数量|-|0.00|+|单价|单价(元/包)|80.00|2|豆油||数量|-|0.00|+|单价|单价(元/桶)|60.00|甲供应商|3|玉米料|"));
        // plusBtn raises 玉米料 by one, from 3 to 4, which the second step shows as × 4.00.
        Jobs.row(form, R.id.mRv, "玉米料").findViewById(R.id.plusBtn).performClick();
        form.findViewById(R.id.nextBtn).performClick();
        YKFeedForm1Activity form1 = Jobs.started(form, YKFeedForm1Activity.class);
        assertTrue(Jobs.texts(form1).contains("玉米料|100.00(元/包)|× 4.00|李四 13900000000|一号路|送货日期:|2024-05-01|发票类型:|专票|开票名称:|二号公司|删除|提交|"));
        // An order that already has an fid is resubmitted to 20703 instead of 20702. It keeps o1,
        // its delivery date and remark, with the new quantity 4.0.
        form1.findViewById(R.id.botRightBtn).performClick();
        Jobs.idle();
        JSONObject order = StandIn.object("20703");
        assertEquals("o1|2|2024-05-01|补栏|4.0", order.getString("fid") + "|" + order.getString("fstatus") + "|"
                + order.getString("fdeliverdate") + "|" + order.getString("fremark") + "|"
                + order.getJSONArray("detailJson").getJSONObject(0).getString("fquantity_1"));
        assertEquals("提交成功!", Jobs.toast());
        assertTrue(form1.isFinishing());

        // The resubmit did not finish the form, so it can open the second step again for the
        // delete path.
        form.findViewById(R.id.nextBtn).performClick();
        form1 = Jobs.started(form, YKFeedForm1Activity.class);
        // botLeftBtn asks for confirmation, and only the positive button sends the delete to 20704
        // with fdeleteflag 0.
        form1.findViewById(R.id.botLeftBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals("{\"fid\":\"o1\",\"fdeleteflag\":\"0\"}", StandIn.sent("20704").getString("object"));
        assertEquals("删除成功!", Jobs.toast());
        assertTrue(form1.isFinishing());
    }

    /** 131: a saved feed order of a batch contract shows its goods by quantity, without prices. */
    @Test
    public void feedOrderOfBatch() throws Exception {
        YKFeedActivity home = Jobs.menu("131", YKFeedActivity.class);
        StandIn.reply("20701", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"o1\",\"fnumber\":\"DL-01\",\"fstatus\":1,\"ftitle\":\"二号公司\"}]}");
        Jobs.row(home, R.id.mRv, "订料列表").performClick();
        YKOrderInfoActivity orders = Jobs.started(home, YKOrderInfoActivity.class);
        Jobs.idle();
        // This order carries fbatchcnid and fbatchno, and its detail still has a price of 100.
        StandIn.reply("20705", "1", "", "{\"fbiztype\":1,\"fstatus\":\"1\",\"fcompanyid\":\"c2\",\"fcompanyname\":\"二号公司\",\"fbatchcnid\":\"b1\",\"fbatchno\":\"PC-01\","
                + "\"fdeliverdate\":\"2024-05-01\",\"fremark\":\"补栏\",\"detailList\":[{\"fproductid\":\"p1\",\"fproductname\":\"玉米料\",\"fspname\":\"甲供应商\","
                + "\"fsunit\":\"包\",\"finv\":20,\"fsupplierid\":\"s1\",\"fquantity_1\":3,\"fprice_1\":100}]}");
        Jobs.rows(orders, R.id.mRv).getChildAt(1).performClick();
        YkFeedFormActivity form = Jobs.started(orders, YkFeedFormActivity.class);
        // For such an order the footer totals quantity (3.00) instead of amount. Each line's price
        // button is INVISIBLE, so it still takes its space in the row.
        assertTrue(Jobs.texts(form).contains("数量,重量合计\n3.00"));
        assertEquals(android.view.View.INVISIBLE, Jobs.row(form, R.id.mRv, "玉米料").findViewById(R.id.priceBtn).getVisibility());
    }

    /**
     * Two batches for the breeding home. b1 comes first and carries ftext_6 f1, which the breeding
     * saves report as ffarmid; b2 has no ftext_6.
     */
    static final String BATCHES = "[{\"fid\":\"b1\",\"fvalue\":\"PC-01\",\"ftitle\":\"一号场\",\"fremark\":\"东区\",\"ftext_6\":\"f1\"},"
            + "{\"fid\":\"b2\",\"fvalue\":\"PC-02\",\"ftitle\":\"二号场\",\"fremark\":\"西区\"}]";

    /** 701: the batches; a batch picked; eggs handed in from checked records, a record deleted. */
    @Test
    public void eggDelivery() throws Exception {
        // The batch list loads as the home opens, with ftype 1 and no search text, and PC-01 is
        // shown as current.
        StandIn.reply("20801", "1", "", BATCHES);
        YKBreedHomeActivity home = Jobs.menu("701", YKBreedHomeActivity.class);
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"ftype\":\"1\"}"), StandIn.object("20801"));
        assertTrue(Jobs.texts(home).contains("|PC-01|PC-01|一号场|"));
        // Tapping the title opens the batch search. Picking PC-02 retitles the home and puts 二号场
        // at the head of its rows.
        home.findViewById(R.id.tv_title).performClick();
        Jobs.search("PC-02");
        assertEquals("PC-02", ((android.widget.TextView) home.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(Jobs.texts(Jobs.rows(home, R.id.mRv)).startsWith("PC-02|二号场|"));

        StandIn.reply("20802", "1", "", "[{\"fid\":\"j1\",\"fnumber\":\"JD-01\",\"fbizdate\":\"2024-05-01\",\"fstatus\":\"1\",\"fstatusname\":\"未提交\"}]");
        // The delivery list is queried with fperiod set to the current batch's fid, b2.
        Jobs.row(home, R.id.mRv, "我要交蛋").performClick();
        YKBreedJDActivity jd = Jobs.started(home, YKBreedJDActivity.class);
        Jobs.idle();
        assertEquals("b2", StandIn.object("20802").getString("fperiod"));
        assertTrue(Jobs.texts(jd).contains("二号场|西区|2024-05-01|||未提交|新增交蛋|"));
        StandIn.reply("20828", "1", "", "[{\"fid\":\"c1\",\"fbizdate\":\"2024-04-30\",\"fvalue_1_1\":\"100\",\"fvalue_1_2\":\"50\",\"fvalue_2\":\"5\",\"totalPages\":1},"
                + "{\"fid\":\"c2\",\"fbizdate\":\"2024-05-01\",\"fvalue_1_1\":\"200\",\"fvalue_1_2\":\"20\",\"fvalue_2\":\"3\",\"totalPages\":1}]");
        // The record picker queries page 1 of b2's records as it opens.
        YKBreedJDTransitActivity transit = Jobs.open(jd, R.id.addBtn, YKBreedJDTransitActivity.class);
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"pageNumber\":\"1\",\"fbatchcnid\":\"b2\"}"), StandIn.object("20828"));
        // Adding with no record ticked is refused.
        transit.findViewById(R.id.addBtn).performClick();
        assertEquals("请至少勾选1条记录!", Jobs.toast());
        Jobs.idle();
        // selBtn selects the listed records, and both c1 and c2 end up in the delivery.
        transit.findViewById(R.id.selBtn).performClick();
        Jobs.idle();
        transit.findViewById(R.id.addBtn).performClick();
        YKBreedJDDetailActivity add = Jobs.started(transit, YKBreedJDDetailActivity.class);
        // the two checked records' eggs are summed
        assertTrue(Jobs.texts(add).contains("合格蛋: 378  副产蛋: 0||A++|0|A+|70|A1|300|A2|0|脏蛋|8|"));
        // Submitting without a hatchery is refused, and the hatchery chooser itself refuses until
        // a company is set.
        add.findViewById(R.id.rightBtn).performClick();
        assertEquals("孵化场未选!", Jobs.toast());
        StandIn.reply("10021", "1", "", "[{\"fid\":\"h1\",\"ftitle\":\"一号孵化场\"},{\"fid\":\"h2\",\"ftitle\":\"二号孵化场\"}]");
        Jobs.row(add, R.id.mRv, "孵化场").performClick();
        assertEquals("请先选择公司!", Jobs.toast());
        StandIn.reply("10015", "1", "", "[{\"fid\":\"c1\",\"ftitle\":\"一号公司\"},{\"fid\":\"c2\",\"ftitle\":\"二号公司\"}]");
        // Picking 二号公司 makes c2 the company that the hatchery query below is filtered by.
        Jobs.row(add, R.id.mRv, "公司").performClick();
        Jobs.idle();
        Jobs.choose(1);
        Jobs.row(add, R.id.mRv, "孵化场").performClick();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"ftype\":\"1\",\"fcompanyid\":\"c2\"}"), StandIn.object("10021"));
        // Choice 0 takes 一号孵化场, so h1 is sent as fdeptid.
        Jobs.choose(0);
        Jobs.idle();
        // rightBtn submits only after the confirm dialog.
        add.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject handed = StandIn.object("20803");
        // The delivery is sent with fstatus 2. fids lists each picked record id followed by a
        // comma, so two records give c1,c2, with a trailing comma.
        assertEquals("2|h1|b2|c1,c2,", handed.getString("fstatus") + "|" + handed.getString("fdeptid") + "|"
                + handed.getString("fbatchcnid") + "|" + handed.getString("fids"));
        JSONObject eggs = handed.getJSONArray("detailJson").getJSONObject(0);
        // The detail line carries the summed counts worked out above.
        assertEquals("300|70|8", eggs.getString("fvalue_1_1") + "|" + eggs.getString("fvalue_1_2") + "|" + eggs.getString("fvalue_2"));
        assertEquals("提交交蛋成功", Jobs.toast());
        assertTrue(add.isFinishing());

        // a saved record opens with its eggs and is deleted
        StandIn.reply("20804", "1", "", "{\"fid\":\"j1\",\"fbatchcnid\":\"b2\",\"fvalue_1_1\":\"120\",\"fdeptid\":\"h1\",\"fdeptname\":\"一号孵化场\","
                + "\"fbizdate\":\"2024-05-01\",\"fcreateusername\":\"张三\"}");
        // Opening a saved row loads it by fid through 20804, and its fvalue_1_1 of 120 fills the
        // A1 row.
        Jobs.row(jd, R.id.mRv, "2024-05-01").performClick();
        YKBreedJDDetailActivity saved = Jobs.started(jd, YKBreedJDDetailActivity.class);
        assertEquals("{\"fid\":\"j1\"}", StandIn.sent("20804").getString("object"));
        assertTrue(Jobs.texts(saved).contains("制单人: 张三"));
        assertTrue(Jobs.texts(Jobs.rows(saved, R.id.mRv)).contains("A1|120|"));
        // leftBtn deletes after confirmation by posting fstatus 0 with an empty remark to 20806.
        // The hatchery uses the same command to send a delivery back.
        saved.findViewById(R.id.leftBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"j1\",\"fstatus\":\"0\",\"fremark\":\"\"}"), StandIn.object("20806"));
        assertEquals("删除交蛋成功!", Jobs.toast());
    }

    /** 701: the day's egg checks by building; two buildings' eggs entered and saved; all submitted. */
    @Test
    public void eggCheck() throws Exception {
        StandIn.reply("20801", "1", "", BATCHES);
        YKBreedHomeActivity home = Jobs.menu("701", YKBreedHomeActivity.class);
        Jobs.idle();
        // Both buildings belong to b1 and have no fid or status, so neither is checked yet. Their
        // ftext_5 values 1000 and 800 sum to the header's 存栏数 1800.
        String houses = "[{\"fid\":\"\",\"fdsid\":\"d1\",\"ftext_1\":\"1栋\",\"ftext_4\":\"b1\",\"ftext_5\":\"1000\",\"fstatus\":\"\"},"
                + "{\"fid\":\"\",\"fdsid\":\"d2\",\"ftext_1\":\"2栋\",\"ftext_4\":\"b1\",\"ftext_5\":\"800\",\"fstatus\":\"\"}]";
        StandIn.reply("20831", "1", "", houses);
        Jobs.row(home, R.id.mRv, "种蛋检收").performClick();
        YKBreedCheckAceptActivity check = Jobs.started(home, YKBreedCheckAceptActivity.class);
        Jobs.idle();
        // The list is queried for the date YKUtils.getDate(0) returns, so the expectation is built
        // from the same call rather than a fixed value.
        String yesterday = com.obrinex.data.utils.other.YKUtils.getDate(0);
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fbizdate\":\"" + yesterday + "\",\"fbatchcnid\":\"b1\"}"), StandIn.object("20831"));
        assertTrue(Jobs.texts(check).contains("一号场|东区|存栏数 1800||1栋||||未检收|2栋||||未检收|"));
        // Submit needs every building saved or submitted, and revoke needs every building
        // submitted. With both unchecked, each is refused.
        check.findViewById(R.id.rightBtn).performClick();
        assertEquals("全部为保存或提交状态后才可提交!", Jobs.toast());
        check.findViewById(R.id.leftBtn).performClick();
        assertEquals("必须全部提交后才可撤销!", Jobs.toast());
        Jobs.row(check, R.id.mRv, "1栋").performClick();
        YKBreedCheckAceptDetailActivity detail = Jobs.started(check, YKBreedCheckAceptDetailActivity.class);
        assertTrue(Jobs.texts(detail).contains("一号场|存栏数: 1000|"));
        ((EditText) Jobs.row(detail, R.id.mRv, "A1").findViewById(R.id.inputEt)).setText("500");
        // leftBtn moves to the previous building; on the first one it only warns.
        detail.findViewById(R.id.leftBtn).performClick();
        assertEquals("已经是第一栋了!", Jobs.toast());
        Jobs.idle();
        // rightBtn moves to 2栋. The header switches to its 800 birds and A1 starts at 0, while
        // 1栋's 500 is kept for the save.
        detail.findViewById(R.id.rightBtn).performClick();
        assertTrue(Jobs.texts(detail).contains("一号场|存栏数: 800|"));
        assertTrue(Jobs.texts(Jobs.rows(detail, R.id.mRv)).contains("A1|0|"));
        ((EditText) Jobs.row(detail, R.id.mRv, "A1").findViewById(R.id.inputEt)).setText("300");
        ((EditText) Jobs.row(detail, R.id.mRv, "破蛋").findViewById(R.id.inputEt)).setText("4");
        Jobs.idle();
        // ll_right saves after confirmation, sending every building's entries in one dataList.
        detail.findViewById(R.id.ll_right).performClick();
        Jobs.confirm();
        Jobs.idle();
        // Buildings are matched by fdsid, since their order in dataList is not checked.
        com.alibaba.fastjson.JSONArray buildings = StandIn.object("20833").getJSONArray("dataList");
        StringBuilder eggs = new StringBuilder();
        for (int i = 0; i < buildings.size(); i++) {
            JSONObject b = buildings.getJSONObject(i);
            eggs.append(b.getString("fdsid")).append(':').append(b.getString("fvalue_1_1")).append('/').append(b.getString("fvalue_4"))
                    .append('/').append(b.getString("ffarmid")).append('/').append(b.getString("fbatchcnid")).append(' ');
        }
        // 1栋 sends 500 A1 and 0 broken, and 2栋 sends 300 and 4. Both carry farm f1 and batch b1
        // from the current batch in BATCHES.
        assertTrue(eggs.toString(), eggs.toString().contains("d1:500/0/f1/b1 ") && eggs.toString().contains("d2:300/4/f1/b1 "));
        assertEquals("保存检收记录成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
        // The list reply is swapped to fstatus 1 for both buildings before returning, so the
        // reload lets the batch submit pass.
        StandIn.reply("20831", "1", "", houses.replace("\"fstatus\":\"\"", "\"fstatus\":\"1\""));
        Jobs.back(detail, check);
        Jobs.idle();
        // The submit posts fstatus 2 for the whole day and batch to 20835.
        check.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fstatus\":\"2\",\"fbizdate\":\"" + yesterday + "\",\"fbatchcnid\":\"b1\"}"), StandIn.object("20835"));
        assertEquals("提交检收成功!", Jobs.toast());
    }

    /** 701: the day's breeding input by building: deaths, feed drawn from stock, the weather; saved and submitted. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    public void breedingInput() throws Exception {
        // The tall screen qualifier gives the detail list room to lay out its lower rows, such as
        // 领料 and the weather, which Jobs.row must find.
        StandIn.reply("20801", "1", "", BATCHES);
        YKBreedHomeActivity home = Jobs.menu("701", YKBreedHomeActivity.class);
        Jobs.idle();
        // One building, 1栋, has 1000 in ftext_2 and ftext_8 and no status, so it is still unsaved.
        String houses = "[{\"fid\":\"\",\"fdsid\":\"d1\",\"ftext_1\":\"1栋\",\"ftext_2\":\"1000\",\"ftext_2_1\":\"900\",\"ftext_2_2\":\"100\",\"ftext_8\":\"1000\",\"fstatus\":\"\"}]";
        StandIn.reply("20840", "1", "", houses);
        // The weather reply is queued ahead of time because the building's screen fetches it as it
        // loads.
        StandIn.reply("10026", "1", "", "{\"low\":\"12\",\"high\":\"20\",\"type\":\"晴\"}");
        Jobs.row(home, R.id.mRv, "养殖录入").performClick();
        YKBreedMgrActivity mgr = Jobs.started(home, YKBreedMgrActivity.class);
        Jobs.idle();
        // The input list is queried for today's date in yyyy-MM-dd, built here with the same
        // pattern.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fbizdate\":\"" + today + "\",\"fbatchcnid\":\"b1\"}"), StandIn.object("20840"));
        assertTrue(Jobs.texts(mgr).contains("存栏数 1000||1栋|1000|"));
        // Submitting is refused until every building is saved.
        mgr.findViewById(R.id.rightBtn).performClick();
        assertEquals("必须全部保存后才可提交!", Jobs.toast());
        Jobs.row(mgr, R.id.mRv, "1栋").performClick();
        YKBreedMgrDetailActivity detail = Jobs.started(mgr, YKBreedMgrDetailActivity.class);
        Jobs.idle();
        // the day's weather fills the temperatures
        assertEquals("10026", StandIn.sent("10026").getString("command"));
        assertTrue(Jobs.texts(Jobs.rows(detail, R.id.mRv)).contains("领料|添加|领药|添加|天气||温度|20|最低|12|晴|"));
        ((EditText) Jobs.row(detail, R.id.mRv, "死亡").findViewById(R.id.inputEt)).setText("3");
        // Saving without any feed line is refused with a toast naming the building.
        detail.findViewById(R.id.ll_right).performClick();
        assertEquals("1栋至少得有一条领料!", Jobs.toast());
        StandIn.reply("20800", "1", "", "[{\"fproductid\":\"p1\",\"fname\":\"玉米料\",\"fspec\":\"\",\"fspname\":\"仓库\",\"fsunit\":\"kg\",\"totalPages\":1}]");
        // extraBtn on the 领料 row opens the stock picker, which is queried with fbiztype 1.
        Jobs.row(detail, R.id.mRv, "领料").findViewById(R.id.extraBtn).performClick();
        YKSuppliesActivity goods = Jobs.started(detail, YKSuppliesActivity.class);
        assertEquals("1", StandIn.object("20800").getString("fbiztype"));
        Jobs.row(goods, R.id.mRv, "玉米料").performClick();
        Jobs.back(goods, detail);
        Jobs.idle();
        ((EditText) Jobs.row(detail, R.id.mRv, "玉米料").findViewById(R.id.inputEt)).setText("120");
        Jobs.idle();
        // With 120 of 玉米料 entered, the save is confirmed and posted to 20842 as a dataList.
        detail.findViewById(R.id.ll_right).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject input = StandIn.object("20842").getJSONArray("dataList").getJSONObject(0);
        // 3 deaths against 1000 birds give fvalue_12 0.003. The temperatures 12 and 20 and 晴 come
        // from the weather reply, and ffarmid f1 comes from b1 in BATCHES.
        assertEquals("d1|b1|f1|3|0.003|12|20|晴", input.getString("fdsid") + "|" + input.getString("fbatchcnid") + "|" + input.getString("ffarmid") + "|"
                + input.getString("fvalue_3") + "|" + input.getString("fvalue_12") + "|" + input.getString("ftemp_1") + "|"
                + input.getString("ftemp_2") + "|" + input.getString("fvalue_11"));
        JSONObject feed = input.getJSONArray("detailJson").getJSONObject(0);
        // The feed line records product p1, fbiztype 1 and the entered 120, with ftvalue 120.0.
        assertEquals("p1|1|120|120.0", feed.getString("fproductid") + "|" + feed.getString("fbiztype") + "|" + feed.getString("fvalue_1") + "|" + feed.getString("ftvalue"));
        assertEquals("保存录入记录成功!", Jobs.toast());
        assertTrue(detail.isFinishing());

        // As in eggCheck, the reply is swapped to a saved status before returning so the submit
        // can pass.
        StandIn.reply("20840", "1", "", houses.replace("\"fstatus\":\"\"", "\"fstatus\":\"1\""));
        Jobs.back(detail, mgr);
        Jobs.idle();
        mgr.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fstatus\":\"2\",\"fbizdate\":\"" + today + "\",\"fbatchcnid\":\"b1\"}"), StandIn.object("20843"));
        assertEquals("提交录入成功!", Jobs.toast());
    }

    /** 701: without a batch the batch screens are refused; the egg reports need their menu right; feed for batches. */
    @Test
    public void breedingMenus() throws Exception {
        // No 20801 reply is queued, so no batch becomes current.
        YKBreedHomeActivity home = Jobs.menu("701", YKBreedHomeActivity.class);
        Jobs.idle();
        Jobs.row(home, R.id.mRv, "种蛋检收").performClick();
        assertEquals("请先选择批次!", Jobs.toast());
        Jobs.row(home, R.id.mRv, "养殖录入").performClick();
        assertEquals("请先选择批次!", Jobs.toast());
        // The refused taps start no activity.
        assertEquals(null, Shadows.shadowOf(home).getNextStartedActivity());

        // The menu reply lists only the 10014 report. 产蛋快报 is therefore found missing, while 育成快报
        // gets its furl; the lookup is sent with ftype 3 and fcode 1001.
        StandIn.reply("10010", "1", "", "[{\"fcode\":\"10014\",\"ftitle\":\"育成快报\",\"furl\":\"report/yc.html?a=1\"}]");
        Jobs.row(home, R.id.mRv, "产蛋快报").performClick();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"ftype\":\"3\",\"fcode\":\"1001\"}"), StandIn.object("10010"));
        assertEquals("暂无法查看,请联系管理员确认产蛋快报权限!", Jobs.toast());
        // StandIn.clear empties what was recorded, so any new 10010 request would show in the
        // check below.
        StandIn.clear();
        Jobs.row(home, R.id.mRv, "育成快报").performClick();
        // the reports' menus are kept a while: nothing is asked again
        assertEquals(null, StandIn.sent("10010"));
        // The report opens in BaseWebActivity. Its address is the server url plus the menu's furl,
        // with token and company appended by & since furl already has a query.
        Intent web = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("com.obrinex.data.bases.BaseWebActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("address"), web.getStringExtra("address").startsWith(StandIn.url));
        assertTrue(web.getStringExtra("address").endsWith("report/yc.html?a=1&token=t1&company="));

        // Opened from the breeding home, the feed home shows ftext_1 35 in kg instead of the 1200
        // in 元 seen from menu 131.
        StandIn.reply("20709", "1", "", "[{\"fvalue\":\"1200\",\"ftext_1\":\"35\"}]");
        Jobs.row(home, R.id.mRv, "我要订料").performClick();
        YKFeedActivity feed = Jobs.started(home, YKFeedActivity.class);
        Jobs.idle();
        assertTrue(Jobs.texts(feed).contains("我要订料|本月汇总(kg)|35|"));
    }

    /**
     * Two hatcheries for the hatchery home; h1 comes first and is current once it loads.
     */
    static final String HATCHERS = "[{\"fid\":\"h1\",\"ftitle\":\"一号孵化场\"},{\"fid\":\"h2\",\"ftitle\":\"二号孵化场\"}]";

    /** 702: the hatcheries and their day; delivered eggs signed for, and one sent back. */
    @Test
    public void eggSigning() throws Exception {
        StandIn.reply("10021", "1", "", HATCHERS);
        StandIn.reply("20819", "1", "", "[{\"ftext_1\":\"1200\",\"ftext_2\":\"900\",\"ftext_3\":\"92%\",\"ftext_4\":\"88%\"}]");
        YKHMHomeActivity home = Jobs.menu("702", YKHMHomeActivity.class);
        Jobs.idle();
        // Hatcheries are listed with ftype 2 and an empty company, and the first one, h1, has its
        // day figures asked for at once.
        assertEquals(JSONObject.parseObject("{\"ftype\":\"2\",\"fcompanyid\":\"\"}"), StandIn.object("10021"));
        assertEquals("{\"fdeptid\":\"h1\"}", StandIn.sent("20819").getString("object"));
        // The day's counts 1200 and 900 and both rates close the list's text.
        assertTrue(Jobs.texts(Jobs.rows(home, R.id.mRv)).endsWith("|1200|900|受精率 92%|受健率 88%|"));
        // another hatchery is picked and its day asked for
        home.findViewById(R.id.tv_title).performClick();
        Jobs.search("二号孵化场");
        assertEquals("二号孵化场", ((android.widget.TextView) home.findViewById(R.id.tv_title)).getText().toString());
        // Picking 二号孵化场 requests the day figures again with fdeptid h2.
        assertEquals("{\"fdeptid\":\"h2\"}", StandIn.sent("20819").getString("object"));
        StandIn.reply("20807", "1", "", "[{\"fid\":\"j1\",\"fnumber\":\"JD-01\",\"ftitle\":\"一号场\",\"fbizdate\":\"2024-05-01\",\"fstatus\":\"2\",\"fstatusname\":\"待签收\"}]");
        // botlayout opens the signing list for the current hatchery, h2.
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout).performClick();
        YKZDCheckActivity check = Jobs.started(home, YKZDCheckActivity.class);
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fdeptid\":\"h2\"}"), StandIn.object("20807"));
        assertTrue(Jobs.texts(check).contains("2024-05-01|||待签收|"));
        StandIn.reply("20804", "1", "", "{\"fid\":\"j1\",\"fbatchcnid\":\"b1\",\"fsmdate\":\"2024-05-01\",\"fvalue_1_1\":\"120\",\"fvalue_2\":\"6\",\"fdeptid\":\"h1\",\"fdeptname\":\"一号孵化场\","
                + "\"ffarmname\":\"一号场\",\"fbatchno\":\"PC-01\",\"fcreateusername\":\"张三\"}");
        // The record opens by fid through 20804, the same command the breeding side uses for a
        // saved delivery.
        Jobs.rows(check, R.id.mRv).getChildAt(0).performClick();
        YKZDCheckDetailActivity detail = Jobs.started(check, YKZDCheckDetailActivity.class);
        assertEquals("{\"fid\":\"j1\"}", StandIn.sent("20804").getString("object"));
        // 合格蛋 126 = 120 A1 + 6 脏蛋.
        assertTrue(Jobs.texts(detail).contains("合格蛋: 126  副产蛋: 0  筐数: 0|一号场 PC-01||制单人: 张三|"));
        assertTrue(Jobs.texts(Jobs.rows(detail, R.id.mRv)).contains("A1|120|A2||脏蛋|6|"));
        // rightBtn signs after confirmation.
        detail.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject signed = StandIn.object("20805");
        // The signature posts fstatus 3 and keeps the record's own fdeptid h1 and batch b1, not
        // the hatchery picked above. fvalue_6 carries the 126 total.
        assertEquals("j1|3|h1|b1", signed.getString("fid") + "|" + signed.getString("fstatus") + "|" + signed.getString("fdeptid") + "|" + signed.getString("fbatchcnid"));
        JSONObject eggs = signed.getJSONArray("detailJson").getJSONObject(0);
        assertEquals("120|6|126", eggs.getString("fvalue_1_1") + "|" + eggs.getString("fvalue_2") + "|" + eggs.getString("fvalue_6"));
        assertEquals("签收成功", Jobs.toast());
        assertTrue(detail.isFinishing());

        // The same record is reopened for the return path.
        Jobs.back(detail, check);
        Jobs.idle();
        Jobs.rows(check, R.id.mRv).getChildAt(0).performClick();
        detail = Jobs.started(check, YKZDCheckDetailActivity.class);
        // leftBtn asks for a reason in an input dialog, and the reason is sent as fremark with
        // fstatus 1 to 20806.
        detail.findViewById(R.id.leftBtn).performClick();
        Jobs.dialog().getInputEditText().setText("破损多");
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"j1\",\"fstatus\":\"1\",\"fremark\":\"破损多\"}"), StandIn.object("20806"));
        assertEquals("退回成功!", Jobs.toast());
    }

    /** 702: candling: incubations listed; the bad eggs counted are spread over the batches and sent. */
    @Test
    public void candling() throws Exception {
        StandIn.reply("10021", "1", "", HATCHERS);
        YKHMHomeActivity home = Jobs.menu("702", YKHMHomeActivity.class);
        Jobs.idle();
        StandIn.reply("20821", "1", "", "{\"rows\":[{\"fid\":\"s1\",\"fnumber\":\"SF-01\",\"ftext_1\":\"1号孵化器\",\"fbizdate\":\"2024-05-01\",\"fstatus\":\"2\",\"fstatusname\":\"已上孵\",\"totalPages\":1}]}");
        // botlayout3 opens the incubation list for h1, asking for page 1 of records with fstatus 2
        // or 3.
        Jobs.rows(home, R.id.mRv).findViewById(R.id.botlayout3).performClick();
        YKZDHomeActivity zd = Jobs.started(home, YKZDHomeActivity.class);
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fstatus\":\"2,3\",\"fdeptid\":\"h1\",\"pageNumber\":\"1\"}"), StandIn.object("20821"));
        assertTrue(Jobs.texts(zd).contains("2024-05-01|1号孵化器|0|已上孵|"));
        // Two batches share the incubator: b1 with 3000 eggs and b2 with 1000.
        StandIn.reply("20823", "1", "", "{\"fid\":\"s1\",\"fnumber\":\"SF-01\",\"fbizdate\":\"2024-05-01\",\"fdeptid\":\"h1\",\"fincubator\":\"1号孵化器\",\"fzddate\":\"\","
                + "\"detailList\":[{\"fid\":\"x1\",\"fbatchcnid\":\"b1\",\"fbatchno\":\"PC-01\",\"fvalue_1\":3000},{\"fid\":\"x2\",\"fbatchcnid\":\"b2\",\"fbatchno\":\"PC-02\",\"fvalue_1\":1000}]}");
        Jobs.rows(zd, R.id.mRv).getChildAt(0).performClick();
        YKZDDetailActivity detail = Jobs.started(zd, YKZDDetailActivity.class);
        assertEquals("{\"fid\":\"s1\"}", StandIn.sent("20823").getString("object"));
        // Before any bad eggs are entered, each batch counts all its eggs as fertile, so PC-01
        // shows 3000.
        assertTrue(Jobs.texts(detail).contains("PC-01 3000 ---- 受精蛋 3000"));
        ((EditText) detail.findViewById(R.id.wjdEt)).setText("40");
        ((EditText) detail.findViewById(R.id.spdEt)).setText("8");
        ((EditText) detail.findViewById(R.id.cdEt)).setText("4");
        // 40, 8 and 4 bad eggs are spread 3:1 over the batches' 3000 and 1000 eggs
        assertTrue(Jobs.texts(Jobs.rows(detail, R.id.mRv)).contains("PC-02 1000 ---- 受精蛋 987\n受精率 98.70%"));
        // botBtn confirms and posts to 20824 with fstatus 3.
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject candled = StandIn.object("20824");
        assertEquals("s1|3|h1", candled.getString("fid") + "|" + candled.getString("fstatus") + "|" + candled.getString("fdeptid"));
        com.alibaba.fastjson.JSONArray batches = candled.getJSONArray("detailJson");
        StringBuilder spread = new StringBuilder();
        for (int i = 0; i < batches.size(); i++) {
            JSONObject b = batches.getJSONObject(i);
            spread.append(b.getString("fbatchcnid")).append(':').append(b.getString("fvalue_2_1")).append('/')
                    .append(b.getString("fvalue_3_1")).append('/').append(b.getString("fvalue_4_1")).append(' ');
        }
        // Per batch, wjdEt goes to fvalue_2_1, spdEt to fvalue_3_1 and cdEt to fvalue_4_1. So 40
        // splits 30/10, 8 splits 6/2 and 4 splits 3/1.
        assertEquals("b1:30/6/3 b2:10/2/1 ", spread.toString());
        assertEquals("照蛋成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
    }
}
