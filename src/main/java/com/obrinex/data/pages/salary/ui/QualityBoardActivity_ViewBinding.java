/*
 * Connects a QualityBoardActivity to its title, date label and list views. Taps on tv_time and
 * ll_left go through debouncing listeners to onViewClicked, which tells the two apart by view id.
 * ll_left only gets a listener, with no field. unbind clears the three fields and detaches both
 * listeners, and it can be called only once.
 */
package com.obrinex.data.pages.salary.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.data.R;

/**
 * Binds the quality board's views and routes taps on tv_time and ll_left to onViewClicked.
 */
public class QualityBoardActivity_ViewBinding implements Unbinder {
    private QualityBoardActivity target;

    /**
     * Views that carry a click listener are kept here so unbind can detach them; the activity's
     * own fields are cleared separately.
     */
    private View viewTvTime;
    private View viewLlLeft;

    public QualityBoardActivity_ViewBinding(QualityBoardActivity target) {
        // The one-argument form searches from the decor view, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public QualityBoardActivity_ViewBinding(final QualityBoardActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_time is both bound as a field and given a listener, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The activity has no ll_left field; the view is only looked up to attach the back-button
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        viewLlLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QualityBoardActivity target = this.target;
        // The binding is one-shot: target becomes null here, so a second unbind throws instead of
        // touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.mRecyclerView = null;

        // Listeners are removed after the fields are cleared, using the views kept in the
        // viewTvTime and viewLlLeft fields.
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewLlLeft.setOnClickListener(null);
        viewLlLeft = null;
    }
}
