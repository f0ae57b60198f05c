package com.obrinex.data.pages.cpwms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsATIntCsAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsStoreBoardDetailAdapter;
import com.obrinex.data.pages.cpwms.bean.ExStoreBoardModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModel;
import com.obrinex.data.pages.cpwms.bean.StoreBoardModel;
import com.obrinex.data.pages.cpwms.ui.*;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The cpwms screens start with their layouts and bindings, and the cpwms-owned stand-ins work.
 */
@RunWith(RobolectricTestRunner.class)
public class CpwmsScreensTest {

    private static final Class<?>[] SCREENS = {
            YKCPWmsATIntActivity.class, YKCPWmsATIntConfigActivity.class, YKCPWmsATPersonsActivity.class,
            YKCPWmsATTaskActivity.class, YKCPWmsAddDetailActivity.class, YKCPWmsAddHomeActivity.class,
            YKCPWmsAddTaskHomeActivity.class, YKCPWmsBatchCheckDetailsActivity.class, YKCPWmsCheckDetailsActivity.class,
            YKCPWmsCheckHomeActivity.class, YKCPWmsCommonAddIntActivity.class, YKCPWmsCommonTasksActivity.class,
            YKCPWmsHTActivity.class, YKCPWmsHTHomeActivity.class, YKCPWmsIntAddActivity.class,
            YKCPWmsIntAddEditActivity.class, YKCPWmsIntDetailsActivity.class, YKCPWmsIntManageActivity.class,
            YKCPWmsOutMobileDetailActivity.class, YKCPWmsOutMobileHomeActivity.class, YKCPWmsOutMobileListsActivity.class,
            YKCPWmsOutMobileRfidListsActivity.class, YKCPWmsOutPhotoActivity.class, YKCPWmsOutRFIDDetailsActivity.class,
            YKCPWmsOutRFIDHomeActivity.class, YKCPWmsPrSetActivity.class, YKCPWmsProductsActivity.class,
            YKCPWmsQRSetActivity.class, YKCPWmsRfidSetActivity.class, YKCPWmsSetCompanyActivity.class,
            YKCPWmsSetPersonActivity.class, YKCPWmsStoreBoardActivity.class, YKCPWmsStoreBoardDetailActivity.class,
            YKCPWmsTpStoreViewActivity.class, YKCPWmsXPIntAddActivity.class, YKCPWmsXPIntEditActivity.class,
            YKCPWmsXPIntHomeActivity.class, YKGuardTabletActivity.class,
    };

    @SuppressWarnings("unchecked")
    @Test
    public void screensStart() {
        Context app = RuntimeEnvironment.getApplication();
        // A server address nothing answers on; the screens only have to start.
        Constants.WEB_URL = "http://127.0.0.1:9/";
        Factory.changeBaseUrl();
        List<String> failed = new ArrayList<>();
        for (Class<?> c : SCREENS) {
            Intent intent = new Intent(app, c);
            intent.putExtra("mTitle", c.getSimpleName());
            intent.putExtra("fid", "1");
            try {
                Activity a = Robolectric.buildActivity((Class<Activity>) c, intent).setup().get();
                assertNotNull(a.findViewById(android.R.id.content));
                ShadowLooper.idleMainLooper();
            } catch (Throwable t) {
                StringBuilder sb = new StringBuilder(c.getSimpleName() + ": " + t);
                for (Throwable x = t.getCause(); x != null; x = x.getCause()) sb.append(" / ").append(x);
                failed.add(sb.toString());
            }
        }
        assertTrue(failed.toString().replace(", ", ",\n"), failed.isEmpty());
    }

