/*
 * Drives the product warehouse inbound screens under Robolectric: pallet and product scanning,
 * quantity limits, type and table choices, and saving. Saving goes through request 20920, either
 * online or, when the server host cannot be resolved, into a local DAO of kept entries that a
 * later inbound screen offers and posts as one 20909 batch. The day's inbound list (20921 for
 * rows, 20922 for the total) is filtered by text, date, frozen flag and fstype, and opens the edit
 * screen. The fresh-goods, common-inbound and add-goods screens are covered the same way. Replies
 * are queued with StandIn.reply before the taps that fire them, and the sent fields are read back
 * with StandIn.object.
 */
package com.obrinex.data.pages.cpwms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.cpwms.ui.*;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Inbound screens: inbound entry (191) with its offline records, inbound management (190) and
 * list (193, 203), fresh-goods inbound (188), ...
 */
@RunWith(RobolectricTestRunner.class)
public class CpwmsIntJobsTest extends CpwmsJobs {

    /**
     * Reply for a product QR code. fweight 2 is kilograms per piece, so 40 pieces go out as fwqty
     * 80.0. fpqty 30 becomes the piece count when none is entered.
     */
    static final String PRODUCT = "[{\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\","
            + "\"fshid\":\"w1\",\"fshname\":\"冻库\",\"fweight\":\"2\",\"fpqty\":\"30\"}]";

