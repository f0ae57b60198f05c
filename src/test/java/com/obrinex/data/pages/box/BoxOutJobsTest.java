/*
 * Drives the shipping (menu 168) and stocking (menu 169) screens under Robolectric, from the order
 * list down to single pallet lines. StandIn.reply queues the answer for a request key, and
 * StandIn.object returns the JSON last sent under that key. Each step therefore queues its replies
 * before the click that sends the request, then reads the sent fields afterwards. Jobs opens
 * menus, finds started activities, presses dialog buttons and reads toasts; the base class BoxJobs
 * supplies field and pressLong. ORDERS, PRODUCTS and PALLETS feed every test, and the asserted
 * totals follow from their quantities.
 */
package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.box.fragment.out.YKBoxOutDetailsListsFragment;
import com.obrinex.data.pages.box.fragment.bh.YKBoxBHDetailsMainFragment;
import com.obrinex.data.pages.box.fragment.bh.YKBoxBHDetailsOperateFragment;
import com.obrinex.data.pages.box.ui.YKBoxBHDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxBHHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxOutDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxOutHomeActivity;
import com.obrinex.data.utils.other.YKUtils;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * 168 shipping and 169 stocking: the orders of a day, an order's products and pallets, scans,
 * no-pallet lines, the stocking operation and the confirmations.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxOutJobsTest extends BoxJobs {

    /**
     * There are two orders. Planned fqty_1 is 30 + 5 = 35, done fqty_2 is 10 + 5 = 15, leaving 20,
     * which are the figures in both home titles. Only O2 has fstatus 3, and it is the order the
     * revoke steps act on.
     */
    static final String ORDERS = "[{\"fid\":\"O1\",\"fnumber\":\"CK001\",\"fcustomername\":\"丙商行\",\"fcustomertel\":\"139\","
            + "\"fremark\":\"加急\",\"fstatus\":1,\"fstatusname\":\"未发\",\"fqty_1\":30,\"fqty_2\":10},"
            + "{\"fid\":\"O2\",\"fnumber\":\"CK002\",\"fcustomername\":\"丁商行\",\"fstatus\":3,\"fstatusname\":\"已发\",\"fqty_1\":5,\"fqty_2\":5}]";
    /**
     * One product with 30 planned and 10 done, so the detail summary shows 30, 10 and 20. Its name
     * and fremark fill the brand line of the no-pallet dialog.
     */
    static final String PRODUCTS = "[{\"fid\":\"D1\",\"fpaid\":\"P1\",\"fproductname\":\"五层纸箱\",\"fnumber\":\"E01\",\"fremark\":\"甲公司\","
            + "\"fqty_1\":30,\"fqty_2\":10}]";
    /**
     * One shipped line, L1, on pallet 81001 with fqty_1 10. This is the quantity shown in the
     * product dialog title and prefilled in the line edit dialog.
     */
    static final String PALLETS = "[{\"fid\":\"L1\",\"fcontainerid\":\"T1\",\"fcontainername\":\"81001\",\"fname\":\"五层纸箱\","
            + "\"fbrandid\":\"B1\",\"fbrandname\":\"甲公司\",\"fproductid\":\"P1\",\"fproductname\":\"五层纸箱\",\"fqty_1\":10,\"fqty_2\":0,"
            + "\"fdrivername\":\"王师傅\",\"fcarno\":\"沪A1\"}]";

    @Before
    public void handheld() {
        Jobs.handheld();
    }

    static YKBoxOutDetailActivity outDetail() throws Exception {
        StandIn.reply("21359", "1", "", ORDERS);
        YKBoxOutHomeActivity home = Jobs.menu("168", YKBoxOutHomeActivity.class);
        // The replies for 21360 and 21365 are both queued before the row click, because opening an
        // order sends both requests.
        StandIn.reply("21360", "1", "", PRODUCTS);
        StandIn.reply("21365", "1", "", PALLETS);
        Jobs.rows(home, R.id.mRv).getChildAt(0).performClick();
        YKBoxOutDetailActivity detail = Jobs.started(home, YKBoxOutDetailActivity.class);
        Jobs.ready(detail);
        return detail;
    }

    @Test
    public void ordersOfADay() throws Exception {
        StandIn.reply("21359", "1", "", ORDERS);
        YKBoxOutHomeActivity home = Jobs.menu("168", YKBoxOutHomeActivity.class);
        // The first list request carries whatever date YKUtils.getDate(2) gives; the date picker
        // later resends the list with another date.
        assertEquals(YKUtils.getDate(2), StandIn.object("21359").getString("fbizdate"));
        // Line breaks become "/" and non-breaking spaces become plain spaces, so the title
        // compares as one string: 35 planned, 15 done, 20 left.
        assertTrue(Jobs.text(home, R.id.topTitleTv).replace("\n", "/").replace("\u00a0", " ").startsWith("本日应发(个)/35/已发  15 个      未发  20 个"));
        RecyclerView list = Jobs.rows(home, R.id.mRv);
        assertTrue(Jobs.texts(list.getChildAt(0)).startsWith("|丙商行 - CK001|未发|"));

        // only a shipped order can be revoked
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // A long press on the unshipped order must open no dialog, so the latest dialog is still
        // the same object.
        list.getChildAt(0).performLongClick();
        assertTrue(before == ShadowDialog.getLatestDialog());
        // On the shipped order, confirming sends O2 under 21370.
        list.getChildAt(1).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("O2", StandIn.object("21370").getString("fid"));
        assertEquals("撤销成功!", Jobs.toast());

        // a long press asks only to revoke: letting go does not open the order
        BoxJobs.pressLong(Jobs.rows(home, R.id.mRv).getChildAt(1));
        // pressLong presses and lets go. Only the revoke prompt may appear, and no activity may
        // start.
        assertEquals("你确定要撤销丁商行的已发货单据吗?", Jobs.dialog().getContentView().getText().toString());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        Jobs.dialog().getActionButton(DialogAction.NEGATIVE).performClick();

        // Picking a date reloads the list and sends the date as yyyy-MM-dd in fbizdate.
        home.findViewById(R.id.ll_right).performClick();
        Jobs.date(2024, 11, 20);
        assertEquals("2024-11-20", StandIn.object("21359").getString("fbizdate"));

        // The product and pallet replies are queued before the click. 21360 then carries the fid
        // of the order opened.
        StandIn.reply("21360", "1", "", PRODUCTS);
        StandIn.reply("21365", "1", "", PALLETS);
        list.getChildAt(0).performClick();
        YKBoxOutDetailActivity detail = Jobs.started(home, YKBoxOutDetailActivity.class);
        Jobs.idle();
        assertEquals("O1", StandIn.object("21360").getString("fid"));
        String shown = Jobs.texts(detail);
        // The summary shows 30 planned, 10 done and 20 left, from PRODUCTS. The \n puts the last
        // figure on its own line.
        assertTrue(shown, shown.contains("出货单据|单据编号:  CK001|客户名称:  丙商行|联系信息:  139|单据备注:  加急|出库汇总:  应 30个   已 10个   \n未 20个|"));
        // a product's shipped pallets
        StandIn.reply("21388", "1", "", PALLETS);
        // The product list is the mRv inside the first child of the mvp pager.
        RecyclerView products = (RecyclerView) ((ViewGroup) detail.findViewById(R.id.mvp)).getChildAt(0).findViewById(R.id.mRv);
        Jobs.rows(products).getChildAt(0).performClick();
        Jobs.idle();
        // 21388 sends the order fid with the product id in fnumber. The dialog title adds the 10
        // pieces from PALLETS.
        assertEquals("O1|P1", StandIn.object("21388").getString("fid") + "|" + StandIn.object("21388").getString("fnumber"));
        assertEquals("五层纸箱(E01) - 出库流水, 已出10件",
                Jobs.dialog().getTitleView().getText().toString());
    }

    /** The view of the detail screen's page of this class. */
    static View page(androidx.fragment.app.FragmentActivity detail, Class<?> page) {
        // Matches the exact fragment class, not subclasses, among the attached fragments, and
        // fails with an AssertionError when none matches.
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == page) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + page);
    }

    static RecyclerView rows(View page) {
        // Passes the page's own mRv to Jobs.rows, the same call used for the activity lists.
        return Jobs.rows((RecyclerView) page.findViewById(R.id.mRv));
    }

    @Test
    public void shipPallets() throws Exception {
        YKBoxOutDetailActivity detail = outDetail();
        ((ViewPager) detail.findViewById(R.id.mvp)).setCurrentItem(1);
        // Page 1 of the pager holds the shipped lines and sets the title asserted here.
        Jobs.idle();
        assertEquals("出货流水", Jobs.text(detail, R.id.tv_title));
        View pallets = page(detail, YKBoxOutDetailsListsFragment.class);
        assertTrue(Jobs.texts(rows(pallets).getChildAt(0)).contains("81001|"));

        // a pallet's tag: known once the pallets are synced
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("3000E1", "E2801160A2"));
        // Before 21348 syncs the pallets, TID E2801160A2 is unknown, so the scan only shows the
        // unbound-tag toast.
        pallets.findViewById(R.id.toggleBtn).performClick();
        Jobs.until(() -> "此标签未绑定或托盘资料未同步!".equals(Jobs.toast()));
        StandIn.reply("21348", "1", "", "[{\"fid\":\"2\",\"fnumber\":\"E2801160A2\",\"fcontainerid\":\"T2\",\"fcontainername\":\"81002\"}]");
        // The sync reply binds that TID, given as fnumber, to container T2 named 81002.
        detail.findViewById(R.id.tpSyncBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("同步托盘资料成功!", Jobs.toast());
        // The tag is put again before the next scan. The line then goes out under 21366 with the
        // order fid, container id T2 and fisauto 1 for a scanned pallet.
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("3000E1", "E2801160A2"));
        Jobs.idle();
        pallets.findViewById(R.id.toggleBtn).performClick();
        Jobs.await("21366");
        JSONObject sent = StandIn.object("21366");
        assertEquals("O1|T2|1", sent.getString("fid") + "|" + sent.getString("fnumber") + "|" + sent.getString("fisauto"));

        // a pallet number by hand
        pallets.findViewById(R.id.addBtn).performClick();
        // A typed pallet number is checked first: 1003 is rejected, and 81003 goes out as fnumber
        // with fisauto 0.
        MaterialDialog input = Jobs.dialog();
        input.getInputEditText().setText("1003");
        Jobs.confirm();
        assertEquals("托盘不合法!", Jobs.toast());
        input.getInputEditText().setText("81003");
        Jobs.confirm();
        Jobs.idle();
        assertEquals("81003|0", StandIn.object("21366").getString("fnumber") + "|" + StandIn.object("21366").getString("fisauto"));

        // a product label without pallet: its product is looked up, the quantity comes from the label
        StandIn.reply("21387", "1", "", "[{\"fid\":\"P1\",\"fproductname\":\"五层纸箱\",\"fbrandid\":\"B1\",\"fbrandname\":\"甲公司\"}]");
        // The label splits at commas. 89999 becomes fnumber, SN01 is sent as fvalue to 21387 to
        // find product P1 and brand B1, and 5 prefills the quantity.
        Jobs.scanCode(detail, "89999,SN01,5");
        assertEquals("SN01", StandIn.object("21387").getString("fvalue"));
        assertEquals("5", BoxJobs.field(R.id.outEt).getText().toString());
        // A quantity of 0 is refused. The typed 6 then replaces the label's 5 in fqty.
        BoxJobs.field(R.id.outEt).setText("0");
        Jobs.confirm();
        assertEquals("出库数不能为空或小于等于0!", Jobs.toast());
        BoxJobs.field(R.id.outEt).setText("6");
        Jobs.confirm();
        Jobs.idle();
        sent = StandIn.object("21366");
        assertEquals("89999|P1|B1|6|0", sent.getString("fnumber") + "|" + sent.getString("fproductid") + "|"
                + sent.getString("fbrandid") + "|" + sent.getString("fqty") + "|" + sent.getString("fisauto"));

        // the next line without pallet starts with no brand or product picked
        pallets.findViewById(R.id.wtBtn).performClick();
        // Nothing from the label line carries over, so confirming is refused. The last 21366 body
        // still has fqty 6, which shows that no new request went out.
        Jobs.choose(1);
        BoxJobs.field(R.id.outEt).setText("3");
        Jobs.confirm();
        assertEquals("品牌&公司不能为空!", Jobs.toast());
        assertEquals("6", StandIn.object("21366").getString("fqty"));
    }

    @Test
    public void shippedPalletLines() throws Exception {
        YKBoxOutDetailActivity detail = outDetail();
        ((ViewPager) detail.findViewById(R.id.mvp)).setCurrentItem(1);
        Jobs.idle();
        View pallets = page(detail, YKBoxOutDetailsListsFragment.class);
        // Clicking a line opens its edit dialog with fqty_1 10 prefilled.
        rows(pallets).getChildAt(0).performClick();
        assertEquals("10", BoxJobs.field(R.id.outEt).getText().toString());
        // A remaining count above 10000 is refused. Then 8 and 2 go out as fqty_1 and fqty_2,
        // together with the line's brand and product ids.
        BoxJobs.field(R.id.syEt).setText("10001");
        Jobs.confirm();
        assertEquals("剩余数不能大于10000!", Jobs.toast());
        BoxJobs.field(R.id.outEt).setText("8");
        BoxJobs.field(R.id.syEt).setText("2");
        Jobs.confirm();
        Jobs.idle();
        JSONObject sent = StandIn.object("21367");
        assertEquals("L1|B1|P1|8|2", sent.getString("fid") + "|" + sent.getString("fbrandid") + "|" + sent.getString("fproductid")
                + "|" + sent.getString("fqty_1") + "|" + sent.getString("fqty_2"));
        assertEquals("修改此出库流水成功!", Jobs.toast());
        // a line without pallet next starts with no brand or product picked
        pallets.findViewById(R.id.wtBtn).performClick();
        // After editing L1, the line-without-pallet dialog must again start empty. The negative
        // button closes it without sending anything.
        Jobs.choose(1);
        BoxJobs.field(R.id.outEt).setText("3");
        Jobs.confirm();
        assertEquals("品牌&公司不能为空!", Jobs.toast());
        Jobs.dialog().getActionButton(DialogAction.NEGATIVE).performClick();

        // the car that carries the pallet
        StandIn.reply("21268", "1", "", "[{\"fid\":\"C1\",\"fdrivername\":\"王师傅\",\"fcarno\":\"沪A1\"},"
                + "{\"fid\":\"C2\",\"fdrivername\":\"李师傅\",\"fcarno\":\"沪B2\"}]");
        // The car list is queued before the car field is clicked, and 21268 carries the order fid.
        // choose(1) picks the second car, C2, which is sent with line L1 under 21269.
        Jobs.idle();
        rows(pallets).getChildAt(0).findViewById(R.id.carTv).performClick();
        Jobs.idle();
        assertEquals("O1", StandIn.object("21268").getString("fid"));
        Jobs.choose(1);
        assertEquals("L1|C2", StandIn.object("21269").getString("fid") + "|" + StandIn.object("21269").getString("fcarid"));
        assertEquals("托盘: 81001流水修改车辆成功!", Jobs.toast());

        // A long press followed by confirmation deletes L1 through 21368.
        rows(pallets).getChildAt(0).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("L1", StandIn.object("21368").getString("fid"));
        assertEquals("删除成功!", Jobs.toast());

        // a line without pallet for the order's only product
        pallets.findViewById(R.id.wtBtn).performClick();
        // choose(0) picks the order's only product. The dialog shows its name and the fremark from
        // PRODUCTS, while fbrandid goes out empty; PRODUCTS holds no brand id.
        Jobs.choose(0);
        assertEquals("五层纸箱, 甲公司", ((android.widget.TextView) Jobs.dialog()
                .getCustomView().findViewById(R.id.brandTv)).getText().toString());
        BoxJobs.field(R.id.outEt).setText("4");
        Jobs.confirm();
        Jobs.idle();
        sent = StandIn.object("21366");
        assertEquals("89999|P1||4|0", sent.getString("fnumber") + "|" + sent.getString("fproductid") + "|"
                + sent.getString("fbrandid") + "|" + sent.getString("fqty") + "|" + sent.getString("fisauto"));
    }

    @Test
    public void stockUpAnOrder() throws Exception {
        StandIn.reply("21359", "1", "", ORDERS);
        YKBoxBHHomeActivity home = Jobs.menu("169", YKBoxBHHomeActivity.class);
        // Menu 169 shows the same ORDERS totals: 35 to stock, 15 done, 20 left.
        assertTrue(Jobs.text(home, R.id.topTitleTv).replace("\n", "/").replace("\u00a0", " ")
                .startsWith("本日应备(个)/35/已备  15 个      未备  20 个"));
        RecyclerView list = Jobs.rows(home, R.id.mRv);
        assertTrue(Jobs.texts(list.getChildAt(0)).contains("丙商行 - CK001|"));
        StandIn.reply("21360", "1", "", PRODUCTS);
        StandIn.reply("21365", "1", "", PALLETS);
        list.getChildAt(0).performClick();
        YKBoxBHDetailActivity detail = Jobs.started(home, YKBoxBHDetailActivity.class);
        Jobs.ready(detail);

        // the operation page: stock from the pallet taken to the pallet stocked
        ((ViewPager) detail.findViewById(R.id.mvp)).setCurrentItem(2);
        // Page 2 of the pager is the operation page.
        Jobs.idle();
        assertEquals("备货操作", Jobs.text(detail, R.id.tv_title));
        View operate = page(detail, YKBoxBHDetailsOperateFragment.class);
        // The operation needs the taking pallet scanned first. A number such as 1234 fails the
        // format check.
        operate.findViewById(R.id.chtBtn).performClick();
        assertEquals("拿货托盘未扫描!", Jobs.toast());
        Jobs.scanCode(detail, "1234");
        assertEquals("托盘号不符合格式!", Jobs.toast());
        // The first valid scan, 81001, is looked up under 21342 and becomes the taking pallet; the
        // next scan, 81005, becomes the pallet stocked to. Brand, product and the count 30 come
        // from the STORE reply.
        StandIn.reply("21342", "1", "", BoxCheckJobsTest.STORE);
        Jobs.scanCode(detail, "81001");
        assertEquals("81001", StandIn.object("21342").getString("fnumber"));
        Jobs.scanCode(detail, "81005");
        assertEquals("81001|81005|甲公司|五层纸箱|30", Jobs.text(detail, R.id.ztpTv) + "|" + Jobs.text(detail, R.id.ftpTv)
                + "|" + Jobs.text(detail, R.id.brandTv) + "|" + Jobs.text(detail, R.id.goodsTv) + "|" + Jobs.text(detail, R.id.zqtyTv));
        // products loaded for one pallet's brand are not offered for the next pallet's brand
        StandIn.reply("21327", "1", "", "[{\"fid\":\"P1\",\"fproductname\":\"五层纸箱\"}]");
        // Products for brand B1 load through 21327.
        operate.findViewById(R.id.goodsbg).performClick();
        Jobs.idle();
        // Scanning 82002, with a reply changed to B2, P2 and the other brand, replaces the taking
        // pallet. The product list then reloads with P2 instead of offering P1.
        StandIn.reply("21342", "1", "", BoxCheckJobsTest.STORE.replace("81001", "82002").replace("B1", "B2")
                .replace("甲公司", "乙公司").replace("P1", "P2").replace("五层纸箱", "三层纸箱"));
        Jobs.scanCode(detail, "82002");
        StandIn.reply("21327", "1", "", "[{\"fid\":\"P2\",\"fproductname\":\"三层纸箱\"}]");
        operate.findViewById(R.id.goodsbg).performClick();
        Jobs.idle();
        assertEquals("82002|乙公司|三层纸箱", Jobs.text(detail, R.id.ztpTv) + "|" + Jobs.text(detail, R.id.brandTv)
                + "|" + Jobs.text(detail, R.id.goodsTv));
        // With no stock-up quantity entered yet, confirming is refused.
        operate.findViewById(R.id.chtBtn).performClick();
        assertEquals("备货数不能小于等于0!", Jobs.toast());
        Jobs.idle();
        // Entering 5 shows 30 - 5 = 25 left on the taking pallet.
        operate.findViewById(R.id.fqtybg).performClick();
        Jobs.dialog().getInputEditText().setText("5");
        Jobs.confirm();
        assertEquals("25", Jobs.text(detail, R.id.zqtyTv));
        Jobs.idle();
        // a corrected stock-up quantity is taken from the pallet's stock, not from what is left
        operate.findViewById(R.id.fqtybg).performClick();
        // Correcting to 4 gives 30 - 4 = 26, not 25 - 4 = 21.
        Jobs.dialog().getInputEditText().setText("4");
        Jobs.confirm();
        assertEquals("26", Jobs.text(detail, R.id.zqtyTv));
        Jobs.idle();
        operate.findViewById(R.id.chtBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The body under 21346 carries both pallet numbers, 26 left, 4 in both fqty_2 and fqty,
        // brand B2, product P2 and ftype 2.
        JSONObject sent = StandIn.object("21346");
        assertEquals("82002|81005|26|4|4|B2|P2|2", sent.getString("fcontainerid_1") + "|" + sent.getString("fcontainerid_2")
                + "|" + sent.getString("fqty_1") + "|" + sent.getString("fqty_2") + "|" + sent.getString("fqty")
                + "|" + sent.getString("fbrand") + "|" + sent.getString("fproductid") + "|" + sent.getString("ftype"));
        assertEquals("备货操作成功!", Jobs.toast());

        // the order page confirms the stocking
        ((ViewPager) detail.findViewById(R.id.mvp)).setCurrentItem(0);
        // Back on page 0, the submit button is visible after stocking. Confirming sends O1 under
        // 21369, and the activity's result is RESULT_OK.
        Jobs.idle();
        View main = page(detail, YKBoxBHDetailsMainFragment.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.submitBtn).getVisibility());
        main.findViewById(R.id.submitBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("O1", StandIn.object("21369").getString("fid"));
        assertEquals("备货确认成功!", Jobs.toast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
    }
}
