// Stand-in for tkrefreshlayout's header.progresslayout.ProgressLayout (library not served by the registry).
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * Refresh header: a round spinning progress bar centred in the strip that the
 * TwinklingRefreshLayout shows above its content while pulling and refreshing.
 */
public class ProgressLayout extends FrameLayout {

    private final ProgressBar progressBar;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density + 0.5f);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Tints the spinner with the first given colour resource. */
    public void setColorSchemeResources(int... colorResIds) {
        if (colorResIds == null || colorResIds.length == 0) {
            return;
        }
        // Only the first colour is used; the library's header cycles through all the colours
        // given, as SwipeRefreshLayout does.
        int color = ContextCompat.getColor(getContext(), colorResIds[0]);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
