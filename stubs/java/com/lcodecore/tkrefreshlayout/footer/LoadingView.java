// Stand-in for tkrefreshlayout's footer.LoadingView (library not served by the registry).
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Load-more footer: a small spinning progress bar centred in the strip that the
 * TwinklingRefreshLayout shows below its content while loading more.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }
}
