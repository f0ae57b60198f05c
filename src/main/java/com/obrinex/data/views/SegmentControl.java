/*
 * Renders one equal-width TextView per label in a horizontal row and colours the one at
 * selectedIndex as selected. Labels come from the texts attribute or setText, and either way
 * buildItems replaces all children. Every change of selection goes through updateItems, which
 * restyles all items. A tap updates the index, restyles, then tells the listener, so
 * getSelectedIndex already returns the tapped index inside the callback.
 */
package com.obrinex.data.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.data.R;

/**
 * 分段切换控件：一排等宽的选项，点击切换选中项并回调 OnSegmentControlClickListener。
 * 选项文字在布局中用 app:texts="选项1|选项2" 设置，或调用 setText。
 */
public class SegmentControl extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFFFF8C00;
    private String[] texts = new String[0];
    private int selectedIndex = 0;
    private OnSegmentControlClickListener onSegmentControlClickListener;

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    public SegmentControl(Context context) {
        super(context);
        init(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SegmentControl);
            String t = ta.getString(R.styleable.SegmentControl_texts);
            ta.recycle();
            if (t != null && t.length() > 0) {
                // split takes a regex, so the bar is escaped; "A|B|C" gives three items. A missing
                // or empty attribute leaves no items.
                texts = t.split("\\|");
            }
        }
        buildItems();
    }

    public void setText(String... texts) {
        this.texts = texts == null ? new String[0] : texts;
        // The old index is kept when it still fits the new labels; otherwise it falls back to 0,
        // which with no labels marks nothing.
        if (selectedIndex >= this.texts.length) {
            selectedIndex = 0;
        }
        buildItems();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indices are ignored; a valid one restyles without calling the listener,
        // which only taps reach.
        if (index >= 0 && index < texts.length) {
            selectedIndex = index;
            updateItems();
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.onSegmentControlClickListener = listener;
    }

    private void buildItems() {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(texts[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the item that is already selected still calls the listener.
                    selectedIndex = index;
                    updateItems();
                    if (onSegmentControlClickListener != null) {
                        onSegmentControlClickListener.onSegmentControlClick(index);
                    }
                }
            });
            // Zero width with weight 1 splits the row evenly among the items.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateItems();
    }

    private void updateItems() {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast assumes every child was added by buildItems.
            TextView tv = (TextView) getChildAt(i);
            GradientDrawable bg = new GradientDrawable();
            // Each item gets a fresh drawable with a 2px outline in the selected colour; the
            // selected item is filled with that colour and gets white text, the others are white
            // with coloured text.
            bg.setStroke(2, COLOR_SELECTED);
            if (i == selectedIndex) {
                bg.setColor(COLOR_SELECTED);
                tv.setTextColor(Color.WHITE);
            } else {
                bg.setColor(Color.WHITE);
                tv.setTextColor(COLOR_SELECTED);
            }
            tv.setBackground(bg);
        }
    }
}
