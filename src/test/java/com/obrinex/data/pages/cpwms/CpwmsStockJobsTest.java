/*
 * Covers the pallet and stock screens under Robolectric: pallet merging, a daily stock check, a
 * batch check over several pallets, the gate guard's car list, a pallet's stock view and the store
 * board. A pallet is identified in one of three ways: a UHF tag staged with pallet and putTag, a
 * barcode queued in the engine, or a number typed into a dialog. A tag is turned into its pallet
 * name through the device's pallet table before the stock query 20926 is sent. Every test
 * registers the replies first, then checks what the screens show and what the saving request
 * carries.
 */
package com.obrinex.data.pages.cpwms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
 * Pallet and stock screens: pallet merging (184, 185), ...
 */
@RunWith(RobolectricTestRunner.class)
public class CpwmsStockJobsTest extends CpwmsJobs {

    @Test
    public void palletMergeListsByWarehouseScansTwoPalletsAndMerges() throws Exception {
        // The warehouse list 20917 opens at once, choose(0) takes w1, and 20943 then lists the
        // pallets held there.
        StandIn.reply("20917", "1", "", "[{\"FSHID\":\"w1\",\"FSHNAME\":\"冻库\"}]");
        StandIn.reply("20943", "1", "", "[{\"fcontainerid\":\"1001\",\"fproductname\":\"鸡腿\",\"fbrandname\":\"品牌A\",\"fpqty\":30,\"ftqty\":40,\"fwqty\":300}]");
        YKCPWmsHTHomeActivity home = Jobs.menu("184", YKCPWmsHTHomeActivity.class);
        Jobs.choose(0);
        Jobs.idle();
        assertEquals("w1", StandIn.object("20943").getString("fshid"));
        String shown = Jobs.texts(home);
        // A row shows the pallet, then product - brand, then fpqty with 件.
        assertTrue(shown, shown.contains("冻库|") && shown.contains("1001|鸡腿 - 品牌A|30 件|"));
        ((EditText) home.findViewById(R.id.searchEt)).setText("鸡");
        Jobs.idle();
        assertEquals("鸡", StandIn.object("20943").getString("fvalue"));

        YKCPWmsHTActivity ht = Jobs.open(home, R.id.htBtn, YKCPWmsHTActivity.class);
        Jobs.ready(ht);
        // The main pallet comes from tag T0001, which is bound to 1001.
        pallet(ht, "T0001", "1001");
        StandIn.reply("20926", "1", "", stock("1001", "p5", "A", 30, 40));
        Jobs.scanTag(ht, "T0001");
        // The query is keyed by the pallet name 1001, not by the tag.
        assertEquals("1001", StandIn.object("20926").getString("fvalue"));
        assertEquals("1001", Jobs.text(ht, R.id.ztpTv));
        assertEquals("鸡腿", Jobs.text(ht, R.id.goodsTv));
        assertEquals("冻库", Jobs.text(ht, R.id.ckTv));

        // The other pallet, 1002 with 25 pieces on it and 40 to a full pallet, is typed in by
        // hand.
        StandIn.reply("20926", "1", "", stock("1002", "p5", "A", 25, 40));
        Jobs.idle();
        ht.findViewById(R.id.ftpbg).performClick();
        Jobs.answer("1002");
        Jobs.idle();
        assertEquals("1002", StandIn.object("20926").getString("fvalue"));
        // 30 + 25 fill the main pallet up to 40, 15 stay on the other
        assertEquals("40", Jobs.text(ht, R.id.zqtyTv));
        assertEquals("15", Jobs.text(ht, R.id.fqtyTv));
        Jobs.idle();
        ht.findViewById(R.id.zqtybg).performClick();
        // Typing 45 for the main pallet leaves 55 - 45 = 10 on the other, so a typed value may
        // exceed the full-pallet size of 40.
        Jobs.answer("45");
        assertEquals("45", Jobs.text(ht, R.id.zqtyTv));
        assertEquals("10", Jobs.text(ht, R.id.fqtyTv));

        Jobs.idle();
        ht.findViewById(R.id.htBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The merge 20929 sends both container ids as built by stock() and the two new quantities.
        // Its fqty -15 equals 10 - 25 on pallet 1002.
        JSONObject merged = StandIn.object("20929");
        assertEquals("id1001", merged.getString("fcontainerid_1"));
        assertEquals("id1002", merged.getString("fcontainerid_2"));
        assertEquals("p5", merged.getString("fproductid"));
        assertEquals("45", merged.getString("fqty_1"));
        assertEquals("10", merged.getString("fqty_2"));
        assertEquals("-15", merged.getString("fqty"));
        assertEquals("w1", merged.getString("fshid"));
        assertEquals("确认合托成功!", Jobs.toast());
        // After the merge the main pallet display resets to #.
        assertEquals("#", Jobs.text(ht, R.id.ztpTv));
    }

    @Test
    public void stockCheckListsByDateAndCountsAScannedPallet() throws Exception {
        // 20924 is the paged check list, and 20925 is the day's count, shown as 7.
        StandIn.reply("20924", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"k1\",\"ftext_1\":\"1001\",\"ftitle\":\"鸡腿\",\"fvalue\":\"30件\",\"fremark\":\"冻库\",\"fstatusname\":\"已盘\"}]}");
        StandIn.reply("20925", "1", "", "[{\"fvalue\":\"7\"}]");
        YKCPWmsCheckHomeActivity home = Jobs.menu("196", YKCPWmsCheckHomeActivity.class);
        String shown = Jobs.texts(home);
        assertTrue(shown, shown.contains("本日盘点(次)\n7|") && shown.contains("1001|鸡腿|30件|冻库|已盘|"));
        home.findViewById(R.id.ll_right).performClick();
        // Picking a date sends both requests again with it as fbizdate and restarts the list at
        // page 1.
        Jobs.date(2024, 3, 7);
        Jobs.idle();
        assertEquals("2024-03-07", StandIn.object("20924").getString("fbizdate"));
        assertEquals("2024-03-07", StandIn.object("20925").getString("fbizdate"));
        assertEquals("1", StandIn.object("20924").getString("pageNumber"));

        YKCPWmsCheckDetailsActivity check = Jobs.open(home, R.id.checkBtn, YKCPWmsCheckDetailsActivity.class);
        Jobs.ready(check);
        check.findViewById(R.id.checkBtn).performClick();
        // Checking with no pallet is refused.
        assertEquals("托盘未扫描或输入!", Jobs.toast());
        pallet(check, "T0009", "1009");
        // The stock reply carries the batch, brand, warehouse and fweight 2 that the saved check
        // reuses.
        StandIn.reply("20926", "1", "", "[{\"fcontainername\":\"1009\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\",\"fshid\":\"w1\",\"fshname\":\"冻库\",\"fbatchno\":\"2024-03-01\",\"fpqty\":30,\"fweight\":2}]");
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E9", "T0009"));
        // before holds the requests made so far, so awaitRequest can wait for the one the tag read
        // sends.
        String before = StandIn.requests();
        check.findViewById(R.id.tpbg).performClick();
        Jobs.awaitRequest(before);
        assertEquals("1009", StandIn.object("20926").getString("fvalue"));
        shown = Jobs.texts(check);
        assertTrue(shown, shown.contains("2024-03-01|") && shown.contains("鸡腿|") && shown.contains("品牌A|") && shown.contains("30件|"));
        Jobs.idle();
        check.findViewById(R.id.qtybg).performClick();
        Jobs.input("28");
        // The counted quantity 28 replaces the stored 30 and is shown with 件.
        assertEquals("28件", Jobs.text(check, R.id.qtyBtn));
        Jobs.idle();
        check.findViewById(R.id.checkBtn).performClick();
        Jobs.idle();
        // The save 20923 sends quantities as decimals: fpqty_2 28.0, and fwqty_2 56.0, which is 28
        // × fweight 2.
        JSONObject saved = StandIn.object("20923");
        assertEquals("2024-03-01", saved.getString("fbatchno"));
        assertEquals("w1", saved.getString("fshid_2"));
        assertEquals("1009", saved.getString("fcontainerid"));
        assertEquals("p5", saved.getString("fproductid_2"));
        assertEquals("A", saved.getString("fbrand_2"));
        assertEquals("28.0", saved.getString("fpqty_2"));
        assertEquals("56.0", saved.getString("fwqty_2"));
        assertEquals("盘点托盘: 1009成功!", Jobs.toast());
        // Once saved, the pallet display resets to #.
        assertEquals("#", Jobs.text(check, R.id.tpTv));
    }

    @Test
    public void guardListsCarsOfTheDayAndLetsOneIn() throws Exception {
        // Four cars arrive with fctl 0, 2, 9 and 1. The one titled 在途未入 lands in the left list and
        // the other three in the right list, in reply order.
        StandIn.reply("20951", "1", "", "[{\"ftitle\":\"在途未入\",\"fcarno\":\"沪A123\",\"fdescription\":\"司机 王\",\"fctl\":0},"
                + "{\"ftitle\":\"厂内\",\"fcarno\":\"沪B456\",\"fdescription\":\"\",\"fctl\":2},"
                + "{\"ftitle\":\"车辆出厂\",\"fcarno\":\"沪C789\",\"fdescription\":\"\",\"fctl\":9},"
                + "{\"ftitle\":\"厂内\",\"fcarno\":\"沪D000\",\"fdescription\":\"\",\"fctl\":1}]");
        YKGuardTabletActivity guard = Jobs.menu("182", YKGuardTabletActivity.class);
        assertEquals("在途未入 ( 1 )", Jobs.text(guard, R.id.leftTv));
        // The right header reads 2, while its list holds three rows, the 车辆出厂 car among them.
        assertEquals("厂内 ( 2 )", Jobs.text(guard, R.id.rightTv));
        guard.findViewById(R.id.ll_right).performClick();
        // The chosen date is sent as fbizdate of 20951, and later of 20952.
        Jobs.date(2024, 5, 2);
        Jobs.idle();
        assertEquals("2024-05-02", StandIn.object("20951").getString("fbizdate"));

        RecyclerView right = Jobs.rows(guard, R.id.rightRv);
        // For fctl 9 the toast says the car has left, and for fctl 1 that it may not leave yet;
        // neither sends 20952.
        right.getChildAt(1).performClick();
        assertEquals("沪C789已出厂", Jobs.toast());
        right.getChildAt(2).performClick();
        assertEquals("沪D000暂时禁止出厂", Jobs.toast());
        assertNull(StandIn.sent("20952"));
        // For fctl 2 the screen asks for confirmation, then sends 20952 with the car, its fctl and
        // the chosen date.
        right.getChildAt(0).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject out = StandIn.object("20952");
        assertEquals("沪B456", out.getString("fcarno"));
        assertEquals("2", out.getString("fctl"));
        assertEquals("2024-05-02", out.getString("fbizdate"));
        assertEquals("已出厂!", Jobs.toast());

        Jobs.rows(guard, R.id.leftRv).getChildAt(0).performClick();
        assertTrue(Jobs.dialog().getContentView().getText().toString().contains("沪A123进厂吗?"));
        // A reply with status 0 shows its message as the toast, and letting the car in sends fctl
        // 0.
        StandIn.reply("20952", "0", "车辆未登记", "");
        Jobs.confirm();
        Jobs.idle();
        assertEquals("0", StandIn.object("20952").getString("fctl"));
        assertEquals("车辆未登记", Jobs.toast());
    }

    @Test
    public void batchCheckCollectsPalletsByBarcodeTagAndHandAndCountsThem() throws Exception {
        YKCPWmsCheckHomeActivity home = Jobs.menu("196", YKCPWmsCheckHomeActivity.class);
        // A long click on the check button offers a choice, and choose(1) opens the batch check.
        home.findViewById(R.id.checkBtn).performLongClick();
        Jobs.choose(1);
        YKCPWmsBatchCheckDetailsActivity check = Jobs.started(home, YKCPWmsBatchCheckDetailsActivity.class);
        Jobs.ready(check);
        com.zebra.adc.decoder.Barcode2DWithSoft.getInstance().putCode("1010");
        // A key-down with code 139 takes the queued barcode 1010 as the first pallet.
        check.onKeyDown(139, new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        assertEquals("1010", Jobs.text(check, R.id.tpTv));
        pallet(check, "T0009", "1009");
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E9", "T0009"));
        Jobs.idle();
        // The tag read appends 1009, and stopReadTag is called before a third pallet is typed in
        // by hand.
        check.findViewById(R.id.tpbg).performClick();
        Jobs.until(() -> Jobs.text(check, R.id.tpTv).contains("1009"));
        check.stopReadTag();
        Jobs.idle();
        check.findViewById(R.id.inputBtn).performClick();
        Jobs.answer("1011");
        // Pallets are joined with two spaces and counted in the title.
        assertEquals("1010  1009  1011", Jobs.text(check, R.id.tpTv));
        assertEquals("托盘编号(3)", Jobs.text(check, R.id.tpTitleTv));
        // A long click lists the pallets. Deleting the third leaves 1010 and 1009, with the
        // trailing two spaces kept.
        check.findViewById(R.id.tpbg).performLongClick();
        RecyclerView tps = Jobs.dialog().getRecyclerView();
        Jobs.rows(tps);
        tps.getChildAt(2).findViewById(R.id.delBtn).performClick();
        assertEquals("1010  1009  ", Jobs.text(check, R.id.tpTv));
        Jobs.dialog().dismiss();

        // The next key-down reads QR-0005 as a product code and sends it as fqrcode of 20927. The
        // brand list 20903 is then offered, and choose(1) takes B.
        StandIn.reply("20927", "1", "", "[{\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrand\":\"\",\"fshname\":\"\",\"fweight\":\"2\",\"fpqty\":\"30\"}]");
        StandIn.reply("20903", "1", "", "[{\"fid\":\"A\",\"fname\":\"品牌A\"},{\"fid\":\"B\",\"fname\":\"品牌B\"}]");
        com.zebra.adc.decoder.Barcode2DWithSoft.getInstance().putCode("QR-0005");
        Jobs.idle();
        check.onKeyDown(139, new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        Jobs.idle();
        assertEquals("QR-0005", StandIn.object("20927").getString("fqrcode"));
        Jobs.choose(1);
        assertEquals("品牌B", Jobs.text(check, R.id.brandBtn));
        check.findViewById(R.id.checkBtn).performClick();
        // Without a warehouse the check is refused.
        assertEquals("仓库未选取!", Jobs.toast());
        StandIn.reply("20917", "1", "", "[{\"FSHID\":\"w1\",\"FSHNAME\":\"冻库\"}]");
        Jobs.idle();
        check.findViewById(R.id.ckbg).performClick();
        Jobs.idle();
        Jobs.choose(0);
        Jobs.idle();
        check.findViewById(R.id.qtybg).performClick();
        Jobs.input("12");
        Jobs.idle();
        check.findViewById(R.id.checkBtn).performClick();
        Jobs.idle();
        // Pallets are sent comma-joined, and fwqty_2 24.0 is 12 × fweight 2. fbatchno takes
        // getDate(0) because the product reply gave no batch.
        JSONObject saved = StandIn.object("20923");
        assertEquals("1010,1009", saved.getString("fcontainerid"));
        assertEquals("p5", saved.getString("fproductid_2"));
        assertEquals("B", saved.getString("fbrand_2"));
        assertEquals("w1", saved.getString("fshid_2"));
        assertEquals("12.0", saved.getString("fpqty_2"));
        assertEquals("24.0", saved.getString("fwqty_2"));
        assertEquals(com.obrinex.data.utils.other.YKUtils.getDate(0), saved.getString("fbatchno"));
        assertEquals("盘点托盘1010  1009成功!", Jobs.toast());
    }

    @Test
    public void palletStockViewShowsBatchListAndSummaryOfAPallet() throws Exception {
        YKCPWmsTpStoreViewActivity view = Jobs.menu("200", YKCPWmsTpStoreViewActivity.class);
        Jobs.ready(view);
        StandIn.reply("20926", "1", "", "[{\"fcontainername\":\"1001\",\"fproductname\":\"鸡腿\",\"fbrandname\":\"品牌A\",\"fbatchno\":\"2024-03-01\",\"fshname\":\"冻库\",\"fpqty\":30,\"fweight\":2.5},"
                + "{\"fcontainername\":\"1001\",\"fproductname\":\"鸡翅\",\"fbrandname\":\"品牌B\",\"fbatchno\":\"\",\"fshname\":\"冻库\",\"fpqty\":4,\"fweight\":1}]");
        // A long click asks for a pallet by hand, and in list mode 20926 is sent with ftype 2.
        view.findViewById(R.id.tpbg).performLongClick();
        Jobs.answer("1001");
        Jobs.idle();
        assertEquals("1001", StandIn.object("20926").getString("fvalue"));
        assertEquals("2", StandIn.object("20926").getString("ftype"));
        String shown = Jobs.texts(Jobs.rows(view, R.id.mRv));
        // Each batch row shows the weight as fpqty × fweight with two decimals: 30 × 2.5 = 75.00
        // and 4 × 1 = 4.00. An empty batch leaves only the warehouse in that cell.
        assertTrue(shown, shown.contains("1001|品牌A - 鸡腿|30 件|2024-03-01, 冻库|75.00 kg|")
                && shown.contains("品牌B - 鸡翅|4 件|冻库|4.00 kg|"));

        ((android.widget.RadioButton) view.findViewById(R.id.hzbtn)).setChecked(true);
        pallet(view, "T0001", "1001");
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("E1", "T0001"));
        String before = StandIn.requests();
        view.findViewById(R.id.tpbg).performClick();
        Jobs.awaitRequest(before);
        // The summary mode sends ftype 1, hides the list and fills the fields from the first row.
        assertEquals("1", StandIn.object("20926").getString("ftype"));
        assertEquals(View.GONE, view.findViewById(R.id.mRv).getVisibility());
        assertEquals("鸡腿", Jobs.text(view, R.id.goodsBtn));
        assertEquals("品牌A", Jobs.text(view, R.id.brandBtn));
        assertEquals("30件", Jobs.text(view, R.id.qtyBtn));
        assertEquals("2024-03-01", Jobs.text(view, R.id.dateBtn));
        assertEquals("冻库", Jobs.text(view, R.id.ckBtn));

        // An empty reply gives a toast and resets the fields to #.
        StandIn.reply("20926", "1", "", "[]");
        Jobs.idle();
        view.findViewById(R.id.tpbg).performLongClick();
        Jobs.answer("1002");
        Jobs.idle();
        assertEquals("此托盘无库存记录!", Jobs.toast());
        assertEquals("#", Jobs.text(view, R.id.goodsBtn));
    }

    @Test
    public void storeBoardShowsChartsStockPagesAndAWarehouseByProduct() throws Exception {
        // 90103 feeds the board's header, charts and two detail tables, and 20941 lists the
        // warehouses with their stock in fvalue_2.
        StandIn.reply("90103", "1", "", "{\"fvalue_1\":\"通知\",\"fvalue_2\":\"1200\",\"fvalue_4\":\"800\",\"fzcjl\":\"12\","
                + "\"detailList\":[{\"FVALUE_1\":1,\"FVALUE_2\":1,\"FVALUE_3\":0,\"FVALUE_4\":0,\"FVALUE_5\":2}],"
                + "\"detailList2\":[{\"fbizdate\":\"03-01\",\"fvalue_1\":5,\"fvalue_2\":1,\"fvalue_3\":8}],"
                + "\"ftext_1\":\"库存明细(3)\",\"dataList_1\":[{\"FPRODUCTNAME\":\"鸡腿\",\"FVALUE_1\":\"300\"}],"
                + "\"ftext_2\":\"在库明细\",\"dataList_2\":[{\"FPRODUCTNAME\":\"鸡翅\",\"FVALUE_1\":\"40\"}]}");
        StandIn.reply("20941", "1", "", "[{\"fid\":\"w1\",\"fname\":\"冻库\",\"fvalue_2\":2500}]");
        YKCPWmsStoreBoardActivity board = Jobs.menu("198", YKCPWmsStoreBoardActivity.class);
        Jobs.idle();
        Jobs.idle();
        assertTrue(StandIn.sent("90103") != null);
        String shown = Jobs.texts(Jobs.laidOut(board.getWindow().getDecorView()));
        // 1200 and 800 are shown grouped with one decimal, as 1,200.0 and 800.0.
        assertTrue(shown, shown.contains("驻厂: 12|1,200.0|800.0|"));
        assertTrue(shown, shown.contains("库存明细(3)|鸡腿|300|") && shown.contains("在库明细|鸡翅|40|"));
        // Warehouse stock of 2500 is shown as 2.500 吨, divided by 1000 with three decimals.
        assertTrue(shown, shown.contains("冻库|2.500 吨|"));

        StandIn.reply("20942", "1", "", "[{\"fproductname\":\"鸡腿\",\"fbrandname\":\"品牌A\",\"fcontainername\":\"1001\",\"fvalue_1\":30,\"fvalue_2\":75},"
                + "{\"fproductname\":\"鸡腿\",\"fbrandname\":\"品牌A\",\"fcontainername\":\"1002\",\"fvalue_1\":20,\"fvalue_2\":50}]");
        // The warehouse list sits in the view of YKStoreBoardMainFragment, found by going through
        // the board's fragments.
        View main = null;
        for (androidx.fragment.app.Fragment f : board.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obrinex.data.pages.cpwms.fragment.storeboard.YKStoreBoardMainFragment) {
                main = f.getView();
            }
        }
        // Tapping the first warehouse opens its detail, which asks 20942 for w1.
        Jobs.rows(main.findViewById(R.id.mRv)).getChildAt(0).performClick();
        YKCPWmsStoreBoardDetailActivity store = Jobs.started(board, YKCPWmsStoreBoardDetailActivity.class);
        Jobs.idle();
        assertEquals("w1", StandIn.object("20942").getString("fid"));
        shown = Jobs.texts(Jobs.rows(store, R.id.mRv));
        // Rows of the same product and brand are grouped under one header: 2 pallets, 30 + 20 = 50
        // pieces and 75 + 50 = 125.000 kg, above each pallet's own line.
        assertTrue(shown, shown.contains("品牌A-鸡腿  -  2托\n50件  125.000kg|"));
        assertTrue(shown, shown.contains("1001|鸡腿|") && shown.contains("30件  75.000kg|"));
        ((EditText) store.findViewById(R.id.searchEt)).setText("翅");
        Jobs.idle();
        // Typing a search text sends 20942 again with it as fvalue.
        assertEquals("翅", StandIn.object("20942").getString("fvalue"));
    }
}
