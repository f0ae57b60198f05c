/*
 * Covers the menu 161 settings: syncing pallets and downloading base data from the home screen,
 * editing a material's full-pallet quantity and enabled state, and binding an RFID tag to a pallet
 * on a handheld. Each step queues a StandIn reply before the click that sends the request. It then
 * checks the fields sent, the toast, and the local store: either the pallet DAO count or an ACache
 * entry.
 */
package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.box.ui.YKBoxSetHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxSetMaterialHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxSetRfidActivity;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 161 settings: pallet and base data sync, material settings, pallet tag binding.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxSetJobsTest extends BoxJobs {

    @Test
    public void syncPalletsAndBaseData() throws Exception {
        YKBoxSetHomeActivity home = Jobs.menu("161", YKBoxSetHomeActivity.class);
        // Queued after the screen opens but before the click. Both pallets end up in the DAO.
        StandIn.reply("21348", "1", "", "[{\"fid\":\"1\",\"fnumber\":\"E200A1\",\"fcontainername\":\"81001\"},"
                + "{\"fid\":\"2\",\"fnumber\":\"E200A2\",\"fcontainername\":\"81002\"}]");
        home.findViewById(R.id.setTv5).performClick();
        Jobs.idle();
        assertEquals("同步托盘资料成功!", Jobs.toast());
        // fcompanyid 1063 is set by the screen, not by the test.
        assertEquals("1063", StandIn.object("21348").getString("fcompanyid"));
        assertEquals(2, home.getTpInfoModelDao().count());
        // an error reply shows the server's message and keeps the stored pallets
        StandIn.reply("21348", "0", "没有权限", "");
        home.findViewById(R.id.setTv5).performClick();
        Jobs.idle();
        assertEquals("没有权限", Jobs.toast());
        assertEquals(2, home.getTpInfoModelDao().count());

        StandIn.reply("21317", "1", "", "[{\"fid\":\"3\",\"fvalue\":\"A区\"}]");
        home.findViewById(R.id.setTv6).performClick();
        Jobs.idle();
        assertEquals("下载基础资料成功!", Jobs.toast());
        // The base data is checked only for presence in the cache, under finalKey2 of allbzkws.
        assertTrue(home.getACache().getAsObject(home.finalKey2("allbzkws")) != null);
    }

    @Test
    public void materialSettings() throws Exception {
        YKBoxSetHomeActivity home = Jobs.menu("161", YKBoxSetHomeActivity.class);
        // Queued before opening. The row shows fqty with 个, then feasnumber and fsbin, and 已启用 for
        // fstatus 1.
        StandIn.reply("21311", "1", "", "[{\"fid\":\"11\",\"fullname\":\"五层纸箱\",\"feasnumber\":\"E01\",\"fsbin\":\"S1\",\"fqty\":20,\"fstatus\":1}]");
        YKBoxSetMaterialHomeActivity materials = Jobs.open(home, R.id.setTv1, YKBoxSetMaterialHomeActivity.class);
        RecyclerView list = Jobs.rows(materials, R.id.mRv);
        assertEquals("五层纸箱|20个|E01  S1| 已启用|", Jobs.texts(list.getChildAt(0)));

        ((EditText) materials.findViewById(R.id.searchEt)).setText("五层");
        ((EditText) materials.findViewById(R.id.searchEt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search runs on the IME search action rather than on typing, and it sends the text as
        // fvalue.
        Jobs.idle();
        assertEquals("五层", StandIn.object("21311").getString("fvalue"));

        list = Jobs.rows(materials, R.id.mRv);
        list.getChildAt(0).performClick();
        MaterialDialog dialog = Jobs.dialog();
        dialog.getInputEditText().setText("0");
        Jobs.confirm();
        // A quantity of 0 is refused before anything is sent. 48 is then saved together with the
        // row's unchanged fsbin and fstatus, and the rebuilt row shows 48.
        assertEquals("满托数量必须大于0!", Jobs.toast());
        assertNull(StandIn.sent("21312"));
        dialog.getInputEditText().setText("48");
        Jobs.confirm();
        Jobs.idle();
        JSONObject saved = StandIn.object("21312");
        assertEquals("11", saved.getString("fid"));
        assertEquals("48", saved.getString("fqty"));
        assertEquals("S1", saved.getString("fsbin"));
        assertEquals("1", saved.getString("fstatus"));
        assertEquals("保存物料设置成功!", Jobs.toast());
        list = Jobs.rows(materials, R.id.mRv);
        assertEquals("五层纸箱|48个|E01  S1| 已启用|", Jobs.texts(list.getChildAt(0)));

        list.getChildAt(0).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        // A confirmed long click sends fstatus 0, and the row switches to 已停用.
        assertEquals("0", StandIn.object("21312").getString("fstatus"));
        assertEquals("五层纸箱|48个|E01  S1| 已停用|", Jobs.texts(Jobs.rows(materials, R.id.mRv).getChildAt(0)));
    }

    @Test
    public void bindPalletTag() throws Exception {
        // Jobs.handheld is called before the menu opens, and Jobs.ready is called before any click
        // on the set screen.
        Jobs.handheld();
        YKBoxSetHomeActivity home = Jobs.menu("161", YKBoxSetHomeActivity.class);
        YKBoxSetRfidActivity set = Jobs.open(home, R.id.setTv4, YKBoxSetRfidActivity.class);
        Jobs.ready(set);
        set.findViewById(R.id.confirmBtn).performClick();
        // Confirming before any tag has been read only toasts.
        assertEquals("请先读取RFID标签!", Jobs.toast());

        // The tag is placed before the toggle reads. The second value of UHFTAGInfo is the one
        // rfidNoTv shows.
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("3000E1", "E2801160A1"));
        set.findViewById(R.id.toggleBtn).performClick();
        Jobs.until(() -> ((TextView) set.findViewById(R.id.rfidNoTv)).length() > 0);
        assertEquals("E2801160A1", ((TextView) set.findViewById(R.id.rfidNoTv)).getText().toString());
        // No pallets are stored in this test, so the tag shows as unbound.
        assertEquals("此标签未绑定托盘", ((TextView) set.findViewById(R.id.tpTv)).getText().toString());

        ((EditText) set.findViewById(R.id.tpEt)).setText("1002");
        set.findViewById(R.id.confirmBtn).performClick();
        // 1002 is refused, and 21347 is never sent. 81002 is accepted below.
        assertEquals("托盘不合法!", Jobs.toast());
        assertNull(StandIn.sent("21347"));

        ((EditText) set.findViewById(R.id.tpEt)).setText("81002");
        // Queued before confirming, because the save is followed by a pallet sync that stores this
        // one pallet, which gives the DAO count of 1.
        StandIn.reply("21348", "1", "", "[{\"fid\":\"2\",\"fnumber\":\"E2801160A1\",\"fcontainername\":\"81002\"}]");
        set.findViewById(R.id.confirmBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject saved = StandIn.object("21347");
        assertEquals("E2801160A1", saved.getString("fnumber"));
        assertEquals("81002", saved.getString("fcontainername"));
        assertEquals("保存托盘设置成功!", Jobs.toast());
        assertEquals(1, set.getTpInfoModelDao().count());

        // the tag is now known: reading it again shows its pallet
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("3000E1", "E2801160A1"));
        // Reading the same tag again finds it in the DAO and shows its pallet.
        set.findViewById(R.id.toggleBtn).performClick();
        Jobs.until(() -> ((TextView) set.findViewById(R.id.tpTv)).length() > 0);
        assertEquals("已绑定托盘: 81002", ((TextView) set.findViewById(R.id.tpTv)).getText().toString());
    }
}
