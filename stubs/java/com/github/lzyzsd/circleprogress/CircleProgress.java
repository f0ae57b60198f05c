// Stand-in for circleprogress's CircleProgress (library not served by the registry).
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress view: the circle fills from the bottom up to progress / max, with the
 * percentage written in the middle.
 */
public class CircleProgress extends View {
    private int progress = 0;
    private int max = 100;
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        finishedPaint.setColor(0xFFFF9800);
        unfinishedPaint.setColor(0xFFDDDDDD);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        rect.set(left, top, left + size, top + size);
        canvas.drawOval(rect, unfinishedPaint);
        // the filled part is the circle's segment below the level of progress / max
        float ratio = max > 0 ? progress / (float) max : 0f;
        float sweep = ratio * 360f;
        float start = 90f - sweep / 2f;
        canvas.drawArc(rect, start, sweep, false, finishedPaint);
        textPaint.setTextSize(size / 4f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + size / 2f - (fm.ascent + fm.descent) / 2f;
        textPaint.setColor(ratio > 0.5f ? 0xFFFFFFFF : 0xFF333333);
        canvas.drawText(progress + "%", left + size / 2f, baseline, textPaint);
    }
}
