// Stand-in for tkrefreshlayout's TwinklingRefreshLayout (library not served by the registry).
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**
 * Pull-to-refresh / pull-to-load-more container around one content child (from the layout).
 * Pulling down while the content is at its top shows the header view above it; released far
 * enough, the layout calls onRefresh on its listener and keeps the header until
 * finishRefreshing(). Pulling up while the content is at its end (when load-more is enabled)
 * shows the bottom view and calls onLoadMore until finishLoadmore(). With auto load-more on,
 * scrolling the content up to its end starts load-more by itself. startRefresh() starts a
 * refresh from code.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int REFRESHING = 2;
    private static final int PULL_UP = 3;
    private static final int LOADING = 4;

    private static final float DRAG_RATE = 0.5f;
    private static final long ANIM_MS = 200;

    private final FrameLayout headerContainer;
    private final FrameLayout bottomContainer;
    private final int headerHeight;
    private final int bottomHeight;
    private final int touchSlop;

    private View contentView;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore = false;

    private int state = IDLE;
    // >0: pulled down (header shown), <0: pulled up (bottom shown)
    private float offset;
    private ValueAnimator animator;

    private float downY;
    private float lastY;
    private boolean dragging;
    // set when the user drags the content upward; auto load-more only fires after such a drag
    private boolean upDragArmed;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkAutoLoadMore();
                }
            };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // These strip heights are fixed here, and a pull stops at twice them; the library lets
        // setHeaderHeight and setMaxHeadHeight change them.
        headerHeight = (int) (60 * density + 0.5f);
        bottomHeight = (int) (50 * density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerContainer = new FrameLayout(context);
        bottomContainer = new FrameLayout(context);
        headerContainer.addView(new ProgressLayout(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bottomContainer.addView(new LoadingView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(headerContainer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        super.addView(bottomContainer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, bottomHeight, Gravity.BOTTOM));
        applyOffset(0);
    }

    // Content children go below the header and bottom strips so those stay drawn over it.
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (child != headerContainer && child != bottomContainer) {
            super.addView(child, 0, params);
            contentView = child;
            applyOffset(offset);
            return;
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /** Replaces the view shown above the content while pulling down/refreshing. */
    public void setHeaderView(View header) {
        headerContainer.removeAllViews();
        if (header != null) {
            headerContainer.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Replaces the view shown below the content while pulling up/loading more. */
    public void setBottomView(View bottom) {
        bottomContainer.removeAllViews();
        if (bottom != null) {
            bottomContainer.addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** When on, reaching the end of the content by scrolling starts load-more without a pull. */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** Shows the header and calls onRefresh, as a pull-down released far enough would. */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING || state == LOADING) {
                    return;
                }
                beginRefresh();
            }
        });
    }

    /** Ends a refresh: the header slides away. */
    public void finishRefreshing() {
        if (state == REFRESHING) {
            state = IDLE;
            animateTo(0);
        }
    }

    /** Ends a load-more: the bottom view slides away. */
    public void finishLoadmore() {
        if (state == LOADING) {
            state = IDLE;
            animateTo(0);
        }
    }

    private void beginRefresh() {
        state = REFRESHING;
        animateTo(headerHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void beginLoadMore() {
        state = LOADING;
        upDragArmed = false;
        animateTo(-bottomHeight);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /**
     * Only this auto load-more and a pull move the content here; the library also bounces it on a
     * fling past either end, with overscroll on by default.
     */
    private void checkAutoLoadMore() {
        if (!autoLoadMore || !enableLoadmore || state != IDLE || !upDragArmed || contentView == null) {
            return;
        }
        if (!contentView.canScrollVertically(1) && contentView.canScrollVertically(-1)) {
            beginLoadMore();
        }
    }

    private boolean canPullDown() {
        return state == IDLE && contentView != null && !contentView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return state == IDLE && enableLoadmore && contentView != null && !contentView.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            upDragArmed = false;
        } else if (action == MotionEvent.ACTION_MOVE && ev.getY() < downY - touchSlop) {
            upDragArmed = true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            lastY = downY;
            dragging = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            startDragIfPulled(ev.getY());
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev.getY());
                    return true;
                }
                float y = ev.getY();
                float next = offset + (y - lastY) * DRAG_RATE;
                lastY = y;
                if (state == PULL_DOWN) {
                    next = Math.max(0, Math.min(next, headerHeight * 2));
                } else {
                    next = Math.min(0, Math.max(next, -bottomHeight * 2));
                }
                applyOffset(next);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    releaseDrag(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return dragging;
        }
    }

    private void startDragIfPulled(float y) {
        float dy = y - downY;
        if (dy > touchSlop && canPullDown()) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && canPullUp()) {
            state = PULL_UP;
        } else {
            return;
        }
        dragging = true;
        lastY = y;
        if (animator != null) {
            animator.cancel();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void releaseDrag(boolean released) {
        if (state == PULL_DOWN) {
            if (released && offset >= headerHeight) {
                beginRefresh();
            } else {
                state = IDLE;
                animateTo(0);
            }
        } else if (state == PULL_UP) {
            if (released && -offset >= bottomHeight) {
                beginLoadMore();
            } else {
                state = IDLE;
                animateTo(0);
            }
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIM_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    // Moves the content by the offset and slides the header/bottom strip in beside it.
    private void applyOffset(float value) {
        offset = value;
        if (contentView != null) {
            contentView.setTranslationY(value);
        }
        headerContainer.setTranslationY(Math.max(0, value) - headerHeight);
        bottomContainer.setTranslationY(bottomHeight + Math.min(0, value));
        headerContainer.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        bottomContainer.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
    }
}
