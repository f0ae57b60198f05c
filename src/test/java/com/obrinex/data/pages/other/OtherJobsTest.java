/*
 * Walks the non-device screens as a user would. The tests cover report forms of a type-3 menu
 * opening in the web viewer, the fresh (102) and live (103) count menus with record entry,
 * templates and the tablet summary, and the store-visit menu (312). Each test queues StandIn
 * replies for the commands a screen will send, taps through views and pickers with the Jobs
 * helpers, and then reads the screen text through shown and the request objects through
 * StandIn.object. Wherever the tests check ftype, menu 102 sends "1" and menu 103 sends "2", and
 * saved records and templates keep that value.
 */
package com.obrinex.data.pages.other;

import static com.obrinex.data.pages.salary.SalaryJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.bases.BaseWebActivity;
import com.obrinex.data.pages.main.ui.YKMainActivity;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.other.form.ui.YKRecordFormsActivity;
import com.obrinex.data.pages.other.other.ui.YKFreshMultyCountActivity;
import com.obrinex.data.pages.other.other.ui.YKRecordDataActivity;
import com.obrinex.data.pages.other.other.ui.YKStoresFormActivity;
import com.obrinex.data.pages.other.other.ui.YKStoresHomeActivity;
import com.obrinex.data.pages.other.other.ui.YKStoresOrdersActivity;
import com.obrinex.data.pages.other.other.ui.YKTempletActivity;
import com.obrinex.data.pages.other.other.ui.YKXPCountTabHzActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The other screens: record forms of a type-3 menu, fresh and live counts (menus 102, 103). */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest extends JobsTestBase {

    @Test
    public void recordFormsOpenInTheViewer() throws Exception {
        YKMainActivity main = Jobs.main();
        // Two type-2 forms whose furl already carries a query string.
        StandIn.reply("10010", "1", "", "[{\"ftitle\":\"日报表\",\"fcode\":\"r1\",\"ftype\":2,\"furl\":\"/app/day.html?a=1\"},"
                + "{\"ftitle\":\"月报表\",\"fcode\":\"r2\",\"ftype\":2,\"furl\":\"/app/month.html?a=2\"}]");
        // Opens menu 501 as a type-3 menu from the main screen.
        Jobs.tapMenu(main, "501", 3);
        YKRecordFormsActivity forms = Jobs.started(main, YKRecordFormsActivity.class);
        Jobs.idle();
        RecyclerView list = Jobs.rows(forms, R.id.mRv);
        // The 10010 request carries ftype "3" and fcode "501" as strings, inside an object that is
        // itself serialized as a string.
        assertTrue(StandIn.requests().contains("\"object\":\"{\\\"ftype\\\":\\\"3\\\",\\\"fcode\\\":\\\"501\\\"}\""));
        // The rows follow the reply's order.
        assertTrue(shown(forms).endsWith("|日报表|月报表|"));
        assertEquals(View.GONE, forms.findViewById(R.id.emptyTv).getVisibility());
        list.getChildAt(1).performClick();
        Intent viewer = Shadows.shadowOf(forms).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("月报表", viewer.getStringExtra("title"));
        // The viewer address is StandIn.url, then the form's furl, then "&token=t1&company=". The
        // join uses "&" because the furl already has "?a=2".
        assertEquals(StandIn.url + "/app/month.html?a=2&token=t1&company=", viewer.getStringExtra("address"));
    }

    /** The rows of a list kept inside an MRecyclerView, laid out. */
    static RecyclerView mrows(android.app.Activity screen, int id) {
        // MRecyclerView wraps the real RecyclerView, so this unwraps it before Jobs.rows lays it
        // out.
        return Jobs.rows(((com.obrinex.data.libs.mrecyclerview.MRecyclerView) screen.findViewById(id)).getRecyclerView());
    }

    @Test
    public void freshCountRecordEntry() throws Exception {
        // fqty and fremark fill the two header figures; fqty2 is the count shown by the upload
        // entry.
        StandIn.reply("20110", "1", "", "[{\"fqty\":\"125.5\",\"fremark\":\"40\",\"fqty2\":0}]");
        YKFreshMultyCountActivity count = Jobs.menu("102", YKFreshMultyCountActivity.class);
        Jobs.idle();
        RecyclerView menu = mrows(count, R.id.mRecyclerView);
        assertEquals("1", StandIn.object("20110").getString("ftype"));
        // The menu rows as clicked below: 1 opens entry, 2 query, 3 upload (with its count), 4
        // tablet summary, then template entry and template query.
        assertTrue(shown(count).contains("|125.5|40|单据录入||单据查询||单据上传|0|平板汇总||模板录入||模板查询||"));
        // nothing waits for upload
        menu.getChildAt(3).performClick();
        assertEquals("没有可上传的数据", Jobs.toast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(count).getNextStartedActivity());
        menu.getChildAt(1).performClick();
        YKRecordDataActivity record = Jobs.started(count, YKRecordDataActivity.class);
        RecyclerView head = Jobs.rows(record, R.id.tRecyclerView);
        assertTrue(shown(record), shown(record).contains("数据录入|添加产品||模板选择||仓库名称||成本中心||合计重量:0.00 kg|"));
        // Save with no product lines at all is refused first.
        record.findViewById(R.id.tv_save).performClick();
        assertEquals("产品数量不能为0", Jobs.toast());
        StandIn.reply("10012", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"m1\",\"ftitle\":\"鸡翅\",\"fremark\":\"kg\",\"fqty\":\"0\"},{\"fid\":\"m2\",\"ftitle\":\"鸡腿\",\"fremark\":\"kg\",\"fqty\":\"0\"}]}");
        record.findViewById(R.id.ll_right).performClick();
        // Index 1 picks the second product of the 10012 reply, m2.
        Jobs.pickMaterial(record, 1);
        RecyclerView lines = Jobs.rows(record, R.id.mRecyclerView);
        assertTrue(shown(record).contains("|鸡腿|kg|0|合计重量:0.00 kg|"));
        // A line whose quantity is 0 makes the total 0, which is refused next.
        record.findViewById(R.id.tv_save).performClick();
        assertEquals("合计不能为0", Jobs.toast());
        ((android.widget.EditText) lines.getChildAt(0).findViewById(R.id.et_num)).setText("12.5");
        assertTrue(shown(record).contains("|鸡腿|kg|12.5|合计重量:12.50 kg|"));
        record.findViewById(R.id.tv_save).performClick();
        assertEquals("成本中心不能为空!", Jobs.toast());
        StandIn.reply("10020", "1", "", "[{\"fid\":\"w1\",\"ftitle\":\"冷库\"}]");
        // Header row 1 picks the warehouse from 10020 and row 2 the cost center from 10016; row 0
        // picks a template.
        Jobs.rows(record, R.id.tRecyclerView).getChildAt(1).performClick();
        Jobs.pickMaterial(record, 0);
        StandIn.reply("10016", "1", "", "[{\"fid\":\"cc1\",\"ftitle\":\"分割车间\"}]");
        Jobs.rows(record, R.id.tRecyclerView).getChildAt(2).performClick();
        Jobs.pickMaterial(record, 0);
        ((android.widget.EditText) record.findViewById(R.id.et_remarks)).setText("早班");
        // The header is laid out again so shown reads the picked names.
        Jobs.rows(record, R.id.tRecyclerView);
        assertTrue(shown(record).contains("|早班|模板选择||仓库名称|冷库|成本中心|分割车间|"));
        record.findViewById(R.id.tv_save).performClick();
        Jobs.idle();
        assertEquals("新增记录成功", Jobs.toast());
        com.alibaba.fastjson.JSONObject saved = StandIn.object("20118");
        assertEquals("1", saved.getString("ftype"));
        assertEquals("w1", saved.getString("fwhid"));
        assertEquals("cc1", saved.getString("fcostcenterid"));
        assertEquals("12.5", saved.getString("fqty"));
        assertEquals("早班", saved.getString("fremark"));
        // Only the product id and the typed quantity are sent for each line.
        assertEquals("[{\"fqty\":\"12.5\",\"fproductid\":\"m2\"}]", saved.getString("detailJson"));
        assertTrue(record.isFinishing());
        // the counts reload on return: a reply without a counts row leaves them blank, the menu stays
        StandIn.reply("20110", "1", "", "[]");
        // Resuming the count screen sends 20110 again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(count);
        Jobs.idle();
        mrows(count, R.id.mRecyclerView);
        assertTrue(shown(count), shown(count).contains("|||单据录入||单据查询||单据上传|0|平板汇总|"));
    }

    @Test
    public void liveCountRecordFromTemplateAndDelete() throws Exception {
        // fqty2 of 3 makes the upload entry open a page instead of a toast.
        StandIn.reply("20110", "1", "", "[{\"fqty\":\"80\",\"fremark\":\"20\",\"fqty2\":3}]");
        YKFreshMultyCountActivity count = Jobs.menu("103", YKFreshMultyCountActivity.class);
        Jobs.idle();
        RecyclerView menu = mrows(count, R.id.mRecyclerView);
        assertEquals("2", StandIn.object("20110").getString("ftype"));
        assertTrue(shown(count).contains("|80|20|单据录入||单据查询||单据上传|3|模板录入||模板查询||"));
        // three records wait for upload: the upload page of live counts
        menu.getChildAt(3).performClick();
        Intent upload = org.robolectric.Shadows.shadowOf(count).getNextStartedActivity();
        assertEquals(com.obrinex.data.pages.main.ui.YKHtml5Activity.class.getName(), upload.getComponent().getClassName());
        // Type 210 selects the live counts' upload page in YKHtml5Activity.
        assertEquals(210, upload.getIntExtra("type", 0));
        StandIn.reply("20116", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"r1\",\"ftitle\":\"活鸡入库\",\"fstatus\":\"1\"}]}");
        // The query entry lists records from 20116, which is sent with ftype "2".
        menu.getChildAt(2).performClick();
        YKMaterialsActivity records = Jobs.started(count, YKMaterialsActivity.class);
        Jobs.idle();
        assertEquals("2", StandIn.object("20116").getString("ftype"));
        StandIn.reply("20117", "1", "", "{\"fid\":\"r1\",\"fname\":\"\",\"fwhid\":\"w1\",\"fwarename\":\"冷库\",\"fcostcenterid\":\"cc1\",\"fcostname\":\"屠宰\","
                + "\"fremark\":\"晚班\",\"detailList\":[{\"fproductid\":\"m1\",\"fname\":\"活鸡\",\"fqty\":\"30\"}]}");
        // Opening a listed record sends 20117 with its fid and fills the form in edit mode, with
        // delete and save.
        mrows(records, R.id.mRecyclerView).getChildAt(0).performClick();
        YKRecordDataActivity record = Jobs.started(records, YKRecordDataActivity.class);
        Jobs.rows(record, R.id.tRecyclerView);
        Jobs.rows(record, R.id.mRecyclerView);
        assertEquals("r1", StandIn.object("20117").getString("fid"));
        assertTrue(shown(record).contains("修改产品数据|添加产品|晚班|模板选择||仓库名称|冷库|成本中心|屠宰|活鸡||30|删除|保存|"));
        StandIn.reply("20111", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"tp1\",\"ftitle\":\"标准模板\"}]}");
        StandIn.reply("20112", "1", "", "{\"fid\":\"tp1\",\"fname\":\"标准模板\",\"fwhid\":\"w2\",\"fwarename\":\"常温库\",\"fcostcenterid\":\"cc2\",\"fcostname\":\"养殖\",\"detailList\":[{\"fproductid\":\"m1\",\"fname\":\"活鸡\",\"fqty\":\"9\"},{\"fproductid\":\"m3\",\"fname\":\"活鸭\",\"fqty\":\"9\"}]}");
        // Header row 0 lists templates (20111); picking one loads it by fid (20112).
        Jobs.rows(record, R.id.tRecyclerView).getChildAt(0).performClick();
        Jobs.pickMaterial(record, 0);
        Jobs.idle();
        RecyclerView lines = Jobs.rows(record, R.id.mRecyclerView);
        // the template's lines replace the record's, each at 0
        assertEquals("2", StandIn.object("20111").getString("ftype"));
        assertEquals("tp1", StandIn.object("20112").getString("fid"));
        // The template's warehouse and cost center replace the record's as well as its lines.
        assertTrue(shown(record).contains("|模板选择|标准模板|仓库名称|常温库|成本中心|养殖|活鸡||0|活鸭||0|"));
        ((android.widget.EditText) lines.getChildAt(1).findViewById(R.id.et_num)).setText("4");
        record.findViewById(R.id.tv_save).performClick();
        Jobs.idle();
        assertEquals("修改记录成功", Jobs.toast());
        com.alibaba.fastjson.JSONObject saved = StandIn.object("20119");
        assertEquals("r1", saved.getString("fid"));
        assertEquals("w2", saved.getString("fwhid"));
        assertEquals("cc2", saved.getString("fcostcenterid"));
        // The total is 0 + 4 = 4.0. Quantities go out as decimal strings, so each line reads "0.0"
        // or "4.0".
        assertEquals("4.0", saved.getString("fqty"));
        assertEquals("[{\"fqty\":\"0.0\",\"fproductid\":\"m1\"},{\"fqty\":\"4.0\",\"fproductid\":\"m3\"}]", saved.getString("detailJson"));
        assertTrue(record.isFinishing());

        // the record deleted
        mrows(records, R.id.mRecyclerView).getChildAt(0).performClick();
        record = Jobs.started(records, YKRecordDataActivity.class);
        record.findViewById(R.id.tv_delete).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("删除记录成功", Jobs.toast());
        assertEquals("r1", StandIn.object("20120").getString("fid"));
        // The delete request 20120 carries the record's fid with fdeleteflag "0".
        assertEquals("0", StandIn.object("20120").getString("fdeleteflag"));
    }

    @Test
    public void freshTemplatesAddEditDelete() throws Exception {
        StandIn.reply("20110", "1", "", "[{\"fqty\":\"125.5\",\"fremark\":\"40\",\"fqty2\":0}]");
        YKFreshMultyCountActivity count = Jobs.menu("102", YKFreshMultyCountActivity.class);
        Jobs.idle();
        // In menu 102, menu row 6 opens a blank template form.
        mrows(count, R.id.mRecyclerView).getChildAt(6).performClick();
        YKTempletActivity template = Jobs.started(count, YKTempletActivity.class);
        assertTrue(shown(template).startsWith("模板|添加产品|||请选择仓库|请选择成本中心|保存|添加产品|"));
        StandIn.reply("10012", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"m1\",\"ftitle\":\"鸡翅\",\"fremark\":\"kg\"}]}");
        // tv_right opens the product picker, fed by 10012.
        template.findViewById(R.id.tv_right).performClick();
        Jobs.pickMaterial(template, 0);
        template.findViewById(R.id.tv_save).performClick();
        assertEquals("名称不能为空", Jobs.toast());
        // A missing name is refused with a toast alone; no dialog stays showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((android.widget.EditText) template.findViewById(R.id.et_templet_name)).setText("翅类模板");
        StandIn.reply("10020", "1", "", "[{\"fid\":\"w1\",\"ftitle\":\"冷库\"}]");
        template.findViewById(R.id.ll_wharehouse_name).performClick();
        Jobs.pickMaterial(template, 0);
        StandIn.reply("10016", "1", "", "[{\"fid\":\"cc1\",\"ftitle\":\"分割车间\"}]");
        template.findViewById(R.id.ll_cost_center).performClick();
        Jobs.pickMaterial(template, 0);
        Jobs.rows(template, R.id.mRecyclerView);
        assertTrue(shown(template).contains("|翅类模板|冷库|分割车间|鸡翅|kg|"));
        template.findViewById(R.id.tv_save).performClick();
        Jobs.idle();
        assertEquals("新增模板成功", Jobs.toast());
        com.alibaba.fastjson.JSONObject saved = StandIn.object("20113");
        assertEquals("翅类模板", saved.getString("fname"));
        assertEquals("1", saved.getString("ftype"));
        assertEquals("w1", saved.getString("fwhid"));
        assertEquals("cc1", saved.getString("fcostcenterid"));
        // Template lines carry only product ids, no quantities.
        assertEquals("[{\"fproductid\":\"m1\"}]", saved.getString("detailJson"));

        // a template from the list: a product taken off, then saved; then deleted
        StandIn.reply("20111", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"tp1\",\"ftitle\":\"翅类模板\"}]}");
        StandIn.reply("20112", "1", "", "{\"fid\":\"tp1\",\"fname\":\"翅类模板\",\"fwhid\":\"w1\",\"fwarename\":\"冷库\",\"fcostcenterid\":\"cc1\",\"fcostname\":\"分割车间\","
                + "\"detailList\":[{\"fproductid\":\"m1\",\"fname\":\"鸡翅\"},{\"fproductid\":\"m2\",\"fname\":\"翅尖\"}]}");
        // Menu row 7 lists templates from 20111.
        mrows(count, R.id.mRecyclerView).getChildAt(7).performClick();
        YKMaterialsActivity templates = Jobs.started(count, YKMaterialsActivity.class);
        Jobs.idle();
        assertEquals("1", StandIn.object("20111").getString("ftype"));
        mrows(templates, R.id.mRecyclerView).getChildAt(0).performClick();
        template = Jobs.started(templates, YKTempletActivity.class);
        assertEquals("tp1", StandIn.object("20112").getString("fid"));
        RecyclerView lines = Jobs.rows(template, R.id.mRecyclerView);
        assertTrue(shown(template), shown(template).contains("|翅类模板|冷库|分割车间|鸡翅||"));
        // iv_right on the first line removes it, so only m2 is saved.
        lines.getChildAt(0).findViewById(R.id.iv_right).performClick();
        template.findViewById(R.id.tv_save).performClick();
        Jobs.idle();
        assertEquals("修改模板成功", Jobs.toast());
        saved = StandIn.object("20114");
        assertEquals("tp1", saved.getString("fid"));
        assertEquals("w1", saved.getString("fwhid"));
        assertEquals("[{\"fproductid\":\"m2\"}]", saved.getString("detailJson"));
        mrows(templates, R.id.mRecyclerView).getChildAt(0).performClick();
        template = Jobs.started(templates, YKTempletActivity.class);
        // Delete on the reopened template asks first; after the confirm, 20115 goes out with its
        // fid.
        template.findViewById(R.id.tv_delete).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("删除模板成功", Jobs.toast());
        assertEquals("tp1", StandIn.object("20115").getString("fid"));
    }

    @Test
    public void tabletSummarySaved() throws Exception {
        StandIn.reply("20110", "1", "", "[{\"fqty\":\"125.5\",\"fremark\":\"40\",\"fqty2\":0}]");
        // Three summary lines whose weights sum to 10.5 + 4 + 1 = 15.5.
        StandIn.reply("20204", "1", "", "[{\"fproductid\":\"m1\",\"fproductname\":\"鸡翅\",\"fqty\":10.5},{\"fproductid\":\"m2\",\"fproductname\":\"鸡腿\",\"fqty\":4},"
                + "{\"fproductid\":\"m3\",\"fproductname\":\"鸡爪\",\"fqty\":1}]");
        YKFreshMultyCountActivity count = Jobs.menu("102", YKFreshMultyCountActivity.class);
        Jobs.idle();
        mrows(count, R.id.mRecyclerView).getChildAt(4).performClick();
        YKXPCountTabHzActivity hz = Jobs.started(count, YKXPCountTabHzActivity.class);
        Jobs.idle();
        RecyclerView list = Jobs.rows(hz, R.id.mRv);
        // Without a picked date, the 20204 request uses YKUtils.getDate(1).
        assertEquals(com.obrinex.data.utils.other.YKUtils.getDate(1), StandIn.object("20204").getString("fbizdate"));
        assertTrue(shown(hz).contains("|合计重量: 15.50kg|请选择仓库|请选择|鸡翅|10.50|鸡腿|4.00|鸡爪|1.00|保存|"));
        hz.findViewById(R.id.ll_right).performClick();
        // Picking a date sends 20204 again with that date.
        Jobs.date(2024, 12, 1);
        assertEquals("2024-12-01", StandIn.object("20204").getString("fbizdate"));
        list = Jobs.rows(hz, R.id.mRv);
        // A tap on the first line opens a weight dialog; 12 replaces 10.5.
        list.getChildAt(0).performClick();
        com.afollestad.materialdialogs.MaterialDialog edit = Jobs.dialog();
        edit.getInputEditText().setText("12");
        Jobs.confirm();
        list = Jobs.rows(hz, R.id.mRv);
        // A long press on the third line, confirmed, drops it.
        list.getChildAt(2).performLongClick();
        Jobs.confirm();
        list = Jobs.rows(hz, R.id.mRv);
        // one weight changed, one line dropped
        assertTrue(shown(hz).contains("|合计重量: 16.00kg|请选择仓库|请选择|鸡翅|12.00|鸡腿|4.00|保存|"));
        hz.findViewById(R.id.saveBtn).performClick();
        assertEquals("仓库不能为空!", Jobs.toast());
        StandIn.reply("10020", "1", "", "[{\"fid\":\"w1\",\"ftitle\":\"冷库\"}]");
        // typeTv0 picks the warehouse from 10020 and typeTv the cost center from 10016.
        hz.findViewById(R.id.typeTv0).performClick();
        Jobs.pickMaterial(hz, 0);
        StandIn.reply("10016", "1", "", "[{\"fid\":\"cc1\",\"ftitle\":\"分割车间\"}]");
        hz.findViewById(R.id.typeTv).performClick();
        Jobs.pickMaterial(hz, 0);
        ((android.widget.EditText) hz.findViewById(R.id.remarkEt)).setText("平板");
        hz.findViewById(R.id.saveBtn).performClick();
        // Saving asks for a confirm and then sends 20118, the same command that saves a new
        // record.
        Jobs.confirm();
        Jobs.idle();
        assertEquals("保存成功!", Jobs.toast());
        com.alibaba.fastjson.JSONObject saved = StandIn.object("20118");
        assertEquals("2024-12-01", saved.getString("fbizdate"));
        assertEquals("16.0", saved.getString("fqty"));
        assertEquals("w1", saved.getString("fwhid"));
        assertEquals("cc1", saved.getString("fcostcenterid"));
        assertEquals("平板", saved.getString("fremark"));
        assertEquals("[{\"fqty\":\"12.0\",\"fproductid\":\"m1\"},{\"fqty\":\"4.0\",\"fproductid\":\"m2\"}]", saved.getString("detailJson"));
    }

    @Test
    public void storeVisitsEnteredKeptAndSent() throws Exception {
        // Home's two figures come from the first row of 20301.
        StandIn.reply("20301", "1", "", "[{\"fvalue\":\"8800\",\"fremark\":\"本月销售额\"}]");
        YKStoresHomeActivity home = Jobs.menu("312", YKStoresHomeActivity.class);
        Jobs.idle();
        RecyclerView menu = mrows(home, R.id.mRecyclerView);
        assertTrue(shown(home).contains("|8800|本月销售额|数据录入||数据查询||订单查看||订货进度||"));
        // One visit row is made for each store in 20302.
        StandIn.reply("20302", "1", "", "[{\"fcustomer\":\"k1\",\"fcustomername\":\"东门店\",\"fphone\":\"13900000000\"},{\"fcustomer\":\"k2\",\"fcustomername\":\"西门店\"}]");
        menu.getChildAt(1).performClick();
        YKStoresFormActivity form = Jobs.started(home, YKStoresFormActivity.class);
        // Advances the main looper by 1.1 s so work the form posts with a delay runs before rows
        // are read.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        Jobs.idle();
        RecyclerView rows = Jobs.rows(form, R.id.mRv);
        // Each store gets amount and remark fields, and the visit date defaults to
        // YKUtils.getDate(1).
        assertTrue(shown(form).contains("|门店拜访|东门店|金额||备注||西门店|金额||备注||拜访日期:|" + com.obrinex.data.utils.other.YKUtils.getDate(1) + "|"));
        ((android.widget.EditText) rows.getChildAt(0).findViewById(R.id.amountEt)).setText("1200");
        ((android.widget.EditText) rows.getChildAt(0).findViewById(R.id.remarkEt)).setText("补货");
        // leaving keeps the visits on the phone: the form opens again with them, without asking the server
        form.findViewById(R.id.ll_left).performClick();
        Jobs.confirm();
        // Clearing the recorded requests lets the check below prove the reopened form sends no
        // 20302.
        StandIn.clear();
        menu.getChildAt(1).performClick();
        form = Jobs.started(home, YKStoresFormActivity.class);
        Jobs.rows(form, R.id.mRv);
        assertTrue(shown(form).contains("|门店拜访|东门店|金额|1200|备注|补货|西门店|"));
        assertFalse(StandIn.requests().contains("20302"));
        // Sending a new visit set uses 20303, with one detail entry for each store.
        form.findViewById(R.id.botRightBtn).performClick();
        Jobs.idle();
        assertEquals("新增成功!", Jobs.toast());
        com.alibaba.fastjson.JSONArray visits = com.alibaba.fastjson.JSON.parseArray(StandIn.object("20303").getString("detailJson"));
        assertEquals("k1", visits.getJSONObject(0).getString("fcustomer"));
        assertEquals("1200", visits.getJSONObject(0).getString("fvalue"));
        assertEquals("补货", visits.getJSONObject(0).getString("fremark"));
        assertEquals(com.obrinex.data.utils.other.YKUtils.getDate(1), StandIn.object("20303").getString("fbizdate"));
        // the figures reload on return: a reply without a figures row leaves them blank, the menu stays
        StandIn.reply("20301", "1", "", "[]");
        // Returning to home sends 20301 again.
        Jobs.back(form, home);
        Jobs.idle();
        assertTrue(StandIn.requests().contains("\"command\":\"20301\""));
        mrows(home, R.id.mRecyclerView);
        assertTrue(shown(home), shown(home).contains("|||数据录入||数据查询||订单查看||订货进度||"));

        // a visit from the list, changed and sent; then deleted
        StandIn.reply("20304", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"v1\",\"ftitle\":\"东门店\"}]}");
        StandIn.reply("20305", "1", "", "{\"fbizdate\":\"2024-03-01\",\"fremark\":\"\",\"detailList\":[{\"fcustomer\":\"k1\",\"fcustomername\":\"东门店\",\"fvalue\":\"900\",\"fremark\":\"\"}]}");
        // Menu row 2 lists visits from 20304; a row loads its visit through 20305 by fid.
        mrows(home, R.id.mRecyclerView).getChildAt(2).performClick();
        YKMaterialsActivity list = Jobs.started(home, YKMaterialsActivity.class);
        Jobs.idle();
        mrows(list, R.id.mRecyclerView).getChildAt(0).performClick();
        form = Jobs.started(list, YKStoresFormActivity.class);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        Jobs.idle();
        assertEquals("v1", StandIn.object("20305").getString("fid"));
        rows = Jobs.rows(form, R.id.mRv);
        // The visit date shown comes from the reply's fbizdate.
        assertTrue(shown(form), shown(form).contains("|东门店|金额|900|备注||拜访日期:|2024-03-01|"));
        ((android.widget.EditText) rows.getChildAt(0).findViewById(R.id.amountEt)).setText("950");
        // An opened visit is saved through 20306 rather than 20303.
        form.findViewById(R.id.botRightBtn).performClick();
        Jobs.idle();
        assertEquals("编辑成功!", Jobs.toast());
        assertEquals("v1", StandIn.object("20306").getString("fid"));
        assertEquals("950", com.alibaba.fastjson.JSON.parseArray(StandIn.object("20306").getString("detailJson")).getJSONObject(0).getString("fvalue"));
        mrows(list, R.id.mRecyclerView).getChildAt(0).performClick();
        form = Jobs.started(list, YKStoresFormActivity.class);
        // botLeftBtn deletes the opened visit; after the confirm, 20307 goes out with its fid.
        form.findViewById(R.id.botLeftBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("删除成功!", Jobs.toast());
        assertEquals("v1", StandIn.object("20307").getString("fid"));

        // the stores' orders, searched; one opens in its page
        StandIn.reply("20300", "1", "", "[{\"fid\":\"o1\",\"fbizdate\":\"2024-03-02\",\"ftitle\":\"东门店\",\"fvalue\":\"3000\",\"fremark\":\"已发货\",\"totalPages\":1}]");
        // Menu row 3 opens the orders search.
        mrows(home, R.id.mRecyclerView).getChildAt(3).performClick();
        YKStoresOrdersActivity orders = Jobs.started(home, YKStoresOrdersActivity.class);
        Jobs.idle();
        ((android.widget.EditText) orders.findViewById(R.id.searchEt)).setText("东");
        Jobs.idle();
        // Typing sends 20300 with the text as fvalue and the page reset to 1.
        assertEquals("东", StandIn.object("20300").getString("fvalue"));
        assertEquals("1", StandIn.object("20300").getString("pageNumber"));
        RecyclerView found = Jobs.rows(orders, R.id.mRv);
        assertTrue(shown(orders), shown(orders).contains("|2024-03-02|东门店|3000|已发货|"));
        found.getChildAt(0).performClick();
        Intent order = Shadows.shadowOf(orders).getNextStartedActivity();
        // A tapped order opens page type 220 with its fid.
        assertEquals(220, order.getIntExtra("type", 0));
        assertEquals("o1", order.getStringExtra("fid"));
    }

    @Test
    public void templateEditKeepsItsRemark() throws Exception {
        StandIn.reply("20110", "1", "", "[{\"fqty\":\"80\",\"fremark\":\"20\",\"fqty2\":0}]");
        YKFreshMultyCountActivity count = Jobs.menu("103", YKFreshMultyCountActivity.class);
        Jobs.idle();
        StandIn.reply("20111", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"tp1\",\"ftitle\":\"活鸡模板\"}]}");
        StandIn.reply("20112", "1", "", "{\"fid\":\"tp1\",\"fname\":\"活鸡模板\",\"ftype\":2,\"fwhid\":\"w1\",\"fwarename\":\"冷库\",\"fcostcenterid\":\"cc1\",\"fcostname\":\"屠宰\","
                + "\"fremark\":\"早班\",\"detailList\":[{\"fproductid\":\"m1\",\"fname\":\"活鸡\"}]}");
        // In menu 103, menu row 6 opens the template list rather than a blank form.
        mrows(count, R.id.mRecyclerView).getChildAt(6).performClick();
        YKMaterialsActivity templates = Jobs.started(count, YKMaterialsActivity.class);
        Jobs.idle();
        mrows(templates, R.id.mRecyclerView).getChildAt(0).performClick();
        YKTempletActivity template = Jobs.started(templates, YKTempletActivity.class);
        Jobs.idle();
        // Saving without any change sends 20114 with the loaded fremark and ftype.
        template.findViewById(R.id.tv_save).performClick();
        Jobs.idle();
        assertEquals("修改模板成功", Jobs.toast());
        assertEquals("早班", StandIn.object("20114").getString("fremark"));
        // a live template stays live
        assertEquals("2", StandIn.object("20111").getString("ftype"));
        assertEquals("2", StandIn.object("20114").getString("ftype"));
    }
}
