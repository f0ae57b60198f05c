/*
 * Tests the pallet count list (menu 164) and the merge list (menu 165), each opening a detail
 * screen fed by a simulated handheld. RFID tags are queued on RFIDWithUHFUART, and labels arrive
 * through Jobs.scanCode. STORE is the pallet lookup reply (command 21342) both detail screens use,
 * and other pallets are derived from it by string replacement. Each test writes a reply before the
 * tap that requests it, then checks the fields sent and the text shown.
 */
package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.box.ui.YKBoxCHTDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxCHTHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxCheckDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxCheckHomeActivity;
import com.obrinex.data.utils.other.YKUtils;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * 164 pallet count and 165 merge/split pallets: their lists and the pallet screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxCheckJobsTest extends BoxJobs {

    /**
     * Describes pallet T1, labelled 81001, holding 30 of product P1 of brand B1 at bin K1, with
     * record id C1. The assertions below trace these ids into the saved requests.
     */
    static final String STORE = "{\"fid\":\"C1\",\"fcontainerid\":\"T1\",\"fcontainername\":\"81001\",\"fbrand\":\"B1\","
            + "\"fbrandname\":\"甲公司\",\"fproductid\":\"P1\",\"fproductname\":\"五层纸箱\",\"fqty\":30,"
            + "\"fsbinid\":\"K1\",\"fsbinname\":\"A区\"}";

    @Before
    public void handheld() {
        // Prepares the handheld reader the detail screens use, before each test.
        Jobs.handheld();
    }

    @Test
    public void countsOfADay() throws Exception {
        StandIn.reply("21343", "1", "", "[{\"ftext_1\":\"81001\",\"ftitle\":\"五层纸箱\",\"fvalue\":\"30个\","
                + "\"fremark\":\"A区\",\"fstatusname\":\"正常\"}]");
        YKBoxCheckHomeActivity home = Jobs.menu("164", YKBoxCheckHomeActivity.class);
        // The list asks for one day, and on first load that day is YKUtils.getDate(1).
        assertEquals(YKUtils.getDate(1), StandIn.object("21343").getString("fbizdate"));
        assertEquals("81001|五层纸箱|30个|A区|正常|", Jobs.texts(Jobs.rows(home, R.id.mRv).getChildAt(0)));
        // The title carries the row count, here 1.
        assertTrue(Jobs.text(home, R.id.topTitleTv).contains("1"));

        home.findViewById(R.id.ll_right).performClick();
        // Picking 5 March 2024 sends "2024-03-05" and shows the month with a leading space.
        Jobs.date(2024, 3, 5);
        ((EditText) home.findViewById(R.id.searchEt)).setText("81001");
        ((EditText) home.findViewById(R.id.searchEt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.idle();
        assertEquals("2024-03-05", StandIn.object("21343").getString("fbizdate"));
        assertEquals("81001", StandIn.object("21343").getString("fvalue"));
        assertEquals(" 3月", Jobs.text(home, R.id.tv_month));
    }

    @Test
    public void countAPallet() throws Exception {
        YKBoxCheckHomeActivity home = Jobs.menu("164", YKBoxCheckHomeActivity.class);
        YKBoxCheckDetailActivity check = Jobs.open(home, R.id.checkBtn, YKBoxCheckDetailActivity.class);
        Jobs.ready(check);
        // Saving with no pallet is refused, and the quantity cannot be edited until a pallet is
        // scanned; neither check sends anything.
        check.findViewById(R.id.checkBtn).performClick();
        assertEquals("托盘未扫描!", Jobs.toast());
        check.findViewById(R.id.qtybg).performClick();
        assertEquals("请先扫描一个托盘!", Jobs.toast());

        StandIn.reply("21342", "1", "", STORE);
        // The queued tag's second value goes out as fnumber, and Jobs.until waits for the lookup
        // reply to fill the pallet field.
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("3000E1", "E2801160A1"));
        check.findViewById(R.id.tpbg).performClick();
        Jobs.until(() -> Jobs.text(check, R.id.tpTv).equals("81001"));
        assertEquals("E2801160A1", StandIn.object("21342").getString("fnumber"));
        assertEquals("甲公司|五层纸箱|30个|A区|", Jobs.text(check, R.id.brandBtn) + "|" + Jobs.text(check, R.id.goodsBtn)
                + "|" + Jobs.text(check, R.id.qtyBtn) + "|" + Jobs.text(check, R.id.ckBtn) + "|");

        check.findViewById(R.id.qtybg).performClick();
        // Changes the counted quantity from 30 to 28.
        Jobs.dialog().getInputEditText().setText("28");
        Jobs.confirm();
        Jobs.idle();
        // another product of another brand, at another bin
        StandIn.reply("21316", "1", "", "[{\"fid\":\"B1\",\"fname\":\"甲公司\"},{\"fid\":\"B2\",\"fname\":\"乙公司\"}]");
        check.findViewById(R.id.brandbg).performClick();
        Jobs.idle();
        Jobs.search("乙公司");
        assertEquals("#", Jobs.text(check, R.id.goodsBtn));
        check.findViewById(R.id.checkBtn).performClick();
        assertEquals("产品未选取!", Jobs.toast());
        StandIn.reply("21327", "1", "", "[{\"fid\":\"P2\",\"fproductname\":\"三层纸箱\"}]");
        check.findViewById(R.id.goodsbg).performClick();
        Jobs.idle();
        // The product lookup is filtered by the chosen brand B2, and the bin lookup below by the
        // chosen product P2.
        assertEquals("B2", StandIn.object("21327").getString("fbrandid"));
        StandIn.reply("21317", "1", "", "[{\"fid\":\"K2\",\"fname\":\"B区\"},{\"fid\":\"K3\",\"fname\":\"C区\"}]");
        check.findViewById(R.id.ckbg).performClick();
        Jobs.idle();
        assertEquals("P2", StandIn.object("21317").getString("fproductid"));
        Jobs.search("C区");
        // Picking the bin saves nothing by itself.
        assertNull(StandIn.sent("21344"));

        check.findViewById(R.id.checkBtn).performClick();
        Jobs.idle();
        JSONObject sent = StandIn.object("21344");
        // The saved record keeps pallet T1 and record C1 from the scan. It carries the new
        // product, name, brand and quantity in the "_2" fields and the new bin K3 in fsbinid.
        assertEquals("T1|C1|P2|三层纸箱|B2|28|K3", sent.getString("fcontainerid") + "|" + sent.getString("fcenterid") + "|"
                + sent.getString("fproductid_2") + "|" + sent.getString("fname_2") + "|" + sent.getString("fbrand_2") + "|"
                + sent.getString("fqty_2") + "|" + sent.getString("fsbinid"));
        assertEquals("盘点托盘: 81001成功!", Jobs.toast());
        // After a save the pallet field resets to "#", ready for the next pallet.
        assertEquals("#", Jobs.text(check, R.id.tpTv));

        // the list of the day is loaded again when the count screen hands back its result
        StandIn.clear();
        // Robolectric does not deliver results by itself, so the count screen's result code is
        // handed to the list by hand. clear beforehand makes any later 21343 entry come only from
        // that reload.
        Shadows.shadowOf(home).receiveResult(Shadows.shadowOf(home).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(check).getResultCode(), null);
        Jobs.idle();
        assertTrue(StandIn.sent("21343") != null);
    }

    @Test
    public void mergePallets() throws Exception {
        StandIn.reply("21345", "1", "", "[{\"fcontainername\":\"81001\",\"fbrandname\":\"甲公司\",\"fproductname\":\"五层纸箱\","
                + "\"fqty\":30,\"fsbinname\":\"A区\",\"fmqty\":40}]");
        YKBoxCHTHomeActivity home = Jobs.menu("165", YKBoxCHTHomeActivity.class);
        // Each row shows the full-pallet size (fmqty 40) beside the bin.
        assertEquals("81001|甲公司, 五层纸箱|30|A区    满托40个|", Jobs.texts(Jobs.rows(home, R.id.mRv).getChildAt(0)));
        ((EditText) home.findViewById(R.id.searchEt)).setText("甲");
        ((EditText) home.findViewById(R.id.searchEt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.idle();
        assertEquals("甲", StandIn.object("21345").getString("fvalue"));

        YKBoxCHTDetailActivity cht = Jobs.open(home, R.id.chtBtn, YKBoxCHTDetailActivity.class);
        Jobs.ready(cht);
        cht.findViewById(R.id.chtBtn).performClick();
        assertEquals("主托盘未扫描!", Jobs.toast());
        // the main pallet by its tag, the other by its label
        StandIn.reply("21342", "1", "", STORE);
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("3000E1", "E2801160A1"));
        cht.findViewById(R.id.ztpbg).performClick();
        Jobs.until(() -> Jobs.text(cht, R.id.ztpTv).equals("81001"));
        Jobs.scanCode(cht, "89999,x");
        assertEquals("无托无法拆合托!", Jobs.toast());
        // The second pallet is STORE with container T2, label 82002, product P2 and quantity 10,
        // so its product differs from the main pallet's.
        StandIn.reply("21342", "1", "", STORE.replace("T1", "T2").replace("81001", "82002").replace("P1", "P2")
                .replace("五层", "三层").replace("30", "10"));
        // Only the part of the label before the comma, 82002, goes out as fnumber.
        Jobs.scanCode(cht, "82002,x");
        assertEquals("82002", StandIn.object("21342").getString("fnumber"));
        assertEquals("82002|10个", Jobs.text(cht, R.id.ftpTv) + "|" + Jobs.text(cht, R.id.fqtyTv));
        cht.findViewById(R.id.chtBtn).performClick();
        // Merging pallets of different products is refused, and no 21346 is sent.
        assertEquals("主副托产品不一致!副托: 82002三层纸箱", Jobs.toast());
        assertNull(StandIn.sent("21346"));

        Jobs.idle();
        // Deleting the second pallet resets it to "#". It is then rescanned with product P1,
        // matching the main pallet.
        cht.findViewById(R.id.ftpdelbtn).performClick();
        assertEquals("#", Jobs.text(cht, R.id.ftpTv));
        StandIn.reply("21342", "1", "", STORE.replace("T1", "T2").replace("81001", "82002").replace("30", "10"));
        Jobs.scanCode(cht, "82002");
        Jobs.idle();
        cht.findViewById(R.id.zqtybg).performClick();
        MaterialDialog qty = Jobs.dialog();
        // The pallets hold 30 + 10 = 40, so 41 is refused. Entering 40 puts everything on the main
        // pallet and leaves the second with 0.
        qty.getInputEditText().setText("41");
        Jobs.confirm();
        assertEquals("不能大于总数40!", Jobs.toast());
        qty.getInputEditText().setText("40");
        Jobs.confirm();
        assertEquals("40|0", Jobs.text(cht, R.id.zqtyTv) + "|" + Jobs.text(cht, R.id.fqtyTv));
        Jobs.idle();
        cht.findViewById(R.id.chtBtn).performClick();
        Jobs.idle();
        JSONObject sent = StandIn.object("21346");
        // The merge sends both pallets, the new split 40 and 0, fqty 10 (the second pallet's
        // former quantity), brand, product, both bins and ftype 1.
        assertEquals("T1|T2|40|0|10|B1|P1|K1|K1|1", sent.getString("fcontainerid_1") + "|" + sent.getString("fcontainerid_2")
                + "|" + sent.getString("fqty_1") + "|" + sent.getString("fqty_2") + "|" + sent.getString("fqty")
                + "|" + sent.getString("fbrand") + "|" + sent.getString("fproductid") + "|" + sent.getString("fsbin_1")
                + "|" + sent.getString("fsbin_2") + "|" + sent.getString("ftype"));
        assertEquals("81001 - 82002合托成功!", Jobs.toast());
        assertEquals("#|#", Jobs.text(cht, R.id.ztpTv) + "|" + Jobs.text(cht, R.id.ftpTv));
        // The screen reports RESULT_OK, the code the list screen receives back.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cht).getResultCode());
    }
}