    @Test
    public void magicIndicatorFollowsPagerAndClicks() {
        Context app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(android.view.ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(android.view.ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        MagicIndicator indicator = new MagicIndicator(app);
        CircleNavigator navigator = new CircleNavigator(app);
        navigator.setCircleCount(3);
        navigator.setRadius(12);
        final int[] clicked = {-1};
        navigator.setCircleClickListener(index -> clicked[0] = index);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        assertEquals(1, indicator.getChildCount());

        indicator.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        indicator.layout(0, 0, 300, 40);
        // The middle circle sits at the centre of the row.
        long t = 0;
        navigator.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 150, 20, 0));
        navigator.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 150, 20, 0));
        assertEquals(1, clicked[0]);
        pager.setCurrentItem(2);
    }

    @Test
    public void tagFlowLayoutShowsSelectionAndReportsTaps() {
        Context app = RuntimeEnvironment.getApplication();
        List<ProductSelClassATModel> classes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ProductSelClassATModel m = new ProductSelClassATModel();
            m.setFname("类" + i);
            classes.add(m);
        }
        TagFlowLayout layout = new TagFlowLayout(app);
        YKCPWmsATIntCsAdapter adapter = new YKCPWmsATIntCsAdapter(classes, LayoutInflater.from(app));
        adapter.setSelectedList(new int[]{0});
        layout.setAdapter(adapter);
        assertEquals(3, layout.getChildCount());
        assertTrue(layout.getChildAt(0).isSelected());
        assertEquals("类1", ((TextView) layout.getChildAt(1)).getText().toString());

        final int[] tapped = {-1};
        layout.setOnTagClickListener((View view, int position, FlowLayout parent) -> {
            tapped[0] = position;
            adapter.setSelectedList(new int[]{position});
            return false;
        });
        layout.getChildAt(2).performClick();
        assertEquals(2, tapped[0]);
        assertTrue(layout.getChildAt(2).isSelected());
        assertFalse(layout.getChildAt(0).isSelected());

        layout.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 60, layout.getMeasuredHeight());
        // Narrow width: each tag starts a new row below the last.
        assertTrue(layout.getChildAt(1).getTop() >= layout.getChildAt(0).getBottom());
    }

    @Test
    public void expandableAdapterOpensAndClosesGroups() {
        Context app = RuntimeEnvironment.getApplication();
        List<ExStoreBoardModel> groups = new ArrayList<>();
        for (int g = 0; g < 2; g++) {
            ExStoreBoardModel group = new ExStoreBoardModel();
            group.setName("组" + g);
            for (int c = 0; c < 3; c++) {
                group.getBoardInfos().add(new StoreBoardModel());
            }
            group.setExpanded(g == 0);
            groups.add(group);
        }
        YKCPWmsStoreBoardDetailAdapter adapter = new YKCPWmsStoreBoardDetailAdapter(groups);
        // Open group 0 shows its 3 rows, closed group 1 shows none.
        assertEquals(5, adapter.getItemCount());

        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        FrameLayout parent = new FrameLayout(app);
        parent.addView(rv);
        rv.setAdapter(adapter);
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 2000);
        assertEquals(5, rv.getChildCount());

        // Tapping the last group header opens it.
        rv.getChildAt(4).performClick();
        assertEquals(8, adapter.getItemCount());
        assertTrue(groups.get(1).isExpanded());
        // Tapping the first header closes it again.
        rv.getChildAt(0).performClick();
        assertEquals(5, adapter.getItemCount());
        assertFalse(groups.get(0).isExpanded());
    }

    @Test
    public void rollingTextViewRollsToNewText() {
        Context app = RuntimeEnvironment.getApplication();
        RollingTextView tv = new RollingTextView(app);
        tv.setAnimationDuration(1500L);
        tv.setCharStrategy(Strategy.CarryBitAnimation(Direction.SCROLL_DOWN));
        tv.addCharOrder("0123456789");
        tv.setText("128");
        tv.setText("131");
        assertEquals("131", tv.getText().toString());
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(tv.getMeasuredWidth() > 0);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(100, 40, android.graphics.Bitmap.Config.ARGB_8888);
        tv.layout(0, 0, 100, 40);
        tv.draw(new android.graphics.Canvas(bm));
    }
}
