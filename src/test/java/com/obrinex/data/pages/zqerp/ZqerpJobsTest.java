package com.obrinex.data.pages.zqerp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.zqerp.ui.other.YKAddressActivity;
import com.obrinex.data.pages.zqerp.ui.other.YKFeedActivity;
import com.obrinex.data.pages.zqerp.ui.other.YKFeedForm1Activity;
import com.obrinex.data.pages.zqerp.ui.other.YKSuppliesActivity;
import com.obrinex.data.pages.zqerp.ui.other.YkFeedFormActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZqerpJobsTest {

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

    /** Taps an item of the last material dialog's list. */
    static void pick(int index) {
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        items.measure(0, 0);
        items.layout(0, 0, 1000, 4000);
        items.getChildAt(index).performClick();
    }

    /** Hands the result a screen finished with back to the screen that started it. */
    static void back(Activity from, Activity to) {
        Shadows.shadowOf(from).receiveResult(to.getIntent(), Shadows.shadowOf(to).getResultCode(),
                Shadows.shadowOf(to).getResultIntent());
    }

    /** 131: the feed home, a new feed order (company, goods, quantity, receiver, invoice) submitted. */
    @Test
    public void feedOrder() throws Exception {
        StandIn.reply("20709", "1", "", "[{\"fvalue\":\"1200\",\"ftext_1\":\"35\"}]");
        YKFeedActivity home = Jobs.menu("131", YKFeedActivity.class);
        Jobs.idle();
        assertEquals("{\"fbiztype\":\"1\"}", StandIn.sent("20709").getString("object"));
        assertTrue(Jobs.texts(home).contains("本月汇总(元)|1200|我要订料|订料列表|收货地址"));

        StandIn.reply("10015", "1", "", "[{\"fid\":\"c1\",\"ftitle\":\"一号公司\"},{\"fid\":\"c2\",\"ftitle\":\"二号公司\"}]");
        StandIn.reply("20700", "1", "", "[{\"fproductid\":\"p1\",\"fname\":\"玉米料\",\"fspec\":\"50kg\",\"fspname\":\"甲供应商\","
                + "\"fsunit\":\"包\",\"fprice_1\":100,\"finv\":20,\"totalPages\":1,\"fsupplierid\":\"s1\",\"fbiztype\":1}]");
        row(home, R.id.mRv, "我要订料").performClick();
        YkFeedFormActivity form = Jobs.started(home, YkFeedFormActivity.class);
        // no company yet: the company list is asked for and offered
        assertEquals("{\"fvalue\":\"\",\"ftype\":\"2\"}", StandIn.sent("10015").getString("object"));
        assertEquals("选择公司|当前没有选择公司|一号公司|二号公司||取消||", Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        pick(1);
        YKSuppliesActivity goods = Jobs.started(form, YKSuppliesActivity.class);
        JSONObject query = JSONObject.parseObject(StandIn.sent("20700").getString("object"));
        assertEquals("c2", query.getString("fcompanyid"));
        assertEquals("1", query.getString("fbiztype"));
        assertTrue(Jobs.texts(goods).contains("饲料供应商产品|多选||甲供应商|￥100.0|玉米料 50kg|单位:包|规格:50kg"));
        row(goods, R.id.mRv, "玉米料").performClick();
        back(form, goods);
        Jobs.idle();
        ((EditText) row(form, R.id.mRv, "玉米料").findViewById(R.id.fqtyEt)).setText("30");
        assertEquals("不能大于库存量20!", Jobs.toast());
        ((EditText) row(form, R.id.mRv, "玉米料").findViewById(R.id.fqtyEt)).setText("3");
        assertTrue(Jobs.texts(form).contains("公司: 二号公司|甲供应商|1|玉米料|50kg|数量|-|3|+|单价|单价(元/包)|100.00|添加|金额合计\n300.00"));
        form.findViewById(R.id.nextBtn).performClick();
        YKFeedForm1Activity form1 = Jobs.started(form, YKFeedForm1Activity.class);
        assertTrue(Jobs.texts(form1).contains("玉米料|100.00(元/包)|× 3.00|添加收货地址|送货日期:"));
        form1.findViewById(R.id.botRightBtn).performClick();
        assertEquals("请先添加一个收货地址!", Jobs.toast());

        StandIn.reply("20706", "1", "", "[{\"fid\":\"a1\",\"ftitle\":\"李四 13900000000\",\"ftext_1\":\"李四\",\"fvalue\":\"13900000000\",\"fremark\":\"一号路\"}]");
        row(form1, R.id.mRv, "添加收货地址").performClick();
        YKAddressActivity address = Jobs.started(form1, YKAddressActivity.class);
        Jobs.idle();
        row(address, R.id.mRv, "李四").findViewById(R.id.namePhoneTv).performClick();
        back(form1, address);
        StandIn.reply("10019", "1", "", "[{\"name\":\"专票\",\"value\":\"1\"},{\"name\":\"个人\",\"value\":\"3\"}]");
        row(form1, R.id.mRv, "发票类型").performClick();
        Jobs.idle();
        assertEquals("{\"code\":\"finvoicetype\"}", StandIn.sent("10019").getString("object"));
        pick(0);
        assertTrue(Jobs.texts(Jobs.rows(form1, R.id.mRv)).contains("李四 13900000000|一号路|送货日期:|"));
        assertTrue(Jobs.texts(Jobs.rows(form1, R.id.mRv)).contains("发票类型:|专票|开票名称:|二号公司|"));
        form1.findViewById(R.id.botRightBtn).performClick();
        assertEquals("原因未填写!", Jobs.toast());
        assertEquals(null, StandIn.sent("20702"));
        RecyclerView list = Jobs.rows(form1, R.id.mRv);
        ((EditText) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.inputTv)).setText("补栏");
        form1.findViewById(R.id.botRightBtn).performClick();
        Jobs.idle();
        JSONObject order = JSONObject.parseObject(StandIn.sent("20702").getString("object"));
        assertEquals("2", order.getString("fstatus"));
        assertEquals("c2", order.getString("fcompanyid"));
        assertEquals("李四|13900000000|一号路|1|二号公司|补栏", order.getString("fcontactname") + "|" + order.getString("fcontactphone")
                + "|" + order.getString("faddress") + "|" + order.getString("finvoicetype") + "|" + order.getString("finvoicename")
                + "|" + order.getString("fremark"));
        JSONObject line = order.getJSONArray("detailJson").getJSONObject(0);
        assertEquals("p1|3.0|100.0|300.0|s1", line.getString("fproductid") + "|" + line.getString("fquantity_1") + "|"
                + line.getString("fprice_1") + "|" + line.getString("famount_1") + "|" + line.getString("fsupplierid"));
        assertEquals("提交成功!", Jobs.toast());
        assertTrue(form1.isFinishing());
        back(form, form1);
        assertTrue(form.isFinishing());
    }
}
