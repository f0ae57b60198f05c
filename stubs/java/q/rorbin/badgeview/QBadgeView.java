// Stand-in for badgeview's QBadgeView (library not served by the registry).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

/**
 * A red round badge with a number, drawn over the top right corner of the bound target view
 * (in the target's overlay). Number 0 hides the badge.
 */
public class QBadgeView extends View {
    private View target;
    private int number;
    private float textSizePx;
    private float offsetX;
    private float offsetY;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();

    public QBadgeView(Context context) {
        super(context);
        bgPaint.setColor(0xFFE84E40);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textSizePx = toPx(11, true);
        offsetX = toPx(1, true);
        offsetY = toPx(1, true);
    }

    private float toPx(float value, boolean isDp) {
        return TypedValue.applyDimension(isDp ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_PX,
                value, getResources().getDisplayMetrics());
    }

    /**
     * This stub draws the badge in the target's overlay and returns nothing, while the library's
     * bindTarget returns the Badge and wraps the target in its own container view.
     */
    public void bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(drawable);
        }
        target = targetView;
        if (target == null) {
            return;
        }
        target.getOverlay().add(drawable);
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (v == target) {
                    drawable.setBounds(0, 0, r - l, b - t);
                }
            }
        });
        drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.invalidate();
    }

    public void setBadgeTextSize(float size, boolean isSpValue) {
        textSizePx = TypedValue.applyDimension(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX,
                size, getResources().getDisplayMetrics());
        refresh();
    }

    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = toPx(offsetX, isDpValue);
        this.offsetY = toPx(offsetY, isDpValue);
        refresh();
    }

    public void setBadgeNumber(int badgeNumber) {
        number = badgeNumber;
        refresh();
    }

    public int getBadgeNumber() {
        return number;
    }

    private void refresh() {
        drawable.invalidateSelf();
        if (target != null) {
            target.invalidate();
        }
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (number == 0) {
                return;
            }
            // A negative number is drawn here as its digits (for example "-3"), while in the
            // library a negative number shows a plain dot with no text.
            String text = number > 99 ? "99+" : String.valueOf(number);
            textPaint.setTextSize(textSizePx);
            Rect b = getBounds();
            float h = textSizePx * 1.4f;
            float w = Math.max(h, textPaint.measureText(text) + textSizePx * 0.8f);
            float right = b.right - offsetX;
            float top = b.top + offsetY;
            canvas.drawRoundRect(right - w, top, right, top + h, h / 2, h / 2, bgPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = top + h / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, right - w / 2, baseline, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            bgPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bgPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
