// Stand-in for MPAndroidChart's LineChart (library not served by the registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;

/**
 * Draws its visible lines between x and y axes, with axis labels, grid, the left axis's limit
 * lines and the legend.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Grid background is on by default here, while MPAndroidChart's line chart starts with it off.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    /**
     * The drag, scale, double-tap zoom and highlight-per-drag flags are only stored and never read
     * in this class, so these four setters change nothing on screen. In MPAndroidChart they switch
     * those touch gestures on or off.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    @Override
    protected boolean hasValues() {
        return mData.getBounds() != null;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float[] b = mData.getBounds();
        float dataXMin = b[0], dataXMax = b[1];
        // The y range always takes in zero and every left limit line, and gets 10% room only
        // above. MPAndroidChart instead fits the axis to the data, adds 10% space at both top and
        // bottom, and leaves limit lines outside that range unseen.
        float xMin = b[0], xMax = b[1], yMin = Math.min(0f, b[2]), yMax = b[3];
        for (LimitLine l : axisLeft.getLimitLines()) {
            yMin = Math.min(yMin, l.getLimit());
            yMax = Math.max(yMax, l.getLimit());
        }
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        // a little head room above the highest value
        yMax += (yMax - yMin) * 0.1f;
        if (xMax == xMin) {
            xMax = xMin + 1f;
        }

        RectF c = new RectF(mViewPortHandler.getContentRect());
        // legend above the chart
        if (mLegend.isEnabled()) {
            int n = mData.getDataSetCount();
            java.util.List<Integer> colors = new java.util.ArrayList<>();
            java.util.List<String> labels = new java.util.ArrayList<>();
            for (int i = 0; i < n; i++) {
                ILineDataSet set = mData.getDataSetByIndex(i);
                if (set.isVisible()) {
                    colors.add(set.getColor());
                    labels.add(set.getLabel());
                }
            }
            int[] ca = new int[colors.size()];
            for (int i = 0; i < ca.length; i++) {
                ca[i] = colors.get(i);
            }
            // The legend always sits above the plot here, whatever position the legend holds.
            c.top += drawLegend(canvas, c.top, ca, labels.toArray(new String[0]));
        }
        DecimalFormat yFormat = new DecimalFormat("#.#");
        float yText = sp(axisLeft.getTextSize());
        float xText = sp(xAxis.getTextSize());
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setTextSize(yText);
            c.left += Math.max(paint.measureText(yFormat.format(yMax)), paint.measureText(yFormat.format(yMin))) + dp(6);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            paint.setTextSize(sp(axisRight.getTextSize()));
            c.right -= paint.measureText(yFormat.format(yMax)) + dp(6);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            c.bottom -= xText + dp(6);
        }
        c.top += yText / 2f;
        if (c.width() <= 0 || c.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(c, paint);
        }

        // y axis labels and grid
        int yCount = axisLeft.getLabelCount();
        // Labels go at exactly labelCount evenly spaced values whether or not the count was
        // forced. MPAndroidChart does that only when forced and otherwise picks rounded steps.
        for (int i = 0; i < yCount; i++) {
            float v = yMin + (yMax - yMin) * i / (yCount - 1);
            float y = yPos(v, yMin, yMax, c);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                line(canvas, c.left, y, c.right, y, axisLeft.getGridColor(), dp(0.5f), axisLeft.getGridDash());
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                text(canvas, axisLeft.getFormattedLabel(v), c.left - dp(3), y + yText / 3f,
                        axisLeft.getTextColor(), yText, Paint.Align.RIGHT);
            }
            if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
                text(canvas, axisRight.getFormattedLabel(v), c.right + dp(3), y + yText / 3f,
                        axisRight.getTextColor(), sp(axisRight.getTextSize()), Paint.Align.LEFT);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) {
            float y0 = yPos(0f, yMin, yMax, c);
            line(canvas, c.left, y0, c.right, y0, Color.GRAY, dp(1), null);
        }
        // x axis labels and grid
        // labels only at x values inside the data, at most one a unit
        int xCount = Math.min(xAxis.getLabelCount(), (int) (dataXMax - dataXMin) + 1);
        for (int i = 0; i < xCount; i++) {
            float v = xCount == 1 ? dataXMin : dataXMin + (dataXMax - dataXMin) * i / (xCount - 1);
            float x = xPos(v, xMin, xMax, c);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                line(canvas, x, c.top, x, c.bottom, xAxis.getGridColor(), dp(0.5f), xAxis.getGridDash());
            }
            if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                Paint.Align align = Paint.Align.CENTER;
                if (xAxis.isAvoidFirstLastClippingEnabled() && i == 0) {
                    align = Paint.Align.LEFT;
                } else if (xAxis.isAvoidFirstLastClippingEnabled() && i == xCount - 1) {
                    align = Paint.Align.RIGHT;
                }
                text(canvas, xAxis.getFormattedLabel(v), x, c.bottom + dp(3) + xText,
                        xAxis.getTextColor(), xText, align);
            }
        }
        // axis lines
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            line(canvas, c.left, c.bottom, c.right, c.bottom, xAxis.getAxisLineColor(), dp(xAxis.getAxisLineWidth()), null);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            line(canvas, c.left, c.top, c.left, c.bottom, axisLeft.getAxisLineColor(), dp(axisLeft.getAxisLineWidth()), null);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            line(canvas, c.right, c.top, c.right, c.bottom, axisRight.getAxisLineColor(), dp(axisRight.getAxisLineWidth()), null);
        }
        // limit lines
        for (LimitLine l : axisLeft.getLimitLines()) {
            if (!l.isEnabled()) {
                continue;
            }
            float y = yPos(l.getLimit(), yMin, yMax, c);
            line(canvas, c.left, y, c.right, y, l.getLineColor(), dp(l.getLineWidth()), l.getDash());
            if (l.getLabel() != null) {
                text(canvas, l.getLabel(), c.right - dp(4), y - dp(3), l.getTextColor(), sp(l.getTextSize()), Paint.Align.RIGHT);
            }
        }
        // the lines, drawn up to phase x of their width
        canvas.save();
        canvas.clipRect(c.left, c.top - dp(4), c.left + c.width() * mPhaseX + 1, c.bottom + dp(4));
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPos(e.getX(), xMin, xMax, c);
                float y = yPos(yMin + (e.getY() - yMin) * mPhaseY, yMin, yMax, c);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPos(e.getX(), xMin, xMax, c);
                float y = yPos(yMin + (e.getY() - yMin) * mPhaseY, yMin, yMax, c);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                }
                if (mData.isDrawValuesEnabled() && set.isDrawValuesEnabled()) {
                    text(canvas, yFormat.format(e.getY()), x, y - dp(4), set.getValueTextColor(),
                            sp(set.getValueTextSize()), Paint.Align.CENTER);
                }
            }
        }
        canvas.restore();
    }

    private static float xPos(float v, float min, float max, RectF c) {
        return c.left + (v - min) / (max - min) * c.width();
    }

    private static float yPos(float v, float min, float max, RectF c) {
        return c.bottom - (v - min) / (max - min) * c.height();
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2, int color, float width, float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    private void text(Canvas canvas, String s, float x, float y, int color, float size, Paint.Align align) {
        if (s == null) {
            return;
        }
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(size);
        mTextPaint.setTextAlign(align);
        canvas.drawText(s, x, y, mTextPaint);
    }
}
