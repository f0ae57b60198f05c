// Stand-in for rollingtextview's RollingTextView (library not served by the registry).
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text that rolls each changed character to its new value. Characters found in an
 * added char order roll through the chars between the old and the new one; others just swap.
 * Text size and colour come from android:textSize and android:textColor.
 */
public class RollingTextView extends View {

    /**
     * The stub reads only these two attributes. The library's view also reads others, such as
     * android:gravity and android:text, which this stub ignores, so they have no effect here.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mCharOrders = new ArrayList<>();
    private long mAnimationDuration = 750L;
    private Strategy mStrategy = Strategy.CarryBitAnimation(Direction.SCROLL_DOWN);
    private CharSequence mText = "";
    /**
     * For each shown column, the chars it rolls through, from old to new.
     */
    private List<List<Character>> mColumns = new ArrayList<>();
    private float mProgress = 1f;
    private ValueAnimator mAnimator;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        int textColor = Color.BLACK;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            textSize = a.getDimension(0, textSize);
            textColor = a.getColor(1, textColor);
            a.recycle();
        }
        mPaint.setTextSize(textSize);
        mPaint.setColor(textColor);
    }

    public void setAnimationDuration(long duration) {
        mAnimationDuration = duration;
    }

    public void setCharStrategy(Strategy strategy) {
        mStrategy = strategy;
    }

    public void addCharOrder(CharSequence orderList) {
        mCharOrders.add(orderList.toString());
    }

    public CharSequence getText() {
        return mText;
    }

    public void setText(CharSequence text) {
        CharSequence newText = text == null ? "" : text;
        String oldText = mText.toString();
        mText = newText;
        mColumns = buildColumns(oldText, newText.toString());
        if (mAnimator != null) mAnimator.cancel();
        requestLayout();
        if (mAnimationDuration <= 0 || oldText.equals(newText.toString())) {
            mProgress = 1f;
            invalidate();
            return;
        }
        mProgress = 0f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mAnimationDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    /**
     * Old and new text are lined up on the right, as numbers are. A column whose chars both sit
     * in one char order rolls forward through it; with the carry strategy a column also makes one
     * full turn when a column to its left changed, as a counter's lower digit does.
     */
    private List<List<Character>> buildColumns(String oldText, String newText) {
        int len = Math.max(oldText.length(), newText.length());
        List<List<Character>> columns = new ArrayList<>();
        boolean leftChanged = false;
        for (int i = 0; i < len; i++) {
            int oi = i - (len - oldText.length());
            int ni = i - (len - newText.length());
            char from = oi >= 0 ? oldText.charAt(oi) : ' ';
            char to = ni >= 0 ? newText.charAt(ni) : ' ';
            List<Character> column = new ArrayList<>();
            String order = orderOf(from, to);
            if (order != null && (from != to || (leftChanged && mStrategy.isCarryBit()))) {
                int start = order.indexOf(from);
                int end = order.indexOf(to);
                int steps = (end - start + order.length()) % order.length();
                if (leftChanged && mStrategy.isCarryBit()) steps += order.length();
                for (int s = 0; s <= steps; s++) {
                    column.add(order.charAt((start + s) % order.length()));
                }
            } else {
                if (from != to) column.add(from);
                column.add(to);
            }
            if (from != to) leftChanged = true;
            columns.add(column);
        }
        return columns;
    }

    private String orderOf(char from, char to) {
        for (String order : mCharOrders) {
            if (order.indexOf(from) >= 0 && order.indexOf(to) >= 0) return order;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int width = (int) Math.ceil(mPaint.measureText(mText.toString())) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - lineHeight) / 2f - fm.ascent;
        float textWidth = 0;
        for (List<Character> column : mColumns) {
            textWidth += mPaint.measureText(String.valueOf(column.get(column.size() - 1)));
        }
        // The text is always centred horizontally within the padding. The library's view places it
        // by its gravity setting instead.
        float x = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - textWidth) / 2f);
        // SCROLL_DOWN: the next char comes in from above while the current one moves down.
        float sign = mStrategy.getDirection() == Direction.SCROLL_DOWN ? 1f : -1f;
        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
        for (List<Character> column : mColumns) {
            float pos = mProgress * (column.size() - 1);
            int index = Math.min((int) pos, column.size() - 1);
            float fraction = pos - index;
            String current = String.valueOf(column.get(index));
            canvas.drawText(current, x, baseline + sign * fraction * lineHeight, mPaint);
            if (index + 1 < column.size() && fraction > 0f) {
                String next = String.valueOf(column.get(index + 1));
                canvas.drawText(next, x, baseline - sign * (1f - fraction) * lineHeight, mPaint);
            }
            x += mPaint.measureText(String.valueOf(column.get(column.size() - 1)));
        }
        canvas.restore();
    }
}
