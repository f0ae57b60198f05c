/*
 * Drives the finished-goods setting screens under Robolectric: the product, QR code and pallet
 * settings opened from menu 181, and the base settings of menu 199. The base settings sync pallets
 * and QR products into the device's tables, set the reader power and clear a cache entry. Each
 * test registers StandIn replies ahead of the click that requests them, checks the refusals a
 * half-filled form gives, and then checks the fields of the saving request. The class extends
 * JobsTestBase directly, so each test that needs the reader or the barcode engine calls
 * Jobs.handheld itself.
 */
package com.obrinex.data.pages.cpwms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.cpwms.ui.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screens of the finished-goods warehouse: product, QR code and pallet settings
 * (menu 181).
 */
@RunWith(RobolectricTestRunner.class)
public class CpwmsSetJobsTest extends JobsTestBase {

    @Test
    public void productSettingPicksWarehouseAndProductAndSaves() throws Exception {
        YKCPWmsSetCompanyActivity home = Jobs.menu("181", YKCPWmsSetCompanyActivity.class);
        YKCPWmsPrSetActivity set = Jobs.open(home, R.id.setTv1, YKCPWmsPrSetActivity.class);
        // Saving before a product is picked is refused with a toast.
        set.findViewById(R.id.saveBtn).performClick();
        assertEquals("产品未选取!", Jobs.toast());

        // Two warehouses are offered, and choose(1) takes w2 成品二库, which the save later sends as
        // fshid.
        StandIn.reply("20917", "1", "", "[{\"FSHID\":\"w1\",\"FSHNAME\":\"成品一库\"},{\"FSHID\":\"w2\",\"FSHNAME\":\"成品二库\"}]");
        set.findViewById(R.id.whouseTv).performClick();
        Jobs.idle();
        Jobs.choose(1);

        // 10012 is the paged product list the picker shows, and 20914 returns the stored settings
        // of the picked product p9.
        StandIn.reply("10012", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"p9\",\"ftitle\":\"红砖\"}]}");
        StandIn.reply("20914", "1", "", "[{\"fproductid\":\"p9\",\"fmtlclassid\":\"c3\",\"fmtlclassname\":\"砖类\",\"fshid\":\"\",\"fpqty\":\"40\",\"fweight\":\"2.5\",\"fmodel\":\"M1\"}]");
        Jobs.idle();
        set.findViewById(R.id.productTv).performClick();
        Jobs.pickMaterial(set, 0);
        Jobs.idle();
        assertEquals("p9", StandIn.object("20914").getString("fproductid"));
        String shown = Jobs.texts(set);
        // The form shows the stored fpqty 40 and fweight 2.5 with the chosen warehouse 成品二库, not
        // the empty fshid of the 20914 reply.
        assertTrue(shown, shown.contains("|40|2.5|红砖|成品二库|砖类|红砖|"));

        ((EditText) set.findViewById(R.id.pqtyEt)).setText("0");
        set.findViewById(R.id.saveBtn).performClick();
        assertEquals("满托数量不能为0!", Jobs.toast());
        ((EditText) set.findViewById(R.id.pqtyEt)).setText("48");
        set.findViewById(R.id.saveBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The save 20915 joins the stored class, weight and model with the form's warehouse and
        // quantity, and sends the product title 红砖 as faliasname.
        JSONObject saved = StandIn.object("20915");
        assertEquals("p9", saved.getString("fproductid"));
        assertEquals("c3", saved.getString("fmtlclassid"));
        assertEquals("w2", saved.getString("fshid"));
        assertEquals("48", saved.getString("fpqty"));
        assertEquals("2.5", saved.getString("fweight"));
        assertEquals("M1", saved.getString("fmodel"));
        assertEquals("红砖", saved.getString("faliasname"));
        assertEquals("保存此物料设置成功!", Jobs.toast());
        // After a save the form clears back to its product prompt.
        assertTrue(Jobs.texts(set).contains("请选择产品"));
    }

    @Test
    public void qrSettingScansCodeAndSavesItOnTheProduct() throws Exception {
        // Puts the test on a handheld, whose barcode engine this screen reads.
        Jobs.handheld();
        YKCPWmsSetCompanyActivity home = Jobs.menu("181", YKCPWmsSetCompanyActivity.class);
        YKCPWmsQRSetActivity set = Jobs.open(home, R.id.setTv4, YKCPWmsQRSetActivity.class);
        Jobs.ready(set);
        set.findViewById(R.id.saveBtn).performClick();
        assertEquals("二维码未扫描!", Jobs.toast());

        // The code queued in the engine is read into qrEt by the scan button.
        com.zebra.adc.decoder.Barcode2DWithSoft.getInstance().putCode("QR-778");
        set.findViewById(R.id.scanBtn).performClick();
        Jobs.idle();
        assertEquals("QR-778", ((EditText) set.findViewById(R.id.qrEt)).getText().toString());
        set.findViewById(R.id.saveBtn).performClick();
        // A scanned code alone is not enough to save; a product must be picked too.
        assertEquals("产品未选取!", Jobs.toast());

        // The product picker asks 20918 for classes with fisfrozen 1, then 20916 for the products
        // of class c1. 20914 follows once p5 is picked and the picker is left.
        StandIn.reply("20918", "1", "", "[{\"fid\":\"c1\",\"fname\":\"冻品\"}]");
        StandIn.reply("20916", "1", "", "[{\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fmtlclassid\":\"c1\"}]");
        StandIn.reply("20914", "1", "", "[{\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fmtlclassid\":\"c1\",\"fpqty\":\"30\",\"fweight\":\"10\",\"fshid\":\"w1\",\"fremark\":\"腿\",\"fseq\":\"3\",\"fmodel\":\"\"}]");
        YKCPWmsProductsActivity picker = Jobs.open(set, R.id.productTv, YKCPWmsProductsActivity.class);
        Jobs.idle();
        assertEquals("1", StandIn.object("20918").getString("fisfrozen"));
        assertEquals("c1", StandIn.object("20916").getString("fmtlclassid"));
        Jobs.rows(picker.findViewById(R.id.rightRv)).getChildAt(0).performClick();
        Jobs.back(picker, set);
        Jobs.idle();
        assertEquals("p5", StandIn.object("20914").getString("fproductid"));
        set.findViewById(R.id.saveBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The save carries the scanned code together with the product's stored fpqty 30 and fshid
        // w1 from the 20914 reply.
        JSONObject saved = StandIn.object("20915");
        assertEquals("QR-778", saved.getString("fqrcode"));
        assertEquals("p5", saved.getString("fproductid"));
        assertEquals("30", saved.getString("fpqty"));
        assertEquals("w1", saved.getString("fshid"));
        assertEquals("保存此二维码设置成功!", Jobs.toast());
    }

    @Test
    public void palletSettingReadsTagShowsAliasAndSaves() throws Exception {
        Jobs.handheld();
        YKCPWmsSetCompanyActivity home = Jobs.menu("181", YKCPWmsSetCompanyActivity.class);
        YKCPWmsRfidSetActivity set = Jobs.open(home, R.id.setTv5, YKCPWmsRfidSetActivity.class);
        Jobs.ready(set);
        set.findViewById(R.id.confirmBtn).performClick();
        // Saving before a tag is read is refused.
        assertEquals("请先读取RFID标签!", Jobs.toast());

        StandIn.reply("20911", "1", "", "[{\"fid\":\"r1\",\"fname\":\"托盘A\"}]");
        // The toggle reads the queued tag. Its T0001 is looked up through 20911, and the fname 托盘A
        // from that reply fills the alias field.
        com.rscja.deviceapi.RFIDWithUHFUART.getInstance().putTag(new com.rscja.deviceapi.entity.UHFTAGInfo("E200", "T0001"));
        set.findViewById(R.id.toggleBtn).performClick();
        Jobs.await("20911");
        assertEquals("T0001", StandIn.object("20911").getString("fnumber"));
        assertEquals("托盘A", ((EditText) set.findViewById(R.id.alaisEt)).getText().toString());
        ((EditText) set.findViewById(R.id.alaisEt)).setText("托盘B");
        set.findViewById(R.id.confirmBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The edited alias goes into 20912 together with fid r1 from the lookup.
        JSONObject saved = StandIn.object("20912");
        assertEquals("r1", saved.getString("fid"));
        assertEquals("T0001", saved.getString("fnumber"));
        assertEquals("托盘B", saved.getString("fname"));
        assertEquals("保存此RFID设置成功!", Jobs.toast());
    }

    @Test
    public void baseSettingSyncsPalletsAndQrProductsSetsPowerAndClearsCache() throws Exception {
        Jobs.handheld();
        // Menu 199 opens the base settings, where the reader power shows 22 before any change.
        YKCPWmsSetPersonActivity set = Jobs.menu("199", YKCPWmsSetPersonActivity.class);
        Jobs.ready(set);
        assertEquals("22", ((android.widget.TextView) set.findViewById(R.id.contentTv5)).getText().toString());

        // Syncing pallets stores both rows of 20913 in the device's pallet table, which is then
        // queried by tag T0002.
        StandIn.reply("20913", "1", "", "[{\"fid\":\"1\",\"fnumber\":\"T0001\",\"fcontainerid\":\"c1\",\"fcontainername\":\"1001\"},"
                + "{\"fid\":\"2\",\"fnumber\":\"T0002\",\"fcontainerid\":\"c2\",\"fcontainername\":\"1002\"}]");
        set.findViewById(R.id.setTv3).performClick();
        Jobs.idle();
        assertEquals("同步托盘资料成功!", Jobs.toast());
        assertEquals(2, set.getTpInfoDao().count());
        assertEquals("1002", set.getTpInfoDao().queryBuilder().where(
                com.obrinex.data.pages.cpwms.bean.TPInfoDao.Properties.Fnumber.eq("T0002")).unique().getFcontainername());

        StandIn.reply("20927", "1", "", "[{\"fproductid\":\"p5\",\"fproductname\":\"鸡腿\",\"fqrcode\":\"QR-5\"}]");
        // The QR product sync asks with an empty fqrcode and stores the returned QR-5 in the
        // product table.
        set.findViewById(R.id.setTv2).performClick();
        Jobs.idle();
        assertEquals("", StandIn.object("20927").getString("fqrcode"));
        assertEquals("同步二维码产品资料成功!", Jobs.toast());
        assertEquals("QR-5", set.getProductInfoModelDao().loadAll().get(0).getFqrcode());

        set.findViewById(R.id.contentTv5).performClick();
        MaterialDialog power = Jobs.dialog();
        ((android.widget.SeekBar) power.getCustomView().findViewById(R.id.seekBar)).setProgress(26);
        Jobs.confirm();
        assertEquals("26", ((android.widget.TextView) set.findViewById(R.id.contentTv5)).getText().toString());

        // A value is cached under the finalKey of wmsWhouses, and setTv6 must remove it.
        set.getACache().put(set.finalKey("wmsWhouses"), "x");
        Jobs.idle();
        set.findViewById(R.id.setTv6).performClick();
        assertNull(set.getACache().getAsString(set.finalKey("wmsWhouses")));
    }
}
