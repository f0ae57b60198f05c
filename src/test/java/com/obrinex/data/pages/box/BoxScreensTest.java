package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.tts.tools.SharedPreferencesUtils;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;
import com.obrinex.data.pages.box.ui.YKBoxBHHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxCHTDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxCHTHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxCheckDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxCheckHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxOutDetailActivity;
import com.obrinex.data.pages.box.ui.YKBoxOutHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxPGScrapCardBoardActivity;
import com.obrinex.data.pages.box.ui.YKBoxPrintManageActivity;
import com.obrinex.data.pages.box.ui.YKBoxProducePlanActivity;
import com.obrinex.data.pages.box.ui.YKBoxReceiveYZActivity;
import com.obrinex.data.pages.box.ui.YKBoxScheduleCardBoardActivity;
import com.obrinex.data.pages.box.ui.YKBoxScheduleCardBoardMgrActivity;
import com.obrinex.data.pages.box.ui.YKBoxSchedulePrintActivity;
import com.obrinex.data.pages.box.ui.YKBoxScheduleZXActivity;
import com.obrinex.data.pages.box.ui.YKBoxSearchScheduleActivity;
import com.obrinex.data.pages.box.ui.YKBoxSetHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxSetMaterialHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxSetRfidActivity;
import com.obrinex.data.pages.box.ui.YKBoxStoreBoardActivity;
import com.obrinex.data.pages.box.ui.YKBoxZXIntActivity;
import com.obrinex.data.pages.box.ui.YKBoxZXIntEASActivity;
import com.qr.QiRuiCommand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * The box screens start with their layouts and bindings, and the box-owned stand-ins work.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxScreensTest {

    private static final Class<?>[] SCREENS = {
            YKBoxSetHomeActivity.class, YKBoxSetMaterialHomeActivity.class, YKBoxCheckHomeActivity.class,
            YKBoxCHTHomeActivity.class, YKBoxOutHomeActivity.class, YKBoxBHHomeActivity.class,
            YKBoxStoreBoardActivity.class, YKBoxReceiveYZActivity.class, YKBoxScheduleCardBoardMgrActivity.class,
            YKBoxProducePlanActivity.class, YKBoxPGScrapCardBoardActivity.class, YKBoxPrintManageActivity.class,
            YKBoxScheduleZXActivity.class, YKBoxZXIntActivity.class, YKBoxZXIntEASActivity.class,
            YKBoxSchedulePrintActivity.class, YKBoxScheduleCardBoardActivity.class, YKBoxCheckDetailActivity.class,
            YKBoxCHTDetailActivity.class, YKBoxSetRfidActivity.class, YKBoxSearchScheduleActivity.class,
    };

    /**
     * The server address is a setting; nothing listens on this port, so requests just fail.
     */
    @Before
    public void setServer() {
        Constants.WEB_URL = "http://localhost:1/";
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
    public void outDetailStartsWithOrder() {
        Context app = RuntimeEnvironment.getApplication();
        BoxOutInfoModel bim = new BoxOutInfoModel();
        bim.setFid("1");
        Intent intent = new Intent(app, YKBoxOutDetailActivity.class);
        intent.putExtra("bim", bim);
        intent.putExtra("mTitle", "出货");
        Activity a = Robolectric.buildActivity(YKBoxOutDetailActivity.class, intent).setup().get();
        assertNotNull(a.findViewById(com.obrinex.data.R.id.mvp));
    }

    @Test
    public void chartsDrawTheirData() {
        Context app = RuntimeEnvironment.getApplication();
        PieChart pie = new PieChart(app);
        List<PieEntry> slices = new ArrayList<>();
        slices.add(new PieEntry(30f, "", "3天内"));
        slices.add(new PieEntry(70f, "", "30天以上"));
        PieDataSet pieSet = new PieDataSet(slices, "");
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.GREEN);
        colors.add(Color.RED);
        pieSet.setColors(colors);
        pieSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pie.setData(new PieData(pieSet));
        assertEquals(100f, pie.getData().getYValueSum(), 0.01f);

        LineChart line = new LineChart(app);
        List<Entry> points = new ArrayList<>();
        points.add(new Entry(0, 5));
        points.add(new Entry(1, 8));
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(new LineDataSet(points, "库存"));
        line.getAxisLeft().addLimitLine(new LimitLine(6f, "6 吨"));
        line.setData(new LineData(sets));
        assertEquals(1, line.getData().getDataSetCount());

        for (View v : new View[]{pie, line}) {
            v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 400, 300);
            v.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void badgeAndCircleProgress() {
        Context app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        Button target = new Button(app);
        parent.addView(target);
        QBadgeView badge = new QBadgeView(app);
        badge.bindTarget(target);
        badge.setBadgeTextSize(10, true);
        badge.setGravityOffset(0, 0, true);
        badge.setBadgeNumber(3);
        assertEquals(3, badge.getBadgeNumber());

        CircleProgress progress = new CircleProgress(app);
        progress.setProgress(150);
        assertEquals(100, progress.getProgress());
        progress.layout(0, 0, 100, 100);
        progress.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void labelCommandsAndTtsSettings() {
        QiRuiCommand q = new QiRuiCommand();
        assertEquals("SIZE 100 mm,100 mm\r\n", new String(q.QiRui_CreatePage(100, 100), Charset.forName("GBK")));
        assertEquals("TEXT 40,30,\"TSS24.BF2\",0,2,2,\"托盘号: 8001\"\r\n",
                new String(q.QiRui_Text(40, 30, "TSS24.BF2", 0, 2, 2, "托盘号: 8001"), Charset.forName("GBK")));
        assertEquals("PRINT 1\r\n", new String(q.QiRui_PrintPage(1), Charset.forName("GBK")));

        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.putString(app, "bzrfidurl", "reader-host:9090");
        assertEquals("reader-host:9090", SharedPreferencesUtils.getString(app, "bzrfidurl", ""));
    }
}
