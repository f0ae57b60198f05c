/*
 * Runs the sales-out and guard screens against replies queued in StandIn, then checks what the
 * screens show and the request bodies StandIn recorded. Sales-out tests open an order through
 * order and follow it into entries, submit, shift hand-over, SMS and photos; an entry's weight is
 * pieces times the item's unit weight, and the order tracks entered against due. The guard test
 * lists vehicles by their fctl state and lets one in and one out. Replies are queued before the
 * screen or button that requests them.
 */
package com.obrinex.data.pages.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.produce.salesout.ui.YKGuardActivity;
import com.obrinex.data.pages.produce.salesout.ui.YKSalesOutActivity;
import com.obrinex.data.pages.produce.salesout.ui.YKSalesOutPhotoActivity;
import com.obrinex.data.pages.produce.salesout.ui.YKSalesOutDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sales out (menu 121) and the guard's vehicle check (menu 122) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesOutJobsTest extends JobsTestBase {

    /**
     * The first order is due 12.5 with 10 sent and 2.5 unsent; the second has no such quantities;
     * each fdrivertel is what the SMS dialog starts with.
     */
    static final String ORDERS = "[{\"fid\":\"o1\",\"ftitle\":\"华联超市\",\"fnumber\":\"SO-001\",\"FBTYPE\":\"销售\","
            + "\"fstatusname\":\"待发\",\"fremark\":\"\",\"fcreatetime\":\"2024-03-07 08:00:00\",\"fisinput\":1,"
            + "\"fqty_1\":12.5,\"fqty_2\":2.5,\"fqty_3\":10,\"fdrivertel\":\"13800000001\"},"
            + "{\"fid\":\"o2\",\"ftitle\":\"东区仓\",\"fnumber\":\"SO-002\",\"FBTYPE\":\"调拨\",\"fstatusname\":\"已发\","
            + "\"fremark\":\"\",\"fcreatetime\":\"2024-03-07 09:00:00\",\"fisinput\":0,\"fdrivertel\":\"13800000002\"}]";

    /** Opens menu 121 and the order in this row of its list. */
    private static YKSalesOutDetailActivity order(int row) throws Exception {
        // The list asks for the day's orders as it opens, so the ORDERS reply must already be
        // queued; the row click starts the detail, which Jobs.started returns.
        YKSalesOutActivity list = Jobs.menu("121", YKSalesOutActivity.class);
        Jobs.idle();
        Jobs.rows(list, R.id.mRv).getChildAt(row).performClick();
        return Jobs.started(list, YKSalesOutDetailActivity.class);
    }

    @Test
    public void salesOutListsDayAndPicksDate() throws Exception {
        StandIn.reply("20501", "1", "", ORDERS);
        YKSalesOutActivity list = Jobs.menu("121", YKSalesOutActivity.class);
        Jobs.idle();
        String shown = Jobs.texts(Jobs.rows(list, R.id.mRv));
        // The title separates its parts with non-breaking spaces, turned into plain ones so the
        // two-space phrases below can match.
        String top = Jobs.texts(list.findViewById(R.id.topTitleTv)).replace('\u00a0', ' ');
        assertTrue(top, top.contains("12.5") && top.contains("已发  10.0 吨") && top.contains("未发  2.5 吨"));
        assertTrue(shown, shown.contains("华联超市") && shown.contains("东区仓"));
        list.findViewById(R.id.ll_right).performClick();
        // Picking a day reloads the list with that day as fbizdate.
        Jobs.date(2024, 3, 7);
        assertEquals("2024-03-07", StandIn.object("20501").getString("fbizdate"));
        // the day's summary page
        list.findViewById(R.id.topTitleTv).performClick();
        // Tapping the title opens the HTML5 page with type 238 and the chosen day, read from the
        // next started intent.
        android.content.Intent page = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(com.obrinex.data.pages.main.ui.YKHtml5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(238, page.getIntExtra("type", 0));
        assertEquals("2024-03-07", page.getStringExtra("value"));
    }

    @Test
    public void dayChosenWhileLoadingIsListed() throws Exception {
        StandIn.reply("20501", "1", "", ORDERS);
        com.obrinex.data.pages.main.ui.YKMainActivity main = Jobs.main();
        Jobs.tapMenu(main, "121", 1);
        // The list is built from the intent the menu tap produced, so it starts as a tap would
        // start it.
        YKSalesOutActivity list = org.robolectric.Robolectric.buildActivity(YKSalesOutActivity.class,
                Jobs.next(main, YKSalesOutActivity.class)).setup().get();
        // today's list is still loading when another day is chosen
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        list.findViewById(R.id.ll_right).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March and the request must carry
        // 2024-03-07.
        picker.updateDate(2024, 2, 7);
        picker.onClick(picker, android.content.DialogInterface.BUTTON_POSITIVE);
        Jobs.idle();
        // The newest list request carries the chosen day, not the day the pending load started
        // with.
        assertEquals("2024-03-07", StandIn.object("20501").getString("fbizdate"));
    }

    /**
     * The legs have unit weight 2.5 and the wings none, which decides whether an entry is pieces
     * or kilograms; base quantities 100 and 50 make the due 150.
     */
    static final String ITEMS = "[{\"FID\":\"e1\",\"FPARENTID\":\"o1\",\"FMATERIAL\":\"鸡腿\",\"FBASEQTY\":100,\"FWEIGHT\":2.5},"
            + "{\"FID\":\"e2\",\"FPARENTID\":\"o1\",\"FMATERIAL\":\"鸡翅\",\"FBASEQTY\":50,\"FWEIGHT\":0}]";

    @Test
    public void outEntriesUploadAndSubmit() throws Exception {
        StandIn.reply("20501", "1", "", ORDERS);
        StandIn.reply("20504", "1", "", ITEMS);
        YKSalesOutDetailActivity detail = order(0);
        assertEquals("o1", StandIn.object("20504").getString("fid"));
        assertTrue(Jobs.texts(detail).contains("SO-001|华联超市|"));
        assertTrue(Jobs.texts(detail).contains("应: 150.00"));

        // nothing entered yet: nothing to submit
        detail.findViewById(R.id.submitBtn).performClick();
        assertEquals("无出库明细可提交!", Jobs.toast());
        assertEquals(null, StandIn.sent("20507"));

        // 4 pieces of 2.5 kg; the first entry uploads at once
        Jobs.rows(detail, R.id.mRv).getChildAt(0).performClick();
        // 4 pieces at 2.5 kg give fvalue_1 4.0 and fvalue_2 10.0; the first entry goes out at once
        // with fisauto 1, leaving 150 - 10 = 140.00 due.
        Jobs.input("4");
        Jobs.idle();
        JSONObject auto = StandIn.object("20507");
        assertEquals("1", auto.getString("fisauto"));
        JSONObject row = JSON.parseArray(auto.getString("dataList")).getJSONObject(0);
        assertEquals("e1", row.getString("fid"));
        assertEquals("鸡腿", row.getString("fmaterial"));
        assertEquals("4.0", row.getString("fvalue_1"));
        assertEquals("10.0", row.getString("fvalue_2"));
        assertTrue(Jobs.texts(detail).contains("已: 10.00|未: 140.00"));
        // the wings have no unit weight: the entry is a weight
        Jobs.rows(detail, R.id.mRv).getChildAt(1).performClick();
        // With no unit weight, 7.5 is kept as kilograms, while the legs' row shows both pieces and
        // weight.
        Jobs.input("7.5");
        Jobs.idle();
        String shown = Jobs.texts(Jobs.rows(detail, R.id.mRv));
        assertTrue(shown, shown.contains("7.50 kg") && shown.contains("4 件, 10.00 kg"));

        // The detail button lists entries per material in a choice dialog, dismissed before
        // submit.
        detail.findViewById(R.id.detailBtn).performClick();
        String sum = Jobs.texts(Jobs.choices());
        assertTrue(sum, sum.contains("鸡翅") && sum.contains("鸡腿"));
        ShadowDialog.getLatestDialog().dismiss();

        Jobs.idle();
        // The submit, after a confirm, sends both rows with fisauto 0 and closes the detail on
        // success.
        detail.findViewById(R.id.submitBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject submit = StandIn.object("20507");
        assertEquals("0", submit.getString("fisauto"));
        assertEquals(2, JSON.parseArray(submit.getString("dataList")).size());
        assertEquals("上传出库明细成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void finishedOrderSendsSmsToDriver() throws Exception {
        StandIn.reply("20501", "1", "", ORDERS);
        StandIn.reply("20504", "1", "", ITEMS);
        YKSalesOutDetailActivity detail = order(1);
        assertTrue(Jobs.texts(detail).contains("SO-002|东区仓|"));
        detail.findViewById(R.id.smsBtn).performClick();
        com.afollestad.materialdialogs.MaterialDialog sms = Jobs.dialog();
        assertEquals("13800000002", sms.getInputEditText().getText().toString());
        // A 7-digit number is refused and nothing is sent; an 11-digit one goes out in 20502 with
        // the order's fid.
        sms.getInputEditText().setText("1380000");
        Jobs.confirm();
        assertEquals("手机号码格式不正确!", Jobs.toast());
        sms.getInputEditText().setText("13900000009");
        Jobs.confirm();
        Jobs.idle();
        JSONObject sent = StandIn.object("20502");
        assertEquals("o2", sent.getString("fid"));
        assertEquals("13900000009", sent.getString("fphone"));
        assertEquals("已发送短信给13900000009!", Jobs.toast());

        // The loads reply is queued before the detail button is pressed because that press
        // requests them.
        StandIn.reply("20508", "1", "", "[{\"FID\":\"e1\",\"FPARENTID\":\"o2\",\"FMATERIAL\":\"鸡腿\",\"FVALUE_1\":3,\"FVALUE_2\":7.5,\"ftime\":\"2024-03-07 10:00:00\"}]");
        detail.findViewById(R.id.detailBtn).performClick();
        Jobs.idle();
        String sum = Jobs.texts(Jobs.choices());
        assertTrue(sum, sum.contains("鸡腿"));
    }

    @Test
    public void shiftTakenOverAndHandedOver() throws Exception {
        // Marking the order as being handed over makes opening it ask to take over, which the
        // first confirm accepts.
        StandIn.reply("20501", "1", "", ORDERS.replace("待发", "交班中"));
        StandIn.reply("20504", "1", "", ITEMS);
        StandIn.reply("20508", "1", "", "[{\"FID\":\"e1\",\"FPARENTID\":\"o1\",\"FMATERIAL\":\"鸡腿\",\"FVALUE_1\":3,\"FVALUE_2\":7.5,\"ftime\":\"2024-03-07 10:00:00\"}]");
        YKSalesOutDetailActivity detail = order(0);
        Jobs.confirm();
        Jobs.idle();
        // the last shift's loads are taken over and sent back as taken over
        assertEquals("o1", StandIn.object("20508").getString("fid"));
        // Taking over fetches the last shift's loads and sends them back with fisauto 3; the order
        // then shows 7.50 entered and 150 - 7.5 = 142.50 due.
        JSONObject took = StandIn.object("20507");
        assertEquals("3", took.getString("fisauto"));
        assertEquals("7.5", JSON.parseArray(took.getString("dataList")).getJSONObject(0).getString("fvalue_2"));
        assertEquals("接班成功!", Jobs.toast());
        assertTrue(Jobs.texts(detail).contains("已: 7.50|未: 142.50"));

        // A reply with status 0 makes the hand-over, sent with fisauto 2, fail: its message is
        // shown and the detail stays open.
        StandIn.reply("20507", "0", "单据已关闭", "");
        detail.findViewById(R.id.ll_right1).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("2", StandIn.object("20507").getString("fisauto"));
        assertEquals("单据已关闭", Jobs.toast());
        assertTrue(!detail.isFinishing());
        // With status 1 queued again the same hand-over succeeds and closes the detail.
        StandIn.reply("20507", "1", "", "");
        detail.findViewById(R.id.ll_right1).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("已交班!", Jobs.toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void outPhotosShownAndUploaded() throws Exception {
        StandIn.reply("20501", "1", "", ORDERS);
        StandIn.reply("20504", "1", "", ITEMS);
        YKSalesOutDetailActivity detail = order(0);
        // Opening the photo screen asks for the order's photos with its fid; the grid starts with
        // two cells.
        YKSalesOutPhotoActivity photos = Jobs.open(detail, R.id.iv_right, YKSalesOutPhotoActivity.class);
        assertEquals("o1", StandIn.object("20506").getString("fid"));
        androidx.recyclerview.widget.RecyclerView grid = Jobs.rows(photos, R.id.mRv);
        assertEquals(2, grid.getChildCount());
        // The second cell's upload button is refused before any photo is taken.
        grid.getChildAt(1).findViewById(R.id.btn).performClick();
        assertEquals("请先拍照!", Jobs.toast());

        java.io.File png = new java.io.File(photos.getFilesDir(), "out.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Camera and storage are granted first so tapping the first cell starts the picker, whose
        // intent is answered with the PNG file's Uri.
        org.robolectric.Shadows.shadowOf(photos.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        grid.getChildAt(0).performClick();
        Jobs.idle();
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(photos).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(photos).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        grid = Jobs.rows(photos, R.id.mRv);
        Jobs.idle();
        // The new photo adds a third cell, whose button uploads it as 20505 after a confirm.
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(2).findViewById(R.id.btn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("o1", StandIn.object("20505").getString("fid"));
        assertTrue(StandIn.sent("20505").getString("file").contains("bytes"));
        assertEquals("上传图片成功!", Jobs.toast());
    }

    /**
     * fctl 0 counts as on the way, 1 and 2 as inside the plant and 9 as gone out, giving title
     * counts 1, 2 and 1 of 4; a car with fctl 1 may not leave.
     */
    static final String CARS = "[{\"ftitle\":\"华联超市\",\"fcarno\":\"京A12345\",\"fdescription\":\"\",\"fctl\":0},"
            + "{\"ftitle\":\"东区仓\",\"fcarno\":\"京B22222\",\"fdescription\":\"\",\"fctl\":2},"
            + "{\"ftitle\":\"西区仓\",\"fcarno\":\"京C33333\",\"fdescription\":\"\",\"fctl\":1},"
            + "{\"ftitle\":\"南区仓\",\"fcarno\":\"京D44444\",\"fdescription\":\"\",\"fctl\":9}]";

    @Test
    public void guardLetsVehiclesInAndOut() throws Exception {
        StandIn.reply("20509", "1", "", CARS);
        YKGuardActivity guard = Jobs.menu("122", YKGuardActivity.class);
        Jobs.idle();
        String top = Jobs.texts(guard.findViewById(R.id.topTitleTv)).replace('\u00a0', ' ');
        assertTrue(top, top.contains("4") && top.contains("在途  1") && top.contains("厂内  2") && top.contains("出厂  1"));
        androidx.recyclerview.widget.RecyclerView cars = Jobs.rows(guard, R.id.mRv);
        assertTrue(Jobs.texts(cars).contains("京A12345"));
        // Rows 2 and 3, with fctl 1 and 9, only show a toast and send nothing.
        cars.getChildAt(2).performClick();
        assertEquals("京C33333暂时禁止出厂", Jobs.toast());
        cars.getChildAt(3).performClick();
        assertEquals("京D44444已出厂", Jobs.toast());
        assertEquals(null, StandIn.sent("20510"));

        guard.findViewById(R.id.ll_right).performClick();
        Jobs.date(2024, 3, 7);
        assertEquals("2024-03-07", StandIn.object("20509").getString("fbizdate"));
        cars = Jobs.rows(guard, R.id.mRv);
        cars.getChildAt(0).performClick();
        Jobs.confirm();
        Jobs.idle();
        // Letting the first car in sends its number, its current fctl 0 and the chosen day.
        JSONObject in = StandIn.object("20510");
        assertEquals("京A12345", in.getString("fcarno"));
        assertEquals("0", in.getString("fctl"));
        assertEquals("2024-03-07", in.getString("fbizdate"));
        assertEquals("已进厂!", Jobs.toast());
        Jobs.rows(guard, R.id.mRv).getChildAt(1).performClick();
        Jobs.confirm();
        Jobs.idle();
        // Letting the car with fctl 2 out sends that same fctl 2.
        assertEquals("2", StandIn.object("20510").getString("fctl"));
        assertEquals("已出厂!", Jobs.toast());
    }
}
