/*
 * Runs the purchase screens of menus 151 to 155 under Robolectric, one test per job. Each test
 * registers the replies it needs with StandIn.reply and opens the menu's screen with Jobs.menu. It
 * then walks through taps, typed values and dialogs, and reads sent parameters back with
 * StandIn.object. Screens that pick from another screen are fed with Jobs.result, either with an
 * Intent built in the test or with the result the picking screen set, so each step's output
 * becomes the next step's input. StandIn.clear lets a later check pass only if a request was sent
 * again.
 */
package com.obrinex.data.pages.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.purchase.ui.*;
import com.obrinex.data.pages.zqerp.ui.other.YKSuppliesActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The purchase screens' jobs from the main menu (151-155) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest extends JobsTestBase {

    /** 151: the reported demands list, searched; a new report posts the picked goods. */
    @Test
    public void demandReport() throws Exception {
        // One page with one demand. The first query asks for page 1 with an empty search text.
        StandIn.reply("20733", "1", "", "{\"rows\":[{\"fbizdate\":\"2024-05-01\",\"fproductname\":\"钢板\",\"fqty_1\":3,\"fremark\":\"急\",\"fstatusname\":\"待确认\",\"totalPages\":1}]}");
        YKDemandReportActivity home = Jobs.menu("151", YKDemandReportActivity.class);
        JSONObject q = StandIn.object("20733");
        assertEquals("", q.getString("fvalue"));
        assertEquals("1", q.getString("pageNumber"));
        Jobs.rows(home, R.id.mRv);
        String shown = Jobs.texts(home);
        System.out.println(shown);
        // The quantity 3 is shown as 3.0, and each row's fields appear in order: date, product,
        // quantity, remark, status.
        assertTrue(shown, shown.contains("2024-05-01|") && shown.contains("钢板|3.0|急|待确认|"));

        ((EditText) home.findViewById(R.id.searchEt)).setText("钢");
        Jobs.idle();
        q = StandIn.object("20733");
        assertEquals("钢", q.getString("fvalue"));

        // The new report screen starts the supplies picker for a result as soon as it opens. The
        // test answers it directly with a JSON list in the content extra.
        YKDemandReportDetailActivity report = Jobs.open(home, R.id.addBtn, YKDemandReportDetailActivity.class);
        Intent picker = Shadows.shadowOf(report).peekNextStartedActivityForResult().intent;
        assertEquals(YKSuppliesActivity.class.getName(), picker.getComponent().getClassName());
        Jobs.result(report, new Intent().putExtra("content", "[{\"fproductid\":\"p1\",\"fsupplierid\":\"s1\",\"fspname\":\"甲供应商\",\"fname\":\"钢板\",\"fspec\":\"2mm\",\"fsunit\":\"张\",\"fprice_1\":1.5,\"fquantity_1\":0}]"));
        RecyclerView rows = Jobs.rows(report, R.id.mRv);
        // The picked goods start at quantity 0, so submitting now is refused.
        report.findViewById(R.id.subBtn).performClick();
        assertEquals("无数据可提交!", Jobs.toast());
        // Each plus adds one, so two taps give the total 2.00.
        rows.findViewById(R.id.plusBtn).performClick();
        rows.findViewById(R.id.plusBtn).performClick();
        shown = Jobs.texts(report);
        System.out.println(shown);
        assertTrue(shown, shown.contains("数量合计\n2.00|") && shown.contains("甲供应商|") && shown.contains("规格:2mm|"));
        report.findViewById(R.id.subBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The submitted line carries the product id, the quantity as 2.0 and the picked price 1.5
        // under fprice.
        JSONArray sent = StandIn.object("20732").getJSONArray("dataList");
        assertEquals("p1", sent.getJSONObject(0).getString("fproductid"));
        assertEquals("2.0", sent.getJSONObject(0).getString("fqty_1"));
        assertEquals("1.5", sent.getJSONObject(0).getString("fprice"));
        assertEquals("提交采购需求成功!", Jobs.toast());
        assertTrue(report.isFinishing());
    }
    /** 152: unconfirmed demands; choose a supplier and price, confirm them; send one back. */
    @Test
    public void demandConfirm() throws Exception {
        StandIn.reply("20734", "1", "", "[{\"fid\":\"d1\",\"fbizdate\":\"2024-05-01\",\"fproductname\":\"钢板\",\"fqty_1\":4,\"fsupplierid\":\"\",\"fsupplier\":\"\",\"fremark\":\"\",\"fcreateusername\":\"李四\"},"
                + "{\"fid\":\"d2\",\"fbizdate\":\"2024-05-01\",\"fproductname\":\"螺丝\",\"fqty_1\":10,\"fsupplierid\":\"\",\"fsupplier\":\"\",\"fremark\":\"备注\",\"fcreateusername\":\"王五\"}]");
        // The two amounts are shown with two decimals: 12.5 as 12.50 and 300 as 300.00.
        StandIn.reply("20737", "1", "", "[{\"FWAMT\":12.5,\"FMAMT\":300}]");
        YKDemandConfirmActivity confirm = Jobs.menu("152", YKDemandConfirmActivity.class);
        Jobs.idle();
        assertEquals("", StandIn.object("20734").getString("fvalue"));
        RecyclerView rows = Jobs.rows(confirm, R.id.mRv);
        String shown = Jobs.texts(confirm);
        System.out.println(shown);
        // Rows are numbered from 1, and a demand without a supplier shows a prompt in its place.
        assertTrue(shown, shown.contains("12.50|") && shown.contains("300.00|") && shown.contains("1|请选取供应商|4.0|钢板|"));
        // An empty remark is shown as 暂无备注.
        assertTrue(shown, shown.contains("暂无备注|") && shown.contains("备注|"));

        EditText searchEt = confirm.findViewById(R.id.searchEt);
        searchEt.setText("钢");
        // Here the query goes out on the keyboard's search action, not on typing.
        searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.idle();
        assertEquals("钢", StandIn.object("20734").getString("fvalue"));
        // Confirming needs at least one row with a supplier; with none chosen, nothing is sent.
        confirm.findViewById(R.id.botBtn).performClick();
        assertEquals("无数据可确认!", Jobs.toast());
        assertNull(StandIn.sent("20735"));

        StandIn.reply("10022", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"s9\",\"ftitle\":\"甲钢厂\",\"fremark\":\"\"}]}");
        // Tapping a row's title opens a paged supplier search that starts at page 1 and is filled
        // from the 10022 reply.
        rows.getChildAt(0).findViewById(R.id.titleTv).performClick();
        YKPageSearchActivity search = Jobs.started(confirm, YKPageSearchActivity.class);
        Jobs.idle();
        assertEquals("1", StandIn.object("10022").getString("pageNumber"));
        // Picking a supplier finishes the search, and its result Intent is handed back to the
        // confirm screen.
        Jobs.rows(search, R.id.mRv).getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        Jobs.result(confirm, Shadows.shadowOf(search).getResultIntent());
        rows = Jobs.rows(confirm, R.id.mRv);
        // Two plus taps raise the price to 2.00. With the demand's 4 units, the amount is 4 × 2.00
        // = 8.00.
        rows.getChildAt(0).findViewById(R.id.plusBtn).performClick();
        rows.getChildAt(0).findViewById(R.id.plusBtn).performClick();
        shown = Jobs.texts(rows);
        assertTrue(shown, shown.contains("甲钢厂|") && shown.contains("2.00|") && shown.contains("8.00|"));
        confirm.findViewById(R.id.botBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONArray sent = StandIn.object("20735").getJSONArray("dataList");
        // Only d1 has a supplier, so only d1 is sent, with its price as the string 2.00.
        assertEquals(1, sent.size());
        assertEquals("d1", sent.getJSONObject(0).getString("fid"));
        assertEquals("s9", sent.getJSONObject(0).getString("fsupplierid"));
        assertEquals("2.00", sent.getJSONObject(0).getString("fprice"));
        assertEquals("确认采购需求成功!", Jobs.toast());

        rows = Jobs.rows(confirm, R.id.mRv);
        // A long press opens the send-back dialog, whose input is the reason.
        rows.getChildAt(1).performLongClick();
        MaterialDialog back = Jobs.dialog();
        back.getInputEditText().setText("不需要");
        Jobs.confirm();
        Jobs.idle();
        JSONObject b = StandIn.object("20736");
        assertEquals("d2", b.getString("fid"));
        // A send-back goes out with fstatus 4 and the typed reason.
        assertEquals("4", b.getString("fstatus"));
        assertEquals("不需要", b.getString("freason"));
        assertEquals("退回成功!", Jobs.toast());
        // The returned demand leaves the list, so one row remains.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** 153: the day's orders with their sums, a date choice, and a special order from supplier to submit. */
    @Test
    public void specialOrder() throws Exception {
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"FCOMPANYNAME\":\"一厂\"}}");
        StandIn.reply("20740", "1", "", "[{\"fid\":\"o1\",\"ftitle\":\"甲钢厂\",\"fvalue\":100,\"fremark\":\"r\",\"fstatusname\":\"审核中\",\"ftext_1\":\"计\"},"
                + "{\"fid\":\"o2\",\"ftitle\":\"乙五金\",\"fvalue\":50.5,\"fremark\":\"\",\"fstatusname\":\"已审核\",\"ftext_1\":\"普\"}]");
        YKCGOrderHomeActivity home = Jobs.menu("153", YKCGOrderHomeActivity.class);
        Jobs.idle();
        // The first query asks for the current day's orders, with the date formatted as
        // yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                StandIn.object("20740").getString("fbizdate"));
        RecyclerView rows = Jobs.rows(home, R.id.mRv);
        String shown = Jobs.texts(home);
        System.out.println(shown);
        // The header sums all orders, 100 + 50.5 = 150.50, and splits them by ftext_1: 计 counts as
        // 计划 and 普 as 普通.
        assertTrue(shown, shown.contains("150.50") && shown.contains("计划 100.00 元") && shown.contains("普通 50.50 元"));
        assertTrue(shown, shown.contains("甲钢厂|计|100.00|r|审核中|"));

        home.findViewById(R.id.ll_right).performClick();
        // A picked date sends a new query with that date and shows it in the header as day and
        // month.
        Jobs.date(2024, 5, 3);
        assertEquals("2024-05-03", StandIn.object("20740").getString("fbizdate"));
        assertTrue(Jobs.texts(home).contains("3| 5月|"));

        // Tapping an order starts a screen with type 239 and the order's fid.
        rows.getChildAt(1).performClick();
        Intent web = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(239, web.getIntExtra("type", 0));
        assertEquals("o2", web.getStringExtra("fid"));
        // botlayout only shows a toast.
        home.findViewById(R.id.botlayout).performClick();
        assertEquals("暂未开通,敬请期待!", Jobs.toast());

        // special order: supplier, its product, quantity and price
        YKSPOrderFormActivity form = Jobs.open(home, R.id.botlayout1, YKSPOrderFormActivity.class);
        StandIn.reply("10022", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"s9\",\"ftitle\":\"甲钢厂\",\"fremark\":\"\",\"fphone\":\"13900000000\",\"faccountname\":\"甲钢厂\",\"fbankaccount\":\"6222\",\"fbankname\":\"工行\"}]}");
        YKPageSearchActivity suppliers = Jobs.started(form, YKPageSearchActivity.class);
        form.findViewById(R.id.addBtn).performClick();
        assertEquals("请先选择一个供应商!", Jobs.toast());
        ((EditText) suppliers.findViewById(R.id.searchEt)).setText("甲");
        Jobs.idle();
        assertEquals("甲", StandIn.object("10022").getString("fvalue"));
        Jobs.rows(suppliers, R.id.mRv).getChildAt(0).performClick();
        Jobs.result(form, Shadows.shadowOf(suppliers).getResultIntent());
        // The chosen supplier's name goes onto the form's top button.
        assertEquals("供应商:甲钢厂", ((android.widget.Button) form.findViewById(R.id.topBtn)).getText().toString());
        // Registered before the form starts the product list, which asks for the chosen supplier's
        // products with fsupplierid s9.
        StandIn.reply("20742", "1", "", "{\"rows\":[{\"fproductid\":\"p7\",\"fname\":\"角钢\",\"fprice_1\":12.5,\"fsunit\":\"根\",\"ftaxrate\":\"13\",\"fremark\":\"\",\"fryl\":\"3\",\"totalPages\":1}]}");
        YKSupplierProductsActivity products = Jobs.started(form, YKSupplierProductsActivity.class);
        JSONObject q = StandIn.object("20742");
        assertEquals("s9", q.getString("fsupplierid"));
        Jobs.rows(products, R.id.mRv).getChildAt(0).performClick();
        Jobs.result(form, Shadows.shadowOf(products).getResultIntent());
        // A product line at quantity 0 gives a zero sum, which blocks going on.
        form.findViewById(R.id.nextBtn).performClick();
        assertEquals("金额合计必须大于0!", Jobs.toast());
        rows = Jobs.rows(form, R.id.mRv);
        ((EditText) rows.findViewById(R.id.fqtyEt)).setText("10");
        shown = Jobs.texts(form);
        System.out.println(shown);
        // The sum is 10 × 12.5 = 125.00.
        assertTrue(shown, shown.contains("金额合计\n125.00|") && shown.contains("预计使用4天"));
        // The price dialog replaces 12.5 with 12, so the sum becomes 10 × 12 = 120.00.
        rows.findViewById(R.id.priceBtn).performClick();
        android.app.Dialog num = ShadowDialog.getLatestDialog();
        ((EditText) num.findViewById(R.id.inputEt)).setText("12");
        num.findViewById(R.id.confirmBtn).performClick();
        StandIn.reply("10019", "1", "", "[{\"name\":\"13\",\"value\":\"13\"},{\"name\":\"9\",\"value\":\"9\"}]");
        rows.findViewById(R.id.rateTv).performClick();
        Jobs.idle();
        // The tax rate list is asked for with code FTAXRATE, and index 1 picks 9.
        assertEquals("FTAXRATE", StandIn.object("10019").getString("code"));
        Jobs.choose(1);
        Jobs.rows(form, R.id.mRv);
        shown = Jobs.texts(form);
        assertTrue(shown, shown.contains("金额合计\n120.00|") && shown.contains("税率: 9%|"));

        YKSPOrderForm1Activity form1 = Jobs.open(form, R.id.nextBtn, YKSPOrderForm1Activity.class);
        Intent sent1 = form1.getIntent();
        // The next screen gets the lines as detailJson in its Intent, with the numbers written as
        // 10.0 and 12.0 and the rate as the string 9.
        JSONArray detail = JSONArray.parseArray(sent1.getStringExtra("detailJson"));
        assertEquals("p7", detail.getJSONObject(0).getString("fproductid"));
        assertEquals("10.0", detail.getJSONObject(0).getString("fquantity_1"));
        assertEquals("12.0", detail.getJSONObject(0).getString("fprice_1"));
        assertEquals("9", detail.getJSONObject(0).getString("ftaxrate"));
        // Submitting needs an address first.
        form1.findViewById(R.id.subBtn).performClick();
        assertEquals("请先添加一个收货地址!", Jobs.toast());
        rows = Jobs.rows(form1, R.id.mRv);
        // The second row opens the address picker. The result's am extra holds name, phone and
        // address as JSON.
        rows.getChildAt(1).performClick();
        Jobs.result(form1, new Intent().putExtra("am", "{\"name\":\"王五\",\"phone\":\"13700000000\",\"address\":\"东路1号\"}"));
        rows = Jobs.rows(form1, R.id.mRv);
        // The 收款人 row opens the payee dialog. The typed value is sent later as fbankname, while
        // the supplier's fbankaccount is sent unchanged.
        Jobs.row(rows, "收款人").performClick();
        android.app.Dialog account = ShadowDialog.getLatestDialog();
        ((EditText) account.findViewById(R.id.accountnameEt)).setText("建行");
        Jobs.confirm();
        form1.findViewById(R.id.subBtn).performClick();
        // The purchase organisation is the first choice row checked, and nothing is sent while it
        // is missing.
        assertEquals("采购组织未选取!", Jobs.toast());
        assertNull(StandIn.sent("20743"));

        StandIn.reply("10015", "1", "", "[{\"fid\":\"c1\",\"ftitle\":\"一厂\"}]");
        StandIn.reply("10023", "1", "", "[{\"fid\":\"r1\",\"fname\":\"原料\"}]");
        StandIn.reply("10024", "1", "", "[{\"fid\":\"m1\",\"fname\":\"月结\"},{\"fid\":\"800065194684\",\"fname\":\"预付\"}]");
        StandIn.reply("10025", "1", "", "[{\"fid\":\"h1\",\"fname\":\"年度合同\"}]");
        // Each choice row is tapped and its list answered. The payment type takes index 1 (预付),
        // after which a prepayment is required.
        for (String key : new String[]{"采购组织:", "采购类型:", "付款类型:", "合同类型:"}) {
            Jobs.row(Jobs.rows(form1, R.id.mRv), key).performClick();
            Jobs.idle();
            Jobs.choose(key.equals("付款类型:") ? 1 : 0);
        }
        // The purchase organisation list is asked for with ftype 2.
        assertEquals("2", StandIn.object("10015").getString("ftype"));
        form1.findViewById(R.id.subBtn).performClick();
        assertEquals("预付款未填写!", Jobs.toast());
        rows = Jobs.rows(form1, R.id.mRv);
        // The prepayment field is looked up by its hint after the choices are made.
        EditText prepay = input(rows, "请输入预付款,最多两位小数,必填");
        prepay.setText("200");
        form1.findViewById(R.id.subBtn).performClick();
        // The prepayment may not exceed the order total, here 120.00.
        assertEquals("预付款金额不能大于采购总金额120.00!", Jobs.toast());
        prepay.setText("100");
        form1.findViewById(R.id.subBtn).performClick();
        // The reason for an ordinary purchase is checked next and is required.
        assertEquals("普通采购原因未填写!", Jobs.toast());
        input(rows, "请输入普通采购原因,必填").setText("急用");
        shown = Jobs.texts(Jobs.rows(form1, R.id.mRv));
        System.out.println(shown);
        form1.findViewById(R.id.subBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        // The order joins the lines, the address, the payee, the supplier's phone and account, the
        // four choices, the prepayment, the typed reason, and fixed values for finvoicetype and
        // fbiztype.
        JSONObject order = StandIn.object("20743");
        System.out.println(order);
        assertEquals("p7", JSONArray.parseArray(order.getString("detailJson")).getJSONObject(0).getString("fproductid"));
        assertEquals("王五", order.getString("fcontactname"));
        assertEquals("东路1号", order.getString("faddress"));
        assertEquals("建行", order.getString("fbankname"));
        assertEquals("6222", order.getString("fbankaccount"));
        assertEquals("13900000000", order.getString("fcphone"));
        assertEquals("c1", order.getString("fcompanyid"));
        assertEquals("r1", order.getString("frowtype"));
        assertEquals("800065194684", order.getString("fpaycondition"));
        assertEquals("100", order.getString("fprepayment"));
        assertEquals("h1", order.getString("fcontracetree"));
        assertEquals("1", order.getString("finvoicetype"));
        assertEquals("一厂", order.getString("finvoicename"));
        assertEquals("急用", order.getString("fremark"));
        assertEquals("9", order.getString("fbiztype"));
        assertEquals("提交成功!", Jobs.toast());
        assertTrue(form1.isFinishing());
        // Once form1 finishes, a result for the first form closes it as well.
        Jobs.result(form, null);
        assertTrue(form.isFinishing());
        StandIn.clear();
        // Returning to the home makes it ask for the day's orders again; the cleared log proves
        // the request is new.
        Jobs.result(home, null);
        Jobs.idle();
        assertTrue(StandIn.sent("20740") != null);
    }

    /** The input of a laid-out list that has this hint. */
    private static EditText input(RecyclerView list, String hint) {
        // A fixed 1000 by 8000 pixel layout gives the list room to bind every row, because a
        // RecyclerView only creates children for the area it is given.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            EditText found = list.getChildAt(i).findViewById(R.id.inputTv);
            // String.valueOf turns a missing hint into "null", so a row without a hint never
            // matches.
            if (found != null && hint.equals(String.valueOf(found.getHint()))) {
                return found;
            }
        }
        // On a miss, the failure lists each row's hint (with - for rows lacking inputTv) and the
        // adapter's item count, to show what was laid out.
        StringBuilder hints = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            EditText found = list.getChildAt(i).findViewById(R.id.inputTv);
            hints.append(found == null ? "-" : found.getHint()).append(',');
        }
        throw new AssertionError("no input " + hint + " " + list.getChildCount() + " " + hints + list.getAdapter().getItemCount());
    }

    /** 153: my orders, searched and paged; receiving an order into a warehouse. */
    @Test
    public void ordersAndReceiving() throws Exception {
        // An empty order list for the home screen.
        StandIn.reply("20740", "1", "", "[]");
        YKCGOrderHomeActivity home = Jobs.menu("153", YKCGOrderHomeActivity.class);
        // The first page reports two pages, so pulling up later asks for page 2.
        StandIn.reply("20741", "1", "", "{\"rows\":[{\"fid\":\"o1\",\"fbizdate\":\"2024-05-01\",\"ftitle\":\"甲钢厂\",\"fvalue\":100,\"fremark\":\"\",\"fstatusname\":\"审核中\",\"ftext_1\":\"普\",\"totalPages\":2}]}");
        YKCGOrdersActivity orders = Jobs.open(home, R.id.botlayout2, YKCGOrdersActivity.class);
        Jobs.idle();
        assertEquals("1", StandIn.object("20741").getString("pageNumber"));
        // The reply for page 2 replaces the first one before the pull.
        StandIn.reply("20741", "1", "", "{\"rows\":[{\"fid\":\"o2\",\"fbizdate\":\"2024-05-01\",\"ftitle\":\"乙五金\",\"fvalue\":20,\"fremark\":\"\",\"fstatusname\":\"已审核\",\"ftext_1\":\"计\",\"totalPages\":2}]}");
        Jobs.rows(orders, R.id.mRv);
        Jobs.pullUp(orders.findViewById(R.id.refreshLayout));
        assertEquals("2", StandIn.object("20741").getString("pageNumber"));
        RecyclerView rows = Jobs.rows(orders, R.id.mRv);
        String shown = Jobs.texts(orders);
        System.out.println(shown);
        // Both pages' rows are shown, because the second page is appended.
        assertTrue(shown, shown.contains("甲钢厂|") && shown.contains("乙五金|"));
        ((EditText) orders.findViewById(R.id.searchEt)).setText("乙");
        Jobs.idle();
        JSONObject q = StandIn.object("20741");
        assertEquals("乙", q.getString("fvalue"));
        // A new search text restarts at page 1.
        assertEquals("1", q.getString("pageNumber"));
        Jobs.rows(orders, R.id.mRv).getChildAt(0).performClick();
        // Tapping an order starts a screen with its fid.
        assertEquals("o2", Shadows.shadowOf(orders).getNextStartedActivity().getStringExtra("fid"));

        StandIn.reply("20744", "1", "", "[{\"fid\":\"o1\",\"fnumber\":\"CG001\",\"ftitle\":\"甲钢厂\",\"fvalue\":100,\"fstatus\":7,\"fcreatetime\":\"2024-05-01 08:00\",\"fbizdate\":\"2024-05-01\",\"fremark\":\"\",\"fcompanyid\":\"c1\"},"
                + "{\"fid\":\"o3\",\"fnumber\":\"CG003\",\"ftitle\":\"丙厂\",\"fvalue\":30,\"fstatus\":8,\"fcreatetime\":\"2024-05-01 09:00\",\"fbizdate\":\"2024-05-01\",\"fremark\":\"\",\"fwhname\":\"一号库\"}]");
        YKCGStorePersonHomeActivity store = Jobs.open(home, R.id.botlayout3, YKCGStorePersonHomeActivity.class);
        Jobs.idle();
        q = StandIn.object("20744");
        // This receiving list is asked for with ftype 2, while the store screen of menu 155 asks
        // with ftype 1.
        assertEquals("2", q.getString("ftype"));
        rows = Jobs.rows(store, R.id.mRv);
        shown = Jobs.texts(store);
        System.out.println(shown);
        // Only o1 counts toward the open sum, 100.00; the order shown as received leaves its 30
        // out.
        assertTrue(shown, shown.contains("累计未入(￥)\n100.00") && shown.contains("未入库|") && shown.contains("已入库|"));

        StandIn.reply("20745", "1", "", "[{\"fid\":\"e1\",\"fproductid\":\"p7\",\"fproductname\":\"角钢\",\"fquantity_1\":10,\"fquantity_3\":0,\"fprice_3\":12,\"famount_3\":0,\"fsunit\":\"根\"}]");
        // Opening an order asks for its lines by fid.
        rows.getChildAt(0).performClick();
        YKCGStorePersonDetailActivity detail = Jobs.started(store, YKCGStorePersonDetailActivity.class);
        assertEquals("o1", StandIn.object("20745").getString("fid"));
        shown = Jobs.texts(detail);
        System.out.println(shown);
        assertTrue(shown, shown.contains("CG001|") && shown.contains("甲钢厂|"));
        // Storing needs a warehouse.
        detail.findViewById(R.id.storeBtn).performClick();
        assertEquals("仓库未选取!", Jobs.toast());
        Jobs.rows(detail, R.id.mRv).getChildAt(0).performClick();
        android.app.Dialog line = ShadowDialog.getLatestDialog();
        ((EditText) line.findViewById(R.id.countEt)).setText("");
        Jobs.confirm();
        assertEquals("入库数量不能为空!", Jobs.toast());
        ((EditText) line.findViewById(R.id.countEt)).setText("8");
        ((EditText) line.findViewById(R.id.moneyEt)).setText("100.005");
        Jobs.confirm();
        assertEquals("价税合计不能超过二位小数!", Jobs.toast());
        ((EditText) line.findViewById(R.id.moneyEt)).setText("100");
        Jobs.confirm();
        // The order total shows the line's new amount, 100.0.
        assertTrue(Jobs.texts(detail).contains("￥ 100.0|"));
        StandIn.reply("10020", "1", "", "[{\"fid\":\"w1\",\"ftitle\":\"一号库\"}]");
        detail.findViewById(R.id.whBtn).performClick();
        Jobs.idle();
        // The warehouse list is asked for with the order's company, fcompanyid c1.
        assertEquals("c1", StandIn.object("10020").getString("fcompanyid"));
        Jobs.choose(0);
        ((EditText) detail.findViewById(R.id.inputEt)).setText("到货");
        detail.findViewById(R.id.storeBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject saved = StandIn.object("20746");
        assertEquals("o1", saved.getString("fid"));
        // Storing sends fstatus 8 with the chosen warehouse and the typed remark.
        assertEquals("8", saved.getString("fstatus"));
        assertEquals("w1", saved.getString("fwhid"));
        assertEquals("到货", saved.getString("fremark"));
        JSONObject l = JSONArray.parseArray(saved.getString("detailJson")).getJSONObject(0);
        assertEquals("8.0", l.getString("fquantity_3"));
        // The price is worked out from amount and count: 100 / 8 = 12.5, replacing the line's 12.
        assertEquals("12.5", l.getString("fprice_3"));
        assertEquals("100.0", l.getString("famount_3"));
        assertEquals("采购入库成功!", Jobs.toast());
        assertTrue(detail.isFinishing());

        // The already received order opens its details: its warehouse name, a placeholder for the
        // empty remark, and the received counts.
        rows.getChildAt(1).performClick();
        YKCGStorePersonDetailActivity seen = Jobs.started(store, YKCGStorePersonDetailActivity.class);
        shown = Jobs.texts(seen);
        assertTrue(shown, shown.contains("一号库|") && shown.contains("暂无备注信息|") && shown.contains("入库数量|"));
    }

    /** 151 and 153: a page the server sends without rows shows the empty list (reports, orders, suppliers). */
    @Test
    public void pagesWithoutRows() throws Exception {
        // A page whose reply has only totalPages 0 and no rows.
        StandIn.reply("20733", "1", "", "{\"totalPages\":0}");
        YKDemandReportActivity reports = Jobs.menu("151", YKDemandReportActivity.class);
        Jobs.idle();
        // Such a page shows a single 暂无数据 row instead of failing.
        assertEquals("暂无数据|", Jobs.texts(Jobs.rows(reports, R.id.mRv)));
        StandIn.reply("20740", "1", "", "[]");
        YKCGOrderHomeActivity home = Jobs.menu("153", YKCGOrderHomeActivity.class);
        StandIn.reply("20741", "1", "", "{\"totalPages\":0}");
        YKCGOrdersActivity orders = Jobs.open(home, R.id.botlayout2, YKCGOrdersActivity.class);
        Jobs.idle();
        assertEquals("暂无数据|", Jobs.texts(Jobs.rows(orders, R.id.mRv)));
        // the special order's supplier search
        YKSPOrderFormActivity form = Jobs.open(home, R.id.botlayout1, YKSPOrderFormActivity.class);
        StandIn.reply("10022", "1", "", "{\"totalPages\":0}");
        // The form starts its supplier search on opening, as in specialOrder.
        YKPageSearchActivity suppliers = Jobs.started(form, YKPageSearchActivity.class);
        Jobs.idle();
        assertEquals("暂无数据|", Jobs.texts(Jobs.rows(suppliers, R.id.mRv)));
    }

    /** 154: shared purchasing: the month's sum, a new shared order saved, the list by dates, edit and delete. */
    @Test
    public void sharedPurchase() throws Exception {
        // The month's sum for shared purchasing, asked for with fbiztype 6.
        StandIn.reply("20709", "1", "", "[{\"fvalue\":\"888.00\"}]");
        YKCGShareHomeActivity home = Jobs.menu("154", YKCGShareHomeActivity.class);
        Jobs.idle();
        assertEquals("6", StandIn.object("20709").getString("fbiztype"));
        RecyclerView menu = Jobs.rows(home, R.id.mRv);
        String shown = Jobs.texts(home);
        System.out.println(shown);
        assertTrue(shown, shown.contains("本月汇总(元)|888.00|我要采购|采购列表|收货地址|"));
        menu.getChildAt(0).performClick();
        // The first menu cell starts a screen with type 237.
        assertEquals(237, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));
        menu.getChildAt(3).performClick();
        Intent address = Shadows.shadowOf(home).getNextStartedActivity();
        // The fourth cell opens the address list with type 0.
        assertEquals("com.obrinex.data.pages.zqerp.ui.other.YKAddressActivity", address.getComponent().getClassName());
        assertEquals(0, address.getIntExtra("type", -1));

        // a new shared order: company, goods, quantities, then the order's form, saved
        StandIn.reply("10015", "1", "", "[{\"fid\":\"c1\",\"ftitle\":\"一厂\",\"ftext_1\":\"一厂有限公司\"},{\"fid\":\"c2\",\"ftitle\":\"二厂\"}]");
        // 我要采购 opens the shared form, which first offers the company list. The chosen company's id
        // then goes to the goods picker.
        menu.getChildAt(1).performClick();
        YKCGShareFormActivity form = Jobs.started(home, YKCGShareFormActivity.class);
        Jobs.choose(0);
        Jobs.idle();
        Intent picker = Shadows.shadowOf(form).peekNextStartedActivityForResult().intent;
        assertEquals("c1", picker.getStringExtra("fcompanyid"));
        Jobs.result(form, new Intent().putExtra("content", "[{\"fproductid\":\"p1\",\"fsupplierid\":\"s1\",\"fspname\":\"甲供应商\",\"fname\":\"钢板\",\"fspec\":\"\",\"fsunit\":\"张\",\"fprice_1\":2.5,\"fquantity_1\":0,\"finv\":10,\"fbiztype\":6}]"));
        // Goods at quantity 0 give a zero total, which blocks going on.
        form.findViewById(R.id.nextBtn).performClick();
        assertEquals("金额总计必须大于0!", Jobs.toast());
        RecyclerView rows = Jobs.rows(form, R.id.mRv);
        rows.findViewById(R.id.plusBtn).performClick();
        rows.findViewById(R.id.plusBtn).performClick();
        // 2 × 2.5 = 5.00.
        assertTrue(Jobs.texts(form).contains("金额合计\n5.00|"));
        YKCGShareForm1Activity form1 = Jobs.open(form, R.id.nextBtn, YKCGShareForm1Activity.class);
        // The company name passed on is ftext_1, the full name, not ftitle.
        assertEquals("一厂有限公司", form1.getIntent().getStringExtra("fcompanyname"));
        // botLeftBtn saves, and an address is required first.
        form1.findViewById(R.id.botLeftBtn).performClick();
        assertEquals("请先添加一个收货地址!", Jobs.toast());
        Jobs.rows(form1, R.id.mRv).getChildAt(1).performClick();
        Jobs.result(form1, new Intent().putExtra("am", "{\"name\":\"王五\",\"phone\":\"13700000000\",\"address\":\"东路1号\"}"));
        form1.findViewById(R.id.botLeftBtn).performClick();
        // The purchase type is checked next, then the reason.
        assertEquals("采购类型未选取!", Jobs.toast());
        StandIn.reply("10023", "1", "", "[{\"fid\":\"r1\",\"fname\":\"原料\"}]");
        StandIn.reply("10024", "1", "", "[{\"fid\":\"m1\",\"fname\":\"月结\"}]");
        for (String key : new String[]{"采购类型:", "付款类型:"}) {
            Jobs.row(Jobs.rows(form1, R.id.mRv), key).performClick();
            Jobs.idle();
            Jobs.choose(0);
        }
        form1.findViewById(R.id.botLeftBtn).performClick();
        assertEquals("原因未填写!", Jobs.toast());
        rows = Jobs.rows(form1, R.id.mRv);
        // Both the reason and the buyer's note are required here.
        input(rows, "请输入原因,必填").setText("共享");
        input(rows, "请输入买家留言,必填").setText("尽快");
        // Clearing first means the month-sum request checked after saving can only come from
        // returning to the home.
        StandIn.clear();
        form1.findViewById(R.id.botLeftBtn).performClick();
        Jobs.idle();
        JSONObject saved = StandIn.object("20702");
        System.out.println(saved);
        // Saving sends fstatus 1, whereas a submit from the edit screen sends 2.
        assertEquals("1", saved.getString("fstatus"));
        assertEquals("c1", saved.getString("fcompanyid"));
        assertEquals("r1", saved.getString("frowtype"));
        assertEquals("m1", saved.getString("fpaycondition"));
        assertEquals("共享", saved.getString("fremark"));
        assertEquals("尽快", saved.getString("fremark_2"));
        assertEquals("王五", saved.getString("fcontactname"));
        JSONObject line = JSONArray.parseArray(saved.getString("detailJson")).getJSONObject(0);
        // The quantity goes out as 2.0 and the price with two decimals, 2.50.
        assertEquals("2.0", line.getString("fquantity_1"));
        assertEquals("2.50", line.getString("fprice_1"));
        assertEquals("保存成功!", Jobs.toast());
        assertTrue(form1.isFinishing());
        Jobs.result(form, null);
        assertTrue(form.isFinishing());
        // Back on the home, the month's sum is asked for again.
        assertTrue(StandIn.sent("20709") != null);

        // the shared orders by date; a draft opens for editing, another is deleted
        StandIn.reply("20701", "1", "", "{\"totalPages\":1,\"rows\":[{\"fid\":\"g1\",\"fbizdate\":\"2024-05-01\",\"ftitle\":\"共享单1\",\"fstatus\":1,\"fstatusname\":\"草稿\",\"fremark\":\"\",\"fvalue\":5},"
                + "{\"fid\":\"g2\",\"fbizdate\":\"2024-05-02\",\"ftitle\":\"共享单2\",\"fstatus\":2,\"fstatusname\":\"已提交\",\"fremark\":\"急\",\"fvalue\":9}]}");
        // 采购列表 opens the order list, asked for with fbiztype 6 from page 1.
        menu.getChildAt(2).performClick();
        com.obrinex.data.pages.order.ui.YKOrderInfoActivity list = Jobs.started(home, com.obrinex.data.pages.order.ui.YKOrderInfoActivity.class);
        JSONObject q = StandIn.object("20701");
        assertEquals("6", q.getString("fbiztype"));
        assertEquals("1", q.getString("pageNumber"));
        rows = Jobs.rows(list, R.id.mRv);
        shown = Jobs.texts(rows);
        System.out.println(shown);
        // The row with the later date comes first, even though the reply lists it second.
        assertTrue(shown, shown.indexOf("2024-05-02|共享单2|") >= 0 && shown.indexOf("2024-05-02|") < shown.indexOf("2024-05-01|"));
        list.findViewById(R.id.begindateBtn).performClick();
        Jobs.date(2024, 4, 1);
        // A picked begin date sends a new query with fbegindate.
        assertEquals("2024-04-01", StandIn.object("20701").getString("fbegindate"));

        // The full order read when the draft opens, with the fields the edit form fills back in.
        StandIn.reply("20705", "1", "", "{\"fbiztype\":6,\"fcompanyid\":\"c1\",\"fcompanyname\":\"一厂\",\"fcname\":\"\",\"fstatus\":\"1\",\"fcontactname\":\"王五\",\"fcontactphone\":\"13700000000\",\"faddress\":\"东路1号\","
                + "\"fdeliverdate\":\"2024-05-03\",\"frowtype\":\"r1\",\"frowtypename\":\"原料\",\"fpaycondition\":\"m1\",\"fpayconditionname\":\"月结\",\"fremark\":\"共享\",\"fremark_2\":\"尽快\","
                + "\"detailList\":[{\"fproductname\":\"钢板\",\"fspname\":\"甲供应商\",\"fsunit\":\"张\",\"fproductid\":\"p1\",\"fsupplierid\":\"s1\",\"fquantity_1\":2,\"fprice_1\":2.5}]}");
        rows = Jobs.rows(list, R.id.mRv);
        // Tapping a draft opens the shared form for editing and asks for the order by fid.
        Jobs.row(rows, "共享单1").performClick();
        YKCGShareFormActivity edit = Jobs.started(list, YKCGShareFormActivity.class);
        assertEquals("g1", StandIn.object("20705").getString("fid"));
        Jobs.rows(edit, R.id.mRv);
        shown = Jobs.texts(edit);
        // The edit form shows the company and the amount from the stored line, 2 × 2.5 = 5.00.
        assertTrue(shown, shown.contains("公司: 一厂|") && shown.contains("钢板|") && shown.contains("金额合计\n5.00|"));
        YKCGShareForm1Activity edit1 = Jobs.open(edit, R.id.nextBtn, YKCGShareForm1Activity.class);
        // While editing, the left button deletes instead of saving, and the right one submits.
        assertEquals("删除", ((android.widget.Button) edit1.findViewById(R.id.botLeftBtn)).getText().toString());
        edit1.findViewById(R.id.botRightBtn).performClick();
        Jobs.idle();
        JSONObject edited = StandIn.object("20703");
        assertEquals("g1", edited.getString("fid"));
        // The edit is submitted with fstatus 2, keeping the stored purchase type and delivery
        // date.
        assertEquals("2", edited.getString("fstatus"));
        assertEquals("r1", edited.getString("frowtype"));
        assertEquals("2024-05-03", edited.getString("fdeliverdate"));
        assertEquals("提交成功!", Jobs.toast());

        rows = Jobs.rows(list, R.id.mRv);
        // A long press on a draft asks to delete it; after the confirm, the order's fid is sent.
        Jobs.row(rows, "共享单1").performLongClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject del = StandIn.object("20704");
        assertEquals("g1", del.getString("fid"));
        assertEquals("删除成功!", Jobs.toast());
    }
    /** 155: the orders to receive on a day, with the open sum; a receipt refused by the server, then stored. */
    @Test
    public void storeReceiving() throws Exception {
        // Two orders are waiting with status 7, and one has status 8 and a warehouse.
        StandIn.reply("20744", "1", "", "[{\"fid\":\"o1\",\"fnumber\":\"CG001\",\"ftitle\":\"甲钢厂\",\"fvalue\":60,\"fstatus\":7,\"fcreatetime\":\"2024-05-01 08:00\",\"fbizdate\":\"2024-05-01\",\"fremark\":\"\",\"fcompanyid\":\"c1\"},"
                + "{\"fid\":\"o2\",\"fnumber\":\"CG002\",\"ftitle\":\"乙五金\",\"fvalue\":40.5,\"fstatus\":7,\"fcreatetime\":\"2024-05-01 09:00\",\"fbizdate\":\"2024-05-01\",\"fremark\":\"\",\"fcompanyid\":\"c1\"},"
                + "{\"fid\":\"o3\",\"fnumber\":\"CG003\",\"ftitle\":\"丙厂\",\"fvalue\":30,\"fstatus\":8,\"fcreatetime\":\"2024-05-01 10:00\",\"fbizdate\":\"2024-05-01\",\"fremark\":\"已点\",\"fwhname\":\"一号库\"}]");
        YKCGStoreHomeActivity home = Jobs.menu("155", YKCGStoreHomeActivity.class);
        Jobs.idle();
        // This store screen asks with ftype 1.
        assertEquals("1", StandIn.object("20744").getString("ftype"));
        RecyclerView rows = Jobs.rows(home, R.id.mRv);
        String shown = Jobs.texts(home);
        System.out.println(shown);
        // The open sum adds the waiting orders only: 60 + 40.5 = 100.50.
        assertTrue(shown, shown.contains("累计未入(￥)\n100.50") && shown.contains("甲钢厂|") && shown.contains("丙厂|"));
        home.findViewById(R.id.ll_right).performClick();
        Jobs.date(2024, 11, 7);
        // A picked date sends a new query with that date.
        assertEquals("2024-11-07", StandIn.object("20744").getString("fbizdate"));

        // The first line is already received in full, 10 of 10 for 30; the second has nothing
        // received.
        StandIn.reply("20745", "1", "", "[{\"fid\":\"e1\",\"fproductid\":\"p7\",\"fproductname\":\"角钢\",\"fquantity_1\":10,\"fquantity_3\":10,\"fprice_3\":3,\"famount_3\":30,\"fsunit\":\"根\"},"
                + "{\"fid\":\"e2\",\"fproductid\":\"p8\",\"fproductname\":\"螺丝\",\"fquantity_1\":100,\"fquantity_3\":0,\"fprice_3\":0.5,\"famount_3\":0,\"fsunit\":\"个\"}]");
        rows = Jobs.rows(home, R.id.mRv);
        Jobs.row(rows, "乙五金").performClick();
        YKCGStoreDetailActivity detail = Jobs.started(home, YKCGStoreDetailActivity.class);
        assertEquals("o2", StandIn.object("20745").getString("fid"));
        shown = Jobs.texts(detail);
        System.out.println(shown);
        // The order's amount so far, 30.0, comes from the received line.
        assertTrue(shown, shown.contains("CG002|") && shown.contains("￥ 30.0|"));
        Jobs.row(Jobs.rows(detail, R.id.mRv), "螺丝").performClick();
        android.app.Dialog line = ShadowDialog.getLatestDialog();
        ((EditText) line.findViewById(R.id.countEt)).setText("0");
        ((EditText) line.findViewById(R.id.moneyEt)).setText("5");
        Jobs.confirm();
        // A count of 0 is refused even with an amount.
        assertEquals("入库数量不能为0!", Jobs.toast());
        ((EditText) line.findViewById(R.id.countEt)).setText("40");
        ((EditText) line.findViewById(R.id.moneyEt)).setText("20");
        Jobs.confirm();
        // 30 for the first line + 20 for the new one = 50.0.
        assertTrue(Jobs.texts(detail).contains("￥ 50.0|"));
        StandIn.reply("10020", "1", "", "[{\"fid\":\"w1\",\"ftitle\":\"一号库\"},{\"fid\":\"w2\",\"ftitle\":\"二号库\"}]");
        detail.findViewById(R.id.whBtn).performClick();
        Jobs.idle();
        // Index 1 takes 二号库, which is then shown on the screen.
        Jobs.choose(1);
        assertTrue(Jobs.texts(detail).contains("二号库|"));
        // A failed store shows the server's message and keeps the screen open with its lines, so
        // the same store can be sent again.
        StandIn.reply("20746", "0", "单据已被锁定", "");
        detail.findViewById(R.id.storeBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        assertEquals("单据已被锁定", Jobs.toast());
        assertTrue(!detail.isFinishing());
        StandIn.reply("20746", "1", "", "");
        detail.findViewById(R.id.storeBtn).performClick();
        Jobs.confirm();
        Jobs.idle();
        JSONObject saved = StandIn.object("20746");
        assertEquals("w2", saved.getString("fwhid"));
        JSONArray lines = JSONArray.parseArray(saved.getString("detailJson"));
        // The first line is sent as received before, 10.0. The second has 40.0 at 20 / 40 = 0.5 a
        // unit and 20.0 in total.
        assertEquals("10.0", lines.getJSONObject(0).getString("fquantity_3"));
        assertEquals("40.0", lines.getJSONObject(1).getString("fquantity_3"));
        assertEquals("0.5", lines.getJSONObject(1).getString("fprice_3"));
        assertEquals("20.0", lines.getJSONObject(1).getString("famount_3"));
        assertEquals("采购入库成功!", Jobs.toast());
        assertTrue(detail.isFinishing());
        StandIn.clear();
        // Delivering RESULT_OK for the started detail makes the home ask for its list again; the
        // cleared log proves the request is new.
        Shadows.shadowOf(home).receiveResult(Shadows.shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Jobs.idle();
        assertTrue(StandIn.sent("20744") != null);
    }
}
