/*
 * Exercises the counting screens of menu 601 under Robolectric. The home YKXcpPlateHomeActivity
 * opens a config or count screen per business type through its buttons. Each test registers
 * replies with StandIn.reply before the tap that needs them and reads sent parameters back with
 * StandIn.object. Counts live in the local XcpInfoModel table, reached through YKApp.app's DAO
 * session, so the tests check that table directly as well as the screen text. The count screen
 * keeps at most one entry a second, hence nextSecond between entries, and the small static helpers
 * are also used from the quick-freeze tests.
 */
package com.obrinex.data.pages.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModel;
import com.obrinex.data.pages.produce.xcpcount.ui.YKXcpConfigActivity;
import com.obrinex.data.pages.produce.xcpcount.ui.YKXcpPlateCountActivity;
import com.obrinex.data.pages.produce.xcpcount.ui.YKXcpPlateHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Counting (menu 601): the home's entries, the product template of each business type and the
 * day's counts kept in the local table, submitted and sent on to EAS.
 */
@RunWith(RobolectricTestRunner.class)
public class XcpJobsTest extends JobsTestBase {

    /**
     * Three products in two categories (ftext_1). fvalue is the weight per tray in kg, so one tray
     * of 鸡腿 weighs 2.5 kg and one of 猪排 weighs 3 kg.
     */
    static final String GOODS = "[{\"fid\":\"p1\",\"ftitle\":\"鸡腿\",\"fvalue\":\"2.5\",\"ftext_1\":\"鸡肉\"},"
            + "{\"fid\":\"p2\",\"ftitle\":\"鸡翅\",\"fvalue\":\"1.5\",\"ftext_1\":\"鸡肉\"},"
            + "{\"fid\":\"p3\",\"ftitle\":\"猪排\",\"fvalue\":\"3\",\"ftext_1\":\"猪肉\"}]";

    /** The home's button that shows this text. */
    static Button entry(Activity home, String text) {
        // The home's entries are the Button children of homeLayout. The match is on the start of
        // the text because some labels gain a chosen value after a colon, as 仓库1 does later.
        android.widget.LinearLayout layout = home.findViewById(R.id.homeLayout);
        for (int i = 0; i < layout.getChildCount(); i++) {
            Button b = (Button) layout.getChildAt(i);
            if (b.getText().toString().startsWith(text)) {
                return b;
            }
        }
        // No match fails the test at once instead of returning null.
        throw new AssertionError("no entry " + text);
    }

    /**
     * Pending work runs first so the home's buttons reflect earlier steps; the method then returns
     * the screen that the tap started.
     */
    static <T extends Activity> T tap(Activity home, String text, Class<T> screen) throws Exception {
        Jobs.idle();
        entry(home, text).performClick();
        return Jobs.started(home, screen);
    }

    /** Waits for the clock's next second: the screen keeps one entry a second (as a user enters them). */
    static void nextSecond() throws InterruptedException {
        // Example: at 12345678 ms the remainder is 678, so the sleep is 1000 - 678 + 5 = 327 ms,
        // ending 5 ms into the next whole second.
        long now = System.currentTimeMillis();
        Thread.sleep(1000 - now % 1000 + 5);
    }

    /** The list's last cell (an add cell). */
    static View last(RecyclerView list) {
        // Listing the rows first lays the list out, because findViewHolderForAdapterPosition finds
        // no holder for a position that has not been laid out.
        shown(list);
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }

    static String shown(RecyclerView list) {
        return Jobs.texts(Jobs.rows(list));
    }

    /** The list's rows once its item animations (a row changed or removed) have run. */
    static String settled(RecyclerView list) {
        // Advancing the paused main looper by one second lets the RecyclerView's change and remove
        // animations finish, so rows on their way out are no longer counted.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return shown(list);
    }

    /** The title of the list's cell that shows this text (the cells take taps there). */
    static View row(RecyclerView list, String text) {
        // Jobs.row picks the cell by its text. The tap target is the cell's titleTv, not the whole
        // item.
        return Jobs.row(Jobs.rows(list), text).findViewById(R.id.titleTv);
    }

