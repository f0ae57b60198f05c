package com.obrinex.data.pages.yjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obrinex.data.R;
import com.obrinex.data.api.Factory;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.yjs.ui.YKHYDetailsActivity;
import com.obrinex.data.pages.zqerp.adapter.breedservce.YKBreedHomeAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedJDActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedJDDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDDetailActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKZDHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens and adapter written for yjs+zqerp do their own work.
 */
@RunWith(RobolectricTestRunner.class)
public class YjsFlowsTest {

    Context app;
    BatchModel batch;
    HatcherModel hatcher;

    @Before
    public void setUp() {
        // No server answers here; requests fail and the screens show their toasts.
        Constants.WEB_URL = "http://127.0.0.1:9/";
        Factory.changeBaseUrl();
        app = RuntimeEnvironment.getApplication();
        batch = new BatchModel();
        batch.setFid("1");
        batch.setFvalue("B001");
        batch.setFtitle("一号场");
        hatcher = new HatcherModel();
        hatcher.setFid("2");
        hatcher.setFtitle("一号孵化场");
    }

    @Test
    public void breedHomeShowsBatchAndMenus() {
        YKBreedHomeAdapter adapter = new YKBreedHomeAdapter(app);
        List<Integer> clicked = new ArrayList<>();
        adapter.addBreedHomeListener(clicked::add);
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        assertEquals(8, adapter.getItemCount());

        RecyclerView.ViewHolder head = adapter.onCreateViewHolder(rv, adapter.getItemViewType(0));
        adapter.onBindViewHolder(head, 0);
        assertEquals("暂无批次", ((TextView) head.itemView.findViewById(R.id.titleTv)).getText().toString());
        adapter.setBm(batch);
        adapter.onBindViewHolder(head, 0);
        assertEquals("B001", ((TextView) head.itemView.findViewById(R.id.titleTv)).getText().toString());

        RecyclerView.ViewHolder menu = adapter.onCreateViewHolder(rv, adapter.getItemViewType(4));
        adapter.onBindViewHolder(menu, 4);
        assertEquals("我要交蛋", ((TextView) menu.itemView.findViewById(R.id.contentTv)).getText().toString());
        menu.itemView.performClick();
        assertEquals(3, (int) clicked.get(0));
    }

    @Test
    public void jdHomeOpensDetailWithRecord() {
        Intent in = new Intent(app, YKBreedJDActivity.class);
        in.putExtra("mTitle", "我要交蛋");
        in.putExtra("batch", JSON.toJSONString(batch));
        YKBreedJDActivity a = Robolectric.buildActivity(YKBreedJDActivity.class, in).setup().get();
        JDInfoModel jm = new JDInfoModel();
        jm.setFid("7");
        jm.setFstatus("2");
        a.toJdDetail(jm);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YKBreedJDDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("fid"));
        assertEquals(2, next.getIntExtra("fstatus", 0));
        assertEquals("1", JSON.parseObject(next.getStringExtra("batch"), BatchModel.class).getFid());
    }

    @Test
    public void zdHomeOpensOnlyCandlingRecords() {
        Intent in = new Intent(app, YKZDHomeActivity.class);
        in.putExtra("mTitle", "照蛋");
        in.putExtra("hatcher", JSON.toJSONString(hatcher));
        YKZDHomeActivity a = Robolectric.buildActivity(YKZDHomeActivity.class, in).setup().get();
        JDInfoModel done = new JDInfoModel();
        done.setFstatus("5");
        a.toZdDetail(done);
        assertNull(shadowOf(a).getNextStartedActivity());
        JDInfoModel jim = new JDInfoModel();
        jim.setFid("8");
        jim.setFstatus("2");
        a.toZdDetail(jim);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YKZDDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", JSON.parseObject(next.getStringExtra("jim"), JDInfoModel.class).getFid());
    }

    @SuppressWarnings("unchecked")
    private static List<FormModel> rowsOf(YKHYDetailsActivity a) {
        try {
            java.lang.reflect.Field f = YKHYDetailsActivity.class.getDeclaredField("data");
            f.setAccessible(true);
            return (List<FormModel>) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void assayDetailsAddsAndRemovesIndicators() {
        InfoModel im = new InfoModel();
        im.setFid("4");
        im.setFstatus(2);
        im.setFnumber("S-01");
        Intent in = new Intent(app, YKHYDetailsActivity.class);
        in.putExtra("mTitle", "化验");
        in.putExtra("im", im);
        YKHYDetailsActivity a = Robolectric.buildActivity(YKHYDetailsActivity.class, in).setup().get();
        int rows = rowsOf(a).size();
        a.addZb();
        a.addZb();
        List<FormModel> data = rowsOf(a);
        assertEquals(rows + 2, data.size());
        // indicator rows sit between "zb" and "ftestinfo"
        assertEquals("ftestinfo", data.get(data.size() - 1).getKey());
        assertEquals(13, data.get(data.size() - 2).getFormType());
        a.delZb(data.get(data.size() - 2));
        assertEquals(rows + 1, rowsOf(a).size());
    }
}