    @Test
    public void inboundEntryScansPalletAndProductAndSavesOnlineOrOffline() throws Exception {
        YKCPWmsIntAddActivity add = Jobs.menu("191", YKCPWmsIntAddActivity.class);
        Jobs.ready(add);
        // Saving before any pallet is read is refused with a toast.
        add.findViewById(R.id.intBtn).performClick();
        assertEquals("托盘未扫描!", Jobs.toast());
        // After pallet(...) and putTag, the reader holds tag T0001. Tapping tpbg reads it, and the
        // pallet label is filled later, so until polls for "1001".
        pallet(add, "T0001", "1001");
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E1", "T0001"));
        add.findViewById(R.id.tpbg).performClick();
        Jobs.until(() -> Jobs.text(add, R.id.tpTv).equals("1001"));
        assertEquals("1001", Jobs.text(add, R.id.tpTv));
        StandIn.reply("20927", "1", "", PRODUCT);
        // Scanning the QR code sends 20927 with fqrcode. The reply fills the product, brand and
        // warehouse buttons.
        Jobs.scanCode(add, "QR-0005");
        assertEquals("QR-0005", StandIn.object("20927").getString("fqrcode"));
        assertEquals("鸡腿", Jobs.text(add, R.id.goodsBtn));
        assertEquals("品牌A", Jobs.text(add, R.id.brandBtn));
        assertEquals("冻库", Jobs.text(add, R.id.ckBtn));
        assertEquals("入库数量(0-130之间!)", Jobs.text(add, R.id.qtyTitleTv));
        add.findViewById(R.id.qtybg).performClick();
        // 131 is over the 0-130 range shown in the title, so it is refused with a toast.
        Jobs.input("131");
        assertEquals("入库数量必须在0-130之间!", Jobs.toast());
        Jobs.idle();
        add.findViewById(R.id.qtybg).performClick();
        Jobs.input("40");
        assertEquals("40件", Jobs.text(add, R.id.qtyBtn));
        // Transaction types are queued before typebg is tapped, which sends 10019 with code
        // FTRANSTYPE. Choice 1 is the entry whose value is 2.
        StandIn.reply("10019", "1", "", "[{\"name\":\"生产入库\",\"value\":\"1\"},{\"name\":\"退货入库\",\"value\":\"2\"}]");
        Jobs.idle();
        add.findViewById(R.id.typebg).performClick();
        Jobs.idle();
        assertEquals("FTRANSTYPE", StandIn.object("10019").getString("code"));
        Jobs.choose(1);
        // Tables come from the same request code, so a new reply replaces the type list before
        // tablebg sends code FWTABLE.
        StandIn.reply("10019", "1", "", "[{\"name\":\"一号台\",\"value\":\"t1\"}]");
        Jobs.idle();
        add.findViewById(R.id.tablebg).performClick();
        Jobs.idle();
        assertEquals("FWTABLE", StandIn.object("10019").getString("code"));
        Jobs.choose(0);
        Jobs.idle();
        add.findViewById(R.id.intBtn).performClick();
        Jobs.idle();
        JSONObject saved = StandIn.object("20920");
        assertEquals("1001", saved.getString("fcontainerid"));
        assertEquals("2", saved.getString("ftranstype"));
        assertEquals("p5", saved.getString("fproductid"));
        assertEquals("A", saved.getString("fbrand"));
        // 40 pieces times fweight 2 gives fwqty 80.0. fbatchno is today's date as
        // YKUtils.getDate(0) returns it.
        assertEquals("40.0", saved.getString("fpqty"));
        assertEquals("80.0", saved.getString("fwqty"));
        assertEquals("w1", saved.getString("fshid"));
        assertEquals("t1", saved.getString("fwtable"));
        assertEquals(com.obrinex.data.utils.other.YKUtils.getDate(0), saved.getString("fbatchno"));
        assertEquals("确认入库成功!", Jobs.toast());
        // A successful save resets the pallet label to "#", ready for the next pallet.
        assertEquals("#", Jobs.text(add, R.id.tpTv));

        // the server's host does not resolve: the entry is kept on the device
        Jobs.scanCode(add, "1002");
        Jobs.scanCode(add, "QR-0005");
        String server = Constants.WEB_URL;
        // A host under .invalid never resolves. WEB_URL is restored right after the save so that
        // later requests in this test reach the usual server.
        Constants.WEB_URL = "http://offline.invalid/";
        add.findViewById(R.id.intBtn).performClick();
        Jobs.idle();
        Constants.WEB_URL = server;
        assertEquals("离线保存入库成功!", Jobs.toast());
        // The failed save is stored as one row in the add screen's offline DAO.
        assertEquals(1, add.getIntAddOfflineModelDao().count());

        // the next inbound screen offers the kept entries and posts them
        YKCPWmsIntManageActivity manage = Jobs.menu("190", YKCPWmsIntManageActivity.class);
        YKCPWmsIntAddActivity again = Jobs.open(manage, R.id.btn, YKCPWmsIntAddActivity.class);
        Jobs.ready(again);
        String shown = Jobs.texts(Jobs.laidOut(Jobs.dialog().getView()));
        // No count was entered for 1002, so the product's default 30 is kept, and 30 × 2 kg gives
        // the 60.0kg shown after the warehouse name.
        assertTrue(shown, shown.contains("离线入库记录|") && shown.contains("1002|品牌A-鸡腿|30.0|冻库  60.0kg|"));
        Jobs.confirm();
        Jobs.idle();
        // Confirming posts all kept entries together as a JSON array in 20909's dataList field,
        // and then empties the DAO.
        com.alibaba.fastjson.JSONArray list = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20909").getString("dataList"));
        assertEquals("1002", list.getJSONObject(0).getString("fcontainerid"));
        assertEquals("30.0", list.getJSONObject(0).getString("fpqty"));
        assertEquals("上传离线入库记录成功!", Jobs.toast());
        assertEquals(0, again.getIntAddOfflineModelDao().count());
    }