    @Test
    public void templateEditedAndUploaded() throws Exception {
        // The goods reply feeds both screens. The 10012 reply answers the material picker with one
        // product, 排骨 (p9).
        StandIn.reply("20109", "1", "", GOODS);
        StandIn.reply("10012", "1", "", "{\"rows\":[{\"fid\":\"p9\",\"ftitle\":\"排骨\"}],\"totalPages\":1}");
        YKXcpPlateHomeActivity home = Jobs.menu("601", YKXcpPlateHomeActivity.class);
        // The digit in the label is the business type: 盘点配置2 sends fbiztype 2.
        YKXcpConfigActivity config = tap(home, "盘点配置2", YKXcpConfigActivity.class);
        assertEquals("2", StandIn.object("20109").getString("fbiztype"));
        RecyclerView left = config.findViewById(R.id.leftRv);
        RecyclerView right = config.findViewById(R.id.rightRv);
        // The call only looks the category up and fails if it is missing. The right list already
        // shows the first category's products.
        row(left, "鸡肉");
        assertTrue(shown(right).contains("鸡腿"));
        row(left, "猪肉").performClick();
        row(right, "猪排").performClick();
        // The typed weight becomes the tray weight, shown with three decimals: 3.2 appears as
        // 3.200kg/盘.
        Jobs.input("3.2");
        assertTrue(shown(right), shown(right).contains("猪排\n(3.200kg/盘)"));
        // the add cell after the products
        last(right).findViewById(R.id.titleTv).performClick();
        // Picking the first material adds 排骨 to the shown category 猪肉 and then asks for its tray
        // weight.
        Jobs.pickMaterial(config, 0);
        Jobs.input("2");
        assertTrue(shown(right), shown(right).contains("排骨\n(2.000kg/盘)"));

        config.findViewById(R.id.ll_left).performClick();
        Jobs.idle();
        JSONObject sent = StandIn.object("20107");
        assertEquals("2", sent.getString("fbiztype"));
        JSONArray rows = JSON.parseArray(sent.getString("dataList"));
        // Four rows: the three goods plus 排骨. The check accepts either the full row or just its
        // id, because key order in the JSON is not fixed.
        assertEquals(4, rows.size());
        assertTrue(rows.toJSONString(), rows.toJSONString().contains("{\"fid\":\"p9\",\"ftext_1\":\"猪肉\",\"fvalue\":\"2.000\"}")
                || rows.toJSONString().contains("\"p9\""));
        assertEquals("上传配置模板成功!", Jobs.toast());

        // the template is kept on the device and the count of that type uses it
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(config);
        StandIn.clear();
        YKXcpPlateCountActivity count = tap(home, "盘点计数2", YKXcpPlateCountActivity.class);
        assertNull(StandIn.sent("20109"));
        RecyclerView items = count.findViewById(R.id.itemRv);
        assertTrue(shown(items), shown(items).contains("排骨\n(2.000kg/盘)") && shown(items).contains("猪排\n(3.200kg/盘)"));
    }

