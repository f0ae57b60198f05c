/*
 * Butter Knife binding for the outbound photo page. The constructor fills the grid and title
 * fields and routes the left header click to onViewClicked. unbind clears them and may run only
 * once.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the views and click handlers of YKCPWmsOutPhotoActivity, and releases them again in unbind.
 */
public class YKCPWmsOutPhotoActivity_ViewBinding implements Unbinder {
    private YKCPWmsOutPhotoActivity target;

    private View llLeftView;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set.
     */
    public YKCPWmsOutPhotoActivity_ViewBinding(YKCPWmsOutPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YKCPWmsOutPhotoActivity_ViewBinding(final YKCPWmsOutPhotoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws with the quoted description.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        // The debouncing wrapper drops a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YKCPWmsOutPhotoActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvTitle = null;

        // The listener is detached before the reference is dropped, so the view no longer points
        // at the activity.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