    @Test
    public void modifiedEntryGetsItsLimitBackWhenLeavingTheNoPalletType() throws Exception {
        // List row i1 has fctl false, so it can be opened for editing.
        StandIn.reply("20921", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"i1\",\"ftext_1\":\"1001\",\"ftitle\":\"鸡腿\",\"fvalue\":\"30件\",\"fremark\":\"冻库\",\"fctl\":false}]}");
        YKCPWmsIntDetailsActivity list = Jobs.menu("193", YKCPWmsIntDetailsActivity.class);
        // Details of i1: 30 pieces on a pallet with ftqty 40. The edit screen's limit title then
        // reads 0-140.
        StandIn.reply("20910", "1", "", "[{\"fid\":\"i1\",\"fmode\":\"1\",\"ftranstype\":\"1\",\"ftranstypename\":\"生产入库\",\"fbatchno\":\"2024-03-01\","
                + "\"fcontainername\":\"1001\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\",\"fpqty\":30,\"fweight\":2,\"ftqty\":40,"
                + "\"fshid\":\"w1\",\"fshname\":\"冻库\",\"fwtable\":\"\",\"fwtablename\":\"\",\"fcarriername\":\"\",\"fcarrierid\":\"\",\"fisfrozen\":\"1\",\"fstatus\":\"0\"}]");
        Jobs.idle();
        Jobs.rows(list, R.id.mRv).getChildAt(0).performClick();
        YKCPWmsIntAddEditActivity edit = Jobs.started(list, YKCPWmsIntAddEditActivity.class);
        Jobs.ready(edit);
        assertEquals("入库数量(0-140之间!)", Jobs.text(edit, R.id.qtyTitleTv));

        // the no-pallet type lifts the limit, and going back to another type restores it
        StandIn.reply("10019", "1", "", "[{\"name\":\"生产入库\",\"value\":\"1\"},{\"name\":\"无托入库\",\"value\":\"4\"}]");
        // The type list includes the no-pallet type, value 4.
        edit.findViewById(R.id.typebg).performClick();
        Jobs.idle();
        Jobs.choose("无托入库");
        // Choosing the no-pallet type sets the pallet label to 9999.
        assertEquals("9999", Jobs.text(edit, R.id.tpTv));
        Jobs.idle();
        edit.findViewById(R.id.typebg).performClick();
        Jobs.choose("生产入库");
        // Going back to the production type clears the pallet to "#" and shows the 0-140 limit
        // again.
        assertEquals("#", Jobs.text(edit, R.id.tpTv));
        assertEquals("入库数量(0-140之间!)", Jobs.text(edit, R.id.qtyTitleTv));
        edit.findViewById(R.id.qtybg).performClick();
        Jobs.input("141");
        // With the limit restored, 141 is refused.
        assertEquals("入库数量必须在0-140之间!", Jobs.toast());
    }

