/*
 * Runs the outbound flows end to end under Robolectric. Each request code gets a JSON reply
 * registered with StandIn, and the test then checks both what the screens show and what they sent.
 * The handheld test moves from the order list to an order's detail, then its pallet list,
 * confirmation, photo upload and SMS. The RFID test connects to a ReaderRun on a local port and
 * captures printer output through DeviceJobsTest.PrinterConnection. Replies must be registered
 * before the action that sends the matching request, and several screens reload on return, so some
 * replies are registered again before going back.
 */
package com.obrinex.data.pages.cpwms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.cpwms.bean.TPInfo;
import com.obrinex.data.pages.cpwms.ui.*;
import com.obrinex.data.pages.device.DeviceJobsTest;
import com.obrinex.data.pages.device.ReaderRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Outbound screens: the day's sales orders on a handheld (194) with their pallet scanning,
 * confirmation, photos and SMS, and the RFID outbound screen (189) with its receipt printer.
 */
@RunWith(RobolectricTestRunner.class)
public class CpwmsOutJobsTest extends CpwmsJobs {

    /**
     * Two sales orders: s1 is 未发 with fisinput 1, and s2 is 已发 with fisinput 0. The driver phone
     * of s2 is what the SMS dialog later starts with.
     */
    static final String ORDERS = "[{\"fid\":\"s1\",\"FBTYPE\":\"销售\",\"ftitle\":\"张记-沪A123\",\"fstatusname\":\"未发\",\"fremark\":\"\",\"fcreatetime\":\"08:00\","
            + "\"fnumber\":\"XS001\",\"fdrivertel\":\"13900000000\",\"fdescription\":\"冻品\",\"fqty_1\":2,\"fqty_2\":1,\"fqty_3\":1,\"fisinput\":1,\"fisdxqs\":false},"
            + "{\"fid\":\"s2\",\"FBTYPE\":\"销售\",\"ftitle\":\"李记-沪B456\",\"fstatusname\":\"已发\",\"fremark\":\"\",\"fcreatetime\":\"09:00\","
            + "\"fnumber\":\"XS002\",\"fdrivertel\":\"13911111111\",\"fdescription\":\"\",\"fqty_1\":2,\"fqty_2\":0,\"fqty_3\":2,\"fisinput\":0,\"fisdxqs\":false}]";

    /**
     * One order line of product p5, brand A. Its fqty and fvalue pairs (60/30 and 120/60) are the
     * figures the detail screen is expected to show.
     */
    static final String LINES = "[{\"fid\":\"d1\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fsimplename\":\"\",\"fbrand\":\"A\",\"fbrandname\":\"品牌A\","
            + "\"fqty_1\":60,\"fqty_2\":30,\"fvalue_1\":120,\"fvalue_2\":60,\"fweight\":2}]";

