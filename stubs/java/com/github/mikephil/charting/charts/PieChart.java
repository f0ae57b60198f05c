// Stand-in for MPAndroidChart's PieChart (library not served by the registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;

/**
 * Draws the slices of its one data set around the centre, each with its value label inside or
 * outside the slice, and the entry labels when enabled.
 */
public class PieChart extends Chart<PieData> {
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    /**
     * This flag is only stored: nothing here reads it or handles touch, so the pie never turns by
     * drag. In MPAndroidChart rotation is on by default and follows the finger.
     */
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    /**
     * This flag is only stored, and no centre text is ever drawn here, unlike MPAndroidChart,
     * which draws its centre text in the hole.
     */
    private boolean drawCenterText = true;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    /** Angle in degrees where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    @Override
    protected boolean hasValues() {
        return mData.getYValueSum() > 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        if (set == null) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float legendH = 0f;
        if (mLegend.isEnabled()) {
            int n = set.getEntryCount();
            int[] colors = new int[n];
            String[] labels = new String[n];
            for (int i = 0; i < n; i++) {
                colors[i] = set.getColor(i);
                labels[i] = set.getEntryForIndex(i).getLabel();
            }
            // The legend is drawn along the bottom of the content, whatever position the legend
            // holds.
            legendH = drawLegend(canvas, content.bottom - (sp(mLegend.getTextSize()) + dp(6)), colors, labels);
        }
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float textSize = sp(set.getValueTextSize());
        // outside labels need room around the pie
        float margin = outside ? textSize * 2.5f : 0f;
        float cx = content.centerX();
        float cy = content.top + (content.height() - legendH) / 2f;
        float radius = Math.min(content.width(), content.height() - legendH) / 2f - margin;
        if (radius <= 0) {
            return;
        }
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = mData.getYValueSum();
        IValueFormatter formatter = mData.getValueFormatter() != null ? mData.getValueFormatter() : new PercentFormatter();
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getValueLineColor());
        linePaint.setStrokeWidth(dp(1));
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(set.getValueTextColor());
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / sum * 360f * mPhaseY;
            if (sweep <= 0f) {
                continue;
            }
            // the slice space is a gap of that many dp at the outer edge
            float gapAngle = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
            float draw = sweep - gapAngle > 0 ? sweep - gapAngle : sweep;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle + (sweep - draw) / 2f, draw, true, slicePaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            String value = mData.isDrawValuesEnabled() && set.isDrawValuesEnabled()
                    ? formatter.getFormattedValue(e.getValue(), e, 0, mViewPortHandler) : null;
            String label = drawEntryLabels ? e.getLabel() : null;
            String text = join(value, label);
            if (text.length() > 0) {
                if (outside) {
                    float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float r2 = radius + margin * 0.4f;
                    float x1 = cx + r1 * cos, y1 = cy + r1 * sin;
                    float x2 = cx + r2 * cos, y2 = cy + r2 * sin;
                    float x3 = x2 + (cos >= 0 ? margin * 0.3f : -margin * 0.3f);
                    canvas.drawLine(x1, y1, x2, y2, linePaint);
                    canvas.drawLine(x2, y2, x3, y2, linePaint);
                    mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, x3 + (cos >= 0 ? dp(2) : -dp(2)), y2 + textSize / 3f, mTextPaint);
                } else {
                    float r = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, cx + r * cos, cy + r * sin + textSize / 3f, mTextPaint);
                }
            }
            angle += sweep;
        }
        if (drawHole) {
            Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
            hole.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, hole);
            hole.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, hole);
        }
    }

    private static String join(String a, String b) {
        boolean hasA = a != null && a.length() > 0;
        boolean hasB = b != null && b.length() > 0;
        if (hasA && hasB) {
            return b + " " + a;
        }
        return hasA ? a : (hasB ? b : "");
    }
}