    @Test
    public void keptEntryDeletedInTheOfflineListIsNotPosted() throws Exception {
        YKCPWmsIntAddActivity add = Jobs.menu("191", YKCPWmsIntAddActivity.class);
        Jobs.ready(add);
        // two entries kept on the device while the server could not be reached
        for (String pallet : new String[]{"1003", "1004"}) {
            com.obrinex.data.pages.cpwms.bean.IntAddOfflineModel kept = new com.obrinex.data.pages.cpwms.bean.IntAddOfflineModel();
            kept.setUserId(add.cacheApi.getUserId());
            kept.setCompanyId(add.cacheApi.getFcompanyId());
            kept.setFcontainerid(pallet);
            kept.setFproductid("p5");
            kept.setFproductname("鸡腿");
            kept.setFbrand("A");
            kept.setFbrandname("品牌A");
            kept.setFpqty("30");
            kept.setFwqty("60");
            kept.setFshid("w1");
            kept.setFshname("冻库");
            // The seconds digit is the pallet's last digit, so 1003 and 1004 get 08:00:03 and
            // 08:00:04.
            kept.setFtime("2024-03-01 08:00:0" + pallet.charAt(3));
            add.getIntAddOfflineModelDao().insert(kept);
        }

        // the next inbound screen offers them: one is deleted, the other posted
        YKCPWmsIntManageActivity manage = Jobs.menu("190", YKCPWmsIntManageActivity.class);
        YKCPWmsIntAddActivity again = Jobs.open(manage, R.id.btn, YKCPWmsIntAddActivity.class);
        Jobs.ready(again);
        // The kept-entry dialog's rows are searched by pallet text, and delBtn removes 1004 after
        // confirmation.
        RecyclerView kept = Jobs.rows(Jobs.dialog().getRecyclerView());
        Jobs.row(kept, "1004").findViewById(R.id.delBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        com.alibaba.fastjson.JSONArray list = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20909").getString("dataList"));
        // Only 1003 is posted, and the DAO ends empty: one entry deleted and one uploaded.
        assertEquals(1, list.size());
        assertEquals("1003", list.getJSONObject(0).getString("fcontainerid"));
        assertEquals("上传离线入库记录成功!", Jobs.toast());
        assertEquals(0, again.getIntAddOfflineModelDao().count());
    }

    @Test
    public void inboundListShowsTheDayAndOpensAnEntryToModify() throws Exception {
        // Two list rows; i2 has fctl true and so cannot be edited.
        StandIn.reply("20921", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"i1\",\"ftext_1\":\"1001\",\"ftitle\":\"鸡腿\",\"fvalue\":\"30件\",\"fremark\":\"冻库\",\"fctl\":false},"
                + "{\"fid\":\"i2\",\"ftext_1\":\"1002\",\"ftitle\":\"鸡翅\",\"fvalue\":\"5件\",\"fremark\":\"冻库\",\"fctl\":true}]}");
        // The day's total in kilograms, shown under its label as "1234".
        StandIn.reply("20922", "1", "", "[{\"fvalue\":\"1234\"}]");
        YKCPWmsIntDetailsActivity list = Jobs.menu("193", YKCPWmsIntDetailsActivity.class);
        JSONObject query = StandIn.object("20921");
        // Menu 193 queries with fisfrozen 1, page 1 and an empty fstype.
        assertEquals("1", query.getString("fisfrozen"));
        assertEquals("1", query.getString("pageNumber"));
        assertEquals("", query.getString("fstype"));
        String shown = Jobs.texts(Jobs.rows(list, R.id.mRv));
        // fctl false is shown as "可修改" (can be changed) and true as "不可修改" (cannot be changed).
        assertTrue(shown, shown.contains("1001|鸡腿|30件|冻库|可修改|") && shown.contains("1002|鸡翅|5件|冻库|不可修改|"));
        assertTrue(Jobs.texts(list).contains("本日汇总(kg)\n1234|"));
        ((EditText) list.findViewById(R.id.searchEt)).setText("翅");
        // Typing in searchEt alone re-queries 20921 with the text as fvalue.
        Jobs.idle();
        assertEquals("翅", StandIn.object("20921").getString("fvalue"));
        // ll_right opens a date picker. Picking 2024-03-07 re-sends both the list and total
        // requests with that fbizdate.
        list.findViewById(R.id.ll_right).performClick();
        Jobs.date(2024, 3, 7);
        Jobs.idle();
        assertEquals("2024-03-07", StandIn.object("20921").getString("fbizdate"));
        assertEquals("2024-03-07", StandIn.object("20922").getString("fbizdate"));

        RecyclerView rows = Jobs.rows(list, R.id.mRv);
        // Row 1 is i2 with fctl true. Its click only shows the "past the time to change" toast.
        rows.getChildAt(1).performClick();
        assertEquals("已超出可修改时间!", Jobs.toast());
        StandIn.reply("20910", "1", "", "[{\"fid\":\"i1\",\"fmode\":\"1\",\"ftranstype\":\"1\",\"ftranstypename\":\"生产入库\",\"fbatchno\":\"2024-03-01\","
                + "\"fcontainername\":\"1001\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\",\"fpqty\":30,\"fweight\":2,\"ftqty\":40,"
                + "\"fshid\":\"w1\",\"fshname\":\"冻库\",\"fwtable\":\"\",\"fwtablename\":\"\",\"fcarriername\":\"\",\"fcarrierid\":\"\",\"fisfrozen\":\"1\",\"fstatus\":\"0\"}]");
        Jobs.idle();
        // Row 0 opens the edit screen, which loads i1 by fid through 20910 and shows its pallet,
        // batch date and limit.
        rows.getChildAt(0).performClick();
        YKCPWmsIntAddEditActivity edit = Jobs.started(list, YKCPWmsIntAddEditActivity.class);
        Jobs.ready(edit);
        assertEquals("i1", StandIn.object("20910").getString("fid"));
        assertEquals("1001", Jobs.text(edit, R.id.tpTv));
        assertEquals("2024-03-01", Jobs.text(edit, R.id.dateBtn));
        assertEquals("入库数量(0-140之间!)", Jobs.text(edit, R.id.qtyTitleTv));
        edit.findViewById(R.id.qtybg).performClick();
        // 36 pieces times fweight 2 gives fwqty 72.0. The id, fmode, batch date and fstatus are
        // sent back as loaded.
        Jobs.input("36");
        Jobs.idle();
        edit.findViewById(R.id.intBtn).performClick();
        Jobs.idle();
        JSONObject saved = StandIn.object("20920");
        assertEquals("i1", saved.getString("fid"));
        assertEquals("1", saved.getString("fmode"));
        assertEquals("1001", saved.getString("fcontainerid"));
        assertEquals("36.0", saved.getString("fpqty"));
        assertEquals("72.0", saved.getString("fwqty"));
        assertEquals("2024-03-01", saved.getString("fbatchno"));
        assertEquals("0", saved.getString("fstatus"));
        assertEquals("修改入库成功!", Jobs.toast());
        // The edit screen closes itself after saving.
        Jobs.until(() -> edit.isFinishing());
        assertTrue(edit.isFinishing());
        // Recorded requests are cleared before going back, so the reload shows the list still asks
        // for the chosen date 2024-03-07.
        StandIn.clear();
        Jobs.back(edit, list);
        Jobs.idle();
        assertEquals("2024-03-07", StandIn.object("20921").getString("fbizdate"));

        // menu 203 lists the automatic inbound entries
        YKCPWmsIntDetailsActivity auto = Jobs.menu("203", YKCPWmsIntDetailsActivity.class);
        // Menu 203 opens the same list screen, but both of its requests carry fstype 3.
        assertEquals("3", StandIn.object("20921").getString("fstype"));
        assertEquals("3", StandIn.object("20922").getString("fstype"));
    }

    @Test
    public void freshInboundListsAddsEditsAndUploadsTheDay() throws Exception {
        StandIn.reply("20921", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"x1\",\"ftitle\":\"鲜鸡\",\"fvalue\":\"10件\",\"fremark\":\"\",\"fctl\":false}]}");
        // The total reply's fqty 3 becomes the upload button's count.
        StandIn.reply("20922", "1", "", "[{\"fvalue\":\"250\",\"fqty\":3}]");
        YKCPWmsXPIntHomeActivity home = Jobs.menu("188", YKCPWmsXPIntHomeActivity.class);
        // The fresh-goods screen queries with fisfrozen 0.
        assertEquals("0", StandIn.object("20921").getString("fisfrozen"));
        assertEquals("0", StandIn.object("20922").getString("fisfrozen"));
        assertTrue(Jobs.texts(Jobs.rows(home, R.id.mRv)).contains("鲜鸡|10件|"));
        assertEquals("上传EAS(3)", Jobs.text(home, R.id.botBtn));
        // Uploading after confirmation sends 20919 with fisfrozen 0 and the same fbizdate as the
        // list.
        home.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("0", StandIn.object("20919").getString("fisfrozen"));
        assertEquals(StandIn.object("20921").getString("fbizdate"), StandIn.object("20919").getString("fbizdate"));
        assertTrue(Jobs.toast().startsWith("上传("));

        YKCPWmsXPIntAddActivity add = Jobs.open(home, R.id.addBtn, YKCPWmsXPIntAddActivity.class);
        Jobs.ready(add);
        // Saving with no product scanned or chosen is refused with a toast.
        add.findViewById(R.id.intBtn).performClick();
        assertEquals("产品未扫描或选取!", Jobs.toast());
        StandIn.reply("20927", "1", "", "[{\"fproductid\":\"p7\",\"fproductname\":\"鲜鸡\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\",\"fshid\":\"\",\"fshname\":\"\",\"fweight\":\"2\",\"fpqty\":\"10\"}]");
        Jobs.scanCode(add, "QR-0007");
        assertEquals("鲜鸡", Jobs.text(add, R.id.goodsBtn));
        // The default 10 pieces times fweight 2 is shown as 20.000kg, with three decimals.
        assertEquals("10件  20.000kg", Jobs.text(add, R.id.qtyBtn));
        add.findViewById(R.id.qtybg).performClick();
        android.app.Dialog qty = ShadowDialog.getLatestDialog();
        // changeImgView switches the input to weight. 25.5 kg ÷ 2 kg gives 12.75, shown as 13
        // pieces, while the weight stays as entered.
        qty.findViewById(R.id.changeImgView).performClick();
        Jobs.input("25.5");
        assertEquals("13件  25.500kg", Jobs.text(add, R.id.qtyBtn));
        // The warehouse reply has one entry, yet w2 is choice 1, so the picker lists another
        // choice ahead of it.
        StandIn.reply("20917", "1", "", "[{\"FSHID\":\"w2\",\"FSHNAME\":\"鲜品库\"}]");
        Jobs.idle();
        add.findViewById(R.id.ckbg).performClick();
        Jobs.idle();
        Jobs.choose(1);
        Jobs.idle();
        add.findViewById(R.id.intBtn).performClick();
        Jobs.idle();
        JSONObject saved = StandIn.object("20920");
        // This screen takes no pallet and saves with container 9999. Pieces and weight go out as
        // entered, "13" and "25.5", without ".0".
        assertEquals("9999", saved.getString("fcontainerid"));
        assertEquals("p7", saved.getString("fproductid"));
        assertEquals("13", saved.getString("fpqty"));
        assertEquals("25.5", saved.getString("fwqty"));
        assertEquals("w2", saved.getString("fshid"));
        assertEquals("0", saved.getString("fisfrozen"));
        assertEquals("确认鲜品生产入库成功!", Jobs.toast());
        assertEquals("#", Jobs.text(add, R.id.goodsBtn));

        // The loaded entry has no warehouse, which the edit screen shows as "无".
        StandIn.reply("20910", "1", "", "[{\"fid\":\"x1\",\"ftranstype\":\"1\",\"ftranstypename\":\"生产入库\",\"fbatchno\":\"2024-03-01\","
                + "\"fproductid\":\"p7\",\"fproductname\":\"鲜鸡\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\",\"fpqty\":10,\"fwqty\":20,\"fweight\":2,\"ftqty\":0,"
                + "\"fshid\":\"\",\"fshname\":\"\",\"fwtable\":\"\",\"fwtablename\":\"\"}]");
        Jobs.rows(home, R.id.mRv).getChildAt(0).performClick();
        YKCPWmsXPIntEditActivity edit = Jobs.started(home, YKCPWmsXPIntEditActivity.class);
        Jobs.ready(edit);
        assertEquals("x1", StandIn.object("20910").getString("fid"));
        assertEquals("10件  20.000kg", Jobs.text(edit, R.id.qtyBtn));
        assertEquals("无", Jobs.text(edit, R.id.ckBtn));
        edit.findViewById(R.id.qtybg).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputEt)).setText("5");
        // Entering 0 leaves the shown quantity at 10 pieces and 20.000kg.
        Jobs.input("0");
        assertEquals("10件  20.000kg", Jobs.text(edit, R.id.qtyBtn));
        Jobs.input("12");
        Jobs.idle();
        edit.findViewById(R.id.intBtn).performClick();
        Jobs.idle();
        saved = StandIn.object("20920");
        assertEquals("x1", saved.getString("fid"));
        assertEquals("12", saved.getString("fpqty"));
        // 12 pieces times fweight 2 gives fwqty 24.0, and the batch date is kept from the loaded
        // entry.
        assertEquals("24.0", saved.getString("fwqty"));
        assertEquals("2024-03-01", saved.getString("fbatchno"));
        assertEquals("修改鲜品生产入库成功!", Jobs.toast());
    }

    @Test
    public void commonInboundPutsAPalletInAddsToAHalfPalletAndListsTheDay() throws Exception {
        // The common inbound screen is reached from the main menu's entry 192. It is then built
        // with its started intent through a controller so that the test can later pause, stop and
        // destroy it.
        android.app.Activity main = Jobs.main();
        Jobs.tapMenu(main, "192", 1);
        org.robolectric.android.controller.ActivityController<YKCPWmsCommonAddIntActivity> controller = org.robolectric.Robolectric
                .buildActivity(YKCPWmsCommonAddIntActivity.class, Jobs.next(main, YKCPWmsCommonAddIntActivity.class)).setup();
        YKCPWmsCommonAddIntActivity common = controller.get();
        Jobs.ready(common);
        assertEquals("托盘入库", Jobs.text(common, R.id.tv_title));

        // page 1: a full pallet goes in
        StandIn.reply("20927", "1", "", PRODUCT);
        // Page 0 takes pallet 1003 by scan, then the product. With no count entered, the product
        // default of 30 is saved as 30.0.
        Jobs.scanCode(common, "1003");
        Jobs.scanCode(common, "QR-0005");
        Jobs.idle();
        common.findViewById(R.id.intBtn).performClick();
        Jobs.idle();
        JSONObject saved = StandIn.object("20920");
        assertEquals("1003", saved.getString("fcontainerid"));
        assertEquals("p5", saved.getString("fproductid"));
        assertEquals("30.0", saved.getString("fpqty"));
        assertEquals("确认入库成功!", Jobs.toast());

        // page 2: goods are added to a half pallet of the same product
        ((androidx.viewpager.widget.ViewPager) common.findViewById(R.id.mvp)).setCurrentItem(1);
        // Each ViewPager page changes the title, here to the add-goods title.
        Jobs.idle();
        assertEquals("托盘加货", Jobs.text(common, R.id.tv_title));
        // Half pallet 1004 holds 30 pieces out of ftqty 40.
        StandIn.reply("20928", "1", "", "[{\"fcontainerid\":\"1004\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\","
                + "\"fshid\":\"w1\",\"fshname\":\"冻库\",\"fpqty\":30,\"ftqty\":40,\"fweight\":2}]");
        // Scanning a product on this page searches half pallets by product and brand through
        // 20928. A row shows "应加 10件" (add 10 pieces), which is 40 − 30.
        Jobs.scanCode(common, "QR-0005");
        assertEquals("p5", StandIn.object("20928").getString("fvalue"));
        assertEquals("A", StandIn.object("20928").getString("fbrand"));
        assertTrue(Jobs.texts(Jobs.laidOut(Jobs.dialog().getView())).contains("1004-冻库|应加 10件|品牌A 库存 30件|"));
        Jobs.choose(0);
        // Fragment 1 is the add-goods page. Choosing the pallet fills it with pallet 1004 and "加货
        // 10件".
        View page = common.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("1004", ((TextView) page.findViewById(R.id.tpTv)).getText().toString());
        assertEquals("加货 10件", ((TextView) page.findViewById(R.id.qtyBtn)).getText().toString());
        Jobs.idle();
        // Saving without a carrier is refused. The carrier picker needs its 10100 reply queued
        // first.
        page.findViewById(R.id.saveBtn).performClick();
        assertEquals("转运人不能为空!", Jobs.toast());
        StandIn.reply("10100", "1", "", "[{\"fid\":\"u9\",\"fname\":\"李四\"}]");
        Jobs.idle();
        page.findViewById(R.id.zyrbg).performClick();
        Jobs.idle();
        Jobs.choose(0);
        Jobs.idle();
        page.findViewById(R.id.saveBtn).performClick();
        Jobs.idle();
        saved = StandIn.object("20920");
        // Adding goods is sent with fmode 2 and fstatus 1. The 10 pieces give fwqty 20.0 at 2 kg
        // each.
        assertEquals("2", saved.getString("fmode"));
        assertEquals("1", saved.getString("fstatus"));
        assertEquals("1004", saved.getString("fcontainerid"));
        assertEquals("10.0", saved.getString("fpqty"));
        assertEquals("20.0", saved.getString("fwqty"));
        assertEquals("u9", saved.getString("fcarrierid"));
        assertEquals("库内确认成功!", Jobs.toast());

        // page 3: the day's list; an entry opens for editing once this screen has closed
        StandIn.reply("20921", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"i1\",\"ftext_1\":\"1004\",\"ftitle\":\"鸡腿\",\"fvalue\":\"10件\",\"fremark\":\"\",\"fctl\":false}]}");
        ((androidx.viewpager.widget.ViewPager) common.findViewById(R.id.mvp)).setCurrentItem(2);
        Jobs.idle();
        assertEquals("入库加货清单", Jobs.text(common, R.id.tv_title));
        View lists = common.getSupportFragmentManager().getFragments().get(2).getView();
        // Clicking a row on the list page finishes this screen and starts the inbound edit screen
        // with the row's fid. The controller is destroyed before the started intent is read.
        Jobs.rows(lists.findViewById(R.id.mRv)).getChildAt(0).performClick();
        Jobs.until(() -> common.isFinishing());
        controller.pause().stop().destroy();
        android.content.Intent next = Shadows.shadowOf(common).getNextStartedActivity();
        assertEquals(YKCPWmsIntAddEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("i1", next.getStringExtra("fid"));
    }

    @Test
    public void addGoodsFindsHalfPalletsOfAProductAndAddsToOne() throws Exception {
        YKCPWmsIntManageActivity manage = Jobs.menu("190", YKCPWmsIntManageActivity.class);
        // btn3 on the management screen opens the add-goods home screen.
        YKCPWmsAddHomeActivity home = Jobs.open(manage, R.id.btn3, YKCPWmsAddHomeActivity.class);
        Jobs.ready(home);
        StandIn.reply("20927", "1", "", PRODUCT);
        StandIn.reply("20928", "1", "", "[{\"fcontainerid\":\"1004\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\","
                + "\"fshid\":\"w1\",\"fshname\":\"冻库\",\"fpqty\":30,\"ftqty\":40,\"fweight\":2}]");
        // Scanning the product looks up half pallets of p5. The row shows 10 pieces to add, from
        // ftqty 40 minus fpqty 30.
        Jobs.scanCode(home, "QR-0005");
        Jobs.idle();
        assertEquals("p5", StandIn.object("20928").getString("fvalue"));
        String shown = Jobs.texts(Jobs.rows(home, R.id.mRv));
        assertTrue(shown, shown.contains("1004-冻库|应加 10件|品牌A 库存 30件|"));

        Jobs.rows(home, R.id.mRv).getChildAt(0).performClick();
        YKCPWmsAddDetailActivity add = Jobs.started(home, YKCPWmsAddDetailActivity.class);
        assertEquals("1004", Jobs.text(add, R.id.tpTv));
        // Adding is refused until a carrier is chosen.
        add.findViewById(R.id.addBtn).performClick();
        assertEquals("转运人不能为空!", Jobs.toast());
        StandIn.reply("10100", "1", "", "[{\"fid\":\"u9\",\"fname\":\"李四\"}]");
        Jobs.idle();
        add.findViewById(R.id.zyrbg).performClick();
        Jobs.idle();
        assertEquals("800135003878", StandIn.object("10100").getString("fvalue"));
        Jobs.choose(0);
        Jobs.idle();
        add.findViewById(R.id.addBtn).performClick();
        Jobs.idle();
        JSONObject saved = StandIn.object("20920");
        assertEquals("2", saved.getString("fmode"));
        assertEquals("1004", saved.getString("fcontainerid"));
        assertEquals("p5", saved.getString("fproductid"));
        // The 10 missing pieces are sent as fpqty 10.0 and, at 2 kg each, fwqty 20.0, with fmode
        // 2.
        assertEquals("10.0", saved.getString("fpqty"));
        assertEquals("20.0", saved.getString("fwqty"));
        assertEquals("w1", saved.getString("fshid"));
        assertEquals("u9", saved.getString("fcarrierid"));
        assertEquals("确认加货成功!", Jobs.toast());

        // the list tab shows the day's entries and uploads them
        StandIn.reply("20921", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"i1\",\"ftext_1\":\"1004\",\"ftitle\":\"鸡腿\",\"fvalue\":\"10件\",\"fremark\":\"\",\"fctl\":false}]}");
        StandIn.reply("20922", "1", "", "[{\"fvalue\":\"20\",\"fqty\":1}]");
        ((android.view.ViewGroup) home.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        // Segment 1 switches to the day's list, which queries with fisfrozen 1.
        Jobs.idle();
        assertTrue(Jobs.texts(Jobs.rows(home, R.id.mRv)).contains("1004|鸡腿|10件|"));
        assertEquals("1", StandIn.object("20921").getString("fisfrozen"));
        // Uploading from this list sends 20919 with fisfrozen 1, unlike the fresh-goods upload.
        home.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("1", StandIn.object("20919").getString("fisfrozen"));
    }
}