    @Test
    public void outboundOrderScansPalletsConfirmsUploadsPhotoAndSendsSms() throws Exception {
        // The order list is requested with code 20930 as soon as menu 194 opens, so its reply must
        // already be in place.
        StandIn.reply("20930", "1", "", ORDERS);
        YKCPWmsOutMobileHomeActivity home = Jobs.menu("194", YKCPWmsOutMobileHomeActivity.class);
        // Only the length is checked: fbizdate must be a ten-character date.
        assertEquals(StandIn.object("20930").getString("fbizdate").length(), 10);
        String shown = Jobs.texts(Jobs.rows(home, R.id.mRv));
        assertTrue(shown, shown.contains("张记-沪A123|未发||08:00|销售|") && shown.contains("李记-沪B456|"));
        shown = Jobs.texts(home);
        assertTrue(shown, shown.contains("本日应发(吨)\n2.0\n已发 \u00a01.0 吨"));
        // Clicking fhtBtn sets the loading bay shown on it to 1, and the detail and pallet
        // requests below are expected to carry it as fport.
        home.findViewById(R.id.fhtBtn).performClick();
        assertEquals("1", Jobs.text(home, R.id.fhtBtn));

        StandIn.reply("20931", "1", "", LINES);
        StandIn.reply("20935", "1", "", "[{\"fid\":\"o1\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrandname\":\"品牌A\",\"fcontainername\":\"1001\",\"fqty_1\":30,\"fvalue_1\":60}]");
        Jobs.rows(home, R.id.mRv).getChildAt(0).performClick();
        YKCPWmsOutMobileDetailActivity detail = Jobs.started(home, YKCPWmsOutMobileDetailActivity.class);
        // Opening an order sends 20955, 20931 and 20935, each keyed by the order's fid s1.
        assertEquals("1", StandIn.object("20955").getString("fport"));
        assertEquals("s1", StandIn.object("20955").getString("fid"));
        assertEquals("s1", StandIn.object("20931").getString("fid"));
        assertEquals("s1", StandIn.object("20935").getString("fid"));
        shown = Jobs.texts(Jobs.rows(detail, R.id.mRv));
        // Row cells are joined by a bar: the line's fqty_1 60, then the product with its brand in
        // brackets, then fqty_2 30.
        assertTrue(shown, shown.contains("60|鸡腿(品牌A)|30|"));
        assertEquals("XS001", Jobs.text(detail, R.id.contentTv));
        // 应 and 未 are printed with two decimals and match the line's fvalue_1 120 and fvalue_2 60.
        assertEquals("应: 120.00", Jobs.text(detail, R.id.contentTv4));
        assertEquals("未: 60.00 kg", Jobs.text(detail, R.id.contentTv7));

        // pallets of the order: read by tag, typed by hand
        YKCPWmsOutMobileRfidListsActivity lists = Jobs.open(detail, R.id.ll_right, YKCPWmsOutMobileRfidListsActivity.class);
        Jobs.ready(lists);
        pallet(lists, "T0001", "1002");
        StandIn.reply("20932", "1", "", "[{\"fid\":\"o2\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrandname\":\"品牌A\",\"fcontainername\":\"1002\",\"fqty_1\":20,\"fvalue_1\":40}]");
        // The scanned tag T0001 is sent as fvalue with fisauto 1, and the reply adds pallet 1002
        // to the list.
        Jobs.scanTag(lists, "T0001");
        JSONObject query = StandIn.object("20932");
        assertEquals("s1", query.getString("fid"));
        assertEquals("T0001", query.getString("fvalue"));
        assertEquals("1", query.getString("fport"));
        assertEquals("1", query.getString("fisauto"));
        shown = Jobs.texts(Jobs.rows(lists, R.id.mRv));
        assertTrue(shown, shown.contains("1002|品牌A-鸡腿|"));
        Jobs.idle();
        // A pallet typed by hand, here 1003, differs from a scan in the request only by fisauto 0.
        lists.findViewById(R.id.addBtn).performClick();
        Jobs.answer("1003");
        Jobs.idle();
        assertEquals("1003", StandIn.object("20932").getString("fvalue"));
        assertEquals("0", StandIn.object("20932").getString("fisauto"));
        lists.finish();
        Jobs.until(() -> lists.isFinishing());
        // Earlier requests are cleared and the order list and booked-pallet replies are given
        // again, since returning to the detail screen is expected to send 20931 for s1 anew.
        StandIn.clear();
        StandIn.reply("20930", "1", "", ORDERS);
        StandIn.reply("20935", "1", "", "[{\"fid\":\"o1\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrandname\":\"品牌A\",\"fcontainername\":\"1001\",\"fqty_1\":30,\"fvalue_1\":60}]");
        Jobs.back(lists, detail);
        Jobs.idle();
        assertEquals("s1", StandIn.object("20931").getString("fid"));

        // Submitting asks for confirmation and then sends 20936 for s1. On success the detail
        // closes and the order list requests 20930 again.
        detail.findViewById(R.id.submitBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("s1", StandIn.object("20936").getString("fid"));
        assertEquals("出库确认成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
        // the orders list is loaded again
        assertTrue(StandIn.sent("20930") != null);

        // an order already put in sends the driver an SMS
        Jobs.rows(home, R.id.mRv).getChildAt(1).performClick();
        YKCPWmsOutMobileDetailActivity done = Jobs.started(home, YKCPWmsOutMobileDetailActivity.class);
        // For s2 the submit button is hidden, while its booked pallets, photos and SMS stay
        // reachable.
        assertEquals(View.GONE, done.findViewById(R.id.submitBtn).getVisibility());
        YKCPWmsOutMobileListsActivity booked = Jobs.open(done, R.id.ll_right, YKCPWmsOutMobileListsActivity.class);
        assertEquals("s2", StandIn.object("20935").getString("fid"));
        assertTrue(Jobs.texts(Jobs.rows(booked, R.id.mRv)).contains("1001|品牌A-鸡腿|"));
        YKCPWmsOutPhotoActivity photos = Jobs.open(done, R.id.photoBtn, YKCPWmsOutPhotoActivity.class);
        assertEquals("s2", StandIn.object("20954").getString("fid"));
        Jobs.rows(photos, R.id.mRv).findViewById(R.id.btn).performClick();
        // Uploading before any photo is taken is refused with a toast.
        assertEquals("请先拍照!", Jobs.toast());
        // a photo picked through the picker is shown, then uploaded
        Jobs.photo(photos, Jobs.rows(photos, R.id.mRv).getChildAt(0));
        android.widget.ImageView shot = Jobs.rows(photos, R.id.mRv).getChildAt(0).findViewById(R.id.imgView);
        Jobs.until(() -> shot.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) shot.getDrawable()).getBitmap().getWidth() == 40);
        assertEquals(3, Jobs.rows(photos, R.id.mRv).getChildCount());
        Jobs.rows(photos, R.id.mRv).findViewById(R.id.btn).performClick();
        Jobs.confirm();
        // Upload needs a confirm, after which the test waits for 20953 itself rather than only
        // idling.
        Jobs.await("20953");
        assertEquals("s2", StandIn.object("20953").getString("fid"));
        // The file field must read like (1234 bytes), any count from 1 up, so an empty upload
        // fails the match.
        assertTrue(StandIn.sent("20953").getString("file"), StandIn.sent("20953").getString("file").matches("\\([1-9]\\d* bytes\\)"));
        assertEquals("上传图片成功!", Jobs.toast());
        assertTrue(photos.isFinishing());
        Jobs.idle();
        done.findViewById(R.id.smsBtn).performClick();
        // The SMS dialog opens with s2's fdrivertel.
        assertEquals("13911111111", Jobs.dialog().getInputEditText().getText().toString());
        // Seven digits are refused with a toast and no 20937 is sent; the dialog takes the next
        // answer.
        Jobs.answer("1391111");
        assertEquals("手机号码格式不正确!", Jobs.toast());
        assertNull(StandIn.sent("20937"));
        Jobs.answer("13922222222");
        Jobs.idle();
        // The eleven-digit number goes out as fphone with s2's fid and is echoed in the toast.
        assertEquals("13922222222", StandIn.object("20937").getString("fphone"));
        assertEquals("s2", StandIn.object("20937").getString("fid"));
        assertEquals("已发送短信给13922222222!", Jobs.toast());
    }