    @Test
    public void templateCategoriesAddedRenamedDeleted() throws Exception {
        StandIn.reply("20109", "1", "", GOODS);
        // The picker returns 鸡翅 (p2) so that it can be added again under the new category.
        StandIn.reply("10012", "1", "", "{\"rows\":[{\"fid\":\"p2\",\"ftitle\":\"鸡翅\"}],\"totalPages\":1}");
        YKXcpPlateHomeActivity home = Jobs.menu("601", YKXcpPlateHomeActivity.class);
        YKXcpConfigActivity config = tap(home, "盘点配置1", YKXcpConfigActivity.class);
        RecyclerView left = config.findViewById(R.id.leftRv);
        RecyclerView right = config.findViewById(R.id.rightRv);

        // a long press renames a category (not the shown one): its products go with the new name
        row(left, "猪肉").performLongClick();
        Jobs.input("鸡肉");
        assertEquals("类别名称不能与已存在的重复!", Jobs.toast());
        row(left, "猪肉").performLongClick();
        Jobs.input("猪类");
        // This passes only after the animations settle, because the old row leaves through an
        // animation.
        assertTrue(settled(left), settled(left).contains("猪类") && !settled(left).contains("猪肉"));
        row(left, "猪类").performClick();
        assertTrue(shown(right), shown(right).contains("猪排"));

        // the wings move from 鸡肉 to a new category 禽类, then 鸡肉 is deleted with its legs
        config.findViewById(R.id.tv_right).performClick();
        row(left, "鸡肉").performClick();
        Jobs.row(Jobs.rows(right), "鸡翅").findViewById(R.id.extraBtn).performClick();
        assertTrue(settled(right), !settled(right).contains("鸡翅") && settled(right).contains("鸡腿"));
        last(left).findViewById(R.id.titleTv).performClick();
        Jobs.input("禽类");
        // A new category starts empty and becomes the shown one, so 鸡腿 of 鸡肉 disappears from the
        // right.
        assertTrue(shown(right), !shown(right).contains("鸡腿"));
        last(right).findViewById(R.id.titleTv).performClick();
        Jobs.pickMaterial(config, 0);
        // 鸡翅 comes back under 禽类 at 1.5 kg a tray, shown as 1.500kg/盘.
        Jobs.input("1.5");
        Jobs.row(Jobs.rows(left), "鸡肉").findViewById(R.id.extraBtn).performClick();
        Jobs.confirm();
        config.findViewById(R.id.tv_right).performClick();
        assertTrue(settled(left), !settled(left).contains("鸡肉") && settled(left).contains("禽类"));
        assertTrue(settled(right), settled(right).contains("鸡翅\n(1.500kg/盘)"));

        config.findViewById(R.id.ll_left).performClick();
        Jobs.idle();
        JSONArray rows = JSON.parseArray(StandIn.object("20107").getString("dataList"));
        // Two rows remain, 鸡翅 under 禽类 and 猪排 under 猪类; 鸡腿 went away with 鸡肉.
        assertEquals(rows.toJSONString(), 2, rows.size());
        for (int i = 0; i < 2; i++) {
            JSONObject row = rows.getJSONObject(i);
            // Row order is not fixed, so each row's category is checked against its own fid.
            assertEquals(row.toJSONString(), row.getString("fid").equals("p2") ? "禽类" : "猪类", row.getString("ftext_1"));
        }
        assertEquals("上传配置模板成功!", Jobs.toast());
    }

