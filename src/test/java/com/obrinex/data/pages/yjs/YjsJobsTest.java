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
import com.obrinex.data.pages.yjs.ui.YKFeedDailyActivity;
import com.obrinex.data.pages.yjs.ui.YKFeedDailyDetailActivity;
import com.obrinex.data.pages.yjs.ui.YKHYDetailsActivity;
import com.obrinex.data.pages.yjs.ui.YKWeight1Activity;
import com.obrinex.data.pages.yjs.ui.YKWeightActivity;
import com.obrinex.data.pages.yjs.ui.YKWeightDetailActivity;
import com.obrinex.data.pages.yjs.ui.YKWeightDetail1Activity;
import com.obrinex.data.pages.yjs.ui.YKHYHomeActivity;
import com.obrinex.data.pages.yjs.ui.YKQuanlityDetailActivity;
import com.obrinex.data.pages.yjs.ui.YKQuanlityHomeActivity;
import com.obrinex.data.pages.yjs.ui.YKZQQYHomeActivity;
import com.obrinex.data.pages.yjs.ui.YKZQQYRecordActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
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

    /** Lays a long list out so that all its rows are views to read and tap. */
    static RecyclerView rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    /** The row of a list that shows this text. */
    static View row(Activity screen, int listId, String text) {
        RecyclerView list = rows(screen, listId);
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
        assertEquals("未质检|张户||一号车|已质检|李户|￥50|二号车|", Jobs.texts(rows(home, R.id.mRv)));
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
        RecyclerView rows = rows(detail, R.id.mRv);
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

    /** The geocoder of the test device: every fix is on 一号路. */
    @Implements(android.location.Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int max) {
            android.location.Address place = new android.location.Address(java.util.Locale.CHINA);
            place.setAddressLine(0, "湖北省武汉市一号路");
            return java.util.Collections.singletonList(place);
        }
    }

    /** 905: sampling contracts and records: a record added from a contract, a record edited. */
    @Test
    @Config(shadows = PlaceGeocoder.class, qualifiers = "h1600dp")
    public void sampling() throws Exception {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        StandIn.reply("20329", "1", "", "[{\"fid\":\"h1\",\"fbatchcn\":\"HT-01\",\"ftitle\":\"张户\",\"fqty\":500,\"ftelno\":\"13900000000\",\"fremark\":\"东栋\","
                + "\"fsaleman\":\"王业务\",\"ftelno_2\":\"13600000000\",\"fcompanyid\":\"\",\"fcompanyname\":\"\",\"ftype\":\"1\",\"fbizdate\":\"2024-05-01\",\"totalPages\":1}]");
        YKZQQYHomeActivity home = Jobs.menu("905", YKZQQYHomeActivity.class);
        Jobs.idle();
        assertEquals("{\"fvalue\":\"\",\"pageNumber\":\"1\"}", StandIn.sent("20329").getString("object"));
        assertTrue(Jobs.texts(rows(home, R.id.mRv)).startsWith("2024-05-01|张户|500|13900000000"));
        ((EditText) home.findViewById(R.id.searchEt)).setText("张");
        Jobs.idle();
        assertEquals("张", sent("20329").getString("fvalue"));

        row(home, R.id.mRv, "张户").performClick();
        YKZQQYRecordActivity add = Jobs.started(home, YKZQQYRecordActivity.class);
        for (int i = 0; i < 5; i++) Jobs.idle();
        // the contract's farmer and the place the device is at fill the form
        RecyclerView rows = rows(add, R.id.mRv);
        assertEquals("合同单号|HT-01|养殖户|张户|合同只数|500|联系电话|13900000000|业务员|王业务|业务员电话|13600000000|化验公司|请选择化验公司,必选|"
                + "取样栋舍||取样只数|||定位地址|湖北省武汉市一号路|", Jobs.texts(rows));
        add.findViewById(R.id.rightBtn).performClick();
        assertEquals("化验公司不能为空!", Jobs.toast());
        StandIn.reply("20333", "1", "", "[{\"fid\":\"k1\",\"fname\":\"一号化验所\"},{\"fid\":\"k2\",\"fname\":\"二号化验所\"}]");
        row(add, R.id.mRv, "化验公司").performClick();
        Jobs.idle();
        assertEquals("{\"ftype\":\"1\"}", StandIn.sent("20333").getString("object"));
        pick(1);
        rows = rows(add, R.id.mRv);
        ((EditText) rows.getChildAt(8).findViewById(R.id.inputTv)).setText("3号舍");
        ((EditText) rows.getChildAt(9).findViewById(R.id.inputTv)).setText("5");
        ((EditText) rows.getChildAt(10).findViewById(R.id.inputTv)).setText("上午取样");
        add.findViewById(R.id.rightBtn).performClick();
        assertEquals("照片未选取!", Jobs.toast());
        assertEquals(null, StandIn.sent("20330"));
        photo(add, rows(add, R.id.mRv).getChildAt(12).findViewById(R.id.imgView));
        add.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        for (int i = 0; i < 20 && StandIn.sent("20330") == null; i++) Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fqty\":\"5\",\"fremark\":\"上午取样\",\"fyzh\":\"张户\",\"faddress\":\"湖北省武汉市一号路\",\"ftelno\":\"13900000000\","
                + "\"fhouse\":\"3号舍\",\"fsourceid\":\"h1\",\"fhty\":\"500\",\"fnumber\":\"\",\"fcompanyid\":\"k2\"}"), sent("20330"));
        assertTrue(StandIn.sent("20330").getString("file").endsWith("bytes)"));
        Jobs.idle();
        assertEquals("保存纪录成功!", Jobs.toast());
        assertTrue(add.isFinishing());
        StandIn.clear();
        back(home, add);
        Jobs.idle();

        StandIn.reply("20328", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"r1\",\"fnumber\":\"YB-01\",\"fbatchcn\":\"HT-01\",\"ftitle\":\"张户\",\"fhtsl\":500,"
                + "\"ftelno\":\"13900000000\",\"fsaleman\":\"王业务\",\"fcompanyid\":\"k2\",\"fcompanyname\":\"二号化验所\",\"fhouse\":\"3号舍\",\"fvalue\":\"5\","
                + "\"fremark1\":\"上午取样\",\"faddress\":\"一号路\",\"fpath_1\":\"a.jpg\",\"fpath_2\":\"\",\"fisedit\":true,\"fstatusname\":\"待化验\",\"ftype\":\"1\"}]}");
        ((android.view.ViewGroup) home.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        Jobs.idle();
        assertEquals("{\"fvalue\":\"\",\"pageNumber\":\"1\"}", StandIn.sent("20328").getString("object"));
        assertEquals("|张户|5|YB-01, 上午取样|待化验|", Jobs.texts(rows(home, R.id.mRv)));
        row(home, R.id.mRv, "张户").performClick();
        YKZQQYRecordActivity edit = Jobs.started(home, YKZQQYRecordActivity.class);
        assertTrue(Jobs.texts(edit).contains("样本编号|YB-01|合同单号|HT-01|养殖户|张户|合同只数|500|联系电话|13900000000|业务员|王业务|"));
        ((EditText) rows(edit, R.id.mRv).getChildAt(8).findViewById(R.id.inputTv)).setText("4号舍");
        edit.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        for (int i = 0; i < 20 && StandIn.sent("20330") == null; i++) Jobs.idle();
        JSONObject record = sent("20330");
        assertEquals("r1|4号舍|5|k2|null", record.getString("fid") + "|" + record.getString("fhouse") + "|" + record.getString("fqty")
                + "|" + record.getString("fcompanyid") + "|" + StandIn.sent("20330").getString("file"));
        Jobs.idle();
        assertEquals("编辑纪录成功!", Jobs.toast());
        assertTrue(edit.isFinishing());
    }

    /** 906: assays: samples listed and searched, one signed and unsigned, its results submitted. */
    @Test
    public void assays() throws Exception {
        StandIn.reply("20331", "1", "", "[{\"fid\":\"s1\",\"fnumber\":\"YB-01\",\"ftitle\":\"张户\",\"fbizdate\":\"2024-05-01\",\"fstatus\":1,\"fcompanyname\":\"二号化验所\","
                + "\"faddress\":\"一号路\",\"fpath\":\"\",\"fpath_1\":\"\",\"fremark\":\"\",\"ftestres\":\"\",\"ftestinfo\":\"\",\"totalPages\":1},"
                + "{\"fid\":\"s2\",\"fnumber\":\"YB-02\",\"ftitle\":\"李户\",\"fbizdate\":\"2024-05-01\",\"fstatus\":2,\"fcompanyname\":\"二号化验所\","
                + "\"faddress\":\"二号路\",\"fpath\":\"\",\"fpath_1\":\"\",\"fremark\":\"上午取样\",\"ftestres\":\"\",\"ftestinfo\":\"\",\"totalPages\":1}]");
        YKHYHomeActivity home = Jobs.menu("906", YKHYHomeActivity.class);
        Jobs.idle();
        assertEquals("{\"fvalue\":\"\",\"pageNumber\":\"1\"}", StandIn.sent("20331").getString("object"));
        assertEquals("签  收|YB-01|张户|2024-05-01|已签收|YB-02|李户||", Jobs.texts(rows(home, R.id.mRv)));
        ((EditText) home.findViewById(R.id.searchEt)).setText("YB");
        Jobs.idle();
        assertEquals("YB", sent("20331").getString("fvalue"));
        row(home, R.id.mRv, "YB-01").findViewById(R.id.rightBtn).performClick();
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你确定要签收样品(YB-01)吗?"));
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"s1\",\"fstatus\":\"2\"}"), sent("20332"));
        row(home, R.id.mRv, "YB-02").findViewById(R.id.rightBtn).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"s2\",\"fstatus\":\"1\"}"), sent("20332"));

        row(home, R.id.mRv, "YB-02").performClick();
        YKHYDetailsActivity details = Jobs.started(home, YKHYDetailsActivity.class);
        assertEquals("样品编号|YB-02|采样日期|2024-05-01|客户|李户|化验公司|二号化验所|地址|二号路|上午取样|检验结果|合格|不合格|化验指标||",
                Jobs.texts(rows(details, R.id.mRv)));
        // three indicator rows added, the first taken away again
        row(details, R.id.mRv, "化验指标").findViewById(R.id.disImgView).performClick();
        row(details, R.id.mRv, "化验指标").findViewById(R.id.disImgView).performClick();
        row(details, R.id.mRv, "化验指标").findViewById(R.id.disImgView).performClick();
        rows(details, R.id.mRv).getChildAt(rows(details, R.id.mRv).getChildCount() - 4).findViewById(R.id.delBtn).performClick();
        row(details, R.id.mRv, "化验指标").findViewById(R.id.disImgView).performClick();
        RecyclerView list = rows(details, R.id.mRv);
        int n = list.getChildCount();
        ((EditText) list.getChildAt(n - 3).findViewById(R.id.inputEt)).setText("沙门氏菌 阳性");
        ((EditText) list.getChildAt(n - 2).findViewById(R.id.inputEt)).setText("支原体 阴性");
        row(details, R.id.mRv, "不合格").findViewById(R.id.rbtn1).performClick();
        details.findViewById(R.id.botBtn).performClick();
        assertEquals("请输入不合格原因!", Jobs.toast());
        assertEquals("1", sent("20332").getString("fstatus"));
        ((EditText) rows(details, R.id.mRv).getChildAt(n - 1).findViewById(R.id.inputTv)).setText("沙门氏菌超标");
        Jobs.idle();
        details.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"s2\",\"fstatus\":\"3\",\"ftestinfo\":\"沙门氏菌超标\",\"ftestres\":\"0\","
                + "\"fzb\":\"沙门氏菌 阳性,支原体 阴性\"}"), sent("20332"));
        assertEquals("提交成功!", Jobs.toast());
        assertTrue(details.isFinishing());
    }

    /** 921: the farms' feed for a day, searched and dated; a farm's daily rows with their totals. */
    @Test
    public void feedDaily() throws Exception {
        StandIn.reply("21111", "1", "", "[{\"fid\":\"b1\",\"fbatchcnid\":\"pc1\",\"fbdate\":\"2024-04-20\",\"ftitle\":\"张户\",\"fvalue\":\"5000只\","
                + "\"fremark\":\"东栋\",\"fstatusname\":\"正常\"}]");
        YKFeedDailyActivity home = Jobs.menu("921", YKFeedDailyActivity.class);
        Jobs.idle();
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), sent("21111").getString("fbizdate"));
        assertEquals("|张户|5000只|东栋|正常|", Jobs.texts(rows(home, R.id.mRv)));
        ((EditText) home.findViewById(R.id.searchEt)).setText("张");
        home.findViewById(R.id.ll_right).performClick();
        pickDate(2024, 4, 3);
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fbizdate\":\"2024-05-03\",\"fvalue\":\"张\"}"), sent("21111"));

        StandIn.reply("21112", "1", "", "[{\"ftitle\":\"4-21\",\"fvalue_1\":\"1\",\"fvalue_2\":\"3\",\"fvalue_3\":\"120.5\"},"
                + "{\"ftitle\":\"4-22\",\"fvalue_1\":\"2\",\"fvalue_2\":\"2\",\"fvalue_3\":\"130.25\"}]");
        row(home, R.id.mRv, "张户").performClick();
        YKFeedDailyDetailActivity detail = Jobs.started(home, YKFeedDailyDetailActivity.class);
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fbdate\":\"2024-04-20\",\"fbatchcnid\":\"pc1\"}"), sent("21112"));
        assertTrue(Jobs.texts(detail).contains("张户|5000只|东栋|累计:  死淘 5   饲料 250.75|"));
        assertTrue(Jobs.texts(rows(detail, R.id.mRv)).contains("4-21|1|3|120.5|4-22|2|2|130.25|"));
    }

    /** 900: the day's slaughter plan; a truck's code scanned starts it on a line; a record finished. */
    @Test
    public void slaughterPlan() throws Exception {
        StandIn.reply("21435", "1", "", "{\"fvalue_1\":\"3\",\"fvalue_2\":\"1\",\"fvalue_3\":\"1\",\"dataList\":[{\"fid\":\"w1\",\"ftitle\":\"A1234\","
                + "\"fstatus\":\"进行中\",\"fcustomer\":\"张户\",\"faddress\":\"甲村\",\"fqty\":300,\"fline\":\"一线\",\"fcc\":\"1\",\"ftime_1\":\"08:00\","
                + "\"ftime_2\":\"08:30\",\"ftime_3\":\"\",\"ftime_4\":\"\",\"fvalue_9\":\"\"}]}");
        YKWeight1Activity home = Jobs.menu("900", YKWeight1Activity.class);
        Jobs.idle();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fbizdate\":\"" + today + "\"}"), sent("21435"));
        assertTrue(Jobs.texts(home).contains("本日计划\n3\n已完成 \u00a01\u00a0"));
        assertTrue(Jobs.texts(home).contains("进行中|A1234|300|张户\n甲村|"));
        ((EditText) home.findViewById(R.id.searchEt)).setText("A12");
        Jobs.idle();
        assertEquals("A12", sent("21435").getString("fvalue"));

        // a code the server does not know shows its message
        StandIn.reply("21436", "0", "无此车辆", "");
        scan(home, R.id.checkBtn, "P000");
        Jobs.idle();
        assertEquals("无此车辆", Jobs.toast());
        assertEquals(null, StandIn.sent("21437"));

        StandIn.reply("21436", "1", "请选择产线", "{\"fline_1\":2,\"fcustomername\":\"李户\",\"fvehicle\":\"B5678\"}");
        StandIn.reply("21437", "1", "宰杀开始", "");
        scan(home, R.id.checkBtn, "P001");
        Jobs.idle();
        assertEquals("{\"fid\":\"P001\"}", StandIn.sent("21436").getString("object"));
        MaterialDialog line = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("李户(B5678) - 宰杀开始扫码确认|一线||取消|确定|", Jobs.texts(line.getWindow().getDecorView()));
        line.getCustomView().findViewById(R.id.bg2).performClick();
        pick(1);
        line.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"P001\",\"fline\":\"2\"}"), sent("21437"));
        assertEquals("宰杀开始", Jobs.toast());

        row(home, R.id.mRv, "A1234").performClick();
        YKWeightDetail1Activity detail = Jobs.started(home, YKWeightDetail1Activity.class);
        assertEquals("车牌号|A1234|养殖户|张户|生产线|一线|车次|1|入厂时间|08:00|宰杀开始时间|08:30|宰杀结束时间||离厂时间||物理致死只数||",
                Jobs.texts(rows(detail, R.id.mRv)));
        detail.findViewById(R.id.botBtn).performClick();
        assertEquals("物理致死只数不能为空!", Jobs.toast());
        RecyclerView list = rows(detail, R.id.mRv);
        ((EditText) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.inputTv)).setText("2");
        Jobs.idle();
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject done = sent("21437");
        assertEquals("w1|2|" + today, done.getString("fid") + "|" + done.getString("fvalue_9") + "|" + done.getString("ftime_3").substring(0, 10));
        assertEquals("完成宰杀成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
    }

    /** 902: carcass weighing slips of a day; a slip's trip looked up, weights entered, saved with a photo. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void carcassWeighing() throws Exception {
        StandIn.reply("20321", "1", "", "[{\"fid\":\"d1\",\"ftitle\":\"A1234\",\"fstatus\":\"未过磅\",\"fcustomer\":\"张户\",\"faddress\":\"甲村\","
                + "\"fqty\":300,\"fisedit\":1,\"fline\":\"1\",\"fline_1\":2,\"fcompanyid\":\"10\",\"ftype\":2},"
                + "{\"fid\":\"d2\",\"ftitle\":\"B5678\",\"fstatus\":\"已过磅\",\"fcustomer\":\"李户\",\"faddress\":\"乙村\",\"fqty\":200,\"fisedit\":0}]");
        YKWeightActivity home = Jobs.menu("902", YKWeightActivity.class);
        Jobs.idle();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fbizdate\":\"" + today + "\"}"), sent("20321"));
        assertTrue(Jobs.texts(home).contains("本日车次\n2\n已过磅 \u00a01\u00a0"));
        assertTrue(Jobs.texts(home).contains("未过磅|A1234|300|张户\n甲村|已过磅|B5678|200|李户\n乙村|"));
        ((EditText) home.findViewById(R.id.searchEt)).setText("A12");
        Jobs.idle();
        assertEquals("A12", sent("20321").getString("fvalue"));

        StandIn.reply("20320", "1", "", "[{\"FQTY_11\":\"100\",\"FVALUE_11\":\"250.5\"}]");
        row(home, R.id.mRv, "A1234").performClick();
        YKWeightDetailActivity slip = Jobs.started(home, YKWeightDetailActivity.class);
        for (int i = 0; i < 4; i++) Jobs.idle();
        // the trip's first-grade count and weight come from the server
        assertEquals(JSONObject.parseObject("{\"fbizdate\":\"" + today + "\",\"fvnumber\":\"1\",\"fline\":\"1\"}"), sent("20320"));
        assertTrue(Jobs.texts(rows(slip, R.id.mRv)).startsWith("车牌号|A1234|养殖户|张户|生产线|一线|车次|1|一级线上只数|100|一级线下只数||一级胴体(kg)|250.5|"));
        row(slip, R.id.mRv, "生产线").performClick();
        pick(1);
        ((EditText) row(slip, R.id.mRv, "车次").findViewById(R.id.inputTv)).setText("3");
        for (int i = 0; i < 8; i++) Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fbizdate\":\"" + today + "\",\"fvnumber\":\"3\",\"fline\":\"2\"}"), sent("20320"));
        assertTrue(Jobs.texts(rows(slip, R.id.mRv)).startsWith("车牌号|A1234|养殖户|张户|生产线|二线|车次|3|一级线上只数|100|"));
        ((EditText) row(slip, R.id.mRv, "二级只数").findViewById(R.id.inputTv)).setText("5");
        slip.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        for (int i = 0; i < 4; i++) Jobs.idle();
        assertEquals("照片为空或未选取!", Jobs.toast());
        assertEquals(null, StandIn.sent("20322"));
        RecyclerView list = rows(slip, R.id.mRv);
        photo(slip, list.getChildAt(list.getChildCount() - 1).findViewById(R.id.imgView));
        slip.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        for (int i = 0; i < 20 && StandIn.sent("20322") == null; i++) Jobs.idle();
        JSONObject saved = sent("20322");
        assertEquals("d1|2|3|100|250.5|5|1", saved.getString("fid") + "|" + saved.getString("fline") + "|" + saved.getString("fvnumber") + "|"
                + saved.getString("fqty_11") + "|" + saved.getString("fvalue_11") + "|" + saved.getString("fqty_2") + "|" + saved.getString("fsmode"));
        assertTrue(StandIn.sent("20322").getString("file").endsWith("bytes)"));
        Jobs.idle();
        assertEquals("保存胴体过磅单成功!", Jobs.toast());
        assertTrue(slip.isFinishing());
    }

    /** 903: shed-front weighing slips of a day; a slip's gross weight saved with a photo. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void shedWeighing() throws Exception {
        StandIn.reply("20323", "1", "", "[{\"fid\":\"g1\",\"ftitle\":\"C9012\",\"fstatus\":\"未过磅\",\"fcustomer\":\"王户\",\"faddress\":\"丙村\",\"fqty\":100,\"fisedit\":1}]");
        YKWeightActivity home = Jobs.menu("903", YKWeightActivity.class);
        Jobs.idle();
        assertEquals("", sent("20323").getString("fvalue"));
        assertEquals(View.GONE, home.findViewById(R.id.searchEt).getVisibility());
        row(home, R.id.mRv, "C9012").performClick();
        YKWeightDetailActivity slip = Jobs.started(home, YKWeightDetailActivity.class);
        assertTrue(Jobs.texts(slip).contains("棚前过磅单"));
        assertTrue(Jobs.texts(rows(slip, R.id.mRv)).startsWith("车牌号|C9012|养殖户|王户|棚前毛重(kg)||"));
        slip.findViewById(R.id.botBtn).performClick();
        assertEquals("照片为空!", Jobs.toast());
        RecyclerView list = rows(slip, R.id.mRv);
        photo(slip, list.getChildAt(list.getChildCount() - 1).findViewById(R.id.imgView));
        slip.findViewById(R.id.botBtn).performClick();
        assertEquals("棚前毛重不能为空!", Jobs.toast());
        ((EditText) row(slip, R.id.mRv, "棚前毛重").findViewById(R.id.inputTv)).setText("1520.5");
        Jobs.idle();
        slip.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        for (int i = 0; i < 20 && StandIn.sent("20324") == null; i++) {
            Jobs.idle();
        }
        assertEquals(JSONObject.parseObject("{\"fid\":\"g1\",\"fvalue_3\":\"1520.5\",\"fremark\":\"\"}"), sent("20324"));
        Jobs.idle();
        assertEquals("保存棚前过磅单成功!", Jobs.toast());
        assertTrue(slip.isFinishing());
    }

    /** Scans a code through the scan screen the tap opens. */
    public static void scan(Activity screen, int tapId, String code) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.VIBRATE);
        Jobs.idle();
        screen.findViewById(tapId).performClick();
        com.huawei.hms.hmsscankit.ScanKitActivity scanner = Jobs.started(screen, com.huawei.hms.hmsscankit.ScanKitActivity.class);
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(code);
        root.getChildAt(1).performClick();
        back(screen, scanner);
    }

    /** Taps an item of the last material dialog's list. */
    static void pick(int index) {
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        items.measure(0, 0);
        items.layout(0, 0, 1000, 4000);
        items.getChildAt(index).performClick();
    }

    /** Picks a date in the date dialog a screen shows (month from 0). */
    public static void pickDate(int year, int month, int day) {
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