    /** What reached the USB printer, as GBK text. */
    static String printed() {
        // Decodes everything captured from the USB printer as GBK, so the Chinese receipt lines
        // can be searched as text.
        return new String(DeviceJobsTest.PrinterConnection.printed(), java.nio.charset.Charset.forName("GBK"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = DeviceJobsTest.PrinterConnection.class)
    public void rfidOutboundBooksTheScannedPalletAndPrintsTheReceipt() throws Exception {
        // the reader's field holds two pallet tags
        ReaderRun reader = new ReaderRun(0, "300833B2DDD9014000001002 E2801160200070A1B2C31002\n"
                + "300833B2DDD9014000001099 E2801160200070A1B2C31099\n");
        // The reader is stopped in finally, so it stops even when an assertion fails.
        try {
            StandIn.reply("20930", "1", "", ORDERS);
            android.app.Activity main = Jobs.main();
            // first marks the time of the first menu tap and is used below to space out the second
            // tap.
            long first = System.currentTimeMillis();
            Jobs.tapMenu(main, "189", 1);
            YKCPWmsOutRFIDHomeActivity home = Jobs.started(main, YKCPWmsOutRFIDHomeActivity.class);
            // No printer is plugged in yet, so the first open reports it missing.
            assertEquals("未发现打印机设备, 请检查usb连接线是否紧固!", Jobs.toast());
            Jobs.rows(home, R.id.mRv).getChildAt(0).performClick();
            // With no loading bay set, tapping an order is refused.
            assertEquals("请先设置发货台编号, 从1开始!", Jobs.toast());

            // the loading bay and the reader's address are set, then the screen is opened again
            home.findViewById(R.id.fhtTv).performLongClick();
            View set = Jobs.dialog().getCustomView();
            ((EditText) set.findViewById(R.id.nameEt)).setText("2");
            ((EditText) set.findViewById(R.id.numberEt)).setText("127.0.0.1:" + reader.irp1Port);
            Jobs.confirm();
            // The screen asks to be left and entered again before the new settings apply, so the
            // test opens it a second time.
            assertEquals("请退出此页面,再重新进入!!!", Jobs.toast());
            // a receipt printer is plugged in before the screen is opened again
            DeviceJobsTest.plugPrinter();
            // Sleeps whatever remains of 2100 ms since the first tap and never a negative time. If
            // 600 ms have passed it sleeps 1500; if 2500 ms have passed it sleeps 0.
            Thread.sleep(Math.max(0, 2100 - (System.currentTimeMillis() - first)));
            Jobs.tapMenu(main, "189", 1);
            YKCPWmsOutRFIDHomeActivity again = Jobs.started(main, YKCPWmsOutRFIDHomeActivity.class);
            // Now the plugged printer is found, the title switches to scanning, and the stored bay
            // 2 is shown.
            assertEquals("已发现打印机设备!", Jobs.toast());
            Jobs.until(() -> Jobs.text(again, R.id.tv_title).equals("扫描RFID中..."));
            assertEquals("2", Jobs.text(again, R.id.fhtTopTv));

            // a tag the reader reads while an order is open is booked on that order
            StandIn.reply("20931", "1", "", LINES);
            StandIn.reply("20932", "1", "", "[{\"fid\":\"o2\",\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fbrandname\":\"品牌A\",\"fcontainername\":\"1002\",\"fqty_1\":20,\"fvalue_1\":40}]");
            // of the reader's two tags only the first is bound to a pallet
            TPInfo info = new TPInfo();
            info.setFnumber("E2801160200070A1B2C31002");
            info.setFcontainerid("c1002");
            info.setFcontainername("1002");
            // Only the first of the two tags gets a pallet row, so reading the second one raises
            // the unbound-tag dialog below.
            again.mDaoSession.getTPInfoDao().insert(info);
            Jobs.rows(again, R.id.mRv).getChildAt(0).performClick();
            YKCPWmsOutRFIDDetailsActivity out = Jobs.started(again, YKCPWmsOutRFIDDetailsActivity.class);
            // The bay travels to the detail screen as the fht extra.
            assertEquals("2", out.getIntent().getStringExtra("fht"));
            // The read tag itself is sent as fvalue, with bay 2 as fport and fisauto 1. await is
            // used because the request follows a reader read.
            JSONObject query = Jobs.await("20932");
            assertEquals("s1", query.getString("fid"));
            assertEquals("E2801160200070A1B2C31002", query.getString("fvalue"));
            assertEquals("2", query.getString("fport"));
            assertEquals("1", query.getString("fisauto"));
            String shown = Jobs.texts(Jobs.laidOut(out.getWindow().getDecorView()));
            // The line now shows 50: its fqty_2 30 plus the 20 on pallet 1002.
            assertTrue(shown, shown.contains("|1002|品牌A-鸡腿|20|") && shown.contains("|60|鸡腿(品牌A)|50|"));
            // Pallet 1002 must appear only once, even though its tag stays in the reader's field.
            assertEquals(shown.indexOf("1002|"), shown.lastIndexOf("1002|"));
            Jobs.until(() -> Jobs.dialog().isShowing());
            // The unbound tag raises a dialog, which is dismissed before submitting.
            assertTrue(Jobs.dialog().getContentView().getText().toString().contains("此标签未绑定或托盘资料未同步!"));
            Jobs.dialog().dismiss();
            Jobs.idle();
            out.findViewById(R.id.submitBtn).performClick();
            Jobs.confirm();
            Jobs.idle();
            assertEquals("s1", StandIn.object("20936").getString("fid"));
            // Submitting sends 20936 and prints, and until waits for the total line to reach the
            // printer.
            Jobs.until(() -> printed().contains("发货合计"));
            // the receipt of the order and its pallets reaches the printer, once
            String receipt = printed();
            assertTrue(receipt, receipt.contains("销售出库单") && receipt.contains("单据编号:  XS001\n客户名称:  张记-沪A123\n司机电话:  13900000000\n"));
            // The total is 50 pieces at the line's fweight 2, which gives 100.00kg.
            assertTrue(receipt, receipt.contains("鸡腿(品牌A)") && receipt.contains("发货合计:  50件  100.00kg"));
            // The total line appears once, so the receipt was printed a single time.
            assertEquals(receipt.indexOf("发货合计"), receipt.lastIndexOf("发货合计"));
        } finally {
            reader.stop();
        }
    }
}
