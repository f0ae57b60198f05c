package com.obrinex.data.pages.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.box.bean.DaoMaster;
import com.obrinex.data.pages.box.bean.DaoSession;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpCaRvAdapter;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpConfigLeftAdapter;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpConfigRightAdapter;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpInfoAdapter;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpItemRvAdapter;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The produce screens start with their layouts and bindings; the xcp tables keep their rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProduceScreensTest {

    private static final Class<?>[] SCREENS = {
            com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadProductActivity.class,
            com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadProductFKActivity.class,
            com.obrinex.data.pages.produce.atcount.ui.YKATCountIntPadActivity.class,
            com.obrinex.data.pages.produce.atcount.ui.YKATCountOutPadActivity.class,
            com.obrinex.data.pages.produce.atcount.ui.YKATCountSDBoardActivity.class,
            com.obrinex.data.pages.produce.atcount.ui.YKMaterialActivity.class,
            com.obrinex.data.pages.produce.atcount.ui.YKSDPlanDetailActivity.class,
            com.obrinex.data.pages.produce.salesout.ui.YKSalesOutDetailActivity.class,
            com.obrinex.data.pages.produce.salesout.ui.YKSalesOutPhotoActivity.class,
            com.obrinex.data.pages.produce.sdstock.ui.YKSdConfigActivity.class,
            com.obrinex.data.pages.produce.sdstock.ui.YKSdOutActivity.class,
            com.obrinex.data.pages.produce.xcpcount.ui.YKXcpConfigActivity.class,
            com.obrinex.data.pages.produce.xcpcount.ui.YKXcpPlateCountActivity.class,
    };

    @Before
    public void setServer() {
        // nothing listens there: requests fail and the screens stay
        Constants.WEB_URL = "http://127.0.0.1:9/";
        Factory.changeBaseUrl();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void screensStart() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> failed = new ArrayList<>();
        for (Class<?> c : SCREENS) {
            Intent intent = new Intent(app, c);
            intent.putExtra("mTitle", c.getSimpleName());
            try {
                Activity a = Robolectric.buildActivity((Class<Activity>) c, intent).setup().get();
                assertNotNull(a.findViewById(android.R.id.content));
            } catch (Throwable t) {
                failed.add(c.getSimpleName() + ": " + t);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }

    @Test
    public void xcpTablesKeepRows() {
        DaoSession session = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "produce-test.db");
        XcpCaModel ca = new XcpCaModel();
        ca.setFtext_1("鸡翅");
        ca.setUserId("u1");
        ca.setFbiztype(2);
        ca.setIsSelected(true);
        session.getXcpCaModelDao().insert(ca);
        List<XcpCaModel> cas = session.getXcpCaModelDao().queryBuilder()
                .where(XcpCaModelDao.Properties.UserId.eq("u1"), XcpCaModelDao.Properties.Fbiztype.eq(2))
                .build().list();
        assertEquals(1, cas.size());
        assertTrue(cas.get(0).getIsSelected());
        XcpCaModel same = new XcpCaModel();
        same.setFtext_1("鸡翅");
        assertTrue(cas.contains(same));

        XcpItemModel item = new XcpItemModel();
        item.setFid("p1");
        item.setFtext_1("鸡翅");
        item.setFvalue("2.500");
        session.getXcpItemModelDao().insert(item);
        assertEquals("2.500", session.getXcpItemModelDao().loadAll().get(0).getFvalue());

        for (int i = 1; i <= 2; i++) {
            XcpInfoModel info = new XcpInfoModel();
            info.setFid("p1");
            info.setFpqty(i);
            info.setFweight(i * 2.5);
            info.setFtime("10:0" + i + ":00");
            info.setFuniqueId("u1day2");
            info.setIsSubmit(i == 1);
            info.setSeq(i);
            session.getXcpInfoModelDao().insert(info);
        }
        List<XcpInfoModel> infos = session.getXcpInfoModelDao().queryBuilder()
                .where(XcpInfoModelDao.Properties.FuniqueId.eq("u1day2"))
                .orderDesc(XcpInfoModelDao.Properties.Ftime).build().list();
        assertEquals(2, infos.size());
        assertEquals(5.0, infos.get(0).getFweight(), 0.001);
        assertTrue(infos.get(1).getIsSubmit());
        assertEquals("", infos.get(0).getExtraValue1());
        session.getDatabase().close();
    }

    @Test
    public void xcpListsShowTheirRows() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<XcpCaModel> cas = new ArrayList<>();
        List<XcpItemModel> items = new ArrayList<>();
        List<XcpInfoModel> infos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            XcpCaModel ca = new XcpCaModel();
            ca.setFtext_1("类别" + i);
            ca.setIsSelected(i == 0);
            cas.add(ca);
            XcpItemModel item = new XcpItemModel();
            item.setFid("p" + i);
            item.setFtitle("产品" + i);
            item.setFtext_1("类别0");
            item.setFvalue("1.500");
            items.add(item);
            XcpInfoModel info = new XcpInfoModel();
            info.setFid("p" + i);
            info.setFtitle("产品" + i);
            info.setFpqty(2);
            info.setFweight(3);
            info.setFtime("10:00:0" + i);
            info.setExtraValue("类别0");
            info.setSeq(1);
            infos.add(info);
        }
        YKXcpInfoAdapter infoAdapter = new YKXcpInfoAdapter(a);
        infoAdapter.setData(infos);
        YKXcpConfigLeftAdapter left = new YKXcpConfigLeftAdapter(a);
        left.setData(cas);
        YKXcpConfigRightAdapter right = new YKXcpConfigRightAdapter(a);
        right.setData(items);
        RecyclerView.Adapter<?>[] adapters = {new YKXcpCaRvAdapter(a, cas), new YKXcpItemRvAdapter(a, items),
                infoAdapter, left, right};
        for (RecyclerView.Adapter<?> adapter : adapters) {
            RecyclerView rv = new RecyclerView(a);
            rv.setLayoutManager(new LinearLayoutManager(a));
            rv.setAdapter(adapter);
            a.setContentView(rv);
            rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 800, 1600);
            assertTrue(adapter.getClass().getSimpleName(), rv.getChildCount() >= 3);
            assertTrue(adapter.getClass().getSimpleName(), texts(rv).contains("产品1") || texts(rv).contains("类别1"));
        }
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                sb.append(texts(g.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static void collect(View v, List<NumberPicker> wheels, List<Button> buttons) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
            return;
        }
        if (v instanceof Button) {
            buttons.add((Button) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), wheels, buttons);
            }
        }
    }
}