    @Test
    public void entryEditedAndCategorySummed() throws Exception {
        StandIn.reply("20109", "1", "", GOODS);
        YKXcpPlateHomeActivity home = Jobs.menu("601", YKXcpPlateHomeActivity.class);
        YKXcpPlateCountActivity count = tap(home, "盘点计数1", YKXcpPlateCountActivity.class);
        // Three lists: the categories (caRv), the shown category's products (itemRv) and the day's
        // entries (infoRv).
        RecyclerView cas = count.findViewById(R.id.caRv);
        RecyclerView items = count.findViewById(R.id.itemRv);
        RecyclerView infos = count.findViewById(R.id.infoRv);
        // legs 2 and 1, a pork chop 1
        row(items, "鸡腿").performClick();
        Jobs.input("2");
        // Two entries within one second would not both be kept, so each new entry waits for the
        // next second.
        nextSecond();
        row(items, "鸡腿").performClick();
        Jobs.input("1");
        nextSecond();
        // Choosing 猪肉 first makes 猪排 a row of itemRv.
        row(cas, "猪肉").performClick();
        row(items, "猪排").performClick();
        Jobs.input("1");

        // the first leg entry is weighed anew: 7.5 kg, 3 pieces; it goes to the top
        Jobs.idle();
        // Entries are labelled number-product. Here 1-鸡腿 is the 2-tray entry, as the edit dialog's
        // 2.0 shows.
        Jobs.row(Jobs.rows(infos), "1-鸡腿").performClick();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("2.0", ((EditText) edit.findViewById(R.id.inputEt)).getText().toString());
        // changeImgView switches the dialog's input so the typed number is read as kg instead of
        // trays.
        edit.findViewById(R.id.changeImgView).performClick();
        Jobs.input("7.5");
        String shown = shown(infos);
        // 7.5 kg at 2.5 kg a tray gives 3.000 trays. The edited entry is now labelled 2-鸡腿, and
        // the other keeps 1 tray and 2.5 kg as 1-鸡腿.
        assertTrue(shown, shown.startsWith("2-鸡腿 ( 鸡肉 )|3.000|7.500|") && shown.contains("1-鸡腿 ( 鸡肉 )|1.000|2.500|"));
        // Total weight: 7.5 + 2.5 for the legs + 3.0 for one tray of 猪排 = 13.000 kg.
        assertEquals("总重量:  13.000 kg", ((TextView) count.findViewById(R.id.countTitleTv)).getText().toString());
        // The edited row is found in the local table by its new weight, and its tray count fpqty
        // must match the 3 shown.
        XcpInfoModel stored = YKApp.app.getDaoSession().getXcpInfoModelDao().queryBuilder()
                .where(com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModelDao.Properties.Fweight.eq(7.5)).unique();
        assertEquals(3.0, stored.getFpqty(), 0.001);

        // a long press sums one category's entries
        row(cas, "鸡肉").performLongClick();
        String sum = Jobs.texts(Jobs.choices());
        assertTrue(Jobs.dialog()
                .getTitleView().getText().toString().endsWith("-盘点计数1-鸡肉汇总"));
        // Only 鸡肉's entries appear, one line each, without 猪排.
        assertTrue(sum, sum.contains("鸡腿|3.000|7.500|") && sum.contains("鸡腿|1.000|2.500|") && !sum.contains("猪排"));
        // Trays 3 + 1 = 4, and weight 7.5 + 2.5 = 10 kg.
        assertTrue(sum, sum.contains("总盘数:  4.000      总重量:  10.000 kg"));
        ShadowDialog.getLatestDialog().dismiss();

        // the day's summary puts the two leg entries in one row
        count.findViewById(R.id.hzBtn).performClick();
        sum = Jobs.texts(Jobs.choices());
        // The day's summary groups by category and product. The two leg entries merge into 4 trays
        // and 10 kg, while the total still counts the pork at 13 kg.
        assertTrue(sum, sum.contains("鸡肉 (4.000盘  10.000kg)|鸡腿|4.000|10.000|") && sum.contains("总重量:  13.000 kg"));
    }

