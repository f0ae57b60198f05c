/*
 * Shows a stock board made of a pie chart splitting stock into five day-range buckets, a line
 * chart of a stock series against a warning level, and a few text fields. ButterKnife binds the
 * views in onCreateView, and onActivityCreated then styles the rolling text and both charts once.
 * The host pushes data through updatePieCharts, updateLineCharts and updateOther, which return
 * early while their view field is null: before binding, and after onDestroyView unbinds. Both
 * charts build their data sets on the first load and afterwards only replace the values.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.cpwms.bean.BoardChartModel;
import com.obrinex.data.pages.cpwms.bean.StockPieModel;
import com.obrinex.data.pages.cpwms.other.DateAxisFormatter;
import com.obrinex.data.pages.cpwms.other.PieValueFormatter;
import com.obrinex.data.utils.other.YKUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

public class YKStoreBoardChartsFragment extends Fragment {
    @BindView(R.id.piechart)
    PieChart mPieChart;
    @BindView(R.id.topTv)
    RollingTextView topTv;
    @BindView(R.id.updateTv)
    TextView updateTv;
    @BindView(R.id.valueTv)
    TextView valueTv;
    @BindView(R.id.valueTv1)
    TextView valueTv1;
    @BindView(R.id.linechart)
    LineChart lineChart;
    private Unbinder unbinder;
    /**
     * Host activity, set in onActivityCreated; the cast there throws ClassCastException if the
     * fragment sits in an activity that is not a BaseActivity.
     */
    BaseActivity context;

    public YKStoreBoardChartsFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments Bundle is set, so the fragment carries no state of its own beyond what the
     * update methods push into its views.
     */
    public static YKStoreBoardChartsFragment newInstance() {
        YKStoreBoardChartsFragment fragment = new YKStoreBoardChartsFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ykstore_board_charts, container, false);
        // The Unbinder kept here is released in onDestroyView, and that call sets every bound view
        // field back to null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = (BaseActivity) getActivity();
        // Both init methods use bound views, so they depend on onCreateView having run first,
        // which the fragment lifecycle guarantees before onActivityCreated.
        initViews();
        initChart();
    }

    public void initViews() {
        topTv.setAnimationDuration(1500L);
        topTv.setCharStrategy(Strategy.CarryBitAnimation(Direction.SCROLL_DOWN));
        // Registers the digits as the character order for the rolling animation; the text later
        // set in updateOther animates downward over the 1500 ms set above.
        topTv.addCharOrder("0123456789");
    }

    public void initChart() {
        Description description = new Description();
        description.setEnabled(false);
        mPieChart.setDescription(description);
        // With no transparent ring and no hole, slices are drawn as a solid pie, started 15
        // degrees back from the default angle.
        mPieChart.setTransparentCircleRadius(0f);
        mPieChart.setRotationAngle(-15f);
        mPieChart.getLegend().setEnabled(false);
        // The wide left and right offsets leave room for the values that updatePieCharts places
        // outside the slices with connector lines.
        mPieChart.setExtraOffsets(26, 5, 26, 5);
        mPieChart.setDrawHoleEnabled(false);
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);
        // The animation is requested before any data exists, so it only plays if data is set while
        // it is still running.
        mPieChart.animateY(2000, Easing.EasingOption.EaseInOutQuad);
        mPieChart.setDrawEntryLabels(true);
        mPieChart.setDrawCenterText(false);


        lineChart.getDescription().setText("");
        lineChart.setNoDataText("");
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        // the line chart is display-only: no touch, drag or zoom
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setDragDecelerationEnabled(false);
        lineChart.setDragDecelerationFrictionCoef(0.99f);
        lineChart.animateXY(2000, 2000);
        Legend l = lineChart.getLegend();
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextSize(12);
        l.setTextColor(Color.WHITE);
        l.setFormSize(12);
        l.setWordWrapEnabled(true);
        l.setFormLineWidth(12);


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelCount(5, false);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(10f);
        xAxis.setGridColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawGridLines(false);

        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis is drawn, and that is the axis updateLineCharts hangs the warning
        // limit line on.
        rightAxis.setEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setTextSize(10f);
        leftAxis.setGridColor(Color.WHITE);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setDrawGridLines(false);
    }

    /**
     * Needs a list with exactly one model; a null, empty or longer list, a null model, or five
     * zero values leave the pie data unchanged, though the last two cases still make the chart
     * visible first.
     */
    public void updatePieCharts(List<StockPieModel> stockPies) {
        if (stockPies == null || stockPies.size() != 1) {
            return;
        }
        if (mPieChart == null)
            return;
        mPieChart.setVisibility(View.VISIBLE);
        StockPieModel model = stockPies.get(0);
        if (model == null)
            return;
        // Each slice value is its bucket's share in percent. Example: values 30, 10, 0, 60, 0 give
        // total 100 and slices 30, 10 and 60.
        double total = model.getFVALUE_1() + model.getFVALUE_2() + model.getFVALUE_3() + model.getFVALUE_4() + model.getFVALUE_5();
        if (total == 0) return;
        List<PieEntry> entries = new ArrayList<>();
        // The entry label is empty and the bucket name is attached as the entry's data object, so
        // the pie draws no entry text of its own.
        PieEntry pie1 = new PieEntry((float) (model.getFVALUE_1() * 100 / total), "", "3天内");
        PieEntry pie2 = new PieEntry((float) (model.getFVALUE_2() * 100 / total), "", "3-7天");
        PieEntry pie3 = new PieEntry((float) (model.getFVALUE_3() * 100 / total), "", "7-15天");
        PieEntry pie4 = new PieEntry((float) (model.getFVALUE_4() * 100 / total), "", "15-30天");
        PieEntry pie5 = new PieEntry((float) (model.getFVALUE_5() * 100 / total), "", "30天以上");
        // Zero buckets are left out so no empty slice or stray outside label is drawn.
        if (model.getFVALUE_1() != 0)
            entries.add(pie1);
        if (model.getFVALUE_2() != 0)
            entries.add(pie2);
        if (model.getFVALUE_3() != 0)
            entries.add(pie3);
        if (model.getFVALUE_4() != 0)
            entries.add(pie4);
        if (model.getFVALUE_5() != 0)
            entries.add(pie5);
        // Colors are added under the same five conditions in the same order, so the n-th color
        // always matches the n-th entry; in the 30, 10, 0, 60, 0 example the slices get green,
        // orange and pink.
        ArrayList<Integer> colors = new ArrayList<>();
        if (model.getFVALUE_1() != 0)
            colors.add(Color.rgb(18, 205, 146));
        if (model.getFVALUE_2() != 0)
            colors.add(Color.rgb(255, 182, 103));
        if (model.getFVALUE_3() != 0)
            colors.add(Color.rgb(252, 126, 126));
        if (model.getFVALUE_4() != 0)
            colors.add(Color.rgb(255, 64, 129));
        if (model.getFVALUE_5() != 0)
            colors.add(Color.rgb(255, 0, 0));
        // The first load builds the data set; later loads swap values and colors together, so
        // colors stay matched to buckets.
        if (mPieChart.getData() != null &&
                mPieChart.getData().getDataSetCount() > 0) {
            // Reuse path: the first data set is updated in place, keeping the styling set in the
            // else branch.
            PieDataSet set1 = (PieDataSet) mPieChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            set1.setColors(colors);
            // Both notifications are needed: the data object recomputes its totals and the chart
            // recomputes its layout from them.
            mPieChart.getData().notifyDataChanged();
            mPieChart.notifyDataSetChanged();

        } else {
            PieDataSet dataSet = new PieDataSet(entries, "");

            dataSet.setColors(colors);

            PieData data = new PieData(dataSet);
            // Values sit outside each slice, joined by a white line starting at 80% of the slice
            // radius.
            dataSet.setValueLinePart1OffsetPercentage(80.f);
            dataSet.setValueLineColor(Color.WHITE);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setSliceSpace(2f);
            dataSet.setSelectionShift(5f);

            dataSet.setHighlightEnabled(true);

            data.setDrawValues(true);
            data.setValueFormatter(new PieValueFormatter());
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.WHITE);
            mPieChart.setData(data);
            mPieChart.postInvalidate();
        }

    }

    /**
     * Plots Fvalue_1 of each model as the visible series and Fvalue_3 as a second series, with x
     * being the list position; a null or empty list, or an unbound chart, is ignored.
     */
    public void updateLineCharts(List<BoardChartModel> lineModels) {

        if (lineModels == null || lineModels.size() == 0) {
            return;
        }
        if (lineChart == null)
            return;
        lineChart.setVisibility(View.VISIBLE);
        List<String> dates = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        List<Entry> entriesSend = new ArrayList<>();
        // The warning level comes from the first model only. Example: Fvalue_3 of 120 gives a
        // limit line at 120 labelled "120.0 吨", since a float is concatenated.
        final float targets = lineModels.get(0).getFvalue_3();
        for (int i = 0; i < lineModels.size(); i++) {
            BoardChartModel model = lineModels.get(i);
            entries.add(new Entry(i, model.getFvalue_1()));
            entriesSend.add(new Entry(i, model.getFvalue_3()));
            // Dates are collected in the same order as the x indices, so DateAxisFormatter
            // receives the labels for positions 0, 1, 2 and so on.
            dates.add(model.getFbizdate());
        }
        LimitLine limitLine = new LimitLine(targets, targets + " 吨");
        limitLine.setLineWidth(1f);
        limitLine.enableDashedLine(5f, 5f, 0f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine.setTextSize(12f);
        limitLine.setTextColor(Color.RED);
        YAxis leftAxis = lineChart.getAxisLeft();
        // Clearing before adding keeps exactly one limit line after repeated loads.
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(limitLine);
        DateAxisFormatter formatter = new DateAxisFormatter(dates);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(formatter);
        // On later loads the data sets are reused and only their values change; the limit line
        // and date labels above are set on every load.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            // Reading index 1 relies on the two data sets the else branch creates on the first
            // load.
            LineDataSet set2 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            set2.setValues(entriesSend);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            LineDataSet setReceive = new LineDataSet(entries, "库存");
            setReceive.setDrawCircles(false);
            setReceive.setDrawValues(false);
            setReceive.setColor(Color.YELLOW);
            setReceive.setCircleColor(Color.YELLOW);
            setReceive.setLineWidth(2f);
            setReceive.setCircleRadius(1f);
            setReceive.setValueTextSize(5f);
            LineDataSet setSend = new LineDataSet(entriesSend, "警戒");
            setSend.setDrawCircles(false);
            setSend.setDrawValues(false);
            setSend.setColor(Color.RED);
            setSend.setCircleColor(Color.RED);
            setSend.setLineWidth(1f);
            setSend.setValueTextSize(5f);
            // The warning series is hidden; the limit line shows the level instead.
            setSend.setVisible(false);

            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(setReceive);
            dataSets.add(setSend);
            LineData data = new LineData(dataSets);

            // set data
            lineChart.setData(data);
            lineChart.invalidate();
        }


    }

    /**
     * Fills the text fields. A null hrNo appears as "驻厂: null" through string concatenation, a
     * null noticeS becomes empty, and both values pass through YKUtils.formatThreeString.
     */
    public void updateOther(String noticeS, String data1, String data2, String hrNo) {
        if (topTv == null)
            return;
        updateTv.setText("驻厂: " + hrNo);
        topTv.setText(noticeS == null ? "" : noticeS);
        valueTv.setText(YKUtils.formatThreeString(data1));
        valueTv1.setText(YKUtils.formatThreeString(data2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was destroyed without binding ever having completed.
        if (unbinder != null)
            unbinder.unbind();
    }
}
