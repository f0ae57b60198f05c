// Stand-in for MagicIndicator's CircleNavigator (library not served by the registry).
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of circles, one a page, centred in the view. Circles are drawn as rings and the
 * current page's circle slides between them while the pager scrolls; a tap on a circle
 * reports its index.
 */
public class CircleNavigator extends View {

    private int mCircleCount;
    private int mCircleColor = Color.GRAY;
    /**
     * Radius, stroke width and spacing are raw pixels in this stub, with no density scaling; the
     * library's CircleNavigator sets its defaults in dp and converts them to pixels.
     */
    private int mRadius = 8;
    private int mStrokeWidth = 2;
    private int mCircleSpacing = 16;
    private int mCurrentIndex;
    private float mOffset;
    private OnCircleClickListener mCircleClickListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX;

    public CircleNavigator(Context context) {
        super(context);
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        if (mCurrentIndex >= circleCount) mCurrentIndex = Math.max(0, circleCount - 1);
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    public void setRadius(int radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        mCircleClickListener = circleClickListener;
    }

    public void onPageScrolled(int position, float positionOffset) {
        mCurrentIndex = position;
        mOffset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        mCurrentIndex = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing
                + mStrokeWidth * 2 + getPaddingLeft() + getPaddingRight();
        int height = mRadius * 2 + mStrokeWidth * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float circleX(int index) {
        float rowWidth = mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        float left = (getWidth() - rowWidth) / 2f;
        return left + mRadius + index * (mRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleCount <= 0) return;
        float cy = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), cy, mRadius, mPaint);
        }
        // The filled circle marks the current page and moves with the scroll offset.
        float x = circleX(mCurrentIndex);
        if (mCurrentIndex + 1 < mCircleCount) {
            x += (circleX(mCurrentIndex + 1) - x) * mOffset;
        }
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, cy, mRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                return mCircleClickListener != null;
            case MotionEvent.ACTION_UP:
                if (mCircleClickListener == null) break;
                // The circle nearest to the tap, if the tap is within reach of it.
                float reach = mRadius + mCircleSpacing / 2f;
                for (int i = 0; i < mCircleCount; i++) {
                    if (Math.abs(mDownX - circleX(i)) <= reach && Math.abs(event.getX() - circleX(i)) <= reach) {
                        mCircleClickListener.onClick(i);
                        break;
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
