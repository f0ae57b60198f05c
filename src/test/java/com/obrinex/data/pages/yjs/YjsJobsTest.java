package com.obrinex.data.pages.yjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.yjs.ui.YKQuanlityDetailActivity;
import com.obrinex.data.pages.yjs.ui.YKQuanlityHomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The yjs main-menu screens' jobs, from login and the main menu, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class YjsJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stop() {
        StandIn.stop();
    }

    @Before
    public void clear() {
        StandIn.clear();
    }

    /** The row of a list that shows this text. */
    static View row(Activity screen, int listId, String text) {
        RecyclerView list = Jobs.rows(screen, listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Jobs.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + Jobs.texts(list));
    }

    /** The JSON object the app sent with the last request of this command. */
    static JSONObject sent(String command) throws Exception {
        return JSONObject.parseObject(StandIn.sent(command).getString("object"));
    }

    /** Hands the result a screen finished with back to the screen that started it. */
    static void back(Activity from, Activity to) {
        Shadows.shadowOf(from).receiveResult(to.getIntent(), Shadows.shadowOf(to).getResultCode(),
                Shadows.shadowOf(to).getResultIntent());
    }

    /** 904: the day's quality checks; a record is checked with a deduction, remark and photo. */
    @Test
    public void quality() throws Exception {
        StandIn.reply("20325", "1", "", "[{\"fid\":\"q1\",\"ftitle\":\"张户\",\"fstatus\":\"未质检\",\"fisedit\":1,\"fvalue\":\"\",\"fremark2\":\"一号车\","
                + "\"faddress\":\"甲村\",\"fvehicle\":\"A1234\",\"fqty_1\":\"10\",\"fvalue_1\":\"25\",\"fqty_2\":\"2\",\"fvalue_2\":\"4\",\"fremark\":\"\"},"
                + "{\"fid\":\"q2\",\"ftitle\":\"李户\",\"fstatus\":\"已质检\",\"fisedit\":2,\"fvalue\":\"50\",\"fremark2\":\"二号车\",\"fremark\":\"\"}]");
        YKQuanlityHomeActivity home = Jobs.menu("904", YKQuanlityHomeActivity.class);
        Jobs.idle();
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), sent("20325").getString("fbizdate"));
        assertTrue(Jobs.texts(home).contains("本日总数\n2\n已质检 \u00a01\u00a0"));
        assertEquals("未质检|张户||一号车|已质检|李户|￥50|二号车|", Jobs.texts(Jobs.rows(home, R.id.mRv)));
        home.findViewById(R.id.ll_right).performClick();
        pickDate(2024, 4, 3);
        Jobs.idle();
        assertEquals("2024-05-03", sent("20325").getString("fbizdate"));
        assertTrue(Jobs.texts(home).contains(" 5月|3|"));

        // a checked record goes back to checking after a confirm
        row(home, R.id.mRv, "李户").performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("{\"fid\":\"q2\"}", StandIn.sent("20327").getString("object"));
        assertEquals("更改成功!", Jobs.toast());

        row(home, R.id.mRv, "张户").performClick();
        YKQuanlityDetailActivity detail = Jobs.started(home, YKQuanlityDetailActivity.class);
        RecyclerView rows = Jobs.rows(detail, R.id.mRv);
        assertTrue(Jobs.texts(rows).startsWith("养殖户|张户|养殖地址|甲村|车辆信息|A1234|合格胴体|10 只 25 kg|二级胴体|2 只 4 kg|质检扣款|"));
        ((EditText) rows.getChildAt(5).findViewById(R.id.inputTv)).setText("10");
        ((EditText) rows.getChildAt(6).findViewById(R.id.inputTv)).setText("扣");
        detail.findViewById(R.id.botBtn).performClick();
        assertEquals("照片为空!", Jobs.toast());
        photo(detail, rows.getChildAt(7).findViewById(R.id.imgView));
        Jobs.idle();
        detail.findViewById(R.id.botBtn).performClick();
        assertEquals("扣款原因至少2个字!", Jobs.toast());
        ((EditText) rows.getChildAt(6).findViewById(R.id.inputTv)).setText("扣重多");
        Jobs.idle();
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        for (int i = 0; i < 20 && StandIn.sent("20326") == null; i++) {
            Jobs.idle();
        }
        JSONObject sent = StandIn.sent("20326");
        assertEquals(JSONObject.parseObject("{\"fremark\":\"扣重多\",\"fid\":\"q1\",\"fvalue_3\":\"10\"}"), JSONObject.parseObject(sent.getString("object")));
        assertTrue(sent.getString("file").endsWith("bytes)"));
        Jobs.idle();
        assertEquals("保存质检处理单成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
        StandIn.clear();
        back(home, detail);
        Jobs.idle();
        assertEquals("2024-05-03", sent("20325").getString("fbizdate"));
    }

    /** Picks a date in the date dialog a screen shows (month from 0). */
    static void pickDate(int year, int month, int day) {
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Takes a photo for a screen: the tap asks for it, the picker hands back a picture file. */
    static void photo(Activity screen, View tap) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap.performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        File file = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 10; i++) {
            Jobs.idle();
        }
    }
}
