/*
 * Drives each yjs menu screen end to end. Each test queues server replies with StandIn.reply under
 * a request code, opens the screen through Jobs.menu, then reads what the screen sent with
 * StandIn.sent or StandIn.object and what it shows through Jobs.texts. A reply must be queued
 * before the tap that requests it. StandIn.clear before a back navigation makes the next read come
 * from the reload alone. PlaceGeocoder pins geocoding for the sampling test, and scan, also used
 * by the hatch tests, types a code into the scan screen.
 */
package com.obrinex.data.pages.yjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The yjs main-menu screens' jobs, from login and the main menu, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class YjsJobsTest extends JobsTestBase {

    /** 904: the day's quality checks; a record is checked with a deduction, remark and photo. */
    @Test
    public void quality() throws Exception {
        // Two records: one unchecked and editable (fisedit 1), one already checked with fvalue 50.
        // The header counts and the ￥50 in the list come from these.
        StandIn.reply("20325", "1", "", "[{\"fid\":\"q1\",\"ftitle\":\"张户\",\"fstatus\":\"未质检\",\"fisedit\":1,\"fvalue\":\"\",\"fremark2\":\"一号车\","
                + "\"faddress\":\"甲村\",\"fvehicle\":\"A1234\",\"fqty_1\":\"10\",\"fvalue_1\":\"25\",\"fqty_2\":\"2\",\"fvalue_2\":\"4\",\"fremark\":\"\"},"
                + "{\"fid\":\"q2\",\"ftitle\":\"李户\",\"fstatus\":\"已质检\",\"fisedit\":2,\"fvalue\":\"50\",\"fremark2\":\"二号车\",\"fremark\":\"\"}]");
        YKQuanlityHomeActivity home = Jobs.menu("904", YKQuanlityHomeActivity.class);
        Jobs.idle();
        // The first load asks for today's date in yyyy-MM-dd form, so the assertion builds the
        // same string from the device clock.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), StandIn.object("20325").getString("fbizdate"));
        // 本日总数 2 counts both rows and 已质检 1 counts the row whose fstatus is 已质检. The non-breaking
        // spaces are part of the shown text.
        assertTrue(Jobs.texts(home).contains("本日总数\n2\n已质检 \u00a01\u00a0"));
        // Each row flattens to status, name, amount and vehicle. The unchecked row has an empty
        // amount, while the checked one shows its fvalue as ￥50.
        assertEquals("未质检|张户||一号车|已质检|李户|￥50|二号车|", Jobs.texts(Jobs.rows(home, R.id.mRv)));
        home.findViewById(R.id.ll_right).performClick();
        // Picking 2024-05-03 reloads the list with that fbizdate, and the header then shows month
        // and day apart as 5月 and 3.
        Jobs.date(2024, 5, 3);
        Jobs.idle();
        assertEquals("2024-05-03", StandIn.object("20325").getString("fbizdate"));
        assertTrue(Jobs.texts(home).contains(" 5月|3|"));

        // a checked record goes back to checking after a confirm
        Jobs.row(home, R.id.mRv, "李户").performClick();
        // A checked record asks first, and only the confirm sends it to 20327, with its fid as the
        // whole object.
        Jobs.confirm();
        Jobs.idle();
        assertEquals("{\"fid\":\"q2\"}", StandIn.sent("20327").getString("object"));
        assertEquals("更改成功!", Jobs.toast());

        // The unchecked record opens the detail screen instead of the reset dialog.
        Jobs.row(home, R.id.mRv, "张户").performClick();
        YKQuanlityDetailActivity detail = Jobs.started(home, YKQuanlityDetailActivity.class);
        RecyclerView rows = Jobs.rows(detail, R.id.mRv);
        // 合格胴体 and 二级胴体 join fqty and fvalue as 10 只 25 kg and 2 只 4 kg. The editable rows follow
        // at index 5 (deduction), 6 (reason) and 7 (photo), and the calls below rely on that
        // order.
        assertTrue(Jobs.texts(rows).startsWith("养殖户|张户|养殖地址|甲村|车辆信息|A1234|合格胴体|10 只 25 kg|二级胴体|2 只 4 kg|质检扣款|"));
        ((EditText) rows.getChildAt(5).findViewById(R.id.inputTv)).setText("10");
        ((EditText) rows.getChildAt(6).findViewById(R.id.inputTv)).setText("扣");
        // Validation checks the photo before the reason length, so the one-character reason 扣 is
        // not reported until a photo is set.
        detail.findViewById(R.id.botBtn).performClick();
        assertEquals("照片为空!", Jobs.toast());
        Jobs.photo(detail, rows.getChildAt(7).findViewById(R.id.imgView));
        Jobs.idle();
        detail.findViewById(R.id.botBtn).performClick();
        // The reason needs at least two characters; 扣重多 passes.
        assertEquals("扣款原因至少2个字!", Jobs.toast());
        ((EditText) rows.getChildAt(6).findViewById(R.id.inputTv)).setText("扣重多");
        Jobs.idle();
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        // Jobs.await on 20326 is used here rather than idle alone, since this request carries the
        // photo file.
        Jobs.await("20326");
        JSONObject sent = StandIn.sent("20326");
        // Only fid, the deduction as fvalue_3 and the reason as fremark are sent; the read-only
        // quantities are not.
        assertEquals(JSONObject.parseObject("{\"fremark\":\"扣重多\",\"fid\":\"q1\",\"fvalue_3\":\"10\"}"), JSONObject.parseObject(sent.getString("object")));
        // The file part is recorded as a description ending in "bytes)". This shows a photo was
        // attached without checking its content.
        assertTrue(sent.getString("file").endsWith("bytes)"));
        Jobs.idle();
        assertEquals("保存质检处理单成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
        // Clearing before going back makes the next 20325 object come only from the home screen's
        // reload. That reload keeps the picked date 2024-05-03 rather than returning to today.
        StandIn.clear();
        Jobs.back(detail, home);
        Jobs.idle();
        assertEquals("2024-05-03", StandIn.object("20325").getString("fbizdate"));
    }

    /** The geocoder of the test device: every fix is on 一号路. */
    @Implements(android.location.Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Reports a geocoder as present on the test device.
         */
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
        // A GPS fix at 30.5, 114.3 stamped with the current time becomes the last known location,
        // so the record form has a place to geocode. The h1600dp qualifier keeps the screen tall
        // enough for the form rows, down to the photo row at index 12, to be laid out as
        // RecyclerView children.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        // Phone state, location and storage permissions are granted before the screens that ask
        // for them are opened.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        // One contract, h1, for farmer 张户 with 500 birds. Its fields are what the record form is
        // later filled from.
        StandIn.reply("20329", "1", "", "[{\"fid\":\"h1\",\"fbatchcn\":\"HT-01\",\"ftitle\":\"张户\",\"fqty\":500,\"ftelno\":\"13900000000\",\"fremark\":\"东栋\","
                + "\"fsaleman\":\"王业务\",\"ftelno_2\":\"13600000000\",\"fcompanyid\":\"\",\"fcompanyname\":\"\",\"ftype\":\"1\",\"fbizdate\":\"2024-05-01\",\"totalPages\":1}]");
        YKZQQYHomeActivity home = Jobs.menu("905", YKZQQYHomeActivity.class);
        Jobs.idle();
        // The first page request has an empty search and pageNumber 1.
        assertEquals("{\"fvalue\":\"\",\"pageNumber\":\"1\"}", StandIn.sent("20329").getString("object"));
        assertTrue(Jobs.texts(Jobs.rows(home, R.id.mRv)).startsWith("2024-05-01|张户|500|13900000000"));
        ((EditText) home.findViewById(R.id.searchEt)).setText("张");
        Jobs.idle();
        // Typing in the search box re-requests 20329 with the text as fvalue.
        assertEquals("张", StandIn.object("20329").getString("fvalue"));

        Jobs.row(home, R.id.mRv, "张户").performClick();
        YKZQQYRecordActivity add = Jobs.started(home, YKZQQYRecordActivity.class);
        for (int i = 0; i < 5; i++) Jobs.idle();
        // the contract's farmer and the place the device is at fill the form
        RecyclerView rows = Jobs.rows(add, R.id.mRv);
        // The form takes number, farmer, count, phones and salesman from the contract and the
        // address from PlaceGeocoder. Company is a required pick, and house, count and remark
        // start empty; all of this is read only after the five idle passes above.
        assertEquals("合同单号|HT-01|养殖户|张户|合同只数|500|联系电话|13900000000|业务员|王业务|业务员电话|13600000000|化验公司|请选择化验公司,必选|"
                + "取样栋舍||取样只数|||定位地址|湖北省武汉市一号路|", Jobs.texts(rows));
        add.findViewById(R.id.rightBtn).performClick();
        // Company is the first check on save, before the photo.
        assertEquals("化验公司不能为空!", Jobs.toast());
        StandIn.reply("20333", "1", "", "[{\"fid\":\"k1\",\"fname\":\"一号化验所\"},{\"fid\":\"k2\",\"fname\":\"二号化验所\"}]");
        Jobs.row(add, R.id.mRv, "化验公司").performClick();
        Jobs.idle();
        // Opening the company picker sends ftype 1, the same value as the contract's ftype.
        assertEquals("{\"ftype\":\"1\"}", StandIn.sent("20333").getString("object"));
        // Index 1 picks 二号化验所, whose fid k2 later appears as fcompanyid.
        Jobs.choose(1);
        // The row list is fetched again after the pick; rows 8, 9 and 10 take house, count and
        // remark.
        rows = Jobs.rows(add, R.id.mRv);
        ((EditText) rows.getChildAt(8).findViewById(R.id.inputTv)).setText("3号舍");
        ((EditText) rows.getChildAt(9).findViewById(R.id.inputTv)).setText("5");
        ((EditText) rows.getChildAt(10).findViewById(R.id.inputTv)).setText("上午取样");
        add.findViewById(R.id.rightBtn).performClick();
        // With a company set, the photo is the next check, and nothing reaches 20330 while it
        // fails.
        assertEquals("照片未选取!", Jobs.toast());
        assertEquals(null, StandIn.sent("20330"));
        Jobs.photo(add, Jobs.rows(add, R.id.mRv).getChildAt(12).findViewById(R.id.imgView));
        add.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        Jobs.await("20330");
        // A new record carries fsourceid h1 from the contract, fhty as its count 500, fyzh as the
        // farmer, the geocoded address and an empty fnumber. House, count and remark come from the
        // inputs.
        assertEquals(JSONObject.parseObject("{\"fqty\":\"5\",\"fremark\":\"上午取样\",\"fyzh\":\"张户\",\"faddress\":\"湖北省武汉市一号路\",\"ftelno\":\"13900000000\","
                + "\"fhouse\":\"3号舍\",\"fsourceid\":\"h1\",\"fhty\":\"500\",\"fnumber\":\"\",\"fcompanyid\":\"k2\"}"), StandIn.object("20330"));
        assertTrue(StandIn.sent("20330").getString("file").endsWith("bytes)"));
        Jobs.idle();
        assertEquals("保存纪录成功!", Jobs.toast());
        assertTrue(add.isFinishing());
        StandIn.clear();
        Jobs.back(add, home);
        Jobs.idle();

        // The records page reply is an object with totalPages and a rows array, unlike the
        // contract reply, which is a bare array.
        StandIn.reply("20328", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"r1\",\"fnumber\":\"YB-01\",\"fbatchcn\":\"HT-01\",\"ftitle\":\"张户\",\"fhtsl\":500,"
                + "\"ftelno\":\"13900000000\",\"fsaleman\":\"王业务\",\"fcompanyid\":\"k2\",\"fcompanyname\":\"二号化验所\",\"fhouse\":\"3号舍\",\"fvalue\":\"5\","
                + "\"fremark1\":\"上午取样\",\"faddress\":\"一号路\",\"fpath_1\":\"a.jpg\",\"fpath_2\":\"\",\"fisedit\":true,\"fstatusname\":\"待化验\",\"ftype\":\"1\"}]}");
        ((android.view.ViewGroup) home.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        Jobs.idle();
        // The second segment loads 20328 with the same empty search and page 1.
        assertEquals("{\"fvalue\":\"\",\"pageNumber\":\"1\"}", StandIn.sent("20328").getString("object"));
        // The row shows sample number and remark joined as "YB-01, 上午取样", followed by the status
        // name 待化验.
        assertEquals("|张户|5|YB-01, 上午取样|待化验|", Jobs.texts(Jobs.rows(home, R.id.mRv)));
        Jobs.row(home, R.id.mRv, "张户").performClick();
        YKZQQYRecordActivity edit = Jobs.started(home, YKZQQYRecordActivity.class);
        // An existing record adds a 样本编号 row from fnumber ahead of the contract rows.
        assertTrue(Jobs.texts(edit).contains("样本编号|YB-01|合同单号|HT-01|养殖户|张户|合同只数|500|联系电话|13900000000|业务员|王业务|"));
        ((EditText) Jobs.rows(edit, R.id.mRv).getChildAt(8).findViewById(R.id.inputTv)).setText("4号舍");
        edit.findViewById(R.id.rightBtn).performClick();
        Jobs.confirm();
        Jobs.await("20330");
        JSONObject record = StandIn.object("20330");
        // Editing sends the record's fid r1, the changed house, and the kept count and company.
        // The file part is absent, so getString gives null in the joined string.
        assertEquals("r1|4号舍|5|k2|null", record.getString("fid") + "|" + record.getString("fhouse") + "|" + record.getString("fqty")
                + "|" + record.getString("fcompanyid") + "|" + StandIn.sent("20330").getString("file"));
        Jobs.idle();
        assertEquals("编辑纪录成功!", Jobs.toast());
        assertTrue(edit.isFinishing());
    }

    /** 905: a records page the server sends without rows shows the empty list. */
    @Test
    public void samplingRecordsWithoutRows() throws Exception {
        StandIn.reply("20329", "1", "", "[]");
        YKZQQYHomeActivity home = Jobs.menu("905", YKZQQYHomeActivity.class);
        Jobs.idle();
        // This records page reply has totalPages 0 and no rows key at all.
        StandIn.reply("20328", "1", "", "{\"totalPages\":0}");
        ((android.view.ViewGroup) home.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        Jobs.idle();
        // The list then holds only the 暂无数据 row.
        assertEquals("暂无数据|", Jobs.texts(Jobs.rows(home, R.id.mRv)));
    }

    /** 906: assays: samples listed and searched, one signed and unsigned, its results submitted. */
    @Test
    public void assays() throws Exception {
        // Sample s1 has fstatus 1 and s2 has fstatus 2. The list shows the 签 收 button for the
        // first and 已签收 for the second.
        StandIn.reply("20331", "1", "", "[{\"fid\":\"s1\",\"fnumber\":\"YB-01\",\"ftitle\":\"张户\",\"fbizdate\":\"2024-05-01\",\"fstatus\":1,\"fcompanyname\":\"二号化验所\","
                + "\"faddress\":\"一号路\",\"fpath\":\"\",\"fpath_1\":\"\",\"fremark\":\"\",\"ftestres\":\"\",\"ftestinfo\":\"\",\"totalPages\":1},"
                + "{\"fid\":\"s2\",\"fnumber\":\"YB-02\",\"ftitle\":\"李户\",\"fbizdate\":\"2024-05-01\",\"fstatus\":2,\"fcompanyname\":\"二号化验所\","
                + "\"faddress\":\"二号路\",\"fpath\":\"\",\"fpath_1\":\"\",\"fremark\":\"上午取样\",\"ftestres\":\"\",\"ftestinfo\":\"\",\"totalPages\":1}]");
        YKHYHomeActivity home = Jobs.menu("906", YKHYHomeActivity.class);
        Jobs.idle();
        assertEquals("{\"fvalue\":\"\",\"pageNumber\":\"1\"}", StandIn.sent("20331").getString("object"));
        assertEquals("签  收|YB-01|张户|2024-05-01|已签收|YB-02|李户||", Jobs.texts(Jobs.rows(home, R.id.mRv)));
        ((EditText) home.findViewById(R.id.searchEt)).setText("YB");
        Jobs.idle();
        assertEquals("YB", StandIn.object("20331").getString("fvalue"));
        // The row's rightBtn asks with the sample number in the message. After the confirm, an
        // unsigned sample is sent to 20332 with fstatus 2.
        Jobs.row(home, R.id.mRv, "YB-01").findViewById(R.id.rightBtn).performClick();
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你确定要签收样品(YB-01)吗?"));
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"s1\",\"fstatus\":\"2\"}"), StandIn.object("20332"));
        // A long click on a signed sample's button sends it back to fstatus 1 after a confirm.
        Jobs.row(home, R.id.mRv, "YB-02").findViewById(R.id.rightBtn).performLongClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"s2\",\"fstatus\":\"1\"}"), StandIn.object("20332"));

        // Tapping the row itself opens details, where 检验结果 offers 合格 and 不合格 and an empty input
        // follows 化验指标.
        Jobs.row(home, R.id.mRv, "YB-02").performClick();
        YKHYDetailsActivity details = Jobs.started(home, YKHYDetailsActivity.class);
        assertEquals("样品编号|YB-02|采样日期|2024-05-01|客户|李户|化验公司|二号化验所|地址|二号路|上午取样|检验结果|合格|不合格|化验指标||",
                Jobs.texts(Jobs.rows(details, R.id.mRv)));
        // three indicator rows added, the first taken away again
        Jobs.row(details, R.id.mRv, "化验指标").findViewById(R.id.disImgView).performClick();
        Jobs.row(details, R.id.mRv, "化验指标").findViewById(R.id.disImgView).performClick();
        Jobs.row(details, R.id.mRv, "化验指标").findViewById(R.id.disImgView).performClick();
        // childCount − 4 counts back past the last input row and two added indicator rows to the
        // first added one, which is removed.
        Jobs.rows(details, R.id.mRv).getChildAt(Jobs.rows(details, R.id.mRv).getChildCount() - 4).findViewById(R.id.delBtn).performClick();
        // A fourth add brings the indicator rows back to three.
        Jobs.row(details, R.id.mRv, "化验指标").findViewById(R.id.disImgView).performClick();
        RecyclerView list = Jobs.rows(details, R.id.mRv);
        // n − 3 and n − 2 are the last two indicator rows and n − 1 is the reason input, so one
        // indicator row stays blank.
        int n = list.getChildCount();
        ((EditText) list.getChildAt(n - 3).findViewById(R.id.inputEt)).setText("沙门氏菌 阳性");
        ((EditText) list.getChildAt(n - 2).findViewById(R.id.inputEt)).setText("支原体 阴性");
        // rbtn1 on the 不合格 row marks the result failed, which makes a reason required.
        Jobs.row(details, R.id.mRv, "不合格").findViewById(R.id.rbtn1).performClick();
        details.findViewById(R.id.botBtn).performClick();
        assertEquals("请输入不合格原因!", Jobs.toast());
        // The refused submit sent nothing, so the last 20332 object is still the unsign with
        // fstatus 1.
        assertEquals("1", StandIn.object("20332").getString("fstatus"));
        ((EditText) Jobs.rows(details, R.id.mRv).getChildAt(n - 1).findViewById(R.id.inputTv)).setText("沙门氏菌超标");
        Jobs.idle();
        details.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // A failed result goes out as ftestres 0 with fstatus 3, the reason as ftestinfo, and the
        // typed indicators joined by a comma in fzb. The blank indicator row is left out.
        assertEquals(JSONObject.parseObject("{\"fid\":\"s2\",\"fstatus\":\"3\",\"ftestinfo\":\"沙门氏菌超标\",\"ftestres\":\"0\","
                + "\"fzb\":\"沙门氏菌 阳性,支原体 阴性\"}"), StandIn.object("20332"));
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
        // The day list is first requested for today's date.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), StandIn.object("21111").getString("fbizdate"));
        // A row shows farmer, fvalue, remark and status name.
        assertEquals("|张户|5000只|东栋|正常|", Jobs.texts(Jobs.rows(home, R.id.mRv)));
        ((EditText) home.findViewById(R.id.searchEt)).setText("张");
        // The date pick reloads with both the new date and the search text already typed.
        home.findViewById(R.id.ll_right).performClick();
        Jobs.date(2024, 5, 3);
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fbizdate\":\"2024-05-03\",\"fvalue\":\"张\"}"), StandIn.object("21111"));

        // Two daily rows whose totals appear in the header: 死淘 5 is 3 + 2 of fvalue_2, and 饲料
        // 250.75 is 120.5 + 130.25 of fvalue_3.
        StandIn.reply("21112", "1", "", "[{\"ftitle\":\"4-21\",\"fvalue_1\":\"1\",\"fvalue_2\":\"3\",\"fvalue_3\":\"120.5\"},"
                + "{\"ftitle\":\"4-22\",\"fvalue_1\":\"2\",\"fvalue_2\":\"2\",\"fvalue_3\":\"130.25\"}]");
        Jobs.row(home, R.id.mRv, "张户").performClick();
        YKFeedDailyDetailActivity detail = Jobs.started(home, YKFeedDailyDetailActivity.class);
        Jobs.idle();
        // The detail asks by the list row's fbdate and fbatchcnid.
        assertEquals(JSONObject.parseObject("{\"fbdate\":\"2024-04-20\",\"fbatchcnid\":\"pc1\"}"), StandIn.object("21112"));
        assertTrue(Jobs.texts(detail).contains("张户|5000只|东栋|累计:  死淘 5   饲料 250.75|"));
        assertTrue(Jobs.texts(Jobs.rows(detail, R.id.mRv)).contains("4-21|1|3|120.5|4-22|2|2|130.25|"));
    }

    /** 900: the day's slaughter plan; a truck's code scanned starts it on a line; a record finished. */
    @Test
    public void slaughterPlan() throws Exception {
        // The summary values give the header 本日计划 3 and 已完成 1, and dataList gives the rows.
        StandIn.reply("21435", "1", "", "{\"fvalue_1\":\"3\",\"fvalue_2\":\"1\",\"fvalue_3\":\"1\",\"dataList\":[{\"fid\":\"w1\",\"ftitle\":\"A1234\","
                + "\"fstatus\":\"进行中\",\"fcustomer\":\"张户\",\"faddress\":\"甲村\",\"fqty\":300,\"fline\":\"一线\",\"fcc\":\"1\",\"ftime_1\":\"08:00\","
                + "\"ftime_2\":\"08:30\",\"ftime_3\":\"\",\"ftime_4\":\"\",\"fvalue_9\":\"\"}]}");
        YKWeight1Activity home = Jobs.menu("900", YKWeight1Activity.class);
        Jobs.idle();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The plan is first requested with an empty search and today's date.
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fbizdate\":\"" + today + "\"}"), StandIn.object("21435"));
        assertTrue(Jobs.texts(home).contains("本日计划\n3\n已完成 \u00a01\u00a0"));
        assertTrue(Jobs.texts(home).contains("进行中|A1234|300|张户\n甲村|"));
        ((EditText) home.findViewById(R.id.searchEt)).setText("A12");
        Jobs.idle();
        assertEquals("A12", StandIn.object("21435").getString("fvalue"));

        // a code the server does not know shows its message
        StandIn.reply("21436", "0", "无此车辆", "");
        // The unknown code's reply has result 0. Its message becomes the toast, and no start
        // request to 21437 follows.
        scan(home, R.id.checkBtn, "P000");
        Jobs.idle();
        assertEquals("无此车辆", Jobs.toast());
        assertEquals(null, StandIn.sent("21437"));

        // For a known code, the lookup returns customer, vehicle and fline_1, and 21437 answers
        // with the message 宰杀开始.
        StandIn.reply("21436", "1", "请选择产线", "{\"fline_1\":2,\"fcustomername\":\"李户\",\"fvehicle\":\"B5678\"}");
        StandIn.reply("21437", "1", "宰杀开始", "");
        scan(home, R.id.checkBtn, "P001");
        Jobs.idle();
        // The scanned code is sent as fid.
        assertEquals("{\"fid\":\"P001\"}", StandIn.sent("21436").getString("object"));
        MaterialDialog line = Jobs.dialog();
        // The line dialog's title joins customer, vehicle in brackets, and the start-scan wording.
        // 一线 shows until another line is picked.
        assertEquals("李户(B5678) - 宰杀开始扫码确认|一线||取消|确定|", Jobs.texts(line.getWindow().getDecorView()));
        // bg2 opens the line choices, and index 1 makes the start request carry fline 2.
        line.getCustomView().findViewById(R.id.bg2).performClick();
        Jobs.choose(1);
        line.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fid\":\"P001\",\"fline\":\"2\"}"), StandIn.object("21437"));
        // The toast is the start request's message, not the lookup's.
        assertEquals("宰杀开始", Jobs.toast());

        Jobs.row(home, R.id.mRv, "A1234").performClick();
        YKWeightDetail1Activity detail = Jobs.started(home, YKWeightDetail1Activity.class);
        // The detail lists the plan's times with unfinished ones empty, and 物理致死只数 as the last,
        // editable row.
        assertEquals("车牌号|A1234|养殖户|张户|生产线|一线|车次|1|入厂时间|08:00|宰杀开始时间|08:30|宰杀结束时间||离厂时间||物理致死只数||",
                Jobs.texts(Jobs.rows(detail, R.id.mRv)));
        detail.findViewById(R.id.botBtn).performClick();
        // That count is required before finishing.
        assertEquals("物理致死只数不能为空!", Jobs.toast());
        RecyclerView list = Jobs.rows(detail, R.id.mRv);
        ((EditText) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.inputTv)).setText("2");
        Jobs.idle();
        detail.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject done = StandIn.object("21437");
        // Finishing sends the count as fvalue_9 and an end time in ftime_3 whose first ten
        // characters are today's date.
        assertEquals("w1|2|" + today, done.getString("fid") + "|" + done.getString("fvalue_9") + "|" + done.getString("ftime_3").substring(0, 10));
        assertEquals("完成宰杀成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
    }

    /** 902: carcass weighing slips of a day; a slip's trip looked up, weights entered, saved with a photo. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void carcassWeighing() throws Exception {
        // d1 is editable (fisedit 1) with fline 1; d2 is already weighed.
        StandIn.reply("20321", "1", "", "[{\"fid\":\"d1\",\"ftitle\":\"A1234\",\"fstatus\":\"未过磅\",\"fcustomer\":\"张户\",\"faddress\":\"甲村\","
                + "\"fqty\":300,\"fisedit\":1,\"fline\":\"1\",\"fline_1\":2,\"fcompanyid\":\"10\",\"ftype\":2},"
                + "{\"fid\":\"d2\",\"ftitle\":\"B5678\",\"fstatus\":\"已过磅\",\"fcustomer\":\"李户\",\"faddress\":\"乙村\",\"fqty\":200,\"fisedit\":0}]");
        YKWeightActivity home = Jobs.menu("902", YKWeightActivity.class);
        Jobs.idle();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(JSONObject.parseObject("{\"fvalue\":\"\",\"fbizdate\":\"" + today + "\"}"), StandIn.object("20321"));
        // 本日车次 2 counts both rows and 已过磅 1 counts the weighed one.
        assertTrue(Jobs.texts(home).contains("本日车次\n2\n已过磅 \u00a01\u00a0"));
        assertTrue(Jobs.texts(home).contains("未过磅|A1234|300|张户\n甲村|已过磅|B5678|200|李户\n乙村|"));
        ((EditText) home.findViewById(R.id.searchEt)).setText("A12");
        Jobs.idle();
        assertEquals("A12", StandIn.object("20321").getString("fvalue"));

        // The trip lookup reply uses upper-case keys FQTY_11 and FVALUE_11, which fill 一级线上只数 100
        // and 一级胴体 250.5.
        StandIn.reply("20320", "1", "", "[{\"FQTY_11\":\"100\",\"FVALUE_11\":\"250.5\"}]");
        Jobs.row(home, R.id.mRv, "A1234").performClick();
        YKWeightDetailActivity slip = Jobs.started(home, YKWeightDetailActivity.class);
        for (int i = 0; i < 4; i++) Jobs.idle();
        // the trip's first-grade count and weight come from the server
        assertEquals(JSONObject.parseObject("{\"fbizdate\":\"" + today + "\",\"fvnumber\":\"1\",\"fline\":\"1\"}"), StandIn.object("20320"));
        assertTrue(Jobs.texts(Jobs.rows(slip, R.id.mRv)).startsWith("车牌号|A1234|养殖户|张户|生产线|一线|车次|1|一级线上只数|100|一级线下只数||一级胴体(kg)|250.5|"));
        // Changing the line takes a tap on its row, then a choice.
        Jobs.row(slip, R.id.mRv, "生产线").performClick();
        // the trip is typed right after the line is picked
        Jobs.choices().getChildAt(1).performClick();
        ((EditText) Jobs.row(slip, R.id.mRv, "车次").findViewById(R.id.inputTv)).setText("3");
        for (int i = 0; i < 8; i++) Jobs.idle();
        assertEquals(JSONObject.parseObject("{\"fbizdate\":\"" + today + "\",\"fvnumber\":\"3\",\"fline\":\"2\"}"), StandIn.object("20320"));
        assertTrue(Jobs.texts(Jobs.rows(slip, R.id.mRv)).startsWith("车牌号|A1234|养殖户|张户|生产线|二线|车次|3|一级线上只数|100|"));
        ((EditText) Jobs.row(slip, R.id.mRv, "二级只数").findViewById(R.id.inputTv)).setText("5");
        // On this slip the confirm comes first and the photo check after it, and nothing reaches
        // 20322 while the check fails.
        slip.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        for (int i = 0; i < 4; i++) Jobs.idle();
        assertEquals("照片为空或未选取!", Jobs.toast());
        assertEquals(null, StandIn.sent("20322"));
        RecyclerView list = Jobs.rows(slip, R.id.mRv);
        Jobs.photo(slip, list.getChildAt(list.getChildCount() - 1).findViewById(R.id.imgView));
        slip.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.await("20322");
        JSONObject saved = StandIn.object("20322");
        // The save carries the chosen line and trip, the looked-up first-grade count and weight
        // under lower-case keys, the typed 二级只数 as fqty_2, and fsmode 1.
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
        // One editable slip for menu 903, which opens YKWeightActivity in its shed-front form.
        StandIn.reply("20323", "1", "", "[{\"fid\":\"g1\",\"ftitle\":\"C9012\",\"fstatus\":\"未过磅\",\"fcustomer\":\"王户\",\"faddress\":\"丙村\",\"fqty\":100,\"fisedit\":1}]");
        YKWeightActivity home = Jobs.menu("903", YKWeightActivity.class);
        Jobs.idle();
        // The search stays empty and is hidden in this form.
        assertEquals("", StandIn.object("20323").getString("fvalue"));
        assertEquals(View.GONE, home.findViewById(R.id.searchEt).getVisibility());
        Jobs.row(home, R.id.mRv, "C9012").performClick();
        YKWeightDetailActivity slip = Jobs.started(home, YKWeightDetailActivity.class);
        assertTrue(Jobs.texts(slip).contains("棚前过磅单"));
        // The shed-front slip shows plate, farmer and a gross weight input, followed by the photo
        // row last.
        assertTrue(Jobs.texts(Jobs.rows(slip, R.id.mRv)).startsWith("车牌号|C9012|养殖户|王户|棚前毛重(kg)||"));
        slip.findViewById(R.id.botBtn).performClick();
        // Here the photo is checked before the weight, and before any confirm.
        assertEquals("照片为空!", Jobs.toast());
        RecyclerView list = Jobs.rows(slip, R.id.mRv);
        Jobs.photo(slip, list.getChildAt(list.getChildCount() - 1).findViewById(R.id.imgView));
        slip.findViewById(R.id.botBtn).performClick();
        assertEquals("棚前毛重不能为空!", Jobs.toast());
        ((EditText) Jobs.row(slip, R.id.mRv, "棚前毛重").findViewById(R.id.inputTv)).setText("1520.5");
        Jobs.idle();
        slip.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.await("20324");
        // Only fid, the weight as fvalue_3 and an empty fremark are sent.
        assertEquals(JSONObject.parseObject("{\"fid\":\"g1\",\"fvalue_3\":\"1520.5\",\"fremark\":\"\"}"), StandIn.object("20324"));
        Jobs.idle();
        assertEquals("保存棚前过磅单成功!", Jobs.toast());
        assertTrue(slip.isFinishing());
    }

    /** Scans a code through the scan screen the tap opens. */
    public static void scan(Activity screen, int tapId, String code) throws Exception {
        // Camera, storage and vibrate are granted, and Jobs.idle runs, before the tap that opens
        // ScanKitActivity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.VIBRATE);
        Jobs.idle();
        screen.findViewById(tapId).performClick();
        com.huawei.hms.hmsscankit.ScanKitActivity scanner = Jobs.started(screen, com.huawei.hms.hmsscankit.ScanKitActivity.class);
        // The scan screen's content root has an EditText at child 0 and a button at child 1. The
        // code is typed into the first, and the second is clicked.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(code);
        root.getChildAt(1).performClick();
        // Going back hands control to the calling screen; callers check toasts, requests or
        // started activities after scan returns.
        Jobs.back(scanner, screen);
    }

}
