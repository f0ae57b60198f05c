/*
 * Robolectric tests that build a themed activity and drive the shared dialogs, selectors, list
 * view and utility classes through clicks and direct calls, checking what their listeners and
 * methods hand back. Each test gets a fresh activity from activity(). Listener results are caught
 * in one-element arrays because the anonymous listeners can only capture effectively final locals.
 * Most checks are on returned values; a few steps only have to run without throwing.
 */
package com.obrinex.data.pages.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.ChoiceCallback;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.libs.mrecyclerview.MRecyclerView;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.cache.ACache;
import com.obrinex.data.utils.other.Arith;
import com.obrinex.data.utils.other.StringConverter;
import com.obrinex.data.views.ChoiceView;
import com.obrinex.data.views.FlowRadioGroup;
import com.obrinex.data.views.SegmentControl;
import com.obrinex.data.views.YKCheckDialog;
import com.obrinex.data.views.YKInputDialog;
import com.obrinex.data.views.YKNumDialog;
import com.obrinex.data.views.YKOutInputDialog;
import com.obrinex.data.views.YKXcpInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;



/**
 * The shared views, dialogs, lists and utilities of the core part work.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreWidgetsTest {

    /**
     * setup() takes the activity through create, start and resume. The theme is set afterwards on
     * the same context that the dialogs and views below are built from.
     */
    private AppCompatActivity activity() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        return a;
    }

    @Test
    public void dialogsShowAndReturnInput() {
        AppCompatActivity a = activity();
        final String[] got = new String[1];
        YKInputDialog in = new YKInputDialog(a, "标题", "12", "请输入", 2, new YKInputDialog.InputDialogListenner() {
            @Override
            public void didInput(String content) {
                got[0] = content;
            }

            @Override
            public void didCancel() {
            }
        });
        in.show();
        // Confirming without typing returns the preset text "12" unchanged.
        in.findViewById(R.id.confirmBtn).performClick();
        assertEquals("12", got[0]);

        final double[] num = new double[1];
        YKNumDialog nd = new YKNumDialog(a, "修改单价", 3.5, 8, new YKNumDialog.NumDialogListenner() {
            @Override
            public void didNum(double n) {
                num[0] = n;
            }
        });
        nd.show();
        // The number dialog hands back its starting value of 3.5 when nothing is edited.
        nd.findViewById(R.id.confirmBtn).performClick();
        assertEquals(3.5, num[0], 0.0001);

        final int[] type = {-1};
        YKXcpInputDialog xd = new YKXcpInputDialog(a, "产品", 0, "4", new YKXcpInputDialog.XcpInputDialogListener() {
            @Override
            public void didCancel() {
            }

            @Override
            public void didInput(double value, int t) {
                num[0] = value;
                type[0] = t;
            }
        });
        xd.show();
        // With "4" preset and type 0, confirm reports the value 4.0 and the same type it was
        // given.
        xd.findViewById(R.id.confirmBtn).performClick();
        assertEquals(4, num[0], 0.0001);
        assertEquals(0, type[0]);

        YKOutInputDialog od = new YKOutInputDialog(a, "物料", 2, "", new YKOutInputDialog.OutInputDialogListener() {
            @Override
            public void didCancel() {
            }

            @Override
            public void didInput(double value, int t) {
                num[0] = value;
                type[0] = t;
            }
        });
        od.show();
        ((EditText) od.findViewById(R.id.inputEt)).setText("7.5");
        od.findViewById(R.id.confirmBtn).performClick();
        assertEquals(7.5, num[0], 0.0001);
        assertEquals(2, type[0]);

        List<CodeModel> codes = new ArrayList<>();
        CodeModel c = new CodeModel();
        c.setName("合格");
        c.setValue("1");
        codes.add(c);
        // The check dialog is built from CodeModel name/value pairs; only that it shows is
        // asserted.
        Dialog cd = new YKCheckDialog(a, "检查", codes);
        cd.show();
        assertTrue(cd.isShowing());
    }

    @Test
    public void choiceSegmentAndFlow() {
        AppCompatActivity a = activity();
        final int[] picked = {-1};
        ChoiceView.selectDialog(a, 3, 0, Arrays.asList("1 张三", "2 李四"), new ChoiceCallback() {
            @Override
            public void click(View v, int id) {
                picked[0] = id;
            }
        });

        SegmentControl sc = new SegmentControl(a);
        sc.setText("合同", "订单");
        final int[] seg = {-1};
        sc.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
            @Override
            public void onSegmentControlClick(int index) {
                seg[0] = index;
            }
        });
        // Clicking the second child reports index 1 to the listener.
        sc.getChildAt(1).performClick();
        assertEquals(1, seg[0]);

        FlowRadioGroup rg = new FlowRadioGroup(a);
        for (int i = 0; i < 5; i++) {
            RadioButton rb = new RadioButton(a);
            // Button ids 0 to 4 follow the loop index, so check(3) selects the fourth button and
            // getCheckedRadioButtonId returns 3.
            rb.setId(i);
            rb.setText("品牌" + i);
            rg.addView(rb);
        }
        rg.check(3);
        assertEquals(3, rg.getCheckedRadioButtonId());
        // An exact width of 200 pixels with unbounded height makes the group measure and place its
        // five buttons within that width. The pass only has to finish without error.
        rg.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rg.layout(0, 0, 200, rg.getMeasuredHeight());

    }

    @Test
    public void listsAndUtils() {
        AppCompatActivity a = activity();

        MRecyclerView mrv = new MRecyclerView(a);
        mrv.setLinearLayout();
        List<String> data = new ArrayList<>(Arrays.asList("a", "b"));
        // The adapter binds each string into tv_choice of item_choice rows. The list is a mutable
        // copy, so the adapter may change it.
        mrv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choice, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_choice, item);
            }
        });
        mrv.setPullLoadMoreCompleted();

        // A plain double sum of 0.1 and 0.2 gives 0.30000000000000004, so the zero tolerance shows
        // that Arith.add returns exactly 0.3.
        assertEquals(0.3, Arith.add(0.1, 0.2), 0);
        // 1 divided by 3 and kept to 3 decimal places is exactly 0.333.
        assertEquals(0.333, Arith.div(1, 3, 3), 0);
        StringConverter sc = new StringConverter();
        // A round trip through the database form must keep the empty middle element and the order.
        assertEquals(Arrays.asList("1", "", "3"), sc.convertToEntityProperty(sc.convertToDatabaseValue(Arrays.asList("1", "", "3"))));

        ACache cache = ACache.get(a);
        // Each put is read back by key with the matching getter. The boolean read defaults to
        // false, so getting true shows the stored value was found.
        cache.put("k", "v", 60);
        assertEquals("v", cache.getAsString("k"));
        cache.put("b", true, 60);
        assertTrue(cache.getAsBoolean("b", false));
        CodeModel c = new CodeModel();
        c.setFname("x");
        cache.put("o", c);
        // The object is read back and cast to CodeModel, and its fname is still "x".
        assertEquals("x", ((CodeModel) cache.getAsObject("o")).getFname());
    }
}
