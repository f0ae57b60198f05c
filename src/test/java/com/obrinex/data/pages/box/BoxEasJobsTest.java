/*
 * Tests three day-based screens: menu 166, packing lines uploaded to EAS; menu 171, paper taken;
 * and menu 175, board scrap. Each loads one day's rows plus a summary and starts on today, which
 * the tests compute with the same "yyyy-MM-dd" pattern. Adding, editing, deleting and uploading
 * each go out as their own command, whose fields are read back from the StandIn log. Each reply is
 * written before the action that sends its command.
 */
package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.box.ui.YKBoxPGScrapCardBoardActivity;
import com.obrinex.data.pages.box.ui.YKBoxReceiveYZActivity;
import com.obrinex.data.pages.box.ui.YKBoxZXIntEASActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 166 packing inbound to EAS: the day's lines, paged, and their upload.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxEasJobsTest extends BoxJobs {

    @Test
    public void uploadADay() throws Exception {
        // The list reply claims two pages of one row each. The summary reply (21353) gives 120 for
        // the title and 3 for the upload button's count.
        StandIn.reply("21352", "1", "", "{\"totalPages\":2,\"rows\":[{\"ftext_1\":\"81001\",\"ftext_4\":\"甲公司\",\"ftitle\":\"五层纸箱\","
                + "\"fvalue\":\"30个\",\"fremark\":\"A区\",\"fstatusname\":\"未上传\"}]}");
        StandIn.reply("21353", "1", "", "[{\"fvalue\":\"120\",\"fqty\":3}]");
        YKBoxZXIntEASActivity eas = Jobs.menu("166", YKBoxZXIntEASActivity.class);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The first load sends today, an empty search value and page 1.
        assertEquals(today + "||1", StandIn.object("21352").getString("fbizdate") + "|" + StandIn.object("21352").getString("fvalue")
                + "|" + StandIn.object("21352").getString("pageNumber"));
        assertEquals(today, StandIn.object("21353").getString("fbizdate"));
        assertTrue(Jobs.texts(Jobs.rows(eas, R.id.mRv).getChildAt(0)).contains("甲公司, 五层纸箱|30个|A区|未上传|"));
        assertTrue(Jobs.text(eas, R.id.topTitleTv).endsWith("120"));
        assertEquals("上传EAS(3条未上传)", Jobs.text(eas, R.id.botBtn));

        Jobs.pullUp(eas.findViewById(R.id.refreshLayout));
        assertEquals("2", StandIn.object("21352").getString("pageNumber"));
        // Pulling up fetches page 2 and appends it; the same one-row reply served twice gives 2
        // rows.
        assertEquals(2, Jobs.rows(eas, R.id.mRv).getAdapter().getItemCount());

        eas.findViewById(R.id.ll_right).performClick();
        // A new date reloads from page 1.
        Jobs.date(2024, 1, 9);
        assertEquals("2024-01-09|1", StandIn.object("21352").getString("fbizdate") + "|" + StandIn.object("21352").getString("pageNumber"));

        eas.findViewById(R.id.botBtn).performClick();
        // Upload asks for confirmation, then sends the chosen date rather than today.
        Jobs.confirm();
        Jobs.idle();
        assertEquals("2024-01-09", StandIn.object("21351").getString("fbizdate"));
        assertEquals("上传(2024-01-09)包装入库明细成功!", Jobs.toast());

        // nothing left to upload: the button goes and nothing is sent
        StandIn.clear();
        // A summary count of 0 hides the upload button. performClick still runs a hidden view's
        // listener, and the screen answers with a toast instead of sending 21351.
        StandIn.reply("21353", "1", "", "[{\"fvalue\":\"120\",\"fqty\":0}]");
        eas.findViewById(R.id.ll_right).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals(View.GONE, eas.findViewById(R.id.botBtn).getVisibility());
        eas.findViewById(R.id.botBtn).performClick();
        assertEquals("暂无明细可上传!", Jobs.toast());
        assertNull(StandIn.sent("21351"));
    }

    @Test
    public void paperTaken() throws Exception {
        // R1 took 100 with 20 returned and is not uploaded; R2 has status 3 and must not open for
        // editing.
        StandIn.reply("21355", "1", "", "[{\"fid\":\"R1\",\"fname\":\"瓦楞原纸\",\"fnum\":100,\"freturnnum\":20,\"fstatus\":1,"
                + "\"fstatusname\":\"未上传\",\"fqty\":2},{\"fid\":\"R2\",\"fname\":\"箱板纸\",\"fnum\":10,\"freturnnum\":0,"
                + "\"fstatus\":3,\"fstatusname\":\"已上传\",\"fqty\":2}]");
        YKBoxReceiveYZActivity yz = Jobs.menu("171", YKBoxReceiveYZActivity.class);
        Jobs.idle();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today + "|", StandIn.object("21355").getString("fbizdate") + "|" + StandIn.object("21355").getString("fvalue"));
        // The title total is 90.00, the sum of each row's fnum minus freturnnum: 100 - 20 = 80
        // plus 10 - 0 = 10.
        assertTrue(Jobs.text(yz, R.id.topTitleTv).endsWith("90.00"));
        assertEquals("上传EAS(2条未上传)", Jobs.text(yz, R.id.botBtn));
        RecyclerView list = Jobs.rows(yz, R.id.mRv);
        assertTrue(Jobs.texts(list.getChildAt(0)), Jobs.texts(list.getChildAt(0)).contains("瓦楞原纸|80.00|领用 100.00kg    剩余 20.00kg"));

        // a new record
        yz.findViewById(R.id.addBtn).performClick();
        MaterialDialog add = Jobs.dialog();
        // Confirming the empty form is refused because no category is chosen.
        Jobs.confirm();
        assertEquals("类别不能为空!", Jobs.toast());
        StandIn.reply("21354", "1", "", "[{\"fid\":\"C1\",\"fname\":\"瓦楞\"},{\"fid\":\"C2\",\"fname\":\"箱板\"}]");
        // Each of the three pickers sends 21354, the first with ftype 1. The reply is replaced
        // before each tap so every picker gets its own options, and Jobs.choose(1) takes the
        // second option, C2.
        add.getCustomView().findViewById(R.id.selTv).performClick();
        Jobs.idle();
        assertEquals("1", StandIn.object("21354").getString("ftype"));
        Jobs.choose(1);
        StandIn.reply("21354", "1", "", "[{\"fid\":\"G120\",\"fname\":\"120\"}]");
        add.getCustomView().findViewById(R.id.selTv1).performClick();
        Jobs.idle();
        StandIn.reply("21354", "1", "", "[{\"fid\":\"W1600\",\"fname\":\"1600\"}]");
        add.getCustomView().findViewById(R.id.selTv2).performClick();
        Jobs.idle();
        assertEquals("箱板|120|1600", ((TextView) add.getCustomView().findViewById(R.id.selTv)).getText()
                + "|" + ((TextView) add.getCustomView().findViewById(R.id.selTv1)).getText()
                + "|" + ((TextView) add.getCustomView().findViewById(R.id.selTv2)).getText());
        ((EditText) add.getCustomView().findViewById(R.id.intEt)).setText("0");
        // A weight of 0 is refused, and nothing is sent.
        add.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("领用重量必须大于0!", Jobs.toast());
        assertNull(StandIn.sent("21356"));
        ((EditText) add.getCustomView().findViewById(R.id.intEt)).setText("50.5");
        ((EditText) add.getCustomView().findViewById(R.id.remarkEt)).setText("二号机");
        add.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        JSONObject sent = StandIn.object("21356");
        // The record carries the picked ids C2, G120 and W1600 rather than their names, the weight
        // 50.5 as fnum, and the remark.
        assertEquals(today + "|C2|G120|W1600|50.5|二号机", sent.getString("fbizdate") + "|" + sent.getString("ftype") + "|"
                + sent.getString("fweight") + "|" + sent.getString("fwidth") + "|" + sent.getString("fnum") + "|" + sent.getString("fremark"));
        // The add dialog stays open after a save, so it is closed with its negative button.
        add.getActionButton(DialogAction.NEGATIVE).performClick();

        // what is left of a record; an uploaded one stays as it is
        list = Jobs.rows(yz, R.id.mRv);
        list.getChildAt(0).performClick();
        MaterialDialog left = Jobs.dialog();
        left.getInputEditText().setText("120");
        Jobs.confirm();
        // The remainder cannot exceed what was taken, 100.00 kg for R1.
        assertEquals("剩余量(kg)不能大于100.00(kg)!", Jobs.toast());
        left.getInputEditText().setText("30");
        Jobs.confirm();
        Jobs.idle();
        // The remainder goes out as a number, so the typed "30" arrives as "30.0".
        assertEquals("R1|30.0", StandIn.object("21357").getString("fid") + "|" + StandIn.object("21357").getString("fnum"));
        list = Jobs.rows(yz, R.id.mRv);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(1).performClick();
        // Tapping the uploaded row R2 opens no dialog; the latest dialog is still the one from
        // before the tap.
        assertTrue(before == ShadowDialog.getLatestDialog());
        // A long press asks for confirmation, then sends 21358 with the row's id.
        list.getChildAt(0).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("R1", StandIn.object("21358").getString("fid"));

        yz.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // Upload sends today's date as 21389.
        assertEquals(today, StandIn.object("21389").getString("fbizdate"));
        assertEquals("上传(" + today + ")原纸领用明细成功!", Jobs.toast());
    }

    @Test
    public void boardScrap() throws Exception {
        // The row's fvalue 60 minus fvalue1 15 gives 45.00, shown in the row and as the title
        // total.
        StandIn.reply("21395", "1", "", "[{\"fid\":\"S1\",\"fname\":\"压线不良\",\"fvalue\":60,\"fvalue1\":15,"
                + "\"fstime\":\"08:30\",\"fstatusname\":\"已称重\"}]");
        YKBoxPGScrapCardBoardActivity scrap = Jobs.menu("175", YKBoxPGScrapCardBoardActivity.class);
        Jobs.idle();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, StandIn.object("21395").getString("fbizdate"));
        assertTrue(Jobs.text(scrap, R.id.topTitleTv).endsWith("45.00"));
        assertTrue(Jobs.texts(Jobs.rows(scrap, R.id.mRv).getChildAt(0)).contains("压线不良|45.00|"));
        ((EditText) scrap.findViewById(R.id.searchEt)).setText("压线");
        Jobs.idle();
        assertEquals("压线", StandIn.object("21395").getString("fvalue"));

        scrap.findViewById(R.id.addBtn).performClick();
        MaterialDialog add = Jobs.dialog();
        StandIn.reply("21398", "1", "", "[{\"fid\":\"K1\",\"fname\":\"压线不良\"}]");
        add.getCustomView().findViewById(R.id.selTv).performClick();
        Jobs.idle();
        assertEquals("1", StandIn.object("21398").getString("ftype"));
        // Saving with no weight is refused before any request.
        add.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("带托盘重量必须大于0!", Jobs.toast());
        ((EditText) add.getCustomView().findViewById(R.id.bfEt)).setText("70.5");
        add.getActionButton(DialogAction.POSITIVE).performClick();
        Jobs.idle();
        JSONObject sent = StandIn.object("21396");
        // The record carries the scrap type id K1, weight 70.5 and an empty remark.
        assertEquals(today + "|K1|70.5|", sent.getString("fbizdate") + "|" + sent.getString("fscrapid") + "|"
                + sent.getString("fvalue") + "|" + sent.getString("fremark"));
        // the form is cleared for the next record
        assertEquals("请选择报废类型, 必选", ((TextView) add.getCustomView().findViewById(R.id.selTv)).getText().toString());
        add.getActionButton(DialogAction.NEGATIVE).performClick();

        Jobs.rows(scrap, R.id.mRv).getChildAt(0).performClick();
        MaterialDialog pallet = Jobs.dialog();
        // The pallet weight cannot exceed the row's total of 60.00. The 12.5 entered next goes out
        // as fvalue1 for S1.
        pallet.getInputEditText().setText("61");
        Jobs.confirm();
        assertEquals("托盘重量(kg)不能大于60.00(kg)!", Jobs.toast());
        pallet.getInputEditText().setText("12.5");
        Jobs.confirm();
        Jobs.idle();
        assertEquals("S1|12.5", StandIn.object("21397").getString("fid") + "|" + StandIn.object("21397").getString("fvalue1"));
        // A long press and confirmation deletes the row by its id with 21399.
        Jobs.rows(scrap, R.id.mRv).getChildAt(0).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("S1", StandIn.object("21399").getString("fid"));
    }
}