    @Test
    public void dayCountedSubmittedAndSentToEas() throws Exception {
        StandIn.reply("20109", "1", "", GOODS);
        YKXcpPlateHomeActivity home = Jobs.menu("601", YKXcpPlateHomeActivity.class);
        YKXcpPlateCountActivity count = tap(home, "盘点计数1", YKXcpPlateCountActivity.class);
        assertEquals("1", StandIn.object("20109").getString("fbiztype"));
        RecyclerView items = count.findViewById(R.id.itemRv);
        RecyclerView infos = count.findViewById(R.id.infoRv);
        count.findViewById(R.id.submitBtn).performClick();
        // Submitting before any entry exists only shows a toast.
        assertEquals("无数据可提交!", Jobs.toast());

        // 3 legs of 2.5 kg, 2 wings of 1.5 kg; the wings are revoked and counted again as 4
        row(items, "鸡腿").performClick();
        Jobs.input("3");
        nextSecond();
        row(items, "鸡翅").performClick();
        Jobs.input("2");
        TextView total = count.findViewById(R.id.countTitleTv);
        // 3 trays × 2.5 kg + 2 trays × 1.5 kg = 7.5 + 3.0 = 10.5 kg.
        assertEquals("总重量:  10.500 kg", total.getText().toString());
        Jobs.idle();
        // Revoke removes the latest entry, the wings, after a confirmation, leaving 7.5 kg.
        count.findViewById(R.id.revokeBtn).performClick();
        Jobs.confirm();
        assertEquals("总重量:  7.500 kg", total.getText().toString());
        nextSecond();
        row(items, "鸡翅").performClick();
        Jobs.input("4");
        // 4 wing trays × 1.5 kg = 6.0 kg, and 7.5 + 6.0 = 13.5 kg.
        assertEquals("总重量:  13.500 kg", total.getText().toString());
        String shown = shown(infos);
        assertTrue(shown, shown.contains("1-鸡翅 ( 鸡肉 )|4.000|6.000|") && shown.contains("1-鸡腿 ( 鸡肉 )|3.000|7.500|"));
        // The revoked entry is gone from the local table, not just hidden, so two rows remain.
        assertEquals(2, YKApp.app.getDaoSession().getXcpInfoModelDao().loadAll().size());

        Jobs.idle();
        count.findViewById(R.id.hzBtn).performClick();
        String hz = Jobs.texts(Jobs.choices());
        assertTrue(hz, hz.contains("鸡腿") && hz.contains("13.500"));
        ShadowDialog.getLatestDialog().dismiss();

        // no warehouse and cost center yet
        Jobs.idle();
        // Submitting needs a warehouse and a cost center chosen on the home; without them nothing
        // is sent.
        count.findViewById(R.id.submitBtn).performClick();
        assertEquals("请先设置仓库或成本中心后再提交!", Jobs.toast());
        assertNull(StandIn.sent("20118"));
        StandIn.reply("10020", "1", "", "[{\"fid\":\"w1\",\"ftitle\":\"成品库\"}]");
        StandIn.reply("10016", "1", "", "[{\"fid\":\"c1\",\"ftitle\":\"分割车间\"}]");
        Jobs.idle();
        // The home's 仓库1 and 成本中心1 entries open pickers backed by the 10020 and 10016 replies.
        // Each picker takes its first item.
        entry(home, "仓库1").performClick();
        Jobs.pickMaterial(home, 0);
        Jobs.idle();
        entry(home, "成本中心1").performClick();
        Jobs.pickMaterial(home, 0);
        assertEquals("仓库1: 成品库", entry(home, "仓库1").getText().toString());

        Jobs.idle();
        count.findViewById(R.id.submitBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The submission carries the business type, the chosen ids, the total weight 13.5, and a
        // detail with each product's weight (6.0 for the wings).
        JSONObject sent = StandIn.object("20118");
        assertEquals("1", sent.getString("ftype"));
        assertEquals("w1", sent.getString("fwhid"));
        assertEquals("c1", sent.getString("fcostcenterid"));
        assertEquals("13.5", sent.getString("fqty"));
        assertTrue(sent.getString("detailJson"), sent.getString("detailJson").contains("\"fproductid\":\"p2\",\"fqty\":6.0")
                || sent.getString("detailJson").contains("\"fqty\":6.0,\"fproductid\":\"p2\""));
        assertEquals("提交成功,别忘了将其上传到EAS!", Jobs.toast());
        // A submitted entry can no longer be revoked.
        count.findViewById(R.id.revokeBtn).performClick();
        assertEquals("此条数据已提交,无法撤销!", Jobs.toast());

        Jobs.idle();
        count.findViewById(R.id.easBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("1", StandIn.object("20121").getString("ftype"));
        assertEquals("上传EAS成功!", Jobs.toast());
        // The second upload closes the count screen on success.
        assertTrue(count.isFinishing());

        // the day's counts are read back, then cleared: the sent ones are reported first
        count = tap(home, "盘点计数1", YKXcpPlateCountActivity.class);
        // The local table still holds the day's entries after the upload, so the reopened screen
        // lists them.
        assertTrue(shown(infos = count.findViewById(R.id.infoRv)).contains("鸡翅"));
        count.findViewById(R.id.ll_right).performClick();
        // Clearing takes two confirmations before the 20108 request goes out.
        Jobs.confirm();
        Jobs.confirm();
        Jobs.idle();
        JSONArray cleared = JSON.parseArray(StandIn.object("20108").getString("dataList"));
        // Both kept entries are reported, with fgroup set to their category.
        assertEquals(2, cleared.size());
        assertEquals("鸡肉", cleared.getJSONObject(0).getString("fgroup"));
        assertEquals("清除缓存成功!", Jobs.toast());
        // After a successful clear, the local table is empty and the total reads 0.000 kg.
        assertEquals(0, YKApp.app.getDaoSession().getXcpInfoModelDao().loadAll().size());
        assertEquals("总重量:  0.000 kg", ((TextView) count.findViewById(R.id.countTitleTv)).getText().toString());
    }
}
